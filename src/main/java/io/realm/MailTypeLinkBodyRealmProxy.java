/*
 * Maps the MailTypeLinkBody model, with its two nullable string properties, onto a Realm table and
 * gives managed access to it. A static block builds the two-column schema, and the column-info
 * class resolves each property's column key from that schema. The static helpers copyOrUpdate,
 * insert, insertList and createDetachedCopy move objects between unmanaged instances and table
 * rows. Each helper uses a caller-owned cache so that an object met twice is handled once. Managed
 * getters and setters go through the proxy state, which L fills from the thread-local object
 * context.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.MailTypeLinkBody;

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

import util.StringBuilders;

/**
 * Realm proxy for {@link MailTypeLinkBody}, backing its two string fields with table columns.
 */
public final class MailTypeLinkBodyRealmProxy extends MailTypeLinkBody
    implements RealmObjectProxy {

	@Override
	public final ProxyState<?> u() {
		return proxyState;
	}

	// -----------------------------------
	public static final class MailTypeLinkBodyColumnInfo extends io.realm.internal.ColumnInfo {
		public long mailFormFieldsSchemaColKey;
		public long restrictedFieldsSchemaColKey;

		public MailTypeLinkBodyColumnInfo(OsSchemaInfo schemaInfo) {
			// Two is the number of column keys this info tracks, matching the two properties
			// registered in the static schema block.
			super(2, true);

			OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailTypeLinkBody");
			this.mailFormFieldsSchemaColKey = this.a("mailFormFieldsSchema", "mailFormFieldsSchema", objectSchemaInfo);
			this.restrictedFieldsSchemaColKey = this.a("restrictedFieldsSchema", "restrictedFieldsSchema", objectSchemaInfo);
		}

		// Copies the column keys from one column info to another.
		@Override
		public final void b(io.realm.internal.ColumnInfo rawSource, io.realm.internal.ColumnInfo rawDestination) {
			MailTypeLinkBodyColumnInfo source = (MailTypeLinkBodyColumnInfo) rawSource;
			MailTypeLinkBodyColumnInfo destination = (MailTypeLinkBodyColumnInfo) rawDestination;
			destination.mailFormFieldsSchemaColKey = source.mailFormFieldsSchemaColKey;
			destination.restrictedFieldsSchemaColKey = source.restrictedFieldsSchemaColKey;
		}
	}

	public static final OsObjectSchemaInfo schemaInfo;
	public MailTypeLinkBodyColumnInfo columnInfo;
	public ProxyState<MailTypeLinkBody> proxyState;

	static {
		// Registers both properties as STRING under the table name MailTypeLinkBody; the
		// column-info constructor looks up the same names, so a rename must change both places.
		OsObjectSchemaInfo.Builder builder =
			new OsObjectSchemaInfo.Builder(2, "MailTypeLinkBody");
		RealmFieldType fieldType = RealmFieldType.STRING;
		builder.b("mailFormFieldsSchema", fieldType, false, false, false);
		builder.b("restrictedFieldsSchema", fieldType, false, false, false);
		schemaInfo = builder.d();
	}

	// -----------------------------------
	public MailTypeLinkBodyRealmProxy() {
		proxyState.c();
	}

	/**
	 * Object belonging to the same Realm path comes back unchanged. Any other object gets a new
	 * row holding its two strings, and the proxy for that row is cached against the source object.
	 */
	public static MailTypeLinkBody copyOrUpdate(Realm realm, MailTypeLinkBodyColumnInfo columnInfo, MailTypeLinkBody object, HashMap cache, Set flags) {
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
			RealmObjectProxy proxy = (RealmObjectProxy) object;
			if (proxy.u().e != null) {
				BaseRealm otherRealm = proxy.u().e;
				// A live proxy whose realm differs from the target in field b is rejected instead
				// of being copied.
				if (otherRealm.b != realm.b) {
					throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
				}
				// Same Realm path means the object is already managed here, so no copy is made.
				if (otherRealm.c.c.equals(realm.c.c)) {
					return object;
				}
			}
		}

		ThreadLocal threadLocal = BaseRealm.m;
		BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
		RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
		if (cachedProxy != null) {
			return (MailTypeLinkBody) cachedProxy;
		}

		RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
		MailTypeLinkBody copy;
		if (cachedCopy != null) {
			copy = (MailTypeLinkBody) cachedCopy;
		} else {
			Table table = realm.W(MailTypeLinkBody.class);
			OsObjectBuilder builder = new OsObjectBuilder(table, flags);
			builder.t(columnInfo.mailFormFieldsSchemaColKey, object.realmGet$mailFormFieldsSchema());
			builder.t(columnInfo.restrictedFieldsSchemaColKey, object.realmGet$restrictedFieldsSchema());
			UncheckedRow row = builder.x();
			// The context is filled with the realm, the new row and this type's column info just
			// before the proxy is built and cleared just after. L reads the same thread-local
			// context, so this order must be kept.
			BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) threadLocal.get();
			context.b(realm, row, realm.n.e(MailTypeLinkBody.class), false, Collections.emptyList());
			copy = new MailTypeLinkBodyRealmProxy();
			context.a();
			cache.put(object, copy);
		}
		return copy;
	}

	public static MailTypeLinkBodyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
		return new MailTypeLinkBodyColumnInfo(schemaInfo);
	}

	/**
	 * The cache maps each managed object to the shallowest depth at which it was copied. For
	 * example, an object cached at depth 2 and met again at depth 1 has its stored depth lowered
	 * to 1 and its fields copied again, while a second visit at depth 3 returns the cached copy as
	 * it stands. A null input gives null.
	 */
	public static MailTypeLinkBody createDetachedCopy(MailTypeLinkBody realmObject, int currentDepth, HashMap cache) {
		if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
			RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
			MailTypeLinkBody unmanagedObject;
			if (cachedObject == null) {
				unmanagedObject = new MailTypeLinkBody();
				cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
			} else {
				int minDepth = cachedObject.a;
				RealmModel cached = cachedObject.b;
				if (currentDepth >= minDepth) {
					return (MailTypeLinkBody) cached;
				}
				unmanagedObject = (MailTypeLinkBody) cached;
				cachedObject.a = currentDepth;
			}

			Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
			unmanagedObject.realmSet$mailFormFieldsSchema(realmObject.realmGet$mailFormFieldsSchema());
			unmanagedObject.realmSet$restrictedFieldsSchema(realmObject.realmGet$restrictedFieldsSchema());
			return unmanagedObject;
		}

		return null;
	}

	/**
	 * Returns the row key of an object already in this Realm's file without writing. Otherwise it
	 * creates a row and writes both fields, storing null for either one that is null.
	 */
	public static long insert(Realm realm, MailTypeLinkBody object, HashMap cache) {
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
			RealmObjectProxy proxy = (RealmObjectProxy) object;
			if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
				return proxy.u().c.P();
			}
		}

		Table table = realm.W(MailTypeLinkBody.class);
		long tableNativePtr = table.a_5;
		MailTypeLinkBodyColumnInfo columnInfo = (MailTypeLinkBodyColumnInfo) realm.n.e(MailTypeLinkBody.class);
		long rowKey = OsObject.createRow(table);
		// The new key is cached before any field is written, so other code using the same cache
		// can find the row.
		cache.put(object, rowKey);
		String mailFormFieldsSchema = object.realmGet$mailFormFieldsSchema();
		long mailFormFieldsSchemaColKey = columnInfo.mailFormFieldsSchemaColKey;
		if (mailFormFieldsSchema != null) {
			Table.nativeSetString(tableNativePtr, mailFormFieldsSchemaColKey, rowKey, mailFormFieldsSchema, false);
		} else {
			Table.nativeSetNull(tableNativePtr, mailFormFieldsSchemaColKey, rowKey, false);
		}

		String restrictedFieldsSchema = object.realmGet$restrictedFieldsSchema();
		long restrictedFieldsSchemaColKey = columnInfo.restrictedFieldsSchemaColKey;
		if (restrictedFieldsSchema != null) {
			Table.nativeSetString(tableNativePtr, restrictedFieldsSchemaColKey, rowKey, restrictedFieldsSchema, false);
		} else {
			Table.nativeSetNull(tableNativePtr, restrictedFieldsSchemaColKey, rowKey, false);
		}

		return rowKey;
	}

	/**
	 * Works like insert for each element, but looks up the table, native pointer and column info
	 * only once for the whole batch. An element already in the cache is skipped, so an object
	 * repeated in the iterator gets only one row.
	 */
	public static void insertList(Realm realm, Iterator objects, HashMap cache) {
		Table table = realm.W(MailTypeLinkBody.class);
		long tableNativePtr = table.a_5;
		MailTypeLinkBodyColumnInfo columnInfo = (MailTypeLinkBodyColumnInfo) realm.n.e(MailTypeLinkBody.class);
		while (objects.hasNext()) {
			MailTypeLinkBody object = (MailTypeLinkBody) objects.next();
			if (cache.containsKey(object)) {
				continue;
			}

			if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
				RealmObjectProxy proxy = (RealmObjectProxy) object;
				if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
					// Existing managed objects are cached with their current row key so that later
					// duplicates are skipped too.
					cache.put(object, proxy.u().c.P());
					continue;
				}
			}

			long rowKey = OsObject.createRow(table);
			cache.put(object, rowKey);
			String mailFormFieldsSchema = object.realmGet$mailFormFieldsSchema();
			long mailFormFieldsSchemaColKey = columnInfo.mailFormFieldsSchemaColKey;
			if (mailFormFieldsSchema != null) {
				Table.nativeSetString(tableNativePtr, mailFormFieldsSchemaColKey, rowKey, mailFormFieldsSchema, false);
			} else {
				Table.nativeSetNull(tableNativePtr, mailFormFieldsSchemaColKey, rowKey, false);
			}

			String restrictedFieldsSchema = object.realmGet$restrictedFieldsSchema();
			long restrictedFieldsSchemaColKey = columnInfo.restrictedFieldsSchemaColKey;
			if (restrictedFieldsSchema != null) {
				Table.nativeSetString(tableNativePtr, restrictedFieldsSchemaColKey, rowKey, restrictedFieldsSchema, false);
				// Continuing here skips the null write below; reaching it means the value was
				// null.
				continue;
			}

			Table.nativeSetNull(tableNativePtr, restrictedFieldsSchemaColKey, rowKey, false);
		}
	}

	// Sets up the proxy state from the thread's current object context.
	@Override
	public final void L() {
		// Returns early on repeat calls, so the state set up on the first call is never replaced.
		if (this.proxyState != null) {
			return;
		}

		BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
		this.columnInfo = (MailTypeLinkBodyColumnInfo) context.c;
		ProxyState<MailTypeLinkBody> state = new ProxyState<>(this);
		this.proxyState = state;
		state.e = context.a;
		state.c = context.b;
		state.f = context.d;
		state.g = context.e;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (other == null || MailTypeLinkBodyRealmProxy.class != other.getClass()) {
			return false;
		}

		MailTypeLinkBodyRealmProxy otherProxy = (MailTypeLinkBodyRealmProxy) other;
		BaseRealm realm = this.proxyState.e;
		BaseRealm otherRealm = otherProxy.proxyState.e;
		String path = realm.c.c;
		String otherPath = otherRealm.c.c;
		if (path != null ? !path.equals(otherPath) : otherPath != null) {
			return false;
		}

		if (realm.p() != otherRealm.p()) {
			return false;
		}

		if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
			return false;
		}

		String tableName = this.proxyState.c.c().r();
		String otherTableName = otherProxy.proxyState.c.c().r();
		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
			return false;
		}

		return this.proxyState.c.P() == otherProxy.proxyState.c.P();
	}

	@Override
	public final int hashCode() {
		ProxyState<MailTypeLinkBody> state = this.proxyState;
		String path = state.e.c.c;
		String tableName = state.c.c().r();
		long rowKey = this.proxyState.c.P();
		return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
			+ (int) (rowKey >>> 32 ^ rowKey);
	}

	@Override
	public final String realmGet$mailFormFieldsSchema() {
		// Runs d() on the realm before each read of the row, as the setters' non-b path does
		// before a write.
		this.proxyState.e.d();
		return this.proxyState.c.K(this.columnInfo.mailFormFieldsSchemaColKey);
	}

	@Override
	public final String realmGet$restrictedFieldsSchema() {
		this.proxyState.e.d();
		return this.proxyState.c.K(this.columnInfo.restrictedFieldsSchemaColKey);
	}

	@Override
	public final void realmSet$mailFormFieldsSchema(String value) {
		ProxyState<MailTypeLinkBody> state = this.proxyState;
		// When flag b is set, the write goes straight to the table by column and row key, and it
		// is dropped without error when f is false. Otherwise it goes through the row after d(),
		// and null clears the column.
		if (state.b) {
			if (!state.f) {
				return;
			}
			Row row = state.c;
			if (value == null) {
				row.c().I(this.columnInfo.mailFormFieldsSchemaColKey, row.P());
				return;
			}
			row.c().J(this.columnInfo.mailFormFieldsSchemaColKey, row.P(), value);
			return;
		}

		state.e.d();
		if (value == null) {
			this.proxyState.c.k(this.columnInfo.mailFormFieldsSchemaColKey);
			return;
		}

		this.proxyState.c.a(this.columnInfo.mailFormFieldsSchemaColKey, value);
	}

	@Override
	public final void realmSet$restrictedFieldsSchema(String value) {
		ProxyState<MailTypeLinkBody> state = this.proxyState;
		// Follows the same two paths as the mailFormFieldsSchema setter, using the
		// restrictedFieldsSchema column.
		if (state.b) {
			if (!state.f) {
				return;
			}
			Row row = state.c;
			if (value == null) {
				row.c().I(this.columnInfo.restrictedFieldsSchemaColKey, row.P());
				return;
			}
			row.c().J(this.columnInfo.restrictedFieldsSchemaColKey, row.P(), value);
			return;
		}

		state.e.d();
		if (value == null) {
			this.proxyState.c.k(this.columnInfo.restrictedFieldsSchemaColKey);
			return;
		}

		this.proxyState.c.a(this.columnInfo.restrictedFieldsSchemaColKey, value);
	}

	@Override
	public final String toString() {
		// A proxy that is no longer valid prints a fixed marker and reads no fields, since its row
		// may be gone.
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}

		// Produces, for example, MailTypeLinkBody =
		// proxy[{mailFormFieldsSchema:null},{restrictedFieldsSchema:abc}], printing a null field
		// as the text null.
		return StringBuilders.appendAndBuild(new StringBuilder("MailTypeLinkBody = proxy[{mailFormFieldsSchema:")
				.append(this.realmGet$mailFormFieldsSchema() != null ? this.realmGet$mailFormFieldsSchema() : "null")
				.append("},{restrictedFieldsSchema:"),
			this.realmGet$restrictedFieldsSchema() != null ? this.realmGet$restrictedFieldsSchema() : "null", "}]");
	}
}
