/*
 * Maps the Itp model onto a Realm table. ItpProxy is the managed subclass: its realmGet$ and
 * realmSet$ accessors read and write the current row through proxyState, using the column indexes
 * held in ItpColumnInfo, and those indexes are looked up by property name from the "Itp" schema
 * built in the static block. L() fills proxyState and columnInfo from the thread-local BaseRealm.m
 * context, and copyOrUpdate calls objectContext.b before each new ItpProxy() and a() after it.
 * copyOrUpdate turns a plain Itp graph into managed objects, insert and insertAll write the same
 * data straight into the native table as row keys, and createDetachedCopy builds plain Itp objects
 * from managed ones. All four take a caller-supplied HashMap cache, and the nested calls for
 * sections and links share it.
 */
package io.realm;

import androidx.activity.ConcatAndRowHelper;
import androidx.emoji2.text.TextAndSchemaHelper;
import app.base.MediaDrmProvider;
import com.oracle.aconex.data.inspection.model.CreatedBy;
import com.oracle.aconex.data.itp.itpModels.Itp;
import com.oracle.aconex.data.itp.itpModels.ItpManager;
import com.oracle.aconex.data.itp.itpModels.ItpSection;
import com.oracle.aconex.data.itp.itpModels.ItpType;
import com.oracle.aconex.data.itp.itpModels.ItpUpdatedBy;
import app.error.DocumentHelper;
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
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Managed form of Itp: reads and writes go through the Row in proxyState.c and the indexes in
 * columnInfo. equals and hashCode identify an object by realm path, table name and row key, not by
 * column values.
 */
public final class ItpProxy extends Itp implements RealmObjectProxy {
   /**
    * Calls d() on the BaseRealm in proxyState.e before the read, as every getter defined in this
    * class does, then reads the string at numberIndex from the row.
    */
   @Override
   public final String realmGet$number() {
      this.proxyState.e.d();
      return this.proxyState.c.K(this.columnInfo.numberIndex);
   }

