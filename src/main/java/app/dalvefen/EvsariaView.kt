/*
 * Holds one evsaria as an editable list row. bind copies id, title and status from an EvsariaDto,
 * records the source and the row and section position, and sets edit permission flags from the
 * DTO's permission strings. The comparison methods check edited values against that bound DTO, so
 * they only mean something after bind. matchesFilter combines them and accepts a row whose title
 * is not blank and whose title, status or due date has changed. Criteria and the two enums carry
 * sort and filter choices.
 */
package app.dalvefen

import com.oracle.aconex.domain.dalveFen.model.EvsariaDetailDto
import com.oracle.aconex.domain.dalveFen.model.EvsariaDto
import java.util.Date

class EvsariaView {
    @JvmField var id: String? = null
    @JvmField var source: String? = null
    @JvmField var evsaria: EvsariaDto? = null
    @JvmField var title: String? = null
    @JvmField var location: String? = null
    /**
     * The due date as the server sends it (yyyy-MM-dd'T'HH:mm:ss.SSS'Z'), kept with dueDate.
     */
    @JvmField var dueDateIso: String? = null
    @JvmField var owner: String? = null
    @JvmField var dueDate: Date? = null
    /**
     * Read only by hasDueDateChanged: clearing an existing due date counts as a change only when
     * this flag is true.
     */
    var isDueDateChanged: Boolean = false
    @JvmField var status: String? = null
    @JvmField var sharedWith: ArrayList<String>? = null
    @JvmField var issueIds: ArrayList<String>? = null
    @JvmField var sortKey: String? = null
    @JvmField var selected: Boolean = false
    @JvmField var canEditStatus: Boolean = false
    @JvmField var canEditDueDate: Boolean = false
    @JvmField var canShareEvsaria: Boolean = false
    @JvmField var detail: EvsariaDetailDto? = null
    @JvmField var tags: ArrayList<String>? = null
    @JvmField var filterText: String = ""
    @JvmField var rowIndex: Int = -1
    @JvmField var sectionIndex: Int = -1

    class Criteria {
        @JvmField var sortField: SortField = SortField.DEFAULT
        @JvmField var keyword: String? = null
        @JvmField var overdueOnly: Boolean = false
        @JvmField var titleFilter: String = ""
        @JvmField var statusFilter: String = ""
        @JvmField var dueFrom: Date? = null
        @JvmField var dueTo: Date? = null
    }

    enum class SortField {
        DEFAULT, TITLE, DUE_DATE, STATUS, SHAREDWITH, ISSUE_COUNT, EMPTY_ISSUES
    }

    enum class EvsariaStatus {
        CLOSED, OPENED
    }

    fun getOriginalDueDate(): Date? = evsaria?.dueDate

    // Changed when a due date was added, removed with the flag set, or replaced by another date
    fun hasDueDateChanged(): Boolean {
        // Three cases: an original of null with dueDate set gives true. An original set, dueDate
        // null and the flag false gives false. Two Date values that differ by one millisecond give
        // true, since != uses Date.equals.
        return (evsaria?.dueDate == null && dueDate != null)
                || (evsaria?.dueDate != null && dueDate == null && this.isDueDateChanged)
                || (evsaria?.dueDate != null && dueDate != null && evsaria?.dueDate != dueDate)
    }

    fun matchesFilter(): Boolean {
        // A title made only of spaces fails at once, whatever else changed. With title "A"
        // unchanged and status "Closed" edited to "Open", the result is true.
        return !(title.isNullOrEmpty() || title?.trim().isNullOrBlank())
                && (isTitleDifferent() || hasDueDateChanged() || isStatusDifferent())
    }

    fun isStatusDifferent(): Boolean {
        // Both sides are trimmed and compared case-sensitively. Two nulls count as equal, and one
        // null against a value counts as different.
        return !evsaria?.status?.trim().equals(
            status?.trim(),
            ignoreCase = false
        )
    }

    fun isTitleDifferent(): Boolean {
        return !evsaria?.title?.trim().equals(
            title?.trim(),
            ignoreCase = false
        )
    }

    // Only an evsaria that is not closed can be edited.
    fun isEditable(): Boolean = !isClosed()

    fun isClosed(): Boolean {
        // This is an exact, case-sensitive match on the DTO's status string. With no DTO bound it
        // is false, so isEditable returns true.
        return evsaria?.status == "Closed"
    }

    fun bind(evsaria: EvsariaDto?, source: String?, rowIndex: Int, sectionIndex: Int) {
        this.evsaria = evsaria
        this.title = evsaria?.title
        this.status = evsaria?.status
        this.id = evsaria?.id
        this.source = source

        val permission = this.evsaria?.permissions
        // With no permission strings, canEditStatus, canEditDueDate and canShareEvsaria keep
        // whatever values they already had.
        if (permission == null || permission.isEmpty()) {
            // Don't change anything
        } else {
            val canEditTitle: Boolean = this.evsaria?.permissions?.contains("canEditTitle") == true
            val canEditLocation: Boolean = this.evsaria?.permissions?.contains("canEditLocation") == true
            this.canEditStatus = this.evsaria?.permissions?.contains("canEditStatus") == true
            this.canEditDueDate = this.evsaria?.permissions?.contains("canEditDueDate") == true
            val canAssign: Boolean = this.evsaria?.permissions?.contains("canAssign") == true
            val canUnassign: Boolean = this.evsaria?.permissions?.contains("canUnassign") == true
            this.canShareEvsaria = this.evsaria?.permissions?.contains("canShareEvsaria") == true
            val canAddIssueToEvsaria: Boolean = this.evsaria?.permissions?.contains("canAddIssueToEvsaria") == true
            val canCloseEvsaria: Boolean = this.evsaria?.permissions?.contains("canCloseEvsaria") == true
        }
        this.rowIndex = rowIndex
        this.sectionIndex = sectionIndex
    }
}
