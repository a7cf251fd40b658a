/*
 * One link from an attachment response; getNewInstance picks its href by rel.
 */
package com.oracle.aconex.data.dailyReports.model.attachment

data class DRLink(
    val href: String,
    val method: String,
    val rel: String
)
