/*
 * Turns one ItpActivity and its parent Itp into the ordered list of DocumentTileState rows that a
 * screen renders: headers, text rows, dividers, person tiles and record or linked-document tiles,
 * each tagged with an ItpFormField tile type. buildRows clears one shared items list, then calls
 * the private add* helpers in an order chosen by the activity's status string. Each helper appends
 * to that same list. The list returned is the internal items instance, so a later buildRows call
 * empties and refills the list an earlier caller still holds. Companion helpers create the plain
 * row kinds and compute the uppercase initials shown on person tiles.
 */
package app.choices

import android.content.Context
import app.common.NetworkMonitor
import app.documents2.DocumentTileState
import app.documents2.DocumentTileState.DocumentTileAttachments
import app.documents2.DocumentTileState.DocumentTileDefault
import app.documents2.DocumentTileState.DocumentTileFolder
import app.documents2.DocumentTileState.DocumentTileLinked
import app.documents2.DocumentTileState.DocumentTileRecords
import app.documents2.DocumentTileState.DocumentTileSearch
import app.documents2.DocumentTileState.DocumentTileSelection
import app.documents2.ItpFormField
import app.itp.attachments.ActivityStatus
import com.oracle.aconex.R
import com.oracle.aconex.data.itp.itpModels.Itp
import com.oracle.aconex.data.itp.itpModels.ItpActivity
import fieldmetadata2.FieldMetaDataTask
import java.util.Locale

class ItpActivityRows {

    /**
     * Every add* helper appends here. The list is cleared at the start of each buildRows and
     * returned itself, not as a copy.
     */
    private val items = ArrayList<DocumentTileState>()

    val secondaryItems = mutableListOf<DocumentTileState>()

    /**
     * Builds the tile rows for the given [itpActivity].
     */
    fun buildRows(
        itpActivity: ItpActivity,
        itp: Itp,
        context: Context,
        fieldMetaDataTask: FieldMetaDataTask,
        networkMonitor: NetworkMonitor
    ): ArrayList<DocumentTileState> {
        // The list outlives each call, so without this clear the rows of the previously built
        // activity would stay in front of the new ones.
        items.clear()
        // The status string is compared with each ActivityStatus entry's status value. Each branch
        // sets the section order for that state.
        when (itpActivity.status) {
            // Reviewer actions come first. The early return means this state gets no records
            // requirements, no linked documents and no test plan rows.
            ActivityStatus.IN_REVIEW.status -> {
                addReviewerRows(itpActivity, context)
                addDetailsRows(itpActivity, context)
                addRecordsSection(itpActivity)
                return items
            }
            // No return here, so control falls through to the test plan rows after the when, which
            // end the list.
            ActivityStatus.NOT_STARTED.status -> {
                addDetailsRows(itpActivity, context)
                addRecordsRequirementsRow(itpActivity = itpActivity, context = context)
                addLinkedDocumentRows(
                    itpActivity = itpActivity,
                    context = context,
                    networkMonitor = networkMonitor
                )
                addRecordsSection(itpActivity)
                addReviewerRows(itpActivity, context)
            }
            // Reviewers and records lead. This branch also falls through, so the test plan rows
            // are appended last.
            ActivityStatus.COMPLETE.status -> {
                addReviewerRows(itpActivity, context)
                addRecordsSection(itpActivity)
                addDetailsRows(itpActivity, context)
                addRecordsRequirementsRow(itpActivity = itpActivity, context = context)
                addLinkedDocumentRows(
                    itpActivity = itpActivity,
                    context = context,
                    networkMonitor = networkMonitor
                )
            }
            // This state has two orders, and both return early after adding the test plan rows
            // themselves.
            ActivityStatus.IN_PROGRESS.status -> {
                val summary = itpActivity.addedRecords
                if (summary != null) {
                    val checklistStatus = summary.summary?.checklistStatus
                    val attachmentStats = summary.summary?.attachmentStats
                    // This is the same test addRecordsSection uses to add its RECORDS tile. When
                    // it passes, the records section moves to the top. Example: addedRecords
                    // present but its summary null makes both values null, so the second order is
                    // used, with records last and only the SHOW_LESS tile added.
                    if (checklistStatus != null || attachmentStats != null) {
                        addRecordsSection(itpActivity)
                        addDetailsRows(itpActivity, context)
                        addRecordsRequirementsRow(itpActivity = itpActivity, context = context)
                        addLinkedDocumentRows(
                            itpActivity = itpActivity,
                            context = context,
                            networkMonitor = networkMonitor
                        )
                        addReviewerRows(itpActivity, context)
                        addTestPlanRows(itp = itp, context = context, fieldMetaDataTask = fieldMetaDataTask)
                        return items
                    }
                }
                addDetailsRows(itpActivity, context)
                addRecordsRequirementsRow(itpActivity = itpActivity, context = context)
                addLinkedDocumentRows(
                    itpActivity = itpActivity,
                    context = context,
                    networkMonitor = networkMonitor
                )
                addReviewerRows(itpActivity, context)
                addTestPlanRows(itp = itp, context = context, fieldMetaDataTask = fieldMetaDataTask)
                addRecordsSection(itpActivity)
                return items
            }
            else -> {
                // Any other status, including null, returns the list left empty by the clear
                // above.
                return items
            }
        }
        // Only the NOT_STARTED and COMPLETE branches reach this point.
        addTestPlanRows(itp = itp, context = context, fieldMetaDataTask = fieldMetaDataTask)
        return items
    }

