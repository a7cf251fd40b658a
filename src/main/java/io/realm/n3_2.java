/*
 * Maps the VersionRequirement model onto a Realm table with four nullable string columns: version,
 * title, message and appPath. The static initializer builds the table's schema description, a_2
 * holds each column's key, and a0 builds an a_2 from a schema. Z copies an object into a realm
 * through an OsObjectBuilder and returns a new proxy, c0 and d0 insert one object or a stream of
 * objects through the static native Table setters, and b0 makes an unmanaged copy. A proxy reads
 * and writes its row through the ProxyState in b and the column keys in a_5, both filled by L from
 * the thread's object context.
 */
package io.realm;

import com.oracle.aconex.data.appconfig.model.VersionRequirement;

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

public final class n3_2 extends VersionRequirement implements RealmObjectProxy {
    /**
     * Built once by the static initializer: the "VersionRequirement" object type with four string
     * properties.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys used by every getter and setter; L sets this field from the object context, so
     * the accessors have no keys until L has run.
     */
    public n3_2.a_2 a_5;
    /**
     * Stays null until L runs; L returns early once this field is set, so the state is built only
     * once per proxy.
     */
    public ProxyState<VersionRequirement> b;

    /**
     * Holds the column key of each property: e is version, f is title, g is message and h is
     * appPath, and every accessor and insert method below uses that same mapping.
     */
    public static final class a_2 extends ColumnInfo{
        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo){
            // The 4 matches the number of addColumnDetails calls below.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("VersionRequirement");
            // Each call takes the Java field name and the stored column name, identical here, and
            // the returned key is kept in the matching field.
            this.e = this.addColumnDetails("version", "version", objectSchemaInfo);
            this.f = this.addColumnDetails("title", "title", objectSchemaInfo);
            this.g = this.addColumnDetails("message", "message", objectSchemaInfo);
            this.h = this.addColumnDetails("appPath", "appPath", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Copies all four keys so dst resolves the same columns as src; the casts throw
            // ClassCastException if either argument is not an a_2.
            final n3_2.a_2 src1 = (n3_2.a_2)src;
            final n3_2.a_2 dst1 = (n3_2.a_2)dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
            dst1.h = src1.h;
        }
    }

    // Copies an unmanaged object into the realm; an object already managed by this realm is returned as it is
    public static VersionRequirement Z(Realm realm, n3_2.a_2 columnInfo, VersionRequirement object, HashMap cache, Set flags) {
        boolean isProxy = object instanceof RealmObjectProxy;
        // Only an unfrozen proxy that already has a realm in its state gets the realm checks;
        // frozen objects and plain objects go on to be copied.
        if(isProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).u().e != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).u().e;
            // When the b values of the two realms differ, the copy is refused with
            // IllegalArgumentException.
            if(otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }

