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

import account.model.AssigneeOptions;
import account.model.CustomField;
import account.model.FieldSpecification;
import account.model.FieldType;
import account.model.IssueConfig;
import account.model.IssueDraft;
import account.model.Organization;
import account.model.Area;
import account.model.User2;
import account.model.UserOption;
import app.data.realm.InspectionStatus;
import app.model.ProjectRecord;
import document.model.DocumentRecord;
import model.ChecklistItemRealmObject;
import model.ChecklistRealmObject;
import model.ParentChildMap;
import model.PinRealmObject;

import io.realm.annotations.RealmModule;
import java.util.Set;

/**
 * Realm proxy mediator that maps the module's model classes to their schema class names.
 */
@RealmModule
class DataRealmModulesMediator extends io.realm.internal.RealmProxyMediator {
    // The Realm model classes of this module.
    public static final Set<Class<? extends RealmModel>> model_classes;

    /**
     * Every call returns the same static set, not a new one. The set and the branches of
     * getSimpleClassNameImpl describe the same module and have to change together. A class that is
     * in the set but has no branch below makes the name lookup throw.
     */
    @Override
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        return model_classes;
    }

    /**
     * Maps a model class to the name it has in the Realm schema. Matching uses exact class
     * equality, so a subclass of a listed class does not match and falls through to the exception
     * at the end. A null argument throws NullPointerException at the first test, because equals is
     * called on it. Most classes return their simple Java name, but several do not. For example,
     * DocumentRecord.class yields "OfflineDrawing" and ProjectRecord.class yields
     * "AppConfigSoftAlertInfo". The returned string is the name the class has in the stored
     * schema, not the Java class name. Changing a string here is therefore a schema change: the
     * class would no longer match the name its existing data is stored under.
     */
    @Override
    public final String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Every branch tests a different class, so the order of this chain changes only how many
        // comparisons a lookup takes, never which name comes back. The first class,
        // TaskCountTransmittalDbClass, costs one equals call. ProjectRecord, the last one, costs
        // 366. A new model class needs its own branch somewhere in the chain, or every lookup for
        // it ends in the exception at the bottom.
        if (clazz.equals(TaskCountTransmittalDbClass.class)) {
            // The eight task-count classes keep their simple names. Like every name in this chain,
            // the string is case-sensitive and is compared exactly. A Java rename alone leaves the
            // schema name as it is. Only editing this string changes it.
            return "TaskCountTransmittalDbClass";
        } else if (clazz.equals(TaskCountSupplierDocsDbClass.class)) {
            return "TaskCountSupplierDocsDbClass";
        } else if (clazz.equals(TaskCountOverdueIssuesAssignedToSelfDbClass.class)) {
            return "TaskCountOverdueIssuesAssignedToSelfDbClass";
        } else if (clazz.equals(TaskCountOverdueChecklistAssignedToSelfDbClass.class)) {
            return "TaskCountOverdueChecklistAssignedToSelfDbClass";
        } else if (clazz.equals(TaskCountMailDbClass.class)) {
            return "TaskCountMailDbClass";
        } else if (clazz.equals(TaskCountIssuesAssignedToSelfDbClass.class)) {
            return "TaskCountIssuesAssignedToSelfDbClass";
        } else if (clazz.equals(TaskCountDbClass.class)) {
            return "TaskCountDbClass";
        } else if (clazz.equals(TaskCountChecklistAssignedToSelfDbClass.class)) {
            return "TaskCountChecklistAssignedToSelfDbClass";
        } else if (clazz.equals(QueueRequestData.class)) {
            // QueueRequestData and the request classes that follow come from one queue package and
            // keep their simple names. Each queue request type has its own schema entry. Adding a
            // new queue request class without a branch here makes its lookup throw.
            return "QueueRequestData";
        } else if (clazz.equals(PinRequest.class)) {
            return "PinRequest";
        } else if (clazz.equals(PhotoRequest.class)) {
            return "PhotoRequest";
        } else if (clazz.equals(IssueRequest.class)) {
            return "IssueRequest";
        } else if (clazz.equals(InspectionPhotoRequest.class)) {
            return "InspectionPhotoRequest";
        } else if (clazz.equals(InspectionIssueComment.class)) {
            return "InspectionIssueComment";
        } else if (clazz.equals(ITPRequest.class)) {
            return "ITPRequest";
        } else if (clazz.equals(DocumentQueueRequest.class)) {
            return "DocumentQueueRequest";
        } else if (clazz.equals(DeletablePhoto.class)) {
            return "DeletablePhoto";
        } else if (clazz.equals(ChecklistTemplatePdfQueueRequest.class)) {
            return "ChecklistTemplatePdfQueueRequest";
        } else if (clazz.equals(ChecklistQueueRequest.class)) {
            return "ChecklistQueueRequest";
        } else if (clazz.equals(PinRealmObject.class)) {
            // PinRealmObject is stored under "PinChildMap", not under its Java name. No class here
            // is called PinChildMap; the string is only the schema name. It has to stay exactly as
            // written so the class keeps matching the data already stored under it. It is also
            // separate from "Pin", which belongs to the dto Pin class, and from "PinRequest".
            return "PinChildMap";
        } else if (clazz.equals(ParentChildMap.class)) {
            // ParentChildMap keeps its own Java name, unlike the three classes from the same model
            // package around it. Those three are stored under names ending in "ChildMap" that
            // differ from their Java names.
            return "ParentChildMap";
        } else if (clazz.equals(ChecklistItemRealmObject.class)) {
            // ChecklistItemRealmObject is stored as "ItemIssueChildMap". Renaming the Java class
            // does not need this string to change. Changing the string is what would change the
            // schema name.
            return "ItemIssueChildMap";
        } else if (clazz.equals(ChecklistRealmObject.class)) {
            // ChecklistRealmObject is stored as "ChecklistChildMap". This name is distinct from
            // the "Checklist" name that the inspection Checklist class uses further down, so the
            // two never share a schema entry.
            return "ChecklistChildMap";
        } else if (clazz.equals(RemoveIssuesFromEvsariaQueueRequest.class)) {
            // The evsaria classes keep their simple names. "Evsaria" and "EvsaRiaDetail"
            // differ in the case of the L, and the strings keep that difference, so both spellings
            // occur in the schema.
            return "RemoveIssuesFromEvsariaQueueRequest";
        } else if (clazz.equals(EvsariaUpdatedBy.class)) {
            return "EvsariaUpdatedBy";
        } else if (clazz.equals(EvsariaSource.class)) {
            return "EvsariaSource";
        } else if (clazz.equals(EvsariaProject.class)) {
            return "EvsariaProject";
        } else if (clazz.equals(EvsariaOrganization.class)) {
            return "EvsariaOrganization";
        } else if (clazz.equals(EvsariaMoveIssuesQueueRequest.class)) {
            return "EvsariaMoveIssuesQueueRequest";
        } else if (clazz.equals(EvsariaMoveIssueAPIRequestResponse.class)) {
            return "EvsariaMoveIssueAPIRequestResponse";
        } else if (clazz.equals(EvsariaMoveAPISource.class)) {
            return "EvsariaMoveAPISource";
        } else if (clazz.equals(EvsariaMoveAPIDestination.class)) {
            return "EvsariaMoveAPIDestination";
        } else if (clazz.equals(EvsariaDestination.class)) {
            return "EvsariaDestination";
        } else if (clazz.equals(EvsariaCreatedBy.class)) {
            return "EvsariaCreatedBy";
        } else if (clazz.equals(Evsaria.class)) {
            return "Evsaria";
        } else if (clazz.equals(EvsaRiaTitleDueDateUpdateQueueRequest.class)) {
            return "EvsaRiaTitleDueDateUpdateQueueRequest";
        } else if (clazz.equals(EvsaRiaStatusUpdateQueueRequest.class)) {
            return "EvsaRiaStatusUpdateQueueRequest";
        } else if (clazz.equals(EvsaRiaDetail.class)) {
            return "EvsaRiaDetail";
        } else if (clazz.equals(EvsaRiaCreateQueueRequest.class)) {
            return "EvsaRiaCreateQueueRequest";
        } else if (clazz.equals(ProjectPermissionsResponse.class)) {
            // Only the simple name is returned, without the package. A second model class named
            // Project from another package would therefore need a different string here, because
            // the schema knows classes by this string alone.
            return "ProjectPermissionsResponse";
        } else if (clazz.equals(Project.class)) {
            return "Project";
        } else if (clazz.equals(InspectionProject.class)) {
            return "InspectionProject";
        } else if (clazz.equals(Disciplines.class)) {
            return "Disciplines";
        } else if (clazz.equals(Discipline.class)) {
            return "Discipline";
        } else if (clazz.equals(FieldItemAVScanStatus.class)) {
            return "FieldItemAVScanStatus";
        } else if (clazz.equals(Pin.class)) {
            // The dto Pin class uses "Pin". This is different from "PinChildMap", used for
            // PinRealmObject, and from "PinRequest", so the three pin-related classes stay
            // separate in the schema.
            return "Pin";
        } else if (clazz.equals(ModelsMetaData.class)) {
            // The model-viewer classes keep their simple names. DocumentPropertiesResponse here is
            // a different name from "DocumentProperties", which the documents package uses further
            // down.
            return "ModelsMetaData";
        } else if (clazz.equals(ModelsDocumentMetadata.class)) {
            return "ModelsDocumentMetadata";
        } else if (clazz.equals(ModelWorkerData.class)) {
            return "ModelWorkerData";
        } else if (clazz.equals(ModelResponse.class)) {
            return "ModelResponse";
        } else if (clazz.equals(ModelPlacementResponse.class)) {
            return "ModelPlacementResponse";
        } else if (clazz.equals(ModelLinkedDocumentsResponse.class)) {
            return "ModelLinkedDocumentsResponse";
        } else if (clazz.equals(DocumentPropertiesResponse.class)) {
            return "DocumentPropertiesResponse";
        } else if (clazz.equals(MailSortParams.class)) {
            // The mail filter and sort classes all keep their simple names. The many MailSelected
            // classes differ only after the prefix, so each full string has to be copied letter
            // for letter when a branch is moved or added.
            return "MailSortParams";
        } else if (clazz.equals(MailSelectedStatus.class)) {
            return "MailSelectedStatus";
        } else if (clazz.equals(MailSelectedSingleValueSubject.class)) {
            return "MailSelectedSingleValueSubject";
        } else if (clazz.equals(MailSelectedSingleValueMailReferenceNo.class)) {
            return "MailSelectedSingleValueMailReferenceNo";
        } else if (clazz.equals(MailSelectedSingleValueMailNumber.class)) {
            return "MailSelectedSingleValueMailNumber";
        } else if (clazz.equals(MailSelectedSingleValueBody.class)) {
            return "MailSelectedSingleValueBody";
        } else if (clazz.equals(MailSelectedSentDate.class)) {
            return "MailSelectedSentDate";
        } else if (clazz.equals(MailSelectedRestrictedSingleValueField.class)) {
            return "MailSelectedRestrictedSingleValueField";
        } else if (clazz.equals(MailSelectedReasonForIssue.class)) {
            return "MailSelectedReasonForIssue";
        } else if (clazz.equals(MailSelectedProjectFields.class)) {
            return "MailSelectedProjectFields";
        } else if (clazz.equals(MailSelectedMailType.class)) {
            return "MailSelectedMailType";
        } else if (clazz.equals(MailSelectedDueDate.class)) {
            return "MailSelectedDueDate";
        } else if (clazz.equals(MailSelectedCustomSingleValueField.class)) {
            return "MailSelectedCustomSingleValueField";
        } else if (clazz.equals(MailSelectedCustomFields.class)) {
            return "MailSelectedCustomFields";
        } else if (clazz.equals(MailSelectedClosedOutDate.class)) {
            return "MailSelectedClosedOutDate";
        } else if (clazz.equals(MailSelectedAttributes.class)) {
            return "MailSelectedAttributes";
        } else if (clazz.equals(SoltaLioParams.class)) {
            return "SoltaLioParams";
        } else if (clazz.equals(SolvaTroErrorField.class)) {
            // The two mail error classes keep their simple names. "SolvaTroErrorField" and
            // "SolvaTroError" are separate schema entries even though one name is a prefix of
            // the other.
            return "SolvaTroErrorField";
        } else if (clazz.equals(SolvaTroError.class)) {
            return "SolvaTroError";
        } else if (clazz.equals(SelectedRecipients.class)) {
            // SelectedRecipients and the create, delete-draft and base mail queue request classes
            // keep their simple names. BaseMailQueueRequest has its own entry, independent of the
            // request classes listed with it.
            return "SelectedRecipients";
        } else if (clazz.equals(MailDeleteDraftRequest.class)) {
            return "MailDeleteDraftRequest";
        } else if (clazz.equals(CreateMailDbRequestFormFields.class)) {
            return "CreateMailDbRequestFormFields";
        } else if (clazz.equals(CreateMailDbRequestForFileAttachments.class)) {
            return "CreateMailDbRequestForFileAttachments";
        } else if (clazz.equals(CreateMailDbRequestForDocumentAttachments.class)) {
            return "CreateMailDbRequestForDocumentAttachments";
        } else if (clazz.equals(CreateMailDbRequest.class)) {
            return "CreateMailDbRequest";
        } else if (clazz.equals(BaseMailQueueRequest.class)) {
            return "BaseMailQueueRequest";
        } else if (clazz.equals(SenderDetails.class)) {
            // The mail model classes keep their simple names. "Recipients" and "Recipient", like
            // "MailSelectValue" and "MailSelectValueLink", are separate entries that differ only
            // by a suffix.
            return "SenderDetails";
        } else if (clazz.equals(RestrictedMailField.class)) {
            return "RestrictedMailField";
        } else if (clazz.equals(ResponseRequired.class)) {
            return "ResponseRequired";
        } else if (clazz.equals(RegisteredDocumentAttachment.class)) {
            return "RegisteredDocumentAttachment";
        } else if (clazz.equals(Recipients.class)) {
            return "Recipients";
        } else if (clazz.equals(Recipient.class)) {
            return "Recipient";
        } else if (clazz.equals(ProjectDirectory.class)) {
            return "ProjectDirectory";
        } else if (clazz.equals(MailTypeLinkBody.class)) {
            return "MailTypeLinkBody";
        } else if (clazz.equals(MailTypeFormField.class)) {
            return "MailTypeFormField";
        } else if (clazz.equals(MailType.class)) {
            return "MailType";
        } else if (clazz.equals(MailSpecification.class)) {
            return "MailSpecification";
        } else if (clazz.equals(MailSingleValueField.class)) {
            return "MailSingleValueField";
        } else if (clazz.equals(MailSelectValueLink.class)) {
            return "MailSelectValueLink";
        } else if (clazz.equals(MailSelectValue.class)) {
            return "MailSelectValue";
        } else if (clazz.equals(MailSearchSchema.class)) {
            return "MailSearchSchema";
        } else if (clazz.equals(MailRestrictedFormField.class)) {
            return "MailRestrictedFormField";
        } else if (clazz.equals(MailReplySchema.class)) {
            return "MailReplySchema";
        } else if (clazz.equals(MailReplyMetaData.class)) {
            return "MailReplyMetaData";
        } else if (clazz.equals(MailRegistrationDetails.class)) {
            return "MailRegistrationDetails";
        } else if (clazz.equals(MailProject.class)) {
            return "MailProject";
        } else if (clazz.equals(MailOption.class)) {
            return "MailOption";
        } else if (clazz.equals(MailMultiValueField.class)) {
            return "MailMultiValueField";
        } else if (clazz.equals(MailMetaData.class)) {
            return "MailMetaData";
        } else if (clazz.equals(MailMeAllFilter.class)) {
            return "MailMeAllFilter";
        } else if (clazz.equals(MailMandatoryRule.class)) {
            return "MailMandatoryRule";
        } else if (clazz.equals(MailForwardSchema.class)) {
            return "MailForwardSchema";
        } else if (clazz.equals(MailForwardMetaData.class)) {
            return "MailForwardMetaData";
        } else if (clazz.equals(MailFormRestrictedFields.class)) {
            return "MailFormRestrictedFields";
        } else if (clazz.equals(MailFormFieldSchemaRequestBody.class)) {
            return "MailFormFieldSchemaRequestBody";
        } else if (clazz.equals(MailFormField.class)) {
            return "MailFormField";
        } else if (clazz.equals(SoltaLio.class)) {
            return "SoltaLio";
        } else if (clazz.equals(MailDetail.class)) {
            return "MailDetail";
        } else if (clazz.equals(MailCreationSchema.class)) {
            return "MailCreationSchema";
        } else if (clazz.equals(MailBoxDefaultSelection.class)) {
            return "MailBoxDefaultSelection";
        } else if (clazz.equals(MailAttachment.class)) {
            // Mail is stored under the bare name "Mail". Because the schema keys classes by this
            // string, no other model class in this module can return "Mail".
            return "MailAttachment";
        } else if (clazz.equals(Mail.class)) {
            return "Mail";
        } else if (clazz.equals(LocalFileAttachment.class)) {
            return "LocalFileAttachment";
        } else if (clazz.equals(FilterSelectedMailSelectedValue.class)) {
            return "FilterSelectedMailSelectedValue";
        } else if (clazz.equals(DocumentPropertiesForAttachment.class)) {
            return "DocumentPropertiesForAttachment";
        } else if (clazz.equals(Directory.class)) {
            return "Directory";
        } else if (clazz.equals(ClosedOutDetails.class)) {
            return "ClosedOutDetails";
        } else if (clazz.equals(Attribute.class)) {
            return "Attribute";
        } else if (clazz.equals(MailUserSearches.class)) {
            // The mail saved-search classes carry a Mail prefix. This keeps them apart from the
            // document saved-search classes further down, such as "UserSearches",
            // "StandardSearches" and "ProjectWideSearches". Without the prefix, those pairs would
            // collide in one schema.
            return "MailUserSearches";
        } else if (clazz.equals(MailStandardSearches.class)) {
            return "MailStandardSearches";
        } else if (clazz.equals(MailSavedSearchFieldValue.class)) {
            return "MailSavedSearchFieldValue";
        } else if (clazz.equals(MailSavedSearch.class)) {
            return "MailSavedSearch";
        } else if (clazz.equals(MailSSSingleValueField.class)) {
            return "MailSSSingleValueField";
        } else if (clazz.equals(MailSSMultiValueField.class)) {
            return "MailSSMultiValueField";
        } else if (clazz.equals(MailSSDateValueField.class)) {
            return "MailSSDateValueField";
        } else if (clazz.equals(MailProjectWideSearches.class)) {
            return "MailProjectWideSearches";
        } else if (clazz.equals(MailProjectFields.class)) {
            return "MailProjectFields";
        } else if (clazz.equals(MailOrgWideSearches.class)) {
            return "MailOrgWideSearches";
        } else if (clazz.equals(SCPRelatedInfo.class)) {
            // The two SCP classes keep their simple names, with the upper-case prefix exactly as
            // written.
            return "SCPRelatedInfo";
        } else if (clazz.equals(SCPInstanceDetails.class)) {
            return "SCPInstanceDetails";
        } else if (clazz.equals(SectionActivitiesResponse.class)) {
            // The ITP classes keep their simple names. ITPLink and ITPAttachmentStats use
            // upper-case ITP, while the rest use Itp, and the strings keep each spelling as it is.
            return "SectionActivitiesResponse";
        } else if (clazz.equals(ItpUpdatedBy.class)) {
            return "ItpUpdatedBy";
        } else if (clazz.equals(ItpType.class)) {
            return "ItpType";
        } else if (clazz.equals(ItpTaskFilter.class)) {
            return "ItpTaskFilter";
        } else if (clazz.equals(ItpSectionSummary.class)) {
            return "ItpSectionSummary";
        } else if (clazz.equals(ItpSection.class)) {
            return "ItpSection";
        } else if (clazz.equals(ItpReviewerAction.class)) {
            return "ItpReviewerAction";
        } else if (clazz.equals(ItpReviewer.class)) {
            return "ItpReviewer";
        } else if (clazz.equals(ItpReview.class)) {
            return "ItpReview";
        } else if (clazz.equals(ItpRequestsTable.class)) {
            return "ItpRequestsTable";
        } else if (clazz.equals(ItpRecentTemplate.class)) {
            return "ItpRecentTemplate";
        } else if (clazz.equals(ItpPotentialManagers.class)) {
            return "ItpPotentialManagers";
        } else if (clazz.equals(ItpOrganization.class)) {
            return "ItpOrganization";
        } else if (clazz.equals(ItpMetaDataUser.class)) {
            return "ItpMetaDataUser";
        } else if (clazz.equals(ItpMetaDataSummary.class)) {
            return "ItpMetaDataSummary";
        } else if (clazz.equals(ItpMetaDataResponse.class)) {
            return "ItpMetaDataResponse";
        } else if (clazz.equals(ItpMetaDataOrganization.class)) {
            return "ItpMetaDataOrganization";
        } else if (clazz.equals(ItpManager.class)) {
            return "ItpManager";
        } else if (clazz.equals(ItpListResponse.class)) {
            return "ItpListResponse";
        } else if (clazz.equals(ItpFilter.class)) {
            return "ItpFilter";
        } else if (clazz.equals(ItpFileAttachmentUploadRequest.class)) {
            return "ItpFileAttachmentUploadRequest";
        } else if (clazz.equals(ItpDocAttachmentUploadRequest.class)) {
            return "ItpDocAttachmentUploadRequest";
        } else if (clazz.equals(ItpDetails.class)) {
            return "ItpDetails";
        } else if (clazz.equals(ItpChecklistTemplate.class)) {
            return "ItpChecklistTemplate";
        } else if (clazz.equals(ItpChecklistRecordsStatus.class)) {
            return "ItpChecklistRecordsStatus";
        } else if (clazz.equals(ItpAssignee.class)) {
            return "ItpAssignee";
        } else if (clazz.equals(ItpAddedRecords.class)) {
            return "ItpAddedRecords";
        } else if (clazz.equals(ItpActivitySummary.class)) {
            return "ItpActivitySummary";
        } else if (clazz.equals(ItpActivityDetails.class)) {
            return "ItpActivityDetails";
        } else if (clazz.equals(ItpActivityAttachmentResponse.class)) {
            return "ItpActivityAttachmentResponse";
        } else if (clazz.equals(ItpActivityAttachment.class)) {
            return "ItpActivityAttachment";
        } else if (clazz.equals(ItpActivity.class)) {
            return "ItpActivity";
        } else if (clazz.equals(Itp.class)) {
            // Itp is stored under the bare name "Itp". This is separate from "ItpType",
            // "ItpDetails" and the other Itp-prefixed names, because only exact matches count.
            return "Itp";
        } else if (clazz.equals(ITPLink.class)) {
            return "ITPLink";
        } else if (clazz.equals(ITPAttachmentStats.class)) {
            return "ITPAttachmentStats";
        } else if (clazz.equals(OrganizationStat.class)) {
            // The issue statistics classes keep their simple names. ByUsers, ByStatus and
            // ByIssueTypes each get their own schema entry.
            return "OrganizationStat";
        } else if (clazz.equals(IssueSummaryResponse.class)) {
            return "IssueSummaryResponse";
        } else if (clazz.equals(ByUsers.class)) {
            return "ByUsers";
        } else if (clazz.equals(ByStatus.class)) {
            return "ByStatus";
        } else if (clazz.equals(ByIssueTypes.class)) {
            return "ByIssueTypes";
        } else if (clazz.equals(Event.class)) {
            // The comment classes keep their simple names. "Comments" and "Comment" are separate
            // schema entries that differ by one letter.
            return "Event";
        } else if (clazz.equals(Conversation.class)) {
            return "Conversation";
        } else if (clazz.equals(Comments.class)) {
            return "Comments";
        } else if (clazz.equals(Comment.class)) {
            return "Comment";
        } else if (clazz.equals(RecentIssueDescriptions.class)) {
            // The issue model classes keep their simple names. Issue is stored as "Issue",
            // separate from the many names that only start with it.
            return "RecentIssueDescriptions";
        } else if (clazz.equals(EvsariaIssueSelectedArea.class)) {
            return "EvsariaIssueSelectedArea";
        } else if (clazz.equals(PrunableDataObject.class)) {
            return "PrunableDataObject";
        } else if (clazz.equals(PhotosItem.class)) {
            return "PhotosItem";
        } else if (clazz.equals(IssuesFilter.class)) {
            return "IssuesFilter";
        } else if (clazz.equals(IssueUserMetaData.class)) {
            return "IssueUserMetaData";
        } else if (clazz.equals(IssueType.class)) {
            return "IssueType";
        } else if (clazz.equals(IssueMetaData.class)) {
            return "IssueMetaData";
        } else if (clazz.equals(IssueListings.class)) {
            return "IssueListings";
        } else if (clazz.equals(IssueListingSource.class)) {
            return "IssueListingSource";
        } else if (clazz.equals(IssueLinks.class)) {
            return "IssueLinks";
        } else if (clazz.equals(IssueImageUploadResponse.class)) {
            return "IssueImageUploadResponse";
        } else if (clazz.equals(IssueCustomFieldsUserValue.class)) {
            // IssueCustomFieldsUserValue keeps its own name. It is distinct from
            // "IssueCustomFieldsUserInfo", which the account UserOption class is stored under
            // further down.
            return "IssueCustomFieldsUserValue";
        } else if (clazz.equals(IssueCustomFieldsItem.class)) {
            return "IssueCustomFieldsItem";
        } else if (clazz.equals(IssueArea.class)) {
            return "IssueArea";
        } else if (clazz.equals(Issue.class)) {
            return "Issue";
        } else if (clazz.equals(ImageResponseRole.class)) {
            return "ImageResponseRole";
        } else if (clazz.equals(ImageRespOrganization.class)) {
            return "ImageRespOrganization";
        } else if (clazz.equals(ImageMetadataDBObject.class)) {
            return "ImageMetadataDBObject";
        } else if (clazz.equals(ImageLastModifiedBy.class)) {
            return "ImageLastModifiedBy";
        } else if (clazz.equals(ImageCreatedBy.class)) {
            return "ImageCreatedBy";
        } else if (clazz.equals(BffIssuePinThumbnail.class)) {
            return "BffIssuePinThumbnail";
        } else if (clazz.equals(AttachmentUpdateRequestDto.class)) {
            return "AttachmentUpdateRequestDto";
        } else if (clazz.equals(TemplateAttachment.class)) {
            // The inspection attachment classes keep their simple names. AttachmentCreator and
            // AttachmentCreatorOrganization are distinct from the DR-prefixed creator classes of
            // the daily reports package.
            return "TemplateAttachment";
        } else if (clazz.equals(LorleTiaList.class)) {
            return "LorleTiaList";
        } else if (clazz.equals(LorleTia.class)) {
            return "LorleTia";
        } else if (clazz.equals(AttachmentCreatorOrganization.class)) {
            return "AttachmentCreatorOrganization";
        } else if (clazz.equals(AttachmentCreator.class)) {
            return "AttachmentCreator";
        } else if (clazz.equals(UpdatedBy.class)) {
            // The inspection model classes keep their simple names. Generic names such as
            // "UpdatedBy", "CreatedBy", "RespondedBy", "Response", "Item" and "Group" are
            // therefore taken for this whole schema. Any other class with the same simple name
            // would need a different string.
            return "UpdatedBy";
        } else if (clazz.equals(TemplateFile.class)) {
            return "TemplateFile";
        } else if (clazz.equals(TemplateDataForStartInspection.class)) {
            return "TemplateDataForStartInspection";
        } else if (clazz.equals(StartChecklistResponse.class)) {
            return "StartChecklistResponse";
        } else if (clazz.equals(StartChecklistArea.class)) {
            return "StartChecklistArea";
        } else if (clazz.equals(ResponseForStartChecklistRequest.class)) {
            return "ResponseForStartChecklistRequest";
        } else if (clazz.equals(Response.class)) {
            return "Response";
        } else if (clazz.equals(RespondedBy.class)) {
            return "RespondedBy";
        } else if (clazz.equals(PotentialAssignee.class)) {
            // PotentialAssignee is stored as "PotentialAssignee". This differs by a trailing s
            // from "PotentialAssignees", which AssigneeOptions uses below. The two names must stay
            // distinct.
            return "PotentialAssignee";
        } else if (clazz.equals(PhotoItemToDisplay.class)) {
            return "PhotoItemToDisplay";
        } else if (clazz.equals(NoteForStartChecklist.class)) {
            return "NoteForStartChecklist";
        } else if (clazz.equals(LineItemIssues.class)) {
            return "LineItemIssues";
        } else if (clazz.equals(ItemForStartChecklistRequest.class)) {
            return "ItemForStartChecklistRequest";
        } else if (clazz.equals(Item.class)) {
            return "Item";
        } else if (clazz.equals(IssueForInspectionStart.class)) {
            return "IssueForInspectionStart";
        } else if (clazz.equals(IssueDataForStart.class)) {
            return "IssueDataForStart";
        } else if (clazz.equals(InspectionsFilter.class)) {
            return "InspectionsFilter";
        } else if (clazz.equals(InspectionStatusComment.class)) {
            return "InspectionStatusComment";
        } else if (clazz.equals(InspectionDocAttachmentMetadata.class)) {
            return "InspectionDocAttachmentMetadata";
        } else if (clazz.equals(InspectionDocAttachmentData.class)) {
            return "InspectionDocAttachmentData";
        } else if (clazz.equals(GroupForChecklistTemplateStartRequest.class)) {
            return "GroupForChecklistTemplateStartRequest";
        } else if (clazz.equals(Group.class)) {
            return "Group";
        } else if (clazz.equals(FilterTemplateItem.class)) {
            return "FilterTemplateItem";
        } else if (clazz.equals(CreatedBy.class)) {
            return "CreatedBy";
        } else if (clazz.equals(ChecklistUpdateRequestBody.class)) {
            return "ChecklistUpdateRequestBody";
        } else if (clazz.equals(ChecklistUpdate.class)) {
            return "ChecklistUpdate";
        } else if (clazz.equals(ChecklistTemplateRequestForStart.class)) {
            return "ChecklistTemplateRequestForStart";
        } else if (clazz.equals(ChecklistTemplateProject.class)) {
            return "ChecklistTemplateProject";
        } else if (clazz.equals(ChecklistTemplateInnerCategory.class)) {
            return "ChecklistTemplateInnerCategory";
        } else if (clazz.equals(ChecklistTemplateCategory.class)) {
            return "ChecklistTemplateCategory";
        } else if (clazz.equals(ChecklistTemplate.class)) {
            return "ChecklistTemplate";
        } else if (clazz.equals(ChecklistSourceTemplateFile.class)) {
            return "ChecklistSourceTemplateFile";
        } else if (clazz.equals(ChecklistPath.class)) {
            return "ChecklistPath";
        } else if (clazz.equals(ChecklistMetadataForStartRequest.class)) {
            return "ChecklistMetadataForStartRequest";
        } else if (clazz.equals(ChecklistMetadata.class)) {
            return "ChecklistMetadata";
        } else if (clazz.equals(ChecklistInsideUpdate.class)) {
            return "ChecklistInsideUpdate";
        } else if (clazz.equals(ChecklistFilterAssignee.class)) {
            return "ChecklistFilterAssignee";
        } else if (clazz.equals(ChecklistDetailArea.class)) {
            return "ChecklistDetailArea";
        } else if (clazz.equals(ChecklistDetail.class)) {
            return "ChecklistDetail";
        } else if (clazz.equals(ChecklistCreatedBy.class)) {
            return "ChecklistCreatedBy";
        } else if (clazz.equals(ChecklistBaseTemplateFile.class)) {
            return "ChecklistBaseTemplateFile";
        } else if (clazz.equals(ChecklistAssigneeUser.class)) {
            return "ChecklistAssigneeUser";
        } else if (clazz.equals(ChecklistAssigneeOrganization.class)) {
            return "ChecklistAssigneeOrganization";
        } else if (clazz.equals(ChecklistArea.class)) {
            return "ChecklistArea";
        } else if (clazz.equals(Checklist.class)) {
            // The inspection Checklist class is stored as "Checklist", separate from
            // "ChecklistChildMap", which ChecklistRealmObject uses.
            return "Checklist";
        } else if (clazz.equals(CheckListTemplateResponse.class)) {
            return "CheckListTemplateResponse";
        } else if (clazz.equals(CheckListTemplateDetails.class)) {
            return "CheckListTemplateDetails";
        } else if (clazz.equals(CheckListTemplateClientMetaData.class)) {
            return "CheckListTemplateClientMetaData";
        } else if (clazz.equals(AttachmentDataForStartInspection.class)) {
            return "AttachmentDataForStartInspection";
        } else if (clazz.equals(Link.class)) {
            // The gson Link class is stored as "Link". This is separate from "Links" in the auth
            // package and from "ITPLink" and "IssueLinks", because only an exact string match
            // counts.
            return "Link";
        } else if (clazz.equals(DocumentRecord.class)) {
            // DocumentRecord is stored as "OfflineDrawing", not under its Java name. Calling
            // getSimpleClassNameImpl(DocumentRecord.class) returns "OfflineDrawing". This string,
            // not "DocumentRecord", is what names its data in the schema.
            return "OfflineDrawing";
        } else if (clazz.equals(IssueDraft.class)) {
            // IssueDraft is stored as "RecentArea". Its Java name and schema name share nothing,
            // so looking for "IssueDraft" in the stored schema finds no class.
            return "RecentArea";
        } else if (clazz.equals(AssigneeOptions.class)) {
            // AssigneeOptions is stored as "PotentialAssignees", one letter away from the
            // "PotentialAssignee" name of the inspection class. Changing either string could make
            // the two names collide.
            return "PotentialAssignees";
        } else if (clazz.equals(Organization.class)) {
            // The account Organization class keeps the bare name "Organization". The organization
            // classes of other packages all use longer prefixed names, so no other class here
            // returns this string.
            return "Organization";
        } else if (clazz.equals(UserOption.class)) {
            // UserOption is stored as "IssueCustomFieldsUserInfo". This sits next to the
            // "IssueCustomFieldsUserValue" name of the issues package, and the two differ only in
            // their last word.
            return "IssueCustomFieldsUserInfo";
        } else if (clazz.equals(User2.class)) {
            // User2 is stored as "FiledMetaDataUser", spelled exactly as it stands here. The
            // comparison is letter for letter, so editing the spelling would point the class at a
            // different schema name.
            return "FiledMetaDataUser";
        } else if (clazz.equals(IssueConfig.class)) {
            // IssueConfig is stored as "FieldMetaData", not under its Java name.
            return "FieldMetaData";
        } else if (clazz.equals(FieldSpecification.class)) {
            // FieldSpecification is stored as "CustomTypeSpecification", not under its Java name.
            return "CustomTypeSpecification";
        } else if (clazz.equals(FieldType.class)) {
            // FieldType is stored as "CustomType". It is a separate entry from
            // "CustomTypeSpecification", even though that name starts with this one.
            return "CustomType";
        } else if (clazz.equals(CustomField.class)) {
            // CustomField and Area keep their own Java names, unlike most account classes around
            // them.
            return "CustomField";
        } else if (clazz.equals(Area.class)) {
            return "Area";
        } else if (clazz.equals(InspectionStatus.class)) {
            // InspectionStatus is stored as "DrawingIssuesFilter", not under its Java name.
            return "DrawingIssuesFilter";
        } else if (clazz.equals(UpdateDocumentDownloadOnRefreshWorkerData.class)) {
            // The two document download worker classes keep their simple names.
            return "UpdateDocumentDownloadOnRefreshWorkerData";
        } else if (clazz.equals(DocumentDownloadWorkerData.class)) {
            return "DocumentDownloadWorkerData";
        } else if (clazz.equals(selectCreateValuesResponse.class)) {
            // selectCreateValuesResponse starts with a lower-case letter, and the string keeps
            // that case. Renaming the Java class alone would not change this schema name.
            return "selectCreateValuesResponse";
        } else if (clazz.equals(Value.class)) {
            // The document saved-search classes use short, unprefixed names such as "Value",
            // "Search" and "SingleValueField". The mail saved-search classes are kept apart from
            // these by their Mail prefix.
            return "Value";
        } else if (clazz.equals(UserSearches.class)) {
            return "UserSearches";
        } else if (clazz.equals(StandardSearches.class)) {
            return "StandardSearches";
        } else if (clazz.equals(SingleValueField.class)) {
            return "SingleValueField";
        } else if (clazz.equals(Search.class)) {
            return "Search";
        } else if (clazz.equals(SSProjectFields.class)) {
            return "SSProjectFields";
        } else if (clazz.equals(ProjectWideSearches.class)) {
            return "ProjectWideSearches";
        } else if (clazz.equals(OrgWideSearches.class)) {
            return "OrgWideSearches";
        } else if (clazz.equals(MultiValueField.class)) {
            return "MultiValueField";
        } else if (clazz.equals(DateValueField.class)) {
            return "DateValueField";
        } else if (clazz.equals(DSSServerResponse.class)) {
            // The document model classes keep their simple names. "Specification" and
            // "MailSpecification", like "Option" and "MailOption", are separate entries.
            return "DSSServerResponse";
        } else if (clazz.equals(Specification.class)) {
            return "Specification";
        } else if (clazz.equals(SingleValueFieldResponse.class)) {
            return "SingleValueFieldResponse";
        } else if (clazz.equals(SelectedCurrentSetFilters.class)) {
            return "SelectedCurrentSetFilters";
        } else if (clazz.equals(SelectValuesResponse.class)) {
            return "SelectValuesResponse";
        } else if (clazz.equals(SearchSingleValueFieldResponse.class)) {
            return "SearchSingleValueFieldResponse";
        } else if (clazz.equals(SearchMultiValueFieldResponse.class)) {
            return "SearchMultiValueFieldResponse";
        } else if (clazz.equals(ProjectFieldSchemaDtoResponse.class)) {
            return "ProjectFieldSchemaDtoResponse";
        } else if (clazz.equals(ProjectFieldOptions.class)) {
            return "ProjectFieldOptions";
        } else if (clazz.equals(ProjectFieldData.class)) {
            return "ProjectFieldData";
        } else if (clazz.equals(Option.class)) {
            return "Option";
        } else if (clazz.equals(MultiValueFieldResponse.class)) {
            return "MultiValueFieldResponse";
        } else if (clazz.equals(MailAttachmentFilter.class)) {
            return "MailAttachmentFilter";
        } else if (clazz.equals(DrawingsFilter.class)) {
            return "DrawingsFilter";
        } else if (clazz.equals(DocumentSearchSchemaDtoResponse.class)) {
            return "DocumentSearchSchemaDtoResponse";
        } else if (clazz.equals(DocumentResponse.class)) {
            return "DocumentResponse";
        } else if (clazz.equals(DocumentProperties.class)) {
            return "DocumentProperties";
        } else if (clazz.equals(DocumentProjectFieldSearchSchema.class)) {
            return "DocumentProjectFieldSearchSchema";
        } else if (clazz.equals(DocumentMetaDataResponse.class)) {
            return "DocumentMetaDataResponse";
        } else if (clazz.equals(DocumentFilterValuesResponse.class)) {
            return "DocumentFilterValuesResponse";
        } else if (clazz.equals(DocumentFilterResponseList.class)) {
            return "DocumentFilterResponseList";
        } else if (clazz.equals(DocumentCreateSchemaDtoResponse.class)) {
            return "DocumentCreateSchemaDtoResponse";
        } else if (clazz.equals(CurrentSet.class)) {
            return "CurrentSet";
        } else if (clazz.equals(DRAttachments.class)) {
            // The daily report attachment classes keep their simple names with the DR prefix. That
            // prefix keeps them apart from the inspection attachment creator classes.
            return "DRAttachments";
        } else if (clazz.equals(DRAttachmentCreatorOrganization.class)) {
            return "DRAttachmentCreatorOrganization";
        } else if (clazz.equals(DRAttachmentCreator.class)) {
            return "DRAttachmentCreator";
        } else if (clazz.equals(DailyReportUpdateQueueRequest.class)) {
            // The daily report queue request classes keep their simple names.
            // DailyReportDailyReportReopenQueueRequest repeats "DailyReport" in the string exactly
            // as in the class name.
            return "DailyReportUpdateQueueRequest";
        } else if (clazz.equals(DailyReportSubmitQueueRequest.class)) {
            return "DailyReportSubmitQueueRequest";
        } else if (clazz.equals(DailyReportMoveToNotRequiredRequest.class)) {
            return "DailyReportMoveToNotRequiredRequest";
        } else if (clazz.equals(DailyReportMoveNotStartedToNotRequiredRequest.class)) {
            return "DailyReportMoveNotStartedToNotRequiredRequest";
        } else if (clazz.equals(DailyReportDailyReportReopenQueueRequest.class)) {
            return "DailyReportDailyReportReopenQueueRequest";
        } else if (clazz.equals(DailyReportCreateQueueRequest.class)) {
            return "DailyReportCreateQueueRequest";
        } else if (clazz.equals(TemplateForDailyReport.class)) {
            // The daily report model classes keep their simple names. DailyReports and DailyReport
            // are separate entries that differ by one letter.
            return "TemplateForDailyReport";
        } else if (clazz.equals(NewDailyReportTemplateData.class)) {
            return "NewDailyReportTemplateData";
        } else if (clazz.equals(DailyReportsTemplateResponse.class)) {
            return "DailyReportsTemplateResponse";
        } else if (clazz.equals(DailyReportsTemplateMetaData.class)) {
            return "DailyReportsTemplateMetaData";
        } else if (clazz.equals(DailyReportsTemplate.class)) {
            return "DailyReportsTemplate";
        } else if (clazz.equals(DailyReportsRange.class)) {
            return "DailyReportsRange";
        } else if (clazz.equals(DailyReportsFilters.class)) {
            return "DailyReportsFilters";
        } else if (clazz.equals(DailyReportsEditedData.class)) {
            return "DailyReportsEditedData";
        } else if (clazz.equals(DailyReports.class)) {
            return "DailyReports";
        } else if (clazz.equals(DailyReportUserAddedOrgList.class)) {
            return "DailyReportUserAddedOrgList";
        } else if (clazz.equals(DailyReportUserAddedOrg.class)) {
            return "DailyReportUserAddedOrg";
        } else if (clazz.equals(DailyReportUpdateRequest.class)) {
            return "DailyReportUpdateRequest";
        } else if (clazz.equals(DailyReportTableHeader.class)) {
            return "DailyReportTableHeader";
        } else if (clazz.equals(DailyReportTable.class)) {
            return "DailyReportTable";
        } else if (clazz.equals(DailyReportStatusUpdateRequest.class)) {
            return "DailyReportStatusUpdateRequest";
        } else if (clazz.equals(DailyReportRowItem.class)) {
            return "DailyReportRowItem";
        } else if (clazz.equals(DailyReportRow.class)) {
            return "DailyReportRow";
        } else if (clazz.equals(DailyReportResponse.class)) {
            return "DailyReportResponse";
        } else if (clazz.equals(DailyReportProject.class)) {
            return "DailyReportProject";
        } else if (clazz.equals(DailyReportOwner.class)) {
            return "DailyReportOwner";
        } else if (clazz.equals(DailyReportMetadata.class)) {
            return "DailyReportMetadata";
        } else if (clazz.equals(DailyReportMetaDataUser.class)) {
            return "DailyReportMetaDataUser";
        } else if (clazz.equals(DailyReportImageResponseRole.class)) {
            return "DailyReportImageResponseRole";
        } else if (clazz.equals(DailyReportCreateRequest.class)) {
            return "DailyReportCreateRequest";
        } else if (clazz.equals(DailyReportColumn.class)) {
            return "DailyReportColumn";
        } else if (clazz.equals(DailyReport.class)) {
            return "DailyReport";
        } else if (clazz.equals(DRUpdatedBy.class)) {
            return "DRUpdatedBy";
        } else if (clazz.equals(DRStatusEdit.class)) {
            return "DRStatusEdit";
        } else if (clazz.equals(DRRespondedBy.class)) {
            return "DRRespondedBy";
        } else if (clazz.equals(DROrganization.class)) {
            return "DROrganization";
        } else if (clazz.equals(DRItem.class)) {
            return "DRItem";
        } else if (clazz.equals(DRGroupEdit.class)) {
            return "DRGroupEdit";
        } else if (clazz.equals(DRGroup.class)) {
            return "DRGroup";
        } else if (clazz.equals(DRCreatedBy.class)) {
            return "DRCreatedBy";
        } else if (clazz.equals(DRCommentEdit.class)) {
            return "DRCommentEdit";
        } else if (clazz.equals(DRAttachmentUploadResult.class)) {
            // DRAttachmentUploadResult is nested inside DRAttachmentsPerSection. Its schema name
            // is only the nested class's own name, without the outer class. Another class called
            // DRAttachmentUploadResult would therefore collide with it.
            return "DRAttachmentUploadResult";
        } else if (clazz.equals(DRAttachmentEdit.class)) {
            return "DRAttachmentEdit";
        } else if (clazz.equals(User.class)) {
            // The auth classes keep their simple names. "User" here is separate from
            // "FiledMetaDataUser", which the account User2 class uses.
            return "User";
        } else if (clazz.equals(Token.class)) {
            return "Token";
        } else if (clazz.equals(SessionExpiryInfo.class)) {
            return "SessionExpiryInfo";
        } else if (clazz.equals(SessionExpiryForSso2svConfiguredUser.class)) {
            return "SessionExpiryForSso2svConfiguredUser";
        } else if (clazz.equals(ManualReAuthData.class)) {
            return "ManualReAuthData";
        } else if (clazz.equals(Links.class)) {
            return "Links";
        } else if (clazz.equals(ChecklistAssignee.class)) {
            // ChecklistAssignee comes from the auth package, not the inspection package. It is
            // stored as "ChecklistAssignee", separate from "ChecklistAssigneeUser" and
            // "ChecklistAssigneeOrganization".
            return "ChecklistAssignee";
        } else if (clazz.equals(VersionRequirements.class)) {
            // The app config classes keep their simple names. "VersionRequirements" and
            // "VersionRequirement" are separate entries, as are "AppUpgrade" and
            // "AppUpgradeByModule".
            return "VersionRequirements";
        } else if (clazz.equals(VersionRequirement.class)) {
            return "VersionRequirement";
        } else if (clazz.equals(UpgradeByFeatures.class)) {
            return "UpgradeByFeatures";
        } else if (clazz.equals(Instance.class)) {
            return "Instance";
        } else if (clazz.equals(DailyReportsConfigData.class)) {
            return "DailyReportsConfigData";
        } else if (clazz.equals(BuildInfo.class)) {
            return "BuildInfo";
        } else if (clazz.equals(AppUpgradeByModule.class)) {
            return "AppUpgradeByModule";
        } else if (clazz.equals(AppUpgrade.class)) {
            return "AppUpgrade";
        } else if (clazz.equals(AppConfigResponse.class)) {
            return "AppConfigResponse";
        } else if (clazz.equals(ProjectRecord.class)) {
            // ProjectRecord is stored as "AppConfigSoftAlertInfo", not under its Java name. As the
            // last branch, it is reached only after 365 failed comparisons.
            return "AppConfigSoftAlertInfo";
        } else {
            // Any class without an exact match ends here: a model class this module does not list,
            // or a subclass of a listed one. The method never returns a name for such a class. The
            // exception comes from the RealmProxyMediator helper and is thrown to the caller.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}
