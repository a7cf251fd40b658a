/*
 * Maps the MailSelectedClosedOutDate model onto a Realm table with seven columns, so that reads
 * and writes go to stored rows instead of Java fields. A static block declares the expected
 * schema, and the nested column-info class resolves one column key per field. Each
 * realmGet$/realmSet$ pair reads or writes the proxied Row through those keys. L() wires an
 * instance from the thread-local context in BaseRealm.m, so copyOrUpdate fills that context with
 * objectContext.b before building a proxy and clears it with a() afterwards. copyOrUpdate,
 * insertOrUpdate and createDetachedCopy move data between plain objects and rows, matched by the
 * primaryKey column.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedClosedOutDate;

import app.error.DocumentHelper;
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

/**
 * Overrides every accessor of MailSelectedClosedOutDate so that values live in the row held by
 * proxyState rather than in the model's own fields.
 */
public final class MailSelectedClosedOutDateRealmProxy
        extends MailSelectedClosedOutDate implements RealmObjectProxy {

    /**
     * Column keys used by every accessor. L() sets them from the thread-local context, and they
     * stay unset until it runs.
     */
    public MailSelectedClosedOutDateColumnInfo columnInfo;
    /**
     * Stays null until L() runs. L() returns at once when this is already set, so an instance is
     * wired only once.
     */
    public ProxyState<MailSelectedClosedOutDate> proxyState;
    /**
     * Built once in the static block and never reassigned, since the field is static final.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Holds one column key per persisted field. The 7 passed to super matches the seven builder.b
     * calls in the static block, and the two must change together when a field is added.
     */
    public static final class MailSelectedClosedOutDateColumnInfo extends io.realm.internal.ColumnInfo {
        public long primaryKeyIndex;
        public long mailMetaDataTypeClosedOutDateIdentifierIndex;
        public long selectedStartDateIndex;
        public long selectedEndDateIndex;
        public long mailBoxIndex;
        public long selectedDateTypeIndex;
        public long selectedDateHeaderIndex;

        /**
         * Looks up the "MailSelectedClosedOutDate" table in schemaInfo and resolves each key with
         * a(...), passing the same field name for both name arguments.
         */
        public MailSelectedClosedOutDateColumnInfo(OsSchemaInfo schemaInfo) {
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailSelectedClosedOutDate");
            this.primaryKeyIndex = a("primaryKey", "primaryKey", objectSchemaInfo);
            this.mailMetaDataTypeClosedOutDateIdentifierIndex = a("mailMetaDataTypeClosedOutDateIdentifier", "mailMetaDataTypeClosedOutDateIdentifier", objectSchemaInfo);
            this.selectedStartDateIndex = a("selectedStartDate", "selectedStartDate", objectSchemaInfo);
            this.selectedEndDateIndex = a("selectedEndDate", "selectedEndDate", objectSchemaInfo);
            this.mailBoxIndex = a("mailBox", "mailBox", objectSchemaInfo);
            this.selectedDateTypeIndex = a("selectedDateType", "selectedDateType", objectSchemaInfo);
            this.selectedDateHeaderIndex = a("selectedDateHeader", "selectedDateHeader", objectSchemaInfo);
        }

        @Override
        public final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final MailSelectedClosedOutDateColumnInfo srcInfo = (MailSelectedClosedOutDateColumnInfo) src;
            final MailSelectedClosedOutDateColumnInfo dstInfo = (MailSelectedClosedOutDateColumnInfo) dst;
            dstInfo.primaryKeyIndex = srcInfo.primaryKeyIndex;
            dstInfo.mailMetaDataTypeClosedOutDateIdentifierIndex = srcInfo.mailMetaDataTypeClosedOutDateIdentifierIndex;
            dstInfo.selectedStartDateIndex = srcInfo.selectedStartDateIndex;
            dstInfo.selectedEndDateIndex = srcInfo.selectedEndDateIndex;
            dstInfo.mailBoxIndex = srcInfo.mailBoxIndex;
            dstInfo.selectedDateTypeIndex = srcInfo.selectedDateTypeIndex;
            dstInfo.selectedDateHeaderIndex = srcInfo.selectedDateHeaderIndex;
        }
    }


    public MailSelectedClosedOutDateRealmProxy() {
        proxyState.c();
    }

    @Override
    public void L() {
        if (proxyState != null) {
            return;
        }
        // Reads the context that a caller such as copyOrUpdate filled just before creating the
        // proxy. Without that set-up, the fields read below carry whatever the context last held.
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The cast assumes the context holds this class's column info; column info for another
        // model would throw ClassCastException here.
        columnInfo = (MailSelectedClosedOutDateColumnInfo) realmThreadState.c;
        // The proxy state takes the realm, the row and two further values from the same context,
        // so all of them describe the same object.
        proxyState = new ProxyState<MailSelectedClosedOutDate>(this);
        proxyState.e = realmThreadState.a;
        proxyState.c = realmThreadState.b;
        proxyState.f = realmThreadState.d;
        proxyState.g = realmThreadState.e;
    }


    @Override
    public String realmGet$primaryKey() {
        // Every getter calls proxyState.e.d() before touching the row, then reads the cell at this
        // field's column key; string fields use K.
        proxyState.e.d();
        return proxyState.c.K(columnInfo.primaryKeyIndex);
    }

    @Override
    public void realmSet$primaryKey(String value) {
        // The value is never written to the row on either path. When proxyState.b is false the
        // call throws, and when it is true it simply returns. A key therefore reaches a row only
        // through OsObjectBuilder.t in copyOrUpdate or createRowWithPrimaryKey in insertOrUpdate.
        if (!proxyState.b) {
            // Primary key fields are not allowed to be changed once set
            throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$mailMetaDataTypeClosedOutDateIdentifier() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.mailMetaDataTypeClosedOutDateIdentifierIndex);
    }

    @Override
    public void realmSet$mailMetaDataTypeClosedOutDateIdentifier(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.mailMetaDataTypeClosedOutDateIdentifierIndex, row.P());
            } else {
                row.c().J(columnInfo.mailMetaDataTypeClosedOutDateIdentifierIndex, row.P(), value);
            }
            return;
        }
        // Only this path calls e.d() before writing; the path above writes through the table
        // without it.
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.mailMetaDataTypeClosedOutDateIdentifierIndex);
        } else {
            proxyState.c.a(columnInfo.mailMetaDataTypeClosedOutDateIdentifierIndex, value);
        }
    }

    @Override
    public Date realmGet$selectedStartDate() {
        proxyState.e.d();
        // Date cells are first tested with g. When g reports true, the getter returns null without
        // calling C on the cell.
        if (proxyState.c.g(columnInfo.selectedStartDateIndex)) {
            return null;
        }
        return proxyState.c.C(columnInfo.selectedStartDateIndex);
    }

    @Override
    public void realmSet$selectedStartDate(Date value) {
        // Same two-path pattern as the string setters, but dates go through E on the table path
        // and r on the row path.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.selectedStartDateIndex, row.P());
            } else {
                // The Date object is passed as a whole here, while insertOrUpdate stores dates as
                // getTime() milliseconds.
                row.c().E(columnInfo.selectedStartDateIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.selectedStartDateIndex);
        } else {
            proxyState.c.r(columnInfo.selectedStartDateIndex, value);
        }
    }

    @Override
    public Date realmGet$selectedEndDate() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.selectedEndDateIndex)) {
            return null;
        }
        return proxyState.c.C(columnInfo.selectedEndDateIndex);
    }

    @Override
    public void realmSet$selectedEndDate(Date value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.selectedEndDateIndex, row.P());
            } else {
                row.c().E(columnInfo.selectedEndDateIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.selectedEndDateIndex);
        } else {
            proxyState.c.r(columnInfo.selectedEndDateIndex, value);
        }
    }

    /**
     * Reads mailBox as a string; the column is nullable in the static schema, so a null return is
     * possible.
     */
    @Override
    public String realmGet$mailBox() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.mailBoxIndex);
    }

    @Override
    public void realmSet$mailBox(String value) {
        // Accepts null on both paths and clears the cell, as the other nullable string setter
        // does.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.mailBoxIndex, row.P());
            } else {
                row.c().J(columnInfo.mailBoxIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.mailBoxIndex);
        } else {
            proxyState.c.a(columnInfo.mailBoxIndex, value);
        }
    }

    @Override
    public String realmGet$selectedDateType() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.selectedDateTypeIndex);
    }

    @Override
    public void realmSet$selectedDateType(String value) {
        // Unlike the setters above, null is rejected with IllegalArgumentException on both paths.
        // This field and selectedDateHeader are the only ones whose last builder.b flag is true in
        // the static block.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            // When proxyState.f is false the call has already returned, so a null value reaches
            // this check only when f is set.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selectedDateType' to null.");
            }
            row.c().J(columnInfo.selectedDateTypeIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        // On the row path the check runs after e.d(), so a null argument still calls e.d() before
        // it throws.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'selectedDateType' to null.");
        }
        proxyState.c.a(columnInfo.selectedDateTypeIndex, value);
    }

    @Override
    public String realmGet$selectedDateHeader() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.selectedDateHeaderIndex);
    }

    @Override
    public void realmSet$selectedDateHeader(String value) {
        // Same rules as selectedDateType: null throws IllegalArgumentException on both paths, and
        // the non-null value is written with J or a.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selectedDateHeader' to null.");
            }
            row.c().J(columnInfo.selectedDateHeaderIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'selectedDateHeader' to null.");
        }
        proxyState.c.a(columnInfo.selectedDateHeaderIndex, value);
    }

    // Schema of the MailSelectedClosedOutDate table
    static {
        // Declares the columns in the same order the column-info constructor resolves them.
        // primaryKey is the only column with its first flag set. selectedDateType and
        // selectedDateHeader are the only ones with the last flag set. The count 7 must match the
        // number of b calls.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(7, "MailSelectedClosedOutDate");
        builder.b("primaryKey", RealmFieldType.STRING, true, false, false);
        builder.b("mailMetaDataTypeClosedOutDateIdentifier", RealmFieldType.STRING, false, false, false);
        builder.b("selectedStartDate", RealmFieldType.DATE, false, false, false);
        builder.b("selectedEndDate", RealmFieldType.DATE, false, false, false);
        builder.b("mailBox", RealmFieldType.STRING, false, false, false);
        builder.b("selectedDateType", RealmFieldType.STRING, false, false, true);
        builder.b("selectedDateHeader", RealmFieldType.STRING, false, false, true);
        // Runs once, when the class loads, before any static method here can be called.
        expectedObjectSchemaInfo = builder.d();
    }

    /**
     * Returns a proxy for object inside realm. It takes one of three routes: the object as it
     * stands, a proxy over an existing row found by primary key, or a proxy over a freshly built
     * row. The cache maps each source object to its proxy, so repeated copies in one call share a
     * result.
     */
    public static MailSelectedClosedOutDate copyOrUpdate(Realm realm, MailSelectedClosedOutDateColumnInfo columnInfo, MailSelectedClosedOutDate object, boolean update, HashMap cache, Set flags) {
        // Frozen objects skip this check and are always copied. A live proxy whose BaseRealm has a
        // different b from realm throws. One whose realm path (c.c) equals realm's is returned
        // unchanged, with no copy made.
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
        ThreadLocal objectContexts = BaseRealm.m;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
        // A hit means this source object was already copied in this pass, so the same proxy is
        // returned instead of writing a second row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (MailSelectedClosedOutDate) cachedRealmObject;
        }
        MailSelectedClosedOutDate realmObject = null;
        if (update) {
            // Look up an existing row by primary key; without one the object is copied as new
            Table table = realm.W(MailSelectedClosedOutDate.class);
            long pkColumnKey = columnInfo.primaryKeyIndex;
            String primaryKeyValue = object.realmGet$primaryKey();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = table.h(pkColumnKey);
            } else {
                objKey = table.i(pkColumnKey, primaryKeyValue);
            }
            // Example: primaryKey "k1" has no row, so objKey is -1. update turns false and the
            // object is created below as a new row. If "k1" exists, a proxy is made over that row
            // and its columns are overwritten next.
            if (objKey == -1L) {
                update = false;
            } else {
                try {
                    // The context must hold the row and column info while the proxy is
                    // constructed, because L() reads them from there.
                    objectContext.b(realm, table.t(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new MailSelectedClosedOutDateRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    // The finally clears the context even when construction throws, so a later
                    // proxy on this thread does not pick up this row.
                    objectContext.a();
                }
            }
        }
        // Overwrites all seven columns of the row found above with the source values. The proxy
        // returned is the one already created over that row.
        if (update) {
            Table table = realm.W(MailSelectedClosedOutDate.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
            builder.t(columnInfo.mailMetaDataTypeClosedOutDateIdentifierIndex, object.realmGet$mailMetaDataTypeClosedOutDateIdentifier());
            builder.h(columnInfo.selectedStartDateIndex, object.realmGet$selectedStartDate());
            builder.h(columnInfo.selectedEndDateIndex, object.realmGet$selectedEndDate());
            builder.t(columnInfo.mailBoxIndex, object.realmGet$mailBox());
            builder.t(columnInfo.selectedDateTypeIndex, object.realmGet$selectedDateType());
            builder.t(columnInfo.selectedDateHeaderIndex, object.realmGet$selectedDateHeader());
            builder.y();
        } else {
            // Checked again because the update branch above may have put an entry into the cache.
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                realmObject = (MailSelectedClosedOutDate) cachedCopy;
            } else {
                Table table = realm.W(MailSelectedClosedOutDate.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
                builder.t(columnInfo.mailMetaDataTypeClosedOutDateIdentifierIndex, object.realmGet$mailMetaDataTypeClosedOutDateIdentifier());
                builder.h(columnInfo.selectedStartDateIndex, object.realmGet$selectedStartDate());
                builder.h(columnInfo.selectedEndDateIndex, object.realmGet$selectedEndDate());
                builder.t(columnInfo.mailBoxIndex, object.realmGet$mailBox());
                builder.t(columnInfo.selectedDateTypeIndex, object.realmGet$selectedDateType());
                builder.t(columnInfo.selectedDateHeaderIndex, object.realmGet$selectedDateHeader());
                // x() creates the row from the builder values. Its primary key is the one set with
                // t on the primaryKey column.
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
                // Column info here comes from realm.n.e(...) rather than the columnInfo argument.
                // Both are expected to describe the same table.
                newObjectContext.b(realm, row, realm.n.e(MailSelectedClosedOutDate.class), false, Collections.emptyList());
                realmObject = new MailSelectedClosedOutDateRealmProxy();
                newObjectContext.a();
                // Recording the proxy means a later copy of the same source object in this pass
                // returns it at the cache check above.
                cache.put(object, realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Builds a fresh key set from schemaInfo. The constructor looks up the table by name and
     * resolves all seven keys.
     */
    public static MailSelectedClosedOutDateColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MailSelectedClosedOutDateColumnInfo(schemaInfo);
    }


    /**
     * Returns a plain MailSelectedClosedOutDate holding the managed object's values. Null input
     * gives null. The cache maps each managed object to a CacheData pair: the depth it was first
     * copied at (a) and the copy (b).
     */
    public static MailSelectedClosedOutDate createDetachedCopy(MailSelectedClosedOutDate realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        MailSelectedClosedOutDate unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MailSelectedClosedOutDate();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Example: an object copied at depth 3 and met again at depth 1 gives 1 >= 3, which is
            // false. Its copy is refilled and its depth lowered to 1. Met again at depth 2, 2 >= 1
            // holds and the cached copy is returned as it is.
            if (currentDepth >= cachedObject.a) {
                return (MailSelectedClosedOutDate) cachedObject.b;
            } else {
                unmanagedObject = (MailSelectedClosedOutDate) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        // Each value is read through realmObject's accessors and handed to the plain object's
        // setters, one field at a time.
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
        unmanagedObject.realmSet$mailMetaDataTypeClosedOutDateIdentifier(realmObject.realmGet$mailMetaDataTypeClosedOutDateIdentifier());
        unmanagedObject.realmSet$selectedStartDate(realmObject.realmGet$selectedStartDate());
        unmanagedObject.realmSet$selectedEndDate(realmObject.realmGet$selectedEndDate());
        unmanagedObject.realmSet$mailBox(realmObject.realmGet$mailBox());
        unmanagedObject.realmSet$selectedDateType(realmObject.realmGet$selectedDateType());
        unmanagedObject.realmSet$selectedDateHeader(realmObject.realmGet$selectedDateHeader());
        return unmanagedObject;
    }

    /**
     * Writes one object to its row through native table calls and returns that row key. A live
     * proxy already in this realm, compared by path c.c, is not written and only its row key is
     * returned. Each of the other six columns is set to the object's value, or to null when the
     * value is null.
     */
    public static long insertOrUpdate(Realm realm, MailSelectedClosedOutDate object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(MailSelectedClosedOutDate.class);
        // a_5 is passed to every native call below in place of the Table object.
        long tableNativePtr = table.a_5;
        MailSelectedClosedOutDateColumnInfo columnInfo = (MailSelectedClosedOutDateColumnInfo) realm.n.e(MailSelectedClosedOutDate.class);
        long pkColumnKey = columnInfo.primaryKeyIndex;
        String primaryKeyValue = object.realmGet$primaryKey();
        long foundKey;
        // A null primary key is searched with nativeFindFirstNull and a non-null one with
        // nativeFindFirstString, as in copyOrUpdate.
        if (primaryKeyValue == null) {
            foundKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Example: primaryKey "k1" not found gives -1, so a row is created with "k1" as its key.
        // If "k1" is found, its key is reused and the six other columns below overwrite what that
        // row held.
        long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : foundKey;
        // The cache maps the source object to its row key rather than to a proxy, unlike
        // copyOrUpdate's cache.
        cache.put(object, objKey);
        String mailMetaDataTypeClosedOutDateIdentifier = object.realmGet$mailMetaDataTypeClosedOutDateIdentifier();
        long mailMetaDataTypeClosedOutDateIdentifierKey = columnInfo.mailMetaDataTypeClosedOutDateIdentifierIndex;
        if (mailMetaDataTypeClosedOutDateIdentifier != null) {
            Table.nativeSetString(tableNativePtr, mailMetaDataTypeClosedOutDateIdentifierKey, objKey, mailMetaDataTypeClosedOutDateIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, mailMetaDataTypeClosedOutDateIdentifierKey, objKey, false);
        }
        Date selectedStartDate = object.realmGet$selectedStartDate();
        long selectedStartDateKey = columnInfo.selectedStartDateIndex;
        if (selectedStartDate != null) {
            // Dates are stored as getTime() milliseconds through nativeSetTimestamp.
            Table.nativeSetTimestamp(tableNativePtr, selectedStartDateKey, objKey, selectedStartDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, selectedStartDateKey, objKey, false);
        }
        Date selectedEndDate = object.realmGet$selectedEndDate();
        long selectedEndDateKey = columnInfo.selectedEndDateIndex;
        if (selectedEndDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, selectedEndDateKey, objKey, selectedEndDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, selectedEndDateKey, objKey, false);
        }
        String mailBox = object.realmGet$mailBox();
        long mailBoxKey = columnInfo.mailBoxIndex;
        if (mailBox != null) {
            Table.nativeSetString(tableNativePtr, mailBoxKey, objKey, mailBox, false);
        } else {
            Table.nativeSetNull(tableNativePtr, mailBoxKey, objKey, false);
        }
        String selectedDateType = object.realmGet$selectedDateType();
        long selectedDateTypeKey = columnInfo.selectedDateTypeIndex;
        // Unlike realmSet$selectedDateType, this path writes null with nativeSetNull and throws
        // nothing of its own.
        if (selectedDateType != null) {
            Table.nativeSetString(tableNativePtr, selectedDateTypeKey, objKey, selectedDateType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, selectedDateTypeKey, objKey, false);
        }
        String selectedDateHeader = object.realmGet$selectedDateHeader();
        long selectedDateHeaderKey = columnInfo.selectedDateHeaderIndex;
        if (selectedDateHeader != null) {
            Table.nativeSetString(tableNativePtr, selectedDateHeaderKey, objKey, selectedDateHeader, false);
        } else {
            Table.nativeSetNull(tableNativePtr, selectedDateHeaderKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Does the same per-object work as the single-object overload for every object from the
     * iterator. The table, native pointer, column info and key column are resolved once before the
     * loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(MailSelectedClosedOutDate.class);
        long tableNativePtr = table.a_5;
        MailSelectedClosedOutDateColumnInfo columnInfo = (MailSelectedClosedOutDateColumnInfo) realm.n.e(MailSelectedClosedOutDate.class);
        long pkColumnKey = columnInfo.primaryKeyIndex;
        while (objects.hasNext()) {
            MailSelectedClosedOutDate object = (MailSelectedClosedOutDate) objects.next();
            // Objects already in the cache are skipped. An object that appears twice, or was
            // handled earlier with the same cache, is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A live proxy already in this realm is cached with its own row key and is not
                // written again.
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$primaryKey();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // Example: a primaryKey missing from the table gets a new row here; an existing key
            // keeps its row, and the column writes below overwrite it.
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // Recording the key before the column writes means a later duplicate from the iterator
            // hits the check at the top of the loop.
            cache.put(object, objKey);
            String mailMetaDataTypeClosedOutDateIdentifier = object.realmGet$mailMetaDataTypeClosedOutDateIdentifier();
            if (mailMetaDataTypeClosedOutDateIdentifier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mailMetaDataTypeClosedOutDateIdentifierIndex, objKey, mailMetaDataTypeClosedOutDateIdentifier, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mailMetaDataTypeClosedOutDateIdentifierIndex, objKey, false);
            }
            Date selectedStartDate = object.realmGet$selectedStartDate();
            long selectedStartDateKey = columnInfo.selectedStartDateIndex;
            if (selectedStartDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, selectedStartDateKey, objKey, selectedStartDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, selectedStartDateKey, objKey, false);
            }
            Date selectedEndDate = object.realmGet$selectedEndDate();
            long selectedEndDateKey = columnInfo.selectedEndDateIndex;
            // Same null rule as the start date: a null Date clears the cell and any other value is
            // stored as milliseconds.
            if (selectedEndDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, selectedEndDateKey, objKey, selectedEndDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, selectedEndDateKey, objKey, false);
            }
            String mailBox = object.realmGet$mailBox();
            long mailBoxKey = columnInfo.mailBoxIndex;
            if (mailBox != null) {
                Table.nativeSetString(tableNativePtr, mailBoxKey, objKey, mailBox, false);
            } else {
                Table.nativeSetNull(tableNativePtr, mailBoxKey, objKey, false);
            }
            String selectedDateType = object.realmGet$selectedDateType();
            long selectedDateTypeKey = columnInfo.selectedDateTypeIndex;
            if (selectedDateType != null) {
                Table.nativeSetString(tableNativePtr, selectedDateTypeKey, objKey, selectedDateType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, selectedDateTypeKey, objKey, false);
            }
            // This is the last column. The next iteration moves to the next object, and no
            // per-object result is returned.
            String selectedDateHeader = object.realmGet$selectedDateHeader();
            long selectedDateHeaderKey = columnInfo.selectedDateHeaderIndex;
            if (selectedDateHeader != null) {
                Table.nativeSetString(tableNativePtr, selectedDateHeaderKey, objKey, selectedDateHeader, false);
            } else {
                Table.nativeSetNull(tableNativePtr, selectedDateHeaderKey, objKey, false);
            }
        }
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.isValid prints "Invalid object" and no getter is
        // called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: MailSelectedClosedOutDate =
        // proxy[{primaryKey:k1},{mailMetaDataTypeClosedOutDateIdentifier:null},...]. The nullable
        // fields are read twice, once for the null test and once to append.
        StringBuilder stringBuilder = new StringBuilder("MailSelectedClosedOutDate = proxy[");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mailMetaDataTypeClosedOutDateIdentifier:");
        stringBuilder.append(realmGet$mailMetaDataTypeClosedOutDateIdentifier() != null ? realmGet$mailMetaDataTypeClosedOutDateIdentifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedStartDate:");
        stringBuilder.append(realmGet$selectedStartDate() != null ? realmGet$selectedStartDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedEndDate:");
        stringBuilder.append(realmGet$selectedEndDate() != null ? realmGet$selectedEndDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mailBox:");
        stringBuilder.append(realmGet$mailBox() != null ? realmGet$mailBox() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedDateType:");
        // Appended with no null test; StringBuilder.append writes "null" for a null String anyway.
        stringBuilder.append(realmGet$selectedDateType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedDateHeader:");
        stringBuilder.append(realmGet$selectedDateHeader());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> u() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash mixes realm path, table name and row key with the usual 17/31 scheme.
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int. Example: key 5 contributes 5. Key 2^32 gives 2^32
        // ^ 1, whose low 32 bits are 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        MailSelectedClosedOutDateRealmProxy aMailSelectedClosedOutDate = (MailSelectedClosedOutDateRealmProxy)o;

        String path = proxyState.e.c.c;
        String otherPath = aMailSelectedClosedOutDate.proxyState.e.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // hashCode ignores p() and the version ID. Objects that are equal here still hash alike,
        // because every hashCode input is also compared.
        if (proxyState.e.p() != aMailSelectedClosedOutDate.proxyState.e.p()) return false;
        if (!proxyState.e.getVersionID().equals(aMailSelectedClosedOutDate.proxyState.e.getVersionID())) return false;

        String tableName = proxyState.c.c().r();
        String otherTableName = aMailSelectedClosedOutDate.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key is compared last, after the checks that place both proxies in the same
        // realm, version and table.
        if (proxyState.c.P() != aMailSelectedClosedOutDate.proxyState.c.P()) return false;

        return true;
    }

}
