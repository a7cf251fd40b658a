// Stands in for the Realm database (realm-java 10): an in-memory replacement written from the app's callers.
package io.realm;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The classes of a store as a migration sees them: their names and fields, and the stored objects of each as
 * {@link DynamicRealmObject}s. It starts from the model classes and objects in the store when a migration first
 * asks for it, and keeps what the migration changes.
 */
public class RealmSchema {
    final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema() {
    }

    /** The schema of the classes and objects held in the store. */
    static RealmSchema of(RealmStore store) {
        RealmSchema schema = new RealmSchema();
        for (Class<?> type : store.classes()) {
            RealmObjectSchema objectSchema = schema.create(type.getSimpleName());
            ModelFields fields = ModelFields.of(type);
            for (Field f : fields.fields) {
                objectSchema.fields.put(f.getName(), new RealmObjectSchema.FieldInfo(f.getType(), null,
                        !f.getType().isPrimitive()));
            }
            if (fields.primaryKey != null) {
                objectSchema.primaryKey = fields.primaryKey.getName();
            }
            for (Object o : store.all(type)) {
                if (o.getClass() != type) {
                    continue;
                }
                DynamicRealmObject row = new DynamicRealmObject(objectSchema);
                for (Field f : fields.fields) {
                    row.values.put(f.getName(), ModelFields.get(f, o));
                }
                objectSchema.rows.add(row);
            }
        }
        return schema;
    }

    /** The class of that name, or null when there is none. */
    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public Set<RealmObjectSchema> getAll() {
        return new LinkedHashSet<>(classes.values());
    }

    public RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema objectSchema = new RealmObjectSchema(this, className);
        classes.put(className, objectSchema);
        return objectSchema;
    }

    /** Removes the class and its objects. */
    public void remove(String className) {
        if (classes.remove(className) == null) {
            throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
        }
    }

    public RealmObjectSchema rename(String oldClassName, String newClassName) {
        RealmObjectSchema objectSchema = classes.remove(oldClassName);
        if (objectSchema == null) {
            throw new IllegalArgumentException(oldClassName + " cannot be renamed because it does not exist.");
        }
        if (classes.containsKey(newClassName)) {
            classes.put(oldClassName, objectSchema);
            throw new IllegalArgumentException(newClassName + " cannot be used as a class name; it already exists.");
        }
        objectSchema.className = newClassName;
        classes.put(newClassName, objectSchema);
        return objectSchema;
    }

    public boolean contains(String className) {
        return classes.containsKey(className);
    }

    List<DynamicRealmObject> rows(String className) {
        RealmObjectSchema objectSchema = classes.get(className);
        if (objectSchema == null) {
            throw new IllegalArgumentException("Class does not exist in the Realm: " + className);
        }
        return objectSchema.rows;
    }
}
