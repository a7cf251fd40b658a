/*
 * Maps the Issue model onto a Realm table row. Each realmGet$ and realmSet$ override reads or
 * writes one column of the row in the ProxyState field b, using column keys that the nested a_2
 * resolves once by field name. Link fields come back as model objects built through the realm.
 * List fields wrap OsList handles, which the getters create on first use and keep in c to f.
 * Static helpers copy an Issue into a realm (Z), write one or many objects through native table
 * calls keyed by issueId (c0, d0), and turn a managed Issue back into plain objects down to a
 * depth (b0). The static block declares the 37-field schema in the order a_2 follows, and every
 * accessor needs L() to have filled b and a_5 from the thread-local context first.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.Issue;
import com.oracle.aconex.data.issues.issuesmodel.IssueCustomFieldsItem;
import com.oracle.aconex.data.issues.issuesmodel.IssueListingSource;
import com.oracle.aconex.data.issues.issuesmodel.IssueListings;
import com.oracle.aconex.data.issues.issuesmodel.IssueMetaData;
import com.oracle.aconex.data.issues.issuesmodel.PhotosItem;
import com.oracle.aconex.data.issues.issuesmodel.comments.Comment;
import com.oracle.aconex.data.issues.issuesmodel.comments.Comments;

import account.FiledMetaDataUser;
import account.model.Organization;
import lists.BuilderLists;
import rows.RowListAppender;
import support.ProxySupport;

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
import java.util.Map;
import java.util.Set;

/**
 * Subclasses Issue so a proxy can go wherever an Issue is expected. Each realmGet$/realmSet$ pair
 * below swaps the plain field for reads and writes on the row in b.c, using keys from a_5.
 */
