/*
 * Maps the FieldSpecification model onto a Realm table whose schema name is
 * CustomTypeSpecification, with a string list options, a link list userOptions, two nullable
 * integers minLength and maxLength, and two strings unitQuantity and unitName. The nested
 * column-info class resolves each property's column index from the schema, and every accessor
 * reads or writes the row held in proxyState through those indexes. The static copyOrUpdate,
 * copyWithDepth, insert and insertAll methods move whole objects into or out of a realm. Each
 * takes a caller-supplied map from a source object to its copy, cache entry or row index, so an
 * object reached twice is handled once. The accessors dereference proxyState and columnInfo, so
 * L() must have filled them in before any getter or setter runs.
 */
package io.realm;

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
import account.model.FieldSpecification;
import account.model.UserOption;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class va_2 extends FieldSpecification implements RealmObjectProxy {

    /**
     * Holds the six column indexes of the CustomTypeSpecification object schema; the accessors and
     * the static copy and insert methods pass these to the row and table calls instead of property
     * names.
     */
    public static final class a_2 extends ColumnInfo {
        public long userOptionsIndex;
        public long optionsIndex;
        public long minLengthIndex;
        public long maxLengthIndex;
        public long unitQuantityIndex;
        public long unitNameIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 6 matches the six index fields below and the six properties declared in the
            // static schema block.
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CustomTypeSpecification");
            // Each index is looked up by property name, so the order of these assignments does not
            // have to follow the field order above.
            this.optionsIndex = this.a("options", "options", objectSchemaInfo);
            this.userOptionsIndex = this.a("userOptions", "userOptions", objectSchemaInfo);
            this.minLengthIndex = this.a("minLength", "minLength", objectSchemaInfo);
            this.maxLengthIndex = this.a("maxLength", "maxLength", objectSchemaInfo);
            this.unitQuantityIndex = this.a("unitQuantity", "unitQuantity", objectSchemaInfo);
            this.unitNameIndex = this.a("unitName", "unitName", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo1) {
            a_2 columnInfo2 = (a_2)columnInfo;
            a_2 columnInfo3 = (a_2)columnInfo1;
            columnInfo3.optionsIndex = columnInfo2.optionsIndex;
            columnInfo3.userOptionsIndex = columnInfo2.userOptionsIndex;
            columnInfo3.minLengthIndex = columnInfo2.minLengthIndex;
            columnInfo3.maxLengthIndex = columnInfo2.maxLengthIndex;
            columnInfo3.unitQuantityIndex = columnInfo2.unitQuantityIndex;
            columnInfo3.unitNameIndex = columnInfo2.unitNameIndex;
        }
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a fresh instance on each call, so every caller gets its own indexes resolved
        // against the schema it passes in.
        return new a_2(schemaInfo);
    }

    /**
     * Built once when the class loads and shared by every instance; it describes the same six
     * properties that a_2 resolves.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // The 6 passed here is the number of properties added below; it has to stay in step with
        // the builder calls and with a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(6, "CustomTypeSpecification");
        builder.c("options", RealmFieldType.STRING_LIST);
        // The userOptions list is paired with the class name IssueCustomFieldsUserInfo, which is
        // also the element name toString prints for this list.
        builder.a("userOptions", RealmFieldType.LIST, "IssueCustomFieldsUserInfo");
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // minLength and maxLength share the INTEGER type; their getters return null whenever the
        // row reports the cell with g(), so both behave as nullable Integers.
        builder.b("minLength", integerType, false, false, false);
        builder.b("maxLength", integerType, false, false, false);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.b("unitQuantity", stringType, false, false, false);
        builder.b("unitName", stringType, false, false, false);
        schemaInfo = builder.d();
    }

    /**
     * Set by L() from the thread-local object context; every accessor reads column indexes from
     * here.
     */
    public a_2 columnInfo;
    /**
     * Carries the realm (e), the row (c) and the flags b, f and g that the setters test before
     * writing.
     */
    public ProxyState<FieldSpecification> proxyState;
    /**
     * Cached on the first realmGet$options call so later calls return the same RealmList wrapper
     * instead of building a new one.
     */
    public RealmList<String> optionsList;
    /**
     * Cached on the first realmGet$userOptions call, the same way as optionsList.
     */
    public RealmList<UserOption> userOptionsList;

    public va_2() {
        this.proxyState.c();
    }

    @Override
    public final void L() {
        // A second call keeps the state from the first call, because the early return skips
        // rereading the context.
        if (this.proxyState != null) {
            return;
        }
        // Picks up the realm, row and column info prepared for the object being created.
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext)BaseRealm.m.get();
        // The context must hold column info of this class, or the cast throws ClassCastException.
        this.columnInfo = (a_2)realmThreadState.c;
        (this.proxyState = new ProxyState<FieldSpecification>(this)).e = realmThreadState.a;
        this.proxyState.c = realmThreadState.b;
        this.proxyState.f = realmThreadState.d;
        this.proxyState.g = realmThreadState.e;
    }

    @Override
    public final ProxyState<?> u() {
        return this.proxyState;
    }

    @Override
    public final RealmList<String> realmGet$options() {
        // d() is called on the realm before each read; every getter in this class begins the same
        // way.
        this.proxyState.e.d();
        // Only the first call builds the wrapper; every later call returns that same instance, so
        // changes made through it are seen by all holders.
        if (this.optionsList != null) {
            return this.optionsList;
        }
        final OsList osList = this.proxyState.c.q(this.columnInfo.optionsIndex, RealmFieldType.STRING_LIST);
        final RealmList<String> optionsList = this.optionsList = new RealmList<String>(this.proxyState.e, osList, String.class);
        return optionsList;
    }

    @Override
    public final void realmSet$options(final RealmList<String> list) {
        // When b is set, the write proceeds only if f is true and "options" is not in g; otherwise
        // the call returns without touching the row.
        if (this.proxyState.b) {
            if ((!this.proxyState.f) || this.proxyState.g.contains("options")) {
                return;
            }
        }
        this.proxyState.e.d();
        final OsList valueList = this.proxyState.c.q(this.columnInfo.optionsIndex, RealmFieldType.STRING_LIST);
        // L() runs on the stored list before the null check, so passing null still applies it to
        // the existing list and then adds nothing.
        valueList.L();
        if (list == null) {
            return;
        }
        for (final String next : list) {
            // Elements are passed in iteration order, null ones through h() and all others through
            // l(next), so nulls keep their positions.
            if (next == null) {
                valueList.h();
            }
            else {
                valueList.l(next);
            }
        }
    }

    @Override
    public final RealmList<UserOption> realmGet$userOptions() {
        this.proxyState.e.d();
        if (this.userOptionsList != null) {
            return this.userOptionsList;
        }
        final OsList linkList = this.proxyState.c.B(this.columnInfo.userOptionsIndex);
        final RealmList<UserOption> userOptionsList = this.userOptionsList = new RealmList<UserOption>(this.proxyState.e, linkList, UserOption.class);
        return userOptionsList;
    }

    @Override
    public final void realmSet$userOptions(RealmList<UserOption> object) {
        // The same guard as realmSet$options, but it checks "userOptions" in g.
        if (this.proxyState.b) {
            if ((!this.proxyState.f) || this.proxyState.g.contains("userOptions")) {
                return;
            }
            // Unmanaged elements are copied into the realm before they are linked.
            if (object != null && !object.c()) {
                final Realm realm = (Realm)this.proxyState.e;
                final RealmList<UserOption> list = new RealmList<UserOption>();
                final Iterator<UserOption> iterator = object.iterator();
                while (iterator.hasNext()) {
                    final UserOption next = iterator.next();
                    UserOption realm$copyToRealm;
                    // Null elements and elements that are already managed are kept as they are;
                    // only unmanaged ones are passed to realm.y and replaced by its result.
                    if (next != null && !RealmObject.isManaged(next)) {
                        realm$copyToRealm = realm.y(next);
                    }
                    else {
                        realm$copyToRealm = next;
                    }
                    list.add(realm$copyToRealm);
                }
                object = list;
            }
        }
        this.proxyState.e.d();
        final OsList linkList = this.proxyState.c.B(this.columnInfo.userOptionsIndex);
        // When the new list has as many elements as the stored one, each position is overwritten
        // in place with setRow. For example, 3 stored links and 3 new elements give setRow at 0, 1
        // and 2. With 2 new elements the sizes differ, so the else branch calls L() and then k()
        // twice.
        if (object != null && object.size() == linkList.Z()) {
            for (int size = object.size(), n = 0; n < size; ++n) {
                final RealmModel realmModel = (RealmModel)object.get(n);
                // proxyState.a runs on each element before that element's row index P() is read
                // and stored.
                this.proxyState.a(realmModel);
                linkList.setRow(n, ((RealmObjectProxy)realmModel).u().c.P());
            }
        }
        else {
            linkList.L();
            // A null list still runs L() on the stored list and then adds nothing.
            if (object == null) {
                return;
            }
            for (int size2 = object.size(), n2 = 0; n2 < size2; ++n2) {
                final RealmModel realmModel2 = (RealmModel)object.get(n2);
                this.proxyState.a(realmModel2);
                linkList.k(((RealmObjectProxy)realmModel2).u().c.P());
            }
        }
    }

    @Override
    public final Integer realmGet$minLength() {
        this.proxyState.e.d();
        // A cell reported by g() comes back as null rather than 0, so callers must handle a null
        // Integer.
        if (this.proxyState.c.g(this.columnInfo.minLengthIndex)) {
            return null;
        }
        // The stored long is narrowed to int by the cast.
        return (int)this.proxyState.c.A(this.columnInfo.minLengthIndex);
    }

    @Override
    public final void realmSet$minLength(final Integer n) {
        // There are three cases. When b is clear, the row is written directly after d(). When b
        // and f are both set, the write goes through the row's table at row index P(). When b is
        // set and f is not, the value is dropped. Unlike the list setters, g is not consulted
        // here.
        if (!this.proxyState.b) {
            this.proxyState.e.d();
            if (n == null) {
                // Null is stored with k() rather than as 0, which is what lets the getter return
                // null later.
                this.proxyState.c.k(this.columnInfo.minLengthIndex);
                return;
            }
            this.proxyState.c.f(this.columnInfo.minLengthIndex, (long)n);
        }
        else if (this.proxyState.f) {
            // Still under construction: the value goes straight to the table.
            final Row row$realm = this.proxyState.c;
            if (n == null) {
                row$realm.c().I(this.columnInfo.minLengthIndex, row$realm.P());
                return;
            }
            // The table form takes the row index P() explicitly, with I() for null and H() for a
            // long value.
            row$realm.c().H(this.columnInfo.minLengthIndex, row$realm.P(), (long)n);
        }
    }

    @Override
    public final Integer realmGet$maxLength() {
        this.proxyState.e.d();
        if (this.proxyState.c.g(this.columnInfo.maxLengthIndex)) {
            return null;
        }
        return (int)this.proxyState.c.A(this.columnInfo.maxLengthIndex);
    }

    @Override
    public final void realmSet$maxLength(final Integer n) {
        // Follows the same three cases as realmSet$minLength, with maxLength's column.
        if (!this.proxyState.b) {
            this.proxyState.e.d();
            if (n == null) {
                this.proxyState.c.k(this.columnInfo.maxLengthIndex);
                return;
            }
            this.proxyState.c.f(this.columnInfo.maxLengthIndex, (long)n);
        }
        else if (this.proxyState.f) {
            final Row row$realm = this.proxyState.c;
            if (n == null) {
                row$realm.c().I(this.columnInfo.maxLengthIndex, row$realm.P());
                return;
            }
            row$realm.c().H(this.columnInfo.maxLengthIndex, row$realm.P(), (long)n);
        }
    }

    @Override
    public final String realmGet$unitQuantity() {
        this.proxyState.e.d();
        // The string comes back from K() as it is, with no null check, unlike the integer getters.
        return this.proxyState.c.K(this.columnInfo.unitQuantityIndex);
    }

    @Override
    public final void realmSet$unitQuantity(final String s) {
        // Follows the same three cases as the integer setters, using a() for a direct write and
        // J() for a write through the table.
        if (!this.proxyState.b) {
            this.proxyState.e.d();
            if (s == null) {
                this.proxyState.c.k(this.columnInfo.unitQuantityIndex);
                return;
            }
            this.proxyState.c.a(this.columnInfo.unitQuantityIndex, s);
        }
        else if (this.proxyState.f) {
            final Row row$realm = this.proxyState.c;
            if (s == null) {
                row$realm.c().I(this.columnInfo.unitQuantityIndex, row$realm.P());
                return;
            }
            row$realm.c().J(this.columnInfo.unitQuantityIndex, row$realm.P(), s);
        }
    }

    @Override
    public final String realmGet$unitName() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.unitNameIndex);
    }

    @Override
    public final void realmSet$unitName(final String s) {
        // Follows the same three cases as realmSet$unitQuantity, with unitName's column.
        if (!this.proxyState.b) {
            this.proxyState.e.d();
            if (s == null) {
                this.proxyState.c.k(this.columnInfo.unitNameIndex);
                return;
            }
            this.proxyState.c.a(this.columnInfo.unitNameIndex, s);
        }
        else if (this.proxyState.f) {
            final Row row$realm = this.proxyState.c;
            if (s == null) {
                row$realm.c().I(this.columnInfo.unitNameIndex, row$realm.P());
                return;
            }
            row$realm.c().J(this.columnInfo.unitNameIndex, row$realm.P(), s);
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // A plain FieldSpecification or any other subclass is never equal to a proxy, because the
        // classes must match exactly.
        if (va_2.class != o.getClass()) {
            return false;
        }
        final va_2 customTypeSpecificationProxy = (va_2)o;
        final BaseRealm realm$realm = this.proxyState.e;
        final BaseRealm realm$realm2 = customTypeSpecificationProxy.proxyState.e;
        final String path = realm$realm.c.c;
        final String path2 = realm$realm2.c.c;
        // Two null paths count as equal; a null path against a non-null one does not.
        if (path != null ? !path.equals(path2) : path2 != null) {
            return false;
        }
        if (realm$realm.p() != realm$realm2.p()) {
            return false;
        }
        if (!realm$realm.e.getVersionID().equals(realm$realm2.e.getVersionID())) {
            return false;
        }
        final String name = this.proxyState.c.c().r();
        final String name2 = customTypeSpecificationProxy.proxyState.c.c().r();
        if (name != null ? !name.equals(name2) : name2 != null) {
            return false;
        }
        // Checked last, after all the realm and table checks have passed.
        return this.proxyState.c.P() == customTypeSpecificationProxy.proxyState.c.P();
    }

    @Override
    public final int hashCode() {
        final String path = this.proxyState.e.c.c;
        final String name = this.proxyState.c.c().r();
        final long index = this.proxyState.c.P();
        int n = 0;
        int hashCode;
        if (path != null) {
            hashCode = path.hashCode();
        }
        else {
            hashCode = 0;
        }
        int hashCode2;
        if (name != null) {
            hashCode2 = name.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        if (index != 0L) {
            // Folds the 64-bit index into 32 bits. An index of 2^32+1 gives (2^32+1) ^ 1 = 2^32,
            // which casts to int as 0; index 0 would also give 0, so the branch does not change
            // the result.
            n = (int)(index ^ index >>> 32);
        }
        return ((hashCode + 527) * 31 + hashCode2) * 31 + n;
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "CustomTypeSpecification = proxy[{options:RealmList<String>[" + this.realmGet$options().size() + "]},{userOptions:RealmList<IssueCustomFieldsUserInfo>[" + this.realmGet$userOptions().size() + "]},{minLength:" + ((this.realmGet$minLength() != null) ? this.realmGet$minLength() : "null") + "},{maxLength:" + ((this.realmGet$maxLength() != null) ? this.realmGet$maxLength() : "null") + "},{unitQuantity:" + ((this.realmGet$unitQuantity() != null) ? this.realmGet$unitQuantity() : "null") + "},{unitName:" + ((this.realmGet$unitName() != null) ? this.realmGet$unitName() : "null") + "}]";
    }

    /**
     * Returns a managed FieldSpecification for the given object. A non-frozen proxy from the same
     * realm path is returned unchanged, and one whose realm's b differs throws. Otherwise, unless
     * the map already holds a copy, a new row is built from the scalar and options values and its
     * userOptions are copied element by element. The update argument is not read in this method.
     */
    public static FieldSpecification copyOrUpdate(final Realm realm, final a_2 columnInfo, final FieldSpecification fieldSpecification, final boolean update, final HashMap map, final Set set) {
        // Frozen proxies and plain objects skip these checks and go on to be copied.
        if (fieldSpecification instanceof RealmObjectProxy && !RealmObject.isFrozen(fieldSpecification)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy)fieldSpecification;
            if (realmObjectProxy.u().e != null) {
                final BaseRealm realm$realm = realmObjectProxy.u().e;
                if (realm$realm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy from another realm path with the same b falls through and is copied as a
                // new object.
                if (realm$realm.c.c.equals(realm.c.c)) {
                    return fieldSpecification;
                }
            }
        }
        final ThreadLocal objectContext = BaseRealm.m;
        final BaseRealm.RealmObjectContext local = (BaseRealm.RealmObjectContext)objectContext.get();
        // An object already copied in this operation returns its earlier copy, so shared
        // references stay shared.
        final Object o = map.get(fieldSpecification);
        if (o != null) {
            return (FieldSpecification)o;
        }
        final Object cached = map.get(fieldSpecification);
        FieldSpecification fieldSpecification2;
        if (cached != null) {
            fieldSpecification2 = (FieldSpecification)cached;
        }
        else {
            final Table table = realm.W(FieldSpecification.class);
            final OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            // Every column except userOptions goes through the builder; links are added only after
            // the row exists and its proxy is registered in the map.
            osObjectBuilder.w(columnInfo.optionsIndex, fieldSpecification.realmGet$options());
            osObjectBuilder.j(columnInfo.minLengthIndex, fieldSpecification.realmGet$minLength());
            osObjectBuilder.j(columnInfo.maxLengthIndex, fieldSpecification.realmGet$maxLength());
            osObjectBuilder.t(columnInfo.unitQuantityIndex, fieldSpecification.realmGet$unitQuantity());
            osObjectBuilder.t(columnInfo.unitNameIndex, fieldSpecification.realmGet$unitName());
            final UncheckedRow uncheckedRow = osObjectBuilder.x();
            final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext)objectContext.get();
            final RealmSchema schema = realm.n;
            // The context is filled in with the new row before the proxy is constructed, and a()
            // is called on it right after. This is the context that L() reads from BaseRealm.m.
            realmObjectContext.b(realm, uncheckedRow, schema.e(FieldSpecification.class), false, Collections.emptyList());
            final va_2 proxy = new va_2();
            fieldSpecification2 = proxy;
            realmObjectContext.a();
            // The copy is recorded before the children are copied, so a child that leads back to
            // this object finds it in the map instead of copying it again.
            map.put(fieldSpecification, fieldSpecification2);
            final RealmList<UserOption> userOptions = fieldSpecification.realmGet$userOptions();
            if (userOptions != null) {
                final RealmList<UserOption> userOptions2 = proxy.realmGet$userOptions();
                // The new proxy's list is cleared before the copied elements are appended.
                userOptions2.clear();
                for (int i = 0; i < userOptions.size(); ++i) {
                    final UserOption userOption = userOptions.get(i);
                    UserOption copyOrUpdate;
                    // Each element is reused from the map when already copied; otherwise
                    // bb_2.copyOrUpdate produces it, with the same map and set.
                    if ((copyOrUpdate = (UserOption)map.get(userOption)) == null) {
                        copyOrUpdate = bb_2.copyOrUpdate(realm, (bb_2.a_2)schema.e(UserOption.class), userOption, map, set);
                    }
                    userOptions2.add(copyOrUpdate);
                }
            }
        }
        return fieldSpecification2;
    }

    /**
     * Builds an unmanaged copy of the given object, with userOptions copied one level deeper. The
     * map holds, for each source object, a cache entry with the depth it was copied at and the
     * copy itself. A null source returns null.
     */
    public static FieldSpecification copyWithDepth(final FieldSpecification fieldSpecification, final int n, final HashMap map) {
        if (n > Integer.MAX_VALUE || fieldSpecification == null) {
            return null;
        }
        final RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData)map.get(fieldSpecification);
        FieldSpecification fieldSpecification2;
        if (cacheData == null) {
            fieldSpecification2 = new FieldSpecification();
            map.put(fieldSpecification, new RealmObjectProxy.CacheData<>(n, fieldSpecification2));
        }
        else {
            final int minDepth = cacheData.a;
            final RealmModel cachedObject = cacheData.b;
            // A copy made at the same or a shallower depth is returned as it is. For example, a
            // copy cached at depth 1 is reused for a request at depth 3. A request at depth 1
            // against a cache at depth 2 refills that same object and records depth 1.
            if (n >= minDepth) {
                return (FieldSpecification)cachedObject;
            }
            fieldSpecification2 = (FieldSpecification)cachedObject;
            cacheData.a = n;
        }
        final Realm realm = (Realm)((RealmObjectProxy)fieldSpecification).u().e;
        // options gets a new RealmList filled from the source, so the copy does not share the
        // source's list object.
        fieldSpecification2.realmSet$options(new RealmList<String>());
        fieldSpecification2.realmGet$options().addAll(fieldSpecification.realmGet$options());
        // At the largest depth userOptions is set to null instead of being copied.
        if (n == Integer.MAX_VALUE) {
            fieldSpecification2.realmSet$userOptions(null);
        }
        else {
            final RealmList<UserOption> userOptions = fieldSpecification.realmGet$userOptions();
            final RealmList<UserOption> userOptions2 = new RealmList<UserOption>();
            fieldSpecification2.realmSet$userOptions(userOptions2);
            // Children are copied at depth n+1 through bb_2.createDetachedCopy, sharing the same
            // map.
            final int n2 = n + 1;
            for (int size = userOptions.size(), i = 0; i < size; ++i) {
                userOptions2.add(bb_2.createDetachedCopy(userOptions.get(i), n2, map));
            }
        }
        fieldSpecification2.realmSet$minLength(fieldSpecification.realmGet$minLength());
        fieldSpecification2.realmSet$maxLength(fieldSpecification.realmGet$maxLength());
        fieldSpecification2.realmSet$unitQuantity(fieldSpecification.realmGet$unitQuantity());
        fieldSpecification2.realmSet$unitName(fieldSpecification.realmGet$unitName());
        return fieldSpecification2;
    }

    /**
     * Writes the object as a new row and returns its row index. A non-frozen proxy already in this
     * realm's path returns its existing index instead, and nothing is written. The map ends up
     * mapping each written object to its row index, and nested userOptions reuse or extend it.
     */
    public static long insert(final Realm realm, final FieldSpecification fieldSpecification, final HashMap map) {
        if (fieldSpecification instanceof RealmObjectProxy && !RealmObject.isFrozen(fieldSpecification)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy)fieldSpecification;
            if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.u().c.P();
            }
        }
        final Table table = realm.W(FieldSpecification.class);
        final long nativePtr = table.a_5;
        final a_2 customTypeSpecificationColumnInfo = (a_2)realm.n.e(FieldSpecification.class);
        final long nativeCreateNewObject = OsObject.createRow(table);
        // The new index is recorded before the lists are filled, so a nested element that refers
        // back to this object gets this index from the map and is not inserted twice.
        map.put(fieldSpecification, nativeCreateNewObject);
        final OsList list = new OsList(table.t(nativeCreateNewObject), customTypeSpecificationColumnInfo.optionsIndex);
        // L() is called on the new row's options list before the elements are added, in order,
        // with h() for null and l(s) for the rest.
        list.L();
        final RealmList<String> realmGet$options = fieldSpecification.realmGet$options();
        if (realmGet$options != null) {
            final Iterator<String> iterator = realmGet$options.iterator();
            while (iterator.hasNext()) {
                final String s = iterator.next();
                if (s == null) {
                    list.h();
                }
                else {
                    list.l(s);
                }
            }
        }
        final OsList list2 = new OsList(table.t(nativeCreateNewObject), customTypeSpecificationColumnInfo.userOptionsIndex);
        final RealmList<UserOption> userOptions = fieldSpecification.realmGet$userOptions();
        // This uses the same in-place versus rebuild choice as realmSet$userOptions, but takes
        // each row index from the map or from bb_2.insert.
        if (userOptions != null && userOptions.size() == list2.Z()) {
            for (int size = userOptions.size(), i = 0; i < size; ++i) {
                final UserOption userOption = userOptions.get(i);
                Long value;
                if ((value = (Long)map.get(userOption)) == null) {
                    value = bb_2.insert(realm, userOption, map);
                }
                list2.setRow(i, (long)value);
            }
        }
        else {
            list2.L();
            // A null userOptions leaves the link list after L() with no elements added.
            if (userOptions != null) {
                for (final UserOption userOption2 : userOptions) {
                    Long value2;
                    if ((value2 = (Long)map.get(userOption2)) == null) {
                        value2 = bb_2.insert(realm, userOption2, map);
                    }
                    list2.k((long)value2);
                }
            }
        }
        final Integer realmGet$minLength = fieldSpecification.realmGet$minLength();
        if (realmGet$minLength != null) {
            // Null scalars are written with nativeSetNull rather than a default value; each native
            // call passes false as its final argument.
            Table.nativeSetLong(nativePtr, customTypeSpecificationColumnInfo.minLengthIndex, nativeCreateNewObject, (long)realmGet$minLength, false);
        }
        else {
            Table.nativeSetNull(nativePtr, customTypeSpecificationColumnInfo.minLengthIndex, nativeCreateNewObject, false);
        }
        final Integer realmGet$maxLength = fieldSpecification.realmGet$maxLength();
        if (realmGet$maxLength != null) {
            Table.nativeSetLong(nativePtr, customTypeSpecificationColumnInfo.maxLengthIndex, nativeCreateNewObject, (long)realmGet$maxLength, false);
        }
        else {
            Table.nativeSetNull(nativePtr, customTypeSpecificationColumnInfo.maxLengthIndex, nativeCreateNewObject, false);
        }
        final String realmGet$unitQuantity = fieldSpecification.realmGet$unitQuantity();
        if (realmGet$unitQuantity != null) {
            Table.nativeSetString(nativePtr, customTypeSpecificationColumnInfo.unitQuantityIndex, nativeCreateNewObject, realmGet$unitQuantity, false);
        }
        else {
            Table.nativeSetNull(nativePtr, customTypeSpecificationColumnInfo.unitQuantityIndex, nativeCreateNewObject, false);
        }
        final String realmGet$unitName = fieldSpecification.realmGet$unitName();
        if (realmGet$unitName != null) {
            Table.nativeSetString(nativePtr, customTypeSpecificationColumnInfo.unitNameIndex, nativeCreateNewObject, realmGet$unitName, false);
        }
        else {
            Table.nativeSetNull(nativePtr, customTypeSpecificationColumnInfo.unitNameIndex, nativeCreateNewObject, false);
        }
        return nativeCreateNewObject;
    }

    /**
     * Inserts every object from the iterator, running the same steps as insert for each one. The
     * table, its native pointer and the column info are fetched once before the loop, and no row
     * indexes are returned.
     */
    public static void insertAll(final Realm realm, final Iterator iterator, final HashMap map) {
        final Table table = realm.W(FieldSpecification.class);
        final long nativePtr = table.a_5;
        final a_2 customTypeSpecificationColumnInfo = (a_2)realm.n.e(FieldSpecification.class);
        while (iterator.hasNext()) {
            final FieldSpecification fieldSpecification = (FieldSpecification)iterator.next();
            // Objects already in the map are skipped, whether they were written earlier in this
            // loop or by a nested insert.
            if (map.containsKey(fieldSpecification)) {
                continue;
            }
            if (fieldSpecification instanceof RealmObjectProxy && !RealmObject.isFrozen(fieldSpecification)) {
                final RealmObjectProxy realmObjectProxy = (RealmObjectProxy)fieldSpecification;
                // A proxy already in this realm's path is not written again; only its existing row
                // index is recorded in the map.
                if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                    map.put(fieldSpecification, realmObjectProxy.u().c.P());
                    continue;
                }
            }
            final long nativeCreateNewObject = OsObject.createRow(table);
            // As in insert, the index is recorded before the lists are filled so that back
            // references find it.
            map.put(fieldSpecification, nativeCreateNewObject);
            final OsList list = new OsList(table.t(nativeCreateNewObject), customTypeSpecificationColumnInfo.optionsIndex);
            list.L();
            final RealmList<String> realmGet$options = fieldSpecification.realmGet$options();
            if (realmGet$options != null) {
                final Iterator<String> iterator3 = realmGet$options.iterator();
                while (iterator3.hasNext()) {
                    final String s = iterator3.next();
                    if (s == null) {
                        list.h();
                    }
                    else {
                        list.l(s);
                    }
                }
            }
            final OsList list2 = new OsList(table.t(nativeCreateNewObject), customTypeSpecificationColumnInfo.userOptionsIndex);
            final RealmList<UserOption> userOptions = fieldSpecification.realmGet$userOptions();
            // The in-place path is taken only when userOptions has exactly as many elements as the
            // new row's link list.
            if (userOptions != null && userOptions.size() == list2.Z()) {
                final int size = userOptions.size();
                for (int n = 0; n < size; ++n) {
                    final UserOption userOption = userOptions.get(n);
                    Long value;
                    if ((value = (Long)map.get(userOption)) == null) {
                        value = bb_2.insert(realm, userOption, map);
                    }
                    list2.setRow(n, (long)value);
                }
            }
            else {
                list2.L();
                if (userOptions != null) {
                    for (final UserOption userOption2 : userOptions) {
                        Long value2;
                        if ((value2 = (Long)map.get(userOption2)) == null) {
                            value2 = bb_2.insert(realm, userOption2, map);
                        }
                        list2.k((long)value2);
                    }
                }
            }
            // The four scalar columns are written as in insert, with nativeSetNull for null
            // values.
            final Integer realmGet$minLength = fieldSpecification.realmGet$minLength();
            if (realmGet$minLength != null) {
                Table.nativeSetLong(nativePtr, customTypeSpecificationColumnInfo.minLengthIndex, nativeCreateNewObject, (long)realmGet$minLength, false);
            }
            else {
                Table.nativeSetNull(nativePtr, customTypeSpecificationColumnInfo.minLengthIndex, nativeCreateNewObject, false);
            }
            final Integer realmGet$maxLength = fieldSpecification.realmGet$maxLength();
            if (realmGet$maxLength != null) {
                Table.nativeSetLong(nativePtr, customTypeSpecificationColumnInfo.maxLengthIndex, nativeCreateNewObject, (long)realmGet$maxLength, false);
            }
            else {
                Table.nativeSetNull(nativePtr, customTypeSpecificationColumnInfo.maxLengthIndex, nativeCreateNewObject, false);
            }
            final String realmGet$unitQuantity = fieldSpecification.realmGet$unitQuantity();
            if (realmGet$unitQuantity != null) {
                Table.nativeSetString(nativePtr, customTypeSpecificationColumnInfo.unitQuantityIndex, nativeCreateNewObject, realmGet$unitQuantity, false);
            }
            else {
                Table.nativeSetNull(nativePtr, customTypeSpecificationColumnInfo.unitQuantityIndex, nativeCreateNewObject, false);
            }
            final String realmGet$unitName = fieldSpecification.realmGet$unitName();
            if (realmGet$unitName != null) {
                Table.nativeSetString(nativePtr, customTypeSpecificationColumnInfo.unitNameIndex, nativeCreateNewObject, realmGet$unitName, false);
            }
            else {
                Table.nativeSetNull(nativePtr, customTypeSpecificationColumnInfo.unitNameIndex, nativeCreateNewObject, false);
            }
        }
    }
}
