/*
 * Maps MailFormRestrictedFields objects onto a Realm table with two link-list columns, pointing to
 * MailTypeFormField and MailRestrictedFormField, and three string columns, one of which is
 * primaryKey. The static block registers that schema, and the nested ColumnInfo resolves a column
 * key for each field from it. Each proxy instance gets its ProxyState and ColumnInfo through
 * realm$injectObjectContext before its realmGet$ and realmSet$ accessors read or write the row.
 * The static insert, insertList and copyOrUpdate copy plain objects into a Realm: they find or
 * create the row by primary key and recurse into the linked classes' proxies for list elements,
 * while createDetachedCopy builds plain copies from managed ones. A HashMap cache is passed
 * through every one of these static calls so that an object met again in the same call tree is
 * looked up instead of processed anew.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.MailFormRestrictedFields;
import com.oracle.aconex.data.mail.models.MailRestrictedFormField;
import com.oracle.aconex.data.mail.models.MailTypeFormField;

import app.base.ObjectBuilderHelper;
import app.error.DocumentHelper;
import app.ui.OsListHelper;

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
 * Every accessor dereferences proxyState and columnInfo, so both must be set by
 * realm$injectObjectContext before any realmGet$ or realmSet$ call. equals and hashCode identify
 * an instance by its row, never by its field values.
 */
