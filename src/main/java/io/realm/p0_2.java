package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

public final class p0_2 extends o2_2 {

    public p0_2(io.realm.a_2 realm, OsSet osSet) {
        super(realm, osSet, Integer.class, Integer.class.getSimpleName());
    }

    /**
     * Adds the element into the set only if the object is not already in the set.
     */
    @Override
    public final boolean d(Object o) {
        // Null is passed on as null; any other value is widened to long, so 7 becomes 7L. A value
        // that is not an Integer fails the cast with ClassCastException.
        Long objectPointer = (o == null) ? null : Long.valueOf(((Integer) o).longValue());
        return b.v(objectPointer);
    }

    /**
     * Removes the element from the set.
     */
    @Override
    public final boolean i(Object object) {
        // The cast throws ClassCastException for a non-Integer argument rather than returning
        // false.
        return b.N((Integer) object);
    }

    /**
     * Checks if an object exists in the set.
     */
    @Override
    public final boolean a(Object object) {
        Integer primitive = (Integer) object;
        return b.e(primitive);
    }

    /**
     * Determine if the receiver contains all the elements in the given collection. If any element in the given
     * collection is not in the set, false will be returned.
     */
    @Override
    public final boolean c(Collection collection) {
        // All four bulk methods build one NativeRealmAnyCollection from the whole argument and
        // differ only in the OsSet.b_2 operation passed to b.r.
        NativeRealmAnyCollection collectionContent = NativeRealmAnyCollection.h(collection);
        return b.r(collectionContent, OsSet.b_2.CONTAINS_ALL);
    }

    /**
     * Add all elements in the collection to this set.
     */
    @Override
    public final boolean b(Collection objects) {
        NativeRealmAnyCollection collectionContent = NativeRealmAnyCollection.h(objects);
        return b.r(collectionContent, OsSet.b_2.ADD_ALL);
    }

    /**
     * Remove all elements in the given collection from this set.
     */
    @Override
    public final boolean h(Collection collection) {
        NativeRealmAnyCollection collectionContent = NativeRealmAnyCollection.h(collection);
        return b.r(collectionContent, OsSet.b_2.REMOVE_ALL);
    }

    /**
     * Keeps the intersection of this set and the given collection only.
     */
    @Override
    public final boolean j(Collection collection) {
        NativeRealmAnyCollection collectionContent = NativeRealmAnyCollection.h(collection);
        return b.r(collectionContent, OsSet.b_2.RETAIN_ALL);
    }
}
