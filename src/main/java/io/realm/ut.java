/*
 * Binds TaskCountIssuesAssignedToSelfDbClass to a stored row whose key is projectId and which
 * holds six int counters. Within this class, each new ut() is preceded by a set on the shared
 * object context and followed by a clear. L() copies the realm, row and a_2 column keys from that
 * context, and every accessor then reads or writes the bound row through those keys. The static
 * methods copyOrUpdate, insertOrUpdate and insertOrUpdateList move plain objects into the realm,
 * finding existing rows by projectId. createDetachedCopy turns a managed object back into a plain
 * one. equals and hashCode depend on the configuration, table and object key, not on field values.
 */
package io.realm;

import com.oracle.aconex.data.tasks.models.TaskCountIssuesAssignedToSelfDbClass;

import io.realm.ErrorFormatter;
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

public final class ut
        extends TaskCountIssuesAssignedToSelfDbClass implements RealmObjectProxy
{
    /**
     * Built once, when the class is initialized, by createExpectedObjectSchemaInfo; it describes
     * the seven persisted fields of this model.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this model's table, taken from the object context in L(). Every accessor
     * indexes the row through these fields, so they must belong to the table the row lives in.
     */
    public a_2 columnInfo;
    /**
     * Holds the realm, the row and the construction flags for this proxy. It stays null until L()
     * runs, and each accessor dereferences it without a null check.
     */
    public ProxyState<TaskCountIssuesAssignedToSelfDbClass>
    proxyState;

    /**
     * proxyState must be non-null when this body runs, because it is dereferenced here and the
     * constructor never assigns it; L() is the code that fills it.
     */
    public ut() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info and flags out of the shared object context. That context
     * holds them only between the set and clear calls that copyOrUpdate places around new ut().
     */
    @Override
    public void L() {
        // A proxy that is already bound keeps its first binding, so a second call cannot point it
        // at another row.
        if (proxyState != null) {
            return;
        }

        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context's column info to be an a_2. copyOrUpdate supplies either
        // its columnInfo argument or the schema's entry for this class.
        columnInfo = (a_2) context.columnInfo;
        this.proxyState = new ProxyState<TaskCountIssuesAssignedToSelfDbClass>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Validates the owning realm before reading. The (int) cast keeps only the low 32 bits of what
     * the row returns, which matches the int setters that write this column.
     */
    @Override
    public int realmGet$closed() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.A(columnInfo.closedIndex);
    }

    /**
     * Has two branches. During construction the value goes through row.c() with the row's object
     * key, and the realm check is skipped. Afterwards the realm is validated and the value goes
     * through the row itself. Each int setter in this class follows this same shape and differs
     * only in the column key.
     */
    @Override
    public void realmSet$closed(int value) {
        if (proxyState.underConstruction) {
            // While under construction the value is written only if default values are accepted.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.c().H(columnInfo.closedIndex, row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();

            this.proxyState.row.f(columnInfo.closedIndex, value);
        }
    }

    /**
     * Same read pattern as realmGet$closed, on inDisputeIndex.
     */
    @Override
    public int realmGet$inDispute() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.A(columnInfo.inDisputeIndex);
    }

    /**
     * Same two-branch write as realmSet$closed, on inDisputeIndex.
     */
    @Override
    public void realmSet$inDispute(int value) {
        if (proxyState.underConstruction) {
            // While under construction the value is written only if default values are accepted.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.c().H(columnInfo.inDisputeIndex, row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();

            this.proxyState.row.f(columnInfo.inDisputeIndex, value);
        }
    }

    /**
     * Same read pattern as realmGet$closed, on openIndex.
     */
    @Override
    public int realmGet$open() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.A(columnInfo.openIndex);
    }

    /**
     * Same two-branch write as realmSet$closed, on openIndex.
     */
    @Override
    public void realmSet$open(int value) {
        if (proxyState.underConstruction) {
            // While under construction the value is written only if default values are accepted.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.c().H(columnInfo.openIndex, row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();

            this.proxyState.row.f(columnInfo.openIndex, value);
        }
    }

    /**
     * Unlike the int getters, this one applies no cast; toString guards its result against null.
     */
    @Override
    public String realmGet$projectId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.K(columnInfo.projectIdIndex);
    }

    @Override
    public void realmSet$projectId(String value) {
        // The primary key is ignored during construction and cannot be changed afterwards.
        if (!proxyState.underConstruction) {
            // The key value itself is written only when the row is created: by builder.t in
            // copyOrUpdate, or by createRowWithPrimaryKey in the insert methods.
            throw ErrorFormatter.createRealmException(proxyState.realm,
                    "Primary key field 'projectId' cannot be changed after object was created.");
        }
    }

    /**
     * Same read pattern as realmGet$closed, on readyToInspectIndex.
     */
    @Override
    public int realmGet$readyToInspect() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.A(columnInfo.readyToInspectIndex);
    }

    /**
     * Same two-branch write as realmSet$closed, on readyToInspectIndex.
     */
    @Override
    public void realmSet$readyToInspect(int value) {
        if (proxyState.underConstruction) {
            // While under construction the value is written only if default values are accepted.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.c().H(columnInfo.readyToInspectIndex, row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();

            this.proxyState.row.f(columnInfo.readyToInspectIndex, value);
        }
    }

    /**
     * Same read pattern as realmGet$closed, on totalIndex.
     */
    @Override
    public int realmGet$total() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.A(columnInfo.totalIndex);
    }

    /**
     * Same two-branch write as realmSet$closed, on totalIndex.
     */
    @Override
    public void realmSet$total(int value) {
        if (proxyState.underConstruction) {
            // While under construction the value is written only if default values are accepted.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.c().H(columnInfo.totalIndex, row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();

            this.proxyState.row.f(columnInfo.totalIndex, value);
        }
    }

    /**
     * Same read pattern as realmGet$closed, on workDoneIndex.
     */
    @Override
    public int realmGet$workDone() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.A(columnInfo.workDoneIndex);
    }

    /**
     * Same two-branch write as realmSet$closed, on workDoneIndex.
     */
    @Override
    public void realmSet$workDone(int value) {
        if (proxyState.underConstruction) {
            // While under construction the value is written only if default values are accepted.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.c().H(columnInfo.workDoneIndex, row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();

            this.proxyState.row.f(columnInfo.workDoneIndex, value);
        }
    }

    /**
     * The 7 passed to the builder matches the seven b calls below, one for each persisted field.
     * projectId is the only STRING entry and the only one whose flags read true, false, false, the
     * field this class uses as its key. Adding a field means adding a b call and raising this
     * count together with the count in a_2's constructor.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(7, "TaskCountIssuesAssignedToSelfDbClass");
        builder.b("projectId", RealmFieldType.STRING, true, false, false);
        builder.b("inDispute", RealmFieldType.INTEGER, false, false, true);
        builder.b("open", RealmFieldType.INTEGER, false, false, true);
        builder.b("readyToInspect", RealmFieldType.INTEGER, false, false, true);
        builder.b("closed", RealmFieldType.INTEGER, false, false, true);
        builder.b("workDone", RealmFieldType.INTEGER, false, false, true);
        builder.b("total", RealmFieldType.INTEGER, false, false, true);
        return builder.d();
    }

    /**
     * Builds the column keys for this model from a schema; the result is what copyOrUpdate expects
     * as its columnInfo argument.
     */
    public static a_2 createColumnInfo(
            OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns a managed proxy for object. With update true, a row whose projectId matches is
     * reused and overwritten; with no match, or with update false, a new row is built from the
     * object's values. The cache maps each source object to its proxy, so an object reached twice
     * in one operation is copied once. Example: update true and "p1" stored, so the matched row is
     * wrapped and all seven columns are rewritten; if "p1" is absent, update becomes false and a
     * new row is inserted.
     */
    public static TaskCountIssuesAssignedToSelfDbClass copyOrUpdate(Realm realm, a_2 columnInfo, TaskCountIssuesAssignedToSelfDbClass object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a live proxy that already has a realm is considered for pass-through here; frozen
        // proxies and plain objects fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.u().realm != null) {
                final BaseRealm realm$realm = realmObjectProxy.u().realm;
                // A proxy owned by another thread's realm is rejected before anything is written.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A matching configuration.c means the object already lives in this realm, so it
                // is returned unchanged and nothing is written.
                if (realm$realm.configuration.c.equals(realm.configuration.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // An object already copied earlier in the same operation gets back the proxy made at that
        // time.
        RealmObjectProxy result = cache.get(object);
        if (result != null) {
            return (TaskCountIssuesAssignedToSelfDbClass) result;
        }

        TaskCountIssuesAssignedToSelfDbClass realmObject = null;
        if (update) {
            Table table = realm.getTable(TaskCountIssuesAssignedToSelfDbClass.class);
            long pkColumnIndex = columnInfo.projectIdIndex;
            String value = object.realmGet$projectId();
            long rowIndex = Table.NO_MATCH;
            // A null key and a string key are searched with different table calls; the result is
            // compared with Table.NO_MATCH below.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // With no existing row, the call turns into an insert, and the later else branch
                // creates the row.
                update = false;
            } else {
                try {
                    // Binds the new proxy to the found row through the object context. The finally
                    // block clears the context even if construction throws, so no stale row is
                    // left for the next proxy.
                    realmObjectContext.set(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ut();
                    // Cached before the columns are rewritten, so realmObject still points at this
                    // proxy when the update branch finishes.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmObjectContext.clear();
                }
            }
        }

        if (update) {
            // Update the existing row with the values of the given object.
            Table table = realm.getTable(TaskCountIssuesAssignedToSelfDbClass.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // All seven column values, the primary key included, are handed to the builder before
            // builder.y(); the proxy created above is what this call returns.
            builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
            builder.j(columnInfo.inDisputeIndex, object.realmGet$inDispute());
            builder.j(columnInfo.openIndex, object.realmGet$open());
            builder.j(columnInfo.readyToInspectIndex, object.realmGet$readyToInspect());
            builder.j(columnInfo.closedIndex, object.realmGet$closed());
            builder.j(columnInfo.workDoneIndex, object.realmGet$workDone());
            builder.j(columnInfo.totalIndex, object.realmGet$total());

            builder.y();
        } else {
            // A cache hit here returns the proxy already made for this object instead of adding a
            // second row.
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                realmObject = (TaskCountIssuesAssignedToSelfDbClass) cachedRealmObject;
            } else {
                // Copy the object into a new row and wrap it in a proxy.
                Table table = realm.getTable(TaskCountIssuesAssignedToSelfDbClass.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
                builder.j(columnInfo.inDisputeIndex, object.realmGet$inDispute());
                builder.j(columnInfo.openIndex, object.realmGet$open());
                builder.j(columnInfo.readyToInspectIndex, object.realmGet$readyToInspect());
                builder.j(columnInfo.closedIndex, object.realmGet$closed());
                builder.j(columnInfo.workDoneIndex, object.realmGet$workDone());
                builder.j(columnInfo.totalIndex, object.realmGet$total());
                // The UncheckedRow returned by builder.x() is the row the new proxy wraps.
                UncheckedRow row = builder.x();

                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // Here the column info comes from realm.getSchema().e(...) rather than from the
                // columnInfo argument.
                objectContext.set(realm, row, realm.getSchema().e(TaskCountIssuesAssignedToSelfDbClass.class), false, Collections.<String>emptyList());
                realmObject = new ut();
                objectContext.clear();
                // Caching the proxy under the source object means a later reference to the same
                // object in this operation reuses this row.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Writes object into the table without building a proxy and returns the key of the row it
     * used. The row is found by projectId or created with it, then the six int columns are
     * overwritten; on a match, the key column is not rewritten. Example: "p1" absent, so
     * createRowWithPrimaryKey makes a row keyed "p1", and that key is cached and returned.
     */
    public static long insertOrUpdate(Realm realm, TaskCountIssuesAssignedToSelfDbClass object, HashMap<RealmModel,
            Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // A proxy already in a realm with the same configuration.c is not rewritten; only its
            // object key is returned.
            if (realmObjectProxy.u().realm != null &&
                    realmObjectProxy.u().realm.configuration.c.equals(realm.configuration.c)) {
                return realmObjectProxy.u().row.getObjectKey();
            }
        }
        Table table = realm.getTable(TaskCountIssuesAssignedToSelfDbClass.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().e(TaskCountIssuesAssignedToSelfDbClass.class);

        long pkColumnIndex = columnInfo.projectIdIndex;
        String primaryKeyValue = object.realmGet$projectId();
        long rowIndex = Table.NO_MATCH;
        // Null and non-null keys take separate native searches, so a null projectId can match, or
        // create, a row keyed by null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        } else {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its key already in place, and the key is not written again
            // afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row is recorded for this object before its columns are filled.
        cache.put(object, rowIndex);
        // Each int getter value widens to long for the native call, and every column gets the same
        // trailing false argument.
        Table.nativeSetLong(tableNativePtr, columnInfo.inDisputeIndex, rowIndex, object.realmGet$inDispute(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.openIndex, rowIndex, object.realmGet$open(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.readyToInspectIndex, rowIndex, object.realmGet$readyToInspect(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.closedIndex, rowIndex, object.realmGet$closed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.workDoneIndex, rowIndex, object.realmGet$workDone(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, rowIndex, object.realmGet$total(), false);
        // The returned key is the same value stored in the cache for object.
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate logic to each element, fetching the table, native pointer and
     * column info once for the whole batch. Every element must be a
     * TaskCountIssuesAssignedToSelfDbClass, or the cast throws ClassCastException. Nothing is
     * returned; the row keys are left in cache.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(TaskCountIssuesAssignedToSelfDbClass.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().e(TaskCountIssuesAssignedToSelfDbClass.class);
        long pkColumnIndex = columnInfo.projectIdIndex;
        TaskCountIssuesAssignedToSelfDbClass object = null;
        while (objects.hasNext()) {
            object = (TaskCountIssuesAssignedToSelfDbClass) objects.next();
            // Objects already in cache are skipped, including duplicates seen earlier in the same
            // iterator, so each one is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                // For same-realm proxies, only the existing object key is recorded.
                if (realmObjectProxy.u().realm != null && realmObjectProxy.u().realm.configuration.c.equals(realm.configuration.c)) {
                    cache.put(object, realmObjectProxy.u().row.getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$projectId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            } else {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            }
            if (rowIndex == Table.NO_MATCH) {
                // A missing key gets a fresh row, as in insertOrUpdate.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.inDisputeIndex, rowIndex, object.realmGet$inDispute(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.openIndex, rowIndex, object.realmGet$open(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.readyToInspectIndex, rowIndex, object.realmGet$readyToInspect(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.closedIndex, rowIndex, object.realmGet$closed(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.workDoneIndex, rowIndex, object.realmGet$workDone(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, rowIndex, object.realmGet$total(), false);
        }
    }

    /**
     * Builds a plain TaskCountIssuesAssignedToSelfDbClass holding the current values of a managed
     * object. The cache maps each managed object to its copy and the smallest depth at which that
     * copy was filled, so repeated references share one copy. realmObject must be a proxy, because
     * its state is read through a RealmObjectProxy cast.
     */
    public static TaskCountIssuesAssignedToSelfDbClass createDetachedCopy(TaskCountIssuesAssignedToSelfDbClass realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // A null source returns null above, before the cache is touched.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TaskCountIssuesAssignedToSelfDbClass unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TaskCountIssuesAssignedToSelfDbClass();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy filled at the same or a smaller depth is reused as it is. Example: cached
            // with minDepth 3 and requested at depth 1; since 1 < 3, the copy is refilled and
            // minDepth becomes 1, and a later request at depth 2 returns it.
            if (currentDepth >= cachedObject.minDepth) {
                return (TaskCountIssuesAssignedToSelfDbClass) cachedObject.object;
            }
            unmanagedObject = (TaskCountIssuesAssignedToSelfDbClass) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm oldRealm = (Realm) ((RealmObjectProxy) realmObject).u().realm;
        // The target is a plain model instance, not a ut, so this projectId setter does not reach
        // the proxy's primary key guard.
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        unmanagedObject.realmSet$inDispute(realmObject.realmGet$inDispute());
        unmanagedObject.realmSet$open(realmObject.realmGet$open());
        unmanagedObject.realmSet$readyToInspect(realmObject.realmGet$readyToInspect());
        unmanagedObject.realmSet$closed(realmObject.realmGet$closed());
        unmanagedObject.realmSet$workDone(realmObject.realmGet$workDone());
        unmanagedObject.realmSet$total(realmObject.realmGet$total());

        return unmanagedObject;
    }

    /**
     * Hashes the identity that equals compares (configuration.c, the name from row.c().r(), and
     * the object key), not the field values, so the hash stays fixed while the counters change.
     * equals checks these and more, so equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.c;
        String tableName = proxyState.row.c().r();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long key into an int by XORing its halves. Example: key 4294967296 has a high
        // half of 1 and a low half of 0, giving 4294967297, which the cast narrows to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are exact ut instances and they share configuration.c,
     * the p() result, the shared realm version ID, the table name and the object key. Field values
     * are never compared, and the version check makes the same row seen at two versions compare
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // This is an exact class check, so a plain TaskCountIssuesAssignedToSelfDbClass with the
        // same values never equals a proxy.
        if (o == null || ut.class != o.getClass()) return false;
        ut aTaskCountIssuesAssignedToSelfDbClass = (ut)o;

        String path = proxyState.realm.configuration.c;
        String otherPath = aTaskCountIssuesAssignedToSelfDbClass.proxyState.realm.configuration.c;
        // Null-safe comparison in which two nulls count as equal; the table name check below uses
        // the same form.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.realm.p() != aTaskCountIssuesAssignedToSelfDbClass.proxyState.realm.p()) return false;
        if (!proxyState.realm.sharedRealm.getVersionID().equals(aTaskCountIssuesAssignedToSelfDbClass.proxyState.realm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.c().r();
        String otherTableName = aTaskCountIssuesAssignedToSelfDbClass.proxyState.row.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.row.getObjectKey() != aTaskCountIssuesAssignedToSelfDbClass.proxyState.row.getObjectKey()) return false;

        return true;
    }

    /**
     * Returns fixed text for an invalid object, before any getter could run against it. Otherwise
     * all seven fields are listed, for example TaskCountIssuesAssignedToSelfDbClass =
     * proxy[{projectId:p1},{inDispute:0},{open:2},{readyToInspect:0},{closed:1},{workDone:0},{total:3}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "TaskCountIssuesAssignedToSelfDbClass = proxy[" +
                "{projectId:" +
                (realmGet$projectId() != null ? realmGet$projectId() : "null") +
                "}" +
                ",{inDispute:" +
                realmGet$inDispute() +
                "}" +
                ",{open:" +
                realmGet$open() +
                "}" +
                ",{readyToInspect:" +
                realmGet$readyToInspect() +
                "}" +
                ",{closed:" +
                realmGet$closed() +
                "}" +
                ",{workDone:" +
                realmGet$workDone() +
                "}" +
                ",{total:" +
                realmGet$total() +
                "}" +
                "]";
    }

    /**
     * Exposes proxyState; copyOrUpdate and the insert methods call it on another proxy to read
     * that proxy's realm and row.
     */
    @Override
    public ProxyState<?> u() {
        return proxyState;
    }

    /**
     * Holds the column key of each persisted field. A new persisted field needs a field here, a
     * higher count in the super call, a line in the constructor and a line in b.
     */
    public static final class a_2 extends ColumnInfo
    {
        public long projectIdIndex;
        public long inDisputeIndex;
        public long openIndex;
        public long readyToInspectIndex;
        public long closedIndex;
        public long workDoneIndex;
        public long totalIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(7, true);
            // Each field name is passed twice to addColumnDetails, and the returned value becomes
            // that field's column key.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TaskCountIssuesAssignedToSelfDbClass");
            this.projectIdIndex = addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.inDisputeIndex = addColumnDetails("inDispute", "inDispute", objectSchemaInfo);
            this.openIndex = addColumnDetails("open", "open", objectSchemaInfo);
            this.readyToInspectIndex = addColumnDetails("readyToInspect", "readyToInspect", objectSchemaInfo);
            this.closedIndex = addColumnDetails("closed", "closed", objectSchemaInfo);
            this.workDoneIndex = addColumnDetails("workDone", "workDone", objectSchemaInfo);
            this.totalIndex = addColumnDetails("total", "total", objectSchemaInfo);
        }

        /**
         * Copies every column key from src into dst; both must be a_2 instances, or the casts
         * throw ClassCastException. A field left out here keeps its old key in dst.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.projectIdIndex = srcInfo.projectIdIndex;
            dstInfo.inDisputeIndex = srcInfo.inDisputeIndex;
            dstInfo.openIndex = srcInfo.openIndex;
            dstInfo.readyToInspectIndex = srcInfo.readyToInspectIndex;
            dstInfo.closedIndex = srcInfo.closedIndex;
            dstInfo.workDoneIndex = srcInfo.workDoneIndex;
            dstInfo.totalIndex = srcInfo.totalIndex;
        }
    }
}
