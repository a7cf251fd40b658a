// Stands in for the Realm database (realm-java 10): an in-memory replacement written from the app's callers.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** One class of the schema a migration changes: its fields, primary key, indexes and objects. */
public class RealmObjectSchema {
    /** The work a transform does on each object of the class. */
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    /** The type of a field (a value class, or the linked class for links and lists) and whether it takes null. */
    static final class FieldInfo {
        final Class<?> type;
        final RealmObjectSchema linked;
        boolean nullable;
        boolean list;

        FieldInfo(Class<?> type, RealmObjectSchema linked, boolean nullable) {
            this.type = type;
            this.linked = linked;
            this.nullable = nullable;
        }
    }

    private final RealmSchema schema;
    String className;
    final Map<String, FieldInfo> fields = new LinkedHashMap<>();
    final Set<String> indexed = new HashSet<>();
    String primaryKey;
    final List<DynamicRealmObject> rows = new ArrayList<>();

    RealmObjectSchema(RealmSchema schema, String className) {
        this.schema = schema;
        this.className = className;
    }

    Set<RealmObjectSchema> schemaAll() {
        return schema.getAll();
    }

    public String getClassName() {
        return className;
    }

    public RealmObjectSchema setClassName(String className) {
        schema.rename(this.className, className);
        return this;
    }

    private void checkNew(String fieldName) {
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
    }

    private FieldInfo field(String fieldName) {
        FieldInfo info = fields.get(fieldName);
        if (info == null) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
        return info;
    }

    /** The stored type of the field: a link, a list of links, or the value type (of each element for a list of values). */
    public RealmFieldType getFieldType(String fieldName) {
        FieldInfo info = field(fieldName);
        if (info.linked != null) {
            return info.list ? RealmFieldType.LIST : RealmFieldType.OBJECT;
        }
        Class<?> t = info.type;
        RealmFieldType value;
        if (t == String.class) {
            value = RealmFieldType.STRING;
        } else if (t == boolean.class || t == Boolean.class) {
            value = RealmFieldType.BOOLEAN;
        } else if (t == java.util.Date.class) {
            value = RealmFieldType.DATE;
        } else if (t == float.class || t == Float.class) {
            value = RealmFieldType.FLOAT;
        } else if (t == double.class || t == Double.class) {
            value = RealmFieldType.DOUBLE;
        } else if (t == byte[].class) {
            value = RealmFieldType.BINARY;
        } else {
            // Any value type not tested above, such as ObjectId or UUID, is reported here as
            // INTEGER, whereas Realm reports that type's own RealmFieldType.
            value = RealmFieldType.INTEGER;
        }
        return info.list ? RealmFieldType.valueOf(value.name() + "_LIST") : value;
    }

