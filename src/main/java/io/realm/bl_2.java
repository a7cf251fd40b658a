/*
 * Maps MailProjectFields objects onto a stored table of eight columns: a string primary key, three
 * link lists to date, multi-value and single-value field objects, and four nullable strings. The
 * static block declares that table's schema. a_2 resolves its column keys, and each proxy instance
 * reads and writes one row through the ProxyState that L() builds from the per-thread object
 * context. Z copies an object into a Realm, either updating the row whose primary key matches or
 * inserting a new one. c0 and d0 write one or many objects directly to the table, and b0 builds a
 * plain detached copy. All four static paths share a map from source objects to results and check
 * it before every recursive call, so a child already handled in the same run is reused rather than
 * processed again.
 */
package io.realm;

import com.oracle.aconex.data.mail.dtos.MailProjectFields;
import com.oracle.aconex.data.mail.dtos.MailSSDateValueField;
import com.oracle.aconex.data.mail.dtos.MailSSMultiValueField;
import com.oracle.aconex.data.mail.dtos.MailSSSingleValueField;

import androidx.activity.ConcatAndRowHelper;
import androidx.emoji2.text.TextAndSchemaHelper;

import builders.BuilderOutline;
import common.CommonOutline;
import lists.ListOutline;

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
import java.util.Map;
import java.util.Set;

/**
 * Managed form of MailProjectFields: each overridden getter and setter reads or writes the row
 * held in b, using the column keys in a_5 rather than any value kept on this instance.
 */
public final class bl_2 extends MailProjectFields implements RealmObjectProxy {
    // Schema of the MailProjectFields table
    public static final OsObjectSchemaInfo f;
    // Column keys
    public a_2 a_5;
    /**
     * Proxy state whose e is this object's realm and whose c is its row, as equals and the setters
     * use them; assigned only in L().
     */
    public ProxyState<MailProjectFields> b;
    // Cached managed lists
    public RealmList<MailSSDateValueField> c;
    public RealmList<MailSSMultiValueField> d;
    public RealmList<MailSSSingleValueField> e;

    public bl_2() {
        b.c();
    }

    static {
        // Declares the stored layout, with the count 8 equal to the number of properties added
        // below. Scalar columns go through b with three flags, and only primaryKey has the first
        // flag set. Lists go through a with the name of the class they link to. a_2 later resolves
        // these columns by the same names, and d() yields the schema kept in f.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(8, "MailProjectFields");
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.b("primaryKey", stringType, true, false, false);
        RealmFieldType listType = RealmFieldType.LIST;
        builder.a("dateValueFields", listType, "MailSSDateValueField");
        builder.a("multiValueFields", listType, "MailSSMultiValueField");
        builder.a("singleValueFields", listType, "MailSSSingleValueField");
        builder.b("projectId", stringType, false, false, false);
        builder.b("sectionId", stringType, false, false, false);
        builder.b("searchId", stringType, false, false, false);
        builder.b("savedSearchParentId", stringType, false, false, false);
        f = builder.d();
    }

