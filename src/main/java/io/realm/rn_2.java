/*
 * Maps MailReplySchema objects onto rows of a Realm table that has three link-list columns and
 * three string columns, one of them the primary key. The nested a_2 class looks up the column keys
 * by field name, and each proxy reads and writes its row through ProxyState using those keys. Each
 * proxy also caches the three list wrappers it builds. The static copyOrUpdate, insertOrUpdate and
 * createDetachedCopy methods move whole object graphs between unmanaged and managed form. They
 * pass each list element to static methods of bo_2, fn_2 and jo_2, and share an identity cache so
 * that an object reached twice maps to one row or one copy. The accessors dereference proxyState
 * and columnInfo, which realm$injectObjectContext fills from the current object context.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.MailMultiValueField;
import com.oracle.aconex.data.mail.models.MailReplySchema;
import com.oracle.aconex.data.mail.models.MailSingleValueField;
import com.oracle.aconex.data.mail.models.MailType;

import io.realm.exceptions.RealmException;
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

public final class rn_2 extends com.oracle.aconex.data.mail.models.MailReplySchema
    implements RealmObjectProxy {

    /**
     * Holds the column keys of the six MailReplySchema columns, each resolved by field name from
     * the schema's object info. The accessors and the static copy methods pass these keys to Row,
     * Table and OsList calls, so every column the proxy touches must have a field here.
     */
    public static final class a_2 extends ColumnInfo {
        /**
         * Each of these fields holds the key that addColumnDetails returned for the column of the
         * same name. The keys are filled once in the constructor and later overwritten only by
         * copy.
         */
        public long singleValueFieldsIndex;
        public long multiValueFieldsIndex;
        public long mailTypesIndex;
        public long projectIdIndex;
        public long mailIdIndex;
        public long primaryKeyIndex;

        /**
         * Passes a column count of 6 to the base, which matches the six addColumnDetails calls
         * below. Each column is registered with the same name for the Java field and the stored
         * column, so renaming one side alone would break the lookup.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MailReplySchema");
            this.singleValueFieldsIndex = addColumnDetails("singleValueFields", "singleValueFields", objectSchemaInfo);
            this.multiValueFieldsIndex = addColumnDetails("multiValueFields", "multiValueFields", objectSchemaInfo);
            this.mailTypesIndex = addColumnDetails("mailTypes", "mailTypes", objectSchemaInfo);
            this.projectIdIndex = addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.mailIdIndex = addColumnDetails("mailId", "mailId", objectSchemaInfo);
            this.primaryKeyIndex = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
        }

        /**
         * Copies all six keys from src to dst. Both arguments must be a_2 instances, or the casts
         * throw ClassCastException. A column added to a_2 needs a line here as well, or dst keeps
         * a stale key for it.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 src1 = (a_2) src;
            final a_2 dst1 = (a_2) dst;
            dst1.singleValueFieldsIndex = src1.singleValueFieldsIndex;
            dst1.multiValueFieldsIndex = src1.multiValueFieldsIndex;
            dst1.mailTypesIndex = src1.mailTypesIndex;
            dst1.projectIdIndex = src1.projectIdIndex;
            dst1.mailIdIndex = src1.mailIdIndex;
            dst1.primaryKeyIndex = src1.primaryKeyIndex;
        }
    }

    /**
     * Column keys for this proxy's table, taken from the object context during injection and
     * shared by every accessor below.
     */
    public a_2 columnInfo;
    /**
     * Binds this proxy to its Realm and row. It stays null until realm$injectObjectContext runs,
     * and every accessor reads the Realm and row through it.
     */
    public ProxyState<com.oracle.aconex.data.mail.models.MailReplySchema> proxyState;
    /**
     * Lazily built list wrapper for the singleValueFields column. Once set, it is returned by
     * every later get, so the getter builds it at most once per proxy. The next two fields work
     * the same way for their columns.
     */
    public RealmList<MailSingleValueField> singleValueFieldsCache;
    public RealmList<MailMultiValueField> multiValueFieldsCache;
    public RealmList<MailType> mailTypesCache;
    /**
     * Schema that the stored MailReplySchema table is expected to have, built once in the static
     * initializer below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Declares six properties: three link lists, each naming its target class, then three
        // string properties. Their boolean flags differ only for primaryKey.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(6, "MailReplySchema");
        builder.a("singleValueFields", RealmFieldType.LIST, "MailSingleValueField");
        builder.a("multiValueFields", RealmFieldType.LIST, "MailMultiValueField");
        builder.a("mailTypes", RealmFieldType.LIST, "MailType");
        builder.b("projectId", RealmFieldType.STRING, false, false, false);
        builder.b("mailId", RealmFieldType.STRING, false, false, false);
        builder.b("primaryKey", RealmFieldType.STRING, true, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Marks construction as finished, so later calls to the realmSet$ methods skip their
     * isUnderConstruction branches and write through the normal managed path.
     */
    public rn_2() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs its work at most once per proxy, because a non-null proxyState turns repeat calls into
     * no-ops. It copies the Realm, row, column info, default-value flag and excluded field names
     * from the current object context. copyOrUpdate fills that context with objectContext.set just
     * before it constructs rn_2 and clears it afterwards, so injection must happen while that
     * context is set.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cast assumes the context was set with the column info of the MailReplySchema table;
        // any other ColumnInfo type throws ClassCastException here.
        this.columnInfo = (a_2) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<com.oracle.aconex.data.mail.models.MailReplySchema>(this);
        this.proxyState.setRealm$realm(objectContext.getRealm());
        this.proxyState.setRow$realm(objectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public final RealmList<MailSingleValueField> realmGet$singleValueFields() {
        // The Realm is validated before the cache is consulted, so a proxy whose Realm is no
        // longer usable fails here even when a cached list exists.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (singleValueFieldsCache != null) {
            return singleValueFieldsCache;
        } else {
            // Wraps the row's list for this column key. The same RealmList object is then returned
            // by later gets and read by toString, so changes made through it reach the stored row.
            OsList osList = proxyState.getRow$realm().B(columnInfo.singleValueFieldsIndex);
            singleValueFieldsCache = new RealmList<MailSingleValueField>(proxyState.getRealm$realm(), osList, MailSingleValueField.class);
            return singleValueFieldsCache;
        }
    }

    /**
     * Replaces the stored singleValueFields links. During construction it returns early unless
     * default values are accepted and the field is not excluded. An unmanaged incoming list is
     * then rebuilt so that every non-null unmanaged element is first copied into the Realm with
     * copyToRealm, while null and already managed items are kept as they are. After construction
     * it writes the given list directly.
     */
    @Override
    public final void realmSet$singleValueFields(RealmList<MailSingleValueField> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded field is left untouched: the else branch returns without writing
            // anything.
            if (!proxyState.getExcludeFields$realm().contains("singleValueFields")) {
                if (value != null && !value.isManaged()) {
                    Realm realm = (Realm) proxyState.getRealm$realm();
                    RealmList<MailSingleValueField> original = value;
                    // A new list is built, so the caller's list is not modified. For example,
                    // [unmanaged A, managed B] becomes [managed copy of A, B], and only A gets a
                    // new row.
                    value = new RealmList<MailSingleValueField>();
                    for (MailSingleValueField item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().B(columnInfo.singleValueFieldsIndex);
        // When the lengths are equal, each slot is overwritten in place with setRow. For example,
        // 3 stored links and 3 new values give three setRow calls and no removal. Any other
        // length, or a null value, clears the list first, so null leaves the column as an empty
        // list rather than null.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.oracle.aconex.data.mail.models.MailSingleValueField linkedObject = value.get(i);
                // Each element goes through checkValidObject before its row key is read. The
                // element must be a managed proxy by this point, or the cast to RealmObjectProxy
                // throws.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            // Otherwise we have to add each element one by one.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.oracle.aconex.data.mail.models.MailSingleValueField linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends in source order, so the stored list keeps the caller's element order,
                // including any duplicates.
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final RealmList<MailMultiValueField> realmGet$multiValueFields() {
        // Uses the same validate-then-cache order as realmGet$singleValueFields, here for the
        // multiValueFields column and its own cache field.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (multiValueFieldsCache != null) {
            return multiValueFieldsCache;
        } else {
            OsList osList = proxyState.getRow$realm().B(columnInfo.multiValueFieldsIndex);
            multiValueFieldsCache = new RealmList<MailMultiValueField>(proxyState.getRealm$realm(), osList, MailMultiValueField.class);
            return multiValueFieldsCache;
        }
    }

    /**
     * Follows the same construction rules and write strategy as realmSet$singleValueFields: it
     * returns early if defaults are not accepted or the field is excluded. Unmanaged elements are
     * copied with copyToRealm, and the links are overwritten in place when the lengths match and
     * cleared and re-added otherwise.
     */
    @Override
    public final void realmSet$multiValueFields(RealmList<MailMultiValueField> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("multiValueFields")) {
                if (value != null && !value.isManaged()) {
                    Realm realm = (Realm) proxyState.getRealm$realm();
                    RealmList<MailMultiValueField> original = value;
                    value = new RealmList<MailMultiValueField>();
                    for (MailMultiValueField item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().B(columnInfo.multiValueFieldsIndex);
        // With 2 stored links and a 2-element value, both slots are overwritten. With 2 stored
        // links and a 5-element value, the list is cleared and all 5 are added.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.oracle.aconex.data.mail.models.MailMultiValueField linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            // Otherwise we have to add each element one by one.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.oracle.aconex.data.mail.models.MailMultiValueField linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final RealmList<MailType> realmGet$mailTypes() {
        // Uses the same validate-then-cache order as the other two list getters, reading the
        // mailTypes column into mailTypesCache.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mailTypesCache != null) {
            return mailTypesCache;
        } else {
            OsList osList = proxyState.getRow$realm().B(columnInfo.mailTypesIndex);
            mailTypesCache = new RealmList<MailType>(proxyState.getRealm$realm(), osList, MailType.class);
            return mailTypesCache;
        }
    }

    /**
     * Uses the same construction checks and the same equal-length overwrite or clear-and-append
     * strategy as the other two list setters. A null value leaves the mailTypes list empty.
     */
    @Override
    public final void realmSet$mailTypes(RealmList<MailType> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("mailTypes")) {
                if (value != null && !value.isManaged()) {
                    Realm realm = (Realm) proxyState.getRealm$realm();
                    RealmList<MailType> original = value;
                    value = new RealmList<MailType>();
                    for (MailType item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().B(columnInfo.mailTypesIndex);
        // Only the sizes are compared, not the contents, so a reordered list of the same length is
        // written slot by slot with setRow.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.oracle.aconex.data.mail.models.MailType linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            // Otherwise we have to add each element one by one.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.oracle.aconex.data.mail.models.MailType linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$projectId() {
        // Reads the string from the row on each call, with no caching, so the value always
        // reflects the current row. It can be null, because realmSet$projectId stores null through
        // setNull.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.projectIdIndex);
    }

    /**
     * During construction with defaults accepted, it writes through the row's table with the
     * object key, using one table call for null and another for a value, and then returns. Outside
     * construction it validates the Realm and writes with setNull or setString.
     */
    @Override
    public final void realmSet$projectId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The null check picks between the two table calls, so a null projectId is stored as
            // null rather than being skipped.
            if (value == null) {
                row.getTable().I(columnInfo.projectIdIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.projectIdIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.projectIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.projectIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$mailId() {
        // Like realmGet$projectId, it reads the stored mailId afresh on every call and may return
        // null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mailIdIndex);
    }

    @Override
    public final void realmSet$mailId(String value) {
        // Mirrors realmSet$projectId for the mailId column, using the same construction-time table
        // writes and the same setNull or setString path afterwards.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().I(columnInfo.mailIdIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.mailIdIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mailIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mailIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$primaryKey() {
        // Reads the primary key from the row. copyOrUpdate and insertOrUpdate use this value to
        // find an existing row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primaryKeyIndex);
    }

    @Override
    public final void realmSet$primaryKey(String value) {
        // During construction the call is ignored, because the key has already been supplied when
        // the row was created, either by OsObjectBuilder or by createRowWithPrimaryKey.
        if (proxyState.isUnderConstruction()) {
            return;
        }

        // Primary key field can only be set while the object is under construction.
        proxyState.getRealm$realm().checkIfValid();
        // Any call after construction always ends in this exception, whatever the value, once the
        // Realm check has passed.
        throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    /**
     * Builds a fresh a_2 for the given schema, resolving all six column keys.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns a managed MailReplySchema for object in realm. It first rejects a live proxy from
     * another thread, then returns unchanged a live proxy already in a Realm with the same path,
     * then returns an earlier copy from cache. If update is true and a row with the same primary
     * key exists, that row is overwritten. Otherwise a new row is created. The cache maps source
     * objects to managed proxies for the whole call tree.
     */
    public static MailReplySchema copyOrUpdate(Realm realm, a_2 columnInfo, MailReplySchema object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        // Both this check and the next skip frozen objects, so a frozen object, unless it is
        // already cached, always goes through the copy path below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A hit in cache means this object was already copied in the current call tree, so the
        // earlier proxy is returned and no second row is made.
        if (cachedRealmObject != null) {
            return (MailReplySchema) cachedRealmObject;
        }

        rn_2 realmObject = null;
        // canUpdate starts as update and drops to false when no row has the key. So update=true
        // with an unseen key falls through to creating a new object.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.oracle.aconex.data.mail.models.MailReplySchema.class);
            final long pkColumnIndex = columnInfo.primaryKeyIndex;
            long rowIndex = Table.NO_MATCH;
            String value = object.realmGet$primaryKey();
            // A null key is looked up with findFirstNull and any other key with findFirstString.
            // Both give Table.NO_MATCH when no row matches.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The context is set only around the constructor call, so the new rn_2 injects the
                // matched row and this columnInfo. The finally block clears the context even if
                // construction throws.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new rn_2();
                    // The proxy is cached as soon as it exists, so a later lookup of the same
                    // source object in this call tree returns it.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        MailReplySchema result;
        // Gathers the whole new state in an OsObjectBuilder and applies it with
        // updateExistingTopLevelObject. Every column is written, so a null source list becomes an
        // empty list instead of keeping the old links.
        if (canUpdate) {
            // Update the existing object with the values of the given one.
            Table table = realm.getTable(com.oracle.aconex.data.mail.models.MailReplySchema.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            RealmSchema schema = realm.getSchema();

            RealmList<MailSingleValueField> singleValueFieldsList = object.realmGet$singleValueFields();
            if (singleValueFieldsList != null) {
                RealmList<MailSingleValueField> singleValueFieldsManagedCopy = new RealmList<MailSingleValueField>();
                for (int i = 0; i < singleValueFieldsList.size(); i++) {
                    MailSingleValueField singleValueFieldsItem = singleValueFieldsList.get(i);
                    // Children already copied in this call tree are reused from cache. The rest go
                    // through bo_2.copyOrUpdate, with update passed as true in this branch.
                    MailSingleValueField cachesingleValueFields = (MailSingleValueField) cache.get(singleValueFieldsItem);
                    if (cachesingleValueFields == null) {
                        cachesingleValueFields = bo_2.copyOrUpdate(realm, (bo_2.a_2) schema.getColumnInfo(MailSingleValueField.class), singleValueFieldsItem, true, cache, flags);
                    }
                    singleValueFieldsManagedCopy.add(cachesingleValueFields);
                }
                builder.addObjectList(columnInfo.singleValueFieldsIndex, singleValueFieldsManagedCopy);
            } else {
                builder.addObjectList(columnInfo.singleValueFieldsIndex, new RealmList<MailSingleValueField>());
            }

            RealmList<MailMultiValueField> multiValueFieldsList = object.realmGet$multiValueFields();
            if (multiValueFieldsList != null) {
                RealmList<MailMultiValueField> multiValueFieldsManagedCopy = new RealmList<MailMultiValueField>();
                for (int i = 0; i < multiValueFieldsList.size(); i++) {
                    MailMultiValueField multiValueFieldsItem = multiValueFieldsList.get(i);
                    MailMultiValueField cachemultiValueFields = (MailMultiValueField) cache.get(multiValueFieldsItem);
                    if (cachemultiValueFields == null) {
                        // Same reuse-then-copy step as for singleValueFields, using
                        // fn_2.copyOrUpdate with update passed as true.
                        cachemultiValueFields = fn_2.copyOrUpdate(realm, (fn_2.a_2) schema.getColumnInfo(MailMultiValueField.class), multiValueFieldsItem, true, cache, flags);
                    }
                    multiValueFieldsManagedCopy.add(cachemultiValueFields);
                }
                builder.addObjectList(columnInfo.multiValueFieldsIndex, multiValueFieldsManagedCopy);
            } else {
                builder.addObjectList(columnInfo.multiValueFieldsIndex, new RealmList<MailMultiValueField>());
            }

            RealmList<MailType> mailTypesList = object.realmGet$mailTypes();
            if (mailTypesList != null) {
                RealmList<MailType> mailTypesManagedCopy = new RealmList<MailType>();
                for (int i = 0; i < mailTypesList.size(); i++) {
                    MailType mailTypesItem = mailTypesList.get(i);
                    MailType cachemailTypes = (MailType) cache.get(mailTypesItem);
                    if (cachemailTypes == null) {
                        // Same step for mailTypes through jo_2.copyOrUpdate. Each managed child is
                        // added in source order.
                        cachemailTypes = jo_2.copyOrUpdate(realm, (jo_2.a_2) schema.getColumnInfo(MailType.class), mailTypesItem, true, cache, flags);
                    }
                    mailTypesManagedCopy.add(cachemailTypes);
                }
                builder.addObjectList(columnInfo.mailTypesIndex, mailTypesManagedCopy);
            } else {
                builder.addObjectList(columnInfo.mailTypesIndex, new RealmList<MailType>());
            }

            builder.addString(columnInfo.projectIdIndex, object.realmGet$projectId());
            builder.addString(columnInfo.mailIdIndex, object.realmGet$mailId());
            // The primary key written here is the same value used to find the row, so the key
            // column keeps its value.
            builder.addString(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
            builder.updateExistingTopLevelObject();
            // realmObject is the proxy built above for the matched row, so the caller gets a view
            // of the row that was just updated.
            result = realmObject;
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                result = (MailReplySchema) cachedCopy;
            } else {
                // Create a new managed object and copy the values into it.
                Table table = realm.getTable(com.oracle.aconex.data.mail.models.MailReplySchema.class);
                // The three strings, including the primary key, are set when createNewObject makes
                // the row. The lists are filled afterwards through the new proxy's list wrappers,
                // once each element has a managed counterpart.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.projectIdIndex, object.realmGet$projectId());
                builder.addString(columnInfo.mailIdIndex, object.realmGet$mailId());
                builder.addString(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
                UncheckedRow row = builder.createNewObject();

                BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
                RealmSchema schema = realm.getSchema();
                // Column info is read from realm's schema for this step. The context is set only
                // around the rn_2 constructor and is cleared right after it.
                copyContext.set(realm, row, schema.getColumnInfo(MailReplySchema.class), false, Collections.<String> emptyList());
                rn_2 proxyObject = new rn_2();
                result = proxyObject;
                copyContext.clear();
                // The new proxy is cached before the lists are filled, so a list element that is
                // reached again during this copy maps to the same proxy.
                cache.put(object, proxyObject);

                RealmList<MailSingleValueField> singleValueFieldsList = object.realmGet$singleValueFields();
                if (singleValueFieldsList != null) {
                    RealmList<MailSingleValueField> singleValueFieldsRealmList = proxyObject.realmGet$singleValueFields();
                    // clear() empties the new row's list before appending, so the managed list
                    // ends with exactly the source elements in the same order. A null source list
                    // leaves the managed list as it was created.
                    singleValueFieldsRealmList.clear();
                    for (int i = 0; i < singleValueFieldsList.size(); i++) {
                        MailSingleValueField singleValueFieldsItem = singleValueFieldsList.get(i);
                        MailSingleValueField cachesingleValueFields = (MailSingleValueField) cache.get(singleValueFieldsItem);
                        if (cachesingleValueFields == null) {
                            // In this branch the children get the caller's update flag, whereas
                            // the update branch above always passes true.
                            cachesingleValueFields = bo_2.copyOrUpdate(realm, (bo_2.a_2) schema.getColumnInfo(MailSingleValueField.class), singleValueFieldsItem, update, cache, flags);
                        }
                        singleValueFieldsRealmList.add(cachesingleValueFields);
                    }
                }
                RealmList<MailMultiValueField> multiValueFieldsList = object.realmGet$multiValueFields();
                if (multiValueFieldsList != null) {
                    RealmList<MailMultiValueField> multiValueFieldsRealmList = proxyObject.realmGet$multiValueFields();
                    multiValueFieldsRealmList.clear();
                    for (int i = 0; i < multiValueFieldsList.size(); i++) {
                        MailMultiValueField multiValueFieldsItem = multiValueFieldsList.get(i);
                        MailMultiValueField cachemultiValueFields = (MailMultiValueField) cache.get(multiValueFieldsItem);
                        if (cachemultiValueFields == null) {
                            cachemultiValueFields = fn_2.copyOrUpdate(realm, (fn_2.a_2) schema.getColumnInfo(MailMultiValueField.class), multiValueFieldsItem, update, cache, flags);
                        }
                        multiValueFieldsRealmList.add(cachemultiValueFields);
                    }
                }
                RealmList<MailType> mailTypesList = object.realmGet$mailTypes();
                if (mailTypesList != null) {
                    RealmList<MailType> mailTypesRealmList = proxyObject.realmGet$mailTypes();
                    mailTypesRealmList.clear();
                    for (int i = 0; i < mailTypesList.size(); i++) {
                        MailType mailTypesItem = mailTypesList.get(i);
                        MailType cachemailTypes = (MailType) cache.get(mailTypesItem);
                        if (cachemailTypes == null) {
                            cachemailTypes = jo_2.copyOrUpdate(realm, (jo_2.a_2) schema.getColumnInfo(MailType.class), mailTypesItem, update, cache, flags);
                        }
                        mailTypesRealmList.add(cachemailTypes);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Writes object into realm by primary key without building a proxy, and returns the row's
     * object key. A live object already in a Realm with the same path returns its own key at once.
     * Otherwise it reuses the row with the same primary key or creates one with that key, then
     * rewrites all three lists and both non-key strings.
     */
    public static long insertOrUpdate(Realm realm, MailReplySchema object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.oracle.aconex.data.mail.models.MailReplySchema.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(MailReplySchema.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // createRowWithPrimaryKey sets the key as it makes the row, which is why the primary key
        // column is not written again below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The key is recorded before the children are written, so a repeated child or a link back
        // to this object resolves to the stored key instead of being written twice.
        cache.put(object, rowIndex);

        // Each list is handled as in the setters. Equal sizes overwrite slots with setRow, while
        // any other size or a null list clears first, and a null list stays empty. For example, 2
        // stored links and 4 source items clear the list and add 4 rows.
        OsList singleValueFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.singleValueFieldsIndex);
        RealmList<MailSingleValueField> singleValueFieldsList = object.realmGet$singleValueFields();
        if (singleValueFieldsList != null && singleValueFieldsList.size() == singleValueFieldsOsList.size()) {
            // Use the same list to copy junction table.
            int objectsCount = singleValueFieldsList.size();
            for (int i = 0; i < objectsCount; i++) {
                MailSingleValueField singleValueFieldsItem = singleValueFieldsList.get(i);
                // Cache values are object keys. A missing entry means the child has not been
                // written yet in this call tree, so bo_2.insertOrUpdate is called and its returned
                // key is used.
                Long cacheItemIndexsingleValueFields = cache.get(singleValueFieldsItem);
                if (cacheItemIndexsingleValueFields == null) {
                    cacheItemIndexsingleValueFields = bo_2.insertOrUpdate(realm, singleValueFieldsItem, cache);
                }
                singleValueFieldsOsList.setRow(i, cacheItemIndexsingleValueFields);
            }
        } else {
            singleValueFieldsOsList.removeAll();
            if (singleValueFieldsList != null) {
                for (MailSingleValueField singleValueFieldsItem : singleValueFieldsList) {
                    Long cacheItemIndexsingleValueFields = cache.get(singleValueFieldsItem);
                    if (cacheItemIndexsingleValueFields == null) {
                        cacheItemIndexsingleValueFields = bo_2.insertOrUpdate(realm, singleValueFieldsItem, cache);
                    }
                    singleValueFieldsOsList.addRow(cacheItemIndexsingleValueFields);
                }
            }
        }

        // Same overwrite-or-rebuild logic for multiValueFields, with children written through
        // fn_2.insertOrUpdate.
        OsList multiValueFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.multiValueFieldsIndex);
        RealmList<MailMultiValueField> multiValueFieldsList = object.realmGet$multiValueFields();
        if (multiValueFieldsList != null && multiValueFieldsList.size() == multiValueFieldsOsList.size()) {
            // Use the same list to copy junction table.
            int objectsCount = multiValueFieldsList.size();
            for (int i = 0; i < objectsCount; i++) {
                MailMultiValueField multiValueFieldsItem = multiValueFieldsList.get(i);
                Long cacheItemIndexmultiValueFields = cache.get(multiValueFieldsItem);
                if (cacheItemIndexmultiValueFields == null) {
                    cacheItemIndexmultiValueFields = fn_2.insertOrUpdate(realm, multiValueFieldsItem, cache);
                }
                multiValueFieldsOsList.setRow(i, cacheItemIndexmultiValueFields);
            }
        } else {
            multiValueFieldsOsList.removeAll();
            if (multiValueFieldsList != null) {
                for (MailMultiValueField multiValueFieldsItem : multiValueFieldsList) {
                    Long cacheItemIndexmultiValueFields = cache.get(multiValueFieldsItem);
                    if (cacheItemIndexmultiValueFields == null) {
                        cacheItemIndexmultiValueFields = fn_2.insertOrUpdate(realm, multiValueFieldsItem, cache);
                    }
                    multiValueFieldsOsList.addRow(cacheItemIndexmultiValueFields);
                }
            }
        }

        // Same logic for mailTypes, with children written through jo_2.insertOrUpdate.
        OsList mailTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mailTypesIndex);
        RealmList<MailType> mailTypesList = object.realmGet$mailTypes();
        if (mailTypesList != null && mailTypesList.size() == mailTypesOsList.size()) {
            // Use the same list to copy junction table.
            int objectsCount = mailTypesList.size();
            for (int i = 0; i < objectsCount; i++) {
                MailType mailTypesItem = mailTypesList.get(i);
                Long cacheItemIndexmailTypes = cache.get(mailTypesItem);
                if (cacheItemIndexmailTypes == null) {
                    cacheItemIndexmailTypes = jo_2.insertOrUpdate(realm, mailTypesItem, cache);
                }
                mailTypesOsList.setRow(i, cacheItemIndexmailTypes);
            }
        } else {
            mailTypesOsList.removeAll();
            if (mailTypesList != null) {
                for (MailType mailTypesItem : mailTypesList) {
                    Long cacheItemIndexmailTypes = cache.get(mailTypesItem);
                    if (cacheItemIndexmailTypes == null) {
                        cacheItemIndexmailTypes = jo_2.insertOrUpdate(realm, mailTypesItem, cache);
                    }
                    mailTypesOsList.addRow(cacheItemIndexmailTypes);
                }
            }
        }

        // The strings are set with native calls on tableNativePtr. A null value is written as null
        // rather than skipped, so the stored row matches object even when it held a value before.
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
        // The returned key is the same value stored in cache for object.
        return rowIndex;
    }

    /**
     * Does the same per-object work as the single-object insertOrUpdate, but looks up the table,
     * native pointer and column info once for the whole iterator. Objects already in cache are
     * skipped entirely, so duplicates in the iterator are written once. Every element must be a
     * MailReplySchema, or the cast throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(com.oracle.aconex.data.mail.models.MailReplySchema.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(MailReplySchema.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        MailReplySchema object = null;
        while (objects.hasNext()) {
            object = (MailReplySchema) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live object from a Realm with the same path only records its own key.
                    // continue skips the list and string writes, because its row already holds its
                    // data.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.realmGet$primaryKey();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Caching before the lists are written lets later elements of the iterator, and
                // children that point back here, reuse this key.
                cache.put(object, rowIndex);

                // The lists and strings are written exactly as in the single-object method above.
                // A column change must be made in both places to keep them in step.
                OsList singleValueFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.singleValueFieldsIndex);
                RealmList<MailSingleValueField> singleValueFieldsList = object.realmGet$singleValueFields();
                if (singleValueFieldsList != null && singleValueFieldsList.size() == singleValueFieldsOsList.size()) {
                    // Use the same list to copy junction table.
                    int objectsCount = singleValueFieldsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        MailSingleValueField singleValueFieldsItem = singleValueFieldsList.get(i);
                        Long cacheItemIndexsingleValueFields = cache.get(singleValueFieldsItem);
                        if (cacheItemIndexsingleValueFields == null) {
                            cacheItemIndexsingleValueFields = bo_2.insertOrUpdate(realm, singleValueFieldsItem, cache);
                        }
                        singleValueFieldsOsList.setRow(i, cacheItemIndexsingleValueFields);
                    }
                } else {
                    singleValueFieldsOsList.removeAll();
                    if (singleValueFieldsList != null) {
                        for (MailSingleValueField singleValueFieldsItem : singleValueFieldsList) {
                            Long cacheItemIndexsingleValueFields = cache.get(singleValueFieldsItem);
                            if (cacheItemIndexsingleValueFields == null) {
                                cacheItemIndexsingleValueFields = bo_2.insertOrUpdate(realm, singleValueFieldsItem, cache);
                            }
                            singleValueFieldsOsList.addRow(cacheItemIndexsingleValueFields);
                        }
                    }
                }

                OsList multiValueFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.multiValueFieldsIndex);
                RealmList<MailMultiValueField> multiValueFieldsList = object.realmGet$multiValueFields();
                if (multiValueFieldsList != null && multiValueFieldsList.size() == multiValueFieldsOsList.size()) {
                    // Use the same list to copy junction table.
                    int objectsCount = multiValueFieldsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        MailMultiValueField multiValueFieldsItem = multiValueFieldsList.get(i);
                        Long cacheItemIndexmultiValueFields = cache.get(multiValueFieldsItem);
                        if (cacheItemIndexmultiValueFields == null) {
                            cacheItemIndexmultiValueFields = fn_2.insertOrUpdate(realm, multiValueFieldsItem, cache);
                        }
                        multiValueFieldsOsList.setRow(i, cacheItemIndexmultiValueFields);
                    }
                } else {
                    multiValueFieldsOsList.removeAll();
                    if (multiValueFieldsList != null) {
                        for (MailMultiValueField multiValueFieldsItem : multiValueFieldsList) {
                            Long cacheItemIndexmultiValueFields = cache.get(multiValueFieldsItem);
                            if (cacheItemIndexmultiValueFields == null) {
                                cacheItemIndexmultiValueFields = fn_2.insertOrUpdate(realm, multiValueFieldsItem, cache);
                            }
                            multiValueFieldsOsList.addRow(cacheItemIndexmultiValueFields);
                        }
                    }
                }

                OsList mailTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mailTypesIndex);
                RealmList<MailType> mailTypesList = object.realmGet$mailTypes();
                if (mailTypesList != null && mailTypesList.size() == mailTypesOsList.size()) {
                    // Use the same list to copy junction table.
                    int objectsCount = mailTypesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        MailType mailTypesItem = mailTypesList.get(i);
                        Long cacheItemIndexmailTypes = cache.get(mailTypesItem);
                        if (cacheItemIndexmailTypes == null) {
                            cacheItemIndexmailTypes = jo_2.insertOrUpdate(realm, mailTypesItem, cache);
                        }
                        mailTypesOsList.setRow(i, cacheItemIndexmailTypes);
                    }
                } else {
                    mailTypesOsList.removeAll();
                    if (mailTypesList != null) {
                        for (MailType mailTypesItem : mailTypesList) {
                            Long cacheItemIndexmailTypes = cache.get(mailTypesItem);
                            if (cacheItemIndexmailTypes == null) {
                                cacheItemIndexmailTypes = jo_2.insertOrUpdate(realm, mailTypesItem, cache);
                            }
                            mailTypesOsList.addRow(cacheItemIndexmailTypes);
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

    /**
     * Builds an unmanaged MailReplySchema that mirrors realmObject and recurses into list elements
     * at depth currentDepth+1. The cache maps each managed object to its copy and the shallowest
     * depth at which it was copied. An object already copied at the same or a smaller depth is
     * returned as it is. One met again at a smaller depth is filled again so that deeper links are
     * copied too.
     */
    public static MailReplySchema createDetachedCopy(MailReplySchema realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }

        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MailReplySchema unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MailReplySchema();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // For example, an object first copied at depth 3 and reached again at depth 3 or 4 is
            // returned at once. Reached at depth 1, it falls through, minDepth becomes 1, and its
            // fields are copied again.
            if (currentDepth >= cachedObject.minDepth) {
                return (MailReplySchema) cachedObject.object;
            }
            unmanagedObject = (MailReplySchema) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        int nextDepth = currentDepth + 1;
        // singleValueFields

        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$singleValueFields(null);
        } else {

            RealmList<MailSingleValueField> managedsingleValueFieldsList = realmObject.realmGet$singleValueFields();
            RealmList<MailSingleValueField> unmanagedsingleValueFieldsList = new RealmList<MailSingleValueField>();
            // The empty list is attached to the copy before it is filled, so the copy already
            // holds it while the children are being copied.
            unmanagedObject.realmSet$singleValueFields(unmanagedsingleValueFieldsList);
            int size = managedsingleValueFieldsList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied by bo_2.createDetachedCopy at nextDepth with the shared
                // cache, so an element that appears twice yields one unmanaged object.
                MailSingleValueField item = bo_2.createDetachedCopy(managedsingleValueFieldsList.get(i), nextDepth, cache);
                unmanagedsingleValueFieldsList.add(item);
            }
        }

        // multiValueFields

        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$multiValueFields(null);
        } else {

            RealmList<MailMultiValueField> managedmultiValueFieldsList = realmObject.realmGet$multiValueFields();
            RealmList<MailMultiValueField> unmanagedmultiValueFieldsList = new RealmList<MailMultiValueField>();
            unmanagedObject.realmSet$multiValueFields(unmanagedmultiValueFieldsList);
            int size = managedmultiValueFieldsList.size();
            for (int i = 0; i < size; i++) {
                // Same element-wise copy for multiValueFields through fn_2.createDetachedCopy.
                MailMultiValueField item = fn_2.createDetachedCopy(managedmultiValueFieldsList.get(i), nextDepth, cache);
                unmanagedmultiValueFieldsList.add(item);
            }
        }

        // mailTypes

        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$mailTypes(null);
        } else {

            RealmList<MailType> managedmailTypesList = realmObject.realmGet$mailTypes();
            RealmList<MailType> unmanagedmailTypesList = new RealmList<MailType>();
            unmanagedObject.realmSet$mailTypes(unmanagedmailTypesList);
            int size = managedmailTypesList.size();
            for (int i = 0; i < size; i++) {
                // Same element-wise copy for mailTypes through jo_2.createDetachedCopy.
                MailType item = jo_2.createDetachedCopy(managedmailTypesList.get(i), nextDepth, cache);
                unmanagedmailTypesList.add(item);
            }
        }

        // The strings are copied last. unmanagedObject is a plain MailReplySchema, so
        // realmSet$primaryKey here runs the model's own setter and not the rn_2 override that
        // throws.
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        unmanagedObject.realmSet$mailId(realmObject.realmGet$mailId());
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // Returns "Invalid object" when the object is no longer valid, and reads no row data in
        // that case.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists print only their size, and null strings print as null. For example:
        // MailReplySchema =
        // proxy[{singleValueFields:RealmList<MailSingleValueField>[2]},{multiValueFields:RealmList<MailMultiValueField>[0]},{mailTypes:RealmList<MailType>[1]},{projectId:null},{mailId:null},{primaryKey:null}].
        StringBuilder stringBuilder = new StringBuilder("MailReplySchema = proxy[");
        stringBuilder.append("{singleValueFields:");
        // Calling the list getters here also creates the list caches if they were not built yet.
        stringBuilder.append("RealmList<MailSingleValueField>[").append(realmGet$singleValueFields().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{multiValueFields:");
        stringBuilder.append("RealmList<MailMultiValueField>[").append(realmGet$multiValueFields().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mailTypes:");
        stringBuilder.append("RealmList<MailType>[").append(realmGet$mailTypes().size()).append("]");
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
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        // Returns the live state object itself. copyOrUpdate and insertOrUpdate read the Realm and
        // row through it.
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // Combines the Realm path, the string from getTable().r(), and the object key using the
        // 17/31 scheme. Null strings contribute 0.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().r();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The key is folded by XORing its high and low 32 bits. For example, key 0x100000002
        // contributes 2 ^ 1 = 3.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if both are rn_2 and they share the Realm path, frozen state,
     * Realm version, table string and object key. hashCode uses the path, table string and key,
     * all of which equals also compares, so equal proxies always hash alike.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared instead of instanceof, so an unmanaged MailReplySchema is never
        // equal to a proxy, even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        rn_2 aMailReplySchema = (rn_2)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMailReplySchema.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        boolean frozen = proxyState.getRealm$realm().isFrozen();
        boolean otherFrozen = aMailReplySchema.proxyState.getRealm$realm().isFrozen();
        if (frozen != otherFrozen) return false;

        // Comparing versions makes the same row unequal to itself when the two proxies come from
        // Realm instances at different versions, for example two frozen snapshots taken at
        // different times.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aMailReplySchema.proxyState.getRealm$realm().sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().r();
        String otherTableName = aMailReplySchema.proxyState.getRow$realm().getTable().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last, after the cheaper identity and Realm checks have passed. The object key
        // decides equality within one table.
        if (proxyState.getRow$realm().getObjectKey() != aMailReplySchema.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
