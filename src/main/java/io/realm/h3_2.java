/*
 * Realm proxy for DailyReportsConfigData that keeps its six string properties in a row of a Realm
 * table rather than in Java fields. The static block builds the object schema c, a_2 resolves each
 * property name to a column key, and L() loads those keys, the realm and the row from the
 * BaseRealm.m thread-local context into ProxyState b the first time it runs. Each
 * realmGet$/realmSet$ pair reads or writes one column through the row in b.c. Z copies an object
 * into a realm and returns a new proxy, b0 copies a managed object back into a plain
 * DailyReportsConfigData, and c0 and d0 insert one or many objects with direct native table
 * writes. All four record what they produced in a caller-supplied map keyed by the source object.
 */
package io.realm;

import com.oracle.aconex.data.appconfig.model.DailyReportsConfigData;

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

@SuppressWarnings("all")
public final class h3_2 extends DailyReportsConfigData
        implements RealmObjectProxy {

    /**
     * Column keys for the DailyReportsConfigData table, resolved once per schema and shared by
     * every proxy that L() attaches to the same context.
     */
    public static final class a_2 extends ColumnInfo {
        /**
         * Column keys in property order: e is versionCode, f version, g title, h message, i path
         * and j type; every accessor, insert and copy method indexes the row with these, so the
         * mapping must stay in step with the constructor below.
         */
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;

        /**
         * Looks up the schema entry by its table name and resolves each of the six properties to a
         * column key, passing the same name twice for each property.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DailyReportsConfigData");
            this.e = a("versionCode", "versionCode", objectSchemaInfo);
            this.f = a("version", "version", objectSchemaInfo);
            this.g = a("title", "title", objectSchemaInfo);
            this.h = a("message", "message", objectSchemaInfo);
            this.i = a("path", "path", objectSchemaInfo);
            this.j = a("type", "type", objectSchemaInfo);
        }

        /**
         * Copies all six keys from the first argument into the second; both must be a_2 instances,
         * or the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            a_2 source = (a_2) columnInfo;
            a_2 target = (a_2) columnInfo2;
            target.e = source.e;
            target.f = source.f;
            target.g = source.g;
            target.h = source.h;
            target.i = source.i;
            target.j = source.j;
        }
    }

    /**
     * Built once, at class load, by the static block below.
     */
    public static final OsObjectSchemaInfo c;

    static {
        // Declares six STRING properties, in the same order as the a_2 key fields, each with the
        // same three false flags.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(6, "DailyReportsConfigData");
        builder.b("versionCode", RealmFieldType.STRING, false, false, false);
        builder.b("version", RealmFieldType.STRING, false, false, false);
        builder.b("title", RealmFieldType.STRING, false, false, false);
        builder.b("message", RealmFieldType.STRING, false, false, false);
        builder.b("path", RealmFieldType.STRING, false, false, false);
        builder.b("type", RealmFieldType.STRING, false, false, false);
        c = builder.d();
    }

    /**
     * Column keys for this proxy; null until L() copies them from the thread-local context.
     */
    public a_2 a_5;
    /**
     * Stays null until L() runs; L() uses that null as its only check for whether it has already
     * run.
     */
    public ProxyState<DailyReportsConfigData> b;

    public h3_2() {
        b.c();
    }

    /**
     * Builds a fresh key set on every call; nothing is cached here.
     */
    public static a_2 a0(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    @SuppressWarnings("cast")
    @Override
    public void L() {
        if (this.b != null) {
            return;
        }
        // Read fresh on each first call, so a proxy is bound to whatever context its creating
        // thread held at that moment.
        final BaseRealm.b_2 realmThreadState = BaseRealm.m.get();
        this.a_5 = (a_2) realmThreadState.c;
        this.b = new ProxyState<>(this);
        this.b.e = realmThreadState.a;
        this.b.c = realmThreadState.b;
        this.b.f = realmThreadState.d;
        this.b.g = realmThreadState.e;
    }

    @Override
    public ProxyState<?> u() {
        return b;
    }

    
    @Override
    public String realmGet$versionCode() {
        b.e.d();
        return b.c.K(a_5.e);
    }

    @Override
    public void realmSet$versionCode(String str) {
        if (b.b) {
            // While the object is still under construction, values go straight into the table row.
            if (!b.f) {
                // With b.f false the value is dropped silently, so nothing is written to the row.
                return;
            }
            final Row row = b.c;
            if (str == null) {
                // The table-level calls take the column key and the row key from P(); null is
                // written as I, and any other string as J.
                row.c().I(a_5.e, row.P());
                return;
            }
            row.c().J(a_5.e, row.P(), str);
            return;
        }
        // On the ordinary managed path the realm is checked with d() first, as in the getters.
        b.e.d();
        // A null argument clears the column with k instead of storing a string.
        if (str == null) {
            b.c.k(a_5.e);
            return;
        }
        b.c.a(a_5.e, str);
    }

    
    @Override
    public String realmGet$version() {
        b.e.d();
        return b.c.K(a_5.f);
    }

    @Override
    public void realmSet$version(String str) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (str == null) {
                row.c().I(a_5.f, row.P());
                return;
            }
            row.c().J(a_5.f, row.P(), str);
            return;
        }
        b.e.d();
        if (str == null) {
            b.c.k(a_5.f);
            return;
        }
        b.c.a(a_5.f, str);
    }


    
    @Override
    public String realmGet$title() {
        b.e.d();
        return b.c.K(a_5.g);
    }

    @Override
    public void realmSet$title(String str) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (str == null) {
                row.c().I(a_5.g, row.P());
                return;
            }
            row.c().J(a_5.g, row.P(), str);
            return;
        }
        b.e.d();
        if (str == null) {
            b.c.k(a_5.g);
            return;
        }
        b.c.a(a_5.g, str);
    }


    
    @Override
    public String realmGet$message() {
        b.e.d();
        return b.c.K(a_5.h);
    }

    @Override
    public void realmSet$message(String str) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (str == null) {
                row.c().I(a_5.h, row.P());
                return;
            }
            row.c().J(a_5.h, row.P(), str);
            return;
        }
        b.e.d();
        if (str == null) {
            b.c.k(a_5.h);
            return;
        }
        b.c.a(a_5.h, str);
    }


    
    @Override
    public String realmGet$path() {
        b.e.d();
        return b.c.K(a_5.i);
    }

    @Override
    public void realmSet$path(String str) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (str == null) {
                row.c().I(a_5.i, row.P());
                return;
            }
            row.c().J(a_5.i, row.P(), str);
            return;
        }
        b.e.d();
        if (str == null) {
            b.c.k(a_5.i);
            return;
        }
        b.c.a(a_5.i, str);
    }


    
    @Override
    public String realmGet$type() {
        b.e.d();
        return b.c.K(a_5.j);
    }

    @Override
    public void realmSet$type(String str) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (str == null) {
                row.c().I(a_5.j, row.P());
                return;
            }
            row.c().J(a_5.j, row.P(), str);
            return;
        }
        b.e.d();
        if (str == null) {
            b.c.k(a_5.j);
            return;
        }
        b.c.a(a_5.j, str);
    }


    @SuppressWarnings("all")
    public static DailyReportsConfigData Z(Realm realm, a_2 columnInfo, DailyReportsConfigData object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !f2_2.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((proxy.u().e != null)) {
                BaseRealm baseRealm = proxy.u().e;
                // Rejects a proxy whose realm differs from the target realm in its b field, with
                // an IllegalArgumentException.
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Realms are matched by their c.c string, the same value equals() compares, so a
                // second instance opened on the same realm still counts as a match.
                if (baseRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        BaseRealm.b_2 threadLocalRealmObjectContext = BaseRealm.m.get();
        // Looks the source up in cache so that an object copied earlier in the same call returns
        // its first proxy and no second row is created.
        RealmObjectProxy obj = (RealmObjectProxy) cache.get(object);
        if (obj != null) {
            return (DailyReportsConfigData) obj;
        }
        obj = (RealmObjectProxy) cache.get(object);
        if (obj != null) {
            return (DailyReportsConfigData) obj;
        }
        Table table = realm.W(DailyReportsConfigData.class);
        OsObjectBuilder builder =new OsObjectBuilder(table, flags);
        // Reads all six values through the source's getters, so an unmanaged object and a managed
        // one from elsewhere are copied the same way.
        builder.t(columnInfo.e, object.realmGet$versionCode());
        builder.t(columnInfo.f, object.realmGet$version());
        builder.t(columnInfo.g, object.realmGet$title());
        builder.t(columnInfo.h, object.realmGet$message());
        builder.t(columnInfo.i, object.realmGet$path());
        builder.t(columnInfo.j, object.realmGet$type());
        
        // The row is created only here, after every value has been staged in the builder.
        UncheckedRow row = builder.x();
        BaseRealm.b_2 threadLocalRealmObjectContext2 = BaseRealm.m.get();
        // Places the realm, the new row and this class's column keys in the thread-local context
        // so that L() on the new proxy picks them up; a() is called once the proxy exists.
        threadLocalRealmObjectContext2.b(realm, row, realm.n.e(DailyReportsConfigData.class), false, Collections.emptyList());
        h3_2 proxy = new h3_2();
        threadLocalRealmObjectContext2.a();
        // Records the mapping so that later references to the same source within this copy reuse
        // the proxy.
        cache.put(object, proxy);
        return proxy;
    }

    /**
     * Builds an unmanaged DailyReportsConfigData holding the values of a managed object, using
     * cache to avoid repeat copies. Each cache entry stores the depth at which it was made in a
     * and the copy in b.
     */
    public static DailyReportsConfigData b0(DailyReportsConfigData object, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || object == null) {
            return null; 
        }
        CacheData<RealmModel> cacheData = cache.get(object);
        DailyReportsConfigData unmanagedObject;
        if (cacheData == null) {
            unmanagedObject = new DailyReportsConfigData();
            cache.put(object, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A source seen before at the same or a shallower depth returns the earlier copy; for
            // example, an entry stored at depth 3 is reused for a call at depth 5, but a call at
            // depth 1 refills the same copy and lowers its depth to 1.
            if (currentDepth >= cacheData.a) {
                return (DailyReportsConfigData)cacheData.b;
            }
            unmanagedObject = (DailyReportsConfigData)cacheData.b;
            cacheData.a = currentDepth;
        }
        Realm realm=(Realm) ((RealmObjectProxy) object).u().e;
        // Reads from the managed source and writes into the plain object, so every value is taken
        // from the row at the moment of the call.
        unmanagedObject.realmSet$versionCode(object.realmGet$versionCode());
        unmanagedObject.realmSet$version(object.realmGet$version());
        unmanagedObject.realmSet$title(object.realmGet$title());
        unmanagedObject.realmSet$message(object.realmGet$message());
        unmanagedObject.realmSet$path(object.realmGet$path());
        unmanagedObject.realmSet$type(object.realmGet$type());
        return unmanagedObject;
    }
    
    /**
     * Inserts object into realm without creating a proxy and returns the key of its row. A live
     * proxy already in the same realm returns its existing row key and writes nothing.
     */
    public static long c0(Realm realm, DailyReportsConfigData object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !f2_2.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(DailyReportsConfigData.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(DailyReportsConfigData.class);
        // The row is created empty, and its key is put in cache before any column is set, so the
        // map holds it even if a later write fails.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$versionCode = object.realmGet$versionCode();
        // Each property is written with nativeSetString when it has a value and with nativeSetNull
        // otherwise, so a null field leaves a null column, not an empty string.
        if (realmGet$versionCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$versionCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$version = object.realmGet$version();
        if (realmGet$version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$version, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$path = object.realmGet$path();
        if (realmGet$path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$path, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator in one pass; the table, its native pointer and the
     * column keys are looked up once instead of once per object.
     */
    public static void d0(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.W(DailyReportsConfigData.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(DailyReportsConfigData.class);
        DailyReportsConfigData object = null;
        while (objects.hasNext()) {
            object = (DailyReportsConfigData) objects.next();
            // An object already in cache, whether from this call or from an earlier one sharing
            // the map, is skipped, so an object repeated in the iterator gets only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !f2_2.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A live proxy of the same realm is recorded with its existing row key and its
                    // columns are not rewritten.
                    if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                        cache.put(object, proxy.u().c.P());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$versionCode = object.realmGet$versionCode();
                if (realmGet$versionCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$versionCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
                String realmGet$version = object.realmGet$version();
                if (realmGet$version != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$version, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$message = object.realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$message, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$path = object.realmGet$path();
                if (realmGet$path != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$path, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
            }
        }
    }

    @SuppressWarnings("all")
    public String toString() {
        // Returns "Invalid object" before reading any column once f2_2.isValid reports false.
        if (!f2_2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DailyReportsConfigData = proxy[");
        stringBuilder.append("{versionCode:");
        stringBuilder.append(realmGet$versionCode() != null ? realmGet$versionCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(realmGet$version() != null ? realmGet$version() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{path:");
        stringBuilder.append(realmGet$path() != null ? realmGet$path() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int; key 5 adds 5, while key 4294967297 (2^32 + 1)
        // folds to 0 because its high and low halves cancel.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The class test means a plain DailyReportsConfigData never equals a proxy, even with
        // identical field values.
        if (getClass() != o.getClass()) return false;
        h3_2 aDailyReportsConfigData = (h3_2)o;

        String path = b.e.c.c;
        String otherPath = aDailyReportsConfigData.b.e.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (b.e.p() != aDailyReportsConfigData.b.e.p()) return false;
        if (!b.e.getVersionID().equals(aDailyReportsConfigData.b.e.getVersionID())) return false;

        String tableName = b.c.c().r();
        String otherTableName = aDailyReportsConfigData.b.c.c().r();
        // The table name comparison treats two null names as equal, and the row key must also
        // match.
        return (tableName == null ? otherTableName == null : tableName.equals(otherTableName))
                && (b.c.P() == aDailyReportsConfigData.b.c.P());
    }
}
