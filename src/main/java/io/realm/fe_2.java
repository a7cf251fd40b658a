/*
 * Backs ItemForStartChecklistRequest with a database row. Each realmGet$ and realmSet$ override
 * reads or writes one column of the row held in the proxy state b, using the column keys kept in
 * the column-info object a. The static block declares the 21-property schema d. a0 builds the
 * matching column info, and L fills a and b once from the thread-local context in io.realm.a_2.m.
 * Z copies an unmanaged object into a realm, c0 and d0 insert one or many objects with native
 * table setters, and b0 turns a stored object into a detached copy; all four follow links through
 * za_2, vg_2, te_2 and le_2 and share a cache map keyed by the source object.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.ItemForStartChecklistRequest;
import com.oracle.aconex.data.inspection.model.NoteForStartChecklist;
import com.oracle.aconex.data.inspection.model.ResponseForStartChecklistRequest;
import com.oracle.aconex.data.issues.issuesmodel.Issue;

import account.model.User2;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

@SuppressWarnings("all")
public final class fe_2 extends ItemForStartChecklistRequest implements io.realm.internal.n_2 {

  /**
   * Schema for this class, built once in the static block below. The link respondedBy targets the
   * schema class named FiledMetaDataUser, although its Java type here is User2.
   */
  public static final OsObjectSchemaInfo d;

  /**
   * Column keys for this class. Every getter and setter indexes the row with one of its fields,
   * for example a.e for id and a.x for photoSyncStatus. It is assigned in L from the context.
   */
  public fe_2.a_2 a;
  /**
   * Proxy state. The accessors use e as the realm they call d() on and c as the row they read and
   * write. The flag b and the values f and g steer every setter. L assigns it only while it is
   * still null.
   */
  public j1_2<ItemForStartChecklistRequest> b;
  /**
   * Cached wrapper for responseOptions. It is made on the first realmGet$responseOptions call and
   * returned by every later call on this proxy.
   */
  public v1_2<String> c;

  static {
    // 21 is the number of properties declared below. It must match the count passed to a_2's super
    // constructor and the number of column-key fields in a_2. Scalars are declared with b(...),
    // links with a(...) plus the target class name, and the single list with c(...).
    OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(21, "ItemForStartChecklistRequest");
    builder.b("id", RealmFieldType.STRING, false, false, false);
    builder.b("description", RealmFieldType.STRING, false, false, false);
    builder.b("type", RealmFieldType.STRING, false, false, false);
    builder.b("comment", RealmFieldType.STRING, false, false, false);
    // Unlike the Java type User2 used by the accessors, the schema target name given here is
    // FiledMetaDataUser. toString prints this same name.
    builder.a("respondedBy", RealmFieldType.OBJECT, "FiledMetaDataUser");
    builder.a("issue", RealmFieldType.OBJECT, "Issue");
    builder.b("itemNumber", RealmFieldType.STRING, false, false, false);
    builder.b("value", RealmFieldType.STRING, false, false, false);
    // The only list property, with element type STRING_LIST. Its column key ends up in a.m.
    builder.c("responseOptions", RealmFieldType.STRING_LIST);
    builder.b("responseValue", RealmFieldType.STRING, false, false, false);
    builder.b("photoUrl", RealmFieldType.STRING, false, false, false);
    builder.b("respondedAt", RealmFieldType.DATE, false, false, false);
    builder.b("mandatory", RealmFieldType.BOOLEAN, false, false, false);
    builder.a("response", RealmFieldType.OBJECT, "ResponseForStartChecklistRequest");
    builder.a("noteForStartChecklist", RealmFieldType.OBJECT, "NoteForStartChecklist");
    builder.b("groupId", RealmFieldType.STRING, false, false, false);
    builder.b("isNewIssue", RealmFieldType.BOOLEAN, false, false, false);
    builder.b("fileName", RealmFieldType.STRING, false, false, false);
    builder.b("currentAreaId", RealmFieldType.STRING, false, false, false);
    // The last flag is true only here. photoSyncStatus is the only property with a primitive int
    // accessor, and neither its getter nor its setter has a null path.
    builder.b("photoSyncStatus", RealmFieldType.INTEGER, false, false, true);
    builder.b("locked", RealmFieldType.BOOLEAN, false, false, false);
    // d() yields the finished schema info, which is stored in the static field d.
    d = builder.d();
  }

  @SuppressWarnings("unused")
  public fe_2() {
    b.c();
  }

  @Override
  public final void L() {
    // The body runs at most once per proxy. After b is set, later calls return without reading the
    // context again, so a and b keep their first values.
    if (b != null) {
      return;
    }

    // The thread-local context supplies the realm, row, column info and setter flags for the
    // object being set up. Its fields a to e are copied out below.
    io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.m.get();
    a = (fe_2.a_2) context.c;
    j1_2<ItemForStartChecklistRequest> proxyState = new j1_2<>(this);
    b = proxyState;
    // e becomes the realm every accessor calls d() on and c the row. f and g are the values tested
    // by the setters when b.b is set.
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  @Override
  public final String realmGet$id() {
    // Calls d() on the realm before reading, as every getter here does. K returns the string in
    // column a.e, which may be null.
    b.e.d();
    return b.c.K(a.e);
  }

  @Override
  public final void realmSet$id(String value) {
    j1_2<ItemForStartChecklistRequest> proxyState = this.b;
    // Two write paths. When b.b is set, the write goes to the table through row.c() at the index
    // from row.P(), and it is dropped entirely if f is false. Otherwise d() runs on the realm and
    // the row itself is written. The other String, Date and Boolean setters repeat this shape with
    // their own column key.
    if (proxyState.b) {
      // default value of the field was used and set initially.
      if (!proxyState.f) {
        return;
      }
      io.realm.internal.p_2 row = proxyState.c;
      if (value == null) {
        row.c().I(a.e, row.P());
        return;
      }
      row.c().J(a.e, row.P(), value);
      return;
    }
    proxyState.e.d();
    if (value == null) {
      // k clears the column on the row for a null value, and a(...) writes any other string.
      this.b.c.k(a.e);
      return;
    }
    this.b.c.a(a.e, value);
  }

  @Override
  public final String realmGet$description() {
    b.e.d();
    // Reads column a.f, which holds description, with the same d() call first.
    return b.c.K(a.f);
  }

  @Override
  public final void realmSet$description(String value) {
    // Same two write paths as realmSet$id, on column a.f.
    j1_2<ItemForStartChecklistRequest> proxyState = this.b;
    if (proxyState.b) {
      // default value of the field was used and set initially.
      if (!proxyState.f) {
        return;
      }
      io.realm.internal.p_2 row = proxyState.c;
      if (value == null) {
        row.c().I(a.f, row.P());
        return;
      }
      row.c().J(a.f, row.P(), value);
      return;
    }
    proxyState.e.d();
    if (value == null) {
      this.b.c.k(a.f);
      return;
    }
    this.b.c.a(a.f, value);
  }

  @Override
  public final String realmGet$type() {
    b.e.d();
    // Column a.g holds type.
    return b.c.K(a.g);
  }

  @Override
  public final void realmSet$type(String value) {
    // Same two write paths as realmSet$id, on column a.g.
    j1_2<ItemForStartChecklistRequest> proxyState = this.b;
    if (proxyState.b) {
      // default value of the field was used and set initially.
      if (!proxyState.f) {
        return;
      }
      io.realm.internal.p_2 row = proxyState.c;
      if (value == null) {
        row.c().I(a.g, row.P());
        return;
      }
      row.c().J(a.g, row.P(), value);
      return;
    }
    proxyState.e.d();
    if (value == null) {
      this.b.c.k(a.g);
      return;
    }
    this.b.c.a(a.g, value);
  }

  @Override
  public final String realmGet$comment() {
    b.e.d();
    // Column a.h holds comment.
    return b.c.K(a.h);
  }

  @Override
  public final void realmSet$comment(String value) {
    // Same two write paths as realmSet$id, on column a.h.
    j1_2<ItemForStartChecklistRequest> proxyState = this.b;
    if (proxyState.b) {
      // default value of the field was used and set initially.
      if (!proxyState.f) {
        return;
      }
      io.realm.internal.p_2 row = proxyState.c;
      if (value == null) {
        row.c().I(a.h, row.P());
        return;
      }
      row.c().J(a.h, row.P(), value);
      return;
    }
    proxyState.e.d();
    if (value == null) {
      this.b.c.k(a.h);
      return;
    }
    this.b.c.a(a.h, value);
  }

  @Override
  public final User2 realmGet$respondedBy() {
    this.b.e.d();
    // J reports an empty link, so a row without respondedBy returns null instead of building an
    // object.
    if (this.b.c.J(a.i)) {
      return null;
    }
    j1_2<ItemForStartChecklistRequest> proxyState = this.b;
    // o reads the linked row index from link column a.i, and i builds a User2 for that index in
    // the same realm.
    return (User2) proxyState.e.i(User2.class, proxyState.c.o(a.i), Collections.emptyList());
  }

  @Override
  public final void realmSet$respondedBy(User2 value) {
    j1_2<ItemForStartChecklistRequest> proxyState = this.b;
    io.realm.a_2 baseRealm = proxyState.e;
    k1_2 realm = (k1_2) baseRealm;
    if (proxyState.b) {
      // default value of the field was used and set initially.
      if (!proxyState.f) {
        return;
      }
      // Link names listed in g are skipped, so a link named there keeps what the row already
      // holds.
      if (proxyState.g.contains("respondedBy")) {
        return;
      }
      // An unmanaged value is first passed to realm.y, and its result is what gets linked. A value
      // that is already managed is used as it is.
      if (value != null && !f2_2.isManaged(value)) {
        value = realm.y(value);
      }

      j1_2<ItemForStartChecklistRequest> currentState = this.b;
      io.realm.internal.p_2 row = currentState.c;
      if (value == null) {
        row.F(a.i);
        return;
      }
      // a(value) runs on the state before the link is written. The target's row index, read
      // through its own proxy state u().c.P(), becomes the stored link.
      currentState.a(value);
      row.c().G(a.i, row.P(), ((io.realm.internal.n_2) value).u().c.P());
      return;
    }

    // Outside the b.b path the value is not passed to y first, so the cast below needs value to
    // already be a proxy.
    baseRealm.d();
    if (value == null) {
      // F empties the link column on the row. This is how a null link is stored, rather than
      // writing a null value.
      this.b.c.F(a.i);
      return;
    }
    this.b.a(value);
    this.b.c.e(a.i, ((io.realm.internal.n_2) value).u().c.P());
  }

  @Override
  public final Issue realmGet$issue() {
    this.b.e.d();
    // An empty issue link gives null.
    if (this.b.c.J(a.j)) {
      return null;
    }
    j1_2<ItemForStartChecklistRequest> proxyState = this.b;
    // Same lookup as respondedBy, but on link column a.j and building an Issue.
    return (Issue) proxyState.e.i(Issue.class, proxyState.c.o(a.j), Collections.emptyList());
  }

  @Override
  public final void realmSet$issue(Issue value) {
    j1_2<ItemForStartChecklistRequest> proxyState = this.b;
    io.realm.a_2 baseRealm = proxyState.e;
    k1_2 realm = (k1_2) baseRealm;
    if (proxyState.b) {
      // default value of the field was used and set initially.
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("issue")) {
        return;
      }
      if (value != null && !f2_2.isManaged(value)) {
        // issue goes through realm.z when unmanaged. response also uses z, while respondedBy and
        // noteForStartChecklist use y.
        value = realm.z(value);
      }

      j1_2<ItemForStartChecklistRequest> currentState = this.b;
      io.realm.internal.p_2 row = currentState.c;
      if (value == null) {
        row.F(a.j);
        return;
      }
      currentState.a(value);
      row.c().G(a.j, row.P(), ((io.realm.internal.n_2) value).u().c.P());
      return;
    }

    baseRealm.d();
    if (value == null) {
      this.b.c.F(a.j);
      return;
    }
    this.b.a(value);
    this.b.c.e(a.j, ((io.realm.internal.n_2) value).u().c.P());
  }

  @Override
  public final String realmGet$itemNumber() {
    b.e.d();
    // Column a.k holds itemNumber.
    return b.c.K(a.k);
  }

  @Override
  public final void realmSet$itemNumber(String value) {
    // Same two write paths as realmSet$id, on column a.k.
    j1_2<ItemForStartChecklistRequest> proxyState = this.b;
    if (proxyState.b) {
      // default value of the field was used and set initially.
      if (!proxyState.f) {
        return;
      }
      io.realm.internal.p_2 row = proxyState.c;
      if (value == null) {
        row.c().I(a.k, row.P());
        return;
      }
      row.c().J(a.k, row.P(), value);
      return;
    }
    proxyState.e.d();
    if (value == null) {
      this.b.c.k(a.k);
      return;
    }
    this.b.c.a(a.k, value);
  }

  @Override
  public final String realmGet$value() {
    b.e.d();
    // Column a.l holds value. The setter's parameter shares the name value with this property.
    return b.c.K(a.l);
  }

  @Override
  public final void realmSet$value(String value) {
    // Same two write paths as realmSet$id, on column a.l.
    j1_2<ItemForStartChecklistRequest> proxyState = this.b;
    if (proxyState.b) {
      // default value of the field was used and set initially.
      if (!proxyState.f) {
        return;
      }
      io.realm.internal.p_2 row = proxyState.c;
      if (value == null) {
        row.c().I(a.l, row.P());
        return;
      }
      row.c().J(a.l, row.P(), value);
      return;
    }
    proxyState.e.d();
    if (value == null) {
      this.b.c.k(a.l);
      return;
    }
    this.b.c.a(a.l, value);
  }

  @Override
  public final v1_2<String> realmGet$responseOptions() {
    b.e.d();
    // use the cached value if available
    v1_2<String> cachedList = c;
    // A list made once is returned again, so all callers on this proxy share one wrapper over the
    // same column.
    if (cachedList != null) {
      return cachedList;
    }
    // q opens the STRING_LIST column a.m of this row. The wrapper is given the realm and
    // String.class for its element reads.
    OsList osList = b.c.q(a.m, RealmFieldType.STRING_LIST);
    c = new v1_2<>(b.e, osList, String.class);
    return c;
  }

  @Override
  public final void realmSet$responseOptions(v1_2<String> value) {
    j1_2<ItemForStartChecklistRequest> proxyState = this.b;
    // Unlike the scalar setters, passing the b.b checks does not end the method. Control falls
    // through to the same list write used on the normal path.
    if (proxyState.b) {
      // default value of the field was used and set initially.
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("responseOptions")) {
        return;
      }
    }
    this.b.e.d();
    OsList osList = this.b.c.q(a.m, RealmFieldType.STRING_LIST);
    // L() runs on the stored list before any element is passed in. A null value returns right
    // after it, with no elements passed.
    osList.L();
    if (value == null) {
      return;
    }
    // Elements go in iteration order, and null elements use h() instead of l(). For example,
    // ["Yes", null, "No"] calls l, h, then l.
    for (String item : value) {
      if (item == null) {
        osList.h();
        continue;
      }
      osList.l(item);
    }
  }

  @Override
  public final String realmGet$responseValue() {
    b.e.d();
    // Column a.n holds responseValue.
    return b.c.K(a.n);
  }

  @Override
  public final void realmSet$responseValue(String value) {
    // Same two write paths as realmSet$id, on column a.n.
    j1_2<ItemForStartChecklistRequest> proxyState = this.b;
    if (proxyState.b) {
      // default value of the field was used and set initially.
      if (!proxyState.f) {
        return;
      }
      io.realm.internal.p_2 row = proxyState.c;
      if (value == null) {
        row.c().I(a.n, row.P());
        return;
      }
      row.c().J(a.n, row.P(), value);
      return;
    }
    proxyState.e.d();
    if (value == null) {
      this.b.c.k(a.n);
      return;
    }
    this.b.c.a(a.n, value);
  }

  @Override
  public final String realmGet$photoUrl() {
    b.e.d();
    // Column a.o holds photoUrl.
    return b.c.K(a.o);
  }

  @Override
  public final void realmSet$photoUrl(String value) {
    // Same two write paths as realmSet$id, on column a.o.
    j1_2<ItemForStartChecklistRequest> proxyState = this.b;
    if (proxyState.b) {
      // default value of the field was used and set initially.
      if (!proxyState.f) {
        return;
      }
      io.realm.internal.p_2 row = proxyState.c;
      if (value == null) {
        row.c().I(a.o, row.P());
        return;
      }
      row.c().J(a.o, row.P(), value);
      return;
    }
    proxyState.e.d();
    if (value == null) {
      this.b.c.k(a.o);
      return;
    }
    this.b.c.a(a.o, value);
  }

  @Override
  public final Date realmGet$respondedAt() {
    b.e.d();
    // g is the null test for the column. A stored null comes back as null and never reaches C.
    if (b.c.g(a.p)) {
      return null;
    }
    return b.c.C(a.p);
  }

  @Override
  public final void realmSet$respondedAt(Date value) {
    j1_2<ItemForStartChecklistRequest> proxyState = this.b;
    if (proxyState.b) {
      // default value of the field was used and set initially.
      if (!proxyState.f) {
        return;
      }
      io.realm.internal.p_2 row = proxyState.c;
      if (value == null) {
        row.c().I(a.p, row.P());
        return;
      }
      // E writes the Date through the table on the b.b path. r is the row-level write on the
      // normal path.
      row.c().E(a.p, row.P(), value);
      return;
    }
    proxyState.e.d();
    if (value == null) {
      this.b.c.k(a.p);
      return;
    }
    this.b.c.r(a.p, value);
  }

  @Override
  public final Boolean realmGet$mandatory() {
    b.e.d();
    // Returns a boxed Boolean: null when g reports a null cell, otherwise the value from z.
    if (b.c.g(a.q)) {
      return null;
    }
    return b.c.z(a.q);
  }

  @Override
  public final void realmSet$mandatory(Boolean value) {
    j1_2<ItemForStartChecklistRequest> proxyState = this.b;
    if (proxyState.b) {
      // default value of the field was used and set initially.
      if (!proxyState.f) {
        return;
      }
      io.realm.internal.p_2 row = proxyState.c;
      if (value == null) {
        row.c().I(a.q, row.P());
        return;
      }
      // D writes the boolean through the table on the b.b path. v is the row-level write used
      // below.
      row.c().D(a.q, row.P(), value);
      return;
    }
    proxyState.e.d();
    if (value == null) {
      this.b.c.k(a.q);
      return;
    }
    this.b.c.v(a.q, value);
  }

  @Override
  public final ResponseForStartChecklistRequest realmGet$response() {
    this.b.e.d();
    // An empty link in column a.r returns null.
    if (this.b.c.J(a.r)) {
      return null;
    }
    j1_2<ItemForStartChecklistRequest> proxyState = this.b;
    // Builds a ResponseForStartChecklistRequest for the row index read from link column a.r.
    return (ResponseForStartChecklistRequest) proxyState.e.i(ResponseForStartChecklistRequest.class, proxyState.c.o(a.r), Collections.emptyList());
  }

  @Override
  public final void realmSet$response(ResponseForStartChecklistRequest value) {
    j1_2<ItemForStartChecklistRequest> proxyState = this.b;
    io.realm.a_2 baseRealm = proxyState.e;
    k1_2 realm = (k1_2) baseRealm;
    if (proxyState.b) {
      // default value of the field was used and set initially.
      if (!proxyState.f) {
        return;
      }
      // The b.b path for response checks g for the name "response" and copies an unmanaged value
      // through realm.z. It otherwise matches realmSet$respondedBy.
      if (proxyState.g.contains("response")) {
        return;
      }
      if (value != null && !f2_2.isManaged(value)) {
        value = realm.z(value);
      }

      j1_2<ItemForStartChecklistRequest> currentState = this.b;
      io.realm.internal.p_2 row = currentState.c;
      if (value == null) {
        row.F(a.r);
        return;
      }
      currentState.a(value);
      row.c().G(a.r, row.P(), ((io.realm.internal.n_2) value).u().c.P());
      return;
    }

    baseRealm.d();
    if (value == null) {
      this.b.c.F(a.r);
      return;
    }
    this.b.a(value);
    this.b.c.e(a.r, ((io.realm.internal.n_2) value).u().c.P());
  }

  @Override
  public final NoteForStartChecklist realmGet$noteForStartChecklist() {
    this.b.e.d();
    // An empty link in column a.s returns null.
    if (this.b.c.J(a.s)) {
      return null;
    }
    j1_2<ItemForStartChecklistRequest> proxyState = this.b;
    // Builds a NoteForStartChecklist for the row index read from link column a.s.
    return (NoteForStartChecklist) proxyState.e.i(NoteForStartChecklist.class, proxyState.c.o(a.s), Collections.emptyList());
  }

  @Override
  public final void realmSet$noteForStartChecklist(NoteForStartChecklist value) {
    j1_2<ItemForStartChecklistRequest> proxyState = this.b;
    io.realm.a_2 baseRealm = proxyState.e;
    k1_2 realm = (k1_2) baseRealm;
    if (proxyState.b) {
      // default value of the field was used and set initially.
      if (!proxyState.f) {
        return;
      }
      // Same handling as realmSet$respondedBy, keyed by the name "noteForStartChecklist". An
      // unmanaged value is copied with realm.y.
      if (proxyState.g.contains("noteForStartChecklist")) {
        return;
      }
      if (value != null && !f2_2.isManaged(value)) {
        value = realm.y(value);
      }

      j1_2<ItemForStartChecklistRequest> currentState = this.b;
      io.realm.internal.p_2 row = currentState.c;
      if (value == null) {
        row.F(a.s);
        return;
      }
      currentState.a(value);
      row.c().G(a.s, row.P(), ((io.realm.internal.n_2) value).u().c.P());
      return;
    }

    baseRealm.d();
    if (value == null) {
      this.b.c.F(a.s);
      return;
    }
    this.b.a(value);
    this.b.c.e(a.s, ((io.realm.internal.n_2) value).u().c.P());
  }

  @Override
  public final String realmGet$groupId() {
    b.e.d();
    // Column a.t holds groupId.
    return b.c.K(a.t);
  }

  @Override
  public final void realmSet$groupId(String value) {
    // Same two write paths as realmSet$id, on column a.t.
    j1_2<ItemForStartChecklistRequest> proxyState = this.b;
    if (proxyState.b) {
      // default value of the field was used and set initially.
      if (!proxyState.f) {
        return;
      }
      io.realm.internal.p_2 row = proxyState.c;
      if (value == null) {
        row.c().I(a.t, row.P());
        return;
      }
      row.c().J(a.t, row.P(), value);
      return;
    }
    proxyState.e.d();
    if (value == null) {
      this.b.c.k(a.t);
      return;
    }
    this.b.c.a(a.t, value);
  }

  @Override
  public final Boolean realmGet$isNewIssue() {
    b.e.d();
    // Boolean column a.u holds isNewIssue, and null is kept as null.
    if (b.c.g(a.u)) {
      return null;
    }
    return b.c.z(a.u);
  }

  @Override
  public final void realmSet$isNewIssue(Boolean value) {
    // Same two write paths as realmSet$mandatory, on column a.u.
    j1_2<ItemForStartChecklistRequest> proxyState = this.b;
    if (proxyState.b) {
      // default value of the field was used and set initially.
      if (!proxyState.f) {
        return;
      }
      io.realm.internal.p_2 row = proxyState.c;
      if (value == null) {
        row.c().I(a.u, row.P());
        return;
      }
      row.c().D(a.u, row.P(), value);
      return;
    }
    proxyState.e.d();
    if (value == null) {
      this.b.c.k(a.u);
      return;
    }
    this.b.c.v(a.u, value);
  }

  @Override
  public final String realmGet$fileName() {
    b.e.d();
    // Column a.v holds fileName.
    return b.c.K(a.v);
  }

  @Override
  public final void realmSet$fileName(String value) {
    // Same two write paths as realmSet$id, on column a.v.
    j1_2<ItemForStartChecklistRequest> proxyState = this.b;
    if (proxyState.b) {
      // default value of the field was used and set initially.
      if (!proxyState.f) {
        return;
      }
      io.realm.internal.p_2 row = proxyState.c;
      if (value == null) {
        row.c().I(a.v, row.P());
        return;
      }
      row.c().J(a.v, row.P(), value);
      return;
    }
    proxyState.e.d();
    if (value == null) {
      this.b.c.k(a.v);
      return;
    }
    this.b.c.a(a.v, value);
  }

  @Override
  public final String realmGet$currentAreaId() {
    b.e.d();
    // Column a.w holds currentAreaId.
    return b.c.K(a.w);
  }

  @Override
  public final void realmSet$currentAreaId(String value) {
    // Same two write paths as realmSet$id, on column a.w.
    j1_2<ItemForStartChecklistRequest> proxyState = this.b;
    if (proxyState.b) {
      // default value of the field was used and set initially.
      if (!proxyState.f) {
        return;
      }
      io.realm.internal.p_2 row = proxyState.c;
      if (value == null) {
        row.c().I(a.w, row.P());
        return;
      }
      row.c().J(a.w, row.P(), value);
      return;
    }
    proxyState.e.d();
    if (value == null) {
      this.b.c.k(a.w);
      return;
    }
    this.b.c.a(a.w, value);
  }

  @Override
  public final int realmGet$photoSyncStatus() {
    b.e.d();
    // The column is read as a long by A and narrowed to int, so only the low 32 bits survive. A
    // stored 2^32 + 3 reads back as 3.
    return (int) b.c.A(a.x);
  }

  @Override
  public final void realmSet$photoSyncStatus(int value) {
    j1_2<ItemForStartChecklistRequest> proxyState = this.b;
    // There is no null branch. The int always writes a number: H on the table for the b.b path, f
    // on the row otherwise.
    if (proxyState.b) {
      // default value of the field was used and set initially.
      if (!proxyState.f) {
        return;
      }
      io.realm.internal.p_2 row = proxyState.c;
      row.c().H(a.x, row.P(), value);
      return;
    }
    proxyState.e.d();
    this.b.c.f(a.x, value);
  }

  @Override
  public final Boolean realmGet$locked() {
    b.e.d();
    // Boolean column a.y holds locked, and null is kept as null.
    if (b.c.g(a.y)) {
      return null;
    }
    return b.c.z(a.y);
  }

  @Override
  public final void realmSet$locked(Boolean value) {
    // Same two write paths as realmSet$mandatory, on column a.y.
    j1_2<ItemForStartChecklistRequest> proxyState = this.b;
    if (proxyState.b) {
      // default value of the field was used and set initially.
      if (!proxyState.f) {
        return;
      }
      io.realm.internal.p_2 row = proxyState.c;
      if (value == null) {
        row.c().I(a.y, row.P());
        return;
      }
      row.c().D(a.y, row.P(), value);
      return;
    }
    proxyState.e.d();
    if (value == null) {
      this.b.c.k(a.y);
      return;
    }
    this.b.c.v(a.y, value);
  }

  /**
   * Looks up every column key of this class in schemaInfo through the a_2 constructor.
   */
  public static fe_2.a_2 a0(OsSchemaInfo schemaInfo) {
    return new fe_2.a_2(schemaInfo);
  }

  /**
   * Copies object into realm and returns the managed proxy. A proxy already owned by a realm at
   * the same path is returned unchanged, and one owned by a realm whose b differs is rejected.
   * cache maps each source object to its copy. flags go to the builder, and update is only passed
   * on to the linked classes' Z.
   */
  public static ItemForStartChecklistRequest Z(k1_2 realm, fe_2.a_2 columnInfo, ItemForStartChecklistRequest object, boolean update, HashMap cache, Set flags) {
    // Frozen objects and plain unmanaged objects skip these checks and fall through to the cache
    // lookup and the copy.
    if (object instanceof io.realm.internal.n_2 && !f2_2.isFrozen(object)) {
      io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
      if (proxy.u().e != null) {
        io.realm.a_2 otherRealm = proxy.u().e;
        // The b fields of the two realms are compared. A mismatch throws IllegalArgumentException
        // with the message about objects from other threads.
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // already managed by this Realm
        if (otherRealm.c.c.equals(realm.c.c)) {
          return object;
        }
      }
    }
    // objectContext is the same thread-local that L reads from. context here is read but not used
    // further in this method.
    ThreadLocal objectContext = io.realm.a_2.m;
    io.realm.a_2.b_2 context = (io.realm.a_2.b_2) objectContext.get();
    // A source already copied during this call tree returns its earlier copy. Two links to one
    // object therefore end up as one row.
    io.realm.internal.n_2 cachedRealmObject = (io.realm.internal.n_2) cache.get(object);
    if (cachedRealmObject != null) {
      return (ItemForStartChecklistRequest) cachedRealmObject;
    }

    io.realm.internal.n_2 cachedCopy = (io.realm.internal.n_2) cache.get(object);
    if (cachedCopy != null) {
      return (ItemForStartChecklistRequest) cachedCopy;
    }

    // All scalar columns and the list go into the builder together. The four links are left out
    // here and set on the new proxy later, because their targets may first need rows of their own.
    Table table = realm.W(ItemForStartChecklistRequest.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.t(columnInfo.e, object.realmGet$id());
    builder.t(columnInfo.f, object.realmGet$description());
    builder.t(columnInfo.g, object.realmGet$type());
    builder.t(columnInfo.h, object.realmGet$comment());
    builder.t(columnInfo.k, object.realmGet$itemNumber());
    builder.t(columnInfo.l, object.realmGet$value());
    // w takes the whole responseOptions list in one call, and the remaining calls take single
    // values keyed by column.
    builder.w(columnInfo.m, object.realmGet$responseOptions());
    builder.t(columnInfo.n, object.realmGet$responseValue());
    builder.t(columnInfo.o, object.realmGet$photoUrl());
    builder.h(columnInfo.p, object.realmGet$respondedAt());
    builder.e(columnInfo.q, object.realmGet$mandatory());
    builder.t(columnInfo.t, object.realmGet$groupId());
    builder.e(columnInfo.u, object.realmGet$isNewIssue());
    builder.t(columnInfo.v, object.realmGet$fileName());
    builder.t(columnInfo.w, object.realmGet$currentAreaId());
    // j takes the primitive photoSyncStatus with no null case. e and h above take the nullable
    // Boolean and Date values.
    builder.j(columnInfo.x, object.realmGet$photoSyncStatus());
    builder.e(columnInfo.y, object.realmGet$locked());
    // x() creates the row holding the values collected above.
    UncheckedRow row = builder.x();

    io.realm.a_2.b_2 rowContext = (io.realm.a_2.b_2) objectContext.get();
    j2_2 schema = realm.n;
    // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
    rowContext.b(realm, row, schema.e(ItemForStartChecklistRequest.class), false, Collections.emptyList());
    // The context is filled just before the proxy is constructed and a() is called right after, so
    // the filled context is in place only around construction of realmObjectCopy.
    fe_2 realmObjectCopy = new fe_2();
    rowContext.a();
    // The copy is registered before any link is copied. A linked object that points back to object
    // then finds this copy in the cache instead of recursing without end.
    cache.put(object, realmObjectCopy);

    // Each of the four links has three cases: null clears the link, a cached copy is reused, and
    // otherwise the linked class's Z copies it first. realmSet$ on the new proxy then stores the
    // link.
    User2 respondedByObj = object.realmGet$respondedBy();
    if (respondedByObj == null) {
      realmObjectCopy.realmSet$respondedBy(null);
    } else {
      User2 cachedrespondedBy = (User2) cache.get(respondedByObj);
      if (cachedrespondedBy != null) {
        realmObjectCopy.realmSet$respondedBy(cachedrespondedBy);
      } else {
        // The nested copy receives the same realm, update flag, cache and flags. Everything it
        // copies lands in the same cache.
        realmObjectCopy.realmSet$respondedBy(za_2.Z(realm, (za_2.a_2) schema.e(User2.class), respondedByObj, update, cache, flags));
      }
    }

    Issue issueObj = object.realmGet$issue();
    if (issueObj == null) {
      realmObjectCopy.realmSet$issue(null);
    } else {
      Issue cachedissue = (Issue) cache.get(issueObj);
      if (cachedissue != null) {
        realmObjectCopy.realmSet$issue(cachedissue);
      } else {
        realmObjectCopy.realmSet$issue(vg_2.Z(realm, (vg_2.a_2) schema.e(Issue.class), issueObj, update, cache, flags));
      }
    }

    ResponseForStartChecklistRequest responseObj = object.realmGet$response();
    if (responseObj == null) {
      realmObjectCopy.realmSet$response(null);
    } else {
      ResponseForStartChecklistRequest cachedresponse = (ResponseForStartChecklistRequest) cache.get(responseObj);
      if (cachedresponse != null) {
        realmObjectCopy.realmSet$response(cachedresponse);
      } else {
        realmObjectCopy.realmSet$response(te_2.Z(realm, (te_2.a_2) schema.e(ResponseForStartChecklistRequest.class), responseObj, update, cache, flags));
      }
    }

    NoteForStartChecklist noteForStartChecklistObj = object.realmGet$noteForStartChecklist();
    if (noteForStartChecklistObj == null) {
      realmObjectCopy.realmSet$noteForStartChecklist(null);
    } else {
      NoteForStartChecklist cachednoteForStartChecklist = (NoteForStartChecklist) cache.get(noteForStartChecklistObj);
      if (cachednoteForStartChecklist != null) {
        realmObjectCopy.realmSet$noteForStartChecklist(cachednoteForStartChecklist);
      } else {
        realmObjectCopy.realmSet$noteForStartChecklist(le_2.Z(realm, (le_2.a_2) schema.e(NoteForStartChecklist.class), noteForStartChecklistObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes object into a new row with native table setters and returns the row index. For an
   * object already managed by a realm at the same path, it returns that object's existing index
   * instead. cache maps source objects to Long row indexes and is shared with the linked classes'
   * c0 calls.
   */
  public static long c0(k1_2 realm, ItemForStartChecklistRequest object, HashMap cache) {
    if (object instanceof io.realm.internal.n_2 && !f2_2.isFrozen(object) && ((io.realm.internal.n_2) object).u().e != null && ((io.realm.internal.n_2) object).u().e.c.c.equals(realm.c.c)) {
      return ((io.realm.internal.n_2) object).u().c.P();
    }
    Table table = realm.W(ItemForStartChecklistRequest.class);
    // a_5 of the table is the pointer every native setter below takes, together with a column key
    // and rowIndex.
    long tableNativePtr = table.a_5;
    fe_2.a_2 columnInfo = (fe_2.a_2) realm.n.e(ItemForStartChecklistRequest.class);
    long rowIndex = OsObject.createRow(table);
    // The row is cached before any link is resolved. A linked object that leads back here then
    // reuses rowIndex rather than inserting again.
    cache.put(object, rowIndex);
    String realmGet$id = object.realmGet$id();
    // Each nullable column is written in both cases: nativeSetNull when the getter returns null,
    // and the typed setter otherwise.
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }
    String realmGet$description = object.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    String realmGet$type = object.realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$type, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    String realmGet$comment = object.realmGet$comment();
    if (realmGet$comment != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$comment, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
    }

    User2 respondedBy = object.realmGet$respondedBy();
    if (respondedBy != null) {
      // A cached Long is the row index from an earlier insert in this call tree. If respondedBy
      // was already written to row 7, the link is set to 7 with no second insert.
      Long cacherespondedBy = (Long) cache.get(respondedBy);
      if (cacherespondedBy == null) {
        cacherespondedBy = za_2.c0(realm, respondedBy, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacherespondedBy, false);
    } else {
      // A null link is cleared with nativeNullifyLink instead of nativeSetNull.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
    }

    Issue issue = object.realmGet$issue();
    if (issue != null) {
      Long cacheissue = (Long) cache.get(issue);
      if (cacheissue == null) {
        // An uncached Issue is inserted through vg_2.c0, and the index it returns becomes the
        // link.
        cacheissue = vg_2.c0(realm, issue, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheissue, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
    }
    String realmGet$itemNumber = object.realmGet$itemNumber();
    if (realmGet$itemNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$itemNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
    }
    String realmGet$value = object.realmGet$value();
    if (realmGet$value != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$value, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
    }

    // The list is reached through the row from table.t(rowIndex) and column m. It goes through L()
    // and then receives each element, with null elements passed through h().
    OsList osList = new OsList(table.t(rowIndex), columnInfo.m);
    osList.L();
    v1_2<String> responseOptionsList = object.realmGet$responseOptions();
    if (responseOptionsList != null) {
      for (String responseOptionsItem : responseOptionsList) {
        if (responseOptionsItem == null) {
          osList.h();
        } else {
          osList.l(responseOptionsItem);
        }
      }
    }
    String realmGet$responseValue = object.realmGet$responseValue();
    if (realmGet$responseValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$responseValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
    }
    String realmGet$photoUrl = object.realmGet$photoUrl();
    if (realmGet$photoUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$photoUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
    }
    Date realmGet$respondedAt = object.realmGet$respondedAt();
    if (realmGet$respondedAt != null) {
      // Dates are stored as getTime() milliseconds, so a Date whose getTime() is 1500 stores 1500.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.p, rowIndex, realmGet$respondedAt.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
    }
    Boolean realmGet$mandatory = object.realmGet$mandatory();
    if (realmGet$mandatory != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, realmGet$mandatory, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
    }

    ResponseForStartChecklistRequest response = object.realmGet$response();
    if (response != null) {
      Long cacheresponse = (Long) cache.get(response);
      if (cacheresponse == null) {
        // An uncached response is inserted through te_2.c0 before its index is linked.
        cacheresponse = te_2.c0(realm, response, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, cacheresponse, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.r, rowIndex);
    }

    NoteForStartChecklist noteForStartChecklist = object.realmGet$noteForStartChecklist();
    if (noteForStartChecklist != null) {
      Long cachenoteForStartChecklist = (Long) cache.get(noteForStartChecklist);
      if (cachenoteForStartChecklist == null) {
        // An uncached note is inserted through le_2.c0 before its index is linked.
        cachenoteForStartChecklist = le_2.c0(realm, noteForStartChecklist, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.s, rowIndex, cachenoteForStartChecklist, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.s, rowIndex);
    }
    String realmGet$groupId = object.realmGet$groupId();
    if (realmGet$groupId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$groupId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
    }
    Boolean realmGet$isNewIssue = object.realmGet$isNewIssue();
    if (realmGet$isNewIssue != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, realmGet$isNewIssue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
    }
    String realmGet$fileName = object.realmGet$fileName();
    if (realmGet$fileName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$fileName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
    }
    String realmGet$currentAreaId = object.realmGet$currentAreaId();
    if (realmGet$currentAreaId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$currentAreaId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
    }
    // photoSyncStatus is a primitive int, so it is written with nativeSetLong and no null check.
    Table.nativeSetLong(tableNativePtr, columnInfo.x, rowIndex, object.realmGet$photoSyncStatus(), false);
    Boolean realmGet$locked = object.realmGet$locked();
    if (realmGet$locked != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.y, rowIndex, realmGet$locked, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
    }
    // The index of the row just filled. Callers can use it to link this object from a parent row.
    return rowIndex;
  }

  /**
   * Bulk form of c0 for a sequence of objects that share one table pointer and one column info.
   * Objects already in cache are skipped, so a duplicate in the iterator is written once. Nothing
   * is returned, and callers read each row index from cache.
   */
  public static void d0(k1_2 realm, Iterator objects, HashMap cache) {
    Table table = realm.W(ItemForStartChecklistRequest.class);
    long tableNativePtr = table.a_5;
    fe_2.a_2 columnInfo = (fe_2.a_2) realm.n.e(ItemForStartChecklistRequest.class);
    // Declared outside the loop and reassigned on every pass. Each element is cast to
    // ItemForStartChecklistRequest.
    ItemForStartChecklistRequest object = null;
    while (objects.hasNext()) {
      object = (ItemForStartChecklistRequest) objects.next();
      // containsKey also skips objects this loop or a linked c0 inserted earlier in the same
      // cache.
      if(!cache.containsKey(object)) {
        if (object instanceof io.realm.internal.n_2 && !f2_2.isFrozen(object) && ((io.realm.internal.n_2) object).u().e != null && ((io.realm.internal.n_2) object).u().e.c.c.equals(realm.c.c)) {
          // Maps a managed object to its own row index, so later links to it resolve without
          // inserting a new row.
          cache.put(object, ((io.realm.internal.n_2) object).u().c.P());
          continue;
        }
        long rowIndex = OsObject.createRow(table);
        // As in c0, the row is cached before links are followed, so cycles back to this object
        // stop here.
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$description, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$type, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$comment = object.realmGet$comment();
        if (realmGet$comment != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$comment, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }

        User2 respondedBy = object.realmGet$respondedBy();
        if (respondedBy != null) {
          Long cacherespondedBy = (Long) cache.get(respondedBy);
          if (cacherespondedBy == null) {
            // An uncached respondedBy is inserted through za_2.c0, and the index it returns
            // becomes the link.
            cacherespondedBy = za_2.c0(realm, respondedBy, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacherespondedBy, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
        }

        Issue issue = object.realmGet$issue();
        if (issue != null) {
          Long cacheissue = (Long) cache.get(issue);
          if (cacheissue == null) {
            cacheissue = vg_2.c0(realm, issue, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheissue, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
        }
        String realmGet$itemNumber = object.realmGet$itemNumber();
        if (realmGet$itemNumber != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$itemNumber, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$value, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }

        // Same list rebuild as in c0, opened on this loop's rowIndex.
        OsList osList = new OsList(table.t(rowIndex), columnInfo.m);
        osList.L();
        v1_2<String> responseOptionsList = object.realmGet$responseOptions();
        if (responseOptionsList != null) {
          for (String responseOptionsItem : responseOptionsList) {
            if (responseOptionsItem == null) {
              osList.h();
            } else {
              osList.l(responseOptionsItem);
            }
          }
        }
        String realmGet$responseValue = object.realmGet$responseValue();
        if (realmGet$responseValue != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$responseValue, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$photoUrl = object.realmGet$photoUrl();
        if (realmGet$photoUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$photoUrl, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        Date realmGet$respondedAt = object.realmGet$respondedAt();
        if (realmGet$respondedAt != null) {
          // Stored as getTime() milliseconds, as in c0.
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.p, rowIndex, realmGet$respondedAt.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        Boolean realmGet$mandatory = object.realmGet$mandatory();
        if (realmGet$mandatory != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, realmGet$mandatory, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }

        ResponseForStartChecklistRequest response = object.realmGet$response();
        if (response != null) {
          Long cacheresponse = (Long) cache.get(response);
          if (cacheresponse == null) {
            cacheresponse = te_2.c0(realm, response, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, cacheresponse, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.r, rowIndex);
        }

        NoteForStartChecklist noteForStartChecklist = object.realmGet$noteForStartChecklist();
        if (noteForStartChecklist != null) {
          Long cachenoteForStartChecklist = (Long) cache.get(noteForStartChecklist);
          if (cachenoteForStartChecklist == null) {
            cachenoteForStartChecklist = le_2.c0(realm, noteForStartChecklist, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.s, rowIndex, cachenoteForStartChecklist, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.s, rowIndex);
        }
        String realmGet$groupId = object.realmGet$groupId();
        if (realmGet$groupId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$groupId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        Boolean realmGet$isNewIssue = object.realmGet$isNewIssue();
        if (realmGet$isNewIssue != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, realmGet$isNewIssue, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        String realmGet$fileName = object.realmGet$fileName();
        if (realmGet$fileName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$fileName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        String realmGet$currentAreaId = object.realmGet$currentAreaId();
        if (realmGet$currentAreaId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$currentAreaId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }
        // The primitive int is written without a null check.
        Table.nativeSetLong(tableNativePtr, columnInfo.x, rowIndex, object.realmGet$photoSyncStatus(), false);
        Boolean realmGet$locked = object.realmGet$locked();
        if (realmGet$locked != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.y, rowIndex, realmGet$locked, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
        }
      }
    }
  }

  /**
   * Builds an unmanaged ItemForStartChecklistRequest copy of realmObject and follows links through
   * the other classes' b0 one level deeper. cache maps each source object to a pair holding the
   * smallest depth it was copied at and the copy. A null source returns null.
   */
  public static ItemForStartChecklistRequest b0(ItemForStartChecklistRequest realmObject, int currentDepth, HashMap cache) {
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    io.realm.internal.n_2.a_2 cachedObject = (io.realm.internal.n_2.a_2) cache.get(realmObject);
    ItemForStartChecklistRequest unmanagedObject;
    // On a first visit, a fresh object is cached with this depth before any field is copied, so
    // cycles back to realmObject find it.
    if (cachedObject == null) {
      unmanagedObject = new ItemForStartChecklistRequest();
      cache.put(realmObject, new io.realm.internal.n_2.a_2<>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      int minDepth = cachedObject.a;
      z1_2 cached = cachedObject.b;
      // If the object was seen at this depth or a smaller one, that copy is returned as it is. If
      // it was seen only deeper, the same object is refilled and the smaller depth recorded. For
      // example, if first met at depth 3 and then at depth 1, the fields are copied again and a
      // becomes 1; a later visit at depth 2 returns the copy unchanged.
      if (currentDepth >= minDepth) {
        return (ItemForStartChecklistRequest) cached;
      }
      unmanagedObject = (ItemForStartChecklistRequest) cached;
      cachedObject.a = currentDepth;
    }
    k1_2 sourceRealm = (k1_2) ((io.realm.internal.n_2) realmObject).u().e;
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$description(realmObject.realmGet$description());
    unmanagedObject.realmSet$type(realmObject.realmGet$type());
    unmanagedObject.realmSet$comment(realmObject.realmGet$comment());

    // Deep copy of respondedBy
    User2 respondedBy = realmObject.realmGet$respondedBy();
    // Linked objects are copied one level deeper, and all four links use this same nextDepth.
    int nextDepth = currentDepth + 1;
    unmanagedObject.realmSet$respondedBy(za_2.b0(respondedBy, nextDepth, cache));

    // Deep copy of issue
    unmanagedObject.realmSet$issue(vg_2.b0(realmObject.realmGet$issue(), nextDepth, cache));
    unmanagedObject.realmSet$itemNumber(realmObject.realmGet$itemNumber());
    unmanagedObject.realmSet$value(realmObject.realmGet$value());
    // The copy gets its own new list, and addAll puts the source elements into it, so the copy
    // never holds the stored list wrapper itself.
    unmanagedObject.realmSet$responseOptions(new v1_2<>());
    unmanagedObject.realmGet$responseOptions().addAll(realmObject.realmGet$responseOptions());
    unmanagedObject.realmSet$responseValue(realmObject.realmGet$responseValue());
    unmanagedObject.realmSet$photoUrl(realmObject.realmGet$photoUrl());
    unmanagedObject.realmSet$respondedAt(realmObject.realmGet$respondedAt());
    unmanagedObject.realmSet$mandatory(realmObject.realmGet$mandatory());

    // Deep copy of response
    unmanagedObject.realmSet$response(te_2.b0(realmObject.realmGet$response(), nextDepth, cache));

    // Deep copy of noteForStartChecklist
    unmanagedObject.realmSet$noteForStartChecklist(le_2.b0(realmObject.realmGet$noteForStartChecklist(), nextDepth, cache));
    unmanagedObject.realmSet$groupId(realmObject.realmGet$groupId());
    unmanagedObject.realmSet$isNewIssue(realmObject.realmGet$isNewIssue());
    unmanagedObject.realmSet$fileName(realmObject.realmGet$fileName());
    unmanagedObject.realmSet$currentAreaId(realmObject.realmGet$currentAreaId());
    // The int is copied as read, after the same narrowing from long as in its getter.
    unmanagedObject.realmSet$photoSyncStatus(realmObject.realmGet$photoSyncStatus());
    unmanagedObject.realmSet$locked(realmObject.realmGet$locked());

    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public final String toString() {
    // An object that fails isValid prints only "Invalid object" and reads no column.
    if (!f2_2.isValid(this)) {
      return "Invalid object";
    }
    // Output takes the form ItemForStartChecklistRequest =
    // proxy[{id:...},{description:...},...,{locked:...}], with fields in schema order.
    StringBuilder stringBuilder = new StringBuilder("ItemForStartChecklistRequest = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("description:");
    stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("type:");
    stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("comment:");
    stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("respondedBy:");
    // Links print only a type label, so toString never walks into related objects. respondedBy
    // prints the schema name FiledMetaDataUser.
    stringBuilder.append(realmGet$respondedBy() != null ? "FiledMetaDataUser" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("issue:");
    stringBuilder.append(realmGet$issue() != null ? "Issue" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("itemNumber:");
    stringBuilder.append(realmGet$itemNumber() != null ? realmGet$itemNumber() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("value:");
    stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("responseOptions:");
    // The list prints only its size, so three options show as RealmList<String>[3].
    stringBuilder.append("RealmList<String>[").append(realmGet$responseOptions().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("responseValue:");
    stringBuilder.append(realmGet$responseValue() != null ? realmGet$responseValue() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("photoUrl:");
    stringBuilder.append(realmGet$photoUrl() != null ? realmGet$photoUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("respondedAt:");
    stringBuilder.append(realmGet$respondedAt() != null ? realmGet$respondedAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("mandatory:");
    stringBuilder.append(realmGet$mandatory() != null ? realmGet$mandatory() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("response:");
    stringBuilder.append(realmGet$response() != null ? "ResponseForStartChecklistRequest" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("noteForStartChecklist:");
    stringBuilder.append(realmGet$noteForStartChecklist() != null ? "NoteForStartChecklist" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("groupId:");
    stringBuilder.append(realmGet$groupId() != null ? realmGet$groupId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("isNewIssue:");
    stringBuilder.append(realmGet$isNewIssue() != null ? realmGet$isNewIssue() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("fileName:");
    stringBuilder.append(realmGet$fileName() != null ? realmGet$fileName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("currentAreaId:");
    stringBuilder.append(realmGet$currentAreaId() != null ? realmGet$currentAreaId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("photoSyncStatus:");
    // A primitive int, printed directly with no null case.
    stringBuilder.append(realmGet$photoSyncStatus());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("locked:");
    stringBuilder.append(realmGet$locked() != null ? realmGet$locked() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public final j1_2<?> u() {
    // Returns the proxy state b. Z, c0, d0 and the link setters read the realm and row of other
    // proxies through this method.
    return b;
  }

  @Override
  public final int hashCode() {
    // The hash depends only on realm path, table name and row index, so two proxies for the same
    // row hash alike.
    String realmName = b.e.c.c;
    String tableName = b.c.c().r();
    long rowIndex = b.c.P();

    // Starts at 17 and multiplies by 31 for each part. A null path or table name adds 0.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into an int by xoring its two halves. Row index 5 contributes 5, and
    // 2^32 + 5 contributes 4.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they are the same class and point at the same row index of the same
   * table, in realms with the same path, the same p() value and the same version ID. They need not
   * be the same Java instance.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;

    // The class match is exact, so a plain ItemForStartChecklistRequest is never equal to a proxy.
    if (fe_2.class != o.getClass()) return false;

    fe_2 aItemForStartChecklistRequest = (fe_2) o;

    io.realm.a_2 realm = b.e;
    io.realm.a_2 otherRealm = aItemForStartChecklistRequest.b.e;
    String path = realm.c.c;
    String otherPath = otherRealm.c.c;
    // Null paths are equal only to each other. The table-name check below follows the same rule.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.p() != otherRealm.p()) return false;
    // Realms at different versions compare unequal even for the same row. hashCode leaves the
    // version out, so equal proxies still hash alike.
    if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) { return false; }

    String tableName = b.c.c().r();
    String otherTableName = aItemForStartChecklistRequest.b.c.c().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (b.c.P() != aItemForStartChecklistRequest.b.c.P()) return false;

    return true;
  }

  /**
   * Column keys for the 21 properties, one long per field from e (id) to y (locked), in schema
   * order. A property added to the schema needs a field here, a lookup in the constructor and a
   * line in b.
   */
  public static final class a_2 extends io.realm.internal.c_2 {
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
    public long q;
    public long r;
    public long s;
    public long t;
    public long u;
    public long v;
    public long w;
    public long x;
    public long y;

    public a_2(OsSchemaInfo schemaInfo) {
      // 21 matches the property count in the static block.
      super(21, true);
      // Every key is resolved against the ItemForStartChecklistRequest entry of schemaInfo.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ItemForStartChecklistRequest");
      // a(...) resolves each property name to its column key, and the order of these lines follows
      // the static block.
      this.e = a("id", "id", objectSchemaInfo);
      this.f = a("description", "description", objectSchemaInfo);
      this.g = a("type", "type", objectSchemaInfo);
      this.h = a("comment", "comment", objectSchemaInfo);
      this.i = a("respondedBy", "respondedBy", objectSchemaInfo);
      this.j = a("issue", "issue", objectSchemaInfo);
      this.k = a("itemNumber", "itemNumber", objectSchemaInfo);
      this.l = a("value", "value", objectSchemaInfo);
      this.m = a("responseOptions", "responseOptions", objectSchemaInfo);
      this.n = a("responseValue", "responseValue", objectSchemaInfo);
      this.o = a("photoUrl", "photoUrl", objectSchemaInfo);
      this.p = a("respondedAt", "respondedAt", objectSchemaInfo);
      this.q = a("mandatory", "mandatory", objectSchemaInfo);
      this.r = a("response", "response", objectSchemaInfo);
      this.s = a("noteForStartChecklist", "noteForStartChecklist", objectSchemaInfo);
      this.t = a("groupId", "groupId", objectSchemaInfo);
      this.u = a("isNewIssue", "isNewIssue", objectSchemaInfo);
      this.v = a("fileName", "fileName", objectSchemaInfo);
      this.w = a("currentAreaId", "currentAreaId", objectSchemaInfo);
      this.x = a("photoSyncStatus", "photoSyncStatus", objectSchemaInfo);
      this.y = a("locked", "locked", objectSchemaInfo);
    }

    @Override
    public final void b(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
      final fe_2.a_2 src = (fe_2.a_2) rawSrc;
      final fe_2.a_2 dst = (fe_2.a_2) rawDst;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
      dst.i = src.i;
      dst.j = src.j;
      dst.k = src.k;
      dst.l = src.l;
      dst.m = src.m;
      dst.n = src.n;
      dst.o = src.o;
      dst.p = src.p;
      dst.q = src.q;
      dst.r = src.r;
      dst.s = src.s;
      dst.t = src.t;
      dst.u = src.u;
      dst.v = src.v;
      dst.w = src.w;
      dst.x = src.x;
      dst.y = src.y;
    }
  }
}
