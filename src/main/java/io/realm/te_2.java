/*
 * Backs a ResponseForStartChecklistRequest with a row in a Realm table, so its respondedAt,
 * respondedBy and value fields are read from that row rather than held in memory. A per-thread
 * object context supplies the realm, row and column keys when an instance is built, which is why
 * copy and copyOrUpdate set that context before each new te_2() and clear it afterwards. The
 * static methods move objects between memory and the database: copyOrUpdate and copy store an
 * object, update rewrites an existing row, insert and insertList write rows keyed by value without
 * building te_2 instances, and createDetachedCopy builds an in-memory copy. Each of them takes a
 * cache map tying each visited object to its result, so an object reached twice is handled once,
 * and linked RespondedBy objects go to the matching methods of re_2.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.RespondedBy;
import com.oracle.aconex.data.inspection.model.ResponseForStartChecklistRequest;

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

import support.ProxySupport;

public final class te_2 extends ResponseForStartChecklistRequest
    implements RealmObjectProxy {

    /**
     * Holds the column keys of the three stored fields, looked up by name in the
     * ResponseForStartChecklistRequest schema when built; every getter, setter and static writer
     * addresses its columns through these keys.
     */
    public static final class ResponseForStartChecklistRequestColumnInfo extends ColumnInfo {
        public long respondedAtIndex;
        public long respondedByIndex;
        public long valueIndex;

        public ResponseForStartChecklistRequestColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the three keys looked up below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ResponseForStartChecklistRequest");
            this.respondedAtIndex = a("respondedAt", "respondedAt", objectSchemaInfo);
            this.respondedByIndex = a("respondedBy", "respondedBy", objectSchemaInfo);
            this.valueIndex = a("value", "value", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final ResponseForStartChecklistRequestColumnInfo src1 = (ResponseForStartChecklistRequestColumnInfo) src;
            final ResponseForStartChecklistRequestColumnInfo dst1 = (ResponseForStartChecklistRequestColumnInfo) dst;
            dst1.respondedAtIndex = src1.respondedAtIndex;
            dst1.respondedByIndex = src1.respondedByIndex;
            dst1.valueIndex = src1.valueIndex;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and the accessors below
     * dereference them without a null check.
     */
    public ResponseForStartChecklistRequestColumnInfo columnInfo;
    public ProxyState<ResponseForStartChecklistRequest> proxyState;

    public te_2() {
        proxyState.c();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early once a ProxyState exists keeps the first context, instead of rebinding
        // to whatever the thread's context holds now.
        if (this.proxyState != null) {
            return;
        }

        // The context is the per-thread value that copy and copyOrUpdate set around each new
        // te_2(); its fields supply the column keys, the owning realm, the Row and the two flag
        // values copied below.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (ResponseForStartChecklistRequestColumnInfo) context.c;
        proxyState = new ProxyState<ResponseForStartChecklistRequest>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public String realmGet$respondedAt() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.respondedAtIndex);
    }

    @Override
    public void realmSet$respondedAt(String value) {
        // There are two write paths. When proxyState.b is set, the write goes through row.c() at
        // row.P() and is dropped entirely unless proxyState.f is also set; otherwise the row is
        // written directly. In both paths a null value is stored as a null cell rather than
        // skipped.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.respondedAtIndex, row.P());
            } else {
                row.c().J(columnInfo.respondedAtIndex, row.P(), value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.respondedAtIndex);
            } else {
                proxyState.c.a(columnInfo.respondedAtIndex, value);
            }
        }
    }

    @Override
    public RespondedBy realmGet$respondedBy() {
        proxyState.e.d();
        // A link column with no target yields null instead of an object; otherwise the linked row
        // is wrapped as a RespondedBy through the owning realm.
        if (proxyState.c.J(columnInfo.respondedByIndex)) {
            return null;
        }
        return (RespondedBy) proxyState.e.i(
            RespondedBy.class, proxyState.c.o(columnInfo.respondedByIndex), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$respondedBy(RespondedBy value) {
        // The owning realm is cast to Realm because realm.z is needed below for unmanaged values.
        final Realm realm = (Realm) proxyState.e;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            // Fields excluded from default values are left untouched.
            if (proxyState.g.contains("respondedBy")) {
                return;
            }

            // An unmanaged RespondedBy need not be a RealmObjectProxy, so the cast further down
            // could fail for it; it is first replaced by the result of realm.z, while a managed
            // value is used as is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.z(value);
            }

            final Row row = proxyState.c;
            // Null clears the link with F; a non-null value is linked using the P() of the row
            // held in the target's own proxy state.
            if (value == null) {
                row.F(columnInfo.respondedByIndex);
            } else {
                proxyState.a(value);
                row.c().G(columnInfo.respondedByIndex, row.P(),
                    ((RealmObjectProxy) value).realmGet$proxyState().c.P());
            }
        } else {
            // Outside the construction path, the same null-or-link choice is made directly on the
            // row.
            proxyState.e.d();
            if (value == null) {
                proxyState.c.F(columnInfo.respondedByIndex);
            } else {
                proxyState.a(value);
                proxyState.c
                    .e(columnInfo.respondedByIndex, ((RealmObjectProxy) value).realmGet$proxyState().c.P());
            }
        }
    }

    @Override
    public String realmGet$value() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.valueIndex);
    }

    @Override
    public void realmSet$value(String value) {
        // The primary key is only accepted while the object is under construction.
        if (proxyState.b) {
            return;
        }
        // Any later call throws, even one passing the unchanged value, so an unchanged primary key
        // is not treated as a no-op.
        throw ProxySupport.realmException(proxyState.e, "Primary key field 'value' cannot be changed after object was created.");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("all")
    public static ResponseForStartChecklistRequest createDetachedCopy(ResponseForStartChecklistRequest
                                                                          realmObject, int currentDepth,
                                                                      HashMap<RealmModel, CacheData<RealmModel>> cache) {
        // A null source yields null, so a missing respondedBy link stays null in the copy.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }

        // The cache records, per source object, its copy and the shallowest depth at which it was
        // filled. A visit at the same or a greater depth returns that copy unchanged; a visit at a
        // smaller depth reuses the same copy object, refills its fields and lowers minDepth.
        // Example: first reached at depth 3, later at depth 1, the fields are copied again and
        // minDepth becomes 1; a later visit at depth 2 then returns at once.
        CacheData<ResponseForStartChecklistRequest> cachedCopy = (CacheData) cache.get(realmObject);
        ResponseForStartChecklistRequest unmanagedObject;

        if (cachedCopy == null) {
            unmanagedObject = new ResponseForStartChecklistRequest();
            // The copy is cached before its fields are filled, so any later visit to this source
            // during the nested copy finds the cached copy instead of starting another.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedCopy.minDepth) {
                return cachedCopy.object;
            }

            unmanagedObject = cachedCopy.object;
            cachedCopy.minDepth = currentDepth;
        }

        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;

        unmanagedObject.realmSet$respondedAt(realmObject.realmGet$respondedAt());

        // The linked object is copied one level deeper through re_2, sharing the same cache.
        unmanagedObject.realmSet$respondedBy(re_2.createDetachedCopy(realmObject.realmGet$respondedBy(), currentDepth + 1, cache));

        unmanagedObject.realmSet$value(realmObject.realmGet$value());

        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    public static ResponseForStartChecklistRequest copyOrUpdate(Realm realm, ResponseForStartChecklistRequestColumnInfo columnInfo, ResponseForStartChecklistRequest object,
                                                                boolean update, HashMap<RealmModel, RealmObjectProxy> cache,
                                                                Set flags) {
        // An object already living in a realm may need no copy. One from a realm whose b differs
        // from this realm's b is rejected, and one whose realm path equals this realm's path is
        // returned as is. Frozen objects bypass this check and go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm realm2 = ((RealmObjectProxy) object).realmGet$proxyState().e;
            if (realm2 != null) {
                if (realm2.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm2.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // An object already handled in this pass returns the result made for it earlier.
        RealmObjectProxy realmModel = cache.get(object);
        if (realmModel != null) {
            return (ResponseForStartChecklistRequest) realmModel;
        }
        te_2 obj = null;
        boolean canUpdate = update;
        // With update set, the row is looked up by the value primary key: a null key uses table.h,
        // a non-null key uses table.i, and -1 means no match.
        if (canUpdate) {
            Table table = realm.W(ResponseForStartChecklistRequest.class);
            long pkColumnKey = columnInfo.valueIndex;
            String value = object.realmGet$value();
            long rowIndex;
            if (value == null) {
                rowIndex = table.h(pkColumnKey);
            } else {
                rowIndex = table.i(pkColumnKey, value);
            }
            if (rowIndex != -1L) {
                // On a match, a te_2 bound to that row is built while the context is set and is
                // cached before update runs; the finally clears the context even if construction
                // throws.
                try {
                    context.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    obj = new te_2();
                    cache.put(object, obj);
                } finally {
                    context.a();
                }
            } else {
                // No stored row has this key, so the object falls through to copy and a new row is
                // created.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, obj, object, cache, flags);
        } else {
            realmModel = cache.get(object);
            if (realmModel != null) {
                return (ResponseForStartChecklistRequest) realmModel;
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    private static ResponseForStartChecklistRequest copy(Realm realm, ResponseForStartChecklistRequestColumnInfo
        columnInfo, ResponseForStartChecklistRequest newObject, boolean update,
                                                        HashMap<RealmModel, RealmObjectProxy> cache,
                                                        Set flags) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (ResponseForStartChecklistRequest) realmObject;
        }

        Table table = realm.W(ResponseForStartChecklistRequest.class);
        // Only the two string columns go into the builder, and x() returns the new row. The link
        // is set afterwards through the new object, because the linked RespondedBy may itself have
        // to be stored first.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.t(columnInfo.respondedAtIndex, newObject.realmGet$respondedAt());
        builder.t(columnInfo.valueIndex, newObject.realmGet$value());
        UncheckedRow row = builder.x();

        // Build the proxy for the new row with the thread's object context set.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        context.b(realm, row, realm.n.e(ResponseForStartChecklistRequest.class), false, Collections.<String>emptyList());
        te_2 realmObjectCopy = new te_2();
        context.a();
        // Caching the new object before its link is copied lets a nested copy that reaches
        // newObject again reuse it.
        cache.put(newObject, realmObjectCopy);

        RespondedBy respondedByObj = newObject.realmGet$respondedBy();
        RespondedBy respondedByCopy = null;
        // The link target reuses a result already made in this pass; otherwise re_2.copyOrUpdate
        // stores it with the same update flag, cache and flags. A null link stays null.
        if (respondedByObj != null) {
            respondedByCopy = (RespondedBy) cache.get(respondedByObj);
            if (respondedByCopy == null) {
                respondedByCopy = re_2.copyOrUpdate(realm, (io.realm.RespondedByColumnInfo) realm.n.e(RespondedBy.class), respondedByObj, update, cache, flags);
            }
        }
        realmObjectCopy.realmSet$respondedBy(respondedByCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, ResponseForStartChecklistRequest object, HashMap<RealmModel, Long> cache) {
        // An object already stored in this realm is not written again, and the method returns its
        // row's P().
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().c.P();
        }
        Table table = realm.W(ResponseForStartChecklistRequest.class);
        long tableNativePtr = table.a_5;
        ResponseForStartChecklistRequestColumnInfo columnInfo = (ResponseForStartChecklistRequestColumnInfo) realm.n.e(ResponseForStartChecklistRequest.class);
        long pkColumnKey = columnInfo.valueIndex;
        long rowIndex;
        String primaryKeyValue = object.realmGet$value();
        // The primary key picks the row: a null key matches a null cell, and when nothing matches
        // (-1) a new row is created with that key, so insert overwrites an existing row with the
        // same value instead of adding a duplicate.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before the link is written, so a path back to this object through re_2.insert
        // reuses this row instead of creating another.
        cache.put(object, rowIndex);
        String realmGet$respondedAt = object.realmGet$respondedAt();
        // Null is written as a null cell rather than skipped, so a reused row loses its old
        // respondedAt.
        if (realmGet$respondedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.respondedAtIndex, rowIndex, realmGet$respondedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.respondedAtIndex, rowIndex, false);
        }

        RespondedBy respondedByObj = object.realmGet$respondedBy();
        // A link target already written in this pass reuses its cached row, otherwise re_2.insert
        // writes it; a null link clears any existing link on a reused row.
        if (respondedByObj != null) {
            Long cacheRespondedBy = cache.get(respondedByObj);
            if (cacheRespondedBy == null) {
                cacheRespondedBy = re_2.insert(realm, respondedByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.respondedByIndex, rowIndex, cacheRespondedBy, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.respondedByIndex, rowIndex);
        }

        return rowIndex;
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.W(ResponseForStartChecklistRequest.class);

        long tableNativePtr = table.a_5;
        ResponseForStartChecklistRequestColumnInfo columnInfo = (ResponseForStartChecklistRequestColumnInfo) realm.n.e(ResponseForStartChecklistRequest.class);
        long pkColumnKey = columnInfo.valueIndex;
        ResponseForStartChecklistRequest object = null;
        // Applies the same steps as insert to each object. Objects already in the cache are
        // skipped, and objects already stored in this realm only have their row's P() recorded in
        // the cache.
        while (objects.hasNext()) {
            object = (ResponseForStartChecklistRequest) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.c.c.equals(realm.c.c)) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().c.P());
                    continue;
                }
                long rowIndex;
                String primaryKeyValue = object.realmGet$value();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$respondedAt = object.realmGet$respondedAt();
                if (realmGet$respondedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.respondedAtIndex, rowIndex, realmGet$respondedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.respondedAtIndex, rowIndex, false);
                }

                RespondedBy respondedByObj = object.realmGet$respondedBy();
                if (respondedByObj != null) {
                    Long cacheRespondedBy = cache.get(respondedByObj);
                    if (cacheRespondedBy == null) {
                        cacheRespondedBy = re_2.insert(realm, respondedByObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.respondedByIndex, rowIndex, cacheRespondedBy, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.respondedByIndex, rowIndex);
                }
            }
        }
    }

    private static ResponseForStartChecklistRequest update(Realm realm, ResponseForStartChecklistRequestColumnInfo columnInfo,
                                                   ResponseForStartChecklistRequest realmObject,
                                                   ResponseForStartChecklistRequest newObject,
                                                   HashMap<RealmModel, RealmObjectProxy> cache,
                                                   Set flags) {
        // Every field is handed to the builder, nulls included, so values from newObject replace
        // those in the stored row; the realmObject passed in is returned, not a new object.
        OsObjectBuilder builder = new OsObjectBuilder(realm.W(ResponseForStartChecklistRequest.class), flags);
        builder.t(columnInfo.respondedAtIndex, newObject.realmGet$respondedAt());
        RespondedBy respondedByObj = newObject.realmGet$respondedBy();
        // A null link goes to builder.p; otherwise the target comes from the cache, or from
        // re_2.copyOrUpdate with update passed as true regardless of the caller's choice.
        if (respondedByObj == null) {
            builder.p(columnInfo.respondedByIndex);
        } else {
            RespondedBy cacheRespondedBy = (RespondedBy) cache.get(respondedByObj);
            if (cacheRespondedBy != null) {
                builder.q(columnInfo.respondedByIndex, cacheRespondedBy);
            } else {
                builder.q(columnInfo.respondedByIndex, re_2.copyOrUpdate(realm, (io.realm.RespondedByColumnInfo) realm.n.e(RespondedBy.class), respondedByObj, true, cache, flags));
            }
        }
        builder.t(columnInfo.valueIndex, newObject.realmGet$value());

        builder.y();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that fails RealmObject.isValid prints a fixed marker instead of reading its
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ResponseForStartChecklistRequest = proxy[");
        stringBuilder.append("{respondedAt:");
        stringBuilder.append(realmGet$respondedAt() != null ? realmGet$respondedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{respondedBy:");
        // The link is shown only as its type name or null, never its contents. Example:
        // respondedAt "x", no link, value "k" gives ResponseForStartChecklistRequest =
        // proxy[{respondedAt:x},{respondedBy:null},{value:k}].
        stringBuilder.append(realmGet$respondedBy() != null ? "RespondedBy" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another te_2 can be equal. Equality then needs the same realm path, the same p()
        // result, the same version ID, the same table name and the same row P(), so two objects
        // for one row seen at different versions are not equal.
        if (o == null || getClass() != o.getClass()) return false;

        te_2 aResponseForStartChecklistRequest = (te_2)o;

        final String path = proxyState.e.c.c;
        final String otherPath = aResponseForStartChecklistRequest.proxyState.e.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.e.p() != aResponseForStartChecklistRequest.proxyState.e.p()) return false;

        if (!proxyState.e.e.getVersionID().equals(aResponseForStartChecklistRequest.proxyState.e.e.getVersionID())) return false;

        String tableName = proxyState.c.c().r();
        String otherTableName = aResponseForStartChecklistRequest.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.P() != aResponseForStartChecklistRequest.proxyState.c.P()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes path, table name and row P(), a subset of what equals compares, so equal objects
        // hash alike. Example: with path and table name both null and P() of 5, result is 17*31*31
        // + 5 = 16342; the xor with the shifted value folds the high 32 bits of the long into the
        // int.
        String path = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
    /**
     * Built once when the class loads; it lists the three columns this class expects the table to
     * have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder =
                new OsObjectSchemaInfo.Builder(3, "ResponseForStartChecklistRequest");

        builder.b("respondedAt", RealmFieldType.STRING,
                false, false, false);

        builder.a("respondedBy", RealmFieldType.OBJECT,
                "RespondedBy");

        // value is the only property with true as its first flag, matching its use as the
        // primary-key column in copyOrUpdate and insert.
        builder.b("value", RealmFieldType.STRING,
                true, false, false);

        return builder.d();
    }

    public static ResponseForStartChecklistRequestColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ResponseForStartChecklistRequestColumnInfo(schemaInfo);
    }
}
