/*
 * Realm proxy for ProjectFieldOptions: it ties an instance to a stored row with four string
 * columns (value, displayText, id, projectId), and its getters and setters read and write that row
 * instead of Java fields. The static block declares the schema the proxy expects, and a_2 looks up
 * each column's index in the live schema. L() pulls the Realm, row and column info from a
 * per-thread context that copyOrUpdate fills just before it builds a proxy. copyOrUpdate, insert
 * and insertAll put unmanaged objects into a Realm, copy builds a detached ProjectFieldOptions
 * from a proxy, and equals/hashCode compare by Realm, table and row rather than by field contents.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.ProjectFieldOptions;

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
 * A proxy class to represent a row of {@code ProjectFieldOptions} in a {@link Realm}.
 */
public final class v8_2 extends ProjectFieldOptions
        implements
        RealmObjectProxy {

    /**
     * Schema this proxy expects, built once when the class loads: four STRING columns under the
     * class name ProjectFieldOptions, each added with the same three false flags.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column indices for this proxy's row, taken from the thread context in L(); null until L()
     * has run.
     */
    public a_2 columnInfo;
    /**
     * Binding to the Realm and row; L() treats a null here as "not yet bound", so it must not be
     * set anywhere else first.
     */
    public ProxyState<ProjectFieldOptions> proxyState;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "ProjectFieldOptions");
        RealmFieldType type = RealmFieldType.STRING;
        builder.b("value", type, false, false, false);
        builder.b("displayText", type, false, false, false);
        builder.b("id", type, false, false, false);
        builder.b("projectId", type, false, false, false);
        expectedObjectSchemaInfo = builder.d();
    }

    public v8_2() {
        proxyState.c();
    }

    @Override
    public final void L() {
        if (proxyState != null) {
            return;
        }

        // BaseRealm.m is read with get(), so the context is per thread and binding uses whatever
        // this thread last placed there.
        final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        columnInfo = (a_2) threadState.c;
        proxyState = new ProxyState<ProjectFieldOptions>(this);
        proxyState.e = threadState.a;
        proxyState.c = threadState.b;
        proxyState.f = threadState.d;
        proxyState.g = threadState.e;
    }

    @Override
    public final String realmGet$value() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.valueIndex);
    }

    @Override
    public final void realmSet$value(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.valueIndex, row.P());
                return;
            }
            row.c().J(columnInfo.valueIndex, row.P(), value);
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.valueIndex);
        } else {
            proxyState.c.a(columnInfo.valueIndex, value);
        }
    }

    @Override
    public final String realmGet$displayText() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.displayTextIndex);
    }

    @Override
    public final void realmSet$displayText(String displayText) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final Row row = proxyState.c;
            if (displayText == null) {
                row.c().I(columnInfo.displayTextIndex, row.P());
                return;
            }
            row.c().J(columnInfo.displayTextIndex, row.P(), displayText);
            return;
        }

        proxyState.e.d();
        if (displayText == null) {
            proxyState.c.k(columnInfo.displayTextIndex);
        } else {
            proxyState.c.a(columnInfo.displayTextIndex, displayText);
        }
    }

    @Override
    public final String realmGet$id() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String id) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final Row row = proxyState.c;
            if (id == null) {
                row.c().I(columnInfo.idIndex, row.P());
                return;
            }
            row.c().J(columnInfo.idIndex, row.P(), id);
            return;
        }

        proxyState.e.d();
        if (id == null) {
            proxyState.c.k(columnInfo.idIndex);
        } else {
            proxyState.c.a(columnInfo.idIndex, id);
        }
    }

    @Override
    public final String realmGet$projectId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.projectIdIndex);
    }

    @Override
    public final void realmSet$projectId(String projectId) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final Row row = proxyState.c;
            if (projectId == null) {
                row.c().I(columnInfo.projectIdIndex, row.P());
                return;
            }
            row.c().J(columnInfo.projectIdIndex, row.P(), projectId);
            return;
        }

        proxyState.e.d();
        if (projectId == null) {
            proxyState.c.k(columnInfo.projectIdIndex);
        } else {
            proxyState.c.a(columnInfo.projectIdIndex, projectId);
        }
    }

    /**
     * The a_2 built here from the live schema is the form copyOrUpdate expects as its columnInfo
     * argument.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * A live proxy whose Realm has the same c.c string as realm comes back unchanged, and one
     * whose Realm has a different b value throws. Frozen proxies skip both checks and are copied
     * like unmanaged objects. Otherwise a source already in cache maps back to its earlier managed
     * copy. If it is not cached, a row is built from the four getters, and a new proxy is created,
     * cached under the source object and returned.
     */
    public static ProjectFieldOptions copyOrUpdate(Realm realm, a_2 columnInfo, ProjectFieldOptions object, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object)) {
                ProxyState<?> otherState = proxy.u();
                if (otherState.e != null) {
                    BaseRealm otherRealm = otherState.e;
                    // Per the exception message, a mismatch in b is treated as an object that
                    // belongs to another thread.
                    if (otherRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.c.c.equals(realm.c.c)) {
                        return object;
                    }
                }
            }
        }

        final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // cache maps source objects to their managed proxies, so when the same source is reached
        // more than once in a single copy, it reuses one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ProjectFieldOptions) cachedRealmObject;
        }

        ProjectFieldOptions realmObject = null;
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
        if (cachedProxy != null) {
            realmObject = (ProjectFieldOptions) cachedProxy;
        } else {
            // Values come from the source's own getters, so an unmanaged source supplies its plain
            // fields and a frozen proxy supplies its row values.
            Table table = realm.W(ProjectFieldOptions.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.valueIndex, object.realmGet$value());
            builder.t(columnInfo.displayTextIndex, object.realmGet$displayText());
            builder.t(columnInfo.idIndex, object.realmGet$id());
            builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
            UncheckedRow row = builder.x();

            final BaseRealm.RealmObjectContext threadState2 = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            final ColumnInfo columnInfo2 = realm.n.e(ProjectFieldOptions.class);
            // The new row and its column info go into this thread's context before the proxy is
            // constructed, and a() is called on the context right after, so the new proxy is
            // created while the context holds this row.
            threadState2.b(realm, row, columnInfo2, false, Collections.<String>emptyList());
            v8_2 managedObject = new v8_2();
            threadState2.a();
            cache.put(object, (RealmObjectProxy) managedObject);
            realmObject = managedObject;
            return realmObject;
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged ProjectFieldOptions from newObject and caches it in cache as CacheData
     * (depth, copy). A null newObject yields null. newObject must be a RealmObjectProxy, because
     * the code casts it to one to reach its Realm.
     */
    public static ProjectFieldOptions copy(ProjectFieldOptions newObject, int currentDepth, HashMap cache) {
        if (currentDepth <= Integer.MAX_VALUE && newObject != null) {
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(newObject);
            ProjectFieldOptions realmObject;
            if (cachedObject == null) {
                // Create a new entry in cache
                realmObject = new ProjectFieldOptions();
                cache.put(newObject, new RealmObjectProxy.CacheData<>(currentDepth, realmObject));
            } else {
                int cachedDepth = cachedObject.a;
                RealmModel cachedModel = cachedObject.b;
                // A copy made at the same or a shallower depth is returned unchanged. For example,
                // with the entry cached at depth 3 and a request at depth 1, 1 < 3, so the cached
                // copy is reused, its depth drops to 1, and its four strings are copied again.
                if (currentDepth >= cachedDepth) {
                    return (ProjectFieldOptions) cachedModel;
                }
                // Reuse the existing copy and lower its cached depth
                realmObject = (ProjectFieldOptions) cachedModel;
                cachedObject.a = currentDepth;
            }
            final Realm otherRealm = (Realm) ((RealmObjectProxy) newObject).u().e;
            // The copy is filled through the plain model's setters, so it holds its own string
            // values and is not bound to any row.
            realmObject.realmSet$value(((ProjectFieldOptions) newObject).realmGet$value());
            realmObject.realmSet$displayText(((ProjectFieldOptions) newObject).realmGet$displayText());
            realmObject.realmSet$id(((ProjectFieldOptions) newObject).realmGet$id());
            realmObject.realmSet$projectId(((ProjectFieldOptions) newObject).realmGet$projectId());
            return realmObject;
        }
        return null;
    }

    /**
     * Writes each object as a new row through native table setters and creates no proxy objects.
     * cache maps each object to a long: the row's P() value for an existing proxy, or the row
     * OsObject.createRow made. An object already in cache is skipped, so an object listed twice in
     * the iterator is inserted once.
     */
    public static void insertAll(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(ProjectFieldOptions.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(ProjectFieldOptions.class);
        ProjectFieldOptions object = null;
        while (objects.hasNext()) {
            object = (ProjectFieldOptions) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A live, non-frozen proxy that already belongs to a Realm with the same c.c
                    // string is not written again; only its existing row value is recorded.
                    if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                        cache.put(object, proxy.u().c.P());
                        continue;
                    }
                }

                long rowIndex = OsObject.createRow(table);
                // The cache entry is made before the columns are filled. Each column then gets
                // either the string or a null, the same split the setters make.
                cache.put(object, rowIndex);
                String realmGet$value = object.realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
                }
                String realmGet$displayText = object.realmGet$displayText();
                if (realmGet$displayText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayTextIndex, rowIndex, realmGet$displayText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayTextIndex, rowIndex, false);
                }
                String realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
                }
                String realmGet$projectId = object.realmGet$projectId();
                if (realmGet$projectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
                }

            }
        }
    }

    /**
     * Single-object form of insertAll. It returns the row value for object: the existing one for a
     * live proxy already in this Realm, otherwise the new row. Unlike insertAll it only writes to
     * cache and never reads it before inserting.
     */
    public static long insert(Realm realm, ProjectFieldOptions object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }

        Table table = realm.W(ProjectFieldOptions.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(ProjectFieldOptions.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
        }
        String realmGet$displayText = object.realmGet$displayText();
        if (realmGet$displayText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayTextIndex, rowIndex, realmGet$displayText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayTextIndex, rowIndex, false);
        }
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$projectId = object.realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        v8_2 aProjectFieldOptions = (v8_2) o;

        String path = proxyState.e.c.c;
        String otherPath = aProjectFieldOptions.proxyState.e.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.e.p() != aProjectFieldOptions.proxyState.e.p()) {
            return false;
        }

        // Because version IDs are compared, two proxies of the same row seen at different versions
        // are not equal.
        if (!proxyState.e.e.getVersionID().equals(aProjectFieldOptions.proxyState.e.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.c().r();
        String otherTableName = aProjectFieldOptions.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.P() != aProjectFieldOptions.proxyState.c.P()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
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
    public final String toString() {
        // A proxy that RealmObject.isValid rejects prints "Invalid object" without reading the
        // row. Otherwise each field is read twice, once for the null check and once for the
        // append, so a null prints as the text "null".
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("ProjectFieldOptions = proxy[");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayText:");
        stringBuilder.append(realmGet$displayText() != null ? realmGet$displayText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Column index table for ProjectFieldOptions. The constructor finds each field's index by name
     * in the live schema, and b copies all four indices from src to dst.
     */
    public static final class a_2 extends ColumnInfo {
        public long valueIndex;
        public long displayTextIndex;
        public long idIndex;
        public long projectIdIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 4 matches the four indices assigned below. Each lookup passes the same name
            // twice and reads from the ProjectFieldOptions entry of the given schema.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ProjectFieldOptions");
            this.valueIndex = a("value", "value", objectSchemaInfo);
            this.displayTextIndex = a("displayText", "displayText", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.projectIdIndex = a("projectId", "projectId", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.valueIndex = srcInfo.valueIndex;
            dstInfo.displayTextIndex = srcInfo.displayTextIndex;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.projectIdIndex = srcInfo.projectIdIndex;
        }
    }
}
