/*
 * Backs Link objects with rows of a table named "Link" that has a string column href and a boolean
 * column templated. The static initializer declares the schema, and LinkColumnInfo resolves both
 * columns to indexes. copyOrUpdate, insert and insertList write plain Link objects into rows,
 * while copy turns a Link into a new plain one. Each proxy gets its realm, row and column info
 * only in L(), from the thread-local BaseRealm.objectContext, and its accessors read them. The
 * href setter throws IllegalArgumentException on null, and templated is a primitive boolean.
 */
package io.realm;

import com.oracle.aconex.data.gson.Link;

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

public final class LinkRealmProxy extends Link implements RealmObjectProxy {

    /**
     * Built once in the static initializer, with href first and templated second.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Assigned only in L(). Both accessor pairs index the row with it.
     */
    public LinkColumnInfo columnInfo;
    /**
     * Null until L() creates it; u() hands it to callers.
     */
    public ProxyState<Link> proxyState;

    /**
     * Holds the long column indexes of href and templated, found by name in the "Link" schema
     * entry.
     */
    public static final class LinkColumnInfo extends ColumnInfo {
        public long hrefColumnIndex;
        public long templatedColumnIndex;

        public LinkColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The count 2 matches the two indexes resolved below.
            super(2, true);
            OsObjectSchemaInfo info = osSchemaInfo.a("Link");
            this.hrefColumnIndex = a("href", "href", info);
            this.templatedColumnIndex = a("templated", "templated", info);
        }

