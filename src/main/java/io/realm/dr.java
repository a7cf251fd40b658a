/*
 * Maps the ModelPlacementResponse model onto a Realm table of seven non-null String columns. A
 * static block builds the expected schema once, and the nested a_2 resolves each column's index
 * from the live schema. An instance is bound by L() to the thread-local object context and then
 * routes every getter and setter through proxyState. The static helpers move data between rows and
 * plain objects: createDetachedCopy copies out, and copyOrUpdate, insert and insertList write in,
 * each using a cache keyed by the source object. equals and hashCode identify an instance by realm
 * path, table name and row index, not by field values.
 */
package io.realm;

import com.oracle.aconex.data.models.model.ModelPlacementResponse;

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
 * Subclasses the model so that callers holding a ModelPlacementResponse reach a database row
 * through the overridden realmGet$/realmSet$ accessors instead of plain fields.
 */
public final class dr extends ModelPlacementResponse implements RealmObjectProxy {
    /**
     * Holds one column index per property, looked up by property name in the
     * "ModelPlacementResponse" schema; the accessors and the static writers read these indexes and
     * never look columns up by name.
     */
    public static final class a_2 extends ColumnInfo {
        public long lengthUnitIndex;
        public long translationXIndex;
        public long translationYIndex;
        public long translationZIndex;
        public long rotationIndex;
        public long rotationPointXIndex;
        public long rotationPointYIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // 7 is the number of columns registered below; it must change together with the field
            // list and with the builder capacity in the static block.
            super(7, true);

            // The schema name here must match the class name given to the builder at class load,
            // or the lookups below find no matching columns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ModelPlacementResponse");
            this.lengthUnitIndex = addColumnDetails("lengthUnit", "lengthUnit", objectSchemaInfo);
            this.translationXIndex = addColumnDetails("translationX", "translationX", objectSchemaInfo);
            this.translationYIndex = addColumnDetails("translationY", "translationY", objectSchemaInfo);
            this.translationZIndex = addColumnDetails("translationZ", "translationZ", objectSchemaInfo);
            this.rotationIndex = addColumnDetails("rotation", "rotation", objectSchemaInfo);
            this.rotationPointXIndex = addColumnDetails("rotationPointX", "rotationPointX", objectSchemaInfo);
            this.rotationPointYIndex = addColumnDetails("rotationPointY", "rotationPointY", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final dr.a_2 src = (dr.a_2) rawSrc;
            final dr.a_2 dst = (dr.a_2) rawDst;
            dst.lengthUnitIndex = src.lengthUnitIndex;
            dst.translationXIndex = src.translationXIndex;
            dst.translationYIndex = src.translationYIndex;
            dst.translationZIndex = src.translationZIndex;
            dst.rotationIndex = src.rotationIndex;
            dst.rotationPointXIndex = src.rotationPointXIndex;
            dst.rotationPointYIndex = src.rotationPointYIndex;
        }
    }

    /**
     * Built once when the class loads and shared by all instances; it describes the table layout
     * this proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The capacity 7 and the name "ModelPlacementResponse" mirror the a_2 constructor; a new
        // property needs a matching line in both places.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(7, "ModelPlacementResponse");
        RealmFieldType stringType = RealmFieldType.STRING;
        // All seven properties are registered with the same STRING type and the same three flags,
        // so each new property should follow this call shape.
        builder.b("lengthUnit", stringType, false, false, true);
        builder.b("translationX", stringType, false, false, true);
        builder.b("translationY", stringType, false, false, true);
        builder.b("translationZ", stringType, false, false, true);
        builder.b("rotation", stringType, false, false, true);
        builder.b("rotationPointX", stringType, false, false, true);
        builder.b("rotationPointY", stringType, false, false, true);
        expectedObjectSchemaInfo = builder.d();
    }

    /**
     * Both fields stay null until L() runs, and every accessor dereferences them, so L() must be
     * called before any get or set.
     */
    public dr.a_2 columnInfo;
    public ProxyState<ModelPlacementResponse> proxyState;

    public dr() {
        proxyState.c();
    }

