/*
 * Defines how a record holding three lists of links (to users, organizations and checklist filter
 * assignees) is kept in a Realm database, and gives Java objects a way to read and write those
 * lists directly on the stored row. A schema is built once per class load, and a column-info
 * object a_2 turns the three property names into column keys. Static methods Z, c0 and d0 copy or
 * insert plain objects into a Realm, and b0 makes a detached in-memory copy. Each passes the same
 * map down into the element classes' methods, so an object reached twice maps to one copy. A proxy
 * instance gets its realm, row and column keys from a thread-local context through L(), and its
 * getters and setters then work on those lists.
 */
package io.realm;

import androidx.activity.ConcatAndRowHelper;
import androidx.emoji2.text.TextAndSchemaHelper;
import com.oracle.aconex.data.auth.model.User;
import com.oracle.aconex.data.inspection.model.ChecklistFilterAssignee;
import com.oracle.aconex.data.inspection.model.PotentialAssignee;

import helper.OsListHelpers;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import account.model.Organization;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Proxy subclass whose list accessors read and write the stored row instead of plain Java fields;
 * it is usable only after L() has filled b and a.
 */
public final class pe_2 extends PotentialAssignee
        implements RealmObjectProxy {

    /**
     * Schema for the "PotentialAssignee" table, built once in the static block below and shared by
     * every instance.
     */
    public static final OsObjectSchemaInfo f;
    /**
     * Cached wrapper for the checklist filter assignee list, created on the first call to
     * realmGet$checklistFilterAssigneeList.
     */
    public RealmList<ChecklistFilterAssignee> e;
    /**
     * Column keys for this proxy's table, taken from the thread-local context in L().
     */
    public pe_2.a_2 a;
    /**
     * Cached wrapper for the organization list, created on the first call to
     * realmGet$organizationList.
     */
    public RealmList<Organization> d;
    /**
     * Holds this proxy's realm, row and flags; it stays null until L() runs, and every accessor
     * reads through it.
     */
    public ProxyState<PotentialAssignee> b;
    /**
     * Cached wrapper for the user list, created on the first call to realmGet$usersList.
     */
    public RealmList<User> c;

    static {
        // Each property added below is a list of links to another table, named by the third
        // argument; d() then freezes the builder into f.
        OsObjectSchemaInfo.Builder builder =
                new OsObjectSchemaInfo.Builder(3, "PotentialAssignee");
        RealmFieldType realmFieldType = RealmFieldType.LIST;
        builder.a("usersList", realmFieldType, "User");
        builder.a("organizationList", realmFieldType, "Organization");
        builder.a("checklistFilterAssigneeList", realmFieldType, "ChecklistFilterAssignee");
        f = builder.d();
    }

    public pe_2() {
        b.c();
    }

    /**
     * Copies object into realm and returns the managed copy. Already-managed input from a realm
     * with an equal c.c string is returned unchanged. Otherwise a new row is created, a proxy is
     * bound to it, and each of the three lists is rebuilt from the source's elements, copying any
     * element not yet in map. The map links each source object to its copy, so shared or cyclic
     * references resolve to one row.
     */
    public static PotentialAssignee Z(
            Realm realm,
            PotentialAssignee object,
            boolean update,
            HashMap map,
            Set set) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm baseRealm = proxy.u().e;
                // Throws when field b of the two realms differs, so an object owned by another
                // thread's realm is never copied.
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException(
                            "Objects which belong to Realm" +
                                    " instances in other" +
                                    " threads cannot be" +
                                    " copied into this " +
                                    "Realm instance.");
                }
                // Same realm as the target: nothing to copy.
                if (baseRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal threadLocalState = BaseRealm.m;
        BaseRealm.RealmObjectContext realmThreadState =
                (BaseRealm.RealmObjectContext) threadLocalState.get();
        // The map may already hold a copy made earlier in this same recursive pass.
        RealmObjectProxy cachedRealmObjectProxy =
                (RealmObjectProxy) map.get(object);
        if (cachedRealmObjectProxy != null) {
            return (PotentialAssignee) cachedRealmObjectProxy;
        } else {
            cachedRealmObjectProxy = (RealmObjectProxy) map.get(object);
            if (cachedRealmObjectProxy != null) {
                return (PotentialAssignee) cachedRealmObjectProxy;
            }

            // The new row starts with no list entries; its lists are filled below through the
            // proxy.
            Table table = realm.W(PotentialAssignee.class);
            UncheckedRow uncheckedRow =
                    new OsObjectBuilder(table, set)
                            .x();
            BaseRealm.RealmObjectContext realmThreadState2 =
                    (BaseRealm.RealmObjectContext) threadLocalState.get();
            RealmSchema realmSchema = realm.n;
            ColumnInfo columnInfo = realmSchema.e(PotentialAssignee.class);
            List emptyList = Collections.emptyList();
            // Fills the thread-local context that the proxy's L() reads; it must happen before the
            // proxy is created and is cleared by a() right after.
            realmThreadState2.b(realm, uncheckedRow, columnInfo, false, emptyList);
            pe_2 potentialassigneeRealmProxy =
                    new pe_2();
            // Clearing the context here keeps a later, unrelated proxy from picking up this row.
            realmThreadState2.a();
            // The source is mapped to the new proxy before its lists are walked, so an element
            // that links back to this object finds the proxy instead of copying it again.
            map.put(object, potentialassigneeRealmProxy);
            // A null list on the source leaves the new row's list as it is; an empty one clears
            // it.
            RealmList realmList = object.realmGet$usersList();
            if (realmList != null) {
                RealmList<User> realmList2 =
                        potentialassigneeRealmProxy.realmGet$usersList();
                // Clearing first makes the stored list match the source exactly, with no leftover
                // entries.
                realmList2.clear();
                for (int i = 0; i < realmList.size(); i++) {
                    User user = (User) realmList.get(i);
                    User user2 = (User) map.get(user);
                    if (user2 == null) {
                        // An element not already copied in this pass is copied through its own
                        // proxy class with the same realm, map and set, so its own links are
                        // deduplicated too.
                        user2 = d4_2.Z(
                                realm,
                                (d4_2.a_2) realmSchema.e(User.class),
                                user,
                                update,
                                map,
                                set);
                    }
                    realmList2.add(user2);
                }
            }
            realmList = object.realmGet$organizationList();
            if (realmList != null) {
                RealmList<Organization> realmList3 =
                        potentialassigneeRealmProxy.realmGet$organizationList();
                realmList3.clear();
                for (int i = 0; i < realmList.size(); i++) {
                    Organization organization = (Organization) realmList.get(i);
                    Organization organization2 = (Organization) map.get(organization);
                    if (organization2 == null) {
                        // This element copy takes no update flag, unlike the user and checklist
                        // copies.
                        organization2 = db_2.Z(
                                realm,
                                (db_2.a_2) realmSchema.e(Organization.class),
                                organization,
                                map,
                                set);
                    }
                    realmList3.add(organization2);
                }
            }
            realmList = object.realmGet$checklistFilterAssigneeList();
            if (realmList != null) {
                RealmList<ChecklistFilterAssignee> realmList4 =
                        potentialassigneeRealmProxy.realmGet$checklistFilterAssigneeList();
                realmList4.clear();
                for (int i = 0; i < realmList.size(); i++) {
                    ChecklistFilterAssignee checklistFilterAssignee =
                            (ChecklistFilterAssignee) realmList.get(i);
                    ChecklistFilterAssignee checklistFilterAssignee2 =
                            (ChecklistFilterAssignee) map.get(checklistFilterAssignee);
                    if (checklistFilterAssignee2 == null) {
                        checklistFilterAssignee2 =
                                jc_2.Z(
                                        realm,
                                        (jc_2.a_2) realmSchema.e(ChecklistFilterAssignee.class),
                                        checklistFilterAssignee,
                                        update,
                                        map,
                                        set);
                    }
                    realmList4.add(checklistFilterAssignee2);
                }
            }
            return potentialassigneeRealmProxy;
        }
    }

    /**
     * Creates the column keys for this table from a schema; a_2 looks up the three list columns by
     * name.
     */
    public static pe_2.a_2 a0(OsSchemaInfo osSchemaInfo) {
        return new pe_2.a_2(osSchemaInfo);
    }

    /**
     * Builds an unmanaged copy of a managed object, using hashMap to reuse copies already made in
     * this pass. Each element of the three lists is copied at depth 1 by its own class's b0.
     * Returns null for null input.
     */
    public static PotentialAssignee b0(
            PotentialAssignee potentialAssignee,
            HashMap hashMap) {

        if (potentialAssignee == null) {
            return null;
        }

        // Each cache entry holds the depth a copy was made at (a) and the copy itself (b).
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) hashMap.get(potentialAssignee);
        PotentialAssignee potentialAssignee2;
        if (cacheData == null) {
            potentialAssignee2 = new PotentialAssignee();
            hashMap.put(
                    potentialAssignee,
                    new RealmObjectProxy
                            .CacheData<>(0, potentialAssignee2));
        } else {
            int minDepth = cacheData.a;
            RealmModel realmObject = cacheData.b;
            // A copy already made at depth 0 or less is complete and returned as is; for example a
            // cached entry with a = 0 returns at once.
            if (minDepth <= 0) {
                return (PotentialAssignee) realmObject;
            }

            // Reuse the cached object, now reached at a lower depth.
            potentialAssignee2 = (PotentialAssignee) realmObject;
            // Marks the reused copy as made at depth 0 before its lists are rebuilt, so a later
            // lookup of the same object returns it at once.
            cacheData.a = 0;
        }

        Realm realm = (Realm) ((RealmObjectProxy) potentialAssignee).u().e;
        RealmList realmList = potentialAssignee.realmGet$usersList();

        // A fresh list replaces any the copy held before, so rebuilding a reused copy does not
        // append duplicates.
        RealmList realmList2 = new RealmList();
        potentialAssignee2.realmSet$usersList(realmList2);

        int size = realmList.size();
        for (int i = 0; i < size; i++) {
            User user = (User) realmList.get(i);
            // Elements are copied one level deeper than this object, at depth 1.
            User createDetachedCopy = d4_2.b0(user, 1, hashMap);
            realmList2.add(createDetachedCopy);
        }

        realmList = potentialAssignee.realmGet$organizationList();

        RealmList realmList3 = new RealmList();
        potentialAssignee2.realmSet$organizationList(realmList3);

        size = realmList.size();
        for (int i2 = 0; i2 < size; i2++) {
            Organization organization = (Organization) realmList.get(i2);
            // The organization copy takes Integer.MAX_VALUE as an extra argument, which the other
            // two element copies do not take.
            Organization createDetachedCopy = db_2
                    .b0(
                            organization,
                            1,
                            Integer.MAX_VALUE,
                            hashMap);
            realmList3.add(createDetachedCopy);
        }

        realmList = potentialAssignee.realmGet$checklistFilterAssigneeList();

        RealmList realmList4 = new RealmList();
        potentialAssignee2.realmSet$checklistFilterAssigneeList(realmList4);

        size = realmList.size();
        int i2 = 0;
        while (i2 < size) {
            ChecklistFilterAssignee checklistFilterAssignee = (ChecklistFilterAssignee) realmList
                    .get(i2);
            ChecklistFilterAssignee createDetachedCopy = jc_2
                    .b0(checklistFilterAssignee, 1, hashMap);
            realmList4.add(createDetachedCopy);

            i2++;
        }

        return potentialAssignee2;
    }

    /**
     * Inserts an object into realm and returns its row key. An object already managed by a realm
     * with an equal c.c string only has its existing key returned. Otherwise a new row is created
     * and each list column is written with the row keys of its elements. Each element is inserted
     * through its own class's c0 unless map already holds its key.
     */
    public static long c0(Realm realm, PotentialAssignee potentialAssignee, HashMap map) {
        if (potentialAssignee instanceof RealmObjectProxy && !RealmObject.isFrozen(potentialAssignee)) {
            RealmObjectProxy proxy = (RealmObjectProxy) potentialAssignee;
            // Frozen objects, and objects from a different realm, get a new row instead.
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(PotentialAssignee.class);
        pe_2.a_2 columnInfo = (pe_2.a_2) realm.n.e(PotentialAssignee.class);
        // Every call that gets here creates a new row; there is no lookup by value.
        long rowKey = OsObject.createRow(table);
        // The key is recorded before the lists are written, so an element that links back here
        // reuses this row.
        map.put(potentialAssignee, rowKey);

        OsList osList = new OsList(table.t(rowKey), columnInfo.e);
        RealmList realmList = potentialAssignee.realmGet$usersList();
        // When the source list and the stored list have the same length, entries are set in place.
        // Otherwise the stored list is cleared and each key is appended. For example, two users
        // against an empty stored list take the else branch, which appends the two keys in order.
        if (realmList != null && realmList.size() == osList.Z()) {
            int size = realmList.size();
            int i = 0;
            while (i < size) {
                User user = (User) realmList.get(i);
                Long index = (Long) map.get(user);
                if (index == null) {
                    index = d4_2.c0(realm, user, map);
                }
                // i advances only through the value TextAndSchemaHelper.setRowAndSum returns, so this loop ends only if that
                // value moves past i.
                i = TextAndSchemaHelper.setRowAndSum(index, osList, i, i, 1);
            }
        } else {
            // Clearing before appending keeps stale links from staying behind; a null source list
            // leaves the list empty.
            osList.L();
            if (realmList != null) {
                Iterator iterator = realmList.iterator();
                while (iterator.hasNext()) {
                    User user = (User) iterator.next();
                    Long index = (Long) map.get(user);
                    if (index == null) {
                        index = d4_2.c0(realm, user, map);
                    }
                    osList.k(index);
                }
            }
        }

        OsList osList2 = new OsList(table.t(rowKey), columnInfo.f);
        realmList = potentialAssignee.realmGet$organizationList();
        if (realmList != null && realmList.size() == osList2.Z()) {
            int size = realmList.size();
            int i = 0;
            while (i < size) {
                Organization organization = (Organization) realmList.get(i);
                Long index = (Long) map.get(organization);
                if (index == null) {
                    index = db_2.c0(realm, organization, map);
                }
                i = TextAndSchemaHelper.setRowAndSum(index, osList2, i, i, 1);
            }
        } else {
            osList2.L();
            if (realmList != null) {
                Iterator iterator = realmList.iterator();
                while (iterator.hasNext()) {
                    Organization organization = (Organization) iterator.next();
                    Long index = (Long) map.get(organization);
                    if (index == null) {
                        index = db_2.c0(realm, organization, map);
                    }
                    osList2.k(index);
                }
            }
        }

        OsList osList3 = new OsList(table.t(rowKey), columnInfo.g);
        realmList = potentialAssignee.realmGet$checklistFilterAssigneeList();
        if (realmList != null && realmList.size() == osList3.Z()) {
            int size = realmList.size();
            int i = 0;
            while (i < size) {
                ChecklistFilterAssignee checklistFilterAssignee = (ChecklistFilterAssignee) realmList.get(i);
                Long index = (Long) map.get(checklistFilterAssignee);
                if (index == null) {
                    index = jc_2.c0(realm, checklistFilterAssignee, map);
                }
                i = TextAndSchemaHelper.setRowAndSum(index, osList3, i, i, 1);
            }
        } else {
            osList3.L();
            if (realmList != null) {
                Iterator iterator = realmList.iterator();
                while (iterator.hasNext()) {
                    ChecklistFilterAssignee checklistFilterAssignee = (ChecklistFilterAssignee) iterator.next();
                    Long index = (Long) map.get(checklistFilterAssignee);
                    if (index == null) {
                        index = jc_2.c0(realm, checklistFilterAssignee, map);
                    }
                    osList3.k(index);
                }
            }
        }
        return rowKey;
    }

    /**
     * Batch form of c0 over an iterator of objects that returns no keys. It writes each object's
     * rows in the same way and records every key in map.
     */
    public static void d0(Realm realm, Iterator it, HashMap map) {
        Table table = realm.W(PotentialAssignee.class);
        pe_2.a_2 columnInfo = (pe_2.a_2) realm.n.e(PotentialAssignee.class);
        while (it.hasNext()) {
            PotentialAssignee potentialAssignee = (PotentialAssignee) it.next();
            // Objects already in map, from earlier in this batch or from a recursive insert, are
            // skipped so each gets one row.
            if (map.containsKey(potentialAssignee)) {
                continue;
            }
            if (potentialAssignee instanceof RealmObjectProxy && !RealmObject.isFrozen(potentialAssignee)) {
                RealmObjectProxy proxy = (RealmObjectProxy) potentialAssignee;
                // A managed object from the same realm adds no row; its existing key is recorded
                // so later links to it resolve.
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    map.put(potentialAssignee, proxy.u().c.P());
                    continue;
                }
            }
            // The key goes into map before the lists are written, for the same cyclic-link reason
            // as in c0.
            long rowKey = OsObject.createRow(table);
            map.put(potentialAssignee, rowKey);

            OsList osList = new OsList(table.t(rowKey), columnInfo.e);
            RealmList realmList = potentialAssignee.realmGet$usersList();
            if (realmList != null && realmList.size() == osList.Z()) {
                int size = realmList.size();
                int i = 0;
                while (i < size) {
                    User user = (User) realmList.get(i);
                    Long index = (Long) map.get(user);
                    if (index == null) {
                        index = d4_2.c0(realm, user, map);
                    }
                    i = TextAndSchemaHelper.setRowAndSum(index, osList, i, i, 1);
                }
            } else {
                osList.L();
                if (realmList != null) {
                    Iterator iterator = realmList.iterator();
                    while (iterator.hasNext()) {
                        User user = (User) iterator.next();
                        Long index = (Long) map.get(user);
                        if (index == null) {
                            index = d4_2.c0(realm, user, map);
                        }
                        osList.k(index);
                    }
                }
            }

            OsList osList2 = new OsList(table.t(rowKey), columnInfo.f);
            realmList = potentialAssignee.realmGet$organizationList();
            if (realmList != null && realmList.size() == osList2.Z()) {
                int size = realmList.size();
                int i = 0;
                while (i < size) {
                    Organization organization = (Organization) realmList.get(i);
                    Long index = (Long) map.get(organization);
                    if (index == null) {
                        index = db_2.c0(realm, organization, map);
                    }
                    i = TextAndSchemaHelper.setRowAndSum(index, osList2, i, i, 1);
                }
            } else {
                osList2.L();
                if (realmList != null) {
                    Iterator iterator = realmList.iterator();
                    while (iterator.hasNext()) {
                        Organization organization = (Organization) iterator.next();
                        Long index = (Long) map.get(organization);
                        if (index == null) {
                            index = db_2.c0(realm, organization, map);
                        }
                        osList2.k(index);
                    }
                }
            }

            OsList osList3 = new OsList(table.t(rowKey), columnInfo.g);
            realmList = potentialAssignee.realmGet$checklistFilterAssigneeList();
            if (realmList != null && realmList.size() == osList3.Z()) {
                int size = realmList.size();
                int i = 0;
                while (i < size) {
                    ChecklistFilterAssignee checklistFilterAssignee = (ChecklistFilterAssignee) realmList.get(i);
                    Long index = (Long) map.get(checklistFilterAssignee);
                    if (index == null) {
                        index = jc_2.c0(realm, checklistFilterAssignee, map);
                    }
                    i = TextAndSchemaHelper.setRowAndSum(index, osList3, i, i, 1);
                }
            } else {
                osList3.L();
                if (realmList != null) {
                    Iterator iterator = realmList.iterator();
                    while (iterator.hasNext()) {
                        ChecklistFilterAssignee checklistFilterAssignee = (ChecklistFilterAssignee) iterator.next();
                        Long index = (Long) map.get(checklistFilterAssignee);
                        if (index == null) {
                            index = jc_2.c0(realm, checklistFilterAssignee, map);
                        }
                        osList3.k(index);
                    }
                }
            }
        }
    }

    /**
     * Binds this proxy to the realm, row and column keys in the thread-local context; the context
     * must already be filled, as Z does before constructing the proxy.
     */
    @Override
    public final void L() {
        // Runs at most once per instance; later calls return without reading the context.
        if (this.b != null) {
            return;
        } else {
            BaseRealm.RealmObjectContext realmThreadState2 =
                    (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            this.a =
                    (pe_2.a_2) realmThreadState2.c;
            ProxyState<PotentialAssignee> proxyState = new ProxyState<>(this);
            this.b = proxyState;
            proxyState.e = realmThreadState2.a;
            this.b.c = realmThreadState2.b;
            this.b.f =
                    realmThreadState2.d;
            this.b.g = realmThreadState2.e;
            return;
        }
    }

    /**
     * Two proxies are equal only when they are both this exact class and agree on the realms' c.c
     * string, their p() values, their version IDs, the row table's r() string and the row key. A
     * plain unmanaged object never equals a proxy.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (pe_2.class == otherClass) {
                pe_2 potentialAssigneeRealmProxy =
                        (pe_2) o;
                // Both proxies must already be bound by L(), as b is read without a null check.
                BaseRealm baseRealm = this.b.e;
                BaseRealm otherRealm = potentialAssigneeRealmProxy.b.e;
                String idx = baseRealm.c.c;
                String idx2 = otherRealm.c.c;
                if (idx != null ? !idx.equals(idx2) : idx2 != null) {
                    return false;
                }

                if (baseRealm.p() != otherRealm.p()) {
                    return false;
                }

                // Proxies read at different versions compare unequal even for the same row.
                if (!(baseRealm.e.getVersionID().equals(
                        otherRealm.e.getVersionID()))) {
                    return false;
                }

                idx = this.b.c.c().r();
                idx2 = potentialAssigneeRealmProxy.b.c.c().r();
                if (idx != null ? !idx.equals(idx2) : idx2 != null) {
                    return false;
                }

                // Row keys are compared last, once realm and table already match.
                return this.b.c.P() ==
                        potentialAssigneeRealmProxy.b
                                .c.P();
            }
        }
        return false;
    }

    /**
     * Combines the same realm string, table string and row key that equals compares, so equal
     * proxies get equal hashes.
     */
    @Override
    public final int hashCode() {
        String idx = this.b.e.c.c;
        String idx2 = this.b.c.c().r();
        long l = this.b.c.P();
        // Starts from 527, which is 17 times 31, and folds the long key into an int by XOR of its
        // high and low halves. For example, with both strings null and key 5 the result is (527
        // times 31) times 31 plus 5, which is 506452.
        return
                ((((527 + (idx != null ? idx
                        .hashCode() : 0)) * 31 + (idx2 != null ? idx2
                        .hashCode() : 0)) * 31 + (int) (l ^ l >>> 32)));
    }

    /**
     * Returns a list backed by the stored row, so adding to or removing from it changes the
     * database directly.
     */
    @Override
    public final RealmList<ChecklistFilterAssignee> realmGet$checklistFilterAssigneeList() {
        this.b.e.d();
        // d() on the realm runs before the cache is read, on every call, not only the first.
        if (this.e != null) {
            return this.e;
        }

        // Column key g selects the checklist filter assignee list in this row.
        OsList osList = this.b.c
                .B(this.a.g);
        RealmList realmList = new RealmList(this.b.e, osList, ChecklistFilterAssignee.class);
        return (this.e = realmList);
    }

    @Override
    public final RealmList<Organization> realmGet$organizationList() {
        this.b.e.d();
        if (this.d != null) {
            return this.d;
        }

        OsList osList = this.b.c.B(this.a.f);
        RealmList realmList = new RealmList(this.b.e, osList, Organization.class);
        return (this.d = realmList);
    }

    @Override
    public final RealmList<User> realmGet$usersList() {
        this.b.e.d();
        if (this.c != null) {
            return this.c;
        }

        OsList osList = this.b.c.B(this.a.e);
        RealmList realmList = new RealmList(this.b.e, osList, User.class);
        return (this.c = realmList);
    }

    /**
     * Replaces the stored checklist filter assignee list with the given elements, in order;
     * passing null clears it.
     */
    @Override
    public final void realmSet$checklistFilterAssigneeList(RealmList<ChecklistFilterAssignee> realmList) {
        ProxyState<PotentialAssignee> proxyState = this.b;
        // When flag b of the proxy state is set, the call does nothing unless flag f is set, or
        // when the property name is listed in set g; L() fills f and g from the context.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            // A property named in g is left unchanged by this setter.
            if (proxyState.g.contains("checklistFilterAssigneeList")) {
                return;
            }

            // Unmanaged elements are copied into the Realm before being linked.
            if (realmList != null && !realmList.c()) {
                Realm realm = (Realm) this.b.e;
                RealmList<ChecklistFilterAssignee> realmList2 = new RealmList<>();
                Iterator<ChecklistFilterAssignee> iterator = realmList.iterator();
                while (iterator.hasNext()) {
                    ChecklistFilterAssignee realmModel = iterator.next();
                    if (realmModel != null && !RealmObject.isManaged(realmModel)) {
                        realmModel = realm.z(realmModel);
                    }

                    realmList2.add(realmModel);
                }

                realmList = realmList2;
            }
        }
        this.b.e.d();
        OsList osList = this.b.c.B(this.a.g);
        // Equal lengths overwrite entries in place, each element's row taken from its proxy state.
        // Every element must by then be a RealmObjectProxy, or the cast fails.
        if (realmList != null && realmList.size() == osList.Z()) {
            int size = realmList.size();
            int i = 0;
            while (i < size) {
                ChecklistFilterAssignee checklistFilterAssignee = realmList.get(i);
                this.b.a(checklistFilterAssignee);
                // The counter moves only through the value ConcatAndRowHelper.setRowAndSum returns.
                i = ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) checklistFilterAssignee).u().c, osList, i, i, 1);
            }
        } else {
            // Different lengths, or a null argument, clear the stored list first; null then
            // returns with the list left empty.
            osList.L();
            if (realmList == null) {
                return;
            }
            int size = realmList.size();
            int i = 0;
            while (i < size) {
                ChecklistFilterAssignee checklistFilterAssignee = realmList.get(i);
                this.b.a(checklistFilterAssignee);
                // OsListHelpers.addRow appends the element's row and returns the next value of i.
                i = OsListHelpers.addRow(((RealmObjectProxy) checklistFilterAssignee).u().c, osList, i, 1);
            }
        }
    }

    /**
     * Replaces the stored organization list the same way as the checklist setter, but copies
     * unmanaged elements with realm.y instead of realm.z and uses column key f.
     */
    @Override
    public final void realmSet$organizationList(RealmList<Organization> realmList) {
        ProxyState<PotentialAssignee> proxyState = this.b;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            if (proxyState.g.contains("organizationList")) {
                return;
            }

            // Unmanaged elements are copied into the Realm before being linked.
            if (realmList != null && !realmList.c()) {
                Realm realm = (Realm) this.b.e;
                RealmList<Organization> realmList2 = new RealmList<>();
                Iterator<Organization> iterator = realmList.iterator();
                while (iterator.hasNext()) {
                    Organization realmModel = iterator.next();
                    if (realmModel != null && !RealmObject.isManaged(realmModel)) {
                        realmModel = realm.y(realmModel);
                    }

                    realmList2.add(realmModel);
                }

                realmList = realmList2;
            }
        }
        this.b.e.d();
        OsList osList = this.b.c.B(this.a.f);
        if (realmList != null && realmList.size() == osList.Z()) {
            int size = realmList.size();
            int i = 0;
            while (i < size) {
                Organization organization = realmList.get(i);
                this.b.a(organization);
                i = ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) organization).u().c, osList, i, i, 1);
            }
        } else {
            osList.L();
            if (realmList == null) {
                return;
            }
            int size = realmList.size();
            int i = 0;
            while (i < size) {
                Organization organization = realmList.get(i);
                this.b.a(organization);
                i = OsListHelpers.addRow(((RealmObjectProxy) organization).u().c, osList, i, 1);
            }
        }
    }

    /**
     * Replaces the stored user list the same way as the checklist setter, using column key e.
     */
    @Override
    public final void realmSet$usersList(RealmList<User> realmList) {
        ProxyState<PotentialAssignee> proxyState = this.b;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            if (proxyState.g.contains("usersList")) {
                return;
            }

            // Unmanaged elements are copied into the Realm before being linked.
            if (realmList != null && !realmList.c()) {
                Realm realm = (Realm) this.b.e;
                RealmList<User> realmList2 = new RealmList<>();
                Iterator<User> iterator = realmList.iterator();
                while (iterator.hasNext()) {
                    User realmModel = iterator.next();
                    if (realmModel != null && !RealmObject.isManaged(realmModel)) {
                        realmModel = realm.z(realmModel);
                    }

                    realmList2.add(realmModel);
                }

                realmList = realmList2;
            }
        }
        this.b.e.d();
        OsList osList = this.b.c.B(this.a.e);
        if (realmList != null && realmList.size() == osList.Z()) {
            int size = realmList.size();
            int i = 0;
            while (i < size) {
                User user = realmList.get(i);
                this.b.a(user);
                i = ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) user).u().c, osList, i, i, 1);
            }
        } else {
            osList.L();
            if (realmList == null) {
                return;
            }
            int size = realmList.size();
            int i = 0;
            while (i < size) {
                User user = realmList.get(i);
                this.b.a(user);
                i = OsListHelpers.addRow(((RealmObjectProxy) user).u().c, osList, i, 1);
            }
        }
    }

    /**
     * On an invalid object it prints only "Invalid object". Otherwise it prints the three list
     * sizes, for example "PotentialAssignee = proxy[{usersList:RealmList<User>[2]},…]" for two
     * users.
     */
    @Override
    public final String toString() {
        return !RealmObject.isValid(this) ?
                "Invalid object" :
                new StringBuilder().
                        append("PotentialAssignee = proxy[")
                        .append("{usersList:RealmList<User>[")
                        .append(realmGet$usersList().size())
                        .append("]},{organizationList:RealmList<Organization>[")
                        .append(realmGet$organizationList().size())
                        .append("]},{checklistFilterAssigneeList:RealmList<ChecklistFilterAssignee>[")
                        .append(realmGet$checklistFilterAssigneeList().size())
                        .append("]}]")
                        .toString();

    }

    /**
     * Returns the proxy state, which is null until L() has run.
     */
    @Override
    public final ProxyState<?> u() {
        return this.b;
    }


    /**
     * Column keys for the three list properties, looked up by name in the "PotentialAssignee"
     * schema: e for users, f for organizations and g for checklist filter assignees.
     */
    public static final class a_2 extends ColumnInfo {

        public long g;
        public long f;
        public long e;

        /**
         * The schema passed in must contain a "PotentialAssignee" object with all three
         * properties.
         */
        public a_2(OsSchemaInfo osSchemaInfo) {
            super(
                    3,
                    true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("PotentialAssignee");
            this.e = this
                    .a("usersList", "usersList", objectSchemaInfo);
            this.f = this
                    .a("organizationList", "organizationList", objectSchemaInfo);
            this.g = this
                    .a("checklistFilterAssigneeList", "checklistFilterAssigneeList", objectSchemaInfo);
        }

        /**
         * Copies all three column keys from the first column info into the second, so the target
         * then points at the same columns as the source.
         */
        @Override
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            pe_2.a_2 source = (pe_2.a_2) columnInfo;
            pe_2.a_2 target = (pe_2.a_2) columnInfo2;
            target.e = source.e;
            target.f = source.f;
            target.g = source.
                    g;
        }
    }
}
