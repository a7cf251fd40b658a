/*
 * Realm proxy that binds a DocumentMetaDataResponse to a row of the "DocumentMetaDataResponse"
 * table with six columns: two strings, a boolean, two links and an int, with projectId as the
 * lookup key. The nested column-info class resolves column indices from the schema, and the static
 * block builds the schema this class expects. Static helpers move data between plain objects and
 * rows: copyOrUpdate builds or reuses a proxy, createDetachedCopy reads a row back into a plain
 * object, and the insertOrUpdate pair writes rows through native table calls. A proxy becomes
 * usable only after L() has copied the thread-local realm context into proxyState, so copyOrUpdate
 * sets up that context with realm, row and column info before each construction.
 */
package io.realm;

import app.error.DocumentHelper;

import com.oracle.aconex.data.documents.model.DocumentCreateSchemaDtoResponse;
import com.oracle.aconex.data.documents.model.DocumentMetaDataResponse;
import com.oracle.aconex.data.documents.model.DocumentSearchSchemaDtoResponse;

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
 * Extends the model class and implements RealmObjectProxy, so callers holding a
 * DocumentMetaDataResponse may in fact hold this row-backed view whose getters and setters go to
 * the table instead of plain fields.
 */
public final class b8_2 extends DocumentMetaDataResponse implements RealmObjectProxy {

    /**
     * Column indices for one realm's table, each found by field name in that realm's schema info,
     * so the same class can hold different numbers for different files.
     */
    public static final class a_2 extends ColumnInfo {
        public long projectIdIndex;
        public long projectNameIndex;
        public long autoNumberingEnabledIndex;
        public long searchSchemaIndex;
        public long createSchemaIndex;
        public long dataSourceTypeIndex;

        public a_2(OsSchemaInfo osSchemaInfo) {
            // The 6 matches the number of indices resolved below.
            super(6, true);

            // Every lookup below reads this one object schema, so a missing class name here
            // affects all six columns at once.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("DocumentMetaDataResponse");

            this.projectIdIndex = a("projectId", "projectId", objectSchemaInfo);
            this.projectNameIndex = a("projectName", "projectName", objectSchemaInfo);
            this.autoNumberingEnabledIndex = a("autoNumberingEnabled", "autoNumberingEnabled", objectSchemaInfo);
            this.searchSchemaIndex = a("searchSchema", "searchSchema", objectSchemaInfo);
            this.createSchemaIndex = a("createSchema", "createSchema", objectSchemaInfo);
            this.dataSourceTypeIndex = a("dataSourceType", "dataSourceType", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            a_2 copy = (a_2) src;
            a_2 copyDst = (a_2) dst;
            copyDst.projectIdIndex = copy.projectIdIndex;
            copyDst.projectNameIndex = copy.projectNameIndex;
            copyDst.autoNumberingEnabledIndex = copy.autoNumberingEnabledIndex;
            copyDst.searchSchemaIndex = copy.searchSchemaIndex;
            copyDst.createSchemaIndex = copy.createSchemaIndex;
            copyDst.dataSourceTypeIndex = copy.dataSourceTypeIndex;
        }
    }

    /**
     * Built once in the static block and shared by every instance; it describes the table layout
     * this proxy's accessors assume.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Set by L() from the thread-local context, not by the constructor's arguments; accessors use
     * it to turn field names into column indices.
     */
    public b8_2.a_2 columnInfo;
    /**
     * Null until L() runs. Every accessor, toString, hashCode and equals dereferences it.
     */
    public ProxyState<DocumentMetaDataResponse> proxyState;

    static {
        // Declares the six columns in the same order a_2 resolves them; the 6 is the column count.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(6, "DocumentMetaDataResponse");
        // projectId is the only column whose first flag is true. It is also the column
        // copyOrUpdate and insertOrUpdate search on to find an existing row.
        builder.b("projectId", RealmFieldType.STRING, true, false, false);
        builder.b("projectName", RealmFieldType.STRING, false, false, false);
        // The last flag is true only on the boolean and int columns, whose getters return
        // primitives; the two string columns pass false.
        builder.b("autoNumberingEnabled", RealmFieldType.BOOLEAN, false, false, true);
        // Link columns name their target class rather than taking flags, so the target schema must
        // declare that class name.
        builder.a("searchSchema", RealmFieldType.OBJECT, "DocumentSearchSchemaDtoResponse");
        builder.a("createSchema", RealmFieldType.OBJECT, "DocumentCreateSchemaDtoResponse");
        builder.b("dataSourceType", RealmFieldType.INTEGER, false, false, true);
        expectedObjectSchemaInfo = builder.d();
    }

