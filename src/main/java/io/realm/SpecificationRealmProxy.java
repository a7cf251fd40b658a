/*
 * Realm-managed proxy for Specification. Its getters and setters read and write the backing row
 * through proxyState and the column keys held in columnInfo, and its static helpers move unmanaged
 * objects into a Realm or copy managed ones back out. copyOrUpdate builds a row with
 * OsObjectBuilder, then constructs the proxy while the thread's object context holds that row,
 * which realm$injectObjectContext reads; the context is set just before construction and cleared
 * right after. insert and insertAll write columns straight through the native table and return row
 * keys instead of proxies. Each helper shares an identity cache with OptionRealmProxy so an object
 * reached twice is handled once.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.Option;
import com.oracle.aconex.data.documents.model.Specification;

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
 * Realm-managed proxy for {@link Specification}, holding name, value, options, projectId and docTypeid.
 **/
public final class SpecificationRealmProxy extends Specification
        implements RealmObjectProxy {

    /**
     * Holds the column keys of the five Specification properties, resolved by name from the
     * Specification object schema; every accessor takes its column key from here.
     */
    public static final class SpecificationColumnInfo extends ColumnInfo {
        public long nameIndex;
        public long valueIndex;
        public long optionsIndex;
        public long projectIdIndex;
        public long docTypeidIndex;

        public SpecificationColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 matches the number of columns registered below and must change with it.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Specification");
            this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.valueIndex = this.addColumnDetails("value", "value", objectSchemaInfo);
            this.optionsIndex = this.addColumnDetails("options", "options", objectSchemaInfo);
            this.projectIdIndex = this.addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.docTypeidIndex = this.addColumnDetails("docTypeid", "docTypeid", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Copies every column key from one info to the other; both arguments must be
            // SpecificationColumnInfo or the casts throw ClassCastException.
            final SpecificationColumnInfo src = (SpecificationColumnInfo) rawSrc;
            final SpecificationColumnInfo dst = (SpecificationColumnInfo) rawDst;
            dst.nameIndex = src.nameIndex;
            dst.valueIndex = src.valueIndex;
            dst.optionsIndex = src.optionsIndex;
            dst.projectIdIndex = src.projectIdIndex;
            dst.docTypeidIndex = src.docTypeidIndex;
        }
    }

    /**
     * Built once at class initialisation and shared by every proxy instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys used by every accessor, set by realm$injectObjectContext.
     */
    public SpecificationColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this proxy; null until realm$injectObjectContext runs.
     */
    public ProxyState<Specification> proxyState;
    /**
     * Wrapper for the options link list, created on first read and reused by every later
     * realmGet$options call.
     */
    public RealmList<Option> optionsList;

    public SpecificationRealmProxy() {
        // proxyState must already have been set by realm$injectObjectContext from the thread's
        // object context, as copyOrUpdate arranges, or this dereference throws
        // NullPointerException; once construction is finished, setters write straight to the row.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns early once injected, so a second call keeps the first realm, row and column
        // info.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that copyOrUpdate fills with threadState.set just before
        // constructing the proxy.
        final BaseRealm.RealmObjectContext realmThreadState = BaseRealm.objectContext.get();
        this.columnInfo = (SpecificationColumnInfo) realmThreadState.getColumnInfo();
        this.proxyState = new ProxyState<Specification>(this);
        this.proxyState.realm = realmThreadState.getRealm();
        this.proxyState.row = realmThreadState.getRow();
        // acceptDefaultValue decides whether setters called during construction write at all;
        // excludeFields is consulted only by realmSet$options.
        this.proxyState.acceptDefaultValue = realmThreadState.getAcceptDefaultValue();
        this.proxyState.excludeFields = realmThreadState.getExcludeFields();
    }

    @Override
    public final String realmGet$name() {
        // Every getter validates the Realm before it touches the row.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.nameIndex);
    }

    @Override
    public final void realmSet$name(String value) {
        // Three cases apply. After construction the value is written through the row after a
        // validity check. During construction it is written through the table and object key only
        // when acceptDefaultValue is set, and otherwise it is dropped. null always becomes a null
        // cell rather than an empty string.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.nameIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.nameIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            // During construction the write goes through row.getTable() with the object key and
            // skips checkIfValid.
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.nameIndex, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.nameIndex, row.getObjectKey(), value);
            }
        }
    }

    @Override
    public final String realmGet$value() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.valueIndex);
    }

    @Override
    public final void realmSet$value(String value) {
        // Same three-way write as realmSet$name, applied to the value column.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.valueIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.valueIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.valueIndex, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.valueIndex, row.getObjectKey(), value);
            }
        }
    }

    @Override
    public final RealmList<Option> realmGet$options() {
        this.proxyState.realm.checkIfValid();
        // After the first call the cached wrapper is returned, so every caller shares the same
        // RealmList bound to the row's link list.
        if (this.optionsList != null) {
            return this.optionsList;
        }

        final OsList osList = this.proxyState.row.getModelList(this.columnInfo.optionsIndex);
        this.optionsList = new RealmList<Option>(this.proxyState.realm, osList, Option.class);
        return this.optionsList;
    }

    @Override
    public final void realmSet$options(RealmList<Option> value) {
        // During construction the list is written only when default values are accepted and
        // options is not in excludeFields; copyOrUpdate passes false for defaults, so its
        // construction leaves the list untouched.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if (this.proxyState.excludeFields.contains("options")) {
                return;
            }
            // An unmanaged list is rebuilt so that every element is managed: null and
            // already-managed items are kept as they are, and any other item is copied into the
            // Realm with copyToRealm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.realm;
                RealmList<Option> original = value;
                value = new RealmList<Option>();
                for (Option item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        this.proxyState.realm.checkIfValid();
        final OsList osList = this.proxyState.row.getModelList(this.columnInfo.optionsIndex);
        // When the new list has the same length as the stored one, links are overwritten in place
        // with setRow; otherwise the stored list is emptied and refilled. For example, 2 stored
        // links and a 2-element value give two setRow calls, while a 3-element value gives
        // removeAll and then three addRow calls.
        if (value != null && value.size() == osList.size()) {
            final int objects = value.size();
            for (int i = 0; i < objects; ++i) {
                final RealmModel linkedObject = value.get(i);
                // Each element passes checkValidObject before its object key is stored, and it
                // must be a RealmObjectProxy for the cast to succeed.
                this.proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value leaves the link list empty after removeAll.
            osList.removeAll();
            if (value == null) {
                return;
            }
            final int objects = value.size();
            for (int i = 0; i < objects; ++i) {
                final RealmModel linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public final String realmGet$projectId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.projectIdIndex);
    }

    @Override
    public final void realmSet$projectId(String value) {
        // Same three-way write as realmSet$name, applied to the projectId column.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.projectIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.projectIdIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.projectIdIndex, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.projectIdIndex, row.getObjectKey(), value);
            }
        }
    }

    @Override
    public final Long realmGet$docTypeid() {
        this.proxyState.realm.checkIfValid();
        // The null check comes first because getLong returns a primitive long, which has no null
        // case; a non-null value is boxed on return.
        if (this.proxyState.row.isNull(this.columnInfo.docTypeidIndex)) {
            return null;
        }
        return this.proxyState.row.getLong(this.columnInfo.docTypeidIndex);
    }

    @Override
    public final void realmSet$docTypeid(Long value) {
        // A non-null value is unboxed for setLong, while null is stored as a null cell.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.docTypeidIndex);
            } else {
                this.proxyState.row.setLong(this.columnInfo.docTypeidIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.docTypeidIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(this.columnInfo.docTypeidIndex, row.getObjectKey(), value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares five persisted properties: name, value, projectId and docTypeid as scalar
        // columns, and options as a LIST link to the Option class.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, "Specification");
        final RealmFieldType stringType = RealmFieldType.STRING;
        builder.addPersistedProperty("name", stringType, false, false, false);
        builder.addPersistedProperty("value", stringType, false, false, false);
        builder.addPersistedLinkProperty("options", RealmFieldType.LIST, "Option");
        builder.addPersistedProperty("projectId", stringType, false, false, false);
        builder.addPersistedProperty("docTypeid", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static SpecificationColumnInfo createColumnInfo(final OsSchemaInfo schemaInfo) {
        return new SpecificationColumnInfo(schemaInfo);
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final String toString() {
        // An object that is no longer valid prints as Invalid object without any column being
        // read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("Specification = proxy[");
        stringBuilder.append("{name:");
        // A null string prints as the text null.
        stringBuilder.append(
                this.realmGet$name() != null ? this.realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(
                this.realmGet$value() != null ? this.realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{options:");
        // The options list appears only by size, for example RealmList<Option>[3], and its
        // elements are not expanded.
        stringBuilder.append("RealmList<Option>[").append(this.realmGet$options().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        stringBuilder.append(
                this.realmGet$projectId() != null ? this.realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{docTypeid:");
        stringBuilder.append(
                this.realmGet$docTypeid() != null ? this.realmGet$docTypeid() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // The hash combines the Realm's canonical path, the class name and the object key using
        // the 17/31 scheme. equals compares these same values plus frozen state and version, so
        // equal proxies always hash alike.
        final String realmName = this.proxyState.realm.configuration.canonicalPath;
        final String tableName = this.proxyState.row.getTable().getClassName();
        final long rowIndex = this.proxyState.row.getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its two halves: key 5 gives 5, and key
        // 4294967297 (high half 1, low half 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || SpecificationRealmProxy.class != obj.getClass()) {
            return false;
        }

        final SpecificationRealmProxy otherProxy = (SpecificationRealmProxy) obj;
        final BaseRealm otherRealm = otherProxy.proxyState.realm;

        final String path = this.proxyState.realm.configuration.canonicalPath;
        final String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        // A frozen and a live object on the same row, or two objects read at different Realm
        // versions, count as different.
        if (this.proxyState.realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }

        if (!this.proxyState.realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        final String tableName = this.proxyState.row.getTable().getClassName();
        final String otherTableName = otherProxy.proxyState.row.getTable().getClassName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Two proxies are equal only when path, frozen state, version, class name and object key
        // all match.
        if (this.proxyState.row.getObjectKey() != otherProxy.proxyState.row.getObjectKey()) {
            return false;
        }

        return true;
    }

    public static Specification copyOrUpdate(
            final Realm realm,
            final SpecificationColumnInfo columnInfo,
            final Specification originalSubject,
            final boolean shouldUpdate,
            final HashMap cache,
            final Set importFlags) {

        // A live managed object from another thread is rejected, and one already in a Realm with
        // the same canonical path is returned unchanged; frozen objects skip this block and fall
        // through to copying.
        if (originalSubject instanceof RealmObjectProxy
                && !RealmObject.isFrozen(originalSubject)) {
            final RealmObjectProxy existingProxy = (RealmObjectProxy) originalSubject;
            final BaseRealm existingObjectRealm = existingProxy.realmGet$proxyState().getRealm$realm();
            if (existingObjectRealm != null) {
                if (existingObjectRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException(
                            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (existingObjectRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return originalSubject;
                }
            }
        }

        final BaseRealm.RealmObjectContext realmThreadState = BaseRealm.objectContext.get();
        // cache maps source objects to the proxies already made during this copy, so an object
        // reached twice through links yields a single row.
        RealmObjectProxy alias = (RealmObjectProxy) cache.get(originalSubject);
        if (alias != null) {
            return (Specification) alias;
        }

        alias = (RealmObjectProxy) cache.get(originalSubject);

        if (alias != null) {
            return (Specification) alias;
        }

        final Specification realmObject;

        final Table table = realm.getTable(Specification.class);
        // Scalar columns are collected first and written as one new row by createNewObject;
        // options is filled only after the proxy exists, since it needs managed Option rows.
        final OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, importFlags);

        osObjectBuilder.addString(columnInfo.nameIndex, originalSubject.realmGet$name());
        osObjectBuilder.addString(columnInfo.valueIndex, originalSubject.realmGet$value());
        osObjectBuilder.addString(columnInfo.projectIdIndex, originalSubject.realmGet$projectId());
        osObjectBuilder.addInteger(columnInfo.docTypeidIndex, originalSubject.realmGet$docTypeid());

        final UncheckedRow row = osObjectBuilder.createNewObject();
        final BaseRealm.RealmObjectContext threadState = BaseRealm.objectContext.get();
        final RealmSchema schema = realm.schema;
        // The proxy constructor picks up realm, row and column info from this context through
        // realm$injectObjectContext. The false flag means setters running during construction do
        // not write, and clear follows immediately so the context holds this row only for this one
        // construction.
        threadState.set(realm, row, schema.getColumnInfo(Specification.class),
                false, Collections.<String>emptyList());
        realmObject = new SpecificationRealmProxy();
        threadState.clear();

        // The proxy is cached before options are copied, so any nested copy that reaches
        // originalSubject through the shared cache receives this proxy.
        cache.put(originalSubject, realmObject);

        {
            final RealmList<Option> optionsList = originalSubject.realmGet$options();
            if (optionsList != null) {
                RealmList<Option> optionsRealmList =
                        realmObject.realmGet$options();
                // The new list is cleared and refilled in source order; each Option comes from the
                // cache when it was already copied and from OptionRealmProxy.copyOrUpdate
                // otherwise. A null source list leaves the new list as it was created.
                optionsRealmList.clear();
                final int optionsSize = optionsList.size();
                for (int i = 0; i < optionsSize; ++i) {
                    final Option optionsItem = optionsList.get(i);
                    final Option cachedoptions = (Option) cache.get(optionsItem);
                    if (cachedoptions != null) {
                        optionsRealmList.add(cachedoptions);
                    } else {
                        optionsRealmList.add(
                                OptionRealmProxy.copyOrUpdate(
                                        realm, (OptionRealmProxy.OptionColumnInfo) schema.getColumnInfo(Option.class),
                                        optionsItem, cache, importFlags));
                    }
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes object as a new row through the native table and returns its object key. A live
     * object already in a Realm with the same canonical path is not written, and its existing key
     * is returned instead. Here cache maps objects to Long row keys, not to proxies.
     */
    public static long insert(
            final Realm realm,
            final Specification object,
            final HashMap cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm existingObjectRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (existingObjectRealm != null) {
                if (existingObjectRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        final Table table = realm.getTable(Specification.class);
        final long tableNativePtr = table.getNativePtr();
        final SpecificationColumnInfo columnInfo = (SpecificationColumnInfo) realm.schema.getColumnInfo(Specification.class);
        final long rowIndex = OsObject.createRow(table);
        // The key is cached before any column is written, so a nested insert that reaches this
        // object reuses the row.
        cache.put(object, rowIndex);
        final String realmGetterName = object.realmGet$name();
        if (realmGetterName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetterName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        final String realmGetterValue = object.realmGet$value();
        if (realmGetterValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGetterValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
        }

        final long optionsIndex = columnInfo.optionsIndex;
        // This list belongs to the row just created and so starts with size 0. An empty options
        // list takes the setRow branch and loops zero times, while 3 options take the else branch,
        // where removeAll finds nothing and three addRow calls follow.
        final OsList osListOptions =
                new OsList(table.getUncheckedRow(rowIndex), optionsIndex);
        final RealmList<Option> optionsList =
                object.realmGet$options();
        if (optionsList != null && optionsList.size() == osListOptions.size()) {
            final int objects = optionsList.size();
            for (int i = 0; i < objects; ++i) {
                final Option optionsItem = optionsList.get(i);
                // An option already inserted in this run is linked by its cached key; any other
                // option is inserted first by OptionRealmProxy.insert.
                Long cacheItemIndexoptions = (Long) cache.get(optionsItem);
                if (cacheItemIndexoptions == null) {
                    cacheItemIndexoptions = OptionRealmProxy.insert(realm, optionsItem, cache);
                }
                osListOptions.setRow(i, cacheItemIndexoptions);
            }
        } else {
            osListOptions.removeAll();
            if (optionsList != null) {
                for (Option optionsItem : optionsList) {
                    Long cacheItemIndexoptions = (Long) cache.get(optionsItem);
                    if (cacheItemIndexoptions == null) {
                        cacheItemIndexoptions = OptionRealmProxy.insert(realm, optionsItem, cache);
                    }
                    osListOptions.addRow(cacheItemIndexoptions);
                }
            }
        }

        final String realmGetterProjectId = object.realmGet$projectId();
        if (realmGetterProjectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGetterProjectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
        }
        final Number realmGetterDocTypeid = object.realmGet$docTypeid();
        if (realmGetterDocTypeid != null) {
            // docTypeid is read as a Number and stored through longValue; null becomes a null
            // cell.
            Table.nativeSetLong(tableNativePtr, columnInfo.docTypeidIndex, rowIndex, realmGetterDocTypeid.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.docTypeidIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertAll(
            final Realm realm,
            final Iterator objects,
            final HashMap cache) {
        // Table, native pointer and column info are fetched once before the loop and reused for
        // every object.
        final Table table = realm.getTable(Specification.class);
        final long tableNativePtr = table.getNativePtr();
        final SpecificationColumnInfo columnInfo = (SpecificationColumnInfo) realm.schema.getColumnInfo(Specification.class);
        while (objects.hasNext()) {
            Specification object = (Specification) objects.next();
            // An object already in the cache, whether from an earlier item of this iterator or
            // from a nested insert, is skipped, so duplicates produce a single row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                final BaseRealm existingObjectRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (existingObjectRealm != null) {
                    if (existingObjectRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        // A live object already in this Realm gets no new row; its existing key is
                        // cached so later links to it reuse that row.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            final long rowIndex = OsObject.createRow(table);
            // From here each object gets the same column and link writes as in insert.
            cache.put(object, rowIndex);
            final String realmGetterName = object.realmGet$name();
            if (realmGetterName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetterName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            final String realmGetterValue = object.realmGet$value();
            if (realmGetterValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGetterValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
            }

            final long optionsIndex = columnInfo.optionsIndex;
            final OsList osListOptions =
                    new OsList(table.getUncheckedRow(rowIndex), optionsIndex);
            final RealmList<Option> optionsList =
                    object.realmGet$options();
            if (optionsList != null && optionsList.size() == osListOptions.size()) {
                // Named objects2 so it does not clash with the iterator parameter objects.
                final int objects2 = optionsList.size();
                for (int i = 0; i < objects2; ++i) {
                    final Option optionsItem = optionsList.get(i);
                    Long cacheItemIndexoptions = (Long) cache.get(optionsItem);
                    if (cacheItemIndexoptions == null) {
                        cacheItemIndexoptions = OptionRealmProxy.insert(realm, optionsItem, cache);
                    }
                    osListOptions.setRow(i, cacheItemIndexoptions);
                }
            } else {
                osListOptions.removeAll();
                if (optionsList != null) {
                    for (Option optionsItem : optionsList) {
                        Long cacheItemIndexoptions = (Long) cache.get(optionsItem);
                        if (cacheItemIndexoptions == null) {
                            cacheItemIndexoptions = OptionRealmProxy.insert(realm, optionsItem, cache);
                        }
                        osListOptions.addRow(cacheItemIndexoptions);
                    }
                }
            }

            final String realmGetterProjectId = object.realmGet$projectId();
            if (realmGetterProjectId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGetterProjectId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
            }
            final Number realmGetterDocTypeid = object.realmGet$docTypeid();
            if (realmGetterDocTypeid != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.docTypeidIndex, rowIndex, realmGetterDocTypeid.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.docTypeidIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged Specification from a managed one, going one level deeper for each
     * options link. cache maps each managed object to its copy and to the smallest depth at which
     * it was reached.
     */
    public static Specification createDetachedCopy(
            final Specification realmObject,
            final int currentDepth,
            final HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        final Specification unmanagedObject;
        // On a first visit the new copy is cached with currentDepth before its fields are filled,
        // so a later visit during this copy finds it.
        if (cachedObject == null) {
            unmanagedObject = new Specification();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // A copy reached again at the same or a greater depth is returned as it is. One
            // reached at a smaller depth is refilled and its minDepth lowered; for example, a copy
            // cached at depth 3 and reached at depth 1 gets minDepth 1 and has its fields and
            // options copied again.
            if (currentDepth >= cachedObject.minDepth) {
                return (Specification) cachedObject.object;
            }
            unmanagedObject = (Specification) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());

        // At depth Integer.MAX_VALUE the options list is set to null rather than copied.
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$options(null);
        } else {
            final RealmList<Option> managedoptionsList = realmObject.realmGet$options();
            final RealmList<Option> unmanagedoptionsList = new RealmList<Option>();
            // The fresh list is attached to the copy before it is filled, and each Option is
            // copied at currentDepth + 1.
            unmanagedObject.realmSet$options(unmanagedoptionsList);
            final int nextDepth = currentDepth + 1;
            final int managedoptionsSize = managedoptionsList.size();

            for (int i = 0; i < managedoptionsSize; i++) {
                unmanagedoptionsList.add(
                        OptionRealmProxy.createDetachedCopy(
                                managedoptionsList.get(i),
                                nextDepth,
                                cache));
            }
        }

        // The remaining scalar fields are copied as read, so a null projectId or docTypeid stays
        // null.
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        unmanagedObject.realmSet$docTypeid(realmObject.realmGet$docTypeid());
        return unmanagedObject;
    }
}
