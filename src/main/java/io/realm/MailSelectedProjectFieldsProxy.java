/*
 * Maps the MailSelectedProjectFields model onto a five-column table: four string columns plus a
 * list column of links to FilterSelectedMailSelectedValue rows. Instance accessors read and write
 * the row held in proxyState, using the column indices kept in columnInfo, and each of them relies
 * on L() having bound both fields from BaseRealm.objectContext. The static schemaInfo, built once,
 * declares the expected layout. copyOrUpdate, insert and insertAll move unmanaged objects into a
 * Realm, and createDetachedCopy builds unmanaged copies back out; all four recurse into list items
 * through FilterSelectedMailSelectedValueRealmProxy. Within one of these operations, a HashMap
 * cache passed down every call maps each source object to its copy or row index, so an object
 * reached twice is written only once.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.FilterSelectedMailSelectedValue;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedProjectFields;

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

public final class MailSelectedProjectFieldsProxy extends MailSelectedProjectFields
        implements RealmObjectProxy {

    /**
     * If proxyState is already set, L() returns at once and the first binding stays in place.
     * Otherwise it casts the context's field c to this class's column info, so a context prepared
     * for another class fails here with ClassCastException. It then copies context fields a, b, d
     * and e into a new ProxyState, and every accessor below dereferences that state.
     */
    @Override
    public final void L() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (MailSelectedProjectFieldsColumnInfo) realmThreadState.c;
        ProxyState<MailSelectedProjectFields> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.e = realmThreadState.a;
        proxyState.c = realmThreadState.b;
        proxyState.f = realmThreadState.d;
        proxyState.g = realmThreadState.e;
    }

    /**
     * Column indices for this object's table; left null until L() has run.
     */
    public MailSelectedProjectFieldsColumnInfo columnInfo;
    public ProxyState<MailSelectedProjectFields> proxyState;
    /**
     * Built by the first realmGet$selectedList call and returned unchanged by every later call.
     */
    public RealmList<FilterSelectedMailSelectedValue> selectedListCache;
    /**
     * Built once when the class loads, from createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds one column index per persisted field, each looked up by name in the schema entry named
     * "MailSelectedProjectFields".
     */
    public static final class MailSelectedProjectFieldsColumnInfo extends io.realm.internal.ColumnInfo {
        public long primaryKeyIndex;
        public long mailMetaDataTypeIdentifierIndex;
        public long selectedListIndex;
        public long mailBoxIndex;
        public long dataTypeIndex;

        public MailSelectedProjectFieldsColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 5 matches the five indices looked up below and the five properties
            // declared in createExpectedObjectSchemaInfo.
            super(5, true);
            OsObjectSchemaInfo info = schemaInfo.a("MailSelectedProjectFields");
            // Each a(...) call passes the field name twice together with the table's schema info,
            // and the result becomes the index the accessors use.
            this.primaryKeyIndex = a("primaryKey", "primaryKey", info);
            this.mailMetaDataTypeIdentifierIndex = a("mailMetaDataTypeIdentifier", "mailMetaDataTypeIdentifier", info);
            this.selectedListIndex = a("selectedList", "selectedList", info);
            this.mailBoxIndex = a("mailBox", "mailBox", info);
            this.dataTypeIndex = a("dataType", "dataType", info);
        }

        /**
         * Copies all five indices from src to dst; both arguments must be this subtype or the
         * casts throw ClassCastException. Any new column index must also be copied here, or dst
         * keeps a stale value.
         */
        @Override
        public final void b(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final MailSelectedProjectFieldsColumnInfo src = (MailSelectedProjectFieldsColumnInfo) rawSrc;
            final MailSelectedProjectFieldsColumnInfo dst = (MailSelectedProjectFieldsColumnInfo) rawDst;
            dst.primaryKeyIndex = src.primaryKeyIndex;
            dst.mailMetaDataTypeIdentifierIndex = src.mailMetaDataTypeIdentifierIndex;
            dst.selectedListIndex = src.selectedListIndex;
            dst.mailBoxIndex = src.mailBoxIndex;
            dst.dataTypeIndex = src.dataTypeIndex;
        }
    }

    public MailSelectedProjectFieldsProxy() {
        proxyState.c();
    }
    
    @Override
    public final void realmSet$primaryKey(String value) {
        ProxyState<MailSelectedProjectFields> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // proxyState.c is typed as a Row here; the branch writes through row.c() instead of
            // calling the row itself.
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.columnInfo.primaryKeyIndex, row.P());
            } else {
                row.c().J(this.columnInfo.primaryKeyIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            this.proxyState.c.k(this.columnInfo.primaryKeyIndex);
        } else {
            this.proxyState.c.a(this.columnInfo.primaryKeyIndex, value);
        }
    }

    /**
     * Like every getter in this class, it calls proxyState.e.d() before reading, then returns the
     * column's string through K, null included.
     */
    @Override
    public final String realmGet$primaryKey() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.primaryKeyIndex);
    }

    /**
     * Uses the same two-path pattern as realmSet$primaryKey, applied to
     * mailMetaDataTypeIdentifierIndex.
     */
    @Override
    public final void realmSet$mailMetaDataTypeIdentifier(String value) {
        ProxyState<MailSelectedProjectFields> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.columnInfo.mailMetaDataTypeIdentifierIndex, row.P());
            } else {
                row.c().J(this.columnInfo.mailMetaDataTypeIdentifierIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            this.proxyState.c.k(this.columnInfo.mailMetaDataTypeIdentifierIndex);
        } else {
            this.proxyState.c.a(this.columnInfo.mailMetaDataTypeIdentifierIndex, value);
        }
    }

    @Override
    public final String realmGet$mailMetaDataTypeIdentifier() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.mailMetaDataTypeIdentifierIndex);
    }

    /**
     * When proxyState.b is set, the write is dropped if proxyState.f is clear or if the set
     * proxyState.g contains "selectedList". Otherwise, a non-null value whose c() is false is
     * rebuilt into a new RealmList before storing. Null items and managed items are kept as they
     * are, and every other item is replaced by realm.z(item).
     */
    @Override
    public final void realmSet$selectedList(RealmList<FilterSelectedMailSelectedValue> value) {
        ProxyState<MailSelectedProjectFields> proxyState = this.proxyState;
        int i = 0;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("selectedList")) {
                return;
            }
            if (value != null && !value.c()) {
                // Casts proxyState.e to Realm, so in this branch a BaseRealm of any other subtype
                // throws ClassCastException.
                Realm realm = (Realm) this.proxyState.e;
                RealmList<FilterSelectedMailSelectedValue> realmList =
                        new RealmList<FilterSelectedMailSelectedValue>();
                Iterator<FilterSelectedMailSelectedValue> it = value.iterator();
                while (it.hasNext()) {
                    FilterSelectedMailSelectedValue item = it.next();
                    if (item == null || RealmObject.isManaged(item)) {
                        realmList.add(item);
                    } else {
                        realmList.add(realm.z(item));
                    }
                }
                value = realmList;
            }
        }

        // Writes to the stored list. If value has as many elements as the stored OsList, links are
        // overwritten slot by slot; otherwise the list is cleared with L() and refilled by
        // appending. For example, with three stored links, a three-element value is written in
        // place, a two-element value clears the list and appends two rows, and null clears the
        // list and returns.
        this.proxyState.e.d();
        OsList modelList = this.proxyState.c.B(this.columnInfo.selectedListIndex);
        if (value != null && value.size() == modelList.Z()) {
            int objectCount = value.size();
            for (i = 0; i < objectCount; ) {
                RealmModel linkedObject = value.get(i);
                // Each element goes through proxyState.a before its row is read, and it must be a
                // RealmObjectProxy, or the cast on the next line throws ClassCastException.
                this.proxyState.a(linkedObject);
                // The for header has no update step. The index moves only to the value
                // setRowAndSum returns, so the loop ends only once that value reaches objectCount.
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, modelList, i, i, 1);
            }
        } else {
            modelList.L();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (i = 0; i < objectCount; i++) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                // Appends the element's row index, taken from its proxy's row through P().
                modelList.k(((RealmObjectProxy) linkedObject).u().c.P());
            }
        }
    }

    /**
     * The RealmList wraps the row's OsList for this column and is cached. Later calls therefore
     * return the same instance without looking the OsList up again.
     */
    @Override
    public final RealmList<FilterSelectedMailSelectedValue> realmGet$selectedList() {
        this.proxyState.e.d();
        if (this.selectedListCache != null) {
            return this.selectedListCache;
        }
        OsList osList = this.proxyState.c.B(this.columnInfo.selectedListIndex);
        this.selectedListCache = new RealmList<FilterSelectedMailSelectedValue>(this.proxyState.e, osList, FilterSelectedMailSelectedValue.class);
        return this.selectedListCache;
    }

    /**
     * Uses the same two-path pattern as realmSet$primaryKey, applied to mailBoxIndex.
     */
    @Override
    public final void realmSet$mailBox(String value) {
        ProxyState<MailSelectedProjectFields> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.columnInfo.mailBoxIndex, row.P());
            } else {
                row.c().J(this.columnInfo.mailBoxIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            this.proxyState.c.k(this.columnInfo.mailBoxIndex);
        } else {
            this.proxyState.c.a(this.columnInfo.mailBoxIndex, value);
        }
    }

    @Override
    public final String realmGet$mailBox() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.mailBoxIndex);
    }

    /**
     * Uses the same two-path pattern as realmSet$primaryKey, applied to dataTypeIndex.
     */
    @Override
    public final void realmSet$dataType(String value) {
        ProxyState<MailSelectedProjectFields> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.columnInfo.dataTypeIndex, row.P());
            } else {
                row.c().J(this.columnInfo.dataTypeIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            this.proxyState.c.k(this.columnInfo.dataTypeIndex);
        } else {
            this.proxyState.c.a(this.columnInfo.dataTypeIndex, value);
        }
    }

    @Override
    public final String realmGet$dataType() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.dataTypeIndex);
    }

    /**
     * Exposes proxyState. copyOrUpdate, insert, insertAll and equals call it on any proxy to reach
     * that proxy's BaseRealm (field e) and its row (field c).
     */
    @Override
    public final ProxyState<?> u() {
        return this.proxyState;
    }

    /**
     * Declares the five properties in the same order in which the column info looks them up. The
     * four STRING fields all pass false for their three flags, and selectedList is a LIST linked
     * to the class "FilterSelectedMailSelectedValue".
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, "MailSelectedProjectFields");
        RealmFieldType fieldType = RealmFieldType.STRING;
        builder.b("primaryKey", fieldType, false, false, false);
        builder.b("mailMetaDataTypeIdentifier", fieldType, false, false, false);
        builder.a("selectedList", RealmFieldType.LIST, "FilterSelectedMailSelectedValue");
        builder.b("mailBox", fieldType, false, false, false);
        builder.b("dataType", fieldType, false, false, false);
        return builder.d();
    }

    public static MailSelectedProjectFieldsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MailSelectedProjectFieldsColumnInfo(schemaInfo);
    }

    /**
     * An unfrozen proxy that has a realm is checked first. If its realm's b differs from the
     * target's b, IllegalArgumentException is thrown. If both realms have equal configuration
     * paths (c.c), the object is returned unchanged. Otherwise an object already in the cache
     * returns its earlier copy, and if none exists a new row is built and the list is copied item
     * by item.
     */
    public static MailSelectedProjectFields copyOrUpdate(Realm realm, MailSelectedProjectFieldsColumnInfo columnInfo, MailSelectedProjectFields object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy existingContextProxy = (RealmObjectProxy) object;
            if (existingContextProxy.u().e != null) {
                BaseRealm existingContext = existingContextProxy.u().e;
                if (existingContext.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (existingContext.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so the same source met again during this copy
        // returns the proxy created for it the first time.
        RealmObjectProxy obj = (RealmObjectProxy) cache.get(object);
        if (obj != null) {
            return (MailSelectedProjectFields) obj;
        }
        MailSelectedProjectFields copy = (MailSelectedProjectFields) cache.get(object);
        if (copy != null) {
            return copy;
        }

        Table table = realm.W(MailSelectedProjectFields.class);
        // The four string columns are staged in the builder with the caller's flags; the list
        // column is filled only after the row exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
        builder.t(columnInfo.mailMetaDataTypeIdentifierIndex, object.realmGet$mailMetaDataTypeIdentifier());
        builder.t(columnInfo.mailBoxIndex, object.realmGet$mailBox());
        builder.t(columnInfo.dataTypeIndex, object.realmGet$dataType());

        UncheckedRow uncheckedRow = builder.x();
        // The context is loaded with the realm, the new row and this class's column info just
        // before the proxy is constructed, and a() is called on it right after. L() reads its
        // fields from this same context.
        realmThreadState.b(realm, uncheckedRow, realm.n.e(MailSelectedProjectFields.class), false, Collections.emptyList());
        MailSelectedProjectFieldsProxy realmObjectProxy = new MailSelectedProjectFieldsProxy();
        realmThreadState.a();
        // Caching the new proxy before copying the list lets an item that leads back to this
        // source object find the copy instead of recursing again.
        cache.put(object, realmObjectProxy);

        // A null source list leaves the new row's list untouched. Otherwise the list is cleared,
        // and each item is taken from the cache or copied through
        // FilterSelectedMailSelectedValueRealmProxy.copyOrUpdate, with the same update, cache and
        // flags passed along.
        RealmList<FilterSelectedMailSelectedValue> selectedListList = object.realmGet$selectedList();
        if (selectedListList != null) {
            RealmList<FilterSelectedMailSelectedValue> selectedListRealmList = realmObjectProxy.realmGet$selectedList();
            selectedListRealmList.clear();
            for (int i = 0; i < selectedListList.size(); i++) {
                FilterSelectedMailSelectedValue selectedListItem = selectedListList.get(i);
                FilterSelectedMailSelectedValue cachedselectedList = (FilterSelectedMailSelectedValue) cache.get(selectedListItem);
                if (cachedselectedList != null) {
                    selectedListRealmList.add(cachedselectedList);
                } else {
                    FilterSelectedMailSelectedValueRealmProxy.FilterSelectedMailSelectedValueColumnInfo filterSelectedMailSelectedValueColumnInfo = (FilterSelectedMailSelectedValueRealmProxy.FilterSelectedMailSelectedValueColumnInfo) realm.n.e(FilterSelectedMailSelectedValue.class);
                    FilterSelectedMailSelectedValue filterSelectedMailSelectedValue = FilterSelectedMailSelectedValueRealmProxy.copyOrUpdate(realm, filterSelectedMailSelectedValueColumnInfo, selectedListItem, update, cache, flags);
                    selectedListRealmList.add(filterSelectedMailSelectedValue);
                }
            }
        }

        return realmObjectProxy;
    }

    /**
     * Returns null for a null input. The cache maps each source to CacheData holding the
     * shallowest depth seen so far (a) and the unmanaged copy (b). Suppose an object is first
     * cached at depth 3. Reached again at depth 1, it has its depth lowered to 1 and its fields
     * copied again, with children visited at depth 2. Reached at depth 5, it returns the cached
     * copy untouched.
     */
    public static MailSelectedProjectFields createDetachedCopy(MailSelectedProjectFields realmObject, int currentDepth, HashMap cache) {
		if (realmObject != null && currentDepth <= Integer.MAX_VALUE) {
			RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
			MailSelectedProjectFields unmanagedObject;
			if (cachedObject == null) {
				unmanagedObject = new MailSelectedProjectFields();
				cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
			} else {
				int minDepth = cachedObject.a;
				unmanagedObject = (MailSelectedProjectFields)cachedObject.b;
				// A visit at the same depth or deeper adds nothing, because the earlier visit
				// already copied at least as many levels.
				if (currentDepth >= minDepth) {
					return unmanagedObject;
				}
				cachedObject.a = currentDepth;
			}

            Realm realm = (Realm)((RealmObjectProxy)realmObject).u().e;
			unmanagedObject.realmSet$primaryKey((String)realmObject.realmGet$primaryKey());
			unmanagedObject.realmSet$mailMetaDataTypeIdentifier((String)realmObject.realmGet$mailMetaDataTypeIdentifier());
			// At the maximum depth the list is set to null rather than recursed into, which also
			// keeps currentDepth + 1 from overflowing.
			if (currentDepth == Integer.MAX_VALUE) {
				unmanagedObject.realmSet$selectedList((RealmList)null);
			} else {
				RealmList<FilterSelectedMailSelectedValue> managedselectedListList = realmObject.realmGet$selectedList();
				RealmList<FilterSelectedMailSelectedValue> unmanagedselectedListList = new RealmList<FilterSelectedMailSelectedValue>();
				// The new empty list is attached to the copy first and then filled, so the copy
				// holds the same list instance that receives the children.
				unmanagedObject.realmSet$selectedList(unmanagedselectedListList);
				int nextDepth = currentDepth + 1;
				int size = managedselectedListList.size();

				for(int i = 0; i < size; ++i) {
					FilterSelectedMailSelectedValue item = (FilterSelectedMailSelectedValue)managedselectedListList.get(i);
					FilterSelectedMailSelectedValue unmanagedChild = FilterSelectedMailSelectedValueRealmProxy.createDetachedCopy(item, nextDepth, cache);
					unmanagedselectedListList.add(unmanagedChild);
				}
			}

			unmanagedObject.realmSet$mailBox((String)realmObject.realmGet$mailBox());
			unmanagedObject.realmSet$dataType((String)realmObject.realmGet$dataType());
			return unmanagedObject;
		} else {
			return null;
		}
	}

    /**
     * Two proxies are equal only when all of these match: the exact class, the realm's
     * configuration path (c.c), the result of p(), the version ID from the realm's e, the string
     * from the row's c().r(), and the row's P() value. Because getClass() is compared, an
     * unmanaged MailSelectedProjectFields never equals a proxy.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final MailSelectedProjectFieldsProxy that = (MailSelectedProjectFieldsProxy)o;
        final BaseRealm thisRealm = this.proxyState.e;
        final BaseRealm otherRealm = that.proxyState.e;
        final String thisPath = thisRealm.c.c;
        final String otherPath = otherRealm.c.c;
        if (thisPath == null ? otherPath != null : !thisPath.equals(otherPath)) {
            return false;
		}

        if (thisRealm.p() != otherRealm.p()) {
            return false;
		}
        if (!thisRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
		}

        final String tableName = this.proxyState.c.c().r();
        final String otherTableName = that.proxyState.c.c().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
		}

        if (this.proxyState.c.P() != that.proxyState.c.P()) {
            return false;
		}

        return true;
    }

    /**
     * Mixes three of the values equals compares, seeded with 17 and multiplied by 31 at each step:
     * realm path, the string from c().r(), and row index, with null strings counting as 0. Proxies
     * that are equal therefore hash the same. The row index is folded to an int by XOR with its
     * upper half, so row 5 adds 5.
     */
    @Override
    public final int hashCode() {
        String realmName = this.proxyState.e.c.c;
        String tableName = this.proxyState.c.c().r();
        long rowIndex = this.proxyState.c.P();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Prints nothing when the object fails RealmObject.isValid and returns "Invalid object"
     * instead. Otherwise null strings appear as "null" and the list appears only as its size, for
     * example "{selectedList:RealmList<FilterSelectedMailSelectedValue>[2]}".
     */
    @Override
    public final String toString() {
		if (RealmObject.isValid(this)) {
			StringBuilder stringBuilder = new StringBuilder("MailSelectedProjectFields = proxy[");
            stringBuilder.append("{primaryKey:");
            stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{mailMetaDataTypeIdentifier:");
            stringBuilder.append(realmGet$mailMetaDataTypeIdentifier() != null ? realmGet$mailMetaDataTypeIdentifier() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{selectedList:");
            stringBuilder.append("RealmList<FilterSelectedMailSelectedValue>[").append(realmGet$selectedList().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{mailBox:");
            stringBuilder.append(realmGet$mailBox() != null ? realmGet$mailBox() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{dataType:");
            stringBuilder.append(realmGet$dataType() != null ? realmGet$dataType() : "null");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
		}

        return "Invalid object";
    }

	/**
	 * An unfrozen proxy whose realm path equals the target's is not written at all; the method
	 * returns its existing row index from P(). Any other object gets a new row, and its row index
	 * is returned. Unlike insertAll, this method does not check the cache for the object itself
	 * first, so it writes a new row even when the cache already holds one for this object.
	 */
	public static long insert(Realm realm, MailSelectedProjectFields object, HashMap cache) {
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
			RealmObjectProxy proxy = (RealmObjectProxy)object;
			if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
				return proxy.u().c.P();
			}
		}

		Table table = realm.W(MailSelectedProjectFields.class);
        // The table's native pointer is read once and passed to every static Table setter for this
        // row.
        long tableNativePtr = table.a_5;
        final MailSelectedProjectFieldsColumnInfo columnInfo = (MailSelectedProjectFieldsColumnInfo) realm.n.e(MailSelectedProjectFields.class);
        long rowIndex = OsObject.createRow(table);
        // The new row index is cached before the list is written, so a list item that leads back
        // to this object resolves to this row instead of inserting again.
        cache.put(object, rowIndex);
        String realmGetprimaryKey = object.realmGet$primaryKey();
        if (realmGetprimaryKey != null) {
            // Every string setter passes false as its final argument, and a null field is written
            // with nativeSetNull instead of nativeSetString.
            Table.nativeSetString(tableNativePtr, columnInfo.primaryKeyIndex, rowIndex, realmGetprimaryKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.primaryKeyIndex, rowIndex, false);
        }
        String realmGetmailMetaDataTypeIdentifier = object.realmGet$mailMetaDataTypeIdentifier();
        if (realmGetmailMetaDataTypeIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailMetaDataTypeIdentifierIndex, rowIndex, realmGetmailMetaDataTypeIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mailMetaDataTypeIdentifierIndex, rowIndex, false);
		}

        // The list column of the new row is opened as an OsList, and its size decides below
        // whether links are overwritten in place or cleared and appended.
        OsList selectedListOsList = new OsList(table.t(rowIndex), columnInfo.selectedListIndex);
        RealmList<FilterSelectedMailSelectedValue> selectedListList = object.realmGet$selectedList();
        if (selectedListList != null && selectedListList.size() == selectedListOsList.Z()) {
            int objectCount = selectedListList.size();
            for (int i = 0; i < objectCount; ) {
                FilterSelectedMailSelectedValue selectedListItem = selectedListList.get(i);
                // Each item's row index comes from the cache when it has been inserted already;
                // otherwise FilterSelectedMailSelectedValueRealmProxy.insert writes it and
                // supplies the index.
                Long cacheItemIndexselectedList = (Long) cache.get(selectedListItem);
                if (cacheItemIndexselectedList == null) {
                    cacheItemIndexselectedList = FilterSelectedMailSelectedValueRealmProxy.insert(realm, selectedListItem, cache);
                }
                // The loop header has no update step, so the index advances only through
                // setRowAndSum's return value.
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexselectedList, selectedListOsList, i, i, 1);
            }
        } else {
            // On a size mismatch the list is cleared first. A null source list then leaves it
            // empty, and otherwise each item's row index is appended in iteration order.
            selectedListOsList.L();
            if (selectedListList != null) {
                for (FilterSelectedMailSelectedValue selectedListItem : selectedListList) {
                    Long cacheItemIndexselectedList = (Long) cache.get(selectedListItem);
                    if (cacheItemIndexselectedList == null) {
                        cacheItemIndexselectedList = FilterSelectedMailSelectedValueRealmProxy.insert(realm, selectedListItem, cache);
                    }
                    selectedListOsList.k(cacheItemIndexselectedList);
                }
            }
        }


        String realmGetmailBox = object.realmGet$mailBox();
        if (realmGetmailBox != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailBoxIndex, rowIndex, realmGetmailBox, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mailBoxIndex, rowIndex, false);
        }
        String realmGetdataType = object.realmGet$dataType();
        if (realmGetdataType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, realmGetdataType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, false);
		}

        return rowIndex;
    }

    /**
     * Looks up the table, native pointer and column info once for the whole batch, then handles
     * each object as insert does, without returning row indices. Objects already in the cache are
     * skipped, so an object that appears twice in the iterator is written only once.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, HashMap cache) {
        Table table = realm.W(MailSelectedProjectFields.class);
        long tableNativePtr = table.a_5;
        final MailSelectedProjectFieldsColumnInfo columnInfo = (MailSelectedProjectFieldsColumnInfo) realm.n.e(MailSelectedProjectFields.class);
        while (objects.hasNext()) {
            // Every element must be a MailSelectedProjectFields, or this cast throws
            // ClassCastException partway through the batch, leaving earlier rows written.
            MailSelectedProjectFields object = (MailSelectedProjectFields) objects.next();
			if (cache.containsKey(object)) {
				continue;
			}
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A proxy already in the target realm gets no new row; its existing row index is
                // cached so later list links resolve to it.
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGetprimaryKey = object.realmGet$primaryKey();
            if (realmGetprimaryKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.primaryKeyIndex, rowIndex, realmGetprimaryKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.primaryKeyIndex, rowIndex, false);
            }
            String realmGetmailMetaDataTypeIdentifier = object.realmGet$mailMetaDataTypeIdentifier();
            if (realmGetmailMetaDataTypeIdentifier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mailMetaDataTypeIdentifierIndex, rowIndex, realmGetmailMetaDataTypeIdentifier, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mailMetaDataTypeIdentifierIndex, rowIndex, false);
			}

            // From here on the list and the remaining strings follow the same steps as insert,
            // reusing the shared cache across the whole batch.
            OsList selectedListOsList = new OsList(table.t(rowIndex), columnInfo.selectedListIndex);
            RealmList<FilterSelectedMailSelectedValue> selectedListList = object.realmGet$selectedList();
            if (selectedListList != null && selectedListList.size() == selectedListOsList.Z()) {
                int objectCount = selectedListList.size();
                for (int i = 0; i < objectCount; ) {
                    FilterSelectedMailSelectedValue selectedListItem = selectedListList.get(i);
                    Long cacheItemIndexselectedList = (Long) cache.get(selectedListItem);
                    if (cacheItemIndexselectedList == null) {
                        cacheItemIndexselectedList = FilterSelectedMailSelectedValueRealmProxy.insert(realm, selectedListItem, cache);
                    }
                    // As in insert, the index advances only through the value setRowAndSum
                    // returns.
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexselectedList, selectedListOsList, i, i, 1);
                }
            } else {
                selectedListOsList.L();
                if (selectedListList != null) {
                    for (FilterSelectedMailSelectedValue selectedListItem : selectedListList) {
                        Long cacheItemIndexselectedList = (Long) cache.get(selectedListItem);
                        if (cacheItemIndexselectedList == null) {
                            cacheItemIndexselectedList = FilterSelectedMailSelectedValueRealmProxy.insert(realm, selectedListItem, cache);
                        }
                        selectedListOsList.k(cacheItemIndexselectedList);
                    }
                }
            }


            String realmGetmailBox = object.realmGet$mailBox();
            if (realmGetmailBox != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mailBoxIndex, rowIndex, realmGetmailBox, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mailBoxIndex, rowIndex, false);
            }
            String realmGetdataType = object.realmGet$dataType();
            if (realmGetdataType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, realmGetdataType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, false);
			}
        }
    }

}
