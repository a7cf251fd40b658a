/*
 * Maps SolvaTroError objects onto a Realm table with eight string columns and one list of
 * SolvaTroErrorField links, keyed by the primaryKey column. The static block declares the schema,
 * a_2 turns it into column indices, and L copies the realm, row and those indices from the shared
 * context in BaseRealm.m into a ProxyState that every accessor reads and writes through.
 * copyOrUpdate and createDetachedCopy move object graphs into and out of the realm, while insert
 * and insertList write rows through native table calls; all four hand list items to np_2 and take
 * a caller-supplied cache keyed by source object. In this file new proxies are constructed only
 * while that context is set, between its b and a calls.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.errors.SolvaTroError;
import com.oracle.aconex.data.mail.models.errors.SolvaTroErrorField;

import builderutil.BuilderHelper;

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

import listutil.ListHelper;
import util.ProxyHelper;

public final class pp_2 extends SolvaTroError
        implements RealmObjectProxy {

    /**
     * Built once in the static block below; being final, it is never reassigned.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Set only in L, from the context's c field, and null until L runs.
     */
    public a_2 columnInfo;
    /**
     * Null until L runs; L leaves an existing value in place, so a proxy stays bound to the first
     * context it saw.
     */
    public ProxyState<SolvaTroError> proxyState;
    /**
     * Filled on the first realmGet$errorFields call and returned unchanged on later calls; nothing
     * in this file resets it.
     */
    public RealmList<SolvaTroErrorField> errorFieldsCache;

    static {
        // Must equal the number of property calls that follow: eight through b and one through a
        // give 9, the same count a_2 passes to its superclass.
        final int numProps = 9;
        OsObjectSchemaInfo.Builder spec = new OsObjectSchemaInfo.Builder(numProps, "SolvaTroError");
        spec.b(
                "requestId", RealmFieldType.STRING,
                false, false, false
        );
        spec.b(
                "errorCode", RealmFieldType.STRING,
                false, false, false
        );
        spec.b(
                "errorKey", RealmFieldType.STRING,
                false, false, false
        );
        spec.b(
                "errorType", RealmFieldType.STRING,
                false, false, false
        );
        spec.b(
                "errorMessage", RealmFieldType.STRING,
                false, false, false
        );
        // The list column names its target class instead of taking the three flags the string
        // columns take.
        spec.a(
                "errorFields", RealmFieldType.LIST, "SolvaTroErrorField"
        );
        spec.b(
                "projectId", RealmFieldType.STRING,
                false, false, false
        );
        spec.b(
                "mailId", RealmFieldType.STRING,
                false, false, false
        );
        // Only this property passes true as its first flag; every other string property passes
        // false for all three.
        spec.b(
                "primaryKey", RealmFieldType.STRING,
                true, false, false
        );
        // d() finishes the builder, and its result is what schemaInfo holds for the life of the
        // class.
        schemaInfo = spec.d();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public final void L() {
        // A second call returns here, so the fields below are copied from the context exactly once
        // per proxy.
        if (this.proxyState != null) {
            return;
        }
        // The context must already hold this object's values, which copyOrUpdate arranges by
        // calling b on it before constructing a proxy and a after.
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (a_2) realmThreadState.c;
        this.proxyState = new ProxyState<SolvaTroError>(this);
        // e is the realm that copyOrUpdate and insert later compare against, and c is the row that
        // every getter and setter goes through.
        this.proxyState.e = realmThreadState.a;
        this.proxyState.c = realmThreadState.b;
        this.proxyState.f = realmThreadState.d;
        this.proxyState.g = realmThreadState.e;
    }

    /**
     * Holds the column index of each field, looked up by name in the "SolvaTroError" schema. A
     * new field needs a line here, in the constructor and in b.
     */
    public static final class a_2 extends io.realm.internal.ColumnInfo {
        public long requestIdIndex;
        public long errorCodeIndex;
        public long errorKeyIndex;
        public long errorTypeIndex;
        public long errorMessageIndex;
        public long errorFieldsIndex;
        public long projectIdIndex;
        public long mailIdIndex;
        public long primaryKeyIndex;

        /**
         * The 9 given to the superclass matches the nine index fields above and the nine
         * properties of the static schema.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(9, true);
            // Looks the table up by the same class name "SolvaTroError" the static block
            // registered; each index then comes from a, by property name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SolvaTroError");
            this.requestIdIndex = a("requestId", "requestId", objectSchemaInfo);
            this.errorCodeIndex = a("errorCode", "errorCode", objectSchemaInfo);
            this.errorKeyIndex = a("errorKey", "errorKey", objectSchemaInfo);
            this.errorTypeIndex = a("errorType", "errorType", objectSchemaInfo);
            this.errorMessageIndex = a("errorMessage", "errorMessage", objectSchemaInfo);
            this.errorFieldsIndex = a("errorFields", "errorFields", objectSchemaInfo);
            this.projectIdIndex = a("projectId", "projectId", objectSchemaInfo);
            this.mailIdIndex = a("mailId", "mailId", objectSchemaInfo);
            this.primaryKeyIndex = a("primaryKey", "primaryKey", objectSchemaInfo);
        }

        /**
         * Both arguments must really be a_2, or the casts throw ClassCastException; after the call
         * dst holds the same nine indices as src.
         */
        @Override
        public final void b(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            a_2 src = (a_2) rawSrc;
            a_2 dst = (a_2) rawDst;
            dst.requestIdIndex = src.requestIdIndex;
            dst.errorCodeIndex = src.errorCodeIndex;
            dst.errorKeyIndex = src.errorKeyIndex;
            dst.errorTypeIndex = src.errorTypeIndex;
            dst.errorMessageIndex = src.errorMessageIndex;
            dst.errorFieldsIndex = src.errorFieldsIndex;
            dst.projectIdIndex = src.projectIdIndex;
            dst.mailIdIndex = src.mailIdIndex;
            dst.primaryKeyIndex = src.primaryKeyIndex;
        }
    }

    /**
     * proxyState must already be set when this body runs, since the call dereferences it and this
     * class assigns it only in L.
     */
    public pp_2() {
        proxyState.c();
    }

    /**
     * Returns a managed SolvaTroError for the given object. With update set, an existing row
     * with the same primary key is overwritten; otherwise, or when no row matches, a new row is
     * created. The cache maps each source object to its managed result, so an object met twice in
     * one graph gets a single row.
     */
    public static SolvaTroError copyOrUpdate(Realm realm, a_2 columnInfo, SolvaTroError object, boolean update, HashMap cache, Set limits) {
        // Frozen objects and objects that are not proxies skip this shortcut and are copied as new
        // data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                // A managed object from a realm whose b differs from this realm's is refused with
                // IllegalArgumentException rather than copied.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When both realms carry an equal c.c string the object is already stored there
                // and comes back unchanged, without entering the cache.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // A source object copied earlier in the same call tree returns its first result, so shared
        // references and cycles map to one managed object.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (SolvaTroError) cachedRealmObject;
        }

        SolvaTroError realmObject = null;
        boolean canUpdate = update;
        // With update set, the row is found by primary key: a null key is searched with h and a
        // non-null one with i. A result of -1 clears canUpdate, so for example update=true with
        // key "k1" and no such row falls through to the create path below.
        if (canUpdate) {
            Table table = realm.W(SolvaTroError.class);
            long pkColumnIndex = columnInfo.primaryKeyIndex;
            String value = object.realmGet$primaryKey();
            long rowIndex;
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is set to the found row before constructing the proxy so L can
                    // bind to it, and the finally block clears it even if the constructor throws.
                    realmObjectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new pp_2();
                    // Caching before the fields are written lets list items that point back to
                    // this object reuse this proxy.
                    cache.put(object, realmObject);
                } finally {
                    realmObjectContext.a();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row that has the same primary key.
            Table table = realm.W(SolvaTroError.class);
            // The builder gathers every column of the found row, including the key, and writes
            // them together at y().
            OsObjectBuilder builder = new OsObjectBuilder(table, limits);

            builder.t(columnInfo.requestIdIndex, object.realmGet$requestId());
            builder.t(columnInfo.errorCodeIndex, object.realmGet$errorCode());
            builder.t(columnInfo.errorKeyIndex, object.realmGet$errorKey());
            builder.t(columnInfo.errorTypeIndex, object.realmGet$errorType());
            builder.t(columnInfo.errorMessageIndex, object.realmGet$errorMessage());

            RealmList<SolvaTroErrorField> errorFieldsList = object.realmGet$errorFields();
            if (errorFieldsList != null) {
                RealmList<SolvaTroErrorField> errorFieldsManagedCopy = new RealmList<SolvaTroErrorField>();
                // Each list item is resolved to a managed object first, since the builder's list
                // column takes the managed copy built here.
                for (int i = 0; i < errorFieldsList.size(); i++) {
                    SolvaTroErrorField errorFieldsItem = errorFieldsList.get(i);
                    SolvaTroErrorField cacheerrorFields = (SolvaTroErrorField) cache.get(errorFieldsItem);
                    if (cacheerrorFields != null) {
                        errorFieldsManagedCopy.add(cacheerrorFields);
                    } else {
                        // Uncached items are copied with update forced to true, whatever the
                        // caller passed, so SolvaTroErrorField rows with matching keys are
                        // overwritten too.
                        errorFieldsManagedCopy.add(np_2.copyOrUpdate(realm, (np_2.a_2) realm.n.e(SolvaTroErrorField.class), errorFieldsItem, true, cache, limits));
                    }
                }
                builder.s(columnInfo.errorFieldsIndex, errorFieldsManagedCopy);
            } else {
                // A null source list goes through BuilderHelper.addNullList instead of an empty
                // managed list.
                BuilderHelper.addNullList(builder, columnInfo.errorFieldsIndex);
            }

            builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
            builder.t(columnInfo.mailIdIndex, object.realmGet$mailId());
            builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());

            // The proxy returned is the one bound to the found row before the builder ran.
            builder.y();
            return realmObject;
        }

        cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (SolvaTroError) cachedRealmObject;
        }

        // Create path: only the eight string columns go into the builder; the list is filled after
        // the row exists, through the new proxy.
        Table table = realm.W(SolvaTroError.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, limits);

        builder.t(columnInfo.requestIdIndex, object.realmGet$requestId());
        builder.t(columnInfo.errorCodeIndex, object.realmGet$errorCode());
        builder.t(columnInfo.errorKeyIndex, object.realmGet$errorKey());
        builder.t(columnInfo.errorTypeIndex, object.realmGet$errorType());
        builder.t(columnInfo.errorMessageIndex, object.realmGet$errorMessage());
        builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
        builder.t(columnInfo.mailIdIndex, object.realmGet$mailId());
        builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());

        // x() returns an UncheckedRow, and the context is then set to it so the proxy constructed
        // next binds to that row.
        UncheckedRow row = builder.x();
        final BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        rowContext.b(realm, row, realm.n.e(SolvaTroError.class), false, Collections.<String>emptyList());
        realmObject = new pp_2();
        rowContext.a();
        // The cache entry is added before list items are copied, so an item graph that leads back
        // to this object reuses this proxy.
        cache.put(object, realmObject);

        RealmList<SolvaTroErrorField> errorFieldsList = object.realmGet$errorFields();
        if (errorFieldsList != null) {
            // The new row's managed list is cleared and refilled in source order; unlike the
            // update path, nested items here are copied with the caller's update flag.
            RealmList<SolvaTroErrorField> errorFieldsManagedCopy = realmObject.realmGet$errorFields();
            errorFieldsManagedCopy.clear();
            for (int i = 0; i < errorFieldsList.size(); i++) {
                SolvaTroErrorField errorFieldsItem = errorFieldsList.get(i);
                SolvaTroErrorField cacheerrorFields = (SolvaTroErrorField) cache.get(errorFieldsItem);
                if (cacheerrorFields != null) {
                    errorFieldsManagedCopy.add(cacheerrorFields);
                } else {
                    errorFieldsManagedCopy.add(np_2.copyOrUpdate(realm, (np_2.a_2) realm.n.e(SolvaTroErrorField.class), errorFieldsItem, update, cache, limits));
                }
            }
        }

        return realmObject;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Copies a managed object into a new unmanaged SolvaTroError, recursing into list items one
     * depth deeper. The cache maps each managed source to a CacheData holding the shallowest depth
     * it was copied at and its unmanaged copy.
     */
    public static SolvaTroError createDetachedCopy(SolvaTroError realmObject, int currentDepth, HashMap cache) {
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
            SolvaTroError unmanagedObject;
            // First visit: a blank copy is registered before its fields are filled, so a cycle
            // reaching this object again returns that same copy.
            if (cachedObject == null) {
                unmanagedObject = new SolvaTroError();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                int minDepth = cachedObject.a;
                RealmModel cachedCopy = cachedObject.b;
                // A copy made at the same or a shallower depth is reused as is. If this visit is
                // shallower, for example first at depth 3 and now at depth 1, the same object is
                // refilled and its depth lowered to 1, so its list items are recopied from depth
                // 2.
                if (currentDepth >= minDepth) {
                    return (SolvaTroError) cachedCopy;
                }
                unmanagedObject = (SolvaTroError) cachedCopy;
                cachedObject.a = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
            unmanagedObject.realmSet$requestId(realmObject.realmGet$requestId());
            unmanagedObject.realmSet$errorCode(realmObject.realmGet$errorCode());
            unmanagedObject.realmSet$errorKey(realmObject.realmGet$errorKey());
            unmanagedObject.realmSet$errorType(realmObject.realmGet$errorType());
            unmanagedObject.realmSet$errorMessage(realmObject.realmGet$errorMessage());
            // At the maximum depth the list is set to null rather than recursed into, which also
            // keeps currentDepth + 1 below from overflowing.
            if (currentDepth == Integer.MAX_VALUE) {
                unmanagedObject.realmSet$errorFields(null);
            } else {
                RealmList<SolvaTroErrorField> managedErrorFieldsList = realmObject.realmGet$errorFields();
                RealmList<SolvaTroErrorField> unmanagedErrorFieldsList = new RealmList<SolvaTroErrorField>();
                unmanagedObject.realmSet$errorFields(unmanagedErrorFieldsList);
                // Items are copied at nextDepth by np_2, against the same cache, so their own
                // depth rules apply.
                int nextDepth = currentDepth + 1;
                int size = managedErrorFieldsList.size();
                for (int i = 0; i < size; i++) {
                    unmanagedErrorFieldsList.add(np_2.createDetachedCopy(managedErrorFieldsList.get(i), nextDepth, cache));
                }
            }
            unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
            unmanagedObject.realmSet$mailId(realmObject.realmGet$mailId());
            unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
            return unmanagedObject;
        }
        // Reached when realmObject is null.
        return null;
    }

    /**
     * Each getter calls d() on the bound realm before reading, then reads the string at that
     * field's column index from the bound row through K.
     */
    @Override
    public final String realmGet$requestId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.requestIdIndex);
    }

    @Override
    public final void realmSet$requestId(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.requestIdIndex, row.P());
                } else {
                    row.c().J(columnInfo.requestIdIndex, row.P(), value);
                }
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.requestIdIndex);
        } else {
            proxyState.c.a(columnInfo.requestIdIndex, value);
        }
    }

    @Override
    public final String realmGet$errorCode() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.errorCodeIndex);
    }

    @Override
    public final void realmSet$errorCode(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.errorCodeIndex, row.P());
                } else {
                    row.c().J(columnInfo.errorCodeIndex, row.P(), value);
                }
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.errorCodeIndex);
        } else {
            proxyState.c.a(columnInfo.errorCodeIndex, value);
        }
    }

    @Override
    public final String realmGet$errorKey() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.errorKeyIndex);
    }

    @Override
    public final void realmSet$errorKey(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.errorKeyIndex, row.P());
                } else {
                    row.c().J(columnInfo.errorKeyIndex, row.P(), value);
                }
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.errorKeyIndex);
        } else {
            proxyState.c.a(columnInfo.errorKeyIndex, value);
        }
    }

    @Override
    public final String realmGet$errorType() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.errorTypeIndex);
    }

    @Override
    public final void realmSet$errorType(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.errorTypeIndex, row.P());
                } else {
                    row.c().J(columnInfo.errorTypeIndex, row.P(), value);
                }
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.errorTypeIndex);
        } else {
            proxyState.c.a(columnInfo.errorTypeIndex, value);
        }
    }

    @Override
    public final String realmGet$errorMessage() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.errorMessageIndex);
    }

    @Override
    public final void realmSet$errorMessage(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.errorMessageIndex, row.P());
                } else {
                    row.c().J(columnInfo.errorMessageIndex, row.P(), value);
                }
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.errorMessageIndex);
        } else {
            proxyState.c.a(columnInfo.errorMessageIndex, value);
        }
    }

    /**
     * The wrapper over the row's list at errorFieldsIndex is built on the first call and cached,
     * so later calls return the same RealmList instance; d() still runs on every call.
     */
    @Override
    public final RealmList<SolvaTroErrorField> realmGet$errorFields() {
        proxyState.e.d();
        if (errorFieldsCache != null) {
            return errorFieldsCache;
        }
        OsList osList = proxyState.c.B(columnInfo.errorFieldsIndex);
        errorFieldsCache = new RealmList<SolvaTroErrorField>(proxyState.e, osList, SolvaTroErrorField.class);
        return errorFieldsCache;
    }

    /**
     * When proxyState.b is set, the value is dropped unless f is set and g does not contain
     * "errorFields"; only then is it prepared and written like any other list.
     */
    @Override
    public final void realmSet$errorFields(RealmList<SolvaTroErrorField> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("errorFields")) {
                return;
            }
            // A list for which c() is false is rebuilt into a new list: null and managed items are
            // kept, and other items are replaced by realm.z copies, so the caller's list object
            // itself is not changed here.
            if (value != null && !value.c()) {
                // Unmanaged items are copied into the realm before being linked.
                Realm realm = (Realm) proxyState.e;
                RealmList<SolvaTroErrorField> original = value;
                value = new RealmList<SolvaTroErrorField>();

                for (SolvaTroErrorField item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        SolvaTroErrorField copyItem = realm.z(item);
                        value.add(copyItem);
                    }
                }
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.B(columnInfo.errorFieldsIndex);
        // When the new list and the stored one, as measured by Z(), have the same length, slots
        // are replaced in place; for example two items over a stored length of 2 take this path,
        // while three items over 2 take the else branch.
        if (value != null && value.size() == osList.Z()) {
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                SolvaTroErrorField linkedObject = value.get(i);
                // proxyState.a runs on each item before it is linked, and the loop index advances
                // by the helper's return value, not by i++.
                proxyState.a(linkedObject);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1);
            }
        } else {
            // After L() a null value returns with no items added; otherwise items are appended in
            // order through ListHelper.addRowKey, whose return value becomes the next index.
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                SolvaTroErrorField linkedObject = value.get(i);
                proxyState.a(linkedObject);
                i = ListHelper.addRowKey(((RealmObjectProxy) linkedObject).u().c, osList, i, 1);
            }
        }
    }

    @Override
    public final String realmGet$projectId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.projectIdIndex);
    }

    @Override
    public final void realmSet$projectId(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.projectIdIndex, row.P());
                } else {
                    row.c().J(columnInfo.projectIdIndex, row.P(), value);
                }
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.projectIdIndex);
        } else {
            proxyState.c.a(columnInfo.projectIdIndex, value);
        }
    }

    @Override
    public final String realmGet$mailId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.mailIdIndex);
    }

    @Override
    public final void realmSet$mailId(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.mailIdIndex, row.P());
                } else {
                    row.c().J(columnInfo.mailIdIndex, row.P(), value);
                }
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.mailIdIndex);
        } else {
            proxyState.c.a(columnInfo.mailIdIndex, value);
        }
    }

    @Override
    public final String realmGet$primaryKey() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.primaryKeyIndex);
    }

    /**
     * When proxyState.b is false this throws the error built by ProxyHelper.realmError; when it is
     * true the value is ignored and nothing is written.
     */
    @Override
    public final void realmSet$primaryKey(String value) {
        if (!proxyState.b) {
            throw ProxyHelper.realmError(proxyState.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    /**
     * copyOrUpdate, insert and insertList read e and c through this to reach another proxy's realm
     * and row.
     */
    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

    @Override
    public final String toString() {
        // Checked first so no getter runs on an object for which RealmObject.isValid is false.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SolvaTroError = proxy[");
        stringBuilder.append("{requestId:");
        // Null fields print as "null"; with requestId "r1" and errorCode null the text starts
        // "SolvaTroError = proxy[{requestId:r1},{errorCode:null}".
        stringBuilder.append(realmGet$requestId() != null ? realmGet$requestId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errorCode:");
        stringBuilder.append(realmGet$errorCode() != null ? realmGet$errorCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errorKey:");
        stringBuilder.append(realmGet$errorKey() != null ? realmGet$errorKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errorType:");
        stringBuilder.append(realmGet$errorType() != null ? realmGet$errorType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errorMessage:");
        stringBuilder.append(realmGet$errorMessage() != null ? realmGet$errorMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errorFields:");
        // The list is printed as its size only, for example "RealmList<SolvaTroErrorField>[3]".
        stringBuilder.append("RealmList<SolvaTroErrorField>[").append(realmGet$errorFields().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mailId:");
        stringBuilder.append(realmGet$mailId() != null ? realmGet$mailId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{primaryKey:");
        // The closing "}]" is passed to ProxyHelper.appendAndBuild together with the primaryKey
        // text instead of being appended here.
        return ProxyHelper.appendAndBuild(stringBuilder, realmGet$primaryKey() != null ? realmGet$primaryKey() : "null", "}]");
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        // Combines the realm's c.c string, the table name and the row index with multipliers 17
        // and 31; the long index is folded into an int by xoring its high and low halves, so index
        // 5 contributes 5. Proxies that equals accepts share all three values, so their hashes
        // match.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The exact-class test means a subclass, or an unmanaged SolvaTroError, never equals a
        // proxy.
        if (pp_2.class != o.getClass()) return false;

        pp_2 aSolvaTroError = (pp_2) o;

        String path = proxyState.e.c.c;
        String otherPath = aSolvaTroError.proxyState.e.c.c;
        // The reference check first lets two nulls match; otherwise String.equals decides.
        if (path != otherPath) {
            if (path == null || !path.equals(otherPath)) return false;
        }

        // Beyond location, the two realms must agree on p() and on the version ID of e.e, so
        // proxies of one row taken from realms at different versions are unequal.
        if (proxyState.e.p() != aSolvaTroError.proxyState.e.p()) return false;

        if (!proxyState.e.e.getVersionID().equals(aSolvaTroError.proxyState.e.e.getVersionID())) return false;

        String tableName = proxyState.c.c().r();
        String otherTableName = aSolvaTroError.proxyState.c.c().r();
        if (tableName != otherTableName) {
            if (tableName == null || !tableName.equals(otherTableName)) return false;
        }

        // The last test is the row index, so distinct rows of the same table never compare equal.
        if (proxyState.c.P() != aSolvaTroError.proxyState.c.P()) return false;

        return true;
    }

    /**
     * Writes one object straight into the table and returns its row index. An object whose realm
     * has the same c.c string is not rewritten: its existing row index is returned and it is not
     * added to the cache.
     */
    public static long insert(Realm realm, SolvaTroError object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        // tableNativePtr, read from table.a_5, is the first argument of every native call below.
        Table table = realm.W(SolvaTroError.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(SolvaTroError.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex;
        // Works as an upsert: a row with the same primary key, or the first with a null key when
        // the key is null, is reused and overwritten; only when none is found, -1, is a new row
        // created with the key already set, which is why primaryKey is not written among the
        // fields.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache stores row indices as boxed longs here, unlike copyOrUpdate, which stores
        // proxies; the list code below casts entries to Long, so the two kinds of cache must not
        // be mixed.
        cache.put(object, rowIndex);
        String realmGet$requestId = object.realmGet$requestId();
        // Each string field writes null explicitly when absent, so an overwritten row keeps no
        // earlier value in that column.
        if (realmGet$requestId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestIdIndex, rowIndex, realmGet$requestId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requestIdIndex, rowIndex, false);
        }
        String realmGet$errorCode = object.realmGet$errorCode();
        if (realmGet$errorCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorCodeIndex, rowIndex, realmGet$errorCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.errorCodeIndex, rowIndex, false);
        }
        String realmGet$errorKey = object.realmGet$errorKey();
        if (realmGet$errorKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorKeyIndex, rowIndex, realmGet$errorKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.errorKeyIndex, rowIndex, false);
        }
        String realmGet$errorType = object.realmGet$errorType();
        if (realmGet$errorType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorTypeIndex, rowIndex, realmGet$errorType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.errorTypeIndex, rowIndex, false);
        }
        String realmGet$errorMessage = object.realmGet$errorMessage();
        if (realmGet$errorMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorMessageIndex, rowIndex, realmGet$errorMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.errorMessageIndex, rowIndex, false);
        }

        // Items are resolved to row indices through the cache, and uncached ones are inserted with
        // np_2.insert before being linked.
        OsList osList1 = new OsList(table.t(rowIndex), columnInfo.errorFieldsIndex);
        RealmList<SolvaTroErrorField> realmGet$errorFields = object.realmGet$errorFields();
        if (realmGet$errorFields != null && realmGet$errorFields.size() == osList1.Z()) {
            // Same length: the existing list slots are overwritten in place.
            int objectCount = realmGet$errorFields.size();
            for (int i = 0; i < objectCount; ) {
                SolvaTroErrorField errorFieldsItem = realmGet$errorFields.get(i);
                Long cacheItemIndexerrorFields = (Long) cache.get(errorFieldsItem);
                if (cacheItemIndexerrorFields == null) {
                    cacheItemIndexerrorFields = np_2.insert(realm, errorFieldsItem, cache);
                }
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexerrorFields, osList1, i, i, 1);
            }
        } else {
            // Otherwise the stored list goes through L() and, unless the source is null, is
            // rebuilt by appending each index with k in source order.
            osList1.L();
            if (realmGet$errorFields != null) {
                for (SolvaTroErrorField errorFieldsItem : realmGet$errorFields) {
                    Long cacheItemIndexerrorFields = (Long) cache.get(errorFieldsItem);
                    if (cacheItemIndexerrorFields == null) {
                        cacheItemIndexerrorFields = np_2.insert(realm, errorFieldsItem, cache);
                    }
                    osList1.k(cacheItemIndexerrorFields);
                }
            }
        }

        String realmGet$projectId = object.realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
        }
        String realmGet$mailId = object.realmGet$mailId();
        if (realmGet$mailId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailIdIndex, rowIndex, realmGet$mailId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mailIdIndex, rowIndex, false);
        }
        // The returned index is also the value the cache now holds for this object.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, its pointer and the column info are resolved once for the
     * whole iterator, and results are left in the cache rather than returned.
     */
    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(SolvaTroError.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(SolvaTroError.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        SolvaTroError object = null;
        while (objects.hasNext()) {
            object = (SolvaTroError) objects.next();
            // Objects already in the cache, including repeats within the iterator, are skipped, so
            // each is written at most once per cache; insert has no such check.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                        // Unlike insert, a managed object of this realm is recorded in the cache
                        // with its row index before moving on.
                        cache.put(object, proxy.u().c.P());
                        continue;
                    }
                }
                // From here the steps match insert: find or create the row by primary key, cache
                // its index, write every string field, rebuild the list, then write projectId and
                // mailId.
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
                cache.put(object, rowIndex);
                String realmGet$requestId = object.realmGet$requestId();
                if (realmGet$requestId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.requestIdIndex, rowIndex, realmGet$requestId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.requestIdIndex, rowIndex, false);
                }
                String realmGet$errorCode = object.realmGet$errorCode();
                if (realmGet$errorCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.errorCodeIndex, rowIndex, realmGet$errorCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.errorCodeIndex, rowIndex, false);
                }
                String realmGet$errorKey = object.realmGet$errorKey();
                if (realmGet$errorKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.errorKeyIndex, rowIndex, realmGet$errorKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.errorKeyIndex, rowIndex, false);
                }
                String realmGet$errorType = object.realmGet$errorType();
                if (realmGet$errorType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.errorTypeIndex, rowIndex, realmGet$errorType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.errorTypeIndex, rowIndex, false);
                }
                String realmGet$errorMessage = object.realmGet$errorMessage();
                if (realmGet$errorMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.errorMessageIndex, rowIndex, realmGet$errorMessage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.errorMessageIndex, rowIndex, false);
                }

                OsList osList1 = new OsList(table.t(rowIndex), columnInfo.errorFieldsIndex);
                RealmList<SolvaTroErrorField> realmGet$errorFields = object.realmGet$errorFields();
                // Same list rule as insert: equal length by Z() overwrites slots in place;
                // otherwise L() and append.
                if (realmGet$errorFields != null && realmGet$errorFields.size() == osList1.Z()) {
                    int objectCount = realmGet$errorFields.size();
                    for (int i = 0; i < objectCount; ) {
                        SolvaTroErrorField errorFieldsItem = realmGet$errorFields.get(i);
                        Long cacheItemIndexerrorFields = (Long) cache.get(errorFieldsItem);
                        if (cacheItemIndexerrorFields == null) {
                            cacheItemIndexerrorFields = np_2.insert(realm, errorFieldsItem, cache);
                        }
                        i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexerrorFields, osList1, i, i, 1);
                    }
                } else {
                    osList1.L();
                    if (realmGet$errorFields != null) {
                        for (SolvaTroErrorField errorFieldsItem : realmGet$errorFields) {
                            Long cacheItemIndexerrorFields = (Long) cache.get(errorFieldsItem);
                            if (cacheItemIndexerrorFields == null) {
                                cacheItemIndexerrorFields = np_2.insert(realm, errorFieldsItem, cache);
                            }
                            osList1.k(cacheItemIndexerrorFields);
                        }
                    }
                }

                String realmGet$projectId = object.realmGet$projectId();
                if (realmGet$projectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
                }
                String realmGet$mailId = object.realmGet$mailId();
                if (realmGet$mailId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mailIdIndex, rowIndex, realmGet$mailId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mailIdIndex, rowIndex, false);
                }
            }
        }
    }
}
