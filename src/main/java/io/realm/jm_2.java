/*
 * Binds MailCreationSchema objects to rows of a Realm table with three object-list columns and a
 * nullable string key, projectId. A static block declares the expected schema, a_2 resolves the
 * column keys from the live schema, and L() builds the ProxyState from the thread's BaseRealm.m
 * context on its first call. The realmGet$/realmSet$ accessors read and write the row through
 * proxyState and cache each list wrapper once created. The static copyOrUpdate, insertOrUpdate,
 * insertOrUpdateList and createDetachedCopy methods move whole object graphs between unmanaged
 * objects and rows. They recurse into bo_2, fn_2 and jo_2 for list items and share one identity
 * cache per call tree, so a cached item is reused instead of processed again.
 */
package io.realm;

import app.base.MediaDrmProvider;
import app.error.DocumentHelper;
import app.ui.ViewModelHelper;

import com.oracle.aconex.data.mail.models.MailCreationSchema;
import com.oracle.aconex.data.mail.models.MailMultiValueField;
import com.oracle.aconex.data.mail.models.MailSingleValueField;
import com.oracle.aconex.data.mail.models.MailType;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Managed proxy for MailCreationSchema: every accessor override here works on a database row
 * through proxyState, not on the superclass fields.
 */
public final class jm_2 extends MailCreationSchema
    implements RealmObjectProxy {

  /**
   * Built once in the static block. It describes the table under the name MailCreationSchema, the
   * same name a_2 looks up in the live schema.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "MailCreationSchema");

    // Each list property names its target class by schema name, linking this table to the
    // MailSingleValueField, MailMultiValueField and MailType tables.
    builder.a("singleValueFields", RealmFieldType.LIST, "MailSingleValueField");

    builder.a("multiValueFields", RealmFieldType.LIST, "MailMultiValueField");

    builder.a("mailTypes", RealmFieldType.LIST, "MailType");

    // projectId is the only STRING property. The rest of this class treats it as the key: rows are
    // found by it, created with it, and the proxy setter refuses to change it after creation.
    builder.b("projectId", RealmFieldType.STRING, true, false, false);

    expectedObjectSchemaInfo = builder.d();
  }

  /**
   * Holds the column keys of the four fields, read once per schema from the MailCreationSchema
   * entry. Accessors and the static copy methods address row columns only through these keys,
   * never by name.
   */
  public static final class a_2 extends ColumnInfo {
    public long singleValueFieldsIndex;
    public long multiValueFieldsIndex;
    public long mailTypesIndex;
    public long projectIdIndex;

    public a_2(OsSchemaInfo schemaInfo) {
      super(4, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailCreationSchema");
      this.singleValueFieldsIndex = a("singleValueFields", "singleValueFields", objectSchemaInfo);
      this.multiValueFieldsIndex = a("multiValueFields", "multiValueFields", objectSchemaInfo);
      this.mailTypesIndex = a("mailTypes", "mailTypes", objectSchemaInfo);
      this.projectIdIndex = a("projectId", "projectId", objectSchemaInfo);
    }

    /**
     * Copies all four keys from source into destination. Both arguments must be a_2 instances, or
     * the casts throw ClassCastException.
     */
    @Override public final void b(ColumnInfo source, ColumnInfo destination) {
      a_2 other = (a_2) source;
      a_2 copy = (a_2) destination;
      copy.singleValueFieldsIndex = other.singleValueFieldsIndex;
      copy.multiValueFieldsIndex = other.multiValueFieldsIndex;
      copy.mailTypesIndex = other.mailTypesIndex;
      copy.projectIdIndex = other.projectIdIndex;
    }
  }
  /**
   * Taken from the thread's object context in L(). It stays null until L() has run.
   */
  public a_2 columnInfo;
  /**
   * Wrapper created by the first realmGet$ call for this list and then returned on every later
   * call. The setters never reset it, because they write through the row's list for the same
   * column.
   */
  public RealmList<MailSingleValueField> singleValueFieldsCache;
  public RealmList<MailMultiValueField> multiValueFieldsCache;
  public RealmList<MailType> mailTypesCache;

  /**
   * Null until L() runs. Every accessor, hashCode and equals dereference it, so calling them
   * before L() throws NullPointerException.
   */
  public ProxyState<MailCreationSchema> proxyState;
  public jm_2() {
    proxyState.c();
  }


  /**
   * The body runs only once. After that, proxyState is non-null and later calls return at once. It
   * copies whatever the thread's BaseRealm.m context holds at the time of the call. copyOrUpdate
   * creates each jm_2 between objectContext.b(...) and objectContext.a() on that context.
   */
  @Override
  public final void L() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
    // This cast throws ClassCastException if the context carries column info of another model
    // class.
    columnInfo = (a_2) objectContext.c;
    proxyState = new ProxyState<>(this);
    proxyState.e = objectContext.a;
    proxyState.c = objectContext.b;
    proxyState.f = objectContext.d;
    proxyState.g = objectContext.e;
  }
  /**
   * Exposes proxyState. copyOrUpdate, insertOrUpdate and the list setters read u().e and u().c
   * from it to learn an object's Realm and row.
   */
  @Override
  public final ProxyState<?> u() {
    return proxyState;
  }

  /**
   * proxyState.e.d() is called first in every getter and setter. On the first call, the wrapper is
   * built from the row's list at singleValueFieldsIndex; repeated calls return the same RealmList
   * instance.
   */
  @Override
  @SuppressWarnings("cast")
  public final RealmList<MailSingleValueField> realmGet$singleValueFields() {
    proxyState.e.d();
    // use the cached value if available
    if (singleValueFieldsCache != null) {
      return singleValueFieldsCache;
    } else {
      OsList osList = proxyState.c.B(columnInfo.singleValueFieldsIndex);
      singleValueFieldsCache = new RealmList<MailSingleValueField>(proxyState.e, osList, MailSingleValueField.class);
      return singleValueFieldsCache;
    }
  }

  /**
   * Writes value into the row's list at singleValueFieldsIndex. While proxyState.b is set, the
   * field may be skipped, or its unmanaged items may be turned into managed ones before writing.
   */
  @Override
  public final void realmSet$singleValueFields(
      RealmList<MailSingleValueField> value) {
    ProxyState<MailCreationSchema> proxyState = this.proxyState;
    // Outside construction, value is written as given. Its items must then already be proxies,
    // because the write loops cast them to RealmObjectProxy.
    if (proxyState.b) {
      // while under construction, skip the field if default values are not accepted or the field is excluded
      if (!proxyState.f || proxyState.g.contains("singleValueFields")) {
        return;
      }

      // if the list is not managed, copy its unmanaged items into this Realm first
      if (value != null && !value.c()) {
        // Items that RealmObject.isManaged accepts are kept. Each other non-null item is replaced
        // by the result of realm.z.
        final Realm realm = (Realm) this.proxyState.e;
        RealmList<MailSingleValueField> managedSingleValueFields = new RealmList<MailSingleValueField>();
        for (MailSingleValueField singleValueFieldsItem : value) {
          MailSingleValueField mailSingleValueField = null;
          // A null item is added as null, so the positions in the new list match the input.
          if (singleValueFieldsItem != null) {
            if (RealmObject.isManaged(singleValueFieldsItem)) {
              mailSingleValueField = singleValueFieldsItem;
            } else {
              mailSingleValueField = realm.z(singleValueFieldsItem);
            }
          }
          managedSingleValueFields.add(mailSingleValueField);
        }
        // value now refers to a new list. This method only iterates the caller's RealmList and
        // does not modify it.
        value = managedSingleValueFields;
      }
    }

    proxyState.e.d();
    OsList links = proxyState.c.B(columnInfo.singleValueFieldsIndex);

    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input items equals to some existing elements
    if (value != null && value.size() == links.Z()) {
      int objects = value.size();
      // The loop's update step passes element i's row, the target list and i to a helper, and the
      // helper's result becomes the next i. proxyState.a sees each element before that step. Each
      // element must be a non-null RealmObjectProxy there, or the cast or the u() call throws.
      for (int i = 0; i < objects; i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) value.get(i)).u().c, links, i, i, 1)) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.a(linkedObject);
      }
    } else {
      // When the sizes differ or value is null, links.L() runs first. A null value then returns
      // with nothing added, so passing null and passing an empty list end the same way.
      links.L();
      if (value == null) {
        return;
      }
      int objects = value.size();
      // Same loop shape as the equal-size branch, with a different helper that receives the
      // element's row, the list, i and 1.
      for (int i = 0; i < objects; i = MediaDrmProvider.addAndNotify(((RealmObjectProxy) value.get(i)).u().c, links, i, 1)) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.a(linkedObject);
      }
    }
  }

  /**
   * Same lazy, cached wrapper as realmGet$singleValueFields, built for the column at
   * multiValueFieldsIndex.
   */
  @Override
  @SuppressWarnings("cast")
  public final RealmList<MailMultiValueField> realmGet$multiValueFields() {
    proxyState.e.d();
    // use the cached value if available
    if (multiValueFieldsCache != null) {
      return multiValueFieldsCache;
    } else {
      OsList osList = proxyState.c.B(columnInfo.multiValueFieldsIndex);
      multiValueFieldsCache = new RealmList<MailMultiValueField>(proxyState.e, osList, MailMultiValueField.class);
      return multiValueFieldsCache;
    }
  }

  /**
   * Same steps as realmSet$singleValueFields, applied to the multiValueFields column and
   * MailMultiValueField items.
   */
  @Override
  public final void realmSet$multiValueFields(
      RealmList<MailMultiValueField> value) {
    ProxyState<MailCreationSchema> proxyState = this.proxyState;
    if (proxyState.b) {
      // while under construction, skip the field if default values are not accepted or the field is excluded
      if (!proxyState.f || proxyState.g.contains("multiValueFields")) {
        return;
      }

      // if the list is not managed, copy its unmanaged items into this Realm first
      if (value != null && !value.c()) {
        final Realm realm = (Realm) this.proxyState.e;
        RealmList<MailMultiValueField> managedMultiValueFields = new RealmList<MailMultiValueField>();
        for (MailMultiValueField multiValueFieldsItem : value) {
          MailMultiValueField mailMultiValueField = null;
          if (multiValueFieldsItem != null) {
            if (RealmObject.isManaged(multiValueFieldsItem)) {
              mailMultiValueField = multiValueFieldsItem;
            } else {
              mailMultiValueField = realm.z(multiValueFieldsItem);
            }
          }
          managedMultiValueFields.add(mailMultiValueField);
        }
        value = managedMultiValueFields;
      }
    }

    proxyState.e.d();
    OsList links = proxyState.c.B(columnInfo.multiValueFieldsIndex);

    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input items equals to some existing elements
    if (value != null && value.size() == links.Z()) {
      int objects = value.size();
      for (int i = 0; i < objects; i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) value.get(i)).u().c, links, i, i, 1)) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.a(linkedObject);
      }
    } else {
      links.L();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i = MediaDrmProvider.addAndNotify(((RealmObjectProxy) value.get(i)).u().c, links, i, 1)) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.a(linkedObject);
      }
    }
  }

  /**
   * Same lazy, cached wrapper as the other list getters, built for the column at mailTypesIndex.
   */
  @Override
  @SuppressWarnings("cast")
  public final RealmList<MailType> realmGet$mailTypes() {
    proxyState.e.d();
    // use the cached value if available
    if (mailTypesCache != null) {
      return mailTypesCache;
    } else {
      OsList osList = proxyState.c.B(columnInfo.mailTypesIndex);
      mailTypesCache = new RealmList<MailType>(proxyState.e, osList, MailType.class);
      return mailTypesCache;
    }
  }

  /**
   * Same steps as realmSet$singleValueFields, applied to the mailTypes column and MailType items.
   */
  @Override
  public final void realmSet$mailTypes(
      RealmList<MailType> value) {
    ProxyState<MailCreationSchema> proxyState = this.proxyState;
    if (proxyState.b) {
      // while under construction, skip the field if default values are not accepted or the field is excluded
      if (!proxyState.f || proxyState.g.contains("mailTypes")) {
        return;
      }

      // if the list is not managed, copy its unmanaged items into this Realm first
      if (value != null && !value.c()) {
        final Realm realm = (Realm) this.proxyState.e;
        RealmList<MailType> managedMailTypes = new RealmList<MailType>();
        for (MailType mailTypesItem : value) {
          MailType mailType = null;
          if (mailTypesItem != null) {
            if (RealmObject.isManaged(mailTypesItem)) {
              mailType = mailTypesItem;
            } else {
              mailType = realm.z(mailTypesItem);
            }
          }
          managedMailTypes.add(mailType);
        }
        value = managedMailTypes;
      }
    }

    proxyState.e.d();
    OsList links = proxyState.c.B(columnInfo.mailTypesIndex);

    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input items equals to some existing elements
    if (value != null && value.size() == links.Z()) {
      int objects = value.size();
      for (int i = 0; i < objects; i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) value.get(i)).u().c, links, i, i, 1)) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.a(linkedObject);
      }
    } else {
      links.L();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i = MediaDrmProvider.addAndNotify(((RealmObjectProxy) value.get(i)).u().c, links, i, 1)) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.a(linkedObject);
      }
    }
  }

  /**
   * Nothing is cached here: unlike the list getters, each call reads the row again through
   * proxyState.c.K.
   */
  @Override
  public final String realmGet$projectId() {
    proxyState.e.d();
    return proxyState.c.K(columnInfo.projectIdIndex);
  }

  /**
   * While proxyState.b is set, the call returns without writing. The key reaches the row
   * elsewhere: copyOrUpdate passes it to the builder with projectIdIndex, and insertOrUpdate
   * passes it to createRowWithPrimaryKey. Any call after that throws the exception returned by
   * DocumentHelper.createRealmException.
   */
  @Override
  public final void realmSet$projectId(
      String value) {
    ProxyState<MailCreationSchema> proxyState = this.proxyState;
    if (proxyState.b) {
      // the primary key can only be set while the object is under construction
      return;
    }
    throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'projectId' cannot be changed after object was created.");
  }

  /**
   * Returns a managed MailCreationSchema for object in realm. A non-frozen proxy already in this
   * Realm is returned as it is. Otherwise the cache is checked. With update set, the row with the
   * same projectId has its lists overwritten; if there is no such row, a new row is created and
   * its lists are filled.
   */
  public static MailCreationSchema copyOrUpdate(Realm realm, a_2 columnInfo, MailCreationSchema object,
      boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.u().e != null) {
        BaseRealm otherRealm = realmObjectProxy.u().e;
        // A proxy whose Realm has a different b value than realm throws IllegalArgumentException;
        // it is never copied.
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same b and equal c.c strings on both Realms: the object is returned unchanged, and the
        // cache is not touched.
        if (otherRealm.c.c.equals(realm.c.c)) {
          return object;
        }
      }
    }
    ThreadLocal threadObjectContext = BaseRealm.m;
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadObjectContext.get();
    // An object copied earlier in the same call tree is returned from the cache. Because each new
    // proxy is cached before its lists are filled, a link that leads back to object resolves to
    // that proxy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (MailCreationSchema) cachedRealmObject;
    }

    jm_2 realmObjectCopy = null;
    boolean canUpdate;
    // With update, the key selects the existing row: table.h is used for a null projectId and
    // table.i otherwise. A result of -1L leaves canUpdate false, so the insert path below creates
    // a new row.
    if (update) {
      Table table = realm.W(MailCreationSchema.class);
      long pkColumnKey = columnInfo.projectIdIndex;
      String primaryKeyValue = object.realmGet$projectId();
      long objKey;
      if (primaryKeyValue == null) {
        objKey = table.h(pkColumnKey);
      } else {
        objKey = table.i(pkColumnKey, primaryKeyValue);
      }
      if (objKey == -1L) {
        canUpdate = false;
      } else {
        // The proxy for the found row is constructed between objectContext.b(...) and
        // objectContext.a(). The finally block runs a() even if construction throws.
        try {
          objectContext.b(realm, table.t(objKey), columnInfo, false, Collections.emptyList());
          realmObjectCopy = new jm_2();
          cache.put(object, realmObjectCopy);
        } finally {
          objectContext.a();
        }
        canUpdate = update;
      }
    } else {
      canUpdate = update;
    }

    MailCreationSchema result;
    // Update path. Each list is rebuilt from object's items: an item comes from the cache, or from
    // a recursive copyOrUpdate with update forced to true. The rebuilt list is passed to the
    // builder, and a null list goes through ViewModelHelper.addEmptyObjectList instead. Example:
    // two single-value fields with one already cached give one cache hit and one bo_2.copyOrUpdate
    // call.
    if (canUpdate) {
      // update the existing object with the values of the given one
      Table table = realm.W(MailCreationSchema.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      RealmList<MailSingleValueField> singleValueFieldsList = object.realmGet$singleValueFields();
      if (singleValueFieldsList != null) {
        RealmList<MailSingleValueField> managedSingleValueFields = new RealmList<>();
        for (int i = 0; i < singleValueFieldsList.size(); i++) {
          MailSingleValueField singleValueFieldsItem = singleValueFieldsList.get(i);
          MailSingleValueField cacheSingleValueField = (MailSingleValueField) cache.get(singleValueFieldsItem);
          if (cacheSingleValueField == null) {
            cacheSingleValueField = bo_2.copyOrUpdate(realm, (bo_2.a_2) realm.n.e(MailSingleValueField.class), singleValueFieldsItem, true, cache, flags);
          }
          managedSingleValueFields.add(cacheSingleValueField);
        }
        builder.s(columnInfo.singleValueFieldsIndex, managedSingleValueFields);
      } else {
        ViewModelHelper.addEmptyObjectList(builder, columnInfo.singleValueFieldsIndex);
      }

      RealmList<MailMultiValueField> multiValueFieldsList = object.realmGet$multiValueFields();
      if (multiValueFieldsList != null) {
        RealmList<MailMultiValueField> managedMultiValueFields = new RealmList<>();
        for (int i = 0; i < multiValueFieldsList.size(); i++) {
          MailMultiValueField multiValueFieldsItem = multiValueFieldsList.get(i);
          MailMultiValueField cacheMultiValueField = (MailMultiValueField) cache.get(multiValueFieldsItem);
          if (cacheMultiValueField == null) {
            cacheMultiValueField = fn_2.copyOrUpdate(realm, (fn_2.a_2) realm.n.e(MailMultiValueField.class), multiValueFieldsItem, true, cache, flags);
          }
          managedMultiValueFields.add(cacheMultiValueField);
        }
        builder.s(columnInfo.multiValueFieldsIndex, managedMultiValueFields);
      } else {
        ViewModelHelper.addEmptyObjectList(builder, columnInfo.multiValueFieldsIndex);
      }

      RealmList<MailType> mailTypesList = object.realmGet$mailTypes();
      if (mailTypesList != null) {
        RealmList<MailType> managedMailTypes = new RealmList<>();
        for (int i = 0; i < mailTypesList.size(); i++) {
          MailType mailTypesItem = mailTypesList.get(i);
          MailType cacheMailType = (MailType) cache.get(mailTypesItem);
          if (cacheMailType == null) {
            cacheMailType = jo_2.copyOrUpdate(realm, (jo_2.a_2) realm.n.e(MailType.class), mailTypesItem, true, cache, flags);
          }
          managedMailTypes.add(cacheMailType);
        }
        builder.s(columnInfo.mailTypesIndex, managedMailTypes);
      } else {
        ViewModelHelper.addEmptyObjectList(builder, columnInfo.mailTypesIndex);
      }

      // projectId is passed to the builder last, then builder.y() runs. The proxy created above
      // for the found row is the result.
      builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
      builder.y();
      result = realmObjectCopy;
    } else {
      RealmObjectProxy cachedCopy = cache.get(object);
      if (cachedCopy != null) {
        result = (MailCreationSchema) cachedCopy;
      } else {
        // create a new managed object and copy the lists into it
        Table table = realm.W(MailCreationSchema.class);
        // Insert path. The row is created with only projectId passed to the builder. Its proxy is
        // constructed between newObjectContext.b(...) and a(), then cached before any list is
        // filled.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
        UncheckedRow row = builder.x();
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) threadObjectContext.get();
        newObjectContext.b(realm, row, realm.n.e(MailCreationSchema.class), false, Collections.emptyList());
        jm_2 proxyObject = new jm_2();
        result = proxyObject;
        newObjectContext.a();
        cache.put(object, proxyObject);

        // A non-null source list is copied into the new proxy's list, which is cleared first.
        // Items recurse with the caller's update flag, unlike the forced true on the update path.
        // A null source list leaves the row's list as builder.x() created it.
        RealmList<MailSingleValueField> singleValueFieldsList = object.realmGet$singleValueFields();
        if (singleValueFieldsList != null) {
          RealmList<MailSingleValueField> proxySingleValueFields = proxyObject.realmGet$singleValueFields();
          proxySingleValueFields.clear();
          for (int i = 0; i < singleValueFieldsList.size(); i++) {
            MailSingleValueField singleValueFieldsItem = singleValueFieldsList.get(i);
            MailSingleValueField cacheSingleValueField = (MailSingleValueField) cache.get(singleValueFieldsItem);
            if (cacheSingleValueField == null) {
              cacheSingleValueField = bo_2.copyOrUpdate(realm, (bo_2.a_2) realm.n.e(MailSingleValueField.class), singleValueFieldsItem, update, cache, flags);
            }
            proxySingleValueFields.add(cacheSingleValueField);
          }
        }

        RealmList<MailMultiValueField> multiValueFieldsList = object.realmGet$multiValueFields();
        if (multiValueFieldsList != null) {
          RealmList<MailMultiValueField> proxyMultiValueFields = proxyObject.realmGet$multiValueFields();
          proxyMultiValueFields.clear();
          for (int i = 0; i < multiValueFieldsList.size(); i++) {
            MailMultiValueField multiValueFieldsItem = multiValueFieldsList.get(i);
            MailMultiValueField cacheMultiValueField = (MailMultiValueField) cache.get(multiValueFieldsItem);
            if (cacheMultiValueField == null) {
              cacheMultiValueField = fn_2.copyOrUpdate(realm, (fn_2.a_2) realm.n.e(MailMultiValueField.class), multiValueFieldsItem, update, cache, flags);
            }
            proxyMultiValueFields.add(cacheMultiValueField);
          }
        }

        RealmList<MailType> mailTypesList = object.realmGet$mailTypes();
        if (mailTypesList != null) {
          RealmList<MailType> proxyMailTypes = proxyObject.realmGet$mailTypes();
          proxyMailTypes.clear();
          for (int i = 0; i < mailTypesList.size(); i++) {
            MailType mailTypesItem = mailTypesList.get(i);
            MailType cacheMailType = (MailType) cache.get(mailTypesItem);
            if (cacheMailType == null) {
              cacheMailType = jo_2.copyOrUpdate(realm, (jo_2.a_2) realm.n.e(MailType.class), mailTypesItem, update, cache, flags);
            }
            proxyMailTypes.add(cacheMailType);
          }
        }
      }
    }
    return result;
  }

  /**
   * Builds a new a_2, whose constructor reads the four column keys from the MailCreationSchema
   * entry of schemaInfo.
   */
  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * Writes object into realm and returns the row key; it creates no proxy for object. A non-frozen
   * proxy of the same Realm returns its own row key at once and is not cached. Otherwise the row
   * is found by projectId or created with it, and each list column is synced from object's items.
   */
  public static long insertOrUpdate(Realm realm, MailCreationSchema object,
      HashMap<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      BaseRealm baseRealm = realmObjectProxy.u().e;
      if (baseRealm != null && !RealmObject.isFrozen(object) && baseRealm.c.c.equals(realm.c.c)) {
        return realmObjectProxy.u().c.P();
      }
    }
    Table table = realm.W(MailCreationSchema.class);
    // The raw table handle is needed by the static native lookup calls below.
    long tableNativePtr = table.a_5;
    a_2 columnInfo = (a_2) realm.n.e(MailCreationSchema.class);
    long pkColumnKey = columnInfo.projectIdIndex;
    String primaryKeyValue = object.realmGet$projectId();
    long objKey;
    if (primaryKeyValue == null) {
      objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    // When the lookup yields -1L, a new row is created with primaryKeyValue, null included, so the
    // method always ends with a usable key.
    if (objKey == -1L) {
      objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    // Cached before the lists are written, so an item chain that leads back to object finds this
    // key instead of recursing again.
    cache.put(object, objKey);

    // Example: a stored list of three keys and a source list of three items take the index-wise
    // branch. A source of two items, or a null source, takes the else branch: L() runs, then each
    // item's key, taken from the cache or a recursive call, is passed to k in order.
    OsList singleValueFieldsOsList = new OsList(table.t(objKey), columnInfo.singleValueFieldsIndex);
    RealmList<MailSingleValueField> singleValueFieldsList = object.realmGet$singleValueFields();
    if (singleValueFieldsList != null && singleValueFieldsList.size() == singleValueFieldsOsList.Z()) {
      int objectCount = singleValueFieldsList.size();
      MailSingleValueField singleValueFieldsItem;
      Long l;
      // The update step passes l, the list and i to a helper, and its result becomes the next i.
      // The body always assigns l before that step runs.
      for (int i = 0; i < objectCount; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(l, singleValueFieldsOsList, i, i, 1)) {
        singleValueFieldsItem = singleValueFieldsList.get(i);
        l = cache.get(singleValueFieldsItem);
        if (l == null) {
          l = bo_2.insertOrUpdate(realm, singleValueFieldsItem, cache);
        }
      }
    } else {
      singleValueFieldsOsList.L();
      if (singleValueFieldsList != null) {
        for (MailSingleValueField singleValueFieldsItem : singleValueFieldsList) {
          Long l = cache.get(singleValueFieldsItem);
          if (l == null) {
            l = bo_2.insertOrUpdate(realm, singleValueFieldsItem, cache);
          }
          singleValueFieldsOsList.k(l);
        }
      }
    }

    // Same sync for the multiValueFields column; missing item keys come from fn_2.insertOrUpdate.
    OsList multiValueFieldsOsList = new OsList(table.t(objKey), columnInfo.multiValueFieldsIndex);
    RealmList<MailMultiValueField> multiValueFieldsList = object.realmGet$multiValueFields();
    if (multiValueFieldsList != null && multiValueFieldsList.size() == multiValueFieldsOsList.Z()) {
      int objectCount = multiValueFieldsList.size();
      MailMultiValueField multiValueFieldsItem;
      Long l;
      for (int i = 0; i < objectCount; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(l, multiValueFieldsOsList, i, i, 1)) {
        multiValueFieldsItem = multiValueFieldsList.get(i);
        l = cache.get(multiValueFieldsItem);
        if (l == null) {
          l = fn_2.insertOrUpdate(realm, multiValueFieldsItem, cache);
        }
      }
    } else {
      multiValueFieldsOsList.L();
      if (multiValueFieldsList != null) {
        for (MailMultiValueField multiValueFieldsItem : multiValueFieldsList) {
          Long l = cache.get(multiValueFieldsItem);
          if (l == null) {
            l = fn_2.insertOrUpdate(realm, multiValueFieldsItem, cache);
          }
          multiValueFieldsOsList.k(l);
        }
      }
    }

    // Same sync for the mailTypes column; missing item keys come from jo_2.insertOrUpdate.
    OsList mailTypesOsList = new OsList(table.t(objKey), columnInfo.mailTypesIndex);
    RealmList<MailType> mailTypesList = object.realmGet$mailTypes();
    if (mailTypesList != null && mailTypesList.size() == mailTypesOsList.Z()) {
      int objectCount = mailTypesList.size();
      MailType mailTypesItem;
      Long l;
      for (int i = 0; i < objectCount; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(l, mailTypesOsList, i, i, 1)) {
        mailTypesItem = mailTypesList.get(i);
        l = cache.get(mailTypesItem);
        if (l == null) {
          l = jo_2.insertOrUpdate(realm, mailTypesItem, cache);
        }
      }
    } else {
      mailTypesOsList.L();
      if (mailTypesList != null) {
        for (MailType mailTypesItem : mailTypesList) {
          Long l = cache.get(mailTypesItem);
          if (l == null) {
            l = jo_2.insertOrUpdate(realm, mailTypesItem, cache);
          }
          mailTypesOsList.k(l);
        }
      }
    }
    return objKey;
  }

  /**
   * Does the same per-object work as insertOrUpdate for every object of the iterator. The table,
   * the column info and the key column are looked up once before the loop. Unlike insertOrUpdate,
   * an object already in cache is skipped, and a same-Realm proxy has its row key cached rather
   * than returned.
   */
  public static void insertOrUpdateList(Realm realm,
      Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
    Table table = realm.W(MailCreationSchema.class);
    long tableNativePtr = table.a_5;
    a_2 columnInfo = (a_2) realm.n.e(MailCreationSchema.class);
    long pkColumnKey = columnInfo.projectIdIndex;
    while (objects.hasNext()) {
      // The iterator must yield only MailCreationSchema objects; any other model type makes this
      // cast throw ClassCastException.
      MailCreationSchema object = (MailCreationSchema) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy) {
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
        BaseRealm baseRealm = realmObjectProxy.u().e;
        if (baseRealm != null && !RealmObject.isFrozen(object) && baseRealm.c.c.equals(realm.c.c)) {
          cache.put(object, realmObjectProxy.u().c.P());
          continue;
        }
      }
      // From here on, each object follows the same lookup, create, cache and list-sync order as in
      // insertOrUpdate.
      long objKey;
      String primaryKeyValue = object.realmGet$projectId();
      if (primaryKeyValue == null) {
        objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
      } else {
        objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      }
      if (objKey == -1L) {
        objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      }
      cache.put(object, objKey);

      OsList singleValueFieldsOsList = new OsList(table.t(objKey), columnInfo.singleValueFieldsIndex);
      RealmList<MailSingleValueField> singleValueFieldsList = object.realmGet$singleValueFields();
      if (singleValueFieldsList != null && singleValueFieldsList.size() == singleValueFieldsOsList.Z()) {
        int objectCount = singleValueFieldsList.size();
        MailSingleValueField singleValueFieldsItem;
        Long l;
        for (int i = 0; i < objectCount; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(l, singleValueFieldsOsList, i, i, 1)) {
          singleValueFieldsItem = singleValueFieldsList.get(i);
          l = cache.get(singleValueFieldsItem);
          if (l == null) {
            l = bo_2.insertOrUpdate(realm, singleValueFieldsItem, cache);
          }
        }
      } else {
        singleValueFieldsOsList.L();
        if (singleValueFieldsList != null) {
          for (MailSingleValueField singleValueFieldsItem : singleValueFieldsList) {
            Long l = cache.get(singleValueFieldsItem);
            if (l == null) {
              l = bo_2.insertOrUpdate(realm, singleValueFieldsItem, cache);
            }
            singleValueFieldsOsList.k(l);
          }
        }
      }

      OsList multiValueFieldsOsList = new OsList(table.t(objKey), columnInfo.multiValueFieldsIndex);
      RealmList<MailMultiValueField> multiValueFieldsList = object.realmGet$multiValueFields();
      if (multiValueFieldsList != null && multiValueFieldsList.size() == multiValueFieldsOsList.Z()) {
        int objectCount = multiValueFieldsList.size();
        MailMultiValueField multiValueFieldsItem;
        Long l;
        for (int i = 0; i < objectCount; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(l, multiValueFieldsOsList, i, i, 1)) {
          multiValueFieldsItem = multiValueFieldsList.get(i);
          l = cache.get(multiValueFieldsItem);
          if (l == null) {
            l = fn_2.insertOrUpdate(realm, multiValueFieldsItem, cache);
          }
        }
      } else {
        multiValueFieldsOsList.L();
        if (multiValueFieldsList != null) {
          for (MailMultiValueField multiValueFieldsItem : multiValueFieldsList) {
            Long l = cache.get(multiValueFieldsItem);
            if (l == null) {
              l = fn_2.insertOrUpdate(realm, multiValueFieldsItem, cache);
            }
            multiValueFieldsOsList.k(l);
          }
        }
      }

      OsList mailTypesOsList = new OsList(table.t(objKey), columnInfo.mailTypesIndex);
      RealmList<MailType> mailTypesList = object.realmGet$mailTypes();
      if (mailTypesList != null && mailTypesList.size() == mailTypesOsList.Z()) {
        int objectCount = mailTypesList.size();
        MailType mailTypesItem;
        Long l;
        for (int i = 0; i < objectCount; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(l, mailTypesOsList, i, i, 1)) {
          mailTypesItem = mailTypesList.get(i);
          l = cache.get(mailTypesItem);
          if (l == null) {
            l = jo_2.insertOrUpdate(realm, mailTypesItem, cache);
          }
        }
      } else {
        mailTypesOsList.L();
        if (mailTypesList != null) {
          for (MailType mailTypesItem : mailTypesList) {
            Long l = cache.get(mailTypesItem);
            if (l == null) {
              l = jo_2.insertOrUpdate(realm, mailTypesItem, cache);
            }
            mailTypesOsList.k(l);
          }
        }
      }
    }
  }

  /**
   * Builds an unmanaged MailCreationSchema from realmObject, recursing into list items at
   * currentDepth + 1. cache maps each managed object to its copy and the smallest depth at which
   * it was reached. Example: cached at depth 3 and reached now at depth 5 means it is returned
   * unchanged. Reached now at depth 1 means cachedObject.a becomes 1 and the lists are rebuilt.
   */
  public static MailCreationSchema createDetachedCopy(MailCreationSchema realmObject,
      int currentDepth, HashMap<RealmModel, CacheData<RealmModel>> cache) {
    // A null realmObject yields null.
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    MailCreationSchema unmanagedObject;
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    // A new copy is cached before its lists are filled, so a link back to realmObject returns this
    // same unmanaged object.
    if (cachedObject == null) {
      unmanagedObject = new MailCreationSchema();
      cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.a) {
        return (MailCreationSchema) cachedObject.b;
      }
      unmanagedObject = (MailCreationSchema) cachedObject.b;
      cachedObject.a=currentDepth;
    }

    Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
    // At depth Integer.MAX_VALUE the list is set to null. Otherwise a new RealmList is attached
    // and then filled with detached copies of each item.
    if (currentDepth == Integer.MAX_VALUE) {
      unmanagedObject.realmSet$singleValueFields(null);
    } else {
      RealmList<MailSingleValueField> managedsingleValueFieldsList = realmObject.realmGet$singleValueFields();
      RealmList<MailSingleValueField> unmanagedsingleValueFieldsList = new RealmList<MailSingleValueField>();
      unmanagedObject.realmSet$singleValueFields(unmanagedsingleValueFieldsList);
      // currentDepth + 1 cannot overflow here, because this branch excludes Integer.MAX_VALUE.
      int nextDepth = currentDepth + 1;
      int size = managedsingleValueFieldsList.size();
      for (int i = 0; i < size; i++) {
        unmanagedsingleValueFieldsList.add(bo_2.createDetachedCopy(managedsingleValueFieldsList.get(i), nextDepth, cache));
      }
    }

    if (currentDepth == Integer.MAX_VALUE) {
      unmanagedObject.realmSet$multiValueFields(null);
    } else {
      RealmList<MailMultiValueField> managedmultiValueFieldsList = realmObject.realmGet$multiValueFields();
      RealmList<MailMultiValueField> unmanagedmultiValueFieldsList = new RealmList<MailMultiValueField>();
      unmanagedObject.realmSet$multiValueFields(unmanagedmultiValueFieldsList);
      int nextDepth = currentDepth + 1;
      int size = managedmultiValueFieldsList.size();
      for (int i = 0; i < size; i++) {
        unmanagedmultiValueFieldsList.add(fn_2.createDetachedCopy(managedmultiValueFieldsList.get(i), nextDepth, cache));
      }
    }

    if (currentDepth == Integer.MAX_VALUE) {
      unmanagedObject.realmSet$mailTypes(null);
    } else {
      RealmList<MailType> managedmailTypesList = realmObject.realmGet$mailTypes();
      RealmList<MailType> unmanagedmailTypesList = new RealmList<MailType>();
      unmanagedObject.realmSet$mailTypes(unmanagedmailTypesList);
      int nextDepth = currentDepth + 1;
      int size = managedmailTypesList.size();
      for (int i = 0; i < size; i++) {
        unmanagedmailTypesList.add(jo_2.createDetachedCopy(managedmailTypesList.get(i), nextDepth, cache));
      }
    }

    // unmanagedObject is a plain MailCreationSchema, not a jm_2, so jm_2's throwing projectId
    // setter is not the one called here.
    unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());

    return unmanagedObject;
  }

  /**
   * Returns "Invalid object" when RealmObject.isValid fails. Otherwise each list appears only as
   * its size. Example: two single-value fields, empty other lists and a null key print as
   * MailCreationSchema =
   * proxy[{singleValueFields:RealmList<MailSingleValueField>[2]},{multiValueFields:RealmList<MailMultiValueField>[0]},{mailTypes:RealmList<MailType>[0]},{projectId:null}].
   */
  @Override
  public final String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("MailCreationSchema = proxy[");
    stringBuilder.append("{singleValueFields:");
    stringBuilder.append("RealmList<MailSingleValueField>[").append(realmGet$singleValueFields().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{multiValueFields:");
    stringBuilder.append("RealmList<MailMultiValueField>[").append(realmGet$multiValueFields().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mailTypes:");
    stringBuilder.append("RealmList<MailType>[").append(realmGet$mailTypes().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{projectId:");
    stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Combines the Realm's c.c string, the table name and the row key using the 17 and 31
   * multipliers. The 64-bit key is folded into an int by XORing its high and low halves, so a key
   * of 5 adds 5. equals compares all three values too, so equal proxies get equal hash codes.
   */
  @Override
  public final int hashCode() {
    String realmName = proxyState.e.c.c;
    String tableName = proxyState.c.c().r();
    long rowIndex = proxyState.c.P();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two objects are equal only if both are jm_2 proxies that match on c.c strings, p() results,
   * version IDs of e, table names and row keys. An unmanaged MailCreationSchema is never equal to
   * a proxy.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) {
      return false;
    }
    if (jm_2.class != o.getClass()) {
      return false;
    }
    jm_2 other = (jm_2) o;

    BaseRealm realm = this.proxyState.e;
    BaseRealm otherRealm = other.proxyState.e;
    String path = realm.c.c;
    String otherPath = otherRealm.c.c;
    if (path == null ? otherPath != null : !path.equals(otherPath)) {
      return false;
    }
    if (realm.p() != otherRealm.p()) {
      return false;
    }
    // Proxies on the same row but read at different version IDs compare unequal here, even though
    // hashCode ignores the version.
    if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
      return false;
    }

    String tableName = proxyState.c.c().r();
    String otherTableName = other.proxyState.c.c().r();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
      return false;
    }

    if (proxyState.c.P() != other.proxyState.c.P()) {
      return false;
    }

    return true;
  }
}
