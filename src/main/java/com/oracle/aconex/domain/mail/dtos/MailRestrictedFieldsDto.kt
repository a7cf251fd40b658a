/*
 * Describes one field of a mail type: its parent type, label, hint, mandatory flag, specifications
 * and display order. Equality compares all ten properties, and hashCode mixes the same ten in
 * declaration order with the multiplier 31, so the two stay consistent.
 */
package com.oracle.aconex.domain.mail.dtos

class MailRestrictedFieldsDto{

	var parentMailTypeId: String? = null
	var type: String? = null
	/**
	 * The nullable Boolean keeps "not given" apart from false, and equality treats null and false
	 * as different.
	 */
	var mandatory: Boolean? = null
	var hinttext: String? = null
	var label: String? = null
	var identifier: String? = null
	var specifications: ArrayList<MailSpecificationDto>? = null
	var order:Int? = null
	var projectId: String? = null
	var primaryKey: String? = null

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is MailRestrictedFieldsDto) return false

		if (parentMailTypeId != other.parentMailTypeId) return false
		if (type != other.type) return false
		if (mandatory != other.mandatory) return false
		if (hinttext != other.hinttext) return false
		if (label != other.label) return false
		if (identifier != other.identifier) return false
		// List equality goes element by element in order, so the same specifications in a
		// different order make two objects unequal.
		if (specifications != other.specifications) return false
		if (order != other.order) return false
		if (projectId != other.projectId) return false
		if (primaryKey != other.primaryKey) return false

		return true
	}

	override fun hashCode(): Int {
		var result = parentMailTypeId?.hashCode() ?: 0
		result = 31 * result + (type?.hashCode() ?: 0)
		result = 31 * result + (mandatory?.hashCode() ?: 0)
		result = 31 * result + (hinttext?.hashCode() ?: 0)
		result = 31 * result + (label?.hashCode() ?: 0)
		result = 31 * result + (identifier?.hashCode() ?: 0)
		result = 31 * result + (specifications?.hashCode() ?: 0)
		// The Int serves as its own hash, so an order of 5 adds 5 at this step, and a null order
		// adds 0, exactly as an order of 0 would.
		result = 31 * result + (order ?: 0)
		result = 31 * result + (projectId?.hashCode() ?: 0)
		result = 31 * result + (primaryKey?.hashCode() ?: 0)
		return result
	}

}
