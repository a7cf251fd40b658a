/*
 * Maps BffIssuePinThumbnail objects onto rows of a Realm table with fifteen columns, with pinId as
 * the column used to find rows. The static block declares the schema, a_2 resolves each property
 * name to a column key, and the instance getters and setters read or write the proxy's row through
 * those keys. Z copies an object into a realm, either by filling an OsObjectBuilder for a new row
 * or by writing over the row that already has the same pinId. c0 and d0 write one or many objects
 * straight into table columns and record row indexes in a caller's cache, while b0 goes the other
 * way and builds a plain BffIssuePinThumbnail from a managed one. Each proxy takes its state from
 * a per-thread object context in L(), so Z hands that context the realm and row before
 * constructing each tf_2.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.BffIssuePinThumbnail;

import app.error.DocumentHelper;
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

// Realm proxy for BffIssuePinThumbnail: a_5 holds the column keys, b the proxy state, c the cached cookies list.
public final class tf_2 extends BffIssuePinThumbnail
        implements RealmObjectProxy {

    /**
     * Schema for the BffIssuePinThumbnail class, built once in the static block and shared by
     * every instance of this class.
     */
    public static final OsObjectSchemaInfo d;
    public tf_2.a_2 a_5;
    public ProxyState<BffIssuePinThumbnail> b;
    public RealmList<String> c;

    static {
        // The 15 here must match the fifteen properties added below, the 15 given to the a_2
        // superclass constructor and the fifteen key fields of a_2, so adding or removing a
        // property means changing all of them together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(15, "BffIssuePinThumbnail");
        RealmFieldType stringType = RealmFieldType.STRING;
        // pinId is the only property declared with the first flag set to true. Z, c0 and d0 all
        // find rows by this column, and realmSet$pinId never writes it.
        builder.b("pinId", stringType, true, false, false);
        builder.b("id", RealmFieldType.INTEGER, false, false, false);
        RealmFieldType floatType = RealmFieldType.FLOAT;
        builder.b("x", floatType, false, false, false);
        builder.b("y", floatType, false, false, false);
        builder.b("documentId", stringType, false, false, false);
        builder.b("trackingId", stringType, false, false, false);
        builder.b("documentNumber", stringType, false, false, false);
        builder.b("previewLink", stringType, false, false, false);
        // cookies is the only list property. It is added with c(...) rather than b(...), and it is
        // read and written through OsList instead of single-cell setters.
        builder.c("cookies", RealmFieldType.STRING_LIST);
        builder.b("title", stringType, false, false, false);
        builder.b("revision", stringType, false, false, false);
        builder.b("discipline", stringType, false, false, false);
        builder.b("documentLink", stringType, false, false, false);
        builder.b("issueId", stringType, false, false, false);
        builder.b("projectId", stringType, false, false, false);
        d = builder.d();
    }

    public tf_2() {
        b.c();
    }

    // Copies an object into the realm; with update set, an existing row with the same pinId is overwritten.
    public static BffIssuePinThumbnail Z(Realm realm, tf_2.a_2 columnInfo, BffIssuePinThumbnail newObject, boolean update, HashMap cacheData,
            Set flags) {
        // Only a live proxy can skip the write. A frozen object or a plain BffIssuePinThumbnail
        // always goes on to be written as a new row or over an existing one.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                // The realms' b fields are compared by reference, and any difference is refused
                // with the exception below, whose message ties this check to a realm used from
                // another thread.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching string here, the value that equals() and hashCode() call path, means
                // the object already lives in this realm, so it is returned unchanged and nothing
                // is written.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return newObject;
                }
            }
        }
        // BaseRealm.m is a ThreadLocal, so the object context fetched here belongs to the calling
        // thread only.
        ThreadLocal objectContextHolder = BaseRealm.m;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // cacheData maps each source object to its result for one copy pass. An object reached a
        // second time gets back the first proxy, and no second row is written for it.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cacheData.get(newObject);
        if (cachedRealmObject != null) {
            return (BffIssuePinThumbnail) cachedRealmObject;
        }

        BffIssuePinThumbnail realmObject = null;
        // Update lookup: a null pinId and a string pinId use separate lookups. When the result is
        // -1, no row matched, and update is switched off so that the insert branch below runs
        // instead. For example, pinId "P1" with no such row gives rowIndex -1, update becomes
        // false, and a new row is built.
        if (update) {
            Table table = realm.W(BffIssuePinThumbnail.class);
            long pkColumnIndex = columnInfo.e;
            String value = newObject.realmGet$pinId();
            long rowIndex;
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    // L() reads its realm, row, column keys and flags from this thread's object
                    // context. The proxy is therefore constructed after this call passes the
                    // context the realm, the found row and columnInfo. a() sits in finally so that
                    // it runs even if construction throws.
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new tf_2();
                    cacheData.put(newObject, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // If update is still true here, a row with this pinId was found. Every property, cookies
        // included, is written from newObject over that row, and the proxy created above is the
        // one returned.
        if (update) {
            Table table = realm.W(BffIssuePinThumbnail.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, newObject.realmGet$pinId());
            builder.j(columnInfo.f, newObject.realmGet$id());
            builder.i(columnInfo.g, newObject.realmGet$x());
            builder.i(columnInfo.h, newObject.realmGet$y());
            builder.t(columnInfo.i, newObject.realmGet$documentId());
            builder.t(columnInfo.j, newObject.realmGet$trackingId());
            builder.t(columnInfo.k, newObject.realmGet$documentNumber());
            builder.t(columnInfo.l, newObject.realmGet$previewLink());
            builder.w(columnInfo.m, newObject.realmGet$cookies());
            builder.t(columnInfo.n, newObject.realmGet$title());
            builder.t(columnInfo.o, newObject.realmGet$revision());
            builder.t(columnInfo.p, newObject.realmGet$discipline());
            builder.t(columnInfo.q, newObject.realmGet$documentLink());
            builder.t(columnInfo.r, newObject.realmGet$issueId());
            builder.t(columnInfo.s, newObject.realmGet$projectId());
            builder.y();
        } else {
            RealmObjectProxy cachedObject = (RealmObjectProxy) cacheData.get(newObject);
            if (cachedObject != null) {
                realmObject = (BffIssuePinThumbnail) cachedObject;
            } else {
                // Insert path: every property, including the pinId key, goes into a new
                // OsObjectBuilder with the caller's flags. The UncheckedRow returned by x()
                // becomes the row behind the new proxy.
                Table table = realm.W(BffIssuePinThumbnail.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, newObject.realmGet$pinId());
                builder.j(columnInfo.f, newObject.realmGet$id());
                builder.i(columnInfo.g, newObject.realmGet$x());
                builder.i(columnInfo.h, newObject.realmGet$y());
                builder.t(columnInfo.i, newObject.realmGet$documentId());
                builder.t(columnInfo.j, newObject.realmGet$trackingId());
                builder.t(columnInfo.k, newObject.realmGet$documentNumber());
                builder.t(columnInfo.l, newObject.realmGet$previewLink());
                builder.w(columnInfo.m, newObject.realmGet$cookies());
                builder.t(columnInfo.n, newObject.realmGet$title());
                builder.t(columnInfo.o, newObject.realmGet$revision());
                builder.t(columnInfo.p, newObject.realmGet$discipline());
                builder.t(columnInfo.q, newObject.realmGet$documentLink());
                builder.t(columnInfo.r, newObject.realmGet$issueId());
                builder.t(columnInfo.s, newObject.realmGet$projectId());
                UncheckedRow row = builder.x();
                // This path takes its column info from the realm (realm.n.e) and not from the
                // columnInfo argument. As in the update path, the proxy is constructed between
                // b(...) and a().
                BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                context.b(realm, row, realm.n.e(BffIssuePinThumbnail.class), false, Collections.emptyList());
                realmObject = new tf_2();
                context.a();
                // Stored so that any later reference to newObject in the same pass reuses this
                // proxy instead of adding a second row.
                cacheData.put(newObject, realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Builds a fresh set of column keys for the given schema info, one a_2 per call.
     */
    public static tf_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new tf_2.a_2(schemaInfo);
    }

    // Makes an unmanaged copy of a managed object.
    public static BffIssuePinThumbnail b0(BffIssuePinThumbnail realmObject, HashMap cache) {
        // A null input gives a null copy, and the cache is left as it was.
        if (realmObject == null) {
            return null;
        }
        // The cache maps each managed object to a CacheData that holds a depth and the copy.
        // Entries written by this method always carry depth 0.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        BffIssuePinThumbnail standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new BffIssuePinThumbnail();
            // The entry is stored before any field is copied, so a lookup of the same object while
            // the copy is being filled finds this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, standaloneObject));
        } else {
            int minDepth = cachedObject.a;
            RealmModel cached = cachedObject.b;
            // A depth of 0 or less means the copy is finished, and it is returned as is, so an
            // object met twice yields one shared copy. A positive depth reuses the stored copy,
            // resets the depth to 0 and copies every field again. For example, an entry (2, copy)
            // becomes (0, copy) and is refilled.
            if (minDepth <= 0) {
                return (BffIssuePinThumbnail) cached;
            }
            standaloneObject = (BffIssuePinThumbnail) cached;
            cachedObject.a = 0;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        standaloneObject.realmSet$pinId(realmObject.realmGet$pinId());
        standaloneObject.realmSet$id(realmObject.realmGet$id());
        standaloneObject.realmSet$x(realmObject.realmGet$x());
        standaloneObject.realmSet$y(realmObject.realmGet$y());
        standaloneObject.realmSet$documentId(realmObject.realmGet$documentId());
        standaloneObject.realmSet$trackingId(realmObject.realmGet$trackingId());
        standaloneObject.realmSet$documentNumber(realmObject.realmGet$documentNumber());
        standaloneObject.realmSet$previewLink(realmObject.realmGet$previewLink());
        // The copy gets a new RealmList that the strings are added to, so it keeps its own list
        // and not the list returned by the managed getter. An empty managed list gives an empty
        // list here.
        standaloneObject.realmSet$cookies(new RealmList<>());
        standaloneObject.realmGet$cookies().addAll(realmObject.realmGet$cookies());
        standaloneObject.realmSet$title(realmObject.realmGet$title());
        standaloneObject.realmSet$revision(realmObject.realmGet$revision());
        standaloneObject.realmSet$discipline(realmObject.realmGet$discipline());
        standaloneObject.realmSet$documentLink(realmObject.realmGet$documentLink());
        standaloneObject.realmSet$issueId(realmObject.realmGet$issueId());
        standaloneObject.realmSet$projectId(realmObject.realmGet$projectId());
        return standaloneObject;
    }

    // Writes one object into its row, creating the row by pinId when missing; returns the row index.
    public static long c0(Realm realm, BffIssuePinThumbnail object, HashMap cache) {
        // A live proxy of this realm returns its existing row index, the value hashCode calls
        // rowIndex. Nothing is written for it, and it is not added to the cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.u().e != null && objProxy.u().e.c.c.equals(realm.c.c)) {
                return objProxy.u().c.P();
            }
        }
        // table.a_5 is the value passed as the table argument to every static Table call in this
        // method.
        Table table = realm.W(BffIssuePinThumbnail.class);
        long tableNativePtr = table.a_5;
        tf_2.a_2 columnInfo = (tf_2.a_2) realm.n.e(BffIssuePinThumbnail.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$pinId();
        long rowIndex;
        // A null pinId is found with nativeFindFirstNull and a string pinId with
        // nativeFindFirstString. Both give -1 when no row matches.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When no row has this pinId yet, a row holding only the key is created, and the remaining
        // columns are filled in below. When a row already exists, it is overwritten column by
        // column.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is put in the cache before any column is written, keyed by the source
        // object.
        cache.put(object, rowIndex);
        // Each nullable column gets either its value or an explicit null, so a null field on the
        // object clears whatever that row held before. id is a Number stored through longValue(),
        // and the Float values are unboxed for nativeSetFloat.
        Number idTemp = object.realmGet$id();
        if (idTemp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, idTemp.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Float xTemp = object.realmGet$x();
        if (xTemp != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.g, rowIndex, xTemp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Float yTemp = object.realmGet$y();
        if (yTemp != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.h, rowIndex, yTemp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String documentIdTemp = object.realmGet$documentId();
        if (documentIdTemp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, documentIdTemp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String trackingIdTemp = object.realmGet$trackingId();
        if (trackingIdTemp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, trackingIdTemp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String documentNumberTemp = object.realmGet$documentNumber();
        if (documentNumberTemp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, documentNumberTemp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String previewLinkTemp = object.realmGet$previewLink();
        if (previewLinkTemp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, previewLinkTemp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        // The cookies list of the row gets L() before any item, the same order realmSet$cookies
        // uses. Null items are added with h() and all other items with l(item). A null list adds
        // nothing after L().
        OsList cookiesOsList = new OsList(table.t(rowIndex), columnInfo.m);
        cookiesOsList.L();
        RealmList<java.lang.String> cookiesList = object.realmGet$cookies();
        if (cookiesList != null) {
            for (java.lang.String cookiesItem : cookiesList) {
                if (cookiesItem == null) {
                    cookiesOsList.h();
                } else {
                    cookiesOsList.l(cookiesItem);
                }
            }
        }
        String titleTemp = object.realmGet$title();
        if (titleTemp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, titleTemp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String revisionTemp = object.realmGet$revision();
        if (revisionTemp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, revisionTemp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String disciplineTemp = object.realmGet$discipline();
        if (disciplineTemp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, disciplineTemp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        String documentLinkTemp = object.realmGet$documentLink();
        if (documentLinkTemp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, documentLinkTemp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        String issueIdTemp = object.realmGet$issueId();
        if (issueIdTemp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, issueIdTemp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        String projectIdTemp = object.realmGet$projectId();
        if (projectIdTemp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, projectIdTemp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        return rowIndex;
    }

    // Same as c0 for every object of the iterator.
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        // The table, its pointer value and the column info are fetched once for the whole
        // iterator, not once per object.
        Table table = realm.W(BffIssuePinThumbnail.class);
        long tableNativePtr = table.a_5;
        tf_2.a_2 columnInfo = (tf_2.a_2) realm.n.e(BffIssuePinThumbnail.class);
        long pkColumnIndex = columnInfo.e;
        while (objects.hasNext()) {
            BffIssuePinThumbnail object = (BffIssuePinThumbnail) objects.next();
            // Objects already in the cache are skipped. An object that appears twice in the
            // iterator, or that an earlier call with the same cache wrote, is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                // A live proxy of this realm is recorded in the cache with its row index and not
                // rewritten. c0, by contrast, returns such a proxy's index without caching it.
                if (objProxy.u().e != null && objProxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, objProxy.u().c.P());
                    continue;
                }
            }
            // From here each object goes through the same steps as c0: find or create the row by
            // pinId, cache the index, then write every column.
            String primaryKeyValue = object.realmGet$pinId();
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
            Number idTemp = object.realmGet$id();
            if (idTemp != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, idTemp.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            Float xTemp = object.realmGet$x();
            if (xTemp != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.g, rowIndex, xTemp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            Float yTemp = object.realmGet$y();
            if (yTemp != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.h, rowIndex, yTemp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String documentIdTemp = object.realmGet$documentId();
            if (documentIdTemp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, documentIdTemp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String trackingIdTemp = object.realmGet$trackingId();
            if (trackingIdTemp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, trackingIdTemp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String documentNumberTemp = object.realmGet$documentNumber();
            if (documentNumberTemp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, documentNumberTemp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            String previewLinkTemp = object.realmGet$previewLink();
            if (previewLinkTemp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, previewLinkTemp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            // Same cookies handling as in c0: L() first, then h() for each null item and l(item)
            // for each other item.
            OsList cookiesOsList = new OsList(table.t(rowIndex), columnInfo.m);
            cookiesOsList.L();
            RealmList<java.lang.String> cookiesList = object.realmGet$cookies();
            if (cookiesList != null) {
                for (java.lang.String cookiesItem : cookiesList) {
                    if (cookiesItem == null) {
                        cookiesOsList.h();
                    } else {
                        cookiesOsList.l(cookiesItem);
                    }
                }
            }
            String titleTemp = object.realmGet$title();
            if (titleTemp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, titleTemp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }
            String revisionTemp = object.realmGet$revision();
            if (revisionTemp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, revisionTemp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }
            String disciplineTemp = object.realmGet$discipline();
            if (disciplineTemp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, disciplineTemp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
            }
            String documentLinkTemp = object.realmGet$documentLink();
            if (documentLinkTemp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, documentLinkTemp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
            }
            String issueIdTemp = object.realmGet$issueId();
            if (issueIdTemp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, issueIdTemp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
            }
            String projectIdTemp = object.realmGet$projectId();
            if (projectIdTemp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, projectIdTemp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
            }
        }
    }

    @Override
    public final void L() {
        // Returns at once when the proxy state already exists, so repeated calls keep the first
        // state and its context values.
        if (this.b != null) {
            return;
        }

        // Copies the thread's object context into this proxy. context.c becomes the column keys
        // a_5, and context.a, b, d and e go into the new ProxyState's e, c, f and g. The getters
        // later use b.e and b.c, the setters test b.f, and realmSet$cookies searches b.g.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.a_5 = (tf_2.a_2) context.c;
        ProxyState<BffIssuePinThumbnail> proxyState = new ProxyState<>(this);
        this.b = proxyState;
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            // Only instances of exactly tf_2 can be equal. Subclasses and plain
            // BffIssuePinThumbnail objects give false.
            if (tf_2.class == otherClass) {
                tf_2 other = (tf_2) o;
                BaseRealm realm = b.e;
                BaseRealm otherRealm = other.b.e;
                String path = realm.c.c;
                String otherPath = otherRealm.c.c;
                // Two proxies are equal only when the path, p(), the version ID, the table name
                // and the row index all match. A null path or a null table name equals only
                // another null.
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.p() != otherRealm.p()) {
                    return false;
                }
                if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                    return false;
                }
                String tableName = b.c.c().r();
                String otherTableName = other.b.c.c().r();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return b.c.P() == other.b.c.P();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ProxyState<BffIssuePinThumbnail> proxyState = this.b;
        String path = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = this.b.c.P();
        // 527 is 17 * 31. The path hash and then the table name hash are each mixed in with a
        // factor of 31, and the row index is folded to an int by XORing its upper and lower 32
        // bits. Example: with both names null and rowIndex 5, the result is 527 * 31 * 31 + 5 =
        // 506452. The version is left out, so proxies that equals() accepts, which share path,
        // table and row, always get the same hash.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (rowIndex >>> 32 ^ rowIndex);
    }

    @Override
    public final String realmGet$pinId() {
        // b.e.d() runs before every read of the row in this class, the cookies getter included.
        b.e.d();
        return b.c.K(a_5.e);
    }

    @Override
    public final void realmSet$pinId(String value) {
        // The exception is thrown only when the state's b flag is false. When b is set, the call
        // is ignored, so pinId is never written through this setter.
        if (!b.b) {
            // Primary Key
            throw DocumentHelper.createRealmException(b.e, "Primary key field 'pinId' cannot be changed after object was created.");
        }
    }

    @Override
    public final Integer realmGet$id() {
        b.e.d();
        // g(...) is checked first so that a null cell yields null and not a number. The stored
        // value is then narrowed with an int cast.
        if (b.c.g(a_5.f)) {
            return null;
        }
        return (int) b.c.A(a_5.f);
    }

    @Override
    public final void realmSet$id(Integer value) {
        // This pattern is shared by every single-value setter below. When the state's b flag is
        // set, the write happens only if f is also set, and it goes through the row's table c()
        // with the row index P(). Otherwise, after b.e.d(), the write goes to the row itself, with
        // k(...) for null.
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.f, row.P());
            } else {
                row.c().H(a_5.f, row.P(), value.intValue());
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.f);
        } else {
            b.c.f(a_5.f, value.intValue());
        }
    }

    @Override
    public final Float realmGet$x() {
        b.e.d();
        // Same null-first check as realmGet$id. A non-null cell is read with p(...) and returned
        // boxed as a Float.
        if (b.c.g(a_5.g)) {
            return null;
        }
        return b.c.p(a_5.g);
    }

    @Override
    public final void realmSet$x(Float value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.g, row.P());
            } else {
                // F takes the value first and then the column key and row index, unlike H and J,
                // which take the value last.
                row.c().F(value, a_5.g, row.P());
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.g);
        } else {
            b.c.b(a_5.g, value);
        }
    }

    @Override
    public final Float realmGet$y() {
        b.e.d();
        if (b.c.g(a_5.h)) {
            return null;
        }
        return b.c.p(a_5.h);
    }

    @Override
    public final void realmSet$y(Float value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.h, row.P());
            } else {
                row.c().F(value, a_5.h, row.P());
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.h);
        } else {
            b.c.b(a_5.h, value);
        }
    }

    @Override
    public final String realmGet$documentId() {
        b.e.d();
        return b.c.K(a_5.i);
    }

    @Override
    public final void realmSet$documentId(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.i, row.P());
            } else {
                row.c().J(a_5.i, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.i);
        } else {
            b.c.a(a_5.i, value);
        }
    }

    @Override
    public final String realmGet$trackingId() {
        b.e.d();
        return b.c.K(a_5.j);
    }

    @Override
    public final void realmSet$trackingId(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.j, row.P());
            } else {
                row.c().J(a_5.j, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.j);
        } else {
            b.c.a(a_5.j, value);
        }
    }

    @Override
    public final String realmGet$documentNumber() {
        b.e.d();
        return b.c.K(a_5.k);
    }

    @Override
    public final void realmSet$documentNumber(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.k, row.P());
            } else {
                row.c().J(a_5.k, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.k);
        } else {
            b.c.a(a_5.k, value);
        }
    }

    @Override
    public final String realmGet$previewLink() {
        b.e.d();
        return b.c.K(a_5.l);
    }

    @Override
    public final void realmSet$previewLink(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.l, row.P());
            } else {
                row.c().J(a_5.l, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.l);
        } else {
            b.c.a(a_5.l, value);
        }
    }

    @Override
    public final RealmList<java.lang.String> realmGet$cookies() {
        b.e.d();
        // use the cached value if available
        RealmList<java.lang.String> cookiesList = c;
        // Once built, c is returned on every later call, so all callers share one RealmList over
        // the row's list. c is never reset anywhere in this class.
        if (cookiesList != null) {
            return cookiesList;
        }
        // The list wraps the OsList of column m with the realm b.e and String as the element type,
        // and it is stored in c before being returned.
        OsList osList = b.c.q(a_5.m, RealmFieldType.STRING_LIST);
        return c = new RealmList<>(b.e, osList, java.lang.String.class);
    }

    @Override
    public final void realmSet$cookies(RealmList<java.lang.String> value) {
        ProxyState<BffIssuePinThumbnail> proxyState = this.b;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // With the state's b flag set, the call does nothing when f is unset or when g
            // contains "cookies".
            if (proxyState.g.contains("cookies")) {
                return;
            }
        }

        this.b.e.d();
        OsList list = this.b.c.q(a_5.m, RealmFieldType.STRING_LIST);
        // L() runs before the null check and before any item is added, so a null value still
        // reaches L() and then adds nothing. Null items inside value are added with h().
        list.L();
        if (value == null) {
            return;
        }
        for (java.lang.String item : value) {
            if (item == null) {
                list.h();
            } else {
                list.l(item);
            }
        }
    }

    @Override
    public final String realmGet$title() {
        b.e.d();
        return b.c.K(a_5.n);
    }

    @Override
    public final void realmSet$title(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.n, row.P());
            } else {
                row.c().J(a_5.n, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.n);
        } else {
            b.c.a(a_5.n, value);
        }
    }

    @Override
    public final String realmGet$revision() {
        b.e.d();
        return b.c.K(a_5.o);
    }

    @Override
    public final void realmSet$revision(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.o, row.P());
            } else {
                row.c().J(a_5.o, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.o);
        } else {
            b.c.a(a_5.o, value);
        }
    }

    @Override
    public final String realmGet$discipline() {
        b.e.d();
        return b.c.K(a_5.p);
    }

    @Override
    public final void realmSet$discipline(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.p, row.P());
            } else {
                row.c().J(a_5.p, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.p);
        } else {
            b.c.a(a_5.p, value);
        }
    }

    @Override
    public final String realmGet$documentLink() {
        b.e.d();
        return b.c.K(a_5.q);
    }

    @Override
    public final void realmSet$documentLink(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.q, row.P());
            } else {
                row.c().J(a_5.q, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.q);
        } else {
            b.c.a(a_5.q, value);
        }
    }

    @Override
    public final String realmGet$issueId() {
        b.e.d();
        return b.c.K(a_5.r);
    }

    @Override
    public final void realmSet$issueId(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.r, row.P());
            } else {
                row.c().J(a_5.r, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.r);
        } else {
            b.c.a(a_5.r, value);
        }
    }

    @Override
    public final String realmGet$projectId() {
        b.e.d();
        return b.c.K(a_5.s);
    }

    @Override
    public final void realmSet$projectId(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.s, row.P());
            } else {
                row.c().J(a_5.s, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.s);
        } else {
            b.c.a(a_5.s, value);
        }
    }

    @Override
    public final String toString() {
        // An invalid object returns early, so no getter is run on its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BffIssuePinThumbnail = proxy[");
        stringBuilder.append("{pinId:");
        stringBuilder.append(realmGet$pinId()!=null?realmGet$pinId():"null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id()!=null?realmGet$id():"null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{x:");
        stringBuilder.append(realmGet$x()!=null?realmGet$x():"null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{y:");
        stringBuilder.append(realmGet$y()!=null?realmGet$y():"null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentId:");
        stringBuilder.append(realmGet$documentId()!=null?realmGet$documentId():"null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trackingId:");
        stringBuilder.append(realmGet$trackingId()!=null?realmGet$trackingId():"null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentNumber:");
        stringBuilder.append(realmGet$documentNumber()!=null?realmGet$documentNumber():"null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{previewLink:");
        stringBuilder.append(realmGet$previewLink()!=null?realmGet$previewLink():"null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cookies:");
        // cookies is shown only by its size. For example, three items give
        // "{cookies:RealmList<String>[3]}".
        stringBuilder.append("RealmList<String>[").append(realmGet$cookies().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title()!=null?realmGet$title():"null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{revision:");
        stringBuilder.append(realmGet$revision()!=null?realmGet$revision():"null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discipline:");
        stringBuilder.append(realmGet$discipline()!=null?realmGet$discipline():"null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentLink:");
        stringBuilder.append(realmGet$documentLink()!=null?realmGet$documentLink():"null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueId:");
        stringBuilder.append(realmGet$issueId()!=null?realmGet$issueId():"null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        // The last value and the closing "}]" are passed to DocumentHelper.appendAndBuild
        // together. A null projectId is passed as the text "null".
        return DocumentHelper.appendAndBuild(stringBuilder, realmGet$projectId()!=null?realmGet$projectId():"null", "}]");
    }

    @Override
    public final ProxyState<?> u() {
        // Z, c0 and d0 call u() on other proxies to read their e and c and compare realms or take
        // row indexes.
        return b;
    }

    // Column keys, in schema order: e pinId, f id, g x, h y, i documentId, j trackingId, k documentNumber,
    // l previewLink, m cookies, n title, o revision, p discipline, q documentLink, r issueId, s projectId.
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
            // 15 matches the number of properties declared in the static schema block.
            super(15, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("BffIssuePinThumbnail");
            // Each a(...) looks up a property by name in the BffIssuePinThumbnail schema. The
            // names must match the ones in the static block exactly.
            this.e = a("pinId", "pinId", objectSchemaInfo);
            this.f = a("id", "id", objectSchemaInfo);
            this.g = a("x", "x", objectSchemaInfo);
            this.h = a("y", "y", objectSchemaInfo);
            this.i = a("documentId", "documentId", objectSchemaInfo);
            this.j = a("trackingId", "trackingId", objectSchemaInfo);
            this.k = a("documentNumber", "documentNumber", objectSchemaInfo);
            this.l = a("previewLink", "previewLink", objectSchemaInfo);
            this.m = a("cookies", "cookies", objectSchemaInfo);
            this.n = a("title", "title", objectSchemaInfo);
            this.o = a("revision", "revision", objectSchemaInfo);
            this.p = a("discipline", "discipline", objectSchemaInfo);
            this.q = a("documentLink", "documentLink", objectSchemaInfo);
            this.r = a("issueId", "issueId", objectSchemaInfo);
            this.s = a("projectId", "projectId", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            // Copies all fifteen keys from src to dst. Both must be a_2, or these casts throw
            // ClassCastException.
            final tf_2.a_2 srcInfo = (tf_2.a_2) src;
            final tf_2.a_2 dstInfo = (tf_2.a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
            dstInfo.p = srcInfo.p;
            dstInfo.q = srcInfo.q;
            dstInfo.r = srcInfo.r;
            dstInfo.s = srcInfo.s;
        }
    }
}
