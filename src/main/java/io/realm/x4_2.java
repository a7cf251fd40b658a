/*
 * Backs the DRStatusEdit model with a Realm proxy whose getters and setters read and write one
 * table row, using the column keys held in the nested a_2. The static block describes the
 * eight-property table schema. Z copies an object into a Realm as a managed proxy, and b0 copies a
 * managed one out into a plain DRStatusEdit. c0 and d0 insert or update rows directly by primary
 * key and record the row keys in a caller-supplied cache. Proxies take their realm, row and column
 * keys from the thread-local BaseRealm.objectContext in realm$injectObjectContext, so the creating
 * code sets that context just before constructing x4_2 and clears it right after.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DRStatusEdit;

import app.error.DocumentHelper;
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

/**
 * Proxy subclass of DRStatusEdit; equality, hashing and every accessor dereference b, so they all
 * depend on b having been filled by realm$injectObjectContext.
 */
public final class x4_2 extends DRStatusEdit implements RealmObjectProxy {
    /**
     * Schema description built once in the static block and kept for the life of the class.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys for this proxy's table, taken from the context in realm$injectObjectContext; the
     * getters and setters index the row with them.
     */
    public x4_2.a_2 a_5;
    /**
     * Proxy state holding realm, row and construction flags; null until injection, and
     * realm$injectObjectContext returns early once it is set.
     */
    public ProxyState<DRStatusEdit> b;

    static {
        // The builder is sized for eight entries, one per call below, with the same property names
        // and order that a_2 later resolves into column keys.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(8, "DRStatusEdit");
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.b("primaryKey", stringType, true, false, true);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.b("timeStamp", integerType, false, false, true);
        builder.b("projectId", stringType, false, false, false);
        builder.b("statusChangeType", integerType, false, false, false);
        builder.b("status", stringType, false, false, false);
        builder.b("drId", stringType, false, false, false);
        builder.b("id", stringType, false, false, false);
        builder.b("groupID", stringType, false, false, false);
        c = builder.build();
    }

    public x4_2() {
        // Ends construction, after which the setters stop taking the under-construction branch and
        // write to the row after a validity check.
        b.setConstructionFinished();
    }

