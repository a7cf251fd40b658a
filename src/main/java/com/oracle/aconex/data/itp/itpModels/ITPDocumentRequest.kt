/*
 * Mutable, non-null data holder for a document's file name, size, comment and id.
 */
package com.oracle.aconex.data.itp.itpModels

data class ITPDocumentRequest (
        var fileName: String,
        var fileSize : String,
        var comment: String,
        var documentId: String
)
