/*
 * Maps the ImageRespOrganization model onto a row of a Realm table with five nullable columns:
 * four strings and one Boolean. The static block declares that schema, the nested column-info
 * class turns each field name into a column key, and every accessor reads or writes the bound row
 * through proxyState using those keys. A proxy is built in two steps: copyOrUpdate writes a new
 * row and fills the thread-local object context, then the new proxy picks up that context through
 * realm$injectObjectContext. The static insertOrUpdate methods write rows without building
 * proxies, and createDetachedCopy goes the other way, copying a row's values into a plain
 * unmanaged object.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.ImageRespOrganization;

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

import text.StringConcat;

/**
 * Managed view of one ImageRespOrganization row; each overridden accessor reads and writes that
 * row rather than in-memory state.
 */
public final class ImageRespOrganizationRealmProxy extends ImageRespOrganization implements RealmObjectProxy {
    /**
     * Schema of the table as declared to Realm, built once when the class loads.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Column keys for the five fields; set in realm$injectObjectContext and used by every
     * accessor, so no accessor can run before that call.
     */
    public ImageRespOrganizationColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm instance and row; it is null until realm$injectObjectContext
     * runs, which is why that method treats a non-null value as already done.
     */
    public ProxyState<ImageRespOrganization> proxyState;

    static {
        // The capacity 5 matches the five properties added below and the five columns in
        // ImageRespOrganizationColumnInfo, so adding a field means changing all three.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, "ImageRespOrganization");
        // The three false flags leave each column without a primary key or index and optional,
        // which is why every setter and insert below can write null. With no primary key there is
        // nothing to find an existing row by, so copyOrUpdate always adds a new row.
        builder.addPersistedProperty("organizationId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("organizationName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tradingName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("organizationCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isGuestOrganization", RealmFieldType.BOOLEAN, false, false, false);
        schemaInfo = builder.build();
    }

    public ImageRespOrganizationRealmProxy() {
        // proxyState must already be set when this body runs; copyOrUpdate fills the thread-local
        // context that realm$injectObjectContext reads just before it constructs the proxy.
        // Marking construction finished ends the phase in which setters only apply default values,
        // so later setter calls write straight to the row.
        proxyState.setConstructionFinished();
    }

    // ImageRespOrganization
    @Override
    public final String realmGet$organizationId() {
        // Checks that the owning Realm can still be used before the row is read; a null column
        // comes back as a Java null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.organizationIdIndex);
    }

    @Override
    public final void realmSet$organizationId(String value) {
        // During construction, writes go through the table with a trailing true flag, and only
        // when the context allowed default values. copyOrUpdate sets that to false, so values
        // assigned while the proxy is being built cannot overwrite what the builder has just
        // stored.
        if (proxyState.isUnderConstruction()) {
            // Returning here drops the value silently instead of failing.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.organizationIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.organizationIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            // After construction, writes go to the row directly and need a usable Realm; Realm
            // also requires them to happen inside a write transaction.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(columnInfo.organizationIdIndex);
            } else {
                this.proxyState.getRow$realm().setString(columnInfo.organizationIdIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$organizationName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.organizationNameIndex);
    }

    @Override
    public final void realmSet$organizationName(String value) {
        // Same two-phase write as realmSet$organizationId, applied to the organizationName column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.organizationNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.organizationNameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(columnInfo.organizationNameIndex);
            } else {
                this.proxyState.getRow$realm().setString(columnInfo.organizationNameIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$tradingName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tradingNameIndex);
    }

    @Override
    public final void realmSet$tradingName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tradingNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tradingNameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(columnInfo.tradingNameIndex);
            } else {
                this.proxyState.getRow$realm().setString(columnInfo.tradingNameIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$organizationCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.organizationCodeIndex);
    }

    @Override
    public final void realmSet$organizationCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.organizationCodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.organizationCodeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(columnInfo.organizationCodeIndex);
            } else {
                this.proxyState.getRow$realm().setString(columnInfo.organizationCodeIndex, value);
            }
        }
    }

    @Override
    public final Boolean realmGet$isGuestOrganization() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is optional, so the null check must come first: getBoolean alone returns a
        // plain boolean and has no way to report a missing value.
        if (proxyState.getRow$realm().isNull(columnInfo.isGuestOrganizationIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isGuestOrganizationIndex);
    }

    @Override
    public final void realmSet$isGuestOrganization(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isGuestOrganizationIndex, row.getObjectKey(), true);
            } else {
                // value is unboxed here; the null case has already gone to setNull above, so this
                // cannot throw.
                row.getTable().setBoolean(columnInfo.isGuestOrganizationIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(columnInfo.isGuestOrganizationIndex);
            } else {
                this.proxyState.getRow$realm().setBoolean(columnInfo.isGuestOrganizationIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final void realm$injectObjectContext() {
        // Binds only once per proxy; later calls keep the existing binding even if the
        // thread-local context has changed since.
        if (proxyState != null) {
            return;
        }
        // The context is thread-local and holds this proxy's data only between the caller's set
        // and clear calls, as in copyOrUpdate, so this must run inside that window.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        columnInfo = (ImageRespOrganizationColumnInfo) objectContext.getColumnInfo();

        proxyState = new ProxyState<ImageRespOrganization>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        // Copies the accept-default flag that the construction branch of each setter checks.
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        // Exposes the binding to the static helpers and to equals, which compare realms, tables
        // and object keys through it.
        return proxyState;
    }

    /**
     * Resolves the column keys for this table against the given schema.
     */
    public static ImageRespOrganizationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ImageRespOrganizationColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed ImageRespOrganization for object. An unmanaged object gets a new row and a
     * fresh proxy, and so does a managed object from another file on the same thread. An object
     * from the same file is returned unchanged, and one from another thread is rejected. Frozen
     * objects skip these ownership checks and are always copied.
     */
    @SuppressWarnings("cast")
    public static ImageRespOrganization copyOrUpdate(Realm realm, ImageRespOrganizationColumnInfo columnInfo, ImageRespOrganization object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$realm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared first, so an object from another thread fails even when
                // it comes from the same file.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object is already stored here, so no copy is
                // made.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy already produced in this copy run, so the
        // same source passed twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ImageRespOrganization) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        ImageRespOrganization realmObject;
        if (cachedCopy != null) {
            realmObject = (ImageRespOrganization) cachedCopy;
        } else {
            // Field values are read through object's accessors; if object is a proxy from another
            // file, each read goes to that file's row.
            Table table = realm.getTable(ImageRespOrganization.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.organizationIdIndex, object.realmGet$organizationId());
            builder.addString(columnInfo.organizationNameIndex, object.realmGet$organizationName());
            builder.addString(columnInfo.tradingNameIndex, object.realmGet$tradingName());
            builder.addString(columnInfo.organizationCodeIndex, object.realmGet$organizationCode());
            builder.addBoolean(columnInfo.isGuestOrganizationIndex, object.realmGet$isGuestOrganization());
            // Creates the row from the values gathered above.
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            // Fills the thread-local context that the proxy constructor reads. acceptDefaultValue
            // is false, so values assigned during model construction are ignored, and no fields
            // are excluded.
            context.set(realm, row, realm.getSchema().getColumnInfo(ImageRespOrganization.class), false, Collections.<String>emptyList());
            realmObject = new ImageRespOrganizationRealmProxy();
            // Clearing right after construction keeps later proxies on this thread from binding to
            // this row.
            context.clear();
            // Recorded so that later references to the same source in this run reuse this proxy.
            cache.put(object, (RealmObjectProxy) realmObject);
        }
        return realmObject;
    }

    /**
     * Writes object into realm without building a proxy and returns the new row's object key. A
     * managed, non-frozen object from the same file is not written again; its existing key is
     * returned instead.
     */
    @SuppressWarnings("cast")
    public static long insertOrUpdate(Realm realm, ImageRespOrganization object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ImageRespOrganization.class);
        long tableNativePtr = table.getNativePtr();
        ImageRespOrganizationColumnInfo columnInfo = (ImageRespOrganizationColumnInfo) realm.getSchema().getColumnInfo(ImageRespOrganization.class);
        long rowIndex = OsObject.createRow(table);
        // Records the new key for object in the caller's map before the columns are filled.
        cache.put(object, rowIndex);
        String realmGet$organizationId = object.realmGet$organizationId();
        if (realmGet$organizationId != null) {
            // Every column is written, either with its value or explicitly with null; the trailing
            // false differs from the true that the setters pass during construction.
            Table.nativeSetString(tableNativePtr, columnInfo.organizationIdIndex, rowIndex, realmGet$organizationId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organizationIdIndex, rowIndex, false);
        }
        String realmGet$organizationName = object.realmGet$organizationName();
        if (realmGet$organizationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationNameIndex, rowIndex, realmGet$organizationName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organizationNameIndex, rowIndex, false);
        }
        String realmGet$tradingName = object.realmGet$tradingName();
        if (realmGet$tradingName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tradingNameIndex, rowIndex, realmGet$tradingName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tradingNameIndex, rowIndex, false);
        }
        String realmGet$organizationCode = object.realmGet$organizationCode();
        if (realmGet$organizationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationCodeIndex, rowIndex, realmGet$organizationCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organizationCodeIndex, rowIndex, false);
        }
        Boolean realmGet$isGuestOrganization = object.realmGet$isGuestOrganization();
        if (realmGet$isGuestOrganization != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isGuestOrganizationIndex, rowIndex, realmGet$isGuestOrganization, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isGuestOrganizationIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of the single-object insert: the table, its native pointer and the column keys
     * are fetched once and reused for every element. Nothing is returned; the object keys are left
     * in cache.
     */
    @SuppressWarnings("cast")
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(ImageRespOrganization.class);
        long tableNativePtr = table.getNativePtr();
        ImageRespOrganizationColumnInfo columnInfo = (ImageRespOrganizationColumnInfo) realm.getSchema().getColumnInfo(ImageRespOrganization.class);
        ImageRespOrganization object = null;
        while (objects.hasNext()) {
            // Every element must be an ImageRespOrganization, otherwise this cast throws
            // ClassCastException.
            object = (ImageRespOrganization) objects.next();
            // Objects already in the map are skipped, so a duplicate in the iterator, or an object
            // written earlier with the same map, produces only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object from the same file is not rewritten, but its key still goes into
            // the map so the skip above catches later duplicates.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$organizationId = object.realmGet$organizationId();
            if (realmGet$organizationId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.organizationIdIndex, rowIndex, realmGet$organizationId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.organizationIdIndex, rowIndex, false);
            }
            String realmGet$organizationName = object.realmGet$organizationName();
            if (realmGet$organizationName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.organizationNameIndex, rowIndex, realmGet$organizationName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.organizationNameIndex, rowIndex, false);
            }
            String realmGet$tradingName = object.realmGet$tradingName();
            if (realmGet$tradingName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tradingNameIndex, rowIndex, realmGet$tradingName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tradingNameIndex, rowIndex, false);
            }
            String realmGet$organizationCode = object.realmGet$organizationCode();
            if (realmGet$organizationCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.organizationCodeIndex, rowIndex, realmGet$organizationCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.organizationCodeIndex, rowIndex, false);
            }
            Boolean realmGet$isGuestOrganization = object.realmGet$isGuestOrganization();
            if (realmGet$isGuestOrganization != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isGuestOrganizationIndex, rowIndex, realmGet$isGuestOrganization, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isGuestOrganizationIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns a plain, unmanaged ImageRespOrganization holding the same five values as the managed
     * realmObject, or null if realmObject is null. For each source, the cache holds its copy and
     * the smallest depth at which that source was reached.
     */
    public static ImageRespOrganization createDetachedCopy(ImageRespOrganization realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // Example: a source first copied at depth 3 and met again at depth 1 takes the else branch
        // below, so minDepth drops to 1 and the fields are copied again into the same object. If
        // it is met again at depth 3 or deeper, the cached copy is returned as is.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ImageRespOrganization unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ImageRespOrganization();
            // The copy is stored before its fields are filled, so a repeated visit to the same
            // source finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (ImageRespOrganization) cachedObject.object;
            } else {
                unmanagedObject = (ImageRespOrganization) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        ImageRespOrganization realmSource = realmObject;
        ImageRespOrganization unmanagedCopy = unmanagedObject;
        // realmObject must be a managed proxy; a plain model object passed here fails this cast.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().getRealm$realm();
        // Each value is read through the source proxy's getters, so the source's Realm must still
        // be usable while this runs.
        unmanagedCopy.realmSet$organizationId(realmSource.realmGet$organizationId());
        unmanagedCopy.realmSet$organizationName(realmSource.realmGet$organizationName());
        unmanagedCopy.realmSet$tradingName(realmSource.realmGet$tradingName());
        unmanagedCopy.realmSet$organizationCode(realmSource.realmGet$organizationCode());
        unmanagedCopy.realmSet$isGuestOrganization(realmSource.realmGet$isGuestOrganization());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // An object whose row was deleted or whose Realm was closed prints this fixed text instead
        // of failing in the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ImageRespOrganization = proxy[");
        // Example output: ImageRespOrganization =
        // proxy[{organizationId:A1},{organizationName:null},{tradingName:T},{organizationCode:C},{isGuestOrganization:true}],
        // with absent values printed as null.
        stringBuilder.append("{organizationId:");
        stringBuilder.append(realmGet$organizationId() != null ? realmGet$organizationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organizationName:");
        stringBuilder.append(realmGet$organizationName() != null ? realmGet$organizationName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tradingName:");
        stringBuilder.append(realmGet$tradingName() != null ? realmGet$tradingName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organizationCode:");
        stringBuilder.append(realmGet$organizationCode() != null ? realmGet$organizationCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isGuestOrganization:");
        // The last value and the closing text are appended together here, closing the bracket
        // opened at the start.
        return StringConcat.appendAndBuild(stringBuilder, realmGet$isGuestOrganization() != null ? realmGet$isGuestOrganization() : "null", "}]");
    }

    /**
     * Hashes the identity of the row, not its field values: the file path, the table name and the
     * object key. Objects that equals treats as equal therefore share a hash, because equals also
     * requires these three to match.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its halves; for key 5 the high half is 0,
        // so this step adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same file, with the same
     * frozen state and version; field values are never compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain ImageRespOrganization with identical values
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ImageRespOrganizationRealmProxy aImageRespOrganization = (ImageRespOrganizationRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aImageRespOrganization.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.getRealm$realm().isFrozen() != aImageRespOrganization.proxyState.getRealm$realm().isFrozen()) return false;

        // Two frozen snapshots of one row taken at different versions have different version ids,
        // so they are not equal.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aImageRespOrganization.proxyState.getRealm$realm().sharedRealm.getVersionID()))
            return false;

        String tableName  = proxyState.getRow$realm().getTable().getName();
        String otherTableName  = aImageRespOrganization.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        long index  = proxyState.getRow$realm().getObjectKey();
        long otherIndex  = aImageRespOrganization.proxyState.getRow$realm().getObjectKey();
        if (index != otherIndex) return false;

        return true;
    }

    /**
     * Holds the column key of each of the five fields in this table, looked up by name from the
     * schema.
     */
    public static final class ImageRespOrganizationColumnInfo extends ColumnInfo {
        public long organizationIdIndex;
        public long organizationNameIndex;
        public long tradingNameIndex;
        public long organizationCodeIndex;
        public long isGuestOrganizationIndex;

        public ImageRespOrganizationColumnInfo(OsSchemaInfo schemaInfo) {
            // 5 is the number of columns added below.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ImageRespOrganization");
            // Each call looks the property up by name in the table's schema and returns its column
            // key; the Java name and the stored name are the same for every field here.
            organizationIdIndex = addColumnDetails("organizationId", "organizationId", objectSchemaInfo);
            organizationNameIndex = addColumnDetails("organizationName", "organizationName", objectSchemaInfo);
            tradingNameIndex = addColumnDetails("tradingName", "tradingName", objectSchemaInfo);
            organizationCodeIndex = addColumnDetails("organizationCode", "organizationCode", objectSchemaInfo);
            isGuestOrganizationIndex = addColumnDetails("isGuestOrganization", "isGuestOrganization", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ImageRespOrganizationColumnInfo src = (ImageRespOrganizationColumnInfo) rawSrc;
            final ImageRespOrganizationColumnInfo dst = (ImageRespOrganizationColumnInfo) rawDst;
            dst.organizationIdIndex = src.organizationIdIndex;
            dst.organizationNameIndex = src.organizationNameIndex;
            dst.tradingNameIndex = src.tradingNameIndex;
            dst.organizationCodeIndex = src.organizationCodeIndex;
            dst.isGuestOrganizationIndex = src.isGuestOrganizationIndex;
        }
    }

}
