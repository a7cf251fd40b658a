/*
 * Maps the Conversation model onto a Realm table and acts as the managed proxy for its rows. The
 * table has two nullable boolean columns, an integer column, a list of Comment links and a single
 * Organization link. The static block describes that table in d, a_2 resolves each column's key,
 * and the realmGet$/realmSet$ accessors read and write the row through those keys. Z copies an
 * object into a Realm through a builder, b0 makes a detached copy down to a depth, and c0 and d0
 * insert objects through direct native table calls. Each copy path threads one cache keyed by
 * source object, so a repeated or cyclic reference resolves to the same copy. L must run before
 * any accessor, because only L assigns a and b.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.comments.Comment;
import com.oracle.aconex.data.issues.issuesmodel.comments.Conversation;

import account.model.Organization;
import app.base.MediaDrmProvider;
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
import java.util.Map;
import java.util.Set;

public final class ph_2 extends Conversation implements RealmObjectProxy {

    /**
     * Schema description built once in the static block, listing the columns in the order active,
     * canAddComments, comments, count, participant.
     */
    public static final OsObjectSchemaInfo d;
    /**
     * Column keys used by every accessor; assigned by L from the thread's object context.
     */
    public ph_2.a_2 a;
    /**
     * Proxy state holding the realm, row and default-value settings; stays null until L runs, and
     * L leaves it alone once set.
     */
    public ProxyState<Conversation> b;
    /**
     * Cached managed list wrapper, created on the first realmGet$comments call and returned
     * unchanged by every later call.
     */
    public RealmList<Comment> c;

    static {
        // The builder is sized for five fields, the same count a_2 passes to its superclass
        // constructor.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(5, "Conversation");
        RealmFieldType fieldType = RealmFieldType.BOOLEAN;
        builder.b("active", fieldType, false, false, false);
        builder.b("canAddComments", fieldType, false, false, false);
        // Link columns name their target by schema class name, so "Comment" and "Organization"
        // must exist in the same schema for this description to resolve.
        builder.a("comments", RealmFieldType.LIST, "Comment");
        builder.b("count", RealmFieldType.INTEGER, false, false, false);
        builder.a("participant", RealmFieldType.OBJECT, "Organization");
        d = builder.d();
    }

    public ph_2() {
        b.c();
    }

    /**
     * Copies a Conversation into the given Realm and returns the managed result. An object already
     * managed by this same Realm is returned unchanged, and a source already in the cache returns
     * its earlier copy. Otherwise a row is built with the scalar fields, a ph_2 proxy is bound to
     * it and cached, and only then are the comment list and the participant link filled in. The
     * update flag is forwarded to lh_2.Z for comments but not to db_2.Z for the participant.
     */
    public static Conversation Z(Realm realm, ph_2.a_2 columnInfo, Conversation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean alreadyInCurrentRealm;

        // Unmanaged and frozen objects are always treated as needing a copy.
        if (!(object instanceof RealmObjectProxy) || RealmObject.isFrozen(object)) {
            alreadyInCurrentRealm = false;
        } else {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm realmProxy = proxy.u().realm;
            if (realmProxy == null) {
                alreadyInCurrentRealm = false;
            } else if (realmProxy.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else {
                // On the same thread, equal c.c values on the two realms mean the object already
                // lives in this Realm.
                alreadyInCurrentRealm = realmProxy.c.c.equals(realm.c.c);
            }
        }

        if (alreadyInCurrentRealm) {
            return object;
        } else {
            ThreadLocal threadLocal = BaseRealm.m;
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
            RealmObjectProxy cachedProxy = cache.get(object);
            if (cachedProxy != null) {
                return (Conversation) cachedProxy;
            }
            cachedProxy = cache.get(object);
            if (cachedProxy != null) {
                return (Conversation) cachedProxy;
            }

            Table table = realm.W(Conversation.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);

            // Only the scalar columns go through the builder; links need a finished row, so they
            // are set after x() creates it.
            osObjectBuilder.e(columnInfo.e, object.realmGet$active());
            osObjectBuilder.e(columnInfo.f, object.realmGet$canAddComments());
            osObjectBuilder.j(columnInfo.h, object.realmGet$count());

            UncheckedRow row = osObjectBuilder.x();

            // The thread-local context is loaded with this realm, the new row and the Conversation
            // column info right before new ph_2(), because L reads exactly those values from it.
            // Moving the constructor outside this window would bind the proxy to the wrong state.
            BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext) threadLocal.get();
            RealmSchema realmSchema = realm.schema;
            realmObjectContext2.b(realm, row, realmSchema.e(Conversation.class), false, Collections.emptyList());
            ph_2 realmObject = new ph_2();
            realmObjectContext2.a();
            // The copy is cached before links are followed, so a Comment or Organization that
            // points back to this conversation finds the new proxy instead of recursing without
            // end.
            cache.put(object, realmObject);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<Comment> comments  = object.realmGet$comments();
            // A null source list leaves the new row's list untouched. Otherwise the target is
            // cleared and refilled in source order, using a cached copy where one exists and
            // lh_2.Z with the same cache and flags otherwise.
            if (comments != null) {
                RealmList<Comment> commentsList = realmObject.realmGet$comments();
                commentsList.clear();

                for (int i = 0; i < comments.size(); i++) {
                    Comment commentsItem = comments.get(i);
                    Comment cachecomments = (Comment) cache.get(commentsItem);
                    if (cachecomments != null) {
                        commentsList.add(cachecomments);
                    } else {
                        Comment comment = lh_2.Z(realm, (lh_2.a_2) realmSchema.e(Comment.class), commentsItem, update, cache, flags);
                        commentsList.add(comment);
                    }
                }
            }

            // The participant is taken from the cache or copied through db_2.Z; a null participant
            // explicitly clears the link on the new row.
            Organization participant = object.realmGet$participant();
            if (participant != null) {
                Organization cacheparticipant = (Organization) cache.get(participant);
                if (cacheparticipant != null) {
                    realmObject.realmSet$participant(cacheparticipant);
                } else {
                    Organization cacheparticipant2 = db_2.Z(realm, (db_2.a_2) realmSchema.e(Organization.class), participant, cache, flags);
                    realmObject.realmSet$participant(cacheparticipant2);
                }
            } else {
                realmObject.realmSet$participant(null);
            }
            return realmObject;
        }
    }

    /**
     * Builds the column-key table for this class from the given schema info.
     */
    public static ph_2.a_2 a0(OsSchemaInfo osSchemaInfo) {
        return new ph_2.a_2(osSchemaInfo);
    }

    /**
     * Makes a detached copy of a managed Conversation, tracking depth through the cache's
     * CacheData entries. Example: a source first reached at depth 3 and then at depth 1 reuses the
     * same copy, but the copy is refilled at depth 1 and minDepth drops to 1, so its links are now
     * copied further down. A source already copied at a depth no deeper than the current one is
     * returned as is.
     */
    public static Conversation b0(Conversation conversation, int maxDepth, HashMap cache) {
        // Deep copy
        Conversation realmObject;
        if (maxDepth > Integer.MAX_VALUE || conversation == null) {
            return null;
        } else {
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(conversation);
            if (cacheData == null) {
                realmObject = new Conversation();
                cache.put(conversation, new RealmObjectProxy.CacheData(maxDepth, realmObject));
            } else if (maxDepth >= cacheData.minDepth) {
                return (Conversation)cacheData.object;
            } else {
                realmObject = (Conversation)cacheData.object;
                cacheData.minDepth = maxDepth;
            }
        }

        // The cast requires the argument to be a managed proxy; the Realm it yields is not used
        // further here.
        Realm realm = (Realm)((RealmObjectProxy)conversation).u().realm;

        realmObject.realmSet$active(conversation.realmGet$active());

        realmObject.realmSet$canAddComments(conversation.realmGet$canAddComments());
        // At depth Integer.MAX_VALUE the comment list is set to null instead of copied; below it,
        // each Comment is copied at the next depth with the shared cache.
        if (maxDepth == Integer.MAX_VALUE) {
            realmObject.realmSet$comments(null);
        } else {
            RealmList<Comment> comments = conversation.realmGet$comments();
            RealmList<Comment> commentsList = new RealmList<Comment>();
            realmObject.realmSet$comments(commentsList);
            int cndepth = maxDepth + 1;
            int size = comments.size();
            for (int i = 0; i < size; i++) {
                Comment item = comments.get(i);
                Comment commentsItem = lh_2.b0(item, cndepth, cache);
                commentsList.add(commentsItem);
            }
        }
        realmObject.realmSet$count(conversation.realmGet$count());

        // The participant is copied one level deeper through db_2.b0 with the same cache.
        realmObject.realmSet$participant(db_2.b0(conversation.realmGet$participant(), maxDepth +  1, Integer.MAX_VALUE, cache));
        return realmObject;
    }

    /**
     * Inserts one Conversation as a new row and returns its row key. An object already managed by
     * this Realm just returns its existing key. c0 does not consult the cache for the object
     * itself, so callers check the cache first, as the list loops below do. The new key is cached
     * before any link is written, so cyclic references back to this object resolve to this row.
     */
    public static long c0(Realm realm, Conversation object, Map<RealmModel, Long> _cacheb) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.u().realm != null && realmObjectProxy.u().realm.c.c.equals(realm.c.c)) {
                return realmObjectProxy.u().row.P();
            }
        }
        Table table = realm.W(Conversation.class);
        long _knativePtr = table.a_5;
        ph_2.a_2 columnInfo = (ph_2.a_2) realm.schema.e(Conversation.class);
        long _kkey = OsObject.createRow(table);
        _cacheb.put(object, _kkey);
        // Null boxed values are stored as null cells rather than defaults; the same rule holds for
        // canAddComments and count.
        Boolean active = object.realmGet$active();
        if (active != null)
            Table.nativeSetBoolean(_knativePtr, columnInfo.e, _kkey, active, false);
        else
            Table.nativeSetNull(_knativePtr, columnInfo.e, _kkey, false);
        Boolean canAddComments = object.realmGet$canAddComments();
        if (canAddComments != null)
            Table.nativeSetBoolean(_knativePtr, columnInfo.f, _kkey, canAddComments, false);
        else
            Table.nativeSetNull(_knativePtr, columnInfo.f, _kkey, false);
        OsList commentsOsList = new OsList(table.t(_kkey), columnInfo.g);
        RealmList<Comment> commentsList = object.realmGet$comments();
        // When the sizes match, each position is overwritten in place; otherwise the list is
        // cleared and rebuilt by appending. The loop has no increment, so it ends only if
        // TextAndSchemaHelper.setRowAndSum returns the next index.
        if (commentsList != null && commentsList.size() == commentsOsList.Z()) {
            int objeCount = commentsList.size();
            for (int i = 0; i < objeCount; ) {
                Comment commentsItem = commentsList.get(i);
                Long cacheobTextItem_index = _cacheb.get(commentsItem);
                if (cacheobTextItem_index == null) {
                    cacheobTextItem_index = lh_2.c0(realm, commentsItem, _cacheb);
                }
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheobTextItem_index, commentsOsList, i, i, 1);
            }
        } else {
            commentsOsList.L();
            if (commentsList != null) {
                for (Iterator<Comment> it = commentsList.iterator(); it.hasNext(); ) {
                    Comment commentsItem = it.next();
                    // Each element's row key comes from the cache or from a recursive lh_2.c0
                    // insert that shares this cache, then is appended in source order.
                    Long cacheobTextItem_index = _cacheb.get(commentsItem);
                    if (cacheobTextItem_index == null) {
                        cacheobTextItem_index = lh_2.c0(realm, commentsItem, _cacheb);
                    }
                    commentsOsList.k(cacheobTextItem_index);
                }
            }
        }
        // Count is stored through its long value.
        Number count = object.realmGet$count();
        if (count != null)
            Table.nativeSetLong(_knativePtr, columnInfo.h, _kkey, count.longValue(), false);
        else
            Table.nativeSetNull(_knativePtr, columnInfo.h, _kkey, false);
        // The participant link points at the cached row key or at a row just inserted by db_2.c0;
        // a null participant nullifies the link.
        Organization participant = object.realmGet$participant();
        if (participant != null) {
            Long cacheobOrganization2Item_index = _cacheb.get(participant);
            if (cacheobOrganization2Item_index == null) {
                cacheobOrganization2Item_index = db_2.c0(realm, participant, _cacheb);
            }
            Table.nativeSetLink(_knativePtr, columnInfo.i, _kkey, cacheobOrganization2Item_index, false);
        } else {
            Table.nativeNullifyLink(_knativePtr, columnInfo.i, _kkey);
        }
        return _kkey;
    }

    /**
     * Inserts every Conversation from the iterator, looking up the table, native pointer and
     * column info once for the whole batch. Row keys are reported only through the cache, since
     * nothing is returned. Objects already in the cache are skipped, including duplicates in the
     * iterator and objects inserted earlier as links. Managed objects of this Realm only have
     * their existing key recorded. Every other object gets the same per-field writes as c0.
     */
    public static void d0(Realm realm, Iterator iterator, HashMap _cacheb) {
        Table table = realm.W(Conversation.class);
        long _knativePtr = table.a_5;
        ph_2.a_2 columnInfo = (ph_2.a_2) realm.schema.e(Conversation.class);
        while (iterator.hasNext()) {
            Conversation object = (Conversation) iterator.next();
            // Skipping here means a duplicate in the iterator, or an object already inserted as a
            // link of an earlier entry, keeps its first row.
            if (_cacheb.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                // A managed object of this Realm keeps its row; its key is cached so later links
                // can point to it.
                if (realmObjectProxy.u().realm != null && realmObjectProxy.u().realm.c.c.equals(realm.c.c)) {
                    _cacheb.put(object, realmObjectProxy.u().row.P());
                    continue;
                }
            }
            long _kkey = OsObject.createRow(table);
            _cacheb.put(object, _kkey);
            Boolean active = object.realmGet$active();
            if (active != null)
                Table.nativeSetBoolean(_knativePtr, columnInfo.e, _kkey, active, false);
            else
                Table.nativeSetNull(_knativePtr, columnInfo.e, _kkey, false);
            Boolean canAddComments = object.realmGet$canAddComments();
            if (canAddComments != null)
                Table.nativeSetBoolean(_knativePtr, columnInfo.f, _kkey, canAddComments, false);
            else
                Table.nativeSetNull(_knativePtr, columnInfo.f, _kkey, false);
            OsList commentsOsList = new OsList(table.t(_kkey), columnInfo.g);
            RealmList<Comment> commentsList = object.realmGet$comments();
            if (commentsList != null && commentsList.size() == commentsOsList.Z()) {
                int objeCount = commentsList.size();
                for (int i = 0; i < objeCount; ) {
                    Comment commentsItem = commentsList.get(i);
                    Long cacheobTextItem_index = (Long) _cacheb.get(commentsItem);
                    if (cacheobTextItem_index == null) {
                        cacheobTextItem_index = lh_2.c0(realm, commentsItem, _cacheb);
                    }
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheobTextItem_index, commentsOsList, i, i, 1);
                }
            } else {
                commentsOsList.L();
                if (commentsList != null) {
                    for (Iterator<Comment> it = commentsList.iterator(); it.hasNext(); ) {
                        Comment commentsItem = it.next();
                        Long cacheobTextItem_index = (Long) _cacheb.get(commentsItem);
                        if (cacheobTextItem_index == null) {
                            cacheobTextItem_index = lh_2.c0(realm, commentsItem, _cacheb);
                        }
                        commentsOsList.k(cacheobTextItem_index);
                    }
                }
            }
            Number count = object.realmGet$count();
            if (count != null)
                Table.nativeSetLong(_knativePtr, columnInfo.h, _kkey, count.longValue(), false);
            else
                Table.nativeSetNull(_knativePtr, columnInfo.h, _kkey, false);
            Organization participant = object.realmGet$participant();
            if (participant != null) {
                Long cacheobOrganization2Item_index = (Long) _cacheb.get(participant);
                if (cacheobOrganization2Item_index == null) {
                    cacheobOrganization2Item_index = db_2.c0(realm, participant, _cacheb);
                }
                Table.nativeSetLink(_knativePtr, columnInfo.i, _kkey, cacheobOrganization2Item_index, false);
            } else {
                Table.nativeNullifyLink(_knativePtr, columnInfo.i, _kkey);
            }
        }
    }

    /**
     * Binds this proxy to the realm, row, column info, default-value flag and excluded fields held
     * in the thread's object context. The early return makes repeat calls harmless, so only the
     * first binding counts.
     */
    @Override
    public final void L() {
        if (this.b != null) {
            return;
        }
        ThreadLocal threadLocal = BaseRealm.m;
        BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) threadLocal.get();
        this.a = (ph_2.a_2)threadState.c;
        this.b = new ProxyState<>(this);
        this.b.realm = threadState.a;
        this.b.row = threadState.b;
        this.b.acceptDefaultValue = threadState.d;
        this.b.excludeFields = threadState.e ;
    }

    @Override
    public final Boolean realmGet$active() {
        this.b.realm.d();
        if (this.b.row.g(this.a.e)) {
            return null;
        } else {
            return this.b.row.z(this.a.e);
        }
    }

    @Override
    public final Boolean realmGet$canAddComments() {
        this.b.realm.d();
        if (this.b.row.g(this.a.f)) {
            return null;
        } else {
            return this.b.row.z(this.a.f);
        }
    }

    @Override
    public final RealmList<Comment> realmGet$comments() {
        this.b.realm.d();
        if(c != null) {
            return c;
        }
        OsList osList = this.b.row.B(this.a.g);
        c = new RealmList<>(this.b.realm, osList, Comment.class);
        return c;
    }

    /**
     * The stored long is narrowed with an int cast, so out-of-range values wrap: 4294967297 reads
     * back as 1.
     */
    @Override
    public final Integer realmGet$count() {
        this.b.realm.d();
        if (this.b.row.g(this.a.h)) {
            return null;
        } else {
            return (int)this.b.row.A(this.a.h);
        }
    }

    /**
     * When row.J reports the link column, null is returned; otherwise the linked Organization is
     * fetched from the realm by the key row.o gives.
     */
    @Override
    public final Organization realmGet$participant() {
        this.b.realm.d();
        if (this.b.row.J(this.a.i)) {
            return null;
        }
        return (Organization) this.b.realm.i(Organization.class, this.b.row.o(this.a.i), Collections.emptyList());
    }

    /**
     * Setters have two modes chosen by b.b. When b.b is set, nothing is written unless
     * acceptDefaultValue is true, and writes go through the row's table, row.c(), addressed by the
     * row key P(). Otherwise the realm is checked with d() and the row is written directly. Null
     * clears the cell in both modes; canAddComments and count follow the same pattern.
     */
    @Override
    public final void realmSet$active(Boolean value) {
        if (this.b.b) {
            if (!this.b.acceptDefaultValue) {
                return;
            }
            Row row = this.b.row;
            if (value == null) {
                row.c().I(this.a.e, row.P());
                return;
            } else {
                row.c().D(this.a.e, row.P(), value);
                return;
            }
        } else {
            this.b.realm.d();
            if (value == null) {
                this.b.row.k(this.a.e);
                return;
            }
            this.b.row.v(this.a.e, value);
            return;
        }
    }

    @Override
    public final void realmSet$canAddComments(Boolean value) {
        if (this.b.b) {
            if (!this.b.acceptDefaultValue) {
                return;
            }
            Row row = this.b.row;
            if (value == null) {
                row.c().I(this.a.f, row.P());
                return;
            } else {
                row.c().D(this.a.f, row.P(), value);
                return;
            }
        } else {
            this.b.realm.d();
            if (value == null) {
                this.b.row.k(this.a.f);
                return;
            }
            this.b.row.v(this.a.f, value);
            return;
        }
    }

    /**
     * When b.b is set, the list is ignored if default values are not accepted or "comments" is
     * excluded. A list whose c() is false has its unmanaged elements copied in through realm.y,
     * while null and managed elements are kept as they are.
     */
    @Override
    public final void realmSet$comments(RealmList<Comment> value) {
        if (this.b.b) {
            if (!this.b.acceptDefaultValue) {
                return;

            } else if (this.b.excludeFields.contains("comments")) {
                return;

            } else if (value != null && !value.c()) {
                Realm realm = (Realm) this.b.realm;
                RealmList<Comment> list = new RealmList<>();

                Iterator<Comment> it = value.iterator();
                while (it.hasNext()) {
                    Comment next = (Comment)it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        list.add(next);
                    } else {
                        Comment commentyy = realm.y(next);
                        list.add(commentyy);
                    }
                }
                value = list;
            }
        }
        this.b.realm.d();
        OsList osList = this.b.row.B(this.a.g);

        // A null value or a size mismatch clears the stored list and appends each element. Equal
        // sizes overwrite each position in place. Example: three stored links and a two-element
        // value leave exactly those two links, while a three-element value replaces positions 0 to
        // 2. A null value leaves the list empty.
        if (value == null || value.size() != osList.Z()) {
            osList.L();
            if (value == null) {
                return;
            }
            int objCountToInsert = value.size();
            int i = 0;
            while (i < objCountToInsert) {
                RealmModel linkedObject = value.get(i);
                this.b.a(linkedObject);
                // The loop index advances only by the value returned from
                // MediaDrmProvider.addAndNotify, so the loop ends only when that call steps i
                // forward.
                i = MediaDrmProvider.addAndNotify(((RealmObjectProxy) linkedObject).u().row, osList, i, 1);
            }
        } else {
            int objCountToInsert = value.size();
            int i = 0;
            while (i < objCountToInsert) {
                RealmModel linkedObject = value.get(i);
                this.b.a(linkedObject);
                // Here too, i moves only by the value returned from
                // ConcatAndRowHelper.setRowAndSum.
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().row, osList, i, i, 1);
            }
        }
    }

    /**
     * The Integer is widened to long for storage, so every int value round-trips through
     * realmGet$count unchanged.
     */
    @Override
    public final void realmSet$count(Integer value) {
        if (this.b.b) {
            if (!this.b.acceptDefaultValue) {
                return;
            }
            Row row = this.b.row;
            if (value == null) {
                row.c().I(this.a.h, row.P());
                return;
            } else {
                row.c().H(this.a.h, row.P(), (long)value);
                return;
            }
        } else {
            this.b.realm.d();
            if (value == null) {
                this.b.row.k(this.a.h);
                return;
            }
            this.b.row.f(this.a.h, (long)value);
            return;
        }
    }

    /**
     * Outside b.b mode, null clears the link and any other value is passed to b.a, then linked by
     * its row key. In b.b mode, the call is ignored unless default values are accepted and
     * "participant" is not excluded. An unmanaged Organization is first copied in through realm.y,
     * and the link is written through the table by row key; a null value clears the link.
     */
    @Override
    public final void realmSet$participant(Organization value) {
        ProxyState<Conversation> proxyState = this.b;
        BaseRealm baseRealm = proxyState.realm;
        Realm realm = (Realm) baseRealm;
        if (!proxyState.b) {
            baseRealm.d();
            if (value == null) {
                this.b.row.F(this.a.i);
                return;
            } else {
                this.b.a(value);
                this.b.row.e(this.a.i, ((RealmObjectProxy) value).u().row.P());
                return;
            }
        } else if (!proxyState.acceptDefaultValue) return;
        else if (proxyState.excludeFields.contains("participant")) {
            return;
        } else {
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                Organization organization3 = value;
                if (!isManaged) {
                    Organization organization2 = (Organization) realm.y(value);
                    organization3 = organization2;
                }
                ProxyState<Conversation> proxyState2 = this.b;
                Row row = proxyState2.row;
                if (organization3 == null) {
                    row.F(this.a.i);
                    return;
                } else {
                    proxyState2.a(organization3);
                    row.c().G(this.a.i, row.P(), ((RealmObjectProxy) organization3).u().row.P());
                    return;
                }
            }
            ProxyState<Conversation> proxyState22 = this.b;
            Row row2 = proxyState22.row;
            row2.F(this.a.i);
        }
    }

    @Override
    public final ProxyState<?> u() {
        return this.b;
    }

    /**
     * Holds the column keys for active (e), canAddComments (f), comments (g), count (h) and
     * participant (i), each resolved by name from the "Conversation" object schema.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;

        public a_2(OsSchemaInfo osSchemaInfo) {
            // The count of 5 matches the five columns resolved below and the size given to the
            // schema builder.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("Conversation");
            this.e = a("active", "active", objectSchemaInfo);
            this.f = a("canAddComments", "canAddComments", objectSchemaInfo);
            this.g = a("comments", "comments", objectSchemaInfo);
            this.h = a("count", "count", objectSchemaInfo);
            this.i = a("participant", "participant", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            ph_2.a_2 src = (ph_2.a_2) rawSrc;
            ph_2.a_2 dst = (ph_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
        }
    }

}
