package app.mail.form

import app.mail3.FormStateHolder
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import java.util.ArrayList

/**
 * The compose screen's model as the view model builds it from its form state: which parts show,
 * their texts and the state of the send button.
 */
class MailFormInit(
    val showSelectField: Boolean,
    val correspondenceMissing: Boolean,
    val showSubject: Boolean,
    val showDueDate: Boolean,
    val fieldVisibility: Boolean,
    val responseVisibility: Boolean,
    val responseDueDate: String?,
    val dueDateMillis: Long,
    val mailDefaultResponseDate: String?,
    val defaultText: String?,
    val showReason: Boolean,
    val mailReasons: ArrayList<MailSelectValueDto>,
    val mailReason: ArrayList<MailSelectValueDto>,
    val rfiVisibility: Boolean,
    val correspondenceType: String?,
    val title: String,
    val initiated: Boolean,
    val isDraftReply: Boolean,
    val emailBody: String,
    val originalData: String,
    val isCreateMail: Boolean,
    val isMandatory: Boolean,
    val isSubjectMandatory: Boolean,
    val isEnabled: Boolean,
    val buttonColor: String,
    val isConfidential: Boolean,
    val showConfidential: Boolean,
    val allowRecipient: Boolean,
    val isTextEnable: Boolean,
    val formState: FormStateHolder
)
