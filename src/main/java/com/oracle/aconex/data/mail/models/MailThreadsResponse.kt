/*
 * Gson holder pairing a mail's details with its optional thread list.
 */
package com.oracle.aconex.data.mail.models

import com.google.gson.annotations.SerializedName

class MailThreadsResponse(@SerializedName("mailDetails") var mailDetails: MailDetail?, @SerializedName("mailThreads") var mailThreads: MailThreads? = null)
