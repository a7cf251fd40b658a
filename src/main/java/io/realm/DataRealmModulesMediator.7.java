package io.realm;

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
import account.model.Area;
import account.model.AssigneeOptions;
import account.model.CustomField;
import account.model.FieldSpecification;
import account.model.FieldType;
import account.model.IssueConfig;
import account.model.IssueDraft;
import account.model.Organization;
import account.model.User2;
import account.model.UserOption;
import app.model.ProjectRecord;
import document.model.DocumentRecord;
import app.data.realm.InspectionStatus;
import model.ChecklistItemRealmObject;
import model.ChecklistRealmObject;
import model.ParentChildMap;
import model.PinRealmObject;

import io.realm.annotations.RealmModule;
import java.util.HashMap;

/**
 * Realm mediator for the data module. It pairs each persisted model class with the schema info its
 * generated proxy class expects. The map below is the only place in this class that ties a model
 * to its proxy, so every model added to the module needs an entry here, and a model that is
 * removed should lose its entry as well.
 */
@RealmModule
class DataRealmModulesMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Maps each model class of the module to the expected object schema info of its Realm proxy.
     */
    @Override
    public final HashMap getExpectedObjectSchemaInfoMap() {
        // The capacity of 366 equals the number of put calls that follow, one per model class (the
        // puts span 366 lines). HashMap rounds the capacity up to a table of 512 slots. At the
        // default load factor of 0.75 that table resizes at 384 entries, so all 366 entries fit
        // without a rehash. Up to 18 more classes still fit; the 385th entry doubles the table to
        // 1024 once. Keep this number in step with the list when models change. A new map is built
        // on every call, so a caller that modifies the result does not affect later calls.
        final HashMap map = new HashMap<>(366);
        // Classes from the queue utilities package start here. Each value is read from a static
        // field of its proxy class. Reading that field initialises the proxy class, so the first
        // call of this method initialises every proxy listed below. If a field is still null when
        // it is read, the map keeps the key with a null value rather than dropping it. HashMap
        // iteration does not follow put order, so the order of these lines has no effect on the
        // result; the grouping by package is only for reading.
        map.put(QueueRequestData.class, QueueRequestDataRealmProxy.expectedObjectSchemaInfo);
        map.put(PinRequest.class, PinRequestRealmProxy.expectedObjectSchemaInfo);
        // The proxy suffix varies between Proxy and RealmProxy across this list. Copy each value
        // from the actual proxy class name rather than deriving it from the model name; a wrong
        // name fails at compile time.
        map.put(PhotoRequest.class, PhotoRequestProxy.expectedObjectSchemaInfo);
        map.put(IssueRequest.class, IssueRequestRealmProxy.expectedObjectSchemaInfo);
        map.put(InspectionPhotoRequest.class, InspectionPhotoRequestProxy.expectedObjectSchemaInfo);
        map.put(InspectionIssueComment.class, InspectionIssueCommentProxy.expectedObjectSchemaInfo);
        map.put(ITPRequest.class, ITPRequestRealmProxy.expectedObjectSchemaInfo);
        map.put(DocumentQueueRequest.class, DocumentQueueRequestProxy.expectedObjectSchemaInfo);
        map.put(DeletablePhoto.class, DeletablePhotoProxy.expectedObjectSchemaInfo);
        map.put(ChecklistTemplatePdfQueueRequest.class, ChecklistTemplatePdfQueueRequestRealmProxy.expectedObjectSchemaInfo);
        map.put(ChecklistQueueRequest.class, ChecklistQueueRequestProxy.expectedObjectSchemaInfo);
        // Task count classes. Several proxy names drop or change the DbClass part of the model
        // name, so each pairing has to be kept by hand.
        map.put(TaskCountTransmittalDbClass.class, TaskCountTransmittalDbClassRealmProxy.expectedObjectSchemaInfo);
        // The proxy name omits DbClass: TaskCountSupplierDocsDbClass pairs with
        // TaskCountSupplierDocsRealmProxy.
        map.put(TaskCountSupplierDocsDbClass.class, TaskCountSupplierDocsRealmProxy.expectedObjectSchemaInfo);
        map.put(TaskCountOverdueIssuesAssignedToSelfDbClass.class, TaskCountOverdueIssuesAssignedToSelfDbClassProxy.expectedObjectSchemaInfo);
        map.put(TaskCountOverdueChecklistAssignedToSelfDbClass.class, TaskCountOverdueChecklistAssignedToSelfDbClassProxy.expectedObjectSchemaInfo);
        // Same pattern as above: TaskCountMailDbClass pairs with TaskCountMailDbRealmProxy.
        map.put(TaskCountMailDbClass.class, TaskCountMailDbRealmProxy.expectedObjectSchemaInfo);
        map.put(TaskCountIssuesAssignedToSelfDbClass.class, TaskCountIssuesAssignedToSelfDbClassProxy.expectedObjectSchemaInfo);
        map.put(TaskCountDbClass.class, TaskCountDbClassRealmProxy.expectedObjectSchemaInfo);
        map.put(TaskCountChecklistAssignedToSelfDbClass.class, TaskCountChecklistAssignedToSelfDbClassRealmProxy.expectedObjectSchemaInfo);
        // Classes from the model package pair with proxies whose names do not follow the model
        // name. PinRealmObject maps to PinChildMapRealmProxy, and the two checklist classes below
        // map to ItemIssueChildMapRealmProxy and ChecklistChildMapRealmProxy. Renaming either side
        // means updating this entry by hand.
        map.put(PinRealmObject.class, PinChildMapRealmProxy.expectedObjectSchemaInfo);
        map.put(ParentChildMap.class, ParentChildMapRealmProxy.expectedObjectSchemaInfo);
        // ChecklistItemRealmObject pairs with ItemIssueChildMapRealmProxy; the proxy name shares
        // no stem with the model name.
        map.put(ChecklistItemRealmObject.class, ItemIssueChildMapRealmProxy.expectedObjectSchemaInfo);
        map.put(ChecklistRealmObject.class, ChecklistChildMapRealmProxy.expectedObjectSchemaInfo);
        // Evsaria classes, including the evsaria queue requests, start here.
        map.put(RemoveIssuesFromEvsariaQueueRequest.class, RemoveIssuesFromEvsariaQueueRequestProxy.expectedObjectSchemaInfo);
        map.put(EvsariaUpdatedBy.class, EvsariaUpdatedByRealmProxy.expectedObjectSchemaInfo);
        map.put(EvsariaSource.class, EvsariaSourceRealmProxy.expectedObjectSchemaInfo);
        map.put(EvsariaProject.class, EvsariaProjectRealmProxy.expectedObjectSchemaInfo);
        map.put(EvsariaOrganization.class, EvsariaOrganizationProxy.expectedObjectSchemaInfo);
        map.put(EvsariaMoveIssuesQueueRequest.class, EvsariaMoveIssuesQueueRequestProxy.expectedObjectSchemaInfo);
        // The proxy name is shorter than the model name: EvsariaMoveIssueAPIRequestResponse
        // pairs with EvsariaMoveIssueRealmProxy.
        map.put(EvsariaMoveIssueAPIRequestResponse.class, EvsariaMoveIssueRealmProxy.expectedObjectSchemaInfo);
        map.put(EvsariaMoveAPISource.class, EvsariaMoveAPISourceProxy.expectedObjectSchemaInfo);
        map.put(EvsariaMoveAPIDestination.class, EvsariaMoveAPIDestinationProxy.expectedObjectSchemaInfo);
        map.put(EvsariaDestination.class, EvsariaDestinationRealmProxy.expectedObjectSchemaInfo);
        map.put(EvsariaCreatedBy.class, EvsariaCreatedByRealmProxy.expectedObjectSchemaInfo);
        map.put(Evsaria.class, EvsariaRealmProxy.expectedObjectSchemaInfo);
        map.put(EvsaRiaTitleDueDateUpdateQueueRequest.class, EvsaRiaTitleDueDateUpdateQueueRequestProxy.expectedObjectSchemaInfo);
        map.put(EvsaRiaStatusUpdateQueueRequest.class, EvsaRiaStatusUpdateQueueRequestProxy.expectedObjectSchemaInfo);
        map.put(EvsaRiaDetail.class, EvsaRiaDetailRealmProxy.expectedObjectSchemaInfo);
        map.put(EvsaRiaCreateQueueRequest.class, EvsaRiaCreateQueueRequestRealmProxy.expectedObjectSchemaInfo);
        // Project classes. Project here is the one from the projects model package, and it is
        // separate from ProjectRecord in the last entry and from MailProject, which each have
        // their own proxy.
        map.put(ProjectPermissionsResponse.class, ProjectPermissionsResponseProxy.expectedObjectSchemaInfo);
        map.put(Project.class, ProjectRealmProxy.expectedObjectSchemaInfo);
        map.put(InspectionProject.class, InspectionProjectProxy.expectedObjectSchemaInfo);
        map.put(Disciplines.class, DisciplinesProxy.expectedObjectSchemaInfo);
        map.put(Discipline.class, DisciplineRealmProxy.expectedObjectSchemaInfo);
        // FieldItemAVScanStatus comes from the preview package and is the only entry from that
        // package.
        map.put(FieldItemAVScanStatus.class, FieldItemAVScanStatusProxy.expectedObjectSchemaInfo);
        // Pin is the class from the pins repository dto package. It is a different class from
        // PinRealmObject, which is paired with PinChildMapRealmProxy above, so both keys are kept.
        map.put(Pin.class, PinRealmProxy.expectedObjectSchemaInfo);
        // Classes from the models package start here.
        map.put(ModelsMetaData.class, ModelsMetaDataRealmProxy.expectedObjectSchemaInfo);
        map.put(ModelsDocumentMetadata.class, ModelsDocumentMetadataProxy.expectedObjectSchemaInfo);
        map.put(ModelWorkerData.class, ModelWorkerDataProxy.expectedObjectSchemaInfo);
        map.put(ModelResponse.class, ModelResponseProxy.expectedObjectSchemaInfo);
        map.put(ModelPlacementResponse.class, ModelPlacementResponseRealmProxy.expectedObjectSchemaInfo);
        // ModelLinkedDocumentsResponse pairs with LinkedDocumentsResponseProxy, which drops the
        // Model prefix.
        map.put(ModelLinkedDocumentsResponse.class, LinkedDocumentsResponseProxy.expectedObjectSchemaInfo);
        // DocumentPropertiesResponse belongs to the models package. It is not DocumentProperties
        // from the documents package, which appears further down with its own proxy.
        map.put(DocumentPropertiesResponse.class, DocumentPropertiesResponseRealmProxy.expectedObjectSchemaInfo);
        // Mail filter and sort parameter classes start here.
        map.put(MailSortParams.class, MailSortParamsProxy.expectedObjectSchemaInfo);
        map.put(MailSelectedStatus.class, MailSelectedStatusProxy.expectedObjectSchemaInfo);
        map.put(MailSelectedSingleValueSubject.class, MailSelectedSingleValueSubjectRealmProxy.expectedObjectSchemaInfo);
        map.put(MailSelectedSingleValueMailReferenceNo.class, MailSelectedSingleValueMailReferenceNoRealmProxy.expectedObjectSchemaInfo);
        map.put(MailSelectedSingleValueMailNumber.class, MailSelectedSingleValueMailNumberProxy.expectedObjectSchemaInfo);
        map.put(MailSelectedSingleValueBody.class, MailSelectedSingleValueBodyRealmProxy.expectedObjectSchemaInfo);
        map.put(MailSelectedSentDate.class, MailSelectedSentDateRealmProxy.expectedObjectSchemaInfo);
        map.put(MailSelectedRestrictedSingleValueField.class, MailSelectedRestrictedSingleValueFieldRealmProxy.expectedObjectSchemaInfo);
        map.put(MailSelectedReasonForIssue.class, MailSelectedReasonForIssueRealmProxy.expectedObjectSchemaInfo);
        map.put(MailSelectedProjectFields.class, MailSelectedProjectFieldsProxy.expectedObjectSchemaInfo);
        map.put(MailSelectedMailType.class, MailSelectedMailTypeRealmProxy.expectedObjectSchemaInfo);
        map.put(MailSelectedDueDate.class, MailSelectedDueDateProxy.expectedObjectSchemaInfo);
        map.put(MailSelectedCustomSingleValueField.class, MailSelectedCustomSingleValueFieldRealmProxy.expectedObjectSchemaInfo);
        map.put(MailSelectedCustomFields.class, MailSelectedCustomFieldsRealmProxy.expectedObjectSchemaInfo);
        map.put(MailSelectedClosedOutDate.class, MailSelectedClosedOutDateRealmProxy.expectedObjectSchemaInfo);
        map.put(MailSelectedAttributes.class, MailSelectedAttributesRealmProxy.expectedObjectSchemaInfo);
        map.put(SoltaLioParams.class, SoltaLioParamsRealmProxy.expectedObjectSchemaInfo);
        // Mail create error classes.
        map.put(SolvaTroErrorField.class, SolvaTroErrorFieldProxy.expectedObjectSchemaInfo);
        map.put(SolvaTroError.class, SolvaTroErrorProxy.expectedObjectSchemaInfo);
        // Mail queue request classes. BaseMailQueueRequest has its own entry alongside the
        // concrete requests.
        map.put(SelectedRecipients.class, SelectedRecipientsProxy.expectedObjectSchemaInfo);
        map.put(MailDeleteDraftRequest.class, MailDeleteDraftRequestRealmProxy.expectedObjectSchemaInfo);
        map.put(CreateMailDbRequestFormFields.class, CreateMailDbRequestFormFieldsRealmProxy.expectedObjectSchemaInfo);
        map.put(CreateMailDbRequestForFileAttachments.class, CreateMailDbRequestForFileAttachmentsProxy.expectedObjectSchemaInfo);
        map.put(CreateMailDbRequestForDocumentAttachments.class, CreateMailDbRequestForDocumentAttachmentsRealmProxy.expectedObjectSchemaInfo);
        map.put(CreateMailDbRequest.class, CreateMailDbRequestRealmProxy.expectedObjectSchemaInfo);
        map.put(BaseMailQueueRequest.class, BaseMailQueueRequestRealmProxy.expectedObjectSchemaInfo);
        // Mail model classes start here. Names such as MailOption, MailSpecification and
        // MailSingleValueField are separate classes from Option, Specification and
        // SingleValueField in the documents packages, and each has its own entry.
        map.put(SenderDetails.class, SenderDetailsRealmProxy.expectedObjectSchemaInfo);
        map.put(RestrictedMailField.class, RestrictedMailFieldProxy.expectedObjectSchemaInfo);
        map.put(ResponseRequired.class, ResponseRequiredRealmProxy.expectedObjectSchemaInfo);
        map.put(RegisteredDocumentAttachment.class, RegisteredDocumentAttachmentRealmProxy.expectedObjectSchemaInfo);
        map.put(Recipients.class, RecipientsProxy.expectedObjectSchemaInfo);
        map.put(Recipient.class, RecipientRealmProxy.expectedObjectSchemaInfo);
        map.put(ProjectDirectory.class, ProjectDirectoryProxy.expectedObjectSchemaInfo);
        map.put(MailTypeLinkBody.class, MailTypeLinkBodyRealmProxy.expectedObjectSchemaInfo);
        map.put(MailTypeFormField.class, MailTypeFormFieldProxy.expectedObjectSchemaInfo);
        map.put(MailType.class, MailTypeRealmProxy.expectedObjectSchemaInfo);
        map.put(MailSpecification.class, MailSpecificationProxy.expectedObjectSchemaInfo);
        map.put(MailSingleValueField.class, MailSingleValueFieldProxy.expectedObjectSchemaInfo);
        map.put(MailSelectValueLink.class, MailSelectValueLinkProxy.expectedObjectSchemaInfo);
        map.put(MailSelectValue.class, MailSelectValueRealmProxy.expectedObjectSchemaInfo);
        map.put(MailSearchSchema.class, MailSearchSchemaRealmProxy.expectedObjectSchemaInfo);
        map.put(MailRestrictedFormField.class, MailRestrictedFormFieldRealmProxy.expectedObjectSchemaInfo);
        map.put(MailReplySchema.class, MailReplySchemaRealmProxy.expectedObjectSchemaInfo);
        map.put(MailReplyMetaData.class, MailReplyMetaDataRealmProxy.expectedObjectSchemaInfo);
        map.put(MailRegistrationDetails.class, MailRegistrationDetailsProxy.expectedObjectSchemaInfo);
        map.put(MailProject.class, MailProjectRealmProxy.expectedObjectSchemaInfo);
        map.put(MailOption.class, MailOptionRealmProxy.expectedObjectSchemaInfo);
        map.put(MailMultiValueField.class, MailMultiValueFieldRealmProxy.expectedObjectSchemaInfo);
        map.put(MailMetaData.class, MailMetaDataProxy.expectedObjectSchemaInfo);
        map.put(MailMeAllFilter.class, MailMeAllFilterProxy.expectedObjectSchemaInfo);
        map.put(MailMandatoryRule.class, MailMandatoryRuleProxy.expectedObjectSchemaInfo);
        map.put(MailForwardSchema.class, MailForwardSchemaProxy.expectedObjectSchemaInfo);
        map.put(MailForwardMetaData.class, MailForwardMetaDataProxy.expectedObjectSchemaInfo);
        map.put(MailFormRestrictedFields.class, MailFormRestrictedFieldsRealmProxy.expectedObjectSchemaInfo);
        map.put(MailFormFieldSchemaRequestBody.class, MailFormFieldSchemaRequestBodyProxy.expectedObjectSchemaInfo);
        map.put(MailFormField.class, MailFormFieldRealmProxy.expectedObjectSchemaInfo);
        map.put(SoltaLio.class, SoltaLioRealmProxy.expectedObjectSchemaInfo);
        map.put(MailDetail.class, MailDetailRealmProxy.expectedObjectSchemaInfo);
        map.put(MailCreationSchema.class, MailCreationSchemaProxy.expectedObjectSchemaInfo);
        map.put(MailBoxDefaultSelection.class, MailBoxDefaultSelectionRealmProxy.expectedObjectSchemaInfo);
        map.put(MailAttachment.class, MailAttachmentRealmProxy.expectedObjectSchemaInfo);
        map.put(Mail.class, MailRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalFileAttachment.class, LocalFileAttachmentProxy.expectedObjectSchemaInfo);
        map.put(FilterSelectedMailSelectedValue.class, FilterSelectedMailSelectedValueRealmProxy.expectedObjectSchemaInfo);
        map.put(DocumentPropertiesForAttachment.class, DocumentPropertiesForAttachmentProxy.expectedObjectSchemaInfo);
        map.put(Directory.class, DirectoryRealmProxy.expectedObjectSchemaInfo);
        map.put(ClosedOutDetails.class, ClosedOutDetailsRealmProxy.expectedObjectSchemaInfo);
        map.put(Attribute.class, AttributeRealmProxy.expectedObjectSchemaInfo);
        // Mail saved search classes from the mail dtos package. They mirror the document saved
        // search classes that start at UserSearches, and the two sets are distinct keys.
        map.put(MailUserSearches.class, MailUserSearchesRealmProxy.expectedObjectSchemaInfo);
        map.put(MailStandardSearches.class, MailStandardSearchesRealmProxy.expectedObjectSchemaInfo);
        map.put(MailSavedSearchFieldValue.class, MailSavedSearchFieldValueProxy.expectedObjectSchemaInfo);
        map.put(MailSavedSearch.class, MailSavedSearchProxy.expectedObjectSchemaInfo);
        map.put(MailSSSingleValueField.class, MailSSSingleValueFieldProxy.expectedObjectSchemaInfo);
        map.put(MailSSMultiValueField.class, MailSSMultiValueFieldRealmProxy.expectedObjectSchemaInfo);
        map.put(MailSSDateValueField.class, MailSSDateValueFieldRealmProxy.expectedObjectSchemaInfo);
        map.put(MailProjectWideSearches.class, MailProjectWideSearchesRealmProxy.expectedObjectSchemaInfo);
        map.put(MailProjectFields.class, MailProjectFieldsProxy.expectedObjectSchemaInfo);
        map.put(MailOrgWideSearches.class, MailOrgWideSearchesRealmProxy.expectedObjectSchemaInfo);
        // Lobby classes. SCPRelatedInfo pairs with RelatedInfoRealmProxy, which drops the SCP
        // prefix.
        map.put(SCPRelatedInfo.class, RelatedInfoRealmProxy.expectedObjectSchemaInfo);
        map.put(SCPInstanceDetails.class, SCPInstanceDetailsRealmProxy.expectedObjectSchemaInfo);
        // ITP classes start here. Model names mix Itp and ITP casing, and each key must match its
        // class exactly.
        map.put(SectionActivitiesResponse.class, SectionActivitiesResponseRealmProxy.expectedObjectSchemaInfo);
        map.put(ItpUpdatedBy.class, ItpUpdatedByRealmProxy.expectedObjectSchemaInfo);
        map.put(ItpType.class, ItpTypeRealmProxy.expectedObjectSchemaInfo);
        map.put(ItpTaskFilter.class, ItpTaskFilterProxy.expectedObjectSchemaInfo);
        map.put(ItpSectionSummary.class, ItpSectionSummaryProxy.expectedObjectSchemaInfo);
        map.put(ItpSection.class, ItpSectionRealmProxy.expectedObjectSchemaInfo);
        map.put(ItpReviewerAction.class, ItpReviewerActionRealmProxy.expectedObjectSchemaInfo);
        map.put(ItpReviewer.class, ItpReviewerProxy.expectedObjectSchemaInfo);
        map.put(ItpReview.class, ItpReviewRealmProxy.expectedObjectSchemaInfo);
        map.put(ItpRequestsTable.class, ItpRequestsTableRealmProxy.expectedObjectSchemaInfo);
        map.put(ItpRecentTemplate.class, ItpRecentTemplateRealmProxy.expectedObjectSchemaInfo);
        map.put(ItpPotentialManagers.class, ItpPotentialManagersRealmProxy.expectedObjectSchemaInfo);
        map.put(ItpOrganization.class, ItpOrganizationProxy.expectedObjectSchemaInfo);
        map.put(ItpMetaDataUser.class, ItpMetaDataUserProxy.expectedObjectSchemaInfo);
        map.put(ItpMetaDataSummary.class, ItpMetaDataSummaryRealmProxy.expectedObjectSchemaInfo);
        map.put(ItpMetaDataResponse.class, ItpMetaDataResponseRealmProxy.expectedObjectSchemaInfo);
        map.put(ItpMetaDataOrganization.class, ItpMetaDataOrganizationRealmProxy.expectedObjectSchemaInfo);
        map.put(ItpManager.class, ItpManagerRealmProxy.expectedObjectSchemaInfo);
        map.put(ItpListResponse.class, ItpListResponseRealmProxy.expectedObjectSchemaInfo);
        map.put(ItpFilter.class, ItpFilterRealmProxy.expectedObjectSchemaInfo);
        map.put(ItpFileAttachmentUploadRequest.class, ItpFileAttachmentUploadRequestProxy.expectedObjectSchemaInfo);
        map.put(ItpDocAttachmentUploadRequest.class, ItpDocAttachmentUploadRequestProxy.expectedObjectSchemaInfo);
        map.put(ItpDetails.class, ItpDetailsRealmProxy.expectedObjectSchemaInfo);
        map.put(ItpChecklistTemplate.class, ItpChecklistTemplateProxy.expectedObjectSchemaInfo);
        map.put(ItpChecklistRecordsStatus.class, ItpChecklistRecordsStatusRealmProxy.expectedObjectSchemaInfo);
        map.put(ItpAssignee.class, ItpAssigneeRealmProxy.expectedObjectSchemaInfo);
        map.put(ItpAddedRecords.class, ItpAddedRecordsProxy.expectedObjectSchemaInfo);
        map.put(ItpActivitySummary.class, ItpActivitySummaryRealmProxy.expectedObjectSchemaInfo);
        map.put(ItpActivityDetails.class, ItpActivityDetailsRealmProxy.expectedObjectSchemaInfo);
        map.put(ItpActivityAttachmentResponse.class, ItpActivityAttachmentResponseRealmProxy.expectedObjectSchemaInfo);
        map.put(ItpActivityAttachment.class, ItpActivityAttachmentRealmProxy.expectedObjectSchemaInfo);
        map.put(ItpActivity.class, ItpActivityProxy.expectedObjectSchemaInfo);
        map.put(Itp.class, ItpProxy.expectedObjectSchemaInfo);
        map.put(ITPLink.class, ITPLinkRealmProxy.expectedObjectSchemaInfo);
        map.put(ITPAttachmentStats.class, ITPAttachmentStatsRealmProxy.expectedObjectSchemaInfo);
        // Issue statistics classes.
        map.put(OrganizationStat.class, OrganizationStatRealmProxy.expectedObjectSchemaInfo);
        map.put(IssueSummaryResponse.class, IssueSummaryResponseProxy.expectedObjectSchemaInfo);
        map.put(ByUsers.class, ByUsersProxy.expectedObjectSchemaInfo);
        map.put(ByStatus.class, ByStatusProxy.expectedObjectSchemaInfo);
        map.put(ByIssueTypes.class, ByIssueTypesRealmProxy.expectedObjectSchemaInfo);
        // Issue comment classes. Event, Comment, Comments and Conversation are plain names, and
        // the import list is what fixes which class each key means.
        map.put(Event.class, EventRealmProxy.expectedObjectSchemaInfo);
        map.put(Conversation.class, ConversationRealmProxy.expectedObjectSchemaInfo);
        map.put(Comments.class, CommentsRealmProxy.expectedObjectSchemaInfo);
        map.put(Comment.class, CommentRealmProxy.expectedObjectSchemaInfo);
        // Issue model classes start here.
        map.put(RecentIssueDescriptions.class, RecentIssueDescriptionsProxy.expectedObjectSchemaInfo);
        map.put(EvsariaIssueSelectedArea.class, EvsariaIssueSelectedAreaProxy.expectedObjectSchemaInfo);
        map.put(PrunableDataObject.class, PrunableDataObjectRealmProxy.expectedObjectSchemaInfo);
        map.put(PhotosItem.class, PhotosItemRealmProxy.expectedObjectSchemaInfo);
        map.put(IssuesFilter.class, IssuesFilterRealmProxy.expectedObjectSchemaInfo);
        map.put(IssueUserMetaData.class, IssueUserMetaDataRealmProxy.expectedObjectSchemaInfo);
        map.put(IssueType.class, IssueTypeRealmProxy.expectedObjectSchemaInfo);
        map.put(IssueMetaData.class, IssueMetaDataProxy.expectedObjectSchemaInfo);
        map.put(IssueListings.class, IssueListingsProxy.expectedObjectSchemaInfo);
        map.put(IssueListingSource.class, IssueListingSourceProxy.expectedObjectSchemaInfo);
        map.put(IssueLinks.class, IssueLinksProxy.expectedObjectSchemaInfo);
        map.put(IssueImageUploadResponse.class, IssueImageUploadResponseProxy.expectedObjectSchemaInfo);
        map.put(IssueCustomFieldsUserValue.class, IssueCustomFieldsUserValueRealmProxy.expectedObjectSchemaInfo);
        map.put(IssueCustomFieldsItem.class, IssueCustomFieldsItemProxy.expectedObjectSchemaInfo);
        map.put(IssueArea.class, IssueAreaRealmProxy.expectedObjectSchemaInfo);
        map.put(Issue.class, IssueRealmProxy.expectedObjectSchemaInfo);
        map.put(ImageResponseRole.class, ImageResponseRoleProxy.expectedObjectSchemaInfo);
        map.put(ImageRespOrganization.class, ImageRespOrganizationRealmProxy.expectedObjectSchemaInfo);
        map.put(ImageMetadataDBObject.class, ImageMetadataDBObjectProxy.expectedObjectSchemaInfo);
        map.put(ImageLastModifiedBy.class, ImageLastModifiedByRealmProxy.expectedObjectSchemaInfo);
        map.put(ImageCreatedBy.class, ImageCreatedByRealmProxy.expectedObjectSchemaInfo);
        map.put(BffIssuePinThumbnail.class, BffIssuePinThumbnailRealmProxy.expectedObjectSchemaInfo);
        map.put(AttachmentUpdateRequestDto.class, AttachmentUpdateRequestDtoProxy.expectedObjectSchemaInfo);
        // Inspection attachment classes. Attachment creator and organization classes exist
        // separately for inspections and for daily reports, and each set has its own entries.
        map.put(TemplateAttachment.class, TemplateAttachmentRealmProxy.expectedObjectSchemaInfo);
        map.put(LorleTiaList.class, LorleTiaListProxy.expectedObjectSchemaInfo);
        map.put(LorleTia.class, LorleTiaRealmProxy.expectedObjectSchemaInfo);
        map.put(AttachmentCreatorOrganization.class, AttachmentCreatorOrganizationProxy.expectedObjectSchemaInfo);
        map.put(AttachmentCreator.class, AttachmentCreatorRealmProxy.expectedObjectSchemaInfo);
        // Inspection model classes start here.
        map.put(UpdatedBy.class, UpdatedByRealmProxy.expectedObjectSchemaInfo);
        map.put(TemplateFile.class, TemplateFileProxy.expectedObjectSchemaInfo);
        map.put(TemplateDataForStartInspection.class, TemplateDataForStartInspectionRealmProxy.expectedObjectSchemaInfo);
        map.put(StartChecklistResponse.class, StartChecklistResponseRealmProxy.expectedObjectSchemaInfo);
        map.put(StartChecklistArea.class, StartChecklistAreaRealmProxy.expectedObjectSchemaInfo);
        map.put(ResponseForStartChecklistRequest.class, ResponseForStartChecklistRequestProxy.expectedObjectSchemaInfo);
        // Response is the inspection model class named in the import list. If another class called
        // Response were imported as well, this key would need a fully qualified name.
        map.put(Response.class, ResponseProxy.expectedObjectSchemaInfo);
        map.put(RespondedBy.class, RespondedByRealmProxy.expectedObjectSchemaInfo);
        map.put(PotentialAssignee.class, PotentialAssigneeRealmProxy.expectedObjectSchemaInfo);
        map.put(PhotoItemToDisplay.class, PhotoItemToDisplayRealmProxy.expectedObjectSchemaInfo);
        map.put(NoteForStartChecklist.class, NoteForStartChecklistProxy.expectedObjectSchemaInfo);
        map.put(LineItemIssues.class, LineItemIssuesRealmProxy.expectedObjectSchemaInfo);
        map.put(ItemForStartChecklistRequest.class, ItemForStartChecklistRequestRealmProxy.expectedObjectSchemaInfo);
        // Item is the inspection model class from the imports. It is separate from DRItem and from
        // ChecklistItemRealmObject.
        map.put(Item.class, ItemRealmProxy.expectedObjectSchemaInfo);
        map.put(IssueForInspectionStart.class, IssueForInspectionStartProxy.expectedObjectSchemaInfo);
        map.put(IssueDataForStart.class, IssueDataForStartRealmProxy.expectedObjectSchemaInfo);
        map.put(InspectionsFilter.class, InspectionsFilterProxy.expectedObjectSchemaInfo);
        map.put(InspectionStatusComment.class, InspectionStatusCommentRealmProxy.expectedObjectSchemaInfo);
        map.put(InspectionDocAttachmentMetadata.class, InspectionDocAttachmentMetadataRealmProxy.expectedObjectSchemaInfo);
        map.put(InspectionDocAttachmentData.class, InspectionDocAttachmentDataProxy.expectedObjectSchemaInfo);
        map.put(GroupForChecklistTemplateStartRequest.class, GroupForChecklistTemplateStartRequestProxy.expectedObjectSchemaInfo);
        // Group is the inspection model class. It is separate from DRGroup and from
        // GroupForChecklistTemplateStartRequest.
        map.put(Group.class, GroupRealmProxy.expectedObjectSchemaInfo);
        map.put(FilterTemplateItem.class, FilterTemplateItemProxy.expectedObjectSchemaInfo);
        map.put(CreatedBy.class, CreatedByRealmProxy.expectedObjectSchemaInfo);
        map.put(ChecklistUpdateRequestBody.class, ChecklistUpdateRequestBodyRealmProxy.expectedObjectSchemaInfo);
        map.put(ChecklistUpdate.class, ChecklistUpdateRealmProxy.expectedObjectSchemaInfo);
        map.put(ChecklistTemplateRequestForStart.class, ChecklistTemplateRequestForStartRealmProxy.expectedObjectSchemaInfo);
        map.put(ChecklistTemplateProject.class, ChecklistTemplateProjectRealmProxy.expectedObjectSchemaInfo);
        map.put(ChecklistTemplateInnerCategory.class, ChecklistTemplateInnerCategoryProxy.expectedObjectSchemaInfo);
        map.put(ChecklistTemplateCategory.class, ChecklistTemplateCategoryProxy.expectedObjectSchemaInfo);
        map.put(ChecklistTemplate.class, ChecklistTemplateRealmProxy.expectedObjectSchemaInfo);
        map.put(ChecklistSourceTemplateFile.class, ChecklistSourceTemplateFileRealmProxy.expectedObjectSchemaInfo);
        map.put(ChecklistPath.class, ChecklistPathRealmProxy.expectedObjectSchemaInfo);
        map.put(ChecklistMetadataForStartRequest.class, ChecklistMetadataForStartRequestRealmProxy.expectedObjectSchemaInfo);
        map.put(ChecklistMetadata.class, ChecklistMetadataRealmProxy.expectedObjectSchemaInfo);
        map.put(ChecklistInsideUpdate.class, ChecklistInsideUpdateRealmProxy.expectedObjectSchemaInfo);
        map.put(ChecklistFilterAssignee.class, ChecklistFilterAssigneeRealmProxy.expectedObjectSchemaInfo);
        map.put(ChecklistDetailArea.class, ChecklistDetailAreaRealmProxy.expectedObjectSchemaInfo);
        map.put(ChecklistDetail.class, ChecklistDetailRealmProxy.expectedObjectSchemaInfo);
        map.put(ChecklistCreatedBy.class, ChecklistCreatedByProxy.expectedObjectSchemaInfo);
        map.put(ChecklistBaseTemplateFile.class, ChecklistBaseTemplateFileRealmProxy.expectedObjectSchemaInfo);
        map.put(ChecklistAssigneeUser.class, ChecklistAssigneeUserProxy.expectedObjectSchemaInfo);
        map.put(ChecklistAssigneeOrganization.class, ChecklistAssigneeOrganizationRealmProxy.expectedObjectSchemaInfo);
        map.put(ChecklistArea.class, ChecklistAreaRealmProxy.expectedObjectSchemaInfo);
        map.put(Checklist.class, ChecklistRealmProxy.expectedObjectSchemaInfo);
        map.put(CheckListTemplateResponse.class, CheckListTemplateResponseRealmProxy.expectedObjectSchemaInfo);
        map.put(CheckListTemplateDetails.class, CheckListTemplateDetailsRealmProxy.expectedObjectSchemaInfo);
        map.put(CheckListTemplateClientMetaData.class, CheckListTemplateClientMetaDataRealmProxy.expectedObjectSchemaInfo);
        map.put(AttachmentDataForStartInspection.class, AttachmentDataForStartInspectionRealmProxy.expectedObjectSchemaInfo);
        // Link comes from the gson package. It is separate from Links in the auth model package,
        // which appears near the end.
        map.put(Link.class, LinkRealmProxy.expectedObjectSchemaInfo);
        // DocumentRecord from document.model has its own proxy, separate from the document
        // response classes.
        map.put(DocumentRecord.class, DocumentRecordRealmProxy.expectedObjectSchemaInfo);
        // Classes from account.model start here. IssueDraft pairs with RecentAreaProxy, and the
        // next entry pairs AssigneeOptions with PotentialAssigneesRealmProxy. Neither proxy name
        // follows its model name.
        map.put(IssueDraft.class, RecentAreaProxy.expectedObjectSchemaInfo);
        map.put(AssigneeOptions.class, PotentialAssigneesRealmProxy.expectedObjectSchemaInfo);
        // Organization is the account model class. The per-feature organization classes, such as
        // ItpOrganization and DROrganization, each have their own entries.
        map.put(Organization.class, OrganizationRealmProxy.expectedObjectSchemaInfo);
        map.put(UserOption.class, UserOptionRealmProxy.expectedObjectSchemaInfo);
        // User2 and User, from the auth model package near the end, are separate classes with
        // separate proxies.
        map.put(User2.class, User2RealmProxy.expectedObjectSchemaInfo);
        map.put(IssueConfig.class, IssueConfigRealmProxy.expectedObjectSchemaInfo);
        map.put(FieldSpecification.class, FieldSpecificationRealmProxy.expectedObjectSchemaInfo);
        map.put(FieldType.class, FieldTypeRealmProxy.expectedObjectSchemaInfo);
        map.put(CustomField.class, CustomFieldRealmProxy.expectedObjectSchemaInfo);
        // Area is the account model class. IssueArea, ChecklistArea and StartChecklistArea are
        // separate keys.
        map.put(Area.class, AreaRealmProxy.expectedObjectSchemaInfo);
        // InspectionStatus comes from app.data.realm.
        map.put(InspectionStatus.class, InspectionStatusRealmProxy.expectedObjectSchemaInfo);
        // Document download worker data classes.
        map.put(UpdateDocumentDownloadOnRefreshWorkerData.class, UpdateDocumentDownloadOnRefreshWorkerDataRealmProxy.expectedObjectSchemaInfo);
        map.put(DocumentDownloadWorkerData.class, DocumentDownloadWorkerDataRealmProxy.expectedObjectSchemaInfo);
        // The model class name starts in lower case while its proxy name starts with a capital.
        // The key must use the class exactly as it is declared.
        map.put(selectCreateValuesResponse.class, SelectCreateValuesResponseRealmProxy.expectedObjectSchemaInfo);
        // Document saved search classes start here. Value, Search and the field classes are plain
        // names resolved through the imports.
        map.put(Value.class, ValueRealmProxy.expectedObjectSchemaInfo);
        map.put(UserSearches.class, UserSearchesRealmProxy.expectedObjectSchemaInfo);
        map.put(StandardSearches.class, StandardSearchesRealmProxy.expectedObjectSchemaInfo);
        map.put(SingleValueField.class, SingleValueFieldRealmProxy.expectedObjectSchemaInfo);
        map.put(Search.class, SearchRealmProxy.expectedObjectSchemaInfo);
        map.put(SSProjectFields.class, SSProjectFieldsRealmProxy.expectedObjectSchemaInfo);
        map.put(ProjectWideSearches.class, ProjectWideSearchesRealmProxy.expectedObjectSchemaInfo);
        map.put(OrgWideSearches.class, OrgWideSearchesRealmProxy.expectedObjectSchemaInfo);
        map.put(MultiValueField.class, MultiValueFieldRealmProxy.expectedObjectSchemaInfo);
        map.put(DateValueField.class, DateValueFieldRealmProxy.expectedObjectSchemaInfo);
        map.put(DSSServerResponse.class, DSSServerResponseRealmProxy.expectedObjectSchemaInfo);
        // Document model classes start here.
        map.put(Specification.class, SpecificationRealmProxy.expectedObjectSchemaInfo);
        map.put(SingleValueFieldResponse.class, SingleValueFieldResponseRealmProxy.expectedObjectSchemaInfo);
        map.put(SelectedCurrentSetFilters.class, SelectedCurrentSetFiltersRealmProxy.expectedObjectSchemaInfo);
        map.put(SelectValuesResponse.class, SelectValuesResponseRealmProxy.expectedObjectSchemaInfo);
        map.put(SearchSingleValueFieldResponse.class, SearchSingleValueFieldResponseRealmProxy.expectedObjectSchemaInfo);
        map.put(SearchMultiValueFieldResponse.class, SearchMultiValueFieldResponseRealmProxy.expectedObjectSchemaInfo);
        map.put(ProjectFieldSchemaDtoResponse.class, ProjectFieldSchemaDtoResponseRealmProxy.expectedObjectSchemaInfo);
        map.put(ProjectFieldOptions.class, ProjectFieldOptionsRealmProxy.expectedObjectSchemaInfo);
        map.put(ProjectFieldData.class, ProjectFieldDataRealmProxy.expectedObjectSchemaInfo);
        // Option is the documents model class. It is separate from MailOption in the mail models.
        map.put(Option.class, OptionRealmProxy.expectedObjectSchemaInfo);
        map.put(MultiValueFieldResponse.class, MultiValueFieldResponseRealmProxy.expectedObjectSchemaInfo);
        map.put(MailAttachmentFilter.class, MailAttachmentFilterRealmProxy.expectedObjectSchemaInfo);
        map.put(DrawingsFilter.class, DrawingsFilterRealmProxy.expectedObjectSchemaInfo);
        map.put(DocumentSearchSchemaDtoResponse.class, DocumentSearchSchemaDtoResponseRealmProxy.expectedObjectSchemaInfo);
        map.put(DocumentResponse.class, DocumentResponseRealmProxy.expectedObjectSchemaInfo);
        map.put(DocumentProperties.class, DocumentPropertiesRealmProxy.expectedObjectSchemaInfo);
        map.put(DocumentProjectFieldSearchSchema.class, DocumentProjectFieldSearchSchemaRealmProxy.expectedObjectSchemaInfo);
        map.put(DocumentMetaDataResponse.class, DocumentMetaDataResponseRealmProxy.expectedObjectSchemaInfo);
        map.put(DocumentFilterValuesResponse.class, DocumentFilterValuesResponseRealmProxy.expectedObjectSchemaInfo);
        map.put(DocumentFilterResponseList.class, DocumentFilterResponseListRealmProxy.expectedObjectSchemaInfo);
        map.put(DocumentCreateSchemaDtoResponse.class, DocumentCreateSchemaDtoResponseRealmProxy.expectedObjectSchemaInfo);
        // CurrentSet is the last documents model entry. Entries from here on pair each model with
        // a proxy whose name is the model name plus RealmProxy.
        map.put(CurrentSet.class,CurrentSetRealmProxy.expectedObjectSchemaInfo);
        // Daily report attachment classes.
        map.put(DRAttachments.class,DRAttachmentsRealmProxy.expectedObjectSchemaInfo);
        map.put(DRAttachmentCreatorOrganization.class,DRAttachmentCreatorOrganizationRealmProxy.expectedObjectSchemaInfo);
        map.put(DRAttachmentCreator.class,DRAttachmentCreatorRealmProxy.expectedObjectSchemaInfo);
        // Daily report queue request classes.
        map.put(DailyReportUpdateQueueRequest.class,DailyReportUpdateQueueRequestRealmProxy.expectedObjectSchemaInfo);
        map.put(DailyReportSubmitQueueRequest.class,DailyReportSubmitQueueRequestRealmProxy.expectedObjectSchemaInfo);
        map.put(DailyReportMoveToNotRequiredRequest.class,DailyReportMoveToNotRequiredRequestRealmProxy.expectedObjectSchemaInfo);
        map.put(DailyReportMoveNotStartedToNotRequiredRequest.class,DailyReportMoveNotStartedToNotRequiredRequestRealmProxy.expectedObjectSchemaInfo);
        map.put(DailyReportDailyReportReopenQueueRequest.class,DailyReportDailyReportReopenQueueRequestRealmProxy.expectedObjectSchemaInfo);
        map.put(DailyReportCreateQueueRequest.class,DailyReportCreateQueueRequestRealmProxy.expectedObjectSchemaInfo);
        // Daily report model classes start here.
        map.put(TemplateForDailyReport.class,TemplateForDailyReportRealmProxy.expectedObjectSchemaInfo);
        map.put(NewDailyReportTemplateData.class,NewDailyReportTemplateDataRealmProxy.expectedObjectSchemaInfo);
        map.put(DailyReportsTemplateResponse.class,DailyReportsTemplateResponseRealmProxy.expectedObjectSchemaInfo);
        map.put(DailyReportsTemplateMetaData.class,DailyReportsTemplateMetaDataRealmProxy.expectedObjectSchemaInfo);
        map.put(DailyReportsTemplate.class,DailyReportsTemplateRealmProxy.expectedObjectSchemaInfo);
        map.put(DailyReportsRange.class,DailyReportsRangeRealmProxy.expectedObjectSchemaInfo);
        map.put(DailyReportsFilters.class,DailyReportsFiltersRealmProxy.expectedObjectSchemaInfo);
        map.put(DailyReportsEditedData.class,DailyReportsEditedDataRealmProxy.expectedObjectSchemaInfo);
        map.put(DailyReports.class,DailyReportsRealmProxy.expectedObjectSchemaInfo);
        map.put(DailyReportUserAddedOrgList.class,DailyReportUserAddedOrgListRealmProxy.expectedObjectSchemaInfo);
        map.put(DailyReportUserAddedOrg.class,DailyReportUserAddedOrgRealmProxy.expectedObjectSchemaInfo);
        map.put(DailyReportUpdateRequest.class,DailyReportUpdateRequestRealmProxy.expectedObjectSchemaInfo);
        map.put(DailyReportTableHeader.class,DailyReportTableHeaderRealmProxy.expectedObjectSchemaInfo);
        map.put(DailyReportTable.class,DailyReportTableRealmProxy.expectedObjectSchemaInfo);
        map.put(DailyReportStatusUpdateRequest.class,DailyReportStatusUpdateRequestRealmProxy.expectedObjectSchemaInfo);
        map.put(DailyReportRowItem.class,DailyReportRowItemRealmProxy.expectedObjectSchemaInfo);
        map.put(DailyReportRow.class,DailyReportRowRealmProxy.expectedObjectSchemaInfo);
        map.put(DailyReportResponse.class,DailyReportResponseRealmProxy.expectedObjectSchemaInfo);
        map.put(DailyReportProject.class,DailyReportProjectRealmProxy.expectedObjectSchemaInfo);
        map.put(DailyReportOwner.class,DailyReportOwnerRealmProxy.expectedObjectSchemaInfo);
        map.put(DailyReportMetadata.class,DailyReportMetadataRealmProxy.expectedObjectSchemaInfo);
        map.put(DailyReportMetaDataUser.class,DailyReportMetaDataUserRealmProxy.expectedObjectSchemaInfo);
        map.put(DailyReportImageResponseRole.class,DailyReportImageResponseRoleRealmProxy.expectedObjectSchemaInfo);
        map.put(DailyReportCreateRequest.class,DailyReportCreateRequestRealmProxy.expectedObjectSchemaInfo);
        map.put(DailyReportColumn.class,DailyReportColumnRealmProxy.expectedObjectSchemaInfo);
        map.put(DailyReport.class,DailyReportRealmProxy.expectedObjectSchemaInfo);
        map.put(DRUpdatedBy.class,DRUpdatedByRealmProxy.expectedObjectSchemaInfo);
        map.put(DRStatusEdit.class,DRStatusEditRealmProxy.expectedObjectSchemaInfo);
        map.put(DRRespondedBy.class,DRRespondedByRealmProxy.expectedObjectSchemaInfo);
        map.put(DROrganization.class,DROrganizationRealmProxy.expectedObjectSchemaInfo);
        map.put(DRItem.class,DRItemRealmProxy.expectedObjectSchemaInfo);
        map.put(DRGroupEdit.class,DRGroupEditRealmProxy.expectedObjectSchemaInfo);
        map.put(DRGroup.class,DRGroupRealmProxy.expectedObjectSchemaInfo);
        map.put(DRCreatedBy.class,DRCreatedByRealmProxy.expectedObjectSchemaInfo);
        map.put(DRCommentEdit.class,DRCommentEditRealmProxy.expectedObjectSchemaInfo);
        // DRAttachmentUploadResult is nested in DRAttachmentsPerSection. The key is the nested
        // class itself, and the enclosing class has no entry in this map.
        map.put(DRAttachmentUploadResult.class,DRAttachmentUploadResultRealmProxy.expectedObjectSchemaInfo);
        map.put(DRAttachmentEdit.class,DRAttachmentEditRealmProxy.expectedObjectSchemaInfo);
        // Auth model classes.
        map.put(User.class,UserRealmProxy.expectedObjectSchemaInfo);
        map.put(Token.class,TokenRealmProxy.expectedObjectSchemaInfo);
        map.put(SessionExpiryInfo.class,SessionExpiryInfoRealmProxy.expectedObjectSchemaInfo);
        map.put(SessionExpiryForSso2svConfiguredUser.class,SessionExpiryForSso2svConfiguredUserRealmProxy.expectedObjectSchemaInfo);
        map.put(ManualReAuthData.class,ManualReAuthDataRealmProxy.expectedObjectSchemaInfo);
        map.put(Links.class,LinksRealmProxy.expectedObjectSchemaInfo);
        // ChecklistAssignee comes from the auth model package. It is separate from
        // ChecklistAssigneeUser and ChecklistAssigneeOrganization in the inspection model.
        map.put(ChecklistAssignee.class,ChecklistAssigneeRealmProxy.expectedObjectSchemaInfo);
        // App config model classes.
        map.put(VersionRequirements.class,VersionRequirementsRealmProxy.expectedObjectSchemaInfo);
        map.put(VersionRequirement.class,VersionRequirementRealmProxy.expectedObjectSchemaInfo);
        map.put(UpgradeByFeatures.class,UpgradeByFeaturesRealmProxy.expectedObjectSchemaInfo);
        map.put(Instance.class,InstanceRealmProxy.expectedObjectSchemaInfo);
        map.put(DailyReportsConfigData.class,DailyReportsConfigDataRealmProxy.expectedObjectSchemaInfo);
        map.put(BuildInfo.class,BuildInfoRealmProxy.expectedObjectSchemaInfo);
        map.put(AppUpgradeByModule.class,AppUpgradeByModuleRealmProxy.expectedObjectSchemaInfo);
        map.put(AppUpgrade.class,AppUpgradeRealmProxy.expectedObjectSchemaInfo);
        map.put(AppConfigResponse.class,AppConfigResponseRealmProxy.expectedObjectSchemaInfo);
        // ProjectRecord from app.model is the 366th entry, which matches the initial capacity.
        map.put(ProjectRecord.class,ProjectRecordRealmProxy.expectedObjectSchemaInfo);
        // The map holds 366 entries only while no class is put twice. A repeated key replaces the
        // earlier value, and the size then falls below the capacity figure.
        return map;
    }

}
