/*
 * Maps the AttachmentDataForStartInspection model onto a stored table with three link lists
 * (issues, issuesNew and documents), and moves objects between unmanaged and stored form. The
 * static block declares the table schema, a_2 resolves its column keys, and L binds a proxy
 * instance to the realm, row and column info found in the thread-local BaseRealm.m context. Each
 * list getter builds a RealmList over the native list once and caches it, and each setter rewrites
 * the native list from a given list. The static methods b0, Z, c0 and d0 walk the three lists,
 * hand each element to the matching helper class, and share one HashMap across the walk so that
 * objects already handled are reused rather than handled again.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.AttachmentDataForStartInspection;
import com.oracle.aconex.data.inspection.model.ChecklistUpdate;
import com.oracle.aconex.data.inspection.model.InspectionDocAttachmentData;
import com.oracle.aconex.data.inspection.model.IssueDataForStart;

import helpers.OsListRows;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class nb_2
        extends AttachmentDataForStartInspection
        implements RealmObjectProxy {

    // Expected schema of the AttachmentDataForStartInspection table.
    public static final OsObjectSchemaInfo f;
    // Column keys of this object's table.
    public a_2 a;
    /**
     * Null until L() runs. L uses that null to decide whether to do its setup, and the getters,
     * setters, u(), hashCode and equals all read through this field.
     */
    public ProxyState<AttachmentDataForStartInspection> b;
    // Cached managed lists for issues, issuesNew and documents.
    public RealmList<ChecklistUpdate> c;
    public RealmList<IssueDataForStart> d;
    public RealmList<InspectionDocAttachmentData> e;

    static {
        // The 3 and the class name size and name the entry; the three LIST properties below are
        // declared in the same order that a_2 resolves into e, f and g.
        OsObjectSchemaInfo.Builder schemaInfoBuilder = new OsObjectSchemaInfo.Builder(3, "AttachmentDataForStartInspection");
        RealmFieldType realmFieldType = RealmFieldType.LIST;
        schemaInfoBuilder.a("issues", realmFieldType, "ChecklistUpdate");
        schemaInfoBuilder.a("issuesNew", realmFieldType, "IssueDataForStart");
        schemaInfoBuilder.a("documents", realmFieldType, "InspectionDocAttachmentData");
        // Built once when the class loads and shared by every instance.
        f = schemaInfoBuilder.d();
    }

    public nb_2() {
        b.c();
    }

    /**
     * Binds this proxy on its first call by copying the realm, the row and the two remaining
     * entries of the thread-local BaseRealm.m context into a new ProxyState, and by taking the
     * context's column info as a_2. Later calls return at once, so the binding made first stays in
     * place.
     */
    @Override
    public final void L() {
        if (this.b != null) {
            return;
        }
        // The context must already hold this object's realm, row and column info when L runs; Z
        // fills such a context through realmObjectContext2.b before it constructs a proxy.
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.a = (a_2) realmObjectContext.c;
        ProxyState<AttachmentDataForStartInspection> proxyState = new ProxyState<>(this);
        this.b = proxyState;
        proxyState.e = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        proxyState.f = realmObjectContext.d;
        proxyState.g = realmObjectContext.e;
    }

    /**
     * Returns the issues list backed by the native list at column a.e. The RealmList is created on
     * the first call and the same instance is returned on every later call.
     */
    @Override
    public final RealmList<ChecklistUpdate> realmGet$issues() {
        b.e.d();
        RealmList<ChecklistUpdate> realmList = c;
        if (realmList != null) {
            return realmList;
        }
        // a.e is the key a_2 resolved for the "issues" property.
        OsList list = b.c.B(a.e);
        RealmList<ChecklistUpdate> realmList1 = new RealmList<>(b.e, list, ChecklistUpdate.class);
        c = realmList1;
        return realmList1;
    }

    /**
     * Rewrites the stored issues list from the given list. A null argument takes the else path,
     * which calls L on the native list and then returns without adding any rows.
     */
    @Override
    public final void realmSet$issues(RealmList<ChecklistUpdate> list) {
        ProxyState<AttachmentDataForStartInspection> proxyState = this.b;
        // When proxyState.b is set, the call returns unless proxyState.f is true and "issues" is
        // absent from proxyState.g. On the path that continues, unmanaged elements are first
        // converted through realm.y.
        if (proxyState.b) {
            if (!proxyState.f || proxyState.g.contains("issues")) {
                return;
            }
            if (list != null && !list.c()) {
                Realm realm = (Realm) this.b.e;
                RealmList realmList = new RealmList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ChecklistUpdate checklistUpdate = (ChecklistUpdate) it.next();
                    // Null and already managed elements go into the new list unchanged, and any
                    // other element is replaced by what realm.y returns for it, so the element
                    // order is kept.
                    if (checklistUpdate == null || RealmObject.isManaged(checklistUpdate)) {
                        realmList.add(checklistUpdate);
                    } else {
                        realmList.add(realm.y(checklistUpdate));
                    }
                }
                list = realmList;
            }
        }
        this.b.e.d();
        OsList list2 = this.b.c.B(this.a.e);
        // There are two write paths. When the native list's Z equals the input size, rows are
        // written position by position through ConcatAndRowHelper.setRowAndSum; otherwise L is
        // called and each row is passed to OsListRows.addRow. For example, an input of 3 against Z
        // of 3 takes the first path, and 3 against 2 takes the second.
        if (list != null && list.size() == list2.Z()) {
            int size = list.size();
            // The loop has no update clause, so the index moves on only through the value the
            // helper returns.
            for (int i = 0; i < size; ) {
                ChecklistUpdate checklistUpdate = (ChecklistUpdate) list.get(i);
                // b.a is called on each element before that element's row is read through u().c.
                this.b.a(checklistUpdate);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) checklistUpdate).u().c, list2, i, i, 1);
            }
        } else {
            list2.L();
            if (list == null) {
                return;
            }
            int size2 = list.size();
            for (int i2 = 0; i2 < size2; ) {
                ChecklistUpdate checklistUpdate2 = (ChecklistUpdate) list.get(i2);
                this.b.a(checklistUpdate2);
                i2 = OsListRows.addRow(((RealmObjectProxy) checklistUpdate2).u().c, list2, i2, 1);
            }
        }
    }

    /**
     * Uses the same lazy, cached construction as realmGet$issues, here over column a.f and cached
     * in field d.
     */
    @Override
    public final RealmList<IssueDataForStart> realmGet$issuesNew() {
        b.e.d();
        RealmList<IssueDataForStart> realmList = d;
        if (realmList != null) {
            return realmList;
        }
        OsList list = b.c.B(a.f);
        RealmList<IssueDataForStart> realmList1 = new RealmList<>(b.e, list, IssueDataForStart.class);
        d = realmList1;
        return realmList1;
    }

    /**
     * Follows the same steps as realmSet$issues, applied to column a.f and to the "issuesNew"
     * entry checked in proxyState.g.
     */
    @Override
    public final void realmSet$issuesNew(RealmList<IssueDataForStart> list) {
        ProxyState<AttachmentDataForStartInspection> proxyState = this.b;
        if (proxyState.b) {
            if (!proxyState.f || proxyState.g.contains("issuesNew")) {
                return;
            }
            if (list != null && !list.c()) {
                Realm realm = (Realm) this.b.e;
                RealmList realmList = new RealmList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    IssueDataForStart issueDataForStart = (IssueDataForStart) it.next();
                    if (issueDataForStart == null || RealmObject.isManaged(issueDataForStart)) {
                        realmList.add(issueDataForStart);
                    } else {
                        realmList.add(realm.y(issueDataForStart));
                    }
                }
                list = realmList;
            }
        }
        this.b.e.d();
        OsList list2 = this.b.c.B(this.a.f);
        if (list != null && list.size() == list2.Z()) {
            int size = list.size();
            for (int i = 0; i < size; ) {
                IssueDataForStart issueDataForStart = (IssueDataForStart) list.get(i);
                this.b.a(issueDataForStart);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) issueDataForStart).u().c, list2, i, i, 1);
            }
        } else {
            list2.L();
            if (list == null) {
                return;
            }
            int size2 = list.size();
            for (int i2 = 0; i2 < size2; ) {
                IssueDataForStart issueDataForStart2 = (IssueDataForStart) list.get(i2);
                this.b.a(issueDataForStart2);
                i2 = OsListRows.addRow(((RealmObjectProxy) issueDataForStart2).u().c, list2, i2, 1);
            }
        }
    }

    /**
     * Uses the same lazy, cached construction as realmGet$issues, here over column a.g and cached
     * in field e.
     */
    @Override
    public final RealmList<InspectionDocAttachmentData> realmGet$documents() {
        b.e.d();
        RealmList<InspectionDocAttachmentData> realmList = e;
        if (realmList != null) {
            return realmList;
        }
        OsList list = b.c.B(a.g);
        RealmList<InspectionDocAttachmentData> realmList1 = new RealmList<>(b.e, list, InspectionDocAttachmentData.class);
        e = realmList1;
        return realmList1;
    }

    /**
     * Follows the same steps as realmSet$issues, applied to column a.g and to the "documents"
     * entry checked in proxyState.g.
     */
    @Override
    public final void realmSet$documents(RealmList<InspectionDocAttachmentData> list) {
        ProxyState<AttachmentDataForStartInspection> proxyState = this.b;
        if (proxyState.b) {
            if (!proxyState.f || proxyState.g.contains("documents")) {
                return;
            }
            if (list != null && !list.c()) {
                Realm realm = (Realm) this.b.e;
                RealmList realmList = new RealmList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    InspectionDocAttachmentData inspectionDocAttachmentData = (InspectionDocAttachmentData) it.next();
                    if (inspectionDocAttachmentData == null || RealmObject.isManaged(inspectionDocAttachmentData)) {
                        realmList.add(inspectionDocAttachmentData);
                    } else {
                        realmList.add(realm.y(inspectionDocAttachmentData));
                    }
                }
                list = realmList;
            }
        }
        this.b.e.d();
        OsList list2 = this.b.c.B(this.a.g);
        if (list != null && list.size() == list2.Z()) {
            int size = list.size();
            for (int i = 0; i < size; ) {
                InspectionDocAttachmentData inspectionDocAttachmentData = (InspectionDocAttachmentData) list.get(i);
                this.b.a(inspectionDocAttachmentData);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) inspectionDocAttachmentData).u().c, list2, i, i, 1);
            }
        } else {
            list2.L();
            if (list == null) {
                return;
            }
            int size2 = list.size();
            for (int i2 = 0; i2 < size2; ) {
                InspectionDocAttachmentData inspectionDocAttachmentData2 = (InspectionDocAttachmentData) list.get(i2);
                this.b.a(inspectionDocAttachmentData2);
                i2 = OsListRows.addRow(((RealmObjectProxy) inspectionDocAttachmentData2).u().c, list2, i2, 1);
            }
        }
    }

    /**
     * Resolves this model's three column keys from the given schema info by building a new a_2.
     */
    public static a_2 a0(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    /**
     * Builds an unmanaged copy of a stored object down to depth i. hashMap maps each source object
     * to a CacheData holding its copy and the depth at which the copy was made. Children are
     * copied at depth i + 1 through hd_2.b0, be_2.b0 and td_2.b0, and a null source returns null.
     */
    public static AttachmentDataForStartInspection b0(AttachmentDataForStartInspection attachmentDataForStartInspection, int i, HashMap hashMap) {
        AttachmentDataForStartInspection attachmentDataForStartInspection2;
        if (i > Integer.MAX_VALUE || attachmentDataForStartInspection == null) {
            return null;
        }
        // A cache hit made at the same or a smaller depth returns the earlier copy as it is. A hit
        // made deeper than i is reused but refilled from here. For example, an object first copied
        // at depth 2 and reached again at depth 1 has its depth set to 1 and its lists rebuilt
        // with children at depth 2.
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) hashMap.get(attachmentDataForStartInspection);
        if (cacheData == null) {
            attachmentDataForStartInspection2 = new AttachmentDataForStartInspection();
            hashMap.put(attachmentDataForStartInspection, new RealmObjectProxy.CacheData(i, attachmentDataForStartInspection2));
        } else {
            int i2 = cacheData.a;
            RealmModel realmModel = cacheData.b;
            if (i >= i2) {
                return (AttachmentDataForStartInspection) realmModel;
            }
            cacheData.a = i;
            attachmentDataForStartInspection2 = (AttachmentDataForStartInspection) realmModel;
        }
        Realm realm = (Realm) ((RealmObjectProxy) attachmentDataForStartInspection).u().e;
        // At depth Integer.MAX_VALUE the lists are set to null. Because i + 1 would overflow at
        // that depth, this check has to come before any child depth is computed.
        if (i == Integer.MAX_VALUE) {
            attachmentDataForStartInspection2.realmSet$issues(null);
        } else {
            RealmList realmList = attachmentDataForStartInspection.realmGet$issues();
            RealmList realmList2 = new RealmList();
            attachmentDataForStartInspection2.realmSet$issues(realmList2);
            // Every element of the list shares this single child depth.
            int i3 = i + 1;
            int size = realmList.size();
            for (int i4 = 0; i4 < size; i4++) {
                realmList2.add(hd_2.b0((ChecklistUpdate) realmList.get(i4), i3, hashMap));
            }
        }
        if (i == Integer.MAX_VALUE) {
            attachmentDataForStartInspection2.realmSet$issuesNew(null);
        } else {
            RealmList realmList3 = attachmentDataForStartInspection.realmGet$issuesNew();
            RealmList realmList4 = new RealmList();
            attachmentDataForStartInspection2.realmSet$issuesNew(realmList4);
            int i5 = i + 1;
            int size2 = realmList3.size();
            for (int i6 = 0; i6 < size2; i6++) {
                realmList4.add(be_2.b0((IssueDataForStart) realmList3.get(i6), i5, hashMap));
            }
        }
        if (i == Integer.MAX_VALUE) {
            attachmentDataForStartInspection2.realmSet$documents(null);
        } else {
            RealmList realmList5 = attachmentDataForStartInspection.realmGet$documents();
            RealmList realmList6 = new RealmList();
            attachmentDataForStartInspection2.realmSet$documents(realmList6);
            int i7 = i + 1;
            int size3 = realmList5.size();
            for (int i8 = 0; i8 < size3; i8++) {
                realmList6.add(td_2.b0((InspectionDocAttachmentData) realmList5.get(i8), i7, hashMap));
            }
        }
        return attachmentDataForStartInspection2;
    }

    /**
     * Copies an object into realm as a new row and returns that row's proxy. hashMap maps source
     * objects to the proxies already made during the copy, and set is passed to OsObjectBuilder.
     * Each list element is reused from hashMap when found, or is copied through hd_2.Z, be_2.Z or
     * td_2.Z with the same realm, z, hashMap and set.
     */
    public static AttachmentDataForStartInspection Z(Realm realm, AttachmentDataForStartInspection attachmentDataForStartInspection, boolean z, HashMap hashMap, Set set) {
        // A live proxy whose realm's b value differs from realm.b is rejected with the exception
        // below. One whose realm has the same c.c string as realm is returned unchanged, and no
        // row is added for it.
        if (attachmentDataForStartInspection instanceof RealmObjectProxy && !RealmObject.isFrozen(attachmentDataForStartInspection)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) attachmentDataForStartInspection;
            if (realmObjectProxy.u().e != null) {
                BaseRealm baseRealm = realmObjectProxy.u().e;
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.c.c.equals(realm.c.c)) {
                    return attachmentDataForStartInspection;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) hashMap.get(attachmentDataForStartInspection);
        if (realmObjectProxy2 != null) {
            return (AttachmentDataForStartInspection) realmObjectProxy2;
        }
        RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) hashMap.get(attachmentDataForStartInspection);
        if (realmObjectProxy3 != null) {
            return (AttachmentDataForStartInspection) realmObjectProxy3;
        }
        // The new row is created through OsObjectBuilder before any list is filled, so the proxy
        // can be built over that row and registered before the children are copied.
        Table table = realm.W(AttachmentDataForStartInspection.class);
        UncheckedRow row = new OsObjectBuilder(table, set).x();
        BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmSchema schema = realm.n;
        io.realm.internal.ColumnInfo columnInfo = schema.e(AttachmentDataForStartInspection.class);
        List emptyList = Collections.emptyList();
        // The thread-local context is loaded with realm, the new row and this class's column info
        // before the proxy is constructed, and a() is called straight after construction.
        realmObjectContext2.b(realm, row, columnInfo, false, emptyList);
        nb_2 proxy = new nb_2();
        realmObjectContext2.a();
        // The proxy is entered in hashMap before any child is copied, so a later lookup for this
        // same source object during the copy finds this proxy and does not start a second row.
        hashMap.put(attachmentDataForStartInspection, proxy);
        RealmList<ChecklistUpdate> realmList = attachmentDataForStartInspection.realmGet$issues();
        if (realmList != null) {
            RealmList<ChecklistUpdate> realmList2 = proxy.realmGet$issues();
            // The list is cleared before filling, so it ends up holding the source elements in
            // source order and nothing else.
            realmList2.clear();
            for (int i = 0; i < realmList.size(); i++) {
                ChecklistUpdate checklistUpdate = (ChecklistUpdate) realmList.get(i);
                // An element already copied during this call is added as its existing proxy, so a
                // shared element maps to one row.
                ChecklistUpdate checklistUpdate2 = (ChecklistUpdate) hashMap.get(checklistUpdate);
                if (checklistUpdate2 != null) {
                    realmList2.add(checklistUpdate2);
                } else {
                    // The column info for each element class comes from the same schema, which
                    // keeps the child copy consistent with this realm.
                    hd_2.a_2 columnInfo2 = (hd_2.a_2) schema.e(ChecklistUpdate.class);
                    realmList2.add(hd_2.Z(realm, columnInfo2, checklistUpdate, z, hashMap, set));
                }
            }
        }
        RealmList<IssueDataForStart> realmList3 = attachmentDataForStartInspection.realmGet$issuesNew();
        if (realmList3 != null) {
            RealmList<IssueDataForStart> realmList4 = proxy.realmGet$issuesNew();
            realmList4.clear();
            for (int i2 = 0; i2 < realmList3.size(); i2++) {
                IssueDataForStart issueDataForStart = (IssueDataForStart) realmList3.get(i2);
                IssueDataForStart issueDataForStart2 = (IssueDataForStart) hashMap.get(issueDataForStart);
                if (issueDataForStart2 != null) {
                    realmList4.add(issueDataForStart2);
                } else {
                    be_2.a_2 columnInfo3 = (be_2.a_2) schema.e(IssueDataForStart.class);
                    realmList4.add(be_2.Z(realm, columnInfo3, issueDataForStart, z, hashMap, set));
                }
            }
        }
        RealmList<InspectionDocAttachmentData> realmList5 = attachmentDataForStartInspection.realmGet$documents();
        if (realmList5 != null) {
            RealmList<InspectionDocAttachmentData> realmList6 = proxy.realmGet$documents();
            realmList6.clear();
            for (int i3 = 0; i3 < realmList5.size(); i3++) {
                InspectionDocAttachmentData inspectionDocAttachmentData = (InspectionDocAttachmentData) realmList5.get(i3);
                InspectionDocAttachmentData inspectionDocAttachmentData2 = (InspectionDocAttachmentData) hashMap.get(inspectionDocAttachmentData);
                if (inspectionDocAttachmentData2 != null) {
                    realmList6.add(inspectionDocAttachmentData2);
                } else {
                    td_2.a_2 columnInfo4 = (td_2.a_2) schema.e(InspectionDocAttachmentData.class);
                    realmList6.add(td_2.Z(realm, columnInfo4, inspectionDocAttachmentData, z, hashMap, set));
                }
            }
        }
        return proxy;
    }

    /**
     * Inserts an object as a new row without building a proxy and returns the row key, with
     * hashMap mapping each source object to its Long row key. A live object whose realm has the
     * same c.c string as realm returns its current key from u().c.P() instead. List elements that
     * have no key in hashMap are inserted first through hd_2.c0, be_2.c0 or td_2.c0, and their
     * keys are then written into the new row's lists.
     */
    public static long c0(Realm realm, AttachmentDataForStartInspection attachmentDataForStartInspection, HashMap hashMap) {
        if ((attachmentDataForStartInspection instanceof RealmObjectProxy) && !RealmObject.isFrozen(attachmentDataForStartInspection)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) attachmentDataForStartInspection;
            if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.u().c.P();
            }
        }
        Table table = realm.W(AttachmentDataForStartInspection.class);
        table.getClass();
        a_2 columnInfo = (a_2) realm.n.e(AttachmentDataForStartInspection.class);
        long createRow = OsObject.createRow(table);
        // The key is stored before the lists are written, so a later lookup of this object during
        // the walk finds the key and does not create another row.
        hashMap.put(attachmentDataForStartInspection, Long.valueOf(createRow));
        OsList list = new OsList(table.t(createRow), columnInfo.e);
        RealmList<ChecklistUpdate> realmList = attachmentDataForStartInspection.realmGet$issues();
        // When the source list is null or its size differs from the native list's Z, L is called
        // and the keys are appended one at a time with k; otherwise the loop below writes the keys
        // by position. For example, a source of 2 against a Z of 0 takes this path.
        if (realmList == null || realmList.size() != list.Z()) {
            list.L();
            if (realmList != null) {
                Iterator<ChecklistUpdate> it = realmList.iterator();
                while (it.hasNext()) {
                    ChecklistUpdate next = it.next();
                    // An element that already has a key in hashMap reuses it; any other element is
                    // inserted now and its returned key is used.
                    Long l = (Long) hashMap.get(next);
                    if (l == null) {
                        l = Long.valueOf(hd_2.c0(realm, next, hashMap));
                    }
                    list.k(l.longValue());
                }
            }
        } else {
            int size = realmList.size();
            for (int i = 0; i < size; ) {
                ChecklistUpdate checklistUpdate = realmList.get(i);
                Long l2 = (Long) hashMap.get(checklistUpdate);
                if (l2 == null) {
                    l2 = Long.valueOf(hd_2.c0(realm, checklistUpdate, hashMap));
                }
                // The helper's return value becomes the next index, because the loop has no update
                // clause of its own.
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(l2, list, i, i, 1);
            }
        }
        // The issuesNew list at column f gets the same treatment, with its elements inserted
        // through be_2.c0.
        OsList list2 = new OsList(table.t(createRow), columnInfo.f);
        RealmList<IssueDataForStart> realmList2 = attachmentDataForStartInspection.realmGet$issuesNew();
        if (realmList2 == null || realmList2.size() != list2.Z()) {
            list2.L();
            if (realmList2 != null) {
                Iterator<IssueDataForStart> it2 = realmList2.iterator();
                while (it2.hasNext()) {
                    IssueDataForStart next2 = it2.next();
                    Long l3 = (Long) hashMap.get(next2);
                    if (l3 == null) {
                        l3 = Long.valueOf(be_2.c0(realm, next2, hashMap));
                    }
                    list2.k(l3.longValue());
                }
            }
        } else {
            int size2 = realmList2.size();
            for (int i2 = 0; i2 < size2; ) {
                IssueDataForStart issueDataForStart = realmList2.get(i2);
                Long l4 = (Long) hashMap.get(issueDataForStart);
                if (l4 == null) {
                    l4 = Long.valueOf(be_2.c0(realm, issueDataForStart, hashMap));
                }
                i2 = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(l4, list2, i2, i2, 1);
            }
        }
        // The documents list at column g follows the same steps, with its elements inserted
        // through td_2.c0.
        OsList list3 = new OsList(table.t(createRow), columnInfo.g);
        RealmList<InspectionDocAttachmentData> realmList3 = attachmentDataForStartInspection.realmGet$documents();
        if (realmList3 == null || realmList3.size() != list3.Z()) {
            list3.L();
            if (realmList3 != null) {
                Iterator<InspectionDocAttachmentData> it3 = realmList3.iterator();
                while (it3.hasNext()) {
                    InspectionDocAttachmentData next3 = it3.next();
                    Long l5 = (Long) hashMap.get(next3);
                    if (l5 == null) {
                        l5 = Long.valueOf(td_2.c0(realm, next3, hashMap));
                    }
                    list3.k(l5.longValue());
                }
            }
        } else {
            int size3 = realmList3.size();
            for (int i3 = 0; i3 < size3; ) {
                InspectionDocAttachmentData inspectionDocAttachmentData = realmList3.get(i3);
                Long l6 = (Long) hashMap.get(inspectionDocAttachmentData);
                if (l6 == null) {
                    l6 = Long.valueOf(td_2.c0(realm, inspectionDocAttachmentData, hashMap));
                }
                i3 = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(l6, list3, i3, i3, 1);
            }
        }
        return createRow;
    }

    /**
     * Applies c0's steps to every object the iterator yields, looking up the table and column info
     * once before the loop. Objects already keyed in hashMap are skipped, and a live object of
     * this realm only has its current key recorded. Every other object gets a new row with its
     * three lists written as in c0.
     */
    public static void d0(Realm realm, Iterator it, HashMap hashMap) {
        Table table = realm.W(AttachmentDataForStartInspection.class);
        table.getClass();
        a_2 columnInfo = (a_2) realm.n.e(AttachmentDataForStartInspection.class);
        while (it.hasNext()) {
            AttachmentDataForStartInspection attachmentDataForStartInspection = (AttachmentDataForStartInspection) it.next();
            if (!hashMap.containsKey(attachmentDataForStartInspection)) {
                if ((attachmentDataForStartInspection instanceof RealmObjectProxy) && !RealmObject.isFrozen(attachmentDataForStartInspection)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) attachmentDataForStartInspection;
                    // Recording the existing key lets later elements that reference this object
                    // link to its row without a new row being created.
                    if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                        hashMap.put(attachmentDataForStartInspection, Long.valueOf(realmObjectProxy.u().c.P()));
                        continue;
                    }
                }
                // As in c0, the key goes into hashMap before the lists are written.
                long createRow = OsObject.createRow(table);
                hashMap.put(attachmentDataForStartInspection, Long.valueOf(createRow));
                OsList list = new OsList(table.t(createRow), columnInfo.e);
                RealmList<ChecklistUpdate> realmList = attachmentDataForStartInspection.realmGet$issues();
                if (realmList == null || realmList.size() != list.Z()) {
                    list.L();
                    if (realmList != null) {
                        Iterator<ChecklistUpdate> it2 = realmList.iterator();
                        while (it2.hasNext()) {
                            ChecklistUpdate next = it2.next();
                            Long l = (Long) hashMap.get(next);
                            if (l == null) {
                                l = Long.valueOf(hd_2.c0(realm, next, hashMap));
                            }
                            list.k(l.longValue());
                        }
                    }
                } else {
                    int size = realmList.size();
                    for (int i = 0; i < size; ) {
                        ChecklistUpdate checklistUpdate = realmList.get(i);
                        Long l2 = (Long) hashMap.get(checklistUpdate);
                        if (l2 == null) {
                            l2 = Long.valueOf(hd_2.c0(realm, checklistUpdate, hashMap));
                        }
                        i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(l2, list, i, i, 1);
                    }
                }
                OsList list2 = new OsList(table.t(createRow), columnInfo.f);
                RealmList<IssueDataForStart> realmList2 = attachmentDataForStartInspection.realmGet$issuesNew();
                if (realmList2 == null || realmList2.size() != list2.Z()) {
                    list2.L();
                    if (realmList2 != null) {
                        Iterator<IssueDataForStart> it3 = realmList2.iterator();
                        while (it3.hasNext()) {
                            IssueDataForStart next2 = it3.next();
                            Long l3 = (Long) hashMap.get(next2);
                            if (l3 == null) {
                                l3 = Long.valueOf(be_2.c0(realm, next2, hashMap));
                            }
                            list2.k(l3.longValue());
                        }
                    }
                } else {
                    int size2 = realmList2.size();
                    for (int i2 = 0; i2 < size2; ) {
                        IssueDataForStart issueDataForStart = realmList2.get(i2);
                        Long l4 = (Long) hashMap.get(issueDataForStart);
                        if (l4 == null) {
                            l4 = Long.valueOf(be_2.c0(realm, issueDataForStart, hashMap));
                        }
                        i2 = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(l4, list2, i2, i2, 1);
                    }
                }
                OsList list3 = new OsList(table.t(createRow), columnInfo.g);
                RealmList<InspectionDocAttachmentData> realmList3 = attachmentDataForStartInspection.realmGet$documents();
                if (realmList3 == null || realmList3.size() != list3.Z()) {
                    list3.L();
                    if (realmList3 != null) {
                        Iterator<InspectionDocAttachmentData> it4 = realmList3.iterator();
                        while (it4.hasNext()) {
                            InspectionDocAttachmentData next3 = it4.next();
                            Long l5 = (Long) hashMap.get(next3);
                            if (l5 == null) {
                                l5 = Long.valueOf(td_2.c0(realm, next3, hashMap));
                            }
                            list3.k(l5.longValue());
                        }
                    }
                } else {
                    int size3 = realmList3.size();
                    for (int i3 = 0; i3 < size3; ) {
                        InspectionDocAttachmentData inspectionDocAttachmentData = realmList3.get(i3);
                        Long l6 = (Long) hashMap.get(inspectionDocAttachmentData);
                        if (l6 == null) {
                            l6 = Long.valueOf(td_2.c0(realm, inspectionDocAttachmentData, hashMap));
                        }
                        i3 = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(l6, list3, i3, i3, 1);
                    }
                }
            }
        }
    }

    /**
     * Exposes the ProxyState set by L; the static methods read other proxies' BaseRealm (e) and
     * row (c) through this call.
     */
    @Override
    public final ProxyState<?> u() {
        return b;
    }

    /**
     * Combines the realm's c.c string, the table name and the object key using the 17/31 scheme
     * (527 is 17 × 31), and folds the 64-bit key into an int as (key >>> 32) ^ key. For example, a
     * key of 5 contributes 5, because its upper 32 bits are zero.
     */
    @Override
    public final int hashCode() {
        ProxyState<AttachmentDataForStartInspection> proxyState = this.b;
        String str = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long objectKey = this.b.c.P();
        return ((((527 + (str != null ? str.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    /**
     * Two proxies are equal only when they are both exactly nb_2 and share the realm's c.c string,
     * the p() result, the version ID, the table name and the object key. A plain model object
     * never equals a proxy.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && nb_2.class == obj.getClass()) {
            nb_2 other = (nb_2) obj;
            BaseRealm baseRealm = this.b.e;
            BaseRealm baseRealm2 = other.b.e;
            String str = baseRealm.c.c;
            String str2 = baseRealm2.c.c;
            if (str == null ? str2 != null : !str.equals(str2)) {
                return false;
            }
            // Because the version IDs are compared, proxies whose realms report different version
            // IDs are unequal even when the table and key match.
            if (baseRealm.p() != baseRealm2.p() || !baseRealm.e.getVersionID().equals(baseRealm2.e.getVersionID())) {
                return false;
            }
            String tableName = this.b.c.c().r();
            String tableName2 = other.b.c.c().r();
            if (tableName == null ? tableName2 != null : !tableName.equals(tableName2)) {
                return false;
            }
            if (this.b.c.P() == other.b.c.P()) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Reports only the sizes of the three lists. For example, two issues, no new issues and one
     * document produce
     * "...issues:RealmList<ChecklistUpdate>[2]},{issuesNew:RealmList<IssueDataForStart>[0]},{documents:RealmList<InspectionDocAttachmentData>[1]}]".
     * An object that fails RealmObject.isValid prints "Invalid object" without reading the lists.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("AttachmentDataForStartInspection = proxy[{issues:RealmList<ChecklistUpdate>[");
        sb.append(realmGet$issues().size());
        sb.append("]},{issuesNew:RealmList<IssueDataForStart>[");
        sb.append(realmGet$issuesNew().size());
        sb.append("]},{documents:RealmList<InspectionDocAttachmentData>[");
        sb.append(realmGet$documents().size());
        sb.append("]}]");
        return sb.toString();
    }

    // Column keys of the issues, issuesNew and documents lists.
    public static final class a_2 extends io.realm.internal.ColumnInfo {
        /**
         * The getters and setters read e, f and g as the issues, issuesNew and documents columns,
         * in that order.
         */
        public long e;
        public long f;
        public long g;

        public a_2(OsSchemaInfo osSchemaInfo) {
            // The 3 passed to super matches the number of columns resolved below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("AttachmentDataForStartInspection");
            this.e = a("issues", "issues", objectSchemaInfo);
            this.f = a("issuesNew", "issuesNew", objectSchemaInfo);
            this.g = a("documents", "documents", objectSchemaInfo);
        }

        /**
         * Copies all three keys from source into target, so afterwards target reads the same
         * columns as source.
         */
        @Override
        public final void b(io.realm.internal.ColumnInfo columnInfo, io.realm.internal.ColumnInfo columnInfo2) {
            a_2 source = (a_2) columnInfo;
            a_2 target = (a_2) columnInfo2;
            target.e = source.e;
            target.f = source.f;
            target.g = source.g;
        }
    }
}