   /**
    * Link fields print only the target class name or "null", and list fields print only their
    * size, so the text never walks into linked rows. For example, an Itp with two sections and no
    * manager shows {sections:RealmList<ItpSection>[2]} and {manager:null}.
    */
   @Override
   public final String toString() {
      // Checked first, so no getter runs on an object that RealmObject.isValid rejects.
      if (!RealmObject.isValid(this)) {
         return "Invalid object";
      } else {
         StringBuilder stringBuilder = new StringBuilder("Itp = proxy[");
         stringBuilder.append("{id:");
         String id;
         // Each getter is called twice, once for the null test and once for the value, and each
         // call repeats d() and the row read.
         if (this.realmGet$id() != null) {
            id = this.realmGet$id();
         } else {
            id = "null";
         }

         stringBuilder.append(id);
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{name:");
         String name;
         if (this.realmGet$name() != null) {
            name = this.realmGet$name();
         } else {
            name = "null";
         }

         stringBuilder.append(name);
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{number:");
         String number;
         if (this.realmGet$number() != null) {
            number = this.realmGet$number();
         } else {
            number = "null";
         }

         stringBuilder.append(number);
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{areaId:");
         String areaId;
         if (this.realmGet$areaId() != null) {
            areaId = this.realmGet$areaId();
         } else {
            areaId = "null";
         }

         stringBuilder.append(areaId);
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{status:");
         String status;
         if (this.realmGet$status() != null) {
            status = this.realmGet$status();
         } else {
            status = "null";
         }

         stringBuilder.append(status);
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{progress:");
         String progress;
         if (this.realmGet$progress() != null) {
            progress = this.realmGet$progress();
         } else {
            progress = "null";
         }

         stringBuilder.append(progress);
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{sections:");
         StringBuilder listText = new StringBuilder("RealmList<ItpSection>[");
         // realmGet$sections in this class never returns null, because it builds the list on first
         // use, so size() can be called without a check.
         listText.append(this.realmGet$sections().size());
         listText.append("]");
         stringBuilder.append(listText.toString());
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{type:");
         // One variable is reused for every link field; it only ever holds a class name or "null".
         String linkText;
         if (this.realmGet$type() != null) {
            linkText = "ItpType";
         } else {
            linkText = "null";
         }

         stringBuilder.append(linkText);
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{manager:");
         if (this.realmGet$manager() != null) {
            linkText = "ItpManager";
         } else {
            linkText = "null";
         }

         stringBuilder.append(linkText);
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{approver:");
         if (this.realmGet$approver() != null) {
            linkText = "ItpManager";
         } else {
            linkText = "null";
         }

         stringBuilder.append(linkText);
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{permissions:");
         listText = new StringBuilder("RealmList<String>[");
         listText.append(this.realmGet$permissions().size());
         listText.append("]");
         stringBuilder.append(listText.toString());
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{createdOn:");
         // Declared as Object so that either the Date or the text "null" can be appended.
         Object createdOn;
         if (this.realmGet$createdOn() != null) {
            createdOn = this.realmGet$createdOn();
         } else {
            createdOn = "null";
         }

         stringBuilder.append(createdOn);
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{createdBy:");
         if (this.realmGet$createdBy() != null) {
            linkText = "CreatedBy";
         } else {
            linkText = "null";
         }

         stringBuilder.append(linkText);
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{updatedOn:");
         Object updatedOn;
         if (this.realmGet$updatedOn() != null) {
            updatedOn = this.realmGet$updatedOn();
         } else {
            updatedOn = "null";
         }

         stringBuilder.append(updatedOn);
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{updatedBy:");
         if (this.realmGet$updatedBy() != null) {
            linkText = "ItpUpdatedBy";
         } else {
            linkText = "null";
         }

         stringBuilder.append(linkText);
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{projectId:");
         String projectId;
         if (this.realmGet$projectId() != null) {
            projectId = this.realmGet$projectId();
         } else {
            projectId = "null";
         }

         // The projectId value and the closing "}]" are handed to DocumentHelper.appendAndBuild,
         // and its result is the returned string.
         return DocumentHelper.appendAndBuild(stringBuilder, projectId, "}]");
      }
   }

   @Override
   public final void realmSet$name(String name) {
      if (this.proxyState.b) {
         if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (name == null) {
               row.c().I(this.columnInfo.nameIndex, row.P());
            } else {
               row.c().J(this.columnInfo.nameIndex, row.P(), name);
            }
         }
      } else {
         this.proxyState.e.d();
         if (name == null) {
            this.proxyState.c.k(this.columnInfo.nameIndex);
         } else {
            this.proxyState.c.a(this.columnInfo.nameIndex, name);
         }
      }
   }

   /**
    * Same read pattern as realmGet$number, at statusIndex.
    */
   @Override
   public final String realmGet$status() {
      this.proxyState.e.d();
      return this.proxyState.c.K(this.columnInfo.statusIndex);
   }

   /**
    * The RealmList is built once from the row's STRING_LIST column and kept in permissionsList, so
    * later calls return the same instance. d() still runs on every call, before the cache check.
    */
   @Override
   public final RealmList<String> realmGet$permissions() {
      this.proxyState.e.d();
      RealmList<String> realmList = this.permissionsList;
      if (realmList != null) {
         return realmList;
      } else {
         // The column is requested as STRING_LIST, matching the type declared for permissions in
         // the static block.
         OsList osList = this.proxyState.c.q(this.columnInfo.permissionsIndex, RealmFieldType.STRING_LIST);
         this.permissionsList = new RealmList<>(this.proxyState.e, osList, String.class);
         return this.permissionsList;
      }
   }

   @Override
   public final String realmGet$name() {
      this.proxyState.e.d();
      return this.proxyState.c.K(this.columnInfo.nameIndex);
   }

   /**
    * Returns a managed Itp for object. A non-frozen proxy already held by a realm with the same
    * path comes back unchanged. One whose realm has a different b is rejected. Otherwise the cache
    * is checked next. With update set, an existing row is looked up by id and rewritten in full;
    * in every other case a new row is built. cache maps source objects to their managed copies and
    * is passed into the nested copyOrUpdate calls for sections and links.
    */
   public static Itp copyOrUpdate(Realm realm, ItpProxy.ItpColumnInfo columnInfo, Itp object, boolean update, HashMap cache, Set flags) {
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
         RealmObjectProxy proxy = (RealmObjectProxy)object;
         if (proxy.u().e != null) {
            BaseRealm otherRealm = proxy.u().e;
            // The b values of the two realms are compared; a mismatch raises the exception whose
            // message speaks of other threads.
            if (otherRealm.b != realm.b) {
               throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }

            // When both realms' c.c strings match (the same strings equals compares as paths), the
            // object is returned as is and no row is written.
            if (otherRealm.c.c.equals(realm.c.c)) {
               return object;
            }
         }
      }

      ThreadLocal objectContextHolder = BaseRealm.m;
      BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)objectContextHolder.get();
      // An object already copied earlier in this operation, for example an Itp reached twice
      // through links, gets back the same proxy instead of a second row.
      RealmObjectProxy cachedProxy = (RealmObjectProxy)cache.get(object);
      if (cachedProxy != null) {
         return (Itp)cachedProxy;
      } else {
         boolean canUpdate;
         ItpProxy realmObject;
         if (update) {
            // Look up an existing row by primary key
            Table table = realm.W(Itp.class);
            // A null id is searched with h and a non-null one with i; a result of -1 means no row
            // matched.
            long idIndex = columnInfo.idIndex;
            String id = object.realmGet$id();
            long rowIndex;
            if (id == null) {
               rowIndex = table.h(idIndex);
            } else {
               rowIndex = table.i(idIndex, id);
            }

            // Only a found row keeps canUpdate true. With no match, control falls through to
            // creating a new row even though update was requested.
            if (rowIndex != -1L) {
               try {
                  // The context receives the found row and columnInfo before new ItpProxy(), and
                  // a() sits in the finally block so it runs even if construction throws.
                  objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.emptyList());
                  realmObject = new ItpProxy();
                  // Cached before the fields are staged, so nested copies that lead back to this
                  // Itp find this proxy.
                  cache.put(object, realmObject);
               } finally {
                  objectContext.a();
               }

               canUpdate = update;
            } else {
               canUpdate = false;
               realmObject = null;
            }
         } else {
            canUpdate = update;
            realmObject = null;
         }

         // Update path: every column, including lists and links, is staged in one OsObjectBuilder
         // and committed by y(). The proxy created for the found row is the return value.
         if (canUpdate) {
            Table table = realm.W(Itp.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.idIndex, object.realmGet$id());
            builder.t(columnInfo.nameIndex, object.realmGet$name());
            builder.t(columnInfo.numberIndex, object.realmGet$number());
            builder.t(columnInfo.areaIdIndex, object.realmGet$areaId());
            builder.t(columnInfo.statusIndex, object.realmGet$status());
            builder.t(columnInfo.progressIndex, object.realmGet$progress());
            RealmList<ItpSection> sections = object.realmGet$sections();
            RealmSchema schema = realm.n;
            if (sections != null) {
               RealmList<ItpSection> managedSections = new RealmList<>();

               // Each section is taken from the cache if it was already copied; otherwise it is
               // copied with update forced to true, and the results keep the source order.
               for(int i = 0; i < sections.size(); ++i) {
                  ItpSection section = sections.get(i);
                  ItpSection cachedSection = (ItpSection)cache.get(section);
                  if (cachedSection == null) {
                     cachedSection = ItpSectionRealmProxy.copyOrUpdate(realm, (ItpSectionRealmProxy.ItpSectionColumnInfo)schema.e(ItpSection.class), section, true, cache, flags);
                  }

                  managedSections.add(cachedSection);
               }

               builder.s(columnInfo.sectionsIndex, managedSections);
            } else {
               // A null sections list is staged through ViewModelHelper.addEmptyList instead of
               // builder.s.
               ViewModelHelper.addEmptyList(builder, columnInfo.sectionsIndex);
            }

            ItpType type = object.realmGet$type();
            // A null link is staged with p. A non-null link uses its cached managed copy or else a
            // nested copyOrUpdate with update true. The same pattern repeats for manager,
            // approver, createdBy and updatedBy.
            if (type == null) {
               builder.p(columnInfo.typeIndex);
            } else {
               ItpType cachedType = (ItpType)cache.get(type);
               if (cachedType != null) {
                  builder.q(columnInfo.typeIndex, cachedType);
               } else {
                  builder.q(columnInfo.typeIndex, ItpTypeRealmProxy.copyOrUpdate(realm, (ItpTypeRealmProxy.ItpTypeColumnInfo)schema.e(ItpType.class), type, true, cache, flags));
               }
            }

            ItpManager manager = object.realmGet$manager();
            if (manager == null) {
               builder.p(columnInfo.managerIndex);
            } else {
               ItpManager cachedManager = (ItpManager)cache.get(manager);
               if (cachedManager != null) {
                  builder.q(columnInfo.managerIndex, cachedManager);
               } else {
                  builder.q(columnInfo.managerIndex, ItpManagerRealmProxy.copyOrUpdate(realm, (ItpManagerRealmProxy.ItpManagerColumnInfo)schema.e(ItpManager.class), manager, true, cache, flags));
               }
            }

            // approver and manager both resolve through ItpManagerRealmProxy, so an ItpManager
            // used in both fields is copied once, thanks to the shared cache.
            ItpManager approver = object.realmGet$approver();
            if (approver == null) {
               builder.p(columnInfo.approverIndex);
            } else {
               ItpManager cachedApprover = (ItpManager)cache.get(approver);
               if (cachedApprover != null) {
                  builder.q(columnInfo.approverIndex, cachedApprover);
               } else {
                  builder.q(columnInfo.approverIndex, ItpManagerRealmProxy.copyOrUpdate(realm, (ItpManagerRealmProxy.ItpManagerColumnInfo)schema.e(ItpManager.class), approver, true, cache, flags));
               }
            }

            // Permissions are staged with w and the two dates with h, straight from the source
            // getters.
            builder.w(columnInfo.permissionsIndex, object.realmGet$permissions());
            builder.h(columnInfo.createdOnIndex, object.realmGet$createdOn());
            CreatedBy createdBy = object.realmGet$createdBy();
            if (createdBy == null) {
               builder.p(columnInfo.createdByIndex);
            } else {
               CreatedBy cachedCreatedBy = (CreatedBy)cache.get(createdBy);
               if (cachedCreatedBy != null) {
                  builder.q(columnInfo.createdByIndex, cachedCreatedBy);
               } else {
                  builder.q(columnInfo.createdByIndex, CreatedByRealmProxy.copyOrUpdate(realm, (CreatedByRealmProxy.CreatedByColumnInfo)schema.e(CreatedBy.class), createdBy, true, cache, flags));
               }
            }

            builder.h(columnInfo.updatedOnIndex, object.realmGet$updatedOn());
            ItpUpdatedBy updatedBy = object.realmGet$updatedBy();
            if (updatedBy == null) {
               builder.p(columnInfo.updatedByIndex);
            } else {
               ItpUpdatedBy cachedUpdatedBy = (ItpUpdatedBy)cache.get(updatedBy);
               if (cachedUpdatedBy != null) {
                  builder.q(columnInfo.updatedByIndex, cachedUpdatedBy);
               } else {
                  builder.q(columnInfo.updatedByIndex, ItpUpdatedByRealmProxy.copyOrUpdate(realm, (ItpUpdatedByRealmProxy.ItpUpdatedByColumnInfo)schema.e(ItpUpdatedBy.class), updatedBy, true, cache, flags));
               }
            }

            builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
            builder.y();
            return realmObject;
         } else {
            // Create path; the cache is checked once more before any row is written.
            RealmObjectProxy cachedCopy = (RealmObjectProxy)cache.get(object);
            if (cachedCopy != null) {
               return (Itp)cachedCopy;
            } else {
               // Scalar columns and permissions are staged first, and x() returns the new row.
               // Sections and links are set afterwards through the new proxy's own setters.
               Table table = realm.W(Itp.class);
               OsObjectBuilder builder = new OsObjectBuilder(table, flags);
               builder.t(columnInfo.idIndex, object.realmGet$id());
               builder.t(columnInfo.nameIndex, object.realmGet$name());
               builder.t(columnInfo.numberIndex, object.realmGet$number());
               builder.t(columnInfo.areaIdIndex, object.realmGet$areaId());
               builder.t(columnInfo.statusIndex, object.realmGet$status());
               builder.t(columnInfo.progressIndex, object.realmGet$progress());
               builder.w(columnInfo.permissionsIndex, object.realmGet$permissions());
               builder.h(columnInfo.createdOnIndex, object.realmGet$createdOn());
               builder.h(columnInfo.updatedOnIndex, object.realmGet$updatedOn());
               builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
               final UncheckedRow row = builder.x();
               // The context is read again from BaseRealm.m. b receives the new row and the
               // schema's Itp column info before new ItpProxy(), and a() follows it.
               BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext)objectContextHolder.get();
               RealmSchema schema = realm.n;
               newObjectContext.b(realm, row, schema.e(Itp.class), false, Collections.emptyList());
               ItpProxy newObject = new ItpProxy();
               newObjectContext.a();
               // The new proxy is cached before links are copied, so a linked object that points
               // back to this Itp gets this proxy from the cache instead of producing a second
               // copy.
               cache.put(object, newObject);
               RealmList<ItpSection> sections = object.realmGet$sections();
               if (sections != null) {
                  RealmList<ItpSection> managedSections = newObject.realmGet$sections();
                  // The managed list is cleared first, so it ends up holding exactly the source's
                  // sections in source order.
                  managedSections.clear();

                  for(int i = 0; i < sections.size(); ++i) {
                     ItpSection section = sections.get(i);
                     ItpSection cachedSection = (ItpSection)cache.get(section);
                     if (cachedSection == null) {
                        // Here update is passed through as given, so nested objects use update
                        // mode when the caller asked for it even though this Itp's id had no row.
                        cachedSection = ItpSectionRealmProxy.copyOrUpdate(realm, (ItpSectionRealmProxy.ItpSectionColumnInfo)schema.e(ItpSection.class), section, update, cache, flags);
                     }

                     managedSections.add(cachedSection);
                  }
               }

               ItpType type = object.realmGet$type();
               ItpType managedType;
               if (type == null) {
                  managedType = null;
               } else {
                  managedType = (ItpType)cache.get(type);
                  if (managedType == null) {
                     managedType = ItpTypeRealmProxy.copyOrUpdate(realm, (ItpTypeRealmProxy.ItpTypeColumnInfo)schema.e(ItpType.class), type, update, cache, flags);
                  }
               }

               // Each link setter receives either null or the managed object obtained from the
               // cache or from the nested copy.
               newObject.realmSet$type(managedType);
               ItpManager manager = object.realmGet$manager();
               ItpManager managedManager;
               if (manager == null) {
                  managedManager = null;
               } else {
                  managedManager = (ItpManager)cache.get(manager);
                  if (managedManager == null) {
                     managedManager = ItpManagerRealmProxy.copyOrUpdate(realm, (ItpManagerRealmProxy.ItpManagerColumnInfo)schema.e(ItpManager.class), manager, update, cache, flags);
                  }
               }

               newObject.realmSet$manager(managedManager);
               ItpManager approver = object.realmGet$approver();
               ItpManager managedApprover;
               if (approver == null) {
                  managedApprover = null;
               } else {
                  managedApprover = (ItpManager)cache.get(approver);
                  if (managedApprover == null) {
                     managedApprover = ItpManagerRealmProxy.copyOrUpdate(realm, (ItpManagerRealmProxy.ItpManagerColumnInfo)schema.e(ItpManager.class), approver, update, cache, flags);
                  }
               }

               newObject.realmSet$approver(managedApprover);
               CreatedBy createdBy = object.realmGet$createdBy();
               CreatedBy managedCreatedBy;
               if (createdBy == null) {
                  managedCreatedBy = null;
               } else {
                  managedCreatedBy = (CreatedBy)cache.get(createdBy);
                  if (managedCreatedBy == null) {
                     managedCreatedBy = CreatedByRealmProxy.copyOrUpdate(realm, (CreatedByRealmProxy.CreatedByColumnInfo)schema.e(CreatedBy.class), createdBy, update, cache, flags);
                  }
               }

               newObject.realmSet$createdBy(managedCreatedBy);
               ItpUpdatedBy updatedBy = object.realmGet$updatedBy();
               ItpUpdatedBy managedUpdatedBy;
               if (updatedBy == null) {
                  managedUpdatedBy = null;
               } else {
                  managedUpdatedBy = (ItpUpdatedBy)cache.get(updatedBy);
                  if (managedUpdatedBy == null) {
                     managedUpdatedBy = ItpUpdatedByRealmProxy.copyOrUpdate(realm, (ItpUpdatedByRealmProxy.ItpUpdatedByColumnInfo)schema.e(ItpUpdatedBy.class), updatedBy, update, cache, flags);
                  }
               }

               newObject.realmSet$updatedBy(managedUpdatedBy);
               return newObject;
            }
         }
      }
   }

   /**
    * Resolves all column indexes for Itp from schemaInfo; see ItpColumnInfo.
    */
   public static ItpProxy.ItpColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
      return new ItpProxy.ItpColumnInfo(schemaInfo);
   }

   /**
    * Built once in the static block below; its property order matches the lookups in
    * ItpColumnInfo's constructor.
    */
   public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

   // Schema of the "Itp" table: 16 persisted properties, "id" is the primary key
   static {
      // The count 16 matches the size passed to ColumnInfo in ItpColumnInfo's constructor and the
      // number of properties added below.
      OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(16, "Itp");
      RealmFieldType stringType = RealmFieldType.STRING;
      builder.b("id", stringType, true, false, false);
      builder.b("name", stringType, false, false, false);
      builder.b("number", stringType, false, false, false);
      builder.b("areaId", stringType, false, false, false);
      builder.b("status", stringType, false, false, false);
      builder.b("progress", stringType, false, false, false);
      // Link properties name their target class: sections is a LIST of ItpSection, while manager
      // and approver both target ItpManager.
      builder.a("sections", RealmFieldType.LIST, "ItpSection");
      RealmFieldType objectType = RealmFieldType.OBJECT;
      builder.a("type", objectType, "ItpType");
      builder.a("manager", objectType, "ItpManager");
      builder.a("approver", objectType, "ItpManager");
      // permissions is a list of plain strings, so it is added with c and has no target class.
      builder.c("permissions", RealmFieldType.STRING_LIST);
      RealmFieldType dateType = RealmFieldType.DATE;
      builder.b("createdOn", dateType, false, false, false);
      builder.a("createdBy", objectType, "CreatedBy");
      builder.b("updatedOn", dateType, false, false, false);
      builder.a("updatedBy", objectType, "ItpUpdatedBy");
      builder.b("projectId", stringType, false, false, false);
      expectedObjectSchemaInfo = builder.d();
   }

   /**
    * Assigned only in L(); holds the BaseRealm e, the Row c, and the f and g values copied from
    * the object context.
    */
   public ProxyState<Itp> proxyState;
   public ItpProxy.ItpColumnInfo columnInfo;
   /**
    * Lazily built by realmGet$sections and realmGet$permissions, then reused on every later call.
    */
   public RealmList<ItpSection> sectionsList;
   public RealmList<String> permissionsList;

   /**
    * proxyState has no initializer, so calling c() here requires it to have been assigned while
    * the superclass constructor ran.
    */
   public ItpProxy() {
      this.proxyState.c();
   }

   /**
    * Any call without proxyState.b set throws, carrying the message that the primary key cannot
    * change. With b set, the call returns without storing anything. On both paths the id keeps the
    * value given when the row was created.
    */
   @Override
   public final void realmSet$id(String id) {
      if (!this.proxyState.b) {
         throw DocumentHelper.createRealmException(this.proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
      }
   }

   /**
    * Same two-path pattern as realmSet$name; a non-null Date is written with E or r.
    */
   @Override
   public final void realmSet$updatedOn(Date updatedOn) {
      if (this.proxyState.b) {
         if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (updatedOn == null) {
               row.c().I(this.columnInfo.updatedOnIndex, row.P());
            } else {
               row.c().E(this.columnInfo.updatedOnIndex, row.P(), updatedOn);
            }
         }
      } else {
         this.proxyState.e.d();
         if (updatedOn == null) {
            this.proxyState.c.k(this.columnInfo.updatedOnIndex);
         } else {
            this.proxyState.c.r(this.columnInfo.updatedOnIndex, updatedOn);
         }
      }
   }

   /**
    * When g reports true for the column, null is returned and C is not called.
    */
   @Override
   public final Date realmGet$updatedOn() {
      this.proxyState.e.d();
      return this.proxyState.c.g(this.columnInfo.updatedOnIndex) ? null : this.proxyState.c.C(this.columnInfo.updatedOnIndex);
   }

   /**
    * Runs its body only while proxyState is null, so a second call keeps the first state. It takes
    * columnInfo from context field c and takes the realm, row and two further values from a, b, d
    * and e of the current thread's BaseRealm.m context, which the caller must have prepared.
    */
   @Override
   public final void L() {
      if (this.proxyState == null) {
         BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.m.get();
         // The cast throws ClassCastException if the context holds column info of another class.
         this.columnInfo = (ItpProxy.ItpColumnInfo)objectContext.c;
         ProxyState<Itp> newProxyState = new ProxyState<>(this);
         this.proxyState = newProxyState;
         newProxyState.e = objectContext.a;
         newProxyState.c = objectContext.b;
         newProxyState.f = objectContext.d;
         newProxyState.g = objectContext.e;
      }
   }

   /**
    * With proxyState.b set, the call returns early unless f is set, and also when "permissions" is
    * in g. Otherwise d() runs and the stored list gets L(). Each element is then added in order:
    * null elements through h() and the rest through l().
    */
   @Override
   public final void realmSet$permissions(RealmList<String> permissions) {
      ProxyState<Itp> proxyState = this.proxyState;
      if (proxyState.b) {
         if (!proxyState.f) {
            return;
         }

         if (proxyState.g.contains("permissions")) {
            return;
         }
      }

      this.proxyState.e.d();
      OsList osList = this.proxyState.c.q(this.columnInfo.permissionsIndex, RealmFieldType.STRING_LIST);
      osList.L();
      // A null argument stops right after L(), adding nothing.
      if (permissions == null) {
         return;
      }

      for(String permission : permissions) {
         if (permission == null) {
            osList.h();
         } else {
            osList.l(permission);
         }
      }

   }

   /**
    * J on the link column decides the null result. Otherwise e.i builds an ItpManager for the
    * value o returns for approverIndex.
    */
   @Override
   public final ItpManager realmGet$approver() {
      this.proxyState.e.d();
      return this.proxyState.c.J(this.columnInfo.approverIndex) ? null : (ItpManager)this.proxyState.e.i(ItpManager.class, this.proxyState.c.o(this.columnInfo.approverIndex), Collections.emptyList());
   }

   @Override
   public final String realmGet$projectId() {
      this.proxyState.e.d();
      return this.proxyState.c.K(this.columnInfo.projectIdIndex);
   }

   /**
    * With proxyState.b set, the call is skipped unless f is set and "type" is absent from g. An
    * unmanaged ItpType is passed through realm.z first. The link is then written by G on the row's
    * table or cleared by F. Otherwise d() runs, then a(type), then e with the target's P() value;
    * an argument that is not a RealmObjectProxy fails the cast there.
    */
   @Override
   public final void realmSet$type(ItpType type) {
      ProxyState<Itp> proxyState = this.proxyState;
      BaseRealm baseRealm = proxyState.e;
      Realm realm = (Realm)baseRealm;
      if (proxyState.b) {
         if (!proxyState.f) {
            return;
         }

         if (proxyState.g.contains("type")) {
            return;
         }

         if (type != null && !RealmObject.isManaged(type)) {
            type = realm.z(type);
         }

         ProxyState<Itp> currentState = this.proxyState;
         Row row = currentState.c;
         if (type == null) {
            row.F(this.columnInfo.typeIndex);
         } else {
            currentState.a(type);
            row.c().G(this.columnInfo.typeIndex, row.P(), ((RealmObjectProxy)type).u().c.P());
         }
      } else {
         baseRealm.d();
         if (type == null) {
            this.proxyState.c.F(this.columnInfo.typeIndex);
         } else {
            this.proxyState.a(type);
            this.proxyState.c.e(this.columnInfo.typeIndex, ((RealmObjectProxy)type).u().c.P());
         }
      }

   }

   /**
    * Built once from B on the sections column and kept in sectionsList; d() still runs on every
    * call.
    */
   @Override
   public final RealmList<ItpSection> realmGet$sections() {
      this.proxyState.e.d();
      RealmList<ItpSection> realmList = this.sectionsList;
      if (realmList != null) {
         return realmList;
      } else {
         OsList osList = this.proxyState.c.B(this.columnInfo.sectionsIndex);
         this.sectionsList = new RealmList<>(this.proxyState.e, osList, ItpSection.class);
         return this.sectionsList;
      }
   }

   /**
    * Same two-path pattern as realmSet$name, for projectId.
    */
   @Override
   public final void realmSet$projectId(String projectId) {
      if (this.proxyState.b) {
         if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (projectId == null) {
               row.c().I(this.columnInfo.projectIdIndex, row.P());
            } else {
               row.c().J(this.columnInfo.projectIdIndex, row.P(), projectId);
            }
         }
      } else {
         this.proxyState.e.d();
         if (projectId == null) {
            this.proxyState.c.k(this.columnInfo.projectIdIndex);
         } else {
            this.proxyState.c.a(this.columnInfo.projectIdIndex, projectId);
         }
      }
   }

   /**
    * Same lookup as realmGet$approver, returning an ItpUpdatedBy built from the updatedBy column.
    */
   @Override
   public final ItpUpdatedBy realmGet$updatedBy() {
      this.proxyState.e.d();
      return this.proxyState.c.J(this.columnInfo.updatedByIndex) ? null : (ItpUpdatedBy)this.proxyState.e.i(ItpUpdatedBy.class, this.proxyState.c.o(this.columnInfo.updatedByIndex), Collections.emptyList());
   }

   /**
    * Same two-path pattern as realmSet$name, for areaId.
    */
   @Override
   public final void realmSet$areaId(String areaId) {
      if (this.proxyState.b) {
         if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (areaId == null) {
               row.c().I(this.columnInfo.areaIdIndex, row.P());
            } else {
               row.c().J(this.columnInfo.areaIdIndex, row.P(), areaId);
            }
         }
      } else {
         this.proxyState.e.d();
         if (areaId == null) {
            this.proxyState.c.k(this.columnInfo.areaIdIndex);
         } else {
            this.proxyState.c.a(this.columnInfo.areaIdIndex, areaId);
         }
      }
   }

   /**
    * With proxyState.b set, the call returns unless f is set and "sections" is absent from g. It
    * then runs d() and fetches the stored list through B. Every item is passed to proxyState.a
    * before its position is written.
    */
   @Override
   public final void realmSet$sections(RealmList<ItpSection> sections) {
      ProxyState<Itp> proxyState = this.proxyState;
      boolean underConstruction = proxyState.b;
      int index = 0;
      if (underConstruction) {
         if (!proxyState.f) {
            return;
         }

         if (proxyState.g.contains("sections")) {
            return;
         }

         // Copy unmanaged sections into the Realm before linking them
         if (sections != null && !sections.c()) {
            Realm realm = (Realm)this.proxyState.e;
            RealmList<ItpSection> managedSections = new RealmList<>();
            for(ItpSection section : sections) {
               if (section != null && !RealmObject.isManaged(section)) {
                  section = realm.z(section);
               }

               managedSections.add(section);
            }

            sections = managedSections;
         }
      }

      this.proxyState.e.d();
      OsList osList = this.proxyState.c.B(this.columnInfo.sectionsIndex);
      // Example: a stored list of 3 and a new list of 3 take the in-place loop, while a new list
      // of 2 or null takes the else branch.
      if (sections != null && sections.size() == osList.Z()) {
         int size = sections.size();
         ItpSection section;
         // The loop index advances only through the value ConcatAndRowHelper.setRowAndSum returns. The update expression
         // runs after the body, so it uses the section fetched in the same pass.
         for(int i = 0; i < size; i = ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy)section).u().c, osList, i, i, 1)) {
            section = sections.get(i);
            this.proxyState.a(section);
         }
      } else {
         // L() runs first, and a null sections argument returns right after it.
         osList.L();
         if (sections == null) {
            return;
         }

         int size = sections.size();
         ItpSection section;
         // index advances only through MediaDrmProvider.addRow's return value, which receives the
         // section fetched in the same pass.
         for(; index < size; index = MediaDrmProvider.addRow(((RealmObjectProxy)section).u().c, osList, index, 1)) {
            section = sections.get(index);
            this.proxyState.a(section);
         }
      }
   }

   /**
    * Same structure as realmSet$type, except that an unmanaged ItpManager is passed through
    * realm.y.
    */
   @Override
   public final void realmSet$approver(ItpManager approver) {
      ProxyState<Itp> proxyState = this.proxyState;
      BaseRealm baseRealm = proxyState.e;
      Realm realm = (Realm)baseRealm;
      if (proxyState.b) {
         if (!proxyState.f) {
            return;
         }

         if (proxyState.g.contains("approver")) {
            return;
         }

         if (approver != null && !RealmObject.isManaged(approver)) {
            approver = realm.y(approver);
         }

         ProxyState<Itp> currentState = this.proxyState;
         Row row = currentState.c;
         if (approver == null) {
            row.F(this.columnInfo.approverIndex);
         } else {
            currentState.a(approver);
            row.c().G(this.columnInfo.approverIndex, row.P(), ((RealmObjectProxy)approver).u().c.P());
         }
      } else {
         baseRealm.d();
         if (approver == null) {
            this.proxyState.c.F(this.columnInfo.approverIndex);
         } else {
            this.proxyState.a(approver);
            this.proxyState.c.e(this.columnInfo.approverIndex, ((RealmObjectProxy)approver).u().c.P());
         }
      }

   }

   /**
    * Same two-path pattern as realmSet$name, for progress.
    */
   @Override
   public final void realmSet$progress(String progress) {
      if (this.proxyState.b) {
         if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (progress == null) {
               row.c().I(this.columnInfo.progressIndex, row.P());
            } else {
               row.c().J(this.columnInfo.progressIndex, row.P(), progress);
            }
         }
      } else {
         this.proxyState.e.d();
         if (progress == null) {
            this.proxyState.c.k(this.columnInfo.progressIndex);
         } else {
            this.proxyState.c.a(this.columnInfo.progressIndex, progress);
         }
      }
   }

   /**
    * Two proxies are equal when all of these match: the realm path (two null paths count as
    * equal), the p() results, the version IDs from each realm's e, the table names from r() and
    * the row P() values. Anything of another class, including a plain Itp, is unequal.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && ItpProxy.class == other.getClass()) {
         ItpProxy otherProxy = (ItpProxy)other;
         BaseRealm realm = this.proxyState.e;
         BaseRealm otherRealm = otherProxy.proxyState.e;
         String path = realm.c.c;
         String otherPath = otherRealm.c.c;
         if (path != null) {
            if (!path.equals(otherPath)) {
               return false;
            }
         } else if (otherPath != null) {
            return false;
         }

         if (realm.p() != otherRealm.p()) {
            return false;
         }

         // Because the version ID is compared, the same row seen at two different versions
         // compares unequal.
         if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
         }

         String tableName = this.proxyState.c.c().r();
         String otherTableName = otherProxy.proxyState.c.c().r();
         if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
               return false;
            }
         } else if (otherTableName != null) {
            return false;
         }

         return this.proxyState.c.P() == otherProxy.proxyState.c.P();
      } else {
         return false;
      }
   }

   /**
    * Hashes the path, table name and row key, the same values equals checks apart from p() and the
    * version, so equal proxies get equal hashes.
    */
   @Override
   public final int hashCode() {
      ProxyState<Itp> proxyState = this.proxyState;
      String path = proxyState.e.c.c;
      String tableName = proxyState.c.c().r();
      long rowKey = this.proxyState.c.P();
      // Example: a null path and table name with row key 5 give 527*31*31 + 5 = 506452. The XOR
      // folds the high 32 bits of the key into the low ones.
      return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
            + (int)(rowKey >>> 32 ^ rowKey);
   }

   /**
    * Same read pattern as realmGet$number, at idIndex.
    */
   @Override
   public final String realmGet$id() {
      this.proxyState.e.d();
      return this.proxyState.c.K(this.columnInfo.idIndex);
   }

   /**
    * Same lookup as realmGet$approver, for the manager column.
    */
   @Override
   public final ItpManager realmGet$manager() {
      this.proxyState.e.d();
      return this.proxyState.c.J(this.columnInfo.managerIndex) ? null : (ItpManager)this.proxyState.e.i(ItpManager.class, this.proxyState.c.o(this.columnInfo.managerIndex), Collections.emptyList());
   }

   /**
    * Same lookup as realmGet$approver, returning a CreatedBy.
    */
   @Override
   public final CreatedBy realmGet$createdBy() {
      this.proxyState.e.d();
      return this.proxyState.c.J(this.columnInfo.createdByIndex) ? null : (CreatedBy)this.proxyState.e.i(CreatedBy.class, this.proxyState.c.o(this.columnInfo.createdByIndex), Collections.emptyList());
   }

   /**
    * Same read pattern as realmGet$number, at progressIndex.
    */
   @Override
   public final String realmGet$progress() {
      this.proxyState.e.d();
      return this.proxyState.c.K(this.columnInfo.progressIndex);
   }

   /**
    * Same structure as realmSet$type; an unmanaged ItpManager is passed through realm.y.
    */
   @Override
   public final void realmSet$manager(ItpManager manager) {
      ProxyState<Itp> proxyState = this.proxyState;
      BaseRealm baseRealm = proxyState.e;
      Realm realm = (Realm)baseRealm;
      if (proxyState.b) {
         if (!proxyState.f) {
            return;
         }

         if (proxyState.g.contains("manager")) {
            return;
         }

         if (manager != null && !RealmObject.isManaged(manager)) {
            manager = realm.y(manager);
         }

         ProxyState<Itp> currentState = this.proxyState;
         Row row = currentState.c;
         if (manager == null) {
            row.F(this.columnInfo.managerIndex);
         } else {
            currentState.a(manager);
            row.c().G(this.columnInfo.managerIndex, row.P(), ((RealmObjectProxy)manager).u().c.P());
         }
      } else {
         baseRealm.d();
         if (manager == null) {
            this.proxyState.c.F(this.columnInfo.managerIndex);
         } else {
            this.proxyState.a(manager);
            this.proxyState.c.e(this.columnInfo.managerIndex, ((RealmObjectProxy)manager).u().c.P());
         }
      }

   }

   /**
    * Same two-path pattern as realmSet$name, with E or r writing the Date.
    */
   @Override
   public final void realmSet$createdOn(Date createdOn) {
      if (this.proxyState.b) {
         if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (createdOn == null) {
               row.c().I(this.columnInfo.createdOnIndex, row.P());
            } else {
               row.c().E(this.columnInfo.createdOnIndex, row.P(), createdOn);
            }
         }
      } else {
         this.proxyState.e.d();
         if (createdOn == null) {
            this.proxyState.c.k(this.columnInfo.createdOnIndex);
         } else {
            this.proxyState.c.r(this.columnInfo.createdOnIndex, createdOn);
         }
      }
   }

   /**
    * Same two-path pattern as realmSet$name, for number.
    */
   @Override
   public final void realmSet$number(String number) {
      if (this.proxyState.b) {
         if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (number == null) {
               row.c().I(this.columnInfo.numberIndex, row.P());
            } else {
               row.c().J(this.columnInfo.numberIndex, row.P(), number);
            }
         }
      } else {
         this.proxyState.e.d();
         if (number == null) {
            this.proxyState.c.k(this.columnInfo.numberIndex);
         } else {
            this.proxyState.c.a(this.columnInfo.numberIndex, number);
         }
      }
   }

   /**
    * Same two-path pattern as realmSet$name, for status.
    */
   @Override
   public final void realmSet$status(String status) {
      if (this.proxyState.b) {
         if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (status == null) {
               row.c().I(this.columnInfo.statusIndex, row.P());
            } else {
               row.c().J(this.columnInfo.statusIndex, row.P(), status);
            }
         }
      } else {
         this.proxyState.e.d();
         if (status == null) {
            this.proxyState.c.k(this.columnInfo.statusIndex);
         } else {
            this.proxyState.c.a(this.columnInfo.statusIndex, status);
         }
      }
   }

