/*
 * Holds a reply's schema together with the project, primary key and mail identifiers. All four
 * fields are nullable and mutable, and equality covers all of them.
 */
package com.oracle.aconex.domain.mail.dtos

open class MailReplyMetadataDto {

	var replySchema: MailReplySchemaDto? = null
	var projectId: String? = null
	var primaryKey: String? = null
	var mailId: String? =  null

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Compares exact runtime classes, so an instance of a subclass never equals a plain
		// instance, even with identical fields.
		if (javaClass != other?.javaClass) return false

		other as MailReplyMetadataDto

		if (replySchema != other.replySchema) return false
		if (projectId != other.projectId) return false
		if (primaryKey != other.primaryKey) return false
		if (mailId != other.mailId) return false

		return true
	}

	override fun hashCode(): Int {
		var result = replySchema?.hashCode() ?: 0
		result = 31 * result + (projectId?.hashCode() ?: 0)
		result = 31 * result + (primaryKey?.hashCode() ?: 0)
		result = 31 * result + (mailId?.hashCode() ?: 0)
		return result
	}


}
