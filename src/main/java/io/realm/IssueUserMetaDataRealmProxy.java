/*
 * Maps the IssueUserMetaData model onto a Realm table with one link to Organization and three
 * required string columns: lastName, id and firstName. The static schema and the column info fix
 * which column each property uses, and each proxy instance reads and writes its own row through
 * proxyState, which L fills from the shared object context. copyOrUpdate, createDetachedCopy,
 * insert and insertList move whole objects between unmanaged and managed form. Each of them shares
 * an identity cache with its recursive calls, so an object reached twice, such as one Organization
 * linked from several entries, is copied or inserted once. hashCode and equals identify a proxy by
 * Realm path, table name and row index.
 */
package io.realm;

import account.model.Organization;
import com.oracle.aconex.data.issues.issuesmodel.IssueUserMetaData;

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
  * Every getter and setter dereferences proxyState and columnInfo, so an instance only works once
  * L has filled both fields.
  */
 public final class IssueUserMetaDataRealmProxy extends IssueUserMetaData
         implements RealmObjectProxy {

    /**
     * Built once when the class loads; the class name given to its builder is the same one
     * IssueUserMetaDataColumnInfo later looks up in the schema info.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 here must match the four properties added below, as must the super call in
        // IssueUserMetaDataColumnInfo; adding a field means changing all of these together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "IssueUserMetaData");
        // Only organization is declared as an OBJECT column naming the Organization type; the
        // three STRING columns below all pass the same flag triple.
        builder.a("organization", RealmFieldType.OBJECT, "Organization");
        builder.b("lastName", RealmFieldType.STRING, false, false, true);
        builder.b("id", RealmFieldType.STRING, false, false, true);
        builder.b("firstName", RealmFieldType.STRING, false, false, true);
        return builder.d();
    }

    @Override
    public final 
     ProxyState<?> u() {
        // Returns the state that every accessor in this class reads; it stays null until L runs.
        return proxyState;
    }

    /*
 * INSTANCE METHODS
 */

    @Override
    public final void L() {
        // The early return makes repeated calls harmless: the row and realm from the first call
        // are kept rather than reread from a context that may have been cleared or reused since.
        if (this.proxyState != null) {
            return;
        }

        // copyOrUpdate calls set on this context just before constructing a proxy and clear right
        // after, so the values read here are only the intended ones between those two calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (IssueUserMetaDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<IssueUserMetaData>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Holds the column index of each property, resolved by property name from the schema at
     * runtime rather than assumed from declaration order.
     */
    public static final class IssueUserMetaDataColumnInfo extends io.realm.internal.ColumnInfo {
        public long organizationIndex;
        public long lastNameIndex;
        public long idIndex;
        public long firstNameIndex;

        public IssueUserMetaDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the four addColumnDetails calls below.
            super(4, true);
            io.realm.internal.OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("IssueUserMetaData");
            this.organizationIndex = addColumnDetails("organization", "organization", objectSchemaInfo);
            this.lastNameIndex = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.firstNameIndex = addColumnDetails("firstName", "firstName", objectSchemaInfo);
        }

        @Override
        public final void b(final io.realm.internal.ColumnInfo rawSrc, final io.realm.internal.ColumnInfo rawDst) {
            final IssueUserMetaDataColumnInfo src = (IssueUserMetaDataColumnInfo) rawSrc;
            final IssueUserMetaDataColumnInfo dst = (IssueUserMetaDataColumnInfo) rawDst;
            dst.organizationIndex = src.organizationIndex;
            dst.lastNameIndex = src.lastNameIndex;
            dst.idIndex = src.idIndex;
            dst.firstNameIndex = src.firstNameIndex;
        }
    }

    public IssueUserMetaDataColumnInfo columnInfo;
    public ProxyState<IssueUserMetaData> proxyState;

    public IssueUserMetaDataRealmProxy() {
        proxyState.setConstructionFinished$realm();
    }

    @Override
    @SuppressWarnings("cast")
    public final Organization realmGet$organization() {
       this.proxyState.getRealm$realm().d();
        // When J answers true for the organization column, null is returned without reading the
        // Organization table; otherwise the linked object is fetched by the row index that o
        // returns, with no excluded fields.
        if (this.proxyState.getRow$realm().J(columnInfo.organizationIndex)) {
            return null;
       }
       return (Organization) this.proxyState.getRealm$realm().i(Organization.class, this.proxyState.getRow$realm().o(columnInfo.organizationIndex), Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public final void realmSet$organization(Organization value) {
        // Two paths: while under construction, as when copyOrUpdate sets organization on a fresh
        // proxy, the link is written through the row's table with this row's index; otherwise it
        // is written through the row itself.
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, values assigned during construction are
            // dropped and the row keeps what it already holds.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("organization")) {
                return;
            }
            // An unmanaged Organization has no row to link to, so it is first passed through the
            // Realm's y and the returned object is linked instead.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = (((Realm) this.proxyState.getRealm$realm()).y(value));
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.F(columnInfo.organizationIndex);
            } else {
                this.proxyState.a(value);
                // Stores the linked object's row index, taken from its proxy state, in this row's
                // organization column, so value must be a RealmObjectProxy by this point.
                row.c().G(columnInfo.organizationIndex, row.P(), ((RealmObjectProxy)value).u().getRow$realm().P());
            }
            return;
        }

        this.proxyState.getRealm$realm().d();
        if (value == null) {
            this.proxyState.getRow$realm().F(columnInfo.organizationIndex);
            return;
        }
        this.proxyState.a(value);
        // Same link as the construction branch but set through the row directly; a value that is
        // not a RealmObjectProxy fails the cast here.
        this.proxyState.getRow$realm().e(columnInfo.organizationIndex, ((RealmObjectProxy) value).u().getRow$realm().P());
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$lastName() {
       this.proxyState.getRealm$realm().d();
       return this.proxyState.getRow$realm().K(columnInfo.lastNameIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public final void realmSet$lastName(String value) {
        // Follows the same construction split as realmSet$organization, but there is no
        // excluded-field check for lastName.
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            // The null check comes after the default-value check, so during construction a null
            // lastName is silently ignored when defaults are not accepted and throws otherwise.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastName' to null.");
            }
            row.c().J(columnInfo.lastNameIndex, row.P(), value);
            return;
        }

        this.proxyState.getRealm$realm().d();
        // Outside construction a null always throws before anything is written, so the row keeps
        // its previous lastName.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lastName' to null.");
        }
        this.proxyState.getRow$realm().a(columnInfo.lastNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$id() {
       this.proxyState.getRealm$realm().d();
       return this.proxyState.getRow$realm().K(columnInfo.idIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public final void realmSet$id(String value) {
        // Mirrors realmSet$lastName for the id column, including the order of the default-value
        // and null checks.
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.c().J(columnInfo.idIndex, row.P(), value);
            return;
        }

        this.proxyState.getRealm$realm().d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        this.proxyState.getRow$realm().a(columnInfo.idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$firstName() {
       this.proxyState.getRealm$realm().d();
       return this.proxyState.getRow$realm().K(columnInfo.firstNameIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public final void realmSet$firstName(String value) {
        // Mirrors realmSet$lastName for the firstName column.
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'firstName' to null.");
            }
            row.c().J(columnInfo.firstNameIndex, row.P(), value);
            return;
        }

        this.proxyState.getRealm$realm().d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'firstName' to null.");
        }
        this.proxyState.getRow$realm().a(columnInfo.firstNameIndex, value);
    }

    public static IssueUserMetaDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new IssueUserMetaDataColumnInfo(schemaInfo);
    }

    public static IssueUserMetaData copyOrUpdate(Realm realm, IssueUserMetaDataColumnInfo columnInfo, IssueUserMetaData object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this ownership check and fall through to be copied as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.u().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((BaseRealm)cachedProxy.u().getRealm$realm());
                // A proxy whose Realm has a different b from the target Realm is rejected with
                // IllegalArgumentException before anything is written.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm: nothing to copy
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the copy already made for it in this operation; a
        // hit returns that copy instead of creating a second row.
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (IssueUserMetaData) realmObject;
        }

        realmObject = cache.get(object);
        if (realmObject != null) {
            return (IssueUserMetaData) realmObject;
        } else {
            Table table = realm.W(IssueUserMetaData.class);
            // The three strings are placed in the builder so that x creates the row with them in
            // one step; the organization link is not in the builder and is set afterwards through
            // the proxy.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.lastNameIndex, object.realmGet$lastName());
            builder.t(columnInfo.idIndex, object.realmGet$id());
            builder.t(columnInfo.firstNameIndex, object.realmGet$firstName());
            UncheckedRow row = builder.x();

            final BaseRealm.RealmObjectContext rowContext = BaseRealm.objectContext.get();
            // The context carries the realm, the new row and this class's column info only around
            // the constructor; clearing it straight after keeps these values from reaching the
            // next proxy created.
            rowContext.set(realm,row,realm.n.e(IssueUserMetaData.class),false, Collections.<String>emptyList());
            IssueUserMetaDataRealmProxy  realmObjectProxy2 = new IssueUserMetaDataRealmProxy();
            rowContext.clear();
            // Registering the copy before following organization means that if the organization
            // graph leads back to object, the recursion finds this proxy instead of copying object
            // again.
            cache.put(object, realmObjectProxy2);
            Organization organizationObj = object.realmGet$organization();
            if (organizationObj == null){
                realmObjectProxy2.realmSet$organization(null);
            } else {
                // Reusing a cached copy means, for example, that two entries sharing one unmanaged
                // Organization in a single call produce one Organization row, with both linked to
                // it.
                Organization cacheOganizationObj = (Organization) cache.get(organizationObj);
                if (cacheOganizationObj != null){
                    realmObjectProxy2.realmSet$organization(cacheOganizationObj);
                } else {
                     OrganizationRealmProxy2.OrganizationColumnInfo columnInfo1 = (OrganizationRealmProxy2.OrganizationColumnInfo) realm.n.e(Organization.class);
                    realmObjectProxy2.realmSet$organization(OrganizationRealmProxy2.copyOrUpdate(realm, columnInfo1,organizationObj,cache,flags));
                }
            }
            return realmObjectProxy2;
        }
    }

    /**
     * Builds an unmanaged copy of a managed object; the cache maps each managed object to its copy
     * and the depth at which that copy was filled.
     */
    public static IssueUserMetaData createDetachedCopy(IssueUserMetaData realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        IssueUserMetaData unmanagedObject;
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new IssueUserMetaData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // An entry at depth 0 is already complete and is returned as is; an entry from a
            // deeper level is reused, lowered to depth 0 and refilled, since this call copies at
            // depth 0. organization is copied at depth 1 with Integer.MAX_VALUE as the limit.
            if (cachedObject.minDepth <= 0) {
                return (IssueUserMetaData) cachedObject.object;
            }
            unmanagedObject = (IssueUserMetaData) cachedObject.object;
            cachedObject.minDepth = 0;
        }
        Realm realm = (Realm)((RealmObjectProxy)realmObject).u().getRealm$realm();
        // Deep copy of organization
        unmanagedObject.realmSet$organization(OrganizationRealmProxy2.createDetachedCopy(realmObject.realmGet$organization(), 1, Integer.MAX_VALUE, cache));
        unmanagedObject.realmSet$lastName(realmObject.realmGet$lastName());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$firstName(realmObject.realmGet$firstName());
        return unmanagedObject;
    }

    /**
     * Returns the row index of object in the target table; a non-frozen proxy already belonging to
     * a Realm at the same path returns its own row index and nothing is written.
     */
    public static long insert(Realm realm, IssueUserMetaData object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.u().getRealm$realm() != null && proxy.u().getRealm$realm().c.c.equals(realm.c.c)) {
                return proxy.u().getRow$realm().P();
            }
        }
        Table table = realm.W(IssueUserMetaData.class);
        long tableNativePtr = table.a_5;
        IssueUserMetaDataColumnInfo columnInfo = (IssueUserMetaDataColumnInfo) realm.n.e(IssueUserMetaData.class);
        // The row is created and cached before any field is set, so a recursive insert that
        // reaches this object again through a link reuses rowIndex.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Organization organizationObj = object.realmGet$organization();
        if (organizationObj != null) {
            // A cached organization reuses its row index; otherwise it is inserted recursively,
            // and that call records it in the same cache.
            Long cacheorganizationObj = cache.get(organizationObj);
            if (cacheorganizationObj == null) {
                cacheorganizationObj = OrganizationRealmProxy2.insert(realm, organizationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.organizationIndex, rowIndex, cacheorganizationObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.organizationIndex, rowIndex);
        }
        String realmGet$lastName = object.realmGet$lastName();
        if (realmGet$lastName != null) {
            // Each string goes to nativeSetString when present and nativeSetNull otherwise, and
            // every native setter here receives false as its last argument.
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
        }
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$firstName = object.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The table pointer and the column info are looked up once and then used for every object from
     * the iterator.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.W(IssueUserMetaData.class);
        long tableNativePtr = table.a_5;
        IssueUserMetaDataColumnInfo columnInfo = (IssueUserMetaDataColumnInfo) realm.n.e(IssueUserMetaData.class);
        IssueUserMetaData object = null;
        while (objects.hasNext()) {
            object = (IssueUserMetaData) objects.next();
            // Objects already in the cache, whether repeated in the iterator or inserted earlier
            // through a link, are skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.u().getRealm$realm() != null && proxy.u().getRealm$realm().c.c.equals(realm.c.c)) {
                        // A proxy already in a Realm at this path gets its existing row index
                        // recorded, so later links to it point at that row, and no new row is
                        // made.
                        cache.put(object, proxy.u().getRow$realm().P());
                        continue;
                    }
                }
                // From here on the steps for each object match those in insert.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Organization organizationObj = object.realmGet$organization();
                if (organizationObj != null) {
                    Long cacheorganizationObj = cache.get(organizationObj);
                    if (cacheorganizationObj == null) {
                        cacheorganizationObj = OrganizationRealmProxy2.insert(realm, organizationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.organizationIndex, rowIndex, cacheorganizationObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.organizationIndex, rowIndex);
                }
                String realmGet$lastName = object.realmGet$lastName();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
                }
                String realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
                }
                String realmGet$firstName = object.realmGet$firstName();
                if (realmGet$firstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
                }
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // An invalid object yields fixed text and no field is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("IssueUserMetaData = proxy[");
        {
            stringBuilder.append("{organization:");
            // The link is shown only as the type name or null, so toString never walks into linked
            // objects, giving for example IssueUserMetaData =
            // proxy[{organization:null},{lastName:a},{id:b},{firstName:c}].
            stringBuilder.append(realmGet$organization() != null ? "Organization" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{lastName:");
            stringBuilder.append(realmGet$lastName());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{id:");
            stringBuilder.append(realmGet$id());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{firstName:");
            stringBuilder.append(realmGet$firstName());
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Combines the same three values that equals compares, apart from the version check, so
        // two equal proxies always hash the same.
        String realmName = proxyState.getRealm$realm().c.c;
        String tableName = proxyState.getRow$realm().c().r();
        long rowIndex = proxyState.getRow$realm().P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits; for example, with null path and table name and row
        // index 5, the result is 17, then 527, 16337, 506447, and finally 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass check means a proxy never equals a plain IssueUserMetaData, even one with
        // the same field values.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        IssueUserMetaDataRealmProxy aIssueUserMetaData = (IssueUserMetaDataRealmProxy)obj;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aIssueUserMetaData.proxyState.getRealm$realm();
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // Compares the Realm paths in a null-safe way: two null paths count as equal.
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (realm.p() != otherRealm.p()) {
            return false;
        }
        // Two proxies for the same row but at different version IDs are not equal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().c().r();
        String otherTableName = aIssueUserMetaData.proxyState.getRow$realm().c().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }

        // The table names already match, so equal row indices mean both proxies point at the same
        // row.
        if (proxyState.getRow$realm().P() != aIssueUserMetaData.proxyState.getRow$realm().P()) {
            return false;
        }

        return true;
    }
}
