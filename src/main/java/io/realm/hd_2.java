/*
 * Realm proxy for the ChecklistUpdate model, storing one string column "type" and two link columns
 * "item" and "checklist" in a table whose schema is built once in the static block. The nested a_2
 * holds the three column keys. L binds a_5 and the ProxyState b from the thread-local context, and
 * every accessor relies on both being set. Accessors read and write the bound row, while the
 * static methods c0 and d0 insert rows, Z copies objects into a Realm, and b0 builds detached
 * copies. These static methods share identity caches so that repeated or cyclic objects map to one
 * row or copy.
 */
package io.realm;

import app.error.DocumentHelper;

import com.oracle.aconex.data.inspection.model.ChecklistInsideUpdate;
import com.oracle.aconex.data.inspection.model.ChecklistUpdate;
import com.oracle.aconex.data.inspection.model.ItemForStartChecklistRequest;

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

public final class hd_2 extends ChecklistUpdate
    implements RealmObjectProxy {

    /**
     * Schema for the "ChecklistUpdate" table, built once in the static block and holding exactly
     * three properties.
     */
    public static final OsObjectSchemaInfo c;

    /**
     * Column keys for this object's table, taken from the thread context in L and read by every
     * accessor.
     */
    public a_2 a_5;
    /**
     * Stays null until L runs, and L uses that null to detect its first call.
     */
    public ProxyState<ChecklistUpdate> b;

    static {
        // The builder is sized 3, matching the three properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(3, "ChecklistUpdate");
        builder.b("type", RealmFieldType.STRING, false, false, false);
        // Link columns name their target table by model name, so the item and checklist columns
        // point at rows of those two tables.
        builder.a("item", RealmFieldType.OBJECT, "ItemForStartChecklistRequest");
        builder.a("checklist", RealmFieldType.OBJECT, "ChecklistInsideUpdate");
        c = builder.d();
    }

    public hd_2() {
        b.c();
    }

    @Override
    public void L() {
        // Makes L idempotent, so later calls keep the realm, row and column info from the first
        // binding instead of rereading the thread context.
        if (this.b != null) {
            return;
        }
        // Reads the per-thread context that Z fills through realmThreadState.b(...) just before
        // constructing a proxy, so the new proxy picks up the row created there.
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.a_5 = (a_2) realmThreadState.c;
        this.b = new ProxyState<>(this);
        b.e = realmThreadState.a;
        b.c = realmThreadState.b;
        b.f = realmThreadState.d;
        // The g list is later checked with contains("item") and contains("checklist"); a field
        // named there is skipped by its link setter.
        b.g = realmThreadState.e;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        // Runs the realm's d() before touching the row, as every accessor here does.
        this.b.e.d();
        return this.b.c.K(this.a_5.e);
    }

    @Override
    public void realmSet$type(String value) {
        ProxyState<ChecklistUpdate> proxyState = this.b;
        // When b is set, a disabled f makes the write a no-op. Otherwise the value goes through
        // the row's c() using the column key and the row key P(), instead of through the row's own
        // setters.
        if(proxyState.b) {
            if (!this.b.f) return;
            Row row = proxyState.c;
            // A null string is stored as a real null in the nullable "type" column, not as an
            // empty string.
            if (value == null) {
                row.c().I(this.a_5.e, row.P());
            } else {
                row.c().J(this.a_5.e, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.e);
            } else {
                this.b.c.a(this.a_5.e, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ItemForStartChecklistRequest realmGet$item() {
        this.b.e.d();
        // J reports whether the link column is empty, which maps to null. Otherwise o yields the
        // linked row key, and e.i builds an object of the target class for that key.
        if (this.b.c.J(this.a_5.f)) {
            return null;
        }
        return (ItemForStartChecklistRequest) this.b.e.i(ItemForStartChecklistRequest.class, this.b.c.o(this.a_5.f), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$item(ItemForStartChecklistRequest value) {
        ProxyState<ChecklistUpdate> proxyState = this.b;
        Realm realm = (Realm) proxyState.e;
        if (proxyState.b) {
            if (!this.b.f) return;
            if (this.b.g.contains("item")) {
                return;
            }
            // An unmanaged target is first passed through realm.y, so the link can use the row key
            // of a managed object.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }

            final Row row = this.b.c;
            if (value == null) {
                row.F(this.a_5.f);
            } else {
                // The target is handed to b.a before its key is read through u().c.P(), which only
                // works on a RealmObjectProxy.
                this.b.a(value);
                row.c().G(this.a_5.f, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
        } else {
            proxyState.e.d();
            // Null clears the link with F rather than deleting the linked row.
            if (value == null) {
                this.b.c.F(this.a_5.f);
            } else {
                this.b.a(value);
                this.b.c.e(this.a_5.f, ((RealmObjectProxy) value).u().c.P());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ChecklistInsideUpdate realmGet$checklist() {
        this.b.e.d();
        if (this.b.c.J(this.a_5.g)) {
            return null;
        }
        return (ChecklistInsideUpdate) this.b.e.i(ChecklistInsideUpdate.class, this.b.c.o(this.a_5.g), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$checklist(ChecklistInsideUpdate value) {
        ProxyState<ChecklistUpdate> proxyState = this.b;
        Realm realm = (Realm) proxyState.e;
        if (proxyState.b) {
            if (!this.b.f) return;
            // Same flow as realmSet$item, but for the "checklist" column with key g.
            if (this.b.g.contains("checklist")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }

            final Row row = this.b.c;
            if (value == null) {
                row.F(this.a_5.g);
            } else {
                this.b.a(value);
                row.c().G(this.a_5.g, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                this.b.c.F(this.a_5.g);
            } else {
                this.b.a(value);
                this.b.c.e(this.a_5.g, ((RealmObjectProxy) value).u().c.P());
            }
        }
    }

    public static a_2 a0(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static long c0(Realm realm, ChecklistUpdate object, HashMap<RealmModel, Long> cache) {
        // A non-frozen proxy whose realm path (e.c.c) equals this realm's path already has a row,
        // so its key is returned and nothing is inserted.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.u().e != null && objectProxy.u().e.c.c.equals(realm.c.c)) {
                return objectProxy.u().c.P();
            }
        }
        Table table = realm.W(ChecklistUpdate.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(ChecklistUpdate.class);
        long objKey = OsObject.createRow(table);
        // The new key goes into the cache before the links are written. If a linked object leads
        // back to this one, the lookup finds this key instead of inserting again.
        cache.put(object, objKey);

        String realmGet$type = object.realmGet$type();
        // For example, a null type writes a null cell, while "A" writes the string "A".
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }

        ItemForStartChecklistRequest itemObj = object.realmGet$item();
        if (itemObj != null) {
            Long cacheItemObj = cache.get(itemObj);
            // Only an object with no cached key is inserted recursively. Two links to the same
            // object therefore share one row.
            if (cacheItemObj == null) {
                cacheItemObj = fe_2.c0(realm, itemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, objKey, cacheItemObj, false);
        } else {
            // An empty link is nullified explicitly, so the new row never keeps a stale link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, objKey);
        }

        ChecklistInsideUpdate checklistObj = object.realmGet$checklist();
        if (checklistObj != null) {
            Long cacheChecklistObj = cache.get(checklistObj);
            if (cacheChecklistObj == null) {
                cacheChecklistObj = lc_2.c0(realm, checklistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, objKey, cacheChecklistObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, objKey);
        }
        return objKey;
    }

    /**
     * Batch form of c0 that resolves the table and column info once for all objects and returns no
     * keys; callers read them from the cache.
     */
    public static void d0(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.W(ChecklistUpdate.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(ChecklistUpdate.class);
        ChecklistUpdate object;
        while (objects.hasNext()) {
            object = (ChecklistUpdate) objects.next();
            // An object that appears twice in the iterator, or was already inserted through a
            // link, is skipped, so it gets only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                // A proxy already in this realm is recorded with its existing key and gets no new
                // row.
                if (objectProxy.u().e != null && objectProxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, objectProxy.u().c.P());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }

            ItemForStartChecklistRequest itemObj = object.realmGet$item();
            if (itemObj != null) {
                Long cacheItemObj = cache.get(itemObj);
                if (cacheItemObj == null) {
                    cacheItemObj = fe_2.c0(realm, itemObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.f, objKey, cacheItemObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.f, objKey);
            }

            ChecklistInsideUpdate checklistObj = object.realmGet$checklist();
            if (checklistObj != null) {
                Long cacheChecklistObj = cache.get(checklistObj);
                if (cacheChecklistObj == null) {
                    cacheChecklistObj = lc_2.c0(realm, checklistObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.g, objKey, cacheChecklistObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.g, objKey);
            }
        }
    }

    /**
     * Copies an object into realm and returns the managed result. Scalars are written through an
     * OsObjectBuilder, and links are set afterwards through the new proxy's setters.
     */
    public static ChecklistUpdate Z(Realm realm, a_2 columnInfo, ChecklistUpdate object, boolean update, HashMap<RealmModel,RealmObjectProxy> cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.u().e != null) {
                BaseRealm otherRealm = objectProxy.u().e;
                // A proxy from a realm whose b differs from this realm's is rejected with an
                // exception rather than copied.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // A proxy whose realm path equals this realm's is returned as is, with no copy.
                if  (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmObjectProxy obj = cache.get(object);
        // An object copied earlier in the same run returns its earlier copy, which keeps shared
        // and cyclic references pointing at one row.
        if (obj != null) {
            return (ChecklistUpdate) obj;
        }

        ChecklistUpdate realmObject = null;
        RealmObjectProxy objectProxy = cache.get(object);
        if (objectProxy != null) {
            realmObject = (ChecklistUpdate) objectProxy;
        } else {
            Table table = realm.W(ChecklistUpdate.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Only "type" goes through the builder. The links need the new row to exist first, so
            // they are set after x() creates it.
            builder.t(columnInfo.e, object.realmGet$type());

            UncheckedRow row = builder.x();
            realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            realmThreadState.b(realm, row, realm.n.e(ChecklistUpdate.class), false, Collections.emptyList());
            hd_2 proxyObject = new hd_2();
            // realmThreadState.a() runs right after construction, once the new proxy has taken the
            // row set up on the line above.
            realmThreadState.a();
            // The new proxy is cached before the children are copied, so a child that links back
            // resolves to this proxy instead of recursing forever.
            cache.put(object, proxyObject);
            ItemForStartChecklistRequest itemObj = object.realmGet$item();
            if (itemObj == null) {
                proxyObject.realmSet$item(null);
            } else {
                ItemForStartChecklistRequest cacheItemObj = (ItemForStartChecklistRequest) cache.get(itemObj);
                if (cacheItemObj != null) {
                    proxyObject.realmSet$item(cacheItemObj);
                } else {
                    // A linked object without a cached copy is copied through its own class's Z,
                    // and the proxy's setter then stores the link.
                    proxyObject.realmSet$item(fe_2.Z(realm, (fe_2.a_2) realm.n.e(ItemForStartChecklistRequest.class), itemObj, update, cache, flags));
                }
            }
            ChecklistInsideUpdate checklistObj = object.realmGet$checklist();
            if (checklistObj == null) {
                proxyObject.realmSet$checklist(null);
            } else {
                ChecklistInsideUpdate cacheChecklistObj = (ChecklistInsideUpdate) cache.get(checklistObj);
                if (cacheChecklistObj != null) {
                    proxyObject.realmSet$checklist(cacheChecklistObj);
                } else {
                    proxyObject.realmSet$checklist(lc_2.Z(realm, (lc_2.a_2) realm.n.e(ChecklistInsideUpdate.class), checklistObj, cache, flags));
                }
            }
            realmObject = proxyObject;
        }

        return realmObject;
    }

    /**
     * Builds an unmanaged copy, going one level deeper for each link. cache maps each source
     * object to its copy and the shallowest depth where it was reached. A null source yields null.
     */
    public static ChecklistUpdate b0(ChecklistUpdate realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChecklistUpdate unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChecklistUpdate();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at this depth or shallower is reused as is. For example, if an
            // object was first reached at depth 2 and is reached again at depth 3, the cached copy
            // is returned.
            if (currentDepth >= cachedObject.a) {
                return (ChecklistUpdate) cachedObject.b;
            }
            unmanagedObject = (ChecklistUpdate) cachedObject.b;
            // If the object is reached at a shallower depth than before, say at 1 after 2, the
            // same copy is refilled with the lower depth recorded. Its children then get more
            // levels of the depth budget.
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        unmanagedObject.realmSet$type(realmObject.realmGet$type());

        ItemForStartChecklistRequest itemObj = realmObject.realmGet$item();

        // Both links are copied at currentDepth + 1, and each child's own b0 returns null for a
        // null link.
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$item(fe_2.b0(itemObj, nextDepth, cache));

        ChecklistInsideUpdate checklistObj = realmObject.realmGet$checklist();

        unmanagedObject.realmSet$checklist(lc_2.b0(checklistObj, nextDepth, cache));
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Objects that are no longer valid print a fixed marker and are not read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChecklistUpdate = proxy[");
        stringBuilder.append("{type:");
        // A present link prints only its model name and never the linked object's text, so cycles
        // cannot recurse.
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{item:");
        stringBuilder.append(realmGet$item() != null ? "ItemForStartChecklistRequest" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checklist:");
        return DocumentHelper.appendTwo(stringBuilder, realmGet$checklist() != null ? "ChecklistInsideUpdate" : "null", "}]");
    }

    @Override
    public ProxyState<?> u() {
        return b;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only hd_2 proxies compare equal, so an unmanaged ChecklistUpdate never equals a proxy.
        if (!(o instanceof hd_2)) return false;

        hd_2 aChecklistUpdate = (hd_2)o;

        BaseRealm realm = this.b.e;
        BaseRealm otherRealm = aChecklistUpdate.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // Two proxies are equal only if they share the realm path, p() value, version ID and table
        // name, and point at the same row key.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) {
            return false;
        }
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = b.c.c().r();
        String otherTableName = aChecklistUpdate.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return b.c.P() == aChecklistUpdate.b.c.P();
    }

    @Override
    public int hashCode() {
        // Hashes the same path, table name and row key that equals compares, so equal proxies get
        // equal hashes.
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves. For example, key 5
        // gives 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Column keys for the three ChecklistUpdate properties: e holds type, f holds item and g holds
     * checklist.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;

        public a_2(OsSchemaInfo schemaInfo) {
            super(3, true);
            // Each key is looked up by property name in the "ChecklistUpdate" schema, so a_2 must
            // be built after that schema exists in schemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ChecklistUpdate");
            this.e = a("type", "type", objectSchemaInfo);
            this.f = a("item", "item", objectSchemaInfo);
            this.g = a("checklist", "checklist", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo ci, ColumnInfo ci2) {
            final a_2 src = (a_2) ci;
            final a_2 dst = (a_2) ci2;

            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }
}
