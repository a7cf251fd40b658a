/*
 * Contract for the mail form's rules and edits over a MailDetailDto and type-view maps keyed by
 * field. Boolean members judge a mail or compare maps. Void members return nothing, so any effect
 * lands on their arguments or on the implementation's own state. Error handling shares the
 * solvaTroErrorFields map, and some members also take a ViewModelLaunchAction.
 */
package app.mail.repository;

import com.oracle.aconex.domain.mail.dtos.AttachmentsDto;
import com.oracle.aconex.domain.mail.dtos.SolvaTroErrorFieldDto;
import com.oracle.aconex.domain.mail.dtos.MailDetailDto;
import com.oracle.aconex.domain.mail.dtos.MailErrorFormRestrictedFieldErrorUpdateDto;
import com.oracle.aconex.domain.mail.dtos.MailErrorFormUpdateDto;
import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldSelectionDto;
import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldsDto;
import com.oracle.aconex.domain.mail.dtos.MailTypeViewMap;
import com.oracle.aconex.domain.mail.dtos.SelectedRecipientsDto;

import java.util.HashMap;

import app.mail3.AdapterCallback;
import app.mail3.ViewModelLaunchAction;

public interface MailFormHelper {
    /**
     * isMailEditable, isMailReplyable and isMailSendable each judge a single MailDetailDto and
     * take no other input.
     */
    public abstract boolean isMailEditable(MailDetailDto mailDetailDto);

    public abstract boolean isMailReplyable(MailDetailDto mailDetailDto);

    public abstract boolean isMailSendable(MailDetailDto mailDetailDto);

    /**
     * Both restricted-field checks read the dto against the same MailFormRestrictedFieldsDto. This
     * one tests for changes; hasRestrictedFieldValues tests for values present.
     */
    public abstract boolean hasRestrictedFieldChanges(MailDetailDto mailDetailDto,
    MailFormRestrictedFieldsDto mailRestrictedFields);

    public abstract boolean hasRestrictedFieldValues(MailDetailDto mailDetailDto,
    MailFormRestrictedFieldsDto mailRestrictedFields);

    /**
     * Takes only the old map, so the map it is compared against must come from the implementation,
     * unlike compareTypeViewMaps, which is given both.
     */
    public abstract boolean hasTypeViewChanges(HashMap<String, MailTypeViewMap> oldMailTypeViewHashMap);

    /**
     * hideTypeView and showTypeView each act on one map entry and return nothing.
     */
    public abstract void hideTypeView(MailTypeViewMap mailTypeViewMap);

    public abstract void showTypeView(MailTypeViewMap mailTypeViewMap);

    public abstract void applyRestrictedFieldSelection(MailFormRestrictedFieldSelectionDto restrictedFieldSelectionData);

    /**
     * solvaTroErrorFields maps field keys to messages here and in applyErrorFormUpdate and
     * clearErrorFields.
     */
    public abstract void applyRestrictedFieldError(
    MailErrorFormRestrictedFieldErrorUpdateDto restrictedFieldErrorUpdateData,
    MailDetailDto mailDetailDto,
    HashMap<String, String> solvaTroErrorFields,
    ViewModelLaunchAction viewModelLaunchAction);

    /**
     * updateAttachments and updateSelectedRecipients each apply one incoming dto to the given mail
     * dto.
     */
    public abstract void updateAttachments(AttachmentsDto attachmentsData,
    MailDetailDto mailDetailDto);

    public abstract void updateSelectedRecipients(SelectedRecipientsDto selectedRecipientData,
    MailDetailDto mailDetailDto);

    /**
     * This is the only method that also receives an AdapterCallback, next to the launch action.
     */
    public abstract void applyErrorFormUpdate(MailErrorFormUpdateDto mailErrorFormFieldUpdate,
    MailDetailDto mailDetailDto,
    HashMap<String, String> solvaTroErrorFields,
    ViewModelLaunchAction viewModelLaunchAction,
    AdapterCallback mailActionRunner);

    /**
     * Uses the same error map as applyErrorFormUpdate but takes no launch action or callback.
     */
    public abstract void clearErrorFields(MailErrorFormUpdateDto mailErrorFormFieldUpdate,
    MailDetailDto mailDetailDto,
    HashMap<String, String> solvaTroErrorFields);

    /**
     * Builds one error-field dto for a single fieldKey of the mail.
     */
    public abstract SolvaTroErrorFieldDto createErrorField(MailDetailDto mailDetailDto,
    String fieldKey);

    public abstract boolean compareTypeViewMaps(HashMap<String, MailTypeViewMap> oldMailTypeViewHashMap,
    HashMap<String, MailTypeViewMap> newMailTypeViewHashMap);

    /**
     * setErrorMessage, markErrorFieldsVisible, markFormFieldsRequired, resetErrorForm and
     * applyFormUpdateToDetail all take the same error-form dto and mail dto pair. Only
     * setErrorMessage also takes a message string.
     */
    public abstract void setErrorMessage(MailErrorFormUpdateDto mailErrorFormUpdateData,
    MailDetailDto mailDetailDto,
    String mailErrorMessage);

    public abstract void markErrorFieldsVisible(MailErrorFormUpdateDto mailErrorFormUpdateData,
    MailDetailDto mailDetailDto);

    public abstract void markFormFieldsRequired(MailErrorFormUpdateDto mailErrorFormUpdateData,
    MailDetailDto mailDetailDto);

    public abstract void resetErrorForm(MailErrorFormUpdateDto mailErrorFormUpdateData,
    MailDetailDto mailDetailDto);

    public abstract void applyFormUpdateToDetail(MailErrorFormUpdateDto mailErrorFormUpdateData,
    MailDetailDto mailDetailDto);

    /**
     * True when no field view of the map holds a selection.
     */
    public abstract boolean hasNoSelectedValues(HashMap<String, MailTypeViewMap> typeViewMap);

    /**
     * True when both maps hold the same fields with the same selections.
     */
    public abstract boolean haveSameSelectedValues(HashMap<String, MailTypeViewMap> oldMailTypeViewHashMap,
    HashMap<String, MailTypeViewMap> newMailTypeViewHashMap);
}