    /** Adds the field to the class; every existing object gets the type's default value (null when nullable). */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        checkNew(fieldName);
        List<FieldAttribute> attrs = Arrays.asList(attributes);
        boolean nullable = !fieldType.isPrimitive() && !attrs.contains(FieldAttribute.REQUIRED);
        if (attrs.contains(FieldAttribute.PRIMARY_KEY) && primaryKey != null) {
            throw new IllegalStateException("A primary key is already defined");
        }
        fields.put(fieldName, new FieldInfo(fieldType, null, nullable));
        for (DynamicRealmObject row : rows) {
            row.values.put(fieldName, defaultValue(fieldType, nullable));
        }
        if (attrs.contains(FieldAttribute.PRIMARY_KEY)) {
            addPrimaryKey(fieldName);
        } else if (attrs.contains(FieldAttribute.INDEXED)) {
            addIndex(fieldName);
        }
        return this;
    }

    private static Object defaultValue(Class<?> type, boolean nullable) {
        if (nullable) {
            return null;
        }
        if (type == boolean.class || type == Boolean.class) {
            return false;
        }
        if (type == String.class) {
            return "";
        }
        if (type == long.class || type == Long.class) {
            return 0L;
        }
        if (type == double.class || type == Double.class) {
            return 0d;
        }
        if (type == float.class || type == Float.class) {
            return 0f;
        }
        if (type == int.class || type == Integer.class || type == short.class || type == Short.class) {
            return 0;
        }
        return null;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        checkNew(fieldName);
        fields.put(fieldName, new FieldInfo(DynamicRealmObject.class, objectSchema, true));
        for (DynamicRealmObject row : rows) {
            row.values.put(fieldName, null);
        }
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        checkNew(fieldName);
        FieldInfo info = new FieldInfo(DynamicRealmObject.class, objectSchema, false);
        info.list = true;
        fields.put(fieldName, info);
        for (DynamicRealmObject row : rows) {
            row.values.put(fieldName, new RealmList<>());
        }
        return this;
    }

    /** A list of values (String, Integer, ...) rather than of objects. */
    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        checkNew(fieldName);
        FieldInfo info = new FieldInfo(primitiveType, null, false);
        info.list = true;
        fields.put(fieldName, info);
        for (DynamicRealmObject row : rows) {
            row.values.put(fieldName, new RealmList<>());
        }
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        field(fieldName);
        fields.remove(fieldName);
        indexed.remove(fieldName);
        if (fieldName.equals(primaryKey)) {
            primaryKey = null;
        }
        for (DynamicRealmObject row : rows) {
            row.values.remove(fieldName);
        }
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        FieldInfo info = field(currentFieldName);
        checkNew(newFieldName);
        Map<String, FieldInfo> copy = new LinkedHashMap<>(fields);
        fields.clear();
        for (Map.Entry<String, FieldInfo> e : copy.entrySet()) {
            fields.put(e.getKey().equals(currentFieldName) ? newFieldName : e.getKey(), e.getValue());
        }
        if (indexed.remove(currentFieldName)) {
            indexed.add(newFieldName);
        }
        if (currentFieldName.equals(primaryKey)) {
            primaryKey = newFieldName;
        }
        for (DynamicRealmObject row : rows) {
            row.values.put(newFieldName, row.values.remove(currentFieldName));
        }
        return this;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public Set<String> getFieldNames() {
        return new LinkedHashSet<>(fields.keySet());
    }

    public RealmObjectSchema addIndex(String fieldName) {
        field(fieldName);
        if (!indexed.add(fieldName)) {
            throw new IllegalStateException(fieldName + " already has an index.");
        }
        return this;
    }

    public boolean hasIndex(String fieldName) {
        field(fieldName);
        return indexed.contains(fieldName);
    }

    public RealmObjectSchema removeIndex(String fieldName) {
        field(fieldName);
        if (!indexed.remove(fieldName)) {
            throw new IllegalStateException("Field is not indexed: " + fieldName);
        }
        return this;
    }

    /** Makes the field the primary key; the objects must hold distinct values in it. */
    public RealmObjectSchema addPrimaryKey(String fieldName) {
        field(fieldName);
        if (primaryKey != null) {
            throw new IllegalStateException("A primary key is already defined");
        }
        Set<Object> seen = new HashSet<>();
        for (DynamicRealmObject row : rows) {
            if (!seen.add(row.values.get(fieldName))) {
                throw new IllegalArgumentException("Field \"" + fieldName + "\" cannot be a primary key, it already"
                        + " contains duplicate values: " + row.values.get(fieldName));
            }
        }
        primaryKey = fieldName;
        indexed.add(fieldName);
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        if (primaryKey == null) {
            throw new IllegalStateException(className + " doesn't have a primary key.");
        }
        primaryKey = null;
        return this;
    }

    public boolean hasPrimaryKey() {
        return primaryKey != null;
    }

    public String getPrimaryKey() {
        if (primaryKey == null) {
            throw new IllegalStateException(className + " doesn't have a primary key.");
        }
        return primaryKey;
    }

    /** A required field holds no null: the objects' nulls become the type's default. */
    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        FieldInfo info = field(fieldName);
        info.nullable = !required;
        if (required) {
            for (DynamicRealmObject row : rows) {
                if (row.values.get(fieldName) == null) {
                    row.values.put(fieldName, defaultValue(info.type, false));
                }
            }
        }
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        return setRequired(fieldName, !nullable);
    }

    public boolean isRequired(String fieldName) {
        return !field(fieldName).nullable;
    }

    public boolean isNullable(String fieldName) {
        return field(fieldName).nullable;
    }

    public boolean isPrimaryKey(String fieldName) {
        field(fieldName);
        return fieldName.equals(primaryKey);
    }

    /** Runs the function on each object of the class. */
    public RealmObjectSchema transform(Function function) {
        for (DynamicRealmObject row : new ArrayList<>(rows)) {
            function.apply(row);
        }
        return this;
    }
}
