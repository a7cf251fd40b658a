/*
 * Maps DocumentFilterValuesResponse objects onto a Realm table of eleven columns: nine scalar
 * columns and two lists of SelectValuesResponse. The nested a_2 holds each column's index, looked
 * up once by name from the schema, and every getter and setter reads or writes the Row held in
 * proxyState at those indices. Instances are built by copy(), which fills the BaseRealm.m context
 * first so that L(), run during construction, can take the realm, row and column info from it.
 * insert and insertAll write unmanaged objects straight into native table rows, and
 * createDetachedCopy goes the other way, building plain objects from managed ones while tracking
 * depth. Each static path takes a caller-supplied HashMap cache so that objects already handled
 * are looked up rather than written or copied again.
 */
package io.realm;

import androidx.activity.ConcatAndRowHelper;
import androidx.emoji2.text.TextAndSchemaHelper;
import app.base.MediaDrmProvider;
import com.oracle.aconex.data.documents.model.DocumentFilterValuesResponse;
import com.oracle.aconex.data.documents.model.SelectValuesResponse;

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

/**
 * Proxy bound to one managed row: it extends DocumentFilterValuesResponse so it can stand in for
 * one, and implements RealmObjectProxy so static code can reach its state through u().
 */
public final class z7_2 extends DocumentFilterValuesResponse implements RealmObjectProxy {
    /**
     * Built once when the class loads; it declares the same eleven properties, in the same order,
     * that a_2 looks up by name.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set in L() from the context's c; every accessor dereferences it, so none of them works
     * before L() has run.
     */
    public a_2 columnInfo;
    /**
     * Created in L() and handed out by u(); its e is a BaseRealm and its c is the Row that all
     * reads and writes go through.
     */
    public ProxyState<DocumentFilterValuesResponse> proxyState;
    /**
     * Filled on the first realmGet$drillDownOptions call and returned on later calls;
     * realmSet$drillDownOptions writes through a freshly fetched OsList and does not replace this
     * field.
     */
    public RealmList<SelectValuesResponse> drillDownOptionsList;
    /**
     * Filled on the first realmGet$filterSelectValues call and returned from then on, in the same
     * way as drillDownOptionsList.
     */
    public RealmList<SelectValuesResponse> filterSelectValuesList;

    /**
     * Column indices for the eleven properties, one long each, so accessors and inserts never
     * resolve a column by name.
     */
    public static final class a_2 extends ColumnInfo {
        public long fieldNameIndex;
        public long identifierIndex;
        public long dataTypeIndex;
        public long sortableIndex;
        public long searchableIndex;
        public long drillDownOptionsIndex;
        public long modifiedFieldNameIndex;
        public long uiElementTypeIndex;
        public long filterSelectValuesIndex;
        public long hasProjectFieldsIndex;
        public long dateSelectTypeIndex;

        /**
         * Fetches the DocumentFilterValuesResponse object schema once, then passes each property
         * name, given twice, to the inherited a(...) to get its index; the 11 passed to super
         * matches the eleven lookups.
         */
        public a_2(OsSchemaInfo $schemaInfo) {
            super(11, true);
            OsObjectSchemaInfo $objectSchemaInfo = $schemaInfo.a("DocumentFilterValuesResponse");
            this.fieldNameIndex = a("fieldName", "fieldName", $objectSchemaInfo);
            this.identifierIndex = a("identifier", "identifier", $objectSchemaInfo);
            this.dataTypeIndex = a("dataType", "dataType", $objectSchemaInfo);
            this.sortableIndex = a("sortable", "sortable", $objectSchemaInfo);
            this.searchableIndex = a("searchable", "searchable", $objectSchemaInfo);
            this.drillDownOptionsIndex = a("drillDownOptions", "drillDownOptions", $objectSchemaInfo);
            this.modifiedFieldNameIndex = a("modifiedFieldName", "modifiedFieldName", $objectSchemaInfo);
            this.uiElementTypeIndex = a("uiElementType", "uiElementType", $objectSchemaInfo);
            this.filterSelectValuesIndex = a("filterSelectValues", "filterSelectValues", $objectSchemaInfo);
            this.hasProjectFieldsIndex = a("hasProjectFields", "hasProjectFields", $objectSchemaInfo);
            this.dateSelectTypeIndex = a("dateSelectType", "dateSelectType", $objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst field by field; both arguments must be a_2 instances
         * or the casts throw ClassCastException. A column added to a_2 has to be added here too,
         * or dst keeps a stale index.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            a_2 src = (a_2) rawSrc;
            a_2 dst = (a_2) rawDst;
            dst.fieldNameIndex = src.fieldNameIndex;
            dst.identifierIndex = src.identifierIndex;
            dst.dataTypeIndex = src.dataTypeIndex;
            dst.sortableIndex = src.sortableIndex;
            dst.searchableIndex = src.searchableIndex;
            dst.drillDownOptionsIndex = src.drillDownOptionsIndex;
            dst.modifiedFieldNameIndex = src.modifiedFieldNameIndex;
            dst.uiElementTypeIndex = src.uiElementTypeIndex;
            dst.filterSelectValuesIndex = src.filterSelectValuesIndex;
            dst.hasProjectFieldsIndex = src.hasProjectFieldsIndex;
            dst.dateSelectTypeIndex = src.dateSelectTypeIndex;
        }
    }

    /**
     * Within this document the only construction is in copy(), which fills the BaseRealm.m context
     * immediately before calling this constructor.
     */
    public z7_2() {
        // The proxy state is injected by the superclass constructor through L().
        this.proxyState.c();
    }

    /**
     * Runs at most once per instance: the early return keeps the first ProxyState if L() is called
     * again.
     */
    @Override
    public final void L() {
        if (this.proxyState != null) {
            return;
        }
        // The context object comes from BaseRealm.m.get(), and its c is cast to a_2, so it must
        // carry this class's column info when a z7_2 is constructed.
        BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (a_2) realmThreadState.c;
        ProxyState<DocumentFilterValuesResponse> proxyState2 = new ProxyState<>(this);
        this.proxyState = proxyState2;
        // The context's a, b, d and e are copied into the new state's e, c, f and g; the setters
        // later branch on the state's b, f and g.
        proxyState2.e = realmThreadState.a;
        proxyState2.c = realmThreadState.b;
        proxyState2.f = realmThreadState.d;
        proxyState2.g = realmThreadState.e;
    }

