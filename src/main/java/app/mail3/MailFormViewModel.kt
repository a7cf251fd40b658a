package app.mail3

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseAndroidViewModel
import app.base.OneShot
import app.mail.MailAttachmentTaskFactory
import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.MailMultiValueFieldDto
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class MailFormViewModel(
    val repository: MailAttachmentTaskFactory,
    application: Application
) : BaseAndroidViewModel(application) {
    val selectedValue = MailTypeSelectionHolder(8)
    val formState = MutableLiveData<MailFormValueState>()
    val events = MutableLiveData<OneShot<MailFormValueState>>()


    /**
     * Gets restricted fields using selected mail type
     */
    fun validateAndSubmit(
        isAsSaved: Boolean,
        requestSlot: Boolean
    ) {
        // Submission proceeds only when the selected value is not the "none" string and it links
        // to at least one field schema. Otherwise the call does nothing.
        if ((selectedValue.b as MailSelectValueDto?)?.value != getApplication<Application>().getString(R.string.none) && ((selectedValue.b as MailSelectValueDto?)?.links?.mailFormFieldsSchema != null || (selectedValue.b as MailSelectValueDto?)?.links?.restrictedFieldsSchema != null)) {
            viewModelScope.launch {
                FetchRestrictedFieldsJob(this@MailFormViewModel, isAsSaved, requestSlot).run()
            }
        }
    }

    /**
     * Posts a mail type event indicating a click action taken
     */
    fun postEvent(event: MailFormValueState) {
        // Each event is wrapped in OneShot before it is handed to events.
        events.postValue(OneShot(event))
    }

    /**
     * A null flag is passed through unchanged inside the event.
     */
    fun postFlag(value: Boolean?) = postEvent(MailFormValueState.BooleanValue(value))

    /**
     * Keeps the mail types of the form whose text holds the searched text and posts them with the
     * current selection, or a Failure when none match.
     */
    fun search(text: String) {
        val result = Ref.ObjectRef<List<MailSelectValueDto>?>()
        runCatching { MailTypeSearchJob(selectedValue.c as List<MailMultiValueFieldDto>?, result, text)() }
            .onSuccess {
                postEvent(MailFormValueState.ListSelection(selectedValue.b as MailSelectValueDto?, ArrayList(it ?: emptyList())))
            }
            .onFailure { postEvent(MailFormValueState.Failure(it)) }
    }
}
