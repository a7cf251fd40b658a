package com.oracle.aconex.data.mail.models

import io.realm.RealmList
import r6.c_2

/**
 * mail defaults to an empty list, though null may still be passed.
 */
class MailThreads(@c_2("threadId") val threadId: String?,
                          @c_2("mail") val mail: RealmList<Mail>? = RealmList())
