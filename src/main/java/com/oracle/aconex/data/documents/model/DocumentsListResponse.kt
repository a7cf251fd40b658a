/*
 * Carries one page of documents read by Gson and the total result count; dataSourceType is not
 * mapped from JSON and defaults to SERVER.
 */
package com.oracle.aconex.data.documents.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.oracle.aconex.data.utils.DataSourceType

data class DocumentsListResponse(

	@field:Expose
	@field:SerializedName("documents")
	var documents : List<DocumentResponse>? = null,

	@field:Expose
	@field:SerializedName("totalResults")
	var totalResults: Int = 0,

	var dataSourceType: DataSourceType = DataSourceType.SERVER,

	)
