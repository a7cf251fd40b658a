/*
 * Maps the six persisted fields of ItpDetails onto one table row, so reads and writes go to
 * storage rather than to plain Java fields. Getters read through the Row in proxyState.c, using
 * column keys that a_2 resolves from the schema. Setters pick one of two write paths depending on
 * proxyState.b. The static helpers declare the expected schema, build a managed copy
 * (copyOrUpdate), build a detached copy down to a depth (copy), or write rows directly with Table
 * native calls (insert). All of them hand the organization link to db_2 and share a cache map,
 * which stops repeated or circular references from being copied twice.
 */
package io.realm;

import account.model.Organization;

import com.oracle.aconex.data.itp.itpModels.ItpDetails;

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
 * Overrides every accessor of ItpDetails. Each getter, setter, toString, hashCode and equals
 * dereferences proxyState, so all of them assume L() has already filled it.
 */
public final class zi_2 extends ItpDetails implements RealmObjectProxy {

    /**
     * Built once when the class loads. It describes the six properties, and their types, that the
     * ItpDetails table is expected to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the ItpDetails table. Every accessor passes one of these longs to the row,
     * so they must come from the same schema as the row's table.
     */
    public a_2 columnInfo;
    /**
     * Holds a BaseRealm in e, a Row in c, the booleans b and f read by the setters, and a
     * collection of field names in g. It stays null until L() runs.
     */
    public ProxyState<ItpDetails> proxyState;

    public zi_2() {
        proxyState.c();
    }

