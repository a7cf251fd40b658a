/*
 * Backs a database-managed form of AttachmentUpdateRequestDto with four nullable string columns:
 * projectId, areaId, issueId and attachmentId. A static schema description and a per-schema table
 * of column keys describe the stored shape. copyOrUpdate, insert and insertList write plain
 * objects into a Realm, and copy reads a managed one back into a plain object.
 * realm$injectObjectContext gives a proxy its realm, row and column keys from the thread's shared
 * object context, which copyOrUpdate fills just before constructing a proxy and clears right
 * after. The getters and setters then read and write that row instead of Java fields.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.AttachmentUpdateRequestDto;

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

public final class AttachmentUpdateRequestDtoProxy extends AttachmentUpdateRequestDto implements RealmObjectProxy {
    /**
     * Schema the stored class is expected to have: one table named AttachmentUpdateRequestDto with
     * four string properties, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this proxy's realm, taken from the object context; every getter and setter
     * indexes the row with them.
     */
    public AttachmentUpdateRequestDtoColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row. The constructor dereferences it, so it must already
     * be set when the constructor body runs.
     */
    public ProxyState<AttachmentUpdateRequestDto> proxyState;

    static {
        // The capacity of 4 matches the four properties added below. A new field needs a line
        // here, in the column-info class, and in every copy and insert path.
        OsObjectSchemaInfo.Builder schemaInfoBuilder = new OsObjectSchemaInfo.Builder(4, "AttachmentUpdateRequestDto");
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        schemaInfoBuilder.addPersistedProperty("projectId", realmFieldType, false, false, false);
        schemaInfoBuilder.addPersistedProperty("areaId", realmFieldType, false, false, false);
        schemaInfoBuilder.addPersistedProperty("issueId", realmFieldType, false, false, false);
        schemaInfoBuilder.addPersistedProperty("attachmentId", realmFieldType, false, false, false);
        expectedObjectSchemaInfo = schemaInfoBuilder.build();
    }

    /**
     * Holds the column key of each property as resolved in one schema, so row access by key does
     * not repeat name lookups.
     */
    public static final class AttachmentUpdateRequestDtoColumnInfo extends ColumnInfo {
        public long areaIdIndex;
        public long attachmentIdIndex;
        public long issueIdIndex;
        public long projectIdIndex;

        public AttachmentUpdateRequestDtoColumnInfo(OsSchemaInfo osSchemaInfo) {
            // 4 is the number of columns registered below and must match the addColumnDetails
            // calls.
            super(4, true);
            // Each key is looked up through the schema's entry for this class name, so it is
            // whatever that schema assigns rather than a fixed position.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("AttachmentUpdateRequestDto");
            this.projectIdIndex = addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.areaIdIndex = addColumnDetails("areaId", "areaId", objectSchemaInfo);
            this.issueIdIndex = addColumnDetails("issueId", "issueId", objectSchemaInfo);
            this.attachmentIdIndex = addColumnDetails("attachmentId", "attachmentId", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            AttachmentUpdateRequestDtoColumnInfo attachmentUpdateRequestDtoColumnInfo = (AttachmentUpdateRequestDtoColumnInfo) columnInfo;
            AttachmentUpdateRequestDtoColumnInfo attachmentUpdateRequestDtoColumnInfo2 = (AttachmentUpdateRequestDtoColumnInfo) columnInfo2;
            attachmentUpdateRequestDtoColumnInfo2.projectIdIndex = attachmentUpdateRequestDtoColumnInfo.projectIdIndex;
            attachmentUpdateRequestDtoColumnInfo2.areaIdIndex = attachmentUpdateRequestDtoColumnInfo.areaIdIndex;
            attachmentUpdateRequestDtoColumnInfo2.issueIdIndex = attachmentUpdateRequestDtoColumnInfo.issueIdIndex;
            attachmentUpdateRequestDtoColumnInfo2.attachmentIdIndex = attachmentUpdateRequestDtoColumnInfo.attachmentIdIndex;
        }
    }

    /**
     * Marks construction as finished, after which setters write straight to the row instead of
     * following the construction-time rule. realm$injectObjectContext must already have set
     * proxyState when this runs, which is why copyOrUpdate fills the thread's object context
     * before calling new.
     */
    public AttachmentUpdateRequestDtoProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Each call builds a fresh column-key table from the given schema.
     */
    public static AttachmentUpdateRequestDtoColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new AttachmentUpdateRequestDtoColumnInfo(osSchemaInfo);
    }

    /**
     * Returns a managed object for the given one. That is the input itself if it is already a live
     * proxy of this same realm file on this thread, or an earlier result recorded in hashMap, or
     * else a new row filled from the input's four strings. The import flags are handed to the
     * object builder unchanged.
     */
    public static AttachmentUpdateRequestDto copyOrUpdate(Realm realm, AttachmentUpdateRequestDtoColumnInfo attachmentUpdateRequestDtoColumnInfo, AttachmentUpdateRequestDto attachmentUpdateRequestDto, HashMap<RealmModel, RealmObjectProxy> hashMap, Set<ImportFlag> set) {
        // Plain objects and frozen proxies skip this shortcut and are copied as new rows.
        if ((attachmentUpdateRequestDto instanceof RealmObjectProxy) && !RealmObject.isFrozen(attachmentUpdateRequestDto)) {
            ProxyState<?> proxyState = ((RealmObjectProxy) attachmentUpdateRequestDto).realmGet$proxyState();
            if (proxyState.realm != null) {
                BaseRealm baseRealm = proxyState.realm;
                // A live proxy from another thread is rejected with an exception. One from this
                // thread but a different file path falls through and is copied.
                if (baseRealm.threadId == realm.threadId) {
                    if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return attachmentUpdateRequestDto;
                    }
                } else {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // hashMap maps inputs already handled in this operation to their results, so an object
        // reached twice yields one row rather than two.
        RealmObjectProxy realmObjectProxy = hashMap.get(attachmentUpdateRequestDto);
        if (realmObjectProxy != null) {
            return (AttachmentUpdateRequestDto) realmObjectProxy;
        }
        AttachmentUpdateRequestDto attachmentUpdateRequestDto2 = (AttachmentUpdateRequestDto) hashMap.get(attachmentUpdateRequestDto);
        if (attachmentUpdateRequestDto2 != null) {
            return attachmentUpdateRequestDto2;
        }
        // The builder collects values for this class's table and applies the import flags when it
        // creates the row.
        Table table = realm.getTable(AttachmentUpdateRequestDto.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addString(attachmentUpdateRequestDtoColumnInfo.projectIdIndex, attachmentUpdateRequestDto.realmGet$projectId());
        osObjectBuilder.addString(attachmentUpdateRequestDtoColumnInfo.areaIdIndex, attachmentUpdateRequestDto.realmGet$areaId());
        osObjectBuilder.addString(attachmentUpdateRequestDtoColumnInfo.issueIdIndex, attachmentUpdateRequestDto.realmGet$issueId());
        osObjectBuilder.addString(attachmentUpdateRequestDtoColumnInfo.attachmentIdIndex, attachmentUpdateRequestDto.realmGet$attachmentId());
        // Creates the row with all four values in one step.
        UncheckedRow createNewObject = osObjectBuilder.createNewObject();
        BaseRealm.RealmObjectContext realmObjectContext2 = BaseRealm.objectContext.get();
        // Publishes the realm, the new row and the column keys through the thread's object context
        // so that the proxy constructed on the next line picks them up.
        realmObjectContext2.set(realm, createNewObject, realm.schema.getColumnInfo(AttachmentUpdateRequestDto.class), false, Collections.emptyList());
        AttachmentUpdateRequestDtoProxy attachmentUpdateRequestDtoProxy = new AttachmentUpdateRequestDtoProxy();
        // Clearing right after construction keeps a later proxy on this thread from being bound to
        // this row.
        realmObjectContext2.clear();
        // Records the result so a repeat of the same input in this operation returns this proxy.
        hashMap.put(attachmentUpdateRequestDto, attachmentUpdateRequestDtoProxy);
        return attachmentUpdateRequestDtoProxy;
    }

    /**
     * Builds an unmanaged copy holding the four current string values, or returns null for a null
     * input. The int is the depth at which this object was reached, and the map caches each copy
     * with the smallest depth seen so far.
     */
    public static AttachmentUpdateRequestDto copy(AttachmentUpdateRequestDto attachmentUpdateRequestDto, int i, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> hashMap) {
        AttachmentUpdateRequestDto attachmentUpdateRequestDto2;
        if (i <= Integer.MAX_VALUE && attachmentUpdateRequestDto != null) {
            RealmObjectProxy.CacheData<RealmModel> cacheData = hashMap.get(attachmentUpdateRequestDto);
            // On a first visit, a new plain object is cached at depth i before its fields are
            // filled.
            if (cacheData == null) {
                attachmentUpdateRequestDto2 = new AttachmentUpdateRequestDto();
                hashMap.put(attachmentUpdateRequestDto, new RealmObjectProxy.CacheData<>(i, attachmentUpdateRequestDto2));
            } else {
                // If an object already copied is now reached at a shallower depth, the cached copy
                // is refilled and its depth lowered. For example, cached at 3 and reached at 1
                // gives minDepth 1; reached again at 1 or 2, it returns the cached copy unchanged.
                if (i < cacheData.minDepth) {
                    attachmentUpdateRequestDto2 = (AttachmentUpdateRequestDto) cacheData.object;
                    cacheData.minDepth = i;
                } else {
                    return (AttachmentUpdateRequestDto) cacheData.object;
                }
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) attachmentUpdateRequestDto).realmGet$proxyState().realm;
            // Values are read through the source's getters at copy time, so the copy does not
            // follow later changes to the source.
            attachmentUpdateRequestDto2.realmSet$projectId(attachmentUpdateRequestDto.realmGet$projectId());
            attachmentUpdateRequestDto2.realmSet$areaId(attachmentUpdateRequestDto.realmGet$areaId());
            attachmentUpdateRequestDto2.realmSet$issueId(attachmentUpdateRequestDto.realmGet$issueId());
            attachmentUpdateRequestDto2.realmSet$attachmentId(attachmentUpdateRequestDto.realmGet$attachmentId());
            return attachmentUpdateRequestDto2;
        }
        return null;
    }

    /**
     * Writes one object as a new row without building a proxy and returns its object key. A live
     * proxy already stored in this same realm file returns its existing key and writes nothing.
     */
    public static long insert(Realm realm, AttachmentUpdateRequestDto attachmentUpdateRequestDto, HashMap<RealmModel, Long> hashMap) {
        if ((attachmentUpdateRequestDto instanceof RealmObjectProxy) && !RealmObject.isFrozen(attachmentUpdateRequestDto)) {
            ProxyState<?> proxyState = ((RealmObjectProxy) attachmentUpdateRequestDto).realmGet$proxyState();
            // Unlike copyOrUpdate, this shortcut checks only the canonical path, not the thread.
            if (proxyState.realm != null && proxyState.realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxyState.row.getObjectKey();
            }
        }
        Table table = realm.getTable(AttachmentUpdateRequestDto.class);
        // Raw table pointer used by the static native setters below; it belongs to the table
        // fetched just above.
        long nativePtr = table.nativePtr;
        AttachmentUpdateRequestDtoColumnInfo attachmentUpdateRequestDtoColumnInfo = (AttachmentUpdateRequestDtoColumnInfo) realm.schema.getColumnInfo(AttachmentUpdateRequestDto.class);
        // The row is created empty and recorded in hashMap first, then each column is written.
        long createRow = OsObject.createRow(table);
        hashMap.put(attachmentUpdateRequestDto, Long.valueOf(createRow));
        String realmGet$projectId = attachmentUpdateRequestDto.realmGet$projectId();
        // A null string is written as an explicit null rather than skipped, so each of the four
        // columns is set on the new row.
        if (realmGet$projectId != null) {
            Table.nativeSetString(nativePtr, attachmentUpdateRequestDtoColumnInfo.projectIdIndex, createRow, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(nativePtr, attachmentUpdateRequestDtoColumnInfo.projectIdIndex, createRow, false);
        }
        String realmGet$areaId = attachmentUpdateRequestDto.realmGet$areaId();
        if (realmGet$areaId != null) {
            Table.nativeSetString(nativePtr, attachmentUpdateRequestDtoColumnInfo.areaIdIndex, createRow, realmGet$areaId, false);
        } else {
            Table.nativeSetNull(nativePtr, attachmentUpdateRequestDtoColumnInfo.areaIdIndex, createRow, false);
        }
        String realmGet$issueId = attachmentUpdateRequestDto.realmGet$issueId();
        if (realmGet$issueId != null) {
            Table.nativeSetString(nativePtr, attachmentUpdateRequestDtoColumnInfo.issueIdIndex, createRow, realmGet$issueId, false);
        } else {
            Table.nativeSetNull(nativePtr, attachmentUpdateRequestDtoColumnInfo.issueIdIndex, createRow, false);
        }
        String realmGet$attachmentId = attachmentUpdateRequestDto.realmGet$attachmentId();
        if (realmGet$attachmentId != null) {
            Table.nativeSetString(nativePtr, attachmentUpdateRequestDtoColumnInfo.attachmentIdIndex, createRow, realmGet$attachmentId, false);
        } else {
            Table.nativeSetNull(nativePtr, attachmentUpdateRequestDtoColumnInfo.attachmentIdIndex, createRow, false);
        }
        return createRow;
    }

    /**
     * Bulk form of insert. The table pointer and column keys are fetched once, then each element
     * is written the way insert writes one object.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> it, HashMap<RealmModel, Long> hashMap) {
        Table table = realm.getTable(AttachmentUpdateRequestDto.class);
        long nativePtr = table.nativePtr;
        AttachmentUpdateRequestDtoColumnInfo attachmentUpdateRequestDtoColumnInfo = (AttachmentUpdateRequestDtoColumnInfo) realm.schema.getColumnInfo(AttachmentUpdateRequestDto.class);
        while (it.hasNext()) {
            // Elements must be AttachmentUpdateRequestDto instances, or this cast throws
            // ClassCastException.
            AttachmentUpdateRequestDto realmModel = (AttachmentUpdateRequestDto) it.next();
            // Elements already present as keys in hashMap, such as one repeated earlier in the
            // iterator, are skipped, so each gets at most one row.
            if (!hashMap.containsKey(realmModel)) {
                if ((realmModel instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmModel)) {
                    ProxyState<?> proxyState = ((RealmObjectProxy) realmModel).realmGet$proxyState();
                    // A live proxy from the same file only has its existing key recorded, and no
                    // row is created for it.
                    if (proxyState.realm != null && proxyState.realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        hashMap.put(realmModel, Long.valueOf(proxyState.row.getObjectKey()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                hashMap.put(realmModel, Long.valueOf(createRow));
                String realmGet$projectId = realmModel.realmGet$projectId();
                if (realmGet$projectId != null) {
                    Table.nativeSetString(nativePtr, attachmentUpdateRequestDtoColumnInfo.projectIdIndex, createRow, realmGet$projectId, false);
                } else {
                    Table.nativeSetNull(nativePtr, attachmentUpdateRequestDtoColumnInfo.projectIdIndex, createRow, false);
                }
                String realmGet$areaId = realmModel.realmGet$areaId();
                if (realmGet$areaId != null) {
                    Table.nativeSetString(nativePtr, attachmentUpdateRequestDtoColumnInfo.areaIdIndex, createRow, realmGet$areaId, false);
                } else {
                    Table.nativeSetNull(nativePtr, attachmentUpdateRequestDtoColumnInfo.areaIdIndex, createRow, false);
                }
                String realmGet$issueId = realmModel.realmGet$issueId();
                if (realmGet$issueId != null) {
                    Table.nativeSetString(nativePtr, attachmentUpdateRequestDtoColumnInfo.issueIdIndex, createRow, realmGet$issueId, false);
                } else {
                    Table.nativeSetNull(nativePtr, attachmentUpdateRequestDtoColumnInfo.issueIdIndex, createRow, false);
                }
                String realmGet$attachmentId = realmModel.realmGet$attachmentId();
                if (realmGet$attachmentId != null) {
                    Table.nativeSetString(nativePtr, attachmentUpdateRequestDtoColumnInfo.attachmentIdIndex, createRow, realmGet$attachmentId, false);
                } else {
                    Table.nativeSetNull(nativePtr, attachmentUpdateRequestDtoColumnInfo.attachmentIdIndex, createRow, false);
                }
            }
        }
    }

    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (AttachmentUpdateRequestDtoColumnInfo) realmObjectContext.columnInfo;
        ProxyState<AttachmentUpdateRequestDto> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && AttachmentUpdateRequestDtoProxy.class == obj.getClass()) {
            AttachmentUpdateRequestDtoProxy attachmentUpdateRequestDtoProxy = (AttachmentUpdateRequestDtoProxy) obj;
            BaseRealm baseRealm = this.proxyState.realm;
            BaseRealm baseRealm2 = attachmentUpdateRequestDtoProxy.proxyState.realm;
            String str = baseRealm.configuration.canonicalPath;
            String str2 = baseRealm2.configuration.canonicalPath;
            if (str != null) {
                if (!str.equals(str2)) {
                    return false;
                }
            } else if (str2 != null) {
                return false;
            }
            // Proxies of the same row read at different versions, or one frozen and one live,
            // compare unequal.
            if (baseRealm.isFrozen() != baseRealm2.isFrozen() || !baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
                return false;
            }
            String name = this.proxyState.row.getTable().getName();
            String name2 = attachmentUpdateRequestDtoProxy.proxyState.row.getTable().getName();
            if (name != null) {
                if (!name.equals(name2)) {
                    return false;
                }
            } else if (name2 != null) {
                return false;
            }
            return this.proxyState.row.getObjectKey() == attachmentUpdateRequestDtoProxy.proxyState.row.getObjectKey();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ProxyState<AttachmentUpdateRequestDto> proxyState = this.proxyState;
        String str = proxyState.realm.configuration.canonicalPath;
        String name = this.proxyState.row.getTable().getName();
        long index = this.proxyState.row.getObjectKey();
        // The 64-bit key is folded into an int by XOR of its two halves: key 5 gives 5, and key
        // 4294967296 (2^32) gives 1.
        return ((((527 + (str != null ? str.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) (index ^ (index >>> 32)));
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final String realmGet$areaId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.areaIdIndex);
    }

    @Override
    public final String realmGet$attachmentId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.attachmentIdIndex);
    }

    @Override
    public final String realmGet$issueId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.issueIdIndex);
    }

    @Override
    public final String realmGet$projectId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.projectIdIndex);
    }

    @Override
    public final void realmSet$areaId(String str) {
        ProxyState<AttachmentUpdateRequestDto> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.areaIdIndex, row.getObjectKey());
                } else {
                    row.getTable().setString(this.columnInfo.areaIdIndex, row.getObjectKey(), str);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.areaIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.areaIdIndex, str);
            }
        }
    }

    @Override
    public final void realmSet$attachmentId(String str) {
        ProxyState<AttachmentUpdateRequestDto> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.attachmentIdIndex, row.getObjectKey());
                } else {
                    row.getTable().setString(this.columnInfo.attachmentIdIndex, row.getObjectKey(), str);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.attachmentIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.attachmentIdIndex, str);
            }
        }
    }

    @Override
    public final void realmSet$issueId(String str) {
        ProxyState<AttachmentUpdateRequestDto> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.issueIdIndex, row.getObjectKey());
                } else {
                    row.getTable().setString(this.columnInfo.issueIdIndex, row.getObjectKey(), str);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.issueIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.issueIdIndex, str);
            }
        }
    }

    @Override
    public final void realmSet$projectId(String str) {
        ProxyState<AttachmentUpdateRequestDto> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.projectIdIndex, row.getObjectKey());
                } else {
                    row.getTable().setString(this.columnInfo.projectIdIndex, row.getObjectKey(), str);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.projectIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.projectIdIndex, str);
            }
        }
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder m = new StringBuilder("AttachmentUpdateRequestDto = proxy[{projectId:");
        // Each getter is called twice, once for the null test and once for the value, and each
        // call checks the realm again.
        m.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        m.append("}");
        m.append(",");
        m.append("{areaId:");
        m.append(realmGet$areaId() != null ? realmGet$areaId() : "null");
        m.append("}");
        m.append(",");
        m.append("{issueId:");
        m.append(realmGet$issueId() != null ? realmGet$issueId() : "null");
        m.append("}");
        m.append(",");
        m.append("{attachmentId:");
        m.append(realmGet$attachmentId() != null ? realmGet$attachmentId() : "null");
        m.append("}]");
        return m.toString();
    }
}