    /**
     * Copies object into realm and returns the managed result. A live proxy whose Realm has the
     * same path is returned unchanged, and one from a Realm with a different b value is refused.
     * With update true and a row already holding the same primary key, that row is rewritten and
     * its new proxy returned. Otherwise a new row is inserted. map links each source to its copy
     * and receives this object's entry before any child list is copied.
     */
    public static MailProjectFields Z(Realm realm, a_2 info, MailProjectFields object, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> flags) {
        MailProjectFields mailProjectFields;
        boolean updateExisting;
        // Frozen objects and plain unmanaged objects skip this check and are always copied.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                // Differing b values between the two Realms are reported as objects coming from
                // another thread's Realm.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal paths mean the object already belongs to a Realm at this location, so no
                // copy is needed.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // A source already handled earlier in the same run is returned from map, so a shared child
        // is copied only once.
        RealmObjectProxy cachedProxy = map.get(object);
        if (cachedProxy != null) {
            return (MailProjectFields) cachedProxy;
        }
        if (update) {
            Table table = realm.W(MailProjectFields.class);
            String primaryKey = object.realmGet$primaryKey();
            // A null key is searched with h and a non-null one with i, and -1 means no row has it.
            // Example: key "p1" stored at row key 7 yields 7 and takes the update path, while an
            // unknown key yields -1 and falls through to an insert.
            long rowKey = primaryKey == null ? table.h(info.e) : table.i(info.e, primaryKey);
            if (rowKey == -1) {
                mailProjectFields = null;
                updateExisting = false;
            } else {
                try {
                    // The per-thread context must hold realm, row and column info while the proxy
                    // is constructed, because L() reads its state from that context. a() resets it
                    // on success and in the catch before rethrowing, so a failure does not leave
                    // this row in the context for the next proxy.
                    objectContext.b(realm, table.t(rowKey), info, false, Collections.emptyList());
                    bl_2 existingProxy = new bl_2();
                    // Registered before the lists are rebuilt, so any lookup of this source in map
                    // during the child copies finds the existing proxy.
                    map.put(object, existingProxy);
                    objectContext.a();
                    mailProjectFields = existingProxy;
                } catch (Throwable th) {
                    objectContext.a();
                    throw th;
                }
                updateExisting = true;
            }
        } else {
            mailProjectFields = null;
            updateExisting = false;
        }
        // Update path: every column, primary key included, is reloaded from object through one
        // builder, and the proxy made above is what the caller receives.
        if (updateExisting) {
            Table table = realm.W(MailProjectFields.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
            osObjectBuilder.t(info.e, object.realmGet$primaryKey());
            RealmList dateValueFields = object.realmGet$dateValueFields();
            RealmSchema realmSchema = realm.n;
            if (dateValueFields != null) {
                RealmList managedDateValueFields = new RealmList();
                for (int i = 0; i < dateValueFields.size(); i++) {
                    MailSSDateValueField mailSSDateValueField = (MailSSDateValueField) dateValueFields.get(i);
                    MailSSDateValueField copiedDateValueField = (MailSSDateValueField) map.get(mailSSDateValueField);
                    // A child missing from map is copied with update forced to true, so nested
                    // rows with known primary keys are updated as well.
                    if (copiedDateValueField == null) {
                        copiedDateValueField = fl_2.Z(realm, (fl_2.a_2) realmSchema.e(MailSSDateValueField.class), mailSSDateValueField, true, map, flags);
                    }
                    managedDateValueFields.add(copiedDateValueField);
                }
                osObjectBuilder.s(info.f, managedDateValueFields);
            } else {
                // A null source list still yields an entry for this column, through
                // BuilderOutline.addEmptyList with the list's column key.
                BuilderOutline.addEmptyList(osObjectBuilder, info.f);
            }
            RealmList multiValueFields = object.realmGet$multiValueFields();
            if (multiValueFields != null) {
                RealmList managedMultiValueFields = new RealmList();
                for (int i = 0; i < multiValueFields.size(); i++) {
                    MailSSMultiValueField mailSSMultiValueField = (MailSSMultiValueField) multiValueFields.get(i);
                    MailSSMultiValueField copiedMultiValueField = (MailSSMultiValueField) map.get(mailSSMultiValueField);
                    if (copiedMultiValueField == null) {
                        copiedMultiValueField = hl_2.Z(realm, (hl_2.a_2) realmSchema.e(MailSSMultiValueField.class), mailSSMultiValueField, true, map, flags);
                    }
                    managedMultiValueFields.add(copiedMultiValueField);
                }
                osObjectBuilder.s(info.g, managedMultiValueFields);
            } else {
                BuilderOutline.addEmptyList(osObjectBuilder, info.g);
            }
            RealmList singleValueFields = object.realmGet$singleValueFields();
            if (singleValueFields != null) {
                RealmList managedSingleValueFields = new RealmList();
                for (int i = 0; i < singleValueFields.size(); i++) {
                    MailSSSingleValueField mailSSSingleValueField = (MailSSSingleValueField) singleValueFields.get(i);
                    MailSSSingleValueField copiedSingleValueField = (MailSSSingleValueField) map.get(mailSSSingleValueField);
                    if (copiedSingleValueField == null) {
                        copiedSingleValueField = jl_2.Z(realm, (jl_2.a_2) realmSchema.e(MailSSSingleValueField.class), mailSSSingleValueField, true, map, flags);
                    }
                    managedSingleValueFields.add(copiedSingleValueField);
                }
                osObjectBuilder.s(info.h, managedSingleValueFields);
            } else {
                BuilderOutline.addEmptyList(osObjectBuilder, info.h);
            }
            osObjectBuilder.t(info.i, object.realmGet$projectId());
            osObjectBuilder.t(info.j, object.realmGet$sectionId());
            osObjectBuilder.t(info.k, object.realmGet$searchId());
            osObjectBuilder.t(info.l, object.realmGet$savedSearchParentId());
            osObjectBuilder.y();
            return mailProjectFields;
        }
        RealmObjectProxy existingCopy = map.get(object);
        if (existingCopy != null) {
            return (MailProjectFields) existingCopy;
        }
        // Insert path: only the primary key and the four strings go into the builder. x() returns
        // the new row, and the three lists are filled afterwards through the proxy built on that
        // row.
        Table table = realm.W(MailProjectFields.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
        osObjectBuilder.t(info.e, object.realmGet$primaryKey());
        osObjectBuilder.t(info.i, object.realmGet$projectId());
        osObjectBuilder.t(info.j, object.realmGet$sectionId());
        osObjectBuilder.t(info.k, object.realmGet$searchId());
        osObjectBuilder.t(info.l, object.realmGet$savedSearchParentId());
        UncheckedRow row = osObjectBuilder.x();
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmSchema realmSchema = realm.n;
        // Same context handshake as the update path: set before new bl_2() so L() can find it,
        // then reset with a().
        newObjectContext.b(realm, row, realmSchema.e(MailProjectFields.class), false, Collections.emptyList());
        bl_2 newProxy = new bl_2();
        newObjectContext.a();
        // Entered in map before the lists are copied, so any lookup of this source during the
        // child copies returns this proxy instead of inserting a second row.
        map.put(object, newProxy);
        RealmList dateValueFields = object.realmGet$dateValueFields();
        if (dateValueFields != null) {
            RealmList proxyDateValueFields = newProxy.realmGet$dateValueFields();
            // The list of the new row is cleared first, so it ends up holding exactly the copied
            // children in source order.
            proxyDateValueFields.clear();
            for (int i = 0; i < dateValueFields.size(); i++) {
                MailSSDateValueField mailSSDateValueField = (MailSSDateValueField) dateValueFields.get(i);
                MailSSDateValueField copiedDateValueField = (MailSSDateValueField) map.get(mailSSDateValueField);
                if (copiedDateValueField == null) {
                    // Unlike the update path, children here receive the caller's update flag
                    // unchanged.
                    copiedDateValueField = fl_2.Z(realm, (fl_2.a_2) realmSchema.e(MailSSDateValueField.class), mailSSDateValueField, update, map, flags);
                }
                proxyDateValueFields.add(copiedDateValueField);
            }
        }
        RealmList multiValueFields = object.realmGet$multiValueFields();
        if (multiValueFields != null) {
            RealmList proxyMultiValueFields = newProxy.realmGet$multiValueFields();
            proxyMultiValueFields.clear();
            for (int i = 0; i < multiValueFields.size(); i++) {
                MailSSMultiValueField mailSSMultiValueField = (MailSSMultiValueField) multiValueFields.get(i);
                MailSSMultiValueField copiedMultiValueField = (MailSSMultiValueField) map.get(mailSSMultiValueField);
                if (copiedMultiValueField == null) {
                    copiedMultiValueField = hl_2.Z(realm, (hl_2.a_2) realmSchema.e(MailSSMultiValueField.class), mailSSMultiValueField, update, map, flags);
                }
                proxyMultiValueFields.add(copiedMultiValueField);
            }
        }
        RealmList singleValueFields = object.realmGet$singleValueFields();
        if (singleValueFields != null) {
            RealmList proxySingleValueFields = newProxy.realmGet$singleValueFields();
            proxySingleValueFields.clear();
            for (int i = 0; i < singleValueFields.size(); i++) {
                MailSSSingleValueField mailSSSingleValueField = (MailSSSingleValueField) singleValueFields.get(i);
                MailSSSingleValueField copiedSingleValueField = (MailSSSingleValueField) map.get(mailSSSingleValueField);
                if (copiedSingleValueField == null) {
                    copiedSingleValueField = jl_2.Z(realm, (jl_2.a_2) realmSchema.e(MailSSSingleValueField.class), mailSSSingleValueField, update, map, flags);
                }
                proxySingleValueFields.add(copiedSingleValueField);
            }
        }
        return newProxy;
    }

    /**
     * Builds column info for this table from a schema; its result is the a_2 kind that Z receives
     * as info and that c0 and d0 fetch through realm.n.
     */
    public static a_2 a0(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    /**
     * Builds an unmanaged MailProjectFields from a managed one, following the three lists one
     * level deeper per step. hashMap keeps, for each source, its copy and the smallest depth at
     * which it was filled. A source met again is therefore reused, and it is refilled only when
     * reached at a smaller depth. A null object yields null.
     */
    public static MailProjectFields b0(MailProjectFields object, int currentDepth, HashMap hashMap) {
        MailProjectFields unmanagedObject;
        if (currentDepth > Integer.MAX_VALUE || object == null) {
            return null;
        }
        // The first visit stores the empty copy in hashMap before its lists are walked, so a child
        // list that leads back to this source gets this copy instead of recursing without end.
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) hashMap.get(object);
        if (cacheData == null) {
            unmanagedObject = new MailProjectFields();
            hashMap.put(object, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Example: a source first copied at depth 3 and met again at depth 3 or 5 returns the
            // cached copy as is. If it is met again at depth 1, the same copy is refilled, its
            // recorded depth becomes 1, and its children are visited from depth 2.
            if (currentDepth >= cacheData.a) {
                return (MailProjectFields) cacheData.b;
            }
            unmanagedObject = (MailProjectFields) cacheData.b;
            cacheData.a = currentDepth;
        }
        // object is cast to RealmObjectProxy here, so an argument that is not a proxy fails with
        // ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) object).u().e;
        unmanagedObject.realmSet$primaryKey(object.realmGet$primaryKey());
        // Only at depth Integer.MAX_VALUE are lists set to null rather than followed. Below that,
        // each element is copied at depth plus one.
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$dateValueFields(null);
        } else {
            RealmList dateValueFields = object.realmGet$dateValueFields();
            RealmList<MailSSDateValueField> detachedDateValueFields = new RealmList<>();
            // The new list is attached to the copy before it is filled, so the copy holds the same
            // RealmList instance the loop adds to.
            unmanagedObject.realmSet$dateValueFields(detachedDateValueFields);
            int nextDepth = currentDepth + 1;
            int size = dateValueFields.size();
            for (int i = 0; i < size; i++) {
                detachedDateValueFields.add(fl_2.b0((MailSSDateValueField) dateValueFields.get(i), nextDepth, hashMap));
            }
        }
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$multiValueFields(null);
        } else {
            RealmList multiValueFields = object.realmGet$multiValueFields();
            RealmList<MailSSMultiValueField> detachedMultiValueFields = new RealmList<>();
            unmanagedObject.realmSet$multiValueFields(detachedMultiValueFields);
            int nextDepth = currentDepth + 1;
            int size = multiValueFields.size();
            for (int i = 0; i < size; i++) {
                detachedMultiValueFields.add(hl_2.b0((MailSSMultiValueField) multiValueFields.get(i), nextDepth, hashMap));
            }
        }
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$singleValueFields(null);
        } else {
            RealmList singleValueFields = object.realmGet$singleValueFields();
            RealmList<MailSSSingleValueField> detachedSingleValueFields = new RealmList<>();
            unmanagedObject.realmSet$singleValueFields(detachedSingleValueFields);
            int nextDepth = currentDepth + 1;
            int size = singleValueFields.size();
            for (int i = 0; i < size; i++) {
                detachedSingleValueFields.add(jl_2.b0((MailSSSingleValueField) singleValueFields.get(i), nextDepth, hashMap));
            }
        }
        unmanagedObject.realmSet$projectId(object.realmGet$projectId());
        unmanagedObject.realmSet$sectionId(object.realmGet$sectionId());
        unmanagedObject.realmSet$searchId(object.realmGet$searchId());
        unmanagedObject.realmSet$savedSearchParentId(object.realmGet$savedSearchParentId());
        return unmanagedObject;
    }

