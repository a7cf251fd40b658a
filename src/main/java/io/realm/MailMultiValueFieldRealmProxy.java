/*
 * Maps MailMultiValueField model objects onto a Realm table of 14 columns, two of which are link
 * lists to MailSelectValue and MailMandatoryRule rows. A static schema description and a
 * ColumnInfo subclass fix the column names and resolve their indices. Each managed instance then
 * reads and writes its own row through accessor overrides that go through its proxy state. Static
 * helpers move whole objects across the managed boundary. copyOrUpdate builds managed copies and
 * matches by the string primaryKey when update is requested; createDetachedCopy builds plain
 * copies down to a depth limit; the two insertOrUpdate overloads write rows directly with native
 * table calls. All four thread an identity cache through nested copies of the list elements, so an
 * element met twice maps to one row or copy.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.MailMandatoryRule;
import com.oracle.aconex.data.mail.models.MailMultiValueField;
import com.oracle.aconex.data.mail.models.MailSelectValue;

import app.base.MediaDrmProvider;
import app.error.DocumentHelper;
import app.ui.ViewModelHelper;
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

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed subclass of the model. Every accessor override reads or writes the database row held in
 * proxyState and never calls the model's own implementation. Implementing RealmObjectProxy lets
 * the static helpers and other proxies reach that state through u().
 */
