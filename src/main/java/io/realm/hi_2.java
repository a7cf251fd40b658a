/*
 * Maps an ItpActivityAttachment onto a stored table row and provides the static routines that
 * copy, insert and detach such objects. The nested column-info class looks up one column key per
 * property from the schema. realm$injectObjectContext then attaches each proxy to a realm and a
 * row, and every accessor reads or writes its column on that row. copyOrUpdate turns a plain
 * object graph into managed proxies, and insertOrUpdate and insertOrUpdateList write rows directly
 * through static Table calls. Both look rows up by the attachmentId primary key and use a
 * caller-supplied cache so that a source object reached more than once maps to one result.
 * createDetachedCopy works the other way, building unmanaged copies depth by depth, and it hands
 * createdBy and links to the matching routines of ld_2 and fi_2.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.CreatedBy;
import com.oracle.aconex.data.itp.itpModels.ITPLink;
import com.oracle.aconex.data.itp.itpModels.ItpActivityAttachment;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import support.RealmErrors;
import util.ListRows;

/**
 * Subclasses the model so a proxy can stand wherever an ItpActivityAttachment is expected, while
 * its realmGet$/realmSet$ overrides work on a stored row instead of on Java fields.
 */
public final class hi_2
        extends ItpActivityAttachment
        implements RealmObjectProxy {

    /**
     * Holds the column key of each of the 19 persisted properties, so accessors use a stored key
     * instead of searching by name. The field set must stay in step with the static schema block
     * and with copy below: adding a property means a new field, a new addColumnDetails call and a
     * new copy line.
     */
    public static final class a_2
            extends ColumnInfo {
        public long activityIdIndex;
        public long attachmentIdIndex;
        public long attachmentStatusIndex;
        public long attachmentTypeIndex;
        public long avScanStatusIndex;
        public long categoryIndex;
        public long contentTypeIndex;
        public long createdAtIndex;
        public long createdByIndex;
        public long fileNameIndex;
        public long thumbnailLinkIndex;
        public long fileLinkIndex;
        public long pfsFileIdIndex;
        public long projectIdIndex;
        public long sizeIndex;
        public long commentsIndex;
        public long linksIndex;
        public long documentIdIndex;
        public long statusIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 19 passed here equals the number of addColumnDetails calls that follow.
            super(19, true);
            // Keys are read from the schema entry named ItpActivityAttachment, the same name the
            // static block registers. Each addColumnDetails call passes the property name twice,
            // since the Java name and the stored name are identical here, and the key it returns
            // is kept in the matching field.
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ItpActivityAttachment");
            this.activityIdIndex = addColumnDetails("activityId", "activityId", objectSchemaInfo);
            this.attachmentIdIndex = addColumnDetails("attachmentId", "attachmentId", objectSchemaInfo);
            this.attachmentStatusIndex = addColumnDetails("attachmentStatus", "attachmentStatus", objectSchemaInfo);
            this.attachmentTypeIndex = addColumnDetails("attachmentType", "attachmentType", objectSchemaInfo);
            this.avScanStatusIndex = addColumnDetails("avScanStatus", "avScanStatus", objectSchemaInfo);
            this.categoryIndex = addColumnDetails("category", "category", objectSchemaInfo);
            this.contentTypeIndex = addColumnDetails("contentType", "contentType", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.fileNameIndex = addColumnDetails("fileName", "fileName", objectSchemaInfo);
            this.thumbnailLinkIndex = addColumnDetails("thumbnailLink", "thumbnailLink", objectSchemaInfo);
            this.fileLinkIndex = addColumnDetails("fileLink", "fileLink", objectSchemaInfo);
            this.pfsFileIdIndex = addColumnDetails("pfsFileId", "pfsFileId", objectSchemaInfo);
            this.projectIdIndex = addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.sizeIndex = addColumnDetails("size", "size", objectSchemaInfo);
            this.commentsIndex = addColumnDetails("comments", "comments", objectSchemaInfo);
            this.linksIndex = addColumnDetails("links", "links", objectSchemaInfo);
            this.documentIdIndex = addColumnDetails("documentId", "documentId", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 src_ = (a_2) src;
            final a_2 dst_ = (a_2) dst;
            dst_.activityIdIndex = src_.activityIdIndex;
            dst_.attachmentIdIndex = src_.attachmentIdIndex;
            dst_.attachmentStatusIndex = src_.attachmentStatusIndex;
            dst_.attachmentTypeIndex = src_.attachmentTypeIndex;
            dst_.avScanStatusIndex = src_.avScanStatusIndex;
            dst_.categoryIndex = src_.categoryIndex;
            dst_.contentTypeIndex = src_.contentTypeIndex;
            dst_.createdAtIndex = src_.createdAtIndex;
            dst_.createdByIndex = src_.createdByIndex;
            dst_.fileNameIndex = src_.fileNameIndex;
            dst_.thumbnailLinkIndex = src_.thumbnailLinkIndex;
            dst_.fileLinkIndex = src_.fileLinkIndex;
            dst_.pfsFileIdIndex = src_.pfsFileIdIndex;
            dst_.projectIdIndex = src_.projectIdIndex;
            dst_.sizeIndex = src_.sizeIndex;
            dst_.commentsIndex = src_.commentsIndex;
            dst_.linksIndex = src_.linksIndex;
            dst_.documentIdIndex = src_.documentIdIndex;
            dst_.statusIndex = src_.statusIndex;
        }
    }

    /**
     * Assigned once in the static block below and describes the table layout this proxy works
     * against.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    // Schema of the persisted ItpActivityAttachment table: 19 properties, primary key "attachmentId".
    static {
        OsObjectSchemaInfo.Builder schemaBuilder = new OsObjectSchemaInfo.Builder(19, "ItpActivityAttachment");
        RealmFieldType stringType = RealmFieldType.STRING;
        // Properties are declared in the same order as the a_2 fields. String, date and integer
        // columns go through b(...), while the two references to other tables, createdBy and
        // links, go through a(...) with the target class name.
        schemaBuilder.b("activityId", stringType, false, false, false);
        schemaBuilder.b("attachmentId", stringType, true, false, false);
        schemaBuilder.b("attachmentStatus", stringType, false, false, false);
        schemaBuilder.b("attachmentType", stringType, false, false, false);
        schemaBuilder.b("avScanStatus", stringType, false, false, false);
        schemaBuilder.b("category", stringType, false, false, false);
        schemaBuilder.b("contentType", stringType, false, false, false);
        schemaBuilder.b("createdAt", RealmFieldType.DATE, false, false, false);
        schemaBuilder.a("createdBy", RealmFieldType.OBJECT, "CreatedBy");
        schemaBuilder.b("fileName", stringType, false, false, false);
        schemaBuilder.b("thumbnailLink", stringType, false, false, false);
        schemaBuilder.b("fileLink", stringType, false, false, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        schemaBuilder.b("pfsFileId", integerType, false, false, false);
        schemaBuilder.b("projectId", stringType, false, false, false);
        schemaBuilder.b("size", integerType, false, false, false);
        schemaBuilder.b("comments", stringType, false, false, false);
        schemaBuilder.a("links", RealmFieldType.LIST, "ITPLink");
        schemaBuilder.b("documentId", stringType, false, false, false);
        schemaBuilder.b("status", integerType, false, false, true);
        // d() finishes the builder; the result is stored only here, during class initialisation.
        expectedObjectSchemaInfo = schemaBuilder.d();
    }

    /**
     * Taken from the thread-local object context in realm$injectObjectContext. Every accessor
     * reads its column key from here, so the injection must happen before the first get or set.
     */
    public a_2 columnInfo;
    /**
     * Null until realm$injectObjectContext creates it. The accessors use its e as the realm and
     * its c as the row, and they branch on its b, f and g members.
     */
    public ProxyState<ItpActivityAttachment> proxyState;
    /**
     * Built by the first realmGet$links call and returned by every later call, so callers of one
     * proxy share one RealmList wrapper.
     */
    public RealmList<ITPLink> linksList;

    public hi_2() {
        proxyState.c();
    }

    @Override
    public final void realm$injectObjectContext() {
        // A non-null proxyState makes repeat calls return at once, so the context injected first
        // stays in place for the life of the proxy.
        if (proxyState != null) {
            return;
        }
        // BaseRealm.m is thread-local, so the context read here is the one set on this thread.
        // copyOrUpdate prepares it with b(...) right before it calls new hi_2() and follows with
        // a().
        final BaseRealm.RealmObjectContext realmObjectContext
                = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        columnInfo = (a_2) realmObjectContext.c;

        final ProxyState<ItpActivityAttachment> proxyState = new ProxyState<ItpActivityAttachment>(this);
        this.proxyState = proxyState;
        // The context's a, b, d and e values go into proxyState's e, c, f and g. The setters below
        // rely on the realm being in e and the row in c.
        proxyState.e = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        proxyState.f = realmObjectContext.d;
        proxyState.g = realmObjectContext.e;
    }

    @Override
    public final String realmGet$activityId() {
        // Every accessor in this class calls d() on the realm before it touches the row; the
        // string getters then return K(...) for their column without a separate null check.
        proxyState.e.d();
        return proxyState.c.K(columnInfo.activityIdIndex);
    }

    @Override
    public final void realmSet$activityId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.activityIdIndex, row.P());
                return;
            }
            row.c().J(columnInfo.activityIdIndex, row.P(), value);
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.activityIdIndex);
            return;
        }
        proxyState.c.a(columnInfo.activityIdIndex, value);
    }

    @Override
    public final String realmGet$attachmentId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.attachmentIdIndex);
    }

    @Override
    public final void realmSet$attachmentId(String value) {
        // The primary key may only be written while the object is being constructed.
        if (!proxyState.b) {
            throw RealmErrors.invalidChange(proxyState.e, "Primary key field 'attachmentId' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$attachmentStatus() {
        // Read the same way as activityId, but at attachmentStatusIndex.
        proxyState.e.d();
        return proxyState.c.K(columnInfo.attachmentStatusIndex);
    }

    @Override
    public final void realmSet$attachmentStatus(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.attachmentStatusIndex, row.P());
                return;
            }
            row.c().J(columnInfo.attachmentStatusIndex, row.P(), value);
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.attachmentStatusIndex);
            return;
        }
        proxyState.c.a(columnInfo.attachmentStatusIndex, value);
    }

    @Override
    public final String realmGet$attachmentType() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.attachmentTypeIndex);
    }

    @Override
    public final void realmSet$attachmentType(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.attachmentTypeIndex, row.P());
                return;
            }
            row.c().J(columnInfo.attachmentTypeIndex, row.P(), value);
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.attachmentTypeIndex);
            return;
        }
        proxyState.c.a(columnInfo.attachmentTypeIndex, value);
    }

    @Override
    public final String realmGet$avScanStatus() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.avScanStatusIndex);
    }

    @Override
    public final void realmSet$avScanStatus(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.avScanStatusIndex, row.P());
                return;
            }
            row.c().J(columnInfo.avScanStatusIndex, row.P(), value);
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.avScanStatusIndex);
            return;
        }
        proxyState.c.a(columnInfo.avScanStatusIndex, value);
    }

    @Override
    public final String realmGet$category() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.categoryIndex);
    }

    @Override
    public final void realmSet$category(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.categoryIndex, row.P());
                return;
            }
            row.c().J(columnInfo.categoryIndex, row.P(), value);
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.categoryIndex);
            return;
        }
        proxyState.c.a(columnInfo.categoryIndex, value);
    }

    @Override
    public final String realmGet$contentType() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.contentTypeIndex);
    }

    @Override
    public final void realmSet$contentType(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.contentTypeIndex, row.P());
                return;
            }
            row.c().J(columnInfo.contentTypeIndex, row.P(), value);
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.contentTypeIndex);
            return;
        }
        proxyState.c.a(columnInfo.contentTypeIndex, value);
    }

    @Override
    public final Date realmGet$createdAt() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.createdAtIndex)) {
            return null;
        }
        return proxyState.c.C(columnInfo.createdAtIndex);
    }

    @Override
    public final void realmSet$createdAt(Date value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.createdAtIndex, row.P());
                return;
            }
            row.c().E(columnInfo.createdAtIndex, row.P(), value);
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.createdAtIndex);
            return;
        }
        proxyState.c.r(columnInfo.createdAtIndex, value);
    }

    @Override
    public final CreatedBy realmGet$createdBy() {
        proxyState.e.d();
        if (proxyState.c.J(columnInfo.createdByIndex)) {
            return null;
        }
        return proxyState.e.i(CreatedBy.class,
                proxyState.c.o(columnInfo.createdByIndex), Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$createdBy(CreatedBy value) {
        final BaseRealm realm = proxyState.e;

        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("createdBy")) {
                return;
            }
            // RealmObject.isManaged is false for a plain model instance, so such a value is
            // replaced by the result of the realm's y(...). That result is later cast to
            // RealmObjectProxy to read its row key. For example, a target whose row key P() is 42
            // is written as 42 into createdByIndex of this row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).y(value);
            }

            final Row row = proxyState.c;
            if (value == null) {
                row.F(columnInfo.createdByIndex);
                return;
            }
            proxyState.a(value);
            row.c().G(columnInfo.createdByIndex, row.P(), ((RealmObjectProxy) value).realmGet$proxyState().c.P());
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.F(columnInfo.createdByIndex);
            return;
        }
        proxyState.a(value);
        proxyState.c.e(columnInfo.createdByIndex, ((RealmObjectProxy) value).realmGet$proxyState().c.P());
    }

    @Override
    public final String realmGet$fileName() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.fileNameIndex);
    }

    @Override
    public final void realmSet$fileName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.fileNameIndex, row.P());
                return;
            }
            row.c().J(columnInfo.fileNameIndex, row.P(), value);
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.fileNameIndex);
            return;
        }
        proxyState.c.a(columnInfo.fileNameIndex, value);
    }

    @Override
    public final String realmGet$thumbnailLink() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.thumbnailLinkIndex);
    }

    @Override
    public final void realmSet$thumbnailLink(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.thumbnailLinkIndex, row.P());
                return;
            }
            row.c().J(columnInfo.thumbnailLinkIndex, row.P(), value);
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.thumbnailLinkIndex);
            return;
        }
        proxyState.c.a(columnInfo.thumbnailLinkIndex, value);
    }

    @Override
    public final String realmGet$fileLink() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.fileLinkIndex);
    }

    @Override
    public final void realmSet$fileLink(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.fileLinkIndex, row.P());
                return;
            }
            row.c().J(columnInfo.fileLinkIndex, row.P(), value);
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.fileLinkIndex);
            return;
        }
        proxyState.c.a(columnInfo.fileLinkIndex, value);
    }

    @Override
    public final Integer realmGet$pfsFileId() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.pfsFileIdIndex)) {
            return null;
        }
        return (int) proxyState.c.A(columnInfo.pfsFileIdIndex);
    }

    @Override
    public final void realmSet$pfsFileId(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.pfsFileIdIndex, row.P());
                return;
            }
            row.c().H(columnInfo.pfsFileIdIndex, row.P(), value);
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.pfsFileIdIndex);
            return;
        }
        proxyState.c.f(columnInfo.pfsFileIdIndex, value);
    }

    @Override
    public final String realmGet$projectId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.projectIdIndex);
    }

    @Override
    public final void realmSet$projectId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.projectIdIndex, row.P());
                return;
            }
            row.c().J(columnInfo.projectIdIndex, row.P(), value);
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
    public final Long realmGet$size() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.sizeIndex)) {
            return null;
        }
        return proxyState.c.A(columnInfo.sizeIndex);
    }

    @Override
    public final void realmSet$size(Long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.sizeIndex, row.P());
                return;
            }
            row.c().H(columnInfo.sizeIndex, row.P(), value);
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.sizeIndex);
            return;
        }
        proxyState.c.f(columnInfo.sizeIndex, value);
    }

    @Override
    public final String realmGet$comments() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.commentsIndex);
    }

    @Override
    public final void realmSet$comments(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.commentsIndex, row.P());
                return;
            }
            row.c().J(columnInfo.commentsIndex, row.P(), value);
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.commentsIndex);
            return;
        }
        proxyState.c.a(columnInfo.commentsIndex, value);
    }

    @Override
    public final RealmList<ITPLink> realmGet$links() {
        proxyState.e.d();
        if (linksList != null) {
            return linksList;
        }
        final OsList osList = proxyState.c.B(columnInfo.linksIndex);
        linksList = new RealmList<ITPLink>(proxyState.e, osList, ITPLink.class);
        return linksList;
    }

    @Override
    public final void realmSet$links(RealmList<ITPLink> value) {
        int i = 0;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("links")) {
                return;
            }
            if (value != null && !value.c()) {
                final Realm realm = (Realm) proxyState.e;
                final RealmList<ITPLink> original = value;
                value = new RealmList<ITPLink>();
                for (ITPLink link : original) {
                    if (link == null || RealmObject.isManaged(link)) {
                        value.add(link);
                    } else {
                        ITPLink linkItem = realm.y(link);
                        value.add(linkItem);
                    }
                }
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.B(columnInfo.linksIndex);
        // The path is chosen by length. A value of 3 items against an OsList whose Z() is 3 takes
        // the in-place loop. Against a Z() of 2, or with a null value, it takes the else branch.
        if (value != null && value.size() == osList.Z()) {
            // Same length: each item's row is written into place and the index advanced by the helper.
            int objectCount = value.size();
            ITPLink collectionItem;
            for (int j = 0; j < objectCount; j = androidx.activity.ConcatAndRowHelper.setRowAndSum(
                    ((RealmObjectProxy) collectionItem).realmGet$proxyState().c, osList, j, j, 1)) {
                collectionItem = value.get(j);
                // Each item goes to proxyState.a before the loop's update step uses that item's
                // row.
                proxyState.a(collectionItem);
            }
        } else {
            // L() runs on every else path, so a null value ends with only that call. For a
            // non-null list, each item is passed to proxyState.a and then, with its row and the
            // current index, to ListRows.addAndAdvance, whose result becomes the next index.
            osList.L();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            ITPLink collectionItem;
            for (; i < objectCount; i = ListRows.addAndAdvance(
                    ((RealmObjectProxy) collectionItem).realmGet$proxyState().c, osList, i, 1)) {
                collectionItem = value.get(i);
                proxyState.a(collectionItem);
            }
        }
    }

    @Override
    public final String realmGet$documentId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.documentIdIndex);
    }

    @Override
    public final void realmSet$documentId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.documentIdIndex, row.P());
                return;
            }
            row.c().J(columnInfo.documentIdIndex, row.P(), value);
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.documentIdIndex);
            return;
        }
        proxyState.c.a(columnInfo.documentIdIndex, value);
    }

    @Override
    public final int realmGet$status() {
        proxyState.e.d();
        return (int) proxyState.c.A(columnInfo.statusIndex);
    }

    @Override
    public final void realmSet$status(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().H(columnInfo.statusIndex, row.P(), value);
            return;
        }

        proxyState.e.d();
        proxyState.c.f(columnInfo.statusIndex, value);
    }

    @SuppressWarnings("all")
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static ItpActivityAttachment copyOrUpdate(Realm realm,
            a_2 columnInfo, ItpActivityAttachment object,
            boolean update, HashMap cache, Set flags) {
        // A frozen proxy skips these checks and is copied like a plain object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().e != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.m;
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
        // A source already present in cache returns the proxy stored for it, so one copy run never
        // builds two proxies for the same source.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ItpActivityAttachment) cachedRealmObject;
        }

        hi_2 realmObject = null;
        boolean canUpdate = update;
        // Looks up the existing row by primary key, using h(...) for a null attachmentId and
        // i(...) for a value. A result of -1 means no match; canUpdate then drops to false and
        // control goes to the insert path.
        if (canUpdate) {
            Table table = realm.W(ItpActivityAttachment.class);
            long pkColumnKey = columnInfo.attachmentIdIndex;
            String value = object.realmGet$attachmentId();
            long rowIndex;
            if (value == null) {
                rowIndex = table.h(pkColumnKey);
            } else {
                rowIndex = table.i(pkColumnKey, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // b(...) receives the realm, the found row and columnInfo just before new hi_2()
                // runs. a() sits in finally, so it runs even if table.t or the constructor throws.
                try {
                    realmObjectContext.b(realm, table.t(rowIndex), columnInfo,
                            false, Collections.<String> emptyList());
                    realmObject = new hi_2();
                    // The proxy is cached before any column is written, so nested copies that
                    // reach this source again reuse it.
                    cache.put(object, realmObject);
                } finally {
                    realmObjectContext.a();
                }
            }
        }

        // Update path: every column, including the primary key, is written through an
        // OsObjectBuilder over the existing table with the caller's flags. The method then returns
        // realmObject, the proxy created above.
        if (canUpdate) {
            Table table = realm.W(ItpActivityAttachment.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.t(columnInfo.activityIdIndex, object.realmGet$activityId());
            builder.t(columnInfo.attachmentIdIndex, object.realmGet$attachmentId());
            builder.t(columnInfo.attachmentStatusIndex, object.realmGet$attachmentStatus());
            builder.t(columnInfo.attachmentTypeIndex, object.realmGet$attachmentType());
            builder.t(columnInfo.avScanStatusIndex, object.realmGet$avScanStatus());
            builder.t(columnInfo.categoryIndex, object.realmGet$category());
            builder.t(columnInfo.contentTypeIndex, object.realmGet$contentType());
            builder.h(columnInfo.createdAtIndex, object.realmGet$createdAt());

            // Add "object reference" fields
            CreatedBy createdByObj = object.realmGet$createdBy();
            // For createdBy, null is written with p(...), and a cached CreatedBy is linked
            // directly. Otherwise ld_2.copyOrUpdate is called with update forced to true, whatever
            // the caller passed, and its result is linked with q(...).
            RealmSchema rlmSchema = realm.n;
            if (createdByObj == null) {
                builder.p(columnInfo.createdByIndex);
            } else {
                CreatedBy cachecreatedBy = (CreatedBy) cache.get(createdByObj);
                if (cachecreatedBy != null) {
                    builder.q(columnInfo.createdByIndex, cachecreatedBy);
                } else {
                    builder.q(columnInfo.createdByIndex,
                            ld_2.copyOrUpdate(realm,
                            (ld_2.a_2) rlmSchema.e(CreatedBy.class),
                            createdByObj,
                            true,
                            cache,
                            flags));
                }
            }

            builder.t(columnInfo.fileNameIndex, object.realmGet$fileName());
            builder.t(columnInfo.thumbnailLinkIndex, object.realmGet$thumbnailLink());
            builder.t(columnInfo.fileLinkIndex, object.realmGet$fileLink());
            builder.j(columnInfo.pfsFileIdIndex, object.realmGet$pfsFileId());
            builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
            builder.l(columnInfo.sizeIndex, object.realmGet$size());
            builder.t(columnInfo.commentsIndex, object.realmGet$comments());

            // Add "RealmList" fields
            RealmList<ITPLink> linksList = object.realmGet$links();
            // Each link item comes from cache or from fi_2.copy, which takes no update flag. A
            // null source list still passes an empty RealmList to s(...).
            if (linksList != null) {
                RealmList<ITPLink> linksManagedCopy = new RealmList<ITPLink>();
                for (int i = 0; i < linksList.size(); i++) {
                    ITPLink linksItem = linksList.get(i);
                    ITPLink cacheitpLink = (ITPLink) cache.get(linksItem);
                    if (cacheitpLink != null) {
                        linksManagedCopy.add(cacheitpLink);
                    } else {
                        linksManagedCopy.add(fi_2.copy(realm,
                                (fi_2.a_2) rlmSchema.e(ITPLink.class),
                                linksItem, cache, flags));
                    }
                }
                builder.s(columnInfo.linksIndex, linksManagedCopy);
            } else {
                builder.s(columnInfo.linksIndex, new RealmList<ITPLink>());
            }

            builder.t(columnInfo.documentIdIndex, object.realmGet$documentId());
            builder.j(columnInfo.statusIndex, object.realmGet$status());

            // y() is called only after every column has been added to the builder; the proxy
            // returned was created before the builder ran.
            builder.y();
            return realmObject;
        }

        cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ItpActivityAttachment) cachedRealmObject;
        }

        // Insert path: the scalar columns go into the builder, and x() yields the new row.
        // createdBy and links are not given to the builder here; they are set afterwards through
        // the new proxy's own setters.
        Table table = realm.W(ItpActivityAttachment.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.t(columnInfo.activityIdIndex, object.realmGet$activityId());
        builder.t(columnInfo.attachmentIdIndex, object.realmGet$attachmentId());
        builder.t(columnInfo.attachmentStatusIndex, object.realmGet$attachmentStatus());
        builder.t(columnInfo.attachmentTypeIndex, object.realmGet$attachmentType());
        builder.t(columnInfo.avScanStatusIndex, object.realmGet$avScanStatus());
        builder.t(columnInfo.categoryIndex, object.realmGet$category());
        builder.t(columnInfo.contentTypeIndex, object.realmGet$contentType());
        builder.h(columnInfo.createdAtIndex, object.realmGet$createdAt());
        builder.t(columnInfo.fileNameIndex, object.realmGet$fileName());
        builder.t(columnInfo.thumbnailLinkIndex, object.realmGet$thumbnailLink());
        builder.t(columnInfo.fileLinkIndex, object.realmGet$fileLink());
        builder.j(columnInfo.pfsFileIdIndex, object.realmGet$pfsFileId());
        builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
        builder.l(columnInfo.sizeIndex, object.realmGet$size());
        builder.t(columnInfo.commentsIndex, object.realmGet$comments());
        builder.t(columnInfo.documentIdIndex, object.realmGet$documentId());
        builder.j(columnInfo.statusIndex, object.realmGet$status());

        UncheckedRow row = builder.x();
        // The thread-local context is read again and given the new row and the schema's column
        // info for ItpActivityAttachment just before new hi_2(), and a() follows the constructor.
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
        RealmSchema schema = realm.n;
        newObjectContext.b(realm,
                row,
                schema.e(ItpActivityAttachment.class),
                false,
                Collections.<String> emptyList());
        hi_2 managedObject = new hi_2();
        newObjectContext.a();
        // The proxy is cached before createdBy and links are copied, so any nested copy that
        // reaches this source again gets this proxy instead of starting a second one.
        cache.put(object, managedObject);

        // Object references are set on the managed copy after it has been created
        CreatedBy createdBy = null;
        // Unlike the update path, ld_2.copyOrUpdate here receives the caller's update flag. A null
        // createdBy still reaches realmSet$createdBy, as null.
        CreatedBy createdByObj = object.realmGet$createdBy();
        if (createdByObj != null) {
            createdBy = (CreatedBy) cache.get(createdByObj);
            if (createdBy == null) {
                createdBy = ld_2.copyOrUpdate(realm,
                        (ld_2.a_2) schema.e(CreatedBy.class),
                        createdByObj, update, cache, flags);
            }
        }
        managedObject.realmSet$createdBy(createdBy);

        // Only a non-null source list touches the managed list: it is cleared and then filled in
        // source order from cache or fi_2.copy. For example, a source list [A, B] in which only A
        // is cached becomes [cached A, copy of B].
        RealmList<ITPLink> linksList = object.realmGet$links();
        if (linksList != null) {
            RealmList<ITPLink> managedLinksList = managedObject.realmGet$links();
            managedLinksList.clear();
            for (int i = 0; i < linksList.size(); i++) {
                ITPLink linksItem = linksList.get(i);
                ITPLink cacheitpLink = (ITPLink) cache.get(linksItem);
                if (cacheitpLink == null) {
                    cacheitpLink = fi_2.copy(realm,
                            (fi_2.a_2) schema.e(ITPLink.class),
                            linksItem, cache, flags);
                }
                managedLinksList.add(cacheitpLink);
            }
        }
        return managedObject;
    }

    /**
     * Writes object straight into the table without building a proxy and returns its row index.
     * Here cache maps each source to a Long row index, whereas copyOrUpdate stores proxies in it.
     * Mixing the two kinds of value in one map would make the casts below or there fail.
     */
    public static long insertOrUpdate(Realm realm, ItpActivityAttachment object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // An unfrozen proxy whose realm's c.c equals this realm's is not rewritten; its
            // existing row key P() is returned instead.
            if (realmObjectProxy.realmGet$proxyState().e != null && realmObjectProxy.realmGet$proxyState().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.realmGet$proxyState().c.P();
            }
        }
        Table table = realm.W(ItpActivityAttachment.class);
        // table.a_5 is the first argument of every static Table.native call below.
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(ItpActivityAttachment.class);
        long pkColumnKey = columnInfo.attachmentIdIndex;
        String primaryKeyValue = object.realmGet$attachmentId();
        long rowIndex;
        // This is a find-or-create by primary key. A null attachmentId is searched with
        // nativeFindFirstNull and a value with nativeFindFirstString. A result of -1 means absent,
        // and createRowWithPrimaryKey then makes a row with that key. An existing row is
        // overwritten in place, so every column below is written, null ones included.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The row index is stored before the references are written, so a nested insert that
        // reaches this source again finds it in cache.
        cache.put(object, rowIndex);
        String realmGet$activityId = object.realmGet$activityId();
        // Every nullable string column follows this shape: nativeSetString for a value,
        // nativeSetNull otherwise, both with false as the last argument.
        if (realmGet$activityId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activityIdIndex, rowIndex, realmGet$activityId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activityIdIndex, rowIndex, false);
        }
        String realmGet$attachmentStatus = object.realmGet$attachmentStatus();
        if (realmGet$attachmentStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachmentStatusIndex, rowIndex, realmGet$attachmentStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attachmentStatusIndex, rowIndex, false);
        }
        String realmGet$attachmentType = object.realmGet$attachmentType();
        if (realmGet$attachmentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachmentTypeIndex, rowIndex, realmGet$attachmentType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attachmentTypeIndex, rowIndex, false);
        }
        String realmGet$avScanStatus = object.realmGet$avScanStatus();
        if (realmGet$avScanStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avScanStatusIndex, rowIndex, realmGet$avScanStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avScanStatusIndex, rowIndex, false);
        }
        String realmGet$category = object.realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
        }
        String realmGet$contentType = object.realmGet$contentType();
        if (realmGet$contentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTypeIndex, rowIndex, realmGet$contentType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentTypeIndex, rowIndex, false);
        }
        Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            // A Date is stored through getTime(), its milliseconds since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
        }
        CreatedBy createdByObj = object.realmGet$createdBy();
        // The CreatedBy row index comes from cache, or else from ld_2.insertOrUpdate, and is set
        // with nativeSetLink; a null createdBy calls nativeNullifyLink instead.
        if (createdByObj != null) {
            Long cachecreatedBy = (Long) cache.get(createdByObj);
            if (cachecreatedBy == null) {
                cachecreatedBy = ld_2.insertOrUpdate(realm, createdByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByIndex, rowIndex, cachecreatedBy, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByIndex, rowIndex);
        }
        String realmGet$fileName = object.realmGet$fileName();
        if (realmGet$fileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, realmGet$fileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileNameIndex, rowIndex, false);
        }
        String realmGet$thumbnailLink = object.realmGet$thumbnailLink();
        if (realmGet$thumbnailLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailLinkIndex, rowIndex, realmGet$thumbnailLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailLinkIndex, rowIndex, false);
        }
        String realmGet$fileLink = object.realmGet$fileLink();
        if (realmGet$fileLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileLinkIndex, rowIndex, realmGet$fileLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileLinkIndex, rowIndex, false);
        }
        Number realmGet$pfsFileId = object.realmGet$pfsFileId();
        if (realmGet$pfsFileId != null) {
            // The Integer pfsFileId and the Long size share the Number path and are stored through
            // longValue(), so a pfsFileId of 7 is written as 7L.
            Table.nativeSetLong(tableNativePtr, columnInfo.pfsFileIdIndex, rowIndex, realmGet$pfsFileId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pfsFileIdIndex, rowIndex, false);
        }
        String realmGet$projectId = object.realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
        }
        Number realmGet$size = object.realmGet$size();
        if (realmGet$size != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sizeIndex, rowIndex, realmGet$size.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sizeIndex, rowIndex, false);
        }
        String realmGet$comments = object.realmGet$comments();
        if (realmGet$comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentsIndex, rowIndex, realmGet$comments, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentsIndex, rowIndex, false);
        }
        // The list is opened on the row that was found or created above. A source of the same
        // length takes the in-place loop; any other length, or a null source, takes the else
        // branch.
        OsList linksOsList = new OsList(table.t(rowIndex), columnInfo.linksIndex);
        RealmList<ITPLink> linksList = object.realmGet$links();
        if (linksList != null && linksList.size() == linksOsList.Z()) {
            // Same length: each row key is written into place and the index advanced by the helper.
            int objectCount = linksList.size();
            ITPLink linksItem;
            Long cacheitpLink;
            for (int i = 0; i < objectCount; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheitpLink == null
                    ? Long.valueOf(fi_2.insertOrUpdate(realm, linksItem, cache)) : cacheitpLink, linksOsList, i, i, 1)) {
                linksItem = linksList.get(i);
                // cacheitpLink is read in the body and used by the loop's update step, where null
                // means fi_2.insertOrUpdate supplies the row index instead.
                cacheitpLink = (Long) cache.get(linksItem);
            }
        } else {
            // L() runs first on this branch. For a non-null source, each item's row index, from
            // cache or fi_2.insertOrUpdate, is then passed to k() in source order. A null source
            // gets only the L() call.
            linksOsList.L();
            if (linksList != null) {
                for (ITPLink linksItem : linksList) {
                    Long cacheitpLink = (Long) cache.get(linksItem);
                    if (cacheitpLink == null) {
                        cacheitpLink = fi_2.insertOrUpdate(realm, linksItem, cache);
                    }
                    linksOsList.k(cacheitpLink);
                }
            }
        }
        String realmGet$documentId = object.realmGet$documentId();
        if (realmGet$documentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentIdIndex, rowIndex, realmGet$documentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.documentIdIndex, rowIndex, false);
        }
        // status has no null branch; the int is widened to long for nativeSetLong.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.realmGet$status(), false);
        return rowIndex;
    }

    /**
     * Applies the same writes as insertOrUpdate to each element of the iterator. The table, its
     * pointer, the column info and the key column are fetched once, before the loop. Nothing is
     * returned; the row indexes end up only in cache.
     */
    public static void insertOrUpdateList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(ItpActivityAttachment.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(ItpActivityAttachment.class);
        long pkColumnKey = columnInfo.attachmentIdIndex;
        ItpActivityAttachment object = null;
        while (objects.hasNext()) {
            object = (ItpActivityAttachment) objects.next();
            // A source already in cache is skipped entirely, so an object that appears twice in
            // the iterator is written once, on its first appearance.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    // A proxy whose realm's c.c matches is recorded with its own row key and not
                    // rewritten, and continue moves on to the next element.
                    if (realmObjectProxy.realmGet$proxyState().e != null && realmObjectProxy.realmGet$proxyState().e.c.c.equals(realm.c.c)) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().c.P());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$attachmentId();
                long rowIndex;
                // Same find-or-create by attachmentId as insertOrUpdate. Two different sources
                // with the same key both write into one row, and the later source's values are the
                // ones left.
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$activityId = object.realmGet$activityId();
                if (realmGet$activityId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.activityIdIndex, rowIndex, realmGet$activityId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.activityIdIndex, rowIndex, false);
                }
                String realmGet$attachmentStatus = object.realmGet$attachmentStatus();
                if (realmGet$attachmentStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attachmentStatusIndex, rowIndex, realmGet$attachmentStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.attachmentStatusIndex, rowIndex, false);
                }
                String realmGet$attachmentType = object.realmGet$attachmentType();
                if (realmGet$attachmentType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attachmentTypeIndex, rowIndex, realmGet$attachmentType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.attachmentTypeIndex, rowIndex, false);
                }
                String realmGet$avScanStatus = object.realmGet$avScanStatus();
                if (realmGet$avScanStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avScanStatusIndex, rowIndex, realmGet$avScanStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.avScanStatusIndex, rowIndex, false);
                }
                String realmGet$category = object.realmGet$category();
                if (realmGet$category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
                }
                String realmGet$contentType = object.realmGet$contentType();
                if (realmGet$contentType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentTypeIndex, rowIndex, realmGet$contentType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentTypeIndex, rowIndex, false);
                }
                Date realmGet$createdAt = object.realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
                }
                // Same createdBy handling as insertOrUpdate: a cached or freshly inserted row
                // index is set with nativeSetLink, and null calls nativeNullifyLink.
                CreatedBy createdByObj = object.realmGet$createdBy();
                if (createdByObj != null) {
                    Long cachecreatedBy = (Long) cache.get(createdByObj);
                    if (cachecreatedBy == null) {
                        cachecreatedBy = ld_2.insertOrUpdate(realm, createdByObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.createdByIndex, rowIndex, cachecreatedBy, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByIndex, rowIndex);
                }
                String realmGet$fileName = object.realmGet$fileName();
                if (realmGet$fileName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, realmGet$fileName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fileNameIndex, rowIndex, false);
                }
                String realmGet$thumbnailLink = object.realmGet$thumbnailLink();
                if (realmGet$thumbnailLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbnailLinkIndex, rowIndex, realmGet$thumbnailLink, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailLinkIndex, rowIndex, false);
                }
                String realmGet$fileLink = object.realmGet$fileLink();
                if (realmGet$fileLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fileLinkIndex, rowIndex, realmGet$fileLink, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fileLinkIndex, rowIndex, false);
                }
                // The same Number path as insertOrUpdate applies here: pfsFileId and size are
                // stored through longValue().
                Number realmGet$pfsFileId = object.realmGet$pfsFileId();
                if (realmGet$pfsFileId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.pfsFileIdIndex, rowIndex, realmGet$pfsFileId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pfsFileIdIndex, rowIndex, false);
                }
                String realmGet$projectId = object.realmGet$projectId();
                if (realmGet$projectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
                }
                Number realmGet$size = object.realmGet$size();
                if (realmGet$size != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sizeIndex, rowIndex, realmGet$size.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sizeIndex, rowIndex, false);
                }
                String realmGet$comments = object.realmGet$comments();
                if (realmGet$comments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentsIndex, rowIndex, realmGet$comments, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentsIndex, rowIndex, false);
                }
                // Same length-based choice as insertOrUpdate, on the list of the row just found or
                // created for this element.
                OsList linksOsList = new OsList(table.t(rowIndex), columnInfo.linksIndex);
                RealmList<ITPLink> linksList = object.realmGet$links();
                if (linksList != null && linksList.size() == linksOsList.Z()) {
                    // Same length: each row key is written into place and the index advanced by the helper.
                    int objectCount = linksList.size();
                    ITPLink linksItem;
                    Long cacheitpLink;
                    for (int i = 0; i < objectCount; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheitpLink == null
                            ? Long.valueOf(fi_2.insertOrUpdate(realm, linksItem, cache)) : cacheitpLink, linksOsList, i, i, 1)) {
                        linksItem = linksList.get(i);
                        // As in insertOrUpdate, a null cacheitpLink makes the update step call
                        // fi_2.insertOrUpdate for this item.
                        cacheitpLink = (Long) cache.get(linksItem);
                    }
                } else {
                    // L() runs here as well, and then the row index of each non-null source item
                    // goes to k() in order.
                    linksOsList.L();
                    if (linksList != null) {
                        for (ITPLink linksItem : linksList) {
                            Long cacheitpLink = (Long) cache.get(linksItem);
                            if (cacheitpLink == null) {
                                cacheitpLink = fi_2.insertOrUpdate(realm, linksItem, cache);
                            }
                            linksOsList.k(cacheitpLink);
                        }
                    }
                }
                String realmGet$documentId = object.realmGet$documentId();
                if (realmGet$documentId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.documentIdIndex, rowIndex, realmGet$documentId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.documentIdIndex, rowIndex, false);
                }
                // As in insertOrUpdate, status is always written, with no null check.
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.realmGet$status(), false);
            }
        }
    }

    /**
     * Builds an unmanaged ItpActivityAttachment from the managed realmObject. cache maps each
     * managed object to a CacheData entry holding the depth it was copied at (a) and the copy
     * itself (b).
     */
    public static ItpActivityAttachment createDetachedCopy(ItpActivityAttachment realmObject,
            int currentDepth, HashMap cache) {
        // A null realmObject returns null before the cache is touched, so a missing reference
        // simply stays null in the copy.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        ItpActivityAttachment unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ItpActivityAttachment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // For a cache hit at the same or a greater depth, the earlier copy is returned
            // untouched. For a hit at a smaller depth, that copy is reused, the smaller depth is
            // recorded and the copy's fields are filled again. Example: an object first copied at
            // depth 3 and met again at depth 1 is refilled and its depth becomes 1; met again at
            // depth 4, it is returned as is.
            if (currentDepth >= cachedObject.a) {
                return (ItpActivityAttachment) cachedObject.b;
            } else {
                unmanagedObject = (ItpActivityAttachment) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
        unmanagedObject.realmSet$activityId(realmObject.realmGet$activityId());
        unmanagedObject.realmSet$attachmentId(realmObject.realmGet$attachmentId());
        unmanagedObject.realmSet$attachmentStatus(realmObject.realmGet$attachmentStatus());
        unmanagedObject.realmSet$attachmentType(realmObject.realmGet$attachmentType());
        unmanagedObject.realmSet$avScanStatus(realmObject.realmGet$avScanStatus());
        unmanagedObject.realmSet$category(realmObject.realmGet$category());
        unmanagedObject.realmSet$contentType(realmObject.realmGet$contentType());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());

        // Deep copy of createdBy
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$createdBy(ld_2.createDetachedCopy(realmObject.realmGet$createdBy(), nextDepth, Integer.MAX_VALUE, cache));
        unmanagedObject.realmSet$fileName(realmObject.realmGet$fileName());
        unmanagedObject.realmSet$thumbnailLink(realmObject.realmGet$thumbnailLink());
        unmanagedObject.realmSet$fileLink(realmObject.realmGet$fileLink());
        unmanagedObject.realmSet$pfsFileId(realmObject.realmGet$pfsFileId());
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        unmanagedObject.realmSet$size(realmObject.realmGet$size());
        unmanagedObject.realmSet$comments(realmObject.realmGet$comments());

        // Deep copy of links
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$links(null);
        } else {
            RealmList<ITPLink> managedlinksList = realmObject.realmGet$links();
            RealmList<ITPLink> unmanagedlinksList = new RealmList<ITPLink>();
            unmanagedObject.realmSet$links(unmanagedlinksList);
            int size = managedlinksList.size();
            for (int i = 0; i < size; i++) {
                ITPLink item = fi_2.createDetachedCopy(managedlinksList.get(i), nextDepth, cache);
                unmanagedlinksList.add(item);
            }
        }
        unmanagedObject.realmSet$documentId(realmObject.realmGet$documentId());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        return unmanagedObject;
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return new StringBuilder("ItpActivityAttachment = proxy[{activityId:")
                .append(realmGet$activityId() != null ? realmGet$activityId() : "null").append("},{attachmentId:")
                .append(realmGet$attachmentId() != null ? realmGet$attachmentId() : "null")
                .append("},{attachmentStatus:")
                .append(realmGet$attachmentStatus() != null ? realmGet$attachmentStatus() : "null")
                .append("},{attachmentType:")
                .append(realmGet$attachmentType() != null ? realmGet$attachmentType() : "null")
                .append("},{avScanStatus:").append(realmGet$avScanStatus() != null ? realmGet$avScanStatus() : "null")
                .append("},{category:").append(realmGet$category() != null ? realmGet$category() : "null")
                .append("},{contentType:").append(realmGet$contentType() != null ? realmGet$contentType() : "null")
                .append("},{createdAt:").append(realmGet$createdAt() != null ? realmGet$createdAt() : "null")
                .append("},{createdBy:").append(realmGet$createdBy() != null ? "CreatedBy" : "null")
                .append("},{fileName:").append(realmGet$fileName() != null ? realmGet$fileName() : "null")
                .append("},{thumbnailLink:")
                .append(realmGet$thumbnailLink() != null ? realmGet$thumbnailLink() : "null").append("},{fileLink:")
                .append(realmGet$fileLink() != null ? realmGet$fileLink() : "null").append("},{pfsFileId:")
                .append(realmGet$pfsFileId() != null ? realmGet$pfsFileId() : "null").append("},{projectId:")
                .append(realmGet$projectId() != null ? realmGet$projectId() : "null").append("},{size:")
                .append(realmGet$size() != null ? realmGet$size() : "null").append("},{comments:")
                .append(realmGet$comments() != null ? realmGet$comments() : "null")
                .append("},{links:RealmList<ITPLink>[").append(realmGet$links().size()).append("]},{documentId:")
                .append(realmGet$documentId() != null ? realmGet$documentId() : "null").append("},{status:")
                .append(realmGet$status()).append("}]").toString();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
