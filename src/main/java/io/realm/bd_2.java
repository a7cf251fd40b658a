/*
 * Binds a ChecklistTemplateProject to a row in a Realm table with three string columns: projectId
 * (the primary key), projectName and projectShortName. The nested a_2 looks up each column key by
 * name from the schema. Every accessor checks that the owning Realm is valid and then reads or
 * writes the row through those keys. The static helpers move plain objects into the database:
 * copyOrUpdate either binds a proxy to the row with the same key or copies into a new row, and
 * insertOrUpdate writes straight to the native table. createDetachedCopy goes the other way, into
 * an unmanaged object. A proxy takes its Realm and row from the thread-local object context, so
 * callers set that context just before constructing a bd_2 and clear it right after.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.ChecklistTemplateProject;

import io.realm.exceptions.RealmException;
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

public final class bd_2 extends ChecklistTemplateProject implements RealmObjectProxy {
    /**
     * Built once, when the class loads, by createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this object's table, filled from the object context by
     * realm$injectObjectContext.
     */
    public bd_2.a_2 columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; that method uses the null test so it does
     * its work only once.
     */
    public ProxyState<ChecklistTemplateProject> proxyState;

    public bd_2() {
        proxyState.setConstructionFinished();
    }

    /**
     * Maps each of the three properties to its column key in the ChecklistTemplateProject table.
     * The 3 passed to super matches the three addColumnDetails calls below.
     */
    public static final class a_2 extends ColumnInfo {
        public long projectIdIndex;
        public long projectNameIndex;
        public long projectShortNameIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChecklistTemplateProject");
            this.projectIdIndex = addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.projectNameIndex = addColumnDetails("projectName", "projectName", objectSchemaInfo);
            this.projectShortNameIndex = addColumnDetails("projectShortName", "projectShortName", objectSchemaInfo);
        }

        /**
         * Copies only the column keys, so both arguments must be a_2 instances; any other
         * ColumnInfo fails the cast with ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            bd_2.a_2 src = (bd_2.a_2) rawSrc;
            bd_2.a_2 dst = (bd_2.a_2) rawDst;
            dst.projectIdIndex = src.projectIdIndex;
            dst.projectNameIndex = src.projectNameIndex;
            dst.projectShortNameIndex = src.projectShortNameIndex;
        }
    }

    /**
     * Takes the Realm, row, default-value flag and excluded fields from the thread-local object
     * context. copy and copyOrUpdate fill that context just before they construct a bd_2. A second
     * call returns at once and keeps the existing state.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (bd_2.a_2) context.getColumnInfo();
        this.proxyState = new ProxyState<ChecklistTemplateProject>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the Realm before reading the row, so a closed or invalid Realm fails before any
     * column access. A null column value comes back as null.
     */
    @SuppressWarnings("cast")
    @Override
    public final String realmGet$projectId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.projectIdIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$projectName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.projectNameIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$projectShortName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.projectShortNameIndex);
    }

    /**
     * During construction the call is ignored, because the key was fixed when the row was created.
     * After construction every call throws, even one that passes the current value.
     */
    @Override
    public final void realmSet$projectId(String newValue) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'projectId' cannot be changed after object was created.");
    }

    /**
     * During construction a value is written only when the context accepts default values;
     * otherwise the row keeps what it was created with.
     */
    @Override
    public final void realmSet$projectName(String newValue) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Construction-time writes go through the row's table with the object key rather than
            // through the row itself, and null takes its own call.
            if (newValue == null) {
                row.getTable().I(columnInfo.projectNameIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.projectNameIndex, row.getObjectKey(), newValue);
            }
            return;
        }

        // After construction, null clears the column through setNull and any other string replaces
        // it.
        proxyState.getRealm$realm().checkIfValid();
        if (newValue == null) {
            proxyState.getRow$realm().setNull(columnInfo.projectNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.projectNameIndex, newValue);
    }

    /**
     * Follows the same rules as realmSet$projectName, for the projectShortName column.
     */
    @Override
    public final void realmSet$projectShortName(String newValue) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (newValue == null) {
                row.getTable().I(columnInfo.projectShortNameIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.projectShortNameIndex, row.getObjectKey(), newValue);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (newValue == null) {
            proxyState.getRow$realm().setNull(columnInfo.projectShortNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.projectShortNameIndex, newValue);
    }

    /**
     * Only projectId is the primary key. None of the columns is indexed or required, so all three,
     * including the key, may hold null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(3, "ChecklistTemplateProject");
        // arguments: name, type, isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("projectId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("projectName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("projectShortName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Creates a new row from newObject's three values and returns a proxy for it. A source object
     * already in the cache returns its cached proxy, so one source object becomes only one row
     * within a single pass.
     */
    @SuppressWarnings("hiding")
    static ChecklistTemplateProject copy(Realm realm, bd_2.a_2 columnInfo, ChecklistTemplateProject newObject, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChecklistTemplateProject) cachedRealmObject;
        } else {
            Table table = realm.getTable(ChecklistTemplateProject.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.projectIdIndex, newObject.realmGet$projectId());
            builder.addString(columnInfo.projectNameIndex, newObject.realmGet$projectName());
            builder.addString(columnInfo.projectShortNameIndex, newObject.realmGet$projectShortName());
            UncheckedRow row = builder.createNewObject();
            // The context is set so that the bd_2 constructor binds to the new row, then cleared
            // so that the next proxy built on this thread does not pick up this row.
            final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            objectContext.set(realm, row, realm.getSchema().getColumnInfo(ChecklistTemplateProject.class), false, Collections.<String> emptyList());
            bd_2 realmObjectCopy = new bd_2();
            objectContext.clear();

            // Keyed by the source object, so a later reference to it in the same copy reuses this
            // proxy.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Returns an unmanaged ChecklistTemplateProject holding the row's current values, or null for
     * null input. The cache records each managed object's copy and the smallest depth at which it
     * was reached. Reached again at the same or a greater depth, the existing copy is returned
     * untouched. Reached at a smaller depth, the same copy is refilled and its depth lowered. For
     * example, an object first seen at depth 2 and then at depth 1 is copied again, and minDepth
     * becomes 1.
     */
    public static ChecklistTemplateProject createDetachedCopy(ChecklistTemplateProject realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChecklistTemplateProject unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChecklistTemplateProject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (ChecklistTemplateProject)cachedObject.object;
            }
            unmanagedObject = (ChecklistTemplateProject)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through the managed getter, so every read checks the source Realm
        // first.
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        unmanagedObject.realmSet$projectName(realmObject.realmGet$projectName());
        unmanagedObject.realmSet$projectShortName(realmObject.realmGet$projectShortName());
        return unmanagedObject;
    }

    /**
     * Puts all three of newObject's values, including projectId, into a builder for the table.
     * Returns realmObject, the proxy that copyOrUpdate already bound to the row with that key.
     */
    @SuppressWarnings("hiding")
    static ChecklistTemplateProject update(Realm realm, bd_2.a_2 columnInfo, ChecklistTemplateProject realmObject, ChecklistTemplateProject newObject, Set<ImportFlag> flags) {
        Table table = realm.getTable(ChecklistTemplateProject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.projectIdIndex, newObject.realmGet$projectId());
        builder.addString(columnInfo.projectNameIndex, newObject.realmGet$projectName());
        builder.addString(columnInfo.projectShortNameIndex, newObject.realmGet$projectShortName());
        builder.y();
        return realmObject;
    }

    public static bd_2.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new bd_2.a_2(schemaInfo);
    }

    /**
     * Returns the object unchanged if it is a live, non-frozen proxy of a Realm with the same
     * path. It throws if the object's Realm runs on a different thread. When update is true it
     * looks up the row by projectId: if the row is found, a proxy is bound to it and the values
     * are written through update; if not, it falls back to copy. For example, with update true and
     * a row "A" present, the result is the proxy for "A". With update false, the object is always
     * copied.
     */
    @SuppressWarnings("hiding")
    public static ChecklistTemplateProject copyOrUpdate(Realm realm, bd_2.a_2 columnInfo, ChecklistTemplateProject object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm1 = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // throws even if it belongs to the same file.
                if (realm1.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // A matching path means the object is already managed by this Realm, so nothing is
                // copied.
                if (realm1.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChecklistTemplateProject) cachedRealmObject;
        }

        ChecklistTemplateProject realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ChecklistTemplateProject.class);
            long pkColumnIndex = columnInfo.projectIdIndex;
            String value = object.realmGet$projectId();
            long rowIndex;
            // A null key is a valid primary key here, so it is matched against a row whose key
            // column is null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // -1 means no row holds this key, so the object is copied into a new row.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The finally clears the thread-local context even if binding the row fails, so no
                // stale row reaches the next proxy built on this thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new bd_2();
                    // Cached before update runs, so a repeat of the same source object returns
                    // this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, flags) : copy(realm, columnInfo, object, cache, flags);
    }

    /**
     * Writes the object into the table by primary key and returns the row's key without building a
     * proxy. A live, non-frozen proxy of the same Realm path returns its own object key
     * immediately. Otherwise the row with this projectId is found, or created when none exists,
     * and both name columns are overwritten, with null values setting the column to null. For
     * example, projectId "P1" with no matching row creates a new row keyed "P1", and its two names
     * are then set.
     */
    public static long insertOrUpdate(Realm realm, ChecklistTemplateProject object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ChecklistTemplateProject.class);
        // The static native lookups and setters below work on the table's native pointer.
        long tableNativePtr = table.getNativePtr();
        bd_2.a_2 columnInfo = (bd_2.a_2) realm.getSchema().getColumnInfo(ChecklistTemplateProject.class);
        long pkColumnIndex = columnInfo.projectIdIndex;
        long rowIndex;
        String primaryKeyValue = object.realmGet$projectId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Records which row this source object went to; it is stored before the name columns are
        // written.
        cache.put(object, rowIndex);
        String realmGet$projectName = object.realmGet$projectName();
        if (realmGet$projectName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectNameIndex, rowIndex, realmGet$projectName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectNameIndex, rowIndex, false);
        }
        String realmGet$projectShortName = object.realmGet$projectShortName();
        if (realmGet$projectShortName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectShortNameIndex, rowIndex, realmGet$projectShortName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectShortNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Repeats the single-object steps for each element of the iterator, skipping any object
     * already in the cache, so a repeated object is written only once. The table, pointer and
     * column keys are looked up once for the whole batch, and nothing is returned. Every element
     * must be a ChecklistTemplateProject, or the cast throws.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(ChecklistTemplateProject.class);
        long tableNativePtr = table.getNativePtr();
        bd_2.a_2 columnInfo = (bd_2.a_2) realm.getSchema().getColumnInfo(ChecklistTemplateProject.class);
        long pkColumnIndex = columnInfo.projectIdIndex;
        ChecklistTemplateProject object = null;
        while (objects.hasNext()) {
            object = (ChecklistTemplateProject) objects.next();
            if(!cache.containsKey(object)) {
                // The object is already stored in this Realm, so only its key is recorded and no
                // column is written.
                if(object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex;
                String primaryKeyValue = object.realmGet$projectId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$projectName = object.realmGet$projectName();
                if (realmGet$projectName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectNameIndex, rowIndex, realmGet$projectName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.projectNameIndex, rowIndex, false);
                }
                String realmGet$projectShortName = object.realmGet$projectShortName();
                if (realmGet$projectShortName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectShortNameIndex, rowIndex, realmGet$projectShortName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.projectShortNameIndex, rowIndex, false);
                }
            }
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns "Invalid object" when the row or Realm is no longer valid, which avoids reading
     * through a dead row. Otherwise it prints each field, showing a null value as the text null.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChecklistTemplateProject = proxy[");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectName:");
        stringBuilder.append(realmGet$projectName() != null ? realmGet$projectName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectShortName:");
        stringBuilder.append(realmGet$projectShortName() != null ? realmGet$projectShortName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, table name and object key with the 17/31 scheme, folding the 64-bit
     * key into an int by XOR of its high and low halves. Proxies for the same row of the same file
     * hash alike, which is consistent with equals, since equals adds checks but never loosens
     * these.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for two bd_2 proxies that share the Realm path, frozen state, version, table name
     * and object key. The exact class check means a plain ChecklistTemplateProject never equals a
     * proxy.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (bd_2.class != o.getClass()) return false;

        bd_2 aChecklistTemplateProject = (bd_2)o;

        BaseRealm otherRealm = aChecklistTemplateProject.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // The same row read from a frozen Realm and from a live one counts as unequal, as do two
        // reads taken at different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()) == false) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aChecklistTemplateProject.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aChecklistTemplateProject.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
