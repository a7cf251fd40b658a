/*
 * Maps an ItpFilter model onto one row of the "ItpFilter" Realm table: each realmGet$/realmSet$
 * pair reads or writes one column through the shared ProxyState, whose realm, row and column
 * indices come from a thread-local object context that callers must set before constructing a
 * proxy and clear afterwards. The static methods move data the other way. copyOrUpdate and both
 * insertOrUpdate variants write a plain object's fields into a row found or created by its
 * projectId primary key, and createDetachedCopy builds a plain object from a managed one. Each
 * also takes a cache map, so an object met twice in one call tree is written or copied only once.
 */
package io.realm;

import com.oracle.aconex.data.itp.itpModels.ItpFilter;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Managed subclass of ItpFilter; every accessor reads or writes the bound database row instead of
 * Java fields, so a proxy is only usable once realm$injectObjectContext has filled proxyState and
 * columnInfo.
 */
@SuppressWarnings("all")
public final class ItpFilterRealmProxy extends com.oracle.aconex.data.itp.itpModels.ItpFilter
    implements RealmObjectProxy {

  /**
   * Built once when the class loads; describes the ten columns this proxy expects the "ItpFilter"
   * table to have.
   */
  public static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedSchemaInfo();

  /**
   * Column indices for the table, taken from the thread's object context; every accessor indexes
   * the row with these values.
   */
  public ItpFilterColumnInfo columnInfo;
  /**
   * Holds the realm, row, default-value flag and excluded field names for this proxy; it stays
   * null until realm$injectObjectContext runs.
   */
  public ProxyState<com.oracle.aconex.data.itp.itpModels.ItpFilter> proxyState;
  /**
   * Lazily built wrappers for the four string-list columns; each getter fills its field on first
   * use and returns the same instance afterwards.
   */
  public RealmList<String> managerIdsRealmList;
  public RealmList<String> typeIdsRealmList;
  public RealmList<String> statusRealmList;
  public RealmList<String> managerIdWithUserTypeRealmList;

  /**
   * Callers in this file set BaseRealm.objectContext before calling this and clear it afterwards,
   * so the context must already be in place when construction finishes.
   */
  public ItpFilterRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Runs at most once per proxy: once proxyState is set, later calls return at once and the first
   * binding is kept.
   */
  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    // Reads the values a caller stored with objectContext.set; if nothing was set, the proxy is
    // bound to whatever that thread-local currently holds.
    final BaseRealm.RealmObjectContext realmThreadState = BaseRealm.objectContext.get();
    columnInfo = (ItpFilterColumnInfo) realmThreadState.getColumnInfo();
    proxyState = new ProxyState<com.oracle.aconex.data.itp.itpModels.ItpFilter>(this);
    proxyState.setRealm$realm(realmThreadState.getRealm());
    proxyState.setRow$realm(realmThreadState.getRow());
    proxyState.setAcceptDefaultValue$realm(realmThreadState.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(realmThreadState.getExcludeFields());
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Checks the realm is open and on a usable thread before touching the row, then reads the string
   * column, which may be null.
   */
  @Override
  public String realmGet$source() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.sourceIndex);
  }

  /**
   * Writes the string column; a null value stores a null cell rather than an empty string.
   */
  @Override
  public void realmSet$source(String value) {
    // During construction the value is dropped unless the context accepts default values;
    // copyOrUpdate binds with false, so nothing is written while its proxy is built.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // Null and non-null values go to different table calls on the row's table, both keyed by the
      // column index and the row's P() value.
      if (value == null) {
        row.getTable().I(columnInfo.sourceIndex, row.P());
        return;
      }
      row.getTable().J(columnInfo.sourceIndex, row.P(), value);
      return;
    }
    // Outside construction every write first checks the realm, so a closed realm fails here rather
    // than in the row call.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.sourceIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.sourceIndex, value);
  }

  @Override
  public boolean realmGet$managedByMe() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.managedByMeIndex);
  }

  /**
   * Same construction rule as realmSet$source; a boolean has no null case, so one table call
   * covers every value.
   */
  @Override
  public void realmSet$managedByMe(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().D(columnInfo.managedByMeIndex, row.P(), value);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.managedByMeIndex, value);
  }

  /**
   * The returned list stays tied to the row's column, and later calls reuse the cached wrapper
   * rather than building a new one.
   */
  @Override
  public RealmList<String> realmGet$managerIds() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (managerIdsRealmList != null) {
      return managerIdsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.managerIdsIndex, RealmFieldType.STRING_LIST);
      managerIdsRealmList = new RealmList<String>(proxyState.getRealm$realm(), osList, String.class);
      return managerIdsRealmList;
    }
  }

  /**
   * Replaces the whole list column: existing entries are removed and the new ones appended in
   * order, so the row ends with exactly the given elements.
   */
  @Override
  public void realmSet$managerIds(RealmList<String> value) {
    // During construction the write is skipped when default values are refused or when
    // "managerIds" is in the context's excluded field names; otherwise it falls through to the
    // normal write below.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("managerIds")) {
        return;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.managerIdsIndex, RealmFieldType.STRING_LIST);
    // Cleared before the null check, so passing null leaves the column as an empty list rather
    // than keeping the old entries.
    osList.removeAll();
    if (value == null) {
      return;
    }
    // Null elements are kept as null entries; for example ["a", null, "b"] stores three entries
    // with a null in the middle.
    for (String linkedObject : value) {
      if (linkedObject == null) {
        osList.addNull();
      } else {
        osList.addString(linkedObject);
      }
    }
  }

  /**
   * Same caching as realmGet$managerIds, for the typeIds column.
   */
  @Override
  public RealmList<String> realmGet$typeIds() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (typeIdsRealmList != null) {
      return typeIdsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.typeIdsIndex, RealmFieldType.STRING_LIST);
      typeIdsRealmList = new RealmList<String>(proxyState.getRealm$realm(), osList, String.class);
      return typeIdsRealmList;
    }
  }

  /**
   * Same replace-all rule as realmSet$managerIds; the excluded-field name checked here is
   * "typeIds".
   */
  @Override
  public void realmSet$typeIds(RealmList<String> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("typeIds")) {
        return;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.typeIdsIndex, RealmFieldType.STRING_LIST);
    osList.removeAll();
    if (value == null) {
      return;
    }
    for (String linkedObject : value) {
      if (linkedObject == null) {
        osList.addNull();
      } else {
        osList.addString(linkedObject);
      }
    }
  }

  /**
   * Same caching as realmGet$managerIds, for the status column.
   */
  @Override
  public RealmList<String> realmGet$status() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (statusRealmList != null) {
      return statusRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.statusIndex, RealmFieldType.STRING_LIST);
      statusRealmList = new RealmList<String>(proxyState.getRealm$realm(), osList, String.class);
      return statusRealmList;
    }
  }

  /**
   * Same replace-all rule as realmSet$managerIds; the excluded-field name checked here is
   * "status".
   */
  @Override
  public void realmSet$status(RealmList<String> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("status")) {
        return;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.statusIndex, RealmFieldType.STRING_LIST);
    osList.removeAll();
    if (value == null) {
      return;
    }
    for (String linkedObject : value) {
      if (linkedObject == null) {
        osList.addNull();
      } else {
        osList.addString(linkedObject);
      }
    }
  }

  /**
   * The column is read as a long and narrowed to int, so only the low 32 bits survive; a stored
   * 4294967303 (2^32 + 7) reads back as 7.
   */
  @Override
  public int realmGet$sortBy() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.sortByIndex);
  }

  /**
   * The int is widened to long for storage, so every int value round-trips through realmGet$sortBy
   * unchanged.
   */
  @Override
  public void realmSet$sortBy(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().H(columnInfo.sortByIndex, row.P(), value);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.sortByIndex, value);
  }

  /**
   * Narrowed from long to int exactly as in realmGet$sortBy.
   */
  @Override
  public int realmGet$sortOrder() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.sortOrderIndex);
  }

  /**
   * Same construction rule and widening as realmSet$sortBy.
   */
  @Override
  public void realmSet$sortOrder(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().H(columnInfo.sortOrderIndex, row.P(), value);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.sortOrderIndex, value);
  }

  /**
   * Reads the boolean column after the usual realm check.
   */
  @Override
  public boolean realmGet$includeChildAreas() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.includeChildAreasIndex);
  }

  /**
   * Same construction rule as realmSet$managedByMe.
   */
  @Override
  public void realmSet$includeChildAreas(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().D(columnInfo.includeChildAreasIndex, row.P(), value);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.includeChildAreasIndex, value);
  }

  /**
   * Same caching as realmGet$managerIds, for the managerIdWithUserType column.
   */
  @Override
  public RealmList<String> realmGet$managerIdWithUserType() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (managerIdWithUserTypeRealmList != null) {
      return managerIdWithUserTypeRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.managerIdWithUserTypeIndex, RealmFieldType.STRING_LIST);
      managerIdWithUserTypeRealmList = new RealmList<String>(proxyState.getRealm$realm(), osList, String.class);
      return managerIdWithUserTypeRealmList;
    }
  }

  /**
   * Same replace-all rule as realmSet$managerIds; the excluded-field name checked here is
   * "managerIdWithUserType".
   */
  @Override
  public void realmSet$managerIdWithUserType(RealmList<String> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("managerIdWithUserType")) {
        return;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.managerIdWithUserTypeIndex, RealmFieldType.STRING_LIST);
    osList.removeAll();
    if (value == null) {
      return;
    }
    for (String linkedObject : value) {
      if (linkedObject == null) {
        osList.addNull();
      } else {
        osList.addString(linkedObject);
      }
    }
  }

  /**
   * Reads the primary key column; a null key is possible, and the lookups in copyOrUpdate and
   * insertOrUpdate search for it with the find-null calls.
   */
  @Override
  public String realmGet$projectId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.projectIdIndex);
  }

  /**
   * The primary key can never be changed through the proxy: during construction the call is
   * silently ignored, and afterwards it throws.
   */
  @Override
  public void realmSet$projectId(String value) {
    if (proxyState.isUnderConstruction()) {
      // Primary Key
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // The realm check runs first, so on a closed realm the validity error surfaces instead of the
    // primary-key message.
    throw new io.realm.exceptions.RealmException("Primary key field 'projectId' cannot be changed after object was created.");
  }

  /**
   * Lists the columns in the same order and with the same names that ItpFilterColumnInfo
   * registers, so the two must be edited together.
   */
  private static OsObjectSchemaInfo createExpectedSchemaInfo() {
    // The 10 passed here matches the ten columns added below; keep it in step when adding or
    // removing a field.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(10, "ItpFilter");
    builder.b("source", RealmFieldType.STRING, false, false, false);
    builder.b("managedByMe", RealmFieldType.BOOLEAN, false, false, true);
    builder.c("managerIds", RealmFieldType.STRING_LIST);
    builder.c("typeIds", RealmFieldType.STRING_LIST);
    builder.c("status", RealmFieldType.STRING_LIST);
    builder.b("sortBy", RealmFieldType.INTEGER, false, false, true);
    builder.b("sortOrder", RealmFieldType.INTEGER, false, false, true);
    builder.b("includeChildAreas", RealmFieldType.BOOLEAN, false, false, true);
    builder.c("managerIdWithUserType", RealmFieldType.STRING_LIST);
    // The only column whose first flag is true, and the column copyOrUpdate and insertOrUpdate use
    // as the primary key for finding rows.
    builder.b("projectId", RealmFieldType.STRING, true, false, false);
    return builder.build();
  }

  /**
   * Builds a fresh set of column indices from the supplied schema; it fails if that schema has no
   * "ItpFilter" object.
   */
  public static ItpFilterColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ItpFilterColumnInfo(schemaInfo);
  }

  /**
   * Holds the index of each column in the "ItpFilter" table, resolved by name at construction, so
   * a column's position may differ from the order in createExpectedSchemaInfo.
   */
  public static final class ItpFilterColumnInfo extends ColumnInfo {
    public long sourceIndex;

    public long managedByMeIndex;

    public long managerIdsIndex;

    public long typeIdsIndex;

    public long statusIndex;

    public long sortByIndex;

    public long sortOrderIndex;

    public long includeChildAreasIndex;

    public long managerIdWithUserTypeIndex;

    public long projectIdIndex;

    public ItpFilterColumnInfo(OsSchemaInfo schemaInfo) {
      // The 10 is the number of columns registered below.
      super(10, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ItpFilter");
      // Each field name is looked up under the same name in the schema, so renaming a model field
      // means changing both arguments.
      this.sourceIndex = addColumnDetails("source", "source", objectSchemaInfo);
      this.managedByMeIndex = addColumnDetails("managedByMe", "managedByMe", objectSchemaInfo);
      this.managerIdsIndex = addColumnDetails("managerIds", "managerIds", objectSchemaInfo);
      this.typeIdsIndex = addColumnDetails("typeIds", "typeIds", objectSchemaInfo);
      this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
      this.sortByIndex = addColumnDetails("sortBy", "sortBy", objectSchemaInfo);
      this.sortOrderIndex = addColumnDetails("sortOrder", "sortOrder", objectSchemaInfo);
      this.includeChildAreasIndex = addColumnDetails("includeChildAreas", "includeChildAreas", objectSchemaInfo);
      this.managerIdWithUserTypeIndex = addColumnDetails("managerIdWithUserType", "managerIdWithUserType", objectSchemaInfo);
      this.projectIdIndex = addColumnDetails("projectId", "projectId", objectSchemaInfo);
    }

    /**
     * Overwrites all ten indices in dst with those of src; both arguments must be
     * ItpFilterColumnInfo or the casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ItpFilterColumnInfo src = (ItpFilterColumnInfo) rawSrc;
      final ItpFilterColumnInfo dst = (ItpFilterColumnInfo) rawDst;
      dst.sourceIndex = src.sourceIndex;
      dst.managedByMeIndex = src.managedByMeIndex;
      dst.managerIdsIndex = src.managerIdsIndex;
      dst.typeIdsIndex = src.typeIdsIndex;
      dst.statusIndex = src.statusIndex;
      dst.sortByIndex = src.sortByIndex;
      dst.sortOrderIndex = src.sortOrderIndex;
      dst.includeChildAreasIndex = src.includeChildAreasIndex;
      dst.managerIdWithUserTypeIndex = src.managerIdWithUserTypeIndex;
      dst.projectIdIndex = src.projectIdIndex;
    }
  }

  /**
   * Returns a managed ItpFilter for object: the object itself if it already belongs to this
   * realm's file, an earlier result from cache, the existing row matched by projectId when update
   * is true, or else a newly created row.
   */
  public static ItpFilter copyOrUpdate(Realm realm, ItpFilterColumnInfo columnInfo, ItpFilter object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // an object that is already managed by this Realm is returned as it is
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // An unfrozen proxy with no realm skips this block and is copied like a plain object.
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // Managed objects from another thread are rejected before any path comparison, even when
        // both realms use the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same thread and same file means the object is already stored here, so it is returned
        // without copying; a different file falls through and is copied.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    // Taken before the lookup so the found row can be handed to the new proxy through the
    // thread-local context.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Keyed by the source object, so an object reached twice during one copy maps to the same
    // managed result.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ItpFilter) cachedRealmObject;
    }

    ItpFilter realmObject = null;
    // Starts from the caller's flag and drops to false when no row holds the key, which sends
    // control to the create branch below.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(ItpFilter.class);
      long pkColumnIndex = columnInfo.projectIdIndex;
      long rowIndex = Table.NO_MATCH;
      String value = object.realmGet$projectId();
      // A null key is searched with findFirstNull, so at most one row keyed by null is reused.
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      // NO_MATCH means no row has this key; a new row is created further down instead of updating
      // one.
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // Binds with acceptDefaultValue false and no excluded fields, so the proxy constructor
          // writes nothing into the existing row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new ItpFilterRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // Cleared in finally so a failure while building the proxy does not leave this row in
          // the thread's context for the next proxy.
          objectContext.clear();
        }
      }
    }

    // Every field of the source object, lists included, is collected into the builder for the
    // matched row's table; the primary key is added last like the others.
    if (canUpdate) {
      OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ItpFilter.class), flags);

      // Add all non-"object reference" fields
      builder.addString(columnInfo.sourceIndex, object.realmGet$source());
      builder.addBoolean(columnInfo.managedByMeIndex, object.realmGet$managedByMe());
      builder.addStringList(columnInfo.managerIdsIndex, object.realmGet$managerIds());
      builder.addStringList(columnInfo.typeIdsIndex, object.realmGet$typeIds());
      builder.addStringList(columnInfo.statusIndex, object.realmGet$status());
      builder.addInteger(columnInfo.sortByIndex, object.realmGet$sortBy());
      builder.addInteger(columnInfo.sortOrderIndex, object.realmGet$sortOrder());
      builder.addBoolean(columnInfo.includeChildAreasIndex, object.realmGet$includeChildAreas());
      builder.addStringList(columnInfo.managerIdWithUserTypeIndex, object.realmGet$managerIdWithUserType());
      builder.addString(columnInfo.projectIdIndex, object.realmGet$projectId());

      builder.y();
    } else {
      // Checked again before creating a row; a hit returns the earlier result instead of inserting
      // a duplicate.
      RealmObjectProxy cachedObject = cache.get(object);
      if (cachedObject != null) {
        realmObject = (ItpFilter) cachedObject;
      } else {
        // We could not find the object in the database by querying the primary key field.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ItpFilter.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.sourceIndex, object.realmGet$source());
        builder.addBoolean(columnInfo.managedByMeIndex, object.realmGet$managedByMe());
        builder.addStringList(columnInfo.managerIdsIndex, object.realmGet$managerIds());
        builder.addStringList(columnInfo.typeIdsIndex, object.realmGet$typeIds());
        builder.addStringList(columnInfo.statusIndex, object.realmGet$status());
        builder.addInteger(columnInfo.sortByIndex, object.realmGet$sortBy());
        builder.addInteger(columnInfo.sortOrderIndex, object.realmGet$sortOrder());
        builder.addBoolean(columnInfo.includeChildAreasIndex, object.realmGet$includeChildAreas());
        builder.addStringList(columnInfo.managerIdWithUserTypeIndex, object.realmGet$managerIdWithUserType());
        builder.addString(columnInfo.projectIdIndex, object.realmGet$projectId());

        // Create the underlying object and cache it
        UncheckedRow row = builder.createNewObject();
        // Binds the new row using the realm schema's column info rather than the columnInfo
        // argument, again with default values refused.
        BaseRealm.RealmObjectContext threadState2 = BaseRealm.objectContext.get();
        threadState2.set(realm, row, realm.getSchema().getColumnInfo(ItpFilter.class), false, Collections.<String> emptyList());
        realmObject = new ItpFilterRealmProxy();
        // Cleared before caching so later proxies on this thread do not see this row.
        threadState2.clear();
        cache.put(object, (RealmObjectProxy) realmObject);
      }
    }
    return realmObject;
  }

  /**
   * Builds an unmanaged ItpFilter with the same field values; minDepth in the cache decides
   * whether an earlier copy can be returned as is or must be filled again.
   */
  public static ItpFilter createDetachedCopy(ItpFilter realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ItpFilter unmanagedObject;
    // A first visit records the copy at depth 0 before its fields are filled, so a later lookup of
    // the same object finds it.
    if (cachedObject == null) {
      unmanagedObject = new ItpFilter();
      cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
    } else {
      // reuse a copy that was already made at the same or a lower depth
      if (cachedObject.minDepth <= 0) {
        return (ItpFilter) cachedObject.object;
      }
      // A copy cached at a greater depth is reused as the same instance, marked depth 0 and
      // refilled below.
      unmanagedObject = (ItpFilter) cachedObject.object;
      cachedObject.minDepth = 0;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedObject.realmSet$source(realmObject.realmGet$source());
    unmanagedObject.realmSet$managedByMe(realmObject.realmGet$managedByMe());
    // Each list gets a fresh RealmList filled with addAll, so the copy's lists are separate from
    // the managed row's lists; later edits to one do not reach the other.
    unmanagedObject.realmSet$managerIds(new RealmList<String>());
    unmanagedObject.realmGet$managerIds().addAll(realmObject.realmGet$managerIds());
    unmanagedObject.realmSet$typeIds(new RealmList<String>());
    unmanagedObject.realmGet$typeIds().addAll(realmObject.realmGet$typeIds());
    unmanagedObject.realmSet$status(new RealmList<String>());
    unmanagedObject.realmGet$status().addAll(realmObject.realmGet$status());
    unmanagedObject.realmSet$sortBy(realmObject.realmGet$sortBy());
    unmanagedObject.realmSet$sortOrder(realmObject.realmGet$sortOrder());
    unmanagedObject.realmSet$includeChildAreas(realmObject.realmGet$includeChildAreas());
    unmanagedObject.realmSet$managerIdWithUserType(new RealmList<String>());
    unmanagedObject.realmGet$managerIdWithUserType().addAll(realmObject.realmGet$managerIdWithUserType());
    // Set on the plain model, so the primary-key guard in this proxy's realmSet$projectId does not
    // apply here.
    unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
    return unmanagedObject;
  }

  /**
   * Writes object into the row holding its projectId, creating that row when none matches, and
   * returns the row index used; every column is overwritten from the object's current values.
   */
  public static long insertOrUpdate(Realm realm, ItpFilter object, HashMap<RealmModel, Long> cache) {
    // An unfrozen proxy already in this realm's file returns at once and nothing is written.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null
          && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().P();
      }
    }
    Table table = realm.getTable(ItpFilter.class);
    long tableNativePtr = table.getNativePtr();
    ItpFilterColumnInfo columnInfo = (ItpFilterColumnInfo) realm.getSchema().getColumnInfo(ItpFilter.class);
    long pkColumnIndex = columnInfo.projectIdIndex;
    String primaryKeyValue = object.realmGet$projectId();
    long rowIndex;
    // The key lookup works on the native table pointer; a null key matches the first row whose key
    // cell is null.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // createRowWithPrimaryKey makes a row with only the key set; the remaining columns are filled
    // below.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // Recorded before the columns are written, so the map holds the row for this object even if a
    // later write fails.
    cache.put(object, rowIndex);
    // A null source is written as an explicit null cell so an old value in a reused row does not
    // survive.
    String realmGet$source = object.realmGet$source();
    if (realmGet$source != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.sourceIndex, rowIndex, realmGet$source, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.sourceIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.managedByMeIndex, rowIndex, object.realmGet$managedByMe(), false);

    // Each list column is emptied first and then refilled, so a null list on the object leaves the
    // column empty and never keeps old entries.
    OsList managerIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.managerIdsIndex);
    managerIdsOsList.removeAll();
    RealmList<String> managerIdsList = object.realmGet$managerIds();
    if (managerIdsList != null) {
      for (String managerIdsItem : managerIdsList) {
        if (managerIdsItem == null) {
          managerIdsOsList.addNull();
        } else {
          managerIdsOsList.addString(managerIdsItem);
        }
      }
    }

    OsList typeIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.typeIdsIndex);
    typeIdsOsList.removeAll();
    RealmList<String> typeIdsList = object.realmGet$typeIds();
    if (typeIdsList != null) {
      for (String typeIdsItem : typeIdsList) {
        if (typeIdsItem == null) {
          typeIdsOsList.addNull();
        } else {
          typeIdsOsList.addString(typeIdsItem);
        }
      }
    }

    OsList statusOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.statusIndex);
    statusOsList.removeAll();
    RealmList<String> statusList = object.realmGet$status();
    if (statusList != null) {
      for (String statusItem : statusList) {
        if (statusItem == null) {
          statusOsList.addNull();
        } else {
          statusOsList.addString(statusItem);
        }
      }
    }

    // The int getters widen to long for storage, so sortBy and sortOrder values round-trip
    // unchanged.
    Table.nativeSetLong(tableNativePtr, columnInfo.sortByIndex, rowIndex, object.realmGet$sortBy(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderIndex, rowIndex, object.realmGet$sortOrder(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.includeChildAreasIndex, rowIndex, object.realmGet$includeChildAreas(), false);

    OsList managerIdWithUserTypeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.managerIdWithUserTypeIndex);
    managerIdWithUserTypeOsList.removeAll();
    RealmList<String> managerIdWithUserTypeList = object.realmGet$managerIdWithUserType();
    if (managerIdWithUserTypeList != null) {
      for (String managerIdWithUserTypeItem : managerIdWithUserTypeList) {
        if (managerIdWithUserTypeItem == null) {
          managerIdWithUserTypeOsList.addNull();
        } else {
          managerIdWithUserTypeOsList.addString(managerIdWithUserTypeItem);
        }
      }
    }
    return rowIndex;
  }

  /**
   * Same row writes as the single-object insertOrUpdate, applied to each element in turn, with the
   * table, its pointer and the column info looked up once before the loop.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
    Table table = realm.getTable(ItpFilter.class);
    long tableNativePtr = table.getNativePtr();
    ItpFilterColumnInfo columnInfo = (ItpFilterColumnInfo) realm.getSchema().getColumnInfo(ItpFilter.class);
    long pkColumnIndex = columnInfo.projectIdIndex;
    while (objects.hasNext()) {
      ItpFilter object = (ItpFilter) objects.next();
      // Objects already in cache are skipped, so a duplicate in the iterator is written only once,
      // from its first occurrence.
      if (cache.containsKey(object)) {
        continue;
      }
      // Proxies already in this realm's file are recorded with their row's P() value and skipped
      // without writing.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null
            && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().P());
          continue;
        }
      }
      // From here on, each object is found or created by its primary key and every column is
      // overwritten, exactly as in the single-object method.
      String primaryKeyValue = object.realmGet$projectId();
      long rowIndex;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$source = object.realmGet$source();
      if (realmGet$source != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.sourceIndex, rowIndex, realmGet$source, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.sourceIndex, rowIndex, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.managedByMeIndex, rowIndex, object.realmGet$managedByMe(), false);

      OsList managerIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.managerIdsIndex);
      managerIdsOsList.removeAll();
      RealmList<String> managerIdsList = object.realmGet$managerIds();
      if (managerIdsList != null) {
        for (String managerIdsItem : managerIdsList) {
          if (managerIdsItem == null) {
            managerIdsOsList.addNull();
          } else {
            managerIdsOsList.addString(managerIdsItem);
          }
        }
      }

      OsList typeIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.typeIdsIndex);
      typeIdsOsList.removeAll();
      RealmList<String> typeIdsList = object.realmGet$typeIds();
      if (typeIdsList != null) {
        for (String typeIdsItem : typeIdsList) {
          if (typeIdsItem == null) {
            typeIdsOsList.addNull();
          } else {
            typeIdsOsList.addString(typeIdsItem);
          }
        }
      }

      OsList statusOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.statusIndex);
      statusOsList.removeAll();
      RealmList<String> statusList = object.realmGet$status();
      if (statusList != null) {
        for (String statusItem : statusList) {
          if (statusItem == null) {
            statusOsList.addNull();
          } else {
            statusOsList.addString(statusItem);
          }
        }
      }

      Table.nativeSetLong(tableNativePtr, columnInfo.sortByIndex, rowIndex, object.realmGet$sortBy(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderIndex, rowIndex, object.realmGet$sortOrder(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.includeChildAreasIndex, rowIndex, object.realmGet$includeChildAreas(), false);

      OsList managerIdWithUserTypeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.managerIdWithUserTypeIndex);
      managerIdWithUserTypeOsList.removeAll();
      RealmList<String> managerIdWithUserTypeList = object.realmGet$managerIdWithUserType();
      if (managerIdWithUserTypeList != null) {
        for (String managerIdWithUserTypeItem : managerIdWithUserTypeList) {
          if (managerIdWithUserTypeItem == null) {
            managerIdWithUserTypeOsList.addNull();
          } else {
            managerIdWithUserTypeOsList.addString(managerIdWithUserTypeItem);
          }
        }
      }
    }
  }

  /**
   * Produces one line such as ItpFilter = proxy[{source:null},{managedByMe:false},...], showing
   * list columns only by their sizes.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Checked first because every getter below touches the row and would fail on a deleted or
    // closed object.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ItpFilter = proxy[");
    stringBuilder.append("{source:");
    stringBuilder.append(realmGet$source() != null ? realmGet$source() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{managedByMe:");
    stringBuilder.append(realmGet$managedByMe());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{managerIds:");
    // Only the size is printed: a three-entry list appears as RealmList<String>[3].
    stringBuilder.append("RealmList<String>[").append(realmGet$managerIds().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{typeIds:");
    stringBuilder.append("RealmList<String>[").append(realmGet$typeIds().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{status:");
    stringBuilder.append("RealmList<String>[").append(realmGet$status().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sortBy:");
    stringBuilder.append(realmGet$sortBy());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sortOrder:");
    stringBuilder.append(realmGet$sortOrder());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{includeChildAreas:");
    stringBuilder.append(realmGet$includeChildAreas());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{managerIdWithUserType:");
    stringBuilder.append("RealmList<String>[").append(realmGet$managerIdWithUserType().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{projectId:");
    stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Built from the realm path, the table name and the row's P() value, the same things equals
   * compares, so proxies that are equal get the same hash.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().P();

    // Standard 17/31 combining; a null path or table name adds 0 instead of throwing.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the long into an int by XOR-ing its high half into its low half: 5 gives 5, while 2^32
    // + 1 gives (2^32 + 1) ^ 1 = 2^32, which becomes 0 as an int.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they point at the same row of the same table in the same realm
   * file at the same version, with the same frozen state; field values are never compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Requires the exact proxy class, so a plain ItpFilter is never equal to a proxy even with
    // identical values.
    if (getClass() != o.getClass()) return false;

    ItpFilterRealmProxy aItpFilter = (ItpFilterRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aItpFilter.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // A frozen and a live view of the same row are treated as different objects.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Objects taken at different transaction versions of the same file are not equal, even for the
    // same row.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aItpFilter.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The last test compares the P() values of the two rows.
    if (proxyState.getRow$realm().P() != aItpFilter.proxyState.getRow$realm().P()) return false;

    return true;
  }
}
