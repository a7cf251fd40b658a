package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

public final class p2_2 extends o2_2 {

    public p2_2(io.realm.a_2 realm, OsSet osSet) {
        super(realm, osSet, Short.class, Short.class.getSimpleName());
    }

    /**
     * Checks if an object exists in the set.
     */
    @Override
    public final boolean a(Object object) {
        Short primitive = (Short) object;
        // The cast throws ClassCastException for a non-Short argument rather than returning false.
        return b.g(primitive);
    }

    /**
     * Determine if the receiver contains all the elements in the given collection. If any element in the given
     * collection is not in the set, false will be returned.
     */
    @Override
    public final boolean c(Collection collection) {
        NativeRealmAnyCollection collectionContent = NativeRealmAnyCollection.h(collection);
        // All four bulk methods build one NativeRealmAnyCollection from the whole argument and
        // differ only in the OsSet.b_2 operation passed to b.r.
        return b.r(collectionContent, OsSet.b_2.CONTAINS_ALL);
    }

    /**
     * Adds the element into the set only if the object is not already in the set.
     */
    @Override
    public final boolean d(Object o) {
        // Null is passed on as null; any other value is widened to long, so (short) -3 becomes
        // -3L. A non-Short argument fails the cast.
        Long objectPointer = (o == null) ? null : Long.valueOf(((Short) o).longValue());
        return b.v(objectPointer);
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
     * Removes the element from the set.
     */
    @Override
    public final boolean i(Object object) {
        return b.P((Short) object);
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
