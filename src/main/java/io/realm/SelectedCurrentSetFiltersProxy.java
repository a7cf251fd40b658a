/*
 * Backs a managed record that has a string primary key docType and a list of strings. Each getter
 * and setter works on a native row through column keys held in the nested column-info class. The
 * static block builds the schema, and the column-info constructor later reads it by the same class
 * name. copyOrUpdate fills the thread's object context while it constructs a proxy and clears it
 * afterwards; realm$injectObjectContext copies the realm, row and column info out of that context.
 * copyOrUpdate, insert and insertList write objects into a realm by primary key, while copy builds
 * a detached copy; equals and hashCode identify a proxy by realm path, table name and object key.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.SelectedCurrentSetFilters;

import io.realm.ErrorFormatter;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
import java.util.Set;

@SuppressWarnings("all")
public final class SelectedCurrentSetFiltersProxy extends SelectedCurrentSetFilters
    implements RealmObjectProxy {

    /**
     * Built once when the class loads, under the same class name that
     * SelectedCurrentSetFiltersColumnInfo uses to look up its column keys.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    // Schema: a string primary key "docType" and a list of strings "values".
    static {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(2, "SelectedCurrentSetFilters");
        builder.addPersistedProperty("docType", RealmFieldType.STRING, true, false, false);
        builder.addPersistedValueListProperty("values", RealmFieldType.STRING_LIST);
        schemaInfo = builder.build();
    }

    /**
     * Column keys for this proxy's table, set during injection; every getter and setter reads its
     * column key from here.
     */
    public SelectedCurrentSetFiltersColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; its underConstruction flag decides whether the
     * setters touch the row.
     */
    public ProxyState<SelectedCurrentSetFilters> proxyState;
    /**
     * Wrapper around the values column, built on the first read and returned by every later read.
     */
    public RealmList<String> valuesList;

    /**
     * Ends the construction phase: after this, realmSet$docType throws and realmSet$values writes
     * through to the row.
     */
    public SelectedCurrentSetFiltersProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Injection happens only once, so a proxy that already has a state keeps its first realm
        // and row.
        if (proxyState != null) {
            return;
        }
        // Bind this proxy to the realm, row and column info of the current object context.
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (SelectedCurrentSetFiltersColumnInfo) realmThreadState.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = realmThreadState.realm;
        proxyState.row = realmThreadState.row;
        proxyState.acceptDefaultValue = realmThreadState.acceptDefaultValue;
        proxyState.excludeFields = realmThreadState.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$docType() {
        // Validates the realm before the row is read; if the check fails it throws instead of
        // returning a value.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.docTypeIndex);
    }

    @Override
    public final void realmSet$docType(String value) {
        // The key may only be given while the object is being built, and even then the value is
        // ignored. The key column is written by OsObjectBuilder in copyOrUpdate or by
        // createRowWithPrimaryKey in insert.
        if (proxyState.underConstruction) {
            return;
        } else {
            throw ErrorFormatter.createRealmException(proxyState.realm, "Primary key field 'docType' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final RealmList<String> realmGet$values() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (valuesList != null) {
            return valuesList;
        } else {
            // First read: fetch the native list of the values column and wrap it, so that later
            // reads return the same RealmList instance.
            OsList osList = proxyState.row.getValueList(columnInfo.valuesIndex, RealmFieldType.STRING_LIST);
            valuesList = new RealmList<java.lang.String>(proxyState.realm, osList, String.class);
            return valuesList;
        }
    }

    @Override
    public final void realmSet$values(RealmList<String> value) {
        if (proxyState.underConstruction) {
            // During construction, the write happens only when default values are accepted and
            // "values" is not among the excluded fields; otherwise the row is left untouched.
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("values")) {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.valuesIndex, RealmFieldType.STRING_LIST);
        // The list is cleared first, so the setter replaces rather than appends: setting ["a","b"]
        // on a row holding ["x"] leaves ["a","b"], and a null argument leaves it empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            // Null elements are stored as nulls, so ["a", null] keeps both entries.
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Returns a managed object for the given one. That is the object itself if it is already a
     * live proxy of this realm file, or a proxy already made in this copy. Otherwise it is the row
     * matched by docType when update is true, or a newly created row.
     */
    public static SelectedCurrentSetFilters copyOrUpdate(Realm realm, SelectedCurrentSetFiltersColumnInfo columnInfo, SelectedCurrentSetFilters object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        // Frozen proxies are copied like unmanaged objects, while live ones bound to a Realm on
        // another thread are rejected.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy existingProxy = (RealmObjectProxy) object;
            if (existingProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = existingProxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same canonical path means the object already lives in this realm file, so no
                // copy is made.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();

        // The cache maps source objects to the proxies made during this copy, so an object reached
        // twice yields one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SelectedCurrentSetFilters) cachedRealmObject;
        }

        SelectedCurrentSetFilters realmObject = null;
        // With update, the row is looked up by primary key, and a null key is matched with
        // findFirstNull; a miss (-1) turns the call into an insert.
        if (update) {
            Table table = realm.getTable(SelectedCurrentSetFilters.class);
            long pkColumnIndex = columnInfo.docTypeIndex;
            long rowIndex;
            String primaryKeyValue = object.realmGet$docType();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                update = false;
            } else {
                // The context holds the row only while the proxy is constructed, and the finally
                // block clears it even if construction throws.
                try {
                    realmThreadState.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new SelectedCurrentSetFiltersProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmThreadState.clear();
                }
            }
        }

        // realmObject was already bound to the matched row above, so here only the row's contents
        // are rewritten from the source object.
        if (update) {
            // Overwrite the existing row with the values of the given object.
            Table table = realm.getTable(SelectedCurrentSetFilters.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.docTypeIndex, object.realmGet$docType());
            builder.addStringList(columnInfo.valuesIndex, object.realmGet$values());
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (SelectedCurrentSetFilters) cachedCopy;
            } else {
                // Create a new row and wrap it in a proxy.
                Table table = realm.getTable(SelectedCurrentSetFilters.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.docTypeIndex, object.realmGet$docType());
                builder.addStringList(columnInfo.valuesIndex, object.realmGet$values());
                // createNewObject adds a row with both columns filled, and the proxy is then bound
                // to it through the same set, construct and clear steps as above.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                copyContext.set(realm, row, realm.schema.getColumnInfo(SelectedCurrentSetFilters.class), false, Collections.<String>emptyList());
                realmObject = new SelectedCurrentSetFiltersProxy();
                copyContext.clear();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Reads the column keys from the schema under the class name registered in the static block.
     */
    public static SelectedCurrentSetFiltersColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new SelectedCurrentSetFiltersColumnInfo(osSchemaInfo);
    }

    /**
     * Builds an unmanaged copy of a managed object, with cachedObjects keyed by source object so
     * that each source yields one copy. When currentDepth is at least the entry's minDepth, the
     * cached copy is returned as it is. Otherwise that copy is refilled and its minDepth lowered:
     * an entry at depth 3 reached at depth 1 is rewritten with minDepth 1.
     */
    @SuppressWarnings("cast")
    public static SelectedCurrentSetFilters copy(SelectedCurrentSetFilters newObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cachedObjects) {
        if (currentDepth > Integer.MAX_VALUE || newObject == null) {
            // A null source gives a null copy.
            return null;
        }

        final RealmObjectProxy.CacheData<RealmModel> cacheEntry =
            cachedObjects.get(newObject);

        final SelectedCurrentSetFilters realmObject;
        if (cacheEntry == null) {
            realmObject = new SelectedCurrentSetFilters();
            cachedObjects.put(newObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, realmObject));
        } else {
            if (currentDepth >= cacheEntry.minDepth) {
                return (SelectedCurrentSetFilters) cacheEntry.object;
            }
            realmObject = (SelectedCurrentSetFilters) cacheEntry.object;
            cacheEntry.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) newObject).realmGet$proxyState().realm;

        realmObject.realmSet$docType(newObject.realmGet$docType());

        // The copy gets a fresh unmanaged RealmList filled with the source's strings, so it holds
        // the elements rather than the managed list.
        realmObject.realmSet$values(new RealmList<String>());
        realmObject.realmGet$values().addAll(newObject.realmGet$values());

        return realmObject;
    }

    /**
     * Writes one object by primary key and returns its object key. A live proxy of the same realm
     * file returns its own key unchanged. Otherwise the row with a matching docType is reused or
     * created, its values list is replaced with the object's strings, and the key is recorded in
     * cache.
     */
    public static long insert(Realm realm, SelectedCurrentSetFilters object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(SelectedCurrentSetFilters.class);
        long tableNativePtr = table.nativePtr;
        SelectedCurrentSetFiltersColumnInfo columnInfo = (SelectedCurrentSetFiltersColumnInfo) realm.schema.getColumnInfo(SelectedCurrentSetFilters.class);
        long pkColumnIndex = columnInfo.docTypeIndex;
        String primaryKeyValue = object.realmGet$docType();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no row has this key, so a row holding only the key is created and its list is
        // written below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        OsList valuesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valuesIndex);
        // Cleared before refilling, so an existing row's list ends up equal to the object's list
        // instead of growing; a null list leaves it empty.
        valuesOsList.removeAll();
        RealmList<String> valuesList = object.realmGet$values();
        if (valuesList != null) {
            for (String item : valuesList) {
                if (item == null) {
                    valuesOsList.addNull();
                } else {
                    valuesOsList.addString(item);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Repeats the steps of insert for each object of the iterator, looking up the table and column
     * keys once. Objects already in cache are skipped, so a repeated object is written once. A
     * same-file proxy only has its existing key recorded.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(SelectedCurrentSetFilters.class);
        long tableNativePtr = table.nativePtr;
        SelectedCurrentSetFiltersColumnInfo columnInfo = (SelectedCurrentSetFiltersColumnInfo) realm.schema.getColumnInfo(SelectedCurrentSetFilters.class);
        long pkColumnIndex = columnInfo.docTypeIndex;
        SelectedCurrentSetFilters object = null;
        while (objects.hasNext()) {
            object = (SelectedCurrentSetFilters) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$docType();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                OsList valuesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valuesIndex);
                valuesOsList.removeAll();
                RealmList<String> valuesList = object.realmGet$values();
                if (valuesList != null) {
                    for (String item : valuesList) {
                        if (item == null) {
                            valuesOsList.addNull();
                        } else {
                            valuesOsList.addString(item);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they share realm path, frozen state, version, table name and
     * object key, so the same row read from a live and a frozen realm compares unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SelectedCurrentSetFiltersProxy aSelectedCurrentSetFilters = (SelectedCurrentSetFiltersProxy)o;

        final BaseRealm realm = this.proxyState.realm;
        final BaseRealm otherRealm = aSelectedCurrentSetFilters.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Compares references first and then equals, so two null paths count as the same.
        if (path != otherPath) {
            if (path == null || !path.equals(otherPath)) {
                return false;
            }
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies of the same row at different versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aSelectedCurrentSetFilters.proxyState.row.getTable().getName();
        if (tableName != otherTableName) {
            if (tableName == null || !tableName.equals(otherTableName)) {
                return false;
            }
        }

        if (proxyState.row.getObjectKey() != aSelectedCurrentSetFilters.proxyState.row.getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Combines path, table name and object key with the usual 31 multiplier. Frozen state and
     * version are left out, so objects equal by equals still get the same hash.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves: a key of 5 contributes 5, and a
        // key of 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // An invalid object prints only "Invalid object". A valid one prints the list's size
        // alone, as in SelectedCurrentSetFilters =
        // proxy[{docType:a},{values:RealmList<String>[2]}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SelectedCurrentSetFilters = proxy[");
        stringBuilder.append("{docType:");
        stringBuilder.append(realmGet$docType() != null ? realmGet$docType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{values:");
        stringBuilder.append("RealmList<String>[").append(realmGet$values().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the keys of the two columns, looked up by property name in the schema; the 2 passed to
     * super matches the two columns added.
     */
    public static final class SelectedCurrentSetFiltersColumnInfo extends ColumnInfo {
        public long docTypeIndex;
        public long valuesIndex;

        public SelectedCurrentSetFiltersColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(2, true);
            final OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("SelectedCurrentSetFilters");
            this.docTypeIndex = addColumnDetails("docType", "docType", objectSchemaInfo);
            this.valuesIndex = addColumnDetails("values", "values", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SelectedCurrentSetFiltersColumnInfo src = (SelectedCurrentSetFiltersColumnInfo) rawSrc;
            final SelectedCurrentSetFiltersColumnInfo dst = (SelectedCurrentSetFiltersColumnInfo) rawDst;
            dst.docTypeIndex = src.docTypeIndex;
            dst.valuesIndex = src.valuesIndex;
        }
    }
}