        /**
         * Copies both indexes from source into target. The casts throw ClassCastException for any
         * other ColumnInfo subclass.
         */
        @Override
        public final void b(ColumnInfo source, ColumnInfo target) {
            LinkColumnInfo src = (LinkColumnInfo) source;
            LinkColumnInfo dst = (LinkColumnInfo) target;
            dst.hrefColumnIndex = src.hrefColumnIndex;
            dst.templatedColumnIndex = src.templatedColumnIndex;
        }
    }

    public LinkRealmProxy() {
        ProxyState<Link> proxyState2 = this.proxyState;
        proxyState2.c();
    }

    /**
     * Returns the input unchanged when it is a non-frozen proxy whose realm has the same c.c
     * string, and throws IllegalArgumentException when that realm's b field differs. Otherwise it
     * returns the proxy cached in hashMap or writes one new row. No existing row is searched for,
     * so each plain Link not yet in hashMap gets its own row.
     */
    public static Link copyOrUpdate(Realm realm, LinkColumnInfo linkColumnInfo, Link link, HashMap<RealmModel, RealmObjectProxy> hashMap, Set<ImportFlag> set) {
        if (link instanceof RealmObjectProxy && !RealmObject.isFrozen(link)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) link;
            if (realmObjectProxy.u().e != null) {
                BaseRealm baseRealm = realmObjectProxy.u().e;
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.c.c.equals(realm.c.c)) {
                    return link;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // Keyed on the source Link, so a Link reached twice in one operation maps to the proxy
        // made the first time.
        RealmObjectProxy realmObjectProxy2 = hashMap.get(link);
        if (realmObjectProxy2 != null) {
            return (Link) realmObjectProxy2;
        }
        RealmObjectProxy realmObjectProxy3 = hashMap.get(link);
        if (realmObjectProxy3 != null) {
            return (Link) realmObjectProxy3;
        }
        Table table = realm.W(Link.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.t(linkColumnInfo.hrefColumnIndex, link.realmGet$href());
        // templated is a primitive boolean and goes through the builder's e, while href goes
        // through t.
        osObjectBuilder.e(linkColumnInfo.templatedColumnIndex, link.realmGet$templated());
        UncheckedRow uncheckedRow = osObjectBuilder.x();
        BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext) threadLocal.get();
        // L() reads fields a to e of this same thread-local context. So the realm, row and column
        // info go to the context before the proxy is constructed, and a() is called afterwards.
        realmObjectContext2.b(realm, uncheckedRow, realm.n.e(Link.class), false, Collections.emptyList());
        LinkRealmProxy linkRealmProxy = new LinkRealmProxy();
        realmObjectContext2.a();
        hashMap.put(link, linkRealmProxy);
        return linkRealmProxy;
    }

    public static LinkColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new LinkColumnInfo(osSchemaInfo);
    }

    /**
     * Returns null for a null source; otherwise returns a plain Link with href and templated
     * copied. A source first copied at depth 3 and met again at depth 1 has its cached copy
     * refilled, with stored depth 1. Met again at depth 4, the cached copy is returned untouched.
     */
    public static Link copy(Link link, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> hashMap) {
        if (currentDepth <= Integer.MAX_VALUE && link != null) {
            RealmObjectProxy.CacheData<RealmModel> cacheData = hashMap.get(link);
            Link link2;
            if (cacheData == null) {
                link2 = new Link();
                hashMap.put(link, new RealmObjectProxy.CacheData<>(currentDepth, link2));
            } else {
                // An already cached copy made at the same or a lower depth is reused as is
                if (currentDepth >= cacheData.a) {
                    return (Link) cacheData.b;
                }
                link2 = (Link) cacheData.b;
                // Lowering the stored depth keeps the shallowest depth at which this source was
                // reached.
                cacheData.a = currentDepth;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) link).u().e;
            link2.realmSet$href(link.realmGet$href());
            link2.realmSet$templated(link.realmGet$templated());
            return link2;
        }
        return null;
    }

    /**
     * For a non-frozen proxy of a realm with the same c.c string, this returns the long from its
     * row's P() and writes nothing. Otherwise it creates a row, records its key in hashMap before
     * writing, and returns that key. hashMap is not consulted first, so one plain Link inserted
     * twice gives two rows.
     */
    public static long insert(Realm realm, Link link, HashMap<RealmModel, Long> hashMap) {
        if (link instanceof RealmObjectProxy && !RealmObject.isFrozen(link)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) link;
            if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.u().c.P();
            }
        }
        Table table = realm.W(Link.class);
        long tablePtr = table.a_5;
        LinkColumnInfo linkColumnInfo = (LinkColumnInfo) realm.n.e(Link.class);
        long createRow = OsObject.createRow(table);
        hashMap.put(link, Long.valueOf(createRow));
        String realmGet$href = link.realmGet$href();
        long hrefColumnIndex = linkColumnInfo.hrefColumnIndex;
        // A null href takes the nativeSetNull branch.
        if (realmGet$href != null) {
            Table.nativeSetString(tablePtr, hrefColumnIndex, createRow, realmGet$href, false);
        } else {
            Table.nativeSetNull(tablePtr, hrefColumnIndex, createRow, false);
        }
        // templated has no null branch because the getter returns a primitive boolean.
        Table.nativeSetBoolean(tablePtr, linkColumnInfo.templatedColumnIndex, createRow, link.realmGet$templated(), false);
        return createRow;
    }

    /**
     * Fetches the table, the a_5 value and the column info once, then writes each Link from the
     * iterator the way insert does. Elements already in hashMap are skipped, so a Link listed
     * twice gives one row. A non-frozen proxy of this realm only gets its existing key recorded.
     * Any element that is not a Link throws ClassCastException at the cast, and an empty iterator
     * writes nothing.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> it, HashMap<RealmModel, Long> hashMap) {
        Table table = realm.W(Link.class);
        long tablePtr = table.a_5;
        LinkColumnInfo linkColumnInfo = (LinkColumnInfo) realm.n.e(Link.class);
        while (it.hasNext()) {
            Link link = (Link) it.next();
            if (hashMap.containsKey(link)) {
                continue;
            }
            if (link instanceof RealmObjectProxy && !RealmObject.isFrozen(link)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) link;
                if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                    hashMap.put(link, Long.valueOf(realmObjectProxy.u().c.P()));
                    continue;
                }
            }
            long createRow = OsObject.createRow(table);
            hashMap.put(link, Long.valueOf(createRow));
            String realmGet$href = link.realmGet$href();
            long hrefColumnIndex = linkColumnInfo.hrefColumnIndex;
            if (realmGet$href != null) {
                Table.nativeSetString(tablePtr, hrefColumnIndex, createRow, realmGet$href, false);
            } else {
                Table.nativeSetNull(tablePtr, hrefColumnIndex, createRow, false);
            }
            Table.nativeSetBoolean(tablePtr, linkColumnInfo.templatedColumnIndex, createRow, link.realmGet$templated(), false);
        }
    }

    /**
     * Builds proxyState on the first call only, from the context's fields a, b, d and e, and sets
     * columnInfo from its c. Repeated calls keep the first state.
     */
    @Override
    public final void L() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (LinkColumnInfo) realmObjectContext.c;
            ProxyState<Link> proxyState2 = new ProxyState<>(this);
            this.proxyState = proxyState2;
            proxyState2.e = realmObjectContext.a;
            proxyState2.c = realmObjectContext.b;
            proxyState2.f = realmObjectContext.d;
            proxyState2.g = realmObjectContext.e;
        }
    }

    /**
     * Calls d() on the realm in proxyState.e before reading href from the row at its column index.
     */
    @Override
    public final String realmGet$href() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.hrefColumnIndex);
    }

    /**
     * Same order as realmGet$href, reading the boolean column with z.
     */
    @Override
    public final boolean realmGet$templated() {
        this.proxyState.e.d();
        return this.proxyState.c.z(this.columnInfo.templatedColumnIndex);
    }

    /**
     * Rejects null with IllegalArgumentException on both write paths. When proxyState.b is false,
     * the string is stored through the row. When b and f are both true, it goes through the row's
     * table with the key P(). When b is true and f is false, the call returns without writing or
     * checking for null.
     */
    @Override
    public final void realmSet$href(String str) {
        ProxyState<Link> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            proxyState2.e.d();
            if (str != null) {
                this.proxyState.c.a(this.columnInfo.hrefColumnIndex, str);
                return;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'href' to null.");
        } else if (proxyState2.f) {
            Row row = proxyState2.c;
            if (str != null) {
                row.c().J(this.columnInfo.hrefColumnIndex, row.P(), str);
                return;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'href' to null.");
        }
    }

    /**
     * Same two paths as realmSet$href. A primitive boolean needs no null check, so every call that
     * reaches a write path stores the value.
     */
    @Override
    public final void realmSet$templated(boolean value) {
        ProxyState<Link> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            proxyState2.e.d();
            this.proxyState.c.v(this.columnInfo.templatedColumnIndex, value);
        } else if (proxyState2.f) {
            Row row = proxyState2.c;
            row.c().D(this.columnInfo.templatedColumnIndex, row.P(), value);
        }
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails; otherwise lists each property as
     * {name:value}. For example, href "abc" with templated true gives Link =
     * proxy[{href:abc},{templated:true}]. A null href would print as null through
     * StringBuilder.append.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = new StringBuilder("Link = proxy[");
        builder.append("{href:");
        builder.append(realmGet$href());
        builder.append("}");
        builder.append(",");
        builder.append("{templated:");
        builder.append(realmGet$templated());
        builder.append("}");
        builder.append("]");
        return builder.toString();
    }

    /**
     * Returns the state created by L(), or null before it.
     */
    @Override
    public final ProxyState<?> u() {
        return this.proxyState;
    }

    static {
        // Runs once at class initialization. It declares href as STRING and templated as BOOLEAN,
        // both with the flags false, false, true.
        OsObjectSchemaInfo.Builder schemaInfoBuilder = new OsObjectSchemaInfo.Builder(2, "Link");
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        schemaInfoBuilder.b("href", realmFieldType, false, false, true);
        schemaInfoBuilder.b("templated", RealmFieldType.BOOLEAN, false, false, true);
        schemaInfo = schemaInfoBuilder.d();
    }
}
