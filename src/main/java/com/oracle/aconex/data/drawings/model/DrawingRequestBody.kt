/*
 * Gson request body pairing trackingId with documentId, both written under those exact JSON keys.
 */
package com.oracle.aconex.data.drawings.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DrawingRequestBody(
    @Expose
    @SerializedName("trackingId")
    val trackingId: String,
    @Expose
    @SerializedName("documentId")
    val documentId: String
)
