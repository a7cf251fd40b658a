/*
 * Maps ItpSection objects onto rows of a Realm table named "ItpSection" with five properties:
 * string id, name and number, a list of ItpActivity links and one ItpSectionSummary link. Each
 * proxy reads and writes one row through its ProxyState and the column keys held in the nested
 * a_2, both set by realm$injectObjectContext before any accessor runs. The static methods copy a
 * plain object into a realm (copyOrUpdate), write it to the table by primary key (insertOrUpdate,
 * insertOrUpdateAll) or build a plain copy of a managed one (createDetachedCopy). Each passes a
 * cache map down to the matching methods of the other model proxies, so a shared or cyclic
 * reference is handled once.
 */
package io.realm;

import com.oracle.aconex.data.itp.itpModels.ItpActivity;
import com.oracle.aconex.data.itp.itpModels.ItpSection;
import com.oracle.aconex.data.itp.itpModels.ItpSectionSummary;

import builderhelpers.BuilderHelpers;
import listhelpers.ListHelpers;
import proxyhelpers.ProxyHelpers;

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

/**
 * Subclass of ItpSection whose accessor overrides go to the stored row; equality and hashing use
 * realm path, table and row key rather than field values.
 */
public final class jk_2 extends ItpSection
    implements RealmObjectProxy {

  /**
   * Holds the column key of each of the five ItpSection properties, found by name in the
   * "ItpSection" schema; the accessors and static writers index rows with these keys, so they must
   * belong to the table the row is in.
   */
  public static final class a_2 extends ColumnInfo {
    public long idColumn;
    public long nameColumn;
    public long numberColumn;
    public long activitiesColumn;
    public long summaryColumn;

    public a_2(OsSchemaInfo schemaInfo) {
      // The 5 matches the five addColumnDetails calls below; keep them in step if a property is
      // added or removed.
      super(5, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ItpSection");
      // Each call pairs the Java-side name with the schema name of the same property, here
      // identical, and the long it returns is stored in the matching field.
      this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
      this.nameColumn = addColumnDetails("name", "name", objectSchemaInfo);
      this.numberColumn = addColumnDetails("number", "number", objectSchemaInfo);
      this.activitiesColumn = addColumnDetails("activities", "activities", objectSchemaInfo);
      this.summaryColumn = addColumnDetails("summary", "summary", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final jk_2.a_2 src = (jk_2.a_2) rawSrc;
      final jk_2.a_2 dst = (jk_2.a_2) rawDst;
      dst.idColumn = src.idColumn;
      dst.nameColumn = src.nameColumn;
      dst.numberColumn = src.numberColumn;
      dst.activitiesColumn = src.activitiesColumn;
      dst.summaryColumn = src.summaryColumn;
    }
  }

  /**
   * Built once in the static block below and shared by every instance; it lists the five
   * properties in the same order a_2 registers them.
   */
  public static final OsObjectSchemaInfo expectedSchemaInfo;
  /**
   * Set by realm$injectObjectContext and null until then, so an accessor called before injection
   * throws NullPointerException.
   */
  public jk_2.a_2 columnInfo;
  /**
   * Also null until realm$injectObjectContext runs; once set, that method returns early, so the
   * realm, row and flags held here stay fixed for this proxy.
   */
  public ProxyState<ItpSection> proxyState;
  /**
   * Lazily built wrapper over the row's activities list; once created, realmGet$activities returns
   * this same instance on every call.
   */
  public RealmList<ItpActivity> activitiesList;

  static {
    // The 5 matches the five properties added below, and the class name must equal the one a_2
    // looks up.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, "ItpSection");
    RealmFieldType stringType = RealmFieldType.STRING;
    // The three string columns differ only in the first flag, which is true for id alone; id is
    // the column the static methods search as primary key.
    builder.b("id", stringType, true, false, false);
    builder.b("name", stringType, false, false, false);
    builder.b("number", stringType, false, false, false);
    // The two link properties name their targets by schema name, so renaming ItpActivity or
    // ItpSectionSummary in the schema means changing these strings.
    builder.a("activities", RealmFieldType.LIST, "ItpActivity");
    builder.a("summary", RealmFieldType.OBJECT, "ItpSectionSummary");
    expectedSchemaInfo = builder.build();
  }

  public jk_2() {
    // Relies on proxyState already being set when this line runs; the constructor itself never
    // assigns it.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext realmThreadState = BaseRealm.objectContext.get();
    // The cast assumes the context holds this class's column info; copyOrUpdate passes the a_2 it
    // was given or the one the schema returns for ItpSection.
    columnInfo = (jk_2.a_2) realmThreadState.getColumnInfo();
    proxyState = new ProxyState<ItpSection>(this);
    proxyState.setRealm$realm(realmThreadState.getRealm());
    proxyState.setRow$realm(realmThreadState.getRow());
    proxyState.setAcceptDefaultValue$realm(realmThreadState.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(realmThreadState.getExcludeFields());
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$id() {
    // Every getter calls checkIfValid on the realm before it reads the row at the matching column
    // key.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumn);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$name() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColumn);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$number() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numberColumn);
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<ItpActivity> realmGet$activities() {
    // Returns the same RealmList on every call once created; it is built over the OsList the row
    // gives for the activities column and bound to this proxy's realm.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (activitiesList != null) {
      return activitiesList;
    } else {
      OsList osList = proxyState.getRow$realm().B(columnInfo.activitiesColumn);
      activitiesList = new RealmList<ItpActivity>(ItpActivity.class, osList, proxyState.getRealm$realm());
      return activitiesList;
    }
  }

  @SuppressWarnings("cast")
  @Override
  public ItpSectionSummary realmGet$summary() {
    proxyState.getRealm$realm().checkIfValid();
    // A null link returns null without asking the realm for an object; otherwise the realm builds
    // an ItpSectionSummary for the linked row key with no excluded fields.
    if (proxyState.getRow$realm().isNullLink(columnInfo.summaryColumn)) {
      return null;
    }
    return (ItpSectionSummary) proxyState.getRealm$realm().i(ItpSectionSummary.class, proxyState.getRow$realm().getLink(columnInfo.summaryColumn), Collections.<String>emptyList());
  }

  @Override
  public void realmSet$id(String value) {
    if (proxyState.isUnderConstruction()) {
      return;
    }

    throw ProxyHelpers.createException(proxyState.getRealm$realm(), "Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public void realmSet$name(String value) {
    // Two modes: after construction the row is written at once, null clearing the column; during
    // construction the value is applied only when the state accepts default values and is dropped
    // otherwise.
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.nameColumn);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
      return;
    }

    if (proxyState.getAcceptDefaultValue$realm()) {
      // In construction mode the write goes through the row's table with the row key rather than
      // through the row; null and non-null values take different table calls.
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().I(columnInfo.nameColumn, row.P());
        return;
      }
      row.getTable().J(columnInfo.nameColumn, row.P(), value);
    }
  }

  @Override
  public void realmSet$number(String value) {
    // Same two-mode rules as realmSet$name, applied to the number column.
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.numberColumn);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.numberColumn, value);
      return;
    }

    if (proxyState.getAcceptDefaultValue$realm()) {
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().I(columnInfo.numberColumn, row.P());
        return;
      }
      row.getTable().J(columnInfo.numberColumn, row.P(), value);
    }
  }

  @Override
  public void realmSet$activities(RealmList<ItpActivity> value) {
    // During construction the call does nothing unless default values are accepted and
    // "activities" is not among the excluded fields; after construction the value is written.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("activities")) {
        return;
      }
      // An unmanaged list is replaced, not changed: a new list gets each item, where a non-null
      // item not yet managed is first passed through realm.z and managed items or nulls are kept
      // as they are.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<ItpActivity> original = value;
        value = new RealmList<ItpActivity>();
        for (ItpActivity item : original) {
          if (item != null && !RealmObject.isManaged(item)) {
            item = realm.z(item);
          }
          value.add(item);
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().B(columnInfo.activitiesColumn);
    // Element-by-element writes run only when the new list's size equals what links.Z() returns; a
    // null value always takes the other branch, where the stored list goes through L before any
    // appends.
    if (value != null && value.size() == links.Z()) {
      // Same size: each element is written in place
      int objects = value.size();
      // The loop has no increment of its own: i moves only by the helper's return value, so a
      // helper that did not return a larger index would never end the loop.
      for (int i = 0; i < objects; ) {
        RealmModel linkedObject = value.get(i);
        // Each element must pass checkValidObject before its row is read through the
        // RealmObjectProxy cast; an element that is not a proxy cannot pass that cast.
        proxyState.checkValidObject(linkedObject);
        i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm(), links, i, i, 1);
      }
    } else {
      links.L();
      // A null value leaves the list as L left it, with nothing appended.
      if (value == null) {
        return;
      }
      int objects = value.size();
      // Same hand-advanced loop, here using ListHelpers.appendRowAndAdvance, whose return value
      // alone moves i forward.
      for (int i = 0; i < objects; ) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        i = ListHelpers.appendRowAndAdvance(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm(), links, i, 1);
      }
    }
  }

  @Override
  public void realmSet$summary(ItpSectionSummary value) {
    // The realm is cast to Realm up front because the construction path calls realm.y on an
    // unmanaged summary.
    final Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("summary")) {
        return;
      }
      // During construction an unmanaged summary is replaced by what realm.y returns before
      // linking; a managed one is linked directly after checkValidObject.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.y(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.summaryColumn);
        return;
      }
      proxyState.checkValidObject(value);
      // Under construction the link is set through the table using both row keys, this row's and
      // the target's.
      row.getTable().G(columnInfo.summaryColumn, row.P(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().P());
      return;
    }

    // After construction the setter writes at once: null clears the link, otherwise the target
    // must pass checkValidObject and its row key becomes the link.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.summaryColumn);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.summaryColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().P());
  }

  /**
   * Builds a new a_2 from the given schema on each call, looking up the columns by name.
   */
  public static jk_2.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    return new jk_2.a_2(schemaInfo);
  }

  /**
   * Returns a managed ItpSection for the given object. A non-frozen proxy already in a realm with
   * the same path comes back unchanged, one from another thread is rejected, and an object already
   * in cache returns its earlier copy. With update set, a row with the same id is overwritten;
   * otherwise, or when no row matches, a new row is made. Activities and summary are copied
   * recursively through the same cache.
   */
  public static ItpSection copyOrUpdate(Realm realm, jk_2.a_2 columnInfo, ItpSection object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
      // Comparing threadId rejects a proxy whose realm belongs to another thread, even when the
      // path is the same.
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext realmThreadState = BaseRealm.objectContext.get();
    // The cache maps source objects to the proxies already made for them in this copy, so an
    // object reached twice, or a cycle back to one being copied, yields the same proxy instead of
    // a second row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ItpSection) cachedRealmObject;
    }

    ItpSection realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(ItpSection.class);
      long pkColumnIndex = columnInfo.idColumn;
      String value = object.realmGet$id();
      long rowIndex = Table.NO_MATCH;
      // A null id is looked up by its own call rather than by string match, since the primary key
      // search must also cover null.
      if (value == null) {
        rowIndex = table.h(pkColumnIndex);
      } else {
        rowIndex = table.i(pkColumnIndex, value);
      }
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        // The object context is set only while the proxy is built and cleared in finally, so a
        // throwing constructor cannot leave this row in the context for the next proxy.
        try {
          realmThreadState.set(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new jk_2();
          // Cached before the fields are written so recursive copies of activities or summary that
          // point back at this object resolve to this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          realmThreadState.clear();
        }
      }
    }

    if (canUpdate) {
      Table table = realm.getTable(ItpSection.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      // Every field is handed to the same builder, and builder.y is called once after the last
      // one.
      builder.t(columnInfo.idColumn, object.realmGet$id());
      builder.t(columnInfo.nameColumn, object.realmGet$name());
      builder.t(columnInfo.numberColumn, object.realmGet$number());

      RealmList<ItpActivity> activitiesList = object.realmGet$activities();
      RealmSchema schema = realm.getSchema();
      if (activitiesList != null) {
        RealmList<ItpActivity> managedActivitiesList = new RealmList<ItpActivity>();
        for (int i = 0; i < activitiesList.size(); i++) {
          ItpActivity activitiesItem = activitiesList.get(i);
          ItpActivity cacheactivities = (ItpActivity) cache.get(activitiesItem);
          if (cacheactivities == null) {
            // Activity items missing from the cache are copied with update forced to true,
            // whatever the caller's flag was.
            cacheactivities = ni_2.copyOrUpdate(realm, (ni_2.a_2) schema.getColumnInfo(ItpActivity.class), activitiesItem, true, cache, flags);
          }
          managedActivitiesList.add(cacheactivities);
        }
        builder.s(columnInfo.activitiesColumn, managedActivitiesList);
      } else {
        // A null activities list on the source is passed to BuilderHelpers.setMissingList rather
        // than skipped.
        BuilderHelpers.setMissingList(builder, columnInfo.activitiesColumn);
      }

      ItpSectionSummary summaryObj = object.realmGet$summary();
      // A null summary goes to builder.p; a non-null one is taken from the cache or copied by
      // lk_2.copyOrUpdate, which takes no update flag.
      if (summaryObj == null) {
        builder.p(columnInfo.summaryColumn);
      } else {
        ItpSectionSummary cachesummary = (ItpSectionSummary) cache.get(summaryObj);
        if (cachesummary != null) {
          builder.q(columnInfo.summaryColumn, cachesummary);
        } else {
          builder.q(columnInfo.summaryColumn, lk_2.copyOrUpdate(realm, (lk_2.a_2) schema.getColumnInfo(ItpSectionSummary.class), summaryObj, cache, flags));
        }
      }
      builder.y();
      // The proxy returned is the one built over the matched row before the builder ran.
      return realmObject;
    }

    RealmObjectProxy cachedObject = cache.get(object);
    if (cachedObject != null) {
      return (ItpSection) cachedObject;
    }

    // Insert path: the three string fields go into the builder and builder.x yields the row; list
    // and link fields are set afterwards on the proxy built over that row.
    Table table = realm.getTable(ItpSection.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.t(columnInfo.idColumn, object.realmGet$id());
    builder.t(columnInfo.nameColumn, object.realmGet$name());
    builder.t(columnInfo.numberColumn, object.realmGet$number());

    // Create the underlying object and cache it before setting any object/objectlist references
    UncheckedRow row = builder.x();
    final BaseRealm.RealmObjectContext rowContext = BaseRealm.objectContext.get();
    RealmSchema schema = realm.getSchema();
    // The proxy is built while the object context points at the new row with an empty
    // excluded-field list; the context is cleared right after.
    rowContext.set(realm, row,
        schema.getColumnInfo(ItpSection.class), false, Collections.<String> emptyList());
    realmObject = new jk_2();
    rowContext.clear();
    cache.put(object, (RealmObjectProxy) realmObject);

    // Then set the list and link fields on the newly created object
    {
      RealmList<ItpActivity> activitiesList = object.realmGet$activities();
      if (activitiesList != null) {
        RealmList<ItpActivity> activitiesRealmList = realmObject.realmGet$activities();
        // The new proxy's list is cleared before filling, then each item comes from the cache or
        // is copied with the caller's update flag.
        activitiesRealmList.clear();
        for (int i = 0; i < activitiesList.size(); i++) {
          ItpActivity activitiesItem = activitiesList.get(i);
          ItpActivity cacheactivities = (ItpActivity) cache.get(activitiesItem);
          if (cacheactivities != null) {
            activitiesRealmList.add(cacheactivities);
          } else {
            activitiesRealmList.add(ni_2.copyOrUpdate(realm, (ni_2.a_2) schema.getColumnInfo(ItpActivity.class), activitiesItem, update, cache, flags));
          }
        }
      }
    }

    ItpSectionSummary summaryObj = object.realmGet$summary();
    if (summaryObj == null) {
      // The summary goes through the proxy's own setter, so realmSet$summary's rules apply; a
      // cached summary is reused rather than copied again.
      realmObject.realmSet$summary(null);
    } else {
      ItpSectionSummary cachesummary = (ItpSectionSummary) cache.get(summaryObj);
      if (cachesummary != null) {
        realmObject.realmSet$summary(cachesummary);
      } else {
        realmObject.realmSet$summary(lk_2.copyOrUpdate(realm, (lk_2.a_2) schema.getColumnInfo(ItpSectionSummary.class), summaryObj, cache, flags));
      }
    }
    return realmObject;
  }

  /**
   * Writes the object to the ItpSection table by primary key and returns the row key, updating a
   * row with the same id or creating one. A non-frozen proxy whose realm has the same path is not
   * written; its own row key is returned. No proxy is built here.
   */
  public static long insertOrUpdate(Realm realm, ItpSection object, HashMap<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().P();
    }
    Table table = realm.getTable(ItpSection.class);
    // The table's a_5 value is passed to each static Table native call below together with a
    // column key and row key.
    long tableNativePtr = table.a_5;
    jk_2.a_2 columnInfo = (jk_2.a_2) realm.getSchema().getColumnInfo(ItpSection.class);
    long pkColumnIndex = columnInfo.idColumn;
    String primaryKeyValue = object.realmGet$id();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      // A row is created with the id as primary key only when the lookup found none, so two
      // objects with the same id land on one row and the later write wins.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The row key is cached before links are written, so a lookup of this object in the cache
    // during the recursive calls finds this row.
    cache.put(object, rowIndex);
    String realmGet$name = object.realmGet$name();
    // Null strings are written as explicit nulls, so a null on the object clears a value already
    // stored in an existing row.
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
    }
    String realmGet$number = object.realmGet$number();
    if (realmGet$number != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.numberColumn, rowIndex, realmGet$number, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.numberColumn, rowIndex, false);
    }

    OsList activitiesOsList = new OsList(table.t(rowIndex), columnInfo.activitiesColumn);
    RealmList<ItpActivity> activitiesList = object.realmGet$activities();
    // Equal size against the stored list's Z value selects in-place writes; any other size, or a
    // null list, sends the stored list through L first, and a null list then appends nothing.
    if (activitiesList != null && activitiesList.size() == activitiesOsList.Z()) {
      // Same size: rows are written in place
      for (int i = 0, objectCount = activitiesList.size(); i < objectCount; ) {
        ItpActivity activitiesItem = activitiesList.get(i);
        Long cacheItemIndexactivities = cache.get(activitiesItem);
        if (cacheItemIndexactivities == null) {
          cacheItemIndexactivities = ni_2.insertOrUpdate(realm, activitiesItem, cache);
        }
        // As in the setter, i moves only by the helper's return value.
        i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexactivities, activitiesOsList, i, i, 1);
      }
    } else {
      activitiesOsList.L();
      if (activitiesList != null) {
        for (ItpActivity activitiesItem : activitiesList) {
          Long cacheItemIndexactivities = cache.get(activitiesItem);
          if (cacheItemIndexactivities == null) {
            cacheItemIndexactivities = ni_2.insertOrUpdate(realm, activitiesItem, cache);
          }
          // Each activity's row key comes from the cache or from ni_2.insertOrUpdate, which gets
          // the same cache and may add entries later items reuse.
          activitiesOsList.k(cacheItemIndexactivities);
        }
      }
    }

    ItpSectionSummary summaryObj = object.realmGet$summary();
    if (summaryObj != null) {
      Long cachesummary = cache.get(summaryObj);
      if (cachesummary == null) {
        cachesummary = lk_2.insertOrUpdate(realm, summaryObj, cache);
      }
      // A null summary on the object removes any existing link; a non-null one is linked by the
      // row key from the cache or from lk_2.insertOrUpdate.
      Table.nativeSetLink(tableNativePtr, columnInfo.summaryColumn, rowIndex, cachesummary, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.summaryColumn, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Applies insertOrUpdate's per-object writing to each item of the iterator, with table, column
   * info and primary key column fetched once before the loop. Objects already in the cache are
   * skipped, so a repeated object is written once; nothing is returned and row keys stay in the
   * cache.
   */
  public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
    Table table = realm.getTable(ItpSection.class);
    long tableNativePtr = table.a_5;
    jk_2.a_2 columnInfo = (jk_2.a_2) realm.getSchema().getColumnInfo(ItpSection.class);
    long pkColumnIndex = columnInfo.idColumn;
    ItpSection object = null;
    while (objects.hasNext()) {
      // Every item must be an ItpSection; any other RealmModel fails this cast with
      // ClassCastException.
      object = (ItpSection) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A proxy already stored in this realm is recorded by its own row key and none of its
          // fields are rewritten.
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().P());
          continue;
        }
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the links for the same reason as in insertOrUpdate.
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }
        String realmGet$number = object.realmGet$number();
        if (realmGet$number != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.numberColumn, rowIndex, realmGet$number, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.numberColumn, rowIndex, false);
        }

        OsList activitiesOsList = new OsList(table.t(rowIndex), columnInfo.activitiesColumn);
        RealmList<ItpActivity> activitiesList = object.realmGet$activities();
        // Same list handling as insertOrUpdate: in-place writes on equal size, otherwise L then
        // appends.
        if (activitiesList != null && activitiesList.size() == activitiesOsList.Z()) {
          // Same size: rows are written in place
          for (int i = 0, objectCount = activitiesList.size(); i < objectCount; ) {
            ItpActivity activitiesItem = activitiesList.get(i);
            Long cacheItemIndexactivities = cache.get(activitiesItem);
            if (cacheItemIndexactivities == null) {
              cacheItemIndexactivities = ni_2.insertOrUpdate(realm, activitiesItem, cache);
            }
            i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexactivities, activitiesOsList, i, i, 1);
          }
        } else {
          activitiesOsList.L();
          if (activitiesList != null) {
            for (ItpActivity activitiesItem : activitiesList) {
              Long cacheItemIndexactivities = cache.get(activitiesItem);
              if (cacheItemIndexactivities == null) {
                cacheItemIndexactivities = ni_2.insertOrUpdate(realm, activitiesItem, cache);
              }
              activitiesOsList.k(cacheItemIndexactivities);
            }
          }
        }

        ItpSectionSummary summaryObj = object.realmGet$summary();
        if (summaryObj != null) {
          Long cachesummary = cache.get(summaryObj);
          if (cachesummary == null) {
            cachesummary = lk_2.insertOrUpdate(realm, summaryObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.summaryColumn, rowIndex, cachesummary, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.summaryColumn, rowIndex);
        }
      }
    }
  }

  /**
   * Builds an unmanaged ItpSection holding the values of a managed one, copying linked objects one
   * level deeper each step. The cache keeps each copy with the smallest depth it was reached at,
   * so a shared or cyclic reference reuses one plain object.
   */
  public static ItpSection createDetachedCopy(ItpSection realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // A null source yields null.
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ItpSection unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ItpSection();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy cached at the same or a lower depth is returned as is; reached again at a lower
      // depth, the copy is reused but refilled, since the nearer path allows more levels below.
      // For example, first reached at depth 3 and later at depth 1, the second visit rewrites the
      // fields and records 1 as the new minimum.
      if (currentDepth >= cachedObject.minDepth) {
        return (ItpSection)cachedObject.object;
      } else {
        unmanagedObject = (ItpSection) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Deep copy of id
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    // Deep copy of name
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    // Deep copy of number
    unmanagedObject.realmSet$number(realmObject.realmGet$number());

    // Deep copy of activities
    if (currentDepth == Integer.MAX_VALUE) {
      unmanagedObject.realmSet$activities(null);
    } else {
      RealmList<ItpActivity> managedactivitiesList = realmObject.realmGet$activities();
      RealmList<ItpActivity> unmanagedactivitiesList = new RealmList<ItpActivity>();
      // The new list is set on the copy before items are added; each item is copied one level
      // deeper by ni_2.createDetachedCopy with the same cache.
      unmanagedObject.realmSet$activities(unmanagedactivitiesList);
      int nextDepth = currentDepth + 1;
      int size = managedactivitiesList.size();
      for (int i = 0; i < size; i++) {
        ItpActivity item = ni_2.createDetachedCopy(managedactivitiesList.get(i), nextDepth, cache);
        unmanagedactivitiesList.add(item);
      }
    }

    // Deep copy of summary
    {
      // The summary is copied one level deeper without the depth check the list uses.
      int nextDepth = currentDepth + 1;
      ItpSectionSummary managedsummaryObj = realmObject.realmGet$summary();
      ItpSectionSummary unmanagedsummaryObj = lk_2.createDetachedCopy(managedsummaryObj, nextDepth, cache);
      unmanagedObject.realmSet$summary(unmanagedsummaryObj);
    }
    return unmanagedObject;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)  return true;
    if (o == null || getClass() != o.getClass())  return false;

    jk_2 aItpSection = (jk_2)o;

    final BaseRealm realm = proxyState.getRealm$realm();
    final BaseRealm otherRealm = aItpSection.proxyState.getRealm$realm();
    final String path = realm.getPath();
    final String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // The version must match too, so the same row seen through realm instances at different
    // versions is not equal.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    final String tableName = proxyState.getRow$realm().getTable().r();
    final String otherTableName = aItpSection.proxyState.getRow$realm().getTable().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().P() != aItpSection.proxyState.getRow$realm().P()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    final String realmName = proxyState.getRealm$realm().getPath();
    final String tableName = proxyState.getRow$realm().getTable().r();
    final long rowIndex = proxyState.getRow$realm().P();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row key into an int by XOR with its upper half.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // An object RealmObject.isValid rejects prints as "Invalid object" without reading its row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Output looks like ItpSection =
    // proxy[{id:a},{name:null},{number:b},{activities:RealmList<ItpActivity>[2]},{summary: then
    // the class name or null; null strings appear as the text "null".
    StringBuilder stringBuilder = new StringBuilder("ItpSection = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{number:");
    stringBuilder.append(realmGet$number() != null ? realmGet$number() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{activities:");
    stringBuilder.append("RealmList<ItpActivity>[").append(realmGet$activities().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{summary:");
    // Only whether a summary is linked is shown, never its contents; the builder and the last two
    // parts go to ProxyHelpers.appendAndBuild for the final string.
    return ProxyHelpers.appendAndBuild(stringBuilder, realmGet$summary() != null ? "ItpSectionSummary" : "null", "}]");
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }
}
