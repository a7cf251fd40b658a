package io.realm;

import account.model.AssigneeOptions;
import account.model.Area;
import account.model.CustomField;
import account.FieldMetaDataUser;
import account.model.FieldSpecification;
import account.model.FieldType;
import account.model.IssueConfig;
import account.model.IssueDraft;
import account.model.Organization;
import account.model.UserOption;
import com.oracle.aconex.data.appconfig.model.AppConfigResponse;
import com.oracle.aconex.data.appconfig.model.AppUpgrade;
import com.oracle.aconex.data.appconfig.model.AppUpgradeByModule;
import com.oracle.aconex.data.appconfig.model.BuildInfo;
import com.oracle.aconex.data.appconfig.model.DailyReportsConfigData;
import com.oracle.aconex.data.appconfig.model.Instance;
import com.oracle.aconex.data.appconfig.model.UpgradeByFeatures;
import com.oracle.aconex.data.appconfig.model.VersionRequirement;
import com.oracle.aconex.data.appconfig.model.VersionRequirements;
import com.oracle.aconex.data.auth.model.ChecklistAssignee;
import com.oracle.aconex.data.auth.model.Links;
import com.oracle.aconex.data.auth.model.ManualReAuthData;
import com.oracle.aconex.data.auth.model.SessionExpiryForSso2svConfiguredUser;
import com.oracle.aconex.data.auth.model.SessionExpiryInfo;
import com.oracle.aconex.data.auth.model.Token;
import com.oracle.aconex.data.auth.model.User;
import com.oracle.aconex.data.dailyReports.model.DRAttachmentEdit;
import com.oracle.aconex.data.dailyReports.model.DRAttachmentsPerSection.DRAttachmentUploadResult;
import com.oracle.aconex.data.dailyReports.model.DRCommentEdit;
import com.oracle.aconex.data.dailyReports.model.DRCreatedBy;
import com.oracle.aconex.data.dailyReports.model.DRGroup;
import com.oracle.aconex.data.dailyReports.model.DRGroupEdit;
import com.oracle.aconex.data.dailyReports.model.DRItem;
import com.oracle.aconex.data.dailyReports.model.DROrganization;
import com.oracle.aconex.data.dailyReports.model.DRRespondedBy;
import com.oracle.aconex.data.dailyReports.model.DRStatusEdit;
import com.oracle.aconex.data.dailyReports.model.DRUpdatedBy;
import com.oracle.aconex.data.dailyReports.model.DailyReport;
import com.oracle.aconex.data.dailyReports.model.DailyReportColumn;
import com.oracle.aconex.data.dailyReports.model.DailyReportCreateRequest;
import com.oracle.aconex.data.dailyReports.model.DailyReportImageResponseRole;
import com.oracle.aconex.data.dailyReports.model.DailyReportMetaDataUser;
import com.oracle.aconex.data.dailyReports.model.DailyReportMetadata;
import com.oracle.aconex.data.dailyReports.model.DailyReportOwner;
import com.oracle.aconex.data.dailyReports.model.DailyReportProject;
import com.oracle.aconex.data.dailyReports.model.DailyReportResponse;
import com.oracle.aconex.data.dailyReports.model.DailyReportRow;
import com.oracle.aconex.data.dailyReports.model.DailyReportRowItem;
import com.oracle.aconex.data.dailyReports.model.DailyReportStatusUpdateRequest;
import com.oracle.aconex.data.dailyReports.model.DailyReportTable;
import com.oracle.aconex.data.dailyReports.model.DailyReportTableHeader;
import com.oracle.aconex.data.dailyReports.model.DailyReportUpdateRequest;
import com.oracle.aconex.data.dailyReports.model.DailyReportUserAddedOrg;
import com.oracle.aconex.data.dailyReports.model.DailyReportUserAddedOrgList;
import com.oracle.aconex.data.dailyReports.model.DailyReports;
import com.oracle.aconex.data.dailyReports.model.DailyReportsEditedData;
import com.oracle.aconex.data.dailyReports.model.DailyReportsFilters;
import com.oracle.aconex.data.dailyReports.model.DailyReportsRange;
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate;
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplateMetaData;
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplateResponse;
import com.oracle.aconex.data.dailyReports.model.NewDailyReportTemplateData;
import com.oracle.aconex.data.dailyReports.model.TemplateForDailyReport;
import com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportCreateQueueRequest;
import com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportDailyReportReopenQueueRequest;
import com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportMoveNotStartedToNotRequiredRequest;
import com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportMoveToNotRequiredRequest;
import com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportSubmitQueueRequest;
import com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportUpdateQueueRequest;
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachmentCreator;
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachmentCreatorOrganization;
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments;
import com.oracle.aconex.data.documents.model.CurrentSet;
import com.oracle.aconex.data.documents.model.DocumentCreateSchemaDtoResponse;
import com.oracle.aconex.data.documents.model.DocumentFilterResponseList;
import com.oracle.aconex.data.documents.model.DocumentFilterValuesResponse;
import com.oracle.aconex.data.documents.model.DocumentMetaDataResponse;
import com.oracle.aconex.data.documents.model.DocumentProjectFieldSearchSchema;
import com.oracle.aconex.data.documents.model.DocumentProperties;
import com.oracle.aconex.data.documents.model.DocumentResponse;
import com.oracle.aconex.data.documents.model.DocumentSearchSchemaDtoResponse;
import com.oracle.aconex.data.documents.model.DrawingsFilter;
import com.oracle.aconex.data.documents.model.MailAttachmentFilter;
import com.oracle.aconex.data.documents.model.MultiValueFieldResponse;
import com.oracle.aconex.data.documents.model.Option;
import com.oracle.aconex.data.documents.model.ProjectFieldData;
import com.oracle.aconex.data.documents.model.ProjectFieldOptions;
import com.oracle.aconex.data.documents.model.ProjectFieldSchemaDtoResponse;
import com.oracle.aconex.data.documents.model.SearchMultiValueFieldResponse;
import com.oracle.aconex.data.documents.model.SearchSingleValueFieldResponse;
import com.oracle.aconex.data.documents.model.SelectValuesResponse;
import com.oracle.aconex.data.documents.model.SelectedCurrentSetFilters;
import com.oracle.aconex.data.documents.model.SingleValueFieldResponse;
import com.oracle.aconex.data.documents.model.Specification;
import com.oracle.aconex.data.documents.model.savedSearch.DSSServerResponse;
import com.oracle.aconex.data.documents.model.savedSearch.DateValueField;
import com.oracle.aconex.data.documents.model.savedSearch.MultiValueField;
import com.oracle.aconex.data.documents.model.savedSearch.OrgWideSearches;
import com.oracle.aconex.data.documents.model.savedSearch.ProjectWideSearches;
import com.oracle.aconex.data.documents.model.savedSearch.SSProjectFields;
import com.oracle.aconex.data.documents.model.savedSearch.Search;
import com.oracle.aconex.data.documents.model.savedSearch.SingleValueField;
import com.oracle.aconex.data.documents.model.savedSearch.StandardSearches;
import com.oracle.aconex.data.documents.model.savedSearch.UserSearches;
import com.oracle.aconex.data.documents.model.savedSearch.Value;
import com.oracle.aconex.data.documents.model.selectCreateValuesResponse;
import com.oracle.aconex.data.documents.model.wroker.DocumentDownloadWorkerData;
import com.oracle.aconex.data.documents.model.wroker.UpdateDocumentDownloadOnRefreshWorkerData;
import com.oracle.aconex.data.gson.Link;
import com.oracle.aconex.data.inspection.model.AttachmentDataForStartInspection;
import com.oracle.aconex.data.inspection.model.CheckListTemplateClientMetaData;
import com.oracle.aconex.data.inspection.model.CheckListTemplateDetails;
import com.oracle.aconex.data.inspection.model.CheckListTemplateResponse;
import com.oracle.aconex.data.inspection.model.Checklist;
import com.oracle.aconex.data.inspection.model.ChecklistArea;
import com.oracle.aconex.data.inspection.model.ChecklistAssigneeOrganization;
import com.oracle.aconex.data.inspection.model.ChecklistAssigneeUser;
import com.oracle.aconex.data.inspection.model.ChecklistBaseTemplateFile;
import com.oracle.aconex.data.inspection.model.ChecklistCreatedBy;
import com.oracle.aconex.data.inspection.model.ChecklistDetail;
import com.oracle.aconex.data.inspection.model.ChecklistDetailArea;
import com.oracle.aconex.data.inspection.model.ChecklistFilterAssignee;
import com.oracle.aconex.data.inspection.model.ChecklistInsideUpdate;
import com.oracle.aconex.data.inspection.model.ChecklistMetadata;
import com.oracle.aconex.data.inspection.model.ChecklistMetadataForStartRequest;
import com.oracle.aconex.data.inspection.model.ChecklistPath;
import com.oracle.aconex.data.inspection.model.ChecklistSourceTemplateFile;
import com.oracle.aconex.data.inspection.model.ChecklistTemplate;
import com.oracle.aconex.data.inspection.model.ChecklistTemplateCategory;
import com.oracle.aconex.data.inspection.model.ChecklistTemplateInnerCategory;
import com.oracle.aconex.data.inspection.model.ChecklistTemplateProject;
import com.oracle.aconex.data.inspection.model.ChecklistTemplateRequestForStart;
import com.oracle.aconex.data.inspection.model.ChecklistUpdate;
import com.oracle.aconex.data.inspection.model.ChecklistUpdateRequestBody;
import com.oracle.aconex.data.inspection.model.CreatedBy;
import com.oracle.aconex.data.inspection.model.FilterTemplateItem;
import com.oracle.aconex.data.inspection.model.Group;
import com.oracle.aconex.data.inspection.model.GroupForChecklistTemplateStartRequest;
import com.oracle.aconex.data.inspection.model.InspectionDocAttachmentData;
import com.oracle.aconex.data.inspection.model.InspectionDocAttachmentMetadata;
import com.oracle.aconex.data.inspection.model.InspectionStatusComment;
import com.oracle.aconex.data.inspection.model.InspectionsFilter;
import com.oracle.aconex.data.inspection.model.IssueDataForStart;
import com.oracle.aconex.data.inspection.model.IssueForInspectionStart;
import com.oracle.aconex.data.inspection.model.Item;
import com.oracle.aconex.data.inspection.model.ItemForStartChecklistRequest;
import com.oracle.aconex.data.inspection.model.LineItemIssues;
import com.oracle.aconex.data.inspection.model.NoteForStartChecklist;
import com.oracle.aconex.data.inspection.model.PhotoItemToDisplay;
import com.oracle.aconex.data.inspection.model.PotentialAssignee;
import com.oracle.aconex.data.inspection.model.RespondedBy;
import com.oracle.aconex.data.inspection.model.Response;
import com.oracle.aconex.data.inspection.model.ResponseForStartChecklistRequest;
import com.oracle.aconex.data.inspection.model.StartChecklistArea;
import com.oracle.aconex.data.inspection.model.StartChecklistResponse;
import com.oracle.aconex.data.inspection.model.TemplateDataForStartInspection;
import com.oracle.aconex.data.inspection.model.TemplateFile;
import com.oracle.aconex.data.inspection.model.UpdatedBy;
import com.oracle.aconex.data.inspection.model.attachment.AttachmentCreator;
import com.oracle.aconex.data.inspection.model.attachment.AttachmentCreatorOrganization;
import com.oracle.aconex.data.inspection.model.attachment.LorleTia;
import com.oracle.aconex.data.inspection.model.attachment.LorleTiaList;
import com.oracle.aconex.data.inspection.model.attachment.TemplateAttachment;
import com.oracle.aconex.data.issues.issuesmodel.AttachmentUpdateRequestDto;
import com.oracle.aconex.data.issues.issuesmodel.BffIssuePinThumbnail;
import com.oracle.aconex.data.issues.issuesmodel.ImageCreatedBy;
import com.oracle.aconex.data.issues.issuesmodel.ImageLastModifiedBy;
import com.oracle.aconex.data.issues.issuesmodel.ImageMetadataDBObject;
import com.oracle.aconex.data.issues.issuesmodel.ImageRespOrganization;
import com.oracle.aconex.data.issues.issuesmodel.ImageResponseRole;
import com.oracle.aconex.data.issues.issuesmodel.Issue;
import com.oracle.aconex.data.issues.issuesmodel.IssueArea;
import com.oracle.aconex.data.issues.issuesmodel.IssueCustomFieldsItem;
import com.oracle.aconex.data.issues.issuesmodel.IssueCustomFieldsUserValue;
import com.oracle.aconex.data.issues.issuesmodel.IssueImageUploadResponse;
import com.oracle.aconex.data.issues.issuesmodel.IssueLinks;
import com.oracle.aconex.data.issues.issuesmodel.IssueListingSource;
import com.oracle.aconex.data.issues.issuesmodel.IssueListings;
import com.oracle.aconex.data.issues.issuesmodel.IssueMetaData;
import com.oracle.aconex.data.issues.issuesmodel.IssueType;
import com.oracle.aconex.data.issues.issuesmodel.IssueUserMetaData;
import com.oracle.aconex.data.issues.issuesmodel.IssuesFilter;
import com.oracle.aconex.data.issues.issuesmodel.PhotosItem;
import com.oracle.aconex.data.issues.issuesmodel.PrunableDataObject;
import com.oracle.aconex.data.issues.issuesmodel.EvsariaIssueSelectedArea;
import com.oracle.aconex.data.issues.issuesmodel.RecentIssueDescriptions;
import com.oracle.aconex.data.issues.issuesmodel.comments.Comment;
import com.oracle.aconex.data.issues.issuesmodel.comments.Comments;
import com.oracle.aconex.data.issues.issuesmodel.comments.Conversation;
import com.oracle.aconex.data.issues.issuesmodel.comments.Event;
import com.oracle.aconex.data.issues.issuesmodel.stats.ByIssueTypes;
import com.oracle.aconex.data.issues.issuesmodel.stats.ByStatus;
import com.oracle.aconex.data.issues.issuesmodel.stats.ByUsers;
import com.oracle.aconex.data.issues.issuesmodel.stats.IssueSummaryResponse;
import com.oracle.aconex.data.issues.issuesmodel.stats.OrganizationStat;
import com.oracle.aconex.data.itp.itpModels.ITPAttachmentStats;
import com.oracle.aconex.data.itp.itpModels.ITPLink;
import com.oracle.aconex.data.itp.itpModels.Itp;
import com.oracle.aconex.data.itp.itpModels.ItpActivity;
import com.oracle.aconex.data.itp.itpModels.ItpActivityAttachment;
import com.oracle.aconex.data.itp.itpModels.ItpActivityAttachmentResponse;
import com.oracle.aconex.data.itp.itpModels.ItpActivityDetails;
import com.oracle.aconex.data.itp.itpModels.ItpActivitySummary;
import com.oracle.aconex.data.itp.itpModels.ItpAddedRecords;
import com.oracle.aconex.data.itp.itpModels.ItpAssignee;
import com.oracle.aconex.data.itp.itpModels.ItpChecklistRecordsStatus;
import com.oracle.aconex.data.itp.itpModels.ItpChecklistTemplate;
import com.oracle.aconex.data.itp.itpModels.ItpDetails;
import com.oracle.aconex.data.itp.itpModels.ItpDocAttachmentUploadRequest;
import com.oracle.aconex.data.itp.itpModels.ItpFileAttachmentUploadRequest;
import com.oracle.aconex.data.itp.itpModels.ItpFilter;
import com.oracle.aconex.data.itp.itpModels.ItpListResponse;
import com.oracle.aconex.data.itp.itpModels.ItpManager;
import com.oracle.aconex.data.itp.itpModels.ItpMetaDataOrganization;
import com.oracle.aconex.data.itp.itpModels.ItpMetaDataResponse;
import com.oracle.aconex.data.itp.itpModels.ItpMetaDataSummary;
import com.oracle.aconex.data.itp.itpModels.ItpMetaDataUser;
import com.oracle.aconex.data.itp.itpModels.ItpOrganization;
import com.oracle.aconex.data.itp.itpModels.ItpPotentialManagers;
import com.oracle.aconex.data.itp.itpModels.ItpRecentTemplate;
import com.oracle.aconex.data.itp.itpModels.ItpRequestsTable;
import com.oracle.aconex.data.itp.itpModels.ItpReview;
import com.oracle.aconex.data.itp.itpModels.ItpReviewer;
import com.oracle.aconex.data.itp.itpModels.ItpReviewerAction;
import com.oracle.aconex.data.itp.itpModels.ItpSection;
import com.oracle.aconex.data.itp.itpModels.ItpSectionSummary;
import com.oracle.aconex.data.itp.itpModels.ItpTaskFilter;
import com.oracle.aconex.data.itp.itpModels.ItpType;
import com.oracle.aconex.data.itp.itpModels.ItpUpdatedBy;
import com.oracle.aconex.data.itp.itpModels.SectionActivitiesResponse;
import com.oracle.aconex.data.lobby.models.SCPInstanceDetails;
import com.oracle.aconex.data.lobby.models.SCPRelatedInfo;
import com.oracle.aconex.data.mail.dtos.MailOrgWideSearches;
import com.oracle.aconex.data.mail.dtos.MailProjectFields;
import com.oracle.aconex.data.mail.dtos.MailProjectWideSearches;
import com.oracle.aconex.data.mail.dtos.MailSSDateValueField;
import com.oracle.aconex.data.mail.dtos.MailSSMultiValueField;
import com.oracle.aconex.data.mail.dtos.MailSSSingleValueField;
import com.oracle.aconex.data.mail.dtos.MailSavedSearch;
import com.oracle.aconex.data.mail.dtos.MailSavedSearchFieldValue;
import com.oracle.aconex.data.mail.dtos.MailStandardSearches;
import com.oracle.aconex.data.mail.dtos.MailUserSearches;
import com.oracle.aconex.data.mail.models.Attribute;
import com.oracle.aconex.data.mail.models.ClosedOutDetails;
import com.oracle.aconex.data.mail.models.Directory;
import com.oracle.aconex.data.mail.models.DocumentPropertiesForAttachment;
import com.oracle.aconex.data.mail.models.FilterSelectedMailSelectedValue;
import com.oracle.aconex.data.mail.models.LocalFileAttachment;
import com.oracle.aconex.data.mail.models.Mail;
import com.oracle.aconex.data.mail.models.MailAttachment;
import com.oracle.aconex.data.mail.models.MailBoxDefaultSelection;
import com.oracle.aconex.data.mail.models.MailCreationSchema;
import com.oracle.aconex.data.mail.models.MailDetail;
import com.oracle.aconex.data.mail.models.SoltaLio;
import com.oracle.aconex.data.mail.models.MailFormField;
import com.oracle.aconex.data.mail.models.MailFormFieldSchemaRequestBody;
import com.oracle.aconex.data.mail.models.MailFormRestrictedFields;
import com.oracle.aconex.data.mail.models.MailForwardMetaData;
import com.oracle.aconex.data.mail.models.MailForwardSchema;
import com.oracle.aconex.data.mail.models.MailMandatoryRule;
import com.oracle.aconex.data.mail.models.MailMeAllFilter;
import com.oracle.aconex.data.mail.models.MailMetaData;
import com.oracle.aconex.data.mail.models.MailMultiValueField;
import com.oracle.aconex.data.mail.models.MailOption;
import com.oracle.aconex.data.mail.models.MailProject;
import com.oracle.aconex.data.mail.models.MailRegistrationDetails;
import com.oracle.aconex.data.mail.models.MailReplyMetaData;
import com.oracle.aconex.data.mail.models.MailReplySchema;
import com.oracle.aconex.data.mail.models.MailRestrictedFormField;
import com.oracle.aconex.data.mail.models.MailSearchSchema;
import com.oracle.aconex.data.mail.models.MailSelectValue;
import com.oracle.aconex.data.mail.models.MailSelectValueLink;
import com.oracle.aconex.data.mail.models.MailSingleValueField;
import com.oracle.aconex.data.mail.models.MailSpecification;
import com.oracle.aconex.data.mail.models.MailType;
import com.oracle.aconex.data.mail.models.MailTypeFormField;
import com.oracle.aconex.data.mail.models.MailTypeLinkBody;
import com.oracle.aconex.data.mail.models.ProjectDirectory;
import com.oracle.aconex.data.mail.models.Recipient;
import com.oracle.aconex.data.mail.models.Recipients;
import com.oracle.aconex.data.mail.models.RegisteredDocumentAttachment;
import com.oracle.aconex.data.mail.models.ResponseRequired;
import com.oracle.aconex.data.mail.models.RestrictedMailField;
import com.oracle.aconex.data.mail.models.SenderDetails;
import com.oracle.aconex.data.mail.models.aconexqueue.requests.BaseMailQueueRequest;
import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequest;
import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequestForDocumentAttachments;
import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequestForFileAttachments;
import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequestFormFields;
import com.oracle.aconex.data.mail.models.aconexqueue.requests.MailDeleteDraftRequest;
import com.oracle.aconex.data.mail.models.aconexqueue.requests.SelectedRecipients;
import com.oracle.aconex.data.mail.models.errors.SolvaTroError;
import com.oracle.aconex.data.mail.models.errors.SolvaTroErrorField;
import com.oracle.aconex.data.mail.models.filterandsort.SoltaLioParams;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedAttributes;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedClosedOutDate;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedCustomFields;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedCustomSingleValueField;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedDueDate;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedMailType;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedProjectFields;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedReasonForIssue;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedRestrictedSingleValueField;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedSentDate;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedSingleValueBody;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedSingleValueMailNumber;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedSingleValueMailReferenceNo;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedSingleValueSubject;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedStatus;
import com.oracle.aconex.data.mail.models.filterandsort.MailSortParams;
import com.oracle.aconex.data.models.model.DocumentPropertiesResponse;
import com.oracle.aconex.data.models.model.ModelLinkedDocumentsResponse;
import com.oracle.aconex.data.models.model.ModelPlacementResponse;
import com.oracle.aconex.data.models.model.ModelResponse;
import com.oracle.aconex.data.models.model.ModelWorkerData;
import com.oracle.aconex.data.models.model.ModelsDocumentMetadata;
import com.oracle.aconex.data.models.model.ModelsMetaData;
import com.oracle.aconex.data.pins.repository.dto.Pin;
import com.oracle.aconex.data.preview.model.FieldItemAVScanStatus;
import com.oracle.aconex.data.projects.model.Discipline;
import com.oracle.aconex.data.projects.model.Disciplines;
import com.oracle.aconex.data.projects.model.InspectionProject;
import com.oracle.aconex.data.projects.model.Project;
import com.oracle.aconex.data.projects.model.ProjectPermissionsResponse;
import com.oracle.aconex.data.dalvefen.model.EvsaRiaCreateQueueRequest;
import com.oracle.aconex.data.dalvefen.model.EvsaRiaDetail;
import com.oracle.aconex.data.dalvefen.model.EvsaRiaStatusUpdateQueueRequest;
import com.oracle.aconex.data.dalvefen.model.EvsaRiaTitleDueDateUpdateQueueRequest;
import com.oracle.aconex.data.dalvefen.model.Evsaria;
import com.oracle.aconex.data.dalvefen.model.EvsariaCreatedBy;
import com.oracle.aconex.data.dalvefen.model.EvsariaDestination;
import com.oracle.aconex.data.dalvefen.model.EvsariaMoveAPIDestination;
import com.oracle.aconex.data.dalvefen.model.EvsariaMoveAPISource;
import com.oracle.aconex.data.dalvefen.model.EvsariaMoveIssueAPIRequestResponse;
import com.oracle.aconex.data.dalvefen.model.EvsariaMoveIssuesQueueRequest;
import com.oracle.aconex.data.dalvefen.model.EvsariaOrganization;
import com.oracle.aconex.data.dalvefen.model.EvsariaProject;
import com.oracle.aconex.data.dalvefen.model.EvsariaSource;
import com.oracle.aconex.data.dalvefen.model.EvsariaUpdatedBy;
import com.oracle.aconex.data.dalvefen.model.RemoveIssuesFromEvsariaQueueRequest;
import com.oracle.aconex.data.tasks.models.TaskCountChecklistAssignedToSelfDbClass;
import com.oracle.aconex.data.tasks.models.TaskCountDbClass;
import com.oracle.aconex.data.tasks.models.TaskCountIssuesAssignedToSelfDbClass;
import com.oracle.aconex.data.tasks.models.TaskCountMailDbClass;
import com.oracle.aconex.data.tasks.models.TaskCountOverdueChecklistAssignedToSelfDbClass;
import com.oracle.aconex.data.tasks.models.TaskCountOverdueIssuesAssignedToSelfDbClass;
import com.oracle.aconex.data.tasks.models.TaskCountSupplierDocsDbClass;
import com.oracle.aconex.data.tasks.models.TaskCountTransmittalDbClass;
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest;
import com.oracle.aconex.data.utils.queue.ChecklistTemplatePdfQueueRequest;
import com.oracle.aconex.data.utils.queue.DeletablePhoto;
import com.oracle.aconex.data.utils.queue.DocumentQueueRequest;
import com.oracle.aconex.data.utils.queue.ITPRequest;
import com.oracle.aconex.data.utils.queue.InspectionIssueComment;
import com.oracle.aconex.data.utils.queue.InspectionPhotoRequest;
import com.oracle.aconex.data.utils.queue.IssueRequest;
import com.oracle.aconex.data.utils.queue.PhotoRequest;
import com.oracle.aconex.data.utils.queue.PinRequest;
import com.oracle.aconex.data.utils.queue.QueueRequestData;
import document.model.DocumentRecord;
import app.data.realm.InspectionStatus;
import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import model.ChecklistItemRealmObject;
import model.ChecklistRealmObject;
import model.ParentChildMap;
import model.PinRealmObject;
import app.model.ProjectRecord;

