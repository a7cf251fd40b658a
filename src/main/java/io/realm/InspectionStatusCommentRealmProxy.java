/*
 * Binds the InspectionStatusComment model to a five-column table: four string columns (comment,
 * createdBy, fromStatus, toStatus) and one date column (createdAt). The static block describes the
 * expected table shape, the nested column-info class records the column indices found in the live
 * schema, and every getter and setter reads or writes its column through proxyState using those
 * indices. L() must fill columnInfo and proxyState from the thread-local BaseRealm.objectContext
 * before any accessor runs. The static helpers copy objects into a realm, make detached copies and
 * insert rows, recording results in a cache keyed by the source object; copyOrUpdate,
 * createDetachedCopy and insertList check that cache, so an object reached twice is handled once.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.InspectionStatusComment;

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
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

@SuppressWarnings("all")
public final class InspectionStatusCommentRealmProxy extends InspectionStatusComment implements RealmObjectProxy {

    /**
     * Built once by the static block below. It lists the same five fields, in the same order, that
     * the column-info class and the copy helpers use.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Both fields stay null until L() runs, and every accessor, equals, hashCode and toString
     * dereferences them.
     */
    public InspectionStatusCommentColumnInfo columnInfo;
    public ProxyState<InspectionStatusComment> proxyState;

    @SuppressWarnings("unused")
    public static final class InspectionStatusCommentColumnInfo extends ColumnInfo {

        public long commentIndex;
        public long createdByIndex;
        public long createdAtIndex;
        public long fromStatusIndex;
        public long toStatusIndex;

        /**
         * Each index is looked up in the schema for the class name "InspectionStatusComment" by
         * passing the field name as both arguments of a(...). The 5 given to super matches the
         * number of columns looked up.
         */
        public InspectionStatusCommentColumnInfo(OsSchemaInfo sharedRealmSchema) {
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = sharedRealmSchema.a("InspectionStatusComment");
            this.commentIndex = a("comment", "comment", objectSchemaInfo);
            this.createdByIndex = a("createdBy", "createdBy", objectSchemaInfo);
            this.createdAtIndex = a("createdAt", "createdAt", objectSchemaInfo);
            this.fromStatusIndex = a("fromStatus", "fromStatus", objectSchemaInfo);
            this.toStatusIndex = a("toStatus", "toStatus", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InspectionStatusCommentColumnInfo src = (InspectionStatusCommentColumnInfo) rawSrc;
            final InspectionStatusCommentColumnInfo dst = (InspectionStatusCommentColumnInfo) rawDst;
            dst.commentIndex = src.commentIndex;
            dst.createdByIndex = src.createdByIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.fromStatusIndex = src.fromStatusIndex;
            dst.toStatusIndex = src.toStatusIndex;
        }
    }

    static {
        // The capacity 5 equals the number of b(...) calls. The field names and types must agree
        // with the model's accessors; createdAt is the only DATE column.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5,
                "InspectionStatusComment");
        builder.b("comment", RealmFieldType.STRING, false, false, false);
        builder.b("createdBy", RealmFieldType.STRING, false, false, false);
        builder.b("createdAt", RealmFieldType.DATE, false, false, false);
        builder.b("fromStatus", RealmFieldType.STRING, false, false, false);
        builder.b("toStatus", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.d();
    }

    /**
     * proxyState is dereferenced at once, so it must already be set when this body runs. The
     * fields have no initializers, so a value assigned earlier during construction is kept.
     */
    public InspectionStatusCommentRealmProxy() {
        this.proxyState.c();
    }

    @Override
    public final void L() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmThreadState = BaseRealm.objectContext.get();
        columnInfo = (InspectionStatusCommentColumnInfo) realmThreadState.c;
        proxyState = new ProxyState<InspectionStatusComment>(this);
        proxyState.e = realmThreadState.a;
        proxyState.c = realmThreadState.b;
        proxyState.f = realmThreadState.d;
        proxyState.g = realmThreadState.e;
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$comment() {
        proxyState.e.d();
        // Reads by the column index that columnInfo received in L(). The other String getters
        // differ only in the index they pass.
        return proxyState.c.K(columnInfo.commentIndex);
    }

    /**
     * Writes go one of two ways. When proxyState.b is set and proxyState.f is not, the call
     * returns without writing anything. When both are set, the value goes through the row's table,
     * addressed by the row key P(). When proxyState.b is not set, a null value goes through k and
     * any other value through a, both on the row itself. The other three String setters follow the
     * same shape.
     */
    @Override
    public final void realmSet$comment(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.commentIndex, row.P());
            } else {
                row.c().J(columnInfo.commentIndex, row.P(), value);
            }

        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.commentIndex);
                return;
            }
            proxyState.c.a(columnInfo.commentIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$createdBy() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.createdByIndex);
    }

    @Override
    public final void realmSet$createdBy(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.createdByIndex, row.P());
            } else {
                row.c().J(columnInfo.createdByIndex, row.P(), value);
            }

        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.createdByIndex);
                return;
            }
            proxyState.c.a(columnInfo.createdByIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final Date realmGet$createdAt() {
        // Unlike the String getters, this one checks g first and returns null in that case instead
        // of calling C.
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.createdAtIndex)) {
            return null;
        }
        return proxyState.c.C(columnInfo.createdAtIndex);
    }

    @Override
    public final void realmSet$createdAt(Date value) {
        // Same two-branch shape as realmSet$comment. Non-null dates go through E or r instead of
        // the string writers.
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.createdAtIndex, row.P());
            } else {
                row.c().E(columnInfo.createdAtIndex, row.P(), value);
            }

        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.createdAtIndex);
                return;
            }
            proxyState.c.r(columnInfo.createdAtIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$fromStatus() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.fromStatusIndex);
    }

    @Override
    public final void realmSet$fromStatus(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.fromStatusIndex, row.P());
            } else {
                row.c().J(columnInfo.fromStatusIndex, row.P(), value);
            }

        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.fromStatusIndex);
                return;
            }
            proxyState.c.a(columnInfo.fromStatusIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$toStatus() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.toStatusIndex);
    }

    @Override
    public final void realmSet$toStatus(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.toStatusIndex, row.P());
            } else {
                row.c().J(columnInfo.toStatusIndex, row.P(), value);
            }

        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.toStatusIndex);
                return;
            }
            proxyState.c.a(columnInfo.toStatusIndex, value);
        }
    }

    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

    /**
     * Builds a new column-info instance on every call, reading the indices from the given schema.
     */
    public static InspectionStatusCommentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InspectionStatusCommentColumnInfo(schemaInfo);
    }

    /**
     * Returns the same object when it is already a non-frozen proxy whose realm path (c.c) equals
     * the target's. Otherwise it copies the five fields into a new row and returns a new proxy for
     * that row. An object from a realm whose b field differs from the target's is rejected with
     * IllegalArgumentException before any row is written.
     */
    public static InspectionStatusComment copyOrUpdate(Realm realm, InspectionStatusCommentColumnInfo columnInfo,
            InspectionStatusComment object, HashMap<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final ProxyState<?> proxyState = proxy.u();
            if (proxyState.e != null) {
                final BaseRealm otherRealm = proxyState.e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException(
                            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmThreadState = BaseRealm.objectContext.get();
        // A source object already copied in this call chain returns its earlier copy, so one
        // object passed twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InspectionStatusComment) cachedRealmObject;
        }

        InspectionStatusComment realmObject = null;
        RealmObjectProxy cachedRealmObjectProxy = cache.get(object);
        if (cachedRealmObjectProxy != null) {
            realmObject = (InspectionStatusComment) cachedRealmObjectProxy;
        } else {
            // Fields are handed to the builder in schema order. The row is only created by x(),
            // after all five are set.
            Table table = realm.W(InspectionStatusComment.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.commentIndex, object.realmGet$comment());
            builder.t(columnInfo.createdByIndex, object.realmGet$createdBy());
            builder.h(columnInfo.createdAtIndex, object.realmGet$createdAt());
            builder.t(columnInfo.fromStatusIndex, object.realmGet$fromStatus());
            builder.t(columnInfo.toStatusIndex, object.realmGet$toStatus());

            UncheckedRow row = builder.x();
            BaseRealm.RealmObjectContext realmThreadState1 = BaseRealm.objectContext.get();
            // The context receives the realm, the new row and this class's column info. The new
            // proxy is constructed between b(...) and a() on that same thread-local context, so it
            // must be built inside that window. Caching it afterwards lets later references to the
            // same source reuse it.
            realmThreadState1.b(realm, row,
                    realm.n.e(InspectionStatusComment.class), false, Collections.emptyList());
            realmObject = new InspectionStatusCommentRealmProxy();
            realmThreadState1.a();
            cache.put(object, realmObject);
        }

        return realmObject;
    }

    /**
     * Produces a plain, unmanaged InspectionStatusComment holding the current values of the five
     * fields. A null input gives null.
     */
    public static InspectionStatusComment createDetachedCopy(InspectionStatusComment realmObject,
            int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InspectionStatusComment unmanagedObject;
        // cache maps each source to its copy and to the smallest depth at which it was reached.
        // Example: first reached at depth 3, the copy is cached with minDepth 3. Reached again at
        // depth 1, 1 < 3, so the same copy is refilled and minDepth becomes 1. Reached later at
        // depth 2, 2 >= 1, so the cached copy is returned unchanged.
        if (cachedObject == null) {
            unmanagedObject = new InspectionStatusComment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (InspectionStatusComment) cachedObject.object;
            } else {
                unmanagedObject = (InspectionStatusComment) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        // The copy is written through its own setters, so it gets each field's value at the moment
        // of the call.
        unmanagedObject.realmSet$comment(realmObject.realmGet$comment());
        unmanagedObject.realmSet$createdBy(realmObject.realmGet$createdBy());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$fromStatus(realmObject.realmGet$fromStatus());
        unmanagedObject.realmSet$toStatus(realmObject.realmGet$toStatus());
        return unmanagedObject;
    }

    /**
     * Writes the object as a new row and returns its row key. A non-frozen proxy already in a
     * realm with the same path is not copied; its existing key from P() is returned instead.
     */
    public static long insert(Realm realm, InspectionStatusComment object,
            HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c
                    .c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(InspectionStatusComment.class);
        long tableNativePtr = table.a_5;
        InspectionStatusCommentColumnInfo columnInfo = (InspectionStatusCommentColumnInfo) realm.n
                .e(InspectionStatusComment.class);
        long objectKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so the mapping for this object exists
        // while its columns are still being filled.
        cache.put(object, objectKey);
        String realmGet$comment = object.realmGet$comment();
        // Every column is written explicitly: a null field gets nativeSetNull rather than being
        // skipped.
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, objectKey, realmGet$comment,
                    false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentIndex, objectKey, false);
        }
        String realmGet$createdBy = object.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, objectKey, realmGet$createdBy,
                    false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, objectKey, false);
        }
        Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            // Dates are stored as milliseconds from getTime(); for example, a Date 1500 ms after
            // the epoch is stored as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, objectKey, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, objectKey, false);
        }
        String realmGet$fromStatus = object.realmGet$fromStatus();
        if (realmGet$fromStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromStatusIndex, objectKey, realmGet$fromStatus,
                    false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromStatusIndex, objectKey, false);
        }
        String realmGet$toStatus = object.realmGet$toStatus();
        if (realmGet$toStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toStatusIndex, objectKey, realmGet$toStatus,
                    false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toStatusIndex, objectKey, false);
        }
        return objectKey;
    }

    /**
     * Bulk form of insert: the table, its native pointer and the column info are fetched once,
     * outside the loop. Every element must be an InspectionStatusComment, or the cast throws
     * ClassCastException. Nothing is returned, so callers read the new keys from cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects,
            HashMap<RealmModel, Long> cache) {
        Table table = realm.W(InspectionStatusComment.class);
        long tableNativePtr = table.a_5;
        InspectionStatusCommentColumnInfo columnInfo = (InspectionStatusCommentColumnInfo) realm.n
                .e(InspectionStatusComment.class);
        InspectionStatusComment object = null;
        while (objects.hasNext()) {
            object = (InspectionStatusComment) objects.next();
            // An object already in cache, whether from an earlier element or an earlier call
            // sharing the map, is skipped, so a duplicate in the iterator yields only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.u().e != null && proxy.u().e.c
                        .c.equals(realm.c.c)) {
                    // A same-realm proxy is not copied. Its existing row key is recorded so the
                    // cache still maps every element to a row.
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            // From here, each element's five columns are written exactly as in insert, nulls
            // included.
            long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);
            String realmGet$comment = object.realmGet$comment();
            if (realmGet$comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, objectKey, realmGet$comment,
                        false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commentIndex, objectKey, false);
            }
            String realmGet$createdBy = object.realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, objectKey, realmGet$createdBy,
                        false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, objectKey, false);
            }
            Date realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, objectKey,
                        realmGet$createdAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, objectKey, false);
            }
            String realmGet$fromStatus = object.realmGet$fromStatus();
            if (realmGet$fromStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fromStatusIndex, objectKey, realmGet$fromStatus,
                        false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fromStatusIndex, objectKey, false);
            }
            String realmGet$toStatus = object.realmGet$toStatus();
            if (realmGet$toStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.toStatusIndex, objectKey, realmGet$toStatus,
                        false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.toStatusIndex, objectKey, false);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        InspectionStatusCommentRealmProxy aInspectionStatusComment = (InspectionStatusCommentRealmProxy) obj;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aInspectionStatusComment.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // Null-safe: two null paths count as equal, but a null and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) {
            return false;
        }
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.c().r();
        String otherTableName = aInspectionStatusComment.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.P() != aInspectionStatusComment.proxyState.c
                .P()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long objKey = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For key 0x100000002, key >>> 32 is 1, the XOR gives
        // 0x100000003, and the int cast keeps 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // An object failing RealmObject.isValid returns this fixed text before any getter is
        // called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InspectionStatusComment = proxy[");
        stringBuilder.append("{comment:");
        // Each getter is called twice, once for the null test and once for the value, and a null
        // field prints as the text "null". The output looks like InspectionStatusComment =
        // proxy[{comment:...},{createdBy:...},...].
        stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        stringBuilder.append(realmGet$createdBy() != null ? realmGet$createdBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromStatus:");
        stringBuilder.append(realmGet$fromStatus() != null ? realmGet$fromStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toStatus:");
        stringBuilder.append(realmGet$toStatus() != null ? realmGet$toStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
