/*
 * Maps MailSelectedDueDate objects onto a Realm table of seven columns: a string primary key, two
 * dates and four more strings, two of which refuse null. The static block builds the table's
 * schema, and the nested a_2 resolves each column's key from a schema, so that the getters and
 * setters (through a_5) and the static writers (through a passed column info) address columns by
 * key. c0 and d0 write plain objects straight into native rows found or created by primary key. Z
 * copies or updates an object through an OsObjectBuilder and returns a proxy, and b0 copies a
 * proxy's fields back into a new unmanaged object. equals and hashCode compare proxies by Realm
 * path, table name and row value rather than by field contents.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedDueDate;

import app.error.DocumentHelper;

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

/**
 * <p>Realm proxy for {@link MailSelectedDueDate}.
 */
public final class bq extends MailSelectedDueDate implements RealmObjectProxy {
    /**
     * Schema for the seven columns, built once when the class loads; the names given here are the
     * same ones a_2 looks up when resolving column keys.
     */
    public static final OsObjectSchemaInfo c;

    static {
        // The 7 passed here equals the number of b(...) calls below and the count a_2 passes to
        // its super constructor.
        OsObjectSchemaInfo.Builder schemaInfoBuilder = new OsObjectSchemaInfo.Builder(7, "MailSelectedDueDate");
        // Only this column has true as the third argument; it is the field realmSet$primaryKey
        // refuses to change and the one c0, d0 and Z look rows up by.
        schemaInfoBuilder.b("primaryKey", RealmFieldType.STRING, true, false, false);
        schemaInfoBuilder.b("mailMetaDataTypeDueDateIdentifier", RealmFieldType.STRING, false, false, false);
        schemaInfoBuilder.b("selectedStartDate", RealmFieldType.DATE, false, false, false);
        schemaInfoBuilder.b("selectedEndDate", RealmFieldType.DATE, false, false, false);
        schemaInfoBuilder.b("mailBox", RealmFieldType.STRING, false, false, false);
        // Only this column and the next pass true as the last argument; they are also the two
        // fields whose setters throw on null and whose toString output skips the null check.
        schemaInfoBuilder.b("selectedDateType", RealmFieldType.STRING, false, false, true);
        schemaInfoBuilder.b("selectedDateHeader", RealmFieldType.STRING, false, false, true);
        c = schemaInfoBuilder.d();
    }

    /**
     * Column keys for this proxy, taken from the thread-local context in L(); every getter and
     * setter reads its column key from here.
     */
    public bq.a_2 a_5;
    /**
     * Proxy state set up in L(); the getters call b.e.d() and read through b.c, and the setters
     * branch on b.b and b.f.
     */
    public ProxyState<MailSelectedDueDate> b;

    public bq() {
        b.c();
    }