    /**
     * Writes object directly to the table and returns its object key, building no proxies. A live
     * proxy whose Realm has the same path is not written, and its existing key is returned.
     * Otherwise the row with the same primary key is reused or created, its lists are rewritten
     * from child keys, and the four strings are set. hashMap maps each handled source to its key.
     */
    public static long c0(Realm realm, MailProjectFields object, HashMap hashMap) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            BaseRealm proxyRealm = realmObjectProxy.u().e;
            if (proxyRealm != null && proxyRealm.c.c.equals(realm.c.c)) {
                return realmObjectProxy.u().c.P();
            }
        }
        // The table pointer and column keys are taken once here and reused for every native call
        // below.
        Table table = realm.W(MailProjectFields.class);
        long tablePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(MailProjectFields.class);
        long primaryKeyColumn = columnInfo.e;
        String primaryKey = object.realmGet$primaryKey();
        long foundKey = primaryKey == null ? Table.nativeFindFirstNull(tablePtr, primaryKeyColumn) : Table.nativeFindFirstString(tablePtr, primaryKeyColumn, primaryKey);
        // A -1 result means no row has this primary key, so a row is created carrying it; a null
        // key goes through the same call.
        if (foundKey == -1) {
            foundKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, primaryKey);
        }
        long objectKey = foundKey;
        // Recorded before the lists are written, so any lookup of this object in hashMap during
        // the child writes returns this key.
        hashMap.put(object, Long.valueOf(objectKey));
        OsList dateValueList = new OsList(table.t(objectKey), columnInfo.f);
        RealmList<MailSSDateValueField> dateValueFields = object.realmGet$dateValueFields();
        // A null source list or a length mismatch calls L() on the stored list and then k() with
        // each child's key in order. Example: 2 source elements against 3 stored ones take this
        // branch and add 2 keys; 2 against 2 go to the index-by-index branch below.
        if (dateValueFields == null || dateValueFields.size() != dateValueList.Z()) {
            dateValueList.L();
            if (dateValueFields != null) {
                for (MailSSDateValueField mailSSDateValueField : dateValueFields) {
                    Long childKey = (Long) hashMap.get(mailSSDateValueField);
                    if (childKey == null) {
                        // A child not yet in hashMap is written first through its own type's c0,
                        // and that call returns its key.
                        childKey = Long.valueOf(fl_2.c0(realm, mailSSDateValueField, hashMap));
                    }
                    dateValueList.k(childKey);
                }
            }
        } else {
            // When the lengths match, the list is not cleared. Each child's key is taken from
            // hashMap, or the child is stored first if it is not there. The key and index are
            // passed to TextAndSchemaHelper.setRowAndSum, which returns the next index.
            int size = dateValueFields.size();
            Long childKey;
            for (int i = 0; i < size; i = TextAndSchemaHelper.setRowAndSum(childKey, dateValueList, i, i, 1)) {
                MailSSDateValueField mailSSDateValueField = dateValueFields.get(i);
                childKey = (Long) hashMap.get(mailSSDateValueField);
                if (childKey == null) {
                    childKey = Long.valueOf(fl_2.c0(realm, mailSSDateValueField, hashMap));
                }
            }
        }
        // Multi-value list in column g follows the same size rule and key lookup as the date list.
        OsList multiValueList = new OsList(table.t(objectKey), columnInfo.g);
        RealmList<MailSSMultiValueField> multiValueFields = object.realmGet$multiValueFields();
        if (multiValueFields == null || multiValueFields.size() != multiValueList.Z()) {
            multiValueList.L();
            if (multiValueFields != null) {
                for (MailSSMultiValueField mailSSMultiValueField : multiValueFields) {
                    Long childKey = (Long) hashMap.get(mailSSMultiValueField);
                    if (childKey == null) {
                        childKey = Long.valueOf(hl_2.c0(realm, mailSSMultiValueField, hashMap));
                    }
                    multiValueList.k(childKey);
                }
            }
        } else {
            int size = multiValueFields.size();
            Long childKey;
            for (int i = 0; i < size; i = TextAndSchemaHelper.setRowAndSum(childKey, multiValueList, i, i, 1)) {
                MailSSMultiValueField mailSSMultiValueField = multiValueFields.get(i);
                childKey = (Long) hashMap.get(mailSSMultiValueField);
                if (childKey == null) {
                    childKey = Long.valueOf(hl_2.c0(realm, mailSSMultiValueField, hashMap));
                }
            }
        }
        // Single-value list in column h follows the same rule as well.
        OsList singleValueList = new OsList(table.t(objectKey), columnInfo.h);
        RealmList<MailSSSingleValueField> singleValueFields = object.realmGet$singleValueFields();
        if (singleValueFields == null || singleValueFields.size() != singleValueList.Z()) {
            singleValueList.L();
            if (singleValueFields != null) {
                for (MailSSSingleValueField mailSSSingleValueField : singleValueFields) {
                    Long childKey = (Long) hashMap.get(mailSSSingleValueField);
                    if (childKey == null) {
                        childKey = Long.valueOf(jl_2.c0(realm, mailSSSingleValueField, hashMap));
                    }
                    singleValueList.k(childKey);
                }
            }
        } else {
            int size = singleValueFields.size();
            Long childKey;
            for (int i = 0; i < size; i = TextAndSchemaHelper.setRowAndSum(childKey, singleValueList, i, i, 1)) {
                MailSSSingleValueField mailSSSingleValueField = singleValueFields.get(i);
                childKey = (Long) hashMap.get(mailSSSingleValueField);
                if (childKey == null) {
                    childKey = Long.valueOf(jl_2.c0(realm, mailSSSingleValueField, hashMap));
                }
            }
        }
        // A null string is written with nativeSetNull rather than skipped, so a value stored
        // earlier in that column does not survive a null in the source.
        String projectId = object.realmGet$projectId();
        if (projectId != null) {
            Table.nativeSetString(tablePtr, columnInfo.i, objectKey, projectId, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.i, objectKey, false);
        }
        String sectionId = object.realmGet$sectionId();
        long sectionIdColumn = columnInfo.j;
        if (sectionId != null) {
            Table.nativeSetString(tablePtr, sectionIdColumn, objectKey, sectionId, false);
        } else {
            Table.nativeSetNull(tablePtr, sectionIdColumn, objectKey, false);
        }
        String searchId = object.realmGet$searchId();
        long searchIdColumn = columnInfo.k;
        if (searchId != null) {
            Table.nativeSetString(tablePtr, searchIdColumn, objectKey, searchId, false);
        } else {
            Table.nativeSetNull(tablePtr, searchIdColumn, objectKey, false);
        }
        String savedSearchParentId = object.realmGet$savedSearchParentId();
        long savedSearchParentIdColumn = columnInfo.l;
        if (savedSearchParentId != null) {
            Table.nativeSetString(tablePtr, savedSearchParentIdColumn, objectKey, savedSearchParentId, false);
        } else {
            Table.nativeSetNull(tablePtr, savedSearchParentIdColumn, objectKey, false);
        }
        // The key is the reused or newly created row, or the proxy's own key from the early return
        // above.
        return objectKey;
    }

    /**
     * Bulk form of c0 over every element of it. The table, its pointer and the column info are
     * fetched once for the whole run. Objects already in hashMap are skipped. A live proxy whose
     * Realm has the same path only has its key recorded; every other object goes through the same
     * find-or-create, list and string writes as c0. Nothing is returned, and the keys are left in
     * hashMap.
     */
    public static void d0(Realm realm, Iterator it, HashMap hashMap) {
        Table table = realm.W(MailProjectFields.class);
        long tablePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(MailProjectFields.class);
        long primaryKeyColumn = columnInfo.e;
        while (it.hasNext()) {
            MailProjectFields mailProjectFields = (MailProjectFields) it.next();
            // Skipping present keys means a duplicate in it, or an object already written as some
            // earlier object's child, is processed only once.
            if (!hashMap.containsKey(mailProjectFields)) {
                boolean alreadyStored;
                if (!(mailProjectFields instanceof RealmObjectProxy) || RealmObject.isFrozen(mailProjectFields)) {
                    alreadyStored = false;
                } else {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) mailProjectFields;
                    BaseRealm proxyRealm = realmObjectProxy.u().e;
                    alreadyStored = proxyRealm != null && proxyRealm.c.c.equals(realm.c.c);
                    if (alreadyStored) {
                        // A proxy from this Realm is only recorded with its own object key, and
                        // none of its columns are written.
                        hashMap.put(mailProjectFields, Long.valueOf(realmObjectProxy.u().c.P()));
                    }
                }
                if (!alreadyStored) {
                    String primaryKey = mailProjectFields.realmGet$primaryKey();
                    long foundKey = primaryKey == null ? Table.nativeFindFirstNull(tablePtr, primaryKeyColumn) : Table.nativeFindFirstString(tablePtr, primaryKeyColumn, primaryKey);
                    if (foundKey == -1) {
                        foundKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, primaryKey);
                    }
                    // As in c0, the key goes into hashMap before the lists, so child writes that
                    // look this object up find it.
                    hashMap.put(mailProjectFields, Long.valueOf(foundKey));
                    long objectKey = foundKey;
                    OsList dateValueList = new OsList(table.t(objectKey), columnInfo.f);
                    RealmList<MailSSDateValueField> dateValueFields = mailProjectFields.realmGet$dateValueFields();
                    // Same list rule as c0: a null list or a size mismatch takes the L()-then-k()
                    // branch, and equal sizes take the index-by-index helper loop.
                    if (dateValueFields == null || dateValueFields.size() != dateValueList.Z()) {
                        dateValueList.L();
                        if (dateValueFields != null) {
                            for (MailSSDateValueField mailSSDateValueField : dateValueFields) {
                                Long childKey = (Long) hashMap.get(mailSSDateValueField);
                                if (childKey == null) {
                                    childKey = Long.valueOf(fl_2.c0(realm, mailSSDateValueField, hashMap));
                                }
                                dateValueList.k(childKey);
                            }
                        }
                    } else {
                        int size = dateValueFields.size();
                        Long childKey;
                        for (int i = 0; i < size; i = TextAndSchemaHelper.setRowAndSum(childKey, dateValueList, i, i, 1)) {
                            MailSSDateValueField mailSSDateValueField = dateValueFields.get(i);
                            childKey = (Long) hashMap.get(mailSSDateValueField);
                            if (childKey == null) {
                                childKey = Long.valueOf(fl_2.c0(realm, mailSSDateValueField, hashMap));
                            }
                        }
                    }
                    OsList multiValueList = new OsList(table.t(objectKey), columnInfo.g);
                    RealmList<MailSSMultiValueField> multiValueFields = mailProjectFields.realmGet$multiValueFields();
                    if (multiValueFields == null || multiValueFields.size() != multiValueList.Z()) {
                        multiValueList.L();
                        if (multiValueFields != null) {
                            for (MailSSMultiValueField mailSSMultiValueField : multiValueFields) {
                                Long childKey = (Long) hashMap.get(mailSSMultiValueField);
                                if (childKey == null) {
                                    childKey = Long.valueOf(hl_2.c0(realm, mailSSMultiValueField, hashMap));
                                }
                                multiValueList.k(childKey);
                            }
                        }
                    } else {
                        int size = multiValueFields.size();
                        Long childKey;
                        for (int i = 0; i < size; i = TextAndSchemaHelper.setRowAndSum(childKey, multiValueList, i, i, 1)) {
                            MailSSMultiValueField mailSSMultiValueField = multiValueFields.get(i);
                            childKey = (Long) hashMap.get(mailSSMultiValueField);
                            if (childKey == null) {
                                childKey = Long.valueOf(hl_2.c0(realm, mailSSMultiValueField, hashMap));
                            }
                        }
                    }
                    OsList singleValueList = new OsList(table.t(objectKey), columnInfo.h);
                    RealmList<MailSSSingleValueField> singleValueFields = mailProjectFields.realmGet$singleValueFields();
                    if (singleValueFields == null || singleValueFields.size() != singleValueList.Z()) {
                        singleValueList.L();
                        if (singleValueFields != null) {
                            for (MailSSSingleValueField mailSSSingleValueField : singleValueFields) {
                                Long childKey = (Long) hashMap.get(mailSSSingleValueField);
                                if (childKey == null) {
                                    childKey = Long.valueOf(jl_2.c0(realm, mailSSSingleValueField, hashMap));
                                }
                                singleValueList.k(childKey);
                            }
                        }
                    } else {
                        int size = singleValueFields.size();
                        Long childKey;
                        for (int i = 0; i < size; i = TextAndSchemaHelper.setRowAndSum(childKey, singleValueList, i, i, 1)) {
                            MailSSSingleValueField mailSSSingleValueField = singleValueFields.get(i);
                            childKey = (Long) hashMap.get(mailSSSingleValueField);
                            if (childKey == null) {
                                childKey = Long.valueOf(jl_2.c0(realm, mailSSSingleValueField, hashMap));
                            }
                        }
                    }
                    String projectId = mailProjectFields.realmGet$projectId();
                    if (projectId != null) {
                        Table.nativeSetString(tablePtr, columnInfo.i, objectKey, projectId, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.i, objectKey, false);
                    }
                    String sectionId = mailProjectFields.realmGet$sectionId();
                    long sectionIdColumn = columnInfo.j;
                    if (sectionId != null) {
                        Table.nativeSetString(tablePtr, sectionIdColumn, objectKey, sectionId, false);
                    } else {
                        Table.nativeSetNull(tablePtr, sectionIdColumn, objectKey, false);
                    }
                    String searchId = mailProjectFields.realmGet$searchId();
                    long searchIdColumn = columnInfo.k;
                    if (searchId != null) {
                        Table.nativeSetString(tablePtr, searchIdColumn, objectKey, searchId, false);
                    } else {
                        Table.nativeSetNull(tablePtr, searchIdColumn, objectKey, false);
                    }
                    String savedSearchParentId = mailProjectFields.realmGet$savedSearchParentId();
                    long savedSearchParentIdColumn = columnInfo.l;
                    if (savedSearchParentId != null) {
                        Table.nativeSetString(tablePtr, savedSearchParentIdColumn, objectKey, savedSearchParentId, false);
                    } else {
                        Table.nativeSetNull(tablePtr, savedSearchParentIdColumn, objectKey, false);
                    }
                }
            }
        }
    }

    /**
     * Builds this proxy's state from the per-thread context that Z sets before each new bl_2():
     * the column info goes to a_5, and the context's a, b, d and e go into a new ProxyState. It
     * returns at once when b is already set, so a later call keeps the first state.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public final void L() {
        if (this.b != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.a_5 = (a_2) objectContext.c;
        ProxyState<MailProjectFields> proxyState = new ProxyState<>(this);
        this.b = proxyState;
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    /**
     * Two proxies are equal only when they have the same class, Realm path, p() value, version id,
     * table name and object key. null or any other class is not equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || bl_2.class != obj.getClass()) {
            return false;
        }
        bl_2 other = (bl_2) obj;
        BaseRealm baseRealm = this.b.e;
        BaseRealm otherRealm = other.b.e;
        String path = baseRealm.c.c;
        String otherPath = otherRealm.c.c;
        // Null-safe path comparison: two null paths count as equal, one null and one non-null do
        // not.
        if (path == null) {
            if (otherPath != null) {
                return false;
            }
        } else if (!path.equals(otherPath)) {
            return false;
        }
        // Realm versions must match too, so two proxies of one row read at different versions are
        // not equal.
        if (baseRealm.p() != otherRealm.p() || !baseRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }
        String tableName = this.b.c.c().r();
        String otherTableName = other.b.c.c().r();
        if (tableName == null) {
            if (otherTableName != null) {
                return false;
            }
        } else if (!tableName.equals(otherTableName)) {
            return false;
        }
        // The last test compares object keys from P() on both rows, once realm and table are known
        // to agree.
        return this.b.c.P() == other.b.c.P();
    }

    /**
     * Hash of path, table name and object key, combined with factor 31 from a base of 527 (17 ×
     * 31); a null path or name adds 0. The key is folded to an int by XOR of its two 32-bit
     * halves, so key 5 contributes 5. Proxies that equals accepts share all three inputs and
     * therefore hash alike.
     */
    @Override
    public final int hashCode() {
        ProxyState<MailProjectFields> proxyState = this.b;
        String path = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long objectKey = this.b.c.P();
        return ((((((path != null ? path.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey)));
    }

    /**
     * Wraps the row's list column f in a RealmList on first use and keeps it in c, so later calls
     * return the same instance; the realm's d() runs first on every call.
     */
    @Override
    public final RealmList<MailSSDateValueField> realmGet$dateValueFields() {
        this.b.e.d();
        RealmList<MailSSDateValueField> realmList = this.c;
        if (realmList != null) {
            return realmList;
        }
        RealmList<MailSSDateValueField> list = new RealmList<>(this.b.e, this.b.c.B(this.a_5.f), MailSSDateValueField.class);
        this.c = list;
        return list;
    }

    @Override
    public final RealmList<MailSSMultiValueField> realmGet$multiValueFields() {
        this.b.e.d();
        RealmList<MailSSMultiValueField> realmList = this.d;
        if (realmList != null) {
            return realmList;
        }
        RealmList<MailSSMultiValueField> list = new RealmList<>(this.b.e, this.b.c.B(this.a_5.g), MailSSMultiValueField.class);
        this.d = list;
        return list;
    }

    /**
     * String getters read their column straight from the row with K after the realm's d() call,
     * with no caching.
     */
    @Override
    public final String realmGet$primaryKey() {
        this.b.e.d();
        return this.b.c.K(this.a_5.e);
    }

    @Override
    public final String realmGet$projectId() {
        this.b.e.d();
        return this.b.c.K(this.a_5.i);
    }

    @Override
    public final String realmGet$savedSearchParentId() {
        this.b.e.d();
        return this.b.c.K(this.a_5.l);
    }

    @Override
    public final String realmGet$searchId() {
        this.b.e.d();
        return this.b.c.K(this.a_5.k);
    }

    @Override
    public final String realmGet$sectionId() {
        this.b.e.d();
        return this.b.c.K(this.a_5.j);
    }

    @Override
    public final RealmList<MailSSSingleValueField> realmGet$singleValueFields() {
        this.b.e.d();
        RealmList<MailSSSingleValueField> realmList = this.e;
        if (realmList != null) {
            return realmList;
        }
        RealmList<MailSSSingleValueField> list = new RealmList<>(this.b.e, this.b.c.B(this.a_5.h), MailSSSingleValueField.class);
        this.e = list;
        return list;
    }

    /**
     * Replaces the stored date list. While ProxyState's b is set, nothing is written unless f is
     * set and g does not name this field; in that case unmanaged elements are first copied into
     * the realm with z, while null and managed ones are kept as given. The stored list is then
     * rewritten from the elements' rows.
     */
    @Override
    public final void realmSet$dateValueFields(RealmList<MailSSDateValueField> realmList) {
        ProxyState<MailProjectFields> proxyState = this.b;
        if (proxyState.b) {
            if (proxyState.f && !proxyState.g.contains("dateValueFields")) {
                if (realmList != null && !realmList.c()) {
                    BaseRealm baseRealm = this.b.e;
                    Realm realm = (Realm) baseRealm;
                    RealmList<MailSSDateValueField> managedList = new RealmList<>();
                    Iterator it = realmList.iterator();
                    while (it.hasNext()) {
                        MailSSDateValueField mailSSDateValueField = (MailSSDateValueField) it.next();
                        // null elements and elements already managed are passed through without a
                        // copy.
                        if (mailSSDateValueField == null || RealmObject.isManaged(mailSSDateValueField)) {
                            managedList.add(mailSSDateValueField);
                        } else {
                            managedList.add(realm.z(mailSSDateValueField));
                        }
                    }
                    realmList = managedList;
                }
            } else {
                return;
            }
        }
        this.b.e.d();
        OsList osList = this.b.c.B(this.a_5.f);
        // For a null list or a length mismatch, L() is called on the stored list, and a null
        // argument ends the method there. Otherwise each element is passed to b.a, and its row
        // goes with the list to ListOutline.addRowAndAdvance, whose result is the next index.
        if (realmList == null || realmList.size() != osList.Z()) {
            osList.L();
            if (realmList == null) {
                return;
            }
            int size = realmList.size();
            // Elements are cast to RealmObjectProxy, so when b is clear and no copying happened
            // above, every element must already be a proxy.
            for (int i = 0; i < size; i = ListOutline.addRowAndAdvance(((RealmObjectProxy) realmList.get(i)).u().c, osList, i, 1)) {
                this.b.a(realmList.get(i));
            }
        } else {
            int size = realmList.size();
            // Lists of equal length are not cleared; each index is written in place through ConcatAndRowHelper.setRowAndSum.
            for (int i = 0; i < size; i = ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) realmList.get(i)).u().c, osList, i, i, 1)) {
                this.b.a(realmList.get(i));
            }
        }
    }

    /**
     * Same steps as the date list setter, applied to the multi-value column g.
     */
    @Override
    public final void realmSet$multiValueFields(RealmList<MailSSMultiValueField> realmList) {
        ProxyState<MailProjectFields> proxyState = this.b;
        if (proxyState.b) {
            if (proxyState.f && !proxyState.g.contains("multiValueFields")) {
                if (realmList != null && !realmList.c()) {
                    BaseRealm baseRealm = this.b.e;
                    Realm realm = (Realm) baseRealm;
                    RealmList<MailSSMultiValueField> managedList = new RealmList<>();
                    Iterator it = realmList.iterator();
                    while (it.hasNext()) {
                        MailSSMultiValueField mailSSMultiValueField = (MailSSMultiValueField) it.next();
                        if (mailSSMultiValueField == null || RealmObject.isManaged(mailSSMultiValueField)) {
                            managedList.add(mailSSMultiValueField);
                        } else {
                            managedList.add(realm.z(mailSSMultiValueField));
                        }
                    }
                    realmList = managedList;
                }
            } else {
                return;
            }
        }
        this.b.e.d();
        OsList osList = this.b.c.B(this.a_5.g);
        if (realmList == null || realmList.size() != osList.Z()) {
            osList.L();
            if (realmList == null) {
                return;
            }
            int size = realmList.size();
            for (int i = 0; i < size; i = ListOutline.addRowAndAdvance(((RealmObjectProxy) realmList.get(i)).u().c, osList, i, 1)) {
                this.b.a(realmList.get(i));
            }
        } else {
            int size = realmList.size();
            for (int i = 0; i < size; i = ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) realmList.get(i)).u().c, osList, i, i, 1)) {
                this.b.a(realmList.get(i));
            }
        }
    }

    /**
     * Rejects any change of primary key on a live row: with b set the call is ignored, and
     * otherwise CommonOutline.createException builds the thrown exception from the realm and this
     * message.
     */
    @Override
    public final void realmSet$primaryKey(String str) {
        ProxyState<MailProjectFields> proxyState = this.b;
        if (proxyState.b) {
            return;
        }
        throw CommonOutline.createException(proxyState.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    /**
     * With b clear, the realm's d() runs and column i of the row is set to str, or set null
     * through k when str is null. With b set, the value is written through the row's table at the
     * row's own key only when f is set; otherwise str is dropped.
     */
    @Override
    public final void realmSet$projectId(String str) {
        ProxyState<MailProjectFields> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.b.c.k(this.a_5.i);
                return;
            } else {
                this.b.c.a(this.a_5.i, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(this.a_5.i, row.P());
            } else {
                row.c().J(this.a_5.i, row.P(), str);
            }
        }
    }

    /**
     * Same pattern as the projectId setter, applied to column l.
     */
    @Override
    public final void realmSet$savedSearchParentId(String str) {
        ProxyState<MailProjectFields> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.b.c.k(this.a_5.l);
                return;
            } else {
                this.b.c.a(this.a_5.l, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(this.a_5.l, row.P());
            } else {
                row.c().J(this.a_5.l, row.P(), str);
            }
        }
    }

    /**
     * Same pattern as the projectId setter, applied to column k.
     */
    @Override
    public final void realmSet$searchId(String str) {
        ProxyState<MailProjectFields> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.b.c.k(this.a_5.k);
                return;
            } else {
                this.b.c.a(this.a_5.k, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(this.a_5.k, row.P());
            } else {
                row.c().J(this.a_5.k, row.P(), str);
            }
        }
    }

    /**
     * Same pattern as the projectId setter, applied to column j.
     */
    @Override
    public final void realmSet$sectionId(String str) {
        ProxyState<MailProjectFields> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.b.c.k(this.a_5.j);
                return;
            } else {
                this.b.c.a(this.a_5.j, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(this.a_5.j, row.P());
            } else {
                row.c().J(this.a_5.j, row.P(), str);
            }
        }
    }

    /**
     * Same steps as the date list setter, applied to the single-value column h.
     */
    @Override
    public final void realmSet$singleValueFields(RealmList<MailSSSingleValueField> realmList) {
        ProxyState<MailProjectFields> proxyState = this.b;
        if (proxyState.b) {
            if (proxyState.f && !proxyState.g.contains("singleValueFields")) {
                if (realmList != null && !realmList.c()) {
                    BaseRealm baseRealm = this.b.e;
                    Realm realm = (Realm) baseRealm;
                    RealmList<MailSSSingleValueField> managedList = new RealmList<>();
                    Iterator it = realmList.iterator();
                    while (it.hasNext()) {
                        MailSSSingleValueField mailSSSingleValueField = (MailSSSingleValueField) it.next();
                        if (mailSSSingleValueField == null || RealmObject.isManaged(mailSSSingleValueField)) {
                            managedList.add(mailSSSingleValueField);
                        } else {
                            managedList.add(realm.z(mailSSSingleValueField));
                        }
                    }
                    realmList = managedList;
                }
            } else {
                return;
            }
        }
        this.b.e.d();
        OsList osList = this.b.c.B(this.a_5.h);
        if (realmList == null || realmList.size() != osList.Z()) {
            osList.L();
            if (realmList == null) {
                return;
            }
            int size = realmList.size();
            for (int i = 0; i < size; i = ListOutline.addRowAndAdvance(((RealmObjectProxy) realmList.get(i)).u().c, osList, i, 1)) {
                this.b.a(realmList.get(i));
            }
        } else {
            int size = realmList.size();
            for (int i = 0; i < size; i = ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) realmList.get(i)).u().c, osList, i, i, 1)) {
                this.b.a(realmList.get(i));
            }
        }
    }

    /**
     * Prints scalars by value, with the text null for missing ones, and prints lists only by size.
     * An object that fails RealmObject.isValid yields "Invalid object" without reading any column.
     * Example: key "p1" with 2 date fields starts MailProjectFields =
     * proxy[{primaryKey:p1},{dateValueFields:RealmList<MailSSDateValueField>[2]}.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("MailProjectFields = proxy[");
        sb.append("{primaryKey:");
        sb.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{dateValueFields:");
        sb.append("RealmList<MailSSDateValueField>[");
        sb.append(realmGet$dateValueFields().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{multiValueFields:");
        sb.append("RealmList<MailSSMultiValueField>[");
        sb.append(realmGet$multiValueFields().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{singleValueFields:");
        sb.append("RealmList<MailSSSingleValueField>[");
        sb.append(realmGet$singleValueFields().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{projectId:");
        sb.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{sectionId:");
        sb.append(realmGet$sectionId() != null ? realmGet$sectionId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{searchId:");
        sb.append(realmGet$searchId() != null ? realmGet$searchId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{savedSearchParentId:");
        return CommonOutline.appendAndBuild(sb, realmGet$savedSearchParentId() != null ? realmGet$savedSearchParentId() : "null", "}]");
    }

    /**
     * Returns the state built by L(); it stays null until L() has run, since nothing else assigns
     * b.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> u() {
        return this.b;
    }

    // Column keys of the MailProjectFields table
    public static final class a_2 extends ColumnInfo {
        public long f; // dateValueFields
        public long g; // multiValueFields
        public long e; // primaryKey
        public long i; // projectId
        public long l; // savedSearchParentId
        public long k; // searchId
        public long j; // sectionId
        public long h; // singleValueFields

        /**
         * Resolves all eight column keys by name from the MailProjectFields schema found in
         * osSchemaInfo. The count 8 passed to super matches the eight properties declared in the
         * static block, and each name looked up is the one declared there.
         */
        public a_2(OsSchemaInfo osSchemaInfo) {
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("MailProjectFields");
            this.e = a("primaryKey", "primaryKey", objectSchemaInfo);
            this.f = a("dateValueFields", "dateValueFields", objectSchemaInfo);
            this.g = a("multiValueFields", "multiValueFields", objectSchemaInfo);
            this.h = a("singleValueFields", "singleValueFields", objectSchemaInfo);
            this.i = a("projectId", "projectId", objectSchemaInfo);
            this.j = a("sectionId", "sectionId", objectSchemaInfo);
            this.k = a("searchId", "searchId", objectSchemaInfo);
            this.l = a("savedSearchParentId", "savedSearchParentId", objectSchemaInfo);
        }

        /**
         * Copies all eight keys from src into dst, both of which must be a_2. A column added to
         * the constructor also needs a line here, or dst keeps its old key for it.
         */
        @Override // io.realm.internal.ColumnInfo
        public final void b(ColumnInfo src, ColumnInfo dst) {
            a_2 source = (a_2) src;
            a_2 target = (a_2) dst;
            target.e = source.e;
            target.f = source.f;
            target.g = source.g;
            target.h = source.h;
            target.i = source.i;
            target.j = source.j;
            target.k = source.k;
            target.l = source.l;
        }
    }
}
