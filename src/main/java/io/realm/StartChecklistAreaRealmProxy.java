/*
 * Maps StartChecklistArea objects onto rows of a Realm table, with four scalar columns (id, name,
 * parentId, hasChildren) and a list of links to ChecklistPath rows. Instance getters and setters
 * read and write the row held in proxyState through column keys held in columnInfo; L() fills both
 * from the thread-local BaseRealm.m context. The static methods write objects into a realm, either
 * through OsObjectBuilder (copyOrUpdate) or through native table calls (insert, insertList), and
 * copy rows back out as plain objects (createDetachedCopy). Each takes a HashMap cache from source
 * object to result, so an object reached twice, including through ChecklistPath links, is written
 * or copied only once.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.ChecklistPath;
import com.oracle.aconex.data.inspection.model.StartChecklistArea;

import androidx.activity.ConcatAndRowHelper;
import androidx.emoji2.text.TextAndSchemaHelper;
import helpers.OsListHelper;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
 * Both scalar fields and the ChecklistPath list are read and written through the backing row, not
 * through fields of the StartChecklistArea superclass.
 */
public final class StartChecklistAreaRealmProxy extends StartChecklistArea implements RealmObjectProxy {
    /**
     * Built once in the static block below and lists the five properties this proxy expects to
     * find in the table.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Holds one column key per property; every getter and setter indexes the row with these keys.
     */
    public StartChecklistAreaColumnInfo columnInfo;
    /**
     * Stays null until L() runs; L() leaves an existing ProxyState untouched, so it is filled at
     * most once per proxy.
     */
    public ProxyState<StartChecklistArea> proxyState;
    /**
     * Caches the list wrapper, so every call to realmGet$checklistPath after the first returns the
     * same RealmList instance.
     */
    public RealmList<ChecklistPath> checklistPath;


    public StartChecklistAreaRealmProxy() {
        this.proxyState.c();
    }

    @Override
    public final void L() {
        if (proxyState != null) {
            return;
        }
        // Reads whatever the thread-local context holds at the time of the call; copyOrUpdate
        // fills it with context.b(...) before constructing a proxy and calls context.a()
        // afterwards, so the values copied here depend on that order.
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext)BaseRealm.m.get();

