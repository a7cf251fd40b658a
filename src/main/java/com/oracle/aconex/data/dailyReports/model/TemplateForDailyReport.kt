package com.oracle.aconex.data.dailyReports.model

import io.realm.RealmObject
import r6.c_2

/**
 * Both fields throw UninitializedPropertyAccessException if read before being set.
 */
open class TemplateForDailyReport : RealmObject() {
    @c_2("templateTitle")
    lateinit var templateTitle: String

    @c_2("templateId")
    lateinit var templateId: String
}
