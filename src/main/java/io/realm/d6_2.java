/*
 * Maps the DailyReportUpdateRequest model onto a Realm table with three nullable string columns
 * (id, type, reportOwner) and two link lists (groups to DRGroup, attachments to DRAttachments).
 * The nested column-info class resolves each field name to a column key, and the static block
 * builds the schema description for the table. Each proxy instance takes its column keys and row
 * from the thread-local object context in L(). After that, its getters and setters read and write
 * that row through the state held in b. The static methods copy an object into a realm (Z), detach
 * a managed object into a plain copy (b0), and insert one or many objects (c0, d0). All four share
 * a HashMap cache, so each source object reached more than once is handled only once.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DRGroup;
import com.oracle.aconex.data.dailyReports.model.DailyReportUpdateRequest;
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments;

import helpers.OsListHelper;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

@SuppressWarnings("all")
public final class d6_2 extends DailyReportUpdateRequest implements io.realm.internal.n_2 {

    /**
     * Column keys for the five fields, each looked up by its name in the
     * "DailyReportUpdateRequest" schema: e is id, f is type, g is groups, h is attachments and i
     * is reportOwner.
     */
    public static final class a_2 extends io.realm.internal.c_2 {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 5 here matches the five column lookups below, so adding a field means raising
            // this count as well as adding a lookup.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DailyReportUpdateRequest");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("type", "type", objectSchemaInfo);
            this.g = a("groups", "groups", objectSchemaInfo);
            this.h = a("attachments", "attachments", objectSchemaInfo);
            this.i = a("reportOwner", "reportOwner", objectSchemaInfo);
        }

        @Override
        public final void b(io.realm.internal.c_2 otherInfo, io.realm.internal.c_2 modifiableColumnInfo) {
            final d6_2.a_2 src = (d6_2.a_2) otherInfo;
            final d6_2.a_2 dst = (d6_2.a_2) modifiableColumnInfo;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
        }
    }

    /**
     * Built once when the class loads; every proxy of this model shares this one schema
     * description.
     */
    public static final OsObjectSchemaInfo e;
    static {
        // The count 5 and the property names must stay in step with the lookups in a_2, or those
        // lookups will not find their columns.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(5, "DailyReportUpdateRequest");
        builder.b("id", RealmFieldType.STRING, false, false, false);
        builder.b("type", RealmFieldType.STRING, false, false, false);
        // List properties name their target class by string, so "DRGroup" and "DRAttachments" must
        // match those classes' schema names exactly.
        builder.a("groups", RealmFieldType.LIST, "DRGroup");
        builder.a("attachments", RealmFieldType.LIST, "DRAttachments");
        builder.b("reportOwner", RealmFieldType.STRING, false, false, false);
        e = builder.d();
    }

    /**
     * Column keys, set in L() from the object context. The methods below index the row with them.
     */
    public d6_2.a_2 a_5;
    /**
     * Per-proxy state. The methods below reach the row through b.c and the owning realm through
     * b.e.
     */
    public j1_2<DailyReportUpdateRequest> b;
    /**
     * Lazily created list wrappers, cached by realmGet$groups and realmGet$attachments so that
     * repeated calls return the same instance.
     */
    public v1_2<DRGroup> c;
    public v1_2<DRAttachments> d;

    public d6_2() {
        b.c();
    }

    @Override
    public final void L() {
        if (b != null) {
            return;
        }
        final io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) io.realm.a_2.m.get();
        a_5 = (d6_2.a_2) objectContext.c;
        b = new j1_2<>(this);
        // Copies four context values into b: the realm (e), the row (c), and the flags (f) and
        // excluded-field set (g) that the setters consult.
        b.e = objectContext.a;
        b.c = objectContext.b;
        b.f = objectContext.d;
        b.g = objectContext.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$id() {
        // Reads the string in column e of the row. A null cell comes back as null.
        b.e.d();
        return (java.lang.String) b.c.K(a_5.e);
    }

    @Override
    public final void realmSet$id(String value) {
        // The setter has two paths. When b.b is set, the write goes through the row's table at row
        // index P(), and is dropped entirely if b.f is false. Otherwise b.e.d() runs first and the
        // row is written directly. In both paths a null value clears the cell rather than storing
        // a string.
        if (b.b) {
            if (!b.f) {
                return;
            }
            final io.realm.internal.p_2 row = b.c;
            if (value == null) {
                row.c().I(a_5.e, row.P());
                return;
            }
            row.c().J(a_5.e, row.P(), value);
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.e);
            return;
        }
        b.c.a(a_5.e, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$type() {
        // Same read as realmGet$id, on column f.
        b.e.d();
        return (java.lang.String) b.c.K(a_5.f);
    }

    @Override
    public final void realmSet$type(String value) {
        // Same two-path write as realmSet$id, on column f.
        if (b.b) {
            if (!b.f) {
                return;
            }
            final io.realm.internal.p_2 row = b.c;
            if (value == null) {
                row.c().I(a_5.f, row.P());
                return;
            }
            row.c().J(a_5.f, row.P(), value);
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.f);
            return;
        }
        b.c.a(a_5.f, value);
    }

    @Override
    public final v1_2<DRGroup> realmGet$groups() {
        // The first call wraps the native OsList of column g; every later call returns that cached
        // wrapper from c.
        b.e.d();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            OsList osList = b.c.B(a_5.g);
            c = new v1_2<>(b.e, osList, DRGroup.class);
            return c;
        }
    }

    @Override
    public final void realmSet$groups(v1_2<DRGroup> value) {
        // While b.b is set, the write is skipped when b.f is false or when "groups" is in the
        // excluded set b.g. A list for which value.c() is false is then rebuilt in order. Null and
        // already managed items are kept as they are, and each unmanaged item is replaced by
        // realm.z(item). Because value is reassigned, the caller's list is never modified.
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("groups")) {
                return;
            }
            if (value != null && !value.c()) {
                final k1_2 realm = (k1_2) b.e;
                final v1_2<DRGroup> original = value;
                value = new v1_2<DRGroup>();
                for (DRGroup item : original) {
                    if (item == null || f2_2.isManaged(item)) {
                        value.add(item);
                    } else {
                        DRGroup realmItem = realm.z(item);
                        value.add(realmItem);
                    }
                }
            }
        }

        b.e.d();
        OsList osList = b.c.B(a_5.g);
        // If the new list has as many elements as the stored one, each index is overwritten in
        // place. Otherwise the stored list is emptied and refilled. For example, with 3 stored
        // links, a new list of 3 gives three in-place sets, while a new list of 2 gives a clear
        // and then two appends.
        if (value != null && value.size() == osList.Z()) {
            // same length: overwrite the elements in place
            int objects = value.size();
            DRGroup linkedObject;
            // The update expression runs after the body, so linkedObject already holds
            // value.get(i) when its row (u().c) is passed to the helper with index i. The helper's
            // return value becomes the next index, and b.a(linkedObject) runs on each element
            // before its row is used.
            for (int i = 0; i < objects; i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((io.realm.internal.n_2) linkedObject).u().c, osList, i, i, 1)) {
                linkedObject = value.get(i);
                b.a(linkedObject);
            }
        } else {
            // The list is cleared before the null check, so assigning null leaves an empty list
            // rather than the old links.
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            DRGroup linkedObject;
            // Same loop shape as above, but each element's row is appended, and the helper returns
            // the next index.
            for (int i = 0; i < objects; i = OsListHelper.appendRow(((io.realm.internal.n_2) linkedObject).u().c, osList, i, 1)) {
                linkedObject = value.get(i);
                b.a(linkedObject);
            }
        }
    }

    @Override
    public final v1_2<DRAttachments> realmGet$attachments() {
        // Same caching as realmGet$groups, on column h, stored in d.
        b.e.d();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            OsList osList = b.c.B(a_5.h);
            d = new v1_2<>(b.e, osList, DRAttachments.class);
            return d;
        }
    }

    @Override
    public final void realmSet$attachments(v1_2<DRAttachments> value) {
        // Same rebuild and in-place-or-replace logic as realmSet$groups, on column h. Here the
        // write is skipped when "attachments" is excluded.
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("attachments")) {
                return;
            }
            if (value != null && !value.c()) {
                final k1_2 realm = (k1_2) b.e;
                final v1_2<DRAttachments> original = value;
                value = new v1_2<DRAttachments>();
                for (DRAttachments item : original) {
                    if (item == null || f2_2.isManaged(item)) {
                        value.add(item);
                    } else {
                        DRAttachments realmItem = realm.z(item);
                        value.add(realmItem);
                    }
                }
            }
        }

        b.e.d();
        OsList osList = b.c.B(a_5.h);
        if (value != null && value.size() == osList.Z()) {
            // same length: overwrite the elements in place
            int objects = value.size();
            DRAttachments linkedObject;
            for (int i = 0; i < objects; i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((io.realm.internal.n_2) linkedObject).u().c, osList, i, i, 1)) {
                linkedObject = value.get(i);
                b.a(linkedObject);
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            DRAttachments linkedObject;
            for (int i = 0; i < objects; i = OsListHelper.appendRow(((io.realm.internal.n_2) linkedObject).u().c, osList, i, 1)) {
                linkedObject = value.get(i);
                b.a(linkedObject);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$reportOwner() {
        // Same read as realmGet$id, on column i.
        b.e.d();
        return (java.lang.String) b.c.K(a_5.i);
    }

    @Override
    public final void realmSet$reportOwner(String value) {
        // Same two-path write as realmSet$id, on column i.
        if (b.b) {
            if (!b.f) {
                return;
            }
            final io.realm.internal.p_2 row = b.c;
            if (value == null) {
                row.c().I(a_5.i, row.P());
                return;
            }
            row.c().J(a_5.i, row.P(), value);
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.i);
            return;
        }
        b.c.a(a_5.i, value);
    }

    @Override
    public final j1_2<?> u() {
        return b;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || d6_2.class != o.getClass()) {
            return false;
        }

        d6_2 aDailyReportUpdateRequest = (d6_2) o;

        io.realm.a_2 realm = b.e;
        io.realm.a_2 otherRealm = aDailyReportUpdateRequest.b.e;

        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) {
            return false;
        }
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = b.c.c().r();
        String otherTableName = aDailyReportUpdateRequest.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.c.P() != aDailyReportUpdateRequest.b.c.P()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        if (!f2_2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DailyReportUpdateRequest = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groups:");
        stringBuilder.append("RealmList<DRGroup>[").append(realmGet$groups().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachments:");
        stringBuilder.append("RealmList<DRAttachments>[").append(realmGet$attachments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reportOwner:");
        stringBuilder.append(realmGet$reportOwner() != null ? realmGet$reportOwner() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public static DailyReportUpdateRequest Z(k1_2 realm, d6_2.a_2 columnInfo, DailyReportUpdateRequest newObject,
            boolean update, HashMap cache, Set flags) {
        if (newObject instanceof io.realm.internal.n_2 && !f2_2.isFrozen(newObject)) {
            io.realm.internal.n_2 existingRealmObject = (io.realm.internal.n_2) newObject;
            if (existingRealmObject.u().e != null) {
                final io.realm.a_2 otherRealm = existingRealmObject.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return newObject;
                }
            }
        }
        ThreadLocal threadState = io.realm.a_2.m;
        final io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) threadState.get();
        io.realm.internal.n_2 cachedProxy = (io.realm.internal.n_2) cache.get(newObject);
        if (cachedProxy != null) {
            return (DailyReportUpdateRequest) cachedProxy;
        }
        io.realm.internal.n_2 realmModel = (io.realm.internal.n_2) cache.get(newObject);
        DailyReportUpdateRequest realmObject;
        if (realmModel != null) {
            realmObject = (DailyReportUpdateRequest) realmModel;
        } else {
            // Only the three string columns go through the builder. The two lists are filled only
            // after the proxy exists, because their items are added through its list wrappers.
            Table table = realm.W(DailyReportUpdateRequest.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, newObject.realmGet$id());
            builder.t(columnInfo.f, newObject.realmGet$type());
            builder.t(columnInfo.i, newObject.realmGet$reportOwner());

            UncheckedRow uncheckedRow = builder.x();
            io.realm.a_2.b_2 context = (io.realm.a_2.b_2) threadState.get();
            j2_2 schema = realm.n;
            // The context is set for the new row just before the constructor so that L() picks up
            // this row, and context.a() is called right after.
            context.b(realm, uncheckedRow, schema.e(DailyReportUpdateRequest.class), false, Collections.emptyList());
            d6_2 proxyObject = new d6_2();
            context.a();
            // The proxy is cached before the lists are copied. Any later lookup of newObject that
            // shares this cache, including one inside a nested copy, then gets this proxy instead
            // of a second copy.
            cache.put(newObject, proxyObject);

            // A null source list leaves the new row's list empty. Each item reuses its cached copy
            // if there is one; otherwise it is copied by p4_2.Z with the same update flag, cache
            // and flags.
            v1_2<DRGroup> groupsList = newObject.realmGet$groups();
            if (groupsList != null) {
                v1_2<DRGroup> groupsRealmList = proxyObject.realmGet$groups();
                groupsRealmList.clear();
                for (int j = 0; j < groupsList.size(); j++) {
                    DRGroup groupsItem = groupsList.get(j);
                    DRGroup cacheitem = (DRGroup) cache.get(groupsItem);
                    if (cacheitem == null) {
                        cacheitem = p4_2.Z(realm, (p4_2.a_2) schema.e(DRGroup.class), groupsItem, update, cache, flags);
                    }
                    groupsRealmList.add(cacheitem);
                }
            }
            // Same copy as for groups, using r7_2.Z for items that are not cached.
            v1_2<DRAttachments> attachmentsList = newObject.realmGet$attachments();
            if (attachmentsList != null) {
                v1_2<DRAttachments> attachmentsRealmList = proxyObject.realmGet$attachments();
                attachmentsRealmList.clear();
                for (int j = 0; j < attachmentsList.size(); j++) {
                    DRAttachments attachmentsItem = attachmentsList.get(j);
                    DRAttachments cacheitem = (DRAttachments) cache.get(attachmentsItem);
                    if (cacheitem == null) {
                        cacheitem = r7_2.Z(realm, (r7_2.a_2) schema.e(DRAttachments.class), attachmentsItem, update, cache, flags);
                    }
                    attachmentsRealmList.add(cacheitem);
                }
            }
            realmObject = proxyObject;
        }
        return realmObject;
    }

    public static d6_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new d6_2.a_2(schemaInfo);
    }

    /**
     * Null gives null. A new object is cached with counter 0 before its fields are filled, so when
     * an object is met again it ends at the first cache hit, whose counter is 0. An entry whose
     * counter is above 0 is reused, reset to 0, and filled again.
     */
    public static DailyReportUpdateRequest b0(DailyReportUpdateRequest realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        io.realm.internal.n_2.a_2 cachedObject = (io.realm.internal.n_2.a_2) cache.get(realmObject);
        DailyReportUpdateRequest unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DailyReportUpdateRequest();
            cache.put(realmObject, new io.realm.internal.n_2.a_2<>(0, unmanagedObject));
        } else {
            if (cachedObject.a <= 0) {
                return (DailyReportUpdateRequest) cachedObject.b;
            }
            unmanagedObject = (DailyReportUpdateRequest) cachedObject.b;
            cachedObject.a = 0;
        }
        final DailyReportUpdateRequest unmanagedCopy = unmanagedObject;
        k1_2 realm = (k1_2) ((io.realm.internal.n_2) realmObject).u().e;
        unmanagedCopy.realmSet$id(realmObject.realmGet$id());
        unmanagedCopy.realmSet$type(realmObject.realmGet$type());

        v1_2<DRGroup> managedgroupsList = realmObject.realmGet$groups();
        v1_2<DRGroup> unmanagedgroupsList = new v1_2<DRGroup>();
        // The empty list is attached before it is filled, and each item is added to that same
        // instance. Items are detached by p4_2.b0 with 1 and the shared cache.
        unmanagedCopy.realmSet$groups(unmanagedgroupsList);
        int size = managedgroupsList.size();
        for (int i = 0; i < size; i++) {
            DRGroup item = p4_2.b0(managedgroupsList.get(i), 1, cache);
            unmanagedgroupsList.add(item);
        }

        v1_2<DRAttachments> managedattachmentsList = realmObject.realmGet$attachments();
        v1_2<DRAttachments> unmanagedattachmentsList = new v1_2<DRAttachments>();
        unmanagedCopy.realmSet$attachments(unmanagedattachmentsList);
        int attachmentsSize = managedattachmentsList.size();
        for (int i = 0; i < attachmentsSize; i++) {
            // Attachment items are detached the same way, by r7_2.b0.
            DRAttachments item = r7_2.b0(managedattachmentsList.get(i), 1, cache);
            unmanagedattachmentsList.add(item);
        }
        unmanagedCopy.realmSet$reportOwner(realmObject.realmGet$reportOwner());
        return unmanagedObject;
    }

    public static long c0(k1_2 realm, DailyReportUpdateRequest object, HashMap cache) {
        // An unfrozen proxy whose realm has the same path is not written again; its existing row
        // index is returned.
        if (object instanceof io.realm.internal.n_2 && !f2_2.isFrozen(object)) {
            io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(DailyReportUpdateRequest.class);
        long tableNativePtr = table.a_5;
        d6_2.a_2 columnInfo = (d6_2.a_2) realm.n.e(DailyReportUpdateRequest.class);
        long rowIndex = OsObject.createRow(table);
        // The new row index is cached before anything else is written, so nested inserts that meet
        // this object again get this row instead of creating another one.
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            // Each string column gets either the value or an explicit null, so every cell of the
            // new row is written.
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }

        OsList groupsOsList = new OsList(table.t(rowIndex), columnInfo.g);
        v1_2<DRGroup> groupsList = object.realmGet$groups();
        // Same in-place-or-replace choice as in realmSet$groups, but on row indices. An item that
        // is not yet cached is inserted by p4_2.c0, and the index that call returns is the one
        // linked.
        if (groupsList != null && groupsList.size() == groupsOsList.Z()) {
            int objectCount = groupsList.size();
            DRGroup groupsItem;
            Long cacheItemIndexgroups;
            // The update expression runs after the body has loaded groupsItem and its cached
            // index. If that index is null, the item is inserted first; the index is then passed
            // with i to the helper, whose return value becomes the next i.
            for (int i = 0; i < objectCount; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexgroups == null ? Long.valueOf(p4_2.c0(realm, groupsItem, cache)) : cacheItemIndexgroups, groupsOsList, i, i, 1)) {
                groupsItem = groupsList.get(i);
                cacheItemIndexgroups = (Long) cache.get(groupsItem);
            }
        } else {
            // The stored list is cleared first, then each item's cached or newly inserted row
            // index is appended with k.
            groupsOsList.L();
            if (groupsList != null) {
                for (DRGroup groupsItem : groupsList) {
                    Long cacheItemIndexgroups = (Long) cache.get(groupsItem);
                    if (cacheItemIndexgroups == null) {
                        cacheItemIndexgroups = p4_2.c0(realm, groupsItem, cache);
                    }
                    groupsOsList.k(cacheItemIndexgroups);
                }
            }
        }

        OsList attachmentsOsList = new OsList(table.t(rowIndex), columnInfo.h);
        v1_2<DRAttachments> attachmentsList = object.realmGet$attachments();
        // Same handling as for groups, with r7_2.c0 inserting the attachment items that are not
        // cached.
        if (attachmentsList != null && attachmentsList.size() == attachmentsOsList.Z()) {
            int objectCount = attachmentsList.size();
            DRAttachments attachmentsItem;
            Long cacheItemIndexattachments;
            for (int i = 0; i < objectCount; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexattachments == null ? Long.valueOf(r7_2.c0(realm, attachmentsItem, cache)) : cacheItemIndexattachments, attachmentsOsList, i, i, 1)) {
                attachmentsItem = attachmentsList.get(i);
                cacheItemIndexattachments = (Long) cache.get(attachmentsItem);
            }
        } else {
            attachmentsOsList.L();
            if (attachmentsList != null) {
                for (DRAttachments attachmentsItem : attachmentsList) {
                    Long cacheItemIndexattachments = (Long) cache.get(attachmentsItem);
                    if (cacheItemIndexattachments == null) {
                        cacheItemIndexattachments = r7_2.c0(realm, attachmentsItem, cache);
                    }
                    attachmentsOsList.k(cacheItemIndexattachments);
                }
            }
        }

        // reportOwner is written last, but with the same value-or-null rule as id and type.
        String realmGet$reportOwner = object.realmGet$reportOwner();
        if (realmGet$reportOwner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$reportOwner, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        return rowIndex;
    }

    public static void d0(k1_2 realm, Iterator objects, HashMap cache) {
        // The table, its native pointer and the column keys are looked up once and reused for
        // every object in the iterator.
        Table table = realm.W(DailyReportUpdateRequest.class);
        long tableNativePtr = table.a_5;
        d6_2.a_2 columnInfo = (d6_2.a_2) realm.n.e(DailyReportUpdateRequest.class);
        DailyReportUpdateRequest object = null;
        while (objects.hasNext()) {
            object = (DailyReportUpdateRequest) objects.next();
            // Objects already in the cache, whether they were inserted earlier in this batch or by
            // a nested insert, are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.n_2 && !f2_2.isFrozen(object)) {
                io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
                // A same-path proxy is not inserted again; its existing row index is recorded in
                // the cache so later list links can find it.
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            // From here on each object is written exactly as in c0. No index is returned, so
            // callers read the new row indices from the cache.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }

            // Same in-place-or-replace list logic as c0, inserting uncached groups through
            // p4_2.c0.
            OsList groupsOsList = new OsList(table.t(rowIndex), columnInfo.g);
            v1_2<DRGroup> groupsList = object.realmGet$groups();
            if (groupsList != null && groupsList.size() == groupsOsList.Z()) {
                int objectCount = groupsList.size();
                DRGroup groupsItem;
                Long cacheItemIndexgroups;
                for (int i = 0; i < objectCount; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexgroups == null ? Long.valueOf(p4_2.c0(realm, groupsItem, cache)) : cacheItemIndexgroups, groupsOsList, i, i, 1)) {
                    groupsItem = groupsList.get(i);
                    cacheItemIndexgroups = (Long) cache.get(groupsItem);
                }
            } else {
                groupsOsList.L();
                if (groupsList != null) {
                    for (DRGroup groupsItem : groupsList) {
                        Long cacheItemIndexgroups = (Long) cache.get(groupsItem);
                        if (cacheItemIndexgroups == null) {
                            cacheItemIndexgroups = p4_2.c0(realm, groupsItem, cache);
                        }
                        groupsOsList.k(cacheItemIndexgroups);
                    }
                }
            }

            // Same handling for attachments, inserting uncached items through r7_2.c0.
            OsList attachmentsOsList = new OsList(table.t(rowIndex), columnInfo.h);
            v1_2<DRAttachments> attachmentsList = object.realmGet$attachments();
            if (attachmentsList != null && attachmentsList.size() == attachmentsOsList.Z()) {
                int objectCount = attachmentsList.size();
                DRAttachments attachmentsItem;
                Long cacheItemIndexattachments;
                for (int i = 0; i < objectCount; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexattachments == null ? Long.valueOf(r7_2.c0(realm, attachmentsItem, cache)) : cacheItemIndexattachments, attachmentsOsList, i, i, 1)) {
                    attachmentsItem = attachmentsList.get(i);
                    cacheItemIndexattachments = (Long) cache.get(attachmentsItem);
                }
            } else {
                attachmentsOsList.L();
                if (attachmentsList != null) {
                    for (DRAttachments attachmentsItem : attachmentsList) {
                        Long cacheItemIndexattachments = (Long) cache.get(attachmentsItem);
                        if (cacheItemIndexattachments == null) {
                            cacheItemIndexattachments = r7_2.c0(realm, attachmentsItem, cache);
                        }
                        attachmentsOsList.k(cacheItemIndexattachments);
                    }
                }
            }

            // Same value-or-null write as in c0, for reportOwner.
            String realmGet$reportOwner = object.realmGet$reportOwner();
            if (realmGet$reportOwner != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$reportOwner, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
        }
    }
}
