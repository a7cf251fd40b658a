/*
 * Implements a Realm proxy for ModelsDocumentMetadata that binds its three fields (two nullable
 * strings and a list of strings) to the columns of one table. The static block declares that
 * table's schema, and ModelsDocumentMetadataColumnInfo resolves each field's column index by name.
 * copyOrUpdate, insert and insertAll write plain objects into new rows, while createDetachedCopy
 * copies a managed object back into a plain one. The accessors read and write the row held in
 * proxyState. L() fills proxyState and columnInfo from the thread-local BaseRealm.m context, so
 * that context must be filled before L() runs, as copyOrUpdate does.
 */
package io.realm;

import com.oracle.aconex.data.models.model.ModelsDocumentMetadata;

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
 * Proxy subclass whose overridden accessors send every field read and write to the Row stored in
 * proxyState.c instead of to Java fields.
 */
public final class jr extends ModelsDocumentMetadata
    implements RealmObjectProxy {

    public jr() {
        proxyState.c();
    }

    /**
     * Returns the input unchanged when it is an unfrozen proxy whose realm's c.c string equals
     * this realm's. Otherwise it returns the proxy already recorded in map for this input, or
     * builds a new row from the three field values and records the new proxy in map.
     */
    public static ModelsDocumentMetadata copyOrUpdate(Realm realm, ModelsDocumentMetadataColumnInfo columnInfo,
                                                      ModelsDocumentMetadata m, HashMap<RealmModel, RealmObjectProxy> map, Set<ImportFlag> importFlags) {
        if (m instanceof RealmObjectProxy && !RealmObject.isFrozen(m)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) m;
            if (realmObjectProxy.u().e != null) {
                BaseRealm otherRealm = realmObjectProxy.u().e;
                // Realms whose b fields differ are rejected outright; the exception message ties
                // this to objects from other threads.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return m;
                }
            }
        }
        ThreadLocal<BaseRealm.RealmObjectContext> threadLocal = BaseRealm.m;
        BaseRealm.RealmObjectContext threadState = threadLocal.get();
        // map is keyed by the source object, so copying the same plain object twice in one pass
        // yields one row and one proxy.
        RealmObjectProxy obj = map.get(m);
        if (obj != null) {
            return (ModelsDocumentMetadata) obj;
        }
        ModelsDocumentMetadata realmObject;
        RealmObjectProxy obj2 = map.get(m);
        if (obj2 != null) {
            realmObject = (ModelsDocumentMetadata) obj2;
        } else {
            Table table = realm.W(ModelsDocumentMetadata.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);
            // Add all non-"object reference" fields
            builder.t(columnInfo.documentFieldColIndex, m.realmGet$documentField());
            // Only documentField and type are set with t(); the string list goes through w().
            builder.t(columnInfo.typeColIndex, m.realmGet$type());
            builder.w(columnInfo.valueColIndex, m.realmGet$value());

            UncheckedRow row = builder.x();
            BaseRealm.RealmObjectContext objectContext = threadLocal.get();
            // The context is filled with this realm, the new row and the column info before the
            // proxy is constructed, and a() is called only afterwards. L() reads its values from
            // this same thread-local context.
            objectContext.b(realm, row, realm.n.e(ModelsDocumentMetadata.class), false, Collections.<String>emptyList());
            jr proxy = new jr();
            objectContext.a();
            map.put(m, proxy);
            realmObject = proxy;
        }

        return realmObject;
    }

    /**
     * Copies a managed object into a new plain ModelsDocumentMetadata, using cache to hold the
     * depth at which each source was copied (CacheData.a) and the copy itself (CacheData.b). For
     * example, a source cached at depth 3 and met again at depth 5 returns the cached copy
     * unchanged. Met again at depth 1, it refills that same copy and lowers the stored depth to 1.
     */
    public static ModelsDocumentMetadata createDetachedCopy(ModelsDocumentMetadata realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);

        ModelsDocumentMetadata standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new ModelsDocumentMetadata();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (ModelsDocumentMetadata) cachedObject.b;
            }
            standaloneObject = (ModelsDocumentMetadata) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        standaloneObject.realmSet$documentField(realmObject.realmGet$documentField());
        standaloneObject.realmSet$type(realmObject.realmGet$type());

        // Deep copy of value

        standaloneObject.realmSet$value(new RealmList<String>());
        standaloneObject.realmGet$value().addAll(realmObject.realmGet$value());
        return standaloneObject;
    }


    /**
     * Writes one plain object into a new row and returns that row's index. An unfrozen proxy of a
     * realm with an equal c.c string is not copied; its existing row's P() value is returned
     * instead.
     */
    public static long insert(Realm realm, ModelsDocumentMetadata object, HashMap<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(ModelsDocumentMetadata.class);
        long tableNativePtr = table.a_5;
        ModelsDocumentMetadataColumnInfo columnInfo = (ModelsDocumentMetadataColumnInfo) realm.n.e(ModelsDocumentMetadata.class);
        long rowIndex = OsObject.createRow(table);
        // The object is recorded in cache before any field is written, so callers sharing the
        // cache can look up its row index.
        cache.put(object, rowIndex);
        String realmGet$documentField = object.realmGet$documentField();
        long documentFieldColIndex = columnInfo.documentFieldColIndex;
        // A null string is written as an explicit null rather than skipped.
        if (realmGet$documentField != null) {
            Table.nativeSetString(tableNativePtr, documentFieldColIndex, rowIndex, realmGet$documentField, false);
        } else {
            Table.nativeSetNull(tableNativePtr, documentFieldColIndex, rowIndex, false);
        }
        String realmGet$type = object.realmGet$type();
        long typeColIndex = columnInfo.typeColIndex;
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, typeColIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, typeColIndex, rowIndex, false);
        }

        OsList valueOsList = new OsList(table.t(rowIndex), columnInfo.valueColIndex);
        // L() is called on the list before any element is appended. Elements are then appended in
        // their original order, with null items going through h() and the others through l().
        valueOsList.L();
        RealmList<String> valueList = object.realmGet$value();
        if (valueList != null) {
            for (String valueItem : valueList) {
                if (valueItem == null) {
                    valueOsList.h();
                } else {
                    valueOsList.l(valueItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert that resolves the table, native pointer and column info once for the
     * whole iterator. An object already present in cache is skipped, so a duplicate in the
     * iterator is written only once.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel,Long> cache) {
        Table table = realm.W(ModelsDocumentMetadata.class);
        long tableNativePtr = table.a_5;
        ModelsDocumentMetadataColumnInfo columnInfo = (ModelsDocumentMetadataColumnInfo) realm.n.e(ModelsDocumentMetadata.class);
        while (objects.hasNext()) {
            ModelsDocumentMetadata object = (ModelsDocumentMetadata) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    // A proxy of the same realm is recorded with its own row index and gets no new
                    // row.
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$documentField = object.realmGet$documentField();
            if (realmGet$documentField != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.documentFieldColIndex, rowIndex, realmGet$documentField, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.documentFieldColIndex, rowIndex, false);
            }
            String realmGet$type = object.realmGet$type();
            long typeColIndex = columnInfo.typeColIndex;
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, typeColIndex, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, typeColIndex, rowIndex, false);
            }

            OsList valueOsList = new OsList(table.t(rowIndex), columnInfo.valueColIndex);
            valueOsList.L();
            RealmList<String> valueList = object.realmGet$value();
            if (valueList != null) {
                for (String valueItem : valueList) {
                    if (valueItem == null) {
                        valueOsList.h();
                    } else {
                        valueOsList.l(valueItem);
                    }
                }
            }
        }
    }

    public static ModelsDocumentMetadataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ModelsDocumentMetadataColumnInfo(schemaInfo);
    }

    /**
     * Holds the column index of each of the three fields, resolved by field name against the
     * "ModelsDocumentMetadata" object schema.
     */
    public static final class ModelsDocumentMetadataColumnInfo extends ColumnInfo {
        public long documentFieldColIndex;
        public long typeColIndex;
        public long valueColIndex;

        public ModelsDocumentMetadataColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the three columns resolved below.
            super(3,true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ModelsDocumentMetadata");
            this.documentFieldColIndex = a("documentField", "documentField", objectSchemaInfo);
            this.typeColIndex = a("type", "type", objectSchemaInfo);
            this.valueColIndex = a("value", "value", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final ModelsDocumentMetadataColumnInfo srcInfo = (ModelsDocumentMetadataColumnInfo) src;
            final ModelsDocumentMetadataColumnInfo dstInfo = (ModelsDocumentMetadataColumnInfo) dst;
            dstInfo.documentFieldColIndex = srcInfo.documentFieldColIndex;
            dstInfo.typeColIndex = srcInfo.typeColIndex;
            dstInfo.valueColIndex = srcInfo.valueColIndex;
        }
    }

    /**
     * Built once in the static block below and shared by every instance.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    public ModelsDocumentMetadataColumnInfo columnInfo;
    public ProxyState<ModelsDocumentMetadata> proxyState;
    /**
     * Caches the RealmList wrapper that realmGet$value creates on its first call, so later calls
     * return the same instance.
     */
    public RealmList<String> valueList;

    static {
        // The 3 is the number of properties declared below: the two STRING columns and the
        // STRING_LIST column named value.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(3, "ModelsDocumentMetadata");
        builder.b("documentField", RealmFieldType.STRING, false, false,false);
        builder.b("type", RealmFieldType.STRING, false, false,false);
        builder.c("value", RealmFieldType.STRING_LIST);
        schemaInfo = builder.d();
    }

    @Override
    public final void L() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        this.columnInfo = (ModelsDocumentMetadataColumnInfo) objectContext.c;
        this.proxyState = new ProxyState<ModelsDocumentMetadata>(this);
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        jr otherObj = (jr) o;
        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = otherObj.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.c.c().r();
        String otherTableName = otherObj.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.c.P() != otherObj.proxyState.c.P()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex =  proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String realmGet$documentField() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.documentFieldColIndex);
    }

    @Override
    public final String realmGet$type() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.typeColIndex);
    }

    @Override
    public final RealmList<String> realmGet$value() {
        proxyState.e.d();
        if (valueList != null) {
            return valueList;
        }
        OsList osList = proxyState.c.q(columnInfo.valueColIndex, RealmFieldType.STRING_LIST);
        valueList = new RealmList<String>(proxyState.e, osList, java.lang.String.class);
        return valueList;
    }

    @Override
    public final void realmSet$documentField(String value) {
        if (proxyState.b) {
            if(!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.documentFieldColIndex, row.P());
            } else {
                row.c().J(columnInfo.documentFieldColIndex, row.P(), value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.documentFieldColIndex);
            } else {
                proxyState.c.a(columnInfo.documentFieldColIndex, value);
            }
        }
    }

    @Override
    public final void realmSet$type(String value) {
        if (proxyState.b) {
            if(!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.typeColIndex, row.P());
            } else {
                row.c().J(columnInfo.typeColIndex, row.P(), value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.typeColIndex);
            } else {
                proxyState.c.a(columnInfo.typeColIndex, value);
            }
        }
    }

    @Override
    public final void realmSet$value(RealmList<String> value) {
        if (proxyState.b) {
            if(!proxyState.f) {
                return;
            }
            if(proxyState.g.contains("value")) {
                return;
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.q(columnInfo.valueColIndex, RealmFieldType.STRING_LIST);
        // L() runs on the stored list before value is checked, so a null argument returns after
        // that call with nothing appended.
        osList.L();
        if (value == null) {
            return;
        }
        for (String linkedObject : (RealmList<String>) value) {
            if(linkedObject == null) {
                osList.h();
            } else {
                osList.l(linkedObject);
            }
        }
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ModelsDocumentMetadata = proxy[");
        stringBuilder.append("{documentField:");
        stringBuilder.append(realmGet$documentField() != null ? realmGet$documentField() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append("RealmList<String>[").append(realmGet$value().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }
}
