/*
 * Backs ChecklistInsideUpdate objects with rows of a table named "ChecklistInsideUpdate" that
 * holds four string columns: id, title, status and formData. The static initializer declares that
 * schema, and ChecklistInsideUpdateColumnInfo resolves each property to a column index.
 * copyOrUpdate, insert and insertList write plain objects into rows, while copy builds a new plain
 * ChecklistInsideUpdate from an object. A proxy receives its realm, row and column info only in
 * L(), from the thread-local BaseRealm.objectContext, and its accessors, equals and hashCode
 * depend on that. The caller-owned HashMap arguments map each source object to its result within
 * one operation.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.ChecklistInsideUpdate;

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
 * The realmGet$ and realmSet$ overrides read and write the row held in proxyState, not the
 * ChecklistInsideUpdate versions. Each property therefore appears in the column info, the schema
 * block, an accessor pair and every copy or insert method below.
 */
public final class ChecklistInsideUpdateRealmProxy extends ChecklistInsideUpdate implements RealmObjectProxy {

    /**
     * Built once in the static initializer, which lists the four properties in the order id,
     * title, status, formData.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Assigned only in L() from the context's c field. Every accessor indexes the row with it, so
     * an accessor called before L() throws NullPointerException.
     */
    public ChecklistInsideUpdateColumnInfo columnInfo;
    /**
     * Null until L() runs, and a second L() call keeps the existing instance. equals, hashCode,
     * u() and all accessors read it.
     */
    public ProxyState<ChecklistInsideUpdate> proxyState;

    /**
     * Holds a long column index for each property, found by name in the schema entry for
     * "ChecklistInsideUpdate".
     */
    public static final class ChecklistInsideUpdateColumnInfo extends ColumnInfo {
        public long idColumnIndex;
        public long titleColumnIndex;
        public long statusColumnIndex;
        public long formDataColumnIndex;

        public ChecklistInsideUpdateColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The count 4 matches the four indexes resolved below.
            super(4, true);
            // The class name here is the same string the static initializer gives the schema
            // builder.
            OsObjectSchemaInfo info = osSchemaInfo.a("ChecklistInsideUpdate");
            // For each of the four columns, the property name and the column name are passed as
            // the same string.
            this.idColumnIndex = a("id", "id", info);
            this.titleColumnIndex = a("title", "title", info);
            this.statusColumnIndex = a("status", "status", info);
            this.formDataColumnIndex = a("formData", "formData", info);
        }

