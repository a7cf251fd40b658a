/*
 * Proxy for the MailSSMultiValueField model that maps its nine properties onto columns of the
 * "MailSSMultiValueField" table: eight strings, with primaryKey as the lookup key, and one string
 * list. The static block builds the schema the proxy expects, and a_2 resolves the matching column
 * keys from an OsSchemaInfo. L() binds an instance to a realm, row and column info taken from the
 * context in BaseRealm.m, which copyOrUpdate fills just before it calls new hl_2(). The
 * realmGet$/realmSet$ accessors then read and write that row. copyOrUpdate, insert and insertList
 * write model objects into a Realm, and createDetachedCopy copies a stored object back into a
 * plain MailSSMultiValueField.
 */
package io.realm;

import com.oracle.aconex.data.mail.dtos.MailSSMultiValueField;

import app.error.DocumentHelper;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Overrides every realmGet$/realmSet$ accessor of the model so reads and writes go through
 * proxyState and the row it holds instead of plain fields.
 */
public final class hl_2 extends MailSSMultiValueField implements io.realm.internal.RealmObjectProxy {

    /**
     * Built once in the static block and shared by every instance; it declares nine properties,
     * matching the 9 passed to the builder and the nine keys in a_2.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys for the bound realm, copied from the context in L(); every accessor addresses
     * the row with one of these keys.
     */
    public a_2 columnInfo;
    /**
     * Holds the realm (e), the row (c) and the flags b, f and g copied in L(); L() treats a null
     * value here as "not yet bound".
     */
    public ProxyState<MailSSMultiValueField> proxyState;
    /**
     * Set on the first realmGet$value call and returned by later calls, so every caller gets the
     * same RealmList instance.
     */
    public RealmList<String> valueCache;

