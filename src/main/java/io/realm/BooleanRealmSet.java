/*
 * Boolean-typed operator for a Realm set. Each single-element call casts its argument to Boolean
 * and forwards it to the native OsSet. Each bulk call wraps the whole collection in a native
 * Boolean collection and asks OsSet.collectionFunnel to apply the matching CONTAINS_ALL, ADD_ALL,
 * REMOVE_ALL or RETAIN_ALL operation.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

public final class BooleanRealmSet extends SetValueOperator {
    public BooleanRealmSet(final BaseRealm realm, final OsSet osSet) {
        // Both the element class and its simple name are handed to the base operator.
        super(realm, osSet, Boolean.class, Boolean.class.getSimpleName());
    }

    @Override
    public final boolean add(final Object item) {
        // The cast throws ClassCastException for a non-Boolean argument, while null passes the
        // cast and reaches osSet.add as null.
        final Boolean convertedObject = (Boolean) item;
        return this.osSet.add(convertedObject);
    }

    @Override
    public final boolean containsInternal(final Object object) {
        final Boolean convertedObject = (Boolean) object;
        return this.osSet.contains(convertedObject);
    }

    @Override
    public final boolean removeInternal(final Object object) {
        final Boolean convertedObject = (Boolean) object;
        return this.osSet.remove(convertedObject);
    }

    @Override
    public final boolean containsAllInternal(final Collection collection) {
        // The whole collection goes to the native side as one holder, so the check runs in a
        // single collectionFunnel call rather than once per element.
        final NativeRealmAnyCollection collectionHolder = NativeRealmAnyCollection.newBooleanCollection(collection);
        return this.osSet.collectionFunnel(collectionHolder,
                OsSet.ExternalCollectionOperation.CONTAINS_ALL);
    }

    @Override
    public final boolean addAllInternal(final Collection collection) {
        final NativeRealmAnyCollection collectionHolder = NativeRealmAnyCollection.newBooleanCollection(collection);
        return this.osSet.collectionFunnel(collectionHolder,
                OsSet.ExternalCollectionOperation.ADD_ALL);
    }

    @Override
    public final boolean removeAllInternal(final Collection collection) {
        final NativeRealmAnyCollection collectionHolder = NativeRealmAnyCollection.newBooleanCollection(collection);
        return this.osSet.collectionFunnel(collectionHolder,
                OsSet.ExternalCollectionOperation.REMOVE_ALL);
    }

    @Override
    public final boolean retainAllInternal(final Collection collection) {
        final NativeRealmAnyCollection collectionHolder = NativeRealmAnyCollection.newBooleanCollection(collection);
        return this.osSet.collectionFunnel(collectionHolder,
                OsSet.ExternalCollectionOperation.RETAIN_ALL);
    }
}
