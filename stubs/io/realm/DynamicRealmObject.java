// Stands in for the Realm database (realm-java 10): an in-memory replacement written from the app's callers.
package io.realm;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** An object of a migration's schema: its field values by name. */
public class DynamicRealmObject implements RealmModel {
    private final RealmObjectSchema objectSchema;
    final Map<String, Object> values = new LinkedHashMap<>();

    DynamicRealmObject(RealmObjectSchema objectSchema) {
        this.objectSchema = objectSchema;
    }

    private void check(String fieldName) {
        if (!objectSchema.fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
        }
    }

    public String getType() {
        return objectSchema.className;
    }

    public String[] getFieldNames() {
        return objectSchema.fields.keySet().toArray(new String[0]);
    }

    public boolean hasField(String fieldName) {
        return objectSchema.fields.containsKey(fieldName);
    }

    public boolean isNull(String fieldName) {
        check(fieldName);
        return values.get(fieldName) == null;
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        check(fieldName);
        return (E) values.get(fieldName);
    }

    public String getString(String fieldName) {
        return (String) get(fieldName);
    }

    public boolean getBoolean(String fieldName) {
        return (Boolean) get(fieldName);
    }

    public int getInt(String fieldName) {
        return ((Number) get(fieldName)).intValue();
    }

    public long getLong(String fieldName) {
        return ((Number) get(fieldName)).longValue();
    }

    public Date getDate(String fieldName) {
        return (Date) get(fieldName);
    }

    public DynamicRealmObject getObject(String fieldName) {
        return (DynamicRealmObject) get(fieldName);
    }

    @SuppressWarnings("unchecked")
    public RealmList<DynamicRealmObject> getList(String fieldName) {
        return (RealmList<DynamicRealmObject>) get(fieldName);
    }

    /** Sets the field; a required field takes no null. */
    public void set(String fieldName, Object value) {
        check(fieldName);
        if (value == null && !objectSchema.fields.get(fieldName).nullable) {
            throw new IllegalArgumentException("Trying to set non-nullable field '" + fieldName + "' to null.");
        }
        // The value is stored as given, with no check against the field's type: Realm rejects a
        // value of the wrong type and converts a String for a field of another type, but this stub
        // keeps any object, so a later getter such as getInt may fail with a ClassCastException
        // instead.
        values.put(fieldName, value);
    }

    public void setString(String fieldName, String value) {
        set(fieldName, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        set(fieldName, value);
    }

    public void setInt(String fieldName, int value) {
        set(fieldName, value);
    }

    public void setLong(String fieldName, long value) {
        set(fieldName, value);
    }

    public void setDate(String fieldName, Date value) {
        set(fieldName, value);
    }

    public void setObject(String fieldName, DynamicRealmObject value) {
        set(fieldName, value);
    }

    public void setList(String fieldName, RealmList<?> list) {
        set(fieldName, list);
    }

    public void setNull(String fieldName) {
        set(fieldName, null);
    }

    /** Removes the object from its class; links to it are cleared and lists drop it. */
    public void deleteFromRealm() {
        objectSchema.rows.remove(this);
        for (RealmObjectSchema other : new LinkedHashSet<>(objectSchemaAll())) {
            for (DynamicRealmObject row : other.rows) {
                for (Map.Entry<String, Object> e : row.values.entrySet()) {
                    if (e.getValue() == this) {
                        e.setValue(null);
                    } else if (e.getValue() instanceof RealmList) {
                        ((RealmList<?>) e.getValue()).removeIf(o -> o == this);
                    }
                }
            }
        }
    }

    private Set<RealmObjectSchema> objectSchemaAll() {
        return objectSchema.schemaAll();
    }
}
