/*
 * Binds DailyReportMetaDataUser objects to rows of a Realm table with nine columns: four strings,
 * orgTradingName, two booleans, one link to a DROrganization and a list of
 * DailyReportImageResponseRole links. The nested column-info class resolves each property name to
 * a column index once per schema, and every realmGet$/realmSet$ accessor reads or writes the
 * backing row through those indexes via the shared proxyState. The static methods convert whole
 * objects: copyOrUpdate builds a managed proxy, the two insertOrUpdate methods write rows directly
 * through native Table calls, and createDetachedCopy builds unmanaged copies. Each of them passes
 * a cache map into the matching methods of DROrganizationProxy and
 * DailyReportImageResponseRoleRealmProxy, so an object already in the cache is reused instead of
 * being written or copied again.
 */
package io.realm;

import lists.OsListRows;
import app.dailyreports.ui.DailyReportHelpers;

import com.oracle.aconex.data.dailyReports.model.DROrganization;
import com.oracle.aconex.data.dailyReports.model.DailyReportImageResponseRole;
import com.oracle.aconex.data.dailyReports.model.DailyReportMetaDataUser;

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
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** Proxy generated for model. */
@SuppressWarnings("all")
public final class DailyReportMetaDataUserProxy extends DailyReportMetaDataUser implements RealmObjectProxy {

  /**
   * Holds one column index per persisted property, looked up by name from the
   * "DailyReportMetaDataUser" object schema. Every accessor and static writer in the enclosing
   * class addresses the row only through these longs, so a property added to the schema needs a
   * field here, a lookup in the constructor and a line in b.
   */
  public static final class DailyReportMetaDataUserColumnInfo extends ColumnInfo {
    public long resultsOnPageIndex;
    public long idIndex;
    public long nameIndex;
    public long firstNameIndex;
    public long lastNameIndex;
    public long organizationIndex;
    public long orgTradingNameIndex;
    public long userRolesIndex;
    public long guestIndex;

    public DailyReportMetaDataUserColumnInfo(OsSchemaInfo schemaInfo) {
      // The 9 passed here matches the nine index fields below and the nine properties declared in
      // the static schema block; the three counts must be changed together.
      super(9, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DailyReportMetaDataUser");
      // Each lookup passes the same name twice, once as the Java field name and once as the schema
      // property name, because the model's field names and the stored names are identical.
      resultsOnPageIndex = a("resultsOnPage", "resultsOnPage", objectSchemaInfo);
      idIndex = a("id", "id", objectSchemaInfo);
      nameIndex = a("name", "name", objectSchemaInfo);
      firstNameIndex = a("firstName", "firstName", objectSchemaInfo);
      lastNameIndex = a("lastName", "lastName", objectSchemaInfo);
      organizationIndex = a("organization", "organization", objectSchemaInfo);
      orgTradingNameIndex = a("orgTradingName", "orgTradingName", objectSchemaInfo);
      userRolesIndex = a("userRoles", "userRoles", objectSchemaInfo);
      guestIndex = a("guest", "guest", objectSchemaInfo);
    }

    /**
     * Copies all nine indexes from src to dst field by field; both arguments are cast to this
     * class, so passing column info of another model type throws ClassCastException.
     */
    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
      final DailyReportMetaDataUserColumnInfo src2 = (DailyReportMetaDataUserColumnInfo) src;
      final DailyReportMetaDataUserColumnInfo dst2 = (DailyReportMetaDataUserColumnInfo) dst;
      dst2.resultsOnPageIndex = src2.resultsOnPageIndex;
      dst2.idIndex = src2.idIndex;
      dst2.nameIndex = src2.nameIndex;
      dst2.firstNameIndex = src2.firstNameIndex;
      dst2.lastNameIndex = src2.lastNameIndex;
      dst2.organizationIndex = src2.organizationIndex;
      dst2.orgTradingNameIndex = src2.orgTradingNameIndex;
      dst2.userRolesIndex = src2.userRolesIndex;
      dst2.guestIndex = src2.guestIndex;
    }
  }

  /**
   * Column indexes for the current schema, assigned in L() from the thread-local object context;
   * accessors read it on every call.
   */
  public DailyReportMetaDataUserColumnInfo columnInfo;
  /**
   * Per-object state shared by every accessor; L() creates it, and u() exposes it to other proxies
   * and to the static methods that read its fields.
   */
  public ProxyState<DailyReportMetaDataUser> proxyState;
  /**
   * Lazily built wrapper for the userRoles list, kept so repeated realmGet$userRoles calls return
   * the same RealmList instance.
   */
  public RealmList<DailyReportImageResponseRole> userRolesList;