   /**
    * Same structure as realmSet$type; an unmanaged ItpUpdatedBy is passed through realm.z.
    */
   @Override
   public final void realmSet$updatedBy(ItpUpdatedBy updatedBy) {
      ProxyState<Itp> proxyState = this.proxyState;
      BaseRealm baseRealm = proxyState.e;
      Realm realm = (Realm)baseRealm;
      if (proxyState.b) {
         if (!proxyState.f) {
            return;
         }

         if (proxyState.g.contains("updatedBy")) {
            return;
         }

         if (updatedBy != null && !RealmObject.isManaged(updatedBy)) {
            updatedBy = realm.z(updatedBy);
         }

         ProxyState<Itp> currentState = this.proxyState;
         Row row = currentState.c;
         if (updatedBy == null) {
            row.F(this.columnInfo.updatedByIndex);
         } else {
            currentState.a(updatedBy);
            row.c().G(this.columnInfo.updatedByIndex, row.P(), ((RealmObjectProxy)updatedBy).u().c.P());
         }
      } else {
         baseRealm.d();
         if (updatedBy == null) {
            this.proxyState.c.F(this.columnInfo.updatedByIndex);
         } else {
            this.proxyState.a(updatedBy);
            this.proxyState.c.e(this.columnInfo.updatedByIndex, ((RealmObjectProxy)updatedBy).u().c.P());
         }
      }

   }

