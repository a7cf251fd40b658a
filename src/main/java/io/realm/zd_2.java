/*
 * Binds an InspectionsFilter model object to a row of the InspectionsFilter table in a Realm
 * database. The nested a_2 holds the column key of each of the 18 properties, and the getters and
 * setters use those keys with the Row and BaseRealm held in proxyState. The static methods declare
 * the expected schema, copy an object into a Realm, make a detached copy, and insert one or many
 * objects by primary key. Every copy and insert path passes selectedTemplates items to nd_2 and
 * shares one cache map, so an object met twice maps to one result.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.FilterTemplateItem;
import com.oracle.aconex.data.inspection.model.InspectionsFilter;

import androidx.activity.ConcatAndRowHelper;
import androidx.emoji2.text.TextAndSchemaHelper;
import app.base.MediaDrmProvider;
import app.error.DocumentHelper;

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

public final class zd_2 extends InspectionsFilter
    implements RealmObjectProxy {

  /**
   * Schema this class expects for the InspectionsFilter table. It is built once, when the class is
   * loaded, by createExpectedObjectSchemaInfo, so it lists the same 18 properties that a_2
   * registers.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys for this object's table. realm$injectObjectContext sets it from the thread-local
   * object context, and every accessor reads a key from it to address a column.
   */
  public a_2 columnInfo;
  /**
   * Per-object state: proxyState.c is read as the Row and proxyState.e as the BaseRealm in every
   * accessor. It stays null until realm$injectObjectContext runs, which is why that method returns
   * early once it is set.
   */
  public ProxyState<InspectionsFilter> proxyState;
  /**
   * Cached wrapper over the stored link list. realmGet$selectedTemplates builds it on the first
   * call and returns this same instance after that, rather than wrapping the OsList again.
   */
  public RealmList<FilterTemplateItem> selectedTemplatesList;

  /**
   * Maps each InspectionsFilter property name to its column key. copyOrUpdate takes an a_2 as its
   * column map, and the accessors read its fields through columnInfo.
   */
  public static final class a_2 extends ColumnInfo {
    public long onlyMeIndex;
    public long closeIndex;
    public long isSharedInspectionIndex;
    public long projNameIndex;
    public long selectedTemplatesIndex;
    public long assignedToMeIndex;
    public long assigneeNamesIndex;
    public long assigneeIdsIndex;
    public long orgNamesIndex;
    public long orgIdsIndex;
    public long dueDateIndex;
    public long dueDateButtonIndex;
    public long in_progressIndex;
    public long not_startedIndex;
    public long modifiedOnFromDateIndex;
    public long modifiedOnToDateIndex;
    public long createdOnFromDateIndex;
    public long createdOnToDateIndex;

    /**
     * Looks up the InspectionsFilter object schema and registers each property by name. The 18
     * passed to super equals the number of addColumnDetails calls below and the property count
     * declared in createExpectedObjectSchemaInfo.
     */
    public a_2(OsSchemaInfo schemaInfo) {
      super(18, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InspectionsFilter");
      // addColumnDetails gets the Java field name and the stored property name, which are the same
      // for every column here, and returns the key stored in the matching field.
      this.onlyMeIndex = addColumnDetails("onlyMe", "onlyMe", objectSchemaInfo);
      this.closeIndex = addColumnDetails("close", "close", objectSchemaInfo);
      this.isSharedInspectionIndex = addColumnDetails("isSharedInspection", "isSharedInspection", objectSchemaInfo);
      this.projNameIndex = addColumnDetails("projName", "projName", objectSchemaInfo);
      this.selectedTemplatesIndex = addColumnDetails("selectedTemplates", "selectedTemplates", objectSchemaInfo);
      this.assignedToMeIndex = addColumnDetails("assignedToMe", "assignedToMe", objectSchemaInfo);
      this.assigneeNamesIndex = addColumnDetails("assigneeNames", "assigneeNames", objectSchemaInfo);
      this.assigneeIdsIndex = addColumnDetails("assigneeIds", "assigneeIds", objectSchemaInfo);
      this.orgNamesIndex = addColumnDetails("orgNames", "orgNames", objectSchemaInfo);
      this.orgIdsIndex = addColumnDetails("orgIds", "orgIds", objectSchemaInfo);
      this.dueDateIndex = addColumnDetails("dueDate", "dueDate", objectSchemaInfo);
      this.dueDateButtonIndex = addColumnDetails("dueDateButton", "dueDateButton", objectSchemaInfo);
      this.in_progressIndex = addColumnDetails("in_progress", "in_progress", objectSchemaInfo);
      this.not_startedIndex = addColumnDetails("not_started", "not_started", objectSchemaInfo);
      this.modifiedOnFromDateIndex = addColumnDetails("modifiedOnFromDate", "modifiedOnFromDate", objectSchemaInfo);
      this.modifiedOnToDateIndex = addColumnDetails("modifiedOnToDate", "modifiedOnToDate", objectSchemaInfo);
      this.createdOnFromDateIndex = addColumnDetails("createdOnFromDate", "createdOnFromDate", objectSchemaInfo);
      this.createdOnToDateIndex = addColumnDetails("createdOnToDate", "createdOnToDate", objectSchemaInfo);
    }

    /**
     * Copies all 18 column keys from src into dst. Both arguments must be a_2 instances, or the
     * casts throw ClassCastException. A column added to a_2 has to be added here too, or dst keeps
     * its old key for that column.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final a_2 srcInfo = (a_2) src;
      final a_2 dstInfo = (a_2) dst;
      dstInfo.onlyMeIndex = srcInfo.onlyMeIndex;
      dstInfo.closeIndex = srcInfo.closeIndex;
      dstInfo.isSharedInspectionIndex = srcInfo.isSharedInspectionIndex;
      dstInfo.projNameIndex = srcInfo.projNameIndex;
      dstInfo.selectedTemplatesIndex = srcInfo.selectedTemplatesIndex;
      dstInfo.assignedToMeIndex = srcInfo.assignedToMeIndex;
      dstInfo.assigneeNamesIndex = srcInfo.assigneeNamesIndex;
      dstInfo.assigneeIdsIndex = srcInfo.assigneeIdsIndex;
      dstInfo.orgNamesIndex = srcInfo.orgNamesIndex;
      dstInfo.orgIdsIndex = srcInfo.orgIdsIndex;
      dstInfo.dueDateIndex = srcInfo.dueDateIndex;
      dstInfo.dueDateButtonIndex = srcInfo.dueDateButtonIndex;
      dstInfo.in_progressIndex = srcInfo.in_progressIndex;
      dstInfo.not_startedIndex = srcInfo.not_startedIndex;
      dstInfo.modifiedOnFromDateIndex = srcInfo.modifiedOnFromDateIndex;
      dstInfo.modifiedOnToDateIndex = srcInfo.modifiedOnToDateIndex;
      dstInfo.createdOnFromDateIndex = srcInfo.createdOnFromDateIndex;
      dstInfo.createdOnToDateIndex = srcInfo.createdOnToDateIndex;
    }
  }

  /**
   * Takes no arguments. copyOrUpdate calls it only between objectContext.set and clearing that
   * context, so the new proxy can bind to the row just placed in the thread-local context.
   */
  public zd_2() {
    proxyState.c();
  }

  /**
   * Returns at once if proxyState is already set, so a second call keeps the first binding.
   * Otherwise it needs BaseRealm.objectContext to have been set on this thread, as copyOrUpdate
   * does just before new zd_2(). A context built for another model class would fail the cast to
   * a_2.
   */
  @Override
  public final void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    // BaseRealm.objectContext is a ThreadLocal, so only a context set on the calling thread is
    // seen here.
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (a_2) objectContext.c;
    // The new ProxyState is given this proxy, and then four values from the context are copied
    // into it one by one.
    proxyState = new ProxyState<InspectionsFilter>(this);
    proxyState.e = objectContext.a;
    proxyState.c = objectContext.b;
    proxyState.f = objectContext.d;
    proxyState.g = objectContext.e;
  }

  @Override
  public final ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public final boolean realmGet$onlyMe() {
    proxyState.e.d();
    return proxyState.c.z(columnInfo.onlyMeIndex);
  }

  @Override
  public final void realmSet$onlyMe(boolean value) {
    if (!proxyState.b) {
      proxyState.e.d();
      proxyState.c.v(columnInfo.onlyMeIndex, value);
      return;
    }

    if (!proxyState.f) {
      return;
    }

    Row row = proxyState.c;
    // The write goes through the row's table, row.c(), keyed by row.P(). P() is the same key that
    // insertOrUpdate returns for a managed object and that hashCode mixes in as rowIndex.
    row.c().D(columnInfo.onlyMeIndex, row.P(), value);
  }

  @Override
  public final boolean realmGet$close() {
    proxyState.e.d();
    return proxyState.c.z(columnInfo.closeIndex);
  }

  @Override
  public final void realmSet$close(boolean value) {
    if (!proxyState.b) {
      proxyState.e.d();
      proxyState.c.v(columnInfo.closeIndex, value);
      return;
    }

    if (!proxyState.f) {
      return;
    }

    Row row = proxyState.c;
    row.c().D(columnInfo.closeIndex, row.P(), value);
  }

  @Override
  public final boolean realmGet$isSharedInspection() {
    proxyState.e.d();
    return proxyState.c.z(columnInfo.isSharedInspectionIndex);
  }

  @Override
  public final void realmSet$isSharedInspection(boolean value) {
    if (!proxyState.b) {
      proxyState.e.d();
      proxyState.c.v(columnInfo.isSharedInspectionIndex, value);
      return;
    }

    if (!proxyState.f) {
      return;
    }

    Row row = proxyState.c;
    row.c().D(columnInfo.isSharedInspectionIndex, row.P(), value);
  }

  @Override
  public final String realmGet$projName() {
    proxyState.e.d();
    return proxyState.c.K(columnInfo.projNameIndex);
  }

  @Override
  public final void realmSet$projName(String value) {
    // The primary key is only written when the row is created.
    if (!proxyState.b) {
      throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'projName' cannot be changed after object was created.");
    }
  }

  @Override
  public final RealmList<FilterTemplateItem> realmGet$selectedTemplates() {
    proxyState.e.d();
    if (selectedTemplatesList != null) {
      return selectedTemplatesList;
    }
    OsList osList = proxyState.c.B(columnInfo.selectedTemplatesIndex);
    selectedTemplatesList = new RealmList<FilterTemplateItem>(proxyState.e, osList, FilterTemplateItem.class);
    return selectedTemplatesList;
  }

  @Override
  public final void realmSet$selectedTemplates(RealmList<FilterTemplateItem> value) {
    if (proxyState.b) {
      // With proxyState.f unset, the whole call is ignored, as in the scalar setters.
      if (!proxyState.f) {
        return;
      }

      // proxyState.g holds field names. When it contains "selectedTemplates", this list is left
      // untouched. copyOrUpdate always passes an empty list here, so on that path no field is
      // skipped.
      if (proxyState.g.contains("selectedTemplates")) {
        return;
      }

      // Items are walked only when value.c() returns false. Each non-null item that
      // RealmObject.isManaged reports as unmanaged is replaced by realm.y(item). Null items and
      // managed items are kept as they are, in their original order.
      if (value != null && !value.c()) {
        Realm realm = (Realm) proxyState.e;
        RealmList<FilterTemplateItem> undetachedObjects = new RealmList<FilterTemplateItem>();
        for (FilterTemplateItem linkedObject : value) {
          FilterTemplateItem unmanagedObject = linkedObject;
          if (linkedObject != null && !RealmObject.isManaged(linkedObject)) {
            unmanagedObject = realm.y(linkedObject);
          }
          undetachedObjects.add(unmanagedObject);
        }
        // Unmanaged items have been copied into the Realm before linking
        value = undetachedObjects;
      }
    }

    proxyState.e.d();
    OsList osList = proxyState.c.B(columnInfo.selectedTemplatesIndex);
    // Z() gives the stored length. Example: 3 new items against 3 stored takes this branch and
    // sets positions 0, 1 and 2. 2 new items against 3 stored takes the else branch. A null value
    // also goes to the else branch, because this test needs a non-null value.
    if (value != null && value.size() == osList.Z()) {
      // For lists of equal lengths, each element is set directly; the helper call links the row at i and returns the next index
      int objects = value.size();
      FilterTemplateItem linkedObject;
      // linkedObject is assigned in the body and read only in the update clause, so the cast sees
      // the item just passed to proxyState.a. An item that is not a RealmObjectProxy would throw
      // ClassCastException there.
      for (int i = 0; i < objects; i = ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).realmGet$proxyState().c, osList, i, i, 1)) {
        linkedObject = value.get(i);
        proxyState.a(linkedObject);
      }
    }
    else {
      // L() runs before the null check, so a null value still reaches this call and then returns
      // without adding anything.
      osList.L();
      if (value == null) {
        return;
      }
      int objects = value.size();
      FilterTemplateItem linkedObject;
      // Each item's Row, taken from its own proxy state, is passed with osList to
      // MediaDrmProvider.addAndNotify. Its return value becomes the next i, so the loop ends once
      // it reaches the item count.
      for (int i = 0; i < objects; i = MediaDrmProvider.addAndNotify(((RealmObjectProxy) linkedObject).realmGet$proxyState().c, osList, i, 1)) {
        linkedObject = value.get(i);
        proxyState.a(linkedObject);
      }
    }
  }

  @Override
  public final boolean realmGet$assignedToMe() {
    proxyState.e.d();
    return proxyState.c.z(columnInfo.assignedToMeIndex);
  }

  @Override
  public final void realmSet$assignedToMe(boolean value) {
    if (!proxyState.b) {
      proxyState.e.d();
      proxyState.c.v(columnInfo.assignedToMeIndex, value);
      return;
    }

    if (!proxyState.f) {
      return;
    }

    Row row = proxyState.c;
    row.c().D(columnInfo.assignedToMeIndex, row.P(), value);
  }

  @Override
  public final String realmGet$assigneeNames() {
    proxyState.e.d();
    return proxyState.c.K(columnInfo.assigneeNamesIndex);
  }

  @Override
  public final void realmSet$assigneeNames(String value) {
    if (!proxyState.b) {
      proxyState.e.d();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'assigneeNames' to null.");
      }
      proxyState.c.a(columnInfo.assigneeNamesIndex, value);
      return;
    }

    if (!proxyState.f) {
      return;
    }

    Row row = proxyState.c;
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'assigneeNames' to null.");
    }
    row.c().J(columnInfo.assigneeNamesIndex, row.P(), value);
  }

  @Override
  public final String realmGet$assigneeIds() {
    proxyState.e.d();
    return proxyState.c.K(columnInfo.assigneeIdsIndex);
  }

  @Override
  public final void realmSet$assigneeIds(String value) {
    if (!proxyState.b) {
      proxyState.e.d();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'assigneeIds' to null.");
      }
      proxyState.c.a(columnInfo.assigneeIdsIndex, value);
      return;
    }

    if (!proxyState.f) {
      return;
    }

    Row row = proxyState.c;
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'assigneeIds' to null.");
    }
    row.c().J(columnInfo.assigneeIdsIndex, row.P(), value);
  }

  @Override
  public final String realmGet$orgNames() {
    proxyState.e.d();
    return proxyState.c.K(columnInfo.orgNamesIndex);
  }

  @Override
  public final void realmSet$orgNames(String value) {
    if (!proxyState.b) {
      proxyState.e.d();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'orgNames' to null.");
      }
      proxyState.c.a(columnInfo.orgNamesIndex, value);
      return;
    }

    if (!proxyState.f) {
      return;
    }

    Row row = proxyState.c;
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'orgNames' to null.");
    }
    row.c().J(columnInfo.orgNamesIndex, row.P(), value);
  }

  @Override
  public final String realmGet$orgIds() {
    proxyState.e.d();
    return proxyState.c.K(columnInfo.orgIdsIndex);
  }

  @Override
  public final void realmSet$orgIds(String value) {
    if (!proxyState.b) {
      proxyState.e.d();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'orgIds' to null.");
      }
      proxyState.c.a(columnInfo.orgIdsIndex, value);
      return;
    }

    if (!proxyState.f) {
      return;
    }

    Row row = proxyState.c;
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'orgIds' to null.");
    }
    row.c().J(columnInfo.orgIdsIndex, row.P(), value);
  }

  @Override
  public final String realmGet$dueDate() {
    proxyState.e.d();
    return proxyState.c.K(columnInfo.dueDateIndex);
  }

  @Override
  public final void realmSet$dueDate(String value) {
    if (!proxyState.b) {
      proxyState.e.d();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'dueDate' to null.");
      }
      proxyState.c.a(columnInfo.dueDateIndex, value);
      return;
    }

    if (!proxyState.f) {
      return;
    }

    Row row = proxyState.c;
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'dueDate' to null.");
    }
    row.c().J(columnInfo.dueDateIndex, row.P(), value);
  }

  @Override
  public final String realmGet$dueDateButton() {
    proxyState.e.d();
    return proxyState.c.K(columnInfo.dueDateButtonIndex);
  }

  @Override
  public final void realmSet$dueDateButton(String value) {
    if (!proxyState.b) {
      proxyState.e.d();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'dueDateButton' to null.");
      }
      proxyState.c.a(columnInfo.dueDateButtonIndex, value);
      return;
    }

    if (!proxyState.f) {
      return;
    }

    Row row = proxyState.c;
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'dueDateButton' to null.");
    }
    row.c().J(columnInfo.dueDateButtonIndex, row.P(), value);
  }

  @Override
  public final boolean realmGet$in_progress() {
    proxyState.e.d();
    return proxyState.c.z(columnInfo.in_progressIndex);
  }

  @Override
  public final void realmSet$in_progress(boolean value) {
    if (!proxyState.b) {
      proxyState.e.d();
      proxyState.c.v(columnInfo.in_progressIndex, value);
      return;
    }

    if (!proxyState.f) {
      return;
    }

    Row row = proxyState.c;
    row.c().D(columnInfo.in_progressIndex, row.P(), value);
  }

  @Override
  public final boolean realmGet$not_started() {
    proxyState.e.d();
    return proxyState.c.z(columnInfo.not_startedIndex);
  }

  @Override
  public final void realmSet$not_started(boolean value) {
    if (!proxyState.b) {
      proxyState.e.d();
      proxyState.c.v(columnInfo.not_startedIndex, value);
      return;
    }

    if (!proxyState.f) {
      return;
    }

    Row row = proxyState.c;
    row.c().D(columnInfo.not_startedIndex, row.P(), value);
  }

  @Override
  public final long realmGet$modifiedOnFromDate() {
    proxyState.e.d();
    return proxyState.c.A(columnInfo.modifiedOnFromDateIndex);
  }

  @Override
  public final void realmSet$modifiedOnFromDate(long value) {
    if (!proxyState.b) {
      proxyState.e.d();
      proxyState.c.f(columnInfo.modifiedOnFromDateIndex, value);
      return;
    }

    if (!proxyState.f) {
      return;
    }

    Row row = proxyState.c;
    row.c().H(columnInfo.modifiedOnFromDateIndex, row.P(), value);
  }

  @Override
  public final long realmGet$modifiedOnToDate() {
    proxyState.e.d();
    return proxyState.c.A(columnInfo.modifiedOnToDateIndex);
  }

  @Override
  public final void realmSet$modifiedOnToDate(long value) {
    if (!proxyState.b) {
      proxyState.e.d();
      proxyState.c.f(columnInfo.modifiedOnToDateIndex, value);
      return;
    }

    if (!proxyState.f) {
      return;
    }

    Row row = proxyState.c;
    row.c().H(columnInfo.modifiedOnToDateIndex, row.P(), value);
  }

  @Override
  public final long realmGet$createdOnFromDate() {
    proxyState.e.d();
    return proxyState.c.A(columnInfo.createdOnFromDateIndex);
  }

  @Override
  public final void realmSet$createdOnFromDate(long value) {
    if (!proxyState.b) {
      proxyState.e.d();
      proxyState.c.f(columnInfo.createdOnFromDateIndex, value);
      return;
    }

    if (!proxyState.f) {
      return;
    }

    Row row = proxyState.c;
    row.c().H(columnInfo.createdOnFromDateIndex, row.P(), value);
  }

  @Override
  public final long realmGet$createdOnToDate() {
    proxyState.e.d();
    return proxyState.c.A(columnInfo.createdOnToDateIndex);
  }

  @Override
  public final void realmSet$createdOnToDate(long value) {
    if (!proxyState.b) {
      proxyState.e.d();
      proxyState.c.f(columnInfo.createdOnToDateIndex, value);
      return;
    }

    if (!proxyState.f) {
      return;
    }

    Row row = proxyState.c;
    row.c().H(columnInfo.createdOnToDateIndex, row.P(), value);
  }

  /**
   * Declares the 18 properties in the same order as a_2. The third flag is true only for projName,
   * the primary key. Every property passes true as the last flag, and the string setters enforce
   * this by rejecting null.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(18, "InspectionsFilter");
    builder.addPersistedProperty("onlyMe", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("close", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("isSharedInspection", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("projName", RealmFieldType.STRING, true, false, true);
    // A LIST link property whose target class is FilterTemplateItem, so that class must be in the
    // same schema for this one to build.
    builder.addPersistedLinkProperty("selectedTemplates", RealmFieldType.LIST, "FilterTemplateItem");
    builder.addPersistedProperty("assignedToMe", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("assigneeNames", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("assigneeIds", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("orgNames", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("orgIds", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("dueDate", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("dueDateButton", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("in_progress", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("not_started", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("modifiedOnFromDate", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("modifiedOnToDate", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("createdOnFromDate", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("createdOnToDate", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  /**
   * Returns a new a_2 on each call. Nothing is cached here.
   */
  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * Returns a managed InspectionsFilter for object. That is either object itself, a result already
   * in cache, a proxy over the row whose projName matches (when update is set), or a new row.
   * cache maps source objects to managed results and is shared with nd_2 for the list items.
   */
  public static InspectionsFilter copyOrUpdate(Realm realm, a_2 columnInfo, InspectionsFilter object, boolean update, HashMap cache, Set flags) {
    // Only non-frozen proxies that are already bound get this shortcut. A differing b value
    // throws, and an equal c.c value returns the object unchanged without copying. Unmanaged and
    // frozen objects always go on to be copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().e != null) {
        final BaseRealm otherRealm = objectProxy.realmGet$proxyState().e;
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.c.c.equals(realm.c.c)) {
          return object;
        }
      }
    }
    ThreadLocal objectContextHolder = BaseRealm.objectContext;
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
    // A cache hit returns the earlier result. An object reached twice in one copy, for example
    // through a shared list, therefore yields one managed object.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (InspectionsFilter) cachedRealmObject;
    }

    InspectionsFilter realmObject = null;
    if (update) {
      Table table = realm.W(InspectionsFilter.class);
      // table.i looks up projName and gives -1 when no row has it. Example: with no row keyed "A",
      // objKey is -1, update becomes false, and the else branch below creates a new row.
      long objKey = table.i(columnInfo.projNameIndex, object.realmGet$projName());
      if (objKey == -1L) {
        update = false;
      } else {
        try {
          // The context is set only for the construction of the proxy. The finally block clears it
          // even if construction throws, so the next proxy made on this thread does not bind to
          // this row.
          objectContext.set(realm, table.t(objKey), columnInfo, false, Collections.<String> emptyList());
          realmObject = new zd_2();
          cache.put(object, realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // Update path. realmObject is the proxy made above over the existing row. Every column of that
    // row, including the list, is supplied to the builder from object's getters, and y() is called
    // last.
    if (update) {
      Table table = realm.W(InspectionsFilter.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.e(columnInfo.onlyMeIndex, object.realmGet$onlyMe());
      builder.e(columnInfo.closeIndex, object.realmGet$close());
      builder.e(columnInfo.isSharedInspectionIndex, object.realmGet$isSharedInspection());
      builder.t(columnInfo.projNameIndex, object.realmGet$projName());
      RealmList<FilterTemplateItem> selectedTemplatesUnmanagedList = object.realmGet$selectedTemplates();
      RealmList<FilterTemplateItem> selectedTemplatesManagedList = new RealmList<FilterTemplateItem>();
      // Each list item resolves to its cached managed copy or to the result of nd_2.copyOrUpdate.
      // A null list leaves selectedTemplatesManagedList empty, and that empty list is still passed
      // to the builder.
      if (selectedTemplatesUnmanagedList != null) {
        for (int i = 0; i < selectedTemplatesUnmanagedList.size(); i++) {
          FilterTemplateItem selectedTemplatesUnmanagedItem = selectedTemplatesUnmanagedList.get(i);
          FilterTemplateItem cachedselectedTemplates = (FilterTemplateItem) cache.get(selectedTemplatesUnmanagedItem);
          if (cachedselectedTemplates == null) {
            cachedselectedTemplates = nd_2.copyOrUpdate(realm, (nd_2.a_2) realm.n.e(FilterTemplateItem.class), selectedTemplatesUnmanagedItem, cache, flags);
          }
          selectedTemplatesManagedList.add(cachedselectedTemplates);
        }
      }
      builder.s(columnInfo.selectedTemplatesIndex, selectedTemplatesManagedList);
      builder.e(columnInfo.assignedToMeIndex, object.realmGet$assignedToMe());
      builder.t(columnInfo.assigneeNamesIndex, object.realmGet$assigneeNames());
      builder.t(columnInfo.assigneeIdsIndex, object.realmGet$assigneeIds());
      builder.t(columnInfo.orgNamesIndex, object.realmGet$orgNames());
      builder.t(columnInfo.orgIdsIndex, object.realmGet$orgIds());
      builder.t(columnInfo.dueDateIndex, object.realmGet$dueDate());
      builder.t(columnInfo.dueDateButtonIndex, object.realmGet$dueDateButton());
      builder.e(columnInfo.in_progressIndex, object.realmGet$in_progress());
      builder.e(columnInfo.not_startedIndex, object.realmGet$not_started());
      builder.l(columnInfo.modifiedOnFromDateIndex, object.realmGet$modifiedOnFromDate());
      builder.l(columnInfo.modifiedOnToDateIndex, object.realmGet$modifiedOnToDate());
      builder.l(columnInfo.createdOnFromDateIndex, object.realmGet$createdOnFromDate());
      builder.l(columnInfo.createdOnToDateIndex, object.realmGet$createdOnToDate());
      builder.y();
    } else {
      RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
      if (cachedProxy != null) {
        realmObject = (InspectionsFilter) cachedProxy;
      } else {
        Table table = realm.W(InspectionsFilter.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.e(columnInfo.onlyMeIndex, object.realmGet$onlyMe());
        builder.e(columnInfo.closeIndex, object.realmGet$close());
        builder.e(columnInfo.isSharedInspectionIndex, object.realmGet$isSharedInspection());
        builder.t(columnInfo.projNameIndex, object.realmGet$projName());
        builder.e(columnInfo.assignedToMeIndex, object.realmGet$assignedToMe());
        builder.t(columnInfo.assigneeNamesIndex, object.realmGet$assigneeNames());
        builder.t(columnInfo.assigneeIdsIndex, object.realmGet$assigneeIds());
        builder.t(columnInfo.orgNamesIndex, object.realmGet$orgNames());
        builder.t(columnInfo.orgIdsIndex, object.realmGet$orgIds());
        builder.t(columnInfo.dueDateIndex, object.realmGet$dueDate());
        builder.t(columnInfo.dueDateButtonIndex, object.realmGet$dueDateButton());
        builder.e(columnInfo.in_progressIndex, object.realmGet$in_progress());
        builder.e(columnInfo.not_startedIndex, object.realmGet$not_started());
        builder.l(columnInfo.modifiedOnFromDateIndex, object.realmGet$modifiedOnFromDate());
        builder.l(columnInfo.modifiedOnToDateIndex, object.realmGet$modifiedOnToDate());
        builder.l(columnInfo.createdOnFromDateIndex, object.realmGet$createdOnFromDate());
        builder.l(columnInfo.createdOnToDateIndex, object.realmGet$createdOnToDate());
        UncheckedRow row = builder.x();
        // The same thread-local holder is reused. The context is set to the new row and the a_2
        // from realm.n, the proxy is constructed, and the context is cleared straight after.
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        RealmSchema schema = realm.n;
        newObjectContext.set(realm, row, schema.e(InspectionsFilter.class), false, Collections.<String> emptyList());
        zd_2 managedProxy = new zd_2();
        realmObject = managedProxy;
        newObjectContext.clear();
        // The new proxy goes into the cache before the list is copied. Any lookup of object in
        // this cache during that copy therefore finds this proxy.
        cache.put(object, realmObject);
        RealmList<FilterTemplateItem> selectedTemplatesUnmanagedList = object.realmGet$selectedTemplates();
        if (selectedTemplatesUnmanagedList != null) {
          // The proxy's own list is cleared before items are added, so its content matches the
          // source list's order and length exactly.
          RealmList<FilterTemplateItem> selectedTemplatesManagedList = managedProxy.realmGet$selectedTemplates();
          selectedTemplatesManagedList.clear();
          for (int i = 0; i < selectedTemplatesUnmanagedList.size(); i++) {
            FilterTemplateItem selectedTemplatesUnmanagedItem = selectedTemplatesUnmanagedList.get(i);
            FilterTemplateItem cachedselectedTemplates = (FilterTemplateItem) cache.get(selectedTemplatesUnmanagedItem);
            if (cachedselectedTemplates == null) {
              cachedselectedTemplates = nd_2.copyOrUpdate(realm, (nd_2.a_2) schema.e(FilterTemplateItem.class), selectedTemplatesUnmanagedItem, cache, flags);
            }
            selectedTemplatesManagedList.add(cachedselectedTemplates);
          }
        }
      }
    }
    return realmObject;
  }

  /**
   * Builds an unmanaged InspectionsFilter holding the same values as realmObject. A null input
   * returns null. Cache entries are CacheData pairs of a depth and an object, and this method
   * always records depth 0 for the InspectionsFilter it makes.
   */
  public static InspectionsFilter createDetachedCopy(InspectionsFilter realmObject, HashMap cache) {
    if (realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
    InspectionsFilter unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new InspectionsFilter();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
    } else {
      int minDepth = cachedObject.minDepth;
      RealmModel cachedModel = cachedObject.object;
      // An entry at depth 0 or less is returned as it is. Example: an entry at minDepth 1 is
      // reused and refilled below, and its depth is lowered to 0 so that a later call returns it
      // at once.
      if (minDepth <= 0) {
        return (InspectionsFilter) cachedModel;
      }
      unmanagedObject = (InspectionsFilter) cachedModel;
      cachedObject.minDepth = 0;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
    unmanagedObject.realmSet$onlyMe(realmObject.realmGet$onlyMe());
    unmanagedObject.realmSet$close(realmObject.realmGet$close());
    unmanagedObject.realmSet$isSharedInspection(realmObject.realmGet$isSharedInspection());
    unmanagedObject.realmSet$projName(realmObject.realmGet$projName());
    RealmList<FilterTemplateItem> managedselectedTemplatesList = realmObject.realmGet$selectedTemplates();
    RealmList<FilterTemplateItem> unmanagedselectedTemplatesList = new RealmList<FilterTemplateItem>();
    // A new, empty unmanaged list is set on the copy and then filled. Each item is detached by
    // nd_2.createDetachedCopy at depth 1 with the same cache.
    unmanagedObject.realmSet$selectedTemplates(unmanagedselectedTemplatesList);
    int size = managedselectedTemplatesList.size();
    for (int i = 0; i < size; i++) {
      unmanagedselectedTemplatesList.add(nd_2.createDetachedCopy(managedselectedTemplatesList.get(i), 1, cache));
    }
    unmanagedObject.realmSet$assignedToMe(realmObject.realmGet$assignedToMe());
    unmanagedObject.realmSet$assigneeNames(realmObject.realmGet$assigneeNames());
    unmanagedObject.realmSet$assigneeIds(realmObject.realmGet$assigneeIds());
    unmanagedObject.realmSet$orgNames(realmObject.realmGet$orgNames());
    unmanagedObject.realmSet$orgIds(realmObject.realmGet$orgIds());
    unmanagedObject.realmSet$dueDate(realmObject.realmGet$dueDate());
    unmanagedObject.realmSet$dueDateButton(realmObject.realmGet$dueDateButton());
    unmanagedObject.realmSet$in_progress(realmObject.realmGet$in_progress());
    unmanagedObject.realmSet$not_started(realmObject.realmGet$not_started());
    unmanagedObject.realmSet$modifiedOnFromDate(realmObject.realmGet$modifiedOnFromDate());
    unmanagedObject.realmSet$modifiedOnToDate(realmObject.realmGet$modifiedOnToDate());
    unmanagedObject.realmSet$createdOnFromDate(realmObject.realmGet$createdOnFromDate());
    unmanagedObject.realmSet$createdOnToDate(realmObject.realmGet$createdOnToDate());
    return unmanagedObject;
  }

  /**
   * Writes object into the InspectionsFilter table and returns the key of its row. An
   * already-bound, non-frozen proxy whose BaseRealm has the same c.c value just returns its row's
   * P() without writing. cache maps objects to Long row keys here, unlike copyOrUpdate.
   */
  public static long insertOrUpdate(Realm realm, InspectionsFilter object,
      HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().e != null && objectProxy.realmGet$proxyState().e.c.c.equals(realm.c.c)) {
        return objectProxy.realmGet$proxyState().c.P();
      }
    }
    Table table = realm.W(InspectionsFilter.class);
    long tableNativePtr = table.a_5;
    a_2 columnInfo = (a_2) realm.n.e(InspectionsFilter.class);
    long pkColumnIndex = columnInfo.projNameIndex;
    String primaryKeyValue = object.realmGet$projName();
    // A null projName skips the lookup, so objKey stays -1 and a row is created with a null
    // primary key.
    long objKey = -1L;
    if (primaryKeyValue != null) {
      objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (objKey == -1L) {
      objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The key is cached before the list is written. insertOrUpdate over an Iterator checks this
    // same map to skip objects already written.
    cache.put(object, objKey);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.onlyMeIndex, objKey, object.realmGet$onlyMe(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.closeIndex, objKey, object.realmGet$close(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSharedInspectionIndex, objKey, object.realmGet$isSharedInspection(), false);
    OsList selectedTemplatesOsList = new OsList(table.t(objKey), columnInfo.selectedTemplatesIndex);
    RealmList<FilterTemplateItem> selectedTemplatesList = object.realmGet$selectedTemplates();
    // Same choice as in the setter. When the stored and new lengths match, each position is set in
    // place. Otherwise L() runs and every item key is added with k(). Item keys come from the
    // cache or from nd_2.insertOrUpdate.
    if (selectedTemplatesList != null && selectedTemplatesList.size() == selectedTemplatesOsList.Z()) {
      int objectCount = selectedTemplatesList.size();
      for (int i = 0; i < objectCount; ) {
        FilterTemplateItem selectedTemplatesItem = selectedTemplatesList.get(i);
        Long insertedId = (Long) cache.get(selectedTemplatesItem);
        if (insertedId == null) {
          insertedId = nd_2.insertOrUpdate(realm, selectedTemplatesItem, cache);
        }
        // the helper call stores the key at position i and returns the next index
        i = TextAndSchemaHelper.setRowAndSum(insertedId, selectedTemplatesOsList, i, i, 1);
      }
    } else {
      selectedTemplatesOsList.L();
      if (selectedTemplatesList != null) {
        for (FilterTemplateItem selectedTemplatesItem : selectedTemplatesList) {
          Long cacheItemIndexselectedTemplates = (Long) cache.get(selectedTemplatesItem);
          if (cacheItemIndexselectedTemplates == null) {
            cacheItemIndexselectedTemplates = nd_2.insertOrUpdate(realm, selectedTemplatesItem, cache);
          }
          selectedTemplatesOsList.k(cacheItemIndexselectedTemplates);
        }
      }
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.assignedToMeIndex, objKey, object.realmGet$assignedToMe(), false);
    // Each string is read once into a local, so the null test and the write see the same value. A
    // null goes to nativeSetNull rather than being skipped.
    String assigneeNames = object.realmGet$assigneeNames();
    if (assigneeNames != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.assigneeNamesIndex, objKey, assigneeNames, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.assigneeNamesIndex, objKey, false);
    }
    String assigneeIds = object.realmGet$assigneeIds();
    if (assigneeIds != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.assigneeIdsIndex, objKey, assigneeIds, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.assigneeIdsIndex, objKey, false);
    }
    String orgNames = object.realmGet$orgNames();
    if (orgNames != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.orgNamesIndex, objKey, orgNames, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.orgNamesIndex, objKey, false);
    }
    String orgIds = object.realmGet$orgIds();
    if (orgIds != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.orgIdsIndex, objKey, orgIds, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.orgIdsIndex, objKey, false);
    }
    String dueDate = object.realmGet$dueDate();
    if (dueDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dueDateIndex, objKey, dueDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dueDateIndex, objKey, false);
    }
    String dueDateButton = object.realmGet$dueDateButton();
    if (dueDateButton != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dueDateButtonIndex, objKey, dueDateButton, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dueDateButtonIndex, objKey, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.in_progressIndex, objKey, object.realmGet$in_progress(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.not_startedIndex, objKey, object.realmGet$not_started(), false);
    // The four long columns are written unconditionally, and each call passes false as its last
    // argument, as every native setter in this method does.
    Table.nativeSetLong(tableNativePtr, columnInfo.modifiedOnFromDateIndex, objKey, object.realmGet$modifiedOnFromDate(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.modifiedOnToDateIndex, objKey, object.realmGet$modifiedOnToDate(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.createdOnFromDateIndex, objKey, object.realmGet$createdOnFromDate(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.createdOnToDateIndex, objKey, object.realmGet$createdOnToDate(), false);
    // The returned key is the same kind of value as a bound proxy's row.P(), so callers can treat
    // both early and normal returns alike.
    return objKey;
  }

  /**
   * Batch form of the single-object insertOrUpdate. The table, column map and key column are
   * fetched once before the loop. Objects already in cache are skipped: for a sequence A, B, A the
   * third element writes nothing.
   */
  public static void insertOrUpdate(Realm realm, Iterator objects,
      HashMap cache) {
    Table table = realm.W(InspectionsFilter.class);
    long tableNativePtr = table.a_5;
    a_2 columnInfo = (a_2) realm.n.e(InspectionsFilter.class);
    long pkColumnIndex = columnInfo.projNameIndex;
    while (objects.hasNext()) {
      InspectionsFilter object = (InspectionsFilter) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objectProxy = (RealmObjectProxy) object;
        // A bound proxy from the same realm records its existing row key in the cache and is
        // otherwise left alone, so later items that repeat it are skipped too.
        if (objectProxy.realmGet$proxyState().e != null && objectProxy.realmGet$proxyState().e.c.c.equals(realm.c.c)) {
          cache.put(object, objectProxy.realmGet$proxyState().c.P());
          continue;
        }
      }
      // From here each object follows the same path as the single-object method: it finds or
      // creates a row by projName, caches the key, writes the list, and then writes the scalar
      // columns.
      String primaryKeyValue = object.realmGet$projName();
      long objKey = -1L;
      if (primaryKeyValue != null) {
        objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (objKey == -1L) {
        objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, objKey);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.onlyMeIndex, objKey, object.realmGet$onlyMe(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.closeIndex, objKey, object.realmGet$close(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isSharedInspectionIndex, objKey, object.realmGet$isSharedInspection(), false);
      OsList selectedTemplatesOsList = new OsList(table.t(objKey), columnInfo.selectedTemplatesIndex);
      RealmList<FilterTemplateItem> selectedTemplatesList = object.realmGet$selectedTemplates();
      // The list is written in place when the lengths match, or cleared with L() and refilled with
      // k(). Item keys come from the cache or from nd_2.insertOrUpdate.
      if (selectedTemplatesList != null && selectedTemplatesList.size() == selectedTemplatesOsList.Z()) {
        int objectCount = selectedTemplatesList.size();
        for (int i = 0; i < objectCount; ) {
          FilterTemplateItem selectedTemplatesItem = selectedTemplatesList.get(i);
          Long insertedId = (Long) cache.get(selectedTemplatesItem);
          if (insertedId == null) {
            insertedId = nd_2.insertOrUpdate(realm, selectedTemplatesItem, cache);
          }
          // the helper call stores the key at position i and returns the next index
          i = TextAndSchemaHelper.setRowAndSum(insertedId, selectedTemplatesOsList, i, i, 1);
        }
      } else {
        selectedTemplatesOsList.L();
        if (selectedTemplatesList != null) {
          for (FilterTemplateItem selectedTemplatesItem : selectedTemplatesList) {
            Long cacheItemIndexselectedTemplates = (Long) cache.get(selectedTemplatesItem);
            if (cacheItemIndexselectedTemplates == null) {
              cacheItemIndexselectedTemplates = nd_2.insertOrUpdate(realm, selectedTemplatesItem, cache);
            }
            selectedTemplatesOsList.k(cacheItemIndexselectedTemplates);
          }
        }
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.assignedToMeIndex, objKey, object.realmGet$assignedToMe(), false);
      // As in the single-object form, each string is read once and a null goes to nativeSetNull.
      String assigneeNames = object.realmGet$assigneeNames();
      if (assigneeNames != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.assigneeNamesIndex, objKey, assigneeNames, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.assigneeNamesIndex, objKey, false);
      }
      String assigneeIds = object.realmGet$assigneeIds();
      if (assigneeIds != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.assigneeIdsIndex, objKey, assigneeIds, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.assigneeIdsIndex, objKey, false);
      }
      String orgNames = object.realmGet$orgNames();
      if (orgNames != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.orgNamesIndex, objKey, orgNames, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.orgNamesIndex, objKey, false);
      }
      String orgIds = object.realmGet$orgIds();
      if (orgIds != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.orgIdsIndex, objKey, orgIds, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.orgIdsIndex, objKey, false);
      }
      String dueDate = object.realmGet$dueDate();
      if (dueDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.dueDateIndex, objKey, dueDate, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.dueDateIndex, objKey, false);
      }
      String dueDateButton = object.realmGet$dueDateButton();
      if (dueDateButton != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.dueDateButtonIndex, objKey, dueDateButton, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.dueDateButtonIndex, objKey, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.in_progressIndex, objKey, object.realmGet$in_progress(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.not_startedIndex, objKey, object.realmGet$not_started(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.modifiedOnFromDateIndex, objKey, object.realmGet$modifiedOnFromDate(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.modifiedOnToDateIndex, objKey, object.realmGet$modifiedOnToDate(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.createdOnFromDateIndex, objKey, object.realmGet$createdOnFromDate(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.createdOnToDateIndex, objKey, object.realmGet$createdOnToDate(), false);
    }
  }

  @Override
  public final String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("InspectionsFilter = proxy[");
    stringBuilder.append("{onlyMe:");
    stringBuilder.append(realmGet$onlyMe());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{close:");
    stringBuilder.append(realmGet$close());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isSharedInspection:");
    stringBuilder.append(realmGet$isSharedInspection());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{projName:");
    stringBuilder.append(realmGet$projName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{selectedTemplates:");
    // The list is shown only by its size. For two linked templates this prints
    // "RealmList<FilterTemplateItem>[2]".
    stringBuilder.append("RealmList<FilterTemplateItem>[").append(realmGet$selectedTemplates().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{assignedToMe:");
    stringBuilder.append(realmGet$assignedToMe());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{assigneeNames:");
    stringBuilder.append(realmGet$assigneeNames());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{assigneeIds:");
    stringBuilder.append(realmGet$assigneeIds());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{orgNames:");
    stringBuilder.append(realmGet$orgNames());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{orgIds:");
    stringBuilder.append(realmGet$orgIds());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dueDate:");
    stringBuilder.append(realmGet$dueDate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dueDateButton:");
    stringBuilder.append(realmGet$dueDateButton());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{in_progress:");
    stringBuilder.append(realmGet$in_progress());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{not_started:");
    stringBuilder.append(realmGet$not_started());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{modifiedOnFromDate:");
    stringBuilder.append(realmGet$modifiedOnFromDate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{modifiedOnToDate:");
    stringBuilder.append(realmGet$modifiedOnToDate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdOnFromDate:");
    stringBuilder.append(realmGet$createdOnFromDate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdOnToDate:");
    stringBuilder.append(realmGet$createdOnToDate());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public final int hashCode() {
    String realmName = proxyState.e.c.c;
    String tableName = proxyState.c.c().r();
    long rowIndex = proxyState.c.P();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit key is folded into an int by xoring its halves. Example: 0x100000002 gives 1 ^ 2
    // = 3.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
