/*
 * Handles every MailFormEvent of the mail form as a suspend extension on SolvaTroViewModel,
 * turning each event into changes on the shared formState and, for most events, a FormUiState
 * passed to postState. Data moves one way: event fields are copied into formState or its extras
 * map, view model helpers recompute flags from formState, and a state object is built from the
 * result. Some events work in pairs through this shared state; Busy with loading set stashes the
 * response-required date in formState.fileSizes, and a later Open writes it back into extras. The
 * result is Unit, except for three early exits that return null without posting anything.
 */
package app.mail3

import android.text.TextUtils
import app.mail.form.FormUiState
import app.mail.form.MailFormEvent
import app.common.RecipientType
import document.dto.MarkedDocumentAttachmentForMailDto
import com.oracle.aconex.domain.mail.dtos.AttachmentSource
import com.oracle.aconex.domain.mail.dtos.AttachmentsDto
import com.oracle.aconex.domain.mail.dtos.DeviceFilesDto
import com.oracle.aconex.domain.mail.dtos.MailAttachmentDto
import com.oracle.aconex.domain.mail.dtos.SolvaTroFormDto
import com.oracle.aconex.domain.mail.dtos.SolvaTroSource
import com.oracle.aconex.domain.mail.dtos.MailMultiValueFieldDto
import com.oracle.aconex.domain.mail.dtos.RegisteredDocumentAttachmentDto
import com.oracle.aconex.domain.mail.dtos.SelectedRecipientsDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.util.Calendar
import java.util.Collections

