/*
 * Backs a managed SSProjectFields object with a database row that holds three list-of-object
 * columns, and supplies the static routines that build such rows from unmanaged objects. The
 * instance getters wrap each column's OsList in a RealmList and cache it in a field. The setters
 * either overwrite the list element by element when the lengths match, or clear it and append.
 * copyOrUpdate, insert and insertAll create a new row and recurse into n9_2, p9_2 and z9_2 for the
 * elements, sharing one identity cache so an element already handled is reused. createDetachedCopy
 * goes the other way, building unmanaged copies down to a depth limit.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.savedSearch.DateValueField;
import com.oracle.aconex.data.documents.model.savedSearch.MultiValueField;
import com.oracle.aconex.data.documents.model.savedSearch.SSProjectFields;
import com.oracle.aconex.data.documents.model.savedSearch.SingleValueField;

import helpers.OsListHelper;

import io.realm.internal.ColumnInfo;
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
import java.util.Map;
import java.util.Set;

/**
 * RealmProxy for class SSProjectFields
 */

@SuppressWarnings("all")
public final class v9_2 extends SSProjectFields
		implements RealmObjectProxy {

	/**
	 * Built once in the static initializer below and describes a class named SSProjectFields with
	 * three LIST columns.
	 */
	public static final OsObjectSchemaInfo schemaInfo;

	/**
	 * Column keys for the three lists, taken from the object context by realm$injectObjectContext;
	 * every getter and setter reads its column key from here.
	 */
	public SSProjectFieldsColumnInfo columnInfo;
	/**
	 * Null until realm$injectObjectContext runs; after that it holds the Realm, the row and the
	 * construction-time flags that the setters consult.
	 */
	public ProxyState<SSProjectFields> proxyState;
	/**
	 * Created the first time its getter is called and returned by every later call; the two fields
	 * below work the same way for their own columns.
	 */
	public RealmList<DateValueField> dateValueFieldsList;
	public RealmList<MultiValueField> multiValueFieldsList;
	public RealmList<SingleValueField> singleValueFieldsList;

	/**
	 * Dereferences proxyState, so realm$injectObjectContext must already have filled it by the
	 * time this body runs. Once construction is marked finished, later setter calls skip the
	 * underConstruction branch.
	 */
	public v9_2() {
		proxyState.setConstructionFinished();
	}

	/**
	 * Copies the thread's current object context into this proxy once; the early return stops a
	 * second call from replacing the existing ProxyState. The context must be set beforehand, as
	 * copyOrUpdate does with context.set just before it constructs the proxy.
	 */
	@Override
	public final void realm$injectObjectContext() {
		if (this.proxyState != null) {
			return;
		}
		final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext
				.get();
		this.columnInfo = (SSProjectFieldsColumnInfo) context.columnInfo;
		this.proxyState = new ProxyState<SSProjectFields>(this);
		proxyState.realm = context.realm;
		proxyState.row = context.row;
		proxyState.acceptDefaultValue = context.acceptDefaultValue;
		proxyState.excludeFields = context.excludeFields;
	}

	/**
	 * Checks that the Realm is open, then returns the cached RealmList, building it on the first
	 * call from the row's model list at dateValueFieldsIndex.
	 */
	@Override
	@SuppressWarnings("cast")
	public final RealmList<DateValueField> realmGet$dateValueFields() {
		proxyState.realm.checkIfValid();
		// use the cached value if available
		if (dateValueFieldsList != null) {
			return dateValueFieldsList;
		} else {
			OsList osList = proxyState.row
					.getModelList(columnInfo.dateValueFieldsIndex);
			dateValueFieldsList = new RealmList<DateValueField>(
					proxyState.realm, osList, DateValueField.class);
			return dateValueFieldsList;
		}
	}

	/**
	 * Writes a list into the dateValueFields column. During construction it goes ahead only when
	 * default values are accepted and the field is not in excludeFields, and it first copies
	 * unmanaged non-null elements into the Realm so each element has a row. A null value empties
	 * the column.
	 */
	@Override
	public final void realmSet$dateValueFields(
			RealmList<DateValueField> value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue || proxyState.excludeFields
					.contains("dateValueFields")) {
				return;
			}
			// A new RealmList takes the place of the caller's list, so the caller's unmanaged list
			// is left as it was; null items and already-managed items are added unchanged.
			if (value != null && !value.isManaged()) {
				final Realm realm = (Realm) proxyState.realm;
				final RealmList<DateValueField> original = value;
				value = new RealmList<DateValueField>();
				for (DateValueField item : original) {
					if (item == null || RealmObject.isManaged(item)) {
						value.add(item);
					} else {
						value.add(realm.copyToRealm(item));
					}
				}
			}
		}

		// Reached both during construction and on ordinary calls; the Realm must still be open
		// here.
		proxyState.realm.checkIfValid();
		OsList osList = proxyState.row
				.getModelList(columnInfo.dateValueFieldsIndex);
		// Example: writing three items into a column that already holds three takes the
		// element-by-element branch; writing two items into a column of three clears it and
		// appends two.
		if (value != null && value.size() == osList.size()) {
			// For lists of equal lengths, we need to set each element directly.
			int objects = value.size();
			for (int i = 0; i < objects;) {
				DateValueField item = value.get(i);
				// Rejects any item that is not a valid object of this Realm before the cast to
				// RealmObjectProxy on the next line.
				proxyState.checkValidObject(item);
				// The helper's return value becomes the next index, and the for header has no
				// increment, so the loop advances only through this assignment.
				i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) item)
						.realmGet$proxyState().row, osList, i, i, 1);
			}
		} else {
			// Otherwise, clear the list and replace it with the new object,
			osList.removeAll();
			// A null list leaves the column empty after the clear above.
			if (value == null) {
				return;
			}
			int objects = value.size();
			for (int i = 0; i < objects;) {
				DateValueField item = value.get(i);
				proxyState.checkValidObject(item);
				// As in the branch above, the index advances only through the helper's return
				// value.
				i = OsListHelper.appendRow(((RealmObjectProxy) item)
						.realmGet$proxyState().row, osList, i, 1);
			}
		}
	}

	/**
	 * Same caching as realmGet$dateValueFields, applied to the multiValueFields column.
	 */
	@Override
	@SuppressWarnings("cast")
	public final RealmList<MultiValueField> realmGet$multiValueFields() {
		proxyState.realm.checkIfValid();
		// use the cached value if available
		if (multiValueFieldsList != null) {
			return multiValueFieldsList;
		} else {
			OsList osList = proxyState.row
					.getModelList(columnInfo.multiValueFieldsIndex);
			multiValueFieldsList = new RealmList<MultiValueField>(
					proxyState.realm, osList, MultiValueField.class);
			return multiValueFieldsList;
		}
	}

	/**
	 * Same rules as realmSet$dateValueFields, applied to the multiValueFields column and its own
	 * excludeFields entry.
	 */
	@Override
	public final void realmSet$multiValueFields(
			RealmList<MultiValueField> value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue || proxyState.excludeFields
					.contains("multiValueFields")) {
				return;
			}
			if (value != null && !value.isManaged()) {
				final Realm realm = (Realm) proxyState.realm;
				final RealmList<MultiValueField> original = value;
				value = new RealmList<MultiValueField>();
				for (MultiValueField item : original) {
					if (item == null || RealmObject.isManaged(item)) {
						value.add(item);
					} else {
						value.add(realm.copyToRealm(item));
					}
				}
			}
		}

		proxyState.realm.checkIfValid();
		OsList osList = proxyState.row
				.getModelList(columnInfo.multiValueFieldsIndex);
		// Equal lengths are overwritten in place; any other length, or null, clears the column
		// first.
		if (value != null && value.size() == osList.size()) {
			// For lists of equal lengths, we need to set each element directly.
			int objects = value.size();
			for (int i = 0; i < objects;) {
				MultiValueField item = value.get(i);
				proxyState.checkValidObject(item);
				// The loop index comes only from the helper's return value.
				i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) item)
						.realmGet$proxyState().row, osList, i, i, 1);
			}
		} else {
			// Otherwise, clear the list and replace it with the new object,
			osList.removeAll();
			if (value == null) {
				return;
			}
			int objects = value.size();
			for (int i = 0; i < objects;) {
				MultiValueField item = value.get(i);
				proxyState.checkValidObject(item);
				// The loop index comes only from the helper's return value.
				i = OsListHelper.appendRow(((RealmObjectProxy) item)
						.realmGet$proxyState().row, osList, i, 1);
			}
		}
	}

	/**
	 * Same caching as realmGet$dateValueFields, applied to the singleValueFields column.
	 */
	@Override
	@SuppressWarnings("cast")
	public final RealmList<SingleValueField> realmGet$singleValueFields() {
		proxyState.realm.checkIfValid();
		// use the cached value if available
		if (singleValueFieldsList != null) {
			return singleValueFieldsList;
		} else {
			OsList osList = proxyState.row
					.getModelList(columnInfo.singleValueFieldsIndex);
			singleValueFieldsList = new RealmList<SingleValueField>(
					proxyState.realm, osList, SingleValueField.class);
			return singleValueFieldsList;
		}
	}

	/**
	 * Same rules as realmSet$dateValueFields, applied to the singleValueFields column and its own
	 * excludeFields entry.
	 */
	@Override
	public final void realmSet$singleValueFields(
			RealmList<SingleValueField> value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue || proxyState.excludeFields
					.contains("singleValueFields")) {
				return;
			}
			if (value != null && !value.isManaged()) {
				final Realm realm = (Realm) proxyState.realm;
				final RealmList<SingleValueField> original = value;
				value = new RealmList<SingleValueField>();
				for (SingleValueField item : original) {
					if (item == null || RealmObject.isManaged(item)) {
						value.add(item);
					} else {
						value.add(realm.copyToRealm(item));
					}
				}
			}
		}

		proxyState.realm.checkIfValid();
		OsList osList = proxyState.row
				.getModelList(columnInfo.singleValueFieldsIndex);
		// Equal lengths are overwritten in place; any other length, or null, clears the column
		// first.
		if (value != null && value.size() == osList.size()) {
			// For lists of equal lengths, we need to set each element directly.
			int objects = value.size();
			for (int i = 0; i < objects;) {
				SingleValueField item = value.get(i);
				proxyState.checkValidObject(item);
				i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) item)
						.realmGet$proxyState().row, osList, i, i, 1);
			}
		} else {
			// Otherwise, clear the list and replace it with the new object,
			osList.removeAll();
			if (value == null) {
				return;
			}
			int objects = value.size();
			for (int i = 0; i < objects;) {
				SingleValueField item = value.get(i);
				proxyState.checkValidObject(item);
				i = OsListHelper.appendRow(((RealmObjectProxy) item)
						.realmGet$proxyState().row, osList, i, 1);
			}
		}
	}

	static {
		// The first builder argument equals the number of calls that follow; each call names a
		// field, the LIST type and the element class name.
		OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
				3, "SSProjectFields");
		builder.a("dateValueFields", RealmFieldType.LIST,
				"DateValueField");
		builder.a("multiValueFields", RealmFieldType.LIST,
				"MultiValueField");
		builder.a("singleValueFields", RealmFieldType.LIST,
				"SingleValueField");
		schemaInfo = builder.build();
	}

	/**
	 * Column keys are looked up by name in the given schema, so they follow whatever schema is
	 * passed in.
	 */
	public static SSProjectFieldsColumnInfo createColumnInfo(
			OsSchemaInfo schemaInfo) {
		return new SSProjectFieldsColumnInfo(schemaInfo);
	}

	/**
	 * Returns a managed SSProjectFields for object in realm. An unfrozen proxy that already lives
	 * in the same file is returned as it is, and one from a Realm on another thread throws.
	 * Otherwise a new row and proxy are created, the proxy goes into cache, and each list element
	 * is taken from cache or copied by n9_2, p9_2 or z9_2.
	 */
	public static SSProjectFields copyOrUpdate(Realm realm,
			SSProjectFields object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
			Set flags) {
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
			RealmObjectProxy proxy = (RealmObjectProxy) object;
			ProxyState<?> state = proxy.realmGet$proxyState();
			if (state.realm != null) {
				// The thread check runs before the path comparison, so an object in the same file
				// but on another thread still throws.
				if (state.realm.threadId != realm.threadId) {
					throw new IllegalArgumentException(
							"Objects which belong to Realm instances in other"
									+ " threads cannot be copied into this Realm instance.");
				}
				if (state.realm.configuration.canonicalPath
						.equals(realm.configuration.canonicalPath)) {
					return object;
				}
			}
		}
		BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
		RealmObjectProxy cachedProxy = cache.get(object);
		if (cachedProxy != null) {
			return (SSProjectFields) cachedProxy;
		}
		cachedProxy = cache.get(object);
		if (cachedProxy != null) {
			return (SSProjectFields) cachedProxy;
		}

		Table table = realm.getTable(SSProjectFields.class);
		// Every call past the early returns creates a new row; nothing here looks for an existing
		// row to update.
		UncheckedRow row = new OsObjectBuilder(table, flags).createNewObject();
		BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
		RealmSchema schema = realm.schema;
		// rejecting default values to avoid creating unexpected objects from
		// RealmModel/RealmList fields.
		context.set(realm, row, schema.getColumnInfo(SSProjectFields.class),
				false, Collections.<String> emptyList());
		// The constructor reads the context that was just set, so set must come first, and clear
		// follows so the next construction on this thread does not pick up this row.
		v9_2 realmObject = new v9_2();
		context.clear();
		// Registered before the lists are copied, so an element graph that leads back to object
		// finds this proxy instead of creating a second row.
		cache.put(object, realmObject);

		SSProjectFields realmObjectSource = object;
		SSProjectFields realmObjectCopy = realmObject;

		// Finally add all fields that reference other Realm Objects, either
		// directly or through a list
		RealmList<DateValueField> dateValueFieldsList = realmObjectSource
				.realmGet$dateValueFields();
		// A null source list leaves the new row's column untouched; a non-null list is copied even
		// when it is empty.
		if (dateValueFieldsList != null) {
			RealmList<DateValueField> dateValueFieldsRealmList = realmObjectCopy
					.realmGet$dateValueFields();
			// Clearing first makes the copy match the source exactly, element for element.
			dateValueFieldsRealmList.clear();
			for (int i = 0; i < dateValueFieldsList.size(); i++) {
				DateValueField dateValueFieldsItem = dateValueFieldsList.get(i);
				DateValueField cachedirectValtaskfields = (DateValueField) cache
						.get(dateValueFieldsItem);
				// Elements already reached during this copy are reused, so one source element
				// listed twice gives one row that is referenced twice.
				if (cachedirectValtaskfields != null) {
					dateValueFieldsRealmList.add(cachedirectValtaskfields);
				} else {
					dateValueFieldsRealmList.add(
							n9_2.copyOrUpdate(realm,
									(io.realm.DateValueFieldColumnInfo) schema
											.getColumnInfo(DateValueField.class),
									dateValueFieldsItem, update, cache,
									flags));
				}
			}
		}

		RealmList<MultiValueField> multiValueFieldsList = realmObjectSource
				.realmGet$multiValueFields();
		// Same cache-or-copy pattern as the date list, with p9_2 for elements not yet cached.
		if (multiValueFieldsList != null) {
			RealmList<MultiValueField> multiValueFieldsRealmList = realmObjectCopy
					.realmGet$multiValueFields();
			multiValueFieldsRealmList.clear();
			for (int i = 0; i < multiValueFieldsList.size(); i++) {
				MultiValueField multiValueFieldsItem = multiValueFieldsList
						.get(i);
				MultiValueField cachedmulitivtaskfields = (MultiValueField) cache
						.get(multiValueFieldsItem);
				if (cachedmulitivtaskfields != null) {
					multiValueFieldsRealmList.add(cachedmulitivtaskfields);
				} else {
					multiValueFieldsRealmList.add(
							p9_2.copyOrUpdate(realm,
									(p9_2.MultiValueFieldColumnInfo) schema
											.getColumnInfo(
													MultiValueField.class),
									multiValueFieldsItem, cache,
									flags));
				}
			}
		}

		RealmList<SingleValueField> singleValueFieldsList = realmObjectSource
				.realmGet$singleValueFields();
		// Same cache-or-copy pattern as the date list, with z9_2 for elements not yet cached.
		if (singleValueFieldsList != null) {
			RealmList<SingleValueField> singleValueFieldsRealmList = realmObjectCopy
					.realmGet$singleValueFields();
			singleValueFieldsRealmList.clear();
			for (int i = 0; i < singleValueFieldsList.size(); i++) {
				SingleValueField singleValueFieldsItem = singleValueFieldsList
						.get(i);
				SingleValueField cachedSingletaskfields = (SingleValueField) cache
						.get(singleValueFieldsItem);
				if (cachedSingletaskfields != null) {
					singleValueFieldsRealmList.add(cachedSingletaskfields);
				} else {
					singleValueFieldsRealmList.add(
							z9_2.copyOrUpdate(realm,
									(io.realm.SingleValueFieldColumnInfo) schema
											.getColumnInfo(
													SingleValueField.class),
									singleValueFieldsItem, cache,
									flags));
				}
			}
		}

		return realmObject;
	}

	/**
	 * Writes object as a new row without creating a proxy and returns the row's object key. An
	 * unfrozen proxy already in this file returns its existing key instead. The key goes into
	 * cache before the lists are written, and list elements already in cache are referenced by
	 * their key rather than inserted again.
	 */
	public static long insert(Realm realm, SSProjectFields object,
			HashMap<RealmModel, Long> cache) {
		if (object instanceof RealmObjectProxy
				&& !RealmObject.isFrozen(object)) {
			RealmObjectProxy proxy = (RealmObjectProxy) object;
			if (proxy.realmGet$proxyState().realm != null
					&& proxy.realmGet$proxyState().realm.configuration.canonicalPath
							.equals(realm.configuration.canonicalPath)) {
				return proxy.realmGet$proxyState().row.getObjectKey();
			}
		}
		Table table = realm.getTable(SSProjectFields.class);
		SSProjectFieldsColumnInfo columnInfo = (SSProjectFieldsColumnInfo) realm
				.schema.getColumnInfo(SSProjectFields.class);
		// This value serves both as the cache entry and as the key passed to getUncheckedRow for
		// each list below.
		long rowIndex = OsObject.createRow(table);
		cache.put(object, rowIndex);
		OsList dateValueFieldsOsList = new OsList(table.getUncheckedRow(rowIndex),
				columnInfo.dateValueFieldsIndex);
		RealmList<DateValueField> dateValueFieldsList = object
				.realmGet$dateValueFields();
		// Equal lengths, including both empty, take the in-place branch; with zero elements its
		// loop does nothing.
		if (dateValueFieldsList != null
				&& dateValueFieldsList.size() == dateValueFieldsOsList
						.size()) {
			// Use the cached value if available.
			int objectCount = dateValueFieldsList.size();
			for (int i = 0; i < objectCount;) {
				DateValueField dateValueFieldsItem = dateValueFieldsList.get(i);
				Long cacheItemIndexdateValueFields = cache
						.get(dateValueFieldsItem);
				// Elements not yet in cache are inserted through n9_2, and the returned key is
				// what goes into the list.
				if (cacheItemIndexdateValueFields == null) {
					cacheItemIndexdateValueFields = n9_2
							.insert(realm, dateValueFieldsItem, cache);
				}
				// The loop index advances only through the helper's return value.
				i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexdateValueFields,
						dateValueFieldsOsList, i, i, 1);
			}
		} else {
			// Otherwise the column is cleared and each element's key is appended in source order;
			// a null source list leaves it empty.
			dateValueFieldsOsList.removeAll();
			if (dateValueFieldsList != null) {
				for (DateValueField dateValueFieldsItem : dateValueFieldsList) {
					Long cacheItemIndexdateValueFields = cache
							.get(dateValueFieldsItem);
					if (cacheItemIndexdateValueFields == null) {
						cacheItemIndexdateValueFields = n9_2
								.insert(realm, dateValueFieldsItem, cache);
					}
					dateValueFieldsOsList
							.addRow(cacheItemIndexdateValueFields);
				}
			}
		}

		OsList multiValueFieldsOsList = new OsList(table.getUncheckedRow(rowIndex),
				columnInfo.multiValueFieldsIndex);
		RealmList<MultiValueField> multiValueFieldsList = object
				.realmGet$multiValueFields();
		// Same two-branch handling as the date list, using p9_2 for elements not in cache.
		if (multiValueFieldsList != null
				&& multiValueFieldsList.size() == multiValueFieldsOsList
						.size()) {
			// Use the cached value if available.
			int objectCount = multiValueFieldsList.size();
			for (int i = 0; i < objectCount;) {
				MultiValueField multiValueFieldsItem = multiValueFieldsList
						.get(i);
				Long cacheItemIndexmultiValueFields = cache
						.get(multiValueFieldsItem);
				if (cacheItemIndexmultiValueFields == null) {
					cacheItemIndexmultiValueFields = p9_2
							.insert(realm, multiValueFieldsItem, cache);
				}
				i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexmultiValueFields,
						multiValueFieldsOsList, i, i, 1);
			}
		} else {
			multiValueFieldsOsList.removeAll();
			if (multiValueFieldsList != null) {
				for (MultiValueField multiValueFieldsItem : multiValueFieldsList) {
					Long cacheItemIndexmultiValueFields = cache
							.get(multiValueFieldsItem);
					if (cacheItemIndexmultiValueFields == null) {
						cacheItemIndexmultiValueFields = p9_2
								.insert(realm, multiValueFieldsItem, cache);
					}
					multiValueFieldsOsList
							.addRow(cacheItemIndexmultiValueFields);
				}
			}
		}

		OsList singleValueFieldsOsList = new OsList(table.getUncheckedRow(rowIndex),
				columnInfo.singleValueFieldsIndex);
		RealmList<SingleValueField> singleValueFieldsList = object
				.realmGet$singleValueFields();
		// Same two-branch handling as the date list, using z9_2 for elements not in cache.
		if (singleValueFieldsList != null
				&& singleValueFieldsList.size() == singleValueFieldsOsList
						.size()) {
			// Use the cached value if available.
			int objectCount = singleValueFieldsList.size();
			for (int i = 0; i < objectCount;) {
				SingleValueField singleValueFieldsItem = singleValueFieldsList
						.get(i);
				Long cacheItemIndexsingleValueFields = cache
						.get(singleValueFieldsItem);
				if (cacheItemIndexsingleValueFields == null) {
					cacheItemIndexsingleValueFields = z9_2
							.insert(realm, singleValueFieldsItem, cache);
				}
				i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexsingleValueFields,
						singleValueFieldsOsList, i, i, 1);
			}
		} else {
			singleValueFieldsOsList.removeAll();
			if (singleValueFieldsList != null) {
				for (SingleValueField singleValueFieldsItem : singleValueFieldsList) {
					Long cacheItemIndexsingleValueFields = cache
							.get(singleValueFieldsItem);
					if (cacheItemIndexsingleValueFields == null) {
						cacheItemIndexsingleValueFields = z9_2
								.insert(realm, singleValueFieldsItem, cache);
					}
					singleValueFieldsOsList
							.addRow(cacheItemIndexsingleValueFields);
				}
			}
		}

		// The caller gets the same key that was stored in cache for object.
		return rowIndex;
	}

	/**
	 * Bulk form of insert: resolves the table and column keys once for the whole iterator, then
	 * handles each object the way insert does. Objects already in cache are skipped, and unfrozen
	 * proxies from this file are recorded with their existing key instead of getting a new row.
	 * Nothing is returned, so callers read keys from cache.
	 */
	public static void insertAll(Realm realm,
			Iterator<? extends RealmModel> objects,
			HashMap<RealmModel, Long> cache) {
		Table table = realm.getTable(SSProjectFields.class);
		SSProjectFieldsColumnInfo columnInfo = (SSProjectFieldsColumnInfo) realm
				.schema.getColumnInfo(SSProjectFields.class);
		SSProjectFields object = null;
		while (objects.hasNext()) {
			object = (SSProjectFields) objects.next();
			// Prevents a second row when the iterator repeats an object, or when the object was
			// already inserted as an element of an earlier one.
			if (cache.containsKey(object)) {
				continue;
			}
			if (object instanceof RealmObjectProxy
					&& !RealmObject.isFrozen(object)) {
				RealmObjectProxy proxy = (RealmObjectProxy) object;
				if (proxy.realmGet$proxyState().realm != null
						&& proxy.realmGet$proxyState().realm.configuration.canonicalPath
								.equals(realm.configuration.canonicalPath)) {
					// Recording the existing key lets later objects that list this one resolve to
					// it without a new row.
					cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
					continue;
				}
			}
			// From here on each object follows the same steps as insert.
			long rowIndex = OsObject.createRow(table);
			cache.put(object, rowIndex);
			OsList dateValueFieldsOsList = new OsList(table.getUncheckedRow(rowIndex),
					columnInfo.dateValueFieldsIndex);
			RealmList<DateValueField> dateValueFieldsList = object
					.realmGet$dateValueFields();
			if (dateValueFieldsList != null
					&& dateValueFieldsList.size() == dateValueFieldsOsList
							.size()) {
				// Use the cached value if available.
				int objectCount = dateValueFieldsList.size();
				for (int i = 0; i < objectCount;) {
					DateValueField dateValueFieldsItem = dateValueFieldsList
							.get(i);
					Long cacheItemIndexdateValueFields = cache
							.get(dateValueFieldsItem);
					if (cacheItemIndexdateValueFields == null) {
						cacheItemIndexdateValueFields = n9_2
								.insert(realm, dateValueFieldsItem, cache);
					}
					i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexdateValueFields,
							dateValueFieldsOsList, i, i, 1);
				}
			} else {
				dateValueFieldsOsList.removeAll();
				if (dateValueFieldsList != null) {
					for (DateValueField dateValueFieldsItem : dateValueFieldsList) {
						Long cacheItemIndexdateValueFields = cache
								.get(dateValueFieldsItem);
						if (cacheItemIndexdateValueFields == null) {
							cacheItemIndexdateValueFields = n9_2
									.insert(realm, dateValueFieldsItem, cache);
						}
						dateValueFieldsOsList
								.addRow(cacheItemIndexdateValueFields);
					}
				}
			}

			OsList multiValueFieldsOsList = new OsList(table.getUncheckedRow(rowIndex),
					columnInfo.multiValueFieldsIndex);
			RealmList<MultiValueField> multiValueFieldsList = object
					.realmGet$multiValueFields();
			if (multiValueFieldsList != null
					&& multiValueFieldsList.size() == multiValueFieldsOsList
							.size()) {
				// Use the cached value if available.
				int objectCount = multiValueFieldsList.size();
				for (int i = 0; i < objectCount;) {
					MultiValueField multiValueFieldsItem = multiValueFieldsList
							.get(i);
					Long cacheItemIndexmultiValueFields = cache
							.get(multiValueFieldsItem);
					if (cacheItemIndexmultiValueFields == null) {
						cacheItemIndexmultiValueFields = p9_2
								.insert(realm, multiValueFieldsItem, cache);
					}
					i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexmultiValueFields,
							multiValueFieldsOsList, i, i, 1);
				}
			} else {
				multiValueFieldsOsList.removeAll();
				if (multiValueFieldsList != null) {
					for (MultiValueField multiValueFieldsItem : multiValueFieldsList) {
						Long cacheItemIndexmultiValueFields = cache
								.get(multiValueFieldsItem);
						if (cacheItemIndexmultiValueFields == null) {
							cacheItemIndexmultiValueFields = p9_2
									.insert(realm, multiValueFieldsItem, cache);
						}
						multiValueFieldsOsList
								.addRow(cacheItemIndexmultiValueFields);
					}
				}
			}

			OsList singleValueFieldsOsList = new OsList(table.getUncheckedRow(rowIndex),
					columnInfo.singleValueFieldsIndex);
			RealmList<SingleValueField> singleValueFieldsList = object
					.realmGet$singleValueFields();
			if (singleValueFieldsList != null
					&& singleValueFieldsList.size() == singleValueFieldsOsList
							.size()) {
				// Use the cached value if available.
				int objectCount = singleValueFieldsList.size();
				for (int i = 0; i < objectCount;) {
					SingleValueField singleValueFieldsItem = singleValueFieldsList
							.get(i);
					Long cacheItemIndexsingleValueFields = cache
							.get(singleValueFieldsItem);
					if (cacheItemIndexsingleValueFields == null) {
						cacheItemIndexsingleValueFields = z9_2
								.insert(realm, singleValueFieldsItem, cache);
					}
					i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexsingleValueFields,
							singleValueFieldsOsList, i, i, 1);
				}
			} else {
				singleValueFieldsOsList.removeAll();
				if (singleValueFieldsList != null) {
					for (SingleValueField singleValueFieldsItem : singleValueFieldsList) {
						Long cacheItemIndexsingleValueFields = cache
								.get(singleValueFieldsItem);
						if (cacheItemIndexsingleValueFields == null) {
							cacheItemIndexsingleValueFields = z9_2
									.insert(realm, singleValueFieldsItem,
											cache);
						}
						singleValueFieldsOsList
								.addRow(cacheItemIndexsingleValueFields);
					}
				}
			}

		}
	}

	/**
	 * Builds an unmanaged SSProjectFields that mirrors realmObject, copying list elements through
	 * n9_2, p9_2 and z9_2 at depth currentDepth + 1. cache maps each managed object to its copy
	 * and to the smallest depth at which it was built. A null realmObject returns null.
	 */
	public static SSProjectFields createDetachedCopy(SSProjectFields realmObject,
			int currentDepth,
			HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
		if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
			return null;
		}
		RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
		SSProjectFields unmanagedObject;
		// A hit at the same or a greater depth returns the earlier copy. A hit at a smaller depth
		// refills that same copy so it reaches deeper. Example: an object first copied at depth 3
		// and met again at depth 1 has minDepth lowered to 1 and its lists rebuilt from depth 2.
		if (cachedObject != null) {
			// Reuse cached object or recreate it because it was encountered at a
			// lower depth.
			if (currentDepth >= cachedObject.minDepth) {
				return (SSProjectFields) cachedObject.object;
			}
			unmanagedObject = (SSProjectFields) cachedObject.object;
			cachedObject.minDepth = currentDepth;
		} else {
			unmanagedObject = new SSProjectFields();
			// Cached before the lists are walked, so a cycle back to realmObject returns this copy
			// instead of recursing without end.
			cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(
					currentDepth, unmanagedObject));
		}
		Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject)
				.realmGet$proxyState().realm;
		SSProjectFields realmObjectSource = realmObject;
		SSProjectFields unmanagedCopy = unmanagedObject;
		// At depth Integer.MAX_VALUE the lists are set to null instead of copied, and nextDepth is
		// only computed below that limit, so currentDepth + 1 cannot overflow.
		if (currentDepth == Integer.MAX_VALUE) {
			unmanagedCopy.realmSet$dateValueFields(null);
		} else {
			RealmList<DateValueField> managedListdateValueFields = realmObjectSource
					.realmGet$dateValueFields();
			RealmList<DateValueField> unmanagedListdateValueFields = new RealmList<DateValueField>();
			// The empty list is attached first and then filled by the loop, so the copy ends up
			// holding every element appended below.
			unmanagedCopy.realmSet$dateValueFields(unmanagedListdateValueFields);
			int nextDepth = currentDepth + 1;
			int size = managedListdateValueFields.size();
			// Element order is kept; each element becomes whatever n9_2.createDetachedCopy returns
			// for it.
			for (int i = 0; i < size; i++) {
				DateValueField item = n9_2.createDetachedCopy(
						managedListdateValueFields.get(i), nextDepth, cache);
				unmanagedListdateValueFields.add(item);
			}
		}
		if (currentDepth == Integer.MAX_VALUE) {
			unmanagedCopy.realmSet$multiValueFields(null);
		} else {
			RealmList<MultiValueField> managedListmultiValueFields = realmObjectSource
					.realmGet$multiValueFields();
			RealmList<MultiValueField> unmanagedListmultiValueFields = new RealmList<MultiValueField>();
			unmanagedCopy
					.realmSet$multiValueFields(unmanagedListmultiValueFields);
			int nextDepth = currentDepth + 1;
			int size = managedListmultiValueFields.size();
			// Same per-element copy as the date list, using p9_2.
			for (int i = 0; i < size; i++) {
				MultiValueField item = p9_2
						.createDetachedCopy(managedListmultiValueFields.get(i),
								nextDepth, cache);
				unmanagedListmultiValueFields.add(item);
			}
		}
		if (currentDepth == Integer.MAX_VALUE) {
			unmanagedCopy.realmSet$singleValueFields(null);
		} else {
			RealmList<SingleValueField> managedListsingleValueFields = realmObjectSource
					.realmGet$singleValueFields();
			RealmList<SingleValueField> unmanagedListsingleValueFields = new RealmList<SingleValueField>();
			unmanagedCopy
					.realmSet$singleValueFields(unmanagedListsingleValueFields);
			int nextDepth = currentDepth + 1;
			int size = managedListsingleValueFields.size();
			// Same per-element copy as the date list, using z9_2.
			for (int i = 0; i < size; i++) {
				SingleValueField item = z9_2
						.createDetachedCopy(managedListsingleValueFields.get(i),
								nextDepth, cache);
				unmanagedListsingleValueFields.add(item);
			}
		}
		return unmanagedObject;
	}

	/**
	 * Shows only the size of each list, never its elements; an object that fails
	 * RealmObject.isValid gives a fixed string. Example: SSProjectFields =
	 * proxy[{dateValueFields:RealmList<DateValueField>[2]},{multiValueFields:RealmList<MultiValueField>[0]},{singleValueFields:RealmList<SingleValueField>[1]}].
	 */
	@Override
	public final String toString() {
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		StringBuilder stringBuilder = new StringBuilder("SSProjectFields = proxy[");
		stringBuilder.append("{dateValueFields:");
		stringBuilder.append("RealmList<DateValueField>[")
				.append(realmGet$dateValueFields().size()).append("]");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{multiValueFields:");
		stringBuilder.append("RealmList<MultiValueField>[")
				.append(realmGet$multiValueFields().size()).append("]");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{singleValueFields:");
		stringBuilder.append("RealmList<SingleValueField>[")
				.append(realmGet$singleValueFields().size()).append("]");
		stringBuilder.append("}");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	@Override
	public final ProxyState<?> realmGet$proxyState() {
		return proxyState;
	}

	/**
	 * Combines file path, table name and object key using the usual 17 and 31 scheme; equals
	 * checks these same three values, so equal proxies share a hash.
	 */
	@Override
	public final int hashCode() {
		String realmName = proxyState.realm.configuration.canonicalPath;
		String tableName = proxyState.row.getTable().getName();
		long rowIndex = proxyState.row.getObjectKey();

		int result = 17;
		result = 31 * result
				+ ((realmName != null) ? realmName.hashCode() : 0);
		result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
		// Folds the 64-bit key into an int by XOR of its high and low halves. Example: key
		// 0x100000002 shifted gives 1, XOR gives 0x100000003, and the int cast keeps 3.
		result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
		return result;
	}

	/**
	 * Two proxies are equal only when they have the exact same class, file path, frozen state,
	 * Realm version, table name and object key. Because of the version check, the same row seen at
	 * two different versions compares unequal.
	 */
	@Override
	public final boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		v9_2 aSSProjectFields = (v9_2) o;

		String path = proxyState.realm.configuration.canonicalPath;
		String otherPath = aSSProjectFields.proxyState.realm.configuration.canonicalPath;
		if (path != null ? !path.equals(otherPath)
				: otherPath != null)
			return false;
		if (proxyState.realm.isFrozen() != aSSProjectFields.proxyState.realm.isFrozen())
			return false;
		if (proxyState.realm.sharedRealm.getVersionID().equals(
				aSSProjectFields.proxyState.realm.sharedRealm.getVersionID()) == false) {
			return false;
		}
		String tableName = proxyState.row.getTable().getName();
		String otherTableName = aSSProjectFields.proxyState.row
				.getTable().getName();
		if (tableName != null ? !tableName.equals(otherTableName)
				: otherTableName != null)
			return false;

		if (proxyState.row.getObjectKey() != aSSProjectFields.proxyState.row
				.getObjectKey())
			return false;

		return true;
	}

	/**
	 * Holds the keys of the three list columns, looked up by name in the SSProjectFields schema.
	 */
	public static final class SSProjectFieldsColumnInfo extends ColumnInfo {
		public long dateValueFieldsIndex;
		public long multiValueFieldsIndex;
		public long singleValueFieldsIndex;

		public SSProjectFieldsColumnInfo(OsSchemaInfo schemaInfo) {
			// 3 equals the number of addColumnDetails calls below.
			super(3, true);
			OsObjectSchemaInfo objectSchemaInfo = schemaInfo
					.getObjectSchemaInfo("SSProjectFields");
			this.dateValueFieldsIndex = addColumnDetails("dateValueFields",
					"dateValueFields", objectSchemaInfo);
			this.multiValueFieldsIndex = addColumnDetails("multiValueFields",
					"multiValueFields", objectSchemaInfo);
			this.singleValueFieldsIndex = addColumnDetails("singleValueFields",
					"singleValueFields", objectSchemaInfo);
		}

		/**
		 * Copies all three keys from src to dst; both arguments must be SSProjectFieldsColumnInfo
		 * or the casts throw ClassCastException.
		 */
		@Override
		public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
			final SSProjectFieldsColumnInfo src = (SSProjectFieldsColumnInfo) rawSrc;
			final SSProjectFieldsColumnInfo dst = (SSProjectFieldsColumnInfo) rawDst;
			dst.dateValueFieldsIndex = src.dateValueFieldsIndex;
			dst.multiValueFieldsIndex = src.multiValueFieldsIndex;
			dst.singleValueFieldsIndex = src.singleValueFieldsIndex;
		}
	}
}
