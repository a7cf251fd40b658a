package app.mail3

import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto

/**
 * Lists of the select screen: every value offered, the selected ones (the view model's selection
 * list itself) and the text the values are filtered by, null while none is typed.
 */
class MailSelectLists(val filtered: ArrayList<MailSelectValueDto>) {
    var filterString: String? = null
    val full = ArrayList<MailSelectValueDto>()
}