  public DailyReportMetaDataUserProxy() {
    proxyState.c();
  }

  /**
   * Sets up proxyState once: the early return makes later calls no-ops. The column info and the
   * four values copied into the new ProxyState are taken from the context object stored in the
   * BaseRealm.m thread-local, so that context must be filled for the current thread before this
   * runs.
   */
  @Override
  public final void L() {
    if (proxyState != null) return;
    // BaseRealm.m is the same thread-local that copyOrUpdate fills through objectContext.b right
    // before it creates a new proxy.
    final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
    columnInfo = (DailyReportMetaDataUserColumnInfo) realmThreadState.c;
    proxyState = new ProxyState<DailyReportMetaDataUser>(this);
    proxyState.e = realmThreadState.a;
    proxyState.c = realmThreadState.b;
    proxyState.f = realmThreadState.d;
    proxyState.g = realmThreadState.e;
  }

  /**
   * Every getter first calls proxyState.e.d() and only then reads the column; the value is read
   * from the row on each call rather than held in a field.
   */
  @Override
  @SuppressWarnings("cast")
  public final boolean realmGet$resultsOnPage() {
    proxyState.e.d();
    // resultsOnPage has no null check, unlike guest, because the model type is a primitive boolean
    // and its schema entry carries the one true flag.
    return (boolean) proxyState.c.z(columnInfo.resultsOnPageIndex);
  }

  /**
   * Setters have two paths. When proxyState.b is set, the write goes through the table returned by
   * c() at the row index P(), and is skipped entirely unless proxyState.f is set; otherwise
   * proxyState.e.d() is called and the row is written directly.
   */
  @Override
  public final void realmSet$resultsOnPage(boolean value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      // The table-level write addresses the row by its index from P(), not by the row object used
      // in the direct path below.
      proxyState.c.c().D(columnInfo.resultsOnPageIndex, proxyState.c.P(), value);
      return;
    }