    /**
     * Binds the proxy to the context stored in BaseRealm.m for the current thread, copying its
     * column info into a_5 and four of its values into a new ProxyState; once b is set, later
     * calls return at once, so the first binding stays.
     */
    @Override
    public final void L() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        a_5 = (bq.a_2) realmThreadState.c;
        b = new ProxyState<MailSelectedDueDate>(this);
        b.e = realmThreadState.a;
        b.c = realmThreadState.b;
        b.f = realmThreadState.d;
        b.g = realmThreadState.e;
    }

    // Inserts the object or updates the row with the same primary key; returns the row key.
    public static long c0(Realm realm, MailSelectedDueDate object, HashMap<RealmModel, Long> cache) {
        // An unfrozen proxy whose Realm has the same path as the target is not written at all; the
        // value from its row's P() is returned instead, while proxies from another path fall
        // through and are written like plain objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e !=
                null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        Table table = realm.W(MailSelectedDueDate.class);
        long tableNativePtr = table.a_5;
        bq.a_2 columnInfo = (bq.a_2) realm.n.e(MailSelectedDueDate.class);
        long primaryKeyColumnIndex = columnInfo.e;
        java.lang.String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex;
        // A null primary key is matched with a null lookup rather than a string one; either lookup
        // yields -1 when no row matches, which the check below relies on.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // No match creates a row holding the key; a second call with the same key finds that row
        // and overwrites its columns instead of adding another.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        // The cache entry is made before the columns are written, mapping the source object to its
        // row value so that d0 can skip objects already present.
        cache.put(object, rowIndex);
        java.lang.String realmGet$mailMetaDataTypeDueDateIdentifier = object.realmGet$mailMetaDataTypeDueDateIdentifier();
        // Null fields are written as null rather than skipped, so an update clears any value the
        // row held before; the same pattern repeats for each column below.
        if (realmGet$mailMetaDataTypeDueDateIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$mailMetaDataTypeDueDateIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        java.util.Date realmGet$selectedStartDate = object.realmGet$selectedStartDate();
        if (realmGet$selectedStartDate != null) {
            // Dates are stored as getTime() milliseconds since the epoch; for example, a Date one
            // second after the epoch is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$selectedStartDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        java.util.Date realmGet$selectedEndDate = object.realmGet$selectedEndDate();
        if (realmGet$selectedEndDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$selectedEndDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        java.lang.String realmGet$mailBox = object.realmGet$mailBox();
        if (realmGet$mailBox != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$mailBox, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        java.lang.String realmGet$selectedDateType = object.realmGet$selectedDateType();
        if (realmGet$selectedDateType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$selectedDateType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        java.lang.String realmGet$selectedDateHeader = object.realmGet$selectedDateHeader();
        if (realmGet$selectedDateHeader != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$selectedDateHeader, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        // The returned value is the same one stored in the cache for this object.
        return rowIndex;
    }

    // Inserts or updates every object of the iterator not already in the cache.
    public static void d0(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        // Table, table pointer and column keys are fetched once and reused for every object in the
        // loop.
        Table table = realm.W(MailSelectedDueDate.class);
        long tableNativePtr = table.a_5;
        bq.a_2 columnInfo = (bq.a_2) realm.n.e(MailSelectedDueDate.class);
        long primaryKeyColumnIndex = columnInfo.e;
        MailSelectedDueDate object;
        while (objects.hasNext()) {
            object = (MailSelectedDueDate) objects.next();
            // Objects already in the cache, including duplicates earlier in the same iterator or
            // ones c0 wrote with the same map, are skipped, so each object is written at most once
            // per cache.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e !=
                    null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                // A proxy of the same Realm path is only recorded with its row value and not
                // rewritten, matching the early return in c0.
                cache.put(object, ((RealmObjectProxy) object).u().c.P());
                continue;
            }
            // From here on each object is handled as in c0: look up or create the row by primary
            // key, cache it, then write all six other columns, nulls included.
            java.lang.String primaryKeyValue = object.realmGet$primaryKey();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            java.lang.String realmGet$mailMetaDataTypeDueDateIdentifier = object.realmGet$mailMetaDataTypeDueDateIdentifier();
            if (realmGet$mailMetaDataTypeDueDateIdentifier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$mailMetaDataTypeDueDateIdentifier, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            java.util.Date realmGet$selectedStartDate = object.realmGet$selectedStartDate();
            if (realmGet$selectedStartDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$selectedStartDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            java.util.Date realmGet$selectedEndDate = object.realmGet$selectedEndDate();
            if (realmGet$selectedEndDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$selectedEndDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            java.lang.String realmGet$mailBox = object.realmGet$mailBox();
            if (realmGet$mailBox != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$mailBox, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            java.lang.String realmGet$selectedDateType = object.realmGet$selectedDateType();
            if (realmGet$selectedDateType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$selectedDateType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            java.lang.String realmGet$selectedDateHeader = object.realmGet$selectedDateHeader();
            if (realmGet$selectedDateHeader != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$selectedDateHeader, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
        }
    }

    // Copies the object into the Realm, or updates the existing row when requested.
    public static MailSelectedDueDate Z(Realm realm, bq.a_2 columnInfo, MailSelectedDueDate object, boolean update,
                                        HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen object or a plain one skips these checks and goes straight to the cache lookup
        // and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).u().e;
            if (otherRealm != null) {
                // Proxies whose Realm differs from the target in b are rejected with
                // IllegalArgumentException before anything is written.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // When paths match, the proxy is returned as it is, without copying and without
                // applying the update flag.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The cache maps source objects to proxies already made with this map, so the same source
        // yields the same proxy each time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MailSelectedDueDate) cachedRealmObject;
        }

        MailSelectedDueDate realmObject = null;
        // With update requested, the row is looked up by primary key, a null key through h and a
        // string through i, with -1 meaning no match.
        if (update) {
            Table table = realm.W(MailSelectedDueDate.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$primaryKey();
            long objKey;
            if (value == null) {
                objKey = table.h(pkColumnIndex);
            } else {
                objKey = table.i(pkColumnIndex, value);
            }
            if (objKey != -1L) {
                try {
                    // L() takes its column info and state from this same thread-local context
                    // object, so b(...) is called on it before the proxy is constructed; a() in
                    // the finally block runs even if construction throws.
                    realmThreadState.b(realm, table.t(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new bq();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmThreadState.a();
                }
            } else {
                // No row with this key exists, so the call falls back to the insert path below.
                update = false;
            }
        }

        if (update) {
            // The update path writes all seven columns of the matched row through the builder and
            // returns the proxy made above.
            OsObjectBuilder builder = new OsObjectBuilder(realm.W(MailSelectedDueDate.class), flags);
            builder.t(columnInfo.e, object.realmGet$primaryKey());
            builder.t(columnInfo.f, object.realmGet$mailMetaDataTypeDueDateIdentifier());
            builder.h(columnInfo.g, object.realmGet$selectedStartDate());
            builder.h(columnInfo.h, object.realmGet$selectedEndDate());
            builder.t(columnInfo.i, object.realmGet$mailBox());
            builder.t(columnInfo.j, object.realmGet$selectedDateType());
            builder.t(columnInfo.k, object.realmGet$selectedDateHeader());
            builder.y();
        } else {
            RealmObjectProxy cachedObject = cache.get(object);
            if (cachedObject != null) {
                realmObject = (MailSelectedDueDate) cachedObject;
            } else {
                // Inserts a new row holding all seven values; the row from x() is then wrapped in
                // a proxy with the same order as the update path, b(...) on the context before
                // construction and a() after.
                OsObjectBuilder builder = new OsObjectBuilder(realm.W(MailSelectedDueDate.class), flags);
                builder.t(columnInfo.e, object.realmGet$primaryKey());
                builder.t(columnInfo.f, object.realmGet$mailMetaDataTypeDueDateIdentifier());
                builder.h(columnInfo.g, object.realmGet$selectedStartDate());
                builder.h(columnInfo.h, object.realmGet$selectedEndDate());
                builder.t(columnInfo.i, object.realmGet$mailBox());
                builder.t(columnInfo.j, object.realmGet$selectedDateType());
                builder.t(columnInfo.k, object.realmGet$selectedDateHeader());
                UncheckedRow row = builder.x();
                final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                objectContext.b(realm, row, realm.n.e(MailSelectedDueDate.class), false, Collections.<String> emptyList());
                realmObject = new bq();
                objectContext.a();
                // The new proxy is cached under the source object, so later copies of the same
                // object with this map return it.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Resolves the seven column keys against the given schema; see a_2.
     */
    public static bq.a_2 a0(OsSchemaInfo schemaInfo) {
        return new bq.a_2(schemaInfo);
    }

    // Creates an unmanaged copy of the object.
    public static MailSelectedDueDate b0(MailSelectedDueDate object, int currentDepth,
                                         HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null object yields null.
        if (currentDepth <= Integer.MAX_VALUE && object != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(object);
            MailSelectedDueDate unmanagedObject;
            // First visit: a new unmanaged object is cached with the current depth before its
            // fields are filled.
            if (cachedObject == null) {
                unmanagedObject = new MailSelectedDueDate();
                cache.put(object, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                int minDepth = cachedObject.a;
                RealmModel cachedCopy = cachedObject.b;
                // A copy made at the same or a smaller depth is reused as is, while a shallower
                // visit refills it and lowers the recorded depth; for example, cached at depth 2,
                // a call at depth 3 returns the copy, and a call at depth 1 refills it and stores
                // 1.
                if (currentDepth >= minDepth) {
                    return (MailSelectedDueDate) cachedCopy;
                }
                unmanagedObject = (MailSelectedDueDate) cachedCopy;
                cachedObject.a = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) object).u().e;
            // All seven fields are set from the source's getters; the schema holds only strings
            // and dates, so the depth limit never has links to follow past this object.
            unmanagedObject.realmSet$primaryKey(object.realmGet$primaryKey());
            unmanagedObject.realmSet$mailMetaDataTypeDueDateIdentifier(object.realmGet$mailMetaDataTypeDueDateIdentifier());
            unmanagedObject.realmSet$selectedStartDate(object.realmGet$selectedStartDate());
            unmanagedObject.realmSet$selectedEndDate(object.realmGet$selectedEndDate());
            unmanagedObject.realmSet$mailBox(object.realmGet$mailBox());
            unmanagedObject.realmSet$selectedDateType(object.realmGet$selectedDateType());
            unmanagedObject.realmSet$selectedDateHeader(object.realmGet$selectedDateHeader());
            return unmanagedObject;
        }
        return null;
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.isValid prints as Invalid object, and its getters are
        // never called.
        if (RealmObject.isValid(this)) {
            StringBuilder stringBuilder = new StringBuilder("MailSelectedDueDate = proxy[");
            {
                stringBuilder.append("{primaryKey:");
                stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{mailMetaDataTypeDueDateIdentifier:");
                stringBuilder.append(realmGet$mailMetaDataTypeDueDateIdentifier() != null ? realmGet$mailMetaDataTypeDueDateIdentifier() : "null");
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
                // Appended without the null check the other fields get; this and the next are the
                // two fields whose setters reject null.
                stringBuilder.append(realmGet$selectedDateType());
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{selectedDateHeader:");
                stringBuilder.append(realmGet$selectedDateHeader());
                stringBuilder.append("}");
            }
            stringBuilder.append("]");
            return stringBuilder.toString();
        } else {
            return "Invalid object";
        }
    }

    /**
     * Returns the proxy state built in L(); c0, d0 and Z read its e and c through this.
     */
    @Override
    public ProxyState<?> u() {
        return b;
    }

    /**
     * Every getter calls b.e.d() before reading the column whose key is held in a_5.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$primaryKey() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.e);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$mailMetaDataTypeDueDateIdentifier() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.f);
    }

    /**
     * A cell for which g(...) is true reads as null; otherwise C(...) supplies the Date.
     */
    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$selectedStartDate() {
        b.e.d();
        if (b.c.g(a_5.g)) {
            return null;
        }
        return (java.util.Date) b.c.C(a_5.g);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$selectedEndDate() {
        b.e.d();
        if (b.c.g(a_5.h)) {
            return null;
        }
        return (java.util.Date) b.c.C(a_5.h);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$mailBox() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.i);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$selectedDateType() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.j);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$selectedDateHeader() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.k);
    }

    /**
     * The value is never written: when b.b is set the call returns quietly, and otherwise it
     * throws a Realm exception, so primaryKey keeps the value the row was created with.
     */
    @Override
    public void realmSet$primaryKey(java.lang.String value) {
        if (b.b) {
            return;
        }
        throw DocumentHelper.createRealmException(b.e,
                "Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    /**
     * When b.b is set the write goes through the row's table with the row's P() value and is
     * skipped entirely when b.f is false; otherwise b.e.d() runs and the value is set on the row
     * directly. In both branches null goes through a separate clear call.
     */
    @Override
    public void realmSet$mailMetaDataTypeDueDateIdentifier(java.lang.String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.f, row.P());
            } else {
                row.c().J(a_5.f, row.P(), value);
            }
        } else {
            b.e.d();
            if (value == null) {
                b.c.k(a_5.f);
            } else {
                b.c.a(a_5.f, value);
            }
        }
    }

    /**
     * Same branching as the string setters, with E(...) or r(...) storing the Date and null
     * cleared the same way.
     */
    @Override
    public void realmSet$selectedStartDate(java.util.Date value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.g, row.P());
            } else {
                row.c().E(a_5.g, row.P(), value);
            }
        } else {
            b.e.d();
            if (value == null) {
                b.c.k(a_5.g);
            } else {
                b.c.r(a_5.g, value);
            }
        }
    }

    @Override
    public void realmSet$selectedEndDate(java.util.Date value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.h, row.P());
            } else {
                row.c().E(a_5.h, row.P(), value);
            }
        } else {
            b.e.d();
            if (value == null) {
                b.c.k(a_5.h);
            } else {
                b.c.r(a_5.h, value);
            }
        }
    }

    @Override
    public void realmSet$mailBox(java.lang.String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.i, row.P());
            } else {
                row.c().J(a_5.i, row.P(), value);
            }
        } else {
            b.e.d();
            if (value == null) {
                b.c.k(a_5.i);
            } else {
                b.c.a(a_5.i, value);
            }
        }
    }

    /**
     * Null is rejected with IllegalArgumentException in both branches before anything is written,
     * but when b.b is set and b.f is false the call returns first, so there even null is accepted
     * without effect.
     */
    @Override
    public void realmSet$selectedDateType(java.lang.String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selectedDateType' to null.");
            } else {
                row.c().J(a_5.j, row.P(), value);
            }
        } else {
            b.e.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selectedDateType' to null.");
            } else {
                b.c.a(a_5.j, value);
            }
        }
    }

    @Override
    public void realmSet$selectedDateHeader(java.lang.String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selectedDateHeader' to null.");
            } else {
                row.c().J(a_5.k, row.P(), value);
            }
        } else {
            b.e.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selectedDateHeader' to null.");
            } else {
                b.c.a(a_5.k, value);
            }
        }
    }

    /**
     * Mixes the Realm path, the table name and the row value with the 17/31 scheme, so two proxies
     * for the same row hash alike; for example, with both names null and a row value of 5, the
     * steps give 527, 16337 and finally 31*16337+5 = 506452.
     */
    @Override
    public int hashCode() {
        final String realmName = b.e.c.c;
        final String tableName = b.c.c().r();
        final long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit value into an int by xoring its halves; a value of 2^32 + 3 gives 3 xor
        // 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row value in the same table of Realms with
     * the same path, the same p() result and the same version ID; field contents are never
     * compared, and equal proxies hash alike because hashCode uses a subset of these checks.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        bq aMailSelectedDueDate = (bq) o;

        final BaseRealm realm = b.e;
        final BaseRealm otherRealm = aMailSelectedDueDate.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.c.c().r();
        String otherTableName = aMailSelectedDueDate.b.c.c().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (b.c.P() != aMailSelectedDueDate.b.c.P()) return false;

        return true;
    }

    /**
     * Holds one column key per field, e through k in schema order, resolved by name from the
     * MailSelectedDueDate schema.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 7 matches the column count given to the schema builder.
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailSelectedDueDate");
            this.e = a("primaryKey", "primaryKey", objectSchemaInfo);
            this.f = a("mailMetaDataTypeDueDateIdentifier", "mailMetaDataTypeDueDateIdentifier", objectSchemaInfo);
            this.g = a("selectedStartDate", "selectedStartDate", objectSchemaInfo);
            this.h = a("selectedEndDate", "selectedEndDate", objectSchemaInfo);
            this.i = a("mailBox", "mailBox", objectSchemaInfo);
            this.j = a("selectedDateType", "selectedDateType", objectSchemaInfo);
            this.k = a("selectedDateHeader", "selectedDateHeader", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final bq.a_2 srcInfo = (bq.a_2) src;
            final bq.a_2 dstInfo = (bq.a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
        }
    }
}
