package app.mail.repository;

import android.content.Context;

import com.oracle.aconex.data.auth.model.User;
import com.oracle.aconex.data.mail.models.Directory;
import com.oracle.aconex.data.mail.models.Mail;
import com.oracle.aconex.data.mail.models.MailDetail;
import com.oracle.aconex.data.mail.models.MailFormFieldSchemaRequestBody;
import com.oracle.aconex.data.mail.models.MailFormRestrictedFields;
import com.oracle.aconex.data.mail.models.MailMetaData;
import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequest;
import com.oracle.aconex.data.projects.model.Project;
import com.oracle.aconex.domain.mail.dtos.MailDetailDto;
import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldsDto;
import com.oracle.aconex.domain.mail.dtos.MailForwardMetadataDto;
import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto;
import com.oracle.aconex.domain.mail.dtos.MailMultiValueFieldDto;
import com.oracle.aconex.domain.mail.dtos.MailReplyMetadataDto;
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keys vary by method: some take a device id, others a display mail id, others a project id. The
 * parameter name is the only guide.
 */
public interface MailRepository {
    public abstract Mail createMail(CreateMailDbRequest createMailRequest,
    ArrayList<MailMultiValueFieldDto> multiValueFields,
    String subject);

    /**
     * Overloaded with the single-argument form below. This form returns the data model, while the
     * one taking a MailSelectValueDto returns the domain DTO.
     */
    public abstract MailFormRestrictedFields getMailFormRestrictedFields(String mailType,
    MailFormFieldSchemaRequestBody schemaQueryData);

    public abstract boolean hasMultiValueField(String multiValueField,
    ArrayList<MailMultiValueFieldDto> multiValueFields);

    public abstract MailForwardMetadataDto getMailForwardMetadata(String displayMailId);

    /**
     * getMailDetailDto and getMailDetail both take a device id; one returns the domain DTO and the
     * other the stored model.
     */
    public abstract MailDetailDto getMailDetailDto(String deviceId);

    public abstract void saveRestrictedFields(MailFormRestrictedFields mailRestrictedFields);

    public abstract MailReplyMetadataDto getMailReplyMetadata(String displayMailId,
    String projectId);

    public abstract MailMetaDataDto fetchMailMetaDataFromApi(String projectId);

    public abstract boolean isSelectValueValid(MailSelectValueDto selectValue);

    /**
     * The list parameter is named deviceId, so it holds device ids, not display mail ids.
     */
    public abstract void deleteMailsByIds(ArrayList<String> deviceId);

    public abstract MailFormRestrictedFieldsDto getMailFormRestrictedFields(MailSelectValueDto selectData);

    public abstract MailReplyMetadataDto getMailReplyMetadataById(String displayMailId);

    public abstract CreateMailDbRequest getDraftRequest(String deviceId);

    public abstract MailMetaData getMailMetaData(String projectId);

    public abstract MailFormRestrictedFieldsDto getRestrictedFieldsByName(String fieldKey,
    String restricted);

    /**
     * Starts from an existing MailDetail and the previous request. buildMailDetailFromDraft starts
     * from the draft request alone.
     */
    public abstract MailDetail buildMailDetail(MailDetail mailDetailDb,
    CreateMailDbRequest previousMailRequest,
    Mail mailMetaData,
    Context context,
    ArrayList<MailMultiValueFieldDto> multiValueFields,
    HashMap<String, Object> attachmentsData);

    /**
     * Takes a display mail id, like getMailForwardMetadata.
     */
    public abstract MailForwardMetadataDto getMailForwardMetadataById(String displayMailId);

    public abstract void saveMail(Mail metadata);

    public abstract boolean isSelectValueEmpty(MailSelectValueDto selectValue);

    public abstract boolean isSelectValueForField(String fieldKey,
    MailSelectValueDto selectValue);

    public abstract void clearMailCache(String projectId);

    /**
     * Takes a display mail id, while getMailById takes a device id; the "ById" suffix does not say
     * which.
     */
    public abstract void deleteMailById(String displayMailId);

    public abstract MailDetail buildMailDetailFromDraft(CreateMailDbRequest draftRequest,
    Mail mailMetadata,
    Context context,
    ArrayList<MailMultiValueFieldDto> multiValueFields,
    HashMap<String, Object> currentAttachmentCheckValue);

    public abstract void deleteDraftById(String deviceId);

    public abstract boolean hasAttachments(List<MailMultiValueFieldDto> multiValueFields);

    public abstract void cancelMailById(String displayMailId);

    public abstract boolean isRecipientValid(List<MailMultiValueFieldDto> multiValueFields,
    MailDetailDto mailDetailDto,
    MailSelectValueDto selectValue);

    public abstract MailDetail getMailDetail(String deviceId);

    public abstract void markMailAsRead(String displayMailId);

    public abstract Project getCurrentProject();

    public abstract User getCurrentUser();

    /**
     * User is the first type argument and Project the second.
     */
    public abstract ao.e_2<User, Project> getProjectAndUserPair();

    public abstract void saveDirectory(Directory directories);

    /**
     * Returns a Mail, as createMail does, so callers can use the result instead of the argument.
     */
    public abstract Mail updateMail(Mail metadata,
    CreateMailDbRequest previousMailRequest,
    ArrayList<MailMultiValueFieldDto> multiValueFields);

    public abstract void saveDraftRequest(CreateMailDbRequest draftRequest);

    public abstract void saveMailDetail(MailDetail mailDetailDb);

    public abstract MailMetaDataDto getMailMetaDataDto(String projectId);

    public abstract Mail getMailById(String deviceId);

    /**
     * Keyed by project, like clearMailCache.
     */
    public abstract void deleteMailMetaData(String projectId);

    public abstract void deleteMailAttachment(String displayMailId);
}
