/*
 * Binds the Pin model to a Realm table of fifteen columns, keyed by pinId, with one link column,
 * record, that points at an Issue. The static block builds the table schema once. a_2 resolves the
 * column keys for that schema, and each nr instance reads and writes one stored row through the
 * ProxyState in b using those keys. Z copies a plain Pin into a Realm and returns a managed proxy.
 * c0 and d0 write one or many Pins straight into the native table and cache their row keys, and b0
 * goes the other way, building a detached Pin from a managed one. All four take a caller-supplied
 * map so that an object met twice is handled once.
 */
package io.realm;

import app.error.DocumentHelper;
import com.oracle.aconex.data.issues.issuesmodel.Issue;
import com.oracle.aconex.data.pins.repository.dto.Pin;
import app.dailyreports.ui.DailyReportHelpers;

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

/**
 * Each instance stands for one stored Pin row. Every getter and setter below goes through b.row
 * and the column keys in a_5 rather than holding values itself.
 */
public final class nr extends Pin implements RealmObjectProxy {
    /**
     * Final, so it is set exactly once by the static block and shared by all instances.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys for this row's table, taken from the thread's object context in
     * realm$injectObjectContext. Every accessor indexes the row with one of its fields.
     */
    public nr.a_2 a_5;
    /**
     * Links this proxy to its Realm, its row and its construction flags. It stays null until
     * realm$injectObjectContext runs, so the constructor and every accessor rely on that call
     * having happened first.
     */
    public ProxyState<Pin> b;

