/*
 * Bridges the ChecklistPath model to a Realm table with four nullable columns: id, name,
 * hasChildren and parentId. A static schema and the nested column-key table a_2 tell every
 * accessor which native column to read or write. Static helpers copy a plain ChecklistPath into a
 * Realm, either as a new proxy (Z) or as bare rows (c0, d0), and copy a managed object back out to
 * a detached one (b0). Each proxy holds a ProxyState in b that ties it to one realm and one row.
 * realm$injectObjectContext must fill b from the thread's object context before the constructor or
 * any accessor runs.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.ChecklistPath;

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

/**
 * Each instance stands for one stored row; reads and writes go straight to that row rather than to
 * fields inherited from ChecklistPath.
 */
public final class rc_2 extends ChecklistPath implements RealmObjectProxy {
   /**
    * Built once when the class loads and shared by all instances; it lists the four columns in the
    * same order a_2 registers them.
    */
   public static final OsObjectSchemaInfo c;
   /**
    * Column keys for this proxy, taken from the object context in realm$injectObjectContext; the
    * getters and setters use e, f, g and h from it.
    */
   public rc_2.a_2 a_5;
   /**
    * Holds the realm, row, default-value flag and excluded fields; it stays null until
    * realm$injectObjectContext assigns it.
    */
   public ProxyState<ChecklistPath> b;

