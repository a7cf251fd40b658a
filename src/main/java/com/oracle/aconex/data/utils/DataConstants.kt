/*
 * String keys shared by the data layer. Each _DATA constant is its IDENTIFIER followed by ":true",
 * written as a name:value pair, so the two constants in each pair must be changed together.
 */
package com.oracle.aconex.data.utils

class DataConstants {
    companion object{

        const val IDENTIFIER_UNAUTHENTICATED_REQUEST = "unauthenticated_request"
        const val IDENTIFIER_UNAUTHENTICATED_REQUEST_DATA = "unauthenticated_request:true"

        const val IDENTIFIER_NON_MULTI_PART_REQUEST = "non-multipart"
        const val IDENTIFIER_NON_MULTI_PART_REQUEST_DATA = "non-multipart:true"

        const val IDENTIFIER_ISSUE_PREVIEW_FILE_REQUEST = "issue_preview"
        const val IDENTIFIER_ISSUE_PREVIEW_FILE_REQUEST_DATA = "issue_preview:true"

        const val IDENTIFIER_PIN_THUMBNAIL_NOT_STORED = "thumbnail_img_not_found"

        const val KEY_INSTANCE_URL = "instance"
    }
}