/**
 * Realm module mediator that maps each model class to the proxy that supplies its column metadata.
 * Every model class in this schema needs exactly one branch in createColumnInfo.
 */
@RealmModule
class DataRealmModulesMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Returns the column metadata for one model class by walking an exact-match chain.
     * Class.equals compares identity, so only the listed model class itself matches. A subclass
     * falls through to the final exception, and that includes a generated proxy subclass taken
     * from a managed object's getClass(). The first match wins, so a class listed twice would only
     * ever reach its earlier branch. Every call builds a fresh ColumnInfo from the osSchemaInfo
     * passed in, and nothing is cached here. The chain is linear: it has 366 branches, so the last
     * class, ProjectRecord, costs 366 comparisons on every call.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo osSchemaInfo) {
        // This check runs before any equals call, so a null argument fails with this message
        // instead of a bare NullPointerException from clazz.equals.
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }

        // The first thirteen branches, down to TaskCountSupplierDocsDbClass, construct the proxy's
        // nested ColumnInfo class directly rather than calling a static factory. Each one
        // therefore reads expectedObjectSchemaInfo first, for the reason given below. A branch
        // copied in this form must keep that read ahead of the constructor.
        if (clazz.equals(QueueRequestData.class)) {
            // reading the schema field makes sure the proxy class is initialized
            OsObjectSchemaInfo objectSchemaInfo = QueueRequestDataRealmProxy.expectedObjectSchemaInfo;
            return new QueueRequestDataRealmProxy.QueueRequestDataColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PinRequest.class)) {
            OsObjectSchemaInfo objectSchemaInfo = PinRequestRealmProxy.expectedObjectSchemaInfo;
            return new PinRequestRealmProxy.PinRequestColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PhotoRequest.class)) {
            OsObjectSchemaInfo objectSchemaInfo = PhotoRequestRealmProxy.expectedObjectSchemaInfo;
            return new PhotoRequestRealmProxy.PhotoRequestColumnInfo(osSchemaInfo);
        } else if (clazz.equals(IssueRequest.class)) {
            OsObjectSchemaInfo objectSchemaInfo = IssueRequestRealmProxy.expectedObjectSchemaInfo;
            return new IssueRequestRealmProxy.IssueRequestColumnInfo(osSchemaInfo);
        } else if (clazz.equals(InspectionPhotoRequest.class)) {
            OsObjectSchemaInfo objectSchemaInfo = InspectionPhotoRequestProxy.expectedObjectSchemaInfo;
            return new InspectionPhotoRequestProxy.InspectionPhotoRequestColumnInfo(osSchemaInfo);
        } else if (clazz.equals(InspectionIssueComment.class)) {
            OsObjectSchemaInfo objectSchemaInfo = InspectionIssueCommentProxy.expectedObjectSchemaInfo;
            return new InspectionIssueCommentProxy.InspectionIssueCommentColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ITPRequest.class)) {
            OsObjectSchemaInfo objectSchemaInfo = ITPRequestRealmProxy.expectedObjectSchemaInfo;
            return new ITPRequestRealmProxy.ITPRequestColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DocumentQueueRequest.class)) {
            OsObjectSchemaInfo objectSchemaInfo = DocumentQueueRequestProxy.expectedObjectSchemaInfo;
            return new DocumentQueueRequestProxy.DocumentQueueRequestColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DeletablePhoto.class)) {
            OsObjectSchemaInfo objectSchemaInfo = DeletablePhotoProxy.expectedObjectSchemaInfo;
            return new DeletablePhotoProxy.DeletablePhotoColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistTemplatePdfQueueRequest.class)) {
            OsObjectSchemaInfo objectSchemaInfo = ChecklistTemplatePdfQueueRequestRealmProxy.expectedObjectSchemaInfo;
            return new ChecklistTemplatePdfQueueRequestRealmProxy.ChecklistTemplatePdfQueueRequestColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistQueueRequest.class)) {
            OsObjectSchemaInfo objectSchemaInfo = ChecklistQueueRequestProxy.expectedObjectSchemaInfo;
            return new ChecklistQueueRequestProxy.ChecklistQueueRequestColumnInfo(osSchemaInfo);
        } else if (clazz.equals(TaskCountTransmittalDbClass.class)) {
            OsObjectSchemaInfo objectSchemaInfo = TaskCountTransmittalDbClassRealmProxy.expectedObjectSchemaInfo;
            return new TaskCountTransmittalDbClassRealmProxy.TaskCountTransmittalDbClassColumnInfo(osSchemaInfo);
        } else if (clazz.equals(TaskCountSupplierDocsDbClass.class)) {
            // The proxy name drops DbClass while its nested ColumnInfo class keeps it. Both names
            // must stay exactly as written for this branch to compile.
            OsObjectSchemaInfo objectSchemaInfo = TaskCountSupplierDocsRealmProxy.expectedObjectSchemaInfo;
            return new TaskCountSupplierDocsRealmProxy.TaskCountSupplierDocsDbClassColumnInfo(osSchemaInfo);
        } else if (clazz.equals(TaskCountOverdueIssuesAssignedToSelfDbClass.class)) {
            // From here on every proxy is reached through its static createColumnInfo method.
            // Invoking a static method initializes the proxy class by itself, so these branches
            // need no separate read of the schema field.
            return TaskCountOverdueIssuesAssignedToSelfDbClassProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(TaskCountOverdueChecklistAssignedToSelfDbClass.class)) {
            return TaskCountOverdueChecklistAssignedToSelfDbClassProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(TaskCountMailDbClass.class)) {
            // TaskCountMailDbClass pairs with TaskCountMailDbRealmProxy. The proxy name drops the
            // trailing Class.
            return TaskCountMailDbRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(TaskCountIssuesAssignedToSelfDbClass.class)) {
            return TaskCountIssuesAssignedToSelfDbClassProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(TaskCountDbClass.class)) {
            return TaskCountDbClassRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(TaskCountChecklistAssignedToSelfDbClass.class)) {
            return TaskCountChecklistAssignedToSelfDbClassRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PinRealmObject.class)) {
            // PinRealmObject is paired with PinChildMapRealmProxy. Pin, further down, uses
            // PinRealmProxy. This branch fixes the pairing, so searching by model name will not
            // find this proxy.
            return PinChildMapRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ParentChildMap.class)) {
            return ParentChildMapRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistItemRealmObject.class)) {
            // ChecklistItemRealmObject answers through ItemIssueChildMapRealmProxy. Item uses
            // ItemRealmProxy, and the two must not be swapped.
            return ItemIssueChildMapRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistRealmObject.class)) {
            // ChecklistRealmObject uses ChecklistChildMapRealmProxy. Checklist, in the inspection
            // group, has its own ChecklistRealmProxy.
            return ChecklistChildMapRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(RemoveIssuesFromEvsariaQueueRequest.class)) {
            return RemoveIssuesFromEvsariaQueueRequestProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EvsariaUpdatedBy.class)) {
            return EvsariaUpdatedByRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EvsariaSource.class)) {
            return EvsariaSourceRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EvsariaProject.class)) {
            return EvsariaProjectRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EvsariaOrganization.class)) {
            return EvsariaOrganizationProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EvsariaMoveIssuesQueueRequest.class)) {
            return EvsariaMoveIssuesQueueRequestProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EvsariaMoveIssueAPIRequestResponse.class)) {
            // EvsariaMoveIssueAPIRequestResponse answers through EvsariaMoveIssueRealmProxy.
            // EvsariaMoveIssuesQueueRequest, above, uses its own
            // EvsariaMoveIssuesQueueRequestProxy.
            return EvsariaMoveIssueRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EvsariaMoveAPISource.class)) {
            return EvsariaMoveAPISourceProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EvsariaMoveAPIDestination.class)) {
            return EvsariaMoveAPIDestinationProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EvsariaDestination.class)) {
            return EvsariaDestinationRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EvsariaCreatedBy.class)) {
            return EvsariaCreatedByProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Evsaria.class)) {
            return EvsariaRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EvsaRiaTitleDueDateUpdateQueueRequest.class)) {
            return EvsaRiaTitleDueDateUpdateQueueRequestProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EvsaRiaStatusUpdateQueueRequest.class)) {
            return EvsaRiaStatusUpdateQueueRequestProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EvsaRiaDetail.class)) {
            return EvsaRiaDetailRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EvsaRiaCreateQueueRequest.class)) {
            return EvsaRiaCreateQueueRequestRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ProjectPermissionsResponse.class)) {
            return ProjectPermissionsResponseProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Project.class)) {
            return ProjectRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(InspectionProject.class)) {
            return InspectionProjectProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Disciplines.class)) {
            return DisciplinesProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Discipline.class)) {
            return DisciplineRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(FieldItemAVScanStatus.class)) {
            return FieldItemAVScanStatusProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Pin.class)) {
            return PinRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ModelsMetaData.class)) {
            return ModelsMetaDataRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ModelsDocumentMetadata.class)) {
            return ModelsDocumentMetadataProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ModelWorkerData.class)) {
            return ModelWorkerDataProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ModelResponse.class)) {
            return ModelResponseProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ModelPlacementResponse.class)) {
            return ModelPlacementResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ModelLinkedDocumentsResponse.class)) {
            // ModelLinkedDocumentsResponse uses LinkedDocumentsResponseProxy, without the Model
            // prefix.
            return LinkedDocumentsResponseProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DocumentPropertiesResponse.class)) {
            return DocumentPropertiesResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSortParams.class)) {
            return MailSortParamsProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSelectedStatus.class)) {
            return MailSelectedStatusProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSelectedSingleValueSubject.class)) {
            return MailSelectedSingleValueSubjectRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSelectedSingleValueMailReferenceNo.class)) {
            return MailSelectedSingleValueMailReferenceNoRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSelectedSingleValueMailNumber.class)) {
            return MailSelectedSingleValueMailNumberProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSelectedSingleValueBody.class)) {
            return MailSelectedSingleValueBodyRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSelectedSentDate.class)) {
            return MailSelectedSentDateRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSelectedRestrictedSingleValueField.class)) {
            return MailSelectedRestrictedSingleValueFieldRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSelectedReasonForIssue.class)) {
            return MailSelectedReasonForIssueRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSelectedProjectFields.class)) {
            return MailSelectedProjectFieldsProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSelectedMailType.class)) {
            return MailSelectedMailTypeRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSelectedDueDate.class)) {
            return MailSelectedDueDateProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSelectedCustomSingleValueField.class)) {
            return MailSelectedCustomSingleValueFieldRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSelectedCustomFields.class)) {
            return MailSelectedCustomFieldsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSelectedClosedOutDate.class)) {
            return MailSelectedClosedOutDateRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSelectedAttributes.class)) {
            return MailSelectedAttributesRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SoltaLioParams.class)) {
            return SoltaLioParamsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SolvaTroErrorField.class)) {
            return SolvaTroErrorFieldProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SolvaTroError.class)) {
            return SolvaTroErrorProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SelectedRecipients.class)) {
            return SelectedRecipientsProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailDeleteDraftRequest.class)) {
            return MailDeleteDraftRequestRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CreateMailDbRequestFormFields.class)) {
            return CreateMailDbRequestFormFieldsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CreateMailDbRequestForFileAttachments.class)) {
            return CreateMailDbRequestForFileAttachmentsProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CreateMailDbRequestForDocumentAttachments.class)) {
            return CreateMailDbRequestForDocumentAttachmentsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CreateMailDbRequest.class)) {
            return CreateMailDbRequestRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(BaseMailQueueRequest.class)) {
            return BaseMailQueueRequestRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SenderDetails.class)) {
            return SenderDetailsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(RestrictedMailField.class)) {
            return RestrictedMailFieldProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ResponseRequired.class)) {
            return ResponseRequiredRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(RegisteredDocumentAttachment.class)) {
            return RegisteredDocumentAttachmentRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Recipients.class)) {
            return RecipientsProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Recipient.class)) {
            return RecipientRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ProjectDirectory.class)) {
            return ProjectDirectoryProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailTypeLinkBody.class)) {
            return MailTypeLinkBodyRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailTypeFormField.class)) {
            return MailTypeFormFieldRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailType.class)) {
            return MailTypeRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSpecification.class)) {
            return MailSpecificationProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSingleValueField.class)) {
            return MailSingleValueFieldProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSelectValueLink.class)) {
            return MailSelectValueLinkProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSelectValue.class)) {
            return MailSelectValueRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSearchSchema.class)) {
            return MailSearchSchemaRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailRestrictedFormField.class)) {
            return MailRestrictedFormFieldRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailReplySchema.class)) {
            return MailReplySchemaRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailReplyMetaData.class)) {
            return MailReplyMetaDataRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailRegistrationDetails.class)) {
            return MailRegistrationDetailsProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailProject.class)) {
            return MailProjectRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailOption.class)) {
            return MailOptionRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailMultiValueField.class)) {
            return MailMultiValueFieldRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailMetaData.class)) {
            return MailMetaDataProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailMeAllFilter.class)) {
            return MailMeAllFilterProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailMandatoryRule.class)) {
            return MailMandatoryRuleProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailForwardSchema.class)) {
            return MailForwardSchemaProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailForwardMetaData.class)) {
            return MailForwardMetaDataProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailFormRestrictedFields.class)) {
            return MailFormRestrictedFieldsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailFormFieldSchemaRequestBody.class)) {
            return MailFormFieldSchemaRequestBodyProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailFormField.class)) {
            return MailFormFieldRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SoltaLio.class)) {
            return SoltaLioRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailDetail.class)) {
            return MailDetailRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailCreationSchema.class)) {
            return MailCreationSchemaProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailBoxDefaultSelection.class)) {
            return MailBoxDefaultSelectionRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailAttachment.class)) {
            return MailAttachmentRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Mail.class)) {
            return MailRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(LocalFileAttachment.class)) {
            return LocalFileAttachmentProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(FilterSelectedMailSelectedValue.class)) {
            return FilterSelectedMailSelectedValueRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DocumentPropertiesForAttachment.class)) {
            return DocumentPropertiesForAttachmentProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Directory.class)) {
            return DirectoryRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ClosedOutDetails.class)) {
            return ClosedOutDetailsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Attribute.class)) {
            return AttributeRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailUserSearches.class)) {
            return MailUserSearchesRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailStandardSearches.class)) {
            return MailStandardSearchesRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSavedSearchFieldValue.class)) {
            return MailSavedSearchFieldValueProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSavedSearch.class)) {
            return MailSavedSearchProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSSSingleValueField.class)) {
            return MailSSSingleValueFieldProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSSMultiValueField.class)) {
            return MailSSMultiValueFieldRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSSDateValueField.class)) {
            return MailSSDateValueFieldRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailProjectWideSearches.class)) {
            return MailProjectWideSearchesRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailProjectFields.class)) {
            return MailProjectFieldsProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailOrgWideSearches.class)) {
            return MailOrgWideSearchesRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SCPRelatedInfo.class)) {
            // SCPRelatedInfo uses RelatedInfoRealmProxy, without the SCP prefix.
            // SCPInstanceDetails keeps its prefix in the next branch.
            return RelatedInfoRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SCPInstanceDetails.class)) {
            return SCPInstanceDetailsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SectionActivitiesResponse.class)) {
            return SectionActivitiesResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpUpdatedBy.class)) {
            return ItpUpdatedByRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpType.class)) {
            return ItpTypeRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpTaskFilter.class)) {
            return ItpTaskFilterProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpSectionSummary.class)) {
            return ItpSectionSummaryProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpSection.class)) {
            return ItpSectionRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpReviewerAction.class)) {
            return ItpReviewerActionRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpReviewer.class)) {
            return ItpReviewerProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpReview.class)) {
            return ItpReviewRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpRequestsTable.class)) {
            return ItpRequestsTableRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpRecentTemplate.class)) {
            return ItpRecentTemplateRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpPotentialManagers.class)) {
            return ItpPotentialManagersRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpOrganization.class)) {
            return ItpOrganizationProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpMetaDataUser.class)) {
            return ItpMetaDataUserProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpMetaDataSummary.class)) {
            return ItpMetaDataSummaryRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpMetaDataResponse.class)) {
            return ItpMetaDataResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpMetaDataOrganization.class)) {
            return ItpMetaDataOrganizationRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpManager.class)) {
            return ItpManagerRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpListResponse.class)) {
            return ItpListResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpFilter.class)) {
            return ItpFilterRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpFileAttachmentUploadRequest.class)) {
            return ItpFileAttachmentUploadRequestProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpDocAttachmentUploadRequest.class)) {
            return ItpDocAttachmentUploadRequestProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpDetails.class)) {
            return ItpDetailsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpChecklistTemplate.class)) {
            return ItpChecklistTemplateProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpChecklistRecordsStatus.class)) {
            return ItpChecklistRecordsStatusRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpAssignee.class)) {
            return ItpAssigneeRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpAddedRecords.class)) {
            return ItpAddedRecordsProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpActivitySummary.class)) {
            return ItpActivitySummaryRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpActivityDetails.class)) {
            return ItpActivityDetailsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpActivityAttachmentResponse.class)) {
            return ItpActivityAttachmentResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpActivityAttachment.class)) {
            return ItpActivityAttachmentRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpActivity.class)) {
            return ItpActivityProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Itp.class)) {
            return ItpProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ITPLink.class)) {
            return ITPLinkRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ITPAttachmentStats.class)) {
            return ITPAttachmentStatsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(OrganizationStat.class)) {
            return OrganizationStatRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(IssueSummaryResponse.class)) {
            return IssueSummaryResponseProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ByUsers.class)) {
            return ByUsersProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ByStatus.class)) {
            return ByStatusProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ByIssueTypes.class)) {
            return ByIssueTypesRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Event.class)) {
            return EventRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Conversation.class)) {
            return ConversationRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Comments.class)) {
            return CommentsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Comment.class)) {
            return CommentRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(RecentIssueDescriptions.class)) {
            return RecentIssueDescriptionsProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EvsariaIssueSelectedArea.class)) {
            return EvsariaIssueSelectedAreaProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PrunableDataObject.class)) {
            return PrunableDataObjectRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PhotosItem.class)) {
            return PhotosItemRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(IssuesFilter.class)) {
            return IssuesFilterRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(IssueUserMetaData.class)) {
            return IssueUserMetaDataRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(IssueType.class)) {
            return IssueTypeRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(IssueMetaData.class)) {
            return IssueMetaDataProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(IssueListings.class)) {
            return IssueListingsProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(IssueListingSource.class)) {
            return IssueListingSourceProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(IssueLinks.class)) {
            return IssueLinksProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(IssueImageUploadResponse.class)) {
            return IssueImageUploadResponseProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(IssueCustomFieldsUserValue.class)) {
            return IssueCustomFieldsUserValueRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(IssueCustomFieldsItem.class)) {
            return IssueCustomFieldsItemProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(IssueArea.class)) {
            return IssueAreaRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Issue.class)) {
            return IssueRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ImageResponseRole.class)) {
            return ImageResponseRoleRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ImageRespOrganization.class)) {
            return ImageRespOrganizationRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ImageMetadataDBObject.class)) {
            return ImageMetadataDBObjectProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ImageLastModifiedBy.class)) {
            return ImageLastModifiedByRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ImageCreatedBy.class)) {
            return ImageCreatedByRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(BffIssuePinThumbnail.class)) {
            return BffIssuePinThumbnailRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(AttachmentUpdateRequestDto.class)) {
            return AttachmentUpdateRequestDtoProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(TemplateAttachment.class)) {
            return TemplateAttachmentRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(LorleTiaList.class)) {
            return LorleTiaListProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(LorleTia.class)) {
            return LorleTiaRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(AttachmentCreatorOrganization.class)) {
            return AttachmentCreatorOrganizationProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(AttachmentCreator.class)) {
            return AttachmentCreatorRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(UpdatedBy.class)) {
            // UpdatedBy is the inspection class. DRUpdatedBy, ItpUpdatedBy and EvsariaUpdatedBy
            // each have their own branch.
            return UpdatedByRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(TemplateFile.class)) {
            return TemplateFileProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(TemplateDataForStartInspection.class)) {
            return TemplateDataForStartInspectionRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(StartChecklistResponse.class)) {
            return StartChecklistResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(StartChecklistArea.class)) {
            return StartChecklistAreaRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ResponseForStartChecklistRequest.class)) {
            return ResponseForStartChecklistRequestProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Response.class)) {
            // Response is the inspection model served by ResponseProxy. It is a different class
            // from ResponseForStartChecklistRequest, just above.
            return ResponseProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(RespondedBy.class)) {
            return RespondedByRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PotentialAssignee.class)) {
            return PotentialAssigneeRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PhotoItemToDisplay.class)) {
            return PhotoItemToDisplayRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(NoteForStartChecklist.class)) {
            return NoteForStartChecklistProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(LineItemIssues.class)) {
            return LineItemIssuesRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItemForStartChecklistRequest.class)) {
            return ItemForStartChecklistRequestRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Item.class)) {
            // Item is the inspection model. DRItem, in the daily report group, is a different
            // class with DRItemRealmProxy.
            return ItemRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(IssueForInspectionStart.class)) {
            return IssueForInspectionStartProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(IssueDataForStart.class)) {
            return IssueDataForStartRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(InspectionsFilter.class)) {
            return InspectionsFilterProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(InspectionStatusComment.class)) {
            return InspectionStatusCommentRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(InspectionDocAttachmentMetadata.class)) {
            return InspectionDocAttachmentMetadataRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(InspectionDocAttachmentData.class)) {
            return InspectionDocAttachmentDataProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(GroupForChecklistTemplateStartRequest.class)) {
            return GroupForChecklistTemplateStartRequestProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Group.class)) {
            // Group is the inspection model. DRGroup and GroupForChecklistTemplateStartRequest are
            // separate classes.
            return GroupRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(FilterTemplateItem.class)) {
            return FilterTemplateItemProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CreatedBy.class)) {
            // CreatedBy is the inspection class. ChecklistCreatedBy, DRCreatedBy, ImageCreatedBy
            // and EvsariaCreatedBy are separate classes with separate proxies.
            return CreatedByRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistUpdateRequestBody.class)) {
            return ChecklistUpdateRequestBodyRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistUpdate.class)) {
            return ChecklistUpdateRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistTemplateRequestForStart.class)) {
            return ChecklistTemplateRequestForStartRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistTemplateProject.class)) {
            return ChecklistTemplateProjectRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistTemplateInnerCategory.class)) {
            return ChecklistTemplateInnerCategoryRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistTemplateCategory.class)) {
            return ChecklistTemplateCategoryProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistTemplate.class)) {
            return ChecklistTemplateRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistSourceTemplateFile.class)) {
            return ChecklistSourceTemplateFileRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistPath.class)) {
            return ChecklistPathRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistMetadataForStartRequest.class)) {
            return ChecklistMetadataForStartRequestRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistMetadata.class)) {
            return ChecklistMetadataRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistInsideUpdate.class)) {
            return ChecklistInsideUpdateRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistFilterAssignee.class)) {
            return ChecklistFilterAssigneeRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistDetailArea.class)) {
            return ChecklistDetailAreaProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistDetail.class)) {
            return ChecklistDetailRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistCreatedBy.class)) {
            return ChecklistCreatedByProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistBaseTemplateFile.class)) {
            return ChecklistBaseTemplateFileRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistAssigneeUser.class)) {
            return ChecklistAssigneeUserProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistAssigneeOrganization.class)) {
            return ChecklistAssigneeOrganizationRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistArea.class)) {
            return ChecklistAreaRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Checklist.class)) {
            return ChecklistRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CheckListTemplateResponse.class)) {
            return CheckListTemplateResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CheckListTemplateDetails.class)) {
            return CheckListTemplateDetailsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CheckListTemplateClientMetaData.class)) {
            return CheckListTemplateClientMetaDataRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(AttachmentDataForStartInspection.class)) {
            return AttachmentDataForStartInspectionRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Link.class)) {
            // Link here is the one from the gson package. Links, in the auth group, is a separate
            // class with its own LinksRealmProxy.
            return LinkRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DocumentRecord.class)) {
            return DocumentRecordRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(IssueDraft.class)) {
            // IssueDraft answers through RecentAreaProxy. The proxy's name does not follow the
            // model's, so only this branch ties them together.
            return RecentAreaProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(AssigneeOptions.class)) {
            // AssigneeOptions uses the plural PotentialAssigneesRealmProxy. PotentialAssignee uses
            // the singular PotentialAssigneeRealmProxy, and the two are separate schemas.
            return PotentialAssigneesRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Organization.class)) {
            return OrganizationRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(UserOption.class)) {
            // UserOption is served by IssueCustomFieldsUserInfoRealmProxy. This is a different
            // proxy from the IssueCustomFieldsUserValueRealmProxy used for
            // IssueCustomFieldsUserValue.
            return IssueCustomFieldsUserInfoRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(FieldMetaDataUser.class)) {
            return FieldMetaDataUserRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(IssueConfig.class)) {
            // IssueConfig uses FieldMetaDataRealmProxy. The previous branch pairs
            // FieldMetaDataUser with FieldMetaDataUserRealmProxy, so the shared prefix does not
            // mean a shared model.
            return FieldMetaDataRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(FieldSpecification.class)) {
            // FieldSpecification answers through CustomTypeSpecificationProxy. The pairing is
            // fixed here, not by naming.
            return CustomTypeSpecificationProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(FieldType.class)) {
            // FieldType answers through CustomTypeProxy. CustomField, just below, keeps the
            // matching CustomFieldProxy.
            return CustomTypeProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CustomField.class)) {
            return CustomFieldProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Area.class)) {
            return AreaRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(InspectionStatus.class)) {
            // InspectionStatus, imported from app.data.realm, is served by
            // DrawingIssuesFilterRealmProxy. The branch is the only link between them.
            return DrawingIssuesFilterRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(UpdateDocumentDownloadOnRefreshWorkerData.class)) {
            return UpdateDocumentDownloadOnRefreshWorkerDataRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DocumentDownloadWorkerData.class)) {
            return DocumentDownloadWorkerDataRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(selectCreateValuesResponse.class)) {
            // The class literal must keep the lowercase selectCreateValuesResponse name, even
            // though its proxy is SelectCreateValuesResponseProxy.
            return SelectCreateValuesResponseProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Value.class)) {
            // Value, Search, SingleValueField, MultiValueField and DateValueField here come from
            // the documents saved-search package. The Mail saved-search classes are separate types
            // and have their own branches.
            return ValueRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(UserSearches.class)) {
            return UserSearchesRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(StandardSearches.class)) {
            return StandardSearchesRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SingleValueField.class)) {
            return SingleValueFieldRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Search.class)) {
            return SearchRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SSProjectFields.class)) {
            return SSProjectFieldsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ProjectWideSearches.class)) {
            return ProjectWideSearchesRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(OrgWideSearches.class)) {
            return OrgWideSearchesRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MultiValueField.class)) {
            return MultiValueFieldRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DateValueField.class)) {
            return DateValueFieldRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DSSServerResponse.class)) {
            return DSSServerResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Specification.class)) {
            return SpecificationRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SingleValueFieldResponse.class)) {
            return SingleValueFieldResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SelectedCurrentSetFilters.class)) {
            return SelectedCurrentSetFiltersProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SelectValuesResponse.class)) {
            return SelectValuesResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SearchSingleValueFieldResponse.class)) {
            return SearchSingleValueFieldResponseProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SearchMultiValueFieldResponse.class)) {
            return SearchMultiValueFieldResponseProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ProjectFieldSchemaDtoResponse.class)) {
            return ProjectFieldSchemaDtoResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ProjectFieldOptions.class)) {
            return ProjectFieldOptionsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ProjectFieldData.class)) {
            return ProjectFieldDataRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Option.class)) {
            // Option from the documents package is distinct from MailOption. Each has its own
            // proxy.
            return OptionProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MultiValueFieldResponse.class)) {
            return MultiValueFieldResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailAttachmentFilter.class)) {
            return MailAttachmentFilterRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DrawingsFilter.class)) {
            return DrawingsFilterProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DocumentSearchSchemaDtoResponse.class)) {
            return DocumentSearchSchemaDtoResponseProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DocumentResponse.class)) {
            return DocumentResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DocumentProperties.class)) {
            return DocumentPropertiesRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DocumentProjectFieldSearchSchema.class)) {
            return DocumentProjectFieldSearchSchemaRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DocumentMetaDataResponse.class)) {
            return DocumentMetaDataResponseProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DocumentFilterValuesResponse.class)) {
            return DocumentFilterValuesResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DocumentFilterResponseList.class)) {
            return DocumentFilterResponseListRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DocumentCreateSchemaDtoResponse.class)) {
            return DocumentCreateSchemaDtoResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CurrentSet.class)) {
            return CurrentSetProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DRAttachments.class)) {
            return DRAttachmentsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DRAttachmentCreatorOrganization.class)) {
            return DRAttachmentCreatorOrganizationRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DRAttachmentCreator.class)) {
            return DRAttachmentCreatorRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportUpdateQueueRequest.class)) {
            return DailyReportUpdateQueueRequestProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportSubmitQueueRequest.class)) {
            return DailyReportSubmitQueueRequestProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportMoveToNotRequiredRequest.class)) {
            return DailyReportMoveToNotRequiredRequestProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportMoveNotStartedToNotRequiredRequest.class)) {
            return DailyReportMoveNotStartedToNotRequiredRequestProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportDailyReportReopenQueueRequest.class)) {
            return DailyReportDailyReportReopenQueueRequestRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportCreateQueueRequest.class)) {
            return DailyReportCreateQueueRequestRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(TemplateForDailyReport.class)) {
            return TemplateForDailyReportRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(NewDailyReportTemplateData.class)) {
            return NewDailyReportTemplateDataProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportsTemplateResponse.class)) {
            return DailyReportsTemplateResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportsTemplateMetaData.class)) {
            return DailyReportsTemplateMetaDataRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportsTemplate.class)) {
            return DailyReportsTemplateRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportsRange.class)) {
            return DailyReportsRangeRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportsFilters.class)) {
            return DailyReportsFiltersRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportsEditedData.class)) {
            return DailyReportsEditedDataRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReports.class)) {
            return DailyReportsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportUserAddedOrgList.class)) {
            return DailyReportUserAddedOrgListRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportUserAddedOrg.class)) {
            return DailyReportUserAddedOrgProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportUpdateRequest.class)) {
            return DailyReportUpdateRequestProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportTableHeader.class)) {
            return DailyReportTableHeaderProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportTable.class)) {
            return DailyReportTableProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportStatusUpdateRequest.class)) {
            return DailyReportStatusUpdateRequestRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportRowItem.class)) {
            return DailyReportRowItemProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportRow.class)) {
            return DailyReportRowRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportResponse.class)) {
            return DailyReportResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportProject.class)) {
            return DailyReportProjectRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportOwner.class)) {
            return DailyReportOwnerRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportMetadata.class)) {
            return DailyReportMetadataProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportMetaDataUser.class)) {
            return DailyReportMetaDataUserProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportImageResponseRole.class)) {
            return DailyReportImageResponseRoleRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportCreateRequest.class)) {
            return DailyReportCreateRequestRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportColumn.class)) {
            return DailyReportColumnRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReport.class)) {
            return DailyReportRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DRUpdatedBy.class)) {
            return DRUpdatedByProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DRStatusEdit.class)) {
            return DRStatusEditRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DRRespondedBy.class)) {
            return DRRespondedByRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DROrganization.class)) {
            return DROrganizationProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DRItem.class)) {
            return DRItemRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DRGroupEdit.class)) {
            return DRGroupEditRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DRGroup.class)) {
            return DRGroupRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DRCreatedBy.class)) {
            return DRCreatedByRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DRCommentEdit.class)) {
            return DRCommentEditRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DRAttachmentUploadResult.class)) {
            // This matches DRAttachmentUploadResult, the class nested in DRAttachmentsPerSection,
            // not the outer class.
            return DRAttachmentUploadResultRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DRAttachmentEdit.class)) {
            return DRAttachmentEditRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(User.class)) {
            return UserProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Token.class)) {
            return TokenRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SessionExpiryInfo.class)) {
            return SessionExpiryInfoProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SessionExpiryForSso2svConfiguredUser.class)) {
            return SessionExpiryForSso2svConfiguredUserProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ManualReAuthData.class)) {
            return ManualReAuthDataProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Links.class)) {
            return LinksRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistAssignee.class)) {
            // ChecklistAssignee comes from the auth package. ChecklistAssigneeUser and
            // ChecklistAssigneeOrganization, in the inspection group, are different classes.
            return ChecklistAssigneeRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(VersionRequirements.class)) {
            return VersionRequirementsProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(VersionRequirement.class)) {
            return VersionRequirementRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(UpgradeByFeatures.class)) {
            return UpgradeByFeaturesRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Instance.class)) {
            return InstanceRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportsConfigData.class)) {
            return DailyReportsConfigDataRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(BuildInfo.class)) {
            return BuildInfoRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(AppUpgradeByModule.class)) {
            return AppUpgradeByModuleProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(AppUpgrade.class)) {
            return AppUpgradeProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(AppConfigResponse.class)) {
            return AppConfigResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ProjectRecord.class)) {
            // ProjectRecord answers through AppConfigSoftAlertInfoProxy. As the last branch, it is
            // reached only after every other comparison has failed.
            return AppConfigSoftAlertInfoProxy.createColumnInfo(osSchemaInfo);
        } else {
            // This is reached by any class without a branch above, including a subclass of a
            // listed class. The base mediator builds the exception and it is thrown here, so this
            // method never returns null. A new model class added to the schema fails here at
            // runtime, not at compile time, until it gets its own branch.
            throw getMissingProxyClassException(clazz);
        }
    }
}
