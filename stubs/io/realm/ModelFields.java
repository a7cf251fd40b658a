// Stands in for the Realm database (realm-java 10): an in-memory replacement written from the app's callers.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stored fields of a model class, found by reflection (Kotlin properties compile to private fields): every
 * instance field of the class and its superclasses up to RealmObject, except static, transient and @Ignore ones.
 */
final class ModelFields {
    private static final Map<Class<?>, ModelFields> CACHE = new ConcurrentHashMap<>();

    final Class<?> type;
    final List<Field> fields;
    final Map<String, Field> byName;
    final Field primaryKey;

    private ModelFields(Class<?> type) {
        this.type = type;
        List<Field> list = new ArrayList<>();
        Map<String, Field> names = new LinkedHashMap<>();
        Field pk = null;
        for (Class<?> c = type; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                        || f.isAnnotationPresent(Ignore.class) || f.isAnnotationPresent(LinkingObjects.class)
                        || names.containsKey(f.getName())) {
                    continue;
                }
                f.setAccessible(true);
                list.add(f);
                names.put(f.getName(), f);
                if (pk == null && f.isAnnotationPresent(PrimaryKey.class)) {
                    pk = f;
                }
            }
        }
        this.fields = Collections.unmodifiableList(list);
        this.byName = Collections.unmodifiableMap(new HashMap<>(names));
        this.primaryKey = pk;
    }

    static ModelFields of(Class<?> type) {
        return CACHE.computeIfAbsent(type, ModelFields::new);
    }

    /**
     * A model class and the model classes its objects link to, through object and list fields, at any depth. A class
     * that is not a model class (a dynamic or unknown query type) stands for every class.
     */
    static java.util.Set<Class<?>> reachableClasses(Class<?> type) {
        java.util.Set<Class<?>> found = new java.util.LinkedHashSet<>();
        if (type == null || !RealmModel.class.isAssignableFrom(type)) {
            found.add(Object.class);
            return found;
        }
        java.util.Deque<Class<?>> todo = new java.util.ArrayDeque<>();
        todo.add(type);
        while (!todo.isEmpty()) {
            Class<?> c = todo.poll();
            if (!found.add(c)) {
                continue;
            }
            for (Field f : of(c).fields) {
                Class<?> linked = f.getType();
                if (RealmList.class.isAssignableFrom(linked)
                        && f.getGenericType() instanceof java.lang.reflect.ParameterizedType) {
                    java.lang.reflect.Type arg = ((java.lang.reflect.ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
                    linked = arg instanceof Class ? (Class<?>) arg
                            : arg instanceof java.lang.reflect.WildcardType
                            && ((java.lang.reflect.WildcardType) arg).getUpperBounds()[0] instanceof Class
                            ? (Class<?>) ((java.lang.reflect.WildcardType) arg).getUpperBounds()[0] : Object.class;
                }
                if (linked == Object.class || RealmModel.class == linked) {
                    found.add(Object.class);
                } else if (RealmModel.class.isAssignableFrom(linked)) {
                    todo.add(linked);
                }
            }
        }
        return found;
    }

    /** The model class of an object: the class itself (the store keeps no proxy subclasses). */
    static Class<?> modelClass(Object object) {
        return object.getClass();
    }

    static boolean isModel(Object value) {
        return value instanceof RealmModel;
    }

    Field field(String name) {
        Field f = byName.get(name);
        if (f == null) {
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                    + type.getSimpleName() + "'.");
        }
        return f;
    }

    static Object get(Field f, Object target) {
        try {
            return f.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field f, Object target, Object value) {
        try {
            f.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    Object primaryKeyOf(Object object) {
        return primaryKey == null ? null : get(primaryKey, object);
    }

    static <E> E newInstance(Class<E> type) {
        try {
            java.lang.reflect.Constructor<E> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new io.realm.exceptions.RealmException("Could not create an instance of " + type.getName(), e);
        }
    }
}
