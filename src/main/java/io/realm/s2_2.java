/*
 * Set of String values built on the OsSet handed to its superclass. Single-element methods cast
 * their argument to String and pass it to the superclass field b. Bulk methods convert the given
 * Collection once with NativeRealmAnyCollection.l and pass it to b.r together with an OsSet.b_2
 * mode.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

public final class s2_2 extends o2_2 {

    public s2_2(BaseRealm baseRealm, OsSet osSet) {
        // String.class fixes the element type, and its simple name, "String", is passed alongside
        // it.
        super(baseRealm, osSet, String.class, String.class.getSimpleName());
    }

    @Override
    public final boolean a(Object value) {
        // The cast throws ClassCastException for a non-String argument, while null passes the cast
        // unchanged; d and i behave the same way.
        String stringValue = (String) value;
        return b.h(
                stringValue);
    }

    @Override
    public final boolean b(Collection coll) {
        // The bulk methods differ only in the mode constant: ADD_ALL here, then CONTAINS_ALL,
        // REMOVE_ALL and RETAIN_ALL.
        NativeRealmAnyCollection nativeRealmAnyCollection = NativeRealmAnyCollection.l(coll);
        return b.r(
                nativeRealmAnyCollection, OsSet.b_2.ADD_ALL);
    }

    @Override
    public final boolean c(Collection coll) {
        NativeRealmAnyCollection nativeRealmAnyCollection = NativeRealmAnyCollection.l(coll);
        return b.r(
                nativeRealmAnyCollection, OsSet.b_2.CONTAINS_ALL);
    }

    @Override
    public final boolean d(Object value) {
        String stringValue = (String) value;
        return b.w(
                stringValue);
    }

    @Override
    public final boolean h(Collection coll) {
        NativeRealmAnyCollection nativeRealmAnyCollection = NativeRealmAnyCollection.l(coll);
        return b.r(
                nativeRealmAnyCollection, OsSet.b_2.REMOVE_ALL);
    }

    @Override
    public final boolean i(Object value) {
        String stringValue = (String) value;
        return b.Q(
                stringValue);
    }

    @Override
    public final boolean j(Collection coll) {
        NativeRealmAnyCollection nativeRealmAnyCollection = NativeRealmAnyCollection.l(coll);
        return b.r(
                nativeRealmAnyCollection, OsSet.b_2.RETAIN_ALL);
    }
}
