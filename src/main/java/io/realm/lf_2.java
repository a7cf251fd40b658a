/*
 * Binds a LorleTiaList model object to its database row and moves its one persisted field, the
 * attachments list, between managed and unmanaged forms. The static block and the nested
 * column-info class a_2 describe the table. Each proxy reads its column index through a_2 once L()
 * has copied columnInfo and proxyState from the thread's object context. copyOrUpdate and the two
 * insert methods write rows and hand each LorleTia element to nf_2, checking a shared cache before
 * every such call; createDetachedCopy goes the other way. The attachments getter and setter work
 * through proxyState's realm and row, and equals and hashCode key an object on realm path, table
 * name and P().
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.attachment.LorleTia;
import com.oracle.aconex.data.inspection.model.attachment.LorleTiaList;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Proxy for LorleTiaList whose only persisted field is the attachments list, kept as a
 * list of links to LorleTia rows.
 */
public final class lf_2
    extends LorleTiaList
    implements RealmObjectProxy
{
    /**
     * Schema for the LorleTiaList class, built once in the static block below with exactly one
     * property.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column indexes for this class; they are set by L() from the thread's object context rather
     * than passed to the constructor.
     */
    public a_2 columnInfo;
    /**
     * Stays null until L() runs, and L() returns early once it is set, so the context is captured
     * only once per proxy.
     */
    public ProxyState<LorleTiaList> proxyState;
    /**
     * Filled lazily by realmGet$attachments and then returned on every later call, so one list
     * wrapper exists per proxy.
     */
    public RealmList<LorleTia> attachments;

    static
    {
        // The property count 1 matches the single LIST property, which links to the
        // "LorleTia" class.
        final OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(1,
                "LorleTiaList");
        builder.a("attachments", RealmFieldType.LIST, "LorleTia");
        expectedObjectSchemaInfo = builder.d();
    }

    public lf_2()
    {
        proxyState.c();
    }

    /**
     * Returns a managed LorleTiaList for object. A live proxy already in this realm's file is
     * returned as is, and an object already in cache returns its earlier copy. Otherwise a new row
     * is made and each attachment is taken from cache or copied through nf_2 in source order.
     */
    public static LorleTiaList copyOrUpdate(final Realm realm,
            final LorleTiaList object,
            final boolean update,
            final HashMap<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags)
    {
        // Frozen proxies skip this check and fall through to being copied as new rows.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object))
        {
            final RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.u().e != null)
            {
                final BaseRealm otherRealm = objectProxy.u().e;
                if (otherRealm.b !=  realm.b)
                {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // An equal path string c.c on both sides means the object already lives in this
                // file, so it is returned without copying or caching.
                if (otherRealm.c.c.equals(realm.c.c))
                {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is checked before any row is created, so an object met again in the same
        // operation maps to the copy made the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null)
        {
            return (LorleTiaList)cachedRealmObject;
        }

        final Table table = realm.W(LorleTiaList.class);
        // The row is created through OsObjectBuilder with no values added; the list column is
        // filled afterwards through the proxy.
        final UncheckedRow row = new OsObjectBuilder(table, flags).x();
        // set fills the thread's context that L() reads (realm, row, column info), and the context
        // is cleared right after construction so a later proxy does not pick up this row.
        objectContext.set(realm, row,
                realm.n.e(LorleTiaList.class), false,
                Collections.<String> emptyList());
        final lf_2 realmObject = new lf_2();
        objectContext.clear();
        // Cached before the attachments loop, so any later copyOrUpdate call for the same object
        // with this cache returns realmObject at the cache check above.
        cache.put(object, realmObject);

        final RealmList<LorleTia> attachmentsList = object.realmGet$attachments();
        if (attachmentsList != null)
        {
            final RealmList<LorleTia> attachmentsRealmList = realmObject.realmGet$attachments();
            // The new row's list is cleared before appending, so it ends up with exactly the
            // source elements in source order; a null source list leaves it untouched.
            attachmentsRealmList.clear();

            for (int i = 0; i < attachmentsList.size(); i++)
            {
                final LorleTia attachmentItem = attachmentsList.get(i);
                // The cache maps to RealmObjectProxy, so a hit is cast; a miss goes to
                // nf_2.copyOrUpdate with the LorleTia column info taken from realm.n.
                LorleTia cache_attachment =
                        (LorleTia)cache.get(attachmentItem);
                if (cache_attachment == null)
                {
                    cache_attachment = nf_2.copyOrUpdate(realm,
                            (nf_2.a_2) realm.n.e(LorleTia.class),
                            attachmentItem,
                            update,
                            cache,
                            flags);
                }
                attachmentsRealmList.add(cache_attachment);
            }
        }
        return realmObject;
    }

    public static a_2 createColumnInfo(final OsSchemaInfo
            osSchemaInfo)
    {
        return new a_2(osSchemaInfo);
    }

    /**
     * Builds an unmanaged LorleTiaList from a managed one and returns null for null input. cache
     * maps each source to a CacheData holding a number a and a copy b; this method writes 0 into a
     * and passes 1 to nf_2 for each attachment.
     */
    public static LorleTiaList createDetachedCopy(final LorleTiaList
            realmObject, final HashMap<RealmModel,
            RealmObjectProxy.CacheData<RealmModel>> cache)
    {
        if (realmObject == null)
        {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final LorleTiaList unmanagedObject;
        if (cachedObject == null)
        {
            unmanagedObject = new LorleTiaList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        }
        else
        {
            // An entry whose a is 0 or less returns its stored copy directly. A positive a reuses
            // the stored copy but refills its list. Example: the first call stores (0, copy), so a
            // second call with the same source finds a = 0 and returns that copy.
            if (cachedObject.a <= 0)
            {
                return (LorleTiaList)cachedObject.b;
            }
            unmanagedObject = (LorleTiaList)cachedObject.b;
            cachedObject.a = 0;
        }

        final Realm realm = (Realm)((RealmObjectProxy)realmObject).u().e;
        final RealmList<LorleTia> attachmentList = realmObject.realmGet$attachments();

        // A fresh unmanaged RealmList replaces whatever the reused copy held, and elements are
        // added in source order.
        RealmList<LorleTia> managedattachmentList = new RealmList<LorleTia>();
        unmanagedObject.realmSet$attachments(managedattachmentList);
        final int size = attachmentList.size();
        for (int i = 0; i < size; i++)
        {
            managedattachmentList.add(nf_2
                    .createDetachedCopy(attachmentList.get(i), 1, cache));
        }

        return unmanagedObject;
    }

    /**
     * Writes object into a row and returns a row value. A live proxy already in this realm's file
     * returns its row's P() without writing anything. Otherwise a row is created and recorded in
     * cache before the list is written, and each attachment is resolved through cache or
     * nf_2.insertOrUpdate.
     */
    public static long insertOrUpdate(final Realm realm, final LorleTiaList object,
            final HashMap<RealmModel, Long> cache)
    {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).u().e != null
                && ((RealmObjectProxy)object).u().e.c.c
                .equals(realm.c.c))
        {
            return ((RealmObjectProxy)object).u().c.P();
        }
        final Table table = realm.W(LorleTiaList.class);
        final a_2 columnInfo = (a_2)realm.n
                .e(LorleTiaList.class);
        long rowIndex = OsObject.createRow(table);
        // Recording the row before the loop means a cache lookup for object during the attachment
        // writes finds this row instead of creating another.
        cache.put(object, rowIndex);
        final OsList attachmentsOsList = new OsList(table.t(rowIndex), columnInfo.attachmentsIndex);
        final RealmList<LorleTia> attachmentsList = object.realmGet$attachments();
        // Overwrite the existing links in place when the sizes match, otherwise rebuild the list
        if (attachmentsList != null && attachmentsList.size() == attachmentsOsList.Z())
        {
            int objectCount = attachmentsList.size();
            for (int i = 0; i < objectCount; i++)
            {
                final LorleTia attachmentItem = attachmentsList.get(i);
                Long cacheItemIndexattachment = cache.get(attachmentItem);
                if (cacheItemIndexattachment == null)
                {
                    cacheItemIndexattachment = nf_2
                            .insertOrUpdate(realm, attachmentItem, cache);
                }
                attachmentsOsList.Y(i, cacheItemIndexattachment);
            }
        }
        else
        {
            // In this branch a null attachments value leaves the list after L() with nothing
            // appended.
            attachmentsOsList.L();
            if (attachmentsList != null)
            {
                for (final LorleTia attachmentItem : attachmentsList)
                {
                    Long cacheItemIndexattachment = cache.get(attachmentItem);
                    if (cacheItemIndexattachment == null)
                    {
                        cacheItemIndexattachment = nf_2
                                .insertOrUpdate(realm, attachmentItem, cache);
                    }
                    attachmentsOsList.k(cacheItemIndexattachment);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Runs the same per-object steps as insertOrUpdate for each element of objects. There are two
     * differences: objects already in cache are skipped, and live proxies of this file have their
     * row's P() recorded in cache instead of returned. Table and column info are looked up once
     * before the loop, and a non-LorleTiaList element fails the cast with ClassCastException.
     */
    public static void insertOrUpdateList(final Realm realm,
                                          final Iterator<? extends RealmModel> objects, final HashMap<RealmModel, Long> cache)
    {
        final Table table = realm.W(LorleTiaList.class);
        final a_2 columnInfo = (a_2)realm.n
                .e(LorleTiaList.class);

        while (objects.hasNext())
        {
            final LorleTiaList object = (LorleTiaList) objects.next();
            // Skipping cached objects lets a batch hold the same object twice, or one written
            // earlier with the same cache, without creating a second row.
            if (cache.containsKey(object))
            {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).u()
                    .e != null
                    && ((RealmObjectProxy)object).u().e.c.c
                    .equals(realm.c.c))
            {
                cache.put(object, ((RealmObjectProxy)object).u()
                        .c.P());
                continue;
            }
            final long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            final OsList attachmentsOsList = new OsList(table.t(rowIndex), columnInfo.attachmentsIndex);
            final RealmList<LorleTia> attachmentsList = object.realmGet$attachments();
            if (attachmentsList != null && attachmentsList.size() == attachmentsOsList.Z())
            {
                int objectCount = attachmentsList.size();
                for (int i = 0; i < objectCount; i++)
                {
                    final LorleTia attachmentItem = attachmentsList.get(i);
                    Long cacheItemIndexattachment = cache.get(attachmentItem);
                    if (cacheItemIndexattachment == null)
                    {
                        cacheItemIndexattachment = nf_2
                                .insertOrUpdate(realm, attachmentItem, cache);
                    }
                    attachmentsOsList.Y(i, cacheItemIndexattachment);
                }
            }
            else
            {
                attachmentsOsList.L();
                if (attachmentsList != null)
                {
                    for (final LorleTia attachmentItem : attachmentsList)
                    {
                        Long cacheItemIndexattachment = cache.get(attachmentItem);
                        if (cacheItemIndexattachment == null)
                        {
                            cacheItemIndexattachment = nf_2
                                    .insertOrUpdate(realm, attachmentItem, cache);
                        }
                        attachmentsOsList.k(cacheItemIndexattachment);
                    }
                }
            }
        }
    }

    /**
     * Binds the proxy to the thread's current object context: column info from c, realm from a,
     * row from b, and d and e into f and g. The null check makes it run once, so a second call
     * keeps the first binding even if the context has changed.
     */
    @Override
    public final void L()
    {
        if (this.proxyState != null)
        {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a_2)context.c;

        this.proxyState = new ProxyState<LorleTiaList>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Two proxies are equal only when they share class, realm path, p(), version ID of e, table
     * name and the row's P(). An unmanaged LorleTiaList is never equal to a proxy because getClass
     * differs.
     */
    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        //noinspection SimplifiableIfStatement
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        final lf_2 aLorleTiaList =
                (lf_2)o;

        final BaseRealm realm = this.proxyState.e;
        final BaseRealm otherRealm = aLorleTiaList.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path == null ? otherPath != null : !path.equals(otherPath))
        {
            return false;
        }
        if (realm.p() != otherRealm.p())
        {
            return false;
        }
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID()))
        {
            return false;
        }

        String tableName = this.proxyState.c.c().r();
        String otherTableName = aLorleTiaList.proxyState.c.c().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName))
        {
            return false;
        }

        if (this.proxyState.c.P() != aLorleTiaList.proxyState.c.P())
        {
            return false;
        }

        return true;
    }

    /**
     * Combines path, table name and P() with the 17/31 scheme. It leaves out p() and the version,
     * which equals also checks, so objects that are equal still hash alike.
     */
    @Override
    public final int hashCode()
    {
        String realmName = this.proxyState.e.c.c;
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        String tableName = this.proxyState.c.c().r();
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        long objKey = this.proxyState.c.P();
        // Folds the high 32 bits into the low ones; for example a key of 5 gives 5, and a key of
        // 2^32 gives 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * The first call wraps the row's list column in a RealmList and keeps it in attachments, and
     * later calls return that same wrapper. d() on the realm runs on every call, cached or not.
     */
    @Override
    public final RealmList<LorleTia> realmGet$attachments()
    {
        this.proxyState.e.d();
        // use the cached value if available
        if (attachments != null)
        {
            return attachments;
        }
        else
        {
            OsList osList = proxyState.c
                    .B(columnInfo.attachmentsIndex);
            attachments = new RealmList<LorleTia>(proxyState.e, osList, LorleTia.class);
            return attachments;
        }
    }

    @Override
    public final void realmSet$attachments(RealmList<LorleTia> value)
    {
        final ProxyState<LorleTiaList> proxyState = this.proxyState;
        // When b is set, the setter returns without writing if f is false or g names
        // "attachments". Otherwise a list that fails c() is rebuilt, with each non-null item that
        // is not managed replaced by realm.z(item).
        if (proxyState.b)
        {
            if (!proxyState.f || proxyState.g.contains("attachments"))
            {
                return;
            }
            if (value != null && !value.c())
            {
                final Realm realm = (Realm) this.proxyState.e;
                final RealmList<LorleTia> original = value;
                value = new RealmList<LorleTia>();
                for (LorleTia item : original)
                {
                    if (item != null && !RealmObject.isManaged(item))
                    {
                        item = realm.z(item);
                    }
                    value.add(item);
                }
            }
        }

        this.proxyState.e.d();
        OsList osList = this.proxyState.c
                .B(columnInfo.attachmentsIndex);
        // Equal sizes overwrite by position; otherwise the list is cleared and refilled. Each
        // element goes through proxyState.a before its row's P() is stored.
        if (value != null && value.size() == osList.Z())
        {
            int objects = value.size();
            for (int i = 0; i < objects; i++)
            {
                final LorleTia linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.Y(i, ((RealmObjectProxy)linkedObject).u()
                        .c.P());
            }
        }
        else
        {
            osList.L();
            // A null value leaves the row's list cleared.
            if (value == null)
            {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++)
            {
                final LorleTia linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.k(((RealmObjectProxy)linkedObject).u()
                        .c.P());
            }
        }
    }

    /**
     * Returns "Invalid object" when isValid fails. Otherwise it prints only the attachment count,
     * for example "LorleTiaList = proxy[{attachments:RealmList<LorleTia>[3]}]" for three
     * attachments.
     */
    @Override
    public final String toString()
    {
        if (!RealmObject.isValid(this))
        {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LorleTiaList = proxy[");
        stringBuilder.append("{attachments:");
        stringBuilder.append("RealmList<LorleTia>[").append(realmGet$attachments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns proxyState, which is null until L() has run; copyOrUpdate and the insert methods
     * read its e and c fields through this call.
     */
    @Override
    public final ProxyState<?> u()
    {
        return proxyState;
    }

    /**
     * Column info for one column, attachments, whose index is looked up under the "LorleTiaList"
     * entry of the schema.
     */
    public static final class a_2
            extends ColumnInfo
    {
        public long attachmentsIndex;

        public a_2(OsSchemaInfo schemaInfo)
        {
            super(1, true);
            this.attachmentsIndex = addColumnDetails("attachments",
                    "attachments",
                    schemaInfo.a("LorleTiaList"));
        }

        /**
         * Copies the attachments index from src to dst; both must be a_2, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst)
        {
            final a_2 src_ = (a_2)src;
            ((a_2)dst).attachmentsIndex = src_.attachmentsIndex;
        }
    }
}
