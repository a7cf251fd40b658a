/*
 * Holds the search fields for one project and derives a map from status id to status label out of
 * them.
 */
package com.oracle.aconex.domain.mail.dtos

open class MailSearchSchemaDto {

	var singleValueFields: ArrayList<MailSingleValueFieldDto>? = null
	var multiValueFields: ArrayList<MailMultiValueFieldDto>? = null
	var projectId: String? = null

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is MailSearchSchemaDto) return false

		if (projectId != other.projectId) return false
		if (singleValueFields != other.singleValueFields) return false
		if (multiValueFields != other.multiValueFields) return false

		return true
	}

	/**
	 * Rebuilt on every read from any multi-value field named exactly "Status". Entries missing an
	 * id or value are skipped, and when ids repeat the later value wins. For example, "1"→Open
	 * then "1"→Closed gives {"1"=Closed}. With no such field the map is empty.
	 */
	val mailStatusMap: HashMap<String, String>
		get() {
		val statusMap = HashMap<String, String>()
		multiValueFields?.forEach {
			it.fieldName?.let { fieldName ->
				if ( fieldName == "Status") {
					it.selectValuesDtos?.forEach { selectValuesDto ->
						selectValuesDto.id?.let { id ->
							selectValuesDto.value?.let { value ->
								statusMap.put(id, value)
							}
						}
					}
				}
			}
		}
		return statusMap
	}

	/**
	 * Hashes the same three fields that equals checks, in the same order; the derived status map
	 * plays no part.
	 */
	override fun hashCode(): Int {
		var result = projectId?.hashCode() ?: 0
		result = 31 * result + (singleValueFields?.hashCode() ?: 0)
		result = 31 * result + (multiValueFields?.hashCode() ?: 0)
		return result
	}


}
