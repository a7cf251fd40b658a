/*
 * Maps the DocumentProperties model onto a Realm table. A static schema lists its ten columns and
 * their types, the nested a_2 resolves each column name to a key, and the instance accessors read
 * and write those keys through the row held in proxyState. L() must run before any accessor,
 * because it fills columnInfo and proxyState from the shared context object in BaseRealm.m. The
 * static helpers move data between plain and stored objects: copyOrUpdate, insert and insertList
 * write rows from any DocumentProperties, and createDetachedCopy reads a stored one back into a
 * plain instance. Each helper records the source objects it handles in a cache supplied by the
 * caller.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.DocumentProperties;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class f8_2 extends DocumentProperties implements io.realm.internal.RealmObjectProxy {
    /**
     * Null until L() runs. Every getter and setter dereferences it, so an accessor called before
     * L() cannot work.
     */
    public ProxyState<DocumentProperties> proxyState;
    /**
     * Column keys taken from the context in L(). The accessors address cells with these keys, so
     * they must come from the same schema as the row in proxyState.
     */
    public f8_2.a_2 columnInfo;

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Built once when the class loads. The 10 passed here matches the ten b(...) calls below
        // and the 10 in a_2's super call; keep all three in step when a property is added or
        // removed.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(10, "DocumentProperties");
        builder.b("title", RealmFieldType.STRING, false, false, false);
        builder.b("label", RealmFieldType.STRING, false, false, false);
        builder.b("value", RealmFieldType.STRING, false, false, false);
        // order is the only INTEGER column and the only call whose last flag is true. Its Java
        // type is the primitive long, so neither the accessors nor the insert code have a null
        // path for it.
        builder.b("order", RealmFieldType.INTEGER, false, false, true);
        builder.b("dataType", RealmFieldType.STRING, false, false, false);
        builder.b("identifier", RealmFieldType.STRING, false, false, false);
        builder.b("createIdentifier", RealmFieldType.STRING, false, false, false);
        builder.b("id", RealmFieldType.STRING, false, false, false);
        builder.b("computeValue", RealmFieldType.STRING, false, true, false);
        // dateObject is the only DATE column. insert and insertList write it as the Date.getTime()
        // value.
        builder.b("dateObject", RealmFieldType.DATE, false, false, false);
        expectedObjectSchemaInfo = builder.d();
    }

    /**
     * Holds one column key per property, each resolved by property name from the stored object
     * schema.
     */
    public static final class a_2 extends ColumnInfo {
        public long titleIndex;
        public long labelIndex;
        public long valueIndex;
        public long orderIndex;
        public long dataTypeIndex;
        public long identifierIndex;
        public long createIdentifierIndex;
        public long idIndex;
        public long computeValueIndex;
        public long dateObjectIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(10, true);
            // The schema is looked up once here and reused for all ten lookups below.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DocumentProperties");
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.labelIndex = addColumnDetails("label", "label", objectSchemaInfo);
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
            this.orderIndex = addColumnDetails("order", "order", objectSchemaInfo);
            this.dataTypeIndex = addColumnDetails("dataType", "dataType", objectSchemaInfo);
            this.identifierIndex = addColumnDetails("identifier", "identifier", objectSchemaInfo);
            this.createIdentifierIndex = addColumnDetails("createIdentifier", "createIdentifier", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.computeValueIndex = addColumnDetails("computeValue", "computeValue", objectSchemaInfo);
            this.dateObjectIndex = addColumnDetails("dateObject", "dateObject", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final f8_2.a_2 srcInfo = (f8_2.a_2) src;
            final f8_2.a_2 dstInfo = (f8_2.a_2) dst;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.labelIndex = srcInfo.labelIndex;
            dstInfo.valueIndex = srcInfo.valueIndex;
            dstInfo.orderIndex = srcInfo.orderIndex;
            dstInfo.dataTypeIndex = srcInfo.dataTypeIndex;
            dstInfo.identifierIndex = srcInfo.identifierIndex;
            dstInfo.createIdentifierIndex = srcInfo.createIdentifierIndex;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.computeValueIndex = srcInfo.computeValueIndex;
            dstInfo.dateObjectIndex = srcInfo.dateObjectIndex;
        }
    }

    public f8_2() {
        proxyState.c();
    }

    @Override
    public void L() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (f8_2.a_2) context.c;
        this.proxyState = new ProxyState<DocumentProperties>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public String realmGet$title() {
        // Each getter first calls d() on the realm held in proxyState.e and then reads the cell by
        // its column key. K(...) is the string read used by all eight string getters.
        proxyState.e.d();
        return proxyState.c.K(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        // Setters take one of two paths. When proxyState.b is set, the write goes through the
        // row's table via c(), addressed by the row's P() value, and it is dropped silently unless
        // proxyState.f is also set. Otherwise d() is called on the realm first and the row is
        // written directly. The other string setters follow the same shape.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            io.realm.internal.Row row = proxyState.c;
            // A null value goes to I(...) instead of J(...), so it is stored as a null cell and
            // never handed to the string writer.
            if (value == null) {
                row.c().I(columnInfo.titleIndex, row.P());
            } else {
                row.c().J(columnInfo.titleIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        // On the direct path, k(...) stores null and a(...) stores the string.
        if (value == null) {
            proxyState.c.k(columnInfo.titleIndex);
        } else {
            proxyState.c.a(columnInfo.titleIndex, value);
        }
    }

    @Override
    public String realmGet$label() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.labelIndex);
    }

    @Override
    public void realmSet$label(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.labelIndex, row.P());
            } else {
                row.c().J(columnInfo.labelIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.labelIndex);
        } else {
            proxyState.c.a(columnInfo.labelIndex, value);
        }
    }

    @Override
    public String realmGet$value() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.valueIndex);
    }

    @Override
    public void realmSet$value(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.valueIndex, row.P());
            } else {
                row.c().J(columnInfo.valueIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.valueIndex);
        } else {
            proxyState.c.a(columnInfo.valueIndex, value);
        }
    }

    @Override
    public long realmGet$order() {
        proxyState.e.d();
        // A(...) returns the integer cell. The cast to long matches the primitive type in the
        // model.
        return (long) proxyState.c.A(columnInfo.orderIndex);
    }

    @Override
    public void realmSet$order(long value) {
        // A primitive long cannot be null, so both paths write the value unconditionally: H(...)
        // through the table when b is set, and f(...) on the row otherwise.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            io.realm.internal.Row row = proxyState.c;
            row.c().H(columnInfo.orderIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        proxyState.c.f(columnInfo.orderIndex, value);
    }

    @Override
    public String realmGet$dataType() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.dataTypeIndex);
    }

    @Override
    public void realmSet$dataType(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.dataTypeIndex, row.P());
            } else {
                row.c().J(columnInfo.dataTypeIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.dataTypeIndex);
        } else {
            proxyState.c.a(columnInfo.dataTypeIndex, value);
        }
    }

    @Override
    public String realmGet$identifier() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.identifierIndex);
    }

    @Override
    public void realmSet$identifier(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.identifierIndex, row.P());
            } else {
                row.c().J(columnInfo.identifierIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.identifierIndex);
        } else {
            proxyState.c.a(columnInfo.identifierIndex, value);
        }
    }

    @Override
    public String realmGet$createIdentifier() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.createIdentifierIndex);
    }

    @Override
    public void realmSet$createIdentifier(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.createIdentifierIndex, row.P());
            } else {
                row.c().J(columnInfo.createIdentifierIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.createIdentifierIndex);
        } else {
            proxyState.c.a(columnInfo.createIdentifierIndex, value);
        }
    }

    @Override
    public String realmGet$id() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.idIndex, row.P());
            } else {
                row.c().J(columnInfo.idIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.idIndex);
        } else {
            proxyState.c.a(columnInfo.idIndex, value);
        }
    }

    @Override
    public String realmGet$computeValue() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.computeValueIndex);
    }

    @Override
    public void realmSet$computeValue(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.computeValueIndex, row.P());
            } else {
                row.c().J(columnInfo.computeValueIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.computeValueIndex);
        } else {
            proxyState.c.a(columnInfo.computeValueIndex, value);
        }
    }

    @Override
    public Date realmGet$dateObject() {
        proxyState.e.d();
        // g(...) is tested before C(...), so a null date cell returns null. Only a non-null cell
        // is read and cast to java.util.Date.
        if (proxyState.c.g(columnInfo.dateObjectIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.c.C(columnInfo.dateObjectIndex);
    }

    @Override
    public void realmSet$dateObject(Date value) {
        // Same two paths as the string setters, except that non-null dates go through E(...) on
        // the table or r(...) on the row.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.dateObjectIndex, row.P());
            } else {
                row.c().E(columnInfo.dateObjectIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.dateObjectIndex);
        } else {
            proxyState.c.r(columnInfo.dateObjectIndex, value);
        }
    }

    /**
     * Builds a new a_2 whose keys all come from the given schema.
     */
    public static f8_2.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new f8_2.a_2(schemaInfo);
    }

    /**
     * Returns object itself when it is an unfrozen proxy whose realm has the same c.c string as
     * this realm. It throws IllegalArgumentException when that realm's b field differs from this
     * realm's. Otherwise it writes all ten fields into a new row through OsObjectBuilder and
     * returns a new proxy for that row. Frozen proxies skip the realm checks and are copied like
     * plain objects.
     */
    public static DocumentProperties copyOrUpdate(Realm realm, f8_2.a_2 columnInfo, DocumentProperties object, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.u().e;
            if (otherRealm != null) {
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // A source already copied through this cache gets its earlier copy back, so a shared
        // reference is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DocumentProperties) cachedRealmObject;
        }

        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DocumentProperties) cachedRealmObject;
        }

        Table table = realm.getTable(DocumentProperties.class);
        // flags is passed to the builder unchanged and is not read anywhere else in this method.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.t(columnInfo.titleIndex, object.realmGet$title());
        // Every field is read through the source's own getters, so a plain object and a proxy of
        // another realm are handled the same way.
        builder.t(columnInfo.labelIndex, object.realmGet$label());
        builder.t(columnInfo.valueIndex, object.realmGet$value());
        builder.l(columnInfo.orderIndex, object.realmGet$order());
        builder.t(columnInfo.dataTypeIndex, object.realmGet$dataType());
        builder.t(columnInfo.identifierIndex, object.realmGet$identifier());
        builder.t(columnInfo.createIdentifierIndex, object.realmGet$createIdentifier());
        builder.t(columnInfo.idIndex, object.realmGet$id());
        builder.t(columnInfo.computeValueIndex, object.realmGet$computeValue());
        builder.h(columnInfo.dateObjectIndex, object.realmGet$dateObject());

        // Create the underlying object and cache it
        UncheckedRow row = builder.x();
        BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The context is filled with the realm, the new row and this class's column info before
        // the proxy is constructed, so that L() can read them there. rowContext.a() runs only
        // after construction.
        rowContext.b(realm, row, realm.n.e(DocumentProperties.class), false, Collections.<String> emptyList());
        f8_2 realmObjectCopy = new f8_2();
        rowContext.a();
        // The copy is cached under the source object, so later lookups with the same cache return
        // this proxy.
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object into a new row by calling the native setters directly, and returns the new
     * row's P() value. An unfrozen proxy whose realm has the same c.c string as this realm is not
     * written again; its existing row value is returned instead. The cache is written but never
     * read here, so any skipping of repeated sources is up to the caller.
     */
    public static long insert(Realm realm, DocumentProperties object, HashMap<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.getTable(DocumentProperties.class);
        long tableNativePtr = table.a_5;
        // The column info is taken from the realm's n field for this class, rather than from a
        // caller argument as in copyOrUpdate.
        f8_2.a_2 columnInfo = (f8_2.a_2) realm.n.e(DocumentProperties.class);
        long rowIndex = OsObject.createRow(table);
        // The row is cached before its fields are set, so the mapping remains in place even if a
        // later setter throws.
        cache.put(object, rowIndex);
        String realmGet$title = object.realmGet$title();
        // Every nullable string column takes the same branch: nativeSetString for a value and
        // nativeSetNull for null, each with false as the final argument.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$label = object.realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.labelIndex, rowIndex, false);
        }
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
        }
        // order has no null check because realmGet$order returns a primitive long.
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, object.realmGet$order(), false);
        String realmGet$dataType = object.realmGet$dataType();
        if (realmGet$dataType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, realmGet$dataType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, false);
        }
        String realmGet$identifier = object.realmGet$identifier();
        if (realmGet$identifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, rowIndex, realmGet$identifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.identifierIndex, rowIndex, false);
        }
        String realmGet$createIdentifier = object.realmGet$createIdentifier();
        if (realmGet$createIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createIdentifierIndex, rowIndex, realmGet$createIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createIdentifierIndex, rowIndex, false);
        }
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$computeValue = object.realmGet$computeValue();
        if (realmGet$computeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.computeValueIndex, rowIndex, realmGet$computeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.computeValueIndex, rowIndex, false);
        }
        java.util.Date realmGet$dateObject = object.realmGet$dateObject();
        if (realmGet$dateObject != null) {
            // Dates are stored as getTime() milliseconds since the epoch; for example, new
            // Date(1000) is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateObjectIndex, rowIndex, realmGet$dateObject.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateObjectIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. It looks up the table, its a_5 value and the column info once for the
     * whole iterator. An empty iterator writes nothing and leaves the cache unchanged.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel,Long> cache) {
        Table table = realm.getTable(DocumentProperties.class);
        long tableNativePtr = table.a_5;
        f8_2.a_2 columnInfo = (f8_2.a_2) realm.n.e(DocumentProperties.class);
        DocumentProperties object = null;
        while (objects.hasNext()) {
            object = (DocumentProperties) objects.next();
            // The cache is checked before anything else, so an object that appears twice in the
            // iterator, or was already inserted with the same cache, produces one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // An unfrozen proxy of a realm with the same c.c string is mapped to its existing
                // row value without writing, which later iterations then also skip.
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            // Creating the row and caching it come before any field is written, in the same order
            // as insert.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            String realmGet$label = object.realmGet$label();
            if (realmGet$label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.labelIndex, rowIndex, false);
            }
            String realmGet$value = object.realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, object.realmGet$order(), false);
            String realmGet$dataType = object.realmGet$dataType();
            if (realmGet$dataType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, realmGet$dataType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, false);
            }
            String realmGet$identifier = object.realmGet$identifier();
            if (realmGet$identifier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, rowIndex, realmGet$identifier, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.identifierIndex, rowIndex, false);
            }
            String realmGet$createIdentifier = object.realmGet$createIdentifier();
            if (realmGet$createIdentifier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createIdentifierIndex, rowIndex, realmGet$createIdentifier, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createIdentifierIndex, rowIndex, false);
            }
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }
            String realmGet$computeValue = object.realmGet$computeValue();
            if (realmGet$computeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.computeValueIndex, rowIndex, realmGet$computeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.computeValueIndex, rowIndex, false);
            }
            java.util.Date realmGet$dateObject = object.realmGet$dateObject();
            if (realmGet$dateObject != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateObjectIndex, rowIndex, realmGet$dateObject.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateObjectIndex, rowIndex, false);
            }
        }
    }

    /**
     * Copies the ten stored fields of a proxy into a plain DocumentProperties. The cache maps each
     * source to its copy and to the depth at which it was last filled. For example, a copy cached
     * at depth 3 and reached again at depth 1 is refilled and its depth becomes 1; reached at
     * depth 3 or 5, it is returned untouched. A null source returns null.
     */
    public static DocumentProperties createDetachedCopy(DocumentProperties realmObject, int currentDepth, HashMap<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        DocumentProperties unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse the cached object; refill it if it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (DocumentProperties) cachedObject.b;
            } else {
                unmanagedObject = (DocumentProperties) cachedObject.b;
                cachedObject.a = currentDepth; // Update the cached depth
            }
        } else {
            // The new copy is cached before its fields are filled, so the cache entry already
            // exists while the fields are copied.
            unmanagedObject = new DocumentProperties();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        // Every field is copied through the plain setters, so the result holds values and keeps no
        // link to the row.
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$label(realmObject.realmGet$label());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        unmanagedObject.realmSet$order(realmObject.realmGet$order());
        unmanagedObject.realmSet$dataType(realmObject.realmGet$dataType());
        unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
        unmanagedObject.realmSet$createIdentifier(realmObject.realmGet$createIdentifier());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$computeValue(realmObject.realmGet$computeValue());
        unmanagedObject.realmSet$dateObject(realmObject.realmGet$dateObject());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DocumentProperties = proxy[");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{label:");
        stringBuilder.append(realmGet$label() != null ? realmGet$label() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order:");
        stringBuilder.append(realmGet$order());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataType:");
        stringBuilder.append(realmGet$dataType() != null ? realmGet$dataType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createIdentifier:");
        stringBuilder.append(realmGet$createIdentifier() != null ? realmGet$createIdentifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{computeValue:");
        stringBuilder.append(realmGet$computeValue() != null ? realmGet$computeValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateObject:");
        stringBuilder.append(realmGet$dateObject() != null ? realmGet$dateObject() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> u() {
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
        if (o == null) return false;
        // Comparing getClass() rather than using instanceof means a plain DocumentProperties never
        // equals a proxy.
        if (getClass() != o.getClass()) return false;

        f8_2 aDocumentProperties = (f8_2)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aDocumentProperties.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // The null-safe comparison treats two null strings as a match and a null string against a
        // non-null one as a mismatch.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p())
            return false;
        // Proxies whose realms report different getVersionID() values are unequal, even when every
        // later check would match.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID()))
            return false;

        String tableName = proxyState.c.c().r();
        String otherTableName = aDocumentProperties.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row P() values are compared last, after the realm and the table have matched.
        if (proxyState.c.P() != aDocumentProperties.proxyState.c.P()) return false;

        return true;
    }
}
