/*
 * Maps the MailAttachment model onto a Realm table of eight string properties, with "primaryKey"
 * as its primary key. The static block builds the table description once. Z copies an object into
 * a Realm as a proxy, b0 makes a detached copy, and c0 and d0 write one object or a whole iterator
 * of objects straight into the table by primary key, without building proxies. A proxy is bound to
 * its row through the ProxyState that L fills from a thread-local context, and each
 * realmGet$/realmSet$ accessor reaches one column through the keys held in a_2. equals and
 * hashCode identify a proxy by Realm path, table name and row index.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.MailAttachment;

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
 * Proxy subclass of MailAttachment. Its property values live in a Realm row rather than in the
 * inherited fields, so every accessor is overridden to go through the proxy state.
 */
public final class fm_2 extends MailAttachment implements RealmObjectProxy {

    /**
     * Description of the "MailAttachment" object schema, built once when the class loads and
     * shared by every instance.
     */
    public static final OsObjectSchemaInfo c;

    /**
     * Column keys for the eight properties. L assigns them from the thread-local context, and
     * every accessor passes one of these keys to the row.
     */
    public a_2 a_5;
    /**
     * Proxy state linking this instance to its Realm and row. It stays null until L runs, and L
     * returns early once it is set, so the binding happens only once.
     */
    public ProxyState<MailAttachment> b;

    static {
        // The first argument, 8, matches the eight properties added below, and "MailAttachment"
        // must match the name a_2 looks up in the schema.
        OsObjectSchemaInfo.Builder builder =
                new OsObjectSchemaInfo.Builder(8, "MailAttachment");
        builder.b("fromName", RealmFieldType.STRING, false, false, false);
        builder.b("fromOrg", RealmFieldType.STRING, false, false, false);
        builder.b("mailNo", RealmFieldType.STRING, false, false, false);
        builder.b("projectId", RealmFieldType.STRING, false, false, false);
        builder.b("mailId", RealmFieldType.STRING, false, false, false);
        // "primaryKey" is the only property passed true in the third argument. The other methods
        // treat it as the primary key column when they look up or create rows.
        builder.b("primaryKey", RealmFieldType.STRING, true, false, false);
        builder.b("sentDate", RealmFieldType.STRING, false, false, false);
        builder.b("subject", RealmFieldType.STRING, false, false, false);

        c = builder.d();
    }

    public fm_2() {
        b.c();
    }

    /**
     * Returns a managed counterpart of object in realm. A proxy whose Realm has the same path is
     * returned as is. An object already in cache returns its earlier copy. Otherwise, when update
     * is true, the row is found by primary key and overwritten, or a new row is built from all
     * eight values. It throws IllegalArgumentException when the object's Realm and this realm
     * differ in their b field, which the message reports as a thread mismatch.
     */
    public static MailAttachment Z(Realm realm, a_2 columnInfo,
                                   MailAttachment object, boolean update,
                                   HashMap cache,
                                   Set flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // Frozen objects skip this shortcut and are copied like unmanaged ones, even when they
            // come from the same file.
            if (!RealmObject.isFrozen(object)) {
                BaseRealm existingRealm = objectProxy.u().e;
                if (existingRealm != null) {
                    if (existingRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // An equal path means the object already lives in this Realm, so no copy is
                    // made and no row is written.
                    if (existingRealm.c.c.equals(realm.c.c)) {
                        return object;
                    }
                }
            }
        }
        // Per-thread context. It is called with realm, row and column info just before each new
        // fm_2() and reset with a() afterwards, because L reads the new proxy's Realm, row and
        // column keys from this same context.
        BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The cache maps each source object to its copy, so a source met twice in one copy yields
        // one proxy.
        Object obj = cache.get(object);

        if (obj != null) {
            return (MailAttachment) obj;
        } else {
            MailAttachment realmObject = null;
            if (update) {
                Table table = realm.W(MailAttachment.class);
                long pkColumnIndex = columnInfo.j;
                String value = object.realmGet$primaryKey();
                long rowIndex;
                // A null key has its own lookup, because the string search takes a non-null value.
                if (value == null) {
                    rowIndex = table.h(pkColumnIndex);
                } else {
                    rowIndex = table.i(pkColumnIndex, value);
                }
                // -1 means no row holds this key. update is then switched off so that the insert
                // branch below creates the row instead.
                if (rowIndex != -1) {
                    try {
                        realmThreadState.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String>emptyList());
                        realmObject = new fm_2();
                        // Cached before the column values are written, so a later reference to the
                        // same source in this copy returns this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // Runs in finally, so the context is reset even if building the proxy
                        // throws.
                        realmThreadState.a();
                    }
                } else {
                    update = false;
                }
            }

            // The update branch rewrites all eight columns, including the key, for the row found
            // above. The proxy returned is the one made at the lookup, already bound to that row.
            if (update) {
                Table table = realm.W(MailAttachment.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, object.realmGet$fromName());
                builder.t(columnInfo.f, object.realmGet$fromOrg());
                builder.t(columnInfo.g, object.realmGet$mailNo());
                builder.t(columnInfo.h, object.realmGet$projectId());
                builder.t(columnInfo.i, object.realmGet$mailId());
                builder.t(columnInfo.j, object.realmGet$primaryKey());
                builder.t(columnInfo.k, object.realmGet$sentDate());
                builder.t(columnInfo.l, object.realmGet$subject());
                builder.y();
            } else {
                // Checked again because the earlier cache lookup ran before the update lookup.
                // Finding an entry here returns it instead of inserting a second row.
                RealmObjectProxy existingObject = (RealmObjectProxy) cache.get(object);
                if (existingObject != null) {
                    return (MailAttachment) existingObject;
                }

                Table table = realm.W(MailAttachment.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                builder.t(columnInfo.e, object.realmGet$fromName());

                builder.t(columnInfo.f, object.realmGet$fromOrg());

                builder.t(columnInfo.g, object.realmGet$mailNo());

                builder.t(columnInfo.h, object.realmGet$projectId());

                builder.t(columnInfo.i, object.realmGet$mailId());

                builder.t(columnInfo.j, object.realmGet$primaryKey());

                builder.t(columnInfo.k, object.realmGet$sentDate());

                builder.t(columnInfo.l, object.realmGet$subject());

                // Creating the row from all eight values at once means the primary key is set when
                // the row is made, never through realmSet$primaryKey.
                UncheckedRow row = builder.x();
                // Column info here comes from the realm's schema rather than the columnInfo
                // argument that the update branch uses.
                realmThreadState.b(realm, row, realm.n.e(MailAttachment.class), false, Collections.<String>emptyList());
                realmObject = new fm_2();
                realmThreadState.a();

                cache.put(object, realmObject);
            }
            // Holds the proxy built in whichever branch ran; the early return above covers a cache
            // hit.
            return realmObject;
        }
    }