    public b8_2() {
        proxyState.c();
    }

    @Override
    public final void L() {
        if (proxyState != null) {
            return;
        }
        // Reads the context for the current thread, so L() must run on the thread that prepared
        // it.
        BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (b8_2.a_2) realmThreadState.c;
        this.proxyState = new ProxyState<DocumentMetaDataResponse>(this);
        proxyState.e = realmThreadState.a;
        proxyState.c = realmThreadState.b;
        proxyState.f = realmThreadState.d;
        proxyState.g = realmThreadState.e;
    }

    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

    /**
     * Returns a managed object for the given one. It hands back the input when it already belongs
     * to this realm, reuses the copy in cache if there is one, and with update=true reuses a row
     * whose projectId matches. Otherwise it builds a new row. Cache maps source objects to their
     * results across one whole graph copy, which keeps shared or cyclic references to a single
     * copy.
     */
    @SuppressWarnings({"cast", "unchecked"})
    public static DocumentMetaDataResponse copyOrUpdate(
            Realm realm, b8_2.a_2 columnInfo, DocumentMetaDataResponse object, boolean update,
            HashMap cache, Set flags) {
        // Only non-frozen proxies get the shortcut; frozen ones and plain objects always go
        // through the copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).u().e;
            if (otherRealm != null) {
                // A mismatch on field b raises the error that the message ties to other threads,
                // before any path comparison is made.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException(
                            "Objects which belong to Realm instances in other " + "threads cannot be copied into this Realm instance.");
                }
                // The same realm path means the object is already stored here, so it is returned
                // without a copy.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // A hit means this source was already copied earlier in the same graph walk, and that copy
        // is returned.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (DocumentMetaDataResponse) cachedRealmObject;
        }

        // Stays true only when update is requested and a row with the same projectId exists; every
        // other case falls to the insert branch.
        boolean canBeDirectlyCopied = update;
        DocumentMetaDataResponse realmObject = null;
        if (update) {
            Table table = realm.W(DocumentMetaDataResponse.class);
            long pkColumnIndex = columnInfo.projectIdIndex;
            String value = object.realmGet$projectId();
            long rowIndex;
            // A null projectId needs its own lookup call, separate from the string lookup.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            // On a match, a proxy is bound to the existing row and cached. The finally block
            // resets the thread context even if construction throws, so a failed bind cannot leak
            // into the next construction on this thread.
            if (rowIndex != Table.NO_MATCH) {
                try {
                    threadState.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new b8_2();
                    cache.put(object, realmObject);
                }
                finally {
                    threadState.a();
                }
            } else {
                canBeDirectlyCopied = false;
            }
        }