    proxyState.e.d();
    proxyState.c.v(columnInfo.resultsOnPageIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$id() {
    proxyState.e.d();
    return (java.lang.String) proxyState.c.K(columnInfo.idIndex);
  }

  @Override
  public final void realmSet$id(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (value == null) {
        proxyState.c.c().I(columnInfo.idIndex, proxyState.c.P());
        return;
      }
      proxyState.c.c().J(columnInfo.idIndex, proxyState.c.P(), value);
      return;
    }

    // Same null split as the table path above: k clears the column, a writes the string.
    proxyState.e.d();
    if (value == null) {
      proxyState.c.k(columnInfo.idIndex);
      return;
    }
    proxyState.c.a(columnInfo.idIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$name() {
    proxyState.e.d();
    return (java.lang.String) proxyState.c.K(columnInfo.nameIndex);
  }

  @Override
  public final void realmSet$name(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (value == null) {
        proxyState.c.c().I(columnInfo.nameIndex, proxyState.c.P());
        return;
      }
      proxyState.c.c().J(columnInfo.nameIndex, proxyState.c.P(), value);
      return;
    }

    proxyState.e.d();
    if (value == null) {
      proxyState.c.k(columnInfo.nameIndex);
      return;
    }
    proxyState.c.a(columnInfo.nameIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$firstName() {
    proxyState.e.d();
    return (java.lang.String) proxyState.c.K(columnInfo.firstNameIndex);
  }

  @Override
  public final void realmSet$firstName(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (value == null) {
        proxyState.c.c().I(columnInfo.firstNameIndex, proxyState.c.P());
        return;
      }
      proxyState.c.c().J(columnInfo.firstNameIndex, proxyState.c.P(), value);
      return;
    }

    proxyState.e.d();
    if (value == null) {
      proxyState.c.k(columnInfo.firstNameIndex);
      return;
    }
    proxyState.c.a(columnInfo.firstNameIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$lastName() {
    proxyState.e.d();
    return (java.lang.String) proxyState.c.K(columnInfo.lastNameIndex);
  }

  @Override
  public final void realmSet$lastName(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (value == null) {
        proxyState.c.c().I(columnInfo.lastNameIndex, proxyState.c.P());
        return;
      }
      proxyState.c.c().J(columnInfo.lastNameIndex, proxyState.c.P(), value);
      return;
    }

    proxyState.e.d();
    if (value == null) {
      proxyState.c.k(columnInfo.lastNameIndex);
      return;
    }
    proxyState.c.a(columnInfo.lastNameIndex, value);
  }

  /**
   * Returns null when proxyState.c.J reports the link column as empty; otherwise the linked row
   * index from o is passed with DROrganization.class and an empty list to proxyState.e.i, which
   * produces the returned object.
   */
  @Override
  @SuppressWarnings("cast")
  public final DROrganization realmGet$organization() {
    proxyState.e.d();
    if (proxyState.c.J(columnInfo.organizationIndex)) {
      return null;
    }
    return (DROrganization) proxyState.e.i(DROrganization.class, proxyState.c.o(columnInfo.organizationIndex), Collections.<String>emptyList());
  }

  /**
   * Besides the checks the scalar setters make, the table path here also returns early when
   * proxyState.g contains "organization", so listed link fields are left untouched.
   */
  @Override
  public final void realmSet$organization(DROrganization value) {
    if (proxyState.b) {
      if (!proxyState.f || proxyState.g.contains("organization")) {
        return;
      }

      // An unmanaged DROrganization is first passed through realm.y and the result is linked
      // instead, because a link needs a row index obtained from the value's own proxy state.
      if (value != null && !(RealmObject.isManaged(value))) {
        value = ((Realm) proxyState.e).y(value);
      }

      final Row row = proxyState.c;
      if (value == null) {
        row.F(columnInfo.organizationIndex);
      } else {
        // proxyState.a(value) is called on the value before its row index is read through
        // u().c.P() and stored in the link column.
        proxyState.a(value);
        row.c().G(columnInfo.organizationIndex, row.P(), ((RealmObjectProxy) value).u().c.P());
      }
      return;
    }

    proxyState.e.d();
    if (value == null) {
      // A null value goes to F on the row, the same call the table path uses, so clearing the link
      // is handled identically on both paths.
      proxyState.c.F(columnInfo.organizationIndex);
    } else {
      proxyState.a(value);
      proxyState.c.e(columnInfo.organizationIndex, ((RealmObjectProxy) value).u().c.P());
    }
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$orgTradingName() {
    proxyState.e.d();
    return (java.lang.String) proxyState.c.K(columnInfo.orgTradingNameIndex);
  }

  @Override
  public final void realmSet$orgTradingName(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (value == null) {
        proxyState.c.c().I(columnInfo.orgTradingNameIndex, proxyState.c.P());
        return;
      }
      proxyState.c.c().J(columnInfo.orgTradingNameIndex, proxyState.c.P(), value);
      return;
    }

    proxyState.e.d();
    if (value == null) {
      proxyState.c.k(columnInfo.orgTradingNameIndex);
      return;
    }
    proxyState.c.a(columnInfo.orgTradingNameIndex, value);
  }

  /**
   * The first call asks the row for the list at userRolesIndex and wraps it together with
   * proxyState.e and the element class; that wrapper is cached in userRolesList and returned on
   * every later call.
   */
  @Override
  @SuppressWarnings("cast")
  public final RealmList<DailyReportImageResponseRole> realmGet$userRoles() {
    proxyState.e.d();
    // use the cached value if available
    if (userRolesList != null) {
      return userRolesList;
    } else {
      OsList osList = proxyState.c.B(columnInfo.userRolesIndex);
      userRolesList = new RealmList<DailyReportImageResponseRole>(proxyState.e, osList, DailyReportImageResponseRole.class);
      return userRolesList;
    }
  }

  /**
   * Unlike the other setters, the table path here does not return after its checks: it only
   * prepares value and then falls through to the shared write code below.
   */
  @Override
  public final void realmSet$userRoles(RealmList<DailyReportImageResponseRole> value) {
    if (proxyState.b) {
      if (!proxyState.f || proxyState.g.contains("userRoles")) {
        return;
      }
      // When value.c() is false, a new list is built with every non-null unmanaged item replaced
      // by the result of realm.y; null and managed items are copied as they are, and the caller's
      // list itself is left unchanged.
      if (value != null && !value.c()) {
        final Realm realm = (Realm) proxyState.e;
        final RealmList<DailyReportImageResponseRole> original = value;
        value = new RealmList<DailyReportImageResponseRole>();
        for (DailyReportImageResponseRole item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.y(item));
          }
        }
      }
    }

    // Writes go through the row's OsList for the column; the two branches below are chosen by
    // comparing the incoming size with links.Z().
    proxyState.e.d();
    OsList links = proxyState.c.B(columnInfo.userRolesIndex);
    // A null value or a size mismatch takes the path that first calls links.L(); with null the
    // method returns right after that call, leaving nothing added.
    if (value == null || value.size() != links.Z()) {
      links.L();
      if (value == null) {
        return;
      }
      // In this loop the body only fetches item i and passes it to proxyState.a; the write into
      // links happens in the update expression, which uses that item's row and returns the next
      // index, so the helper must return a value larger than i or the loop never ends.
      int objects = value.size();
      DailyReportImageResponseRole linkedObject;
      // each element is appended after its link target has been validated
      for (int i = 0; i < objects; i = OsListRows.addRowAndAdvance(((RealmObjectProxy) linkedObject).u().c, links, i, 1)) {
        linkedObject = value.get(i);
        proxyState.a(linkedObject);
      }
    } else {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = value.size();
      DailyReportImageResponseRole linkedObject;
      // Same pattern as above, but the helper is given i as both position and source index, so
      // element i of value is written at position i of links; example with sizes 2 and 2: i=0
      // fetches value.get(0) and writes it to slot 0, then i takes the returned index.
      for (int i = 0; i < objects; i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, links, i, i, 1)) {
        linkedObject = value.get(i);
        proxyState.a(linkedObject);
      }
    }
  }

