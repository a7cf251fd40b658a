/*
 * Realm proxy and storage helpers for AttachmentCreator records, which hold two string columns, id
 * and name, and one link to an AttachmentCreatorOrganization row. The static initializer declares
 * the table schema, and a_2 resolves each column key from it. Z copies an object into a managed
 * row, b0 makes a detached copy to a given depth, and c0 and d0 insert one or many objects. Proxy
 * instances get their state lazily from a thread-local context in L, and each getter and setter
 * reads or writes the row through that state. The organization link is handled by hf_2 through
 * calls of the same shape.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.attachment.AttachmentCreator;
import com.oracle.aconex.data.inspection.model.attachment.AttachmentCreatorOrganization;

import app.error.DocumentHelper;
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
import java.util.Map;
import java.util.Set;

/**
 * Managed view of one AttachmentCreator row; the inherited plain fields are not used once a proxy
 * is in place, because every accessor is overridden to go through the row.
 */
public final class jf_2 extends AttachmentCreator implements RealmObjectProxy {
    /**
     * Schema built once by the static initializer at the end of the class.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys for this proxy, taken from the thread-local context in L.
     */
    public a_2 a_5;
    /**
     * Holds the owning realm (e) and the row (c); equals, hashCode and every accessor read through
     * it.
     */
    public ProxyState<AttachmentCreator> b;