    companion object {

        /**
         * Takes the first character of each non-empty name and uppercases the result with
         * Locale.ROOT. Example: "ann", "lee" gives "AL", while "", "lee" gives "L" and two empty
         * names give "".
         */
        fun initials(firstName: String, lastName: String): String {
            val nameInitials = StringBuilder()
            if (firstName.isNotEmpty()) {
                nameInitials.append(firstName[0])
            }
            if (lastName.isNotEmpty()) {
                nameInitials.append(lastName[0])
            }
            return nameInitials.toString().uppercase(Locale.ROOT)
        }

        /**
         * A divider is a DocumentTileRecords whose only field set is the DIVIDER_VIEW tile type.
         */
        fun createDividerRow(): DocumentTileState {
            val dividerRowState = DocumentTileRecords()
            dividerRowState.tileType = ItpFormField.DIVIDER_VIEW
            return dividerRowState
        }

        /**
         * A header is a DocumentTileDefault with just a title and a tile type.
         */
        private fun createHeaderRow(title: String, tileType: ItpFormField): DocumentTileState {
            val headerRowState = DocumentTileDefault()
            headerRowState.title = title
            headerRowState.tileType = tileType
            return headerRowState
        }

        /**
         * A text row is a DocumentTileFolder, with the label as title and the value as subtitle.
         */
        fun createTextRow(
            title: String,
            subTitle: String,
            tileType: ItpFormField
        ): DocumentTileState {
            val textRowState = DocumentTileFolder()
            textRowState.title = title
            textRowState.subtitle = subTitle
            textRowState.tileType = tileType
            return textRowState
        }
    }

    /**
     * Adds the test plan header, then the name, location, manager and approver rows, with a
     * divider between each pair. An empty string stands in for any missing value.
     */
    private fun addTestPlanRows(itp: Itp, context: Context, fieldMetaDataTask: FieldMetaDataTask) {
        items.add(
            createHeaderRow(
                title = context.getString(R.string.test_plan_details),
                tileType = ItpFormField.TEST_PLAN_DETAILS
            )
        )

        val testPlan = context.getString(R.string.itp_activity_testplan_label)
        val testPlanTitle = itp.name ?: ""
        items.add(createTextRow(testPlan, testPlanTitle, ItpFormField.TEST_PLAN))
        items.add(createDividerRow())

        // The location path is looked up only when areaId is non-null. Otherwise the subtitle is
        // empty.
        val locationTitle: String? = itp.areaId?.let { fieldMetaDataTask.getPathForId(it) }
        items.add(createTextRow(context.getString(R.string.itp_location_label), locationTitle?:"", ItpFormField.LOCATION))
        items.add(createDividerRow())
        val itpDetailsManager = itp.manager
        val firstName = itpDetailsManager?.details?.firstName ?: ""
        val lastName = itpDetailsManager?.details?.lastName ?: ""
        val organizationName = itpDetailsManager?.details?.organization
        var title = ""
        var text = ""

        // The "First Last - Org" form needs both names. If either is missing, the organization's
        // trading name is shown instead, with its first character as the description, not
        // uppercased here. Example: "Jo" with an empty last name and trading name "acme" gives
        // title "acme" and description "a".
        if (firstName.isNotEmpty() && lastName.isNotEmpty()) {
            // A null trading name still leaves the " - " separator at the end of the title.
            title = "$firstName $lastName - ${organizationName?.tradingName ?: ""}"
            text = initials(firstName, lastName)
        } else {
            title = organizationName?.tradingName ?: ""
            text = title.take(1)
        }

        val itpDetailsManagerTitle = context.getString(R.string.itp_details_manager)
        items.add(
            DocumentTileSelection().also {
                it.title = itpDetailsManagerTitle
                it.subtitle = title
                it.tileType = ItpFormField.TEST_PLAN_MANAGER
                it.description = text
            }
        )

        items.add(createDividerRow())

        // The approver follows the same both-names-or-organization rule as the manager above.
        val itpDetailsApprover = itp.approver
        val approverFirstName = itpDetailsApprover?.details?.firstName ?: ""
        val approverLastName = itpDetailsApprover?.details?.lastName ?: ""
        val approverOrganizationName = itpDetailsApprover?.details?.organization

        var approverTitle = ""
        var approverText = ""

        if (approverFirstName.isNotEmpty() && approverLastName.isNotEmpty()) {
            approverTitle =
                "$approverFirstName $approverLastName - ${approverOrganizationName?.tradingName ?: ""}"
            approverText = initials(approverFirstName, approverLastName)
        } else {
            approverTitle = approverOrganizationName?.tradingName ?: ""
            approverText = approverTitle.take(1)
        }

        val approverTitleLabel = context.getString(R.string.itp_details_approver)
        items.add(
            DocumentTileSelection().also {
                it.title = approverTitleLabel
                it.subtitle = approverTitle
                it.tileType = ItpFormField.TEST_PLAN_APPROVER
                it.description = approverText
            }
        )
    }

