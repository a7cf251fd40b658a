/*
 * Describes a person by id, names and position, nesting their organization record.
 */
package com.oracle.aconex.data.inspection.model.attachmentresponse

data class LorleTiaCreator(
    val first_name: String,
    val id: String,
    val last_name: String,
    val organization: LorleTiaCreatorOrganization,
    val position: String
)
