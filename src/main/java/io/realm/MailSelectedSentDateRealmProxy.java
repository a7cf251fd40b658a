/*
 * Maps MailSelectedSentDate objects onto rows of a seven-column Realm table: a static block
 * declares the expected schema, and the nested column-info class resolves each field's column
 * index from a live schema. Instance getters and setters send every field read and write through
 * proxyState, whose c member is the row and whose e member is the owning realm. The static methods
 * move data across the managed boundary: copyOrUpdate, insert and insertList write unmanaged
 * objects into a Realm, and createDetachedCopy builds unmanaged copies. Proxies take their state
 * from the per-thread BaseRealm.objectContext, so callers fill it with b(...) before creating a
 * proxy and clear it with a() afterwards. L() copies that context into columnInfo and proxyState,
 * and every accessor dereferences both.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedSentDate;

import app.error.DocumentHelper;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class MailSelectedSentDateRealmProxy extends MailSelectedSentDate
        implements RealmObjectProxy {

    /**
     * Built once when the class loads; lists the table name and the seven fields that a live
     * schema is expected to contain.
     */
    public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO;

    static {
        // The count 7 matches the seven b(...) calls below. The same table name is used by the
        // column-info constructor to find this table in a live schema.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(7, "MailSelectedSentDate");
        // The first boolean flag is true only for primaryKey. The last flag is true only for
        // selectedDateType and selectedDateHeader, the two string fields whose setters throw on
        // null.
        builder.b("primaryKey", RealmFieldType.STRING, true, false, false);
        builder.b("mailMetaDataTypeSentDateIdentifier", RealmFieldType.STRING, false, false, false);
        builder.b("selectedStartDate", RealmFieldType.DATE, false, false, false);
        builder.b("selectedEndDate", RealmFieldType.DATE, false, false, false);
        builder.b("mailBox", RealmFieldType.STRING, false, false, false);
        builder.b("selectedDateType", RealmFieldType.STRING, false, false, true);
        builder.b("selectedDateHeader", RealmFieldType.STRING, false, false, true);
        EXPECTED_OBJECT_SCHEMA_INFO = builder.d();
    }

    /**
     * Holds one resolved column index per field, in the same order as the schema declaration.
     * Every accessor and static writer looks up its column through these values.
     */
    public static final class MailSelectedSentDateColumnInfo extends ColumnInfo {
        public long primaryKeyIndex;
        public long mailMetaDataTypeSentDateIdentifierIndex;
        public long selectedStartDateIndex;
        public long selectedEndDateIndex;
        public long mailBoxIndex;
        public long selectedDateTypeIndex;
        public long selectedDateHeaderIndex;

        public MailSelectedSentDateColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 here must stay equal to the number of index fields in this class and to the
            // count given to the schema builder.
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailSelectedSentDate");
            // Each field name is passed twice, once per name argument of a(...), because the Java
            // field name and the stored column name are the same here.
            this.primaryKeyIndex = a("primaryKey", "primaryKey", objectSchemaInfo);
            this.mailMetaDataTypeSentDateIdentifierIndex = a("mailMetaDataTypeSentDateIdentifier", "mailMetaDataTypeSentDateIdentifier", objectSchemaInfo);
            this.selectedStartDateIndex = a("selectedStartDate", "selectedStartDate", objectSchemaInfo);
            this.selectedEndDateIndex = a("selectedEndDate", "selectedEndDate", objectSchemaInfo);
            this.mailBoxIndex = a("mailBox", "mailBox", objectSchemaInfo);
            this.selectedDateTypeIndex = a("selectedDateType", "selectedDateType", objectSchemaInfo);
            this.selectedDateHeaderIndex = a("selectedDateHeader", "selectedDateHeader", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final MailSelectedSentDateColumnInfo srcInfo = (MailSelectedSentDateColumnInfo) src;
            final MailSelectedSentDateColumnInfo dstInfo = (MailSelectedSentDateColumnInfo) dst;
            dstInfo.primaryKeyIndex = srcInfo.primaryKeyIndex;
            dstInfo.mailMetaDataTypeSentDateIdentifierIndex = srcInfo.mailMetaDataTypeSentDateIdentifierIndex;
            dstInfo.selectedStartDateIndex = srcInfo.selectedStartDateIndex;
            dstInfo.selectedEndDateIndex = srcInfo.selectedEndDateIndex;
            dstInfo.mailBoxIndex = srcInfo.mailBoxIndex;
            dstInfo.selectedDateTypeIndex = srcInfo.selectedDateTypeIndex;
            dstInfo.selectedDateHeaderIndex = srcInfo.selectedDateHeaderIndex;
        }
    }

    /**
     * Filled by L() from the thread's object context and used by every getter and setter to choose
     * a column.
     */
    public MailSelectedSentDateColumnInfo columnInfo;
    /**
     * Also filled by L(). Its c member is the row, its e member is the realm, and its b and f
     * flags choose which setter path runs.
     */
    public ProxyState<MailSelectedSentDate> proxyState;

    public MailSelectedSentDateRealmProxy() {
        proxyState.c();
    }

    @Override
    public void L() {
        // Repeated calls return here, so a proxy keeps the first context it was given even if the
        // thread context changes later.
        if (this.proxyState != null) {
            return;
        }

        // The context must already hold this proxy's realm, row and column info. The copyOrUpdate
        // paths fill it with b(...) just before constructing a proxy and clear it with a()
        // afterwards.
        final BaseRealm.RealmObjectContext threadState = BaseRealm.objectContext.get();
        this.columnInfo = (MailSelectedSentDateColumnInfo) threadState.c;
        this.proxyState = new ProxyState<MailSelectedSentDate>(this);
        this.proxyState.e = threadState.a;
        this.proxyState.c = threadState.b;
        this.proxyState.f = threadState.d;
        this.proxyState.g = threadState.e;
    }

    @Override
    public String realmGet$primaryKey() {
        // Getter pattern used for every field: call d() on the realm, then read the row at the
        // field's resolved column index.
        this.proxyState.e.d();
        return this.proxyState.c.K(columnInfo.primaryKeyIndex);
    }

    @Override
    public void realmSet$primaryKey(String value) {
        // This field is the primary key and Primary Keys are not editable after insert.
        if (this.proxyState.b) {
            // When proxyState.b is set, the value is ignored and nothing is written. In every
            // other state the call throws, so the key can only come from row creation.
            return;
        }
        // Primary keys cannot be changed after they have been set.
        throw DocumentHelper.createRealmException(this.proxyState.e, "Primary key field 'primaryKey' cannot be changed after object was created.");

    }

    @Override
    public String realmGet$mailMetaDataTypeSentDateIdentifier() {
        this.proxyState.e.d();
        return this.proxyState.c.K(columnInfo.mailMetaDataTypeSentDateIdentifierIndex);
    }

    @Override
    public void realmSet$mailMetaDataTypeSentDateIdentifier(String value) {
        // Setter pattern: when b is set, f false makes the call a silent no-op. When f is true,
        // the write goes through the row's table at the row's index from P(), and null is written
        // through I. When b is clear, d() runs on the realm and the row is written directly, with
        // null written through k.
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            final Row row = this.proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.mailMetaDataTypeSentDateIdentifierIndex, row.P());
                return;
            }

            row.c().J(columnInfo.mailMetaDataTypeSentDateIdentifierIndex, row.P(), value);
            return;
        }

        this.proxyState.e.d();
        if (value == null) {
            this.proxyState.c.k(columnInfo.mailMetaDataTypeSentDateIdentifierIndex);
            return;
        }
        this.proxyState.c.a(columnInfo.mailMetaDataTypeSentDateIdentifierIndex, value);
    }

    @Override
    public Date realmGet$selectedStartDate() {
        this.proxyState.e.d();
        // Checking g(...) before C(...) means a stored null date comes back as a Java null instead
        // of reaching C.
        if (this.proxyState.c.g(columnInfo.selectedStartDateIndex)) {
            return null;
        }
        return this.proxyState.c.C(columnInfo.selectedStartDateIndex);
    }

    @Override
    public void realmSet$selectedStartDate(Date value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.selectedStartDateIndex, row.P());
                return;
            }

            // Dates go through E(...) on the table, where string fields use J(...). The null case
            // above is the same I(...) call for both types.
            row.c().E(columnInfo.selectedStartDateIndex, row.P(), value);
            return;
        }

        this.proxyState.e.d();
        if (value == null) {
            this.proxyState.c.k(columnInfo.selectedStartDateIndex);
            return;
        }
        // r(...) is the date write on the row, matching a(...) for strings.
        this.proxyState.c.r(columnInfo.selectedStartDateIndex, value);
    }

    @Override
    public Date realmGet$selectedEndDate() {
        this.proxyState.e.d();
        // Same null guard as the start date: a null column returns null before C(...) is called.
        if (this.proxyState.c.g(columnInfo.selectedEndDateIndex)) {
            return null;
        }
        return this.proxyState.c.C(columnInfo.selectedEndDateIndex);
    }

    @Override
    public void realmSet$selectedEndDate(Date value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.selectedEndDateIndex, row.P());
                return;
            }

            // Same table-level date write as selectedStartDate, keyed by this field's column index
            // and the row's index.
            row.c().E(columnInfo.selectedEndDateIndex, row.P(), value);
            return;
        }

        this.proxyState.e.d();
        if (value == null) {
            this.proxyState.c.k(columnInfo.selectedEndDateIndex);
            return;
        }
        this.proxyState.c.r(columnInfo.selectedEndDateIndex, value);
    }

    @Override
    public String realmGet$mailBox() {
        this.proxyState.e.d();
        // Nullable string column: the row's K(...) result is returned as is, so null passes
        // straight through.
        return this.proxyState.c.K(columnInfo.mailBoxIndex);
    }

    @Override
    public void realmSet$mailBox(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            final Row row = this.proxyState.c;
            if (value == null) {
                // A null mailBox is stored as null, since this column accepts nulls.
                row.c().I(columnInfo.mailBoxIndex, row.P());
                return;
            }

            row.c().J(columnInfo.mailBoxIndex, row.P(), value);
            return;
        }

        this.proxyState.e.d();
        if (value == null) {
            this.proxyState.c.k(columnInfo.mailBoxIndex);
            return;
        }
        this.proxyState.c.a(columnInfo.mailBoxIndex, value);
    }

    @Override
    public String realmGet$selectedDateType() {
        this.proxyState.e.d();
        // This column is non-nullable, so the setters below reject null.
        return this.proxyState.c.K(columnInfo.selectedDateTypeIndex);
    }

    @Override
    public void realmSet$selectedDateType(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            final Row row = this.proxyState.c;
            if (value == null) {
                // This check only runs after the f test, so with b set and f false, a null value
                // returns quietly instead of throwing.
                throw new IllegalArgumentException("Trying to set non-nullable field 'selectedDateType' to null.");
            }

            row.c().J(columnInfo.selectedDateTypeIndex, row.P(), value);
            return;
        }

        this.proxyState.e.d();
        // The null check comes after d(), so d() runs even for a call that then throws
        // IllegalArgumentException.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'selectedDateType' to null.");
        }
        this.proxyState.c.a(columnInfo.selectedDateTypeIndex, value);
    }

    @Override
    public String realmGet$selectedDateHeader() {
        this.proxyState.e.d();
        return this.proxyState.c.K(columnInfo.selectedDateHeaderIndex);
    }

    @Override
    public void realmSet$selectedDateHeader(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            final Row row = this.proxyState.c;
            if (value == null) {
                // Same ordering as selectedDateType: with b set and f false, null returns without
                // an exception.
                throw new IllegalArgumentException("Trying to set non-nullable field 'selectedDateHeader' to null.");
            }

            row.c().J(columnInfo.selectedDateHeaderIndex, row.P(), value);
            return;
        }

        this.proxyState.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'selectedDateHeader' to null.");
        }
        // With b clear, the non-null value is written straight to the row through a(...).
        this.proxyState.c.a(columnInfo.selectedDateHeaderIndex, value);
    }

    /**
     * Builds a fresh column-info object, resolving the seven indices from the given schema.
     */
    public static MailSelectedSentDateColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MailSelectedSentDateColumnInfo(schemaInfo);
    }

    /**
     * cache maps each source object to CacheData holding the depth where it was first copied and
     * the copy itself. Example: a first visit at depth 0 creates a copy and stores 0. A later
     * visit at depth 1 returns that copy untouched because 1 >= 0. A visit at a smaller depth
     * reuses the same copy, lowers the stored depth and refills its fields. A null source returns
     * null.
     */
    public static MailSelectedSentDate createDetachedCopy(MailSelectedSentDate realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MailSelectedSentDate unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MailSelectedSentDate();
            // The copy is cached before its fields are filled, so any revisit during filling finds
            // this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (MailSelectedSentDate) cachedObject.b;
            } else {
                unmanagedObject = (MailSelectedSentDate) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // The source object is expected to be managed by a Realm
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        // All seven fields are copied through the source's getters in schema order, so each read
        // runs the getter's d() call on the source realm.
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
        unmanagedObject.realmSet$mailMetaDataTypeSentDateIdentifier(realmObject.realmGet$mailMetaDataTypeSentDateIdentifier());
        unmanagedObject.realmSet$selectedStartDate(realmObject.realmGet$selectedStartDate());
        unmanagedObject.realmSet$selectedEndDate(realmObject.realmGet$selectedEndDate());
        unmanagedObject.realmSet$mailBox(realmObject.realmGet$mailBox());
        unmanagedObject.realmSet$selectedDateType(realmObject.realmGet$selectedDateType());
        unmanagedObject.realmSet$selectedDateHeader(realmObject.realmGet$selectedDateHeader());
        return unmanagedObject;
    }

    /**
     * Returns a managed MailSelectedSentDate for object. With update set, it first looks for a row
     * with the same primary key and rewrites it. Otherwise, or if no row matches, it creates a new
     * row. cache makes each source object map to one managed proxy during a single copy.
     */
    public static MailSelectedSentDate copyOrUpdate(Realm realm, MailSelectedSentDateColumnInfo columnInfo, MailSelectedSentDate object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        if (object instanceof RealmObjectProxy && !f2_2.isFrozen(object)) {
            final BaseRealm realm1 = ((RealmObjectProxy) object).u().e;
            if (realm1 != null) {
                // A non-frozen proxy whose realm has a different b value from the target is
                // rejected with IllegalArgumentException.
                if (realm1.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy already in a realm with the same c.c value is returned unchanged instead
                // of being copied.
                if (realm1.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmThreadState = BaseRealm.objectContext.get();
        // A cache hit returns the earlier proxy, so the same source seen twice does not create two
        // rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MailSelectedSentDate) cachedRealmObject;
        }

        MailSelectedSentDate realmObject = null;
        if (update) {
            final Table table = realm.W(MailSelectedSentDate.class);
            final long pkColumnIndex = columnInfo.primaryKeyIndex;
            String value = object.realmGet$primaryKey();
            long rowIndex;
            // A null key is looked up with h(...), and a string key with i(...). Both yield -1
            // when no row has that key.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                // No matching row: the code falls through to the create branch below.
                update = false;
            } else {
                try {
                    // The thread context is filled for the found row before the proxy is
                    // constructed, and a() in the finally block clears it even if construction
                    // throws.
                    realmThreadState.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new MailSelectedSentDateRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmThreadState.a();
                }
            }
        }

        // Rewrites all seven columns of the matched row through the builder, then returns the
        // proxy created for that row above.
        if (update) {
            final Table table = realm.W(MailSelectedSentDate.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
            builder.t(columnInfo.mailMetaDataTypeSentDateIdentifierIndex, object.realmGet$mailMetaDataTypeSentDateIdentifier());
            builder.h(columnInfo.selectedStartDateIndex, object.realmGet$selectedStartDate());
            builder.h(columnInfo.selectedEndDateIndex, object.realmGet$selectedEndDate());
            builder.t(columnInfo.mailBoxIndex, object.realmGet$mailBox());
            builder.t(columnInfo.selectedDateTypeIndex, object.realmGet$selectedDateType());
            builder.t(columnInfo.selectedDateHeaderIndex, object.realmGet$selectedDateHeader());
            builder.y();
            return realmObject;
        } else {
            // Re-checked because the update lookup above may have changed the cache.
            final RealmObjectProxy realmObjectProxy = cache.get(object);
            if (realmObjectProxy != null) {
                return (MailSelectedSentDate) realmObjectProxy;
            }

            final Table table = realm.W(MailSelectedSentDate.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
            builder.t(columnInfo.mailMetaDataTypeSentDateIdentifierIndex, object.realmGet$mailMetaDataTypeSentDateIdentifier());
            builder.h(columnInfo.selectedStartDateIndex, object.realmGet$selectedStartDate());
            builder.h(columnInfo.selectedEndDateIndex, object.realmGet$selectedEndDate());
            builder.t(columnInfo.mailBoxIndex, object.realmGet$mailBox());
            builder.t(columnInfo.selectedDateTypeIndex, object.realmGet$selectedDateType());
            builder.t(columnInfo.selectedDateHeaderIndex, object.realmGet$selectedDateHeader());

            // x() yields the newly created row. Its column info is read from realm.n.e(...) rather
            // than from the columnInfo parameter.
            final UncheckedRow row = builder.x();
            BaseRealm.RealmObjectContext threadStateFilteredRow = BaseRealm.objectContext.get();
            threadStateFilteredRow.b(realm, row, realm.n.e(MailSelectedSentDate.class), false, Collections.<String> emptyList());
            realmObject = new MailSelectedSentDateRealmProxy();
            // Cleared straight after construction so the next proxy creation on this thread does
            // not pick up this row.
            threadStateFilteredRow.a();
            cache.put(object, (RealmObjectProxy) realmObject);

            return realmObject;
        }
    }

    /**
     * Writes object into realm and returns its row index. A non-frozen proxy already in a realm
     * with the same c.c returns its own row index. Otherwise the row is found by primary key or
     * created, and the six non-key columns are overwritten, with Java nulls written as nulls.
     * Example: key "k1" with no matching row gives -1 from the lookup, so createRowWithPrimaryKey
     * adds a row for "k1" and that index is returned.
     */
    public static long insert(Realm realm, MailSelectedSentDate object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !f2_2.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.u().e != null && objectProxy.u().e.c.c.equals(realm.c.c)) {
                return objectProxy.u().c.P();
            }
        }
        Table table = realm.W(MailSelectedSentDate.class);
        // The native table handle is read once and passed to every static Table call below.
        long tableNativePtr = table.a_5;
        MailSelectedSentDateColumnInfo columnInfo = (MailSelectedSentDateColumnInfo) realm.n.e(MailSelectedSentDate.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no row has this key, whether null or a string, so a row carrying that key is
        // created.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The object is cached before its columns are written, so the cache maps it to its row
        // even while the writes are still running.
        cache.put(object, rowIndex);
        String realmGet$mailMetaDataTypeSentDateIdentifier = object.realmGet$mailMetaDataTypeSentDateIdentifier();
        if (realmGet$mailMetaDataTypeSentDateIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailMetaDataTypeSentDateIdentifierIndex, rowIndex, realmGet$mailMetaDataTypeSentDateIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mailMetaDataTypeSentDateIdentifierIndex, rowIndex, false);
        }
        Date realmGet$selectedStartDate = object.realmGet$selectedStartDate();
        if (realmGet$selectedStartDate != null) {
            // Dates are stored through getTime(), the milliseconds since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.selectedStartDateIndex, rowIndex, realmGet$selectedStartDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selectedStartDateIndex, rowIndex, false);
        }
        Date realmGet$selectedEndDate = object.realmGet$selectedEndDate();
        if (realmGet$selectedEndDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.selectedEndDateIndex, rowIndex, realmGet$selectedEndDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selectedEndDateIndex, rowIndex, false);
        }
        String realmGet$mailBox = object.realmGet$mailBox();
        if (realmGet$mailBox != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailBoxIndex, rowIndex, realmGet$mailBox, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mailBoxIndex, rowIndex, false);
        }
        String realmGet$selectedDateType = object.realmGet$selectedDateType();
        if (realmGet$selectedDateType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedDateTypeIndex, rowIndex, realmGet$selectedDateType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selectedDateTypeIndex, rowIndex, false);
        }
        String realmGet$selectedDateHeader = object.realmGet$selectedDateHeader();
        if (realmGet$selectedDateHeader != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedDateHeaderIndex, rowIndex, realmGet$selectedDateHeader, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selectedDateHeaderIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same per-object logic as insert, but the table, native handle and column info are looked up
     * once for the whole iterator. Objects already in cache are skipped, so an object that appears
     * twice is written only once. Each object must be a MailSelectedSentDate, or the cast throws.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.W(MailSelectedSentDate.class);
        long tableNativePtr = table.a_5;
        MailSelectedSentDateColumnInfo columnInfo = (MailSelectedSentDateColumnInfo) realm.n.e(MailSelectedSentDate.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        MailSelectedSentDate object = null;
        while (objects.hasNext()) {
            object = (MailSelectedSentDate) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !f2_2.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.u().e != null && objectProxy.u().e.c.c.equals(realm.c.c)) {
                    // A proxy already in this realm is only recorded with its own row index, and
                    // none of its columns are rewritten.
                    cache.put(object, objectProxy.u().c.P());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$primaryKey();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                // Each missing key gets its own new row, so two different objects with the same
                // key both end up writing to that one row, the later one last.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$mailMetaDataTypeSentDateIdentifier = object.realmGet$mailMetaDataTypeSentDateIdentifier();
            if (realmGet$mailMetaDataTypeSentDateIdentifier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mailMetaDataTypeSentDateIdentifierIndex, rowIndex, realmGet$mailMetaDataTypeSentDateIdentifier, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mailMetaDataTypeSentDateIdentifierIndex, rowIndex, false);
            }
            Date realmGet$selectedStartDate = object.realmGet$selectedStartDate();
            if (realmGet$selectedStartDate != null) {
                // Same epoch-milliseconds conversion as insert.
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.selectedStartDateIndex, rowIndex, realmGet$selectedStartDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.selectedStartDateIndex, rowIndex, false);
            }
            Date realmGet$selectedEndDate = object.realmGet$selectedEndDate();
            if (realmGet$selectedEndDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.selectedEndDateIndex, rowIndex, realmGet$selectedEndDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.selectedEndDateIndex, rowIndex, false);
            }
            String realmGet$mailBox = object.realmGet$mailBox();
            if (realmGet$mailBox != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mailBoxIndex, rowIndex, realmGet$mailBox, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mailBoxIndex, rowIndex, false);
            }
            String realmGet$selectedDateType = object.realmGet$selectedDateType();
            if (realmGet$selectedDateType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.selectedDateTypeIndex, rowIndex, realmGet$selectedDateType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.selectedDateTypeIndex, rowIndex, false);
            }
            String realmGet$selectedDateHeader = object.realmGet$selectedDateHeader();
            if (realmGet$selectedDateHeader != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.selectedDateHeaderIndex, rowIndex, realmGet$selectedDateHeader, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.selectedDateHeaderIndex, rowIndex, false);
            }
        }
    }

    @Override
    public String toString() {
        // An object that f2_2.isValid rejects prints as "Invalid object" without reading any
        // column.
        if (!f2_2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MailSelectedSentDate = proxy[");
        stringBuilder.append("{primaryKey:");
        // Each getter is called twice, once for the null test and once for the value, so d() runs
        // twice per field.
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mailMetaDataTypeSentDateIdentifier:");
        stringBuilder.append(realmGet$mailMetaDataTypeSentDateIdentifier() != null ? realmGet$mailMetaDataTypeSentDateIdentifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedStartDate:");
        stringBuilder.append(realmGet$selectedStartDate() != null ? realmGet$selectedStartDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedEndDate:");
        stringBuilder.append(realmGet$selectedEndDate() != null ? realmGet$selectedEndDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mailBox:");
        stringBuilder.append(realmGet$mailBox() != null ? realmGet$mailBox() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedDateType:");
        // The two non-nullable strings are appended directly; StringBuilder.append writes "null"
        // for a null String anyway.
        stringBuilder.append(realmGet$selectedDateType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedDateHeader:");
        stringBuilder.append(realmGet$selectedDateHeader());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> u() {
        return this.proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the realm's c.c value, the table name and the row index using seed 17 and
        // multiplier 31. equals compares these three and more, so objects that are equal always
        // get equal hash codes.
        String realmName = this.proxyState.e.c.c;
        String tableName = this.proxyState.c.c().r();
        long rowIndex = this.proxyState.c.P();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. Example: row 5 gives 5 ^ 0 = 5, and row 2^32 gives 0
        // ^ 1 = 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MailSelectedSentDateRealmProxy aMailSelectedSentDate = (MailSelectedSentDateRealmProxy)o;

        String path = this.proxyState.e.c.c;
        String otherPath = aMailSelectedSentDate.proxyState.e.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;;

        // p() must match on both realms, in addition to the c.c comparison above.
        if (this.proxyState.e.p() != aMailSelectedSentDate.proxyState.e.p()) return false;

        if (!this.proxyState.e.e.getVersionID().equals(aMailSelectedSentDate.proxyState.e.e.getVersionID())) return false;

        String tableName = this.proxyState.c.c().r();
        String otherTableName = aMailSelectedSentDate.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the cheaper realm and table checks.
        if (this.proxyState.c.P() != aMailSelectedSentDate.proxyState.c.P()) return false;

        return true;
    }
}
