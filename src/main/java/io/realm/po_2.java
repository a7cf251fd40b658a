/*
 * Maps Recipients objects onto a Realm table with three string columns (projectId, primaryKey,
 * mailId) and three lists (to, cc, bcc) that link to Recipient rows. The static block declares
 * that six-property schema, and the nested a_2 resolves a column key for each property. The static
 * methods move whole objects: Z copies an object into a realm, either updating the row that
 * matches its primary key or inserting a new one. b0 builds a detached copy down to a depth limit,
 * and c0 and d0 write one object or a batch straight to native rows and record row keys. Instances
 * are row-bound proxies set up by L from the per-thread object context; their getters and setters
 * go through the ProxyState in b and the keys in a_5, and Recipient children are passed to the
 * matching no_2 methods.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.Recipient;
import com.oracle.aconex.data.mail.models.Recipients;

import app.base.MediaDrmProvider;
import app.error.DocumentHelper;
import app.ui.ViewModelHelper;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class po_2 extends Recipients implements RealmObjectProxy {

    /**
     * Holds one long column key per Recipients property, each looked up by name in the
     * "Recipients" schema. Every getter, setter and static writer in the outer class reaches a
     * column only through these keys, never by name.
     */
    public static final class a_2 extends io.realm.internal.ColumnInfo {

        /**
         * Per the constructor: e is projectId, f is primaryKey, g is to, h is cc, i is bcc and j
         * is mailId.
         */
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;

        public a_2(io.realm.internal.OsSchemaInfo sharedRealmSchema) {
            // The 6 matches the six a(...) lookups below and the six properties declared in the
            // static block, so a new property has to be added in all three places.
            super(6, true);
            io.realm.internal.OsObjectSchemaInfo schemaInfo = sharedRealmSchema.a("Recipients");
            this.e = a("projectId", "projectId", schemaInfo);
            this.f = a("primaryKey", "primaryKey", schemaInfo);
            this.g = a("to", "to", schemaInfo);
            this.h = a("cc", "cc", schemaInfo);
            this.i = a("bcc", "bcc", schemaInfo);
            this.j = a("mailId", "mailId", schemaInfo);
        }

        @Override
        public final void b(io.realm.internal.ColumnInfo columnInfo, io.realm.internal.ColumnInfo columnInfo2) {
            a_2 recipientsColumnInfo = (a_2) columnInfo;
            a_2 recipientsColumnInfo2 = (a_2) columnInfo2;
            recipientsColumnInfo2.e = recipientsColumnInfo.e;
            recipientsColumnInfo2.f = recipientsColumnInfo.f;
            recipientsColumnInfo2.g = recipientsColumnInfo.g;
            recipientsColumnInfo2.h = recipientsColumnInfo.h;
            recipientsColumnInfo2.i = recipientsColumnInfo.i;
            recipientsColumnInfo2.j = recipientsColumnInfo.j;
        }
    }

    /**
     * Built once by the static block and shared by every instance and static method of the class.
     */
    public static final io.realm.internal.OsObjectSchemaInfo f;

    static {
        // Declares six properties in order: three string columns and three lists that link to
        // "Recipient".
        OsObjectSchemaInfo.a_2 sb = new OsObjectSchemaInfo.a_2(6, "Recipients");
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        sb.b("projectId", realmFieldType, false, false, false);
        // primaryKey is the only property passed true as its first flag. Z, c0 and d0 all find
        // existing rows through this column before deciding between update and insert.
        sb.b("primaryKey", realmFieldType, true, false, false);
        RealmFieldType realmFieldType2 = RealmFieldType.LIST;
        // The to, cc and bcc lists all reference the "Recipient" type, so their elements are
        // written as Recipient rows through no_2.
        sb.a("to", realmFieldType2, "Recipient");
        sb.a("cc", realmFieldType2, "Recipient");
        sb.a("bcc", realmFieldType2, "Recipient");
        sb.b("mailId", realmFieldType, false, false, false);
        f = sb.d();
    }
    /**
     * Column keys for this proxy, taken from the object context's c field when L runs.
     */
    public a_2 a_5;
    /**
     * Proxy state. Its e field is the owning realm, c is the bound row, f and g are the flags read
     * by the setters, and b is the flag that selects the setter branch.
     */
    public ProxyState<Recipients> b;
    /**
     * Cached wrappers for the to (c), cc (d) and bcc (e) columns. Each getter creates its wrapper
     * on the first call and returns the same instance afterwards.
     */
    public RealmList<Recipient> c;
    public RealmList<Recipient> d;
    public RealmList<Recipient> e;

    public po_2() {
        this.b.c();
    }

    /**
     * Copies recipients into realm and returns the managed object. With z set, it first looks for
     * a row with the same primary key and, if one exists, updates that row; otherwise it inserts a
     * new row. The map memoizes source-to-proxy results across the whole object graph, and set is
     * passed unchanged to every OsObjectBuilder. Recipient children are copied through no_2.Z with
     * the same map, so a child shared by two lists is copied only once.
     */
    public static Recipients Z(Realm realm, a_2 recipientsColumnInfo2, Recipients recipients, boolean z, HashMap map, Set set) {
        if (recipients instanceof RealmObjectProxy && !RealmObject.isFrozen(recipients)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) recipients;
            if (realmObjectProxy.u().e != null) {
                BaseRealm baseRealm = realmObjectProxy.u().e;
                // An object managed by a realm whose b field differs from the target's b is
                // rejected with an exception rather than copied.
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When the object already belongs to a realm with the same c.c path, it is
                // returned as it is and no copy is made.
                if (baseRealm.c.c.equals(realm.c.c)) {
                    return recipients;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // A source that was already copied earlier in this traversal returns its earlier proxy,
        // which keeps shared references and cycles from being copied twice.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(recipients);
        if (cachedProxy != null) {
            return (Recipients) cachedProxy;
        }
        boolean z2 = z;
        po_2 recipientsProxy = null;
        if (z2) {
            Table T = realm.W(Recipients.class);
            long j2 = recipientsColumnInfo2.f;
            String realmGet$primaryKey = recipients.realmGet$primaryKey();
            // A null key and a non-null key go through different lookups. A result of -1 means no
            // matching row, and the code then falls back to inserting.
            long h2 = realmGet$primaryKey == null ? T.h(j2) : T.i(j2, realmGet$primaryKey);
            if (h2 != -1) {
                try {
                    UncheckedRow t = T.t(h2);
                    // The context is filled with the found row and these column keys just before
                    // the proxy is constructed, and L reads those values. The finally block calls
                    // a() even if construction throws, so a stale row is not left in the
                    // per-thread context.
                    realmObjectContext.b(realm, t, recipientsColumnInfo2, false, Collections.emptyList());
                    recipientsProxy = new po_2();
                    map.put(recipients, recipientsProxy);
                } finally {
                    realmObjectContext.a();
                }
            } else {
                // No row matched the key, so the method continues on the insert path, even though
                // the caller asked for an update.
                z2 = false;
            }
        }
        Recipients recipients1;
        if (z2) {
            Table T = realm.W(Recipients.class);
            // The update path sets every column in one builder, including all three lists, and
            // then applies the builder once with y().
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(T, set);
            long j2 = recipientsColumnInfo2.e;
            String realmGet$projectId = recipients.realmGet$projectId();
            osObjectBuilder.t(j2, realmGet$projectId);
            long j3 = recipientsColumnInfo2.f;
            String realmGet$primaryKey = recipients.realmGet$primaryKey();
            osObjectBuilder.t(j3, realmGet$primaryKey);
            RealmList<Recipient> realmGet$to = recipients.realmGet$to();
            RealmSchema f2 = realm.n;
            if (realmGet$to != null) {
                RealmList<Recipient> toCopy = new RealmList<>();
                for (int i2 = 0; i2 < realmGet$to.size(); i2++) {
                    Recipient recipient7 = realmGet$to.get(i2);
                    // A child already copied in this traversal is reused. Otherwise it is copied
                    // with update set to true, so matching Recipient rows are updated rather than
                    // duplicated.
                    Recipient recipient8 = (Recipient) map.get(recipient7);
                    if (recipient8 != null) {
                        toCopy.add(recipient8);
                    } else {
                        no_2.a_2 recipientColumnInfo3 = (no_2.a_2) f2.e(Recipient.class);
                        toCopy.add(no_2.Z(realm, recipientColumnInfo3, recipient7, true, map, set));
                    }
                }
                osObjectBuilder.s(recipientsColumnInfo2.g, toCopy);
            } else {
                // A null source list is still written as an empty list column instead of being
                // left out of the builder.
                ViewModelHelper.addEmptyList(osObjectBuilder, recipientsColumnInfo2.g);
            }
            RealmList<Recipient> realmGet$cc = recipients.realmGet$cc();
            if (realmGet$cc != null) {
                RealmList<Recipient> ccCopy = new RealmList<>();
                for (int i3 = 0; i3 < realmGet$cc.size(); i3++) {
                    Recipient recipient9 = realmGet$cc.get(i3);
                    Recipient recipient10 = (Recipient) map.get(recipient9);
                    if (recipient10 != null) {
                        ccCopy.add(recipient10);
                    } else {
                        no_2.a_2 recipientColumnInfo4 = (no_2.a_2) f2.e(Recipient.class);
                        ccCopy.add(no_2.Z(realm, recipientColumnInfo4, recipient9, true, map, set));
                    }
                }
                osObjectBuilder.s(recipientsColumnInfo2.h, ccCopy);
            } else {
                ViewModelHelper.addEmptyList(osObjectBuilder, recipientsColumnInfo2.h);
            }
            RealmList<Recipient> realmGet$bcc = recipients.realmGet$bcc();
            if (realmGet$bcc != null) {
                RealmList<Recipient> bccCopy = new RealmList<>();
                for (int i4 = 0; i4 < realmGet$bcc.size(); i4++) {
                    Recipient recipient11 = realmGet$bcc.get(i4);
                    Recipient recipient12 = (Recipient) map.get(recipient11);
                    if (recipient12 == null) {
                        no_2.a_2 recipientColumnInfo5 = (no_2.a_2) f2.e(Recipient.class);
                        recipient12 = no_2.Z(realm, recipientColumnInfo5, recipient11, true, map, set);
                    }
                    bccCopy.add(recipient12);
                }
                osObjectBuilder.s(recipientsColumnInfo2.i, bccCopy);
            } else {
                ViewModelHelper.addEmptyList(osObjectBuilder, recipientsColumnInfo2.i);
            }
            long j4 = recipientsColumnInfo2.j;
            String realmGet$mailId = recipients.realmGet$mailId();
            osObjectBuilder.t(j4, realmGet$mailId);
            osObjectBuilder.y();
            // Returns the proxy that was bound to the matched row during the lookup above; y() has
            // by then written the new values into that row.
            recipients1 = recipientsProxy;
        } else {
            RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) map.get(recipients);
            if (realmObjectProxy2 != null) {
                recipients1 = (Recipients) realmObjectProxy2;
            } else {
                // The insert path puts only the three string columns into the builder. x() creates
                // the row, and the lists are filled afterwards through the new proxy's own list
                // getters.
                Table T = realm.W(Recipients.class);
                OsObjectBuilder osObjectBuilder = new OsObjectBuilder(T, set);
                osObjectBuilder.t(recipientsColumnInfo2.e, recipients.realmGet$projectId());
                osObjectBuilder.t(recipientsColumnInfo2.f, recipients.realmGet$primaryKey());
                osObjectBuilder.t(recipientsColumnInfo2.j, recipients.realmGet$mailId());
                UncheckedRow row = osObjectBuilder.x();
                BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                RealmSchema f2 = realm.n;
                // The same per-thread context handshake as the update path: fill the context,
                // construct the proxy, then clear the context with a().
                realmObjectContext2.b(realm, row, f2.e(Recipients.class), false, Collections.emptyList());
                po_2 recipientsProxy2 = new po_2();
                recipients1 = recipientsProxy2;
                realmObjectContext2.a();
                // The new proxy is registered before any list is filled. A child that refers back
                // to this object then finds it in the map instead of copying it again.
                map.put(recipients, recipients1);
                RealmList<Recipient> realmGet$to = recipients.realmGet$to();
                if (realmGet$to != null) {
                    RealmList<Recipient> toList = recipientsProxy2.realmGet$to();
                    // The managed list is cleared before it is refilled, so the source order is
                    // copied exactly, one element after another.
                    toList.clear();
                    for (int i2 = 0; i2 < realmGet$to.size(); i2++) {
                        Recipient recipient4 = realmGet$to.get(i2);
                        Recipient recipient5 = (Recipient) map.get(recipient4);
                        if (recipient5 == null) {
                            // Children on this path are copied with the caller's original z, not
                            // with z2. An update request that found no parent row still lets each
                            // child update its own matching row.
                            recipient5 = no_2.Z(realm, (no_2.a_2) f2.e(Recipient.class), recipient4, z, map, set);
                        }
                        toList.add(recipient5);
                    }
                }
                RealmList<Recipient> realmGet$cc = recipients.realmGet$cc();
                if (realmGet$cc != null) {
                    RealmList<Recipient> ccList = recipientsProxy2.realmGet$cc();
                    ccList.clear();
                    for (int i3 = 0; i3 < realmGet$cc.size(); i3++) {
                        Recipient recipient6 = realmGet$cc.get(i3);
                        Recipient recipient7 = (Recipient) map.get(recipient6);
                        if (recipient7 == null) {
                            recipient7 = no_2.Z(realm, (no_2.a_2) f2.e(Recipient.class), recipient6, z, map, set);
                        }
                        ccList.add(recipient7);
                    }
                }
                RealmList<Recipient> realmGet$bcc = recipients.realmGet$bcc();
                if (realmGet$bcc != null) {
                    RealmList<Recipient> bccList = recipientsProxy2.realmGet$bcc();
                    bccList.clear();
                    for (int i4 = 0; i4 < realmGet$bcc.size(); i4++) {
                        Recipient recipient8 = realmGet$bcc.get(i4);
                        Recipient recipient9 = (Recipient) map.get(recipient8);
                        if (recipient9 == null) {
                            recipient9 = no_2.Z(realm, (no_2.a_2) f2.e(Recipient.class), recipient8, z, map, set);
                        }
                        bccList.add(recipient9);
                    }
                }
            }
        }
        return recipients1;
    }

    /**
     * Creates the column-key holder for this class from the given schema, for use by the static
     * methods and by L.
     */
    public static a_2 a0(OsSchemaInfo sharedRealmSchema) {
        return new a_2(sharedRealmSchema);
    }

    /**
     * Builds an unmanaged copy of a managed Recipients object and of its Recipient children. The
     * map holds a CacheData entry for each object, recording the depth at which it was copied and
     * the copy itself. A null input returns null. The input must be a RealmObjectProxy, because it
     * is cast to one for its realm.
     */
    public static Recipients b0(Recipients recipients, int currentDepth, HashMap map) {
        if (currentDepth <= Integer.MAX_VALUE && recipients != null) {
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(recipients);
            Recipients detached;
            if (cacheData == null) {
                detached = new Recipients();
                map.put(recipients, new RealmObjectProxy.CacheData<>(currentDepth, detached));
            } else {
                // An object met again at the same or a greater depth returns its existing copy.
                // For example, an entry stored at depth 2 and met again at depth 3 is returned as
                // it is. If it is met at depth 1, the same copy object is refilled and its entry
                // is lowered to depth 1.
                if (currentDepth >= cacheData.a) {
                    return (Recipients) cacheData.b;
                }
                detached = (Recipients) cacheData.b;
                cacheData.a = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) recipients).u().e;
            detached.realmSet$projectId(recipients.realmGet$projectId());
            detached.realmSet$primaryKey(recipients.realmGet$primaryKey());
            // At Integer.MAX_VALUE the lists are set to null instead of being descended into, so
            // currentDepth + 1 can never overflow.
            if (currentDepth == Integer.MAX_VALUE) {
                detached.realmSet$to(null);
            } else {
                RealmList<Recipient> managedTo = recipients.realmGet$to();
                RealmList<Recipient> unmanagedTo = new RealmList<>();
                detached.realmSet$to(unmanagedTo);
                // Children are copied one level deeper. A parent at depth 0 passes 1 to no_2.b0
                // for each of its to, cc and bcc elements.
                int nextDepth = currentDepth + 1;
                int size = managedTo.size();
                for (int i2 = 0; i2 < size; i2++) {
                    unmanagedTo.add(no_2.b0(managedTo.get(i2), nextDepth, map));
                }
            }
            if (currentDepth == Integer.MAX_VALUE) {
                detached.realmSet$cc(null);
            } else {
                RealmList<Recipient> managedCc = recipients.realmGet$cc();
                RealmList<Recipient> unmanagedCc = new RealmList<>();
                detached.realmSet$cc(unmanagedCc);
                int nextDepth = currentDepth + 1;
                int size = managedCc.size();
                for (int i3 = 0; i3 < size; i3++) {
                    unmanagedCc.add(no_2.b0(managedCc.get(i3), nextDepth, map));
                }
            }
            if (currentDepth == Integer.MAX_VALUE) {
                detached.realmSet$bcc(null);
            } else {
                RealmList<Recipient> managedBcc = recipients.realmGet$bcc();
                RealmList<Recipient> unmanagedBcc = new RealmList<>();
                detached.realmSet$bcc(unmanagedBcc);
                int nextDepth = currentDepth + 1;
                int size = managedBcc.size();
                for (int i4 = 0; i4 < size; i4++) {
                    unmanagedBcc.add(no_2.b0(managedBcc.get(i4), nextDepth, map));
                }
            }
            detached.realmSet$mailId(recipients.realmGet$mailId());
            return detached;
        }
        return null;
    }

    /**
     * Writes recipients into the table without building proxies and returns its row key. A managed
     * object from this same realm only returns its current row key. Otherwise the row is found by
     * primary key, or created when none exists, and every column is then overwritten. Unlike Z's
     * map, this map stores Long row keys, and children are written through no_2.c0 with the same
     * map.
     */
    public static long c0(Realm realm, Recipients recipients, HashMap map) {
        if (recipients instanceof RealmObjectProxy && !RealmObject.isFrozen(recipients)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) recipients;
            if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.u().c.P();
            }
        }
        Table T = realm.W(Recipients.class);
        long j2 = T.a_5;
        a_2 recipientsColumnInfo2 = (a_2) realm.n.e(Recipients.class);
        long j3 = recipientsColumnInfo2.f;
        String realmGet$primaryKey = recipients.realmGet$primaryKey();
        // -1 from the lookup means no row holds this key yet, so one is created carrying the key,
        // which may be null.
        long nativeFindFirstNull = realmGet$primaryKey == null ? Table.nativeFindFirstNull(j2, j3) : Table.nativeFindFirstString(j2, j3, realmGet$primaryKey);
        if (nativeFindFirstNull == -1) {
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(T, j3, realmGet$primaryKey);
        }
        // The row key is recorded before the lists are written, so a child that refers back to
        // this object reuses this key instead of writing the object again.
        map.put(recipients, Long.valueOf(nativeFindFirstNull));
        String realmGet$projectId = recipients.realmGet$projectId();

        if (realmGet$projectId != null) {
            Table.nativeSetString(j2, recipientsColumnInfo2.e, nativeFindFirstNull, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(j2, recipientsColumnInfo2.e, nativeFindFirstNull, false);
        }

        UncheckedRow t7 = T.t(nativeFindFirstNull);
        long j4 = recipientsColumnInfo2.g;
        OsList toOsList = new OsList(t7, j4);
        RealmList<Recipient> realmGet$to = recipients.realmGet$to();
        // When the source list and the stored list, as counted by Z(), have the same length, each
        // position is overwritten in place. The loop advances only through the helper's return
        // value, so that helper must return the next index.
        if (realmGet$to != null && realmGet$to.size() == toOsList.Z()) {
            int size = realmGet$to.size();
            for (int i2 = 0; i2 < size; ) {
                Recipient recipient3 = realmGet$to.get(i2);
                Long l3 = (Long) map.get(recipient3);
                if (l3 == null) {
                    l3 = Long.valueOf(no_2.c0(realm, recipient3, map));
                }
                i2 = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(l3, toOsList, i2, i2, 1);
            }
        } else {
            // When the lengths differ or the source is null, L() is called on the stored list, and
            // then, for a non-null source only, each child's row key is passed to k in source
            // order.
            toOsList.L();
            if (realmGet$to != null) {
                for (Recipient recipient : realmGet$to) {
                    Long l4 = (Long) map.get(recipient);
                    if (l4 == null) {
                        l4 = Long.valueOf(no_2.c0(realm, recipient, map));
                    }
                    toOsList.k(l4);
                }
            }
        }

        // Each list column gets its own OsList built from a fresh row lookup for the same row key.
        UncheckedRow t8 = T.t(nativeFindFirstNull);
        long j5 = recipientsColumnInfo2.h;
        OsList ccOsList = new OsList(t8, j5);
        RealmList<Recipient> realmGet$cc = recipients.realmGet$cc();
        if (realmGet$cc != null && realmGet$cc.size() == ccOsList.Z()) {
            int size2 = realmGet$cc.size();
            for (int i3 = 0; i3 < size2; ) {
                Recipient recipient4 = realmGet$cc.get(i3);
                Long l5 = (Long) map.get(recipient4);
                if (l5 == null) {
                    l5 = Long.valueOf(no_2.c0(realm, recipient4, map));
                }
                i3 = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(l5, ccOsList, i3, i3, 1);
            }
        } else {
            ccOsList.L();
            if (realmGet$cc != null) {
                for (Recipient recipient2 : realmGet$cc) {
                    Long l6 = (Long) map.get(recipient2);
                    if (l6 == null) {
                        l6 = Long.valueOf(no_2.c0(realm, recipient2, map));
                    }
                    ccOsList.k(l6);
                }
            }
        }

        UncheckedRow t9 = T.t(nativeFindFirstNull);
        long j6 = recipientsColumnInfo2.i;
        OsList bccOsList = new OsList(t9, j6);
        RealmList<Recipient> realmGet$bcc = recipients.realmGet$bcc();
        if (realmGet$bcc != null && realmGet$bcc.size() == bccOsList.Z()) {
            int size3 = realmGet$bcc.size();
            for (int i4 = 0; i4 < size3; ) {
                Recipient recipient5 = realmGet$bcc.get(i4);
                Long l7 = (Long) map.get(recipient5);
                if (l7 == null) {
                    l7 = Long.valueOf(no_2.c0(realm, recipient5, map));
                }
                i4 = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(l7, bccOsList, i4, i4, 1);
            }
        } else {
            bccOsList.L();
            if (realmGet$bcc != null) {
                for (Recipient recipient : realmGet$bcc) {
                    Long l8 = (Long) map.get(recipient);
                    if (l8 == null) {
                        l8 = Long.valueOf(no_2.c0(realm, recipient, map));
                    }
                    bccOsList.k(l8);
                }
            }
        }

        String realmGet$mailId = recipients.realmGet$mailId();
        long j7 = recipientsColumnInfo2.j;
        if (realmGet$mailId != null) {
            Table.nativeSetString(j2, j7, nativeFindFirstNull, realmGet$mailId, false);
        } else {
            Table.nativeSetNull(j2, j7, nativeFindFirstNull, false);
        }
        // The row key returned here is what callers such as a parent's list writer store for this
        // object.
        return nativeFindFirstNull;
    }

    /**
     * The batch form of c0. It resolves the table and column keys once, then writes each object
     * from the iterator with the same find-or-create-then-overwrite steps. Row keys are collected
     * in the shared map, so objects that appear several times, or that are reached earlier as
     * children, are written only once.
     */
    public static void d0(Realm realm, Iterator it, HashMap map) {
        Table T = realm.W(Recipients.class);
        long j3 = T.a_5;
        a_2 recipientsColumnInfo2 = (a_2) realm.n.e(Recipients.class);
        long j4 = recipientsColumnInfo2.f;
        while (it.hasNext()) {
            Recipients recipients2 = (Recipients) it.next();
            // Objects already in the map, whether written earlier in this batch or reached as
            // children, are skipped entirely.
            if (!map.containsKey(recipients2)) {
                if ((recipients2 instanceof RealmObjectProxy) && !RealmObject.isFrozen(recipients2)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) recipients2;
                    if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                        // A managed object from this realm only has its existing row key recorded;
                        // none of its columns are rewritten.
                        map.put(recipients2, Long.valueOf(realmObjectProxy.u().c.P()));
                        continue;
                    }
                }

                String realmGet$primaryKey = recipients2.realmGet$primaryKey();
                long nativeFindFirstNull = realmGet$primaryKey == null ? Table.nativeFindFirstNull(j3, j4) : Table.nativeFindFirstString(j3, j4, realmGet$primaryKey);
                if (nativeFindFirstNull == -1) {
                    nativeFindFirstNull = OsObject.createRowWithPrimaryKey(T, j4, realmGet$primaryKey);
                }
                map.put(recipients2, Long.valueOf(nativeFindFirstNull));
                String realmGet$projectId = recipients2.realmGet$projectId();

                if (realmGet$projectId != null) {
                    Table.nativeSetString(j3, recipientsColumnInfo2.e, nativeFindFirstNull, realmGet$projectId, false);
                } else {
                    Table.nativeSetNull(j3, recipientsColumnInfo2.e, nativeFindFirstNull, false);
                }

                UncheckedRow t = T.t(nativeFindFirstNull);
                long j5 = recipientsColumnInfo2.g;
                OsList toOsList = new OsList(t, j5);
                RealmList<Recipient> realmGet$to = recipients2.realmGet$to();
                // This is the same test as in c0 with its branches swapped: a null or differently
                // sized source takes the L() and append path, and an equal size overwrites by
                // position.
                if (realmGet$to == null || realmGet$to.size() != toOsList.Z()) {
                    toOsList.L();
                    if (realmGet$to != null) {
                        for (Recipient recipient3 : realmGet$to) {
                            Long l3 = (Long) map.get(recipient3);
                            if (l3 == null) {
                                l3 = Long.valueOf(no_2.c0(realm, recipient3, map));
                            }
                            toOsList.k(l3);
                        }
                    }
                } else {
                    int size = realmGet$to.size();
                    for (int i2 = 0; i2 < size; ) {
                        Recipient recipient4 = realmGet$to.get(i2);
                        Long l4 = (Long) map.get(recipient4);
                        if (l4 == null) {
                            l4 = Long.valueOf(no_2.c0(realm, recipient4, map));
                        }
                        i2 = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(l4, toOsList, i2, i2, 1);
                    }
                }

                UncheckedRow t2 = T.t(nativeFindFirstNull);
                long j6 = recipientsColumnInfo2.h;
                OsList ccOsList = new OsList(t2, j6);
                RealmList<Recipient> realmGet$cc = recipients2.realmGet$cc();
                if (realmGet$cc == null || realmGet$cc.size() != ccOsList.Z()) {
                    ccOsList.L();
                    if (realmGet$cc != null) {
                        for (Recipient recipient5 : realmGet$cc) {
                            Long l5 = (Long) map.get(recipient5);
                            if (l5 == null) {
                                l5 = Long.valueOf(no_2.c0(realm, recipient5, map));
                            }
                            ccOsList.k(l5);
                        }
                    }
                } else {
                    int size2 = realmGet$cc.size();
                    for (int i3 = 0; i3 < size2; ) {
                        Recipient recipient6 = realmGet$cc.get(i3);
                        Long l6 = (Long) map.get(recipient6);
                        if (l6 == null) {
                            l6 = Long.valueOf(no_2.c0(realm, recipient6, map));
                        }
                        i3 = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(l6, ccOsList, i3, i3, 1);
                    }
                }

                UncheckedRow t3 = T.t(nativeFindFirstNull);
                long j7 = recipientsColumnInfo2.i;
                OsList bccOsList = new OsList(t3, j7);
                RealmList<Recipient> realmGet$bcc = recipients2.realmGet$bcc();
                if (realmGet$bcc == null || realmGet$bcc.size() != bccOsList.Z()) {
                    bccOsList.L();
                    if (realmGet$bcc != null) {
                        for (Recipient recipient7 : realmGet$bcc) {
                            Long l7 = (Long) map.get(recipient7);
                            if (l7 == null) {
                                l7 = Long.valueOf(no_2.c0(realm, recipient7, map));
                            }
                            bccOsList.k(l7);
                        }
                    }
                } else {
                    int size3 = realmGet$bcc.size();
                    for (int i4 = 0; i4 < size3; ) {
                        Recipient recipient = realmGet$bcc.get(i4);
                        Long l8 = (Long) map.get(recipient);
                        if (l8 == null) {
                            l8 = Long.valueOf(no_2.c0(realm, recipient, map));
                        }
                        i4 = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(l8, bccOsList, i4, i4, 1);
                    }
                }

                String realmGet$mailId = recipients2.realmGet$mailId();
                long j8 = recipientsColumnInfo2.j;
                if (realmGet$mailId != null) {
                    Table.nativeSetString(j3, j8, nativeFindFirstNull, realmGet$mailId, false);
                } else {
                    Table.nativeSetNull(j3, j8, nativeFindFirstNull, false);
                }
            }
        }
    }


    @Override
    public final void L() {
        if (this.b != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The context's c field supplies the column keys, a the realm, b the row, and d and e the
        // f and g flags that the setters consult.
        this.a_5 = (a_2) realmObjectContext.c;
        ProxyState<Recipients> proxyState2 = new ProxyState<>(this);
        this.b = proxyState2;
        proxyState2.e = realmObjectContext.a;
        proxyState2.c = realmObjectContext.b;
        proxyState2.f = realmObjectContext.d;
        proxyState2.g = realmObjectContext.e;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && po_2.class == obj.getClass()) {
            po_2 recipientsRealmProxy = (po_2) obj;
            BaseRealm baseRealm = this.b.e;
            BaseRealm baseRealm2 = recipientsRealmProxy.b.e;
            String str = baseRealm.c.c;
            String str2 = baseRealm2.c.c;
            if (str == null) {
                if (str2 != null) {
                    return false;
                }
            } else if (!str.equals(str2)) {
                return false;
            }
            if (baseRealm.p() != baseRealm2.p() || !baseRealm.e.getVersionID().equals(baseRealm2.e.getVersionID())) {
                return false;
            }
            String r = this.b.c.c().r();
            String r2 = recipientsRealmProxy.b.c.c().r();
            if (r == null) {
                if (r2 != null) {
                    return false;
                }
            } else if (!r.equals(r2)) {
                return false;
            }
            if (this.b.c.P() != recipientsRealmProxy.b.c.P()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ProxyState<Recipients> proxyState2 = this.b;
        String str = proxyState2.e.c.c;
        String r = this.b.c.c().r();
        long P = this.b.c.P();
        return ((((527 + (str != null ? str.hashCode() : 0)) * 31) + (r != null ? r.hashCode() : 0)) * 31) + ((int) ((P >>> 32) ^ P));
    }

    @Override
    public final RealmList<Recipient> realmGet$bcc() {
        // Every getter calls d() on the realm before it touches the row.
        this.b.e.d();
        RealmList<Recipient> realmList = this.e;
        if (realmList != null) {
            return realmList;
        }
        // The wrapper is built over the stored list in the bcc column (key i) and then cached in
        // e, so later calls return the same list instance.
        OsList B = this.b.c.B(this.a_5.i);
        RealmList<Recipient> realmList2 = new RealmList<>(this.b.e, B, Recipient.class);
        this.e = realmList2;
        return realmList2;
    }

    @Override
    public final RealmList<Recipient> realmGet$cc() {
        this.b.e.d();
        RealmList<Recipient> realmList = this.d;
        if (realmList != null) {
            return realmList;
        }
        OsList B = this.b.c.B(this.a_5.h);
        RealmList<Recipient> realmList2 = new RealmList<>(this.b.e, B, Recipient.class);
        this.d = realmList2;
        return realmList2;
    }

    @Override
    public final String realmGet$mailId() {
        this.b.e.d();
        // Reads the string at column j of the bound row; getters for the other string columns
        // differ only in the key.
        return this.b.c.K(this.a_5.j);
    }

    @Override
    public final String realmGet$primaryKey() {
        this.b.e.d();
        return this.b.c.K(this.a_5.f);
    }

    @Override
    public final String realmGet$projectId() {
        this.b.e.d();
        return this.b.c.K(this.a_5.e);
    }

    @Override
    public final RealmList<Recipient> realmGet$to() {
        this.b.e.d();
        RealmList<Recipient> realmList = this.c;
        if (realmList != null) {
            return realmList;
        }
        OsList B = this.b.c.B(this.a_5.g);
        RealmList<Recipient> realmList2 = new RealmList<>(this.b.e, B, Recipient.class);
        this.c = realmList2;
        return realmList2;
    }

    @Override
    public final void realmSet$bcc(RealmList<Recipient> realmList) {
        ProxyState<Recipients> proxyState2 = this.b;
        if (proxyState2.b) {
            if (!proxyState2.f) {
                return;
            }
            if (proxyState2.g.contains("bcc")) {
                return;
            }
            if (realmList != null && !realmList.c()) {
                Realm realm = (Realm) this.b.e;
                RealmList<Recipient> realmList3 = new RealmList<>();
                for (Recipient next : realmList) {
                    if (next != null && !RealmObject.isManaged(next)) {
                        next = realm.z(next);
                    }
                    realmList3.add(next);
                }
                realmList = realmList3;
            }
        }
        this.b.e.d();
        OsList B = this.b.c.B(this.a_5.i);
        if (realmList != null && realmList.size() == B.Z()) {
            int size = realmList.size();
            for (int i2 = 0; i2 < size; ) {
                Recipient recipient = realmList.get(i2);
                // Each element is passed to the proxy state's a method before its row is read
                // through the RealmObjectProxy cast, so every element must end up as a proxy.
                this.b.a(recipient);
                Row row2 = ((RealmObjectProxy) recipient).u().c;
                // The index moves on only through the helper's return value.
                i2 = androidx.activity.ConcatAndRowHelper.setRowAndSum(row2, B, i2, i2, 1);
            }
        } else {
            B.L();
            // A null list still triggers L() on the stored list before returning.
            if (realmList == null) {
                return;
            }
            int size = realmList.size();
            for (int i2 = 0; i2 < size; ) {
                Recipient next2 = realmList.get(i2);
                this.b.a(next2);
                Row row = ((RealmObjectProxy) next2).u().c;
                i2 = MediaDrmProvider.addAndNotify(row, B, i2, 1);
            }
        }
    }

    @Override
    public final void realmSet$cc(RealmList<Recipient> realmList) {
        ProxyState<Recipients> proxyState2 = this.b;
        if (proxyState2.b) {
            if (!proxyState2.f) {
                return;
            }
            if (proxyState2.g.contains("cc")) {
                return;
            }
            if (realmList != null && !realmList.c()) {
                Realm realm = (Realm) this.b.e;
                RealmList<Recipient> realmList3 = new RealmList<>();
                for (Recipient next : realmList) {
                    if (next != null && !RealmObject.isManaged(next)) {
                        next = realm.z(next);
                    }
                    realmList3.add(next);
                }
                realmList = realmList3;
            }
        }
        this.b.e.d();
        OsList B = this.b.c.B(this.a_5.h);
        if (realmList != null && realmList.size() == B.Z()) {
            int size = realmList.size();
            for (int i2 = 0; i2 < size; ) {
                Recipient recipient = realmList.get(i2);
                this.b.a(recipient);
                Row row2 = ((RealmObjectProxy) recipient).u().c;
                i2 = androidx.activity.ConcatAndRowHelper.setRowAndSum(row2, B, i2, i2, 1);
            }
        } else {
            B.L();
            if (realmList == null) {
                return;
            }
            int size = realmList.size();
            for (int i2 = 0; i2 < size; ) {
                Recipient next2 = realmList.get(i2);
                this.b.a(next2);
                Row row = ((RealmObjectProxy) next2).u().c;
                i2 = MediaDrmProvider.addAndNotify(row, B, i2, 1);
            }
        }
    }

    @Override
    public final void realmSet$mailId(String str) {
        ProxyState<Recipients> proxyState2 = this.b;
        if (proxyState2.b) {
            if (proxyState2.f) {
                Row row = proxyState2.c;
                if (str == null) {
                    row.c().I(this.a_5.j, row.P());
                } else {
                    row.c().J(this.a_5.j, row.P(), str);
                }
            }
        } else {
            proxyState2.e.d();
            if (str == null) {
                this.b.c.k(this.a_5.j);
            } else {
                this.b.c.a(this.a_5.j, str);
            }
        }
    }

    @Override
    public final void realmSet$primaryKey(String str) {
        ProxyState<Recipients> proxyState2 = this.b;
        if (!proxyState2.b) {
            throw DocumentHelper.throwRealmException(proxyState2.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @Override
    public final void realmSet$projectId(String str) {
        ProxyState<Recipients> proxyState2 = this.b;
        if (proxyState2.b) {
            if (proxyState2.f) {
                Row row = proxyState2.c;
                if (str == null) {
                    row.c().I(this.a_5.e, row.P());
                } else {
                    row.c().J(this.a_5.e, row.P(), str);
                }
            }
        } else {
            proxyState2.e.d();
            if (str == null) {
                this.b.c.k(this.a_5.e);
            } else {
                this.b.c.a(this.a_5.e, str);
            }
        }
    }

    @Override
    public final void realmSet$to(RealmList<Recipient> realmList) {
        ProxyState<Recipients> proxyState2 = this.b;
        if (proxyState2.b) {
            if (!proxyState2.f) {
                return;
            }
            if (proxyState2.g.contains("to")) {
                return;
            }
            if (realmList != null && !realmList.c()) {
                Realm realm = (Realm) this.b.e;
                RealmList<Recipient> realmList3 = new RealmList<>();
                for (Recipient next : realmList) {
                    if (next != null && !RealmObject.isManaged(next)) {
                        next = realm.z(next);
                    }
                    realmList3.add(next);
                }
                realmList = realmList3;
            }
        }
        this.b.e.d();
        OsList B = this.b.c.B(this.a_5.g);
        if (realmList != null && realmList.size() == B.Z()) {
            int size = realmList.size();
            for (int i2 = 0; i2 < size; ) {
                Recipient recipient = realmList.get(i2);
                this.b.a(recipient);
                Row row2 = ((RealmObjectProxy) recipient).u().c;
                i2 = androidx.activity.ConcatAndRowHelper.setRowAndSum(row2, B, i2, i2, 1);
            }
        } else {
            B.L();
            if (realmList == null) {
                return;
            }
            int size = realmList.size();
            for (int i2 = 0; i2 < size; ) {
                Recipient next2 = realmList.get(i2);
                this.b.a(next2);
                Row row = ((RealmObjectProxy) next2).u().c;
                i2 = MediaDrmProvider.addAndNotify(row, B, i2, 1);
            }
        }
    }

    @Override
    public final String toString() {
        String str = "Invalid object";
        if (!RealmObject.isValid(this)) {
            return str;
        }
        String str2 = "},{";
        String str3 = "null";

        StringBuilder sb = new StringBuilder();
        sb.append("Recipients = proxy[");
        sb.append("{projectId");
        sb.append(":");
        sb.append(realmGet$projectId() != null ? realmGet$projectId() : str3);
        sb.append(str2);
        sb.append("primaryKey:");
        sb.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : str3);
        sb.append(str2);
        sb.append("to");
        sb.append(":");
        sb.append("RealmList<Recipient>[");
        sb.append(realmGet$to().size());
        sb.append("]");
        sb.append(str2);
        sb.append("cc");
        sb.append(":");
        sb.append("RealmList<Recipient>[");
        sb.append(realmGet$cc().size());
        sb.append("]");
        sb.append(str2);
        sb.append("bcc");
        sb.append(":");
        sb.append("RealmList<Recipient>[");
        sb.append(realmGet$bcc().size());
        sb.append("]");
        sb.append(str2);
        sb.append("mailId");
        sb.append(":");
        return DocumentHelper.appendTwo(sb, realmGet$mailId() != null ? realmGet$mailId() : str3, "}]");
    }

    @Override
    public final ProxyState<?> u() {
        return this.b;
    }
}