    /**
     * Two objects are equal only when both are z7_2 and match, in order, on the realm's c.c
     * string, p(), the version ID of the realm's e, the string from the row's c().r(), and the
     * row's P(). A plain DocumentFilterValuesResponse never equals a proxy, because its class
     * fails the z7_2 test first.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        Class<?> aClass = o.getClass();
        if (z7_2.class != aClass) {
            return false;
        }
        z7_2 proxy = (z7_2) o;
        BaseRealm baseRealm = this.proxyState.e;
        BaseRealm baseRealm2 = proxy.proxyState.e;
        String v = baseRealm.c.c;
        String v7 = baseRealm2.c.c;
        // Null-safe string comparison: two nulls count as equal, while a null and a non-null do
        // not.
        if (v == null ? v7 != null : !v.equals(v7)) {
            return false;
        }
        if (baseRealm.p() != baseRealm2.p()) {
            return false;
        }
        // Even with the same path string and p(), a differing version ID makes the two proxies
        // unequal.
        if (!baseRealm.e.getVersionID().equals(baseRealm2.e.getVersionID())) {
            return false;
        }
        String v2 = this.proxyState.c.c().r();
        String v8 = proxy.proxyState.c.c().r();
        if (v2 == null ? v8 != null : !v2.equals(v8)) {
            return false;
        }
        // The last test compares the rows' P() values as longs.
        if (this.proxyState.c.P() == proxy.proxyState.c.P()) {
            return true;
        }
        return false;
    }

    /**
     * Combines the same realm string, c().r() string and row P() that equals uses, so objects
     * equal under equals share a hash; p() and the version are left out, which can only add
     * collisions. Example: both strings null and P() = 5 give (0 + 527) * 31 = 16337, plus 0,
     * times 31 = 506447, plus 5 = 506452.
     */
    @Override
    public final int hashCode() {
        String v = this.proxyState.e.c.c;
        String property = this.proxyState.c.c().r();
        long value = this.proxyState.c.P();
        // The long is folded as value ^ (value >>> 32) and then cast to int; for value =
        // 4294967296 (1 << 32) that gives 4294967297, whose low 32 bits are 1.
        return (((((((v != null ? v.hashCode() : 0) + 527) * 31) + (property != null ? property.hashCode() : 0)) * 31) + ((int) ((value >>> 32) ^ value))));
    }

    /**
     * Returns the fixed text "Invalid object" when RealmObject.isValid fails, so no column is read
     * from an unusable row. Otherwise each field appears as {name:value} in schema order, null
     * scalars print as "null", lists print only their size, and hasProjectFields prints true or
     * false.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder $stringBuilder = new StringBuilder("DocumentFilterValuesResponse = proxy[");
        $stringBuilder.append("{fieldName:");
        $stringBuilder.append(realmGet$fieldName() != null ? realmGet$fieldName() : "null");
        $stringBuilder.append("}");
        $stringBuilder.append(",");
        $stringBuilder.append("{identifier:");
        $stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        $stringBuilder.append("}");
        $stringBuilder.append(",");
        $stringBuilder.append("{dataType:");
        $stringBuilder.append(realmGet$dataType() != null ? realmGet$dataType() : "null");
        $stringBuilder.append("}");
        $stringBuilder.append(",");
        $stringBuilder.append("{sortable:");
        $stringBuilder.append(realmGet$sortable() != null ? realmGet$sortable() : "null");
        $stringBuilder.append("}");
        $stringBuilder.append(",");
        $stringBuilder.append("{searchable:");
        $stringBuilder.append(realmGet$searchable() != null ? realmGet$searchable() : "null");
        $stringBuilder.append("}");
        $stringBuilder.append(",");
        $stringBuilder.append("{drillDownOptions:");
        $stringBuilder.append("RealmList<SelectValuesResponse>[");
        // Calling the list getter here fills drillDownOptionsList as a side effect if it was not
        // yet built.
        $stringBuilder.append(realmGet$drillDownOptions().size());
        $stringBuilder.append("]");
        $stringBuilder.append("}");
        $stringBuilder.append(",");
        $stringBuilder.append("{modifiedFieldName:");
        $stringBuilder.append(realmGet$modifiedFieldName() != null ? realmGet$modifiedFieldName() : "null");
        $stringBuilder.append("}");
        $stringBuilder.append(",");
        $stringBuilder.append("{uiElementType:");
        $stringBuilder.append(realmGet$uiElementType() != null ? realmGet$uiElementType() : "null");
        $stringBuilder.append("}");
        $stringBuilder.append(",");
        $stringBuilder.append("{filterSelectValues:");
        $stringBuilder.append("RealmList<SelectValuesResponse>[");
        $stringBuilder.append(realmGet$filterSelectValues().size());
        $stringBuilder.append("]");
        $stringBuilder.append("}");
        $stringBuilder.append(",");
        $stringBuilder.append("{hasProjectFields:");
        $stringBuilder.append(realmGet$hasProjectFields());
        $stringBuilder.append("}");
        $stringBuilder.append(",");
        $stringBuilder.append("{dateSelectType:");
        $stringBuilder.append(realmGet$dateSelectType() != null ? realmGet$dateSelectType() : "null");
        $stringBuilder.append("}");
        $stringBuilder.append("]");
        return $stringBuilder.toString();
    }

    /**
     * Returns the shared ProxyState; insert, insertAll and copy call u() on other proxies to reach
     * their realm and row.
     */
    @Override
    public final ProxyState<?> u() {
        return this.proxyState;
    }