    /**
     * Maps each model property to its column key in the open schema, so accessors never look
     * columns up by name.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;

        public a_2(OsSchemaInfo osSchemaInfo) {
            // Three matches the number of properties declared in the static schema; the two must
            // change together when a field is added.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("AttachmentCreator");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("name", "name", objectSchemaInfo);
            this.g = a("organization", "organization", objectSchemaInfo);
        }

        /**
         * Copies all three keys so that a refreshed schema can be applied to an existing a_2 in
         * place.
         */
        @Override
        public final void b(ColumnInfo columnInfo2, ColumnInfo columnInfo3) {
            a_2 source = (a_2) columnInfo2;
            a_2 target = (a_2) columnInfo3;
            target.e = source.e;
            target.f = source.f;
            target.g = source.g;
        }
    }

    public jf_2() {
        this.b.c();
    }

    /**
     * Copies an object into the realm and returns the managed proxy; the map records
     * source-to-copy pairs so that shared or cyclic references are copied only once.
     */
    public static AttachmentCreator Z(Realm realm, a_2 columnInfo, AttachmentCreator attachmentcreator, boolean flag, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if (attachmentcreator instanceof RealmObjectProxy && !RealmObject.isFrozen(attachmentcreator)) {
            RealmObjectProxy proxy = (RealmObjectProxy) attachmentcreator;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                // A proxy from a realm whose b field differs is rejected before any row is
                // created.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An unfrozen proxy already attached to a realm with the same path is returned
                // unchanged, because it needs no copy.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return attachmentcreator;
                }
            }
        }
        ThreadLocal threadLocalState = BaseRealm.m;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocalState.get();
        RealmObjectProxy cachedProxy = map.get(attachmentcreator);
        if (cachedProxy != null) {
            return (AttachmentCreator) cachedProxy;
        }
        RealmObjectProxy realmobjectproxy = map.get(attachmentcreator);
        AttachmentCreator obj;
        if (realmobjectproxy != null) {
            obj = (AttachmentCreator) realmobjectproxy;
        } else {
            // Scalar columns are written through the builder in one step; the link is set
            // afterwards on the new proxy.
            Table table = realm.W(AttachmentCreator.class);
            OsObjectBuilder osobjectbuilder = new OsObjectBuilder(table, set);
            osobjectbuilder.t(columnInfo.e, attachmentcreator.realmGet$id());
            osobjectbuilder.t(columnInfo.f, attachmentcreator.realmGet$name());
            UncheckedRow uncheckedrow = osobjectbuilder.x();
            BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) threadLocalState.get();
            RealmSchema realmschema = realm.n;
            // The context must be filled before the proxy is constructed, because L reads it to
            // bind the new proxy to this row; a() is called right after construction.
            newObjectContext.b(realm, uncheckedrow, realmschema.e(AttachmentCreator.class), false, Collections.emptyList());
            jf_2 newProxy = new jf_2();
            obj = newProxy;
            newObjectContext.a();
            // The entry is stored before the organization is copied, so a path that leads back to
            // this object finds the proxy instead of copying it again.
            map.put(attachmentcreator, newProxy);
            AttachmentCreatorOrganization organization = attachmentcreator.realmGet$organization();
            AttachmentCreatorOrganization organizationCopy;
            if (organization == null) {
                organizationCopy = null;
            } else {
                AttachmentCreatorOrganization cachedOrganization = (AttachmentCreatorOrganization) map.get(organization);
                if (cachedOrganization != null) {
                    organizationCopy = cachedOrganization;
                } else {
                    // An organization not yet in the map is copied by hf_2 with the same map and
                    // flags, so any objects they share stay deduplicated.
                    organizationCopy = hf_2.Z(realm, (hf_2.a_2) realmschema.e(AttachmentCreatorOrganization.class), organization, map, set);
                }
            }
            newProxy.realmSet$organization(organizationCopy);
        }
        return obj;
    }

    public static a_2 a0(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    /**
     * Builds an unmanaged copy down to a depth; hashMap pairs each source object with its copy and
     * the shallowest depth at which it was reached.
     */
    public static AttachmentCreator b0(AttachmentCreator attachmentcreator, int i, HashMap hashMap) {
        if (i > 0x7fffffff || attachmentcreator == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedata = (RealmObjectProxy.CacheData) hashMap.get(attachmentcreator);
        AttachmentCreator copy;
        if (cachedata == null) {
            copy = new AttachmentCreator();
            hashMap.put(attachmentcreator, new RealmObjectProxy.CacheData(i, copy));
        } else {
            // A copy made at the same or a shallower depth is already deep enough; for example,
            // cached at depth 1 and reached again at depth 3, it is returned as is.
            if (i >= cachedata.a) {
                return (AttachmentCreator) cachedata.b;
            }
            // Reached now at a shallower depth, for example cached at 2 and now at 1, the copy is
            // refilled and its depth is lowered to 1 so that the organization is copied one level
            // further.
            copy = (AttachmentCreator) cachedata.b;
            cachedata.a = i;
        }
        Realm realm = (Realm) ((RealmObjectProxy) attachmentcreator).u().e;
        copy.realmSet$id(attachmentcreator.realmGet$id());
        copy.realmSet$name(attachmentcreator.realmGet$name());
        // The organization is one level deeper, so hf_2 decides on its own depth check whether to
        // stop.
        copy.realmSet$organization(hf_2.b0(attachmentcreator.realmGet$organization(), i + 1, hashMap));
        return copy;
    }

    /**
     * Inserts one object and returns its row key; the map pairs each object with its row key.
     */
    public static long c0(Realm realm, AttachmentCreator attachmentcreator, Map<RealmModel, Long> map) {
        if (attachmentcreator instanceof RealmObjectProxy && !RealmObject.isFrozen(attachmentcreator)) {
            RealmObjectProxy proxy = (RealmObjectProxy) attachmentcreator;
            // A live proxy of a realm with the same path is not inserted again; its existing row
            // key is returned.
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(AttachmentCreator.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(AttachmentCreator.class);
        long rowIndex = OsObject.createRow(table);
        // Recording the key before following the link lets a cycle through the organization reuse
        // this row.
        map.put(attachmentcreator, Long.valueOf(rowIndex));
        // A null string is written as an explicit null rather than skipped, so the new row never
        // keeps any default value.
        String s = attachmentcreator.realmGet$id();
        if (s != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, s, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        s = attachmentcreator.realmGet$name();
        if (s != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, s, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        AttachmentCreatorOrganization organization = attachmentcreator.realmGet$organization();
        if (organization != null) {
            Long organizationRowIndex = map.get(organization);
            // An organization not yet inserted is written first by hf_2, sharing the same map, so
            // that its row key exists before the link is set.
            if (organizationRowIndex == null) {
                organizationRowIndex = Long.valueOf(hf_2.c0(realm, organization, map));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, organizationRowIndex.longValue(), false);
        } else {
            // With no organization the link column is cleared.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of c0: it resolves the table and column keys once, then inserts each object the
     * iterator yields.
     */
    public static void d0(Realm realm, Iterator iterator, HashMap hashmap) {
        Table table = realm.W(AttachmentCreator.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(AttachmentCreator.class);
        while (iterator.hasNext()) {
            AttachmentCreator attachmentcreator = (AttachmentCreator) iterator.next();
            // Objects already in the map, for example a repeat in the iterator or one inserted
            // earlier through a link, are skipped.
            if (hashmap.containsKey(attachmentcreator))
                continue;
            if (attachmentcreator instanceof RealmObjectProxy && !RealmObject.isFrozen(attachmentcreator)) {
                RealmObjectProxy proxy = (RealmObjectProxy) attachmentcreator;
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    hashmap.put(attachmentcreator, Long.valueOf(proxy.u().c.P()));
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            hashmap.put(attachmentcreator, Long.valueOf(rowIndex));
            String s = attachmentcreator.realmGet$id();
            if (s != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, s, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            s = attachmentcreator.realmGet$name();
            if (s != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, s, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            AttachmentCreatorOrganization organization = attachmentcreator.realmGet$organization();
            if (organization != null) {
                Long organizationRowIndex = (Long) hashmap.get(organization);
                if (organizationRowIndex == null) {
                    organizationRowIndex = hf_2.c0(realm, organization, hashmap);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, organizationRowIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
            }
        }
    }

    /**
     * Binds this proxy to the context that the creating code filled in; once b is set, later calls
     * do nothing.
     */
    @Override
    public final void L() {
        if (b != null) {
            return;
        } else {
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            a_5 = (a_2) objectContext.c;
            b = new ProxyState(this);
            b.e = objectContext.a;
            b.c = objectContext.b;
            b.f = objectContext.d;
            b.g = objectContext.e;
            return;
        }
    }

    /**
     * Two proxies are equal when the realm path, the result of p(), the version ID, the table name
     * and the row key all match; the fields of the object are not compared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        Class class1 = jf_2.class;
        Class class2 = obj.getClass();
        if (class1 != class2)
            return false;
        jf_2 other = (jf_2) obj;
        BaseRealm realm = b.e;
        BaseRealm otherRealm = other.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null)
            return false;
        if (realm.p() != otherRealm.p())
            return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID()))
            return false;
        String name = b.c.c().r();
        String otherName = other.b.c.c().r();
        if (name != null ? !name.equals(otherName) : otherName != null)
            return false;
        return b.c.P() == other.b.c.P();
    }

    /**
     * Combines path, table name and row key with the usual 31 multiplier from a seed of 527 (17 ×
     * 31); the 64-bit row key is folded by XORing its high and low halves.
     */
    @Override
    public final int hashCode() {
        ProxyState<AttachmentCreator> state = this.b;
        String path = state.e.c.c;
        String name = state.c.c().r();
        long rowKey = this.b.c.P();
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (name != null ? name.hashCode() : 0)) * 31
                + (int) (rowKey >>> 32 ^ rowKey);
    }

    @Override
    public final String realmGet$id()
    {
        b.e.d();
        return b.c.K(a_5.e);
    }

    @Override
    public final String realmGet$name()
    {
        b.e.d();
        return b.c.K(a_5.f);
    }

    @Override
    public final AttachmentCreatorOrganization realmGet$organization()
    {
        b.e.d();
        // J reports an unset link, which is read as null; otherwise the linked row is fetched from
        // the realm as an AttachmentCreatorOrganization.
        if (b.c.J(a_5.g)) {
            return null;
        } else {
            return (AttachmentCreatorOrganization) b.e.i(AttachmentCreatorOrganization.class, b.c.o(a_5.g), Collections.emptyList());
        }
    }

    @Override
    public final void realmSet$id(String s) {
        // When b is false the value is written straight into this row; otherwise the write goes
        // through the table, and only if f is set.
        if (!b.b) {
            b.e.d();
            if (s == null) {
                b.c.k(a_5.e);
            } else {
                b.c.a(a_5.e, s);
            }
            return;
        }
        if (b.f) {
            io.realm.internal.Row row = b.c;
            if (s == null) {
                row.c().I(a_5.e, row.P());
            } else {
                row.c().J(a_5.e, row.P(), s);
            }
            return;
        } else {
            return;
        }
    }

    @Override
    public final void realmSet$name(String s) {
        if (!b.b) {
            b.e.d();
            if (s == null) {
                b.c.k(a_5.f);
            } else {
                b.c.a(a_5.f, s);
            }
            return;
        }
        if (b.f) {
            io.realm.internal.Row row = b.c;
            if (s == null) {
                row.c().I(a_5.f, row.P());
            } else {
                row.c().J(a_5.f, row.P(), s);
            }
            return;
        } else {
            return;
        }
    }

    @Override
    public final void realmSet$organization(AttachmentCreatorOrganization organization) {
        ProxyState<AttachmentCreator> state = this.b;
        BaseRealm baseRealm = state.e;
        Realm realm = (Realm) baseRealm;
        // Same split as the string setters, with two extra exits: f is false, or the property name
        // appears in g.
        if (state.b) {
            if (!state.f) {
                return;
            }
            if (state.g.contains("organization")) {
                return;
            }
            // Unmanaged objects are copied into the Realm before linking
            if (organization != null && !RealmObject.isManaged(organization)) {
                organization = (AttachmentCreatorOrganization) realm.y(organization);
            }
            Row row = this.b.c;
            if (organization == null) {
                row.F(a_5.g);
                return;
            }
            // a() receives the target before its row key is linked.
            this.b.a(organization);
            row.c().G(a_5.g, row.P(), ((RealmObjectProxy) organization).u().c.P());
            return;
        }
        // On the direct path a null value clears the link, and any other value is linked by the
        // row key of its proxy; it is cast to RealmObjectProxy without first being copied into the
        // realm.
        baseRealm.d();
        if (organization == null) {
            this.b.c.F(a_5.g);
            return;
        }
        this.b.a(organization);
        this.b.c.e(a_5.g, ((RealmObjectProxy) organization).u().c.P());
    }

    /**
     * Returns the fixed text "Invalid object" for a proxy that is no longer valid; the
     * organization is shown only by its type name or "null", never by its contents.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            return DocumentHelper.appendTwo(new StringBuilder("AttachmentCreator = proxy[{id:")
                    .append(realmGet$id() != null ? realmGet$id() : "null").append("},{name:")
                    .append(realmGet$name() != null ? realmGet$name() : "null").append("},{organization:"),
                    realmGet$organization() != null ? "AttachmentCreatorOrganization" : "null", "}]");
        }
    }

    @Override
    public final ProxyState<?> u() {
        return b;
    }

    static 
    {
        // Declares three properties, which matches the count passed to the builder and the count
        // in a_2.
        OsObjectSchemaInfo.a_2 schemaBuilder = new OsObjectSchemaInfo.a_2(3, "AttachmentCreator");
        RealmFieldType realmfieldtype = RealmFieldType.STRING;
        schemaBuilder.b("id", realmfieldtype, false, false, false);
        schemaBuilder.b("name", realmfieldtype, false, false, false);
        // The link names its target class by string, and the realm's schema must contain that
        // class.
        schemaBuilder.a("organization", RealmFieldType.OBJECT, "AttachmentCreatorOrganization");
        c = schemaBuilder.d();
    }
}