    /**
     * Holds the native key of each Pin column, one long per property in schema order: e pinId, f
     * id, g x, h y, i recordId, j recordType, k record, l entityId, m entityType, n
     * entityVersionId, o originalPinAsJson, p projectId, q errorMessage, r syncStatus, s isNewPin.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;
        public long o;
        public long p;
        public long q;
        public long r;
        public long s;

        public a_2(OsSchemaInfo schemaInfo) {
            // The count of 15 matches the number of addColumnDetails calls below and the count
            // given to the schema builder in the static block.
            super(15, true);
            // Columns are resolved by property name within the Pin object schema, so each name
            // here has to be spelled exactly as it is declared in the static block.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Pin");
            this.e = addColumnDetails("pinId", "pinId", objectSchemaInfo);
            this.f = addColumnDetails("id", "id", objectSchemaInfo);
            this.g = addColumnDetails("x", "x", objectSchemaInfo);
            this.h = addColumnDetails("y", "y", objectSchemaInfo);
            this.i = addColumnDetails("recordId", "recordId", objectSchemaInfo);
            this.j = addColumnDetails("recordType", "recordType", objectSchemaInfo);
            this.k = addColumnDetails("record", "record", objectSchemaInfo);
            this.l = addColumnDetails("entityId", "entityId", objectSchemaInfo);
            this.m = addColumnDetails("entityType", "entityType", objectSchemaInfo);
            this.n = addColumnDetails("entityVersionId", "entityVersionId", objectSchemaInfo);
            this.o = addColumnDetails("originalPinAsJson", "originalPinAsJson", objectSchemaInfo);
            this.p = addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.q = addColumnDetails("errorMessage", "errorMessage", objectSchemaInfo);
            this.r = addColumnDetails("syncStatus", "syncStatus", objectSchemaInfo);
            this.s = addColumnDetails("isNewPin", "isNewPin", objectSchemaInfo);
        }

        /**
         * Copies all fifteen keys from source to target. Both arguments are cast to a_2, so
         * passing any other ColumnInfo subclass throws ClassCastException. A property added to a_2
         * needs a line here too, or the target keeps its old key for it.
         */
        @Override
        public final void copy(ColumnInfo sourceInfo, ColumnInfo targetInfo) {
            final nr.a_2 source = (nr.a_2) sourceInfo;
            final nr.a_2 target = (nr.a_2) targetInfo;
            target.e = source.e;
            target.f = source.f;
            target.g = source.g;
            target.h = source.h;
            target.i = source.i;
            target.j = source.j;
            target.k = source.k;
            target.l = source.l;
            target.m = source.m;
            target.n = source.n;
            target.o = source.o;
            target.p = source.p;
            target.q = source.q;
            target.r = source.r;
            target.s = source.s;
        }
    }

    /**
     * Only marks construction as finished. The row, Realm and column keys must already be in b,
     * which is why Z sets the thread's object context before calling new nr() and clears it
     * afterwards.
     */
    public nr() {
        this.b.setConstructionFinished();
    }

    static {
        // Declares the Pin table with fifteen properties, the same count passed to a_2's super
        // call. The order of declarations here matches the order of column keys e through s.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(15, "Pin");
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // pinId is the only property declared with the first flag set to true. The rest of this
        // class treats it as the primary key: columnInfo.e is used as pkColumn, and its setter
        // refuses changes.
        builder.b("pinId", realmFieldType, true, false, false);
        RealmFieldType realmFieldType2 = RealmFieldType.INTEGER;
        builder.b("id", realmFieldType2, false, false, false);
        RealmFieldType realmFieldType3 = RealmFieldType.FLOAT;
        builder.b("x", realmFieldType3, false, false, false);
        builder.b("y", realmFieldType3, false, false, false);
        RealmFieldType realmFieldType4 = RealmFieldType.STRING;
        builder.b("recordId", realmFieldType4, false, false, false);
        builder.b("recordType", realmFieldType4, false, false, false);
        RealmFieldType realmFieldType5 = RealmFieldType.OBJECT;
        // record is declared through a separate builder call that names the target class, Issue.
        // It is the only link property, and throughout the class it is written with link calls
        // rather than value setters.
        builder.a("record", realmFieldType5, "Issue");
        builder.b("entityId", realmFieldType4, false, false, false);
        builder.b("entityType", realmFieldType4, false, false, false);
        builder.b("entityVersionId", realmFieldType4, false, false, false);
        builder.b("originalPinAsJson", realmFieldType4, false, false, false);
        builder.b("projectId", realmFieldType4, false, false, false);
        builder.b("errorMessage", realmFieldType4, false, false, false);
        builder.b("syncStatus", realmFieldType2, false, false, false);
        builder.b("isNewPin", RealmFieldType.BOOLEAN, false, false, false);
        c = builder.d();
    }

    /**
     * Copies or updates pin into realm and returns the managed Pin for it. cache maps each source
     * object already handled to its result, and imports is passed to every OsObjectBuilder. With
     * newObject true, an existing row with the same pinId is looked up first; if one is found, the
     * builder path overwrites its columns. If none is found, or if newObject is false, a new row
     * is inserted and the record link is resolved afterwards.
     */
    public static Pin Z(Realm realm, nr.a_2 columnInfo, Pin pin, boolean newObject, HashMap cache, Set imports) {
        // An unfrozen managed object that already lives in the target Realm needs no copy. Frozen
        // objects fall through and are copied like plain ones.
        if (pin instanceof RealmObjectProxy && !RealmObject.isFrozen(pin)) {
            RealmObjectProxy obj = (RealmObjectProxy) pin;
            if (obj.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = obj.realmGet$proxyState().realm;
                // A managed object from a Realm on another thread is refused with an exception
                // rather than copied.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.configuration.c.equals(realm.configuration.c)) {
                    return pin;
                }
            }
        }
        // This thread-local context carries the realm, row and column info that
        // realm$injectObjectContext reads when a proxy is built.
        ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
        // An object already handled earlier in this call chain returns its earlier result, so
        // repeated or shared references all resolve to one proxy.
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) cache.get(pin);
        if (realmObjectProxy != null) {
            return (Pin) realmObjectProxy;
        }
        Issue issue = null;
        boolean update;
        Pin result;
        // Decides between the update path and the insertion path. Only a true newObject that finds
        // an existing row reaches the update path.
        if (newObject) {
            Table table = realm.getTable(Pin.class);
            long pkColumn = columnInfo.e;
            String realmGet$pinId = pin.realmGet$pinId();
            // A null pinId and a non-null pinId are looked up with different Table calls. Either
            // way the result is a row key, and -1 is taken to mean no match.
            long rowKey = realmGet$pinId == null ? table.h(pkColumn) : table.i(pkColumn, realmGet$pinId);
            // An existing row was found: it is wrapped in a proxy and cached before any column is
            // written, so later lookups of the same pin reuse it.
            if (rowKey != -1L) {
                nr proxy;
                try {
                    // The context must be set before new nr() and cleared in finally even if
                    // construction throws. Otherwise a stale context would remain for the next
                    // proxy built on this thread.
                    context.set(realm, table.t(rowKey), columnInfo, false, Collections.emptyList());
                    proxy = new nr();
                    cache.put(pin, proxy);
                } finally {
                    context.clear();
                }
                result = proxy;
                // newObject is true here, so update becomes true and the builder path below
                // overwrites the found row.
                update = newObject;
            } else {
                // No matching row was found, so control falls through to the insertion path even
                // though newObject was true.
                update = false;
                result = null;
            }
        } else {
            // With newObject false, update is false, so the insertion branch below handles the
            // pin.
            update = newObject;
            result = null;
        }
        // Update path: every column, the record link included, is written through one builder
        // keyed on the pin's primary key value. The returned result is the proxy created above.
        if (update) {
            Table table = realm.getTable(Pin.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, imports);
            builder.t(columnInfo.e, pin.realmGet$pinId());
            builder.j(columnInfo.f, pin.realmGet$id());
            builder.i(columnInfo.g, pin.realmGet$x());
            builder.i(columnInfo.h, pin.realmGet$y());
            builder.t(columnInfo.i, pin.realmGet$recordId());
            builder.t(columnInfo.j, pin.realmGet$recordType());
            // A null record clears the link column. Otherwise the Issue is taken from cache if it
            // has already been handled, or passed to vg_2.Z with true as its newObject argument.
            Issue realmGet$record = pin.realmGet$record();
            if (realmGet$record == null) {
                builder.p(columnInfo.k);
            } else {
                // The cached value is cast to Issue, so the cache must hold managed results, not
                // row keys, for this method. c0 and d0 store Longs in their own maps instead.
                Issue cachedIssue = (Issue) cache.get(realmGet$record);
                if (cachedIssue != null) {
                    builder.q(columnInfo.k, cachedIssue);
                } else {
                    ColumnInfo issueColumnInfo = realm.schema.getColumnInfo(Issue.class);
                    builder.q(columnInfo.k, vg_2.Z(realm, (vg_2.a_2) issueColumnInfo, realmGet$record, true, cache, imports));
                }
            }
            builder.t(columnInfo.l, pin.realmGet$entityId());
            builder.t(columnInfo.m, pin.realmGet$entityType());
            builder.t(columnInfo.n, pin.realmGet$entityVersionId());
            builder.t(columnInfo.o, pin.realmGet$originalPinAsJson());
            builder.t(columnInfo.p, pin.realmGet$projectId());
            builder.t(columnInfo.q, pin.realmGet$errorMessage());
            builder.j(columnInfo.r, pin.realmGet$syncStatus());
            builder.e(columnInfo.s, pin.realmGet$isNewPin());
            builder.y();
        } else {
            RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) cache.get(pin);
            if (realmObjectProxy2 != null) {
                return (Pin) realmObjectProxy2;
            }
            Table table = realm.getTable(Pin.class);
            // Every column except the record link is written here. The link is set only after the
            // proxy exists, because the linked Issue may need to be copied first.
            OsObjectBuilder builder = new OsObjectBuilder(table, imports);
            builder.t(columnInfo.e, pin.realmGet$pinId());
            builder.j(columnInfo.f, pin.realmGet$id());
            builder.i(columnInfo.g, pin.realmGet$x());
            builder.i(columnInfo.h, pin.realmGet$y());
            builder.t(columnInfo.i, pin.realmGet$recordId());
            builder.t(columnInfo.j, pin.realmGet$recordType());
            builder.t(columnInfo.l, pin.realmGet$entityId());
            builder.t(columnInfo.m, pin.realmGet$entityType());
            builder.t(columnInfo.n, pin.realmGet$entityVersionId());
            builder.t(columnInfo.o, pin.realmGet$originalPinAsJson());
            builder.t(columnInfo.p, pin.realmGet$projectId());
            builder.t(columnInfo.q, pin.realmGet$errorMessage());
            builder.j(columnInfo.r, pin.realmGet$syncStatus());
            builder.e(columnInfo.s, pin.realmGet$isNewPin());
            // The row is created from the builder's values. A fresh context is then set just long
            // enough to construct the proxy around that row.
            UncheckedRow row = builder.x();
            BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
            // The column info is fetched again from realm.schema here rather than using the
            // columnInfo argument. The proxy therefore binds with the schema's own Pin keys.
            newContext.set(realm, row, realm.schema.getColumnInfo(Pin.class), false, Collections.emptyList());
            nr proxy = new nr();
            result = proxy;
            newContext.clear();
            // Caching happens before the Issue is copied. Any reference back to this same pin that
            // is reached while copying the Issue finds the new proxy instead of inserting a second
            // row.
            cache.put(pin, result);
            // A cached Issue is reused; otherwise it is copied with the caller's newObject flag. A
            // null record leaves issue as null, so realmSet$record clears the link.
            Issue recordToCopy = pin.realmGet$record();
            if (recordToCopy != null) {
                issue = (Issue) cache.get(recordToCopy);
                if (issue == null) {
                    issue = vg_2.Z(realm, (vg_2.a_2) realm.schema.getColumnInfo(Issue.class), recordToCopy, newObject, cache, imports);
                }
            }
            // This runs after construction has finished, so realmSet$record takes its managed
            // branch and writes the link on the live row.
            proxy.realmSet$record(issue);
        }
        return result;
    }

    /**
     * Resolves the Pin column keys against the given schema. Callers pass the result to Z, which
     * takes an a_2.
     */
    public static nr.a_2 a0(OsSchemaInfo schemaInfo) {
        return new nr.a_2(schemaInfo);
    }

    /**
     * Builds a detached Pin carrying the same field values as a managed one, and returns null for
     * null input. hashMap maps each source object to a CacheData holding the copy and the depth at
     * which it was made. A copy already made at depth 0 or less is returned as is. A copy made
     * deeper is refilled and its depth lowered to 0, so this top-level copy replaces it.
     */
    public static Pin b0(Pin newObject, HashMap hashMap) {
        Pin db;
        if (newObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) hashMap.get(newObject);
        if (cacheData == null) {
            db = new Pin();
            // The copy is registered before it is filled, so a reference back to newObject met
            // while copying the record resolves to this same Pin.
            hashMap.put(newObject, new RealmObjectProxy.CacheData<>(0, db));
        } else if (cacheData.minDepth <= 0) {
            return (Pin) cacheData.object;
        } else {
            db = (Pin) cacheData.object;
            cacheData.minDepth = 0;
        }
        // newObject must be a managed proxy at this point, since it is cast to RealmObjectProxy; a
        // plain Pin would fail the cast.
        Realm realm = (Realm) ((RealmObjectProxy) newObject).realmGet$proxyState().realm;
        db.realmSet$pinId(newObject.realmGet$pinId());
        db.realmSet$id(newObject.realmGet$id());
        db.realmSet$x(newObject.realmGet$x());
        db.realmSet$y(newObject.realmGet$y());
        db.realmSet$recordId(newObject.realmGet$recordId());
        db.realmSet$recordType(newObject.realmGet$recordType());
        // The linked Issue is copied one level deeper, at depth 1, sharing hashMap with this call.
        db.realmSet$record(vg_2.b0(newObject.realmGet$record(), 1, hashMap));
        db.realmSet$entityId(newObject.realmGet$entityId());
        db.realmSet$entityType(newObject.realmGet$entityType());
        db.realmSet$entityVersionId(newObject.realmGet$entityVersionId());
        db.realmSet$originalPinAsJson(newObject.realmGet$originalPinAsJson());
        db.realmSet$projectId(newObject.realmGet$projectId());
        db.realmSet$errorMessage(newObject.realmGet$errorMessage());
        db.realmSet$syncStatus(newObject.realmGet$syncStatus());
        db.realmSet$isNewPin(newObject.realmGet$isNewPin());
        return db;
    }

    /**
     * Writes one Pin into realm without creating a proxy and returns its row key. cache maps each
     * written object to its key as a Long, and the same map is passed on when the Issue link is
     * written. An existing row with the same pinId is reused and every column overwritten, null
     * values included.
     */
    public static long c0(Realm realm, Pin pin, HashMap cache) {
        long rowKey;
        // An unfrozen managed object already in this Realm is not rewritten. Only its current row
        // key is returned, and it is not added to cache.
        if ((pin instanceof RealmObjectProxy) && !RealmObject.isFrozen(pin)) {
            RealmObjectProxy obj = (RealmObjectProxy) pin;
            if (obj.realmGet$proxyState().realm != null && obj.realmGet$proxyState().realm.configuration.c.equals(realm.configuration.c)) {
                return obj.realmGet$proxyState().row.P();
            }
        }
        Table table = realm.getTable(Pin.class);
        long tableNativePtr = table.a_5;
        nr.a_2 columnInfo = (nr.a_2) realm.schema.getColumnInfo(Pin.class);
        long pkColumn = columnInfo.e;
        String realmGet$pinId = pin.realmGet$pinId();
        // Find-or-create on the primary key. A miss returns -1, which creates a row holding only
        // pinId; the remaining columns are filled below.
        long nativeFindFirstNull = realmGet$pinId == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumn) : Table.nativeFindFirstString(tableNativePtr, pkColumn, realmGet$pinId);
        if (nativeFindFirstNull == -1L) {
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, pkColumn, realmGet$pinId);
        }
        // The key is cached before the link is resolved, so a path from the Issue back to this pin
        // gets its key rather than writing it again.
        cache.put(pin, Long.valueOf(nativeFindFirstNull));
        Number realmGet$id = pin.realmGet$id();
        long idColumn = columnInfo.f;
        long objectKey = nativeFindFirstNull;
        // Each nullable column is either set or explicitly set to null. An existing row therefore
        // never keeps an old value when the incoming Pin has null there.
        if (realmGet$id != null) {
            // The Integer id is stored as a long; realmGet$id narrows it back to int on read.
            Table.nativeSetLong(tableNativePtr, idColumn, objectKey, realmGet$id.longValue(), false);
            rowKey = objectKey;
        } else {
            Table.nativeSetNull(tableNativePtr, idColumn, objectKey, false);
            rowKey = objectKey;
        }
        Float realmGet$x = pin.realmGet$x();
        long xColumn = columnInfo.g;
        if (realmGet$x != null) {
            Table.nativeSetFloat(tableNativePtr, xColumn, rowKey, realmGet$x, false);
        } else {
            Table.nativeSetNull(tableNativePtr, xColumn, rowKey, false);
        }
        Float realmGet$y = pin.realmGet$y();
        long yColumn = columnInfo.h;
        if (realmGet$y != null) {
            Table.nativeSetFloat(tableNativePtr, yColumn, rowKey, realmGet$y, false);
        } else {
            Table.nativeSetNull(tableNativePtr, yColumn, rowKey, false);
        }
        String realmGet$recordId = pin.realmGet$recordId();
        long recordIdColumn = columnInfo.i;
        if (realmGet$recordId != null) {
            Table.nativeSetString(tableNativePtr, recordIdColumn, rowKey, realmGet$recordId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, recordIdColumn, rowKey, false);
        }
        String realmGet$recordType = pin.realmGet$recordType();
        long recordTypeColumn = columnInfo.j;
        if (realmGet$recordType != null) {
            Table.nativeSetString(tableNativePtr, recordTypeColumn, rowKey, realmGet$recordType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, recordTypeColumn, rowKey, false);
        }
        // An Issue already written in this pass reuses its cached key. Otherwise it is written
        // first through vg_2.c0 with the same cache, and the returned key becomes the link target.
        // A null record removes any existing link.
        Issue realmGet$record = pin.realmGet$record();
        if (realmGet$record != null) {
            Long l = (Long) cache.get(realmGet$record);
            if (l == null) {
                l = Long.valueOf(vg_2.c0(realm, realmGet$record, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowKey, l.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowKey);
        }
        String realmGet$entityId = pin.realmGet$entityId();
        long entityIdColumn = columnInfo.l;
        if (realmGet$entityId != null) {
            Table.nativeSetString(tableNativePtr, entityIdColumn, rowKey, realmGet$entityId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, entityIdColumn, rowKey, false);
        }
        String realmGet$entityType = pin.realmGet$entityType();
        long entityTypeColumn = columnInfo.m;
        if (realmGet$entityType != null) {
            Table.nativeSetString(tableNativePtr, entityTypeColumn, rowKey, realmGet$entityType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, entityTypeColumn, rowKey, false);
        }
        String realmGet$entityVersionId = pin.realmGet$entityVersionId();
        long entityVersionIdColumn = columnInfo.n;
        if (realmGet$entityVersionId != null) {
            Table.nativeSetString(tableNativePtr, entityVersionIdColumn, rowKey, realmGet$entityVersionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, entityVersionIdColumn, rowKey, false);
        }
        String realmGet$originalPinAsJson = pin.realmGet$originalPinAsJson();
        long originalPinAsJsonColumn = columnInfo.o;
        if (realmGet$originalPinAsJson != null) {
            Table.nativeSetString(tableNativePtr, originalPinAsJsonColumn, rowKey, realmGet$originalPinAsJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, originalPinAsJsonColumn, rowKey, false);
        }
        String realmGet$projectId = pin.realmGet$projectId();
        long projectIdColumn = columnInfo.p;
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, projectIdColumn, rowKey, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, projectIdColumn, rowKey, false);
        }
        String realmGet$errorMessage = pin.realmGet$errorMessage();
        long errorMessageColumn = columnInfo.q;
        if (realmGet$errorMessage != null) {
            Table.nativeSetString(tableNativePtr, errorMessageColumn, rowKey, realmGet$errorMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, errorMessageColumn, rowKey, false);
        }
        Number realmGet$syncStatus = pin.realmGet$syncStatus();
        long syncStatusColumn = columnInfo.r;
        if (realmGet$syncStatus != null) {
            Table.nativeSetLong(tableNativePtr, syncStatusColumn, rowKey, realmGet$syncStatus.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, syncStatusColumn, rowKey, false);
        }
        Boolean realmGet$isNewPin = pin.realmGet$isNewPin();
        long isNewPinColumn = columnInfo.s;
        if (realmGet$isNewPin != null) {
            Table.nativeSetBoolean(tableNativePtr, isNewPinColumn, rowKey, realmGet$isNewPin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, isNewPinColumn, rowKey, false);
        }
        // The returned key is the same value stored in cache for pin.
        return rowKey;
    }

    /**
     * Bulk form of c0: writes every Pin from iterator into realm, records each row key in cache
     * and returns nothing. The table, column info and primary key column are looked up once,
     * outside the loop. For each pin the column writes follow c0 exactly, so a change to one
     * method has to be mirrored in the other to keep single and bulk writes the same.
     */
    public static void d0(Realm realm, Iterator iterator, HashMap cache) {
        long recordKey;
        Table table = realm.getTable(Pin.class);
        long tableNativePtr = table.a_5;
        nr.a_2 columnInfo = (nr.a_2) realm.schema.getColumnInfo(Pin.class);
        long pkColumn = columnInfo.e;
        // An empty iterator writes nothing and leaves cache unchanged.
        while (iterator.hasNext()) {
            Pin pin = (Pin) iterator.next();
            // Pins already in cache are skipped, such as ones written earlier in this batch or
            // reached through another object's link, so a pin repeated in the iterator is written
            // once.
            if (!cache.containsKey(pin)) {
                // Unlike c0, this loop records a managed object from this Realm in cache under its
                // existing row key, then moves on without writing it.
                if ((pin instanceof RealmObjectProxy) && !RealmObject.isFrozen(pin)) {
                    RealmObjectProxy obj = (RealmObjectProxy) pin;
                    if (obj.realmGet$proxyState().realm != null && obj.realmGet$proxyState().realm.configuration.c.equals(realm.configuration.c)) {
                        cache.put(pin, Long.valueOf(obj.realmGet$proxyState().row.P()));
                        continue;
                    }
                }
                String realmGet$pinId = pin.realmGet$pinId();
                // Uses the same find-or-create on pinId as c0. The key is cached before the record
                // link below is resolved.
                long nativeFindFirstNull = realmGet$pinId == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumn) : Table.nativeFindFirstString(tableNativePtr, pkColumn, realmGet$pinId);
                if (nativeFindFirstNull == -1L) {
                    nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, pkColumn, realmGet$pinId);
                }
                cache.put(pin, Long.valueOf(nativeFindFirstNull));
                Number realmGet$id = pin.realmGet$id();
                long idColumn = columnInfo.f;
                if (realmGet$id != null) {
                    Table.nativeSetLong(tableNativePtr, idColumn, nativeFindFirstNull, realmGet$id.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, idColumn, nativeFindFirstNull, false);
                }
                Float realmGet$x = pin.realmGet$x();
                long xColumn = columnInfo.g;
                if (realmGet$x != null) {
                    Table.nativeSetFloat(tableNativePtr, xColumn, nativeFindFirstNull, realmGet$x, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, xColumn, nativeFindFirstNull, false);
                }
                Float realmGet$y = pin.realmGet$y();
                long yColumn = columnInfo.h;
                if (realmGet$y != null) {
                    Table.nativeSetFloat(tableNativePtr, yColumn, nativeFindFirstNull, realmGet$y, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, yColumn, nativeFindFirstNull, false);
                }
                String realmGet$recordId = pin.realmGet$recordId();
                long recordIdColumn = columnInfo.i;
                if (realmGet$recordId != null) {
                    Table.nativeSetString(tableNativePtr, recordIdColumn, nativeFindFirstNull, realmGet$recordId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, recordIdColumn, nativeFindFirstNull, false);
                }
                String realmGet$recordType = pin.realmGet$recordType();
                long recordTypeColumn = columnInfo.j;
                if (realmGet$recordType != null) {
                    Table.nativeSetString(tableNativePtr, recordTypeColumn, nativeFindFirstNull, realmGet$recordType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, recordTypeColumn, nativeFindFirstNull, false);
                }
                // A linked Issue not yet in cache is written through vg_2.c0 with the shared
                // cache, and its key becomes the link target. A null record removes the link.
                Issue realmGet$record = pin.realmGet$record();
                if (realmGet$record != null) {
                    Long l = (Long) cache.get(realmGet$record);
                    if (l == null) {
                        recordKey = vg_2.c0(realm, realmGet$record, cache);
                    } else {
                        recordKey = l.longValue();
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.k, nativeFindFirstNull, recordKey, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.k, nativeFindFirstNull);
                }
                String realmGet$entityId = pin.realmGet$entityId();
                long entityIdColumn = columnInfo.l;
                if (realmGet$entityId != null) {
                    Table.nativeSetString(tableNativePtr, entityIdColumn, nativeFindFirstNull, realmGet$entityId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, entityIdColumn, nativeFindFirstNull, false);
                }
                String realmGet$entityType = pin.realmGet$entityType();
                long entityTypeColumn = columnInfo.m;
                if (realmGet$entityType != null) {
                    Table.nativeSetString(tableNativePtr, entityTypeColumn, nativeFindFirstNull, realmGet$entityType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, entityTypeColumn, nativeFindFirstNull, false);
                }
                String realmGet$entityVersionId = pin.realmGet$entityVersionId();
                long entityVersionIdColumn = columnInfo.n;
                if (realmGet$entityVersionId != null) {
                    Table.nativeSetString(tableNativePtr, entityVersionIdColumn, nativeFindFirstNull, realmGet$entityVersionId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, entityVersionIdColumn, nativeFindFirstNull, false);
                }
                String realmGet$originalPinAsJson = pin.realmGet$originalPinAsJson();
                long originalPinAsJsonColumn = columnInfo.o;
                if (realmGet$originalPinAsJson != null) {
                    Table.nativeSetString(tableNativePtr, originalPinAsJsonColumn, nativeFindFirstNull, realmGet$originalPinAsJson, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, originalPinAsJsonColumn, nativeFindFirstNull, false);
                }
                String realmGet$projectId = pin.realmGet$projectId();
                long projectIdColumn = columnInfo.p;
                if (realmGet$projectId != null) {
                    Table.nativeSetString(tableNativePtr, projectIdColumn, nativeFindFirstNull, realmGet$projectId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, projectIdColumn, nativeFindFirstNull, false);
                }
                String realmGet$errorMessage = pin.realmGet$errorMessage();
                long errorMessageColumn = columnInfo.q;
                if (realmGet$errorMessage != null) {
                    Table.nativeSetString(tableNativePtr, errorMessageColumn, nativeFindFirstNull, realmGet$errorMessage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, errorMessageColumn, nativeFindFirstNull, false);
                }
                Number realmGet$syncStatus = pin.realmGet$syncStatus();
                long syncStatusColumn = columnInfo.r;
                if (realmGet$syncStatus != null) {
                    Table.nativeSetLong(tableNativePtr, syncStatusColumn, nativeFindFirstNull, realmGet$syncStatus.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, syncStatusColumn, nativeFindFirstNull, false);
                }
                Boolean realmGet$isNewPin = pin.realmGet$isNewPin();
                long isNewPinColumn = columnInfo.s;
                if (realmGet$isNewPin != null) {
                    Table.nativeSetBoolean(tableNativePtr, isNewPinColumn, nativeFindFirstNull, realmGet$isNewPin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, isNewPinColumn, nativeFindFirstNull, false);
                }
            }
        }
    }

    /**
     * Binds this proxy to the row described by the thread's current object context. The context's
     * acceptDefaultValue and excludeFields decide how the setters behave while the object is still
     * under construction.
     */
    @Override
    public final void realm$injectObjectContext() {
        // Only the first call has any effect. Once b is set, later calls keep the existing binding
        // even if the thread's context has changed.
        if (this.b == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // The context's column info is cast to a_2, so the context must have been set up for
            // the Pin table, as Z does.
            this.a_5 = (nr.a_2) context.columnInfo;
            ProxyState<Pin> proxyState = new ProxyState<>(this);
            this.b = proxyState;
            proxyState.realm = context.realm;
            proxyState.row = context.row;
            proxyState.acceptDefaultValue = context.acceptDefaultValue;
            proxyState.excludeFields = context.excludeFields;
        }
    }

    /**
     * Like every accessor here, this first calls checkIfValid on the Realm, so reading after the
     * Realm is closed fails instead of touching the row.
     */
    @Override // com.oracle.aconex.data.pins.repository.dto.Pin
    public final String realmGet$entityId() {
        this.b.realm.checkIfValid();
        return this.b.row.K(this.a_5.l);
    }

    @Override // com.oracle.aconex.data.pins.repository.dto.Pin
    public final String realmGet$entityType() {
        this.b.realm.checkIfValid();
        return this.b.row.K(this.a_5.m);
    }

    @Override // com.oracle.aconex.data.pins.repository.dto.Pin
    public final String realmGet$entityVersionId() {
        this.b.realm.checkIfValid();
        return this.b.row.K(this.a_5.n);
    }

    @Override // com.oracle.aconex.data.pins.repository.dto.Pin
    public final String realmGet$errorMessage() {
        this.b.realm.checkIfValid();
        return this.b.row.K(this.a_5.q);
    }

    /**
     * Nullable numeric column: the null check comes first, because the plain value read cannot
     * express a missing value.
     */
    @Override // com.oracle.aconex.data.pins.repository.dto.Pin
    public final Integer realmGet$id() {
        this.b.realm.checkIfValid();
        if (this.b.row.g(this.a_5.f)) {
            return null;
        }
        // The stored long is cast to int, so only its low 32 bits come back. Values written from
        // an Integer, as every writer in this class does, fit within that range.
        return Integer.valueOf((int) this.b.row.A(this.a_5.f));
    }

    @Override // com.oracle.aconex.data.pins.repository.dto.Pin
    public final Boolean realmGet$isNewPin() {
        this.b.realm.checkIfValid();
        if (this.b.row.g(this.a_5.s)) {
            return null;
        }
        return Boolean.valueOf(this.b.row.z(this.a_5.s));
    }

    @Override // com.oracle.aconex.data.pins.repository.dto.Pin
    public final String realmGet$originalPinAsJson() {
        this.b.realm.checkIfValid();
        return this.b.row.K(this.a_5.o);
    }

    @Override // com.oracle.aconex.data.pins.repository.dto.Pin
    public final String realmGet$pinId() {
        this.b.realm.checkIfValid();
        return this.b.row.K(this.a_5.e);
    }

    @Override // com.oracle.aconex.data.pins.repository.dto.Pin
    public final String realmGet$projectId() {
        this.b.realm.checkIfValid();
        return this.b.row.K(this.a_5.p);
    }

    /**
     * A null link returns null. Otherwise the Realm builds a managed Issue from the linked row
     * key, with no excluded fields.
     */
    @Override // com.oracle.aconex.data.pins.repository.dto.Pin
    public final Issue realmGet$record() {
        this.b.realm.checkIfValid();
        if (this.b.row.J(this.a_5.k)) {
            return null;
        }
        ProxyState<Pin> proxyState = this.b;
        return (Issue) proxyState.realm.i(Issue.class, proxyState.row.o(this.a_5.k), Collections.emptyList());
    }

    @Override // com.oracle.aconex.data.pins.repository.dto.Pin
    public final String realmGet$recordId() {
        this.b.realm.checkIfValid();
        return this.b.row.K(this.a_5.i);
    }

    @Override // com.oracle.aconex.data.pins.repository.dto.Pin
    public final String realmGet$recordType() {
        this.b.realm.checkIfValid();
        return this.b.row.K(this.a_5.j);
    }

    @Override // com.oracle.aconex.data.pins.repository.dto.Pin
    public final Integer realmGet$syncStatus() {
        this.b.realm.checkIfValid();
        if (this.b.row.g(this.a_5.r)) {
            return null;
        }
        return Integer.valueOf((int) this.b.row.A(this.a_5.r));
    }

    /**
     * Uses the same null-first pattern for the FLOAT column g; realmGet$y below does the same with
     * column h.
     */
    @Override // com.oracle.aconex.data.pins.repository.dto.Pin
    public final Float realmGet$x() {
        this.b.realm.checkIfValid();
        if (this.b.row.g(this.a_5.g)) {
            return null;
        }
        return Float.valueOf(this.b.row.p(this.a_5.g));
    }

    @Override // com.oracle.aconex.data.pins.repository.dto.Pin
    public final Float realmGet$y() {
        this.b.realm.checkIfValid();
        if (this.b.row.g(this.a_5.h)) {
            return null;
        }
        return Float.valueOf(this.b.row.p(this.a_5.h));
    }

    /**
     * All setters share one pattern. While the object is under construction, they write through
     * the row's table only when acceptDefaultValue is set and otherwise drop the value. After
     * construction they check the Realm and write through the row. A null argument stores null in
     * the column rather than being ignored.
     */
    @Override // com.oracle.aconex.data.pins.repository.dto.Pin
    public final void realmSet$entityId(String str) {
        ProxyState<Pin> proxyState = this.b;
        if (proxyState.underConstruction) {
            // Z binds its proxies with acceptDefaultValue false. Values assigned while such a
            // proxy is being built are therefore dropped, and the columns keep what the builder
            // already wrote.
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str == null) {
                    row.c().I(this.a_5.l, row.P());
                    return;
                }
                row.c().J(this.a_5.l, row.P(), str);
                return;
            }
            return;
        }
        // After construction, a closed Realm or one on the wrong thread throws here before any
        // write happens.
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.b.row.k(this.a_5.l);
        } else {
            this.b.row.a(this.a_5.l, str);
        }
    }

    @Override // com.oracle.aconex.data.pins.repository.dto.Pin
    public final void realmSet$entityType(String str) {
        ProxyState<Pin> proxyState = this.b;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str == null) {
                    row.c().I(this.a_5.m, row.P());
                    return;
                }
                row.c().J(this.a_5.m, row.P(), str);
                return;
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.b.row.k(this.a_5.m);
        } else {
            this.b.row.a(this.a_5.m, str);
        }
    }

    @Override // com.oracle.aconex.data.pins.repository.dto.Pin
    public final void realmSet$entityVersionId(String str) {
        ProxyState<Pin> proxyState = this.b;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str == null) {
                    row.c().I(this.a_5.n, row.P());
                    return;
                }
                row.c().J(this.a_5.n, row.P(), str);
                return;
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.b.row.k(this.a_5.n);
        } else {
            this.b.row.a(this.a_5.n, str);
        }
    }

    @Override // com.oracle.aconex.data.pins.repository.dto.Pin
    public final void realmSet$errorMessage(String str) {
        ProxyState<Pin> proxyState = this.b;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str == null) {
                    row.c().I(this.a_5.q, row.P());
                    return;
                }
                row.c().J(this.a_5.q, row.P(), str);
                return;
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.b.row.k(this.a_5.q);
        } else {
            this.b.row.a(this.a_5.q, str);
        }
    }

    @Override // com.oracle.aconex.data.pins.repository.dto.Pin
    public final void realmSet$id(Integer num) {
        ProxyState<Pin> proxyState = this.b;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (num == null) {
                    row.c().I(this.a_5.f, row.P());
                    return;
                }
                // The Integer is widened to long for the INTEGER column; realmGet$id narrows it
                // back to int.
                row.c().H(this.a_5.f, row.P(), (long) num.intValue());
                return;
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (num == null) {
            this.b.row.k(this.a_5.f);
        } else {
            this.b.row.f(this.a_5.f, (long) num.intValue());
        }
    }

    @Override // com.oracle.aconex.data.pins.repository.dto.Pin
    public final void realmSet$isNewPin(Boolean bool) {
        ProxyState<Pin> proxyState = this.b;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (bool == null) {
                    row.c().I(this.a_5.s, row.P());
                    return;
                }
                row.c().D(this.a_5.s, row.P(), bool.booleanValue());
                return;
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (bool == null) {
            this.b.row.k(this.a_5.s);
        } else {
            this.b.row.v(this.a_5.s, bool.booleanValue());
        }
    }

    @Override // com.oracle.aconex.data.pins.repository.dto.Pin
    public final void realmSet$originalPinAsJson(String str) {
        ProxyState<Pin> proxyState = this.b;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str == null) {
                    row.c().I(this.a_5.o, row.P());
                    return;
                }
                row.c().J(this.a_5.o, row.P(), str);
                return;
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.b.row.k(this.a_5.o);
        } else {
            this.b.row.a(this.a_5.o, str);
        }
    }

    /**
     * pinId is the primary key. Setting it during construction does nothing, because the row
     * already carries its key, and any later call throws, even with the same value.
     */
    @Override // com.oracle.aconex.data.pins.repository.dto.Pin
    public final void realmSet$pinId(String str) {
        ProxyState<Pin> proxyState = this.b;
        if (!proxyState.underConstruction) {
            throw DocumentHelper.createRealmException(proxyState.realm, "Primary key field 'pinId' cannot be changed after object was created.");
        }
    }

    @Override // com.oracle.aconex.data.pins.repository.dto.Pin
    public final void realmSet$projectId(String str) {
        ProxyState<Pin> proxyState = this.b;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str == null) {
                    row.c().I(this.a_5.p, row.P());
                    return;
                }
                row.c().J(this.a_5.p, row.P(), str);
                return;
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.b.row.k(this.a_5.p);
        } else {
            this.b.row.a(this.a_5.p, str);
        }
    }

    /**
     * Link setter for record. A null Issue clears the link column in both phases; a non-null Issue
     * has its row key stored as the link target.
     */
    @Override // com.oracle.aconex.data.pins.repository.dto.Pin
    public final void realmSet$record(Issue issue) {
        ProxyState<Pin> proxyState = this.b;
        BaseRealm baseRealm = proxyState.realm;
        Realm realm = (Realm) baseRealm;
        if (proxyState.underConstruction) {
            // During construction the link is skipped when defaults are not accepted, or when
            // record is listed in excludeFields.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("record")) {
                return;
            }
            // An unmanaged Issue is passed through realm.z before linking; a managed Issue is used
            // as given.
            if (!(issue == null || RealmObject.isManaged(issue))) {
                issue = realm.z(issue);
            }
            ProxyState<Pin> currentState = this.b;
            Row row = currentState.row;
            if (issue == null) {
                row.F(this.a_5.k);
                return;
            }
            // The Issue is checked against this proxy's state before its row key is read and
            // written into the link column.
            currentState.checkValidObject(issue);
            row.c().G(this.a_5.k, row.P(), ((RealmObjectProxy) issue).realmGet$proxyState().row.P());
            return;
        }
        // Outside construction an unmanaged Issue is not copied in, so the argument has to be a
        // managed proxy already; its row key is read through RealmObjectProxy.
        baseRealm.checkIfValid();
        if (issue == null) {
            this.b.row.F(this.a_5.k);
            return;
        }
        this.b.checkValidObject(issue);
        this.b.row.e(this.a_5.k, ((RealmObjectProxy) issue).realmGet$proxyState().row.P());
    }

    @Override // com.oracle.aconex.data.pins.repository.dto.Pin
    public final void realmSet$recordId(String str) {
        ProxyState<Pin> proxyState = this.b;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str == null) {
                    row.c().I(this.a_5.i, row.P());
                    return;
                }
                row.c().J(this.a_5.i, row.P(), str);
                return;
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.b.row.k(this.a_5.i);
        } else {
            this.b.row.a(this.a_5.i, str);
        }
    }

    @Override // com.oracle.aconex.data.pins.repository.dto.Pin
    public final void realmSet$recordType(String str) {
        ProxyState<Pin> proxyState = this.b;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str == null) {
                    row.c().I(this.a_5.j, row.P());
                    return;
                }
                row.c().J(this.a_5.j, row.P(), str);
                return;
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.b.row.k(this.a_5.j);
        } else {
            this.b.row.a(this.a_5.j, str);
        }
    }

    @Override // com.oracle.aconex.data.pins.repository.dto.Pin
    public final void realmSet$syncStatus(Integer num) {
        ProxyState<Pin> proxyState = this.b;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (num == null) {
                    row.c().I(this.a_5.r, row.P());
                    return;
                }
                row.c().H(this.a_5.r, row.P(), (long) num.intValue());
                return;
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (num == null) {
            this.b.row.k(this.a_5.r);
        } else {
            this.b.row.f(this.a_5.r, (long) num.intValue());
        }
    }

    @Override // com.oracle.aconex.data.pins.repository.dto.Pin
    public final void realmSet$x(Float f) {
        ProxyState<Pin> proxyState = this.b;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (f == null) {
                    row.c().I(this.a_5.g, row.P());
                    return;
                }
                row.c().F(f, this.a_5.g, row.P());
                return;
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (f == null) {
            this.b.row.k(this.a_5.g);
        } else {
            this.b.row.b(this.a_5.g, f);
        }
    }

    @Override // com.oracle.aconex.data.pins.repository.dto.Pin
    public final void realmSet$y(Float f) {
        ProxyState<Pin> proxyState = this.b;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (f == null) {
                    row.c().I(this.a_5.h, row.P());
                    return;
                }
                row.c().F(f, this.a_5.h, row.P());
                return;
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (f == null) {
            this.b.row.k(this.a_5.h);
        } else {
            this.b.row.b(this.a_5.h, f);
        }
    }

    /**
     * Returns the state set by realm$injectObjectContext, or null if that call has not yet run.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> realmGet$proxyState() {
        return this.b;
    }

    /**
     * Two proxies are equal only when they share configuration.c, frozen state, Realm version,
     * table name and row key. The same row seen through two different Realm versions therefore
     * compares unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || nr.class != obj.getClass()) {
            return false;
        }
        nr other = (nr) obj;
        BaseRealm realm = this.b.realm;
        BaseRealm realm2 = other.b.realm;
        String str = realm.configuration.c;
        String str2 = realm2.configuration.c;
        // Null-safe comparison: two null values count as equal, while one null value against one
        // non-null value does not.
        if (str != null ? !str.equals(str2) : str2 != null) {
            return false;
        }
        // A frozen proxy and a live proxy for the same row are never equal, even when every other
        // checked value matches.
        if (realm.isFrozen() != realm2.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(realm2.sharedRealm.getVersionID())) {
            return false;
        }
        // The table names are compared as well as the row keys, because keys alone are not unique
        // across tables.
        String tableName = this.b.row.c().r();
        String otherTableName = other.b.row.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        if (this.b.row.P() == other.b.row.P()) {
            return true;
        }
        return false;
    }

    /**
     * Hashes configuration.c, the table name and the row key, all of which equals also compares.
     * Equal proxies therefore always produce the same hash.
     */
    public final int hashCode() {
        ProxyState<Pin> proxyState = this.b;
        String str = proxyState.realm.configuration.c;
        String tableName = proxyState.row.c().r();
        long objectKey = this.b.row.P();
        int i = 0;
        // 527 is 17 × 31, the seed multiplied by the multiplier. A null string adds 0.
        int hashCode = (((527 + (str != null ? str.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31;
        // Folds the 64-bit key into 32 bits. Key 5 gives 5. Key 4294967297 (high word 1, low word
        // 1) gives 1 ^ 1 in the low word, so it hashes the same as key 0. The zero guard gives the
        // same 0 that the fold would.
        if (objectKey != 0) {
            i = (int) (objectKey ^ (objectKey >>> 32));
        }
        return hashCode + i;
    }

    /**
     * Reads every column, so it needs a usable Realm on the calling thread. The text starts Pin =
     * proxy[{pinId:p1},{id:7}, and continues with one braced entry per property, in schema order.
     */
    public final String toString() {
        // An invalid object prints a fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder withPinId = new StringBuilder("Pin = proxy[").append("{pinId:").append(realmGet$pinId() != null ? realmGet$pinId() : "null");
        StringBuilder withId = withPinId.append("},").append("{id:").append(realmGet$id() != null ? realmGet$id() : "null");
        StringBuilder withX = withId.append("},").append("{x:").append(realmGet$x() != null ? realmGet$x() : "null");
        StringBuilder withY = withX.append("},").append("{y:").append(realmGet$y() != null ? realmGet$y() : "null");
        StringBuilder withRecordId = withY.append("},").append("{recordId:").append(realmGet$recordId() != null ? realmGet$recordId() : "null");
        StringBuilder withRecordType = withRecordId.append("},").append("{recordType:").append(realmGet$recordType() != null ? realmGet$recordType() : "null");
        // The record link prints only the word Issue, or null, never the linked object's fields.
        StringBuilder withRecord = withRecordType.append("},").append("{record:").append(realmGet$record() != null ? "Issue" : "null");
        StringBuilder withEntityId = withRecord.append("},").append("{entityId:").append(realmGet$entityId() != null ? realmGet$entityId() : "null");
        StringBuilder withEntityType = withEntityId.append("},").append("{entityType:").append(realmGet$entityType() != null ? realmGet$entityType() : "null");
        StringBuilder withEntityVersionId = withEntityType.append("},").append("{entityVersionId:").append(realmGet$entityVersionId() != null ? realmGet$entityVersionId() : "null");
        StringBuilder withOriginalPinAsJson = withEntityVersionId.append("},").append("{originalPinAsJson:").append(realmGet$originalPinAsJson() != null ? realmGet$originalPinAsJson() : "null");
        StringBuilder withProjectId = withOriginalPinAsJson.append("},").append("{projectId:").append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        StringBuilder withErrorMessage = withProjectId.append("},").append("{errorMessage:").append(realmGet$errorMessage() != null ? realmGet$errorMessage() : "null");
        StringBuilder withSyncStatus = withErrorMessage.append("},").append("{syncStatus:").append(realmGet$syncStatus() != null ? realmGet$syncStatus() : "null");
        StringBuilder withIsNewPinLabel = withSyncStatus.append("},").append("{isNewPin:");
        // The isNewPin value, or the text null, is passed to DailyReportHelpers.appendAndBuild
        // together with the closing text.
        return DailyReportHelpers.appendAndBuild(withIsNewPinLabel, realmGet$isNewPin() != null ? realmGet$isNewPin() : "null", "}]");
    }
}