    /**
     * Always adds the SHOW_LESS attachments tile marked required. The RECORDS tile follows only
     * when the added records summary has a checklist status or attachment stats.
     */
    private fun addRecordsSection(itpActivity: ItpActivity) {
        items.add(
            DocumentTileAttachments().also {
                it.tileType = ItpFormField.SHOW_LESS
                it.isRequired = true
            }
        )
        val summary = itpActivity.addedRecords
        if (summary != null && summary.summary != null) {
            val checklistStatus = itpActivity.addedRecords?.summary?.checklistStatus
            val attachmentStats = itpActivity.addedRecords?.summary?.attachmentStats
            if (checklistStatus != null || attachmentStats != null) {
                items.add(
                    DocumentTileLinked().also {
                        it.tileType = ItpFormField.RECORDS
                        it.isRequired = null
                    }
                )
            }
        }

    }



    /**
     * The header appears when there is either a reference or linked documents, so a reference
     * alone still gets one.
     */
    private fun addLinkedDocumentRows(
        itpActivity: ItpActivity,
        context: Context,
        networkMonitor: NetworkMonitor
    ) {
        if (itpActivity.linkedDocuments?.isNotEmpty() == true || itpActivity.reference?.isNotEmpty() == true) {
            items.add(
                createHeaderRow(
                    title = context.getString(R.string.linked_documents),
                    tileType = ItpFormField.LINKED_DOCUMENTS
                )
            )
        }

        if (itpActivity.reference?.isNotEmpty() == true) {
            val reference = context.getString(R.string.itp_references)
            val references = itpActivity?.reference ?: ""
            items.add(createTextRow(reference, references, ItpFormField.REFERENCES))
        }

        // A non-empty list gives a tile that carries those documents. With no documents, an
        // empty-state tile is added only while offline. Example: online with no documents and no
        // reference adds nothing at all.
        if (itpActivity.linkedDocuments?.isNotEmpty() == true) {
            items.add(
                DocumentTileLinked().also {
                    it.tileType = ItpFormField.LINKED_DOCUMENTS_TILE
                    it.isRequired = false
                    it.documents = itpActivity.linkedDocuments
                }
            )
        } else if (!networkMonitor.isOnline) {
            items.add(
                DocumentTileLinked().also {
                    it.tileType = ItpFormField.EMPTY_LINKED_DOCUMENTS_TILE
                    it.isRequired = false
                }
            )
        }
    }

    /**
     * Both rows depend on recordsToBeAdded being non-empty. The folder row carries the requirement
     * text as its subtitle and has no title.
     */
    private fun addRecordsRequirementsRow(itpActivity: ItpActivity, context: Context) {
        if (itpActivity.recordsToBeAdded?.isNotEmpty() == true) {
            items.add(
                createHeaderRow(
                    title = context.getString(R.string.itp_records_requirements_label),
                    tileType = ItpFormField.RECORDS_REQUIREMENTS
                )
            )
            val requirements = itpActivity?.recordsToBeAdded ?: ""
            items.add(
                DocumentTileFolder().also {
                    it.subtitle = requirements
                    it.tileType = ItpFormField.RECORDS_TO_BE_ADDED
                }
            )
        }
    }

