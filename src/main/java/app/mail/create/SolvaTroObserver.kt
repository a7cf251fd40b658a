/*
 * Turns values from two observed streams into calls on a SolvaTroFragment, choosing how to decode
 * them by the kind fixed at construction. Kind 0 reacts only to the two restricted-value states of
 * MailFormValueState. It either selects a field or, when a reload is being suppressed, uses up
 * that suppression flag. Any other kind unwraps a OneShot with take() and maps each FormUiState
 * subtype to a fixed sequence of fragment calls. The observer holds no state of its own:
 * suppressFormReload, onErrorIconClick and every view it touches live on the fragment, and several
 * branches rely on the order in which those calls run.
 */
package app.mail.create

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.base.OneShot
import app.mail.form.FormUiState
import app.mail.form.MailFormEvent
import app.mail.form.TextState
import app.mail3.MailDirectoryState2
import app.mail3.MailFormField2 as MailFormFieldType
import app.mail3.MailRecipientsState
import app.mail3.MailFormValueState
import app.mail3.MailSelectState
import app.mail.ui2.MailBodyValueCallback
import app.mail.ui2.MailFormFieldView
import app.ui4.FragmentUtils
import app.ui4.ViewUtils
import app.mail.attachments.MailRequestHelper
import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.SolvaTroAttachmentRequestResponse.CreateFragmentToSharedVMRequest
import document.dto.MarkedDocumentAttachmentForMailDto

/**
 * Single observer for two streams, chosen by kind. Kind 0 expects a MailFormValueState; any
 * other kind expects a OneShot wrapping a FormUiState. Registering it on a stream of another type
 * fails with a ClassCastException on the first value.
 */
