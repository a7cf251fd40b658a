/*
 * Stores ProjectFieldSchemaDtoResponse objects in a seven-column table and copies them in and out
 * of a Realm. The static block declares the schema, and a_2 resolves a key for each column. Static
 * helpers copy a plain object into a Realm and return a proxy (Z), copy a managed object back to
 * plain objects down to a given depth (b0), and write one or many objects straight into native
 * rows (c0, d0). Each proxy reads and writes its own row through the ProxyState in b, using the
 * keys in a, and L fills both from the per-thread object context that Z stages before it builds a
 * proxy. The options column links ProjectFieldOptions rows, so every copy path hands each element
 * to v8_2 and shares one identity map, so an object reached twice is written once.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.ProjectFieldOptions;
import com.oracle.aconex.data.documents.model.ProjectFieldSchemaDtoResponse;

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

// Realm proxy for ProjectFieldSchemaDtoResponse, backed by a table row.
public final class x8_2 extends ProjectFieldSchemaDtoResponse implements RealmObjectProxy {
    /**
     * Row binding for this proxy; it stays null until L runs. Every getter and setter takes its
     * Realm (e) and row (c) from it, and the setters also check the flags b and f and the name set
     * g.
     */
    public ProxyState<ProjectFieldSchemaDtoResponse> b;
    /**
     * Cached list over the options column, built by the first call to realmGet$options and reused
     * after that.
     */
    public RealmList<ProjectFieldOptions> c;
    /**
     * Column keys for this class, taken from the thread context in L.
     */
    public a_2 a;
    /**
     * Schema description, built once in the static block below.
     */
    public static final OsObjectSchemaInfo d;

    /**
     * Holds one column key for each stored field, looked up by name in the
     * "ProjectFieldSchemaDtoResponse" schema. Proxies pass these keys to their row for every read
     * and write.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;

        public a_2(OsSchemaInfo osSchemaInfo) {
            // The 7 matches the seven columns resolved below and declared in the static block. A
            // new field has to be added in both places.
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("ProjectFieldSchemaDtoResponse");
            // The results are stored in e to k in schema order: projectId, identifier, label,
            // type, sortable, searchable, options.
            this.e = a("projectId", "projectId", objectSchemaInfo);
            this.f = a("identifier", "identifier", objectSchemaInfo);
            this.g = a("label", "label", objectSchemaInfo);
            this.h = a("type", "type", objectSchemaInfo);
            this.i = a("sortable", "sortable", objectSchemaInfo);
            this.j = a("searchable", "searchable", objectSchemaInfo);
            this.k = a("options", "options", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            // Both arguments are cast to a_2, so any other ColumnInfo subclass throws
            // ClassCastException. Every key is copied from the first argument into the second.
            a_2 projectFieldSchemaColumnInfo = (a_2) columnInfo;
            a_2 projectFieldSchemaColumnInfo2 = (a_2) columnInfo2;
            projectFieldSchemaColumnInfo2.e = projectFieldSchemaColumnInfo.e;
            projectFieldSchemaColumnInfo2.f = projectFieldSchemaColumnInfo.f;
            projectFieldSchemaColumnInfo2.g = projectFieldSchemaColumnInfo.g;
            projectFieldSchemaColumnInfo2.h = projectFieldSchemaColumnInfo.h;
            projectFieldSchemaColumnInfo2.i = projectFieldSchemaColumnInfo.i;
            projectFieldSchemaColumnInfo2.j = projectFieldSchemaColumnInfo.j;
            projectFieldSchemaColumnInfo2.k = projectFieldSchemaColumnInfo.k;
        }
    }

    public x8_2() {
        this.b.c();
    }

    // Schema: four nullable strings, two required booleans and a list of ProjectFieldOptions.
    static {
        // The 7 is the field count, and the class name must match the one a_2 looks up.
        OsObjectSchemaInfo.Builder schemaInfoBuilder = new OsObjectSchemaInfo.Builder(7, "ProjectFieldSchemaDtoResponse");
        // Only the last flag differs between the string columns (false) and the boolean columns
        // (true).
        schemaInfoBuilder.b("projectId", RealmFieldType.STRING, false, false, false);
        schemaInfoBuilder.b("identifier", RealmFieldType.STRING, false, false, false);
        schemaInfoBuilder.b("label", RealmFieldType.STRING, false, false, false);
        schemaInfoBuilder.b("type", RealmFieldType.STRING, false, false, false);
        schemaInfoBuilder.b("sortable", RealmFieldType.BOOLEAN, false, false, true);
        schemaInfoBuilder.b("searchable", RealmFieldType.BOOLEAN, false, false, true);
        // The list column links to rows of the class named "ProjectFieldOptions".
        schemaInfoBuilder.a("options", RealmFieldType.LIST, "ProjectFieldOptions");
        d = schemaInfoBuilder.d();
    }

    /**
     * Copies a plain object into realm and returns a managed proxy for it; the z argument is not
     * read. The map pairs each source with its proxy, so a shared object is copied once, and set
     * goes to the OsObjectBuilder. Scalars are written first, the proxy is built, and only then is
     * the options list filled.
     */
    public static ProjectFieldSchemaDtoResponse Z(Realm realm, a_2 projectFieldSchemaColumnInfo, ProjectFieldSchemaDtoResponse projectFieldSchemaDtoResponse, boolean z, HashMap map, Set set) {
        // Frozen objects skip this check and are always copied.
        if (projectFieldSchemaDtoResponse instanceof RealmObjectProxy && !RealmObject.isFrozen(projectFieldSchemaDtoResponse)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) projectFieldSchemaDtoResponse;
            if (realmObjectProxy.u().e != null) {
                BaseRealm baseRealm = realmObjectProxy.u().e;
                // The b values are compared by reference. A live proxy whose Realm differs here
                // throws; one whose Realm has the same c.c value is returned unchanged.
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.c.c.equals(realm.c.c)) {
                    return projectFieldSchemaDtoResponse;
                }
            }
        }
        BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // A source already copied earlier in the same call tree gets its existing proxy back.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) map.get(projectFieldSchemaDtoResponse);
        if (realmObjectProxy2 != null) {
            return (ProjectFieldSchemaDtoResponse) realmObjectProxy2;
        }
        x8_2 projectFieldSchemaDtoResponseRealmProxyNewProxyInstance = null;
        RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) map.get(projectFieldSchemaDtoResponse);
        if (realmObjectProxy3 != null) {
            return (ProjectFieldSchemaDtoResponse) realmObjectProxy3;
        }
        // The four strings and two booleans are queued on the builder, and x() returns the new
        // UncheckedRow.
        Table tableW = realm.W(ProjectFieldSchemaDtoResponse.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(tableW, set);
        osObjectBuilder.t(projectFieldSchemaColumnInfo.e, projectFieldSchemaDtoResponse.realmGet$projectId());
        osObjectBuilder.t(projectFieldSchemaColumnInfo.f, projectFieldSchemaDtoResponse.realmGet$identifier());
        osObjectBuilder.t(projectFieldSchemaColumnInfo.g, projectFieldSchemaDtoResponse.realmGet$label());
        osObjectBuilder.t(projectFieldSchemaColumnInfo.h, projectFieldSchemaDtoResponse.realmGet$type());
        osObjectBuilder.e(projectFieldSchemaColumnInfo.i, Boolean.valueOf(projectFieldSchemaDtoResponse.realmGet$sortable()));
        osObjectBuilder.e(projectFieldSchemaColumnInfo.j, Boolean.valueOf(projectFieldSchemaDtoResponse.realmGet$searchable()));
        UncheckedRow uncheckedRowX = osObjectBuilder.x();
        BaseRealm.RealmObjectContext realmThreadState2 = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmSchema realmSchema = realm.n;
        // Stages realm, the new row, the column info, false and an empty list in the thread
        // context. L reads the fields a to e of that context, so the proxy must be built on this
        // thread before a() is called.
        realmThreadState2.b(realm, uncheckedRowX, realmSchema.e(ProjectFieldSchemaDtoResponse.class), false, Collections.emptyList());
        projectFieldSchemaDtoResponseRealmProxyNewProxyInstance = new x8_2();
        realmThreadState2.a();
        // The proxy is stored before the options are copied, so nested copies that meet this
        // source find it in map.
        map.put(projectFieldSchemaDtoResponse, projectFieldSchemaDtoResponseRealmProxyNewProxyInstance);
        RealmList<ProjectFieldOptions> realmListRealmGet$options = projectFieldSchemaDtoResponse.realmGet$options();
        // A null source list leaves the new row's list untouched. Otherwise the list is cleared
        // and refilled in source order.
        if (realmListRealmGet$options != null) {
            RealmList<ProjectFieldOptions> realmListRealmGet$options2 = projectFieldSchemaDtoResponseRealmProxyNewProxyInstance.realmGet$options();
            realmListRealmGet$options2.clear();
            for (int i = 0; i < realmListRealmGet$options.size(); i++) {
                ProjectFieldOptions projectFieldOptions = realmListRealmGet$options.get(i);
                ProjectFieldOptions projectFieldOptions2 = (ProjectFieldOptions) map.get(projectFieldOptions);
                // An option already in map reuses that value. Every other option goes to v8_2.Z
                // with the ProjectFieldOptions column info and the same map and set.
                ProjectFieldOptions projectFieldOptionsCopyOrUpdate = projectFieldOptions2 != null ? projectFieldOptions2 : v8_2.Z(realm, (v8_2.a_2) realmSchema.e(ProjectFieldOptions.class), projectFieldOptions, map, set);
                realmListRealmGet$options2.add(projectFieldOptionsCopyOrUpdate);
            }
        }
        return projectFieldSchemaDtoResponseRealmProxyNewProxyInstance;
    }

    /**
     * Builds new column keys from the given schema.
     */
    public static a_2 a0(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    /**
     * Copies a managed object into plain objects, with i as the current depth; a null input
     * returns null. The map holds CacheData keyed by source object, so an object reached twice
     * gets one copy. The options are copied one level deeper through v8_2.b0. The source must be a
     * RealmObjectProxy, or the cast below throws.
     */
    public static ProjectFieldSchemaDtoResponse b0(ProjectFieldSchemaDtoResponse projectFieldSchemaDtoResponse, int i, HashMap map) {
        ProjectFieldSchemaDtoResponse projectFieldSchemaDtoResponse2;
        if (i > Integer.MAX_VALUE || projectFieldSchemaDtoResponse == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(projectFieldSchemaDtoResponse);
        // First visit: a new plain object is cached together with its depth.
        if (cacheData == null) {
            projectFieldSchemaDtoResponse2 = new ProjectFieldSchemaDtoResponse();
            map.put(projectFieldSchemaDtoResponse, new RealmObjectProxy.CacheData(i, projectFieldSchemaDtoResponse2));
        } else {
            // Suppose an entry was cached at depth 2. A call at depth 2 or 5 returns it unchanged.
            // A call at depth 1 records depth 1 and copies the fields again, so its options reach
            // one level further.
            if (i >= cacheData.a) {
                return (ProjectFieldSchemaDtoResponse) cacheData.b;
            }
            ProjectFieldSchemaDtoResponse projectFieldSchemaDtoResponse3 = (ProjectFieldSchemaDtoResponse) cacheData.b;
            cacheData.a = i;
            projectFieldSchemaDtoResponse2 = projectFieldSchemaDtoResponse3;
        }
        Realm realm = (Realm) ((RealmObjectProxy) projectFieldSchemaDtoResponse).u().e;
        projectFieldSchemaDtoResponse2.realmSet$projectId(projectFieldSchemaDtoResponse.realmGet$projectId());
        projectFieldSchemaDtoResponse2.realmSet$identifier(projectFieldSchemaDtoResponse.realmGet$identifier());
        projectFieldSchemaDtoResponse2.realmSet$label(projectFieldSchemaDtoResponse.realmGet$label());
        projectFieldSchemaDtoResponse2.realmSet$type(projectFieldSchemaDtoResponse.realmGet$type());
        projectFieldSchemaDtoResponse2.realmSet$sortable(projectFieldSchemaDtoResponse.realmGet$sortable());
        projectFieldSchemaDtoResponse2.realmSet$searchable(projectFieldSchemaDtoResponse.realmGet$searchable());
        // Options would sit at depth i + 1, which overflows at Integer.MAX_VALUE, so the list is
        // set to null instead.
        if (i == Integer.MAX_VALUE) {
            projectFieldSchemaDtoResponse2.realmSet$options(null);
        } else {
            RealmList<ProjectFieldOptions> realmListRealmGet$options = projectFieldSchemaDtoResponse.realmGet$options();
            RealmList<ProjectFieldOptions> realmList = new RealmList<>();
            projectFieldSchemaDtoResponse2.realmSet$options(realmList);
            // The source list is assumed to be non-null here; a null list throws
            // NullPointerException.
            int size = realmListRealmGet$options.size();
            for (int i2 = 0; i2 < size; i2++) {
                realmList.add(v8_2.b0(realmListRealmGet$options.get(i2), i + 1, map));
            }
        }
        return projectFieldSchemaDtoResponse2;
    }

    /**
     * Writes one object into a new row through static native setters and returns the row key. The
     * map receives source-to-Long row key entries, so options that were already written reuse
     * their key.
     */
    public static long c0(Realm realm, ProjectFieldSchemaDtoResponse projectFieldSchemaDtoResponse, HashMap map) {
        if (projectFieldSchemaDtoResponse instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) projectFieldSchemaDtoResponse;
            if (!RealmObject.isFrozen(projectFieldSchemaDtoResponse)) {
                // A live, non-frozen object whose Realm has the same c.c value is not copied; its
                // own row's P() value is returned.
                if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                    return realmObjectProxy.u().c.P();
                }
            }
        }
        Table tableW = realm.W(ProjectFieldSchemaDtoResponse.class);
        // The handle a_5 is passed to every static native setter below.
        long nativePtr = tableW.a_5;
        a_2 projectFieldSchemaColumnInfo = (a_2) realm.n.e(ProjectFieldSchemaDtoResponse.class);
        long jCreateRow = OsObject.createRow(tableW);
        // The entry is stored before the options are written, so nested calls that reach this
        // object find its row.
        map.put(projectFieldSchemaDtoResponse, Long.valueOf(jCreateRow));
        String strRealmGet$projectId = projectFieldSchemaDtoResponse.realmGet$projectId();
        // A null string is written as an explicit null, which these nullable columns allow.
        if (strRealmGet$projectId != null) {
            Table.nativeSetString(nativePtr, projectFieldSchemaColumnInfo.e, jCreateRow, strRealmGet$projectId, false);
        } else {
            Table.nativeSetNull(nativePtr, projectFieldSchemaColumnInfo.e, jCreateRow, false);
        }
        String strRealmGet$identifier = projectFieldSchemaDtoResponse.realmGet$identifier();
        if (strRealmGet$identifier != null) {
            Table.nativeSetString(nativePtr, projectFieldSchemaColumnInfo.f, jCreateRow, strRealmGet$identifier, false);
        } else {
            Table.nativeSetNull(nativePtr, projectFieldSchemaColumnInfo.f, jCreateRow, false);
        }
        String strRealmGet$label = projectFieldSchemaDtoResponse.realmGet$label();
        if (strRealmGet$label != null) {
            Table.nativeSetString(nativePtr, projectFieldSchemaColumnInfo.g, jCreateRow, strRealmGet$label, false);
        } else {
            Table.nativeSetNull(nativePtr, projectFieldSchemaColumnInfo.g, jCreateRow, false);
        }
        String strRealmGet$type = projectFieldSchemaDtoResponse.realmGet$type();
        if (strRealmGet$type != null) {
            Table.nativeSetString(nativePtr, projectFieldSchemaColumnInfo.h, jCreateRow, strRealmGet$type, false);
        } else {
            Table.nativeSetNull(nativePtr, projectFieldSchemaColumnInfo.h, jCreateRow, false);
        }
        // Primitive booleans cannot be null, so these two columns need no null branch.
        Table.nativeSetBoolean(nativePtr, projectFieldSchemaColumnInfo.i, jCreateRow, projectFieldSchemaDtoResponse.realmGet$sortable(), false);
        Table.nativeSetBoolean(nativePtr, projectFieldSchemaColumnInfo.j, jCreateRow, projectFieldSchemaDtoResponse.realmGet$searchable(), false);
        long j = jCreateRow;
        // List over the options column of the new row, found through tableW.t(j).
        OsList osList = new OsList(tableW.t(j), projectFieldSchemaColumnInfo.k);
        RealmList<ProjectFieldOptions> realmListRealmGet$options = projectFieldSchemaDtoResponse.realmGet$options();
        // If the source size differs from the stored list's Z() size, or the source is null, the
        // list is cleared with L and each item is appended with k. For example, 3 items against a
        // list of 0 take this path. A null source only clears the list.
        if (realmListRealmGet$options == null || realmListRealmGet$options.size() != osList.Z()) {
            osList.L();
            if (realmListRealmGet$options != null) {
                Iterator<ProjectFieldOptions> it = realmListRealmGet$options.iterator();
                while (it.hasNext()) {
                    ProjectFieldOptions next = it.next();
                    Long l = (Long) map.get(next);
                    if (l == null) {
                        // An option not yet in map is passed to v8_2.c0, and its long result is
                        // stored in the list.
                        l = Long.valueOf(v8_2.c0(realm, next, map));
                    }
                    osList.k(l.longValue());
                }
            }
        } else {
            // The sizes match, so position i is overwritten with the key of source item i.
            int size = realmListRealmGet$options.size();
            for (int i = 0; i < size; i++) {
                ProjectFieldOptions projectFieldOptions = realmListRealmGet$options.get(i);
                Long l2 = (Long) map.get(projectFieldOptions);
                if (l2 == null) {
                    l2 = Long.valueOf(v8_2.c0(realm, projectFieldOptions, map));
                }
                osList.H(i, l2.longValue());
            }
        }
        return j;
    }

    /**
     * Batch form of c0. The table, native handle and column keys are resolved once for all items
     * in the iterator. Any change to the per-item writes must also be made in c0, because the two
     * blocks are the same.
     */
    public static void d0(Realm realm, Iterator it, HashMap map) {
        Table tableW = realm.W(ProjectFieldSchemaDtoResponse.class);
        long nativePtr = tableW.a_5;
        a_2 projectFieldSchemaColumnInfo = (a_2) realm.n.e(ProjectFieldSchemaDtoResponse.class);
        while (it.hasNext()) {
            ProjectFieldSchemaDtoResponse projectFieldSchemaDtoResponse = (ProjectFieldSchemaDtoResponse) it.next();
            // An item already in map is skipped, so a duplicate in the iterator yields one row.
            if (!map.containsKey(projectFieldSchemaDtoResponse)) {
                if (projectFieldSchemaDtoResponse instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) projectFieldSchemaDtoResponse;
                    if (!RealmObject.isFrozen(projectFieldSchemaDtoResponse)) {
                        if (realmObjectProxy.u().e != null) {
                            if (realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                                // A live object of this Realm is mapped to its own row's P()
                                // value, and continue moves on without creating a row.
                                map.put(projectFieldSchemaDtoResponse, Long.valueOf(realmObjectProxy.u().c.P()));
                                continue;
                            }
                        }
                    }
                }
                // Every other item gets a new row, written the same way as in c0.
                long jCreateRow = OsObject.createRow(tableW);
                map.put(projectFieldSchemaDtoResponse, Long.valueOf(jCreateRow));
                String strRealmGet$projectId = projectFieldSchemaDtoResponse.realmGet$projectId();
                if (strRealmGet$projectId != null) {
                    Table.nativeSetString(nativePtr, projectFieldSchemaColumnInfo.e, jCreateRow, strRealmGet$projectId, false);
                } else {
                    Table.nativeSetNull(nativePtr, projectFieldSchemaColumnInfo.e, jCreateRow, false);
                }
                String strRealmGet$identifier = projectFieldSchemaDtoResponse.realmGet$identifier();
                if (strRealmGet$identifier != null) {
                    Table.nativeSetString(nativePtr, projectFieldSchemaColumnInfo.f, jCreateRow, strRealmGet$identifier, false);
                } else {
                    Table.nativeSetNull(nativePtr, projectFieldSchemaColumnInfo.f, jCreateRow, false);
                }
                String strRealmGet$label = projectFieldSchemaDtoResponse.realmGet$label();
                if (strRealmGet$label != null) {
                    Table.nativeSetString(nativePtr, projectFieldSchemaColumnInfo.g, jCreateRow, strRealmGet$label, false);
                } else {
                    Table.nativeSetNull(nativePtr, projectFieldSchemaColumnInfo.g, jCreateRow, false);
                }
                String strRealmGet$type = projectFieldSchemaDtoResponse.realmGet$type();
                if (strRealmGet$type != null) {
                    Table.nativeSetString(nativePtr, projectFieldSchemaColumnInfo.h, jCreateRow, strRealmGet$type, false);
                } else {
                    Table.nativeSetNull(nativePtr, projectFieldSchemaColumnInfo.h, jCreateRow, false);
                }
                Table.nativeSetBoolean(nativePtr, projectFieldSchemaColumnInfo.i, jCreateRow, projectFieldSchemaDtoResponse.realmGet$sortable(), false);
                Table.nativeSetBoolean(nativePtr, projectFieldSchemaColumnInfo.j, jCreateRow, projectFieldSchemaDtoResponse.realmGet$searchable(), false);
                long j = jCreateRow;
                OsList osList = new OsList(tableW.t(j), projectFieldSchemaColumnInfo.k);
                RealmList<ProjectFieldOptions> realmListRealmGet$options = projectFieldSchemaDtoResponse.realmGet$options();
                if (realmListRealmGet$options == null || realmListRealmGet$options.size() != osList.Z()) {
                    osList.L();
                    if (realmListRealmGet$options != null) {
                        Iterator<ProjectFieldOptions> it2 = realmListRealmGet$options.iterator();
                        while (it2.hasNext()) {
                            ProjectFieldOptions next = it2.next();
                            Long l = (Long) map.get(next);
                            if (l == null) {
                                l = Long.valueOf(v8_2.c0(realm, next, map));
                            }
                            osList.k(l.longValue());
                        }
                    }
                } else {
                    int size = realmListRealmGet$options.size();
                    for (int i = 0; i < size; i++) {
                        ProjectFieldOptions projectFieldOptions = realmListRealmGet$options.get(i);
                        Long l2 = (Long) map.get(projectFieldOptions);
                        if (l2 == null) {
                            l2 = Long.valueOf(v8_2.c0(realm, projectFieldOptions, map));
                        }
                        osList.H(i, l2.longValue());
                    }
                }
            }
        }
    }

    // Picks up the realm, row and column info prepared for this thread before construction.
    @Override
    public final void L() {
        // Only the first call sets up state; later calls keep the existing binding.
        if (this.b != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The context's c is cast to a_2, so it must hold this class's column info.
        this.a = (a_2) realmThreadState.c;
        ProxyState<ProjectFieldSchemaDtoResponse> proxyState = new ProxyState<>(this);
        this.b = proxyState;
        proxyState.e = realmThreadState.a;
        proxyState.c = realmThreadState.b;
        proxyState.f = realmThreadState.d;
        proxyState.g = realmThreadState.e;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || x8_2.class != obj.getClass()) {
            return false;
        }
        x8_2 projectFieldSchemaDtoResponseRealmProxy = (x8_2) obj;
        BaseRealm baseRealm = this.b.e;
        BaseRealm baseRealm2 = projectFieldSchemaDtoResponseRealmProxy.b.e;
        String str = baseRealm.c.c;
        String str2 = baseRealm2.c.c;
        if (str == null ? str2 != null : !str.equals(str2)) {
            return false;
        }
        if (baseRealm.p() != baseRealm2.p() || !baseRealm.e.getVersionID().equals(baseRealm2.e.getVersionID())) {
            return false;
        }
        String strR = this.b.c.c().r();
        String strR2 = projectFieldSchemaDtoResponseRealmProxy.b.c.c().r();
        if (strR == null ? strR2 != null : !strR.equals(strR2)) {
            return false;
        }
        return this.b.c.P() == projectFieldSchemaDtoResponseRealmProxy.b.c.P();
    }

    @Override
    public final int hashCode() {
        ProxyState<ProjectFieldSchemaDtoResponse> proxyState = this.b;
        String str = proxyState.e.c.c;
        String strR = proxyState.c.c().r();
        long jP = this.b.c.P();
        return ((((527 + (str != null ? str.hashCode() : 0)) * 31) + (strR != null ? strR.hashCode() : 0)) * 31) + ((int) (jP ^ (jP >>> 32)));
    }

    @Override
    public final String realmGet$identifier() {
        // Each getter calls d() on the bound Realm and then reads the column whose key is held in
        // a.
        this.b.e.d();
        return this.b.c.K(this.a.f);
    }

    @Override
    public final String realmGet$label() {
        this.b.e.d();
        return this.b.c.K(this.a.g);
    }

    @Override
    public final RealmList<ProjectFieldOptions> realmGet$options() {
        this.b.e.d();
        // The cached list is returned, so repeated calls give the same RealmList object.
        RealmList<ProjectFieldOptions> realmList = this.c;
        if (realmList != null) {
            return realmList;
        }
        RealmList<ProjectFieldOptions> realmList2 = new RealmList<>(this.b.e, this.b.c.B(this.a.k), ProjectFieldOptions.class);
        this.c = realmList2;
        return realmList2;
    }

    @Override
    public final String realmGet$projectId() {
        this.b.e.d();
        return this.b.c.K(this.a.e);
    }

    @Override
    public final boolean realmGet$searchable() {
        this.b.e.d();
        // Boolean columns are read with z() and have no null case.
        return this.b.c.z(this.a.j);
    }

    @Override
    public final boolean realmGet$sortable() {
        this.b.e.d();
        return this.b.c.z(this.a.i);
    }

    @Override
    public final String realmGet$type() {
        this.b.e.d();
        return this.b.c.K(this.a.h);
    }

    @Override
    public final void realmSet$identifier(String str) {
        ProxyState<ProjectFieldSchemaDtoResponse> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.b.c.k(this.a.f);
                return;
            } else {
                this.b.c.a(this.a.f, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(this.a.f, row.P());
            } else {
                row.c().J(this.a.f, row.P(), str);
            }
        }
    }

    @Override
    public final void realmSet$label(String str) {
        ProxyState<ProjectFieldSchemaDtoResponse> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.b.c.k(this.a.g);
                return;
            } else {
                this.b.c.a(this.a.g, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(this.a.g, row.P());
            } else {
                row.c().J(this.a.g, row.P(), str);
            }
        }
    }

    @Override
    public final void realmSet$options(RealmList<ProjectFieldOptions> realmList) {
        ProxyState<ProjectFieldSchemaDtoResponse> proxyState = this.b;
        int i = 0;
        if (proxyState.b) {
            if (proxyState.f && !proxyState.g.contains("options")) {
                if (realmList != null && !realmList.c()) {
                    Realm realm = (Realm) this.b.e;
                    RealmList<ProjectFieldOptions> realmList2 = new RealmList<>();
                    Iterator<ProjectFieldOptions> it = realmList.iterator();
                    while (it.hasNext()) {
                        ProjectFieldOptions next = it.next();
                        // Null elements, and elements that RealmObject.isManaged reports as
                        // managed, are kept as they are.
                        if (next != null && !RealmObject.isManaged(next)) {
                            next = realm.y(next);
                        }
                        realmList2.add(next);
                    }
                    realmList = realmList2;
                }
            } else {
                return;
            }
        }
        this.b.e.d();
        OsList osListB = this.b.c.B(this.a.k);
        if (realmList != null && realmList.size() == osListB.Z()) {
            int size = realmList.size();
            while (i < size) {
                ProjectFieldOptions projectFieldOptions = realmList.get(i);
                // this.b.a(...) is called on each element before its row key is read. The element
                // must be a RealmObjectProxy by then, or the cast throws.
                this.b.a(projectFieldOptions);
                osListB.H(i, ((RealmObjectProxy) projectFieldOptions).u().c.P());
                i++;
            }
            return;
        }
        // The sizes differ, or the list is null: the stored list is cleared before any append.
        osListB.L();
        if (realmList == null) {
            return;
        }
        int size2 = realmList.size();
        while (i < size2) {
            ProjectFieldOptions projectFieldOptions2 = realmList.get(i);
            this.b.a(projectFieldOptions2);
            osListB.k(((RealmObjectProxy) projectFieldOptions2).u().c.P());
            i++;
        }
    }

    @Override
    public final void realmSet$projectId(String str) {
        ProxyState<ProjectFieldSchemaDtoResponse> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.b.c.k(this.a.e);
                return;
            } else {
                this.b.c.a(this.a.e, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(this.a.e, row.P());
            } else {
                row.c().J(this.a.e, row.P(), str);
            }
        }
    }

    @Override
    public final void realmSet$searchable(boolean z) {
        ProxyState<ProjectFieldSchemaDtoResponse> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            this.b.c.v(this.a.j, z);
        } else if (proxyState.f) {
            Row row = proxyState.c;
            row.c().D(this.a.j, row.P(), z);
        }
    }

    @Override
    public final void realmSet$sortable(boolean z) {
        ProxyState<ProjectFieldSchemaDtoResponse> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            this.b.c.v(this.a.i, z);
        } else if (proxyState.f) {
            Row row = proxyState.c;
            row.c().D(this.a.i, row.P(), z);
        }
    }

    @Override
    public final void realmSet$type(String str) {
        ProxyState<ProjectFieldSchemaDtoResponse> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.b.c.k(this.a.h);
                return;
            } else {
                this.b.c.a(this.a.h, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(this.a.h, row.P());
            } else {
                row.c().J(this.a.h, row.P(), str);
            }
        }
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sbM = new StringBuilder("ProjectFieldSchemaDtoResponse = proxy[");
        sbM.append("{projectId:");
        sbM.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        sbM.append("}");
        sbM.append(",");
        sbM.append("{identifier:");
        sbM.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        sbM.append("}");
        sbM.append(",");
        sbM.append("{label:");
        sbM.append(realmGet$label() != null ? realmGet$label() : "null");
        sbM.append("}");
        sbM.append(",");
        sbM.append("{type:");
        sbM.append(realmGet$type() != null ? realmGet$type() : "null");
        sbM.append("}");
        sbM.append(",");
        sbM.append("{sortable:");
        sbM.append(realmGet$sortable());
        sbM.append("}");
        sbM.append(",");
        sbM.append("{searchable:");
        sbM.append(realmGet$searchable());
        sbM.append("}");
        sbM.append(",");
        sbM.append("{options:");
        sbM.append("RealmList<ProjectFieldOptions>[");
        sbM.append(realmGet$options().size());
        sbM.append("]");
        sbM.append("}");
        sbM.append("]");
        return sbM.toString();
    }

    @Override
    public final ProxyState<?> u() {
        return this.b;
    }
}