  /**
   * guest is a nullable Boolean: the g check returns null for an empty column before z is read,
   * whereas resultsOnPage reads z directly.
   */
  @Override
  @SuppressWarnings("cast")
  public final Boolean realmGet$guest() {
    proxyState.e.d();
    if (proxyState.c.g(columnInfo.guestIndex)) {
      return null;
    }
    return (java.lang.Boolean) proxyState.c.z(columnInfo.guestIndex);
  }

  @Override
  public final void realmSet$guest(Boolean value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (value == null) {
        proxyState.c.c().I(columnInfo.guestIndex, proxyState.c.P());
        return;
      }
      proxyState.c.c().D(columnInfo.guestIndex, proxyState.c.P(), value);
      return;
    }

    proxyState.e.d();
    if (value == null) {
      proxyState.c.k(columnInfo.guestIndex);
      return;
    }
    proxyState.c.v(columnInfo.guestIndex, value);
  }

  /**
   * Schema that this proxy expects for the DailyReportMetaDataUser table, built once when the
   * class is loaded.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    // The builder is sized for 9 properties and named "DailyReportMetaDataUser", the same name the
    // column-info constructor looks up.
    final OsObjectSchemaInfo.a_2 schemaInfoBuilder = new OsObjectSchemaInfo.a_2(9, "DailyReportMetaDataUser");
    // resultsOnPage is the only property declared with a true last flag; id, the names and guest
    // are declared with all flags false.
    schemaInfoBuilder.b("resultsOnPage", RealmFieldType.BOOLEAN, false, false, true);
    schemaInfoBuilder.b("id", RealmFieldType.STRING, false, false, false);
    schemaInfoBuilder.b("name", RealmFieldType.STRING, false, false, false);
    schemaInfoBuilder.b("firstName", RealmFieldType.STRING, false, false, false);
    schemaInfoBuilder.b("lastName", RealmFieldType.STRING, false, false, false);
    // Link properties are declared with the target class name instead of flags: organization
    // points to DROrganization and userRoles holds a list of DailyReportImageResponseRole.
    schemaInfoBuilder.a("organization", RealmFieldType.OBJECT, "DROrganization");
    schemaInfoBuilder.b("orgTradingName", RealmFieldType.STRING, false, false, false);
    schemaInfoBuilder.a("userRoles", RealmFieldType.LIST, "DailyReportImageResponseRole");
    schemaInfoBuilder.b("guest", RealmFieldType.BOOLEAN, false, false, false);
    expectedObjectSchemaInfo = schemaInfoBuilder.d();
  }

  /**
   * Factory used to resolve this model's column indexes against a given schema.
   */
  public static DailyReportMetaDataUserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new DailyReportMetaDataUserColumnInfo(schemaInfo);
  }

  /**
   * Returns a managed DailyReportMetaDataUser for object. An unfrozen proxy from a Realm whose b
   * differs throws; one whose Realm has an equal c.c is returned unchanged. Otherwise, unless the
   * cache already holds a result, a new row is created from the scalar fields and the two link
   * fields are filled last. The update parameter is not read in this method.
   */
  public static DailyReportMetaDataUser copyOrUpdate(Realm realm, DailyReportMetaDataUserColumnInfo columnInfo, DailyReportMetaDataUser object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).u().e;
      if (otherRealm != null) {
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // Two proxies count as the same Realm when their c.c values are equal, in which case no
        // copy is made and the caller gets its own object back.
        if (otherRealm.c.c.equals(realm.c.c)) {
          return object;
        }
      }
    }
    ThreadLocal threadLocal = BaseRealm.m;
    BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) threadLocal.get();
    // The cache maps source objects to proxies already created in this run, so an object met again
    // through a link resolves to the proxy made the first time.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (DailyReportMetaDataUser) cachedRealmObject;
    }

    RealmObjectProxy existingRealmObject = cache.get(object);
    if (existingRealmObject != null) {
      return (DailyReportMetaDataUser) existingRealmObject;
    }

    // Scalar values are handed to an OsObjectBuilder for this table together with the caller's
    // flags; builder.x below creates the row from them in one step.
    Table table = realm.W(DailyReportMetaDataUser.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.e(columnInfo.resultsOnPageIndex, object.realmGet$resultsOnPage());
    builder.t(columnInfo.idIndex, object.realmGet$id());
    builder.t(columnInfo.nameIndex, object.realmGet$name());
    builder.t(columnInfo.firstNameIndex, object.realmGet$firstName());
    builder.t(columnInfo.lastNameIndex, object.realmGet$lastName());
    builder.t(columnInfo.orgTradingNameIndex, object.realmGet$orgTradingName());
    builder.e(columnInfo.guestIndex, object.realmGet$guest());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This is needed for cyclic references.
    UncheckedRow row = builder.x();
    // objectContext.b receives the realm, the new row and this model's column info from the schema
    // just before the proxy is constructed, and objectContext.a is called right after; L() later
    // reads its values from this same thread-local context object.
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
    RealmSchema schema = realm.n;
    objectContext.b(realm, row, schema.e(DailyReportMetaDataUser.class), false, Collections.<String>emptyList());
    RealmObjectProxy proxy = new DailyReportMetaDataUserProxy();
    objectContext.a();
    // The proxy is cached before any link is set; a DROrganization or role that leads back to this
    // object then finds the proxy in the cache instead of creating a second row.
    cache.put(object, proxy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    DROrganization organizationObj = object.realmGet$organization();
    // A null organization is written as a null link; otherwise a cached proxy is reused, and only
    // an uncached one is copied through DROrganizationProxy.copyOrUpdate with the same cache and
    // flags.
    if (organizationObj == null) {
      ((DailyReportMetaDataUserProxy) proxy).realmSet$organization(null);
    } else {
      DROrganization cachedorganization = (DROrganization) cache.get(organizationObj);
      if (cachedorganization != null) {
        ((DailyReportMetaDataUserProxy) proxy).realmSet$organization(cachedorganization);
      } else {
        DROrganizationProxy.DROrganizationColumnInfo organizationColumnInfo = (DROrganizationProxy.DROrganizationColumnInfo) schema.e(DROrganization.class);
        ((DailyReportMetaDataUserProxy) proxy).realmSet$organization(DROrganizationProxy.copyOrUpdate(realm, organizationColumnInfo, organizationObj, cache, flags));
      }
    }

    // A null source list leaves the new row's list as created; otherwise the managed list is
    // cleared and refilled in source order, each element taken from the cache or copied through
    // DailyReportImageResponseRoleRealmProxy.copyOrUpdate.
    RealmList<DailyReportImageResponseRole> userRolesObj = object.realmGet$userRoles();
    if (userRolesObj != null) {
      RealmList<DailyReportImageResponseRole> userRolesList = ((DailyReportMetaDataUserProxy) proxy).realmGet$userRoles();
      userRolesList.clear();
      for (int i = 0; i < userRolesObj.size(); i++) {
        DailyReportImageResponseRole userRolesItem = userRolesObj.get(i);
        DailyReportImageResponseRole cacheuserRoles = (DailyReportImageResponseRole) cache.get(userRolesItem);
        if (cacheuserRoles != null) {
          userRolesList.add(cacheuserRoles);
        } else {
          DailyReportImageResponseRoleRealmProxy.DailyReportImageResponseRoleColumnInfo userRolesColumnInfo = (DailyReportImageResponseRoleRealmProxy.DailyReportImageResponseRoleColumnInfo) schema.e(DailyReportImageResponseRole.class);
          userRolesList.add(DailyReportImageResponseRoleRealmProxy.copyOrUpdate(realm, userRolesColumnInfo, userRolesItem, cache, flags));
        }
      }
    }

    return (DailyReportMetaDataUser) proxy;
  }

  /**
   * Writes object into a new row with native Table calls and returns its row index. An unfrozen
   * proxy from a Realm with an equal c.c is not written; its existing row index is returned
   * instead. Links are resolved through cache, which maps objects to row indexes and is shared
   * with the recursive insertOrUpdate calls.
   */
  public static long insertOrUpdate(Realm realm, DailyReportMetaDataUser object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).u().e;
      if ( otherRealm != null && otherRealm.c.c.equals(realm.c.c) ) {
        return ((RealmObjectProxy) object).u().c.P();
      }
    }
    Table table = realm.W(DailyReportMetaDataUser.class);
    long tableNativePtr = table.a_5;
    DailyReportMetaDataUserColumnInfo columnInfo = (DailyReportMetaDataUserColumnInfo) realm.n.e(DailyReportMetaDataUser.class);
    // The row is created and cached before any field is set, so a link cycle reaching this object
    // again reuses rowIndex instead of inserting another row.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    // resultsOnPage is written without a null check because its getter returns a primitive
    // boolean; every string and guest go through a null check that writes nativeSetNull instead.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.resultsOnPageIndex, rowIndex, object.realmGet$resultsOnPage(), false);
    String realmGet$id = object.realmGet$id();
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
    }
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    String realmGet$firstName = object.realmGet$firstName();
    if (realmGet$firstName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
    }
    String realmGet$lastName = object.realmGet$lastName();
    if (realmGet$lastName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
    }

    DROrganization organizationObj = object.realmGet$organization();
    // The organization link uses the cached row index when present and otherwise inserts the
    // DROrganization first through DROrganizationProxy.insertOrUpdate, so the target row exists
    // before nativeSetLink refers to it.
    if (organizationObj != null) {
      Long cacheorganization = cache.get(organizationObj);
      if (cacheorganization == null) {
        cacheorganization = DROrganizationProxy.insertOrUpdate(realm, organizationObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.organizationIndex, rowIndex, cacheorganization, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.organizationIndex, rowIndex);
    }
    String realmGet$orgTradingName = object.realmGet$orgTradingName();
    if (realmGet$orgTradingName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.orgTradingNameIndex, rowIndex, realmGet$orgTradingName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.orgTradingNameIndex, rowIndex, false);
    }

    // The list is opened on the freshly created row; the size comparison below chooses between
    // writing by position and the L-then-k path.
    OsList userRolesOsList = new OsList(table.t(rowIndex), columnInfo.userRolesIndex);
    RealmList<DailyReportImageResponseRole> userRolesList = object.realmGet$userRoles();
    if (userRolesList != null && userRolesList.size() == userRolesOsList.Z()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objectCount = userRolesList.size();
      DailyReportImageResponseRole userRolesItem;
      Long cacheitem;
      // Example with two roles on both sides: at i=0 the body looks up role 0 in the cache; the
      // update expression then passes either the cached index or the index from a fresh
      // insertOrUpdate to the helper with position 0, and its return value becomes the next i.
      for (int i = 0; i < objectCount; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheitem == null
          ? Long.valueOf(DailyReportImageResponseRoleRealmProxy.insertOrUpdate(realm, userRolesItem, cache)) : cacheitem, userRolesOsList, i, i, 1)) {
        userRolesItem = userRolesList.get(i);
        cacheitem = cache.get(userRolesItem);
      }
    } else {
      // On a size mismatch or a null source, userRolesOsList.L() runs first; a null source stops
      // there, otherwise each role's row index, cached or freshly inserted, is passed to k in
      // source order.
      userRolesOsList.L();
      if (userRolesList != null) {
        for (DailyReportImageResponseRole userRolesItem : userRolesList) {
          Long cacheitem = cache.get(userRolesItem);
          if (cacheitem == null) {
            cacheitem = DailyReportImageResponseRoleRealmProxy.insertOrUpdate(realm, userRolesItem, cache);
          }
          userRolesOsList.k(cacheitem);
        }
      }
    }

    // guest is a Boolean, so null is stored as nativeSetNull rather than a false value.
    Boolean realmGet$guest = object.realmGet$guest();
    if (realmGet$guest != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.guestIndex, rowIndex, realmGet$guest, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.guestIndex, rowIndex, false);
    }

    // The returned index is the same value cached for object at the start, so callers can use
    // either.
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate that writes one row per iterated object. The table, its native
   * pointer and the column info are looked up once before the loop, and the same cache is shared
   * by every object and every recursive link insert.
   */
  public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
    Table table = realm.W(DailyReportMetaDataUser.class);
    long tableNativePtr = table.a_5;
    DailyReportMetaDataUserColumnInfo columnInfo = (DailyReportMetaDataUserColumnInfo) realm.n.e(DailyReportMetaDataUser.class);
    DailyReportMetaDataUser object = null;
    while (objects.hasNext()) {
      object = (DailyReportMetaDataUser) objects.next();
      // An object already in the cache, whether from an earlier element of this iterator or from a
      // link insert, is skipped, so the same object listed twice gets one row.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          final BaseRealm otherRealm = ((RealmObjectProxy)object).u().e;
          // A proxy from a Realm with an equal c.c is not copied: its own row index is cached so
          // later links to it resolve, and the loop moves on.
          if ( otherRealm != null && otherRealm.c.c
              .equals(realm.c.c)) {
            cache.put(object, ((RealmObjectProxy) object).u().c.P());
            continue;
          }
        }
        // From here the steps match the single-object insertOrUpdate, including caching rowIndex
        // before any link is written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.resultsOnPageIndex, rowIndex, object.realmGet$resultsOnPage(), false);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$firstName = object.realmGet$firstName();
        if (realmGet$firstName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
        }
        String realmGet$lastName = object.realmGet$lastName();
        if (realmGet$lastName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
        }

        DROrganization organizationObj = object.realmGet$organization();
        if (organizationObj != null) {
          Long cacheorganization = (Long) cache.get(organizationObj);
          if (cacheorganization == null) {
            cacheorganization = DROrganizationProxy.insertOrUpdate(realm, organizationObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.organizationIndex, rowIndex, cacheorganization, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.organizationIndex, rowIndex);
        }
        String realmGet$orgTradingName = object.realmGet$orgTradingName();
        if (realmGet$orgTradingName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.orgTradingNameIndex, rowIndex, realmGet$orgTradingName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.orgTradingNameIndex, rowIndex, false);
        }

        // Same two list strategies as in the single-object method, with cache values cast to Long
        // because the map is raw here.
        OsList userRolesOsList = new OsList(table.t(rowIndex), columnInfo.userRolesIndex);
        RealmList<DailyReportImageResponseRole> userRolesList = object.realmGet$userRoles();
        if (userRolesList != null && userRolesList.size() == userRolesOsList.Z()) {
          // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
          int objectCount = userRolesList.size();
          DailyReportImageResponseRole userRolesItem;
          Long cacheitem;
          for (int i = 0; i < objectCount; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheitem == null
              ? Long.valueOf(DailyReportImageResponseRoleRealmProxy.insertOrUpdate(realm, userRolesItem, cache)) : cacheitem, userRolesOsList, i, i, 1)) {
            userRolesItem = userRolesList.get(i);
            cacheitem = (Long) cache.get(userRolesItem);
          }
        } else {
          userRolesOsList.L();
          if (userRolesList != null) {
            for (DailyReportImageResponseRole userRolesItem : userRolesList) {
              Long cacheitem = (Long) cache.get(userRolesItem);
              if (cacheitem == null) {
                cacheitem = DailyReportImageResponseRoleRealmProxy.insertOrUpdate(realm, userRolesItem, cache);
              }
              userRolesOsList.k(cacheitem);
            }
          }
        }

        Boolean realmGet$guest = object.realmGet$guest();
        if (realmGet$guest != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.guestIndex, rowIndex, realmGet$guest, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.guestIndex, rowIndex, false);
        }
      }
    }
  }

  /**
   * Builds an unmanaged copy of realmObject, recursing into links with currentDepth + 1. Returns
   * null for a null input. The cache maps each managed object to a CacheData holding the depth it
   * was copied at (a) and its copy (b).
   */
  public static DailyReportMetaDataUser createDetachedCopy(DailyReportMetaDataUser realmObject, int currentDepth, HashMap cache) {
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
    DailyReportMetaDataUser unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new DailyReportMetaDataUser();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A cached copy made at the same or a shallower depth is returned as is; example: first
      // reached at depth 3 and now at depth 1, 1 < 3, so the cached copy is refilled below and its
      // recorded depth lowered to 1.
      if (currentDepth >= cachedObject.a) {
        return (DailyReportMetaDataUser)cachedObject.b;
      }
      // The existing copy is reused rather than replaced, so other copies that already refer to it
      // see the refilled fields.
      unmanagedObject = (DailyReportMetaDataUser)cachedObject.b;
      cachedObject.a = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
    unmanagedObject.realmSet$resultsOnPage(realmObject.realmGet$resultsOnPage());
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    unmanagedObject.realmSet$firstName(realmObject.realmGet$firstName());
    unmanagedObject.realmSet$lastName(realmObject.realmGet$lastName());

    // Deep copy of organization
    unmanagedObject.realmSet$organization(DROrganizationProxy.createDetachedCopy(realmObject.realmGet$organization(), currentDepth + 1, cache));
    // The organization copy comes from DROrganizationProxy.createDetachedCopy, which gets the same
    // cache and depth + 1, so a shared organization yields one shared unmanaged object.
    unmanagedObject.realmSet$orgTradingName(realmObject.realmGet$orgTradingName());

    // Deep copy of userRoles
    if (currentDepth == Integer.MAX_VALUE) {
      // At the maximum int depth the list is set to null, because currentDepth + 1 would overflow.
      unmanagedObject.realmSet$userRoles(null);
    } else {
      // The managed list is read only after the depth check, and the new unmanaged list is
      // attached to the copy before it is filled, so the copy holds the list even while elements
      // are still being added.
      RealmList<DailyReportImageResponseRole> managedListuserRoles = (RealmList<DailyReportImageResponseRole>) realmObject.realmGet$userRoles();
      RealmList<DailyReportImageResponseRole> unmanagedListuserRoles = new RealmList<DailyReportImageResponseRole>();
      unmanagedObject.realmSet$userRoles(unmanagedListuserRoles);
      int nextDepth = currentDepth + 1;
      int size = managedListuserRoles.size();
      for (int i = 0; i < size; i++) {
        DailyReportImageResponseRole item = DailyReportImageResponseRoleRealmProxy.createDetachedCopy(managedListuserRoles.get(i), nextDepth, cache);
        unmanagedListuserRoles.add(item);
      }
    }

    // guest is copied last as a Boolean, keeping null as null.
    unmanagedObject.realmSet$guest(realmObject.realmGet$guest());
    return unmanagedObject;
  }

  /**
   * Reports "Invalid object" when RealmObject.isValid is false, without calling any getter;
   * otherwise prints each property in schema order.
   */
  @Override
  public final String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Links are summarised rather than expanded: organization prints only "DROrganization" or
    // "null", and userRoles prints its size, e.g. RealmList<DailyReportImageResponseRole>[2]. The
    // builder, the guest value and the closing "}]" are passed together to
    // DailyReportHelpers.appendAndBuild, which produces the returned string.
    return DailyReportHelpers.appendAndBuild(new StringBuilder("DailyReportMetaDataUser = proxy[")
            .append("{resultsOnPage:")
            .append(realmGet$resultsOnPage())
            .append("}")
            .append(",")
            .append("{id:")
            .append(realmGet$id() != null ? realmGet$id() : "null")
            .append("}")
            .append(",")
            .append("{name:")
            .append(realmGet$name() != null ? realmGet$name() : "null")
            .append("}")
            .append(",")
            .append("{firstName:")
            .append(realmGet$firstName() != null ? realmGet$firstName() : "null")
            .append("}")
            .append(",")
            .append("{lastName:")
            .append(realmGet$lastName() != null ? realmGet$lastName() : "null")
            .append("}")
            .append(",")
            .append("{organization:")
            .append(realmGet$organization() != null ? "DROrganization" : "null")
            .append("}")
            .append(",")
            .append("{orgTradingName:")
            .append(realmGet$orgTradingName() != null ? realmGet$orgTradingName() : "null")
            .append("}")
            .append(",")
            .append("{userRoles:")
            .append("RealmList<DailyReportImageResponseRole>[").append(realmGet$userRoles().size()).append("]")
            .append("}")
            .append(",")
            .append("{guest:"), realmGet$guest() != null ? realmGet$guest() : "null", "}]");
  }

  /**
   * Returns the field set in L(); the static methods above call u() on proxies to get the Realm
   * (e) and the row (c) of an object.
   */
  @Override
  public final ProxyState<?> u() {
    return proxyState;
  }
}
