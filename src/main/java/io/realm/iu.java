/*
 * Maps a ChecklistTemplatePdfQueueRequest onto a six-column table row. The static block declares
 * the expected columns, a_2 resolves their indices, and the realmGet$/realmSet$ overrides read and
 * write the bound row through proxyState. A proxy gets its state in L() from the thread-local
 * BaseRealm.m, so copyOrUpdate fills that slot with threadState.b before constructing iu and
 * clears it with a() afterwards. copyOrUpdate goes through OsObjectBuilder and returns a proxy,
 * insertOrUpdate and insertOrUpdateList write native columns directly and return or cache row
 * keys, and createDetachedCopy goes the other way; each shares a caller-supplied cache across
 * linked objects.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.ChecklistTemplate;
import com.oracle.aconex.data.utils.queue.ChecklistTemplatePdfQueueRequest;

import app.error.DocumentHelper;

import io.realm.internal.ColumnInfo;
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

public final class iu extends ChecklistTemplatePdfQueueRequest
        implements RealmObjectProxy {
  /**
   * Null until L() binds it, and every accessor dereferences it.
   */
  public ProxyState<ChecklistTemplatePdfQueueRequest> proxyState;
  /**
   * Column indices taken from the thread-local context in L(); accessors pass these to the row
   * instead of looking columns up by name.
   */
  public a_2 columnInfo;

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  // Table schema of ChecklistTemplatePdfQueueRequest
  static {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(6, "ChecklistTemplatePdfQueueRequest");
    // checklistTemplateId is the only column with the first flag set, and the insert and update
    // helpers look rows up by it.
    builder.b("checklistTemplateId", RealmFieldType.STRING, true, false, true);
    builder.a("checklistTemplate", RealmFieldType.OBJECT, "ChecklistTemplate");
    builder.b("templateFileId", RealmFieldType.STRING, false, false, false);
    builder.b("timeStamp", RealmFieldType.INTEGER, false, false, true);
    builder.b("downloadStatus", RealmFieldType.INTEGER, false, false, true);
    builder.b("retryCount", RealmFieldType.INTEGER, false, false, true);
    expectedObjectSchemaInfo = builder.d();
  }

  /**
   * Holds one long index per column, each filled by name in the constructor and overwritten as a
   * set by b.
   */
  public static final class a_2 extends ColumnInfo {
    public long checklistTemplateIdIndex;
    public long checklistTemplateIndex;
    public long templateFileIdIndex;
    public long timeStampIndex;
    public long downloadStatusIndex;
    public long retryCountIndex;

    public a_2(OsSchemaInfo schemaInfo) {
      super(6, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ChecklistTemplatePdfQueueRequest");
      this.checklistTemplateIdIndex = a("checklistTemplateId", "checklistTemplateId", objectSchemaInfo);
      this.checklistTemplateIndex = a("checklistTemplate", "checklistTemplate", objectSchemaInfo);
      this.templateFileIdIndex = a("templateFileId", "templateFileId", objectSchemaInfo);
      this.timeStampIndex = a("timeStamp", "timeStamp", objectSchemaInfo);
      this.downloadStatusIndex = a("downloadStatus", "downloadStatus", objectSchemaInfo);
      this.retryCountIndex = a("retryCount", "retryCount", objectSchemaInfo);
    }

    /**
     * Copies every index from src to dst; both must be a_2 instances or the casts throw
     * ClassCastException.
     */
    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
      final a_2 srcInfo = (a_2) src;
      final a_2 dstInfo = (a_2) dst;
      dstInfo.checklistTemplateIdIndex = srcInfo.checklistTemplateIdIndex;
      dstInfo.checklistTemplateIndex = srcInfo.checklistTemplateIndex;
      dstInfo.templateFileIdIndex = srcInfo.templateFileIdIndex;
      dstInfo.timeStampIndex = srcInfo.timeStampIndex;
      dstInfo.downloadStatusIndex = srcInfo.downloadStatusIndex;
      dstInfo.retryCountIndex = srcInfo.retryCountIndex;
    }
  }

  public iu() {
    proxyState.c();
  }

  /**
   * Binds proxyState and columnInfo from whatever context BaseRealm.m holds at that moment; it
   * returns at once if already bound, so a second call keeps the first binding.
   */
  @Override
  public final void L() {
    if (proxyState != null) {
      return;
    }

    // The cast expects a b_2 in the slot, which copyOrUpdate puts there through threadState.b just
    // before it constructs an iu.
    final BaseRealm.b_2 context = (BaseRealm.b_2) BaseRealm.m.get();
    this.columnInfo = (a_2) context.c;
    // e becomes the realm whose d() the accessors call and c the row they read and write, while f
    // and g steer the setters whenever proxyState.b is set.
    this.proxyState = new ProxyState<ChecklistTemplatePdfQueueRequest>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  /**
   * Each getter calls d() on the owning realm before it reads the row.
   */
  @Override
  public final String realmGet$checklistTemplateId() {
    proxyState.e.d();
    return proxyState.c.K(columnInfo.checklistTemplateIdIndex);
  }

  /**
   * Writes nothing in either branch: with proxyState.b set the call is ignored, otherwise it
   * throws, so the key value comes only from row creation in copyOrUpdate or insertOrUpdate.
   */
  @Override
  public final void realmSet$checklistTemplateId(String value) {
    // Primary key is read-only once the object has been created
    if (!proxyState.b) {
      throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'checklistTemplateId' cannot be changed after object was created.");
    }
  }

  @SuppressWarnings("cast")
  @Override
  public final ChecklistTemplate realmGet$checklistTemplate() {
    proxyState.e.d();
    // A null link reads as null; otherwise the target row key from o() is turned into a
    // ChecklistTemplate through the realm's i().
    if (proxyState.c.J(columnInfo.checklistTemplateIndex)) {
      return null;
    }
    return (ChecklistTemplate) proxyState.e.i(ChecklistTemplate.class, proxyState.c.o(columnInfo.checklistTemplateIndex), Collections.emptyList());
  }

  @Override
  public final void realmSet$checklistTemplate(ChecklistTemplate value) {
    BaseRealm realm = proxyState.e;
    Realm realmSource = (Realm) realm;
    // While proxyState.b is set, the setter returns without writing when f is false or when g
    // lists "checklistTemplate".
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("checklistTemplate")) {
        return;
      }

      // An unmanaged template is replaced by the result of z() first, because the link needs the
      // target's row key from u().c.P().
      if (value != null && !RealmObject.isManaged(value)) {
        value = realmSource.z(value);
      }

      Row row = proxyState.c;

      if (value == null) {
        row.F(columnInfo.checklistTemplateIndex);
        return;
      }
      proxyState.a(value);
      // Writes the link through the row's table, keyed by this row's P() and the target row's P().
      row.c().G(columnInfo.checklistTemplateIndex, row.P(), ((RealmObjectProxy) value).u().c.P());
      return;
    }
    // Outside that state, the realm's d() check runs and the value is linked as passed, with no
    // copy step, so it must already be a proxy for the cast to succeed.
    realm.d();
    if (value == null) {
      proxyState.c.F(columnInfo.checklistTemplateIndex);
      return;
    }
    proxyState.a(value);
    proxyState.c.e(columnInfo.checklistTemplateIndex, ((RealmObjectProxy) value).u().c.P());
  }

  @Override
  public final String realmGet$templateFileId() {
    proxyState.e.d();
    return proxyState.c.K(columnInfo.templateFileIdIndex);
  }

  @Override
  public final void realmSet$templateFileId(String value) {
    // While proxyState.b is set, the write goes through the table and is dropped when f is false.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      if (value == null) {
          row.c().I(columnInfo.templateFileIdIndex, row.P());
      } else {
          row.c().J(columnInfo.templateFileIdIndex, row.P(), value);
      }
    } else {
      proxyState.e.d();
      if (value == null) {
        proxyState.c.k(columnInfo.templateFileIdIndex);
      } else {
        proxyState.c.a(columnInfo.templateFileIdIndex, value);
      }
    }
  }

  @Override
  public final long realmGet$timeStamp() {
    proxyState.e.d();
    return proxyState.c.A(columnInfo.timeStampIndex);
  }

  @Override
  public final void realmSet$timeStamp(long value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      row.c().H(columnInfo.timeStampIndex, row.P(), value);
    } else {
      proxyState.e.d();
      proxyState.c.f(columnInfo.timeStampIndex, value);
    }
  }

  @Override
  public final int realmGet$downloadStatus() {
    proxyState.e.d();
    // The column is stored as a 64-bit INTEGER and narrowed to int, so a stored 4294967297 (2^32 +
    // 1) reads back as 1.
    return (int) proxyState.c.A(columnInfo.downloadStatusIndex);
  }

  @Override
  public final void realmSet$downloadStatus(int value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      row.c().H(columnInfo.downloadStatusIndex, row.P(), (long) value);
    } else {
      proxyState.e.d();
      proxyState.c.f(columnInfo.downloadStatusIndex, (long) value);
    }
  }

  @Override
  public final int realmGet$retryCount() {
    proxyState.e.d();
    return (int) proxyState.c.A(columnInfo.retryCountIndex);
  }

  @Override
  public final void realmSet$retryCount(int value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      row.c().H(columnInfo.retryCountIndex, row.P(), (long) value);
    } else {
      proxyState.e.d();
      proxyState.c.f(columnInfo.retryCountIndex, (long) value);
    }
  }

  /**
   * Builds a plain copy holding this row's values and returns null for a null input; cache maps
   * each source object to a CacheData of its copy depth and the copy.
   */
  public static ChecklistTemplatePdfQueueRequest createDetachedCopy(ChecklistTemplatePdfQueueRequest realmObject, int currentDepth, HashMap cache) {
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
    ChecklistTemplatePdfQueueRequest unmanagedObject = null;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (ChecklistTemplatePdfQueueRequest)cachedObject.b;
      }
      unmanagedObject = (ChecklistTemplatePdfQueueRequest)cachedObject.b;
      cachedObject.a = currentDepth;
    } else {
      unmanagedObject = new ChecklistTemplatePdfQueueRequest();
      // The entry is stored before any field is copied, so a link cycle that leads back here finds
      // the copy instead of recursing without end.
      cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
    // Deep copy of checklistTemplateId;
    unmanagedObject.realmSet$checklistTemplateId(realmObject.realmGet$checklistTemplateId());
    // Deep copy of checklistTemplate;
    unmanagedObject.realmSet$checklistTemplate(dd_2.b0(realmObject.realmGet$checklistTemplate(), currentDepth + 1, cache));
    // Deep copy of templateFileId;
    unmanagedObject.realmSet$templateFileId(realmObject.realmGet$templateFileId());
    // Deep copy of timeStamp;
    unmanagedObject.realmSet$timeStamp(realmObject.realmGet$timeStamp());
    // Deep copy of downloadStatus;
    unmanagedObject.realmSet$downloadStatus(realmObject.realmGet$downloadStatus());
    // Deep copy of retryCount;
    unmanagedObject.realmSet$retryCount(realmObject.realmGet$retryCount());
    // The link field of this copy was filled through dd_2.b0 at currentDepth + 1 with the same
    // cache.
    return unmanagedObject;
  }

  /**
   * Returns a managed object: the same instance when it already belongs to this realm, a cached
   * result, an existing row updated in place when update is true and the key matches, or a new
   * row.
   */
  public static ChecklistTemplatePdfQueueRequest copyOrUpdate(Realm realm, a_2 columnInfo, ChecklistTemplatePdfQueueRequest object, boolean update, HashMap cache, Set flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.u().e != null) {
        final BaseRealm otherRealm = objectProxy.u().e;
        // A proxy whose realm has a different b is rejected before anything is written; one whose
        // realm has an equal c.c is returned untouched.
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.c.c.equals(realm.c.c)) {
          return object;
        }
      }
    }
    ThreadLocal threadLocalState = BaseRealm.m;
    final BaseRealm.b_2 threadState = (BaseRealm.b_2) threadLocalState.get();
    // A hit means this object was already handled in the same run, for example as a link target,
    // so the earlier result is reused.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (ChecklistTemplatePdfQueueRequest) cachedRealmObject;
    }

    ChecklistTemplatePdfQueueRequest realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.W(ChecklistTemplatePdfQueueRequest.class);
      long pkColumnIndex = columnInfo.checklistTemplateIdIndex;
      // i() yields -1 when no row holds that key; canUpdate then falls to false and the insert
      // branch runs even though update was true.
      long rowIndex = table.i(pkColumnIndex, object.realmGet$checklistTemplateId());
      if (rowIndex != -1L) {
        try {
          // The context is cleared in finally so a failing constructor does not leave it in
          // BaseRealm.m for the next proxy on this thread.
          threadState.b(realm, table.t(rowIndex), columnInfo, false, Collections.emptyList());
          realmObject = new iu();
          cache.put(object, realmObject);
        } finally {
          threadState.a();
        }
      } else {
        canUpdate = false;
      }
    }

    if (canUpdate) {
      // Update the existing row with all values of the given object
      Table table = realm.W(ChecklistTemplatePdfQueueRequest.class);
      // Every column is written, the key included, and a null template sets the link to null
      // instead of keeping the old one; y() then applies the values.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.t(columnInfo.checklistTemplateIdIndex, object.realmGet$checklistTemplateId());
      ChecklistTemplate checklistTemplateObj = object.realmGet$checklistTemplate();
      if (checklistTemplateObj == null) {
        builder.p(columnInfo.checklistTemplateIndex);
      } else {
        ChecklistTemplate cacheobj = (ChecklistTemplate) cache.get(checklistTemplateObj);
        if (cacheobj != null) {
          builder.q(columnInfo.checklistTemplateIndex, cacheobj);
        } else {
          builder.q(columnInfo.checklistTemplateIndex, dd_2.Z(realm, (dd_2.a_2) realm.n.e(ChecklistTemplate.class), checklistTemplateObj, true, cache, flags));
        }
      }
      builder.t(columnInfo.templateFileIdIndex, object.realmGet$templateFileId());
      builder.l(columnInfo.timeStampIndex, object.realmGet$timeStamp());
      builder.j(columnInfo.downloadStatusIndex, object.realmGet$downloadStatus());
      builder.j(columnInfo.retryCountIndex, object.realmGet$retryCount());
      builder.y();
    } else {
      RealmObjectProxy alternateKey = (RealmObjectProxy) cache.get(object);
      if (alternateKey != null) {
        realmObject = (ChecklistTemplatePdfQueueRequest) alternateKey;
      } else {
        // Create a new row and link the template afterwards
        Table table = realm.W(ChecklistTemplatePdfQueueRequest.class);
        // The row is created with the five scalar columns only, and the link is set once the proxy
        // exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.t(columnInfo.checklistTemplateIdIndex, object.realmGet$checklistTemplateId());
        builder.t(columnInfo.templateFileIdIndex, object.realmGet$templateFileId());
        builder.l(columnInfo.timeStampIndex, object.realmGet$timeStamp());
        builder.j(columnInfo.downloadStatusIndex, object.realmGet$downloadStatus());
        builder.j(columnInfo.retryCountIndex, object.realmGet$retryCount());
        UncheckedRow row = builder.x();
        BaseRealm.b_2 copyState = (BaseRealm.b_2) threadLocalState.get();
        RealmSchema schema = realm.n;
        copyState.b(realm, row, schema.e(ChecklistTemplatePdfQueueRequest.class), false, Collections.emptyList());
        iu realmObjectCopy = new iu();
        realmObject = realmObjectCopy;
        copyState.a();
        // Caching before the link is resolved lets a nested copy that reaches this same object get
        // the new proxy instead of making a second row.
        cache.put(object, realmObject);
        ChecklistTemplate linkedTemplate = null;
        ChecklistTemplate checklistTemplateObj = object.realmGet$checklistTemplate();
        if (checklistTemplateObj != null) {
          linkedTemplate = (ChecklistTemplate) cache.get(checklistTemplateObj);
          if (linkedTemplate == null) {
            // Here update is passed as received, so when update was true but no row matched, the
            // template is still copied with update true.
            linkedTemplate = dd_2.Z(realm, (dd_2.a_2) schema.e(ChecklistTemplate.class), checklistTemplateObj, update, cache, flags);
          }
        }
        // The link goes through the new proxy's own setter, which clears it for a null template.
        realmObjectCopy.realmSet$checklistTemplate(linkedTemplate);
      }
    }
    return realmObject;
  }

  /**
   * Writes object into the table by primary key without building a proxy and returns the row key;
   * cache maps object to that key as a Long.
   */
  public static long insertOrUpdate(Realm realm, ChecklistTemplatePdfQueueRequest object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      // An object already managed by this realm is left unchanged, and only its row key is
      // returned.
      if (objectProxy.u().e != null && objectProxy.u().e.c.c.equals(realm.c.c)) {
        return objectProxy.u().c.P();
      }
    }
    Table table = realm.W(ChecklistTemplatePdfQueueRequest.class);
    long tableNativePtr = table.a_5;
    a_2 columnInfo = (a_2) realm.n.e(ChecklistTemplatePdfQueueRequest.class);
    long pkColumnIndex = columnInfo.checklistTemplateIdIndex;
    String primaryKeyValue = object.realmGet$checklistTemplateId();
    long rowIndex = -1L;
    // A null key skips the lookup, so rowIndex stays -1 and a row is created with a null key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // Recorded before the link is written, so a recursive insert reached through the template can
    // read this key from cache.
    cache.put(object, rowIndex);
    {
      ChecklistTemplate checklistTemplateObj = object.realmGet$checklistTemplate();
      if (checklistTemplateObj != null) {
        // In this path the cache holds Long row keys, not proxies; a miss inserts the template
        // through dd_2.c0 and uses the key it returns.
        Long cacheItemIndexchecklistTemplate = (Long) cache.get(checklistTemplateObj);
        if (cacheItemIndexchecklistTemplate == null) {
          cacheItemIndexchecklistTemplate = dd_2.c0(realm, checklistTemplateObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.checklistTemplateIndex, rowIndex, cacheItemIndexchecklistTemplate, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.checklistTemplateIndex, rowIndex);
      }
    }
    String realmGet$templateFileId = object.realmGet$templateFileId();
    if (realmGet$templateFileId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.templateFileIdIndex, rowIndex, realmGet$templateFileId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.templateFileIdIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.timeStampIndex, rowIndex, object.realmGet$timeStamp(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.downloadStatusIndex, rowIndex, (long) object.realmGet$downloadStatus(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.retryCountIndex, rowIndex, (long) object.realmGet$retryCount(), false);
    return rowIndex;
  }

  /**
   * Loop form of insertOrUpdate that reuses one Table and one column lookup for all objects,
   * returns nothing and leaves the row keys in cache.
   */
  public static void insertOrUpdateList(Realm realm, Iterator objects, HashMap cache) {
    Table table = realm.W(ChecklistTemplatePdfQueueRequest.class);
    long tableNativePtr = table.a_5;
    a_2 columnInfo = (a_2) realm.n.e(ChecklistTemplatePdfQueueRequest.class);
    long pkColumnIndex = columnInfo.checklistTemplateIdIndex;
    ChecklistTemplatePdfQueueRequest object = null;
    while (objects.hasNext()) {
      object = (ChecklistTemplatePdfQueueRequest) objects.next();
      // Objects already in cache, including repeats within the same iterator, are skipped, so each
      // is written at most once per call.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
          // A managed object of this realm is only recorded with its own row key before moving to
          // the next element.
          if (objectProxy.u().e != null && objectProxy.u().e.c.c.equals(realm.c.c)) {
            cache.put(object, objectProxy.u().c.P());
            continue;
          }
        }
        String primaryKeyValue = object.realmGet$checklistTemplateId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        {
          ChecklistTemplate checklistTemplateObj = object.realmGet$checklistTemplate();
          if (checklistTemplateObj != null) {
            Long cacheItemIndexchecklistTemplate = (Long) cache.get(checklistTemplateObj);
            if (cacheItemIndexchecklistTemplate == null) {
              cacheItemIndexchecklistTemplate = dd_2.c0(realm, checklistTemplateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.checklistTemplateIndex, rowIndex, cacheItemIndexchecklistTemplate, false);
          } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.checklistTemplateIndex, rowIndex);
          }
        }
        String realmGet$templateFileId = object.realmGet$templateFileId();
        if (realmGet$templateFileId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.templateFileIdIndex, rowIndex, realmGet$templateFileId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.templateFileIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeStampIndex, rowIndex, object.realmGet$timeStamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.downloadStatusIndex, rowIndex, (long) object.realmGet$downloadStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.retryCountIndex, rowIndex, (long) object.realmGet$retryCount(), false);
      }
    }
  }

  /**
   * For a row with key a and defaults elsewhere, the result is ChecklistTemplatePdfQueueRequest =
   * proxy[{checklistTemplateId:a},{checklistTemplate:null},{templateFileId:null},{timeStamp:0},{downloadStatus:0},{retryCount:0}].
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public final String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ChecklistTemplatePdfQueueRequest = proxy[");
    stringBuilder.append("{checklistTemplateId:");
    stringBuilder.append(realmGet$checklistTemplateId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{checklistTemplate:");
    stringBuilder.append(realmGet$checklistTemplate() != null ? "ChecklistTemplate" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{templateFileId:");
    stringBuilder.append(realmGet$templateFileId() != null ? realmGet$templateFileId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{timeStamp:");
    stringBuilder.append(realmGet$timeStamp());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{downloadStatus:");
    stringBuilder.append(realmGet$downloadStatus());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{retryCount:");
    stringBuilder.append(realmGet$retryCount());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns the bound state, which is null before L() runs; the static helpers read e and c from
   * it to find an object's realm and row.
   */
  @Override
  public final ProxyState<?> u() {
    return proxyState;
  }
}
