/*
 * Maps the Comments model onto Realm storage: a Comments row is keyed by its issueId string and
 * holds two link lists, one of Conversation rows and one of Organization rows. The static schema
 * block and ColumnInfo define and then resolve the three column keys, and every accessor and
 * static helper reads them through columnInfo. copyOrUpdate and the two insertOrUpdate methods
 * move plain objects into a Realm, reusing a caller-supplied cache so shared or cyclic links are
 * stored once, while createDetachedCopy walks the other way into plain objects. The instance
 * accessors read and write the bound row through proxyState, which realm$injectObjectContext fills
 * from the thread-local object context before the proxy is used.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.comments.Comments;
import com.oracle.aconex.data.issues.issuesmodel.comments.Conversation;

import account.model.Organization;
import androidx.activity.MiscUtils;
import androidx.emoji2.text.EmojiHelper;
import app.error.DocumentHelper;
import common.RealmBuilderUtils;
import util.OsListUtils;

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
import java.util.Map;
import java.util.Set;

/**
 * Managed view of one Comments row; the accessors below replace the plain fields of Comments with
 * reads and writes on the row held in proxyState.
 */
public final class CommentsRealmProxy extends Comments implements RealmObjectProxy {
    /**
     * Built once when the class loads; it lists the three persisted properties in the same order
     * that ColumnInfo later resolves them.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO;
    /**
     * Column keys for this table, taken from the object context when the proxy is bound; all row
     * reads and writes index through it.
     */
    public ColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags for this proxy; it stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<Comments> proxyState;
    /**
     * Lazily built wrapper over the conversations link list, kept so that repeated getter calls
     * return the same RealmList.
     */
    public RealmList<Conversation> conversations;
    /**
     * Lazily built wrapper over the participants link list, cached for the same reason as
     * conversations.
     */
    public RealmList<Organization> participants;

    static {
        // The 3 matches the three properties added below, and "Comments" is the table name that
        // ColumnInfo looks up again.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(3, "Comments");
        // issueId is the only scalar column; the rest of this class treats it as the primary key,
        // searching rows by it and refusing to change it.
        builder.addPersistedProperty("issueId", RealmFieldType.STRING, true, false, false);
        // Each link property names its target table, so rows in this list must come from the
        // Conversation table.
        builder.addPersistedLinkProperty("conversations", RealmFieldType.LIST, "Conversation");
        builder.addPersistedLinkProperty("participants", RealmFieldType.LIST, "Organization");
        SCHEMA_INFO = builder.build();
    }

