/*
 * Realm proxy for DRAttachmentEdit: it keeps the model's nine properties in a row of the
 * DRAttachmentEdit table and reads and writes that row instead of Java fields. The nested a_2
 * holds one column key per property. L() binds a proxy to the row, realm and column info that
 * BaseRealm.m's context holds at that moment. The static methods move objects into a Realm: Z
 * copies or updates one through OsObjectBuilder, b0 makes an unmanaged copy, and c0 and d0 write
 * rows by primary key through native Table calls. The attachmentData link is handed to the
 * matching r7_2 method in each of these paths.
 */
package io.realm;

import app.error.DocumentHelper;

import com.oracle.aconex.data.dailyReports.model.DRAttachmentEdit;
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments;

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

public final class f4_2 extends com.oracle.aconex.data.dailyReports.model.DRAttachmentEdit
    implements RealmObjectProxy {

    /**
     * Column keys for the DRAttachmentEdit table, one long per persisted property, looked up by
     * property name when built from an OsSchemaInfo.
     */
    public static final class a_2 extends ColumnInfo {
        /**
         * The nine keys e through m line up, in order, with primaryKey, timeStamp, attachmentType,
         * id, groupID, drId, itemId, attachmentData and projectId; every accessor and static
         * method below indexes the row through them.
         */
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;

        /**
         * The 9 passed to super matches the nine keys assigned below and the nine properties
         * declared in the static schema block.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(9, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DRAttachmentEdit");
            this.e = this.a("primaryKey", "primaryKey", objectSchemaInfo);
            this.f = this.a("timeStamp", "timeStamp", objectSchemaInfo);
            this.g = this.a("attachmentType", "attachmentType", objectSchemaInfo);
            this.h = this.a("id", "id", objectSchemaInfo);
            this.i = this.a("groupID", "groupID", objectSchemaInfo);
            this.j = this.a("drId", "drId", objectSchemaInfo);
            this.k = this.a("itemId", "itemId", objectSchemaInfo);
            this.l = this.a("attachmentData", "attachmentData", objectSchemaInfo);
            this.m = this.a("projectId", "projectId", objectSchemaInfo);
        }

        /**
         * Copies all nine keys from one a_2 to another; both arguments must really be a_2
         * instances, or the casts throw ClassCastException.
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
            dst.m = src.m;
        }
    }

    /**
     * Column keys and row state for this proxy; both are filled only by L().
     */
    public a_2 a_5;
    public ProxyState<com.oracle.aconex.data.dailyReports.model.DRAttachmentEdit> b;

    public f4_2() {
        this.b.c();
    }

    /**
     * Binds this proxy to whatever BaseRealm.m's context holds, so callers must set that context
     * (as Z does with b(...)) before this runs.
     */
    @Override
    public final void L() {
        // Returns early once state exists, so a second call never rebinds the proxy to a different
        // row.
        if (this.b != null) {
            return;
        }
        // The context's c becomes the column info, and its a, b, d and e are copied into the
        // state's e (realm), c (row), f and g.
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.a_5 = (a_2) realmObjectContext.c;
        this.b = new ProxyState<com.oracle.aconex.data.dailyReports.model.DRAttachmentEdit>(this);
        this.b.e = realmObjectContext.a;
        this.b.c = realmObjectContext.b;
        this.b.f = realmObjectContext.d;
        this.b.g = realmObjectContext.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$primaryKey() {
        this.b.e.d();
        return (java.lang.String) this.b.c.K(this.a_5.e);
    }

    /**
     * Values are never stored here: when b.b is set the call does nothing, and otherwise it throws
     * a Realm exception, so the key stays as the row was created with.
     */
    @Override
    public final void realmSet$primaryKey(String value) {
        // The primary key can only be set while the object is being created
        if (!this.b.b) {
            throw DocumentHelper.createRealmException(this.b.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final long realmGet$timeStamp() {
        this.b.e.d();
        return (long) this.b.c.A(this.a_5.f);
    }

    /**
     * Setters take one of two paths: when b.b is set they write through the row's table c() at the
     * row's P(), and only if b.f is also set; otherwise they call e.d() and write through the row
     * itself.
     */
    @Override
    public final void realmSet$timeStamp(long value) {
        // When b.b is set but b.f is not, the value is dropped silently and the row is left
        // unchanged.
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            row.c().H(this.a_5.f, row.P(), value);
            return;
        }
        this.b.e.d();
        this.b.c.f(this.a_5.f, value);
    }

    /**
     * attachmentType is a nullable integer column, so null is checked before the long read is
     * narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public final Integer realmGet$attachmentType() {
        this.b.e.d();
        // When g() reports true for the column, null is returned and A is not read.
        if (this.b.c.g(this.a_5.g)) {
            return null;
        }
        return (int) this.b.c.A(this.a_5.g);
    }

    @Override
    public final void realmSet$attachmentType(Integer value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            // Null goes through I (or k on the direct path) while a value goes through H (or f),
            // so the column can hold either.
            if (value == null) {
                row.c().I(this.a_5.g, row.P());
            } else {
                row.c().H(this.a_5.g, row.P(), value);
            }
            return;
        }
        this.b.e.d();
        if (value == null) {
            this.b.c.k(this.a_5.g);
        } else {
            this.b.c.f(this.a_5.g, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$id() {
        this.b.e.d();
        return (java.lang.String) this.b.c.K(this.a_5.h);
    }

    @Override
    public final void realmSet$id(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.h, row.P());
            } else {
                row.c().J(this.a_5.h, row.P(), value);
            }
            return;
        }
        this.b.e.d();
        if (value == null) {
            this.b.c.k(this.a_5.h);
        } else {
            this.b.c.a(this.a_5.h, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$groupID() {
        this.b.e.d();
        return (java.lang.String) this.b.c.K(this.a_5.i);
    }

    @Override
    public final void realmSet$groupID(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.i, row.P());
            } else {
                row.c().J(this.a_5.i, row.P(), value);
            }
            return;
        }
        this.b.e.d();
        if (value == null) {
            this.b.c.k(this.a_5.i);
        } else {
            this.b.c.a(this.a_5.i, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$drId() {
        this.b.e.d();
        return (java.lang.String) this.b.c.K(this.a_5.j);
    }

    @Override
    public final void realmSet$drId(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.j, row.P());
            } else {
                row.c().J(this.a_5.j, row.P(), value);
            }
            return;
        }
        this.b.e.d();
        if (value == null) {
            this.b.c.k(this.a_5.j);
        } else {
            this.b.c.a(this.a_5.j, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$itemId() {
        this.b.e.d();
        return (java.lang.String) this.b.c.K(this.a_5.k);
    }

    @Override
    public final void realmSet$itemId(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.k, row.P());
            } else {
                row.c().J(this.a_5.k, row.P(), value);
            }
            return;
        }
        this.b.e.d();
        if (value == null) {
            this.b.c.k(this.a_5.k);
        } else {
            this.b.c.a(this.a_5.k, value);
        }
    }

    /**
     * Returns null for an empty link; otherwise e.i builds a DRAttachments object from the linked
     * row key o(l), with an empty list as its last argument.
     */
    @Override
    @SuppressWarnings("cast")
    public final com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments realmGet$attachmentData() {
        this.b.e.d();
        if (this.b.c.J(this.a_5.l)) {
            return null;
        }
        return (com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments) this.b.e.i(com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments.class, this.b.c.o(this.a_5.l), Collections.<String>emptyList());
    }

    /**
     * Same two paths as the scalar setters, with extra steps so that the linked object belongs to
     * this realm before its row is linked.
     */
    @Override
    public final void realmSet$attachmentData(com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            // The property names in b.g are skipped on the b.b path; Z passes an empty list, so
            // its copies are not affected.
            if (this.b.g.contains("attachmentData")) {
                return;
            }
            // A DRAttachments that is not yet managed is replaced by the result of realm.z before
            // linking, so the link always takes the P() of a proxy's row.
            if (value != null && !RealmObject.isManaged((RealmModel) value)) {
                final Realm realm = (Realm) this.b.e;
                value = realm.z(value);
            }
            final Row row = this.b.c;
            if (value == null) {
                row.F(this.a_5.l);
            } else {
                // b.a is called with the value before its row's P() is written into column l, on
                // both paths.
                this.b.a((RealmModel) value);
                row.c().G(this.a_5.l, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }
        // On the direct path the value is linked as given; no realm.z step is taken here.
        this.b.e.d();
        if (value == null) {
            this.b.c.F(this.a_5.l);
            return;
        }
        this.b.a((RealmModel) value);
        this.b.c.e(this.a_5.l, ((RealmObjectProxy) value).u().c.P());
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$projectId() {
        this.b.e.d();
        return (java.lang.String) this.b.c.K(this.a_5.m);
    }

    @Override
    public final void realmSet$projectId(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.m, row.P());
            } else {
                row.c().J(this.a_5.m, row.P(), value);
            }
            return;
        }
        this.b.e.d();
        if (value == null) {
            this.b.c.k(this.a_5.m);
        } else {
            this.b.c.a(this.a_5.m, value);
        }
    }

    /**
     * Two proxies are equal only when they share realm path, p() result, version ID, table name
     * and row P(); two unmanaged objects never reach this method, as it lives on the proxy.
     */
    @SuppressWarnings("hiding")
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final f4_2 other = (f4_2) o;
        final BaseRealm currentRealm = this.b.e;
        final BaseRealm otherRealm = other.b.e;
        // A null path equals only another null path; the same rule is used for the table name
        // below.
        final String currentPath = currentRealm.c.c;
        final String otherPath = otherRealm.c.c;
        if (currentPath != null ? !currentPath.equals(otherPath) : otherPath != null)
            return false;
        if (currentRealm.p() != otherRealm.p())
            return false;
        // Matching version IDs are required, so the same row seen at two different versions
        // compares unequal.
        if (!currentRealm.e.getVersionID().equals(otherRealm.e.getVersionID()))
            return false;
        final String currentTableName = this.b.c.c().r();
        final String otherTableName = other.b.c.c().r();
        if (currentTableName != null ? !currentTableName.equals(otherTableName) : otherTableName != null)
            return false;
        return this.b.c.P() == other.b.c.P();
    }

    /**
     * Combines path, table name and row value with the 17/31 scheme over the same fields equals
     * compares, apart from p() and version, so equal proxies share a hash.
     */
    @Override
    public final int hashCode() {
        final String path = this.b.e.c.c;
        final String tableName = this.b.c.c().r();
        final long rowIndex = this.b.c.P();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row value into an int: for rowIndex 5 the high half is 0, so 5 is
        // added; for 1L<<32 the two halves XOR to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Other proxies' state is read through this accessor, as Z, c0, d0 and realmSet$attachmentData
     * do.
     */
    @Override
    public final ProxyState<?> u() {
        return this.b;
    }

    /**
     * Copies object into realm and returns a managed DRAttachmentEdit, overwriting the row with
     * the same primary key when update is true and a match exists, otherwise creating a row; cache
     * maps each source object to its result so a repeated object is copied once.
     */
    @SuppressWarnings("cast")
    public static com.oracle.aconex.data.dailyReports.model.DRAttachmentEdit Z(
        Realm realm, a_2 columnInfo,
        com.oracle.aconex.data.dailyReports.model.DRAttachmentEdit object,
        boolean update, HashMap<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // An unfrozen proxy whose realm has the same path as the target is returned unchanged;
        // frozen proxies are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).u().e;
            if (otherRealm != null) {
                // Proxies whose realm b differs from the target's are refused with an
                // IllegalArgumentException whose message speaks of other threads.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // A source already copied in this pass returns the earlier result, which keeps links to
        // the same object pointing at one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DRAttachmentEdit) cachedRealmObject;
        } else {
            com.oracle.aconex.data.dailyReports.model.DRAttachmentEdit realmObject = null;
            // canUpdate starts as update and is cleared when no row matches the primary key, so
            // the create branch runs instead.
            boolean canUpdate = update;
            if (canUpdate) {
                final Table table = realm.W(DRAttachmentEdit.class);
                final long pkColumnIndex = columnInfo.e;
                // The key is looked up with table.i on column e; Table.NO_MATCH means no row has
                // this primary key.
                final long rowIndex = table.i(pkColumnIndex, object.realmGet$primaryKey());
                if (rowIndex != Table.NO_MATCH) {
                    // The context is set before new f4_2() so the proxy binds to the found row,
                    // and a() in finally clears it even if construction throws.
                    try {
                        realmObjectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new f4_2();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        realmObjectContext.a();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                // Overwrite the existing row with all fields of the given object
                OsObjectBuilder builder = new OsObjectBuilder(realm.W(DRAttachmentEdit.class), flags);
                builder.t(columnInfo.e, object.realmGet$primaryKey());
                builder.l(columnInfo.f, object.realmGet$timeStamp());
                builder.j(columnInfo.g, object.realmGet$attachmentType());
                builder.t(columnInfo.h, object.realmGet$id());
                builder.t(columnInfo.i, object.realmGet$groupID());
                builder.t(columnInfo.j, object.realmGet$drId());
                builder.t(columnInfo.k, object.realmGet$itemId());

                com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments attachmentDataObj =
                    object.realmGet$attachmentData();
                // A null link is written as empty with p; otherwise an object already in cache is
                // reused, and an uncached one goes to r7_2.Z with update fixed to true.
                if (attachmentDataObj == null) {
                    builder.p(columnInfo.l);
                } else {
                    com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments cachedattachmentData =
                        (com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments) cache.get(attachmentDataObj);
                    if (cachedattachmentData != null) {
                        builder.q(columnInfo.l, cachedattachmentData);
                    } else {
                        builder.q(columnInfo.l, r7_2.Z(realm, (r7_2.a_2) realm.n.e(com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments.class), attachmentDataObj, true, cache, flags));
                    }
                }
                builder.t(columnInfo.m, object.realmGet$projectId());

                // y() writes the builder's values onto the existing row, and the proxy made above
                // for that row is returned.
                builder.y();
                return realmObject;
            } else {
                // We could not find the object or canUpdate is false so create a new one
                cachedRealmObject = cache.get(object);
                if (cachedRealmObject != null) {
                    return (com.oracle.aconex.data.dailyReports.model.DRAttachmentEdit) cachedRealmObject;
                }
                // A row is created from every non-link field first; the link can only be set once
                // this object has its own row.
                final Table table = realm.W(DRAttachmentEdit.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.t(columnInfo.e, object.realmGet$primaryKey());
                builder.l(columnInfo.f, object.realmGet$timeStamp());
                builder.j(columnInfo.g, object.realmGet$attachmentType());
                builder.t(columnInfo.h, object.realmGet$id());
                builder.t(columnInfo.i, object.realmGet$groupID());
                builder.t(columnInfo.j, object.realmGet$drId());
                builder.t(columnInfo.k, object.realmGet$itemId());
                builder.t(columnInfo.m, object.realmGet$projectId());

                // Create the underlying object and cache it before setting any object references
                UncheckedRow uncheckedRow = builder.x();
                final BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                RealmSchema schema = realm.n;
                // The new proxy is bound to the fresh row through the context, and the context is
                // cleared by a() straight after construction.
                copyContext.b(realm, uncheckedRow, schema.e(DRAttachmentEdit.class), false, Collections.<String> emptyList());
                f4_2 realmObjectCopy = new f4_2();
                copyContext.a();
                // The copy is cached before the link is followed, so a lookup of this source
                // object during that step finds this copy instead of starting a second one.
                cache.put(object, realmObjectCopy);

                // Finally set the link to the attachment data
                com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments attachmentDataObj =
                    object.realmGet$attachmentData();
                if (attachmentDataObj == null) {
                    realmObjectCopy.realmSet$attachmentData(null);
                } else {
                    com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments cachedattachmentData =
                        (com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments) cache.get(attachmentDataObj);
                    if (cachedattachmentData != null) {
                        realmObjectCopy.realmSet$attachmentData(cachedattachmentData);
                    } else {
                        // Unlike the update branch, this call passes the caller's update flag
                        // through to r7_2.Z.
                        realmObjectCopy.realmSet$attachmentData(r7_2.Z(realm, (r7_2.a_2) schema.e(com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments.class), attachmentDataObj, update, cache, flags));
                    }
                }

                return realmObjectCopy;
            }
        }
    }

    /**
     * Builds an unmanaged DRAttachmentEdit holding realmObject's values, recursing into
     * attachmentData with depth one more; cache keeps each object's copy and the depth it was
     * filled at.
     */
    public static com.oracle.aconex.data.dailyReports.model.DRAttachmentEdit b0(
        com.oracle.aconex.data.dailyReports.model.DRAttachmentEdit realmObject,
        int currentDepth,
        HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // A first visit creates the copy and records its depth before filling, so a link back to
        // this object returns the copy in progress.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.oracle.aconex.data.dailyReports.model.DRAttachmentEdit unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.oracle.aconex.data.dailyReports.model.DRAttachmentEdit();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A revisit at the same or greater depth returns the stored copy as is; at a smaller
            // depth it is filled again. For example, first reached at depth 3 and later at depth
            // 1, the copy is refilled and its attachmentData is copied at depth 2.
            if (currentDepth >= cachedObject.a) {
                return (com.oracle.aconex.data.dailyReports.model.DRAttachmentEdit) cachedObject.b;
            } else {
                unmanagedObject = (com.oracle.aconex.data.dailyReports.model.DRAttachmentEdit) cachedObject.b;
                cachedObject.a = currentDepth; // Remember the shallower depth for this object
            }
        }
        Realm fakeRealm = (Realm) ((RealmObjectProxy)realmObject).u().e;
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
        unmanagedObject.realmSet$timeStamp(realmObject.realmGet$timeStamp());
        unmanagedObject.realmSet$attachmentType(realmObject.realmGet$attachmentType());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$groupID(realmObject.realmGet$groupID());
        unmanagedObject.realmSet$drId(realmObject.realmGet$drId());
        unmanagedObject.realmSet$itemId(realmObject.realmGet$itemId());

        // Deep copy of attachmentData
        unmanagedObject.realmSet$attachmentData(r7_2.b0(realmObject.realmGet$attachmentData(), (currentDepth + 1), cache));
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        return unmanagedObject;
    }

    /**
     * Gives "Invalid object" when RealmObject.isValid fails; otherwise for example
     * DRAttachmentEdit = proxy[{primaryKey:k1},{timeStamp:0},{attachmentType:null},...] with null
     * fields spelled "null".
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DRAttachmentEdit = proxy[");
        {
            stringBuilder.append("{primaryKey:");
            stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{timeStamp:");
            stringBuilder.append(realmGet$timeStamp());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{attachmentType:");
            stringBuilder.append(realmGet$attachmentType() != null ? realmGet$attachmentType() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{id:");
            stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{groupID:");
            stringBuilder.append(realmGet$groupID() != null ? realmGet$groupID() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{drId:");
            stringBuilder.append(realmGet$drId() != null ? realmGet$drId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{itemId:");
            stringBuilder.append(realmGet$itemId() != null ? realmGet$itemId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{attachmentData:");
            // The link prints only the type name DRAttachments, never the linked object's values.
            stringBuilder.append(realmGet$attachmentData() != null ? "DRAttachments" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{projectId:");
            stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Schema of the DRAttachmentEdit object type, built once when the class loads.
     */
    public static final OsObjectSchemaInfo c;

    static {
        // Nine properties are declared, matching the nine column keys in a_2; attachmentData is
        // the only one added with a, as an OBJECT link to DRAttachments.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(9, "DRAttachmentEdit");
        builder.b("primaryKey", RealmFieldType.STRING, true, false, true);
        builder.b("timeStamp", RealmFieldType.INTEGER, false, false, true);
        builder.b("attachmentType", RealmFieldType.INTEGER, false, false, false);
        builder.b("id", RealmFieldType.STRING, false, false, false);
        builder.b("groupID", RealmFieldType.STRING, false, false, false);
        builder.b("drId", RealmFieldType.STRING, false, false, false);
        builder.b("itemId", RealmFieldType.STRING, false, false, false);
        builder.a("attachmentData", RealmFieldType.OBJECT, "DRAttachments");
        builder.b("projectId", RealmFieldType.STRING, false, false, false);
        c = builder.d();
    }

    /**
     * Builds column info for this type from schemaInfo; it fails wherever
     * schemaInfo.a("DRAttachmentEdit") or a property lookup fails in the a_2 constructor.
     */
    public static a_2 a0(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Writes one object into realm through native Table calls, reusing the row whose primary key
     * matches or creating one, and returns that row's P() value; cache maps each written object to
     * its row.
     */
    @SuppressWarnings("cast")
    public static long c0(Realm realm,
            DRAttachmentEdit object,
            HashMap<RealmModel, Long> cache) {
        // An unfrozen proxy already in a realm with this path is not written again; its own row
        // value is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).u().e != null
            && ((RealmObjectProxy) object).u().e
            .c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        final Table table = realm.W(DRAttachmentEdit.class);
        final long tableNativePtr = table.a_5;
        final a_2 columnInfo = (a_2)  realm.n.e(DRAttachmentEdit.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$primaryKey();
        // A null primary key skips the search, so rowIndex stays NO_MATCH and
        // createRowWithPrimaryKey is called with null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row is cached before any field is written, so a later lookup of this object in the
        // same cache gets this row.
        cache.put(object, rowIndex);
        // timeStamp is a primitive long and is always written; each nullable field that follows is
        // written as null when its getter returns null.
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$timeStamp(), false);
        Integer attachmentTypeValue = object.realmGet$attachmentType();
        if (attachmentTypeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, attachmentTypeValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String idValue = object.realmGet$id();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String groupIDValue = object.realmGet$groupID();
        if (groupIDValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, groupIDValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String drIdValue = object.realmGet$drId();
        if (drIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, drIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String itemIdValue = object.realmGet$itemId();
        if (itemIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, itemIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }

        // A link target already in cache reuses its row; otherwise r7_2.c0 gives the row, and a
        // null link is cleared with nativeNullifyLink.
        com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments attachmentDataObj = object.realmGet$attachmentData();
        if (attachmentDataObj != null) {
            Long cacheattachmentData = cache.get(attachmentDataObj);
            if (cacheattachmentData == null) {
                cacheattachmentData = r7_2.c0(realm, attachmentDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheattachmentData, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
        }
        String projectIdValue = object.realmGet$projectId();
        if (projectIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, projectIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the c0 steps to each object from the iterator without returning rows; results are
     * left in cache, keyed by each object.
     */
    public static void d0(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        final Table table = realm.W(DRAttachmentEdit.class);
        final long tableNativePtr = table.a_5;
        final a_2 columnInfo = (a_2)  realm.n.e(DRAttachmentEdit.class);
        long pkColumnIndex = columnInfo.e;
        DRAttachmentEdit object = null;
        while (objects.hasNext()) {
            object = (DRAttachmentEdit) objects.next();
            // Objects already in cache, whether from earlier in this loop or from a caller, are
            // skipped entirely.
            if (cache.containsKey(object)) {
                continue;
            }
            // An unfrozen proxy of a realm with this path only records its own row in cache; its
            // fields are not rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).u().e != null
                && ((RealmObjectProxy) object).u().e
                .c.c.equals(realm.c.c)) {
                cache.put(object, ((RealmObjectProxy) object).u().c.P());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$primaryKey();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // As in c0, the cache entry is added before fields and the link are written.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$timeStamp(), false);
            Integer attachmentTypeValue = object.realmGet$attachmentType();
            if (attachmentTypeValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, attachmentTypeValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String idValue = object.realmGet$id();
            if (idValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, idValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String groupIDValue = object.realmGet$groupID();
            if (groupIDValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, groupIDValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String drIdValue = object.realmGet$drId();
            if (drIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, drIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String itemIdValue = object.realmGet$itemId();
            if (itemIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, itemIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }

            com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments attachmentDataObj = object.realmGet$attachmentData();
            if (attachmentDataObj != null) {
                Long cacheattachmentData = cache.get(attachmentDataObj);
                if (cacheattachmentData == null) {
                    cacheattachmentData = r7_2.c0(realm, attachmentDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheattachmentData, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
            }
            String projectIdValue = object.realmGet$projectId();
            if (projectIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, projectIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
        }
    }
}
