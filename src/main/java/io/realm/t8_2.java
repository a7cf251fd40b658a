/*
 * Maps the ProjectFieldData model onto a Realm table of nine columns and binds each proxy instance
 * to one row through its ProxyState. Static methods move data in: copyOrUpdate builds rows with
 * OsObjectBuilder and returns proxies, while insert and insertList write straight to the table by
 * row key and return or record those keys. The specifications list holds Specification rows, so
 * each writer recurses into j9_2 for items it has not yet handled. The HashMap passed down the
 * calls is shared across the recursion, so an object met again resolves to the result already
 * recorded. createExpectedObjectSchemaInfo and a_2 give the schema and column keys that the
 * getters, setters and writers use.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.ProjectFieldData;
import com.oracle.aconex.data.documents.model.Specification;

import io.realm.exceptions.RealmException;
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

public final class t8_2 extends ProjectFieldData implements RealmObjectProxy {
    /**
     * Built once when the class is initialised; its nine properties must stay in step with the
     * nine keys a_2 looks up by name.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set by realm$injectObjectContext from the object context; every getter and setter reads its
     * column keys from here, so it must be set before any field access.
     */
    public a_2 columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; the constructor and every instance method
     * dereference it, so an instance whose context was never injected fails on first use.
     */
    public ProxyState<ProjectFieldData> proxyState;
    /**
     * Filled by the first realmGet$specifications call and returned as the same instance on later
     * calls; realmSet$specifications does not touch this field.
     */
    public RealmList<Specification> specificationsCache;

    /** Column keys of the ProjectFieldData table. */
    public static final class a_2 extends ColumnInfo {
        /**
         * Each key holds 0, the Java default, until the constructor resolves it by property name
         * from the schema.
         */
        public long typeColKey;
        public long mandatoryColKey;
        public long hinttextColKey;
        public long labelColKey;
        public long identifierColKey;
        public long specificationsColKey;
        public long projectIdColKey;
        public long docTypeidColKey;
        public long primaryKeyColKey;

        /**
         * Each key is resolved by passing the same name twice to a with the ProjectFieldData
         * schema, so a property missing from that schema surfaces here rather than on first read.
         */
        public a_2(OsSchemaInfo osSchemaInfo) {
            // The 9 is the count of keys below and matches the 9 given to the schema builder;
            // adding a column means changing all three together.
            super(9, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("ProjectFieldData");
            this.typeColKey = a("type", "type", objectSchemaInfo);
            this.mandatoryColKey = a("mandatory", "mandatory", objectSchemaInfo);
            this.hinttextColKey = a("hinttext", "hinttext", objectSchemaInfo);
            this.labelColKey = a("label", "label", objectSchemaInfo);
            this.identifierColKey = a("identifier", "identifier", objectSchemaInfo);
            this.specificationsColKey = a("specifications", "specifications", objectSchemaInfo);
            this.projectIdColKey = a("projectId", "projectId", objectSchemaInfo);
            this.docTypeidColKey = a("docTypeid", "docTypeid", objectSchemaInfo);
            this.primaryKeyColKey = a("primaryKey", "primaryKey", objectSchemaInfo);
        }

        /**
         * Copies all nine keys from the first argument into the second; both casts require a_2
         * instances, so passing any other ColumnInfo subclass throws ClassCastException.
         */
        @Override
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            a_2 projectFieldDataColumnInfo = (a_2) columnInfo;
            a_2 projectFieldDataColumnInfo2 = (a_2) columnInfo2;
            projectFieldDataColumnInfo2.typeColKey = projectFieldDataColumnInfo.typeColKey;
            projectFieldDataColumnInfo2.mandatoryColKey = projectFieldDataColumnInfo.mandatoryColKey;
            projectFieldDataColumnInfo2.hinttextColKey = projectFieldDataColumnInfo.hinttextColKey;
            projectFieldDataColumnInfo2.labelColKey = projectFieldDataColumnInfo.labelColKey;
            projectFieldDataColumnInfo2.identifierColKey = projectFieldDataColumnInfo.identifierColKey;
            projectFieldDataColumnInfo2.specificationsColKey = projectFieldDataColumnInfo.specificationsColKey;
            projectFieldDataColumnInfo2.projectIdColKey = projectFieldDataColumnInfo.projectIdColKey;
            projectFieldDataColumnInfo2.docTypeidColKey = projectFieldDataColumnInfo.docTypeidColKey;
            projectFieldDataColumnInfo2.primaryKeyColKey = projectFieldDataColumnInfo.primaryKeyColKey;
        }
    }

    /**
     * The body reads proxyState, so it must already be non-null when this constructor runs;
     * copyOrUpdate creates instances only between realmObjectContext.b(...) and a().
     */
    public t8_2() {
        this.proxyState.c();
    }

    /**
     * Returns a proxy for projectFieldData in realm, in one of three ways: the argument itself
     * when it is already managed there, a cached proxy from map, or a row found by primary key and
     * overwritten (z true) or a newly built row. map is shared with the Specification copies so
     * each source object is copied once; set is passed to every OsObjectBuilder and to
     * j9_2.copyOrUpdate unchanged.
     */
    public static ProjectFieldData copyOrUpdate(Realm realm, a_2 projectFieldDataColumnInfo, ProjectFieldData projectFieldData, boolean z, HashMap map, Set set) {
        // Frozen proxies skip this test and are copied like unmanaged objects.
        if ((projectFieldData instanceof RealmObjectProxy) && !RealmObject.isFrozen(projectFieldData)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) projectFieldData;
            if (realmObjectProxy.realmGet$proxyState().e != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().e;
                // Realms whose b values differ are rejected outright, before the c.c comparison
                // below.
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same b and equal c.c strings means the object already lives in the target, so it
                // is returned unchanged and nothing is written.
                if (baseRealm.c.c.equals(realm.c.c)) {
                    return projectFieldData;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // An earlier step in this same copy has already produced a proxy for this source object,
        // so that proxy is reused instead of copying again.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) map.get(projectFieldData);
        if (realmObjectProxy2 != null) {
            return (ProjectFieldData) realmObjectProxy2;
        }
        t8_2 projectFieldDataRealmProxy = null;
        // z2 starts as the requested update flag and drops to false when no row with the primary
        // key exists, which sends control to the create path below.
        boolean z2 = z;
        if (z) {
            // Look up an existing row by primary key to update it in place.
            Table W = realm.W(ProjectFieldData.class);
            long j = projectFieldDataColumnInfo.primaryKeyColKey;
            String realmGet$primaryKey = projectFieldData.realmGet$primaryKey();
            // A null primary key is searched with W.h and a non-null one with W.i; a result of -1
            // is treated as no matching row.
            long i = realmGet$primaryKey == null ? W.h(j) : W.i(j, realmGet$primaryKey);
            if (i == -1) {
                z2 = false;
            } else {
                // The proxy is built between realmObjectContext.b(...) and a(); a() is in finally
                // so it runs even if construction throws.
                try {
                    realmObjectContext.b(realm, W.t(i), projectFieldDataColumnInfo, false, Collections.emptyList());
                    projectFieldDataRealmProxy = new t8_2();
                    // Registered before any field is written, so a Specification copy that leads
                    // back to this source object gets this proxy.
                    map.put(projectFieldData, projectFieldDataRealmProxy);
                } finally {
                    realmObjectContext.a();
                }
            }
        }
        // Update path: every column of the existing row is given through a fresh OsObjectBuilder,
        // including the primary key, then y() is called and the proxy bound to that row is
        // returned.
        if (z2) {
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.W(ProjectFieldData.class), set);
            osObjectBuilder.t(projectFieldDataColumnInfo.typeColKey, projectFieldData.realmGet$type());
            osObjectBuilder.e(projectFieldDataColumnInfo.mandatoryColKey, projectFieldData.realmGet$mandatory());
            osObjectBuilder.t(projectFieldDataColumnInfo.hinttextColKey, projectFieldData.realmGet$hinttext());
            osObjectBuilder.t(projectFieldDataColumnInfo.labelColKey, projectFieldData.realmGet$label());
            osObjectBuilder.t(projectFieldDataColumnInfo.identifierColKey, projectFieldData.realmGet$identifier());
            RealmList<Specification> realmGet$specifications = projectFieldData.realmGet$specifications();
            // A null source list is still written, as an empty RealmList, so the stored list ends
            // up empty rather than left as it was.
            if (realmGet$specifications != null) {
                RealmList realmList = new RealmList();
                for (int i2 = 0; i2 < realmGet$specifications.size(); i2++) {
                    Specification specification = realmGet$specifications.get(i2);
                    // Items already copied in this call reuse their mapped proxy; others go to
                    // j9_2.copyOrUpdate with the update flag forced to true, whatever z was.
                    Specification specification2 = (Specification) map.get(specification);
                    if (specification2 != null) {
                        realmList.add(specification2);
                    } else {
                        realmList.add(j9_2.copyOrUpdate(realm, (j9_2.a_2) realm.n.e(Specification.class), specification, true, map, set));
                    }
                }
                osObjectBuilder.s(projectFieldDataColumnInfo.specificationsColKey, realmList);
            } else {
                osObjectBuilder.s(projectFieldDataColumnInfo.specificationsColKey, new RealmList());
            }
            osObjectBuilder.t(projectFieldDataColumnInfo.projectIdColKey, projectFieldData.realmGet$projectId());
            osObjectBuilder.l(projectFieldDataColumnInfo.docTypeidColKey, projectFieldData.realmGet$docTypeid());
            osObjectBuilder.t(projectFieldDataColumnInfo.primaryKeyColKey, projectFieldData.realmGet$primaryKey());
            osObjectBuilder.y();
            return projectFieldDataRealmProxy;
        }
        // Checks map once more before creating a row; the create path is reached both when z was
        // false and when the primary key lookup found nothing.
        RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) map.get(projectFieldData);
        if (realmObjectProxy3 != null) {
            return (ProjectFieldData) realmObjectProxy3;
        }
        // Create path: all scalar columns go through the builder, but specifications is left out
        // here and filled after the proxy exists, through the proxy's managed list.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.W(ProjectFieldData.class), set);
        osObjectBuilder.t(projectFieldDataColumnInfo.typeColKey, projectFieldData.realmGet$type());
        osObjectBuilder.e(projectFieldDataColumnInfo.mandatoryColKey, projectFieldData.realmGet$mandatory());
        osObjectBuilder.t(projectFieldDataColumnInfo.hinttextColKey, projectFieldData.realmGet$hinttext());
        osObjectBuilder.t(projectFieldDataColumnInfo.labelColKey, projectFieldData.realmGet$label());
        osObjectBuilder.t(projectFieldDataColumnInfo.identifierColKey, projectFieldData.realmGet$identifier());
        osObjectBuilder.t(projectFieldDataColumnInfo.projectIdColKey, projectFieldData.realmGet$projectId());
        osObjectBuilder.l(projectFieldDataColumnInfo.docTypeidColKey, projectFieldData.realmGet$docTypeid());
        osObjectBuilder.t(projectFieldDataColumnInfo.primaryKeyColKey, projectFieldData.realmGet$primaryKey());
        UncheckedRow row = osObjectBuilder.x();
        BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        realmObjectContext2.b(realm, row, realm.n.e(ProjectFieldData.class), false, Collections.emptyList());
        t8_2 projectFieldData2 = new t8_2();
        // a() here sits outside any finally block, unlike the update path, and runs after
        // construction returns.
        realmObjectContext2.a();
        // Registered before the list is filled, so a recursive copy that reaches this same source
        // object returns this proxy instead of creating a second row.
        map.put(projectFieldData, projectFieldData2);
        RealmList<Specification> realmGet$specifications = projectFieldData.realmGet$specifications();
        if (realmGet$specifications != null) {
            RealmList<Specification> realmGet$specifications2 = projectFieldData2.realmGet$specifications();
            // The fresh row's list is cleared first, then filled in source order; a null source
            // list leaves the new row's list as created.
            realmGet$specifications2.clear();
            for (int i2 = 0; i2 < realmGet$specifications.size(); i2++) {
                Specification specification = realmGet$specifications.get(i2);
                Specification specification2 = (Specification) map.get(specification);
                if (specification2 != null) {
                    realmGet$specifications2.add(specification2);
                } else {
                    // Unlike the update path, the original z is passed on here, so Specification
                    // items are updated only if the caller asked for it.
                    realmGet$specifications2.add(j9_2.copyOrUpdate(realm, (j9_2.a_2) realm.n.e(Specification.class), specification, z, map, set));
                }
            }
        }
        return projectFieldData2;
    }

    /**
     * Called with the schema; the returned a_2 holds the nine column keys resolved by name.
     */
    public static a_2 createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    /**
     * Writes projectFieldData to a row found or created by primary key and returns that row's key,
     * recording source object to key in map; Specification items are written through j9_2.insert.
     * Every column is set again, so an existing row is overwritten field by field.
     */
    public static long insert(Realm realm, ProjectFieldData projectFieldData, HashMap map) {
        long j;
        if ((projectFieldData instanceof RealmObjectProxy) && !RealmObject.isFrozen(projectFieldData)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) projectFieldData;
            // An unfrozen proxy whose realm has the same c.c string is not rewritten; its own row
            // key P() is returned and map is left unchanged.
            if ((realmObjectProxy.realmGet$proxyState().e != null) && realmObjectProxy.realmGet$proxyState().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.realmGet$proxyState().c.P();
            }
        }
        Table W = realm.W(ProjectFieldData.class);
        // W.a_5 is passed as the first argument of every static Table call below.
        long nativePtr = W.a_5;
        a_2 projectFieldDataColumnInfo = (a_2) realm.n.e(ProjectFieldData.class);
        long j2 = projectFieldDataColumnInfo.primaryKeyColKey;
        String realmGet$primaryKey = projectFieldData.realmGet$primaryKey();
        // Same lookup as in copyOrUpdate but through the static native calls: a null key uses
        // nativeFindFirstNull, anything else nativeFindFirstString.
        long nativeFindFirstNull = realmGet$primaryKey == null ? Table.nativeFindFirstNull(nativePtr, j2) : Table.nativeFindFirstString(nativePtr, j2, realmGet$primaryKey);
        // -1 means no row holds this key, so one is created with it; otherwise the found row is
        // reused and all its columns are overwritten.
        long createRowWithPrimaryKey = nativeFindFirstNull == -1 ? OsObject.createRowWithPrimaryKey(W, j2, realmGet$primaryKey) : nativeFindFirstNull;
        // Recorded before the list is written, so a Specification insert that reaches this object
        // again finds its row key in map.
        map.put(projectFieldData, Long.valueOf(createRowWithPrimaryKey));
        String realmGet$type = projectFieldData.realmGet$type();
        // Each nullable column follows this pattern: a non-null value goes to the typed setter and
        // null to nativeSetNull, so a null field clears a previous value instead of leaving it.
        if (realmGet$type != null) {
            long j3 = projectFieldDataColumnInfo.typeColKey;
            j = createRowWithPrimaryKey;
            Table.nativeSetString(nativePtr, j3, createRowWithPrimaryKey, realmGet$type, false);
        } else {
            j = createRowWithPrimaryKey;
            Table.nativeSetNull(nativePtr, projectFieldDataColumnInfo.typeColKey, j, false);
        }
        Boolean realmGet$mandatory = projectFieldData.realmGet$mandatory();
        if (realmGet$mandatory != null) {
            Table.nativeSetBoolean(nativePtr, projectFieldDataColumnInfo.mandatoryColKey, j, realmGet$mandatory.booleanValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, projectFieldDataColumnInfo.mandatoryColKey, j, false);
        }
        String realmGet$hinttext = projectFieldData.realmGet$hinttext();
        if (realmGet$hinttext != null) {
            Table.nativeSetString(nativePtr, projectFieldDataColumnInfo.hinttextColKey, j, realmGet$hinttext, false);
        } else {
            Table.nativeSetNull(nativePtr, projectFieldDataColumnInfo.hinttextColKey, j, false);
        }
        String realmGet$label = projectFieldData.realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(nativePtr, projectFieldDataColumnInfo.labelColKey, j, realmGet$label, false);
        } else {
            Table.nativeSetNull(nativePtr, projectFieldDataColumnInfo.labelColKey, j, false);
        }
        String realmGet$identifier = projectFieldData.realmGet$identifier();
        if (realmGet$identifier != null) {
            Table.nativeSetString(nativePtr, projectFieldDataColumnInfo.identifierColKey, j, realmGet$identifier, false);
        } else {
            Table.nativeSetNull(nativePtr, projectFieldDataColumnInfo.identifierColKey, j, false);
        }
        long j4 = j;
        // The list is reached through an OsList on row j4, because list items are written by row
        // key rather than through the static Table setters.
        OsList osList = new OsList(W.t(j4), projectFieldDataColumnInfo.specificationsColKey);
        RealmList<Specification> realmGet$specifications = projectFieldData.realmGet$specifications();
        // With a source of size 3 and a stored list of size 2, L() runs and the three row keys go
        // to k in order; with sizes 3 and 3, indexes 0 to 2 are overwritten by setRow. A null
        // source always takes the first branch, so only L() runs.
        if (realmGet$specifications == null || ((long) realmGet$specifications.size()) != osList.Z()) {
            osList.L();
            if (realmGet$specifications != null) {
                Iterator it = realmGet$specifications.iterator();
                while (it.hasNext()) {
                    Specification specification = (Specification) it.next();
                    // Items met before in this insert (or earlier in insertList) reuse their
                    // mapped row key; others are inserted first and their new key used.
                    Long l = (Long) map.get(specification);
                    if (l == null) {
                        l = Long.valueOf(j9_2.insert(realm, specification, map));
                    }
                    osList.k(l);
                }
            }
        } else {
            int size = realmGet$specifications.size();
            for (int i = 0; i < size; i++) {
                Specification specification2 = realmGet$specifications.get(i);
                Long l2 = (Long) map.get(specification2);
                if (l2 == null) {
                    l2 = Long.valueOf(j9_2.insert(realm, specification2, map));
                }
                // Overwriting by index keeps the stored list's length; it relies on the size check
                // above having matched.
                osList.setRow((long) i, l2.longValue());
            }
        }
        String realmGet$projectId = projectFieldData.realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(nativePtr, projectFieldDataColumnInfo.projectIdColKey, j4, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(nativePtr, projectFieldDataColumnInfo.projectIdColKey, j4, false);
        }
        Number realmGet$docTypeid = projectFieldData.realmGet$docTypeid();
        // docTypeid is read as a Number and stored with longValue, so the value written is a long.
        if (realmGet$docTypeid != null) {
            Table.nativeSetLong(nativePtr, projectFieldDataColumnInfo.docTypeidColKey, j4, realmGet$docTypeid.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, projectFieldDataColumnInfo.docTypeidColKey, j4, false);
        }
        // The returned key is the same value put in map at the start.
        return j4;
    }

    /**
     * Same per-object writes as insert over every element of it, but the table, W.a_5 value,
     * column info and primary-key column are fetched once before the loop. Nothing is returned;
     * each row key is left in map, keyed by its source object.
     */
    public static void insertList(Realm realm, Iterator it, HashMap map) {
        long nativePtr;
        long j;
        Realm realm2 = realm;
        HashMap map2 = map;
        Table W = realm2.W(ProjectFieldData.class);
        long nativePtr2 = W.a_5;
        a_2 projectFieldDataColumnInfo = (a_2) realm2.n.e(ProjectFieldData.class);
        long j2 = projectFieldDataColumnInfo.primaryKeyColKey;
        while (it.hasNext()) {
            ProjectFieldData projectFieldData = (ProjectFieldData) it.next();
            // Elements already in map are skipped entirely, so an object listed twice, or already
            // written while inserting another element's specifications, is written once.
            if (!map2.containsKey(projectFieldData)) {
                if ((projectFieldData instanceof RealmObjectProxy) && !RealmObject.isFrozen(projectFieldData)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) projectFieldData;
                    // A proxy already managed by this realm is not rewritten; its row key is
                    // recorded and the loop moves on.
                    if ((realmObjectProxy.realmGet$proxyState().e != null) && realmObjectProxy.realmGet$proxyState().e.c.c.equals(realm2.c.c)) {
                        map2.put(projectFieldData, Long.valueOf(realmObjectProxy.realmGet$proxyState().c.P()));
                        continue;
                    }
                }
                String realmGet$primaryKey = projectFieldData.realmGet$primaryKey();
                long nativeFindFirstNull = realmGet$primaryKey == null ? Table.nativeFindFirstNull(nativePtr2, j2) : Table.nativeFindFirstString(nativePtr2, j2, realmGet$primaryKey);
                // -1 from the lookup means no row holds the key, so a row is created with it.
                if (nativeFindFirstNull == -1) {
                    nativeFindFirstNull = OsObject.createRowWithPrimaryKey(W, j2, realmGet$primaryKey);
                }
                long j3 = nativeFindFirstNull;
                // Recorded before the list is written, matching insert, so recursive inserts that
                // reach this object reuse this row key.
                map2.put(projectFieldData, Long.valueOf(j3));
                String realmGet$type = projectFieldData.realmGet$type();
                if (realmGet$type != null) {
                    // nativePtr and j are copies of nativePtr2 and j3 made in both branches; the
                    // later calls read them, so the two branches must set both.
                    nativePtr = nativePtr2;
                    j = j3;
                    Table.nativeSetString(nativePtr2, projectFieldDataColumnInfo.typeColKey, j3, realmGet$type, false);
                } else {
                    nativePtr = nativePtr2;
                    j = j3;
                    Table.nativeSetNull(nativePtr, projectFieldDataColumnInfo.typeColKey, j, false);
                }
                Boolean realmGet$mandatory = projectFieldData.realmGet$mandatory();
                if (realmGet$mandatory != null) {
                    Table.nativeSetBoolean(nativePtr, projectFieldDataColumnInfo.mandatoryColKey, j, realmGet$mandatory.booleanValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, projectFieldDataColumnInfo.mandatoryColKey, j, false);
                }
                String realmGet$hinttext = projectFieldData.realmGet$hinttext();
                if (realmGet$hinttext != null) {
                    Table.nativeSetString(nativePtr, projectFieldDataColumnInfo.hinttextColKey, j, realmGet$hinttext, false);
                } else {
                    Table.nativeSetNull(nativePtr, projectFieldDataColumnInfo.hinttextColKey, j, false);
                }
                String realmGet$label = projectFieldData.realmGet$label();
                if (realmGet$label != null) {
                    Table.nativeSetString(nativePtr, projectFieldDataColumnInfo.labelColKey, j, realmGet$label, false);
                } else {
                    Table.nativeSetNull(nativePtr, projectFieldDataColumnInfo.labelColKey, j, false);
                }
                String realmGet$identifier = projectFieldData.realmGet$identifier();
                if (realmGet$identifier != null) {
                    Table.nativeSetString(nativePtr, projectFieldDataColumnInfo.identifierColKey, j, realmGet$identifier, false);
                } else {
                    Table.nativeSetNull(nativePtr, projectFieldDataColumnInfo.identifierColKey, j, false);
                }
                long j4 = j;
                OsList osList = new OsList(W.t(j4), projectFieldDataColumnInfo.specificationsColKey);
                RealmList<Specification> realmGet$specifications = projectFieldData.realmGet$specifications();
                // Same rule as insert: a null source or a size different from osList.Z() runs L()
                // and passes each row key to k, while equal sizes overwrite each index in place.
                if (realmGet$specifications == null || ((long) realmGet$specifications.size()) != osList.Z()) {
                    osList.L();
                    if (realmGet$specifications != null) {
                        Iterator it2 = realmGet$specifications.iterator();
                        while (it2.hasNext()) {
                            Specification specification = (Specification) it2.next();
                            Long l = (Long) map2.get(specification);
                            if (l == null) {
                                // realm2 and map2 are the method arguments under other names, so
                                // Specification rows land in the same realm and share this map.
                                l = Long.valueOf(j9_2.insert(realm2, specification, map2));
                            }
                            osList.k(l);
                        }
                    }
                } else {
                    int size = realmGet$specifications.size();
                    for (int i = 0; i < size; i++) {
                        Specification specification2 = realmGet$specifications.get(i);
                        Long l2 = (Long) map2.get(specification2);
                        if (l2 == null) {
                            l2 = Long.valueOf(j9_2.insert(realm2, specification2, map2));
                        }
                        osList.setRow((long) i, l2.longValue());
                    }
                }
                String realmGet$projectId = projectFieldData.realmGet$projectId();
                if (realmGet$projectId != null) {
                    Table.nativeSetString(nativePtr, projectFieldDataColumnInfo.projectIdColKey, j4, realmGet$projectId, false);
                } else {
                    Table.nativeSetNull(nativePtr, projectFieldDataColumnInfo.projectIdColKey, j4, false);
                }
                Number realmGet$docTypeid = projectFieldData.realmGet$docTypeid();
                if (realmGet$docTypeid != null) {
                    // As in insert, the Number is stored with longValue and null goes to
                    // nativeSetNull.
                    Table.nativeSetLong(nativePtr, projectFieldDataColumnInfo.docTypeidColKey, j4, realmGet$docTypeid.longValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, projectFieldDataColumnInfo.docTypeidColKey, j4, false);
                }
            }
        }
    }

    /**
     * Lists the nine properties in the order a_2 resolves them; names and types here must match
     * the stored table for the column lookups to succeed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder schemaInfoBuilder = new OsObjectSchemaInfo.Builder(9, "ProjectFieldData");
        schemaInfoBuilder.b("type", RealmFieldType.STRING, false, false, false);
        schemaInfoBuilder.b("mandatory", RealmFieldType.BOOLEAN, false, false, false);
        schemaInfoBuilder.b("hinttext", RealmFieldType.STRING, false, false, false);
        schemaInfoBuilder.b("label", RealmFieldType.STRING, false, false, false);
        schemaInfoBuilder.b("identifier", RealmFieldType.STRING, false, false, false);
        // specifications is added with a, not b, as a LIST whose target is the Specification class
        // name.
        schemaInfoBuilder.a("specifications", RealmFieldType.LIST, "Specification");
        schemaInfoBuilder.b("projectId", RealmFieldType.STRING, false, false, false);
        schemaInfoBuilder.b("docTypeid", RealmFieldType.INTEGER, false, false, false);
        // primaryKey is the only property given true as the first boolean argument; all others
        // pass false, false, false.
        schemaInfoBuilder.b("primaryKey", RealmFieldType.STRING, true, false, false);
        return schemaInfoBuilder.d();
    }

    /**
     * Fills proxyState and columnInfo from the context returned by BaseRealm.objectContext.get();
     * the null check makes later calls on an initialised proxy do nothing.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (a_2) realmObjectContext.c;
            ProxyState<ProjectFieldData> proxyState2 = new ProxyState<>(this);
            this.proxyState = proxyState2;
            // Realm, row and the d and e context values are copied into proxyState fields e, c, f
            // and g; the setters later branch on f and g.
            proxyState2.e = realmObjectContext.a;
            this.proxyState.c = realmObjectContext.b;
            this.proxyState.f = realmObjectContext.d;
            this.proxyState.g = realmObjectContext.e;
        }
    }

    /**
     * Two proxies are equal when they share class, c.c string, p() value and realm version, table
     * name and row key; a ProjectFieldData that is not this exact class is never equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass is compared, not instanceof, so a subclass instance with the same row still
        // compares unequal.
        if (obj == null || t8_2.class != obj.getClass()) {
            return false;
        }
        t8_2 projectFieldDataRealmProxy = (t8_2) obj;
        BaseRealm baseRealm = this.proxyState.e;
        BaseRealm baseRealm2 = projectFieldDataRealmProxy.proxyState.e;
        String str = baseRealm.c.c;
        String str2 = baseRealm2.c.c;
        // Null c.c strings on both sides count as equal; null on one side only does not.
        if (str == null ? str2 != null : !str.equals(str2)) {
            return false;
        }
        // Differing p() values or version IDs make the proxies unequal even if they point at the
        // same row.
        if (baseRealm.p() != baseRealm2.p() || !baseRealm.e.getVersionID().equals(baseRealm2.e.getVersionID())) {
            return false;
        }
        String r = this.proxyState.c.c().r();
        String r2 = projectFieldDataRealmProxy.proxyState.c.c().r();
        if (r == null ? r2 != null : !r.equals(r2)) {
            return false;
        }
        // Last test is the row key; rows in different tables were already ruled out by the
        // table-name check.
        return this.proxyState.c.P() == projectFieldDataRealmProxy.proxyState.c.P();
    }

    /**
     * Hashes the c.c string, the table name and the row key, so it matches equals on those three;
     * version and p() are not included.
     */
    @Override
    public final int hashCode() {
        ProxyState<ProjectFieldData> proxyState2 = this.proxyState;
        String str = proxyState2.e.c.c;
        String r = this.proxyState.c.c().r();
        long P = this.proxyState.c.P();
        // Combines as ((17*31 + h1)*31 + h2)*31 + fold, with 527 = 17*31 and fold = (int)((P >>>
        // 32) ^ P). With both strings null and P = 5: fold is 5, giving 527*31*31 + 5 = 506452.
        return ((((527 + (str != null ? str.hashCode() : 0)) * 31) + (r != null ? r.hashCode() : 0)) * 31) + ((int) ((P >>> 32) ^ P));
    }

    /**
     * Returns null when g reports the column as null, otherwise boxes the long from A; a stored 0
     * and a stored null stay distinct.
     */
    @Override
    public final Long realmGet$docTypeid() {
        // Every getter calls e.d() on the realm before reading the row.
        this.proxyState.e.d();
        if (this.proxyState.c.g(this.columnInfo.docTypeidColKey)) {
            return null;
        }
        return Long.valueOf(this.proxyState.c.A(this.columnInfo.docTypeidColKey));
    }

    @Override
    public final String realmGet$hinttext() {
        // The string getters return K's result directly, with no separate null test like the boxed
        // getters have.
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.hinttextColKey);
    }

    @Override
    public final String realmGet$identifier() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.identifierColKey);
    }

    @Override
    public final String realmGet$label() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.labelColKey);
    }

    /**
     * Same null test as realmGet$docTypeid, so an unset value comes back as null rather than
     * false.
     */
    @Override
    public final Boolean realmGet$mandatory() {
        this.proxyState.e.d();
        if (this.proxyState.c.g(this.columnInfo.mandatoryColKey)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.c.z(this.columnInfo.mandatoryColKey));
    }

    /**
     * Readable like any other column, though realmSet$primaryKey refuses to change it once
     * proxyState.b is false.
     */
    @Override
    public final String realmGet$primaryKey() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.primaryKeyColKey);
    }

    @Override
    public final String realmGet$projectId() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.projectIdColKey);
    }

    /**
     * After the first call the same RealmList instance is returned, without calling B again.
     */
    @Override
    public final RealmList<Specification> realmGet$specifications() {
        this.proxyState.e.d();
        RealmList<Specification> realmList = this.specificationsCache;
        if (realmList != null) {
            return realmList;
        }
        // The list wraps the row's OsList for this column together with the realm and the
        // Specification class.
        OsList osList = this.proxyState.c.B(this.columnInfo.specificationsColKey);
        RealmList<Specification> realmList2 = new RealmList<>(this.proxyState.e, osList, Specification.class);
        this.specificationsCache = realmList2;
        return realmList2;
    }

    @Override
    public final String realmGet$type() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.typeColKey);
    }

    @Override
    public final void realmSet$docTypeid(Long l) {
        ProxyState<ProjectFieldData> proxyState2 = this.proxyState;
        if (proxyState2.b) {
            if (proxyState2.f) {
                Row row = proxyState2.c;
                if (l == null) {
                    row.c().I(this.columnInfo.docTypeidColKey, row.P());
                } else {
                    // A non-null Long is handed to H as a Long; the direct path passes it to f.
                    row.c().H(this.columnInfo.docTypeidColKey, row.P(), l);
                }
            }
        } else {
            proxyState2.e.d();
            if (l == null) {
                this.proxyState.c.k(this.columnInfo.docTypeidColKey);
            } else {
                this.proxyState.c.f(this.columnInfo.docTypeidColKey, l);
            }
        }
    }

    /**
     * Same branching on proxyState.b and proxyState.f as realmSet$docTypeid; a non-null string
     * goes to J through the table or to a on the row.
     */
    @Override
    public final void realmSet$hinttext(String str) {
        ProxyState<ProjectFieldData> proxyState2 = this.proxyState;
        if (proxyState2.b) {
            if (proxyState2.f) {
                Row row = proxyState2.c;
                if (str == null) {
                    row.c().I(this.columnInfo.hinttextColKey, row.P());
                } else {
                    row.c().J(this.columnInfo.hinttextColKey, row.P(), str);
                }
            }
        } else {
            proxyState2.e.d();
            if (str == null) {
                this.proxyState.c.k(this.columnInfo.hinttextColKey);
            } else {
                this.proxyState.c.a(this.columnInfo.hinttextColKey, str);
            }
        }
    }

    @Override
    public final void realmSet$identifier(String str) {
        ProxyState<ProjectFieldData> proxyState2 = this.proxyState;
        if (proxyState2.b) {
            if (proxyState2.f) {
                Row row = proxyState2.c;
                if (str == null) {
                    row.c().I(this.columnInfo.identifierColKey, row.P());
                } else {
                    row.c().J(this.columnInfo.identifierColKey, row.P(), str);
                }
            }
        } else {
            proxyState2.e.d();
            if (str == null) {
                this.proxyState.c.k(this.columnInfo.identifierColKey);
            } else {
                this.proxyState.c.a(this.columnInfo.identifierColKey, str);
            }
        }
    }

    @Override
    public final void realmSet$label(String str) {
        ProxyState<ProjectFieldData> proxyState2 = this.proxyState;
        if (proxyState2.b) {
            if (proxyState2.f) {
                Row row = proxyState2.c;
                if (str == null) {
                    row.c().I(this.columnInfo.labelColKey, row.P());
                } else {
                    row.c().J(this.columnInfo.labelColKey, row.P(), str);
                }
            }
        } else {
            proxyState2.e.d();
            if (str == null) {
                this.proxyState.c.k(this.columnInfo.labelColKey);
            } else {
                this.proxyState.c.a(this.columnInfo.labelColKey, str);
            }
        }
    }

    @Override
    public final void realmSet$mandatory(Boolean bool) {
        ProxyState<ProjectFieldData> proxyState2 = this.proxyState;
        if (proxyState2.b) {
            if (proxyState2.f) {
                Row row = proxyState2.c;
                if (bool == null) {
                    row.c().I(this.columnInfo.mandatoryColKey, row.P());
                } else {
                    row.c().D(this.columnInfo.mandatoryColKey, row.P(), bool.booleanValue());
                }
            }
        } else {
            proxyState2.e.d();
            if (bool == null) {
                this.proxyState.c.k(this.columnInfo.mandatoryColKey);
            } else {
                this.proxyState.c.v(this.columnInfo.mandatoryColKey, bool.booleanValue());
            }
        }
    }

    /**
     * Once proxyState.b is false this always throws after e.d(); with b set it returns without
     * storing the value.
     */
    @Override
    public final void realmSet$primaryKey(String str) {
        ProxyState<ProjectFieldData> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            proxyState2.e.d();
            throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @Override
    public final void realmSet$projectId(String str) {
        ProxyState<ProjectFieldData> proxyState2 = this.proxyState;
        if (proxyState2.b) {
            if (proxyState2.f) {
                Row row = proxyState2.c;
                if (str == null) {
                    row.c().I(this.columnInfo.projectIdColKey, row.P());
                } else {
                    row.c().J(this.columnInfo.projectIdColKey, row.P(), str);
                }
            }
        } else {
            proxyState2.e.d();
            if (str == null) {
                this.proxyState.c.k(this.columnInfo.projectIdColKey);
            } else {
                this.proxyState.c.a(this.columnInfo.projectIdColKey, str);
            }
        }
    }

    /**
     * With proxyState.b set, the list is written only when proxyState.f is set and g does not
     * contain "specifications"; otherwise the method returns at once. Any path that continues
     * stores the list by row key after e.d().
     */
    @Override
    public final void realmSet$specifications(RealmList<Specification> realmList) {
        ProxyState<ProjectFieldData> proxyState2 = this.proxyState;
        if (proxyState2.b) {
            if (proxyState2.f && !proxyState2.g.contains("specifications")) {
                // Only a list for which c() is false is rebuilt; one for which c() is true is used
                // as given.
                if (realmList != null && !realmList.c()) {
                    // Copy unmanaged items into the Realm before linking them.
                    Realm realm = (Realm) this.proxyState.e;
                    RealmList<Specification> realmList2 = new RealmList<>();
                    Iterator it = realmList.iterator();
                    while (it.hasNext()) {
                        Specification specification = (Specification) it.next();
                        // Null items and managed items are kept as they are; every other item is
                        // replaced by the result of realm.y.
                        if (specification == null || RealmObject.isManaged(specification)) {
                            realmList2.add(specification);
                        } else {
                            realmList2.add(realm.y(specification));
                        }
                    }
                    realmList = realmList2;
                }
            } else {
                return;
            }
        }
        this.proxyState.e.d();
        OsList B = this.proxyState.c.B(this.columnInfo.specificationsColKey);
        int i = 0;
        // Same rule as insert: a null list or a size different from B.Z() runs L() and then passes
        // each row key to k, while equal sizes overwrite index by index with setRow.
        if (realmList == null || ((long) realmList.size()) != B.Z()) {
            B.L();
            if (realmList != null) {
                int size = realmList.size();
                while (i < size) {
                    RealmModel realmModel = (Specification) realmList.get(i);
                    this.proxyState.a(realmModel);
                    // Each item is cast to RealmObjectProxy to read its row key, so items must be
                    // proxies by this point; a plain model object throws ClassCastException.
                    B.k(((RealmObjectProxy) realmModel).realmGet$proxyState().c.P());
                    i++;
                }
                // Returns after the loop so the setRow branch below is not also run.
                return;
            }
            return;
        }
        int size2 = realmList.size();
        while (i < size2) {
            RealmModel realmModel2 = (Specification) realmList.get(i);
            this.proxyState.a(realmModel2);
            // proxyState.a is called on each item before its row key is read, matching the branch
            // above.
            B.setRow((long) i, ((RealmObjectProxy) realmModel2).realmGet$proxyState().c.P());
            i++;
        }
    }

    /**
     * Same pattern as the other string setters, with the type column key.
     */
    @Override
    public final void realmSet$type(String str) {
        ProxyState<ProjectFieldData> proxyState2 = this.proxyState;
        if (proxyState2.b) {
            if (proxyState2.f) {
                Row row = proxyState2.c;
                if (str == null) {
                    row.c().I(this.columnInfo.typeColKey, row.P());
                } else {
                    row.c().J(this.columnInfo.typeColKey, row.P(), str);
                }
            }
        } else {
            proxyState2.e.d();
            if (str == null) {
                this.proxyState.c.k(this.columnInfo.typeColKey);
            } else {
                this.proxyState.c.a(this.columnInfo.typeColKey, str);
            }
        }
    }

    /**
     * Builds the nine fields in schema order; for example type "text", mandatory true, two
     * specifications and all else null gives ProjectFieldData =
     * proxy[{type:text},{mandatory:true},{hinttext:null},{label:null},{identifier:null},{specifications:RealmList<Specification>[2]},{projectId:null},{docTypeid:null},{primaryKey:null}].
     */
    @Override
    public final String toString() {
        // Checked first because every getter below reads the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("ProjectFieldData = proxy[");
        sb.append("{type:");
        // Each getter is called twice, once for the null test and once for the value, so each call
        // runs e.d() and reads the row again.
        sb.append(realmGet$type() != null ? realmGet$type() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{mandatory:");
        sb.append(realmGet$mandatory() != null ? realmGet$mandatory() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{hinttext:");
        sb.append(realmGet$hinttext() != null ? realmGet$hinttext() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{label:");
        sb.append(realmGet$label() != null ? realmGet$label() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{identifier:");
        sb.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        sb.append("}");
        sb.append(",");
        // The list is shown only as its size, not its items.
        sb.append("{specifications:");
        sb.append("RealmList<Specification>[");
        sb.append(realmGet$specifications().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{projectId:");
        sb.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{docTypeid:");
        sb.append(realmGet$docTypeid() != null ? realmGet$docTypeid() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{primaryKey:");
        sb.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Copies a managed ProjectFieldData into a plain ProjectFieldData, using map to reuse copies
     * made earlier; a null input returns null. The argument must be a RealmObjectProxy, since its
     * proxyState is read through a cast.
     */
    public static ProjectFieldData createDetachedCopy(ProjectFieldData projectFieldData, HashMap map) {
        ProjectFieldData projectFieldData2;
        if (projectFieldData == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(projectFieldData);
        // First visit: a new plain object is registered with 0 before the fields are copied, so a
        // nested copy that reaches this object gets the same instance.
        if (cacheData == null) {
            projectFieldData2 = new ProjectFieldData();
            map.put(projectFieldData, new RealmObjectProxy.CacheData<>(0, projectFieldData2));
        } else if (cacheData.a <= 0) {
            return (ProjectFieldData) cacheData.b;
        } else {
            // An entry with a positive a is reused: a is set to 0 and its fields are copied over
            // again.
            ProjectFieldData projectFieldData3 = (ProjectFieldData) cacheData.b;
            cacheData.a = 0;
            projectFieldData2 = projectFieldData3;
        }
        Realm realm = (Realm) ((RealmObjectProxy) projectFieldData).realmGet$proxyState().e;
        projectFieldData2.realmSet$type(projectFieldData.realmGet$type());
        projectFieldData2.realmSet$mandatory(projectFieldData.realmGet$mandatory());
        projectFieldData2.realmSet$hinttext(projectFieldData.realmGet$hinttext());
        projectFieldData2.realmSet$label(projectFieldData.realmGet$label());
        projectFieldData2.realmSet$identifier(projectFieldData.realmGet$identifier());
        RealmList<Specification> realmGet$specifications = projectFieldData.realmGet$specifications();
        RealmList<Specification> realmList = new RealmList<>();
        // The empty list is passed to the copy's setter first and filled afterwards, each item
        // from j9_2.createDetachedCopy with 1 and the same map.
        projectFieldData2.realmSet$specifications(realmList);
        // A null source list would fail on size here; managed proxies return a RealmList from
        // realmGet$specifications.
        int size = realmGet$specifications.size();
        for (int i3 = 0; i3 < size; i3++) {
            realmList.add(j9_2.createDetachedCopy(realmGet$specifications.get(i3), 1, map));
        }
        projectFieldData2.realmSet$projectId(projectFieldData.realmGet$projectId());
        projectFieldData2.realmSet$docTypeid(projectFieldData.realmGet$docTypeid());
        // projectFieldData2 is a plain ProjectFieldData, not this proxy class, so this call does
        // not reach the throwing realmSet$primaryKey above.
        projectFieldData2.realmSet$primaryKey(projectFieldData.realmGet$primaryKey());
        return projectFieldData2;
    }
}
