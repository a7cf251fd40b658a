/*
 * Gson holder for a thread id and its mails, defaulting to an empty RealmList.
 */
package com.oracle.aconex.data.mail.models

import io.realm.RealmList
import com.google.gson.annotations.SerializedName

class MailThreads(@SerializedName("threadId") val threadId: String?,
                          @SerializedName("mail") val mail: RealmList<Mail>? = RealmList())
