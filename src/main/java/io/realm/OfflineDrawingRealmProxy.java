/*
 * Maps the DocumentRecord model onto an eight-column string table registered under the schema name
 * OfflineDrawing, and uses documentId to find existing rows. Static methods move unmanaged records
 * into a Realm. copyOrUpdate either refreshes a row found by documentId or falls back to copy,
 * which builds a new row through OsObjectBuilder. insert and insertList write the columns directly
 * with native table calls and record each object's row key in a cache the caller supplies.
 * createDetachedCopy goes the other way and fills a plain DocumentRecord from a managed one.
 * Instance getters and setters reach the bound row through proxyState and the keys in columnInfo,
 * both of which realm$injectObjectContext sets from the thread's object context.
 */
package io.realm;

import app.error.DocumentHelper;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import document.model.DocumentRecord;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class OfflineDrawingRealmProxy extends DocumentRecord implements RealmObjectProxy {
    /**
     * Built once in the static block, it lists the eight columns in the same order as the keys in
     * OfflineDrawingColumnInfo. Only documentId gets true as the third argument, and only preview
     * gets false as the last.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext. Every getter and setter reaches its cell through one of these
     * keys, so they must be set before any field access.
     */
    public OfflineDrawingRealmProxy.OfflineDrawingColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. That method returns early once this is set,
     * so a second injection leaves the first binding in place.
     */
    public ProxyState<DocumentRecord> proxyState;

    static {
        // The name OfflineDrawing must match the name OfflineDrawingColumnInfo looks up, and the
        // count 8 matches the eight columns added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(8, "OfflineDrawing");
        builder.b("trackingId", RealmFieldType.STRING, false, false, true);
        builder.b("documentId", RealmFieldType.STRING, true, false, true);
        builder.b("documentNumber", RealmFieldType.STRING, false, false, true);
        builder.b("title", RealmFieldType.STRING, false, false, true);
        builder.b("projectId", RealmFieldType.STRING, false, false, true);
        builder.b("drawingURL", RealmFieldType.STRING, false, false, true);
        // preview is the one column built with a false last flag. Its setter is also the only one
        // that accepts null, writing an empty cell instead of throwing.
        builder.b("preview", RealmFieldType.STRING, false, false, false);
        builder.b("discipline", RealmFieldType.STRING, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    public OfflineDrawingRealmProxy() {
        this.proxyState.c();
    }

    /**
     * Builds the column-key map from a schema. The result is what copyOrUpdate, copy and update
     * expect as their columnInfo argument.
     */
    public static OfflineDrawingRealmProxy.OfflineDrawingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        OfflineDrawingRealmProxy.OfflineDrawingColumnInfo columnInfo = new OfflineDrawingRealmProxy.OfflineDrawingColumnInfo(schemaInfo);
        return columnInfo;
    }

    /**
     * Tries three things in order. It returns the argument unchanged when it is already a live
     * proxy of this same Realm. Otherwise it reuses a proxy cached for it earlier in the same
     * import. Otherwise, when update is true, it looks up documentId and either refreshes the
     * matching row or copies into a new one. For example, with update true and a record whose
     * documentId has no row, canUpdate drops to false and the record goes through copy.
     */
    public static DocumentRecord copyOrUpdate(Realm realm, OfflineDrawingRealmProxy.OfflineDrawingColumnInfo columnInfo, DocumentRecord unmanagedObject, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OfflineDrawingRealmProxy.OfflineDrawingColumnInfo columnInfo1 = columnInfo;
        DocumentRecord realmObject = null;
        boolean canUpdate = update;
        // Frozen proxies skip this shortcut and fall through to the cache and lookup steps below.
        if (unmanagedObject instanceof RealmObjectProxy && !RealmObject.isFrozen(unmanagedObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy)unmanagedObject;
            BaseRealm realm1 = proxy.realmGet$proxyState().e;
            if (realm1 != null) {
                // A differing b value ends the call with an exception whose message names other
                // threads. This check runs before the same-Realm shortcut below.
                if (realm1.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When the c.c values match, the object is returned as it is, with no copy and no
                // cache entry.
                if (realm1.c.c.equals(realm.c.c)) {
                    return unmanagedObject;
                }
            }
        }

        // This per-thread context is filled just before a proxy is constructed and cleared in
        // finally. realm$injectObjectContext reads its fields, and the clear keeps a failed
        // construction from leaving stale values for the next proxy built on this thread.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it, so an object reached twice
        // in one import yields a single proxy.
        RealmObjectProxy cachedProxy = cache.get(unmanagedObject);
        if (cachedProxy != null) {
            return (DocumentRecord) cachedProxy;
        } else {
            if (canUpdate) {
                Table table = realm.getTable(DocumentRecord.class);
                long pkColumnIndex = columnInfo1.documentIdColumnKey;
                // findFirstString returns Table.NO_MATCH when no row holds this documentId, and
                // that result sends control to the copy branch.
                long rowIndex = table.findFirstString(pkColumnIndex, unmanagedObject.realmGet$documentId());
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.t(rowIndex), columnInfo1, false, Collections.emptyList());
                        realmObject = new OfflineDrawingRealmProxy();
                        // The proxy is cached before update runs, so a later reference to the same
                        // record during this import reuses it.
                        cache.put(unmanagedObject, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, columnInfo, realmObject, unmanagedObject, cache, flags);
            } else {
                cachedProxy = (RealmObjectProxy)cache.get(unmanagedObject);
                return cachedProxy != null ? (DocumentRecord)cachedProxy : copy(realm, columnInfo, unmanagedObject, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row holding all eight fields of newObject through one OsObjectBuilder. It then
     * wraps the row in a proxy and caches that proxy under newObject, so later references to the
     * same source reuse it.
     */
    public static DocumentRecord copy(Realm realm, OfflineDrawingRealmProxy.OfflineDrawingColumnInfo columnInfo, DocumentRecord newObject, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (DocumentRecord)cachedProxy;
        } else {
            Table table = realm.getTable(DocumentRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.trackingIdColumnKey, newObject.realmGet$trackingId());
            builder.addString(columnInfo.documentIdColumnKey, newObject.realmGet$documentId());
            builder.addString(columnInfo.documentNumberColumnKey, newObject.realmGet$documentNumber());
            builder.addString(columnInfo.titleColumnKey, newObject.realmGet$title());
            builder.addString(columnInfo.projectIdColumnKey, newObject.realmGet$projectId());
            builder.addString(columnInfo.drawingURLColumnKey, newObject.getDrawingURL());
            builder.addString(columnInfo.previewColumnKey, newObject.getPreview());
            builder.addString(columnInfo.disciplineColumnKey, newObject.realmGet$discipline());
            // The eight addString calls above only stage values. No row exists until
            // createNewObject runs.
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            objectContext.set(realm, row, realm.n.getColumnInfo(DocumentRecord.class), false, Collections.emptyList());
            OfflineDrawingRealmProxy realmCopy = new OfflineDrawingRealmProxy();
            // Clearing right after construction keeps this context from reaching the next proxy
            // built on this thread.
            objectContext.clear();
            cache.put(newObject, realmCopy);
            return realmCopy;
        }
    }

    /**
     * Copies a managed record's eight fields into a plain DocumentRecord and tracks results in
     * cache with a CacheData depth. Null input gives null. A cached entry with minDepth 0 or less
     * is returned as it is. An entry with a larger depth, such as 2, is refilled and its depth
     * lowered to 0, so an object first reached deeper in a graph is completed when it is reached
     * again at the top.
     */
    public static DocumentRecord createDetachedCopy(DocumentRecord realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DocumentRecord unmanagedObject;
        if (cachedObject == null) {
            // The new object is stored before any field is read, so a path that leads back to this
            // record finds it in the cache.
            unmanagedObject = new DocumentRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            if (cachedObject.minDepth <= 0) {
                return (DocumentRecord) cachedObject.object;
            }
            unmanagedObject = (DocumentRecord) cachedObject.object;
            cachedObject.minDepth = 0;
        }
        // The source has to be a managed proxy of a Realm instance.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
        // Each value is read through the source proxy's own getter, which queries its row with the
        // source's column keys.
        unmanagedObject.realmSet$trackingId(realmObject.realmGet$trackingId());
        unmanagedObject.realmSet$documentId(realmObject.realmGet$documentId());
        unmanagedObject.realmSet$documentNumber(realmObject.realmGet$documentNumber());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        unmanagedObject.setDrawingURL(realmObject.getDrawingURL());
        unmanagedObject.setPreview(realmObject.getPreview());
        unmanagedObject.realmSet$discipline(realmObject.realmGet$discipline());
        return unmanagedObject;
    }

    /**
     * Writes one record directly into the table with native calls and returns its row key. A proxy
     * of this same Realm just returns its current row key and nothing is written. Otherwise the
     * row is found by documentId, created when missing, and every other column is overwritten, so
     * a record whose documentId already exists replaces that row's values.
     */
    public static long insert(Realm realm, DocumentRecord object, HashMap<RealmModel, Long> cache) {
        // Objects already managed by this Realm keep their existing row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm baseRealm = proxy.realmGet$proxyState().e;
            if (baseRealm != null && baseRealm.c.c.equals(realm.c.c)) {
                return proxy.realmGet$proxyState().c.P();
            }
        }
        Table table = realm.getTable(DocumentRecord.class);
        // The native table pointer is read once and reused by every native call below.
        long tableNativePtr = table.a_5;
        OfflineDrawingRealmProxy.OfflineDrawingColumnInfo columnInfo = (OfflineDrawingRealmProxy.OfflineDrawingColumnInfo) realm.n.getColumnInfo(DocumentRecord.class);
        long pkColumnIndex = columnInfo.documentIdColumnKey;
        Object primaryKeyValue = object.realmGet$documentId();
        long rowIndex = Table.NO_MATCH;
        // A null documentId skips the search. rowIndex then stays NO_MATCH and
        // createRowWithPrimaryKey receives the null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Reached only when the lookup found nothing, so an existing row is reused rather than
            // added a second time.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row key is cached before the column writes, so the entry exists even while the
        // writes below are still running.
        cache.put(object, rowIndex);
        // documentId is not written again, since the row was found or created by that value. Each
        // remaining column gets the string, or an empty cell when the getter returns null.
        String realmGet$trackingId = object.realmGet$trackingId();
        if (realmGet$trackingId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trackingIdColumnKey, rowIndex, realmGet$trackingId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trackingIdColumnKey, rowIndex, false);
        }
        String realmGet$documentNumber = object.realmGet$documentNumber();
        if (realmGet$documentNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentNumberColumnKey, rowIndex, realmGet$documentNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.documentNumberColumnKey, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumnKey, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnKey, rowIndex, false);
        }
        String realmGet$projectId = object.realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdColumnKey, rowIndex, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdColumnKey, rowIndex, false);
        }
        String getDrawingURL = object.getDrawingURL();
        if (getDrawingURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.drawingURLColumnKey, rowIndex, getDrawingURL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.drawingURLColumnKey, rowIndex, false);
        }
        String getPreview = object.getPreview();
        if (getPreview != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.previewColumnKey, rowIndex, getPreview, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.previewColumnKey, rowIndex, false);
        }
        String realmGet$discipline = object.realmGet$discipline();
        if (realmGet$discipline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.disciplineColumnKey, rowIndex, realmGet$discipline, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.disciplineColumnKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the same per-record writes as insert to each element of the iterator. The table,
     * native pointer and column info are fetched once for the whole batch. Elements already in
     * cache are skipped, so a record that appears twice is written once, and an empty iterator
     * writes nothing.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(DocumentRecord.class);
        long tableNativePtr = table.a_5;
        OfflineDrawingRealmProxy.OfflineDrawingColumnInfo columnInfo = (OfflineDrawingRealmProxy.OfflineDrawingColumnInfo) realm.n.getColumnInfo(DocumentRecord.class);
        long pkColumnIndex = columnInfo.documentIdColumnKey;

        while (objects.hasNext()) {
            DocumentRecord object = (DocumentRecord) objects.next();
            // The containsKey check also skips objects put into the cache by an earlier insert or
            // insertList call that shares this map.
            if (!cache.containsKey(object)) {
                // Objects already managed by this Realm keep their existing row.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm baseRealm = proxy.realmGet$proxyState().e;
                    if (baseRealm != null && baseRealm.c.c.equals(realm.c.c)) {
                        // The existing row key is recorded so later elements in the batch that are
                        // the same object are skipped. The loop then moves on without writing any
                        // column.
                        cache.put(object, proxy.realmGet$proxyState().c.P());
                        continue;
                    }
                }
                Object primaryKeyValue = object.realmGet$documentId();
                long rowIndex = Table.NO_MATCH;
                // Same null-key rule as in insert: a null documentId goes straight to row
                // creation.
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$trackingId = object.realmGet$trackingId();
                if (realmGet$trackingId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trackingIdColumnKey, rowIndex, realmGet$trackingId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.trackingIdColumnKey, rowIndex, false);
                }
                String realmGet$documentNumber = object.realmGet$documentNumber();
                if (realmGet$documentNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.documentNumberColumnKey, rowIndex, realmGet$documentNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.documentNumberColumnKey, rowIndex, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumnKey, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnKey, rowIndex, false);
                }
                String realmGet$projectId = object.realmGet$projectId();
                if (realmGet$projectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectIdColumnKey, rowIndex, realmGet$projectId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.projectIdColumnKey, rowIndex, false);
                }
                String getDrawingURL = object.getDrawingURL();
                if (getDrawingURL != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.drawingURLColumnKey, rowIndex, getDrawingURL, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.drawingURLColumnKey, rowIndex, false);
                }
                String getPreview = object.getPreview();
                if (getPreview != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.previewColumnKey, rowIndex, getPreview, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.previewColumnKey, rowIndex, false);
                }
                String realmGet$discipline = object.realmGet$discipline();
                if (realmGet$discipline != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.disciplineColumnKey, rowIndex, realmGet$discipline, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.disciplineColumnKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Stages all eight fields of newObject, documentId included, on a builder for the table, then
     * calls y on it. The realmObject passed in is returned, so copyOrUpdate hands back the proxy
     * it built for the found row.
     */
    public static DocumentRecord update(Realm realm, OfflineDrawingRealmProxy.OfflineDrawingColumnInfo columnInfo, DocumentRecord realmObject, DocumentRecord newObject, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(DocumentRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.trackingIdColumnKey, newObject.realmGet$trackingId());
        builder.addString(columnInfo.documentIdColumnKey, newObject.realmGet$documentId());
        builder.addString(columnInfo.documentNumberColumnKey, newObject.realmGet$documentNumber());
        builder.addString(columnInfo.titleColumnKey, newObject.realmGet$title());
        builder.addString(columnInfo.projectIdColumnKey, newObject.realmGet$projectId());
        builder.addString(columnInfo.drawingURLColumnKey, newObject.getDrawingURL());
        builder.addString(columnInfo.previewColumnKey, newObject.getPreview());
        builder.addString(columnInfo.disciplineColumnKey, newObject.realmGet$discipline());
        builder.y();
        return realmObject;
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (OfflineDrawingColumnInfo) threadState.c;
        this.proxyState = new ProxyState<>(this);
        proxyState.e = threadState.a;
        proxyState.c = threadState.b;
        proxyState.f = threadState.d;
        proxyState.g = threadState.e;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public String getDrawingURL() {
        proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.drawingURLColumnKey);
    }

    @Override
    public void setDrawingURL(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'drawingURL' to null.");
                }
                row.getTable().J(columnInfo.drawingURLColumnKey, row.P(), value);
            }
            // With b set and f clear, control returns here without writing anything.
            return;
        }
        proxyState.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'drawingURL' to null.");
        }
        this.proxyState.c.setString(this.columnInfo.drawingURLColumnKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getPreview() {
        proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.previewColumnKey);
    }

    @Override
    public void setPreview(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.getTable().I(columnInfo.previewColumnKey, row.P());
                } else {
                    row.getTable().J(columnInfo.previewColumnKey, row.P(), value);
                }
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            this.proxyState.c.k(this.columnInfo.previewColumnKey);
        } else {
            this.proxyState.c.setString(this.columnInfo.previewColumnKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$trackingId() {
        proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.trackingIdColumnKey);
    }

    @Override
    public void realmSet$trackingId(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'trackingId' to null.");
                }
                row.getTable().J(columnInfo.trackingIdColumnKey, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'trackingId' to null.");
        }
        this.proxyState.c.setString(this.columnInfo.trackingIdColumnKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$documentId() {
        proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.documentIdColumnKey);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$documentId(String value) {
        if (proxyState.b) {
            return;
        }
        throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'documentId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$documentNumber() {
        proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.documentNumberColumnKey);
    }

    @Override
    public void realmSet$documentNumber(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'documentNumber' to null.");
                }
                row.getTable().J(columnInfo.documentNumberColumnKey, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'documentNumber' to null.");
        }
        this.proxyState.c.setString(this.columnInfo.documentNumberColumnKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.titleColumnKey);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
                }
                row.getTable().J(columnInfo.titleColumnKey, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        this.proxyState.c.setString(this.columnInfo.titleColumnKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$projectId() {
        proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.projectIdColumnKey);
    }

    @Override
    public void realmSet$projectId(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'projectId' to null.");
                }
                row.getTable().J(columnInfo.projectIdColumnKey, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'projectId' to null.");
        }
        this.proxyState.c.setString(this.columnInfo.projectIdColumnKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$discipline() {
        proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.disciplineColumnKey);
    }

    @Override
    public void realmSet$discipline(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'discipline' to null.");
                }
                row.getTable().J(columnInfo.disciplineColumnKey, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'discipline' to null.");
        }
        this.proxyState.c.setString(this.columnInfo.disciplineColumnKey, value);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OfflineDrawing = proxy[");
        stringBuilder.append("{trackingId:");
        stringBuilder.append(realmGet$trackingId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentId:");
        stringBuilder.append(realmGet$documentId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentNumber:");
        stringBuilder.append(realmGet$documentNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{drawingURL:");
        stringBuilder.append(getDrawingURL());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preview:");
        // preview is the one nullable column, so it gets the explicit null text.
        stringBuilder.append(getPreview() != null ? getPreview() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discipline:");
        stringBuilder.append(realmGet$discipline());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.getTable().r();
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
        // Using getClass rather than instanceof means a plain DocumentRecord never equals a proxy,
        // even with the same data.
        if (o == null || getClass() != o.getClass()) return false;
        OfflineDrawingRealmProxy aDocumentRecord = (OfflineDrawingRealmProxy)o;

        String path = proxyState.e.c.c;
        String otherPath = aDocumentRecord.proxyState.e.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.e.p() != aDocumentRecord.proxyState.e.p()) return false;
        // Because of this check, proxies of the same row taken at different versions compare
        // unequal.
        if (!proxyState.e.e.getVersionID().equals(aDocumentRecord.proxyState.e.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.getTable().r();
        String otherTableName = aDocumentRecord.proxyState.c.getTable().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.P() != aDocumentRecord.proxyState.c.P()) return false;

        return true;
    }

    /**
     * Holds one column key per field, each found by looking its name up in the OfflineDrawing
     * schema. The names here must stay in step with those registered in the static block.
     */
    public static final class OfflineDrawingColumnInfo extends io.realm.internal.ColumnInfo {
        public long trackingIdColumnKey;
        public long documentIdColumnKey;
        public long documentNumberColumnKey;
        public long titleColumnKey;
        public long projectIdColumnKey;
        public long drawingURLColumnKey;
        public long previewColumnKey;
        public long disciplineColumnKey;

        public OfflineDrawingColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 here equals the number of addColumnDetails calls below.
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OfflineDrawing");
            this.trackingIdColumnKey = this.addColumnDetails("trackingId", "trackingId", objectSchemaInfo);
            this.documentIdColumnKey = this.addColumnDetails("documentId", "documentId", objectSchemaInfo);
            this.documentNumberColumnKey = this.addColumnDetails("documentNumber", "documentNumber", objectSchemaInfo);
            this.titleColumnKey = this.addColumnDetails("title", "title", objectSchemaInfo);
            this.projectIdColumnKey = this.addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.drawingURLColumnKey = this.addColumnDetails("drawingURL", "drawingURL", objectSchemaInfo);
            this.previewColumnKey = this.addColumnDetails("preview", "preview", objectSchemaInfo);
            this.disciplineColumnKey = this.addColumnDetails("discipline", "discipline", objectSchemaInfo);
        }

        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            OfflineDrawingRealmProxy.OfflineDrawingColumnInfo src = (OfflineDrawingRealmProxy.OfflineDrawingColumnInfo)rawSrc;
            OfflineDrawingRealmProxy.OfflineDrawingColumnInfo dst = (OfflineDrawingRealmProxy.OfflineDrawingColumnInfo)rawDst;
            dst.trackingIdColumnKey = src.trackingIdColumnKey;
            dst.documentIdColumnKey = src.documentIdColumnKey;
            dst.documentNumberColumnKey = src.documentNumberColumnKey;
            dst.titleColumnKey = src.titleColumnKey;
            dst.projectIdColumnKey = src.projectIdColumnKey;
            dst.drawingURLColumnKey = src.drawingURLColumnKey;
            dst.previewColumnKey = src.previewColumnKey;
            dst.disciplineColumnKey = src.disciplineColumnKey;
        }
    }
}
