/*
 * Realm proxy for ProjectDirectory objects, which hold a projectId primary key and a list of
 * Directory links. A static schema description and the nested column-index class a_2 tie both
 * fields to their table columns, and the static helpers use those indices to copy, insert or
 * detach objects, passing one shared identity map through nested Directory calls so each source
 * object is handled once. Instances read and write through a ProxyState that L() fills from the
 * thread-local object context, so that context must be bound before L() runs.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.Directory;
import com.oracle.aconex.data.mail.models.ProjectDirectory;

import app.error.DocumentHelper;
import common.OsListHelper;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import shared.RealmBuilderHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class lo_2 extends ProjectDirectory implements RealmObjectProxy {

    /**
     * Describes the expected on-disk shape: two properties, a list of Directory links named
     * "directories" and a string "projectId", which insert and copyOrUpdate treat as the primary
     * key.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column indices for this object's table, taken from the bound object context in L().
     */
    public a_2 columnInfo;
    public ProxyState<ProjectDirectory> proxyState;
    /**
     * Holds the RealmList built on the first realmGet$directories call, so later calls return the
     * same list instance.
     */
    public RealmList<Directory> directoriesCache;

    static {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(2, "ProjectDirectory");
        builder.a("directories", RealmFieldType.LIST, "Directory");
        builder.b("projectId", RealmFieldType.STRING, true, false, false);
        expectedObjectSchemaInfo = builder.d();
    }

    /**
     * Maps each property name to its column index in the "ProjectDirectory" table, for use by the
     * accessors and static helpers.
     */
    public static final class a_2 extends ColumnInfo {
        public long directoriesIndex;
        public long projectIdIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ProjectDirectory");
            this.directoriesIndex = a("directories", "directories", objectSchemaInfo);
            this.projectIdIndex = a("projectId", "projectId", objectSchemaInfo);
        }

        /**
         * Copies both indices from src to dst; both arguments must be a_2 instances or the casts
         * throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.directoriesIndex = srcInfo.directoriesIndex;
            dstInfo.projectIdIndex = srcInfo.projectIdIndex;
        }
    }

    public lo_2() {
        proxyState.c();
    }

    /**
     * Returns an object managed by this realm for the given ProjectDirectory, reusing a row found
     * by projectId when update is true and creating a new row otherwise. The cache maps source
     * objects to their managed copies, so a Directory or ProjectDirectory reached twice is copied
     * once.
     */
    public static ProjectDirectory copyOrUpdate(final Realm realm, final a_2 columnInfo, final ProjectDirectory object, final boolean update, final HashMap cache, final Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // A proxy managed by another Realm instance is rejected if that instance's b differs
            // from this realm's, and returned as-is if both share the same path in c.c.
            if (realmObjectProxy.u().e != null) {
                final BaseRealm otherRealm = realmObjectProxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final ThreadLocal objectContext = BaseRealm.m;
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
        final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ProjectDirectory) cachedRealmObject;
        }
        int i = 0;
        lo_2 realmObjectCopy = null;
        boolean canUpdate;
        // With update set, the projectId lookup decides the path: a row key of -1 means no row
        // exists yet, so the code falls through to the create branch even though update is true.
        if (update) {
            final Table table = realm.W(ProjectDirectory.class);
            final long projectIdIndex = columnInfo.projectIdIndex;
            final String realmGet$projectId = object.realmGet$projectId();
            long rowKey;
            // A null primary key is looked up as a null cell with h, and any other value with i.
            if (realmGet$projectId == null) {
                rowKey = table.h(projectIdIndex);
            }
            else {
                rowKey = table.i(projectIdIndex, realmGet$projectId);
            }
            if (rowKey == -1L) {
                realmObjectCopy = null;
                canUpdate = false;
            }
            else {
                // The context is bound to the found row only while the proxy is constructed; the
                // finally block calls a() so the thread-local context is reset even if
                // construction throws.
                try {
                    context.b(realm, table.t(rowKey), columnInfo, false, Collections.emptyList());
                    realmObjectCopy = new lo_2();
                    cache.put(object, realmObjectCopy);
                } finally {
                    context.a();
                }
                canUpdate = update;
            }
        }
        else {
            canUpdate = update;
        }
        ProjectDirectory result;
        // Update path: the builder rewrites every column of the existing row and the already-built
        // proxy becomes the result.
        if (canUpdate) {
            final Table table = realm.W(ProjectDirectory.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            final RealmList realmGet$directories = object.realmGet$directories();
            if (realmGet$directories != null) {
                final RealmList managedDirectories = new RealmList<>();
                // Each Directory is first looked up in the cache, and only uncached ones are
                // copied, always with update set to true on this path.
                for (; i < realmGet$directories.size(); i++) {
                    final Directory item = (Directory) realmGet$directories.get(i);
                    Directory cachedItem = (Directory) cache.get(item);
                    if (cachedItem == null) {
                        cachedItem = xl_2.copyOrUpdate(realm, (xl_2.a_2) realm.n.e(Directory.class), item, true, cache, flags);
                    }
                    managedDirectories.add(cachedItem);
                }
                builder.s(columnInfo.directoriesIndex, managedDirectories);
            }
            else {
                // A null source list still writes an empty list to the column.
                RealmBuilderHelper.addEmptyObjectList(builder, columnInfo.directoriesIndex);
            }
            builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
            builder.y();
            result = realmObjectCopy;
        }
        else {
            // Create path: a second cache check covers objects that a nested copy may have added
            // since the first lookup.
            final RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
            if (cachedObject != null) {
                result = (ProjectDirectory) cachedObject;
            }
            else {
                final Table table = realm.W(ProjectDirectory.class);
                final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                // Only the primary key is written when the row is created; the directories list is
                // filled after the proxy exists.
                builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
                final UncheckedRow row = builder.x();
                final BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                final RealmSchema schema = realm.n;
                newContext.b(realm, row, schema.e(ProjectDirectory.class), false, Collections.emptyList());
                final lo_2 proxy = new lo_2();
                result = proxy;
                newContext.a();
                // The new proxy is cached before its children are copied, so a Directory chain
                // that leads back to this object resolves to this proxy instead of creating a
                // second row.
                cache.put(object, result);
                final RealmList realmGet$directories = object.realmGet$directories();
                if (realmGet$directories != null) {
                    final RealmList<Directory> managedDirectories = proxy.realmGet$directories();
                    managedDirectories.clear();
                    for (; i < realmGet$directories.size(); i++) {
                        final Directory item = (Directory) realmGet$directories.get(i);
                        Directory cachedItem = (Directory) cache.get(item);
                        if (cachedItem == null) {
                            // Child copies here pass through the caller's update flag, which can
                            // still be true when no existing row was found.
                            cachedItem = xl_2.copyOrUpdate(realm, (xl_2.a_2) schema.e(Directory.class), item, update, cache, flags);
                        }
                        managedDirectories.add(cachedItem);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Builds the index mapping from the realm's schema; the schema must contain a
     * "ProjectDirectory" class.
     */
    public static a_2 createColumnInfo(final OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    /**
     * Builds an unmanaged copy of a managed object, using the map of CacheData entries so repeated
     * or cyclic references share one copy. New entries store depth 0 and the new object, and
     * Directory children are copied with depth 1.
     */
    public static ProjectDirectory createDetachedCopy(final ProjectDirectory projectDirectory, final HashMap map) {
        if (projectDirectory == null) {
            return null;
        }
        final RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(projectDirectory);
        ProjectDirectory obj;
        if (cacheData == null) {
            obj = new ProjectDirectory();
            map.put(projectDirectory, new RealmObjectProxy.CacheData<>(0, obj));
        }
        else {
            // A cached entry whose depth is 0 or less is returned as is; a deeper entry is reused,
            // refilled below and lowered to depth 0.
            if (cacheData.a <= 0) {
                return (ProjectDirectory) cacheData.b;
            }
            obj = (ProjectDirectory) cacheData.b;
            cacheData.a = 0;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) projectDirectory).u().e;
        final RealmList realmGet$directories = projectDirectory.realmGet$directories();
        // The copy gets a fresh RealmList, so it never shares the managed list's storage.
        final RealmList<Directory> realmSet$directories = new RealmList<Directory>();
        obj.realmSet$directories(realmSet$directories);
        final int size = realmGet$directories.size();
        for (int i = 0; i < size; ++i) {
            realmSet$directories.add(xl_2.createDetachedCopy((Directory) realmGet$directories.get(i), 1, map));
        }
        obj.realmSet$projectId(projectDirectory.realmGet$projectId());
        return obj;
    }

    /**
     * Writes one object and its Directory links into the realm without creating a proxy, and
     * returns the row key. The map records each inserted object's row key so shared children are
     * written once.
     */
    public static long insert(final Realm realm, final ProjectDirectory projectDirectory, final HashMap map) {
        if (projectDirectory instanceof RealmObjectProxy && !RealmObject.isFrozen(projectDirectory)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy)projectDirectory;
            // An object already managed by a realm with the same path is not written again; its
            // row key is returned directly.
            if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.u().c.P();
            }
        }
        final Table table = realm.W(ProjectDirectory.class);
        final long tableNativePtr = table.a_5;
        final a_2 projectDirectoryColumnInfo = (a_2)realm.n.e(ProjectDirectory.class);
        final long projectIdIndex = projectDirectoryColumnInfo.projectIdIndex;
        final String realmGet$projectId = projectDirectory.realmGet$projectId();
        long nativeFindFirstNull = 0L;
        if (realmGet$projectId == null) {
            nativeFindFirstNull = Table.nativeFindFirstNull(tableNativePtr, projectIdIndex);
        }
        else {
            nativeFindFirstNull = Table.nativeFindFirstString(tableNativePtr, projectIdIndex, realmGet$projectId);
        }
        // A row found by projectId is reused; only a -1 result creates a new row with that key.
        long createRowWithPrimaryKey = nativeFindFirstNull;
        if (nativeFindFirstNull == -1L) {
            createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, projectIdIndex, (Object)realmGet$projectId);
        }
        // The parent's row key is recorded before its children are inserted, so a child that
        // refers back finds it in the map.
        map.put(projectDirectory, createRowWithPrimaryKey);
        final OsList list = new OsList(table.t(createRowWithPrimaryKey), projectDirectoryColumnInfo.directoriesIndex);
        final RealmList realmGet$directories = projectDirectory.realmGet$directories();
        // When the stored list already has the same length, each position is overwritten in place;
        // otherwise the list is cleared with L() and rebuilt by appending.
        if (realmGet$directories != null && realmGet$directories.size() == list.Z()) {
            int i = 0;
            final int size = realmGet$directories.size();
            while (i < size) {
                final Directory item = (Directory) realmGet$directories.get(i);
                Long value;
                if ((value = (Long) map.get(item)) == null) {
                    value = xl_2.insert(realm, item, map);
                }
                // stores the row key at position i and returns the next position
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(value, list, i, i, 1);
            }
        }
        else {
            list.L();
            if (realmGet$directories != null) {
                // Each child's row key comes from the map if already inserted, or from xl_2.insert
                // otherwise, before being appended with k.
                for (final Directory item2 : (RealmList<Directory>) realmGet$directories) {
                    Long value2;
                    if ((value2 = (Long) map.get(item2)) == null) {
                        value2 = xl_2.insert(realm, item2, map);
                    }
                    list.k((long)value2);
                }
            }
        }
        return createRowWithPrimaryKey;
    }

    /**
     * Same per-object steps as insert, applied to every ProjectDirectory the iterator yields,
     * looking up the table and column indices once for the whole batch.
     */
    public static void insertOrUpdate(final Realm realm, final Iterator iterator, final HashMap map) {
        final Table table = realm.W(ProjectDirectory.class);
        final long tableNativePtr = table.a_5;
        final a_2 projectDirectoryColumnInfo = (a_2)realm.n.e(ProjectDirectory.class);
        final long projectIdIndex = projectDirectoryColumnInfo.projectIdIndex;
        while (iterator.hasNext()) {
            final ProjectDirectory next = (ProjectDirectory) iterator.next();
            // Objects already in the map were handled earlier in this batch or by a nested call,
            // so they are skipped.
            if (map.containsKey(next)) {
                continue;
            }
            if (next instanceof RealmObjectProxy && !RealmObject.isFrozen(next)) {
                final RealmObjectProxy realmObjectProxy = (RealmObjectProxy)next;
                if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                    map.put(next, realmObjectProxy.u().c.P());
                    continue;
                }
            }
            final String realmGet$projectId = next.realmGet$projectId();
            long nativeFindFirstNull = 0L;
            if (realmGet$projectId == null) {
                nativeFindFirstNull = Table.nativeFindFirstNull(tableNativePtr, projectIdIndex);
            }
            else {
                nativeFindFirstNull = Table.nativeFindFirstString(tableNativePtr, projectIdIndex, realmGet$projectId);
            }
            long createRowWithPrimaryKey = nativeFindFirstNull;
            if (nativeFindFirstNull == -1L) {
                createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, projectIdIndex, (Object)realmGet$projectId);
            }
            map.put(next, createRowWithPrimaryKey);
            final OsList list = new OsList(table.t(createRowWithPrimaryKey), projectDirectoryColumnInfo.directoriesIndex);
            final RealmList realmGet$directories = next.realmGet$directories();
            if (realmGet$directories != null && realmGet$directories.size() == list.Z()) {
                int i = 0;
                final int size = realmGet$directories.size();
                while (i < size) {
                    final Directory item = (Directory) realmGet$directories.get(i);
                    Long value;
                    if ((value = (Long) map.get(item)) == null) {
                        value = xl_2.insert(realm, item, map);
                    }
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(value, list, i, i, 1);
                }
                // The in-place branch moves straight to the next object, skipping the
                // clear-and-append code below.
                continue;
            }
            list.L();
            if (realmGet$directories != null) {
                for (final Directory item2 : (RealmList<Directory>) realmGet$directories) {
                    Long value2;
                    if ((value2 = (Long) map.get(item2)) == null) {
                        value2 = xl_2.insert(realm, item2, map);
                    }
                    list.k((long)value2);
                }
            }
        }
    }

    /**
     * Binds this proxy to the row, realm and column info held in the thread-local object context.
     * A proxyState that is already set is left unchanged, so repeated calls never rebind the
     * proxy.
     */
    @Override
    public final void L() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (a_2) realmObjectContext.c;
        this.proxyState = (ProxyState<ProjectDirectory>) new ProxyState(this);
        this.proxyState.e = realmObjectContext.a;
        this.proxyState.c = realmObjectContext.b;
        this.proxyState.f = realmObjectContext.d;
        this.proxyState.g = realmObjectContext.e;
    }

    /**
     * Two proxies are equal only if they share the realm path, the result of p(), the realm
     * version ID, the table name and the row key; any other class, including ProjectDirectory
     * itself, is unequal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (lo_2.class != o.getClass()) {
            return false;
        }
        final lo_2 projectDirectoryProxy = (lo_2)o;
        final String path = this.proxyState.e.c.c;
        final String path2 = projectDirectoryProxy.proxyState.e.c.c;
        if (path == null) {
            if (path2 != null) {
                return false;
            }
        }
        else if (!path.equals(path2)) {
            return false;
        }
        if (this.proxyState.e.p() != projectDirectoryProxy.proxyState.e.p()) {
            return false;
        }
        if (!this.proxyState.e.e.getVersionID().equals(projectDirectoryProxy.proxyState.e.e.getVersionID())) {
            return false;
        }
        final String tableName = this.proxyState.c.c().r();
        final String tableName2 = projectDirectoryProxy.proxyState.c.c().r();
        if (tableName == null) {
            if (tableName2 != null) {
                return false;
            }
        }
        else if (!tableName.equals(tableName2)) {
            return false;
        }
        return this.proxyState.c.P() == projectDirectoryProxy.proxyState.c.P();
    }

    /**
     * Hashes the realm path, table name and row key from a seed of 17 * 31 = 527. For a null path
     * and table name with row key 5: 527 * 31 = 16337, 16337 * 31 = 506447, plus 5 gives 506452.
     * The XOR with the upper 32 bits folds a long key into an int, so key (1L << 32) | 3
     * contributes 3 ^ 1 = 2.
     */
    @Override
    public final int hashCode() {
        final String path = this.proxyState.e.c.c;
        final String tableName = this.proxyState.c.c().r();
        final long rowKey = this.proxyState.c.P();
        return ((527 + ((path != null) ? path.hashCode() : 0)) * 31 + ((tableName != null) ? tableName.hashCode() : 0)) * 31 + (int)(rowKey ^ rowKey >>> 32);
    }

    /**
     * Calls d() on the realm before each read, then returns the cached list or wraps the row's
     * list column in a new RealmList on first use.
     */
    @Override
    public final RealmList<Directory> realmGet$directories() {
        this.proxyState.e.d();
        if (this.directoriesCache != null) {
            return this.directoriesCache;
        }
        final OsList list = this.proxyState.c.B(this.columnInfo.directoriesIndex);
        this.directoriesCache = new RealmList<Directory>(this.proxyState.e, list, Directory.class);
        return this.directoriesCache;
    }

    @Override
    public final String realmGet$projectId() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.projectIdIndex);
    }

    /**
     * When proxyState.b is set, the call returns early if f is false or if "directories" is in g.
     * An unmanaged input list is rebuilt with each unmanaged item replaced by realm.z(item), while
     * null and managed items are kept.
     */
    @Override
    public final void realmSet$directories(RealmList<Directory> directories) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            if (this.proxyState.g.contains("directories")) {
                return;
            }
            if (directories != null && !directories.c()) {
                final Realm realm = (Realm) this.proxyState.e;
                final RealmList<Directory> fromList = new RealmList<Directory>();
                for (Directory item : directories) {
                    if (item == null || RealmObject.isManaged(item)) {
                        fromList.add(item);
                    }
                    else {
                        fromList.add(realm.z(item));
                    }
                }
                directories = fromList;
            }
        }
        this.proxyState.e.d();
        final OsList list = this.proxyState.c.B(this.columnInfo.directoriesIndex);
        // With equal lengths each slot is replaced in place; otherwise the column is cleared with
        // L() and refilled, and a null argument leaves it empty.
        if (directories != null && directories.size() == list.Z()) {
            for (int size = directories.size(), i = 0; i < size; ) {
                final Directory item = directories.get(i);
                // Each item is passed to proxyState.a before its row is written into the list.
                this.proxyState.a(item);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) item).u().c, list, i, i, 1);
            }
        }
        else {
            list.L();
            if (directories == null) {
                return;
            }
            for (int i = 0, size = directories.size(); i < size; ) {
                final Directory item = directories.get(i);
                this.proxyState.a(item);
                i = OsListHelper.addRowAndAdvance(((RealmObjectProxy) item).u().c, list, i, 1);
            }
        }
    }

    /**
     * projectId is the primary key; when proxyState.b is false the call throws a realm exception
     * instead of changing it.
     */
    @Override
    public final void realmSet$projectId(final String s) {
        if (!this.proxyState.b) {
            throw DocumentHelper.createRealmException(this.proxyState.e, "Primary key field 'projectId' cannot be changed after object was created.");
        }
    }

    /**
     * Reports the list size rather than its contents. For a valid object with 3 directories and
     * projectId "p1" the result is "ProjectDirectory =
     * proxy[{directories:RealmList<Directory>[3]},{projectId:p1}]".
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder sb = new StringBuilder("ProjectDirectory = proxy[");
        sb.append("{directories:");
        sb.append("RealmList<Directory>[").append(this.realmGet$directories().size()).append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{projectId:");
        sb.append((realmGet$projectId() != null) ? realmGet$projectId() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Returns the state set by L(), which the static helpers read through u() to reach the realm
     * in e and the row in c.
     */
    @Override
    public final ProxyState<?> u() {
        return this.proxyState;
    }
}
