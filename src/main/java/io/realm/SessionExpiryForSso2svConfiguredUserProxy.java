/*
 * Maps SessionExpiryForSso2svConfiguredUser objects, six string fields keyed by userName, onto
 * rows of a Realm table. The static schema info declares the columns, SessionExpiryColumnInfo
 * resolves their indices from a live schema, and each proxy reads and writes its row through those
 * indices once L() has loaded proxyState and columnInfo from the BaseRealm.m context. copyOrUpdate
 * turns a plain object into a managed proxy, reusing the row with the same userName when asked to
 * update and one exists. insertOrUpdate and insertOrUpdateAll instead write values straight into
 * the table and record row indices, and createDetachedCopy copies a managed object back into a
 * plain one. The copy and insert methods each take a HashMap keyed by the source object, recording
 * what it became.
 */
package io.realm;

import com.oracle.aconex.data.auth.model.SessionExpiryForSso2svConfiguredUser;

import app.error.DocumentHelper;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * A proxy keeps no field values in Java; its only state is columnInfo and proxyState, so every
 * getter and setter goes through the Row held in proxyState.
 */
public final class SessionExpiryForSso2svConfiguredUserProxy extends SessionExpiryForSso2svConfiguredUser
        implements RealmObjectProxy {

    /**
     * Built once in the static block below, with one STRING column per field in declaration order
     * and 6 passed as the count to the builder.
     */
    public static final OsObjectSchemaInfo expectedSchemaInfo;

    /**
     * Null until L() runs; each accessor uses it to pick its column, so accessors must not be
     * called before L() has filled it.
     */
    public SessionExpiryColumnInfo columnInfo;
    /**
     * Also filled only by L(); its BaseRealm e, its Row c and the flags b and f decide whether and
     * how each accessor reads or writes.
     */
    public ProxyState<SessionExpiryForSso2svConfiguredUser> proxyState;

    static {
        // The builder takes the field count and the class name; userName is the only field given
        // true as its first flag, matching its use as the lookup key in copyOrUpdate and
        // insertOrUpdate.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(6, "SessionExpiryForSso2svConfiguredUser");
        builder.b("userName", RealmFieldType.STRING, true, false, false);
        builder.b("errorCode", RealmFieldType.STRING, false, false, false);
        builder.b("errorKey", RealmFieldType.STRING, false, false, false);
        builder.b("errorType", RealmFieldType.STRING, false, false, false);
        builder.b("errorMessage", RealmFieldType.STRING, false, false, false);
        builder.b("errorRequestId", RealmFieldType.STRING, false, false, false);
        expectedSchemaInfo = builder.d();
    }

    @SuppressWarnings("all")
    public SessionExpiryForSso2svConfiguredUserProxy() {
        proxyState.c();
    }

    /**
     * Only the first call fills the state, because a non-null proxyState returns at once and later
     * calls keep what is there. Values come from whatever BaseRealm.m.get() holds at that moment,
     * so the caller must prepare that context for this row first, as copyOrUpdate does with
     * objectContext.b(...) before constructing a proxy.
     */
    @Override
    public void L() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        columnInfo = (SessionExpiryForSso2svConfiguredUserProxy.SessionExpiryColumnInfo) objectContext.c;
        this.proxyState = new ProxyState<SessionExpiryForSso2svConfiguredUser>(this);
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    /**
     * Each getter calls d() on the BaseRealm before reading, then returns K on the Row at the
     * index from columnInfo; the other five getters follow the same pattern with their own index.
     */
    @Override
    public String realmGet$userName() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.userNameIndex);
    }

    /**
     * While proxyState.b is set the call returns without writing anything; otherwise the key of an
     * existing row may not change, and the exception built by DocumentHelper.createRealmException
     * with this message is thrown.
     */
    @Override
    public void realmSet$userName(String value) {
        if (proxyState.b) {
            // Primary Key
            return;
        }
        throw DocumentHelper.createRealmException(proxyState.e,
                "Primary key field 'userName' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$errorCode() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.errorCodeIndex);
    }

    @Override
    public void realmSet$errorCode(String value) {
        if (proxyState.b) {
            // With f clear the value is dropped and the method returns below without any write.
            if (proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.errorCodeIndex, row.P());
                } else {
                    row.c().J(columnInfo.errorCodeIndex, row.P(), value);
                }
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.errorCodeIndex);
        } else {
            proxyState.c.a(columnInfo.errorCodeIndex, value);
        }
    }

    @Override
    public String realmGet$errorKey() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.errorKeyIndex);
    }

    /**
     * Same two-path write as realmSet$errorCode, applied to the errorKey column.
     */
    @Override
    public void realmSet$errorKey(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.errorKeyIndex, row.P());
                } else {
                    row.c().J(columnInfo.errorKeyIndex, row.P(), value);
                }
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.errorKeyIndex);
        } else {
            proxyState.c.a(columnInfo.errorKeyIndex, value);
        }
    }

    @Override
    public String realmGet$errorType() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.errorTypeIndex);
    }

    /**
     * Same two-path write as realmSet$errorCode, applied to the errorType column.
     */
    @Override
    public void realmSet$errorType(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.errorTypeIndex, row.P());
                } else {
                    row.c().J(columnInfo.errorTypeIndex, row.P(), value);
                }
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.errorTypeIndex);
        } else {
            proxyState.c.a(columnInfo.errorTypeIndex, value);
        }
    }

    @Override
    public String realmGet$errorMessage() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.errorMessageIndex);
    }

    /**
     * Same two-path write as realmSet$errorCode, applied to the errorMessage column.
     */
    @Override
    public void realmSet$errorMessage(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.errorMessageIndex, row.P());
                } else {
                    row.c().J(columnInfo.errorMessageIndex, row.P(), value);
                }
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.errorMessageIndex);
        } else {
            proxyState.c.a(columnInfo.errorMessageIndex, value);
        }
    }

    @Override
    public String realmGet$errorRequestId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.errorRequestIdIndex);
    }

    /**
     * Same two-path write as realmSet$errorCode, applied to the errorRequestId column; changing
     * one setter's logic means changing all five.
     */
    @Override
    public void realmSet$errorRequestId(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.errorRequestIdIndex, row.P());
                } else {
                    row.c().J(columnInfo.errorRequestIdIndex, row.P(), value);
                }
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.errorRequestIdIndex);
        } else {
            proxyState.c.a(columnInfo.errorRequestIdIndex, value);
        }
    }

    /**
     * Returns a managed proxy for object by reusing, updating or creating a row. Example: with
     * update true and a row already keyed "u1", a source object with userName "u1" overwrites that
     * row's six columns and the proxy returned points at it; with update false, or with no such
     * row, a new row is built from the same six values.
     */
    public static SessionExpiryForSso2svConfiguredUser copyOrUpdate(Realm realm, SessionExpiryColumnInfo columnInfo, SessionExpiryForSso2svConfiguredUser object, boolean update, HashMap cache, Set flags) {
        // A live proxy whose BaseRealm b differs from this realm's is rejected; one whose c.c
        // string matches this realm's, the value equals() compares as the path, is already managed
        // here and is returned unchanged. Frozen objects skip this check and are copied like plain
        // ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // A hit means this object was already handled earlier in the same operation, so the
        // earlier proxy is returned and no second row is made.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (SessionExpiryForSso2svConfiguredUser) cachedRealmObject;
        }

        SessionExpiryForSso2svConfiguredUser realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.W(SessionExpiryForSso2svConfiguredUser.class);
            long pkColumnIndex = columnInfo.userNameIndex;
            String value = object.realmGet$userName();
            long rowIndex = -1L;
            // A null userName is searched with h and a non-null one with i; -1 means no row has
            // that key, so canUpdate drops to false and a new row is created further down.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context receives the realm, the found row and columnInfo before the
                    // proxy is constructed, since L() takes its state from the same
                    // BaseRealm.m.get() object; a() sits in finally so it runs even if
                    // construction throws.
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new SessionExpiryForSso2svConfiguredUserProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.W(SessionExpiryForSso2svConfiguredUser.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // userName is rewritten with the same value it was found by; after y() on the builder,
            // realmObject still holds the proxy created above, and that is what is returned.
            builder.t(columnInfo.userNameIndex, object.realmGet$userName());
            builder.t(columnInfo.errorCodeIndex, object.realmGet$errorCode());
            builder.t(columnInfo.errorKeyIndex, object.realmGet$errorKey());
            builder.t(columnInfo.errorTypeIndex, object.realmGet$errorType());
            builder.t(columnInfo.errorMessageIndex, object.realmGet$errorMessage());
            builder.t(columnInfo.errorRequestIdIndex, object.realmGet$errorRequestId());

            builder.y();
        } else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                realmObject = (SessionExpiryForSso2svConfiguredUser) cachedCopy;
            } else {
                // Create a new row and wrap it in a managed proxy
                Table table = realm.W(SessionExpiryForSso2svConfiguredUser.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                builder.t(columnInfo.userNameIndex, object.realmGet$userName());
                builder.t(columnInfo.errorCodeIndex, object.realmGet$errorCode());
                builder.t(columnInfo.errorKeyIndex, object.realmGet$errorKey());
                builder.t(columnInfo.errorTypeIndex, object.realmGet$errorType());
                builder.t(columnInfo.errorMessageIndex, object.realmGet$errorMessage());
                builder.t(columnInfo.errorRequestIdIndex, object.realmGet$errorRequestId());

                // x() on the builder yields the new UncheckedRow; its column info comes from
                // realm.n.e(...) rather than the columnInfo argument, and the proxy is created
                // between b(...) and a() on the context for the same reason as in the update path.
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                copyContext.b(realm, row, realm.n.e(SessionExpiryForSso2svConfiguredUser.class), false, Collections.<String> emptyList());
                realmObject = new SessionExpiryForSso2svConfiguredUserProxy();
                copyContext.a();
                cache.put(object, realmObject);
            }
        }

        return realmObject;
    }

    /**
     * Copies a managed object into a new plain SessionExpiryForSso2svConfiguredUser and returns
     * null for a null input; cache maps each source to a CacheData holding the depth it was copied
     * at and the copy.
     */
    public static SessionExpiryForSso2svConfiguredUser createDetachedCopy(SessionExpiryForSso2svConfiguredUser realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }

        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        SessionExpiryForSso2svConfiguredUser standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new SessionExpiryForSso2svConfiguredUser();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, standaloneObject));
        } else {
            // A copy made at the same or a smaller depth is returned as is; a visit at a smaller
            // depth refills the existing copy and lowers its recorded depth. Example: copied first
            // at depth 3, met again at depth 1, the fields are copied again and 1 is stored; met
            // later at depth 5, the cached copy comes back untouched.
            if (currentDepth >= cachedObject.a) {
                return (SessionExpiryForSso2svConfiguredUser) cachedObject.b;
            } else {
                standaloneObject = (SessionExpiryForSso2svConfiguredUser) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;

        // Deep copy of userName
        standaloneObject.realmSet$userName(realmObject.realmGet$userName());

        // Deep copy of errorCode
        standaloneObject.realmSet$errorCode(realmObject.realmGet$errorCode());

        // Deep copy of errorKey
        standaloneObject.realmSet$errorKey(realmObject.realmGet$errorKey());

        // Deep copy of errorType
        standaloneObject.realmSet$errorType(realmObject.realmGet$errorType());

        // Deep copy of errorMessage
        standaloneObject.realmSet$errorMessage(realmObject.realmGet$errorMessage());

        // Deep copy of errorRequestId
        standaloneObject.realmSet$errorRequestId(realmObject.realmGet$errorRequestId());

        // All six fields are strings, each copied by one getter and setter pair, so currentDepth
        // is never passed further down.
        return standaloneObject;
    }

    /**
     * Writes object straight into the table without building a proxy and returns the index of the
     * row used. An object that is already a live proxy in this realm, matched by the c.c path
     * string, is not written; its own row's P() is returned.
     */
    public static long insertOrUpdate(Realm realm, SessionExpiryForSso2svConfiguredUser object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        Table table = realm.W(SessionExpiryForSso2svConfiguredUser.class);
        long tableNativePtr = table.a_5;
        SessionExpiryColumnInfo columnInfo = (SessionExpiryColumnInfo) realm.n.e(SessionExpiryForSso2svConfiguredUser.class);
        // The row is located by userName, with nativeFindFirstNull for a null key and
        // nativeFindFirstString otherwise; on -1 createRowWithPrimaryKey makes a row that already
        // carries the key, which is why userName is not written below.
        long pkColumnIndex = columnInfo.userNameIndex;
        String primaryKeyValue = object.realmGet$userName();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The source object is recorded against its row index before its values are written.
        cache.put(object, rowIndex);

        // Each of the five other columns is written whenever this point is reached, with null
        // going through nativeSetNull so a reused row keeps no older value. Example: an existing
        // row with errorCode "E1" updated from an object whose errorCode is null ends with
        // errorCode null.
        String realmGet$errorCode = object.realmGet$errorCode();
        if (realmGet$errorCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorCodeIndex, rowIndex, realmGet$errorCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.errorCodeIndex, rowIndex, false);
        }

        String realmGet$errorKey = object.realmGet$errorKey();
        if (realmGet$errorKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorKeyIndex, rowIndex, realmGet$errorKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.errorKeyIndex, rowIndex, false);
        }

        String realmGet$errorType = object.realmGet$errorType();
        if (realmGet$errorType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorTypeIndex, rowIndex, realmGet$errorType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.errorTypeIndex, rowIndex, false);
        }

        String realmGet$errorMessage = object.realmGet$errorMessage();
        if (realmGet$errorMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorMessageIndex, rowIndex, realmGet$errorMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.errorMessageIndex, rowIndex, false);
        }

        String realmGet$errorRequestId = object.realmGet$errorRequestId();
        if (realmGet$errorRequestId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorRequestIdIndex, rowIndex, realmGet$errorRequestId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.errorRequestIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: the table pointer and column info are fetched once before the
     * loop, and the row indices are left in cache rather than returned.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(SessionExpiryForSso2svConfiguredUser.class);
        long tableNativePtr = table.a_5;
        SessionExpiryColumnInfo columnInfo = (SessionExpiryColumnInfo) realm.n.e(SessionExpiryForSso2svConfiguredUser.class);
        long pkColumnIndex = columnInfo.userNameIndex;
        SessionExpiryForSso2svConfiguredUser object = null;
        while (objects.hasNext()) {
            object = (SessionExpiryForSso2svConfiguredUser) objects.next();
            // An object already in cache, such as one listed twice or handled earlier with the
            // same map, is skipped, so its first occurrence's values stand.
            if (cache.containsKey(object)) {
                continue;
            }
            // A live proxy already in this realm is recorded with its own row's P() and not
            // rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                cache.put(object, ((RealmObjectProxy) object).u().c.P());
                continue;
            }
            String primaryKeyValue = object.realmGet$userName();
            long rowIndex = -1L;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);

            // Same null-clearing writes as insertOrUpdate for the five non-key columns.
            String realmGet$errorCode = object.realmGet$errorCode();
            if (realmGet$errorCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.errorCodeIndex, rowIndex, realmGet$errorCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.errorCodeIndex, rowIndex, false);
            }

            String realmGet$errorKey = object.realmGet$errorKey();
            if (realmGet$errorKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.errorKeyIndex, rowIndex, realmGet$errorKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.errorKeyIndex, rowIndex, false);
            }

            String realmGet$errorType = object.realmGet$errorType();
            if (realmGet$errorType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.errorTypeIndex, rowIndex, realmGet$errorType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.errorTypeIndex, rowIndex, false);
            }

            String realmGet$errorMessage = object.realmGet$errorMessage();
            if (realmGet$errorMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.errorMessageIndex, rowIndex, realmGet$errorMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.errorMessageIndex, rowIndex, false);
            }

            String realmGet$errorRequestId = object.realmGet$errorRequestId();
            if (realmGet$errorRequestId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.errorRequestIdIndex, rowIndex, realmGet$errorRequestId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.errorRequestIdIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds a fresh set of column indices from the given schema on every call.
     */
    public static SessionExpiryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SessionExpiryColumnInfo(schemaInfo);
    }

    /**
     * copyOrUpdate and the insert methods call this on incoming objects to reach their BaseRealm e
     * and Row c; it is null before L() runs.
     */
    @Override
    public ProxyState<?> u() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they are the same class and share the realm path string, the
     * result of p(), the version ID from the realm's e, the string from c().r() on their rows and
     * the P() of their rows. A plain unmanaged object never equals a proxy, because getClass()
     * differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SessionExpiryForSso2svConfiguredUserProxy aSessionExpiryForSso2svConfiguredUser = (SessionExpiryForSso2svConfiguredUserProxy)o;

        String  path = proxyState.e.c.c;
        String  otherPath = aSessionExpiryForSso2svConfiguredUser.proxyState.e.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        BaseRealm baseRealm = proxyState.e;
        BaseRealm otherBaseRealm = aSessionExpiryForSso2svConfiguredUser.proxyState.e;
        if (baseRealm.p() != otherBaseRealm.p()) return false;

        if (!baseRealm.e.getVersionID().equals(otherBaseRealm.e.getVersionID())) return false;

        String userNameName = proxyState.c.c().r();
        String otherUserNameName = aSessionExpiryForSso2svConfiguredUser.proxyState.c.c().r();
        if (userNameName != null ? !userNameName.equals(otherUserNameName) : otherUserNameName != null) return false;

        if (proxyState.c.P() != aSessionExpiryForSso2svConfiguredUser.proxyState.c.P()) return false;

        return true;
    }

    /**
     * Uses path, the c().r() string and P(), all compared by equals() too, so equal proxies hash
     * alike; p() and the version are left out. The long position is folded by XOR of its halves: a
     * P() of 5 gives 5, and 4294967297 gives (int)(0x100000001 ^ 1) = 0.
     */
    @Override
    public int hashCode() {
        String path = proxyState.e.c.c;
        String realmName = proxyState.c.c().r();
        long position = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + (int) (position ^ (position >>> 32));
        return result;
    }

    /**
     * An object that RealmObject.isValid rejects prints a fixed text without reading any field.
     * Otherwise each field is printed as {name:value} inside proxy[ and ], commas between, with
     * the literal text null for null values, and each non-null getter is called twice.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SessionExpiryForSso2svConfiguredUser = proxy[");
        stringBuilder.append("{userName:");
        stringBuilder.append(realmGet$userName() != null ? realmGet$userName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errorCode:");
        stringBuilder.append(realmGet$errorCode() != null ? realmGet$errorCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errorKey:");
        stringBuilder.append(realmGet$errorKey() != null ? realmGet$errorKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errorType:");
        stringBuilder.append(realmGet$errorType() != null ? realmGet$errorType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errorMessage:");
        stringBuilder.append(realmGet$errorMessage() != null ? realmGet$errorMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errorRequestId:");
        // The last value and the closing text are handed to DocumentHelper.appendAndBuild, whose
        // result is what toString returns.
        return DocumentHelper.appendAndBuild(stringBuilder,
                realmGet$errorRequestId() != null ? realmGet$errorRequestId() : "null", "}]");
    }

    /**
     * Holds the table column index of each of the six fields; every accessor and copy method above
     * uses these indices instead of looking columns up by name.
     */
    public static final class SessionExpiryColumnInfo extends ColumnInfo {

        public long userNameIndex;
        public long errorCodeIndex;
        public long errorKeyIndex;
        public long errorTypeIndex;
        public long errorMessageIndex;
        public long errorRequestIdIndex;

        /**
         * super receives 6 as the field count; each index is what a(...) returns for the field
         * name within the object schema that schemaInfo.a gives for the class name.
         */
        public SessionExpiryColumnInfo(OsSchemaInfo schemaInfo) {
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SessionExpiryForSso2svConfiguredUser");
            this.userNameIndex = a("userName", "userName", objectSchemaInfo);
            this.errorCodeIndex = a("errorCode", "errorCode", objectSchemaInfo);
            this.errorKeyIndex = a("errorKey", "errorKey", objectSchemaInfo);
            this.errorTypeIndex = a("errorType", "errorType", objectSchemaInfo);
            this.errorMessageIndex = a("errorMessage", "errorMessage", objectSchemaInfo);
            this.errorRequestIdIndex = a("errorRequestId", "errorRequestId", objectSchemaInfo);
        }

        /**
         * Copies all six indices from src to dst; both arguments are cast to
         * SessionExpiryColumnInfo, so any other ColumnInfo subtype throws ClassCastException. A
         * new field needs its index copied here as well as resolved in the constructor.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SessionExpiryColumnInfo src = (SessionExpiryColumnInfo) rawSrc;
            final SessionExpiryColumnInfo dst = (SessionExpiryColumnInfo) rawDst;
            dst.userNameIndex = src.userNameIndex;
            dst.errorCodeIndex = src.errorCodeIndex;
            dst.errorKeyIndex = src.errorKeyIndex;
            dst.errorTypeIndex = src.errorTypeIndex;
            dst.errorMessageIndex = src.errorMessageIndex;
            dst.errorRequestIdIndex = src.errorRequestIdIndex;
        }
    }
}
