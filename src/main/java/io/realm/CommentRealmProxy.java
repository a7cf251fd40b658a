/*
 * Binds the nine persisted properties of a Comment to a Realm table row. Getters read column
 * values from the Row held in proxyState, setters write them back, and the static helpers copy,
 * insert or detach whole object graphs. Column positions come from CommentColumnInfo, which
 * resolves each property name against the "Comment" object schema. Every accessor indexes the row
 * through columnInfo and proxyState, so L() must have filled both before any getter or setter
 * runs. The author link and the events list hand their targets to FiledMetaDataUserRealmProxy and
 * EventRealmProxy, passing one shared cache map so each source object maps to a single row or
 * copy.
 */
package io.realm;

import account.model.User2;
import com.oracle.aconex.data.issues.issuesmodel.comments.Comment;
import com.oracle.aconex.data.issues.issuesmodel.comments.Event;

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
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed Realm proxy for {@link Comment}.
 */
@SuppressWarnings("all")
public final class CommentRealmProxy extends Comment
        implements RealmObjectProxy {

    /**
     * Built once when the class loads; it declares the nine properties with their types and, for
     * the two link properties, the name of the target class.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indexes that every getter and setter uses to address the row; L() assigns them from
     * the object context.
     */
    public CommentColumnInfo columnInfo;
    public ProxyState<Comment> proxyState;
    /**
     * Built lazily around the row's events list and kept, so repeated realmGet$events calls return
     * the same RealmList instance instead of a new wrapper each time.
     */
    public RealmList<Event> eventsList;

    public CommentRealmProxy() {
        proxyState.c();
    }

    /**
     * Binds this proxy to its realm and row by copying values from the object context held in
     * BaseRealm.m. Every accessor dereferences proxyState and columnInfo, so this must run before
     * the first get or set.
     */
    @Override
    public final void L() {
        // This early return makes L() idempotent: the first binding wins, and later calls leave
        // the proxy attached to the same row.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        columnInfo = (CommentColumnInfo) context.c;
        proxyState = new ProxyState<Comment>(this);
        // The four context values are copied field by field. The rest of the class relies on
        // proxyState.e being a BaseRealm and proxyState.c being a Row, as the casts in
        // copyOrUpdate and the setters show.
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * String columns are read directly with no null test, unlike the Date and Integer getters.
     * Every getter calls proxyState.e.d() before touching the row, the same first step the setters
     * take on their row path.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$clientCommentId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.clientCommentIdIndex);
    }

    /**
     * When J reports true for the author column, no author is returned. Otherwise the linked row
     * key from o is resolved into a User2 object through proxyState.e.i.
     */
    @Override
    @SuppressWarnings("cast")
    public User2 realmGet$author() {
        proxyState.e.d();
        if (proxyState.c.J(columnInfo.authorIndex)) {
            return null;
        }
        return (User2) proxyState.e.i(User2.class, proxyState.c.o(columnInfo.authorIndex), Collections.<String>emptyList());
    }

    /**
     * The g test comes first and returns null for an empty column, so C is reached only when a
     * date is stored.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$capturedAt() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.capturedAtIndex)) {
            return null;
        }
        return proxyState.c.C(columnInfo.capturedAtIndex);
    }

    /**
     * Uses the same null-first pattern as realmGet$capturedAt, on the clientCapturedAt column.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$clientCapturedAt() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.clientCapturedAtIndex)) {
            return null;
        }
        return proxyState.c.C(columnInfo.clientCapturedAtIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$content() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.contentIndex);
    }

    /**
     * Never returns null. The first call wraps the row's OsList for eventsIndex, and later calls
     * return that cached wrapper, so the caller sees live changes through one list object.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<Event> realmGet$events() {
        proxyState.e.d();
        // use the cached value if available
        if (eventsList != null) {
            return eventsList;
        } else {
            OsList osList = proxyState.c.B(columnInfo.eventsIndex);
            eventsList = new RealmList<Event>(proxyState.e, osList, Event.class);
            return eventsList;
        }
    }

    /**
     * The value is read as a long by A and narrowed with an int cast, which keeps only the low 32
     * bits. Values written through realmSet$status come from intValue(), so they return unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$status() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.statusIndex)) {
            return null;
        }
        return (int) proxyState.c.A(columnInfo.statusIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$participantId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.participantIdIndex);
    }

    /**
     * Uses the same null test and int narrowing as realmGet$status.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$syncStatus() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.syncStatusIndex)) {
            return null;
        }
        return (int) proxyState.c.A(columnInfo.syncStatusIndex);
    }

    /**
     * The setters have two write paths. When proxyState.b is set, the value goes straight into the
     * table through row.c() at the row key P(), and it is dropped unless proxyState.f is also set.
     * Otherwise the Row's own setters are used after proxyState.e.d(). A null value clears the
     * column on both paths.
     */
    @Override
    public void realmSet$clientCommentId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.clientCommentIdIndex, row.P());
            } else {
                row.c().J(columnInfo.clientCommentIdIndex, row.P(), value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.clientCommentIdIndex);
            } else {
                proxyState.c.a(columnInfo.clientCommentIdIndex, value);
            }
        }
    }

    /**
     * Links this comment's row to the author's row. A null author removes the link through F, on
     * both paths.
     */
    @Override
    public void realmSet$author(User2 value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // When the name "author" is in proxyState.g, the setter returns without writing, so
            // the author column keeps its current link.
            if (proxyState.g.contains("author")) {
                return;
            }
            // The cast to RealmObjectProxy below needs a proxy to read a row key. On this path an
            // unmanaged author is first passed through realm.y, and the result is linked in its
            // place.
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    final Realm realm = (Realm) proxyState.e;
                    value = realm.y(value);
                }
            }

            final Row row = proxyState.c;
            if (value == null) {
                row.F(columnInfo.authorIndex);
            } else {
                // proxyState.a receives the target before its row key, read through u().c.P(), is
                // written into authorIndex.
                proxyState.a(value);
                row.c().G(columnInfo.authorIndex, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.F(columnInfo.authorIndex);
            } else {
                // On this path the author is cast directly with no realm.y step, so the value must
                // already be a proxy.
                proxyState.a(value);
                proxyState.c.e(columnInfo.authorIndex, ((RealmObjectProxy) value).u().c.P());
            }
        }
    }

    /**
     * Uses the same two-path write as realmSet$clientCommentId, storing the Date through E on the
     * table path and through r on the row path.
     */
    @Override
    public void realmSet$capturedAt(Date value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.capturedAtIndex, row.P());
            } else {
                row.c().E(columnInfo.capturedAtIndex, row.P(), value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.capturedAtIndex);
            } else {
                proxyState.c.r(columnInfo.capturedAtIndex, value);
            }
        }
    }

    /**
     * Uses the same two-path date write as realmSet$capturedAt, on the clientCapturedAt column.
     */
    @Override
    public void realmSet$clientCapturedAt(Date value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.clientCapturedAtIndex, row.P());
            } else {
                row.c().E(columnInfo.clientCapturedAtIndex, row.P(), value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.clientCapturedAtIndex);
            } else {
                proxyState.c.r(columnInfo.clientCapturedAtIndex, value);
            }
        }
    }

    /**
     * Uses the same two-path string write as realmSet$clientCommentId, on the content column.
     */
    @Override
    public void realmSet$content(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.contentIndex, row.P());
            } else {
                row.c().J(columnInfo.contentIndex, row.P(), value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.contentIndex);
            } else {
                proxyState.c.a(columnInfo.contentIndex, value);
            }
        }
    }

    /**
     * Unlike the scalar setters, both paths end in the shared list rewrite below; the proxyState.b
     * block only screens and prepares the incoming list.
     */
    @Override
    public void realmSet$events(RealmList<Event> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("events")) {
                return;
            }
            // When value.c() is false, the list is copied into a new RealmList. Null and managed
            // items are kept as they are, and each unmanaged Event is replaced by realm.y's
            // result, so the caller's list object is not modified.
            if (value != null && !value.c()) {
                final Realm realm = (Realm) proxyState.e;
                final RealmList<Event> original = value;
                value = new RealmList<Event>();
                for (Event item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.y(item));
                    }
                }
            }
        }

        proxyState.e.d();
        OsList links = proxyState.c.B(columnInfo.eventsIndex);
        // Example: with 3 stored links, a 3-element value takes the in-place branch, while a
        // 2-element value, or null, takes the clear-and-append branch.
        if (value != null && value.size() == links.Z()) {
            // Lists of equal length: set each element in place.
            int objects = value.size();
            // The index advances by setRowAndSum's return value rather than i++, so the loop ends
            // only once that returned value reaches objects.
            for (int i = 0; i < objects; ) {
                Event linkedObject = value.get(i);
                // Each element is cast to RealmObjectProxy to reach its row, so every element must
                // already be managed at this point.
                proxyState.a(linkedObject);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, links, i, i, 1);
            }
        } else {
            // Remove all links and add them back again.
            links.L();
            // A null value leaves the stored list emptied, not untouched.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Event linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // Row keys are appended in the order of value, so the stored list ends with the
                // same length and order as value.
                links.k(((RealmObjectProxy) linkedObject).u().c.P());
            }
        }
    }

    /**
     * Stores value.intValue() through H on the table path and through f on the row path; null
     * clears the column.
     */
    @Override
    public void realmSet$status(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.statusIndex, row.P());
            } else {
                row.c().H(columnInfo.statusIndex, row.P(), value.intValue());
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.statusIndex);
            } else {
                proxyState.c.f(columnInfo.statusIndex, value.intValue());
            }
        }
    }

    /**
     * Uses the same two-path string write as realmSet$clientCommentId, on the participantId
     * column.
     */
    @Override
    public void realmSet$participantId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.participantIdIndex, row.P());
            } else {
                row.c().J(columnInfo.participantIdIndex, row.P(), value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.participantIdIndex);
            } else {
                proxyState.c.a(columnInfo.participantIdIndex, value);
            }
        }
    }

    /**
     * Uses the same two-path integer write as realmSet$status, on the syncStatus column.
     */
    @Override
    public void realmSet$syncStatus(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.syncStatusIndex, row.P());
            } else {
                row.c().H(columnInfo.syncStatusIndex, row.P(), value.intValue());
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.syncStatusIndex);
            } else {
                proxyState.c.f(columnInfo.syncStatusIndex, value.intValue());
            }
        }
    }

    /**
     * Other proxies read this state to reach this object's row, as realmSet$author and
     * realmSet$events do with the objects they link.
     */
    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

    /**
     * Declares the nine properties that CommentColumnInfo later resolves by name. The author link
     * targets the schema class "FiledMetaDataUser", matching the FiledMetaDataUserRealmProxy calls
     * used for author even though the Java type is User2.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(9, "Comment");
        builder.b("clientCommentId", RealmFieldType.STRING, false, false, false);
        builder.a("author", RealmFieldType.OBJECT, "FiledMetaDataUser");
        builder.b("capturedAt", RealmFieldType.DATE, false, false, false);
        builder.b("clientCapturedAt", RealmFieldType.DATE, false, false, false);
        builder.b("content", RealmFieldType.STRING, false, false, false);
        builder.a("events", RealmFieldType.LIST, "Event");
        builder.b("status", RealmFieldType.INTEGER, false, false, false);
        builder.b("participantId", RealmFieldType.STRING, false, false, false);
        builder.b("syncStatus", RealmFieldType.INTEGER, false, false, false);
        return builder.d();
    }

    /**
     * Returns a managed Comment for object. It returns object itself when object is an unfrozen
     * proxy whose realm matches this one on c.c, returns the cached proxy when object is already a
     * key in cache, and otherwise builds a new row from object's getters. It throws
     * IllegalArgumentException when the proxy's realm differs from this realm on b.
     */
    public static Comment copyOrUpdate(Realm realm, CommentColumnInfo columnInfo, Comment object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            if (proxyObject.u().e != null) {
                final BaseRealm otherRealm = proxyObject.u().e;
                // This check runs before the c.c comparison, so a proxy whose realm differs on b
                // is rejected even when the c.c values would match.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Comment) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(object);
        Comment copy;
        if (cachedCopy != null) {
            copy = (Comment) cachedCopy;
        } else {
            // Scalar columns are filled through the builder before the row exists. Links need the
            // row keys of other objects, so they are set afterwards through the new proxy's own
            // setters.
            Table table = realm.W(Comment.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.clientCommentIdIndex, object.realmGet$clientCommentId());
            builder.h(columnInfo.capturedAtIndex, object.realmGet$capturedAt());
            builder.h(columnInfo.clientCapturedAtIndex, object.realmGet$clientCapturedAt());
            builder.t(columnInfo.contentIndex, object.realmGet$content());
            builder.j(columnInfo.statusIndex, object.realmGet$status());
            builder.t(columnInfo.participantIdIndex, object.realmGet$participantId());
            builder.j(columnInfo.syncStatusIndex, object.realmGet$syncStatus());
            UncheckedRow row = builder.x();
            final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            // The new row and Comment's column info are passed to the context, the same one L()
            // reads its binding from, just before the proxy is constructed; context.a() runs right
            // after construction.
            context.b(realm, row, realm.n.e(Comment.class), false, Collections.<String>emptyList());
            CommentRealmProxy proxy = new CommentRealmProxy();
            context.a();
            // The proxy is registered before the links are followed, so an author or event graph
            // that leads back to object finds this proxy in cache instead of creating a second
            // row.
            cache.put(object, proxy);

            User2 authorObject = object.realmGet$author();
            User2 authorCopy;
            if (authorObject == null) {
                authorCopy = null;
            } else {
                // An author already in cache is reused; otherwise
                // FiledMetaDataUserRealmProxy.copyOrUpdate copies it with the same update flag,
                // cache and flags.
                authorCopy = (User2) cache.get(authorObject);
                if (authorCopy == null) {
                    authorCopy = FiledMetaDataUserRealmProxy.copyOrUpdate(realm, (FiledMetaDataUserRealmProxy.FiledMetaDataUserColumnInfo) realm.n.e(User2.class), authorObject, update, cache, flags);
                }
            }
            proxy.realmSet$author(authorCopy);

            RealmList<Event> eventsList = object.realmGet$events();
            if (eventsList != null) {
                // The new proxy's list is cleared and then filled in source order. Each event is
                // taken from cache or copied by EventRealmProxy.copyOrUpdate, which receives no
                // update flag.
                RealmList<Event> proxyEventsList = proxy.realmGet$events();
                proxyEventsList.clear();
                for (int i = 0; i < eventsList.size(); i++) {
                    Event eventsItem = eventsList.get(i);
                    Event cacheevents = (Event) cache.get(eventsItem);
                    if (cacheevents == null) {
                        cacheevents = EventRealmProxy.copyOrUpdate(realm, (EventRealmProxy.EventColumnInfo) realm.n.e(Event.class), eventsItem, cache, flags);
                    }
                    proxyEventsList.add(cacheevents);
                }
            }
            copy = proxy;
        }
        return copy;
    }

    /**
     * Each call builds a new CommentColumnInfo against the given schema, with no sharing between
     * calls.
     */
    public static CommentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CommentColumnInfo(schemaInfo);
    }

    /**
     * Writes object as a Comment row through native table calls and returns its row key. cache
     * maps each written model to its row key and is shared with the nested author and event
     * inserts.
     */
    public static long insertOrUpdate(Realm realm, Comment object, Map<RealmModel, Long> cache) {
        // An unfrozen proxy whose realm matches this one on c.c is already stored, so its existing
        // row key is returned and no column is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        Table table = realm.W(Comment.class);
        long tableNativePtr = table.a_5;
        CommentColumnInfo columnInfo = (CommentColumnInfo) realm.n.e(Comment.class);
        // Every object that reaches this line gets a new row; no existing row is looked up.
        // Calling this twice for one unmanaged object with separate caches therefore produces two
        // rows.
        long rowIndex = OsObject.createRow(table);
        // The key is cached before any column is written, so nested inserts that reach object
        // again reuse this row.
        cache.put(object, rowIndex);
        String realmGet$clientCommentId = object.realmGet$clientCommentId();
        if (realmGet$clientCommentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientCommentIdIndex, rowIndex, realmGet$clientCommentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clientCommentIdIndex, rowIndex, false);
        }
        User2 realmGet$author = object.realmGet$author();
        if (realmGet$author != null) {
            // The author is looked up in cache first, so an author shared by several comments in
            // one call is inserted once and linked by the same row key.
            Long cacheuser2 = cache.get(realmGet$author);
            if (cacheuser2 == null) {
                cacheuser2 = FiledMetaDataUserRealmProxy.insertOrUpdate(realm, realmGet$author, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.authorIndex, rowIndex, cacheuser2, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.authorIndex, rowIndex);
        }
        Date realmGet$capturedAt = object.realmGet$capturedAt();
        if (realmGet$capturedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.capturedAtIndex, rowIndex, realmGet$capturedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.capturedAtIndex, rowIndex, false);
        }
        Date realmGet$clientCapturedAt = object.realmGet$clientCapturedAt();
        if (realmGet$clientCapturedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.clientCapturedAtIndex, rowIndex, realmGet$clientCapturedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clientCapturedAtIndex, rowIndex, false);
        }
        String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
        }

        // The events list follows the same rule as realmSet$events: matching lengths overwrite in
        // place, and anything else clears and appends. Row keys come from cache or
        // EventRealmProxy.insertOrUpdate instead of from proxies.
        OsList eventsOsList = new OsList(table.t(rowIndex), columnInfo.eventsIndex);
        RealmList<Event> eventsList = object.realmGet$events();
        if (eventsList != null && eventsList.size() == eventsOsList.Z()) {
            int objectCount = eventsList.size();
            for (int i = 0; i < objectCount; ) {
                Event eventsItem = eventsList.get(i);
                Long cacheItemIndexevents = cache.get(eventsItem);
                if (cacheItemIndexevents == null) {
                    cacheItemIndexevents = EventRealmProxy.insertOrUpdate(realm, eventsItem, cache);
                }
                // The index advances by the helper's return value, as in realmSet$events.
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexevents, eventsOsList, i, i, 1);
            }
        } else {
            eventsOsList.L();
            if (eventsList != null) {
                for (Event eventsItem : eventsList) {
                    Long cacheItemIndexevents = cache.get(eventsItem);
                    if (cacheItemIndexevents == null) {
                        cacheItemIndexevents = EventRealmProxy.insertOrUpdate(realm, eventsItem, cache);
                    }
                    eventsOsList.k(cacheItemIndexevents);
                }
            }
        }

        Integer realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            // The Integer is unboxed and widened to long for nativeSetLong; null takes the
            // nativeSetNull branch instead.
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String realmGet$participantId = object.realmGet$participantId();
        if (realmGet$participantId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.participantIdIndex, rowIndex, realmGet$participantId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.participantIdIndex, rowIndex, false);
        }
        Integer realmGet$syncStatus = object.realmGet$syncStatus();
        if (realmGet$syncStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncStatusIndex, rowIndex, realmGet$syncStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.syncStatusIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object column writes to each Comment from the iterator. The table, its
     * native pointer and the column info are fetched once before the loop. Values read from the
     * raw HashMap are cast to Long.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(Comment.class);
        long tableNativePtr = table.a_5;
        CommentColumnInfo columnInfo = (CommentColumnInfo) realm.n.e(Comment.class);
        Comment object = null;
        while (objects.hasNext()) {
            object = (Comment) objects.next();
            // Objects already present as keys in cache are skipped entirely, so an object that
            // appears twice in the iterator yields one row.
            if(!cache.containsKey(object)) {
                // A proxy already in this realm is recorded with its existing row key and skipped,
                // so later links to it resolve without writing a new row.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, ((RealmObjectProxy) object).u().c.P());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$clientCommentId = object.realmGet$clientCommentId();
                if (realmGet$clientCommentId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.clientCommentIdIndex, rowIndex, realmGet$clientCommentId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.clientCommentIdIndex, rowIndex, false);
                }
                User2 realmGet$author = object.realmGet$author();
                if (realmGet$author != null) {
                    Long cacheuser2 = (Long) cache.get(realmGet$author);
                    if (cacheuser2 == null) {
                        cacheuser2 = FiledMetaDataUserRealmProxy.insertOrUpdate(realm, realmGet$author, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.authorIndex, rowIndex, cacheuser2, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.authorIndex, rowIndex);
                }
                Date realmGet$capturedAt = object.realmGet$capturedAt();
                if (realmGet$capturedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.capturedAtIndex, rowIndex, realmGet$capturedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.capturedAtIndex, rowIndex, false);
                }
                Date realmGet$clientCapturedAt = object.realmGet$clientCapturedAt();
                if (realmGet$clientCapturedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.clientCapturedAtIndex, rowIndex, realmGet$clientCapturedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.clientCapturedAtIndex, rowIndex, false);
                }
                String realmGet$content = object.realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
                }

                OsList eventsOsList = new OsList(table.t(rowIndex), columnInfo.eventsIndex);
                RealmList<Event> eventsList = object.realmGet$events();
                if (eventsList != null && eventsList.size() == eventsOsList.Z()) {
                    int objectCount = eventsList.size();
                    for (int i = 0; i < objectCount; ) {
                        Event eventsItem = eventsList.get(i);
                        Long cacheItemIndexevents = (Long) cache.get(eventsItem);
                        if (cacheItemIndexevents == null) {
                            cacheItemIndexevents = EventRealmProxy.insertOrUpdate(realm, eventsItem, cache);
                        }
                        i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexevents, eventsOsList, i, i, 1);
                    }
                } else {
                    eventsOsList.L();
                    if (eventsList != null) {
                        for (Event eventsItem : eventsList) {
                            Long cacheItemIndexevents = (Long) cache.get(eventsItem);
                            if (cacheItemIndexevents == null) {
                                cacheItemIndexevents = EventRealmProxy.insertOrUpdate(realm, eventsItem, cache);
                            }
                            eventsOsList.k(cacheItemIndexevents);
                        }
                    }
                }

                Integer realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
                String realmGet$participantId = object.realmGet$participantId();
                if (realmGet$participantId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.participantIdIndex, rowIndex, realmGet$participantId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.participantIdIndex, rowIndex, false);
                }
                Integer realmGet$syncStatus = object.realmGet$syncStatus();
                if (realmGet$syncStatus != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.syncStatusIndex, rowIndex, realmGet$syncStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.syncStatusIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Comment that mirrors realmObject, following the author and events links
     * one depth level deeper each step; a null realmObject yields null. cache maps each managed
     * object to a CacheData built from the depth and the copy.
     */
    public static Comment createDetachedCopy(Comment realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        Comment unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Comment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The depth stored in cachedObject.a decides whether to reuse or refill. Example: a
            // copy cached at depth 3 and reached again at depth 5 is returned as is. Reached at
            // depth 1, the same instance is refilled and 1 is recorded, so its links are copied
            // from depth 2.
            if (currentDepth >= cachedObject.a) {
                return (Comment) cachedObject.b;
            }
            unmanagedObject = (Comment) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        unmanagedObject.realmSet$clientCommentId(realmObject.realmGet$clientCommentId());
        // The author is detached one level deeper through
        // FiledMetaDataUserRealmProxy.createDetachedCopy, using the same cache, so a shared author
        // becomes one shared unmanaged copy.
        unmanagedObject.realmSet$author(FiledMetaDataUserRealmProxy.createDetachedCopy(realmObject.realmGet$author(), currentDepth + 1, cache));
        unmanagedObject.realmSet$capturedAt(realmObject.realmGet$capturedAt());
        unmanagedObject.realmSet$clientCapturedAt(realmObject.realmGet$clientCapturedAt());
        unmanagedObject.realmSet$content(realmObject.realmGet$content());
        // At depth Integer.MAX_VALUE the events list is set to null instead of copied; below that,
        // each event is detached at nextDepth.
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$events(null);
        } else {
            RealmList<Event> managedeventsList = realmObject.realmGet$events();
            RealmList<Event> unmanagedeventsList = new RealmList<Event>();
            // The empty list is attached before it is filled, so the copy's events field refers to
            // the same list that receives the items.
            unmanagedObject.realmSet$events(unmanagedeventsList);
            int nextDepth = currentDepth + 1;
            int size = managedeventsList.size();
            for (int i = 0; i < size; i++) {
                Event item = EventRealmProxy.createDetachedCopy(managedeventsList.get(i), nextDepth, cache);
                unmanagedeventsList.add(item);
            }
        }
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$participantId(realmObject.realmGet$participantId());
        unmanagedObject.realmSet$syncStatus(realmObject.realmGet$syncStatus());
        return unmanagedObject;
    }

    /**
     * Holds the column index of each Comment property, resolved by name against the "Comment"
     * entry of a schema. Accessors address rows only through these fields.
     */
    public static final class CommentColumnInfo extends io.realm.internal.ColumnInfo {
        public long clientCommentIdIndex;
        public long authorIndex;
        public long capturedAtIndex;
        public long clientCapturedAtIndex;
        public long contentIndex;
        public long eventsIndex;
        public long statusIndex;
        public long participantIdIndex;
        public long syncStatusIndex;

        public CommentColumnInfo(OsSchemaInfo schemaInfo) {
            super(9, true);
            // Each property is resolved through a(), with the same name given twice, against the
            // "Comment" object schema taken from schemaInfo.
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Comment");
            this.clientCommentIdIndex = a("clientCommentId", "clientCommentId", objectSchemaInfo);
            this.authorIndex = a("author", "author", objectSchemaInfo);
            this.capturedAtIndex = a("capturedAt", "capturedAt", objectSchemaInfo);
            this.clientCapturedAtIndex = a("clientCapturedAt", "clientCapturedAt", objectSchemaInfo);
            this.contentIndex = a("content", "content", objectSchemaInfo);
            this.eventsIndex = a("events", "events", objectSchemaInfo);
            this.statusIndex = a("status", "status", objectSchemaInfo);
            this.participantIdIndex = a("participantId", "participantId", objectSchemaInfo);
            this.syncStatusIndex = a("syncStatus", "syncStatus", objectSchemaInfo);
        }

        /**
         * Copies all nine indexes from src into dst. Both arguments must be CommentColumnInfo
         * instances, or the casts throw ClassCastException before any index is copied.
         */
        @Override
        public final void b(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final CommentColumnInfo src = (CommentColumnInfo) rawSrc;
            final CommentColumnInfo dst = (CommentColumnInfo) rawDst;
            dst.clientCommentIdIndex = src.clientCommentIdIndex;
            dst.authorIndex = src.authorIndex;
            dst.capturedAtIndex = src.capturedAtIndex;
            dst.clientCapturedAtIndex = src.clientCapturedAtIndex;
            dst.contentIndex = src.contentIndex;
            dst.eventsIndex = src.eventsIndex;
            dst.statusIndex = src.statusIndex;
            dst.participantIdIndex = src.participantIdIndex;
            dst.syncStatusIndex = src.syncStatusIndex;
        }
    }
}
