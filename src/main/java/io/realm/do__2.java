/*
 * Mirrors a MailSpecification stored in a Realm table. Getters read column values from the row
 * held in its ProxyState. Setters write them back, or, when b.b is set, write only if b.f is also
 * set. A static block declares the eight-column schema, and a_2 maps each property name to the
 * column key that every accessor reads through a_5. Static helpers move objects across the
 * boundary: b0 builds detached copies down to a depth, Z copies or updates one object by its
 * primary key, and c0 and d0 write one object or many through direct table calls. The HashMap
 * passed to these helpers is shared with the MailOption helpers in hn_2, so each source object is
 * handled once per call tree and reference cycles stop.
 */
package io.realm;

import app.base.MediaDrmProvider;
import app.error.DocumentHelper;
import io.realm.ObjectBuilderUtils;

import com.oracle.aconex.data.mail.models.MailOption;
import com.oracle.aconex.data.mail.models.MailSpecification;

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
 * RealmProxy for Specification object to make caching easier.
 */
public final class do__2 extends MailSpecification implements RealmObjectProxy {

    /**
     * Schema for the MailSpecification table, built once when the class loads; its property names
     * must match the names a_2 looks up, or the column keys there will not resolve.
     */
    public static final OsObjectSchemaInfo d;
    /**
     * Column keys for this proxy, taken from the thread's object context in L; every getter and
     * setter indexes its row through these keys.
     */
    public do__2.a_2 a_5;
    /**
     * Proxy state for this object, filled in by L; e holds the BaseRealm and c the Row, and the
     * setters branch on its b and f flags.
     */
    public ProxyState<MailSpecification> b;

    // Cached managed list of options.
    public RealmList<MailOption> c;

    static {
        // The 8 passed here equals the number of property calls that follow and the 8 passed to
        // super in a_2, so adding a property means changing all three places.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(8, "MailSpecification");
        builder.b("name", RealmFieldType.STRING, false, false, false);
        // options is the single list column and holds links to MailOption objects.
        builder.a("options", RealmFieldType.LIST, "MailOption");
        builder.b("value", RealmFieldType.STRING, false, false, false);
        builder.b("projectId", RealmFieldType.STRING, false, false, false);
        // primaryKey is the only property with its first flag set to true, and it is the column
        // that Z, c0 and d0 search when matching an existing row.
        builder.b("primaryKey", RealmFieldType.STRING, true, false, false);
        builder.b("parentMailTypeId", RealmFieldType.STRING, false, false, false);
        builder.b("typeOfSpecification", RealmFieldType.STRING, false, false, false);
        builder.b("parentType", RealmFieldType.STRING, false, false, false);
        d = builder.d();
    }

