/*
 * Maps the EvsariaIssueSelectedArea model onto a Realm table with three string columns, projectId,
 * id and name, and lets an instance of this class stand in for a stored row. The static methods
 * move data between plain objects and that table: copyOrUpdate and both insert methods look up a
 * row by projectId and then reuse it or create one. createDetachedCopy goes the other way and
 * copies a stored object's three values into a new plain instance. Each new hh_2 in this file is
 * built while a BaseRealm.RealmObjectContext is set on the current thread, because
 * realm$injectObjectContext reads that context to fill columnInfo and proxyState, which every
 * getter and setter then uses.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.EvsariaIssueSelectedArea;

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
public final class hh_2 extends EvsariaIssueSelectedArea implements RealmObjectProxy {

    /**
     * Holds the native column index of each of the three fields, so accessors can read and write
     * by index rather than by name.
     */
    public static final class a_2 extends ColumnInfo {
        public long projectIdIndex;
        public long idIndex;
        public long nameIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 3 matches the number of columns registered below and in
            // createExpectedObjectSchemaInfo; adding a field means changing both counts.
            super(3, true);
            // Columns are resolved against the schema entry named "EvsariaIssueSelectedArea", the
            // same name createExpectedObjectSchemaInfo registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EvsariaIssueSelectedArea");
            this.projectIdIndex = this.addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.projectIdIndex = src.projectIdIndex;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
        }
    }

    /**
     * Built once when the class loads and shared by all callers as the schema this proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    public a_2 columnInfo;
    public ProxyState<EvsariaIssueSelectedArea> proxyState;

    public hh_2() {
        proxyState.c();
    }

    @Override
    @SuppressWarnings("cast")
    public final void realm$injectObjectContext() {
        // Makes the method run at most once per proxy: after the first call proxyState is non-null
        // and later calls return at once.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The context's column info is cast to a_2, so the context must have been set with this
        // class's column info, as both copyOrUpdate paths do.
        this.columnInfo = (a_2) realmObjectContext.c;
        this.proxyState = new ProxyState<EvsariaIssueSelectedArea>(this);
        proxyState.e = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        proxyState.f = realmObjectContext.d;
        proxyState.g = realmObjectContext.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$projectId() {
        // Each getter calls proxyState.e.d() before reading the column, then casts the raw value
        // to String; a null column comes back as null.
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.projectIdIndex);
    }

    @Override
    public final void realmSet$projectId(String value) {
        // projectId is the primary key, so the only write that is silently ignored is when
        // proxyState.b is true; in every other case the setter throws RealmException instead of
        // changing the row.
        if (proxyState.b) {
            // Primary Key
            return;
        }
        proxyState.e.d();
        throw new io.realm.exceptions.RealmException("Primary key field 'projectId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$id() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.idIndex, row.P());
            } else {
                row.c().J(columnInfo.idIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.idIndex);
            return;
        }
        proxyState.c.a(columnInfo.idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$name() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.nameIndex);
    }

    @Override
    public final void realmSet$name(String value) {
        // Follows the same two-path write as realmSet$id, only against nameIndex.
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.nameIndex, row.P());
            } else {
                row.c().J(columnInfo.nameIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.nameIndex);
            return;
        }
        proxyState.c.a(columnInfo.nameIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The third argument of addPersistedProperty is true only for projectId, which makes it
        // the primary key; all three columns have the last argument false, so each accepts null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(3, "EvsariaIssueSelectedArea");
        builder.addPersistedProperty("projectId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static EvsariaIssueSelectedArea copyOrUpdate(Realm realm, a_2 columnInfo, EvsariaIssueSelectedArea object, boolean update, java.util.HashMap<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and go on to be copied; an unfrozen proxy is rejected
        // when its realm's b differs from the target's, and returned unchanged when the c.c
        // strings match.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().e != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The cache maps each source object to the proxy already made for it in this call, so an
        // object reached twice yields one proxy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        if (cachedRealmObject != null) {
            return (EvsariaIssueSelectedArea) cachedRealmObject;
        }

        EvsariaIssueSelectedArea realmObject = null;
        // With update set, an existing row with the same projectId is reused; a null projectId is
        // matched with findFirstNull. If no row matches, update is cleared so the code below
        // creates a new row instead.
        if (update) {
            Table table = realm.W(EvsariaIssueSelectedArea.class);
            long pkColumnIndex = columnInfo.projectIdIndex;
            long rowIndex = Table.NO_MATCH;
            String value = object.realmGet$projectId();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                update = false;
            } else {
                try {
                    // The context is set before new hh_2() so the proxy can read the row and
                    // column info from it; realmObjectContext.a() sits in finally so it runs even
                    // if construction throws.
                    realmObjectContext.set(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new hh_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmObjectContext.a();
                }
            }
        }

        if (update) {
            // Overwrite the existing row with the values of the given object.
            Table table = realm.W(EvsariaIssueSelectedArea.class);
            // Writes all three values of the source object onto the row found above; the proxy
            // returned is the one made for that row, not a new one.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.projectIdIndex, object.realmGet$projectId());
            builder.addString(columnInfo.idIndex, object.realmGet$id());
            builder.addString(columnInfo.nameIndex, object.realmGet$name());
            builder.y();
        } else {
            // A second cache lookup here returns the proxy for a source object that reached the
            // cache after the check at the top of the method.
            RealmObjectProxy cachedNewObject = cache.get(object);
            if (cachedNewObject != null) {
                realmObject = (EvsariaIssueSelectedArea) cachedNewObject;
            } else {
                Table table = realm.W(EvsariaIssueSelectedArea.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.projectIdIndex, object.realmGet$projectId());
                builder.addString(columnInfo.idIndex, object.realmGet$id());
                builder.addString(columnInfo.nameIndex, object.realmGet$name());
                UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                // Column info for the new proxy is taken from
                // realm.n.e(EvsariaIssueSelectedArea.class) rather than the columnInfo argument.
                newObjectContext.set(realm, row, realm.n.e(EvsariaIssueSelectedArea.class), false, Collections.<String> emptyList());
                realmObject = new hh_2();
                newObjectContext.a();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    public static long insert(Realm realm, EvsariaIssueSelectedArea object, java.util.HashMap<RealmModel,Long> cache) {
        // An unfrozen proxy whose realm has the same c.c string as the target is not written
        // again; its proxyState.c.P() value is returned as the result.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().e != null && cachedRealmObject.realmGet$proxyState().e.c.c.equals(realm.c.c)) {
                return cachedRealmObject.realmGet$proxyState().c.P();
            }
        }
        Table table = realm.W(EvsariaIssueSelectedArea.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(EvsariaIssueSelectedArea.class);
        long pkColumnIndex = columnInfo.projectIdIndex;
        String primaryKeyValue = object.realmGet$projectId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Upsert by primary key: for example projectId "P1" already at row 4 means row 4 is reused
        // and returned; with no match a new row is created with that key. Either way id and name
        // are then overwritten, and nulls are written as null.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row is put in the cache before the other fields are set, so later lookups of the
        // same object find it at once.
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same upsert as the single-object insert, but it returns nothing: each object's row index
     * goes into cache, and objects already in cache are skipped, so duplicates in the iterator are
     * written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, java.util.HashMap<RealmModel,Long> cache) {
        Table table = realm.W(EvsariaIssueSelectedArea.class);
        // The native table pointer and column info are fetched once before the loop and reused for
        // every object.
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(EvsariaIssueSelectedArea.class);
        long pkColumnIndex = columnInfo.projectIdIndex;
        EvsariaIssueSelectedArea object = null;
        while (objects.hasNext()) {
            object = (EvsariaIssueSelectedArea) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().e != null && cachedRealmObject.realmGet$proxyState().e.c.c.equals(realm.c.c)) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().c.P());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$projectId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
            }
        }
    }

    public static EvsariaIssueSelectedArea createDetachedCopy(EvsariaIssueSelectedArea realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (realmObject == null) {
            return null;
        }
        EvsariaIssueSelectedArea standaloneObject;

        // Check if object is already detached or update cache if object is detached.
        CacheData<RealmModel> cachedObject = (CacheData<RealmModel>) cache.get(realmObject);
        // minDepth tracks how deep a cached copy was made; 0 or less means it is already complete
        // and is returned as is. For example an entry with minDepth 1 is reused, set to 0 and has
        // its fields refilled below.
        if (cachedObject == null) {
            standaloneObject = new EvsariaIssueSelectedArea();
            // The new copy is cached before its fields are filled, so an object met again during
            // the copy maps to the same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, standaloneObject));
        } else {
            if (cachedObject.minDepth <= 0) {
                return (EvsariaIssueSelectedArea) cachedObject.object;
            } else {
                standaloneObject = (EvsariaIssueSelectedArea) cachedObject.object;
                cachedObject.minDepth = 0;
            }
        }
        Realm realm = (Realm) (((RealmObjectProxy)realmObject).realmGet$proxyState().e);

        // Each value goes through the plain class's setter, so the detached copy holds only
        // values, not the row.
        standaloneObject.realmSet$projectId(realmObject.realmGet$projectId());

        standaloneObject.realmSet$id(realmObject.realmGet$id());

        standaloneObject.realmSet$name(realmObject.realmGet$name());

        return standaloneObject;
    }

    /**
     * Null fields print as "null". Example: key "P1", id null, name "A" gives
     * "EvsariaIssueSelectedArea = proxy[{projectId:P1},{id:null},{name:A}]".
     */
    @Override
    public final String toString() {
        // An object that RealmObject.isValid rejects gives a fixed text and reads no columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EvsariaIssueSelectedArea = proxy[");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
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

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the BaseRealm's c.c string, the table name and proxyState.c.P(), the same
        // values equals compares, so equal proxies hash alike.
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit long into 32 bits: 5 stays 5, while 4294967296 (2 to the power 32)
        // becomes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only another hh_2 can be equal; a plain EvsariaIssueSelectedArea with the same values is
        // not.
        if (getClass() != o.getClass()) return false;

        hh_2 aEvsariaIssueSelectedArea = (hh_2)o;

        String path = proxyState.e.c.c;
        String otherPath = aEvsariaIssueSelectedArea.proxyState.e.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Besides the same c.c string, both proxies must agree on proxyState.e.p() and on the
        // version ID of proxyState.e.e before table name and row are compared.
        if (proxyState.e.p() != aEvsariaIssueSelectedArea.proxyState.e.p()) return false;
        if (!proxyState.e.e.getVersionID().equals(aEvsariaIssueSelectedArea.proxyState.e.e.getVersionID())) return false;

        String tableName = proxyState.c.c().r();
        String otherTableName = aEvsariaIssueSelectedArea.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Returns true only after all five checks pass: the c.c string, p(), version ID, table
        // name and row value.
        if (proxyState.c.P() != aEvsariaIssueSelectedArea.proxyState.c.P()) return false;

        return true;
    }
}
