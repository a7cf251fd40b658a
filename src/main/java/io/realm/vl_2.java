/*
 * Maps the nine fields of ClosedOutDetails (eight strings and one date) onto a Realm table row
 * through a proxy subclass. The nested column-info class resolves each field's column index once
 * from the schema, and every accessor reads or writes the proxy's row through those indices. L()
 * must fill columnInfo and proxyState from the thread-local context in BaseRealm.m before any
 * accessor is used. copyOrUpdate and insertOrUpdate write plain objects into the table, keyed by
 * the primaryKey column, and createDetachedCopy copies a managed row back into a plain object. The
 * static schemaInfo block describes the same nine columns in the same order.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.ClosedOutDetails;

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
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final
class vl_2 extends ClosedOutDetails
        implements RealmObjectProxy {

    /**
     * Holds the column index of each ClosedOutDetails field, so accessors can address a column by
     * number instead of looking it up by name on every call.
     */
    public static final class a_2 extends ColumnInfo {
        /**
         * Each index is filled in by the constructor from the schema, or copied from another
         * instance by b; no other code in this class assigns them.
         */
        public long primaryKeyIndex;
        public long mailIdIndex;
        public long projectIdIndex;
        public long closedOutByOrganizationIdIndex;
        public long closedOutByOrganizationNameIndex;
        public long closedOutByUserIdIndex;
        public long closedOutByUserNameIndex;
        public long closedOutDateIndex;
        public long closedDateIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 9 passed here matches the nine index fields below and the nine properties
            // declared in schemaInfo, so a field added to one place must be added to the others.
            super(9, true);
            // Every index comes from the one "ClosedOutDetails" object schema, and each call
            // passes the same field name twice, once as the Java name and once as the column name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ClosedOutDetails");
            this.primaryKeyIndex = this.a("primaryKey", "primaryKey", objectSchemaInfo);
            this.mailIdIndex = this.a("mailId", "mailId", objectSchemaInfo);
            this.projectIdIndex = this.a("projectId", "projectId", objectSchemaInfo);
            this.closedOutByOrganizationIdIndex = this.a("closedOutByOrganizationId", "closedOutByOrganizationId", objectSchemaInfo);
            this.closedOutByOrganizationNameIndex = this.a("closedOutByOrganizationName", "closedOutByOrganizationName", objectSchemaInfo);
            this.closedOutByUserIdIndex = this.a("closedOutByUserId", "closedOutByUserId", objectSchemaInfo);
            this.closedOutByUserNameIndex = this.a("closedOutByUserName", "closedOutByUserName", objectSchemaInfo);
            this.closedOutDateIndex = this.a("closedOutDate", "closedOutDate", objectSchemaInfo);
            this.closedDateIndex = this.a("closedDate", "closedDate", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo columnInfo, ColumnInfo mutableColumnInfo) {
            a_2 src = (a_2)columnInfo;
            a_2 dst = (a_2)mutableColumnInfo;
            dst.primaryKeyIndex = src.primaryKeyIndex;
            dst.mailIdIndex = src.mailIdIndex;
            dst.projectIdIndex = src.projectIdIndex;
            dst.closedOutByOrganizationIdIndex = src.closedOutByOrganizationIdIndex;
            dst.closedOutByOrganizationNameIndex = src.closedOutByOrganizationNameIndex;
            dst.closedOutByUserIdIndex = src.closedOutByUserIdIndex;
            dst.closedOutByUserNameIndex = src.closedOutByUserNameIndex;
            dst.closedOutDateIndex = src.closedOutDateIndex;
            dst.closedDateIndex = src.closedDateIndex;
        }
    }
    /**
     * Set only by L(), from the column info stored in the thread-local context, and read by every
     * accessor to turn a field into a column index.
     */
    public a_2 columnInfo;
    /**
     * Holds the realm (e), the row (c) and flags (b, f) that the accessors consult; equals,
     * hashCode and u() read it too.
     */
    public ProxyState<ClosedOutDetails> proxyState;

    public vl_2() {
        proxyState.c();
    }

    @Override
    public void L()
    {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (a_2)realmObjectContext.c;
        this.proxyState = new ProxyState<ClosedOutDetails>(this);
        this.proxyState.e = realmObjectContext.a;
        this.proxyState.c = realmObjectContext.b;
        this.proxyState.f = realmObjectContext.d;
        this.proxyState.g = realmObjectContext.e;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$primaryKey() {
        // Every getter follows this shape: call d() on the owning realm, then read the column at
        // the matching index from row c.
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.primaryKeyIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$primaryKey(String value) {
        // This setter never writes the column: it returns silently when proxyState.b is true and
        // otherwise throws the exception built by DocumentHelper, so a primary key can only be set
        // when the row is created.
        if (this.proxyState.b) {
            return;
        }
        throw DocumentHelper.createRealmException(
                this.proxyState.e,
                "Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mailId() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.mailIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$mailId(String value) {
        // The nullable string setters share this shape. When b is false they call d() on the realm
        // and write through row c, using k(...) for null and a(...) for a value. When b is true
        // they take the branch below.
        ProxyState<ClosedOutDetails> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(this.columnInfo.mailIdIndex);
                return;
            } else {
                this.proxyState.c.a(this.columnInfo.mailIdIndex, value);
                return;
            }
        }
        // Here the write goes through the row's table, using row.P() as the row argument, and only
        // when f is true; if b is true and f is false, the value is dropped without error.
        if (proxyState.f) {
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.columnInfo.mailIdIndex, row.P());
            } else {
                row.c().J(this.columnInfo.mailIdIndex, row.P(), value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$projectId() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.projectIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$projectId(String value) {
        // projectId is the one string field whose setters reject null, and they do it on both
        // paths before any write, so a null argument leaves the stored value unchanged and throws
        // IllegalArgumentException.
        ProxyState<ClosedOutDetails> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'projectId' to null.");
            }
            this.proxyState.c.a(this.columnInfo.projectIdIndex, value);
            return;
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'projectId' to null.");
            }
            row.c().J(this.columnInfo.projectIdIndex, row.P(), value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$closedOutByOrganizationId() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.closedOutByOrganizationIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$closedOutByOrganizationId(String value) {
        ProxyState<ClosedOutDetails> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(this.columnInfo.closedOutByOrganizationIdIndex);
                return;
            } else {
                this.proxyState.c.a(this.columnInfo.closedOutByOrganizationIdIndex, value);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.columnInfo.closedOutByOrganizationIdIndex, row.P());
            } else {
                row.c().J(this.columnInfo.closedOutByOrganizationIdIndex, row.P(), value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$closedOutByOrganizationName() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.closedOutByOrganizationNameIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$closedOutByOrganizationName(String value) {
        ProxyState<ClosedOutDetails> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(this.columnInfo.closedOutByOrganizationNameIndex);
                return;
            } else {
                this.proxyState.c.a(this.columnInfo.closedOutByOrganizationNameIndex, value);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.columnInfo.closedOutByOrganizationNameIndex, row.P());
            } else {
                row.c().J(this.columnInfo.closedOutByOrganizationNameIndex, row.P(), value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$closedOutByUserId() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.closedOutByUserIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$closedOutByUserId(String value) {
        ProxyState<ClosedOutDetails> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(this.columnInfo.closedOutByUserIdIndex);
                return;
            } else {
                this.proxyState.c.a(this.columnInfo.closedOutByUserIdIndex, value);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.columnInfo.closedOutByUserIdIndex, row.P());
            } else {
                row.c().J(this.columnInfo.closedOutByUserIdIndex, row.P(), value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$closedOutByUserName() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.closedOutByUserNameIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$closedOutByUserName(String value) {
        ProxyState<ClosedOutDetails> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(this.columnInfo.closedOutByUserNameIndex);
                return;
            } else {
                this.proxyState.c.a(this.columnInfo.closedOutByUserNameIndex, value);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.columnInfo.closedOutByUserNameIndex, row.P());
            } else {
                row.c().J(this.columnInfo.closedOutByUserNameIndex, row.P(), value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$closedOutDate() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.closedOutDateIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$closedOutDate(String value) {
        ProxyState<ClosedOutDetails> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(this.columnInfo.closedOutDateIndex);
                return;
            } else {
                this.proxyState.c.a(this.columnInfo.closedOutDateIndex, value);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.columnInfo.closedOutDateIndex, row.P());
            } else {
                row.c().J(this.columnInfo.closedOutDateIndex, row.P(), value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$closedDate() {
        this.proxyState.e.d();
        // Unlike the string getters, this checks g(...) on the column first and returns null in
        // that case, so C(...) is only reached for a column that holds a date.
        if (this.proxyState.c.g(this.columnInfo.closedDateIndex)) {
            return null;
        }
        return this.proxyState.c.C(this.columnInfo.closedDateIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$closedDate(Date value) {
        ProxyState<ClosedOutDetails> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(this.columnInfo.closedDateIndex);
                return;
            } else {
                this.proxyState.c.r(this.columnInfo.closedDateIndex, value);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.columnInfo.closedDateIndex, row.P());
            } else {
                row.c().E(this.columnInfo.closedDateIndex, row.P(), value);
            }
        }
    }

    /**
     * Builds a fresh index holder from the given schema; the constructor throws or yields bad
     * indices if the schema has no "ClosedOutDetails" object.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static ClosedOutDetails copyOrUpdate(Realm realm,a_2 columnInfo,ClosedOutDetails object,boolean update,HashMap cache,Set excludeFields) {
        // Objects already managed by this Realm are returned as they are.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null) {
            BaseRealm sourceRealm = ((RealmObjectProxy) object).u().e;
            // Realms compared by their b field must match, or the copy is refused with
            // IllegalArgumentException before anything is written.
            if (sourceRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Identity is decided by the realm's path string, so a managed object from the same
            // path needs no copy.
            if (sourceRealm.c.c.equals(realm.c.c)) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // Sharing the cache across calls makes a second request for the same source object return
        // its first copy instead of writing a second row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        if (cachedRealmObject != null) {
            return (ClosedOutDetails)cachedRealmObject;
        }
        ClosedOutDetails realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.W(ClosedOutDetails.class);
            long pkColumnIndex = columnInfo.primaryKeyIndex;
            String value = object.realmGet$primaryKey();
            long rowIndex;
            // A null primary key is looked up with h(...) and any other value with i(...), so a
            // null key matches an existing row whose key is null.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            // -1 means no row has this key; update is then turned off and the method falls through
            // to insert a new row.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is set to the found row just long enough for the vl_2
                    // constructor and L() to bind to it, and the finally block clears it with a()
                    // even if construction throws.
                    threadState.b(realm, table.t(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new vl_2();
                    cache.put(object, (RealmObjectProxy)realmObject);
                } finally {
                    threadState.a();
                }
            }
        }
        if (canUpdate) {
            // Write the values of the given object into the existing row.
            final Table table = realm.W(ClosedOutDetails.class);
            // Fields named in excludeFields are handed to the builder with the table; all nine
            // values are still read from object.
            final OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
            // The order of these calls does not matter to the columns, since each value is paired
            // with its own index, but each one must use the method for its column type: t(...) for
            // strings, h(...) for the date.
            builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
            builder.t(columnInfo.mailIdIndex, object.realmGet$mailId());
            builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
            builder.t(columnInfo.closedOutByOrganizationIdIndex, object.realmGet$closedOutByOrganizationId());
            builder.t(columnInfo.closedOutByOrganizationNameIndex, object.realmGet$closedOutByOrganizationName());
            builder.t(columnInfo.closedOutByUserIdIndex, object.realmGet$closedOutByUserId());
            builder.t(columnInfo.closedOutByUserNameIndex, object.realmGet$closedOutByUserName());
            builder.t(columnInfo.closedOutDateIndex, object.realmGet$closedOutDate());
            builder.h(columnInfo.closedDateIndex, object.realmGet$closedDate());
            // After y() the method returns the proxy made for the existing row, not object.
            builder.y();
            return realmObject;
        }
        else {
            // The cache is checked again here because the update branch may have added an entry
            // for this object.
            final RealmObjectProxy cachedRealmObject2 = (RealmObjectProxy)cache.get(object);
            if (cachedRealmObject2 != null) {
                return (ClosedOutDetails)cachedRealmObject2;
            } else {
                final Table table2 = realm.W(ClosedOutDetails.class);
                OsObjectBuilder builder = new OsObjectBuilder(table2, excludeFields);
                builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
                builder.t(columnInfo.mailIdIndex, object.realmGet$mailId());
                builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
                builder.t(columnInfo.closedOutByOrganizationIdIndex, object.realmGet$closedOutByOrganizationId());
                builder.t(columnInfo.closedOutByOrganizationNameIndex, object.realmGet$closedOutByOrganizationName());
                builder.t(columnInfo.closedOutByUserIdIndex, object.realmGet$closedOutByUserId());
                builder.t(columnInfo.closedOutByUserNameIndex, object.realmGet$closedOutByUserName());
                builder.t(columnInfo.closedOutDateIndex, object.realmGet$closedOutDate());
                builder.h(columnInfo.closedDateIndex, object.realmGet$closedDate());
                // x() yields the new row, which is then bound into a fresh proxy through the same
                // context, set with b(...) and cleared with a().
                UncheckedRow uncheckedRow = builder.x();
                final BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                // The column info comes from realm.n.e(...) for this class rather than from the
                // columnInfo argument.
                realmObjectContext2.b(realm, uncheckedRow, realm.n.e(ClosedOutDetails.class), false, Collections.emptyList());
                vl_2 realmObjectCopy = new vl_2();
                realmObjectContext2.a();

                // Caching the new copy before returning means later calls with the same cache
                // reuse this row.
                cache.put(object, realmObjectCopy);
                return realmObjectCopy;
            }
        }
    }

    /**
     * Copies a managed object into a new plain ClosedOutDetails. cache maps each source to its
     * copy and the depth at which the copy was made, so a source reached more than once yields one
     * copy. A null source yields null.
     */
    public static ClosedOutDetails createDetachedCopy(ClosedOutDetails realmObject,int currentDepth,HashMap cache) {
        final RealmObjectProxy.CacheData cacheData;
        final ClosedOutDetails unmanagedObject;
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // A source with no entry gets a new object, recorded with the current depth before its
        // fields are filled.
        cacheData = (CacheData)cache.get(realmObject);
        if (cacheData == null) {
            unmanagedObject = new ClosedOutDetails();
            cache.put(realmObject, new RealmObjectProxy.CacheData<ClosedOutDetails>(currentDepth, (ClosedOutDetails)unmanagedObject));
        }
        else {
            // A copy made at the same or a smaller depth can be reused.
            if (currentDepth >= cacheData.a) {
                ClosedOutDetails tempUnmanagedObject = (ClosedOutDetails)cacheData.b;
                return tempUnmanagedObject;
            }
            unmanagedObject = (ClosedOutDetails) cacheData.b;
            cacheData.a = currentDepth;
        }
        final ClosedOutDetails unmanagedCopy = unmanagedObject;
        final ClosedOutDetails realmSource = realmObject;
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        // Each value is read from the source's getter and passed to the copy's setter, so the nine
        // assignments follow the field list of schemaInfo.
        unmanagedCopy.realmSet$primaryKey(realmSource.realmGet$primaryKey());
        unmanagedCopy.realmSet$mailId(realmSource.realmGet$mailId());
        unmanagedCopy.realmSet$projectId(realmSource.realmGet$projectId());
        unmanagedCopy.realmSet$closedOutByOrganizationId(realmSource.realmGet$closedOutByOrganizationId());
        unmanagedCopy.realmSet$closedOutByOrganizationName(realmSource.realmGet$closedOutByOrganizationName());
        unmanagedCopy.realmSet$closedOutByUserId(realmSource.realmGet$closedOutByUserId());
        unmanagedCopy.realmSet$closedOutByUserName(realmSource.realmGet$closedOutByUserName());
        unmanagedCopy.realmSet$closedOutDate(realmSource.realmGet$closedOutDate());
        unmanagedCopy.realmSet$closedDate(realmSource.realmGet$closedDate());

        return unmanagedObject;
    }

    /**
     * Writes object's values into the row with the same primary key, creating that row if none
     * exists, and returns the row index. Unlike copyOrUpdate it builds no proxy; it writes each
     * column through the table's native handle.
     */
    public static long insertOrUpdate(Realm realm, ClosedOutDetails object, HashMap cache) {
        // An object already managed by a realm at the same path is not written again; its own row
        // index is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        Table table = realm.W(ClosedOutDetails.class);
        // The table's native handle is read once and passed to every static Table call below.
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(ClosedOutDetails.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        String value = object.realmGet$primaryKey();
        long rowIndex;
        // As in copyOrUpdate, a null key is searched with the null variant, so a null primary key
        // matches a row keyed by null.
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // No match gives -1; createRowWithPrimaryKey then makes the row and returns its index, so
        // rowIndex is a real row in either case.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        // The row index is cached before the columns are written, so a later write for the same
        // object can find it by cache lookup.
        cache.put(object, rowIndex);
        String realmGet$mailId = object.realmGet$mailId();
        if (realmGet$mailId != null) {
            // Each nullable field is written with nativeSetString when present and nativeSetNull
            // when absent, so a null in object clears the stored value instead of keeping it.
            Table.nativeSetString(tableNativePtr, columnInfo.mailIdIndex, rowIndex, realmGet$mailId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mailIdIndex, rowIndex, false);
        }
        String realmGet$projectId = object.realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
        }
        String realmGet$closedOutByOrganizationId = object.realmGet$closedOutByOrganizationId();
        if (realmGet$closedOutByOrganizationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.closedOutByOrganizationIdIndex, rowIndex, realmGet$closedOutByOrganizationId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.closedOutByOrganizationIdIndex, rowIndex, false);
        }
        String realmGet$closedOutByOrganizationName = object.realmGet$closedOutByOrganizationName();
        if (realmGet$closedOutByOrganizationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.closedOutByOrganizationNameIndex, rowIndex, realmGet$closedOutByOrganizationName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.closedOutByOrganizationNameIndex, rowIndex, false);
        }
        String realmGet$closedOutByUserId = object.realmGet$closedOutByUserId();
        if (realmGet$closedOutByUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.closedOutByUserIdIndex, rowIndex, realmGet$closedOutByUserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.closedOutByUserIdIndex, rowIndex, false);
        }
        String realmGet$closedOutByUserName = object.realmGet$closedOutByUserName();
        if (realmGet$closedOutByUserName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.closedOutByUserNameIndex, rowIndex, realmGet$closedOutByUserName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.closedOutByUserNameIndex, rowIndex, false);
        }
        String realmGet$closedOutDate = object.realmGet$closedOutDate();
        if (realmGet$closedOutDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.closedOutDateIndex, rowIndex, realmGet$closedOutDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.closedOutDateIndex, rowIndex, false);
        }
        Date realmGet$closedDate = object.realmGet$closedDate();
        if (realmGet$closedDate != null) {
            // The date is stored through getTime(), the milliseconds since the epoch; for example,
            // a Date of 1000 ms is passed as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.closedDateIndex, rowIndex, realmGet$closedDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.closedDateIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate steps to every object of the iterator, looking up the table,
     * handle and column info once for the whole run. An empty iterator writes nothing.
     */
    public static void insertOrUpdateList(Realm realm, Iterator iterator, HashMap cache) {
        ClosedOutDetails object = null;
        Table table = realm.W(ClosedOutDetails.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(ClosedOutDetails.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        while (iterator.hasNext()) {
            object = (ClosedOutDetails) iterator.next();
            // An object already in cache is skipped, so a duplicate instance in the iterator, or
            // one written by an earlier call with this cache, is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                // A managed object at the same path is only recorded with its own row index and
                // not written again.
                cache.put(object, ((RealmObjectProxy) object).u().c.P());
                continue;
            }
            String value = object.realmGet$primaryKey();
            long rowIndex;
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
            }
            // Recording the index here, before the columns are written, means a later occurrence
            // of the same instance is skipped by the check above.
            cache.put(object, rowIndex);
            String realmGet$mailId = object.realmGet$mailId();
            if (realmGet$mailId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mailIdIndex, rowIndex, realmGet$mailId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mailIdIndex, rowIndex, false);
            }
            String realmGet$projectId = object.realmGet$projectId();
            if (realmGet$projectId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
            }
            String realmGet$closedOutByOrganizationId = object.realmGet$closedOutByOrganizationId();
            if (realmGet$closedOutByOrganizationId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.closedOutByOrganizationIdIndex, rowIndex, realmGet$closedOutByOrganizationId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.closedOutByOrganizationIdIndex, rowIndex, false);
            }
            String realmGet$closedOutByOrganizationName = object.realmGet$closedOutByOrganizationName();
            if (realmGet$closedOutByOrganizationName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.closedOutByOrganizationNameIndex, rowIndex, realmGet$closedOutByOrganizationName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.closedOutByOrganizationNameIndex, rowIndex, false);
            }
            String realmGet$closedOutByUserId = object.realmGet$closedOutByUserId();
            if (realmGet$closedOutByUserId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.closedOutByUserIdIndex, rowIndex, realmGet$closedOutByUserId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.closedOutByUserIdIndex, rowIndex, false);
            }
            String realmGet$closedOutByUserName = object.realmGet$closedOutByUserName();
            if (realmGet$closedOutByUserName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.closedOutByUserNameIndex, rowIndex, realmGet$closedOutByUserName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.closedOutByUserNameIndex, rowIndex, false);
            }
            String realmGet$closedOutDate = object.realmGet$closedOutDate();
            if (realmGet$closedOutDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.closedOutDateIndex, rowIndex, realmGet$closedOutDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.closedOutDateIndex, rowIndex, false);
            }
            Date realmGet$closedDate = object.realmGet$closedDate();
            if (realmGet$closedDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.closedDateIndex, rowIndex, realmGet$closedDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.closedDateIndex, rowIndex, false);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> u() {
        // Exposes the proxy state; copyOrUpdate, insertOrUpdate and createDetachedCopy read it
        // from other proxies to find their realm and row.
        return this.proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        vl_2 aClosedOutDetails = (vl_2)o;

        final BaseRealm realm = this.proxyState.e;
        final BaseRealm otherRealm = aClosedOutDetails.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.c.c().r();
        String otherTableName = aClosedOutDetails.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.P() != aClosedOutDetails.proxyState.c.P()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        final ProxyState<ClosedOutDetails> realmObjectProxy = this.proxyState;
        String realmName = realmObjectProxy.e.c.c;
        String tableName = realmObjectProxy.c.c().r();
        long rowIndex = realmObjectProxy.c.P();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

        return result;
    }

    @Override
    public String toString() {
        // An invalid object is reported without calling any getter, since the getters read from
        // the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, the output reads "ClosedOutDetails =
        // proxy[{primaryKey:k1},{mailId:null},...]", with the fields in schema order; projectId is
        // appended without a null check because its setters never store null.
        StringBuilder s = new StringBuilder("ClosedOutDetails = proxy[");
        s.append("{primaryKey:");
        s.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        s.append("}");
        s.append(",");
        s.append("{mailId:");
        s.append(realmGet$mailId() != null ? realmGet$mailId() : "null");
        s.append("}");
        s.append(",");
        s.append("{projectId:");
        s.append(realmGet$projectId());
        s.append("}");
        s.append(",");
        s.append("{closedOutByOrganizationId:");
        s.append(realmGet$closedOutByOrganizationId() != null ? realmGet$closedOutByOrganizationId() : "null");
        s.append("}");
        s.append(",");
        s.append("{closedOutByOrganizationName:");
        s.append(realmGet$closedOutByOrganizationName() != null ? realmGet$closedOutByOrganizationName() : "null");
        s.append("}");
        s.append(",");
        s.append("{closedOutByUserId:");
        s.append(realmGet$closedOutByUserId() != null ? realmGet$closedOutByUserId() : "null");
        s.append("}");
        s.append(",");
        s.append("{closedOutByUserName:");
        s.append(realmGet$closedOutByUserName() != null ? realmGet$closedOutByUserName() : "null");
        s.append("}");
        s.append(",");
        s.append("{closedOutDate:");
        s.append(realmGet$closedOutDate() != null ? realmGet$closedOutDate() : "null");
        s.append("}");
        s.append(",");
        s.append("{closedDate:");
        s.append(realmGet$closedDate() != null ? realmGet$closedDate() : "null");
        s.append("}");
        s.append("]");
        return s.toString();
    }


    /**
     * Describes the ClosedOutDetails table with the same nine properties, in the same order, as
     * the column-info class.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        {
            final OsObjectSchemaInfo.Builder builder0 = new OsObjectSchemaInfo.Builder(9, "ClosedOutDetails");
            // The third argument is true only for primaryKey, the column copyOrUpdate and
            // insertOrUpdate use for lookups.
            builder0.b("primaryKey", RealmFieldType.STRING, true, false, false);
            builder0.b("mailId", RealmFieldType.STRING, false, false, false);
            // The fifth argument is true only for projectId, the one field whose setters refuse
            // null.
            builder0.b("projectId", RealmFieldType.STRING, false, false, true);
            builder0.b("closedOutByOrganizationId", RealmFieldType.STRING, false, false, false);
            builder0.b("closedOutByOrganizationName", RealmFieldType.STRING, false, false, false);
            builder0.b("closedOutByUserId", RealmFieldType.STRING, false, false, false);
            builder0.b("closedOutByUserName", RealmFieldType.STRING, false, false, false);
            builder0.b("closedOutDate", RealmFieldType.STRING, false, false, false);
            // closedDate is the only DATE property; it pairs with the Date accessors and with
            // nativeSetTimestamp in the insert methods.
            builder0.b("closedDate", RealmFieldType.DATE, false, false, false);
            schemaInfo = builder0.d();
        }
    }

}