    /**
     * Copies an object into the given Realm, updating the row with the same primary key when
     * {@code update} is set and such a row exists.
     */
    public static DRStatusEdit Z(Realm realm, x4_2.a_2 columnInfo, DRStatusEdit edit, boolean update, HashMap cache, Set flags) {
        // An unfrozen proxy already attached to a Realm is checked first: one from another thread
        // is rejected, and one in the same file (compared by canonical path) is already managed
        // here, so it is returned unchanged.
        if (edit instanceof RealmObjectProxy && !RealmObject.isFrozen(edit)) {
            RealmObjectProxy proxy = (RealmObjectProxy) edit;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return edit;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
        // The cache maps source objects to their copies, so an object reached twice in one copy
        // operation yields the same managed instance.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(edit);
        if (cachedRealmObject != null) {
            return (DRStatusEdit) cachedRealmObject;
        }
        DRStatusEdit realmObject = null;
        // With update set, the primary key decides: no matching row falls back to the insert path,
        // and a match gets a proxy bound to that row, which is then overwritten field by field
        // below.
        if (update) {
            Table table = realm.getTable(DRStatusEdit.class);
            long rowKey = table.findFirstString(columnInfo.e, edit.realmGet$primaryKey());
            // -1 means no row with this primary key exists yet
            if (rowKey == -1L) {
                update = false;
            } else {
                // The proxy's injection reads realm, row and column info from this thread-local
                // context; clearing it in finally keeps a failed construction from leaving a stale
                // binding for the next proxy on this thread.
                try {
                    context.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.emptyList());
                    realmObject = new x4_2();
                    cache.put(edit, realmObject);
                } finally {
                    context.clear();
                }
            }
        }
        // Update path: all eight columns, the primary key included, are written from the source
        // object to the matched row, and realmObject already holds the proxy created above.
        if (update) {
            Table table = realm.getTable(DRStatusEdit.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, edit.realmGet$primaryKey());
            builder.l(columnInfo.f, edit.realmGet$timeStamp());
            builder.t(columnInfo.g, edit.realmGet$projectId());
            builder.j(columnInfo.h, edit.realmGet$statusChangeType());
            builder.t(columnInfo.i, edit.realmGet$status());
            builder.t(columnInfo.j, edit.realmGet$drId());
            builder.t(columnInfo.k, edit.realmGet$id());
            builder.t(columnInfo.l, edit.realmGet$groupID());
            builder.y();
        } else {
            // Insert path, also taken when update was requested but no row matched the primary
            // key.
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(edit);
            if (cachedCopy != null) {
                realmObject = (DRStatusEdit) cachedCopy;
            } else {
                Table table = realm.getTable(DRStatusEdit.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, edit.realmGet$primaryKey());
                builder.l(columnInfo.f, edit.realmGet$timeStamp());
                builder.t(columnInfo.g, edit.realmGet$projectId());
                builder.j(columnInfo.h, edit.realmGet$statusChangeType());
                builder.t(columnInfo.i, edit.realmGet$status());
                builder.t(columnInfo.j, edit.realmGet$drId());
                builder.t(columnInfo.k, edit.realmGet$id());
                builder.t(columnInfo.l, edit.realmGet$groupID());
                // The new row is bound to a fresh proxy through the same set-construct-clear
                // sequence, here using the column info from the realm's schema.
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) objectContext.get();
                copyContext.set(realm, row, realm.schema.getColumnInfo(DRStatusEdit.class), false, Collections.emptyList());
                realmObject = new x4_2();
                copyContext.clear();
                // Caching the new proxy lets later references to the same source within this copy
                // resolve to it.
                cache.put(edit, realmObject);
            }
        }
        return realmObject;
    }

    public static x4_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new x4_2.a_2(schemaInfo);
    }

    /**
     * Creates an unmanaged copy of the given object.
     */
    public static DRStatusEdit b0(DRStatusEdit edit, int currentDepth, HashMap cache) {
        // A null source gives null.
        if (currentDepth <= Integer.MAX_VALUE && edit != null) {
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(edit);
            DRStatusEdit unmanagedObject;
            // Each copy is cached with the shallowest depth at which it was reached. For example,
            // if it was cached at depth 3 and is met again at depth 5, the cached copy is returned
            // untouched. If it is met at depth 1, it is reused, its minDepth drops to 1 and its
            // fields are copied again.
            if (cachedObject == null) {
                unmanagedObject = new DRStatusEdit();
                cache.put(edit, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                int minDepth = cachedObject.minDepth;
                RealmModel cached = cachedObject.object;
                if (currentDepth >= minDepth) {
                    return (DRStatusEdit) cached;
                }
                unmanagedObject = (DRStatusEdit) cached;
                cachedObject.minDepth = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) edit).realmGet$proxyState().realm;
            // The eight fields are read through the source's getters, so a managed source must be
            // valid on this thread; the result is a plain DRStatusEdit, not a proxy.
            unmanagedObject.realmSet$primaryKey(edit.realmGet$primaryKey());
            unmanagedObject.realmSet$timeStamp(edit.realmGet$timeStamp());
            unmanagedObject.realmSet$projectId(edit.realmGet$projectId());
            unmanagedObject.realmSet$statusChangeType(edit.realmGet$statusChangeType());
            unmanagedObject.realmSet$status(edit.realmGet$status());
            unmanagedObject.realmSet$drId(edit.realmGet$drId());
            unmanagedObject.realmSet$id(edit.realmGet$id());
            unmanagedObject.realmSet$groupID(edit.realmGet$groupID());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Inserts the object or updates the row with the same primary key and returns the row key.
     */
    public static long c0(Realm realm, DRStatusEdit edit, HashMap cache) {
        // A proxy already managed by the same Realm file needs no write: its existing object key
        // is returned and, unlike in d0, not added to the cache.
        if (edit instanceof RealmObjectProxy && !RealmObject.isFrozen(edit)) {
            RealmObjectProxy proxy = (RealmObjectProxy) edit;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(DRStatusEdit.class);
        long tablePtr = table.a_5;
        x4_2.a_2 columnInfo = (x4_2.a_2) realm.schema.getColumnInfo(DRStatusEdit.class);
        long pkColumnKey = columnInfo.e;
        String primaryKey = edit.realmGet$primaryKey();
        long foundRowKey;
        // A null primary key skips the lookup and goes to createRowWithPrimaryKey as a null key; a
        // found row is reused, so this works as insert-or-update.
        if (primaryKey != null) {
            foundRowKey = Table.nativeFindFirstString(tablePtr, pkColumnKey, primaryKey);
        } else {
            foundRowKey = -1L;
        }
        long rowKey = foundRowKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKey) : foundRowKey;
        // The row key is cached against the source object, so a later d0 given the same map skips
        // it.
        cache.put(edit, rowKey);
        // timeStamp is a primitive long and is always written; each nullable column that follows
        // gets either its value or an explicit null, so an updated row keeps no stale values.
        Table.nativeSetLong(tablePtr, columnInfo.f, rowKey, edit.realmGet$timeStamp(), false);
        String projectId = edit.realmGet$projectId();
        long projectIdColumn = columnInfo.g;
        if (projectId != null) {
            Table.nativeSetString(tablePtr, projectIdColumn, rowKey, projectId, false);
        } else {
            Table.nativeSetNull(tablePtr, projectIdColumn, rowKey, false);
        }
        // statusChangeType is kept in a long column, so the Integer is widened with longValue
        // before writing.
        Number statusChangeType = edit.realmGet$statusChangeType();
        long statusChangeTypeColumn = columnInfo.h;
        if (statusChangeType != null) {
            Table.nativeSetLong(tablePtr, statusChangeTypeColumn, rowKey, statusChangeType.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, statusChangeTypeColumn, rowKey, false);
        }
        String status = edit.realmGet$status();
        long statusColumn = columnInfo.i;
        if (status != null) {
            Table.nativeSetString(tablePtr, statusColumn, rowKey, status, false);
        } else {
            Table.nativeSetNull(tablePtr, statusColumn, rowKey, false);
        }
        String drId = edit.realmGet$drId();
        long drIdColumn = columnInfo.j;
        if (drId != null) {
            Table.nativeSetString(tablePtr, drIdColumn, rowKey, drId, false);
        } else {
            Table.nativeSetNull(tablePtr, drIdColumn, rowKey, false);
        }
        String id = edit.realmGet$id();
        long idColumn = columnInfo.k;
        if (id != null) {
            Table.nativeSetString(tablePtr, idColumn, rowKey, id, false);
        } else {
            Table.nativeSetNull(tablePtr, idColumn, rowKey, false);
        }
        String groupID = edit.realmGet$groupID();
        long groupIDColumn = columnInfo.l;
        if (groupID != null) {
            Table.nativeSetString(tablePtr, groupIDColumn, rowKey, groupID, false);
        } else {
            Table.nativeSetNull(tablePtr, groupIDColumn, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Inserts or updates every object of the iterator, skipping those already in the cache.
     */
    public static void d0(Realm realm, Iterator iterator, HashMap cache) {
        // Table, column info and primary key column are looked up once for the whole batch rather
        // than once per object.
        Table table = realm.getTable(DRStatusEdit.class);
        long tablePtr = table.a_5;
        x4_2.a_2 columnInfo = (x4_2.a_2) realm.schema.getColumnInfo(DRStatusEdit.class);
        long pkColumnKey = columnInfo.e;
        while (iterator.hasNext()) {
            DRStatusEdit edit = (DRStatusEdit) iterator.next();
            // Objects already in the map, from this loop or an earlier call that shared it, are
            // skipped, so duplicates in the iterator are written only once.
            if (cache.containsKey(edit)) {
                continue;
            }
            // Proxies already managed by the same Realm file are only recorded with their existing
            // object key; nothing is written for them.
            if (edit instanceof RealmObjectProxy && !RealmObject.isFrozen(edit)) {
                RealmObjectProxy proxy = (RealmObjectProxy) edit;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(edit, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            // Same insert-or-update lookup as in c0: a null key or a missing row creates a new
            // row, and a found row is overwritten.
            String primaryKey = edit.realmGet$primaryKey();
            long rowKey;
            if (primaryKey != null) {
                rowKey = Table.nativeFindFirstString(tablePtr, pkColumnKey, primaryKey);
            } else {
                rowKey = -1L;
            }
            if (rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKey);
            }
            cache.put(edit, rowKey);
            // Every column is rewritten, with nulls stored explicitly, exactly as in c0.
            Table.nativeSetLong(tablePtr, columnInfo.f, rowKey, edit.realmGet$timeStamp(), false);
            String projectId = edit.realmGet$projectId();
            long projectIdColumn = columnInfo.g;
            if (projectId != null) {
                Table.nativeSetString(tablePtr, projectIdColumn, rowKey, projectId, false);
            } else {
                Table.nativeSetNull(tablePtr, projectIdColumn, rowKey, false);
            }
            Number statusChangeType = edit.realmGet$statusChangeType();
            long statusChangeTypeColumn = columnInfo.h;
            if (statusChangeType != null) {
                Table.nativeSetLong(tablePtr, statusChangeTypeColumn, rowKey, statusChangeType.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, statusChangeTypeColumn, rowKey, false);
            }
            String status = edit.realmGet$status();
            long statusColumn = columnInfo.i;
            if (status != null) {
                Table.nativeSetString(tablePtr, statusColumn, rowKey, status, false);
            } else {
                Table.nativeSetNull(tablePtr, statusColumn, rowKey, false);
            }
            String drId = edit.realmGet$drId();
            long drIdColumn = columnInfo.j;
            if (drId != null) {
                Table.nativeSetString(tablePtr, drIdColumn, rowKey, drId, false);
            } else {
                Table.nativeSetNull(tablePtr, drIdColumn, rowKey, false);
            }
            String id = edit.realmGet$id();
            long idColumn = columnInfo.k;
            if (id != null) {
                Table.nativeSetString(tablePtr, idColumn, rowKey, id, false);
            } else {
                Table.nativeSetNull(tablePtr, idColumn, rowKey, false);
            }
            String groupID = edit.realmGet$groupID();
            long groupIDColumn = columnInfo.l;
            if (groupID != null) {
                Table.nativeSetString(tablePtr, groupIDColumn, rowKey, groupID, false);
            } else {
                Table.nativeSetNull(tablePtr, groupIDColumn, rowKey, false);
            }
        }
    }

    @Override
    public final void realm$injectObjectContext() {
        // Runs at most once per proxy: once b exists, later calls return at once, so the row
        // binding cannot be replaced.
        if (b != null) {
            return;
        }
        // Column keys, realm, row, the default-value flag and the excluded fields are all copied
        // from the thread's current context, which the creating code must have set beforehand.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        a_5 = (x4_2.a_2) context.columnInfo;
        ProxyState<DRStatusEdit> state = new ProxyState<>(this);
        b = state;
        state.realm = context.realm;
        state.row = context.row;
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludeFields;
    }

    /**
     * Two proxies are equal only when they share Realm file path, frozen state, version ID, table
     * name and object key; any other class, including a plain DRStatusEdit, is unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (x4_2.class == otherClass) {
                x4_2 other = (x4_2) o;
                BaseRealm realm = b.realm;
                BaseRealm otherRealm = other.b.realm;
                String path = realm.configuration.canonicalPath;
                String otherPath = otherRealm.configuration.canonicalPath;
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.isFrozen() != otherRealm.isFrozen()) {
                    return false;
                }
                // Comparing version IDs keeps proxies for two different snapshots of the same row
                // apart.
                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }
                String tableName = b.row.getTable().getName();
                String otherTableName = other.b.row.getTable().getName();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return b.row.getObjectKey() == other.b.row.getObjectKey();
            }
        }
        return false;
    }

    /**
     * The hash combines path, table name and object key, which equals also compares, so equal
     * proxies always hash alike. For example, null path and table name give (527*31+0)*31 = 506447
     * plus the folded key.
     */
    @Override
    public final int hashCode() {
        ProxyState<DRStatusEdit> state = this.b;
        String realmPath = state.realm.configuration.canonicalPath;
        String tableName = state.row.getTable().getName();
        long rowKey = this.b.row.getObjectKey();
        // The key's upper 32 bits are XORed into its lower 32 before the int cast; key 5
        // contributes just 5.
        return ((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (rowKey >>> 32 ^ rowKey);
    }

    /**
     * Each getter calls checkIfValid before reading, so a read on a closed realm or from the wrong
     * thread fails instead of touching the row.
     */
    @Override
    public final String realmGet$drId() {
        b.realm.checkIfValid();
        return b.row.getString(a_5.j);
    }

    @Override
    public final String realmGet$groupID() {
        b.realm.checkIfValid();
        return b.row.getString(a_5.l);
    }

    @Override
    public final String realmGet$id() {
        b.realm.checkIfValid();
        return b.row.getString(a_5.k);
    }

    @Override
    public final String realmGet$primaryKey() {
        b.realm.checkIfValid();
        return b.row.getString(a_5.e);
    }

    @Override
    public final String realmGet$projectId() {
        b.realm.checkIfValid();
        return b.row.getString(a_5.g);
    }

    @Override
    public final String realmGet$status() {
        b.realm.checkIfValid();
        return b.row.getString(a_5.i);
    }

    /**
     * The column is nullable, so isNull is checked first; otherwise the stored long is narrowed to
     * int, keeping only its low 32 bits.
     */
    @Override
    public final Integer realmGet$statusChangeType() {
        b.realm.checkIfValid();
        if (b.row.isNull(a_5.h)) {
            return null;
        }
        return (int) b.row.getLong(a_5.h);
    }

    /**
     * timeStamp has no null check because the column is read as a primitive long.
     */
    @Override
    public final long realmGet$timeStamp() {
        b.realm.checkIfValid();
        return b.row.getLong(a_5.f);
    }

    /**
     * While under construction, a setter writes through the row's table only if the context
     * accepts default values and otherwise ignores the call; after construction it validates the
     * realm and writes the value or null directly to the row.
     */
    @Override
    public final void realmSet$drId(String value) {
        ProxyState<DRStatusEdit> state = this.b;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (value == null) {
                row.getTable().I(a_5.j, row.getObjectKey());
                return;
            }
            row.getTable().J(a_5.j, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        if (value == null) {
            this.b.row.setNull(a_5.j);
            return;
        }
        this.b.row.setString(a_5.j, value);
    }

    @Override
    public final void realmSet$groupID(String value) {
        ProxyState<DRStatusEdit> state = this.b;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (value == null) {
                row.getTable().I(a_5.l, row.getObjectKey());
                return;
            }
            row.getTable().J(a_5.l, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        if (value == null) {
            this.b.row.setNull(a_5.l);
            return;
        }
        this.b.row.setString(a_5.l, value);
    }

    @Override
    public final void realmSet$id(String value) {
        ProxyState<DRStatusEdit> state = this.b;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (value == null) {
                row.getTable().I(a_5.k, row.getObjectKey());
                return;
            }
            row.getTable().J(a_5.k, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        if (value == null) {
            this.b.row.setNull(a_5.k);
            return;
        }
        this.b.row.setString(a_5.k, value);
    }

    /**
     * Outside construction this throws. During construction it stores nothing, because the key
     * column is filled when the row is created in Z, c0 or d0.
     */
    @Override
    public final void realmSet$primaryKey(String value) {
        ProxyState<DRStatusEdit> state = this.b;
        // the primary key may only be set while the object is being created
        if (!state.underConstruction) {
            throw DocumentHelper.createRealmException(state.realm, "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @Override
    public final void realmSet$projectId(String value) {
        ProxyState<DRStatusEdit> state = this.b;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (value == null) {
                row.getTable().I(a_5.g, row.getObjectKey());
                return;
            }
            row.getTable().J(a_5.g, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        if (value == null) {
            this.b.row.setNull(a_5.g);
            return;
        }
        this.b.row.setString(a_5.g, value);
    }

    @Override
    public final void realmSet$status(String value) {
        ProxyState<DRStatusEdit> state = this.b;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (value == null) {
                row.getTable().I(a_5.i, row.getObjectKey());
                return;
            }
            row.getTable().J(a_5.i, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        if (value == null) {
            this.b.row.setNull(a_5.i);
            return;
        }
        this.b.row.setString(a_5.i, value);
    }

    /**
     * A null clears the column; otherwise the int value is stored in the long column.
     */
    @Override
    public final void realmSet$statusChangeType(Integer value) {
        ProxyState<DRStatusEdit> state = this.b;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (value == null) {
                row.getTable().I(a_5.h, row.getObjectKey());
                return;
            }
            row.getTable().H(a_5.h, row.getObjectKey(), value.intValue());
            return;
        }
        state.realm.checkIfValid();
        ProxyState<DRStatusEdit> currentState = this.b;
        if (value == null) {
            currentState.row.setNull(a_5.h);
            return;
        }
        currentState.row.setLong(a_5.h, value.intValue());
    }

    /**
     * No null branch is needed, since a primitive long cannot be null; the same default-value rule
     * as the other setters applies during construction.
     */
    @Override
    public final void realmSet$timeStamp(long value) {
        ProxyState<DRStatusEdit> state = this.b;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            row.getTable().H(a_5.f, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        this.b.row.setLong(a_5.f, value);
    }

    /**
     * An invalid object prints a fixed text without touching the row; otherwise every field is
     * listed in schema order, with null fields shown as the word null.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return DocumentHelper.appendAndBuild(new StringBuilder("DRStatusEdit = proxy[{primaryKey:").append(realmGet$primaryKey())
                .append("},{timeStamp:").append(realmGet$timeStamp()).append("},{projectId:")
                .append(realmGet$projectId() != null ? realmGet$projectId() : "null").append("},{statusChangeType:")
                .append(realmGet$statusChangeType() != null ? (Object) realmGet$statusChangeType() : "null")
                .append("},{status:").append(realmGet$status() != null ? realmGet$status() : "null").append("},{drId:")
                .append(realmGet$drId() != null ? realmGet$drId() : "null").append("},{id:")
                .append(realmGet$id() != null ? realmGet$id() : "null").append("},{groupID:"),
                realmGet$groupID() != null ? realmGet$groupID() : "null", "}]");
    }

    /**
     * Returns b, which stays null until the context has been injected.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return b;
    }

    /**
     * Column keys of the DRStatusEdit table.
     */
    public static final class a_2 extends ColumnInfo {
        /**
         * Column keys in schema order: e primaryKey, f timeStamp, g projectId, h statusChangeType,
         * i status, j drId, k id, l groupID.
         */
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;

        /**
         * Looks up each column by name in the DRStatusEdit object schema; the count 8 passed to
         * super matches the eight lookups.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DRStatusEdit");
            e = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            f = addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
            g = addColumnDetails("projectId", "projectId", objectSchemaInfo);
            h = addColumnDetails("statusChangeType", "statusChangeType", objectSchemaInfo);
            i = addColumnDetails("status", "status", objectSchemaInfo);
            j = addColumnDetails("drId", "drId", objectSchemaInfo);
            k = addColumnDetails("id", "id", objectSchemaInfo);
            l = addColumnDetails("groupID", "groupID", objectSchemaInfo);
        }

        /**
         * Copies all eight keys; both arguments must be a_2 instances, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            x4_2.a_2 src = (x4_2.a_2) rawSrc;
            x4_2.a_2 dst = (x4_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
        }
    }
}
