/*
 * Stores the MailSelectedCustomSingleValueField model as a table of nine string columns. The
 * static block declares that schema, and the nested column-info class turns each column name into
 * an index. Every getter and setter goes through proxyState and columnInfo using those indexes.
 * L() fills both from the thread-local BaseRealm.m context, so it has to run before any accessor
 * is used. The static helpers move data between plain model objects and rows: createDetachedCopy
 * copies a stored object into a plain instance, copyOrUpdate returns a proxy over a found or new
 * row, and insert and insertList write rows through native table calls keyed by primaryKey. equals
 * and hashCode identify a proxy by realm, table and row, never by its field values.
 */
package io.realm;

import app.error.DocumentHelper;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedCustomSingleValueField;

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
 * Extends the model so a proxy can be returned wherever the model type is expected; its
 * realmGet$/realmSet$ overrides take the place of the model's own accessors.
 */
public final class MailSelectedCustomSingleValueFieldRealmProxy extends MailSelectedCustomSingleValueField
    implements RealmObjectProxy {

    /**
     * Built once in the static block; the class name given to the builder is the same name the
     * column-info constructor looks up, so the two must change together.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Null until L() runs; u() hands it to the static helpers, which read its e and c members from
     * outside.
     */
    public ProxyState<MailSelectedCustomSingleValueField> proxyState;

    static {
        // The count 9 equals the number of b(...) calls below and the 9 passed to the column-info
        // superclass; adding a column means updating all three places plus a matching index field.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(9, "MailSelectedCustomSingleValueField");
        {
            RealmFieldType fieldType = RealmFieldType.STRING;
            // Only this property passes true as the third argument; it is the column that
            // copyOrUpdate, insert and insertList search by, and its setter refuses any change.
            builder.b("primaryKey", fieldType, true, false, false);
        }
        {
            RealmFieldType fieldType = RealmFieldType.STRING;
            builder.b("mailMetaDataTypeCustomFieldIdentifier", fieldType, false, false, false);
        }
        {
            RealmFieldType fieldType = RealmFieldType.STRING;
            // The five properties declared with true as the last argument (this one, both dates,
            // selectedDateType and selectedDateHeader) are exactly those whose setters throw
            // IllegalArgumentException on null and whose toString output skips the explicit null
            // ternary.
            builder.b("filterSelectedCustomSingleValue", fieldType, false, false, true);
        }
        {
            RealmFieldType fieldType = RealmFieldType.STRING;
            builder.b("filterSelectedStartDate", fieldType, false, false, true);
        }
        {
            RealmFieldType fieldType = RealmFieldType.STRING;
            builder.b("filterSelectedEndDate", fieldType, false, false, true);
        }
        {
            RealmFieldType fieldType = RealmFieldType.STRING;
            builder.b("mailBox", fieldType, false, false, false);
        }
        {
            RealmFieldType fieldType = RealmFieldType.STRING;
            builder.b("dataType", fieldType, false, false, false);
        }
        {
            RealmFieldType fieldType = RealmFieldType.STRING;
            builder.b("selectedDateType", fieldType, false, false, true);
        }
        {
            RealmFieldType fieldType = RealmFieldType.STRING;
            builder.b("selectedDateHeader", fieldType, false, false, true);
        }
        // d() finishes the builder; being final, schemaInfo is assigned here once and never again.
        schemaInfo = builder.d();
    }

    /**
     * Set by L() from the thread-local context; every accessor reads its indexes, so a mismatched
     * instance would point reads and writes at the wrong columns.
     */
    public MailSelectedCustomSingleValueFieldColumnInfo columnInfo;

    /**
     * Holds one long column index per property, each resolved by name from the schema at
     * construction.
     */
    public static final class MailSelectedCustomSingleValueFieldColumnInfo extends io.realm.internal.ColumnInfo {
        public long primaryKeyIndex;
        public long mailMetaDataTypeCustomFieldIdentifierIndex;
        public long filterSelectedCustomSingleValueIndex;
        public long filterSelectedStartDateIndex;
        public long filterSelectedEndDateIndex;
        public long mailBoxIndex;
        public long dataTypeIndex;
        public long selectedDateTypeIndex;
        public long selectedDateHeaderIndex;

        public MailSelectedCustomSingleValueFieldColumnInfo(OsSchemaInfo schemaInfo) {
            super(9, true);
            // Fetches this class's object schema by the same name used in the static block; each
            // following a(...) call resolves one property name to its index.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailSelectedCustomSingleValueField");
            this.primaryKeyIndex = this.a("primaryKey", "primaryKey", objectSchemaInfo);
            this.mailMetaDataTypeCustomFieldIdentifierIndex = this.a("mailMetaDataTypeCustomFieldIdentifier", "mailMetaDataTypeCustomFieldIdentifier", objectSchemaInfo);
            this.filterSelectedCustomSingleValueIndex = this.a("filterSelectedCustomSingleValue", "filterSelectedCustomSingleValue", objectSchemaInfo);
            this.filterSelectedStartDateIndex = this.a("filterSelectedStartDate", "filterSelectedStartDate", objectSchemaInfo);
            this.filterSelectedEndDateIndex = this.a("filterSelectedEndDate", "filterSelectedEndDate", objectSchemaInfo);
            this.mailBoxIndex = this.a("mailBox", "mailBox", objectSchemaInfo);
            this.dataTypeIndex = this.a("dataType", "dataType", objectSchemaInfo);
            this.selectedDateTypeIndex = this.a("selectedDateType", "selectedDateType", objectSchemaInfo);
            this.selectedDateHeaderIndex = this.a("selectedDateHeader", "selectedDateHeader", objectSchemaInfo);
        }

        @Override
        public final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final MailSelectedCustomSingleValueFieldColumnInfo src1 = (MailSelectedCustomSingleValueFieldColumnInfo) src;
            final MailSelectedCustomSingleValueFieldColumnInfo dst1 = (MailSelectedCustomSingleValueFieldColumnInfo) dst;
            dst1.primaryKeyIndex = src1.primaryKeyIndex;
            dst1.mailMetaDataTypeCustomFieldIdentifierIndex = src1.mailMetaDataTypeCustomFieldIdentifierIndex;
            dst1.filterSelectedCustomSingleValueIndex = src1.filterSelectedCustomSingleValueIndex;
            dst1.filterSelectedStartDateIndex = src1.filterSelectedStartDateIndex;
            dst1.filterSelectedEndDateIndex = src1.filterSelectedEndDateIndex;
            dst1.mailBoxIndex = src1.mailBoxIndex;
            dst1.dataTypeIndex = src1.dataTypeIndex;
            dst1.selectedDateTypeIndex = src1.selectedDateTypeIndex;
            dst1.selectedDateHeaderIndex = src1.selectedDateHeaderIndex;
        }
    }

    public MailSelectedCustomSingleValueFieldRealmProxy() {
        proxyState.c();
    }

    @Override
    public final void L() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmThreadState = BaseRealm.m.get();
        // The cast throws ClassCastException if the context's c holds column info for a different
        // model.
        this.columnInfo = (MailSelectedCustomSingleValueFieldColumnInfo) realmThreadState.c;
        this.proxyState = new ProxyState<MailSelectedCustomSingleValueField>(this);
        proxyState.e = realmThreadState.a;
        proxyState.c = realmThreadState.b;
        proxyState.f = realmThreadState.d;
        proxyState.g = realmThreadState.e;
    }

    @Override
    public ProxyState<?> u() {
        return proxyState;
    }

    @Override
    public java.lang.String realmGet$primaryKey() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.primaryKeyIndex);
    }

    @Override
    public java.lang.String realmGet$mailMetaDataTypeCustomFieldIdentifier() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.mailMetaDataTypeCustomFieldIdentifierIndex);
    }

    @Override
    public java.lang.String realmGet$filterSelectedCustomSingleValue() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.filterSelectedCustomSingleValueIndex);
    }

    @Override
    public java.lang.String realmGet$filterSelectedStartDate() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.filterSelectedStartDateIndex);
    }

    @Override
    public java.lang.String realmGet$filterSelectedEndDate() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.filterSelectedEndDateIndex);
    }

    @Override
    public java.lang.String realmGet$mailBox() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.mailBoxIndex);
    }

    @Override
    public java.lang.String realmGet$dataType() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.dataTypeIndex);
    }

    @Override
    public java.lang.String realmGet$selectedDateType() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.selectedDateTypeIndex);
    }

    @Override
    public java.lang.String realmGet$selectedDateHeader() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.selectedDateHeaderIndex);
    }

    @Override
    public void realmSet$primaryKey(java.lang.String value) {
        if (proxyState.b) {
            return;
        }
        throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$mailMetaDataTypeCustomFieldIdentifier(java.lang.String value) {
        if (proxyState.b) {
            if(proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.mailMetaDataTypeCustomFieldIdentifierIndex, row.P());
                } else {
                    row.c().J(columnInfo.mailMetaDataTypeCustomFieldIdentifierIndex, row.P(), value);
                }
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.mailMetaDataTypeCustomFieldIdentifierIndex);
            return;
        }
        proxyState.c.a(columnInfo.mailMetaDataTypeCustomFieldIdentifierIndex, value);
    }

    @Override
    public void realmSet$filterSelectedCustomSingleValue(java.lang.String value) {
        if (proxyState.b) {
            if(proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'filterSelectedCustomSingleValue' to null.");
                }
                row.c().J(columnInfo.filterSelectedCustomSingleValueIndex, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'filterSelectedCustomSingleValue' to null.");
        }
        proxyState.c.a(columnInfo.filterSelectedCustomSingleValueIndex, value);
    }

    @Override
    public void realmSet$filterSelectedStartDate(java.lang.String value) {
        if (proxyState.b) {
            if(proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'filterSelectedStartDate' to null.");
                }
                row.c().J(columnInfo.filterSelectedStartDateIndex, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'filterSelectedStartDate' to null.");
        }
        proxyState.c.a(columnInfo.filterSelectedStartDateIndex, value);
    }

    @Override
    public void realmSet$filterSelectedEndDate(java.lang.String value) {
        if (proxyState.b) {
            if(proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'filterSelectedEndDate' to null.");
                }
                row.c().J(columnInfo.filterSelectedEndDateIndex, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'filterSelectedEndDate' to null.");
        }
        proxyState.c.a(columnInfo.filterSelectedEndDateIndex, value);
    }

    @Override
    public void realmSet$mailBox(java.lang.String value) {
        if (proxyState.b) {
            if(proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.mailBoxIndex, row.P());
                } else {
                    row.c().J(columnInfo.mailBoxIndex, row.P(), value);
                }
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.mailBoxIndex);
            return;
        }
        proxyState.c.a(columnInfo.mailBoxIndex, value);
    }

    @Override
    public void realmSet$dataType(java.lang.String value) {
        if (proxyState.b) {
            if(proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.dataTypeIndex, row.P());
                } else {
                    row.c().J(columnInfo.dataTypeIndex, row.P(), value);
                }
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.dataTypeIndex);
            return;
        }
        proxyState.c.a(columnInfo.dataTypeIndex, value);
    }

    @Override
    public void realmSet$selectedDateType(java.lang.String value) {
        if (proxyState.b) {
            if(proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'selectedDateType' to null.");
                }
                row.c().J(columnInfo.selectedDateTypeIndex, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'selectedDateType' to null.");
        }
        proxyState.c.a(columnInfo.selectedDateTypeIndex, value);
    }

    @Override
    public void realmSet$selectedDateHeader(java.lang.String value) {
        if (proxyState.b) {
            if(proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'selectedDateHeader' to null.");
                }
                row.c().J(columnInfo.selectedDateHeaderIndex, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'selectedDateHeader' to null.");
        }
        proxyState.c.a(columnInfo.selectedDateHeaderIndex, value);
    }

    /**
     * Each call builds a new column-info instance, with indexes resolved against the given schema.
     */
    public static MailSelectedCustomSingleValueFieldColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MailSelectedCustomSingleValueFieldColumnInfo(schemaInfo);
    }

    public static MailSelectedCustomSingleValueField createDetachedCopy(MailSelectedCustomSingleValueField realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null realmObject returns null without touching the cache.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // cache maps each source object to its copy and the depth it was copied at, so a source
        // reached more than once yields one copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MailSelectedCustomSingleValueField unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MailSelectedCustomSingleValueField();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An entry copied at the same or a shallower depth is reused as is. Example: cached at
            // depth 1 and requested at 3, it is returned unchanged; cached at 3 and requested at
            // 1, the same copy is refilled below and its stored a is lowered to 1.
            if (currentDepth >= cachedObject.a) {
                return (com.oracle.aconex.data.mail.models.filterandsort.MailSelectedCustomSingleValueField) cachedObject.b;
            } else {
                unmanagedObject = (com.oracle.aconex.data.mail.models.filterandsort.MailSelectedCustomSingleValueField) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        final MailSelectedCustomSingleValueFieldRealmProxyInterface unmanagedCopy = unmanagedObject;
        final MailSelectedCustomSingleValueFieldRealmProxyInterface realmSource = realmObject;
        // All nine fields are copied through the model's accessors. Every column is a string with
        // no links to follow, so currentDepth only feeds the cache bookkeeping above.
        unmanagedCopy.realmSet$primaryKey(realmSource.realmGet$primaryKey());
        unmanagedCopy.realmSet$mailMetaDataTypeCustomFieldIdentifier(realmSource.realmGet$mailMetaDataTypeCustomFieldIdentifier());
        unmanagedCopy.realmSet$filterSelectedCustomSingleValue(realmSource.realmGet$filterSelectedCustomSingleValue());
        unmanagedCopy.realmSet$filterSelectedStartDate(realmSource.realmGet$filterSelectedStartDate());
        unmanagedCopy.realmSet$filterSelectedEndDate(realmSource.realmGet$filterSelectedEndDate());
        unmanagedCopy.realmSet$mailBox(realmSource.realmGet$mailBox());
        unmanagedCopy.realmSet$dataType(realmSource.realmGet$dataType());
        unmanagedCopy.realmSet$selectedDateType(realmSource.realmGet$selectedDateType());
        unmanagedCopy.realmSet$selectedDateHeader(realmSource.realmGet$selectedDateHeader());

        return unmanagedObject;
    }


    @SuppressWarnings("cast")
    public static MailSelectedCustomSingleValueField copyOrUpdate(Realm realm, MailSelectedCustomSingleValueFieldColumnInfo columnInfo, MailSelectedCustomSingleValueField object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        // Frozen objects, and proxies whose state has no e, skip these checks and are copied like
        // plain objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).u().e != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).u().e;
            // Copying across threads is refused outright: the b of both realms is compared before
            // any lookup.
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Equal c.c strings on both realms (equals calls this value path) mean the object
            // already lives here, so it is returned without copying.
            if (otherRealm.c.c.equals(realm.c.c)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext realmThreadState = BaseRealm.m.get();
        // Lets one source object seen several times in a batch map to a single managed object.
        RealmModel cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MailSelectedCustomSingleValueField) cachedRealmObject;
        }

        MailSelectedCustomSingleValueField realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.W(MailSelectedCustomSingleValueField.class);
            long pkColumnIndex = columnInfo.primaryKeyIndex;
            String value = ((MailSelectedCustomSingleValueFieldRealmProxyInterface) object).realmGet$primaryKey();
            long rowIndex;
            // A null key is searched with h(...) and a non-null key with i(...). A result of -1
            // from either means no row, and the call falls through to creating one even though
            // update was requested.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The thread context gets the realm, the found row and columnInfo just before
                    // the proxy is built, and the finally block always calls a() afterwards, even
                    // if construction throws.
                    realmThreadState.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.MailSelectedCustomSingleValueFieldRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmThreadState.a();
                }
            }
        }

        final MailSelectedCustomSingleValueFieldRealmProxyInterface realmObjectSource = (MailSelectedCustomSingleValueFieldRealmProxyInterface) object;
        if (canUpdate) {
            // Overwrite the existing row that has the same primary key
            Table table = realm.W(MailSelectedCustomSingleValueField.class);
            // All nine values, key included, are read from the source and handed to the builder
            // before y() is called; nulls are passed as they are.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.primaryKeyIndex, realmObjectSource.realmGet$primaryKey());
            builder.t(columnInfo.mailMetaDataTypeCustomFieldIdentifierIndex, realmObjectSource.realmGet$mailMetaDataTypeCustomFieldIdentifier());
            builder.t(columnInfo.filterSelectedCustomSingleValueIndex, realmObjectSource.realmGet$filterSelectedCustomSingleValue());
            builder.t(columnInfo.filterSelectedStartDateIndex, realmObjectSource.realmGet$filterSelectedStartDate());
            builder.t(columnInfo.filterSelectedEndDateIndex, realmObjectSource.realmGet$filterSelectedEndDate());
            builder.t(columnInfo.mailBoxIndex, realmObjectSource.realmGet$mailBox());
            builder.t(columnInfo.dataTypeIndex, realmObjectSource.realmGet$dataType());
            builder.t(columnInfo.selectedDateTypeIndex, realmObjectSource.realmGet$selectedDateType());
            builder.t(columnInfo.selectedDateHeaderIndex, realmObjectSource.realmGet$selectedDateHeader());
            builder.y();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (com.oracle.aconex.data.mail.models.filterandsort.MailSelectedCustomSingleValueField) cachedCopy;
            } else {
                // Create a new row and wrap it in a managed proxy
                Table table = realm.W(MailSelectedCustomSingleValueField.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                builder.t(columnInfo.primaryKeyIndex, realmObjectSource.realmGet$primaryKey());
                builder.t(columnInfo.mailMetaDataTypeCustomFieldIdentifierIndex, realmObjectSource.realmGet$mailMetaDataTypeCustomFieldIdentifier());
                builder.t(columnInfo.filterSelectedCustomSingleValueIndex, realmObjectSource.realmGet$filterSelectedCustomSingleValue());
                builder.t(columnInfo.filterSelectedStartDateIndex, realmObjectSource.realmGet$filterSelectedStartDate());
                builder.t(columnInfo.filterSelectedEndDateIndex, realmObjectSource.realmGet$filterSelectedEndDate());
                builder.t(columnInfo.mailBoxIndex, realmObjectSource.realmGet$mailBox());
                builder.t(columnInfo.dataTypeIndex, realmObjectSource.realmGet$dataType());
                builder.t(columnInfo.selectedDateTypeIndex, realmObjectSource.realmGet$selectedDateType());
                builder.t(columnInfo.selectedDateHeaderIndex, realmObjectSource.realmGet$selectedDateHeader());

                // x() returns the new row. The context then gets column info looked up through
                // realm.n for this class, not the columnInfo argument, and a() is called once the
                // proxy is built.
                UncheckedRow row = builder.x();
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
                objectContext.b(realm, row, realm.n.e(MailSelectedCustomSingleValueField.class), false, Collections.<String> emptyList());
                realmObject = new io.realm.MailSelectedCustomSingleValueFieldRealmProxy();
                objectContext.a();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }


    /**
     * Writes object's values into the row with the same primaryKey, creating it when none exists,
     * and returns that row's value. Unlike copyOrUpdate, it builds no proxy, makes no thread check
     * and sends values straight to native table calls.
     */
    public static long insert(Realm realm, MailSelectedCustomSingleValueField object, HashMap<RealmModel, Long> cache) {
        // An object already managed by this Realm (same c.c string) is not rewritten; its current
        // row P() is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).u().e != null
                && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        Table table = realm.W(MailSelectedCustomSingleValueField.class);
        long tableNativePtr = table.a_5;
        MailSelectedCustomSingleValueFieldColumnInfo columnInfo = (MailSelectedCustomSingleValueFieldColumnInfo) realm.n.e(MailSelectedCustomSingleValueField.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        String primaryKeyValue = ((MailSelectedCustomSingleValueFieldRealmProxyInterface) object).realmGet$primaryKey();
        long rowIndex;
        // Lookup by key uses nativeFindFirstNull for a null key and nativeFindFirstString
        // otherwise. A result of -1 means absent, so a row with that key is created. An existing
        // match is overwritten field by field, which makes insert an upsert.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row is cached under the source object before any field is written.
        cache.put(object, rowIndex);
        // Each of the eight non-key columns is set from the object: a string through
        // nativeSetString, null through nativeSetNull. Unlike the setters, nothing here throws
        // IllegalArgumentException for the five columns those setters guard.
        String realmGet$mailMetaDataTypeCustomFieldIdentifier = ((MailSelectedCustomSingleValueFieldRealmProxyInterface) object).realmGet$mailMetaDataTypeCustomFieldIdentifier();
        if (realmGet$mailMetaDataTypeCustomFieldIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailMetaDataTypeCustomFieldIdentifierIndex, rowIndex, realmGet$mailMetaDataTypeCustomFieldIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mailMetaDataTypeCustomFieldIdentifierIndex, rowIndex, false);
        }
        String realmGet$filterSelectedCustomSingleValue = ((MailSelectedCustomSingleValueFieldRealmProxyInterface) object).realmGet$filterSelectedCustomSingleValue();
        if (realmGet$filterSelectedCustomSingleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filterSelectedCustomSingleValueIndex, rowIndex, realmGet$filterSelectedCustomSingleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.filterSelectedCustomSingleValueIndex, rowIndex, false);
        }
        String realmGet$filterSelectedStartDate = ((MailSelectedCustomSingleValueFieldRealmProxyInterface) object).realmGet$filterSelectedStartDate();
        if (realmGet$filterSelectedStartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filterSelectedStartDateIndex, rowIndex, realmGet$filterSelectedStartDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.filterSelectedStartDateIndex, rowIndex, false);
        }
        String realmGet$filterSelectedEndDate = ((MailSelectedCustomSingleValueFieldRealmProxyInterface) object).realmGet$filterSelectedEndDate();
        if (realmGet$filterSelectedEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filterSelectedEndDateIndex, rowIndex, realmGet$filterSelectedEndDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.filterSelectedEndDateIndex, rowIndex, false);
        }
        String realmGet$mailBox = ((MailSelectedCustomSingleValueFieldRealmProxyInterface) object).realmGet$mailBox();
        if (realmGet$mailBox != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailBoxIndex, rowIndex, realmGet$mailBox, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mailBoxIndex, rowIndex, false);
        }
        String realmGet$dataType = ((MailSelectedCustomSingleValueFieldRealmProxyInterface) object).realmGet$dataType();
        if (realmGet$dataType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, realmGet$dataType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, false);
        }
        String realmGet$selectedDateType = ((MailSelectedCustomSingleValueFieldRealmProxyInterface) object).realmGet$selectedDateType();
        if (realmGet$selectedDateType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedDateTypeIndex, rowIndex, realmGet$selectedDateType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selectedDateTypeIndex, rowIndex, false);
        }
        String realmGet$selectedDateHeader = ((MailSelectedCustomSingleValueFieldRealmProxyInterface) object).realmGet$selectedDateHeader();
        if (realmGet$selectedDateHeader != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedDateHeaderIndex, rowIndex, realmGet$selectedDateHeader, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selectedDateHeaderIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same per-object logic as insert, but the table, its native pointer a_5 and the column info
     * are fetched once before the loop. Objects already in cache are skipped, so duplicates in the
     * iterator are written once, and an empty iterator writes nothing. Row values are left in
     * cache instead of being returned.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.W(MailSelectedCustomSingleValueField.class);
        long tableNativePtr = table.a_5;
        MailSelectedCustomSingleValueFieldColumnInfo columnInfo = (MailSelectedCustomSingleValueFieldColumnInfo) realm.n.e(MailSelectedCustomSingleValueField.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        MailSelectedCustomSingleValueField object = null;
        while (objects.hasNext()) {
            object = (MailSelectedCustomSingleValueField) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).u().e != null
                        && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                    // Already managed here: its row is recorded and the loop moves on without
                    // writing anything.
                    cache.put(object, ((RealmObjectProxy) object).u().c.P());
                    continue;
                }
                String primaryKeyValue = ((MailSelectedCustomSingleValueFieldRealmProxyInterface) object).realmGet$primaryKey();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A missing key creates a row; a found row is overwritten below, just as in
                // insert.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$mailMetaDataTypeCustomFieldIdentifier = ((MailSelectedCustomSingleValueFieldRealmProxyInterface) object).realmGet$mailMetaDataTypeCustomFieldIdentifier();
                if (realmGet$mailMetaDataTypeCustomFieldIdentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mailMetaDataTypeCustomFieldIdentifierIndex, rowIndex, realmGet$mailMetaDataTypeCustomFieldIdentifier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mailMetaDataTypeCustomFieldIdentifierIndex, rowIndex, false);
                }
                String realmGet$filterSelectedCustomSingleValue = ((MailSelectedCustomSingleValueFieldRealmProxyInterface) object).realmGet$filterSelectedCustomSingleValue();
                if (realmGet$filterSelectedCustomSingleValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.filterSelectedCustomSingleValueIndex, rowIndex, realmGet$filterSelectedCustomSingleValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.filterSelectedCustomSingleValueIndex, rowIndex, false);
                }
                String realmGet$filterSelectedStartDate = ((MailSelectedCustomSingleValueFieldRealmProxyInterface) object).realmGet$filterSelectedStartDate();
                if (realmGet$filterSelectedStartDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.filterSelectedStartDateIndex, rowIndex, realmGet$filterSelectedStartDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.filterSelectedStartDateIndex, rowIndex, false);
                }
                String realmGet$filterSelectedEndDate = ((MailSelectedCustomSingleValueFieldRealmProxyInterface) object).realmGet$filterSelectedEndDate();
                if (realmGet$filterSelectedEndDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.filterSelectedEndDateIndex, rowIndex, realmGet$filterSelectedEndDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.filterSelectedEndDateIndex, rowIndex, false);
                }
                String realmGet$mailBox = ((MailSelectedCustomSingleValueFieldRealmProxyInterface) object).realmGet$mailBox();
                if (realmGet$mailBox != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mailBoxIndex, rowIndex, realmGet$mailBox, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mailBoxIndex, rowIndex, false);
                }
                String realmGet$dataType = ((MailSelectedCustomSingleValueFieldRealmProxyInterface) object).realmGet$dataType();
                if (realmGet$dataType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, realmGet$dataType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, false);
                }
                String realmGet$selectedDateType = ((MailSelectedCustomSingleValueFieldRealmProxyInterface) object).realmGet$selectedDateType();
                if (realmGet$selectedDateType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.selectedDateTypeIndex, rowIndex, realmGet$selectedDateType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.selectedDateTypeIndex, rowIndex, false);
                }
                String realmGet$selectedDateHeader = ((MailSelectedCustomSingleValueFieldRealmProxyInterface) object).realmGet$selectedDateHeader();
                if (realmGet$selectedDateHeader != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.selectedDateHeaderIndex, rowIndex, realmGet$selectedDateHeader, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.selectedDateHeaderIndex, rowIndex, false);
                }
            }
        }
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MailSelectedCustomSingleValueField = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("primaryKey");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("mailMetaDataTypeCustomFieldIdentifier");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$mailMetaDataTypeCustomFieldIdentifier() != null ? realmGet$mailMetaDataTypeCustomFieldIdentifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("filterSelectedCustomSingleValue");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$filterSelectedCustomSingleValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("filterSelectedStartDate");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$filterSelectedStartDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("filterSelectedEndDate");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$filterSelectedEndDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("mailBox");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$mailBox() != null ? realmGet$mailBox() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("dataType");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$dataType() != null ? realmGet$dataType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("selectedDateType");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$selectedDateType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("selectedDateHeader");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$selectedDateHeader());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }

        // Requires the exact proxy class, so a plain model instance never equals a proxy, even
        // with identical values.
        if (o == null || this.getClass() != o.getClass()) { return false; }

        MailSelectedCustomSingleValueFieldRealmProxy aMailSelectedCustomSingleValueField = (MailSelectedCustomSingleValueFieldRealmProxy)o;

        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = aMailSelectedCustomSingleValueField.proxyState.e;
        // Equal only when both proxies share the c.c string (compared null-safely), the same p()
        // result, the same version ID from e.getVersionID(), the same table name and the same row
        // P(). Field values are never compared.
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) { return false; }
        if (realm.p() != otherRealm.p()) { return false; }
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) { return false; }
        String tableName = this.proxyState.c.c().r();
        String otherTableName = aMailSelectedCustomSingleValueField.proxyState.c.c().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) { return false; }
        if (this.proxyState.c.P() != aMailSelectedCustomSingleValueField.proxyState.c.P()) { return false; }
        return true;
    }

}
