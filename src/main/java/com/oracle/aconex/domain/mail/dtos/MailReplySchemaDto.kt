/*
 * Groups the single-value fields, multi-value fields and mail types offered for a reply in one
 * project. Instances are compared by value across all four properties.
 */
package com.oracle.aconex.domain.mail.dtos

open class MailReplySchemaDto {

	var singleValueFields: ArrayList<MailSingleValueFieldDto>? = null
	var multiValueFields: ArrayList<MailMultiValueFieldDto>? = null
	var mailTypes: ArrayList<MailTypeDto>? = null
	var projectId: String? = null

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Uses an is-check rather than an exact class comparison, so an instance of a subclass can
		// equal a base instance that has the same fields.
		if (other !is MailReplySchemaDto) return false

		if (singleValueFields != other.singleValueFields) return false
		if (multiValueFields != other.multiValueFields) return false
		if (mailTypes != other.mailTypes) return false
		if (projectId != other.projectId) return false

		return true
	}

	override fun hashCode(): Int {
		// A null list hashes as 0, and an ArrayList hash depends on element order and on each
		// element's own hashCode.
		var result = singleValueFields?.hashCode() ?: 0
		result = 31 * result + (multiValueFields?.hashCode() ?: 0)
		result = 31 * result + (mailTypes?.hashCode() ?: 0)
		result = 31 * result + (projectId?.hashCode() ?: 0)
		return result
	}


}