            // When the c.c strings of both realms are equal, the object already lives in this
            // realm and is returned without creating a row.
            if(otherRealm.c.c.equals(realm.c.c)) {
                return object;
            }
        }

        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The cache is keyed by source object, so a source met earlier in the same copy pass maps
        // to the single proxy already made for it.
        RealmObjectProxy cachedProxy = (RealmObjectProxy)cache.get(object);
        if(cachedProxy != null) {
            return (VersionRequirement)cachedProxy;
        } else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy)cache.get(object);
            if(cachedCopy != null){
                return (VersionRequirement)cachedCopy;
            }

            Table table = realm.getTable(VersionRequirement.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Null values are passed to the builder too, so each of the four columns is written
            // for the new row.
            builder.t(columnInfo.e, object.realmGet$version());
            builder.t(columnInfo.f, object.realmGet$title());
            builder.t(columnInfo.g, object.realmGet$message());
            builder.t(columnInfo.h, object.realmGet$appPath());
            UncheckedRow _row = builder.x();
            BaseRealm.RealmObjectContext currentState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            // The context is loaded with the realm, the new row and the column info before the
            // proxy is constructed, and currentState.a() is called right after it; L reads its
            // state from this same context, so this order around new n3_2() matters.
            currentState.b(realm, _row, realm.n.getColumnInfo(VersionRequirement.class), false, Collections.emptyList());
            n3_2 obj = new n3_2();
            currentState.a();
            cache.put(object, obj);
            return obj;
        }
    }

    static {
        // The 4 is the number of properties declared below; each is declared with the STRING field
        // type.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(4, "VersionRequirement");
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.b("version", stringType, false, false, false);
        builder.b("title", stringType, false, false, false);
        builder.b("message", stringType, false, false, false);
        builder.b("appPath", stringType, false, false, false);
        // The result of d() becomes the shared schema description in c.
        c = builder.d();
    }

    /**
     * Each call builds a fresh a_2, so two calls give independent key holders.
     */
    public static n3_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new n3_2.a_2(schemaInfo);
    }

    public n3_2() {
        this.b.c();
    }

    @Override
    public final void L() {
        if (this.b != null)
            return;

        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.a_5 = (n3_2.a_2)context.c;
        this.b = new ProxyState<>(this);
        this.b.e = context.a;
        this.b.c = context.b;
        this.b.f = context.d;
        this.b.g = context.e;
    }

    /**
     * Two proxies are equal only when the c.c strings, the p() results, the version IDs, the table
     * names and the row values from c.P() all match.
     */
    public final boolean equals(Object obj) {
        //noinspection SimplifiableIfStatement
        if (this == obj) return true;
        if (obj == null) return false;
        // Any object that is not an n3_2, including an unmanaged VersionRequirement, is never
        // equal to a proxy.
        if (!(obj instanceof n3_2)) return false;

        n3_2 proxy = (n3_2)obj;

        String realmPath = this.b.e.c.c;
        String otherRealmPath = proxy.b.e.c.c;
        // Null-safe comparison: two null paths count as equal, one null path does not.
        if (realmPath == null ? otherRealmPath != null : !realmPath.equals(otherRealmPath)) return false;

        if (this.b.e.p() != proxy.b.e.p()) return false;

        // Proxies of the same row taken at different version IDs compare unequal.
        if (!this.b.e.e.getVersionID().equals(proxy.b.e.e.getVersionID())) return false;

        String tableName = this.b.c.c().r();
        String otherTableName = proxy.b.c.c().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        return this.b.c.P() == proxy.b.c.P();
    }

    /**
     * Uses only the path, table name and row value, all of which equals also compares, so equal
     * proxies always hash alike.
     */
    public final int hashCode() {
        ProxyState proxyState = this.b;
        String realmPath = proxyState.e.c.c;
        String tableName = this.b.c.c().r();
        long index = this.b.c.P();

        int result = 17;
        result = 31 * result + (realmPath != null ? realmPath.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit value into an int by XOR of its high and low halves: 5 gives 5, and
        // 4294967296 (2^32) gives 1.
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    /**
     * All four getters call b.e.d() before reading the row with K and the property's column key
     * from a_5; they differ only in that key.
     */
    @Override public final String realmGet$appPath() {
        this.b.e.d();
        return this.b.c.K(this.a_5.h);
    }

    @Override public final String realmGet$message() {
        this.b.e.d();
        return this.b.c.K(this.a_5.g);
    }

    @Override public final String realmGet$title() {
        this.b.e.d();
        return this.b.c.K(this.a_5.f);
    }

    @Override public final String realmGet$version() {
        this.b.e.d();
        return this.b.c.K(this.a_5.e);
    }

    @Override public final void realmSet$appPath(String value) {
        if(this.b.b) {
            if(!this.b.f) {
                return;
            }

            Row row = this.b.c;
            if(value == null) {
                row.c().I(this.a_5.h, row.P());
            } else {
                row.c().J(this.a_5.h, row.P(), value);
            }
        } else {
            this.b.e.d();
            if(value == null) {
                this.b.c.k(this.a_5.h);
            } else {
                this.b.c.a(this.a_5.h, value);
            }
        }
    }

    /**
     * Same two-branch pattern as realmSet$appPath, on column g.
     */
    @Override public final void realmSet$message(String value) {
        if(this.b.b) {
            if(!this.b.f) {
                return;
            }

            Row row = this.b.c;
            if(value == null) {
                row.c().I(this.a_5.g, row.P());
            } else {
                row.c().J(this.a_5.g, row.P(), value);
            }
        } else {
            this.b.e.d();
            if(value == null) {
                this.b.c.k(this.a_5.g);
            } else {
                this.b.c.a(this.a_5.g, value);
            }
        }
    }

    /**
     * Same two-branch pattern as realmSet$appPath, on column f.
     */
    @Override public final void realmSet$title(String value) {
        if(this.b.b) {
            if(!this.b.f) {
                return;
            }

            Row row = this.b.c;
            if(value == null) {
                row.c().I(this.a_5.f, row.P());
            } else {
                row.c().J(this.a_5.f, row.P(), value);
            }
        } else {
            this.b.e.d();
            if(value == null) {
                this.b.c.k(this.a_5.f);
            } else {
                this.b.c.a(this.a_5.f, value);
            }
        }
    }

    /**
     * Same two-branch pattern as realmSet$appPath, on column e.
     */
    @Override public final void realmSet$version(String value) {
        if(this.b.b) {
            if(!this.b.f) {
                return;
            }

            Row row = this.b.c;
            if(value == null) {
                row.c().I(this.a_5.e, row.P());
            } else {
                row.c().J(this.a_5.e, row.P(), value);
            }
        } else {
            this.b.e.d();
            if(value == null) {
                this.b.c.k(this.a_5.e);
            } else {
                this.b.c.a(this.a_5.e, value);
            }
        }
    }

    public final String toString() {
        // An invalid object prints a fixed text without touching its row.
        if(!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            // With version "1.2" and the rest null this gives VersionRequirement =
            // proxy[{version:1.2},{title:null},{message:null},{appPath:null}].
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("VersionRequirement = proxy[");
            stringBuilder.append("{version:");
            stringBuilder.append(this.realmGet$version() != null?this.realmGet$version():"null");
            stringBuilder.append("},{title:");
            stringBuilder.append(this.realmGet$title() != null?this.realmGet$title():"null");
            stringBuilder.append("},{message:");
            stringBuilder.append(this.realmGet$message() != null?this.realmGet$message():"null");
            stringBuilder.append("},{appPath:");
            stringBuilder.append(this.realmGet$appPath() != null?this.realmGet$appPath():"null");
            stringBuilder.append("}]");
            return stringBuilder.toString();
        }
    }

    @Override
    public final ProxyState<?> u() {
        return this.b;
    }

    /**
     * Inserts one object and returns its row key, writing each column with the static native
     * setters rather than through a proxy.
     */
    public static long c0(Realm realm, VersionRequirement object, HashMap cache) {
        if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // An unfrozen proxy whose realm has the same c.c path already has a row, so its P()
            // value is returned without writing anything or touching the cache.
            if(proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }

        Table table = realm.getTable(VersionRequirement.class);
        long tablePtr = table.a_5;
        n3_2.a_2 columnInfo = (n3_2.a_2)realm.n.getColumnInfo(VersionRequirement.class);
        long objectKey = OsObject.createRow(table);
        // The key is cached before the columns are written.
        cache.put(object, Long.valueOf(objectKey));
        String versionAux = object.realmGet$version();
        if(versionAux != null) {
            Table.nativeSetString(tablePtr, columnInfo.e, objectKey, versionAux, false);
        } else {
            // A null property is written explicitly as null so the column never keeps another
            // value.
            Table.nativeSetNull(tablePtr, columnInfo.e, objectKey, false);
        }

        String titleAux = object.realmGet$title();
        if(titleAux != null) {
            Table.nativeSetString(tablePtr, columnInfo.f, objectKey, titleAux, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.f, objectKey, false);
        }

        String messageAux = object.realmGet$message();
        if(messageAux != null) {
            Table.nativeSetString(tablePtr, columnInfo.g, objectKey, messageAux, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.g, objectKey, false);
        }

        String appPathAux = object.realmGet$appPath();
        if(appPathAux != null) {
            Table.nativeSetString(tablePtr, columnInfo.h, objectKey, appPathAux, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.h, objectKey, false);
        }

        return objectKey;
    }

    /**
     * Does for each object what c0 does, but the table, its pointer and the column info are looked
     * up once for the whole iterator.
     */
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getTable(VersionRequirement.class);
        long tablePtr = table.a_5;
        n3_2.a_2 columnInfo = (n3_2.a_2)realm.n.getColumnInfo(VersionRequirement.class);

        while(true) {
            while(objects.hasNext()) {
                VersionRequirement object = (VersionRequirement)objects.next();
                // Objects already in the cache are skipped, so a source repeated in the iterator
                // yields one row.
                if(!cache.containsKey(object)) {
                    if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                        RealmObjectProxy proxy = (RealmObjectProxy)object;
                        if(proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                            // Unlike c0, a proxy already in this realm is cached with its existing
                            // key instead of getting a new row.
                            cache.put(object, Long.valueOf(proxy.u().c.P()));
                            continue;
                        }
                    }

                    long objectKey = OsObject.createRow(table);
                    cache.put(object, Long.valueOf(objectKey));
                    String versionAux = object.realmGet$version();
                    if(versionAux != null) {
                        Table.nativeSetString(tablePtr, columnInfo.e, objectKey, versionAux, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.e, objectKey, false);
                    }

                    String titleAux = object.realmGet$title();
                    if(titleAux != null) {
                        Table.nativeSetString(tablePtr, columnInfo.f, objectKey, titleAux, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.f, objectKey, false);
                    }

                    String messageAux = object.realmGet$message();
                    if(messageAux != null) {
                        Table.nativeSetString(tablePtr, columnInfo.g, objectKey, messageAux, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.g, objectKey, false);
                    }

                    String appPathAux = object.realmGet$appPath();
                    if(appPathAux != null) {
                        Table.nativeSetString(tablePtr, columnInfo.h, objectKey, appPathAux, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.h, objectKey, false);
                    }
                }
            }

            return;
        }
    }

    /**
     * Builds an unmanaged VersionRequirement copy of source; the cache maps each source to a
     * CacheData pairing the depth in a with the copy in b, and a null source gives null.
     */
    public static VersionRequirement b0(VersionRequirement source, int depth, HashMap cache) {
        if(depth <= 2147483647 && source != null) {
            CacheData cachedObject = (CacheData)cache.get(source);
            VersionRequirement copy;
            if(cachedObject == null) {
                copy = new VersionRequirement();
                cache.put(source, new CacheData(depth, copy));
            } else {
                // A copy cached at depth 0 and asked for at depth 1 is returned as is; one cached
                // at depth 2 and asked for at depth 1 is reused, its stored depth is lowered to 1
                // and its fields are written again.
                if(depth >= cachedObject.a) {
                    return (VersionRequirement)cachedObject.b;
                }

                copy = (VersionRequirement)cachedObject.b;
                cachedObject.a = depth;
            }

            // The cast throws ClassCastException when source is not a RealmObjectProxy.
            Realm objectRealm = (Realm)((RealmObjectProxy)source).u().e;
            // Values are read through the source's getters, so a proxy source supplies the strings
            // stored in its row.
            copy.realmSet$version(source.realmGet$version());
            copy.realmSet$title(source.realmGet$title());
            copy.realmSet$message(source.realmGet$message());
            copy.realmSet$appPath(source.realmGet$appPath());
            return copy;
        } else {
            return null;
        }
    }
}
