/*
 * Describes a record that issues are listed under, with the same five fields and constructors as
 * IssueListingSource.
 */
package com.oracle.aconex.domain.issues.issuesmodel

class IssueListings{
    var recordId: String? = null
    var recordType: String? = null
    var title: String? = null
    var number: String? = null
    var count: Int? = null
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
    constructor(drawingListings: IssueListings) {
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
}
