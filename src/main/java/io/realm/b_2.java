/*
 * Runs when an OsSharedRealm is initialized: it wraps the shared realm in a new Realm and passes
 * that Realm to the stored callback through c(...).
 */
package io.realm;

import io.realm.internal.OsSharedRealm;

public final class b_2 implements OsSharedRealm.InitializationCallback {
    public final BaseRealm baseRealm;
    public final Realm.a_2 callback;

    public b_2(BaseRealm baseRealm, Realm.a_2 callback) {
        this.baseRealm = baseRealm;
        this.callback = callback;
    }

    @Override
    public final void onInit(OsSharedRealm sharedRealm) {
        Realm realm = new Realm(sharedRealm);
        callback.c(realm);
    }
}
