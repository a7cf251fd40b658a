/*
 * Maps MailProject objects onto rows of a Realm table named "MailProject" that has eleven nullable
 * string columns, keyed by "primaryKey". The static block declares the schema the table is
 * expected to have, and a_2 resolves each field's column index from the live schema. The proxy
 * reads and writes its row through those indices. copyOrUpdate, insert and insertList move objects
 * into a Realm, and each takes a caller-supplied map keyed by source object, so one source object
 * is written once per call chain. createDetachedCopy goes the other way, copying a managed row's
 * fields into a plain MailProject. L copies the proxy's realm, row, column info and flags from the
 * thread-local BaseRealm.m state, which copyOrUpdate sets with b before each new jn_2() and resets
 * with a afterwards.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.MailProject;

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

public final class jn_2 extends MailProject implements RealmObjectProxy {
    /**
     * Built once by the static block below and shared by every instance; it describes the columns
     * this class expects, not the ones found on disk.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column indices for this table, taken from the thread-local state in L; every getter and
     * setter reads its column index from here.
     */
    public a_2 columnInfo;
    /**
     * Null until L runs; afterwards e holds the realm and c holds the row, and flags b and f steer
     * how the setters write.
     */
    public ProxyState<MailProject> proxyState;

    // Schema of the "MailProject" table: eleven string columns, "primaryKey" being the primary key.
    static {
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(11, "MailProject");
        RealmFieldType fieldType = RealmFieldType.STRING;
        builder.b("primaryKey", fieldType, true, false, false);
        builder.b("address1", fieldType, false, false, false);
        builder.b("address2", fieldType, false, false, false);
        builder.b("address3", fieldType, false, false, false);
        builder.b("city", fieldType, false, false, false);
        builder.b("country", fieldType, false, false, false);
        builder.b("logoPath", fieldType, false, false, false);
        builder.b("name", fieldType, false, false, false);
        builder.b("state", fieldType, false, false, false);
        builder.b("projectId", fieldType, false, false, false);
        builder.b("mailId", fieldType, false, false, false);
        expectedObjectSchemaInfo = builder.d();
    }

    public jn_2() {
        proxyState.c();
    }

    /**
     * Returns a managed MailProject for object in realm. A proxy that already lives in the same
     * Realm file is returned as is. Otherwise map (source object to managed copy) is checked
     * first, then either the row with the same primary key is overwritten (update true and key
     * found) or a new row is built. set is handed unchanged to each OsObjectBuilder.
     */
    public static MailProject copyOrUpdate(Realm realm, a_2 columnInfo, MailProject object, boolean update, HashMap map, Set set) {
        MailProject realmObject;
        // Only non-frozen proxies take this short-cut; frozen proxies and plain MailProject
        // objects are always copied.
        if (object instanceof RealmObjectProxy && !f2_2.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.u().e != null) {
                BaseRealm baseRealm = objectProxy.u().e;
                // Realms whose b fields differ are rejected with the cross-thread message before
                // any table is touched.
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal path strings in c.c mean the object already belongs to this Realm file, so
                // no copy is made and no map entry is added.
                if (baseRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.m;
        BaseRealm.b_2 realmThreadState = (BaseRealm.b_2) threadLocal.get();
        // A source object met earlier in the same call chain yields the copy made then, so a
        // shared reference is not written twice.
        RealmObjectProxy realmModel = (RealmObjectProxy) map.get(object);
        if (realmModel != null) {
            return (MailProject) realmModel;
        }
        // A null key is looked up with h, a string key with i. Example: update true and key "P1"
        // absent gives nativeKey -1, so update turns false and the new-row branch below runs
        // instead of an overwrite.
        if (update) {
            Table table = realm.W(MailProject.class);
            long index = columnInfo.primaryKeyIndex;
            String value = object.realmGet$primaryKey();
            long nativeKey = value == null
                    ? table.h(index)
                    : table.i(index, value);
            if (nativeKey == -1) {
                realmObject = null;
                update = false;
            } else {
                try {
                    // The finally block resets the thread state even if the constructor throws, so
                    // a later proxy cannot pick up this row by mistake.
                    realmThreadState.b(realm, table.t(nativeKey), columnInfo, false, Collections.emptyList());
                    realmObject = new jn_2();
                    map.put(object, realmObject);
                } finally {
                    realmThreadState.a();
                }
            }
        } else {
            realmObject = null;
        }
        // Here update is still true only when a row with this key exists: all eleven columns are
        // rewritten through the builder, and the proxy created above is returned.
        if (update) {
            Table table = realm.W(MailProject.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, set);
            builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
            builder.t(columnInfo.address1Index, object.realmGet$address1());
            builder.t(columnInfo.address2Index, object.realmGet$address2());
            builder.t(columnInfo.address3Index, object.realmGet$address3());
            builder.t(columnInfo.cityIndex, object.realmGet$city());
            builder.t(columnInfo.countryIndex, object.realmGet$country());
            builder.t(columnInfo.logoPathIndex, object.realmGet$logoPath());
            builder.t(columnInfo.nameIndex, object.realmGet$name());
            builder.t(columnInfo.stateIndex, object.realmGet$state());
            builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
            builder.t(columnInfo.mailIdIndex, object.realmGet$mailId());
            builder.y();
        } else {
            RealmObjectProxy existing = (RealmObjectProxy) map.get(object);
            if (existing != null) {
                realmObject = (MailProject) existing;
            } else {
                // New-row branch: all eleven values, primary key included, are staged in the
                // builder, and x returns the row that becomes the proxy's row.
                Table table = realm.W(MailProject.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, set);
                builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
                builder.t(columnInfo.address1Index, object.realmGet$address1());
                builder.t(columnInfo.address2Index, object.realmGet$address2());
                builder.t(columnInfo.address3Index, object.realmGet$address3());
                builder.t(columnInfo.cityIndex, object.realmGet$city());
                builder.t(columnInfo.countryIndex, object.realmGet$country());
                builder.t(columnInfo.logoPathIndex, object.realmGet$logoPath());
                builder.t(columnInfo.nameIndex, object.realmGet$name());
                builder.t(columnInfo.stateIndex, object.realmGet$state());
                builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
                builder.t(columnInfo.mailIdIndex, object.realmGet$mailId());
                UncheckedRow row = builder.x();
                // As in the update branch, b is called on the thread state before new jn_2() and a
                // after it, so L inside the proxy sees this row and column info.
                BaseRealm.b_2 threadState = (BaseRealm.b_2) threadLocal.get();
                ColumnInfo colInfo = realm.n.e(MailProject.class);
                threadState.b(realm, row, colInfo, false, Collections.emptyList());
                realmObject = new jn_2();
                threadState.a();
                map.put(object, realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Copies a managed MailProject into a new unmanaged one. cache maps each source to CacheData
     * holding the depth it was copied at (a) and the copy (b). Example: a copy cached at depth 2
     * and asked for at depth 3 is returned as is; asked for at depth 1, the same copy object is
     * refilled and its depth lowered to 1. A null object gives null.
     */
    public static MailProject createDetachedCopy(MailProject object, int depth, HashMap cache) {
        MailProject unmanagedObject;
        if (depth > Integer.MAX_VALUE || object == null) {
            return null;
        }
        CacheData cacheEntry = (CacheData) cache.get(object);
        if (cacheEntry == null) {
            unmanagedObject = new MailProject();
            cache.put(object, new CacheData(depth, unmanagedObject));
        } else {
            int minDepth = cacheEntry.a;
            z1_2 cachedObject = cacheEntry.b;
            // A copy made at the same or a shallower depth already holds every field, so it is
            // returned without touching the source.
            if (depth >= minDepth) {
                return (MailProject) cachedObject;
            }
            unmanagedObject = (MailProject) cachedObject;
            cacheEntry.a = depth;
        }
        RealmObjectProxy realmProxy = (RealmObjectProxy) object;
        BaseRealm baseRealm = realmProxy.u().e;
        Realm metaData = (Realm) baseRealm;
        // Every field is a string, so the copy is flat; depth only decides reuse of cache entries,
        // not how deep the copy goes.
        unmanagedObject.realmSet$primaryKey(object.realmGet$primaryKey());
        unmanagedObject.realmSet$address1(object.realmGet$address1());
        unmanagedObject.realmSet$address2(object.realmGet$address2());
        unmanagedObject.realmSet$address3(object.realmGet$address3());
        unmanagedObject.realmSet$city(object.realmGet$city());
        unmanagedObject.realmSet$country(object.realmGet$country());
        unmanagedObject.realmSet$logoPath(object.realmGet$logoPath());
        unmanagedObject.realmSet$name(object.realmGet$name());
        unmanagedObject.realmSet$state(object.realmGet$state());
        unmanagedObject.realmSet$projectId(object.realmGet$projectId());
        unmanagedObject.realmSet$mailId(object.realmGet$mailId());
        return unmanagedObject;
    }

    /**
     * Resolves this table's column indices against schemaInfo; the a_2 constructor below does the
     * work.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Writes object to its table and returns the row key. A non-frozen proxy already in this Realm
     * file returns its own row key and nothing is written. Otherwise the row with the same primary
     * key is reused or created, and every other column is then written, so insert also overwrites
     * existing rows. Unlike insertList, cache is only written here, never read.
     */
    public static long insert(Realm realm, MailProject object, HashMap cache) {
        long rowIndex;
        if (object instanceof RealmObjectProxy && !f2_2.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm baseRealm = proxy.u().e;
                if (baseRealm.c.c.equals(realm.c.c)) {
                    return proxy.u().c.P();
                }
            }
        }
        Table table = realm.W(MailProject.class);
        // a_5 is the first argument of every Table.native call below.
        long nativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(MailProject.class);
        long primaryKeyIndex = columnInfo.primaryKeyIndex;
        String primaryKey = object.realmGet$primaryKey();
        // A null primary key is searched as a null cell, so at most one row can have a null key;
        // -1 means no match.
        long rowKey = primaryKey == null
                ? Table.nativeFindFirstNull(nativePtr, primaryKeyIndex)
                : Table.nativeFindFirstString(nativePtr, primaryKeyIndex, primaryKey);
        if (rowKey == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyIndex, primaryKey);
        } else {
            rowIndex = rowKey;
        }
        // The mapping is recorded before the columns are filled, so cache holds the key even if a
        // later write fails.
        cache.put(object, rowIndex);
        // Each column gets either the string or an explicit null, so a null field clears whatever
        // an existing row held in that column.
        String address1 = object.realmGet$address1();
        long columnIndex = columnInfo.address1Index;
        if (address1 != null) {
            Table.nativeSetString(nativePtr, columnIndex, rowIndex, address1, false);
        } else {
            Table.nativeSetNull(nativePtr, columnIndex, rowIndex, false);
        }
        String address2 = object.realmGet$address2();
        columnIndex = columnInfo.address2Index;
        if (address2 != null) {
            Table.nativeSetString(nativePtr, columnIndex, rowIndex, address2, false);
        } else {
            Table.nativeSetNull(nativePtr, columnIndex, rowIndex, false);
        }
        String address3 = object.realmGet$address3();
        columnIndex = columnInfo.address3Index;
        if (address3 != null) {
            Table.nativeSetString(nativePtr, columnIndex, rowIndex, address3, false);
        } else {
            Table.nativeSetNull(nativePtr, columnIndex, rowIndex, false);
        }
        String city = object.realmGet$city();
        columnIndex = columnInfo.cityIndex;
        if (city != null) {
            Table.nativeSetString(nativePtr, columnIndex, rowIndex, city, false);
        } else {
            Table.nativeSetNull(nativePtr, columnIndex, rowIndex, false);
        }
        String country = object.realmGet$country();
        columnIndex = columnInfo.countryIndex;
        if (country != null) {
            Table.nativeSetString(nativePtr, columnIndex, rowIndex, country, false);
        } else {
            Table.nativeSetNull(nativePtr, columnIndex, rowIndex, false);
        }
        String logoPath = object.realmGet$logoPath();
        columnIndex = columnInfo.logoPathIndex;
        if (logoPath != null) {
            Table.nativeSetString(nativePtr, columnIndex, rowIndex, logoPath, false);
        } else {
            Table.nativeSetNull(nativePtr, columnIndex, rowIndex, false);
        }
        String name = object.realmGet$name();
        columnIndex = columnInfo.nameIndex;
        if (name != null) {
            Table.nativeSetString(nativePtr, columnIndex, rowIndex, name, false);
        } else {
            Table.nativeSetNull(nativePtr, columnIndex, rowIndex, false);
        }
        String state = object.realmGet$state();
        columnIndex = columnInfo.stateIndex;
        if (state != null) {
            Table.nativeSetString(nativePtr, columnIndex, rowIndex, state, false);
        } else {
            Table.nativeSetNull(nativePtr, columnIndex, rowIndex, false);
        }
        String projectId = object.realmGet$projectId();
        columnIndex = columnInfo.projectIdIndex;
        if (projectId != null) {
            Table.nativeSetString(nativePtr, columnIndex, rowIndex, projectId, false);
        } else {
            Table.nativeSetNull(nativePtr, columnIndex, rowIndex, false);
        }
        String mailId = object.realmGet$mailId();
        columnIndex = columnInfo.mailIdIndex;
        if (mailId != null) {
            Table.nativeSetString(nativePtr, columnIndex, rowIndex, mailId, false);
        } else {
            Table.nativeSetNull(nativePtr, columnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same per-object steps as insert, but table, column info and native handle are resolved once
     * before the loop. Objects already in cache are skipped, so an object repeated in the iterator
     * is written only once. An empty iterator writes nothing, though the table is still fetched.
     */
    public static void insertList(Realm realm, Iterator objectIterator, HashMap cache) {
        MailProject object;
        long rowIndex;
        Table table = realm.W(MailProject.class);
        long nativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(MailProject.class);
        long primaryKeyIndex = columnInfo.primaryKeyIndex;
        while (objectIterator.hasNext()) {
            object = (MailProject) objectIterator.next();
            // The cache check comes before the proxy check, so an object cached by an earlier
            // insert call is skipped too.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !f2_2.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.u().e != null) {
                        BaseRealm baseRealm = proxy.u().e;
                        if (baseRealm.c.c.equals(realm.c.c)) {
                            // Proxies in this Realm file are cached with their own row key and
                            // skipped with continue; none of their columns are written.
                            cache.put(object, proxy.u().c.P());
                            continue;
                        }
                    }
                }
                String primaryKey = object.realmGet$primaryKey();
                long rowKey = primaryKey == null
                        ? Table.nativeFindFirstNull(nativePtr, primaryKeyIndex)
                        : Table.nativeFindFirstString(nativePtr, primaryKeyIndex, primaryKey);
                if (rowKey == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyIndex, primaryKey);
                } else {
                    rowIndex = rowKey;
                }
                cache.put(object, rowIndex);
                // One variable, value, is reused for each column; every column is rewritten, with
                // null stored as a null cell.
                String value = object.realmGet$address1();
                long columnIndex = columnInfo.address1Index;
                if (value != null) {
                    Table.nativeSetString(nativePtr, columnIndex, rowIndex, value, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnIndex, rowIndex, false);
                }
                value = object.realmGet$address2();
                columnIndex = columnInfo.address2Index;
                if (value != null) {
                    Table.nativeSetString(nativePtr, columnIndex, rowIndex, value, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnIndex, rowIndex, false);
                }
                value = object.realmGet$address3();
                columnIndex = columnInfo.address3Index;
                if (value != null) {
                    Table.nativeSetString(nativePtr, columnIndex, rowIndex, value, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnIndex, rowIndex, false);
                }
                value = object.realmGet$city();
                columnIndex = columnInfo.cityIndex;
                if (value != null) {
                    Table.nativeSetString(nativePtr, columnIndex, rowIndex, value, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnIndex, rowIndex, false);
                }
                value = object.realmGet$country();
                columnIndex = columnInfo.countryIndex;
                if (value != null) {
                    Table.nativeSetString(nativePtr, columnIndex, rowIndex, value, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnIndex, rowIndex, false);
                }
                value = object.realmGet$logoPath();
                columnIndex = columnInfo.logoPathIndex;
                if (value != null) {
                    Table.nativeSetString(nativePtr, columnIndex, rowIndex, value, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnIndex, rowIndex, false);
                }
                value = object.realmGet$name();
                columnIndex = columnInfo.nameIndex;
                if (value != null) {
                    Table.nativeSetString(nativePtr, columnIndex, rowIndex, value, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnIndex, rowIndex, false);
                }
                value = object.realmGet$state();
                columnIndex = columnInfo.stateIndex;
                if (value != null) {
                    Table.nativeSetString(nativePtr, columnIndex, rowIndex, value, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnIndex, rowIndex, false);
                }
                value = object.realmGet$projectId();
                columnIndex = columnInfo.projectIdIndex;
                if (value != null) {
                    Table.nativeSetString(nativePtr, columnIndex, rowIndex, value, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnIndex, rowIndex, false);
                }
                value = object.realmGet$mailId();
                columnIndex = columnInfo.mailIdIndex;
                if (value != null) {
                    Table.nativeSetString(nativePtr, columnIndex, rowIndex, value, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Runs at most once per proxy, because the null check skips it once proxyState is set. It
     * copies realm a, row b, column info c and flags d and e from the thread-local state, which
     * copyOrUpdate sets just before constructing the proxy.
     */
    @Override
    public final void L() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.b_2 realmThreadState = (BaseRealm.b_2) BaseRealm.m.get();
        columnInfo = (a_2) realmThreadState.c;
        ProxyState proxyState = new ProxyState(this);
        this.proxyState = proxyState;
        proxyState.e = realmThreadState.a;
        proxyState.c = realmThreadState.b;
        proxyState.f = realmThreadState.d;
        proxyState.g = realmThreadState.e;
    }

    /**
     * Two proxies are equal when they share the path in c.c, the value of p(), the version id, the
     * table name and the row key. Two proxies for the same row read at different versions are
     * therefore unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        Class objClass = obj.getClass();
        if (jn_2.class != objClass) return false;

        jn_2 other = (jn_2) obj;
        BaseRealm baseRealm = proxyState.e;
        BaseRealm otherBaseRealm = other.proxyState.e;
        String canonicalPath = baseRealm.c.c;
        String otherCanonicalPath = otherBaseRealm.c.c;
        if (canonicalPath != null ? !canonicalPath.equals(otherCanonicalPath) : otherCanonicalPath != null) return false;
        if (baseRealm.p() != otherBaseRealm.p()) return false;
        // Comparing version ids keeps a proxy from matching one taken from an older or newer read
        // of the same file.
        if (!baseRealm.e.getVersionID().equals(otherBaseRealm.e.getVersionID())) return false;

        String tableName = proxyState.c.c().r();
        String otherTableName = other.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.c.P() == other.proxyState.c.P();
    }

    /**
     * Uses only path, table name and row key, a subset of what equals compares, so equal proxies
     * always hash alike.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the high 32 bits into the low ones before the cast; for example row key 5 adds 5,
        // and row key 2^32 adds 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Each getter calls d() on the realm before reading, then reads the cell through the row at
     * the index held in columnInfo.
     */
    @Override
    public final String realmGet$address1() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.address1Index);
    }

    @Override
    public final String realmGet$address2() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.address2Index);
    }

    @Override
    public final String realmGet$address3() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.address3Index);
    }

    @Override
    public final String realmGet$city() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.cityIndex);
    }

    @Override
    public final String realmGet$country() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.countryIndex);
    }

    @Override
    public final String realmGet$logoPath() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.logoPathIndex);
    }

    @Override
    public final String realmGet$mailId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.mailIdIndex);
    }

    @Override
    public final String realmGet$name() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.nameIndex);
    }

    /**
     * Read like the other columns, even though its setter refuses changes once the object exists.
     */
    @Override
    public final String realmGet$primaryKey() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.primaryKeyIndex);
    }

    @Override
    public final String realmGet$projectId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.projectIdIndex);
    }

    @Override
    public final String realmGet$state() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.stateIndex);
    }

    /**
     * Two write paths. With b clear, d() is called on the realm, then null clears the cell via k
     * and a string is stored via a. With b set, the write goes through the row's table by row key
     * only if f is also set; with f clear the value is not stored.
     */
    @Override
    public final void realmSet$address1(String value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(columnInfo.address1Index);
                return;
            } else {
                this.proxyState.c.a(columnInfo.address1Index, value);
                return;
            }
        }
        Row row = proxyState.c;
        if (proxyState.f) {
            if (value == null) {
                row.c().I(columnInfo.address1Index, row.P());
            } else {
                row.c().J(columnInfo.address1Index, row.P(), value);
            }
        }
    }

    /**
     * Same two write paths as realmSet$address1, for column address2Index.
     */
    @Override
    public final void realmSet$address2(String value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(columnInfo.address2Index);
                return;
            } else {
                this.proxyState.c.a(columnInfo.address2Index, value);
                return;
            }
        }
        Row row = proxyState.c;
        if (proxyState.f) {
            if (value == null) {
                row.c().I(columnInfo.address2Index, row.P());
            } else {
                row.c().J(columnInfo.address2Index, row.P(), value);
            }
        }
    }

    /**
     * Same two write paths, for column address3Index.
     */
    @Override
    public final void realmSet$address3(String value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(columnInfo.address3Index);
                return;
            } else {
                this.proxyState.c.a(columnInfo.address3Index, value);
                return;
            }
        }
        Row row = proxyState.c;
        if (proxyState.f) {
            if (value == null) {
                row.c().I(columnInfo.address3Index, row.P());
            } else {
                row.c().J(columnInfo.address3Index, row.P(), value);
            }
        }
    }

    /**
     * Same two write paths, for column cityIndex.
     */
    @Override
    public final void realmSet$city(String value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(columnInfo.cityIndex);
                return;
            } else {
                this.proxyState.c.a(columnInfo.cityIndex, value);
                return;
            }
        }
        Row row = proxyState.c;
        if (proxyState.f) {
            if (value == null) {
                row.c().I(columnInfo.cityIndex, row.P());
            } else {
                row.c().J(columnInfo.cityIndex, row.P(), value);
            }
        }
    }

    /**
     * Same two write paths, for column countryIndex.
     */
    @Override
    public final void realmSet$country(String value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(columnInfo.countryIndex);
                return;
            } else {
                this.proxyState.c.a(columnInfo.countryIndex, value);
                return;
            }
        }
        Row row = proxyState.c;
        if (proxyState.f) {
            if (value == null) {
                row.c().I(columnInfo.countryIndex, row.P());
            } else {
                row.c().J(columnInfo.countryIndex, row.P(), value);
            }
        }
    }

    /**
     * Same two write paths, for column logoPathIndex.
     */
    @Override
    public final void realmSet$logoPath(String value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(columnInfo.logoPathIndex);
                return;
            } else {
                this.proxyState.c.a(columnInfo.logoPathIndex, value);
                return;
            }
        }
        Row row = proxyState.c;
        if (proxyState.f) {
            if (value == null) {
                row.c().I(columnInfo.logoPathIndex, row.P());
            } else {
                row.c().J(columnInfo.logoPathIndex, row.P(), value);
            }
        }
    }

    /**
     * Same two write paths, for column mailIdIndex.
     */
    @Override
    public final void realmSet$mailId(String value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(columnInfo.mailIdIndex);
                return;
            } else {
                this.proxyState.c.a(columnInfo.mailIdIndex, value);
                return;
            }
        }
        Row row = proxyState.c;
        if (proxyState.f) {
            if (value == null) {
                row.c().I(columnInfo.mailIdIndex, row.P());
            } else {
                row.c().J(columnInfo.mailIdIndex, row.P(), value);
            }
        }
    }

    /**
     * Same two write paths, for column nameIndex.
     */
    @Override
    public final void realmSet$name(String value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(columnInfo.nameIndex);
                return;
            } else {
                this.proxyState.c.a(columnInfo.nameIndex, value);
                return;
            }
        }
        Row row = proxyState.c;
        if (proxyState.f) {
            if (value == null) {
                row.c().I(columnInfo.nameIndex, row.P());
            } else {
                row.c().J(columnInfo.nameIndex, row.P(), value);
            }
        }
    }

    // The primary key may only be set while the object is being built.
    @Override
    public final void realmSet$primaryKey(String value) {
        ProxyState proxyState = this.proxyState;
        // While b is set the call returns and the value passed is ignored; the key cell is filled
        // when the row is created, by OsObjectBuilder in copyOrUpdate or createRowWithPrimaryKey
        // in insert.
        if (proxyState.b) {
            return;
        }
        throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    /**
     * Same two write paths, for column projectIdIndex.
     */
    @Override
    public final void realmSet$projectId(String value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(columnInfo.projectIdIndex);
                return;
            } else {
                this.proxyState.c.a(columnInfo.projectIdIndex, value);
                return;
            }
        }
        Row row = proxyState.c;
        if (proxyState.f) {
            if (value == null) {
                row.c().I(columnInfo.projectIdIndex, row.P());
            } else {
                row.c().J(columnInfo.projectIdIndex, row.P(), value);
            }
        }
    }

    /**
     * Same two write paths, for column stateIndex.
     */
    @Override
    public final void realmSet$state(String value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(columnInfo.stateIndex);
                return;
            } else {
                this.proxyState.c.a(columnInfo.stateIndex, value);
                return;
            }
        }
        Row row = proxyState.c;
        if (proxyState.f) {
            if (value == null) {
                row.c().I(columnInfo.stateIndex, row.P());
            } else {
                row.c().J(columnInfo.stateIndex, row.P(), value);
            }
        }
    }

    /**
     * Lists fields in schema order, with nulls shown as the text null. Example: MailProject =
     * proxy[{primaryKey:P1},{address1:null},...,{mailId:M9}]. Each getter runs twice per field,
     * once for the null test and once for the value.
     */
    @Override
    public final String toString() {
        // Checks validity before any getter runs, so an invalid object gives a fixed string
        // instead of reading its row.
        if (!f2_2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = new StringBuilder("MailProject = proxy[");
        builder.append("{primaryKey:").append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null").append("}")
                .append(",")
                .append("{address1:").append(realmGet$address1() != null ? realmGet$address1() : "null").append("}")
                .append(",")
                .append("{address2:").append(realmGet$address2() != null ? realmGet$address2() : "null").append("}")
                .append(",")
                .append("{address3:").append(realmGet$address3() != null ? realmGet$address3() : "null").append("}")
                .append(",")
                .append("{city:").append(realmGet$city() != null ? realmGet$city() : "null").append("}")
                .append(",")
                .append("{country:").append(realmGet$country() != null ? realmGet$country() : "null").append("}")
                .append(",")
                .append("{logoPath:").append(realmGet$logoPath() != null ? realmGet$logoPath() : "null").append("}")
                .append(",")
                .append("{name:").append(realmGet$name() != null ? realmGet$name() : "null").append("}")
                .append(",")
                .append("{state:").append(realmGet$state() != null ? realmGet$state() : "null").append("}")
                .append(",")
                .append("{projectId:").append(realmGet$projectId() != null ? realmGet$projectId() : "null").append("}")
                .append(",")
                .append("{mailId:");
        // DocumentHelper.concat appends the mailId text and then the closing "}]" to the builder
        // and returns the result.
        return DocumentHelper.concat(builder, realmGet$mailId() != null ? realmGet$mailId() : "null", "}]");
    }

    /**
     * Returns null until L has run. copyOrUpdate, insert and insertList call this on other proxies
     * to reach their realm and row.
     */
    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

    /**
     * Holds one column index per field, looked up by name, so the proxy never depends on column
     * order on disk.
     */
    public static final class a_2 extends ColumnInfo {
        public long primaryKeyIndex;
        public long address1Index;
        public long address2Index;
        public long address3Index;
        public long cityIndex;
        public long countryIndex;
        public long logoPathIndex;
        public long nameIndex;
        public long stateIndex;
        public long projectIdIndex;
        public long mailIdIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // 11 is the column count, matching the eleven columns in the static block.
            super(11, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailProject");
            // Each call looks up the column by field name in the "MailProject" schema, and the
            // returned index is kept for later reads and writes.
            primaryKeyIndex = a("primaryKey", "primaryKey", objectSchemaInfo);
            address1Index = a("address1", "address1", objectSchemaInfo);
            address2Index = a("address2", "address2", objectSchemaInfo);
            address3Index = a("address3", "address3", objectSchemaInfo);
            cityIndex = a("city", "city", objectSchemaInfo);
            countryIndex = a("country", "country", objectSchemaInfo);
            logoPathIndex = a("logoPath", "logoPath", objectSchemaInfo);
            nameIndex = a("name", "name", objectSchemaInfo);
            stateIndex = a("state", "state", objectSchemaInfo);
            projectIdIndex = a("projectId", "projectId", objectSchemaInfo);
            mailIdIndex = a("mailId", "mailId", objectSchemaInfo);
        }

        /**
         * Copies all eleven indices from columnInfo into modifiable; both must be a_2 instances,
         * or the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo columnInfo, ColumnInfo modifiable) {
            a_2 src = (a_2) columnInfo;
            a_2 dst = (a_2) modifiable;
            dst.primaryKeyIndex = src.primaryKeyIndex;
            dst.address1Index = src.address1Index;
            dst.address2Index = src.address2Index;
            dst.address3Index = src.address3Index;
            dst.cityIndex = src.cityIndex;
            dst.countryIndex = src.countryIndex;
            dst.logoPathIndex = src.logoPathIndex;
            dst.nameIndex = src.nameIndex;
            dst.stateIndex = src.stateIndex;
            dst.projectIdIndex = src.projectIdIndex;
            dst.mailIdIndex = src.mailIdIndex;
        }
    }
}
