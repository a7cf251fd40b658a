/*
 * Maps the MailFormField model onto a table with ten columns and gives it a managed, row-backed
 * form. The static block declares the schema, a_2 resolves each column's key from that schema, and
 * each pm_2 instance reads and writes one row through the keys in a_5 and the state in b. Z copies
 * an object into a realm and returns a proxy for it, either reused or new. c0 and d0 write one or
 * many objects into the table by primary key, and b0 turns a managed object back into a plain
 * MailFormField. Each proxy takes its state from a thread-local context that Z fills before every
 * new pm_2() and that L() copies into a_5 and b.
 */
package io.realm;

import app.error.DocumentHelper;

import com.oracle.aconex.data.mail.models.MailFormField;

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
 * Every accessor works on the row held in b and uses the column keys in a_5. Both fields stay null
 * until L() runs.
 */
public final class pm_2 extends MailFormField implements RealmObjectProxy {

    /**
     * Schema for the MailFormField table, built once by the static block at the end of the class.
     */
    public static final OsObjectSchemaInfo d;

    /**
     * Copies the current thread's object context into this proxy: the context's c goes into a_5,
     * and its a, b, d and e go into b. The early return makes repeat calls no-ops, so once b is
     * set it is never replaced by a later context.
     */
    @Override
    public final void L() {
        if (b != null) {
            return;
        }
        // The cast requires the thread-local value to be a RealmObjectContext; any other value
        // throws ClassCastException.
        BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        a_5 = (a_2) realmThreadState.c;
        b = new ProxyState<MailFormField>(this);
        b.e = realmThreadState.a;
        b.c = realmThreadState.b;
        b.f = realmThreadState.d;
        b.g = realmThreadState.e;
    }

    // column keys of this object's table
    public a_2 a_5;
    /**
     * Per-object state used by every accessor. Its e is the owning BaseRealm and its c is the Row,
     * as equals and the setters use them; f and g come from the context's d and e.
     */
    public ProxyState<MailFormField> b;
    // lazily created view of the "values" column
    public RealmList<String> c;

    /**
     * b must already have been assigned by L() when this body runs, or the call on it throws
     * NullPointerException.
     */
    public pm_2() {
        b.c();
    }

    /**
     * Returns a managed MailFormField for newObject. It hands back newObject itself if it already
     * lives in this realm, reuses a proxy already made in this copy, updates the row with the same
     * primary key when update is true and such a row exists, and otherwise inserts a new row.
     * cache maps source objects to their proxies for the whole copy.
     */
    public static MailFormField Z(Realm realm, a_2 columnInfo, MailFormField newObject, boolean update, HashMap cache, Set limits) {
        // Frozen proxies skip this check and are copied like plain objects. A live proxy whose
        // realm's b differs from this realm's is rejected, while one with the same path in c.c is
        // returned with nothing written.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.u().e != null) {
                BaseRealm exBaseRealm = ((RealmObjectProxy) newObject).u().e;
                if (exBaseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (exBaseRealm.c.c.equals(realm.c.c)) {
                    return newObject;
                }
            }
        }

