package com.oracle.aconex.data.appconfig.model

import io.realm.RealmObject
import r6.a_2
import r6.c_2

/**
 * Defaults on every field let Realm create it without arguments, and any field may be null.
 */
open class VersionRequirement(
        @a_2 @c_2("version") var version: String? = null,
        @a_2 @c_2("title") var title: String? = null,
        @a_2 @c_2("message") var message: String? = null,
        @a_2 @c_2("path") var appPath: String? = null
) : RealmObject()