    /**
     * The reviewer header is added even when there are no reviews, so in that case it stands
     * alone.
     */
    private fun addReviewerRows(itpActivity: ItpActivity, context: Context) {
        items.add(
            createHeaderRow(
                title = context.getString(R.string.reviewer_actions),
                tileType = ItpFormField.REVIEWER_HEADER
            )
        )

        val reviews = itpActivity.reviews
        if (!reviews.isNullOrEmpty()) {
            // count rises only for entries that have a reviewer. It is compared with shownCount,
            // the number of entries that have one.
            var count = 0
            // Example: reviews [A, entry without reviewer, B] give shownCount 2. A reaches count 1
            // and gets a divider, while B reaches 2 and gets none. Trailing entries without a
            // reviewer therefore never leave a dangling divider.
            val shownCount = reviews.count { it.reviewer != null }
            reviews.forEach { review ->
                if (review.reviewer != null) {
                    count += 1
                    val organization = review.reviewer?.details?.organization
                    val reviewerFirstName = review.reviewer?.details?.firstName ?: ""
                    val reviewerLastName = review.reviewer?.details?.lastName ?: ""
                    val reviewerDetails = "$reviewerFirstName $reviewerLastName"
                    val name: String
                    val nameInitials: String
                    // For organization reviewers, the trading name comes from the nested
                    // organization when it is present, otherwise from details itself. The single
                    // uppercased first character serves as the avatar text.
                    if (review.reviewer?.type == "ORGANIZATION") {
                        name = if (review.reviewer?.details?.organization == null) {
                            review.reviewer?.details?.tradingName ?: ""
                        } else {
                            review.reviewer?.details?.organization?.tradingName ?: ""
                        }
                        nameInitials = name.take(1).uppercase()
                    } else {
                        // Person reviewers always get the "First Last - Org" form, even when names
                        // or trading name are empty, unlike the manager and assignee fallback.
                        val tradingName = organization?.tradingName ?: ""
                        name = "$reviewerDetails - $tradingName"
                        nameInitials = initials(review.reviewer?.details?.firstName ?: "", review.reviewer?.details?.lastName ?: "")
                    }

                    // The review's action is the tile title, and a null action gives an empty
                    // title.
                    val action = review.action ?: ""
                    items.add(
                        DocumentTileSelection().also {
                            it.title = action
                            it.subtitle = name
                            it.tileType = ItpFormField.REVIEWERS
                            it.description = nameInitials
                        }
                    )
                    // Dividers are added between reviewer tiles. None is added after the entry
                    // whose running count equals shownCount.
                    if (count != shownCount) {
                        items.add(createDividerRow())
                    }
                }
            }
        }
    }

    /**
     * The header and the activity description row are always added. Acceptance criteria, method
     * and frequency each appear only when non-empty, each preceded by its own divider, so no
     * divider is ever doubled.
     */
    private fun addDetailsRows(itpActivity: ItpActivity, context: Context) {
        items.add(
            createHeaderRow(
                title = context.getString(R.string.itp_activity_details),
                tileType = ItpFormField.ACTIVITY_DETAILS_HEADER
            )
        )

        items.add(createTextRow(context.getString(R.string.activity), itpActivity?.description ?: "", ItpFormField.ACTIVITY))
        if (itpActivity.acceptanceCriteria?.isNotEmpty() == true) {
            items.add(createDividerRow())
            items.add(createTextRow(context.getString(R.string.itp_acceptance_criteria), itpActivity?.acceptanceCriteria ?: "", ItpFormField.ACCEPTANCE_CRITERIA))
        }

        if (itpActivity.method?.isNotEmpty() == true) {
            items.add(createDividerRow())
            items.add(createTextRow(context.getString(R.string.itp_method), itpActivity?.method ?: "", ItpFormField.METHOD))
        }

        if (itpActivity.frequency?.isNotEmpty() == true) {
            items.add(createDividerRow())
            items.add(createTextRow(context.getString(R.string.itp_frequency), itpActivity?.frequency ?: "", ItpFormField.FREQUENCY))
        }

        // This divider is unconditional, so the assignee tile is always separated from whichever
        // text row came last.
        items.add(createDividerRow())

        val firstName = itpActivity.assignee?.details?.firstName ?: ""
        val lastName = itpActivity.assignee?.details?.lastName ?: ""
        val organizationName = itpActivity.assignee?.details?.organization
        var title = ""
        var text = ""

        // This is the same rule as for the test plan manager. The isNotEmpty guard gives the same
        // result as take(1): an empty trading name leaves the description empty.
        if (firstName.isNotEmpty() && lastName.isNotEmpty()) {
            title = "$firstName $lastName - ${organizationName?.tradingName ?: ""}"
            text = initials(firstName, lastName)
        } else {
            title = organizationName?.tradingName ?: ""
            if (title.isNotEmpty()) {
                text = title.first().toString()
            }
        }

        val assignee = context.getString(R.string.itp_assignee)
        // The assignee uses a DocumentTileSearch, whereas the manager, approver and reviewer tiles
        // use DocumentTileSelection.
        items.add(
            DocumentTileSearch().also {
                it.title = assignee
                it.subtitle = title
                it.tileType = ItpFormField.ASSIGNEE
                it.description = text
            }
        )
    }
}