        /**
         * Copies all four indexes from source into target. Both casts throw ClassCastException if
         * either argument is a different ColumnInfo subclass.
         */
        @Override
        public final void b(ColumnInfo source, ColumnInfo target) {
            ChecklistInsideUpdateColumnInfo src = (ChecklistInsideUpdateColumnInfo) source;
            ChecklistInsideUpdateColumnInfo dst = (ChecklistInsideUpdateColumnInfo) target;
            dst.idColumnIndex = src.idColumnIndex;
            dst.titleColumnIndex = src.titleColumnIndex;
            dst.statusColumnIndex = src.statusColumnIndex;
            dst.formDataColumnIndex = src.formDataColumnIndex;
        }
    }

    public ChecklistInsideUpdateRealmProxy() {
        ProxyState<ChecklistInsideUpdate> proxyState2 = this.proxyState;
        proxyState2.c();
    }

    /**
     * Returns the input itself when it is a non-frozen proxy whose realm has the same c.c string,
     * and throws IllegalArgumentException when that realm's b field differs from this one's.
     * Otherwise it returns the proxy cached for the input in hashMap or writes a new row. No
     * existing row is searched for, so the import flags only reach OsObjectBuilder, and every
     * input not found in hashMap yields one new row. Passing the same plain object twice with one
     * hashMap gives one row and the same proxy both times.
     */
    public static ChecklistInsideUpdate copyOrUpdate(Realm realm, ChecklistInsideUpdateColumnInfo checklistInsideUpdateColumnInfo, ChecklistInsideUpdate checklistInsideUpdate, HashMap<RealmModel, RealmObjectProxy> hashMap, Set<ImportFlag> set) {
        // Plain objects and frozen proxies skip this check and go on to the cache lookup and row
        // creation, even when a frozen one came from this realm.
        if (checklistInsideUpdate instanceof RealmObjectProxy && !RealmObject.isFrozen(checklistInsideUpdate)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) checklistInsideUpdate;
            if (realmObjectProxy.u().e != null) {
                BaseRealm baseRealm = realmObjectProxy.u().e;
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.c.c.equals(realm.c.c)) {
                    return checklistInsideUpdate;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // The lookup uses the source object's equals and hashCode. An object reached a second time
        // in the same operation therefore returns the proxy made the first time.
        RealmObjectProxy realmObjectProxy2 = hashMap.get(checklistInsideUpdate);
        if (realmObjectProxy2 != null) {
            return (ChecklistInsideUpdate) realmObjectProxy2;
        }
        RealmObjectProxy realmObjectProxy3 = hashMap.get(checklistInsideUpdate);
        if (realmObjectProxy3 != null) {
            return (ChecklistInsideUpdate) realmObjectProxy3;
        }
        // The four values go to the builder in the column order id, title, status, formData, each
        // paired with its index from the passed column info.
        Table table = realm.W(ChecklistInsideUpdate.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.t(checklistInsideUpdateColumnInfo.idColumnIndex, checklistInsideUpdate.realmGet$id());
        osObjectBuilder.t(checklistInsideUpdateColumnInfo.titleColumnIndex, checklistInsideUpdate.realmGet$title());
        osObjectBuilder.t(checklistInsideUpdateColumnInfo.statusColumnIndex, checklistInsideUpdate.realmGet$status());
        osObjectBuilder.t(checklistInsideUpdateColumnInfo.formDataColumnIndex, checklistInsideUpdate.realmGet$formData());
        UncheckedRow uncheckedRow = osObjectBuilder.x();
        BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext) threadLocal.get();
        // L() later copies fields a to e of this same thread-local context into the proxy's state.
        // So the realm, new row and column info are handed to the context before the proxy is
        // constructed, and a() is called only afterwards.
        realmObjectContext2.b(realm, uncheckedRow, realm.n.e(ChecklistInsideUpdate.class), false, Collections.emptyList());
        ChecklistInsideUpdateRealmProxy checklistInsideUpdateRealmProxy = new ChecklistInsideUpdateRealmProxy();
        realmObjectContext2.a();
        // Recorded under the source object, not the proxy, so later lookups with the same source
        // find it.
        hashMap.put(checklistInsideUpdate, checklistInsideUpdateRealmProxy);
        return checklistInsideUpdateRealmProxy;
    }

    public static ChecklistInsideUpdateColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new ChecklistInsideUpdateColumnInfo(osSchemaInfo);
    }

    /**
     * Builds a plain ChecklistInsideUpdate holding the source's four values, and returns null for
     * a null source. hashMap keeps, per source, the copy and the depth it was made at. A source
     * first met at depth 2 and met again at depth 1 gets its cached copy refilled, with the depth
     * lowered to 1. Meeting it again at depth 3 returns the cached copy untouched.
     */
    public static ChecklistInsideUpdate copy(ChecklistInsideUpdate checklistInsideUpdate, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> hashMap) {
        if (currentDepth <= Integer.MAX_VALUE && checklistInsideUpdate != null) {
            RealmObjectProxy.CacheData<RealmModel> cacheData = hashMap.get(checklistInsideUpdate);
            ChecklistInsideUpdate checklistInsideUpdate2;
            if (cacheData == null) {
                checklistInsideUpdate2 = new ChecklistInsideUpdate();
                hashMap.put(checklistInsideUpdate, new RealmObjectProxy.CacheData<>(currentDepth, checklistInsideUpdate2));
            } else {
                // An already cached copy made at the same or a lower depth is reused as is
                if (currentDepth >= cacheData.a) {
                    return (ChecklistInsideUpdate) cacheData.b;
                }
                checklistInsideUpdate2 = (ChecklistInsideUpdate) cacheData.b;
                // The same instance is reused and refilled, so references handed out earlier see
                // the refreshed values.
                cacheData.a = currentDepth;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) checklistInsideUpdate).u().e;
            // Each setter is given the getter's result directly, including null.
            checklistInsideUpdate2.realmSet$id(checklistInsideUpdate.realmGet$id());
            checklistInsideUpdate2.realmSet$title(checklistInsideUpdate.realmGet$title());
            checklistInsideUpdate2.realmSet$status(checklistInsideUpdate.realmGet$status());
            checklistInsideUpdate2.realmSet$formData(checklistInsideUpdate.realmGet$formData());
            return checklistInsideUpdate2;
        }
        return null;
    }

    /**
     * Returns the row key for a write into this realm. For a non-frozen proxy whose realm's c.c
     * string equals this realm's, that is the long from its row's P(), and nothing is written.
     * Otherwise it is a new row from OsObject.createRow, filled with the four values. hashMap is
     * only written here, never read, so inserting the same plain object twice creates two rows and
     * the map ends with the second key.
     */
    public static long insert(Realm realm, ChecklistInsideUpdate checklistInsideUpdate, HashMap<RealmModel, Long> hashMap) {
        if (checklistInsideUpdate instanceof RealmObjectProxy && !RealmObject.isFrozen(checklistInsideUpdate)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) checklistInsideUpdate;
            if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.u().c.P();
            }
        }
        Table table = realm.W(ChecklistInsideUpdate.class);
        // The long in table.a_5 is the first argument of every static Table setter below.
        long tablePtr = table.a_5;
        // Column indexes come from the realm's own column info for the class, read through n.e,
        // not from a caller argument.
        ChecklistInsideUpdateColumnInfo checklistInsideUpdateColumnInfo = (ChecklistInsideUpdateColumnInfo) realm.n.e(ChecklistInsideUpdate.class);
        long createRow = OsObject.createRow(table);
        // The key is recorded before any column is written.
        hashMap.put(checklistInsideUpdate, Long.valueOf(createRow));
        String realmGet$id = checklistInsideUpdate.realmGet$id();
        long idColumnIndex = checklistInsideUpdateColumnInfo.idColumnIndex;
        // A null string takes the nativeSetNull branch. The same split repeats for title, status
        // and formData, so all four columns are written for each new row.
        if (realmGet$id != null) {
            Table.nativeSetString(tablePtr, idColumnIndex, createRow, realmGet$id, false);
        } else {
            Table.nativeSetNull(tablePtr, idColumnIndex, createRow, false);
        }
        String realmGet$title = checklistInsideUpdate.realmGet$title();
        long titleColumnIndex = checklistInsideUpdateColumnInfo.titleColumnIndex;
        if (realmGet$title != null) {
            Table.nativeSetString(tablePtr, titleColumnIndex, createRow, realmGet$title, false);
        } else {
            Table.nativeSetNull(tablePtr, titleColumnIndex, createRow, false);
        }
        String realmGet$status = checklistInsideUpdate.realmGet$status();
        long statusColumnIndex = checklistInsideUpdateColumnInfo.statusColumnIndex;
        if (realmGet$status != null) {
            Table.nativeSetString(tablePtr, statusColumnIndex, createRow, realmGet$status, false);
        } else {
            Table.nativeSetNull(tablePtr, statusColumnIndex, createRow, false);
        }
        String realmGet$formData = checklistInsideUpdate.realmGet$formData();
        long formDataColumnIndex = checklistInsideUpdateColumnInfo.formDataColumnIndex;
        if (realmGet$formData != null) {
            Table.nativeSetString(tablePtr, formDataColumnIndex, createRow, realmGet$formData, false);
        } else {
            Table.nativeSetNull(tablePtr, formDataColumnIndex, createRow, false);
        }
        return createRow;
    }

    /**
     * Writes each ChecklistInsideUpdate the iterator yields, fetching the table, the a_5 value and
     * the column info once for the whole loop. An element already in hashMap is skipped, so a
     * plain object listed twice yields one row. A non-frozen proxy of this realm only gets its
     * existing key recorded. Each element is cast to ChecklistInsideUpdate, so another model type
     * throws ClassCastException, and an empty iterator inserts nothing.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> it, HashMap<RealmModel, Long> hashMap) {
        Table table = realm.W(ChecklistInsideUpdate.class);
        long tablePtr = table.a_5;
        ChecklistInsideUpdateColumnInfo checklistInsideUpdateColumnInfo = (ChecklistInsideUpdateColumnInfo) realm.n.e(ChecklistInsideUpdate.class);
        while (it.hasNext()) {
            ChecklistInsideUpdate checklistInsideUpdate = (ChecklistInsideUpdate) it.next();
            if (hashMap.containsKey(checklistInsideUpdate)) {
                continue;
            }
            if (checklistInsideUpdate instanceof RealmObjectProxy && !RealmObject.isFrozen(checklistInsideUpdate)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) checklistInsideUpdate;
                if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                    // Recording the existing key lets callers resolve this object through hashMap
                    // the same way as a newly inserted one.
                    hashMap.put(checklistInsideUpdate, Long.valueOf(realmObjectProxy.u().c.P()));
                    continue;
                }
            }
            // From here each element is written exactly as insert writes a single object.
            long createRow = OsObject.createRow(table);
            hashMap.put(checklistInsideUpdate, Long.valueOf(createRow));
            String realmGet$id = checklistInsideUpdate.realmGet$id();
            long idColumnIndex = checklistInsideUpdateColumnInfo.idColumnIndex;
            if (realmGet$id != null) {
                Table.nativeSetString(tablePtr, idColumnIndex, createRow, realmGet$id, false);
            } else {
                Table.nativeSetNull(tablePtr, idColumnIndex, createRow, false);
            }
            String realmGet$title = checklistInsideUpdate.realmGet$title();
            long titleColumnIndex = checklistInsideUpdateColumnInfo.titleColumnIndex;
            if (realmGet$title != null) {
                Table.nativeSetString(tablePtr, titleColumnIndex, createRow, realmGet$title, false);
            } else {
                Table.nativeSetNull(tablePtr, titleColumnIndex, createRow, false);
            }
            String realmGet$status = checklistInsideUpdate.realmGet$status();
            long statusColumnIndex = checklistInsideUpdateColumnInfo.statusColumnIndex;
            if (realmGet$status != null) {
                Table.nativeSetString(tablePtr, statusColumnIndex, createRow, realmGet$status, false);
            } else {
                Table.nativeSetNull(tablePtr, statusColumnIndex, createRow, false);
            }
            String realmGet$formData = checklistInsideUpdate.realmGet$formData();
            long formDataColumnIndex = checklistInsideUpdateColumnInfo.formDataColumnIndex;
            if (realmGet$formData != null) {
                Table.nativeSetString(tablePtr, formDataColumnIndex, createRow, realmGet$formData, false);
            } else {
                Table.nativeSetNull(tablePtr, formDataColumnIndex, createRow, false);
            }
        }
    }

    /**
     * Creates proxyState on the first call only, and later calls change nothing. The thread-local
     * context's fields a, b, d and e go into the state's e, c, f and g, and its c goes into
     * columnInfo. The state's b field, which the setters test, is not assigned here.
     */
    @Override
    public final void L() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (ChecklistInsideUpdateColumnInfo) realmObjectContext.c;
            ProxyState<ChecklistInsideUpdate> proxyState2 = new ProxyState<>(this);
            this.proxyState = proxyState2;
            proxyState2.e = realmObjectContext.a;
            proxyState2.c = realmObjectContext.b;
            proxyState2.f = realmObjectContext.d;
            proxyState2.g = realmObjectContext.e;
        }
    }

    /**
     * True for the same reference without reading proxyState; otherwise only for another proxy of
     * exactly this class. The two realms must have the same c.c string (two nulls count as equal),
     * the same p() result and equal e.getVersionID() versions. The rows must have the same table
     * name from r() and the same P() key. A plain ChecklistInsideUpdate or any other class is
     * never equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> otherClass = obj.getClass();
            if (ChecklistInsideUpdateRealmProxy.class == otherClass) {
                ChecklistInsideUpdateRealmProxy checklistInsideUpdateRealmProxy = (ChecklistInsideUpdateRealmProxy) obj;
                BaseRealm baseRealm = this.proxyState.e;
                BaseRealm baseRealm2 = checklistInsideUpdateRealmProxy.proxyState.e;
                String str = baseRealm.c.c;
                String str2 = baseRealm2.c.c;
                if (str == null ? str2 != null : !str.equals(str2)) {
                    return false;
                }
                if (baseRealm.p() != baseRealm2.p()) {
                    return false;
                }
                if (!baseRealm.e.getVersionID().equals(baseRealm2.e.getVersionID())) {
                    return false;
                }
                String tableName = this.proxyState.c.c().r();
                String otherTableName = checklistInsideUpdateRealmProxy.proxyState.c.c().r();
                return (tableName == null ? otherTableName == null : tableName.equals(otherTableName)) && this.proxyState.c.P() == checklistInsideUpdateRealmProxy.proxyState.c.P();
            }
        }
        return false;
    }

    /**
     * Starts from 527 and mixes in the c.c string, the table name and the P() key with a factor of
     * 31. These are a subset of what equals compares, so equal proxies hash alike. With both
     * strings null, the prefix is 527 * 31 * 31 = 506447.
     */
    @Override
    public final int hashCode() {
        ProxyState<ChecklistInsideUpdate> proxyState2 = this.proxyState;
        String str = proxyState2.e.c.c;
        String tableName = proxyState2.c.c().r();
        long objectKey = this.proxyState.c.P();
        int keyHash = 0;
        int hashCode = (((527 + (str != null ? str.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31;
        // Folds the 64-bit key into an int by XOR of its halves: key 0x100000002 gives
        // 0x100000003, which truncates to 3.
        if (objectKey != 0) {
            keyHash = (int) (objectKey ^ (objectKey >>> 32));
        }
        return hashCode + keyHash;
    }

    /**
     * Each getter calls d() on the realm held in proxyState.e, then reads the string from the row
     * at the property's column index.
     */
    @Override
    public final String realmGet$formData() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.formDataColumnIndex);
    }

    @Override
    public final String realmGet$id() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.idColumnIndex);
    }

    @Override
    public final String realmGet$status() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.statusColumnIndex);
    }

    @Override
    public final String realmGet$title() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.titleColumnIndex);
    }

    @Override
    public final void realmSet$formData(String str) {
        ProxyState<ChecklistInsideUpdate> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            proxyState2.e.d();
            if (str == null) {
                this.proxyState.c.k(this.columnInfo.formDataColumnIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.formDataColumnIndex, str);
            }
        } else if (proxyState2.f) {
            Row row = proxyState2.c;
            if (str == null) {
                row.c().I(this.columnInfo.formDataColumnIndex, row.P());
            } else {
                row.c().J(this.columnInfo.formDataColumnIndex, row.P(), str);
            }
        }
    }

    /**
     * Same two paths as realmSet$formData, applied to the id column.
     */
    @Override
    public final void realmSet$id(String str) {
        ProxyState<ChecklistInsideUpdate> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            proxyState2.e.d();
            if (str == null) {
                this.proxyState.c.k(this.columnInfo.idColumnIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.idColumnIndex, str);
            }
        } else if (proxyState2.f) {
            Row row = proxyState2.c;
            if (str == null) {
                row.c().I(this.columnInfo.idColumnIndex, row.P());
            } else {
                row.c().J(this.columnInfo.idColumnIndex, row.P(), str);
            }
        }
    }

    /**
     * Same two paths as realmSet$formData, applied to the status column.
     */
    @Override
    public final void realmSet$status(String str) {
        ProxyState<ChecklistInsideUpdate> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            proxyState2.e.d();
            if (str == null) {
                this.proxyState.c.k(this.columnInfo.statusColumnIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.statusColumnIndex, str);
            }
        } else if (proxyState2.f) {
            Row row = proxyState2.c;
            if (str == null) {
                row.c().I(this.columnInfo.statusColumnIndex, row.P());
            } else {
                row.c().J(this.columnInfo.statusColumnIndex, row.P(), str);
            }
        }
    }

    /**
     * Same two paths as realmSet$formData, applied to the title column.
     */
    @Override
    public final void realmSet$title(String str) {
        ProxyState<ChecklistInsideUpdate> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            proxyState2.e.d();
            if (str == null) {
                this.proxyState.c.k(this.columnInfo.titleColumnIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.titleColumnIndex, str);
            }
        } else if (proxyState2.f) {
            Row row = proxyState2.c;
            if (str == null) {
                row.c().I(this.columnInfo.titleColumnIndex, row.P());
            } else {
                row.c().J(this.columnInfo.titleColumnIndex, row.P(), str);
            }
        }
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails; otherwise lists each property as
     * {name:value}, printing null as "null". For example, id "7" with the rest null gives
     * ChecklistInsideUpdate = proxy[{id:7},{title:null},{status:null},{formData:null}]. A non-null
     * value is read twice, once for the check and once to append.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = new StringBuilder("ChecklistInsideUpdate = proxy[");
        builder.append("{id:");
        builder.append(realmGet$id() != null ? realmGet$id() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{title:");
        builder.append(realmGet$title() != null ? realmGet$title() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{status:");
        builder.append(realmGet$status() != null ? realmGet$status() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{formData:");
        builder.append(realmGet$formData() != null ? realmGet$formData() : "null");
        builder.append("}");
        builder.append("]");
        return builder.toString();
    }

    /**
     * Returns the state set by L(), or null before it. copyOrUpdate, insert and insertList call
     * this on other objects to reach their realm and row.
     */
    @Override
    public final ProxyState<?> u() {
        return this.proxyState;
    }

    static {
        // Runs once when the class is initialized, so schemaInfo is set before any static method
        // reads it. All four properties are STRING with the same three false flags.
        OsObjectSchemaInfo.Builder schemaInfoBuilder = new OsObjectSchemaInfo.Builder(4, "ChecklistInsideUpdate");
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        schemaInfoBuilder.b("id", realmFieldType, false, false, false);
        schemaInfoBuilder.b("title", realmFieldType, false, false, false);
        schemaInfoBuilder.b("status", realmFieldType, false, false, false);
        schemaInfoBuilder.b("formData", realmFieldType, false, false, false);
        schemaInfo = schemaInfoBuilder.d();
    }
}
