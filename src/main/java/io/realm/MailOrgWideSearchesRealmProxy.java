/*
 * Maps MailOrgWideSearches objects onto rows of the Realm table "MailOrgWideSearches", which has
 * six columns: the strings id, projectId, primaryKey and label, an integer type, and a list of
 * links to MailSavedSearch. The static schema and the column info read from the live schema supply
 * the column keys that every getter and most setters use. copyOrUpdate, insert and insertAll write
 * an object into a Realm and recurse into MailSavedSearchProxy for each list element. They share a
 * HashMap of objects already handled, so repeated or cyclic references resolve to one row. insert
 * and insertAll always match rows on primaryKey, and copyOrUpdate does so only when its flag is
 * true. createDetachedCopy goes the other way and builds unmanaged copies, while a proxy instance
 * reads and writes its own row through proxyState, which L() fills from the per-thread BaseRealm
 * context.
 */
package io.realm;

import com.oracle.aconex.data.mail.dtos.MailOrgWideSearches;
import com.oracle.aconex.data.mail.dtos.MailSavedSearch;

import androidx.activity.ConcatAndRowHelper;
import androidx.emoji2.text.TextAndSchemaHelper;
import app.dailyreports.ui.DailyReportHelpers;
import app.error.DocumentHelper;
import app.ui.ViewModelHelper;
import app.util.RowListHelper;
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

public final class MailOrgWideSearchesRealmProxy extends MailOrgWideSearches implements RealmObjectProxy {
    /**
     * Built once in the static block below, and shared by every instance.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Assigned only in L(), from the per-thread context; all column keys used by the getters and
     * setters come from here.
     */
    public MailOrgWideSearchesColumnInfo columnInfo;
    public ProxyState<MailOrgWideSearches> proxyState;
    /**
     * Set on the first call to realmGet$searches, after which that call returns the same list
     * wrapper; no other shown code assigns it.
     */
    public RealmList<MailSavedSearch> searchesCache;

    /**
     * Holds the table column key for each of the six properties, looked up by name, so that row
     * reads and writes never depend on column order.
     */
    public static final class MailOrgWideSearchesColumnInfo extends ColumnInfo {
        public long idColumn;
        public long labelColumn;
        public long primaryKeyColumn;
        public long projectIdColumn;
        public long searchesColumn;
        public long typeColumn;

        /**
         * The count 6 passed to super matches the six lookups below; each lookup reads the
         * property's key from the "MailOrgWideSearches" entry of the given schema.
         */
        public MailOrgWideSearchesColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("MailOrgWideSearches");
            this.idColumn = a("id", "id", objectSchemaInfo);
            this.projectIdColumn = a("projectId", "projectId", objectSchemaInfo);
            this.primaryKeyColumn = a("primaryKey", "primaryKey", objectSchemaInfo);
            this.labelColumn = a("label", "label", objectSchemaInfo);
            this.searchesColumn = a("searches", "searches", objectSchemaInfo);
            this.typeColumn = a("type", "type", objectSchemaInfo);
        }