class SolvaTroObserver(private val fragment: SolvaTroFragment, private val kind: Int) : Observer<Any?> {
    /**
     * Both casts in this method are unchecked against the stream's real type, so a wrong value
     * type throws. On kind 0 a null value also throws, because the cast target is non-null. On
     * other kinds a null OneShot throws as well.
     */
    override fun onChanged(value: Any?) {
        // Only kind 0 is special-cased, so any other number, including negatives, takes the
        // OneShot path.
        when (kind) {
            0 -> {
                val state = value as MailFormValueState
                when (state) {
                    is MailFormValueState.RestrictedValue -> {
                        // The form-updated error banner is hidden before anything else, so a
                        // restricted-value update removes an earlier error even when suppression
                        // is active; a null bannerView skips this.
                        fragment.bannerView?.let { ViewUtils.hide(it.formUpdatedErrorBanner) }
                        // suppressFormReload works as a one-time switch: while it is set, this
                        // update does not select the field but resets the switch and turns
                        // attachments off, so the next RestrictedValue selects normally.
                        if (!fragment.suppressFormReload) {
                            fragment.dispatchAction(MailFormEvent.SelectField(state.field))
                        } else {
                            fragment.suppressFormReload = false
                            fragment.dispatchAction(MailFormEvent.ToggleAttachments(false))
                        }
                        // This runs in both branches and only after the dispatch above, so the
                        // mail type selection is reapplied against the already updated form.
                        fragment.solvaTroViewModel.reapplyMailTypeSelection(false)
                    }
                    is MailFormValueState.RestrictedOnly -> {
                        // RestrictedOnly just selects the field: the banner, the suppression flag
                        // and the mail type selection stay untouched.
                        fragment.dispatchAction(MailFormEvent.SelectField(state.field))
                    }
                    else -> Unit
                }
            }
            else -> {
                // A null from take() ends the call with no effect. A taken value that is not a
                // FormUiState throws on the cast.
                val event = (value as OneShot<*>).take() as FormUiState? ?: return
                when (event) {
                    is FormUiState.Selection -> {
                        fragment.dispatchMultiValueSelected(event.select, event.multiValues)
                    }
                    is FormUiState.Toggled -> {
                        // The banner visibility comes from the second flag and is set before any
                        // draft or attachment work in this branch.
                        fragment.setBannerVisible(event.second)
                        val mailType = event.item
                        // When the fourth flag is set, the shared view model is asked to drop
                        // local files for the selected mail type before the new view state is
                        // applied.
                        if (event.fourth) {
                            fragment.sendAttachmentRequest(
                                CreateFragmentToSharedVMRequest.RemoveLocalFilesAndHandleDocs(mailType.selected)
                            )
                        }
                        val draft = mailType.dataSource
                        if (draft != null) {
                            // The view state is applied only when the mail type carries a data
                            // source; the trailing false is passed unchanged to applyViewState.
                            fragment.applyViewState(draft, mailType.isVisible, mailType.isEditable, false)
                        }
                        if (mailType.showAttachmentDialog) {
                            fragment.showAttachmentDialog(mailType.attachmentDialogType)
                        }
                        if (mailType.hasLocalAttachments) {
                            // The conversion request goes to the shared view model after the
                            // attachment dialog may have been shown, so both can happen for one
                            // event.
                            fragment.sendAttachmentRequest(CreateFragmentToSharedVMRequest.ConvertToLocalFileAttachment())
                        }
                        // Recipient visibility, form fields and the mail type header are refreshed
                        // from the same mailType on every Toggled event, whatever the flags above
                        // were.
                        fragment.setToRecipientsVisible(mailType.isVisible, false)
                        fragment.updateFormFields(mailType)
                        fragment.setMailType(mailType.text, mailType.isEditable, mailType.selected?.id, null)
                        // Draft state is rebuilt from the whole event only when the mail type has
                        // a type view and the first flag is false; otherwise the current draft
                        // stays as it is.
                        if (mailType.typeView != null && !event.first) {
                            fragment.applyDraftState(fragment.draftStateFrom(event))
                        }
                        val currentDraft = mailType.dataSource
                        // The reason for issue is updated only when a data source is present; with
                        // none, the previous reason stays.
                        if (currentDraft != null) {
                            fragment.updateReasonForIssue(currentDraft.h)
                        }
                        // The idle state is restored last, after every update in this branch has
                        // been issued.
                        fragment.showIdleState()
                    }
                    is FormUiState.Selected -> {
                        // An unselected result shows the error banner and returns, so no activity
                        // result is set and the screen stays open.
                        if (!event.selected) {
                            fragment.showErrorBanner(event.label, event.code)
                            return
                        }
                        // The enabled flag picks between the custom result code and RESULT_OK; in
                        // both cases finish() follows. With no attached activity, nothing happens.
                        if (event.enabled) {
                            fragment.activity?.setResult(1122)
                        } else {
                            fragment.activity?.setResult(Activity.RESULT_OK)
                        }
                        fragment.activity?.finish()
                    }
                    is FormUiState.Submitted -> {
                        val items = event.items
                        // Render, initialise, set the header, then populate the fields: the fields
                        // are filled only after the form they belong to has been initialised.
                        fragment.renderSolvaTroState(event.form, items)
                        val form = event.form
                        fragment.initialiseForm(form)
                        fragment.setHeaderText(form.title)
                        fragment.populateFields(items, event.isDraft, event.notify)
                    }
                    is FormUiState.Directory2 -> {
                        // Directory2 and Pair2 run the same sequence. Unlike Submitted, they set
                        // up the body and banner before initialising and do not populate fields.
                        fragment.renderSolvaTroState(event.source, event.entries)
                        val form = event.source
                        fragment.setupBodyAndBanner(form)
                        fragment.initialiseForm(form)
                        fragment.setHeaderText(form.title)
                    }
                    is FormUiState.Pair2 -> {
                        fragment.renderSolvaTroState(event.source, event.items)
                        val form = event.source
                        fragment.setupBodyAndBanner(form)
                        fragment.initialiseForm(form)
                        fragment.setHeaderText(form.title)
                    }
                    is FormUiState.Navigate -> {
                        // The form is bound first, so the attachment count, view state and draft
                        // state that follow land on the newly bound form.
                        fragment.bindCreateFormState(event.form)
                        val attachmentCount = event.index
                        if (attachmentCount != null) {
                            fragment.attachmentCountView?.setAttachmentCount(attachmentCount)
                        }
                        val viewState = event.type
                        if (viewState != null) {
                            // The true argument and both flags go straight to renderState; with no
                            // view state, rendering is skipped but the draft may still be applied.
                            fragment.renderState(viewState, true, event.flagA, event.flagB)
                        }
                        // A null draft state ends the branch here, after the count and view state
                        // were already applied.
                        val draftState = event.source ?: return
                        fragment.applyDraftState(draftState)
                    }
                    is FormUiState.Attachments -> {
                        // The error state is updated before the shared view model receives the
                        // attachment lists, and the count is set unconditionally afterwards from
                        // index.
                        fragment.attachmentCountView?.updateErrorState(event.enabled)
                        fragment.sendAttachmentRequest(
                            CreateFragmentToSharedVMRequest.UpdateAttachmentsToVM(
                                event.device, event.registered, event.mail
                            )
                        )
                        fragment.attachmentCountView?.setAttachmentCount(event.index)
                        val draftState = event.source ?: return
                        fragment.applyDraftState(draftState)
                    }
                    is FormUiState.Configured -> {
                        // Configured and Loaded forward their payloads unchanged to the fragment.
                        fragment.applyViewState(event.config, event.enabled, event.multi, event.required)
                    }
                    is FormUiState.Loaded -> {
                        fragment.applyUiState(event.header, event.body)
                    }
                    is FormUiState.Attached -> {
                        val uiState = event.mailType
                        val showToField = event.isEditable
                        if (uiState != null) {
                            // The UI state is applied only when present, but showToField and
                            // isRequired still drive the recipient visibility below when it is
                            // absent.
                            fragment.applyUiState(uiState, showToField = showToField, isRequired = event.isRequired)
                        }
                        val draftState = event.source
                        if (draftState != null) {
                            // responseRequired is true only when a UI state exists and its mail
                            // detail reports a response required. The message falls back to the
                            // draft hint when any link of the mailDetail chain is null; for
                            // example, a null uiState gives false and draftState.hint.
                            val responseRequired = uiState != null && MailRequestHelper.hasResponseRequired(uiState.mailDetail)
                            val message = uiState?.mailDetail?.responseRequired?.responseRequiredMessage
                                ?: draftState.hint
                            fragment.applyDraftSummary(draftState, responseRequired, message, fragment.responseRequiredDate(event))
                        }
                        val isRequired = event.isRequired
                        // Recipient visibility is set even without a draft or UI state, using the
                        // flags from the event.
                        fragment.setToRecipientsVisible(showToField, isRequired)
                        val attributes = event.attributes
                        if (attributes != null) {
                            fragment.bindAttributes(attributes)
                        }
                        // applyFormUpdate receives the possibly null UI state as it is, after
                        // attributes are bound.
                        fragment.applyFormUpdate(event.form, uiState, isRequired)
                        val formFields = event.attachments
                        // Both branches clear first, so a null or empty list leaves the section
                        // empty and a non-empty list replaces the old fields instead of adding to
                        // them. The "FORM_FIELD" and "RESTRICTED_FIELD" tags match those TextPair
                        // uses to pick a section.
                        if (formFields.isNullOrEmpty()) {
                            fragment.formFieldsView?.clearFormFields()
                        } else {
                            fragment.formFieldsView?.clearFormFields()
                            fragment.formFieldsView?.bindFormFields("FORM_FIELD", formFields)
                        }
                        val restrictedFields = event.removed
                        if (restrictedFields.isNullOrEmpty()) {
                            fragment.restrictedFieldsView?.clearFormFields()
                        } else {
                            fragment.restrictedFieldsView?.clearFormFields()
                            fragment.restrictedFieldsView?.bindFormFields("RESTRICTED_FIELD", restrictedFields)
                        }
                        val attachmentCount = event.index
                        if (attachmentCount != null) {
                            fragment.attachmentCountView?.setAttachmentCount(attachmentCount)
                        }
                        val reasonForIssue = event.item
                        if (reasonForIssue != null) {
                            // A present reason for issue goes through the same handler used for
                            // REASON_FOR_ISSUE list updates.
                            fragment.handleReasonSelected(reasonForIssue)
                        }
                        // The idle state is not restored right away but posted 1500 ms later on a
                        // Handler bound to the calling thread's Looper; nothing here cancels that
                        // callback.
                        Handler().postDelayed({ fragment.showIdleState() }, 1500L)
                    }
                    is FormUiState.RestrictedSelected -> {
                        val errorUpdate = event.errorUpdate
                        // TextUtils.isEmpty treats null and "" alike, so the banner, the
                        // error-icon handler and the send icon's description change only for real
                        // banner text.
                        if (!TextUtils.isEmpty(errorUpdate.mailShouldFormUpdateBannerText)) {
                            // The click handler is stored on the fragment before the banner is
                            // shown, so a tap on the error icon already uses this event's handler.
                            fragment.onErrorIconClick = errorUpdate.onClickOfErrorIcon
                            fragment.bannerView?.showErrorBanner(
                                fragment.networkChecker, errorUpdate.mailShouldFormUpdateBannerText
                            )
                            fragment.binding.sendToolbar?.sendIcon?.contentDescription =
                                fragment.getString(R.string.disable_send_mail)
                        }
                        // A section stays visible if at least one field has an error message or is
                        // mandatory; mandatory is a nullable flag and only true counts. Example:
                        // one field with null mandatory and an empty message, another with a
                        // message, gives visible. An empty map leaves visibility unchanged.
                        if (errorUpdate.formFieldsMap.isNotEmpty()) {
                            val visibleFields = errorUpdate.formFieldsMap.filter { (_, field) ->
                                !TextUtils.isEmpty(field.errorMessage) || field.mandatory == true
                            }
                            fragment.formFieldsView?.setFormFieldsVisible(visibleFields.isNotEmpty())
                        }
                        if (errorUpdate.restrictedFieldsMap.isNotEmpty()) {
                            val visibleFields = errorUpdate.restrictedFieldsMap.filter { (_, field) ->
                                !TextUtils.isEmpty(field.errorMessage) || field.mandatory == true
                            }
                            fragment.restrictedFieldsView?.setFormFieldsVisible(visibleFields.isNotEmpty())
                        }
                        val selection = event.selection
                        if (selection != null) {
                            fragment.onFormFieldSelected(selection)
                        }
                    }
                    is FormUiState.Restricted -> {
                        // The panel and banner are hidden and the old restricted forms cleared
                        // before the new lists are bound, so fields from an earlier state do not
                        // remain.
                        fragment.setPanelVisibility(View.GONE)
                        fragment.bannerView?.let { ViewUtils.hide(it.formUpdatedErrorBanner) }
                        fragment.clearRestrictedForms()
                        fragment.formFieldsView?.bindFormFields("FORM_FIELD", event.addedItems)
                        fragment.restrictedFieldsView?.bindFormFields("RESTRICTED_FIELD", event.removedItems)
                        val errorUpdate = event.errorUpdate
                        if (errorUpdate.formFieldsMap.isNotEmpty()) {
                            // This branch decides visibility from hasError instead of the error
                            // message text; mandatory is still counted only when it is true.
                            val visibleFields = errorUpdate.formFieldsMap.filter { (_, field) ->
                                field.hasError || field.mandatory == true
                            }
                            fragment.formFieldsView?.setFormFieldsVisible(visibleFields.isNotEmpty())
                        }
                        if (errorUpdate.restrictedFieldsMap.isNotEmpty()) {
                            val visibleFields = errorUpdate.restrictedFieldsMap.filter { (_, field) ->
                                field.hasError || field.mandatory == true
                            }
                            fragment.restrictedFieldsView?.setFormFieldsVisible(visibleFields.isNotEmpty())
                        }
                        val reasonForIssue = event.restricted
                        if (reasonForIssue != null) {
                            // A present reason for issue is passed on, and a pending field
                            // selection is handled before the idle state is restored.
                            fragment.updateReasonForIssue(reasonForIssue)
                        }
                        val selection = event.selection
                        if (selection != null) {
                            fragment.onFormFieldSelected(selection)
                        }
                        fragment.showIdleState()
                    }
                    is FormUiState.TextPair -> {
                        // Any title other than "FORM_FIELD" goes to the restricted section, and a
                        // missing section view ends the branch.
                        val sectionView = (if (event.title == "FORM_FIELD") {
                            fragment.formFieldsView
                        } else {
                            fragment.restrictedFieldsView
                        }) ?: return
                        // The field is matched by its identifier against the subtitle. Every child
                        // of contentLayout must be a MailFormFieldView, because the cast inside
                        // firstOrNull is unchecked. With no match, nothing changes.
                        val fieldView: View? = sectionView.contentLayout.children
                            .map { it as View }
                            .firstOrNull { (it as MailFormFieldView).identifier == event.subtitle }
                        // Either flag shows the error with the event text; only when both are
                        // false is the error cleared.
                        if (event.flagA || event.flagB) {
                            (fieldView as? MailFormFieldView)?.showError(event.text)
                        } else {
                            (fieldView as? MailFormFieldView)?.clearError()
                        }
                    }
                    is FormUiState.Flag -> {
                        // Flag, Cleared and AttributesChanged each map to a single fragment call.
                        fragment.showAttachmentDialog(event.flag)
                    }
                    is FormUiState.Cleared -> {
                        fragment.attachmentCountView?.updateErrorState(false)
                    }
                    is FormUiState.AttributesChanged -> {
                        fragment.bindAttributes(event.attributes)
                    }
                    is FormUiState.Defaults -> {
                        val uiState = event.source
                        if (uiState != null) {
                            fragment.applyUiState(uiState)
                        }
                        // To recipients visibility follows the event flag with false as the second
                        // argument, whether or not a UI state was present.
                        fragment.setToRecipientsVisible(event.flag, false)
                    }
                    is FormUiState.NavigateProjectDirectory -> {
                        // The recipients are wrapped as a selection and handled before the project
                        // directory opens, so the directory starts from them.
                        fragment.handleProjectRecipients(MailRecipientsState.MailRecipientsSelected(event.recipients))
                        val info = event.info
                        fragment.showProjectDirectory(info.type, info.shouldShowToField)
                    }
                    is FormUiState.Directories -> {
                        val toRecipients = event.first
                        val ccRecipients = event.second
                        val bccRecipients = event.third
                        // Recipients are stored, the idle state restored and the views refreshed
                        // before the flag check, so these run even when the global directory is
                        // not updated.
                        fragment.setRecipients(toRecipients, ccRecipients, bccRecipients)
                        fragment.showIdleState()
                        fragment.updateRecipientViews(toRecipients, ccRecipients, bccRecipients)
                        // Only when the flag is set is the global directory selection updated with
                        // the same three groups.
                        if (!event.flag) {
                            return
                        }
                        fragment.updateGlobalDirectorySelection(
                            MailDirectoryState2.Groups(event.first, ccRecipients, bccRecipients)
                        )
                    }
                    is FormUiState.DirectoryTriple -> {
                        // DirectoryTriple updates the global directory selection only and leaves
                        // the recipient views as they are.
                        fragment.updateGlobalDirectorySelection(
                            MailDirectoryState2.Groups(event.first, event.second, event.third)
                        )
                    }
                    is FormUiState.Dismissed -> {
                        val intent = Intent()
                        intent.putExtra("mail_draft_discard", true)
                        // The discard extra set to true is returned with the custom result code
                        // 100 before the activity finishes.
                        fragment.activity?.setResult(100, intent)
                        fragment.activity?.finish()
                    }
                    is FormUiState.Recipients2 -> {
                        // A null recipients holder ignores the event; otherwise each list is
                        // copied with toList before the views receive it.
                        val recipients = event.recipients ?: return
                        fragment.updateRecipientViews(
                            recipients.toRecipients.toList(),
                            recipients.ccRecipients.toList(),
                            recipients.bccRecipients.toList()
                        )
                    }
                    is FormUiState.Flags -> {
                        val uiState = event.source
                        if (uiState != null) {
                            fragment.applyUiState(uiState)
                        }
                        val formConfig = event.config
                        if (formConfig != null) {
                            // The form update runs only with a config, and a null flagC is passed
                            // as false.
                            fragment.applyFormUpdate(formConfig, event.source, event.flagC ?: false)
                        }
                        fragment.setToRecipientsVisible(event.flagB, false)
                        val attributes = event.attributes
                        if (attributes != null) {
                            fragment.bindAttributes(attributes)
                        }
                        // When flagA is set the panel is shown and the branch returns, so the
                        // container stays as it is; otherwise the container and panel are both
                        // hidden.
                        if (event.flagA) {
                            fragment.setPanelVisibility(View.VISIBLE)
                            return
                        }
                        fragment.hideContainer()
                        fragment.setPanelVisibility(View.GONE)
                    }
                    is FormUiState.MailTypeListRequested -> {
                        // MailTypeListRequested, MailTypeChanged and Wrapped forward their fields
                        // to a single fragment call; Wrapped renders with all three flags false.
                        fragment.showMailTypeSelection(event.mailTypes, event.selected, event.title)
                    }
                    is FormUiState.MailTypeChanged -> {
                        fragment.setMailType(event.name, event.isEditMode, event.typeId, null)
                    }
                    is FormUiState.Wrapped -> {
                        fragment.renderState(event.flag, false, false, false)
                    }
                    is FormUiState.Mapped -> {
                        // Entries from the first collection are applied before those from the
                        // second, and the idle state is restored once at the end, not after each
                        // entry.
                        for (entry in event.first) {
                            fragment.applyFieldState(entry)
                        }
                        for (entry in event.second) {
                            fragment.applyFieldState(entry)
                        }
                        fragment.showIdleState()
                    }
                    is FormUiState.ListChanged -> {
                        // Each update is routed by its field type in list order; field types not
                        // listed below are ignored.
                        for (update in event.items) {
                            when (update.fieldType) {
                                MailFormFieldType.ATTACHMENT_COUNT -> {
                                    // The container is hidden before the count is shown. A null
                                    // responseFlag leaves the To field's visibility as it was.
                                    fragment.hideContainer()
                                    fragment.attachmentCountView?.setAttachmentCount(update.attachmentCount)
                                    val showToField = update.responseFlag
                                    if (showToField != null) {
                                        fragment.setToRecipientsVisible(showToField, false)
                                    }
                                }
                                MailFormFieldType.ATTACHMENT_ERROR -> {
                                    // restricted is nullable and only true marks the attachment
                                    // count as in error.
                                    fragment.attachmentCountView?.updateErrorState(update.restricted == true)
                                }
                                MailFormFieldType.ATTRIBUTE -> {
                                    // An "attribute_click" message saves the attribute values,
                                    // when present, before the list opens; any other message
                                    // passes the whole update on.
                                    if (update.message == "attribute_click") {
                                        val attributes = update.attributes
                                        if (attributes != null) {
                                            fragment.saveAttributeValues(attributes)
                                        }
                                        fragment.showAttributeList()
                                    } else {
                                        fragment.handleAttributeUpdate(update)
                                    }
                                }
                                MailFormFieldType.REASON_FOR_ISSUE -> fragment.handleReasonSelected(update)
                                // Form and restricted field updates share one handler that
                                // receives the full update.
                                MailFormFieldType.FORM_FIELD, MailFormFieldType.RESTRICTED_FIELD -> {
                                    fragment.onFieldSelectionEvent(update)
                                }
                                MailFormFieldType.RESPONSE_REQUIRED -> {
                                    // A fresh TextState is built per update, and only
                                    // the field named by the action is set. The date actions set
                                    // their date to null. An unknown action still applies the
                                    // untouched default state.
                                    val draftState = TextState()
                                    when (update.message) {
                                        "ResponseRequired" -> draftState.flag = update.responseRequired
                                        "ResponseRequiredDateUpdated" -> draftState.text = null
                                        "ResponseRequiredDateDefault" -> draftState.label = null
                                    }
                                    fragment.applyDraftState(draftState)
                                }
                                MailFormFieldType.MAIL_STRING_LIST -> {
                                    // Form errors are recomputed before the idle state is
                                    // restored.
                                    fragment.updateFormErrors()
                                    fragment.showIdleState()
                                }
                                else -> Unit
                            }
                        }
                    }
                    is FormUiState.Attachments2 -> {
                        // The shared view model is told about the selected mail type before the
                        // attachment list fragment is replaced.
                        fragment.sendAttachmentRequest(
                            CreateFragmentToSharedVMRequest.UpdateSelectedMailType(
                                event.device, event.mail, event.registered, event.select
                            )
                        )
                        // When the arguments carry a marked document under
                        // "MAIL_ATTACHMENT_DOCUMENT", the new list fragment receives this
                        // fragment's own argument bundle; otherwise a fresh instance is created.
                        // The child is replaced under the given tag.
                        val attachmentListFragment: Fragment = if (fragment.arguments != null &&
                            fragment.arguments?.getParcelable<MarkedDocumentAttachmentForMailDto>("MAIL_ATTACHMENT_DOCUMENT") != null
                        ) {
                            val bundle = fragment.requireArguments()
                            CreateMailAttachmentListFragment().also { it.arguments = bundle }
                        } else {
                            CreateMailAttachmentListFragment.createInstance()
                        }
                        FragmentUtils.replaceChildFragment(fragment, attachmentListFragment, "create_mail_attachment_list_fragment")
                    }
                    is FormUiState.SelectLists -> {
                        // The selected values are stored before the list opens, so the list starts
                        // with them.
                        fragment.setSelectedValues(event.selected, event.values)
                        fragment.showSelectValueList()
                    }
                    is FormUiState.FlagChanged -> {
                        // While the send-back button is selected, the event is ignored entirely.
                        if (fragment.isSendBackButtonSelected()) {
                            return
                        }
                        if (event.flag) {
                            val messageView = fragment.messageView
                            // A missing message view or a visible plain message input leads
                            // straight to the save-draft dialog; only otherwise is the body read
                            // from the web view.
                            if (messageView == null || ViewUtils.isVisible(messageView.messageInput)) {
                                fragment.showSaveDraftDialog()
                                return
                            }
                            // With no mail body view, nothing happens for this event.
                            val mailBody = fragment.mailBodyView ?: return
                            // Reads the current HTML of the mail body from the web view
                            val callback = MailBodyValueCallback(mailBody, false)
                            mailBody.messageWebView.evaluateJavascript(
                                "(function() { return (document.getElementById('mainDiv').innerHTML); })();",
                                callback
                            )
                        } else {
                            // A false flag closes the activity without saving or asking.
                            fragment.activity?.finish()
                        }
                    }
                    is FormUiState.SelectValues -> {
                        // Null options ignore the event. Otherwise the options are loaded under
                        // the "ResponseRequired" key before any cached selection is applied, and
                        // the list is then shown.
                        val options = event.values ?: return
                        fragment.handleSingleSelectState(MailSelectState.Loaded("ResponseRequired", options))
                        val selected = event.selected
                        if (selected != null) {
                            fragment.handleSingleSelectState(MailSelectState.Cached(selected))
                        }
                        fragment.showResponseRequiredList()
                    }
                    is FormUiState.Options -> {
                        val uiState = event.config
                        if (uiState != null) {
                            // The UI state, when present, is applied before the response-required
                            // section is rendered from the event's texts and flags.
                            fragment.applyUiState(uiState)
                        }
                        fragment.renderResponseRequired(
                            event.source, event.text2, event.flagB, event.text1, event.flagA
                        )
                    }
                    is FormUiState.Filtered -> {
                        // Filtered and TypeView open the same option list, targeting the form or
                        // restricted section through their tag.
                        fragment.showFieldOptions(event.mailType, event.keyword, "FORM_FIELD")
                    }
                    is FormUiState.TypeView -> {
                        fragment.showFieldOptions(event.mailType, event.text, "RESTRICTED_FIELD")
                    }
                    is FormUiState.Flagged -> {
                        // Flagged, Timed and CheckedValuesUpdated each forward their fields to one
                        // fragment call; other FormUiState subtypes are ignored.
                        fragment.updateReasonForIssue(event.flag)
                    }
                    is FormUiState.Timed -> {
                        fragment.showDueDateChangedDialog(event.timestamp, event.title, event.subtitle)
                    }
                    is FormUiState.CheckedValuesUpdated -> {
                        fragment.updateFieldValues(event.field, event.values)
                    }
                    else -> Unit
                }
            }
        }
    }
}