        // Reached only after a match, so realmObject already holds the proxy for the existing row;
        // the builder then rewrites every column from the source object.
        if (canBeDirectlyCopied) {
            Table table = realm.W(DocumentMetaDataResponse.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
            builder.t(columnInfo.projectNameIndex, object.realmGet$projectName());
            builder.e(columnInfo.autoNumberingEnabledIndex, object.realmGet$autoNumberingEnabled());

            // Create object Links now (and deepCopy any referenced Realm objects)
            DocumentSearchSchemaDtoResponse searchSchemaObj = object.realmGet$searchSchema();
            // A null link is written explicitly, so an old link on the existing row is removed
            // rather than kept.
            if (searchSchemaObj == null) {
                builder.p(columnInfo.searchSchemaIndex);
            } else {
                // A cached target is reused as is. Otherwise the nested copy runs with update
                // forced to true, whatever the caller passed.
                DocumentSearchSchemaDtoResponse cachesearchSchema = (DocumentSearchSchemaDtoResponse) cache.get(searchSchemaObj);
                if (cachesearchSchema != null) {
                    builder.q(columnInfo.searchSchemaIndex, cachesearchSchema);
                } else {
                    j8_2.a_2 searchSchemaColumnInfo = (j8_2.a_2) realm.n.e(DocumentSearchSchemaDtoResponse.class);
                    builder.q(columnInfo.searchSchemaIndex, j8_2.Z(realm, searchSchemaObj, true, cache, flags));
                }
            }
            DocumentCreateSchemaDtoResponse createSchemaObj = object.realmGet$createSchema();
            if (createSchemaObj == null) {
                builder.p(columnInfo.createSchemaIndex);
            } else {
                DocumentCreateSchemaDtoResponse cachecreateSchema = (DocumentCreateSchemaDtoResponse) cache.get(createSchemaObj);
                if (cachecreateSchema != null) {
                    builder.q(columnInfo.createSchemaIndex, cachecreateSchema);
                } else {
                    v7_2.a_2 createSchemaColumnInfo = (v7_2.a_2) realm.n.e(DocumentCreateSchemaDtoResponse.class);
                    builder.q(columnInfo.createSchemaIndex, v7_2.Z(realm, createSchemaObj, true, cache, flags));
                }
            }
            builder.j(columnInfo.dataSourceTypeIndex, object.realmGet$dataSourceType());

            builder.y();
        } else {
            // The cache is checked again because the nested copies above may have added this
            // object.
            cachedRealmObject = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject != null) {
                realmObject = (DocumentMetaDataResponse) cachedRealmObject;
            } else {
                Table table = realm.W(DocumentMetaDataResponse.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
                builder.t(columnInfo.projectNameIndex, object.realmGet$projectName());
                builder.e(columnInfo.autoNumberingEnabledIndex, object.realmGet$autoNumberingEnabled());
                // Scalars, including dataSourceType, are written before the row is created; links
                // can only be set once the row exists.
                builder.j(columnInfo.dataSourceTypeIndex, object.realmGet$dataSourceType());

                // Create the underlying object and cache it before setting any object/objectlists (this allows cyclic objects graphs)
                UncheckedRow row = builder.x();
                // The context is prepared for the new row with the column info registered in this
                // realm, then reset right after construction.
                BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                realmThreadState.b(realm, row, realm.n.e(DocumentMetaDataResponse.class), false, Collections.<String>emptyList());
                realmObject = new b8_2();
                realmThreadState.a();
                // Cached before the links are set, so a link chain that leads back to this object
                // finds this proxy instead of starting a second copy.
                cache.put(object, realmObject);

                // Finally add any object fields that should be setup in a second pass
                DocumentSearchSchemaDtoResponse searchSchemaObj = object.realmGet$searchSchema();
                if (searchSchemaObj == null) {
                    // Setting null through the proxy runs its link setter, which clears the
                    // column.
                    realmObject.realmSet$searchSchema(null);
                } else {
                    DocumentSearchSchemaDtoResponse cachesearchSchema = (DocumentSearchSchemaDtoResponse) cache.get(searchSchemaObj);
                    if (cachesearchSchema != null) {
                        realmObject.realmSet$searchSchema(cachesearchSchema);
                    } else {
                        j8_2.a_2 searchSchemaColumnInfo = (j8_2.a_2) realm.n.e(DocumentSearchSchemaDtoResponse.class);
                        DocumentSearchSchemaDtoResponse searchSchemaDtoResponse = searchSchemaObj;
                        // Unlike the update branch, the nested copy here gets the caller's own
                        // update flag.
                        realmObject.realmSet$searchSchema(j8_2.Z(realm, searchSchemaDtoResponse, update, cache, flags));
                    }
                }

                DocumentCreateSchemaDtoResponse createSchemaObj = object.realmGet$createSchema();
                if (createSchemaObj == null) {
                    realmObject.realmSet$createSchema(null);
                } else {
                    DocumentCreateSchemaDtoResponse cachecreateSchema = (DocumentCreateSchemaDtoResponse) cache.get(createSchemaObj);
                    if (cachecreateSchema != null) {
                        realmObject.realmSet$createSchema(cachecreateSchema);
                    } else {
                        v7_2.a_2 createSchemaColumnInfo = (v7_2.a_2) realm.n.e(DocumentCreateSchemaDtoResponse.class);
                        DocumentCreateSchemaDtoResponse createSchemaDtoResponse = createSchemaObj;
                        realmObject.realmSet$createSchema(v7_2.Z(realm, createSchemaDtoResponse, update, cache, flags));
                    }
                }
            }
        }

        // Never null here: the direct branch runs only after a match assigned realmObject, and the
        // insert branch assigns it from the cache or the new proxy.
        return realmObject;
    }

