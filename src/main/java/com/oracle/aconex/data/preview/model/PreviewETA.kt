/*
 * Gson model for a preview's eta, read from the JSON key eta.
 */
package com.oracle.aconex.data.preview.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PreviewETA(
    @SerializedName("eta")
    @Expose var eta: Long? = null
)
