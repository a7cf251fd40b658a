/*
 * Maps the IssuesFilter model onto a Realm table row. Each realmGet$ and realmSet$ override reads
 * or writes a column of the row held in proxyState, at an index that IssuesFilterColumnInfo
 * resolves by column name from the schema. The static block declares the eighteen columns,
 * including one string list and two link lists to IssueListingSource and IssueListings rows, and
 * those names must match the lookups in IssuesFilterColumnInfo. createDetachedCopy turns a stored
 * object into a plain IssuesFilter, copyOrUpdate builds a new row through OsObjectBuilder, and the
 * two insert methods write rows with native Table calls. Each of them takes a caller's HashMap
 * keyed by source object and passes it on to the child proxies, and lookups in that map let a
 * recorded object be reused instead of copied again. L() must set columnInfo and proxyState before
 * any accessor runs, since every accessor dereferences both.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.IssueListingSource;
import com.oracle.aconex.data.issues.issuesmodel.IssueListings;
import com.oracle.aconex.data.issues.issuesmodel.IssuesFilter;

import androidx.activity.ConcatAndRowHelper;
import androidx.emoji2.text.TextAndSchemaHelper;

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

import util.OsListHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Subclasses IssuesFilter so a stored row can be handed out wherever an IssuesFilter is expected,
 * with each accessor redirected to the row; u() exposes the proxyState that copyOrUpdate and
 * insert inspect on the objects passed to them.
 */