   /**
    * Same structure as realmSet$type; an unmanaged CreatedBy is passed through realm.y.
    */
   @Override
   public final void realmSet$createdBy(CreatedBy createdBy) {
      ProxyState<Itp> proxyState = this.proxyState;
      BaseRealm baseRealm = proxyState.e;
      Realm realm = (Realm)baseRealm;
      if (proxyState.b) {
         if (!proxyState.f) {
            return;
         }

         if (proxyState.g.contains("createdBy")) {
            return;
         }

         if (createdBy != null && !RealmObject.isManaged(createdBy)) {
            createdBy = realm.y(createdBy);
         }

         ProxyState<Itp> currentState = this.proxyState;
         Row row = currentState.c;
         if (createdBy == null) {
            row.F(this.columnInfo.createdByIndex);
         } else {
            currentState.a(createdBy);
            row.c().G(this.columnInfo.createdByIndex, row.P(), ((RealmObjectProxy)createdBy).u().c.P());
         }
      } else {
         baseRealm.d();
         if (createdBy == null) {
            this.proxyState.c.F(this.columnInfo.createdByIndex);
         } else {
            this.proxyState.a(createdBy);
            this.proxyState.c.e(this.columnInfo.createdByIndex, ((RealmObjectProxy)createdBy).u().c.P());
         }
      }

   }