    /**
     * Marks construction as done, after which setters write through to the row instead of taking
     * the under-construction path.
     */
    public CommentsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Resolves the column keys for the Comments table from the given schema; see ColumnInfo for
     * the order.
     */
    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed Comments for object: the object itself if it already lives in this Realm
     * file, a cached copy, the existing row overwritten when update is set and issueId matches, or
     * else a newly created row whose link lists are copied item by item.
     */
    public static Comments copyOrUpdate(Realm realm, ColumnInfo columnInfo, Comments object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // A managed object may only be reused on the thread that owns it, so a mismatch is
                // rejected before any copying starts.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same canonical path means the object is already stored in this Realm file, so no
                // copy is needed.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies, so an object reached twice in one
        // call graph yields the same managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Comments) cachedRealmObject;
        }
        CommentsRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update set, the existing row is looked up by primary key; a null issueId is matched
        // against the row whose key is null.
        if (canUpdate) {
            Table table = realm.getTable(Comments.class);
            long pkColumnKey = columnInfo.issueIdIndex;
            long rowIndex;
            String primaryKeyValue = object.realmGet$issueId();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, primaryKeyValue);
            }
            // -1 means no row has this key, so the update path is dropped and the method falls
            // through to creating a new row.
            if (rowIndex != -1L) {
                try {
                    // The proxy created next takes its realm, row and column info from this
                    // thread-local context, and the finally clears it so a failure cannot leave it
                    // set for a later construction.
                    objContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new CommentsRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        // Update path: every column, including both lists, is rebuilt from the source object and
        // written over the found row in one builder call.
        if (canUpdate) {
            Table table = realm.getTable(Comments.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.issueIdIndex, object.realmGet$issueId());

            // Items already copied earlier in this call come from the cache; others are copied
            // recursively with update forced on, so linked conversations with known keys are
            // overwritten too.
            RealmList<Conversation> conversationsList = object.realmGet$conversations();
            if (conversationsList != null) {
                RealmList<Conversation> managedcopyconversations = new RealmList<Conversation>();
                for (int i = 0; i < conversationsList.size(); i++) {
                    Conversation conversationsItem = conversationsList.get(i);
                    Conversation cacheconversations = (Conversation) cache.get(conversationsItem);
                    if (cacheconversations != null) {
                        managedcopyconversations.add(cacheconversations);
                    } else {
                        managedcopyconversations.add(ConversationRealmProxy.copyOrUpdate(realm, (ConversationRealmProxy.ConversationColumnInfo) realm.schema.getColumnInfo(Conversation.class), conversationsItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.conversationsIndex, managedcopyconversations);
            } else {
                // A null source list is written as an empty list rather than left untouched, so
                // the stored list is cleared.
                RealmBuilderUtils.addEmptyObjectList(builder, columnInfo.conversationsIndex);
            }

            RealmList<Organization> participantsList = object.realmGet$participants();
            if (participantsList != null) {
                RealmList<Organization> managedcopyparticipants = new RealmList<Organization>();
                for (int i = 0; i < participantsList.size(); i++) {
                    Organization participantsItem = participantsList.get(i);
                    Organization cacheparticipants = (Organization) cache.get(participantsItem);
                    if (cacheparticipants != null) {
                        managedcopyparticipants.add(cacheparticipants);
                    } else {
                        managedcopyparticipants.add(OrganizationRealmProxy2.copyOrUpdate(realm, (OrganizationRealmProxy2.OrganizationColumnInfo) realm.schema.getColumnInfo(Organization.class), participantsItem, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.participantsIndex, managedcopyparticipants);
            } else {
                builder.addObjectList(columnInfo.participantsIndex, new RealmList<Organization>());
            }

            // Writes the collected values onto the row found by primary key; realmObject already
            // points at that row.
            builder.updateExistingTopLevelObject();

            return realmObject;
        }

        // Insert path starts here; the cache is checked again before any row is created.
        RealmObjectProxy cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            return (Comments) cachedCopy;
        }

        Table table = realm.getTable(Comments.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.issueIdIndex, object.realmGet$issueId());

        // The new row is created with only its primary key set; both lists are filled after the
        // proxy exists.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(realm, row, realm.schema.getColumnInfo(Comments.class), false, Collections.<String>emptyList());
        CommentsRealmProxy realmObjectCopy = new CommentsRealmProxy();
        realmObjectContext.clear();
        // The copy is cached before the lists are walked, so a linked object that points back to
        // this source resolves to this copy instead of recursing forever.
        cache.put(object, realmObjectCopy);

        RealmList<Conversation> conversationsList = object.realmGet$conversations();
        if (conversationsList != null) {
            // The list on the fresh row is cleared first, then filled in source order; a null
            // source list leaves the new row's list as it was created.
            RealmList<Conversation> conversationsRealmList = realmObjectCopy.realmGet$conversations();
            conversationsRealmList.clear();
            for (int i = 0; i < conversationsList.size(); i++) {
                Conversation conversationsItem = conversationsList.get(i);
                Conversation cacheconversations = (Conversation) cache.get(conversationsItem);
                if (cacheconversations != null) {
                    conversationsRealmList.add(cacheconversations);
                } else {
                    // Here the caller's update flag is passed on to the nested Conversation copy
                    // rather than forced on.
                    conversationsRealmList.add(ConversationRealmProxy.copyOrUpdate(realm, (ConversationRealmProxy.ConversationColumnInfo) realm.schema.getColumnInfo(Conversation.class), conversationsItem, update, cache, flags));
                }
            }
        }

        RealmList<Organization> participantsList = object.realmGet$participants();
        if (participantsList != null) {
            RealmList<Organization> participantsRealmList = realmObjectCopy.realmGet$participants();
            participantsRealmList.clear();
            for (int i = 0; i < participantsList.size(); i++) {
                Organization participantsItem = participantsList.get(i);
                Organization cacheparticipants = (Organization) cache.get(participantsItem);
                if (cacheparticipants != null) {
                    participantsRealmList.add(cacheparticipants);
                } else {
                    participantsRealmList.add(OrganizationRealmProxy2.copyOrUpdate(realm, (OrganizationRealmProxy2.OrganizationColumnInfo) realm.schema.getColumnInfo(Organization.class), participantsItem, cache, flags));
                }
            }
        }

        // Returns the proxy bound to the newly created row, with both lists populated.
        return realmObjectCopy;
    }

    /**
     * Copies a managed Comments into a plain object, descending one depth level per link and
     * sharing one copy per source through the cache, which maps each source to its copy and the
     * smallest depth it was reached at.
     */
    public static Comments createDetachedCopy(Comments realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // A cache hit means this source was already copied during this call.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        Comments unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Comments();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a smaller depth already went at least as deep, so it is
            // returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (Comments) cachedObject.object;
            } else {
                // Reached now at a smaller depth than before, e.g. first at depth 3 and now at
                // depth 1, so the same object is refilled below to copy two extra levels and its
                // recorded depth is lowered.
                unmanagedObject = (Comments) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // The primary key is set on the plain object directly, since only the managed setter
        // rejects changes.
        unmanagedObject.realmSet$issueId(realmObject.realmGet$issueId());

        // Deep copy of conversations
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$conversations(null);
        } else {
            RealmList<Conversation> managedconversationsList = realmObject.realmGet$conversations();
            RealmList<Conversation> unmanagedconversationsList = new RealmList<Conversation>();
            unmanagedObject.realmSet$conversations(unmanagedconversationsList);
            // Children are copied one level deeper; this branch runs only below Integer.MAX_VALUE,
            // so currentDepth + 1 cannot overflow.
            int nextDepth = currentDepth + 1;
            int size = managedconversationsList.size();
            for (int i = 0; i < size; i++) {
                // Each conversation goes through the same cache, so a conversation linked from
                // several comments becomes one shared plain object.
                Conversation item = ConversationRealmProxy.createDetachedCopy(managedconversationsList.get(i), nextDepth, cache);
                unmanagedconversationsList.add(item);
            }
        }

        // Deep copy of participants
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$participants(null);
        } else {
            RealmList<Organization> managedparticipantsList = realmObject.realmGet$participants();
            RealmList<Organization> unmanagedparticipantsList = new RealmList<Organization>();
            unmanagedObject.realmSet$participants(unmanagedparticipantsList);
            int nextDepth = currentDepth + 1;
            int size = managedparticipantsList.size();
            for (int i = 0; i < size; i++) {
                // The Organization copier takes an extra depth limit argument, passed here as
                // Integer.MAX_VALUE.
                Organization item = OrganizationRealmProxy2.createDetachedCopy(managedparticipantsList.get(i), nextDepth, Integer.MAX_VALUE, cache);
                unmanagedparticipantsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Stores object without building proxies: finds or creates the row by issueId, syncs both link
     * lists, and returns the row key, which is also recorded in cache.
     */
    public static long insertOrUpdate(Realm realm, Comments object, Map<RealmModel, Long> cache) {
        // An object already managed by this same Realm file is not written again; its existing row
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(Comments.class);
        long tableNativePtr = table.nativeTableRefPtr;
        ColumnInfo columnInfo = (ColumnInfo) realm.schema.getColumnInfo(Comments.class);
        long pkColumnKey = columnInfo.issueIdIndex;
        String primaryKeyValue = object.realmGet$issueId();
        long rowIndex;
        // Null keys are looked up with the null search, other keys with the string search, in the
        // same column.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No matching row, so one is created holding only the primary key; the list columns are
        // set below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The key is cached before the lists are processed, so a cycle that leads back to this
        // object stops at this row instead of inserting it again.
        cache.put(object, rowIndex);

        // Wraps the stored conversations list of this row so it can be compared and rewritten in
        // place.
        OsList conversationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conversationsIndex);
        RealmList<Conversation> conversationsList = object.realmGet$conversations();
        // Equal sizes let the stored list be overwritten slot by slot; otherwise it is emptied and
        // refilled. For example, 3 source items against 3 stored ones reuse the slots, while 3
        // against 2 clear and append all 3.
        if (conversationsList != null && conversationsList.size() == conversationsOsList.size()) {
            int objectCount = conversationsList.size();
            // The loop has no increment of its own; i advances only through the value returned by
            // the helper, so the loop ends when that value reaches objectCount.
            for (int i = 0; i < objectCount; ) {
                Conversation conversationsItem = conversationsList.get(i);
                Long cacheItemIndexconversations = cache.get(conversationsItem);
                if (cacheItemIndexconversations == null) {
                    cacheItemIndexconversations = ConversationRealmProxy.insertOrUpdate(realm, conversationsItem, cache);
                }
                i = EmojiHelper.setRowKeyAndAdvance(cacheItemIndexconversations, conversationsOsList, i, i, 1);
            }
        } else {
            // After removeAll a null source list leaves the stored list empty.
            conversationsOsList.removeAll();
            if (conversationsList != null) {
                for (Conversation conversationsItem : conversationsList) {
                    Long cacheItemIndexconversations = cache.get(conversationsItem);
                    if (cacheItemIndexconversations == null) {
                        cacheItemIndexconversations = ConversationRealmProxy.insertOrUpdate(realm, conversationsItem, cache);
                    }
                    conversationsOsList.addRow(cacheItemIndexconversations);
                }
            }
        }

        // The participants list is synced by the same rules as conversations, with unknown
        // Organization items inserted recursively first.
        OsList participantsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.participantsIndex);
        RealmList<Organization> participantsList = object.realmGet$participants();
        if (participantsList != null && participantsList.size() == participantsOsList.size()) {
            int objectCount = participantsList.size();
            for (int i = 0; i < objectCount; ) {
                Organization participantsItem = participantsList.get(i);
                Long cacheItemIndexparticipants = cache.get(participantsItem);
                if (cacheItemIndexparticipants == null) {
                    cacheItemIndexparticipants = OrganizationRealmProxy2.insertOrUpdate(realm, participantsItem, cache);
                }
                i = EmojiHelper.setRowKeyAndAdvance(cacheItemIndexparticipants, participantsOsList, i, i, 1);
            }
        } else {
            participantsOsList.removeAll();
            if (participantsList != null) {
                for (Organization participantsItem : participantsList) {
                    Long cacheItemIndexparticipants = cache.get(participantsItem);
                    if (cacheItemIndexparticipants == null) {
                        cacheItemIndexparticipants = OrganizationRealmProxy2.insertOrUpdate(realm, participantsItem, cache);
                    }
                    participantsOsList.addRow(cacheItemIndexparticipants);
                }
            }
        }
        // The returned key is that of the found or newly created row, whichever applied.
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate steps to every Comments from the iterator, looking up the table,
     * column info and primary key column once for the whole batch.
     */
    public static void insertOrUpdateList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getTable(Comments.class);
        long tableNativePtr = table.nativeTableRefPtr;
        ColumnInfo columnInfo = (ColumnInfo) realm.schema.getColumnInfo(Comments.class);
        long pkColumnKey = columnInfo.issueIdIndex;
        while (objects.hasNext()) {
            Comments object = (Comments) objects.next();
            // Objects already in the cache, for example duplicates in the iterator or ones stored
            // while following links, are skipped so each is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this Realm file are only recorded with their existing key and not
            // rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                continue;
            }
            String primaryKeyValue = object.realmGet$issueId();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // Cached before the lists for the same cycle-stopping reason as in insertOrUpdate.
            cache.put(object, rowIndex);

            // Conversation list sync: same-size lists are rewritten by slot, others cleared and
            // refilled, and nested items go through ConversationRealmProxy.insertOrUpdate with the
            // shared cache.
            OsList conversationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conversationsIndex);
            RealmList<Conversation> conversationsList = object.realmGet$conversations();
            if (conversationsList != null && conversationsList.size() == conversationsOsList.size()) {
                int objectCount = conversationsList.size();
                for (int i = 0; i < objectCount; ) {
                    Conversation conversationsItem = conversationsList.get(i);
                    Long cacheItemIndexconversations = (Long) cache.get(conversationsItem);
                    if (cacheItemIndexconversations == null) {
                        cacheItemIndexconversations = ConversationRealmProxy.insertOrUpdate(realm, conversationsItem, cache);
                    }
                    i = EmojiHelper.setRowKeyAndAdvance(cacheItemIndexconversations, conversationsOsList, i, i, 1);
                }
            } else {
                conversationsOsList.removeAll();
                if (conversationsList != null) {
                    for (Conversation conversationsItem : conversationsList) {
                        Long cacheItemIndexconversations = (Long) cache.get(conversationsItem);
                        if (cacheItemIndexconversations == null) {
                            cacheItemIndexconversations = ConversationRealmProxy.insertOrUpdate(realm, conversationsItem, cache);
                        }
                        conversationsOsList.addRow(cacheItemIndexconversations);
                    }
                }
            }

            // Participants follow the same sync rules against the Organization table.
            OsList participantsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.participantsIndex);
            RealmList<Organization> participantsList = object.realmGet$participants();
            if (participantsList != null && participantsList.size() == participantsOsList.size()) {
                int objectCount = participantsList.size();
                for (int i = 0; i < objectCount; ) {
                    Organization participantsItem = participantsList.get(i);
                    Long cacheItemIndexparticipants = (Long) cache.get(participantsItem);
                    if (cacheItemIndexparticipants == null) {
                        cacheItemIndexparticipants = OrganizationRealmProxy2.insertOrUpdate(realm, participantsItem, cache);
                    }
                    i = EmojiHelper.setRowKeyAndAdvance(cacheItemIndexparticipants, participantsOsList, i, i, 1);
                }
            } else {
                participantsOsList.removeAll();
                if (participantsList != null) {
                    for (Organization participantsItem : participantsList) {
                        Long cacheItemIndexparticipants = (Long) cache.get(participantsItem);
                        if (cacheItemIndexparticipants == null) {
                            cacheItemIndexparticipants = OrganizationRealmProxy2.insertOrUpdate(realm, participantsItem, cache);
                        }
                        participantsOsList.addRow(cacheItemIndexparticipants);
                    }
                }
            }
        }
    }

    /**
     * Binds this proxy to the realm, row, column info and default-value settings held in the
     * thread-local context; it runs only once because a set proxyState returns early.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context must have been filled by the caller before this runs, as copyOrUpdate does
        // around each constructor call.
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (ColumnInfo) realmObjectContext.columnInfo;
        this.proxyState = new ProxyState<Comments>(this);
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    /**
     * Reads issueId from the bound row; checkIfValid rejects access when the realm cannot be used.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$issueId() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.issueIdIndex);
    }

    /**
     * issueId can only be given at creation; any call after construction throws.
     */
    @Override
    public final void realmSet$issueId(String value) {
        // During construction the value is dropped, because the primary key was already written
        // when the row was created.
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        // The exception is built with this proxy's realm and thrown, so callers see a Realm error.
        throw DocumentHelper.createRealmException(proxyState.realm, "Primary key field 'issueId' cannot be changed after object was created.");
    }

    /**
     * Returns a RealmList backed by the row's conversations column; the wrapper is built once and
     * reused for later calls.
     */
    @Override
    public final RealmList<Conversation> realmGet$conversations() {
        proxyState.realm.checkIfValid();
        if (conversations != null) {
            return conversations;
        }
        // Built only on the first call after the field is null.
        OsList osList = proxyState.row.getModelList(columnInfo.conversationsIndex);
        conversations = new RealmList<Conversation>(proxyState.realm, osList, Conversation.class);
        return conversations;
    }

    /**
     * Replaces the stored conversations with the given list; during construction it may first copy
     * unmanaged items into the Realm.
     */
    @Override
    public final void realmSet$conversations(RealmList<Conversation> value) {
        if (proxyState.underConstruction) {
            // During construction the value is ignored unless default values are accepted and
            // conversations is not listed in excludeFields.
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("conversations")) {
                return;
            }
            // An unmanaged list cannot be linked directly, so a new list is built in which each
            // unmanaged item is replaced by its managed copy.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<Conversation> original = value;
                value = new RealmList<Conversation>();
                for (Conversation item : original) {
                    // Null entries and already managed items are kept unchanged; only unmanaged
                    // items are copied with copyToRealm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The list write happens both after construction and for accepted defaults during
        // construction.
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.conversationsIndex);
        // Same sizes are overwritten slot by slot; any other size, or null, empties the list
        // first.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                Conversation linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Each item is checked by checkValidObject before its row is linked; the loop
                // index advances only through the helper's returned value.
                i = MiscUtils.setRowAndAdvance(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1);
            }
        } else {
            // A null value stops right after removeAll, so setting null leaves the stored list
            // empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                Conversation linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = OsListUtils.addRowAndAdvance(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, 1);
            }
        }
    }

    /**
     * Same lazy wrapper as conversations, over the participants column and the Organization table.
     */
    @Override
    public final RealmList<Organization> realmGet$participants() {
        proxyState.realm.checkIfValid();
        if (participants != null) {
            return participants;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.participantsIndex);
        participants = new RealmList<Organization>(proxyState.realm, osList, Organization.class);
        return participants;
    }

    /**
     * Mirrors realmSet$conversations for participants, including the construction-time copy of
     * unmanaged Organization items.
     */
    @Override
    public final void realmSet$participants(RealmList<Organization> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("participants")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<Organization> original = value;
                value = new RealmList<Organization>();
                for (Organization item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.participantsIndex);
        // Same-size lists are rewritten in place; otherwise the stored list is cleared and the
        // items appended in order.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                Organization linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = MiscUtils.setRowAndAdvance(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1);
            }
        } else {
            // Cleared even when value is null, which leaves participants empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                Organization linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = OsListUtils.addRowAndAdvance(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, 1);
            }
        }
    }

    /**
     * Describes the row as issueId plus the two list sizes, e.g. Comments =
     * proxy[{issueId:A1},{conversations:RealmList<Conversation>[2]},{participants:RealmList<Organization>[0]}].
     */
    @Override
    public final String toString() {
        // An invalid object, for example one whose row was deleted, prints only a fixed marker and
        // reads no fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Comments = proxy[");
        {
            stringBuilder.append("{");
            stringBuilder.append("issueId");
            stringBuilder.append(":");
            // A null issueId prints as the text null.
            stringBuilder.append(realmGet$issueId() != null ? realmGet$issueId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("conversations");
            stringBuilder.append(":");
            // Lists show only their size, not their items.
            stringBuilder.append("RealmList<Conversation>[").append(realmGet$conversations().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("participants");
            stringBuilder.append(":");
            stringBuilder.append("RealmList<Organization>[").append(realmGet$participants().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm file path, table name and row key, so two proxies on the same row hash
     * alike.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 0x100000002 gives 0x100000002 ^ 1 = 0x100000003,
        // which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row key of the same table in the same
     * Realm file, with the same frozen state and version.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        // Exact class match is required, so a plain Comments never equals a proxy.
        if (getClass() != o.getClass())
            return false;
        CommentsRealmProxy aComments = (CommentsRealmProxy) o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aComments.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // A null path on both sides counts as a match; null on one side only does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Views from different versions of the Realm are unequal even when they point at the same
        // row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aComments.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row keys are compared last, after path, frozen state, version and table all matched.
        if (proxyState.row.getObjectKey() != aComments.proxyState.row.getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the resolved column keys of the Comments table for the three properties.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public long issueIdIndex;
        public long conversationsIndex;
        public long participantsIndex;

        /**
         * Looks up the Comments schema and records a key for each property, in the same order as
         * the static schema block.
         */
        public ColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the number of columns added below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Comments");
            this.issueIdIndex = addColumnDetails("issueId", "issueId", objectSchemaInfo);
            this.conversationsIndex = addColumnDetails("conversations", "conversations", objectSchemaInfo);
            this.participantsIndex = addColumnDetails("participants", "participants", objectSchemaInfo);
        }

        /**
         * Copies all three column keys from src to dst; both arguments must be instances of this
         * ColumnInfo, or the casts throw.
         */
        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final CommentsRealmProxy.ColumnInfo src = (CommentsRealmProxy.ColumnInfo) rawSrc;
            final CommentsRealmProxy.ColumnInfo dst = (CommentsRealmProxy.ColumnInfo) rawDst;
            dst.issueIdIndex = src.issueIdIndex;
            dst.conversationsIndex = src.conversationsIndex;
            dst.participantsIndex = src.participantsIndex;
        }
    }
}
