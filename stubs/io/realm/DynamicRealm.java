// Stands in for the Realm database (realm-java 10): an in-memory replacement written from the app's callers.
package io.realm;

import java.util.ArrayList;

/** The untyped view of a store that a migration receives: its schema and its objects by class name. */
public class DynamicRealm {
    private final RealmConfiguration configuration;
    final RealmStore store;

    DynamicRealm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public long getVersion() {
        return store.schemaVersion;
    }

    public RealmSchema getSchema() {
        if (store.schema == null) {
            store.schema = RealmSchema.of(store);
        }
        return store.schema;
    }

    /** A query over the objects of the class. */
    public RealmQuery<DynamicRealmObject> where(String className) {
        return new RealmQuery<>(store, new ArrayList<Object>(getSchema().rows(className)), DynamicRealmObject.class);
    }

    public DynamicRealmObject createObject(String className) {
        RealmObjectSchema objectSchema = getSchema().get(className);
        if (objectSchema == null) {
            throw new IllegalArgumentException("Class does not exist in the Realm: " + className);
        }
        if (objectSchema.primaryKey != null) {
            throw new IllegalArgumentException("'" + className + "' has a primary key, use"
                    + " 'createObject(Class<E>, Object)' instead.");
        }
        return add(objectSchema);
    }

    /** A new object whose primary key holds the value, which no other object of the class may hold. */
    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        RealmObjectSchema objectSchema = getSchema().get(className);
        if (objectSchema == null) {
            throw new IllegalArgumentException("Class does not exist in the Realm: " + className);
        }
        if (objectSchema.primaryKey == null) {
            throw new IllegalStateException(className + " does not have a primary key.");
        }
        for (DynamicRealmObject row : objectSchema.rows) {
            Object key = row.values.get(objectSchema.primaryKey);
            if (key == null ? primaryKeyValue == null : key.equals(primaryKeyValue)) {
                throw new io.realm.exceptions.RealmPrimaryKeyConstraintException(
                        "Primary key value already exists: " + primaryKeyValue);
            }
        }
        DynamicRealmObject row = add(objectSchema);
        row.values.put(objectSchema.primaryKey, primaryKeyValue);
        return row;
    }

    private DynamicRealmObject add(RealmObjectSchema objectSchema) {
        DynamicRealmObject row = new DynamicRealmObject(objectSchema);
        for (String name : objectSchema.fields.keySet()) {
            RealmObjectSchema.FieldInfo info = objectSchema.fields.get(name);
            row.values.put(name, info.list ? new RealmList<>() : null);
        }
        objectSchema.rows.add(row);
        return row;
    }

    /** Deletes every object of the class. */
    public void delete(String className) {
        getSchema().rows(className).clear();
    }
}
