/*
 * Realm proxy that binds a MailFormFieldSchemaRequestBody to one row of its table: a nullable
 * integer column mailTypeId, a string column mailTypeName and an object link linkDto to
 * MailTypeLinkBody. The static block builds the schema description c, and a_2 resolves the
 * matching column keys from a live schema. realm$injectObjectContext moves the realm, row and
 * column info from the thread-local object context into the proxy state b, and every getter and
 * setter then works on that row through b. Z, c0 and d0 put unmanaged objects into a Realm, and b0
 * copies a managed object back into a plain one; each of them threads a shared map of results so
 * that link targets already handled are reused.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.MailFormFieldSchemaRequestBody;
import com.oracle.aconex.data.mail.models.MailTypeLinkBody;

import io.realm.internal.ColumnInfo;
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
 * Final proxy subclass whose accessors override those of MailFormFieldSchemaRequestBody, so reads
 * and writes reach the bound row instead of Java fields.
 */
public final class rm_2 extends MailFormFieldSchemaRequestBody implements RealmObjectProxy {
    /**
     * Schema description built once in the static block and shared by every instance, with
     * properties in the order mailTypeId, mailTypeName, linkDto.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys used by every accessor, taken from the context's column info in
     * realm$injectObjectContext.
     */
    public a_2 a_5;
    /**
     * Proxy state holding realm, row, default-value flag and excluded fields; null until
     * realm$injectObjectContext assigns it.
     */
    public ProxyState<MailFormFieldSchemaRequestBody> b;

