/*
 * Realm proxy for ChecklistTemplateInnerCategory that maps an integer primary key "id" and a
 * string "name" onto a table row through column keys held in the nested a_2 column info. Instance
 * accessors read and write through the ProxyState row, which L() fills from the thread-local
 * BaseRealm.m context and which must be filled before any accessor runs. The static helpers
 * insert, insertList and copyOrUpdate turn plain objects into rows keyed by id, and
 * createDetachedCopy reads a row back into a plain object. Equality and hashing go by realm path,
 * table name and row key rather than by field values.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.ChecklistTemplateInnerCategory;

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

public final class zc_2 extends ChecklistTemplateInnerCategory
        implements RealmObjectProxy {

    /**
     * Column keys for id and name; every getter and setter uses them to address cells in the row
     * held by proxyState.
     */
    public zc_2.a_2 columnInfo;
    /**
     * Stays null until L() runs, so any accessor called before then fails when it dereferences it.
     */
    public ProxyState<ChecklistTemplateInnerCategory> proxyState;
    /**
     * Built once in the static block and shared by all instances.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // Declares the table name and its two columns, id as INTEGER and name as STRING, before
        // d() produces the finished schema.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(2, "ChecklistTemplateInnerCategory");
        builder.b("id", RealmFieldType.INTEGER, true, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.d();
    }

    public zc_2() {
        proxyState.c();
    }

    /**
     * Returns at once if proxyState is already set, so repeated calls keep the first state;
     * otherwise it takes the column info and the fields a, b, d and e from the current thread's
     * BaseRealm.m context into a new ProxyState.
     */
    @Override
    public final void L() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext accessor = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (zc_2.a_2) accessor.c;
        this.proxyState = new ProxyState<ChecklistTemplateInnerCategory>(this);
        proxyState.e = accessor.a;
        proxyState.c = accessor.b;
        proxyState.f = accessor.d;
        proxyState.g = accessor.e;
    }

    /**
     * Returns null when g() reports the id cell, and otherwise narrows the stored long to int.
     */
    @Override
    public final Integer realmGet$id() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.idColumnKey)) {
            return null;
        }
        return (int) proxyState.c.A(columnInfo.idColumnKey);
    }

    /**
     * Throws when proxyState.b is false; when it is true the call returns without writing, so the
     * value passed is dropped.
     */
    @Override
    public final void realmSet$id(Integer value) {
        // Primary Key 'id' cannot be assigned after creation.
        if (!proxyState.b) {
            throw DocumentHelper.createRealmException(this.proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$name() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.nameColumnKey);
    }

    /**
     * Takes one of two write paths depending on proxyState.b, and in both a null value goes to the
     * null-setting call rather than to the string setter.
     */
    @Override
    public final void realmSet$name(String value) {
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.nameColumnKey);
                return;
            }
            proxyState.c.a(columnInfo.nameColumnKey, value);
            return;
        }

        // When b is true, the write happens only if f is also true; it goes through the row's
        // table with the row key, and otherwise nothing is written.
        if (proxyState.f) {
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.nameColumnKey, row.P());
            } else {
                row.c().J(columnInfo.nameColumnKey, row.P(), value);
            }
        }
    }

    /**
     * Gives a fresh a_2 whose keys are looked up from the given schema.
     */
    public static zc_2.a_2 createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new zc_2.a_2(osSchemaInfo);
    }

    /**
     * Copies id and name into a new plain object, using the cache so each source yields one copy
     * even when it is reached more than once.
     */
    public static ChecklistTemplateInnerCategory createDetachedCopy(ChecklistTemplateInnerCategory realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }

        // The cache entry records the depth at which the copy was made, together with the copy
        // itself.
        RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(realmObject);
        ChecklistTemplateInnerCategory unmanagedObject;

        if (cacheData == null) {
            unmanagedObject = new ChecklistTemplateInnerCategory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at an equal or shallower depth is reused as it stands; for example, a
            // copy cached at depth 2 and asked for again at depth 1 has its fields refilled and
            // its depth lowered to 1.
            if (currentDepth >= cacheData.a) {
                return (ChecklistTemplateInnerCategory) cacheData.b;
            }

            unmanagedObject = (ChecklistTemplateInnerCategory) cacheData.b;
            cacheData.a = currentDepth;
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        return unmanagedObject;
    }

    /**
     * Writes one object into the table and returns its row key, creating the row when no row has
     * that id.
     */
    public static long insert(Realm realm, ChecklistTemplateInnerCategory object, HashMap<RealmModel, Long> cache) {
        // A live proxy whose realm has the same c.c value (the path that equals compares) is
        // already stored, so its own row key is returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).u().e;
            if (otherRealm != null) {
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return ((RealmObjectProxy) object).u().c.P();
                }
            }
        }
        Table table = realm.W(ChecklistTemplateInnerCategory.class);
        long tableNativePtr = table.a_5;
        zc_2.a_2 columnInfo = (zc_2.a_2) realm.n.e(ChecklistTemplateInnerCategory.class);
        long nativeFindFirstNull;
        // A null id is searched as a null primary key; any other id is searched as an int.
        if (object.realmGet$id() == null) {
            nativeFindFirstNull = Table.nativeFindFirstNull(tableNativePtr, columnInfo.idColumnKey);
        } else {
            nativeFindFirstNull = Table.nativeFindFirstInt(tableNativePtr, columnInfo.idColumnKey, object.realmGet$id().intValue());
        }
        // -1 means no row matched, so a row is created with this id and the name is then written
        // to it.
        if (nativeFindFirstNull == -1) {
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, columnInfo.idColumnKey, (java.lang.Integer)object.realmGet$id());
        }
        // The mapping is recorded before the name is written, so callers can see which row the
        // object went to.
        cache.put(object, nativeFindFirstNull);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnKey, nativeFindFirstNull, realmGet$name, false);
        } else {
            // A null name clears the cell, so an update never leaves an older name in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnKey, nativeFindFirstNull, false);
        }
        return nativeFindFirstNull;
    }

    /**
     * Same steps as insert, applied to each element, with the table and column info looked up once
     * before the loop.
     */
    public static void insertList(Realm realm, Iterator<?> iterator, HashMap<RealmModel, Long> cache) {
        Table table = realm.W(ChecklistTemplateInnerCategory.class);
        long tableNativePtr = table.a_5;
        zc_2.a_2 columnInfo = (zc_2.a_2) realm.n.e(ChecklistTemplateInnerCategory.class);
        while (iterator.hasNext()) {
            ChecklistTemplateInnerCategory checklistTemplateCategory = (ChecklistTemplateInnerCategory) iterator.next();
            // An object already in the cache was written earlier, so duplicates in the iterator
            // are stored only once.
            if (cache.containsKey(checklistTemplateCategory)) {
                continue;
            }
            // Proxies from the same realm path just record their current row key and are not
            // rewritten.
            if (checklistTemplateCategory instanceof RealmObjectProxy && !RealmObject.isFrozen(checklistTemplateCategory)) {
                    BaseRealm otherRealm = ((RealmObjectProxy) checklistTemplateCategory).u().e;
                    if (otherRealm != null) {
                        if (otherRealm.c.c.equals(realm.c.c)) {
                            cache.put(checklistTemplateCategory, ((RealmObjectProxy) checklistTemplateCategory).u().c.P());
                            continue;
                        }
                    }
                }
                long rowIndex;
                if (checklistTemplateCategory.realmGet$id() == null ) {
                    rowIndex = io.realm.internal.Table.nativeFindFirstNull(tableNativePtr, columnInfo.idColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, columnInfo.idColumnKey, checklistTemplateCategory.realmGet$id());
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.idColumnKey, (java.lang.Integer)checklistTemplateCategory.realmGet$id());
                }
                cache.put(checklistTemplateCategory, rowIndex);
                String realmGet$name = checklistTemplateCategory.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumnKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnKey, rowIndex, false);
                }
        }
    }

    /**
     * Returns a managed object for the given one, reusing a matching row when update is true and a
     * row with that id exists, and otherwise building a new row.
     */
    public static ChecklistTemplateInnerCategory copyOrUpdate(Realm realm, zc_2.a_2 columnInfo, ChecklistTemplateInnerCategory object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        zc_2 objectProxy = null;
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).u().e;
            if (otherRealm != null) {
                // Objects from a Realm whose b differs are rejected, as the message says, rather
                // than copied.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm with this path is returned unchanged.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChecklistTemplateInnerCategory) cachedRealmObject;
        } else {
            // Finds the row by id and wraps it in a new proxy while the thread context holds that
            // row; a() runs in finally, so the context is reset even if construction throws.
            if (update) {
                Table table = realm.W(ChecklistTemplateInnerCategory.class);
                long pkColumnKey = columnInfo.idColumnKey;
                long rowIndex = -1L;
                Number value = object.realmGet$id();
                if (value == null) {
                    rowIndex = table.h(pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(table.a_5,pkColumnKey, value.longValue());
                }
                if (rowIndex != -1L) {
                    try {
                        realmThreadState.b(realm,
                                table.t(rowIndex),
                                columnInfo,
                                false,
                                Collections.<String> emptyList());
                        objectProxy = new zc_2();
                        cache.put(object, objectProxy);
                    } finally {
                        realmThreadState.a();
                    }
                } else {
                    // No row has this id, so the code falls through to the branch that creates a
                    // new row.
                    update = false;
                }
            }

            // Rewrites both columns of the existing row through OsObjectBuilder and returns the
            // proxy made for it above.
            if (update) {
                Table table = realm.W(ChecklistTemplateInnerCategory.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.j(columnInfo.idColumnKey, object.realmGet$id());
                builder.t(columnInfo.nameColumnKey, object.realmGet$name());
                builder.y();
                return objectProxy;
            } else {
                // Reached only when update is false or was turned off because no row with that id
                // existed.
                RealmObjectProxy cachedRealmObject1 = cache.get(object);
                if (cachedRealmObject1 != null) {
                    return (ChecklistTemplateInnerCategory) cachedRealmObject1;
                } else {

                    Table table = realm.W(ChecklistTemplateInnerCategory.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.j(columnInfo.idColumnKey, object.realmGet$id());
                    builder.t(columnInfo.nameColumnKey, object.realmGet$name());
                    // Creates the row from the builder, then wraps it in a proxy between the b()
                    // and a() calls on the thread context and caches it against the source object.
                    UncheckedRow row = builder.x();
                    BaseRealm.RealmObjectContext threadState2 = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                    threadState2.b(realm,
                            row,
                            realm.n.e(ChecklistTemplateInnerCategory.class),
                            false,
                            Collections.<String> emptyList());
                    objectProxy = new zc_2();
                    threadState2.a();
                    cache.put(object, objectProxy);
                    return objectProxy;
                }
            }
        }
    }


    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

    /**
     * Folds realm path, table name and row key with the factor 31, starting from 17, and treats a
     * null string as 0, which fits equals comparing the same three values.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high and low 32 bits are XORed before the cast; for example, row key 4294967297
        // gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when path, the p() value, the version ID, table name and row key
     * all match, so two rows holding the same id and name in different tables are not equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        zc_2 aChecklistTemplateCategory = (zc_2)o;

        String path = proxyState.e.c.c;
        String otherPath = aChecklistTemplateCategory.proxyState.e.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Checking p() and the version as well as the path keeps proxies of the same row apart
        // when those values differ between them.
        if (proxyState.e.p() != aChecklistTemplateCategory.proxyState.e.p()) return false;
        if (!proxyState.e.e.getVersionID().equals(aChecklistTemplateCategory.proxyState.e.e.getVersionID())) return false;

        String tableName = proxyState.c.c().r();
        String otherTableName = aChecklistTemplateCategory.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.P() != aChecklistTemplateCategory.proxyState.c.P()) return false;

        return true;
    }

    /**
     * For id 7 and name "Walls" this gives "ChecklistTemplateInnerCategory =
     * proxy[{id:7},{name:Walls}]", and a null field shows as the text null.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChecklistTemplateInnerCategory = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the resolved column keys for this table, so each is looked up once per schema rather
     * than on every access.
     */
    public static final class a_2 extends ColumnInfo {
        public long idColumnKey;
        public long nameColumnKey;

        /**
         * Each key is looked up by column name in the "ChecklistTemplateInnerCategory" entry of
         * the given schema.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(2,true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ChecklistTemplateInnerCategory");
            this.idColumnKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColumnKey = addColumnDetails("name", "name", objectSchemaInfo);
        }

        /**
         * Copies both keys from src into dst, and both must be a_2 instances or the casts throw
         * ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.idColumnKey = srcInfo.idColumnKey;
            dstInfo.nameColumnKey = srcInfo.nameColumnKey;
        }
    }
}
