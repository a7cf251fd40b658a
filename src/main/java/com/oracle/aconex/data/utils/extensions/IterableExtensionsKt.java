/*
 * Copies the elements of any Iterable of Realm models, in iteration order, into a new unmanaged
 * RealmList.
 */
package com.oracle.aconex.data.utils.extensions;

import io.realm.RealmList;
import io.realm.RealmModel;

import kotlin.collections.CollectionsKt;

public final class IterableExtensionsKt {
    public static final <T extends RealmModel> RealmList<T> toRealmList(Iterable<? extends T> iterable) {
        RealmList<T> realmList = new RealmList<>();
        // An empty iterable gives an empty list.
        CollectionsKt.toCollection(iterable, realmList);
        return realmList;
    }
}