    @Override
    public void L() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        columnInfo = (dr.a_2) context.c;
        proxyState = new ProxyState<ModelPlacementResponse>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public String realmGet$lengthUnit() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.lengthUnitIndex);
    }

    @Override
    public void realmSet$lengthUnit(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                // This return comes before the null check, so on this path a null value raises no
                // exception.
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lengthUnit' to null.");
            }
            row.c().J(columnInfo.lengthUnitIndex, row.P(), value);
            return;
        }
        // d() runs before the null check, so whatever it enforces applies even to a call that then
        // throws.
        proxyState.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lengthUnit' to null.");
        }
        proxyState.c.a(columnInfo.lengthUnitIndex, value);
    }

    @Override
    public String realmGet$translationX() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.translationXIndex);
    }

    @Override
    public void realmSet$translationX(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'translationX' to null.");
            }
            row.c().J(columnInfo.translationXIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'translationX' to null.");
        }
        proxyState.c.a(columnInfo.translationXIndex, value);
    }

    @Override
    public String realmGet$translationY() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.translationYIndex);
    }

    @Override
    public void realmSet$translationY(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'translationY' to null.");
            }
            row.c().J(columnInfo.translationYIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'translationY' to null.");
        }
        proxyState.c.a(columnInfo.translationYIndex, value);
    }

    @Override
    public String realmGet$translationZ() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.translationZIndex);
    }

    @Override
    public void realmSet$translationZ(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'translationZ' to null.");
            }
            row.c().J(columnInfo.translationZIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'translationZ' to null.");
        }
        proxyState.c.a(columnInfo.translationZIndex, value);
    }

    @Override
    public String realmGet$rotation() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.rotationIndex);
    }

    @Override
    public void realmSet$rotation(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rotation' to null.");
            }
            row.c().J(columnInfo.rotationIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'rotation' to null.");
        }
        proxyState.c.a(columnInfo.rotationIndex, value);
    }

    @Override
    public String realmGet$rotationPointX() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.rotationPointXIndex);
    }

    @Override
    public void realmSet$rotationPointX(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rotationPointX' to null.");
            }
            row.c().J(columnInfo.rotationPointXIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'rotationPointX' to null.");
        }
        proxyState.c.a(columnInfo.rotationPointXIndex, value);
    }

    @Override
    public String realmGet$rotationPointY() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.rotationPointYIndex);
    }

    @Override
    public void realmSet$rotationPointY(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rotationPointY' to null.");
            }
            row.c().J(columnInfo.rotationPointYIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'rotationPointY' to null.");
        }
        proxyState.c.a(columnInfo.rotationPointYIndex, value);
    }

    /**
     * Builds a fresh a_2 from the given schema, so the indexes match that schema and not
     * expectedObjectSchemaInfo.
     */
    public static dr.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new dr.a_2(schemaInfo);
    }

    /**
     * Returns a plain ModelPlacementResponse holding the same seven values, or null for null
     * input. The cache maps each source object to its copy and the depth at which it was first
     * reached.
     */
    public static ModelPlacementResponse createDetachedCopy(ModelPlacementResponse realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // See if the object is already in cache.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ModelPlacementResponse standaloneObject;
        if (cachedObject == null) {
            // Create a standalone object and add it to the cache
            standaloneObject = new ModelPlacementResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse the cached object; if it is now reached at a lower depth, record that depth.
            if (currentDepth < cachedObject.a) {
                standaloneObject = (ModelPlacementResponse) cachedObject.b;
                cachedObject.a = currentDepth;
            } else {
                // Standalone object present in cache is up to date. Just return it.
                return (ModelPlacementResponse) cachedObject.b;
            }
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;

        // Map all properties
        standaloneObject.realmSet$lengthUnit(realmObject.realmGet$lengthUnit());
        standaloneObject.realmSet$translationX(realmObject.realmGet$translationX());
        standaloneObject.realmSet$translationY(realmObject.realmGet$translationY());
        standaloneObject.realmSet$translationZ(realmObject.realmGet$translationZ());
        standaloneObject.realmSet$rotation(realmObject.realmGet$rotation());
        standaloneObject.realmSet$rotationPointX(realmObject.realmGet$rotationPointX());
        standaloneObject.realmSet$rotationPointY(realmObject.realmGet$rotationPointY());

        return standaloneObject;
    }

    /**
     * Returns the object itself when it is already a live proxy of a realm with the same path.
     * Otherwise it writes a new row once per source object and returns a proxy bound to that row.
     * The flags are passed to the row builder.
     */
    public static ModelPlacementResponse copyOrUpdate(Realm realm, dr.a_2 columnInfo, ModelPlacementResponse object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                final BaseRealm otherRealm = proxy.u().e;
                // A live proxy whose realm has a different b value than the target realm is
                // rejected before anything is written.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Compares the same value that equals() treats as the realm path, so an object
                // already stored in this realm is not duplicated.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // Within one copy operation, a source object already written is returned as its proxy, so
        // each source object yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModelPlacementResponse) cachedRealmObject;
        }

        ModelPlacementResponse realmObject = null;
        RealmObjectProxy cacheRecord = cache.get(object);
        if (cacheRecord != null) {
            realmObject = (ModelPlacementResponse) cacheRecord;
        } else {
            Table table = realm.W(ModelPlacementResponse.class);
            // Stages all seven values by column index, and the row is created only when x() is
            // called; the builder's own handling of null values applies here.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.lengthUnitIndex, object.realmGet$lengthUnit());
            builder.t(columnInfo.translationXIndex, object.realmGet$translationX());
            builder.t(columnInfo.translationYIndex, object.realmGet$translationY());
            builder.t(columnInfo.translationZIndex, object.realmGet$translationZ());
            builder.t(columnInfo.rotationIndex, object.realmGet$rotation());
            builder.t(columnInfo.rotationPointXIndex, object.realmGet$rotationPointX());
            builder.t(columnInfo.rotationPointYIndex, object.realmGet$rotationPointY());

            UncheckedRow row = builder.x();
            final BaseRealm.RealmObjectContext objectContextTmp = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            // The context must be filled before new dr(), because the proxy binds through L() from
            // that thread-local state, and it is cleared right after so that no other proxy picks
            // it up.
            objectContextTmp.b(realm, row, realm.n.e(ModelPlacementResponse.class), false, Collections.<String>emptyList());
            realmObject = new dr();
            objectContextTmp.a();
            // Records the new proxy so that later references to the same source object return it
            // instead of adding another row.
            cache.put(object, (RealmObjectProxy) realmObject);
        }

        return realmObject;
    }

    /**
     * Returns a row index. For a live proxy of a realm with the same path, it returns that
     * object's existing index and writes nothing. Otherwise it creates one row and writes all
     * seven columns.
     */
    public static long insert(Realm realm, ModelPlacementResponse object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).u().e != null
                && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy)object).u().c.P();
        }
        Table table = realm.W(ModelPlacementResponse.class);
        long tableNativePtr = table.a_5;
        dr.a_2 columnInfo = (dr.a_2) realm.n.e(ModelPlacementResponse.class);
        long rowIndex = OsObject.createRow(table);
        // The index is cached before any column is written, so the cache already holds an entry if
        // a later write throws.
        cache.put(object, rowIndex);
        String realmGet$lengthUnit = object.realmGet$lengthUnit();
        // A null property is written with nativeSetNull; this method does not run the null check
        // that the setters make.
        if (realmGet$lengthUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lengthUnitIndex, rowIndex, realmGet$lengthUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lengthUnitIndex, rowIndex, false);
        }
        String realmGet$translationX = object.realmGet$translationX();
        if (realmGet$translationX != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.translationXIndex, rowIndex, realmGet$translationX, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.translationXIndex, rowIndex, false);
        }
        String realmGet$translationY = object.realmGet$translationY();
        if (realmGet$translationY != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.translationYIndex, rowIndex, realmGet$translationY, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.translationYIndex, rowIndex, false);
        }
        String realmGet$translationZ = object.realmGet$translationZ();
        if (realmGet$translationZ != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.translationZIndex, rowIndex, realmGet$translationZ, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.translationZIndex, rowIndex, false);
        }
        String realmGet$rotation = object.realmGet$rotation();
        if (realmGet$rotation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rotationIndex, rowIndex, realmGet$rotation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rotationIndex, rowIndex, false);
        }
        String realmGet$rotationPointX = object.realmGet$rotationPointX();
        if (realmGet$rotationPointX != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rotationPointXIndex, rowIndex, realmGet$rotationPointX, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rotationPointXIndex, rowIndex, false);
        }
        String realmGet$rotationPointY = object.realmGet$rotationPointY();
        if (realmGet$rotationPointY != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rotationPointYIndex, rowIndex, realmGet$rotationPointY, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rotationPointYIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table, its native pointer and the column info once for the whole iterator, then
     * handles each object as insert() does. An empty iterator writes nothing.
     */
    public static void insertList(Realm realm, Iterator<? extends ModelPlacementResponse> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.W(ModelPlacementResponse.class);
        long tableNativePtr = table.a_5;
        dr.a_2 columnInfo = (dr.a_2) realm.n.e(ModelPlacementResponse.class);
        ModelPlacementResponse object = null;
        while (objects.hasNext()) {
            object = (ModelPlacementResponse) objects.next();
            // An object already in the cache, including a duplicate later in the same iterator, is
            // skipped, so each object gets at most one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).u().e != null
                    && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                // A live proxy of a realm with the same path is recorded under its existing row
                // index, so callers can resolve it without a new row being created.
                cache.put(object, ((RealmObjectProxy)object).u().c.P());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            // As in insert(), the index is cached before the columns are filled.
            cache.put(object, rowIndex);
            String realmGet$lengthUnit = object.realmGet$lengthUnit();
            if (realmGet$lengthUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lengthUnitIndex, rowIndex, realmGet$lengthUnit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lengthUnitIndex, rowIndex, false);
            }
            String realmGet$translationX = object.realmGet$translationX();
            if (realmGet$translationX != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.translationXIndex, rowIndex, realmGet$translationX, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.translationXIndex, rowIndex, false);
            }
            String realmGet$translationY = object.realmGet$translationY();
            if (realmGet$translationY != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.translationYIndex, rowIndex, realmGet$translationY, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.translationYIndex, rowIndex, false);
            }
            String realmGet$translationZ = object.realmGet$translationZ();
            if (realmGet$translationZ != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.translationZIndex, rowIndex, realmGet$translationZ, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.translationZIndex, rowIndex, false);
            }
            String realmGet$rotation = object.realmGet$rotation();
            if (realmGet$rotation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rotationIndex, rowIndex, realmGet$rotation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rotationIndex, rowIndex, false);
            }
            String realmGet$rotationPointX = object.realmGet$rotationPointX();
            if (realmGet$rotationPointX != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rotationPointXIndex, rowIndex, realmGet$rotationPointX, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rotationPointXIndex, rowIndex, false);
            }
            String realmGet$rotationPointY = object.realmGet$rotationPointY();
            if (realmGet$rotationPointY != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rotationPointYIndex, rowIndex, realmGet$rotationPointY, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rotationPointYIndex, rowIndex, false);
            }
        }
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ModelPlacementResponse = proxy[");
        stringBuilder.append("{lengthUnit:");
        stringBuilder.append(realmGet$lengthUnit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{translationX:");
        stringBuilder.append(realmGet$translationX());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{translationY:");
        stringBuilder.append(realmGet$translationY());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{translationZ:");
        stringBuilder.append(realmGet$translationZ());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rotation:");
        stringBuilder.append(realmGet$rotation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rotationPointX:");
        stringBuilder.append(realmGet$rotationPointX());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rotationPointY:");
        stringBuilder.append(realmGet$rotationPointY());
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
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: 5 gives 5, while 4294967297 (2^32 + 1) gives
        // 4294967297 ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        dr aModelPlacementResponse = (dr)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aModelPlacementResponse.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        // Proxies from realms at different version IDs count as unequal even when they point at
        // the same row.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.c().r();
        String otherTableName = aModelPlacementResponse.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.P() != aModelPlacementResponse.proxyState.c.P()) return false;

        return true;
    }
}
