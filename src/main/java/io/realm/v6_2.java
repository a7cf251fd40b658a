/*
 * Maps DailyReportsTemplateResponse objects onto a Realm table of 20 columns and serves them
 * through a proxy bound to one row of that table. The static block describes the table, a_2
 * resolves each column name to a key, and every getter and setter reaches its column through those
 * keys and the ProxyState held in b. Z copies an object graph into a realm through
 * OsObjectBuilder, and b0 copies a managed object back out into plain objects. c0 and d0 write
 * rows directly through native Table calls keyed by templateResponseID. All four copy routines
 * share a caller-supplied HashMap from each source object to its copy or row key, so nested
 * objects can recurse into the sibling proxy classes without copying anything twice.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DRGroup;
import com.oracle.aconex.data.dailyReports.model.DailyReportOwner;
import com.oracle.aconex.data.dailyReports.model.DailyReportProject;
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate;
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplateMetaData;
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplateResponse;
import com.oracle.aconex.data.inspection.model.Item;

import account.model.Organization;
import builders.BuilderHelpers;
import errors.ErrorHelpers;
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
import lists.ListHelpers;
import strings.StringHelpers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class v6_2 extends DailyReportsTemplateResponse implements RealmObjectProxy {
  /**
   * Schema of the DailyReportsTemplateResponse table, built once by the static block. It registers
   * the same 20 fields, by the same names, that a_2 resolves into column keys.
   */
  public static final OsObjectSchemaInfo m;
  /**
   * Column keys used by every accessor of this proxy. It is only assigned in L(), from the
   * thread's object context, so a getter or setter called before L() has run has no keys to read.
   */
  public v6_2.a_2 a_5;
  /**
   * Proxy state that ties this object to its realm (e) and row (c). It stays null until L() builds
   * it, and the early return in L() keeps it from being replaced afterwards.
   */
  public ProxyState<DailyReportsTemplateResponse> b;
  /**
   * Lazily created wrapper for the templates list column, kept so repeated realmGet$templates
   * calls return the same RealmList. d, e, f and j play the same role for permissions,
   * reportOwners, items and groups.
   */
  public RealmList<DailyReportsTemplate> c;
  public RealmList<String> d;
  public RealmList<DailyReportOwner> e;
  public RealmList<Item> f;
  public RealmList<DRGroup> j;

  static {
    // The builder gets the class name and the count 20, which equals the number of fields
    // registered below and the column count a_2 passes to its superclass.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(20, "DailyReportsTemplateResponse");
    RealmFieldType listType = RealmFieldType.LIST;
    // Object lists and single links are registered through a() with the name of the target class,
    // the string list through c(), and scalar columns through b() with three flags.
    builder.a("templates", listType, "DailyReportsTemplate");
    builder.c("permissions", RealmFieldType.STRING_LIST);
    builder.a("reportOwners", listType, "DailyReportOwner");
    RealmFieldType stringType = RealmFieldType.STRING;
    // templateResponseID is the only field registered with the first flag true. It is also the
    // column that Z, c0 and d0 search to find an existing row.
    builder.b("templateResponseID", stringType, true, false, false);
    builder.b("templateTitle", stringType, false, false, false);
    builder.b("status", stringType, false, false, false);
    builder.b("type", stringType, false, false, false);
    builder.b("description", stringType, false, false, false);
    RealmFieldType integerType = RealmFieldType.INTEGER;
    builder.b("version", integerType, false, false, false);
    builder.b("seedTemplateVersion", integerType, false, false, false);
    RealmFieldType objectType = RealmFieldType.OBJECT;
    builder.a("project", objectType, "DailyReportProject");
    builder.a("organization", objectType, "Organization");
    builder.a("items", listType, "Item");
    builder.a("groups", listType, "DRGroup");
    builder.a("metadata", objectType, "DailyReportsTemplateMetaData");
    RealmFieldType booleanType = RealmFieldType.BOOLEAN;
    builder.b("isPublished", booleanType, false, false, false);
    builder.b("isPdfForm", booleanType, false, false, false);
    builder.b("dailyReportType", stringType, false, false, false);
    builder.b("projectStartDate", stringType, false, false, false);
    builder.b("hasMandatoryGroups", booleanType, false, false, false);
    // d() yields the finished schema, which is kept in m for the life of the class.
    m = builder.d();
  }

  public v6_2() {
    b.c();
  }

  // Copies the object into the realm; with update set, an existing row with the same primary key is updated.
  public static DailyReportsTemplateResponse Z(Realm realm, v6_2.a_2 columnInfo, DailyReportsTemplateResponse object,
      boolean update, HashMap cache, Set flags) {
    // A live, non-frozen proxy is checked first. Realms whose b fields differ are rejected with
    // IllegalArgumentException, and an object whose realm has the same c.c string as the target is
    // returned unchanged, with no copy made.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.u().e != null) {
        BaseRealm otherRealm = proxy.u().e;
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.c.c.equals(realm.c.c)) {
          return object;
        }
      }
    }
    // The thread-local object context is fetched up front because the update path hands it the
    // found row before it creates the proxy.
    ThreadLocal objectContext = BaseRealm.m;
    BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
    // A source already copied during this call chain returns its earlier copy. This is how shared
    // or cyclic references end up as a single managed object.
    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
    if (cachedProxy != null) {
      return (DailyReportsTemplateResponse) cachedProxy;
    }
    boolean canUpdate;
    v6_2 realmObject;
    // With update set, the row is looked up by templateResponseID, through table.h for a null key
    // and table.i otherwise. A result of -1 clears canUpdate, so the object is inserted instead.
    // For example, update=true with an ID that has no row gives objectKey -1 and takes the insert
    // branch further down.
    if (update) {
      Table table = realm.W(DailyReportsTemplateResponse.class);
      long pkColumnKey = columnInfo.h;
      String primaryKey = object.realmGet$templateResponseID();
      long objectKey;
      if (primaryKey == null) {
        objectKey = table.h(pkColumnKey);
      } else {
        objectKey = table.i(pkColumnKey, primaryKey);
      }
      if (objectKey != -1L) {
        try {
          // The row and column info are handed to the context before the proxy is created, and L()
          // reads its state from that same context. The finally makes sure context.a() runs even
          // if construction throws.
          context.b(realm, table.t(objectKey), columnInfo, false, Collections.emptyList());
          realmObject = new v6_2();
          // The proxy is cached before any column is written, so a nested copy that points back at
          // this object reuses it.
          cache.put(object, realmObject);
        } finally {
          context.a();
        }
        canUpdate = update;
      } else {
        canUpdate = false;
        realmObject = null;
      }
    } else {
      canUpdate = update;
      realmObject = null;
    }
    DailyReportsTemplateResponse result;
    // Update path. All 20 columns are collected in one OsObjectBuilder and applied to the existing
    // row, and related list and project objects are copied with update forced to true.
    if (canUpdate) {
      Table table = realm.W(DailyReportsTemplateResponse.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      // Each object list is rebuilt in source order, reusing cached copies and copying the rest
      // through the element class's Z. A null source list is recorded through
      // BuilderHelpers.addNullList rather than skipped.
      RealmList templatesList = object.realmGet$templates();
      RealmSchema schema = realm.n;
      if (templatesList != null) {
        RealmList templatesManagedCopy = new RealmList<>();
        for (int i = 0; i < templatesList.size(); i++) {
          DailyReportsTemplate templatesItem = (DailyReportsTemplate) templatesList.get(i);
          DailyReportsTemplate cachedTemplate = (DailyReportsTemplate) cache.get(templatesItem);
          if (cachedTemplate == null) {
            cachedTemplate = t6_2.Z(realm, (t6_2.a_2) schema.e(DailyReportsTemplate.class), templatesItem, true, cache, flags);
          }
          templatesManagedCopy.add(cachedTemplate);
        }
        builder.s(columnInfo.e, templatesManagedCopy);
      } else {
        BuilderHelpers.addNullList(builder, columnInfo.e);
      }
      // The string list goes to the builder as it is, with no per-element copying.
      builder.w(columnInfo.f, object.realmGet$permissions());
      RealmList reportOwnersList = object.realmGet$reportOwners();
      if (reportOwnersList != null) {
        RealmList reportOwnersManagedCopy = new RealmList<>();
        for (int i = 0; i < reportOwnersList.size(); i++) {
          DailyReportOwner reportOwnersItem = (DailyReportOwner) reportOwnersList.get(i);
          DailyReportOwner cachedOwner = (DailyReportOwner) cache.get(reportOwnersItem);
          if (cachedOwner == null) {
            cachedOwner = l5_2.Z(realm, (l5_2.a_2) schema.e(DailyReportOwner.class), reportOwnersItem, true, cache, flags);
          }
          reportOwnersManagedCopy.add(cachedOwner);
        }
        builder.s(columnInfo.g, reportOwnersManagedCopy);
      } else {
        BuilderHelpers.addNullList(builder, columnInfo.g);
      }
      // The key column is written with the same value that was used to find the row.
      builder.t(columnInfo.h, object.realmGet$templateResponseID());
      builder.t(columnInfo.i, object.realmGet$templateTitle());
      builder.t(columnInfo.j, object.realmGet$status());
      builder.t(columnInfo.k, object.realmGet$type());
      builder.t(columnInfo.l, object.realmGet$description());
      builder.j(columnInfo.m, object.realmGet$version());
      builder.j(columnInfo.n, object.realmGet$seedTemplateVersion());
      // A null link is recorded with p(). Otherwise q() receives the cached copy or a freshly
      // copied target.
      DailyReportProject projectObj = object.realmGet$project();
      if (projectObj == null) {
        builder.p(columnInfo.o);
      } else {
        DailyReportProject cachedProject = (DailyReportProject) cache.get(projectObj);
        if (cachedProject != null) {
          builder.q(columnInfo.o, cachedProject);
        } else {
          builder.q(columnInfo.o, n5_2.Z(realm, (n5_2.a_2) schema.e(DailyReportProject.class), projectObj, true, cache, flags));
        }
      }
      Organization organizationObj = object.realmGet$organization();
      if (organizationObj == null) {
        builder.p(columnInfo.p);
      } else {
        Organization cachedOrganization = (Organization) cache.get(organizationObj);
        if (cachedOrganization != null) {
          builder.q(columnInfo.p, cachedOrganization);
        } else {
          // The Organization and metadata copiers are called without an update flag, unlike the
          // list element and project copiers.
          builder.q(columnInfo.p, db_2.Z(realm, (db_2.a_2) schema.e(Organization.class), organizationObj, cache, flags));
        }
      }
      RealmList itemsList = object.realmGet$items();
      if (itemsList != null) {
        RealmList itemsManagedCopy = new RealmList<>();
        for (int i = 0; i < itemsList.size(); i++) {
          Item itemsItem = (Item) itemsList.get(i);
          Item cachedItem = (Item) cache.get(itemsItem);
          if (cachedItem == null) {
            cachedItem = he_2.Z(realm, (he_2.a_2) schema.e(Item.class), itemsItem, true, cache, flags);
          }
          itemsManagedCopy.add(cachedItem);
        }
        builder.s(columnInfo.q, itemsManagedCopy);
      } else {
        BuilderHelpers.addNullList(builder, columnInfo.q);
      }
      RealmList groupsList = object.realmGet$groups();
      if (groupsList != null) {
        RealmList groupsManagedCopy = new RealmList<>();
        for (int i = 0; i < groupsList.size(); i++) {
          DRGroup groupsItem = (DRGroup) groupsList.get(i);
          DRGroup cachedGroup = (DRGroup) cache.get(groupsItem);
          if (cachedGroup == null) {
            cachedGroup = p4_2.Z(realm, (p4_2.a_2) schema.e(DRGroup.class), groupsItem, true, cache, flags);
          }
          groupsManagedCopy.add(cachedGroup);
        }
        builder.s(columnInfo.r, groupsManagedCopy);
      } else {
        BuilderHelpers.addNullList(builder, columnInfo.r);
      }
      DailyReportsTemplateMetaData metadataObj = object.realmGet$metadata();
      if (metadataObj == null) {
        builder.p(columnInfo.s);
      } else {
        DailyReportsTemplateMetaData cachedMetadata = (DailyReportsTemplateMetaData) cache.get(metadataObj);
        if (cachedMetadata != null) {
          builder.q(columnInfo.s, cachedMetadata);
        } else {
          builder.q(columnInfo.s, r6_2.Z(realm, (r6_2.a_2) schema.e(DailyReportsTemplateMetaData.class), metadataObj, cache, flags));
        }
      }
      // Boolean columns go through e(), string columns through t() and Integer columns through
      // j().
      builder.e(columnInfo.t, object.realmGet$isPublished());
      builder.e(columnInfo.u, object.realmGet$isPdfForm());
      builder.t(columnInfo.v, object.realmGet$dailyReportType());
      builder.t(columnInfo.w, object.realmGet$projectStartDate());
      builder.e(columnInfo.x, object.realmGet$hasMandatoryGroups());
      // y() applies the collected values. The returned object is the proxy created before the
      // writes, not a new one.
      builder.y();
      result = realmObject;
    } else {
      // Insert path, reached when update is false or no row matched the key.
      RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
      if (cachedCopy != null) {
        result = (DailyReportsTemplateResponse) cachedCopy;
      } else {
        Table table = realm.W(DailyReportsTemplateResponse.class);
        // Only scalar columns and the permissions list go through the builder here. Links and
        // object lists are set afterwards through the new proxy's own setters, once x() has
        // created the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.w(columnInfo.f, object.realmGet$permissions());
        builder.t(columnInfo.h, object.realmGet$templateResponseID());
        builder.t(columnInfo.i, object.realmGet$templateTitle());
        builder.t(columnInfo.j, object.realmGet$status());
        builder.t(columnInfo.k, object.realmGet$type());
        builder.t(columnInfo.l, object.realmGet$description());
        builder.j(columnInfo.m, object.realmGet$version());
        builder.j(columnInfo.n, object.realmGet$seedTemplateVersion());
        builder.e(columnInfo.t, object.realmGet$isPublished());
        builder.e(columnInfo.u, object.realmGet$isPdfForm());
        builder.t(columnInfo.v, object.realmGet$dailyReportType());
        builder.t(columnInfo.w, object.realmGet$projectStartDate());
        builder.e(columnInfo.x, object.realmGet$hasMandatoryGroups());
        // x() creates the row from the collected values and returns it as an UncheckedRow.
        UncheckedRow row = builder.x();
        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
        RealmSchema schema = realm.n;
        // The context is filled with the new row and this class's column info from the schema. a()
        // follows right after the proxy is constructed, the same order the update path uses.
        newContext.b(realm, row, schema.e(DailyReportsTemplateResponse.class), false, Collections.emptyList());
        v6_2 newObject = new v6_2();
        newContext.a();
        // Caching the new proxy before any related object is copied lets a cycle back to this
        // object resolve to it, instead of inserting a second row.
        cache.put(object, newObject);
        RealmList templatesList = object.realmGet$templates();
        if (templatesList != null) {
          RealmList<DailyReportsTemplate> managedTemplates = newObject.realmGet$templates();
          // The list obtained from the new row is cleared before the source elements are appended
          // in order. Related elements are copied with the caller's update flag, not with true as
          // in the update path.
          managedTemplates.clear();
          for (int i = 0; i < templatesList.size(); i++) {
            DailyReportsTemplate templatesItem = (DailyReportsTemplate) templatesList.get(i);
            DailyReportsTemplate cachedTemplate = (DailyReportsTemplate) cache.get(templatesItem);
            if (cachedTemplate == null) {
              cachedTemplate = t6_2.Z(realm, (t6_2.a_2) schema.e(DailyReportsTemplate.class), templatesItem, update, cache, flags);
            }
            managedTemplates.add(cachedTemplate);
          }
        }
        RealmList reportOwnersList = object.realmGet$reportOwners();
        if (reportOwnersList != null) {
          RealmList<DailyReportOwner> managedOwners = newObject.realmGet$reportOwners();
          managedOwners.clear();
          for (int i = 0; i < reportOwnersList.size(); i++) {
            DailyReportOwner reportOwnersItem = (DailyReportOwner) reportOwnersList.get(i);
            DailyReportOwner cachedOwner = (DailyReportOwner) cache.get(reportOwnersItem);
            if (cachedOwner == null) {
              cachedOwner = l5_2.Z(realm, (l5_2.a_2) schema.e(DailyReportOwner.class), reportOwnersItem, update, cache, flags);
            }
            managedOwners.add(cachedOwner);
          }
        }
        // A null source link is passed on as null, so the setter clears the column rather than
        // leaving it untouched.
        DailyReportProject projectObj = object.realmGet$project();
        DailyReportProject managedProject;
        if (projectObj == null) {
          managedProject = null;
        } else {
          managedProject = (DailyReportProject) cache.get(projectObj);
          if (managedProject == null) {
            managedProject = n5_2.Z(realm, (n5_2.a_2) schema.e(DailyReportProject.class), projectObj, update, cache, flags);
          }
        }
        newObject.realmSet$project(managedProject);
        Organization organizationObj = object.realmGet$organization();
        Organization managedOrganization;
        if (organizationObj == null) {
          managedOrganization = null;
        } else {
          Organization cachedOrganization = (Organization) cache.get(organizationObj);
          // As in the update path, Organization is copied without an update flag.
          managedOrganization = cachedOrganization != null ? cachedOrganization : db_2.Z(realm, (db_2.a_2) schema.e(Organization.class), organizationObj, cache, flags);
        }
        newObject.realmSet$organization(managedOrganization);
        RealmList itemsList = object.realmGet$items();
        if (itemsList != null) {
          RealmList<Item> managedItems = newObject.realmGet$items();
          managedItems.clear();
          for (int i = 0; i < itemsList.size(); i++) {
            Item itemsItem = (Item) itemsList.get(i);
            Item cachedItem = (Item) cache.get(itemsItem);
            if (cachedItem == null) {
              cachedItem = he_2.Z(realm, (he_2.a_2) schema.e(Item.class), itemsItem, update, cache, flags);
            }
            managedItems.add(cachedItem);
          }
        }
        RealmList groupsList = object.realmGet$groups();
        if (groupsList != null) {
          RealmList<DRGroup> managedGroups = newObject.realmGet$groups();
          managedGroups.clear();
          for (int i = 0; i < groupsList.size(); i++) {
            DRGroup groupsItem = (DRGroup) groupsList.get(i);
            DRGroup cachedGroup = (DRGroup) cache.get(groupsItem);
            if (cachedGroup == null) {
              cachedGroup = p4_2.Z(realm, (p4_2.a_2) schema.e(DRGroup.class), groupsItem, update, cache, flags);
            }
            managedGroups.add(cachedGroup);
          }
        }
        DailyReportsTemplateMetaData metadataObj = object.realmGet$metadata();
        DailyReportsTemplateMetaData managedMetadata;
        if (metadataObj == null) {
          managedMetadata = null;
        } else {
          DailyReportsTemplateMetaData cachedMetadata = (DailyReportsTemplateMetaData) cache.get(metadataObj);
          managedMetadata = cachedMetadata != null ? cachedMetadata
              : r6_2.Z(realm, (r6_2.a_2) schema.e(DailyReportsTemplateMetaData.class), metadataObj, cache, flags);
        }
        newObject.realmSet$metadata(managedMetadata);
        result = newObject;
      }
    }
    // The result is the existing proxy, a cached copy, the updated proxy or the newly inserted
    // one.
    return result;
  }

  // Creates the column info of this class from the schema.
  public static v6_2.a_2 a0(OsSchemaInfo schemaInfo) {
    // All 20 column keys are resolved from the given schema by the a_2 constructor.
    return new v6_2.a_2(schemaInfo);
  }

  // Creates an unmanaged copy of a managed object.
  public static DailyReportsTemplateResponse b0(DailyReportsTemplateResponse realmObject, HashMap cache) {
    // A null source yields null, with the cache untouched.
    if (realmObject == null) {
      return null;
    }
    // Each cache entry pairs a depth a with the unmanaged copy b. A new entry starts at depth 0,
    // and an entry whose a is 0 or less is returned as it is, so a second reference to the same
    // managed object, including a cycle back to it, yields the same unmanaged instance.
    RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
    int i = 0;
    DailyReportsTemplateResponse unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new DailyReportsTemplateResponse();
      cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
    } else {
      int cachedDepth = cachedObject.a;
      RealmModel cachedModel = cachedObject.b;
      if (cachedDepth <= 0) {
        return (DailyReportsTemplateResponse) cachedModel;
      }
      // An entry with a positive depth is reused but reset to 0 and refilled below. The caller
      // therefore gets the same instance with every field set.
      unmanagedObject = (DailyReportsTemplateResponse) cachedModel;
      cachedObject.a = 0;
    }
    // The cast requires the argument to be a RealmObjectProxy. A plain
    // DailyReportsTemplateResponse passed here throws ClassCastException.
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
    // Each managed list is copied into a new RealmList, which is set on the copy before it is
    // filled. Every element goes through its own class's b0 with depth 1 and the shared cache.
    RealmList managedTemplates = realmObject.realmGet$templates();
    RealmList<DailyReportsTemplate> unmanagedTemplates = new RealmList<>();
    unmanagedObject.realmSet$templates(unmanagedTemplates);
    int templatesSize = managedTemplates.size();
    for (int index = 0; index < templatesSize; index++) {
      unmanagedTemplates.add(t6_2.b0((DailyReportsTemplate) managedTemplates.get(index), 1, cache));
    }
    // Permissions are plain strings, so addAll copies them without recursion.
    unmanagedObject.realmSet$permissions(new RealmList<>());
    unmanagedObject.realmGet$permissions().addAll(realmObject.realmGet$permissions());
    RealmList managedOwners = realmObject.realmGet$reportOwners();
    RealmList<DailyReportOwner> unmanagedOwners = new RealmList<>();
    unmanagedObject.realmSet$reportOwners(unmanagedOwners);
    int ownersSize = managedOwners.size();
    for (int index = 0; index < ownersSize; index++) {
      unmanagedOwners.add(l5_2.b0((DailyReportOwner) managedOwners.get(index), 1, cache));
    }
    unmanagedObject.realmSet$templateResponseID(realmObject.realmGet$templateResponseID());
    unmanagedObject.realmSet$templateTitle(realmObject.realmGet$templateTitle());
    unmanagedObject.realmSet$status(realmObject.realmGet$status());
    unmanagedObject.realmSet$type(realmObject.realmGet$type());
    unmanagedObject.realmSet$description(realmObject.realmGet$description());
    unmanagedObject.realmSet$version(realmObject.realmGet$version());
    unmanagedObject.realmSet$seedTemplateVersion(realmObject.realmGet$seedTemplateVersion());
    // Single links are copied through their class's b0 with depth 1, like the list elements.
    unmanagedObject.realmSet$project(n5_2.b0(realmObject.realmGet$project(), 1, cache));
    // Organization's b0 takes an extra Integer.MAX_VALUE argument in addition to the depth 1 that
    // every other nested copy receives.
    unmanagedObject.realmSet$organization(db_2.b0(realmObject.realmGet$organization(), 1, Integer.MAX_VALUE, cache));
    RealmList managedItems = realmObject.realmGet$items();
    RealmList<Item> unmanagedItems = new RealmList<>();
    unmanagedObject.realmSet$items(unmanagedItems);
    int itemsSize = managedItems.size();
    for (int index = 0; index < itemsSize; index++) {
      unmanagedItems.add(he_2.b0((Item) managedItems.get(index), 1, cache));
    }
    RealmList managedGroups = realmObject.realmGet$groups();
    RealmList<DRGroup> unmanagedGroups = new RealmList<>();
    unmanagedObject.realmSet$groups(unmanagedGroups);
    int groupsSize = managedGroups.size();
    // This loop reuses i, declared at the top and still 0 here because none of the earlier loops
    // advances it.
    for (; i < groupsSize; i++) {
      unmanagedGroups.add(p4_2.b0((DRGroup) managedGroups.get(i), 1, cache));
    }
    unmanagedObject.realmSet$metadata(r6_2.b0(realmObject.realmGet$metadata(), 1, cache));
    unmanagedObject.realmSet$isPublished(realmObject.realmGet$isPublished());
    unmanagedObject.realmSet$isPdfForm(realmObject.realmGet$isPdfForm());
    unmanagedObject.realmSet$dailyReportType(realmObject.realmGet$dailyReportType());
    unmanagedObject.realmSet$projectStartDate(realmObject.realmGet$projectStartDate());
    unmanagedObject.realmSet$hasMandatoryGroups(realmObject.realmGet$hasMandatoryGroups());
    // Scalars are copied as values and each relation is a separate unmanaged object, so the result
    // no longer refers to the realm's rows.
    return unmanagedObject;
  }

  // Inserts or updates the object by its primary key and returns its row key.
  public static long c0(Realm realm, DailyReportsTemplateResponse object, HashMap cache) {
    // A live proxy that already belongs to the target realm (same c.c) is not rewritten. The P()
    // value of its own row is returned instead.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
        return proxy.u().c.P();
      }
    }
    // Works straight on the table's native handle a_5 and on the column keys from the realm's
    // schema, without building a proxy.
    Table table = realm.W(DailyReportsTemplateResponse.class);
    long tablePtr = table.a_5;
    v6_2.a_2 columnInfo = (v6_2.a_2) realm.n.e(DailyReportsTemplateResponse.class);
    long pkColumnKey = columnInfo.h;
    String primaryKey = object.realmGet$templateResponseID();
    long foundKey;
    // The row is found by templateResponseID, with a separate native search for a null key. If no
    // row matches, one is created with that key, so the call both inserts and updates.
    if (primaryKey == null) {
      foundKey = Table.nativeFindFirstNull(tablePtr, pkColumnKey);
    } else {
      foundKey = Table.nativeFindFirstString(tablePtr, pkColumnKey, primaryKey);
    }
    long objectKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKey) : foundKey;
    // The row key is cached before any related object is written. Nested calls that lead back to
    // this object then get the key instead of recursing again.
    cache.put(object, objectKey);
    OsList templatesOsList = new OsList(table.t(objectKey), columnInfo.e);
    RealmList templatesList = object.realmGet$templates();
    // When the source size equals the stored list's Z() value, elements are rewritten index by
    // index. The loop's increment step resolves each element's key from the cache or through
    // t6_2.c0, then passes it with the index to the helper, whose return value becomes the next
    // index. Otherwise the stored list goes through L() and each source element is appended with
    // k(). For example, 3 source templates over a stored size of 3 take the first branch, while 3
    // over 2 take the second.
    if (templatesList != null && templatesList.size() == templatesOsList.Z()) {
      int size = templatesList.size();
      DailyReportsTemplate template;
      Long cachedKey;
      for (int i = 0; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cachedKey == null
          ? Long.valueOf(t6_2.c0(realm, template, cache)) : cachedKey, templatesOsList, i, i, 1)) {
        template = (DailyReportsTemplate) templatesList.get(i);
        cachedKey = (Long) cache.get(template);
      }
    } else {
      templatesOsList.L();
      // A null source list ends with the stored list having gone through L() and nothing appended.
      if (templatesList != null) {
        for (DailyReportsTemplate template : (RealmList<DailyReportsTemplate>) templatesList) {
          Long cachedKey = (Long) cache.get(template);
          if (cachedKey == null) {
            cachedKey = t6_2.c0(realm, template, cache);
          }
          templatesOsList.k(cachedKey);
        }
      }
    }
    // Permissions take a single path: L() on the stored list, then, in source order, h() for each
    // null element and l(value) for each string.
    OsList permissionsOsList = new OsList(table.t(objectKey), columnInfo.f);
    permissionsOsList.L();
    RealmList permissionsList = object.realmGet$permissions();
    if (permissionsList != null) {
      for (String permission : (RealmList<String>) permissionsList) {
        if (permission == null) {
          permissionsOsList.h();
          continue;
        }
        permissionsOsList.l(permission);
      }
    }
    OsList reportOwnersOsList = new OsList(table.t(objectKey), columnInfo.g);
    RealmList reportOwnersList = object.realmGet$reportOwners();
    // reportOwners follows the same two branches as templates, resolving missing keys through
    // l5_2.c0.
    if (reportOwnersList != null && reportOwnersList.size() == reportOwnersOsList.Z()) {
      int size = reportOwnersList.size();
      DailyReportOwner owner;
      Long cachedKey;
      for (int i = 0; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cachedKey == null ? Long.valueOf(l5_2.c0(realm, owner, cache))
          : cachedKey, reportOwnersOsList, i, i, 1)) {
        owner = (DailyReportOwner) reportOwnersList.get(i);
        cachedKey = (Long) cache.get(owner);
      }
    } else {
      reportOwnersOsList.L();
      if (reportOwnersList != null) {
        for (DailyReportOwner owner : (RealmList<DailyReportOwner>) reportOwnersList) {
          Long cachedKey = (Long) cache.get(owner);
          if (cachedKey == null) {
            cachedKey = l5_2.c0(realm, owner, cache);
          }
          reportOwnersOsList.k(cachedKey);
        }
      }
    }
    // Each scalar column except the key is written on every call. A null goes through
    // nativeSetNull instead of being skipped, so an old value cannot survive an update.
    String templateTitle = object.realmGet$templateTitle();
    if (templateTitle != null) {
      Table.nativeSetString(tablePtr, columnInfo.i, objectKey, templateTitle, false);
    } else {
      Table.nativeSetNull(tablePtr, columnInfo.i, objectKey, false);
    }
    String status = object.realmGet$status();
    long statusKey = columnInfo.j;
    if (status != null) {
      Table.nativeSetString(tablePtr, statusKey, objectKey, status, false);
    } else {
      Table.nativeSetNull(tablePtr, statusKey, objectKey, false);
    }
    String type = object.realmGet$type();
    long typeKey = columnInfo.k;
    if (type != null) {
      Table.nativeSetString(tablePtr, typeKey, objectKey, type, false);
    } else {
      Table.nativeSetNull(tablePtr, typeKey, objectKey, false);
    }
    String description = object.realmGet$description();
    long descriptionKey = columnInfo.l;
    if (description != null) {
      Table.nativeSetString(tablePtr, descriptionKey, objectKey, description, false);
    } else {
      Table.nativeSetNull(tablePtr, descriptionKey, objectKey, false);
    }
    // version and seedTemplateVersion reach the native setter as longs through longValue().
    Number version = object.realmGet$version();
    long versionKey = columnInfo.m;
    if (version != null) {
      Table.nativeSetLong(tablePtr, versionKey, objectKey, version.longValue(), false);
    } else {
      Table.nativeSetNull(tablePtr, versionKey, objectKey, false);
    }
    Number seedTemplateVersion = object.realmGet$seedTemplateVersion();
    long seedTemplateVersionKey = columnInfo.n;
    if (seedTemplateVersion != null) {
      Table.nativeSetLong(tablePtr, seedTemplateVersionKey, objectKey, seedTemplateVersion.longValue(), false);
    } else {
      Table.nativeSetNull(tablePtr, seedTemplateVersionKey, objectKey, false);
    }
    // A link takes the target's cached row key or inserts the target through n5_2.c0 first. A null
    // link goes through nativeNullifyLink.
    DailyReportProject project = object.realmGet$project();
    if (project != null) {
      Long cachedKey = (Long) cache.get(project);
      Long linkKey = cachedKey == null ? Long.valueOf(n5_2.c0(realm, project, cache)) : cachedKey;
      Table.nativeSetLink(tablePtr, columnInfo.o, objectKey, linkKey, false);
    } else {
      Table.nativeNullifyLink(tablePtr, columnInfo.o, objectKey);
    }
    Organization organization = object.realmGet$organization();
    if (organization != null) {
      Long cachedKey = (Long) cache.get(organization);
      Long linkKey = cachedKey == null ? Long.valueOf(db_2.c0(realm, organization, cache)) : cachedKey;
      Table.nativeSetLink(tablePtr, columnInfo.p, objectKey, linkKey, false);
    } else {
      Table.nativeNullifyLink(tablePtr, columnInfo.p, objectKey);
    }
    long rowKey;
    // rowKey is a second name for objectKey. It is used for the remaining writes and as the return
    // value.
    OsList itemsOsList = new OsList(table.t(rowKey = objectKey), columnInfo.q);
    RealmList itemsList = object.realmGet$items();
    if (itemsList != null && itemsList.size() == itemsOsList.Z()) {
      int size = itemsList.size();
      Item item;
      Long cachedKey;
      for (int i = 0; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cachedKey == null ? Long.valueOf(he_2.c0(realm, item, cache))
          : cachedKey, itemsOsList, i, i, 1)) {
        item = (Item) itemsList.get(i);
        cachedKey = (Long) cache.get(item);
      }
    } else {
      itemsOsList.L();
      if (itemsList != null) {
        for (Item item : (RealmList<Item>) itemsList) {
          Long cachedKey = (Long) cache.get(item);
          if (cachedKey == null) {
            cachedKey = he_2.c0(realm, item, cache);
          }
          itemsOsList.k(cachedKey);
        }
      }
    }
    // groups follows the same two branches as the other object lists, resolving missing keys
    // through p4_2.c0.
    OsList groupsOsList = new OsList(table.t(rowKey), columnInfo.r);
    RealmList groupsList = object.realmGet$groups();
    if (groupsList != null && groupsList.size() == groupsOsList.Z()) {
      int size = groupsList.size();
      DRGroup group;
      Long cachedKey;
      for (int i = 0; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cachedKey == null ? Long.valueOf(p4_2.c0(realm, group, cache))
          : cachedKey, groupsOsList, i, i, 1)) {
        group = (DRGroup) groupsList.get(i);
        cachedKey = (Long) cache.get(group);
      }
    } else {
      groupsOsList.L();
      if (groupsList != null) {
        for (DRGroup group : (RealmList<DRGroup>) groupsList) {
          Long cachedKey = (Long) cache.get(group);
          if (cachedKey == null) {
            cachedKey = p4_2.c0(realm, group, cache);
          }
          groupsOsList.k(cachedKey);
        }
      }
    }
    // metadata is linked the same way as project, through r6_2.c0 when its key is not cached yet.
    DailyReportsTemplateMetaData metadata = object.realmGet$metadata();
    if (metadata != null) {
      Long cachedKey = (Long) cache.get(metadata);
      Long linkKey = cachedKey == null ? Long.valueOf(r6_2.c0(realm, metadata, cache)) : cachedKey;
      Table.nativeSetLink(tablePtr, columnInfo.s, rowKey, linkKey, false);
    } else {
      Table.nativeNullifyLink(tablePtr, columnInfo.s, rowKey);
    }
    Boolean isPublished = object.realmGet$isPublished();
    long isPublishedKey = columnInfo.t;
    if (isPublished != null) {
      Table.nativeSetBoolean(tablePtr, isPublishedKey, rowKey, isPublished, false);
    } else {
      Table.nativeSetNull(tablePtr, isPublishedKey, rowKey, false);
    }
    Boolean isPdfForm = object.realmGet$isPdfForm();
    long isPdfFormKey = columnInfo.u;
    if (isPdfForm != null) {
      Table.nativeSetBoolean(tablePtr, isPdfFormKey, rowKey, isPdfForm, false);
    } else {
      Table.nativeSetNull(tablePtr, isPdfFormKey, rowKey, false);
    }
    String dailyReportType = object.realmGet$dailyReportType();
    long dailyReportTypeKey = columnInfo.v;
    if (dailyReportType != null) {
      Table.nativeSetString(tablePtr, dailyReportTypeKey, rowKey, dailyReportType, false);
    } else {
      Table.nativeSetNull(tablePtr, dailyReportTypeKey, rowKey, false);
    }
    String projectStartDate = object.realmGet$projectStartDate();
    long projectStartDateKey = columnInfo.w;
    if (projectStartDate != null) {
      Table.nativeSetString(tablePtr, projectStartDateKey, rowKey, projectStartDate, false);
    } else {
      Table.nativeSetNull(tablePtr, projectStartDateKey, rowKey, false);
    }
    Boolean hasMandatoryGroups = object.realmGet$hasMandatoryGroups();
    long hasMandatoryGroupsKey = columnInfo.x;
    if (hasMandatoryGroups != null) {
      Table.nativeSetBoolean(tablePtr, hasMandatoryGroupsKey, rowKey, hasMandatoryGroups, false);
    } else {
      Table.nativeSetNull(tablePtr, hasMandatoryGroupsKey, rowKey, false);
    }
    // The returned key is the same one cached for the object before its lists were written.
    return rowKey;
  }

  // Inserts or updates every object of the iterator by its primary key.
  public static void d0(Realm realm, Iterator iterator, HashMap cache) {
    // The table, its handle, the column info and the key column are resolved once and shared by
    // every object the iterator yields.
    Table table = realm.W(DailyReportsTemplateResponse.class);
    long tablePtr = table.a_5;
    v6_2.a_2 columnInfo = (v6_2.a_2) realm.n.e(DailyReportsTemplateResponse.class);
    long pkColumnKey = columnInfo.h;
    while (iterator.hasNext()) {
      DailyReportsTemplateResponse object = (DailyReportsTemplateResponse) iterator.next();
      // Objects already in the cache, whether from an earlier element or from a nested call, are
      // skipped, so a duplicate in the iterator is written once.
      if (cache.containsKey(object)) {
        continue;
      }
      // A live proxy of the target realm is only recorded under its row's P() value, and its row
      // is not rewritten.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
          cache.put(object, proxy.u().c.P());
          continue;
        }
      }
      // From here each object goes through the same steps as c0: find or create its row by
      // templateResponseID, cache the key, then write lists, scalars and links.
      String primaryKey = object.realmGet$templateResponseID();
      long objectKey;
      if (primaryKey == null) {
        objectKey = Table.nativeFindFirstNull(tablePtr, pkColumnKey);
      } else {
        objectKey = Table.nativeFindFirstString(tablePtr, pkColumnKey, primaryKey);
      }
      if (objectKey == -1L) {
        objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKey);
      }
      // Caching before the lists are written lets nested c0 calls that reach this object again
      // stop at its key.
      cache.put(object, objectKey);
      OsList templatesOsList = new OsList(table.t(objectKey), columnInfo.e);
      RealmList templatesList = object.realmGet$templates();
      if (templatesList != null && templatesList.size() == templatesOsList.Z()) {
        int size = templatesList.size();
        Long cachedKey;
        // Unlike c0, the templates loop body resolves the key itself, so the increment hands
        // cachedKey straight to the helper.
        for (int i = 0; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cachedKey, templatesOsList, i, i, 1)) {
          DailyReportsTemplate template = (DailyReportsTemplate) templatesList.get(i);
          cachedKey = (Long) cache.get(template);
          if (cachedKey == null) {
            cachedKey = t6_2.c0(realm, template, cache);
          }
        }
      } else {
        templatesOsList.L();
        if (templatesList != null) {
          for (DailyReportsTemplate template : (RealmList<DailyReportsTemplate>) templatesList) {
            Long cachedKey = (Long) cache.get(template);
            if (cachedKey == null) {
              cachedKey = t6_2.c0(realm, template, cache);
            }
            templatesOsList.k(cachedKey);
          }
        }
      }
      // As in c0, the permissions list goes through L() and is refilled in order on every pass.
      OsList permissionsOsList = new OsList(table.t(objectKey), columnInfo.f);
      permissionsOsList.L();
      RealmList permissionsList = object.realmGet$permissions();
      if (permissionsList != null) {
        for (String permission : (RealmList<String>) permissionsList) {
          if (permission == null) {
            permissionsOsList.h();
            continue;
          }
          permissionsOsList.l(permission);
        }
      }
      OsList reportOwnersOsList = new OsList(table.t(objectKey), columnInfo.g);
      RealmList reportOwnersList = object.realmGet$reportOwners();
      if (reportOwnersList != null && reportOwnersList.size() == reportOwnersOsList.Z()) {
        int size = reportOwnersList.size();
        DailyReportOwner owner;
        Long cachedKey;
        for (int i = 0; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cachedKey == null
            ? Long.valueOf(l5_2.c0(realm, owner, cache)) : cachedKey, reportOwnersOsList, i, i, 1)) {
          owner = (DailyReportOwner) reportOwnersList.get(i);
          cachedKey = (Long) cache.get(owner);
        }
      } else {
        reportOwnersOsList.L();
        if (reportOwnersList != null) {
          for (DailyReportOwner owner : (RealmList<DailyReportOwner>) reportOwnersList) {
            Long cachedKey = (Long) cache.get(owner);
            if (cachedKey == null) {
              cachedKey = l5_2.c0(realm, owner, cache);
            }
            reportOwnersOsList.k(cachedKey);
          }
        }
      }
      // Scalar writes match c0. A null source value stores null in the column, so nothing from an
      // earlier write survives.
      String templateTitle = object.realmGet$templateTitle();
      if (templateTitle != null) {
        Table.nativeSetString(tablePtr, columnInfo.i, objectKey, templateTitle, false);
      } else {
        Table.nativeSetNull(tablePtr, columnInfo.i, objectKey, false);
      }
      String status = object.realmGet$status();
      long statusKey = columnInfo.j;
      if (status != null) {
        Table.nativeSetString(tablePtr, statusKey, objectKey, status, false);
      } else {
        Table.nativeSetNull(tablePtr, statusKey, objectKey, false);
      }
      String type = object.realmGet$type();
      long typeKey = columnInfo.k;
      if (type != null) {
        Table.nativeSetString(tablePtr, typeKey, objectKey, type, false);
      } else {
        Table.nativeSetNull(tablePtr, typeKey, objectKey, false);
      }
      String description = object.realmGet$description();
      long descriptionKey = columnInfo.l;
      if (description != null) {
        Table.nativeSetString(tablePtr, descriptionKey, objectKey, description, false);
      } else {
        Table.nativeSetNull(tablePtr, descriptionKey, objectKey, false);
      }
      Number version = object.realmGet$version();
      long versionKey = columnInfo.m;
      if (version != null) {
        Table.nativeSetLong(tablePtr, versionKey, objectKey, version.longValue(), false);
      } else {
        Table.nativeSetNull(tablePtr, versionKey, objectKey, false);
      }
      Number seedTemplateVersion = object.realmGet$seedTemplateVersion();
      long seedTemplateVersionKey = columnInfo.n;
      if (seedTemplateVersion != null) {
        Table.nativeSetLong(tablePtr, seedTemplateVersionKey, objectKey, seedTemplateVersion.longValue(), false);
      } else {
        Table.nativeSetNull(tablePtr, seedTemplateVersionKey, objectKey, false);
      }
      // Links reuse cached target keys and otherwise insert the target first through its class's
      // c0.
      DailyReportProject project = object.realmGet$project();
      if (project != null) {
        Long linkKey = (Long) cache.get(project);
        if (linkKey == null) {
          linkKey = n5_2.c0(realm, project, cache);
        }
        Table.nativeSetLink(tablePtr, columnInfo.o, objectKey, linkKey, false);
      } else {
        Table.nativeNullifyLink(tablePtr, columnInfo.o, objectKey);
      }
      Organization organization = object.realmGet$organization();
      if (organization != null) {
        Long linkKey = (Long) cache.get(organization);
        if (linkKey == null) {
          linkKey = db_2.c0(realm, organization, cache);
        }
        Table.nativeSetLink(tablePtr, columnInfo.p, objectKey, linkKey, false);
      } else {
        Table.nativeNullifyLink(tablePtr, columnInfo.p, objectKey);
      }
      long rowKey;
      OsList itemsOsList = new OsList(table.t(rowKey = objectKey), columnInfo.q);
      RealmList itemsList = object.realmGet$items();
      if (itemsList != null && itemsList.size() == itemsOsList.Z()) {
        int size = itemsList.size();
        Item item;
        Long cachedKey;
        for (int i = 0; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cachedKey == null
            ? Long.valueOf(he_2.c0(realm, item, cache)) : cachedKey, itemsOsList, i, i, 1)) {
          item = (Item) itemsList.get(i);
          cachedKey = (Long) cache.get(item);
        }
      } else {
        itemsOsList.L();
        if (itemsList != null) {
          for (Item item : (RealmList<Item>) itemsList) {
            Long cachedKey = (Long) cache.get(item);
            if (cachedKey == null) {
              cachedKey = he_2.c0(realm, item, cache);
            }
            itemsOsList.k(cachedKey);
          }
        }
      }
      OsList groupsOsList = new OsList(table.t(rowKey), columnInfo.r);
      RealmList groupsList = object.realmGet$groups();
      if (groupsList != null && groupsList.size() == groupsOsList.Z()) {
        int size = groupsList.size();
        DRGroup group;
        Long cachedKey;
        for (int i = 0; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cachedKey == null
            ? Long.valueOf(p4_2.c0(realm, group, cache)) : cachedKey, groupsOsList, i, i, 1)) {
          group = (DRGroup) groupsList.get(i);
          cachedKey = (Long) cache.get(group);
        }
      } else {
        groupsOsList.L();
        if (groupsList != null) {
          for (DRGroup group : (RealmList<DRGroup>) groupsList) {
            Long cachedKey = (Long) cache.get(group);
            if (cachedKey == null) {
              cachedKey = p4_2.c0(realm, group, cache);
            }
            groupsOsList.k(cachedKey);
          }
        }
      }
      // d0 returns nothing; callers find each object's row key in the cache afterwards.
      DailyReportsTemplateMetaData metadata = object.realmGet$metadata();
      if (metadata != null) {
        Long linkKey = (Long) cache.get(metadata);
        if (linkKey == null) {
          linkKey = r6_2.c0(realm, metadata, cache);
        }
        Table.nativeSetLink(tablePtr, columnInfo.s, rowKey, linkKey, false);
      } else {
        Table.nativeNullifyLink(tablePtr, columnInfo.s, rowKey);
      }
      Boolean isPublished = object.realmGet$isPublished();
      long isPublishedKey = columnInfo.t;
      if (isPublished != null) {
        Table.nativeSetBoolean(tablePtr, isPublishedKey, rowKey, isPublished, false);
      } else {
        Table.nativeSetNull(tablePtr, isPublishedKey, rowKey, false);
      }
      Boolean isPdfForm = object.realmGet$isPdfForm();
      long isPdfFormKey = columnInfo.u;
      if (isPdfForm != null) {
        Table.nativeSetBoolean(tablePtr, isPdfFormKey, rowKey, isPdfForm, false);
      } else {
        Table.nativeSetNull(tablePtr, isPdfFormKey, rowKey, false);
      }
      String dailyReportType = object.realmGet$dailyReportType();
      long dailyReportTypeKey = columnInfo.v;
      if (dailyReportType != null) {
        Table.nativeSetString(tablePtr, dailyReportTypeKey, rowKey, dailyReportType, false);
      } else {
        Table.nativeSetNull(tablePtr, dailyReportTypeKey, rowKey, false);
      }
      String projectStartDate = object.realmGet$projectStartDate();
      long projectStartDateKey = columnInfo.w;
      if (projectStartDate != null) {
        Table.nativeSetString(tablePtr, projectStartDateKey, rowKey, projectStartDate, false);
      } else {
        Table.nativeSetNull(tablePtr, projectStartDateKey, rowKey, false);
      }
      Boolean hasMandatoryGroups = object.realmGet$hasMandatoryGroups();
      long hasMandatoryGroupsKey = columnInfo.x;
      if (hasMandatoryGroups != null) {
        Table.nativeSetBoolean(tablePtr, hasMandatoryGroupsKey, rowKey, hasMandatoryGroups, false);
      } else {
        Table.nativeSetNull(tablePtr, hasMandatoryGroupsKey, rowKey, false);
      }
    }
  }

  // Binds this proxy to the object context of the current thread.
  @Override
  public final void L() {
    // Binding happens once: a proxy that already has state keeps it.
    if (b != null) {
      return;
    }
    // The column info and four state values come from the thread-local context, so this must run
    // while that context holds this proxy's row, which Z arranges by calling the context's b()
    // before creating the proxy.
    BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
    a_5 = (v6_2.a_2) context.c;
    ProxyState state = new ProxyState<>(this);
    b = state;
    // The state takes e from context a, c from b, f from d and g from e. The accessors use e and
    // c, while the setters test f and g.
    state.e = context.a;
    state.c = context.b;
    state.f = context.d;
    state.g = context.e;
  }

  /**
   * Two proxies are equal only if they are both v6_2 and their realms share c.c, the p() result
   * and the version ID, and their rows share the table name from r() and the P() value. Any other
   * object, including an unmanaged DailyReportsTemplateResponse, is unequal.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o != null) {
      Class otherClass = o.getClass();
      if (v6_2.class == otherClass) {
        v6_2 other = (v6_2) o;
        BaseRealm realm = b.e;
        BaseRealm otherRealm = other.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
          return false;
        }
        if (realm.p() != otherRealm.p()) {
          return false;
        }
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
          return false;
        }
        String tableName = b.c.c().r();
        String otherTableName = other.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
          return false;
        }
        return b.c.P() == other.b.c.P();
      }
    }
    return false;
  }

  /**
   * Combines the realm's c.c, the table name and the row's P() value with the usual multiplier 31,
   * starting from 527 (17 times 31), with null strings adding 0. The long is folded by XOR with
   * its upper half: for a P() value of 4294967298 the upper half is 1, the XOR gives 4294967299
   * and the int cast keeps 3. Equal proxies agree on all three inputs, so they hash alike.
   */
  @Override
  public final int hashCode() {
    ProxyState<DailyReportsTemplateResponse> state = this.b;
    String realmPath = state.e.c.c;
    String tableName = state.c.c().r();
    long objectKey = this.b.c.P();
    return ((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
        + (int) (objectKey >>> 32 ^ objectKey);
  }

  /**
   * Every getter first calls d() on the realm held in b.e, then reads its column through the key
   * kept in a_5. String getters return K()'s result directly.
   */
  @Override
  public final String realmGet$dailyReportType() {
    b.e.d();
    return b.c.K(a_5.v);
  }

  @Override
  public final String realmGet$description() {
    b.e.d();
    return b.c.K(a_5.l);
  }

  /**
   * The list wrapper is built once around the row's list for column r and stored in j. Later calls
   * return that same RealmList without asking the row again.
   */
  @Override
  public final RealmList<DRGroup> realmGet$groups() {
    b.e.d();
    RealmList<DRGroup> cached = this.j;
    if (cached != null) {
      return cached;
    }
    OsList osList = b.c.B(a_5.r);
    return this.j = new RealmList<>(b.e, osList, DRGroup.class);
  }

  /**
   * Nullable Boolean: g() on the column decides whether null is returned, and z() is read only
   * otherwise.
   */
  @Override
  public final Boolean realmGet$hasMandatoryGroups() {
    b.e.d();
    if (b.c.g(a_5.x)) {
      return null;
    }
    return b.c.z(a_5.x);
  }

  @Override
  public final Boolean realmGet$isPdfForm() {
    b.e.d();
    if (b.c.g(a_5.u)) {
      return null;
    }
    return b.c.z(a_5.u);
  }

  @Override
  public final Boolean realmGet$isPublished() {
    b.e.d();
    if (b.c.g(a_5.t)) {
      return null;
    }
    return b.c.z(a_5.t);
  }

  /**
   * Same caching as realmGet$groups, with the wrapper for column q stored in f.
   */
  @Override
  public final RealmList<Item> realmGet$items() {
    b.e.d();
    RealmList<Item> cached = this.f;
    if (cached != null) {
      return cached;
    }
    OsList osList = b.c.B(a_5.q);
    return this.f = new RealmList<>(b.e, osList, Item.class);
  }

  /**
   * A link getter returns null when J() holds for the column. Otherwise it asks the realm's i()
   * for a DailyReportsTemplateMetaData over the value that o() gives for that column.
   */
  @Override
  public final DailyReportsTemplateMetaData realmGet$metadata() {
    this.b.e.d();
    if (this.b.c.J(a_5.s)) {
      return null;
    }
    ProxyState<DailyReportsTemplateResponse> state = this.b;
    return (DailyReportsTemplateMetaData) state.e.i(DailyReportsTemplateMetaData.class, state.c.o(a_5.s),
        Collections.emptyList());
  }

  /**
   * Same shape as realmGet$metadata, for column p and Organization.
   */
  @Override
  public final Organization realmGet$organization() {
    this.b.e.d();
    if (this.b.c.J(a_5.p)) {
      return null;
    }
    ProxyState<DailyReportsTemplateResponse> state = this.b;
    return (Organization) state.e.i(Organization.class, state.c.o(a_5.p), Collections.emptyList());
  }

  /**
   * permissions is a string list, so it is fetched with q() and the STRING_LIST type rather than
   * B(), then cached in d.
   */
  @Override
  public final RealmList<String> realmGet$permissions() {
    b.e.d();
    RealmList<String> cached = this.d;
    if (cached != null) {
      return cached;
    }
    OsList osList = b.c.q(a_5.f, RealmFieldType.STRING_LIST);
    return this.d = new RealmList<>(b.e, osList, String.class);
  }

  /**
   * Same shape as realmGet$metadata, for column o and DailyReportProject.
   */
  @Override
  public final DailyReportProject realmGet$project() {
    this.b.e.d();
    if (this.b.c.J(a_5.o)) {
      return null;
    }
    ProxyState<DailyReportsTemplateResponse> state = this.b;
    return (DailyReportProject) state.e.i(DailyReportProject.class, state.c.o(a_5.o), Collections.emptyList());
  }

  @Override
  public final String realmGet$projectStartDate() {
    b.e.d();
    return b.c.K(a_5.w);
  }

  /**
   * Same caching as realmGet$groups, with the wrapper for column g stored in e.
   */
  @Override
  public final RealmList<DailyReportOwner> realmGet$reportOwners() {
    b.e.d();
    RealmList<DailyReportOwner> cached = this.e;
    if (cached != null) {
      return cached;
    }
    OsList osList = b.c.B(a_5.g);
    return this.e = new RealmList<>(b.e, osList, DailyReportOwner.class);
  }

  /**
   * The stored long is narrowed to int, and the cast keeps only the low 32 bits. The setter writes
   * intValue(), so values stored through it read back unchanged.
   */
  @Override
  public final Integer realmGet$seedTemplateVersion() {
    b.e.d();
    if (b.c.g(a_5.n)) {
      return null;
    }
    return (int) b.c.A(a_5.n);
  }

  @Override
  public final String realmGet$status() {
    b.e.d();
    return b.c.K(a_5.j);
  }

  @Override
  public final String realmGet$templateResponseID() {
    b.e.d();
    return b.c.K(a_5.h);
  }

  @Override
  public final String realmGet$templateTitle() {
    b.e.d();
    return b.c.K(a_5.i);
  }

  /**
   * Same caching as realmGet$groups, with the wrapper for column e stored in c.
   */
  @Override
  public final RealmList<DailyReportsTemplate> realmGet$templates() {
    b.e.d();
    RealmList<DailyReportsTemplate> cached = c;
    if (cached != null) {
      return cached;
    }
    OsList osList = b.c.B(a_5.e);
    return c = new RealmList<>(b.e, osList, DailyReportsTemplate.class);
  }

  @Override
  public final String realmGet$type() {
    b.e.d();
    return b.c.K(a_5.k);
  }

  /**
   * Same as realmGet$seedTemplateVersion, reading column m.
   */
  @Override
  public final Integer realmGet$version() {
    b.e.d();
    if (b.c.g(a_5.m)) {
      return null;
    }
    return (int) b.c.A(a_5.m);
  }

  /**
   * A string setter has two paths. When the state's b flag is set, nothing happens unless f is
   * set, and the write goes to the row's table through I() for null or J() for a string, keyed by
   * the row's P() value. Otherwise the realm's d() runs first and the row itself is written, with
   * k() for null and a() for a value.
   */
  @Override
  public final void realmSet$dailyReportType(String value) {
    ProxyState<DailyReportsTemplateResponse> state = this.b;
    if (state.b) {
      if (!state.f) {
        return;
      }
      Row row = state.c;
      if (value == null) {
        row.c().I(a_5.v, row.P());
        return;
      }
      row.c().J(a_5.v, row.P(), value);
      return;
    }
    state.e.d();
    if (value == null) {
      this.b.c.k(a_5.v);
      return;
    }
    this.b.c.a(a_5.v, value);
  }

  /**
   * Same two paths as realmSet$dailyReportType, for column l.
   */
  @Override
  public final void realmSet$description(String value) {
    ProxyState<DailyReportsTemplateResponse> state = this.b;
    if (state.b) {
      if (!state.f) {
        return;
      }
      Row row = state.c;
      if (value == null) {
        row.c().I(a_5.l, row.P());
        return;
      }
      row.c().J(a_5.l, row.P(), value);
      return;
    }
    state.e.d();
    if (value == null) {
      this.b.c.k(a_5.l);
      return;
    }
    this.b.c.a(a_5.l, value);
  }

  /**
   * In the b branch the call returns early when f is clear or g contains groups. Otherwise an
   * incoming list for which c() is false is replaced by a copy in which each non-null unmanaged
   * element has gone through realm.z, and the write continues on the shared path below.
   */
  @Override
  public final void realmSet$groups(RealmList<DRGroup> value) {
    ProxyState<DailyReportsTemplateResponse> state = this.b;
    boolean underConstruction = state.b;
    int i = 0;
    if (underConstruction) {
      if (!state.f) {
        return;
      }
      if (state.g.contains("groups")) {
        return;
      }
      if (value != null && !value.c()) {
        Realm realm = (Realm) this.b.e;
        RealmList<DRGroup> original = new RealmList<>();
        for (DRGroup group : value) {
          if (group != null && !RealmObject.isManaged(group)) {
            group = realm.z(group);
          }
          original.add(group);
        }
        value = original;
      }
    }
    // The write mirrors c0. With equal sizes the stored list is rewritten index by index, each
    // element passed to b.a() before its row reaches the helper. Otherwise L() runs and, for a
    // non-null value, each element is appended through ListHelpers.addRowAndAdvance, whose return
    // value drives i.
    this.b.e.d();
    OsList osList = this.b.c.B(a_5.r);
    if (value != null && value.size() == osList.Z()) {
      int size = value.size();
      DRGroup group;
      for (int index = 0; index < size; index = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) group).u().c, osList, index,
          index, 1)) {
        group = value.get(index);
        this.b.a(group);
      }
    } else {
      osList.L();
      // A null value leaves the stored list after L() with nothing appended.
      if (value == null) {
        return;
      }
      int size = value.size();
      DRGroup group;
      for (; i < size; i = ListHelpers.addRowAndAdvance(((RealmObjectProxy) group).u().c, osList, i, 1)) {
        group = value.get(i);
        this.b.a(group);
      }
    }
  }

  /**
   * Same two paths as the string setters, with D() and v() writing the Boolean and null handled
   * through I() or k().
   */
  @Override
  public final void realmSet$hasMandatoryGroups(Boolean value) {
    ProxyState<DailyReportsTemplateResponse> state = this.b;
    if (state.b) {
      if (!state.f) {
        return;
      }
      Row row = state.c;
      if (value == null) {
        row.c().I(a_5.x, row.P());
        return;
      }
      row.c().D(a_5.x, row.P(), value);
      return;
    }
    state.e.d();
    if (value == null) {
      this.b.c.k(a_5.x);
      return;
    }
    this.b.c.v(a_5.x, value);
  }

  /**
   * Same as realmSet$hasMandatoryGroups, for column u.
   */
  @Override
  public final void realmSet$isPdfForm(Boolean value) {
    ProxyState<DailyReportsTemplateResponse> state = this.b;
    if (state.b) {
      if (!state.f) {
        return;
      }
      Row row = state.c;
      if (value == null) {
        row.c().I(a_5.u, row.P());
        return;
      }
      row.c().D(a_5.u, row.P(), value);
      return;
    }
    state.e.d();
    if (value == null) {
      this.b.c.k(a_5.u);
      return;
    }
    this.b.c.v(a_5.u, value);
  }

  /**
   * Same as realmSet$hasMandatoryGroups, for column t.
   */
  @Override
  public final void realmSet$isPublished(Boolean value) {
    ProxyState<DailyReportsTemplateResponse> state = this.b;
    if (state.b) {
      if (!state.f) {
        return;
      }
      Row row = state.c;
      if (value == null) {
        row.c().I(a_5.t, row.P());
        return;
      }
      row.c().D(a_5.t, row.P(), value);
      return;
    }
    state.e.d();
    if (value == null) {
      this.b.c.k(a_5.t);
      return;
    }
    this.b.c.v(a_5.t, value);
  }

  /**
   * Same flow as realmSet$groups, checking items in g and writing column q.
   */
  @Override
  public final void realmSet$items(RealmList<Item> value) {
    ProxyState<DailyReportsTemplateResponse> state = this.b;
    boolean underConstruction = state.b;
    int i = 0;
    if (underConstruction) {
      if (!state.f) {
        return;
      }
      if (state.g.contains("items")) {
        return;
      }
      if (value != null && !value.c()) {
        Realm realm = (Realm) this.b.e;
        RealmList<Item> original = new RealmList<>();
        for (Item item : value) {
          if (item != null && !RealmObject.isManaged(item)) {
            item = realm.z(item);
          }
          original.add(item);
        }
        value = original;
      }
    }
    this.b.e.d();
    OsList osList = this.b.c.B(a_5.q);
    if (value != null && value.size() == osList.Z()) {
      int size = value.size();
      Item item;
      for (int index = 0; index < size; index = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) item).u().c, osList, index, index,
          1)) {
        item = value.get(index);
        this.b.a(item);
      }
    } else {
      osList.L();
      if (value == null) {
        return;
      }
      int size = value.size();
      Item item;
      for (; i < size; i = ListHelpers.addRowAndAdvance(((RealmObjectProxy) item).u().c, osList, i, 1)) {
        item = value.get(i);
        this.b.a(item);
      }
    }
  }

  /**
   * Link setter. In the b branch it returns early when f is clear or g contains metadata, and
   * turns an unmanaged value into a managed one through realm.y. It then clears the link with F()
   * for null, or, after b.a(value), writes the target's P() value with G().
   */
  @Override
  public final void realmSet$metadata(DailyReportsTemplateMetaData value) {
    ProxyState<DailyReportsTemplateResponse> state = this.b;
    BaseRealm baseRealm = state.e;
    Realm realm = (Realm) baseRealm;
    if (state.b) {
      if (!state.f) {
        return;
      }
      if (state.g.contains("metadata")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.y(value);
      }
      ProxyState<DailyReportsTemplateResponse> currentState = this.b;
      Row row = currentState.c;
      if (value == null) {
        row.F(a_5.s);
        return;
      }
      currentState.a(value);
      row.c().G(a_5.s, row.P(), ((RealmObjectProxy) value).u().c.P());
      return;
    }
    // Outside the b branch d() runs first, then the row's F() clears the link or e() stores the
    // target's P() value after b.a() has seen it.
    baseRealm.d();
    if (value == null) {
      this.b.c.F(a_5.s);
      return;
    }
    this.b.a(value);
    this.b.c.e(a_5.s, ((RealmObjectProxy) value).u().c.P());
  }

  /**
   * Same flow as realmSet$metadata, checking organization in g and converting through realm.y.
   */
  @Override
  public final void realmSet$organization(Organization value) {
    ProxyState<DailyReportsTemplateResponse> state = this.b;
    BaseRealm baseRealm = state.e;
    Realm realm = (Realm) baseRealm;
    if (state.b) {
      if (!state.f) {
        return;
      }
      if (state.g.contains("organization")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.y(value);
      }
      ProxyState<DailyReportsTemplateResponse> currentState = this.b;
      Row row = currentState.c;
      if (value == null) {
        row.F(a_5.p);
        return;
      }
      currentState.a(value);
      row.c().G(a_5.p, row.P(), ((RealmObjectProxy) value).u().c.P());
      return;
    }
    baseRealm.d();
    if (value == null) {
      this.b.c.F(a_5.p);
      return;
    }
    this.b.a(value);
    this.b.c.e(a_5.p, ((RealmObjectProxy) value).u().c.P());
  }

  /**
   * Strings need no conversion. After the b checks, the stored list goes through L() and is
   * refilled in order, with h() for null elements and l() for strings. A null value stops after
   * L().
   */
  @Override
  public final void realmSet$permissions(RealmList<String> value) {
    ProxyState<DailyReportsTemplateResponse> state = this.b;
    if (state.b) {
      if (!state.f) {
        return;
      }
      if (state.g.contains("permissions")) {
        return;
      }
    }
    this.b.e.d();
    OsList osList = this.b.c.q(a_5.f, RealmFieldType.STRING_LIST);
    osList.L();
    if (value == null) {
      return;
    }
    for (String permission : value) {
      if (permission == null) {
        osList.h();
        continue;
      }
      osList.l(permission);
    }
  }

  /**
   * Same flow as realmSet$metadata, except that an unmanaged value is converted through realm.z
   * rather than realm.y.
   */
  @Override
  public final void realmSet$project(DailyReportProject value) {
    ProxyState<DailyReportsTemplateResponse> state = this.b;
    BaseRealm baseRealm = state.e;
    Realm realm = (Realm) baseRealm;
    if (state.b) {
      if (!state.f) {
        return;
      }
      if (state.g.contains("project")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.z(value);
      }
      ProxyState<DailyReportsTemplateResponse> currentState = this.b;
      Row row = currentState.c;
      if (value == null) {
        row.F(a_5.o);
        return;
      }
      currentState.a(value);
      row.c().G(a_5.o, row.P(), ((RealmObjectProxy) value).u().c.P());
      return;
    }
    baseRealm.d();
    if (value == null) {
      this.b.c.F(a_5.o);
      return;
    }
    this.b.a(value);
    this.b.c.e(a_5.o, ((RealmObjectProxy) value).u().c.P());
  }

  /**
   * Same two paths as realmSet$dailyReportType, for column w.
   */
  @Override
  public final void realmSet$projectStartDate(String value) {
    ProxyState<DailyReportsTemplateResponse> state = this.b;
    if (state.b) {
      if (!state.f) {
        return;
      }
      Row row = state.c;
      if (value == null) {
        row.c().I(a_5.w, row.P());
        return;
      }
      row.c().J(a_5.w, row.P(), value);
      return;
    }
    state.e.d();
    if (value == null) {
      this.b.c.k(a_5.w);
      return;
    }
    this.b.c.a(a_5.w, value);
  }

  /**
   * Same flow as realmSet$groups, checking reportOwners in g and writing column g.
   */
  @Override
  public final void realmSet$reportOwners(RealmList<DailyReportOwner> value) {
    ProxyState<DailyReportsTemplateResponse> state = this.b;
    boolean underConstruction = state.b;
    int i = 0;
    if (underConstruction) {
      if (!state.f) {
        return;
      }
      if (state.g.contains("reportOwners")) {
        return;
      }
      if (value != null && !value.c()) {
        Realm realm = (Realm) this.b.e;
        RealmList<DailyReportOwner> original = new RealmList<>();
        for (DailyReportOwner owner : value) {
          if (owner != null && !RealmObject.isManaged(owner)) {
            owner = realm.z(owner);
          }
          original.add(owner);
        }
        value = original;
      }
    }
    this.b.e.d();
    OsList osList = this.b.c.B(a_5.g);
    if (value != null && value.size() == osList.Z()) {
      int size = value.size();
      DailyReportOwner owner;
      for (int index = 0; index < size; index = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) owner).u().c, osList, index,
          index, 1)) {
        owner = value.get(index);
        this.b.a(owner);
      }
    } else {
      osList.L();
      if (value == null) {
        return;
      }
      int size = value.size();
      DailyReportOwner owner;
      for (; i < size; i = ListHelpers.addRowAndAdvance(((RealmObjectProxy) owner).u().c, osList, i, 1)) {
        owner = value.get(i);
        this.b.a(owner);
      }
    }
  }

  /**
   * Integer setters store intValue() through H() in the b branch and through f() otherwise. null
   * goes through I() or k(), as in the string setters.
   */
  @Override
  public final void realmSet$seedTemplateVersion(Integer value) {
    ProxyState<DailyReportsTemplateResponse> state = this.b;
    if (state.b) {
      if (!state.f) {
        return;
      }
      Row row = state.c;
      if (value == null) {
        row.c().I(a_5.n, row.P());
        return;
      }
      row.c().H(a_5.n, row.P(), value.intValue());
      return;
    }
    state.e.d();
    ProxyState<DailyReportsTemplateResponse> currentState = this.b;
    if (value == null) {
      currentState.c.k(a_5.n);
      return;
    }
    currentState.c.f(a_5.n, value.intValue());
  }

  /**
   * Same two paths as realmSet$dailyReportType, for column j.
   */
  @Override
  public final void realmSet$status(String value) {
    ProxyState<DailyReportsTemplateResponse> state = this.b;
    if (state.b) {
      if (!state.f) {
        return;
      }
      Row row = state.c;
      if (value == null) {
        row.c().I(a_5.j, row.P());
        return;
      }
      row.c().J(a_5.j, row.P(), value);
      return;
    }
    state.e.d();
    if (value == null) {
      this.b.c.k(a_5.j);
      return;
    }
    this.b.c.a(a_5.j, value);
  }

  /**
   * The key column is not written here. Outside the b branch the call throws with the message
   * below, and inside it the call returns without touching the row, so the key is set only when Z,
   * c0 or d0 creates the row.
   */
  @Override
  public final void realmSet$templateResponseID(String value) {
    ProxyState<DailyReportsTemplateResponse> state = this.b;
    if (!state.b) {
      throw ErrorHelpers.createException(state.e, "Primary key field 'templateResponseID' cannot be changed after object was created.");
    }
  }

  /**
   * Same two paths as realmSet$dailyReportType, for column i.
   */
  @Override
  public final void realmSet$templateTitle(String value) {
    ProxyState<DailyReportsTemplateResponse> state = this.b;
    if (state.b) {
      if (!state.f) {
        return;
      }
      Row row = state.c;
      if (value == null) {
        row.c().I(a_5.i, row.P());
        return;
      }
      row.c().J(a_5.i, row.P(), value);
      return;
    }
    state.e.d();
    if (value == null) {
      this.b.c.k(a_5.i);
      return;
    }
    this.b.c.a(a_5.i, value);
  }

  /**
   * Same flow as realmSet$groups, checking templates in g and writing column e.
   */
  @Override
  public final void realmSet$templates(RealmList<DailyReportsTemplate> value) {
    ProxyState<DailyReportsTemplateResponse> state = this.b;
    boolean underConstruction = state.b;
    int i = 0;
    if (underConstruction) {
      if (!state.f) {
        return;
      }
      if (state.g.contains("templates")) {
        return;
      }
      if (value != null && !value.c()) {
        Realm realm = (Realm) this.b.e;
        RealmList<DailyReportsTemplate> original = new RealmList<>();
        for (DailyReportsTemplate template : value) {
          if (template != null && !RealmObject.isManaged(template)) {
            template = realm.z(template);
          }
          original.add(template);
        }
        value = original;
      }
    }
    this.b.e.d();
    OsList osList = this.b.c.B(a_5.e);
    if (value != null && value.size() == osList.Z()) {
      int size = value.size();
      DailyReportsTemplate template;
      for (int index = 0; index < size; index = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) template).u().c, osList, index,
          index, 1)) {
        template = value.get(index);
        this.b.a(template);
      }
    } else {
      osList.L();
      if (value == null) {
        return;
      }
      int size = value.size();
      DailyReportsTemplate template;
      for (; i < size; i = ListHelpers.addRowAndAdvance(((RealmObjectProxy) template).u().c, osList, i, 1)) {
        template = value.get(i);
        this.b.a(template);
      }
    }
  }

  /**
   * Same two paths as realmSet$dailyReportType, for column k.
   */
  @Override
  public final void realmSet$type(String value) {
    ProxyState<DailyReportsTemplateResponse> state = this.b;
    if (state.b) {
      if (!state.f) {
        return;
      }
      Row row = state.c;
      if (value == null) {
        row.c().I(a_5.k, row.P());
        return;
      }
      row.c().J(a_5.k, row.P(), value);
      return;
    }
    state.e.d();
    if (value == null) {
      this.b.c.k(a_5.k);
      return;
    }
    this.b.c.a(a_5.k, value);
  }

  /**
   * Same as realmSet$seedTemplateVersion, for column m.
   */
  @Override
  public final void realmSet$version(Integer value) {
    ProxyState<DailyReportsTemplateResponse> state = this.b;
    if (state.b) {
      if (!state.f) {
        return;
      }
      Row row = state.c;
      if (value == null) {
        row.c().I(a_5.m, row.P());
        return;
      }
      row.c().H(a_5.m, row.P(), value.intValue());
      return;
    }
    state.e.d();
    ProxyState<DailyReportsTemplateResponse> currentState = this.b;
    if (value == null) {
      currentState.c.k(a_5.m);
      return;
    }
    currentState.c.f(a_5.m, value.intValue());
  }

  /**
   * An invalid proxy prints only Invalid object. Otherwise lists show their size, links only their
   * class name or null, and scalars their value, so a version of 3 appears as {version:3}.
   */
  @Override
  public final String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Every field is read through its getter, so each read goes through the realm's d() first. The
    // last value and the closing text are joined by StringHelpers.appendAndBuild.
    return StringHelpers.appendAndBuild(new StringBuilder("DailyReportsTemplateResponse = proxy[{templates:RealmList<DailyReportsTemplate>[")
        .append(realmGet$templates().size()).append("]},{permissions:RealmList<String>[")
        .append(realmGet$permissions().size()).append("]},{reportOwners:RealmList<DailyReportOwner>[")
        .append(realmGet$reportOwners().size()).append("]},{templateResponseID:")
        .append(realmGet$templateResponseID() != null ? realmGet$templateResponseID() : "null")
        .append("},{templateTitle:")
        .append(realmGet$templateTitle() != null ? realmGet$templateTitle() : "null").append("},{status:")
        .append(realmGet$status() != null ? realmGet$status() : "null").append("},{type:")
        .append(realmGet$type() != null ? realmGet$type() : "null").append("},{description:")
        .append(realmGet$description() != null ? realmGet$description() : "null").append("},{version:")
        .append(realmGet$version() != null ? (Object) realmGet$version() : "null")
        .append("},{seedTemplateVersion:")
        .append(realmGet$seedTemplateVersion() != null ? (Object) realmGet$seedTemplateVersion() : "null")
        .append("},{project:").append(realmGet$project() != null ? "DailyReportProject" : "null")
        .append("},{organization:").append(realmGet$organization() != null ? "Organization" : "null")
        .append("},{items:RealmList<Item>[").append(realmGet$items().size())
        .append("]},{groups:RealmList<DRGroup>[").append(realmGet$groups().size()).append("]},{metadata:")
        .append(realmGet$metadata() != null ? "DailyReportsTemplateMetaData" : "null").append("},{isPublished:")
        .append(realmGet$isPublished() != null ? (Object) realmGet$isPublished() : "null")
        .append("},{isPdfForm:").append(realmGet$isPdfForm() != null ? (Object) realmGet$isPdfForm() : "null")
        .append("},{dailyReportType:")
        .append(realmGet$dailyReportType() != null ? realmGet$dailyReportType() : "null")
        .append("},{projectStartDate:")
        .append(realmGet$projectStartDate() != null ? realmGet$projectStartDate() : "null")
        .append("},{hasMandatoryGroups:"),
        realmGet$hasMandatoryGroups() != null ? realmGet$hasMandatoryGroups() : "null", "}]");
  }

  // Returns the proxy state of this object.
  @Override
  public final ProxyState<?> u() {
    // This is null until L() has bound the proxy.
    return b;
  }

  // Column keys of the DailyReportsTemplateResponse table.
  public static final class a_2 extends ColumnInfo {
    /**
     * e through x hold, in order, the keys of templates, permissions, reportOwners,
     * templateResponseID, templateTitle, status, type, description, version, seedTemplateVersion,
     * project, organization, items, groups, metadata, isPublished, isPdfForm, dailyReportType,
     * projectStartDate and hasMandatoryGroups. The accessors and copy routines reach columns only
     * through these letters.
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

    public a_2(OsSchemaInfo schemaInfo) {
      // The superclass gets the column count 20 and true. The table schema is then looked up under
      // the same class name that the static block registers.
      super(20, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DailyReportsTemplateResponse");
      // Each key is resolved by a() from the Java field name and the stored column name, which are
      // identical for every field here.
      e = a("templates", "templates", objectSchemaInfo);
      f = a("permissions", "permissions", objectSchemaInfo);
      g = a("reportOwners", "reportOwners", objectSchemaInfo);
      h = a("templateResponseID", "templateResponseID", objectSchemaInfo);
      i = a("templateTitle", "templateTitle", objectSchemaInfo);
      j = a("status", "status", objectSchemaInfo);
      k = a("type", "type", objectSchemaInfo);
      l = a("description", "description", objectSchemaInfo);
      m = a("version", "version", objectSchemaInfo);
      n = a("seedTemplateVersion", "seedTemplateVersion", objectSchemaInfo);
      o = a("project", "project", objectSchemaInfo);
      p = a("organization", "organization", objectSchemaInfo);
      q = a("items", "items", objectSchemaInfo);
      r = a("groups", "groups", objectSchemaInfo);
      s = a("metadata", "metadata", objectSchemaInfo);
      t = a("isPublished", "isPublished", objectSchemaInfo);
      u = a("isPdfForm", "isPdfForm", objectSchemaInfo);
      v = a("dailyReportType", "dailyReportType", objectSchemaInfo);
      w = a("projectStartDate", "projectStartDate", objectSchemaInfo);
      x = a("hasMandatoryGroups", "hasMandatoryGroups", objectSchemaInfo);
    }

    /**
     * Copies all 20 keys from src to dst. Both must be a_2 instances, or the casts throw
     * ClassCastException.
     */
    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
      v6_2.a_2 source = (v6_2.a_2) src;
      v6_2.a_2 target = (v6_2.a_2) dst;
      target.e = source.e;
      target.f = source.f;
      target.g = source.g;
      target.h = source.h;
      target.i = source.i;
      target.j = source.j;
      target.k = source.k;
      target.l = source.l;
      target.m = source.m;
      target.n = source.n;
      target.o = source.o;
      target.p = source.p;
      target.q = source.q;
      target.r = source.r;
      target.s = source.s;
      target.t = source.t;
      target.u = source.u;
      target.v = source.v;
      target.w = source.w;
      target.x = source.x;
    }
  }
}
