/*
 * Maps MailSelectedSingleValueMailNumber objects onto a Realm table of four string columns keyed
 * by primaryKey. Instance accessors read and write the bound row through the proxy state and the
 * column keys taken from a thread-local object context at injection. The static helpers move plain
 * objects into a Realm: Z goes through an OsObjectBuilder and returns a proxy, c0 (one object) and
 * d0 (an iterator) write columns with native table calls and return or record row indexes, and b0
 * copies a managed object back into a plain instance. Each helper takes a HashMap cache keyed by
 * source object, so an object already handled in the same pass is not written again.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedSingleValueMailNumber;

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
import java.util.Set;

/**
 * Proxy subclass of the model that also implements RealmObjectProxy, so the helpers below can tell
 * managed instances from plain ones with an instanceof check.
 */
public final class pq extends MailSelectedSingleValueMailNumber implements
        RealmObjectProxy {

    /**
     * Built once in the static initializer and never reassigned, so every proxy of this class
     * shares the same four-column schema description.
     */
    public static final OsObjectSchemaInfo c;

    /**
     * Column keys for this proxy, taken from the object context's c field during injection; every
     * accessor indexes the row with its e, f, g or h key.
     */
    public pq.a_2 a_5;
    /**
     * Stays null until realm$injectObjectContext runs; getters, setters, equals and hashCode
     * dereference it without a null check.
     */
    public ProxyState<MailSelectedSingleValueMailNumber> b;

    static {
        // The 4 passed here matches the four columns added below; adding a column means raising
        // it, as with super(4, true) in a_2.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(4, "MailSelectedSingleValueMailNumber");
        RealmFieldType type = RealmFieldType.STRING;
        // Only primaryKey has the first flag set and only filterSelectedMailNumberValue has the
        // third; the setters for that field reject null with a "non-nullable field" message.
        builder.b("primaryKey", type, true, false, false);
        builder.b("mailMetaDataTypeMailNumberIdentifier", type, false, false, false);
        builder.b("filterSelectedMailNumberValue", type, false, false, true);
        builder.b("mailBox", type, false, false, false);
        c = builder.d();
    }

    public pq() {
        b.c();
    }

    @Override
    public final void realm$injectObjectContext() {
        // A second call returns at once, so the state and column keys set by the first injection
        // are kept.
        if (this.b != null) {
            return;
        }

        // Z fills this thread-local context with objectContext.b(...) just before each new pq()
        // and clears it with a() afterwards.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.a_5 = (pq.a_2) context.c;
        ProxyState proxyState = new ProxyState<>(this);
        this.b = proxyState;
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$primaryKey() {
        // Each getter calls d() on the state's realm before reading the string at its column key
        // from the bound row.
        this.b.e.d();
        return this.b.c.K(a_5.e);
    }

    @Override
    public final void realmSet$primaryKey(String value) {
        ProxyState<MailSelectedSingleValueMailNumber> state = this.b;
        // When the state's b flag is set the value is silently dropped; otherwise every attempt to
        // set the key throws, because the primary key is fixed once the row exists.
        if (state.b) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key field. Does not support change the primary key.
        throw DocumentHelper.createRealmException(state.e,
                             "Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$mailMetaDataTypeMailNumberIdentifier() {
        this.b.e.d();
        return this.b.c.K(a_5.f);
    }

    @Override
    public final void realmSet$mailMetaDataTypeMailNumberIdentifier(String value) {
        // Two paths: with the b flag set, the write goes straight to the row's table at row index
        // P(), and only if the f flag is also set; without it, d() is called on the realm first
        // and the value is written through the row itself.
        ProxyState<MailSelectedSingleValueMailNumber> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }

            final Row row = state.c;

            // A null identifier is stored as a null cell rather than rejected, unlike
            // filterSelectedMailNumberValue.
            if (value == null) {
                row.c().I(a_5.f, row.P());
                return;
            }

            row.c().J(a_5.f, row.P(), value);
            return;
        }

        // Realm check comes before the null test, so a null value still goes through d() before
        // the column is cleared with k.
        state.e.d();
        if (value == null) {
            this.b.c.k(a_5.f);
            return;
        }
        this.b.c.a(a_5.f, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$filterSelectedMailNumberValue() {
        this.b.e.d();
        return this.b.c.K(a_5.g);
    }

    @Override
    public final void realmSet$filterSelectedMailNumberValue(String value) {
        // Same two paths as the other setters, but null is refused on both; note that with the b
        // flag set and f unset the method returns before the null check, so null passes silently
        // there.
        ProxyState<MailSelectedSingleValueMailNumber> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }

            final Row row = state.c;

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field " +
                        "'filterSelectedMailNumberValue'" + " to null.");
            }

            row.c().J(a_5.g, row.P(), value);
            return;
        }

        state.e.d();
        // Throws before any write, so a rejected null leaves the stored value unchanged.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field " +
                    "'filterSelectedMailNumberValue'" + " to null.");
        }
        this.b.c.a(a_5.g, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$mailBox() {
        this.b.e.d();
        return this.b.c.K(a_5.h);
    }

    @Override
    public final void realmSet$mailBox(String value) {
        // Mirrors the identifier setter: null clears the mailBox cell on both paths instead of
        // throwing.
        ProxyState<MailSelectedSingleValueMailNumber> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }

            final Row row = state.c;

            if (value == null) {
                row.c().I(a_5.h, row.P());
                return;
            }

            row.c().J(a_5.h, row.P(), value);
            return;
        }

        state.e.d();
        if (value == null) {
            this.b.c.k(a_5.h);
            return;
        }
        this.b.c.a(a_5.h, value);
    }

    /**
     * Builds fresh column info by looking the class up in the given schema.
     */
    public static pq.a_2 a0(OsSchemaInfo schemaInfo) {
        return new pq.a_2(schemaInfo);
    }

    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;

        /**
         * Resolves each column key by name from the schema entry for
         * MailSelectedSingleValueMailNumber; e is primaryKey, f the identifier, g the filter value
         * and h mailBox.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailSelectedSingleValueMailNumber");
            this.e = a("primaryKey", "primaryKey", objectSchemaInfo);
            this.f = a("mailMetaDataTypeMailNumberIdentifier", "mailMetaDataTypeMailNumberIdentifier", objectSchemaInfo);
            this.g = a("filterSelectedMailNumberValue", "filterSelectedMailNumberValue", objectSchemaInfo);
            this.h = a("mailBox", "mailBox", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be a_2 instances or the casts throw ClassCastException; all four
            // keys are copied from source to destination.
            final pq.a_2 source = (pq.a_2) src;
            final pq.a_2 destination = (pq.a_2) dst;
            destination.e = source.e;
            destination.f = source.f;
            destination.g = source.g;
            destination.h = source.h;
        }
    }

    /**
     * Copies a plain object into the realm, or updates the row with the same primary key when
     * update is true, and returns the managed proxy for it.
     */
    public static MailSelectedSingleValueMailNumber Z(Realm realm, pq.a_2 columnInfo, MailSelectedSingleValueMailNumber object, boolean update, HashMap cache, Set flags) {
        // Frozen objects skip this block and are always copied as new data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().e != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().e;

                // Objects managed by a realm whose b differs from this realm's are refused
                // outright.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }

                // An object already managed by a realm with the same path (c.c) needs no copy and
                // is returned unchanged.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextHolder = BaseRealm.m;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // A source object already copied earlier in this pass returns its earlier proxy, which
        // also stops endless recursion through repeated references.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (MailSelectedSingleValueMailNumber) cachedRealmObject;
        }

        MailSelectedSingleValueMailNumber realmObject = null;
        boolean canUpdate = update;
        // Update mode first looks for an existing row by primary key; a null key is searched with
        // h, a non-null one with i.
        if (canUpdate) {
            Table table = realm.W(MailSelectedSingleValueMailNumber.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$primaryKey();
            long rowIndex;
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            // -1 means no row has this key, so the method falls back to inserting a new object.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The try/finally makes sure a() clears the thread-local context even if building
                // the proxy throws, so a later construction cannot pick up this row.
                try {
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new pq();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // On an existing row all four columns are rewritten from the source through the builder
        // and y() applies them, while realmObject is the proxy bound above.
        if (canUpdate) {
            Table table = realm.W(MailSelectedSingleValueMailNumber.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, object.realmGet$primaryKey());
            builder.t(columnInfo.f, object.realmGet$mailMetaDataTypeMailNumberIdentifier());
            builder.t(columnInfo.g, object.realmGet$filterSelectedMailNumberValue());
            builder.t(columnInfo.h, object.realmGet$mailBox());
            builder.y();
        } else {
            // Checked again because only the update branch above adds entries to the cache between
            // the first lookup and here.
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                realmObject = (MailSelectedSingleValueMailNumber) cachedCopy;
            } else {
                // We could have reached here due to an object creation. Need to do full insert.
                Table table = realm.W(MailSelectedSingleValueMailNumber.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, object.realmGet$primaryKey());
                builder.t(columnInfo.f, object.realmGet$mailMetaDataTypeMailNumberIdentifier());
                builder.t(columnInfo.g, object.realmGet$filterSelectedMailNumberValue());
                builder.t(columnInfo.h, object.realmGet$mailBox());

                // Create the underlying object and cache it.
                UncheckedRow row = builder.x();
                // Same bind, construct, clear order as in the update branch, but the column info
                // comes from the realm's own schema rather than the columnInfo argument.
                final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                newObjectContext.b(realm, row, realm.n.e(MailSelectedSingleValueMailNumber.class), false, Collections.emptyList());
                realmObject = new pq();
                newObjectContext.a();
                cache.put(object, realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Makes a plain copy of a managed object for detaching; the cache holds CacheData pairs of the
     * shallowest depth seen so far and the copy made at it.
     */
    public static MailSelectedSingleValueMailNumber b0(MailSelectedSingleValueMailNumber realmObject, int currentDepth, HashMap cache) {
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
            MailSelectedSingleValueMailNumber unmanagedObject;
            // First visit: a new plain instance is recorded with the current depth before its
            // fields are filled.
            if (cachedObject == null) {
                unmanagedObject = new MailSelectedSingleValueMailNumber();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                int minDepth = cachedObject.a;
                RealmModel cachedModel = cachedObject.b;
                // A copy made at the same or a shallower depth is reused as is; for example, a
                // copy cached at depth 1 is returned for a request at depth 3, but a request at
                // depth 0 refills it and records 0.
                if (currentDepth >= minDepth) {
                    return (MailSelectedSingleValueMailNumber) cachedModel;
                }
                unmanagedObject = (MailSelectedSingleValueMailNumber) cachedModel;
                cachedObject.a = currentDepth;
            }
            Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
            // The copy is a plain MailSelectedSingleValueMailNumber, so these calls run the base
            // class setters, not the throwing primaryKey setter of this proxy.
            unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
            unmanagedObject.realmSet$mailMetaDataTypeMailNumberIdentifier(realmObject.realmGet$mailMetaDataTypeMailNumberIdentifier());
            unmanagedObject.realmSet$filterSelectedMailNumberValue(realmObject.realmGet$filterSelectedMailNumberValue());
            unmanagedObject.realmSet$mailBox(realmObject.realmGet$mailBox());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Inserts or updates one object with raw native table calls and returns its row index without
     * creating a proxy.
     */
    public static long c0(Realm realm, MailSelectedSingleValueMailNumber object, HashMap cache) {
        // An unfrozen object already managed by a realm with the same path is not written; its
        // existing row index is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().e != null && realmObjectProxy.realmGet$proxyState().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.realmGet$proxyState().c.P();
            }
        }
        Table table = realm.W(MailSelectedSingleValueMailNumber.class);
        long tableNativePtr = table.a_5;
        pq.a_2 columnInfo = (pq.a_2) realm.n.e(MailSelectedSingleValueMailNumber.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$primaryKey();
        long foundRow;
        if (primaryKeyValue == null) {
            foundRow = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            foundRow = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No row with the key gives -1, and a new row is created with that key; otherwise the
        // found row is overwritten in place.
        long rowIndex = foundRow == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundRow;
        // The cache maps the source object to its row index here, not to a proxy as in Z.
        cache.put(object, rowIndex);
        String identifier = object.realmGet$mailMetaDataTypeMailNumberIdentifier();
        long identifierColumn = columnInfo.f;
        // Each column is set to its string or to null; this path writes a null filter value
        // without the non-null check that the setter applies.
        if (identifier != null) {
            Table.nativeSetString(tableNativePtr, identifierColumn, rowIndex, identifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, identifierColumn, rowIndex, false);
        }
        String filterValue = object.realmGet$filterSelectedMailNumberValue();
        long filterValueColumn = columnInfo.g;
        if (filterValue != null) {
            Table.nativeSetString(tableNativePtr, filterValueColumn, rowIndex, filterValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, filterValueColumn, rowIndex, false);
        }
        String mailBox = object.realmGet$mailBox();
        long mailBoxColumn = columnInfo.h;
        if (mailBox != null) {
            Table.nativeSetString(tableNativePtr, mailBoxColumn, rowIndex, mailBox, false);
        } else {
            Table.nativeSetNull(tableNativePtr, mailBoxColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of c0: looks up the table and column keys once, then applies the same
     * find-or-create and column writes to each object from the iterator.
     */
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(MailSelectedSingleValueMailNumber.class);
        long tableNativePtr = table.a_5;
        pq.a_2 columnInfo = (pq.a_2) realm.n.e(MailSelectedSingleValueMailNumber.class);
        long pkColumnIndex = columnInfo.e;
        while (objects.hasNext()) {
            MailSelectedSingleValueMailNumber object = (MailSelectedSingleValueMailNumber) objects.next();
            // Objects already in the cache, including repeats within the same iterator, are
            // skipped entirely.
            if (cache.containsKey(object)) {
                continue;
            }
            // Managed objects of a realm with the same path only record their existing row index
            // and are not rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().e != null && realmObjectProxy.realmGet$proxyState().e.c.c.equals(realm.c.c)) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().c.P());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$primaryKey();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Null and non-null keys are searched separately, and a missing key creates a fresh
            // row holding that key.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String identifier = object.realmGet$mailMetaDataTypeMailNumberIdentifier();
            qq source;
            if (identifier != null) {
                long identifierColumn = columnInfo.f;
                source = object;
                Table.nativeSetString(tableNativePtr, identifierColumn, rowIndex, identifier, false);
            } else {
                source = object;
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String filterValue = source.realmGet$filterSelectedMailNumberValue();
            long filterValueColumn = columnInfo.g;
            if (filterValue != null) {
                Table.nativeSetString(tableNativePtr, filterValueColumn, rowIndex, filterValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, filterValueColumn, rowIndex, false);
            }
            String mailBox = source.realmGet$mailBox();
            long mailBoxColumn = columnInfo.h;
            // The continue moves to the next object after a non-null write so that the null write
            // below runs only when mailBox is null.
            if (mailBox != null) {
                Table.nativeSetString(tableNativePtr, mailBoxColumn, rowIndex, mailBox, false);
                continue;
            }
            Table.nativeSetNull(tableNativePtr, mailBoxColumn, rowIndex, false);
        }
    }

    @Override
    public final String toString() {
        // A deleted or otherwise invalid proxy prints a fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // filterSelectedMailNumberValue has no null guard, but StringBuilder.append on a null
        // String writes "null", so the output matches the other fields.
        return DocumentHelper.appendAndBuild(new StringBuilder("MailSelectedSingleValueMailNumber = proxy[{primaryKey:")
                .append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null")
                .append("},{mailMetaDataTypeMailNumberIdentifier:")
                .append(realmGet$mailMetaDataTypeMailNumberIdentifier() != null
                        ? realmGet$mailMetaDataTypeMailNumberIdentifier() : "null")
                .append("},{filterSelectedMailNumberValue:")
                .append(realmGet$filterSelectedMailNumberValue())
                .append("},{mailBox:"),
                realmGet$mailBox() != null ? realmGet$mailBox() : "null", "}]");
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return b;
    }

    @Override
    public final int hashCode() {
        // Combines the realm path, table name and row index, the same values equals compares apart
        // from the p() and version checks.
        ProxyState<MailSelectedSingleValueMailNumber> state = this.b;
        String realmName = state.e.c.c;
        String tableName = state.c.c().r();
        long rowIndex = this.b.c.P();

        // Starts from 17 * 31 = 527, adds each string hash and multiplies by 31; the row index is
        // folded by XOR of its high and low halves, so index 5 adds 5 while 2^32 + 1 becomes 2^32
        // and casts to 0.
        return ((527 + ((realmName != null) ? realmName.hashCode() : 0)) * 31
                + ((tableName != null) ? tableName.hashCode() : 0)) * 31
                + (int) (rowIndex >>> 32 ^ rowIndex);
    }

    /**
     * Two proxies are equal only when both realms share path, p() value and version ID, and both
     * rows sit in the same table at the same index.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a plain MailSelectedSingleValueMailNumber never
        // equals a proxy.
        if (o == null || pq.class != o.getClass()) return false;

        pq other = (pq) o;

        BaseRealm realm = b.e;
        BaseRealm otherRealm = other.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        // Rows from realms at different versions count as different objects even if every other
        // field matches.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.c.c().r();
        String otherTableName = other.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index P() is the final tie-breaker after realm and table have matched.
        return b.c.P() == other.b.c.P();
    }
}
