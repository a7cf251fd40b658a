/*
 * Represents one selectable value of a mail field, with its ids, display value, links and type,
 * plus mailbox and due-date data.
 */
package com.oracle.aconex.domain.mail.dtos

class MailSelectValueDto {

	var parentIdentifier: String? = null
	var projectId: String? = null
	var primaryKey: String? = null
	var id: String? = null
	var value: String? = null
	/**
	 * Left out of equals and hashCode, so two values that differ only here compare equal.
	 */
	var itemViewType: Int = 0
	var links: MailSelectValueLinkDto? = null
	var type: String? = null
	/**
	 * Like itemViewType, this field and mailBox are left out of equality and hashing.
	 */
	var defaultResponseDueDate: String? = null
	var mailBox: String? = null

	/**
	 * Equality covers seven of the ten properties; links is compared through
	 * MailSelectValueLinkDto's own equals.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is MailSelectValueDto) return false

		if (parentIdentifier != other.parentIdentifier) return false
		if (projectId != other.projectId) return false
		if (primaryKey != other.primaryKey) return false
		if (id != other.id) return false
		if (value != other.value) return false
		if (links != other.links) return false
		if (type != other.type) return false

		return true
	}

	/**
	 * Hashes exactly the seven fields that equals checks, so equal objects always get equal
	 * hashes.
	 */
	override fun hashCode(): Int {
		var result = parentIdentifier?.hashCode() ?: 0
		result = 31 * result + (projectId?.hashCode() ?: 0)
		result = 31 * result + (primaryKey?.hashCode() ?: 0)
		result = 31 * result + (id?.hashCode() ?: 0)
		result = 31 * result + (value?.hashCode() ?: 0)
		result = 31 * result + (links?.hashCode() ?: 0)
		result = 31 * result + (type?.hashCode() ?: 0)
		return result
	}


	companion object {
		const val WITH_ONLY_ID = "with_only_id"
		const val WITH_LINK = "with_link"
		const val WITH_OUT_ID_LINK = "with_out_id_link"
	}

}
