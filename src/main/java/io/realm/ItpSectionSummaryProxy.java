/*
 * Maps the ItpSectionSummary model onto a store table with five nullable string columns
 * (notStarted, inProgress, complete, inReview, count) and lets the rest of the program read,
 * write, copy and insert such objects. The static block builds the expected table schema once, and
 * the nested column info resolves each field's column key by name so that accessors and insert
 * helpers can address columns by key. A proxy instance is bound by L() to the realm, row and
 * column info found in the thread-local object context, and every accessor then reads or writes
 * through that row. The static helpers share a caller-supplied cache keyed by source object, so
 * each source object yields one result within a call: copy builds detached plain copies,
 * copyOrUpdate builds a row with an object builder and returns a new proxy, and insert and
 * insertList write rows directly with native setters and return or record object keys.
 */
package io.realm;

import com.oracle.aconex.data.itp.itpModels.ItpSectionSummary;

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

public final class ItpSectionSummaryProxy extends ItpSectionSummary implements RealmObjectProxy {

    /**
     * Built once by the static block below; all five string columns are declared with the same
     * three false flags.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Stays null until L() binds this proxy; the accessors and setters dereference it without
     * checking.
     */
    public ItpSectionSummaryProxy.ItpSectionSummaryColumnInfo columnInfo;
    /**
     * Also null until L() runs; L() tests this field to decide whether binding has already
     * happened.
     */
    public ProxyState<ItpSectionSummary> proxyState;

    /**
     * Holds one column key per field, filled by name lookup in the constructor and copied by b.
     */
    public static final class ItpSectionSummaryColumnInfo extends ColumnInfo {
        public long countIndex;
        public long completeIndex;
        public long inReviewIndex;
        public long inProgressIndex;
        public long notStartedIndex;

        public ItpSectionSummaryColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 matches the five columns resolved below.
            super(5, true);
            // Each a call below passes the field name twice with this schema and stores the
            // returned key; the keys are looked up by name, so the order of these calls does not
            // have to match the order of the static schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ItpSectionSummary");
            this.notStartedIndex = a("notStarted", "notStarted", objectSchemaInfo);
            this.inProgressIndex = a("inProgress", "inProgress", objectSchemaInfo);
            this.completeIndex = a("complete", "complete", objectSchemaInfo);
            this.inReviewIndex = a("inReview", "inReview", objectSchemaInfo);
            this.countIndex = a("count", "count", objectSchemaInfo);
        }

