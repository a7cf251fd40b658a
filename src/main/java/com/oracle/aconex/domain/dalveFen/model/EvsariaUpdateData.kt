package com.oracle.aconex.domain.dalveFen.model

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The four lateinit strings throw until set; the other fields are optional.
 */
class EvsariaUpdateData {
    lateinit var projectId: String
    lateinit var evsaRiaId: String
    lateinit var tag: String
    lateinit var type: String
    var status: String? = null
    var toOrgs: ArrayList<String>? = null
    var removeOrgs: ArrayList<String>? = null
    var dueDate: String? = null
    var title: String? = null

    // Sent in UTC in the form the sync task parses back (yyyy-MM-dd'T'HH:mm:ss.SSS'Z'); no date clears it.
    fun setDueDate(date: Date?) {
        dueDate = date?.let {
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            format.format(it)
        }
    }
}