   /**
    * Same null handling as realmGet$updatedOn, for createdOn.
    */
   @Override
   public final Date realmGet$createdOn() {
      this.proxyState.e.d();
      return this.proxyState.c.g(this.columnInfo.createdOnIndex) ? null : this.proxyState.c.C(this.columnInfo.createdOnIndex);
   }

   /**
    * Builds an unmanaged Itp from a managed one and returns null for a null realmObject. cache
    * maps each managed object to a CacheData built from the depth and the copy. currentDepth
    * counts the links from the top call and grows by one per link.
    */
   public static Itp createDetachedCopy(Itp realmObject, int currentDepth, HashMap cache) {
      if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
         RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData)cache.get(realmObject);
         Itp unmanagedObject;
         if (cachedObject == null) {
            unmanagedObject = new Itp();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
         } else {
            // If currentDepth is at least the entry's a value, the copy in b is returned
            // unchanged. Otherwise a is lowered and the fields are refilled. Example: an entry
            // made at depth 3 and reached again at depth 1 is refilled with a set to 1.
            if (currentDepth >= cachedObject.a) {
               return (Itp)cachedObject.b;
            }

            unmanagedObject = (Itp)cachedObject.b;
            cachedObject.a = currentDepth;
         }

         Realm objectRealm = (Realm)((RealmObjectProxy)realmObject).u().e;
         unmanagedObject.realmSet$id(realmObject.realmGet$id());
         unmanagedObject.realmSet$name(realmObject.realmGet$name());
         unmanagedObject.realmSet$number(realmObject.realmGet$number());
         unmanagedObject.realmSet$areaId(realmObject.realmGet$areaId());
         unmanagedObject.realmSet$status(realmObject.realmGet$status());
         unmanagedObject.realmSet$progress(realmObject.realmGet$progress());
         // At depth Integer.MAX_VALUE, sections become null rather than an empty list. Below it,
         // each section is copied at currentDepth + 1 into a list that was attached before being
         // filled.
         if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$sections(null);
         } else {
            RealmList<ItpSection> managedSections = realmObject.realmGet$sections();
            RealmList<ItpSection> unmanagedSections = new RealmList<>();
            unmanagedObject.realmSet$sections(unmanagedSections);
            int nextDepth = currentDepth + 1;
            int size = managedSections.size();

            for(int i = 0; i < size; ++i) {
               unmanagedSections.add(ItpSectionRealmProxy.createDetachedCopy(managedSections.get(i), nextDepth, cache));
            }
         }

         // Every link is copied one level deeper through its own class's createDetachedCopy,
         // sharing the same cache.
         ItpType type = realmObject.realmGet$type();
         int nextDepth = currentDepth + 1;
         unmanagedObject.realmSet$type(ItpTypeRealmProxy.createDetachedCopy(type, nextDepth, cache));
         unmanagedObject.realmSet$manager(ItpManagerRealmProxy.createDetachedCopy(realmObject.realmGet$manager(), nextDepth, cache));
         unmanagedObject.realmSet$approver(ItpManagerRealmProxy.createDetachedCopy(realmObject.realmGet$approver(), nextDepth, cache));
         // permissions receives a new RealmList, which is then filled with addAll from the managed
         // list's values.
         unmanagedObject.realmSet$permissions(new RealmList<>());
         unmanagedObject.realmGet$permissions().addAll(realmObject.realmGet$permissions());
         unmanagedObject.realmSet$createdOn(realmObject.realmGet$createdOn());
         // CreatedByRealmProxy.createDetachedCopy takes Integer.MAX_VALUE as an extra argument
         // alongside nextDepth.
         unmanagedObject.realmSet$createdBy(CreatedByRealmProxy.createDetachedCopy(realmObject.realmGet$createdBy(), nextDepth, Integer.MAX_VALUE, cache));
         unmanagedObject.realmSet$updatedOn(realmObject.realmGet$updatedOn());
         unmanagedObject.realmSet$updatedBy(ItpUpdatedByRealmProxy.createDetachedCopy(realmObject.realmGet$updatedBy(), nextDepth, cache));
         unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
         return unmanagedObject;
      }

      return null;
   }

   /**
    * Writes object straight into the native Itp table without creating proxies and returns its row
    * key. A non-frozen proxy from a realm with the same path just returns its own P() value.
    * Otherwise the row is found by id or created with createRowWithPrimaryKey, and every column is
    * then set, overwriting an existing row. cache maps each source object to its row key as a
    * Long.
    */
   public static long insert(Realm realm, Itp object, HashMap cache) {
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
         RealmObjectProxy proxy = (RealmObjectProxy)object;
         if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
            return proxy.u().c.P();
         }
      }

      Table table = realm.W(Itp.class);
      // a_5 is passed as the table argument to every Table.native call below.
      long tableNativePtr = table.a_5;
      ItpProxy.ItpColumnInfo columnInfo = (ItpProxy.ItpColumnInfo)realm.n.e(Itp.class);
      long idIndex = columnInfo.idIndex;
      String id = object.realmGet$id();
      long foundRowKey;
      if (id == null) {
         foundRowKey = Table.nativeFindFirstNull(tableNativePtr, idIndex);
      } else {
         foundRowKey = Table.nativeFindFirstString(tableNativePtr, idIndex, id);
      }

      long rowKey;
      if (foundRowKey == -1L) {
         rowKey = OsObject.createRowWithPrimaryKey(table, idIndex, id);
      } else {
         rowKey = foundRowKey;
      }

      // Recorded before links are inserted, so a linked object that leads back here reuses this
      // key instead of inserting again.
      cache.put(object, rowKey);
      String stringValue = object.realmGet$name();
      if (stringValue != null) {
         Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowKey, stringValue, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowKey, false);
      }

      stringValue = object.realmGet$number();
      long columnIndex = columnInfo.numberIndex;
      if (stringValue != null) {
         Table.nativeSetString(tableNativePtr, columnIndex, rowKey, stringValue, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnIndex, rowKey, false);
      }

      stringValue = object.realmGet$areaId();
      columnIndex = columnInfo.areaIdIndex;
      if (stringValue != null) {
         Table.nativeSetString(tableNativePtr, columnIndex, rowKey, stringValue, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnIndex, rowKey, false);
      }

      stringValue = object.realmGet$status();
      columnIndex = columnInfo.statusIndex;
      if (stringValue != null) {
         Table.nativeSetString(tableNativePtr, columnIndex, rowKey, stringValue, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnIndex, rowKey, false);
      }

      stringValue = object.realmGet$progress();
      columnIndex = columnInfo.progressIndex;
      if (stringValue != null) {
         Table.nativeSetString(tableNativePtr, columnIndex, rowKey, stringValue, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnIndex, rowKey, false);
      }

      // The list is read from the row just found or created; its current contents decide between
      // the two branches below.
      OsList sectionsOsList = new OsList(table.t(rowKey), columnInfo.sectionsIndex);
      RealmList<ItpSection> sections = object.realmGet$sections();
      if (sections != null && sections.size() == sectionsOsList.Z()) {
         // Same size: overwrite the stored links in place
         int size = sections.size();
         Long sectionKey;

         // The loop index advances only through TextAndSchemaHelper.setRowAndSum's return value. The sectionKey it receives
         // is the one looked up or inserted in the same pass.
         for(int i = 0; i < size; i = TextAndSchemaHelper.setRowAndSum(sectionKey, sectionsOsList, i, i, 1)) {
            ItpSection section = sections.get(i);
            sectionKey = (Long)cache.get(section);
            if (sectionKey == null) {
               sectionKey = ItpSectionRealmProxy.insert(realm, section, cache);
            }
         }
      } else {
         // L() runs first; each section's key then comes from the cache or a nested insert and is
         // passed to k. A null list stops after L().
         sectionsOsList.L();
         if (sections != null) {
            for(ItpSection section : sections) {
               Long sectionKey = (Long)cache.get(section);
               if (sectionKey == null) {
                  sectionKey = ItpSectionRealmProxy.insert(realm, section, cache);
               }

               sectionsOsList.k(sectionKey);
            }
         }
      }

      // Each link reuses a cached key or inserts the target first. Null links are cleared with
      // nativeNullifyLink, so an old link on a reused row does not survive.
      Long linkKey;
      ItpType type = object.realmGet$type();
      if (type != null) {
         linkKey = (Long)cache.get(type);
         if (linkKey == null) {
            linkKey = ItpTypeRealmProxy.insert(realm, type, cache);
         }

         Table.nativeSetLink(tableNativePtr, columnInfo.typeIndex, rowKey, linkKey, false);
      } else {
         Table.nativeNullifyLink(tableNativePtr, columnInfo.typeIndex, rowKey);
      }

      ItpManager manager = object.realmGet$manager();
      if (manager != null) {
         linkKey = (Long)cache.get(manager);
         if (linkKey == null) {
            linkKey = ItpManagerRealmProxy.insert(realm, manager, cache);
         }

         Table.nativeSetLink(tableNativePtr, columnInfo.managerIndex, rowKey, linkKey, false);
      } else {
         Table.nativeNullifyLink(tableNativePtr, columnInfo.managerIndex, rowKey);
      }

      ItpManager approver = object.realmGet$approver();
      if (approver != null) {
         linkKey = (Long)cache.get(approver);
         if (linkKey == null) {
            linkKey = ItpManagerRealmProxy.insert(realm, approver, cache);
         }

         Table.nativeSetLink(tableNativePtr, columnInfo.approverIndex, rowKey, linkKey, false);
      } else {
         Table.nativeNullifyLink(tableNativePtr, columnInfo.approverIndex, rowKey);
      }

      // Unlike sections, permissions always get L() before the values are re-added; null elements
      // go through h and the rest through l.
      OsList permissionsOsList = new OsList(table.t(rowKey), columnInfo.permissionsIndex);
      permissionsOsList.L();
      RealmList<String> permissions = object.realmGet$permissions();
      if (permissions != null) {
         for(String permission : permissions) {
            if (permission == null) {
               permissionsOsList.h();
            } else {
               permissionsOsList.l(permission);
            }
         }
      }

      Date date = object.realmGet$createdOn();
      if (date != null) {
         // The Date is stored as getTime() milliseconds; for example new Date(1500) is written as
         // 1500.
         Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdOnIndex, rowKey, date.getTime(), false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.createdOnIndex, rowKey, false);
      }

      CreatedBy createdBy = object.realmGet$createdBy();
      if (createdBy != null) {
         linkKey = (Long)cache.get(createdBy);
         if (linkKey == null) {
            linkKey = CreatedByRealmProxy.insert(realm, createdBy, cache);
         }

         Table.nativeSetLink(tableNativePtr, columnInfo.createdByIndex, rowKey, linkKey, false);
      } else {
         Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByIndex, rowKey);
      }

      date = object.realmGet$updatedOn();
      columnIndex = columnInfo.updatedOnIndex;
      if (date != null) {
         Table.nativeSetTimestamp(tableNativePtr, columnIndex, rowKey, date.getTime(), false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnIndex, rowKey, false);
      }

      ItpUpdatedBy updatedBy = object.realmGet$updatedBy();
      if (updatedBy != null) {
         linkKey = (Long)cache.get(updatedBy);
         if (linkKey == null) {
            linkKey = ItpUpdatedByRealmProxy.insert(realm, updatedBy, cache);
         }

         Table.nativeSetLink(tableNativePtr, columnInfo.updatedByIndex, rowKey, linkKey, false);
      } else {
         Table.nativeNullifyLink(tableNativePtr, columnInfo.updatedByIndex, rowKey);
      }

      stringValue = object.realmGet$projectId();
      columnIndex = columnInfo.projectIdIndex;
      if (stringValue != null) {
         Table.nativeSetString(tableNativePtr, columnIndex, rowKey, stringValue, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnIndex, rowKey, false);
      }

      // Returns the found or newly created row key, the same value placed in cache.
      return rowKey;
   }

   /**
    * Performs the same writes as insert for each object, but looks up the table pointer and column
    * info once before the loop and returns nothing. Objects already in cache are skipped, and
    * same-path managed proxies are recorded with their own key without writing.
    */
   public static void insertAll(Realm realm, Iterator objects, HashMap cache) {
      Table table = realm.W(Itp.class);
      long tableNativePtr = table.a_5;
      ItpProxy.ItpColumnInfo columnInfo = (ItpProxy.ItpColumnInfo)realm.n.e(Itp.class);
      long idIndex = columnInfo.idIndex;

      while(objects.hasNext()) {
         Itp object = (Itp)objects.next();
         // An Itp listed twice, or already inserted as a link of an earlier item, is written only
         // once.
         if (cache.containsKey(object)) {
            continue;
         }

         if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
               cache.put(object, proxy.u().c.P());
               continue;
            }
         }

         // stringValue first carries the id for the primary-key lookup and is then reused for each
         // string column.
         String stringValue = object.realmGet$id();
         long rowKey;
         if (stringValue == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, idIndex);
         } else {
            rowKey = Table.nativeFindFirstString(tableNativePtr, idIndex, stringValue);
         }

         // With no match, a row is created with this id as primary key.
         if (rowKey == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, idIndex, stringValue);
         }

         cache.put(object, rowKey);
         stringValue = object.realmGet$name();
         if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowKey, stringValue, false);
         } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowKey, false);
         }

         stringValue = object.realmGet$number();
         long columnIndex = columnInfo.numberIndex;
         if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnIndex, rowKey, stringValue, false);
         } else {
            Table.nativeSetNull(tableNativePtr, columnIndex, rowKey, false);
         }

         stringValue = object.realmGet$areaId();
         columnIndex = columnInfo.areaIdIndex;
         if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnIndex, rowKey, stringValue, false);
         } else {
            Table.nativeSetNull(tableNativePtr, columnIndex, rowKey, false);
         }

         stringValue = object.realmGet$status();
         columnIndex = columnInfo.statusIndex;
         if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnIndex, rowKey, stringValue, false);
         } else {
            Table.nativeSetNull(tableNativePtr, columnIndex, rowKey, false);
         }

         stringValue = object.realmGet$progress();
         columnIndex = columnInfo.progressIndex;
         if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnIndex, rowKey, stringValue, false);
         } else {
            Table.nativeSetNull(tableNativePtr, columnIndex, rowKey, false);
         }

         OsList sectionsOsList = new OsList(table.t(rowKey), columnInfo.sectionsIndex);
         RealmList<ItpSection> sections = object.realmGet$sections();
         if (sections != null && sections.size() == sectionsOsList.Z()) {
            int size = sections.size();
            Long sectionKey;

            // Same loop shape as in insert: the index advances through
            // TextAndSchemaHelper.setRowAndSum using the key found or inserted in the same pass.
            for(int i = 0; i < size; i = TextAndSchemaHelper.setRowAndSum(sectionKey, sectionsOsList, i, i, 1)) {
               ItpSection section = sections.get(i);
               sectionKey = (Long)cache.get(section);
               if (sectionKey == null) {
                  sectionKey = ItpSectionRealmProxy.insert(realm, section, cache);
               }
            }
         } else {
            sectionsOsList.L();
            if (sections != null) {
               for(ItpSection section : sections) {
                  Long sectionKey = (Long)cache.get(section);
                  if (sectionKey == null) {
                     sectionKey = ItpSectionRealmProxy.insert(realm, section, cache);
                  }

                  sectionsOsList.k(sectionKey);
               }
            }
         }

         ItpType type = object.realmGet$type();
         if (type != null) {
            Long typeKey = (Long)cache.get(type);
            if (typeKey == null) {
               typeKey = ItpTypeRealmProxy.insert(realm, type, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.typeIndex, rowKey, typeKey, false);
         } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.typeIndex, rowKey);
         }

         ItpManager manager = object.realmGet$manager();
         if (manager != null) {
            Long managerKey = (Long)cache.get(manager);
            if (managerKey == null) {
               managerKey = ItpManagerRealmProxy.insert(realm, manager, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.managerIndex, rowKey, managerKey, false);
         } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.managerIndex, rowKey);
         }

         ItpManager approver = object.realmGet$approver();
         if (approver != null) {
            Long approverKey = (Long)cache.get(approver);
            if (approverKey == null) {
               approverKey = ItpManagerRealmProxy.insert(realm, approver, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.approverIndex, rowKey, approverKey, false);
         } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.approverIndex, rowKey);
         }

         OsList permissionsOsList = new OsList(table.t(rowKey), columnInfo.permissionsIndex);
         permissionsOsList.L();
         RealmList<String> permissions = object.realmGet$permissions();
         if (permissions != null) {
            for(String permission : permissions) {
               if (permission == null) {
                  permissionsOsList.h();
               } else {
                  permissionsOsList.l(permission);
               }
            }
         }

         Date date = object.realmGet$createdOn();
         if (date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdOnIndex, rowKey, date.getTime(), false);
         } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdOnIndex, rowKey, false);
         }

         CreatedBy createdBy = object.realmGet$createdBy();
         if (createdBy != null) {
            Long createdByKey = (Long)cache.get(createdBy);
            if (createdByKey == null) {
               createdByKey = CreatedByRealmProxy.insert(realm, createdBy, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.createdByIndex, rowKey, createdByKey, false);
         } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByIndex, rowKey);
         }

         date = object.realmGet$updatedOn();
         columnIndex = columnInfo.updatedOnIndex;
         if (date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnIndex, rowKey, date.getTime(), false);
         } else {
            Table.nativeSetNull(tableNativePtr, columnIndex, rowKey, false);
         }

         ItpUpdatedBy updatedBy = object.realmGet$updatedBy();
         if (updatedBy != null) {
            Long updatedByKey = (Long)cache.get(updatedBy);
            if (updatedByKey == null) {
               updatedByKey = ItpUpdatedByRealmProxy.insert(realm, updatedBy, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.updatedByIndex, rowKey, updatedByKey, false);
         } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.updatedByIndex, rowKey);
         }

         stringValue = object.realmGet$projectId();
         columnIndex = columnInfo.projectIdIndex;
         if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnIndex, rowKey, stringValue, false);
         } else {
            Table.nativeSetNull(tableNativePtr, columnIndex, rowKey, false);
         }
      }
   }

   /**
    * Exposes proxyState; copyOrUpdate, insert and insertAll call u() on other proxies to reach
    * their e and c.
    */
   @Override
   public final ProxyState<?> u() {
      return this.proxyState;
   }

   /**
    * Holds one column index per Itp property, looked up by name from the "Itp" object schema;
    * every proxy accessor addresses its column through these fields.
    */
   public static final class ItpColumnInfo extends ColumnInfo {
      public long nameIndex;
      public long typeIndex;
      public long idIndex;
      public long statusIndex;
      public long managerIndex;
      public long projectIdIndex;
      public long permissionsIndex;
      public long createdByIndex;
      public long updatedByIndex;
      public long progressIndex;
      public long updatedOnIndex;
      public long createdOnIndex;
      public long areaIdIndex;
      public long approverIndex;
      public long numberIndex;
      public long sectionsIndex;

      public ItpColumnInfo(OsSchemaInfo schemaInfo) {
         // The 16 matches the property count declared in the static block of ItpProxy.
         super(16, true);
         OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Itp");
         // Each lookup passes the property name twice along with the "Itp" schema, and the value a
         // returns is kept as that property's index.
         this.idIndex = this.a("id", "id", objectSchemaInfo);
         this.nameIndex = this.a("name", "name", objectSchemaInfo);
         this.numberIndex = this.a("number", "number", objectSchemaInfo);
         this.areaIdIndex = this.a("areaId", "areaId", objectSchemaInfo);
         this.statusIndex = this.a("status", "status", objectSchemaInfo);
         this.progressIndex = this.a("progress", "progress", objectSchemaInfo);
         this.sectionsIndex = this.a("sections", "sections", objectSchemaInfo);
         this.typeIndex = this.a("type", "type", objectSchemaInfo);
         this.managerIndex = this.a("manager", "manager", objectSchemaInfo);
         this.approverIndex = this.a("approver", "approver", objectSchemaInfo);
         this.permissionsIndex = this.a("permissions", "permissions", objectSchemaInfo);
         this.createdOnIndex = this.a("createdOn", "createdOn", objectSchemaInfo);
         this.createdByIndex = this.a("createdBy", "createdBy", objectSchemaInfo);
         this.updatedOnIndex = this.a("updatedOn", "updatedOn", objectSchemaInfo);
         this.updatedByIndex = this.a("updatedBy", "updatedBy", objectSchemaInfo);
         this.projectIdIndex = this.a("projectId", "projectId", objectSchemaInfo);
      }

      /**
       * Copies all 16 indexes from source to destination. Both arguments must be ItpColumnInfo, or
       * the casts throw ClassCastException.
       */
      @Override
      public final void b(ColumnInfo source, ColumnInfo destination) {
         ItpProxy.ItpColumnInfo sourceInfo = (ItpProxy.ItpColumnInfo)source;
         ItpProxy.ItpColumnInfo destinationInfo = (ItpProxy.ItpColumnInfo)destination;
         destinationInfo.idIndex = sourceInfo.idIndex;
         destinationInfo.nameIndex = sourceInfo.nameIndex;
         destinationInfo.numberIndex = sourceInfo.numberIndex;
         destinationInfo.areaIdIndex = sourceInfo.areaIdIndex;
         destinationInfo.statusIndex = sourceInfo.statusIndex;
         destinationInfo.progressIndex = sourceInfo.progressIndex;
         destinationInfo.sectionsIndex = sourceInfo.sectionsIndex;
         destinationInfo.typeIndex = sourceInfo.typeIndex;
         destinationInfo.managerIndex = sourceInfo.managerIndex;
         destinationInfo.approverIndex = sourceInfo.approverIndex;
         destinationInfo.permissionsIndex = sourceInfo.permissionsIndex;
         destinationInfo.createdOnIndex = sourceInfo.createdOnIndex;
         destinationInfo.createdByIndex = sourceInfo.createdByIndex;
         destinationInfo.updatedOnIndex = sourceInfo.updatedOnIndex;
         destinationInfo.updatedByIndex = sourceInfo.updatedByIndex;
         destinationInfo.projectIdIndex = sourceInfo.projectIdIndex;
      }
   }
}
