/*
 * Stores EvsaRiaTitleDueDateUpdateQueueRequest objects as rows of a Realm table. The table has
 * nine string columns and two string-list columns and is keyed by primaryKey. A static schema
 * fixes the table shape, and a column-info holder resolves the column indices once per schema.
 * Every field access on a managed instance then goes through the row held in proxyState.
 * copyOrUpdate writes through OsObjectBuilder and wraps the row in a new proxy, while insert and
 * insertList write straight to the native table by row index. insert and insertList always reuse a
 * row with the same primary key, and copyOrUpdate does so only when update is set. Each method
 * records handled source objects in a caller-supplied map, so a repeated source maps to the same
 * result.
 */
package io.realm;

import com.oracle.aconex.data.dalvefen.model.EvsaRiaTitleDueDateUpdateQueueRequest;

import app.error.DocumentHelper;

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
 * Managed form of EvsaRiaTitleDueDateUpdateQueueRequest. Every getter and setter goes through
 * proxyState to the stored row, using the indices held in columnInfo. copy builds a plain object
 * from a source object, while copyOrUpdate, insert and insertList write objects into a Realm.
 */
public final class EvsaRiaTitleDueDateUpdateQueueRequestProxy
        extends EvsaRiaTitleDueDateUpdateQueueRequest implements RealmObjectProxy {

    /**
     * Built once by the static block below. Its table name and its eleven properties must match
     * the lookups in the column-info constructor.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Null until L() sets it from the object context. Every accessor reads its column index from
     * this field, so calling an accessor before L() dereferences a null field.
     */
    public EvsaRiaTitleDueDateUpdateQueueRequestColumnInfo columnInfo;
    /**
     * Also null until L() runs. L() returns early once this is non-null, so a proxy keeps the
     * values from the first context it read.
     */
    public ProxyState<EvsaRiaTitleDueDateUpdateQueueRequest> proxyState;
    /**
     * Built on the first realmGet$toOrgs() call and returned by every later call, so all callers
     * share one RealmList instance for this column.
     */
    public RealmList<String> toOrgsRealmList;
    /**
     * Same caching as toOrgsRealmList, filled by realmGet$removeOrgs().
     */
    public RealmList<String> removeOrgsRealmList;

    // Expected schema of the EvsaRiaTitleDueDateUpdateQueueRequest table
    static {
        // The count 11 matches the properties added below: nine string columns through b and two
        // string lists through c. Adding a field means raising this count.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(11, "EvsaRiaTitleDueDateUpdateQueueRequest");
        // primaryKey is the only column whose first flag is true. copyOrUpdate, insert and
        // insertList all look up existing rows by this column.
        builder.b("primaryKey", RealmFieldType.STRING, true, false, false);
        builder.b("projectId", RealmFieldType.STRING, false, false, false);
        builder.b("tagVal", RealmFieldType.STRING, false, false, false);
        builder.b("typeVal", RealmFieldType.STRING, false, false, false);
        builder.b("title", RealmFieldType.STRING, false, false, false);
        builder.b("dueDate", RealmFieldType.STRING, false, false, false);
        builder.b("status", RealmFieldType.STRING, false, false, false);
        // Both list columns are declared through c with STRING_LIST, not as string columns, so
        // every read and write of them goes through an OsList instead of the row's string calls.
        builder.c("toOrgs", RealmFieldType.STRING_LIST);
        builder.c("removeOrgs", RealmFieldType.STRING_LIST);
        builder.b("workId", RealmFieldType.STRING, false, false, false);
        // evsaRiaId is the only column with its last flag set, and its setters are the only ones
        // that refuse null.
        builder.b("evsaRiaId", RealmFieldType.STRING, false, false, true);
        // schemaInfo is assigned only here, after all eleven properties have been added to the
        // builder.
        schemaInfo = builder.d();
    }

    /**
     * Holds the column indices for this class, each looked up by field name in the object schema
     * named EvsaRiaTitleDueDateUpdateQueueRequest. A new field needs an index here, a lookup in
     * the constructor and a line in b().
     */
    public static final class EvsaRiaTitleDueDateUpdateQueueRequestColumnInfo extends ColumnInfo {
        public long primaryKeyIndex;
        public long projectIdIndex;
        public long tagValIndex;
        public long typeValIndex;
        public long titleIndex;
        public long dueDateIndex;
        public long statusIndex;
        public long toOrgsIndex;
        public long removeOrgsIndex;
        public long workIdIndex;
        public long evsaRiaIdIndex;

        public EvsaRiaTitleDueDateUpdateQueueRequestColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 11 matches the eleven index fields set below.
            super(11, true);
            // Each lookup passes the field name twice. The Java name and the stored name are the
            // same string for every column of this class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EvsaRiaTitleDueDateUpdateQueueRequest");
            this.primaryKeyIndex = this.a("primaryKey", "primaryKey", objectSchemaInfo);
            this.projectIdIndex = this.a("projectId", "projectId", objectSchemaInfo);
            this.tagValIndex = this.a("tagVal", "tagVal", objectSchemaInfo);
            this.typeValIndex = this.a("typeVal", "typeVal", objectSchemaInfo);
            this.titleIndex = this.a("title", "title", objectSchemaInfo);
            this.dueDateIndex = this.a("dueDate", "dueDate", objectSchemaInfo);
            this.statusIndex = this.a("status", "status", objectSchemaInfo);
            this.toOrgsIndex = this.a("toOrgs", "toOrgs", objectSchemaInfo);
            this.removeOrgsIndex = this.a("removeOrgs", "removeOrgs", objectSchemaInfo);
            this.workIdIndex = this.a("workId", "workId", objectSchemaInfo);
            this.evsaRiaIdIndex = this.a("evsaRiaId", "evsaRiaId", objectSchemaInfo);
        }

        /**
         * Copies all eleven indices from src to dst. Both arguments are cast to this class, so any
         * other ColumnInfo subtype throws ClassCastException. An index left out of this list keeps
         * whatever value dst already held.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final EvsaRiaTitleDueDateUpdateQueueRequestColumnInfo srcInfo = (EvsaRiaTitleDueDateUpdateQueueRequestColumnInfo) src;
            final EvsaRiaTitleDueDateUpdateQueueRequestColumnInfo dstInfo = (EvsaRiaTitleDueDateUpdateQueueRequestColumnInfo) dst;
            dstInfo.primaryKeyIndex = srcInfo.primaryKeyIndex;
            dstInfo.projectIdIndex = srcInfo.projectIdIndex;
            dstInfo.tagValIndex = srcInfo.tagValIndex;
            dstInfo.typeValIndex = srcInfo.typeValIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.dueDateIndex = srcInfo.dueDateIndex;
            dstInfo.statusIndex = srcInfo.statusIndex;
            dstInfo.toOrgsIndex = srcInfo.toOrgsIndex;
            dstInfo.removeOrgsIndex = srcInfo.removeOrgsIndex;
            dstInfo.workIdIndex = srcInfo.workIdIndex;
            dstInfo.evsaRiaIdIndex = srcInfo.evsaRiaIdIndex;
        }
    }

    public EvsaRiaTitleDueDateUpdateQueueRequestProxy() {
        proxyState.c();
    }

    /**
     * Reads the context returned by BaseRealm.m.get(). Its c becomes columnInfo, and its a, b, d
     * and e become proxyState's e, c, f and g. A repeat call returns at once because proxyState is
     * already set.
     */
    @Override
    public final void L() {
        if (this.proxyState != null) {
            return;
        }
        // copyOrUpdate calls this same context's b just before it creates each proxy and calls its
        // a just after. The fields read here are the ones the context holds at the moment L()
        // runs.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (EvsaRiaTitleDueDateUpdateQueueRequestColumnInfo) context.c;
        this.proxyState = new ProxyState<EvsaRiaTitleDueDateUpdateQueueRequest>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Each string getter first calls proxyState.e.d() and then reads the row in proxyState.c at
     * the index taken from columnInfo. A columnInfo built for another schema would read a
     * different column.
     */
    @Override
    public final String realmGet$primaryKey() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.primaryKeyIndex);
    }

    /**
     * The value is never used. When proxyState.b is false, the call throws the exception built by
     * DocumentHelper.createRealmException. When it is true, the call returns with nothing written,
     * so this setter never changes the key.
     */
    @Override
    public final void realmSet$primaryKey(String value) {
        if (!proxyState.b) {
            throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$projectId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.projectIdIndex);
    }

    @Override
    public final void realmSet$projectId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.projectIdIndex, row.P());
            } else {
                row.c().J(columnInfo.projectIdIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.projectIdIndex);
        } else {
            proxyState.c.a(columnInfo.projectIdIndex, value);
        }
    }

    @Override
    public final String realmGet$tagVal() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.tagValIndex);
    }

    /**
     * Same two branches as realmSet$projectId, writing column tagValIndex; null is accepted.
     */
    @Override
    public final void realmSet$tagVal(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.tagValIndex, row.P());
            } else {
                row.c().J(columnInfo.tagValIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.tagValIndex);
        } else {
            proxyState.c.a(columnInfo.tagValIndex, value);
        }
    }

    @Override
    public final String realmGet$typeVal() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.typeValIndex);
    }

    /**
     * Same two branches as realmSet$projectId, writing column typeValIndex.
     */
    @Override
    public final void realmSet$typeVal(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.typeValIndex, row.P());
            } else {
                row.c().J(columnInfo.typeValIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.typeValIndex);
        } else {
            proxyState.c.a(columnInfo.typeValIndex, value);
        }
    }

    @Override
    public final String realmGet$title() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.titleIndex);
    }

    /**
     * Same two branches as realmSet$projectId, writing column titleIndex.
     */
    @Override
    public final void realmSet$title(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.titleIndex, row.P());
            } else {
                row.c().J(columnInfo.titleIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.titleIndex);
        } else {
            proxyState.c.a(columnInfo.titleIndex, value);
        }
    }

    @Override
    public final String realmGet$dueDate() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.dueDateIndex);
    }

    /**
     * Same two branches as realmSet$projectId, writing column dueDateIndex.
     */
    @Override
    public final void realmSet$dueDate(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.dueDateIndex, row.P());
            } else {
                row.c().J(columnInfo.dueDateIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.dueDateIndex);
        } else {
            proxyState.c.a(columnInfo.dueDateIndex, value);
        }
    }

    @Override
    public final String realmGet$status() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.statusIndex);
    }

    /**
     * Same two branches as realmSet$projectId, writing column statusIndex.
     */
    @Override
    public final void realmSet$status(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.statusIndex, row.P());
            } else {
                row.c().J(columnInfo.statusIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.statusIndex);
        } else {
            proxyState.c.a(columnInfo.statusIndex, value);
        }
    }

    /**
     * proxyState.e.d() runs even when the cached list is returned. The first call wraps the OsList
     * for toOrgsIndex with the realm from proxyState.e and String.class, then keeps the result in
     * toOrgsRealmList.
     */
    @Override
    public final RealmList<String> realmGet$toOrgs() {
        proxyState.e.d();
        if (toOrgsRealmList != null) {
            return toOrgsRealmList;
        } else {
            final OsList osList = proxyState.c.q(columnInfo.toOrgsIndex, RealmFieldType.STRING_LIST);
            toOrgsRealmList = new RealmList<>(proxyState.e, osList, String.class);
            return toOrgsRealmList;
        }
    }

    /**
     * In the proxyState.b branch, nothing is written when proxyState.f is false or when
     * proxyState.g contains "toOrgs", and both cases return quietly. Otherwise both branches take
     * the same steps: osList.L() first, then each element in iteration order. Null elements go
     * through h() and the others through l. For example, ["A", null, "B"] makes the calls l("A"),
     * h(), l("B").
     */
    @Override
    public final void realmSet$toOrgs(RealmList<String> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (!proxyState.g.contains("toOrgs")) {
                proxyState.e.d();
                final OsList osList = proxyState.c.q(columnInfo.toOrgsIndex, RealmFieldType.STRING_LIST);
                // L() runs before the null test, so a null value still reaches L() and then adds
                // nothing.
                osList.L();
                if (value == null) {
                    return;
                }
                for (String o : value) {
                    // Null elements get a call of their own, so they keep their place among the
                    // other entries.
                    if (o == null) {
                        osList.h();
                    } else {
                        osList.l(o);
                    }
                }
            }
            return;
        }

        // This branch repeats the same steps without the f and g checks.
        proxyState.e.d();
        final OsList osList = proxyState.c.q(columnInfo.toOrgsIndex, RealmFieldType.STRING_LIST);
        osList.L();
        if (value == null) {
            return;
        }
        for (String o : value) {
            if (o == null) {
                osList.h();
            } else {
                osList.l(o);
            }
        }
    }

    /**
     * Same caching as realmGet$toOrgs, kept separately in removeOrgsRealmList.
     */
    @Override
    public final RealmList<String> realmGet$removeOrgs() {
        proxyState.e.d();
        if (removeOrgsRealmList != null) {
            return removeOrgsRealmList;
        } else {
            final OsList osList = proxyState.c.q(columnInfo.removeOrgsIndex, RealmFieldType.STRING_LIST);
            removeOrgsRealmList = new RealmList<>(proxyState.e, osList, String.class);
            return removeOrgsRealmList;
        }
    }

    /**
     * Same rules as realmSet$toOrgs. Here proxyState.g is checked for "removeOrgs" and
     * removeOrgsIndex is the column.
     */
    @Override
    public final void realmSet$removeOrgs(RealmList<String> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (!proxyState.g.contains("removeOrgs")) {
                proxyState.e.d();
                final OsList osList = proxyState.c.q(columnInfo.removeOrgsIndex, RealmFieldType.STRING_LIST);
                osList.L();
                if (value == null) {
                    return;
                }
                for (String o : value) {
                    if (o == null) {
                        osList.h();
                    } else {
                        osList.l(o);
                    }
                }
            }
            return;
        }

        proxyState.e.d();
        final OsList osList = proxyState.c.q(columnInfo.removeOrgsIndex, RealmFieldType.STRING_LIST);
        osList.L();
        if (value == null) {
            return;
        }
        for (String o : value) {
            if (o == null) {
                osList.h();
            } else {
                osList.l(o);
            }
        }
    }

    @Override
    public final String realmGet$workId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.workIdIndex);
    }

    /**
     * Same two branches as realmSet$projectId, writing column workIdIndex.
     */
    @Override
    public final void realmSet$workId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.workIdIndex, row.P());
            } else {
                row.c().J(columnInfo.workIdIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.workIdIndex);
        } else {
            proxyState.c.a(columnInfo.workIdIndex, value);
        }
    }

    @Override
    public final String realmGet$evsaRiaId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.evsaRiaIdIndex);
    }

    /**
     * Unlike the other string setters, this one has no call for writing null. A null value throws
     * IllegalArgumentException in both branches, after proxyState.e.d() in the second. When
     * proxyState.f is false, the first branch returns before the null test, so null is then
     * dropped without an exception.
     */
    @Override
    public final void realmSet$evsaRiaId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'evsaRiaId\' to null.");
            }
            row.c().J(columnInfo.evsaRiaIdIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field \'evsaRiaId\' to null.");
        } else {
            proxyState.c.a(columnInfo.evsaRiaIdIndex, value);
        }
    }

    /**
     * Each call builds a new holder and repeats all eleven index lookups in schemaInfo.
     */
    public static EvsaRiaTitleDueDateUpdateQueueRequestColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EvsaRiaTitleDueDateUpdateQueueRequestColumnInfo(schemaInfo);
    }

    /**
     * Builds a plain EvsaRiaTitleDueDateUpdateQueueRequest from newObject and returns null for a
     * null source. A new entry is put in the cache before any field is read, so a repeat of
     * newObject gets the same copy. An existing entry whose a is 0 or less is returned untouched.
     * One with a higher a is refilled and its a is set to 0. newObject must be a RealmObjectProxy,
     * or the cast below throws ClassCastException.
     */
    public static EvsaRiaTitleDueDateUpdateQueueRequest copy(EvsaRiaTitleDueDateUpdateQueueRequest newObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (newObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObjectData = cache.get(newObject);
        final EvsaRiaTitleDueDateUpdateQueueRequest cachedMutableObject;

        if (cachedObjectData != null) {
            if (cachedObjectData.a <= 0) {
                return (EvsaRiaTitleDueDateUpdateQueueRequest) cachedObjectData.b;
            } else {
                cachedMutableObject = (EvsaRiaTitleDueDateUpdateQueueRequest) cachedObjectData.b;
                // With a at 0, a later copy of the same source takes the early return and gets
                // this object without refilling it.
                cachedObjectData.a = 0;
            }

        } else {
            cachedMutableObject = new EvsaRiaTitleDueDateUpdateQueueRequest();
            cache.put(newObject, new RealmObjectProxy.CacheData<RealmModel>(0, cachedMutableObject));
        }
        final Realm realm = (Realm) ((RealmObjectProxy) newObject).u().e;
        
        // For a new cache entry the target is a plain base-class instance. The primary key
        // therefore goes through the base class setter, not the throwing setter of this proxy.
        cachedMutableObject.realmSet$primaryKey(newObject.realmGet$primaryKey());
        cachedMutableObject.realmSet$projectId(newObject.realmGet$projectId());
        cachedMutableObject.realmSet$tagVal(newObject.realmGet$tagVal());
        cachedMutableObject.realmSet$typeVal(newObject.realmGet$typeVal());
        cachedMutableObject.realmSet$title(newObject.realmGet$title());
        cachedMutableObject.realmSet$dueDate(newObject.realmGet$dueDate());
        cachedMutableObject.realmSet$status(newObject.realmGet$status());
        // Each list gets a fresh RealmList before addAll, so the copy's list objects are not the
        // source's list objects.
        cachedMutableObject.realmSet$toOrgs(new RealmList<String>());
        cachedMutableObject.realmGet$toOrgs().addAll(newObject.realmGet$toOrgs());
        cachedMutableObject.realmSet$removeOrgs(new RealmList<String>());
        cachedMutableObject.realmGet$removeOrgs().addAll(newObject.realmGet$removeOrgs());
        cachedMutableObject.realmSet$workId(newObject.realmGet$workId());
        cachedMutableObject.realmSet$evsaRiaId(newObject.realmGet$evsaRiaId());

        return cachedMutableObject;
    }

    /**
     * Returns a managed object for newObject. An unfrozen proxy whose Realm has a different b from
     * realm throws IllegalArgumentException. One with the same c.c as realm is returned as is.
     * Otherwise a cache hit returns the earlier result, and a miss writes all fields through
     * OsObjectBuilder. When update is set and a row with the same primary key exists, that row is
     * rewritten; otherwise a new row is made. Frozen proxies always take the writing path.
     */
    public static EvsaRiaTitleDueDateUpdateQueueRequest copyOrUpdate(Realm realm, EvsaRiaTitleDueDateUpdateQueueRequestColumnInfo columnInfo, EvsaRiaTitleDueDateUpdateQueueRequest newObject, boolean update, HashMap<RealmModel,RealmObjectProxy> cache, Set flags) {
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.u().e != null) {
                final BaseRealm otherRealm = proxy.u().e;
                // The b check comes before the c.c check, so an object whose Realm has a different
                // b throws even when the c.c values match.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal c.c values return newObject itself; no row is written and the cache is not
                // touched.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EvsaRiaTitleDueDateUpdateQueueRequest) cachedRealmObject;
        } else {
            EvsaRiaTitleDueDateUpdateQueueRequest realmObject = null;
            // When updating, reuse the row that already has this primary key
            if (update) {
                final Table table = realm.W(EvsaRiaTitleDueDateUpdateQueueRequest.class);
                final long pkColumnIndex = columnInfo.primaryKeyIndex;
                String value = newObject.realmGet$primaryKey();
                long objKey;
                // A null key is searched with h and a non-null key with i. A result of -1 means no
                // row has the key; update is then cleared, and the object is created as a new row
                // below.
                if (value == null) {
                    objKey = table.h(pkColumnIndex);
                } else {
                    objKey = table.i(pkColumnIndex, value);
                }
                if (objKey == -1L) {
                    update = false;
                } else {
                    // objectContext.a() sits in finally, so it runs even when b or the proxy
                    // constructor throws. The proxy is cached under newObject first, so a repeat
                    // call with the same source gets this proxy back.
                    try {
                        objectContext.b(realm, table.t(objKey), columnInfo, false, Collections.<String>emptyList());
                        realmObject = new EvsaRiaTitleDueDateUpdateQueueRequestProxy();
                        cache.put(newObject, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            // realmObject here is the proxy made above over the found row, not anything the
            // builder returns. The builder receives all eleven fields of newObject, primary key
            // included, before y() is called.
            if (update) {
                final Table table = realm.W(EvsaRiaTitleDueDateUpdateQueueRequest.class);
                // flags is passed on unchanged to OsObjectBuilder in both branches.
                final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.primaryKeyIndex, newObject.realmGet$primaryKey());
                builder.t(columnInfo.projectIdIndex, newObject.realmGet$projectId());
                builder.t(columnInfo.tagValIndex, newObject.realmGet$tagVal());
                builder.t(columnInfo.typeValIndex, newObject.realmGet$typeVal());
                builder.t(columnInfo.titleIndex, newObject.realmGet$title());
                builder.t(columnInfo.dueDateIndex, newObject.realmGet$dueDate());
                builder.t(columnInfo.statusIndex, newObject.realmGet$status());
                // The two list columns go to the builder through w; all string columns use t.
                builder.w(columnInfo.toOrgsIndex, newObject.realmGet$toOrgs());
                builder.w(columnInfo.removeOrgsIndex, newObject.realmGet$removeOrgs());
                builder.t(columnInfo.workIdIndex, newObject.realmGet$workId());
                builder.t(columnInfo.evsaRiaIdIndex, newObject.realmGet$evsaRiaId());
                builder.y();
            } else {
                final RealmObjectProxy cachedCopy = cache.get(newObject);
                if (cachedCopy != null) {
                    realmObject = (EvsaRiaTitleDueDateUpdateQueueRequest) cachedCopy;
                } else {
                    final Table table = realm.W(EvsaRiaTitleDueDateUpdateQueueRequest.class);
                    final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.t(columnInfo.primaryKeyIndex, newObject.realmGet$primaryKey());
                    builder.t(columnInfo.projectIdIndex, newObject.realmGet$projectId());
                    builder.t(columnInfo.tagValIndex, newObject.realmGet$tagVal());
                    builder.t(columnInfo.typeValIndex, newObject.realmGet$typeVal());
                    builder.t(columnInfo.titleIndex, newObject.realmGet$title());
                    builder.t(columnInfo.dueDateIndex, newObject.realmGet$dueDate());
                    builder.t(columnInfo.statusIndex, newObject.realmGet$status());
                    builder.w(columnInfo.toOrgsIndex, newObject.realmGet$toOrgs());
                    builder.w(columnInfo.removeOrgsIndex, newObject.realmGet$removeOrgs());
                    builder.t(columnInfo.workIdIndex, newObject.realmGet$workId());
                    builder.t(columnInfo.evsaRiaIdIndex, newObject.realmGet$evsaRiaId());

                    // Unlike the update branch, x() returns the new row. That row goes to
                    // otherContext.b with column info from realm.n.e for this class, not with the
                    // columnInfo argument.
                    final UncheckedRow row = builder.x();
                    final BaseRealm.RealmObjectContext otherContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                    otherContext.b(realm, row, realm.n.e(EvsaRiaTitleDueDateUpdateQueueRequest.class), false, Collections.<String>emptyList());
                    realmObject = new EvsaRiaTitleDueDateUpdateQueueRequestProxy();
                    otherContext.a();
                    // Cached after creation, so a later call with the same newObject gets this
                    // proxy from the cache lookup before any write.
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                }
            }
            return realmObject;
        }
    }

    /**
     * Returns the row index used for object. An unfrozen proxy whose Realm has the same c.c as
     * realm is not written, and its own row's P() is returned. Otherwise the row with the same
     * primary key is reused or created, its index is cached under object, and every other column
     * is overwritten from object, nulls included. Unlike insertList, this method does not check
     * the cache first, so a second call with the same object writes again.
     */
    public static long insert(Realm realm, EvsaRiaTitleDueDateUpdateQueueRequest object, HashMap<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        final Table table = realm.W(EvsaRiaTitleDueDateUpdateQueueRequest.class);
        final long tableNativePtr = table.a_5;
        final EvsaRiaTitleDueDateUpdateQueueRequestColumnInfo columnInfo = (EvsaRiaTitleDueDateUpdateQueueRequestColumnInfo) realm.n.e(EvsaRiaTitleDueDateUpdateQueueRequest.class);
        final long pkColumnIndex = columnInfo.primaryKeyIndex;
        final String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex;
        // A null key is found with nativeFindFirstNull. A result of -1 means no row has the key,
        // and createRowWithPrimaryKey then makes a row that already holds it.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        long rowIndex_j = rowIndex;
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            rowIndex_j = rowIndex;
        }
        // The index is cached before any column is written, so the entry stays in the cache even
        // if a later write throws.
        cache.put(object, rowIndex_j);
        // Every string column is always written: nativeSetNull is used for null, so a reused row
        // loses its old value wherever object holds null.
        final String realmGet$projectId = object.realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex_j, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex_j, false);
        }
        final String realmGet$tagVal = object.realmGet$tagVal();
        if (realmGet$tagVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagValIndex, rowIndex_j, realmGet$tagVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagValIndex, rowIndex_j, false);
        }
        final String realmGet$typeVal = object.realmGet$typeVal();
        if (realmGet$typeVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeValIndex, rowIndex_j, realmGet$typeVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeValIndex, rowIndex_j, false);
        }
        final String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex_j, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex_j, false);
        }
        final String realmGet$dueDate = object.realmGet$dueDate();
        if (realmGet$dueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dueDateIndex, rowIndex_j, realmGet$dueDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dueDateIndex, rowIndex_j, false);
        }
        final String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex_j, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex_j, false);
        }

        // A new OsList is made over the row from table.t for each list column. L() is called
        // before anything is added, and a null list from object adds nothing after it.
        final OsList osListToOrgs = new OsList(table.t(rowIndex_j), columnInfo.toOrgsIndex);
        osListToOrgs.L();

        final RealmList<String> toOrgsList = object.realmGet$toOrgs();
        if (toOrgsList != null) {
            for (String toOrgsItem : toOrgsList) {
                if (toOrgsItem == null) {
                    osListToOrgs.h();
                } else {
                    osListToOrgs.l(toOrgsItem);
                }
            }
        }

        final OsList osListRemoveOrgs = new OsList(table.t(rowIndex_j), columnInfo.removeOrgsIndex);
        osListRemoveOrgs.L();

        final RealmList<String> removeOrgsList = object.realmGet$removeOrgs();
        if (removeOrgsList != null) {
            for (String removeOrgsItem : removeOrgsList) {
                if (removeOrgsItem == null) {
                    osListRemoveOrgs.h();
                } else {
                    osListRemoveOrgs.l(removeOrgsItem);
                }
            }
        }

        final String realmGet$workId = object.realmGet$workId();
        if (realmGet$workId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workIdIndex, rowIndex_j, realmGet$workId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.workIdIndex, rowIndex_j, false);
        }
        final String realmGet$evsaRiaId = object.realmGet$evsaRiaId();
        if (realmGet$evsaRiaId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.evsaRiaIdIndex, rowIndex_j, realmGet$evsaRiaId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.evsaRiaIdIndex, rowIndex_j, false);
        }
        return rowIndex_j;
    }

    /**
     * Applies the same row rules as insert to each object, but fetches the table and column info
     * only once. Objects already in the cache are skipped, including a repeat of an earlier object
     * from this iterator. Two distinct objects with equal primary keys both write to one row, and
     * the later values win. Each element must also be a
     * EvsaRiaTitleDueDateUpdateQueueRequestRealmProxyInterface, or the casts throw
     * ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objectList, HashMap<RealmModel,Long> cache) {
        // The table, native pointer, column info and key column are fetched once before the loop
        // and shared by every element.
        final Table table = realm.W(EvsaRiaTitleDueDateUpdateQueueRequest.class);
        final long tableNativePtr = table.a_5;
        final EvsaRiaTitleDueDateUpdateQueueRequestColumnInfo columnInfo = (EvsaRiaTitleDueDateUpdateQueueRequestColumnInfo) realm.n.e(EvsaRiaTitleDueDateUpdateQueueRequest.class);
        final long pkColumnIndex = columnInfo.primaryKeyIndex;

        while (objectList.hasNext()) {
            EvsaRiaTitleDueDateUpdateQueueRequest object = (EvsaRiaTitleDueDateUpdateQueueRequest) objectList.next();
            // A cached object is skipped whether an earlier element or an earlier insert or
            // insertList call using the same map put it there.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A managed, unfrozen object in a Realm with the same c.c has its own row index
                // cached and is not written.
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            // The key lookup matches insert. For example, two objects with key "k1" in one call:
            // the first finds -1 and creates row r, and the second finds r and overwrites its
            // columns.
            final String primaryKeyValue = ((EvsaRiaTitleDueDateUpdateQueueRequestRealmProxyInterface) object).realmGet$primaryKey();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Cached before the columns are written, as in insert.
            cache.put(object, rowIndex);
            // Columns are written in the same order and with the same null handling as in insert.
            final String realmGet$projectId = ((EvsaRiaTitleDueDateUpdateQueueRequestRealmProxyInterface) object).realmGet$projectId();
            if (realmGet$projectId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
            }
            final String realmGet$tagVal = ((EvsaRiaTitleDueDateUpdateQueueRequestRealmProxyInterface) object).realmGet$tagVal();
            if (realmGet$tagVal != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagValIndex, rowIndex, realmGet$tagVal, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagValIndex, rowIndex, false);
            }
            final String realmGet$typeVal = ((EvsaRiaTitleDueDateUpdateQueueRequestRealmProxyInterface) object).realmGet$typeVal();
            if (realmGet$typeVal != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeValIndex, rowIndex, realmGet$typeVal, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeValIndex, rowIndex, false);
            }
            final String realmGet$title = ((EvsaRiaTitleDueDateUpdateQueueRequestRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            final String realmGet$dueDate = ((EvsaRiaTitleDueDateUpdateQueueRequestRealmProxyInterface) object).realmGet$dueDate();
            if (realmGet$dueDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dueDateIndex, rowIndex, realmGet$dueDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dueDateIndex, rowIndex, false);
            }
            final String realmGet$status = ((EvsaRiaTitleDueDateUpdateQueueRequestRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
            }

            // Each element's list columns are rebuilt on its own row: L() first, then the items in
            // order, with null items through h().
            final OsList osListToOrgs = new OsList(table.t(rowIndex), columnInfo.toOrgsIndex);
            osListToOrgs.L();

            final RealmList<String> toOrgsList = ((EvsaRiaTitleDueDateUpdateQueueRequestRealmProxyInterface) object).realmGet$toOrgs();
            if (toOrgsList != null) {
                for (String toOrgsItem : toOrgsList) {
                    if (toOrgsItem == null) {
                        osListToOrgs.h();
                    } else {
                        osListToOrgs.l(toOrgsItem);
                    }
                }
            }

            final OsList osListRemoveOrgs = new OsList(table.t(rowIndex), columnInfo.removeOrgsIndex);
            osListRemoveOrgs.L();

            final RealmList<String> removeOrgsList = ((EvsaRiaTitleDueDateUpdateQueueRequestRealmProxyInterface) object).realmGet$removeOrgs();
            if (removeOrgsList != null) {
                for (String removeOrgsItem : removeOrgsList) {
                    if (removeOrgsItem == null) {
                        osListRemoveOrgs.h();
                    } else {
                        osListRemoveOrgs.l(removeOrgsItem);
                    }
                }
            }

            final String realmGet$workId = ((EvsaRiaTitleDueDateUpdateQueueRequestRealmProxyInterface) object).realmGet$workId();
            if (realmGet$workId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.workIdIndex, rowIndex, realmGet$workId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.workIdIndex, rowIndex, false);
            }
            final String realmGet$evsaRiaId = ((EvsaRiaTitleDueDateUpdateQueueRequestRealmProxyInterface) object).realmGet$evsaRiaId();
            if (realmGet$evsaRiaId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.evsaRiaIdIndex, rowIndex, realmGet$evsaRiaId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.evsaRiaIdIndex, rowIndex, false);
            }
        }
    }

    /**
     * An object that is not valid prints only "Invalid object". Lists print by size, so a row with
     * three toOrgs entries shows {toOrgs:RealmList<String>[3]}. Null strings print as null, and
     * evsaRiaId is appended as is.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("EvsaRiaTitleDueDateUpdateQueueRequest = proxy[");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagVal:");
        stringBuilder.append(realmGet$tagVal() != null ? realmGet$tagVal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeVal:");
        stringBuilder.append(realmGet$typeVal() != null ? realmGet$typeVal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dueDate:");
        stringBuilder.append(realmGet$dueDate() != null ? realmGet$dueDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toOrgs:");
        // Calling realmGet$toOrgs() here fills toOrgsRealmList if it was still null, as any other
        // call to that getter does.
        stringBuilder.append("RealmList<String>[").append(realmGet$toOrgs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{removeOrgs:");
        stringBuilder.append("RealmList<String>[").append(realmGet$removeOrgs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workId:");
        stringBuilder.append(realmGet$workId() != null ? realmGet$workId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{evsaRiaId:");
        // No null test is needed for the output: StringBuilder.append with a null String appends
        // the text null, the same text the other fields print.
        stringBuilder.append(realmGet$evsaRiaId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns proxyState as it is, which is null before L() has run. copy, copyOrUpdate, insert
     * and insertList call u() on the proxies they receive to read e, and insert and insertList
     * also read c.
     */
    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

    /**
     * Combines the Realm's c.c, the table name from r() and the row index using 17 and 31, with
     * null strings counting as 0. The index is folded to an int by XORing its high and low halves.
     * For rowIndex 4294967296, the shift gives 1, the XOR gives 4294967297, and the cast keeps 1.
     * No column value is read, so setting fields does not enter the hash.
     */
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

    /**
     * Two proxies are equal only when they are the same class, their Realms match on c.c, p() and
     * getVersionID(), and they name the same table and row index. Every input of hashCode is among
     * these checks, so equal proxies get equal hashes. Column values are never compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() rather than instanceof, so a plain EvsaRiaTitleDueDateUpdateQueueRequest
        // never equals a proxy, even with the same fields.
        if (o == null || getClass() != o.getClass()) return false;

        EvsaRiaTitleDueDateUpdateQueueRequestProxy aEvsaRiaTitleDueDateUpdateQueueRequest = (EvsaRiaTitleDueDateUpdateQueueRequestProxy)o;

        String path = proxyState.e.c.c;
        String otherPath = aEvsaRiaTitleDueDateUpdateQueueRequest.proxyState.e.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.e.p() != aEvsaRiaTitleDueDateUpdateQueueRequest.proxyState.e.p()) return false;
        // Different version IDs make otherwise matching proxies unequal. hashCode leaves the
        // version out, which still agrees with this method because unequal objects may share a
        // hash.
        if (!proxyState.e.e.getVersionID().equals(aEvsaRiaTitleDueDateUpdateQueueRequest.proxyState.e.e.getVersionID()))
            return false;

        String tableName = proxyState.c.c().r();
        String otherTableName = aEvsaRiaTitleDueDateUpdateQueueRequest.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is the last check, so proxies over two rows with identical values are
        // still unequal.
        if (proxyState.c.P() != aEvsaRiaTitleDueDateUpdateQueueRequest.proxyState.c.P()) return false;
        return true;
    }
}