        /**
         * Copies all six keys from the first argument into the second; both must be
         * MailOrgWideSearchesColumnInfo, or the casts throw ClassCastException.
         */
        @Override // io.realm.internal.ColumnInfo
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            MailOrgWideSearchesColumnInfo mailOrgWideSearchesColumnInfo = (MailOrgWideSearchesColumnInfo) columnInfo;
            MailOrgWideSearchesColumnInfo mailOrgWideSearchesColumnInfo2 = (MailOrgWideSearchesColumnInfo) columnInfo2;
            mailOrgWideSearchesColumnInfo2.idColumn = mailOrgWideSearchesColumnInfo.idColumn;
            mailOrgWideSearchesColumnInfo2.projectIdColumn = mailOrgWideSearchesColumnInfo.projectIdColumn;
            mailOrgWideSearchesColumnInfo2.primaryKeyColumn = mailOrgWideSearchesColumnInfo.primaryKeyColumn;
            mailOrgWideSearchesColumnInfo2.labelColumn = mailOrgWideSearchesColumnInfo.labelColumn;
            mailOrgWideSearchesColumnInfo2.searchesColumn = mailOrgWideSearchesColumnInfo.searchesColumn;
            mailOrgWideSearchesColumnInfo2.typeColumn = mailOrgWideSearchesColumnInfo.typeColumn;
        }
    }

    static {
        // Declares six properties, matching the six b/a calls. id, projectId and label are
        // strings, searches is a LIST linked to MailSavedSearch, and type is an INTEGER.
        // primaryKey is the only property whose first boolean flag is true; it is also the column
        // that copyOrUpdate and insert search on.
        OsObjectSchemaInfo.Builder schemaInfoBuilder = new OsObjectSchemaInfo.Builder(6, "MailOrgWideSearches");
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        schemaInfoBuilder.b("id", realmFieldType, false, false, false);
        schemaInfoBuilder.b("projectId", realmFieldType, false, false, false);
        schemaInfoBuilder.b("primaryKey", realmFieldType, true, false, false);
        schemaInfoBuilder.b("label", realmFieldType, false, false, false);
        schemaInfoBuilder.a("searches", RealmFieldType.LIST, "MailSavedSearch");
        schemaInfoBuilder.b("type", RealmFieldType.INTEGER, false, false, false);
        schemaInfo = schemaInfoBuilder.d();
    }

    /**
     * proxyState must already be set when this body runs, because c() is called on it; within this
     * file, L() is the only code that assigns proxyState.
     */
    public MailOrgWideSearchesRealmProxy() {
        this.proxyState.c();
    }

    /**
     * Returns a managed object for the given one. z chooses whether an existing row with the same
     * primaryKey is updated. When z is false, a new row is always built. hashMap maps source
     * objects to their managed results and is shared with the recursive MailSavedSearch copies.
     * set is passed unchanged to each OsObjectBuilder.
     */
    public static MailOrgWideSearches copyOrUpdate(Realm realm, MailOrgWideSearchesColumnInfo mailOrgWideSearchesColumnInfo, MailOrgWideSearches mailOrgWideSearches, boolean z, HashMap hashMap, Set set) {
        MailOrgWideSearchesRealmProxy realmObjectProxy;
        boolean updateExisting;
        // A live proxy whose realm has a different b is rejected with the exception below. One
        // whose realm has the same configuration path c.c is returned unchanged, without any copy.
        if ((mailOrgWideSearches instanceof RealmObjectProxy) && !RealmObject.isFrozen(mailOrgWideSearches)) {
            RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) mailOrgWideSearches;
            if (realmObjectProxy2.u().e != null) {
                BaseRealm baseRealm = realmObjectProxy2.u().e;
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.c.c.equals(realm.c.c)) {
                    return mailOrgWideSearches;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // An object already copied during this run, for example one reached twice through lists,
        // gets back the same managed result.
        RealmObjectProxy realmModel = (RealmObjectProxy) hashMap.get(mailOrgWideSearches);
        if (realmModel != null) {
            return (MailOrgWideSearches) realmModel;
        }
        if (z) {
            Table t = realm.getTable(MailOrgWideSearches.class);
            long j = mailOrgWideSearchesColumnInfo.primaryKeyColumn;
            String realmGet$primaryKey = mailOrgWideSearches.realmGet$primaryKey();
            // A null key is matched with h and a non-null key with i; -1 means no row holds that
            // key.
            long h = realmGet$primaryKey == null ? t.h(j) : t.i(j, realmGet$primaryKey);
            // Example: with z true and an existing row keyed "k1", a proxy is bound to that row
            // and updateExisting stays true. If no row is found, updateExisting becomes false and
            // the method falls through to the create path.
            if (h != -1) {
                try {
                    // The row, realm and column info are handed to the thread's context before the
                    // proxy is constructed; the finally block calls a() even if construction
                    // throws.
                    realmObjectContext.b(realm, t.t(h), mailOrgWideSearchesColumnInfo, false, Collections.emptyList());
                    realmObjectProxy = new MailOrgWideSearchesRealmProxy();
                    hashMap.put(mailOrgWideSearches, realmObjectProxy);
                } finally {
                    realmObjectContext.a();
                }
                updateExisting = z;
            } else {
                realmObjectProxy = null;
                updateExisting = false;
            }
        } else {
            realmObjectProxy = null;
            updateExisting = z;
        }
        // True only when z is true and a row with the same key was found; every other case reaches
        // the create path below.
        if (updateExisting) {
            Table t2 = realm.getTable(MailOrgWideSearches.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(t2, set);
            osObjectBuilder.t(mailOrgWideSearchesColumnInfo.idColumn, mailOrgWideSearches.realmGet$id());
            osObjectBuilder.t(mailOrgWideSearchesColumnInfo.projectIdColumn, mailOrgWideSearches.realmGet$projectId());
            osObjectBuilder.t(mailOrgWideSearchesColumnInfo.primaryKeyColumn, mailOrgWideSearches.realmGet$primaryKey());
            osObjectBuilder.t(mailOrgWideSearchesColumnInfo.labelColumn, mailOrgWideSearches.realmGet$label());
            // A non-null source list is rebuilt element by element. Each element is taken from
            // hashMap when it has already been copied, and otherwise copied with the update flag
            // always true.
            RealmList<MailSavedSearch> realmGet$searches = mailOrgWideSearches.realmGet$searches();
            if (realmGet$searches != null) {
                RealmList realmList = new RealmList();
                for (int i = 0; i < realmGet$searches.size(); i++) {
                    MailSavedSearch mailSavedSearch = realmGet$searches.get(i);
                    MailSavedSearch mailSavedSearch2 = (MailSavedSearch) hashMap.get(mailSavedSearch);
                    if (mailSavedSearch2 == null) {
                        mailSavedSearch2 = MailSavedSearchProxy.copyOrUpdate(realm, (MailSavedSearchProxy.MailSavedSearchColumnInfo) realm.n.getColumnInfo(MailSavedSearch.class), mailSavedSearch, true, hashMap, set);
                    }
                    realmList.add(mailSavedSearch2);
                }
                osObjectBuilder.s(mailOrgWideSearchesColumnInfo.searchesColumn, realmList);
            } else {
                // A null source list is handed to ViewModelHelper.addEmptyList for the searches
                // column, rather than being left out of the builder.
                ViewModelHelper.addEmptyList(osObjectBuilder, mailOrgWideSearchesColumnInfo.searchesColumn);
            }
            osObjectBuilder.j(mailOrgWideSearchesColumnInfo.typeColumn, mailOrgWideSearches.realmGet$type());
            // y() is called on the builder, and the proxy bound earlier to the found row is
            // returned; no new proxy is made on this path.
            osObjectBuilder.y();
            return realmObjectProxy;
        }
        RealmObjectProxy realmModel2 = (RealmObjectProxy) hashMap.get(mailOrgWideSearches);
        if (realmModel2 != null) {
            return (MailOrgWideSearches) realmModel2;
        }
        Table t3 = realm.getTable(MailOrgWideSearches.class);
        OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(t3, set);
        osObjectBuilder2.t(mailOrgWideSearchesColumnInfo.idColumn, mailOrgWideSearches.realmGet$id());
        osObjectBuilder2.t(mailOrgWideSearchesColumnInfo.projectIdColumn, mailOrgWideSearches.realmGet$projectId());
        osObjectBuilder2.t(mailOrgWideSearchesColumnInfo.primaryKeyColumn, mailOrgWideSearches.realmGet$primaryKey());
        osObjectBuilder2.t(mailOrgWideSearchesColumnInfo.labelColumn, mailOrgWideSearches.realmGet$label());
        osObjectBuilder2.j(mailOrgWideSearchesColumnInfo.typeColumn, mailOrgWideSearches.realmGet$type());
        // On the create path, the builder takes only the five scalar columns; searches is filled
        // through the new proxy once the row exists.
        UncheckedRow x = osObjectBuilder2.x();
        BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmSchema realmSchema = realm.n;
        realmObjectContext2.b(realm, x, realmSchema.getColumnInfo(MailOrgWideSearches.class), false, Collections.emptyList());
        MailOrgWideSearchesRealmProxy mailOrgWideSearchesRealmProxy = new MailOrgWideSearchesRealmProxy();
        realmObjectContext2.a();
        // The new proxy is stored in hashMap before the children are copied, so a child that leads
        // back to this object resolves to this proxy instead of another copy.
        hashMap.put(mailOrgWideSearches, mailOrgWideSearchesRealmProxy);
        RealmList<MailSavedSearch> realmGet$searches2 = mailOrgWideSearches.realmGet$searches();
        if (realmGet$searches2 != null) {
            // The managed list is cleared and then refilled in source order; children are copied
            // with the caller's z, unlike the update path, which passes true.
            RealmList<MailSavedSearch> realmGet$searches3 = mailOrgWideSearchesRealmProxy.realmGet$searches();
            realmGet$searches3.clear();
            for (int i2 = 0; i2 < realmGet$searches2.size(); i2++) {
                MailSavedSearch mailSavedSearch3 = realmGet$searches2.get(i2);
                MailSavedSearch mailSavedSearch4 = (MailSavedSearch) hashMap.get(mailSavedSearch3);
                if (mailSavedSearch4 == null) {
                    mailSavedSearch4 = MailSavedSearchProxy.copyOrUpdate(realm, (MailSavedSearchProxy.MailSavedSearchColumnInfo) realmSchema.getColumnInfo(MailSavedSearch.class), mailSavedSearch3, z, hashMap, set);
                }
                realmGet$searches3.add(mailSavedSearch4);
            }
        }
        return mailOrgWideSearchesRealmProxy;
    }

    /**
     * Reads the six column keys from the live schema; see MailOrgWideSearchesColumnInfo.
     */
    public static MailOrgWideSearchesColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new MailOrgWideSearchesColumnInfo(osSchemaInfo);
    }

    /**
     * Builds an unmanaged copy of a managed object. The input is cast to RealmObjectProxy, so it
     * must be a proxy; a null input returns null. hashMap links each source to a CacheData entry,
     * so a source seen twice maps to one copy.
     */
    public static MailOrgWideSearches createDetachedCopy(MailOrgWideSearches mailOrgWideSearches, HashMap hashMap) {
        MailOrgWideSearches mailOrgWideSearches2;
        if (mailOrgWideSearches == null) {
            return null;
        }
        // This method records its own copies with a of 0, and records list elements at 1 through
        // MailSavedSearchProxy.createDetachedCopy.
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) hashMap.get(mailOrgWideSearches);
        if (cacheData == null) {
            mailOrgWideSearches2 = new MailOrgWideSearches();
            hashMap.put(mailOrgWideSearches, new RealmObjectProxy.CacheData<>(0, mailOrgWideSearches2));
        } else if (cacheData.a <= 0) {
            return (MailOrgWideSearches) cacheData.b;
        } else {
            mailOrgWideSearches2 = (MailOrgWideSearches) cacheData.b;
            cacheData.a = 0;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) mailOrgWideSearches).u().e;
        mailOrgWideSearches2.realmSet$id(mailOrgWideSearches.realmGet$id());
        mailOrgWideSearches2.realmSet$projectId(mailOrgWideSearches.realmGet$projectId());
        mailOrgWideSearches2.realmSet$primaryKey(mailOrgWideSearches.realmGet$primaryKey());
        mailOrgWideSearches2.realmSet$label(mailOrgWideSearches.realmGet$label());
        RealmList<MailSavedSearch> realmGet$searches = mailOrgWideSearches.realmGet$searches();
        RealmList<MailSavedSearch> realmList = new RealmList<>();
        mailOrgWideSearches2.realmSet$searches(realmList);
        // The managed getter creates the list from the row, so it is not null here; an empty list
        // gives an empty copy.
        int size = realmGet$searches.size();
        for (int i = 0; i < size; i++) {
            realmList.add(MailSavedSearchProxy.createDetachedCopy(realmGet$searches.get(i), 1, hashMap));
        }
        mailOrgWideSearches2.realmSet$type(mailOrgWideSearches.realmGet$type());
        return mailOrgWideSearches2;
    }

    /**
     * Writes the object into its row and returns that row's key, without creating any proxy.
     * hashMap maps each source object to its row key as a Long and is shared with
     * MailSavedSearchProxy.insert.
     */
    public static long insert(Realm realm, MailOrgWideSearches mailOrgWideSearches, HashMap hashMap) {
        // An object already managed by a Realm with the same path is not written again; its row's
        // P() is returned.
        if ((mailOrgWideSearches instanceof RealmObjectProxy) && !RealmObject.isFrozen(mailOrgWideSearches)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) mailOrgWideSearches;
            if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.u().c.P();
            }
        }
        Table t = realm.getTable(MailOrgWideSearches.class);
        long j = t.a_5;
        MailOrgWideSearchesColumnInfo mailOrgWideSearchesColumnInfo = (MailOrgWideSearchesColumnInfo) realm.n.getColumnInfo(MailOrgWideSearches.class);
        long j2 = mailOrgWideSearchesColumnInfo.primaryKeyColumn;
        String realmGet$primaryKey = mailOrgWideSearches.realmGet$primaryKey();
        // Upserts by primaryKey: the first row with that key, or with a null key when the key is
        // null, is reused. Only when none exists is a row created with the key set.
        long nativeFindFirstNull = realmGet$primaryKey == null ? Table.nativeFindFirstNull(j, j2) : Table.nativeFindFirstString(j, j2, realmGet$primaryKey);
        if (nativeFindFirstNull == -1) {
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(t, j2, realmGet$primaryKey);
        }
        // The key is recorded before the children are written, so a cycle back to this object
        // finds the key instead of recursing.
        hashMap.put(mailOrgWideSearches, Long.valueOf(nativeFindFirstNull));
        String realmGet$id = mailOrgWideSearches.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(j, mailOrgWideSearchesColumnInfo.idColumn, nativeFindFirstNull, realmGet$id, false);
        } else {
            Table.nativeSetNull(j, mailOrgWideSearchesColumnInfo.idColumn, nativeFindFirstNull, false);
        }
        String realmGet$projectId = mailOrgWideSearches.realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(j, mailOrgWideSearchesColumnInfo.projectIdColumn, nativeFindFirstNull, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(j, mailOrgWideSearchesColumnInfo.projectIdColumn, nativeFindFirstNull, false);
        }
        String realmGet$label = mailOrgWideSearches.realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(j, mailOrgWideSearchesColumnInfo.labelColumn, nativeFindFirstNull, realmGet$label, false);
        } else {
            Table.nativeSetNull(j, mailOrgWideSearchesColumnInfo.labelColumn, nativeFindFirstNull, false);
        }
        // Example: a stored list of 3 and a source of 3 take the index-by-index path. A source of
        // 2 takes the rebuild path, where L() is called and each key is passed to k() in order. A
        // null source goes through L() with nothing added.
        OsList osList = new OsList(t.t(nativeFindFirstNull), mailOrgWideSearchesColumnInfo.searchesColumn);
        RealmList<MailSavedSearch> realmGet$searches = mailOrgWideSearches.realmGet$searches();
        if (realmGet$searches == null || realmGet$searches.size() != osList.Z()) {
            osList.L();
            if (realmGet$searches != null) {
                Iterator<MailSavedSearch> it = realmGet$searches.iterator();
                while (it.hasNext()) {
                    MailSavedSearch next = it.next();
                    Long l = (Long) hashMap.get(next);
                    if (l == null) {
                        l = Long.valueOf(MailSavedSearchProxy.insert(realm, next, hashMap));
                    }
                    osList.k(l.longValue());
                }
            }
        } else {
            int size = realmGet$searches.size();
            // The helper stores the row key at the index and returns the next index
            for (int i = 0; i < size; ) {
                MailSavedSearch mailSavedSearch = realmGet$searches.get(i);
                Long l2 = (Long) hashMap.get(mailSavedSearch);
                if (l2 == null) {
                    l2 = Long.valueOf(MailSavedSearchProxy.insert(realm, mailSavedSearch, hashMap));
                }
                i = TextAndSchemaHelper.setRowAndSum(l2, osList, i, i, 1);
            }
        }
        // A null type is stored as null rather than 0; otherwise the Integer is widened to long.
        Integer realmGet$type = mailOrgWideSearches.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetLong(j, mailOrgWideSearchesColumnInfo.typeColumn, nativeFindFirstNull, realmGet$type.longValue(), false);
        } else {
            Table.nativeSetNull(j, mailOrgWideSearchesColumnInfo.typeColumn, nativeFindFirstNull, false);
        }
        return nativeFindFirstNull;
    }

    /**
     * Does what insert does for each object the iterator yields, but resolves the table, column
     * info and primaryKey column once before the loop, and returns nothing.
     */
    public static void insertAll(Realm realm, Iterator it, HashMap hashMap) {
        Table t = realm.getTable(MailOrgWideSearches.class);
        long j = t.a_5;
        MailOrgWideSearchesColumnInfo mailOrgWideSearchesColumnInfo = (MailOrgWideSearchesColumnInfo) realm.n.getColumnInfo(MailOrgWideSearches.class);
        long j2 = mailOrgWideSearchesColumnInfo.primaryKeyColumn;
        while (it.hasNext()) {
            MailOrgWideSearches mailOrgWideSearches = (MailOrgWideSearches) it.next();
            // Objects already in hashMap, whether they are duplicates in the iterator or were
            // reached as children earlier, are skipped entirely.
            if (!hashMap.containsKey(mailOrgWideSearches)) {
                if ((mailOrgWideSearches instanceof RealmObjectProxy) && !RealmObject.isFrozen(mailOrgWideSearches)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) mailOrgWideSearches;
                    // A proxy already managed by a Realm with this path only has its row's P()
                    // recorded; continue skips all writes for it.
                    if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                        hashMap.put(mailOrgWideSearches, Long.valueOf(realmObjectProxy.u().c.P()));
                        continue;
                    }
                }
                // From here on the steps match insert: upsert by primaryKey, record the key, write
                // the strings, sync the searches list, then write type.
                String realmGet$primaryKey = mailOrgWideSearches.realmGet$primaryKey();
                long nativeFindFirstNull = realmGet$primaryKey == null ? Table.nativeFindFirstNull(j, j2) : Table.nativeFindFirstString(j, j2, realmGet$primaryKey);
                if (nativeFindFirstNull == -1) {
                    nativeFindFirstNull = OsObject.createRowWithPrimaryKey(t, j2, realmGet$primaryKey);
                }
                hashMap.put(mailOrgWideSearches, Long.valueOf(nativeFindFirstNull));
                String realmGet$id = mailOrgWideSearches.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(j, mailOrgWideSearchesColumnInfo.idColumn, nativeFindFirstNull, realmGet$id, false);
                } else {
                    Table.nativeSetNull(j, mailOrgWideSearchesColumnInfo.idColumn, nativeFindFirstNull, false);
                }
                String realmGet$projectId = mailOrgWideSearches.realmGet$projectId();
                if (realmGet$projectId != null) {
                    Table.nativeSetString(j, mailOrgWideSearchesColumnInfo.projectIdColumn, nativeFindFirstNull, realmGet$projectId, false);
                } else {
                    Table.nativeSetNull(j, mailOrgWideSearchesColumnInfo.projectIdColumn, nativeFindFirstNull, false);
                }
                String realmGet$label = mailOrgWideSearches.realmGet$label();
                if (realmGet$label != null) {
                    Table.nativeSetString(j, mailOrgWideSearchesColumnInfo.labelColumn, nativeFindFirstNull, realmGet$label, false);
                } else {
                    Table.nativeSetNull(j, mailOrgWideSearchesColumnInfo.labelColumn, nativeFindFirstNull, false);
                }
                OsList osList = new OsList(t.t(nativeFindFirstNull), mailOrgWideSearchesColumnInfo.searchesColumn);
                RealmList<MailSavedSearch> realmGet$searches = mailOrgWideSearches.realmGet$searches();
                if (realmGet$searches == null || realmGet$searches.size() != osList.Z()) {
                    osList.L();
                    if (realmGet$searches != null) {
                        Iterator<MailSavedSearch> it2 = realmGet$searches.iterator();
                        while (it2.hasNext()) {
                            MailSavedSearch next = it2.next();
                            Long l = (Long) hashMap.get(next);
                            if (l == null) {
                                l = Long.valueOf(MailSavedSearchProxy.insert(realm, next, hashMap));
                            }
                            osList.k(l.longValue());
                        }
                    }
                } else {
                    int size = realmGet$searches.size();
                    for (int i = 0; i < size; ) {
                        MailSavedSearch mailSavedSearch = realmGet$searches.get(i);
                        Long l2 = (Long) hashMap.get(mailSavedSearch);
                        if (l2 == null) {
                            l2 = Long.valueOf(MailSavedSearchProxy.insert(realm, mailSavedSearch, hashMap));
                        }
                        i = TextAndSchemaHelper.setRowAndSum(l2, osList, i, i, 1);
                    }
                }
                Integer realmGet$type = mailOrgWideSearches.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetLong(j, mailOrgWideSearchesColumnInfo.typeColumn, nativeFindFirstNull, realmGet$type.longValue(), false);
                } else {
                    Table.nativeSetNull(j, mailOrgWideSearchesColumnInfo.typeColumn, nativeFindFirstNull, false);
                }
            }
        }
    }

    /**
     * Fills proxyState only on the first call; later calls keep the existing state. Fields a, b, d
     * and e of the thread's context are copied into e, c, f and g, and field c becomes columnInfo.
     * copyOrUpdate passes the realm, row and column info to the context's b(...) just before each
     * new proxy and calls a() afterwards.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public final void L() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            this.columnInfo = (MailOrgWideSearchesColumnInfo) realmObjectContext.c;
            ProxyState<MailOrgWideSearches> proxyState2 = new ProxyState<>(this);
            this.proxyState = proxyState2;
            proxyState2.e = realmObjectContext.a;
            proxyState2.c = realmObjectContext.b;
            proxyState2.f = realmObjectContext.d;
            proxyState2.g = realmObjectContext.e;
        }
    }

    /**
     * Two proxies are equal only when the checks below all pass in order: the same exact class,
     * the same realm path, the same p(), the same version ID, the same table name from r(), and
     * the same row P().
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MailOrgWideSearchesRealmProxy.class != obj.getClass()) {
            return false;
        }
        MailOrgWideSearchesRealmProxy mailOrgWideSearchesRealmProxy = (MailOrgWideSearchesRealmProxy) obj;
        BaseRealm realm = this.proxyState.e;
        BaseRealm realm2 = mailOrgWideSearchesRealmProxy.proxyState.e;
        String str = realm.c.c;
        String str2 = realm2.c.c;
        // Paths are compared null-safely, so two null paths count as equal.
        if (!(str == null ? str2 == null : str.equals(str2))) {
            return false;
        }
        if (realm.p() != realm2.p()) {
            return false;
        }
        if (!realm.e.getVersionID().equals(realm2.e.getVersionID())) {
            return false;
        }
        // Once realm and version match, the table name and row P() decide the result.
        String r = this.proxyState.c.c().r();
        String r2 = mailOrgWideSearchesRealmProxy.proxyState.c.c().r();
        if (r == null ? r2 == null : r.equals(r2)) {
            return this.proxyState.c.P() == mailOrgWideSearchesRealmProxy.proxyState.c.P();
        }
        return false;
    }

    /**
     * Uses the realm path, the table name and the row P(); equals checks all three, so equal
     * proxies hash alike.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        ProxyState<MailOrgWideSearches> proxyState2 = this.proxyState;
        String str = proxyState2.e.c.c;
        String r = proxyState2.c.c().r();
        long P = this.proxyState.c.P();
        // The long is folded into an int by XOR of its halves. Example: P = 0x100000002 gives 1 ^
        // 0x100000002 = 0x100000003, and the int cast keeps 3.
        return ((((527 + (str != null ? str.hashCode() : 0)) * 31) + (r != null ? r.hashCode() : 0)) * 31) + ((int) ((P >>> 32) ^ P));
    }

    /**
     * Each getter calls d() on the realm before reading the column through K().
     */
    @Override // com.oracle.aconex.data.mail.dtos.MailOrgWideSearches
    public final String realmGet$id() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.idColumn);
    }

    @Override // com.oracle.aconex.data.mail.dtos.MailOrgWideSearches
    public final String realmGet$label() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.labelColumn);
    }

    @Override // com.oracle.aconex.data.mail.dtos.MailOrgWideSearches
    public final String realmGet$primaryKey() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.primaryKeyColumn);
    }

    @Override // com.oracle.aconex.data.mail.dtos.MailOrgWideSearches
    public final String realmGet$projectId() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.projectIdColumn);
    }

    /**
     * The first call wraps the row's OsList for searches in a RealmList and caches it in
     * searchesCache; later calls return that same wrapper.
     */
    @Override // com.oracle.aconex.data.mail.dtos.MailOrgWideSearches
    public final RealmList<MailSavedSearch> realmGet$searches() {
        this.proxyState.e.d();
        RealmList<MailSavedSearch> realmList = this.searchesCache;
        if (realmList != null) {
            return realmList;
        }
        OsList osList = this.proxyState.c.B(this.columnInfo.searchesColumn);
        RealmList<MailSavedSearch> realmList2 = new RealmList<>(this.proxyState.e, osList, MailSavedSearch.class);
        this.searchesCache = realmList2;
        return realmList2;
    }

    /**
     * A column for which g() is true reads as null, not 0.
     */
    @Override // com.oracle.aconex.data.mail.dtos.MailOrgWideSearches
    public final Integer realmGet$type() {
        this.proxyState.e.d();
        if (this.proxyState.c.g(this.columnInfo.typeColumn)) {
            return null;
        }
        // The stored long is narrowed with a plain cast, so only its low 32 bits come back.
        return Integer.valueOf((int) this.proxyState.c.A(this.columnInfo.typeColumn));
    }

    /**
     * When proxyState.b is set, nothing is written unless f is also set, and a write goes straight
     * to the table at row P(). Otherwise d() is called and the row itself stores the value, using
     * k() for null.
     */
    @Override // com.oracle.aconex.data.mail.dtos.MailOrgWideSearches
    public final void realmSet$id(String str) {
        ProxyState<MailOrgWideSearches> proxyState2 = this.proxyState;
        // While the object is under construction only default values are written, straight to the table
        if (proxyState2.b) {
            if (!proxyState2.f) {
                return;
            }
            Row row = proxyState2.c;
            if (str == null) {
                row.c().I(this.columnInfo.idColumn, row.P());
                return;
            }
            row.c().J(this.columnInfo.idColumn, row.P(), str);
            return;
        }
        proxyState2.e.d();
        if (str == null) {
            this.proxyState.c.k(this.columnInfo.idColumn);
        } else {
            this.proxyState.c.a(this.columnInfo.idColumn, str);
        }
    }

    /**
     * Same two paths as realmSet$id, on the label column.
     */
    @Override // com.oracle.aconex.data.mail.dtos.MailOrgWideSearches
    public final void realmSet$label(String str) {
        ProxyState<MailOrgWideSearches> proxyState2 = this.proxyState;
        if (proxyState2.b) {
            if (!proxyState2.f) {
                return;
            }
            Row row = proxyState2.c;
            if (str == null) {
                row.c().I(this.columnInfo.labelColumn, row.P());
                return;
            }
            row.c().J(this.columnInfo.labelColumn, row.P(), str);
            return;
        }
        proxyState2.e.d();
        if (str == null) {
            this.proxyState.c.k(this.columnInfo.labelColumn);
        } else {
            this.proxyState.c.a(this.columnInfo.labelColumn, str);
        }
    }

    /**
     * The primary key is written only when the row is created, in copyOrUpdate and insert. When b
     * is set this setter ignores the value; otherwise it always throws.
     */
    @Override // com.oracle.aconex.data.mail.dtos.MailOrgWideSearches
    public final void realmSet$primaryKey(String str) {
        ProxyState<MailOrgWideSearches> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            throw DocumentHelper.createRealmException(proxyState2.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    /**
     * Same two paths as realmSet$id, on the projectId column.
     */
    @Override // com.oracle.aconex.data.mail.dtos.MailOrgWideSearches
    public final void realmSet$projectId(String str) {
        ProxyState<MailOrgWideSearches> proxyState2 = this.proxyState;
        if (proxyState2.b) {
            if (!proxyState2.f) {
                return;
            }
            Row row = proxyState2.c;
            if (str == null) {
                row.c().I(this.columnInfo.projectIdColumn, row.P());
                return;
            }
            row.c().J(this.columnInfo.projectIdColumn, row.P(), str);
            return;
        }
        proxyState2.e.d();
        if (str == null) {
            this.proxyState.c.k(this.columnInfo.projectIdColumn);
        } else {
            this.proxyState.c.a(this.columnInfo.projectIdColumn, str);
        }
    }

    /**
     * When b is set, the list is applied only if f is set and g does not contain "searches"; in
     * every other case the call returns without a write.
     */
    @Override // com.oracle.aconex.data.mail.dtos.MailOrgWideSearches
    public final void realmSet$searches(RealmList<MailSavedSearch> realmList) {
        RealmList<MailSavedSearch> realmList2 = realmList;
        ProxyState<MailOrgWideSearches> proxyState2 = this.proxyState;
        if (proxyState2.b) {
            if (proxyState2.f && !proxyState2.g.contains("searches")) {
                // Unmanaged elements of an unmanaged list are copied into the Realm first
                if (realmList != null && !realmList.c()) {
                    Realm realm = (Realm) this.proxyState.e;
                    RealmList<MailSavedSearch> realmList3 = new RealmList<>();
                    Iterator<MailSavedSearch> it = realmList.iterator();
                    while (it.hasNext()) {
                        MailSavedSearch next = it.next();
                        // Null and already managed elements are kept as they are; every other
                        // element is replaced by the result of realm.z(next).
                        if (next == null || RealmObject.isManaged(next)) {
                            realmList3.add(next);
                        } else {
                            realmList3.add(realm.z(next));
                        }
                    }
                    realmList2 = realmList3;
                }
            } else {
                return;
            }
        }
        // From here, each element must be a RealmObjectProxy, because each one is cast to reach
        // its row; each also goes through proxyState.a first.
        this.proxyState.e.d();
        OsList list = this.proxyState.c.B(this.columnInfo.searchesColumn);
        // Example: with 2 stored links, a new list of 3 leads to L() followed by three appends. A
        // new list of 2 instead overwrites positions 0 and 1 in place, and a null list only calls
        // L().
        if (realmList2 == null || realmList2.size() != list.Z()) {
            list.L();
            if (realmList2 == null) {
                return;
            }
            int size = realmList2.size();
            for (int i = 0; i < size; ) {
                MailSavedSearch next2 = realmList2.get(i);
                this.proxyState.a(next2);
                i = RowListHelper.appendRow(((RealmObjectProxy) next2).u().c, list, i, 1);
            }
            return;
        }
        int size = realmList2.size();
        for (int i = 0; i < size; ) {
            MailSavedSearch mailSavedSearch = realmList2.get(i);
            this.proxyState.a(mailSavedSearch);
            i = ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) mailSavedSearch).u().c, list, i, i, 1);
        }
    }

    @Override // com.oracle.aconex.data.mail.dtos.MailOrgWideSearches
    public final void realmSet$type(Integer num) {
        ProxyState<MailOrgWideSearches> proxyState2 = this.proxyState;
        if (proxyState2.b) {
            if (!proxyState2.f) {
                return;
            }
            Row row = proxyState2.c;
            if (num == null) {
                row.c().I(this.columnInfo.typeColumn, row.P());
                return;
            }
            row.c().H(this.columnInfo.typeColumn, row.P(), num.intValue());
            return;
        }
        proxyState2.e.d();
        if (num == null) {
            this.proxyState.c.k(this.columnInfo.typeColumn);
        } else {
            this.proxyState.c.f(this.columnInfo.typeColumn, num.intValue());
        }
    }

    /**
     * Calls each getter, twice for the non-null check. For searches only the size is shown, such
     * as RealmList<MailSavedSearch>[2], not the contents.
     */
    @Override // java.lang.Object
    public final String toString() {
        // An object failing RealmObject.isValid gives this fixed text without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("MailOrgWideSearches = proxy[");
        sb.append("{id:");
        sb.append(realmGet$id() != null ? realmGet$id() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{projectId:");
        sb.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{primaryKey:");
        sb.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{label:");
        sb.append(realmGet$label() != null ? realmGet$label() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{searches:");
        sb.append("RealmList<MailSavedSearch>[");
        sb.append(realmGet$searches().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{type:");
        // The type value, or "null", and the closing "}]" go to DailyReportHelpers.appendAndBuild,
        // and its result is returned.
        return DailyReportHelpers.appendAndBuild(sb, realmGet$type() != null ? realmGet$type() : "null", "}]");
    }

    /**
     * Exposes proxyState to other code; copyOrUpdate, insert and insertAll read an object's realm
     * and row through it.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> u() {
        return this.proxyState;
    }
}
