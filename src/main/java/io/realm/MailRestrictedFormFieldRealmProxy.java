/*
 * Maps MailRestrictedFormField objects onto a table of ten columns, one of them a list of links to
 * MailSpecification rows. The static block describes the schema, the column-info class resolves
 * each property to a column key, and L() binds each proxy to a realm, row and column info taken
 * from a thread-local context that copyOrUpdate fills just before constructing a proxy. Getters
 * and setters then read and write that row through proxyState. copyOrUpdate, insertOrUpdate and
 * insertOrUpdateAll move objects into a realm by primaryKey, sharing one identity map with nested
 * specification copies; createDetachedCopy builds plain copies down to a depth limit.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.MailRestrictedFormField;
import com.oracle.aconex.data.mail.models.MailSpecification;

import builders.ObjectBuilderHelpers;
import helpers.ProxyHelpers;
import lists.OsListHelpers;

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
 * Accessors depend on proxyState and columnInfo, which L() fills from the thread-local object
 * context; the static copy and insert methods work on any MailRestrictedFormField, proxy or plain,
 * through its realmGet$ methods.
 */
public final class MailRestrictedFormFieldRealmProxy extends MailRestrictedFormField
        implements RealmObjectProxy {

    /**
     * Built once by the static block and shared by every instance; its property order matches the
     * order in which copyOrUpdate and insertOrUpdate write the columns.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column keys for this class in the bound realm; set by L() and read by every getter and
     * setter, so none of them work before L() has run.
     */
    public MailRestrictedFormFieldColumnInfo columnInfo;
    /**
     * Holds the BaseRealm in e and the row in c, plus the flags b and f and the name collection g
     * that steer the setters; null until L() assigns it.
     */
    public ProxyState<MailRestrictedFormField> proxyState;
    /**
     * Lazily built view of the specifications link list; once set, realmGet$specifications returns
     * this same instance on every later call.
     */
    public RealmList<MailSpecification> specifications;

    static {
        // The count 10 given to the builder equals the number of properties added below, and the
        // column-info constructor also passes 10, so the three must be kept in step when a
        // property is added or removed.
        OsObjectSchemaInfo.Builder schemaInfoBuilder = new OsObjectSchemaInfo.Builder(10, "MailRestrictedFormField");
        schemaInfoBuilder.b("type", RealmFieldType.STRING, false, false, false);
        schemaInfoBuilder.b("mandatory", RealmFieldType.BOOLEAN, false, false, false);
        schemaInfoBuilder.b("hinttext", RealmFieldType.STRING, false, false, false);
        schemaInfoBuilder.b("label", RealmFieldType.STRING, false, false, false);
        schemaInfoBuilder.b("identifier", RealmFieldType.STRING, false, false, false);
        // The list property goes through a(...) instead of b(...) and names MailSpecification as
        // its target, so its elements are links to rows of that class rather than stored values.
        schemaInfoBuilder.a("specifications", RealmFieldType.LIST, "MailSpecification");
        schemaInfoBuilder.b("order", RealmFieldType.INTEGER, false, false, false);
        schemaInfoBuilder.b("projectId", RealmFieldType.STRING, false, false, false);
        // Only primaryKey passes true as the third flag, and it is the column that copyOrUpdate,
        // insertOrUpdate and insertOrUpdateAll search to find an existing row.
        schemaInfoBuilder.b("primaryKey", RealmFieldType.STRING, true, false, false);
        schemaInfoBuilder.b("parentMailTypeId", RealmFieldType.STRING, false, false, false);
        // d() completes the builder; the resulting schema object is assigned once and never
        // replaced.
        schemaInfo = schemaInfoBuilder.d();
    }

    public MailRestrictedFormFieldRealmProxy() {
        this.proxyState.c();
    }

    /**
     * Like every getter here, d() is called on the realm before the row is touched, and K then
     * returns the string held in the hinttext column of row c.
     */
    @Override
    public String realmGet$hinttext() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.hinttextColumn);
    }

    @Override
    public String realmGet$identifier() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.identifierColumn);
    }

    @Override
    public String realmGet$label() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.labelColumn);
    }

    /**
     * g is checked before z is read, so a column holding null yields null and z is reached only
     * for a stored value.
     */
    @Override
    public Boolean realmGet$mandatory() {
        this.proxyState.e.d();
        if (this.proxyState.c.g(this.columnInfo.mandatoryColumn)) {
            return null;
        }
        return this.proxyState.c.z(this.columnInfo.mandatoryColumn);
    }

    /**
     * A returns a long that is narrowed to int: a stored 4294967297 comes back as 1, since the
     * cast keeps only the low 32 bits, while values within int range come back unchanged.
     */
    @Override
    public Integer realmGet$order() {
        this.proxyState.e.d();
        if (this.proxyState.c.g(this.columnInfo.orderColumn)) {
            return null;
        }
        return (int) this.proxyState.c.A(this.columnInfo.orderColumn);
    }

    @Override
    public String realmGet$parentMailTypeId() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.parentMailTypeIdColumn);
    }

    @Override
    public String realmGet$primaryKey() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.primaryKeyColumn);
    }

    @Override
    public String realmGet$projectId() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.projectIdColumn);
    }

    /**
     * The first call wraps the OsList returned by B for the specifications column in a RealmList
     * tied to this proxy's realm and caches it; later calls skip d()-guarded lookups of B and
     * return the cached list directly.
     */
    @Override
    public RealmList<MailSpecification> realmGet$specifications() {
        this.proxyState.e.d();
        if (this.specifications != null) {
            return this.specifications;
        }
        OsList osList = this.proxyState.c.B(this.columnInfo.specificationsColumn);
        this.specifications = new RealmList<>(this.proxyState.e, osList, MailSpecification.class);
        return this.specifications;
    }

    @Override
    public String realmGet$type() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.typeColumn);
    }

    /**
     * When proxyState.b is false the value is written straight to row c, using k for null and a
     * for a string. When b is true nothing is written unless f is set, and then the write goes
     * through the row's table with the row key from P(). The other nullable setters below follow
     * these same two paths.
     */
    @Override
    public void realmSet$hinttext(String str) {
        if (!this.proxyState.b) {
            this.proxyState.e.d();
            if (str == null) {
                this.proxyState.c.k(this.columnInfo.hinttextColumn);
                return;
            } else {
                this.proxyState.c.a(this.columnInfo.hinttextColumn, str);
                return;
            }
        }
        if (!this.proxyState.f) {
            return;
        }
        io.realm.internal.Row row = this.proxyState.c;
        if (str == null) {
            row.c().I(this.columnInfo.hinttextColumn, row.P());
        } else {
            row.c().J(this.columnInfo.hinttextColumn, row.P(), str);
        }
    }

    @Override
    public void realmSet$identifier(String str) {
        if (!this.proxyState.b) {
            this.proxyState.e.d();
            if (str == null) {
                this.proxyState.c.k(this.columnInfo.identifierColumn);
                return;
            } else {
                this.proxyState.c.a(this.columnInfo.identifierColumn, str);
                return;
            }
        }
        if (!this.proxyState.f) {
            return;
        }
        io.realm.internal.Row row = this.proxyState.c;
        if (str == null) {
            row.c().I(this.columnInfo.identifierColumn, row.P());
        } else {
            row.c().J(this.columnInfo.identifierColumn, row.P(), str);
        }
    }

    @Override
    public void realmSet$label(String str) {
        if (!this.proxyState.b) {
            this.proxyState.e.d();
            if (str == null) {
                this.proxyState.c.k(this.columnInfo.labelColumn);
                return;
            } else {
                this.proxyState.c.a(this.columnInfo.labelColumn, str);
                return;
            }
        }
        if (!this.proxyState.f) {
            return;
        }
        io.realm.internal.Row row = this.proxyState.c;
        if (str == null) {
            row.c().I(this.columnInfo.labelColumn, row.P());
        } else {
            row.c().J(this.columnInfo.labelColumn, row.P(), str);
        }
    }

    /**
     * Same two paths as the string setters; a non-null Boolean is unboxed and written with v or D,
     * while null goes to k or I.
     */
    @Override
    public void realmSet$mandatory(Boolean bool) {
        if (!this.proxyState.b) {
            this.proxyState.e.d();
            if (bool == null) {
                this.proxyState.c.k(this.columnInfo.mandatoryColumn);
                return;
            } else {
                this.proxyState.c.v(this.columnInfo.mandatoryColumn, bool.booleanValue());
                return;
            }
        }
        if (!this.proxyState.f) {
            return;
        }
        io.realm.internal.Row row = this.proxyState.c;
        if (bool == null) {
            row.c().I(this.columnInfo.mandatoryColumn, row.P());
        } else {
            row.c().D(this.columnInfo.mandatoryColumn, row.P(), bool.booleanValue());
        }
    }

    @Override
    public void realmSet$order(Integer num) {
        if (!this.proxyState.b) {
            this.proxyState.e.d();
            if (num == null) {
                this.proxyState.c.k(this.columnInfo.orderColumn);
                return;
            } else {
                this.proxyState.c.f(this.columnInfo.orderColumn, num.intValue());
                return;
            }
        }
        if (!this.proxyState.f) {
            return;
        }
        io.realm.internal.Row row = this.proxyState.c;
        if (num == null) {
            row.c().I(this.columnInfo.orderColumn, row.P());
        } else {
            row.c().H(this.columnInfo.orderColumn, row.P(), num.intValue());
        }
    }

    @Override
    public void realmSet$parentMailTypeId(String str) {
        if (!this.proxyState.b) {
            this.proxyState.e.d();
            if (str == null) {
                this.proxyState.c.k(this.columnInfo.parentMailTypeIdColumn);
                return;
            } else {
                this.proxyState.c.a(this.columnInfo.parentMailTypeIdColumn, str);
                return;
            }
        }
        if (!this.proxyState.f) {
            return;
        }
        io.realm.internal.Row row = this.proxyState.c;
        if (str == null) {
            row.c().I(this.columnInfo.parentMailTypeIdColumn, row.P());
        } else {
            row.c().J(this.columnInfo.parentMailTypeIdColumn, row.P(), str);
        }
    }

    /**
     * Throws when proxyState.b is false, so the primary key of a bound row cannot be changed
     * through this proxy; when b is true the method returns without writing anything.
     */
    @Override
    public void realmSet$primaryKey(String str) {
        if (!this.proxyState.b) {
            throw ProxyHelpers.realmException(this.proxyState.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$projectId(String str) {
        if (!this.proxyState.b) {
            this.proxyState.e.d();
            if (str == null) {
                this.proxyState.c.k(this.columnInfo.projectIdColumn);
                return;
            } else {
                this.proxyState.c.a(this.columnInfo.projectIdColumn, str);
                return;
            }
        }
        if (!this.proxyState.f) {
            return;
        }
        io.realm.internal.Row row = this.proxyState.c;
        if (str == null) {
            row.c().I(this.columnInfo.projectIdColumn, row.P());
        } else {
            row.c().J(this.columnInfo.projectIdColumn, row.P(), str);
        }
    }

    /**
     * When proxyState.b is true the incoming list is prepared first: the method returns early
     * unless f is set and g does not contain specifications, and each element that is neither null
     * nor managed is replaced by the result of realm.z(next) in a new list, leaving the caller's
     * list as it was.
     */
    @Override
    public void realmSet$specifications(RealmList<MailSpecification> realmList) {
        int i = 0;
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            if (this.proxyState.g.contains("specifications")) {
                return;
            }
            // A list for which c() returns true is kept as given; only other lists are rebuilt
            // element by element.
            if (realmList != null && !realmList.c()) {
                Realm realm = (Realm) this.proxyState.e;
                RealmList<MailSpecification> managedList = new RealmList<>();
                Iterator<MailSpecification> it = realmList.iterator();
                while (it.hasNext()) {
                    MailSpecification next = it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        managedList.add(next);
                    } else {
                        managedList.add(realm.z(next));
                    }
                }
                realmList = managedList;
            }
        }
        // Both paths meet here: d() is called on the realm and the stored link list is fetched
        // fresh from the row rather than from the cached specifications field.
        this.proxyState.e.d();
        OsList columnList = this.proxyState.c.B(this.columnInfo.specificationsColumn);
        // Equal sizes let each position be overwritten in place. Example: stored list of 2 and a
        // new list of 2, positions 0 and 1 are replaced and nothing is removed.
        if (realmList != null && realmList.size() == columnList.Z()) {
            int size = realmList.size();
            while (i < size) {
                MailSpecification specification = realmList.get(i);
                // Each element is passed to proxyState.a before its row key is written, and the
                // loop index then advances to whatever the helper returns.
                this.proxyState.a(specification);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) specification).u().c, columnList, i, i, 1);
            }
            return;
        }
        // Sizes differ or the argument is null: L() empties the stored list so the adds below
        // rebuild it from position 0; a null argument leaves it empty. Example: stored 3 links and
        // a new list of 2, the list is emptied and 2 keys are appended.
        columnList.L();
        if (realmList != null) {
            int size = realmList.size();
            while (i < size) {
                MailSpecification specification = realmList.get(i);
                this.proxyState.a(specification);
                i = OsListHelpers.addRowKey(((RealmObjectProxy) specification).u().c, columnList, i, 1);
            }
        }
    }

    @Override
    public void realmSet$type(String str) {
        if (!this.proxyState.b) {
            this.proxyState.e.d();
            if (str == null) {
                this.proxyState.c.k(this.columnInfo.typeColumn);
                return;
            } else {
                this.proxyState.c.a(this.columnInfo.typeColumn, str);
                return;
            }
        }
        if (!this.proxyState.f) {
            return;
        }
        io.realm.internal.Row row = this.proxyState.c;
        if (str == null) {
            row.c().I(this.columnInfo.typeColumn, row.P());
        } else {
            row.c().J(this.columnInfo.typeColumn, row.P(), str);
        }
    }

    /**
     * Returns a managed object for field in realm. map is an identity cache from source objects to
     * their managed results, shared with the nested MailSpecification copies, and set is handed to
     * every OsObjectBuilder. With update true, an existing row with the same primary key is
     * overwritten; otherwise, or when no such row exists, a new row is created.
     */
    public static MailRestrictedFormField copyOrUpdate(Realm realm, MailRestrictedFormFieldColumnInfo columnInfo,
            MailRestrictedFormField field, boolean update, HashMap map, Set set) {
        // A non-frozen proxy whose realm has the same path (c.c) is returned as it is, and one
        // whose realm's b differs from this realm's b is rejected with IllegalArgumentException;
        // frozen objects skip both checks and are copied.
        if (field instanceof RealmObjectProxy && !RealmObject.isFrozen(field)) {
            RealmObjectProxy proxy = (RealmObjectProxy) field;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return field;
                }
            }
        }
        // BaseRealm.m is a ThreadLocal holding the object context; a new proxy's L() reads its
        // values, so b(...) must be called on it before the proxy is constructed and a() after.
        ThreadLocal objectContextHolder = BaseRealm.m;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // A source already handled in this call tree returns its earlier result, so shared or
        // cyclic references resolve to a single managed object.
        RealmObjectProxy cachedObject = (RealmObjectProxy) map.get(field);
        if (cachedObject != null) {
            return (MailRestrictedFormField) cachedObject;
        }
        int i = 0;
        MailRestrictedFormFieldRealmProxy existingObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.W(MailRestrictedFormField.class);
            long primaryKeyColumn = columnInfo.primaryKeyColumn;
            String primaryKey = field.realmGet$primaryKey();
            long objectKey;
            // h searches for a null key and i for a string key; a result of -1 means no row, and
            // canUpdate then becomes false so the insert branch below creates one.
            if (primaryKey == null) {
                objectKey = table.h(primaryKeyColumn);
            } else {
                objectKey = table.i(primaryKeyColumn, primaryKey);
            }
            if (objectKey == -1L) {
                existingObject = null;
                canUpdate = false;
            } else {
                // a() runs in finally so the thread-local context is reset even if constructing
                // the proxy throws.
                try {
                    objectContext.b(realm, table.t(objectKey), columnInfo, false, Collections.emptyList());
                    existingObject = new MailRestrictedFormFieldRealmProxy();
                    // The proxy is cached before the columns are written, so a nested copy that
                    // reaches this same source object reuses it instead of writing another row.
                    map.put(field, existingObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        MailRestrictedFormField result;
        // Update branch: every column, the link list included, is handed to one builder and y()
        // applies them to the row found above; the proxy made above is what the caller gets.
        if (canUpdate) {
            Table table = realm.W(MailRestrictedFormField.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, set);
            builder.t(columnInfo.typeColumn, field.realmGet$type());
            builder.e(columnInfo.mandatoryColumn, field.realmGet$mandatory());
            builder.t(columnInfo.hinttextColumn, field.realmGet$hinttext());
            builder.t(columnInfo.labelColumn, field.realmGet$label());
            builder.t(columnInfo.identifierColumn, field.realmGet$identifier());
            RealmList sourceSpecifications = field.realmGet$specifications();
            // Each specification is looked up in map first and otherwise copied with update true;
            // a null source list is sent to addEmptyList instead of being skipped.
            if (sourceSpecifications != null) {
                RealmList managedSpecifications = new RealmList<>();
                for (; i < sourceSpecifications.size(); i++) {
                    MailSpecification specification = (MailSpecification) sourceSpecifications.get(i);
                    MailSpecification cachedSpecification = (MailSpecification) map.get(specification);
                    if (cachedSpecification == null) {
                        cachedSpecification = MailSpecificationRealmProxy.copyOrUpdate(realm,
                                (MailSpecificationRealmProxy.MailSpecificationColumnInfo) realm.n.e(MailSpecification.class),
                                specification, true, map, set);
                    }
                    managedSpecifications.add(cachedSpecification);
                }
                builder.s(columnInfo.specificationsColumn, managedSpecifications);
            } else {
                ObjectBuilderHelpers.addEmptyList(builder, columnInfo.specificationsColumn);
            }
            builder.j(columnInfo.orderColumn, field.realmGet$order());
            builder.t(columnInfo.projectIdColumn, field.realmGet$projectId());
            builder.t(columnInfo.primaryKeyColumn, field.realmGet$primaryKey());
            builder.t(columnInfo.parentMailTypeIdColumn, field.realmGet$parentMailTypeId());
            builder.y();
            result = existingObject;
        } else {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(field);
            if (cachedProxy != null) {
                result = (MailRestrictedFormField) cachedProxy;
            } else {
                Table table = realm.W(MailRestrictedFormField.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, set);
                builder.t(columnInfo.typeColumn, field.realmGet$type());
                builder.e(columnInfo.mandatoryColumn, field.realmGet$mandatory());
                builder.t(columnInfo.hinttextColumn, field.realmGet$hinttext());
                builder.t(columnInfo.labelColumn, field.realmGet$label());
                builder.t(columnInfo.identifierColumn, field.realmGet$identifier());
                builder.j(columnInfo.orderColumn, field.realmGet$order());
                builder.t(columnInfo.projectIdColumn, field.realmGet$projectId());
                builder.t(columnInfo.primaryKeyColumn, field.realmGet$primaryKey());
                builder.t(columnInfo.parentMailTypeIdColumn, field.realmGet$parentMailTypeId());
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                RealmSchema schema = realm.n;
                // The context is loaded with the new row and this class's column info just before
                // the proxy is constructed, and a() is called right after, mirroring the update
                // branch.
                newObjectContext.b(realm, row, schema.e(MailRestrictedFormField.class), false, Collections.emptyList());
                MailRestrictedFormFieldRealmProxy newProxy = new MailRestrictedFormFieldRealmProxy();
                result = newProxy;
                newObjectContext.a();
                // field is mapped to the new proxy before its specifications are copied, so any
                // nested copy that reaches field again reuses this object instead of inserting a
                // second row.
                map.put(field, result);
                RealmList sourceSpecifications = field.realmGet$specifications();
                if (sourceSpecifications != null) {
                    RealmList<MailSpecification> managedSpecifications = newProxy.realmGet$specifications();
                    // clear() empties the new row's list before appending, and each specification
                    // is copied with the caller's update flag.
                    managedSpecifications.clear();
                    for (; i < sourceSpecifications.size(); i++) {
                        MailSpecification specification = (MailSpecification) sourceSpecifications.get(i);
                        MailSpecification cachedSpecification = (MailSpecification) map.get(specification);
                        if (cachedSpecification == null) {
                            cachedSpecification = MailSpecificationRealmProxy.copyOrUpdate(realm,
                                    (MailSpecificationRealmProxy.MailSpecificationColumnInfo) schema.e(MailSpecification.class),
                                    specification, update, map, set);
                        }
                        managedSpecifications.add(cachedSpecification);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Resolves this class's ten column keys from the given schema info.
     */
    public static MailRestrictedFormFieldColumnInfo createColumnInfo(OsSchemaInfo info) {
        return new MailRestrictedFormFieldColumnInfo(info);
    }

    /**
     * Builds a plain MailRestrictedFormField holding source's values. map records, for each
     * source, the copy and the smallest depth at which it was reached; specifications are copied
     * one level deeper than their parent.
     */
    public static MailRestrictedFormField createDetachedCopy(MailRestrictedFormField realmObject, int currentDepth, HashMap map) {
        MailRestrictedFormField source = realmObject;
        // A null source yields null.
        if (currentDepth > Integer.MAX_VALUE || source == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(source);
        MailRestrictedFormField copy;
        if (cacheData == null) {
            copy = new MailRestrictedFormField();
            map.put(source, new RealmObjectProxy.CacheData<>(currentDepth, copy));
        } else {
            // A copy already made at the same or a shallower depth is returned as is. Example:
            // first reached at depth 3 and again at depth 1, the second visit refills the copy and
            // records 1; a later visit at depth 5 returns it untouched.
            if (currentDepth >= cacheData.a) {
                return (MailRestrictedFormField) cacheData.b;
            }
            copy = (MailRestrictedFormField) cacheData.b;
            cacheData.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) source).u().e;
        MailRestrictedFormField unmanagedCopy = copy;
        // These setters act on the plain copy, so they store values directly without touching any
        // realm.
        unmanagedCopy.realmSet$type(source.realmGet$type());
        unmanagedCopy.realmSet$mandatory(source.realmGet$mandatory());
        unmanagedCopy.realmSet$hinttext(source.realmGet$hinttext());
        unmanagedCopy.realmSet$label(source.realmGet$label());
        unmanagedCopy.realmSet$identifier(source.realmGet$identifier());
        // At depth Integer.MAX_VALUE specifications is set to null instead of recursing; below
        // that the copy gets a fresh list filled with detached copies made at currentDepth + 1.
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedCopy.realmSet$specifications(null);
        } else {
            RealmList<MailSpecification> realmGet$specifications = source.realmGet$specifications();
            RealmList<MailSpecification> realmList = new RealmList<>();
            unmanagedCopy.realmSet$specifications(realmList);
            int nextDepth = currentDepth + 1;
            int size = realmGet$specifications.size();
            for (int i = 0; i < size; i++) {
                realmList.add(MailSpecificationRealmProxy.createDetachedCopy((MailSpecification) realmGet$specifications.get(i), nextDepth, map));
            }
        }
        unmanagedCopy.realmSet$order(source.realmGet$order());
        unmanagedCopy.realmSet$projectId(source.realmGet$projectId());
        unmanagedCopy.realmSet$primaryKey(source.realmGet$primaryKey());
        unmanagedCopy.realmSet$parentMailTypeId(source.realmGet$parentMailTypeId());
        return unmanagedCopy;
    }

    /**
     * Writes an object to realm by primary key without building a proxy and returns its row key.
     * An object already managed by a non-frozen realm with the same path is not written; its row
     * key is returned. map collects source-to-row-key entries and is shared with nested
     * MailSpecification writes.
     */
    public static long insertOrUpdate(Realm realm, MailRestrictedFormField mailRestrictedFormField, HashMap map) {
        long rowKey;
        if ((mailRestrictedFormField instanceof RealmObjectProxy) && !RealmObject.isFrozen(mailRestrictedFormField)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) mailRestrictedFormField;
            if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.u().c.P();
            }
        }
        Table table = realm.W(MailRestrictedFormField.class);
        // table.a_5 is passed as the table argument to every static native call below, while
        // column keys come from the column info fetched next.
        long nativeGetTablePtr = table.a_5;
        MailRestrictedFormFieldColumnInfo mailRestrictedFormFieldColumnInfo = (MailRestrictedFormFieldColumnInfo) realm.n.e(MailRestrictedFormField.class);
        long primaryKeyColumnIndex = mailRestrictedFormFieldColumnInfo.primaryKeyColumn;
        String realmGet$primaryKey = mailRestrictedFormField.realmGet$primaryKey();
        // A null key is searched with nativeFindFirstNull; -1 means no match, and a row is then
        // created carrying this key value.
        if (realmGet$primaryKey == null) {
            rowKey = Table.nativeFindFirstNull(nativeGetTablePtr, primaryKeyColumnIndex);
        } else {
            rowKey = Table.nativeFindFirstString(nativeGetTablePtr, primaryKeyColumnIndex, realmGet$primaryKey);
        }
        if (rowKey == -1) {
            rowKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, realmGet$primaryKey);
        }
        long objectKey = rowKey;
        // Recorded before the specifications are written, so a nested write that reaches this
        // object again uses this key instead of inserting.
        map.put(mailRestrictedFormField, Long.valueOf(objectKey));
        // Each nullable column gets its typed setter for a value and nativeSetNull otherwise, so
        // an existing row takes every value from the source, nulls included.
        String realmGet$type = mailRestrictedFormField.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(nativeGetTablePtr, mailRestrictedFormFieldColumnInfo.typeColumn, objectKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(nativeGetTablePtr, mailRestrictedFormFieldColumnInfo.typeColumn, objectKey, false);
        }
        Boolean realmGet$mandatory = mailRestrictedFormField.realmGet$mandatory();
        if (realmGet$mandatory != null) {
            Table.nativeSetBoolean(nativeGetTablePtr, mailRestrictedFormFieldColumnInfo.mandatoryColumn, objectKey, realmGet$mandatory.booleanValue(), false);
        } else {
            Table.nativeSetNull(nativeGetTablePtr, mailRestrictedFormFieldColumnInfo.mandatoryColumn, objectKey, false);
        }
        String realmGet$hinttext = mailRestrictedFormField.realmGet$hinttext();
        if (realmGet$hinttext != null) {
            Table.nativeSetString(nativeGetTablePtr, mailRestrictedFormFieldColumnInfo.hinttextColumn, objectKey, realmGet$hinttext, false);
        } else {
            Table.nativeSetNull(nativeGetTablePtr, mailRestrictedFormFieldColumnInfo.hinttextColumn, objectKey, false);
        }
        String realmGet$label = mailRestrictedFormField.realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(nativeGetTablePtr, mailRestrictedFormFieldColumnInfo.labelColumn, objectKey, realmGet$label, false);
        } else {
            Table.nativeSetNull(nativeGetTablePtr, mailRestrictedFormFieldColumnInfo.labelColumn, objectKey, false);
        }
        String realmGet$identifier = mailRestrictedFormField.realmGet$identifier();
        if (realmGet$identifier != null) {
            Table.nativeSetString(nativeGetTablePtr, mailRestrictedFormFieldColumnInfo.identifierColumn, objectKey, realmGet$identifier, false);
        } else {
            Table.nativeSetNull(nativeGetTablePtr, mailRestrictedFormFieldColumnInfo.identifierColumn, objectKey, false);
        }
        // Equal sizes overwrite each position with the element's row key. Different sizes or a
        // null list empty the stored list with L() and rebuild it with k; a null list leaves it
        // empty.
        OsList osList = new OsList(table.t(objectKey), mailRestrictedFormFieldColumnInfo.specificationsColumn);
        RealmList<MailSpecification> realmGet$specifications = mailRestrictedFormField.realmGet$specifications();
        if (realmGet$specifications == null || realmGet$specifications.size() != osList.Z()) {
            osList.L();
            if (realmGet$specifications != null) {
                Iterator<MailSpecification> it = realmGet$specifications.iterator();
                while (it.hasNext()) {
                    MailSpecification next = it.next();
                    Long cachedKey = (Long) map.get(next);
                    if (cachedKey == null) {
                        cachedKey = Long.valueOf(MailSpecificationRealmProxy.insertOrUpdate(realm, next, map));
                    }
                    osList.k(cachedKey.longValue());
                }
            }
        } else {
            int size = realmGet$specifications.size();
            for (int i = 0; i < size; ) {
                MailSpecification mailSpecification = realmGet$specifications.get(i);
                Long cachedKey = (Long) map.get(mailSpecification);
                // Element keys come from map when present and otherwise from a nested
                // insertOrUpdate; the index then advances to the value the helper returns.
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cachedKey == null
                        ? Long.valueOf(MailSpecificationRealmProxy.insertOrUpdate(realm, mailSpecification, map)) : cachedKey,
                        osList, i, i, 1);
            }
        }
        // order is widened to long for nativeSetLong, so any int value is stored exactly.
        Number realmGet$order = mailRestrictedFormField.realmGet$order();
        if (realmGet$order != null) {
            Table.nativeSetLong(nativeGetTablePtr, mailRestrictedFormFieldColumnInfo.orderColumn, objectKey, realmGet$order.longValue(), false);
        } else {
            Table.nativeSetNull(nativeGetTablePtr, mailRestrictedFormFieldColumnInfo.orderColumn, objectKey, false);
        }
        String realmGet$projectId = mailRestrictedFormField.realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(nativeGetTablePtr, mailRestrictedFormFieldColumnInfo.projectIdColumn, objectKey, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(nativeGetTablePtr, mailRestrictedFormFieldColumnInfo.projectIdColumn, objectKey, false);
        }
        String realmGet$parentMailTypeId = mailRestrictedFormField.realmGet$parentMailTypeId();
        if (realmGet$parentMailTypeId != null) {
            Table.nativeSetString(nativeGetTablePtr, mailRestrictedFormFieldColumnInfo.parentMailTypeIdColumn, objectKey, realmGet$parentMailTypeId, false);
        } else {
            Table.nativeSetNull(nativeGetTablePtr, mailRestrictedFormFieldColumnInfo.parentMailTypeIdColumn, objectKey, false);
        }
        return objectKey;
    }

    /**
     * Performs the insertOrUpdate write for each element of it, fetching the table, table
     * argument, column info and key column once before the loop. Objects already in map are
     * skipped entirely, and managed objects of a realm with the same path are only recorded with
     * their row key.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator it, HashMap map) {
        long rowKey;
        long objectKey;
        Table table = realm.W(MailRestrictedFormField.class);
        long nativeGetTablePtr = table.a_5;
        MailRestrictedFormFieldColumnInfo mailRestrictedFormFieldColumnInfo = (MailRestrictedFormFieldColumnInfo) realm.n.e(MailRestrictedFormField.class);
        long primaryKeyColumnIndex = mailRestrictedFormFieldColumnInfo.primaryKeyColumn;
        while (it.hasNext()) {
            MailRestrictedFormField object = (MailRestrictedFormField) it.next();
            if (!map.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                        map.put(object, Long.valueOf(realmObjectProxy.u().c.P()));
                        continue;
                    }
                }
                String realmGet$primaryKey = object.realmGet$primaryKey();
                if (realmGet$primaryKey == null) {
                    rowKey = Table.nativeFindFirstNull(nativeGetTablePtr, primaryKeyColumnIndex);
                } else {
                    rowKey = Table.nativeFindFirstString(nativeGetTablePtr, primaryKeyColumnIndex, realmGet$primaryKey);
                }
                if (rowKey == -1) {
                    objectKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, realmGet$primaryKey);
                } else {
                    objectKey = rowKey;
                }
                // As in insertOrUpdate, the key goes into map before the list is written so nested
                // writes reaching this object reuse it.
                map.put(object, Long.valueOf(objectKey));
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(nativeGetTablePtr, mailRestrictedFormFieldColumnInfo.typeColumn, objectKey, realmGet$type, false);
                } else {
                    Table.nativeSetNull(nativeGetTablePtr, mailRestrictedFormFieldColumnInfo.typeColumn, objectKey, false);
                }
                Boolean realmGet$mandatory = object.realmGet$mandatory();
                if (realmGet$mandatory != null) {
                    Table.nativeSetBoolean(nativeGetTablePtr, mailRestrictedFormFieldColumnInfo.mandatoryColumn, objectKey, realmGet$mandatory.booleanValue(), false);
                } else {
                    Table.nativeSetNull(nativeGetTablePtr, mailRestrictedFormFieldColumnInfo.mandatoryColumn, objectKey, false);
                }
                String realmGet$hinttext = object.realmGet$hinttext();
                if (realmGet$hinttext != null) {
                    Table.nativeSetString(nativeGetTablePtr, mailRestrictedFormFieldColumnInfo.hinttextColumn, objectKey, realmGet$hinttext, false);
                } else {
                    Table.nativeSetNull(nativeGetTablePtr, mailRestrictedFormFieldColumnInfo.hinttextColumn, objectKey, false);
                }
                String realmGet$label = object.realmGet$label();
                if (realmGet$label != null) {
                    Table.nativeSetString(nativeGetTablePtr, mailRestrictedFormFieldColumnInfo.labelColumn, objectKey, realmGet$label, false);
                } else {
                    Table.nativeSetNull(nativeGetTablePtr, mailRestrictedFormFieldColumnInfo.labelColumn, objectKey, false);
                }
                String realmGet$identifier = object.realmGet$identifier();
                if (realmGet$identifier != null) {
                    Table.nativeSetString(nativeGetTablePtr, mailRestrictedFormFieldColumnInfo.identifierColumn, objectKey, realmGet$identifier, false);
                } else {
                    Table.nativeSetNull(nativeGetTablePtr, mailRestrictedFormFieldColumnInfo.identifierColumn, objectKey, false);
                }
                // List handling matches insertOrUpdate: positions are overwritten on equal size,
                // otherwise the list is emptied and re-appended.
                OsList osList = new OsList(table.t(objectKey), mailRestrictedFormFieldColumnInfo.specificationsColumn);
                RealmList<MailSpecification> realmGet$specifications = object.realmGet$specifications();
                if (realmGet$specifications == null || realmGet$specifications.size() != osList.Z()) {
                    osList.L();
                    if (realmGet$specifications != null) {
                        Iterator<MailSpecification> specificationIterator = realmGet$specifications.iterator();
                        while (specificationIterator.hasNext()) {
                            MailSpecification next = specificationIterator.next();
                            Long cachedKey = (Long) map.get(next);
                            if (cachedKey == null) {
                                cachedKey = Long.valueOf(MailSpecificationRealmProxy.insertOrUpdate(realm, next, map));
                            }
                            osList.k(cachedKey.longValue());
                        }
                    }
                } else {
                    int size = realmGet$specifications.size();
                    for (int i = 0; i < size; ) {
                        MailSpecification mailSpecification = realmGet$specifications.get(i);
                        Long cachedKey = (Long) map.get(mailSpecification);
                        i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cachedKey == null
                                ? Long.valueOf(MailSpecificationRealmProxy.insertOrUpdate(realm, mailSpecification, map)) : cachedKey,
                                osList, i, i, 1);
                    }
                }
                Number realmGet$order = object.realmGet$order();
                if (realmGet$order != null) {
                    Table.nativeSetLong(nativeGetTablePtr, mailRestrictedFormFieldColumnInfo.orderColumn, objectKey, realmGet$order.longValue(), false);
                } else {
                    Table.nativeSetNull(nativeGetTablePtr, mailRestrictedFormFieldColumnInfo.orderColumn, objectKey, false);
                }
                String realmGet$projectId = object.realmGet$projectId();
                if (realmGet$projectId != null) {
                    Table.nativeSetString(nativeGetTablePtr, mailRestrictedFormFieldColumnInfo.projectIdColumn, objectKey, realmGet$projectId, false);
                } else {
                    Table.nativeSetNull(nativeGetTablePtr, mailRestrictedFormFieldColumnInfo.projectIdColumn, objectKey, false);
                }
                String realmGet$parentMailTypeId = object.realmGet$parentMailTypeId();
                if (realmGet$parentMailTypeId != null) {
                    Table.nativeSetString(nativeGetTablePtr, mailRestrictedFormFieldColumnInfo.parentMailTypeIdColumn, objectKey, realmGet$parentMailTypeId, false);
                } else {
                    Table.nativeSetNull(nativeGetTablePtr, mailRestrictedFormFieldColumnInfo.parentMailTypeIdColumn, objectKey, false);
                }
            }
        }
    }

    /**
     * Binds this proxy on its first call: column info, realm, row and the f and g values are
     * copied from the thread-local object context that copyOrUpdate sets up around the
     * constructor. Later calls leave proxyState unchanged.
     */
    @Override
    public void L() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            this.columnInfo = (MailRestrictedFormFieldColumnInfo) objectContext.c;
            ProxyState<MailRestrictedFormField> newProxyState = new ProxyState<>(this);
            this.proxyState = newProxyState;
            newProxyState.e = objectContext.a;
            newProxyState.c = objectContext.b;
            newProxyState.f = objectContext.d;
            newProxyState.g = objectContext.e;
        }
    }

    /**
     * Two proxies are equal only when their realms share a path, return the same p(), have equal
     * version IDs from e, and their rows sit in tables of the same name with the same row key.
     * Objects of any other class, the plain model included, never equal a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (MailRestrictedFormFieldRealmProxy.class == otherClass) {
                MailRestrictedFormFieldRealmProxy other = (MailRestrictedFormFieldRealmProxy) o;
                BaseRealm realm = this.proxyState.e;
                BaseRealm otherRealm = other.proxyState.e;
                String path = realm.c.c;
                String otherPath = otherRealm.c.c;
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.p() != otherRealm.p()) {
                    return false;
                }
                if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                    return false;
                }
                String tableName = this.proxyState.c.c().r();
                String otherTableName = other.proxyState.c.c().r();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return this.proxyState.c.P() == other.proxyState.c.P();
            }
        }
        return false;
    }

    /**
     * Combines realm path, table name and row key, starting from 527, which is 17 times 31. The
     * key folds its high 32 bits into the low ones: key 4294967299 gives 1 XOR 4294967299, whose
     * int value is 2. Equal objects share path, table name and key, so they hash alike.
     */
    @Override
    public int hashCode() {
        ProxyState<MailRestrictedFormField> state = this.proxyState;
        String path = state.e.c.c;
        String tableName = state.c.c().r();
        long objectKey = this.proxyState.c.P();
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    /**
     * Returns Invalid object when isValid fails; otherwise each field is shown by value or as
     * null, and specifications only by its size, e.g. RealmList<MailSpecification>[3] for three
     * links.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The last value and the closing }] are handed to finishString separately rather than
        // appended here.
        return ProxyHelpers.finishString(new StringBuilder("MailRestrictedFormField = proxy[{type:")
                .append(realmGet$type() != null ? realmGet$type() : "null").append("},{mandatory:")
                .append(realmGet$mandatory() != null ? (Object) realmGet$mandatory() : "null").append("},{hinttext:")
                .append(realmGet$hinttext() != null ? realmGet$hinttext() : "null").append("},{label:")
                .append(realmGet$label() != null ? realmGet$label() : "null").append("},{identifier:")
                .append(realmGet$identifier() != null ? realmGet$identifier() : "null")
                .append("},{specifications:RealmList<MailSpecification>[").append(realmGet$specifications().size())
                .append("]},{order:").append(realmGet$order() != null ? (Object) realmGet$order() : "null")
                .append("},{projectId:").append(realmGet$projectId() != null ? realmGet$projectId() : "null")
                .append("},{primaryKey:").append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null")
                .append("},{parentMailTypeId:"),
                realmGet$parentMailTypeId() != null ? realmGet$parentMailTypeId() : "null", "}]");
    }

    /**
     * Exposes proxyState so the copy and insert methods can reach the realm in e and the row in c
     * of a managed object.
     */
    @Override
    public ProxyState<?> u() {
        return this.proxyState;
    }

    /**
     * Holds the column keys for the ten properties, looked up by name in the schema; b copies them
     * between instances, so every key must appear both in the constructor and in b.
     */
    public static final class MailRestrictedFormFieldColumnInfo extends ColumnInfo {
        public long hinttextColumn;
        public long identifierColumn;
        public long labelColumn;
        public long mandatoryColumn;
        public long orderColumn;
        public long parentMailTypeIdColumn;
        public long primaryKeyColumn;
        public long projectIdColumn;
        public long specificationsColumn;
        public long typeColumn;

        public MailRestrictedFormFieldColumnInfo(OsSchemaInfo osSchemaInfo) {
            // 10 matches the number of keys resolved below and the property count of the static
            // schema.
            super(10, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("MailRestrictedFormField");
            // Each key is resolved by a(...) against the MailRestrictedFormField object schema,
            // passing the property name twice.
            this.typeColumn = a("type", "type", objectSchemaInfo);
            this.mandatoryColumn = a("mandatory", "mandatory", objectSchemaInfo);
            this.hinttextColumn = a("hinttext", "hinttext", objectSchemaInfo);
            this.labelColumn = a("label", "label", objectSchemaInfo);
            this.identifierColumn = a("identifier", "identifier", objectSchemaInfo);
            this.specificationsColumn = a("specifications", "specifications", objectSchemaInfo);
            this.orderColumn = a("order", "order", objectSchemaInfo);
            this.projectIdColumn = a("projectId", "projectId", objectSchemaInfo);
            this.primaryKeyColumn = a("primaryKey", "primaryKey", objectSchemaInfo);
            this.parentMailTypeIdColumn = a("parentMailTypeId", "parentMailTypeId", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            MailRestrictedFormFieldColumnInfo source = (MailRestrictedFormFieldColumnInfo) columnInfo;
            MailRestrictedFormFieldColumnInfo destination = (MailRestrictedFormFieldColumnInfo) columnInfo2;
            destination.typeColumn = source.typeColumn;
            destination.mandatoryColumn = source.mandatoryColumn;
            destination.hinttextColumn = source.hinttextColumn;
            destination.labelColumn = source.labelColumn;
            destination.identifierColumn = source.identifierColumn;
            destination.specificationsColumn = source.specificationsColumn;
            destination.orderColumn = source.orderColumn;
            destination.projectIdColumn = source.projectIdColumn;
            destination.primaryKeyColumn = source.primaryKeyColumn;
            destination.parentMailTypeIdColumn = source.parentMailTypeIdColumn;
        }
    }
}