    /**
     * Builds the column-key table for "MailAttachment" from the given schema; see a_2.
     */
    public static a_2 a0(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Makes an unmanaged MailAttachment holding the eight values of realmObject, and returns null
     * for a null input. cache maps each source to a CacheData of depth and copy. A source first
     * seen gets a new copy. One seen at the same or a shallower depth returns the stored copy
     * unchanged. One now reached at a smaller depth refills the stored copy and records the
     * smaller depth. Example: cached at depth 3, requested at depth 1, so 1 < 3; the fields are
     * rewritten and the depth becomes 1. Requested at depth 5, the cached copy is returned as is.
     */
    public static MailAttachment b0(MailAttachment realmObject, int currentDepth, HashMap cache) {
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
            MailAttachment unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new MailAttachment();
                // Stored before the fields are copied, so a second visit during this call finds
                // the entry.
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                int minDepth = cachedObject.a;
                RealmModel cached = cachedObject.b;
                if (currentDepth >= minDepth) {
                    return (MailAttachment) cached;
                }
                unmanagedObject = (MailAttachment) cached;
                cachedObject.a = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
            // Each getter on realmObject reads the managed row, and each setter on the new object
            // writes its plain fields.
            unmanagedObject.realmSet$fromName(realmObject.realmGet$fromName());
            unmanagedObject.realmSet$fromOrg(realmObject.realmGet$fromOrg());
            unmanagedObject.realmSet$mailNo(realmObject.realmGet$mailNo());
            unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
            unmanagedObject.realmSet$mailId(realmObject.realmGet$mailId());
            unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
            unmanagedObject.realmSet$sentDate(realmObject.realmGet$sentDate());
            unmanagedObject.realmSet$subject(realmObject.realmGet$subject());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Writes object into the MailAttachment table and returns the row index, without creating a
     * proxy. A non-frozen proxy from a Realm with the same path returns its own row index and
     * writes nothing. Otherwise the row is found by primary key, or created with it when the
     * lookup gives -1, and the seven other columns are overwritten.
     */
    public static long c0(Realm realm, MailAttachment object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.u().e != null && objectProxy.u().e.c.c.equals(realm.c.c)) {
                return objectProxy.u().c.P();
            }
        }
        Table table = realm.W(MailAttachment.class);
        // Native table pointer used by every static Table call below.
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(MailAttachment.class);
        long pkColumnIndex = columnInfo.j;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            // The new row is created holding the key, so the key column is not written again
            // below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Maps the object to its row index so callers can resolve references to it.
        cache.put(object, rowIndex);
        String realmGet$fromName = object.realmGet$fromName();
        // Null values are written with nativeSetNull. Because the row may already exist, a null
        // field clears the stored value rather than keeping the old one.
        if (realmGet$fromName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$fromName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$fromOrg = object.realmGet$fromOrg();
        if (realmGet$fromOrg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$fromOrg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$mailNo = object.realmGet$mailNo();
        if (realmGet$mailNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$mailNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$projectId = object.realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$mailId = object.realmGet$mailId();
        if (realmGet$mailId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$mailId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$sentDate = object.realmGet$sentDate();
        if (realmGet$sentDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$sentDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$subject = object.realmGet$subject();
        if (realmGet$subject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$subject, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of c0. The table, pointer and column keys are looked up once, and then each object
     * from the iterator is written by primary key in the same way. Objects already in cache are
     * skipped, so a duplicate in the iterator is written only once. Managed, non-frozen objects
     * from a Realm with the same path only record their row index. Nothing is returned; the row
     * indexes are left in cache.
     */
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(MailAttachment.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(MailAttachment.class);
        long pkColumnIndex = columnInfo.j;
        while (objects.hasNext()) {
            MailAttachment object = (MailAttachment) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.u().e != null && objectProxy.u().e.c.c.equals(realm.c.c)) {
                        // continue moves on to the next object without writing this row.
                        cache.put(object, objectProxy.u().c.P());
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
                if (rowIndex == -1) {
                    // Same find-or-create step as c0. With the key fixed at creation, only the
                    // seven other columns are written below.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$fromName = object.realmGet$fromName();
                if (realmGet$fromName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$fromName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
                String realmGet$fromOrg = object.realmGet$fromOrg();
                if (realmGet$fromOrg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$fromOrg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$mailNo = object.realmGet$mailNo();
                if (realmGet$mailNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$mailNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$projectId = object.realmGet$projectId();
                if (realmGet$projectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$projectId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$mailId = object.realmGet$mailId();
                if (realmGet$mailId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$mailId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$sentDate = object.realmGet$sentDate();
                if (realmGet$sentDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$sentDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                String realmGet$subject = object.realmGet$subject();
                if (realmGet$subject != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$subject, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }
            }
        }
    }

    /**
     * Binds this proxy to the Realm, row and column keys waiting in the thread-local context. The
     * early return keeps a bound proxy from being rebound. Z sets up the context before each new
     * fm_2() and resets it after, so L must run while that context is in place.
     */
    @Override
    public void L() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        a_5 = (a_2) realmThreadState.c;
        b = new ProxyState<MailAttachment>(this);

        // The context's fields are copied into the proxy state, so the proxy keeps them after the
        // context is reset.
        b.e = realmThreadState.a;
        b.c = realmThreadState.b;
        b.f = realmThreadState.d;
        b.g = realmThreadState.e;
    }

    /**
     * Two proxies are equal only when they are the same class and share the Realm path, the p()
     * result, the version ID, the table name and the row index. So two proxies for one row, read
     * at the same version, compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        fm_2 aMailAttachment = (fm_2) o;

        BaseRealm realm = this.b.e;
        BaseRealm otherRealm = aMailAttachment.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;

        // Null-aware comparison: two null paths count as equal.
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (realm.p() != otherRealm.p()) {
            return false;
        }
        // Proxies of the same row seen at different versions are unequal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = b.c.c().r();
        String otherTableName = aMailAttachment.b.c.c().r();

        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        if (b.c.P() != aMailAttachment.b.c.P()) {
            return false;
        }

        return true;
    }

    /**
     * Combines path, table name and row index starting from 17 with factor 31. The 64-bit row
     * index is folded into an int by XOR of its two halves; for rowIndex 5 that gives 5. Version
     * and p() are left out, which still keeps equal objects on equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Calls d() on the Realm before reading the fromName column of the bound row. Every getter
     * below follows this pattern with its own column key.
     */
    @Override
    public String realmGet$fromName() {
        b.e.d();
        return b.c.K(a_5.e);
    }

    /**
     * Two paths. When b.b is set, the value is written only if b.f is also set, through the row's
     * table at the row's index, with null and non-null going to different calls. Otherwise d() is
     * called on the Realm and the value goes to the row: null through k, any other value through
     * a. The other setters repeat this with their own column keys.
     */
    @Override
    public void realmSet$fromName(String value) {
        if (b.b) {
            if (!b.f) {
                // With b.b set and b.f clear, the value is dropped and nothing is written.
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.e, row.P());
            } else {
                row.c().J(a_5.e, row.P(), value);
            }
            // Returns here so the second path, with its Realm call, is not run as well.
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.e);
        } else {
            b.c.a(a_5.e, value);
        }
    }

    @Override
    public String realmGet$fromOrg() {
        b.e.d();
        return b.c.K(a_5.f);
    }

    /**
     * Same two-path write as realmSet$fromName, on the fromOrg column key f.
     */
    @Override
    public void realmSet$fromOrg(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.f, row.P());
            } else {
                row.c().J(a_5.f, row.P(), value);
            }
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.f);
        } else {
            b.c.a(a_5.f, value);
        }
    }

    @Override
    public String realmGet$mailNo() {
        b.e.d();
        return b.c.K(a_5.g);
    }

    /**
     * Same two-path write, on the mailNo column key g.
     */
    @Override
    public void realmSet$mailNo(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.g, row.P());
            } else {
                row.c().J(a_5.g, row.P(), value);
            }
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.g);
        } else {
            b.c.a(a_5.g, value);
        }
    }

    @Override
    public String realmGet$projectId() {
        b.e.d();
        return b.c.K(a_5.h);
    }

    /**
     * Same two-path write, on the projectId column key h.
     */
    @Override
    public void realmSet$projectId(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.h, row.P());
            } else {
                row.c().J(a_5.h, row.P(), value);
            }
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.h);
        } else {
            b.c.a(a_5.h, value);
        }
    }

    @Override
    public String realmGet$mailId() {
        b.e.d();
        return b.c.K(a_5.i);
    }

    /**
     * Same two-path write, on the mailId column key i.
     */
    @Override
    public void realmSet$mailId(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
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
    public String realmGet$primaryKey() {
        b.e.d();
        return b.c.K(a_5.j);
    }

    /**
     * The primary key cannot change. With b.b set the call is ignored; otherwise it calls d() and
     * then always throws RealmException. Code that makes rows, Z and c0, sets the key when the row
     * is created instead.
     */
    @Override
    public void realmSet$primaryKey(String value) {
        if (b.b) {
            return;
        }
        b.e.d();
        throw new io.realm.exceptions.RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$sentDate() {
        b.e.d();
        return b.c.K(a_5.k);
    }

    /**
     * Same two-path write, on the sentDate column key k.
     */
    @Override
    public void realmSet$sentDate(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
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
    public String realmGet$subject() {
        b.e.d();
        return b.c.K(a_5.l);
    }

    /**
     * Same two-path write, on the subject column key l.
     */
    @Override
    public void realmSet$subject(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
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

    /**
     * Returns "Invalid object" when RealmObject.isValid fails; otherwise it lists all eight
     * properties in schema order and prints null values as "null". Example: "MailAttachment =
     * proxy[{fromName:A},{fromOrg:null},...,{subject:S}]". Each non-null property is read twice,
     * once for the test and once to append.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MailAttachment = proxy[");
        stringBuilder.append("{fromName:");
        stringBuilder.append(realmGet$fromName() != null ? realmGet$fromName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromOrg:");
        stringBuilder.append(realmGet$fromOrg() != null ? realmGet$fromOrg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mailNo:");
        stringBuilder.append(realmGet$mailNo() != null ? realmGet$mailNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mailId:");
        stringBuilder.append(realmGet$mailId() != null ? realmGet$mailId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sentDate:");
        stringBuilder.append(realmGet$sentDate() != null ? realmGet$sentDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subject:");
        stringBuilder.append(realmGet$subject() != null ? realmGet$subject() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the proxy state; Z, c0 and d0 use it to reach this object's Realm and row.
     */
    @Override
    public ProxyState<?> u() {
        return b;
    }

    /**
     * Holds the column key for each MailAttachment property. e to l follow the schema order
     * fromName, fromOrg, mailNo, projectId, mailId, primaryKey, sentDate, subject, and j is the
     * primary key column.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;

        public a_2(OsSchemaInfo schemaInfo) {
            // 8 matches the eight keys this class holds.
            super(8, true);
            // The schema must already contain "MailAttachment", as the static block of fm_2
            // describes it.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailAttachment");
            this.e = this.a("fromName", "fromName", objectSchemaInfo);
            this.f = this.a("fromOrg", "fromOrg", objectSchemaInfo);
            this.g = this.a("mailNo", "mailNo", objectSchemaInfo);
            this.h = this.a("projectId", "projectId", objectSchemaInfo);
            this.i = this.a("mailId", "mailId", objectSchemaInfo);
            this.j = this.a("primaryKey", "primaryKey", objectSchemaInfo);
            this.k = this.a("sentDate", "sentDate", objectSchemaInfo);
            this.l = this.a("subject", "subject", objectSchemaInfo);
        }

        /**
         * Copies all eight keys from src to dst. Both arguments must be a_2, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
        }
    }
}