internal suspend fun SolvaTroViewModel.processRequests(requestType: MailFormEvent): Any? {
    when (requestType) {
        is MailFormEvent.Submit -> {
            // Runs the action object built from this view model on the IO dispatcher and suspends
            // until it finishes; its result is dropped, so the caller still gets Unit.
            withContext(Dispatchers.IO, SolvaTroDeleteFilesAction(this@processRequests, null) as suspend CoroutineScope.() -> Any?)
        }

        is MailFormEvent.SetBody -> {
            // Stores the body under the "original message" key of extras, replacing any earlier
            // value for that key.
            formState.extras["original message"] = requestType.body
        }

        is MailFormEvent.Close -> postState(FormUiState.FlagChanged(formState.needsDistribution))

        is MailFormEvent.Discard -> {
            // True only if a single-value field with identifier "MailSubject" exists; a null field
            // list also gives false.
            val requiresLoading =
                formState.singleValueFields?.find { it.identifier == "MailSubject" } != null
            formState.formStateHolder.hasSubjectField = requiresLoading

            // Requires the exact status text "MANDATORY"; a null list, a missing body field or any
            // other status gives false.
            val hasValidBody =
                formState.singleValueFields?.find { it.identifier == "MailBody" }?.mandatoryStatus == "MANDATORY"
            // Only ever sets the flag to true here, so a true value left from an earlier Discard
            // stays even if the body is no longer mandatory.
            if (hasValidBody) {
                formState.formStateHolder.isBodyMandatory = true
            }

            // These helpers run before the Configured state is built, so the four values read into
            // it are taken after whatever the helpers change.
            toggleToUserVisibility()
            toggleCcVisibility()
            updateBccVisibility()
            updateSingleFieldMandatory()
            addAttributeHeader()
            isMandatoryConditionMet()

            postState(
                FormUiState.Configured(
                    formState.formStateHolder,
                    shouldValidateRecipients(),
                    isFieldMandatory(),
                    formState.hasExtraHolder()
                )
            )
        }

        is MailFormEvent.SetRecipients -> {
            formState.markDistributionRequired()
            // toList makes new lists, so later changes to the event's recipients do not reach the
            // three lists merged below.
            val toList = requestType.recipients.getToRecipients().toList()
            val ccList = requestType.recipients.getCcRecipients().toList()
            val bccList = requestType.recipients.getBccRecipients().toList()

            formState.apply {
                // When the selected type is restricted, the incoming recipients are not merged at
                // all, and the loading flag is not posted.
                if (!isRestrictedForSelectedType()) {
                    if (selectedRecipients == null) {
                        selectedRecipients = SelectedRecipientsDto()
                    }
                    // The new recipients are added to the ones already selected, not put in their
                    // place.
                    selectedRecipients?.getToRecipients()?.addAll(toList)
                    selectedRecipients?.getCcRecipients()?.addAll(ccList)
                    selectedRecipients?.getBccRecipients()?.addAll(bccList)
                    isLoading.postValue(hasUnsavedChanges())
                }
            }

            // Without changes, the UI gets the incoming recipients plus the event's state; with
            // changes, it gets the merged selection from formState, with empty lists where no
            // selection exists. For a restricted type the merged selection was not updated above,
            // so it still holds the earlier recipients.
            if (!requestType.hasChanges) {
                postState(
                    FormUiState.Directories(
                        ArrayList(requestType.recipients.getToRecipients().toList()),
                        ArrayList(
                            requestType.recipients.getCcRecipients().toList()
                        ),
                        ArrayList(
                            requestType.recipients.getBccRecipients().toList()
                        ),
                        requestType.state
                    )
                )
            } else {
                postState(
                    FormUiState.DirectoryTriple(
                        ArrayList(formState.selectedRecipients?.getToRecipients().orEmpty()),
                        ArrayList(formState.selectedRecipients?.getCcRecipients().orEmpty()),
                        ArrayList(formState.selectedRecipients?.getBccRecipients().orEmpty())
                    )
                )
            }
        }

        is MailFormEvent.SelectDirectory -> {
            // The directory is removed only from the list matching the listener type; any other
            // type leaves all lists as they are. A null selection skips the removal, and
            // Recipients2 is still posted with null.
            var recipients = formState.selectedRecipients
            if (recipients != null) {
                when (requestType.listener) {
                    RecipientType.TO -> {
                        recipients.getToRecipients().remove(requestType.directory)
                    }

                    RecipientType.CC -> {
                        recipients.getCcRecipients().remove(requestType.directory)
                    }

                    RecipientType.BCC -> {
                        recipients.getBccRecipients().remove(requestType.directory)
                    }

                    else -> {}
                }

            }

            postState(FormUiState.Recipients2(recipients))
            // The loading flag is posted after the state, whatever branch ran above.
            isLoading.postValue(hasUnsavedChanges())
        }

        is MailFormEvent.OpenBundle -> {
            // Each extra is applied only when it is present. The stored object must be a
            // SolvaTroSource, or the cast throws.
            requestType.extras?.get("create_mail_source")?.let {
                formState.createSource = it as SolvaTroSource
            }
            // Each key is read through a safe call, so a null extras leaves all of these fields
            // unchanged. If getBoolean returns a plain Boolean with a false default, as Bundle's
            // does, these lets run whenever extras is non-null and write false for a missing key.
            requestType.extras?.getString("mail_id_key")?.let { formState.mailTitle = it }
            requestType.extras?.getBoolean("isErroredMail")?.let { formState.initiated = it }
            requestType.extras?.getBoolean("is_from_search_screen")?.let { formState.isSending = it }
            // A marked document is turned into a single device file attachment and handled as if
            // it had been picked from local files.
            requestType.extras?.getParcelable<MarkedDocumentAttachmentForMailDto>("MAIL_ATTACHMENT_DOCUMENT")?.let { attachment ->
                val attachmentsDto = AttachmentsDto()
                val deviceFilesDto = DeviceFilesDto().apply {
                    setFileName(attachment.fileName)
                    // The file id is the current time in milliseconds as text, for example
                    // "1700000000000"; two attachments built in the same millisecond would get the
                    // same id.
                    setFileId(Calendar.getInstance().timeInMillis.toString())
                    setUri(File(attachment.localFilePath).toURI().toString())
                    setFileSize(attachment.fileSize)
                    // File.extension is the text after the last dot of the file name, for example
                    // "pdf" for "report.pdf", and empty when there is no dot.
                    setFileExtension(
                        File(attachment.localFilePath).extension
                    )
                    setMailType("")
                }
                attachmentsDto.setListDeviceFileDto(
                    ArrayList<DeviceFilesDto>().apply {
                        add(deviceFilesDto)
                    }
                )

                attachmentsDto.setAttachmentSource(AttachmentSource.FROM_LOCAL_FILE_ATTACHMENTS)
                // The attachment state is emitted after handleAttachments, so it reads
                // formState.fieldCount as it stands after that call.
                handleAttachments(attachmentsDto)
                emitAttachmentState(formState.fieldCount, null, false)
            }
            // The flag is read but its value is not used
            requestType.extras?.getBoolean("should_call_project_directory_api")

            requestType.extras?.getString("user_id")?.let { formState.mailId = it }
            requestType.extras?.getString("user_org_id")?.let { formState.messageId = it }
            requestType.extras?.getBoolean("my_mails")?.let { formState.isEditable = it }
            // Runs after every extra has been applied, so it sees the createSource, ids and flags
            // set above.
            launchByCreateSource()
        }

        is MailFormEvent.UpdateField -> {
            // Event fields map onto differently named parameters; each null becomes an empty
            // string, and the name is trimmed first.
            updateFieldSelection(
                id = requestType.hint ?: "",
                isFocused = requestType.required,
                fieldId = requestType.name?.let { it.trim().toString() } ?: "",
                fieldType = requestType.value ?: ""
            )
        }

        is MailFormEvent.PopulateFieldValues -> {
            // The pair's first value is stored as extraMultiField5 before anything else, and the
            // when below branches on its identifier.
            val extraResponse = requestType.fieldValues.first
            formState.markDistributionRequired()
            formState.extraMultiField5 = extraResponse
            // When the pair's second value is null the function returns null without posting, yet
            // extraMultiField5 and the distribution flag have already been updated.
            requestType.fieldValues.second?.let { multiField ->
                val multiFieldList = arrayListOf<SolvaTroDraft>()
                val responseObject = this.formState

                // The identifier picks which of the four joined texts is rebuilt; any other
                // identifier, or null, posts nothing.
                when (responseObject.extraMultiField5?.getIdentifier()) {

                    "Attribute1" -> {
                        multiFieldList.clear()
                        // The text is reset first so the join below starts over instead of adding
                        // to a value from an earlier event.
                        responseObject.extraMultiFieldText1 = ""

                        // An empty value list still yields one draft, built with the empty text.
                        if (multiField.isEmpty()) {
                            val value = createAttributeField(
                                "Attribute1",
                                responseObject.extraMultiFieldText1.toString()
                            )
                            multiFieldList.add(value)
                        } else {

                            // The text builds up as it goes. The first value is used as is, and
                            // each later value is joined to the text so far after the
                            // same fixed string. One draft is added per value, carrying the text
                            // at that point. For values A, B, C there are three drafts: A alone,
                            // then A combined with B, then all three.
                            multiField.forEach {
                                responseObject.extraMultiFieldText1 = if (TextUtils.isEmpty(
                                        responseObject.extraMultiFieldText1
                                    )
                                ) it.value.toString() else
                                    responseObject.extraMultiFieldText1 + "----++++****____" + it.value

                                val value = createAttributeField(
                                    "Attribute1",
                                    responseObject.extraMultiFieldText1.toString()
                                )

                                multiFieldList.add(value)
                            }
                        }

                        postState(FormUiState.ListChanged(multiFieldList))
                    }

                    "Attribute2" -> {
                        // Same rule as Attribute1: reset the text, then one draft for an empty
                        // list or one draft per value carrying the joined text so far.
                        responseObject.extraMultiFieldText2 = ""

                        if (multiField.isEmpty()) {
                            val value = createAttributeField(
                                "Attribute2",
                                responseObject.extraMultiFieldText2 ?: ""
                            )
                            multiFieldList.add(value)
                        } else {

                            multiField.forEach {
                                responseObject.extraMultiFieldText2 = if (TextUtils.isEmpty(
                                        responseObject.extraMultiFieldText2
                                    )
                                ) it.value.toString() else
                                    responseObject.extraMultiFieldText2 + "----++++****____" + it.value

                                val value = createAttributeField(
                                    "Attribute2",
                                    responseObject.extraMultiFieldText2 ?: ""
                                )

                                multiFieldList.add(value)
                            }
                        }

                        postState(FormUiState.ListChanged(multiFieldList))
                    }

                    "Attribute3" -> {
                        // Same rule as Attribute1, applied to the third text field.
                        responseObject.extraMultiFieldText3 = ""

                        if (multiField.isEmpty()) {
                            val value = createAttributeField(
                                "Attribute3",
                                responseObject.extraMultiFieldText3 ?: ""
                            )
                            multiFieldList.add(value)
                        } else {

                            multiField.forEach {
                                responseObject.extraMultiFieldText3 = if (TextUtils.isEmpty(
                                        responseObject.extraMultiFieldText3
                                    )
                                ) it.value.toString() else
                                    responseObject.extraMultiFieldText3 + "----++++****____" + it.value

                                val value = createAttributeField(
                                    "Attribute3",
                                    responseObject.extraMultiFieldText3 ?: ""
                                )

                                multiFieldList.add(value)
                            }
                        }
                        postState(FormUiState.ListChanged(multiFieldList))
                    }

                    "Attribute4" -> {

                        multiFieldList.clear()
                        // Same rule as Attribute1, applied to the fourth text field.
                        responseObject.extraMultiFieldText4 = ""

                        if (multiField.isEmpty()) {
                            val value = createAttributeField(
                                "Attribute4",
                                responseObject.extraMultiFieldText4 ?: ""
                            )
                            multiFieldList.add(value)
                        } else {
                            multiField.forEach {

                                responseObject.extraMultiFieldText4 = if (TextUtils.isEmpty(
                                        responseObject.extraMultiFieldText4
                                    )
                                ) it.value.toString() else
                                    responseObject.extraMultiFieldText4 + "----++++****____" + it.value

                                val value = createAttributeField(
                                    "Attribute4",
                                    responseObject.extraMultiFieldText4 ?: ""
                                )

                                multiFieldList.add(value)
                            }
                        }

                        postState(FormUiState.ListChanged(multiFieldList))
                    }
                }
            } ?: return null
        }

        is MailFormEvent.Save -> {
            // Both mandatory updates run before the condition check, and the validity flag is read
            // only after all three.
            updateSingleFieldMandatory()
            updateMultiFieldMandatory()
            isMandatoryConditionMet()
            postState(FormUiState.Flagged(formState.formStateHolder.isValid))
        }

        is MailFormEvent.ToggleAttachments -> {
            reapplyMailTypeSelection(requestType.choices)
        }

        is MailFormEvent.Query -> {
            val infoToNavigateProjDirScreen = SolvaTroFormDto.InfoToNavigateProjDirScreen()
            // The To field is hidden only when the reference changed and the selected type is
            // restricted; for example, a changed reference on a type that is not restricted still
            // shows it.
            val shouldShowToField =
                isReferenceChanged() && formState.isRestrictedForSelectedType()
            infoToNavigateProjDirScreen.setShouldShowToField(!shouldShowToField)
            infoToNavigateProjDirScreen.setType(requestType.text)
            formState.markDistributionRequired()
            // The current selection, which may be null, goes with the navigation state so the
            // directory screen can start from it.
            val recipients = formState.selectedRecipients
            postState(FormUiState.NavigateProjectDirectory(infoToNavigateProjDirScreen, recipients))
        }

        is MailFormEvent.OpenUrl -> {
            setSubject(requestType.url)
        }

        is MailFormEvent.SetSubject -> {
            setMailBody(requestType.subject)
        }

        is MailFormEvent.AddAttachments -> {
            handleAttachments(requestType.attachments)
            formState.markDistributionRequired()
            // A single draft of type ATTACHMENT_COUNT carries the count read after
            // handleAttachments has run.
            postState(FormUiState.ListChanged(Collections.singletonList(SolvaTroDraft().apply {
                this.fieldType = MailFormField2.ATTACHMENT_COUNT
                this.attachmentCount = formState.fieldCount
                this.responseFlag = shouldShowAttachments()
            })))
        }

        is MailFormEvent.SelectProject -> {
            // The project is set before isFieldMandatory is called, so the mandatory flag reflects
            // the new project.
            setProjectDirectory(requestType.project)
            postState(
                FormUiState.ProjectDirectory2(
                    requestType.project,
                    isFieldMandatory()
                )
            )
        }

        is MailFormEvent.SelectField -> {
            onMailSelectValueSelected(requestType.field)
        }

        is MailFormEvent.Confirm -> {
            // The first flag compares responseType with "rfi" exactly, so case matters and a null
            // type gives false.
            postState(
                FormUiState.Triple(
                    formState.responseType == "rfi",
                    isDefaultSelection(),
                    hasValidFields(formState.selectFields as ArrayList<MailMultiValueFieldDto>)
                )
            )
        }

        is MailFormEvent.Attach -> {
            selectNoneMailType()
        }

        is MailFormEvent.SelectRestriction -> {
            // The selection is applied first, and the items are then built from the same
            // selection.
            applyRestrictedSelection(requestType.selection)
            postState(
                FormUiState.ListChanged(
                    buildRestrictedFieldItems(
                        requestType.selection
                    )
                )
            )
        }

        is MailFormEvent.ShowPair -> {
            applyFieldSelection(requestType.pair)
        }

        is MailFormEvent.RemoveFile -> {
            // The matching stored field becomes extraMultiField5; an id outside the four leaves it
            // unchanged, and the items are rebuilt either way.
            when (requestType.fileId) {
                "Attribute1" -> {
                    formState.apply {
                        this.extraMultiField5 = extraMultiField1
                    }
                }

                "Attribute2" -> {
                    formState.apply { extraMultiField5 = extraMultiField2 }
                }

                "Attribute3" -> {
                    formState.apply { extraMultiField5 = extraMultiField3 }
                }

                "Attribute4" -> {
                    formState.apply { extraMultiField5 = extraMultiField4 }
                }
            }
            postState(FormUiState.ListChanged(buildAttributeItems()))
        }

        is MailFormEvent.ToggleSelected -> {
            sendMail(requestType.selected)
        }

        is MailFormEvent.ToggleEnabled -> {
            // The confidential flag is kept in extras, and the form is marked as needing
            // distribution.
            formState.extras["confidential"] = requestType.enabled
            formState.markDistributionRequired()
        }

        is MailFormEvent.Finish -> {
        }

        is MailFormEvent.Cancel -> {
            clearSelectedRecipients()
        }

        is MailFormEvent.Busy -> {
            // Only a loading event stashes the date; as? yields null when the entry is missing or
            // not a Pair, and because of type erasure the String and Long parts are not checked.
            if (requestType.loading) {
                val responseDueDate = formState.extras["ResponseRequiredDate"] as? Pair<String, Long>
                formState.fileSizes = responseDueDate
            }
            // This runs whether or not the event is loading.
            removeResponseRequiredDate()
        }

        is MailFormEvent.Open -> {
            // Writes the stashed date back under "ResponseRequiredDate"; with nothing stashed the
            // function returns null and extras is left unchanged.
            formState.fileSizes?.let {
                formState.extras["ResponseRequiredDate"] = it
            } ?: return null
        }

        is MailFormEvent.Search2 -> {
            // Each extra is read with as?, which falls back to a new empty list when the key is
            // missing or holds something other than an ArrayList. When it is present, as? does not
            // copy, so the changes below act on the list object held in extras.
            val localAttachment =
                formState.extras["local_file_attachments_key"] as? ArrayList<DeviceFilesDto>
                    ?: arrayListOf()
            val deviceMailAttachments =
                formState.extras["mail_attachments_key"] as? ArrayList<MailAttachmentDto> ?: ArrayList()
            val docAttachments =
                formState.extras["document_attachments_key"] as? ArrayList<RegisteredDocumentAttachmentDto>
                    ?: arrayListOf()


            // Outside the default selection, already selected documents are moved into the local attachments
            if (!isDefaultSelection()) {
                // Each server document is wrapped in a DeviceFilesDto and added to the local list;
                // then the document list is cleared, so every document shows up once. For example,
                // 2 local files and 3 documents become 5 local files and 0 documents.
                for (i in docAttachments.indices) {
                    val selectedDocFromServer = DeviceFilesDto().apply {
                        this.setDocAttachmentDto(docAttachments[i])
                    }

                    localAttachment.add(selectedDocFromServer)
                }
                docAttachments.clear()
            }

            postState(
                FormUiState.Attachments2(
                    localAttachment,
                    deviceMailAttachments,
                    docAttachments,
                    formState.selectedValue
                )
            )
        }

        is MailFormEvent.LoadSelectFields -> {
            // The default selection result is stored on formState before the selection state is
            // posted.
            formState.isDefaultSelected = isDefaultSelection()
            postState(
                FormUiState.Selection(
                    formState.selectedValue,
                    formState.selectFields
                )
            )
        }

        is MailFormEvent.Reset -> {
            // Nothing else is posted or changed for this event.
            formState.isLocked = true
        }

        is MailFormEvent.SelectRecipients -> {
            // The reasons come from formState, while the recipients are passed on from the event
            // as they arrive.
            val reasons = formState.getReasonForIssue()
            val recipients = requestType.recipients
            postState(
                FormUiState.SelectLists(
                    reasons,
                    recipients
                )
            )
        }

        is MailFormEvent.ClearAll -> {
            clearMultiValueSelections()
        }

        is MailFormEvent.SetFlag -> {
            formState.isSaved = requestType.isLoaded
        }

        is MailFormEvent.Sync -> {
        }

        is MailFormEvent.Refresh -> {
            // When no select values exist the function returns null and posts nothing; otherwise
            // they are copied into a new list.
            val selectValues = getSelectValues() ?: return null
            postState(FormUiState.SelectValues(getResponseRequiredValues(), ArrayList(selectValues)))
        }

        is MailFormEvent.Upload -> {
            // Event fields map onto differently named parameters, and the restricted selection is
            // updated before the date views are collected.
            updateRestrictedSelection(
                dateValue = requestType.length,
                flowId = requestType.fileName,
                identifier = requestType.location,
                displayValue = requestType.type
            )
            // Only entries whose data type is exactly "DATE" are kept from each map, and they are
            // copied into new lists for the state.
            val formAttributeList = formState.forwardTypeViews.entries.filter {
                it.value.getDataType() == "DATE"
            }
            val messageFormList = formState.replyTypeViews.entries.filter {
                it.value.getDataType() == "DATE"
            }
            postState(
                FormUiState.Mapped(
                    ArrayList(formAttributeList),
                    ArrayList(messageFormList)
                )
            )
        }

        is MailFormEvent.PopulateValues -> {
            updateSelectValues(
                pair = requestType.valuesMap,
                isSend = true
            )
        }

        is MailFormEvent.Rename -> {
            // A name missing from forwardTypeViews gives a null view in the state, along with the
            // name.
            postState(
                FormUiState.Filtered(
                    formState.forwardTypeViews[requestType.name],
                    requestType.name
                )
            )
        }

        is MailFormEvent.Delete -> {
            // Same lookup as Rename, but in replyTypeViews and keyed by the event id.
            postState(
                FormUiState.TypeView(
                    formState.replyTypeViews[requestType.id],
                    requestType.id
                )
            )
        }

        is MailFormEvent.Retry -> {
            // Only re-posts the loading flag from hasUnsavedChanges, with no state object.
            isLoading.postValue(hasUnsavedChanges())
        }

        is MailFormEvent.Navigate -> {
            // The due date text is computed now and sent together with the event's timestamp and
            // key.
            val responseDueDate = getResponseDueDateText()
            postState(
                FormUiState.Timed(
                    requestType.timestamp,
                    responseDueDate,
                    requestType.key
                )
            )
        }
    }
    // Every branch that did not exit early ends here, so the caller gets Unit, not the value of
    // the branch.
    return Unit
}
