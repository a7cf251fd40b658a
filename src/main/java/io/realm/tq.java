/*
 * Persists MailSelectedSingleValueSubject values as rows of a four-column string table whose key
 * column is primaryKey. A proxy instance gets its state from L(), which copies values out of the
 * context held in BaseRealm.m. copyOrUpdate fills that context before each `new tq()` and resets
 * it afterwards. Accessors read and write the proxy's row through the column indices kept in a_2.
 * Static helpers copy unmanaged objects in, either through an OsObjectBuilder or through direct
 * native table calls, and createDetachedCopy copies them back out. Each helper keys its cache on
 * the source object. Equality and hashing use the realm path, table name and row index rather than
 * field values.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedSingleValueSubject;

import common.ProxyHelpers;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Realm proxy that persists {@link MailSelectedSingleValueSubject} objects.
 */
public final class tq extends MailSelectedSingleValueSubject
        implements RealmObjectProxy {

    /**
     * Stays null until L() runs; every accessor, hashCode and equals dereference it, so they
     * assume L() has already been called.
     */
    public ProxyState<MailSelectedSingleValueSubject> proxyState;
    /**
     * Column indices for this object's table, taken from the same context as proxyState; the
     * accessors read every index from here.
     */
    public tq.a_2 columnInfo;

    public tq() {
        proxyState.c();
    }

    /**
     * Idempotent: a second call returns early, so state captured the first time is never replaced
     * by a later context.
     */
    @Override
    public final void L() {
        if (proxyState != null) {
            return;
        }
        // The context must already hold this object's realm, row and column info; copyOrUpdate
        // sets it up before constructing a tq and resets it right after.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        columnInfo = (tq.a_2) context.c;
        // proxyState is assigned before its fields are filled; the four values copied below come
        // from the context's a, b, d and e slots in that order.
        ProxyState<MailSelectedSingleValueSubject> state = new ProxyState<>(this);
        proxyState = state;
        state.e = context.a;
        state.c = context.b;
        state.f = context.d;
        state.g = context.e;
    }

    @Override
    @SuppressWarnings("all")
    public String realmGet$primaryKey() {
        // The realm check runs before the row is read, so a read on a proxy that fails it goes no
        // further.
        proxyState.e.d();
        return proxyState.c.K(columnInfo.primaryKeyIndex);
    }

    @Override
    public void realmSet$primaryKey(String value) {
        // While proxyState.b is set, the call is silently ignored, so a copy that assigns the key
        // during setup does not fail.
        if (proxyState.b) {
            // Ignored while the object is under construction.
            return;
        }
        // Outside that mode the key can never be changed; the exception is built by
        // ProxyHelpers.newException with the realm passed along.
        throw ProxyHelpers.newException(proxyState.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("all")
    public String realmGet$mailMetaDataTypeSubjectIdentifier() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.mailMetaDataTypeSubjectIdentifierIndex);
    }

    @Override
    @SuppressWarnings("all")
    public void realmSet$mailMetaDataTypeSubjectIdentifier(String value) {
        // When proxyState.b is set the write goes straight to the row's table at the row index
        // from P(), and the realm check below is skipped. If f is false in that mode, the value is
        // dropped without error.
        if (proxyState.b) {
            if (!proxyState.f) return;
            final Row row = proxyState.c;
            if (value == null) {
                // This column accepts null, so null takes the table's null path (I) instead of
                // being stored as a string.
                row.c().I(columnInfo.mailMetaDataTypeSubjectIdentifierIndex, row.P());
                return;
            }
            row.c().J(columnInfo.mailMetaDataTypeSubjectIdentifierIndex, row.P(), value);
            return;
        }
        // In the normal path the realm check runs first, then null clears the column through k and
        // any other value is written through a.
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.mailMetaDataTypeSubjectIdentifierIndex);
            return;
        }
        proxyState.c.a(columnInfo.mailMetaDataTypeSubjectIdentifierIndex, value);
    }

    @Override
    @SuppressWarnings("all")
    public String realmGet$filterSelectedMailSubjectValue() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.filterSelectedMailSubjectValueIndex);
    }

    @Override
    @SuppressWarnings("all")
    public void realmSet$filterSelectedMailSubjectValue(String value) {
        // Same two-path write as the other string setters, except that this column has no null
        // branch.
        if (proxyState.b) {
            if (!proxyState.f) return;
            final Row row = proxyState.c;
            if (value == null) {
                // Null is rejected even in the setup path, matching the schema, where this is the
                // only column with its last flag set to true.
                throw new IllegalArgumentException("Trying to set non-nullable field 'filterSelectedMailSubjectValue' to null.");
            }
            row.c().J(columnInfo.filterSelectedMailSubjectValueIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        // Checked after the realm check, so an invalid realm is reported before a null value.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'filterSelectedMailSubjectValue' to null.");
        }
        proxyState.c.a(columnInfo.filterSelectedMailSubjectValueIndex, value);
    }

    @Override
    @SuppressWarnings("all")
    public String realmGet$mailBox() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.mailBoxIndex);
    }

    @Override
    @SuppressWarnings("all")
    public void realmSet$mailBox(String value) {
        // Same pattern as mailMetaDataTypeSubjectIdentifier: null clears the column in both the
        // setup path and the normal path.
        if (proxyState.b) {
            if (!proxyState.f) return;
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.mailBoxIndex, row.P());
                return;
            }
            row.c().J(columnInfo.mailBoxIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.mailBoxIndex);
            return;
        }
        proxyState.c.a(columnInfo.mailBoxIndex, value);
    }

    /**
     * Built once when the class loads; the table name and four property definitions here must
     * match the column names that a_2 looks up.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 passed here is the property count and equals the number of b calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "MailSelectedSingleValueSubject");
        // The first flag is true only for primaryKey, the one column whose setter refuses changes
        // after creation.
        builder.b("primaryKey", RealmFieldType.STRING, true, false, false);
        builder.b("mailMetaDataTypeSubjectIdentifier", RealmFieldType.STRING, false, false, false);
        // The last flag is true only for this column, the one whose setters reject null.
        builder.b("filterSelectedMailSubjectValue", RealmFieldType.STRING, false, false, true);
        builder.b("mailBox", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static tq.a_2 createColumnInfo(
            OsSchemaInfo schemaInfo) {
        return new tq.a_2(schemaInfo);
    }

    /**
     * Returns the object unchanged when it is already an unfrozen proxy in a realm with the same
     * path. Otherwise it returns a proxy for either an existing row with the same key (when update
     * is true) or a newly created row. In both cases the result is recorded in cache under the
     * source object.
     */
    public static MailSelectedSingleValueSubject copyOrUpdate(Realm realm, tq.a_2 columnInfo, MailSelectedSingleValueSubject object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                final BaseRealm otherRealm = proxy.u().e;
                // A proxy whose realm differs from the target in field b is rejected outright
                // rather than copied.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmLocalThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // A source already handled earlier in this copy returns the same proxy, so the same source
        // object is never written twice in one pass.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
        if (cachedProxy != null) {
            return (MailSelectedSingleValueSubject) cachedProxy;
        }

        MailSelectedSingleValueSubject realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.W(MailSelectedSingleValueSubject.class);
            long pkColumnIndex = columnInfo.primaryKeyIndex;
            String value = object.realmGet$primaryKey();
            long rowIndex;
            // A null key is looked up through h and a non-null key through i; either way a result
            // of -1 means no row holds that key.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                // No matching row falls through to the create branch, turning the update into an
                // insert.
                canUpdate = false;
            } else {
                try {
                    // The context has to hold the found row while `new tq()` runs, because the
                    // constructor path ends in L() reading that context. The finally block resets
                    // it even if construction throws.
                    realmLocalThreadState.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new tq();
                    cache.put(object, realmObject);
                } finally {
                    realmLocalThreadState.a();
                }
            }
        }

        if (canUpdate) {
            // Every column, the key included, is handed to the builder and written by y() over the
            // found row. A null in the nullable columns therefore overwrites stored data.
            Table table = realm.W(MailSelectedSingleValueSubject.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
            builder.t(columnInfo.mailMetaDataTypeSubjectIdentifierIndex, object.realmGet$mailMetaDataTypeSubjectIdentifier());
            builder.t(columnInfo.filterSelectedMailSubjectValueIndex, object.realmGet$filterSelectedMailSubjectValue());
            builder.t(columnInfo.mailBoxIndex, object.realmGet$mailBox());
            builder.y();
        } else {
            // This second cache lookup covers the create path.
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                realmObject = (MailSelectedSingleValueSubject) cachedCopy;
            } else {
                Table table = realm.W(MailSelectedSingleValueSubject.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
                builder.t(columnInfo.mailMetaDataTypeSubjectIdentifierIndex, object.realmGet$mailMetaDataTypeSubjectIdentifier());
                builder.t(columnInfo.filterSelectedMailSubjectValueIndex, object.realmGet$filterSelectedMailSubjectValue());
                builder.t(columnInfo.mailBoxIndex, object.realmGet$mailBox());

                // Create the underlying object and cache it.
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                realmObjectContext.b(realm, row, realm.n.e(MailSelectedSingleValueSubject.class), false, Collections.<String> emptyList());
                realmObject = new tq();
                // Reset here without a finally, so a failure inside the constructor leaves the
                // context as it was set.
                realmObjectContext.a();
                cache.put(object, realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Writes one object with native calls and returns its row index without building a proxy. A
     * row that already holds the same key is reused and its other columns overwritten. For
     * example, a key "k1" already stored at row 7 returns 7 after its three other columns are
     * replaced.
     */
    public static long insert(Realm realm, MailSelectedSingleValueSubject object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            // An unfrozen proxy already stored in a realm with this path is not rewritten; its
            // current row index is returned as is.
            if (((RealmObjectProxy)object).u().e != null && ((RealmObjectProxy)object).u().e.c.c.equals(realm.c.c)) {
                return ((RealmObjectProxy)object).u().c.P();
            }
        }
        Table table = realm.W(MailSelectedSingleValueSubject.class);
        long tableNativePtr = table.a_5;
        tq.a_2 columnInfo = (tq.a_2) realm.n.e(MailSelectedSingleValueSubject.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // Only runs when the lookup returns -1, so this call is where a brand new row appears.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache maps the source object to its row index (a long), unlike copyOrUpdate, which
        // maps it to a proxy.
        cache.put(object, rowIndex);
        String realmGet$mailMetaDataTypeSubjectIdentifier = object.realmGet$mailMetaDataTypeSubjectIdentifier();
        if (realmGet$mailMetaDataTypeSubjectIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailMetaDataTypeSubjectIdentifierIndex, rowIndex, realmGet$mailMetaDataTypeSubjectIdentifier, false);
        } else {
            // Null values are written explicitly, so a reused row has stale values cleared rather
            // than kept.
            Table.nativeSetNull(tableNativePtr, columnInfo.mailMetaDataTypeSubjectIdentifierIndex, rowIndex, false);
        }
        String realmGet$filterSelectedMailSubjectValue = object.realmGet$filterSelectedMailSubjectValue();
        if (realmGet$filterSelectedMailSubjectValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filterSelectedMailSubjectValueIndex, rowIndex, realmGet$filterSelectedMailSubjectValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.filterSelectedMailSubjectValueIndex, rowIndex, false);
        }
        String realmGet$mailBox = object.realmGet$mailBox();
        if (realmGet$mailBox != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailBoxIndex, rowIndex, realmGet$mailBox, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mailBoxIndex, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Batch form of insert. Table, native pointer and column info are looked up once for the whole
     * iterator, and nothing is returned. Objects already present in cache, including repeats
     * within the same iterator, are skipped, so each object is written at most once per cache.
     */
    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(MailSelectedSingleValueSubject.class);
        long tableNativePtr = table.a_5;
        tq.a_2 columnInfo = (tq.a_2) realm.n.e(MailSelectedSingleValueSubject.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        long rowIndex;
        MailSelectedSingleValueSubject object = null;
        while (objects.hasNext()) {
            object = (MailSelectedSingleValueSubject) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    if (((RealmObjectProxy)object).u().e != null && ((RealmObjectProxy)object).u().e.c.c.equals(realm.c.c)) {
                        // Managed objects from this realm are only recorded with their existing
                        // row index, so later entries that reference them see them in the cache.
                        cache.put(object, ((RealmObjectProxy)object).u().c.P());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$primaryKey();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    // New rows are created only on a miss; a hit overwrites the found row's other
                    // columns, the same as insert.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$mailMetaDataTypeSubjectIdentifier = object.realmGet$mailMetaDataTypeSubjectIdentifier();
                if (realmGet$mailMetaDataTypeSubjectIdentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mailMetaDataTypeSubjectIdentifierIndex, rowIndex, realmGet$mailMetaDataTypeSubjectIdentifier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mailMetaDataTypeSubjectIdentifierIndex, rowIndex, false);
                }
                String realmGet$filterSelectedMailSubjectValue = object.realmGet$filterSelectedMailSubjectValue();
                if (realmGet$filterSelectedMailSubjectValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.filterSelectedMailSubjectValueIndex, rowIndex, realmGet$filterSelectedMailSubjectValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.filterSelectedMailSubjectValueIndex, rowIndex, false);
                }
                String realmGet$mailBox = object.realmGet$mailBox();
                if (realmGet$mailBox != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mailBoxIndex, rowIndex, realmGet$mailBox, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mailBoxIndex, rowIndex, false);
                }

            }
        }
    }

    @SuppressWarnings("unchecked")
    public static MailSelectedSingleValueSubject createDetachedCopy(MailSelectedSingleValueSubject realmObject, int currentDepth, HashMap cache) {
        // A null source yields null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        MailSelectedSingleValueSubject unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MailSelectedSingleValueSubject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (MailSelectedSingleValueSubject) cachedObject.b;
            } else {
                unmanagedObject = (MailSelectedSingleValueSubject) cachedObject.b;
                cachedObject.a = currentDepth; // Update cache data with the lower depth.
            }
        }
        // Read but not used by any of the copy steps below.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        // The target is a plain object, not a proxy, so the key can be set here even though a
        // proxy's key setter would refuse the change.
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
        unmanagedObject.realmSet$mailMetaDataTypeSubjectIdentifier(realmObject.realmGet$mailMetaDataTypeSubjectIdentifier());
        unmanagedObject.realmSet$filterSelectedMailSubjectValue(realmObject.realmGet$filterSelectedMailSubjectValue());
        unmanagedObject.realmSet$mailBox(realmObject.realmGet$mailBox());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that fails RealmObject.isValid prints "Invalid object" instead of reading its
        // columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MailSelectedSingleValueSubject = proxy[");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mailMetaDataTypeSubjectIdentifier:");
        stringBuilder.append(realmGet$mailMetaDataTypeSubjectIdentifier() != null ? realmGet$mailMetaDataTypeSubjectIdentifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filterSelectedMailSubjectValue:");
        // Appended without a null check; StringBuilder.append prints a null String as "null", so
        // the output matches the other fields.
        stringBuilder.append(realmGet$filterSelectedMailSubjectValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mailBox:");
        // The mailBox text and the closing "}]" are handed to ProxyHelpers.concat to finish the
        // string.
        return ProxyHelpers.concat(stringBuilder, realmGet$mailBox() != null ? realmGet$mailBox() : "null", "}]");
    }

    @Override
    public ProxyState<?> u() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes where the row lives, not its field values, so two proxies for the same row hash
        // alike even if they were obtained separately.
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by XOR of its high and low halves. With a null
        // realm name, a null table name and row 5, the result is 17*31 = 527, then 527*31 = 16337,
        // plus 5 = 16342.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires the exact proxy class, so a plain MailSelectedSingleValueSubject with identical
        // values is never equal to a proxy.
        if (tq.class != o.getClass()) return false;

        tq aMailSelectedSingleValueSubject = (tq)o;

        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = aMailSelectedSingleValueSubject.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // Paths are compared null-safely; the tableName check below works the same way.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.p() != otherRealm.p()) return false;
        // Proxies of the same row are unequal if they are read at different version IDs, even when
        // the path and p() match.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.c.c().r();
        String otherTableName = aMailSelectedSingleValueSubject.proxyState.c.c().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Equality finally comes down to the row index, mirroring the inputs used by hashCode.
        if (proxyState.c.P() != aMailSelectedSingleValueSubject.proxyState.c.P()) return false;

        return true;
    }

    /**
     * Holds the column index of each of the four fields, resolved by name from the live schema.
     * Accessors and static helpers never hard-code column positions.
     */
    public static final class a_2 extends io.realm.internal.ColumnInfo {
        public long primaryKeyIndex;
        public long mailMetaDataTypeSubjectIdentifierIndex;
        public long filterSelectedMailSubjectValueIndex;
        public long mailBoxIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 4 here matches the four indices resolved below and the four properties in the
            // expected schema.
            super(4, true);
            // The table name must match the one used in createExpectedObjectSchemaInfo; otherwise
            // the lookups below run against a different object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailSelectedSingleValueSubject");
            this.primaryKeyIndex = a("primaryKey", "primaryKey", objectSchemaInfo);
            this.mailMetaDataTypeSubjectIdentifierIndex = a("mailMetaDataTypeSubjectIdentifier", "mailMetaDataTypeSubjectIdentifier", objectSchemaInfo);
            this.filterSelectedMailSubjectValueIndex = a("filterSelectedMailSubjectValue", "filterSelectedMailSubjectValue", objectSchemaInfo);
            this.mailBoxIndex = a("mailBox", "mailBox", objectSchemaInfo);
        }

        @Override
        public final void b(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            // Both arguments are cast to a_2, so passing column info of any other type fails with
            // ClassCastException before any index is copied.
            final tq.a_2 src = (tq.a_2) rawSrc;
            final tq.a_2 dst = (tq.a_2) rawDst;
            dst.primaryKeyIndex = src.primaryKeyIndex;
            dst.mailMetaDataTypeSubjectIdentifierIndex = src.mailMetaDataTypeSubjectIdentifierIndex;
            dst.filterSelectedMailSubjectValueIndex = src.filterSelectedMailSubjectValueIndex;
            dst.mailBoxIndex = src.mailBoxIndex;
        }
    }
}