    /**
     * Builds the column indices for the given schema; see a_2.
     */
    public static b8_2.a_2 createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new b8_2.a_2(osSchemaInfo);
    }

    @SuppressWarnings("unchecked")
    public static DocumentMetaDataResponse createDetachedCopy(DocumentMetaDataResponse realmObject, HashMap cache) {
        // Null input gives null, which lets the link copies pass through empty links.
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        DocumentMetaDataResponse unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DocumentMetaDataResponse();
            // Cached before the fields are filled, so a link back to this object returns this same
            // copy instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            if (cachedObject.a <= 0) {
                return (DocumentMetaDataResponse) cachedObject.b;
            } else {
                unmanagedObject = (DocumentMetaDataResponse) cachedObject.b;
                cachedObject.a = 0;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;

        // Deep copy of projectId
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());

        // Deep copy of projectName
        unmanagedObject.realmSet$projectName(realmObject.realmGet$projectName());

        // Deep copy of autoNumberingEnabled
        unmanagedObject.realmSet$autoNumberingEnabled(realmObject.realmGet$autoNumberingEnabled());

        // Deep copy of searchSchema
        unmanagedObject.realmSet$searchSchema(j8_2.b0(realmObject.realmGet$searchSchema(), 1, cache));

        // Deep copy of createSchema
        unmanagedObject.realmSet$createSchema(v7_2.b0(realmObject.realmGet$createSchema(), 1, cache));

        // Deep copy of dataSourceType
        unmanagedObject.realmSet$dataSourceType(realmObject.realmGet$dataSourceType());

        return unmanagedObject;
    }

    @SuppressWarnings("unchecked")
    public static long insertOrUpdate(Realm realm, DocumentMetaDataResponse object, HashMap cache) {
        // An object already managed by this realm is not written again; the method returns the
        // value read through P() from its row, the same value the list version caches.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).u().e != null
                && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        Table table = realm.W(DocumentMetaDataResponse.class);
        // The table's native pointer, passed to each static native call below.
        long tableNativePtr = table.a_5;
        b8_2.a_2 columnInfo = (b8_2.a_2) realm.n.e(DocumentMetaDataResponse.class);
        long pkColumnIndex = columnInfo.projectIdIndex;
        Object primaryKeyValue = object.realmGet$projectId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        // A missing key creates the row with its key already set, so each later write in this
        // method goes to an existing row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the links are written, so a cycle that leads back here gets this row index
        // and does not insert a duplicate.
        cache.put(object, rowIndex);
        String realmGet$projectName = object.realmGet$projectName();
        // Null is written as an explicit null, so an existing row cannot keep an old projectName.
        if (realmGet$projectName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectNameIndex, rowIndex, realmGet$projectName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectNameIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.autoNumberingEnabledIndex, rowIndex, object.realmGet$autoNumberingEnabled(), false);
        DocumentSearchSchemaDtoResponse searchSchemaObj = object.realmGet$searchSchema();
        if (searchSchemaObj != null) {
            // Cache values are row indices as Longs; a miss writes the linked object first and
            // uses the index that the nested insert returns.
            Long cachesearchSchema = (Long) cache.get(searchSchemaObj);
            if (cachesearchSchema == null) {
                cachesearchSchema = j8_2.c0(realm, searchSchemaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.searchSchemaIndex, rowIndex, cachesearchSchema, false);
        } else {
            // A null link clears the column, so the upsert also removes stale links on an existing
            // row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.searchSchemaIndex, rowIndex);
        }
        DocumentCreateSchemaDtoResponse createSchemaObj = object.realmGet$createSchema();
        if (createSchemaObj != null) {
            Long cachecreateSchema = (Long) cache.get(createSchemaObj);
            if (cachecreateSchema == null) {
                cachecreateSchema = v7_2.c0(realm, createSchemaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createSchemaIndex, rowIndex, cachecreateSchema, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.createSchemaIndex, rowIndex);
        }
        // The int is widened to long for the native setter.
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourceTypeIndex, rowIndex, object.realmGet$dataSourceType(), false);
        return rowIndex;
    }

    @SuppressWarnings("unchecked")
    public static void insertOrUpdateList(Realm realm, Iterator objectList, HashMap cache) {
        Table table = realm.W(DocumentMetaDataResponse.class);
        long tableNativePtr = table.a_5;
        b8_2.a_2 columnInfo = (b8_2.a_2) realm.n.e(DocumentMetaDataResponse.class);
        long pkColumnIndex = columnInfo.projectIdIndex;
        DocumentMetaDataResponse object = null;
        while (objectList.hasNext()) {
            object = (DocumentMetaDataResponse) objectList.next();
            // Objects already in the cache are skipped, so an object listed twice, or written
            // earlier as a link, is written only once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).u().e != null
                        && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                    // Managed objects of this realm are only recorded in the cache, so links from
                    // later elements can reuse their row indices.
                    cache.put(object, ((RealmObjectProxy) object).u().c.P());
                } else {
                    Object primaryKeyValue = object.realmGet$projectId();
                    long rowIndex = Table.NO_MATCH;
                    if (primaryKeyValue == null) {
                        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                    } else {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                    }
                    cache.put(object, rowIndex);
                    String realmGet$projectName = object.realmGet$projectName();
                    if (realmGet$projectName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.projectNameIndex, rowIndex, realmGet$projectName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.projectNameIndex, rowIndex, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.autoNumberingEnabledIndex, rowIndex, object.realmGet$autoNumberingEnabled(), false);
                    DocumentSearchSchemaDtoResponse searchSchemaObj = object.realmGet$searchSchema();
                    if (searchSchemaObj != null) {
                        Long cachesearchSchema = (Long) cache.get(searchSchemaObj);
                        if (cachesearchSchema == null) {
                            cachesearchSchema = j8_2.c0(realm, searchSchemaObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.searchSchemaIndex, rowIndex, cachesearchSchema, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.searchSchemaIndex, rowIndex);
                    }
                    DocumentCreateSchemaDtoResponse createSchemaObj = object.realmGet$createSchema();
                    if (createSchemaObj != null) {
                        Long cachecreateSchema = (Long) cache.get(createSchemaObj);
                        if (cachecreateSchema == null) {
                            cachecreateSchema = v7_2.c0(realm, createSchemaObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.createSchemaIndex, rowIndex, cachecreateSchema, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.createSchemaIndex, rowIndex);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.dataSourceTypeIndex, rowIndex, object.realmGet$dataSourceType(), false);
                }
            }
        }
    }

    @Override
    public String toString() {
        // Checked first because every getter below reads the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DocumentMetaDataResponse = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("projectId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("projectName");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$projectName() != null ? realmGet$projectName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("autoNumberingEnabled");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$autoNumberingEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("searchSchema");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$searchSchema() != null ? "DocumentSearchSchemaDtoResponse" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("createSchema");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$createSchema() != null ? "DocumentCreateSchemaDtoResponse" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("dataSourceType");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$dataSourceType());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        b8_2 object = (b8_2) o;
        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = object.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        // The version must match, so proxies of the same row taken at different versions are not
        // equal, even though their hash codes match.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;
        String tableName = proxyState.c.c().r();
        String otherTableName = object.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;
        if (proxyState.c.P() != object.proxyState.c.P()) return false;
        return true;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$projectId() {
        // Each accessor calls d() on the realm before it reads or writes the row.
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.projectIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$projectId(String value) {
        // The primary key may only be written while the object is being constructed.
        if (!proxyState.b) {
            throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'projectId' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$projectName() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.projectNameIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$projectName(String value) {
        // Two write modes, chosen by proxyState.b. When b is set and f is false, the write is
        // silently dropped; otherwise the value goes through the table using the row's index. The
        // other mode writes straight to the row after d().
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.projectNameIndex, row.P());
            } else {
                row.c().J(columnInfo.projectNameIndex, row.P(), value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.projectNameIndex);
            } else {
                proxyState.c.a(columnInfo.projectNameIndex, (String) value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$autoNumberingEnabled() {
        proxyState.e.d();
        // The cast converts the value read from the row to the primitive boolean that the getter
        // returns.
        return (boolean) proxyState.c.z(columnInfo.autoNumberingEnabledIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$autoNumberingEnabled(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.c().D(columnInfo.autoNumberingEnabledIndex, row.P(), value);
        } else {
            proxyState.e.d();
            proxyState.c.v(columnInfo.autoNumberingEnabledIndex, (boolean) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public com.oracle.aconex.data.documents.model.DocumentSearchSchemaDtoResponse realmGet$searchSchema() {
        proxyState.e.d();
        // An empty link column reads as null before any object lookup is attempted.
        if (proxyState.c.J(columnInfo.searchSchemaIndex)) {
            return null;
        }
        // Each call looks up the linked row again with an empty exclusion list, so the caller
        // receives a newly looked-up instance.
        return (com.oracle.aconex.data.documents.model.DocumentSearchSchemaDtoResponse) proxyState.e.i(com.oracle.aconex.data.documents.model.DocumentSearchSchemaDtoResponse.class, proxyState.c.o(columnInfo.searchSchemaIndex), Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$searchSchema(com.oracle.aconex.data.documents.model.DocumentSearchSchemaDtoResponse value) {
        Realm realm = (Realm) proxyState.e;
        // In the b mode, fields listed in proxyState.g are skipped, and an unmanaged value is
        // first passed to realm.y, so the link always points to a managed row.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("searchSchema")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }
            Row row = proxyState.c;
            if (value == null) {
                row.F(columnInfo.searchSchemaIndex);
            } else {
                // proxyState.a runs on the value before its row index is stored in the link
                // column, in both modes.
                proxyState.a(value);
                row.c().G(columnInfo.searchSchemaIndex, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.F(columnInfo.searchSchemaIndex);
                return;
            }
            proxyState.a(value);
            proxyState.c.e(columnInfo.searchSchemaIndex, ((RealmObjectProxy) value).u().c.P());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public com.oracle.aconex.data.documents.model.DocumentCreateSchemaDtoResponse realmGet$createSchema() {
        proxyState.e.d();
        // Same null check and lookup as realmGet$searchSchema, for the createSchema link.
        if (proxyState.c.J(columnInfo.createSchemaIndex)) {
            return null;
        }
        return (com.oracle.aconex.data.documents.model.DocumentCreateSchemaDtoResponse) proxyState.e.i(com.oracle.aconex.data.documents.model.DocumentCreateSchemaDtoResponse.class, proxyState.c.o(columnInfo.createSchemaIndex), Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$createSchema(com.oracle.aconex.data.documents.model.DocumentCreateSchemaDtoResponse value) {
        Realm realm = (Realm) proxyState.e;
        // Follows the same rules as realmSet$searchSchema, using the "createSchema" name in the
        // exclusion check.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("createSchema")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }
            Row row = proxyState.c;
            if (value == null) {
                row.F(columnInfo.createSchemaIndex);
            } else {
                proxyState.a(value);
                row.c().G(columnInfo.createSchemaIndex, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.F(columnInfo.createSchemaIndex);
                return;
            }
            proxyState.a(value);
            proxyState.c.e(columnInfo.createSchemaIndex, ((RealmObjectProxy) value).u().c.P());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$dataSourceType() {
        proxyState.e.d();
        // The column is read as a long and narrowed to int, so a stored value outside int range
        // would be truncated.
        return (int) proxyState.c.A(columnInfo.dataSourceTypeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$dataSourceType(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            // The int is widened to long in both modes, so any int round-trips unchanged through
            // the getter.
            row.c().H(columnInfo.dataSourceTypeIndex, row.P(), value);
        } else {
            proxyState.e.d();
            proxyState.c.f(columnInfo.dataSourceTypeIndex, (long) value);
        }
    }
}
