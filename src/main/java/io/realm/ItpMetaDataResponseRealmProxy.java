/*
 * Proxy that stands in for an ItpMetaDataResponse backed by a Realm row: the row holds a string
 * primary key projectId, two link lists (itpTypes, statusSummary) and one object link
 * (potentialManagers). Its accessors read and write that row through the ProxyState and the column
 * keys held in ItpMetaDataResponseColumnInfo. Static helpers move data in and out of the database:
 * copyOrUpdate builds managed copies, insertOrUpdate and insertOrUpdateList write rows without
 * building proxies, and createDetachedCopy builds unmanaged copies. Each of these recurses into
 * the matching helpers of the ItpType, ItpPotentialManagers and ItpMetaDataSummary proxies. A
 * shared identity cache passed through each recursion makes an object that is reached twice map to
 * one result.
 */
package io.realm;

import com.oracle.aconex.data.itp.itpModels.ItpMetaDataResponse;
import com.oracle.aconex.data.itp.itpModels.ItpMetaDataSummary;
import com.oracle.aconex.data.itp.itpModels.ItpPotentialManagers;
import com.oracle.aconex.data.itp.itpModels.ItpType;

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
import java.util.Set;

@SuppressWarnings("all")
public final class ItpMetaDataResponseRealmProxy extends com.oracle.aconex.data.itp.itpModels.ItpMetaDataResponse
    implements RealmObjectProxy {

  /**
   * Schema this class expects for the ItpMetaDataResponse table, built once when the class loads:
   * four properties, declared in the same order as the builder's count of 4.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "ItpMetaDataResponse");
    // projectId is marked as the primary key here; realmSet$projectId below refuses to change it
    // after construction.
    builder.addPersistedProperty("projectId", RealmFieldType.STRING, true, false, true);
    builder.addPersistedLinkProperty("itpTypes", RealmFieldType.LIST, "ItpType");
    builder.addPersistedLinkProperty("potentialManagers", RealmFieldType.OBJECT, "ItpPotentialManagers");
    builder.addPersistedLinkProperty("statusSummary", RealmFieldType.LIST, "ItpMetaDataSummary");
    expectedObjectSchemaInfo = builder.build();
  }

  /**
   * Holds the column keys of the four properties, looked up by name in the live schema, so
   * accessors never depend on a fixed column position.
   */
  public static final class ItpMetaDataResponseColumnInfo extends ColumnInfo {
    public long projectIdIndex;
    public long itpTypesIndex;
    public long potentialManagersIndex;
    public long statusSummaryIndex;

    /**
     * The 4 passed to super must match the number of addColumnDetails calls below; each call
     * returns the key found for that property name in the ItpMetaDataResponse object schema.
     */
    public ItpMetaDataResponseColumnInfo(OsSchemaInfo schemaInfo) {
      super(4, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ItpMetaDataResponse");
      this.projectIdIndex = addColumnDetails("projectId", "projectId", objectSchemaInfo);
      this.itpTypesIndex = addColumnDetails("itpTypes", "itpTypes", objectSchemaInfo);
      this.potentialManagersIndex = addColumnDetails("potentialManagers", "potentialManagers", objectSchemaInfo);
      this.statusSummaryIndex = addColumnDetails("statusSummary", "statusSummary", objectSchemaInfo);
    }

    /**
     * Copies all four column keys from one info to another, so a holder can be refreshed in place
     * when the schema's keys are recomputed.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final ItpMetaDataResponseColumnInfo src_ = (ItpMetaDataResponseColumnInfo) src;
      final ItpMetaDataResponseColumnInfo dst_ = (ItpMetaDataResponseColumnInfo) dst;
      dst_.projectIdIndex = src_.projectIdIndex;
      dst_.itpTypesIndex = src_.itpTypesIndex;
      dst_.potentialManagersIndex = src_.potentialManagersIndex;
      dst_.statusSummaryIndex = src_.statusSummaryIndex;
    }
  }

  /**
   * Column keys for this proxy's table; set together with proxyState in injectObjectContext.
   */
  public ItpMetaDataResponseColumnInfo columnInfo;
  /**
   * Links this proxy to its Realm and row; every accessor goes through it, so it must be set
   * before any getter or setter runs.
   */
  public ProxyState<com.oracle.aconex.data.itp.itpModels.ItpMetaDataResponse> proxyState;
  /**
   * Lazily built wrappers around the row's link lists, cached so repeated getter calls return the
   * same RealmList.
   */
  public RealmList<com.oracle.aconex.data.itp.itpModels.ItpType> itpTypesList;
  public RealmList<com.oracle.aconex.data.itp.itpModels.ItpMetaDataSummary> statusSummaryList;

  /**
   * The body uses proxyState, which has no initializer here, so the field must already be set by
   * injectObjectContext when this runs; it then ends the under-construction phase that the setters
   * check.
   */
  public ItpMetaDataResponseRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Fills columnInfo and proxyState from the per-thread object context that callers such as
   * copyOrUpdate set just before constructing the proxy and clear right after.
   */
  @Override
  @SuppressWarnings("cast")
  public final void injectObjectContext() {
    // Makes the call idempotent: a second call keeps the state set by the first.
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ItpMetaDataResponseColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<com.oracle.aconex.data.itp.itpModels.ItpMetaDataResponse>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Throws through checkIfValid when the Realm is no longer usable, before the row is read.
   */
  @Override
  @SuppressWarnings("cast")
  public final String realmGet$projectId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.projectIdIndex);
  }

  /**
   * During construction any assignment is dropped because the key is already in the row; after
   * construction, every call ends in an exception.
   */
  @Override
  public final void realmSet$projectId(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary Key
    proxyState.getRealm$realm().checkIfValid();
    throw new io.realm.exceptions.RealmException("Primary key field 'projectId' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public final RealmList<com.oracle.aconex.data.itp.itpModels.ItpType> realmGet$itpTypes() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (itpTypesList != null) {
      return itpTypesList;
    } else {
      // First access: wrap the row's link list for the itpTypes column in a RealmList bound to
      // this Realm and ItpType, then keep it in itpTypesList for later calls.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itpTypesIndex);
      itpTypesList = new RealmList<com.oracle.aconex.data.itp.itpModels.ItpType>(proxyState.getRealm$realm(), osList, com.oracle.aconex.data.itp.itpModels.ItpType.class);
      return itpTypesList;
    }
  }

  /**
   * Replaces the contents of the itpTypes link list with the links to the given objects; null
   * empties the list.
   */
  @Override
  public final void realmSet$itpTypes(RealmList<com.oracle.aconex.data.itp.itpModels.ItpType> value) {
    // While the object is being constructed, a default value is written only if defaults are
    // accepted and itpTypes is not in the excluded fields.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("itpTypes")) {
        return;
      }
      // An unmanaged list is rebuilt with managed elements: null and already managed items are
      // kept as they are, other items go through copyToRealmOrUpdate.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<com.oracle.aconex.data.itp.itpModels.ItpType> original = value;
        value = new RealmList<com.oracle.aconex.data.itp.itpModels.ItpType>();
        for (com.oracle.aconex.data.itp.itpModels.ItpType item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.itpTypesIndex);
    // With equal sizes each slot is overwritten in place; for example 3 new items over 3 existing
    // links make 3 setRow calls and no removal.
    if (value != null && value.size() == links.size()) {
      // For lists of equal lengths, we need to set each element directly
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        com.oracle.aconex.data.itp.itpModels.ItpType linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        // Each element must pass checkValidObject before its row's object key is stored as the
        // link.
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Sizes differ or value is null: clear first, then append; for example 2 new items over 3
      // links leave exactly 2 links, and null leaves an empty list.
      links.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        com.oracle.aconex.data.itp.itpModels.ItpType linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public final com.oracle.aconex.data.itp.itpModels.ItpPotentialManagers realmGet$potentialManagers() {
    proxyState.getRealm$realm().checkIfValid();
    // A link with no target reads as null instead of a proxy.
    if (proxyState.getRow$realm().isNullLink(columnInfo.potentialManagersIndex)) {
      return null;
    }
    // Builds a proxy for the linked ItpPotentialManagers row from the link's object key, with no
    // excluded fields.
    return (com.oracle.aconex.data.itp.itpModels.ItpPotentialManagers) proxyState.getRealm$realm().get(com.oracle.aconex.data.itp.itpModels.ItpPotentialManagers.class, proxyState.getRow$realm().getLink(columnInfo.potentialManagersIndex), Collections.<String>emptyList());
  }

  /**
   * Sets or clears the single potentialManagers link; null clears it.
   */
  @Override
  public final void realmSet$potentialManagers(com.oracle.aconex.data.itp.itpModels.ItpPotentialManagers value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("potentialManagers")) {
        return;
      }
      // During construction an unmanaged value is first copied into this Realm with copyToRealm so
      // that it has a row key to link to.
      if (value != null && !(RealmObject.isManaged(value))) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.potentialManagersIndex);
        return;
      }
      proxyState.checkValidObject(value);
      // The construction path writes the link through the row's table using this row's object key
      // and returns without the checkIfValid call used below.
      row.getTable().setLink(columnInfo.potentialManagersIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
      return;
    }

    // After construction the Realm must still be valid before the link is set or cleared.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.potentialManagersIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.potentialManagersIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  @Override
  @SuppressWarnings("cast")
  public final RealmList<com.oracle.aconex.data.itp.itpModels.ItpMetaDataSummary> realmGet$statusSummary() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (statusSummaryList != null) {
      return statusSummaryList;
    } else {
      // Same lazy wrapping as itpTypes, bound to the statusSummary column and ItpMetaDataSummary.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.statusSummaryIndex);
      statusSummaryList = new RealmList<com.oracle.aconex.data.itp.itpModels.ItpMetaDataSummary>(proxyState.getRealm$realm(), osList, com.oracle.aconex.data.itp.itpModels.ItpMetaDataSummary.class);
      return statusSummaryList;
    }
  }

  /**
   * Same list replacement rules as realmSet$itpTypes, applied to the statusSummary column.
   */
  @Override
  public final void realmSet$statusSummary(RealmList<com.oracle.aconex.data.itp.itpModels.ItpMetaDataSummary> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("statusSummary")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<com.oracle.aconex.data.itp.itpModels.ItpMetaDataSummary> original = value;
        value = new RealmList<com.oracle.aconex.data.itp.itpModels.ItpMetaDataSummary>();
        for (com.oracle.aconex.data.itp.itpModels.ItpMetaDataSummary item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            // Unlike itpTypes, unmanaged summary items are added with copyToRealm rather than
            // copyToRealmOrUpdate.
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.statusSummaryIndex);
    // Equal sizes: overwrite each link in place; otherwise the list is cleared and refilled below.
    if (value != null && value.size() == links.size()) {
      // For lists of equal lengths, we need to set each element directly
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        com.oracle.aconex.data.itp.itpModels.ItpMetaDataSummary linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      links.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        com.oracle.aconex.data.itp.itpModels.ItpMetaDataSummary linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Builds the column-key holder for this class from the current schema.
   */
  public static ItpMetaDataResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ItpMetaDataResponseColumnInfo(schemaInfo);
  }

  /**
   * Returns a managed ItpMetaDataResponse for the given object, either by overwriting the row that
   * has the same projectId (when update is true and such a row exists) or by creating a new row.
   * The cache maps source objects to managed proxies, so shared or cyclic references are copied
   * only once.
   */
  public static com.oracle.aconex.data.itp.itpModels.ItpMetaDataResponse copyOrUpdate(Realm realm, ItpMetaDataResponseColumnInfo columnInfo, com.oracle.aconex.data.itp.itpModels.ItpMetaDataResponse object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // An object that is not frozen and is already managed by a Realm must come from the same
    // thread; if its Realm has the same path it is returned unchanged.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // An object already copied during this call tree returns its earlier copy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (com.oracle.aconex.data.itp.itpModels.ItpMetaDataResponse) cachedRealmObject;
    }

    ItpMetaDataResponseRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(com.oracle.aconex.data.itp.itpModels.ItpMetaDataResponse.class);
      // Update looks the row up by primary key; when no row matches, canUpdate is dropped and a
      // new row is created further down instead.
      long rowIndex = table.findFirstString(columnInfo.projectIdIndex, object.realmGet$projectId());
      if (rowIndex != Table.NO_MATCH) {
        try {
          // The object context must be set while the proxy is constructed so injectObjectContext
          // can bind it to the found row; the finally block clears it even if construction throws.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.ItpMetaDataResponseRealmProxy();
          cache.put(object, realmObject);
        } finally {
          objectContext.clear();
        }
      } else {
        canUpdate = false;
      }
    }

    // Overwrite path: all four fields are collected in an OsObjectBuilder and written to the
    // existing row in one updateExistingTopLevelObject call.
    if (canUpdate) {
      // Overwrite the existing row with the values of the given object
      Table table = realm.getTable(ItpMetaDataResponse.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addString(columnInfo.projectIdIndex, object.realmGet$projectId());
      RealmSchema schema = realm.getSchema();

      RealmList<ItpType> itpTypesList = object.realmGet$itpTypes();
      // Each list item resolves to its cached copy or to a new managed copy; a null source list is
      // written as an empty list, so the existing links are cleared.
      if (itpTypesList != null) {
        RealmList<ItpType> itpTypesManagedCopy = new RealmList<ItpType>();
        for (int i = 0; i < itpTypesList.size(); i++) {
          ItpType itpTypesItem = itpTypesList.get(i);
          ItpType cacheitpTypes = (ItpType) cache.get(itpTypesItem);
          if (cacheitpTypes == null) {
            cacheitpTypes = io.realm.ItpTypeRealmProxy.copyOrUpdate(realm, (io.realm.ItpTypeRealmProxy.ItpTypeColumnInfo) schema.getColumnInfo(ItpType.class), itpTypesItem, true, cache, flags);
          }
          itpTypesManagedCopy.add(cacheitpTypes);
        }
        builder.addObjectList(columnInfo.itpTypesIndex, itpTypesManagedCopy);
      } else {
        builder.addObjectList(columnInfo.itpTypesIndex, new RealmList<ItpType>());
      }

      ItpPotentialManagers potentialManagersObj = object.realmGet$potentialManagers();
      // A null potentialManagers is written as a null link; otherwise the cached or newly copied
      // managed object is linked.
      if (potentialManagersObj == null) {
        builder.addNull(columnInfo.potentialManagersIndex);
      } else {
        ItpPotentialManagers cachepotentialManagers = (ItpPotentialManagers) cache.get(potentialManagersObj);
        if (cachepotentialManagers != null) {
          builder.addObject(columnInfo.potentialManagersIndex, cachepotentialManagers);
        } else {
          io.realm.ItpPotentialManagersRealmProxy.ItpPotentialManagersColumnInfo potentialManagersColumnInfo = (io.realm.ItpPotentialManagersRealmProxy.ItpPotentialManagersColumnInfo) schema.getColumnInfo(ItpPotentialManagers.class);
          builder.addObject(columnInfo.potentialManagersIndex, io.realm.ItpPotentialManagersRealmProxy.copyOrUpdate(realm, potentialManagersObj, true, cache, flags));
        }
      }

      // statusSummary always starts from an empty managed list, so a null source list also clears
      // the stored links.
      RealmList<ItpMetaDataSummary> statusSummaryList = object.realmGet$statusSummary();
      RealmList<ItpMetaDataSummary> statusSummaryManagedCopy = new RealmList<ItpMetaDataSummary>();
      if (statusSummaryList != null) {
        for (int i = 0; i < statusSummaryList.size(); i++) {
          ItpMetaDataSummary statusSummaryItem = statusSummaryList.get(i);
          ItpMetaDataSummary cachestatusSummary = (ItpMetaDataSummary) cache.get(statusSummaryItem);
          if (cachestatusSummary == null) {
            cachestatusSummary = io.realm.ItpMetaDataSummaryRealmProxy.copyOrUpdate(realm, (io.realm.ItpMetaDataSummaryRealmProxy.ItpMetaDataSummaryColumnInfo) schema.getColumnInfo(ItpMetaDataSummary.class), statusSummaryItem, cache, flags);
          }
          statusSummaryManagedCopy.add(cachestatusSummary);
        }
      }
      builder.addObjectList(columnInfo.statusSummaryIndex, statusSummaryManagedCopy);
      builder.updateExistingTopLevelObject();
      return realmObject;
    }

    RealmObjectProxy cachedCopy = cache.get(object);
    if (cachedCopy != null) {
      return (ItpMetaDataResponse) cachedCopy;
    }

    // Create a new row holding a copy of the given object
    Table table = realm.getTable(ItpMetaDataResponse.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.projectIdIndex, object.realmGet$projectId());
    // New row path: the row is created with only its primary key set; the links are filled in
    // through the new proxy below.
    UncheckedRow row = builder.createNewObject();
    RealmSchema schema = realm.getSchema();
    // The context is set only while the proxy is constructed so the proxy binds to the new row,
    // and is cleared immediately after.
    objectContext.set(realm, row, schema.getColumnInfo(ItpMetaDataResponse.class), false, Collections.<String> emptyList());
    ItpMetaDataResponseRealmProxy newObject = new ItpMetaDataResponseRealmProxy();
    objectContext.clear();
    // The new proxy goes into the cache before the linked objects are copied, so a child that
    // points back to this object reuses it instead of recursing.
    cache.put(object, newObject);

    RealmList<ItpType> itpTypesList = object.realmGet$itpTypes();
    // A null source list leaves the new row's list as it is; otherwise the list is cleared and
    // filled with managed copies, passing the caller's update flag down to ItpType.
    if (itpTypesList != null) {
      RealmList<ItpType> itpTypesRealmList = newObject.realmGet$itpTypes();
      itpTypesRealmList.clear();
      for (int i = 0; i < itpTypesList.size(); i++) {
        ItpType itpTypesItem = itpTypesList.get(i);
        ItpType cacheitpTypes = (ItpType) cache.get(itpTypesItem);
        if (cacheitpTypes == null) {
          cacheitpTypes = io.realm.ItpTypeRealmProxy.copyOrUpdate(realm, (io.realm.ItpTypeRealmProxy.ItpTypeColumnInfo) schema.getColumnInfo(ItpType.class), itpTypesItem, update, cache, flags);
        }
        itpTypesRealmList.add(cacheitpTypes);
      }
    }

    ItpPotentialManagers potentialManagersObj = object.realmGet$potentialManagers();
    ItpPotentialManagers managedPotentialManagers;
    if (potentialManagersObj == null) {
      managedPotentialManagers = null;
    } else {
      managedPotentialManagers = (ItpPotentialManagers) cache.get(potentialManagersObj);
      if (managedPotentialManagers == null) {
        io.realm.ItpPotentialManagersRealmProxy.ItpPotentialManagersColumnInfo potentialManagersColumnInfo = (io.realm.ItpPotentialManagersRealmProxy.ItpPotentialManagersColumnInfo) schema.getColumnInfo(ItpPotentialManagers.class);
        managedPotentialManagers = io.realm.ItpPotentialManagersRealmProxy.copyOrUpdate(realm, potentialManagersObj, update, cache, flags);
      }
    }
    // Runs after construction has finished, so this takes the normal setter path that sets or
    // clears the link.
    newObject.realmSet$potentialManagers(managedPotentialManagers);

    RealmList<ItpMetaDataSummary> statusSummaryList = object.realmGet$statusSummary();
    if (statusSummaryList != null) {
      RealmList<ItpMetaDataSummary> statusSummaryRealmList = newObject.realmGet$statusSummary();
      statusSummaryRealmList.clear();
      for (int i = 0; i < statusSummaryList.size(); i++) {
        ItpMetaDataSummary statusSummaryItem = statusSummaryList.get(i);
        ItpMetaDataSummary cachestatusSummary = (ItpMetaDataSummary) cache.get(statusSummaryItem);
        statusSummaryRealmList.add(cachestatusSummary != null ? cachestatusSummary
            : io.realm.ItpMetaDataSummaryRealmProxy.copyOrUpdate(realm, (io.realm.ItpMetaDataSummaryRealmProxy.ItpMetaDataSummaryColumnInfo) schema.getColumnInfo(ItpMetaDataSummary.class), statusSummaryItem, cache, flags));
      }
    }
    return newObject;
  }

  /**
   * Writes the object into its row by primary key without building a proxy and returns the row's
   * object key; the cache maps each written object to its key.
   */
  public static long insertOrUpdate(Realm realm, com.oracle.aconex.data.itp.itpModels.ItpMetaDataResponse object, HashMap<RealmModel, Long> cache) {
    // An object that is not frozen and is already managed by a Realm at the same path is not
    // written again; its existing key is returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(com.oracle.aconex.data.itp.itpModels.ItpMetaDataResponse.class);
    long tableNativePtr = table.getNativePtr();
    ItpMetaDataResponseColumnInfo columnInfo = (ItpMetaDataResponseColumnInfo) realm.getSchema().getColumnInfo(com.oracle.aconex.data.itp.itpModels.ItpMetaDataResponse.class);
    long pkColumnIndex = columnInfo.projectIdIndex;
    String primaryKeyValue = object.realmGet$projectId();
    long rowIndex = Table.NO_MATCH;
    // A null projectId skips the lookup, so a new row is always created for it.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // No row with this key: create one, so after this step rowIndex always names the row to fill.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // Caching the key before the links are written lets child objects that refer back to this
    // object resolve to this row.
    cache.put(object, rowIndex);

    OsList itpTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itpTypesIndex);
    RealmList<com.oracle.aconex.data.itp.itpModels.ItpType> itpTypesList = object.realmGet$itpTypes();
    // Same in-place versus clear-and-append rule as the list setters; each item is written by
    // ItpType's insertOrUpdate unless it is already cached.
    if (itpTypesList != null && itpTypesList.size() == itpTypesOsList.size()) {
      // For lists of equal lengths, we need to set each element directly
      int objectCount = itpTypesList.size();
      for (int i = 0; i < objectCount; i++) {
        com.oracle.aconex.data.itp.itpModels.ItpType itpTypesItem = itpTypesList.get(i);
        Long cacheItemIndexitpTypes = cache.get(itpTypesItem);
        if (cacheItemIndexitpTypes == null) {
          cacheItemIndexitpTypes = io.realm.ItpTypeRealmProxy.insertOrUpdate(realm, itpTypesItem, cache);
        }
        itpTypesOsList.setRow(i, cacheItemIndexitpTypes);
      }
    } else {
      itpTypesOsList.removeAll();
      if (itpTypesList != null) {
        for (com.oracle.aconex.data.itp.itpModels.ItpType itpTypesItem : itpTypesList) {
          Long cacheItemIndexitpTypes = cache.get(itpTypesItem);
          if (cacheItemIndexitpTypes == null) {
            cacheItemIndexitpTypes = io.realm.ItpTypeRealmProxy.insertOrUpdate(realm, itpTypesItem, cache);
          }
          itpTypesOsList.addRow(cacheItemIndexitpTypes);
        }
      }
    }

    com.oracle.aconex.data.itp.itpModels.ItpPotentialManagers potentialManagersObj = object.realmGet$potentialManagers();
    // A null potentialManagers clears the link; otherwise the linked object's key comes from the
    // cache or from its own insertOrUpdate.
    if (potentialManagersObj != null) {
      Long cachepotentialManagers = cache.get(potentialManagersObj);
      if (cachepotentialManagers == null) {
        cachepotentialManagers = io.realm.ItpPotentialManagersRealmProxy.insertOrUpdate(realm, potentialManagersObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.potentialManagersIndex, rowIndex, cachepotentialManagers, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.potentialManagersIndex, rowIndex);
    }

    // statusSummary follows the same list rules, with items written through ItpMetaDataSummary's
    // insertOrUpdate.
    OsList statusSummaryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.statusSummaryIndex);
    RealmList<com.oracle.aconex.data.itp.itpModels.ItpMetaDataSummary> statusSummaryList = object.realmGet$statusSummary();
    if (statusSummaryList != null && statusSummaryList.size() == statusSummaryOsList.size()) {
      // For lists of equal lengths, we need to set each element directly
      int objectCount = statusSummaryList.size();
      for (int i = 0; i < objectCount; i++) {
        com.oracle.aconex.data.itp.itpModels.ItpMetaDataSummary statusSummaryItem = statusSummaryList.get(i);
        Long cacheItemIndexstatusSummary = cache.get(statusSummaryItem);
        if (cacheItemIndexstatusSummary == null) {
          cacheItemIndexstatusSummary = io.realm.ItpMetaDataSummaryRealmProxy.insertOrUpdate(realm, statusSummaryItem, cache);
        }
        statusSummaryOsList.setRow(i, cacheItemIndexstatusSummary);
      }
    } else {
      statusSummaryOsList.removeAll();
      if (statusSummaryList != null) {
        for (com.oracle.aconex.data.itp.itpModels.ItpMetaDataSummary statusSummaryItem : statusSummaryList) {
          Long cacheItemIndexstatusSummary = cache.get(statusSummaryItem);
          if (cacheItemIndexstatusSummary == null) {
            cacheItemIndexstatusSummary = io.realm.ItpMetaDataSummaryRealmProxy.insertOrUpdate(realm, statusSummaryItem, cache);
          }
          statusSummaryOsList.addRow(cacheItemIndexstatusSummary);
        }
      }
    }

    return rowIndex;
  }

  /**
   * Applies the insertOrUpdate steps to every object in the iterator, looking up the table, its
   * native pointer and the column info once for all of them.
   */
  public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
    Table table = realm.getTable(com.oracle.aconex.data.itp.itpModels.ItpMetaDataResponse.class);
    long tableNativePtr = table.getNativePtr();
    ItpMetaDataResponseColumnInfo columnInfo = (ItpMetaDataResponseColumnInfo) realm.getSchema().getColumnInfo(com.oracle.aconex.data.itp.itpModels.ItpMetaDataResponse.class);
    long pkColumnIndex = columnInfo.projectIdIndex;
    com.oracle.aconex.data.itp.itpModels.ItpMetaDataResponse object = null;
    while (objects.hasNext()) {
      object = (com.oracle.aconex.data.itp.itpModels.ItpMetaDataResponse) objects.next();
      // Objects already in the cache, including ones repeated in the iterator, are skipped, so
      // each is written at most once.
      if(!cache.containsKey(object)) {
        // An already managed object from the same Realm only has its key recorded; nothing is
        // written for it.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
        String primaryKeyValue = object.realmGet$projectId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        OsList itpTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itpTypesIndex);
        RealmList<com.oracle.aconex.data.itp.itpModels.ItpType> itpTypesList = object.realmGet$itpTypes();
        if (itpTypesList != null && itpTypesList.size() == itpTypesOsList.size()) {
          // For lists of equal lengths, we need to set each element directly
          int objectCount = itpTypesList.size();
          for (int i = 0; i < objectCount; i++) {
            com.oracle.aconex.data.itp.itpModels.ItpType itpTypesItem = itpTypesList.get(i);
            Long cacheItemIndexitpTypes = cache.get(itpTypesItem);
            if (cacheItemIndexitpTypes == null) {
              cacheItemIndexitpTypes = io.realm.ItpTypeRealmProxy.insertOrUpdate(realm, itpTypesItem, cache);
            }
            itpTypesOsList.setRow(i, cacheItemIndexitpTypes);
          }
        } else {
          itpTypesOsList.removeAll();
          if (itpTypesList != null) {
            for (com.oracle.aconex.data.itp.itpModels.ItpType itpTypesItem : itpTypesList) {
              Long cacheItemIndexitpTypes = cache.get(itpTypesItem);
              if (cacheItemIndexitpTypes == null) {
                cacheItemIndexitpTypes = io.realm.ItpTypeRealmProxy.insertOrUpdate(realm, itpTypesItem, cache);
              }
              itpTypesOsList.addRow(cacheItemIndexitpTypes);
            }
          }
        }

        com.oracle.aconex.data.itp.itpModels.ItpPotentialManagers potentialManagersObj = object.realmGet$potentialManagers();
        if (potentialManagersObj != null) {
          Long cachepotentialManagers = cache.get(potentialManagersObj);
          if (cachepotentialManagers == null) {
            cachepotentialManagers = io.realm.ItpPotentialManagersRealmProxy.insertOrUpdate(realm, potentialManagersObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.potentialManagersIndex, rowIndex, cachepotentialManagers, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.potentialManagersIndex, rowIndex);
        }

        OsList statusSummaryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.statusSummaryIndex);
        RealmList<com.oracle.aconex.data.itp.itpModels.ItpMetaDataSummary> statusSummaryList = object.realmGet$statusSummary();
        if (statusSummaryList != null && statusSummaryList.size() == statusSummaryOsList.size()) {
          // For lists of equal lengths, we need to set each element directly
          int objectCount = statusSummaryList.size();
          for (int i = 0; i < objectCount; i++) {
            com.oracle.aconex.data.itp.itpModels.ItpMetaDataSummary statusSummaryItem = statusSummaryList.get(i);
            Long cacheItemIndexstatusSummary = cache.get(statusSummaryItem);
            if (cacheItemIndexstatusSummary == null) {
              cacheItemIndexstatusSummary = io.realm.ItpMetaDataSummaryRealmProxy.insertOrUpdate(realm, statusSummaryItem, cache);
            }
            statusSummaryOsList.setRow(i, cacheItemIndexstatusSummary);
          }
        } else {
          statusSummaryOsList.removeAll();
          if (statusSummaryList != null) {
            for (com.oracle.aconex.data.itp.itpModels.ItpMetaDataSummary statusSummaryItem : statusSummaryList) {
              Long cacheItemIndexstatusSummary = cache.get(statusSummaryItem);
              if (cacheItemIndexstatusSummary == null) {
                cacheItemIndexstatusSummary = io.realm.ItpMetaDataSummaryRealmProxy.insertOrUpdate(realm, statusSummaryItem, cache);
              }
              statusSummaryOsList.addRow(cacheItemIndexstatusSummary);
            }
          }
        }

      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed object and copies its links deeply; this object is at
   * depth 0 and its direct children are copied at depth 1. The cache is shared with the child
   * proxies' copy methods.
   */
  public static com.oracle.aconex.data.itp.itpModels.ItpMetaDataResponse createDetachedCopy(com.oracle.aconex.data.itp.itpModels.ItpMetaDataResponse realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    com.oracle.aconex.data.itp.itpModels.ItpMetaDataResponse unmanagedObject;
    // First visit: create the unmanaged object and record it at depth 0 before copying fields, so
    // cycles back to it reuse this instance.
    if (cachedObject == null) {
      unmanagedObject = new com.oracle.aconex.data.itp.itpModels.ItpMetaDataResponse();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (cachedObject.minDepth <= 0) {
        return (com.oracle.aconex.data.itp.itpModels.ItpMetaDataResponse)cachedObject.object;
      }
      // The object was cached from a deeper visit (minDepth above 0); its fields are refilled here
      // and its depth is lowered to 0.
      unmanagedObject = (com.oracle.aconex.data.itp.itpModels.ItpMetaDataResponse)cachedObject.object;
      cachedObject.minDepth = 0;
    }
    // Taken from the source's proxy state; this method reads fields through the source's getters
    // and does not use this variable afterwards.
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());

    // Deep copy of itpTypes
    RealmList<com.oracle.aconex.data.itp.itpModels.ItpType> manageditpTypesList = realmObject.realmGet$itpTypes();
    RealmList<com.oracle.aconex.data.itp.itpModels.ItpType> unmanageditpTypesList = new RealmList<com.oracle.aconex.data.itp.itpModels.ItpType>();
    // The new list is attached to the unmanaged object first and filled afterwards; each element
    // is a detached copy made at depth 1.
    unmanagedObject.realmSet$itpTypes(unmanageditpTypesList);
    int size = manageditpTypesList.size();
    for (int i = 0; i < size; i++) {
      com.oracle.aconex.data.itp.itpModels.ItpType item = io.realm.ItpTypeRealmProxy.createDetachedCopy(manageditpTypesList.get(i), 1, cache);
      unmanageditpTypesList.add(item);
    }

    // Deep copy of potentialManagers
    unmanagedObject.realmSet$potentialManagers(io.realm.ItpPotentialManagersRealmProxy.createDetachedCopy(realmObject.realmGet$potentialManagers(), 1, cache));

    // Deep copy of statusSummary
    RealmList<com.oracle.aconex.data.itp.itpModels.ItpMetaDataSummary> managedstatusSummaryList = realmObject.realmGet$statusSummary();
    // statusSummary is copied the same way, again at depth 1.
    RealmList<com.oracle.aconex.data.itp.itpModels.ItpMetaDataSummary> unmanagedstatusSummaryList = new RealmList<com.oracle.aconex.data.itp.itpModels.ItpMetaDataSummary>();
    unmanagedObject.realmSet$statusSummary(unmanagedstatusSummaryList);
    int statusSummarySize = managedstatusSummaryList.size();
    for (int i = 0; i < statusSummarySize; i++) {
      com.oracle.aconex.data.itp.itpModels.ItpMetaDataSummary item = io.realm.ItpMetaDataSummaryRealmProxy.createDetachedCopy(managedstatusSummaryList.get(i), 1, cache);
      unmanagedstatusSummaryList.add(item);
    }

    return unmanagedObject;
  }

  /**
   * Lists only the size of each list and whether potentialManagers is set, not the linked objects
   * themselves; for example "ItpMetaDataResponse =
   * proxy[{projectId:P1},{itpTypes:RealmList<ItpType>[2]},{potentialManagers:null},{statusSummary:RealmList<ItpMetaDataSummary>[0]}]".
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public final String toString() {
    // An object whose row is no longer valid prints a fixed marker instead of reading its fields.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ItpMetaDataResponse = proxy[");
    stringBuilder.append("{projectId:");
    stringBuilder.append(realmGet$projectId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{itpTypes:");
    stringBuilder.append("RealmList<ItpType>[").append(realmGet$itpTypes().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{potentialManagers:");
    stringBuilder.append(realmGet$potentialManagers() != null ? "ItpPotentialManagers" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{statusSummary:");
    stringBuilder.append("RealmList<ItpMetaDataSummary>[").append(realmGet$statusSummary().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Exposes the proxy state so other proxies and helpers can reach this object's Realm and row.
   */
  @Override
  public final ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines the Realm path, the table name and the object key, so proxies that equals treats as
   * equal get the same hash.
   */
  @Override
  public final int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int: key 5 gives 5, while key 4294967297 gives (1 ^ 4294967297)
    // cast to int, which is 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Identity is the row, not the field values: two proxies are equal only if they are of the same
   * class and have the same path, frozen state, version, table name and object key.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ItpMetaDataResponseRealmProxy aItpMetaDataResponse = (ItpMetaDataResponseRealmProxy)o;

    final BaseRealm realm = proxyState.getRealm$realm();
    final BaseRealm otherRealm = aItpMetaDataResponse.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Paths are compared with null treated as a value, so two null paths count as equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Two proxies for the same row taken from different snapshots are unequal; both the frozen
    // state and the version ID must match.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aItpMetaDataResponse.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Rows are finally compared by object key, after the Realm and table checks above have passed.
    if (proxyState.getRow$realm().getObjectKey() != aItpMetaDataResponse.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

}
