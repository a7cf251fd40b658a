/*
 * Maps a MailSavedSearchFieldValue onto a stored table row with ten string columns, keyed by the
 * primaryKey column. The nested column-info class resolves the column indices once from the
 * schema. Each proxy instance runs L() to pull its state and that column info from the
 * thread-local context BaseRealm.m, then reads and writes those columns through proxyState. The
 * static copyOrUpdate and insertOrUpdate methods move plain objects into a Realm by finding a row
 * by primary key or creating one, and use a caller-supplied cache map so an object already handled
 * is not written twice. createDetachedCopy goes the other way, into an unmanaged
 * MailSavedSearchFieldValue, while equals and hashCode identify a proxy by realm path, table name
 * and row value.
 */
package io.realm;

import app.error.DocumentHelper;
import com.oracle.aconex.data.mail.dtos.MailSavedSearchFieldValue;

import io.realm.internal.ColumnInfo;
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
 * Each instance stands for one stored row. Until L() has run, columnInfo and proxyState stay null,
 * so calling an accessor before L() is a precondition breach.
 */
public final class MailSavedSearchFieldValueProxy extends MailSavedSearchFieldValue
        implements RealmObjectProxy {

    /**
     * Built once at class load by createExpectedObjectSchemaInfo, so it lists the ten columns in
     * the order they are registered there.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds one long index per column, in the same order as the schema builder, so the accessors
     * can address cells without looking field names up on each call.
     */
    public static final class MailSavedSearchFieldValueColumnInfo extends ColumnInfo {
        public long primaryKeyIndex;
        public long date1Index;
        public long date2Index;
        public long qualifierIndex;
        public long projectIdIndex;
        public long parentIdIndex;
        public long sectionIdIndex;
        public long searchIdIndex;
        public long savedSearchParentIdIndex;
        public long fieldParentIdIndex;

        /**
         * The 10 passed to super matches the ten fields resolved below. Each index comes from
         * a(...), called with the field name given twice and the schema entry found under the
         * class name.
         */
        public MailSavedSearchFieldValueColumnInfo(OsSchemaInfo schemaInfo) {
            super(10, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailSavedSearchFieldValue");
            this.primaryKeyIndex = a("primaryKey", "primaryKey", objectSchemaInfo);
            this.date1Index = a("date1", "date1", objectSchemaInfo);
            this.date2Index = a("date2", "date2", objectSchemaInfo);
            this.qualifierIndex = a("qualifier", "qualifier", objectSchemaInfo);
            this.projectIdIndex = a("projectId", "projectId", objectSchemaInfo);
            this.parentIdIndex = a("parentId", "parentId", objectSchemaInfo);
            this.sectionIdIndex = a("sectionId", "sectionId", objectSchemaInfo);
            this.searchIdIndex = a("searchId", "searchId", objectSchemaInfo);
            this.savedSearchParentIdIndex = a("savedSearchParentId", "savedSearchParentId", objectSchemaInfo);
            this.fieldParentIdIndex = a("fieldParentId", "fieldParentId", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst field by field. Both arguments must be
         * MailSavedSearchFieldValueColumnInfo, or the casts throw ClassCastException. A column
         * added to the class needs a line here too, or dst keeps its old index for it.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final MailSavedSearchFieldValueColumnInfo srcInfo = (MailSavedSearchFieldValueColumnInfo) src;
            final MailSavedSearchFieldValueColumnInfo dstInfo = (MailSavedSearchFieldValueColumnInfo) dst;
            dstInfo.primaryKeyIndex = srcInfo.primaryKeyIndex;
            dstInfo.date1Index = srcInfo.date1Index;
            dstInfo.date2Index = srcInfo.date2Index;
            dstInfo.qualifierIndex = srcInfo.qualifierIndex;
            dstInfo.projectIdIndex = srcInfo.projectIdIndex;
            dstInfo.parentIdIndex = srcInfo.parentIdIndex;
            dstInfo.sectionIdIndex = srcInfo.sectionIdIndex;
            dstInfo.searchIdIndex = srcInfo.searchIdIndex;
            dstInfo.savedSearchParentIdIndex = srcInfo.savedSearchParentIdIndex;
            dstInfo.fieldParentIdIndex = srcInfo.fieldParentIdIndex;
        }
    }

    /**
     * Set by L() from the thread-local context. Every getter and setter resolves its column
     * through this field.
     */
    public MailSavedSearchFieldValueProxy.MailSavedSearchFieldValueColumnInfo columnInfo;
    /**
     * Also set only by L(). u() hands it out, and the static copy and insert methods read other
     * proxies' realm and row through it.
     */
    public ProxyState<MailSavedSearchFieldValue> proxyState;

    public MailSavedSearchFieldValueProxy() {
        proxyState.c();
    }

    /**
     * Lazily binds the proxy. The early return makes repeated calls harmless; otherwise it copies
     * the column info and four state values from BaseRealm.m into a fresh ProxyState. It reads
     * whatever the context holds at call time, and copyOrUpdate constructs its proxies between
     * b(...) and a() on that same context.
     */
    @Override
    public void L() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        columnInfo = (MailSavedSearchFieldValueProxy.MailSavedSearchFieldValueColumnInfo) threadState.c;
        proxyState = new ProxyState<MailSavedSearchFieldValue>(this);
        proxyState.e = threadState.a;
        proxyState.c = threadState.b;
        proxyState.f = threadState.d;
        proxyState.g = threadState.e;
    }

    /**
     * Every getter in this class follows the same order: proxyState.e.d() first, then K(...) on
     * proxyState.c with the column index taken from columnInfo.
     */
    @Override
    public String realmGet$primaryKey() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.primaryKeyIndex);
    }

    /**
     * The key can never be changed through a proxy. When proxyState.b is set the call returns
     * without writing; otherwise DocumentHelper builds an exception that is thrown. The key is set
     * only when copyOrUpdate or insertOrUpdate first creates the row.
     */
    @Override
    public void realmSet$primaryKey(String value) {
        if (proxyState.b) {

            return;
        }
        throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$date1() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.date1Index);
    }

    /**
     * When proxyState.b is set, nothing is written unless proxyState.f is also set. In that case
     * the value goes through the object from c(), addressed by the row value P(), with I(...) for
     * null and J(...) for text. Otherwise d() runs first and the cell is written directly on
     * proxyState.c, with k(...) for null and a(...) for a string.
     */
    @Override
    public void realmSet$date1(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.c().I(columnInfo.date1Index, proxyState.c.P());
            } else {
                proxyState.c.c().J(columnInfo.date1Index, proxyState.c.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.date1Index);
            return;
        }
        proxyState.c.a(columnInfo.date1Index, value);
    }

    @Override
    public String realmGet$date2() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.date2Index);
    }

    /**
     * Same two-branch write as realmSet$date1, only against date2Index. Both branches test for
     * null first, so null takes its own call, I(...) or k(...), rather than being passed on as a
     * string.
     */
    @Override
    public void realmSet$date2(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.c().I(columnInfo.date2Index, proxyState.c.P());
            } else {
                proxyState.c.c().J(columnInfo.date2Index, proxyState.c.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.date2Index);
            return;
        }
        proxyState.c.a(columnInfo.date2Index, value);
    }

    @Override
    public String realmGet$qualifier() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.qualifierIndex);
    }

    /**
     * Mirrors the date setters for qualifierIndex. The early return when proxyState.f is unset
     * means the value is dropped without any error in that mode.
     */
    @Override
    public void realmSet$qualifier(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.c().I(columnInfo.qualifierIndex, proxyState.c.P());
            } else {
                proxyState.c.c().J(columnInfo.qualifierIndex, proxyState.c.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.qualifierIndex);
            return;
        }
        proxyState.c.a(columnInfo.qualifierIndex, value);
    }

    @Override
    public String realmGet$projectId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.projectIdIndex);
    }

    /**
     * Like every non-key setter, this one checks proxyState.b first. As a result, d() is reached
     * only on the direct path and never before the write through c().
     */
    @Override
    public void realmSet$projectId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.c().I(columnInfo.projectIdIndex, proxyState.c.P());
            } else {
                proxyState.c.c().J(columnInfo.projectIdIndex, proxyState.c.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.projectIdIndex);
            return;
        }
        proxyState.c.a(columnInfo.projectIdIndex, value);
    }

    @Override
    public String realmGet$parentId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.parentIdIndex);
    }

    /**
     * Writes parentIdIndex under the same rules. In the first branch, the row written is whatever
     * P() on proxyState.c returns at call time.
     */
    @Override
    public void realmSet$parentId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.c().I(columnInfo.parentIdIndex, proxyState.c.P());
            } else {
                proxyState.c.c().J(columnInfo.parentIdIndex, proxyState.c.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.parentIdIndex);
            return;
        }
        proxyState.c.a(columnInfo.parentIdIndex, value);
    }

    @Override
    public String realmGet$sectionId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.sectionIdIndex);
    }

    /**
     * Same pattern for sectionIdIndex. Changing how nulls are stored means changing the I(...) and
     * k(...) calls here and also the nativeSetNull calls in insertOrUpdate, which write columns
     * without going through these setters.
     */
    @Override
    public void realmSet$sectionId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.c().I(columnInfo.sectionIdIndex, proxyState.c.P());
            } else {
                proxyState.c.c().J(columnInfo.sectionIdIndex, proxyState.c.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.sectionIdIndex);
            return;
        }
        proxyState.c.a(columnInfo.sectionIdIndex, value);
    }

    @Override
    public String realmGet$searchId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.searchIdIndex);
    }

    /**
     * Same pattern for searchIdIndex. createDetachedCopy calls realmSet$searchId only on a plain
     * new MailSavedSearchFieldValue, so this proxy override is not what runs there.
     */
    @Override
    public void realmSet$searchId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.c().I(columnInfo.searchIdIndex, proxyState.c.P());
            } else {
                proxyState.c.c().J(columnInfo.searchIdIndex, proxyState.c.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.searchIdIndex);
            return;
        }
        proxyState.c.a(columnInfo.searchIdIndex, value);
    }

    @Override
    public String realmGet$savedSearchParentId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.savedSearchParentIdIndex);
    }

    /**
     * Same pattern for savedSearchParentIdIndex. copyOrUpdate never calls this setter, since it
     * fills columns through OsObjectBuilder.t(...) instead.
     */
    @Override
    public void realmSet$savedSearchParentId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.c().I(columnInfo.savedSearchParentIdIndex, proxyState.c.P());
            } else {
                proxyState.c.c().J(columnInfo.savedSearchParentIdIndex, proxyState.c.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.savedSearchParentIdIndex);
            return;
        }
        proxyState.c.a(columnInfo.savedSearchParentIdIndex, value);
    }

    @Override
    public String realmGet$fieldParentId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.fieldParentIdIndex);
    }

    /**
     * Last of the nine non-key setters, with the same pattern on fieldParentIdIndex. This index
     * points at the right column only while the name given to a(...) in the column info matches
     * the name registered in the schema builder.
     */
    @Override
    public void realmSet$fieldParentId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.c().I(columnInfo.fieldParentIdIndex, proxyState.c.P());
            } else {
                proxyState.c.c().J(columnInfo.fieldParentIdIndex, proxyState.c.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.fieldParentIdIndex);
            return;
        }
        proxyState.c.a(columnInfo.fieldParentIdIndex, value);
    }

    /**
     * Registers the ten string columns in the same order the column info resolves them. primaryKey
     * alone gets true as its first flag, and it is the column copyOrUpdate and insertOrUpdate look
     * rows up by; the result of builder.d() becomes schemaInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 10 equals the number of b(...) calls below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(10, "MailSavedSearchFieldValue");
        builder.b("primaryKey", RealmFieldType.STRING, true, false, false);
        builder.b("date1", RealmFieldType.STRING, false, false, false);
        builder.b("date2", RealmFieldType.STRING, false, false, false);
        builder.b("qualifier", RealmFieldType.STRING, false, false, false);
        builder.b("projectId", RealmFieldType.STRING, false, false, false);
        builder.b("parentId", RealmFieldType.STRING, false, false, false);
        builder.b("sectionId", RealmFieldType.STRING, false, false, false);
        builder.b("searchId", RealmFieldType.STRING, false, false, false);
        builder.b("savedSearchParentId", RealmFieldType.STRING, false, false, false);
        builder.b("fieldParentId", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    /**
     * Thin factory over the nested constructor. The indices it holds come from the schemaInfo
     * argument, not from the static schemaInfo field.
     */
    public static MailSavedSearchFieldValueProxy.MailSavedSearchFieldValueColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MailSavedSearchFieldValueProxy.MailSavedSearchFieldValueColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed object for object in realm. A proxy from the same realm path comes back as
     * is, and one stored in cache earlier is reused. Otherwise the row is found or created and a
     * new proxy is stored in cache under object. With update true, an existing row with the same
     * key is overwritten; if no row has that key, update falls back to false and a new row is
     * built.
     */
    public static MailSavedSearchFieldValue copyOrUpdate(Realm realm, MailSavedSearchFieldValueProxy.MailSavedSearchFieldValueColumnInfo columnInfo, MailSavedSearchFieldValue object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {

        // Frozen objects skip this shortcut and go on to the cache and copy steps.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                final BaseRealm otherRealm = proxy.u().e;
                // The b fields of the two realms are compared by identity. When they differ, the
                // copy is refused before anything is written.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // When both realms report the same c.c string, the object is returned unchanged,
                // with no row written and nothing added to cache.
                if (otherRealm.c.c.equals(realm.c.c)) {

                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // A hit returns the proxy stored for this object earlier. Passing the same source object
        // twice with one cache therefore yields one managed object.
        RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            return (MailSavedSearchFieldValue) realmObject;
        }


        MailSavedSearchFieldValue realmObject1 = null;
        if (update) {
            Table table = realm.W(MailSavedSearchFieldValue.class);
            long pkColumnIndex = columnInfo.primaryKeyIndex;
            String primaryKeyValue = ((MailSavedSearchFieldValueRealmProxyInterface) object).realmGet$primaryKey();
            // A null key is looked up with h(...) and a string key with i(...), and -1 is treated
            // as no match. For example, primaryKey "k1" with no matching row sets update to false,
            // so the insert branch below runs instead.
            long rowIndex = (primaryKeyValue == null) ? table.h(pkColumnIndex) : table.i(pkColumnIndex, primaryKeyValue);
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    // The proxy for the found row is constructed between b(...) and a() on the
                    // thread context. The finally makes a() run even if construction throws.
                    threadState.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject1 = new MailSavedSearchFieldValueProxy();
                    cache.put(object, (MailSavedSearchFieldValueProxy) realmObject1);
                } finally {
                    threadState.a();
                }
            }
        }

        if (update) {
            // Existing row: overwrite all fields in place.
            Table table = realm.W(MailSavedSearchFieldValue.class);
            // The key is written again along with the other nine columns. y() ends this branch
            // with no row returned, unlike x() in the insert branch; realmObject1 was already set
            // to the proxy made above.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.primaryKeyIndex, ((MailSavedSearchFieldValueRealmProxyInterface) object).realmGet$primaryKey());
            builder.t(columnInfo.date1Index, ((MailSavedSearchFieldValueRealmProxyInterface) object).realmGet$date1());
            builder.t(columnInfo.date2Index, ((MailSavedSearchFieldValueRealmProxyInterface) object).realmGet$date2());
            builder.t(columnInfo.qualifierIndex, ((MailSavedSearchFieldValueRealmProxyInterface) object).realmGet$qualifier());
            builder.t(columnInfo.projectIdIndex, ((MailSavedSearchFieldValueRealmProxyInterface) object).realmGet$projectId());
            builder.t(columnInfo.parentIdIndex, ((MailSavedSearchFieldValueRealmProxyInterface) object).realmGet$parentId());
            builder.t(columnInfo.sectionIdIndex, ((MailSavedSearchFieldValueRealmProxyInterface) object).realmGet$sectionId());
            builder.t(columnInfo.searchIdIndex, ((MailSavedSearchFieldValueRealmProxyInterface) object).realmGet$searchId());
            builder.t(columnInfo.savedSearchParentIdIndex, ((MailSavedSearchFieldValueRealmProxyInterface) object).realmGet$savedSearchParentId());
            builder.t(columnInfo.fieldParentIdIndex, ((MailSavedSearchFieldValueRealmProxyInterface) object).realmGet$fieldParentId());
            builder.y();
        } else {
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                realmObject1 = (MailSavedSearchFieldValue) cachedRealmObject;
            } else {
                // New row: create it and wrap it in a managed proxy.
                Table table = realm.W(MailSavedSearchFieldValue.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                builder.t(columnInfo.primaryKeyIndex, ((MailSavedSearchFieldValueRealmProxyInterface) object).realmGet$primaryKey());
                builder.t(columnInfo.date1Index, ((MailSavedSearchFieldValueRealmProxyInterface) object).realmGet$date1());
                builder.t(columnInfo.date2Index, ((MailSavedSearchFieldValueRealmProxyInterface) object).realmGet$date2());
                builder.t(columnInfo.qualifierIndex, ((MailSavedSearchFieldValueRealmProxyInterface) object).realmGet$qualifier());
                builder.t(columnInfo.projectIdIndex, ((MailSavedSearchFieldValueRealmProxyInterface) object).realmGet$projectId());
                builder.t(columnInfo.parentIdIndex, ((MailSavedSearchFieldValueRealmProxyInterface) object).realmGet$parentId());
                builder.t(columnInfo.sectionIdIndex, ((MailSavedSearchFieldValueRealmProxyInterface) object).realmGet$sectionId());
                builder.t(columnInfo.searchIdIndex, ((MailSavedSearchFieldValueRealmProxyInterface) object).realmGet$searchId());
                builder.t(columnInfo.savedSearchParentIdIndex, ((MailSavedSearchFieldValueRealmProxyInterface) object).realmGet$savedSearchParentId());
                builder.t(columnInfo.fieldParentIdIndex, ((MailSavedSearchFieldValueRealmProxyInterface) object).realmGet$fieldParentId());

                // x() hands back the row the builder made. The new proxy is bound to it through
                // objectContext, using column info from realm.m().e(...) rather than the
                // columnInfo parameter.
                UncheckedRow row = builder.x();

                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                objectContext.b(realm, row, realm.m().e(MailSavedSearchFieldValue.class), false, Collections.<String>emptyList());
                MailSavedSearchFieldValueProxy newProxy = new MailSavedSearchFieldValueProxy();
                objectContext.a();
                // Storing under the source object lets a later call with the same cache return
                // this proxy at the cache check near the top.
                cache.put(object, newProxy);
                realmObject1 = newProxy;
            }
        }
        return realmObject1;
    }

    // Finds the row by primary key (creating it if missing) and writes every field directly.
    public static long insertOrUpdate(Realm realm, MailSavedSearchFieldValue object, HashMap<RealmModel, Long> cache) {
        // A proxy on the same realm path is not rewritten; its P() value is returned as the row.
        // Frozen proxies fall through and are written like plain objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(MailSavedSearchFieldValue.class);
        // a_5 is passed to every native call below in place of the Table object.
        long tableNativePtr = table.a_5;
        // Column info comes from realm.n here, whereas copyOrUpdate receives it as a parameter.
        MailSavedSearchFieldValueProxy.MailSavedSearchFieldValueColumnInfo columnInfo = (MailSavedSearchFieldValueProxy.MailSavedSearchFieldValueColumnInfo) realm.n.e(MailSavedSearchFieldValue.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        String primaryKeyValue = object.realmGet$primaryKey();
        long foundRow;
        if (primaryKeyValue == null) {
            foundRow = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            foundRow = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row gets its key at creation, so the field writes below never touch primaryKey.
        // Example: an absent "k1" gives the index from createRowWithPrimaryKey, and a present one
        // gives the found index; either is cached and returned.
        long rowIndex = foundRow == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundRow;
        // The row is stored in cache under the source object before any field is written.
        cache.put(object, rowIndex);

        // Each of the nine remaining columns is written explicitly, null included. A field left
        // null on object therefore sets that cell to null rather than keeping the row's old value.
        String date1Value = object.realmGet$date1();
        if (date1Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.date1Index, rowIndex, date1Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.date1Index, rowIndex, false);
        }
        String date2Value = object.realmGet$date2();
        if (date2Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.date2Index, rowIndex, date2Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.date2Index, rowIndex, false);
        }
        String qualifierValue = object.realmGet$qualifier();
        if (qualifierValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qualifierIndex, rowIndex, qualifierValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qualifierIndex, rowIndex, false);
        }
        String projectIdValue = object.realmGet$projectId();
        if (projectIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, projectIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
        }
        String parentIdValue = object.realmGet$parentId();
        if (parentIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, rowIndex, parentIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentIdIndex, rowIndex, false);
        }
        String sectionIdValue = object.realmGet$sectionId();
        if (sectionIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sectionIdIndex, rowIndex, sectionIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sectionIdIndex, rowIndex, false);
        }
        String searchIdValue = object.realmGet$searchId();
        if (searchIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchIdIndex, rowIndex, searchIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.searchIdIndex, rowIndex, false);
        }
        String savedSearchParentIdValue = object.realmGet$savedSearchParentId();
        if (savedSearchParentIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.savedSearchParentIdIndex, rowIndex, savedSearchParentIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.savedSearchParentIdIndex, rowIndex, false);
        }
        String fieldParentIdValue = object.realmGet$fieldParentId();
        if (fieldParentIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fieldParentIdIndex, rowIndex, fieldParentIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fieldParentIdIndex, rowIndex, false);
        }
        // The returned value is the same one stored in cache for object.
        return rowIndex;
    }

    // Same as the single-object variant, for every object not yet in the cache.
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        // The table, its native handle and the column info are looked up once before the loop
        // instead of once per object.
        Table table = realm.W(MailSavedSearchFieldValue.class);
        long tableNativePtr = table.a_5;
        MailSavedSearchFieldValueProxy.MailSavedSearchFieldValueColumnInfo columnInfo = (MailSavedSearchFieldValueProxy.MailSavedSearchFieldValueColumnInfo) realm.n.e(MailSavedSearchFieldValue.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        while (objects.hasNext()) {
            MailSavedSearchFieldValue object = (MailSavedSearchFieldValue) objects.next();
            // Objects already in cache, from this call or an earlier one sharing the map, are
            // skipped with no write. Duplicates in the iterator are therefore written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A proxy on the same realm path is only recorded in cache with its P() value; its
                // row is not rewritten.
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.u().c.P());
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
            // As in the single-object method, -1 from either lookup creates the row with the key
            // already set.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);

            String date1Value = object.realmGet$date1();
            if (date1Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.date1Index, rowIndex, date1Value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.date1Index, rowIndex, false);
            }
            String date2Value = object.realmGet$date2();
            if (date2Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.date2Index, rowIndex, date2Value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.date2Index, rowIndex, false);
            }
            String qualifierValue = object.realmGet$qualifier();
            if (qualifierValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qualifierIndex, rowIndex, qualifierValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.qualifierIndex, rowIndex, false);
            }
            String projectIdValue = object.realmGet$projectId();
            if (projectIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, projectIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
            }
            String parentIdValue = object.realmGet$parentId();
            if (parentIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, rowIndex, parentIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parentIdIndex, rowIndex, false);
            }
            String sectionIdValue = object.realmGet$sectionId();
            if (sectionIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sectionIdIndex, rowIndex, sectionIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sectionIdIndex, rowIndex, false);
            }
            String searchIdValue = object.realmGet$searchId();
            if (searchIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.searchIdIndex, rowIndex, searchIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.searchIdIndex, rowIndex, false);
            }
            String savedSearchParentIdValue = object.realmGet$savedSearchParentId();
            if (savedSearchParentIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.savedSearchParentIdIndex, rowIndex, savedSearchParentIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.savedSearchParentIdIndex, rowIndex, false);
            }
            String fieldParentIdValue = object.realmGet$fieldParentId();
            if (fieldParentIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fieldParentIdIndex, rowIndex, fieldParentIdValue, false);
                // The continue skips the null write that follows, taking the place of an else for
                // this last column.
                continue;
            }
            Table.nativeSetNull(tableNativePtr, columnInfo.fieldParentIdIndex, rowIndex, false);
        }
    }

    /**
     * Exposes proxyState. The static methods call u() on other objects cast to RealmObjectProxy to
     * reach their realm and row.
     */
    @Override
    public ProxyState<?> u() {
        return proxyState;
    }

    /**
     * Copies a managed object into a new unmanaged MailSavedSearchFieldValue and records in cache
     * the depth each source was copied at. A null realmObject gives null.
     */
    @SuppressWarnings("cast")
    public static MailSavedSearchFieldValue createDetachedCopy(MailSavedSearchFieldValue realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MailSavedSearchFieldValue unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MailSavedSearchFieldValue();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a smaller depth is returned as is. A call from a
            // smaller depth reuses that copy, records the new depth and copies the fields again.
            // Example: with a copy cached at depth 2, a call at depth 3 returns it untouched, and
            // a call at depth 1 refreshes it and stores 1.
            if (currentDepth >= cachedObject.a) {
                return (MailSavedSearchFieldValue) cachedObject.b;
            }
            unmanagedObject = (MailSavedSearchFieldValue) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        MailSavedSearchFieldValueRealmProxyInterface unmanagedCopy = (MailSavedSearchFieldValueRealmProxyInterface) unmanagedObject;
        MailSavedSearchFieldValueRealmProxyInterface realmSource = (MailSavedSearchFieldValueRealmProxyInterface) realmObject;

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;

        // Every field, the key included, goes through the unmanaged object's own setters. The key
        // rule in this proxy's realmSet$primaryKey therefore does not apply to the copy.
        unmanagedCopy.realmSet$primaryKey(realmSource.realmGet$primaryKey());
        unmanagedCopy.realmSet$date1(realmSource.realmGet$date1());
        unmanagedCopy.realmSet$date2(realmSource.realmGet$date2());
        unmanagedCopy.realmSet$qualifier(realmSource.realmGet$qualifier());
        unmanagedCopy.realmSet$projectId(realmSource.realmGet$projectId());
        unmanagedCopy.realmSet$parentId(realmSource.realmGet$parentId());
        unmanagedCopy.realmSet$sectionId(realmSource.realmGet$sectionId());
        unmanagedCopy.realmSet$searchId(realmSource.realmGet$searchId());
        unmanagedCopy.realmSet$savedSearchParentId(realmSource.realmGet$savedSearchParentId());
        unmanagedCopy.realmSet$fieldParentId(realmSource.realmGet$fieldParentId());

        return unmanagedObject;
    }

    /**
     * An object that fails RealmObject.isValid prints as Invalid object without reading any
     * column. Otherwise the output looks like MailSavedSearchFieldValue =
     * proxy[{primaryKey:k1},{date1:null},...,{fieldParentId:f9}], with null written as the word
     * null. Each non-null field is read twice, once for the check and once to append.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MailSavedSearchFieldValue = proxy[");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date1:");
        stringBuilder.append(realmGet$date1() != null ? realmGet$date1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date2:");
        stringBuilder.append(realmGet$date2() != null ? realmGet$date2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qualifier:");
        stringBuilder.append(realmGet$qualifier() != null ? realmGet$qualifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentId:");
        stringBuilder.append(realmGet$parentId() != null ? realmGet$parentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sectionId:");
        stringBuilder.append(realmGet$sectionId() != null ? realmGet$sectionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searchId:");
        stringBuilder.append(realmGet$searchId() != null ? realmGet$searchId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{savedSearchParentId:");
        stringBuilder.append(realmGet$savedSearchParentId() != null ? realmGet$savedSearchParentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fieldParentId:");
        stringBuilder.append(realmGet$fieldParentId() != null ? realmGet$fieldParentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, the table name and the P() row value with the usual 17 and 31
     * scheme. The long is folded by XOR of its high and low halves, so row 5 contributes 5. equals
     * compares all three of these values, so equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are exactly this class and agree on realm path, p(),
     * version ID, table name and P() row value. A subclass or a plain MailSavedSearchFieldValue is
     * never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (MailSavedSearchFieldValueProxy.class != o.getClass()) return false;
        MailSavedSearchFieldValueProxy aMailSavedSearchFieldValue = (MailSavedSearchFieldValueProxy)o;

        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = aMailSavedSearchFieldValue.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        // Proxies whose realm.e reports different getVersionID() values are unequal even when
        // path, table and row all match.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.c.c().r();
        String otherTableName = aMailSavedSearchFieldValue.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.P() != aMailSavedSearchFieldValue.proxyState.c.P()) return false;


        return true;
    }
}
