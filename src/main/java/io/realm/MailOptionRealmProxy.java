/*
 * Backs MailOption objects stored in a Realm by overriding its six String accessors, so that reads
 * and writes go to a table row instead of Java fields. A static schema describes six String
 * columns, and MailOptionColumnInfo holds the column indices that every accessor and static helper
 * passes to the row or table. Each proxy gets its state from a context object read from
 * BaseRealm.m, which copyOrUpdate fills just before calling the constructor and which L() copies
 * into proxyState. The static helpers copy a plain object into the Realm (copyOrUpdate), write it
 * through native table calls keyed by primaryKey (insertOrUpdate, insertOrUpdateAll), or copy a
 * managed object back out (createDetachedCopy).
 */
package io.realm;

import app.error.DocumentHelper;

import com.oracle.aconex.data.mail.models.MailOption;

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
 * The RealmProxy class for model {@link com.oracle.aconex.data.mail.models.MailOption}.
 */
@SuppressWarnings("all")
public final class MailOptionRealmProxy extends MailOption
        implements RealmObjectProxy {

    /**
     * Set by L() from the context's c field. Every accessor indexes the row with the values held
     * here, so they must belong to the same table as the row.
     */
    public MailOptionColumnInfo columnInfo;
    /**
     * Stays null until L() runs. L() returns early once it is set, so the context is copied only
     * once per proxy.
     */
    public ProxyState<MailOption> proxyState;

    /**
     * Holds one long per persisted column, looked up by name in the MailOption schema. The
     * getters, setters and static writers pass these values as the column argument. A new column
     * needs a field here, a lookup in the constructor and a copy line in b().
     */
    public static final class MailOptionColumnInfo extends ColumnInfo {
        public long idIndex;
        public long optionIndex;
        public long primaryKeyIndex;
        public long projectIdIndex;
        public long parentMailTypeIdIndex;
        public long mailOptionOfTypeIndex;

        public MailOptionColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 6 matches the six a(...) lookups below; change both together.
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailOption");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.optionIndex = a("option", "option", objectSchemaInfo);
            this.primaryKeyIndex = a("primaryKey", "primaryKey", objectSchemaInfo);
            this.projectIdIndex = a("projectId", "projectId", objectSchemaInfo);
            this.parentMailTypeIdIndex = a("parentMailTypeId", "parentMailTypeId", objectSchemaInfo);
            this.mailOptionOfTypeIndex = a("mailOptionOfType", "mailOptionOfType", objectSchemaInfo);
        }

        /**
         * Copies every index from one column info to another. Both casts throw ClassCastException
         * if either argument is a different ColumnInfo subclass. A new index field must also be
         * copied here, or dst keeps its old value.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MailOptionColumnInfo src = (MailOptionColumnInfo) rawSrc;
            final MailOptionColumnInfo dst = (MailOptionColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.optionIndex = src.optionIndex;
            dst.primaryKeyIndex = src.primaryKeyIndex;
            dst.projectIdIndex = src.projectIdIndex;
            dst.parentMailTypeIdIndex = src.parentMailTypeIdIndex;
            dst.mailOptionOfTypeIndex = src.mailOptionOfTypeIndex;
        }
    }

    /**
     * Built once in the static block, listing the same six columns in the same order as
     * MailOptionColumnInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(6, "MailOption");
        builder.b("id", RealmFieldType.STRING, false, false, false);
        builder.b("option", RealmFieldType.STRING, false, false, false);
        // primaryKey is the only property registered with the third flag true. It is also the
        // column that copyOrUpdate and insertOrUpdate search to find an existing row.
        builder.b("primaryKey", RealmFieldType.STRING, true, false, false);
        builder.b("projectId", RealmFieldType.STRING, false, false, false);
        builder.b("parentMailTypeId", RealmFieldType.STRING, false, false, false);
        builder.b("mailOptionOfType", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.d();
    }

    public MailOptionRealmProxy() {
        proxyState.c();
    }

    /**
     * Moves the context prepared by the caller into a new ProxyState, and the early return keeps
     * an existing state from being replaced. params.c is cast to MailOptionColumnInfo, so the
     * context must have been filled with this class's column info, as both construction sites in
     * copyOrUpdate do.
     */
    @Override
    public final void L() {
        if (proxyState != null) {
            return;
        }

        BaseRealm.RealmObjectContext params = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (MailOptionColumnInfo) params.c;
        ProxyState<MailOption> resetProxyState = new ProxyState<>(this);
        proxyState = resetProxyState;
        resetProxyState.e = params.a;
        resetProxyState.c = params.b;
        resetProxyState.f = params.d;
        resetProxyState.g = params.e;
    }

    /**
     * Every getter follows one pattern: it calls proxyState.e.d() and then reads its own column
     * from proxyState.c through K. This means proxyState, set by L(), must exist before any
     * accessor runs. A stored null comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$id() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.idIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$option() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.optionIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$primaryKey() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.primaryKeyIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$projectId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.projectIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$parentMailTypeId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.parentMailTypeIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$mailOptionOfType() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.mailOptionOfTypeIndex);
    }

    /**
     * Setters take one of two paths. When proxyState.b is true, the write goes through the table
     * from row.c() at row.P(), and it is dropped entirely if proxyState.f is false. Otherwise
     * proxyState.e.d() runs first and the value is written through the row itself. The other
     * non-key setters repeat this shape with their own index.
     */
    @Override
    public final void realmSet$id(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.idIndex, row.P());
            } else {
                row.c().J(columnInfo.idIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.idIndex);
            return;
        }
        proxyState.c.a(columnInfo.idIndex, value);
    }

    @Override
    public final void realmSet$option(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.optionIndex, row.P());
            } else {
                row.c().J(columnInfo.optionIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.optionIndex);
            return;
        }
        proxyState.c.a(columnInfo.optionIndex, value);
    }

    /**
     * Unlike the other setters, this one never writes on either path. When proxyState.b is true
     * the value is ignored; otherwise the call throws the exception from
     * DocumentHelper.createRealmException, even if value equals the stored key.
     */
    @Override
    public final void realmSet$primaryKey(String value) {
        if (proxyState.b) {
            // The primary key is only written while the object is under construction.
            return;
        }
        throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @Override
    public final void realmSet$projectId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.projectIdIndex, row.P());
            } else {
                row.c().J(columnInfo.projectIdIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.projectIdIndex);
            return;
        }
        proxyState.c.a(columnInfo.projectIdIndex, value);
    }

    @Override
    public final void realmSet$parentMailTypeId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.parentMailTypeIdIndex, row.P());
            } else {
                row.c().J(columnInfo.parentMailTypeIdIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.parentMailTypeIdIndex);
            return;
        }
        proxyState.c.a(columnInfo.parentMailTypeIdIndex, value);
    }

    @Override
    public final void realmSet$mailOptionOfType(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.mailOptionOfTypeIndex, row.P());
            } else {
                row.c().J(columnInfo.mailOptionOfTypeIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.mailOptionOfTypeIndex);
            return;
        }
        proxyState.c.a(columnInfo.mailOptionOfTypeIndex, value);
    }

    /**
     * Each call builds a new MailOptionColumnInfo from the given schema.
     */
    public static MailOptionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MailOptionColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed MailOption for object. It returns object unchanged when it is already live
     * in this realm, reuses a copy made earlier through the cache, updates the row whose
     * primaryKey matches when update is true, and otherwise creates a new row.
     */
    @SuppressWarnings("cast")
    public static MailOption copyOrUpdate(Realm realm, MailOptionColumnInfo columnInfo, MailOption object, boolean update, HashMap cache, Set imports) {
        // A non-frozen proxy whose realm has a different b value is rejected with
        // IllegalArgumentException; one whose realm has an equal c.c is returned as is. Frozen and
        // plain objects skip this check and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The cache maps each source object to the proxy already made for it, so an object reached
        // twice is stored once and both references share one proxy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (MailOption) cachedRealmObject;
        }

        MailOption realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.W(MailOption.class);
            long pkColumnIndex = columnInfo.primaryKeyIndex;
            String value = object.realmGet$primaryKey();
            long rowIndex;
            // The key lookup uses h for a null key and i for a string, and -1 means no row
            // matched. Example: with update true and key k1 absent, the lookup gives -1, canUpdate
            // becomes false and a new row is created; if k1 is in row 5, row 5 is wrapped and
            // overwritten.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                // The context is filled right before the constructor so that L() can read it. a()
                // sits in finally so it runs even if construction throws.
                try {
                    threadState.b(realm, table.t(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new MailOptionRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    threadState.a();
                }
            } else {
                canUpdate = false;
            }
        }

        // The proxy was created and cached before this write, so it already points at the row that
        // builder.y() overwrites with all six values, primaryKey included.
        if (canUpdate) {
            OsObjectBuilder builder = new OsObjectBuilder(realm.W(MailOption.class), imports);
            builder.t(columnInfo.idIndex, object.realmGet$id());
            builder.t(columnInfo.optionIndex, object.realmGet$option());
            builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
            builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
            builder.t(columnInfo.parentMailTypeIdIndex, object.realmGet$parentMailTypeId());
            builder.t(columnInfo.mailOptionOfTypeIndex, object.realmGet$mailOptionOfType());
            builder.y();
        } else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                realmObject = (MailOption) cachedCopy;
            } else {
                OsObjectBuilder builder = new OsObjectBuilder(realm.W(MailOption.class), imports);

                // Add all non-"object reference" fields
                builder.t(columnInfo.idIndex, object.realmGet$id());
                builder.t(columnInfo.optionIndex, object.realmGet$option());
                builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
                builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
                builder.t(columnInfo.parentMailTypeIdIndex, object.realmGet$parentMailTypeId());
                builder.t(columnInfo.mailOptionOfTypeIndex, object.realmGet$mailOptionOfType());

                // Create the underlying object and cache it
                UncheckedRow row = builder.x();
                // Here the context takes its column info from realm.n.e(MailOption.class) rather
                // than the columnInfo parameter. The new proxy is cached so that later references
                // to the same source reuse it.
                BaseRealm.RealmObjectContext localState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                localState.b(realm, row, realm.n.e(MailOption.class), false, Collections.<String> emptyList());
                realmObject = new MailOptionRealmProxy();
                localState.a();
                cache.put(object, realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Copies a managed object into a new plain MailOption, and returns null for a null input. The
     * cache maps each managed object to a CacheData pair of the depth it was copied at and the
     * plain copy, so each object gets a single plain instance per cache.
     */
    public static MailOption createDetachedCopy(MailOption realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        MailOption unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MailOption();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: a first visit at depth 2 stores (2, copy). A later visit at depth 3 returns
            // that copy without copying. A visit at depth 1 reuses the same instance, lowers the
            // stored depth to 1 and copies the fields again.
            if (currentDepth >= cachedObject.a) {
                return (MailOption) cachedObject.b;
            } else {
                unmanagedObject = (MailOption) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;

        // Deep copy of all fields.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$option(realmObject.realmGet$option());
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        unmanagedObject.realmSet$parentMailTypeId(realmObject.realmGet$parentMailTypeId());
        unmanagedObject.realmSet$mailOptionOfType(realmObject.realmGet$mailOptionOfType());

        return unmanagedObject;
    }

    /**
     * Writes object straight into the table without creating a proxy and returns its row index. It
     * finds the row by primaryKey or creates one with that key, then overwrites the five other
     * columns.
     */
    public static long insertOrUpdate(Realm realm, MailOption object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by this realm is not written again; its current row index
            // is returned.
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(MailOption.class);
        long tableNativePtr = table.a_5;
        MailOptionColumnInfo columnInfo = (MailOptionColumnInfo) realm.n.e(MailOption.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // No row with this primary key yet
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Unlike copyOrUpdate, the cache here stores the row index rather than a proxy. The
        // primary key column is not written afterwards because the row was found or created with
        // that key.
        cache.put(object, rowIndex);
        String idValue = object.realmGet$id();
        // Each remaining column gets nativeSetNull for null and nativeSetString otherwise, so a
        // null in the source clears whatever the found row held.
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String optionValue = object.realmGet$option();
        if (optionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optionIndex, rowIndex, optionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.optionIndex, rowIndex, false);
        }
        String projectIdValue = object.realmGet$projectId();
        if (projectIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, projectIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
        }
        String parentMailTypeIdValue = object.realmGet$parentMailTypeId();
        if (parentMailTypeIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentMailTypeIdIndex, rowIndex, parentMailTypeIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentMailTypeIdIndex, rowIndex, false);
        }
        String mailOptionOfTypeValue = object.realmGet$mailOptionOfType();
        if (mailOptionOfTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailOptionOfTypeIndex, rowIndex, mailOptionOfTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mailOptionOfTypeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Looks up the table, its native pointer and the column info once for the whole loop, then
     * handles each object the same way insertOrUpdate does, without returning row indexes.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(MailOption.class);
        long tableNativePtr = table.a_5;
        MailOptionColumnInfo columnInfo = (MailOptionColumnInfo) realm.n.e(MailOption.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        while (objects.hasNext()) {
            MailOption object = (MailOption) objects.next();
            // An object already in the cache is skipped, whether it came from earlier in this
            // iterator or from an earlier call sharing the map, so repeated objects are written
            // once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    // A managed object from this realm is recorded with its existing row index and
                    // not written.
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
            if (rowIndex == -1L) {
                // No row with this primary key yet
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String idValue = object.realmGet$id();
            if (idValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }
            String optionValue = object.realmGet$option();
            if (optionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.optionIndex, rowIndex, optionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.optionIndex, rowIndex, false);
            }
            String projectIdValue = object.realmGet$projectId();
            if (projectIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, projectIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
            }
            String parentMailTypeIdValue = object.realmGet$parentMailTypeId();
            if (parentMailTypeIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parentMailTypeIdIndex, rowIndex, parentMailTypeIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parentMailTypeIdIndex, rowIndex, false);
            }
            String mailOptionOfTypeValue = object.realmGet$mailOptionOfType();
            if (mailOptionOfTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mailOptionOfTypeIndex, rowIndex, mailOptionOfTypeValue, false);
                // continue skips the null write that follows for this column.
                continue;
            }
            Table.nativeSetNull(tableNativePtr, columnInfo.mailOptionOfTypeIndex, rowIndex, false);
        }
    }

    /**
     * Returns Invalid object when RealmObject.isValid fails. Otherwise it lists every field in
     * schema order, printing null for missing values, e.g. MailOption =
     * proxy[{id:a1},{option:null},{primaryKey:k1},{projectId:p1},{parentMailTypeId:null},{mailOptionOfType:null}].
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MailOption = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{option:");
        stringBuilder.append(realmGet$option() != null ? realmGet$option() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentMailTypeId:");
        stringBuilder.append(realmGet$parentMailTypeId() != null ? realmGet$parentMailTypeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mailOptionOfType:");
        stringBuilder.append(realmGet$mailOptionOfType() != null ? realmGet$mailOptionOfType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState to the static helpers, which read its e and c fields to compare realms
     * and take the row index.
     */
    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

    /**
     * Combines realm c.c, table name and row index using the 17/31 scheme. The long row index is
     * folded to an int by XOR of its two halves, so row 5 adds 5. equals also compares p() and the
     * version ID, so two proxies of one row at different versions are unequal but share a hash
     * code, which the hashCode contract allows.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires an exact class match, so a plain MailOption never equals a proxy, even with the
        // same field values.
        if (MailOptionRealmProxy.class != o.getClass()) return false;

        MailOptionRealmProxy aMailOption = (MailOptionRealmProxy)o;

        String path = proxyState.e.c.c;
        String otherPath = aMailOption.proxyState.e.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.e.p() != aMailOption.proxyState.e.p()) return false;

        // Proxies of the same row read at different versions of the realm compare unequal here.
        if (!proxyState.e.e.getVersionID().equals(aMailOption.proxyState.e.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.c().r();
        String otherTableName = aMailOption.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared only after realm and table match, since the same index in
        // another table is a different object.
        if (proxyState.c.P() != aMailOption.proxyState.c.P()) return false;

        return true;
    }

}
