/*
 * Holds one hyperlink entry: its target, request method and relation.
 */
package com.oracle.aconex.data.inspection.model.attachmentresponse

data class Link(
    val href: String,
    val method: String,
    val rel: String
)