        ThreadLocal threadLocal = BaseRealm.m;
        BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) threadLocal.get();
        // An object met earlier in the same copy reuses its proxy, so an object referenced twice
        // maps to one result.
        RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedObject != null) {
            return (MailFormField) cachedObject;
        }

        MailFormField realmObject = null;
        // Update mode first looks for an existing row with the same primary key. A null key is
        // searched with h and any other key with i.
        if (update) {
            Table table = realm.W(MailFormField.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex;
            String primaryKeyValue = newObject.realmGet$primaryKey();
            if (primaryKeyValue == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, primaryKeyValue);
            }
            // -1 means no row has that key, so update is switched off and the call falls through
            // to the insert branch below.
            if ((rowIndex == -1)) {
                update = false;
            } else {
                try {
                    UncheckedRow uncheckedRow = table.t(rowIndex);
                    // L() reads from this same thread-local context, so the context is filled
                    // before new pm_2() runs. a() sits in the finally block so that it runs even
                    // if construction throws.
                    realmThreadState.b(realm, uncheckedRow, columnInfo, false, Collections.emptyList());
                    realmObject = new pm_2();
                    cache.put(newObject, realmObject);
                } finally {
                    realmThreadState.a();
                }
            }
        }

        // All ten columns are written from newObject, null values included, and the proxy made for
        // the found row is returned. The builder is finished with y() here and with x() in the
        // insert branch, and only x() returns a row.
        if (update) {
            Table table = realm.W(MailFormField.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, limits);
            builder.t(columnInfo.e, newObject.realmGet$primaryKey());
            builder.t(columnInfo.f, newObject.realmGet$dataType());
            builder.t(columnInfo.g, newObject.realmGet$identifier());
            builder.t(columnInfo.h, newObject.realmGet$label());
            builder.t(columnInfo.i, newObject.realmGet$unitQuantity());
            builder.t(columnInfo.j, newObject.realmGet$unitName());
            builder.t(columnInfo.k, newObject.realmGet$value());
            builder.w(columnInfo.l, newObject.realmGet$values());
            builder.t(columnInfo.m, newObject.realmGet$projectId());
            builder.t(columnInfo.n, newObject.realmGet$mailId());

            builder.y();
            return realmObject;
        }
        else {
            RealmObjectProxy cachedObject2 = (RealmObjectProxy) cache.get(newObject);
            if (cachedObject2 != null) {
                return (MailFormField) cachedObject2;
            }

            Table table = realm.W(MailFormField.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, limits);
            builder.t(columnInfo.e, newObject.realmGet$primaryKey());
            builder.t(columnInfo.f, newObject.realmGet$dataType());
            builder.t(columnInfo.g, newObject.realmGet$identifier());
            builder.t(columnInfo.h, newObject.realmGet$label());
            builder.t(columnInfo.i, newObject.realmGet$unitQuantity());
            builder.t(columnInfo.j, newObject.realmGet$unitName());
            builder.t(columnInfo.k, newObject.realmGet$value());
            builder.w(columnInfo.l, newObject.realmGet$values());
            builder.t(columnInfo.m, newObject.realmGet$projectId());
            builder.t(columnInfo.n, newObject.realmGet$mailId());
            // The context is filled with the row that x() returns before the proxy is built. The
            // column info here comes from realm.n rather than from the columnInfo argument.
            UncheckedRow uncheckedRow = builder.x();
            BaseRealm.RealmObjectContext realmThreadState2 = (BaseRealm.RealmObjectContext) threadLocal.get();
            realmThreadState2.b(realm, uncheckedRow, realm.n.e(MailFormField.class), false, Collections.emptyList());
            pm_2 obj = new pm_2();
            realmThreadState2.a();
            // The new proxy is cached so that later references to newObject in the same copy
            // resolve to obj.
            cache.put(newObject, obj);
            return obj;
        }
    }

    /**
     * Builds a plain MailFormField with the same field values as a managed one. cache maps each
     * source object to its copy and the depth at which the object was reached. Example: an object
     * first reached at depth 3 is stored with depth 3. Reached again at depth 1, its copy is
     * refilled and the depth becomes 1. Reached afterwards at depth 2, the check 2 >= 1 returns
     * the copy as it is.
     */
    public static MailFormField b0(MailFormField realmObject, int currentDepth, HashMap cache) {
        // A null source yields null.
        if ((currentDepth > Integer.MAX_VALUE) || (realmObject == null)) {
            return null;
        }
        RealmObjectProxy.CacheData cache1 = (RealmObjectProxy.CacheData) cache.get(realmObject);
        MailFormField unmanagedObject = null;
        if (cache1 == null) {
            unmanagedObject = new MailFormField();
            // put the new object into cache
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreated it because it was encountered at a lower depth.
            if (currentDepth >= cache1.a) {
                return (MailFormField) cache1.b;
            } else {
                unmanagedObject = (MailFormField) cache1.b;
                // remember the lower depth
                cache1.a = currentDepth;
            }
        }
        RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
        Realm realm = (Realm) proxy.u().e;
        // Every field, primaryKey included, is set on the plain copy through its setter,
        // overwriting any values left from an earlier fill of the same cached copy.
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
        unmanagedObject.realmSet$dataType(realmObject.realmGet$dataType());
        unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
        unmanagedObject.realmSet$label(realmObject.realmGet$label());
        unmanagedObject.realmSet$unitQuantity(realmObject.realmGet$unitQuantity());
        unmanagedObject.realmSet$unitName(realmObject.realmGet$unitName());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());

        // Deep copy of values
        unmanagedObject.realmSet$values(new RealmList<String>());
        // The elements go into a fresh list, so the copy's list is a different object from the
        // managed one.
        unmanagedObject.realmGet$values().addAll(realmObject.realmGet$values());

        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        unmanagedObject.realmSet$mailId(realmObject.realmGet$mailId());

        return unmanagedObject;
    }

    /**
     * Writes one object into the MailFormField table by primary key and returns its row index,
     * creating the row when no row has that key. Unlike Z, it builds no proxy.
     */
    public static long c0(Realm realm, MailFormField object, HashMap cache) {
        // A live proxy already in this realm is not rewritten; its own row index, P(), is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        Table table = realm.W(MailFormField.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(MailFormField.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex;
        // A null primary key is searched with nativeFindFirstNull, and any other key with
        // nativeFindFirstString.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Example: key "A" is not present, so the search gives -1. A row is created with key "A",
        // and its index, say 7, is used for every write below and stored in cache.
        if ((rowIndex == -1)) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // cache maps the object to its row index before any column is written.
        cache.put(object, rowIndex);
        String realmGetterTmpStr = object.realmGet$dataType();
        // Each string column is written on every call: a non-null value with nativeSetString, a
        // null one with nativeSetNull. A null field therefore writes null into the row rather than
        // keeping the earlier value.
        if (realmGetterTmpStr != null) {
            long columnIndex = columnInfo.f;
            Table.nativeSetString(tableNativePtr, columnIndex, rowIndex, realmGetterTmpStr, false);
        } else {
            long columnIndex = columnInfo.f;
            Table.nativeSetNull(tableNativePtr, columnIndex, rowIndex, false);
        }
        realmGetterTmpStr = object.realmGet$identifier();
        if (realmGetterTmpStr != null) {
            long columnIndex = columnInfo.g;
            Table.nativeSetString(tableNativePtr, columnIndex, rowIndex, realmGetterTmpStr, false);
        } else {
            long columnIndex = columnInfo.g;
            Table.nativeSetNull(tableNativePtr, columnIndex, rowIndex, false);
        }
        realmGetterTmpStr = object.realmGet$label();
        if (realmGetterTmpStr != null) {
            long columnIndex = columnInfo.h;
            Table.nativeSetString(tableNativePtr, columnIndex, rowIndex, realmGetterTmpStr, false);
        } else {
            long columnIndex = columnInfo.h;
            Table.nativeSetNull(tableNativePtr, columnIndex, rowIndex, false);
        }
        realmGetterTmpStr = object.realmGet$unitQuantity();
        if (realmGetterTmpStr != null) {
            long columnIndex = columnInfo.i;
            Table.nativeSetString(tableNativePtr, columnIndex, rowIndex, realmGetterTmpStr, false);
        } else {
            long columnIndex = columnInfo.i;
            Table.nativeSetNull(tableNativePtr, columnIndex, rowIndex, false);
        }
        realmGetterTmpStr = object.realmGet$unitName();
        if (realmGetterTmpStr != null) {
            long columnIndex = columnInfo.j;
            Table.nativeSetString(tableNativePtr, columnIndex, rowIndex, realmGetterTmpStr, false);
        } else {
            long columnIndex = columnInfo.j;
            Table.nativeSetNull(tableNativePtr, columnIndex, rowIndex, false);
        }
        realmGetterTmpStr = object.realmGet$value();
        if (realmGetterTmpStr != null) {
            long columnIndex = columnInfo.k;
            Table.nativeSetString(tableNativePtr, columnIndex, rowIndex, realmGetterTmpStr, false);
        } else {
            long columnIndex = columnInfo.k;
            Table.nativeSetNull(tableNativePtr, columnIndex, rowIndex, false);
        }

        // The list column is opened on the row and L() is called on it before anything is added.
        // Elements then go in list order, one call each: null through h(), others through l(). A
        // null list adds nothing.
        OsList valuesOsList = new OsList(table.t(rowIndex), columnInfo.l);
        valuesOsList.L();
        RealmList<String> valuesList = object.realmGet$values();
        if (valuesList != null) {
            for (String valuesItem : valuesList) {
                if (valuesItem == null) {
                    valuesOsList.h();
                } else {
                    valuesOsList.l(valuesItem);
                }
            }
        }


        // projectId and mailId follow the same non-null and null rule as the columns written
        // before the list.
        realmGetterTmpStr = object.realmGet$projectId();
        if (realmGetterTmpStr != null) {
            long columnIndex = columnInfo.m;
            Table.nativeSetString(tableNativePtr, columnIndex, rowIndex, realmGetterTmpStr, false);
        } else {
            long columnIndex = columnInfo.m;
            Table.nativeSetNull(tableNativePtr, columnIndex, rowIndex, false);
        }
        realmGetterTmpStr = object.realmGet$mailId();
        if (realmGetterTmpStr != null) {
            long columnIndex = columnInfo.n;
            Table.nativeSetString(tableNativePtr, columnIndex, rowIndex, realmGetterTmpStr, false);
        } else {
            long columnIndex = columnInfo.n;
            Table.nativeSetNull(tableNativePtr, columnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of c0 that writes every object from the iterator and returns nothing. Callers
     * read each object's row index from cache.
     */
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        // The table, its native pointer and the column info are looked up once for the whole
        // batch.
        Table table = realm.W(MailFormField.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(MailFormField.class);
        long pkColumnIndex = columnInfo.e;
        MailFormField object = null;
        while (objects.hasNext()) {
            object = (MailFormField) objects.next();
            // Objects already in cache are skipped. An object that appears twice in the iterator,
            // or that an earlier call sharing the cache already wrote, is written only once.
            if (!cache.containsKey(object)) {
                // A live proxy already in this realm only gets its row index recorded in cache;
                // its columns are not rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, ((RealmObjectProxy) object).u().c.P());
                    continue;
                }
                // From here each object goes through the same key lookup, row creation and column
                // writes as in c0.
                String primaryKeyValue = object.realmGet$primaryKey();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if ((rowIndex == -1)) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGetterTmpStr = object.realmGet$dataType();
                if (realmGetterTmpStr != null) {
                    long columnIndex = columnInfo.f;
                    Table.nativeSetString(tableNativePtr, columnIndex, rowIndex, realmGetterTmpStr, false);
                } else {
                    long columnIndex = columnInfo.f;
                    Table.nativeSetNull(tableNativePtr, columnIndex, rowIndex, false);
                }
                realmGetterTmpStr = object.realmGet$identifier();
                if (realmGetterTmpStr != null) {
                    long columnIndex = columnInfo.g;
                    Table.nativeSetString(tableNativePtr, columnIndex, rowIndex, realmGetterTmpStr, false);
                } else {
                    long columnIndex = columnInfo.g;
                    Table.nativeSetNull(tableNativePtr, columnIndex, rowIndex, false);
                }
                realmGetterTmpStr = object.realmGet$label();
                if (realmGetterTmpStr != null) {
                    long columnIndex = columnInfo.h;
                    Table.nativeSetString(tableNativePtr, columnIndex, rowIndex, realmGetterTmpStr, false);
                } else {
                    long columnIndex = columnInfo.h;
                    Table.nativeSetNull(tableNativePtr, columnIndex, rowIndex, false);
                }
                realmGetterTmpStr = object.realmGet$unitQuantity();
                if (realmGetterTmpStr != null) {
                    long columnIndex = columnInfo.i;
                    Table.nativeSetString(tableNativePtr, columnIndex, rowIndex, realmGetterTmpStr, false);
                } else {
                    long columnIndex = columnInfo.i;
                    Table.nativeSetNull(tableNativePtr, columnIndex, rowIndex, false);
                }
                realmGetterTmpStr = object.realmGet$unitName();
                if (realmGetterTmpStr != null) {
                    long columnIndex = columnInfo.j;
                    Table.nativeSetString(tableNativePtr, columnIndex, rowIndex, realmGetterTmpStr, false);
                } else {
                    long columnIndex = columnInfo.j;
                    Table.nativeSetNull(tableNativePtr, columnIndex, rowIndex, false);
                }
                realmGetterTmpStr = object.realmGet$value();
                if (realmGetterTmpStr != null) {
                    long columnIndex = columnInfo.k;
                    Table.nativeSetString(tableNativePtr, columnIndex, rowIndex, realmGetterTmpStr, false);
                } else {
                    long columnIndex = columnInfo.k;
                    Table.nativeSetNull(tableNativePtr, columnIndex, rowIndex, false);
                }

                OsList valuesOsList = new OsList(table.t(rowIndex), columnInfo.l);
                valuesOsList.L();
                RealmList<String> valuesList = object.realmGet$values();
                if (valuesList != null) {
                    for (String valuesItem : valuesList) {
                        if (valuesItem == null) {
                            valuesOsList.h();
                        } else {
                            valuesOsList.l(valuesItem);
                        }
                    }
                }


                realmGetterTmpStr = object.realmGet$projectId();
                if (realmGetterTmpStr != null) {
                    long columnIndex = columnInfo.m;
                    Table.nativeSetString(tableNativePtr, columnIndex, rowIndex, realmGetterTmpStr, false);
                } else {
                    long columnIndex = columnInfo.m;
                    Table.nativeSetNull(tableNativePtr, columnIndex, rowIndex, false);
                }
                realmGetterTmpStr = object.realmGet$mailId();
                if (realmGetterTmpStr != null) {
                    long columnIndex = columnInfo.n;
                    Table.nativeSetString(tableNativePtr, columnIndex, rowIndex, realmGetterTmpStr, false);
                } else {
                    long columnIndex = columnInfo.n;
                    Table.nativeSetNull(tableNativePtr, columnIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Two proxies are equal only when realm path, the p() result, realm version ID, table name and
     * row index all match. Objects of any other class, a plain MailFormField included, are never
     * equal to a pm_2.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }

        pm_2 aMailFormField = (pm_2) o;

        String path = this.b.e.c.c;
        String otherPath = aMailFormField.b.e.c.c;
        // Null-safe comparison, in which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        BaseRealm baseRealm = this.b.e;
        BaseRealm otherBaseRealm = aMailFormField.b.e;

        if (baseRealm.p() != otherBaseRealm.p()) {
            return false;
        }

        // Proxies read at different realm versions are unequal even when they point at the same
        // row.
        if (!baseRealm.e.getVersionID().equals(otherBaseRealm.e.getVersionID())) {
            return false;
        }

        String tableName = this.b.c.c().r();
        String otherTableName = aMailFormField.b.c.c().r();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        long index = this.b.c.P();
        long otherIndex = aMailFormField.b.c.P();

        return index == otherIndex;
    }

    /**
     * Combines realm path, table name and row index, three of the five values equals compares, so
     * two equal proxies always get the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index by xoring its high and low halves. Example: index 5 gives 5 ^ 0
        // = 5, while index 4294967297 gives 4294967296, which the int cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * An invalid object prints only "Invalid object". Otherwise each field prints in schema order,
     * with null strings printed as "null", e.g. MailFormField =
     * proxy[{primaryKey:k1},{dataType:null},...].
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MailFormField = proxy[");
        {
            stringBuilder.append("{primaryKey:");
            stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{dataType:");
            stringBuilder.append(realmGet$dataType() != null ? realmGet$dataType() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{identifier:");
            stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{label:");
            stringBuilder.append(realmGet$label() != null ? realmGet$label() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{unitQuantity:");
            stringBuilder.append(realmGet$unitQuantity() != null ? realmGet$unitQuantity() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{unitName:");
            stringBuilder.append(realmGet$unitName() != null ? realmGet$unitName() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{value:");
            stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{values:");
            // The list is shown only by its size, e.g. RealmList<String>[3], and not by its
            // elements.
            stringBuilder.append("RealmList<String>[").append(realmGet$values().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{projectId:");
            stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{mailId:");
            stringBuilder.append(realmGet$mailId() != null ? realmGet$mailId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hands out b. Z, c0 and d0 reach another object's realm and row through this method.
     */
    public ProxyState<?> u() {
        return b;
    }

    /**
     * Every getter first calls d() on the realm in b.e and then reads its column from the row in
     * b.c with the key kept in a_5. For primaryKey that key is a_5.e.
     */
    @Override
    public String realmGet$primaryKey() {
        b.e.d();
        return b.c.K(a_5.e);
    }

    /**
     * Setting primaryKey on a proxy is a silent no-op while b.b is true. Otherwise it always
     * throws the realm exception below, whatever the value.
     */
    @Override
    public void realmSet$primaryKey(String value) {
        if (b.b) {
            return;
        }
        throw DocumentHelper.createRealmException(this.b.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$dataType() {
        b.e.d();
        return b.c.K(a_5.f);
    }

    /**
     * Every plain string setter follows this pattern. When b.b is true, the value is written only
     * if b.f is also true, and nothing is written otherwise. When b.b is false, d() is called
     * first and the value then goes to the row, with null taking the k() path.
     */
    @Override
    public void realmSet$dataType(String value) {
        if (b.b) {
            if (this.b.f) {
                Row row = this.b.c;
                if (value == null) {
                    // This branch writes through the row's table, using the row index P(), while
                    // the later branch writes through the row itself.
                    row.c().I(a_5.f, row.P());
                } else {
                    row.c().J(a_5.f, row.P(), value);
                }
            }
            return;
        }

        this.b.e.d();
        if (value == null) {
            this.b.c.k(a_5.f);
        } else {
            this.b.c.a(a_5.f, value);
        }
    }

    @Override
    public String realmGet$identifier() {
        b.e.d();
        return b.c.K(a_5.g);
    }

    @Override
    public void realmSet$identifier(String value) {
        if (b.b) {
            if (this.b.f) {
                Row row = this.b.c;
                if (value == null) {
                    row.c().I(a_5.g, row.P());
                } else {
                    row.c().J(a_5.g, row.P(), value);
                }
            }
            return;
        }

        this.b.e.d();
        if (value == null) {
            this.b.c.k(a_5.g);
        } else {
            this.b.c.a(a_5.g, value);
        }
    }

    @Override
    public String realmGet$label() {
        b.e.d();
        return b.c.K(a_5.h);
    }

    @Override
    public void realmSet$label(String value) {
        if (b.b) {
            if (this.b.f) {
                Row row = this.b.c;
                if (value == null) {
                    row.c().I(a_5.h, row.P());
                } else {
                    row.c().J(a_5.h, row.P(), value);
                }
            }
            return;
        }

        this.b.e.d();
        if (value == null) {
            this.b.c.k(a_5.h);
        } else {
            this.b.c.a(a_5.h, value);
        }
    }

    @Override
    public String realmGet$unitQuantity() {
        b.e.d();
        return b.c.K(a_5.i);
    }

    @Override
    public void realmSet$unitQuantity(String value) {
        if (b.b) {
            if (this.b.f) {
                Row row = this.b.c;
                if (value == null) {
                    row.c().I(a_5.i, row.P());
                } else {
                    row.c().J(a_5.i, row.P(), value);
                }
            }
            return;
        }

        this.b.e.d();
        if (value == null) {
            this.b.c.k(a_5.i);
        } else {
            this.b.c.a(a_5.i, value);
        }
    }

    @Override
    public String realmGet$unitName() {
        b.e.d();
        return b.c.K(a_5.j);
    }

    @Override
    public void realmSet$unitName(String value) {
        if (b.b) {
            if (this.b.f) {
                Row row = this.b.c;
                if (value == null) {
                    row.c().I(a_5.j, row.P());
                } else {
                    row.c().J(a_5.j, row.P(), value);
                }
            }
            return;
        }

        this.b.e.d();
        if (value == null) {
            this.b.c.k(a_5.j);
        } else {
            this.b.c.a(a_5.j, value);
        }
    }

    @Override
    public String realmGet$value() {
        b.e.d();
        return b.c.K(a_5.k);
    }

    @Override
    public void realmSet$value(String value) {
        if (b.b) {
            if (this.b.f) {
                Row row = this.b.c;
                if (value == null) {
                    row.c().I(a_5.k, row.P());
                } else {
                    row.c().J(a_5.k, row.P(), value);
                }
            }
            return;
        }

        this.b.e.d();
        if (value == null) {
            this.b.c.k(a_5.k);
        } else {
            this.b.c.a(a_5.k, value);
        }
    }

    /**
     * The list wrapper is created on the first call and kept in c. Later calls call d() and return
     * that same RealmList.
     */
    @Override
    public RealmList<String> realmGet$values() {
        b.e.d();
        if (c != null) {
            return c;
        }
        OsList osList = b.c.q(a_5.l, RealmFieldType.STRING_LIST);
        c = new RealmList<String>(b.e, osList, String.class);
        return c;
    }

    /**
     * When b.b and b.f are both true, the call returns without writing if b.g contains "values".
     * When b.b is true and b.f false, it always returns without writing. In every other case the
     * column is rewritten from value.
     */
    @Override
    public void realmSet$values(RealmList<String> value) {
        if (b.b) {
            if (this.b.f) {
                if (b.g.contains("values")) {
                    return;
                }
            } else {
                return;
            }
        }
        this.b.e.d();
        OsList links = this.b.c.q(a_5.l, RealmFieldType.STRING_LIST);
        // L() is called before the null check, so a null value still reaches L() and then adds
        // nothing.
        links.L();
        if (value == null) {
            return;
        }
        // Elements are added in order, one call each: null elements through h(), all others
        // through l().
        for (String linkedObject : (RealmList<String>) value) {
            if (linkedObject == null) {
                links.h();
            } else {
                links.l(linkedObject);
            }
        }
    }

    @Override
    public String realmGet$projectId() {
        b.e.d();
        return b.c.K(a_5.m);
    }

    @Override
    public void realmSet$projectId(String value) {
        if (b.b) {
            if (this.b.f) {
                Row row = this.b.c;
                if (value == null) {
                    row.c().I(a_5.m, row.P());
                } else {
                    row.c().J(a_5.m, row.P(), value);
                }
            }
            return;
        }

        this.b.e.d();
        if (value == null) {
            this.b.c.k(a_5.m);
        } else {
            this.b.c.a(a_5.m, value);
        }
    }

    @Override
    public String realmGet$mailId() {
        b.e.d();
        return b.c.K(a_5.n);
    }

    @Override
    public void realmSet$mailId(String value) {
        if (b.b) {
            if (this.b.f) {
                Row row = this.b.c;
                if (value == null) {
                    row.c().I(a_5.n, row.P());
                } else {
                    row.c().J(a_5.n, row.P(), value);
                }
            }
            return;
        }

        this.b.e.d();
        if (value == null) {
            this.b.c.k(a_5.n);
        } else {
            this.b.c.a(a_5.n, value);
        }
    }

    /**
     * Resolves the column keys for this class from a realm's schema info by building a new a_2.
     */
    public static a_2 a0(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    static {
        // 10 matches the ten properties declared below; adding or removing a column also means
        // updating the count in a_2's constructor, the field lists in Z, c0, d0, b0 and toString,
        // and the copy in a_2.b.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(10, "MailFormField");
        // primaryKey is the only property declared with true as its first boolean; the other
        // string properties pass false for all three.
        builder.b("primaryKey", RealmFieldType.STRING, true, false, false);
        builder.b("dataType", RealmFieldType.STRING, false, false, false);
        builder.b("identifier", RealmFieldType.STRING, false, false, false);
        builder.b("label", RealmFieldType.STRING, false, false, false);
        builder.b("unitQuantity", RealmFieldType.STRING, false, false, false);
        builder.b("unitName", RealmFieldType.STRING, false, false, false);
        builder.b("value", RealmFieldType.STRING, false, false, false);

        // values is the only list column. It is declared through c() with type STRING_LIST instead
        // of b().
        builder.c("values", RealmFieldType.STRING_LIST);
        builder.b("projectId", RealmFieldType.STRING, false, false, false);
        builder.b("mailId", RealmFieldType.STRING, false, false, false);
        // Built once when the class loads and kept in the static field d.
        d = builder.d();
    }

    // Column keys, in order: primaryKey, dataType, identifier, label, unitQuantity,
    // unitName, value, values, projectId, mailId.
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;

        public a_2(OsSchemaInfo schemaInfo) {
            // 10 matches the ten keys looked up below.
            super(10, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailFormField");
            // Each key is looked up by its property name in the MailFormField entry of schemaInfo.
            this.e = a("primaryKey", "primaryKey", objectSchemaInfo);
            this.f = a("dataType", "dataType", objectSchemaInfo);
            this.g = a("identifier", "identifier", objectSchemaInfo);
            this.h = a("label", "label", objectSchemaInfo);
            this.i = a("unitQuantity", "unitQuantity", objectSchemaInfo);
            this.j = a("unitName", "unitName", objectSchemaInfo);
            this.k = a("value", "value", objectSchemaInfo);
            this.l = a("values", "values", objectSchemaInfo);
            this.m = a("projectId", "projectId", objectSchemaInfo);
            this.n = a("mailId", "mailId", objectSchemaInfo);
        }

        /**
         * Copies all ten keys from src to dst. Both arguments must be a_2 instances, or the casts
         * throw ClassCastException, and a new key field needs a line here as well as in the
         * constructor.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
        }
    }
}