public final class IssuesFilterRealmProxy extends IssuesFilter
        implements RealmObjectProxy {
    /**
     * Holds one long column index per stored field of IssuesFilter; copyOrUpdate, both insert
     * methods and every accessor take their indices from an instance of it rather than resolving
     * names each time.
     */
    public static final class IssuesFilterColumnInfo extends ColumnInfo {
        /**
         * Each index field is filled in the constructor from the column of the matching name and
         * copied in b(...); a new column needs a field here, a lookup in the constructor and a
         * line in b(...), or b(...) leaves that index unchanged in dst.
         */
        public long primaryKeyIndex;
        public long assignedToMeIndex;
        public long capturedByMeIndex;
        public long dueDateIndex;
        public long dueDateButtonIndex;
        public long assigneeNamesIndex;
        public long assigneeIdsIndex;
        public long issueTypeNamesIndex;
        public long issueTypeIdsIndex;
        public long orgNamesIndex;
        public long orgIdsIndex;
        public long statusIndex;
        public long createdByIndex;
        public long sharedIssuesIndex;
        /**
         * Holds the index of the column named sort_by, so the Java field name and the column name
         * differ; realmGet$sort_by and realmSet$sort_by both use this field.
         */
        public long sortByIndex;
        /**
         * customFieldsIdMapIndex is the string list column; sourceListIndex and listedInListIndex
         * below are the link list columns, which the getters and setters open with q(...) and
         * B(...) respectively.
         */
        public long customFieldsIdMapIndex;
        public long sourceListIndex;
        public long listedInListIndex;

        /**
         * Resolves all eighteen indices at once from the object schema that schemaInfo.a returns
         * for the name IssuesFilter, the same class name the static builder registers.
         */
        public IssuesFilterColumnInfo(OsSchemaInfo schemaInfo) {
            // The 18 passed here equals the number of index fields in this class and the column
            // count given to the builder when the class loads; the three counts have to change
            // together.
            super(18, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("IssuesFilter");
            // Both name arguments of a(...) are the same string for every column, so renaming a
            // column means changing both strings here and the matching name in the static builder.
            this.primaryKeyIndex = a("primaryKey", "primaryKey", objectSchemaInfo);
            this.assignedToMeIndex = a("assignedToMe", "assignedToMe", objectSchemaInfo);
            this.capturedByMeIndex = a("capturedByMe", "capturedByMe", objectSchemaInfo);
            this.dueDateIndex = a("dueDate", "dueDate", objectSchemaInfo);
            this.dueDateButtonIndex = a("dueDateButton", "dueDateButton", objectSchemaInfo);
            this.assigneeNamesIndex = a("assigneeNames", "assigneeNames", objectSchemaInfo);
            this.assigneeIdsIndex = a("assigneeIds", "assigneeIds", objectSchemaInfo);
            this.issueTypeNamesIndex = a("issueTypeNames", "issueTypeNames", objectSchemaInfo);
            this.issueTypeIdsIndex = a("issueTypeIds", "issueTypeIds", objectSchemaInfo);
            this.orgNamesIndex = a("orgNames", "orgNames", objectSchemaInfo);
            this.orgIdsIndex = a("orgIds", "orgIds", objectSchemaInfo);
            this.statusIndex = a("status", "status", objectSchemaInfo);
            this.createdByIndex = a("createdBy", "createdBy", objectSchemaInfo);
            this.sharedIssuesIndex = a("sharedIssues", "sharedIssues", objectSchemaInfo);
            this.sortByIndex = a("sort_by", "sort_by", objectSchemaInfo);
            this.customFieldsIdMapIndex = a("customFieldsIdMap", "customFieldsIdMap", objectSchemaInfo);
            this.sourceListIndex = a("sourceList", "sourceList", objectSchemaInfo);
            this.listedInListIndex = a("listedInList", "listedInList", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst; both arguments are cast to IssuesFilterColumnInfo
         * first, so column info of another model class throws ClassCastException before any field
         * is copied.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final IssuesFilterColumnInfo src = (IssuesFilterColumnInfo) rawSrc;
            final IssuesFilterColumnInfo dst = (IssuesFilterColumnInfo) rawDst;

            dst.primaryKeyIndex = src.primaryKeyIndex;
            dst.assignedToMeIndex = src.assignedToMeIndex;
            dst.capturedByMeIndex = src.capturedByMeIndex;
            dst.dueDateIndex = src.dueDateIndex;
            dst.dueDateButtonIndex = src.dueDateButtonIndex;
            dst.assigneeNamesIndex = src.assigneeNamesIndex;
            dst.assigneeIdsIndex = src.assigneeIdsIndex;
            dst.issueTypeNamesIndex = src.issueTypeNamesIndex;
            dst.issueTypeIdsIndex = src.issueTypeIdsIndex;
            dst.orgNamesIndex = src.orgNamesIndex;
            dst.orgIdsIndex = src.orgIdsIndex;
            dst.statusIndex = src.statusIndex;
            dst.createdByIndex = src.createdByIndex;
            dst.sharedIssuesIndex = src.sharedIssuesIndex;
            dst.sortByIndex = src.sortByIndex;
            dst.customFieldsIdMapIndex = src.customFieldsIdMapIndex;
            dst.sourceListIndex = src.sourceListIndex;
            dst.listedInListIndex = src.listedInListIndex;
        }
    }

    /**
     * Built once when the class loads; it declares the column names, types and link targets that
     * the lookups in IssuesFilterColumnInfo must find.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The count 18 matches the calls that follow: fifteen scalar columns through b(...), one
        // string list through c(...) and two link lists through a(...).
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(18, "IssuesFilter");
        // primaryKey passes false as its last flag where each other scalar column passes true; in
        // line with that, realmSet$primaryKey accepts null while the setters for the other string
        // columns throw on it.
        builder.b("primaryKey", RealmFieldType.STRING, false, false, false);
        builder.b("assignedToMe", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("capturedByMe", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("dueDate", RealmFieldType.STRING, false, false, true);
        builder.b("dueDateButton", RealmFieldType.STRING, false, false, true);
        builder.b("assigneeNames", RealmFieldType.STRING, false, false, true);
        builder.b("assigneeIds", RealmFieldType.STRING, false, false, true);
        builder.b("issueTypeNames", RealmFieldType.STRING, false, false, true);
        builder.b("issueTypeIds", RealmFieldType.STRING, false, false, true);
        builder.b("orgNames", RealmFieldType.STRING, false, false, true);
        builder.b("orgIds", RealmFieldType.STRING, false, false, true);
        builder.b("status", RealmFieldType.STRING, false, false, true);
        builder.b("createdBy", RealmFieldType.STRING, false, false, true);
        builder.b("sharedIssues", RealmFieldType.BOOLEAN, false, false, true);
        // Registered under the name sort_by, the same string the column info constructor looks up
        // for sortByIndex.
        builder.b("sort_by", RealmFieldType.STRING, false, false, true);
        // The string list column takes only a name and the STRING_LIST type, with no target class.
        builder.c("customFieldsIdMap", RealmFieldType.STRING_LIST);
        // Link lists name their target by class name, IssueListingSource here and IssueListings on
        // the next call; copyOrUpdate and insert fill these columns with rows of those classes.
        builder.a("sourceList", RealmFieldType.LIST, "IssueListingSource");
        builder.a("listedInList", RealmFieldType.LIST, "IssueListings");
        expectedObjectSchemaInfo = builder.d();
    }

    /**
     * Set by L() from the context and read by every accessor for its column index.
     */
    public IssuesFilterColumnInfo columnInfo;
    /**
     * Stays null until L() runs, and L() treats a non-null value as the sign that it has already
     * run.
     */
    public ProxyState<IssuesFilter> proxyState;
    /**
     * Lazy caches for the three list getters: the first getter call builds the RealmList and
     * stores it here, and later calls return that same instance.
     */
    public RealmList<String> customFieldsIdMapCache;
    public RealmList<IssueListingSource> sourceListCache;
    public RealmList<IssueListings> listedInListCache;

    public IssuesFilterRealmProxy() {
        proxyState.c();
    }

    /**
     * Binds this proxy to the context object from BaseRealm.m once; a second call returns at once
     * and keeps the first binding, so rebinding needs a new proxy.
     */
    @Override
    public void L() {
        if (this.proxyState != null) {
            return;
        }

        // This is the same context object that copyOrUpdate loads with b(...) before it constructs
        // a proxy and calls a() on afterwards, so a call made between those steps sees the values
        // for that new row.
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The context must carry an IssuesFilterColumnInfo; column info of any other class makes
        // this cast throw ClassCastException.
        this.columnInfo = (IssuesFilterColumnInfo) realmObjectContext.c;
        this.proxyState = new ProxyState<IssuesFilter>(this);
        proxyState.e = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        // proxyState.f and proxyState.g, copied here from the context, decide in the setters
        // whether a write made while proxyState.b is true goes ahead at all.
        proxyState.f = realmObjectContext.d;
        proxyState.g = realmObjectContext.e;
    }

    /**
     * Every getter follows this shape: proxyState.e.d() runs first and the value is then read from
     * row proxyState.c at the column index, with K(...) for string columns.
     */
    @Override
    public String realmGet$primaryKey() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.primaryKeyIndex);
    }

    /**
     * Every scalar setter has two paths. When proxyState.b is true the write happens only if
     * proxyState.f is also true, and then goes through the row's table, row.c(), with the row's
     * P() value; otherwise proxyState.e.d() runs first and the value is written on the row itself.
     */
    @Override
    public void realmSet$primaryKey(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            // A null primaryKey is stored through I(...) on this path and k(...) on the other
            // rather than rejected; no other string setter in the class accepts null.
            if (value == null) {
                row.c().I(columnInfo.primaryKeyIndex, row.P());
            } else {
                row.c().J(columnInfo.primaryKeyIndex, row.P(), value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.primaryKeyIndex);
            } else {
                proxyState.c.a(columnInfo.primaryKeyIndex, value);
            }
        }
    }

    /**
     * Boolean columns are read with z(...); a primitive boolean has no null case, so these getters
     * always return true or false.
     */
    @Override
    public boolean realmGet$assignedToMe() {
        proxyState.e.d();
        return proxyState.c.z(columnInfo.assignedToMeIndex);
    }

    /**
     * Boolean setters need no null check; they use D(...) on the table path and v(...) on the row
     * path, under the same proxyState.b and proxyState.f rules as the string setters.
     */
    @Override
    public void realmSet$assignedToMe(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.c().D(columnInfo.assignedToMeIndex, row.P(), value);
        } else {
            proxyState.e.d();
            proxyState.c.v(columnInfo.assignedToMeIndex, value);
        }
    }

    @Override
    public boolean realmGet$capturedByMe() {
        proxyState.e.d();
        return proxyState.c.z(columnInfo.capturedByMeIndex);
    }

    @Override
    public void realmSet$capturedByMe(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.c().D(columnInfo.capturedByMeIndex, row.P(), value);
        } else {
            proxyState.e.d();
            proxyState.c.v(columnInfo.capturedByMeIndex, value);
        }
    }

    @Override
    public String realmGet$dueDate() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.dueDateIndex);
    }

    /**
     * dueDate rejects null with IllegalArgumentException on both paths, and the check comes before
     * any write, so the row keeps its old value. On the first path the check follows the
     * proxyState.f test: with proxyState.b true and proxyState.f false, even null returns quietly
     * without an exception.
     */
    @Override
    public void realmSet$dueDate(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dueDate' to null.");
            }
            row.c().J(columnInfo.dueDateIndex, row.P(), value);
        } else {
            proxyState.e.d();
            // On this path proxyState.e.d() runs before the null check, so it runs even for a null
            // that is then rejected.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dueDate' to null.");
            }
            proxyState.c.a(columnInfo.dueDateIndex, value);
        }
    }

    @Override
    public String realmGet$dueDateButton() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.dueDateButtonIndex);
    }

    /**
     * Same null rule as dueDate; the exception message names dueDateButton, and each setter below
     * carries its own field name in its message, so renaming a column means changing that string
     * too.
     */
    @Override
    public void realmSet$dueDateButton(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dueDateButton' to null.");
            }
            row.c().J(columnInfo.dueDateButtonIndex, row.P(), value);
        } else {
            proxyState.e.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dueDateButton' to null.");
            }
            proxyState.c.a(columnInfo.dueDateButtonIndex, value);
        }
    }

    @Override
    public String realmGet$assigneeNames() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.assigneeNamesIndex);
    }

    /**
     * assigneeNames follows the dueDate pattern: null throws on either path unless the
     * proxyState.f test has already returned.
     */
    @Override
    public void realmSet$assigneeNames(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'assigneeNames' to null.");
            }
            row.c().J(columnInfo.assigneeNamesIndex, row.P(), value);
        } else {
            proxyState.e.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'assigneeNames' to null.");
            }
            proxyState.c.a(columnInfo.assigneeNamesIndex, value);
        }
    }

    @Override
    public String realmGet$assigneeIds() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.assigneeIdsIndex);
    }

    /**
     * assigneeIds is a separate column from assigneeNames; this setter writes only
     * assigneeIdsIndex and leaves the names column as it is.
     */
    @Override
    public void realmSet$assigneeIds(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'assigneeIds' to null.");
            }
            row.c().J(columnInfo.assigneeIdsIndex, row.P(), value);
        } else {
            proxyState.e.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'assigneeIds' to null.");
            }
            proxyState.c.a(columnInfo.assigneeIdsIndex, value);
        }
    }

    @Override
    public String realmGet$issueTypeNames() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.issueTypeNamesIndex);
    }

    /**
     * issueTypeNames, like the other required strings, is written with J(...) on the table path
     * and with a(...) on the row path.
     */
    @Override
    public void realmSet$issueTypeNames(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'issueTypeNames' to null.");
            }
            row.c().J(columnInfo.issueTypeNamesIndex, row.P(), value);
        } else {
            proxyState.e.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'issueTypeNames' to null.");
            }
            proxyState.c.a(columnInfo.issueTypeNamesIndex, value);
        }
    }

    @Override
    public String realmGet$issueTypeIds() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.issueTypeIdsIndex);
    }

    /**
     * issueTypeIds rejects null on both paths before the row is touched.
     */
    @Override
    public void realmSet$issueTypeIds(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'issueTypeIds' to null.");
            }
            row.c().J(columnInfo.issueTypeIdsIndex, row.P(), value);
        } else {
            proxyState.e.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'issueTypeIds' to null.");
            }
            proxyState.c.a(columnInfo.issueTypeIdsIndex, value);
        }
    }

    @Override
    public String realmGet$orgNames() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.orgNamesIndex);
    }

    /**
     * orgNames writes to orgNamesIndex only; orgIds has its own setter that follows.
     */
    @Override
    public void realmSet$orgNames(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orgNames' to null.");
            }
            row.c().J(columnInfo.orgNamesIndex, row.P(), value);
        } else {
            proxyState.e.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orgNames' to null.");
            }
            proxyState.c.a(columnInfo.orgNamesIndex, value);
        }
    }

    @Override
    public String realmGet$orgIds() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.orgIdsIndex);
    }

    /**
     * A null orgIds throws IllegalArgumentException whose message names orgIds.
     */
    @Override
    public void realmSet$orgIds(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orgIds' to null.");
            }
            row.c().J(columnInfo.orgIdsIndex, row.P(), value);
        } else {
            proxyState.e.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orgIds' to null.");
            }
            proxyState.c.a(columnInfo.orgIdsIndex, value);
        }
    }

    @Override
    public String realmGet$status() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.statusIndex);
    }

    /**
     * status is stored as a free string; the setter checks only for null, so an empty string or
     * any other text is written as given.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            row.c().J(columnInfo.statusIndex, row.P(), value);
        } else {
            proxyState.e.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            proxyState.c.a(columnInfo.statusIndex, value);
        }
    }

    @Override
    public String realmGet$createdBy() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.createdByIndex);
    }

    /**
     * createdBy uses the same two-path write with a null check on each path.
     */
    @Override
    public void realmSet$createdBy(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdBy' to null.");
            }
            row.c().J(columnInfo.createdByIndex, row.P(), value);
        } else {
            proxyState.e.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdBy' to null.");
            }
            proxyState.c.a(columnInfo.createdByIndex, value);
        }
    }

    /**
     * sharedIssues is the third boolean column, after assignedToMe and capturedByMe, and is read
     * with z(...) like them.
     */
    @Override
    public boolean realmGet$sharedIssues() {
        proxyState.e.d();
        return proxyState.c.z(columnInfo.sharedIssuesIndex);
    }

    @Override
    public void realmSet$sharedIssues(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.c().D(columnInfo.sharedIssuesIndex, row.P(), value);
        } else {
            proxyState.e.d();
            proxyState.c.v(columnInfo.sharedIssuesIndex, value);
        }
    }

    /**
     * The getter is named sort_by but reads sortByIndex, which the column info resolved from the
     * column named sort_by.
     */
    @Override
    public String realmGet$sort_by() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.sortByIndex);
    }

    /**
     * A null sort_by throws, while any non-null string, the empty one included, is written
     * unchanged.
     */
    @Override
    public void realmSet$sort_by(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sort_by' to null.");
            }
            row.c().J(columnInfo.sortByIndex, row.P(), value);
        } else {
            proxyState.e.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sort_by' to null.");
            }
            proxyState.c.a(columnInfo.sortByIndex, value);
        }
    }

    /**
     * proxyState.e.d() runs before the cache check, so it runs on every call even when the cached
     * list is returned. The first call wraps the row's STRING_LIST column from q(...) in a
     * RealmList<String> tied to proxyState.e and keeps it in customFieldsIdMapCache.
     */
    @Override
    public RealmList<String> realmGet$customFieldsIdMap() {
        proxyState.e.d();
        if (customFieldsIdMapCache != null) {
            return customFieldsIdMapCache;
        }
        OsList osList = proxyState.c.q(columnInfo.customFieldsIdMapIndex, RealmFieldType.STRING_LIST);
        customFieldsIdMapCache = new RealmList<>(proxyState.e, osList, String.class);
        return customFieldsIdMapCache;
    }

    /**
     * Rewrites the whole string list column from value. On the first path the call returns without
     * writing when proxyState.f is false or proxyState.g contains customFieldsIdMap; otherwise
     * both paths join at proxyState.e.d().
     */
    @Override
    public void realmSet$customFieldsIdMap(RealmList<String> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("customFieldsIdMap")) {
                return;
            }
        }
        proxyState.e.d();
        OsList osList = proxyState.c.q(columnInfo.customFieldsIdMapIndex, RealmFieldType.STRING_LIST);
        // L() is called before the null test, so a null value still reaches L() on the list and
        // then returns without appending anything.
        osList.L();
        if (value == null) {
            return;
        }
        // Items are appended in the order the iterator gives them; a null item goes through h()
        // and any other through l(item), so a list of a, null, b makes three calls in that order.
        Iterator<String> it = value.iterator();
        while (it.hasNext()) {
            String item = it.next();
            if (item == null) {
                osList.h();
            } else {
                osList.l((String) item);
            }
        }
    }

    /**
     * Same caching as realmGet$customFieldsIdMap, but the link list comes from B(...) with no
     * field type, and the RealmList is typed by IssueListingSource.class.
     */
    @Override
    public RealmList<IssueListingSource> realmGet$sourceList() {
        proxyState.e.d();
        if (sourceListCache != null) {
            return sourceListCache;
        }
        OsList osList = proxyState.c.B(columnInfo.sourceListIndex);
        sourceListCache = new RealmList<>(proxyState.e, osList, IssueListingSource.class);
        return sourceListCache;
    }

    /**
     * Replaces the links in sourceList with the rows of value. On the first path the setter
     * returns early if proxyState.f is false or proxyState.g contains sourceList.
     */
    @Override
    public void realmSet$sourceList(RealmList<IssueListingSource> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("sourceList")) {
                return;
            }
            // When value.c() is false the caller's list is not written to: a new RealmList takes
            // its place in the local variable, with null and managed items kept as they are and
            // every other item replaced by realm.y(item). proxyState.e must be a Realm here or the
            // cast throws ClassCastException.
            if (value != null && !value.c()) {
                Realm realm = (Realm) proxyState.e;
                RealmList<IssueListingSource> original = value;
                value = new RealmList<>();
                for (IssueListingSource item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.y(item));
                    }
                }
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.B(columnInfo.sourceListIndex);
        // The branch is chosen by length alone: 3 items against a stored list whose Z() is 3 take
        // the in-place branch, while 2 items against 3 stored take the branch that calls L() and
        // appends, as does a null value.
        if (value != null && value.size() == osList.Z()) {
            // Lists of the same length are updated index by index
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                // Each item goes through proxyState.a(...) before its proxy's row, u().c, is read;
                // the item must be a RealmObjectProxy by then or the cast throws
                // ClassCastException.
                proxyState.a(linkedObject);
                // The loop counter moves forward only by the value ConcatAndRowHelper.setRowAndSum returns, not by i++. That
                // helper must return the next index, or the loop never ends.
                i = ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1);
            }
        } else {
            // As in the string list setter, L() runs before the null test, so a null value ends
            // right after L() with nothing appended.
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // Here too the index moves only by the value OsListHelper.addRow returns, with i
                // passed as the position and 1 as the last argument.
                i = OsListHelper.addRow(((RealmObjectProxy) linkedObject).u().c, osList, i, 1);
            }
        }
    }

    /**
     * Caches a RealmList<IssueListings> over the listedInList link column, built from B(...) on
     * the first call and reused after; proxyState.e.d() still runs on each call.
     */
    @Override
    public RealmList<IssueListings> realmGet$listedInList() {
        proxyState.e.d();
        if (listedInListCache != null) {
            return listedInListCache;
        }
        OsList osList = proxyState.c.B(columnInfo.listedInListIndex);
        listedInListCache = new RealmList<>(proxyState.e, osList, IssueListings.class);
        return listedInListCache;
    }

    /**
     * Mirrors realmSet$sourceList for the listedInList column: the same early returns, the same
     * rebuild through realm.y(item) of a list whose c() is false, and the same choice between
     * in-place and rebuilt lists by length.
     */
    @Override
    public void realmSet$listedInList(RealmList<IssueListings> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("listedInList")) {
                return;
            }
            if (value != null && !value.c()) {
                Realm realm = (Realm) proxyState.e;
                RealmList<IssueListings> original = value;
                value = new RealmList<>();
                for (IssueListings item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.y(item));
                    }
                }
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.B(columnInfo.listedInListIndex);
        // For example, 4 items against a stored Z() of 4 are written index by index, and so are 0
        // items against 0, with the loop running no times.
        if (value != null && value.size() == osList.Z()) {
            // Lists of the same length are updated index by index
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // The loop advances only by the index ConcatAndRowHelper.setRowAndSum returns.
                i = ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1);
            }
        } else {
            // A length mismatch or a null value lands here; a null value returns after L() without
            // adding links.
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                i = OsListHelper.addRow(((RealmObjectProxy) linkedObject).u().c, osList, i, 1);
            }
        }
    }

    /**
     * Creates fresh column info from the given schema on each call; nothing is cached here.
     */
    public static IssuesFilterColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new IssuesFilterColumnInfo(schemaInfo);
    }

    /**
     * Builds a plain IssuesFilter holding the values of a stored one, including copies of both
     * link lists. A null argument returns null. The cache maps each source object to a CacheData
     * so that an object met more than once in one walk is copied once.
     */
    public static IssuesFilter createDetachedCopy(IssuesFilter realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (realmObject == null) {
            return null;
        }
        // The lookup goes through HashMap, which for a proxy key uses the hashCode of this class,
        // built from the realm value, table name and row index.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        IssuesFilter unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new IssuesFilter();
            // The entry is stored before any field is read, with 0 as its first value, so any
            // lookup of the same object while the lists are copied finds this entry instead of
            // starting another copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // Reuse the cached copy; refill it if it was cached at a deeper level.
            if (cachedObject.a <= 0) {
                // Example: an entry whose a is 0 or below comes back unchanged with no fields
                // copied; an entry whose a is 1 has its object reused and refilled.
                return (IssuesFilter) cachedObject.b;
            } else {
                unmanagedObject = (IssuesFilter) cachedObject.b;
                // a is set to 0 before the refill, so later lookups of the same source take the
                // early return.
                cachedObject.a = 0;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        // The target was created as a plain IssuesFilter, so these realmSet$ calls run the model
        // class's own setters, not the checked setters of this proxy.
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
        unmanagedObject.realmSet$assignedToMe(realmObject.realmGet$assignedToMe());
        unmanagedObject.realmSet$capturedByMe(realmObject.realmGet$capturedByMe());
        unmanagedObject.realmSet$dueDate(realmObject.realmGet$dueDate());
        unmanagedObject.realmSet$dueDateButton(realmObject.realmGet$dueDateButton());
        unmanagedObject.realmSet$assigneeNames(realmObject.realmGet$assigneeNames());
        unmanagedObject.realmSet$assigneeIds(realmObject.realmGet$assigneeIds());
        unmanagedObject.realmSet$issueTypeNames(realmObject.realmGet$issueTypeNames());
        unmanagedObject.realmSet$issueTypeIds(realmObject.realmGet$issueTypeIds());
        unmanagedObject.realmSet$orgNames(realmObject.realmGet$orgNames());
        unmanagedObject.realmSet$orgIds(realmObject.realmGet$orgIds());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$createdBy(realmObject.realmGet$createdBy());
        unmanagedObject.realmSet$sharedIssues(realmObject.realmGet$sharedIssues());
        unmanagedObject.realmSet$sort_by(realmObject.realmGet$sort_by());
        // The copy receives a new empty RealmList first, and the stored strings are then added to
        // the list its getter returns.
        unmanagedObject.realmSet$customFieldsIdMap(new RealmList<String>());
        unmanagedObject.realmGet$customFieldsIdMap().addAll(realmObject.realmGet$customFieldsIdMap());

        // Deep copy of sourceList
        RealmList<IssueListingSource> managedsourceListList = realmObject.realmGet$sourceList();
        RealmList<IssueListingSource> unmanagedsourceListList = new RealmList<>();
        unmanagedObject.realmSet$sourceList(unmanagedsourceListList);
        int size = managedsourceListList.size();
        for (int i = 0; i < size; i++) {
            // Each item is copied by IssueListingSourceRealmProxy.createDetachedCopy with 1 and
            // the same cache, so an item met again in this walk can hit its existing entry.
            IssueListingSource item = IssueListingSourceRealmProxy.createDetachedCopy(managedsourceListList.get(i), 1, cache);
            unmanagedsourceListList.add(item);
        }

        // Deep copy of listedInList
        RealmList<IssueListings> managedlistedInListList = realmObject.realmGet$listedInList();
        RealmList<IssueListings> unmanagedlistedInListList = new RealmList<>();
        unmanagedObject.realmSet$listedInList(unmanagedlistedInListList);
        int listedInListSize = managedlistedInListList.size();
        for (int i = 0; i < listedInListSize; i++) {
            // listedInList items go through IssueListingsRealmProxy.createDetachedCopy with the
            // same arguments and the shared cache.
            IssueListings item = IssueListingsRealmProxy.createDetachedCopy(managedlistedInListList.get(i), 1, cache);
            unmanagedlistedInListList.add(item);
        }

        return unmanagedObject;
    }

    /**
     * Returns a stored IssuesFilter for object: the object itself when it already belongs to this
     * realm, the proxy already cached for it, or a proxy over a new row built from its values.
     */
    public static IssuesFilter copyOrUpdate(Realm realm, IssuesFilterColumnInfo columnInfo, IssuesFilter object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        // A frozen proxy skips this block and goes on to the copy, as does any object that is not
        // a proxy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                // Realms whose b values differ cause IllegalArgumentException, and this test comes
                // before the c.c comparison.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal c.c values mean the object is returned unchanged and nothing is written;
                // insert opens with the same comparison.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // A source object already in the cache returns the proxy recorded for it, so repeated
        // references to one object end up at one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IssuesFilter) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        IssuesFilter realmObject;
        if (cachedCopy != null) {
            realmObject = (IssuesFilter) cachedCopy;
        } else {
            // Scalar and string list values are gathered into an OsObjectBuilder for this table
            // with the caller's flags, and x() then creates the row in one step; link lists are
            // not part of it and are filled only after the proxy exists.
            Table table = realm.W(IssuesFilter.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
            builder.e(columnInfo.assignedToMeIndex, object.realmGet$assignedToMe());
            builder.e(columnInfo.capturedByMeIndex, object.realmGet$capturedByMe());
            builder.t(columnInfo.dueDateIndex, object.realmGet$dueDate());
            builder.t(columnInfo.dueDateButtonIndex, object.realmGet$dueDateButton());
            builder.t(columnInfo.assigneeNamesIndex, object.realmGet$assigneeNames());
            builder.t(columnInfo.assigneeIdsIndex, object.realmGet$assigneeIds());
            builder.t(columnInfo.issueTypeNamesIndex, object.realmGet$issueTypeNames());
            builder.t(columnInfo.issueTypeIdsIndex, object.realmGet$issueTypeIds());
            builder.t(columnInfo.orgNamesIndex, object.realmGet$orgNames());
            builder.t(columnInfo.orgIdsIndex, object.realmGet$orgIds());
            builder.t(columnInfo.statusIndex, object.realmGet$status());
            builder.t(columnInfo.createdByIndex, object.realmGet$createdBy());
            builder.e(columnInfo.sharedIssuesIndex, object.realmGet$sharedIssues());
            builder.t(columnInfo.sortByIndex, object.realmGet$sort_by());
            builder.w(columnInfo.customFieldsIdMapIndex, object.realmGet$customFieldsIdMap());
            UncheckedRow row = builder.x();
            RealmSchema schema = realm.n;
            // The context gets the realm, the new row and this class's column info through b(...)
            // before the proxy is constructed, and a() is called right after; L() reads from this
            // same context object.
            realmObjectContext.b(realm, row, schema.e(IssuesFilter.class), false, Collections.<String>emptyList());
            IssuesFilterRealmProxy proxyObject = new IssuesFilterRealmProxy();
            realmObject = proxyObject;
            realmObjectContext.a();
            // The proxy is cached before the link lists are copied, so any later copyOrUpdate call
            // with the same cache and object returns it at the earlier check instead of creating a
            // second row.
            cache.put(object, proxyObject);

            // A null sourceList leaves the new row's list untouched; otherwise the list is cleared
            // and each item is added either as its cached copy or as the result of
            // IssueListingSourceRealmProxy.copyOrUpdate with that class's column info.
            RealmList<IssueListingSource> sourceListList = object.realmGet$sourceList();
            if (sourceListList != null) {
                RealmList<IssueListingSource> sourceListRealmList = proxyObject.realmGet$sourceList();
                sourceListRealmList.clear();
                // size() is read on each pass and items are added in source order, so the stored
                // list matches the source item for item.
                for (int i = 0; i < sourceListList.size(); i++) {
                    IssueListingSource sourceListItem = sourceListList.get(i);
                    IssueListingSource cachesourceList = (IssueListingSource) cache.get(sourceListItem);
                    if (cachesourceList == null) {
                        cachesourceList = IssueListingSourceRealmProxy.copyOrUpdate(realm, (IssueListingSourceRealmProxy.IssueListingSourceColumnInfo) schema.e(IssueListingSource.class), sourceListItem, cache, flags);
                    }
                    sourceListRealmList.add(cachesourceList);
                }
            }

            // listedInList is handled the same way, using IssueListingsRealmProxy.copyOrUpdate and
            // IssueListings column info for items not yet cached.
            RealmList<IssueListings> listedInListList = object.realmGet$listedInList();
            if (listedInListList != null) {
                RealmList<IssueListings> listedInListRealmList = proxyObject.realmGet$listedInList();
                listedInListRealmList.clear();
                for (int i = 0; i < listedInListList.size(); i++) {
                    IssueListings listedInListItem = listedInListList.get(i);
                    IssueListings cachelistedInList = (IssueListings) cache.get(listedInListItem);
                    if (cachelistedInList == null) {
                        cachelistedInList = IssueListingsRealmProxy.copyOrUpdate(realm, (IssueListingsRealmProxy.IssueListingsColumnInfo) schema.e(IssueListings.class), listedInListItem, cache, flags);
                    }
                    listedInListRealmList.add(cachelistedInList);
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes object as a new row with native calls and returns its row index; an object already
     * stored in this realm just returns its existing index. Unlike the bulk insert, this overload
     * does not check the cache for object itself.
     */
    public static long insert(Realm realm, IssuesFilter object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).u().e != null
                && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            // This early return adds nothing to the cache.
            return ((RealmObjectProxy) object).u().c.P();
        }
        Table table = realm.W(IssuesFilter.class);
        // The native table pointer is read once and passed to every nativeSet call that follows.
        long tableNativePtr = table.a_5;
        IssuesFilterColumnInfo columnInfo = (IssuesFilterColumnInfo) realm.n.e(IssuesFilter.class);
        // The row index is cached before any column is written, so any lookup of object in the
        // cache during the list inserts returns this index.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // A null primaryKey is written through nativeSetNull and a non-null one through
        // nativeSetString; every native setter in this method passes false as its last argument.
        String primaryKeyValue = object.realmGet$primaryKey();
        if (primaryKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.primaryKeyIndex, rowIndex, primaryKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.primaryKeyIndex, rowIndex, false);
        }
        // Booleans are written straight from the getters, with no null case to handle.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.assignedToMeIndex, rowIndex, object.realmGet$assignedToMe(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.capturedByMeIndex, rowIndex, object.realmGet$capturedByMe(), false);
        // Each string column follows the same rule: a non-null value is written with
        // nativeSetString and null with nativeSetNull. These writes go straight to the table, not
        // through the realmSet$ methods.
        String realmGet$dueDate = object.realmGet$dueDate();
        if (realmGet$dueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dueDateIndex, rowIndex, realmGet$dueDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dueDateIndex, rowIndex, false);
        }
        String realmGet$dueDateButton = object.realmGet$dueDateButton();
        if (realmGet$dueDateButton != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dueDateButtonIndex, rowIndex, realmGet$dueDateButton, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dueDateButtonIndex, rowIndex, false);
        }
        String realmGet$assigneeNames = object.realmGet$assigneeNames();
        if (realmGet$assigneeNames != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assigneeNamesIndex, rowIndex, realmGet$assigneeNames, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assigneeNamesIndex, rowIndex, false);
        }
        String realmGet$assigneeIds = object.realmGet$assigneeIds();
        if (realmGet$assigneeIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assigneeIdsIndex, rowIndex, realmGet$assigneeIds, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assigneeIdsIndex, rowIndex, false);
        }
        String realmGet$issueTypeNames = object.realmGet$issueTypeNames();
        if (realmGet$issueTypeNames != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issueTypeNamesIndex, rowIndex, realmGet$issueTypeNames, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.issueTypeNamesIndex, rowIndex, false);
        }
        String realmGet$issueTypeIds = object.realmGet$issueTypeIds();
        if (realmGet$issueTypeIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issueTypeIdsIndex, rowIndex, realmGet$issueTypeIds, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.issueTypeIdsIndex, rowIndex, false);
        }
        String realmGet$orgNames = object.realmGet$orgNames();
        if (realmGet$orgNames != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orgNamesIndex, rowIndex, realmGet$orgNames, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orgNamesIndex, rowIndex, false);
        }
        String realmGet$orgIds = object.realmGet$orgIds();
        if (realmGet$orgIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orgIdsIndex, rowIndex, realmGet$orgIds, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orgIdsIndex, rowIndex, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String realmGet$createdBy = object.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sharedIssuesIndex, rowIndex, object.realmGet$sharedIssues(), false);
        String realmGet$sort_by = object.realmGet$sort_by();
        if (realmGet$sort_by != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sortByIndex, rowIndex, realmGet$sort_by, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sortByIndex, rowIndex, false);
        }

        // Each list column gets an OsList over table.t(rowIndex) and that column's index; the
        // string list gets L() first and then one call per item, h() for null and l(item)
        // otherwise.
        OsList customFieldsIdMapOsList = new OsList(table.t(rowIndex), columnInfo.customFieldsIdMapIndex);
        customFieldsIdMapOsList.L();
        RealmList<String> customFieldsIdMapList = object.realmGet$customFieldsIdMap();
        // A null customFieldsIdMap leaves the list after L() with no items.
        if (customFieldsIdMapList != null) {
            for (String customFieldsIdMapItem : customFieldsIdMapList) {
                if (customFieldsIdMapItem == null) {
                    customFieldsIdMapOsList.h();
                } else {
                    customFieldsIdMapOsList.l(customFieldsIdMapItem);
                }
            }
        }

        OsList sourceListOsList = new OsList(table.t(rowIndex), columnInfo.sourceListIndex);
        RealmList<IssueListingSource> sourceListList = object.realmGet$sourceList();
        // Same-length lists are rewritten in place by index through TextAndSchemaHelper.setRowAndSum, which must return the
        // next index for the loop to advance.
        if (sourceListList != null && sourceListList.size() == sourceListOsList.Z()) {
            // Lists of the same length are updated index by index
            int objectCount = sourceListList.size();
            for (int i = 0; i < objectCount; ) {
                IssueListingSource sourceListItem = sourceListList.get(i);
                // A cache hit reuses the recorded row index; on a miss
                // IssueListingSourceRealmProxy.insert writes the item and supplies its index.
                Long cacheItemIndexsourceList = cache.get(sourceListItem);
                if (cacheItemIndexsourceList == null) {
                    cacheItemIndexsourceList = IssueListingSourceRealmProxy.insert(realm, sourceListItem, cache);
                }
                i = TextAndSchemaHelper.setRowAndSum(cacheItemIndexsourceList, sourceListOsList, i, i, 1);
            }
        } else {
            // When the lengths differ, L() runs and each item's row index is appended with k(...)
            // in iteration order; for example, 2 items over a stored Z() of 0 append two indices,
            // and a null list stops after L().
            sourceListOsList.L();
            if (sourceListList != null) {
                for (IssueListingSource sourceListItem : sourceListList) {
                    Long cacheItemIndexsourceList = cache.get(sourceListItem);
                    if (cacheItemIndexsourceList == null) {
                        cacheItemIndexsourceList = IssueListingSourceRealmProxy.insert(realm, sourceListItem, cache);
                    }
                    sourceListOsList.k(cacheItemIndexsourceList);
                }
            }
        }

        // listedInList mirrors sourceList, using IssueListingsRealmProxy.insert for items missing
        // from the cache.
        OsList listedInListOsList = new OsList(table.t(rowIndex), columnInfo.listedInListIndex);
        RealmList<IssueListings> listedInListList = object.realmGet$listedInList();
        if (listedInListList != null && listedInListList.size() == listedInListOsList.Z()) {
            // Lists of the same length are updated index by index
            int objectCount = listedInListList.size();
            for (int i = 0; i < objectCount; ) {
                IssueListings listedInListItem = listedInListList.get(i);
                Long cacheItemIndexlistedInList = cache.get(listedInListItem);
                if (cacheItemIndexlistedInList == null) {
                    cacheItemIndexlistedInList = IssueListingsRealmProxy.insert(realm, listedInListItem, cache);
                }
                i = TextAndSchemaHelper.setRowAndSum(cacheItemIndexlistedInList, listedInListOsList, i, i, 1);
            }
        } else {
            listedInListOsList.L();
            if (listedInListList != null) {
                for (IssueListings listedInListItem : listedInListList) {
                    Long cacheItemIndexlistedInList = cache.get(listedInListItem);
                    if (cacheItemIndexlistedInList == null) {
                        cacheItemIndexlistedInList = IssueListingsRealmProxy.insert(realm, listedInListItem, cache);
                    }
                    listedInListOsList.k(cacheItemIndexlistedInList);
                }
            }
        }
        // The returned index is the one created by this call.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are fetched once, and each
     * element is then cast to IssuesFilter, so an element of another model class throws
     * ClassCastException. No row index is returned; the cache is the only record of what was
     * written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.W(IssuesFilter.class);
        long tableNativePtr = table.a_5;
        IssuesFilterColumnInfo columnInfo = (IssuesFilterColumnInfo) realm.n.e(IssuesFilter.class);
        IssuesFilter object = null;
        while (objects.hasNext()) {
            object = (IssuesFilter) objects.next();
            // An element already in the cache is skipped, so a duplicate in the iterator, or one
            // written earlier with the same map, is stored once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).u().e != null
                    && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                // Unlike the single-object insert, a managed object of this realm is recorded in
                // the cache with its existing row index before being skipped.
                cache.put(object, ((RealmObjectProxy) object).u().c.P());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            // As in the single insert, the new index is cached before the fields and lists are
            // written.
            cache.put(object, rowIndex);
            // Fields are written in the same order and with the same null rule as in the single
            // insert: nativeSetNull for a null string, nativeSetString otherwise.
            String primaryKeyValue = object.realmGet$primaryKey();
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.primaryKeyIndex, rowIndex, primaryKeyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.primaryKeyIndex, rowIndex, false);
            }
            // Booleans again need no null branch.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.assignedToMeIndex, rowIndex, object.realmGet$assignedToMe(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.capturedByMeIndex, rowIndex, object.realmGet$capturedByMe(), false);
            String realmGet$dueDate = object.realmGet$dueDate();
            if (realmGet$dueDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dueDateIndex, rowIndex, realmGet$dueDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dueDateIndex, rowIndex, false);
            }
            String realmGet$dueDateButton = object.realmGet$dueDateButton();
            if (realmGet$dueDateButton != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dueDateButtonIndex, rowIndex, realmGet$dueDateButton, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dueDateButtonIndex, rowIndex, false);
            }
            String realmGet$assigneeNames = object.realmGet$assigneeNames();
            if (realmGet$assigneeNames != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assigneeNamesIndex, rowIndex, realmGet$assigneeNames, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.assigneeNamesIndex, rowIndex, false);
            }
            String realmGet$assigneeIds = object.realmGet$assigneeIds();
            if (realmGet$assigneeIds != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assigneeIdsIndex, rowIndex, realmGet$assigneeIds, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.assigneeIdsIndex, rowIndex, false);
            }
            String realmGet$issueTypeNames = object.realmGet$issueTypeNames();
            if (realmGet$issueTypeNames != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.issueTypeNamesIndex, rowIndex, realmGet$issueTypeNames, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.issueTypeNamesIndex, rowIndex, false);
            }
            String realmGet$issueTypeIds = object.realmGet$issueTypeIds();
            if (realmGet$issueTypeIds != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.issueTypeIdsIndex, rowIndex, realmGet$issueTypeIds, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.issueTypeIdsIndex, rowIndex, false);
            }
            String realmGet$orgNames = object.realmGet$orgNames();
            if (realmGet$orgNames != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orgNamesIndex, rowIndex, realmGet$orgNames, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.orgNamesIndex, rowIndex, false);
            }
            String realmGet$orgIds = object.realmGet$orgIds();
            if (realmGet$orgIds != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orgIdsIndex, rowIndex, realmGet$orgIds, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.orgIdsIndex, rowIndex, false);
            }
            String realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
            }
            String realmGet$createdBy = object.realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
            }
            // sharedIssues is written directly, between createdBy and sort_by.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.sharedIssuesIndex, rowIndex, object.realmGet$sharedIssues(), false);
            String realmGet$sort_by = object.realmGet$sort_by();
            if (realmGet$sort_by != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sortByIndex, rowIndex, realmGet$sort_by, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sortByIndex, rowIndex, false);
            }

            // The string list is built exactly as in the single insert: L() first, then h() or
            // l(item) per element.
            OsList customFieldsIdMapOsList = new OsList(table.t(rowIndex), columnInfo.customFieldsIdMapIndex);
            customFieldsIdMapOsList.L();
            RealmList<String> customFieldsIdMapList = object.realmGet$customFieldsIdMap();
            if (customFieldsIdMapList != null) {
                for (String customFieldsIdMapItem : customFieldsIdMapList) {
                    if (customFieldsIdMapItem == null) {
                        customFieldsIdMapOsList.h();
                    } else {
                        customFieldsIdMapOsList.l(customFieldsIdMapItem);
                    }
                }
            }

            // A fresh OsList is opened per object for its own row, so list state never carries
            // over between elements of the iterator.
            OsList sourceListOsList = new OsList(table.t(rowIndex), columnInfo.sourceListIndex);
            RealmList<IssueListingSource> sourceListList = object.realmGet$sourceList();
            if (sourceListList != null && sourceListList.size() == sourceListOsList.Z()) {
                // Lists of the same length are updated index by index
                int objectCount = sourceListList.size();
                for (int i = 0; i < objectCount; ) {
                    IssueListingSource sourceListItem = sourceListList.get(i);
                    // The cache is shared across the whole iteration, so a list item already
                    // written for an earlier object reuses its row index here.
                    Long cacheItemIndexsourceList = cache.get(sourceListItem);
                    if (cacheItemIndexsourceList == null) {
                        cacheItemIndexsourceList = IssueListingSourceRealmProxy.insert(realm, sourceListItem, cache);
                    }
                    // The loop advances only by the index TextAndSchemaHelper.setRowAndSum returns.
                    i = TextAndSchemaHelper.setRowAndSum(cacheItemIndexsourceList, sourceListOsList, i, i, 1);
                }
            } else {
                // Length mismatch or a null list: L() runs and, for a non-null list, each item's
                // index is appended with k(...).
                sourceListOsList.L();
                if (sourceListList != null) {
                    for (IssueListingSource sourceListItem : sourceListList) {
                        Long cacheItemIndexsourceList = cache.get(sourceListItem);
                        if (cacheItemIndexsourceList == null) {
                            cacheItemIndexsourceList = IssueListingSourceRealmProxy.insert(realm, sourceListItem, cache);
                        }
                        sourceListOsList.k(cacheItemIndexsourceList);
                    }
                }
            }

            // listedInList is written with the same two branches as sourceList, using
            // IssueListingsRealmProxy.insert for uncached items.
            OsList listedInListOsList = new OsList(table.t(rowIndex), columnInfo.listedInListIndex);
            RealmList<IssueListings> listedInListList = object.realmGet$listedInList();
            if (listedInListList != null && listedInListList.size() == listedInListOsList.Z()) {
                // Lists of the same length are updated index by index
                int objectCount = listedInListList.size();
                for (int i = 0; i < objectCount; ) {
                    IssueListings listedInListItem = listedInListList.get(i);
                    Long cacheItemIndexlistedInList = cache.get(listedInListItem);
                    if (cacheItemIndexlistedInList == null) {
                        cacheItemIndexlistedInList = IssueListingsRealmProxy.insert(realm, listedInListItem, cache);
                    }
                    // The loop advances only by the index TextAndSchemaHelper.setRowAndSum returns.
                    i = TextAndSchemaHelper.setRowAndSum(cacheItemIndexlistedInList, listedInListOsList, i, i, 1);
                }
            } else {
                // As for sourceList, a null listedInList leaves only the L() call on this row's
                // list.
                listedInListOsList.L();
                if (listedInListList != null) {
                    for (IssueListings listedInListItem : listedInListList) {
                        Long cacheItemIndexlistedInList = cache.get(listedInListItem);
                        if (cacheItemIndexlistedInList == null) {
                            cacheItemIndexlistedInList = IssueListingsRealmProxy.insert(realm, listedInListItem, cache);
                        }
                        listedInListOsList.k(cacheItemIndexlistedInList);
                    }
                }
            }
        }
    }

    /**
     * Renders each column as {name:value} joined by commas inside IssuesFilter = proxy[...]; an
     * object failing RealmObject.isValid gives Invalid object and no column is read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("IssuesFilter = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("primaryKey:");
        // Only primaryKey substitutes null explicitly; for the other strings StringBuilder.append
        // of a null String already writes null, so the output looks the same.
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("assignedToMe:");
        stringBuilder.append(realmGet$assignedToMe());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("capturedByMe:");
        stringBuilder.append(realmGet$capturedByMe());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("dueDate:");
        stringBuilder.append(realmGet$dueDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("dueDateButton:");
        stringBuilder.append(realmGet$dueDateButton());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("assigneeNames:");
        stringBuilder.append(realmGet$assigneeNames());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("assigneeIds:");
        stringBuilder.append(realmGet$assigneeIds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("issueTypeNames:");
        stringBuilder.append(realmGet$issueTypeNames());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("issueTypeIds:");
        stringBuilder.append(realmGet$issueTypeIds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("orgNames:");
        stringBuilder.append(realmGet$orgNames());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("orgIds:");
        stringBuilder.append(realmGet$orgIds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("createdBy:");
        stringBuilder.append(realmGet$createdBy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sharedIssues:");
        stringBuilder.append(realmGet$sharedIssues());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sort_by:");
        stringBuilder.append(realmGet$sort_by());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("customFieldsIdMap:");
        // Lists print only their size, so a customFieldsIdMap of three strings shows as
        // RealmList<String>[3] and the items themselves are not printed.
        stringBuilder.append("RealmList<String>[").append(realmGet$customFieldsIdMap().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sourceList:");
        stringBuilder.append("RealmList<IssueListingSource>[").append(realmGet$sourceList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("listedInList:");
        stringBuilder.append("RealmList<IssueListings>[").append(realmGet$listedInList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other code the state holding this object's realm and row; copyOrUpdate and insert call
     * u() on the objects passed to them.
     */
    @Override
    public ProxyState<?> u() {
        return proxyState;
    }

    /**
     * Hash from proxyState.e.c.c (held as realmName), the name r() gives for the row's table and
     * the row index, seeded with 17 and multiplied by 31 at each step. Example: with both names
     * null and row index 5, 17 becomes 527, then 16337, then 31 times 16337 plus 5, which is
     * 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by XOR of its high and low 32 bits: index 5
        // stays 5, while 2^32 + 5 gives 1 XOR 5, which is 4, after the cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
