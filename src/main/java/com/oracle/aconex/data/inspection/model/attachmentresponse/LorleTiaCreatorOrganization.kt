/*
 * Identifies an organization by id, name and trading name.
 */
package com.oracle.aconex.data.inspection.model.attachmentresponse

data class LorleTiaCreatorOrganization(
    val id: String,
    val name: String,
    val trading_name: String
)