        // Copies the column keys from the first column info into the second.
        @Override
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            // Both arguments must be instances of this column info class, otherwise the casts
            // throw ClassCastException.
            ItpSectionSummaryProxy.ItpSectionSummaryColumnInfo scolInfo = (ItpSectionSummaryProxy.ItpSectionSummaryColumnInfo) columnInfo;
            ItpSectionSummaryProxy.ItpSectionSummaryColumnInfo dcolInfo = (ItpSectionSummaryProxy.ItpSectionSummaryColumnInfo) columnInfo2;
            dcolInfo.notStartedIndex = scolInfo.notStartedIndex;
            dcolInfo.inProgressIndex = scolInfo.inProgressIndex;
            dcolInfo.completeIndex = scolInfo.completeIndex;
            dcolInfo.inReviewIndex = scolInfo.inReviewIndex;
            dcolInfo.countIndex = scolInfo.countIndex;
        }
    }

    static {
        // The capacity of 5 matches the five b calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, "ItpSectionSummary");
        builder.b("notStarted", RealmFieldType.STRING, false, false, false);
        builder.b("inProgress", RealmFieldType.STRING, false, false, false);
        builder.b("complete", RealmFieldType.STRING, false, false, false);
        builder.b("inReview", RealmFieldType.STRING, false, false, false);
        builder.b("count", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.d();
    }

    public ItpSectionSummaryProxy() {
        this.proxyState.c();
    }

    // Binds this proxy to the object context of the current thread.
    @Override
    public final void L() {
        // Returns early when a state already exists, so calling L() again keeps the first binding
        // rather than rebinding to the current context.
        if (this.proxyState != null) return;
        ThreadLocal threadLocal = BaseRealm.m;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // The context's c value must be column info of this class, or the cast throws
        // ClassCastException.
        this.columnInfo = (ItpSectionSummaryProxy.ItpSectionSummaryColumnInfo) objectContext.c;
        ProxyState<ItpSectionSummary> state = new ProxyState<ItpSectionSummary>(this);
        this.proxyState = state;
        // Copies four values from the current thread's context into the new state; the context has
        // to be filled before L() runs, which copyOrUpdate arranges before it constructs a proxy.
        state.e = objectContext.a;
        state.c = objectContext.b;
        state.f = objectContext.d;
        state.g = objectContext.e;
    }

    @Override
    public final ProxyState<?> u() {
        return this.proxyState;
    }

    /**
     * Returns null for a null summary. With a cache miss it creates a plain object and caches it
     * with the given depth. With a hit it returns the cached object as is when the requested depth
     * is at least the cached one, otherwise it reuses the cached object, lowers its depth and
     * refills it. Example: cached at depth 3, request at depth 5 returns the cached copy
     * untouched; request at depth 1 refills it and stores depth 1.
     */
    public static ItpSectionSummary copy(ItpSectionSummary summary, int depth, HashMap cache) {
        if (depth <= Integer.MAX_VALUE && summary != null) {
            RealmObjectProxy.CacheData cachedValue = (RealmObjectProxy.CacheData) cache.get(summary);
            ItpSectionSummary unmanagedObject;
            if (cachedValue == null) {
                unmanagedObject = new ItpSectionSummary();
                RealmObjectProxy.CacheData newEntry = new RealmObjectProxy.CacheData<>(depth, (RealmModel) unmanagedObject);
                cache.put(summary, newEntry);
            } else {
                int cachedDepth = cachedValue.a;
                RealmModel cachedObject = cachedValue.b;
                if (depth >= cachedDepth) {
                    return (ItpSectionSummary) cachedObject;
                }
                unmanagedObject = (ItpSectionSummary) cachedObject;
                cachedValue.a = depth;
            }

            // The cast requires summary to be a RealmObjectProxy; a plain model object here throws
            // ClassCastException.
            Realm realm = (Realm) ((RealmObjectProxy) summary).u().e;
            String value = summary.realmGet$notStarted();
            unmanagedObject.realmSet$notStarted(value);
            value = summary.realmGet$inProgress();
            unmanagedObject.realmSet$inProgress(value);
            value = summary.realmGet$complete();
            unmanagedObject.realmSet$complete(value);
            value = summary.realmGet$inReview();
            unmanagedObject.realmSet$inReview(value);
            value = summary.realmGet$count();
            unmanagedObject.realmSet$count(value);
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * A non-frozen proxy whose realm has the same c.c string as the target is returned unchanged,
     * and one whose realm's b field differs from the target's makes the method throw. Any other
     * object is looked up in the cache and, on a miss, written as a new row and wrapped in a new
     * proxy.
     */
    public static ItpSectionSummary copyOrUpdate(Realm realm, ItpSectionSummaryProxy.ItpSectionSummaryColumnInfo columnInfo, ItpSectionSummary summary, HashMap cache, Set flags) {
        if (summary instanceof RealmObjectProxy && !RealmObject.isFrozen(summary)) {
            RealmObjectProxy proxy = (RealmObjectProxy) summary;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                // The exception message ties a mismatch of the b fields to a realm that belongs to
                // another thread.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.c.c.equals(realm.c.c)) {
                    return summary;
                }
            }
        }

        // Read before the row is built so the same context object can be handed the new row below.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(summary);
        if (cachedRealmObject != null) {
            return (ItpSectionSummary) cachedRealmObject;
        }

        cachedRealmObject = (RealmObjectProxy) cache.get(summary);
        if (cachedRealmObject != null) {
            return (ItpSectionSummary) cachedRealmObject;
        }

        // W returns the table for this class; the builder writes the five values under the column
        // keys of the columnInfo argument, so that info must come from the same realm.
        Table table = realm.W(ItpSectionSummary.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.t(columnInfo.notStartedIndex, summary.realmGet$notStarted());
        builder.t(columnInfo.inProgressIndex, summary.realmGet$inProgress());
        builder.t(columnInfo.completeIndex, summary.realmGet$complete());
        builder.t(columnInfo.inReviewIndex, summary.realmGet$inReview());
        builder.t(columnInfo.countIndex, summary.realmGet$count());

        // x produces the new row from the collected values.
        UncheckedRow row = builder.x();
        // The context receives the realm, the new row and this class's column info before the
        // proxy is constructed, which is where L() later reads them from.
        objectContext.b(realm, row, realm.n.e(ItpSectionSummary.class), false, Collections.emptyList());
        ItpSectionSummaryProxy managedObject = new ItpSectionSummaryProxy();
        objectContext.a();
        // Caching the new proxy under the source object means a second reference to the same
        // source in this call returns this proxy instead of creating another row.
        cache.put(summary, managedObject);
        return managedObject;
    }

    /**
     * Returns the object key of the stored row. A non-frozen proxy already in this realm (same c.c
     * string) returns its existing key and nothing is written; any other object gets a new row.
     */
    public static long insert(Realm realm, ItpSectionSummary summary, HashMap cache) {
        boolean alreadyInThisRealm = summary instanceof RealmObjectProxy && !RealmObject.isFrozen(summary) && ((RealmObjectProxy) summary).u().e != null && ((RealmObjectProxy) summary).u().e.c.c.equals(realm.c.c);
        if (alreadyInThisRealm) {
            return ((RealmObjectProxy) summary).u().c.P();
        } else {
            Table table = realm.W(ItpSectionSummary.class);
            // The a_5 value is passed as the table argument to every native setter below.
            long tableNativePtr = table.a_5;
            ItpSectionSummaryProxy.ItpSectionSummaryColumnInfo columnInfo = (ItpSectionSummaryProxy.ItpSectionSummaryColumnInfo) realm.n.e(ItpSectionSummary.class);
            long objectKey = OsObject.createRow(table);
            // The key is cached before any field is written, so the cache maps the source object
            // to its Long key.
            cache.put(summary, objectKey);
            String notStarted = summary.realmGet$notStarted();
            // Each field is written either as its string or as an explicit null, so every column
            // of the new row is set.
            if (notStarted != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notStartedIndex, objectKey, notStarted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.notStartedIndex, objectKey, false);
            }

            String inProgress = summary.realmGet$inProgress();
            if (inProgress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inProgressIndex, objectKey, inProgress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.inProgressIndex, objectKey, false);
            }

            String complete = summary.realmGet$complete();
            if (complete != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.completeIndex, objectKey, complete, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.completeIndex, objectKey, false);
            }

            String inReview = summary.realmGet$inReview();
            if (inReview != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inReviewIndex, objectKey, inReview, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.inReviewIndex, objectKey, false);
            }

            String count = summary.realmGet$count();
            if (count != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countIndex, objectKey, count, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countIndex, objectKey, false);
            }

            return objectKey;
        }
    }

    /**
     * Fetches the table, its a_5 value and the column info once for the whole batch, then handles
     * each object as insert does. Objects already in the cache are skipped, so an object that
     * appears twice in the iterator, or was cached by an earlier call sharing this map, produces
     * only one row.
     */
    public static void insertList(Realm realm, Iterator iterator, HashMap cache) {
        Table table = realm.W(ItpSectionSummary.class);
        long tableNativePtr = table.a_5;
        ItpSectionSummaryProxy.ItpSectionSummaryColumnInfo columnInfo = (ItpSectionSummaryProxy.ItpSectionSummaryColumnInfo) realm.n.e(ItpSectionSummary.class);

        while (iterator.hasNext()) {
            ItpSectionSummary summary = (ItpSectionSummary) iterator.next();
            if (!cache.containsKey(summary)) {
                boolean alreadyInThisRealm = summary instanceof RealmObjectProxy && !RealmObject.isFrozen(summary) && ((RealmObjectProxy) summary).u().e != null && ((RealmObjectProxy) summary).u().e.c.c.equals(realm.c.c);
                if (alreadyInThisRealm) {
                    RealmObjectProxy proxy = (RealmObjectProxy) summary;
                    // A proxy already in this realm is not rewritten; only its existing key is
                    // recorded in the cache.
                    Long existingKey = proxy.u().c.P();
                    cache.put(summary, existingKey);
                } else {
                    long objectKey = OsObject.createRow(table);
                    cache.put(summary, objectKey);
                    String notStarted = summary.realmGet$notStarted();
                    if (notStarted != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.notStartedIndex, objectKey, notStarted, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.notStartedIndex, objectKey, false);
                    }

                    String inProgress = summary.realmGet$inProgress();
                    if (inProgress != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.inProgressIndex, objectKey, inProgress, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.inProgressIndex, objectKey, false);
                    }

                    String complete = summary.realmGet$complete();
                    if (complete != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.completeIndex, objectKey, complete, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.completeIndex, objectKey, false);
                    }

                    String inReview = summary.realmGet$inReview();
                    if (inReview != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.inReviewIndex, objectKey, inReview, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.inReviewIndex, objectKey, false);
                    }

                    String count = summary.realmGet$count();
                    if (count != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.countIndex, objectKey, count, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.countIndex, objectKey, false);
                    }
                }
            }
        }

    }

    @Override
    public final boolean equals(Object other) {
        // Two proxies are equal only when both have exactly this class and match on realm path
        // (both null also matches), on p(), on the realm's version ID, on table name and on object
        // key. So two proxies for the same row read at different versions compare unequal.
        if (this == other) {
            return true;
        } else if (other != null) {
            Class otherClass = other.getClass();
            Class proxyClass = ItpSectionSummaryProxy.class;
            if (proxyClass == otherClass) {
                ItpSectionSummaryProxy otherProxy = (ItpSectionSummaryProxy) other;
                BaseRealm realm = this.proxyState.e;
                BaseRealm otherRealm = otherProxy.proxyState.e;
                String path = realm.c.c;
                String otherPath = otherRealm.c.c;
                if (path != null) {
                    if (!path.equals(otherPath)) {
                        return false;
                    }
                } else if (otherPath != null) {
                    return false;
                }

                // This check and the version check below are not part of hashCode; objects that
                // pass them already agree on the fields hashCode uses.
                if (realm.p() != otherRealm.p()) {
                    return false;
                } else if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                    return false;
                } else {
                    String tableName = this.proxyState.c.c().r();
                    String otherTableName = otherProxy.proxyState.c.c().r();
                    if (tableName != null) {
                        if (!tableName.equals(otherTableName)) {
                            return false;
                        }
                    } else if (otherTableName != null) {
                        return false;
                    }

                    long objectKey = this.proxyState.c.P();
                    long otherObjectKey = otherProxy.proxyState.c.P();
                    return objectKey == otherObjectKey;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the realm path, table name and object key with the usual 17/31 scheme. Example:
        // with a null path, a null table name and key 5, the result runs 17*31=527, 527*31=16337,
        // 16337*31=506447, then adds 5 ^ (5>>>32) = 5, giving 506452.
        ProxyState<ItpSectionSummary> state = this.proxyState;
        String realmName = state.e.c.c;
        String tableName = state.c.c().r();
        long rowIndex = this.proxyState.c.P();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // XORing the key with its upper 32 bits folds the whole long into the int, so keys that
        // differ only in their upper bits can still hash differently.
        return 31 * result + (int) (rowIndex ^ rowIndex >>> 32);
    }

    public static ItpSectionSummaryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ItpSectionSummaryColumnInfo(schemaInfo);
    }

    @Override
    public final String realmGet$complete() {
        // Every getter calls d() on the state's realm before it reads, then returns K of this
        // field's column key from the bound row, which may be null.
        ProxyState<ItpSectionSummary> state = this.proxyState;
        state.e.d();
        long columnKey = this.columnInfo.completeIndex;
        return this.proxyState.c.K(columnKey);
    }

    @Override
    public final String realmGet$count() {
        ProxyState<ItpSectionSummary> state = this.proxyState;
        state.e.d();
        long columnKey = this.columnInfo.countIndex;
        return this.proxyState.c.K(columnKey);
    }

    @Override
    public final String realmGet$inProgress() {
        ProxyState<ItpSectionSummary> state = this.proxyState;
        state.e.d();
        long columnKey = this.columnInfo.inProgressIndex;
        return this.proxyState.c.K(columnKey);
    }

    @Override
    public final String realmGet$inReview() {
        ProxyState<ItpSectionSummary> state = this.proxyState;
        state.e.d();
        long columnKey = this.columnInfo.inReviewIndex;
        return this.proxyState.c.K(columnKey);
    }

    @Override
    public final String realmGet$notStarted() {
        ProxyState<ItpSectionSummary> state = this.proxyState;
        state.e.d();
        long columnKey = this.columnInfo.notStartedIndex;
        return this.proxyState.c.K(columnKey);
    }

    @Override
    public final void realmSet$complete(String value) {
        ProxyState<ItpSectionSummary> state = this.proxyState;
        Row row;
        long key;
        long col;
        // The null and non-null branches are separate because null and string writes use different
        // calls on both paths.
        if (state.b) {
            if (!state.f) return;
            row = state.c;
            if (value == null) {
                col = this.columnInfo.completeIndex;
                key = row.P();
                row.c().I(col, key);
            } else {
                col = this.columnInfo.completeIndex;
                key = row.P();
                row.c().J(col, key, value);
            }
        } else {
            state.e.d();
            if (value == null) {
                row = this.proxyState.c;
                col = this.columnInfo.completeIndex;
                row.k(col);
            } else {
                row = this.proxyState.c;
                col = this.columnInfo.completeIndex;
                row.a(col, value);
            }

        }
    }

    @Override
    public final void realmSet$count(String value) {
        ProxyState<ItpSectionSummary> state = this.proxyState;
        Row row;
        long key;
        long col;
        if (state.b) {
            if (!state.f) return;
            row = state.c;
            if (value == null) {
                col = this.columnInfo.countIndex;
                key = row.P();
                row.c().I(col, key);
            } else {
                col = this.columnInfo.countIndex;
                key = row.P();
                row.c().J(col, key, value);
            }
        } else {
            state.e.d();
            if (value == null) {
                row = this.proxyState.c;
                col = this.columnInfo.countIndex;
                row.k(col);
            } else {
                row = this.proxyState.c;
                col = this.columnInfo.countIndex;
                row.a(col, value);
            }

        }
    }

    @Override
    public final void realmSet$inProgress(String value) {
        ProxyState<ItpSectionSummary> state = this.proxyState;
        Row row;
        long key;
        long col;
        if (state.b) {
            if (!state.f) return;
            row = state.c;
            if (value == null) {
                col = this.columnInfo.inProgressIndex;
                key = row.P();
                row.c().I(col, key);
            } else {
                col = this.columnInfo.inProgressIndex;
                key = row.P();
                row.c().J(col, key, value);
            }
        } else {
            state.e.d();
            if (value == null) {
                row = this.proxyState.c;
                col = this.columnInfo.inProgressIndex;
                row.k(col);
            } else {
                row = this.proxyState.c;
                col = this.columnInfo.inProgressIndex;
                row.a(col, value);
            }

        }
    }

    @Override
    public final void realmSet$inReview(String value) {
        ProxyState<ItpSectionSummary> state = this.proxyState;
        Row row;
        long key;
        long col;
        if (state.b) {
            if (!state.f) return;
            row = state.c;
            if (value == null) {
                col = this.columnInfo.inReviewIndex;
                key = row.P();
                row.c().I(col, key);
            } else {
                col = this.columnInfo.inReviewIndex;
                key = row.P();
                row.c().J(col, key, value);
            }
        } else {
            state.e.d();
            if (value == null) {
                row = this.proxyState.c;
                col = this.columnInfo.inReviewIndex;
                row.k(col);
            } else {
                row = this.proxyState.c;
                col = this.columnInfo.inReviewIndex;
                row.a(col, value);
            }

        }
    }

    @Override
    public final void realmSet$notStarted(String value) {
        ProxyState<ItpSectionSummary> state = this.proxyState;
        Row row;
        long key;
        long col;
        if (state.b) {
            if (!state.f) return;
            row = state.c;
            if (value == null) {
                col = this.columnInfo.notStartedIndex;
                key = row.P();
                row.c().I(col, key);
            } else {
                col = this.columnInfo.notStartedIndex;
                key = row.P();
                row.c().J(col, key, value);
            }
        } else {
            state.e.d();
            if (value == null) {
                row = this.proxyState.c;
                col = this.columnInfo.notStartedIndex;
                row.k(col);
            } else {
                row = this.proxyState.c;
                col = this.columnInfo.notStartedIndex;
                row.a(col, value);
            }

        }
    }

    @Override
    public final String toString() {
        // Invalid objects print only "Invalid object" and none of their fields are read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            // Example: with notStarted "2" and all other fields null the output is
            // ItpSectionSummary =
            // proxy[{notStarted:2},{inProgress:null},{complete:null},{inReview:null},{count:null}],
            // so a null field and the string "null" print the same.
            StringBuilder builder = new StringBuilder();
            builder.append("ItpSectionSummary = proxy[").append("{notStarted:");
            // Each getter is called twice here, once for the null test and once for the value, and
            // each call runs d() on the realm again.
            String value = this.realmGet$notStarted() != null ? this.realmGet$notStarted() : "null";
            builder.append(value).append("}");
            builder.append(",");
            builder.append("{inProgress:");
            value = this.realmGet$inProgress() != null ? this.realmGet$inProgress() : "null";
            builder.append(value).append("}");
            builder.append(",");
            builder.append("{complete:");
            value = this.realmGet$complete() != null ? this.realmGet$complete() : "null";
            builder.append(value).append("}");
            builder.append(",");
            builder.append("{inReview:");
            value = this.realmGet$inReview() != null ? this.realmGet$inReview() : "null";
            builder.append(value).append("}");
            builder.append(",");
            builder.append("{count:");
            value = this.realmGet$count() != null ? this.realmGet$count() : "null";
            builder.append(value).append("}");
            builder.append("]");
            return builder.toString();
        }
    }
}