public final class MailMultiValueFieldRealmProxy extends MailMultiValueField
        implements RealmObjectProxy {

    /**
     * Column indices for the MailMultiValueField table, one long per persisted property. They are
     * resolved once from the schema and then read by every accessor and static helper.
     */
    public static final class MailMultiValueFieldColumnInfo extends ColumnInfo {
        /**
         * The field order here matches the addColumnDetails calls and the schema builder, and the
         * 14 passed to super and to the schema builder equals this field count, so a new property
         * has to be added in all of these places.
         */
        public long fieldNameIndex;
        public long identifierIndex;
        public long dataTypeIndex;
        public long sortableIndex;
        public long searchableIndex;
        public long selectValuesIndex;
        public long mandatoryRulesIndex;
        public long mandatoryStatusIndex;
        public long modifiedFieldNameIndex;
        public long typeIdentifierIndex;
        public long projectIdIndex;
        public long primaryKeyIndex;
        public long typeIndex;
        public long mailIdIndex;

        public MailMultiValueFieldColumnInfo(OsSchemaInfo schemaInfo) {
            super(14, true);
            // Looks the object schema up by the same name that createExpectedObjectSchemaInfo
            // gives the builder, so the two strings must change together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailMultiValueField");
            // For every property the Java field name and the stored column name are passed as the
            // same string, so a rename has to change both arguments.
            this.fieldNameIndex = addColumnDetails("fieldName", "fieldName", objectSchemaInfo);
            this.identifierIndex = addColumnDetails("identifier", "identifier", objectSchemaInfo);
            this.dataTypeIndex = addColumnDetails("dataType", "dataType", objectSchemaInfo);
            this.sortableIndex = addColumnDetails("sortable", "sortable", objectSchemaInfo);
            this.searchableIndex = addColumnDetails("searchable", "searchable", objectSchemaInfo);
            this.selectValuesIndex = addColumnDetails("selectValues", "selectValues", objectSchemaInfo);
            this.mandatoryRulesIndex = addColumnDetails("mandatoryRules", "mandatoryRules", objectSchemaInfo);
            this.mandatoryStatusIndex = addColumnDetails("mandatoryStatus", "mandatoryStatus", objectSchemaInfo);
            this.modifiedFieldNameIndex = addColumnDetails("modifiedFieldName", "modifiedFieldName", objectSchemaInfo);
            this.typeIdentifierIndex = addColumnDetails("typeIdentifier", "typeIdentifier", objectSchemaInfo);
            this.projectIdIndex = addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.primaryKeyIndex = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.mailIdIndex = addColumnDetails("mailId", "mailId", objectSchemaInfo);
        }

        /**
         * Copies all 14 indices from one column-info instance into another. Both arguments are
         * cast to this subclass, so any other ColumnInfo type fails with ClassCastException before
         * a single index is copied.
         */
        @Override
		public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MailMultiValueFieldColumnInfo src = (MailMultiValueFieldColumnInfo) rawSrc;
            final MailMultiValueFieldColumnInfo dst = (MailMultiValueFieldColumnInfo) rawDst;
            dst.fieldNameIndex = src.fieldNameIndex;
            dst.identifierIndex = src.identifierIndex;
            dst.dataTypeIndex = src.dataTypeIndex;
            dst.sortableIndex = src.sortableIndex;
            dst.searchableIndex = src.searchableIndex;
            dst.selectValuesIndex = src.selectValuesIndex;
            dst.mandatoryRulesIndex = src.mandatoryRulesIndex;
            dst.mandatoryStatusIndex = src.mandatoryStatusIndex;
            dst.modifiedFieldNameIndex = src.modifiedFieldNameIndex;
            dst.typeIdentifierIndex = src.typeIdentifierIndex;
            dst.projectIdIndex = src.projectIdIndex;
            dst.primaryKeyIndex = src.primaryKeyIndex;
            dst.typeIndex = src.typeIndex;
            dst.mailIdIndex = src.mailIdIndex;
        }
    }

    /**
     * Built once when the class is initialised, from the property list in
     * createExpectedObjectSchemaInfo. Being static and final, it is shared by every proxy
     * instance.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Filled by L() from the thread's object context. Every accessor indexes its row with these
     * values, so an accessor that runs before L() has filled this field has no column indices to
     * use.
     */
    public MailMultiValueFieldColumnInfo columnInfo;
    /**
     * Stays null until L() runs, and L() uses that null as its only guard against initialising
     * twice.
     */
    public ProxyState<MailMultiValueField> proxyState;
    /**
     * Memoised wrapper around the selectValues link list, created on the first getter call and
     * returned unchanged afterwards. Neither the list setter nor any other accessor resets it.
     */
    public RealmList<MailSelectValue> selectValuesCache;
    public RealmList<MailMandatoryRule> mandatoryRulesCache;

    /**
     * Takes no arguments. copyOrUpdate creates instances only after a b(...) call has loaded the
     * thread's object context with a row and column info, and it calls a() on that context
     * afterwards.
     */
    public MailMultiValueFieldRealmProxy() {
        proxyState.c();
    }

    @Override
	public final void L() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        columnInfo = (MailMultiValueFieldColumnInfo) realmObjectContext.c;
        proxyState = new ProxyState<>(this);
        proxyState.e = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        proxyState.f = realmObjectContext.d;
        proxyState.g = realmObjectContext.e;
    }

    @Override
	public final String realmGet$fieldName() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.fieldNameIndex);
    }

    @Override
	public final void realmSet$fieldName(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.fieldNameIndex, row.P());
                } else {
                    row.c().J(columnInfo.fieldNameIndex, row.P(), value);
                }
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.fieldNameIndex);
                return;
            }
            proxyState.c.a(columnInfo.fieldNameIndex, value);
        }
    }

    @Override
	public final String realmGet$identifier() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.identifierIndex);
    }

    @Override
	public final void realmSet$identifier(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.identifierIndex, row.P());
                } else {
                    row.c().J(columnInfo.identifierIndex, row.P(), value);
                }
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.identifierIndex);
                return;
            }
            proxyState.c.a(columnInfo.identifierIndex, value);
        }
    }

    @Override
	public final String realmGet$dataType() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.dataTypeIndex);
    }

    @Override
	public final void realmSet$dataType(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.dataTypeIndex, row.P());
                } else {
                    row.c().J(columnInfo.dataTypeIndex, row.P(), value);
                }
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.dataTypeIndex);
                return;
            }
            proxyState.c.a(columnInfo.dataTypeIndex, value);
        }
    }

    @Override
	public final Boolean realmGet$sortable() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.sortableIndex)) {
            return null;
        }
        return proxyState.c.z(columnInfo.sortableIndex);
    }

    @Override
	public final void realmSet$sortable(Boolean value) {
        if (proxyState.b) {
            if (proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.sortableIndex, row.P());
                } else {
                    row.c().D(columnInfo.sortableIndex, row.P(), value);
                }
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.sortableIndex);
                return;
            }
            proxyState.c.v(columnInfo.sortableIndex, value);
        }
    }

    @Override
	public final Boolean realmGet$searchable() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.searchableIndex)) {
            return null;
        }
        return proxyState.c.z(columnInfo.searchableIndex);
    }

    @Override
	public final void realmSet$searchable(Boolean value) {
        if (proxyState.b) {
            if (proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.searchableIndex, row.P());
                } else {
                    row.c().D(columnInfo.searchableIndex, row.P(), value);
                }
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.searchableIndex);
                return;
            }
            proxyState.c.v(columnInfo.searchableIndex, value);
        }
    }

    @Override
	public final RealmList<MailSelectValue> realmGet$selectValues() {
        proxyState.e.d();
        if (selectValuesCache != null) {
            return selectValuesCache;
        }
        OsList table = proxyState.c.B(columnInfo.selectValuesIndex);
        selectValuesCache = new RealmList<>(proxyState.e, table, MailSelectValue.class);
        return selectValuesCache;
    }

    @Override
	public final void realmSet$selectValues(RealmList<MailSelectValue> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("selectValues")) {
                return;
            }
            if (value != null && !value.c()) {
                // proxyState.e is cast to Realm, so this branch expects the object to belong to a
                // Realm rather than to another BaseRealm subtype.
                final Realm realm = (Realm) proxyState.e;
                RealmList<MailSelectValue> unmanagedList = new RealmList<>();
                for (MailSelectValue element : value) {
                    if (element == null || RealmObject.isManaged(element)) {
                        unmanagedList.add(element);
                    } else {
                        // realm.z(element) supplies the replacement for an unmanaged element. The
                        // rebuilt list keeps the length and order of value.
                        unmanagedList.add(realm.z(element));
                    }
                }
                value = unmanagedList;
            }
        }
        proxyState.e.d();
        OsList table = proxyState.c.B(columnInfo.selectValuesIndex);
        // Compares value.size() with Z() on the stored list. For example, three new values against
        // three stored entries take the first loop; three against two, or a null value, take the
        // else branch.
        if (value != null && value.size() == table.Z()) {
            int size = value.size();
            MailSelectValue linkedObject;
            // The update clause computes the next i. The helper receives the linked object's row
            // from u().c, the list, i twice and 1, and its result replaces i.
            // proxyState.a(linkedObject) runs on each element before its row is read.
            for (int i = 0; i < size; i = ConcatAndRowHelper.setRowAndSum(
				 ((RealmObjectProxy) linkedObject).u().c, table, i, i, 1)) {
                linkedObject = value.get(i);
                proxyState.a(linkedObject);
            }
        } else {
            // L() on the list runs even for a null value. The early return then skips the append
            // loop, so a null value gets no other list call.
            table.L();
            if (value == null) {
                return;
            }
            int size = value.size();
            MailSelectValue linkedObject;
            // Here the helper receives the row, the list, a single i and 1, and its result becomes
            // the next i.
            for (int i = 0; i < size; i = MediaDrmProvider.addAndNotify(
					 ((RealmObjectProxy) linkedObject).u().c, table, i, 1)) {
                linkedObject = value.get(i);
                proxyState.a(linkedObject);
            }
        }
    }

    @Override
	public final RealmList<MailMandatoryRule> realmGet$mandatoryRules() {
        proxyState.e.d();
        if (mandatoryRulesCache != null) {
            return mandatoryRulesCache;
        }
        OsList table = proxyState.c.B(columnInfo.mandatoryRulesIndex);
        mandatoryRulesCache = new RealmList<>(proxyState.e, table, MailMandatoryRule.class);
        return mandatoryRulesCache;
    }

    @Override
	public final void realmSet$mandatoryRules(RealmList<MailMandatoryRule> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("mandatoryRules")) {
                return;
            }
            if (value != null && !value.c()) {
                final Realm realm = (Realm) proxyState.e;
                RealmList<MailMandatoryRule> unmanagedList = new RealmList<>();
                for (MailMandatoryRule element : value) {
                    if (element == null || RealmObject.isManaged(element)) {
                        unmanagedList.add(element);
                    } else {
                        unmanagedList.add(realm.z(element));
                    }
                }
                value = unmanagedList;
            }
        }
        proxyState.e.d();
        OsList table = proxyState.c.B(columnInfo.mandatoryRulesIndex);
        // An empty value against an empty stored list (both sizes 0) takes this branch, and the
        // loop body never runs.
        if (value != null && value.size() == table.Z()) {
            int size = value.size();
            MailMandatoryRule linkedObject;
            for (int i = 0; i < size; i = ConcatAndRowHelper.setRowAndSum(
				 ((RealmObjectProxy) linkedObject).u().c, table, i, i, 1)) {
                linkedObject = value.get(i);
                proxyState.a(linkedObject);
            }
        } else {
            table.L();
            if (value == null) {
                return;
            }
            int size = value.size();
            MailMandatoryRule linkedObject;
            for (int i = 0; i < size; i = MediaDrmProvider.addAndNotify(
					 ((RealmObjectProxy) linkedObject).u().c, table, i, 1)) {
                linkedObject = value.get(i);
                proxyState.a(linkedObject);
            }
        }
    }

    @Override
	public final String realmGet$mandatoryStatus() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.mandatoryStatusIndex);
    }

    @Override
	public final void realmSet$mandatoryStatus(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.mandatoryStatusIndex, row.P());
                } else {
                    row.c().J(columnInfo.mandatoryStatusIndex, row.P(), value);
                }
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.mandatoryStatusIndex);
                return;
            }
            proxyState.c.a(columnInfo.mandatoryStatusIndex, value);
        }
    }

    @Override
	public final String realmGet$modifiedFieldName() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.modifiedFieldNameIndex);
    }

    @Override
	public final void realmSet$modifiedFieldName(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.modifiedFieldNameIndex, row.P());
                } else {
                    row.c().J(columnInfo.modifiedFieldNameIndex, row.P(), value);
                }
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.modifiedFieldNameIndex);
                return;
            }
            proxyState.c.a(columnInfo.modifiedFieldNameIndex, value);
        }
    }

    @Override
	public final int realmGet$typeIdentifier() {
        proxyState.e.d();
        return (int) proxyState.c.A(columnInfo.typeIdentifierIndex);
    }

    @Override
	public final void realmSet$typeIdentifier(int value) {
        if (proxyState.b) {
            if (proxyState.f) {
                final Row row = proxyState.c;
                row.c().H(columnInfo.typeIdentifierIndex, row.P(), value);
            }
        } else {
            proxyState.e.d();
            proxyState.c.f(columnInfo.typeIdentifierIndex, value);
        }
    }

    @Override
	public final String realmGet$projectId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.projectIdIndex);
    }

    @Override
	public final void realmSet$projectId(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.projectIdIndex, row.P());
                } else {
                    row.c().J(columnInfo.projectIdIndex, row.P(), value);
                }
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.projectIdIndex);
                return;
            }
            proxyState.c.a(columnInfo.projectIdIndex, value);
        }
    }

    @Override
	public final String realmGet$primaryKey() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.primaryKeyIndex);
    }

    @Override
	public final void realmSet$primaryKey(String value) {
        if (!proxyState.b) {
			throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @Override
	public final String realmGet$type() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.typeIndex);
    }

    @Override
	public final void realmSet$type(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.typeIndex, row.P());
                } else {
                    row.c().J(columnInfo.typeIndex, row.P(), value);
                }
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.typeIndex);
                return;
            }
            proxyState.c.a(columnInfo.typeIndex, value);
        }
    }

    @Override
	public final String realmGet$mailId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.mailIdIndex);
    }

    @Override
	public final void realmSet$mailId(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.mailIdIndex, row.P());
                } else {
                    row.c().J(columnInfo.mailIdIndex, row.P(), value);
                }
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.mailIdIndex);
                return;
            }
            proxyState.c.a(columnInfo.mailIdIndex, value);
        }
    }

    @Override
	public final ProxyState<?> u() {
        return proxyState;
    }

    /**
     * Describes the 14 properties in the same order as the column-info fields, and the two LIST
     * entries name their target tables. primaryKey is the only property whose first flag is true,
     * and typeIdentifier the only one whose last flag is true. These line up with primaryKey being
     * the lookup key in the copy and insert helpers and typeIdentifier being the only primitive
     * int.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
            14, "MailMultiValueField");
        builder.b("fieldName", RealmFieldType.STRING, false, false, false);
        builder.b("identifier", RealmFieldType.STRING, false, false, false);
        builder.b("dataType", RealmFieldType.STRING, false, false, false);
        builder.b("sortable", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("searchable", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("selectValues", RealmFieldType.LIST, "MailSelectValue");
        builder.a("mandatoryRules", RealmFieldType.LIST, "MailMandatoryRule");
        builder.b("mandatoryStatus", RealmFieldType.STRING, false, false, false);
        builder.b("modifiedFieldName", RealmFieldType.STRING, false, false, false);
        builder.b("typeIdentifier", RealmFieldType.INTEGER, false, false, true);
        builder.b("projectId", RealmFieldType.STRING, false, false, false);
        builder.b("primaryKey", RealmFieldType.STRING, true, false, false);
        builder.b("type", RealmFieldType.STRING, false, false, false);
        builder.b("mailId", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    /**
     * Wraps the nested constructor. The schemaInfo passed in must contain a MailMultiValueField
     * entry, because the constructor looks that entry up by name.
     */
    public static MailMultiValueFieldColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MailMultiValueFieldColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed object that holds the contents of object. A non-frozen proxy from a realm
     * with the same path comes back unchanged, and an object already in cache returns its mapped
     * proxy. With update set, the primaryKey value is searched for: a hit overwrites that row in
     * place, and a miss falls back to inserting. List elements are copied through their own
     * copyOrUpdate, with cache and flags passed down.
     */
    public static MailMultiValueField copyOrUpdate(Realm realm,
			MailMultiValueFieldColumnInfo columnInfo,
			MailMultiValueField object,
			boolean update,
			Map<RealmModel, RealmObjectProxy> cache,
			Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut even when they are proxies, so they continue to the
        // cache lookup and the copy below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.u().e != null) {
                final BaseRealm otherRealm = realmObjectProxy.u().e;
                // Compares the b fields of the two realms. A mismatch throws before anything is
                // written.
                if (otherRealm.b != realm.b) {
					throw new IllegalArgumentException(
						"Objects which belong to Realm instances in other" +
						" threads cannot be copied into this Realm instance."
					);
                }
                // Equal realm paths mean the object is already stored here, so it is returned as
                // it is, with no copy and no cache entry.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // Keyed by the source object, so a source object reached more than once through the lists
        // maps to a single managed proxy.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MailMultiValueField) cachedRealmObject;
        }
        MailMultiValueFieldRealmProxy realmObject = null;
        // b starts as update and is cleared when the key is not found, so the second if picks the
        // overwrite path or the insert path.
        boolean b = update;
        if (b) {
            // Uses the caller-supplied columnInfo, not this class's instance field.
            final Table table = realm.W(MailMultiValueField.class);
            final long pkColumnIndex = columnInfo.primaryKeyIndex;
            final String value = object.realmGet$primaryKey();
            final long rowIndex;
            // A null key is looked up with h and a string key with i, and the result is compared
            // with -1. Example: update is true and no row has key "k1", so rowIndex is -1, b turns
            // false and the insert path runs.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                b = false;
            } else {
				// The proxy is constructed after b(...) loads the thread context with the found
				// row. The finally block calls a() even if construction throws.
				try {
					threadState.b(realm,
						table.t(rowIndex),
						columnInfo,
						false, Collections.emptyList());
					realmObject = new MailMultiValueFieldRealmProxy();
					// Cached before the builder writes, so list elements that lead back to this
					// source object resolve to this proxy.
					cache.put(object, realmObject);
				} finally {
					threadState.a();
				}
            }
        }
        if (b) {
            // An object with this primary key already exists: overwrite its columns.
            final Table table = realm.W(MailMultiValueField.class);
            // All columns, the lists included, are staged on one builder and written together by
            // y() at the end.
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // builder.t takes the string columns, e the Boolean ones and j the int one, matching
            // the column types in the schema.
            builder.t(columnInfo.fieldNameIndex, object.realmGet$fieldName());
            builder.t(columnInfo.identifierIndex, object.realmGet$identifier());
            builder.t(columnInfo.dataTypeIndex, object.realmGet$dataType());
            builder.e(columnInfo.sortableIndex, object.realmGet$sortable());
            builder.e(columnInfo.searchableIndex, object.realmGet$searchable());

            final RealmList<MailSelectValue> selectValuesRealmList = object.realmGet$selectValues();
            if (selectValuesRealmList != null) {
                final RealmList<MailSelectValue> selectValuesManagedCopy = new RealmList<>();
                for (int i = 0; i < selectValuesRealmList.size(); i++) {
                    final MailSelectValue selectValuesItem = selectValuesRealmList.get(i);
                    // An element already seen during this copy, at any depth, comes back from
                    // cache and is not copied twice.
                    MailSelectValue cacheSelectValues = (MailSelectValue) cache.get(selectValuesItem);
                    if (cacheSelectValues == null) {
                        // Elements are copied with update fixed to true on this path, while the
                        // insert path below passes on the caller's update value.
                        cacheSelectValues = MailSelectValueRealmProxy.copyOrUpdate(realm,
							(MailSelectValueRealmProxy.MailSelectValueColumnInfo) realm.n.e(MailSelectValue.class),
							selectValuesItem, true, cache, flags);
                    }
                    selectValuesManagedCopy.add(cacheSelectValues);
                }
                builder.s(columnInfo.selectValuesIndex, selectValuesManagedCopy);
            } else {
                // A null source list is handed to ViewModelHelper.addEmptyList instead of
                // builder.s, so the null case still goes through the builder.
                ViewModelHelper.addEmptyList(builder, columnInfo.selectValuesIndex);
            }

            final RealmList<MailMandatoryRule> mandatoryRulesRealmList = object.realmGet$mandatoryRules();
            if (mandatoryRulesRealmList != null) {
                final RealmList<MailMandatoryRule> mandatoryRulesManagedCopy = new RealmList<>();
                for (int i = 0; i < mandatoryRulesRealmList.size(); i++) {
                    final MailMandatoryRule mandatoryRulesItem = mandatoryRulesRealmList.get(i);
                    MailMandatoryRule cacheMandatoryRules = (MailMandatoryRule) cache.get(mandatoryRulesItem);
                    if (cacheMandatoryRules == null) {
                        cacheMandatoryRules = MailMandatoryRuleProxy.copyOrUpdate(realm,
							(MailMandatoryRuleProxy.MailMandatoryRuleColumnInfo) realm.n.e(MailMandatoryRule.class),
							mandatoryRulesItem, true, cache, flags);
                    }
                    mandatoryRulesManagedCopy.add(cacheMandatoryRules);
                }
                builder.s(columnInfo.mandatoryRulesIndex, mandatoryRulesManagedCopy);
            } else {
                ViewModelHelper.addEmptyList(builder, columnInfo.mandatoryRulesIndex);
            }

            builder.t(columnInfo.mandatoryStatusIndex, object.realmGet$mandatoryStatus());
            builder.t(columnInfo.modifiedFieldNameIndex, object.realmGet$modifiedFieldName());
            builder.j(columnInfo.typeIdentifierIndex, object.realmGet$typeIdentifier());
            builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
            builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
            builder.t(columnInfo.typeIndex, object.realmGet$type());
            builder.t(columnInfo.mailIdIndex, object.realmGet$mailId());
            // Writes the staged values into the existing row and returns the proxy created above.
            // realmObject is non-null here because b stays true only when the row was found.
            builder.y();
            return realmObject;
        }

        final RealmObjectProxy cachedObj = cache.get(object);
        if (cachedObj != null) {
            return (MailMultiValueField) cachedObj;
        }
        final Table table = realm.W(MailMultiValueField.class);
        // The insert builder stages only the scalar columns. The lists are filled after the row
        // exists, through the new proxy's own list getters.
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.t(columnInfo.fieldNameIndex, object.realmGet$fieldName());
        builder.t(columnInfo.identifierIndex, object.realmGet$identifier());
        builder.t(columnInfo.dataTypeIndex, object.realmGet$dataType());
        builder.e(columnInfo.sortableIndex, object.realmGet$sortable());
        builder.e(columnInfo.searchableIndex, object.realmGet$searchable());
        builder.t(columnInfo.mandatoryStatusIndex, object.realmGet$mandatoryStatus());
        builder.t(columnInfo.modifiedFieldNameIndex, object.realmGet$modifiedFieldName());
        builder.j(columnInfo.typeIdentifierIndex, object.realmGet$typeIdentifier());
        builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
        builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
        builder.t(columnInfo.typeIndex, object.realmGet$type());
        builder.t(columnInfo.mailIdIndex, object.realmGet$mailId());

        // x() returns the new row, which is bound to a fresh proxy through the thread context's
        // b(...) call, followed by a().
        final UncheckedRow row = builder.x();
        final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        newObjectContext.b(realm, row, realm.n.e(MailMultiValueField.class), false, Collections.emptyList());
        final MailMultiValueFieldRealmProxy managedObject = new MailMultiValueFieldRealmProxy();
        newObjectContext.a();
        // Caching the new proxy before the list loops lets elements that refer back to this source
        // object reuse it.
        cache.put(object, managedObject);

        final RealmList<MailSelectValue> selectValuesRealmList = object.realmGet$selectValues();
        if (selectValuesRealmList != null) {
            final RealmList<MailSelectValue> selectValuesManagedList = managedObject.realmGet$selectValues();
            // clear() runs before appending, so the list holds exactly the copied elements in
            // source order.
            selectValuesManagedList.clear();
            for (int i = 0; i < selectValuesRealmList.size(); i++) {
                final MailSelectValue selectValuesItem = selectValuesRealmList.get(i);
                MailSelectValue cacheSelectValues = (MailSelectValue) cache.get(selectValuesItem);
                if (cacheSelectValues == null) {
                    // Each element's own copyOrUpdate receives the caller's update value, cache
                    // and flags, so nested copies share this same cache.
                    cacheSelectValues = MailSelectValueRealmProxy.copyOrUpdate(realm,
						(MailSelectValueRealmProxy.MailSelectValueColumnInfo) realm.n.e(MailSelectValue.class),
						selectValuesItem, update, cache, flags);
                }
                selectValuesManagedList.add(cacheSelectValues);
            }
        }

        final RealmList<MailMandatoryRule> mandatoryRulesRealmList = object.realmGet$mandatoryRules();
        // A null source list gets no list call on this path, unlike the update path, which passes
        // null lists to addEmptyList.
        if (mandatoryRulesRealmList != null) {
            final RealmList<MailMandatoryRule> mandatoryRulesManagedList = managedObject.realmGet$mandatoryRules();
            mandatoryRulesManagedList.clear();
            for (int i = 0; i < mandatoryRulesRealmList.size(); i++) {
                final MailMandatoryRule mandatoryRulesItem = mandatoryRulesRealmList.get(i);
                MailMandatoryRule cacheMandatoryRules = (MailMandatoryRule) cache.get(mandatoryRulesItem);
                if (cacheMandatoryRules == null) {
                    cacheMandatoryRules = MailMandatoryRuleProxy.copyOrUpdate(realm,
						(MailMandatoryRuleProxy.MailMandatoryRuleColumnInfo) realm.n.e(MailMandatoryRule.class),
						mandatoryRulesItem, update, cache, flags);
                }
                mandatoryRulesManagedList.add(cacheMandatoryRules);
            }
        }
        return managedObject;
    }

    /**
     * Builds a plain, unmanaged MailMultiValueField from a managed one and recurses into both
     * lists with currentDepth + 1. The cache maps each source object to a CacheData built from the
     * depth and the copy. A repeat visit at the same or a greater depth returns the existing copy;
     * a visit at a smaller depth refills that same copy and records the smaller depth. Example:
     * copied first at depth 2 and met again at depth 1, the copy is refilled and its stored depth
     * becomes 1.
     */
    public static MailMultiValueField createDetachedCopy(MailMultiValueField realmObject, int currentDepth, HashMap cache) {
        // A null source returns null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        MailMultiValueField unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MailMultiValueField();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            final RealmModel cachedCopy = cachedObject.b;
            if (currentDepth >= cachedObject.a) {
                return (MailMultiValueField) cachedCopy;
            }
            unmanagedObject = (MailMultiValueField) cachedCopy;
            cachedObject.a = currentDepth;
        }
        // The cast to RealmObjectProxy requires the source to be a managed proxy; a plain model
        // object makes this line throw ClassCastException.
        final Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        unmanagedObject.realmSet$fieldName(realmObject.realmGet$fieldName());
        unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
        unmanagedObject.realmSet$dataType(realmObject.realmGet$dataType());
        unmanagedObject.realmSet$sortable(realmObject.realmGet$sortable());
        unmanagedObject.realmSet$searchable(realmObject.realmGet$searchable());

        // At currentDepth Integer.MAX_VALUE the list is set to null instead of copied. Below that,
        // the next depth is computed, so currentDepth + 1 never overflows here.
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$selectValues(null);
        } else {
            final RealmList<MailSelectValue> managedSelectValuesList = realmObject.realmGet$selectValues();
            final RealmList<MailSelectValue> unmanagedSelectValuesList = new RealmList<>();
            // The empty list is attached before any elements are added, so the copy already holds
            // it when recursive calls reach this object through the cache.
            unmanagedObject.realmSet$selectValues(unmanagedSelectValuesList);
            final int nextDepth = currentDepth + 1;
            final int size = managedSelectValuesList.size();
            for (int i = 0; i < size; i++) {
                unmanagedSelectValuesList.add(MailSelectValueRealmProxy.createDetachedCopy(
					managedSelectValuesList.get(i), nextDepth, cache));
            }
        }

        // Same depth cut-off as for selectValues, applied to mandatoryRules.
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$mandatoryRules(null);
        } else {
            final RealmList<MailMandatoryRule> managedMandatoryRulesList = realmObject.realmGet$mandatoryRules();
            final RealmList<MailMandatoryRule> unmanagedMandatoryRulesList = new RealmList<>();
            unmanagedObject.realmSet$mandatoryRules(unmanagedMandatoryRulesList);
            final int nextDepth = currentDepth + 1;
            final int size = managedMandatoryRulesList.size();
            for (int i = 0; i < size; i++) {
                unmanagedMandatoryRulesList.add(MailMandatoryRuleProxy.createDetachedCopy(
					managedMandatoryRulesList.get(i), nextDepth, cache));
            }
        }

        unmanagedObject.realmSet$mandatoryStatus(realmObject.realmGet$mandatoryStatus());
        unmanagedObject.realmSet$modifiedFieldName(realmObject.realmGet$modifiedFieldName());
        unmanagedObject.realmSet$typeIdentifier(realmObject.realmGet$typeIdentifier());
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$mailId(realmObject.realmGet$mailId());
        return unmanagedObject;
    }

    /**
     * Writes object straight into the table through native calls, without building a proxy, and
     * returns the row index it used. A non-frozen proxy from a realm with the same path returns
     * its own row key and writes nothing. Otherwise the row is found by primaryKey or created with
     * it, recorded in cache, and every column except the key is overwritten, null values included.
     */
    public static long insertOrUpdate(Realm realm, MailMultiValueField object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.u().c.P();
            }
        }
        final Table table = realm.W(MailMultiValueField.class);
        // table.a_5 is the first argument of every native Table call below.
        final long tableNativePtr = table.a_5;
        final MailMultiValueFieldColumnInfo columnInfo = (MailMultiValueFieldColumnInfo) realm.n.e(MailMultiValueField.class);
        final long pkColumnIndex = columnInfo.primaryKeyIndex;
        final String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex;
        if (primaryKeyValue == null) {
            // A null key uses nativeFindFirstNull and any other key nativeFindFirstString. A new
            // row is created with that key only on a -1 result, so an existing row is updated in
            // place.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The mapping goes in before the lists are written, so element links that lead back to
        // this object find its row index instead of inserting it again.
        cache.put(object, rowIndex);

        final String fieldNameValue = object.realmGet$fieldName();
        if (fieldNameValue != null) {
            // Every nullable column gets either a set call or nativeSetNull, so a null field
            // replaces the stored value instead of leaving the old one.
            Table.nativeSetString(tableNativePtr, columnInfo.fieldNameIndex, rowIndex, fieldNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fieldNameIndex, rowIndex, false);
        }
        final String identifierValue = object.realmGet$identifier();
        if (identifierValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, rowIndex, identifierValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.identifierIndex, rowIndex, false);
        }
        final String dataTypeValue = object.realmGet$dataType();
        if (dataTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, dataTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, false);
        }
        final Boolean sortableValue = object.realmGet$sortable();
        if (sortableValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.sortableIndex, rowIndex, sortableValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sortableIndex, rowIndex, false);
        }
        final Boolean searchableValue = object.realmGet$searchable();
        if (searchableValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.searchableIndex, rowIndex, searchableValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.searchableIndex, rowIndex, false);
        }

        // The list is opened on the row just found or created, at the selectValues column.
        final OsList selectValuesOsList = new OsList(table.t(rowIndex), columnInfo.selectValuesIndex);
        final RealmList<MailSelectValue> selectValuesList = object.realmGet$selectValues();
        // Same length: overwrite the links in place; otherwise rebuild the list.
        if (selectValuesList != null && selectValuesList.size() == selectValuesOsList.Z()) {
            final int size = selectValuesList.size();
            MailSelectValue selectValuesItem;
            Long cacheItemIndex;
            // The update clause produces the next i. The helper receives the element's row index
            // (taken from cache, or from inserting the element when it is absent), the list, i
            // twice and 1, and its result replaces i.
            for (int i = 0; i < size; i = TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null
                    ? Long.valueOf(MailSelectValueRealmProxy.insertOrUpdate(realm, selectValuesItem, cache))
                    : cacheItemIndex, selectValuesOsList, i, i, 1)) {
                selectValuesItem = selectValuesList.get(i);
                cacheItemIndex = (Long) cache.get(selectValuesItem);
            }
        } else {
            // L() is called even when the new list is null, and then no elements are appended.
            selectValuesOsList.L();
            if (selectValuesList != null) {
                for (MailSelectValue selectValuesItem : selectValuesList) {
                    // An element that already has an entry in cache reuses that index. Any other
                    // element is written through MailSelectValueRealmProxy.insertOrUpdate with the
                    // same cache.
                    Long cacheItemIndex = (Long) cache.get(selectValuesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = MailSelectValueRealmProxy.insertOrUpdate(realm, selectValuesItem, cache);
                    }
                    selectValuesOsList.k(cacheItemIndex);
                }
            }
        }

        // Same two branches as the selectValues block above, with MailMandatoryRuleProxy writing
        // missing elements.
        final OsList mandatoryRulesOsList = new OsList(table.t(rowIndex), columnInfo.mandatoryRulesIndex);
        final RealmList<MailMandatoryRule> mandatoryRulesList = object.realmGet$mandatoryRules();
        if (mandatoryRulesList != null && mandatoryRulesList.size() == mandatoryRulesOsList.Z()) {
            final int size = mandatoryRulesList.size();
            MailMandatoryRule mandatoryRulesItem;
            Long cacheItemIndex;
            for (int i = 0; i < size; i = TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null
                    ? Long.valueOf(MailMandatoryRuleProxy.insertOrUpdate(realm, mandatoryRulesItem, cache))
                    : cacheItemIndex, mandatoryRulesOsList, i, i, 1)) {
                mandatoryRulesItem = mandatoryRulesList.get(i);
                cacheItemIndex = (Long) cache.get(mandatoryRulesItem);
            }
        } else {
            mandatoryRulesOsList.L();
            if (mandatoryRulesList != null) {
                for (MailMandatoryRule mandatoryRulesItem : mandatoryRulesList) {
                    Long cacheItemIndex = (Long) cache.get(mandatoryRulesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = MailMandatoryRuleProxy.insertOrUpdate(realm, mandatoryRulesItem, cache);
                    }
                    mandatoryRulesOsList.k(cacheItemIndex);
                }
            }
        }

        // The scalar columns after the lists follow the schema order.
        final String mandatoryStatusValue = object.realmGet$mandatoryStatus();
        if (mandatoryStatusValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mandatoryStatusIndex, rowIndex, mandatoryStatusValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mandatoryStatusIndex, rowIndex, false);
        }
        final String modifiedFieldNameValue = object.realmGet$modifiedFieldName();
        if (modifiedFieldNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedFieldNameIndex, rowIndex, modifiedFieldNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedFieldNameIndex, rowIndex, false);
        }
        // typeIdentifier is a primitive int, so it has no null branch and is always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIdentifierIndex, rowIndex, object.realmGet$typeIdentifier(), false);
        final String projectIdValue = object.realmGet$projectId();
        if (projectIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, projectIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
        }
        final String typeValue = object.realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        final String mailIdValue = object.realmGet$mailId();
        if (mailIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailIdIndex, rowIndex, mailIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mailIdIndex, rowIndex, false);
        }
        // Returns the row index found or created above, the same value stored in cache for object.
        return rowIndex;
    }

    /**
     * Batch form of the method above. The table, native pointer, column info and key index are
     * looked up once, and each object is then written the same way. Nothing is returned; the row
     * index for each written object is left in cache. Objects already in cache are skipped, so a
     * duplicate in the iterator, or one written earlier with the same cache, is written only once.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        final Table table = realm.W(MailMultiValueField.class);
        final long tableNativePtr = table.a_5;
        final MailMultiValueFieldColumnInfo columnInfo = (MailMultiValueFieldColumnInfo) realm.n.e(MailMultiValueField.class);
        final long pkColumnIndex = columnInfo.primaryKeyIndex;
        while (objects.hasNext()) {
            final MailMultiValueField object = (MailMultiValueField) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                    // A same-realm proxy is not rewritten. Its own row key is put in cache so that
                    // later links to it resolve.
                    cache.put(object, realmObjectProxy.u().c.P());
                    continue;
                }
            }
            // From here each object is handled as in the single-object insertOrUpdate, except that
            // nothing is returned.
            final String primaryKeyValue = object.realmGet$primaryKey();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Recorded before the list writes, for the same reason as in the single-object form.
            cache.put(object, rowIndex);

            final String fieldNameValue = object.realmGet$fieldName();
            if (fieldNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fieldNameIndex, rowIndex, fieldNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fieldNameIndex, rowIndex, false);
            }
            final String identifierValue = object.realmGet$identifier();
            if (identifierValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, rowIndex, identifierValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.identifierIndex, rowIndex, false);
            }
            final String dataTypeValue = object.realmGet$dataType();
            if (dataTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, dataTypeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, false);
            }
            final Boolean sortableValue = object.realmGet$sortable();
            if (sortableValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.sortableIndex, rowIndex, sortableValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sortableIndex, rowIndex, false);
            }
            final Boolean searchableValue = object.realmGet$searchable();
            if (searchableValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.searchableIndex, rowIndex, searchableValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.searchableIndex, rowIndex, false);
            }

            final OsList selectValuesOsList = new OsList(table.t(rowIndex), columnInfo.selectValuesIndex);
            final RealmList<MailSelectValue> selectValuesList = object.realmGet$selectValues();
            // Same length: overwrite the links in place; otherwise rebuild the list.
            if (selectValuesList != null && selectValuesList.size() == selectValuesOsList.Z()) {
                final int size = selectValuesList.size();
                MailSelectValue selectValuesItem;
                Long cacheItemIndex;
                for (int i = 0; i < size; i = TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null
                        ? Long.valueOf(MailSelectValueRealmProxy.insertOrUpdate(realm, selectValuesItem, cache))
                        : cacheItemIndex, selectValuesOsList, i, i, 1)) {
                    selectValuesItem = selectValuesList.get(i);
                    cacheItemIndex = (Long) cache.get(selectValuesItem);
                }
            } else {
                selectValuesOsList.L();
                if (selectValuesList != null) {
                    for (MailSelectValue selectValuesItem : selectValuesList) {
                        Long cacheItemIndex = (Long) cache.get(selectValuesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = MailSelectValueRealmProxy.insertOrUpdate(realm, selectValuesItem, cache);
                        }
                        selectValuesOsList.k(cacheItemIndex);
                    }
                }
            }

            final OsList mandatoryRulesOsList = new OsList(table.t(rowIndex), columnInfo.mandatoryRulesIndex);
            final RealmList<MailMandatoryRule> mandatoryRulesList = object.realmGet$mandatoryRules();
            // Same two branches as the selectValues block above, with MailMandatoryRuleProxy
            // writing missing elements.
            if (mandatoryRulesList != null && mandatoryRulesList.size() == mandatoryRulesOsList.Z()) {
                final int size = mandatoryRulesList.size();
                MailMandatoryRule mandatoryRulesItem;
                Long cacheItemIndex;
                for (int i = 0; i < size; i = TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null
                        ? Long.valueOf(MailMandatoryRuleProxy.insertOrUpdate(realm, mandatoryRulesItem, cache))
                        : cacheItemIndex, mandatoryRulesOsList, i, i, 1)) {
                    mandatoryRulesItem = mandatoryRulesList.get(i);
                    cacheItemIndex = (Long) cache.get(mandatoryRulesItem);
                }
            } else {
                mandatoryRulesOsList.L();
                if (mandatoryRulesList != null) {
                    for (MailMandatoryRule mandatoryRulesItem : mandatoryRulesList) {
                        Long cacheItemIndex = (Long) cache.get(mandatoryRulesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = MailMandatoryRuleProxy.insertOrUpdate(realm, mandatoryRulesItem, cache);
                        }
                        mandatoryRulesOsList.k(cacheItemIndex);
                    }
                }
            }

            final String mandatoryStatusValue = object.realmGet$mandatoryStatus();
            if (mandatoryStatusValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mandatoryStatusIndex, rowIndex, mandatoryStatusValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mandatoryStatusIndex, rowIndex, false);
            }
            final String modifiedFieldNameValue = object.realmGet$modifiedFieldName();
            if (modifiedFieldNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modifiedFieldNameIndex, rowIndex, modifiedFieldNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modifiedFieldNameIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.typeIdentifierIndex, rowIndex, object.realmGet$typeIdentifier(), false);
            final String projectIdValue = object.realmGet$projectId();
            if (projectIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, projectIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
            }
            final String typeValue = object.realmGet$type();
            if (typeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
            }
            final String mailIdValue = object.realmGet$mailId();
            if (mailIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mailIdIndex, rowIndex, mailIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mailIdIndex, rowIndex, false);
            }
        }
    }

    /**
     * Two proxies are equal only when they are the same class and share the row key, the table
     * name, the realm path, the p() result and the version ID. A plain MailMultiValueField never
     * equals a proxy, because the class check is exact rather than instanceof.
     */
    @Override
	public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || MailMultiValueFieldRealmProxy.class != o.getClass()) {
            return false;
        }
        final MailMultiValueFieldRealmProxy other = (MailMultiValueFieldRealmProxy) o;
        final BaseRealm realm = proxyState.e;
        final BaseRealm otherRealm = other.proxyState.e;
        final String path = realm.c.c;
        final String otherPath = otherRealm.c.c;
        // Null-safe path comparison, in which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.p() != otherRealm.p()) {
            return false;
        }
        // Differing version IDs make two proxies of the same row unequal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }
        // The table name comes from r() on the row's table and is compared null-safely, like the
        // path.
        final String tableName = proxyState.c.c().r();
        final String otherTableName = other.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return proxyState.c.P() == other.proxyState.c.P();
    }

    /**
     * Combines the realm path, table name and row key with the usual 31 multiplier, starting from
     * 527. It uses only values that equals also compares, so equal proxies hash alike. Example: a
     * null path and table name with row key 5 give ((527 + 0) * 31 + 0) * 31 + 5 = 506452.
     */
    @Override
	public final int hashCode() {
        final String realmName = proxyState.e.c.c;
        final String tableName = proxyState.c.c().r();
        final long objectKey = proxyState.c.P();
        // (objectKey >>> 32 ^ objectKey) folds the 64-bit key into 32 bits, the same fold
        // Long.hashCode uses. For a key below 2^31 it equals the key.
        return ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31
                + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    /**
     * Returns "Invalid object" for an invalid proxy, before any getter runs. Otherwise each field
     * appears as {name:value}, with "null" for null values. The two lists appear only as type and
     * size, such as RealmList<MailSelectValue>[3]. The builder, the mailId text and the closing
     * "}]" are passed to DocumentHelper.appendAndBuild.
     */
    @Override
	public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return DocumentHelper.appendAndBuild(new StringBuilder("MailMultiValueField = proxy[{fieldName:")
                .append(realmGet$fieldName() != null ? realmGet$fieldName() : "null").append("},{identifier:")
                .append(realmGet$identifier() != null ? realmGet$identifier() : "null").append("},{dataType:")
                .append(realmGet$dataType() != null ? realmGet$dataType() : "null").append("},{sortable:")
                .append(realmGet$sortable() != null ? (Object) realmGet$sortable() : "null").append("},{searchable:")
                .append(realmGet$searchable() != null ? (Object) realmGet$searchable() : "null")
                .append("},{selectValues:RealmList<MailSelectValue>[").append(realmGet$selectValues().size())
                .append("]},{mandatoryRules:RealmList<MailMandatoryRule>[").append(realmGet$mandatoryRules().size())
                .append("]},{mandatoryStatus:")
                .append(realmGet$mandatoryStatus() != null ? realmGet$mandatoryStatus() : "null")
                .append("},{modifiedFieldName:")
                .append(realmGet$modifiedFieldName() != null ? realmGet$modifiedFieldName() : "null")
                .append("},{typeIdentifier:").append(realmGet$typeIdentifier()).append("},{projectId:")
                .append(realmGet$projectId() != null ? realmGet$projectId() : "null").append("},{primaryKey:")
                .append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null").append("},{type:")
                .append(realmGet$type() != null ? realmGet$type() : "null").append("},{mailId:"),
                realmGet$mailId() != null ? realmGet$mailId() : "null", "}]");
    }
}
