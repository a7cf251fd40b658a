/*
 * Maps an organization record with six nullable fields onto a Realm table row: four String columns
 * (id, tradingName, organizationName, organizationCode) and two Boolean columns
 * (guestOrganization, isLocallyAdded). A managed instance gets its realm, row and column indexes
 * from the thread-local BaseRealm.objectContext in realm$injectObjectContext. Its getters and
 * setters then read and write that row by the indexes held in ItpOrganizationColumnInfo. The
 * static side moves data in both directions: copyOrUpdate, insert and insertAll write plain
 * objects into the ItpOrganization table, and createDetachedCopy reads a managed object back into
 * a plain ItpOrganization. Column names in the column info must match those declared in
 * getExpectedObjectSchemaInfo.
 */
package io.realm;

import com.oracle.aconex.data.itp.itpModels.ItpOrganization;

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

/**
 * Extends the model class, so code typed as ItpOrganization can hold a managed instance; all state
 * reads go through proxyState and columnInfo, which stay null until realm$injectObjectContext
 * assigns them.
 */
public final class ItpOrganizationProxy extends ItpOrganization implements RealmObjectProxy {
    /**
     * Built once at class initialization from getExpectedObjectSchemaInfo, so it describes the
     * same six columns, in the same order, that the column info resolves by name.
     */
    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = getExpectedObjectSchemaInfo();
    /**
     * Cast from the thread's object context during injection; every accessor indexes the row
     * through it.
     */
    public ItpOrganizationColumnInfo columnInfo;
    /**
     * Carries the realm, the row and the construction flags; null until injection, so any accessor
     * called before then throws NullPointerException.
     */
    public ProxyState<ItpOrganization> proxyState;

    /**
     * Holds one column index per persisted field, looked up by property name in the schema entry
     * for the "ItpOrganization" object type, so accessors and the static writers never look
     * columns up by name.
     */
    public static final class ItpOrganizationColumnInfo extends ColumnInfo {
        public long idColumnIndex;
        public long tradingNameColumnIndex;
        public long organizationNameColumnIndex;
        public long guestOrganizationColumnIndex;
        public long organizationCodeColumnIndex;
        public long isLocallyAddedColumnIndex;

        public ItpOrganizationColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 equals the number of index fields assigned below; adding a column means
            // changing this count, this constructor, copy and getExpectedObjectSchemaInfo
            // together.
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ItpOrganization");
            this.idColumnIndex = a("id", "id", objectSchemaInfo);
            this.tradingNameColumnIndex = a("tradingName", "tradingName", objectSchemaInfo);
            this.organizationNameColumnIndex = a("organizationName", "organizationName", objectSchemaInfo);
            this.guestOrganizationColumnIndex = a("guestOrganization", "guestOrganization", objectSchemaInfo);
            this.organizationCodeColumnIndex = a("organizationCode", "organizationCode", objectSchemaInfo);
            this.isLocallyAddedColumnIndex = a("isLocallyAdded", "isLocallyAdded", objectSchemaInfo);
        }

        /**
         * Both casts throw ClassCastException if either argument is another ColumnInfo subclass;
         * any index left out here would keep its old value in dst.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            ItpOrganizationColumnInfo src = (ItpOrganizationColumnInfo) rawSrc;
            ItpOrganizationColumnInfo dst = (ItpOrganizationColumnInfo) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.tradingNameColumnIndex = src.tradingNameColumnIndex;
            dst.organizationNameColumnIndex = src.organizationNameColumnIndex;
            dst.guestOrganizationColumnIndex = src.guestOrganizationColumnIndex;
            dst.organizationCodeColumnIndex = src.organizationCodeColumnIndex;
            dst.isLocallyAddedColumnIndex = src.isLocallyAddedColumnIndex;
        }
    }

    /**
     * The body calls into proxyState right away, so proxyState must already be set when it runs,
     * or it throws NullPointerException; copyOrUpdate fills the thread's object context just
     * before calling this constructor.
     */
    public ItpOrganizationProxy() {
        this.proxyState.c();
    }

