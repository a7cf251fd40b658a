/*
 * Proxy that binds a TemplateAttachment to a row of a twelve-column Realm table whose primary key,
 * by the lookup code below, is the string column attachmentId. The static block declares the
 * table's shape, and a_2 resolves each column's index once per schema. The getters and setters
 * then read and write the bound row through those indexes. L() must run before any accessor,
 * because it fills a_5 and b from the context returned by BaseRealm.m.get(). The static helpers
 * move data in bulk: b0 builds a detached copy, Z copies or updates an object through
 * OsObjectBuilder and proxies, and c0 and d0 write one or many objects straight into the table
 * with native calls, reusing rows found by primary key.
 */
package io.realm;

import app.error.DocumentHelper;
import com.oracle.aconex.data.inspection.model.UpdatedBy;
import com.oracle.aconex.data.inspection.model.attachment.AttachmentCreator;
import com.oracle.aconex.data.inspection.model.attachment.TemplateAttachment;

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
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class pf_2 extends TemplateAttachment implements RealmObjectProxy {

    /**
     * Schema description of the TemplateAttachment table, built once in the static block below.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column indexes for this object's table, taken from the object context in L() and used by the
     * accessors to address columns.
     */
    public a_2 a_5;
    /**
     * Holds the realm (e) and the bound row (c) used by the accessors. It is null until L() runs,
     * and L() treats a non-null value as already initialised.
     */
    public ProxyState<TemplateAttachment> b;

    static {
        // The 12 here, the twelve index fields in a_2 and the 12 passed to its super constructor
        // must agree, so adding a field means changing all three.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(12, "TemplateAttachment");
        // Only attachmentId is declared with true as the third argument. Z, c0 and d0 all look
        // rows up by this column as the key.
        builder.b("attachmentId", RealmFieldType.STRING, true, false, false);
        builder.b("filename", RealmFieldType.STRING, false, false, false);
        builder.b("category", RealmFieldType.STRING, false, false, false);
        builder.b("size", RealmFieldType.STRING, false, false, false);
        builder.b("createdAt", RealmFieldType.DATE, false, false, false);
        builder.b("updatedAt", RealmFieldType.DATE, false, false, false);
        // The two link columns name their target classes. Their values are written through jf_2
        // and ff_2 in the static helpers below.
        builder.a("createdBy", RealmFieldType.OBJECT, "AttachmentCreator");
        builder.a("updatedBy", RealmFieldType.OBJECT, "UpdatedBy");
        builder.b("fileLink", RealmFieldType.STRING, false, false, false);
        builder.b("selfLink", RealmFieldType.STRING, false, false, false);
        builder.b("previewLink", RealmFieldType.STRING, false, false, false);
        builder.b("attachmentType", RealmFieldType.STRING, false, false, false);
        c = builder.d();
    }

    public pf_2() {
        this.b.c();
    }

    @Override
    public final void L() {
        if (this.b != null) {
            return;
        }

        // The caller must fill this context before the proxy is used. Z calls objectContext.b(...)
        // just before each new pf_2() and objectContext.a() afterwards.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.a_5 = (a_2) context.c;
        ProxyState<TemplateAttachment> state = new ProxyState<>(this);
        this.b = state;
        state.e = context.a;
        state.c = context.b;
        state.f = context.d;
        state.g = context.e;
    }

    /**
     * Keeps the column index of each of the twelve TemplateAttachment columns, resolved by name
     * from the schema. Accessors can then address a column with a stored long instead of its name.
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
        public long m;
        public long n;
        public long o;
        public long p;

        /**
         * Finds the TemplateAttachment object schema, then resolves each column by name. Fields e
         * through p follow the declaration order of the static block.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            // The count of 12 must match the number of columns resolved below.
            super(12, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TemplateAttachment");
            this.e = a("attachmentId", "attachmentId", objectSchemaInfo);
            this.f = a("filename", "filename", objectSchemaInfo);
            this.g = a("category", "category", objectSchemaInfo);
            this.h = a("size", "size", objectSchemaInfo);
            this.i = a("createdAt", "createdAt", objectSchemaInfo);
            this.j = a("updatedAt", "updatedAt", objectSchemaInfo);
            this.k = a("createdBy", "createdBy", objectSchemaInfo);
            this.l = a("updatedBy", "updatedBy", objectSchemaInfo);
            this.m = a("fileLink", "fileLink", objectSchemaInfo);
            this.n = a("selfLink", "selfLink", objectSchemaInfo);
            this.o = a("previewLink", "previewLink", objectSchemaInfo);
            this.p = a("attachmentType", "attachmentType", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
            dstInfo.p = srcInfo.p;
        }
    }

    /**
     * Builds a fresh a_2 from the given schema, so each call resolves all twelve indexes again.
     */
    public static a_2 a0(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    @Override
    public String realmGet$attachmentId() {
        // Checks the realm with e.d() before reading, then returns the string in column e of the
        // bound row.
        this.b.e.d();
        return this.b.c.K(this.a_5.e);
    }

    @Override
    public void realmSet$attachmentId(String value) {
        ProxyState<TemplateAttachment> proxyState = this.b;
        if (!proxyState.b) {
            throw DocumentHelper.createRealmException(proxyState.e,
                "Primary key field 'attachmentId' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$filename() {
        this.b.e.d();
        return this.b.c.K(this.a_5.f);
    }

    @Override
    public void realmSet$filename(String value) {
        ProxyState<TemplateAttachment> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.f);
            } else {
                this.b.c.a(this.a_5.f, value);
            }
        } else if (proxyState.f) {
            final Row row = proxyState.c;
            if (value == null) {
                // This path addresses the cell by column and row index on the table, rather than
                // through the row object.
                row.c().I(this.a_5.f, row.P());
            } else {
                row.c().J(this.a_5.f, row.P(), value);
            }
        }
    }

    @Override
    public String realmGet$category() {
        this.b.e.d();
        return this.b.c.K(this.a_5.g);
    }

    @Override
    public void realmSet$category(String value) {
        ProxyState<TemplateAttachment> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.g);
            } else {
                this.b.c.a(this.a_5.g, value);
            }
        } else if (proxyState.f) {
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.a_5.g, row.P());
            } else {
                row.c().J(this.a_5.g, row.P(), value);
            }
        }
    }

    /**
     * Same read pattern as the other string getters, applied to column h.
     */
    @Override
    public String realmGet$size() {
        this.b.e.d();
        return this.b.c.K(this.a_5.h);
    }

    @Override
    public void realmSet$size(String value) {
        ProxyState<TemplateAttachment> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.h);
            } else {
                this.b.c.a(this.a_5.h, value);
            }
        } else if (proxyState.f) {
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.a_5.h, row.P());
            } else {
                row.c().J(this.a_5.h, row.P(), value);
            }
        }
    }

    @Override
    public Date realmGet$createdAt() {
        this.b.e.d();
        if (this.b.c.g(this.a_5.i)) {
            return null;
        }
        return this.b.c.C(this.a_5.i);
    }

    @Override
    public void realmSet$createdAt(Date value) {
        ProxyState<TemplateAttachment> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.i);
            } else {
                this.b.c.r(this.a_5.i, value);
            }
        } else if (proxyState.f) {
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.a_5.i, row.P());
            } else {
                row.c().E(this.a_5.i, row.P(), value);
            }
        }
    }

    /**
     * Same as realmGet$createdAt, applied to column j.
     */
    @Override
    public Date realmGet$updatedAt() {
        this.b.e.d();
        if (this.b.c.g(this.a_5.j)) {
            return null;
        }
        return this.b.c.C(this.a_5.j);
    }

    @Override
    public void realmSet$updatedAt(Date value) {
        ProxyState<TemplateAttachment> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.j);
            } else {
                this.b.c.r(this.a_5.j, value);
            }
        } else if (proxyState.f) {
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.a_5.j, row.P());
            } else {
                row.c().E(this.a_5.j, row.P(), value);
            }
        }
    }

    @Override
    public AttachmentCreator realmGet$createdBy() {
        this.b.e.d();
        if (this.b.c.J(this.a_5.k)) {
            return null;
        }
        return (AttachmentCreator) this.b.e.i(
            AttachmentCreator.class,
            this.b.c.o(this.a_5.k),
            Collections.<String>emptyList());
    }

    @Override
    public void realmSet$createdBy(AttachmentCreator value) {
        ProxyState<TemplateAttachment> proxyState = this.b;
        // This cast assumes the realm is a Realm. The result is used only in the second path,
        // through realm.y.
        Realm realm = (Realm) proxyState.e;

        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.b.c.F(this.a_5.k);
                return;
            }
            this.b.a(value);
            this.b.c.e(this.a_5.k, ((RealmObjectProxy) value).u().c.P());
        } else if (proxyState.f) {
            // A field named in g is skipped entirely, so the existing link stays as it is.
            if (proxyState.g.contains("createdBy")) {
                return;
            }
            AttachmentCreator attachmentCreatorObj = value;
            // An unmanaged value is replaced by the result of realm.y before linking. Managed
            // values are linked as given.
            if (value != null && !RealmObject.isManaged(value)) {
                attachmentCreatorObj = realm.y(value);
            }
            final Row row = this.b.c;
            // A null value, or a null result from y, removes the link with F on the row.
            if (attachmentCreatorObj == null) {
                row.F(this.a_5.k);
                return;
            }
            this.b.a(attachmentCreatorObj);
            row.c().G(this.a_5.k, row.P(), ((RealmObjectProxy) attachmentCreatorObj).u().c.P());
        }
    }

    @Override
    public UpdatedBy realmGet$updatedBy() {
        this.b.e.d();
        if (this.b.c.J(this.a_5.l)) {
            return null;
        }
        return (UpdatedBy) this.b.e.i(
            UpdatedBy.class,
            this.b.c.o(this.a_5.l),
            Collections.<String>emptyList());
    }

    @Override
    public void realmSet$updatedBy(UpdatedBy value) {
        ProxyState<TemplateAttachment> proxyState = this.b;
        Realm realm = (Realm) proxyState.e;

        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.b.c.F(this.a_5.l);
                return;
            }
            this.b.a(value);
            this.b.c.e(this.a_5.l, ((RealmObjectProxy) value).u().c.P());
        } else if (proxyState.f) {
            if (proxyState.g.contains("updatedBy")) {
                return;
            }
            UpdatedBy updatedByObj = value;
            if (value != null && !RealmObject.isManaged(value)) {
                updatedByObj = realm.z(value);
            }
            final Row row = this.b.c;
            if (updatedByObj == null) {
                row.F(this.a_5.l);
                return;
            }
            this.b.a(updatedByObj);
            row.c().G(this.a_5.l, row.P(), ((RealmObjectProxy) updatedByObj).u().c.P());
        }
    }

    /**
     * Same read pattern as the other string getters, applied to column m.
     */
    @Override
    public String realmGet$fileLink() {
        this.b.e.d();
        return this.b.c.K(this.a_5.m);
    }

    @Override
    public void realmSet$fileLink(String value) {
        ProxyState<TemplateAttachment> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.m);
            } else {
                this.b.c.a(this.a_5.m, value);
            }
        } else if (proxyState.f) {
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.a_5.m, row.P());
            } else {
                row.c().J(this.a_5.m, row.P(), value);
            }
        }
    }

    @Override
    public String realmGet$selfLink() {
        this.b.e.d();
        return this.b.c.K(this.a_5.n);
    }

    @Override
    public void realmSet$selfLink(String value) {
        ProxyState<TemplateAttachment> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.n);
            } else {
                this.b.c.a(this.a_5.n, value);
            }
        } else if (proxyState.f) {
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.a_5.n, row.P());
            } else {
                row.c().J(this.a_5.n, row.P(), value);
            }
        }
    }

    /**
     * Same read pattern as the other string getters, applied to column o.
     */
    @Override
    public String realmGet$previewLink() {
        this.b.e.d();
        return this.b.c.K(this.a_5.o);
    }

    @Override
    public void realmSet$previewLink(String value) {
        ProxyState<TemplateAttachment> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.o);
            } else {
                this.b.c.a(this.a_5.o, value);
            }
        } else if (proxyState.f) {
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.a_5.o, row.P());
            } else {
                row.c().J(this.a_5.o, row.P(), value);
            }
        }
    }

    @Override
    public String realmGet$attachmentType() {
        this.b.e.d();
        return this.b.c.K(this.a_5.p);
    }

    @Override
    public void realmSet$attachmentType(String value) {
        ProxyState<TemplateAttachment> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.p);
            } else {
                this.b.c.a(this.a_5.p, value);
            }
        } else if (proxyState.f) {
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.a_5.p, row.P());
            } else {
                row.c().J(this.a_5.p, row.P(), value);
            }
        }
    }

    @Override
    public ProxyState<?> u() {
        return b;
    }

    /**
     * Builds a detached TemplateAttachment from a managed one and follows the two links at
     * currentDepth + 1 through jf_2.b0 and ff_2.b0. The cache maps each source object to a
     * CacheData pair of depth (a) and copy (b), so an object reached again reuses its copy instead
     * of being duplicated.
     */
    public static TemplateAttachment b0(TemplateAttachment realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        final TemplateAttachment unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TemplateAttachment();
            // The copy is registered before its fields are filled. A path that leads back to this
            // object therefore finds it in the cache instead of recursing again.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // If the earlier copy was made at the same depth or a shallower one, it is returned
            // unchanged. If the object is now reached at a shallower depth, the same copy is
            // refilled and its depth lowered. For example, an object first reached at depth 2 and
            // then at depth 1 is rewritten and recorded at 1; a later visit at depth 3 returns it
            // as is.
            if (currentDepth >= cachedObject.a) {
                return (TemplateAttachment) cachedObject.b;
            }
            unmanagedObject = (TemplateAttachment) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        // Scalar fields are copied by value through the source proxy's getters, each of which
        // reads its row.
        unmanagedObject.realmSet$attachmentId(((TemplateAttachment) realmObject).realmGet$attachmentId());
        unmanagedObject.realmSet$filename(((TemplateAttachment) realmObject).realmGet$filename());
        unmanagedObject.realmSet$category(((TemplateAttachment) realmObject).realmGet$category());
        unmanagedObject.realmSet$size(((TemplateAttachment) realmObject).realmGet$size());
        unmanagedObject.realmSet$createdAt(((TemplateAttachment) realmObject).realmGet$createdAt());
        unmanagedObject.realmSet$updatedAt(((TemplateAttachment) realmObject).realmGet$updatedAt());

        // Deep copy of createdBy
        unmanagedObject.realmSet$createdBy(jf_2.b0(((TemplateAttachment) realmObject).realmGet$createdBy(), currentDepth + 1, cache));

        // Deep copy of updatedBy
        unmanagedObject.realmSet$updatedBy(ff_2.b0(((TemplateAttachment) realmObject).realmGet$updatedBy(), currentDepth + 1, cache));
        unmanagedObject.realmSet$fileLink(((TemplateAttachment) realmObject).realmGet$fileLink());
        unmanagedObject.realmSet$selfLink(((TemplateAttachment) realmObject).realmGet$selfLink());
        unmanagedObject.realmSet$previewLink(((TemplateAttachment) realmObject).realmGet$previewLink());
        unmanagedObject.realmSet$attachmentType(((TemplateAttachment) realmObject).realmGet$attachmentType());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TemplateAttachment = proxy[");
        stringBuilder.append("{attachmentId:");
        stringBuilder.append(realmGet$attachmentId() != null ? realmGet$attachmentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filename:");
        stringBuilder.append(realmGet$filename() != null ? realmGet$filename() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{size:");
        stringBuilder.append(realmGet$size() != null ? realmGet$size() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        stringBuilder.append(realmGet$createdBy() != null ? "AttachmentCreator" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedBy:");
        stringBuilder.append(realmGet$updatedBy() != null ? "UpdatedBy" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileLink:");
        stringBuilder.append(realmGet$fileLink() != null ? realmGet$fileLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selfLink:");
        stringBuilder.append(realmGet$selfLink() != null ? realmGet$selfLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{previewLink:");
        stringBuilder.append(realmGet$previewLink() != null ? realmGet$previewLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachmentType:");
        stringBuilder.append(realmGet$attachmentType() != null ? realmGet$attachmentType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        pf_2 aTemplateAttachment = (pf_2) o;

        BaseRealm realm = this.b.e;
        BaseRealm otherRealm = aTemplateAttachment.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        // Comparing version IDs keeps apart objects read at different versions of the same file.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = this.b.c.c().r();
        String otherTableName = aTemplateAttachment.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.b.c.P() != aTemplateAttachment.b.c.P()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = this.b.e.c.c;
        String tableName = this.b.c.c().r();
        long rowIndex = this.b.c.P();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Copies or updates object into realm and returns the managed result. With update true and a
     * row found by attachmentId, that row is overwritten through OsObjectBuilder and the links are
     * handled with nested Z calls. Otherwise a new row is built, and the links are set afterwards
     * through the new proxy's setters.
     */
    public static TemplateAttachment Z(Realm realm, a_2 columnInfo, TemplateAttachment object, boolean update, HashMap cache, Set flags) {
        // Frozen proxies skip this shortcut and are copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                // A proxy whose realm has a different b is rejected before anything is written.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm with the same path is returned unchanged,
                // and no row is written.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The cache maps source objects to proxies already created in this copy, so an object
        // reached twice maps to one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (TemplateAttachment) cachedRealmObject;
        }

        pf_2 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.W(TemplateAttachment.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$attachmentId();
            long rowIndex;
            // A null key is looked up with h and a non-null key with i. A result of -1 means no
            // row holds that key, and the update then falls through to the insert path.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                try {
                    // objectContext.b(...) comes before new pf_2(), and the finally block calls
                    // objectContext.a() even if construction or cache.put throws.
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new pf_2();
                    // The proxy is cached before the columns are written, so nested copies that
                    // reach this object again get this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.W(TemplateAttachment.class);
            // flags goes to the builder here and to each nested Z call.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, object.realmGet$attachmentId());
            builder.t(columnInfo.f, object.realmGet$filename());
            builder.t(columnInfo.g, object.realmGet$category());
            builder.t(columnInfo.h, object.realmGet$size());
            builder.h(columnInfo.i, object.realmGet$createdAt());
            builder.h(columnInfo.j, object.realmGet$updatedAt());

            AttachmentCreator createdByObj = object.realmGet$createdBy();
            RealmSchema schema = realm.n;
            // A null link is written with p. A non-null link uses a proxy from the cache if one
            // exists, otherwise the result of jf_2.Z with update forced to true.
            if (createdByObj == null) {
                builder.p(columnInfo.k);
            } else {
                AttachmentCreator cachecreatedBy = (AttachmentCreator) cache.get(createdByObj);
                if (cachecreatedBy != null) {
                    builder.q(columnInfo.k, cachecreatedBy);
                } else {
                    builder.q(columnInfo.k, jf_2.Z(realm, (jf_2.a_2) schema.e(AttachmentCreator.class), createdByObj, true, cache, flags));
                }
            }

            // Same handling for updatedBy, through ff_2.Z with update forced to true.
            UpdatedBy updatedByObj = object.realmGet$updatedBy();
            if (updatedByObj == null) {
                builder.p(columnInfo.l);
            } else {
                UpdatedBy cacheupdatedBy = (UpdatedBy) cache.get(updatedByObj);
                if (cacheupdatedBy != null) {
                    builder.q(columnInfo.l, cacheupdatedBy);
                } else {
                    builder.q(columnInfo.l, ff_2.Z(realm, (ff_2.a_2) schema.e(UpdatedBy.class), updatedByObj, true, cache, flags));
                }
            }

            builder.t(columnInfo.m, object.realmGet$fileLink());
            builder.t(columnInfo.n, object.realmGet$selfLink());
            builder.t(columnInfo.o, object.realmGet$previewLink());
            builder.t(columnInfo.p, object.realmGet$attachmentType());
            // y() is called once all twelve columns are set, and the proxy created for the found
            // row is returned.
            builder.y();
            return realmObject;
        }
        else {
            RealmObjectProxy cachedNewObject = (RealmObjectProxy) cache.get(object);
            if (cachedNewObject != null) {
                return (TemplateAttachment) cachedNewObject;
            }

            Table table = realm.W(TemplateAttachment.class);
            // Insert path: only the ten non-link columns go into the builder. x() returns the new
            // row, and the links are set afterwards through the managed proxy's setters.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, object.realmGet$attachmentId());
            builder.t(columnInfo.f, object.realmGet$filename());
            builder.t(columnInfo.g, object.realmGet$category());
            builder.t(columnInfo.h, object.realmGet$size());
            builder.h(columnInfo.i, object.realmGet$createdAt());
            builder.h(columnInfo.j, object.realmGet$updatedAt());
            builder.t(columnInfo.m, object.realmGet$fileLink());
            builder.t(columnInfo.n, object.realmGet$selfLink());
            builder.t(columnInfo.o, object.realmGet$previewLink());
            builder.t(columnInfo.p, object.realmGet$attachmentType());
            UncheckedRow row = builder.x();

            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            RealmSchema schema = realm.n;
            // In this path the column info comes from schema.e(TemplateAttachment.class), not from
            // the columnInfo argument.
            context.b(realm, row, schema.e(TemplateAttachment.class), false, Collections.<String>emptyList());
            pf_2 managedCopy = new pf_2();
            context.a();
            // managedCopy is cached right after construction and before the links are copied, so a
            // link chain leading back to object reuses it instead of inserting another row.
            cache.put(object, managedCopy);

            AttachmentCreator attachmentCreatorObj = object.realmGet$createdBy();
            if (attachmentCreatorObj == null) {
                managedCopy.realmSet$createdBy(null);
            } else {
                AttachmentCreator attachmentCreatorRealm = (AttachmentCreator) cache.get(attachmentCreatorObj);
                // Nested copies here receive the caller's update flag, whereas the update branch
                // passes true.
                managedCopy.realmSet$createdBy(attachmentCreatorRealm == null
                        ? jf_2.Z(realm, (jf_2.a_2) schema.e(AttachmentCreator.class), attachmentCreatorObj, update, cache, flags)
                        : attachmentCreatorRealm);
            }

            UpdatedBy updatedByObj = object.realmGet$updatedBy();
            if (updatedByObj == null) {
                managedCopy.realmSet$updatedBy(null);
            } else {
                UpdatedBy updatedByRealm = (UpdatedBy) cache.get(updatedByObj);
                managedCopy.realmSet$updatedBy(updatedByRealm == null
                        ? ff_2.Z(realm, (ff_2.a_2) schema.e(UpdatedBy.class), updatedByObj, update, cache, flags)
                        : updatedByRealm);
            }
            return managedCopy;
        }
    }

    /**
     * Writes object into its table with native calls and returns the row index, creating no proxy.
     * A proxy already in a realm with the same path returns its own row index. Otherwise the row
     * holding the same attachmentId is reused, or a new one is created with that key. All columns
     * other than the key are then overwritten, so c0 acts as insert-or-update.
     */
    public static long c0(Realm realm, TemplateAttachment object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        Table table = realm.W(TemplateAttachment.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(TemplateAttachment.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex;
        Object primaryKeyValue = object.realmGet$attachmentId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // The key is set when the row is created, which is why column e is not written below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // In this cache objects map to Long row indexes rather than proxies, so a linked object
        // reached twice is written only once.
        cache.put(object, rowIndex);
        String realmGet$filename = object.realmGet$filename();
        if (realmGet$filename != null) {
            // A null field writes null into its column instead of leaving the old value, so
            // writing a partly filled object clears those fields on an existing row.
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$filename, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$category = object.realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$size = object.realmGet$size();
        if (realmGet$size != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$size, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            // Dates are stored as epoch milliseconds from getTime(); for example, new Date(1000)
            // writes 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        Date realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.j, rowIndex, realmGet$updatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }

        AttachmentCreator createdByObj = object.realmGet$createdBy();
        if (createdByObj != null) {
            // The link target's row index comes from the cache if present, otherwise from jf_2.c0,
            // and that Long is stored as the link.
            Long cachecreatedBy = (Long) cache.get(createdByObj);
            if (cachecreatedBy == null) {
                cachecreatedBy = jf_2.c0(realm, createdByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachecreatedBy, false);
        }
        else {
            // A null link is removed with nativeNullifyLink rather than being left pointing at its
            // old target.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
        }

        UpdatedBy updatedByObj = object.realmGet$updatedBy();
        if (updatedByObj != null) {
            // Same cache-or-recurse step for updatedBy, through ff_2.c0.
            Long cacheupdatedBy = (Long) cache.get(updatedByObj);
            if (cacheupdatedBy == null) {
                cacheupdatedBy = ff_2.c0(realm, updatedByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheupdatedBy, false);
        }
        else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
        }

        String realmGet$fileLink = object.realmGet$fileLink();
        if (realmGet$fileLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$fileLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$selfLink = object.realmGet$selfLink();
        if (realmGet$selfLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$selfLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$previewLink = object.realmGet$previewLink();
        if (realmGet$previewLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$previewLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String realmGet$attachmentType = object.realmGet$attachmentType();
        if (realmGet$attachmentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$attachmentType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        // Returns the index of the written row, whether it was found by key or newly created.
        return rowIndex;
    }

    /**
     * Batch form of c0. The table, column info and key column are resolved once before the loop,
     * and each object is then written with the same native calls and the same null and link
     * handling.
     */
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(TemplateAttachment.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(TemplateAttachment.class);
        long pkColumnIndex = columnInfo.e;
        TemplateAttachment object = null;
        while (objects.hasNext()) {
            object = (TemplateAttachment) objects.next();
            // An object listed twice, or already written while following a link, is skipped
            // because its row index is already cached.
            if(!cache.containsKey(object)) {
                // A proxy already in a realm with this path only records its own row index in the
                // cache, and nothing is written for it.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, ((RealmObjectProxy) object).u().c.P());
                    continue;
                }
                long rowIndex;
                Object primaryKeyValue = object.realmGet$attachmentId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                // As in c0, a missing key creates a new row with that key, so column e is not
                // written afterwards.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$filename = object.realmGet$filename();
                if (realmGet$filename != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$filename, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$category = object.realmGet$category();
                if (realmGet$category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$category, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$size = object.realmGet$size();
                if (realmGet$size != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$size, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                Date realmGet$createdAt = object.realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, realmGet$createdAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                Date realmGet$updatedAt = object.realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.j, rowIndex, realmGet$updatedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }

                // Links still go through jf_2.c0 and ff_2.c0 for each object, sharing the loop's
                // cache so that targets common to several objects are written once.
                AttachmentCreator createdByObj = object.realmGet$createdBy();
                if (createdByObj != null) {
                    Long cachecreatedBy = (Long) cache.get(createdByObj);
                    if (cachecreatedBy == null) {
                        cachecreatedBy = jf_2.c0(realm, createdByObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachecreatedBy, false);
                }
                else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
                }

                UpdatedBy updatedByObj = object.realmGet$updatedBy();
                if (updatedByObj != null) {
                    Long cacheupdatedBy = (Long) cache.get(updatedByObj);
                    if (cacheupdatedBy == null) {
                        cacheupdatedBy = ff_2.c0(realm, updatedByObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheupdatedBy, false);
                }
                else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
                }

                String realmGet$fileLink = object.realmGet$fileLink();
                if (realmGet$fileLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$fileLink, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                }
                String realmGet$selfLink = object.realmGet$selfLink();
                if (realmGet$selfLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$selfLink, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                }
                String realmGet$previewLink = object.realmGet$previewLink();
                if (realmGet$previewLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$previewLink, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
                }
                String realmGet$attachmentType = object.realmGet$attachmentType();
                if (realmGet$attachmentType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$attachmentType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
                }
            }
        }
    }
}
