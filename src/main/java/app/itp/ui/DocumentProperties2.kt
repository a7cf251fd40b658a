/*
 * Narrows a document's list properties to seven known identifiers, rebuilds them in a fixed order,
 * and then passes the document to the parent fragment's display. The three key-indexed tables feed
 * createProperty, which turns a label, a value and a key into a property DTO.
 * showDocumentProperties picks its source from the filtered list. When the list is empty it uses
 * the document's own fields, when it has entries it uses their values, and when the document had
 * no list it adds only the version. It changes the passed document in place before
 * super.showDocumentProperties reads it.
 */
package app.itp.ui

import app.document.background.DocumentPropertiesFragment
import com.oracle.aconex.R
import document.dto.DateFormatType
import document.dto.DocumentDto
import document.dto.DocumentPropertiesDto

class DocumentProperties2 : DocumentPropertiesFragment() {

    val versionNumberKey = "versionNumber"
    val docnoKey = "docno"
    val revisionKey = "revision"
    val titleKey = "title"
    val doctypeKey = "doctype"
    val statusidKey = "statusid"
    val registeredKey = "registered"

    /**
     * These are the identifiers the filter in showDocumentProperties keeps, and any other
     * identifier is dropped from the document. The order here does not affect the order of the
     * output.
     */
    val searchableKeys = listOf(
        docnoKey,
        revisionKey,
        titleKey,
        doctypeKey,
        statusidKey,
        registeredKey,
        versionNumberKey
    )

    /**
     * createProperty passes the numeric value for each key into each DocumentPropertiesDto, and a
     * key missing from this map yields null.
     */
    val longTypes = mapOf(
        docnoKey to 1L,
        revisionKey to 2L,
        titleKey to 3L,
        doctypeKey to 4L,
        statusidKey to 5L,
        registeredKey to 6L,
        versionNumberKey to 8L
    )

    /**
     * createProperty also passes this format type for each key. Status is marked LONG and version
     * INTEGER, although both values are passed in as strings.
     */
    val typeMap = mapOf(
        docnoKey to DateFormatType.STRING,
        revisionKey to DateFormatType.STRING,
        titleKey to DateFormatType.STRING,
        doctypeKey to DateFormatType.STRING,
        statusidKey to DateFormatType.LONG,
        registeredKey to DateFormatType.DATE,
        versionNumberKey to DateFormatType.INTEGER
    )

    override fun showDocumentProperties(document: DocumentDto) {
        // This is null when the document has no list, which sends control to the else branch below
        // with only a version entry.
        val existing = document.documentListProperties?.filter { searchableKeys.contains(it.identifier) }
        document.documentListProperties = existing

        val existingList = existing?.let { java.util.ArrayList(it) }
        // This is true only for a non-null list that the filter left empty, and a null list gives
        // false.
        val newDocument = existingList?.isEmpty() == true
        val version = document.versionNumber

        if (newDocument) {
            // No matching properties: build them from the document's own fields
            val props = java.util.ArrayList<DocumentPropertiesDto>()
            val docnumber = document.documentNumber
            // A null or blank number skips all seven entries, so props stays empty and the
            // document keeps the empty filtered list from above.
            if (!docnumber.isNullOrBlank()) {
                props.add(createProperty(getString(R.string.document_number_properties), docnumber, docnoKey))
                props.add(createProperty(getString(R.string.revision_properties), document.revision ?: "", revisionKey))
                props.add(createProperty(getString(R.string.title), document.title ?: "", titleKey))
                props.add(createProperty(getString(R.string.type), document.documentType ?: "", doctypeKey))
                props.add(createProperty(getString(R.string.status), document.documentStatus ?: "", statusidKey))
                props.add(
                    createProperty(
                        getString(R.string.date_modified),
                        document.dateModified.toString(),
                        registeredKey
                    )
                )
                props.add(createProperty(getString(R.string.version), version.toString(), versionNumberKey))
            }
            if (props.isNotEmpty()) {
                document.documentListProperties = props
            }
        } else {
            val props = java.util.ArrayList<DocumentPropertiesDto>()
            // Each value is looked up by identifier, and a missing identifier becomes an empty
            // value, so all six entries always appear in this order.
            if (existingList != null) {
                props.add(
                    createProperty(
                        getString(R.string.document_number_properties),
                        existingList.find { it.identifier == docnoKey }?.value ?: "",
                        docnoKey
                    )
                )
                props.add(
                    createProperty(
                        getString(R.string.revision_properties),
                        existingList.find { it.identifier == revisionKey }?.value ?: "",
                        revisionKey
                    )
                )
                props.add(
                    createProperty(
                        getString(R.string.title),
                        existingList.find { it.identifier == titleKey }?.value ?: "",
                        titleKey
                    )
                )
                props.add(
                    createProperty(
                        getString(R.string.type),
                        existingList.find { it.identifier == doctypeKey }?.value ?: "",
                        doctypeKey
                    )
                )
                props.add(
                    createProperty(
                        getString(R.string.status),
                        existingList.find { it.identifier == statusidKey }?.value ?: "",
                        statusidKey
                    )
                )
                props.add(
                    createProperty(
                        getString(R.string.date_modified),
                        existingList.find { it.identifier == registeredKey }?.value ?: "",
                        registeredKey
                    )
                )
            }
            // The version always comes from document.versionNumber, never from an existing
            // versionNumber property.
            props.add(createProperty(getString(R.string.version), version.toString(), versionNumberKey))
            document.documentListProperties = props
        }

        super.showDocumentProperties(document)
    }

    fun createProperty(label: String, value: String, key: String): DocumentPropertiesDto {
        // The value is passed twice into the DTO, and the last three arguments are always null.
        return DocumentPropertiesDto(label, value, value, longTypes[key], typeMap[key], key, null, null, null)
    }
}
