/*
 * Backs the MailSelectValueLink model with a database row, keeping six nullable string columns and
 * treating primaryKey as the row's lookup key. Column positions are resolved once into
 * MailSelectValueLinkColumnInfo, and each proxy gets its column info and ProxyState from the
 * thread-local BaseRealm.objectContext in L(), which must run before any accessor is used. The
 * realmGet$ and realmSet$ accessors read and write the current row through that state.
 * copyOrUpdate, insert and insertList take unmanaged or foreign objects, find a row by primary key
 * or create one, and copy every field into it. createDetachedCopy goes the other way and builds
 * plain objects from managed ones.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.MailSelectValueLink;

import app.error.DocumentHelper;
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
import java.util.Map;
import java.util.Set;

public final class MailSelectValueLinkProxy extends MailSelectValueLink
        implements RealmObjectProxy {

    /**
     * Built once when the class loads; it declares the six string columns that the stored
     * MailSelectValueLink table is expected to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are filled by L() from the thread-local object context and are shared by every
     * accessor, equals and hashCode.
     */
    public MailSelectValueLinkColumnInfo columnInfo;
    public ProxyState<MailSelectValueLink> proxyState;

    /**
     * Holds the resolved position of each of the six columns, so accessors and inserts can address
     * a column by a long index instead of by name.
     */
    public static final class MailSelectValueLinkColumnInfo extends ColumnInfo {
        public long restrictedFieldsSchemaIndex;
        public long mailFormFieldsSchemaIndex;
        public long projectIdIndex;
        public long primaryKeyIndex;
        public long parentIdentifierIndex;
        public long typeIndex;

        public MailSelectValueLinkColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 passed to the superclass matches the six index fields set below.
            super(6, true);
            // Each index is resolved against the "MailSelectValueLink" entry of the schema, using
            // the same string for both name arguments of a().
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailSelectValueLink");
            restrictedFieldsSchemaIndex = a("restrictedFieldsSchema", "restrictedFieldsSchema", objectSchemaInfo);
            mailFormFieldsSchemaIndex = a("mailFormFieldsSchema", "mailFormFieldsSchema", objectSchemaInfo);
            projectIdIndex = a("projectId", "projectId", objectSchemaInfo);
            primaryKeyIndex = a("primaryKey", "primaryKey", objectSchemaInfo);
            parentIdentifierIndex = a("parentIdentifier", "parentIdentifier", objectSchemaInfo);
            typeIndex = a("type", "type", objectSchemaInfo);
        }

        // Copies all column indices from the source info into the destination info.
        @Override
        public final void b(ColumnInfo rawSource, ColumnInfo rawDestination) {
            // Both arguments must be MailSelectValueLinkColumnInfo instances, or the casts throw
            // ClassCastException.
            MailSelectValueLinkColumnInfo source = (MailSelectValueLinkColumnInfo) rawSource;
            MailSelectValueLinkColumnInfo destination = (MailSelectValueLinkColumnInfo) rawDestination;
            destination.restrictedFieldsSchemaIndex = source.restrictedFieldsSchemaIndex;
            destination.mailFormFieldsSchemaIndex = source.mailFormFieldsSchemaIndex;
            destination.projectIdIndex = source.projectIdIndex;
            destination.primaryKeyIndex = source.primaryKeyIndex;
            destination.parentIdentifierIndex = source.parentIdentifierIndex;
            destination.typeIndex = source.typeIndex;
        }
    }

    public MailSelectValueLinkProxy() {
        proxyState.c();
    }

    @Override
    public final String realmGet$mailFormFieldsSchema() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.mailFormFieldsSchemaIndex);
    }

    @Override
    public final void realmSet$mailFormFieldsSchema(String value) {
        ProxyState<MailSelectValueLink> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    // Null takes its own call rather than being passed as a value to J().
                    row.c().I(columnInfo.mailFormFieldsSchemaIndex, row.P());
                } else {
                    row.c().J(columnInfo.mailFormFieldsSchemaIndex, row.P(), value);
                }
            }
            // Returning here keeps the b case from falling through to the row writes below.
            return;
        }

        // Runs before the row is touched, the same step every getter in this class takes first.
        proxyState.e.d();
        if (value == null) {
            this.proxyState.c.k(columnInfo.mailFormFieldsSchemaIndex);
            return;
        }
        this.proxyState.c.a(columnInfo.mailFormFieldsSchemaIndex, value);
    }

    @Override
    public final String realmGet$parentIdentifier() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.parentIdentifierIndex);
    }

    @Override
    public final void realmSet$parentIdentifier(String value) {
        ProxyState<MailSelectValueLink> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.parentIdentifierIndex, row.P());
                } else {
                    row.c().J(columnInfo.parentIdentifierIndex, row.P(), value);
                }
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            this.proxyState.c.k(columnInfo.parentIdentifierIndex);
            return;
        }
        this.proxyState.c.a(columnInfo.parentIdentifierIndex, value);
    }

    @Override
    public final String realmGet$primaryKey() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.primaryKeyIndex);
    }

    @Override
    public final void realmSet$primaryKey(String value) {
        ProxyState<MailSelectValueLink> proxyState = this.proxyState;
        if (proxyState.b) {
            return;
        }

        // The exception is built from the realm in proxyState.e plus the message, through
        // DocumentHelper.
        throw DocumentHelper.createRealmException(proxyState.e,
                "Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @Override
    public final String realmGet$projectId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.projectIdIndex);
    }

    @Override
    public final void realmSet$projectId(String value) {
        ProxyState<MailSelectValueLink> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.projectIdIndex, row.P());
                } else {
                    row.c().J(columnInfo.projectIdIndex, row.P(), value);
                }
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            this.proxyState.c.k(columnInfo.projectIdIndex);
            return;
        }
        this.proxyState.c.a(columnInfo.projectIdIndex, value);
    }

    @Override
    public final String realmGet$restrictedFieldsSchema() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.restrictedFieldsSchemaIndex);
    }

    @Override
    public final void realmSet$restrictedFieldsSchema(String value) {
        ProxyState<MailSelectValueLink> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.restrictedFieldsSchemaIndex, row.P());
                } else {
                    row.c().J(columnInfo.restrictedFieldsSchemaIndex, row.P(), value);
                }
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            this.proxyState.c.k(columnInfo.restrictedFieldsSchemaIndex);
            return;
        }
        this.proxyState.c.a(columnInfo.restrictedFieldsSchemaIndex, value);
    }

    @Override
    public final String realmGet$type() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.typeIndex);
    }

    @Override
    public final void realmSet$type(String value) {
        ProxyState<MailSelectValueLink> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.typeIndex, row.P());
                } else {
                    row.c().J(columnInfo.typeIndex, row.P(), value);
                }
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            this.proxyState.c.k(columnInfo.typeIndex);
            return;
        }
        this.proxyState.c.a(columnInfo.typeIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 6 sizes the builder for the six columns added below, all of RealmFieldType.STRING.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(6, "MailSelectValueLink");
        RealmFieldType type = RealmFieldType.STRING;
        builder.b("restrictedFieldsSchema", type, false, false, false);
        builder.b("mailFormFieldsSchema", type, false, false, false);
        builder.b("projectId", type, false, false, false);
        // primaryKey is the only column whose first boolean flag is true, matching the column that
        // copyOrUpdate, insert and insertList search to find an existing row.
        builder.b("primaryKey", type, true, false, false);
        builder.b("parentIdentifier", type, false, false, false);
        builder.b("type", type, false, false, false);
        return builder.d();
    }

    /**
     * Returns a managed object for newObject. An unfrozen proxy already in a realm at the same
     * path is returned unchanged, and one from a realm with a different b value throws. With
     * update set, an existing row with the same primary key is overwritten with every field;
     * otherwise, or when no such row exists, a new row is built. The cache maps each source object
     * to its managed result, so repeated sources in one copy resolve to a single object.
     */
    public static MailSelectValueLink copyOrUpdate(Realm realm, MailSelectValueLinkColumnInfo columnInfo, MailSelectValueLink newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                // Comparing the b field of the two realms is what rejects objects from a realm on
                // another thread; the message states that rule.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // Same path means the object already lives in this realm, so copying would only
                // duplicate it.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return newObject;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source already copied earlier in this pass reuses its managed proxy instead of being
        // inserted again.
        RealmObjectProxy cachedObject = cache.get(newObject);
        if (cachedObject != null) {
            return (MailSelectValueLink) cachedObject;
        }

        MailSelectValueLink mailSelectValueLink = null;
        boolean canUpdate = update;
        if (update) {
            Table table = realm.W(MailSelectValueLink.class);
            long pkColumnIndex = columnInfo.primaryKeyIndex;
            String value = newObject.realmGet$primaryKey();
            long primaryKeyValue;
            // A null primary key is searched with h(), a non-null one with i(); both give -1 when
            // no row matches.
            if (value == null) {
                primaryKeyValue = table.h(pkColumnIndex);
            } else {
                primaryKeyValue = table.i(pkColumnIndex, value);
            }

            // Example: with update true and a row already holding primaryKey "K1", this finds its
            // key, wraps that row and keeps canUpdate true, so the builder below overwrites its
            // fields; if no row holds "K1", canUpdate turns false and a new row is created
            // instead.
            if (primaryKeyValue != -1L) {
                // An object with this primary key exists: wrap its row in a managed proxy
                try {
                    // The context is filled with the realm, row and column info before the proxy
                    // is constructed, because L() reads them from this same thread-local context.
                    objectContext.b(realm, table.t(primaryKeyValue), columnInfo, false, Collections.emptyList());
                    MailSelectValueLinkProxy localObject = new MailSelectValueLinkProxy();
                    cache.put(newObject, localObject);
                    mailSelectValueLink = localObject;
                } finally {
                    // The finally block releases the context even if building the proxy throws, so
                    // a stale row cannot reach the next proxy made on this thread.
                    objectContext.a();
                }
            } else {
                // Falling back to insertion means an update request for a missing key still yields
                // an object rather than null.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            Table table = realm.W(MailSelectValueLink.class);
            // All six columns are written, primaryKey included, and y() applies them to the
            // matched row; the returned object is the proxy for that row built above.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.restrictedFieldsSchemaIndex, newObject.realmGet$restrictedFieldsSchema());
            builder.t(columnInfo.mailFormFieldsSchemaIndex, newObject.realmGet$mailFormFieldsSchema());
            builder.t(columnInfo.projectIdIndex, newObject.realmGet$projectId());
            builder.t(columnInfo.primaryKeyIndex, newObject.realmGet$primaryKey());
            builder.t(columnInfo.parentIdentifierIndex, newObject.realmGet$parentIdentifier());
            builder.t(columnInfo.typeIndex, newObject.realmGet$type());
            builder.y();
        } else {
            // The cache is checked again before inserting, in case the source was added while
            // resolving the update.
            RealmObjectProxy cacheObject = cache.get(newObject);
            if (cacheObject != null) {
                mailSelectValueLink = (MailSelectValueLink) cacheObject;
            } else {
                Table table = realm.W(MailSelectValueLink.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.restrictedFieldsSchemaIndex, newObject.realmGet$restrictedFieldsSchema());
                builder.t(columnInfo.mailFormFieldsSchemaIndex, newObject.realmGet$mailFormFieldsSchema());
                builder.t(columnInfo.projectIdIndex, newObject.realmGet$projectId());
                builder.t(columnInfo.primaryKeyIndex, newObject.realmGet$primaryKey());
                builder.t(columnInfo.parentIdentifierIndex, newObject.realmGet$parentIdentifier());
                builder.t(columnInfo.typeIndex, newObject.realmGet$type());
                // x() creates the new row from the collected values and returns it, so the proxy
                // below can wrap it.
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                // Column info here comes from the realm's schema through m().e() rather than from
                // the columnInfo argument.
                context.b(realm, row, realm.m().e(MailSelectValueLink.class), false, Collections.emptyList());
                MailSelectValueLinkProxy createObject = new MailSelectValueLinkProxy();
                context.a();
                cache.put(newObject, createObject);
                mailSelectValueLink = createObject;
            }
        }

        return mailSelectValueLink;
    }

    public static MailSelectValueLinkColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MailSelectValueLinkColumnInfo(schemaInfo);
    }

    /**
     * Builds or refreshes a plain, unmanaged MailSelectValueLink with the source's six field
     * values; a null source gives null. The cache maps each source to its copy and the shallowest
     * depth at which it was copied.
     */
    public static MailSelectValueLink createDetachedCopy(MailSelectValueLink realmObjectSource, int currentDepth, HashMap cache) {
        if (currentDepth <= 2147483647 && realmObjectSource != null) {
            MailSelectValueLink newObj;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(realmObjectSource);
            if (cacheData == null) {
                newObj = new MailSelectValueLink();
                cache.put(realmObjectSource, new RealmObjectProxy.CacheData<>(currentDepth, newObj));
            } else {
                int currentCacheDepth = cacheData.a;
                RealmModel originalModel = cacheData.b;
                // A source already copied at the same or a shallower depth is returned as is.
                // Example: cached at depth 1 and reached again at depth 3, the cached copy returns
                // at once; cached at depth 3 and reached at depth 1, the copy is reused, its depth
                // drops to 1 and its fields are refilled below.
                if (currentDepth >= currentCacheDepth) {
                    return (MailSelectValueLink) originalModel;
                }

                newObj = (MailSelectValueLink) originalModel;
                cacheData.a = currentDepth;
            }

            Realm realm = (Realm) ((RealmObjectProxy) realmObjectSource).u().e;
            // Each field is read from the source and written through the copy's own setters, so
            // every column, the primary key included, is carried over.
            newObj.realmSet$restrictedFieldsSchema(realmObjectSource.realmGet$restrictedFieldsSchema());
            newObj.realmSet$mailFormFieldsSchema(realmObjectSource.realmGet$mailFormFieldsSchema());
            newObj.realmSet$projectId(realmObjectSource.realmGet$projectId());
            newObj.realmSet$primaryKey(realmObjectSource.realmGet$primaryKey());
            newObj.realmSet$parentIdentifier(realmObjectSource.realmGet$parentIdentifier());
            newObj.realmSet$type(realmObjectSource.realmGet$type());
            return newObj;
        } else {
            return null;
        }
    }

    /**
     * Writes obj into the realm and returns the key of its row, without building a managed proxy.
     * An unfrozen proxy already in a realm at the same path just returns its own row key.
     * Otherwise the row is found by primary key or created with it, obj is recorded in the cache,
     * and the five other columns are set, with nulls stored as nulls.
     */
    public static long insert(Realm realm, MailSelectValueLink obj, HashMap cache) {
        if (obj instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) obj;
            if (!RealmObject.isFrozen(obj)) {
                if (proxy.u().e != null) {
                    if (proxy.u().e.c.c.equals(realm.c.c)) {
                        return proxy.u().c.P();
                    }
                }
            }
        }

        Table table = realm.W(MailSelectValueLink.class);
        long tableNativePtr = table.a_5;
        MailSelectValueLinkColumnInfo columnInfo = (MailSelectValueLinkColumnInfo) realm.n.e(MailSelectValueLink.class);
        long primaryKeyColumnIndex = columnInfo.primaryKeyIndex;
        String pkValue = obj.realmGet$primaryKey();
        long primaryKeyRowIndex = -1L;
        // A null primary key is looked up as a null value, so at most one row can be reached with
        // a null key this way.
        if (pkValue == null) {
            primaryKeyRowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            primaryKeyRowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, pkValue);
        }

        long val = primaryKeyRowIndex;
        // Example: for primaryKey "A1" with no matching row the search gives -1, a row is created
        // holding "A1", and its key, say 7, becomes val; the writes below all go to row 7.
        if (primaryKeyRowIndex == -1L) {
            val = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, pkValue);
        }

        // The cache is filled before the columns are written, mapping obj to its row key.
        cache.put(obj, val);
        // The primary key column is not written again here, since the row was either found by that
        // value or created with it.
        String restrictedFieldsSchema = obj.realmGet$restrictedFieldsSchema();
        long currentColumnIndex = columnInfo.restrictedFieldsSchemaIndex;
        if (restrictedFieldsSchema != null) {
            Table.nativeSetString(tableNativePtr, currentColumnIndex, val, restrictedFieldsSchema, false);
        } else {
            Table.nativeSetNull(tableNativePtr, currentColumnIndex, val, false);
        }

        String mailFormFieldsSchema = obj.realmGet$mailFormFieldsSchema();
        currentColumnIndex = columnInfo.mailFormFieldsSchemaIndex;
        if (mailFormFieldsSchema != null) {
            Table.nativeSetString(tableNativePtr, currentColumnIndex, val, mailFormFieldsSchema, false);
        } else {
            Table.nativeSetNull(tableNativePtr, currentColumnIndex, val, false);
        }

        String projectId = obj.realmGet$projectId();
        currentColumnIndex = columnInfo.projectIdIndex;
        if (projectId != null) {
            Table.nativeSetString(tableNativePtr, currentColumnIndex, val, projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, currentColumnIndex, val, false);
        }

        String parentIdentifier = obj.realmGet$parentIdentifier();
        currentColumnIndex = columnInfo.parentIdentifierIndex;
        if (parentIdentifier != null) {
            Table.nativeSetString(tableNativePtr, currentColumnIndex, val, parentIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, currentColumnIndex, val, false);
        }

        String type = obj.realmGet$type();
        currentColumnIndex = columnInfo.typeIndex;
        if (type != null) {
            Table.nativeSetString(tableNativePtr, currentColumnIndex, val, type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, currentColumnIndex, val, false);
        }

        return val;
    }

    /**
     * Inserts each element the same way as insert, but looks up the table, native pointer and
     * column info once for the whole iterator and returns no keys.
     */
    public static void insertList(Realm realm, Iterator objectList, HashMap cache) {
        Table table = realm.W(MailSelectValueLink.class);
        long tableNativePtr = table.a_5;
        MailSelectValueLinkColumnInfo columnInfo = (MailSelectValueLinkColumnInfo) realm.n.e(MailSelectValueLink.class);
        long primaryKeyColumnIndex = columnInfo.primaryKeyIndex;

        while (objectList.hasNext()) {
            MailSelectValueLink obj = (MailSelectValueLink) objectList.next();
            // Objects already in the cache are skipped, so an element that appears twice in the
            // iterator, or was inserted earlier with the same cache, is written only once.
            if (!cache.containsKey(obj)) {
                if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) obj;
                    // A managed object from a realm at the same path is only recorded with its own
                    // row key; its columns are not rewritten.
                    if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                        cache.put(obj, proxy.u().c.P());
                        continue;
                    }
                }

                long primaryKeyRowIndex = -1L;
                String pkValue = obj.realmGet$primaryKey();
                if (pkValue == null) {
                    primaryKeyRowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
                } else {
                    primaryKeyRowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, pkValue);
                }

                long val = primaryKeyRowIndex;
                // When the search finds no row, a new one is created holding this primary key, so
                // the column writes that follow always have a row key to target.
                if (primaryKeyRowIndex == -1L) {
                    val = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, pkValue);
                }

                cache.put(obj, val);
                String restrictedFieldsSchema = obj.realmGet$restrictedFieldsSchema();
                long currentColumnIndex = columnInfo.restrictedFieldsSchemaIndex;
                if (restrictedFieldsSchema != null) {
                    Table.nativeSetString(tableNativePtr, currentColumnIndex, val, restrictedFieldsSchema, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, currentColumnIndex, val, false);
                }

                String mailFormFieldsSchema = obj.realmGet$mailFormFieldsSchema();
                currentColumnIndex = columnInfo.mailFormFieldsSchemaIndex;
                if (mailFormFieldsSchema != null) {
                    Table.nativeSetString(tableNativePtr, currentColumnIndex, val, mailFormFieldsSchema, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, currentColumnIndex, val, false);
                }

                String projectId = obj.realmGet$projectId();
                currentColumnIndex = columnInfo.projectIdIndex;
                if (projectId != null) {
                    Table.nativeSetString(tableNativePtr, currentColumnIndex, val, projectId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, currentColumnIndex, val, false);
                }

                String parentIdentifier = obj.realmGet$parentIdentifier();
                currentColumnIndex = columnInfo.parentIdentifierIndex;
                if (parentIdentifier != null) {
                    Table.nativeSetString(tableNativePtr, currentColumnIndex, val, parentIdentifier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, currentColumnIndex, val, false);
                }

                String type = obj.realmGet$type();
                currentColumnIndex = columnInfo.typeIndex;
                if (type != null) {
                    Table.nativeSetString(tableNativePtr, currentColumnIndex, val, type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, currentColumnIndex, val, false);
                }
            }
        }
    }

    @Override
    public final void L() {
        // An existing proxyState is kept, so a repeated call cannot rebind the proxy to another
        // row or context.
        if (proxyState != null) {
            return;
        }

        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (MailSelectValueLinkColumnInfo) context.c;
        ProxyState<MailSelectValueLink> temp = new ProxyState<>(this);
        proxyState = temp;
        temp.e = context.a;
        temp.c = context.b;
        temp.f = context.d;
        temp.g = context.e;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }

        Class<?> otherClass = obj.getClass();
        if (MailSelectValueLinkProxy.class == otherClass) {
            MailSelectValueLinkProxy other = (MailSelectValueLinkProxy) obj;

            BaseRealm realmA = proxyState.e;
            BaseRealm realmB = other.proxyState.e;

            String pathA = realmA.c.c;
            String pathB = realmB.c.c;

            // Paths are compared null-safely: two null paths count as the same.
            if (pathA != null ? !pathA.equals(pathB) : pathB != null) {
                return false;
            }

            if (realmA.p() != realmB.p()) {
                return false;
            }

            if (!realmA.e.getVersionID().equals(realmB.e.getVersionID())) {
                return false;
            }

            String tableNameA = proxyState.c.c().r();
            String tableNameB = other.proxyState.c.c().r();
            if (tableNameA != null ? !tableNameA.equals(tableNameB) : tableNameB != null) {
                return false;
            } else {
                return proxyState.c.P() == other.proxyState.c.P();
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        ProxyState<MailSelectValueLink> proxyState = this.proxyState;
        String realmPath = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long objectKey = this.proxyState.c.P();
        return ((((17 * 31 + (realmPath != null ? realmPath.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31 + (int) (objectKey ^ objectKey >>> 32)));
    }

    @Override
    public final String toString() {
        // A proxy that fails RealmObject.isValid prints only "Invalid object" without reading any
        // column; otherwise each field prints as its value or the text "null", and the type value
        // and closing text are handed to DocumentHelper.appendTwo to finish the string.
        return !RealmObject.isValid(this) ? "Invalid object" : DocumentHelper.appendTwo(new StringBuilder("MailSelectValueLink = proxy[{restrictedFieldsSchema:").append(this.realmGet$restrictedFieldsSchema() != null ?
                this.realmGet$restrictedFieldsSchema() : "null").append("},{mailFormFieldsSchema:").append(this.realmGet$mailFormFieldsSchema() != null ? this.realmGet$mailFormFieldsSchema() : "null").append("},{projectId:").append(this.realmGet$projectId() != null ? this.realmGet$projectId() : "null").append("},{primaryKey:").append(this.realmGet$primaryKey() != null ? this.realmGet$primaryKey() : "null").append("},{parentIdentifier:").append(this.realmGet$parentIdentifier() != null ? this.realmGet$parentIdentifier() : "null").append("},{type:"),  this.realmGet$type() != null ? this.realmGet$type() : "null", "}]");
    }

    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }
}
