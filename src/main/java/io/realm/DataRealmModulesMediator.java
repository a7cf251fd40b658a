package io.realm;

import io.realm.annotations.RealmModule;
import java.util.Set;

/**
 * Realm module whose mediator exposes the model classes it handles.
 */
@RealmModule
class DataRealmModulesMediator extends io.realm.internal.RealmProxyMediator {

    // Model classes handled by this mediator
    public static final Set<Class<? extends RealmModel>> modelClasses;
}