    /**
     * Holds one long column key per property, e through l, in schema order, each resolved by name
     * against the MailSpecification schema.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;

        public a_2(OsSchemaInfo osSchemaInfo) {
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("MailSpecification");
            // Each call resolves a property name to its column key; the field order follows the
            // schema block, so e is name, f is options and i is primaryKey.
            this.e = a("name", "name", objectSchemaInfo);
            this.f = a("options", "options", objectSchemaInfo);
            this.g = a("value", "value", objectSchemaInfo);
            this.h = a("projectId", "projectId", objectSchemaInfo);
            this.i = a("primaryKey", "primaryKey", objectSchemaInfo);
            this.j = a("parentMailTypeId", "parentMailTypeId", objectSchemaInfo);
            this.k = a("typeOfSpecification", "typeOfSpecification", objectSchemaInfo);
            this.l = a("parentType", "parentType", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final do__2.a_2 src = (do__2.a_2) rawSrc;
            final do__2.a_2 dst = (do__2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
        }
    }

    public do__2() {
        b.c();
    }

    @Override
    public final void L() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        a_5 = (do__2.a_2) context.c;

        // Initialize and attach ProxyState.
        ProxyState<MailSpecification> proxyState = new ProxyState<>(this);
        // Copies context fields a, b, d and e into the new state; the realm lands in e and the row
        // in c, which are the two values the accessors use.
        b = proxyState;
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public final ProxyState<?> u() {
        return b;
    }

    @Override
    public final String realmGet$name() {
        b.e.d();
        return b.c.K(a_5.e);
    }

    @Override
    public final RealmList<MailOption> realmGet$options() {
        b.e.d();
        // use the cached value if available
        RealmList<MailOption> cached = c;
        if (cached != null) {
            return cached;
        }
        OsList osList = b.c.B(a_5.f);
        return c = new RealmList<>(b.e, osList, MailOption.class);
    }

    @Override
    public final String realmGet$value() {
        b.e.d();
        return b.c.K(a_5.g);
    }

    @Override
    public final String realmGet$projectId() {
        b.e.d();
        return b.c.K(a_5.h);
    }

    @Override
    public final String realmGet$primaryKey() {
        b.e.d();
        return b.c.K(a_5.i);
    }

    @Override
    public final String realmGet$parentMailTypeId() {
        b.e.d();
        return b.c.K(a_5.j);
    }

    @Override
    public final String realmGet$typeOfSpecification() {
        b.e.d();
        return b.c.K(a_5.k);
    }

    @Override
    public final String realmGet$parentType() {
        b.e.d();
        return b.c.K(a_5.l);
    }


    @Override
    public final void realmSet$name(String value) {
        if (!b.b) {
            b.e.d();
            if (value == null) {
                b.c.k(a_5.e);
                return;
            }
            b.c.a(a_5.e, value);
            return;
        }

        if (b.f) {
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.e, row.P());
            } else {
                row.c().J(a_5.e, row.P(), value);
            }
        }
    }

    @Override
    public final void realmSet$options(RealmList<MailOption> value) {
        int i = 0;
        // When b.b is set, the value is skipped if b.f is false or b.g contains "options".
        // Otherwise every unmanaged, non-null item is replaced with realm.z(item) in a new list,
        // and null or managed items are kept as they are.
        if (b.b) {
            if (!b.f || b.g.contains("options")) {
                return;
            }
            if (value != null && !value.c()) {
                Realm realm = (Realm) b.e;
                RealmList<MailOption> original = value;
                value = new RealmList<>();
                for (MailOption item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.z(item));
                    }
                }
            }
        }

        // Both modes end here, writing into the row's OsList for column f.
        b.e.d();
        OsList osList = b.c.B(a_5.f);
        // Equal sizes take the in-place branch. Any other size, or a null value, takes the else
        // branch.
        if (value != null && value.size() == osList.Z()) {
            // The loop index comes back from androidx.activity.ConcatAndRowHelper.setRowAndSum, which is given the row of
            // the item the body just read. The body must run before each step, and b.a is called
            // on every item before its row is used.
            int objects = value.size();
            MailOption linkedObject;
            // Same size: replace the entries in place.
            for (int j = 0; j < objects; j = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, j, j, 1)) {
                linkedObject = value.get(j);
                this.b.a(linkedObject);
            }
        } else {
            // This runs before the null check, so a null value still reaches osList.L() and then
            // returns.
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            MailOption linkedObject;
            // As in the same-size loop, i advances by the value MediaDrmProvider.addAndNotify
            // returns for the current item's row, after b.a has seen that item.
            for (; i < objects; i = MediaDrmProvider.addAndNotify(((RealmObjectProxy) linkedObject).u().c, osList, i, 1)) {
                linkedObject = value.get(i);
                this.b.a(linkedObject);
            }
        }
    }

    @Override
    public final void realmSet$value(String value) {
        if (!b.b) {
            b.e.d();
            if (value == null) {
                b.c.k(a_5.g);
                return;
            }
            b.c.a(a_5.g, value);
            return;
        }

        if (b.f) {
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.g, row.P());
            } else {
                row.c().J(a_5.g, row.P(), value);
            }
        }
    }

    @Override
    public final void realmSet$projectId(String value) {
        if (!b.b) {
            b.e.d();
            if (value == null) {
                b.c.k(a_5.h);
                return;
            }
            b.c.a(a_5.h, value);
            return;
        }
        if (b.f) {
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.h, row.P());
            } else {
                row.c().J(a_5.h, row.P(), value);
            }
        }
    }

    @Override
    public final void realmSet$primaryKey(String value) {
        if (!b.b) {
            throw DocumentHelper.createRealmException(b.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @Override
    public final void realmSet$parentMailTypeId(String value) {
        if (!b.b) {
            b.e.d();
            if (value == null) {
                b.c.k(a_5.j);
            } else {
                b.c.a(a_5.j, value);
            }
        } else if (b.f) {
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.j, row.P());
            } else {
                row.c().J(a_5.j, row.P(), value);
            }
        }
    }

    @Override
    public final void realmSet$typeOfSpecification(String value) {
        if (!b.b) {
            b.e.d();
            if (value == null) {
                b.c.k(a_5.k);
            } else {
                b.c.a(a_5.k, value);
            }
        } else if (b.f) {
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.k, row.P());
            } else {
                row.c().J(a_5.k, row.P(), value);
            }
        }
    }

    @Override
    public final void realmSet$parentType(String value) {
        if (!b.b) {
            b.e.d();
            if (value == null) {
                b.c.k(a_5.l);
            } else {
                b.c.a(a_5.l, value);
            }
        } else if (b.f) {
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.l, row.P());
            } else {
                row.c().J(a_5.l, row.P(), value);
            }
        }
    }


    /**
     * Creates a new a_2 from the given schema info, resolving all eight column keys.
     */
    public static do__2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new do__2.a_2(schemaInfo);
    }

    /**
     * Builds a detached MailSpecification from realmObject and copies its options recursively
     * through hn_2.b0 at depth + 1. The HashMap maps each source to CacheData holding the
     * shallowest depth it was copied at and its copy. Returns null when realmObject is null.
     */
    public static MailSpecification b0(MailSpecification realmObject, int depth, HashMap hashMap) {
        if (depth <= Integer.MAX_VALUE && realmObject != null) {
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) hashMap.get(realmObject);
            MailSpecification unmanagedObject;
            if (cacheData == null) {
                unmanagedObject = new MailSpecification();
                hashMap.put(realmObject, new RealmObjectProxy.CacheData<>(depth, unmanagedObject));
            } else {
                // A copy made at minDepth already covers any equal or deeper request, so it is
                // returned as is. A shallower request reuses the same copy, records the new depth
                // and refills it so its options reach further. Example: cached at depth 3 and
                // called at depth 1, cacheData.a becomes 1 and every field is rewritten.
                int minDepth = cacheData.a;
                RealmModel cachedObject = cacheData.b;
                if (depth >= minDepth) {
                    return (MailSpecification) cachedObject;
                }
                unmanagedObject = (MailSpecification) cachedObject;
                cacheData.a = depth;
            }
            Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
            unmanagedObject.realmSet$name(realmObject.realmGet$name());
            // At depth Integer.MAX_VALUE the options list is set to null instead of recursing,
            // which keeps nextDepth from overflowing.
            if (depth == Integer.MAX_VALUE) {
                unmanagedObject.realmSet$options(null);
            } else {
                RealmList<MailOption> mailOptionList = realmObject.realmGet$options();
                RealmList<MailOption> unmanagedMailOptionList = new RealmList<>();
                // The new list is attached before it is filled, and nested options are copied one
                // level deeper; for example, a call at depth 0 copies each option at depth 1.
                unmanagedObject.realmSet$options(unmanagedMailOptionList);
                int nextDepth = depth + 1;
                int size = mailOptionList.size();
                for (int k = 0; k < size; k++) {
                    unmanagedMailOptionList.add(hn_2.b0(mailOptionList.get(k), nextDepth, hashMap));
                }
            }
            unmanagedObject.realmSet$value(realmObject.realmGet$value());
            unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
            unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
            unmanagedObject.realmSet$parentMailTypeId(realmObject.realmGet$parentMailTypeId());
            unmanagedObject.realmSet$typeOfSpecification(realmObject.realmGet$typeOfSpecification());
            unmanagedObject.realmSet$parentType(realmObject.realmGet$parentType());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Returns a managed MailSpecification for specification. A non-frozen proxy from the same
     * Realm path is returned unchanged, and one whose realm's b differs throws. Otherwise, with
     * update, a row with the same primary key is found and overwritten; if there is none, a new
     * row is created. hashMap ties each source to its managed result, and set is passed to every
     * OsObjectBuilder.
     */
    public static MailSpecification Z(Realm realm, do__2.a_2 columnInfo, MailSpecification specification, boolean update, HashMap hashMap, Set set) {
        if (specification instanceof RealmObjectProxy && !RealmObject.isFrozen(specification)) {
            RealmObjectProxy proxy = (RealmObjectProxy) specification;
            if (proxy.u().e != null) {
                final BaseRealm otherRealm = proxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Compares c.c, the Realm path that equals and hashCode also use; a matching path
                // means the object is already stored in this Realm.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return specification;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.m;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
        // A source already handled earlier in this call tree returns its earlier result, so shared
        // options resolve to one managed object.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) hashMap.get(specification);
        if (cachedProxy != null) {
            return (MailSpecification) cachedProxy;
        }
        int i = 0;
        do__2 realmObject = null;
        boolean canUpdate;
        if (update) {
            final Table table = realm.W(MailSpecification.class);
            final long pkColumnKey = columnInfo.i;
            final String primaryKey = specification.realmGet$primaryKey();
            long objKey;
            // A null primary key is looked up with table.h and a non-null one with table.i. An
            // objKey of -1 means no row matched, which sends the object to the create path even
            // though update is true.
            if (primaryKey == null) {
                objKey = table.h(pkColumnKey);
            } else {
                objKey = table.i(pkColumnKey, primaryKey);
            }
            if (objKey == -1L) {
                realmObject = null;
                canUpdate = false;
            } else {
                try {
                    // The proxy is built while the context holds this row and column info, and the
                    // finally block calls context.a whether or not construction throws. The proxy
                    // goes into hashMap before any fields are written.
                    context.b(realm, table.t(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new do__2();
                    hashMap.put(specification, realmObject);
                } finally {
                    context.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        MailSpecification result;
        // Update path: every column, including primaryKey and the options list, is written through
        // one builder, and the proxy found above is the result.
        if (canUpdate) {
            // Update the existing object with the values of the given one.
            Table table = realm.W(MailSpecification.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, set);
            builder.t(columnInfo.e, specification.realmGet$name());
            RealmList<MailOption> mailOptionList = specification.realmGet$options();
            if (mailOptionList != null) {
                RealmList<MailOption> managedList = new RealmList<>();
                // Each option is resolved first, from hashMap or through hn_2.Z with update set to
                // true, so the list passed to builder.s holds managed objects.
                for (; i < mailOptionList.size(); i++) {
                    MailOption mailOption = mailOptionList.get(i);
                    MailOption cache = (MailOption) hashMap.get(mailOption);
                    if (cache == null) {
                        cache = hn_2.Z(realm, (hn_2.a_2) realm.n.e(MailOption.class), mailOption, true, hashMap, set);
                    }
                    managedList.add(cache);
                }
                builder.s(columnInfo.f, managedList);
            } else {
                // A null options list is written as an empty list through
                // ObjectBuilderUtils.addEmptyList.
                ObjectBuilderUtils.addEmptyList(builder, columnInfo.f);
            }
            builder.t(columnInfo.g, specification.realmGet$value());
            builder.t(columnInfo.h, specification.realmGet$projectId());
            builder.t(columnInfo.i, specification.realmGet$primaryKey());
            builder.t(columnInfo.j, specification.realmGet$parentMailTypeId());
            builder.t(columnInfo.k, specification.realmGet$typeOfSpecification());
            builder.t(columnInfo.l, specification.realmGet$parentType());
            builder.y();
            result = realmObject;
        } else {
            RealmObjectProxy existing = (RealmObjectProxy) hashMap.get(specification);
            if (existing != null) {
                result = (MailSpecification) existing;
            } else {
                // Create a new managed copy of the given object.
                Table table = realm.W(MailSpecification.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, set);
                builder.t(columnInfo.e, specification.realmGet$name());
                builder.t(columnInfo.g, specification.realmGet$value());
                builder.t(columnInfo.h, specification.realmGet$projectId());
                builder.t(columnInfo.i, specification.realmGet$primaryKey());
                builder.t(columnInfo.j, specification.realmGet$parentMailTypeId());
                builder.t(columnInfo.k, specification.realmGet$typeOfSpecification());
                builder.t(columnInfo.l, specification.realmGet$parentType());
                // The row is created from the scalar columns only; options are added after the
                // proxy exists, through its own managed list.
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                RealmSchema schema = realm.n;
                newContext.b(realm, row, schema.e(MailSpecification.class), false, Collections.emptyList());
                do__2 proxyObject = new do__2();
                result = proxyObject;
                newContext.a();
                // The new result goes into hashMap before options are copied, so a nested copy
                // that reaches this same source finds it instead of creating a second row.
                hashMap.put(specification, result);
                RealmList<MailOption> mailOptionList = specification.realmGet$options();
                if (mailOptionList != null) {
                    RealmList<MailOption> managedList = proxyObject.realmGet$options();
                    // The managed list is cleared and then refilled in source order. Each option
                    // comes from hashMap or from hn_2.Z, which gets the caller's update flag here,
                    // while the update path always passes true.
                    managedList.clear();
                    for (; i < mailOptionList.size(); i++) {
                        MailOption mailOption = mailOptionList.get(i);
                        MailOption cache = (MailOption) hashMap.get(mailOption);
                        if (cache == null) {
                            cache = hn_2.Z(realm, (hn_2.a_2) schema.e(MailOption.class), mailOption, update, hashMap, set);
                        }
                        managedList.add(cache);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Inserts or updates specification through direct Table calls and returns its object key. A
     * non-frozen proxy of the same Realm path returns its row's key without any write. Otherwise
     * the row is found by primary key or created with it, and every column is overwritten, nulls
     * included. map records each source's key, and hn_2.c0 supplies keys for options not yet in
     * map.
     */
    public static long c0(Realm realm, MailSpecification specification, HashMap map) {
        if (specification instanceof RealmObjectProxy && !RealmObject.isFrozen(specification)) {
            RealmObjectProxy proxy = (RealmObjectProxy) specification;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        final Table table = realm.W(MailSpecification.class);
        final long nativePtr = table.a_5;
        final do__2.a_2 columnInfo = (do__2.a_2) realm.n.e(MailSpecification.class);
        final long pkColumnKey = columnInfo.i;
        final String primaryKey = specification.realmGet$primaryKey();
        long nativeFindFirstNull;
        if (primaryKey == null) {
            nativeFindFirstNull = Table.nativeFindFirstNull(nativePtr, pkColumnKey);
        } else {
            nativeFindFirstNull = Table.nativeFindFirstString(nativePtr, pkColumnKey, primaryKey);
        }
        // -1 means no match, so a row is created with this primary key. map gets the key before
        // the options are written, so a nested call that reaches this object reuses the key.
        long objKey = nativeFindFirstNull == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKey) : nativeFindFirstNull;
        map.put(specification, objKey);
        final String realmGet$name = specification.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(nativePtr, columnInfo.e, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.e, objKey, false);
        }
        // OsList over the options column of the row just found or created.
        final OsList list = new OsList(table.t(objKey), columnInfo.f);
        final RealmList<MailOption> mailOptionList = specification.realmGet$options();
        if (mailOptionList != null && mailOptionList.size() == list.Z()) {
            // Same step rule as in realmSet$options: k comes back from androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum,
            // given the option's key from map or, when it is absent, from hn_2.c0.
            int size = mailOptionList.size();
            MailOption mailOption;
            Long value;
            // Same size: replace the entries in place.
            for (int k = 0; k < size; k = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(value == null
                    ? Long.valueOf(hn_2.c0(realm, mailOption, map)) : value, list, k, k, 1)) {
                mailOption = mailOptionList.get(k);
                value = (Long) map.get(mailOption);
            }
        } else {
            // For a differing size or a null list, list.L() runs first. Then, for a non-null list,
            // each option's key from map, or from hn_2.c0 when map has none, is passed to list.k
            // in order.
            list.L();
            if (mailOptionList != null) {
                for (MailOption mailOption : mailOptionList) {
                    Long value = (Long) map.get(mailOption);
                    if (value == null) {
                        value = hn_2.c0(realm, mailOption, map);
                    }
                    list.k(value);
                }
            }
        }
        // The remaining strings follow one rule: a value is written with nativeSetString and a
        // null with nativeSetNull, so a null here overwrites whatever was stored.
        final String realmGet$value = specification.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(nativePtr, columnInfo.g, objKey, realmGet$value, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.g, objKey, false);
        }
        final String realmGet$projectId = specification.realmGet$projectId();
        final long h = columnInfo.h;
        if (realmGet$projectId != null) {
            Table.nativeSetString(nativePtr, h, objKey, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(nativePtr, h, objKey, false);
        }
        final String realmGet$parentMailTypeId = specification.realmGet$parentMailTypeId();
        final long j = columnInfo.j;
        if (realmGet$parentMailTypeId != null) {
            Table.nativeSetString(nativePtr, j, objKey, realmGet$parentMailTypeId, false);
        } else {
            Table.nativeSetNull(nativePtr, j, objKey, false);
        }
        final String realmGet$typeOfSpecification = specification.realmGet$typeOfSpecification();
        final long k2 = columnInfo.k;
        if (realmGet$typeOfSpecification != null) {
            Table.nativeSetString(nativePtr, k2, objKey, realmGet$typeOfSpecification, false);
        } else {
            Table.nativeSetNull(nativePtr, k2, objKey, false);
        }
        final String realmGet$parentType = specification.realmGet$parentType();
        final long l = columnInfo.l;
        if (realmGet$parentType != null) {
            Table.nativeSetString(nativePtr, l, objKey, realmGet$parentType, false);
        } else {
            Table.nativeSetNull(nativePtr, l, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of c0 over iterator. Each item is written the same way, while the table, native
     * pointer and column info are looked up once for all items.
     */
    public static void d0(Realm realm, Iterator iterator, HashMap map) {
        final Table table = realm.W(MailSpecification.class);
        final long nativePtr = table.a_5;
        final do__2.a_2 columnInfo = (do__2.a_2) realm.n.e(MailSpecification.class);
        final long pkColumnKey = columnInfo.i;
        while (iterator.hasNext()) {
            final MailSpecification mailSpecification = (MailSpecification) iterator.next();
            // Items already in map, whether from this batch or from earlier nested calls, are
            // skipped, so a duplicate in the iterator is written only once.
            if (map.containsKey(mailSpecification)) {
                continue;
            }
            if (mailSpecification instanceof RealmObjectProxy && !RealmObject.isFrozen(mailSpecification)) {
                RealmObjectProxy proxy = (RealmObjectProxy) mailSpecification;
                // A managed proxy of this Realm path is not rewritten; only its row key is
                // recorded in map.
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    map.put(mailSpecification, proxy.u().c.P());
                    continue;
                }
            }
            final String primaryKey = mailSpecification.realmGet$primaryKey();
            long objKey;
            if (primaryKey == null) {
                objKey = Table.nativeFindFirstNull(nativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(nativePtr, pkColumnKey, primaryKey);
            }
            // As in c0, a missing row is created with the primary key before map is updated and
            // the columns are written.
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKey);
            }
            map.put(mailSpecification, objKey);
            final String realmGet$name = mailSpecification.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(nativePtr, columnInfo.e, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.e, objKey, false);
            }
            final OsList list = new OsList(table.t(objKey), columnInfo.f);
            final RealmList<MailOption> mailOptionList = mailSpecification.realmGet$options();
            // Options follow the same equal-size and rebuild branches as c0.
            if (mailOptionList != null && mailOptionList.size() == list.Z()) {
                int size = mailOptionList.size();
                MailOption mailOption;
                Long value;
                // Same size: replace the entries in place.
                for (int k = 0; k < size; k = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(value == null
                        ? Long.valueOf(hn_2.c0(realm, mailOption, map)) : value, list, k, k, 1)) {
                    mailOption = mailOptionList.get(k);
                    value = (Long) map.get(mailOption);
                }
            } else {
                list.L();
                if (mailOptionList != null) {
                    for (MailOption mailOption : mailOptionList) {
                        Long value = (Long) map.get(mailOption);
                        if (value == null) {
                            value = hn_2.c0(realm, mailOption, map);
                        }
                        list.k(value);
                    }
                }
            }
            final String realmGet$value = mailSpecification.realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetString(nativePtr, columnInfo.g, objKey, realmGet$value, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.g, objKey, false);
            }
            final String realmGet$projectId = mailSpecification.realmGet$projectId();
            final long h = columnInfo.h;
            if (realmGet$projectId != null) {
                Table.nativeSetString(nativePtr, h, objKey, realmGet$projectId, false);
            } else {
                Table.nativeSetNull(nativePtr, h, objKey, false);
            }
            final String realmGet$parentMailTypeId = mailSpecification.realmGet$parentMailTypeId();
            final long j = columnInfo.j;
            if (realmGet$parentMailTypeId != null) {
                Table.nativeSetString(nativePtr, j, objKey, realmGet$parentMailTypeId, false);
            } else {
                Table.nativeSetNull(nativePtr, j, objKey, false);
            }
            final String realmGet$typeOfSpecification = mailSpecification.realmGet$typeOfSpecification();
            final long k2 = columnInfo.k;
            if (realmGet$typeOfSpecification != null) {
                Table.nativeSetString(nativePtr, k2, objKey, realmGet$typeOfSpecification, false);
            } else {
                Table.nativeSetNull(nativePtr, k2, objKey, false);
            }
            final String realmGet$parentType = mailSpecification.realmGet$parentType();
            final long l = columnInfo.l;
            if (realmGet$parentType != null) {
                Table.nativeSetString(nativePtr, l, objKey, realmGet$parentType, false);
                // continue skips the null write below, so each item gets exactly one of the two
                // calls, as in the other fields.
                continue;
            }
            Table.nativeSetNull(nativePtr, l, objKey, false);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (do__2.class == otherClass) {
                do__2 other = (do__2) o;
                BaseRealm realm = b.e;
                BaseRealm otherRealm = other.b.e;
                String path = realm.c.c;
                String otherPath = otherRealm.c.c;
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.p() != otherRealm.p()) {
                    return false;
                }
                if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                    return false;
                }
                String tableName = b.c.c().r();
                String otherTableName = other.b.c.c().r();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return b.c.P() == other.b.c.P();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String realmPath = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + (realmPath != null ? realmPath.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return DocumentHelper.appendAndBuild(new StringBuilder("MailSpecification = proxy[{name:")
                .append(realmGet$name() != null ? realmGet$name() : "null")
                .append("},{options:RealmList<MailOption>[")
                .append(realmGet$options().size())
                .append("]},{value:")
                .append(realmGet$value() != null ? realmGet$value() : "null")
                .append("},{projectId:")
                .append(realmGet$projectId() != null ? realmGet$projectId() : "null")
                .append("},{primaryKey:")
                .append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null")
                .append("},{parentMailTypeId:")
                .append(realmGet$parentMailTypeId() != null ? realmGet$parentMailTypeId() : "null")
                .append("},{typeOfSpecification:")
                .append(realmGet$typeOfSpecification() != null ? realmGet$typeOfSpecification() : "null")
                .append("},{parentType:"), realmGet$parentType() != null ? realmGet$parentType() : "null", "}]");
    }
}