        this.columnInfo = (StartChecklistAreaRealmProxy.StartChecklistAreaColumnInfo)realmObjectContext.c;
        this.proxyState = new ProxyState<>(this);
        this.proxyState.e = realmObjectContext.a;
        this.proxyState.c = realmObjectContext.b;
        this.proxyState.f = realmObjectContext.d;
        this.proxyState.g = realmObjectContext.e;
    }

    @Override
    public final ProxyState<?> u() {
        return this.proxyState;
    }

    @Override
    public final String realmGet$id() {
        // Every getter calls e.d() on the realm before it reads the row.
        this.proxyState.e.d();

        // K returns the string in the id cell; a null cell comes back as null.
        return this.proxyState.c.K(StartChecklistAreaRealmProxy.this.columnInfo.idColumnIndex);
    }

    @Override
    public final void realmSet$id(String value) {

        // When b is false the write goes straight to the row; when b is true it is routed through
        // the row's table, using the row key from P().
        if (!this.proxyState.b) {
            this.proxyState.e.d();
            // A null value is written with k on the column rather than passed to a.
            if (value == null) {
                this.proxyState.c.k(StartChecklistAreaRealmProxy.this.columnInfo.idColumnIndex);
                return;
            }

            this.proxyState.c.a(StartChecklistAreaRealmProxy.this.columnInfo.idColumnIndex, value);
            return;
        }

        // With b set, the write happens only when f is also true; otherwise the value is dropped
        // silently.
        if (!this.proxyState.f) {
            return;
        }
        Row row = this.proxyState.c;

        if (value == null) {
            row.c().I(StartChecklistAreaRealmProxy.this.columnInfo.idColumnIndex, row.P());
        } else {
            row.c().J(StartChecklistAreaRealmProxy.this.columnInfo.idColumnIndex, row.P(), value);
        }

    }


    @Override
    public final String realmGet$name() {
        this.proxyState.e.d();

        return this.proxyState.c.K(StartChecklistAreaRealmProxy.this.columnInfo.nameColumnIndex);
    }

    @Override
    public final void realmSet$name(String value) {


        // Same two-branch write as realmSet$id, applied to the name column.
        if (!this.proxyState.b) {
            this.proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(StartChecklistAreaRealmProxy.this.columnInfo.nameColumnIndex);
                return;
            }

            this.proxyState.c.a(StartChecklistAreaRealmProxy.this.columnInfo.nameColumnIndex, value);
            return;
        }

        if (!this.proxyState.f) {
            return;
        }
        Row row = this.proxyState.c;

        if (value == null) {
            row.c().I(StartChecklistAreaRealmProxy.this.columnInfo.nameColumnIndex, row.P());
        } else {
            row.c().J(StartChecklistAreaRealmProxy.this.columnInfo.nameColumnIndex, row.P(), value);
        }

    }


    @Override
    public final String realmGet$parentId() {
        this.proxyState.e.d();

        return this.proxyState.c.K(StartChecklistAreaRealmProxy.this.columnInfo.parentIdColumnIndex);
    }

    @Override
    public final void realmSet$parentId(String value) {


        // Same two-branch write as realmSet$id, applied to the parentId column.
        if (!this.proxyState.b) {
            this.proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(StartChecklistAreaRealmProxy.this.columnInfo.parentIdColumnIndex);
                return;
            }

            this.proxyState.c.a(StartChecklistAreaRealmProxy.this.columnInfo.parentIdColumnIndex, value);
            return;
        }

        if (!this.proxyState.f) {
            return;
        }
        Row row = this.proxyState.c;

        if (value == null) {
            row.c().I(StartChecklistAreaRealmProxy.this.columnInfo.parentIdColumnIndex, row.P());
        } else {
            row.c().J(StartChecklistAreaRealmProxy.this.columnInfo.parentIdColumnIndex, row.P(), value);
        }

    }


    @Override
    public final Boolean realmGet$hasChildren() {
        this.proxyState.e.d();
        // The null check runs first so that a null cell returns a null Boolean instead of whatever
        // value z would give for it.
        if (this.proxyState.c.g(StartChecklistAreaRealmProxy.this.columnInfo.hasChildrenColumnIndex)) {
            return (null);
        }
        return (this.proxyState.c.z(StartChecklistAreaRealmProxy.this.columnInfo.hasChildrenColumnIndex));
    }

    @Override
    public final void realmSet$hasChildren(Boolean value) {

        if (!this.proxyState.b) {
            this.proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(StartChecklistAreaRealmProxy.this.columnInfo.hasChildrenColumnIndex);
                return;
            }

            // The unboxing cast cannot meet null here, because a null value has already returned
            // on the branch above.
            this.proxyState.c.v(StartChecklistAreaRealmProxy.this.columnInfo.hasChildrenColumnIndex, (boolean) value);
            return;
        }

        if (!this.proxyState.f) {
            return;
        }
        Row row = this.proxyState.c;

        if (value == null) {
            row.c().I(StartChecklistAreaRealmProxy.this.columnInfo.hasChildrenColumnIndex, row.P());
        } else {
            row.c().D(StartChecklistAreaRealmProxy.this.columnInfo.hasChildrenColumnIndex, row.P(), value);
        }

    }


    @Override
    public final RealmList<ChecklistPath> realmGet$checklistPath() {
        this.proxyState.e.d();

        // Returns the cached wrapper without rebuilding it; the wrapper is built from the OsList
        // only on the first call.
        if (this.checklistPath != null) {
            return this.checklistPath;
        }

        OsList list = this.proxyState.c.B(StartChecklistAreaRealmProxy.this.columnInfo.checklistPathColumnIndex);
        // The RealmList wraps the native OsList for this row's column, so changes through it act
        // on the stored links.
        this.checklistPath = new RealmList<>(proxyState.e, list, (Class <ChecklistPath> ) ChecklistPath.class);
        return this.checklistPath;

    }

    @Override
    public final void realmSet$checklistPath(RealmList<ChecklistPath> value) {

        // With b set, the list is left unchanged when f is false or when g names "checklistPath".
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            if ((this.proxyState.g.contains("checklistPath"))) {
                return;
            }

            // unmanaged list: copy unmanaged items into the realm first
            if (value != null && !value.c()) {
                // A list that is not managed is rebuilt: each item that is not managed is replaced
                // by what realm.y returns for it, while managed and null items are kept as they
                // are.
                final Realm realm = (Realm) this.proxyState.e;
                final RealmList<ChecklistPath> original = value;
                value = new RealmList<>();

                for (ChecklistPath item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realm.y(item);
                    }
                    value.add(item);
                }
            }
        }

        // This path runs both when b is false and after the rebuild above.
        this.proxyState.e.d();
        OsList list = this.proxyState.c.B(StartChecklistAreaRealmProxy.this.columnInfo.checklistPathColumnIndex);
        // Example: a stored list of 3 links and a new value of 3 items takes this branch and
        // rewrites positions 0, 1 and 2 in place; a new value of 2 items goes to the else branch.
        if (value != null && value.size() == list.Z()) {
            for (int i = 0, size = value.size(); i < size; ) {
                ChecklistPath linkedObject = value.get(i);
                // proxyState.a is called with each item before the item's row is read through
                // u().c.
                this.proxyState.a(linkedObject);
                // The loop has no increment; i moves only by the value ConcatAndRowHelper.setRowAndSum returns, so that
                // helper must return a larger index each time or the loop never ends. Each item
                // must be a RealmObjectProxy by now, or the cast throws ClassCastException.
                i = ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, list, i, i, 1);
            }
        } else {
            // L() runs before the null check, so passing null empties the stored list and then
            // returns.
            list.L();
            if (value == null) return;
            for (int i = 0, size = value.size(); i < size; ) {
                ChecklistPath linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                // Each item's row from u().c is appended after the ones already added; as in the
                // loop above, i moves only by the helper's return value.
                i = OsListHelper.addRowKey(((RealmObjectProxy) linkedObject).u().c, list, i, 1);
            }
        }

    }


    public static StartChecklistArea copyOrUpdate(Realm realm, StartChecklistAreaColumnInfo columnInfo, StartChecklistArea object, boolean update, HashMap cache, Set flags) {
        // A proxy that is not frozen and has a realm is checked against the target: a realm on
        // another thread (different b) throws, and a realm with the same path c.c returns the
        // object unchanged.
        if ((object instanceof RealmObjectProxy)
                && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.u().e != null) {
                final BaseRealm otherRealm = objectProxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextHolder = BaseRealm.m;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // A source object already copied in this pass returns its earlier copy, which stops link
        // cycles from recursing without end.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (StartChecklistArea) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        StartChecklistArea realmObject;
        if (cachedCopy != null) {
            realmObject = (StartChecklistArea) cachedCopy;
        } else {
            Table table = realm.W(StartChecklistArea.class);
            // The builder collects the four scalar values and x() creates the row in one step; the
            // list column is filled only after the proxy exists.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.idColumnIndex, object.realmGet$id());
            builder.t(columnInfo.nameColumnIndex, object.realmGet$name());
            builder.t(columnInfo.parentIdColumnIndex, object.realmGet$parentId());
            builder.e(columnInfo.hasChildrenColumnIndex, object.realmGet$hasChildren());
            UncheckedRow row = builder.x();

            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContextHolder.get();
            RealmSchema schema = realm.n;
            // The context is filled with the new row and its column info just before the proxy is
            // constructed and cleared with context.a() right after, so the proxy's L() can read
            // it.
            context.b(realm, row, schema.e(StartChecklistArea.class), false, Collections.emptyList());
            StartChecklistAreaRealmProxy proxyObject = new StartChecklistAreaRealmProxy();
            realmObject = proxyObject;
            context.a();
            // The copy is put in the cache before the links are followed, so a ChecklistPath that
            // leads back to this object finds this copy instead of starting a second one.
            cache.put(object, realmObject);

            RealmList<ChecklistPath> checklistPathUnmanagedList = object.realmGet$checklistPath();
            if (checklistPathUnmanagedList != null) {
                RealmList<ChecklistPath> checklistPathManagedList = proxyObject.realmGet$checklistPath();
                // The managed list is cleared before items are appended, so the result holds
                // exactly the source items, in source order.
                checklistPathManagedList.clear();
                for (int i = 0; i < checklistPathUnmanagedList.size(); i++) {
                    ChecklistPath checklistPathUnmanagedItem = (ChecklistPath) checklistPathUnmanagedList.get(i);
                    ChecklistPath cachechecklistPath = (ChecklistPath) cache.get(checklistPathUnmanagedItem);
                    if (cachechecklistPath == null) {
                        // Items not yet in the cache are copied through ChecklistPathRealmProxy,
                        // which shares the same cache and flags.
                        cachechecklistPath = ChecklistPathRealmProxy.copyOrUpdate(realm, (ChecklistPathRealmProxy.ChecklistPathColumnInfo) schema.e(ChecklistPath.class), checklistPathUnmanagedItem, cache, flags);
                    }
                    checklistPathManagedList.add(cachechecklistPath);
                }
            }
        }
        return realmObject;
    }

    public static StartChecklistArea createDetachedCopy(StartChecklistArea realmObject, int maxDepth, HashMap cache) {
        // A null source returns null.
        if ((maxDepth > Integer.MAX_VALUE || realmObject == null)) {
            return null;
        }
        // Cache entries pair a depth (a) with the plain copy (b) made for a source object.
        RealmObjectProxy.CacheData<RealmModel> cacheData = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        StartChecklistArea unmanagedObject;
        if ((cacheData == null)) {
            unmanagedObject = new StartChecklistArea();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(maxDepth, unmanagedObject));
        } else if ((maxDepth >= cacheData.a)) {
            return (StartChecklistArea) cacheData.b;
        } else {
            unmanagedObject = (StartChecklistArea) cacheData.b;

            cacheData.a = maxDepth;
        }

        Realm realm = (Realm)((RealmObjectProxy)realmObject).u().e;
        // Values are read through the proxy's getters and written into the plain
        // StartChecklistArea.
        unmanagedObject.realmSet$id(((StartChecklistArea) realmObject).realmGet$id());

        unmanagedObject.realmSet$name(((StartChecklistArea) realmObject).realmGet$name());

        unmanagedObject.realmSet$parentId(((StartChecklistArea) realmObject).realmGet$parentId());

        unmanagedObject.realmSet$hasChildren(((StartChecklistArea) realmObject).realmGet$hasChildren());


        // At depth Integer.MAX_VALUE the list is set to null and no links are followed, which also
        // keeps maxDepth + 1 below from overflowing.
        if (maxDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$checklistPath(null);
        } else {
            RealmList<ChecklistPath> managedlist = ((StartChecklistArea) realmObject).realmGet$checklistPath();
            RealmList<ChecklistPath> unmanagedlist = new RealmList<>();
            // The new list is attached to the copy before it is filled, so the copy holds the same
            // list instance that receives the items.
            unmanagedObject.realmSet$checklistPath(unmanagedlist);
            // Example: a copy made at depth 0 asks for its ChecklistPath items at depth 1.
            int nextDepth = maxDepth + 1;
            for (int i = 0, size = managedlist.size(); i < size; i++) {
                unmanagedlist.add(ChecklistPathRealmProxy.createDetachedCopy(
                        (ChecklistPath) managedlist.get(i), nextDepth, cache)
                );
            }
        }


        return unmanagedObject;
    }

    public static long insert(Realm realm, StartChecklistArea object, HashMap cache) {
        // An unfrozen proxy that already lives in a realm with this path returns its row key and
        // writes nothing.
        if (((object instanceof RealmObjectProxy))
                && !(RealmObject.isFrozen(object))) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.u().e != null && objectProxy.u().e.c.c.equals(realm.c.c)) {
                return objectProxy.u().c.P();
            }
        }
        Table table = realm.W(StartChecklistArea.class);
        // The native table pointer is read once and reused by every nativeSet call below.
        long tableNativePtr = table.a_5;
        StartChecklistAreaColumnInfo columnInfo = (StartChecklistAreaColumnInfo) realm.n.e(StartChecklistArea.class);
        long objKey = OsObject.createRow(table);
        // The key goes into the cache before the fields and links are written, so a ChecklistPath
        // that refers back here reuses this key instead of creating another row.
        cache.put(object, objKey);

        String realmGet$id = object.realmGet$id();
        
        if (realmGet$id != null) {
            // Each nullable column is written with nativeSetString or nativeSetBoolean, or with
            // nativeSetNull when the getter returns null; all of these calls pass false as their
            // last argument.
            Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, objKey, false);
        }

        String realmGet$name = object.realmGet$name();
        
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, objKey, false);
        }

        String realmGet$parentId = object.realmGet$parentId();
        
        if (realmGet$parentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentIdColumnIndex, objKey, realmGet$parentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentIdColumnIndex, objKey, false);
        }

        Boolean realmGet$hasChildren = object.realmGet$hasChildren();
        
        if (realmGet$hasChildren != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasChildrenColumnIndex, objKey, realmGet$hasChildren, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hasChildrenColumnIndex, objKey, false);
        }


        // Opens the list column on the new row, addressed through table.t(objKey).
        OsList checklistPathOsList = new OsList(table.t(objKey), columnInfo.checklistPathColumnIndex);
        RealmList<ChecklistPath> checklistPathList = object.realmGet$checklistPath();
        // A null source list or a size mismatch clears the stored list and appends keys; a null
        // list therefore leaves the column empty.
        if (checklistPathList == null || checklistPathList.size() != checklistPathOsList.Z()) {
            checklistPathOsList.L();
            if (checklistPathList != null) {
                for (ChecklistPath checklistPathItem : checklistPathList) {
                    Long cacheItemIndexchecklistPath = (Long) cache.get(checklistPathItem);
                    if (cacheItemIndexchecklistPath == null) {
                        // An item with no cached key is inserted first, and its new key is the one
                        // that gets linked.
                        cacheItemIndexchecklistPath = ChecklistPathRealmProxy.insert(realm, checklistPathItem, cache);
                    }
                    checklistPathOsList.k(cacheItemIndexchecklistPath);
                }
            }
        } else {
            // Sizes match here, so positions are rewritten in place; uncached items are inserted
            // inline before their key is passed to the helper.
            int objectCount = checklistPathList.size();
            for (int i = 0; i < objectCount; ) {
                ChecklistPath checklistPathItem = checklistPathList.get(i);
                Long cacheItemIndexchecklistPath = (Long) cache.get(checklistPathItem);
                // As in the setter, i moves only by the return value of TextAndSchemaHelper.setRowAndSum. The equal-size
                // branch walks positions in order instead of calling L() and appending again.
                i = TextAndSchemaHelper.setRowAndSum(cacheItemIndexchecklistPath == null
                        ? Long.valueOf(ChecklistPathRealmProxy.insert(realm, checklistPathItem, cache))
                        : cacheItemIndexchecklistPath, checklistPathOsList, i, i, 1);
            }
        }

        // Returns the key of the new row, which is the same value stored in the cache for this
        // object.
        return objKey;
    }

    public static void insertList(Realm realm, Iterator objectIter, HashMap cache) {
        // Table, native pointer and column info are looked up once for the whole batch, unlike
        // insert, which looks them up per call.
        Table table = realm.W(StartChecklistArea.class);
        long tableNativePtr = table.a_5;
        StartChecklistAreaColumnInfo columnInfo = (StartChecklistAreaColumnInfo) realm.n.e(StartChecklistArea.class);
        StartChecklistArea object = null;
        while (objectIter.hasNext()) {
            // object is null at the top of each round, so the next element is pulled; every path
            // through the loop resets it to null before the next round.
            if (object == null) {
                object = (StartChecklistArea) objectIter.next();
            }
            // Objects already in the cache, for example ones written through an earlier link, are
            // skipped without writing anything.
            if(cache.containsKey(object)) {
                object = null;
                continue;
            }
            
            if (((object instanceof RealmObjectProxy))
                    && !(RealmObject.isFrozen(object))) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.u().e != null && objectProxy.u().e.c.c.equals(realm.c.c)) {
                    // A proxy already in this realm records its existing key in the cache instead
                    // of creating a row, so later links can find it.
                    cache.put(object, objectProxy.u().c.P());
                    object = null;
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            // The key is cached before fields and links are written, as in insert.
            cache.put(object, objKey);

            
            String realmGet$id = object.realmGet$id();
            
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, objKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, objKey, false);
            }

            String realmGet$name = object.realmGet$name();
            
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, objKey, false);
            }

            String realmGet$parentId = object.realmGet$parentId();
            
            if (realmGet$parentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parentIdColumnIndex, objKey, realmGet$parentId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parentIdColumnIndex, objKey, false);
            }

            Boolean realmGet$hasChildren = object.realmGet$hasChildren();
            
            if (realmGet$hasChildren != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasChildrenColumnIndex, objKey, realmGet$hasChildren, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hasChildrenColumnIndex, objKey, false);
            }


            // The field and list writing below matches insert; results are left only in the cache,
            // since this method returns nothing.
            OsList checklistPathOsList = new OsList(table.t(objKey), columnInfo.checklistPathColumnIndex);
            RealmList<ChecklistPath> checklistPathList = object.realmGet$checklistPath();
            if (checklistPathList == null || checklistPathList.size() != checklistPathOsList.Z()) {
                checklistPathOsList.L();
                if (checklistPathList != null) {
                    for (ChecklistPath checklistPathItem : checklistPathList) {
                        Long cacheItemIndexchecklistPath = (Long) cache.get(checklistPathItem);
                        if (cacheItemIndexchecklistPath == null) {
                            cacheItemIndexchecklistPath = ChecklistPathRealmProxy.insert(realm, checklistPathItem, cache);
                        }
                        checklistPathOsList.k(cacheItemIndexchecklistPath);
                    }
                }
            } else {
                int objectCount = checklistPathList.size();
                for (int i = 0; i < objectCount; ) {
                    ChecklistPath checklistPathItem = checklistPathList.get(i);
                    Long cacheItemIndexchecklistPath = (Long) cache.get(checklistPathItem);
                    i = TextAndSchemaHelper.setRowAndSum(cacheItemIndexchecklistPath == null
                            ? Long.valueOf(ChecklistPathRealmProxy.insert(realm, checklistPathItem, cache))
                            : cacheItemIndexchecklistPath, checklistPathOsList, i, i, 1);
                }
            }

            object = null;
        }
    }


    @Override
    public final String toString() {
        // A proxy whose row is no longer valid prints a fixed marker and reads no fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: StartChecklistArea =
        // proxy[{id:a1},{name:null},{parentId:p},{hasChildren:true},{checklistPath:RealmList<ChecklistPath>[2]}],
        // where the list is shown only by its size.
        StringBuilder stringBuilder = new StringBuilder("StartChecklistArea = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentId:");
        stringBuilder.append(realmGet$parentId() != null ? realmGet$parentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasChildren:");
        stringBuilder.append(realmGet$hasChildren() != null ? realmGet$hasChildren() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checklistPath:");
        stringBuilder.append("RealmList<ChecklistPath>[").append(realmGet$checklistPath().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }


    @Override
    public final int hashCode() {
        // The hash combines the realm path, the table name and the row key; these are the values
        // equals compares, so equal proxies get equal hashes.
        String realmName = this.proxyState.e.c.c;
        String tableName = this.proxyState.c.c().r();
        long rowIndex = this.proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row key is folded to 32 bits by XOR-ing its high half into its low half;
        // example: key 5 gives 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ rowIndex >>> 32);
        return result;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another StartChecklistAreaRealmProxy can be equal; a plain StartChecklistArea never
        // is.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        StartChecklistAreaRealmProxy otherProxy = (StartChecklistAreaRealmProxy) o;

        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = otherProxy.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if ((path != null) ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        // Beyond the path, both realms must agree on p() and on the version ID of their shared
        // realm before the rows are compared.
        if ((realm.p() != otherRealm.p())) {
            return false;
        }
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.c.c().r();
        String otherTableName = otherProxy.proxyState.c.c().r();
        if ((tableName != null) ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // The final test is the row key, once realm, version and table all match.
        return (this.proxyState.c.P() == otherProxy.proxyState.c.P());

    }


    static {
        // The 5 matches the five properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5,"StartChecklistArea");
        builder.b("id", RealmFieldType.STRING, false, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("parentId", RealmFieldType.STRING, false, false, false);
        builder.b("hasChildren", RealmFieldType.BOOLEAN, false, false, false);
        // The list property is declared with a, naming ChecklistPath as its target, while the four
        // scalar properties use b.
        builder.a("checklistPath",RealmFieldType.LIST,"ChecklistPath");
        expectedObjectSchemaInfo = builder.d();
    }

    public static StartChecklistAreaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a fresh StartChecklistAreaColumnInfo from the given schema.
        return new StartChecklistAreaColumnInfo(schemaInfo);
    }

    /**
     * Holds the column key of each property, resolved by name from the schema at runtime.
     */
    public static final class StartChecklistAreaColumnInfo extends ColumnInfo {
        public long idColumnIndex;
        public long nameColumnIndex;
        public long parentIdColumnIndex;
        public long hasChildrenColumnIndex;
        public long checklistPathColumnIndex;

        public StartChecklistAreaColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 matches the five column keys resolved below.
            super(5,true);
            // Looks up the schema for the StartChecklistArea table, which supplies every column
            // key resolved next.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("StartChecklistArea");
            this.idColumnIndex = a("id", "id", objectSchemaInfo);
            this.nameColumnIndex = a("name", "name", objectSchemaInfo);
            this.parentIdColumnIndex = a("parentId", "parentId", objectSchemaInfo);
            this.hasChildrenColumnIndex = a("hasChildren", "hasChildren", objectSchemaInfo);
            this.checklistPathColumnIndex = a("checklistPath", "checklistPath", objectSchemaInfo);

        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final StartChecklistAreaColumnInfo src_StartChecklistAreaColumnInfo = (StartChecklistAreaColumnInfo) src;
            final StartChecklistAreaColumnInfo dst_StartChecklistAreaColumnInfo = (StartChecklistAreaColumnInfo) dst;
            dst_StartChecklistAreaColumnInfo.idColumnIndex = src_StartChecklistAreaColumnInfo.idColumnIndex;
            dst_StartChecklistAreaColumnInfo.nameColumnIndex = src_StartChecklistAreaColumnInfo.nameColumnIndex;
            dst_StartChecklistAreaColumnInfo.parentIdColumnIndex = src_StartChecklistAreaColumnInfo.parentIdColumnIndex;
            dst_StartChecklistAreaColumnInfo.hasChildrenColumnIndex = src_StartChecklistAreaColumnInfo.hasChildrenColumnIndex;
            dst_StartChecklistAreaColumnInfo.checklistPathColumnIndex = src_StartChecklistAreaColumnInfo.checklistPathColumnIndex;
        }
    }
}
