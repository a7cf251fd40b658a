package io.realm;

import appconfig.AppConfigSoftAlertInfo;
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

import drawing.DrawingIssuesFilter;
import account.model.Area;
import account.model.CustomField;
import fieldmetadata.CustomType;
import fieldmetadata.CustomTypeSpecification;
import fieldmetadata.FieldMetaData;
import fieldmetadata.FiledMetaDataUser;
import fieldmetadata.IssueCustomFieldsUserInfo;
import account.model.Organization;
import fieldmetadata.PotentialAssignees;
import fieldmetadata.RecentArea;
import file.OfflineDrawing;
import model.ChecklistItemRealmObject;
import model.ChecklistRealmObject;
import model.ParentChildMap;
import model.PinRealmObject;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Set;

/**
 * Mediator for the model classes of this Realm module. The embedded-object hook below lists every
 * class of the module by its exact type, so a model class added to the module needs its own check
 * there as well.
 */
@RealmModule
class DataRealmModulesMediator extends RealmProxyMediator {

    // None of this module's classes is embedded, so every known class is rejected here.
    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, HashMap hashMap, Set set) {
        // A managed object is an instance of a generated proxy that subclasses the model class, so
        // its superclass is the model class that the checks compare against. If a plain unmanaged
        // model instance is passed instead, this yields the model's own parent type, none of the
        // checks match, and the call ends at the missing-proxy exception. A null managedObject
        // throws NullPointerException here, before any check runs.
        Class<?> clazz = managedObject.getClass().getSuperclass();
        // Each check compares with equals, so only the exact model type matches, never a subtype
        // or supertype of it. Every branch throws, so the first match ends the call. The order of
        // the checks therefore changes nothing but how many comparisons run before the match.
        if (clazz.equals(QueueRequestData.class)) {
            // The class name in the exception message is this string literal, not clazz.getName().
            // Renaming or moving a model class leaves the message unchanged unless the literal is
            // edited too.
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.utils.queue.QueueRequestData");
        }
        if (clazz.equals(PinRequest.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.utils.queue.PinRequest");
        }
        if (clazz.equals(PhotoRequest.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.utils.queue.PhotoRequest");
        }
        if (clazz.equals(IssueRequest.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.utils.queue.IssueRequest");
        }
        if (clazz.equals(InspectionPhotoRequest.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.utils.queue.InspectionPhotoRequest");
        }
        if (clazz.equals(InspectionIssueComment.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.utils.queue.InspectionIssueComment");
        }
        if (clazz.equals(ITPRequest.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.utils.queue.ITPRequest");
        }
        if (clazz.equals(DocumentQueueRequest.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.utils.queue.DocumentQueueRequest");
        }
        if (clazz.equals(DeletablePhoto.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.utils.queue.DeletablePhoto");
        }
        if (clazz.equals(ChecklistTemplatePdfQueueRequest.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.utils.queue.ChecklistTemplatePdfQueueRequest");
        }
        if (clazz.equals(ChecklistQueueRequest.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.utils.queue.ChecklistQueueRequest");
        }
        // The task-count classes are separate types, and equals does not match across them. Each
        // one needs its own check, even though their names share a common stem.
        if (clazz.equals(TaskCountTransmittalDbClass.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.tasks.models.TaskCountTransmittalDbClass");
        }
        if (clazz.equals(TaskCountSupplierDocsDbClass.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.tasks.models.TaskCountSupplierDocsDbClass");
        }
        if (clazz.equals(TaskCountOverdueIssuesAssignedToSelfDbClass.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.tasks.models.TaskCountOverdueIssuesAssignedToSelfDbClass");
        }
        if (clazz.equals(TaskCountOverdueChecklistAssignedToSelfDbClass.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.tasks.models.TaskCountOverdueChecklistAssignedToSelfDbClass");
        }
        if (clazz.equals(TaskCountMailDbClass.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.tasks.models.TaskCountMailDbClass");
        }
        if (clazz.equals(TaskCountIssuesAssignedToSelfDbClass.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.tasks.models.TaskCountIssuesAssignedToSelfDbClass");
        }
        if (clazz.equals(TaskCountDbClass.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.tasks.models.TaskCountDbClass");
        }
        if (clazz.equals(TaskCountChecklistAssignedToSelfDbClass.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.tasks.models.TaskCountChecklistAssignedToSelfDbClass");
        }
        // For this check and the next three, the reported name is a literal that does not follow
        // the package or simple name of the class being compared. Searching for the compared class
        // by its message text will not find it.
        if (clazz.equals(PinRealmObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.storage.PinChildMap");
        }
        if (clazz.equals(ParentChildMap.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.storage.ParentChildMap");
        }
        if (clazz.equals(ChecklistItemRealmObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.storage.ItemIssueChildMap");
        }
        if (clazz.equals(ChecklistRealmObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.storage.ChecklistChildMap");
        }
        // The evsaria queue requests and the evsaria models are each rejected individually.
        // Being queued does not exempt a class from this check.
        if (clazz.equals(RemoveIssuesFromEvsariaQueueRequest.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dalvefen.model.RemoveIssuesFromEvsariaQueueRequest");
        }
        if (clazz.equals(EvsariaUpdatedBy.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dalvefen.model.EvsariaUpdatedBy");
        }
        if (clazz.equals(EvsariaSource.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dalvefen.model.EvsariaSource");
        }
        if (clazz.equals(EvsariaProject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dalvefen.model.EvsariaProject");
        }
        if (clazz.equals(EvsariaOrganization.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dalvefen.model.EvsariaOrganization");
        }
        if (clazz.equals(EvsariaMoveIssuesQueueRequest.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dalvefen.model.EvsariaMoveIssuesQueueRequest");
        }
        if (clazz.equals(EvsariaMoveIssueAPIRequestResponse.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dalvefen.model.EvsariaMoveIssueAPIRequestResponse");
        }
        if (clazz.equals(EvsariaMoveAPISource.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dalvefen.model.EvsariaMoveAPISource");
        }
        if (clazz.equals(EvsariaMoveAPIDestination.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dalvefen.model.EvsariaMoveAPIDestination");
        }
        if (clazz.equals(EvsariaDestination.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dalvefen.model.EvsariaDestination");
        }
        if (clazz.equals(EvsariaCreatedBy.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dalvefen.model.EvsariaCreatedBy");
        }
        if (clazz.equals(Evsaria.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dalvefen.model.Evsaria");
        }
        if (clazz.equals(EvsaRiaTitleDueDateUpdateQueueRequest.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dalvefen.model.EvsaRiaTitleDueDateUpdateQueueRequest");
        }
        if (clazz.equals(EvsaRiaStatusUpdateQueueRequest.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dalvefen.model.EvsaRiaStatusUpdateQueueRequest");
        }
        if (clazz.equals(EvsaRiaDetail.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dalvefen.model.EvsaRiaDetail");
        }
        if (clazz.equals(EvsaRiaCreateQueueRequest.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dalvefen.model.EvsaRiaCreateQueueRequest");
        }
        if (clazz.equals(ProjectPermissionsResponse.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.projects.model.ProjectPermissionsResponse");
        }
        if (clazz.equals(Project.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.projects.model.Project");
        }
        if (clazz.equals(InspectionProject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.projects.model.InspectionProject");
        }
        if (clazz.equals(Disciplines.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.projects.model.Disciplines");
        }
        if (clazz.equals(Discipline.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.projects.model.Discipline");
        }
        if (clazz.equals(FieldItemAVScanStatus.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.preview.model.FieldItemAVScanStatus");
        }
        if (clazz.equals(Pin.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.pins.repository.dto.Pin");
        }
        if (clazz.equals(ModelsMetaData.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.models.model.ModelsMetaData");
        }
        if (clazz.equals(ModelsDocumentMetadata.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.models.model.ModelsDocumentMetadata");
        }
        if (clazz.equals(ModelWorkerData.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.models.model.ModelWorkerData");
        }
        if (clazz.equals(ModelResponse.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.models.model.ModelResponse");
        }
        if (clazz.equals(ModelPlacementResponse.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.models.model.ModelPlacementResponse");
        }
        if (clazz.equals(ModelLinkedDocumentsResponse.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.models.model.ModelLinkedDocumentsResponse");
        }
        if (clazz.equals(DocumentPropertiesResponse.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.models.model.DocumentPropertiesResponse");
        }
        if (clazz.equals(MailSortParams.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.filterandsort.MailSortParams");
        }
        if (clazz.equals(MailSelectedStatus.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.filterandsort.MailSelectedStatus");
        }
        if (clazz.equals(MailSelectedSingleValueSubject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.filterandsort.MailSelectedSingleValueSubject");
        }
        if (clazz.equals(MailSelectedSingleValueMailReferenceNo.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.filterandsort.MailSelectedSingleValueMailReferenceNo");
        }
        if (clazz.equals(MailSelectedSingleValueMailNumber.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.filterandsort.MailSelectedSingleValueMailNumber");
        }
        if (clazz.equals(MailSelectedSingleValueBody.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.filterandsort.MailSelectedSingleValueBody");
        }
        if (clazz.equals(MailSelectedSentDate.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.filterandsort.MailSelectedSentDate");
        }
        if (clazz.equals(MailSelectedRestrictedSingleValueField.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.filterandsort.MailSelectedRestrictedSingleValueField");
        }
        if (clazz.equals(MailSelectedReasonForIssue.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.filterandsort.MailSelectedReasonForIssue");
        }
        if (clazz.equals(MailSelectedProjectFields.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.filterandsort.MailSelectedProjectFields");
        }
        if (clazz.equals(MailSelectedMailType.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.filterandsort.MailSelectedMailType");
        }
        if (clazz.equals(MailSelectedDueDate.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.filterandsort.MailSelectedDueDate");
        }
        if (clazz.equals(MailSelectedCustomSingleValueField.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.filterandsort.MailSelectedCustomSingleValueField");
        }
        if (clazz.equals(MailSelectedCustomFields.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.filterandsort.MailSelectedCustomFields");
        }
        if (clazz.equals(MailSelectedClosedOutDate.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.filterandsort.MailSelectedClosedOutDate");
        }
        if (clazz.equals(MailSelectedAttributes.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.filterandsort.MailSelectedAttributes");
        }
        if (clazz.equals(SoltaLioParams.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.filterandsort.SoltaLioParams");
        }
        if (clazz.equals(SolvaTroErrorField.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.errors.SolvaTroErrorField");
        }
        if (clazz.equals(SolvaTroError.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.errors.SolvaTroError");
        }
        // SelectedRecipients and the other mail queue request types are compared as exact types
        // here. Any subtype relationship among them has no effect on which branch matches.
        if (clazz.equals(SelectedRecipients.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.aconexqueue.requests.SelectedRecipients");
        }
        if (clazz.equals(MailDeleteDraftRequest.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.aconexqueue.requests.MailDeleteDraftRequest");
        }
        if (clazz.equals(CreateMailDbRequestFormFields.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequestFormFields");
        }
        if (clazz.equals(CreateMailDbRequestForFileAttachments.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequestForFileAttachments");
        }
        if (clazz.equals(CreateMailDbRequestForDocumentAttachments.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequestForDocumentAttachments");
        }
        if (clazz.equals(CreateMailDbRequest.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequest");
        }
        if (clazz.equals(BaseMailQueueRequest.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.aconexqueue.requests.BaseMailQueueRequest");
        }
        if (clazz.equals(SenderDetails.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.SenderDetails");
        }
        if (clazz.equals(RestrictedMailField.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.RestrictedMailField");
        }
        if (clazz.equals(ResponseRequired.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.ResponseRequired");
        }
        if (clazz.equals(RegisteredDocumentAttachment.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.RegisteredDocumentAttachment");
        }
        if (clazz.equals(Recipients.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.Recipients");
        }
        if (clazz.equals(Recipient.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.Recipient");
        }
        if (clazz.equals(ProjectDirectory.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.ProjectDirectory");
        }
        if (clazz.equals(MailTypeLinkBody.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.MailTypeLinkBody");
        }
        if (clazz.equals(MailTypeFormField.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.MailTypeFormField");
        }
        if (clazz.equals(MailType.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.MailType");
        }
        if (clazz.equals(MailSpecification.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.MailSpecification");
        }
        if (clazz.equals(MailSingleValueField.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.MailSingleValueField");
        }
        if (clazz.equals(MailSelectValueLink.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.MailSelectValueLink");
        }
        if (clazz.equals(MailSelectValue.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.MailSelectValue");
        }
        if (clazz.equals(MailSearchSchema.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.MailSearchSchema");
        }
        if (clazz.equals(MailRestrictedFormField.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.MailRestrictedFormField");
        }
        if (clazz.equals(MailReplySchema.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.MailReplySchema");
        }
        if (clazz.equals(MailReplyMetaData.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.MailReplyMetaData");
        }
        if (clazz.equals(MailRegistrationDetails.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.MailRegistrationDetails");
        }
        if (clazz.equals(MailProject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.MailProject");
        }
        if (clazz.equals(MailOption.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.MailOption");
        }
        if (clazz.equals(MailMultiValueField.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.MailMultiValueField");
        }
        if (clazz.equals(MailMetaData.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.MailMetaData");
        }
        if (clazz.equals(MailMeAllFilter.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.MailMeAllFilter");
        }
        if (clazz.equals(MailMandatoryRule.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.MailMandatoryRule");
        }
        if (clazz.equals(MailForwardSchema.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.MailForwardSchema");
        }
        if (clazz.equals(MailForwardMetaData.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.MailForwardMetaData");
        }
        if (clazz.equals(MailFormRestrictedFields.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.MailFormRestrictedFields");
        }
        if (clazz.equals(MailFormFieldSchemaRequestBody.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.MailFormFieldSchemaRequestBody");
        }
        if (clazz.equals(MailFormField.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.MailFormField");
        }
        if (clazz.equals(SoltaLio.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.SoltaLio");
        }
        if (clazz.equals(MailDetail.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.MailDetail");
        }
        if (clazz.equals(MailCreationSchema.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.MailCreationSchema");
        }
        if (clazz.equals(MailBoxDefaultSelection.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.MailBoxDefaultSelection");
        }
        if (clazz.equals(MailAttachment.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.MailAttachment");
        }
        if (clazz.equals(Mail.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.Mail");
        }
        if (clazz.equals(LocalFileAttachment.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.LocalFileAttachment");
        }
        if (clazz.equals(FilterSelectedMailSelectedValue.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.FilterSelectedMailSelectedValue");
        }
        if (clazz.equals(DocumentPropertiesForAttachment.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.DocumentPropertiesForAttachment");
        }
        if (clazz.equals(Directory.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.Directory");
        }
        if (clazz.equals(ClosedOutDetails.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.ClosedOutDetails");
        }
        if (clazz.equals(Attribute.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.models.Attribute");
        }
        if (clazz.equals(MailUserSearches.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.dtos.MailUserSearches");
        }
        if (clazz.equals(MailStandardSearches.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.dtos.MailStandardSearches");
        }
        if (clazz.equals(MailSavedSearchFieldValue.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.dtos.MailSavedSearchFieldValue");
        }
        if (clazz.equals(MailSavedSearch.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.dtos.MailSavedSearch");
        }
        if (clazz.equals(MailSSSingleValueField.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.dtos.MailSSSingleValueField");
        }
        if (clazz.equals(MailSSMultiValueField.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.dtos.MailSSMultiValueField");
        }
        if (clazz.equals(MailSSDateValueField.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.dtos.MailSSDateValueField");
        }
        if (clazz.equals(MailProjectWideSearches.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.dtos.MailProjectWideSearches");
        }
        if (clazz.equals(MailProjectFields.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.dtos.MailProjectFields");
        }
        if (clazz.equals(MailOrgWideSearches.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.mail.dtos.MailOrgWideSearches");
        }
        if (clazz.equals(SCPRelatedInfo.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.lobby.models.SCPRelatedInfo");
        }
        if (clazz.equals(SCPInstanceDetails.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.lobby.models.SCPInstanceDetails");
        }
        if (clazz.equals(SectionActivitiesResponse.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.itp.itpModels.SectionActivitiesResponse");
        }
        if (clazz.equals(ItpUpdatedBy.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.itp.itpModels.ItpUpdatedBy");
        }
        if (clazz.equals(ItpType.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.itp.itpModels.ItpType");
        }
        if (clazz.equals(ItpTaskFilter.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.itp.itpModels.ItpTaskFilter");
        }
        if (clazz.equals(ItpSectionSummary.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.itp.itpModels.ItpSectionSummary");
        }
        if (clazz.equals(ItpSection.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.itp.itpModels.ItpSection");
        }
        if (clazz.equals(ItpReviewerAction.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.itp.itpModels.ItpReviewerAction");
        }
        if (clazz.equals(ItpReviewer.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.itp.itpModels.ItpReviewer");
        }
        if (clazz.equals(ItpReview.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.itp.itpModels.ItpReview");
        }
        if (clazz.equals(ItpRequestsTable.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.itp.itpModels.ItpRequestsTable");
        }
        if (clazz.equals(ItpRecentTemplate.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.itp.itpModels.ItpRecentTemplate");
        }
        if (clazz.equals(ItpPotentialManagers.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.itp.itpModels.ItpPotentialManagers");
        }
        if (clazz.equals(ItpOrganization.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.itp.itpModels.ItpOrganization");
        }
        if (clazz.equals(ItpMetaDataUser.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.itp.itpModels.ItpMetaDataUser");
        }
        if (clazz.equals(ItpMetaDataSummary.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.itp.itpModels.ItpMetaDataSummary");
        }
        if (clazz.equals(ItpMetaDataResponse.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.itp.itpModels.ItpMetaDataResponse");
        }
        if (clazz.equals(ItpMetaDataOrganization.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.itp.itpModels.ItpMetaDataOrganization");
        }
        if (clazz.equals(ItpManager.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.itp.itpModels.ItpManager");
        }
        if (clazz.equals(ItpListResponse.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.itp.itpModels.ItpListResponse");
        }
        if (clazz.equals(ItpFilter.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.itp.itpModels.ItpFilter");
        }
        if (clazz.equals(ItpFileAttachmentUploadRequest.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.itp.itpModels.ItpFileAttachmentUploadRequest");
        }
        if (clazz.equals(ItpDocAttachmentUploadRequest.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.itp.itpModels.ItpDocAttachmentUploadRequest");
        }
        if (clazz.equals(ItpDetails.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.itp.itpModels.ItpDetails");
        }
        if (clazz.equals(ItpChecklistTemplate.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.itp.itpModels.ItpChecklistTemplate");
        }
        if (clazz.equals(ItpChecklistRecordsStatus.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.itp.itpModels.ItpChecklistRecordsStatus");
        }
        if (clazz.equals(ItpAssignee.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.itp.itpModels.ItpAssignee");
        }
        if (clazz.equals(ItpAddedRecords.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.itp.itpModels.ItpAddedRecords");
        }
        if (clazz.equals(ItpActivitySummary.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.itp.itpModels.ItpActivitySummary");
        }
        if (clazz.equals(ItpActivityDetails.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.itp.itpModels.ItpActivityDetails");
        }
        if (clazz.equals(ItpActivityAttachmentResponse.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.itp.itpModels.ItpActivityAttachmentResponse");
        }
        if (clazz.equals(ItpActivityAttachment.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.itp.itpModels.ItpActivityAttachment");
        }
        if (clazz.equals(ItpActivity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.itp.itpModels.ItpActivity");
        }
        if (clazz.equals(Itp.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.itp.itpModels.Itp");
        }
        if (clazz.equals(ITPLink.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.itp.itpModels.ITPLink");
        }
        if (clazz.equals(ITPAttachmentStats.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.itp.itpModels.ITPAttachmentStats");
        }
        if (clazz.equals(OrganizationStat.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.issues.issuesmodel.stats.OrganizationStat");
        }
        if (clazz.equals(IssueSummaryResponse.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.issues.issuesmodel.stats.IssueSummaryResponse");
        }
        if (clazz.equals(ByUsers.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.issues.issuesmodel.stats.ByUsers");
        }
        if (clazz.equals(ByStatus.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.issues.issuesmodel.stats.ByStatus");
        }
        if (clazz.equals(ByIssueTypes.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.issues.issuesmodel.stats.ByIssueTypes");
        }
        // Event resolves to the issues comments class through the imports above. Importing another
        // Event type would make this reference ambiguous, and the file would fail to compile until
        // the type is fully qualified.
        if (clazz.equals(Event.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.issues.issuesmodel.comments.Event");
        }
        if (clazz.equals(Conversation.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.issues.issuesmodel.comments.Conversation");
        }
        if (clazz.equals(Comments.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.issues.issuesmodel.comments.Comments");
        }
        // Comment resolves to the issues comments class through the imports above, in the same way
        // as Event.
        if (clazz.equals(Comment.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.issues.issuesmodel.comments.Comment");
        }
        if (clazz.equals(RecentIssueDescriptions.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.issues.issuesmodel.RecentIssueDescriptions");
        }
        if (clazz.equals(EvsariaIssueSelectedArea.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.issues.issuesmodel.EvsariaIssueSelectedArea");
        }
        if (clazz.equals(PrunableDataObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.issues.issuesmodel.PrunableDataObject");
        }
        if (clazz.equals(PhotosItem.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.issues.issuesmodel.PhotosItem");
        }
        if (clazz.equals(IssuesFilter.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.issues.issuesmodel.IssuesFilter");
        }
        if (clazz.equals(IssueUserMetaData.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.issues.issuesmodel.IssueUserMetaData");
        }
        if (clazz.equals(IssueType.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.issues.issuesmodel.IssueType");
        }
        if (clazz.equals(IssueMetaData.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.issues.issuesmodel.IssueMetaData");
        }
        if (clazz.equals(IssueListings.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.issues.issuesmodel.IssueListings");
        }
        if (clazz.equals(IssueListingSource.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.issues.issuesmodel.IssueListingSource");
        }
        if (clazz.equals(IssueLinks.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.issues.issuesmodel.IssueLinks");
        }
        if (clazz.equals(IssueImageUploadResponse.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.issues.issuesmodel.IssueImageUploadResponse");
        }
        if (clazz.equals(IssueCustomFieldsUserValue.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.issues.issuesmodel.IssueCustomFieldsUserValue");
        }
        if (clazz.equals(IssueCustomFieldsItem.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.issues.issuesmodel.IssueCustomFieldsItem");
        }
        if (clazz.equals(IssueArea.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.issues.issuesmodel.IssueArea");
        }
        if (clazz.equals(Issue.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.issues.issuesmodel.Issue");
        }
        if (clazz.equals(ImageResponseRole.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.issues.issuesmodel.ImageResponseRole");
        }
        if (clazz.equals(ImageRespOrganization.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.issues.issuesmodel.ImageRespOrganization");
        }
        if (clazz.equals(ImageMetadataDBObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.issues.issuesmodel.ImageMetadataDBObject");
        }
        if (clazz.equals(ImageLastModifiedBy.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.issues.issuesmodel.ImageLastModifiedBy");
        }
        if (clazz.equals(ImageCreatedBy.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.issues.issuesmodel.ImageCreatedBy");
        }
        if (clazz.equals(BffIssuePinThumbnail.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.issues.issuesmodel.BffIssuePinThumbnail");
        }
        if (clazz.equals(AttachmentUpdateRequestDto.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.issues.issuesmodel.AttachmentUpdateRequestDto");
        }
        if (clazz.equals(TemplateAttachment.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.attachment.TemplateAttachment");
        }
        if (clazz.equals(LorleTiaList.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.attachment.LorleTiaList");
        }
        if (clazz.equals(LorleTia.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.attachment.LorleTia");
        }
        if (clazz.equals(AttachmentCreatorOrganization.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.attachment.AttachmentCreatorOrganization");
        }
        if (clazz.equals(AttachmentCreator.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.attachment.AttachmentCreator");
        }
        if (clazz.equals(UpdatedBy.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.UpdatedBy");
        }
        if (clazz.equals(TemplateFile.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.TemplateFile");
        }
        if (clazz.equals(TemplateDataForStartInspection.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.TemplateDataForStartInspection");
        }
        if (clazz.equals(StartChecklistResponse.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.StartChecklistResponse");
        }
        if (clazz.equals(StartChecklistArea.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.StartChecklistArea");
        }
        if (clazz.equals(ResponseForStartChecklistRequest.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.ResponseForStartChecklistRequest");
        }
        // Response resolves to the inspection model class imported above. The exact-type
        // comparison will not match any other class that shares this simple name.
        if (clazz.equals(Response.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.Response");
        }
        if (clazz.equals(RespondedBy.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.RespondedBy");
        }
        if (clazz.equals(PotentialAssignee.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.PotentialAssignee");
        }
        if (clazz.equals(PhotoItemToDisplay.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.PhotoItemToDisplay");
        }
        if (clazz.equals(NoteForStartChecklist.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.NoteForStartChecklist");
        }
        if (clazz.equals(LineItemIssues.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.LineItemIssues");
        }
        if (clazz.equals(ItemForStartChecklistRequest.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.ItemForStartChecklistRequest");
        }
        // Item resolves to the inspection model class. DRItem, PhotosItem and the other Item-named
        // types are separate classes with their own checks.
        if (clazz.equals(Item.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.Item");
        }
        if (clazz.equals(IssueForInspectionStart.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.IssueForInspectionStart");
        }
        if (clazz.equals(IssueDataForStart.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.IssueDataForStart");
        }
        if (clazz.equals(InspectionsFilter.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.InspectionsFilter");
        }
        if (clazz.equals(InspectionStatusComment.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.InspectionStatusComment");
        }
        if (clazz.equals(InspectionDocAttachmentMetadata.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.InspectionDocAttachmentMetadata");
        }
        if (clazz.equals(InspectionDocAttachmentData.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.InspectionDocAttachmentData");
        }
        if (clazz.equals(GroupForChecklistTemplateStartRequest.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.GroupForChecklistTemplateStartRequest");
        }
        // Group resolves to the inspection model class. DRGroup is a different type and is matched
        // on its own.
        if (clazz.equals(Group.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.Group");
        }
        if (clazz.equals(FilterTemplateItem.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.FilterTemplateItem");
        }
        if (clazz.equals(CreatedBy.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.CreatedBy");
        }
        if (clazz.equals(ChecklistUpdateRequestBody.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.ChecklistUpdateRequestBody");
        }
        if (clazz.equals(ChecklistUpdate.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.ChecklistUpdate");
        }
        if (clazz.equals(ChecklistTemplateRequestForStart.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.ChecklistTemplateRequestForStart");
        }
        if (clazz.equals(ChecklistTemplateProject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.ChecklistTemplateProject");
        }
        if (clazz.equals(ChecklistTemplateInnerCategory.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.ChecklistTemplateInnerCategory");
        }
        if (clazz.equals(ChecklistTemplateCategory.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.ChecklistTemplateCategory");
        }
        if (clazz.equals(ChecklistTemplate.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.ChecklistTemplate");
        }
        if (clazz.equals(ChecklistSourceTemplateFile.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.ChecklistSourceTemplateFile");
        }
        if (clazz.equals(ChecklistPath.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.ChecklistPath");
        }
        if (clazz.equals(ChecklistMetadataForStartRequest.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.ChecklistMetadataForStartRequest");
        }
        if (clazz.equals(ChecklistMetadata.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.ChecklistMetadata");
        }
        if (clazz.equals(ChecklistInsideUpdate.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.ChecklistInsideUpdate");
        }
        if (clazz.equals(ChecklistFilterAssignee.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.ChecklistFilterAssignee");
        }
        if (clazz.equals(ChecklistDetailArea.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.ChecklistDetailArea");
        }
        if (clazz.equals(ChecklistDetail.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.ChecklistDetail");
        }
        if (clazz.equals(ChecklistCreatedBy.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.ChecklistCreatedBy");
        }
        if (clazz.equals(ChecklistBaseTemplateFile.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.ChecklistBaseTemplateFile");
        }
        if (clazz.equals(ChecklistAssigneeUser.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.ChecklistAssigneeUser");
        }
        if (clazz.equals(ChecklistAssigneeOrganization.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.ChecklistAssigneeOrganization");
        }
        if (clazz.equals(ChecklistArea.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.ChecklistArea");
        }
        if (clazz.equals(Checklist.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.Checklist");
        }
        if (clazz.equals(CheckListTemplateResponse.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.CheckListTemplateResponse");
        }
        if (clazz.equals(CheckListTemplateDetails.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.CheckListTemplateDetails");
        }
        if (clazz.equals(CheckListTemplateClientMetaData.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.CheckListTemplateClientMetaData");
        }
        if (clazz.equals(AttachmentDataForStartInspection.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.inspection.model.AttachmentDataForStartInspection");
        }
        // Link resolves to the gson class, while Links, checked further down, is the auth model
        // class. The two are distinct types, and each needs its own entry.
        if (clazz.equals(Link.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.gson.Link");
        }
        // OfflineDrawing is imported from the file package. The reported name is the literal, so
        // the message text does not follow that import.
        if (clazz.equals(OfflineDrawing.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.file.model.OfflineDrawing");
        }
        if (clazz.equals(RecentArea.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.fieldMetaData.model.RecentArea");
        }
        if (clazz.equals(PotentialAssignees.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.fieldMetaData.model.PotentialAssignees");
        }
        // Organization resolves to the account.model import. The message literal is independent of
        // that import, and a search for the class by its message text will not find it.
        if (clazz.equals(Organization.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.fieldMetaData.model.Organization");
        }
        if (clazz.equals(IssueCustomFieldsUserInfo.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.fieldMetaData.model.IssueCustomFieldsUserInfo");
        }
        if (clazz.equals(FiledMetaDataUser.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.fieldMetaData.model.FiledMetaDataUser");
        }
        if (clazz.equals(FieldMetaData.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.fieldMetaData.model.FieldMetaData");
        }
        if (clazz.equals(CustomTypeSpecification.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.fieldMetaData.model.CustomTypeSpecification");
        }
        if (clazz.equals(CustomType.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.fieldMetaData.model.CustomType");
        }
        if (clazz.equals(CustomField.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.fieldMetaData.model.CustomField");
        }
        if (clazz.equals(Area.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.fieldMetaData.model.Area");
        }
        if (clazz.equals(DrawingIssuesFilter.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.drawing.drawingmodel.DrawingIssuesFilter");
        }
        if (clazz.equals(UpdateDocumentDownloadOnRefreshWorkerData.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.documents.model.wroker.UpdateDocumentDownloadOnRefreshWorkerData");
        }
        if (clazz.equals(DocumentDownloadWorkerData.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.documents.model.wroker.DocumentDownloadWorkerData");
        }
        // The class name starts with a lowercase letter. The name is used here exactly as it is
        // declared, because the comparison is by type.
        if (clazz.equals(selectCreateValuesResponse.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.documents.model.selectCreateValuesResponse");
        }
        // Value resolves to the savedSearch class. MailSavedSearchFieldValue and the other
        // Value-named types are matched separately.
        if (clazz.equals(Value.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.documents.model.savedSearch.Value");
        }
        if (clazz.equals(UserSearches.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.documents.model.savedSearch.UserSearches");
        }
        if (clazz.equals(StandardSearches.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.documents.model.savedSearch.StandardSearches");
        }
        if (clazz.equals(SingleValueField.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.documents.model.savedSearch.SingleValueField");
        }
        // Search resolves to the savedSearch class. The mail saved-search types are distinct
        // classes with their own checks.
        if (clazz.equals(Search.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.documents.model.savedSearch.Search");
        }
        if (clazz.equals(SSProjectFields.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.documents.model.savedSearch.SSProjectFields");
        }
        if (clazz.equals(ProjectWideSearches.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.documents.model.savedSearch.ProjectWideSearches");
        }
        if (clazz.equals(OrgWideSearches.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.documents.model.savedSearch.OrgWideSearches");
        }
        if (clazz.equals(MultiValueField.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.documents.model.savedSearch.MultiValueField");
        }
        if (clazz.equals(DateValueField.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.documents.model.savedSearch.DateValueField");
        }
        if (clazz.equals(DSSServerResponse.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.documents.model.savedSearch.DSSServerResponse");
        }
        if (clazz.equals(Specification.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.documents.model.Specification");
        }
        if (clazz.equals(SingleValueFieldResponse.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.documents.model.SingleValueFieldResponse");
        }
        if (clazz.equals(SelectedCurrentSetFilters.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.documents.model.SelectedCurrentSetFilters");
        }
        if (clazz.equals(SelectValuesResponse.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.documents.model.SelectValuesResponse");
        }
        if (clazz.equals(SearchSingleValueFieldResponse.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.documents.model.SearchSingleValueFieldResponse");
        }
        if (clazz.equals(SearchMultiValueFieldResponse.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.documents.model.SearchMultiValueFieldResponse");
        }
        if (clazz.equals(ProjectFieldSchemaDtoResponse.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.documents.model.ProjectFieldSchemaDtoResponse");
        }
        if (clazz.equals(ProjectFieldOptions.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.documents.model.ProjectFieldOptions");
        }
        if (clazz.equals(ProjectFieldData.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.documents.model.ProjectFieldData");
        }
        // Option resolves to the documents model class. MailOption is a different type and is
        // matched on its own.
        if (clazz.equals(Option.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.documents.model.Option");
        }
        if (clazz.equals(MultiValueFieldResponse.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.documents.model.MultiValueFieldResponse");
        }
        if (clazz.equals(MailAttachmentFilter.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.documents.model.MailAttachmentFilter");
        }
        if (clazz.equals(DrawingsFilter.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.documents.model.DrawingsFilter");
        }
        if (clazz.equals(DocumentSearchSchemaDtoResponse.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.documents.model.DocumentSearchSchemaDtoResponse");
        }
        if (clazz.equals(DocumentResponse.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.documents.model.DocumentResponse");
        }
        if (clazz.equals(DocumentProperties.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.documents.model.DocumentProperties");
        }
        if (clazz.equals(DocumentProjectFieldSearchSchema.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.documents.model.DocumentProjectFieldSearchSchema");
        }
        if (clazz.equals(DocumentMetaDataResponse.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.documents.model.DocumentMetaDataResponse");
        }
        if (clazz.equals(DocumentFilterValuesResponse.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.documents.model.DocumentFilterValuesResponse");
        }
        if (clazz.equals(DocumentFilterResponseList.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.documents.model.DocumentFilterResponseList");
        }
        if (clazz.equals(DocumentCreateSchemaDtoResponse.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.documents.model.DocumentCreateSchemaDtoResponse");
        }
        if (clazz.equals(CurrentSet.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.documents.model.CurrentSet");
        }
        if (clazz.equals(DRAttachments.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments");
        }
        if (clazz.equals(DRAttachmentCreatorOrganization.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.attachment.DRAttachmentCreatorOrganization");
        }
        if (clazz.equals(DRAttachmentCreator.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.attachment.DRAttachmentCreator");
        }
        if (clazz.equals(DailyReportUpdateQueueRequest.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportUpdateQueueRequest");
        }
        if (clazz.equals(DailyReportSubmitQueueRequest.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportSubmitQueueRequest");
        }
        if (clazz.equals(DailyReportMoveToNotRequiredRequest.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportMoveToNotRequiredRequest");
        }
        if (clazz.equals(DailyReportMoveNotStartedToNotRequiredRequest.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportMoveNotStartedToNotRequiredRequest");
        }
        if (clazz.equals(DailyReportDailyReportReopenQueueRequest.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportDailyReportReopenQueueRequest");
        }
        if (clazz.equals(DailyReportCreateQueueRequest.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportCreateQueueRequest");
        }
        if (clazz.equals(TemplateForDailyReport.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.TemplateForDailyReport");
        }
        if (clazz.equals(NewDailyReportTemplateData.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.NewDailyReportTemplateData");
        }
        if (clazz.equals(DailyReportsTemplateResponse.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.DailyReportsTemplateResponse");
        }
        if (clazz.equals(DailyReportsTemplateMetaData.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.DailyReportsTemplateMetaData");
        }
        if (clazz.equals(DailyReportsTemplate.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate");
        }
        if (clazz.equals(DailyReportsRange.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.DailyReportsRange");
        }
        if (clazz.equals(DailyReportsFilters.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.DailyReportsFilters");
        }
        if (clazz.equals(DailyReportsEditedData.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.DailyReportsEditedData");
        }
        if (clazz.equals(DailyReports.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.DailyReports");
        }
        if (clazz.equals(DailyReportUserAddedOrgList.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.DailyReportUserAddedOrgList");
        }
        if (clazz.equals(DailyReportUserAddedOrg.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.DailyReportUserAddedOrg");
        }
        if (clazz.equals(DailyReportUpdateRequest.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.DailyReportUpdateRequest");
        }
        if (clazz.equals(DailyReportTableHeader.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.DailyReportTableHeader");
        }
        if (clazz.equals(DailyReportTable.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.DailyReportTable");
        }
        if (clazz.equals(DailyReportStatusUpdateRequest.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.DailyReportStatusUpdateRequest");
        }
        if (clazz.equals(DailyReportRowItem.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.DailyReportRowItem");
        }
        if (clazz.equals(DailyReportRow.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.DailyReportRow");
        }
        if (clazz.equals(DailyReportResponse.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.DailyReportResponse");
        }
        if (clazz.equals(DailyReportProject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.DailyReportProject");
        }
        if (clazz.equals(DailyReportOwner.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.DailyReportOwner");
        }
        if (clazz.equals(DailyReportMetadata.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.DailyReportMetadata");
        }
        if (clazz.equals(DailyReportMetaDataUser.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.DailyReportMetaDataUser");
        }
        if (clazz.equals(DailyReportImageResponseRole.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.DailyReportImageResponseRole");
        }
        if (clazz.equals(DailyReportCreateRequest.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.DailyReportCreateRequest");
        }
        if (clazz.equals(DailyReportColumn.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.DailyReportColumn");
        }
        if (clazz.equals(DailyReport.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.DailyReport");
        }
        if (clazz.equals(DRUpdatedBy.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.DRUpdatedBy");
        }
        if (clazz.equals(DRStatusEdit.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.DRStatusEdit");
        }
        if (clazz.equals(DRRespondedBy.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.DRRespondedBy");
        }
        if (clazz.equals(DROrganization.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.DROrganization");
        }
        if (clazz.equals(DRItem.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.DRItem");
        }
        if (clazz.equals(DRGroupEdit.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.DRGroupEdit");
        }
        if (clazz.equals(DRGroup.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.DRGroup");
        }
        if (clazz.equals(DRCreatedBy.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.DRCreatedBy");
        }
        if (clazz.equals(DRCommentEdit.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.DRCommentEdit");
        }
        // DRAttachmentUploadResult is nested inside DRAttachmentsPerSection. The literal joins the
        // outer and inner names with a dot, which is the source form. Class.getName would instead
        // separate them with '$'.
        if (clazz.equals(DRAttachmentUploadResult.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.DRAttachmentsPerSection.DRAttachmentUploadResult");
        }
        if (clazz.equals(DRAttachmentEdit.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.dailyReports.model.DRAttachmentEdit");
        }
        if (clazz.equals(User.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.auth.model.User");
        }
        if (clazz.equals(Token.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.auth.model.Token");
        }
        if (clazz.equals(SessionExpiryInfo.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.auth.model.SessionExpiryInfo");
        }
        if (clazz.equals(SessionExpiryForSso2svConfiguredUser.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.auth.model.SessionExpiryForSso2svConfiguredUser");
        }
        if (clazz.equals(ManualReAuthData.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.auth.model.ManualReAuthData");
        }
        if (clazz.equals(Links.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.auth.model.Links");
        }
        if (clazz.equals(ChecklistAssignee.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.auth.model.ChecklistAssignee");
        }
        if (clazz.equals(VersionRequirements.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.appconfig.model.VersionRequirements");
        }
        if (clazz.equals(VersionRequirement.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.appconfig.model.VersionRequirement");
        }
        if (clazz.equals(UpgradeByFeatures.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.appconfig.model.UpgradeByFeatures");
        }
        if (clazz.equals(Instance.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.appconfig.model.Instance");
        }
        if (clazz.equals(DailyReportsConfigData.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.appconfig.model.DailyReportsConfigData");
        }
        if (clazz.equals(BuildInfo.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.appconfig.model.BuildInfo");
        }
        if (clazz.equals(AppUpgradeByModule.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.appconfig.model.AppUpgradeByModule");
        }
        if (clazz.equals(AppUpgrade.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.appconfig.model.AppUpgrade");
        }
        if (clazz.equals(AppConfigResponse.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.appconfig.model.AppConfigResponse");
        }
        // AppConfigSoftAlertInfo is imported from the appconfig package. The message literal is
        // independent of that import.
        if (clazz.equals(AppConfigSoftAlertInfo.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.oracle.aconex.data.appconfig.AppConfigSoftAlertInfo");
        }
        // This line is reached only when the superclass matches none of the types listed above.
        // That covers a class outside this module, and also a model class of this module that has
        // no check here. In both cases the caller gets a missing-proxy error rather than the
        // not-embedded error. No path through the method returns normally.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }
}
