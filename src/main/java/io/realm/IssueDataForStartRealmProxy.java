/*
 * Stores IssueDataForStart objects in a Realm table with three columns: a nullable boolean
 * isNewIssue, a string id and a link to an Issue object. The static schema and ColumnInfo fix the
 * column layout and resolve each column's key, and every instance accessor reads or writes its own
 * row through proxyState using those keys. copyOrUpdate, insert and insertAll write unmanaged
 * object graphs into a Realm, and createDetachedCopy builds unmanaged copies back out of one. All
 * four hand the linked Issue to IssueRealmProxy with the same cache, so an object reached twice is
 * written or copied once. equals and hashCode treat two proxies as the same when they point at the
 * same row of the same Realm.
 */
package io.realm;

import app.error.DocumentHelper;

import com.oracle.aconex.data.inspection.model.IssueDataForStart;
import com.oracle.aconex.data.issues.issuesmodel.Issue;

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

/**
 * Each managed instance holds proxyState, which gives access to its realm and row, and columnInfo,
 * which holds the column keys the accessors index with. L() fills both from the current
 * RealmObjectContext.
 */
public final class IssueDataForStartRealmProxy extends IssueDataForStart
        implements RealmObjectProxy {

    // Instance field
    public ProxyState<IssueDataForStart> proxyState;

    // Index of fields
    public ColumnInfo columnInfo;

    // Schema information
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // Field schema begin
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(3, "IssueDataForStart");
                // The builder was sized for 3 properties, which matches these three declarations.
                // The two scalar properties go through b(...), while the Issue link goes through
                // a(...) with the target schema name "Issue".
                builder.b("isNewIssue", RealmFieldType.BOOLEAN, false, false, false);
                builder.b("id", RealmFieldType.STRING, false, false, false);
                builder.a("issue", RealmFieldType.OBJECT, "Issue");
        // Field schema end
        schemaInfo = builder.d();
    }

    /**
     * Maps each property name to its column key in the "IssueDataForStart" table, so accessors
     * look up no names at run time.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {

        public long isNewIssueIndex;
        public long idIndex;
        public long issueIndex;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 passed to the parent matches the three keys resolved below.
            super(3, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("IssueDataForStart");
            // Each a(...) call resolves one property of the "IssueDataForStart" schema and stores
            // the long key that the getters, setters and insert methods pass to the row or table.
            this.isNewIssueIndex = this.a("isNewIssue", "isNewIssue", objectSchemaInfo);
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.issueIndex = this.a("issue", "issue", objectSchemaInfo);
        }

        /**
         * Copies all three keys from src to dst. Both arguments must really be this ColumnInfo
         * type, or the casts throw ClassCastException.
         */
        @Override
        public final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final IssueDataForStartRealmProxy.ColumnInfo src2 = (IssueDataForStartRealmProxy.ColumnInfo) src;
            final IssueDataForStartRealmProxy.ColumnInfo dst2 = (IssueDataForStartRealmProxy.ColumnInfo) dst;
            dst2.isNewIssueIndex = src2.isNewIssueIndex;
            dst2.idIndex = src2.idIndex;
            dst2.issueIndex = src2.issueIndex;
        }
    }

    public IssueDataForStartRealmProxy() {
        this.proxyState.c();
    }

    /**
     * Sets up proxy state once: if proxyState is already set it returns at once. Otherwise it
     * takes columnInfo and four proxy-state fields from the context object returned by
     * BaseRealm.m.get(). copyOrUpdate fills that context right before it constructs a proxy.
     */
    @Override
    public final void L() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext)BaseRealm.m.get();
        this.columnInfo = (ColumnInfo) realmObjectContext.c;
        this.proxyState =  new ProxyState<IssueDataForStart>(this);
        proxyState.e = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        proxyState.f = realmObjectContext.d;
        proxyState.g = realmObjectContext.e;
    }

    @Override
    public final ProxyState<?> u() {
        return this.proxyState;
    }

    @Override
    public final Boolean realmGet$isNewIssue() {
        // Each accessor calls this on the realm before touching the row.
        this.proxyState.e.d();
        // A null stored value comes back as null rather than false, so callers must handle a null
        // Boolean.
        if (this.proxyState.c.g(this.columnInfo.isNewIssueIndex)) {
            return null;
        }
        return (this.proxyState.c.z(this.columnInfo.isNewIssueIndex));
    }

    @Override
    public final void realmSet$isNewIssue(final Boolean value) {

        // When readOnly is set, the setter writes only if proxyState.f is true and returns
        // silently otherwise. It then writes through the row's table at the row's key, not through
        // the row itself.
        final boolean readOnly = this.proxyState.b;
        if (readOnly) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                // A null value clears the column, so the getter later returns null.
                row.c().I(this.columnInfo.isNewIssueIndex, row.P());
            } else {
                row.c().D(this.columnInfo.isNewIssueIndex, row.P(), value);
            }
            return;
        }

        // When readOnly is not set, the write goes straight to the row: a null value clears the
        // column and any other value stores it.
        this.proxyState.e.d();
        if (value == null) {
            this.proxyState.c.k(this.columnInfo.isNewIssueIndex);
        } else {
            this.proxyState.c.v(this.columnInfo.isNewIssueIndex, value);
        }
    }

    @Override
    public final String realmGet$id() {
        this.proxyState.e.d();
        // No null check happens here; whatever K returns for the id column, including null, is
        // passed straight to the caller.
        return (this.proxyState.c.K(this.columnInfo.idIndex));
    }

    @Override
    public final void realmSet$id(final String value) {
        // Follows the same two paths as realmSet$isNewIssue, but with the string column key and J
        // in place of D for non-null values.
        final boolean readOnly = this.proxyState.b;
        if (readOnly) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.c().I(this.columnInfo.idIndex, row.P());
            } else {
                row.c().J(this.columnInfo.idIndex, row.P(), value);
            }
            return;
        }

        this.proxyState.e.d();
        if (value == null) {
            this.proxyState.c.k(this.columnInfo.idIndex);
        } else {
            this.proxyState.c.a(this.columnInfo.idIndex, value);
        }
    }

    @Override
    public final Issue realmGet$issue() {
        this.proxyState.e.d();
        // A missing link yields null. Otherwise the linked Issue is built through the realm from
        // the key that o() reads out of the link column.
        if (this.proxyState.c.J(this.columnInfo.issueIndex)) {
            return null;
        }
        return (Issue) this.proxyState.e.i(Issue.class, this.proxyState.c.o(this.columnInfo.issueIndex), Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$issue(final Issue value) {
        final ProxyState<IssueDataForStart> proxyState = this.proxyState;
        final boolean readOnly = proxyState.b;
        final BaseRealm realm = proxyState.e;
        final Realm realm2 = (Realm) realm;

        // On the readOnly path the link is skipped when proxyState.f is false, and also when
        // proxyState.g contains "issue".
        if (readOnly) {
            if (!this.proxyState.f) {
                return;
            }
            final boolean valueRemover = this.proxyState.g.contains("issue");
            if (valueRemover) {
                return;
            }

            Issue issue = null;
            if (value != null) {
                issue = value;
                // An unmanaged Issue is passed through realm2.z first, and the row key of the
                // returned object is what gets linked.
                final boolean managedIssue = RealmObject.isManaged(value);
                if (!managedIssue) {
                    issue = (Issue) realm2.z(value);
                }
            }
            final Row row = this.proxyState.c;
            if (issue == null) {
                row.F(this.columnInfo.issueIndex);
            } else {
                this.proxyState.a(issue);
                // Links to the row key of the Issue's own proxy, so the cast to RealmObjectProxy
                // needs a managed Issue at this point.
                row.c().G(this.columnInfo.issueIndex, row.P(), ((RealmObjectProxy) issue).u().c.P());
            }
            return;
        }

        realm.d();
        if (value == null) {
            this.proxyState.c.F(this.columnInfo.issueIndex);
        } else {

            // On this path value is cast to RealmObjectProxy without the isManaged check made
            // above, so an unmanaged Issue here throws ClassCastException.
            this.proxyState.a(value);
            this.proxyState.c.e(this.columnInfo.issueIndex, ((RealmObjectProxy) value).u().c.P());
        }
    }

    /**
     * Returns a managed object for object. A non-frozen proxy whose realm's c.c string matches
     * this realm's is returned unchanged, and a cached entry is returned as is. Otherwise it
     * builds a new row from the two scalar fields and wraps the row in a new proxy. The Issue link
     * is set last, either from the cache or by recursing into IssueRealmProxy.copyOrUpdate with
     * the same cache and flags.
     */
    public static IssueDataForStart copyOrUpdate(final Realm realm, final IssueDataForStartRealmProxy.ColumnInfo columnInfo, final IssueDataForStart object, final boolean update, final HashMap<RealmModel, RealmObjectProxy> cache, final Set flags) {
        final boolean proxy = object instanceof RealmObjectProxy;
        if (proxy && !RealmObject.isFrozen(object)) {
            final BaseRealm baseRealm = ((RealmObjectProxy) object).u().e;
            if (baseRealm != null) {

                // Objects whose realm has a different b value are rejected with
                // IllegalArgumentException rather than copied.
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                boolean response = baseRealm.c.c.equals(realm.c.c);
                if (response) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext rts = (BaseRealm.RealmObjectContext)BaseRealm.m.get();
        RealmObjectProxy cachedRealmObjectIssue = cache.get(object);
        if (cachedRealmObjectIssue != null) {
            return (IssueDataForStart)cachedRealmObjectIssue;
        }
        IssueDataForStart realmObject = null;

        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (IssueDataForStart)cachedRealmObject;
        } else {
            final Table table = realm.W(IssueDataForStart.class);
            // The builder writes isNewIssue and id in one step when x() is called; the issue link
            // cannot be set this way and is set later through the proxy's setter.
            final OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
            osObjectBuilder.e(columnInfo.isNewIssueIndex, object.realmGet$isNewIssue());
            osObjectBuilder.t(columnInfo.idIndex, object.realmGet$id());

            final UncheckedRow row = osObjectBuilder.x();

            final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext)BaseRealm.m.get();
            final RealmSchema schema = realm.n;
            io.realm.internal.ColumnInfo old = schema.e(IssueDataForStart.class);
            // The context is filled with the realm, the new row and this table's ColumnInfo before
            // the proxy is constructed, and a() is called right after. L() reads from this same
            // context, so the constructor call must stay between these two steps.
            threadState.b(realm, row, old, false, Collections.<String>emptyList());

            final IssueDataForStartRealmProxy managedObject = new IssueDataForStartRealmProxy();
            threadState.a();
            // The new proxy is cached before the Issue is copied, so if the Issue graph leads back
            // to object, the recursion finds this proxy instead of making a second row.
            cache.put(object, managedObject);
            final Issue issueObj = object.realmGet$issue();
            if (issueObj == null) {
                managedObject.realmSet$issue(null);
            } else {
                final Issue cachedIssue = (Issue)cache.get(issueObj);

                if (cachedIssue != null) {
                    managedObject.realmSet$issue(cachedIssue);
                } else {
                    managedObject.realmSet$issue(IssueRealmProxy.copyOrUpdate(realm, (IssueRealmProxy.IssueColumnInfo)schema.e(Issue.class), issueObj, update, cache, flags));
                }
            }
            realmObject = managedObject;
        }
        return realmObject;
    }

    public static IssueDataForStartRealmProxy.ColumnInfo createColumnInfo(final OsSchemaInfo schemaInfo) {
        return new IssueDataForStartRealmProxy.ColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged copy, keyed in cache by the managed source and tagged with the depth at
     * which it was reached. For a cached entry: reached at depth 5 with a stored 3, 5 >= 3 returns
     * the cached copy as is. Reached at depth 1 with a stored 3, the same copy is refilled and its
     * depth lowered to 1, so its Issue is copied again from a shallower depth. A null realmObject
     * returns null.
     */
    public static IssueDataForStart createDetachedCopy(final IssueDataForStart realmObject, final int currentDepth, final HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            final RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>)cache.get(realmObject);
            IssueDataForStart unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new IssueDataForStart();
                cache.put(realmObject, (RealmObjectProxy.CacheData<RealmModel>)new RealmObjectProxy.CacheData(currentDepth, (RealmModel)unmanagedObject));
            } else {
                if (currentDepth >= cachedObject.a) {
                    return (IssueDataForStart)cachedObject.b;
                }

                unmanagedObject = (IssueDataForStart)cachedObject.b;
                cachedObject.a = currentDepth;
            }

            final Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
            final IssueDataForStart source = realmObject;

            unmanagedObject.realmSet$isNewIssue(source.realmGet$isNewIssue());
            unmanagedObject.realmSet$id(source.realmGet$id());
            // The linked Issue is copied one level deeper, at currentDepth + 1, sharing the same
            // cache.
            unmanagedObject.realmSet$issue(IssueRealmProxy.createDetachedCopy(source.realmGet$issue(), currentDepth + 1, cache));
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Writes one object straight to the table through native setters, without creating a proxy,
     * and returns the new row key. A non-frozen proxy whose realm c.c string matches this realm's
     * is not written again; its existing row key is returned instead.
     */
    public static long insert(final Realm realm, final IssueDataForStart object, final HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        final Table table = realm.W(IssueDataForStart.class);
        final long tableNativePtr = table.a_5;
        final ColumnInfo columnInfo = (ColumnInfo) realm.n.e(IssueDataForStart.class);
        final long objKey = OsObject.createRow(table);
        // The key is cached before the Issue is inserted, so a link chain that returns to this
        // object reuses this row.
        cache.put(object, objKey);
        final Boolean isNewIssue = object.realmGet$isNewIssue();
        // A null Boolean or String is written as an explicit null instead of being skipped, so a
        // fresh row never keeps a value it was not given.
        if (isNewIssue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewIssueIndex, objKey, isNewIssue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isNewIssueIndex, objKey, false);
        }
        final String id = object.realmGet$id();
        if (id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
        }
        final Issue issueObj = object.realmGet$issue();
        if (issueObj != null) {
            // An Issue already in the cache is linked by its stored key; any other Issue is
            // inserted first through IssueRealmProxy.insert.
            Long cachedIssue = cache.get(issueObj);
            if (cachedIssue == null) {
                cachedIssue = IssueRealmProxy.insert(realm, issueObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.issueIndex, objKey, cachedIssue, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.issueIndex, objKey);
        }
        return objKey;
    }

    /**
     * Does the same per-object work as insert for every element, resolving the table, its native
     * pointer and the column keys once for the whole batch. The iterator must yield only
     * IssueDataForStart instances, or the cast throws ClassCastException.
     */
    public static void insertAll(final Realm realm, final Iterator<? extends RealmModel> objects, final HashMap<RealmModel, Long> cache) {
        final Table table = realm.W(IssueDataForStart.class);
        final long tableNativePtr = table.a_5;
        final ColumnInfo columnInfo = (ColumnInfo) realm.n.e(IssueDataForStart.class);
        while (objects.hasNext()) {
            final IssueDataForStart object = (IssueDataForStart) objects.next();
            // Objects already in the cache, for example because they were reached through an
            // earlier link, are skipped, so duplicates in the iterator produce one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    // A proxy of the same realm is only recorded with its existing row key, so
                    // later links to it resolve without a new row.
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            final long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            final Boolean isNewIssue = object.realmGet$isNewIssue();
            if (isNewIssue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewIssueIndex, objKey, isNewIssue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isNewIssueIndex, objKey, false);
            }
            final String id = object.realmGet$id();
            if (id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
            }
            final Issue issueObj = object.realmGet$issue();
            if (issueObj != null) {
                Long cachedIssue = cache.get(issueObj);
                if (cachedIssue == null) {
                    cachedIssue = IssueRealmProxy.insert(realm, issueObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.issueIndex, objKey, cachedIssue, false);
                // The continue skips the nullify call below, which only runs when the object has
                // no Issue.
                continue;
            }
            Table.nativeNullifyLink(tableNativePtr, columnInfo.issueIndex, objKey);
        }
    }

    @Override
    public final String toString() {
        // A proxy that RealmObject.isValid rejects prints as "Invalid object" without reading any
        // field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }

        final StringBuilder stringBuilder = new StringBuilder("IssueDataForStart = proxy[");
        stringBuilder.append("{isNewIssue:");
        stringBuilder.append(realmGet$isNewIssue() != null ? realmGet$isNewIssue() : "null");
        stringBuilder.append("},{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("},{issue:");
        // The linked Issue is shown only as the word "Issue" or "null", never by its contents.
        // This keeps the output from walking the object graph.
        return DocumentHelper.appendTwo(stringBuilder, realmGet$issue() != null ? "Issue" : "null", "}]");
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) { return true; }
        if (o != null) {
            final Class otherClass = o.getClass();
            final Class thisClass = IssueDataForStartRealmProxy.class;

            if (thisClass == otherClass) {
                final IssueDataForStartRealmProxy object = (IssueDataForStartRealmProxy)o;
                final BaseRealm baseRealm = this.proxyState.e;
                final BaseRealm baseRealmIssue = object.proxyState.e;
                final String path2Issue = baseRealm.c.c;
                final String path3Issue = baseRealmIssue.c.c;
                // Two null paths count as equal here, the same as two equal strings.
                if (!(path2Issue != null ? path2Issue.equals(path3Issue) : (path3Issue == null))) {
                    return false;
                }

                final long version2GraphIssue = baseRealm.p();
                final long version1GraphIssue = baseRealmIssue.p();
                if (version2GraphIssue != version1GraphIssue) {
                    return false;
                }

                if (!baseRealm.e.getVersionID().equals(baseRealmIssue.e.getVersionID())) {
                    return false;
                }

                final String object2RowIssue = this.proxyState.c.c().r();
                final String object3RowIssue = object.proxyState.c.c().r();
                if (!(object2RowIssue != null ? object2RowIssue.equals(object3RowIssue) : (object3RowIssue == null))) {
                    return false;
                }
                final long row2IndexIssue = this.proxyState.c.P();
                final long row1IndexIssue = object.proxyState.c.P();
                return row2IndexIssue == row1IndexIssue;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final String path = this.proxyState.e.c.c;
        // 527 is 17 * 31. With a null path and a null table name, result is 527 and result_1 is 31
        // * 527 = 16337. For row key 5, result_2 is 16337 * 31 + 5 = 506452.
        final int result = 527 + ((path != null) ? path.hashCode() : 0);

        final String tableName = this.proxyState.c.c().r();
        final int result_1 = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);

        final long rowIndex = this.proxyState.c.P();
        // Folding the high 32 bits into the low ones keeps row keys above the int range from
        // dropping their upper half.
        final int result_2 = result_1 * 31 + (int)(rowIndex ^ rowIndex >>> 32);
        return result_2;
    }
}
