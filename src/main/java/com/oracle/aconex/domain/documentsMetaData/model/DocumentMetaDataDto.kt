/*
 * Bundles a project's identity with its search and create schemas; the schemas default to null and
 * autoNumberingEnabled defaults to false.
 */
package com.oracle.aconex.domain.documentsMetaData.model

data class DocumentMetaDataDto(
    var projectId: String? = "",
    var projectName: String? = "",
    var searchSchema: DocumentSearchSchemaDto? = null,
    var createSchema: DocumentCreateSchemaDto? = null,
    var autoNumberingEnabled:Boolean = false
)
