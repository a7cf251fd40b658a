/*
 * Carries out the single-element and bulk operations of a managed set of byte arrays on the native
 * set handle osSet, inherited from SetValueOperator. Single-element calls cast the argument to
 * byte[] and call the matching OsSet method. Bulk calls first wrap the Java collection in a binary
 * NativeRealmAnyCollection. They then pass it to collectionFunnel, naming the operation to run.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

/**
 * Set operations for byte array values of a managed set.
 */
public final class ByteArrayRealmSet extends SetValueOperator<byte[]> {

    public ByteArrayRealmSet (BaseRealm realm, OsSet osSet) {
        // Passes byte[].class both as the element type and as the value type, with its simple name
        // "byte[]" alongside.
        super(realm, osSet, byte[].class, byte[].class.getSimpleName());
    }

    @Override
    public final boolean containsInternal(Object o) {
        // An argument that is not a byte[] throws ClassCastException here, before the native set
        // is touched.
        byte[] element = (byte[])o;
        return osSet.contains(element);
    }

    @Override
    public final boolean addAllInternal(Collection<? extends byte[]> collection) {
        NativeRealmAnyCollection coll = NativeRealmAnyCollection.newBinaryCollection(collection);
        return osSet.collectionFunnel(coll, OsSet.ExternalCollectionOperation.ADD_ALL);
    }

    @Override
    public final boolean containsAllInternal(Collection<?> collection) {
        // The raw Collection cast lets a wildcard collection reach newBinaryCollection, and this
        // method does not check the element types itself.
        NativeRealmAnyCollection coll = NativeRealmAnyCollection.newBinaryCollection((Collection) collection);
        return osSet.collectionFunnel(coll, OsSet.ExternalCollectionOperation.CONTAINS_ALL);
    }

    @Override
    public final boolean addInternal(Object object) {
        byte[] element = (byte[]) object;
        return osSet.add(element);
    }

    @Override
    public final boolean removeAllInternal(Collection<?> collection) {
        NativeRealmAnyCollection coll = NativeRealmAnyCollection.newBinaryCollection((Collection) collection);
        return osSet.collectionFunnel(coll, OsSet.ExternalCollectionOperation.REMOVE_ALL);
    }

    @Override
    public final boolean removeInternal(Object object) {
        byte[] element =  (byte[]) object;

        return osSet.remove(element);
    }

    @Override
    public final boolean retainAllInternal(Collection<?> collection) {
        NativeRealmAnyCollection coll = NativeRealmAnyCollection.newBinaryCollection((Collection) collection);
        return osSet.collectionFunnel(coll, OsSet.ExternalCollectionOperation.RETAIN_ALL);
    }

}
