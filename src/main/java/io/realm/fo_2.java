/*
 * Maps MailTypeFormField objects onto rows of a Realm table with ten columns, one of them a list
 * of MailSpecification rows. The static block builds the schema once, and a_2 resolves each column
 * name to a column key. Instance accessors read and write the current row through the ProxyState
 * in b, once L has filled it from the thread-local BaseRealm.m context. Z, c0 and d0 move plain
 * objects into the Realm, while b0 builds detached copies. Each of them threads a caller-supplied
 * HashMap through its nested do__2 calls, so an object reached twice is handled once.
 */
package io.realm;

import app.error.DocumentHelper;
import com.oracle.aconex.data.mail.models.MailSpecification;
import com.oracle.aconex.data.mail.models.MailTypeFormField;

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

import lists.OsListSupport;
import support.ObjectBuilderSupport;

/**
 * Each instance stands for one stored row. L fills a_5 and b together, and c caches the list view
 * built on the first read of specifications.
 */
public final class fo_2 extends MailTypeFormField implements RealmObjectProxy {
    /**
     * Schema description, built once in the static block and shared by every instance.
     */
    public static final OsObjectSchemaInfo d;
    /**
     * Column keys of the Realm this proxy is bound to, set by L from the thread-local context.
     */
    public fo_2.a_2 a_5;
    /**
     * Holds the Realm, the row and the boolean switches that every accessor below checks before
     * reading or writing.
     */
    public ProxyState<MailTypeFormField> b;
    /**
     * Cached list view of column j, null until realmGet$specifications first runs.
     */
    public RealmList<MailSpecification> c;

    static {
        // The 10 given here matches the ten properties added below and the 10 passed to ColumnInfo
        // in a_2, so a property added in one place needs the count changed in the others.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(10, "MailTypeFormField");
        // The STRING type is held in a local and reused for all seven string columns.
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder.b("type", realmFieldType, false, false, false);
        builder.b("mandatory", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("hinttext", realmFieldType, false, false, false);
        builder.b("label", realmFieldType, false, false, false);
        builder.b("identifier", realmFieldType, false, false, false);
        // specifications is registered through a separate call that names its target class,
        // MailSpecification, instead of a scalar type and flags.
        builder.a("specifications", RealmFieldType.LIST, "MailSpecification");
        builder.b("order", RealmFieldType.INTEGER, false, false, false);
        builder.b("projectId", realmFieldType, false, false, false);
        // primaryKey is the only property that passes true as the first flag, and it is the column
        // Z, c0 and d0 search to find an existing row.
        builder.b("primaryKey", realmFieldType, true, false, false);
        builder.b("parentMailTypeId", realmFieldType, false, false, false);
        d = builder.d();
    }

    /**
     * Holds one column key per property, each looked up by name from the schema, so the order of
     * the fields here need not follow the builder order.
     */
    public static final class a_2
            extends ColumnInfo {
        /**
         * Column keys by property: e type, f mandatory, g hinttext, h label, i identifier, j
         * specifications, k order, l projectId, m primaryKey, n parentMailTypeId.
         */
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;

        public a_2(OsSchemaInfo osSchemaInfo) {
            // The count 10 must equal the number of a(...) lookups below.
            super(10, true);
            // The schema is fetched by the same class name, MailTypeFormField, that the static
            // block gave the builder.
            OsObjectSchemaInfo schemaInfo = osSchemaInfo.a("MailTypeFormField");
            this.e = a("type", "type", schemaInfo);
            this.f = a("mandatory", "mandatory", schemaInfo);
            this.g = a("hinttext", "hinttext", schemaInfo);
            this.h = a("label", "label", schemaInfo);
            this.i = a("identifier", "identifier", schemaInfo);
            this.j = a("specifications", "specifications", schemaInfo);
            this.k = a("order", "order", schemaInfo);
            this.l = a("projectId", "projectId", schemaInfo);
            this.m = a("primaryKey", "primaryKey", schemaInfo);
            this.n = a("parentMailTypeId", "parentMailTypeId", schemaInfo);
        }

        /**
         * Copies all ten column keys from the first ColumnInfo into the second. Both must be a_2
         * or the casts throw ClassCastException, and a column added to the class needs a line here
         * too.
         */
        @Override
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            fo_2.a_2 mailTypeFormFieldColumnInfo = (fo_2.a_2) columnInfo;
            fo_2.a_2 mailTypeFormFieldColumnInfo2 = (fo_2.a_2) columnInfo2;
            mailTypeFormFieldColumnInfo2.e = mailTypeFormFieldColumnInfo.e;
            mailTypeFormFieldColumnInfo2.f = mailTypeFormFieldColumnInfo.f;
            mailTypeFormFieldColumnInfo2.g = mailTypeFormFieldColumnInfo.g;
            mailTypeFormFieldColumnInfo2.h = mailTypeFormFieldColumnInfo.h;
            mailTypeFormFieldColumnInfo2.i = mailTypeFormFieldColumnInfo.i;
            mailTypeFormFieldColumnInfo2.j = mailTypeFormFieldColumnInfo.j;
            mailTypeFormFieldColumnInfo2.k = mailTypeFormFieldColumnInfo.k;
            mailTypeFormFieldColumnInfo2.l = mailTypeFormFieldColumnInfo.l;
            mailTypeFormFieldColumnInfo2.m = mailTypeFormFieldColumnInfo.m;
            mailTypeFormFieldColumnInfo2.n = mailTypeFormFieldColumnInfo.n;
        }
    }

