/*
 * Set operations over ObjectId elements. The single-element methods cast their argument to
 * ObjectId and pass it to one call on the member b. The bulk methods convert the collection with
 * NativeRealmAnyCollection.i and pass it to the same b.r call, differing only in the OsSet.b_2
 * tag.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

import org.bson.types.ObjectId;

/**
 * Set operations for ObjectId values.
 */
public final class d1_2 extends o2_2 {

    public d1_2(io.realm.a_2 realm, OsSet osSet) {
        super(realm, osSet, ObjectId.class, "ObjectId");
    }

    @Override
    public final boolean a(Object object) {
        // The cast throws ClassCastException for a non-ObjectId argument before b is reached.
        ObjectId element = (ObjectId) object;
        return b.l(element);
    }

    @Override
    public final boolean b(Collection collection) {
        NativeRealmAnyCollection elements = NativeRealmAnyCollection.i(collection);
        return b.r(elements, OsSet.b_2.ADD_ALL);
    }

    @Override
    public final boolean c(Collection collection) {
        NativeRealmAnyCollection nativeCollection = NativeRealmAnyCollection.i(collection);
        return b.r(nativeCollection, OsSet.b_2.CONTAINS_ALL);
    }

    @Override
    public final boolean d(Object object) {
        // Java allows casting null, so this gives the same value as a plain cast; a null argument
        // reaches b.A as null.
        ObjectId element = (object == null ? null : (ObjectId) object);
        return b.A(element);
    }

    @Override
    public final boolean h(Collection collection) {
        NativeRealmAnyCollection nativeCollection = NativeRealmAnyCollection.i(collection);
        return b.r(nativeCollection, OsSet.b_2.REMOVE_ALL);
    }

    @Override
    public final boolean i(Object object) {
        return b.U((ObjectId) object);
    }

    @Override
    public final boolean j(Collection collection) {
        NativeRealmAnyCollection nativeCollection = NativeRealmAnyCollection.i(collection);
        return b.r(nativeCollection, OsSet.b_2.RETAIN_ALL);
    }
}
