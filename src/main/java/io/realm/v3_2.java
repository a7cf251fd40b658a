/*
 * Maps the ManualReAuthData model onto an eight-column object-store table and exposes its fields
 * through a proxy subclass whose getters and setters work on a stored row. The static block
 * declares the table schema, and a_2 resolves each column's index from an OsSchemaInfo. A proxy
 * gets its realm, row and column info in L() from the thread-local BaseRealm.m context, which Z
 * fills just before each new v3_2() and clears afterwards. Z copies or updates an object into a
 * realm, c0 and d0 insert or overwrite rows by the userName key, and b0 builds an unmanaged copy.
 * equals and hashCode identify a proxy by realm path, table name and row.
 */
package io.realm;

import com.oracle.aconex.data.auth.model.ManualReAuthData;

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
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Proxy for ManualReAuthData. Every realmGet$/realmSet$ override reads or writes the table row
 * held in b instead of the superclass fields.
 */
public final class v3_2 extends ManualReAuthData implements RealmObjectProxy {

    /**
     * Table schema for ManualReAuthData, built once in the static block below.
     */
    public static final OsObjectSchemaInfo c;

    static {
        // The count 8 matches the eight properties added below, in the same order as the a_2 index
        // fields.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(8, "ManualReAuthData");
        // userName is the only STRING column and the only one with the first flag set and the last
        // flag cleared. It is the column treated as the key by the setter check, by the lookups in
        // Z, c0 and d0, and by the null-key branch of those lookups.
        builder.b("userName", RealmFieldType.STRING, true, false, false);
        builder.b("expiryTime", RealmFieldType.INTEGER, false, false, true);
        builder.b("loginTime", RealmFieldType.INTEGER, false, false, true);
        builder.b("countDownValue", RealmFieldType.INTEGER, false, false, true);
        builder.b("dismissedFirstAlert", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("dismissedSecondAlert", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("hasSessionExpired", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("startedShowingAlert", RealmFieldType.BOOLEAN, false, false, true);
        c = builder.d();
    }

    /**
     * Column indices for the eight properties in schema order: e userName, f expiryTime, g
     * loginTime, h countDownValue, i dismissedFirstAlert, j dismissedSecondAlert, k
     * hasSessionExpired and l startedShowingAlert.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;

        public a_2(OsSchemaInfo schemaInfo) {
            // The column count of 8 must stay in step with the eight a(...) lookups below and the
            // schema in the static block.
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ManualReAuthData");
            this.e = this.a("userName", "userName", objectSchemaInfo);
            this.f = this.a("expiryTime", "expiryTime", objectSchemaInfo);
            this.g = this.a("loginTime", "loginTime", objectSchemaInfo);
            this.h = this.a("countDownValue", "countDownValue", objectSchemaInfo);
            this.i = this.a("dismissedFirstAlert", "dismissedFirstAlert", objectSchemaInfo);
            this.j = this.a("dismissedSecondAlert", "dismissedSecondAlert", objectSchemaInfo);
            this.k = this.a("hasSessionExpired", "hasSessionExpired", objectSchemaInfo);
            this.l = this.a("startedShowingAlert", "startedShowingAlert", objectSchemaInfo);
        }

        /**
         * Copies all eight column indices from src into dst. Both arguments must be a_2 instances,
         * or the casts throw ClassCastException.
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
        }
    }

    /**
     * Column indices used by every accessor. L() assigns this from the object context.
     */
    public v3_2.a_2 a_5;
    /**
     * Proxy state holding the BaseRealm (b.e) and the Row (b.c). It stays null until L() runs.
     */
    public ProxyState<ManualReAuthData> b;

    public v3_2() {
        b.c();
    }

    @Override
    public final void L() {
        // Once the state exists, later calls return early and keep the first context's realm, row
        // and column info.
        if (b != null) {
            return;
        }
        // Takes over the object context prepared for this proxy
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The context's column info must be an a_2 for this cast to succeed. Z puts it in place
        // before constructing a proxy.
        this.a_5 = (v3_2.a_2) realmObjectContext.c;
        b = new ProxyState<>(this);
        b.e = realmObjectContext.a;
        b.c = realmObjectContext.b;
        b.f = realmObjectContext.d;
        b.g = realmObjectContext.e;
    }

    @Override
    public final ProxyState<?> u() {
        return b;
    }

    /**
     * Each getter first calls d() on the owning BaseRealm, then reads through the row by the
     * column index kept in a_5.
     */
    @Override
    public final String realmGet$userName() {
        b.e.d();
        return b.c.K(a_5.e);
    }

    /**
     * userName is the key column, so when b.b is false any change is rejected with an exception.
     * When b.b is true, this override writes nothing.
     */
    @Override
    public final void realmSet$userName(String value) {
        if (!b.b) {
            // Primary Key
            throw DocumentHelper.createRealmException(b.e, "Primary key field 'userName' cannot be changed after object was created.");
        }
    }

    @Override
    public final long realmGet$expiryTime() {
        b.e.d();
        return b.c.A(a_5.f);
    }

    /**
     * Each setter has two paths. When b.b is false, it writes straight into the row after calling
     * d() on the realm. When b.b and b.f are both true, it writes through the row's table using
     * the row's P() value. Long columns go through H, and boolean columns go through D.
     */
    @Override
    public final void realmSet$expiryTime(long value) {
        if (!b.b) {
            b.e.d();
            b.c.f(a_5.f, value);
        } else if (b.f) {
            Row row = b.c;
            row.c().H(a_5.f, row.P(), value);
        }
    }

    @Override
    public final long realmGet$loginTime() {
        b.e.d();
        return b.c.A(a_5.g);
    }

    @Override
    public final void realmSet$loginTime(long value) {
        if (!b.b) {
            b.e.d();
            b.c.f(a_5.g, value);
        } else if (b.f) {
            Row row = b.c;
            row.c().H(a_5.g, row.P(), value);
        }
    }

    @Override
    public final long realmGet$countDownValue() {
        b.e.d();
        return b.c.A(a_5.h);
    }

    @Override
    public final void realmSet$countDownValue(long value) {
        if (!b.b) {
            b.e.d();
            b.c.f(a_5.h, value);
        } else if (b.f) {
            Row row = b.c;
            row.c().H(a_5.h, row.P(), value);
        }
    }

    @Override
    public final boolean realmGet$dismissedFirstAlert() {
        b.e.d();
        return b.c.z(a_5.i);
    }

    @Override
    public final void realmSet$dismissedFirstAlert(boolean value) {
        if (!b.b) {
            b.e.d();
            b.c.v(a_5.i, value);
        } else if (b.f) {
            Row row = b.c;
            row.c().D(a_5.i, row.P(), value);
        }
    }

    @Override
    public final boolean realmGet$dismissedSecondAlert() {
        b.e.d();
        return b.c.z(a_5.j);
    }

    @Override
    public final void realmSet$dismissedSecondAlert(boolean value) {
        if (!b.b) {
            b.e.d();
            b.c.v(a_5.j, value);
        } else if (b.f) {
            Row row = b.c;
            row.c().D(a_5.j, row.P(), value);
        }
    }

    @Override
    public final boolean realmGet$hasSessionExpired() {
        b.e.d();
        return b.c.z(a_5.k);
    }

    @Override
    public final void realmSet$hasSessionExpired(boolean value) {
        if (!b.b) {
            b.e.d();
            b.c.v(a_5.k, value);
        } else if (b.f) {
            Row row = b.c;
            row.c().D(a_5.k, row.P(), value);
        }
    }

    @Override
    public final boolean realmGet$startedShowingAlert() {
        b.e.d();
        return b.c.z(a_5.l);
    }

    @Override
    public final void realmSet$startedShowingAlert(boolean value) {
        if (!b.b) {
            b.e.d();
            b.c.v(a_5.l, value);
        } else if (b.f) {
            Row row = b.c;
            row.c().D(a_5.l, row.P(), value);
        }
    }

    /**
     * Builds a fresh a_2 on each call, resolving the eight indices from the given schema.
     */
    public static v3_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new v3_2.a_2(schemaInfo);
    }

    /**
     * Returns a ManualReAuthData that belongs to realm. The cache maps each source object to its
     * result, so an object met twice in one copy operation yields the same proxy.
     */
    public static ManualReAuthData Z(Realm realm, v3_2.a_2 columnInfo, ManualReAuthData object, boolean update, HashMap cache, Set flags) {
        // A non-frozen proxy already attached to a realm is either rejected or returned as is,
        // depending on which realm it belongs to.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.u().e != null) {
                final BaseRealm baseRealm = realmObjectProxy.u().e;
                // Different b values on the two realms raise IllegalArgumentException before any
                // write happens.
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When the configuration paths (c.c) are equal, the object is already in this
                // realm and is returned unchanged.
                if (baseRealm.c.c.equals(realm.c.c)) {
                    // Must be the same configuration as instance. No work to be done.
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ManualReAuthData) cachedRealmObject;
        }

        ManualReAuthData realmObject = null;
        // With update set, the code looks for an existing row by userName. A null key uses h, and
        // any other key uses i. A result of -1 means no match, so update becomes false and the
        // insert path runs instead.
        if (update) {
            final Table table = realm.W(ManualReAuthData.class);
            final long pkColumnIndex = columnInfo.e;
            final String value = object.realmGet$userName();
            final long rowIndex = value == null ? table.h(pkColumnIndex) : table.i(pkColumnIndex, value);
            if (rowIndex != -1L) {
                try {
                    // The context must be filled before new v3_2() so that the proxy's L() can
                    // take it over. The finally block clears it with a() even if construction
                    // fails.
                    realmObjectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new v3_2();
                    cache.put(object, realmObject);
                } finally {
                    realmObjectContext.a();
                }
            } else {
                update = false;
            }
        }

        // On the update path, all eight values from the source are written through the builder
        // onto the table. The method returns the proxy made for the matched row.
        if (update) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.W(ManualReAuthData.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, object.realmGet$userName());
            builder.l(columnInfo.f, object.realmGet$expiryTime());
            builder.l(columnInfo.g, object.realmGet$loginTime());
            builder.l(columnInfo.h, object.realmGet$countDownValue());
            builder.e(columnInfo.i, object.realmGet$dismissedFirstAlert());
            builder.e(columnInfo.j, object.realmGet$dismissedSecondAlert());
            builder.e(columnInfo.k, object.realmGet$hasSessionExpired());
            builder.e(columnInfo.l, object.realmGet$startedShowingAlert());

            builder.y();
        } else {
            // The cache is checked again before inserting, so an object already copied is not
            // written a second time.
            RealmObjectProxy existingObject = (RealmObjectProxy) cache.get(object);
            if (existingObject != null) {
                realmObject = (ManualReAuthData) existingObject;
            } else {
                OsObjectBuilder builder = new OsObjectBuilder(realm.W(ManualReAuthData.class), flags);

                // Add all non-"object reference" fields
                builder.t(columnInfo.e, object.realmGet$userName());
                builder.l(columnInfo.f, object.realmGet$expiryTime());
                builder.l(columnInfo.g, object.realmGet$loginTime());
                builder.l(columnInfo.h, object.realmGet$countDownValue());
                builder.e(columnInfo.i, object.realmGet$dismissedFirstAlert());
                builder.e(columnInfo.j, object.realmGet$dismissedSecondAlert());
                builder.e(columnInfo.k, object.realmGet$hasSessionExpired());
                builder.e(columnInfo.l, object.realmGet$startedShowingAlert());

                // Inserts a new row holding the eight values. The proxy for it is then built
                // through the same context sequence used on the update path.
                UncheckedRow row = builder.x();
                final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                // The column info here comes from realm.n.e(...) rather than from the columnInfo
                // parameter.
                objectContext.b(realm, row, realm.n.e(ManualReAuthData.class), false, Collections.emptyList());
                realmObject = new v3_2();
                // Clears the context once the constructor has taken it over in L().
                objectContext.a();
                cache.put(object, realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Inserts or overwrites the row for object and returns its row index. For example, a userName
     * of "u1" that is not yet in the table makes nativeFindFirstString return -1. A row keyed "u1"
     * is then created and its seven other columns are filled.
     */
    public static long c0(Realm realm, ManualReAuthData object, HashMap cache) {
        // An object already managed by a realm with the same path is not written again. Its own
        // P() value is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        Table table = realm.W(ManualReAuthData.class);
        long tableNativePtr = table.a_5;
        final v3_2.a_2 columnInfo = (v3_2.a_2) realm.n.e(ManualReAuthData.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$userName();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Unlike Z, the cache stores the row index (a long) here rather than a proxy object.
        cache.put(object, rowIndex);
        // Only the seven non-key columns are set. The key was fixed when the row was found or
        // created.
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$expiryTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$loginTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$countDownValue(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$dismissedFirstAlert(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$dismissedSecondAlert(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$hasSessionExpired(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$startedShowingAlert(), false);
        return rowIndex;
    }

    /**
     * Batch form of c0 that writes every object from the iterator into one table. It fetches the
     * table, native pointer and column info once, before the loop.
     */
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(ManualReAuthData.class);
        long tableNativePtr = table.a_5;
        final v3_2.a_2 columnInfo = (v3_2.a_2) realm.n.e(ManualReAuthData.class);
        long pkColumnIndex = columnInfo.e;
        ManualReAuthData object = null;
        while (objects.hasNext()) {
            object = (ManualReAuthData) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is written only once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                    // A managed object from a realm with the same path records its existing P()
                    // value and is not written.
                    cache.put(object, ((RealmObjectProxy) object).u().c.P());
                    continue;
                }
                String primaryKeyValue = object.realmGet$userName();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A key with no matching row gets a new row created with that key before the other
                // columns are set.
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$expiryTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$loginTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$countDownValue(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$dismissedFirstAlert(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$dismissedSecondAlert(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$hasSessionExpired(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$startedShowingAlert(), false);
            }
        }
    }

    /**
     * Builds an unmanaged ManualReAuthData holding the same eight values as realmObject. A null
     * input returns null.
     */
    public static ManualReAuthData b0(ManualReAuthData realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        ManualReAuthData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ManualReAuthData();
            // New copies are cached with depth 0 so that later references to the same managed
            // object reuse this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            // A cached copy with depth 0 or less is returned as it is, without copying the values
            // again.
            if (cachedObject.a <= 0) {
                return (ManualReAuthData) cachedObject.b;
            }
            unmanagedObject = (ManualReAuthData) cachedObject.b;
            // A cached copy recorded at a greater depth is reused, its depth is reset to 0, and
            // its fields are refilled below.
            cachedObject.a = 0;
        }
        // This cast requires realmObject to be a proxy. An unmanaged input would throw
        // ClassCastException.
        Realm sourceRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        unmanagedObject.realmSet$userName(realmObject.realmGet$userName());
        unmanagedObject.realmSet$expiryTime(realmObject.realmGet$expiryTime());
        unmanagedObject.realmSet$loginTime(realmObject.realmGet$loginTime());
        unmanagedObject.realmSet$countDownValue(realmObject.realmGet$countDownValue());
        unmanagedObject.realmSet$dismissedFirstAlert(realmObject.realmGet$dismissedFirstAlert());
        unmanagedObject.realmSet$dismissedSecondAlert(realmObject.realmGet$dismissedSecondAlert());
        unmanagedObject.realmSet$hasSessionExpired(realmObject.realmGet$hasSessionExpired());
        unmanagedObject.realmSet$startedShowingAlert(realmObject.realmGet$startedShowingAlert());

        return unmanagedObject;
    }

    /**
     * For example, with userName "u1", expiryTime 5 and all other values zero or false, this
     * produces "ManualReAuthData = proxy[{userName:u1},{expiryTime:5},{loginTime:0},...]".
     */
    @Override
    public final String toString() {
        // An invalid object yields the fixed text "Invalid object" without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ManualReAuthData = proxy[");
        stringBuilder.append("{userName:");
        // A null userName is printed as the text "null".
        stringBuilder.append(realmGet$userName() != null ? realmGet$userName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiryTime:");
        stringBuilder.append(realmGet$expiryTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loginTime:");
        stringBuilder.append(realmGet$loginTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countDownValue:");
        stringBuilder.append(realmGet$countDownValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dismissedFirstAlert:");
        stringBuilder.append(realmGet$dismissedFirstAlert());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dismissedSecondAlert:");
        stringBuilder.append(realmGet$dismissedSecondAlert());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasSessionExpired:");
        stringBuilder.append(realmGet$hasSessionExpired());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startedShowingAlert:");
        stringBuilder.append(realmGet$startedShowingAlert());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Two proxies are equal only if they have the same class, realm path, p() result, version ID,
     * table name and row P() value.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The comparison uses the exact class, so a subclass instance or a plain ManualReAuthData
        // never equals a proxy.
        if (o == null || v3_2.class != o.getClass()) return false;

        v3_2 aManualReAuthData = (v3_2) o;

        BaseRealm realm = b.e;
        BaseRealm otherRealm = aManualReAuthData.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        // Proxies read at different versions of the same realm compare unequal even when they
        // point at the same row.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = b.c.c().r();
        String otherTableName = aManualReAuthData.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        // The row P() value is the final identity check, made once realm and table match.
        if (b.c.P() != aManualReAuthData.b.c.P())
            return false;

        return true;
    }

    /**
     * Combines the path, table name and row P() value. Any two proxies that equals accepts share
     * all three, so they hash alike.
     */
    @Override
    public final int hashCode() {
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row value into an int by XORing its high and low halves. For example, a
        // row value of 3 contributes 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