    static {
        // The property count 9 must equal the number of properties added below; a new property
        // also needs a key in a_2 and a line in a_2.b.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(9, "MailSSMultiValueField");

        // primaryKey is the only property added with its first flag set; copyOrUpdate, insert and
        // insertList all find rows by this column.
        builder.b("primaryKey", RealmFieldType.STRING, true, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("type", RealmFieldType.STRING, false, false, false);
        // value is added through c() with STRING_LIST and no flags; it is the only list column,
        // and every writer handles it through OsList.
        builder.c("value", RealmFieldType.STRING_LIST);
        builder.b("projectId", RealmFieldType.STRING, false, false, false);
        builder.b("parentId", RealmFieldType.STRING, false, false, false);
        builder.b("sectionId", RealmFieldType.STRING, false, false, false);
        builder.b("searchId", RealmFieldType.STRING, false, false, false);
        builder.b("savedSearchParentId", RealmFieldType.STRING, false, false, false);

        // d() completes the builder; the result is stored in the static constant used for every
        // instance.
        expectedObjectSchemaInfo = builder.d();
    }

    public hl_2() {
        this.proxyState.c();
    }

    @Override
    public final void L() {
        if (this.proxyState != null) {
            return;
        }
        // The context is read from BaseRealm.m and cast; its field c must already hold an a_2, or
        // the cast on the next line throws.
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (a_2) realmThreadState.c;
        this.proxyState = new ProxyState<MailSSMultiValueField>(this);
        this.proxyState.e = realmThreadState.a;
        this.proxyState.c = realmThreadState.b;
        this.proxyState.f = realmThreadState.d;
        this.proxyState.g = realmThreadState.e;
    }

    @Override
    public final String realmGet$primaryKey() {


        this.proxyState.e.d();

        return this.proxyState.c.K(this.columnInfo.primaryKeyColKey);

    }

    @Override
    public final void realmSet$primaryKey(String value) {


        if (!this.proxyState.b) {
            throw DocumentHelper.createRealmException(this.proxyState.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
        }

    }

    @Override
    public final String realmGet$name() {


        this.proxyState.e.d();

        return this.proxyState.c.K(this.columnInfo.nameColKey);

    }

    @Override
    public final void realmSet$name(String value) {


        if (this.proxyState.b) {


            if (!this.proxyState.f) {


            } else {


                // On this path the write goes through the row's table, from c(), addressed by the
                // row key from P(), rather than through the row object.
                final io.realm.internal.Row row = this.proxyState.c;


                // A null value is written with I() and a non-null one with J(); both receive the
                // same column key and row key.
                if (value == null) {


                    row.c().I(this.columnInfo.nameColKey, row.P());


                } else {


                    row.c().J(this.columnInfo.nameColKey, row.P(), value);


                }


            }

        } else {
            // This is the same d() call the getters make before they touch the row.
            this.proxyState.e.d();


            // A null value is written with k() and a non-null one with a(), directly on the row
            // held in proxyState.c.
            if (value == null) {
                this.proxyState.c.k(this.columnInfo.nameColKey);
            } else {
                this.proxyState.c.a(this.columnInfo.nameColKey, value);
            }

        }

    }

    @Override
    public final String realmGet$type() {


        this.proxyState.e.d();

        return this.proxyState.c.K(this.columnInfo.typeColKey);

    }

    @Override
    public final void realmSet$type(String value) {


        if (this.proxyState.b) {


            if (!this.proxyState.f) {


            } else {


                final io.realm.internal.Row row = this.proxyState.c;


                if (value == null) {


                    row.c().I(this.columnInfo.typeColKey, row.P());


                } else {


                    row.c().J(this.columnInfo.typeColKey, row.P(), value);


                }


            }

        } else {
            this.proxyState.e.d();


            if (value == null) {
                this.proxyState.c.k(this.columnInfo.typeColKey);
            } else {
                this.proxyState.c.a(this.columnInfo.typeColKey, value);
            }

        }

    }

    @Override
    public final RealmList<String> realmGet$value() {


        this.proxyState.e.d();



        // use the cached value if available

        if (this.valueCache != null) {

            return this.valueCache;

        } else {

            // Fetches the native list stored under valueColKey as STRING_LIST and wraps it with
            // the owning realm and String.class. The wrapper is created only once per proxy.
            final OsList osList = this.proxyState.c.q(this.columnInfo.valueColKey, RealmFieldType.STRING_LIST);

            this.valueCache = new RealmList<String>(this.proxyState.e, osList, String.class);

            return this.valueCache;

        }

    }

    @Override
    public final void realmSet$value(RealmList<String> value) {


        if (this.proxyState.b) {


            if (!this.proxyState.f) {


                return;


            } else {


                if (this.proxyState.g.contains("value")) {


                    return;


                }


            }

        }

        this.proxyState.e.d();

        final OsList osList = this.proxyState.c.q(this.columnInfo.valueColKey, RealmFieldType.STRING_LIST);

        // L() runs before the null check, so passing null still applies this step and then appends
        // nothing.
        osList.L();

        if (value == null) {

            return;

        }

        for (final String listItem : value) {

            // A null item goes through h() and a non-null item through l(); mixing them keeps each
            // item's position.
            if (listItem == null) {


                osList.h();


            } else {


                osList.l(listItem);


            }

        }

    }

    @Override
    public final String realmGet$projectId() {


        this.proxyState.e.d();

        return this.proxyState.c.K(this.columnInfo.projectIdColKey);

    }

    @Override
    public final void realmSet$projectId(String value) {


        if (this.proxyState.b) {


            if (!this.proxyState.f) {


            } else {


                final io.realm.internal.Row row = this.proxyState.c;


                if (value == null) {


                    row.c().I(this.columnInfo.projectIdColKey, row.P());


                } else {


                    row.c().J(this.columnInfo.projectIdColKey, row.P(), value);


                }


            }

        } else {
            this.proxyState.e.d();


            if (value == null) {
                this.proxyState.c.k(this.columnInfo.projectIdColKey);
            } else {
                this.proxyState.c.a(this.columnInfo.projectIdColKey, value);
            }

        }

    }

    @Override
    public final String realmGet$parentId() {


        this.proxyState.e.d();

        return this.proxyState.c.K(this.columnInfo.parentIdColKey);

    }

    @Override
    public final void realmSet$parentId(String value) {


        if (this.proxyState.b) {


            if (!this.proxyState.f) {


            } else {


                final io.realm.internal.Row row = this.proxyState.c;


                if (value == null) {


                    row.c().I(this.columnInfo.parentIdColKey, row.P());


                } else {


                    row.c().J(this.columnInfo.parentIdColKey, row.P(), value);


                }


            }

        } else {
            this.proxyState.e.d();


            if (value == null) {
                this.proxyState.c.k(this.columnInfo.parentIdColKey);
            } else {
                this.proxyState.c.a(this.columnInfo.parentIdColKey, value);
            }

        }

    }

    @Override
    public final String realmGet$sectionId() {


        this.proxyState.e.d();

        return this.proxyState.c.K(this.columnInfo.sectionIdColKey);

    }

    @Override
    public final void realmSet$sectionId(String value) {


        if (this.proxyState.b) {


            if (!this.proxyState.f) {


            } else {


                final io.realm.internal.Row row = this.proxyState.c;


                if (value == null) {


                    row.c().I(this.columnInfo.sectionIdColKey, row.P());


                } else {


                    row.c().J(this.columnInfo.sectionIdColKey, row.P(), value);


                }


            }

        } else {
            this.proxyState.e.d();


            if (value == null) {
                this.proxyState.c.k(this.columnInfo.sectionIdColKey);
            } else {
                this.proxyState.c.a(this.columnInfo.sectionIdColKey, value);
            }

        }

    }

    @Override
    public final String realmGet$searchId() {


        this.proxyState.e.d();

        return this.proxyState.c.K(this.columnInfo.searchIdColKey);

    }

    @Override
    public final void realmSet$searchId(String value) {


        if (this.proxyState.b) {


            if (!this.proxyState.f) {


            } else {


                final io.realm.internal.Row row = this.proxyState.c;


                if (value == null) {


                    row.c().I(this.columnInfo.searchIdColKey, row.P());


                } else {


                    row.c().J(this.columnInfo.searchIdColKey, row.P(), value);


                }


            }

        } else {
            this.proxyState.e.d();


            if (value == null) {
                this.proxyState.c.k(this.columnInfo.searchIdColKey);
            } else {
                this.proxyState.c.a(this.columnInfo.searchIdColKey, value);
            }

        }

    }

    @Override
    public final String realmGet$savedSearchParentId() {


        this.proxyState.e.d();

        return this.proxyState.c.K(this.columnInfo.savedSearchParentIdColKey);

    }

    @Override
    public final void realmSet$savedSearchParentId(String value) {


        if (this.proxyState.b) {


            if (!this.proxyState.f) {


            } else {


                final io.realm.internal.Row row = this.proxyState.c;


                if (value == null) {


                    row.c().I(this.columnInfo.savedSearchParentIdColKey, row.P());


                } else {


                    row.c().J(this.columnInfo.savedSearchParentIdColKey, row.P(), value);


                }


            }

        } else {
            this.proxyState.e.d();


            if (value == null) {
                this.proxyState.c.k(this.columnInfo.savedSearchParentIdColKey);
            } else {
                this.proxyState.c.a(this.columnInfo.savedSearchParentIdColKey, value);
            }

        }

    }

    /**
     * Returns a new a_2, whose constructor looks up each of the nine column keys by name in
     * schemaInfo.
     */
    public static a_2 createColumnInfo(final OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns a proxy for object in realm. A non-frozen proxy already bound to a realm with a
     * different b fails, and one whose realm has an equal c.c is returned as is. Otherwise the
     * cache is checked, then the row with the same primary key is looked up when update is true.
     * If that row exists, it is overwritten through OsObjectBuilder.y() and a proxy bound to it is
     * returned. If not, a new row is built with x() and a new proxy is bound to it.
     */
    public static MailSSMultiValueField copyOrUpdate(final Realm realm, final a_2 columnInfo, final MailSSMultiValueField object, final boolean update, final Map<RealmModel, io.realm.internal.RealmObjectProxy> cache, final Set<ImportFlag> flags) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.u().e != null) {
                final BaseRealm otherRealm = proxy.u().e;
                // The b fields are compared by identity, and any mismatch is reported as an object
                // belonging to another thread.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // the object already belongs to this Realm
                if (otherRealm.c.c.equals(realm.c.c)) {
                    // The object is returned unchanged, so no row is written and no cache entry is
                    // added.
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The cache maps each source object to the proxy already made for it during this copy, so
        // copying the same source twice yields one proxy.
        final io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MailSSMultiValueField) cachedRealmObject;
        }

        MailSSMultiValueField realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.W(MailSSMultiValueField.class);
            final long pkColumnKey = columnInfo.primaryKeyColKey;
            final String value = object.realmGet$primaryKey();
            // A null key is looked up with h() and a non-null key with i(); a result of -1 means
            // no row has that key, which switches to the create path below.
            final long objKey = (value == null) ? table.h(pkColumnKey) : table.i(pkColumnKey, value);
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled with the found row before new hl_2() so the new proxy
                    // can bind to it; a() runs in finally, so it runs even if construction throws.
                    objectContext.b(realm, table.t(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new hl_2();
                    cache.put(object, (io.realm.internal.RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Every column, including the list through w(), is read from the source and passed to the
        // builder, and y() is called. The proxy bound to the found row in the step above is what
        // gets returned.
        if (canUpdate) {
            final Table table = realm.W(MailSSMultiValueField.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.t(columnInfo.primaryKeyColKey, object.realmGet$primaryKey());
            builder.t(columnInfo.nameColKey, object.realmGet$name());
            builder.t(columnInfo.typeColKey, object.realmGet$type());
            builder.w(columnInfo.valueColKey, object.realmGet$value());
            builder.t(columnInfo.projectIdColKey, object.realmGet$projectId());
            builder.t(columnInfo.parentIdColKey, object.realmGet$parentId());
            builder.t(columnInfo.sectionIdColKey, object.realmGet$sectionId());
            builder.t(columnInfo.searchIdColKey, object.realmGet$searchId());
            builder.t(columnInfo.savedSearchParentIdColKey, object.realmGet$savedSearchParentId());
            builder.y();
        } else {
            final io.realm.internal.RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (MailSSMultiValueField) cachedCopy;
            } else {
                final Table table = realm.W(MailSSMultiValueField.class);
                final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                builder.t(columnInfo.primaryKeyColKey, object.realmGet$primaryKey());
                builder.t(columnInfo.nameColKey, object.realmGet$name());
                builder.t(columnInfo.typeColKey, object.realmGet$type());
                builder.w(columnInfo.valueColKey, object.realmGet$value());
                builder.t(columnInfo.projectIdColKey, object.realmGet$projectId());
                builder.t(columnInfo.parentIdColKey, object.realmGet$parentId());
                builder.t(columnInfo.sectionIdColKey, object.realmGet$sectionId());
                builder.t(columnInfo.searchIdColKey, object.realmGet$searchId());
                builder.t(columnInfo.savedSearchParentIdColKey, object.realmGet$savedSearchParentId());

                // x() yields the new row. The proxy is bound to it using the column info that
                // realm.m().e(...) returns for the model class, and the context is cleared with
                // a() once the proxy exists.
                final UncheckedRow row = builder.x();
                final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();

                realmThreadState.b(realm, row, realm.m().e(MailSSMultiValueField.class), false, Collections.<String>emptyList());
                final hl_2 proxyObject = new hl_2();
                realmThreadState.a();

                // The cache entry is added before returning, so a later request for the same
                // source within this copy returns this proxy.
                cache.put(object, proxyObject);
                realmObject = proxyObject;
            }
        }
        return realmObject;
    }

    /**
     * Copies a stored object into a plain MailSSMultiValueField, or returns null when realmObject
     * is null. The cache records each copy with the depth at which it was made. A copy reached
     * again at the same or a greater depth is returned untouched. When it is reached at a smaller
     * depth, its recorded depth is lowered and its fields are refilled. For example, if it was
     * first made at depth 3 and is reached at depth 1, the fields are refilled and 1 is recorded,
     * so a later visit at depth 2 returns it as is.
     */
    public static MailSSMultiValueField createDetachedCopy(final MailSSMultiValueField realmObject, final int currentDepth, final HashMap<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        final io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final MailSSMultiValueField unmanagedObject;

        if (cachedObject != null) {
            if (currentDepth >= cachedObject.a) {
                return (MailSSMultiValueField) cachedObject.b;
            }
            unmanagedObject = (MailSSMultiValueField) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            unmanagedObject = new MailSSMultiValueField();
            // The copy is cached before its fields are filled.
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        final Realm realm = (Realm) ((io.realm.internal.RealmObjectProxy) realmObject).u().e;

        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());

        // A new RealmList is set first and then filled with addAll, so the copy holds its own list
        // instead of the stored one.
        unmanagedObject.realmSet$value(new RealmList<String>());
        unmanagedObject.realmGet$value().addAll(realmObject.realmGet$value());

        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        unmanagedObject.realmSet$parentId(realmObject.realmGet$parentId());
        unmanagedObject.realmSet$sectionId(realmObject.realmGet$sectionId());
        unmanagedObject.realmSet$searchId(realmObject.realmGet$searchId());
        unmanagedObject.realmSet$savedSearchParentId(realmObject.realmGet$savedSearchParentId());

        return unmanagedObject;
    }

    /**
     * Writes object into realm and returns the key of its row. A non-frozen proxy whose realm has
     * an equal c.c is not written, and only its row key is returned. Otherwise the row with the
     * same primary key is found, or created when none exists, so calling this again with the same
     * key overwrites that row instead of adding another. Every column is then written, nulls
     * included.
     */
    public static long insert(Realm realm, MailSSMultiValueField object, HashMap<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object) && ((io.realm.internal.RealmObjectProxy) object).u().e != null && ((io.realm.internal.RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((io.realm.internal.RealmObjectProxy) object).u().c.P();
        }
        Table table = realm.W(MailSSMultiValueField.class);
        // table.a_5 is passed as the first argument to every static Table call below.
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(MailSSMultiValueField.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        String realmGet$primaryKey = object.realmGet$primaryKey();
        long rowIndex;
        // A null primary key is looked up with nativeFindFirstNull and a non-null one with
        // nativeFindFirstString; -1 means no row has that key.
        if (realmGet$primaryKey == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, realmGet$primaryKey);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmGet$primaryKey);
        }
        // The source is cached with its row key before any column is written.
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        long nameColKey = columnInfo.nameColKey;
        // A null value is written explicitly with nativeSetNull rather than skipped, so it
        // replaces whatever value the row already held.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, nameColKey, rowIndex, false);
        }
        String realmGet$type = object.realmGet$type();
        long typeColKey = columnInfo.typeColKey;
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, typeColKey, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, typeColKey, rowIndex, false);
        }
        long valueColKey = columnInfo.valueColKey;
        // The list is rebuilt from the source each time. L() is called on the OsList first, and
        // then the items are appended in order: h() for a null item and l() for a non-null one. A
        // null source list leaves only the L() step applied.
        OsList valueOsList = new OsList(table.t(rowIndex), valueColKey);
        valueOsList.L();
        RealmList<String> valueList = object.realmGet$value();
        if (valueList != null) {
            for (String valueItem : valueList) {
                if (valueItem == null) {
                    valueOsList.h();
                } else {
                    valueOsList.l(valueItem);
                }
            }
        }
        String realmGet$projectId = object.realmGet$projectId();
        long projectIdColKey = columnInfo.projectIdColKey;
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, projectIdColKey, rowIndex, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, projectIdColKey, rowIndex, false);
        }
        String realmGet$parentId = object.realmGet$parentId();
        long parentIdColKey = columnInfo.parentIdColKey;
        if (realmGet$parentId != null) {
            Table.nativeSetString(tableNativePtr, parentIdColKey, rowIndex, realmGet$parentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, parentIdColKey, rowIndex, false);
        }
        String realmGet$sectionId = object.realmGet$sectionId();
        long sectionIdColKey = columnInfo.sectionIdColKey;
        if (realmGet$sectionId != null) {
            Table.nativeSetString(tableNativePtr, sectionIdColKey, rowIndex, realmGet$sectionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, sectionIdColKey, rowIndex, false);
        }
        String realmGet$searchId = object.realmGet$searchId();
        long searchIdColKey = columnInfo.searchIdColKey;
        if (realmGet$searchId != null) {
            Table.nativeSetString(tableNativePtr, searchIdColKey, rowIndex, realmGet$searchId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, searchIdColKey, rowIndex, false);
        }
        String realmGet$savedSearchParentId = object.realmGet$savedSearchParentId();
        long savedSearchParentIdColKey = columnInfo.savedSearchParentIdColKey;
        if (realmGet$savedSearchParentId != null) {
            Table.nativeSetString(tableNativePtr, savedSearchParentIdColKey, rowIndex, realmGet$savedSearchParentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, savedSearchParentIdColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the insert logic to every object the iterator yields, fetching the table, its a_5
     * value and the column info once for the whole batch. An object already in the cache is
     * skipped, so an iterator that yields [x, y, x] writes x and y once each. A non-frozen proxy
     * whose realm has an equal c.c is only cached with its row key and is not written.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.W(MailSSMultiValueField.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(MailSSMultiValueField.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        while (objects.hasNext()) {
            MailSSMultiValueField object = (MailSSMultiValueField) objects.next();
            // This check comes first, so objects cached by an earlier call with the same map are
            // skipped as well.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object) && ((io.realm.internal.RealmObjectProxy) object).u().e != null && ((io.realm.internal.RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                cache.put(object, ((io.realm.internal.RealmObjectProxy) object).u().c.P());
                continue;
            }
            String realmGet$primaryKey = object.realmGet$primaryKey();
            long rowIndex;
            if (realmGet$primaryKey == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, realmGet$primaryKey);
            }
            // When no row has the key, a row is created with it, just as in insert.
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmGet$primaryKey);
            }
            cache.put(object, rowIndex);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
            }
            long valueColKey = columnInfo.valueColKey;
            // The list column is rebuilt exactly as in insert: L() first, then each item appended
            // with h() or l().
            OsList valueOsList = new OsList(table.t(rowIndex), valueColKey);
            valueOsList.L();
            RealmList<String> valueList = object.realmGet$value();
            if (valueList != null) {
                for (String valueItem : valueList) {
                    if (valueItem == null) {
                        valueOsList.h();
                    } else {
                        valueOsList.l(valueItem);
                    }
                }
            }
            String realmGet$projectId = object.realmGet$projectId();
            if (realmGet$projectId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectIdColKey, rowIndex, realmGet$projectId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.projectIdColKey, rowIndex, false);
            }
            String realmGet$parentId = object.realmGet$parentId();
            if (realmGet$parentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parentIdColKey, rowIndex, realmGet$parentId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parentIdColKey, rowIndex, false);
            }
            String realmGet$sectionId = object.realmGet$sectionId();
            if (realmGet$sectionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sectionIdColKey, rowIndex, realmGet$sectionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sectionIdColKey, rowIndex, false);
            }
            String realmGet$searchId = object.realmGet$searchId();
            if (realmGet$searchId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.searchIdColKey, rowIndex, realmGet$searchId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.searchIdColKey, rowIndex, false);
            }
            String realmGet$savedSearchParentId = object.realmGet$savedSearchParentId();
            if (realmGet$savedSearchParentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.savedSearchParentIdColKey, rowIndex, realmGet$savedSearchParentId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.savedSearchParentIdColKey, rowIndex, false);
            }
        }
    }

    @Override
    public final int hashCode() {
        final String realmName = this.proxyState.e.c.c;
        final String tableName = this.proxyState.c.c().r();
        final long rowIndex = this.proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

        return result;
    }

    @Override
    public final boolean equals(final Object o) {

        if (this == o) {

            return true;

        }

        if (o == null) {

            return false;

        }

        // The class is compared exactly, so a subclass or a plain MailSSMultiValueField never
        // equals a proxy.
        if (hl_2.class != o.getClass()) {

            return false;

        }

        final hl_2 aMailSSMultiValueField = (hl_2) o;

        final BaseRealm realmName = this.proxyState.e;
        final BaseRealm otherRealmName = aMailSSMultiValueField.proxyState.e;

        if (realmName.c.c != null

                ? !realmName.c.c.equals(otherRealmName.c.c)

                : otherRealmName.c.c != null) {

            return false;

        }

        if (realmName.p() != otherRealmName.p()) {

            return false;

        }

        // Proxies on the same row are unequal when their realms report different version IDs.
        if (!realmName.e.getVersionID().equals(otherRealmName.e.getVersionID())) {

            return false;

        }

        final String tableName = this.proxyState.c.c().r();
        final String otherTableName = aMailSSMultiValueField.proxyState.c.c().r();

        if (tableName != null

                ? !tableName.equals(otherTableName)

                : otherTableName != null) {

            return false;

        }

        if (this.proxyState.c.P() != aMailSSMultiValueField.proxyState.c.P()) {

            return false;

        }

        return true;

    }

    @Override
    public final String toString() {

        if (!RealmObject.isValid(this)) {

            return "Invalid object";

        }

        final StringBuilder stringBuilder = new StringBuilder("MailSSMultiValueField = proxy[{primaryKey:")
                .append((realmGet$primaryKey() != null) ? realmGet$primaryKey() : "null").append("},{name:")
                .append((realmGet$name() != null) ? realmGet$name() : "null").append("},{type:")
                .append((realmGet$type() != null) ? realmGet$type() : "null").append("},{value:RealmList<String>[")
                .append(realmGet$value().size()).append("]},{projectId:")
                .append((realmGet$projectId() != null) ? realmGet$projectId() : "null").append("},{parentId:")
                .append((realmGet$parentId() != null) ? realmGet$parentId() : "null").append("},{sectionId:")
                .append((realmGet$sectionId() != null) ? realmGet$sectionId() : "null").append("},{searchId:")
                .append((realmGet$searchId() != null) ? realmGet$searchId() : "null").append("},{savedSearchParentId:");

        return DocumentHelper.appendAndBuild(stringBuilder, (realmGet$savedSearchParentId() != null) ? realmGet$savedSearchParentId() : "null", "}]");

    }

    @Override
    public final ProxyState<?> u() {

        return this.proxyState;

    }

    /**
     * Holds the nine column keys for the table, resolved by name from a schema; the accessors and
     * the writers above index rows with these keys.
     */
    public static final class a_2 extends io.realm.internal.ColumnInfo {

        public long primaryKeyColKey;
        public long nameColKey;
        public long typeColKey;
        public long valueColKey;
        public long projectIdColKey;
        public long parentIdColKey;
        public long sectionIdColKey;
        public long searchIdColKey;
        public long savedSearchParentIdColKey;

        public a_2(final OsSchemaInfo schemaInfo) {
            // The 9 passed here equals the number of keys assigned below.
            super(9, true);

            // The table name must match the name given to the builder in the static block.
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailSSMultiValueField");

            // Each key is resolved by a(), which is passed the same property name twice along with
            // the schema of the table.
            this.primaryKeyColKey = a("primaryKey", "primaryKey", objectSchemaInfo);
            this.nameColKey = a("name", "name", objectSchemaInfo);
            this.typeColKey = a("type", "type", objectSchemaInfo);
            this.valueColKey = a("value", "value", objectSchemaInfo);
            this.projectIdColKey = a("projectId", "projectId", objectSchemaInfo);
            this.parentIdColKey = a("parentId", "parentId", objectSchemaInfo);
            this.sectionIdColKey = a("sectionId", "sectionId", objectSchemaInfo);
            this.searchIdColKey = a("searchId", "searchId", objectSchemaInfo);
            this.savedSearchParentIdColKey = a("savedSearchParentId", "savedSearchParentId", objectSchemaInfo);

        }

        @Override
        public final void b(final io.realm.internal.ColumnInfo src, final io.realm.internal.ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;

            dstInfo.primaryKeyColKey = srcInfo.primaryKeyColKey;
            dstInfo.nameColKey = srcInfo.nameColKey;
            dstInfo.typeColKey = srcInfo.typeColKey;
            dstInfo.valueColKey = srcInfo.valueColKey;
            dstInfo.projectIdColKey = srcInfo.projectIdColKey;
            dstInfo.parentIdColKey = srcInfo.parentIdColKey;
            dstInfo.sectionIdColKey = srcInfo.sectionIdColKey;
            dstInfo.searchIdColKey = srcInfo.searchIdColKey;
            dstInfo.savedSearchParentIdColKey = srcInfo.savedSearchParentIdColKey;
        }

    }

}
