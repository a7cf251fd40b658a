/*
 * Maps the CreateMailDbRequestFormFields model onto a Realm table row: eight scalar columns (seven
 * strings and one integer) and three string-list columns, keyed by the string primaryKey. The
 * schema built in createExpectedObjectSchemaInfo and the index lookups in the nested column info
 * use the same eleven property names. Every getter and setter reads or writes through the row held
 * in proxyState, using those indexes. L() must fill proxyState and columnInfo from the
 * thread-local BaseRealm.m context before any accessor runs, and copyOrUpdate calls b on that
 * context right before each proxy construction and a() after it. Static helpers move plain objects
 * into a Realm (copyOrUpdate, insertOrUpdate, insertOrUpdateAll) or back out (copy), each using a
 * caller-supplied HashMap keyed by source object.
 */
package io.realm;

import app.error.DocumentHelper;

import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequestFormFields;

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
 * Managed proxy for {@link CreateMailDbRequestFormFields} that reads and writes its fields through a Realm row.
 */
public final class CreateMailDbRequestFormFieldsRealmProxy extends CreateMailDbRequestFormFields
        implements RealmObjectProxy {

    /**
     * Built once when the class loads, so it lists the eleven properties in the same order as the
     * column info constructor and the builders below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both stay null until L() runs. Every accessor dereferences them, so calling an accessor
     * first ends in a NullPointerException.
     */
    public CreateMailDbRequestFormFieldsColumnInfo columnInfo;
    public ProxyState<CreateMailDbRequestFormFields> proxyState;
    /**
     * These three are filled lazily by the matching list getters and then reused, so repeated
     * calls return the same RealmList instance over the same list column.
     */
    public RealmList<String> valueList;
    public RealmList<String> valuesList;
    public RealmList<String> displayValueList;

    /**
     * Holds one column index per property, looked up by name once, so accessors can index the row
     * directly.
     */
    public static final class CreateMailDbRequestFormFieldsColumnInfo extends ColumnInfo {

        public long primaryKeyIndex;
        public long identifierIndex;
        public long dataTypeIndex;
        public long labelIndex;
        public long unitQuantityIndex;
        public long unitNameIndex;
        public long orderIndex;
        public long projectIdIndex;
        public long valueIndex;
        public long valuesIndex;
        public long displayValueIndex;

        public CreateMailDbRequestFormFieldsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 must equal the number of index fields below and the number of properties
            // declared in the schema builder.
            super(11, true);
            // The schema is found by this class-name string, so renaming the model means changing
            // this literal and the one in createExpectedObjectSchemaInfo together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CreateMailDbRequestFormFields");
            // Each call passes the same name twice. The names must match the properties declared
            // in createExpectedObjectSchemaInfo, or the index points at a different or absent
            // column.
            this.primaryKeyIndex = this.a("primaryKey", "primaryKey", objectSchemaInfo);
            this.identifierIndex = this.a("identifier", "identifier", objectSchemaInfo);
            this.dataTypeIndex = this.a("dataType", "dataType", objectSchemaInfo);
            this.labelIndex = this.a("label", "label", objectSchemaInfo);
            this.unitQuantityIndex = this.a("unitQuantity", "unitQuantity", objectSchemaInfo);
            this.unitNameIndex = this.a("unitName", "unitName", objectSchemaInfo);
            this.orderIndex = this.a("order", "order", objectSchemaInfo);
            this.projectIdIndex = this.a("projectId", "projectId", objectSchemaInfo);
            this.valueIndex = this.a("value", "value", objectSchemaInfo);
            this.valuesIndex = this.a("values", "values", objectSchemaInfo);
            this.displayValueIndex = this.a("displayValue", "displayValue", objectSchemaInfo);
        }

        /**
         * Copies all eleven indexes from src into dst. Both arguments are cast to this type, so
         * passing another ColumnInfo subclass throws ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final CreateMailDbRequestFormFieldsColumnInfo srcInfo = (CreateMailDbRequestFormFieldsColumnInfo) src;
            final CreateMailDbRequestFormFieldsColumnInfo dstInfo = (CreateMailDbRequestFormFieldsColumnInfo) dst;
            dstInfo.primaryKeyIndex = srcInfo.primaryKeyIndex;
            dstInfo.identifierIndex = srcInfo.identifierIndex;
            dstInfo.dataTypeIndex = srcInfo.dataTypeIndex;
            dstInfo.labelIndex = srcInfo.labelIndex;
            dstInfo.unitQuantityIndex = srcInfo.unitQuantityIndex;
            dstInfo.unitNameIndex = srcInfo.unitNameIndex;
            dstInfo.orderIndex = srcInfo.orderIndex;
            dstInfo.projectIdIndex = srcInfo.projectIdIndex;
            dstInfo.valueIndex = srcInfo.valueIndex;
            dstInfo.valuesIndex = srcInfo.valuesIndex;
            dstInfo.displayValueIndex = srcInfo.displayValueIndex;
        }
    }

    public CreateMailDbRequestFormFieldsRealmProxy() {
        proxyState.c();
    }

    @Override
    @SuppressWarnings("cast")
    public final void L() {
        // Because of this check, only the first call takes effect and its ProxyState is kept;
        // later calls change nothing.
        if (this.proxyState != null) {
            return;
        }
        // Four values are copied out of the thread-local context into a new ProxyState: a to e, b
        // to c, d to f and e to g.
        final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The cast throws ClassCastException if the context was prepared with column info for a
        // different model.
        this.columnInfo = (CreateMailDbRequestFormFieldsColumnInfo) threadState.c;
        this.proxyState = new ProxyState<CreateMailDbRequestFormFields>(this);
        proxyState.e = threadState.a;
        proxyState.c = threadState.b;
        proxyState.f = threadState.d;
        proxyState.g = threadState.e;
    }

    /**
     * Calls d() on the owning BaseRealm before each read, then reads the column through K and
     * casts it to String; the value comes from the row, never from a Java field.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$primaryKey() {
        this.proxyState.e.d();
        return (java.lang.String) this.proxyState.c.K(columnInfo.primaryKeyIndex);
    }

    /**
     * The key cannot change once the row exists. When the proxy's b flag is false this always
     * throws the realm exception; when it is true, the argument is ignored and nothing is written.
     */
    @Override
    public final void realmSet$primaryKey(String value) {
        if (!this.proxyState.b) {
            throw DocumentHelper.createRealmException(this.proxyState.e,
                    "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$identifier() {
        this.proxyState.e.d();
        return (java.lang.String) this.proxyState.c.K(columnInfo.identifierIndex);
    }

    @Override
    public final void realmSet$identifier(String value) {
        if (this.proxyState.b) {
            // With b set and f false, the value is dropped silently and no exception is raised.
            if (!this.proxyState.f) {
                return;
            }
            Row row = this.proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.identifierIndex, row.P());
            } else {
                row.c().J(columnInfo.identifierIndex, row.P(), value);
            }
            return;
        }
        // Without b, the same d() call the getters make runs before the direct row write.
        this.proxyState.e.d();
        if (value == null) {
            this.proxyState.c.k(columnInfo.identifierIndex);
        } else {
            this.proxyState.c.a(columnInfo.identifierIndex, value);
        }
    }

    /**
     * Reads dataTypeIndex the same way as the other string getters, so a null cell comes back as
     * null.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$dataType() {
        this.proxyState.e.d();
        return (java.lang.String) this.proxyState.c.K(columnInfo.dataTypeIndex);
    }

    /**
     * Follows the identifier setter step for step, only with dataTypeIndex.
     */
    @Override
    public final void realmSet$dataType(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            Row row = this.proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.dataTypeIndex, row.P());
            } else {
                row.c().J(columnInfo.dataTypeIndex, row.P(), value);
            }
            return;
        }
        this.proxyState.e.d();
        if (value == null) {
            this.proxyState.c.k(columnInfo.dataTypeIndex);
        } else {
            this.proxyState.c.a(columnInfo.dataTypeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$label() {
        this.proxyState.e.d();
        return (java.lang.String) this.proxyState.c.K(columnInfo.labelIndex);
    }

    /**
     * Writes labelIndex through the same two paths as identifier.
     */
    @Override
    public final void realmSet$label(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            Row row = this.proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.labelIndex, row.P());
            } else {
                row.c().J(columnInfo.labelIndex, row.P(), value);
            }
            return;
        }
        this.proxyState.e.d();
        if (value == null) {
            this.proxyState.c.k(columnInfo.labelIndex);
        } else {
            this.proxyState.c.a(columnInfo.labelIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$unitQuantity() {
        this.proxyState.e.d();
        return (java.lang.String) this.proxyState.c.K(columnInfo.unitQuantityIndex);
    }

    /**
     * Writes unitQuantityIndex through the same two paths. The value stays a String here, even
     * though the name suggests a number.
     */
    @Override
    public final void realmSet$unitQuantity(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            Row row = this.proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.unitQuantityIndex, row.P());
            } else {
                row.c().J(columnInfo.unitQuantityIndex, row.P(), value);
            }
            return;
        }
        this.proxyState.e.d();
        if (value == null) {
            this.proxyState.c.k(columnInfo.unitQuantityIndex);
        } else {
            this.proxyState.c.a(columnInfo.unitQuantityIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$unitName() {
        this.proxyState.e.d();
        return (java.lang.String) this.proxyState.c.K(columnInfo.unitNameIndex);
    }

    /**
     * Writes unitNameIndex through the same two paths as identifier.
     */
    @Override
    public final void realmSet$unitName(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            Row row = this.proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.unitNameIndex, row.P());
            } else {
                row.c().J(columnInfo.unitNameIndex, row.P(), value);
            }
            return;
        }
        this.proxyState.e.d();
        if (value == null) {
            this.proxyState.c.k(columnInfo.unitNameIndex);
        } else {
            this.proxyState.c.a(columnInfo.unitNameIndex, value);
        }
    }

    /**
     * g() is checked first, so a null cell returns null instead of a number. Otherwise A() gives a
     * long that is narrowed to int, which keeps only the low 32 bits; for example, 4294967297
     * would become 1.
     */
    @Override
    @SuppressWarnings("cast")
    public final Integer realmGet$order() {
        this.proxyState.e.d();
        if (this.proxyState.c.g(columnInfo.orderIndex)) {
            return null;
        }
        return (int) this.proxyState.c.A(columnInfo.orderIndex);
    }

    @Override
    public final void realmSet$order(Integer value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            Row row = this.proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.orderIndex, row.P());
            } else {
                row.c().H(columnInfo.orderIndex, row.P(), value.intValue());
            }
            return;
        }
        this.proxyState.e.d();
        if (value == null) {
            this.proxyState.c.k(columnInfo.orderIndex);
        } else {
            this.proxyState.c.f(columnInfo.orderIndex, value.intValue());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$projectId() {
        this.proxyState.e.d();
        return (java.lang.String) this.proxyState.c.K(columnInfo.projectIdIndex);
    }

    /**
     * Writes projectIdIndex through the same two paths as the other string setters.
     */
    @Override
    public final void realmSet$projectId(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            Row row = this.proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.projectIdIndex, row.P());
            } else {
                row.c().J(columnInfo.projectIdIndex, row.P(), value);
            }
            return;
        }
        this.proxyState.e.d();
        if (value == null) {
            this.proxyState.c.k(columnInfo.projectIdIndex);
        } else {
            this.proxyState.c.a(columnInfo.projectIdIndex, value);
        }
    }

    /**
     * d() runs on every call, even when the cached wrapper is returned. The first call wraps the
     * OsList from q() for this STRING_LIST column in a RealmList bound to the same realm and keeps
     * it in valueList.
     */
    @Override
    public final RealmList<String> realmGet$value() {
        this.proxyState.e.d();
        if (valueList != null) {
            return valueList;
        }

        OsList osList = proxyState.c.q(columnInfo.valueIndex, RealmFieldType.STRING_LIST);
        valueList = new RealmList<String>(proxyState.e, osList, String.class);
        return valueList;
    }

    /**
     * When b is true, the write is skipped if f is false or if the set g contains "value".
     * Otherwise control falls through to the same path used when b is false. That string must
     * match the property name in the schema.
     */
    @Override
    public final void realmSet$value(RealmList<String> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("value")) {
                return;
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.q(columnInfo.valueIndex, RealmFieldType.STRING_LIST);
        // L() runs before the null check, so a null argument still reaches this call and then
        // stops with no items passed to the list.
        osList.L();

        if (value == null) {
            return;
        }
        // Items keep their order. Null items go through h() and others through l(), so nulls
        // inside the list are passed on rather than dropped.
        for (java.lang.String one : value) {
            if (one != null) {
                osList.l(one);
            } else {
                osList.h();
            }
        }
    }

    /**
     * Same lazy wrap-and-cache as the value getter, stored in valuesList for the values column.
     */
    @Override
    public final RealmList<String> realmGet$values() {
        this.proxyState.e.d();
        if (valuesList != null) {
            return valuesList;
        }

        OsList osList = proxyState.c.q(columnInfo.valuesIndex, RealmFieldType.STRING_LIST);
        valuesList = new RealmList<String>(proxyState.e, osList, String.class);
        return valuesList;
    }

    /**
     * Same guard as the value setter, but keyed on the string "values" in g.
     */
    @Override
    public final void realmSet$values(RealmList<String> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("values")) {
                return;
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.q(columnInfo.valuesIndex, RealmFieldType.STRING_LIST);
        osList.L();

        if (value == null) {
            return;
        }
        for (java.lang.String one : value) {
            if (one != null) {
                osList.l(one);
            } else {
                osList.h();
            }
        }
    }

    /**
     * Same lazy wrap-and-cache, stored in displayValueList.
     */
    @Override
    public final RealmList<String> realmGet$displayValue() {
        this.proxyState.e.d();
        if (displayValueList != null) {
            return displayValueList;
        }

        OsList osList = proxyState.c.q(columnInfo.displayValueIndex, RealmFieldType.STRING_LIST);
        displayValueList = new RealmList<String>(proxyState.e, osList, String.class);
        return displayValueList;
    }

    /**
     * Same guard, keyed on "displayValue", then the same L()-then-items steps with nulls kept.
     */
    @Override
    public final void realmSet$displayValue(RealmList<String> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("displayValue")) {
                return;
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.q(columnInfo.displayValueIndex, RealmFieldType.STRING_LIST);
        osList.L();

        if (value == null) {
            return;
        }
        for (java.lang.String one : value) {
            if (one != null) {
                osList.l(one);
            } else {
                osList.h();
            }
        }
    }

    /**
     * Declares eleven properties: eight scalars through b and three string lists through c.
     * primaryKey is the only one passing true as its first flag. The count and names must stay in
     * step with the column info constructor and its super(11, true) call.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(11, "CreateMailDbRequestFormFields");
        builder.b("primaryKey", RealmFieldType.STRING, true, false, false);
        builder.b("identifier", RealmFieldType.STRING, false, false, false);
        builder.b("dataType", RealmFieldType.STRING, false, false, false);
        builder.b("label", RealmFieldType.STRING, false, false, false);
        builder.b("unitQuantity", RealmFieldType.STRING, false, false, false);
        builder.b("unitName", RealmFieldType.STRING, false, false, false);
        builder.b("order", RealmFieldType.INTEGER, false, false, false);
        builder.b("projectId", RealmFieldType.STRING, false, false, false);
        builder.c("value", RealmFieldType.STRING_LIST);
        builder.c("values", RealmFieldType.STRING_LIST);
        builder.c("displayValue", RealmFieldType.STRING_LIST);
        return builder.d();
    }

    /**
     * Builds new column info on each call against the given schema; nothing is cached here.
     */
    public static CreateMailDbRequestFormFieldsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CreateMailDbRequestFormFieldsColumnInfo(schemaInfo);
    }

    /**
     * Returns a proxy bound to a row in realm for the given object. The result is either the
     * object itself, an earlier copy from cache, a proxy over an existing row found by primary
     * key, or a proxy over a newly created row.
     */
    public static CreateMailDbRequestFormFields copyOrUpdate(Realm realm, CreateMailDbRequestFormFieldsColumnInfo columnInfo, CreateMailDbRequestFormFields object, boolean update, HashMap cache, Set flags) {
        // A non-frozen proxy that already has a realm is checked first. A realm whose b differs
        // from this realm's b (compared with !=) raises IllegalArgumentException. One whose path
        // c.c equals this realm's path is returned unchanged, without copying.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextHolder = BaseRealm.m;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // A source object already handled in this call tree gets back its earlier proxy, so shared
        // or cyclic references end up on one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (CreateMailDbRequestFormFields) cachedRealmObject;
        }

        CreateMailDbRequestFormFields realmObject = null;
        // With update, the existing row is found by primary key: h searches for a null key and i
        // for a string key. A result of -1 means no row, so update is switched off and the insert
        // branch below runs instead. For example, a key "k1" not yet stored gives -1 and a new
        // row.
        if (update) {
            final Table table = realm.W(CreateMailDbRequestFormFields.class);
            long pkColumnIndex = columnInfo.primaryKeyIndex;
            String value = object.realmGet$primaryKey();
            long rowIndex;
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    // b is called on the context right before constructing the proxy, because the
                    // construction path reads that context through L(). a() sits in finally, so it
                    // runs even if construction throws.
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new CreateMailDbRequestFormFieldsRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Writes all eleven source values into the found row through OsObjectBuilder, with flags
        // passed along. y() ends this path, and realmObject is the proxy made above.
        if (update) {
            final Table table = realm.W(CreateMailDbRequestFormFields.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
            builder.t(columnInfo.identifierIndex, object.realmGet$identifier());
            builder.t(columnInfo.dataTypeIndex, object.realmGet$dataType());
            builder.t(columnInfo.labelIndex, object.realmGet$label());
            builder.t(columnInfo.unitQuantityIndex, object.realmGet$unitQuantity());
            builder.t(columnInfo.unitNameIndex, object.realmGet$unitName());
            builder.j(columnInfo.orderIndex, object.realmGet$order());
            builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
            builder.w(columnInfo.valueIndex, object.realmGet$value());
            builder.w(columnInfo.valuesIndex, object.realmGet$values());
            builder.w(columnInfo.displayValueIndex, object.realmGet$displayValue());
            builder.y();
        } else {
            // The cache is checked again before inserting. x() returns the new row, and the proxy
            // is bound to it in the same order as the update path: b on the context, then
            // construction, then a().
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
            if (cachedProxy != null) {
                realmObject = (CreateMailDbRequestFormFields) cachedProxy;
            } else {
                final Table table = realm.W(CreateMailDbRequestFormFields.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
                builder.t(columnInfo.identifierIndex, object.realmGet$identifier());
                builder.t(columnInfo.dataTypeIndex, object.realmGet$dataType());
                builder.t(columnInfo.labelIndex, object.realmGet$label());
                builder.t(columnInfo.unitQuantityIndex, object.realmGet$unitQuantity());
                builder.t(columnInfo.unitNameIndex, object.realmGet$unitName());
                builder.j(columnInfo.orderIndex, object.realmGet$order());
                builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
                builder.w(columnInfo.valueIndex, object.realmGet$value());
                builder.w(columnInfo.valuesIndex, object.realmGet$values());
                builder.w(columnInfo.displayValueIndex, object.realmGet$displayValue());
                UncheckedRow row1 = builder.x();
                BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                realmThreadState.b(realm, row1, realm.n.e(CreateMailDbRequestFormFields.class), false, Collections.emptyList());
                realmObject = new CreateMailDbRequestFormFieldsRealmProxy();
                realmThreadState.a();
                cache.put(object, realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Null input returns null. The cache maps each source to a CacheData holding depth a and copy
     * b. A new source is copied and stored at currentDepth. A source seen before at a greater
     * depth reuses its copy, lowers the stored depth and is filled again. Any other repeat returns
     * the cached copy untouched. For example, an object cached at depth 3 and reached again at
     * depth 1 is refilled and stored as 1; reached at depth 3 or 5, it is returned as is.
     */
    public static CreateMailDbRequestFormFields copy(CreateMailDbRequestFormFields newObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || newObject == null) {
            return null;
        }
        final CreateMailDbRequestFormFields unmanagedObject;
        final RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(newObject);
        if (cacheData == null) {
            // The target is made with the plain constructor, not through a Realm.
            unmanagedObject = new CreateMailDbRequestFormFields();
            cache.put(newObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth < cacheData.a) {
                unmanagedObject = (CreateMailDbRequestFormFields) cacheData.b;
                cacheData.a = currentDepth;
            } else {
                return (CreateMailDbRequestFormFields) cacheData.b;
            }
        }
        Realm realm = (Realm) (((RealmObjectProxy) newObject).u().e);
        unmanagedObject.realmSet$primaryKey(newObject.realmGet$primaryKey());
        unmanagedObject.realmSet$identifier(newObject.realmGet$identifier());
        unmanagedObject.realmSet$dataType(newObject.realmGet$dataType());
        unmanagedObject.realmSet$label(newObject.realmGet$label());
        unmanagedObject.realmSet$unitQuantity(newObject.realmGet$unitQuantity());
        unmanagedObject.realmSet$unitName(newObject.realmGet$unitName());
        unmanagedObject.realmSet$order(newObject.realmGet$order());
        unmanagedObject.realmSet$projectId(newObject.realmGet$projectId());

        // Each list target first gets a new RealmList and then receives the source items through
        // addAll, so the copy holds its own list objects rather than the source's.
        unmanagedObject.realmSet$value(new RealmList<String>());
        unmanagedObject.realmGet$value().addAll(newObject.realmGet$value());

        unmanagedObject.realmSet$values(new RealmList<String>());
        unmanagedObject.realmGet$values().addAll(newObject.realmGet$values());
        unmanagedObject.realmSet$displayValue(new RealmList<String>());
        unmanagedObject.realmGet$displayValue().addAll(newObject.realmGet$displayValue());
        return unmanagedObject;
    }

    /**
     * Returns the row index written. A non-frozen proxy already in a realm with this realm's path
     * is not written at all; its own row index from P() is returned. Otherwise the row is found by
     * primary key, or created when the search gives -1, so an existing key is overwritten in
     * place. For example, if "k1" is already at row 3, row 3's other ten columns are rewritten and
     * 3 is returned.
     */
    public static long insertOrUpdate(Realm realm, CreateMailDbRequestFormFields object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        final Table table = realm.W(CreateMailDbRequestFormFields.class);
        long tableNativePtr = table.getNativePtr();
        CreateMailDbRequestFormFieldsColumnInfo columnInfo = (CreateMailDbRequestFormFieldsColumnInfo) realm.n.e(CreateMailDbRequestFormFields.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Here the cache maps the source object to its row index as a long, whereas copyOrUpdate
        // maps it to a proxy.
        cache.put(object, rowIndex);

            long projectRowIndex = rowIndex;
            // Each scalar column is written even when the value is null, through nativeSetNull, so
            // an update clears columns the object leaves unset instead of keeping old values.
            String realmGet$identifier = object.realmGet$identifier();
            if (realmGet$identifier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, projectRowIndex, realmGet$identifier, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.identifierIndex, projectRowIndex, false);
            }
            String realmGet$dataType = object.realmGet$dataType();
            if (realmGet$dataType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dataTypeIndex, projectRowIndex, realmGet$dataType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dataTypeIndex, projectRowIndex, false);
            }
            String realmGet$label = object.realmGet$label();
            if (realmGet$label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, projectRowIndex, realmGet$label, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.labelIndex, projectRowIndex, false);
            }
            String realmGet$unitQuantity = object.realmGet$unitQuantity();
            if (realmGet$unitQuantity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitQuantityIndex, projectRowIndex, realmGet$unitQuantity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unitQuantityIndex, projectRowIndex, false);
            }
            String realmGet$unitName = object.realmGet$unitName();
            if (realmGet$unitName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitNameIndex, projectRowIndex, realmGet$unitName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unitNameIndex, projectRowIndex, false);
            }
            // The Integer is widened with longValue() for the native call; null goes to
            // nativeSetNull instead of being unboxed.
            Integer realmGet$order = object.realmGet$order();
            if (realmGet$order != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, projectRowIndex, realmGet$order.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.orderIndex, projectRowIndex, false);
            }
            String realmGet$projectId = object.realmGet$projectId();
            if (realmGet$projectId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, projectRowIndex, realmGet$projectId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, projectRowIndex, false);
            }
            long projectRowIndex2 = projectRowIndex;
            // Each list column is opened on the row from t() and L() is called on it. Then the
            // object's items are passed in order, with nulls sent to h(). A null source list stops
            // after L().
            OsList valueOsList = new OsList(table.t(projectRowIndex2), columnInfo.valueIndex);
            valueOsList.L();
            RealmList<String> valueList = object.realmGet$value();
            if (valueList != null) {
                for (String valueItem : valueList) {
                    if (valueItem == null) {
                        valueOsList.h();
                    } else {
                        valueOsList.l(valueItem);
                    }
                }
            }
            OsList valuesOsList = new OsList(table.t(projectRowIndex2), columnInfo.valuesIndex);
            valuesOsList.L();
            RealmList<String> valuesList = object.realmGet$values();
            if (valuesList != null) {
                for (String valuesItem : valuesList) {
                    if (valuesItem == null) {
                        valuesOsList.h();
                    } else {
                        valuesOsList.l(valuesItem);
                    }
                }
            }
            OsList displayValueOsList = new OsList(table.t(projectRowIndex2), columnInfo.displayValueIndex);
            displayValueOsList.L();
            RealmList<String> displayValueList = object.realmGet$displayValue();
            if (displayValueList != null) {
                for (String displayValueItem : displayValueList) {
                    if (displayValueItem == null) {
                        displayValueOsList.h();
                    } else {
                        displayValueOsList.l(displayValueItem);
                    }
                }
            }
        return projectRowIndex2;
    }

    /**
     * The table, native pointer and column info are fetched once, before the loop, and reused for
     * every object.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator objects, HashMap cache) {
        final Table table = realm.W(CreateMailDbRequestFormFields.class);
        long tableNativePtr = table.getNativePtr();
        CreateMailDbRequestFormFieldsColumnInfo columnInfo = (CreateMailDbRequestFormFieldsColumnInfo) realm.n.e(CreateMailDbRequestFormFields.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        while (objects.hasNext()) {
            CreateMailDbRequestFormFields realmModel = (CreateMailDbRequestFormFields) objects.next();
            // Objects already in the cache are skipped. An object appearing twice in the iterator,
            // or already handled by an earlier call sharing this cache, is written only once.
            if(cache.containsKey(realmModel)) {
                continue;
            }
            // A proxy already in a realm with this path is only recorded in the cache with its own
            // row index; none of its columns are written.
            if (realmModel instanceof RealmObjectProxy && !RealmObject.isFrozen(realmModel) && ((RealmObjectProxy) realmModel).u().e != null && ((RealmObjectProxy) realmModel).u().e.c.c.equals(realm.c.c)) {
                cache.put(realmModel, ((RealmObjectProxy) realmModel).u().c.P());
                continue;
            }
            String primaryKeyValue = realmModel.realmGet$primaryKey();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Same find-or-create by primary key as insertOrUpdate. The row index goes into the
            // cache before the columns are written.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(realmModel, rowIndex);

                long projectRowIndex = rowIndex;
                // Scalar columns are written exactly as in insertOrUpdate, with null values
                // clearing the cell.
                String realmGet$identifier = realmModel.realmGet$identifier();
                if (realmGet$identifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, rowIndex, realmGet$identifier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.identifierIndex, rowIndex, false);
                }
                String realmGet$dataType = realmModel.realmGet$dataType();
                if (realmGet$dataType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, realmGet$dataType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, false);
                }
                String realmGet$label = realmModel.realmGet$label();
                if (realmGet$label != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.labelIndex, rowIndex, false);
                }
                String realmGet$unitQuantity = realmModel.realmGet$unitQuantity();
                if (realmGet$unitQuantity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitQuantityIndex, rowIndex, realmGet$unitQuantity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unitQuantityIndex, rowIndex, false);
                }
                String realmGet$unitName = realmModel.realmGet$unitName();
                if (realmGet$unitName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitNameIndex, rowIndex, realmGet$unitName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unitNameIndex, rowIndex, false);
                }
                Integer realmGet$order = realmModel.realmGet$order();
                if (realmGet$order != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, realmGet$order.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderIndex, rowIndex, false);
                }
                String realmGet$projectId = realmModel.realmGet$projectId();
                if (realmGet$projectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
                }
                long projectRowIndex2 = projectRowIndex;
                // List columns follow the same L()-then-items steps as insertOrUpdate, with nulls
                // passed through h().
                OsList valueOsList = new OsList(table.t(projectRowIndex2), columnInfo.valueIndex);
                valueOsList.L();
                RealmList<String> valueList = realmModel.realmGet$value();
                if (valueList != null) {
                    for (String valueItem : valueList) {
                        if (valueItem == null) {
                            valueOsList.h();
                        } else {
                            valueOsList.l(valueItem);
                        }
                    }
                }
                OsList valuesOsList = new OsList(table.t(projectRowIndex2), columnInfo.valuesIndex);
                valuesOsList.L();
                RealmList<String> valuesList = realmModel.realmGet$values();
                if (valuesList != null) {
                    for (String valuesItem : valuesList) {
                        if (valuesItem == null) {
                            valuesOsList.h();
                        } else {
                            valuesOsList.l(valuesItem);
                        }
                    }
                }
                OsList displayValueOsList = new OsList(table.t(projectRowIndex2), columnInfo.displayValueIndex);
                displayValueOsList.L();
                RealmList<String> displayValueList = realmModel.realmGet$displayValue();
                if (displayValueList != null) {
                    for (String displayValueItem : displayValueList) {
                        if (displayValueItem == null) {
                            displayValueOsList.h();
                        } else {
                            displayValueOsList.l(displayValueItem);
                        }
                    }
                }
            }
    }

    /**
     * Exposes the ProxyState that L() created. copyOrUpdate and the insert helpers read its e and
     * c through this call.
     */
    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they are the same class and point at the same row of the
     * same table, in realms with the same path, the same p() result and the same version ID. Field
     * values are never compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CreateMailDbRequestFormFieldsRealmProxy aCreateMailDbRequestFormFields = (CreateMailDbRequestFormFieldsRealmProxy)o;

        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = aCreateMailDbRequestFormFields.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // Paths are compared null-safely, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.c().r();
        String otherTableName = aCreateMailDbRequestFormFields.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.P() != aCreateMailDbRequestFormFields.proxyState.c.P()) return false;

        return true;
    }

    /**
     * The hash is built from the path, table name and row index. equals also requires all three to
     * match, so equal proxies hash alike. The row index is folded to int by XOR of its high and
     * low halves: row 5 gives 5, and row 4294967296 gives 1.
     */
    @Override
    public final int hashCode() {
        BaseRealm realm = this.proxyState.e;
        String realmName = realm.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * An object that fails the isValid check prints "Invalid object" without reading any column.
     * Otherwise each property becomes a {name:value} group, and the groups are joined by commas
     * inside proxy[ ]. Null scalars print as null, and list properties print only their size, as
     * in {value:RealmList<String>[2]}. Each non-null scalar getter runs twice, once for the null
     * check and once for the value.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CreateMailDbRequestFormFields = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("primaryKey:");
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("dataType:");
        stringBuilder.append(realmGet$dataType() != null ? realmGet$dataType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("label:");
        stringBuilder.append(realmGet$label() != null ? realmGet$label() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("unitQuantity:");
        stringBuilder.append(realmGet$unitQuantity() != null ? realmGet$unitQuantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("unitName:");
        stringBuilder.append(realmGet$unitName() != null ? realmGet$unitName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("order:");
        stringBuilder.append(realmGet$order() != null ? realmGet$order() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("value:");
        stringBuilder.append("RealmList<String>[").append(realmGet$value().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("values:");
        stringBuilder.append("RealmList<String>[").append(realmGet$values().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("displayValue:");
        stringBuilder.append("RealmList<String>[").append(realmGet$displayValue().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
