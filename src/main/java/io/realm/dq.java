/*
 * Realm proxy for MailSelectedMailType that declares a four-column schema: a string primary key,
 * an identifier string, a list linking to FilterSelectedMailSelectedValue rows, and a mailbox
 * string. It resolves those column keys in the nested a_2 and reads or writes them through the
 * ProxyState kept in field b. The static helpers c0 and d0 write rows directly by primary key, Z
 * copies or updates through an OsObjectBuilder, and b0 builds a detached copy. Each of these four
 * threads a cache map through the list elements so that an object reached twice maps to one row or
 * one copy. The accessors depend on the column info in a_5 and the ProxyState in b, which L fills
 * from the thread-local object context.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.FilterSelectedMailSelectedValue;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedMailType;

import app.base.MediaDrmProvider;
import app.error.DocumentHelper;
import app.ui.ViewModelHelper;
import androidx.activity.ConcatAndRowHelper;
import androidx.emoji2.text.TextAndSchemaHelper;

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

public final class dq extends MailSelectedMailType
        implements RealmObjectProxy {
    /**
     * Schema description built once in the static block at the bottom of the class.
     */
    public static final OsObjectSchemaInfo d;

    /**
     * Column keys for this class, copied from the object context in L and used by every getter and
     * setter.
     */
    public dq.a_2 a_5;
    /**
     * Proxy state; stays null until L runs, and L uses that null to decide whether to build it.
     */
    public ProxyState<MailSelectedMailType> b;
    /**
     * Managed list wrapper created lazily by realmGet$mailTypes and then returned on every later
     * call.
     */
    public RealmList<FilterSelectedMailSelectedValue> c;

    // Writes the object straight into its table row, creating the row by primary key when missing.
    public static long c0(Realm realm, MailSelectedMailType object, HashMap cache) {
        // A proxy already managed by a realm with the same path is not written again, and its
        // existing row key is returned. Frozen proxies fall through and are written like unmanaged
        // objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(MailSelectedMailType.class);
        long tablePtr = table.a_5;
        dq.a_2 columnInfo = (dq.a_2) realm.n.e(MailSelectedMailType.class);
        long primaryKeyColumn = columnInfo.e;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowKey;
        // A null primary key is matched against a stored null rather than as a string, so null is
        // a valid key value here.
        if (primaryKeyValue == null) {
            rowKey = Table.nativeFindFirstNull(tablePtr, primaryKeyColumn);
        } else {
            rowKey = Table.nativeFindFirstString(tablePtr, primaryKeyColumn, primaryKeyValue);
        }
        // -1 means no row holds this key, so a row is created with it; otherwise the found row is
        // overwritten field by field.
        if (rowKey == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, primaryKeyValue);
        }
        // The row key is cached before the list is written, so any lookup of this object in the
        // same cache during element writes gets the key instead of writing it again.
        cache.put(object, rowKey);
        String identifier = object.realmGet$mailMetaDataMailTypeIdentifier();
        if (identifier != null) {
            Table.nativeSetString(tablePtr, columnInfo.f, rowKey, identifier, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.f, rowKey, false);
        }
        // An OsList over this row's mailTypes link-list column, whose elements are stored as row
        // keys of the linked table.
        OsList list = new OsList(table.t(rowKey), columnInfo.g);
        RealmList<FilterSelectedMailSelectedValue> mailTypes = object.realmGet$mailTypes();
        if (mailTypes != null && mailTypes.size() == list.Z()) {
            int size = mailTypes.size();
            int i = 0;
            while (i < size) {
                FilterSelectedMailSelectedValue value = mailTypes.get(i);
                // An element with no cached key gets one from bm_2.c0; an element already in the
                // cache reuses its key.
                Long valueKey = (Long) cache.get(value);
                // Each element is rewritten in place at its current index, and the loop advances
                // only by the index that TextAndSchemaHelper.setRowAndSum returns. This path needs the list size to equal the
                // stored size; any other size clears the list and appends instead.
                i = TextAndSchemaHelper.setRowAndSum(valueKey == null ? Long.valueOf(bm_2.c0(realm, value, cache)) : valueKey, list, i, i, 1);
            }
        } else {
            // Reached when the sizes differ or the object's list is null. For example, a stored
            // list of 2 and an object list of 3 are emptied, then all 3 keys are appended in
            // order, while a null list just stays empty.
            list.L();
            if (mailTypes != null) {
                for (FilterSelectedMailSelectedValue value : mailTypes) {
                    Long valueKey = (Long) cache.get(value);
                    if (valueKey == null) {
                        valueKey = bm_2.c0(realm, value, cache);
                    }
                    list.k(valueKey);
                }
            }
        }
        String mailBox = object.realmGet$mailBox();
        if (mailBox != null) {
            Table.nativeSetString(tablePtr, columnInfo.h, rowKey, mailBox, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.h, rowKey, false);
        }
        // The caller receives the row key of the written or matched row, the same value that was
        // put in the cache.
        return rowKey;
    }

    /**
     * Batch form of c0: one table and column lookup serves every object from the iterator, and one
     * cache is shared across them. An object already in the cache is skipped, so duplicates are
     * written once. A proxy from the same realm path only has its row key cached, and its row is
     * left unwritten.
     */
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(MailSelectedMailType.class);
        long tablePtr = table.a_5;
        dq.a_2 columnInfo = (dq.a_2) realm.n.e(MailSelectedMailType.class);
        long primaryKeyColumn = columnInfo.e;
        while (objects.hasNext()) {
            MailSelectedMailType object = (MailSelectedMailType) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$primaryKey();
            long rowKey;
            if (primaryKeyValue == null) {
                rowKey = Table.nativeFindFirstNull(tablePtr, primaryKeyColumn);
            } else {
                rowKey = Table.nativeFindFirstString(tablePtr, primaryKeyColumn, primaryKeyValue);
            }
            if (rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, primaryKeyValue);
            }
            cache.put(object, rowKey);
            String identifier = object.realmGet$mailMetaDataMailTypeIdentifier();
            if (identifier != null) {
                Table.nativeSetString(tablePtr, columnInfo.f, rowKey, identifier, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.f, rowKey, false);
            }
            // The list is handled exactly as in c0: rewritten in place when the sizes match,
            // otherwise emptied and refilled.
            OsList list = new OsList(table.t(rowKey), columnInfo.g);
            RealmList<FilterSelectedMailSelectedValue> mailTypes = object.realmGet$mailTypes();
            if (mailTypes != null && mailTypes.size() == list.Z()) {
                int size = mailTypes.size();
                int i = 0;
                while (i < size) {
                    FilterSelectedMailSelectedValue value = mailTypes.get(i);
                    Long valueKey = (Long) cache.get(value);
                    i = TextAndSchemaHelper.setRowAndSum(valueKey == null ? Long.valueOf(bm_2.c0(realm, value, cache)) : valueKey, list, i, i,
                            1);
                }
            } else {
                list.L();
                if (mailTypes != null) {
                    for (FilterSelectedMailSelectedValue value : mailTypes) {
                        Long valueKey = (Long) cache.get(value);
                        if (valueKey == null) {
                            valueKey = bm_2.c0(realm, value, cache);
                        }
                        list.k(valueKey);
                    }
                }
            }
            // mailBox is written last; the continue moves to the next object after a non-null
            // write, so the null write runs only for a null value.
            String mailBox = object.realmGet$mailBox();
            long mailBoxColumn = columnInfo.h;
            if (mailBox != null) {
                Table.nativeSetString(tablePtr, mailBoxColumn, rowKey, mailBox, false);
                continue;
            }
            Table.nativeSetNull(tablePtr, mailBoxColumn, rowKey, false);
        }
    }

    public dq() {
        this.b.c();
    }

    /**
     * Builds the column key holder for this class from the given schema.
     */
    public static dq.a_2 a0(OsSchemaInfo schemaInfo) {
        return new dq.a_2(schemaInfo);
    }

    // Copies an unmanaged object into the realm, or updates the existing row with the same primary key.
    public static MailSelectedMailType Z(Realm realm, dq.a_2 columnInfo, MailSelectedMailType object, boolean update,
                                         HashMap cache, Set flags) {
        // If the source realm's b differs from the target's, the copy is refused with the
        // other-threads message. If the paths match, the object already lives in this realm and is
        // returned as is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException(
                            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextHolder = BaseRealm.m;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // A source object already copied in this pass returns its earlier copy, which keeps shared
        // or repeated references to one managed object.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
        if (cachedProxy != null) {
            return (MailSelectedMailType) cachedProxy;
        }
        dq realmObject = null;
        boolean canUpdate;
        // With update set, the primary key is looked up first. A hit builds a proxy on the
        // existing row and caches it; a miss sets canUpdate false, so the insert path below runs
        // instead.
        if (update) {
            Table table = realm.W(MailSelectedMailType.class);
            long primaryKeyColumn = columnInfo.e;
            String primaryKeyValue = object.realmGet$primaryKey();
            long rowKey;
            if (primaryKeyValue == null) {
                rowKey = table.h(primaryKeyColumn);
            } else {
                rowKey = table.i(primaryKeyColumn, primaryKeyValue);
            }
            if (rowKey == -1L) {
                realmObject = null;
                canUpdate = false;
            } else {
                try {
                    // The thread-local context is filled before new dq() and reset in finally, so
                    // the new proxy can take its realm, row and column info from the context only
                    // while it is set.
                    objectContext.b(realm, table.t(rowKey), columnInfo, false, Collections.emptyList());
                    realmObject = new dq();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        MailSelectedMailType result;
        // Update path: all four columns are staged on the builder for the row with this primary
        // key, then y() is called, and the result is the proxy made above. List elements missing
        // from the cache are copied with update forced to true.
        if (canUpdate) {
            Table table = realm.W(MailSelectedMailType.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, object.realmGet$primaryKey());
            builder.t(columnInfo.f, object.realmGet$mailMetaDataMailTypeIdentifier());
            RealmList<FilterSelectedMailSelectedValue> mailTypes = object.realmGet$mailTypes();
            if (mailTypes != null) {
                RealmList<FilterSelectedMailSelectedValue> mailTypesRealmList = new RealmList<>();
                for (int i = 0; i < mailTypes.size(); i++) {
                    FilterSelectedMailSelectedValue value = mailTypes.get(i);
                    FilterSelectedMailSelectedValue cachedValue = (FilterSelectedMailSelectedValue) cache.get(value);
                    if (cachedValue == null) {
                        cachedValue = bm_2.Z(realm, (bm_2.a_2) realm.n.e(FilterSelectedMailSelectedValue.class),
                                value, true, cache, flags);
                    }
                    mailTypesRealmList.add(cachedValue);
                }
                builder.s(columnInfo.g, mailTypesRealmList);
            } else {
                // A null list is handed to ViewModelHelper.addEmptyList for the mailTypes column
                // rather than being skipped.
                ViewModelHelper.addEmptyList(builder, columnInfo.g);
            }

            builder.t(columnInfo.h, object.realmGet$mailBox());
            builder.y();
            result = realmObject;
        } else {
            // Insert path: the three scalar columns go through the builder, and x() returns the
            // new row. A proxy is made on that row while the context is set, and it is cached
            // before the list is filled, so element copies sharing this cache find it.
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject != null) {
                result = (MailSelectedMailType) cachedRealmObject;
            } else {
                Table table = realm.W(MailSelectedMailType.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, object.realmGet$primaryKey());
                builder.t(columnInfo.f, object.realmGet$mailMetaDataMailTypeIdentifier());
                builder.t(columnInfo.h, object.realmGet$mailBox());
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext newObjectContext =
                        (BaseRealm.RealmObjectContext) objectContextHolder.get();
                RealmSchema schema = realm.n;
                newObjectContext.b(realm, row, schema.e(MailSelectedMailType.class), false, Collections.emptyList());
                dq newObject = new dq();
                result = newObject;
                newObjectContext.a();
                cache.put(object, result);
                RealmList<FilterSelectedMailSelectedValue> mailTypes = object.realmGet$mailTypes();
                if (mailTypes != null) {
                    RealmList<FilterSelectedMailSelectedValue> managedMailTypes = newObject.realmGet$mailTypes();
                    // The new object's managed list is cleared, then each source element is added
                    // in order, reusing a cached copy or copying it through bm_2.Z with the
                    // caller's update flag.
                    managedMailTypes.clear();
                    for (int i = 0; i < mailTypes.size(); i++) {
                        FilterSelectedMailSelectedValue value = mailTypes.get(i);
                        FilterSelectedMailSelectedValue cachedValue = (FilterSelectedMailSelectedValue) cache.get(value);
                        if (cachedValue == null) {
                            cachedValue = bm_2.Z(realm, (bm_2.a_2) schema.e(FilterSelectedMailSelectedValue.class),
                                    value, update, cache, flags);
                        }

                        managedMailTypes.add(cachedValue);
                    }
                }
            }
        }

        return result;
    }

    // Creates an unmanaged copy of the object, following links down to the given depth.
    public static MailSelectedMailType b0(MailSelectedMailType object, int currentDepth, HashMap cache) {
        // A null object yields null.
        if (currentDepth <= 2147483647 && object != null) {
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(object);
            MailSelectedMailType result;
            // On a first visit, a new unmanaged object is cached with this depth. On a revisit, a
            // copy made at the same or a shallower depth is returned unchanged, while a copy made
            // deeper is refilled and its depth lowered. For example, a copy cached at depth 3 and
            // reached again at depth 1 is refilled, and its stored depth becomes 1.
            if (cachedObject == null) {
                result = new MailSelectedMailType();
                cache.put(object, new RealmObjectProxy.CacheData<>(currentDepth, result));
            } else {
                int minDepth = cachedObject.a;
                RealmModel cachedResult = cachedObject.b;
                if (currentDepth >= minDepth) {
                    return (MailSelectedMailType) cachedResult;
                }

                result = (MailSelectedMailType) cachedResult;
                cachedObject.a = currentDepth;
            }

            Realm realm = (Realm) ((RealmObjectProxy) object).u().e;
            result.realmSet$primaryKey(object.realmGet$primaryKey());
            result.realmSet$mailMetaDataMailTypeIdentifier(object.realmGet$mailMetaDataMailTypeIdentifier());
            // At the largest int depth the list is set to null; checking this first also keeps
            // currentDepth + 1 from overflowing below.
            if (currentDepth == 2147483647) {
                result.realmSet$mailTypes(null);
            } else {
                RealmList<FilterSelectedMailSelectedValue> objectRealmList = object.realmGet$mailTypes();
                RealmList<FilterSelectedMailSelectedValue> resultRealmList = new RealmList<>();
                result.realmSet$mailTypes(resultRealmList);
                int nextDepth = currentDepth + 1;
                int size = objectRealmList.size();
                int i = 0;
                while (i < size) {
                    // Each element is copied one level deeper through bm_2.b0, sharing this cache,
                    // so elements reached by several paths keep one copy.
                    resultRealmList.add(bm_2.b0(objectRealmList.get(i), nextDepth, cache));
                    ++i;
                }
            }

            result.realmSet$mailBox(object.realmGet$mailBox());
            return result;
        }

        return null;
    }

    @Override
    public final void L() {
        if (this.b != null) {
            return;
        }

        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.a_5 = (dq.a_2) objectContext.c;
        ProxyState<MailSelectedMailType> proxyState = new ProxyState<>(this);
        this.b = proxyState;
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || dq.class != o.getClass()) {
            return false;
        }

        dq other = (dq) o;
        BaseRealm realm = this.b.e;
        BaseRealm otherRealm = other.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        if (realm.p() != otherRealm.p()) {
            return false;
        }

        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = this.b.c.c().r();
        String otherTableName = other.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        return this.b.c.P() == other.b.c.P();
    }

    @Override
    public final int hashCode() {
        int result;
        String realmName = this.b.e.c.c;
        String tableName = this.b.c.c().r();
        long rowIndex = this.b.c.P();
        int tableHash = 0;
        int hash = realmName != null ? realmName.hashCode() : 0;
        hash = (hash + 0x20F) * 0x1F;
        if (tableName != null) {
            tableHash = tableName.hashCode();
        }

        result = (hash + tableHash) * 0x1F;
        return result + ((int) (rowIndex >>> 32 ^ rowIndex));
    }

    @Override
    public final String realmGet$mailBox() {
        this.b.e.d();
        return this.b.c.K(this.a_5.h);
    }

    @Override
    public final String realmGet$mailMetaDataMailTypeIdentifier() {
        this.b.e.d();
        return this.b.c.K(this.a_5.f);
    }

    @Override
    public final RealmList<FilterSelectedMailSelectedValue> realmGet$mailTypes() {
        this.b.e.d();
        // The wrapper over the row's list column is built once and kept in c, so every later call
        // returns the same RealmList instance.
        if (this.c != null) {
            return this.c;
        }

        OsList list = this.b.c.B(this.a_5.g);
        this.c = new RealmList<>(this.b.e, list, FilterSelectedMailSelectedValue.class);
        return this.c;
    }

    @Override
    public final String realmGet$primaryKey() {
        this.b.e.d();
        return this.b.c.K(this.a_5.e);
    }

    @Override
    public final void realmSet$mailBox(String value) {
        ProxyState<MailSelectedMailType> proxyState = this.b;
        // When b is set, the write happens only if f is also set, and it goes through the row's
        // table by row key. When b is clear, the row is written directly, and null clears the
        // column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.a_5.h, row.P());
            } else {
                row.c().J(this.a_5.h, row.P(), value);
            }

            return;
        }

        this.b.e.d();
        if (value == null) {
            this.b.c.k(this.a_5.h);
            return;
        }

        this.b.c.a(this.a_5.h, value);
    }

    @Override
    public final void realmSet$mailMetaDataMailTypeIdentifier(String value) {
        ProxyState<MailSelectedMailType> proxyState = this.b;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.a_5.f, row.P());
            } else {
                row.c().J(this.a_5.f, row.P(), value);
            }

            return;
        }

        this.b.e.d();
        if (value == null) {
            this.b.c.k(this.a_5.f);
            return;
        }

        this.b.c.a(this.a_5.f, value);
    }

    @Override
    public final void realmSet$mailTypes(RealmList<FilterSelectedMailSelectedValue> value) {
        ProxyState<MailSelectedMailType> proxyState = this.b;
        int index = 0;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            // If the ProxyState's g set names "mailTypes", the list is left untouched.
            if (proxyState.g.contains("mailTypes")) {
                return;
            }

            // Unmanaged items are copied into the realm before being linked.
            if (value != null && !value.c()) {
                // Each unmanaged item is passed to realm.z and its result is used; managed and
                // null items are kept as they are.
                Realm realm = (Realm) this.b.e;
                RealmList<FilterSelectedMailSelectedValue> managedList = new RealmList<>();
                for (FilterSelectedMailSelectedValue item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realm.z(item);
                    }
                    managedList.add(item);
                }

                value = managedList;
            }
        }

        // Same-size lists rewrite each slot in place using the index ConcatAndRowHelper returns.
        // Each item is first passed to this.b.a, and its row is taken from its own ProxyState.
        this.b.e.d();
        OsList list = this.b.c.B(this.a_5.g);
        if (value != null && value.size() == list.Z()) {
            int size = value.size();
            int i = 0;
            while (i < size) {
                FilterSelectedMailSelectedValue item = value.get(i);
                this.b.a(item);
                i = ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) item).u().c, list, i, i, 1);
            }

            return;
        }

        // Any other size empties the list first; a null value leaves it empty, and otherwise items
        // are appended through MediaDrmProvider.addRowKey.
        list.L();
        if (value == null) {
            return;
        }

        int size = value.size();
        while (index < size) {
            FilterSelectedMailSelectedValue item = value.get(index);
            this.b.a(item);
            index = MediaDrmProvider.addRowKey(((RealmObjectProxy) item).u().c, list, index, 1);
        }
    }

    @Override
    public final void realmSet$primaryKey(String value) {
        ProxyState<MailSelectedMailType> proxyState = this.b;
        // The key cannot be changed: with b clear every call throws, and with b set the value is
        // ignored.
        if (!proxyState.b) {
            throw DocumentHelper.createRealmException(proxyState.e,
                    "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @Override
    public final ProxyState<?> u() {
        return this.b;
    }

    @Override
    public final String toString() {
        // An object that RealmObject.isValid rejects prints "Invalid object" and no field values.
        if (RealmObject.isValid(this)) {
            StringBuilder builder = new StringBuilder("MailSelectedMailType = proxy[");
            String fieldEnd = "}";

            builder.append("{primaryKey:").append((this.realmGet$primaryKey() != null ? this.realmGet$primaryKey() : "null")).append(fieldEnd).append(",").append("{mailMetaDataMailTypeIdentifier:").append((this.realmGet$mailMetaDataMailTypeIdentifier() != null ? this.realmGet$mailMetaDataMailTypeIdentifier() : "null")).append(fieldEnd).append(",").append("{mailTypes:").append("RealmList<FilterSelectedMailSelectedValue>[").append(this.realmGet$mailTypes().size()).append("]").append(fieldEnd).append(",").append("{mailBox:");
            String mailBox = realmGet$mailBox() != null ? realmGet$mailBox() : "null";
            return DocumentHelper.appendTwo(builder, mailBox, "}]");
        }

        return "Invalid object";
    }

    static {
        // Declares the four columns in the order a_2 reads them; primaryKey is the only one given
        // true as the third argument, and mailTypes links to the FilterSelectedMailSelectedValue
        // table.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "MailSelectedMailType");
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.b("primaryKey", stringType, true, false, false);
        builder.b("mailMetaDataMailTypeIdentifier", stringType, false, false, false);
        builder.a("mailTypes", RealmFieldType.LIST, "FilterSelectedMailSelectedValue");
        builder.b("mailBox", stringType, false, false, false);
        d = builder.d();
    }

    /**
     * Column keys by name: e is primaryKey, f is mailMetaDataMailTypeIdentifier, g is mailTypes
     * and h is mailBox. Each is looked up in the MailSelectedMailType schema when the holder is
     * built.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailSelectedMailType");
            this.e = this.a("primaryKey", "primaryKey", objectSchemaInfo);
            this.f = this.a("mailMetaDataMailTypeIdentifier", "mailMetaDataMailTypeIdentifier",
                    objectSchemaInfo);
            this.g = this.a("mailTypes", "mailTypes", objectSchemaInfo);
            this.h = this.a("mailBox", "mailBox", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            dq.a_2 source = (dq.a_2) src;
            dq.a_2 target = (dq.a_2) dst;
            target.e = source.e;
            target.f = source.f;
            target.g = source.g;
            target.h = source.h;
        }
    }
}
