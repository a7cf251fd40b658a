/*
 * Immutable link value of href, method and rel, compared by value.
 */
package com.oracle.aconex.data.inspection.model.attachment

data class AttachmentFileLink (val href: String, val method: String, val rel: String)