    /**
     * Fills the state only on the first call, while proxyState is null, copying the realm, row,
     * default-value flag and excluded fields from the current thread's context; later calls leave
     * existing state untouched.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (ItpOrganizationColumnInfo) context.columnInfo;
            this.proxyState = new ProxyState<>(this);
            this.proxyState.realm = context.realm;
            this.proxyState.row = context.row;
            this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
            this.proxyState.excludeFields = context.excludeFields;
        }
    }

    @Override
    public final String realmGet$id() {
        // The owning Realm is checked on every read, not once per object, so a getter called after
        // the Realm becomes unusable fails here rather than returning a stale value.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.K(this.columnInfo.idColumnIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        // Outside construction the Realm is checked and the row is written at once; a null id goes
        // through a separate call instead of being passed as a value.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.k(this.columnInfo.idColumnIndex);
            } else {
                this.proxyState.row.a(this.columnInfo.idColumnIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            // While the object is being built, values are written as table defaults
            Row row = this.proxyState.row;
            if (value == null) {
                row.c().I(this.columnInfo.idColumnIndex, row.P());
            } else {
                row.c().J(this.columnInfo.idColumnIndex, row.P(), value);
            }
        }
    }

    @Override
    public final String realmGet$tradingName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.K(this.columnInfo.tradingNameColumnIndex);
    }

    @Override
    public final void realmSet$tradingName(String value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.k(this.columnInfo.tradingNameColumnIndex);
            } else {
                this.proxyState.row.a(this.columnInfo.tradingNameColumnIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            // Reached only while under construction with acceptDefaultValue set; under
            // construction without that flag, the setter does nothing and the value is dropped.
            Row row = this.proxyState.row;
            if (value == null) {
                row.c().I(this.columnInfo.tradingNameColumnIndex, row.P());
            } else {
                row.c().J(this.columnInfo.tradingNameColumnIndex, row.P(), value);
            }
        }
    }

    @Override
    public final String realmGet$organizationName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.K(this.columnInfo.organizationNameColumnIndex);
    }

    /**
     * Same three-way split as the other setters: immediate write, a default-value write during
     * construction, or no write at all.
     */
    @Override
    public final void realmSet$organizationName(String value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.k(this.columnInfo.organizationNameColumnIndex);
            } else {
                this.proxyState.row.a(this.columnInfo.organizationNameColumnIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.c().I(this.columnInfo.organizationNameColumnIndex, row.P());
            } else {
                row.c().J(this.columnInfo.organizationNameColumnIndex, row.P(), value);
            }
        }
    }

    /**
     * Returns null whenever the check on the column succeeds, and reads the boolean only
     * otherwise, so the result can be null and callers must not assume true or false.
     */
    @Override
    public final Boolean realmGet$guestOrganization() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.g(this.columnInfo.guestOrganizationColumnIndex)) {
            return null;
        }
        return this.proxyState.row.z(this.columnInfo.guestOrganizationColumnIndex);
    }

    @Override
    public final void realmSet$guestOrganization(Boolean value) {
        // Mirrors the String setters, but non-null values go through the boolean-typed writers in
        // both branches, while null still takes its own calls.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.k(this.columnInfo.guestOrganizationColumnIndex);
            } else {
                this.proxyState.row.v(this.columnInfo.guestOrganizationColumnIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.c().I(this.columnInfo.guestOrganizationColumnIndex, row.P());
            } else {
                row.c().D(this.columnInfo.guestOrganizationColumnIndex, row.P(), value);
            }
        }
    }

    @Override
    public final String realmGet$organizationCode() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.K(this.columnInfo.organizationCodeColumnIndex);
    }

    /**
     * Like id, a null code is written through the null-writing call, both directly and as a
     * construction default.
     */
    @Override
    public final void realmSet$organizationCode(String value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.k(this.columnInfo.organizationCodeColumnIndex);
            } else {
                this.proxyState.row.a(this.columnInfo.organizationCodeColumnIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.c().I(this.columnInfo.organizationCodeColumnIndex, row.P());
            } else {
                row.c().J(this.columnInfo.organizationCodeColumnIndex, row.P(), value);
            }
        }
    }

    /**
     * Like guestOrganization, a null column returns null before any boolean read; unboxing that
     * result straight into a boolean throws NullPointerException.
     */
    @Override
    public final Boolean realmGet$isLocallyAdded() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.g(this.columnInfo.isLocallyAddedColumnIndex)) {
            return null;
        }
        return this.proxyState.row.z(this.columnInfo.isLocallyAddedColumnIndex);
    }

    /**
     * Same control flow as realmSet$guestOrganization, differing only in the column index used.
     */
    @Override
    public final void realmSet$isLocallyAdded(Boolean value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.k(this.columnInfo.isLocallyAddedColumnIndex);
            } else {
                this.proxyState.row.v(this.columnInfo.isLocallyAddedColumnIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.c().I(this.columnInfo.isLocallyAddedColumnIndex, row.P());
            } else {
                row.c().D(this.columnInfo.isLocallyAddedColumnIndex, row.P(), value);
            }
        }
    }

    /**
     * Declares the six properties in the same order as the column info fields: three STRING, one
     * BOOLEAN, another STRING, then another BOOLEAN. Names must match exactly what
     * ItpOrganizationColumnInfo looks up.
     */
    private static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(6, "ItpOrganization");
        // realmFieldType is reassigned before each property even when the type repeats, so each
        // declaration uses the type set just above it.
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder.b("id", realmFieldType, false, false, false);
        realmFieldType = RealmFieldType.STRING;
        builder.b("tradingName", realmFieldType, false, false, false);
        realmFieldType = RealmFieldType.STRING;
        builder.b("organizationName", realmFieldType, false, false, false);
        realmFieldType = RealmFieldType.BOOLEAN;
        builder.b("guestOrganization", realmFieldType, false, false, false);
        realmFieldType = RealmFieldType.STRING;
        builder.b("organizationCode", realmFieldType, false, false, false);
        realmFieldType = RealmFieldType.BOOLEAN;
        builder.b("isLocallyAdded", realmFieldType, false, false, false);
        return builder.d();
    }

    /**
     * Returns a new column info on each call; the static writers below do not use it and fetch the
     * Realm's own copy through realm.schema instead.
     */
    public static ItpOrganizationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ItpOrganizationColumnInfo(schemaInfo);
    }

    /**
     * Makes an object managed in realm. An unfrozen proxy already in this Realm file comes back
     * unchanged, an object already copied earlier in the same call comes back from cache, and
     * anything else gets a new row filled from its six getters. Flags go to the builder unchanged.
     */
    public static ItpOrganization copyOrUpdate(Realm realm, ItpOrganizationColumnInfo columnInfo, ItpOrganization object, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        if (object instanceof RealmObjectProxy) {
            // Throws when the object is an unfrozen proxy bound to a Realm on another thread. For
            // example, threadId 7 against this realm's 3 throws, while a frozen object or a proxy
            // with no realm passes on to the next check.
            if (!(RealmObject.isFrozen(object) || ((RealmObjectProxy) object).realmGet$proxyState().realm == null || ((RealmObjectProxy) object).realmGet$proxyState().realm.threadId == realm.threadId)) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (!(RealmObject.isFrozen(object) || ((RealmObjectProxy) object).realmGet$proxyState().realm == null || !((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath))) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps source objects to their copies, so passing the same object twice within
        // one operation yields one row rather than two.
        RealmModel realmModel = cache.get(object);
        if (realmModel != null) {
            return (ItpOrganization) realmModel;
        }
        realmModel = cache.get(object);
        if (realmModel != null) {
            return (ItpOrganization) realmModel;
        }
        // Each getter on the source is read once and paired with its column index, using one
        // builder method for Strings and another for Booleans.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ItpOrganization.class), flags);
        builder.t(columnInfo.idColumnIndex, object.realmGet$id());
        builder.t(columnInfo.tradingNameColumnIndex, object.realmGet$tradingName());
        builder.t(columnInfo.organizationNameColumnIndex, object.realmGet$organizationName());
        builder.e(columnInfo.guestOrganizationColumnIndex, object.realmGet$guestOrganization());
        builder.t(columnInfo.organizationCodeColumnIndex, object.realmGet$organizationCode());
        builder.e(columnInfo.isLocallyAddedColumnIndex, object.realmGet$isLocallyAdded());
        UncheckedRow uncheckedRow = builder.x();
        BaseRealm.RealmObjectContext objectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The context holds the new row and this Realm's column info only around the constructor
        // call, so that the new proxy's injection picks up this row. Clearing it afterwards keeps
        // a later injection on this thread from reusing it.
        objectContext2.set(realm, uncheckedRow, realm.schema.getColumnInfo(ItpOrganization.class), false, Collections.emptyList());
        ItpOrganizationProxy proxyObject = new ItpOrganizationProxy();
        objectContext2.clear();
        // Cached under the source object, so later lookups in the same operation return this
        // proxy.
        cache.put(object, proxyObject);
        return proxyObject;
    }

    /**
     * Writes one object through the native table setters and returns its row key. An unfrozen
     * proxy already in this Realm file returns its existing key with nothing written. Unlike
     * copyOrUpdate, there is no thread check here.
     */
    public static long insert(Realm realm, ItpOrganization object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            if (!(RealmObject.isFrozen(object) || ((RealmObjectProxy) object).realmGet$proxyState().realm == null || !((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath))) {
                return ((RealmObjectProxy) object).realmGet$proxyState().row.P();
            }
        }
        Table table = realm.getTable(ItpOrganization.class);
        // a_5 is passed as the native table handle to every setter below and is read once per
        // call.
        long tableNativePtr = table.a_5;
        ItpOrganizationColumnInfo columnInfo = (ItpOrganizationColumnInfo) realm.schema.getColumnInfo(ItpOrganization.class);
        long rowIndex = OsObject.createRow(table);
        // The row is cached before any column is written, so the mapping exists even if a later
        // setter throws partway through.
        cache.put(object, Long.valueOf(rowIndex));
        // Every column follows one rule: a non-null value goes through the typed setter and null
        // through nativeSetNull. For example, tradingName null and organizationName "Acme" leave
        // the first column null and set the second.
        String stringValue = object.realmGet$id();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, stringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, rowIndex, false);
        }
        stringValue = object.realmGet$tradingName();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tradingNameColumnIndex, rowIndex, stringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tradingNameColumnIndex, rowIndex, false);
        }
        stringValue = object.realmGet$organizationName();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationNameColumnIndex, rowIndex, stringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organizationNameColumnIndex, rowIndex, false);
        }
        Boolean guestOrganization = object.realmGet$guestOrganization();
        if (guestOrganization != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.guestOrganizationColumnIndex, rowIndex, guestOrganization, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.guestOrganizationColumnIndex, rowIndex, false);
        }
        stringValue = object.realmGet$organizationCode();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationCodeColumnIndex, rowIndex, stringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organizationCodeColumnIndex, rowIndex, false);
        }
        Boolean isLocallyAdded = object.realmGet$isLocallyAdded();
        if (isLocallyAdded != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocallyAddedColumnIndex, rowIndex, isLocallyAdded, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isLocallyAddedColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, handle and column info are fetched once before the loop, and
     * each object is looked up in cache first, so an iterator yielding a, a, b creates two rows,
     * for a and b.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(ItpOrganization.class);
        long tableNativePtr = table.a_5;
        ItpOrganizationColumnInfo columnInfo = (ItpOrganizationColumnInfo) realm.schema.getColumnInfo(ItpOrganization.class);
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields any other RealmModel type,
            // which stops the loop with earlier rows already written.
            ItpOrganization object = (ItpOrganization) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    if (!(RealmObject.isFrozen(object) || ((RealmObjectProxy) object).realmGet$proxyState().realm == null || !((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath))) {
                        // Already stored in this Realm: reuse its row
                        cache.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().row.P()));
                        continue;
                    }
                }
                // From here each column is written exactly as in insert, so a change to one
                // method's column handling needs the same change in the other.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, Long.valueOf(rowIndex));
                String stringValue = object.realmGet$id();
                if (stringValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, stringValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, rowIndex, false);
                }
                stringValue = object.realmGet$tradingName();
                if (stringValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tradingNameColumnIndex, rowIndex, stringValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tradingNameColumnIndex, rowIndex, false);
                }
                stringValue = object.realmGet$organizationName();
                if (stringValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.organizationNameColumnIndex, rowIndex, stringValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.organizationNameColumnIndex, rowIndex, false);
                }
                Boolean guestOrganization = object.realmGet$guestOrganization();
                if (guestOrganization != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.guestOrganizationColumnIndex, rowIndex, guestOrganization, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.guestOrganizationColumnIndex, rowIndex, false);
                }
                stringValue = object.realmGet$organizationCode();
                if (stringValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.organizationCodeColumnIndex, rowIndex, stringValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.organizationCodeColumnIndex, rowIndex, false);
                }
                Boolean isLocallyAdded = object.realmGet$isLocallyAdded();
                if (isLocallyAdded != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocallyAddedColumnIndex, rowIndex, isLocallyAdded, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isLocallyAddedColumnIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain ItpOrganization holding the current values of a managed one, with cache and
     * minDepth making sure each source object is copied only once per call tree. realmObject must
     * be a proxy, because the cast to RealmObjectProxy below throws ClassCastException otherwise.
     */
    public static ItpOrganization createDetachedCopy(ItpOrganization realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        ItpOrganization unmanagedObject;
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new ItpOrganization();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (ItpOrganization) cachedObject.object;
        } else {
            unmanagedObject = (ItpOrganization) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Copies all six values through the getters, each of which checks the source Realm, so the
        // source must still be usable.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$tradingName(realmObject.realmGet$tradingName());
        unmanagedObject.realmSet$organizationName(realmObject.realmGet$organizationName());
        unmanagedObject.realmSet$guestOrganization(realmObject.realmGet$guestOrganization());
        unmanagedObject.realmSet$organizationCode(realmObject.realmGet$organizationCode());
        unmanagedObject.realmSet$isLocallyAdded(realmObject.realmGet$isLocallyAdded());
        return unmanagedObject;
    }

    /**
     * Returns null until realm$injectObjectContext has run.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Invalid objects print a fixed marker without reading any column; otherwise fields print in
     * schema order. For example, id "A1", guestOrganization true and the rest null give
     * ItpOrganization =
     * proxy[{id:A1},{tradingName:null},{organizationName:null},{guestOrganization:true},{organizationCode:null},{isLocallyAdded:null}].
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ItpOrganization = proxy[");
        stringBuilder.append("{id:");
        // A non-null field is read twice, once for the test and once to append, so it costs two
        // Realm checks and two column reads.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tradingName:");
        stringBuilder.append(realmGet$tradingName() != null ? realmGet$tradingName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organizationName:");
        stringBuilder.append(realmGet$organizationName() != null ? realmGet$organizationName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guestOrganization:");
        stringBuilder.append(realmGet$guestOrganization() != null ? realmGet$guestOrganization() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organizationCode:");
        stringBuilder.append(realmGet$organizationCode() != null ? realmGet$organizationCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLocallyAdded:");
        stringBuilder.append(realmGet$isLocallyAdded() != null ? realmGet$isLocallyAdded() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
