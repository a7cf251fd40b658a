/*
 * Realm proxy that binds a FieldItemAVScanStatus to one table row, so its getters and setters read
 * and write three columns: a nullable string primary key, a nullable integer and a nullable
 * string. The static schema c describes that table, and a0 builds the column-key holder a_2 that
 * the proxies and static helpers share. Z copies an object into a Realm, optionally overwriting
 * the row with the same primary key. c0 and d0 write one or many objects through native table
 * calls and record row indexes in a caller-supplied cache, and b0 builds a detached plain copy. A
 * proxy must be constructed while BaseRealm.objectContext holds the realm, row and column info,
 * which is why Z sets the context, constructs, then clears it.
 */
package io.realm;

import com.oracle.aconex.data.preview.model.FieldItemAVScanStatus;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 A proxy class representing a RealmObjectSchema for FieldItemAVScanStatus.
 */
public final class pr extends FieldItemAVScanStatus
    implements RealmObjectProxy {

    /**
     * Looks up each column key by name in the FieldItemAVScanStatus object schema, so keys follow
     * the table as actually stored rather than a fixed position.
     */
    public static final class a_2 extends ColumnInfo {
        // Column keys of attachmentId, avScanStatus and parentItemId.
        public long e;
        public long f;
        public long g;

        public a_2(OsSchemaInfo schemaInfo) {
            // Sized for exactly the three columns registered below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FieldItemAVScanStatus");
            this.e = addColumnDetails("attachmentId", "attachmentId", objectSchemaInfo);
            this.f = addColumnDetails("avScanStatus", "avScanStatus", objectSchemaInfo);
            this.g = addColumnDetails("parentItemId", "parentItemId", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 src1 = (a_2) src;
            final a_2 dst1 = (a_2) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
        }
    }

    // Expected schema of the FieldItemAVScanStatus table.
    public static final OsObjectSchemaInfo c;

    // Column keys and proxy state of this object.
    public a_2 a_5;
    /**
     * Stays null until L runs, and L uses that null to tell a first binding from a repeated one.
     */
    public ProxyState<FieldItemAVScanStatus> b;

    static {
        // Property names and types here must match what the accessors read: attachmentId is a
        // string primary key, and avScanStatus and parentItemId are nullable.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FieldItemAVScanStatus", 3, 0);
        // The primary key is NOT_REQUIRED, so null is a legal key, which is why Z, c0 and d0
        // search with findFirstNull when the key is null.
        builder.addPersistedProperty("attachmentId", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("avScanStatus", RealmFieldType.INTEGER, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("parentItemId", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        c = builder.build();
    }

    public pr() {
        // b has no initializer, so this line depends on b having been set before the body runs; if
        // it was not, it throws NullPointerException.
        b.setConstructionFinished();
    }

    // Binds this proxy to the Realm, row and column keys of the current object context.
    @Override
    public final void L() {
        // Returning early keeps a second call from replacing the state and column keys the proxy
        // is already bound to.
        if (this.b != null) {
            return;
        }

        // The context is thread-local, so callers such as Z fill it with set before constructing a
        // proxy and clear it afterwards.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.a_5 = (a_2) context.getColumnInfo();
        this.b = new ProxyState<FieldItemAVScanStatus>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$attachmentId() {
        // Validates the Realm before each read, so no row is read through a Realm that can no
        // longer be used.
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a_5.e);
    }

    @Override
    public final void realmSet$attachmentId(String value) {
        // During construction the key is ignored, because the builder already wrote it when the
        // row was created. After construction every call throws, even one that passes the current
        // key.
        if (b.isUnderConstruction()) {
            return;
        }
        b.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'attachmentId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public final Integer realmGet$avScanStatus() {
        b.getRealm$realm().checkIfValid();
        // getLong cannot represent a missing value, so null is checked first: a null cell returns
        // null and a stored 5 returns Integer 5.
        if (b.getRow$realm().isNull(a_5.f)) {
            return null;
        }
        // The stored 64-bit value is narrowed to int, so only the low 32 bits survive; 4294967297
        // reads back as 1.
        return (int) b.getRow$realm().getLong(a_5.f);
    }

    @Override
    public final void realmSet$avScanStatus(Integer value) {
        if (b.isUnderConstruction()) {
            // While under construction, values from the model's initializers are written only when
            // acceptDefaultValue is set; otherwise they are dropped so the row keeps what the
            // builder wrote.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            } else {
                final Row row = b.getRow$realm();
                if (value == null) {
                    // Writes go through the table by row index during construction, before the
                    // usual checkIfValid path is used.
                    row.getTable().setNull(a_5.f, row.getIndex());
                } else {
                    row.getTable().setLong(a_5.f, row.getIndex(), value);
                }
                return;
            }
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a_5.f);
        } else {
            b.getRow$realm().setLong(a_5.f, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$parentItemId() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a_5.g);
    }

    @Override
    public final void realmSet$parentItemId(String value) {
        // Same construction rule as avScanStatus: model defaults reach the row only when
        // acceptDefaultValue is set.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            } else {
                final Row row = b.getRow$realm();
                final Table table = row.getTable();
                if (value == null) {
                    table.setNull(a_5.g, row.getIndex());
                    return;
                } else {
                    table.setString(a_5.g, row.getIndex(), value);
                    return;
                }
            }
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a_5.g);
        } else {
            b.getRow$realm().setString(a_5.g, value);
        }
    }

    // Creates the column keys from the schema.
    public static a_2 a0(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Copies the object into the Realm, or updates the row with the same primary key when update is set.
    public static FieldItemAVScanStatus Z(Realm realm, a_2 columnInfo, FieldItemAVScanStatus object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.u().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so a source seen earlier in the same copy
        // returns the proxy already made for it instead of writing a second row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (FieldItemAVScanStatus) cachedRealmObject;
        }

        FieldItemAVScanStatus realmObject = null;
        boolean canUpdate = update;
        // With update set, the row holding the same primary key is looked up first; if none
        // exists, canUpdate is cleared and a new row is inserted instead.
        if (canUpdate) {
            Table table = realm.getTable(FieldItemAVScanStatus.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$attachmentId();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Clearing in finally keeps a stale context from leaking into later proxy
                    // constructions on this thread, even when construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.pr();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            Table table = realm.getTable(FieldItemAVScanStatus.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.e, object.realmGet$attachmentId());
            builder.addInteger(columnInfo.f, object.realmGet$avScanStatus());
            builder.addString(columnInfo.g, object.realmGet$parentItemId());
            // Overwrites all three columns of the row that matches the key added above; the proxy
            // created at 208 is already bound to that row.
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) cache.get(object);
            if (realmObjectProxy != null) {
                realmObject = (FieldItemAVScanStatus) realmObjectProxy;
            } else {
                Table table = realm.getTable(FieldItemAVScanStatus.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.addString(columnInfo.e, object.realmGet$attachmentId());
                builder.addInteger(columnInfo.f, object.realmGet$avScanStatus());
                builder.addString(columnInfo.g, object.realmGet$parentItemId());

                // The row is created with all three values at once, then a proxy is bound to it
                // through the thread-local context, which is cleared right after construction.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(FieldItemAVScanStatus.class), false, Collections.<String> emptyList());
                realmObject = new io.realm.pr();
                newObjectContext.clear();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    // Inserts the object, or updates the row with the same primary key, and returns its row index.
    public static long c0(Realm realm, FieldItemAVScanStatus object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).u().getRealm$realm() != null
        && ((RealmObjectProxy) object).u().getRealm$realm().getPath().equals(realm.getPath())) {
                    return ((RealmObjectProxy) object).u().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FieldItemAVScanStatus.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(FieldItemAVScanStatus.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$attachmentId();
        // The row is found by primary key, or created with that key when none matches, so calling
        // this twice with key "a1" updates one row instead of adding two.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Integer avScanStatusValue = object.realmGet$avScanStatus();
        // Null values are written as explicit nulls, so fields that are null on the source object
        // clear any value the matched row already held.
        if (avScanStatusValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, avScanStatusValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String parentItemIdValue = object.realmGet$parentItemId();
        if (parentItemIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, parentItemIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        return rowIndex;
        }

        // Inserts or updates all objects that are not in the cache yet.
        public static void d0(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getTable(FieldItemAVScanStatus.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(FieldItemAVScanStatus.class);
        long pkColumnIndex = columnInfo.e;
        FieldItemAVScanStatus object = null;
        while (objects.hasNext()) {
            object = (FieldItemAVScanStatus) objects.next();
            if(cache.containsKey(object)) {
            continue;
        }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).u().getRealm$realm() != null
                && ((RealmObjectProxy) object).u().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).u().getRow$realm().getIndex());
                    continue;
            }
            long rowIndex = Table.NO_MATCH;
        // Each remaining object gets the same find-or-create-by-key and column writes as c0.
        String primaryKeyValue = object.realmGet$attachmentId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Integer avScanStatusValue = object.realmGet$avScanStatus();
            if (avScanStatusValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, avScanStatusValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String parentItemIdValue = object.realmGet$parentItemId();
            if (parentItemIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, parentItemIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
        }
        }

        // Creates an unmanaged copy of the object.
        @SuppressWarnings("unchecked")
        public static FieldItemAVScanStatus b0(FieldItemAVScanStatus realmObject, HashMap cache) {
        if (realmObject == null) {
                return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        FieldItemAVScanStatus unmanagedObject;
        if (cachedObject == null) {
                unmanagedObject = new FieldItemAVScanStatus();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
                // Reuse cached object or recreate it because it was encountered at a lower depth.
                if (cachedObject.minDepth <= 0) {
                    return (FieldItemAVScanStatus) cachedObject.object;
                }
                unmanagedObject = (FieldItemAVScanStatus) cachedObject.object;
                cachedObject.minDepth = 0;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().getRealm$realm();
        unmanagedObject.realmSet$attachmentId(realmObject.realmGet$attachmentId());
        unmanagedObject.realmSet$avScanStatus(realmObject.realmGet$avScanStatus());
        unmanagedObject.realmSet$parentItemId(realmObject.realmGet$parentItemId());

        return unmanagedObject;
    }

    @Override
    public final String toString() {
        // An object whose row is no longer valid prints "Invalid object" instead of reading any
        // column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like "FieldItemAVScanStatus =
        // proxy[{attachmentId:a1},{avScanStatus:null},{parentItemId:p7}]", with null fields
        // printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("FieldItemAVScanStatus = proxy[");
        stringBuilder.append("{attachmentId:");
        stringBuilder.append(realmGet$attachmentId() != null ? realmGet$attachmentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avScanStatus:");
        stringBuilder.append(realmGet$avScanStatus() != null ? realmGet$avScanStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentItemId:");
        stringBuilder.append(realmGet$parentItemId() != null ? realmGet$parentItemId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> u() {
        return b;
    }
}