    /**
     * Runs at most once: a non-null proxyState means the work is already done. It copies the
     * realm, row, flag and name collection from the context object returned by BaseRealm.m.get().
     * That context must be filled for this object before the call, as copyOrUpdate does with
     * objectContext.b.
     */
    @Override
    public final void L() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (a_2) context.c;
        this.proxyState = new ProxyState<ItpDetails>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$id() {
        // Each getter calls d() on the realm before touching the row. It then casts the value read
        // at the property's column key to String.
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        // There are two write paths. When proxyState.b is set, the write goes through the row's
        // table (row.c()) with the row index P(), and the write is dropped entirely if f is false.
        // Otherwise the realm's d() runs and the row itself is written.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.idIndex, row.P());
            } else {
                row.c().J(columnInfo.idIndex, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.idIndex);
            return;
        }
        proxyState.c.a(columnInfo.idIndex, value);
    }

    @Override
    public final Organization realmGet$organization() {
        proxyState.e.d();
        // An unset link is tested first, so no Organization is built for it. Otherwise the
        // Organization returned by e.i for the linked row index o(...) is returned, with an empty
        // field list.
        if (proxyState.c.J(columnInfo.organizationIndex)) {
            return null;
        }
        return (Organization) proxyState.e.i(Organization.class, proxyState.c.o(columnInfo.organizationIndex), Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$organization(Organization value) {
        BaseRealm baseRealm = proxyState.e;
        Realm realm = (Realm) baseRealm;
        // In the proxyState.b path the call is ignored when f is false or when g contains
        // "organization". An unmanaged value is first passed to realm.y, and the result of that
        // call, not the caller's object, is what gets linked.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("organization")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.F(columnInfo.organizationIndex);
                return;
            }
            // proxyState.a(value) runs on the target before the link is written with the target's
            // own row index P(). Both paths do this for any non-null value.
            proxyState.a(value);
            row.c().G(columnInfo.organizationIndex, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }

        baseRealm.d();
        // A null value clears the link through F instead of linking a row.
        if (value == null) {
            proxyState.c.F(columnInfo.organizationIndex);
            return;
        }
        proxyState.a(value);
        proxyState.c.e(columnInfo.organizationIndex, ((RealmObjectProxy) value).u().c.P());
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$firstName() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.firstNameIndex);
    }

    /**
     * Same two-path write as realmSet$id; only the column key differs. A change to how one string
     * setter handles its paths must be repeated in the other four.
     */
    @Override
    public final void realmSet$firstName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.firstNameIndex, row.P());
            } else {
                row.c().J(columnInfo.firstNameIndex, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.firstNameIndex);
            return;
        }
        proxyState.c.a(columnInfo.firstNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$lastName() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.lastNameIndex);
    }

    @Override
    public final void realmSet$lastName(String value) {
        // Same pattern as realmSet$id, on lastNameIndex.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.lastNameIndex, row.P());
            } else {
                row.c().J(columnInfo.lastNameIndex, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.lastNameIndex);
            return;
        }
        proxyState.c.a(columnInfo.lastNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$name() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.nameIndex);
    }

    @Override
    public final void realmSet$name(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.nameIndex, row.P());
            } else {
                row.c().J(columnInfo.nameIndex, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.nameIndex);
            return;
        }
        proxyState.c.a(columnInfo.nameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$tradingName() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.tradingNameIndex);
    }

    /**
     * Same pattern as realmSet$id, on tradingNameIndex; this is the last of the five string
     * setters.
     */
    @Override
    public final void realmSet$tradingName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.tradingNameIndex, row.P());
            } else {
                row.c().J(columnInfo.tradingNameIndex, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.tradingNameIndex);
            return;
        }
        proxyState.c.a(columnInfo.tradingNameIndex, value);
    }

    /**
     * The number of properties declared here must match the 6 given to the Builder. The five
     * strings use b with three false flags, and organization uses a with the linked class name
     * "Organization".
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(6, "ItpDetails");
        builder.b("id", RealmFieldType.STRING, false, false, false);
        builder.a("organization", RealmFieldType.OBJECT, "Organization");
        builder.b("firstName", RealmFieldType.STRING, false, false, false);
        builder.b("lastName", RealmFieldType.STRING, false, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("tradingName", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    /**
     * Resolves the column keys against the live schema when asked; the resolution itself happens
     * in the a_2 constructor.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Column keys of the ItpDetails table
    public static final class a_2 extends ColumnInfo {
        public long idIndex;
        public long organizationIndex;
        public long firstNameIndex;
        public long lastNameIndex;
        public long nameIndex;
        public long tradingNameIndex;

        /**
         * super(6, true) matches the six keys below. Each a(...) call receives the property name
         * twice plus the ItpDetails object schema, and its result becomes that key. A property
         * renamed in the schema therefore changes which key is stored here.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ItpDetails");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.organizationIndex = a("organization", "organization", objectSchemaInfo);
            this.firstNameIndex = a("firstName", "firstName", objectSchemaInfo);
            this.lastNameIndex = a("lastName", "lastName", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.tradingNameIndex = a("tradingName", "tradingName", objectSchemaInfo);
        }

        /**
         * Copies all six keys from src to dst. Both arguments must be a_2 instances, or the casts
         * throw ClassCastException. A newly added column field must also be copied here, or dst
         * keeps its old key.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.organizationIndex = src.organizationIndex;
            dst.firstNameIndex = src.firstNameIndex;
            dst.lastNameIndex = src.lastNameIndex;
            dst.nameIndex = src.nameIndex;
            dst.tradingNameIndex = src.tradingNameIndex;
        }
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails, so the getters never run on such an
     * object. The link is shown only as the word Organization or null, never its fields. With
     * every field null the result is ItpDetails =
     * proxy[{id:null},{organization:null},{firstName:null},{lastName:null},{name:null},{tradingName:null}].
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ItpDetails = proxy[");
        stringBuilder.append("{id:");
        // Each non-null getter runs twice: once for the null test and once for the appended text.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organization:");
        stringBuilder.append(realmGet$organization() != null ? "Organization" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tradingName:");
        stringBuilder.append(realmGet$tradingName() != null ? realmGet$tradingName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

    /**
     * Combines the string at the realm's c.c, the table name r() and the row index P() using 17
     * and 31; a null string adds 0. The long row index is folded to 32 bits by XOR of its halves:
     * 5 gives 5, and 2^32+5 gives 4. Field values play no part, so the hash follows the row, not
     * its contents.
     */
    @Override
    public final int hashCode() {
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
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        zi_2 aItpDetails = (zi_2) o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aItpDetails.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.c().r();
        String otherTableName = aItpDetails.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.P() != aItpDetails.proxyState.c.P()) return false;

        return true;
    }

    /**
     * Returns the argument unchanged when it is a non-frozen proxy whose realm has the same c.c
     * string as the target. It throws IllegalArgumentException first when such a proxy's realm
     * differs from the target in b.
     */
    public static ItpDetails copyOrUpdate(Realm realm, a_2 columnInfo, ItpDetails object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).u().e != null
                && (((RealmObjectProxy) object).u().e.b != realm.b)) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).u().e != null
                && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // cache maps each source object to the proxy made for it during this copy. A hit returns
        // the earlier proxy, so an object reached twice, or through a cycle, is copied only once.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ItpDetails) cachedRealmObject;
        }

        ItpDetails realmObject;
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        if (cachedCopy != null) {
            realmObject = (ItpDetails) cachedCopy;
        } else {
            // Only the five string columns go through the builder. The link is set later, on the
            // proxy created from the finished row.
            Table table = realm.W(ItpDetails.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.t(columnInfo.idIndex, object.realmGet$id());
            builder.t(columnInfo.firstNameIndex, object.realmGet$firstName());
            builder.t(columnInfo.lastNameIndex, object.realmGet$lastName());
            builder.t(columnInfo.nameIndex, object.realmGet$name());
            builder.t(columnInfo.tradingNameIndex, object.realmGet$tradingName());

            // Create the underlying object and cache it before setting any object references
            // This will allow us to break any circular dependencies by using the object cache.
            UncheckedRow row = builder.x();
            RealmSchema schema = realm.n;
            // The context is filled with this realm, the new row and the ItpDetails column info
            // just before new zi_2(), because L() reads everything from that context.
            // objectContext.a() runs only after the proxy is in the cache.
            objectContext.b(realm, row, schema.e(ItpDetails.class), false, Collections.<String>emptyList());
            realmObject = new zi_2();
            cache.put(object, (RealmObjectProxy) realmObject);
            objectContext.a();

            // Finally add all fields that reference other Realm Objects
            Organization organizationObj = object.realmGet$organization();
            if (organizationObj == null) {
                realmObject.realmSet$organization(null);
            } else {
                // A cached Organization is linked as it is. Otherwise db_2.copyOrUpdate receives
                // the Organization column info from the schema together with the same cache and
                // flags, so an Organization shared by several ItpDetails is copied once.
                Organization cachedorganization = (Organization) cache.get(organizationObj);
                if (cachedorganization != null) {
                    realmObject.realmSet$organization(cachedorganization);
                } else {
                    realmObject.realmSet$organization(db_2.copyOrUpdate(realm, (db_2.a_2) schema.e(Organization.class), organizationObj, cache, flags));
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds a standalone ItpDetails holding the source's values. The cache maps each source to a
     * CacheData that records the depth its copy was made at. A copy recorded at the same or a
     * shallower depth is returned as it is. One recorded deeper is refilled and its depth lowered:
     * cached at depth 3 and reached again at depth 1, it is refilled and recorded as 1.
     */
    public static ItpDetails copy(ItpDetails newObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || newObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(newObject);
        ItpDetails standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new ItpDetails();
            cache.put(newObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel) standaloneObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (ItpDetails) cachedObject.b;
            }
            standaloneObject = (ItpDetails) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) newObject).u().e;
        standaloneObject.realmSet$id(newObject.realmGet$id());

        // Deep copy of organization
        standaloneObject.realmSet$organization(db_2.createDetachedCopy(newObject.realmGet$organization(), currentDepth + 1, Integer.MAX_VALUE, cache));
        standaloneObject.realmSet$firstName(newObject.realmGet$firstName());
        standaloneObject.realmSet$lastName(newObject.realmGet$lastName());
        standaloneObject.realmSet$name(newObject.realmGet$name());
        standaloneObject.realmSet$tradingName(newObject.realmGet$tradingName());

        return standaloneObject;
    }

    /**
     * Writes one ItpDetails as a new row through Table's native setters and returns its row index.
     * A non-frozen proxy already in a realm with the same c.c string is not written again; its own
     * row index P() is returned instead. Cache values here are Long row indexes, so the map must
     * not be one filled by copyOrUpdate or copy.
     */
    public static long insert(Realm realm, ItpDetails object, HashMap cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).u().e != null
                && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        Table table = realm.W(ItpDetails.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(ItpDetails.class);
        long rowIndex = OsObject.createRow(table);
        // The new row index is cached before any field is written, so later lookups in this same
        // cache find it rather than writing the object again.
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        // A null string is written with nativeSetNull rather than skipped, so every string column
        // of the new row is set explicitly.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        Organization organizationObj = object.realmGet$organization();
        // An Organization already in the cache is linked through its stored row index. Otherwise
        // db_2.insert writes it and returns the index to link. A null organization nullifies the
        // link instead.
        if (organizationObj != null) {
            Long cacheorganization = (Long) cache.get(organizationObj);
            if (cacheorganization == null) {
                cacheorganization = db_2.insert(realm, organizationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.organizationIndex, rowIndex, cacheorganization, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.organizationIndex, rowIndex);
        }
        String realmGet$firstName = object.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
        }
        String realmGet$lastName = object.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$tradingName = object.realmGet$tradingName();
        if (realmGet$tradingName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tradingNameIndex, rowIndex, realmGet$tradingName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tradingNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Writes rows the same way as the single-object insert, but fetches the table, native pointer
     * and column info once for the whole iterator. Nothing is returned; the row indexes are left
     * in cache.
     */
    public static void insert(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(ItpDetails.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(ItpDetails.class);
        ItpDetails object = null;
        while (objects.hasNext()) {
            object = (ItpDetails) objects.next();
            // Objects already in cache are skipped. A duplicate in the iterator, or one already
            // written earlier through a link, therefore yields only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).u().e != null
                        && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                    // A proxy already in this realm gets no new row; only its existing row index
                    // is recorded.
                    cache.put(object, ((RealmObjectProxy) object).u().c.P());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
                }
                Organization organizationObj = object.realmGet$organization();
                if (organizationObj != null) {
                    // Links resolve through the same cache, so an Organization shared by several
                    // items, or written earlier in this batch, is inserted only once.
                    Long cacheorganization = (Long) cache.get(organizationObj);
                    if (cacheorganization == null) {
                        cacheorganization = db_2.insert(realm, organizationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.organizationIndex, rowIndex, cacheorganization, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.organizationIndex, rowIndex);
                }
                String realmGet$firstName = object.realmGet$firstName();
                if (realmGet$firstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
                }
                String realmGet$lastName = object.realmGet$lastName();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$tradingName = object.realmGet$tradingName();
                if (realmGet$tradingName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tradingNameIndex, rowIndex, realmGet$tradingName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tradingNameIndex, rowIndex, false);
                }
            }
        }
    }
}
