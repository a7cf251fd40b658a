/*
 * Gson-mapped holder for the drawing, preview and records links, each a BFFLinkDto.
 */
package com.oracle.aconex.data.drawings.repository.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DrawingLinks {
        /**
         * These are lateinit, so reading one that Gson left unset throws
         * UninitializedPropertyAccessException.
         */
        @Expose
        @SerializedName("drawing")
        lateinit var drawing: BFFLinkDto
        @Expose
        @SerializedName("preview")
        lateinit var preview: BFFLinkDto
        @Expose
        @SerializedName("records")
        lateinit var records: BFFLinkDto
}
