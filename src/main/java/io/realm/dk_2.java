/*
 * Realm proxy for ItpReview model objects, mapping each object onto one row of the "ItpReview"
 * table with two string columns (action, status) and two link columns (reviewer to ItpReviewer,
 * reviewerAction to ItpReviewerAction). The static block builds the table's schema, and a_2
 * resolves the column keys that every accessor reads and writes through the ProxyState held in b.
 * L() fills b and a_5 from a thread-local context that the caller prepares first, so accessors
 * only work after it has run. The static helpers copy unmanaged objects into a Realm (Z), insert
 * them and return row keys (c0, d0), or build detached copies (b0), recursing into the proxies for
 * the two linked types.
 */
package io.realm;

import com.oracle.aconex.data.itp.itpModels.ItpReview;
import com.oracle.aconex.data.itp.itpModels.ItpReviewer;
import com.oracle.aconex.data.itp.itpModels.ItpReviewerAction;

import io.realm.internal.ColumnInfo;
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

@SuppressWarnings("all")
public final class dk_2 extends ItpReview implements RealmObjectProxy {

    /**
     * Schema for the "ItpReview" object type, built once when the class loads and shared by all
     * instances.
     */
    public static final OsObjectSchemaInfo c;

    /**
     * Column keys for this table; set by L() from the thread-local context and used by every
     * getter and setter to pick a column.
     */
    public a_2 a_5;
    /**
     * Per-instance link to the owning realm, the backing row and write options; null until L()
     * runs, and every accessor dereferences it.
     */
    public ProxyState<ItpReview> b;

    static {
        // The 4 passed to the builder matches the four properties declared below; each link
        // property names its target type so the schema can resolve the linked table.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "ItpReview");
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.b("action", stringType, false, false, false);
        RealmFieldType objectType = RealmFieldType.OBJECT;
        builder.a("reviewer", objectType, "ItpReviewer");
        builder.b("status", stringType, false, false, false);
        builder.a("reviewerAction", objectType, "ItpReviewerAction");
        c = builder.d();
    }

    public dk_2() {
        b.c();
    }

    @Override
    public void L() {
        // Returns early when state already exists, so repeated calls keep the first realm, row and
        // column keys.
        if (b != null) {
            return;
        }
        // Reads the context that the creating code fills just before constructing the proxy (as Z
        // does with objectContextInner.b(...)); calling L() without that setup leaves these values
        // stale or unset.
        final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        a_5 = (a_2) threadState.c;
        b = new ProxyState<ItpReview>(this);
        b.e = threadState.a;
        b.c = threadState.b;
        b.f = threadState.d;
        // b.g receives a list of field names that the link setters check to skip assignment for
        // the named fields.
        b.g = threadState.e;
    }

    @Override
    public String realmGet$action() {
        // Calls d() on the owning realm before every row read, as all getters in this class do.
        b.e.d();
        return b.c.K(a_5.e);
    }