   static {
      // The 4 matches the number of properties added below; all three flags are false, so no
      // column is a primary key, indexed or required, which lets null reach every column.
      OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "ChecklistPath");
      builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
      builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
      builder.addPersistedProperty("hasChildren", RealmFieldType.BOOLEAN, false, false, false);
      builder.addPersistedProperty("parentId", RealmFieldType.STRING, false, false, false);
      c = builder.build();
   }

   /**
    * b must already be set when this runs, because realm$injectObjectContext is the only place
    * that assigns it; marking construction finished sends later setter calls to the live-row
    * branch.
    */
   public rc_2() {
      this.b.setConstructionFinished();
   }

   /**
    * Returns the object itself if it is already managed by a realm at the same path, a proxy
    * cached in this call chain, or otherwise a new managed copy built from the object's four
    * getter values.
    */
   public static ChecklistPath Z(Realm realm, rc_2.a_2 columnInfo, ChecklistPath object, HashMap cache, Set flags) {
      // Frozen objects skip this shortcut and are always copied.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
         RealmObjectProxy objectProxy = (RealmObjectProxy)object;
         if (objectProxy.realmGet$proxyState().realm != null) {
            BaseRealm otherRealm = objectProxy.realmGet$proxyState().realm;
            // A managed object from a realm on another thread is rejected before any path
            // comparison.
            if (otherRealm.threadId != realm.threadId) {
               throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }

            if (otherRealm.getPath().equals(realm.getPath())) {
               return object;
            }
         }
      }

      ThreadLocal objectContextLocal = BaseRealm.objectContext;
      BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)objectContextLocal.get();
      // The cache maps source objects to proxies already made, so an object seen twice in one copy
      // yields one row.
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
      if (cachedRealmObject != null) {
         return (ChecklistPath)cachedRealmObject;
      }

      // Second cache lookup before creating the managed copy
      RealmObjectProxy cachedCopy = (RealmObjectProxy)cache.get(object);
      ChecklistPath realmObjectCopy;
      if (cachedCopy != null) {
         realmObjectCopy = (ChecklistPath)cachedCopy;
      } else {
         // OsObjectBuilder collects all four values and creates the row in one step, so no
         // half-filled row is left if a getter throws before createNewObject.
         Class<ChecklistPath> clazz = ChecklistPath.class;
         Table table = realm.getTable(clazz);
         OsObjectBuilder builder = new OsObjectBuilder(table, flags);
         builder.addString(columnInfo.e, object.realmGet$id());
         builder.addString(columnInfo.f, object.realmGet$name());
         builder.addBoolean(columnInfo.g, object.realmGet$hasChildren());
         builder.addString(columnInfo.h, object.realmGet$parentId());
         UncheckedRow row = builder.createNewObject();
         // The context is set just before the constructor so realm$injectObjectContext can take
         // the new row and column info from it; clearing it afterwards keeps the next proxy on
         // this thread from picking up this row.
         BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext)objectContextLocal.get();
         realmObjectContext.set(realm, row, realm.getSchema().getColumnInfo(ChecklistPath.class), false, Collections.emptyList());
         realmObjectCopy = new rc_2();
         realmObjectContext.clear();
         cache.put(object, realmObjectCopy);
      }

      return realmObjectCopy;
   }

   /**
    * Looks up the column keys for ChecklistPath in the given schema; see a_2.
    */
   public static rc_2.a_2 a0(OsSchemaInfo schemaInfo) {
      return new rc_2.a_2(schemaInfo);
   }

   /**
    * Makes a detached ChecklistPath holding the managed object's current values and returns null
    * for a null input; the cache maps each source to a CacheData so repeated sources share one
    * detached copy.
    */
   public static ChecklistPath b0(ChecklistPath realmObject, int currentDepth, HashMap cache) {
      if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
         RealmObjectProxy.CacheData<ChecklistPath> cachedObject = (RealmObjectProxy.CacheData)cache.get(realmObject);
         ChecklistPath unmanagedObject;
         // First visit records the copy with the current depth as its minimum.
         if (cachedObject == null) {
            unmanagedObject = new ChecklistPath();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
         } else {
            // Example: a copy cached at depth 3 and met again at depth 5 is returned as is; met at
            // depth 1, its fields are refilled and minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
               return (ChecklistPath)cachedObject.object;
            }

            unmanagedObject = (ChecklistPath)cachedObject.object;
            cachedObject.minDepth = currentDepth;
         }

         // Plain field copies; the detached object has no ProxyState, so these setters store
         // values on the object itself.
         ChecklistPath unmanagedCopy = unmanagedObject;
         ChecklistPath realmSource = (ChecklistPath)realmObject;
         Realm realm = (Realm)((RealmObjectProxy)realmSource).realmGet$proxyState().realm;
         unmanagedCopy.realmSet$id(realmSource.realmGet$id());
         unmanagedCopy.realmSet$name(realmSource.realmGet$name());
         unmanagedCopy.realmSet$hasChildren(realmSource.realmGet$hasChildren());
         unmanagedCopy.realmSet$parentId(realmSource.realmGet$parentId());
         return unmanagedObject;
      } else {
         return null;
      }
   }

   /**
    * Writes the object as a new row through native calls without creating a proxy, and returns
    * that row's object key; an object already managed at the same path returns its existing key
    * and writes nothing.
    */
   public static long c0(Realm realm, ChecklistPath object, HashMap cache) {
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
         RealmObjectProxy objectProxy = (RealmObjectProxy)object;
         if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return objectProxy.realmGet$proxyState().row.getObjectKey();
         }
      }

      Table table = realm.getTable(ChecklistPath.class);
      long tableNativePtr = table.getNativePtr();
      rc_2.a_2 columnInfo = (rc_2.a_2)realm.getSchema().getColumnInfo(ChecklistPath.class);
      // The key is cached before the fields are written, so the caller can map this source object
      // to its row.
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$id = object.realmGet$id();
      if (realmGet$id != null) {
         // Each column is written as either its value or an explicit null, so the row never keeps
         // a value that does not come from the object.
         Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
      }

      String realmGet$name = object.realmGet$name();
      if (realmGet$name != null) {
         Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
      }

      Boolean realmGet$hasChildren = object.realmGet$hasChildren();
      if (realmGet$hasChildren != null) {
         Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, realmGet$hasChildren, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
      }

      String realmGet$parentId = object.realmGet$parentId();
      if (realmGet$parentId != null) {
         Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$parentId, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
      }

      return rowIndex;
   }

   /**
    * Does the work of c0 for every object in the iterator, fetching the table and column info once
    * for the whole batch instead of per object.
    */
   public static void d0(Realm realm, Iterator objects, HashMap cache) {
      Table table = realm.getTable(ChecklistPath.class);
      long tableNativePtr = table.getNativePtr();
      rc_2.a_2 columnInfo = (rc_2.a_2)realm.getSchema().getColumnInfo(ChecklistPath.class);

      while(objects.hasNext()) {
         ChecklistPath object = (ChecklistPath)objects.next();
         // Objects already in the cache are skipped, so a duplicate in the iterator, or one
         // written by an earlier call, produces no second row.
         if (!cache.containsKey(object)) {
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
               RealmObjectProxy objectProxy = (RealmObjectProxy)object;
               // A managed object from the same realm path is not copied; its existing key is
               // cached and the loop moves on.
               if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                  cache.put(object, objectProxy.realmGet$proxyState().row.getObjectKey());
                  continue;
               }
            }

            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
               Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
            } else {
               Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }

            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
               Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
            } else {
               Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }

            Boolean realmGet$hasChildren = object.realmGet$hasChildren();
            if (realmGet$hasChildren != null) {
               Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, realmGet$hasChildren, false);
            } else {
               Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }

            String realmGet$parentId = object.realmGet$parentId();
            if (realmGet$parentId != null) {
               Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$parentId, false);
            } else {
               Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
         }
      }

   }

   /**
    * Runs once per proxy; a non-null b means the context was already taken, and returning keeps a
    * second call from rebinding the proxy to another row.
    */
   @Override
   public final void realm$injectObjectContext() {
      if (this.b != null) {
         return;
      }

      BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
      this.a_5 = (rc_2.a_2)context.getColumnInfo();
      this.b = new ProxyState<ChecklistPath>(this);
      this.b.realm = context.getRealm();
      this.b.row = context.getRow();
      this.b.acceptDefaultValue = context.getAcceptDefaultValue();
      this.b.excludeFields = context.getExcludeFields();
   }

   /**
    * Two proxies are equal only if they share realm path, frozen state, realm version, table name
    * and object key; proxies of another class never match.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         rc_2 aChecklistPath = (rc_2)o;
         BaseRealm ourRealm = this.b.realm;
         BaseRealm otherRealm = aChecklistPath.b.realm;
         String ourPath = ourRealm.getPath();
         String otherPath = otherRealm.getPath();
         if (ourPath != null) {
            if (!ourPath.equals(otherPath)) {
               return false;
            }
         } else if (otherPath != null) {
            return false;
         }

         // Comparing the version ID keeps a frozen snapshot from matching an object at a different
         // version of the same row.
         if (ourRealm.isFrozen() != otherRealm.isFrozen()) {
            return false;
         } else if (!ourRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
         } else {
            String tableName = this.b.row.getTable().getName();
            String otherTableName = aChecklistPath.b.row.getTable().getName();
            if (tableName != null) {
               if (!tableName.equals(otherTableName)) {
                  return false;
               }
            } else if (otherTableName != null) {
               return false;
            }

            return this.b.row.getObjectKey() == aChecklistPath.b.row.getObjectKey();
         }
      } else {
         return false;
      }
   }

   /**
    * Combines realm path, table name and object key with the usual 17 and 31 factors; it leaves
    * out the frozen flag and version that equals checks, so equal objects still share a hash.
    */
   @Override
   public final int hashCode() {
      String realmName = this.b.realm.getPath();
      String tableName = this.b.row.getTable().getName();
      long rowIndex = this.b.row.getObjectKey();
      int result = 17;
      result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
      result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
      // The 64-bit key is folded into an int by XOR of its high and low halves; for key 5 the high
      // half is 0, so 5 is added.
      result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
      return result;
   }

   @Override
   public final Boolean realmGet$hasChildren() {
      this.b.realm.checkIfValid();
      // A null column reads back as null, not false, because the Boolean column is nullable.
      return !this.b.row.isNull(this.a_5.g) ? this.b.row.getBoolean(this.a_5.g) : null;
   }

   @Override
   public final String realmGet$id() {
      this.b.realm.checkIfValid();
      return this.b.row.getString(this.a_5.e);
   }

   @Override
   public final String realmGet$name() {
      this.b.realm.checkIfValid();
      return this.b.row.getString(this.a_5.f);
   }

   @Override
   public final String realmGet$parentId() {
      this.b.realm.checkIfValid();
      return this.b.row.getString(this.a_5.h);
   }

   /**
    * After construction the write goes to the live row after checking the realm is valid; during
    * construction a value is written through the table by object key only when acceptDefaultValue
    * is set, and otherwise it is dropped. The other three setters follow the same pattern.
    */
   @Override
   public final void realmSet$hasChildren(Boolean value) {
      if (!this.b.isUnderConstruction()) {
         this.b.realm.checkIfValid();
         if (value == null) {
            this.b.row.setNull(this.a_5.g);
         } else {
            this.b.row.setBoolean(this.a_5.g, value);
         }

      } else if (this.b.acceptDefaultValue) {
         Row row = this.b.row;
         if (value == null) {
            row.getTable().setNull(this.a_5.g, row.getObjectKey());
         } else {
            row.getTable().setBoolean(this.a_5.g, row.getObjectKey(), value);
         }

      }
   }

   @Override
   public final void realmSet$id(String value) {
      if (!this.b.isUnderConstruction()) {
         this.b.realm.checkIfValid();
         if (value == null) {
            this.b.row.setNull(this.a_5.e);
         } else {
            this.b.row.setString(this.a_5.e, value);
         }

      } else if (this.b.acceptDefaultValue) {
         Row row = this.b.row;
         if (value == null) {
            row.getTable().setNull(this.a_5.e, row.getObjectKey());
         } else {
            row.getTable().setString(this.a_5.e, row.getObjectKey(), value);
         }

      }
   }

   @Override
   public final void realmSet$name(String value) {
      if (!this.b.isUnderConstruction()) {
         this.b.realm.checkIfValid();
         if (value == null) {
            this.b.row.setNull(this.a_5.f);
         } else {
            this.b.row.setString(this.a_5.f, value);
         }

      } else if (this.b.acceptDefaultValue) {
         Row row = this.b.row;
         if (value == null) {
            row.getTable().setNull(this.a_5.f, row.getObjectKey());
         } else {
            row.getTable().setString(this.a_5.f, row.getObjectKey(), value);
         }

      }
   }

   @Override
   public final void realmSet$parentId(String value) {
      if (!this.b.isUnderConstruction()) {
         this.b.realm.checkIfValid();
         if (value == null) {
            this.b.row.setNull(this.a_5.h);
         } else {
            this.b.row.setString(this.a_5.h, value);
         }

      } else if (this.b.acceptDefaultValue) {
         Row row = this.b.row;
         if (value == null) {
            row.getTable().setNull(this.a_5.h, row.getObjectKey());
         } else {
            row.getTable().setString(this.a_5.h, row.getObjectKey(), value);
         }

      }
   }

   /**
    * A deleted or closed object prints "Invalid object"; otherwise the result looks like
    * ChecklistPath = proxy[{id:a},{name:null},{hasChildren:true},{parentId:null}], with null shown
    * for empty columns.
    */
   @Override
   public final String toString() {
      if (!RealmObject.isValid(this)) {
         return "Invalid object";
      } else {
         StringBuilder stringBuilder = new StringBuilder("ChecklistPath = proxy[");
         stringBuilder.append("{id:");
         stringBuilder.append(this.realmGet$id() != null ? this.realmGet$id() : "null");
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{name:");
         stringBuilder.append(this.realmGet$name() != null ? this.realmGet$name() : "null");
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{hasChildren:");
         stringBuilder.append(this.realmGet$hasChildren() != null ? this.realmGet$hasChildren() : "null");
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{parentId:");
         stringBuilder.append(this.realmGet$parentId() != null ? this.realmGet$parentId() : "null");
         stringBuilder.append("}");
         stringBuilder.append("]");
         return stringBuilder.toString();
      }
   }

   /**
    * Gives the static helpers access to this proxy's realm and row, which they use for thread,
    * path and object-key checks.
    */
   @Override
   public final ProxyState<?> realmGet$proxyState() {
      return this.b;
   }

   /**
    * Holds one native column key per property; e is id, f is name, g is hasChildren and h is
    * parentId.
    */
   public static final class a_2 extends ColumnInfo {
      public long e;
      public long f;
      public long g;
      public long h;

      /**
       * Each key is looked up by name in the ChecklistPath object schema; the 4 passed to super
       * matches the four columns added here.
       */
      public a_2(OsSchemaInfo schemaInfo) {
         super(4, true);
         OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChecklistPath");
         this.e = this.addColumnDetails("id", "id", objectSchemaInfo);
         this.f = this.addColumnDetails("name", "name", objectSchemaInfo);
         this.g = this.addColumnDetails("hasChildren", "hasChildren", objectSchemaInfo);
         this.h = this.addColumnDetails("parentId", "parentId", objectSchemaInfo);
      }

      /**
       * Overwrites all four keys in dst with those in src; both arguments must be a_2 instances,
       * or the casts throw ClassCastException.
       */
      @Override
      public final void copy(ColumnInfo src, ColumnInfo dst) {
         rc_2.a_2 srcInfo = (rc_2.a_2)src;
         rc_2.a_2 dstInfo = (rc_2.a_2)dst;
         dstInfo.e = srcInfo.e;
         dstInfo.f = srcInfo.f;
         dstInfo.g = srcInfo.g;
         dstInfo.h = srcInfo.h;
      }
   }
}
