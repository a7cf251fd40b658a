package app.mail.form

import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.domain.mail.dtos.MailDto
import com.oracle.aconex.domain.mail.dtos.MailListParams

/**
 * What the mail search keeps between calls: the request parameters, the text searched, the mail
 * box, the page reached, the mails found and the user and project searched for.
 */
class MailListSearchState {
    val params = MailListParams()
    val mailListParams: MailListParams get() = params
    val request: MailListParams get() = params
    val searchParams: MailListParams get() = params

    val mails = ArrayList<MailDto>()
    val mailList: ArrayList<MailDto> get() = mails
    val selectedIds = ArrayList<String>()

    var searchText: String = ""
    val cursor: String get() = searchText
    val query: String get() = searchText

    var mailBoxType: String = "inbox"
    var projectId: String? = null
    var userId: String = ""
    var organizationId: String = ""
    var userProject: Pair<User?, Project?>? = null
    val userAndProject: Pair<User?, Project?> get() = userProject ?: Pair(null, null)

    var currentPage: Int = 1
    var totalPages: Int = 1

    var initialized: Boolean = false
    var loaded: Boolean
        get() = initialized
        set(value) {
            initialized = value
        }
    val ready: Boolean get() = initialized

    var fieldValue: String? = null
    var fieldHint: String? = null
    var source: String? = null
}
