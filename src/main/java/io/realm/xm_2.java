/*
 * Stores MailForwardSchema objects as rows of a Realm table named "MailForwardSchema", with three
 * link lists and three string columns, one of which (primaryKey) is the lookup key. The static
 * methods move plain objects into a realm: copyOrUpdate and update go through OsObjectBuilder and
 * return proxies, while insert and insertList write native columns directly and work with row
 * values instead of proxies. Each of these methods takes a HashMap cache from the caller and
 * passes it on, so an object met twice in one pass, even through nested lists, is written once.
 * The instance accessors read and write the row held in proxyState, using column positions from
 * the nested a_2 class. realm$injectObjectContext fills that state from the thread-local
 * BaseRealm.objectContext, which copyOrUpdate loads with b(...) just before it constructs a proxy.
 * createDetachedCopy goes the other way, copying a managed object and its lists into new unmanaged
 * objects.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.MailForwardSchema;
import com.oracle.aconex.data.mail.models.MailMultiValueField;
import com.oracle.aconex.data.mail.models.MailSingleValueField;
import com.oracle.aconex.data.mail.models.MailType;

import app.error.DocumentHelper;
import app.ui.ViewModelHelper;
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

public final class xm_2 extends MailForwardSchema implements RealmObjectProxy {
    /**
     * Built once when the class loads. It declares the six properties this proxy expects, under
     * the same names that a_2 looks up.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column positions for this object's table. Set by realm$injectObjectContext from the object
     * context and read by every accessor below.
     */
    public a_2 columnInfo;
    /**
     * Null until realm$injectObjectContext runs. That method returns early once this is set, so
     * the object context is read only on the first call.
     */
    public ProxyState<MailForwardSchema> proxyState;
    /**
     * Filled on first use by realmGet$singleValueFields and returned on later calls. The two list
     * fields below follow the same pattern for their own getters.
     */
    public RealmList<MailSingleValueField> singleValueFieldsList;
    public RealmList<MailMultiValueField> multiValueFieldsList;
    public RealmList<MailType> mailTypesList;

    public xm_2() {
        proxyState.c();
    }

    /**
     * Returns a managed MailForwardSchema for object. That is the object itself if it already
     * lives in a realm at this path, the proxy already recorded in cache, the row matched by
     * primaryKey when update is true, or a new row otherwise. The update flag is passed unchanged
     * to the nested copyOrUpdate calls for list items. The cache must hold proxies, because hits
     * are cast to RealmObjectProxy.
     */
    public static MailForwardSchema copyOrUpdate(Realm realm, a_2 columnInfo, MailForwardSchema object, boolean update, HashMap cache, Set flags) {
        // Frozen objects skip this shortcut and are copied like plain objects, even when they come
        // from this realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().e != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().e;
                // The two realms' b values are compared by identity. A mismatch throws before the
                // path check is reached, so objects from such a realm are never returned or
                // copied.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already belongs to this realm, so it is returned as
                // is and nothing is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // A source object reached again in this pass, for example through two lists, yields the
        // proxy made the first time instead of a second row.
        RealmObjectProxy existingObject = (RealmObjectProxy) cache.get(object);
        if (existingObject != null) {
            return (MailForwardSchema) existingObject;
        }
        xm_2 realmObject = null;
        // Starts equal to update and is cleared below when no row has the key, which sends control
        // to the branch that creates a row.
        boolean updateExisting = update;
        if (update) {
            Table table = realm.W(MailForwardSchema.class);
            long pkColumnIndex = columnInfo.primaryKeyIndex;
            long rowIndex;
            String primaryKeyValue = object.realmGet$primaryKey();
            // A null key is looked up with table.h and a non-null key with table.i, both on the
            // primaryKey column. Either result can be Table.NO_MATCH.
            if (primaryKeyValue == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex != Table.NO_MATCH) {
                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                try {
                    // b(...) places the realm, the matched row and columnInfo in the thread-local
                    // context that realm$injectObjectContext reads back, so it must run before the
                    // proxy is constructed. The finally block calls a() whether or not
                    // construction throws.
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new xm_2();
                    // Recording the proxy before update runs lets nested items that point back to
                    // object resolve to it from the cache instead of recursing.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                updateExisting = false;
            }
        }
        if (updateExisting) {
            // update rewrites every column of the matched row from object and returns the proxy
            // created above.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            RealmObjectProxy OTObjectProxy = (RealmObjectProxy) cache.get(object);
            if (OTObjectProxy != null) {
                return (MailForwardSchema) OTObjectProxy;
            }

            Table table = realm.W(MailForwardSchema.class);

            // The three string columns, primaryKey among them, are added to one builder, and x()
            // creates the row with them. The lists are filled afterwards through the new proxy,
            // because their items need copying first.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
            builder.t(columnInfo.mailIdIndex, object.realmGet$mailId());
            builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
            UncheckedRow row = builder.x();

            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmSchema schema = realm.n;
            // Loads the thread-local context for the new row, as on the update path, so the proxy
            // built on the next line picks up this row and the schema's column info.
            objectContext.b(realm, row, schema.e(MailForwardSchema.class), false, Collections.<String>emptyList());
            xm_2 realmObjectContext = new xm_2();
            objectContext.a();
            // Cached before the lists are copied, so any item linking back to object gets this
            // proxy rather than a second copy.
            cache.put(object, realmObjectContext);
            // A null source list leaves the row's list as created. The same holds for the two
            // lists below.
            RealmList<MailSingleValueField> singleValueFieldsList = object.realmGet$singleValueFields();
            if (singleValueFieldsList != null) {
                RealmList<MailSingleValueField> singleValueFieldsRealmList = realmObjectContext.realmGet$singleValueFields();
                // Cleared, then refilled in source order. Each item comes from the cache if it was
                // copied earlier in this pass, otherwise from bo_2.copyOrUpdate with the same
                // update flag, cache and flags.
                singleValueFieldsRealmList.clear();
                for (int i = 0; i < singleValueFieldsList.size(); i++) {
                    MailSingleValueField singleValueFieldsItem = singleValueFieldsList.get(i);
                    MailSingleValueField cacheSingleValueField = (MailSingleValueField) cache.get(singleValueFieldsItem);
                    if (cacheSingleValueField != null) {
                        singleValueFieldsRealmList.add(cacheSingleValueField);
                    } else {
                        bo_2.a_2 singleValueFieldColumnInfo = (bo_2.a_2) schema.e(MailSingleValueField.class);
                        singleValueFieldsRealmList.add(bo_2.copyOrUpdate(realm, singleValueFieldColumnInfo, singleValueFieldsItem, update, cache, flags));
                    }
                }
            }
            RealmList<MailMultiValueField> multiValueFieldsList = object.realmGet$multiValueFields();
            if (multiValueFieldsList != null) {
                RealmList<MailMultiValueField> multiValueFieldsRealmList = realmObjectContext.realmGet$multiValueFields();
                // Same clear-and-refill as above, with uncached items copied through
                // fn_2.copyOrUpdate.
                multiValueFieldsRealmList.clear();
                for (int i = 0; i < multiValueFieldsList.size(); i++) {
                    MailMultiValueField multiValueFieldsItem = multiValueFieldsList.get(i);
                    MailMultiValueField cachemultiValueField = (MailMultiValueField) cache.get(multiValueFieldsItem);
                    if (cachemultiValueField != null) {
                        multiValueFieldsRealmList.add(cachemultiValueField);
                    } else {
                        fn_2.a_2 multiValueFieldColumnInfo = (fn_2.a_2) schema.e(MailMultiValueField.class);
                        multiValueFieldsRealmList.add(fn_2.copyOrUpdate(realm, multiValueFieldColumnInfo, multiValueFieldsItem, update, cache, flags));
                    }
                }
            }
            RealmList<MailType> mailTypesList = object.realmGet$mailTypes();
            if (mailTypesList != null) {
                RealmList<MailType> mailTypesRealmList = realmObjectContext.realmGet$mailTypes();
                // Same clear-and-refill as above, with uncached items copied through
                // jo_2.copyOrUpdate.
                mailTypesRealmList.clear();
                for (int i = 0; i < mailTypesList.size(); i++) {
                    MailType mailTypesItem = mailTypesList.get(i);
                    MailType cachemailTypes = (MailType) cache.get(mailTypesItem);
                    if (cachemailTypes != null) {
                        mailTypesRealmList.add(cachemailTypes);
                    } else {
                        jo_2.a_2 mailTypesColumnInfo = (jo_2.a_2) schema.e(MailType.class);
                        mailTypesRealmList.add(jo_2.copyOrUpdate(realm, mailTypesColumnInfo, mailTypesItem, update, cache, flags));
                    }
                }
            }
            return realmObjectContext;
        }
    }

    /**
     * Rewrites all six columns of an existing row from newObject in one OsObjectBuilder pass,
     * finished by y(), and returns realmObject as passed in. Each list is rebuilt as a new
     * RealmList of managed items and added with s. Nested copies are always called with update set
     * to true, whatever the caller passed to copyOrUpdate.
     */
    private static MailForwardSchema update(Realm realm, a_2 columnInfo, MailForwardSchema realmObject, MailForwardSchema newObject, HashMap cache, Set flags) {
        RealmSchema schema = realm.n;

        Table table = realm.W(MailForwardSchema.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        RealmList<MailSingleValueField> singleValueFieldsList = newObject.realmGet$singleValueFields();
        if (singleValueFieldsList != null) {
            RealmList<MailSingleValueField> singleValueFieldsRealmList = new RealmList<MailSingleValueField>();
            for (int i = 0; i < singleValueFieldsList.size(); i++) {
                MailSingleValueField singleValueFieldsItem = singleValueFieldsList.get(i);
                // Items already copied in this pass are reused from the cache, so shared items are
                // linked to the same proxy and not copied twice.
                MailSingleValueField cachesingleValueFields = (MailSingleValueField) cache.get(singleValueFieldsItem);
                if (cachesingleValueFields != null) {
                    singleValueFieldsRealmList.add(cachesingleValueFields);
                } else {
                    bo_2.a_2 singleValueFieldColumnInfo = (bo_2.a_2) schema.e(MailSingleValueField.class);
                    singleValueFieldsRealmList.add(bo_2.copyOrUpdate(realm, singleValueFieldColumnInfo, singleValueFieldsItem, true, cache, flags));
                }
            }
            builder.s(columnInfo.singleValueFieldsIndex, singleValueFieldsRealmList);
        } else {
            // A null source list calls ViewModelHelper.addEmptyList for the column rather than
            // skipping the column. The same holds for the other two lists.
            ViewModelHelper.addEmptyList(builder, columnInfo.singleValueFieldsIndex);
        }

        RealmList<MailMultiValueField> multiValueFieldsList = newObject.realmGet$multiValueFields();
        if (multiValueFieldsList != null) {
            RealmList<MailMultiValueField> multiValueFieldsRealmList = new RealmList<MailMultiValueField>();
            for (int i = 0; i < multiValueFieldsList.size(); i++) {
                MailMultiValueField multiValueFieldsItem = multiValueFieldsList.get(i);
                MailMultiValueField cachemultiValueFields = (MailMultiValueField) cache.get(multiValueFieldsItem);
                if (cachemultiValueFields != null) {
                    multiValueFieldsRealmList.add(cachemultiValueFields);
                } else {
                    fn_2.a_2 multiValueFieldColumnInfo = (fn_2.a_2) schema.e(MailMultiValueField.class);
                    multiValueFieldsRealmList.add(fn_2.copyOrUpdate(realm, multiValueFieldColumnInfo, multiValueFieldsItem, true, cache, flags));
                }
            }
            builder.s(columnInfo.multiValueFieldsIndex, multiValueFieldsRealmList);
        } else {
            ViewModelHelper.addEmptyList(builder, columnInfo.multiValueFieldsIndex);
        }

        RealmList<MailType> mailTypesList = newObject.realmGet$mailTypes();
        if (mailTypesList != null) {
            RealmList<MailType> mailTypesRealmList = new RealmList<MailType>();
            for (int i = 0; i < mailTypesList.size(); i++) {
                MailType mailTypesItem = mailTypesList.get(i);
                MailType cachemailTypes = (MailType) cache.get(mailTypesItem);
                if (cachemailTypes != null) {
                    mailTypesRealmList.add(cachemailTypes);
                } else {
                    jo_2.a_2 mailTypesColumnInfo = (jo_2.a_2) schema.e(MailType.class);
                    mailTypesRealmList.add(jo_2.copyOrUpdate(realm, mailTypesColumnInfo, mailTypesItem, true, cache, flags));
                }
            }
            builder.s(columnInfo.mailTypesIndex, mailTypesRealmList);
        } else {
            ViewModelHelper.addEmptyList(builder, columnInfo.mailTypesIndex);
        }
        // primaryKey is written with the same value the row was found by in copyOrUpdate, so the
        // row keeps its key.
        builder.t(columnInfo.projectIdIndex, newObject.realmGet$projectId());
        builder.t(columnInfo.mailIdIndex, newObject.realmGet$mailId());
        builder.t(columnInfo.primaryKeyIndex, newObject.realmGet$primaryKey());

        // y() is called once, after all six columns have been added to the builder.
        builder.y();
        return realmObject;
    }

    /**
     * Writes object into the MailForwardSchema table through native calls, without creating a
     * proxy, and returns the row value. Here the cache maps objects to Long row values, so it
     * cannot be shared with copyOrUpdate, whose cache hits are cast to proxies.
     */
    public static long insert(Realm realm, MailForwardSchema object, HashMap cache) {
        // An object already managed by a realm at this path is not written again. Its row's P()
        // value is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) &&
                ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().c.P();
        }
        Table table = realm.W(MailForwardSchema.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.n.e(MailForwardSchema.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex;
        // A null key reuses the first row whose key is null, and a non-null key reuses the first
        // row with an equal string.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // With no matching row, a new one is created already carrying the key. This is why
        // primaryKey is never set below, unlike projectId and mailId.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the lists are written, so nested inserts that meet object again get this
        // row instead of inserting it a second time.
        cache.put(object, rowIndex);

        long rowIndexMailForwardSchema = rowIndex;
        OsList singleValueFieldsOsList = new OsList(table.t(rowIndexMailForwardSchema), columnInfo.singleValueFieldsIndex);

        RealmList<MailSingleValueField> singleValueFieldsList = object.realmGet$singleValueFields();
        // When the sizes are equal, for example 3 source items against a Z() of 3, slots 0 to 2
        // are written in place with N. In any other case, including a null source list, L() runs
        // first, and items are then appended with k only if the list is not null.
        if (singleValueFieldsList != null && singleValueFieldsList.size() == singleValueFieldsOsList.Z()) {
            int objectCount = singleValueFieldsList.size();
            for (int i = 0; i < objectCount; i++) {
                MailSingleValueField singleValueFieldsItem = singleValueFieldsList.get(i);
                // Items already written in this pass reuse their cached row value. The others are
                // written by bo_2.insert with the same cache, which records them for later hits.
                Long cacheItemIndexsingleValueFields = (Long) cache.get(singleValueFieldsItem);
                if (cacheItemIndexsingleValueFields == null) {
                    cacheItemIndexsingleValueFields = bo_2.insert(realm, singleValueFieldsItem, cache);
                }
                singleValueFieldsOsList.N(i, cacheItemIndexsingleValueFields);
            }
        } else {
            singleValueFieldsOsList.L();
            if (singleValueFieldsList != null) {
                for (MailSingleValueField singleValueFieldsItem : singleValueFieldsList) {
                    Long cacheItemIndexsingleValueFields = (Long) cache.get(singleValueFieldsItem);
                    if (cacheItemIndexsingleValueFields == null) {
                        cacheItemIndexsingleValueFields = bo_2.insert(realm, singleValueFieldsItem, cache);
                    }
                    singleValueFieldsOsList.k(cacheItemIndexsingleValueFields);
                }
            }
        }

        OsList multiValueFieldsOsList = new OsList(table.t(rowIndexMailForwardSchema), columnInfo.multiValueFieldsIndex);

        RealmList<MailMultiValueField> multiValueFieldsList = object.realmGet$multiValueFields();
        // Same in-place-or-rebuild rule as the first list, with uncached items written by
        // fn_2.insert.
        if (multiValueFieldsList != null && multiValueFieldsList.size() == multiValueFieldsOsList.Z()) {
            int objectCount = multiValueFieldsList.size();
            for (int i = 0; i < objectCount; i++) {
                MailMultiValueField multiValueFieldsItem = multiValueFieldsList.get(i);
                Long cacheItemIndexmultiValueFields = (Long) cache.get(multiValueFieldsItem);
                if (cacheItemIndexmultiValueFields == null) {
                    cacheItemIndexmultiValueFields = fn_2.insert(realm, multiValueFieldsItem, cache);
                }
                multiValueFieldsOsList.N(i, cacheItemIndexmultiValueFields);
            }
        } else {
            multiValueFieldsOsList.L();
            if (multiValueFieldsList != null) {
                for (MailMultiValueField multiValueFieldsItem : multiValueFieldsList) {
                    Long cacheItemIndexmultiValueFields = (Long) cache.get(multiValueFieldsItem);
                    if (cacheItemIndexmultiValueFields == null) {
                        cacheItemIndexmultiValueFields = fn_2.insert(realm, multiValueFieldsItem, cache);
                    }
                    multiValueFieldsOsList.k(cacheItemIndexmultiValueFields);
                }
            }
        }

        OsList mailTypesOsList = new OsList(table.t(rowIndexMailForwardSchema), columnInfo.mailTypesIndex);

        RealmList<MailType> mailTypesList = object.realmGet$mailTypes();
        // Same rule again for mailTypes, with uncached items written by jo_2.insert.
        if (mailTypesList != null && mailTypesList.size() == mailTypesOsList.Z()) {
            int objectCount = mailTypesList.size();
            for (int i = 0; i < objectCount; i++) {
                MailType mailTypesItem = mailTypesList.get(i);
                Long cacheItemIndexmailTypes = (Long) cache.get(mailTypesItem);
                if (cacheItemIndexmailTypes == null) {
                    cacheItemIndexmailTypes = jo_2.insert(realm, mailTypesItem, cache);
                }
                mailTypesOsList.N(i, cacheItemIndexmailTypes);
            }
        } else {
            mailTypesOsList.L();
            if (mailTypesList != null) {
                for (MailType mailTypesItem : mailTypesList) {
                    Long cacheItemIndexmailTypes = (Long) cache.get(mailTypesItem);
                    if (cacheItemIndexmailTypes == null) {
                        cacheItemIndexmailTypes = jo_2.insert(realm, mailTypesItem, cache);
                    }
                    mailTypesOsList.k(cacheItemIndexmailTypes);
                }
            }
        }
        // A null string is stored with nativeSetNull rather than as an empty string. Every column
        // write here passes false as the final argument.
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
        return rowIndex;
    }

    /**
     * Applies the steps of insert to each object from the iterator and returns nothing, leaving
     * every written row value in cache. The table, its native pointer and the column info are
     * looked up once, before the loop, and shared by all objects.
     */
    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(MailForwardSchema.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.n.e(MailForwardSchema.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        while (objects.hasNext()) {
            MailForwardSchema object = (MailForwardSchema) objects.next();
            // An object already in cache, whether repeated in the iterator or written earlier as a
            // nested item, is skipped, so it is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            // Managed objects from a realm at this path are only recorded with their row's P()
            // value, and none of their columns are rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) &&
                    ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().c.P());
                continue;
            }
            String primaryKeyValue = object.realmGet$primaryKey();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Recorded before the lists, as in insert, so that back references from nested items
            // find this row.
            cache.put(object, rowIndex);

            long rowIndexMailForwardSchema = rowIndex;
            OsList singleValueFieldsOsList = new OsList(table.t(rowIndexMailForwardSchema), columnInfo.singleValueFieldsIndex);

            RealmList<MailSingleValueField> singleValueFieldsList = object.realmGet$singleValueFields();
            // Same in-place-or-rebuild rule as in insert: equal sizes write slots with N, anything
            // else runs L() and appends with k.
            if (singleValueFieldsList != null && singleValueFieldsList.size() == singleValueFieldsOsList.Z()) {
                int objectCount = singleValueFieldsList.size();
                for (int i = 0; i < objectCount; i++) {
                    MailSingleValueField singleValueFieldsItem = singleValueFieldsList.get(i);
                    Long cacheItemIndexsingleValueFields = (Long) cache.get(singleValueFieldsItem);
                    if (cacheItemIndexsingleValueFields == null) {
                        cacheItemIndexsingleValueFields = bo_2.insert(realm, singleValueFieldsItem, cache);
                    }
                    singleValueFieldsOsList.N(i, cacheItemIndexsingleValueFields);
                }
            } else {
                singleValueFieldsOsList.L();
                if (singleValueFieldsList != null) {
                    for (MailSingleValueField singleValueFieldsItem : singleValueFieldsList) {
                        Long cacheItemIndexsingleValueFields = (Long) cache.get(singleValueFieldsItem);
                        if (cacheItemIndexsingleValueFields == null) {
                            cacheItemIndexsingleValueFields = bo_2.insert(realm, singleValueFieldsItem, cache);
                        }
                        singleValueFieldsOsList.k(cacheItemIndexsingleValueFields);
                    }
                }
            }

            OsList multiValueFieldsOsList = new OsList(table.t(rowIndexMailForwardSchema), columnInfo.multiValueFieldsIndex);

            RealmList<MailMultiValueField> multiValueFieldsList = object.realmGet$multiValueFields();
            if (multiValueFieldsList != null && multiValueFieldsList.size() == multiValueFieldsOsList.Z()) {
                int objectCount = multiValueFieldsList.size();
                for (int i = 0; i < objectCount; i++) {
                    MailMultiValueField multiValueFieldsItem = multiValueFieldsList.get(i);
                    Long cacheItemIndexmultiValueFields = (Long) cache.get(multiValueFieldsItem);
                    if (cacheItemIndexmultiValueFields == null) {
                        cacheItemIndexmultiValueFields = fn_2.insert(realm, multiValueFieldsItem, cache);
                    }
                    multiValueFieldsOsList.N(i, cacheItemIndexmultiValueFields);
                }
            } else {
                multiValueFieldsOsList.L();
                if (multiValueFieldsList != null) {
                    for (MailMultiValueField multiValueFieldsItem : multiValueFieldsList) {
                        Long cacheItemIndexmultiValueFields = (Long) cache.get(multiValueFieldsItem);
                        if (cacheItemIndexmultiValueFields == null) {
                            cacheItemIndexmultiValueFields = fn_2.insert(realm, multiValueFieldsItem, cache);
                        }
                        multiValueFieldsOsList.k(cacheItemIndexmultiValueFields);
                    }
                }
            }

            OsList mailTypesOsList = new OsList(table.t(rowIndexMailForwardSchema), columnInfo.mailTypesIndex);

            RealmList<MailType> mailTypesList = object.realmGet$mailTypes();
            if (mailTypesList != null && mailTypesList.size() == mailTypesOsList.Z()) {
                int objectCount = mailTypesList.size();
                for (int i = 0; i < objectCount; i++) {
                    MailType mailTypesItem = mailTypesList.get(i);
                    Long cacheItemIndexmailTypes = (Long) cache.get(mailTypesItem);
                    if (cacheItemIndexmailTypes == null) {
                        cacheItemIndexmailTypes = jo_2.insert(realm, mailTypesItem, cache);
                    }
                    mailTypesOsList.N(i, cacheItemIndexmailTypes);
                }
            } else {
                mailTypesOsList.L();
                if (mailTypesList != null) {
                    for (MailType mailTypesItem : mailTypesList) {
                        Long cacheItemIndexmailTypes = (Long) cache.get(mailTypesItem);
                        if (cacheItemIndexmailTypes == null) {
                            cacheItemIndexmailTypes = jo_2.insert(realm, mailTypesItem, cache);
                        }
                        mailTypesOsList.k(cacheItemIndexmailTypes);
                    }
                }
            }
            // Null strings become native nulls here as well, so an object written by insertList
            // matches one written by insert.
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

    @Override
    @SuppressWarnings("all")
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cast requires the context to hold this class's a_2, which copyOrUpdate provides
        // through objectContext.b.
        columnInfo = (a_2) objectContext.c;
        proxyState = new ProxyState<MailForwardSchema>(this);
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public RealmList<MailSingleValueField> realmGet$singleValueFields() {
        proxyState.e.d();
        if (singleValueFieldsList != null) {
            return singleValueFieldsList;
        } else {
            OsList osList = proxyState.c.B(columnInfo.singleValueFieldsIndex);
            singleValueFieldsList = new RealmList<MailSingleValueField>(proxyState.e, osList, MailSingleValueField.class);
            return singleValueFieldsList;
        }
    }

    @Override
    public void realmSet$singleValueFields(RealmList<MailSingleValueField> value) {
        if (proxyState.b) {
            if (!proxyState.f || proxyState.g.contains("singleValueFields")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.c()) {
                final Realm realm = (Realm) proxyState.e;
                RealmList<MailSingleValueField> managedList = new RealmList<MailSingleValueField>();
                for (MailSingleValueField linkedObject : value) {
                    // Null entries and objects already managed are kept as they are. Only the
                    // remaining items go through realm.z, and source order is preserved.
                    if (linkedObject == null || RealmObject.isManaged(linkedObject)) {
                        managedList.add(linkedObject);
                    } else {
                        managedList.add(realm.z(linkedObject));
                    }
                }
                value = managedList;
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.B(columnInfo.singleValueFieldsIndex);
        // For lists of equal lengths, set each element directly.
        if (value != null && value.size() == osList.Z()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MailSingleValueField linkedObject = value.get(i);
                // proxyState.a is called on each item before its row's P() value is stored, in
                // both branches.
                proxyState.a(linkedObject);
                osList.N(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().c.P());
            }
        } else {
            osList.L();
            // A null value stops after L(), with nothing appended.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MailSingleValueField linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().c.P());
            }
        }
    }

    @Override
    public RealmList<MailMultiValueField> realmGet$multiValueFields() {
        proxyState.e.d();
        if (multiValueFieldsList != null) {
            return multiValueFieldsList;
        } else {
            OsList osList = proxyState.c.B(columnInfo.multiValueFieldsIndex);
            multiValueFieldsList = new RealmList<MailMultiValueField>(proxyState.e, osList, MailMultiValueField.class);
            return multiValueFieldsList;
        }
    }

    @Override
    public void realmSet$multiValueFields(RealmList<MailMultiValueField> value) {
        if (proxyState.b) {
            if (!proxyState.f || proxyState.g.contains("multiValueFields")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.c()) {
                final Realm realm = (Realm) proxyState.e;
                RealmList<MailMultiValueField> managedList = new RealmList<MailMultiValueField>();
                for (MailMultiValueField linkedObject : value) {
                    if (linkedObject == null || RealmObject.isManaged(linkedObject)) {
                        managedList.add(linkedObject);
                    } else {
                        managedList.add(realm.z(linkedObject));
                    }
                }
                value = managedList;
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.B(columnInfo.multiValueFieldsIndex);
        // For lists of equal lengths, set each element directly.
        if (value != null && value.size() == osList.Z()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MailMultiValueField linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.N(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().c.P());
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MailMultiValueField linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().c.P());
            }
        }
    }

    @Override
    public RealmList<MailType> realmGet$mailTypes() {
        proxyState.e.d();
        if (mailTypesList != null) {
            return mailTypesList;
        } else {
            OsList osList = proxyState.c.B(columnInfo.mailTypesIndex);
            mailTypesList = new RealmList<MailType>(proxyState.e, osList, MailType.class);
            return mailTypesList;
        }
    }

    @Override
    public void realmSet$mailTypes(RealmList<MailType> value) {
        if (proxyState.b) {
            if (!proxyState.f || proxyState.g.contains("mailTypes")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.c()) {
                final Realm realm = (Realm) proxyState.e;
                RealmList<MailType> managedList = new RealmList<MailType>();
                for (MailType linkedObject : value) {
                    if (linkedObject == null || RealmObject.isManaged(linkedObject)) {
                        managedList.add(linkedObject);
                    } else {
                        managedList.add(realm.z(linkedObject));
                    }
                }
                value = managedList;
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.B(columnInfo.mailTypesIndex);
        // For lists of equal lengths, set each element directly.
        if (value != null && value.size() == osList.Z()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MailType linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.N(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().c.P());
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MailType linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().c.P());
            }
        }
    }

    @Override
    public String realmGet$projectId() {
        // The realm's d() runs before the column is read, as in every accessor here.
        proxyState.e.d();
        return proxyState.c.K(columnInfo.projectIdIndex);
    }

    @Override
    public void realmSet$projectId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.projectIdIndex, row.P());
            } else {
                row.c().J(columnInfo.projectIdIndex, row.P(), value);
            }
            return;
        }

        // The normal path calls k to store null and a to store the string.
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.projectIdIndex);
        } else {
            proxyState.c.a(columnInfo.projectIdIndex, value);
        }
    }

    @Override
    public String realmGet$mailId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.mailIdIndex);
    }

    @Override
    public void realmSet$mailId(String value) {
        // Same two paths as realmSet$projectId, applied to the mailId column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.mailIdIndex, row.P());
            } else {
                row.c().J(columnInfo.mailIdIndex, row.P(), value);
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
    public String realmGet$primaryKey() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.primaryKeyIndex);
    }

    @Override
    public void realmSet$primaryKey(String value) {
        // Ignored while proxyState.b is set. Every other call throws the exception from
        // DocumentHelper, so a managed object's key cannot be reassigned through this proxy.
        if (proxyState.b) {
            return;
        }
        throw DocumentHelper.createRealmException(
                proxyState.e, "Primary key field 'primaryKey' cannot be changed after object was created."
        );
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 6 passed here matches the number of properties added below and the count in a_2.
        // There are three LIST properties, each naming its target class, and three STRING ones.
        // Only primaryKey passes true as the first flag of b, and any change here needs the same
        // change in a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(6, "MailForwardSchema");
        RealmFieldType propertyType = RealmFieldType.LIST;
        String linkedClassName = "MailSingleValueField";
        builder.a("singleValueFields", propertyType, linkedClassName);
        propertyType = RealmFieldType.LIST;
        linkedClassName = "MailMultiValueField";
        builder.a("multiValueFields", propertyType, linkedClassName);
        propertyType = RealmFieldType.LIST;
        linkedClassName = "MailType";
        builder.a("mailTypes", propertyType, linkedClassName);
        propertyType = RealmFieldType.STRING;
        builder.b("projectId", propertyType, false, false, false);
        propertyType = RealmFieldType.STRING;
        builder.b("mailId", propertyType, false, false, false);
        propertyType = RealmFieldType.STRING;
        builder.b("primaryKey", propertyType, true, false, false);
        return builder.d();
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        // Column positions are looked up by property name in schemaInfo through the a_2
        // constructor.
        return new a_2(schemaInfo);
    }

    /**
     * Builds an unmanaged MailForwardSchema from realmObject: the three lists item by item through
     * each linked type's createDetachedCopy at currentDepth + 1, then the three strings. The cache
     * maps each managed object to CacheData holding the depth it was copied at and the copy
     * itself, so shared or cyclic references reuse a single copy.
     */
    public static MailForwardSchema createDetachedCopy(MailForwardSchema realmObject, int currentDepth, HashMap cache) {
        // A null input returns null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) cache.get(realmObject);
        MailForwardSchema unmanagedObject;
        if (cached == null) {
            // Object wasn't in cache, create a detached object
            unmanagedObject = new MailForwardSchema();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Object was in cache.
            if (currentDepth >= cached.a) {
                return (MailForwardSchema) cached.b;
            }
            unmanagedObject = (MailForwardSchema) cached.b;
            cached.a = currentDepth;
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;

        // At depth Integer.MAX_VALUE the lists are set to null instead of copied. This also avoids
        // currentDepth + 1, which would wrap to Integer.MIN_VALUE.
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$singleValueFields(null);
        } else {
            RealmList<MailSingleValueField> singleValueFieldsRealmList = realmObject.realmGet$singleValueFields();
            RealmList<MailSingleValueField> singleValueFieldsUnmanagedRealmList = new RealmList<MailSingleValueField>();
            // The new list is attached before it is filled, so the copy already holds it if a
            // nested item leads back to this object.
            unmanagedObject.realmSet$singleValueFields(singleValueFieldsUnmanagedRealmList);
            int nextDepth = currentDepth + 1;
            int size = singleValueFieldsRealmList.size();
            for (int i = 0; i < size; i++) {
                MailSingleValueField item = bo_2.createDetachedCopy(singleValueFieldsRealmList.get(i), nextDepth, cache);
                singleValueFieldsUnmanagedRealmList.add(item);
            }
        }

        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$multiValueFields(null);
        } else {
            RealmList<MailMultiValueField> multiValueFieldsRealmList = realmObject.realmGet$multiValueFields();
            RealmList<MailMultiValueField> multiValueFieldsUnmanagedRealmList = new RealmList<MailMultiValueField>();
            unmanagedObject.realmSet$multiValueFields(multiValueFieldsUnmanagedRealmList);
            int nextDepth = currentDepth + 1;
            int size = multiValueFieldsRealmList.size();
            for (int i = 0; i < size; i++) {
                MailMultiValueField item = fn_2.createDetachedCopy(multiValueFieldsRealmList.get(i), nextDepth, cache);
                multiValueFieldsUnmanagedRealmList.add(item);
            }
        }

        // Same depth rule for mailTypes: null at Integer.MAX_VALUE, otherwise an item-by-item copy
        // through jo_2.createDetachedCopy.
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$mailTypes(null);
        } else {
            RealmList<MailType> mailTypesRealmList = realmObject.realmGet$mailTypes();
            RealmList<MailType> mailTypesUnmanagedRealmList = new RealmList<MailType>();
            unmanagedObject.realmSet$mailTypes(mailTypesUnmanagedRealmList);
            int nextDepth = currentDepth + 1;
            int size = mailTypesRealmList.size();
            for (int i = 0; i < size; i++) {
                MailType item = jo_2.createDetachedCopy(mailTypesRealmList.get(i), nextDepth, cache);
                mailTypesUnmanagedRealmList.add(item);
            }
        }
        unmanagedObject.realmSet$projectId((realmObject).realmGet$projectId());
        unmanagedObject.realmSet$mailId((realmObject).realmGet$mailId());
        unmanagedObject.realmSet$primaryKey((realmObject).realmGet$primaryKey());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("all")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MailForwardSchema = proxy[");
        stringBuilder.append("{singleValueFields:");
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
    public int hashCode() {
        String realmName = proxyState.e.getPath();
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        xm_2 aMailForwardSchema = (xm_2) o;

        String path = proxyState.e.getPath();
        String otherPath = aMailForwardSchema.proxyState.e.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.e.p() != aMailForwardSchema.proxyState.e.p()) return false;
        // Version IDs are compared here but ignored by hashCode, so proxies for one row read at
        // different versions have the same hash yet are not equal.
        if (!proxyState.e.e.getVersionID().equals(aMailForwardSchema.proxyState.e.e.getVersionID()))
            return false;

        String tableName = proxyState.c.c().r();
        String otherTableName = aMailForwardSchema.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (proxyState.c.P() != aMailForwardSchema.proxyState.c.P()) return false;

        return true;
    }

    /**
     * Holds one column position per property of this table. The fields, the constructor lookups
     * and copy must all list the same six properties as createExpectedObjectSchemaInfo.
     */
    public static final class a_2 extends ColumnInfo {
        public long singleValueFieldsIndex;
        public long multiValueFieldsIndex;
        public long mailTypesIndex;
        public long projectIdIndex;
        public long mailIdIndex;
        public long primaryKeyIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // 6 is the number of columns and must match the six lookups below.
            super(6, true);
            // Each position is found by property name in the schema entry "MailForwardSchema", so
            // renaming a property means changing the string here as well.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailForwardSchema");
            this.singleValueFieldsIndex = a("singleValueFields", "singleValueFields", objectSchemaInfo);
            this.multiValueFieldsIndex = a("multiValueFields", "multiValueFields", objectSchemaInfo);
            this.mailTypesIndex = a("mailTypes", "mailTypes", objectSchemaInfo);
            this.projectIdIndex = a("projectId", "projectId", objectSchemaInfo);
            this.mailIdIndex = a("mailId", "mailId", objectSchemaInfo);
            this.primaryKeyIndex = a("primaryKey", "primaryKey", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.singleValueFieldsIndex = src.singleValueFieldsIndex;
            dst.multiValueFieldsIndex = src.multiValueFieldsIndex;
            dst.mailTypesIndex = src.mailTypesIndex;
            dst.projectIdIndex = src.projectIdIndex;
            dst.mailIdIndex = src.mailIdIndex;
            dst.primaryKeyIndex = src.primaryKeyIndex;
        }
    }
}
