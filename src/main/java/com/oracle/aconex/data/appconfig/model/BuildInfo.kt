package com.oracle.aconex.data.appconfig.model

import io.realm.RealmObject
import r6.a_2
import r6.c_2

/**
 * Defaults on both fields give Realm the no-argument constructor it needs.
 */
open class BuildInfo(
    @a_2 @c_2("buildType") var buildType: String? = null,
    @a_2 @c_2("version") var version: String? = null
) : RealmObject()