    public fo_2() {
        this.b.c();
    }

    // Copies a model into the Realm; when z is set, an existing row with the same primary key is updated.
    public static MailTypeFormField Z(Realm realm, fo_2.a_2 mailTypeFormFieldColumnInfo, MailTypeFormField mailTypeFormField, boolean z, HashMap map, Set set) {
        // Frozen objects and plain models skip this block and are always copied.
        if (mailTypeFormField instanceof RealmObjectProxy && !RealmObject.isFrozen(mailTypeFormField)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) mailTypeFormField;
            if (realmObjectProxy.u().e != null) {
                BaseRealm otherRealm = realmObjectProxy.u().e;
                // A proxy whose Realm has a different b from the target is rejected with
                // IllegalArgumentException rather than copied.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When both Realms have equal c.c values, the object is returned as it is, so no
                // second row is made for it.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return mailTypeFormField;
                }
            }
        }
        // map links each source object to the proxy already made for it during this copy, so a
        // source reached again, through a list or a cycle, returns that proxy.
        ThreadLocal threadLocal = BaseRealm.m;
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(mailTypeFormField);
        if (cachedProxy != null) {
            return (MailTypeFormField) cachedProxy;
        }
        // i is shared by whichever specifications loop runs below, so it starts at zero here.
        int i = 0;
        fo_2 mailTypeFormFieldProxy = null;
        boolean update;
        // With z false the lookup is skipped and update stays false, so a fresh row is always
        // built.
        if (z) {
            Table W = realm.W(MailTypeFormField.class);
            long j = mailTypeFormFieldColumnInfo.m;
            String realmGet$primaryKey = mailTypeFormField.realmGet$primaryKey();
            // A null primary key takes a separate lookup call from a non-null one, both on column
            // m. A result of -1 means no row matched, and the code falls through to the insert
            // path with update false.
            long h = realmGet$primaryKey == null ? W.h(j) : W.i(j, realmGet$primaryKey);
            if (h == -1L) {
                mailTypeFormFieldProxy = null;
                update = false;
            } else {
                // The context is filled with the found row and the column info before new fo_2(),
                // because L reads the same thread-local to bind the proxy. The finally block calls
                // a() even if construction throws.
                try {
                    realmObjectContext.b(realm, W.t(h), mailTypeFormFieldColumnInfo, false, Collections.emptyList());
                    mailTypeFormFieldProxy = new fo_2();
                    // The proxy is cached before any nested copy, so a reference back to this
                    // source resolves to it.
                    map.put(mailTypeFormField, mailTypeFormFieldProxy);
                } finally {
                    realmObjectContext.a();
                }
                // update can only become true here, where z is true and a matching row exists.
                update = z;
            }
        } else {
            update = z;
        }
        MailTypeFormField result;
        // Update path: all ten columns are rewritten from the source through an OsObjectBuilder on
        // the existing table, with set passed along. y() then runs on the builder, and the proxy
        // bound above is returned.
        if (update) {
            Table W = realm.W(MailTypeFormField.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(W, set);
            osObjectBuilder.t(mailTypeFormFieldColumnInfo.e, mailTypeFormField.realmGet$type());
            osObjectBuilder.e(mailTypeFormFieldColumnInfo.f, mailTypeFormField.realmGet$mandatory());
            osObjectBuilder.t(mailTypeFormFieldColumnInfo.g, mailTypeFormField.realmGet$hinttext());
            osObjectBuilder.t(mailTypeFormFieldColumnInfo.h, mailTypeFormField.realmGet$label());
            osObjectBuilder.t(mailTypeFormFieldColumnInfo.i, mailTypeFormField.realmGet$identifier());
            RealmList specifications = mailTypeFormField.realmGet$specifications();
            // Each element reuses a proxy from map when one exists. Otherwise it goes to do__2.Z
            // with true, which equals z on this path.
            if (specifications != null) {
                RealmList realmList = new RealmList<>();
                for (; i < specifications.size(); i++) {
                    MailSpecification mailSpecification = (MailSpecification) specifications.get(i);
                    MailSpecification mailSpecification2 = (MailSpecification) map.get(mailSpecification);
                    if (mailSpecification2 == null) {
                        mailSpecification2 = do__2.Z(realm, (do__2.a_2) realm.n.e(MailSpecification.class), mailSpecification, true, map, set);
                    }
                    realmList.add(mailSpecification2);
                }
                osObjectBuilder.s(mailTypeFormFieldColumnInfo.j, realmList);
            } else {
                // A null source list is passed to ObjectBuilderSupport.setEmptyList for column j
                // instead of being skipped.
                ObjectBuilderSupport.setEmptyList(osObjectBuilder, mailTypeFormFieldColumnInfo.j);
            }
            osObjectBuilder.j(mailTypeFormFieldColumnInfo.k, mailTypeFormField.realmGet$order());
            osObjectBuilder.t(mailTypeFormFieldColumnInfo.l, mailTypeFormField.realmGet$projectId());
            osObjectBuilder.t(mailTypeFormFieldColumnInfo.m, mailTypeFormField.realmGet$primaryKey());
            osObjectBuilder.t(mailTypeFormFieldColumnInfo.n, mailTypeFormField.realmGet$parentMailTypeId());
            osObjectBuilder.y();
            result = mailTypeFormFieldProxy;
        } else {
            // Insert path, reached when z is false or when no row has this primary key.
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) map.get(mailTypeFormField);
            if (realmObjectProxy != null) {
                result = (MailTypeFormField) realmObjectProxy;
            } else {
                // The builder gets every scalar column, the primary key included, before x() is
                // called. The list column j is left out and filled through the new proxy
                // afterwards, because its elements may need rows of their own.
                Table W2 = realm.W(MailTypeFormField.class);
                OsObjectBuilder osObjectBuilder = new OsObjectBuilder(W2, set);
                osObjectBuilder.t(mailTypeFormFieldColumnInfo.e, mailTypeFormField.realmGet$type());
                osObjectBuilder.e(mailTypeFormFieldColumnInfo.f, mailTypeFormField.realmGet$mandatory());
                osObjectBuilder.t(mailTypeFormFieldColumnInfo.g, mailTypeFormField.realmGet$hinttext());
                osObjectBuilder.t(mailTypeFormFieldColumnInfo.h, mailTypeFormField.realmGet$label());
                osObjectBuilder.t(mailTypeFormFieldColumnInfo.i, mailTypeFormField.realmGet$identifier());
                osObjectBuilder.j(mailTypeFormFieldColumnInfo.k, mailTypeFormField.realmGet$order());
                osObjectBuilder.t(mailTypeFormFieldColumnInfo.l, mailTypeFormField.realmGet$projectId());
                osObjectBuilder.t(mailTypeFormFieldColumnInfo.m, mailTypeFormField.realmGet$primaryKey());
                osObjectBuilder.t(mailTypeFormFieldColumnInfo.n, mailTypeFormField.realmGet$parentMailTypeId());
                UncheckedRow x = osObjectBuilder.x();
                // The context is fetched again and filled with the new row x, so the new proxy
                // binds to it. Here a() runs right after construction, without a finally block.
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
                newObjectContext.b(realm, x, realm.n.e(MailTypeFormField.class), false, Collections.emptyList());
                fo_2 newProxy = new fo_2();
                result = newProxy;
                newObjectContext.a();
                // The source is cached before its list is walked, so a MailSpecification whose
                // graph leads back here finds this proxy instead of making a second row.
                map.put(mailTypeFormField, result);
                RealmList specifications = mailTypeFormField.realmGet$specifications();
                if (specifications != null) {
                    // The list comes from the new proxy's own getter, so every add goes to the
                    // stored list of row x, and clear() runs first. Nested copies keep the
                    // caller's z. For example, three elements with one already in map give two
                    // do__2.Z calls and three adds.
                    RealmList<MailSpecification> realmGet$specifications = newProxy.realmGet$specifications();
                    realmGet$specifications.clear();
                    for (; i < specifications.size(); i++) {
                        MailSpecification mailSpecification = (MailSpecification) specifications.get(i);
                        MailSpecification mailSpecification2 = (MailSpecification) map.get(mailSpecification);
                        if (mailSpecification2 == null) {
                            mailSpecification2 = do__2.Z(realm, (do__2.a_2) realm.n.e(MailSpecification.class), mailSpecification, z, map, set);
                        }
                        realmGet$specifications.add(mailSpecification2);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Builds the column-key holder for a given schema, and each call resolves the keys again.
     */
    public static fo_2.a_2 a0(OsSchemaInfo osSchemaInfo) {
        return new fo_2.a_2(osSchemaInfo);
    }

    // Builds an unmanaged copy down to the given depth, reusing copies already made.
    public static MailTypeFormField b0(MailTypeFormField mailTypeFormField, int i, HashMap map) {
        if (i <= Integer.MAX_VALUE) {
            // A null source returns null.
            if (mailTypeFormField != null) {
                // Here map holds CacheData entries, each pairing the depth a source was copied at
                // (a) with the copy itself (b).
                RealmObjectProxy.CacheData cacheData2 = (RealmObjectProxy.CacheData) map.get(mailTypeFormField);
                MailTypeFormField realmModel;
                // With no entry, a new plain MailTypeFormField is made and recorded at depth i.
                if (cacheData2 == null) {
                    realmModel = new MailTypeFormField();
                    map.put(mailTypeFormField, new RealmObjectProxy.CacheData<>(i, realmModel));
                } else if (i >= cacheData2.a) {
                    return (MailTypeFormField) cacheData2.b;
                } else {
                    // A cached copy made deeper than i is reused and refilled from depth i. Its
                    // recorded depth is lowered so later calls compare against the new value.
                    realmModel = (MailTypeFormField) cacheData2.b;
                    cacheData2.a = i;
                }
                Realm realm = (Realm) ((RealmObjectProxy) mailTypeFormField).u().e;
                // Children are copied one level deeper, so a call at depth 0 passes 1 to do__2.b0
                // for each element.
                final int i2 = i + 1;
                realmModel.realmSet$type(mailTypeFormField.realmGet$type());
                realmModel.realmSet$mandatory(mailTypeFormField.realmGet$mandatory());
                realmModel.realmSet$hinttext(mailTypeFormField.realmGet$hinttext());
                realmModel.realmSet$label(mailTypeFormField.realmGet$label());
                realmModel.realmSet$identifier(mailTypeFormField.realmGet$identifier());
                // At depth Integer.MAX_VALUE the list is set to null instead of copied, so i2,
                // which has wrapped to Integer.MIN_VALUE there, is never used.
                if (i == Integer.MAX_VALUE) {
                    realmModel.realmSet$specifications(null);
                } else {
                    RealmList realmGet$specifications = mailTypeFormField.realmGet$specifications();
                    // A new RealmList is set on the copy before it is filled, so the copy never
                    // holds the source's list object.
                    RealmList<MailSpecification> realmList = new RealmList<>();
                    realmModel.realmSet$specifications(realmList);
                    // Elements are copied in source order, all sharing the same map.
                    int size = realmGet$specifications.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        realmList.add(do__2.b0((MailSpecification) realmGet$specifications.get(i3), i2, map));
                    }
                }
                realmModel.realmSet$order(mailTypeFormField.realmGet$order());
                realmModel.realmSet$projectId(mailTypeFormField.realmGet$projectId());
                realmModel.realmSet$primaryKey(mailTypeFormField.realmGet$primaryKey());
                realmModel.realmSet$parentMailTypeId(mailTypeFormField.realmGet$parentMailTypeId());
                return realmModel;
            }
        }
        return null;
    }

    // Writes a model straight into its table row and returns the row key.
    public static long c0(Realm realm, MailTypeFormField mailTypeFormField, HashMap map) {
        // A non-frozen proxy whose Realm has the same c.c as the target is not rewritten, and its
        // current row key P() is returned.
        if (mailTypeFormField instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) mailTypeFormField;
            if (!RealmObject.isFrozen(mailTypeFormField) && realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.u().c.P();
            }
        }
        // The table and column keys are looked up on every call here, whereas d0 looks them up
        // once for a whole batch.
        Table W = realm.W(MailTypeFormField.class);
        long nativePtr = W.a_5;
        fo_2.a_2 mailTypeFormFieldColumnInfo = (fo_2.a_2) realm.n.e(MailTypeFormField.class);
        long j = mailTypeFormFieldColumnInfo.m;
        String realmGet$primaryKey = mailTypeFormField.realmGet$primaryKey();
        // The row is found by primary key on column m, with null keys going through
        // nativeFindFirstNull. When none matches, createRowWithPrimaryKey makes one, so the key
        // column is set at creation and is never written below.
        long nativeFindFirstNull = realmGet$primaryKey == null ? Table.nativeFindFirstNull(nativePtr, j) : Table.nativeFindFirstString(nativePtr, j, realmGet$primaryKey);
        if (nativeFindFirstNull == -1) {
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(W, j, realmGet$primaryKey);
        }
        long j2 = nativeFindFirstNull;
        // The row key is stored in map before the list is walked, so nested c0 calls that reach
        // this object again reuse it. Unlike in Z, map holds Long row keys here rather than
        // proxies.
        map.put(mailTypeFormField, Long.valueOf(j2));
        String realmGet$type = mailTypeFormField.realmGet$type();
        // Each nullable column receives either its value or an explicit null, so a field that is
        // null in the model overwrites whatever an existing row held.
        if (realmGet$type != null) {
            Table.nativeSetString(nativePtr, mailTypeFormFieldColumnInfo.e, j2, realmGet$type, false);
        } else {
            Table.nativeSetNull(nativePtr, mailTypeFormFieldColumnInfo.e, j2, false);
        }
        Boolean realmGet$mandatory = mailTypeFormField.realmGet$mandatory();
        if (realmGet$mandatory != null) {
            Table.nativeSetBoolean(nativePtr, mailTypeFormFieldColumnInfo.f, j2, realmGet$mandatory.booleanValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, mailTypeFormFieldColumnInfo.f, j2, false);
        }
        String realmGet$hinttext = mailTypeFormField.realmGet$hinttext();
        if (realmGet$hinttext != null) {
            Table.nativeSetString(nativePtr, mailTypeFormFieldColumnInfo.g, j2, realmGet$hinttext, false);
        } else {
            Table.nativeSetNull(nativePtr, mailTypeFormFieldColumnInfo.g, j2, false);
        }
        // From here on, the local realmGet$primaryKey is reused for label, identifier, projectId
        // and parentMailTypeId, and no longer holds the key.
        realmGet$primaryKey = mailTypeFormField.realmGet$label();
        if (realmGet$primaryKey != null) {
            Table.nativeSetString(nativePtr, mailTypeFormFieldColumnInfo.h, j2, realmGet$primaryKey, false);
        } else {
            Table.nativeSetNull(nativePtr, mailTypeFormFieldColumnInfo.h, j2, false);
        }
        realmGet$primaryKey = mailTypeFormField.realmGet$identifier();
        if (realmGet$primaryKey != null) {
            Table.nativeSetString(nativePtr, mailTypeFormFieldColumnInfo.i, j2, realmGet$primaryKey, false);
        } else {
            Table.nativeSetNull(nativePtr, mailTypeFormFieldColumnInfo.i, j2, false);
        }
        // The row's stored list is opened on column j, and its Z() value is compared with the
        // model list's size just below.
        OsList osList = new OsList(W.t(j2), mailTypeFormFieldColumnInfo.j);
        RealmList specifications = mailTypeFormField.realmGet$specifications();
        // When the model list has the same size as the stored one, positions are reused in place.
        // Each element's row key comes from map, or from do__2.c0 when absent. The helper in the
        // loop update receives the key, the list and the index, and its return value becomes the
        // next index.
        if (specifications != null && specifications.size() == osList.Z()) {
            int size = specifications.size();
            MailSpecification mailSpecification;
            Long l;
            for (int i = 0; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(l == null
                    ? Long.valueOf(do__2.c0(realm, mailSpecification, map)) : l, osList, i, i, 1)) {
                mailSpecification = (MailSpecification) specifications.get(i);
                l = (Long) map.get(mailSpecification);
            }
        } else {
            // Otherwise L() runs on the stored list and, for a non-null model list, each element's
            // row key is passed to k() in iteration order. A null model list gets L() and nothing
            // more.
            osList.L();
            if (specifications != null) {
                Iterator it = specifications.iterator();
                while (it.hasNext()) {
                    MailSpecification mailSpecification2 = (MailSpecification) it.next();
                    Long l2 = (Long) map.get(mailSpecification2);
                    if (l2 == null) {
                        l2 = Long.valueOf(do__2.c0(realm, mailSpecification2, map));
                    }
                    osList.k(l2.longValue());
                }
            }
        }
        // order is written as a long taken from the Number, or as null.
        Number realmGet$order = mailTypeFormField.realmGet$order();
        if (realmGet$order != null) {
            Table.nativeSetLong(nativePtr, mailTypeFormFieldColumnInfo.k, j2, realmGet$order.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, mailTypeFormFieldColumnInfo.k, j2, false);
        }
        realmGet$primaryKey = mailTypeFormField.realmGet$projectId();
        if (realmGet$primaryKey != null) {
            Table.nativeSetString(nativePtr, mailTypeFormFieldColumnInfo.l, j2, realmGet$primaryKey, false);
        } else {
            Table.nativeSetNull(nativePtr, mailTypeFormFieldColumnInfo.l, j2, false);
        }
        realmGet$primaryKey = mailTypeFormField.realmGet$parentMailTypeId();
        if (realmGet$primaryKey != null) {
            Table.nativeSetString(nativePtr, mailTypeFormFieldColumnInfo.n, j2, realmGet$primaryKey, false);
        } else {
            Table.nativeSetNull(nativePtr, mailTypeFormFieldColumnInfo.n, j2, false);
        }
        // Returns the row key that was found or created above.
        return j2;
    }

    // Writes every model of the iterator straight into the table, skipping ones already handled.
    public static void d0(Realm realm, Iterator it, HashMap map) {
        long nativeFindFirstNull;
        // The table, native pointer, column info and key column are resolved once before the loop
        // and shared by every item.
        Table W = realm.W(MailTypeFormField.class);
        long nativePtr = W.a_5;
        fo_2.a_2 mailTypeFormFieldColumnInfo = (fo_2.a_2) realm.n.e(MailTypeFormField.class);
        long j = mailTypeFormFieldColumnInfo.m;
        while (it.hasNext()) {
            MailTypeFormField mailTypeFormField = (MailTypeFormField) it.next();
            // Objects already in map were written earlier in this batch or by a nested call and
            // are skipped, so a duplicate in the iterator is written only once.
            if (!map.containsKey(mailTypeFormField)) {
                if (mailTypeFormField instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) mailTypeFormField;
                    // A proxy of this Realm only has its existing row key recorded and is not
                    // rewritten.
                    if (!RealmObject.isFrozen(mailTypeFormField) && realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                        map.put(mailTypeFormField, Long.valueOf(realmObjectProxy.u().c.P()));
                        continue;
                    }
                }
                String realmGet$primaryKey = mailTypeFormField.realmGet$primaryKey();
                nativeFindFirstNull = realmGet$primaryKey == null ? Table.nativeFindFirstNull(nativePtr, j) : Table.nativeFindFirstString(nativePtr, j, realmGet$primaryKey);
                if (nativeFindFirstNull == -1) {
                    nativeFindFirstNull = OsObject.createRowWithPrimaryKey(W, j, realmGet$primaryKey);
                }
                long j2 = nativeFindFirstNull;
                // As in c0, the key is recorded before the list is walked, so nested references to
                // this object reuse the row.
                map.put(mailTypeFormField, Long.valueOf(j2));
                String realmGet$type = mailTypeFormField.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(nativePtr, mailTypeFormFieldColumnInfo.e, j2, realmGet$type, false);
                } else {
                    Table.nativeSetNull(nativePtr, mailTypeFormFieldColumnInfo.e, j2, false);
                }
                Boolean realmGet$mandatory = mailTypeFormField.realmGet$mandatory();
                if (realmGet$mandatory != null) {
                    Table.nativeSetBoolean(nativePtr, mailTypeFormFieldColumnInfo.f, j2, realmGet$mandatory.booleanValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, mailTypeFormFieldColumnInfo.f, j2, false);
                }
                String realmGet$hinttext = mailTypeFormField.realmGet$hinttext();
                if (realmGet$hinttext != null) {
                    Table.nativeSetString(nativePtr, mailTypeFormFieldColumnInfo.g, j2, realmGet$hinttext, false);
                } else {
                    Table.nativeSetNull(nativePtr, mailTypeFormFieldColumnInfo.g, j2, false);
                }
                realmGet$primaryKey = mailTypeFormField.realmGet$label();
                if (realmGet$primaryKey != null) {
                    Table.nativeSetString(nativePtr, mailTypeFormFieldColumnInfo.h, j2, realmGet$primaryKey, false);
                } else {
                    Table.nativeSetNull(nativePtr, mailTypeFormFieldColumnInfo.h, j2, false);
                }
                realmGet$primaryKey = mailTypeFormField.realmGet$identifier();
                if (realmGet$primaryKey != null) {
                    Table.nativeSetString(nativePtr, mailTypeFormFieldColumnInfo.i, j2, realmGet$primaryKey, false);
                } else {
                    Table.nativeSetNull(nativePtr, mailTypeFormFieldColumnInfo.i, j2, false);
                }
                // The list column is handled exactly as in c0, with nested elements going through
                // do__2.c0 and the shared map.
                OsList osList = new OsList(W.t(j2), mailTypeFormFieldColumnInfo.j);
                RealmList specifications = mailTypeFormField.realmGet$specifications();
                if (specifications != null && specifications.size() == osList.Z()) {
                    int size = specifications.size();
                    MailSpecification mailSpecification;
                    Long l;
                    for (int i = 0; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(l == null
                            ? Long.valueOf(do__2.c0(realm, mailSpecification, map)) : l, osList, i, i, 1)) {
                        mailSpecification = (MailSpecification) specifications.get(i);
                        l = (Long) map.get(mailSpecification);
                    }
                } else {
                    osList.L();
                    if (specifications != null) {
                        Iterator it2 = specifications.iterator();
                        while (it2.hasNext()) {
                            MailSpecification mailSpecification2 = (MailSpecification) it2.next();
                            Long l2 = (Long) map.get(mailSpecification2);
                            if (l2 == null) {
                                l2 = Long.valueOf(do__2.c0(realm, mailSpecification2, map));
                            }
                            osList.k(l2.longValue());
                        }
                    }
                }
                Number realmGet$order = mailTypeFormField.realmGet$order();
                if (realmGet$order != null) {
                    Table.nativeSetLong(nativePtr, mailTypeFormFieldColumnInfo.k, j2, realmGet$order.longValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, mailTypeFormFieldColumnInfo.k, j2, false);
                }
                realmGet$primaryKey = mailTypeFormField.realmGet$projectId();
                if (realmGet$primaryKey != null) {
                    Table.nativeSetString(nativePtr, mailTypeFormFieldColumnInfo.l, j2, realmGet$primaryKey, false);
                } else {
                    Table.nativeSetNull(nativePtr, mailTypeFormFieldColumnInfo.l, j2, false);
                }
                realmGet$primaryKey = mailTypeFormField.realmGet$parentMailTypeId();
                if (realmGet$primaryKey != null) {
                    // nativeFindFirstNull and j2 hold the same row key here, so the last column is
                    // written to the same row.
                    Table.nativeSetString(nativePtr, mailTypeFormFieldColumnInfo.n, nativeFindFirstNull, realmGet$primaryKey, false);
                } else {
                    Table.nativeSetNull(nativePtr, mailTypeFormFieldColumnInfo.n, nativeFindFirstNull, false);
                }
            }
        }
    }

    /**
     * Binds this proxy to the thread-local context. a_5 takes the context's column info, and a new
     * ProxyState takes its Realm, its row and two further values. Only the first call has any
     * effect, because the null check keeps an existing binding.
     */
    @Override
    public final void L() {
        if (this.b == null) {
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            this.a_5 = (fo_2.a_2) realmObjectContext.c;
            this.b = new ProxyState(this);
            this.b.e = realmObjectContext.a;
            this.b.c = realmObjectContext.b;
            this.b.f = realmObjectContext.d;
            this.b.g = realmObjectContext.e;
        }
    }

    /**
     * Two proxies are equal only when their Realms match on c.c (two nulls count as a match), on
     * p() and on version ID, their tables give the same r() string, and their rows give the same
     * P() key. The getClass check keeps other classes from ever matching.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        fo_2 mailTypeFormFieldProxy = (fo_2) obj;
        BaseRealm p = this.b.e;
        BaseRealm p2 = mailTypeFormFieldProxy.b.e;
        boolean z = (p.c.c != null ? p.c.c.equals(p2.c.c) : p2.c.c == null) && p.p() == p2.p() && p.e.getVersionID().equals(p2.e.getVersionID());
        if (!z) {
            return false;
        }
        String r = this.b.c.c().r();
        String r2 = mailTypeFormFieldProxy.b.c.c().r();
        if (r != null) {
            if (!r.equals(r2)) {
                return false;
            }
        } else if (r2 != null) {
            return false;
        }
        if (this.b.c.P() == mailTypeFormFieldProxy.b.c.P()) {
            return true;
        }
        return false;
    }

    /**
     * Built from the same Realm c.c, table r() and row P() as equals, so equal proxies hash alike.
     * p() and the version play no part in it.
     */
    @Override
    public final int hashCode() {
        ProxyState proxyState = this.b;
        String str = proxyState.e.c.c;
        String r = proxyState.c.c().r();
        long P = this.b.c.P();
        // Null strings count as 0, and the long key folds its halves by XOR. For example, with c.c
        // and r() both null and P() of 5, the result is (0+527)*31 = 16337, then 16337*31 =
        // 506447, then 506447+5 = 506452.
        return ((((((str != null ? str.hashCode() : 0) + 527) * 31) + (r != null ? r.hashCode() : 0)) * 31) + ((int) (P ^ (P >>> 32))));
    }

    /**
     * Each getter first calls d() on the Realm in b.e, then reads the column whose key is in a_5
     * from the row in b.c.
     */
    @Override
    public final String realmGet$hinttext() {
        this.b.e.d();
        return this.b.c.K(this.a_5.g);
    }

    @Override
    public final String realmGet$identifier() {
        this.b.e.d();
        return this.b.c.K(this.a_5.i);
    }

    @Override
    public final String realmGet$label() {
        this.b.e.d();
        return this.b.c.K(this.a_5.h);
    }

    /**
     * The null check g() runs first, so a stored null comes back as null rather than as false.
     */
    @Override
    public final Boolean realmGet$mandatory() {
        this.b.e.d();
        if (this.b.c.g(this.a_5.f)) {
            return null;
        }
        return Boolean.valueOf(this.b.c.z(this.a_5.f));
    }

    /**
     * The stored value is read as a long and cast to int, so a value outside int range wraps; for
     * example, 2^32 + 7 reads as 7.
     */
    @Override
    public final Integer realmGet$order() {
        this.b.e.d();
        if (this.b.c.g(this.a_5.k)) {
            return null;
        }
        return Integer.valueOf((int) this.b.c.A(this.a_5.k));
    }

    @Override
    public final String realmGet$parentMailTypeId() {
        this.b.e.d();
        return this.b.c.K(this.a_5.n);
    }

    @Override
    public final String realmGet$primaryKey() {
        this.b.e.d();
        return this.b.c.K(this.a_5.m);
    }

    @Override
    public final String realmGet$projectId() {
        this.b.e.d();
        return this.b.c.K(this.a_5.l);
    }

    /**
     * The first call wraps the row's column-j list in a RealmList and caches it in c. Later calls
     * return that same object, so all callers share one view.
     */
    @Override
    public final RealmList<MailSpecification> realmGet$specifications() {
        this.b.e.d();
        RealmList realmList = this.c;
        if (realmList != null) {
            return realmList;
        }
        OsList B = this.b.c.B(this.a_5.j);
        this.c = new RealmList(this.b.e, B, MailSpecification.class);
        return this.c;
    }

    @Override
    public final String realmGet$type() {
        this.b.e.d();
        return this.b.c.K(this.a_5.e);
    }

    /**
     * When b.b is set, the write goes through the table by row key only if b.f is also set, and is
     * dropped otherwise. When b.b is clear, d() runs on the Realm first and the row is written
     * directly, with null going to k(). The scalar setters below follow the same pattern.
     */
    @Override
    public final void realmSet$hinttext(String str) {
        ProxyState proxyState = this.b;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = this.b.c;
                if (str == null) {
                    row.c().I(this.a_5.g, row.P());
                } else {
                    row.c().J(this.a_5.g, row.P(), str);
                }
            }
            return;
        }
        this.b.e.d();
        if (str == null) {
            this.b.c.k(this.a_5.g);
        } else {
            this.b.c.a(this.a_5.g, str);
        }
    }

    @Override
    public final void realmSet$identifier(String str) {
        ProxyState proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.b.c.k(this.a_5.i);
            } else {
                this.b.c.a(this.a_5.i, str);
            }
        } else if (proxyState.f) {
            Row row = this.b.c;
            if (str == null) {
                row.c().I(this.a_5.i, row.P());
            } else {
                row.c().J(this.a_5.i, row.P(), str);
            }
        }
    }

    @Override
    public final void realmSet$label(String str) {
        ProxyState proxyState = this.b;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = this.b.c;
                if (str == null) {
                    row.c().I(this.a_5.h, row.P());
                } else {
                    row.c().J(this.a_5.h, row.P(), str);
                }
            }
        } else {
            proxyState.e.d();
            if (str == null) {
                this.b.c.k(this.a_5.h);
            } else {
                this.b.c.a(this.a_5.h, str);
            }
        }
    }

    /**
     * The same pattern for the boolean column f: the value goes to v() on the row, or to D() on
     * the table.
     */
    @Override
    public final void realmSet$mandatory(Boolean bool) {
        ProxyState proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (bool == null) {
                this.b.c.k(this.a_5.f);
            } else {
                this.b.c.v(this.a_5.f, bool.booleanValue());
            }
        } else if (proxyState.f) {
            Row row = this.b.c;
            if (bool == null) {
                row.c().I(this.a_5.f, row.P());
            } else {
                row.c().D(this.a_5.f, row.P(), bool.booleanValue());
            }
        }
    }

    /**
     * The Integer is widened to long before writing, so any int value is stored exactly.
     */
    @Override
    public final void realmSet$order(Integer num) {
        ProxyState proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (num == null) {
                this.b.c.k(this.a_5.k);
                return;
            } else {
                this.b.c.f(this.a_5.k, (long) num.intValue());
                return;
            }
        } else if (proxyState.f) {
            Row row = this.b.c;
            if (num == null) {
                row.c().I(this.a_5.k, row.P());
            } else {
                row.c().H(this.a_5.k, row.P(), (long) num.intValue());
            }
        }
    }

    @Override
    public final void realmSet$parentMailTypeId(String str) {
        ProxyState proxyState = this.b;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = this.b.c;
                if (str == null) {
                    row.c().I(this.a_5.n, row.P());
                } else {
                    row.c().J(this.a_5.n, row.P(), str);
                }
            }
        } else {
            proxyState.e.d();
            if (str == null) {
                this.b.c.k(this.a_5.n);
            } else {
                this.b.c.a(this.a_5.n, str);
            }
        }
    }

    /**
     * While b.b is set the call is ignored. Otherwise it always throws, so the key stays as it was
     * written when Z, c0 or d0 created the row.
     */
    @Override
    public final void realmSet$primaryKey(String str) {
        ProxyState proxyState = this.b;
        if (proxyState.b) {
            return;
        }
        throw DocumentHelper.createRealmException(this.b.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @Override
    public final void realmSet$projectId(String str) {
        ProxyState proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.b.c.k(this.a_5.l);
            } else {
                this.b.c.a(this.a_5.l, str);
            }
        } else if (proxyState.f) {
            Row row = this.b.c;
            if (str == null) {
                row.c().I(this.a_5.l, row.P());
            } else {
                row.c().J(this.a_5.l, row.P(), str);
            }
        }
    }

    /**
     * While b.b is set, nothing is written unless b.f is set and g does not contain
     * "specifications". In that case, unmanaged elements are replaced by their realm.z(...)
     * results, null or managed ones are kept, and control falls through to the normal write.
     */
    @Override
    public final void realmSet$specifications(RealmList<MailSpecification> realmList) {
        ProxyState<MailTypeFormField> proxyState = this.b;
        int i = 0;
        if (proxyState.b) {
            if (proxyState.f) {
                if (!proxyState.g.contains("specifications")) {
                    if (realmList != null && !realmList.c()) {
                        Realm realm = (Realm) this.b.e;
                        RealmList<MailSpecification> realmList2 = new RealmList<>();
                        Iterator<MailSpecification> it = realmList.iterator();
                        while (it.hasNext()) {
                            MailSpecification mailSpecification = it.next();
                            if (mailSpecification == null || RealmObject.isManaged(mailSpecification)) {
                                realmList2.add(mailSpecification);
                            } else {
                                realmList2.add(realm.z(mailSpecification));
                            }
                        }
                        realmList = realmList2;
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        // From here on, each element is passed to b.a() and then cast to RealmObjectProxy to reach
        // its row, so every element must be a proxy by this point.
        this.b.e.d();
        OsList B = this.b.c.B(this.a_5.j);
        // Lists of the same size reuse positions in place: the helper in the loop update takes the
        // element's row, the list and the index, and returns the next index.
        if (realmList != null && realmList.size() == B.Z()) {
            int size = realmList.size();
            MailSpecification mailSpecification;
            for (int i1 = 0; i1 < size; i1 = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) mailSpecification).u().c,
                    B, i1, i1, 1)) {
                mailSpecification = realmList.get(i1);
                this.b.a(mailSpecification);
            }
        } else {
            // Other sizes run L() first and then add each element's row through
            // OsListSupport.appendRow. A null list gets L() and nothing more.
            B.L();
            if (realmList == null) {
                return;
            }
            int size2 = realmList.size();
            MailSpecification mailSpecification;
            for (; i < size2; i = OsListSupport.appendRow(((RealmObjectProxy) mailSpecification).u().c, B, i, 1)) {
                mailSpecification = realmList.get(i);
                this.b.a(mailSpecification);
            }
        }
    }

    @Override
    public final void realmSet$type(String str) {
        ProxyState proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.b.c.k(this.a_5.e);
            } else {
                this.b.c.a(this.a_5.e, str);
            }
        } else if (proxyState.f) {
            Row row = this.b.c;
            if (str == null) {
                row.c().I(this.a_5.e, row.P());
            } else {
                row.c().J(this.a_5.e, row.P(), str);
            }
        }
    }

    /**
     * An invalid object prints "Invalid object". Otherwise each column prints as {name:value} with
     * null shown as the text null, and specifications shows only its size, e.g.
     * RealmList<MailSpecification>[2].
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MailTypeFormField = proxy[");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mandatory:");
        stringBuilder.append(realmGet$mandatory() != null ? realmGet$mandatory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hinttext:");
        stringBuilder.append(realmGet$hinttext() != null ? realmGet$hinttext() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{label:");
        stringBuilder.append(realmGet$label() != null ? realmGet$label() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{specifications:");
        stringBuilder.append("RealmList<MailSpecification>[");
        stringBuilder.append(realmGet$specifications().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order:");
        stringBuilder.append(realmGet$order() != null ? realmGet$order() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentMailTypeId:");
        stringBuilder.append(realmGet$parentMailTypeId() != null ? realmGet$parentMailTypeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state that L set; Z, c0, d0, b0 and equals reach the Realm and row of other
     * proxies through this call.
     */
    @Override
    public final ProxyState<?> u() {
        return this.b;
    }
}