    /**
     * Each string getter calls proxyState.e.d() first, then returns K() for the column index
     * stored in columnInfo.
     */
    @Override
    public final String realmGet$dataType() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.dataTypeIndex);
    }

    @Override
    public final String realmGet$dateSelectType() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.dateSelectTypeIndex);
    }

    /**
     * The list wraps proxyState.e together with the OsList that the Row's B() returns for this
     * column, typed to SelectValuesResponse.
     */
    @Override
    public final RealmList<SelectValuesResponse> realmGet$drillDownOptions() {
        this.proxyState.e.d();
        RealmList<SelectValuesResponse> realmList = this.drillDownOptionsList;
        if (realmList != null) {
            return realmList;
        }
        this.drillDownOptionsList = new RealmList<>(this.proxyState.e, this.proxyState.c.B(this.columnInfo.drillDownOptionsIndex), SelectValuesResponse.class);
        return this.drillDownOptionsList;
    }

    @Override
    public final String realmGet$fieldName() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.fieldNameIndex);
    }

    /**
     * Built the same way as realmGet$drillDownOptions, from the OsList of the filterSelectValues
     * column.
     */
    @Override
    public final RealmList<SelectValuesResponse> realmGet$filterSelectValues() {
        this.proxyState.e.d();
        RealmList<SelectValuesResponse> realmList = this.filterSelectValuesList;
        if (realmList != null) {
            return realmList;
        }
        this.filterSelectValuesList = new RealmList<>(this.proxyState.e, this.proxyState.c.B(this.columnInfo.filterSelectValuesIndex), SelectValuesResponse.class);
        return this.filterSelectValuesList;
    }

    /**
     * hasProjectFields is read as a primitive, so z()'s value is returned with no g() null test.
     */
    @Override
    public final boolean realmGet$hasProjectFields() {
        this.proxyState.e.d();
        return this.proxyState.c.z(this.columnInfo.hasProjectFieldsIndex);
    }

    @Override
    public final String realmGet$identifier() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.identifierIndex);
    }

    @Override
    public final String realmGet$modifiedFieldName() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.modifiedFieldNameIndex);
    }

    /**
     * Nullable boolean: g() is checked first, and when it is true the method returns null without
     * calling z(); otherwise z()'s result is boxed.
     */
    @Override
    public final Boolean realmGet$searchable() {
        this.proxyState.e.d();
        if (this.proxyState.c.g(this.columnInfo.searchableIndex)) {
            return null;
        }
        return this.proxyState.c.z(this.columnInfo.searchableIndex);
    }

    /**
     * Same pattern as realmGet$searchable, applied to the sortable column.
     */
    @Override
    public final Boolean realmGet$sortable() {
        this.proxyState.e.d();
        if (this.proxyState.c.g(this.columnInfo.sortableIndex)) {
            return null;
        }
        return this.proxyState.c.z(this.columnInfo.sortableIndex);
    }

    /**
     * Uses the same g() null test; A() returns a long that the int cast narrows to its low 32
     * bits, so a stored 4294967297 would read back as 1.
     */
    @Override
    public final Integer realmGet$uiElementType() {
        this.proxyState.e.d();
        if (this.proxyState.c.g(this.columnInfo.uiElementTypeIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.c.A(this.columnInfo.uiElementTypeIndex));
    }

    /**
     * The outcome depends on two ProxyState flags: with b false it calls e.d() and writes through
     * the Row (k() for null, a() for a value); with b and f both true it writes through the row's
     * table using row.P(); with b true and f false the call does nothing.
     */
    @Override
    public final void realmSet$dataType(String str) {
        ProxyState<DocumentFilterValuesResponse> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            proxyState2.e.d();
            if (str == null) {
                this.proxyState.c.k(this.columnInfo.dataTypeIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.dataTypeIndex, str);
            }
        } else if (proxyState2.f) {
            // Still under construction: write straight to the table.
            Row row = proxyState2.c;
            if (str == null) {
                row.c().I(this.columnInfo.dataTypeIndex, row.P());
            } else {
                row.c().J(this.columnInfo.dataTypeIndex, row.P(), str);
            }
        }
    }

    /**
     * Same three-way branching as realmSet$dataType, here for the dateSelectType column.
     */
    @Override
    public final void realmSet$dateSelectType(String str) {
        ProxyState<DocumentFilterValuesResponse> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            proxyState2.e.d();
            if (str == null) {
                this.proxyState.c.k(this.columnInfo.dateSelectTypeIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.dateSelectTypeIndex, str);
            }
        } else if (proxyState2.f) {
            Row row = proxyState2.c;
            if (str == null) {
                row.c().I(this.columnInfo.dateSelectTypeIndex, row.P());
            } else {
                row.c().J(this.columnInfo.dateSelectTypeIndex, row.P(), str);
            }
        }
    }

    /**
     * When b is true the column is written only if f is true and g does not contain
     * "drillDownOptions"; in every other b-true case the method returns with nothing written.
     */
    @Override
    public final void realmSet$drillDownOptions(RealmList<SelectValuesResponse> realmList) {
        int i = 0;
        ProxyState<DocumentFilterValuesResponse> proxyState2 = this.proxyState;
        if (proxyState2.b) {
            if (!proxyState2.f) {
                return;
            }
            if (!proxyState2.g.contains("drillDownOptions")) {
                // Unmanaged items are copied into the Realm first.
                if (realmList != null && !realmList.c()) {
                    Realm realm = (Realm) this.proxyState.e;
                    RealmList<SelectValuesResponse> realmList2 = new RealmList<>();
                    Iterator<SelectValuesResponse> it = realmList.iterator();
                    while (it.hasNext()) {
                        SelectValuesResponse next = it.next();
                        if (next == null || RealmObject.isManaged(next)) {
                            realmList2.add(next);
                        } else {
                            realmList2.add(realm.y(next));
                        }
                    }
                    // Only the local variable is rebound, so the caller's list object is left
                    // unchanged.
                    realmList = realmList2;
                }
            } else {
                return;
            }
        }
        // If the argument is null or its size differs from Z(), L() is called on the stored list
        // and entries are added from index 0. A null argument stops right after L(). Equal sizes
        // skip L() and go position by position through ConcatAndRowHelper.setRowAndSum.
        this.proxyState.e.d();
        // The OsList is fetched from the Row on every call, so drillDownOptionsList, which the
        // getter keeps, is not consulted here.
        OsList originalModelList = this.proxyState.c.B(this.columnInfo.drillDownOptionsIndex);
        if (realmList == null || realmList.size() != originalModelList.Z()) {
            originalModelList.L();
            if (realmList != null) {
                int size = realmList.size();
                while (i < size) {
                    RealmModel realmModel = (SelectValuesResponse) realmList.get(i);
                    // Each item goes through proxyState.a() and is then cast to RealmObjectProxy
                    // to reach its Row, so an item that is not a proxy at this point fails the
                    // cast.
                    this.proxyState.a(realmModel);
                    Row row = ((RealmObjectProxy) realmModel).u().c;
                    // The helper's return value becomes the next index, so the loop depends on it
                    // to move i forward.
                    i = MediaDrmProvider.addAndNotify(row, originalModelList, i, 1);
                }
                return;
            }
            return;
        }
        int size2 = realmList.size();
        while (i < size2) {
            RealmModel realmModel2 = (SelectValuesResponse) realmList.get(i);
            this.proxyState.a(realmModel2);
            Row row2 = ((RealmObjectProxy) realmModel2).u().c;
            // Equal-size path: i is passed as both position arguments along with 1, and the result
            // again becomes the next index.
            i = ConcatAndRowHelper.setRowAndSum(row2, originalModelList, i, i, 1);
        }
    }

    /**
     * Same three-way branching as realmSet$dataType, writing the fieldName column.
     */
    @Override
    public final void realmSet$fieldName(String str) {
        ProxyState<DocumentFilterValuesResponse> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            proxyState2.e.d();
            if (str == null) {
                this.proxyState.c.k(this.columnInfo.fieldNameIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.fieldNameIndex, str);
            }
        } else if (proxyState2.f) {
            Row row = proxyState2.c;
            if (str == null) {
                row.c().I(this.columnInfo.fieldNameIndex, row.P());
            } else {
                row.c().J(this.columnInfo.fieldNameIndex, row.P(), str);
            }
        }
    }

    /**
     * Same steps as realmSet$drillDownOptions, except that g is checked for "filterSelectValues"
     * and the filterSelectValues column is written.
     */
    @Override
    public final void realmSet$filterSelectValues(RealmList<SelectValuesResponse> realmList) {
        int i = 0;
        ProxyState<DocumentFilterValuesResponse> proxyState2 = this.proxyState;
        if (proxyState2.b) {
            if (!proxyState2.f) {
                return;
            }
            if (!proxyState2.g.contains("filterSelectValues")) {
                if (realmList != null && !realmList.c()) {
                    Realm realm = (Realm) this.proxyState.e;
                    RealmList<SelectValuesResponse> realmList2 = new RealmList<>();
                    Iterator<SelectValuesResponse> it = realmList.iterator();
                    while (it.hasNext()) {
                        SelectValuesResponse next = it.next();
                        if (next == null || RealmObject.isManaged(next)) {
                            realmList2.add(next);
                        } else {
                            realmList2.add(realm.y(next));
                        }
                    }
                    realmList = realmList2;
                }
            } else {
                return;
            }
        }
        this.proxyState.e.d();
        OsList originalModelList = this.proxyState.c.B(this.columnInfo.filterSelectValuesIndex);
        if (realmList == null || realmList.size() != originalModelList.Z()) {
            originalModelList.L();
            if (realmList != null) {
                int size = realmList.size();
                while (i < size) {
                    RealmModel realmModel = (SelectValuesResponse) realmList.get(i);
                    this.proxyState.a(realmModel);
                    Row row = ((RealmObjectProxy) realmModel).u().c;
                    i = MediaDrmProvider.addAndNotify(row, originalModelList, i, 1);
                }
                return;
            }
            return;
        }
        int size2 = realmList.size();
        while (i < size2) {
            RealmModel realmModel2 = (SelectValuesResponse) realmList.get(i);
            this.proxyState.a(realmModel2);
            Row row2 = ((RealmObjectProxy) realmModel2).u().c;
            i = ConcatAndRowHelper.setRowAndSum(row2, originalModelList, i, i, 1);
        }
    }

    /**
     * There is no null branch because the argument is primitive: it goes to v() in the b-false
     * case and to the table's D() with row.P() when b and f are true.
     */
    @Override
    public final void realmSet$hasProjectFields(boolean z) {
        ProxyState<DocumentFilterValuesResponse> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            proxyState2.e.d();
            this.proxyState.c.v(this.columnInfo.hasProjectFieldsIndex, z);
        } else if (proxyState2.f) {
            Row row = proxyState2.c;
            row.c().D(this.columnInfo.hasProjectFieldsIndex, row.P(), z);
        }
    }

    /**
     * Same three-way branching as realmSet$dataType, writing the identifier column.
     */
    @Override
    public final void realmSet$identifier(String str) {
        ProxyState<DocumentFilterValuesResponse> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            proxyState2.e.d();
            if (str == null) {
                this.proxyState.c.k(this.columnInfo.identifierIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.identifierIndex, str);
            }
        } else if (proxyState2.f) {
            Row row = proxyState2.c;
            if (str == null) {
                row.c().I(this.columnInfo.identifierIndex, row.P());
            } else {
                row.c().J(this.columnInfo.identifierIndex, row.P(), str);
            }
        }
    }

    /**
     * Same three-way branching as realmSet$dataType, writing the modifiedFieldName column.
     */
    @Override
    public final void realmSet$modifiedFieldName(String str) {
        ProxyState<DocumentFilterValuesResponse> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            proxyState2.e.d();
            if (str == null) {
                this.proxyState.c.k(this.columnInfo.modifiedFieldNameIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.modifiedFieldNameIndex, str);
            }
        } else if (proxyState2.f) {
            Row row = proxyState2.c;
            if (str == null) {
                row.c().I(this.columnInfo.modifiedFieldNameIndex, row.P());
            } else {
                row.c().J(this.columnInfo.modifiedFieldNameIndex, row.P(), str);
            }
        }
    }

    /**
     * Nullable boolean: null clears the column through k() or the table's I(), and a value is
     * unboxed and written through v() or D().
     */
    @Override
    public final void realmSet$searchable(Boolean bool) {
        ProxyState<DocumentFilterValuesResponse> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            proxyState2.e.d();
            if (bool == null) {
                this.proxyState.c.k(this.columnInfo.searchableIndex);
            } else {
                this.proxyState.c.v(this.columnInfo.searchableIndex, bool.booleanValue());
            }
        } else if (proxyState2.f) {
            Row row = proxyState2.c;
            if (bool == null) {
                row.c().I(this.columnInfo.searchableIndex, row.P());
            } else {
                row.c().D(this.columnInfo.searchableIndex, row.P(), bool.booleanValue());
            }
        }
    }

    /**
     * Identical to realmSet$searchable except that it targets the sortable column.
     */
    @Override
    public final void realmSet$sortable(Boolean bool) {
        ProxyState<DocumentFilterValuesResponse> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            proxyState2.e.d();
            if (bool == null) {
                this.proxyState.c.k(this.columnInfo.sortableIndex);
            } else {
                this.proxyState.c.v(this.columnInfo.sortableIndex, bool.booleanValue());
            }
        } else if (proxyState2.f) {
            Row row = proxyState2.c;
            if (bool == null) {
                row.c().I(this.columnInfo.sortableIndex, row.P());
            } else {
                row.c().D(this.columnInfo.sortableIndex, row.P(), bool.booleanValue());
            }
        }
    }

    /**
     * A non-null Integer is written as intValue() through f() or the table's H(); null follows the
     * same k() or I() route as the other nullable columns.
     */
    @Override
    public final void realmSet$uiElementType(Integer num) {
        ProxyState<DocumentFilterValuesResponse> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            proxyState2.e.d();
            if (num == null) {
                this.proxyState.c.k(this.columnInfo.uiElementTypeIndex);
            } else {
                this.proxyState.c.f(this.columnInfo.uiElementTypeIndex, num.intValue());
            }
        } else if (proxyState2.f) {
            Row row = proxyState2.c;
            if (num == null) {
                row.c().I(this.columnInfo.uiElementTypeIndex, row.P());
            } else {
                row.c().H(this.columnInfo.uiElementTypeIndex, row.P(), num.intValue());
            }
        }
    }

    /**
     * Declares the eleven properties in the order a_2 reads them: scalars go through b() with
     * three flags, and the two lists go through a() with SelectValuesResponse as their element
     * class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(11, "DocumentFilterValuesResponse");
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder.b("fieldName", realmFieldType, false, false, false);
        RealmFieldType realmFieldType2 = RealmFieldType.STRING;
        builder.b("identifier", realmFieldType2, false, false, false);
        RealmFieldType realmFieldType3 = RealmFieldType.STRING;
        builder.b("dataType", realmFieldType3, false, false, false);
        RealmFieldType realmFieldType4 = RealmFieldType.BOOLEAN;
        builder.b("sortable", realmFieldType4, false, false, false);
        RealmFieldType realmFieldType5 = RealmFieldType.BOOLEAN;
        builder.b("searchable", realmFieldType5, false, false, false);
        RealmFieldType realmFieldType6 = RealmFieldType.LIST;
        builder.a("drillDownOptions", realmFieldType6, "SelectValuesResponse");
        RealmFieldType realmFieldType7 = RealmFieldType.STRING;
        builder.b("modifiedFieldName", realmFieldType7, false, false, false);
        builder.b("uiElementType", RealmFieldType.INTEGER, false, false, false);
        RealmFieldType realmFieldType9 = RealmFieldType.LIST;
        builder.a("filterSelectValues", realmFieldType9, "SelectValuesResponse");
        RealmFieldType realmFieldType10 = RealmFieldType.BOOLEAN;
        // This is the only scalar whose last flag is true, and it is also the only one handled as
        // a primitive boolean, with no null branch in the getter, the setter or insert.
        builder.b("hasProjectFields", realmFieldType10, false, false, true);
        RealmFieldType realmFieldType11 = RealmFieldType.STRING;
        builder.b("dateSelectType", realmFieldType11, false, false, false);
        // d() turns the builder into the OsObjectSchemaInfo stored in the static schemaInfo.
        return builder.d();
    }

    /**
     * Writes one object into a new row and returns its row index; the cache maps objects to Long
     * row indices.
     */
    public static long insert(Realm realm, DocumentFilterValuesResponse object, HashMap cache) {
        // A non-frozen proxy whose realm's c.c string equals the target realm's is not written
        // again: its current row P() is returned, and the cache is not touched on that path.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cacheProxy = (RealmObjectProxy) object;
            if (cacheProxy.u().e != null && cacheProxy.u().e.c.c.equals(realm.c.c)) {
                return cacheProxy.u().c.P();
            }
        }
        // The table pointer and column info are resolved once, and every scalar is then set by a
        // native call taking tableNativePtr, the column index and rowIndex.
        Table table = realm.W(DocumentFilterValuesResponse.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo2 = (a_2) realm.n.e(DocumentFilterValuesResponse.class);
        long rowIndex = OsObject.createRow(table);
        // The object is cached before its lists are walked, so any nested insert sharing this
        // cache that reaches it again gets this row index instead of a new row.
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$fieldName = object.realmGet$fieldName();
        if (realmGet$fieldName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.fieldNameIndex, rowIndex, realmGet$fieldName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.fieldNameIndex, rowIndex, false);
        }
        String realmGet$identifier = object.realmGet$identifier();
        long j = columnInfo2.identifierIndex;
        if (realmGet$identifier != null) {
            Table.nativeSetString(tableNativePtr, j, rowIndex, realmGet$identifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, j, rowIndex, false);
        }
        String realmGet$dataType = object.realmGet$dataType();
        long j2 = columnInfo2.dataTypeIndex;
        if (realmGet$dataType != null) {
            Table.nativeSetString(tableNativePtr, j2, rowIndex, realmGet$dataType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, j2, rowIndex, false);
        }
        Boolean realmGet$sortable = object.realmGet$sortable();
        long j3 = columnInfo2.sortableIndex;
        if (realmGet$sortable != null) {
            Table.nativeSetBoolean(tableNativePtr, j3, rowIndex, realmGet$sortable.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, j3, rowIndex, false);
        }
        Boolean realmGet$searchable = object.realmGet$searchable();
        long j4 = columnInfo2.searchableIndex;
        if (realmGet$searchable != null) {
            Table.nativeSetBoolean(tableNativePtr, j4, rowIndex, realmGet$searchable.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, j4, rowIndex, false);
        }
        // OsList bound to the new row's drillDownOptions column. If the source list is null or its
        // size differs from Z(), L() is called and each item's row index is appended with k().
        OsList osList = new OsList(table.t(rowIndex), columnInfo2.drillDownOptionsIndex);
        RealmList<SelectValuesResponse> realmGet$drillDownOptions = object.realmGet$drillDownOptions();
        if (realmGet$drillDownOptions == null || realmGet$drillDownOptions.size() != osList.Z()) {
            osList.L();
            if (realmGet$drillDownOptions != null) {
                Iterator<SelectValuesResponse> it = realmGet$drillDownOptions.iterator();
                while (it.hasNext()) {
                    SelectValuesResponse next = it.next();
                    // An item already in the cache reuses its row index; any other item is
                    // inserted through d9_2.insert with the same cache, and the long it returns is
                    // linked.
                    Long l = (Long) cache.get(next);
                    if (l == null) {
                        l = Long.valueOf(d9_2.insert(realm, next, cache));
                    }
                    osList.k(l.longValue());
                }
            }
        } else {
            // Same size: overwrite the existing entries in place.
            int count = realmGet$drillDownOptions.size();
            int i = 0;
            while (i < count) {
                SelectValuesResponse drillDownOptionsItem = realmGet$drillDownOptions.get(i);
                Long cacheItemIndexFirst = (Long) cache.get(drillDownOptionsItem);
                if (cacheItemIndexFirst == null) {
                    cacheItemIndexFirst = Long.valueOf(d9_2.insert(realm, drillDownOptionsItem, cache));
                }
                // TextAndSchemaHelper.setRowAndSum receives the row index, the list, i twice and
                // 1, and its result becomes the next i.
                i = TextAndSchemaHelper.setRowAndSum(cacheItemIndexFirst, osList, i, i, 1);
            }
        }
        String realmGet$modifiedFieldName = object.realmGet$modifiedFieldName();
        if (realmGet$modifiedFieldName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.modifiedFieldNameIndex, rowIndex, realmGet$modifiedFieldName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.modifiedFieldNameIndex, rowIndex, false);
        }
        // Read as a Number and written through longValue(), so an Integer value widens without
        // change.
        Number realmGet$uiElementType = object.realmGet$uiElementType();
        long j5 = columnInfo2.uiElementTypeIndex;
        if (realmGet$uiElementType != null) {
            Table.nativeSetLong(tableNativePtr, j5, rowIndex, realmGet$uiElementType.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, j5, rowIndex, false);
        }
        // The filterSelectValues list follows exactly the same null, size and cache rules as
        // drillDownOptions above.
        OsList osList2 = new OsList(table.t(rowIndex), columnInfo2.filterSelectValuesIndex);
        RealmList<SelectValuesResponse> realmGet$filterSelectValues = object.realmGet$filterSelectValues();
        if (realmGet$filterSelectValues == null || realmGet$filterSelectValues.size() != osList2.Z()) {
            osList2.L();
            if (realmGet$filterSelectValues != null) {
                Iterator<SelectValuesResponse> it2 = realmGet$filterSelectValues.iterator();
                while (it2.hasNext()) {
                    SelectValuesResponse next2 = it2.next();
                    Long l2 = (Long) cache.get(next2);
                    if (l2 == null) {
                        l2 = Long.valueOf(d9_2.insert(realm, next2, cache));
                    }
                    osList2.k(l2.longValue());
                }
            }
        } else {
            int count2 = realmGet$filterSelectValues.size();
            int i2 = 0;
            while (i2 < count2) {
                SelectValuesResponse filterSelectValuesItem = realmGet$filterSelectValues.get(i2);
                Long cacheItemIndexSecond = (Long) cache.get(filterSelectValuesItem);
                if (cacheItemIndexSecond == null) {
                    cacheItemIndexSecond = Long.valueOf(d9_2.insert(realm, filterSelectValuesItem, cache));
                }
                i2 = TextAndSchemaHelper.setRowAndSum(cacheItemIndexSecond, osList2, i2, i2, 1);
            }
        }
        // Written with no null test because the getter returns a primitive boolean.
        Table.nativeSetBoolean(tableNativePtr, columnInfo2.hasProjectFieldsIndex, rowIndex, object.realmGet$hasProjectFields(), false);
        String realmGet$dateSelectType = object.realmGet$dateSelectType();
        long j6 = columnInfo2.dateSelectTypeIndex;
        if (realmGet$dateSelectType != null) {
            Table.nativeSetString(tableNativePtr, j6, rowIndex, realmGet$dateSelectType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, j6, rowIndex, false);
        }
        // The new row's index; the early-return path at the top returns the existing row's index
        // instead.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, pointer and column info are fetched once for the whole
     * iterator, and objects already in the cache are skipped entirely, so an object repeated in
     * the iterator gets one row.
     */
    public static void insertAll(Realm realm, Iterator it, HashMap cache) {
        Table table = realm.W(DocumentFilterValuesResponse.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo2 = (a_2) realm.n.e(DocumentFilterValuesResponse.class);
        while (it.hasNext()) {
            // Every element must be a DocumentFilterValuesResponse, or the cast throws
            // ClassCastException.
            DocumentFilterValuesResponse object = (DocumentFilterValuesResponse) it.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cacheProxy = (RealmObjectProxy) object;
                    // Unlike insert, a proxy from the same realm is recorded in the cache with its
                    // existing row index before it is skipped, so later elements or list items
                    // referring to it find that index.
                    if (cacheProxy.u().e != null && cacheProxy.u().e.c.c.equals(realm.c.c)) {
                        cache.put(object, Long.valueOf(cacheProxy.u().c.P()));
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$fieldName = object.realmGet$fieldName();
                if (realmGet$fieldName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo2.fieldNameIndex, rowIndex, realmGet$fieldName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo2.fieldNameIndex, rowIndex, false);
                }
                String realmGet$identifier = object.realmGet$identifier();
                long j = columnInfo2.identifierIndex;
                if (realmGet$identifier != null) {
                    Table.nativeSetString(tableNativePtr, j, rowIndex, realmGet$identifier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, j, rowIndex, false);
                }
                String realmGet$dataType = object.realmGet$dataType();
                long j2 = columnInfo2.dataTypeIndex;
                if (realmGet$dataType != null) {
                    Table.nativeSetString(tableNativePtr, j2, rowIndex, realmGet$dataType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, j2, rowIndex, false);
                }
                Boolean realmGet$sortable = object.realmGet$sortable();
                long j3 = columnInfo2.sortableIndex;
                if (realmGet$sortable != null) {
                    Table.nativeSetBoolean(tableNativePtr, j3, rowIndex, realmGet$sortable.booleanValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, j3, rowIndex, false);
                }
                Boolean realmGet$searchable = object.realmGet$searchable();
                long j4 = columnInfo2.searchableIndex;
                if (realmGet$searchable != null) {
                    Table.nativeSetBoolean(tableNativePtr, j4, rowIndex, realmGet$searchable.booleanValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, j4, rowIndex, false);
                }
                // From here on the writes match insert column for column, including the
                // cache-first handling of list items.
                OsList osList = new OsList(table.t(rowIndex), columnInfo2.drillDownOptionsIndex);
                RealmList<SelectValuesResponse> realmGet$drillDownOptions = object.realmGet$drillDownOptions();
                if (realmGet$drillDownOptions == null || realmGet$drillDownOptions.size() != osList.Z()) {
                    osList.L();
                    if (realmGet$drillDownOptions != null) {
                        Iterator<SelectValuesResponse> it2 = realmGet$drillDownOptions.iterator();
                        while (it2.hasNext()) {
                            SelectValuesResponse next = it2.next();
                            Long l = (Long) cache.get(next);
                            if (l == null) {
                                l = Long.valueOf(d9_2.insert(realm, next, cache));
                            }
                            osList.k(l.longValue());
                        }
                    }
                } else {
                    int count = realmGet$drillDownOptions.size();
                    int i = 0;
                    while (i < count) {
                        SelectValuesResponse drillDownOptionsItem = realmGet$drillDownOptions.get(i);
                        Long cacheItemIndexFirst = (Long) cache.get(drillDownOptionsItem);
                        if (cacheItemIndexFirst == null) {
                            cacheItemIndexFirst = Long.valueOf(d9_2.insert(realm, drillDownOptionsItem, cache));
                        }
                        i = TextAndSchemaHelper.setRowAndSum(cacheItemIndexFirst, osList, i, i, 1);
                    }
                }
                String realmGet$modifiedFieldName = object.realmGet$modifiedFieldName();
                if (realmGet$modifiedFieldName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo2.modifiedFieldNameIndex, rowIndex, realmGet$modifiedFieldName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo2.modifiedFieldNameIndex, rowIndex, false);
                }
                Number realmGet$uiElementType = object.realmGet$uiElementType();
                long j5 = columnInfo2.uiElementTypeIndex;
                if (realmGet$uiElementType != null) {
                    Table.nativeSetLong(tableNativePtr, j5, rowIndex, realmGet$uiElementType.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, j5, rowIndex, false);
                }
                OsList osList2 = new OsList(table.t(rowIndex), columnInfo2.filterSelectValuesIndex);
                RealmList<SelectValuesResponse> realmGet$filterSelectValues = object.realmGet$filterSelectValues();
                if (realmGet$filterSelectValues == null || realmGet$filterSelectValues.size() != osList2.Z()) {
                    osList2.L();
                    if (realmGet$filterSelectValues != null) {
                        Iterator<SelectValuesResponse> it3 = realmGet$filterSelectValues.iterator();
                        while (it3.hasNext()) {
                            SelectValuesResponse next2 = it3.next();
                            Long l2 = (Long) cache.get(next2);
                            if (l2 == null) {
                                l2 = Long.valueOf(d9_2.insert(realm, next2, cache));
                            }
                            osList2.k(l2.longValue());
                        }
                    }
                } else {
                    int count2 = realmGet$filterSelectValues.size();
                    int i2 = 0;
                    while (i2 < count2) {
                        SelectValuesResponse filterSelectValuesItem = realmGet$filterSelectValues.get(i2);
                        Long cacheItemIndexSecond = (Long) cache.get(filterSelectValuesItem);
                        if (cacheItemIndexSecond == null) {
                            cacheItemIndexSecond = Long.valueOf(d9_2.insert(realm, filterSelectValuesItem, cache));
                        }
                        i2 = TextAndSchemaHelper.setRowAndSum(cacheItemIndexSecond, osList2, i2, i2, 1);
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo2.hasProjectFieldsIndex, rowIndex, object.realmGet$hasProjectFields(), false);
                String realmGet$dateSelectType = object.realmGet$dateSelectType();
                long j6 = columnInfo2.dateSelectTypeIndex;
                if (realmGet$dateSelectType != null) {
                    Table.nativeSetString(tableNativePtr, j6, rowIndex, realmGet$dateSelectType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, j6, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns a managed object in realm for newValue: the value itself when it already belongs to
     * realm, a cached proxy when one exists, or a new proxy built from its fields.
     */
    public static DocumentFilterValuesResponse copy(Realm realm, a_2 columnInfo2, DocumentFilterValuesResponse newValue, boolean update, HashMap cache, Set flags) {
        if ((newValue instanceof RealmObjectProxy) && !RealmObject.isFrozen(newValue)) {
            RealmObjectProxy proxy = (RealmObjectProxy) newValue;
            if (proxy.u().e != null) {
                BaseRealm baseRealm = proxy.u().e;
                // A proxy whose realm's b differs from the target's is rejected with
                // IllegalArgumentException; one with equal b and the same c.c string is returned
                // unchanged.
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.c.c.equals(realm.c.c)) {
                    return newValue;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // Here the cache maps source objects to the proxies already made, so a source reached
        // twice yields the same managed copy.
        RealmObjectProxy existingObject = (RealmObjectProxy) cache.get(newValue);
        if (existingObject != null) {
            return (DocumentFilterValuesResponse) existingObject;
        }
        RealmObjectProxy newProxyObject = (RealmObjectProxy) cache.get(newValue);
        if (newProxyObject != null) {
            return (DocumentFilterValuesResponse) newProxyObject;
        }
        Table table = realm.W(DocumentFilterValuesResponse.class);
        // Only the nine scalar columns go into the builder; the two lists are filled later through
        // managedCopy's own list getters, which need the constructed proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.t(columnInfo2.fieldNameIndex, newValue.realmGet$fieldName());
        builder.t(columnInfo2.identifierIndex, newValue.realmGet$identifier());
        builder.t(columnInfo2.dataTypeIndex, newValue.realmGet$dataType());
        builder.e(columnInfo2.sortableIndex, newValue.realmGet$sortable());
        builder.e(columnInfo2.searchableIndex, newValue.realmGet$searchable());
        builder.t(columnInfo2.modifiedFieldNameIndex, newValue.realmGet$modifiedFieldName());
        builder.j(columnInfo2.uiElementTypeIndex, newValue.realmGet$uiElementType());
        builder.e(columnInfo2.hasProjectFieldsIndex, newValue.realmGet$hasProjectFields());
        builder.t(columnInfo2.dateSelectTypeIndex, newValue.realmGet$dateSelectType());
        // x() produces the UncheckedRow that the context then passes to the new proxy.
        UncheckedRow row = builder.x();
        // The new proxy picks up its realm and row from the thread-local context.
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // b() has to run before the constructor, whose L() reads the realm, row and column info
        // from this context; a() is called only after construction has finished.
        realmObjectContext.b(realm, row, realm.n.e(DocumentFilterValuesResponse.class), false, Collections.emptyList());
        z7_2 managedCopy = new z7_2();
        realmObjectContext.a();
        // Cached before the list items are copied, so nested copies sharing this cache that reach
        // newValue get this proxy.
        cache.put(newValue, managedCopy);
        RealmList<SelectValuesResponse> realmGet$drillDownOptions = newValue.realmGet$drillDownOptions();
        if (realmGet$drillDownOptions != null) {
            RealmList<SelectValuesResponse> drillDownOptionsCopy = managedCopy.realmGet$drillDownOptions();
            // The managed list is cleared before it is filled, so it ends up holding exactly the
            // source's items in source order.
            drillDownOptionsCopy.clear();
            for (int i = 0; i < realmGet$drillDownOptions.size(); i++) {
                SelectValuesResponse drillDownOptionsItem = realmGet$drillDownOptions.get(i);
                // Cache values in this method are proxies, unlike the Long row indices used by
                // insert and insertAll, so one cache map must not be shared between copy and
                // insert.
                SelectValuesResponse cacheDrillDownOptions = (SelectValuesResponse) cache.get(drillDownOptionsItem);
                if (cacheDrillDownOptions != null) {
                    drillDownOptionsCopy.add(cacheDrillDownOptions);
                } else {
                    // Uncached items are copied through d9_2.copyOrUpdate with the
                    // SelectValuesResponse column info taken from realm.n, along with the same
                    // cache and flags.
                    drillDownOptionsCopy.add(d9_2.copyOrUpdate(realm, (d9_2.a_2) realm.n.e(SelectValuesResponse.class), drillDownOptionsItem, cache, flags));
                }
            }
        }
        RealmList<SelectValuesResponse> realmGet$filterSelectValues = newValue.realmGet$filterSelectValues();
        if (realmGet$filterSelectValues != null) {
            RealmList<SelectValuesResponse> filterSelectValuesCopy = managedCopy.realmGet$filterSelectValues();
            filterSelectValuesCopy.clear();
            for (int i2 = 0; i2 < realmGet$filterSelectValues.size(); i2++) {
                SelectValuesResponse filterSelectValuesItem = realmGet$filterSelectValues.get(i2);
                SelectValuesResponse cacheFilterSelectValues = (SelectValuesResponse) cache.get(filterSelectValuesItem);
                if (cacheFilterSelectValues != null) {
                    filterSelectValuesCopy.add(cacheFilterSelectValues);
                } else {
                    // The filterSelectValues list is copied in the same way as drillDownOptions,
                    // with the same cache and flags.
                    filterSelectValuesCopy.add(d9_2.copyOrUpdate(realm, (d9_2.a_2) realm.n.e(SelectValuesResponse.class), filterSelectValuesItem, cache, flags));
                }
            }
        }
        return managedCopy;
    }

    /**
     * Returns a new a_2 built from the schema, which resolves all eleven column indices by name at
     * construction.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo2) {
        return new a_2(schemaInfo2);
    }

    /**
     * Builds an unmanaged DocumentFilterValuesResponse from a managed one. The cache maps each
     * source to a CacheData holding the depth at which it was copied and the copy itself, so a
     * source reached more than once yields a single object.
     */
    public static DocumentFilterValuesResponse createDetachedCopy(DocumentFilterValuesResponse realmSource, int currentDepth, HashMap cache) {
        // The copy depth is unbounded; lists are only cut off at Integer.MAX_VALUE.
        if (currentDepth > Integer.MAX_VALUE || realmSource == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmSource);
        DocumentFilterValuesResponse unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DocumentFilterValuesResponse();
            cache.put(realmSource, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (DocumentFilterValuesResponse) cachedObject.b;
        } else {
            DocumentFilterValuesResponse unmanagedObject2 = (DocumentFilterValuesResponse) cachedObject.b;
            cachedObject.a = currentDepth;
            unmanagedObject = unmanagedObject2;
        }
        DocumentFilterValuesResponse unmanagedCopy = unmanagedObject;
        DocumentFilterValuesResponse realmSource2 = realmSource;
        // realmSource has to be a proxy for this cast to succeed; a plain object fails with
        // ClassCastException.
        Realm sourceRealm = (Realm) ((RealmObjectProxy) realmSource2).u().e;
        unmanagedCopy.realmSet$fieldName(realmSource2.realmGet$fieldName());
        unmanagedCopy.realmSet$identifier(realmSource2.realmGet$identifier());
        unmanagedCopy.realmSet$dataType(realmSource2.realmGet$dataType());
        unmanagedCopy.realmSet$sortable(realmSource2.realmGet$sortable());
        unmanagedCopy.realmSet$searchable(realmSource2.realmGet$searchable());
        // At depth Integer.MAX_VALUE both lists are set to null instead of being copied.
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedCopy.realmSet$drillDownOptions(null);
        } else {
            RealmList<SelectValuesResponse> manageddrillDownOptionsList = realmSource2.realmGet$drillDownOptions();
            RealmList<SelectValuesResponse> unmanageddrillDownOptionsList = new RealmList<>();
            // The new list is handed to the copy first and then filled; each item is copied one
            // level deeper through d9_2.createDetachedCopy with the same cache.
            unmanagedCopy.realmSet$drillDownOptions(unmanageddrillDownOptionsList);
            // currentDepth + 1 cannot overflow here, because this branch runs only when
            // currentDepth is below Integer.MAX_VALUE.
            int nextDepth = currentDepth + 1;
            int size = manageddrillDownOptionsList.size();
            for (int i = 0; i < size; i++) {
                unmanageddrillDownOptionsList.add(d9_2.createDetachedCopy(manageddrillDownOptionsList.get(i), nextDepth, cache));
            }
        }
        unmanagedCopy.realmSet$modifiedFieldName(realmSource2.realmGet$modifiedFieldName());
        unmanagedCopy.realmSet$uiElementType(realmSource2.realmGet$uiElementType());
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedCopy.realmSet$filterSelectValues(null);
        } else {
            RealmList<SelectValuesResponse> managedfilterSelectValuesList = realmSource2.realmGet$filterSelectValues();
            RealmList<SelectValuesResponse> unmanagedfilterSelectValuesList = new RealmList<>();
            // The filterSelectValues list is filled the same way, one level deeper and with the
            // same cache.
            unmanagedCopy.realmSet$filterSelectValues(unmanagedfilterSelectValuesList);
            int nextDepth2 = currentDepth + 1;
            int size2 = managedfilterSelectValuesList.size();
            for (int i2 = 0; i2 < size2; i2++) {
                unmanagedfilterSelectValuesList.add(d9_2.createDetachedCopy(managedfilterSelectValuesList.get(i2), nextDepth2, cache));
            }
        }
        unmanagedCopy.realmSet$hasProjectFields(realmSource2.realmGet$hasProjectFields());
        unmanagedCopy.realmSet$dateSelectType(realmSource2.realmGet$dateSelectType());
        // unmanagedObject and unmanagedCopy are the same reference, so the returned object carries
        // every field set above.
        return unmanagedObject;
    }
}
