/*
 * Maps DRCommentEdit objects onto rows of a seven-column Realm table: a string primary key, an
 * integer timeStamp and five nullable-looking string columns. The static block builds the table
 * schema, a_2 resolves each column's key by name, and every row access goes through those keys. Z
 * copies or updates one object through OsObjectBuilder, c0 and d0 write columns straight into the
 * native table by row key, and b0 makes a detached copy. A proxy gets its realm, row and column
 * info from the thread-local context BaseRealm.m, which must be filled before the proxy is built
 * and cleared afterwards; L reads it once per instance.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DRCommentEdit;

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

public final class j4_2 extends DRCommentEdit implements RealmObjectProxy {
    /**
     * Schema of the DRCommentEdit table, built once in the static block and shared by every
     * instance.
     */
    public static final OsObjectSchemaInfo c;

    /** Column keys of the DRCommentEdit table. */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;

        public a_2(OsSchemaInfo schemaInfo) {
            // Seven matches the number of columns looked up below.
            super(7, true);
            // Every lookup below reads from the DRCommentEdit entry of the given schema, so the
            // keys belong to that one table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DRCommentEdit");
            this.e = a("primaryKey", "primaryKey", objectSchemaInfo);
            this.f = a("timeStamp", "timeStamp", objectSchemaInfo);
            this.g = a("id", "id", objectSchemaInfo);
            this.h = a("groupID", "groupID", objectSchemaInfo);
            this.i = a("stringValue", "stringValue", objectSchemaInfo);
            this.j = a("drId", "drId", objectSchemaInfo);
            this.k = a("projectId", "projectId", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo source, ColumnInfo target) {
            a_2 sourceInfo = (a_2) source;
            a_2 targetInfo = (a_2) target;
            targetInfo.e = sourceInfo.e;
            targetInfo.f = sourceInfo.f;
            targetInfo.g = sourceInfo.g;
            targetInfo.h = sourceInfo.h;
            targetInfo.i = sourceInfo.i;
            targetInfo.j = sourceInfo.j;
            targetInfo.k = sourceInfo.k;
        }
    }

    /**
     * Column keys for this proxy, taken from the object context in L.
     */
    public a_2 a_5;
    /**
     * Per-instance state filled in L: e is the realm, c is the row, and b and f decide how setters
     * write.
     */
    public ProxyState<DRCommentEdit> b;

    static {
        // Seven properties are declared, one for each column that a_2 resolves.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(7, "DRCommentEdit");
        RealmFieldType stringType = RealmFieldType.STRING;
        // Only primaryKey gets true as its first flag; primaryKey and timeStamp get true as the
        // last flag, while the other string columns get false.
        builder.b("primaryKey", stringType, true, false, true);
        builder.b("timeStamp", RealmFieldType.INTEGER, false, false, true);
        builder.b("id", stringType, false, false, false);
        builder.b("groupID", stringType, false, false, false);
        builder.b("stringValue", stringType, false, false, false);
        builder.b("drId", stringType, false, false, false);
        builder.b("projectId", stringType, false, false, false);
        c = builder.d();
    }

    public j4_2() {
        this.b.c();
    }

    /**
     * Copies the object into the Realm, or updates the existing row with the same primary key
     * when update is set. Objects already managed by the same Realm are returned as they are.
     */
    public static DRCommentEdit Z(Realm realm, a_2 columnInfo, DRCommentEdit object, boolean update, HashMap map, Set flags) {
        // Frozen objects skip this shortcut, so they are always copied even when they live in the
        // same file.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.u().e != null) {
                BaseRealm baseRealm = realmObjectProxy.u().e;
                // Comparing field b of both realms, an object from another realm instance with a
                // different b is rejected rather than copied.
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The map records objects already copied during this call chain, so an object reached
        // twice yields one proxy.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(object);
        if (cachedProxy != null) {
            return (DRCommentEdit) cachedProxy;
        }
        j4_2 proxy = null;
        if (update) {
            Table table = realm.W(DRCommentEdit.class);
            // Looks up the row whose primaryKey equals the object's key; -1 means no such row
            // exists.
            long rowKey = table.i(columnInfo.e, object.realmGet$primaryKey());
            if (rowKey != -1) {
                try {
                    // Loads the realm, found row and column info into the thread-local context so
                    // the new proxy's L picks them up; the finally block clears it even if
                    // construction throws.
                    objectContext.b(realm, table.t(rowKey), columnInfo, false, Collections.emptyList());
                    proxy = new j4_2();
                    map.put(object, proxy);
                } finally {
                    objectContext.a();
                }
            } else {
                // No row with that key exists, so the update request falls back to inserting a new
                // row.
                update = false;
            }
        }
        // Update path: every column, including the unchanged primary key, is written from the
        // source object into the existing row.
        if (update) {
            Table table = realm.W(DRCommentEdit.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
            osObjectBuilder.t(columnInfo.e, object.realmGet$primaryKey());
            osObjectBuilder.l(columnInfo.f, Long.valueOf(object.realmGet$timeStamp()));
            osObjectBuilder.t(columnInfo.g, object.realmGet$id());
            osObjectBuilder.t(columnInfo.h, object.realmGet$groupID());
            osObjectBuilder.t(columnInfo.i, object.realmGet$stringValue());
            osObjectBuilder.t(columnInfo.j, object.realmGet$drId());
            osObjectBuilder.t(columnInfo.k, object.realmGet$projectId());
            // Applies the builder's values to the row found above; the proxy already created
            // points at that row.
            osObjectBuilder.y();
        } else {
            RealmObjectProxy existingProxy = (RealmObjectProxy) map.get(object);
            if (existingProxy != null) {
                return (DRCommentEdit) existingProxy;
            }
            Table table = realm.W(DRCommentEdit.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
            osObjectBuilder.t(columnInfo.e, object.realmGet$primaryKey());
            osObjectBuilder.l(columnInfo.f, Long.valueOf(object.realmGet$timeStamp()));
            osObjectBuilder.t(columnInfo.g, object.realmGet$id());
            osObjectBuilder.t(columnInfo.h, object.realmGet$groupID());
            osObjectBuilder.t(columnInfo.i, object.realmGet$stringValue());
            osObjectBuilder.t(columnInfo.j, object.realmGet$drId());
            osObjectBuilder.t(columnInfo.k, object.realmGet$projectId());
            // Creates the new row from the collected values and returns it so a proxy can be bound
            // to it.
            UncheckedRow row = osObjectBuilder.x();
            BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            // Column info comes from the realm's schema here, not from the columnInfo argument;
            // both describe the same table.
            newObjectContext.b(realm, row, realm.n.e(DRCommentEdit.class), false, Collections.emptyList());
            proxy = new j4_2();
            newObjectContext.a();
            map.put(object, proxy);
        }
        // Null only if update stayed true but no proxy was made, which the code above does not
        // allow.
        return proxy;
    }

    /** Makes an unmanaged copy of the object, reusing copies already made at a smaller depth. */
    public static DRCommentEdit b0(DRCommentEdit object, int depth, HashMap map) {
        DRCommentEdit unmanagedObject;
        if (depth > Integer.MAX_VALUE || object == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(object);
        // First visit: a fresh unmanaged object is registered before its fields are filled.
        if (cacheData == null) {
            unmanagedObject = new DRCommentEdit();
            map.put(object, new RealmObjectProxy.CacheData<>(depth, unmanagedObject));
        } else if (depth >= cacheData.a) {
            return (DRCommentEdit) cacheData.b;
        } else {
            // Requested at a smaller depth than cached, for example 0 against 2, so the recorded
            // depth drops to 0 and the same object is filled again.
            DRCommentEdit cachedObject = (DRCommentEdit) cacheData.b;
            cacheData.a = depth;
            unmanagedObject = cachedObject;
        }
        Realm realm = (Realm) ((RealmObjectProxy) object).u().e;
        // All seven fields are plain values, so the copy needs no recursion and depth only affects
        // the cache.
        unmanagedObject.realmSet$primaryKey(object.realmGet$primaryKey());
        unmanagedObject.realmSet$timeStamp(object.realmGet$timeStamp());
        unmanagedObject.realmSet$id(object.realmGet$id());
        unmanagedObject.realmSet$groupID(object.realmGet$groupID());
        unmanagedObject.realmSet$stringValue(object.realmGet$stringValue());
        unmanagedObject.realmSet$drId(object.realmGet$drId());
        unmanagedObject.realmSet$projectId(object.realmGet$projectId());
        return unmanagedObject;
    }

    /**
     * Resolves column keys for this table from the given schema.
     */
    public static a_2 a0(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    /** Writes the object into its row, creating the row for its primary key if needed, and returns the row key. */
    public static long c0(Realm realm, DRCommentEdit object, HashMap map) {
        // An object already managed by this realm file keeps its row: only its row key is returned
        // and nothing is written.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.u().c.P();
            }
        }
        Table table = realm.W(DRCommentEdit.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(DRCommentEdit.class);
        long primaryKeyColumn = columnInfo.e;
        String primaryKey = object.realmGet$primaryKey();
        // A null primary key skips the search and goes straight to creating a row with a null key.
        long nativeFindFirstString = primaryKey != null ? Table.nativeFindFirstString(tableNativePtr, primaryKeyColumn, primaryKey) : -1;
        // Existing rows are reused and overwritten, so calling this twice with the same key leaves
        // one row holding the latest values.
        long rowKey = nativeFindFirstString == -1 ? OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, primaryKey) : nativeFindFirstString;
        // Records the row key before the columns are written so other writes in the same call can
        // find it.
        map.put(object, Long.valueOf(rowKey));
        // timeStamp is a primitive long and is written without a null check.
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowKey, object.realmGet$timeStamp(), false);
        String id = object.realmGet$id();
        // Each string column is either set or explicitly nulled, so a value left in a reused row
        // never survives a null in the source.
        if (id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowKey, id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowKey, false);
        }
        String groupID = object.realmGet$groupID();
        if (groupID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowKey, groupID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowKey, false);
        }
        String stringValue = object.realmGet$stringValue();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowKey, stringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowKey, false);
        }
        String drId = object.realmGet$drId();
        if (drId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowKey, drId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowKey, false);
        }
        String projectId = object.realmGet$projectId();
        if (projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowKey, projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowKey, false);
        }
        return rowKey;
    }

    /** Writes every object of the iterator like c0, skipping objects already in the map. */
    public static void d0(Realm realm, Iterator iterator, HashMap map) {
        Table table = realm.W(DRCommentEdit.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(DRCommentEdit.class);
        long primaryKeyColumn = columnInfo.e;
        while (iterator.hasNext()) {
            DRCommentEdit object = (DRCommentEdit) iterator.next();
            // Objects already in the map were written earlier, so a duplicate in the iterator is
            // written once.
            if (!map.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    // A proxy from this realm file is recorded with its own row key and nothing is
                    // written for it.
                    if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                        map.put(object, Long.valueOf(realmObjectProxy.u().c.P()));
                        continue;
                    }
                }
                String primaryKey = object.realmGet$primaryKey();
                long rowKey;
                if (primaryKey != null) {
                    // Same lookup as c0: search by string key, or treat a null key as not found.
                    rowKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumn, primaryKey);
                } else {
                    rowKey = -1;
                }
                if (rowKey == -1) {
                    // No existing row, so one is created holding the primary key; the other
                    // columns are filled below.
                    rowKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, primaryKey);
                }
                map.put(object, Long.valueOf(rowKey));
                // From here the writes mirror c0, including explicit nulls that clear old values
                // in reused rows.
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowKey, object.realmGet$timeStamp(), false);
                String id = object.realmGet$id();
                if (id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowKey, id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowKey, false);
                }
                String groupID = object.realmGet$groupID();
                if (groupID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowKey, groupID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowKey, false);
                }
                String stringValue = object.realmGet$stringValue();
                if (stringValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowKey, stringValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowKey, false);
                }
                String drId = object.realmGet$drId();
                if (drId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowKey, drId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowKey, false);
                }
                String projectId = object.realmGet$projectId();
                if (projectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowKey, projectId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowKey, false);
                }
            }
        }
    }

    @Override
    public final void L() {
        if (this.b == null) {
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            // The context must already hold this table's a_2, otherwise this cast fails.
            this.a_5 = (a_2) objectContext.c;
            ProxyState<DRCommentEdit> proxyState = new ProxyState<>(this);
            this.b = proxyState;
            // Copies realm, row and the two flags from the context into the proxy state; setters
            // later branch on b and f.
            proxyState.e = objectContext.a;
            proxyState.c = objectContext.b;
            proxyState.f = objectContext.d;
            proxyState.g = objectContext.e;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            j4_2 other = (j4_2) obj;
            BaseRealm realm = this.b.e;
            BaseRealm otherRealm = other.b.e;
            String path = realm.c.c;
            String otherPath = otherRealm.c.c;
            // A null path equals only another null path; the table name check below follows the
            // same rule.
            if (path == null ? otherPath != null : !path.equals(otherPath)) {
                return false;
            }
            // Proxies from the same file but at different version IDs are not equal, even for the
            // same row.
            if (realm.p() != otherRealm.p() || !realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                return false;
            }
            String tableName = this.b.c.c().r();
            String otherTableName = other.b.c.c().r();
            if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
                return false;
            }
            // Row keys are compared last, after path and table have matched.
            if (this.b.c.P() == other.b.c.P()) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ProxyState<DRCommentEdit> proxyState = this.b;
        String path = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowKey = this.b.c.P();
        int i = 0;
        int hashCode = (527 + (path != null ? path.hashCode() : 0)) * 31;
        if (tableName != null) {
            i = tableName.hashCode();
        }
        // The row key's high and low 32 bits are XORed before the int cast so both halves affect
        // the hash.
        return ((hashCode + i) * 31) + ((int) ((rowKey >>> 32) ^ rowKey));
    }

    @Override
    public final String realmGet$drId() {
        // d is called on the realm before every read from the row.
        this.b.e.d();
        // K reads the string stored in column j of this proxy's row.
        return this.b.c.K(this.a_5.j);
    }

    @Override
    public final String realmGet$groupID() {
        this.b.e.d();
        return this.b.c.K(this.a_5.h);
    }

    @Override
    public final String realmGet$id() {
        this.b.e.d();
        return this.b.c.K(this.a_5.g);
    }

    @Override
    public final String realmGet$primaryKey() {
        this.b.e.d();
        return this.b.c.K(this.a_5.e);
    }

    @Override
    public final String realmGet$projectId() {
        this.b.e.d();
        return this.b.c.K(this.a_5.k);
    }

    @Override
    public final String realmGet$stringValue() {
        this.b.e.d();
        return this.b.c.K(this.a_5.i);
    }

    @Override
    public final long realmGet$timeStamp() {
        this.b.e.d();
        // A reads the long in the timeStamp column; the other getters read strings with K.
        return this.b.c.A(this.a_5.f);
    }

    @Override
    public final void realmSet$drId(String str) {
        ProxyState<DRCommentEdit> proxyState = this.b;
        // When b is false the write goes through the row directly, after the realm's d check.
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                // A null argument clears the column with k instead of storing a string.
                this.b.c.k(this.a_5.j);
            } else {
                this.b.c.a(this.a_5.j, str);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                // This path writes through the table by the row's key rather than through the row
                // itself.
                row.c().I(this.a_5.j, row.P());
            } else {
                row.c().J(this.a_5.j, row.P(), str);
            }
        }
    }

    @Override
    public final void realmSet$groupID(String str) {
        ProxyState<DRCommentEdit> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.b.c.k(this.a_5.h);
            } else {
                this.b.c.a(this.a_5.h, str);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(this.a_5.h, row.P());
            } else {
                row.c().J(this.a_5.h, row.P(), str);
            }
        }
    }

    @Override
    public final void realmSet$id(String str) {
        ProxyState<DRCommentEdit> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.b.c.k(this.a_5.g);
            } else {
                this.b.c.a(this.a_5.g, str);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(this.a_5.g, row.P());
            } else {
                row.c().J(this.a_5.g, row.P(), str);
            }
        }
    }

    @Override
    public final void realmSet$primaryKey(String str) {
        ProxyState<DRCommentEdit> proxyState = this.b;
        // The primary key can only be set while b is true, and even then nothing is written; at
        // any other time this throws.
        if (!proxyState.b) {
            // Changing the key would break the key-to-row lookup that Z, c0 and d0 rely on.
            throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @Override
    public final void realmSet$projectId(String str) {
        ProxyState<DRCommentEdit> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.b.c.k(this.a_5.k);
            } else {
                this.b.c.a(this.a_5.k, str);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(this.a_5.k, row.P());
            } else {
                row.c().J(this.a_5.k, row.P(), str);
            }
        }
    }

    @Override
    public final void realmSet$stringValue(String str) {
        ProxyState<DRCommentEdit> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.b.c.k(this.a_5.i);
            } else {
                this.b.c.a(this.a_5.i, str);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(this.a_5.i, row.P());
            } else {
                row.c().J(this.a_5.i, row.P(), str);
            }
        }
    }

    @Override
    public final void realmSet$timeStamp(long j) {
        ProxyState<DRCommentEdit> proxyState = this.b;
        // Same pattern as the string setters, but a long cannot be null, so there is no clearing
        // branch.
        if (!proxyState.b) {
            proxyState.e.d();
            this.b.c.f(this.a_5.f, j);
        } else if (proxyState.f) {
            Row row = proxyState.c;
            // H writes the long by column key and row key through the table.
            row.c().H(this.a_5.f, row.P(), j);
        }
    }

    @Override
    public final String toString() {
        // A deleted or closed object prints a fixed marker and no getter is called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("DRCommentEdit = proxy[{primaryKey:");
        sb.append(realmGet$primaryKey());
        sb.append("},{timeStamp:");
        sb.append(realmGet$timeStamp());
        sb.append("},{id:");
        // Each getter is called twice here; a null string is shown as the text null.
        sb.append(realmGet$id() != null ? realmGet$id() : "null");
        sb.append("},{groupID:");
        sb.append(realmGet$groupID() != null ? realmGet$groupID() : "null");
        sb.append("},{stringValue:");
        sb.append(realmGet$stringValue() != null ? realmGet$stringValue() : "null");
        sb.append("},{drId:");
        sb.append(realmGet$drId() != null ? realmGet$drId() : "null");
        sb.append("},{projectId:");
        // Appends the last field and the closing brackets, then returns the finished string.
        return DocumentHelper.appendAndBuild(sb, realmGet$projectId() != null ? realmGet$projectId() : "null", "}]");
    }

    @Override
    public final ProxyState<?> u() {
        return this.b;
    }
}
