/*
 * Maps the SelectedRecipients model onto a database table that has a string primary key and three
 * link lists of Directory objects. Each proxy instance reads and writes one bound row through
 * proxyState and columnInfo, and keeps one RealmList wrapper per list column once that column is
 * first read. The static helpers move data between plain objects and the table. createDetachedCopy
 * copies rows out into unmanaged objects, copyOrUpdate builds or overwrites managed proxies, and
 * insert and insertList write rows directly without making proxies. Each static helper resolves
 * list items through DirectoryRealmProxy and passes along a shared cache map, so an object reached
 * twice in one call is handled only once.
 */
package io.realm;

import app.error.DocumentHelper;
import builderutil.ObjectBuilderHelper;
import listutil.OsListHelper;

import com.oracle.aconex.data.mail.models.Directory;
import com.oracle.aconex.data.mail.models.aconexqueue.requests.SelectedRecipients;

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

/**
 * Subclass of SelectedRecipients whose accessors go to the bound row instead of plain fields;
 * proxyState and columnInfo must be filled by L() before any accessor or the setters run.
 */
public final class SelectedRecipientsProxy extends SelectedRecipients
        implements RealmObjectProxy {

    /**
     * Expected schema for this class, built once when the class loads; it declares the same four
     * property names that SelectedRecipientsColumnInfo looks up.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indexes for this object's table, copied from the object context in L(); every getter
     * and setter passes one of these indexes to the row.
     */
    public SelectedRecipientsColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm (field e, a BaseRealm, as equals shows) and its row (field c);
     * L() treats a null value as not yet initialised.
     */
    public ProxyState<SelectedRecipients> proxyState;
    /**
     * Wrappers created lazily by the matching realmGet$ methods; once one is set, that getter
     * returns the same instance on every later call.
     */
    public RealmList<Directory> toRecipientsList;
    public RealmList<Directory> ccRecipientsList;
    public RealmList<Directory> bccRecipientsList;

    public SelectedRecipientsProxy() {
        proxyState.c();
    }

    /**
     * Declares the properties in column order: primaryKey as a STRING column with the flags true,
     * false, false, then three LIST columns that link to the Directory class. The first builder
     * argument, 4, matches the number of properties added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "SelectedRecipients");
        builder.b("primaryKey", RealmFieldType.STRING, true, false, false);
        builder.a("toRecipients", RealmFieldType.LIST, "Directory");
        builder.a("ccRecipients", RealmFieldType.LIST, "Directory");
        builder.a("bccRecipients", RealmFieldType.LIST, "Directory");
        return builder.d();
    }

    /**
     * Copies the current object context into columnInfo and proxyState. The context must already
     * hold this object's values, which copyOrUpdate arranges by calling b(...) just before
     * constructing a proxy and a() afterwards; a second call returns early and changes nothing.
     */
    @Override
    public final void L() {
        if (proxyState != null) {
            return;
        }

        // The cast assumes the context was set up for this class, so its column info must be a
        // SelectedRecipientsColumnInfo or the next line throws ClassCastException.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        columnInfo = (SelectedRecipientsColumnInfo) objectContext.c;
        proxyState = new ProxyState<>((SelectedRecipients) this);
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    @Override
    public final void realmSet$primaryKey(String value) {
        // The primary key can only be set while the object is under construction.
        if (!proxyState.b) {
            // No value is ever written to the key column here; when proxyState.b is false the call
            // fails with this message, built against this object's realm.
            throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    /**
     * Returns the cached wrapper when one exists; otherwise it wraps the row's link list at
     * toRecipientsIndex as a RealmList of Directory and stores it, so later calls and the toString
     * output share one list.
     */
    @Override
    public final RealmList<Directory> realmGet$toRecipients() {
        // Runs before the cache check, so it applies on every call, including calls that return
        // the cached list.
        proxyState.e.d();
        if (toRecipientsList != null) {
            return toRecipientsList;
        }
        OsList osList = proxyState.c.B(columnInfo.toRecipientsIndex);
        return toRecipientsList = new RealmList<>(proxyState.e, osList, Directory.class);
    }

    /**
     * Replaces the stored toRecipients links with the elements of value. While proxyState.b is
     * set, the call is ignored unless proxyState.f is true and the field name is absent from
     * proxyState.g, and unmanaged elements are first turned into managed ones with realm.z. It
     * then either overwrites positions in place or clears the list and appends.
     */
    @Override
    public final void realmSet$toRecipients(RealmList<Directory> value) {
        if (proxyState.b) {
            // Returns without writing when f is false or when g already lists toRecipients.
            if (!proxyState.f || proxyState.g.contains("toRecipients")) {
                return;
            }
            // value.c() decides whether the conversion below is needed; when it returns true the
            // caller's list is used exactly as given.
            if (value != null && !value.c()) {
                Realm realm = (Realm) proxyState.e;
                RealmList<Directory> original = value;
                // A new list is built so the caller's list is left untouched while its unmanaged
                // items are swapped for managed copies.
                value = new RealmList<>();

                for (Directory item : original) {
                    // Null entries and already-managed objects are kept as they are; only
                    // unmanaged objects go through realm.z.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.z(item));
                    }
                }
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.B(columnInfo.toRecipientsIndex);

        // Example: with 3 stored links and a new list of 3 Directory objects, positions 0, 1 and 2
        // are written in place; a new list of 2 or 4 takes the else branch, which clears the list
        // first and then appends every item.
        if (value != null && value.size() == osList.Z()) {
            // For lists of equal lengths, we need to set each element directly
            int size = value.size();
            for (int iValue = 0; iValue < size; ) {
                Directory linkedObject = value.get(iValue);
                // proxyState.a sees each element before the element is cast to RealmObjectProxy
                // and its row is read, so every linked object passes through it first.
                proxyState.a(linkedObject);
                // The loop has no increment clause; iValue moves only by what the helper returns
                // when given the element's row, the list, the index twice and the step 1.
                iValue = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, iValue, iValue, 1);
            }
        } else {
            // With a different length or a null value, the stored list is emptied first, so a null
            // value leaves no links and a shorter list drops the old trailing ones.
            osList.L();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int iValue = 0; iValue < size; ) {
                Directory linkedObject = value.get(iValue);
                proxyState.a(linkedObject);
                // Each element's row is appended through OsListHelper, and the helper's return
                // value advances the index in the same way as the in-place branch.
                iValue = OsListHelper.addRowKey(((RealmObjectProxy) linkedObject).u().c, osList, iValue, 1);
            }
        }
    }

    /**
     * Same lazy, cached wrapper as realmGet$toRecipients, applied to the ccRecipients column.
     */
    @Override
    public final RealmList<Directory> realmGet$ccRecipients() {
        proxyState.e.d();
        if (ccRecipientsList != null) {
            return ccRecipientsList;
        }
        OsList osList = proxyState.c.B(columnInfo.ccRecipientsIndex);
        return ccRecipientsList = new RealmList<>(proxyState.e, osList, Directory.class);
    }

    /**
     * Same steps as realmSet$toRecipients, applied to the ccRecipients column: a conditional
     * conversion of unmanaged items, then either an in-place overwrite or a clear followed by
     * appends.
     */
    @Override
    public final void realmSet$ccRecipients(RealmList<Directory> value) {
        if (proxyState.b) {
            // Skipped when f is false or when ccRecipients is listed in g.
            if (!proxyState.f || proxyState.g.contains("ccRecipients")) {
                return;
            }
            if (value != null && !value.c()) {
                Realm realm = (Realm) proxyState.e;
                RealmList<Directory> original = value;
                value = new RealmList<>();

                for (Directory item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.z(item));
                    }
                }
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.B(columnInfo.ccRecipientsIndex);

        // Equal length overwrites each position in place, while any other length, or null, clears
        // the list and then appends.
        if (value != null && value.size() == osList.Z()) {
            // For lists of equal lengths, we need to set each element directly
            int size = value.size();
            for (int iValue = 0; iValue < size; ) {
                Directory linkedObject = value.get(iValue);
                proxyState.a(linkedObject);
                iValue = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, iValue, iValue, 1);
            }
        } else {
            // Clearing happens before the null check, so passing null empties the stored
            // ccRecipients list.
            osList.L();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int iValue = 0; iValue < size; ) {
                Directory linkedObject = value.get(iValue);
                proxyState.a(linkedObject);
                iValue = OsListHelper.addRowKey(((RealmObjectProxy) linkedObject).u().c, osList, iValue, 1);
            }
        }
    }

    /**
     * Same lazy, cached wrapper as the other list getters, applied to the bccRecipients column.
     */
    @Override
    public final RealmList<Directory> realmGet$bccRecipients() {
        proxyState.e.d();
        if (bccRecipientsList != null) {
            return bccRecipientsList;
        }
        OsList osList = proxyState.c.B(columnInfo.bccRecipientsIndex);
        return bccRecipientsList = new RealmList<>(proxyState.e, osList, Directory.class);
    }

    /**
     * Same steps as realmSet$toRecipients, applied to the bccRecipients column.
     */
    @Override
    public final void realmSet$bccRecipients(RealmList<Directory> value) {
        if (proxyState.b) {
            if (!proxyState.f || proxyState.g.contains("bccRecipients")) {
                return;
            }
            if (value != null && !value.c()) {
                Realm realm = (Realm) proxyState.e;
                RealmList<Directory> original = value;
                value = new RealmList<>();

                for (Directory item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.z(item));
                    }
                }
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.B(columnInfo.bccRecipientsIndex);

        // Example: 2 stored links and 2 new items are rewritten at positions 0 and 1; 0 stored
        // links and 2 new items clear and then append both.
        if (value != null && value.size() == osList.Z()) {
            // For lists of equal lengths, we need to set each element directly
            int size = value.size();
            for (int iValue = 0; iValue < size; ) {
                Directory linkedObject = value.get(iValue);
                proxyState.a(linkedObject);
                iValue = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, iValue, iValue, 1);
            }
        } else {
            // Clearing happens before the null check, so passing null empties the stored
            // bccRecipients list.
            osList.L();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int iValue = 0; iValue < size; ) {
                Directory linkedObject = value.get(iValue);
                proxyState.a(linkedObject);
                iValue = OsListHelper.addRowKey(((RealmObjectProxy) linkedObject).u().c, osList, iValue, 1);
            }
        }
    }

    /**
     * Reads the key column of the bound row as a string through K, using the index held in
     * columnInfo.
     */
    @Override
    public final String realmGet$primaryKey() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.primaryKeyIndex);
    }

    /**
     * Exposes the proxy state to the static helpers, which read its realm (e) and row (c) from
     * here to spot objects that already belong to a realm.
     */
    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

    /**
     * Compares identity of storage, not contents: two proxies are equal only when they have the
     * same class, realm path, p() result, version ID, table name and row value P(). Two rows
     * holding the same data are therefore not equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The exact class test means a plain SelectedRecipients object never equals a proxy, even
        // when it holds the same key.
        if (o == null || SelectedRecipientsProxy.class != o.getClass()) return false;

        SelectedRecipientsProxy aSelectedRecipients = (SelectedRecipientsProxy) o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aSelectedRecipients.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // Null-safe comparison: two null paths count as equal, while one null path and one
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        // The same row read at two different versions of the file compares unequal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        // Table names are compared with the same null-safe pattern used for the paths.
        String tableName = proxyState.c.c().r();
        String otherTableName = aSelectedRecipients.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (proxyState.c.P() != aSelectedRecipients.proxyState.c.P()) return false;

        return true;
    }

    /**
     * Uses only the path, table name and row value, all of which equals also compares, so any two
     * equal proxies produce the same hash.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row value into an int by XORing its high and low halves; for example
        // 0x100000002 gives 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // Checked first so that an invalid object never reaches the row-reading getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Prints the key, with "null" when it is missing, and only the size of each list, for
        // example SelectedRecipients =
        // proxy[{primaryKey:k1},{toRecipients:RealmList<Directory>[2]},...]; each getter runs its
        // own check in proxyState.e.d().
        return "SelectedRecipients = proxy[" +
                "{primaryKey:" +
                (realmGet$primaryKey() != null ? realmGet$primaryKey() : "null") +
                "}," +
                "{toRecipients:" +
                "RealmList<Directory>[" + realmGet$toRecipients().size() + "]" +
                "}," +
                "{ccRecipients:" +
                "RealmList<Directory>[" + realmGet$ccRecipients().size() + "]" +
                "}," +
                "{bccRecipients:" +
                "RealmList<Directory>[" + realmGet$bccRecipients().size() + "]" +
                "}" +
                "]";
    }

    /**
     * Builds the index holder from the schema; its constructor looks up the SelectedRecipients
     * object schema by name.
     */
    public static SelectedRecipientsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SelectedRecipientsColumnInfo(schemaInfo);
    }

    /**
     * Copies a managed object into a plain SelectedRecipients and recurses into every Directory
     * item at currentDepth + 1. The cache records each source together with its copy and the depth
     * at which it was made, so shared or cyclic links resolve to one copy. An object met again at
     * a smaller depth is reused and refilled from that depth.
     */
    public static SelectedRecipients createDetachedCopy(
            SelectedRecipients realmObject,
            int currentDepth,
            HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            // A null source yields null, and no cache entry is made for it.
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SelectedRecipients unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SelectedRecipients();
            // The copy is registered before its lists are filled, so a cycle that leads back to
            // this source finds the entry instead of recursing without end.
            cache.put(realmObject,
                    new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example: first copied at depth 3 and met again at depth 5, the copy is returned
                // as is; met again at depth 1, the code falls through, records depth 1 and refills
                // the same object.
                return (SelectedRecipients) cachedObject.b;
            }
            unmanagedObject = (SelectedRecipients) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject)
                .u().e;

        // Deep copy of primaryKey.
        unmanagedObject.realmSet$primaryKey(
                realmObject.realmGet$primaryKey());

        // Deep copy of toRecipients.
        if (currentDepth == Integer.MAX_VALUE) {
            // At this depth the lists are set to null instead of being followed.
            unmanagedObject.realmSet$toRecipients(null);
        } else {
            RealmList<Directory> managedtoRecipientsList = realmObject.realmGet$toRecipients();
            RealmList<Directory> toRecipientsList = new RealmList<Directory>();
            // The empty list is attached before it is filled, so the copy already holds it while
            // its items are detached.
            unmanagedObject.realmSet$toRecipients(toRecipientsList);
            int nextDepth = currentDepth + 1;
            int size = managedtoRecipientsList.size();
            for (int i = 0; i < size; i++) {
                // Each item is detached by DirectoryRealmProxy with the same cache, so a Directory
                // that appears in several lists is copied once under the same depth rules.
                Directory item = DirectoryRealmProxy.createDetachedCopy(managedtoRecipientsList.get(i), nextDepth, cache);
                toRecipientsList.add(item);
            }
        }

        // Deep copy of ccRecipients.
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$ccRecipients(null);
        } else {
            RealmList<Directory> managedccRecipientsList = realmObject.realmGet$ccRecipients();
            RealmList<Directory> ccRecipientsList = new RealmList<Directory>();
            unmanagedObject.realmSet$ccRecipients(ccRecipientsList);
            int nextDepth = currentDepth + 1;
            int size = managedccRecipientsList.size();
            for (int i = 0; i < size; i++) {
                // Same per-item detach for ccRecipients, sharing the cache with the other lists.
                Directory item = DirectoryRealmProxy.createDetachedCopy(managedccRecipientsList.get(i), nextDepth, cache);
                ccRecipientsList.add(item);
            }
        }

        // Deep copy of bccRecipients.
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$bccRecipients(null);
        } else {
            RealmList<Directory> managedbccRecipientsList = realmObject.realmGet$bccRecipients();
            RealmList<Directory> bccRecipientsList = new RealmList<Directory>();
            unmanagedObject.realmSet$bccRecipients(bccRecipientsList);
            int nextDepth = currentDepth + 1;
            int size = managedbccRecipientsList.size();
            for (int i = 0; i < size; i++) {
                // Same per-item detach for bccRecipients, sharing the cache with the other lists.
                Directory item = DirectoryRealmProxy.createDetachedCopy(managedbccRecipientsList.get(i), nextDepth, cache);
                bccRecipientsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Returns a managed SelectedRecipients for object. That is the object itself when it already
     * belongs to this realm file, or the earlier result when the cache already has it. When update
     * is true and a row with the same key exists, that row is overwritten; otherwise a new row is
     * created. Directory items go through DirectoryRealmProxy.copyOrUpdate with the same cache and
     * flags.
     */
    public static SelectedRecipients copyOrUpdate(Realm realm, SelectedRecipientsColumnInfo columnInfo, SelectedRecipients object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        // Frozen objects skip these checks and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                // Refuses to copy when the b fields of the two realms differ, throwing
                // IllegalArgumentException.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object is already stored here, so it is returned
                // unchanged.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // An object already handled in this call returns its earlier result, which ends cycles.
        if (cachedRealmObject != null) {
            return (SelectedRecipients) cachedRealmObject;
        }

        SelectedRecipientsProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.W(SelectedRecipients.class);
            long pkColumnIndex = columnInfo.primaryKeyIndex;
            String value = object.realmGet$primaryKey();
            long rowIndex;
            // A null key is looked up with h and a string key with i; Table.NO_MATCH means no row
            // holds that key, so the code falls back to creating a new row.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled just before the proxy is constructed and cleared in
                    // finally, so an exception during construction cannot leave it filled.
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new SelectedRecipientsProxy();
                    // The proxy is cached before the lists are copied, so nested lookups of object
                    // within this call return it.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            // A row with this primary key exists: overwrite its values.
            OsObjectBuilder builder = new OsObjectBuilder(realm.W(SelectedRecipients.class), flags);
            builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
            RealmList<Directory> toRecipientsList = object.realmGet$toRecipients();
            if (toRecipientsList != null) {
                RealmList<Directory> toRecipientsManagedCopy = new RealmList<Directory>();
                for (int i = 0; i < toRecipientsList.size(); i++) {
                    Directory toRecipientsItem = toRecipientsList.get(i);
                    // Items already handled in this call are reused from the cache; any others are
                    // copied with update forced to true, whatever the caller passed.
                    Directory cachetoRecipients = (Directory) cache.get(toRecipientsItem);
                    if (cachetoRecipients != null) {
                        toRecipientsManagedCopy.add(cachetoRecipients);
                    } else {
                        toRecipientsManagedCopy.add(DirectoryRealmProxy.copyOrUpdate(realm, (DirectoryRealmProxy.DirectoryColumnInfo) realm.n.e(Directory.class), toRecipientsItem, true, cache, flags));
                    }
                }
                builder.s(columnInfo.toRecipientsIndex, toRecipientsManagedCopy);
            } else {
                // A null list is not skipped; ObjectBuilderHelper.addEmptyList is applied to this
                // column instead.
                ObjectBuilderHelper.addEmptyList(builder, columnInfo.toRecipientsIndex);
            }
            RealmList<Directory> ccRecipientsList = object.realmGet$ccRecipients();
            if (ccRecipientsList != null) {
                RealmList<Directory> ccRecipientsManagedCopy = new RealmList<Directory>();
                for (int i = 0; i < ccRecipientsList.size(); i++) {
                    Directory ccRecipientsItem = ccRecipientsList.get(i);
                    Directory cacheccRecipients = (Directory) cache.get(ccRecipientsItem);
                    if (cacheccRecipients != null) {
                        ccRecipientsManagedCopy.add(cacheccRecipients);
                    } else {
                        ccRecipientsManagedCopy.add(DirectoryRealmProxy.copyOrUpdate(realm, (DirectoryRealmProxy.DirectoryColumnInfo) realm.n.e(Directory.class), ccRecipientsItem, true, cache, flags));
                    }
                }
                builder.s(columnInfo.ccRecipientsIndex, ccRecipientsManagedCopy);
            } else {
                // Same null handling for ccRecipients.
                ObjectBuilderHelper.addEmptyList(builder, columnInfo.ccRecipientsIndex);
            }
            RealmList<Directory> bccRecipientsList = object.realmGet$bccRecipients();
            if (bccRecipientsList != null) {
                RealmList<Directory> bccRecipientsManagedCopy = new RealmList<Directory>();
                for (int i = 0; i < bccRecipientsList.size(); i++) {
                    Directory bccRecipientsItem = bccRecipientsList.get(i);
                    Directory cachebccRecipients = (Directory) cache.get(bccRecipientsItem);
                    if (cachebccRecipients != null) {
                        bccRecipientsManagedCopy.add(cachebccRecipients);
                    } else {
                        bccRecipientsManagedCopy.add(DirectoryRealmProxy.copyOrUpdate(realm, (DirectoryRealmProxy.DirectoryColumnInfo) realm.n.e(Directory.class), bccRecipientsItem, true, cache, flags));
                    }
                }
                builder.s(columnInfo.bccRecipientsIndex, bccRecipientsManagedCopy);
            } else {
                // Same null handling for bccRecipients.
                ObjectBuilderHelper.addEmptyList(builder, columnInfo.bccRecipientsIndex);
            }
            builder.y();
            // Returns the proxy that was bound to the existing row before the builder ran.
            return realmObject;
        }

        // No matching row: create a new managed object.
        RealmObjectProxy cachedCopy = cache.get(object);
        // Repeats the cache lookup immediately before a new row is created.
        if (cachedCopy != null) {
            return (SelectedRecipients) cachedCopy;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.W(SelectedRecipients.class), flags);
        // Only the key goes into the builder; the three lists are filled afterwards through the
        // new proxy's getters.
        builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
        UncheckedRow row = builder.x();
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The context carries the new row and this table's column info while the proxy is
        // constructed, then a() clears it.
        newObjectContext.b(realm, row, realm.n.e(SelectedRecipients.class), false, Collections.<String> emptyList());
        SelectedRecipientsProxy newRealmObject = new SelectedRecipientsProxy();
        newObjectContext.a();
        // Cached before the lists are filled, so items that lead back to object resolve to this
        // new proxy.
        cache.put(object, newRealmObject);

        RealmList<Directory> toRecipientsList = object.realmGet$toRecipients();
        if (toRecipientsList != null) {
            RealmList<Directory> toRecipientsRealmList = newRealmObject.realmGet$toRecipients();
            // Cleared before appending, so the list ends up holding exactly the items added below,
            // in their original order.
            toRecipientsRealmList.clear();
            for (int i = 0; i < toRecipientsList.size(); i++) {
                Directory toRecipientsItem = toRecipientsList.get(i);
                Directory cachetoRecipients = (Directory) cache.get(toRecipientsItem);
                if (cachetoRecipients != null) {
                    toRecipientsRealmList.add(cachetoRecipients);
                } else {
                    // Unlike the update branch, items here are copied with the caller's own update
                    // flag.
                    toRecipientsRealmList.add(DirectoryRealmProxy.copyOrUpdate(realm, (DirectoryRealmProxy.DirectoryColumnInfo) realm.n.e(Directory.class), toRecipientsItem, update, cache, flags));
                }
            }
        }

        RealmList<Directory> ccRecipientsList = object.realmGet$ccRecipients();
        if (ccRecipientsList != null) {
            RealmList<Directory> ccRecipientsRealmList = newRealmObject.realmGet$ccRecipients();
            ccRecipientsRealmList.clear();
            for (int i = 0; i < ccRecipientsList.size(); i++) {
                Directory ccRecipientsItem = ccRecipientsList.get(i);
                Directory cacheccRecipients = (Directory) cache.get(ccRecipientsItem);
                if (cacheccRecipients != null) {
                    ccRecipientsRealmList.add(cacheccRecipients);
                } else {
                    // Same per-item resolution for ccRecipients: reuse from the cache, or else a
                    // copy made with the caller's update flag.
                    ccRecipientsRealmList.add(DirectoryRealmProxy.copyOrUpdate(realm, (DirectoryRealmProxy.DirectoryColumnInfo) realm.n.e(Directory.class), ccRecipientsItem, update, cache, flags));
                }
            }
        }

        RealmList<Directory> bccRecipientsList = object.realmGet$bccRecipients();
        if (bccRecipientsList != null) {
            RealmList<Directory> bccRecipientsRealmList = newRealmObject.realmGet$bccRecipients();
            bccRecipientsRealmList.clear();
            for (int i = 0; i < bccRecipientsList.size(); i++) {
                Directory bccRecipientsItem = bccRecipientsList.get(i);
                Directory cachebccRecipients = (Directory) cache.get(bccRecipientsItem);
                if (cachebccRecipients != null) {
                    bccRecipientsRealmList.add(cachebccRecipients);
                } else {
                    // Same per-item resolution for bccRecipients.
                    bccRecipientsRealmList.add(DirectoryRealmProxy.copyOrUpdate(realm, (DirectoryRealmProxy.DirectoryColumnInfo) realm.n.e(Directory.class), bccRecipientsItem, update, cache, flags));
                }
            }
        }

        return newRealmObject;
    }

    /**
     * Writes object directly to the table without creating proxies and returns its row value. The
     * cache maps every model written to its row, so an item reached again is not written twice. An
     * existing row with the same key is reused instead of a second row being added.
     */
    public static long insert(Realm realm, SelectedRecipients object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by this realm file is not rewritten; its row value P() is
            // returned, and it is not added to the cache.
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(SelectedRecipients.class);
        long tableNativePtr = table.a_5;
        SelectedRecipientsColumnInfo columnInfo = (SelectedRecipientsColumnInfo) realm.n.e(SelectedRecipients.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex;
        // A null key is matched with nativeFindFirstNull and a string key with
        // nativeFindFirstString, both searching the primary key column.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // When no row has this key, createRowWithPrimaryKey adds one, so the row value used
            // below always refers to a real row.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the lists are written, so items that lead back to object reuse this row.
        cache.put(object, rowIndex);

        OsList toRecipientsOsList = new OsList(table.t(rowIndex), columnInfo.toRecipientsIndex);
        RealmList<Directory> toRecipientsList = object.realmGet$toRecipients();
        // Example: 2 stored links and 2 items overwrite positions 0 and 1; 3 items, or a null
        // list, go to the else branch, which clears the list first.
        if (toRecipientsList != null && toRecipientsList.size() == toRecipientsOsList.Z()) {
            // For lists of equal lengths, we need to set each element directly
            int n = toRecipientsList.size();
            for (int i = 0; i < n; ) {
                Directory toRecipientsItem = toRecipientsList.get(i);
                Long cacheItemIndextoRecipients = cache.get(toRecipientsItem);
                // A Directory that is not yet in the cache is inserted first and its new row value
                // used; the return value then advances i, since the loop has no increment clause.
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(
                        cacheItemIndextoRecipients == null ? Long.valueOf(DirectoryRealmProxy.insert(realm, toRecipientsItem, cache)) : cacheItemIndextoRecipients,
                        toRecipientsOsList,
                        i,
                        i,
                        1
                );
            }
        } else {
            // A null object list leaves the stored list cleared.
            toRecipientsOsList.L();
            if (toRecipientsList != null) {
                for (Directory toRecipientsItem : toRecipientsList) {
                    Long cacheItemIndextoRecipients = cache.get(toRecipientsItem);
                    if (cacheItemIndextoRecipients == null) {
                        cacheItemIndextoRecipients = DirectoryRealmProxy.insert(realm, toRecipientsItem, cache);
                    }
                    // Each item's row value is passed to k in iteration order.
                    toRecipientsOsList.k(cacheItemIndextoRecipients);
                }
            }
        }

        // Same write pattern for ccRecipients on the same row: overwrite in place when the lengths
        // match, otherwise clear and append.
        OsList ccRecipientsOsList = new OsList(table.t(rowIndex), columnInfo.ccRecipientsIndex);
        RealmList<Directory> ccRecipientsList = object.realmGet$ccRecipients();
        if (ccRecipientsList != null && ccRecipientsList.size() == ccRecipientsOsList.Z()) {
            // For lists of equal lengths, we need to set each element directly
            int n = ccRecipientsList.size();
            for (int i = 0; i < n; ) {
                Directory ccRecipientsItem = ccRecipientsList.get(i);
                Long cacheItemIndexccRecipients = cache.get(ccRecipientsItem);
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(
                        cacheItemIndexccRecipients == null ? Long.valueOf(DirectoryRealmProxy.insert(realm, ccRecipientsItem, cache)) : cacheItemIndexccRecipients,
                        ccRecipientsOsList,
                        i,
                        i,
                        1
                );
            }
        } else {
            ccRecipientsOsList.L();
            if (ccRecipientsList != null) {
                for (Directory ccRecipientsItem : ccRecipientsList) {
                    Long cacheItemIndexccRecipients = cache.get(ccRecipientsItem);
                    if (cacheItemIndexccRecipients == null) {
                        cacheItemIndexccRecipients = DirectoryRealmProxy.insert(realm, ccRecipientsItem, cache);
                    }
                    ccRecipientsOsList.k(cacheItemIndexccRecipients);
                }
            }
        }

        // Same write pattern for bccRecipients on the same row.
        OsList bccRecipientsOsList = new OsList(table.t(rowIndex), columnInfo.bccRecipientsIndex);
        RealmList<Directory> bccRecipientsList = object.realmGet$bccRecipients();
        if (bccRecipientsList != null && bccRecipientsList.size() == bccRecipientsOsList.Z()) {
            // For lists of equal lengths, we need to set each element directly
            int n = bccRecipientsList.size();
            for (int i = 0; i < n; ) {
                Directory bccRecipientsItem = bccRecipientsList.get(i);
                Long cacheItemIndexbccRecipients = cache.get(bccRecipientsItem);
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(
                        cacheItemIndexbccRecipients == null ? Long.valueOf(DirectoryRealmProxy.insert(realm, bccRecipientsItem, cache)) : cacheItemIndexbccRecipients,
                        bccRecipientsOsList,
                        i,
                        i,
                        1
                );
            }
        } else {
            bccRecipientsOsList.L();
            if (bccRecipientsList != null) {
                for (Directory bccRecipientsItem : bccRecipientsList) {
                    Long cacheItemIndexbccRecipients = cache.get(bccRecipientsItem);
                    if (cacheItemIndexbccRecipients == null) {
                        cacheItemIndexbccRecipients = DirectoryRealmProxy.insert(realm, bccRecipientsItem, cache);
                    }
                    bccRecipientsOsList.k(cacheItemIndexbccRecipients);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Applies the row logic of insert to each object from the iterator, looking up the table,
     * column info and key index once for all of them. Objects already in the cache are skipped
     * entirely, and managed objects of this realm file are only recorded with their row value.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.W(SelectedRecipients.class);
        long tableNativePtr = table.a_5;
        SelectedRecipientsColumnInfo columnInfo = (SelectedRecipientsColumnInfo) realm.n.e(SelectedRecipients.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        SelectedRecipients object = null;
        while (objects.hasNext()) {
            object = (SelectedRecipients) objects.next();
            // Also skips objects that were written earlier through a list link, because insert on
            // Directory items shares this cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                        // Records the existing row without writing anything, then continue moves
                        // on to the next object.
                        cache.put(object, proxy.u().c.P());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$primaryKey();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A key not found in the table gets a new row, exactly as in insert.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Cached before the lists are written, so a later object, or a link back to this
                // one, reuses the row.
                cache.put(object, rowIndex);

                OsList toRecipientsOsList = new OsList(table.t(rowIndex), columnInfo.toRecipientsIndex);
                RealmList<Directory> toRecipientsList = object.realmGet$toRecipients();
                // The same length check as in insert decides between overwriting in place and
                // clearing then appending.
                if (toRecipientsList != null && toRecipientsList.size() == toRecipientsOsList.Z()) {
                    // For lists of equal lengths, we need to set each element directly
                    int n = toRecipientsList.size();
                    for (int i = 0; i < n; ) {
                        Directory toRecipientsItem = toRecipientsList.get(i);
                        Long cacheItemIndextoRecipients = cache.get(toRecipientsItem);
                        i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(
                                cacheItemIndextoRecipients == null ? Long.valueOf(DirectoryRealmProxy.insert(realm, toRecipientsItem, cache)) : cacheItemIndextoRecipients,
                                toRecipientsOsList,
                                i,
                                i,
                                1
                        );
                    }
                } else {
                    // A null list on the object leaves the stored list empty.
                    toRecipientsOsList.L();
                    if (toRecipientsList != null) {
                        for (Directory toRecipientsItem : toRecipientsList) {
                            Long cacheItemIndextoRecipients = cache.get(toRecipientsItem);
                            if (cacheItemIndextoRecipients == null) {
                                cacheItemIndextoRecipients = DirectoryRealmProxy.insert(realm, toRecipientsItem, cache);
                            }
                            toRecipientsOsList.k(cacheItemIndextoRecipients);
                        }
                    }
                }

                // Same write pattern for ccRecipients.
                OsList ccRecipientsOsList = new OsList(table.t(rowIndex), columnInfo.ccRecipientsIndex);
                RealmList<Directory> ccRecipientsList = object.realmGet$ccRecipients();
                if (ccRecipientsList != null && ccRecipientsList.size() == ccRecipientsOsList.Z()) {
                    // For lists of equal lengths, we need to set each element directly
                    int n = ccRecipientsList.size();
                    for (int i = 0; i < n; ) {
                        Directory ccRecipientsItem = ccRecipientsList.get(i);
                        Long cacheItemIndexccRecipients = cache.get(ccRecipientsItem);
                        i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(
                                cacheItemIndexccRecipients == null ? Long.valueOf(DirectoryRealmProxy.insert(realm, ccRecipientsItem, cache)) : cacheItemIndexccRecipients,
                                ccRecipientsOsList,
                                i,
                                i,
                                1
                        );
                    }
                } else {
                    ccRecipientsOsList.L();
                    if (ccRecipientsList != null) {
                        for (Directory ccRecipientsItem : ccRecipientsList) {
                            Long cacheItemIndexccRecipients = cache.get(ccRecipientsItem);
                            if (cacheItemIndexccRecipients == null) {
                                cacheItemIndexccRecipients = DirectoryRealmProxy.insert(realm, ccRecipientsItem, cache);
                            }
                            ccRecipientsOsList.k(cacheItemIndexccRecipients);
                        }
                    }
                }

                // Same write pattern for bccRecipients.
                OsList bccRecipientsOsList = new OsList(table.t(rowIndex), columnInfo.bccRecipientsIndex);
                RealmList<Directory> bccRecipientsList = object.realmGet$bccRecipients();
                if (bccRecipientsList != null && bccRecipientsList.size() == bccRecipientsOsList.Z()) {
                    // For lists of equal lengths, we need to set each element directly
                    int n = bccRecipientsList.size();
                    for (int i = 0; i < n; ) {
                        Directory bccRecipientsItem = bccRecipientsList.get(i);
                        Long cacheItemIndexbccRecipients = cache.get(bccRecipientsItem);
                        i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(
                                cacheItemIndexbccRecipients == null ? Long.valueOf(DirectoryRealmProxy.insert(realm, bccRecipientsItem, cache)) : cacheItemIndexbccRecipients,
                                bccRecipientsOsList,
                                i,
                                i,
                                1
                        );
                    }
                } else {
                    bccRecipientsOsList.L();
                    if (bccRecipientsList != null) {
                        for (Directory bccRecipientsItem : bccRecipientsList) {
                            Long cacheItemIndexbccRecipients = cache.get(bccRecipientsItem);
                            if (cacheItemIndexbccRecipients == null) {
                                cacheItemIndexbccRecipients = DirectoryRealmProxy.insert(realm, bccRecipientsItem, cache);
                            }
                            bccRecipientsOsList.k(cacheItemIndexbccRecipients);
                        }
                    }
                }

            }
        }
    }

    /**
     * Holds the column index of each of the four properties for the SelectedRecipients table;
     * instance accessors and static helpers read their indexes from here.
     */
    public static final class SelectedRecipientsColumnInfo extends ColumnInfo {
        public long primaryKeyIndex;
        public long toRecipientsIndex;
        public long ccRecipientsIndex;
        public long bccRecipientsIndex;

        public SelectedRecipientsColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 4 matches the number of indexes looked up below.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SelectedRecipients");
            // Each index is looked up by property name in the SelectedRecipients object schema.
            this.primaryKeyIndex = this.a("primaryKey", "primaryKey", objectSchemaInfo);
            this.toRecipientsIndex = this.a("toRecipients", "toRecipients", objectSchemaInfo);
            this.ccRecipientsIndex = this.a("ccRecipients", "ccRecipients", objectSchemaInfo);
            this.bccRecipientsIndex = this.a("bccRecipients", "bccRecipients", objectSchemaInfo);
        }

        /**
         * Copies all four indexes from the first argument into the second; both arguments must be
         * SelectedRecipientsColumnInfo or the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            SelectedRecipientsColumnInfo src = (SelectedRecipientsColumnInfo) columnInfo;
            SelectedRecipientsColumnInfo dst = (SelectedRecipientsColumnInfo) columnInfo2;
            dst.primaryKeyIndex = src.primaryKeyIndex;
            dst.toRecipientsIndex = src.toRecipientsIndex;
            dst.ccRecipientsIndex = src.ccRecipientsIndex;
            dst.bccRecipientsIndex = src.bccRecipientsIndex;
        }
    }
}
