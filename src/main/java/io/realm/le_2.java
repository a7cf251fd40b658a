/*
 * Backs a NoteForStartChecklist model with one row of a Realm table that holds three string
 * columns and two links, one to a CreatedBy row and one to a RespondedBy row. Every getter and
 * setter reaches the data through the shared ProxyState b and the column keys in a_5.
 * realm$injectObjectContext fills both from the current thread's object context, and the
 * constructor then marks construction finished. The static methods move whole objects in and out
 * of the realm: Z copies an object in as a new proxy, c0 and d0 write one object or many objects
 * straight into the table and record their row keys, and b0 builds an unmanaged copy. Each of
 * these static methods carries a cache map, so an object met twice, including through a link
 * cycle, maps to a single row or a single copy.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.CreatedBy;
import com.oracle.aconex.data.inspection.model.NoteForStartChecklist;
import com.oracle.aconex.data.inspection.model.RespondedBy;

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
import java.util.Map;
import java.util.Set;

public final class le_2 extends NoteForStartChecklist implements RealmObjectProxy {

  // Schema of the NoteForStartChecklist table.
  public static final OsObjectSchemaInfo c;
  // Column keys of this object's table.
  public le_2.a_2 a_5;
  // Realm, row and construction state of this object.
  public ProxyState<NoteForStartChecklist> b;

  static {
    // The count 5 matches the five properties added below: three string columns and two object
    // links whose targets are the CreatedBy and RespondedBy tables.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, "NoteForStartChecklist");
    RealmFieldType stringType = RealmFieldType.STRING;
    builder.addPersistedProperty("comment", stringType, false, false, false);
    builder.addPersistedProperty("createdAt", stringType, false, false, false);
    RealmFieldType objectType = RealmFieldType.OBJECT;
    builder.addPersistedLinkProperty("createdBy", objectType, "CreatedBy");
    builder.addPersistedProperty("updatedAt", stringType, false, false, false);
    builder.addPersistedLinkProperty("updatedBy", objectType, "RespondedBy");
    c = builder.build();
  }

  public le_2() {
    // b must already be non-null here, so realm$injectObjectContext has to run before this line
    // while the thread's object context is set, as Z arranges. After this call every setter skips
    // its under-construction branch and takes the checked row path.
    b.setConstructionFinished();
  }

  @Override
  public final String realmGet$comment() {
    // The realm is checked before the row is read; column e holds comment.
    b.getRealm$realm().checkIfValid();
    return b.getRow$realm().getString(a_5.e);
  }

  @Override
  public final void realmSet$comment(String value) {
    // While the object is under construction, writes go through the table with the row's object
    // key and return early. They are dropped entirely when the context did not accept default
    // values, and Z passes false for that.
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = b.getRow$realm();
      // A null value clears the column with setNull; any other string is stored as given.
      if (value == null) {
        row.getTable().setNull(a_5.e, row.getObjectKey(), true);
      } else {
        row.getTable().setString(a_5.e, row.getObjectKey(), value, true);
      }
      return;
    }


    // Outside construction the realm is checked first, and the write then goes through the row
    // itself.
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a_5.e);
    } else {
      b.getRow$realm().setString(a_5.e, value);
    }
  }

  @Override
  public final String realmGet$createdAt() {
    b.getRealm$realm().checkIfValid();
    return b.getRow$realm().getString(a_5.f);
  }

  @Override
  public final void realmSet$createdAt(String value) {
    // Same two paths as realmSet$comment, applied to column f.
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a_5.f, row.getObjectKey(), true);
      } else {
        row.getTable().setString(a_5.f, row.getObjectKey(), value, true);
      }
      return;
    }


    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a_5.f);
    } else {
      b.getRow$realm().setString(a_5.f, value);
    }
  }

  @Override
  public final CreatedBy realmGet$createdBy() {
    b.getRealm$realm().checkIfValid();
    // An unset link returns null without asking the realm for a row. Otherwise the linked object
    // key is resolved into a CreatedBy object, with an empty list of excluded fields.
    if (b.getRow$realm().isNullLink(a_5.g)) {
      return null;
    }
    return b.getRealm$realm().get(CreatedBy.class, b.getRow$realm().getLink(a_5.g), Collections.<String>emptyList());
  }

  @Override
  public final void realmSet$createdBy(CreatedBy value) {
    // The cast means this setter expects a Realm; any other BaseRealm type throws
    // ClassCastException.
    final Realm realm = (Realm) b.getRealm$realm();
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      // A field named in the exclude list keeps its stored link during construction.
      if (b.getExcludeFields$realm().contains("createdBy")) {
        return;
      }
      // An unmanaged value is first passed to realm.y and replaced by its result, because the link
      // below casts the value to RealmObjectProxy to read its row key.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.y(value);
      }

      final Row row = b.getRow$realm();
      if (value == null) {
        row.nullifyLink(a_5.g);
      } else {
        // checkValidObject checks the value before its key is read.
        b.checkValidObject(value);
        row.getTable().setLink(a_5.g, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    realm.checkIfValid();
    // Outside construction no conversion happens, so the value must already be a proxy for the
    // cast to succeed; null removes the link instead.
    if (value == null) {
      b.getRow$realm().nullifyLink(a_5.g);
      return;
    }
    b.checkValidObject(value);
    b.getRow$realm().setLink(a_5.g, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public final String realmGet$updatedAt() {
    b.getRealm$realm().checkIfValid();
    return b.getRow$realm().getString(a_5.h);
  }

  @Override
  public final void realmSet$updatedAt(String value) {
    // Same two paths as realmSet$comment, applied to column h.
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a_5.h, row.getObjectKey(), true);
      } else {
        row.getTable().setString(a_5.h, row.getObjectKey(), value, true);
      }
      return;
    }


    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a_5.h);
    } else {
      b.getRow$realm().setString(a_5.h, value);
    }
  }

  @Override
  public final RespondedBy realmGet$updatedBy() {
    b.getRealm$realm().checkIfValid();
    // Same lookup as realmGet$createdBy, resolving column i into a RespondedBy object.
    if (b.getRow$realm().isNullLink(a_5.i)) {
      return null;
    }
    return b.getRealm$realm().get(RespondedBy.class, b.getRow$realm().getLink(a_5.i), Collections.<String>emptyList());
  }

  @Override
  public final void realmSet$updatedBy(RespondedBy value) {
    final Realm realm = (Realm) b.getRealm$realm();
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      if (b.getExcludeFields$realm().contains("updatedBy")) {
        return;
      }
      // Same conversion as in realmSet$createdBy, here through realm.z for RespondedBy values.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.z(value);
      }

      final Row row = b.getRow$realm();
      if (value == null) {
        row.nullifyLink(a_5.i);
      } else {
        b.checkValidObject(value);
        row.getTable().setLink(a_5.i, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    // As in realmSet$createdBy, a non-null value must already be a proxy, and null clears column
    // i.
    realm.checkIfValid();
    if (value == null) {
      b.getRow$realm().nullifyLink(a_5.i);
      return;
    }
    b.checkValidObject(value);
    b.getRow$realm().setLink(a_5.i, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  @SuppressWarnings("cast")
  public final void realm$injectObjectContext() {
    // A second call keeps the existing state, so the column info and row bound first stay with
    // this object.
    if (this.b != null) {
      return;
    }
    // Reads the context held for the current thread. Z sets that context just before new le_2()
    // and clears it right after, so the realm, row and flags belong to this copy only when this
    // method runs inside that window.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.a_5 = (le_2.a_2) context.getColumnInfo();
    this.b = new ProxyState<NoteForStartChecklist>(this);
    b.setRealm$realm(context.getRealm());
    b.setRow$realm(context.getRow());
    b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    b.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public final ProxyState<?> realmGet$proxyState() {
    return b;
  }

  /**
   * Builds fresh column info by looking up the five column keys in the given schema.
   */
  public static le_2.a_2 a0(OsSchemaInfo schemaInfo) {
    return new le_2.a_2(schemaInfo);
  }

  @SuppressWarnings("cast")
  public static NoteForStartChecklist Z(Realm realm, le_2.a_2 columnInfo, NoteForStartChecklist object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this block, so they are copied rather than returned, even when they come
    // from the same path.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final ProxyState<?> otherProxy = ((RealmObjectProxy) object).realmGet$proxyState();
      if (otherProxy.getRealm$realm() != null) {
        final BaseRealm otherRealm = otherProxy.getRealm$realm();
        // The thread check runs before the path test, so an object from another thread throws even
        // when its realm has the same path.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a realm at this path is returned as it is, with no new row.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A cache hit means this object was already copied earlier in the same run, for example
    // through a link cycle, and that earlier copy is reused.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (NoteForStartChecklist) cachedRealmObject;
    }

    NoteForStartChecklist realmObject;
    RealmObjectProxy cachedRealmObject2 = cache.get(object);
    if (cachedRealmObject2 != null) {
      realmObject = (NoteForStartChecklist) cachedRealmObject2;
    } else {
      Table table = realm.getTable(NoteForStartChecklist.class);
      // Only the three string columns go into the builder. The links are set after the row exists,
      // because their targets may first need copying themselves.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addString(columnInfo.e, object.realmGet$comment());
      builder.addString(columnInfo.f, object.realmGet$createdAt());
      builder.addString(columnInfo.h, object.realmGet$updatedAt());

      UncheckedRow row = builder.createNewObject();
      RealmSchema schema = realm.getSchema();
      // Sets the thread's object context so that realm$injectObjectContext, when it runs for the
      // new proxy, binds the proxy to this row and to this realm's column info. false accepts no
      // default values, and the empty list excludes no fields.
      objectContext.set(realm, row, schema.getColumnInfo(NoteForStartChecklist.class), false, Collections.<String> emptyList());
      le_2 realmObjectCopy = new le_2();
      // Clearing right after construction keeps a later object on this thread from picking up this
      // row.
      objectContext.clear();
      // The copy is cached before the links are followed, so a link that leads back to object
      // resolves to this copy instead of recursing without end.
      cache.put(object, realmObjectCopy);
      CreatedBy createdByObj = object.realmGet$createdBy();
      if (createdByObj == null) {
        realmObjectCopy.realmSet$createdBy(null);
      } else {
        // A linked object already copied in this run is linked directly. Otherwise its result from
        // ld_2.Z, called with the same update flag, cache and import flags, is linked.
        CreatedBy cachecreatedBy = (CreatedBy) cache.get(createdByObj);
        if (cachecreatedBy != null) {
          realmObjectCopy.realmSet$createdBy(cachecreatedBy);
        } else {
          realmObjectCopy.realmSet$createdBy(ld_2.Z(realm, (ld_2.a_2) schema.getColumnInfo(CreatedBy.class), createdByObj, update, cache, flags));
        }
      }
      RespondedBy updatedByObj = object.realmGet$updatedBy();
      if (updatedByObj == null) {
        realmObjectCopy.realmSet$updatedBy(null);
      } else {
        // Same handling for updatedBy, with re_2.Z and the RespondedBy column info.
        RespondedBy cacheupdatedBy = (RespondedBy) cache.get(updatedByObj);
        if (cacheupdatedBy != null) {
          realmObjectCopy.realmSet$updatedBy(cacheupdatedBy);
        } else {
          realmObjectCopy.realmSet$updatedBy(re_2.Z(realm, (re_2.a_2) schema.getColumnInfo(RespondedBy.class), updatedByObj, update, cache, flags));
        }
      }
      realmObject = realmObjectCopy;
    }
    return realmObject;
  }

  public static long c0(Realm realm, NoteForStartChecklist object, Map<RealmModel, Long> cache) {
    // Returns the existing row key when object is already managed by a realm at this path, so no
    // duplicate row is written.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final ProxyState<?> otherProxy = ((RealmObjectProxy) object).realmGet$proxyState();
      if (otherProxy.getRealm$realm() != null && otherProxy.getRealm$realm().getPath().equals(realm.getPath())) {
        return otherProxy.getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(NoteForStartChecklist.class);
    long tableNativePtr = table.getNativePtr();
    le_2.a_2 columnInfo = (le_2.a_2) realm.getSchema().getColumnInfo(NoteForStartChecklist.class);
    long objKey = OsObject.createRow(table);
    // The key is cached right after the row is created and before any link is written, so a cyclic
    // link back to object reuses this key.
    cache.put(object, objKey);
    String commentValue = object.realmGet$comment();
    if (commentValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, commentValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
    }
    String createdAtValue = object.realmGet$createdAt();
    if (createdAtValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, createdAtValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
    }
    CreatedBy createdByObj = object.realmGet$createdBy();
    // The linked object's key comes from the cache when it is there, otherwise from ld_2.c0. The
    // key is then written as the link target, and a null link is cleared explicitly on the new
    // row.
    if (createdByObj != null) {
      Long cachecreatedBy = cache.get(createdByObj);
      if (cachecreatedBy == null) {
        cachecreatedBy = ld_2.c0(realm, createdByObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.g, objKey, cachecreatedBy, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.g, objKey);
    }
    String updatedAtValue = object.realmGet$updatedAt();
    if (updatedAtValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, updatedAtValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
    }
    RespondedBy updatedByObj = object.realmGet$updatedBy();
    // Same lookup for updatedBy, falling back to re_2.c0.
    if (updatedByObj != null) {
      Long cacheupdatedBy = cache.get(updatedByObj);
      if (cacheupdatedBy == null) {
        cacheupdatedBy = re_2.c0(realm, updatedByObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.i, objKey, cacheupdatedBy, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.i, objKey);
    }
    return objKey;
  }

  public static void d0(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
    // Table, native pointer and column info are read once and shared by every object in the
    // iterator.
    Table table = realm.getTable(NoteForStartChecklist.class);
    long tableNativePtr = table.getNativePtr();
    le_2.a_2 columnInfo = (le_2.a_2) realm.getSchema().getColumnInfo(NoteForStartChecklist.class);
    while (objects.hasNext()) {
      NoteForStartChecklist object = (NoteForStartChecklist) objects.next();
      // Objects already in the cache are skipped before any other check, so an object that appears
      // twice in the iterator, or was written earlier through a link, gets only one row.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        final ProxyState<?> otherProxy = ((RealmObjectProxy) object).realmGet$proxyState();
        // A managed object from this path is recorded under its existing key rather than written
        // again.
        if (otherProxy.getRealm$realm() != null && otherProxy.getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, otherProxy.getRow$realm().getObjectKey());
          continue;
        }
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      String commentValue = object.realmGet$comment();
      if (commentValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, commentValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
      }
      String createdAtValue = object.realmGet$createdAt();
      if (createdAtValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, createdAtValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
      }
      CreatedBy createdByObj = object.realmGet$createdBy();
      if (createdByObj != null) {
        Long cachecreatedBy = cache.get(createdByObj);
        if (cachecreatedBy == null) {
          cachecreatedBy = ld_2.c0(realm, createdByObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.g, objKey, cachecreatedBy, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.g, objKey);
      }
      String updatedAtValue = object.realmGet$updatedAt();
      if (updatedAtValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, updatedAtValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
      }
      RespondedBy updatedByObj = object.realmGet$updatedBy();
      if (updatedByObj != null) {
        Long cacheupdatedBy = cache.get(updatedByObj);
        if (cacheupdatedBy == null) {
          cacheupdatedBy = re_2.c0(realm, updatedByObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.i, objKey, cacheupdatedBy, false);
        // continue skips the nullify call below, so that call only runs for objects with no
        // updatedBy.
        continue;
      }
      Table.nativeNullifyLink(tableNativePtr, columnInfo.i, objKey);
    }
  }

  public static NoteForStartChecklist b0(NoteForStartChecklist realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // A null object yields null, and nothing is added to the cache.
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    NoteForStartChecklist unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new NoteForStartChecklist();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // For example, a copy first filled at depth 3 and reached again at depth 1 is refilled
        // with minDepth set to 1, while reaching it again at depth 4 returns it unchanged.
        return (NoteForStartChecklist)cachedObject.object;
      }
      unmanagedObject = (NoteForStartChecklist) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

    // The two strings are set from the managed getters. Each link is copied one level deeper
    // through ld_2.b0 or re_2.b0, both sharing this cache.
    unmanagedObject.realmSet$comment(realmObject.realmGet$comment());
    unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
    // Deep copy of createdBy
    unmanagedObject.realmSet$createdBy(ld_2.b0(realmObject.realmGet$createdBy(), currentDepth + 1, Integer.MAX_VALUE, cache));
    unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
    // Deep copy of updatedBy
    unmanagedObject.realmSet$updatedBy(re_2.b0(realmObject.realmGet$updatedBy(), currentDepth + 1, cache));

    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public final String toString() {
    // An invalid object is reported without touching its row, since each getter below would read
    // that row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // For example, comment "x" with every other field null gives NoteForStartChecklist =
    // proxy[{comment:x},{createdAt:null},{createdBy:null},{updatedAt:null},{updatedBy:null}]. A
    // set link shows only its class name, never its contents.
    StringBuilder stringBuilder = new StringBuilder("NoteForStartChecklist = proxy[");
    stringBuilder.append("{comment:");
    stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdAt:");
    stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdBy:");
    stringBuilder.append(realmGet$createdBy() != null ? "CreatedBy" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updatedAt:");
    stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updatedBy:");
    stringBuilder.append(realmGet$updatedBy() != null ? "RespondedBy" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public final int hashCode() {
    // The hash mixes the realm path, the table name and the object key. These are the fields
    // equals compares, apart from frozen state and version.
    String realmName = b.getRealm$realm().getPath();
    String tableName = b.getRow$realm().getTable().getName();
    long rowIndex = b.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by XOR of its two halves. For example, key 4294967298 has
    // high half 1 and low half 2, so it contributes 3.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // The classes must match exactly, so only another le_2 proxy can compare equal.
    if (this.getClass() != o.getClass()) return false;

    le_2 aNoteForStartChecklist = (le_2)o;

    BaseRealm realm = b.getRealm$realm();
    BaseRealm otherRealm = aNoteForStartChecklist.b.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Objects at the same path are unequal when one realm is frozen and the other is not, or when
    // the two realms sit at different version IDs.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()) == false) {
      return false;
    }

    String tableName = b.getRow$realm().getTable().getName();
    String otherTableName = aNoteForStartChecklist.b.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Within the same path, version and table, the object key alone decides equality.
    return b.getRow$realm().getObjectKey() == aNoteForStartChecklist.b.getRow$realm().getObjectKey();
  }

  /**
   * Holds the five column keys read by every accessor. An instance is built from a schema by a0,
   * or filled from another instance by copy.
   */
  public static final class a_2 extends ColumnInfo {
    // Column keys of comment, createdAt, createdBy, updatedAt and updatedBy.
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
  
    @SuppressWarnings("ConstantConditions")
    public a_2(OsSchemaInfo schemaInfo) {
      // The count 5 matches the five columns looked up below.
      super(5, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NoteForStartChecklist");
      // Each key is found in the NoteForStartChecklist object schema under its own property name.
      this.e = addColumnDetails("comment", "comment", objectSchemaInfo);
      this.f = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
      this.g = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
      this.h = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
      this.i = addColumnDetails("updatedBy", "updatedBy", objectSchemaInfo);
    }

    @Override
    @SuppressWarnings("MethodLength")
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments must be a_2 instances or the casts throw ClassCastException; all five keys
      // in the destination are overwritten.
      final le_2.a_2 src = (le_2.a_2) rawSrc;
      final le_2.a_2 other = (le_2.a_2) rawDst;
  
      other.e = src.e;
      other.f = src.f;
      other.g = src.g;
      other.h = src.h;
      other.i = src.i;
    }
  }
}