public final class MailFormRestrictedFieldsRealmProxy extends com.oracle.aconex.data.mail.models.MailFormRestrictedFields
    implements RealmObjectProxy {

    /**
     * Holds one column key per field, each looked up by field name in the MailFormRestrictedFields
     * object schema. Accessors and the static methods then address columns by these stored keys
     * instead of by name.
     */
    public static final class MailFormRestrictedFieldsColumnInfo extends ColumnInfo {
        public long mailFormFieldsIndex;
        public long restrictedFormFieldsIndex;
        public long projectIdIndex;
        public long parentMailTypeIdIndex;
        public long primaryKeyIndex;

        public MailFormRestrictedFieldsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 matches the five addColumnDetails calls below; adding a field means changing
            // both this count and the builder size in the static block.
            super(5, true);
            // The class name looked up here must equal the one given to the builder in the static
            // block, and each column name below must match a property registered there.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailFormRestrictedFields");
            this.mailFormFieldsIndex = addColumnDetails("mailFormFields", "mailFormFields", objectSchemaInfo);
            this.restrictedFormFieldsIndex = addColumnDetails("restrictedFormFields", "restrictedFormFields", objectSchemaInfo);
            this.projectIdIndex = addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.parentMailTypeIdIndex = addColumnDetails("parentMailTypeId", "parentMailTypeId", objectSchemaInfo);
            this.primaryKeyIndex = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
        }

        /**
         * Overwrites all five keys of the second argument with those of the first. Both arguments
         * must be MailFormRestrictedFieldsColumnInfo instances, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            final MailFormRestrictedFieldsColumnInfo src = (MailFormRestrictedFieldsColumnInfo) columnInfo;
            final MailFormRestrictedFieldsColumnInfo dst = (MailFormRestrictedFieldsColumnInfo) columnInfo2;
            dst.mailFormFieldsIndex = src.mailFormFieldsIndex;
            dst.restrictedFormFieldsIndex = src.restrictedFormFieldsIndex;
            dst.projectIdIndex = src.projectIdIndex;
            dst.parentMailTypeIdIndex = src.parentMailTypeIdIndex;
            dst.primaryKeyIndex = src.primaryKeyIndex;
        }
    }

    /**
     * Built once in the static initializer and shared by all instances of the proxy.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Assigned only in realm$injectObjectContext, from the thread-local context; every accessor
     * reads its column keys from here.
     */
    public MailFormRestrictedFieldsColumnInfo columnInfo;
    public ProxyState<MailFormRestrictedFields> proxyState;
    /**
     * Filled on the first realmGet$mailFormFields call and returned by each later call, so all
     * callers of one proxy share one RealmList instance.
     */
    public RealmList<MailTypeFormField> mailFormFieldsCache;
    /**
     * Filled lazily by realmGet$restrictedFormFields under the same rule as mailFormFieldsCache.
     */
    public RealmList<MailRestrictedFormField> restrictedFormFieldsCache;

    static {
        // The builder is sized for five properties: two LIST properties linking to
        // MailTypeFormField and MailRestrictedFormField, followed by three STRING properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, "MailFormRestrictedFields");
        builder.a("mailFormFields", RealmFieldType.LIST, "MailTypeFormField");
        builder.a("restrictedFormFields", RealmFieldType.LIST, "MailRestrictedFormField");
        builder.b("projectId", RealmFieldType.STRING, false, false, false);
        builder.b("parentMailTypeId", RealmFieldType.STRING, false, false, false);
        // primaryKey is the only property registered with the first flag true; insert, insertList
        // and copyOrUpdate all locate existing rows by this column.
        builder.b("primaryKey", RealmFieldType.STRING, true, false, false);
        schemaInfo = builder.d();
    }

    public MailFormRestrictedFieldsRealmProxy() {
        proxyState.c();
    }

    @Override
    public final void realm$injectObjectContext() {
        // The body runs at most once per instance: a second call finds proxyState already set and
        // leaves the existing state untouched.
        if (this.proxyState != null) {
            return;
        }

        // copyOrUpdate calls b on this same thread-local context just before constructing a proxy,
        // so the row and column info read here are the ones it supplied.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (MailFormRestrictedFieldsColumnInfo) context.c;

        // The four context values are copied one by one into a fresh ProxyState bound to this
        // instance.
        this.proxyState = new ProxyState<>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Creates the RealmList over the row's mailFormFields column on the first call and caches it.
     * Later calls skip the row lookup and return the same instance, so a change made through it is
     * seen by every caller.
     */
    @Override
    public final RealmList<MailTypeFormField> realmGet$mailFormFields() {
        // proxyState.e.d() is called first in every accessor of this class, before any cache or
        // row access.
        proxyState.e.d();
        // use the cached value if available
        if (mailFormFieldsCache != null) {
            return mailFormFieldsCache;
        } else {
            OsList osList = proxyState.c.B(columnInfo.mailFormFieldsIndex);
            mailFormFieldsCache = new RealmList<MailTypeFormField>(proxyState.e, osList, MailTypeFormField.class);
            return mailFormFieldsCache;
        }
    }

    /**
     * Replaces the row's mailFormFields list with value. When proxyState.b is set, the call does
     * nothing unless proxyState.f is set and "mailFormFields" is absent from proxyState.g. In that
     * case value may also be rebuilt before writing.
     */
    @Override
    public final void realmSet$mailFormFields(RealmList<MailTypeFormField> value) {
        if (proxyState.b) {

            if (!proxyState.f) {
                return;
            }

            if (proxyState.g.contains("mailFormFields")) {
                return;
            }
            // The rebuild applies only when value.c() is false. The caller's list is only
            // iterated, never changed; a new list receives null and managed items as they are, and
            // each unmanaged item after passing it through realm.z.
            if (value != null && !value.c()) {
                Realm realm = (Realm) this.proxyState.e;
                RealmList<MailTypeFormField> original = value;
                value = new RealmList<MailTypeFormField>();
                for (MailTypeFormField item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.z(item));
                    }
                }
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.B(columnInfo.mailFormFieldsIndex);
        // When the sizes match, each position is overwritten in place. For example, with 3 stored
        // links and 3 new items, positions 0, 1 and 2 are set; with 2 new items, the list is
        // cleared and both are appended.
        if (value != null && value.size() == osList.Z()) {
            // lists of equal length are updated element by element
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                // Each item is passed to proxyState.a before its row is read from its own
                // ProxyState. The cast means every item must be a RealmObjectProxy by this point,
                // or a ClassCastException is thrown.
                this.proxyState.a(linkedObject);
                // The loop advances only by the helper's return value; the helper must return the
                // next position, or the loop repeats or skips entries.
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).realmGet$proxyState().c, osList, i, i, 1);
            }
        } else {
            // Clearing happens before the null check, so a null value leaves the stored list empty
            // rather than unchanged.
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                // Each item is appended in input order; the loop again advances by the helper's
                // return value.
                i = OsListHelper.addRowAndAdvance(((RealmObjectProxy) linkedObject).realmGet$proxyState().c, osList, i, 1);
            }
        }
    }

    /**
     * Same lazy caching as realmGet$mailFormFields, applied to the restrictedFormFields column and
     * restrictedFormFieldsCache.
     */
    @Override
    public final RealmList<MailRestrictedFormField> realmGet$restrictedFormFields() {
        proxyState.e.d();
        // use the cached value if available
        if (restrictedFormFieldsCache != null) {
            return restrictedFormFieldsCache;
        } else {
            OsList osList = proxyState.c.B(columnInfo.restrictedFormFieldsIndex);
            restrictedFormFieldsCache = new RealmList<MailRestrictedFormField>(proxyState.e, osList, MailRestrictedFormField.class);
            return restrictedFormFieldsCache;
        }
    }

    /**
     * Same steps as realmSet$mailFormFields, applied to the restrictedFormFields column. Here the
     * name checked in proxyState.g is "restrictedFormFields".
     */
    @Override
    public final void realmSet$restrictedFormFields(RealmList<MailRestrictedFormField> value) {
        if (proxyState.b) {

            if (!proxyState.f) {
                return;
            }

            if (proxyState.g.contains("restrictedFormFields")) {
                return;
            }
            if (value != null && !value.c()) {
                Realm realm = (Realm) this.proxyState.e;
                RealmList<MailRestrictedFormField> original = value;
                value = new RealmList<MailRestrictedFormField>();
                for (MailRestrictedFormField item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.z(item));
                    }
                }
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.B(columnInfo.restrictedFormFieldsIndex);
        // Same choice as in realmSet$mailFormFields: equal sizes overwrite positions in place, and
        // any other size clears the list and appends.
        if (value != null && value.size() == osList.Z()) {
            // lists of equal length are updated element by element
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).realmGet$proxyState().c, osList, i, i, 1);
            }
        } else {
            // Cleared before the null check, so a null value empties the stored restricted-field
            // list.
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                i = OsListHelper.addRowAndAdvance(((RealmObjectProxy) linkedObject).realmGet$proxyState().c, osList, i, 1);
            }
        }
    }

    /**
     * Reads the string from the row on every call; string columns have no cache, unlike the two
     * lists.
     */
    @Override
    public final String realmGet$projectId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.projectIdIndex);
    }

    /**
     * There are two write paths. With proxyState.b set, the value goes through the row's table c()
     * using the row key P(), and only if proxyState.f is set. Otherwise it is written through the
     * row itself after proxyState.e.d().
     */
    @Override
    public final void realmSet$projectId(String value) {
        if (proxyState.b) {

            if (!proxyState.f) {
                return;
            }

            final Row row = proxyState.c;
            // A null value uses the table's separate null setter instead of being passed as a
            // string.
            if (value == null) {
                row.c().I(columnInfo.projectIdIndex, row.P());
            } else {
                row.c().J(columnInfo.projectIdIndex, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        // Null is stored through k on the row; the string setter a is reached only with a non-null
        // value.
        if (value == null) {
            proxyState.c.k(columnInfo.projectIdIndex);
            return;
        }
        proxyState.c.a(columnInfo.projectIdIndex, value);
    }

    /**
     * Reads parentMailTypeId fresh from the row on each call.
     */
    @Override
    public final String realmGet$parentMailTypeId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.parentMailTypeIdIndex);
    }

    /**
     * Same two write paths and the same null handling as realmSet$projectId, applied to the
     * parentMailTypeId column.
     */
    @Override
    public final void realmSet$parentMailTypeId(String value) {
        if (proxyState.b) {

            if (!proxyState.f) {
                return;
            }

            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.parentMailTypeIdIndex, row.P());
            } else {
                row.c().J(columnInfo.parentMailTypeIdIndex, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.parentMailTypeIdIndex);
            return;
        }
        proxyState.c.a(columnInfo.parentMailTypeIdIndex, value);
    }

    /**
     * Reads the primary key string from the row on each call.
     */
    @Override
    public final String realmGet$primaryKey() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.primaryKeyIndex);
    }

    /**
     * The primary key is never written through this accessor. With proxyState.b set, the call is
     * silently ignored; otherwise it throws the exception that DocumentHelper.createRealmException
     * returns. In this file, values reach the column only through row creation in insert and
     * insertList, or through the builder in copyOrUpdate.
     */
    @Override
    public final void realmSet$primaryKey(String value) {
        if (proxyState.b) {
            return;
        }

        throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    /**
     * Each call builds a new column-info instance from the given schema; nothing is cached here.
     */
    public static MailFormRestrictedFieldsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MailFormRestrictedFieldsColumnInfo(schemaInfo);
    }

    /**
     * Writes object into realm and returns its row key. A proxy that is not frozen, has a non-null
     * proxyState.e and whose c.c equals realm.c.c is not copied; its existing key is returned as
     * is. Otherwise the row holding the same primary key is reused or created, and both lists and
     * both plain strings are overwritten from object.
     */
    public static long insert(Realm realm, com.oracle.aconex.data.mail.models.MailFormRestrictedFields object, HashMap cache) {
        // Matching uses the c.c string, which equals() compares as the path. A frozen proxy is
        // always copied, even from the same Realm.
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().e != null
            && ((RealmObjectProxy) object).realmGet$proxyState().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().c.P();
        }

        Table table = realm.W(com.oracle.aconex.data.mail.models.MailFormRestrictedFields.class);
        long tableNativePtr = table.a_5;
        MailFormRestrictedFieldsColumnInfo columnInfo = (MailFormRestrictedFieldsColumnInfo) realm.n.e(com.oracle.aconex.data.mail.models.MailFormRestrictedFields.class);
        long primaryKeyColumnKey = columnInfo.primaryKeyIndex;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex;
        // A null primary key needs the separate null lookup, because the string lookup takes a
        // value.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue);
        }

        // -1 means no row holds this key; only then is a new row created with the key already set.
        // For example, if primaryKey "a" already sits at key 7, objKey is 7 and row 7's other
        // fields are overwritten.
        long objKey = rowIndex == -1L ? OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue) : rowIndex;
        // The key goes into cache before the lists are written, so any lookup of object in cache
        // during the child inserts below finds it.
        cache.put(object, objKey);
        OsList mailFormFieldsOsList = new OsList(table.t(objKey), columnInfo.mailFormFieldsIndex);
        RealmList<MailTypeFormField> mailFormFieldsList = object.realmGet$mailFormFields();
        // A null list or a size mismatch clears the stored list and appends. Each child is
        // inserted through its own proxy unless cache already holds its key, so a child listed
        // twice is inserted once.
        if (mailFormFieldsList == null || mailFormFieldsList.size() !=
            mailFormFieldsOsList.Z()) {
            mailFormFieldsOsList.L();
            if (mailFormFieldsList != null) {
                for (MailTypeFormField mailFormFieldsItem : mailFormFieldsList) {
                    Long cacheItemIndexmailFormFields = (Long) cache.get(mailFormFieldsItem);
                    if (cacheItemIndexmailFormFields == null) {
                        cacheItemIndexmailFormFields = MailTypeFormFieldRealmProxy.insert(realm, mailFormFieldsItem, cache);
                    }
                    mailFormFieldsOsList.k(cacheItemIndexmailFormFields);
                }
            }
        } else {
            int objectsCount = mailFormFieldsList.size();
            for (int i = 0; i < objectsCount; ) {
                MailTypeFormField mailFormFieldsItem = mailFormFieldsList.get(i);
                Long cacheItemIndexmailFormFields = (Long) cache.get(mailFormFieldsItem);
                if (cacheItemIndexmailFormFields == null) {
                    cacheItemIndexmailFormFields = MailTypeFormFieldRealmProxy.insert(realm, mailFormFieldsItem, cache);
                }
                // Equal sizes set position i to the child's key in place, and i advances by the
                // helper's return value.
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexmailFormFields, mailFormFieldsOsList, i, i, 1);
            }
        }

        // The restricted-field list follows the same clear-or-overwrite rule and the same cache
        // check.
        OsList restrictedFormFieldsOsList = new OsList(table.t(objKey), columnInfo.restrictedFormFieldsIndex);
        RealmList<MailRestrictedFormField> restrictedFormFieldsList = object.realmGet$restrictedFormFields();
        if (restrictedFormFieldsList == null || restrictedFormFieldsList.size() !=
            restrictedFormFieldsOsList.Z()) {
            restrictedFormFieldsOsList.L();
            if (restrictedFormFieldsList != null) {
                for (MailRestrictedFormField restrictedFormFieldsItem : restrictedFormFieldsList) {
                    Long cacheItemIndexrestrictedFormFields = (Long) cache.get(restrictedFormFieldsItem);
                    if (cacheItemIndexrestrictedFormFields == null) {
                        cacheItemIndexrestrictedFormFields = MailRestrictedFormFieldRealmProxy.insert(realm, restrictedFormFieldsItem, cache);
                    }
                    restrictedFormFieldsOsList.k(cacheItemIndexrestrictedFormFields);
                }
            }
        } else {
            int objectsCount = restrictedFormFieldsList.size();
            for (int i = 0; i < objectsCount; ) {
                MailRestrictedFormField restrictedFormFieldsItem = restrictedFormFieldsList.get(i);
                Long cacheItemIndexrestrictedFormFields = (Long) cache.get(restrictedFormFieldsItem);
                if (cacheItemIndexrestrictedFormFields == null) {
                    cacheItemIndexrestrictedFormFields = MailRestrictedFormFieldRealmProxy.insert(realm, restrictedFormFieldsItem, cache);
                }
                // Sets position i to the child's key in place; i advances by the helper's return
                // value.
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexrestrictedFormFields, restrictedFormFieldsOsList, i, i, 1);
            }
        }

        // Strings are written after both lists. A null value is written as null rather than
        // skipped, so a reused row loses its old value.
        String realmGet$projectId = object.realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, objKey, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, objKey, false);
        }
        String realmGet$parentMailTypeId = object.realmGet$parentMailTypeId();
        if (realmGet$parentMailTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentMailTypeIdIndex, objKey, realmGet$parentMailTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentMailTypeIdIndex, objKey, false);
        }
        // This is the same key stored in cache for object.
        return objKey;
    }

    /**
     * Applies the steps of insert to each object from the iterator. The table, native pointer and
     * column keys are fetched once for the whole batch, and nothing is returned; the resulting
     * keys are left in cache.
     */
    public static void insertList(Realm realm, Iterator objectList, HashMap cache) {
        Table table = realm.W(com.oracle.aconex.data.mail.models.MailFormRestrictedFields.class);
        long tableNativePtr = table.a_5;
        MailFormRestrictedFieldsColumnInfo columnInfo = (MailFormRestrictedFieldsColumnInfo) realm.n.e(com.oracle.aconex.data.mail.models.MailFormRestrictedFields.class);
        long primaryKeyColumnKey = columnInfo.primaryKeyIndex;
        while (objectList.hasNext()) {
            MailFormRestrictedFields object = (MailFormRestrictedFields) objectList.next();
            // An object already in cache is skipped, so an object appearing twice in the iterator
            // is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            // A same-Realm, non-frozen proxy only has its existing row key recorded in cache, with
            // no write.
            if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().e != null
                && ((RealmObjectProxy) object).realmGet$proxyState().e.c.c.equals(realm.c.c)) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().c.P());
                continue;
            }
            String primaryKeyValue = object.realmGet$primaryKey();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue);
            }

            // Same rule as insert: a row is created only when the primary-key lookup returns -1.
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue);
            }
            // Stored before the list inserts, as in insert.
            cache.put(object, objKey);
            // Each list is cleared and appended on a null or size mismatch, and overwritten
            // position by position otherwise.
            OsList mailFormFieldsOsList = new OsList(table.t(objKey), columnInfo.mailFormFieldsIndex);
            RealmList<MailTypeFormField> mailFormFieldsList = object.realmGet$mailFormFields();
            if (mailFormFieldsList == null || mailFormFieldsList.size() !=
                mailFormFieldsOsList.Z()) {
                mailFormFieldsOsList.L();
                if (mailFormFieldsList != null) {
                    for (MailTypeFormField mailFormFieldsItem : mailFormFieldsList) {
                        Long cacheItemIndexmailFormFields = (Long) cache.get(mailFormFieldsItem);
                        if (cacheItemIndexmailFormFields == null) {
                            cacheItemIndexmailFormFields = MailTypeFormFieldRealmProxy.insert(realm, mailFormFieldsItem, cache);
                        }
                        mailFormFieldsOsList.k(cacheItemIndexmailFormFields);
                    }
                }
            } else {
                int objectsCount = mailFormFieldsList.size();
                for (int i = 0; i < objectsCount; ) {
                    MailTypeFormField mailFormFieldsItem = mailFormFieldsList.get(i);
                    Long cacheItemIndexmailFormFields = (Long) cache.get(mailFormFieldsItem);
                    if (cacheItemIndexmailFormFields == null) {
                        cacheItemIndexmailFormFields = MailTypeFormFieldRealmProxy.insert(realm, mailFormFieldsItem, cache);
                    }
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexmailFormFields, mailFormFieldsOsList, i, i, 1);
                }
            }

            // The restricted-field list follows the same rule, with children inserted through
            // MailRestrictedFormFieldRealmProxy unless already cached.
            OsList restrictedFormFieldsOsList = new OsList(table.t(objKey), columnInfo.restrictedFormFieldsIndex);
            RealmList<MailRestrictedFormField> restrictedFormFieldsList = object.realmGet$restrictedFormFields();
            if (restrictedFormFieldsList == null || restrictedFormFieldsList.size() !=
                restrictedFormFieldsOsList.Z()) {
                restrictedFormFieldsOsList.L();
                if (restrictedFormFieldsList != null) {
                    for (MailRestrictedFormField restrictedFormFieldsItem : restrictedFormFieldsList) {
                        Long cacheItemIndexrestrictedFormFields = (Long) cache.get(restrictedFormFieldsItem);
                        if (cacheItemIndexrestrictedFormFields == null) {
                            cacheItemIndexrestrictedFormFields = MailRestrictedFormFieldRealmProxy.insert(realm, restrictedFormFieldsItem, cache);
                        }
                        restrictedFormFieldsOsList.k(cacheItemIndexrestrictedFormFields);
                    }
                }
            } else {
                int objectsCount = restrictedFormFieldsList.size();
                for (int i = 0; i < objectsCount; ) {
                    MailRestrictedFormField restrictedFormFieldsItem = restrictedFormFieldsList.get(i);
                    Long cacheItemIndexrestrictedFormFields = (Long) cache.get(restrictedFormFieldsItem);
                    if (cacheItemIndexrestrictedFormFields == null) {
                        cacheItemIndexrestrictedFormFields = MailRestrictedFormFieldRealmProxy.insert(realm, restrictedFormFieldsItem, cache);
                    }
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexrestrictedFormFields, restrictedFormFieldsOsList, i, i, 1);
                }
            }

            // A null string is written as null, so a reused row loses its earlier value.
            String realmGet$projectId = object.realmGet$projectId();
            if (realmGet$projectId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, objKey, realmGet$projectId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, objKey, false);
            }
            String realmGet$parentMailTypeId = object.realmGet$parentMailTypeId();
            if (realmGet$parentMailTypeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parentMailTypeIdIndex, objKey, realmGet$parentMailTypeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parentMailTypeIdIndex, objKey, false);
            }
        }
    }

    /**
     * Returns a plain copy of realmObject, or null for null. cache maps each managed object to a
     * CacheData holding a depth and the copy. A hit with depth 0 or less returns that copy
     * directly; a hit with a higher depth reuses the copy, resets its depth to 0 and fills it
     * again.
     */
    public static com.oracle.aconex.data.mail.models.MailFormRestrictedFields createDetachedCopy(com.oracle.aconex.data.mail.models.MailFormRestrictedFields realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        MailFormRestrictedFields unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MailFormRestrictedFields();
            // The new copy is cached at depth 0 before its lists are filled, so a later lookup of
            // realmObject in cache returns this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            int minDepth = cachedObject.a;
            RealmModel cachedModel = cachedObject.b;
            if (minDepth <= 0) {
                return (MailFormRestrictedFields) cachedModel;
            }
            unmanagedObject = (MailFormRestrictedFields) cachedModel;
            cachedObject.a = 0;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
        RealmList managedmailFormFieldsList = realmObject.realmGet$mailFormFields();
        RealmList<MailTypeFormField> unmanagedmailFormFieldsList = new RealmList<MailTypeFormField>();
        unmanagedObject.realmSet$mailFormFields(unmanagedmailFormFieldsList);
        int size = managedmailFormFieldsList.size();
        for (int i = 0; i < size; i++) {
            // Each child is copied through its own proxy at depth 1, with the same cache passed
            // along.
            unmanagedmailFormFieldsList.add(MailTypeFormFieldRealmProxy.createDetachedCopy((MailTypeFormField) managedmailFormFieldsList.get(i), 1, cache));
        }
        RealmList managedrestrictedFormFieldsList = realmObject.realmGet$restrictedFormFields();
        RealmList<MailRestrictedFormField> unmanagedrestrictedFormFieldsList = new RealmList<MailRestrictedFormField>();
        unmanagedObject.realmSet$restrictedFormFields(unmanagedrestrictedFormFieldsList);
        int restrictedSize = managedrestrictedFormFieldsList.size();
        for (int i = 0; i < restrictedSize; i++) {
            unmanagedrestrictedFormFieldsList.add(MailRestrictedFormFieldRealmProxy.createDetachedCopy((MailRestrictedFormField) managedrestrictedFormFieldsList.get(i), 1, cache));
        }
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        unmanagedObject.realmSet$parentMailTypeId(realmObject.realmGet$parentMailTypeId());
        // The three strings, including the primary key, are copied as they are, nulls included.
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
        return unmanagedObject;
    }

    /**
     * Returns a managed MailFormRestrictedFields for object. A proxy whose proxyState.e has a b
     * differing from realm.b throws IllegalArgumentException, and one whose c.c equals realm.c.c
     * is returned unchanged. Otherwise a cached result is reused. If update is true and a row
     * already holds the same primary key, that row is overwritten; in every other case, a new row
     * is built and filled.
     */
    public static com.oracle.aconex.data.mail.models.MailFormRestrictedFields copyOrUpdate(Realm realm, MailFormRestrictedFieldsColumnInfo columnInfo, com.oracle.aconex.data.mail.models.MailFormRestrictedFields object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().e != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().e;
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.c.c.equals(realm.c.c)) {
                return object;
            }
        }
        final ThreadLocal objectContext = BaseRealm.m;
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
        // A cache hit here returns the managed object produced earlier for object in the same call
        // tree.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (com.oracle.aconex.data.mail.models.MailFormRestrictedFields) cachedRealmObject;
        }
        MailFormRestrictedFieldsRealmProxy realmObject = null;
        boolean canUpdate;
        // When update is false, no lookup is made and the else branch below creates a new row.
        if (update) {
            Table table = realm.W(com.oracle.aconex.data.mail.models.MailFormRestrictedFields.class);
            long pkColumnKey = columnInfo.primaryKeyIndex;
            String value = object.realmGet$primaryKey();
            long rowIndex;
            if (value == null) {
                // A null primary key uses the separate null lookup, with the same -1 meaning as in
                // insert.
                rowIndex = table.h(pkColumnKey);
            } else {
                rowIndex = table.i(pkColumnKey, value);
            }

            // No row matched, so canUpdate stays false even though update is true. A new row is
            // created below, yet its children are still copied with update true.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is constructed while the thread-local context holds this row and
                    // columnInfo; context.a() sits in finally, so it is called even if
                    // construction throws.
                    context.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new MailFormRestrictedFieldsRealmProxy();
                    // Cached before any field is written, so later lookups of object during the
                    // child copies return this proxy.
                    cache.put(object, realmObject);
                } finally {
                    context.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        com.oracle.aconex.data.mail.models.MailFormRestrictedFields result;
        if (canUpdate) {
            // an existing row is overwritten with the values of the given object
            Table table = realm.W(com.oracle.aconex.data.mail.models.MailFormRestrictedFields.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            RealmList mailFormFieldsList = object.realmGet$mailFormFields();
            RealmSchema schema = realm.n;
            // Each child not found in cache goes through its own copyOrUpdate with update true. A
            // null list takes the ObjectBuilderHelper.addEmptyList path instead of being skipped.
            if (mailFormFieldsList != null) {
                RealmList<MailTypeFormField> mailFormFieldsManagedCopy = new RealmList<MailTypeFormField>();
                for (int i = 0; i < mailFormFieldsList.size(); i++) {
                    MailTypeFormField mailFormFieldsItem = (MailTypeFormField) mailFormFieldsList.get(i);
                    MailTypeFormField cachemailFormFields = (MailTypeFormField) cache.get(mailFormFieldsItem);
                    if (cachemailFormFields == null) {
                        cachemailFormFields = MailTypeFormFieldRealmProxy.copyOrUpdate(realm, (MailTypeFormFieldRealmProxy.MailTypeFormFieldColumnInfo) schema.e(MailTypeFormField.class), mailFormFieldsItem, true, cache, flags);
                    }
                    mailFormFieldsManagedCopy.add(cachemailFormFields);
                }
                builder.s(columnInfo.mailFormFieldsIndex, mailFormFieldsManagedCopy);
            } else {
                ObjectBuilderHelper.addEmptyList(builder, columnInfo.mailFormFieldsIndex);
            }

            RealmList restrictedFormFieldsList = object.realmGet$restrictedFormFields();
            if (restrictedFormFieldsList != null) {
                RealmList<MailRestrictedFormField> restrictedFormFieldsManagedCopy = new RealmList<MailRestrictedFormField>();
                for (int i = 0; i < restrictedFormFieldsList.size(); i++) {
                    MailRestrictedFormField restrictedFormFieldsItem = (MailRestrictedFormField) restrictedFormFieldsList.get(i);
                    MailRestrictedFormField cacherestrictedFormFields = (MailRestrictedFormField) cache.get(restrictedFormFieldsItem);
                    if (cacherestrictedFormFields == null) {
                        cacherestrictedFormFields = MailRestrictedFormFieldRealmProxy.copyOrUpdate(realm, (MailRestrictedFormFieldRealmProxy.MailRestrictedFormFieldColumnInfo) schema.e(MailRestrictedFormField.class), restrictedFormFieldsItem, true, cache, flags);
                    }
                    restrictedFormFieldsManagedCopy.add(cacherestrictedFormFields);
                }
                builder.s(columnInfo.restrictedFormFieldsIndex, restrictedFormFieldsManagedCopy);
            } else {
                ObjectBuilderHelper.addEmptyList(builder, columnInfo.restrictedFormFieldsIndex);
            }

            // All three strings are passed, including the primary key, which carries the same
            // value used to find the row.
            builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
            builder.t(columnInfo.parentMailTypeIdIndex, object.realmGet$parentMailTypeId());
            builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
            // The builder receives nothing after this call; the result is the proxy already bound
            // to the existing row.
            builder.y();
            result = realmObject;
        } else {
            RealmObjectProxy existingRealmObject = (RealmObjectProxy) cache.get(object);
            if (existingRealmObject != null) {
                result = (com.oracle.aconex.data.mail.models.MailFormRestrictedFields) existingRealmObject;
            } else {
                Table table = realm.W(com.oracle.aconex.data.mail.models.MailFormRestrictedFields.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                // Only the three strings go to the builder. The lists are filled after the row
                // exists, through the new proxy's own list accessors.
                builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
                builder.t(columnInfo.parentMailTypeIdIndex, object.realmGet$parentMailTypeId());
                builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
                UncheckedRow row = builder.x();
                final BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) objectContext.get();
                RealmSchema schema = realm.n;
                // The returned row is wrapped in a proxy through the thread-local context, the
                // same way as in the update branch.
                rowContext.b(realm, row, schema.e(com.oracle.aconex.data.mail.models.MailFormRestrictedFields.class), false, Collections.<String> emptyList());
                MailFormRestrictedFieldsRealmProxy realmObjectCopy = new MailFormRestrictedFieldsRealmProxy();
                result = realmObjectCopy;
                rowContext.a();
                // The result is cached before the children are copied, so any later lookup of
                // object during those copies returns it.
                cache.put(object, result);

                RealmList mailFormFieldsList = object.realmGet$mailFormFields();
                if (mailFormFieldsList != null) {
                    RealmList<MailTypeFormField> mailFormFieldsRealmList = realmObjectCopy.realmGet$mailFormFields();
                    // Clearing and then adding in input order makes the stored list match the
                    // input list exactly.
                    mailFormFieldsRealmList.clear();
                    for (int i = 0; i < mailFormFieldsList.size(); i++) {
                        MailTypeFormField mailFormFieldsItem = (MailTypeFormField) mailFormFieldsList.get(i);
                        MailTypeFormField cachemailFormFields = (MailTypeFormField) cache.get(mailFormFieldsItem);
                        if (cachemailFormFields == null) {
                            // Children get the caller's update flag, which can be true here when
                            // no row held the primary key.
                            cachemailFormFields = MailTypeFormFieldRealmProxy.copyOrUpdate(realm, (MailTypeFormFieldRealmProxy.MailTypeFormFieldColumnInfo) schema.e(MailTypeFormField.class), mailFormFieldsItem, update, cache, flags);
                        }
                        mailFormFieldsRealmList.add(cachemailFormFields);
                    }
                }

                RealmList restrictedFormFieldsList = object.realmGet$restrictedFormFields();
                if (restrictedFormFieldsList != null) {
                    RealmList<MailRestrictedFormField> restrictedFormFieldsRealmList = realmObjectCopy.realmGet$restrictedFormFields();
                    restrictedFormFieldsRealmList.clear();
                    for (int i = 0; i < restrictedFormFieldsList.size(); i++) {
                        MailRestrictedFormField restrictedFormFieldsItem = (MailRestrictedFormField) restrictedFormFieldsList.get(i);
                        MailRestrictedFormField cacherestrictedFormFields = (MailRestrictedFormField) cache.get(restrictedFormFieldsItem);
                        if (cacherestrictedFormFields == null) {
                            // Restricted-field children follow the same rule: a cached managed
                            // copy if present, otherwise copyOrUpdate with the caller's update
                            // flag.
                            cacherestrictedFormFields = MailRestrictedFormFieldRealmProxy.copyOrUpdate(realm, (MailRestrictedFormFieldRealmProxy.MailRestrictedFormFieldColumnInfo) schema.e(MailRestrictedFormField.class), restrictedFormFieldsItem, update, cache, flags);
                        }
                        restrictedFormFieldsRealmList.add(cacherestrictedFormFields);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Shows the sizes of the two lists, not their elements, and the word null for null strings; an
     * invalid object prints only "Invalid object".
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return DocumentHelper.appendAndBuild(new StringBuilder("MailFormRestrictedFields = proxy[{mailFormFields:RealmList<MailTypeFormField>[")
            .append(realmGet$mailFormFields().size())
            .append("]},{restrictedFormFields:RealmList<MailRestrictedFormField>[")
            .append(realmGet$restrictedFormFields().size()).append("]},{projectId:")
            .append(realmGet$projectId() != null ? realmGet$projectId() : "null").append("},{parentMailTypeId:")
            .append(realmGet$parentMailTypeId() != null ? realmGet$parentMailTypeId() : "null")
            .append("},{primaryKey:"), realmGet$primaryKey() != null ? realmGet$primaryKey() : "null", "}]");
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the c.c string, the table name and the row key with the 17/31 scheme. The row key
     * is folded to an int: key 5 adds 5, since 5 >>> 32 is 0, while key 2^32+1 gives (2^32+1) ^ 1
     * = 2^32, which casts to 0.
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

    /**
     * Two proxies are equal when they point at the same row key, in a table with the same name, in
     * Realms with equal c.c, equal p() and equal version IDs. Field values are never compared, and
     * a proxy never equals a plain MailFormRestrictedFields, because the classes must match
     * exactly.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MailFormRestrictedFieldsRealmProxy aMailFormRestrictedFields = (MailFormRestrictedFieldsRealmProxy)o;

        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = aMailFormRestrictedFields.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // A null-safe comparison: two null paths count as equal.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.p() != otherRealm.p()) return false;
        // The same row read at two different version IDs counts as unequal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.c.c().r();
        String otherTableName = aMailFormRestrictedFields.proxyState.c.c().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The row key is compared last, once the Realm and table checks have passed.
        if (proxyState.c.P() != aMailFormRestrictedFields.proxyState.c.P()) return false;

        return true;
    }

}
