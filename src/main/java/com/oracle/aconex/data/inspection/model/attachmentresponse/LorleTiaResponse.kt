/*
 * Models one attachment record: file details, creator, modifier, timestamps, links and category.
 */
package com.oracle.aconex.data.inspection.model.attachmentresponse

import java.util.Date
import com.google.gson.annotations.SerializedName

data class LorleTiaResponse(
    @field:SerializedName("_links")
    val links: List<Link>,
    val createdBy: LorleTiaCreator,
    val createdOn: Date,
    val file_id: String,
    val file_name: String,
    val id: String,
    val lastModifiedBy: LorleTiaCreatorOrganization,
    val lastModifiedOn: Date,
    val path: String,
    val comments: String,
    val category: String,
    val size: Long,
    var attachmentType:  String
)
