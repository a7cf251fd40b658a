/*
 * Describes a record that issues are listed under, by id, type, title, number and count.
 */
package com.oracle.aconex.domain.issues.issuesmodel

class IssueListingSource{

    constructor(
        recordId: String?,
        title: String? = null,
        recordType: String?
    ) {
        this.recordId = recordId
        this.recordType = recordType
        this.title = title
        // Here number and count refer to the properties themselves, so both stay null after this
        // constructor.
        this.number = number
        this.count = count
    }

    /**
     * Copies all five fields from another instance.
     */
    constructor(drawingListings: IssueListingSource) {
        this.recordId = drawingListings.recordId
        this.recordType = drawingListings.recordType
        this.title = drawingListings.title
        this.number = drawingListings.number
        this.count = drawingListings.count
    }

    /**
     * Leaves every field null.
     */
    constructor()

    var recordId: String? = null
    var recordType: String? = null
    var title: String? = null
    var number: String? = null
    var count: Int? = null
}
