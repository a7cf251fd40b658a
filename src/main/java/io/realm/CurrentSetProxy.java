/*
 * Maps CurrentSet objects onto a Realm table with four string columns and a list of links to
 * SelectedCurrentSetFilters rows, with projectId used as the lookup key. The static block declares
 * the expected schema, and CurrentSetColumnInfo resolves each column's key from the live schema.
 * Instance accessors read and write through a ProxyState that L() binds from the thread-local
 * BaseRealm.m context. The static copyOrUpdate, insertOrUpdate, insertOrUpdateAll and
 * createDetachedCopy methods move objects between plain and stored form, and they share a
 * caller-supplied cache map so each source object is handled once and repeated or cyclic links
 * reuse the first result.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.CurrentSet;
import com.oracle.aconex.data.documents.model.SelectedCurrentSetFilters;

import app.error.DocumentHelper;
import links.LinkListHelper;
import app.ui.ViewModelHelper;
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

public final class CurrentSetProxy extends CurrentSet
    implements RealmObjectProxy {

  /**
   * Stays null until L() runs; L() returns early once it is set, so the first binding is kept for
   * the proxy's lifetime.
   */
  public ProxyState<CurrentSet> proxyState;
  /**
   * Built once in the static block below: five properties, listed in the same order as the column
   * keys that CurrentSetColumnInfo reads.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  /**
   * Holds the numeric key of each CurrentSet column, looked up by property name so the accessors
   * below never search by name at run time.
   */
  public static final class CurrentSetColumnInfo extends ColumnInfo {
    public long projectIdColKey;
    public long currentSetDefinitionColKey;
    public long idColKey;
    public long creationDateColKey;
    public long selectedCurrentSetFiltersColKey;

    public CurrentSetColumnInfo(OsSchemaInfo schemaInfo) {
      // The 5 matches the number of keys resolved below; keep it in step if a column is added or
      // removed.
      super(5, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CurrentSet");
      this.projectIdColKey = this.a("projectId", "projectId", objectSchemaInfo);
      this.currentSetDefinitionColKey = this.a("currentSetDefinition", "currentSetDefinition", objectSchemaInfo);
      this.idColKey = this.a("id", "id", objectSchemaInfo);
      this.creationDateColKey = this.a("creationDate", "creationDate", objectSchemaInfo);
      this.selectedCurrentSetFiltersColKey = this.a("selectedCurrentSetFilters", "selectedCurrentSetFilters", objectSchemaInfo);
    }

    @Override
    public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final CurrentSetColumnInfo src = (CurrentSetColumnInfo) rawSrc;
      final CurrentSetColumnInfo dst = (CurrentSetColumnInfo) rawDst;
      dst.projectIdColKey = src.projectIdColKey;
      dst.currentSetDefinitionColKey = src.currentSetDefinitionColKey;
      dst.idColKey = src.idColKey;
      dst.creationDateColKey = src.creationDateColKey;
      dst.selectedCurrentSetFiltersColKey = src.selectedCurrentSetFiltersColKey;
    }
  }

  /**
   * Column keys used by every getter and setter; assigned in L() from the same context as
   * proxyState.
   */
  public CurrentSetColumnInfo columnInfo;
  /**
   * Lazily built wrapper for the link list, kept so repeated getter calls return one RealmList
   * instance instead of wrapping the list again.
   */
  public RealmList<SelectedCurrentSetFilters> valuesList;

  static {
    // Declares projectId, currentSetDefinition, id and creationDate as strings, then
    // selectedCurrentSetFilters as a LIST property pointing at SelectedCurrentSetFilters; only
    // projectId gets true as its first flag.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, "CurrentSet");
    final RealmFieldType stringType = RealmFieldType.STRING;
    builder.b("projectId", stringType, true, false, false);
    builder.b("currentSetDefinition", stringType, false, false, false);
    builder.b("id", stringType, false, false, false);
    builder.b("creationDate", stringType, false, false, false);
    builder.a("selectedCurrentSetFilters", RealmFieldType.LIST, "SelectedCurrentSetFilters");
    expectedObjectSchemaInfo = builder.d();
  }

  public CurrentSetProxy() {
    proxyState.c();
  }

  @Override
  public final void L() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
    this.columnInfo = (CurrentSetColumnInfo) objectContext.c;
    proxyState = new ProxyState<CurrentSet>(this);
    proxyState.e = objectContext.a;
    proxyState.c = objectContext.b;
    proxyState.f = objectContext.d;
    proxyState.g = objectContext.e;
  }

  @SuppressWarnings("cast")
  @Override
  public final String realmGet$projectId() {
    // Every accessor calls proxyState.e.d() before touching the row, so reads and writes all pass
    // through the same guard on the owning realm.
    proxyState.e.d();
    // Reads the projectId column of the bound row; the cast is needed because K returns a less
    // specific type.
    return (java.lang.String) proxyState.c.K(columnInfo.projectIdColKey);
  }

  @SuppressWarnings("cast")
  @Override
  public final String realmGet$currentSetDefinition() {
    proxyState.e.d();
    return (java.lang.String) proxyState.c.K(columnInfo.currentSetDefinitionColKey);
  }

  @SuppressWarnings("cast")
  @Override
  public final String realmGet$id() {
    proxyState.e.d();
    return (java.lang.String) proxyState.c.K(columnInfo.idColKey);
  }

  @SuppressWarnings("cast")
  @Override
  public final String realmGet$creationDate() {
    proxyState.e.d();
    return (java.lang.String) proxyState.c.K(columnInfo.creationDateColKey);
  }

  @Override
  public final RealmList<SelectedCurrentSetFilters> realmGet$selectedCurrentSetFilters() {
    proxyState.e.d();
    if (valuesList != null) {
      return valuesList;
    }
    OsList osList = proxyState.c.B(columnInfo.selectedCurrentSetFiltersColKey);
    valuesList = new RealmList<>(proxyState.e, osList, SelectedCurrentSetFilters.class);
    return valuesList;
  }

  @Override
  public final void realmSet$projectId(String value) {
    ProxyState<CurrentSet> state = proxyState;
    if (!state.b) {
      throw DocumentHelper.createRealmException(state.e, "Primary key field 'projectId' cannot be changed after object was created.");
    }
  }

  @Override
  public final void realmSet$currentSetDefinition(String value) {
    ProxyState<CurrentSet> state = proxyState;
    if (state.b) {
      if (state.f) {
        Row row = state.c;
        if (value == null) {
          // A null value takes a separate call instead of passing null to J, and returns early so
          // J is never reached.
          row.c().I(columnInfo.currentSetDefinitionColKey, row.P());
          return;
        }
        row.c().J(columnInfo.currentSetDefinitionColKey, row.P(), value);
      }
    } else {
      proxyState.e.d();
      if (value == null) {
        this.proxyState.c.k(columnInfo.currentSetDefinitionColKey);
        return;
      }
      this.proxyState.c.a(columnInfo.currentSetDefinitionColKey, value);
    }
  }

  @Override
  public final void realmSet$id(String value) {
    ProxyState<CurrentSet> state = proxyState;
    if (state.b) {
      if (state.f) {
        Row row = state.c;
        if (value == null) {
          row.c().I(columnInfo.idColKey, row.P());
          return;
        }
        row.c().J(columnInfo.idColKey, row.P(), value);
      }
    } else {
      proxyState.e.d();
      if (value == null) {
        this.proxyState.c.k(columnInfo.idColKey);
        return;
      }
      this.proxyState.c.a(columnInfo.idColKey, value);
    }
  }

  @Override
  public final void realmSet$creationDate(String value) {
    ProxyState<CurrentSet> state = proxyState;
    if (state.b) {
      if (state.f) {
        Row row = state.c;
        if (value == null) {
          row.c().I(columnInfo.creationDateColKey, row.P());
          return;
        }
        row.c().J(columnInfo.creationDateColKey, row.P(), value);
      }
    } else {
      proxyState.e.d();
      if (value == null) {
        this.proxyState.c.k(columnInfo.creationDateColKey);
        return;
      }
      this.proxyState.c.a(columnInfo.creationDateColKey, value);
    }
  }

  @Override
  public final void realmSet$selectedCurrentSetFilters(RealmList<SelectedCurrentSetFilters> value) {
    ProxyState<CurrentSet> state = proxyState;
    int index = 0;
    if (state.b) {
      if (!state.f) {
        return;
      }
      if (proxyState.g.contains("selectedCurrentSetFilters")) {
        return;
      }
      if (value != null && !value.c()) {
        // unmanaged list: copy unmanaged elements into the Realm first
        final Realm realm = (Realm) proxyState.e;
        final RealmList<SelectedCurrentSetFilters> original = value;
        value = new RealmList<SelectedCurrentSetFilters>();
        for (SelectedCurrentSetFilters item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.z(item));
          }
        }
      }
    }
    // From here both paths write the stored list: equal sizes rewrite each position, and any other
    // size, including a null value, clears the list first.
    proxyState.e.d();
    OsList osList = proxyState.c.B(columnInfo.selectedCurrentSetFiltersColKey);
    if (value != null && value.size() == osList.Z()) {
      // same size: update the links at their positions in the list
      int size = value.size();
      SelectedCurrentSetFilters linkedObject;
      // Each element goes through proxyState.a before its row is written at index i; the loop
      // index advances by the helper's return value, so the helper must return the next position.
      for (int i = 0; i < size; i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1)) {
        linkedObject = value.get(i);
        this.proxyState.a(linkedObject);
      }
    } else {
      // different size: clear the list and add every link again
      osList.L();
      if (value == null) {
        return;
      }
      int size = value.size();
      SelectedCurrentSetFilters linkedObject;
      for (; index < size; index = LinkListHelper.appendRow(((RealmObjectProxy) linkedObject).u().c, osList, index, 1)) {
        linkedObject = value.get(index);
        this.proxyState.a(linkedObject);
      }
    }
  }

  @SuppressWarnings("cast")
  public static CurrentSet copyOrUpdate(Realm realm, CurrentSetColumnInfo columnInfo, CurrentSet object, boolean update, HashMap cache, Set flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.u().e != null) {
        final BaseRealm baseRealm = objProxy.u().e;
        // Objects tied to another BaseRealm whose b differs from this realm's are rejected instead
        // of copied.
        if (baseRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        // Same realm path means the object already lives here, so no copy is made.
        if (baseRealm.c.c.equals(realm.c.c)) {
          return object;
        }
      }
    }
    ThreadLocal objectContextHolder = BaseRealm.m;
    BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    // A cache hit means this source object was already copied earlier in this operation, for
    // example through a link cycle, so that result is reused.
    if (cachedRealmObject != null) {
      return (CurrentSet) cachedRealmObject;
    }
    CurrentSetProxy existingObject = null;
    CurrentSet realmObject;
    boolean updateExisting;
    if (update) {
      Table table = realm.W(CurrentSet.class);
      long pkColumnKey = columnInfo.projectIdColKey;
      String value = object.realmGet$projectId();
      long rowIndex;
      // A null projectId is searched with h and a non-null one with i; -1 means no row matched.
      if (value == null) {
        rowIndex = table.h(pkColumnKey);
      } else {
        rowIndex = table.i(pkColumnKey, value);
      }
      // Not found: realmObject stays null and updateExisting is false, so control falls into the
      // create branch below. For example, update=true with projectId "P9" absent from the table
      // ends up inserting a new row.
      if (rowIndex == -1L) {
        realmObject = null;
        updateExisting = false;
      } else {
        try {
          // L() reads its binding from this thread-local context, so the proxy must be built after
          // b(...) fills it. The finally block calls a() even if construction throws, so no stale
          // context leaks to the next object built on this thread.
          realmObjectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String>emptyList());
          existingObject = new CurrentSetProxy();
          // Caching before the fields are written lets nested links back to this object resolve to
          // the existing proxy.
          cache.put(object, existingObject);
        } finally {
          realmObjectContext.a();
        }
        realmObject = existingObject;
        updateExisting = update;
      }
    } else {
      realmObject = existingObject;
      updateExisting = update;
    }

    // Overwrite path: every column, including the list, is collected into one builder and applied
    // by y(), so fields absent from the source object are written as null and the list is replaced
    // in full.
    if (updateExisting) {
      final Table table = realm.W(CurrentSet.class);
      final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.t(columnInfo.projectIdColKey, object.realmGet$projectId());
      builder.t(columnInfo.currentSetDefinitionColKey, object.realmGet$currentSetDefinition());
      builder.t(columnInfo.idColKey, object.realmGet$id());
      builder.t(columnInfo.creationDateColKey, object.realmGet$creationDate());
      RealmList<SelectedCurrentSetFilters> selectedCurrentSetFiltersList = object.realmGet$selectedCurrentSetFilters();
      if (selectedCurrentSetFiltersList != null) {
        RealmList<SelectedCurrentSetFilters> selectedCurrentSetFiltersManagedCopy = new RealmList<SelectedCurrentSetFilters>();
        for (int i = 0; i < selectedCurrentSetFiltersList.size(); i++) {
          SelectedCurrentSetFilters selectedCurrentSetFiltersItem = selectedCurrentSetFiltersList.get(i);
          SelectedCurrentSetFilters cacheSelectedCurrentSetFilters = (SelectedCurrentSetFilters) cache.get(selectedCurrentSetFiltersItem);
          if (cacheSelectedCurrentSetFilters == null) {
            // Uncached child elements are copied recursively with update forced to true, sharing
            // the same cache and flags.
            cacheSelectedCurrentSetFilters = SelectedCurrentSetFiltersProxy.copyOrUpdate(realm, (SelectedCurrentSetFiltersProxy.SelectedCurrentSetFiltersColumnInfo) realm.n.e(SelectedCurrentSetFilters.class), selectedCurrentSetFiltersItem, true, cache, flags);
          }
          selectedCurrentSetFiltersManagedCopy.add(cacheSelectedCurrentSetFilters);
        }
        builder.s(columnInfo.selectedCurrentSetFiltersColKey, selectedCurrentSetFiltersManagedCopy);
      } else {
        // A null source list is written as an empty list rather than left untouched.
        ViewModelHelper.addEmptyList(builder, columnInfo.selectedCurrentSetFiltersColKey);
      }
      builder.y();
    } else {
      // The cache is checked again because nested copies run after the first check could already
      // have stored this object.
      RealmObjectProxy cachedAfterLookup = (RealmObjectProxy) cache.get(object);
      if (cachedAfterLookup != null) {
        realmObject = (CurrentSet) cachedAfterLookup;
      } else {
        final Table table = realm.W(CurrentSet.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.t(columnInfo.projectIdColKey, object.realmGet$projectId());
        builder.t(columnInfo.currentSetDefinitionColKey, object.realmGet$currentSetDefinition());
        builder.t(columnInfo.idColKey, object.realmGet$id());
        builder.t(columnInfo.creationDateColKey, object.realmGet$creationDate());
        // Only the four string columns are written when the row is created; the list is filled
        // afterwards through the new proxy's own list accessor.
        UncheckedRow builderRow = builder.x();
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        RealmSchema schema = realm.n;
        newObjectContext.b(realm, builderRow, schema.e(CurrentSet.class), false, Collections.<String>emptyList());
        CurrentSetProxy realmObjectProxy = new CurrentSetProxy();
        realmObject = realmObjectProxy;
        newObjectContext.a();
        // The new proxy is cached before its list is filled so cyclic references back to this
        // object reuse it.
        cache.put(object, realmObject);

        RealmList<SelectedCurrentSetFilters> selectedCurrentSetFiltersList = object.realmGet$selectedCurrentSetFilters();
        if (selectedCurrentSetFiltersList != null) {
          RealmList<SelectedCurrentSetFilters> selectedCurrentSetFiltersManagedCopy = realmObjectProxy.realmGet$selectedCurrentSetFilters();
          // The fresh row's list is cleared before elements are appended, so the list ends up
          // holding only the copied children, in source order.
          selectedCurrentSetFiltersManagedCopy.clear();
          for (int i = 0; i < selectedCurrentSetFiltersList.size(); i++) {
            SelectedCurrentSetFilters selectedCurrentSetFiltersItem = selectedCurrentSetFiltersList.get(i);
            SelectedCurrentSetFilters cacheSelectedCurrentSetFilters = (SelectedCurrentSetFilters) cache.get(selectedCurrentSetFiltersItem);
            if (cacheSelectedCurrentSetFilters == null) {
              // Unlike the overwrite path, children here get the caller's update flag as passed
              // in.
              cacheSelectedCurrentSetFilters = SelectedCurrentSetFiltersProxy.copyOrUpdate(realm, (SelectedCurrentSetFiltersProxy.SelectedCurrentSetFiltersColumnInfo) schema.e(SelectedCurrentSetFilters.class), selectedCurrentSetFiltersItem, update, cache, flags);
            }
            selectedCurrentSetFiltersManagedCopy.add(cacheSelectedCurrentSetFilters);
          }
        }
      }
    }
    return realmObject;
  }

  public static CurrentSetColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new CurrentSetColumnInfo(schemaInfo);
  }

  /**
   * Builds an unmanaged CurrentSet from a managed one. The cache maps each managed object to
   * CacheData holding a depth and its copy, so shared or cyclic references produce one shared
   * copy.
   */
  public static CurrentSet createDetachedCopy(CurrentSet realmObject, HashMap cache) {
    if (realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData cachedCopy = (RealmObjectProxy.CacheData) cache.get(realmObject);
    CurrentSet unmanagedObject;
    if (cachedCopy == null) {
      unmanagedObject = new CurrentSet();
      // The new copy is stored with depth 0 before its fields are filled, so a cycle back to this
      // object returns the partly built copy instead of recursing forever.
      cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
    } else {
      int cachedDepth = cachedCopy.a;
      RealmModel cachedObject = cachedCopy.b;
      // A cached depth of 0 or less means this object was already copied at the same depth or
      // shallower, so that copy is returned as it is. A positive depth means the earlier copy was
      // shallower, so it is refilled and marked 0.
      if (cachedDepth <= 0) {
        return (CurrentSet) cachedObject;
      }
      unmanagedObject = (CurrentSet) cachedObject;
      cachedCopy.a = 0;
    }

    final Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
    unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
    unmanagedObject.realmSet$currentSetDefinition(realmObject.realmGet$currentSetDefinition());
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$creationDate(realmObject.realmGet$creationDate());

    RealmList<SelectedCurrentSetFilters> managedList = realmObject.realmGet$selectedCurrentSetFilters();
    RealmList<SelectedCurrentSetFilters> unmanagedList = new RealmList<SelectedCurrentSetFilters>();
    // The empty list is attached before it is filled, so the copy's list field is set even when
    // the managed list has no elements.
    unmanagedObject.realmSet$selectedCurrentSetFilters(unmanagedList);
    int size = managedList.size();
    for (int i = 0; i < size; i++) {
      // Children are detached at depth 1 with the shared cache, so a child already copied at depth
      // 0 or 1 is reused.
      unmanagedList.add(SelectedCurrentSetFiltersProxy.createDetachedCopy(managedList.get(i), 1, cache));
    }
    return unmanagedObject;
  }

  /**
   * Writes object straight into the table and returns its row key. An object already stored in a
   * realm with the same path returns its own key P() without any writes. Otherwise the row is
   * found by projectId or created with it, and every column is then overwritten.
   */
  public static long insertOrUpdate(Realm realm, CurrentSet object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.u().e != null && objProxy.u().e.c.c.equals(realm.c.c)) {
        return objProxy.u().c.P();
      }
    }
    Table table = realm.W(CurrentSet.class);
    long tableNativePtr = table.a_5;
    CurrentSetColumnInfo columnInfo = (CurrentSetColumnInfo) realm.n.e(CurrentSet.class);
    long pkColumnKey = columnInfo.projectIdColKey;
    String primaryKeyValue = object.realmGet$projectId();
    long foundKey;
    if (primaryKeyValue == null) {
      foundKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    // -1 means no row has this projectId, so a row is created with it as key. For example, "P1"
    // missing becomes a new row whose key is returned, while an existing "P1" row is reused and
    // overwritten.
    long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : foundKey;
    // The key is cached before the list is written, so child objects that link back here find this
    // row instead of inserting it again.
    cache.put(object, objKey);

    String currentSetDefinition = object.realmGet$currentSetDefinition();
    if (currentSetDefinition != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.currentSetDefinitionColKey, objKey, currentSetDefinition, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.currentSetDefinitionColKey, objKey, false);
    }
    String id = object.realmGet$id();
    long idColKey = columnInfo.idColKey;
    if (id != null) {
      Table.nativeSetString(tableNativePtr, idColKey, objKey, id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, idColKey, objKey, false);
    }
    String creationDate = object.realmGet$creationDate();
    long creationDateColKey = columnInfo.creationDateColKey;
    if (creationDate != null) {
      Table.nativeSetString(tableNativePtr, creationDateColKey, objKey, creationDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, creationDateColKey, objKey, false);
    }

    OsList osList = new OsList(table.t(objKey), columnInfo.selectedCurrentSetFiltersColKey);
    RealmList<SelectedCurrentSetFilters> selectedCurrentSetFiltersList = object.realmGet$selectedCurrentSetFilters();
    // With equal sizes each position is rewritten in place; the loop index advances by the
    // helper's return value, which receives the child's key from the cache or from a recursive
    // insert.
    if (selectedCurrentSetFiltersList != null && selectedCurrentSetFiltersList.size() == osList.Z()) {
      int size = selectedCurrentSetFiltersList.size();
      SelectedCurrentSetFilters item;
      Long cacheItemIndex;
      for (int i = 0; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null
          ? Long.valueOf(SelectedCurrentSetFiltersProxy.insertOrUpdate(realm, item, cache)) : cacheItemIndex, osList, i, i, 1)) {
        item = selectedCurrentSetFiltersList.get(i);
        cacheItemIndex = (Long) cache.get(item);
      }
    } else {
      // Otherwise the stored list is cleared and every child is appended in order, each child's
      // key taken from the cache or from inserting it; a null source list leaves the stored list
      // empty.
      osList.L();
      if (selectedCurrentSetFiltersList != null) {
        for (SelectedCurrentSetFilters item : selectedCurrentSetFiltersList) {
          Long cacheItemIndex = (Long) cache.get(item);
          if (cacheItemIndex == null) {
            cacheItemIndex = SelectedCurrentSetFiltersProxy.insertOrUpdate(realm, item, cache);
          }
          osList.k(cacheItemIndex);
        }
      }
    }
    return objKey;
  }

  /**
   * Same per-object writing as insertOrUpdate, but the table, column info and primary-key column
   * are looked up once for the whole batch, and nothing is returned.
   */
  public static void insertOrUpdateAll(Realm realm, Iterator objects, HashMap cache) {
    Table table = realm.W(CurrentSet.class);
    long tableNativePtr = table.a_5;
    CurrentSetColumnInfo columnInfo = (CurrentSetColumnInfo) realm.n.e(CurrentSet.class);
    long pkColumnKey = columnInfo.projectIdColKey;
    while (objects.hasNext()) {
      CurrentSet object = (CurrentSet) objects.next();
      // Objects already in the cache were written earlier in this batch or in a nested insert, so
      // they are skipped; the first occurrence wins.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        final RealmObjectProxy objProxy = (RealmObjectProxy) object;
        if (objProxy.u().e != null && objProxy.u().e.c.c.equals(realm.c.c)) {
          // An object already stored in a realm with the same path is only recorded by its own
          // key, so children linking to it can resolve it.
          cache.put(object, objProxy.u().c.P());
          continue;
        }
      }
      String primaryKeyValue = object.realmGet$projectId();
      long objKey;
      if (primaryKeyValue == null) {
        objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
      } else {
        objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      }
      if (objKey == -1L) {
        objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      }
      cache.put(object, objKey);

      String currentSetDefinition = object.realmGet$currentSetDefinition();
      if (currentSetDefinition != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.currentSetDefinitionColKey, objKey, currentSetDefinition, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.currentSetDefinitionColKey, objKey, false);
      }
      String id = object.realmGet$id();
      long idColKey = columnInfo.idColKey;
      if (id != null) {
        Table.nativeSetString(tableNativePtr, idColKey, objKey, id, false);
      } else {
        Table.nativeSetNull(tableNativePtr, idColKey, objKey, false);
      }
      String creationDate = object.realmGet$creationDate();
      long creationDateColKey = columnInfo.creationDateColKey;
      if (creationDate != null) {
        Table.nativeSetString(tableNativePtr, creationDateColKey, objKey, creationDate, false);
      } else {
        Table.nativeSetNull(tableNativePtr, creationDateColKey, objKey, false);
      }

      OsList osList = new OsList(table.t(objKey), columnInfo.selectedCurrentSetFiltersColKey);
      RealmList<SelectedCurrentSetFilters> selectedCurrentSetFiltersList = object.realmGet$selectedCurrentSetFilters();
      if (selectedCurrentSetFiltersList != null && selectedCurrentSetFiltersList.size() == osList.Z()) {
        int size = selectedCurrentSetFiltersList.size();
        SelectedCurrentSetFilters item;
        Long cacheItemIndex;
        for (int i = 0; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null
            ? Long.valueOf(SelectedCurrentSetFiltersProxy.insertOrUpdate(realm, item, cache)) : cacheItemIndex, osList, i, i, 1)) {
          item = selectedCurrentSetFiltersList.get(i);
          cacheItemIndex = (Long) cache.get(item);
        }
        // The in-place list rewrite finishes this object, so the loop skips the clear-and-append
        // path below.
        continue;
      }
      osList.L();
      if (selectedCurrentSetFiltersList != null) {
        for (SelectedCurrentSetFilters item : selectedCurrentSetFiltersList) {
          Long cacheItemIndex = (Long) cache.get(item);
          if (cacheItemIndex == null) {
            cacheItemIndex = SelectedCurrentSetFiltersProxy.insertOrUpdate(realm, item, cache);
          }
          osList.k(cacheItemIndex);
        }
      }
    }
  }

  @Override
  @SuppressWarnings(value = {"unchecked", "cast"})
  public final String toString() {
    // Invalid objects are not read; their string is fixed.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // For example, a row with projectId "P1", other strings null and two filters renders as
    // CurrentSet =
    // proxy[{projectId:P1},{currentSetDefinition:null},{id:null},{creationDate:null},{selectedCurrentSetFilters:RealmList<SelectedCurrentSetFilters>[2]}].
    StringBuilder stringBuilder = new StringBuilder("CurrentSet = proxy[");
    stringBuilder.append("{projectId:");
    stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{currentSetDefinition:");
    stringBuilder.append(realmGet$currentSetDefinition() != null ? realmGet$currentSetDefinition() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{creationDate:");
    stringBuilder.append(realmGet$creationDate() != null ? realmGet$creationDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{selectedCurrentSetFilters:");
    // Only the list size is printed, never its elements, so the output stays short and cannot
    // recurse through links.
    stringBuilder.append("RealmList<SelectedCurrentSetFilters>[").append(realmGet$selectedCurrentSetFilters().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public final ProxyState<?> u() {
    return proxyState;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o != null) {
      Class otherClass = o.getClass();
      if (CurrentSetProxy.class == otherClass) {
        CurrentSetProxy other = (CurrentSetProxy) o;
        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = other.proxyState.e;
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
        String tableName = proxyState.c.c().r();
        String otherTableName = other.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
          return false;
        }
        return proxyState.c.P() == other.proxyState.c.P();
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes realm path, table name and row key, the same parts equals compares, so equal proxies
    // hash alike.
    String realmName = proxyState.e.c.c;
    String tableName = proxyState.c.c().r();
    long rowIndex = proxyState.c.P();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int. For example, with both names null and row key 5: 17, then
    // 527, then 16337, then 31*16337+5 = 506452.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
