/*
 * Maps one MailSelectedStatus record onto a Realm table row, with three string columns
 * (primaryKey, mailMetaDataTypeStatusIdentifier, mailBox) and one list column of
 * FilterSelectedMailSelectedValue links. Instance accessors read and write the bound row through
 * proxyState and columnInfo, which L() fills in from the per-thread BaseRealm.objectContext. The
 * static methods serve the whole model: createDetachedCopy builds unmanaged copies up to a depth,
 * copyOrUpdate turns an object into a managed proxy, and insertOrUpdate and insertOrUpdateList
 * write rows without building proxies. Every one of these copy and insert paths threads an
 * identity map (cache) through the recursion into FilterSelectedMailSelectedValueRealmProxy, so
 * shared or cyclic list items are handled once.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.FilterSelectedMailSelectedValue;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedStatus;

import io.realm.exceptions.RealmException;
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

public final class MailSelectedStatusProxy extends MailSelectedStatus
    implements RealmObjectProxy {

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Holds the column index for each of the four persisted fields, resolved by name against the
   * "MailSelectedStatus" schema. The write paths in this class read these indices and never
   * hard-code a column number.
   */
  public static final class MailSelectedStatusColumnInfo extends ColumnInfo {
    public long primaryKeyIndex;
    public long mailMetaDataTypeStatusIdentifierIndex;
    public long selectedStatusListIndex;
    public long mailBoxIndex;

    /**
     * Passes 4 to the base constructor to match the four addColumnDetails calls below; each call
     * uses the same Java and schema name, so a renamed field must change both arguments.
     */
    public MailSelectedStatusColumnInfo(OsSchemaInfo schemaInfo) {
      super(4, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailSelectedStatus");
      this.primaryKeyIndex = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
      this.mailMetaDataTypeStatusIdentifierIndex = addColumnDetails("mailMetaDataTypeStatusIdentifier", "mailMetaDataTypeStatusIdentifier", objectSchemaInfo);
      this.selectedStatusListIndex = addColumnDetails("selectedStatusList", "selectedStatusList", objectSchemaInfo);
      this.mailBoxIndex = addColumnDetails("mailBox", "mailBox", objectSchemaInfo);
    }

    /**
     * Copies every index field from src into dst; both arguments must be this subclass, otherwise
     * the casts throw ClassCastException, and a newly added index field must also be copied here.
     */
    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
      final MailSelectedStatusColumnInfo srcInfo = (MailSelectedStatusColumnInfo) src;
      final MailSelectedStatusColumnInfo dstInfo = (MailSelectedStatusColumnInfo) dst;
      dstInfo.primaryKeyIndex = srcInfo.primaryKeyIndex;
      dstInfo.mailMetaDataTypeStatusIdentifierIndex = srcInfo.mailMetaDataTypeStatusIdentifierIndex;
      dstInfo.selectedStatusListIndex = srcInfo.selectedStatusListIndex;
      dstInfo.mailBoxIndex = srcInfo.mailBoxIndex;
    }
  }

  /**
   * Set by L() from the thread's object context, together with proxyState; every accessor reads
   * both, so neither is usable before L() has run.
   */
  public MailSelectedStatusProxy.MailSelectedStatusColumnInfo columnInfo;
  public ProxyState<MailSelectedStatus> proxyState;
  /**
   * Built on the first realmGet$selectedStatusList call and then returned as is, so every later
   * call hands back the same RealmList instance.
   */
  public RealmList<FilterSelectedMailSelectedValue> selectedStatusListCache;

  public MailSelectedStatusProxy() {
    this.proxyState.c();
  }

  @Override
  public void L() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (MailSelectedStatusProxy.MailSelectedStatusColumnInfo) threadState.columnInfo;
    this.proxyState = new ProxyState<MailSelectedStatus>(this);
    proxyState.realm = threadState.realm;
    proxyState.row = threadState.row;
    proxyState.acceptDefaultValue = threadState.acceptDefaultValue;
    proxyState.excludeFields = threadState.excludeFields;
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$primaryKey() {
    // Each accessor in this class calls the realm's d() before touching the row.
    proxyState.realm.d();
    return (java.lang.String) proxyState.row.K(columnInfo.primaryKeyIndex);
  }

  @Override
  public void realmSet$primaryKey(String value) {
    // While the object is under construction the key has already been written when the row was
    // made, so the incoming value is ignored; afterwards any call throws, whatever the value.
    if (proxyState.underConstruction) {
      // default value of the primary key field
      return;
    }
    proxyState.realm.d();
    throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$mailMetaDataTypeStatusIdentifier() {
    proxyState.realm.d();
    return (java.lang.String) proxyState.row.K(columnInfo.mailMetaDataTypeStatusIdentifierIndex);
  }

  @Override
  public void realmSet$mailMetaDataTypeStatusIdentifier(String value) {
    // During construction the write happens only when acceptDefaultValue is set, and it goes
    // through the row's table c() with the row key P(). After construction, null and non-null
    // values take separate row calls (k and a).
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }

      Row row = proxyState.row;
      if (value == null) {
        row.c().I(columnInfo.mailMetaDataTypeStatusIdentifierIndex, row.P());
      } else {
        row.c().J(columnInfo.mailMetaDataTypeStatusIdentifierIndex, row.P(), value);
      }
      return;
    }

    proxyState.realm.d();
    if (value == null) {
      this.proxyState.row.k(columnInfo.mailMetaDataTypeStatusIdentifierIndex);
      return;
    }
    this.proxyState.row.a(columnInfo.mailMetaDataTypeStatusIdentifierIndex,  value);
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<FilterSelectedMailSelectedValue> realmGet$selectedStatusList() {
    proxyState.realm.d();
    // use the cached value if available
    if (selectedStatusListCache != null) {
      return selectedStatusListCache;
    } else {
      OsList osList = proxyState.row.B(columnInfo.selectedStatusListIndex);
      selectedStatusListCache =  new RealmList<FilterSelectedMailSelectedValue>(proxyState.realm, osList, FilterSelectedMailSelectedValue.class);
      return selectedStatusListCache;
    }
  }

  @Override
  public void realmSet$selectedStatusList(RealmList<FilterSelectedMailSelectedValue> value) {
    // The under-construction branch only prepares value and then falls through to the common write
    // below; it returns early when defaults are not accepted or when "selectedStatusList" is in
    // excludeFields.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (proxyState.excludeFields.contains("selectedStatusList")) {
        return;
      }
      // Only when value.c() is false is the list rebuilt: null items and items that
      // RealmObject.isManaged reports as managed are kept as they are, and every other item is
      // replaced by realm.z(item), keeping the original order.
      if (value != null && !value.c()) {
        Realm realm = (Realm) proxyState.realm;
        RealmList<FilterSelectedMailSelectedValue> original = value;
        value = new RealmList<FilterSelectedMailSelectedValue>();
        for (FilterSelectedMailSelectedValue item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.z(item));
          }
        }
      }
    }

    proxyState.realm.d();
    OsList osList = proxyState.row.B(columnInfo.selectedStatusListIndex);
    // Equal sizes reuse the existing slots: with 3 incoming items and an OsList of size 3, slots
    // 0, 1 and 2 are written by R(i, key). With 3 items and a list of size 2, L() runs and then
    // k(key) is called three times.
    if (value != null && value.size() == osList.Z()) {
      // For lists of equal lengths, set each element directly
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        FilterSelectedMailSelectedValue linkedObject = value.get(i);
        // Each linked object goes through proxyState.a before its row key is read through the
        // RealmObjectProxy cast, and the same step is repeated in the else branch.
        proxyState.a(linkedObject);
        osList.R(i, ((RealmObjectProxy) linkedObject).u().row.P());
      }
    } else {
      osList.L();
      // A null value takes the unequal-size branch, so L() has already run and nothing is
      // appended.
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        FilterSelectedMailSelectedValue linkedObject = value.get(i);
        proxyState.a(linkedObject);
        osList.k(((RealmObjectProxy) linkedObject).u().row.P());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$mailBox() {
    proxyState.realm.d();
    return (java.lang.String) proxyState.row.K(columnInfo.mailBoxIndex);
  }

  @Override
  public void realmSet$mailBox(String value) {
    // Same two-phase rule as the other string setter: defaults are written only when accepted
    // during construction, and null and non-null values take separate row calls once construction
    // is over.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }

      Row row = proxyState.row;
      if (value == null) {
        row.c().I(columnInfo.mailBoxIndex, row.P());
      } else {
        row.c().J(columnInfo.mailBoxIndex, row.P(), value);
      }
      return;
    }

    proxyState.realm.d();
    if (value == null) {
      this.proxyState.row.k(columnInfo.mailBoxIndex);
      return;
    }
    this.proxyState.row.a(columnInfo.mailBoxIndex,  value);
  }

  /**
   * Declares four properties in the order of the ColumnInfo constructor. Only primaryKey passes
   * true as its first flag, and the list property names FilterSelectedMailSelectedValue as its
   * link target.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "MailSelectedStatus");
    builder.b("primaryKey", RealmFieldType.STRING,true, false, false);
    builder.b("mailMetaDataTypeStatusIdentifier", RealmFieldType.STRING,false, false, false);
    builder.a("selectedStatusList", RealmFieldType.LIST, "FilterSelectedMailSelectedValue");
    builder.b("mailBox", RealmFieldType.STRING,false, false, false);
    return builder.d();
  }

  public static MailSelectedStatusColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new MailSelectedStatusColumnInfo(schemaInfo);
  }

  /**
   * The cache maps each managed object to its unmanaged copy and the smallest depth at which it
   * was filled, so an object reached twice yields one copy and cycles end.
   */
  public static MailSelectedStatus createDetachedCopy(MailSelectedStatus realmObject,
      int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    MailSelectedStatus unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new MailSelectedStatus();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (MailSelectedStatus) cachedObject.object;
      }
      unmanagedObject = (MailSelectedStatus) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().realm;
    unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
    unmanagedObject.realmSet$mailMetaDataTypeStatusIdentifier(realmObject.realmGet$mailMetaDataTypeStatusIdentifier());

    // Deep copy of selectedStatusList
    if (currentDepth == Integer.MAX_VALUE) {
      unmanagedObject.realmSet$selectedStatusList(null);
    } else {
      RealmList<FilterSelectedMailSelectedValue> managedselectedStatusListList = realmObject.realmGet$selectedStatusList();
      RealmList<FilterSelectedMailSelectedValue> unmanagedselectedStatusListList = new RealmList<FilterSelectedMailSelectedValue>();
      // The new empty list is attached to the copy before it is filled, so the copy already holds
      // this list while the items are detached recursively.
      unmanagedObject.realmSet$selectedStatusList(unmanagedselectedStatusListList);
      int nextDepth = currentDepth + 1;
      int size = managedselectedStatusListList.size();
      for (int i = 0; i < size; i++) {
        FilterSelectedMailSelectedValue item = FilterSelectedMailSelectedValueRealmProxy.createDetachedCopy(managedselectedStatusListList.get(i), nextDepth, cache);
        unmanagedselectedStatusListList.add(item);
      }
    }

    unmanagedObject.realmSet$mailBox(realmObject.realmGet$mailBox());
    return unmanagedObject;
  }

  @SuppressWarnings("cast")
  public static MailSelectedStatus copyOrUpdate(Realm realm,
      MailSelectedStatusColumnInfo columnInfo, MailSelectedStatus object, boolean update,
      HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A proxy that is not frozen and is bound to a realm is either rejected, when its realm's b
    // differs from this realm's b, or returned as is, when the two c.c strings are equal.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxyObject = (RealmObjectProxy) object;
      if (proxyObject.u().realm != null) {
        final BaseRealm otherRealm = proxyObject.u().realm;
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.c.c.equals(realm.c.c)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (MailSelectedStatus) cachedRealmObject;
    }

    MailSelectedStatusProxy realmObjectCopy = null;
    boolean canUpdate = update;
    // The row lookup uses h for a null key and i for a string key. If no row matches, canUpdate
    // drops to false, so an update request for a new key falls back to the insert branch below.
    if (canUpdate) {
      Table table = realm.W(MailSelectedStatus.class);
      long pkColumnIndex = columnInfo.primaryKeyIndex;
      String value = object.realmGet$primaryKey();
      long rowIndex = Table.NO_MATCH;
      if (value == null) {
        rowIndex = table.h(pkColumnIndex);
      } else {
        rowIndex = table.i(pkColumnIndex, value);
      }
      if (rowIndex != Table.NO_MATCH) {
        try {
          // The context must be set before new MailSelectedStatusProxy() so that the proxy's L()
          // binds to the found row; a() sits in finally so it runs even when construction throws.
          objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObjectCopy = new MailSelectedStatusProxy();
          // Caching the proxy before the list items are copied lets a list item that links back to
          // this object resolve to this proxy through the cache.
          cache.put(object, realmObjectCopy);
        } finally {
          objectContext.a();
        }
      } else {
        canUpdate = false;
      }
    }

    if (canUpdate) {
      Table table = realm.W(MailSelectedStatus.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      // Add all non-"object reference" fields
      builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
      builder.t(columnInfo.mailMetaDataTypeStatusIdentifierIndex, object.realmGet$mailMetaDataTypeStatusIdentifier());

      // Add all "RealmList" fields
      RealmList<FilterSelectedMailSelectedValue> selectedStatusListList = object.realmGet$selectedStatusList();
      // List items reuse cached managed copies; any other item is copied with update forced to
      // true. A null source list is written as an empty list, not skipped.
      if (selectedStatusListList != null) {
        RealmList<FilterSelectedMailSelectedValue> selectedStatusListManagedCopy = new RealmList<FilterSelectedMailSelectedValue>();
        for (int i = 0; i <  selectedStatusListList.size(); i++) {
          FilterSelectedMailSelectedValue selectedStatusListItem = selectedStatusListList.get(i);
          FilterSelectedMailSelectedValue cacheFilterSelectedMailSelectedValue = (FilterSelectedMailSelectedValue) cache.get(selectedStatusListItem);
          if (cacheFilterSelectedMailSelectedValue != null) {
            selectedStatusListManagedCopy.add(cacheFilterSelectedMailSelectedValue);
          } else {
            selectedStatusListManagedCopy.add(FilterSelectedMailSelectedValueRealmProxy.copyOrUpdate(realm, (FilterSelectedMailSelectedValueRealmProxy.FilterSelectedMailSelectedValueColumnInfo) realm.schema.e(FilterSelectedMailSelectedValue.class), selectedStatusListItem, true, cache, flags));
          }
        }
        builder.s(columnInfo.selectedStatusListIndex, selectedStatusListManagedCopy);
      } else {
        builder.s(columnInfo.selectedStatusListIndex, new RealmList<FilterSelectedMailSelectedValue>());
      }
      builder.t(columnInfo.mailBoxIndex, object.realmGet$mailBox());

      // Only after every field, the list included, has been handed to the builder is y() called;
      // the method then returns the proxy bound before the writes began.
      builder.y();
      return realmObjectCopy;
    } else {
      // Insert branch: the row is built from the three strings only; the list is filled through
      // the new proxy after it is cached.
      RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
      if (cachedProxy != null) {
        return (MailSelectedStatus) cachedProxy;
      }

      Table table = realm.W(MailSelectedStatus.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      // Add all non-"object reference" fields
      builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
      builder.t(columnInfo.mailMetaDataTypeStatusIdentifierIndex, object.realmGet$mailMetaDataTypeStatusIdentifier());
      builder.t(columnInfo.mailBoxIndex, object.realmGet$mailBox());

      UncheckedRow row = builder.x();
      final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
      // The same bind-then-construct order as in the update branch, here against the row returned
      // by builder.x(); a() is called directly, not in a finally block.
      newObjectContext.b(realm, row, realm.schema.e(MailSelectedStatus.class), false, Collections.<String> emptyList());
      MailSelectedStatusProxy proxy = new MailSelectedStatusProxy();
      newObjectContext.a();
      // Caching before the linked objects are copied means a cycle through the list reaches this
      // proxy and does not start a second insert.
      cache.put(object, proxy);

      // Linked objects are copied after the object itself is cached
      RealmList<FilterSelectedMailSelectedValue> selectedStatusListUnmanagedList = object.realmGet$selectedStatusList();
      if (selectedStatusListUnmanagedList != null) {
        RealmList<FilterSelectedMailSelectedValue> selectedStatusListManagedList = proxy.realmGet$selectedStatusList();
        // Clears the managed list first, so the stored order matches the source list exactly;
        // unlike the update branch, each uncached item is copied with the caller's update flag.
        selectedStatusListManagedList.clear();
        for (int i = 0; i < selectedStatusListUnmanagedList.size(); i++) {
          FilterSelectedMailSelectedValue selectedStatusListItem = selectedStatusListUnmanagedList.get(i);
          FilterSelectedMailSelectedValue cacheFilterSelectedMailSelectedValue = (FilterSelectedMailSelectedValue) cache.get(selectedStatusListItem);
          if (cacheFilterSelectedMailSelectedValue == null) {
            cacheFilterSelectedMailSelectedValue = FilterSelectedMailSelectedValueRealmProxy.copyOrUpdate(realm, (FilterSelectedMailSelectedValueRealmProxy.FilterSelectedMailSelectedValueColumnInfo) realm.schema.e(FilterSelectedMailSelectedValue.class), selectedStatusListItem, update, cache, flags);
          }
          selectedStatusListManagedList.add(cacheFilterSelectedMailSelectedValue);
        }
      }
      return proxy;
    }
  }

  /**
   * Writes object straight into the table and returns its row key, without building a proxy. A
   * non-frozen proxy whose realm has an equal c.c string is not rewritten; its own key is
   * returned.
   */
  public static long insertOrUpdate(Realm realm, MailSelectedStatus object, HashMap<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().realm != null && ((RealmObjectProxy) object).u().realm.c.c.equals(realm.c.c)) {
      return ((RealmObjectProxy) object).u().row.P();
    }
    Table table = realm.W(MailSelectedStatus.class);
    long nativePtr = table.a_5;
    MailSelectedStatusColumnInfo columnInfo = (MailSelectedStatusColumnInfo) realm.schema.e(MailSelectedStatus.class);
    long pkColumnIndex = columnInfo.primaryKeyIndex;
    long rowIndex = Table.NO_MATCH;
    String primaryKeyValue = ((MailSelectedStatusRealmProxyInterface) object).realmGet$primaryKey();
    // Looks for a row with a null key or a string key; if none matches, a row with that key is
    // created, so the key column is never rewritten for an existing row.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(nativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // Caching the row key before the list is written stops recursion when a list item links back
    // to this object.
    cache.put(object, rowIndex);

    String realmGet$mailMetaDataTypeStatusIdentifier = ((MailSelectedStatusRealmProxyInterface) object).realmGet$mailMetaDataTypeStatusIdentifier();
    if (realmGet$mailMetaDataTypeStatusIdentifier != null) {
      Table.nativeSetString(nativePtr, columnInfo.mailMetaDataTypeStatusIdentifierIndex, rowIndex, realmGet$mailMetaDataTypeStatusIdentifier, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.mailMetaDataTypeStatusIdentifierIndex, rowIndex, false);
    }

    long objKey = rowIndex;
    // Wraps the list column of the row just found or created, so its current length Z() decides
    // between overwriting by index and clearing and appending.
    OsList selectedStatusListOsList = new OsList(table.t(objKey), columnInfo.selectedStatusListIndex);
    RealmList<FilterSelectedMailSelectedValue> selectedStatusListList = ((MailSelectedStatusRealmProxyInterface) object).realmGet$selectedStatusList();
    if (selectedStatusListList != null && selectedStatusListList.size() == selectedStatusListOsList.Z()) {
      // For lists of equal lengths, set each element directly
      int objectCount = selectedStatusListList.size();
      for (int i = 0; i < objectCount; i++) {
        FilterSelectedMailSelectedValue selectedStatusListItem = selectedStatusListList.get(i);
        Long cacheItemIndexselectedStatusList = cache.get(selectedStatusListItem);
        if (cacheItemIndexselectedStatusList == null) {
          // Uncached items are written through
          // FilterSelectedMailSelectedValueRealmProxy.insertOrUpdate, which shares this cache and
          // returns the item's row key.
          cacheItemIndexselectedStatusList = FilterSelectedMailSelectedValueRealmProxy.insertOrUpdate(realm, selectedStatusListItem, cache);
        }
        selectedStatusListOsList.R(i, cacheItemIndexselectedStatusList);
      }
    } else {
      // When the lengths differ, or the source list is null, L() runs first; with a null list
      // nothing is appended afterwards.
      selectedStatusListOsList.L();
      if (selectedStatusListList != null) {
        for (FilterSelectedMailSelectedValue selectedStatusListItem : selectedStatusListList) {
          Long cacheItemIndexselectedStatusList = cache.get(selectedStatusListItem);
          if (cacheItemIndexselectedStatusList == null) {
            cacheItemIndexselectedStatusList = FilterSelectedMailSelectedValueRealmProxy.insertOrUpdate(realm, selectedStatusListItem, cache);
          }
          selectedStatusListOsList.k(cacheItemIndexselectedStatusList);
        }
      }
    }

    // mailBox is written after the list; null and non-null go to nativeSetNull and
    // nativeSetString, as with the identifier column above.
    String realmGet$mailBox = ((MailSelectedStatusRealmProxyInterface) object).realmGet$mailBox();
    if (realmGet$mailBox != null) {
      Table.nativeSetString(nativePtr, columnInfo.mailBoxIndex, objKey, realmGet$mailBox, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.mailBoxIndex, objKey, false);
    }
    return objKey;
  }

  /**
   * Batch form of insertOrUpdate: the table handle, column info and key column are looked up once
   * for the whole iterator, and the steps for each object match the single-object method.
   */
  public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
    Table table = realm.W(MailSelectedStatus.class);
    long nativePtr = table.a_5;
    MailSelectedStatusColumnInfo columnInfo = (MailSelectedStatusColumnInfo) realm.schema.e(MailSelectedStatus.class);
    long pkColumnIndex = columnInfo.primaryKeyIndex;
    while (objects.hasNext()) {
      MailSelectedStatus object = (MailSelectedStatus) objects.next();
      // An object already in the cache was written earlier in this batch or reached through a
      // list, so it is skipped; with duplicates in the iterator, only the first is written.
      if (cache.containsKey(object)) {
        continue;
      }
      // Unlike insertOrUpdate, an object already managed by this realm is recorded in the cache
      // with its own row key, so later list links in the batch can reuse it.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().realm != null && ((RealmObjectProxy) object).u().realm.c.c.equals(realm.c.c)) {
        cache.put(object, ((RealmObjectProxy) object).u().row.P());
        continue;
      }
      long rowIndex = Table.NO_MATCH;
      String primaryKeyValue = ((MailSelectedStatusRealmProxyInterface) object).realmGet$primaryKey();
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(nativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);

      String realmGet$mailMetaDataTypeStatusIdentifier = ((MailSelectedStatusRealmProxyInterface) object).realmGet$mailMetaDataTypeStatusIdentifier();
      if (realmGet$mailMetaDataTypeStatusIdentifier != null) {
        Table.nativeSetString(nativePtr, columnInfo.mailMetaDataTypeStatusIdentifierIndex, rowIndex, realmGet$mailMetaDataTypeStatusIdentifier, false);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.mailMetaDataTypeStatusIdentifierIndex, rowIndex, false);
      }

      // The list is rewritten by the same equal-length-or-rebuild rule used in insertOrUpdate.
      OsList selectedStatusListOsList = new OsList(table.t(rowIndex), columnInfo.selectedStatusListIndex);
      RealmList<FilterSelectedMailSelectedValue> selectedStatusListList = ((MailSelectedStatusRealmProxyInterface) object).realmGet$selectedStatusList();
      if (selectedStatusListList != null && selectedStatusListList.size() == selectedStatusListOsList.Z()) {
        // For lists of equal lengths, set each element directly
        int objectCount = selectedStatusListList.size();
        for (int i = 0; i < objectCount; i++) {
          FilterSelectedMailSelectedValue selectedStatusListItem = selectedStatusListList.get(i);
          Long cacheItemIndexselectedStatusList = cache.get(selectedStatusListItem);
          if (cacheItemIndexselectedStatusList == null) {
            cacheItemIndexselectedStatusList = FilterSelectedMailSelectedValueRealmProxy.insertOrUpdate(realm, selectedStatusListItem, cache);
          }
          selectedStatusListOsList.R(i, cacheItemIndexselectedStatusList);
        }
      } else {
        selectedStatusListOsList.L();
        if (selectedStatusListList != null) {
          for (FilterSelectedMailSelectedValue selectedStatusListItem : selectedStatusListList) {
            Long cacheItemIndexselectedStatusList = cache.get(selectedStatusListItem);
            if (cacheItemIndexselectedStatusList == null) {
              cacheItemIndexselectedStatusList = FilterSelectedMailSelectedValueRealmProxy.insertOrUpdate(realm, selectedStatusListItem, cache);
            }
            selectedStatusListOsList.k(cacheItemIndexselectedStatusList);
          }
        }
      }

      String realmGet$mailBox = ((MailSelectedStatusRealmProxyInterface) object).realmGet$mailBox();
      if (realmGet$mailBox != null) {
        Table.nativeSetString(nativePtr, columnInfo.mailBoxIndex, rowIndex, realmGet$mailBox, false);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.mailBoxIndex, rowIndex, false);
      }
    }
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("MailSelectedStatus = proxy[");
    stringBuilder.append("{primaryKey:");
    stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mailMetaDataTypeStatusIdentifier:");
    stringBuilder.append(realmGet$mailMetaDataTypeStatusIdentifier() != null ? realmGet$mailMetaDataTypeStatusIdentifier() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{selectedStatusList:");
    stringBuilder.append("RealmList<FilterSelectedMailSelectedValue>[").append(realmGet$selectedStatusList().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mailBox:");
    stringBuilder.append(realmGet$mailBox() != null ? realmGet$mailBox() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> u() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.realm.c.c;
    String tableName = proxyState.row.c().r();
    long rowIndex = proxyState.row.P();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    MailSelectedStatusProxy aMailSelectedStatus = (MailSelectedStatusProxy)o;

    String path = proxyState.realm.c.c;
    String otherPath = aMailSelectedStatus.proxyState.realm.c.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    if (proxyState.realm.p() != aMailSelectedStatus.proxyState.realm.p()) {
      return false;
    }

    // Because the version IDs must match, two proxies bound to the same row can still compare
    // unequal when their realms report different version IDs.
    if (!proxyState.realm.e.getVersionID().equals(aMailSelectedStatus.proxyState.realm.e.getVersionID())) {
      return false;

    }

    String tableName = proxyState.row.c().r();
    String otherTableName = aMailSelectedStatus.proxyState.row.c().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.P() != aMailSelectedStatus.proxyState.row.P()) return false;

    return true;
  }

}
