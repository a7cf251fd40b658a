/*
 * Maps the SoltaLio model onto a Realm table. A static schema lists its eight columns, a_2 holds
 * each column's key as read from the live schema, and the nm_2 proxy reads and writes every field
 * directly in its row. A proxy gets its realm, row and column info from a thread-local object
 * context that copyOrUpdate fills just before `new nm_2()` and clears right after. The static
 * copyOrUpdate and the two insert methods write plain objects into the realm. They match rows by
 * the string primaryKey and follow the three links recursively through a cache keyed by source
 * object, which also stops link cycles. createDetachedCopy goes the other way, building plain
 * objects from managed ones.
 */
package io.realm;

import app.error.DocumentHelper;

import com.oracle.aconex.data.mail.models.SoltaLio;
import com.oracle.aconex.data.mail.models.MailMeAllFilter;
import com.oracle.aconex.data.mail.models.filterandsort.SoltaLioParams;
import com.oracle.aconex.data.mail.models.filterandsort.MailSortParams;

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
 * Realm proxy for {@link SoltaLio}.
 */
public final class nm_2
        extends SoltaLio
        implements RealmObjectProxy {

    /**
     * Schema this table is expected to have. It is built once in the static block below; a_2 does
     * not read it and takes column keys from the OsSchemaInfo it is given.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The 8 must match the number of properties added below and the count passed to the a_2
        // constructor. The class name "SoltaLio" is the table name used by every schema lookup
        // in this file.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(8, "SoltaLio");
        // The three link properties each name the class whose table the link points into. The
        // getters and setters below handle a null link for each of them.
        RealmFieldType objectType = RealmFieldType.OBJECT;
        builder.addPersistedLinkProperty("isMeFilter", objectType, "MailMeAllFilter");
        builder.addPersistedLinkProperty("mailSortParams", objectType, "MailSortParams");
        builder.addPersistedLinkProperty("soltaLioParams", objectType, "SoltaLioParams");
        RealmFieldType stringType = RealmFieldType.STRING;
        // Arguments after the type: primary key, indexed, required
        builder.addPersistedProperty("selectedBox", stringType, false, false, false);
        // projectId, like selectedBox above, is an optional string column. Its setters write an
        // explicit null cell when given null.
        builder.addPersistedProperty("projectId", stringType, false, false, false);
        // hasMailBoxChanged and source are required (last argument true). The source setters
        // therefore reject null, and the boolean is a primitive that cannot be null anyway.
        builder.addPersistedProperty("hasMailBoxChanged", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("source", stringType, false, false, true);
        // primaryKey is the only primary-key column and is not required, so null is a legal key.
        // That is why the lookups in copyOrUpdate and insert search for a null key with
        // findFirstNull.
        builder.addPersistedProperty("primaryKey", stringType, true, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Holds the column index of each SoltaLio property, read from the live schema. A property
     * added to the schema needs a field here, an addColumnDetails call and a line in copy.
     */
    public static final class a_2
            extends ColumnInfo {

        /**
         * Column key of each link column, filled by the constructor below. Every getter, setter
         * and copy routine in nm_2 addresses these cells through these fields.
         */
        public long isMeFilterIndex;
        public long mailSortParamsIndex;
        public long soltaLioParamsIndex;
        /**
         * Column keys of the five scalar columns, in the order the schema builder added them;
         * primaryKeyIndex is also the column searched when matching rows by key.
         */
        public long selectedBoxIndex;
        public long projectIdIndex;
        public long hasMailBoxChangedIndex;
        public long sourceIndex;
        public long primaryKeyIndex;

        /**
         * Resolves each property name in the live SoltaLio schema to its column key. The 8 passed
         * to super must match the number of addColumnDetails calls and the count given to the
         * schema builder.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SoltaLio");
            // Each call passes the Java field name and the stored column name, which are identical
            // here, and returns the key kept in the matching field.
            this.isMeFilterIndex = addColumnDetails("isMeFilter", "isMeFilter", objectSchemaInfo);
            this.mailSortParamsIndex = addColumnDetails("mailSortParams", "mailSortParams", objectSchemaInfo);
            this.soltaLioParamsIndex = addColumnDetails("soltaLioParams", "soltaLioParams", objectSchemaInfo);
            this.selectedBoxIndex = addColumnDetails("selectedBox", "selectedBox", objectSchemaInfo);
            this.projectIdIndex = addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.hasMailBoxChangedIndex = addColumnDetails("hasMailBoxChanged", "hasMailBoxChanged", objectSchemaInfo);
            this.sourceIndex = addColumnDetails("source", "source", objectSchemaInfo);
            this.primaryKeyIndex = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
        }

        /**
         * Overwrites every key in the destination with the one in the source. Both arguments must
         * be a_2 instances, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo other,
                               ColumnInfo otherDest) {
            a_2 src = (a_2) other;
            a_2 dst = (a_2) otherDest;
            dst.isMeFilterIndex = src.isMeFilterIndex;
            dst.mailSortParamsIndex = src.mailSortParamsIndex;
            dst.soltaLioParamsIndex = src.soltaLioParamsIndex;
            dst.selectedBoxIndex = src.selectedBoxIndex;
            dst.projectIdIndex = src.projectIdIndex;
            dst.hasMailBoxChangedIndex = src.hasMailBoxChangedIndex;
            dst.sourceIndex = src.sourceIndex;
            dst.primaryKeyIndex = src.primaryKeyIndex;
        }
    }

    /**
     * Set by realm$injectObjectContext from the thread-local context and null until then; its keys
     * say which cell each getter and setter touches.
     */
    public a_2 columnInfo;
    /**
     * Binds this proxy to its realm and row. Every getter and setter dereferences it, so it must
     * be set before any field access.
     */
    public ProxyState<SoltaLio> proxyState;

    /**
     * Marks construction finished. After this the setters take their second branch, which checks
     * the realm and writes through the row, instead of the under-construction branch. proxyState
     * must already be non-null here; it is assigned only in realm$injectObjectContext.
     */
    public nm_2() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to what the current thread's object context holds. copyOrUpdate sets that
     * context just before `new nm_2()` and clears it right after, so a call made while it is set
     * picks up the row being wrapped and its column info.
     */
    @Override
    public final void realm$injectObjectContext() {
        // Runs only once per proxy. A proxy that already has state keeps its first binding even if
        // the context later holds another row.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The cast assumes the context carries an a_2. copyOrUpdate meets this by passing this
        // table's column info when it sets the context.
        columnInfo = (a_2) realmObjectContext.getColumnInfo();
        proxyState = new ProxyState<SoltaLio>(this);
        proxyState.setRealm$realm(realmObjectContext.getRealm());
        proxyState.setRow$realm(realmObjectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    /**
     * Checks that the realm is still valid before reading. A null link yields null; otherwise the
     * stored object key is resolved through realm.get into a managed MailMeAllFilter, with no
     * excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public final MailMeAllFilter realmGet$isMeFilter() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.isMeFilterIndex)) {
            return null;
        }
        return (MailMeAllFilter) proxyState.getRealm$realm().get(MailMeAllFilter.class, proxyState.getRow$realm().getLink(columnInfo.isMeFilterIndex), Collections.<String>emptyList());
    }

    /**
     * Two paths. While under construction, the write goes through the table using this row's
     * object key, and an unmanaged value is first copied into the realm. Afterwards the realm must
     * be valid, and the value is only checked and linked, never copied.
     */
    @Override
    public final void realmSet$isMeFilter(MailMeAllFilter value) {
        if (proxyState.isUnderConstruction()) {
            // While the object is being built, a false accept-default flag drops field-initializer
            // writes from the SoltaLio constructor, so they cannot overwrite values already
            // stored in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields listed in excludeFields keep whatever the row already holds during
            // construction.
            if (proxyState.getExcludeFields$realm().contains("isMeFilter")) {
                return;
            }
            // The cast to Realm is needed for copyToRealmOrUpdate. An unmanaged target is stored,
            // or merged into the row with its key, before linking, because a link can only point
            // at a row that exists.
            Realm realm = (Realm) proxyState.getRealm$realm();
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.isMeFilterIndex);
            } else {
                // By this point the value is managed, so the cast to RealmObjectProxy can read its
                // row key; checkValidObject vets it first.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.isMeFilterIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.isMeFilterIndex);
            } else {
                // Unlike the construction path, an unmanaged value is not copied here.
                // checkValidObject vets it before its object key is read.
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.isMeFilterIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same read pattern as isMeFilter: checks the realm, returns null for an empty link, and
     * otherwise loads the MailSortParams the key points to.
     */
    @Override
    @SuppressWarnings("cast")
    public final MailSortParams realmGet$mailSortParams() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mailSortParamsIndex)) {
            return null;
        }
        return (MailSortParams) proxyState.getRealm$realm().get(MailSortParams.class, proxyState.getRow$realm().getLink(columnInfo.mailSortParamsIndex), Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$mailSortParams(MailSortParams value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mailSortParams")) {
                return;
            }
            Realm realm = (Realm) proxyState.getRealm$realm();
            if (value != null && !RealmObject.isManaged(value)) {
                // This link copies an unmanaged value with copyToRealm, not copyToRealmOrUpdate as
                // the isMeFilter and soltaLioParams setters do, so no existing target row is
                // updated from here.
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mailSortParamsIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.mailSortParamsIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.mailSortParamsIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.mailSortParamsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns null for an empty link; otherwise it resolves the stored key into a managed
     * SoltaLioParams.
     */
    @Override
    @SuppressWarnings("cast")
    public final SoltaLioParams realmGet$soltaLioParams() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.soltaLioParamsIndex)) {
            return null;
        }
        return (SoltaLioParams) proxyState.getRealm$realm().get(SoltaLioParams.class, proxyState.getRow$realm().getLink(columnInfo.soltaLioParamsIndex), Collections.<String>emptyList());
    }

    /**
     * Same two-path pattern as the isMeFilter setter, including copyToRealmOrUpdate for an
     * unmanaged value during construction.
     */
    @Override
    public final void realmSet$soltaLioParams(SoltaLioParams value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("soltaLioParams")) {
                return;
            }
            Realm realm = (Realm) proxyState.getRealm$realm();
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.soltaLioParamsIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.soltaLioParamsIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.soltaLioParamsIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.soltaLioParamsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns null for a null cell, which the optional column allows.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$selectedBox() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.selectedBoxIndex);
    }

    /**
     * Unlike the link setters, this one never consults excludeFields; only the accept-default flag
     * gates writes during construction.
     */
    @Override
    public final void realmSet$selectedBox(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // null becomes an explicit null cell, which is allowed because selectedBox is not
            // required.
            if (value == null) {
                row.getTable().setNull(columnInfo.selectedBoxIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.selectedBoxIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.selectedBoxIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.selectedBoxIndex, value);
            }
        }
    }

    /**
     * May return null, since projectId is an optional column.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$projectId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.projectIdIndex);
    }

    @Override
    public final void realmSet$projectId(String value) {
        // Same rules as the selectedBox setter: the accept-default flag gates construction-time
        // writes, and null writes a null cell.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.projectIdIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.projectIdIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.projectIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.projectIdIndex, value);
            }
        }
    }

    /**
     * The column is required, so the row holds no null here and the cast is a no-op.
     */
    @Override
    @SuppressWarnings("cast")
    public final boolean realmGet$hasMailBoxChanged() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasMailBoxChangedIndex);
    }

    /**
     * No null branch is needed because the parameter is a primitive.
     */
    @Override
    public final void realmSet$hasMailBoxChanged(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasMailBoxChangedIndex, row.getObjectKey(), value);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hasMailBoxChangedIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$source() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sourceIndex);
    }

    @Override
    public final void realmSet$source(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // null is rejected only after the accept-default check. A null written during
            // construction is therefore silently dropped when defaults are not accepted, and
            // throws when they are.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'source' to null.");
            }
            row.getTable().setString(columnInfo.sourceIndex, row.getObjectKey(), value);
        } else {
            // The realm check comes first, so on an invalid realm checkIfValid throws before the
            // null is reported.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'source' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.sourceIndex, value);
        }
    }

    /**
     * May return null, because the key column is nullable.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$primaryKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.primaryKeyIndex);
    }

    /**
     * The key is set when the row is created, in copyOrUpdate through the builder or in insert
     * through createRowWithPrimaryKey. A construction-time call is therefore ignored, and any
     * later call throws the exception built by DocumentHelper.createRealmException.
     */
    @Override
    public final void realmSet$primaryKey(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        throw DocumentHelper.createRealmException(proxyState.getRealm$realm(), "Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    // Standard RealmObject Methods

    @Override
    public final String toString() {
        // A deleted object or closed realm prints as "Invalid object" instead of letting the
        // getters below throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field is wrapped in braces, with "},{" between fields. The opening "{" of every
        // field is appended here, while the last value and the closing "}]" go to
        // DocumentHelper.appendAndBuild.
        StringBuilder stringBuilder = new StringBuilder("SoltaLio = proxy[");
        final String SEPARATOR = "},{";
        {
            stringBuilder.append("{");
            stringBuilder.append("isMeFilter:");
            // Links print only the target's type name or "null", never the target's fields, so a
            // cyclic link cannot make toString recurse.
            stringBuilder.append(realmGet$isMeFilter() != null ? "MailMeAllFilter" : "null");
            stringBuilder.append(SEPARATOR);
            stringBuilder.append("{");
            stringBuilder.append("mailSortParams:");
            stringBuilder.append(realmGet$mailSortParams() != null ? "MailSortParams" : "null");
            stringBuilder.append(SEPARATOR);
            stringBuilder.append("{");
            stringBuilder.append("soltaLioParams:");
            stringBuilder.append(realmGet$soltaLioParams() != null ? "SoltaLioParams" : "null");
            stringBuilder.append(SEPARATOR);
            stringBuilder.append("{");
            stringBuilder.append("selectedBox:");
            // An optional string is read twice when present, once for the null test and once to
            // append.
            stringBuilder.append(realmGet$selectedBox() != null ? realmGet$selectedBox() : "null");
            stringBuilder.append(SEPARATOR);
            stringBuilder.append("{");
            stringBuilder.append("projectId:");
            stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
            stringBuilder.append(SEPARATOR);
            stringBuilder.append("{");
            stringBuilder.append("hasMailBoxChanged:");
            stringBuilder.append(realmGet$hasMailBoxChanged());
            stringBuilder.append(SEPARATOR);
            stringBuilder.append("{");
            stringBuilder.append("source:");
            // source is appended without a null check; StringBuilder.append renders a null String
            // as "null" anyway.
            stringBuilder.append(realmGet$source());
            stringBuilder.append(SEPARATOR);
            stringBuilder.append("{");
            stringBuilder.append("primaryKey:");
        }
        return DocumentHelper.appendAndBuild(stringBuilder, realmGet$primaryKey() != null ? realmGet$primaryKey() : "null", "}]");
    }

    /**
     * Exposes this proxy's realm and row binding. copyOrUpdate and insert use it on their argument
     * to see whether that argument is already managed in the target realm.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key. Version and frozen state, which equals also
     * compares, are left out, so equal proxies still hash alike. The 64-bit key is folded to an
     * int by XORing its two halves: key 4294967297 (2^32+1) gives 4294967297 ^ 1 = 4294967296,
     * which casts to 0, the same as key 0.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * True only for two proxies of this class over the same object key, in the same table and
     * realm file, both frozen or both live, at the same version. Two live proxies of one row read
     * at different versions are unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // getClass, not instanceof, so a plain unmanaged SoltaLio is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        nm_2 aSoltaLio = (nm_2)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSoltaLio.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSoltaLio.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aSoltaLio.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns a managed SoltaLio for formFilter. A live proxy from this realm file is returned as
     * is. With update set and a row holding the same primaryKey, that row is wrapped and every
     * column, links included, is rewritten from formFilter. Otherwise a new row is created. cache
     * maps each source object to its managed copy across the recursive calls, so an object reached
     * twice is copied once.
     */
    public static SoltaLio copyOrUpdate(Realm realm, a_2 columnInfo, SoltaLio formFilter, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject;

        // Frozen and unmanaged objects skip this block and are copied. A live proxy from another
        // thread is refused before any of its fields are read.
        if (formFilter instanceof RealmObjectProxy && !RealmObject.isFrozen(formFilter) && ((RealmObjectProxy) formFilter).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) formFilter).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means it is already managed in this realm, so nothing is
            // copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return formFilter;
            }
        }

        final ThreadLocal<BaseRealm.RealmObjectContext> objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext objectContext1 = objectContext.get();
        // An object already handled earlier in this copy, for example through a link cycle,
        // returns its managed copy.
        cachedRealmObject = cache.get(formFilter);
        if (cachedRealmObject != null) {
            return (SoltaLio) cachedRealmObject;
        }

        SoltaLio obj = null;
        // The original flag is still passed on to the linked objects when no existing row is found
        boolean canUpdate = update;

        if (canUpdate) {
            final Table table = realm.getTable(SoltaLio.class);
            long pkColumnIndex = columnInfo.primaryKeyIndex;
            // A null primaryKey is looked up with findFirstNull, so it matches the first row whose
            // key is null.
            String value = formFilter.realmGet$primaryKey();

            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The context must hold this row and column info while `new nm_2()` runs. It
                    // is cleared in finally so a failed construction does not leave it set for the
                    // next proxy.
                    objectContext1.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    obj = new nm_2();
                    // Cached before the links below are copied, so a link leading back to
                    // formFilter resolves to this proxy instead of recursing again.
                    cache.put(formFilter, (RealmObjectProxy) obj);
                } finally {
                    objectContext1.clear();
                }
            } else {
                // No row with this key exists, so control falls through to the creation branch.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Every column is written, and an empty link is written as null, so a link or field
            // cleared in formFilter is cleared in the existing row too.
            OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(SoltaLio.class), flags);

            MailMeAllFilter isMeFilterObj = formFilter.realmGet$isMeFilter();
            if (isMeFilterObj == null) {
                builder.addNull(columnInfo.isMeFilterIndex);
            } else {
                MailMeAllFilter cachedisMeFilter = (MailMeAllFilter) cache.get(isMeFilterObj);
                if (cachedisMeFilter != null) {
                    builder.addObject(columnInfo.isMeFilterIndex, cachedisMeFilter);
                } else {
                    // Targets not yet in cache go through the linked class's copyOrUpdate and are
                    // added to the builder. This branch always passes true to bn_2 and rp_2, and
                    // xq.copyOrUpdate takes no such flag.
                    builder.addObject(columnInfo.isMeFilterIndex, bn_2.copyOrUpdate(realm, (bn_2.a_2) realm.getSchema().getColumnInfo(MailMeAllFilter.class), isMeFilterObj, true, cache, flags));
                }
            }
            MailSortParams mailSortParamsObj = formFilter.realmGet$mailSortParams();
            if (mailSortParamsObj == null) {
                builder.addNull(columnInfo.mailSortParamsIndex);
            } else {
                MailSortParams cachedmailSortParams = (MailSortParams) cache.get(mailSortParamsObj);
                if (cachedmailSortParams != null) {
                    builder.addObject(columnInfo.mailSortParamsIndex, cachedmailSortParams);
                } else {
                    builder.addObject(columnInfo.mailSortParamsIndex, xq.copyOrUpdate(realm, (xq.a_2) realm.getSchema().getColumnInfo(MailSortParams.class), mailSortParamsObj, cache, flags));
                }
            }
            SoltaLioParams soltaLioParamsObj = formFilter.realmGet$soltaLioParams();
            if (soltaLioParamsObj == null) {
                builder.addNull(columnInfo.soltaLioParamsIndex);
            } else {
                SoltaLioParams cachedmailFilterParams = (SoltaLioParams) cache.get(soltaLioParamsObj);
                if (cachedmailFilterParams != null) {
                    builder.addObject(columnInfo.soltaLioParamsIndex, cachedmailFilterParams);
                } else {
                    builder.addObject(columnInfo.soltaLioParamsIndex, rp_2.copyOrUpdate(realm, (rp_2.a_2) realm.getSchema().getColumnInfo(SoltaLioParams.class), soltaLioParamsObj, true, cache, flags));
                }
            }
            builder.addString(columnInfo.selectedBoxIndex, formFilter.realmGet$selectedBox());
            builder.addString(columnInfo.projectIdIndex, formFilter.realmGet$projectId());
            builder.addBoolean(columnInfo.hasMailBoxChangedIndex, formFilter.realmGet$hasMailBoxChanged());
            builder.addString(columnInfo.sourceIndex, formFilter.realmGet$source());
            builder.addString(columnInfo.primaryKeyIndex, formFilter.realmGet$primaryKey());

            // Writes all collected values into the row found above; obj is the proxy already
            // wrapping that row.
            builder.updateExistingObject();
        } else {
            // Checks the cache again before a new row is created.
            cachedRealmObject = cache.get(formFilter);
            if (cachedRealmObject != null) {
                return (SoltaLio) cachedRealmObject;
            }

            // The new row is created with every scalar and its primaryKey in one step, and the
            // links are added afterwards through the proxy setters.
            OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(SoltaLio.class), flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.selectedBoxIndex, formFilter.realmGet$selectedBox());
            builder.addString(columnInfo.projectIdIndex, formFilter.realmGet$projectId());
            builder.addBoolean(columnInfo.hasMailBoxChangedIndex, formFilter.realmGet$hasMailBoxChanged());
            builder.addString(columnInfo.sourceIndex, formFilter.realmGet$source());
            builder.addString(columnInfo.primaryKeyIndex, formFilter.realmGet$primaryKey());

            // Create the underlying object and cache it before setting any object references
            // This will allow us to break any circular dependencies by using the object cache.
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext rowContext = objectContext.get();
            rowContext.set(realm, row, realm.getSchema().getColumnInfo(SoltaLio.class), false, Collections.<String>emptyList());
            // `new nm_2()` finishes construction, so the realmSet$ calls below take the managed
            // path. Each target must already be managed there, which is why unseen targets first
            // pass through the linked class's copyOrUpdate.
            nm_2 realmObjectCopy = new nm_2();
            rowContext.clear();
            cache.put(formFilter, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects
            MailMeAllFilter isMeFilterObj = formFilter.realmGet$isMeFilter();
            if (isMeFilterObj == null) {
                realmObjectCopy.realmSet$isMeFilter(null);
            } else {
                MailMeAllFilter cachedisMeFilter = (MailMeAllFilter) cache.get(isMeFilterObj);
                if (cachedisMeFilter != null) {
                    realmObjectCopy.realmSet$isMeFilter(cachedisMeFilter);
                } else {
                    // This branch passes the original update flag on, while the existing-row
                    // branch above always passes true.
                    realmObjectCopy.realmSet$isMeFilter(bn_2.copyOrUpdate(realm, (bn_2.a_2) realm.getSchema().getColumnInfo(MailMeAllFilter.class), isMeFilterObj, update, cache, flags));
                }
            }

            MailSortParams mailSortParamsObj = formFilter.realmGet$mailSortParams();
            if (mailSortParamsObj == null) {
                realmObjectCopy.realmSet$mailSortParams(null);
            } else {
                MailSortParams cachedmailSortParams = (MailSortParams) cache.get(mailSortParamsObj);
                if (cachedmailSortParams != null) {
                    realmObjectCopy.realmSet$mailSortParams(cachedmailSortParams);
                } else {
                    realmObjectCopy.realmSet$mailSortParams(xq.copyOrUpdate(realm, (xq.a_2) realm.getSchema().getColumnInfo(MailSortParams.class), mailSortParamsObj, cache, flags));
                }
            }

            SoltaLioParams soltaLioParamsObj = formFilter.realmGet$soltaLioParams();
            if (soltaLioParamsObj == null) {
                realmObjectCopy.realmSet$soltaLioParams(null);
            } else {
                SoltaLioParams cachedmailFilterParams = (SoltaLioParams) cache.get(soltaLioParamsObj);
                if (cachedmailFilterParams != null) {
                    realmObjectCopy.realmSet$soltaLioParams(cachedmailFilterParams);
                } else {
                    realmObjectCopy.realmSet$soltaLioParams(rp_2.copyOrUpdate(realm, (rp_2.a_2) realm.getSchema().getColumnInfo(SoltaLioParams.class), soltaLioParamsObj, update, cache, flags));
                }
            }

            obj = realmObjectCopy;
        }
        return obj;
    }

    /**
     * Writes object into the realm without returning a proxy, and returns the object key of its
     * row. A live proxy from this realm file returns its own key unchanged. Otherwise the row with
     * the same primaryKey is reused or created, and every column is overwritten from object. cache
     * maps source objects to row keys, so shared and cyclic links are inserted once.
     */
    public static long insert(Realm realm, SoltaLio object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm()).getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SoltaLio.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(SoltaLio.class);
        long primaryKeyColumnIndex = columnInfo.primaryKeyIndex;
        long rowIndex;
        String primaryKeyValue = object.realmGet$primaryKey();
        if (primaryKeyValue == null) {
            // A null key is matched with findFirstNull, which the nullable key column allows.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The key is fixed when the row is created; no later write in this method touches the
            // key column.
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        // Cached before the links are followed, so a cycle back to object finds this key instead
        // of inserting again.
        cache.put(object, rowIndex);

        MailMeAllFilter isMeFilterObj = object.realmGet$isMeFilter();
        if (isMeFilterObj != null) {
            Long cacheisMeFilterIndex = cache.get(isMeFilterObj);
            // A cached key means the target was already inserted in this call tree; otherwise it
            // is inserted now and its returned key is linked.
            if (cacheisMeFilterIndex == null) {
                cacheisMeFilterIndex = bn_2.insert(realm, isMeFilterObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.isMeFilterIndex, rowIndex, cacheisMeFilterIndex, false);
        } else {
            // An empty link clears any link a reused row already had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.isMeFilterIndex, rowIndex);
        }

        MailSortParams mailSortParamsObj = object.realmGet$mailSortParams();
        if (mailSortParamsObj != null) {
            Long cachemailSortParamsIndex = cache.get(mailSortParamsObj);
            if (cachemailSortParamsIndex == null) {
                cachemailSortParamsIndex = xq.insert(realm, mailSortParamsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mailSortParamsIndex, rowIndex, cachemailSortParamsIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mailSortParamsIndex, rowIndex);
        }

        SoltaLioParams soltaLioParamsObj = object.realmGet$soltaLioParams();
        if (soltaLioParamsObj != null) {
            Long cachemailFilterParamsIndex = cache.get(soltaLioParamsObj);
            if (cachemailFilterParamsIndex == null) {
                cachemailFilterParamsIndex = rp_2.insert(realm, soltaLioParamsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.soltaLioParamsIndex, rowIndex, cachemailFilterParamsIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.soltaLioParamsIndex, rowIndex);
        }
        // Optional strings write an explicit null, so a reused row loses any old value.
        String realmGet$selectedBox = object.realmGet$selectedBox();
        if (realmGet$selectedBox != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedBoxIndex, rowIndex, realmGet$selectedBox, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selectedBoxIndex, rowIndex, false);
        }
        String realmGet$projectId = object.realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
        }
        // The boolean is always written, even when the row was reused.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasMailBoxChangedIndex, rowIndex, object.realmGet$hasMailBoxChanged(), false);
        String realmGet$source = object.realmGet$source();
        if (realmGet$source != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceIndex, rowIndex, realmGet$source, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceIndex, rowIndex, false);
        }
        // Returned whether the row was reused or newly created, so a caller can link to it.
        return rowIndex;
    }

    /**
     * Applies the same per-object steps as the single insert to each element, but looks up the
     * table, native pointer and column info once for the whole batch. Every element must be a
     * SoltaLio, or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(SoltaLio.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(SoltaLio.class);
        long primaryKeyColumnIndex = columnInfo.primaryKeyIndex;
        SoltaLio object = null;
        while (objects.hasNext()) {
            object = (SoltaLio) objects.next();
            // Skips objects already written in this batch or reached earlier through a link,
            // including a duplicate element in the iterator.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm()).getPath().equals(realm.getPath())) {
                // A live proxy from this realm file is not rewritten. Its existing key is recorded
                // so later links to it resolve.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }

            long rowIndex;
            String primaryKeyValue = object.realmGet$primaryKey();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            }
            // Cached before the links are followed, so a later element or a link cycle that
            // reaches this object reuses the row.
            cache.put(object, rowIndex);

            MailMeAllFilter isMeFilterObj = object.realmGet$isMeFilter();
            if (isMeFilterObj != null) {
                // The nested insert shares the same cache, so linked objects from different
                // elements are written once.
                Long cacheisMeFilterIndex = cache.get(isMeFilterObj);
                if (cacheisMeFilterIndex == null) {
                    cacheisMeFilterIndex = bn_2.insert(realm, isMeFilterObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.isMeFilterIndex, rowIndex, cacheisMeFilterIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.isMeFilterIndex, rowIndex);
            }

            MailSortParams mailSortParamsObj = object.realmGet$mailSortParams();
            if (mailSortParamsObj != null) {
                Long cachemailSortParamsIndex = cache.get(mailSortParamsObj);
                if (cachemailSortParamsIndex == null) {
                    cachemailSortParamsIndex = xq.insert(realm, mailSortParamsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mailSortParamsIndex, rowIndex, cachemailSortParamsIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mailSortParamsIndex, rowIndex);
            }

            SoltaLioParams soltaLioParamsObj = object.realmGet$soltaLioParams();
            if (soltaLioParamsObj != null) {
                Long cachemailFilterParamsIndex = cache.get(soltaLioParamsObj);
                if (cachemailFilterParamsIndex == null) {
                    cachemailFilterParamsIndex = rp_2.insert(realm, soltaLioParamsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.soltaLioParamsIndex, rowIndex, cachemailFilterParamsIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.soltaLioParamsIndex, rowIndex);
            }
            String realmGet$selectedBox = object.realmGet$selectedBox();
            if (realmGet$selectedBox != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.selectedBoxIndex, rowIndex, realmGet$selectedBox, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.selectedBoxIndex, rowIndex, false);
            }
            String realmGet$projectId = object.realmGet$projectId();
            if (realmGet$projectId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasMailBoxChangedIndex, rowIndex, object.realmGet$hasMailBoxChanged(), false);
            String realmGet$source = object.realmGet$source();
            if (realmGet$source != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sourceIndex, rowIndex, realmGet$source, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sourceIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns an unmanaged SoltaLio with the same field values. Links are copied through the
     * same cache, so shared or cyclic objects stay shared in the copy.
     */
    public static SoltaLio createDetachedCopy(SoltaLio realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // cache stores, for each managed object, its unmanaged copy and the smallest depth at
        // which it was copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SoltaLio unmanagedObject;
        if (cachedObject == null) {
            // A fresh unmanaged SoltaLio. It is cached before its links are copied, so a cycle
            // back to realmObject returns this same instance.
            unmanagedObject = new SoltaLio();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SoltaLio)cachedObject.object;
            }
            // The copy is refilled at the shallower depth so its nested links are copied from that
            // depth. Example: an object first copied at depth 3 and met again at depth 1 has
            // minDepth set to 1 and its fields copied again. Met again at depth 4, it returns the
            // cached copy untouched.
            unmanagedObject = (SoltaLio)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        Realm realmSource = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Each level of links is copied one level deeper, and the linked classes'
        // createDetachedCopy receive the same cache.
        int nextDepth = currentDepth + 1;

        // Deep copy of isMeFilter
        unmanagedObject.realmSet$isMeFilter(bn_2.createDetachedCopy(realmObject.realmGet$isMeFilter(), nextDepth, cache));

        // Deep copy of mailSortParams
        unmanagedObject.realmSet$mailSortParams(xq.createDetachedCopy(realmObject.realmGet$mailSortParams(), nextDepth, cache));

        // Deep copy of soltaLioParams
        unmanagedObject.realmSet$soltaLioParams(rp_2.createDetachedCopy(realmObject.realmGet$soltaLioParams(), nextDepth, cache));
        unmanagedObject.realmSet$selectedBox(realmObject.realmGet$selectedBox());
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        unmanagedObject.realmSet$hasMailBoxChanged(realmObject.realmGet$hasMailBoxChanged());
        unmanagedObject.realmSet$source(realmObject.realmGet$source());
        // Set on the plain SoltaLio, not on a proxy, so the proxy's key-change guard does not
        // apply.
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());

        return unmanagedObject;
    }

    /**
     * Builds a fresh a_2 from the given schema; its keys are what a proxy of this table receives
     * through the object context.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }
}
