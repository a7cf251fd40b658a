package com.oracle.aconex.data.preview.model

/**
 * The size of a document preview image; its resolution is the last path segment of the preview request.
 */
enum class PreviewSize(val resolution: String) {
    SMALL("small"),
}
