/*
 * Maps PhotoItemToDisplay objects onto rows of the PhotoItemToDisplay table. Each instance holds a
 * ProxyState (realm, row and flags taken by L() from the context object in BaseRealm.m) and an a_2
 * of column indexes, and its realmGet$/realmSet$ methods read and write that row one column at a
 * time. The static methods move whole objects: copyOrUpdate, update and copy push an object into a
 * realm through OsObjectBuilder, insertOrUpdate and insertOrUpdateList write with native Table
 * calls keyed by the id primary key, and createDetachedCopy pulls a row back into a plain
 * PhotoItemToDisplay. When they follow the photoAttachment link, they pass the same cache map to
 * the matching nf_2 method.
 */
package io.realm;

import app.error.DocumentHelper;

import com.oracle.aconex.data.inspection.model.PhotoItemToDisplay;
import com.oracle.aconex.data.inspection.model.attachment.LorleTia;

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
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * PhotoItemToDisplay 的 RealmObjectProxy 实现类
 */

public final class ne_2 extends PhotoItemToDisplay
        implements RealmObjectProxy {

    /**
     * Built once, when the class is initialised, by createExpectedObjectSchemaInfo. It describes
     * the twelve columns that the name lookups in a_2 expect to find.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for this object's table. L() sets it from the context's c value, and every
     * accessor reads it, so no accessor can run before L() has set it.
     */
    public a_2 columnInfo;
    /**
     * Holds the realm (e, typed BaseRealm), the row (c, typed Row) and the flags b, f and g that
     * the setters branch on. L() creates it, and u() hands it to code such as copyOrUpdate,
     * insertOrUpdate and equals.
     */
    public ProxyState<PhotoItemToDisplay> proxyState;

    public ne_2() {
        proxyState.c();
    }

    /**
     * Fills the proxy from the context object in BaseRealm.m: column info comes from the context's
     * c, and a new ProxyState takes its e, c, f and g from the context's a, b, d and e. The null
     * check at the top makes later calls keep the first state instead of rebinding to whatever
     * context is current then, so the context must be prepared before the first call.
     */
    @Override
    public void L() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The context's column info is cast to a_2, so it must have been built for
        // PhotoItemToDisplay or the cast throws ClassCastException.
        this.columnInfo = (a_2) context.c;

        this.proxyState = new ProxyState<PhotoItemToDisplay>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    public boolean realmGet$checklistReadOnlyMode() {
        // Each getter calls proxyState.e.d() on the realm before it reads the row, and the setters
        // do the same on their second path. Keep that call first when adding an accessor.
        this.proxyState.e.d();
        // checklistReadOnlyMode is declared required in the schema, so it is read directly, with
        // none of the g() null test that respondedAt and source use.
        return (boolean) this.proxyState.c.z(this.columnInfo.checklistReadOnlyModeIndex);
    }

    public String realmGet$id() {
        this.proxyState.e.d();
        // String getters make no separate null test and return whatever K() yields for the column.
        return this.proxyState.c.K(this.columnInfo.idIndex);
    }

    public String realmGet$originalUri() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.originalUriIndex);
    }

    public String realmGet$originalUriForReplacedPhoto() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.originalUriForReplacedPhotoIndex);
    }

    public LorleTia realmGet$photoAttachment() {
        this.proxyState.e.d();
        // When J reports true for the link column, the getter returns null without asking the
        // realm for a LorleTia.
        if (this.proxyState.c.J(this.columnInfo.photoAttachmentIndex)) {
            return null;
        }
        // Otherwise the realm's i() receives the LorleTia class, the target key read with o(), and
        // an empty list, and it produces the linked object.
        return this.proxyState.e.i(LorleTia.class, this.proxyState.c.o(this.columnInfo.photoAttachmentIndex), Collections.<String>emptyList());
    }

    public int realmGet$photoSyncStatus() {
        this.proxyState.e.d();
        // The column is read as a long, and the cast to int keeps its low 32 bits. This loses
        // nothing for values written by this class, because they all start as an int.
        return (int) this.proxyState.c.A(this.columnInfo.photoSyncStatusIndex);
    }

    public String realmGet$photoUrl() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.photoUrlIndex);
    }

    public Date realmGet$respondedAt() {
        this.proxyState.e.d();
        // respondedAt and source are nullable. g() is tested first, and null is returned when it
        // reports true instead of reading a value.
        if (this.proxyState.c.g(this.columnInfo.respondedAtIndex)) {
            return null;
        }
        return (java.util.Date) this.proxyState.c.C(this.columnInfo.respondedAtIndex);
    }

    public String realmGet$secondaryId() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.secondaryIdIndex);
    }

    public Integer realmGet$source() {
        this.proxyState.e.d();
        if (this.proxyState.c.g(this.columnInfo.sourceIndex)) {
            return null;
        }
        // The long is narrowed to int and boxed, so a stored 7 comes back as Integer 7.
        return (int) this.proxyState.c.A(this.columnInfo.sourceIndex);
    }

    public String realmGet$status() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.statusIndex);
    }

    public int realmGet$syncStatus() {
        this.proxyState.e.d();
        return (int) this.proxyState.c.A(this.columnInfo.syncStatusIndex);
    }

    /**
     * Setters take one of two paths. When proxyState.b is true, they return without writing unless
     * proxyState.f is also true, and then they write directly to row.c() at key row.P(). Otherwise
     * they call proxyState.e.d() and write through the row's own methods.
     */
    public void realmSet$checklistReadOnlyMode(boolean value) {
        if (this.proxyState.b) {

            // When f is false, the value is dropped silently, with no exception.
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            row.c().D(this.columnInfo.checklistReadOnlyModeIndex, row.P(), value);
            return;
        }
        this.proxyState.e.d();
        this.proxyState.c.v(this.columnInfo.checklistReadOnlyModeIndex, value);
    }

    /**
     * id is the primary key. When proxyState.b is false, this throws the realm exception built by
     * DocumentHelper; when it is true, the call returns without writing. So neither path changes
     * id.
     */
    public void realmSet$id(String value) {
        if (!this.proxyState.b) {
            throw DocumentHelper.createRealmException(this.proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Nullable string setters share one pattern: null goes to I() on the table path or k() on the
     * row path, and any other value goes to J() or a(). Only null is tested, so an empty string is
     * written as a string.
     */
    public void realmSet$originalUri(String value) {
        if (this.proxyState.b) {

            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.c().I(this.columnInfo.originalUriIndex, row.P());
                return;
            }
            row.c().J(this.columnInfo.originalUriIndex, row.P(), value);
            return;
        }
        this.proxyState.e.d();
        if (value == null) {
            this.proxyState.c.k(this.columnInfo.originalUriIndex);
            return;
        }
        this.proxyState.c.a(this.columnInfo.originalUriIndex, value);
    }

    public void realmSet$originalUriForReplacedPhoto(String value) {
        if (this.proxyState.b) {

            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.c().I(this.columnInfo.originalUriForReplacedPhotoIndex, row.P());
                return;
            }
            row.c().J(this.columnInfo.originalUriForReplacedPhotoIndex, row.P(), value);
            return;
        }
        this.proxyState.e.d();
        if (value == null) {
            this.proxyState.c.k(this.columnInfo.originalUriForReplacedPhotoIndex);
            return;
        }
        this.proxyState.c.a(this.columnInfo.originalUriForReplacedPhotoIndex, value);
    }

    /**
     * The realm is cast to Realm up front because the table path may pass an unmanaged value to
     * realm.z().
     */
    public void realmSet$photoAttachment(LorleTia value) {
        Realm realm = (Realm) this.proxyState.e;
        if (this.proxyState.b) {

            if (!proxyState.f) {
                return;
            }
            // If proxyState.g contains this field's name, the setter returns without touching the
            // link. No other setter consults g.
            if (this.proxyState.g.contains("photoAttachment")) {
                return;
            }
            // A value that RealmObject.isManaged reports as unmanaged is replaced by what realm.z
            // returns. The link needs the target's proxy state and row key, which come from the
            // RealmObjectProxy cast below.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.z(value);
            }

            final Row row = this.proxyState.c;
            if (value == null) {
                // Null clears the link with F() on the row itself, not through the table.
                row.F(this.columnInfo.photoAttachmentIndex);
            } else {
                // On both paths, proxyState.a(value) is called with the target before the link is
                // written.
                this.proxyState.a(value);
                // The link stores the target row's P() key, read through the target's own proxy
                // state, in this row at key row.P().
                row.c().G(this.columnInfo.photoAttachmentIndex, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }
        this.proxyState.e.d();
        if (value == null) {
            this.proxyState.c.F(this.columnInfo.photoAttachmentIndex);
            return;
        }
        this.proxyState.a(value);
        this.proxyState.c.e(this.columnInfo.photoAttachmentIndex, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Required int columns have no null branch. H() on the table path and f() on the row path take
     * the int directly.
     */
    public void realmSet$photoSyncStatus(int value) {
        if (this.proxyState.b) {

            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            row.c().H(this.columnInfo.photoSyncStatusIndex, row.P(), value);
            return;
        }
        this.proxyState.e.d();
        this.proxyState.c.f(this.columnInfo.photoSyncStatusIndex, value);
    }

    public void realmSet$photoUrl(String value) {
        if (this.proxyState.b) {

            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.c().I(this.columnInfo.photoUrlIndex, row.P());
                return;
            }
            row.c().J(this.columnInfo.photoUrlIndex, row.P(), value);
            return;
        }
        this.proxyState.e.d();
        if (value == null) {
            this.proxyState.c.k(this.columnInfo.photoUrlIndex);
            return;
        }
        this.proxyState.c.a(this.columnInfo.photoUrlIndex, value);
    }

    public void realmSet$respondedAt(Date value) {
        if (this.proxyState.b) {

            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.c().I(this.columnInfo.respondedAtIndex, row.P());
                return;
            }
            // Dates go through E() on the table path and r() on the row path. Null takes the same
            // I()/k() route as the strings.
            row.c().E(this.columnInfo.respondedAtIndex, row.P(), value);
            return;
        }
        this.proxyState.e.d();
        if (value == null) {
            this.proxyState.c.k(this.columnInfo.respondedAtIndex);
            return;
        }
        this.proxyState.c.r(this.columnInfo.respondedAtIndex, value);
    }

    public void realmSet$secondaryId(String value) {
        if (this.proxyState.b) {

            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.c().I(this.columnInfo.secondaryIdIndex, row.P());
                return;
            }
            row.c().J(this.columnInfo.secondaryIdIndex, row.P(), value);
            return;
        }
        this.proxyState.e.d();
        if (value == null) {
            this.proxyState.c.k(this.columnInfo.secondaryIdIndex);
            return;
        }
        this.proxyState.c.a(this.columnInfo.secondaryIdIndex, value);
    }

    public void realmSet$source(Integer value) {
        if (this.proxyState.b) {

            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.c().I(this.columnInfo.sourceIndex, row.P());
                return;
            }
            // source is an Integer: null is written as null, and any other value is unboxed with
            // intValue() and stored the same way as the required ints.
            row.c().H(this.columnInfo.sourceIndex, row.P(), value.intValue());
            return;
        }
        this.proxyState.e.d();
        if (value == null) {
            this.proxyState.c.k(this.columnInfo.sourceIndex);
            return;
        }
        this.proxyState.c.f(this.columnInfo.sourceIndex, value.intValue());
    }

    public void realmSet$status(String value) {
        if (this.proxyState.b) {

            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.c().I(this.columnInfo.statusIndex, row.P());
                return;
            }
            row.c().J(this.columnInfo.statusIndex, row.P(), value);
            return;
        }
        this.proxyState.e.d();
        if (value == null) {
            this.proxyState.c.k(this.columnInfo.statusIndex);
            return;
        }
        this.proxyState.c.a(this.columnInfo.statusIndex, value);
    }

    public void realmSet$syncStatus(int value) {
        if (this.proxyState.b) {

            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            row.c().H(this.columnInfo.syncStatusIndex, row.P(), value);
            return;
        }
        this.proxyState.e.d();
        this.proxyState.c.f(this.columnInfo.syncStatusIndex, value);
    }

    /**
     * Declares the persisted properties of the PhotoItemToDisplay table in one builder: eleven
     * value columns through b() and the photoAttachment link through a().
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 12 here equals the eleven b() calls plus the one a() call, and it matches the 12
        // passed to ColumnInfo in a_2. Adding a field means raising both counts.
        final OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(12, "PhotoItemToDisplay");
        // Only id has true in the first flag, which matches realmSet$id refusing to change the
        // primary key. The last flag is true for exactly syncStatus, photoSyncStatus and
        // checklistReadOnlyMode, the three fields this proxy reads as primitives.
        builder.b("id", RealmFieldType.STRING, true, false, false);
        builder.b("syncStatus", RealmFieldType.INTEGER, false, false, true);
        builder.b("secondaryId", RealmFieldType.STRING, false, false, false);
        builder.b("source", RealmFieldType.INTEGER, false, false, false);
        builder.b("photoUrl", RealmFieldType.STRING, false, false, false);
        builder.b("photoSyncStatus", RealmFieldType.INTEGER, false, false, true);
        builder.b("respondedAt", RealmFieldType.DATE, false, false, false);
        builder.b("checklistReadOnlyMode", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("status", RealmFieldType.STRING, false, false, false);
        builder.b("originalUri", RealmFieldType.STRING, false, false, false);
        builder.b("originalUriForReplacedPhoto", RealmFieldType.STRING, false, false, false);
        // The link target is named by its class name, so the LorleTia schema must
        // exist in the same realm.
        builder.a("photoAttachment", RealmFieldType.OBJECT, "LorleTia");
        // d() finishes the builder, and its result becomes expectedObjectSchemaInfo.
        return builder.d();
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Builds a plain PhotoItemToDisplay from a proxy. cache maps each source object to its copy
     * and the depth it was copied at. A null source gives null. A new source is registered at
     * depth 0 before its fields are read, so a lookup of the same source during the
     * photoAttachment copy finds this entry.
     */
    public static PhotoItemToDisplay createDetachedCopy(PhotoItemToDisplay realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        PhotoItemToDisplay unmanagedCopy;
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if(cachedObject == null) {
            unmanagedCopy = new PhotoItemToDisplay();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedCopy));
        } else {
            // 复制从深度 0 开始：缓存中已有同层或更浅的副本时直接复用
            if (cachedObject.a <= 0) {
                return (PhotoItemToDisplay) cachedObject.b;
            }
            // A copy cached at a deeper level is reused as the target object. Its depth is lowered
            // to 0 so the fields below are refilled at this level; for example, an entry at depth
            // 1 becomes depth 0.
            unmanagedCopy = (PhotoItemToDisplay) cachedObject.b;
            cachedObject.a = 0;
        }

        // Precondition: the source must be a proxy, because it is cast to RealmObjectProxy here
        // and a plain PhotoItemToDisplay would throw ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        // Each field is copied through the source's getters, so the copy holds the row's values as
        // they are at this moment.
        unmanagedCopy.realmSet$id(realmObject.realmGet$id());
        unmanagedCopy.realmSet$syncStatus(realmObject.realmGet$syncStatus());
        unmanagedCopy.realmSet$secondaryId(realmObject.realmGet$secondaryId());
        unmanagedCopy.realmSet$source(realmObject.realmGet$source());
        unmanagedCopy.realmSet$photoUrl(realmObject.realmGet$photoUrl());
        unmanagedCopy.realmSet$photoSyncStatus(realmObject.realmGet$photoSyncStatus());
        unmanagedCopy.realmSet$respondedAt(realmObject.realmGet$respondedAt());
        unmanagedCopy.realmSet$checklistReadOnlyMode(realmObject.realmGet$checklistReadOnlyMode());
        unmanagedCopy.realmSet$status(realmObject.realmGet$status());
        unmanagedCopy.realmSet$originalUri(realmObject.realmGet$originalUri());
        unmanagedCopy.realmSet$originalUriForReplacedPhoto(realmObject.realmGet$originalUriForReplacedPhoto());


        // The link goes to nf_2.createDetachedCopy with depth 1, one level below this object's
        // depth 0, together with the same cache. A null link is passed on as is.
        unmanagedCopy.realmSet$photoAttachment(nf_2.createDetachedCopy(realmObject.realmGet$photoAttachment(), 1, cache));

        return unmanagedCopy;
    }

    /**
     * Returns a PhotoItemToDisplay that belongs to realm. A live proxy already in this realm is
     * returned as is, and one whose realm has a different b is refused. An object already in cache
     * is reused. Otherwise, update() runs when update is true and a row with the same id exists,
     * and copy() runs in all other cases.
     */
    @SuppressWarnings("cast")
    public static PhotoItemToDisplay copyOrUpdate(Realm realm, a_2 columnInfo, PhotoItemToDisplay newObject, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {


        // Frozen objects skip this shortcut and go on to the cache, update or copy steps, even
        // when they come from this realm.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)newObject).u().e;
            if (otherRealm != null) {
                // Objects whose realm has a different b are rejected with an
                // IllegalArgumentException whose message refers to other threads.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // When the c.c strings match (the value that hashCode and equals use as the realm
                // name), the object already lives in this realm and is returned without copying.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // A hit means this object was already copied or updated earlier in the same operation. The
        // earlier result is returned, and no second row is written.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PhotoItemToDisplay) cachedRealmObject;
        } else {
            PhotoItemToDisplay realmObject = null;
            boolean canUpdate = update;
            // With update true, the row is looked up by id: a null id uses h() and any other value
            // uses i(). A result of -1 means no row was found, and the call falls back to copy.
            if (canUpdate) {
                Table table = realm.W(PhotoItemToDisplay.class);
                long pkColumnIndex = columnInfo.idIndex;
                String value = newObject.realmGet$id();
                long objKey;
                if (value == null) {
                    objKey = table.h(pkColumnIndex);
                } else {
                    objKey = table.i(pkColumnIndex, value);
                }
                if (objKey == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The found row and columnInfo are loaded into the BaseRealm.m context
                        // around the construction of the proxy; this is the same context that L()
                        // reads. The finally block makes threadState.a() run whether or not the
                        // construction or cache.put throws.
                        threadState.b(realm, table.t(objKey), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new ne_2();
                        // The proxy is cached before update runs, so any later lookup of newObject
                        // in this cache returns this proxy.
                        cache.put(newObject, (RealmObjectProxy) realmObject);
                    } finally {
                        threadState.a();
                    }
                }
            }
            // Example: update true with id "p1" already stored leads to update(). Update false, or
            // no row for "p1", leads to copy(), which passes the original update flag on to the
            // link.
            return (canUpdate) ? update(realm, columnInfo, realmObject, newObject, cache, flags) : (PhotoItemToDisplay) copy(realm, columnInfo, newObject, update, cache, flags);
        }
    }

    /**
     * Overwrites every column of the existing row, id included, from newObject in a single
     * OsObjectBuilder pass. It returns the proxy made in copyOrUpdate, which is non-null on this
     * path because update only runs after a row was found.
     */
    private static PhotoItemToDisplay update(Realm realm, a_2 columnInfo, PhotoItemToDisplay realmObject, PhotoItemToDisplay newObject, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        Table table = realm.W(PhotoItemToDisplay.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.t(columnInfo.idIndex, newObject.realmGet$id());
        builder.j(columnInfo.syncStatusIndex, newObject.realmGet$syncStatus());
        builder.t(columnInfo.secondaryIdIndex, newObject.realmGet$secondaryId());
        builder.j(columnInfo.sourceIndex, newObject.realmGet$source());
        builder.t(columnInfo.photoUrlIndex, newObject.realmGet$photoUrl());
        builder.j(columnInfo.photoSyncStatusIndex, newObject.realmGet$photoSyncStatus());
        builder.h(columnInfo.respondedAtIndex, newObject.realmGet$respondedAt());
        builder.e(columnInfo.checklistReadOnlyModeIndex, newObject.realmGet$checklistReadOnlyMode());
        builder.t(columnInfo.statusIndex, newObject.realmGet$status());
        builder.t(columnInfo.originalUriIndex, newObject.realmGet$originalUri());
        builder.t(columnInfo.originalUriForReplacedPhotoIndex, newObject.realmGet$originalUriForReplacedPhoto());

        // A null link is cleared with p(). A LorleTia already in cache reuses that result. Any
        // other LorleTia goes to nf_2.copyOrUpdate with update set to true, whatever the caller's
        // flag was.
        LorleTia photoAttachmentObj = newObject.realmGet$photoAttachment();
        if (photoAttachmentObj == null) {
            builder.p(columnInfo.photoAttachmentIndex);
        } else {
            LorleTia cachephotoAttachment = (LorleTia) cache.get(photoAttachmentObj);
            if (cachephotoAttachment != null) {
                builder.q(columnInfo.photoAttachmentIndex, cachephotoAttachment);
            } else {
                builder.q(columnInfo.photoAttachmentIndex, nf_2.copyOrUpdate(realm, (nf_2.a_2) realm.n.e(LorleTia.class), photoAttachmentObj, true, cache, flags));
            }
        }

        // y() is called only after every column and the link have been given to the builder.
        builder.y();
        return realmObject;
    }

    /**
     * Creates a new row from newObject and wraps it in a new proxy. A cache hit returns the
     * earlier proxy instead, so an object reached twice does not get a second row.
     */
    private static PhotoItemToDisplay copy(Realm realm, a_2 columnInfo, PhotoItemToDisplay newObject, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PhotoItemToDisplay) cachedRealmObject;
        }

        Table table = realm.W(PhotoItemToDisplay.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Every value column, id included, is given to the builder, and x() turns them into the
        // new row. The link is not part of the builder; it is set afterwards through the proxy's
        // setter.
        builder.t(columnInfo.idIndex, newObject.realmGet$id());
        builder.j(columnInfo.syncStatusIndex, newObject.realmGet$syncStatus());
        builder.t(columnInfo.secondaryIdIndex, newObject.realmGet$secondaryId());
        builder.j(columnInfo.sourceIndex, newObject.realmGet$source());
        builder.t(columnInfo.photoUrlIndex, newObject.realmGet$photoUrl());
        builder.j(columnInfo.photoSyncStatusIndex, newObject.realmGet$photoSyncStatus());
        builder.h(columnInfo.respondedAtIndex, newObject.realmGet$respondedAt());
        builder.e(columnInfo.checklistReadOnlyModeIndex, newObject.realmGet$checklistReadOnlyMode());
        builder.t(columnInfo.statusIndex, newObject.realmGet$status());
        builder.t(columnInfo.originalUriIndex, newObject.realmGet$originalUri());
        builder.t(columnInfo.originalUriForReplacedPhotoIndex, newObject.realmGet$originalUriForReplacedPhoto());

        UncheckedRow row = builder.x();
        final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();

        // The proxy is built while the BaseRealm.m context points at the new row and at the column
        // info the realm holds for PhotoItemToDisplay. threadState.a() follows the construction.
        threadState.b(realm, row, realm.n.e(PhotoItemToDisplay.class), false, Collections.<String> emptyList());
        ne_2 realmObjectCopy = new ne_2();
        threadState.a();
        // newObject is cached before the link is followed. A lookup of newObject in this cache
        // during the nested nf_2 call therefore finds this proxy instead of starting another row.
        cache.put(newObject, realmObjectCopy);

        // The link is set through realmSet$photoAttachment, so the setter's own checks (b, f, g
        // and the realm.z step) apply to it.
        LorleTia photoAttachmentObj = newObject.realmGet$photoAttachment();
        if (photoAttachmentObj == null) {
            realmObjectCopy.realmSet$photoAttachment(null);
        } else {
            LorleTia cachephotoAttachment = (LorleTia) cache.get(photoAttachmentObj);
            if (cachephotoAttachment != null) {
                realmObjectCopy.realmSet$photoAttachment(cachephotoAttachment);
            } else {

                // Unlike update(), this passes the caller's update flag on, so update false for
                // this object means update false for the link too.
                realmObjectCopy.realmSet$photoAttachment(nf_2.copyOrUpdate(realm, (nf_2.a_2) realm.n.e(LorleTia.class), photoAttachmentObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object directly to the table with native calls and returns its row key. A live
     * proxy already in this realm returns its own key without writing. Otherwise, the row is found
     * by id or created, and every other column is overwritten.
     */
    public static long insertOrUpdate(Realm realm, PhotoItemToDisplay object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.u().c.P();
            }
        }
        Table table = realm.W(PhotoItemToDisplay.class);
        // table.a_5 is passed to each native call below as the table handle.
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(PhotoItemToDisplay.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        // Example: if id "p1" is not yet stored, nativeFindFirstString returns -1 and
        // createRowWithPrimaryKey makes the row. A second call with "p1" finds that row and
        // overwrites its columns. A null id is looked up with nativeFindFirstNull.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The key is cached before the link is written, so a nested write that reaches this object
        // again finds the key instead of writing it anew.
        cache.put(object, rowIndex);
        // id is not written again here, because it was set when the row was created or it matched
        // the lookup. Required ints go in as longs with no null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.syncStatusIndex, rowIndex, object.realmGet$syncStatus(), false);
        String realmGet$secondaryId = object.realmGet$secondaryId();
        if (realmGet$secondaryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secondaryIdIndex, rowIndex, realmGet$secondaryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.secondaryIdIndex, rowIndex, false);
        }
        Number realmGet$source = object.realmGet$source();
        if (realmGet$source != null) {
            // Nullable columns write null explicitly, so a null field on the object clears any
            // value stored earlier in the row.
            Table.nativeSetLong(tableNativePtr, columnInfo.sourceIndex, rowIndex, realmGet$source.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceIndex, rowIndex, false);
        }
        String realmGet$photoUrl = object.realmGet$photoUrl();
        if (realmGet$photoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoUrlIndex, rowIndex, realmGet$photoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoUrlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.photoSyncStatusIndex, rowIndex, object.realmGet$photoSyncStatus(), false);
        java.util.Date realmGet$respondedAt = object.realmGet$respondedAt();
        if (realmGet$respondedAt != null) {
            // Dates are stored as getTime(), the milliseconds since the epoch; a Date at 1500 ms
            // is written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.respondedAtIndex, rowIndex, realmGet$respondedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.respondedAtIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.checklistReadOnlyModeIndex, rowIndex, object.realmGet$checklistReadOnlyMode(), false);
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String realmGet$originalUri = object.realmGet$originalUri();
        if (realmGet$originalUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalUriIndex, rowIndex, realmGet$originalUri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originalUriIndex, rowIndex, false);
        }
        String realmGet$originalUriForReplacedPhoto = object.realmGet$originalUriForReplacedPhoto();
        if (realmGet$originalUriForReplacedPhoto != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalUriForReplacedPhotoIndex, rowIndex, realmGet$originalUriForReplacedPhoto, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originalUriForReplacedPhotoIndex, rowIndex, false);
        }

        // A LorleTia already in cache reuses its key; any other is written by nf_2.insertOrUpdate
        // with the same cache, and the key it returns is linked. A null link clears any previous
        // link.
        LorleTia photoAttachmentObj = object.realmGet$photoAttachment();
        if (photoAttachmentObj != null) {
            Long cachephotoAttachment = cache.get(photoAttachmentObj);
            if (cachephotoAttachment == null) {
                cachephotoAttachment = nf_2.insertOrUpdate(realm, photoAttachmentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.photoAttachmentIndex, rowIndex, cachephotoAttachment, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.photoAttachmentIndex, rowIndex);
        }
        // The returned key is the same one stored in cache for this object.
        return rowIndex;
    }

    /**
     * Performs the same writes as insertOrUpdate for each object in the iterator, looking up the
     * table, handle and column info once before the loop. Objects already in cache are skipped,
     * and live proxies of this realm only record their own key. Nothing is returned, and an empty
     * iterator writes nothing.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.W(PhotoItemToDisplay.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(PhotoItemToDisplay.class);
        long pkColumnIndex = columnInfo.idIndex;
        PhotoItemToDisplay object = null;
        while (objects.hasNext()) {
            object = (PhotoItemToDisplay) objects.next();
            // The test is containsKey, so an object cached earlier, for example by a nested write
            // through a link, is not written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                    if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                        cache.put(object, realmObjectProxy.u().c.P());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncStatusIndex, rowIndex, object.realmGet$syncStatus(), false);
                String realmGet$secondaryId = object.realmGet$secondaryId();
                if (realmGet$secondaryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.secondaryIdIndex, rowIndex, realmGet$secondaryId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.secondaryIdIndex, rowIndex, false);
                }
                Number realmGet$source = object.realmGet$source();
                if (realmGet$source != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sourceIndex, rowIndex, realmGet$source.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sourceIndex, rowIndex, false);
                }
                String realmGet$photoUrl = object.realmGet$photoUrl();
                if (realmGet$photoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photoUrlIndex, rowIndex, realmGet$photoUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.photoUrlIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.photoSyncStatusIndex, rowIndex, object.realmGet$photoSyncStatus(), false);
                java.util.Date realmGet$respondedAt = object.realmGet$respondedAt();
                if (realmGet$respondedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.respondedAtIndex, rowIndex, realmGet$respondedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.respondedAtIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.checklistReadOnlyModeIndex, rowIndex, object.realmGet$checklistReadOnlyMode(), false);
                String realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
                String realmGet$originalUri = object.realmGet$originalUri();
                if (realmGet$originalUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originalUriIndex, rowIndex, realmGet$originalUri, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.originalUriIndex, rowIndex, false);
                }
                String realmGet$originalUriForReplacedPhoto = object.realmGet$originalUriForReplacedPhoto();
                if (realmGet$originalUriForReplacedPhoto != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originalUriForReplacedPhotoIndex, rowIndex, realmGet$originalUriForReplacedPhoto, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.originalUriForReplacedPhotoIndex, rowIndex, false);
                }

                LorleTia photoAttachmentObj = object.realmGet$photoAttachment();
                if (photoAttachmentObj != null) {
                    Long cachephotoAttachment = cache.get(photoAttachmentObj);
                    if (cachephotoAttachment == null) {
                        cachephotoAttachment = nf_2.insertOrUpdate(realm, photoAttachmentObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.photoAttachmentIndex, rowIndex, cachephotoAttachment, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.photoAttachmentIndex, rowIndex);
                }
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // An invalid object prints "Invalid object" without calling any accessor.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example result: PhotoItemToDisplay =
        // proxy[{id:p1},{syncStatus:0},...,{photoAttachment:null}], with "null" printed for each
        // nullable field that holds null.
        StringBuilder stringBuilder = new StringBuilder("PhotoItemToDisplay = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncStatus:");
        stringBuilder.append(realmGet$syncStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secondaryId:");
        stringBuilder.append(realmGet$secondaryId() != null ? realmGet$secondaryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{source:");
        stringBuilder.append(realmGet$source() != null ? realmGet$source() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoUrl:");
        stringBuilder.append(realmGet$photoUrl() != null ? realmGet$photoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoSyncStatus:");
        stringBuilder.append(realmGet$photoSyncStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{respondedAt:");
        stringBuilder.append(realmGet$respondedAt() != null ? realmGet$respondedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checklistReadOnlyMode:");
        stringBuilder.append(realmGet$checklistReadOnlyMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalUri:");
        stringBuilder.append(realmGet$originalUri() != null ? realmGet$originalUri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalUriForReplacedPhoto:");
        stringBuilder.append(realmGet$originalUriForReplacedPhoto() != null ? realmGet$originalUriForReplacedPhoto() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoAttachment:");
        // A set link prints only the class name LorleTia, not the linked object's fields.
        stringBuilder.append(realmGet$photoAttachment() != null ? "LorleTia" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState to other code, which reads its e as the realm and its c as the row, as
     * copyOrUpdate and insertOrUpdate do.
     */
    @Override
    public ProxyState<?> u() {
        return proxyState;
    }

    /**
     * Hashes the realm name, the table name and the row key, three of the values equals compares;
     * equals also checks p() and the version.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        // Example: with both names null and row key 5, the steps give 527, then 16337, then 506447
        // + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The xor with the upper 32 bits folds the long key into an int, so keys below 2^32 hash
        // to their own low bits.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when their realm names match, p() matches, the version IDs from
     * e.e are equal, their table names match and their row keys are the same. Field values are
     * never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ne_2 aPhotoItemToDisplay = (ne_2)o;

        BaseRealm otherRealm = aPhotoItemToDisplay.proxyState.e;
        String path = this.proxyState.e.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (this.proxyState.e.p() != otherRealm.p()) return false;
        if (!this.proxyState.e.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = this.proxyState.c.c().r();
        String otherTableName = aPhotoItemToDisplay.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.c.P() != aPhotoItemToDisplay.proxyState.c.P())
            return false;
        return true;
    }

    /**
     * Holds the column index of each of the twelve PhotoItemToDisplay fields. The indexes are
     * looked up by name in the schema, so accessors and writers can address columns by number.
     */
    public static final class a_2 extends ColumnInfo {
        public long idIndex;
        public long syncStatusIndex;
        public long secondaryIdIndex;
        public long sourceIndex;
        public long photoUrlIndex;
        public long photoSyncStatusIndex;
        public long respondedAtIndex;
        public long checklistReadOnlyModeIndex;
        public long statusIndex;
        public long originalUriIndex;
        public long originalUriForReplacedPhotoIndex;
        public long photoAttachmentIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // 12 is the column count and must match the count given to the builder in
            // createExpectedObjectSchemaInfo.
            super(12,true);
            // The schema is looked up by the class name PhotoItemToDisplay, the same name
            // createExpectedObjectSchemaInfo declares.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PhotoItemToDisplay");
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.syncStatusIndex = this.a("syncStatus", "syncStatus", objectSchemaInfo);
            this.secondaryIdIndex = this.a("secondaryId", "secondaryId", objectSchemaInfo);
            this.sourceIndex = this.a("source", "source", objectSchemaInfo);
            this.photoUrlIndex = this.a("photoUrl", "photoUrl", objectSchemaInfo);
            this.photoSyncStatusIndex = this.a("photoSyncStatus", "photoSyncStatus", objectSchemaInfo);
            this.respondedAtIndex = this.a("respondedAt", "respondedAt", objectSchemaInfo);
            this.checklistReadOnlyModeIndex = this.a("checklistReadOnlyMode", "checklistReadOnlyMode", objectSchemaInfo);
            this.statusIndex = this.a("status", "status", objectSchemaInfo);
            this.originalUriIndex = this.a("originalUri", "originalUri", objectSchemaInfo);
            this.originalUriForReplacedPhotoIndex = this.a("originalUriForReplacedPhoto", "originalUriForReplacedPhoto", objectSchemaInfo);
            this.photoAttachmentIndex = this.a("photoAttachment", "photoAttachment", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst. Both must be a_2 or the casts throw
         * ClassCastException. A new field needs a line here as well as in the constructor.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.syncStatusIndex = srcInfo.syncStatusIndex;
            dstInfo.secondaryIdIndex = srcInfo.secondaryIdIndex;
            dstInfo.sourceIndex = srcInfo.sourceIndex;
            dstInfo.photoUrlIndex = srcInfo.photoUrlIndex;
            dstInfo.photoSyncStatusIndex = srcInfo.photoSyncStatusIndex;
            dstInfo.respondedAtIndex = srcInfo.respondedAtIndex;
            dstInfo.checklistReadOnlyModeIndex = srcInfo.checklistReadOnlyModeIndex;
            dstInfo.statusIndex = srcInfo.statusIndex;
            dstInfo.originalUriIndex = srcInfo.originalUriIndex;
            dstInfo.originalUriForReplacedPhotoIndex = srcInfo.originalUriForReplacedPhotoIndex;
            dstInfo.photoAttachmentIndex = srcInfo.photoAttachmentIndex;
        }
    }
}