    @Override
    public void realmSet$action(String value) {
        // When b.b is set, the write goes through the row's table using the row key, and is
        // dropped entirely unless b.f is also set; otherwise the normal path writes directly on
        // the row.
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            // A null string is stored as a null cell rather than an empty string.
            if (value == null) {
                row.c().I(a_5.e, row.P());
            } else {
                row.c().J(a_5.e, row.P(), value);
            }
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.e);
            return;
        }
        b.c.a(a_5.e, value);
    }

    @Override
    public ItpReviewer realmGet$reviewer() {
        b.e.d();
        // A null link reads back as null; otherwise the linked row key from column f is turned
        // into an ItpReviewer object through the realm.
        if (b.c.J(a_5.f)) {
            return null;
        }
        return b.e.i(ItpReviewer.class, b.c.o(a_5.f), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$reviewer(ItpReviewer value) {
        BaseRealm realm = b.e;
        final Realm realm$realm = (Realm) realm;
        if (b.b) {
            if (!b.f) {
                return;
            }
            // Fields named in b.g are left untouched in this branch, so a caller can exclude the
            // reviewer link.
            if (b.g.contains("reviewer")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                // An unmanaged value is first passed through the realm's z() and the result is
                // linked instead, because only a row key can be stored in a link column.
                if (!isManaged) {
                    value = realm$realm.z(value);
                }
            }

            final Row row = b.c;
            if (value == null) {
                row.F(a_5.f);
            } else {
                // The value goes to b.a before its row key is taken from its own ProxyState and
                // written into the link column.
                b.a(value);
                row.c().G(a_5.f, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }
        // On the normal path the value must already be a proxy, since its row key is read through
        // the RealmObjectProxy cast below.
        realm.d();
        if (value == null) {
            b.c.F(a_5.f);
            return;
        }
        b.a(value);
        b.c.e(a_5.f, ((RealmObjectProxy) value).u().c.P());
    }

    @Override
    public String realmGet$status() {
        b.e.d();
        // Same pattern as the action getter, but reading column g.
        return b.c.K(a_5.g);
    }

    @Override
    public void realmSet$status(String value) {
        // Mirrors realmSet$action for column g, including the null-cell handling.
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.g, row.P());
            } else {
                row.c().J(a_5.g, row.P(), value);
            }
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.g);
            return;
        }
        b.c.a(a_5.g, value);
    }

    @Override
    public ItpReviewerAction realmGet$reviewerAction() {
        b.e.d();
        // A null link returns null; otherwise column h's linked key is turned into an
        // ItpReviewerAction through the realm.
        if (b.c.J(a_5.h)) {
            return null;
        }
        return b.e.i(ItpReviewerAction.class, b.c.o(a_5.h), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$reviewerAction(ItpReviewerAction value) {
        BaseRealm realm = b.e;
        final Realm realm$realm = (Realm) realm;
        // Mirrors realmSet$reviewer for column h, with "reviewerAction" as the name looked up in
        // b.g.
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("reviewerAction")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm$realm.z(value);
                }
            }

            final Row row = b.c;
            if (value == null) {
                row.F(a_5.h);
            } else {
                b.a(value);
                row.c().G(a_5.h, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }
        realm.d();
        if (value == null) {
            b.c.F(a_5.h);
            return;
        }
        b.a(value);
        b.c.e(a_5.h, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Builds the column-key holder for this type from the realm's schema; each call creates a new
     * a_2.
     */
    public static a_2 a0(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Copies an object into the realm and returns a managed proxy. A proxy from a realm with a
     * different b throws; one already in a realm with the same path is returned as is. Otherwise
     * the string columns are written first, and the links are filled through the cache or by
     * recursing into the linked types' own copy methods.
     */
    public static ItpReview Z(Realm realm, a_2 columnInfo, ItpReview object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).u().e;
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // Equal realm paths mean the object already lives in this realm, so it is returned
            // without copying or touching the cache.
            if (otherRealm.c.c.equals(realm.c.c)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        // The cache maps a source object to its copy, so an object reached twice in one graph is
        // copied only once.
        if (cachedRealmObject != null) {
            return (ItpReview) cachedRealmObject;
        }

        ItpReview realmObject = null;
        cachedRealmObject = (RealmObjectProxy) cache.get(object);

        if (cachedRealmObject != null) {
            realmObject = (ItpReview) cachedRealmObject;
        } else {
            Table table = realm.W(ItpReview.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, object.realmGet$action());
            builder.t(columnInfo.g, object.realmGet$status());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            UncheckedRow row = builder.x();
            BaseRealm.RealmObjectContext objectContextInner = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            RealmSchema schema = realm.n;
            // Prepares the thread-local context with the new row and this type's column info, so
            // the proxy constructed next picks them up in L(); a() is called right after
            // construction.
            objectContextInner.b(realm, row, schema.e(ItpReview.class), false, Collections.<String>emptyList());
            dk_2 realmObjectCopy = new dk_2();
            objectContextInner.a();

            cache.put(object, realmObjectCopy);

            // Finally we are ready to assign the referenced objects
            ItpReviewer reviewerObj = object.realmGet$reviewer();
            if (reviewerObj == null) {
                realmObjectCopy.realmSet$reviewer(null);
            } else {
                ItpReviewer cachereviewer = (ItpReviewer) cache.get(reviewerObj);
                if (cachereviewer != null) {
                    realmObjectCopy.realmSet$reviewer(cachereviewer);
                } else {
                    // Linked reviewers not yet in the cache are copied recursively with the same
                    // cache and flags, so shared or cyclic references resolve to one copy.
                    realmObjectCopy.realmSet$reviewer(hk_2.Z(realm, (hk_2.a_2) schema.e(ItpReviewer.class), reviewerObj, update, cache, flags));
                }
            }

            ItpReviewerAction reviewerActionObj = object.realmGet$reviewerAction();
            if (reviewerActionObj == null) {
                realmObjectCopy.realmSet$reviewerAction(null);
            } else {
                ItpReviewerAction cachereviewerAction = (ItpReviewerAction) cache.get(reviewerActionObj);
                if (cachereviewerAction != null) {
                    realmObjectCopy.realmSet$reviewerAction(cachereviewerAction);
                } else {
                    realmObjectCopy.realmSet$reviewerAction(fk_2.Z(realm, (fk_2.a_2) schema.e(ItpReviewerAction.class), reviewerActionObj, update, cache, flags));
                }
            }

            return realmObjectCopy;
        }

        return realmObject;
    }

    /**
     * Inserts one object and returns its row key. A non-frozen proxy whose realm path equals this
     * realm's returns its existing key and writes nothing.
     */
    public static long c0(Realm realm, ItpReview object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(ItpReview.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(ItpReview.class);
        long objKey = OsObject.createRow(table);
        // The new key is cached before links are written, so a nested c0 call that reaches this
        // object again finds the key instead of inserting a second row.
        cache.put(object, objKey);

        String actionValue = object.realmGet$action();
        if (actionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, actionValue, false);
        } else {
            // Null strings are stored as null cells, so every column of the new row is written
            // explicitly.
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }

        ItpReviewer reviewerObj = object.realmGet$reviewer();
        if (reviewerObj != null) {
            // Linked objects are looked up in the cache first and inserted only on a miss, reusing
            // rows for objects shared within one batch.
            Long cachereviewer = (Long) cache.get(reviewerObj);
            if (cachereviewer == null) {
                cachereviewer = hk_2.c0(realm, reviewerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, objKey, cachereviewer, false);
        } else {
            // A null reviewer clears the link column rather than leaving it unset.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, objKey);
        }

        String statusValue = object.realmGet$status();
        if (statusValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, statusValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }

        ItpReviewerAction reviewerActionObj = object.realmGet$reviewerAction();
        if (reviewerActionObj != null) {
            Long cachereviewerAction = (Long) cache.get(reviewerActionObj);
            if (cachereviewerAction == null) {
                cachereviewerAction = fk_2.c0(realm, reviewerActionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, objKey, cachereviewerAction, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.h, objKey);
        }
        return objKey;
    }

    /**
     * Batch form of c0 over an iterator, sharing one table handle, column info and cache for all
     * objects; returns nothing.
     */
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(ItpReview.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(ItpReview.class);
        while (objects.hasNext()) {
            ItpReview object = (ItpReview) objects.next();
            // Objects already in the cache, including duplicates earlier in the same iterator or
            // ones inserted through links, are skipped so each gets one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    // Managed objects of this realm are only recorded with their existing key, so
                    // later links to them point at that row.
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            String actionValue = object.realmGet$action();
            if (actionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, actionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }

            ItpReviewer reviewerObj = object.realmGet$reviewer();
            if (reviewerObj != null) {
                Long cachereviewer = (Long) cache.get(reviewerObj);
                if (cachereviewer == null) {
                    cachereviewer = hk_2.c0(realm, reviewerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.f, objKey, cachereviewer, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.f, objKey);
            }

            String statusValue = object.realmGet$status();
            if (statusValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, statusValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }

            ItpReviewerAction reviewerActionObj = object.realmGet$reviewerAction();
            if (reviewerActionObj != null) {
                Long cachereviewerAction = (Long) cache.get(reviewerActionObj);
                if (cachereviewerAction == null) {
                    cachereviewerAction = fk_2.c0(realm, reviewerActionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.h, objKey, cachereviewerAction, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.h, objKey);
            }
        }
    }

    /**
     * Builds a detached ItpReview with the same values, recursing into linked objects one depth
     * deeper and sharing the cache so each source object maps to one copy.
     */
    public static ItpReview b0(ItpReview realmObject, int currentDepth, HashMap cache) {
        // A null source yields null, which is how null links stay null in the copy.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        ItpReview unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ItpReview();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (ItpReview) cachedObject.b;
            } else {
                unmanagedObject = (ItpReview) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm objProxyRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        unmanagedObject.realmSet$action(realmObject.realmGet$action());
        // Links are copied through the linked types' own b0, passing currentDepth + 1.
        unmanagedObject.realmSet$reviewer(hk_2.b0(realmObject.realmGet$reviewer(), currentDepth + 1, cache));
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$reviewerAction(fk_2.b0(realmObject.realmGet$reviewerAction(), currentDepth + 1, cache));
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid proxy is reported as "Invalid object" without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ItpReview = proxy[");
        stringBuilder.append("{action:");
        stringBuilder.append(realmGet$action() != null ? realmGet$action() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reviewer:");
        // Links are shown only by type name, so printing never walks into linked objects.
        stringBuilder.append(realmGet$reviewer() != null ? "ItpReviewer" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reviewerAction:");
        stringBuilder.append(realmGet$reviewerAction() != null ? "ItpReviewerAction" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> u() {
        // Exposes the per-instance state that the static helpers and other proxies use to reach
        // this object's realm and row.
        return b;
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and row key, so two proxies for the same row in the same
        // realm hash equally.
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int, e.g. key 5 contributes 5, while key 2^32 contributes
        // 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another dk_2 can be equal; an unmanaged ItpReview never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        dk_2 aItpReview = (dk_2) o;

        String path = b.e.c.c;
        String otherPath = aItpReview.b.e.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Besides matching paths, both realms must give the same p() result and the same version
        // ID, so the same row read at different versions compares unequal.
        if (b.e.p() != aItpReview.b.e.p()) {
            return false;
        }

        if (!b.e.e.getVersionID().equals(aItpReview.b.e.e.getVersionID())) {
            return false;
        }

        String tableName = b.c.c().r();
        String otherTableName = aItpReview.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final test is the row key within the table.
        if (b.c.P() != aItpReview.b.c.P()) return false;

        return true;
    }

    /**
     * Column keys for the four ItpReview properties: e action, f reviewer, g status, h
     * reviewerAction.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            // 4 is the column count, matching the schema built in the static block.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ItpReview");
            // Each key is looked up by property name in the realm's "ItpReview" schema, so
            // renaming a property requires changing the static block as well.
            this.e = a("action", "action", objectSchemaInfo);
            this.f = a("reviewer", "reviewer", objectSchemaInfo);
            this.g = a("status", "status", objectSchemaInfo);
            this.h = a("reviewerAction", "reviewerAction", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }
}
