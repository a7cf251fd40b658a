package com.oracle.aconex.data.utils;

import io.realm.annotations.RealmModule;

/**
 * Realm library module covering all classes of this module
 */
@RealmModule(library = true, allClasses = true)
public final class DataRealmModules {

}