    static {
        // The 3 equals the number of properties added next, and the class name must match the one
        // a_2 looks up to read its column keys.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(3, "MailFormFieldSchemaRequestBody");
        // The three false flags make mailTypeId neither primary key nor indexed, and not required,
        // so the column may hold null.
        builder.addPersistedProperty("mailTypeId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("mailTypeName", RealmFieldType.STRING, false, false, false);
        // linkDto stores a reference to a row of the MailTypeLinkBody table rather than a value.
        builder.addPersistedLinkProperty("linkDto", RealmFieldType.OBJECT, "MailTypeLinkBody");
        c = builder.build();
    }

    /**
     * b must already be set when this runs; Z fills the thread-local context just before
     * constructing so it can be injected, and after setConstructionFinished the setters write
     * straight to the row.
     */
    public rm_2() {
        b.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // A second call keeps the existing state rather than rebinding to whatever the
        // thread-local context holds at that moment.
        if (this.b != null) {
            return;
        }
        // The context is thread-local and filled by the caller beforehand, as Z does with
        // objectContext.set.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.a_5 = (a_2) realmObjectContext.getColumnInfo();
        ProxyState<MailFormFieldSchemaRequestBody> proxyState = new ProxyState<>(this);
        this.b = proxyState;
        proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.b.setRow$realm(realmObjectContext.getRow());
        this.b.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.b.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    @Override
    public final Long realmGet$mailTypeId() {
        this.b.getRealm$realm().checkIfValid();
        // The null check comes first because getLong has no way to report a missing value; a null
        // cell returns null, a cell holding 42 returns Long 42.
        if (this.b.getRow$realm().isNull(this.a_5.e)) {
            return null;
        }
        return Long.valueOf(this.b.getRow$realm().getLong(this.a_5.e));
    }

    @Override
    public final void realmSet$mailTypeId(Long l) {
        // Once construction has finished the value goes straight into the row, null clearing the
        // cell; during construction a separate path applies below.
        if (!this.b.isUnderConstruction()) {
            this.b.getRealm$realm().checkIfValid();
            if (l == null) {
                this.b.getRow$realm().setNull(this.a_5.e);
                return;
            } else {
                this.b.getRow$realm().setLong(this.a_5.e, l.longValue());
                return;
            }
        }
        // During construction without default acceptance the value is dropped, so it does not
        // overwrite the row.
        if (!this.b.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row$realm = this.b.getRow$realm();
        if (l == null) {
            // The trailing true marks the write as a default value, and the table call addresses
            // the row by its object key.
            row$realm.getTable().setNull(this.a_5.e, row$realm.getObjectKey(), true);
        } else {
            row$realm.getTable().setLong(this.a_5.e, row$realm.getObjectKey(), l.longValue(), true);
        }
    }

    @Override
    public final String realmGet$mailTypeName() {
        this.b.getRealm$realm().checkIfValid();
        // No separate null check: the string cell is returned as is, null included.
        return this.b.getRow$realm().getString(this.a_5.f);
    }

    @Override
    public final void realmSet$mailTypeName(String str) {
        if (!this.b.isUnderConstruction()) {
            this.b.getRealm$realm().checkIfValid();
            if (str == null) {
                this.b.getRow$realm().setNull(this.a_5.f);
                return;
            } else {
                this.b.getRow$realm().setString(this.a_5.f, str);
                return;
            }
        }
        // Same construction rule as for mailTypeId: without default acceptance the string is not
        // written.
        if (!this.b.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row$realm = this.b.getRow$realm();
        if (str == null) {
            row$realm.getTable().setNull(this.a_5.f, row$realm.getObjectKey(), true);
        } else {
            row$realm.getTable().setString(this.a_5.f, row$realm.getObjectKey(), str, true);
        }
    }

    @Override
    public final MailTypeLinkBody realmGet$linkDto() {
        this.b.getRealm$realm().checkIfValid();
        // A null link gives null; otherwise the stored object key is turned into a
        // MailTypeLinkBody object by the realm, with no excluded fields.
        if (this.b.getRow$realm().isNullLink(this.a_5.g)) {
            return null;
        }
        return (MailTypeLinkBody) this.b.getRealm$realm().get(MailTypeLinkBody.class, this.b.getRow$realm().getLink(this.a_5.g), Collections.emptyList());
    }

    @Override
    public final void realmSet$linkDto(MailTypeLinkBody mailTypeLinkBody) {
        if (!this.b.isUnderConstruction()) {
            this.b.getRealm$realm().checkIfValid();
            if (mailTypeLinkBody == null) {
                this.b.getRow$realm().nullifyLink(this.a_5.g);
                return;
            } else {
                // checkValidObject requires the target to be a managed object of this realm before
                // its row key is stored; the cast to RealmObjectProxy relies on that.
                this.b.checkValidObject(mailTypeLinkBody);
                this.b.getRow$realm().setLink(this.a_5.g, ((RealmObjectProxy) mailTypeLinkBody).realmGet$proxyState().getRow$realm().getObjectKey());
                return;
            }
        }
        // Unlike the plain fields, this path also honours the excluded-field list, so a linkDto
        // listed there is left as it is during construction.
        if (this.b.getAcceptDefaultValue$realm() && !this.b.getExcludeFields$realm().contains("linkDto")) {
            // An unmanaged target is first copied into the realm so there is a row key to link to;
            // this path casts the realm to Realm.
            if (mailTypeLinkBody != null && !RealmObject.isManaged(mailTypeLinkBody)) {
                mailTypeLinkBody = ((Realm) this.b.getRealm$realm()).copyToRealm(mailTypeLinkBody);
            }
            Row row$realm = this.b.getRow$realm();
            if (mailTypeLinkBody == null) {
                row$realm.nullifyLink(this.a_5.g);
                return;
            } else {
                this.b.checkValidObject(mailTypeLinkBody);
                row$realm.getTable().setLink(this.a_5.g, row$realm.getObjectKey(), ((RealmObjectProxy) mailTypeLinkBody).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                return;
            }
        }
    }

    /**
     * Builds column info for this class from the given schema; the resolved keys land in e, f and
     * g.
     */
    public static a_2 a0(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    /**
     * Puts an object into realm and returns the managed result, using map as a cache from source
     * to copy and passing set to OsObjectBuilder. A non-frozen object managed on another thread
     * raises IllegalArgumentException.
     */
    public static MailFormFieldSchemaRequestBody Z(Realm realm, a_2 mailFormFieldSchemaRequestBodyColumnInfo, MailFormFieldSchemaRequestBody mailFormFieldSchemaRequestBody, boolean update, HashMap map, Set set) {
        // Frozen objects skip this shortcut and go on to the map lookup or a new copy.
        if ((mailFormFieldSchemaRequestBody instanceof RealmObjectProxy) && !RealmObject.isFrozen(mailFormFieldSchemaRequestBody)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) mailFormFieldSchemaRequestBody;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$realm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path mean the object already lives in this realm, so
                // it is returned without copying.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return mailFormFieldSchemaRequestBody;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // A source already copied during this run returns its earlier copy.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) map.get(mailFormFieldSchemaRequestBody);
        if (realmObjectProxy2 != null) {
            return (MailFormFieldSchemaRequestBody) realmObjectProxy2;
        }
        RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(mailFormFieldSchemaRequestBody);
        MailFormFieldSchemaRequestBody result;
        if (cachedProxy != null) {
            result = (MailFormFieldSchemaRequestBody) cachedProxy;
        } else {
            // Build the managed row first, then wrap it in a new proxy bound to that row
            Table table = realm.getTable(MailFormFieldSchemaRequestBody.class);
            // The scalar columns go through the builder so the row is created with its values in
            // one step; the link is set afterwards because it needs the target's row.
            OsObjectBuilder builder = new OsObjectBuilder(table, set);
            builder.addInteger(mailFormFieldSchemaRequestBodyColumnInfo.e, mailFormFieldSchemaRequestBody.realmGet$mailTypeId());
            builder.addString(mailFormFieldSchemaRequestBodyColumnInfo.f, mailFormFieldSchemaRequestBody.realmGet$mailTypeName());
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            RealmSchema schema = realm.getSchema();
            // The context is set so the constructor below binds the new proxy to this row with
            // this class's column info, with default values not accepted.
            objectContext.set(realm, row, schema.getColumnInfo(MailFormFieldSchemaRequestBody.class), false, Collections.emptyList());
            rm_2 proxy = new rm_2();
            result = proxy;
            // Cleared right after construction so the context does not carry over to the next
            // proxy built on this thread.
            objectContext.clear();
            // Registered before the link is followed, so any later lookup of this source in map
            // during the link copy returns this copy.
            map.put(mailFormFieldSchemaRequestBody, result);
            MailTypeLinkBody realmGet$linkDto = mailFormFieldSchemaRequestBody.realmGet$linkDto();
            MailTypeLinkBody linkDtoCopy;
            if (realmGet$linkDto == null) {
                linkDtoCopy = null;
            } else {
                MailTypeLinkBody mailTypeLinkBody = (MailTypeLinkBody) map.get(realmGet$linkDto);
                // A target already in map is reused; otherwise ho_2.Z is called with the
                // MailTypeLinkBody column info and the same map and set.
                linkDtoCopy = mailTypeLinkBody != null ? mailTypeLinkBody : ho_2.Z(realm, (ho_2.a_2) schema.getColumnInfo(MailTypeLinkBody.class), realmGet$linkDto, map, set);
            }
            // Construction has finished here, so this setter takes the direct path and needs
            // linkDtoCopy to be null or managed by this realm.
            proxy.realmSet$linkDto(linkDtoCopy);
        }
        return result;
    }

    /**
     * Inserts one object as a new row through native table calls, without building a proxy, and
     * returns the row's object key. A non-frozen object managed by a realm at the same path
     * returns its existing key instead; map collects source-to-key pairs as Long values.
     */
    public static long c0(Realm realm, MailFormFieldSchemaRequestBody mailFormFieldSchemaRequestBody, HashMap map) {
        if ((mailFormFieldSchemaRequestBody instanceof RealmObjectProxy) && !RealmObject.isFrozen(mailFormFieldSchemaRequestBody)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) mailFormFieldSchemaRequestBody;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MailFormFieldSchemaRequestBody.class);
        long nativePtr = table.getNativePtr();
        a_2 mailFormFieldSchemaRequestBodyColumnInfo = (a_2) realm.getSchema().getColumnInfo(MailFormFieldSchemaRequestBody.class);
        // The key is put in map before the fields are written, so a lookup of this source during
        // the link step finds it.
        long createRow = OsObject.createRow(table);
        map.put(mailFormFieldSchemaRequestBody, Long.valueOf(createRow));
        Long realmGet$mailTypeId = mailFormFieldSchemaRequestBody.realmGet$mailTypeId();
        if (realmGet$mailTypeId != null) {
            // Each scalar writes null explicitly when the source value is null, giving every
            // column a defined value; false means not a default value.
            Table.nativeSetLong(nativePtr, mailFormFieldSchemaRequestBodyColumnInfo.e, createRow, realmGet$mailTypeId.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, mailFormFieldSchemaRequestBodyColumnInfo.e, createRow, false);
        }
        String realmGet$mailTypeName = mailFormFieldSchemaRequestBody.realmGet$mailTypeName();
        if (realmGet$mailTypeName != null) {
            Table.nativeSetString(nativePtr, mailFormFieldSchemaRequestBodyColumnInfo.f, createRow, realmGet$mailTypeName, false);
        } else {
            Table.nativeSetNull(nativePtr, mailFormFieldSchemaRequestBodyColumnInfo.f, createRow, false);
        }
        MailTypeLinkBody realmGet$linkDto = mailFormFieldSchemaRequestBody.realmGet$linkDto();
        if (realmGet$linkDto != null) {
            // A linked object already inserted reuses its key from map; otherwise the key comes
            // from ho_2.c0, and the link is set to it.
            Long l = (Long) map.get(realmGet$linkDto);
            if (l == null) {
                l = Long.valueOf(ho_2.c0(realm, realmGet$linkDto, map));
            }
            Table.nativeSetLink(nativePtr, mailFormFieldSchemaRequestBodyColumnInfo.g, createRow, l.longValue(), false);
        } else {
            Table.nativeNullifyLink(nativePtr, mailFormFieldSchemaRequestBodyColumnInfo.g, createRow);
        }
        return createRow;
    }

    /**
     * Does what c0 does for each element of it, with table, native pointer and column info looked
     * up once before the loop. Elements already in map are skipped, so a duplicate in the iterator
     * adds one row; managed same-path objects are recorded with their existing key and not
     * inserted again. Results are read from map.
     */
    public static void d0(Realm realm, Iterator it, HashMap map) {
        long j;
        long j2;
        Table table = realm.getTable(MailFormFieldSchemaRequestBody.class);
        long nativePtr = table.getNativePtr();
        a_2 mailFormFieldSchemaRequestBodyColumnInfo = (a_2) realm.getSchema().getColumnInfo(MailFormFieldSchemaRequestBody.class);
        while (it.hasNext()) {
            MailFormFieldSchemaRequestBody mailFormFieldSchemaRequestBody = (MailFormFieldSchemaRequestBody) it.next();
            if (!map.containsKey(mailFormFieldSchemaRequestBody)) {
                if ((mailFormFieldSchemaRequestBody instanceof RealmObjectProxy) && !RealmObject.isFrozen(mailFormFieldSchemaRequestBody)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) mailFormFieldSchemaRequestBody;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(mailFormFieldSchemaRequestBody, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                map.put(mailFormFieldSchemaRequestBody, Long.valueOf(createRow));
                Long realmGet$mailTypeId = mailFormFieldSchemaRequestBody.realmGet$mailTypeId();
                if (realmGet$mailTypeId != null) {
                    // j and j2 carry the row key and table pointer to the later field writes; both
                    // branches set them.
                    j = createRow;
                    j2 = nativePtr;
                    Table.nativeSetLong(nativePtr, mailFormFieldSchemaRequestBodyColumnInfo.e, createRow, realmGet$mailTypeId.longValue(), false);
                } else {
                    j = createRow;
                    j2 = nativePtr;
                    Table.nativeSetNull(j2, mailFormFieldSchemaRequestBodyColumnInfo.e, j, false);
                }
                String realmGet$mailTypeName = mailFormFieldSchemaRequestBody.realmGet$mailTypeName();
                if (realmGet$mailTypeName != null) {
                    Table.nativeSetString(j2, mailFormFieldSchemaRequestBodyColumnInfo.f, j, realmGet$mailTypeName, false);
                } else {
                    Table.nativeSetNull(j2, mailFormFieldSchemaRequestBodyColumnInfo.f, j, false);
                }
                MailTypeLinkBody realmGet$linkDto = mailFormFieldSchemaRequestBody.realmGet$linkDto();
                if (realmGet$linkDto != null) {
                    Long l = (Long) map.get(realmGet$linkDto);
                    if (l == null) {
                        l = Long.valueOf(ho_2.c0(realm, realmGet$linkDto, map));
                    }
                    Table.nativeSetLink(j2, mailFormFieldSchemaRequestBodyColumnInfo.g, j, l.longValue(), false);
                } else {
                    Table.nativeNullifyLink(j2, mailFormFieldSchemaRequestBodyColumnInfo.g, j);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, returning null for null input. map holds
     * CacheData entries with a depth that decides whether a cached copy is returned or refilled.
     */
    public static MailFormFieldSchemaRequestBody b0(MailFormFieldSchemaRequestBody mailFormFieldSchemaRequestBody, HashMap map) {
        MailFormFieldSchemaRequestBody mailFormFieldSchemaRequestBody2;
        if (mailFormFieldSchemaRequestBody == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(mailFormFieldSchemaRequestBody);
        if (cacheData == null) {
            mailFormFieldSchemaRequestBody2 = new MailFormFieldSchemaRequestBody();
            // Registered at depth 0 before the fields are copied, so a link leading back to this
            // source reuses this object.
            map.put(mailFormFieldSchemaRequestBody, new RealmObjectProxy.CacheData<>(0, mailFormFieldSchemaRequestBody2));
        } else {
            int minDepth = cacheData.minDepth;
            RealmModel cachedObject = cacheData.object;
            // An entry at depth 0 is returned at once; an entry at depth 1, made when this object
            // was reached as a link, is refilled as a top-level copy and set to depth 0.
            if (minDepth <= 0) {
                return (MailFormFieldSchemaRequestBody) cachedObject;
            }
            mailFormFieldSchemaRequestBody2 = (MailFormFieldSchemaRequestBody) cachedObject;
            cacheData.minDepth = 0;
        }
        Realm realm = (Realm) ((RealmObjectProxy) mailFormFieldSchemaRequestBody).realmGet$proxyState().getRealm$realm();
        mailFormFieldSchemaRequestBody2.realmSet$mailTypeId(mailFormFieldSchemaRequestBody.realmGet$mailTypeId());
        mailFormFieldSchemaRequestBody2.realmSet$mailTypeName(mailFormFieldSchemaRequestBody.realmGet$mailTypeName());
        // The linked object is copied one level deeper
        mailFormFieldSchemaRequestBody2.realmSet$linkDto(ho_2.b0(mailFormFieldSchemaRequestBody.realmGet$linkDto(), 1, map));
        return mailFormFieldSchemaRequestBody2;
    }

    /**
     * Exposes b so other code can reach this object's realm and row, as the link setters do with
     * their targets.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.b;
    }

    @Override
    public final String toString() {
        // When the object is not valid a fixed text is returned instead of reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder append = new StringBuilder("MailFormFieldSchemaRequestBody = proxy[").append("{mailTypeId:");
        append.append(realmGet$mailTypeId() != null ? realmGet$mailTypeId() : "null");
        append.append("}");
        append.append(",");
        append.append("{mailTypeName:");
        append.append(realmGet$mailTypeName() != null ? realmGet$mailTypeName() : "null");
        append.append("}");
        append.append(",");
        append.append("{linkDto:");
        // Only the type name is printed for the link, not the linked object's fields.
        append.append(realmGet$linkDto() != null ? "MailTypeLinkBody" : "null");
        append.append("}");
        append.append("]");
        return append.toString();
    }

    @Override
    public final int hashCode() {
        // Combines realm path, table name and object key, so objects that equals accepts hash
        // alike.
        String path = this.b.getRealm$realm().getPath();
        String name = this.b.getRow$realm().getTable().getName();
        long index = this.b.getRow$realm().getObjectKey();
        int i = 0;
        // 527 is 17 times 31; a null path or name counts as 0.
        int hashCode = ((path != null ? path.hashCode() : 0) + 527) * 31;
        if (name != null) {
            i = name.hashCode();
        }
        // The key is folded to an int by XOR with its upper half; key 5 contributes 5, while a key
        // above 32 bits mixes its high bits in.
        return ((hashCode + i) * 31) + ((int) (index ^ (index >>> 32)));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        rm_2 otherProxy = (rm_2) obj;
        BaseRealm realm = this.b.getRealm$realm();
        BaseRealm otherRealm = otherProxy.b.getRealm$realm();
        String path = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path != null) {
            if (!path.equals(path2)) {
                return false;
            }
        } else if (path2 != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Compares the version of the underlying shared realm, so snapshots of one file at
        // different versions differ.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String name = this.b.getRow$realm().getTable().getName();
        String name2 = otherProxy.b.getRow$realm().getTable().getName();
        if (name != null) {
            if (!name.equals(name2)) {
                return false;
            }
        } else if (name2 != null) {
            return false;
        }
        return this.b.getRow$realm().getObjectKey() == otherProxy.b.getRow$realm().getObjectKey();
    }

    /**
     * Column keys read from the MailFormFieldSchemaRequestBody entry of a schema: e is mailTypeId,
     * f mailTypeName and g linkDto.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;

        public a_2(OsSchemaInfo osSchemaInfo) {
            // The 3 matches the three columns registered below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("MailFormFieldSchemaRequestBody");
            this.e = addColumnDetails("mailTypeId", "mailTypeId", objectSchemaInfo);
            this.f = addColumnDetails("mailTypeName", "mailTypeName", objectSchemaInfo);
            this.g = addColumnDetails("linkDto", "linkDto", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            a_2 mailFormFieldSchemaRequestBodyColumnInfo = (a_2) columnInfo;
            a_2 mailFormFieldSchemaRequestBodyColumnInfo2 = (a_2) columnInfo2;
            mailFormFieldSchemaRequestBodyColumnInfo2.e = mailFormFieldSchemaRequestBodyColumnInfo.e;
            mailFormFieldSchemaRequestBodyColumnInfo2.f = mailFormFieldSchemaRequestBodyColumnInfo.f;
            mailFormFieldSchemaRequestBodyColumnInfo2.g = mailFormFieldSchemaRequestBodyColumnInfo.g;
        }
    }
}
