/*
 * Maps MailSSDateValueField objects onto a Realm table of nine columns: a string primary key,
 * seven nullable strings and one link to a MailSavedSearchFieldValue row. The nested a_2 resolves
 * each column's index from the schema by name. realm$injectObjectContext fills each instance's
 * proxyState and columnInfo from a context object, and every accessor then reads or writes the row
 * through those two fields. The static helpers move data in three ways: they copy unmanaged
 * objects in through OsObjectBuilder (copyOrUpdate, copy, update), write rows straight through
 * native Table calls (insertOrUpdate, insertOrUpdateList), or copy a managed object back out as a
 * plain object (createDetachedCopy); each hands the linked value to ll_2's matching helper. Every
 * helper threads an identity cache through the calls so an object reached twice maps to one row or
 * one copy.
 */
package io.realm;

import com.oracle.aconex.data.mail.dtos.MailSSDateValueField;
import com.oracle.aconex.data.mail.dtos.MailSavedSearchFieldValue;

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

@SuppressWarnings("all")
public final class fl_2 extends com.oracle.aconex.data.mail.dtos.MailSSDateValueField
    implements RealmObjectProxy {

    /**
     * Holds the column index for each of the nine fields, looked up by column name in the
     * "MailSSDateValueField" schema. Every accessor and static helper reads these indices rather
     * than assuming fixed positions, so a schema whose columns sit in another order still works.
     */
    public static final class a_2 extends ColumnInfo {
        public long primaryKeyColIndex;
        public long nameColIndex;
        public long typeColIndex;
        public long valueColIndex;
        public long projectIdColIndex;
        public long parentIdColIndex;
        public long sectionIdColIndex;
        public long searchIdColIndex;
        public long savedSearchParentIdColIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 9 matches the number of addColumnDetails calls below; adding or removing a field
            // means changing this count, the calls and the static schema builder together.
            super(9, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailSSDateValueField");
            // Each call pairs the Java field name with the column name; here the two are always
            // identical.
            this.primaryKeyColIndex = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.nameColIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.typeColIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.valueColIndex = addColumnDetails("value", "value", objectSchemaInfo);
            this.projectIdColIndex = addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.parentIdColIndex = addColumnDetails("parentId", "parentId", objectSchemaInfo);
            this.sectionIdColIndex = addColumnDetails("sectionId", "sectionId", objectSchemaInfo);
            this.searchIdColIndex = addColumnDetails("searchId", "searchId", objectSchemaInfo);
            this.savedSearchParentIdColIndex = addColumnDetails("savedSearchParentId", "savedSearchParentId", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 src2 = (a_2) src;
            final a_2 dst2 = (a_2) dst;
            dst2.primaryKeyColIndex = src2.primaryKeyColIndex;
            dst2.nameColIndex = src2.nameColIndex;
            dst2.typeColIndex = src2.typeColIndex;
            dst2.valueColIndex = src2.valueColIndex;
            dst2.projectIdColIndex = src2.projectIdColIndex;
            dst2.parentIdColIndex = src2.parentIdColIndex;
            dst2.sectionIdColIndex = src2.sectionIdColIndex;
            dst2.searchIdColIndex = src2.searchIdColIndex;
            dst2.savedSearchParentIdColIndex = src2.savedSearchParentIdColIndex;
        }
    }

    /**
     * Built once in the static block: the nine properties this proxy expects the table to have,
     * whose names must match those looked up in a_2.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The 9 again matches the number of properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(9, "MailSSDateValueField");
        // The primaryKey entry differs from the other string entries only in its first boolean
        // argument being true.
        builder.b("primaryKey", RealmFieldType.STRING, true, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("type", RealmFieldType.STRING, false, false, false);
        // Declared with RealmFieldType.OBJECT and a target class name, so value is a link to a
        // MailSavedSearchFieldValue row rather than a stored string.
        builder.a("value", RealmFieldType.OBJECT, "MailSavedSearchFieldValue");
        builder.b("projectId", RealmFieldType.STRING, false, false, false);
        builder.b("parentId", RealmFieldType.STRING, false, false, false);
        builder.b("sectionId", RealmFieldType.STRING, false, false, false);
        builder.b("searchId", RealmFieldType.STRING, false, false, false);
        builder.b("savedSearchParentId", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.d();
    }

    /**
     * Both fields are null until realm$injectObjectContext runs; every accessor dereferences them,
     * so calling one before injection throws NullPointerException.
     */
    public a_2 columnInfo;
    public ProxyState<MailSSDateValueField> proxyState;

    public fl_2() {
        proxyState.c();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext threadChecker = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The cast requires the context to carry an a_2, that is, column info built for this
        // table.
        this.columnInfo = (a_2) threadChecker.c;

        // proxyState is built around this instance, then its e, c, f and g take the context's a,
        // b, d and e one for one.
        this.proxyState = new ProxyState<MailSSDateValueField>(this);
        proxyState.e = threadChecker.a;
        proxyState.c = threadChecker.b;
        proxyState.f = threadChecker.d;
        proxyState.g = threadChecker.e;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$primaryKey() {
        // Every getter calls proxyState.e.d() before reading, then reads the row at this field's
        // index; the String cast holds because the column is declared STRING in the schema.
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.primaryKeyColIndex);
    }

    @Override
    public void realmSet$primaryKey(String value) {
        if (!proxyState.b) {
            // Primary key fields are not allowed to changed as they are used as the identity of an object.
            throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.nameColIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.b) {
            // When f is false the call is ignored and the column keeps its previous value.
            if (!proxyState.f) return;
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.nameColIndex, row.P());
            } else {
                row.c().J(columnInfo.nameColIndex, row.P(), value);
            }
            return;
        }

        // The same check call the getters make runs before this direct write.
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.nameColIndex);
            return;
        }
        proxyState.c.a(columnInfo.nameColIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.typeColIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.typeColIndex, row.P());
            } else {
                row.c().J(columnInfo.typeColIndex, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.typeColIndex);
            return;
        }
        proxyState.c.a(columnInfo.typeColIndex, value);
    }

    @Override
    public com.oracle.aconex.data.mail.dtos.MailSavedSearchFieldValue realmGet$value() {
        proxyState.e.d();
        if (proxyState.c.J(columnInfo.valueColIndex)) {
            return null;
        }
        return proxyState.e.i(MailSavedSearchFieldValue.class, proxyState.c.o(columnInfo.valueColIndex), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$value(com.oracle.aconex.data.mail.dtos.MailSavedSearchFieldValue value) {
        // The cast to Realm happens before either path runs, so proxyState.e must be a Realm here.
        final Realm realm = (Realm) proxyState.e;
        if (proxyState.b) {
            if (!proxyState.f) return;
            // In this path the link is left untouched when f is false or when g contains "value".
            if (proxyState.g.contains("value")) return;
            // An unmanaged value is replaced by the result of realm.z; that result must be a
            // RealmObjectProxy for the row-key cast further down to work.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.z(value);
            }

            final Row row = proxyState.c;
            if (value == null) {
                row.F(columnInfo.valueColIndex);
            } else {
                // proxyState.a(value) is called on the target before its row key is read, in both
                // paths.
                proxyState.a(value);
                // The link stores the target's row key P(), read from the target's own proxy
                // state, so the value must already belong to a realm when this line runs.
                row.c().G(columnInfo.valueColIndex, row.P(), ((RealmObjectProxy) value).realmGet$proxyState().c.P());
            }
            return;
        }

        proxyState.e.d();
        // A null value clears the link through F rather than setting a key.
        if (value == null) {
            proxyState.c.F(columnInfo.valueColIndex);
            return;
        }
        proxyState.a(value);
        proxyState.c.e(columnInfo.valueColIndex, ((RealmObjectProxy) value).realmGet$proxyState().c.P());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$projectId() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.projectIdColIndex);
    }

    @Override
    public void realmSet$projectId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.projectIdColIndex, row.P());
            } else {
                row.c().J(columnInfo.projectIdColIndex, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.projectIdColIndex);
            return;
        }
        proxyState.c.a(columnInfo.projectIdColIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$parentId() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.parentIdColIndex);
    }

    @Override
    public void realmSet$parentId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.parentIdColIndex, row.P());
            } else {
                row.c().J(columnInfo.parentIdColIndex, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.parentIdColIndex);
            return;
        }
        proxyState.c.a(columnInfo.parentIdColIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sectionId() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.sectionIdColIndex);
    }

    @Override
    public void realmSet$sectionId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.sectionIdColIndex, row.P());
            } else {
                row.c().J(columnInfo.sectionIdColIndex, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.sectionIdColIndex);
            return;
        }
        proxyState.c.a(columnInfo.sectionIdColIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$searchId() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.searchIdColIndex);
    }

    @Override
    public void realmSet$searchId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.searchIdColIndex, row.P());
            } else {
                row.c().J(columnInfo.searchIdColIndex, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.searchIdColIndex);
            return;
        }
        proxyState.c.a(columnInfo.searchIdColIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$savedSearchParentId() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.savedSearchParentIdColIndex);
    }

    @Override
    public void realmSet$savedSearchParentId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.savedSearchParentIdColIndex, row.P());
            } else {
                row.c().J(columnInfo.savedSearchParentIdColIndex, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.savedSearchParentIdColIndex);
            return;
        }
        proxyState.c.a(columnInfo.savedSearchParentIdColIndex, value);
    }

    /**
     * Each call builds a new a_2, resolving all nine indices anew from the given schema.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Objects already managed by this realm are returned as they are. Otherwise, after a cache
     * check and only when update is true, it looks the row up by primary key. If a row is found,
     * that row is wrapped in a new proxy, cached, and overwritten by update; otherwise copy
     * creates a new row. For example, with update true, key "k1" already stored gives a proxy for
     * that row whose fields all take the object's values, while a missing "k1" falls through to
     * copy.
     */
    public static com.oracle.aconex.data.mail.dtos.MailSSDateValueField copyOrUpdate(Realm realm, a_2 columnInfo, com.oracle.aconex.data.mail.dtos.MailSSDateValueField object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().e != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().e;
                // A managed object whose realm has a different b value is rejected with
                // IllegalArgumentException; the message treats that as another thread.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal c.c strings on both realms are taken to mean the same realm, so the object
                // is returned with no copy or update.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }

        // The cache lookup keeps an object that is reached twice in one call tree, for example
        // linked from two places, from being copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MailSSDateValueField) cachedRealmObject;
        }

        com.oracle.aconex.data.mail.dtos.MailSSDateValueField realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.W(MailSSDateValueField.class);
            long pkColumnIndex = columnInfo.primaryKeyColIndex;
            String value = object.realmGet$primaryKey();
            long rowIndex;
            if (value == null) {
                // A null key is searched with h and a string key with i; both return -1 when no
                // row matches.
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                // With no existing row there is nothing to update, so control falls through to
                // copy even though update was requested.
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                try {
                    realmThreadState.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new fl_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // a() runs in finally so the context call after b is paired even if building
                    // the proxy throws.
                    realmThreadState.a();
                }
            }
        }

        // update keeps the found row and its identity, while copy inserts a new row; copy still
        // receives the caller's update flag so the linked value follows the same mode.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns the cached copy if newObject was copied already. Otherwise it builds the new row
     * from the eight string fields through OsObjectBuilder and x(), then wraps that row in a
     * proxy. The link is not part of the builder. It is set afterwards through realmSet$value on
     * the new proxy, after the proxy has been put in the cache, so any later lookup of newObject
     * in the same cache finds this proxy.
     */
    private static com.oracle.aconex.data.mail.dtos.MailSSDateValueField copy(Realm realm, a_2 columnInfo, com.oracle.aconex.data.mail.dtos.MailSSDateValueField newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MailSSDateValueField) cachedRealmObject;
        }

        Table table = realm.W(MailSSDateValueField.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key goes into the builder with the other strings, so the row is created
        // already holding its key.
        builder.t(columnInfo.primaryKeyColIndex, newObject.realmGet$primaryKey());
        builder.t(columnInfo.nameColIndex, newObject.realmGet$name());
        builder.t(columnInfo.typeColIndex, newObject.realmGet$type());
        builder.t(columnInfo.projectIdColIndex, newObject.realmGet$projectId());
        builder.t(columnInfo.parentIdColIndex, newObject.realmGet$parentId());
        builder.t(columnInfo.sectionIdColIndex, newObject.realmGet$sectionId());
        builder.t(columnInfo.searchIdColIndex, newObject.realmGet$searchId());
        builder.t(columnInfo.savedSearchParentIdColIndex, newObject.realmGet$savedSearchParentId());
        UncheckedRow row = builder.x();

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The column info passed to the context comes from realm.n.e for this class, not from the
        // columnInfo argument.
        objectContext.b(realm, row, realm.n.e(MailSSDateValueField.class), false, Collections.<String>emptyList());
        fl_2 realmObjectCopy = new fl_2();
        objectContext.a();
        cache.put(newObject, realmObjectCopy);

        MailSavedSearchFieldValue valueObj = null;
        MailSavedSearchFieldValue sourceValue = newObject.realmGet$value();
        if (sourceValue != null) {
            // A value that was copied earlier in this call tree is reused from the cache; only an
            // unseen one is copied through ll_2.copyOrUpdate.
            valueObj = (MailSavedSearchFieldValue) cache.get(sourceValue);
            if (valueObj == null) {
                valueObj = ll_2.copyOrUpdate(realm, (ll_2.a_2) realm.n.e(MailSavedSearchFieldValue.class), sourceValue, update, cache, flags);
            }
        }
        // Calling the proxy's own setter writes the link, or clears it when valueObj is null.
        realmObjectCopy.realmSet$value(valueObj);
        return realmObjectCopy;
    }

    /**
     * Writes straight through native Table calls without building proxies, and returns the row
     * key. An object already managed by this realm returns its own row key with no writes.
     * Otherwise the row is found by primary key or created with that key, recorded in the cache,
     * and every column is then written, with null clearing a string column and unlinking value.
     * For example, key "k1" not found gives -1, so a new row holding "k1" is created, and name,
     * type and the rest are set on it.
     */
    public static long insertOrUpdate(Realm realm, com.oracle.aconex.data.mail.dtos.MailSSDateValueField object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().e != null && ((RealmObjectProxy)object).realmGet$proxyState().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy)object).realmGet$proxyState().c.P();
        }
        Table table = realm.W(MailSSDateValueField.class);
        // This value is passed as the first argument to every static Table.native call below.
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(MailSSDateValueField.class);
        long pkColumnIndex = columnInfo.primaryKeyColIndex;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // The -1L result from either search means no row holds this key, so a row is created with
        // it and its key is used from here on.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The object is cached before the link is followed, so if ll_2.insertOrUpdate meets this
        // object again it gets this row key instead of inserting it twice.
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColIndex, rowIndex, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColIndex, rowIndex, false);
        }

        MailSavedSearchFieldValue valueObj = object.realmGet$value();
        if (valueObj != null) {
            // A value already written in this call tree reuses its cached row key; otherwise
            // ll_2.insertOrUpdate writes it and returns its key.
            Long cachevalue = cache.get(valueObj);
            if (cachevalue == null) {
                cachevalue = ll_2.insertOrUpdate(realm, valueObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.valueColIndex, rowIndex, cachevalue, false);
        } else {
            // A null value removes any link the existing row had, so an update can clear it.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.valueColIndex, rowIndex);
        }
        String realmGet$projectId = object.realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdColIndex, rowIndex, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdColIndex, rowIndex, false);
        }
        String realmGet$parentId = object.realmGet$parentId();
        if (realmGet$parentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentIdColIndex, rowIndex, realmGet$parentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentIdColIndex, rowIndex, false);
        }
        String realmGet$sectionId = object.realmGet$sectionId();
        if (realmGet$sectionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sectionIdColIndex, rowIndex, realmGet$sectionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sectionIdColIndex, rowIndex, false);
        }
        String realmGet$searchId = object.realmGet$searchId();
        if (realmGet$searchId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchIdColIndex, rowIndex, realmGet$searchId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.searchIdColIndex, rowIndex, false);
        }
        String realmGet$savedSearchParentId = object.realmGet$savedSearchParentId();
        if (realmGet$savedSearchParentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.savedSearchParentIdColIndex, rowIndex, realmGet$savedSearchParentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.savedSearchParentIdColIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Does the same per-object writes as insertOrUpdate, but looks up the table, native pointer
     * and column info once for the whole iterator. Every element must be a MailSSDateValueField or
     * the cast throws ClassCastException.
     */
    public static void insertOrUpdateList(Realm realm, Iterator objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.W(MailSSDateValueField.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(MailSSDateValueField.class);
        long pkColumnIndex = columnInfo.primaryKeyColIndex;
        while (objects.hasNext()) {
            com.oracle.aconex.data.mail.dtos.MailSSDateValueField object = (com.oracle.aconex.data.mail.dtos.MailSSDateValueField) objects.next();
            // Objects already in the cache are skipped entirely, so an object that appears twice
            // in the iterator, or was written by a linked helper, is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().e != null && ((RealmObjectProxy)object).realmGet$proxyState().e.c.c.equals(realm.c.c)) {
                    // A managed object of this realm only has its existing row key cached; none of
                    // its columns are rewritten.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().c.P());
                    continue;
                }
                String primaryKeyValue = object.realmGet$primaryKey();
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
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColIndex, rowIndex, false);
                }
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColIndex, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColIndex, rowIndex, false);
                }

                MailSavedSearchFieldValue valueObj = object.realmGet$value();
                if (valueObj != null) {
                    Long cachevalue = cache.get(valueObj);
                    if (cachevalue == null) {
                        cachevalue = ll_2.insertOrUpdate(realm, valueObj, cache);
                    }
                    // As in insertOrUpdate, the link target's row key comes from the shared cache
                    // or from ll_2.insertOrUpdate, and a null value unlinks.
                    Table.nativeSetLink(tableNativePtr, columnInfo.valueColIndex, rowIndex, cachevalue, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.valueColIndex, rowIndex);
                }
                String realmGet$projectId = object.realmGet$projectId();
                if (realmGet$projectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectIdColIndex, rowIndex, realmGet$projectId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.projectIdColIndex, rowIndex, false);
                }
                String realmGet$parentId = object.realmGet$parentId();
                if (realmGet$parentId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parentIdColIndex, rowIndex, realmGet$parentId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.parentIdColIndex, rowIndex, false);
                }
                String realmGet$sectionId = object.realmGet$sectionId();
                if (realmGet$sectionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sectionIdColIndex, rowIndex, realmGet$sectionId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sectionIdColIndex, rowIndex, false);
                }
                String realmGet$searchId = object.realmGet$searchId();
                if (realmGet$searchId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.searchIdColIndex, rowIndex, realmGet$searchId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.searchIdColIndex, rowIndex, false);
                }
                String realmGet$savedSearchParentId = object.realmGet$savedSearchParentId();
                if (realmGet$savedSearchParentId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.savedSearchParentIdColIndex, rowIndex, realmGet$savedSearchParentId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.savedSearchParentIdColIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged MailSSDateValueField holding every field of a managed one, and recurses
     * into value at currentDepth + 1 through ll_2. The cache maps each managed object to its copy
     * and the depth at which it was stored. If the object is reached again at the same or a
     * greater depth, the stored copy is returned untouched. If it is reached at a shallower depth,
     * the stored copy is reused, its depth is lowered and its fields are copied again. For
     * example, an object first copied at depth 3 and later reached at depth 1 gets its stored
     * depth set to 1 and its fields rewritten.
     */
    public static com.oracle.aconex.data.mail.dtos.MailSSDateValueField createDetachedCopy(com.oracle.aconex.data.mail.dtos.MailSSDateValueField realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null realmObject yields null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MailSSDateValueField unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MailSSDateValueField();
            // The new copy is cached before its fields are filled, so a link that leads back to
            // this object finds the copy instead of recursing again.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (MailSSDateValueField) cachedObject.b;
            } else {
                unmanagedObject = (MailSSDateValueField) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().e;
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());

        // Deep copy of value
        unmanagedObject.realmSet$value(ll_2.createDetachedCopy(realmObject.realmGet$value(), (currentDepth + 1), cache));

        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        unmanagedObject.realmSet$parentId(realmObject.realmGet$parentId());
        unmanagedObject.realmSet$sectionId(realmObject.realmGet$sectionId());
        unmanagedObject.realmSet$searchId(realmObject.realmGet$searchId());
        unmanagedObject.realmSet$savedSearchParentId(realmObject.realmGet$savedSearchParentId());

        return unmanagedObject;
    }

    /**
     * Overwrites all nine columns of the existing row with newObject's values through
     * OsObjectBuilder, the primary key included, and returns the realmObject proxy it was given.
     * The link is cleared with p when the value is null. Otherwise it is set to the cached copy of
     * the value, or to the result of ll_2.copyOrUpdate. The writes are finished with y(), whereas
     * copy ends with x(), which returns a new row.
     */
    private static MailSSDateValueField update(Realm realm, a_2 columnInfo, com.oracle.aconex.data.mail.dtos.MailSSDateValueField realmObject, com.oracle.aconex.data.mail.dtos.MailSSDateValueField newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.W(MailSSDateValueField.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.t(columnInfo.primaryKeyColIndex, newObject.realmGet$primaryKey());
        builder.t(columnInfo.nameColIndex, newObject.realmGet$name());
        builder.t(columnInfo.typeColIndex, newObject.realmGet$type());

        MailSavedSearchFieldValue valueObj = newObject.realmGet$value();
        if (valueObj == null) {
            builder.p(columnInfo.valueColIndex);
        } else {
            MailSavedSearchFieldValue cachevalue = (MailSavedSearchFieldValue) cache.get(valueObj);
            if (cachevalue != null) {
                builder.q(columnInfo.valueColIndex, cachevalue);
            } else {
                // update is passed as true here; this method is only reached from copyOrUpdate's
                // update path, so the linked value is updated by key in the same way.
                builder.q(columnInfo.valueColIndex, ll_2.copyOrUpdate(realm, (ll_2.a_2) realm.n.e(MailSavedSearchFieldValue.class), valueObj, true, cache, flags));
            }
        }

        builder.t(columnInfo.projectIdColIndex, newObject.realmGet$projectId());
        builder.t(columnInfo.parentIdColIndex, newObject.realmGet$parentId());
        builder.t(columnInfo.sectionIdColIndex, newObject.realmGet$sectionId());
        builder.t(columnInfo.searchIdColIndex, newObject.realmGet$searchId());
        builder.t(columnInfo.savedSearchParentIdColIndex, newObject.realmGet$savedSearchParentId());
        builder.y();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MailSSDateValueField = proxy[");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? "MailSavedSearchFieldValue" : "null");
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
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        fl_2 aMailSSDateValueField = (fl_2)o;

        String path = proxyState.e.c.c;
        String otherPath = aMailSSDateValueField.proxyState.e.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.e.p() != aMailSSDateValueField.proxyState.e.p()) {
            return false;
        }
        // The version IDs are compared with equals, so two proxies for one row seen at different
        // versions are not equal.
        if (!proxyState.e.e.getVersionID().equals(aMailSSDateValueField.proxyState.e.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.c().r();
        String otherTableName = aMailSSDateValueField.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.P() != aMailSSDateValueField.proxyState.c.P()) return false;

        return true;
    }
}