public final class vg_2 extends Issue
    implements RealmObjectProxy {

    /**
     * Reads issueId from column a_5.e, the first column in the schema. Like every accessor here it
     * calls b.e.d() before it touches b.c, so keep that call first in any accessor added later.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$issueId() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.e);
    }

    /**
     * issueId can't change through a proxy. With b.b set the call returns and writes nothing;
     * otherwise it throws via ProxySupport.realmException with the message shown. This setter
     * never alters the value given when the row was created, for example by
     * createRowWithPrimaryKey in c0.
     */
    @Override
    public void realmSet$issueId(String value) {
        if (b.b) {
            return;
        }
        throw ProxySupport.realmException(b.e, "Primary key field 'issueId' cannot be changed after object was created.");
    }

    /**
     * Reads generatedIssueId from column a_5.f after b.e.d(). The other String getters read the
     * same way, with only the column key changed.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$generatedIssueId() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.f);
    }

    /**
     * Writes generatedIssueId to column a_5.f by one of two paths. While b.b is set, the write
     * goes through row.c() with row.P() and the column key, then returns early. Otherwise b.e.d()
     * runs and the value is written on b.c itself. In both paths a null value takes its own call,
     * so null never reaches a string-writing method.
     */
    @Override
    public void realmSet$generatedIssueId(String value) {
        if (b.b) {
            // If b.b is set but b.f is clear, the value is dropped and the column keeps what it
            // already holds.
            if (!b.f) {
                return;
            }
            // Only this path skips b.e.d(). It works on the row object through c() rather than
            // through b.c's own setters.
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.f, row.P());
            } else {
                row.c().J(a_5.f, row.P(), value);
            }
            return;
        }
        // Outside b.b the check b.e.d() runs before any write, as it does in the getters.
        b.e.d();

        // Null goes to b.c.k and a non-null string to b.c.a. Swapping them would hand null to the
        // string call.
        if (value == null) {
            b.c.k(a_5.f);
            return;
        } else {
            b.c.a(a_5.f, value);
            return;
        }
    }

    /**
     * Reads evsariaId from column a_5.g, the third schema field, with the same call the other
     * String getters use.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$evsariaId() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.g);
    }

    @Override
    public void realmSet$evsariaId(String value) {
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
            return;
        } else {
            b.c.a(a_5.g, value);
            return;
        }
    }

    /**
     * Reads status from column a_5.h. It is a plain nullable string here, and this class checks no
     * allowed values.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.h);
    }

    /**
     * Writes status to column a_5.h. Any string is accepted and null takes the null branch. With
     * b.b set and b.f clear, nothing is written.
     */
    @Override
    public void realmSet$status(String value) {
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
            return;
        } else {
            b.c.a(a_5.h, value);
            return;
        }
    }

    /**
     * Reads description from column a_5.i after b.e.d().
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.i);
    }

    /**
     * Writes description to column a_5.i by the usual two paths. The early return after each
     * branch keeps the b.b path from also running the b.e.d() write below it.
     */
    @Override
    public void realmSet$description(String value) {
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
            return;
        } else {
            b.c.a(a_5.i, value);
            return;
        }
    }

    /**
     * Reads issueNumber from column a_5.j. It is stored as text, not as a number, so no numeric
     * parsing happens here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$issueNumber() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.j);
    }

    /**
     * Writes issueNumber to column a_5.j. Because the column is a string column, values such as
     * "007" keep their leading zeros.
     */
    @Override
    public void realmSet$issueNumber(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.j, row.P());
            } else {
                row.c().J(a_5.j, row.P(), value);
            }
            return;
        }
        b.e.d();

        if (value == null) {
            b.c.k(a_5.j);
            return;
        } else {
            b.c.a(a_5.j, value);
            return;
        }
    }

    /**
     * Reads issueTypeId from column a_5.k.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$issueTypeId() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.k);
    }

    /**
     * Writes issueTypeId to column a_5.k. Nothing here ties it to issueTypeName at a_5.l, so
     * callers must keep the two consistent themselves.
     */
    @Override
    public void realmSet$issueTypeId(String value) {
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
            return;
        } else {
            b.c.a(a_5.k, value);
            return;
        }
    }

    /**
     * Reads issueTypeName from column a_5.l.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$issueTypeName() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.l);
    }

    /**
     * Writes issueTypeName to column a_5.l by the standard two-path string write.
     */
    @Override
    public void realmSet$issueTypeName(String value) {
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
            return;
        } else {
            b.c.a(a_5.l, value);
            return;
        }
    }

    /**
     * Reads areaId from column a_5.m.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$areaId() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.m);
    }

    /**
     * Writes areaId to column a_5.m. It is stored apart from areaName at a_5.n, and neither setter
     * updates the other.
     */
    @Override
    public void realmSet$areaId(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.m, row.P());
            } else {
                row.c().J(a_5.m, row.P(), value);
            }
            return;
        }
        b.e.d();

        if (value == null) {
            b.c.k(a_5.m);
            return;
        } else {
            b.c.a(a_5.m, value);
            return;
        }
    }

    /**
     * Reads areaName from column a_5.n.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$areaName() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.n);
    }

    @Override
    public void realmSet$areaName(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.n, row.P());
            } else {
                row.c().J(a_5.n, row.P(), value);
            }
            return;
        }
        b.e.d();

        if (value == null) {
            b.c.k(a_5.n);
            return;
        } else {
            b.c.a(a_5.n, value);
            return;
        }
    }

    /**
     * On the first call this wraps the object list from b.c.B(a_5.o) in a RealmList bound to b.e
     * and PhotosItem.class, then stores it in c. Later calls on this proxy return that same
     * instance.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<PhotosItem> realmGet$photos() {
        b.e.d();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            OsList osList = b.c.B(a_5.o);
            c = new RealmList<PhotosItem>(b.e, osList, PhotosItem.class);
            return c;
        }
    }

    /**
     * Replaces the stored photos list with the links in value. The b.b block does not return: it
     * only filters and prepares value, then falls through to the shared write that follows it.
     */
    @Override
    public void realmSet$photos(RealmList<PhotosItem> value) {
        // While b.b is set, a clear b.f drops the whole assignment, as it does for scalar fields.
        if (b.b) {
            if (!b.f) {
                return;
            }
            // A field name found in b.g makes the setter return before the list is touched, so the
            // stored photos stay as they are.
            if (b.g.contains("photos")) {
                return;
            }
            // When value.c() is false, value is rebuilt into a new RealmList in the original
            // order. Null entries and managed items are kept as they are, and each other item is
            // replaced by what realm.z returns for it.
            if (value != null && !value.c()) {
                Realm realm = (Realm) b.e;
                RealmList<PhotosItem> original = value;
                value = new RealmList<PhotosItem>();
                for (PhotosItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.z(item));
                    }
                }
            }
        }

        // Both paths reach this point: the b.b path after its filtering, and the direct path at
        // once.
        b.e.d();
        OsList osList = b.c.B(a_5.o);
        // A null value counts as zero elements, which matters for the size comparison and the
        // early return below.
        int objects = (value != null) ? value.size() : 0;
        // Equal sizes take the in-place branch, so the list length never changes there. For
        // example, 3 stored and 3 given means positions 0 to 2 are each rewritten. A null value or
        // a different size takes the else branch.
        if ((value != null && objects == osList.Z())) {
            PhotosItem linkedObject;
            // The update step passes the helper the current element's u().c, the list and the
            // index twice. Its result becomes the next index, so the helper decides how the loop
            // advances.
            for (int i = 0; i < objects; i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1)) {
                linkedObject = value.get(i);
                // this.b.a receives each element before the update step reads that element's
                // state.
                this.b.a(linkedObject);
            }
        } else {
            // For a size mismatch or null value, osList.L() runs before anything is appended.
            osList.L();
            // Zero elements, from null or an empty list, end the method right after osList.L().
            if (objects == 0) {
                return;
            }
            PhotosItem linkedObject;
            // Each element is appended through RowListAppender.appendAndAdvance, whose result
            // becomes the next index, so the elements go in source order.
            for (int i = 0; i < objects; i = RowListAppender.appendAndAdvance(((RealmObjectProxy) linkedObject).u().c, osList, i, 1)) {
                linkedObject = value.get(i);
                this.b.a(linkedObject);
            }
        }
    }

    /**
     * Reads mainPhoto from column a_5.p. It is a separate string column and is not read from the
     * photos list.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mainPhoto() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.p);
    }

    /**
     * Writes mainPhoto to column a_5.p. No check ties the value to any entry in photos.
     */
    @Override
    public void realmSet$mainPhoto(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.p, row.P());
            } else {
                row.c().J(a_5.p, row.P(), value);
            }
            return;
        }
        b.e.d();

        if (value == null) {
            b.c.k(a_5.p);
            return;
        } else {
            b.c.a(a_5.p, value);
            return;
        }
    }

    /**
     * For dueDate at column a_5.q, b.c.g is checked first. When it is true the getter returns
     * null; otherwise b.c.C is read and cast to Date.
     */
    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$dueDate() {
        b.e.d();
        // This check comes before the read, so a column that b.c.g flags never reaches the Date
        // cast.
        if (b.c.g(a_5.q)) {
            return null;
        }
        return (java.util.Date) b.c.C(a_5.q);
    }

    /**
     * Writes dueDate to column a_5.q. On the b.b path it uses E, not the J that the string setters
     * use; on the direct path it uses b.c.r. Null takes the same calls as every other nullable
     * field.
     */
    @Override
    public void realmSet$dueDate(java.util.Date value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.q, row.P());
            } else {
                // E is the date counterpart of J in the string setters and takes the same column
                // key, P() and value order.
                row.c().E(a_5.q, row.P(), value);
            }
            return;
        }
        b.e.d();

        if (value == null) {
            b.c.k(a_5.q);
            return;
        } else {
            b.c.r(a_5.q, value);
            return;
        }
    }

    /**
     * Returns null when b.c.J(a_5.r) is true. Otherwise b.e.i builds an Organization for the value
     * b.c.o reads from that column, with an empty string list as the last argument.
     */
    @Override
    @SuppressWarnings("cast")
    public Organization realmGet$assignedOrganization() {
        b.e.d();
        // Checked before b.c.o runs, so no lookup is attempted for an unset link.
        if (b.c.J(a_5.r)) {
            return null;
        }
        return (Organization) b.e.i(Organization.class, b.c.o(a_5.r), Collections.<String>emptyList());
    }

    /**
     * Sets the assignedOrganization link at column a_5.r. On the b.b path, names in b.g are
     * skipped and an unmanaged value is first swapped for realm.y's result. The direct path makes
     * no copy: the value goes to this.b.a and is then cast to RealmObjectProxy to read u().c.P(),
     * so it must already be a proxy there.
     */
    @Override
    public void realmSet$assignedOrganization(Organization value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            // Same b.g exclusion as the list setters: an excluded link keeps whatever it points
            // to.
            if (b.g.contains("assignedOrganization")) {
                return;
            }
            Realm realm = (Realm) b.e;
            // Only unmanaged values are swapped for realm.y's result. A value
            // RealmObject.isManaged accepts is used as is.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.y(value);
            }
            final Row row = b.c;
            // A null value takes row.F on this path and b.c.F on the other. Both call F with the
            // column key alone.
            if (value == null) {
                row.F(a_5.r);
            } else {
                this.b.a(value);
                row.c().G(a_5.r, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }
        // The direct path starts here, after the whole b.b block has returned.
        b.e.d();

        if (value == null) {
            b.c.F(a_5.r);
            return;
        }
        // The cast after this call assumes value implements RealmObjectProxy. A plain Organization
        // would throw ClassCastException at the cast on the next line.
        this.b.a(value);
        b.c.e(a_5.r, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Same null test and b.e.i lookup as realmGet$assignedOrganization, using column a_5.s and
     * FiledMetaDataUser.class.
     */
    @Override
    @SuppressWarnings("cast")
    public FiledMetaDataUser realmGet$assignedToUser() {
        b.e.d();
        if (b.c.J(a_5.s)) {
            return null;
        }
        return (FiledMetaDataUser) b.e.i(FiledMetaDataUser.class, b.c.o(a_5.s), Collections.<String>emptyList());
    }

    /**
     * Sets the assignedToUser link at column a_5.s with the same steps as the Organization link.
     * On the b.b path an unmanaged value is swapped for realm.y's result, and the direct path
     * requires a proxy.
     */
    @Override
    public void realmSet$assignedToUser(FiledMetaDataUser value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("assignedToUser")) {
                return;
            }
            Realm realm = (Realm) b.e;
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.y(value);
            }
            final Row row = b.c;
            if (value == null) {
                row.F(a_5.s);
            } else {
                this.b.a(value);
                row.c().G(a_5.s, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }
        b.e.d();

        if (value == null) {
            b.c.F(a_5.s);
            return;
        }
        this.b.a(value);
        b.c.e(a_5.s, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Returns the metaData link from column a_5.t, or null when b.c.J reports it unset.
     */
    @Override
    @SuppressWarnings("cast")
    public IssueMetaData realmGet$metaData() {
        b.e.d();
        if (b.c.J(a_5.t)) {
            return null;
        }
        return (IssueMetaData) b.e.i(IssueMetaData.class, b.c.o(a_5.t), Collections.<String>emptyList());
    }

    /**
     * Sets the metaData link at column a_5.t. Unlike assignedOrganization and assignedToUser, this
     * setter swaps unmanaged values through realm.z rather than realm.y.
     */
    @Override
    public void realmSet$metaData(IssueMetaData value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("metaData")) {
                return;
            }
            Realm realm = (Realm) b.e;
            // realm.z is also what the photos and comments setters use. A change of copy method
            // must be made per field.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.z(value);
            }
            final Row row = b.c;
            if (value == null) {
                row.F(a_5.t);
            } else {
                this.b.a(value);
                row.c().G(a_5.t, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }
        b.e.d();

        if (value == null) {
            b.c.F(a_5.t);
            return;
        }
        this.b.a(value);
        b.c.e(a_5.t, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Built on first call in field d. It uses b.c.q with RealmFieldType.STRING_LIST, not the b.c.B
     * used by the three object lists.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$permissions() {
        b.e.d();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            // The field type is passed explicitly here, unlike the object-list getters.
            OsList osList = b.c.q(a_5.u, RealmFieldType.STRING_LIST);
            d = new RealmList<String>(b.e, osList, String.class);
            return d;
        }
    }

    /**
     * Writes the permissions string list at column a_5.u. The setter has no in-place path: it
     * calls osList.L() and then appends every element. For example, ["x", null, "y"] becomes
     * l("x"), h(), l("y").
     */
    @Override
    public void realmSet$permissions(RealmList<String> value) {
        // The b.b block only applies the b.f and b.g checks. Unlike the object lists, there are no
        // items to swap for managed copies.
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("permissions")) {
                return;
            }
        }

        // Both paths reach this point, and b.e.d() runs before the list is fetched.
        b.e.d();
        OsList osList = b.c.q(a_5.u, RealmFieldType.STRING_LIST);
        osList.L();
        // A null value stops right after osList.L().
        if (value == null) {
            return;
        }
        for (String item : value) {
            // Null elements take osList.h(), so l(item) only ever gets a non-null string.
            if (item == null) {
                osList.h();
            } else {
                osList.l(item);
            }
        }
    }

    /**
     * For shared at column a_5.v, b.c.g decides null. Otherwise b.c.z is cast to boolean and
     * autoboxed, so callers see null, TRUE or FALSE.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$shared() {
        b.e.d();
        if (b.c.g(a_5.v)) {
            return null;
        }
        // The autoboxing here is why the return type can be Boolean while the read is a primitive
        // boolean.
        return (boolean) b.c.z(a_5.v);
    }

    @Override
    public void realmSet$shared(Boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.v, row.P());
            } else {
                row.c().D(a_5.v, row.P(), value);
            }
            return;
        }
        b.e.d();

        if (value == null) {
            b.c.k(a_5.v);
            return;
        } else {
            b.c.v(a_5.v, value);
            return;
        }
    }

    /**
     * Reads locationDetail from column a_5.w.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$locationDetail() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.w);
    }

    /**
     * Writes locationDetail to column a_5.w by the standard string write.
     */
    @Override
    public void realmSet$locationDetail(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.w, row.P());
            } else {
                row.c().J(a_5.w, row.P(), value);
            }
            return;
        }
        b.e.d();

        if (value == null) {
            b.c.k(a_5.w);
            return;
        } else {
            b.c.a(a_5.w, value);
            return;
        }
    }

    /**
     * Field e holds the wrapper created on first call around b.c.B(a_5.x), typed to
     * IssueCustomFieldsItem.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<IssueCustomFieldsItem> realmGet$customFields() {
        b.e.d();
        // use the cached value if available
        if (e != null) {
            return e;
        } else {
            OsList osList = b.c.B(a_5.x);
            e = new RealmList<IssueCustomFieldsItem>(b.e, osList, IssueCustomFieldsItem.class);
            return e;
        }
    }

    /**
     * Writes the customFields link list at column a_5.x with the same steps as realmSet$photos.
     * The one difference is that unmanaged items are swapped through realm.y, where photos uses
     * realm.z.
     */
    @Override
    public void realmSet$customFields(RealmList<IssueCustomFieldsItem> value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("customFields")) {
                return;
            }
            // The list is rebuilt only when value.c() is false. Otherwise value is used as given.
            if (value != null && !value.c()) {
                Realm realm = (Realm) b.e;
                RealmList<IssueCustomFieldsItem> original = value;
                value = new RealmList<IssueCustomFieldsItem>();
                for (IssueCustomFieldsItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Nulls and managed items pass through unchanged in the loop above, and
                        // only the rest go to realm.y.
                        value.add(realm.y(item));
                    }
                }
            }
        }

        b.e.d();
        OsList osList = b.c.B(a_5.x);
        int objects = (value != null) ? value.size() : 0;
        // Same rule as photos: equal sizes rewrite in place, and anything else runs osList.L() and
        // appends. For example, 4 stored and 2 given leaves the two given links appended after
        // L().
        if ((value != null && objects == osList.Z())) {
            IssueCustomFieldsItem linkedObject;
            for (int i = 0; i < objects; i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1)) {
                linkedObject = value.get(i);
                this.b.a(linkedObject);
            }
        } else {
            osList.L();
            if (objects == 0) {
                return;
            }
            IssueCustomFieldsItem linkedObject;
            for (int i = 0; i < objects; i = RowListAppender.appendAndAdvance(((RealmObjectProxy) linkedObject).u().c, osList, i, 1)) {
                linkedObject = value.get(i);
                this.b.a(linkedObject);
            }
        }
    }

    /**
     * Reads assignedToOrganizationId from column a_5.y. It is a plain string, read separately from
     * the assignedOrganization link at a_5.r.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$assignedToOrganizationId() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.y);
    }

    /**
     * Writes assignedToOrganizationId to column a_5.y. It does not touch the assignedOrganization
     * link, so the two can disagree unless callers set both.
     */
    @Override
    public void realmSet$assignedToOrganizationId(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.y, row.P());
            } else {
                row.c().J(a_5.y, row.P(), value);
            }
            return;
        }
        b.e.d();

        if (value == null) {
            b.c.k(a_5.y);
            return;
        } else {
            b.c.a(a_5.y, value);
            return;
        }
    }

    /**
     * Reads assignedToUserId from column a_5.z, apart from the assignedToUser link at a_5.s.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$assignedToUserId() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.z);
    }

    /**
     * Writes assignedToUserId to column a_5.z. As with the organization id, the matching link is
     * left untouched.
     */
    @Override
    public void realmSet$assignedToUserId(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.z, row.P());
            } else {
                row.c().J(a_5.z, row.P(), value);
            }
            return;
        }
        b.e.d();

        if (value == null) {
            b.c.k(a_5.z);
            return;
        } else {
            b.c.a(a_5.z, value);
            return;
        }
    }

    /**
     * Reads projectId from column a_5.A.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$projectId() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.A);
    }

    /**
     * Writes projectId to column a_5.A by the standard two-path string write.
     */
    @Override
    public void realmSet$projectId(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.A, row.P());
            } else {
                row.c().J(a_5.A, row.P(), value);
            }
            return;
        }
        b.e.d();

        if (value == null) {
            b.c.k(a_5.A);
            return;
        } else {
            b.c.a(a_5.A, value);
            return;
        }
    }

    /**
     * Reads originalIssueAsJson from column a_5.B and returns the stored text unchanged. No JSON
     * parsing happens here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$originalIssueAsJson() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.B);
    }

    /**
     * Writes originalIssueAsJson to column a_5.B as a single string. Its content is not checked.
     */
    @Override
    public void realmSet$originalIssueAsJson(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.B, row.P());
            } else {
                row.c().J(a_5.B, row.P(), value);
            }
            return;
        }
        b.e.d();

        if (value == null) {
            b.c.k(a_5.B);
            return;
        } else {
            b.c.a(a_5.B, value);
            return;
        }
    }

    /**
     * For lastSeen at column a_5.C, b.c.g decides null. Otherwise b.c.A is cast to long and boxed
     * as Long.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$lastSeen() {
        b.e.d();
        if (b.c.g(a_5.C)) {
            return null;
        }
        // The (long) cast plus autoboxing is what turns the primitive read into the Long return
        // type.
        return (long) b.c.A(a_5.C);
    }

    /**
     * Writes lastSeen to column a_5.C. It uses H on the b.b path and f on b.c otherwise, with the
     * Long auto-unboxed. Null is routed away before unboxing, so it can't throw
     * NullPointerException here.
     */
    @Override
    public void realmSet$lastSeen(Long value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.C, row.P());
            } else {
                // H is reached only for non-null values, so the unboxing here can't fail.
                row.c().H(a_5.C, row.P(), value);
            }
            return;
        }
        b.e.d();

        if (value == null) {
            b.c.k(a_5.C);
            return;
        } else {
            b.c.f(a_5.C, value);
            return;
        }
    }

    /**
     * Reads evsariaLastSeen from column a_5.D with the same null check and long read as lastSeen.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$evsariaLastSeen() {
        b.e.d();
        if (b.c.g(a_5.D)) {
            return null;
        }
        return (long) b.c.A(a_5.D);
    }

    @Override
    public void realmSet$evsariaLastSeen(Long value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.D, row.P());
            } else {
                row.c().H(a_5.D, row.P(), value);
            }
            return;
        }
        b.e.d();

        if (value == null) {
            b.c.k(a_5.D);
            return;
        } else {
            b.c.f(a_5.D, value);
            return;
        }
    }

    /**
     * For syncStatus at column a_5.E, b.c.g decides null. Otherwise the value from b.c.A comes
     * back through an int cast and is boxed as Integer.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$syncStatus() {
        b.e.d();
        if (b.c.g(a_5.E)) {
            return null;
        }
        // The int cast is what lets the same integer read used for the Long fields serve an
        // Integer field.
        return (int) b.c.A(a_5.E);
    }

    /**
     * Writes syncStatus to column a_5.E. value.intValue() feeds H or f, the same calls lastSeen
     * uses, so only int-range values are written through this setter.
     */
    @Override
    public void realmSet$syncStatus(Integer value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.E, row.P());
            } else {
                // intValue() unboxes explicitly. The null branch above has already handled a null
                // value.
                row.c().H(a_5.E, row.P(), value.intValue());
            }
            return;
        }
        b.e.d();

        if (value == null) {
            b.c.k(a_5.E);
            return;
        } else {
            b.c.f(a_5.E, value.intValue());
            return;
        }
    }

    /**
     * Reads errorMessage from column a_5.F.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$errorMessage() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.F);
    }

    /**
     * Writes errorMessage to column a_5.F. Passing null takes the null branch, which the String
     * setters treat as distinct from any string value.
     */
    @Override
    public void realmSet$errorMessage(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.F, row.P());
            } else {
                row.c().J(a_5.F, row.P(), value);
            }
            return;
        }
        b.e.d();

        if (value == null) {
            b.c.k(a_5.F);
            return;
        } else {
            b.c.a(a_5.F, value);
            return;
        }
    }

    /**
     * Reads source from column a_5.G with the same null check and int cast as syncStatus.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$source() {
        b.e.d();
        if (b.c.g(a_5.G)) {
            return null;
        }
        return (int) b.c.A(a_5.G);
    }

    /**
     * Writes source to column a_5.G via intValue(), through H on the b.b path or f on b.c.
     */
    @Override
    public void realmSet$source(Integer value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.G, row.P());
            } else {
                row.c().H(a_5.G, row.P(), value.intValue());
            }
            return;
        }
        b.e.d();

        if (value == null) {
            b.c.k(a_5.G);
            return;
        } else {
            b.c.f(a_5.G, value.intValue());
            return;
        }
    }

    /**
     * Returns the comments link from column a_5.H as a Comments object from b.e.i, or null when
     * b.c.J reports it unset.
     */
    @Override
    @SuppressWarnings("cast")
    public Comments realmGet$comments() {
        b.e.d();
        if (b.c.J(a_5.H)) {
            return null;
        }
        return (Comments) b.e.i(Comments.class, b.c.o(a_5.H), Collections.<String>emptyList());
    }

    /**
     * Sets the comments link at column a_5.H. Like metaData, it swaps unmanaged values through
     * realm.z on the b.b path. The direct path requires a proxy because of the cast to
     * RealmObjectProxy.
     */
    @Override
    public void realmSet$comments(Comments value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("comments")) {
                return;
            }
            Realm realm = (Realm) b.e;
            if (value != null && !(RealmObject.isManaged(value))) {
                // Only reached when value is non-null and not managed. Managed values are linked
                // as they are.
                value = realm.z(value);
            }
            final Row row = b.c;
            if (value == null) {
                row.F(a_5.H);
            } else {
                this.b.a(value);
                row.c().G(a_5.H, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }
        b.e.d();

        if (value == null) {
            b.c.F(a_5.H);
            return;
        }
        this.b.a(value);
        b.c.e(a_5.H, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Returns the statusComment link from column a_5.I as a Comment, a different target type from
     * the comments link at a_5.H.
     */
    @Override
    @SuppressWarnings("cast")
    public Comment realmGet$statusComment() {
        b.e.d();
        if (b.c.J(a_5.I)) {
            return null;
        }
        return (Comment) b.e.i(Comment.class, b.c.o(a_5.I), Collections.<String>emptyList());
    }

    /**
     * Sets the statusComment link at column a_5.I. It swaps unmanaged values through realm.y,
     * unlike the comments setter, which uses realm.z.
     */
    @Override
    public void realmSet$statusComment(Comment value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("statusComment")) {
                return;
            }
            Realm realm = (Realm) b.e;
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.y(value);
            }
            final Row row = b.c;
            if (value == null) {
                row.F(a_5.I);
            } else {
                this.b.a(value);
                row.c().G(a_5.I, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }
        b.e.d();

        if (value == null) {
            b.c.F(a_5.I);
            return;
        }
        this.b.a(value);
        b.c.e(a_5.I, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Reads oldIssueId from column a_5.J. It is an ordinary string column, separate from the
     * issueId column at a_5.e.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$oldIssueId() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.J);
    }

    /**
     * Writes oldIssueId to column a_5.J. Unlike realmSet$issueId, this column can be changed
     * freely.
     */
    @Override
    public void realmSet$oldIssueId(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.J, row.P());
            } else {
                row.c().J(a_5.J, row.P(), value);
            }
            return;
        }
        b.e.d();

        if (value == null) {
            b.c.k(a_5.J);
            return;
        } else {
            b.c.a(a_5.J, value);
            return;
        }
    }

    /**
     * Reads path from column a_5.K.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$path() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.K);
    }

    /**
     * Writes path to column a_5.K by the standard string write. No format is checked.
     */
    @Override
    public void realmSet$path(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.K, row.P());
            } else {
                row.c().J(a_5.K, row.P(), value);
            }
            return;
        }
        b.e.d();

        if (value == null) {
            b.c.k(a_5.K);
            return;
        } else {
            b.c.a(a_5.K, value);
            return;
        }
    }

    /**
     * Returns the issueListingSource link from column a_5.L, or null when b.c.J reports it unset.
     */
    @Override
    @SuppressWarnings("cast")
    public IssueListingSource realmGet$issueListingSource() {
        b.e.d();
        if (b.c.J(a_5.L)) {
            return null;
        }
        return (IssueListingSource) b.e.i(IssueListingSource.class, b.c.o(a_5.L), Collections.<String>emptyList());
    }

    /**
     * Sets the issueListingSource link at column a_5.L. It uses realm.y for unmanaged values on
     * the b.b path and requires a proxy on the direct path.
     */
    @Override
    public void realmSet$issueListingSource(IssueListingSource value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("issueListingSource")) {
                return;
            }
            Realm realm = (Realm) b.e;
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.y(value);
            }
            final Row row = b.c;
            if (value == null) {
                row.F(a_5.L);
            } else {
                this.b.a(value);
                row.c().G(a_5.L, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }
        b.e.d();

        if (value == null) {
            b.c.F(a_5.L);
            return;
        }
        this.b.a(value);
        b.c.e(a_5.L, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Field f holds the RealmList built on first call around b.c.B(a_5.M), typed to IssueListings.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<IssueListings> realmGet$issueListings() {
        b.e.d();
        // use the cached value if available
        if (f != null) {
            return f;
        } else {
            OsList osList = b.c.B(a_5.M);
            f = new RealmList<IssueListings>(b.e, osList, IssueListings.class);
            return f;
        }
    }

    /**
     * Writes the issueListings link list at column a_5.M with the same steps as photos and
     * customFields. The b.b path swaps unmanaged items through realm.y.
     */
    @Override
    public void realmSet$issueListings(RealmList<IssueListings> value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("issueListings")) {
                return;
            }
            // Same rebuild as the other object lists: nulls and managed items are kept, and the
            // rest go to realm.y.
            if (value != null && !value.c()) {
                Realm realm = (Realm) b.e;
                RealmList<IssueListings> original = value;
                value = new RealmList<IssueListings>();
                for (IssueListings item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.y(item));
                    }
                }
            }
        }

        b.e.d();
        OsList osList = b.c.B(a_5.M);
        int objects = (value != null) ? value.size() : 0;
        // Equal lengths keep the list length and rewrite each position. Any other case runs
        // osList.L() and appends.
        if ((value != null && objects == osList.Z())) {
            IssueListings linkedObject;
            for (int i = 0; i < objects; i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1)) {
                linkedObject = value.get(i);
                this.b.a(linkedObject);
            }
        } else {
            // osList.L() runs even when the new list is empty, and the method then returns at the
            // zero check.
            osList.L();
            if (objects == 0) {
                return;
            }
            IssueListings linkedObject;
            for (int i = 0; i < objects; i = RowListAppender.appendAndAdvance(((RealmObjectProxy) linkedObject).u().c, osList, i, 1)) {
                linkedObject = value.get(i);
                this.b.a(linkedObject);
            }
        }
    }

    /**
     * Reads isNewIssue from column a_5.N with the same null check and boolean read as shared.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isNewIssue() {
        b.e.d();
        if (b.c.g(a_5.N)) {
            return null;
        }
        return (boolean) b.c.z(a_5.N);
    }

    @Override
    public void realmSet$isNewIssue(Boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.N, row.P());
            } else {
                row.c().D(a_5.N, row.P(), value);
            }
            return;
        }
        b.e.d();

        if (value == null) {
            b.c.k(a_5.N);
            return;
        } else {
            b.c.v(a_5.N, value);
            return;
        }
    }

    /**
     * Reads oldEvsariaId from column a_5.O, the last column in the schema.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$oldEvsariaId() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.O);
    }

    /**
     * Writes oldEvsariaId to column a_5.O, separate from evsariaId at a_5.g.
     */
    @Override
    public void realmSet$oldEvsariaId(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.O, row.P());
            } else {
                row.c().J(a_5.O, row.P(), value);
            }
            return;
        }
        b.e.d();

        if (value == null) {
            b.c.k(a_5.O);
            return;
        } else {
            b.c.a(a_5.O, value);
            return;
        }
    }

    /**
     * The Issue schema, built once by the static block and never reassigned.
     */
    public static final OsObjectSchemaInfo j;

    /**
     * Column keys for this proxy, taken from the thread-local context in L(). Every accessor
     * indexes the row with it.
     */
    public vg_2.a_2 a_5;
    /**
     * Per-proxy state set in L(). e holds the realm (cast to Realm in the setters), c the row, f
     * the flag each setter tests while b.b is set, and g the field names those setters skip.
     */
    public ProxyState<Issue> b;
    /**
     * Lazily built wrapper for photos. It stays null until realmGet$photos first runs.
     */
    public RealmList<PhotosItem> c;
    /**
     * Lazily built wrapper for the permissions string list.
     */
    public RealmList<String> d;
    /**
     * Lazily built wrapper for customFields.
     */
    public RealmList<IssueCustomFieldsItem> e;
    /**
     * Lazily built wrapper for issueListings.
     */
    public RealmList<IssueListings> f;

    public vg_2() {
        b.c();
    }

    /**
     * Sets up the proxy once; a second call finds b non-null and returns. It reads BaseRealm.m's
     * context, takes the column info from c, and copies the context's a, b, d and e into the new
     * ProxyState's e, c, f and g. The context must therefore be filled before this runs, which Z
     * does around each new vg_2().
     */
    @Override
    public final void L() {
        // Makes repeated calls harmless: state from the first call is never overwritten.
        if (this.b != null) {
            return;
        }

        // BaseRealm.m is a ThreadLocal, so the context read here is the one set on the current
        // thread.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        a_5 = (vg_2.a_2) objectContext.c;
        ProxyState<Issue> proxyState = new ProxyState<Issue>(this);
        b = proxyState;
        // The order of these four assignments doesn't matter, but each context field must land in
        // the proxy field the accessors use: a to e for the realm, b to c for the row.
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    /**
     * Hands b to other code. Z, c0 and d0 read other proxies' realm and row through this same
     * accessor.
     */
    @Override
    @SuppressWarnings("cast")
    public final ProxyState<?> u() {
        return (ProxyState<?>) b;
    }

    static {
        // Declares the Issue schema with 37 fields. That count must match the calls below and the
        // super(37, true) in a_2. Scalars are added with b (a type and three flags), links and
        // object lists with a (a target class name), and the string list with c.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(37, "Issue");
        // issueId differs from every other scalar field only in its first flag, which is true. It
        // is the field realmSet$issueId refuses to change.
        builder.b("issueId", RealmFieldType.STRING, true, false, false);
        builder.b("generatedIssueId", RealmFieldType.STRING, false, false, false);
        builder.b("evsariaId", RealmFieldType.STRING, false, false, false);
        builder.b("status", RealmFieldType.STRING, false, false, false);
        builder.b("description", RealmFieldType.STRING, false, false, false);
        builder.b("issueNumber", RealmFieldType.STRING, false, false, false);
        builder.b("issueTypeId", RealmFieldType.STRING, false, false, false);
        builder.b("issueTypeName", RealmFieldType.STRING, false, false, false);
        builder.b("areaId", RealmFieldType.STRING, false, false, false);
        builder.b("areaName", RealmFieldType.STRING, false, false, false);
        // Object lists and single links both go through a. RealmFieldType.LIST or OBJECT tells
        // them apart, and the last argument names the target class.
        builder.a("photos", RealmFieldType.LIST, "PhotosItem");
        builder.b("mainPhoto", RealmFieldType.STRING, false, false, false);
        builder.b("dueDate", RealmFieldType.DATE, false, false, false);
        builder.a("assignedOrganization", RealmFieldType.OBJECT, "Organization");
        builder.a("assignedToUser", RealmFieldType.OBJECT, "FiledMetaDataUser");
        builder.a("metaData", RealmFieldType.OBJECT, "IssueMetaData");
        // The only primitive list in Issue. realmGet$permissions fetches it with the same
        // RealmFieldType.STRING_LIST.
        builder.c("permissions", RealmFieldType.STRING_LIST);
        builder.b("shared", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("locationDetail", RealmFieldType.STRING, false, false, false);
        builder.a("customFields", RealmFieldType.LIST, "IssueCustomFieldsItem");
        builder.b("assignedToOrganizationId", RealmFieldType.STRING, false, false, false);
        builder.b("assignedToUserId", RealmFieldType.STRING, false, false, false);
        builder.b("projectId", RealmFieldType.STRING, false, false, false);
        builder.b("originalIssueAsJson", RealmFieldType.STRING, false, false, false);
        builder.b("lastSeen", RealmFieldType.INTEGER, false, false, false);
        builder.b("evsariaLastSeen", RealmFieldType.INTEGER, false, false, false);
        builder.b("syncStatus", RealmFieldType.INTEGER, false, false, false);
        builder.b("errorMessage", RealmFieldType.STRING, false, false, false);
        builder.b("source", RealmFieldType.INTEGER, false, false, false);
        builder.a("comments", RealmFieldType.OBJECT, "Comments");
        builder.a("statusComment", RealmFieldType.OBJECT, "Comment");
        builder.b("oldIssueId", RealmFieldType.STRING, false, false, false);
        builder.b("path", RealmFieldType.STRING, false, false, false);
        builder.a("issueListingSource", RealmFieldType.OBJECT, "IssueListingSource");
        builder.a("issueListings", RealmFieldType.LIST, "IssueListings");
        builder.b("isNewIssue", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("oldEvsariaId", RealmFieldType.STRING, false, false, false);
        // builder.d() produces the finished schema object, which is kept in j.
        j = builder.d();
    }

    /**
     * Builds column info for a given OsSchemaInfo. The a_2 constructor looks up "Issue" in it and
     * resolves all 37 keys by name.
     */
    public static vg_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new vg_2.a_2(schemaInfo);
    }

    /**
     * Copies object into realm and returns the managed Issue. A proxy from a realm that compares
     * equal comes back unchanged, and a source already in cache returns its earlier copy. With
     * update set and a stored row for the same issueId, a proxy for that row is cached and every
     * column is rewritten through the builder. Otherwise scalars go into a new row built by
     * builder.x(), the proxy is cached, and links and lists are set through its setters. Example:
     * update true, "A1" stored gives an overwrite; "B2" absent gives a new row.
     */
    public static Issue Z(Realm realm, vg_2.a_2 columnInfo, Issue object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and plain Issue instances skip this shortcut and go on to the cache check
        // and the copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                // Proxies whose realm has a b different from this realm's b are rejected with
                // IllegalArgumentException before anything is written.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When the two realms' c.c compare equal, the object already belongs here and is
                // returned without copying or being added to cache.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        // The same ThreadLocal context is read again as newObjectContext in the insert path.
        ThreadLocal objectContextLocal = BaseRealm.m;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
        // cache maps each source object to its copy. The nested calls below receive it too, so one
        // cache spans the whole call tree.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Issue) cachedRealmObject;
        }
        boolean canUpdate;
        vg_2 realmObject;
        // Only the update path looks for an existing row. Without update, control goes straight to
        // the insert path.
        if (update) {
            Table table = realm.W(Issue.class);
            long pkColumnKey = columnInfo.e;
            String primaryKeyValue = object.realmGet$issueId();
            long objKey;
            // A null issueId is looked up with table.h, a non-null one with table.i. A result of
            // -1 is treated as no match.
            if (primaryKeyValue == null) {
                objKey = table.h(pkColumnKey);
            } else {
                objKey = table.i(pkColumnKey, primaryKeyValue);
            }
            // On a match, a proxy for the existing row is built inside the context set by
            // objectContext.b and cached under the source before any column is written.
            if (objKey != -1L) {
                try {
                    // The false and the empty list are the same arguments the insert path passes
                    // when it builds its proxy.
                    objectContext.b(realm, table.t(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new vg_2();
                    cache.put(object, realmObject);
                } finally {
                    // finally makes objectContext.a() run even if the constructor throws, so it
                    // pairs with objectContext.b on every exit.
                    objectContext.a();
                }
                canUpdate = update;
            } else {
                // With no row for this key, control falls to the insert path even though update
                // was requested. The nested calls there still receive update as true.
                canUpdate = false;
                realmObject = null;
            }
        } else {
            canUpdate = update;
            realmObject = null;
        }
        Issue result;
        // Update path: every column is staged from the source, including nulls and empty lists,
        // then builder.y() runs once. Nested objects not in cache go to their own Z with true.
        if (canUpdate) {
            Table table = realm.W(Issue.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, object.realmGet$issueId());
            builder.t(columnInfo.f, object.realmGet$generatedIssueId());
            builder.t(columnInfo.g, object.realmGet$evsariaId());
            builder.t(columnInfo.h, object.realmGet$status());
            builder.t(columnInfo.i, object.realmGet$description());
            builder.t(columnInfo.j, object.realmGet$issueNumber());
            builder.t(columnInfo.k, object.realmGet$issueTypeId());
            builder.t(columnInfo.l, object.realmGet$issueTypeName());
            builder.t(columnInfo.m, object.realmGet$areaId());
            builder.t(columnInfo.n, object.realmGet$areaName());
            // A null source list becomes an empty list through BuilderLists.addEmptyList. It does
            // not leave the stored photos in place.
            RealmList<PhotosItem> photosList = object.realmGet$photos();
            RealmSchema schema = realm.n;
            if (photosList != null) {
                RealmList<PhotosItem> photosManagedCopy = new RealmList<PhotosItem>();
                for (int i = 0; i < photosList.size(); i++) {
                    PhotosItem photosItem = photosList.get(i);
                    PhotosItem cachephotos = (PhotosItem) cache.get(photosItem);
                    if (cachephotos != null) {
                        photosManagedCopy.add(cachephotos);
                    } else {
                        // Items not already in cache go to dh_2.Z with update true, and its result
                        // takes the item's place in the managed list.
                        photosManagedCopy.add(dh_2.Z(realm, (dh_2.a_2) schema.e(PhotosItem.class), photosItem, true, cache, flags));
                    }
                }
                builder.s(columnInfo.o, photosManagedCopy);
            } else {
                // The same empty-list helper is used for customFields. issueListings instead uses
                // builder.s with a new list.
                BuilderLists.addEmptyList(builder, columnInfo.o);
            }
            builder.t(columnInfo.p, object.realmGet$mainPhoto());
            builder.h(columnInfo.q, object.realmGet$dueDate());
            Organization assignedOrganizationObj = object.realmGet$assignedOrganization();
            if (assignedOrganizationObj == null) {
                builder.p(columnInfo.r);
            } else {
                Organization cacheassignedOrganization = (Organization) cache.get(assignedOrganizationObj);
                if (cacheassignedOrganization != null) {
                    builder.q(columnInfo.r, cacheassignedOrganization);
                } else {
                    // db_2.Z takes no update flag. The za_2, tg_2, nh_2 and lh_2 calls for the
                    // other links do take one, while pg_2.Z and rg_2.Z don't.
                    builder.q(columnInfo.r, db_2.Z(realm, (db_2.a_2) schema.e(Organization.class), assignedOrganizationObj, cache, flags));
                }
            }

            FiledMetaDataUser assignedToUserObj = object.realmGet$assignedToUser();
            if (assignedToUserObj == null) {
                builder.p(columnInfo.s);
            } else {
                FiledMetaDataUser cacheassignedToUser = (FiledMetaDataUser) cache.get(assignedToUserObj);
                if (cacheassignedToUser != null) {
                    builder.q(columnInfo.s, cacheassignedToUser);
                } else {
                    // za_2.Z receives true here. The insert path passes the caller's update
                    // instead.
                    builder.q(columnInfo.s, za_2.Z(realm, (za_2.a_2) schema.e(FiledMetaDataUser.class), assignedToUserObj, true, cache, flags));
                }
            }

            IssueMetaData metaDataObj = object.realmGet$metaData();
            if (metaDataObj == null) {
                builder.p(columnInfo.t);
            } else {
                IssueMetaData cachemetaData = (IssueMetaData) cache.get(metaDataObj);
                if (cachemetaData != null) {
                    builder.q(columnInfo.t, cachemetaData);
                } else {
                    builder.q(columnInfo.t, tg_2.Z(realm, (tg_2.a_2) schema.e(IssueMetaData.class), metaDataObj, true, cache, flags));
                }
            }

            // permissions goes to builder.w as the source list itself, with no per-item handling
            // at this level.
            builder.w(columnInfo.u, object.realmGet$permissions());
            builder.e(columnInfo.v, object.realmGet$shared());
            builder.t(columnInfo.w, object.realmGet$locationDetail());
            RealmList<IssueCustomFieldsItem> customFieldsList = object.realmGet$customFields();
            if (customFieldsList != null) {
                RealmList<IssueCustomFieldsItem> customFieldsManagedCopy = new RealmList<IssueCustomFieldsItem>();
                for (int i = 0; i < customFieldsList.size(); i++) {
                    IssueCustomFieldsItem customFieldsItem = customFieldsList.get(i);
                    IssueCustomFieldsItem cachecustomFields = (IssueCustomFieldsItem) cache.get(customFieldsItem);
                    if (cachecustomFields != null) {
                        customFieldsManagedCopy.add(cachecustomFields);
                    } else {
                        customFieldsManagedCopy.add(hg_2.Z(realm, (hg_2.a_2) schema.e(IssueCustomFieldsItem.class), customFieldsItem, true, cache, flags));
                    }
                }
                builder.s(columnInfo.x, customFieldsManagedCopy);
            } else {
                BuilderLists.addEmptyList(builder, columnInfo.x);
            }
            builder.t(columnInfo.y, object.realmGet$assignedToOrganizationId());
            builder.t(columnInfo.z, object.realmGet$assignedToUserId());
            builder.t(columnInfo.A, object.realmGet$projectId());
            builder.t(columnInfo.B, object.realmGet$originalIssueAsJson());
            builder.l(columnInfo.C, object.realmGet$lastSeen());
            builder.l(columnInfo.D, object.realmGet$evsariaLastSeen());
            builder.j(columnInfo.E, object.realmGet$syncStatus());
            builder.t(columnInfo.F, object.realmGet$errorMessage());
            builder.j(columnInfo.G, object.realmGet$source());
            Comments commentsObj = object.realmGet$comments();
            if (commentsObj == null) {
                builder.p(columnInfo.H);
            } else {
                Comments cachecomments = (Comments) cache.get(commentsObj);
                if (cachecomments != null) {
                    builder.q(columnInfo.H, cachecomments);
                } else {
                    builder.q(columnInfo.H, nh_2.Z(realm, (nh_2.a_2) schema.e(Comments.class), commentsObj, true, cache, flags));
                }
            }

            Comment statusCommentObj = object.realmGet$statusComment();
            if (statusCommentObj == null) {
                builder.p(columnInfo.I);
            } else {
                Comment cachestatusComment = (Comment) cache.get(statusCommentObj);
                if (cachestatusComment != null) {
                    builder.q(columnInfo.I, cachestatusComment);
                } else {
                    builder.q(columnInfo.I, lh_2.Z(realm, (lh_2.a_2) schema.e(Comment.class), statusCommentObj, true, cache, flags));
                }
            }

            builder.t(columnInfo.J, object.realmGet$oldIssueId());
            builder.t(columnInfo.K, object.realmGet$path());
            IssueListingSource issueListingSourceObj = object.realmGet$issueListingSource();
            if (issueListingSourceObj == null) {
                builder.p(columnInfo.L);
            } else {
                IssueListingSource cacheissueListingSource = (IssueListingSource) cache.get(issueListingSourceObj);
                if (cacheissueListingSource != null) {
                    builder.q(columnInfo.L, cacheissueListingSource);
                } else {
                    // Same call shape as db_2.Z: no update flag is passed.
                    builder.q(columnInfo.L, pg_2.Z(realm, (pg_2.a_2) schema.e(IssueListingSource.class), issueListingSourceObj, cache, flags));
                }
            }

            RealmList<IssueListings> issueListingsList = object.realmGet$issueListings();
            if (issueListingsList != null) {
                RealmList<IssueListings> issueListingsManagedCopy = new RealmList<IssueListings>();
                for (int i = 0; i < issueListingsList.size(); i++) {
                    IssueListings issueListingsItem = issueListingsList.get(i);
                    IssueListings cacheissueListings = (IssueListings) cache.get(issueListingsItem);
                    if (cacheissueListings != null) {
                        issueListingsManagedCopy.add(cacheissueListings);
                    } else {
                        issueListingsManagedCopy.add(rg_2.Z(realm, (rg_2.a_2) schema.e(IssueListings.class), issueListingsItem, cache, flags));
                    }
                }
                builder.s(columnInfo.M, issueListingsManagedCopy);
            } else {
                // A null issueListings list becomes a new empty RealmList through builder.s, not
                // through BuilderLists.addEmptyList.
                builder.s(columnInfo.M, new RealmList<IssueListings>());
            }
            builder.e(columnInfo.N, object.realmGet$isNewIssue());
            builder.t(columnInfo.O, object.realmGet$oldEvsariaId());
            // All 37 columns are staged before builder.y(). The proxy built earlier in realmObject
            // is what the caller receives.
            builder.y();
            // On this path result is the proxy created before the columns were written, not a
            // proxy made by the builder.
            result = realmObject;
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                result = (Issue) cachedCopy;
            } else {
                // Insert path: only scalar and string-list columns go through the builder. Links
                // and object lists are set after the row exists, through the new proxy's setters.
                Table table = realm.W(Issue.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, object.realmGet$issueId());
                builder.t(columnInfo.f, object.realmGet$generatedIssueId());
                builder.t(columnInfo.g, object.realmGet$evsariaId());
                builder.t(columnInfo.h, object.realmGet$status());
                builder.t(columnInfo.i, object.realmGet$description());
                builder.t(columnInfo.j, object.realmGet$issueNumber());
                builder.t(columnInfo.k, object.realmGet$issueTypeId());
                builder.t(columnInfo.l, object.realmGet$issueTypeName());
                builder.t(columnInfo.m, object.realmGet$areaId());
                builder.t(columnInfo.n, object.realmGet$areaName());
                builder.t(columnInfo.p, object.realmGet$mainPhoto());
                builder.h(columnInfo.q, object.realmGet$dueDate());
                builder.w(columnInfo.u, object.realmGet$permissions());
                builder.e(columnInfo.v, object.realmGet$shared());
                builder.t(columnInfo.w, object.realmGet$locationDetail());
                builder.t(columnInfo.y, object.realmGet$assignedToOrganizationId());
                builder.t(columnInfo.z, object.realmGet$assignedToUserId());
                builder.t(columnInfo.A, object.realmGet$projectId());
                builder.t(columnInfo.B, object.realmGet$originalIssueAsJson());
                builder.l(columnInfo.C, object.realmGet$lastSeen());
                builder.l(columnInfo.D, object.realmGet$evsariaLastSeen());
                builder.j(columnInfo.E, object.realmGet$syncStatus());
                builder.t(columnInfo.F, object.realmGet$errorMessage());
                builder.j(columnInfo.G, object.realmGet$source());
                builder.t(columnInfo.J, object.realmGet$oldIssueId());
                builder.t(columnInfo.K, object.realmGet$path());
                builder.e(columnInfo.N, object.realmGet$isNewIssue());
                builder.t(columnInfo.O, object.realmGet$oldEvsariaId());
                // builder.x() yields the UncheckedRow the new proxy is bound to through the
                // context below.
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
                RealmSchema schema = realm.n;
                // The proxy is built between newObjectContext.b and newObjectContext.a, on the
                // context L() reads from, so this order has to stay.
                newObjectContext.b(realm, row, schema.e(Issue.class), false, Collections.emptyList());
                vg_2 managedCopy = new vg_2();
                newObjectContext.a();
                // The copy is cached before any link or list is handled, so the nested calls
                // below, which share this cache, can already find this source mapped to
                // managedCopy.
                cache.put(object, managedCopy);

                // A null source list leaves the new row's photos untouched. Otherwise the managed
                // list is cleared and refilled in source order, preferring copies already in
                // cache.
                RealmList<PhotosItem> photosList = object.realmGet$photos();
                if (photosList != null) {
                    RealmList<PhotosItem> photosRealmList = managedCopy.realmGet$photos();
                    // RealmList.clear() empties the managed list first, so after the loop it holds
                    // exactly the source items.
                    photosRealmList.clear();
                    for (int i = 0; i < photosList.size(); i++) {
                        PhotosItem photosItem = photosList.get(i);
                        PhotosItem cachephotos = (PhotosItem) cache.get(photosItem);
                        if (cachephotos == null) {
                            // Items not in cache go to dh_2.Z with the caller's update flag,
                            // unlike the update path, which always passes true.
                            cachephotos = dh_2.Z(realm, (dh_2.a_2) schema.e(PhotosItem.class), photosItem, update, cache, flags);
                        }
                        photosRealmList.add(cachephotos);
                    }
                }

                Organization assignedOrganizationObj = object.realmGet$assignedOrganization();
                Organization assignedOrganizationCopy;
                if (assignedOrganizationObj == null) {
                    assignedOrganizationCopy = null;
                } else {
                    Organization cacheassignedOrganization = (Organization) cache.get(assignedOrganizationObj);
                    // A cached Organization copy is used when present. Otherwise db_2.Z is called,
                    // without an update flag.
                    assignedOrganizationCopy = cacheassignedOrganization != null ? cacheassignedOrganization
                            : db_2.Z(realm, (db_2.a_2) schema.e(Organization.class), assignedOrganizationObj, cache, flags);
                }
                // The link is set through the proxy's own setter, so that setter's b.b, b.f and
                // b.g handling applies to this write.
                managedCopy.realmSet$assignedOrganization(assignedOrganizationCopy);

                FiledMetaDataUser assignedToUserObj = object.realmGet$assignedToUser();
                FiledMetaDataUser assignedToUserCopy;
                if (assignedToUserObj == null) {
                    assignedToUserCopy = null;
                } else {
                    assignedToUserCopy = (FiledMetaDataUser) cache.get(assignedToUserObj);
                    if (assignedToUserCopy == null) {
                        // The caller's update flag is passed on, as for every flagged nested call
                        // in this path.
                        assignedToUserCopy = za_2.Z(realm, (za_2.a_2) schema.e(FiledMetaDataUser.class), assignedToUserObj, update, cache, flags);
                    }
                }
                managedCopy.realmSet$assignedToUser(assignedToUserCopy);

                IssueMetaData metaDataObj = object.realmGet$metaData();
                IssueMetaData metaDataCopy;
                if (metaDataObj == null) {
                    metaDataCopy = null;
                } else {
                    metaDataCopy = (IssueMetaData) cache.get(metaDataObj);
                    if (metaDataCopy == null) {
                        metaDataCopy = tg_2.Z(realm, (tg_2.a_2) schema.e(IssueMetaData.class), metaDataObj, update, cache, flags);
                    }
                }
                managedCopy.realmSet$metaData(metaDataCopy);

                RealmList<IssueCustomFieldsItem> customFieldsList = object.realmGet$customFields();
                if (customFieldsList != null) {
                    RealmList<IssueCustomFieldsItem> customFieldsRealmList = managedCopy.realmGet$customFields();
                    customFieldsRealmList.clear();
                    for (int i = 0; i < customFieldsList.size(); i++) {
                        IssueCustomFieldsItem customFieldsItem = customFieldsList.get(i);
                        IssueCustomFieldsItem cachecustomFields = (IssueCustomFieldsItem) cache.get(customFieldsItem);
                        if (cachecustomFields == null) {
                            cachecustomFields = hg_2.Z(realm, (hg_2.a_2) schema.e(IssueCustomFieldsItem.class), customFieldsItem, update, cache, flags);
                        }
                        customFieldsRealmList.add(cachecustomFields);
                    }
                }

                Comments commentsObj = object.realmGet$comments();
                Comments commentsCopy;
                if (commentsObj == null) {
                    commentsCopy = null;
                } else {
                    commentsCopy = (Comments) cache.get(commentsObj);
                    if (commentsCopy == null) {
                        commentsCopy = nh_2.Z(realm, (nh_2.a_2) schema.e(Comments.class), commentsObj, update, cache, flags);
                    }
                }
                managedCopy.realmSet$comments(commentsCopy);

                Comment statusCommentObj = object.realmGet$statusComment();
                Comment statusCommentCopy;
                if (statusCommentObj == null) {
                    statusCommentCopy = null;
                } else {
                    statusCommentCopy = (Comment) cache.get(statusCommentObj);
                    if (statusCommentCopy == null) {
                        statusCommentCopy = lh_2.Z(realm, (lh_2.a_2) schema.e(Comment.class), statusCommentObj, update, cache, flags);
                    }
                }
                managedCopy.realmSet$statusComment(statusCommentCopy);

                IssueListingSource issueListingSourceObj = object.realmGet$issueListingSource();
                IssueListingSource issueListingSourceCopy;
                if (issueListingSourceObj == null) {
                    issueListingSourceCopy = null;
                } else {
                    IssueListingSource cacheissueListingSource = (IssueListingSource) cache.get(issueListingSourceObj);
                    issueListingSourceCopy = cacheissueListingSource != null ? cacheissueListingSource
                            : pg_2.Z(realm, (pg_2.a_2) schema.e(IssueListingSource.class), issueListingSourceObj, cache, flags);
                }
                managedCopy.realmSet$issueListingSource(issueListingSourceCopy);

                RealmList<IssueListings> issueListingsList = object.realmGet$issueListings();
                if (issueListingsList != null) {
                    RealmList<IssueListings> issueListingsRealmList = managedCopy.realmGet$issueListings();
                    // Same clear-then-add as photos and customFields, keeping source order.
                    issueListingsRealmList.clear();
                    for (int i = 0; i < issueListingsList.size(); i++) {
                        IssueListings issueListingsItem = issueListingsList.get(i);
                        IssueListings cacheissueListings = (IssueListings) cache.get(issueListingsItem);
                        // Each entry comes from cache or from rg_2.Z and is added directly. No
                        // update flag is passed.
                        issueListingsRealmList.add(cacheissueListings != null ? cacheissueListings
                                : rg_2.Z(realm, (rg_2.a_2) schema.e(IssueListings.class), issueListingsItem, cache, flags));
                    }
                }
                result = managedCopy;
            }
        }
        // result is realmObject on the update path and the cached or new managedCopy on the insert
        // path.
        return result;
    }

    /**
     * Builds a plain Issue from realmObject, recursing into links and lists at currentDepth + 1.
     * cache maps each managed object to a CacheData holding the depth of its copy and the copy
     * itself. A later visit at the same or a greater depth returns that copy. A visit at a smaller
     * depth reuses the copy, lowers its recorded depth and fills it again. Example: first reached
     * at depth 3, later at depth 1, it is refilled and recorded as depth 1.
     */
    public static Issue b0(Issue realmObject, int currentDepth, HashMap cache) {
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
            Issue unmanagedObject;
            // On a first visit the new plain object is registered before any field is copied, so
            // nested calls that share cache can find it.
            if (cachedObject == null) {
                unmanagedObject = new Issue();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                int cachedDepth = cachedObject.a;
                RealmModel cachedCopy = cachedObject.b;
                // cachedObject.a is the depth of the earlier copy. Arriving no shallower returns
                // that copy untouched.
                if (currentDepth >= cachedDepth) {
                    return (Issue) cachedCopy;
                }
                // A shallower visit reuses the same object, so every holder of the earlier copy
                // sees the refilled fields.
                unmanagedObject = (Issue) cachedCopy;
                cachedObject.a = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
            unmanagedObject.realmSet$issueId(realmObject.realmGet$issueId());
            unmanagedObject.realmSet$generatedIssueId(realmObject.realmGet$generatedIssueId());
            unmanagedObject.realmSet$evsariaId(realmObject.realmGet$evsariaId());
            unmanagedObject.realmSet$status(realmObject.realmGet$status());
            unmanagedObject.realmSet$description(realmObject.realmGet$description());
            unmanagedObject.realmSet$issueNumber(realmObject.realmGet$issueNumber());
            unmanagedObject.realmSet$issueTypeId(realmObject.realmGet$issueTypeId());
            unmanagedObject.realmSet$issueTypeName(realmObject.realmGet$issueTypeName());
            unmanagedObject.realmSet$areaId(realmObject.realmGet$areaId());
            unmanagedObject.realmSet$areaName(realmObject.realmGet$areaName());
            // At depth Integer.MAX_VALUE the three object lists are set to null instead of copied.
            // permissions is copied at every depth.
            if (currentDepth == Integer.MAX_VALUE) {
                unmanagedObject.realmSet$photos(null);
            } else {
                RealmList<PhotosItem> managedPhotosList = realmObject.realmGet$photos();
                RealmList<PhotosItem> unmanagedPhotosList = new RealmList<>();
                unmanagedObject.realmSet$photos(unmanagedPhotosList);
                // Each photo is passed to dh_2.b0 one level deeper and added in order to the new
                // list already set on the copy.
                int nextDepth = currentDepth + 1;
                int size = managedPhotosList.size();
                for (int i = 0; i < size; i++) {
                    unmanagedPhotosList.add(dh_2.b0(managedPhotosList.get(i), nextDepth, cache));
                }
            }
            unmanagedObject.realmSet$mainPhoto(realmObject.realmGet$mainPhoto());
            unmanagedObject.realmSet$dueDate(realmObject.realmGet$dueDate());
            Organization assignedOrganizationObj = realmObject.realmGet$assignedOrganization();
            // One nextDepth serves all the link fields and the lists that follow.
            int nextDepth = currentDepth + 1;
            // db_2.b0 gets Integer.MAX_VALUE as an extra argument, which none of the other link
            // conversions take.
            unmanagedObject.realmSet$assignedOrganization(db_2.b0(assignedOrganizationObj, nextDepth, Integer.MAX_VALUE, cache));
            unmanagedObject.realmSet$assignedToUser(za_2.b0(realmObject.realmGet$assignedToUser(), nextDepth, cache));
            unmanagedObject.realmSet$metaData(tg_2.b0(realmObject.realmGet$metaData(), nextDepth, cache));
            // A fresh list filled with addAll gives the copy its own list of the same strings, not
            // the managed one.
            unmanagedObject.realmSet$permissions(new RealmList<>());
            unmanagedObject.realmGet$permissions().addAll(realmObject.realmGet$permissions());
            unmanagedObject.realmSet$shared(realmObject.realmGet$shared());
            unmanagedObject.realmSet$locationDetail(realmObject.realmGet$locationDetail());
            // Same depth rule as photos: at Integer.MAX_VALUE the copy gets null rather than an
            // empty list.
            if (currentDepth == Integer.MAX_VALUE) {
                unmanagedObject.realmSet$customFields(null);
            } else {
                RealmList<IssueCustomFieldsItem> managedCustomFieldsList = realmObject.realmGet$customFields();
                RealmList<IssueCustomFieldsItem> unmanagedCustomFieldsList = new RealmList<>();
                unmanagedObject.realmSet$customFields(unmanagedCustomFieldsList);
                int size = managedCustomFieldsList.size();
                for (int i = 0; i < size; i++) {
                    unmanagedCustomFieldsList.add(hg_2.b0(managedCustomFieldsList.get(i), nextDepth, cache));
                }
            }
            unmanagedObject.realmSet$assignedToOrganizationId(realmObject.realmGet$assignedToOrganizationId());
            unmanagedObject.realmSet$assignedToUserId(realmObject.realmGet$assignedToUserId());
            unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
            unmanagedObject.realmSet$originalIssueAsJson(realmObject.realmGet$originalIssueAsJson());
            unmanagedObject.realmSet$lastSeen(realmObject.realmGet$lastSeen());
            unmanagedObject.realmSet$evsariaLastSeen(realmObject.realmGet$evsariaLastSeen());
            unmanagedObject.realmSet$syncStatus(realmObject.realmGet$syncStatus());
            unmanagedObject.realmSet$errorMessage(realmObject.realmGet$errorMessage());
            unmanagedObject.realmSet$source(realmObject.realmGet$source());
            unmanagedObject.realmSet$comments(nh_2.b0(realmObject.realmGet$comments(), nextDepth, cache));
            unmanagedObject.realmSet$statusComment(lh_2.b0(realmObject.realmGet$statusComment(), nextDepth, cache));
            unmanagedObject.realmSet$oldIssueId(realmObject.realmGet$oldIssueId());
            unmanagedObject.realmSet$path(realmObject.realmGet$path());
            // pg_2.b0 gets the same nextDepth and shared cache as the other links.
            unmanagedObject.realmSet$issueListingSource(pg_2.b0(realmObject.realmGet$issueListingSource(), nextDepth, cache));
            // issueListings follows the same depth rule as the other two object lists.
            if (currentDepth == Integer.MAX_VALUE) {
                unmanagedObject.realmSet$issueListings(null);
            } else {
                RealmList<IssueListings> managedIssueListingsList = realmObject.realmGet$issueListings();
                RealmList<IssueListings> unmanagedIssueListingsList = new RealmList<>();
                unmanagedObject.realmSet$issueListings(unmanagedIssueListingsList);
                int size = managedIssueListingsList.size();
                for (int i = 0; i < size; i++) {
                    unmanagedIssueListingsList.add(rg_2.b0(managedIssueListingsList.get(i), nextDepth, cache));
                }
            }
            unmanagedObject.realmSet$isNewIssue(realmObject.realmGet$isNewIssue());
            unmanagedObject.realmSet$oldEvsariaId(realmObject.realmGet$oldEvsariaId());
            // The returned object holds scalars by value and links and lists as converted plain
            // objects.
            return unmanagedObject;
        }
        // Only reached when realmObject is null.
        return null;
    }

    /**
     * Writes object into realm with native table calls and returns its row key. A proxy from a
     * realm that compares equal returns its row key without writing. Otherwise the row is found by
     * issueId or created, its key is cached, and every column is set. Scalars are written as
     * values or null. Links are written as keys taken from cache or from the target type's c0.
     * Returning the key lets the caller store a link to this row.
     */
    public static long c0(Realm realm, Issue object, Map<RealmModel, Long> cache) {
        // Frozen objects and plain Issue instances are always written column by column.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        // tableNativePtr is the table's a_5, passed to each static native call below.
        Table table = realm.W(Issue.class);
        long tableNativePtr = table.a_5;
        // Column keys come from realm.n.e(Issue.class), so this works for plain objects that have
        // no a_5 of their own.
        vg_2.a_2 columnInfo = (vg_2.a_2) realm.n.e(Issue.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.realmGet$issueId();
        long objKey;
        // A null issueId is looked up with nativeFindFirstNull, a non-null one with
        // nativeFindFirstString, both on the primary-key column.
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // -1 means no match, so a row is created with this issueId. A matching row is overwritten
        // column by column instead.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The key is cached before links and lists are written, so nested c0 calls that share
        // cache and meet this object again can use it.
        cache.put(object, objKey);
        String generatedIssueIdValue = object.realmGet$generatedIssueId();
        if (generatedIssueIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, generatedIssueIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String evsariaIdValue = object.realmGet$evsariaId();
        if (evsariaIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, evsariaIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        String statusValue = object.realmGet$status();
        if (statusValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, statusValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        String descriptionValue = object.realmGet$description();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, descriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        String issueNumberValue = object.realmGet$issueNumber();
        if (issueNumberValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, issueNumberValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }
        String issueTypeIdValue = object.realmGet$issueTypeId();
        if (issueTypeIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, issueTypeIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }
        String issueTypeNameValue = object.realmGet$issueTypeName();
        if (issueTypeNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, issueTypeNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
        }
        String areaIdValue = object.realmGet$areaId();
        if (areaIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, areaIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
        }
        String areaNameValue = object.realmGet$areaName();
        if (areaNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, areaNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
        }
        // photosOsList wraps the photos list of the row at objKey, and both branches below write
        // through it.
        OsList photosOsList = new OsList(table.t(objKey), columnInfo.o);
        RealmList<PhotosItem> photosList = object.realmGet$photos();
        // Equal sizes rewrite each position in place. A null source list or different sizes call
        // photosOsList.L() and then append keys with k. For example, 2 source items over 2 stored
        // means positions 0 and 1 are rewritten.
        if (photosList != null && photosList.size() == photosOsList.Z()) {
            int size = photosList.size();
            PhotosItem photosItem;
            Long cacheItemIndexphotos;
            // The update step gets the item's key from cache or from dh_2.c0, then passes it with
            // the list and the index to a helper whose result becomes the next index.
            for (int i = 0; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexphotos == null
                    ? Long.valueOf(dh_2.c0(realm, photosItem, cache)) : cacheItemIndexphotos, photosOsList, i, i, 1)) {
                photosItem = photosList.get(i);
                cacheItemIndexphotos = cache.get(photosItem);
            }
        } else {
            // A null source list stops after L(), since the append loop is skipped.
            photosOsList.L();
            if (photosList != null) {
                for (PhotosItem photosItem : photosList) {
                    Long cacheItemIndexphotos = cache.get(photosItem);
                    if (cacheItemIndexphotos == null) {
                        cacheItemIndexphotos = dh_2.c0(realm, photosItem, cache);
                    }
                    photosOsList.k(cacheItemIndexphotos);
                }
            }
        }
        String mainPhotoValue = object.realmGet$mainPhoto();
        if (mainPhotoValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, mainPhotoValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
        }
        Date dueDateValue = object.realmGet$dueDate();
        if (dueDateValue != null) {
            // Dates are written from getTime(), in milliseconds since the epoch. A Date 1.5 s
            // after the epoch is stored as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.q, objKey, dueDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, objKey, false);
        }
        Organization assignedOrganizationObj = object.realmGet$assignedOrganization();
        // Links store a key: the cached one if this Organization was already written in this call
        // tree, otherwise the one db_2.c0 returns.
        if (assignedOrganizationObj != null) {
            Long cacheassignedOrganization = cache.get(assignedOrganizationObj);
            Long assignedOrganizationKey = cacheassignedOrganization == null
                    ? Long.valueOf(db_2.c0(realm, assignedOrganizationObj, cache)) : cacheassignedOrganization;
            Table.nativeSetLink(tableNativePtr, columnInfo.r, objKey, assignedOrganizationKey, false);
        } else {
            // A null link is cleared with nativeNullifyLink, not nativeSetNull.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.r, objKey);
        }
        FiledMetaDataUser assignedToUserObj = object.realmGet$assignedToUser();
        if (assignedToUserObj != null) {
            Long cacheassignedToUser = cache.get(assignedToUserObj);
            Long assignedToUserKey = cacheassignedToUser == null
                    ? Long.valueOf(za_2.c0(realm, assignedToUserObj, cache)) : cacheassignedToUser;
            Table.nativeSetLink(tableNativePtr, columnInfo.s, objKey, assignedToUserKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.s, objKey);
        }
        IssueMetaData metaDataObj = object.realmGet$metaData();
        if (metaDataObj != null) {
            Long cachemetaData = cache.get(metaDataObj);
            Long metaDataKey = cachemetaData == null
                    ? Long.valueOf(tg_2.c0(realm, metaDataObj, cache)) : cachemetaData;
            Table.nativeSetLink(tableNativePtr, columnInfo.t, objKey, metaDataKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.t, objKey);
        }
        // permissions has no in-place path. L() runs first, then each string is appended, with h()
        // for null items.
        OsList permissionsOsList = new OsList(table.t(objKey), columnInfo.u);
        // L() runs even when the source list is null, and nothing is appended after it in that
        // case.
        permissionsOsList.L();
        RealmList<String> permissionsList = object.realmGet$permissions();
        if (permissionsList != null) {
            for (String permissionsItem : permissionsList) {
                if (permissionsItem == null) {
                    permissionsOsList.h();
                } else {
                    permissionsOsList.l(permissionsItem);
                }
            }
        }
        Boolean sharedValue = object.realmGet$shared();
        if (sharedValue != null) {
            // The Boolean is unboxed here only after the null check above, so nativeSetBoolean
            // never gets null.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.v, objKey, sharedValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, objKey, false);
        }
        String locationDetailValue = object.realmGet$locationDetail();
        if (locationDetailValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, objKey, locationDetailValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, objKey, false);
        }
        OsList customFieldsOsList = new OsList(table.t(objKey), columnInfo.x);
        RealmList<IssueCustomFieldsItem> customFieldsList = object.realmGet$customFields();
        if (customFieldsList != null && customFieldsList.size() == customFieldsOsList.Z()) {
            int size = customFieldsList.size();
            IssueCustomFieldsItem customFieldsItem;
            Long cacheItemIndexcustomFields;
            for (int i = 0; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexcustomFields == null
                    ? Long.valueOf(hg_2.c0(realm, customFieldsItem, cache)) : cacheItemIndexcustomFields, customFieldsOsList, i, i, 1)) {
                customFieldsItem = customFieldsList.get(i);
                cacheItemIndexcustomFields = cache.get(customFieldsItem);
            }
        } else {
            customFieldsOsList.L();
            if (customFieldsList != null) {
                for (IssueCustomFieldsItem customFieldsItem : customFieldsList) {
                    Long cacheItemIndexcustomFields = cache.get(customFieldsItem);
                    if (cacheItemIndexcustomFields == null) {
                        cacheItemIndexcustomFields = hg_2.c0(realm, customFieldsItem, cache);
                    }
                    customFieldsOsList.k(cacheItemIndexcustomFields);
                }
            }
        }
        String assignedToOrganizationIdValue = object.realmGet$assignedToOrganizationId();
        if (assignedToOrganizationIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.y, objKey, assignedToOrganizationIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.y, objKey, false);
        }
        String assignedToUserIdValue = object.realmGet$assignedToUserId();
        if (assignedToUserIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.z, objKey, assignedToUserIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.z, objKey, false);
        }
        String projectIdValue = object.realmGet$projectId();
        if (projectIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.A, objKey, projectIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.A, objKey, false);
        }
        String originalIssueAsJsonValue = object.realmGet$originalIssueAsJson();
        if (originalIssueAsJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.B, objKey, originalIssueAsJsonValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.B, objKey, false);
        }
        Long lastSeenValue = object.realmGet$lastSeen();
        if (lastSeenValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.C, objKey, lastSeenValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.C, objKey, false);
        }
        Long evsariaLastSeenValue = object.realmGet$evsariaLastSeen();
        if (evsariaLastSeenValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.D, objKey, evsariaLastSeenValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.D, objKey, false);
        }
        Integer syncStatusValue = object.realmGet$syncStatus();
        if (syncStatusValue != null) {
            // Integer fields are widened with longValue() and written with nativeSetLong, the same
            // call the Long fields use.
            Table.nativeSetLong(tableNativePtr, columnInfo.E, objKey, syncStatusValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.E, objKey, false);
        }
        String errorMessageValue = object.realmGet$errorMessage();
        if (errorMessageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.F, objKey, errorMessageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.F, objKey, false);
        }
        Integer sourceValue = object.realmGet$source();
        if (sourceValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.G, objKey, sourceValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.G, objKey, false);
        }
        Comments commentsObj = object.realmGet$comments();
        if (commentsObj != null) {
            Long cachecomments = cache.get(commentsObj);
            Long commentsKey = cachecomments == null
                    ? Long.valueOf(nh_2.c0(realm, commentsObj, cache)) : cachecomments;
            Table.nativeSetLink(tableNativePtr, columnInfo.H, objKey, commentsKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.H, objKey);
        }
        Comment statusCommentObj = object.realmGet$statusComment();
        if (statusCommentObj != null) {
            Long cachestatusComment = cache.get(statusCommentObj);
            Long statusCommentKey = cachestatusComment == null
                    ? Long.valueOf(lh_2.c0(realm, statusCommentObj, cache)) : cachestatusComment;
            Table.nativeSetLink(tableNativePtr, columnInfo.I, objKey, statusCommentKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.I, objKey);
        }
        String oldIssueIdValue = object.realmGet$oldIssueId();
        if (oldIssueIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.J, objKey, oldIssueIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.J, objKey, false);
        }
        String pathValue = object.realmGet$path();
        if (pathValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.K, objKey, pathValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.K, objKey, false);
        }
        IssueListingSource issueListingSourceObj = object.realmGet$issueListingSource();
        if (issueListingSourceObj != null) {
            Long cacheissueListingSource = cache.get(issueListingSourceObj);
            Long issueListingSourceKey = cacheissueListingSource == null
                    ? Long.valueOf(pg_2.c0(realm, issueListingSourceObj, cache)) : cacheissueListingSource;
            Table.nativeSetLink(tableNativePtr, columnInfo.L, objKey, issueListingSourceKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.L, objKey);
        }
        // Same in-place or L()-then-append rule as photos and customFields, using rg_2.c0 for
        // uncached items.
        OsList issueListingsOsList = new OsList(table.t(objKey), columnInfo.M);
        RealmList<IssueListings> issueListingsList = object.realmGet$issueListings();
        if (issueListingsList != null && issueListingsList.size() == issueListingsOsList.Z()) {
            int size = issueListingsList.size();
            IssueListings issueListingsItem;
            Long cacheItemIndexissueListings;
            for (int i = 0; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexissueListings == null
                    ? Long.valueOf(rg_2.c0(realm, issueListingsItem, cache)) : cacheItemIndexissueListings, issueListingsOsList, i, i, 1)) {
                issueListingsItem = issueListingsList.get(i);
                cacheItemIndexissueListings = cache.get(issueListingsItem);
            }
        } else {
            issueListingsOsList.L();
            if (issueListingsList != null) {
                for (IssueListings issueListingsItem : issueListingsList) {
                    Long cacheItemIndexissueListings = cache.get(issueListingsItem);
                    if (cacheItemIndexissueListings == null) {
                        cacheItemIndexissueListings = rg_2.c0(realm, issueListingsItem, cache);
                    }
                    issueListingsOsList.k(cacheItemIndexissueListings);
                }
            }
        }
        Boolean isNewIssueValue = object.realmGet$isNewIssue();
        if (isNewIssueValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.N, objKey, isNewIssueValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.N, objKey, false);
        }
        String oldEvsariaIdValue = object.realmGet$oldEvsariaId();
        if (oldEvsariaIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.O, objKey, oldEvsariaIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.O, objKey, false);
        }
        // Returned whether the row was found or created, so the caller gets the key in both cases.
        return objKey;
    }

    /**
     * Batch form of c0 over an iterator of Issue objects. It shares one cache and looks up the
     * table, pointer and column keys once. Objects already in cache are skipped, so an object
     * listed twice is written once. Proxies from a realm that compares equal only record their row
     * key. Every other object is found or created by issueId and written column by column as in
     * c0. Nothing is returned; the keys stay in cache.
     */
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(Issue.class);
        long tableNativePtr = table.a_5;
        vg_2.a_2 columnInfo = (vg_2.a_2) realm.n.e(Issue.class);
        long pkColumnKey = columnInfo.e;
        // The iterator is read once and each element is cast to Issue, so any other type throws
        // ClassCastException.
        while (objects.hasNext()) {
            Issue object = (Issue) objects.next();
            // containsKey skips objects recorded by an earlier item or by a nested c0 call, so
            // they are not written again.
            if (cache.containsKey(object)) {
                continue;
            }
            // A proxy of this realm is not rewritten. Its row key goes into cache so later links
            // to it resolve.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            // Same primary-key lookup as in c0: nativeFindFirstNull for null,
            // nativeFindFirstString otherwise, and a new row on -1.
            String primaryKeyValue = object.realmGet$issueId();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // Recorded before this row's links and lists are written, as in c0.
            cache.put(object, objKey);
            String generatedIssueIdValue = object.realmGet$generatedIssueId();
            if (generatedIssueIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, generatedIssueIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            String evsariaIdValue = object.realmGet$evsariaId();
            if (evsariaIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, evsariaIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
            String statusValue = object.realmGet$status();
            if (statusValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, statusValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
            }
            String descriptionValue = object.realmGet$description();
            if (descriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, descriptionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
            }
            String issueNumberValue = object.realmGet$issueNumber();
            if (issueNumberValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, issueNumberValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
            }
            String issueTypeIdValue = object.realmGet$issueTypeId();
            if (issueTypeIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, issueTypeIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
            }
            String issueTypeNameValue = object.realmGet$issueTypeName();
            if (issueTypeNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, issueTypeNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
            }
            String areaIdValue = object.realmGet$areaId();
            if (areaIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, areaIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
            }
            String areaNameValue = object.realmGet$areaName();
            if (areaNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, areaNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
            }
            // Lists follow c0's rule: equal sizes rewrite in place, and anything else calls L()
            // and appends.
            OsList photosOsList = new OsList(table.t(objKey), columnInfo.o);
            RealmList<PhotosItem> photosList = object.realmGet$photos();
            if (photosList != null && photosList.size() == photosOsList.Z()) {
                int size = photosList.size();
                PhotosItem photosItem;
                Long cacheItemIndexphotos;
                for (int i = 0; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexphotos == null
                        ? Long.valueOf(dh_2.c0(realm, photosItem, cache)) : cacheItemIndexphotos, photosOsList, i, i, 1)) {
                    photosItem = photosList.get(i);
                    cacheItemIndexphotos = (Long) cache.get(photosItem);
                }
            } else {
                photosOsList.L();
                if (photosList != null) {
                    for (PhotosItem photosItem : photosList) {
                        Long cacheItemIndexphotos = (Long) cache.get(photosItem);
                        if (cacheItemIndexphotos == null) {
                            cacheItemIndexphotos = dh_2.c0(realm, photosItem, cache);
                        }
                        photosOsList.k(cacheItemIndexphotos);
                    }
                }
            }
            String mainPhotoValue = object.realmGet$mainPhoto();
            if (mainPhotoValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, mainPhotoValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
            }
            Date dueDateValue = object.realmGet$dueDate();
            if (dueDateValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.q, objKey, dueDateValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, objKey, false);
            }
            Organization assignedOrganizationObj = object.realmGet$assignedOrganization();
            if (assignedOrganizationObj != null) {
                Long cacheassignedOrganization = (Long) cache.get(assignedOrganizationObj);
                if (cacheassignedOrganization == null) {
                    cacheassignedOrganization = db_2.c0(realm, assignedOrganizationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.r, objKey, cacheassignedOrganization, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.r, objKey);
            }
            FiledMetaDataUser assignedToUserObj = object.realmGet$assignedToUser();
            if (assignedToUserObj != null) {
                Long cacheassignedToUser = (Long) cache.get(assignedToUserObj);
                if (cacheassignedToUser == null) {
                    cacheassignedToUser = za_2.c0(realm, assignedToUserObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.s, objKey, cacheassignedToUser, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.s, objKey);
            }
            IssueMetaData metaDataObj = object.realmGet$metaData();
            if (metaDataObj != null) {
                Long cachemetaData = (Long) cache.get(metaDataObj);
                if (cachemetaData == null) {
                    cachemetaData = tg_2.c0(realm, metaDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.t, objKey, cachemetaData, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.t, objKey);
            }
            // The string list always calls L() and appends, as in c0.
            OsList permissionsOsList = new OsList(table.t(objKey), columnInfo.u);
            permissionsOsList.L();
            RealmList<String> permissionsList = object.realmGet$permissions();
            if (permissionsList != null) {
                for (String permissionsItem : permissionsList) {
                    if (permissionsItem == null) {
                        permissionsOsList.h();
                    } else {
                        permissionsOsList.l(permissionsItem);
                    }
                }
            }
            Boolean sharedValue = object.realmGet$shared();
            if (sharedValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.v, objKey, sharedValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.v, objKey, false);
            }
            String locationDetailValue = object.realmGet$locationDetail();
            if (locationDetailValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.w, objKey, locationDetailValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.w, objKey, false);
            }
            OsList customFieldsOsList = new OsList(table.t(objKey), columnInfo.x);
            RealmList<IssueCustomFieldsItem> customFieldsList = object.realmGet$customFields();
            if (customFieldsList != null && customFieldsList.size() == customFieldsOsList.Z()) {
                int size = customFieldsList.size();
                IssueCustomFieldsItem customFieldsItem;
                Long cacheItemIndexcustomFields;
                for (int i = 0; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexcustomFields == null
                        ? Long.valueOf(hg_2.c0(realm, customFieldsItem, cache)) : cacheItemIndexcustomFields, customFieldsOsList, i, i, 1)) {
                    customFieldsItem = customFieldsList.get(i);
                    cacheItemIndexcustomFields = (Long) cache.get(customFieldsItem);
                }
            } else {
                customFieldsOsList.L();
                if (customFieldsList != null) {
                    for (IssueCustomFieldsItem customFieldsItem : customFieldsList) {
                        Long cacheItemIndexcustomFields = (Long) cache.get(customFieldsItem);
                        if (cacheItemIndexcustomFields == null) {
                            cacheItemIndexcustomFields = hg_2.c0(realm, customFieldsItem, cache);
                        }
                        customFieldsOsList.k(cacheItemIndexcustomFields);
                    }
                }
            }
            String assignedToOrganizationIdValue = object.realmGet$assignedToOrganizationId();
            if (assignedToOrganizationIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.y, objKey, assignedToOrganizationIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.y, objKey, false);
            }
            String assignedToUserIdValue = object.realmGet$assignedToUserId();
            if (assignedToUserIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.z, objKey, assignedToUserIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.z, objKey, false);
            }
            String projectIdValue = object.realmGet$projectId();
            if (projectIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.A, objKey, projectIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.A, objKey, false);
            }
            String originalIssueAsJsonValue = object.realmGet$originalIssueAsJson();
            if (originalIssueAsJsonValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.B, objKey, originalIssueAsJsonValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.B, objKey, false);
            }
            Long lastSeenValue = object.realmGet$lastSeen();
            if (lastSeenValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.C, objKey, lastSeenValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.C, objKey, false);
            }
            Long evsariaLastSeenValue = object.realmGet$evsariaLastSeen();
            if (evsariaLastSeenValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.D, objKey, evsariaLastSeenValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.D, objKey, false);
            }
            Integer syncStatusValue = object.realmGet$syncStatus();
            if (syncStatusValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.E, objKey, syncStatusValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.E, objKey, false);
            }
            String errorMessageValue = object.realmGet$errorMessage();
            if (errorMessageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.F, objKey, errorMessageValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.F, objKey, false);
            }
            Integer sourceValue = object.realmGet$source();
            if (sourceValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.G, objKey, sourceValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.G, objKey, false);
            }
            Comments commentsObj = object.realmGet$comments();
            if (commentsObj != null) {
                Long cachecomments = (Long) cache.get(commentsObj);
                if (cachecomments == null) {
                    cachecomments = nh_2.c0(realm, commentsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.H, objKey, cachecomments, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.H, objKey);
            }
            Comment statusCommentObj = object.realmGet$statusComment();
            if (statusCommentObj != null) {
                Long cachestatusComment = (Long) cache.get(statusCommentObj);
                if (cachestatusComment == null) {
                    cachestatusComment = lh_2.c0(realm, statusCommentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.I, objKey, cachestatusComment, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.I, objKey);
            }
            String oldIssueIdValue = object.realmGet$oldIssueId();
            if (oldIssueIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.J, objKey, oldIssueIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.J, objKey, false);
            }
            String pathValue = object.realmGet$path();
            if (pathValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.K, objKey, pathValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.K, objKey, false);
            }
            IssueListingSource issueListingSourceObj = object.realmGet$issueListingSource();
            if (issueListingSourceObj != null) {
                Long cacheissueListingSource = (Long) cache.get(issueListingSourceObj);
                if (cacheissueListingSource == null) {
                    cacheissueListingSource = pg_2.c0(realm, issueListingSourceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.L, objKey, cacheissueListingSource, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.L, objKey);
            }
            OsList issueListingsOsList = new OsList(table.t(objKey), columnInfo.M);
            RealmList<IssueListings> issueListingsList = object.realmGet$issueListings();
            if (issueListingsList != null && issueListingsList.size() == issueListingsOsList.Z()) {
                int size = issueListingsList.size();
                IssueListings issueListingsItem;
                Long cacheItemIndexissueListings;
                // The update step computes each item's key from cache or rg_2.c0 before the helper
                // returns the next index.
                for (int i = 0; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexissueListings == null
                        ? Long.valueOf(rg_2.c0(realm, issueListingsItem, cache)) : cacheItemIndexissueListings, issueListingsOsList, i, i, 1)) {
                    issueListingsItem = issueListingsList.get(i);
                    cacheItemIndexissueListings = (Long) cache.get(issueListingsItem);
                }
            } else {
                issueListingsOsList.L();
                if (issueListingsList != null) {
                    for (IssueListings issueListingsItem : issueListingsList) {
                        Long cacheItemIndexissueListings = (Long) cache.get(issueListingsItem);
                        if (cacheItemIndexissueListings == null) {
                            cacheItemIndexissueListings = rg_2.c0(realm, issueListingsItem, cache);
                        }
                        issueListingsOsList.k(cacheItemIndexissueListings);
                    }
                }
            }
            Boolean isNewIssueValue = object.realmGet$isNewIssue();
            if (isNewIssueValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.N, objKey, isNewIssueValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.N, objKey, false);
            }
            String oldEvsariaIdValue = object.realmGet$oldEvsariaId();
            if (oldEvsariaIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.O, objKey, oldEvsariaIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.O, objKey, false);
            }
        }
    }

    /**
     * Example output: "Issue =
     * proxy[{issueId:A1},{generatedIssueId:null},...,{oldEvsariaId:null}]". Null scalars print
     * as "null".
     */
    @Override
    public String toString() {
        // An object that RealmObject.isValid rejects prints only "Invalid object", so no getter
        // runs against it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Every field is printed in schema order, each wrapped in braces and separated by commas.
        StringBuilder stringBuilder = new StringBuilder("Issue = proxy[");
        stringBuilder.append("{issueId:");
        stringBuilder.append(realmGet$issueId() != null ? realmGet$issueId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{generatedIssueId:");
        stringBuilder.append(realmGet$generatedIssueId() != null ? realmGet$generatedIssueId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{evsariaId:");
        stringBuilder.append(realmGet$evsariaId() != null ? realmGet$evsariaId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueNumber:");
        stringBuilder.append(realmGet$issueNumber() != null ? realmGet$issueNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueTypeId:");
        stringBuilder.append(realmGet$issueTypeId() != null ? realmGet$issueTypeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueTypeName:");
        stringBuilder.append(realmGet$issueTypeName() != null ? realmGet$issueTypeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{areaId:");
        stringBuilder.append(realmGet$areaId() != null ? realmGet$areaId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{areaName:");
        stringBuilder.append(realmGet$areaName() != null ? realmGet$areaName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photos:");
        // Lists print only their size. Two photos give {photos:RealmList<PhotosItem>[2]}.
        stringBuilder.append("RealmList<PhotosItem>[").append(realmGet$photos().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mainPhoto:");
        stringBuilder.append(realmGet$mainPhoto() != null ? realmGet$mainPhoto() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dueDate:");
        // A Date is appended through its own toString.
        stringBuilder.append(realmGet$dueDate() != null ? realmGet$dueDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignedOrganization:");
        // A set link prints only its target type name, so toString doesn't follow links into other
        // rows.
        stringBuilder.append(realmGet$assignedOrganization() != null ? "Organization" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignedToUser:");
        stringBuilder.append(realmGet$assignedToUser() != null ? "FiledMetaDataUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{metaData:");
        stringBuilder.append(realmGet$metaData() != null ? "IssueMetaData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{permissions:");
        // permissions is printed as a size like the object lists, not as its strings.
        stringBuilder.append("RealmList<String>[").append(realmGet$permissions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shared:");
        stringBuilder.append(realmGet$shared() != null ? realmGet$shared() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationDetail:");
        stringBuilder.append(realmGet$locationDetail() != null ? realmGet$locationDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customFields:");
        stringBuilder.append("RealmList<IssueCustomFieldsItem>[").append(realmGet$customFields().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignedToOrganizationId:");
        stringBuilder.append(realmGet$assignedToOrganizationId() != null ? realmGet$assignedToOrganizationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignedToUserId:");
        stringBuilder.append(realmGet$assignedToUserId() != null ? realmGet$assignedToUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalIssueAsJson:");
        stringBuilder.append(realmGet$originalIssueAsJson() != null ? realmGet$originalIssueAsJson() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastSeen:");
        stringBuilder.append(realmGet$lastSeen() != null ? realmGet$lastSeen() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{evsariaLastSeen:");
        stringBuilder.append(realmGet$evsariaLastSeen() != null ? realmGet$evsariaLastSeen() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncStatus:");
        stringBuilder.append(realmGet$syncStatus() != null ? realmGet$syncStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errorMessage:");
        stringBuilder.append(realmGet$errorMessage() != null ? realmGet$errorMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{source:");
        stringBuilder.append(realmGet$source() != null ? realmGet$source() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comments:");
        stringBuilder.append(realmGet$comments() != null ? "Comments" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusComment:");
        stringBuilder.append(realmGet$statusComment() != null ? "Comment" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oldIssueId:");
        stringBuilder.append(realmGet$oldIssueId() != null ? realmGet$oldIssueId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{path:");
        stringBuilder.append(realmGet$path() != null ? realmGet$path() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueListingSource:");
        stringBuilder.append(realmGet$issueListingSource() != null ? "IssueListingSource" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueListings:");
        stringBuilder.append("RealmList<IssueListings>[").append(realmGet$issueListings().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNewIssue:");
        stringBuilder.append(realmGet$isNewIssue() != null ? realmGet$isNewIssue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oldEvsariaId:");
        // The last field and the closing "}]" go to ProxySupport.appendAndBuild together with the
        // builder, and its result is returned.
        return ProxySupport.appendAndBuild(stringBuilder, realmGet$oldEvsariaId() != null ? realmGet$oldEvsariaId() : "null", "}]");
    }

    /**
     * Column keys for Issue, one per schema field in the same order: e is issueId, the primary
     * key, and O is oldEvsariaId.
     */
    public static final class a_2 extends ColumnInfo {
        /**
         * Key for issueId, the column Z, c0 and d0 search by.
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
        public long n;
        /**
         * o, x and M hold the three object-list columns (photos, customFields, issueListings); u
         * holds the string list.
         */
        public long o;
        public long p;
        public long q;
        public long r;
        public long s;
        public long t;
        /**
         * Key for permissions, fetched with RealmFieldType.STRING_LIST in the getter and setter.
         */
        public long u;
        public long v;
        public long w;
        public long x;
        public long y;
        public long z;
        public long A;
        public long B;
        public long C;
        public long D;
        public long E;
        public long F;
        public long G;
        public long H;
        public long I;
        public long J;
        public long K;
        public long L;
        public long M;
        public long N;
        /**
         * The last of the 37 keys. e to O follow the order of the static schema block.
         */
        public long O;

        /**
         * Resolves every key by field name from the Issue entry of schemaInfo.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            // 37 must equal the number of keys resolved below.
            super(37, true);
            // Fetched once and shared by all 37 lookups.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Issue");
            // The same name is passed twice for each field, so these lookups assume the Java and
            // stored names match.
            this.e = a("issueId", "issueId", objectSchemaInfo);
            this.f = a("generatedIssueId", "generatedIssueId", objectSchemaInfo);
            this.g = a("evsariaId", "evsariaId", objectSchemaInfo);
            this.h = a("status", "status", objectSchemaInfo);
            this.i = a("description", "description", objectSchemaInfo);
            this.j = a("issueNumber", "issueNumber", objectSchemaInfo);
            this.k = a("issueTypeId", "issueTypeId", objectSchemaInfo);
            this.l = a("issueTypeName", "issueTypeName", objectSchemaInfo);
            this.m = a("areaId", "areaId", objectSchemaInfo);
            this.n = a("areaName", "areaName", objectSchemaInfo);
            this.o = a("photos", "photos", objectSchemaInfo);
            this.p = a("mainPhoto", "mainPhoto", objectSchemaInfo);
            this.q = a("dueDate", "dueDate", objectSchemaInfo);
            this.r = a("assignedOrganization", "assignedOrganization", objectSchemaInfo);
            this.s = a("assignedToUser", "assignedToUser", objectSchemaInfo);
            this.t = a("metaData", "metaData", objectSchemaInfo);
            this.u = a("permissions", "permissions", objectSchemaInfo);
            this.v = a("shared", "shared", objectSchemaInfo);
            this.w = a("locationDetail", "locationDetail", objectSchemaInfo);
            this.x = a("customFields", "customFields", objectSchemaInfo);
            this.y = a("assignedToOrganizationId", "assignedToOrganizationId", objectSchemaInfo);
            this.z = a("assignedToUserId", "assignedToUserId", objectSchemaInfo);
            this.A = a("projectId", "projectId", objectSchemaInfo);
            this.B = a("originalIssueAsJson", "originalIssueAsJson", objectSchemaInfo);
            this.C = a("lastSeen", "lastSeen", objectSchemaInfo);
            this.D = a("evsariaLastSeen", "evsariaLastSeen", objectSchemaInfo);
            this.E = a("syncStatus", "syncStatus", objectSchemaInfo);
            this.F = a("errorMessage", "errorMessage", objectSchemaInfo);
            this.G = a("source", "source", objectSchemaInfo);
            this.H = a("comments", "comments", objectSchemaInfo);
            this.I = a("statusComment", "statusComment", objectSchemaInfo);
            this.J = a("oldIssueId", "oldIssueId", objectSchemaInfo);
            this.K = a("path", "path", objectSchemaInfo);
            this.L = a("issueListingSource", "issueListingSource", objectSchemaInfo);
            this.M = a("issueListings", "issueListings", objectSchemaInfo);
            this.N = a("isNewIssue", "isNewIssue", objectSchemaInfo);
            this.O = a("oldEvsariaId", "oldEvsariaId", objectSchemaInfo);
        }

        /**
         * Copies all 37 keys from src to dst. Both must be a_2 instances or the casts throw
         * ClassCastException. A key field added to a_2 must be copied here too, or dst keeps its
         * old value.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final vg_2.a_2 srcInfo = (vg_2.a_2) src;
            final vg_2.a_2 dstInfo = (vg_2.a_2) dst;
            // Assignments are one per key, in the same order as the fields.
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
            dstInfo.q = srcInfo.q;
            dstInfo.r = srcInfo.r;
            dstInfo.s = srcInfo.s;
            dstInfo.t = srcInfo.t;
            dstInfo.u = srcInfo.u;
            dstInfo.v = srcInfo.v;
            dstInfo.w = srcInfo.w;
            dstInfo.x = srcInfo.x;
            dstInfo.y = srcInfo.y;
            dstInfo.z = srcInfo.z;
            dstInfo.A = srcInfo.A;
            dstInfo.B = srcInfo.B;
            dstInfo.C = srcInfo.C;
            dstInfo.D = srcInfo.D;
            dstInfo.E = srcInfo.E;
            dstInfo.F = srcInfo.F;
            dstInfo.G = srcInfo.G;
            dstInfo.H = srcInfo.H;
            dstInfo.I = srcInfo.I;
            dstInfo.J = srcInfo.J;
            dstInfo.K = srcInfo.K;
            dstInfo.L = srcInfo.L;
            dstInfo.M = srcInfo.M;
            dstInfo.N = srcInfo.N;
            dstInfo.O = srcInfo.O;
        }
    }
}
