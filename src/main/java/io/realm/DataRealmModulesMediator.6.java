package io.realm;

import appconfig.softalert.AppConfigSoftAlertInfo;
import childmaps.ChecklistChildMap;
import childmaps.ItemIssueChildMap;
import model.ParentChildMap;
import childmaps.PinChildMap;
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
import drawingissues.DrawingIssuesFilter;
import account.model.Area;
import account.model.CustomField;
import issuefields.CustomType;
import issuefields.CustomTypeSpecification;
import issuefields.FieldMetaData;
import issuefields.FiledMetaDataUser;
import issuefields.IssueCustomFieldsUserInfo;
import account.model.Organization;
import issuefields.PotentialAssignees;
import issuefields.RecentArea;
import offlinedrawings.OfflineDrawing;

import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;

/**
 * Resolves a schema class name to its model class. Keys are simple class names compared with
 * String.equals, so matching is exact and case-sensitive, and nothing is trimmed: " Mail" or
 * "mail" does not resolve to Mail. Two model classes with the same simple name cannot both be
 * listed, because only one key string can exist per name. The import at the top decides which
 * package a name such as Organization, Response or Link resolves to.
 */
@RealmModule
class DataRealmModulesMediator extends io.realm.internal.RealmProxyMediator {

    /** Resolves a model class from its simple class name in the schema. */
    @Override
    public final Class<? extends RealmModel> getClazzImpl(String s) {
        // Null and the empty string are both rejected with NullPointerException, not
        // RealmException, so callers that catch only RealmException for unknown names will not
        // catch these. The explicit null test also keeps the s.equals calls below from being made
        // on a null receiver.
        if (s == null || s.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        // Queue request classes from data.utils.queue. The lookup stops at the first equal string,
        // so QueueRequestData resolves in one comparison. The other classes in this group take a
        // few more.
        if (s.equals("QueueRequestData")) {
            return QueueRequestData.class;
        }
        if (s.equals("PinRequest")) {
            return PinRequest.class;
        }
        if (s.equals("PhotoRequest")) {
            return PhotoRequest.class;
        }
        if (s.equals("IssueRequest")) {
            return IssueRequest.class;
        }
        if (s.equals("InspectionPhotoRequest")) {
            return InspectionPhotoRequest.class;
        }
        if (s.equals("InspectionIssueComment")) {
            return InspectionIssueComment.class;
        }
        if (s.equals("ITPRequest")) {
            return ITPRequest.class;
        }
        if (s.equals("DocumentQueueRequest")) {
            return DocumentQueueRequest.class;
        }
        if (s.equals("DeletablePhoto")) {
            return DeletablePhoto.class;
        }
        if (s.equals("ChecklistTemplatePdfQueueRequest")) {
            return ChecklistTemplatePdfQueueRequest.class;
        }
        if (s.equals("ChecklistQueueRequest")) {
            return ChecklistQueueRequest.class;
        }
        // Task count classes. Every key ends in "DbClass" and must include that suffix exactly.
        // "TaskCountDbClass" and the longer "TaskCount...DbClass" names are distinct keys, because
        // equals compares whole strings.
        if (s.equals("TaskCountTransmittalDbClass")) {
            return TaskCountTransmittalDbClass.class;
        }
        if (s.equals("TaskCountSupplierDocsDbClass")) {
            return TaskCountSupplierDocsDbClass.class;
        }
        if (s.equals("TaskCountOverdueIssuesAssignedToSelfDbClass")) {
            return TaskCountOverdueIssuesAssignedToSelfDbClass.class;
        }
        if (s.equals("TaskCountOverdueChecklistAssignedToSelfDbClass")) {
            return TaskCountOverdueChecklistAssignedToSelfDbClass.class;
        }
        if (s.equals("TaskCountMailDbClass")) {
            return TaskCountMailDbClass.class;
        }
        if (s.equals("TaskCountIssuesAssignedToSelfDbClass")) {
            return TaskCountIssuesAssignedToSelfDbClass.class;
        }
        if (s.equals("TaskCountDbClass")) {
            return TaskCountDbClass.class;
        }
        if (s.equals("TaskCountChecklistAssignedToSelfDbClass")) {
            return TaskCountChecklistAssignedToSelfDbClass.class;
        }
        // ParentChildMap is imported from the model package, while the other three child maps come
        // from childmaps. The key is the simple name only, so moving the class to another package
        // needs only the import changed, not this string.
        if (s.equals("PinChildMap")) {
            return PinChildMap.class;
        }
        if (s.equals("ParentChildMap")) {
            return ParentChildMap.class;
        }
        if (s.equals("ItemIssueChildMap")) {
            return ItemIssueChildMap.class;
        }
        if (s.equals("ChecklistChildMap")) {
            return ChecklistChildMap.class;
        }
        // Evsaria classes. Case matters within this group: "Evsaria..." keys use a lowercase
        // l, and the four "EvsaRia..." keys use an uppercase L. A name in the wrong case falls
        // through to the RealmException.
        if (s.equals("RemoveIssuesFromEvsariaQueueRequest")) {
            return RemoveIssuesFromEvsariaQueueRequest.class;
        }
        if (s.equals("EvsariaUpdatedBy")) {
            return EvsariaUpdatedBy.class;
        }
        if (s.equals("EvsariaSource")) {
            return EvsariaSource.class;
        }
        if (s.equals("EvsariaProject")) {
            return EvsariaProject.class;
        }
        if (s.equals("EvsariaOrganization")) {
            return EvsariaOrganization.class;
        }
        if (s.equals("EvsariaMoveIssuesQueueRequest")) {
            return EvsariaMoveIssuesQueueRequest.class;
        }
        if (s.equals("EvsariaMoveIssueAPIRequestResponse")) {
            return EvsariaMoveIssueAPIRequestResponse.class;
        }
        if (s.equals("EvsariaMoveAPISource")) {
            return EvsariaMoveAPISource.class;
        }
        if (s.equals("EvsariaMoveAPIDestination")) {
            return EvsariaMoveAPIDestination.class;
        }
        if (s.equals("EvsariaDestination")) {
            return EvsariaDestination.class;
        }
        if (s.equals("EvsariaCreatedBy")) {
            return EvsariaCreatedBy.class;
        }
        // "Evsaria" resolves only on an exact match. The longer keys around it that start with
        // the same letters are separate entries, so their order relative to this one does not
        // matter.
        if (s.equals("Evsaria")) {
            return Evsaria.class;
        }
        if (s.equals("EvsaRiaTitleDueDateUpdateQueueRequest")) {
            return EvsaRiaTitleDueDateUpdateQueueRequest.class;
        }
        if (s.equals("EvsaRiaStatusUpdateQueueRequest")) {
            return EvsaRiaStatusUpdateQueueRequest.class;
        }
        if (s.equals("EvsaRiaDetail")) {
            return EvsaRiaDetail.class;
        }
        if (s.equals("EvsaRiaCreateQueueRequest")) {
            return EvsaRiaCreateQueueRequest.class;
        }
        // Project classes. "Project" is distinct from InspectionProject here and from MailProject,
        // EvsariaProject, DailyReportProject and ChecklistTemplateProject elsewhere. Each needs
        // its full simple name.
        if (s.equals("ProjectPermissionsResponse")) {
            return ProjectPermissionsResponse.class;
        }
        if (s.equals("Project")) {
            return Project.class;
        }
        if (s.equals("InspectionProject")) {
            return InspectionProject.class;
        }
        if (s.equals("Disciplines")) {
            return Disciplines.class;
        }
        if (s.equals("Discipline")) {
            return Discipline.class;
        }
        // Single entry for the preview package's scan status class. The "AV" in the middle of the
        // key is uppercase and must match exactly.
        if (s.equals("FieldItemAVScanStatus")) {
            return FieldItemAVScanStatus.class;
        }
        // "Pin" resolves to the class in pins.repository.dto. PinChildMap and PinRequest are
        // separate keys and do not match on the shared prefix.
        if (s.equals("Pin")) {
            return Pin.class;
        }
        // Models classes. ModelsMetaData and ModelsDocumentMetadata differ in the case of "Data",
        // and each key must keep its own spelling.
        if (s.equals("ModelsMetaData")) {
            return ModelsMetaData.class;
        }
        if (s.equals("ModelsDocumentMetadata")) {
            return ModelsDocumentMetadata.class;
        }
        if (s.equals("ModelWorkerData")) {
            return ModelWorkerData.class;
        }
        if (s.equals("ModelResponse")) {
            return ModelResponse.class;
        }
        if (s.equals("ModelPlacementResponse")) {
            return ModelPlacementResponse.class;
        }
        if (s.equals("ModelLinkedDocumentsResponse")) {
            return ModelLinkedDocumentsResponse.class;
        }
        if (s.equals("DocumentPropertiesResponse")) {
            return DocumentPropertiesResponse.class;
        }
        // Mail filter and sort classes. Each MailSelected... key names one filter field, and the
        // five SingleValue variants are separate classes with separate keys.
        if (s.equals("MailSortParams")) {
            return MailSortParams.class;
        }
        if (s.equals("MailSelectedStatus")) {
            return MailSelectedStatus.class;
        }
        if (s.equals("MailSelectedSingleValueSubject")) {
            return MailSelectedSingleValueSubject.class;
        }
        if (s.equals("MailSelectedSingleValueMailReferenceNo")) {
            return MailSelectedSingleValueMailReferenceNo.class;
        }
        if (s.equals("MailSelectedSingleValueMailNumber")) {
            return MailSelectedSingleValueMailNumber.class;
        }
        if (s.equals("MailSelectedSingleValueBody")) {
            return MailSelectedSingleValueBody.class;
        }
        if (s.equals("MailSelectedSentDate")) {
            return MailSelectedSentDate.class;
        }
        if (s.equals("MailSelectedRestrictedSingleValueField")) {
            return MailSelectedRestrictedSingleValueField.class;
        }
        if (s.equals("MailSelectedReasonForIssue")) {
            return MailSelectedReasonForIssue.class;
        }
        if (s.equals("MailSelectedProjectFields")) {
            return MailSelectedProjectFields.class;
        }
        if (s.equals("MailSelectedMailType")) {
            return MailSelectedMailType.class;
        }
        if (s.equals("MailSelectedDueDate")) {
            return MailSelectedDueDate.class;
        }
        if (s.equals("MailSelectedCustomSingleValueField")) {
            return MailSelectedCustomSingleValueField.class;
        }
        if (s.equals("MailSelectedCustomFields")) {
            return MailSelectedCustomFields.class;
        }
        if (s.equals("MailSelectedClosedOutDate")) {
            return MailSelectedClosedOutDate.class;
        }
        if (s.equals("MailSelectedAttributes")) {
            return MailSelectedAttributes.class;
        }
        if (s.equals("SoltaLioParams")) {
            return SoltaLioParams.class;
        }
        // Mail create error classes. SolvaTroErrorField is checked first, but equals compares
        // whole strings, so "SolvaTroError" cannot match it by prefix.
        if (s.equals("SolvaTroErrorField")) {
            return SolvaTroErrorField.class;
        }
        if (s.equals("SolvaTroError")) {
            return SolvaTroError.class;
        }
        // Mail queue request classes. BaseMailQueueRequest has its own entry, so the base class
        // can itself be resolved by name.
        if (s.equals("SelectedRecipients")) {
            return SelectedRecipients.class;
        }
        if (s.equals("MailDeleteDraftRequest")) {
            return MailDeleteDraftRequest.class;
        }
        if (s.equals("CreateMailDbRequestFormFields")) {
            return CreateMailDbRequestFormFields.class;
        }
        if (s.equals("CreateMailDbRequestForFileAttachments")) {
            return CreateMailDbRequestForFileAttachments.class;
        }
        if (s.equals("CreateMailDbRequestForDocumentAttachments")) {
            return CreateMailDbRequestForDocumentAttachments.class;
        }
        if (s.equals("CreateMailDbRequest")) {
            return CreateMailDbRequest.class;
        }
        if (s.equals("BaseMailQueueRequest")) {
            return BaseMailQueueRequest.class;
        }
        // Mail model classes. Recipient and Recipients are separate keys, as are MailType,
        // MailTypeFormField and MailTypeLinkBody. A trailing "s" or suffix changes which class is
        // returned.
        if (s.equals("SenderDetails")) {
            return SenderDetails.class;
        }
        if (s.equals("RestrictedMailField")) {
            return RestrictedMailField.class;
        }
        if (s.equals("ResponseRequired")) {
            return ResponseRequired.class;
        }
        if (s.equals("RegisteredDocumentAttachment")) {
            return RegisteredDocumentAttachment.class;
        }
        if (s.equals("Recipients")) {
            return Recipients.class;
        }
        if (s.equals("Recipient")) {
            return Recipient.class;
        }
        if (s.equals("ProjectDirectory")) {
            return ProjectDirectory.class;
        }
        if (s.equals("MailTypeLinkBody")) {
            return MailTypeLinkBody.class;
        }
        if (s.equals("MailTypeFormField")) {
            return MailTypeFormField.class;
        }
        if (s.equals("MailType")) {
            return MailType.class;
        }
        if (s.equals("MailSpecification")) {
            return MailSpecification.class;
        }
        if (s.equals("MailSingleValueField")) {
            return MailSingleValueField.class;
        }
        if (s.equals("MailSelectValueLink")) {
            return MailSelectValueLink.class;
        }
        if (s.equals("MailSelectValue")) {
            return MailSelectValue.class;
        }
        if (s.equals("MailSearchSchema")) {
            return MailSearchSchema.class;
        }
        if (s.equals("MailRestrictedFormField")) {
            return MailRestrictedFormField.class;
        }
        if (s.equals("MailReplySchema")) {
            return MailReplySchema.class;
        }
        if (s.equals("MailReplyMetaData")) {
            return MailReplyMetaData.class;
        }
        if (s.equals("MailRegistrationDetails")) {
            return MailRegistrationDetails.class;
        }
        if (s.equals("MailProject")) {
            return MailProject.class;
        }
        if (s.equals("MailOption")) {
            return MailOption.class;
        }
        if (s.equals("MailMultiValueField")) {
            return MailMultiValueField.class;
        }
        if (s.equals("MailMetaData")) {
            return MailMetaData.class;
        }
        if (s.equals("MailMeAllFilter")) {
            return MailMeAllFilter.class;
        }
        if (s.equals("MailMandatoryRule")) {
            return MailMandatoryRule.class;
        }
        if (s.equals("MailForwardSchema")) {
            return MailForwardSchema.class;
        }
        if (s.equals("MailForwardMetaData")) {
            return MailForwardMetaData.class;
        }
        if (s.equals("MailFormRestrictedFields")) {
            return MailFormRestrictedFields.class;
        }
        if (s.equals("MailFormFieldSchemaRequestBody")) {
            return MailFormFieldSchemaRequestBody.class;
        }
        if (s.equals("MailFormField")) {
            return MailFormField.class;
        }
        if (s.equals("SoltaLio")) {
            return SoltaLio.class;
        }
        if (s.equals("MailDetail")) {
            return MailDetail.class;
        }
        if (s.equals("MailCreationSchema")) {
            return MailCreationSchema.class;
        }
        if (s.equals("MailBoxDefaultSelection")) {
            return MailBoxDefaultSelection.class;
        }
        if (s.equals("MailAttachment")) {
            return MailAttachment.class;
        }
        // "Mail" is checked after many longer "Mail..." keys. Because equals requires the whole
        // string, none of those earlier entries can capture it.
        if (s.equals("Mail")) {
            return Mail.class;
        }
        if (s.equals("LocalFileAttachment")) {
            return LocalFileAttachment.class;
        }
        if (s.equals("FilterSelectedMailSelectedValue")) {
            return FilterSelectedMailSelectedValue.class;
        }
        if (s.equals("DocumentPropertiesForAttachment")) {
            return DocumentPropertiesForAttachment.class;
        }
        if (s.equals("Directory")) {
            return Directory.class;
        }
        if (s.equals("ClosedOutDetails")) {
            return ClosedOutDetails.class;
        }
        if (s.equals("Attribute")) {
            return Attribute.class;
        }
        // Mail saved search DTO classes. They have their own keys separate from the document saved
        // search classes further down, for example MailUserSearches versus UserSearches.
        if (s.equals("MailUserSearches")) {
            return MailUserSearches.class;
        }
        if (s.equals("MailStandardSearches")) {
            return MailStandardSearches.class;
        }
        if (s.equals("MailSavedSearchFieldValue")) {
            return MailSavedSearchFieldValue.class;
        }
        if (s.equals("MailSavedSearch")) {
            return MailSavedSearch.class;
        }
        if (s.equals("MailSSSingleValueField")) {
            return MailSSSingleValueField.class;
        }
        if (s.equals("MailSSMultiValueField")) {
            return MailSSMultiValueField.class;
        }
        if (s.equals("MailSSDateValueField")) {
            return MailSSDateValueField.class;
        }
        if (s.equals("MailProjectWideSearches")) {
            return MailProjectWideSearches.class;
        }
        if (s.equals("MailProjectFields")) {
            return MailProjectFields.class;
        }
        if (s.equals("MailOrgWideSearches")) {
            return MailOrgWideSearches.class;
        }
        // Lobby classes. Both keys begin with the uppercase letters "SCP", exactly as the class
        // names are written.
        if (s.equals("SCPRelatedInfo")) {
            return SCPRelatedInfo.class;
        }
        if (s.equals("SCPInstanceDetails")) {
            return SCPInstanceDetails.class;
        }
        // ITP classes. The "Itp..." keys use mixed case, while ITPLink and ITPAttachmentStats
        // below use uppercase "ITP". A request for "ItpLink" does not resolve.
        if (s.equals("SectionActivitiesResponse")) {
            return SectionActivitiesResponse.class;
        }
        if (s.equals("ItpUpdatedBy")) {
            return ItpUpdatedBy.class;
        }
        if (s.equals("ItpType")) {
            return ItpType.class;
        }
        if (s.equals("ItpTaskFilter")) {
            return ItpTaskFilter.class;
        }
        if (s.equals("ItpSectionSummary")) {
            return ItpSectionSummary.class;
        }
        if (s.equals("ItpSection")) {
            return ItpSection.class;
        }
        if (s.equals("ItpReviewerAction")) {
            return ItpReviewerAction.class;
        }
        if (s.equals("ItpReviewer")) {
            return ItpReviewer.class;
        }
        if (s.equals("ItpReview")) {
            return ItpReview.class;
        }
        if (s.equals("ItpRequestsTable")) {
            return ItpRequestsTable.class;
        }
        if (s.equals("ItpRecentTemplate")) {
            return ItpRecentTemplate.class;
        }
        if (s.equals("ItpPotentialManagers")) {
            return ItpPotentialManagers.class;
        }
        if (s.equals("ItpOrganization")) {
            return ItpOrganization.class;
        }
        if (s.equals("ItpMetaDataUser")) {
            return ItpMetaDataUser.class;
        }
        if (s.equals("ItpMetaDataSummary")) {
            return ItpMetaDataSummary.class;
        }
        if (s.equals("ItpMetaDataResponse")) {
            return ItpMetaDataResponse.class;
        }
        if (s.equals("ItpMetaDataOrganization")) {
            return ItpMetaDataOrganization.class;
        }
        if (s.equals("ItpManager")) {
            return ItpManager.class;
        }
        if (s.equals("ItpListResponse")) {
            return ItpListResponse.class;
        }
        if (s.equals("ItpFilter")) {
            return ItpFilter.class;
        }
        if (s.equals("ItpFileAttachmentUploadRequest")) {
            return ItpFileAttachmentUploadRequest.class;
        }
        if (s.equals("ItpDocAttachmentUploadRequest")) {
            return ItpDocAttachmentUploadRequest.class;
        }
        if (s.equals("ItpDetails")) {
            return ItpDetails.class;
        }
        if (s.equals("ItpChecklistTemplate")) {
            return ItpChecklistTemplate.class;
        }
        if (s.equals("ItpChecklistRecordsStatus")) {
            return ItpChecklistRecordsStatus.class;
        }
        if (s.equals("ItpAssignee")) {
            return ItpAssignee.class;
        }
        if (s.equals("ItpAddedRecords")) {
            return ItpAddedRecords.class;
        }
        if (s.equals("ItpActivitySummary")) {
            return ItpActivitySummary.class;
        }
        if (s.equals("ItpActivityDetails")) {
            return ItpActivityDetails.class;
        }
        if (s.equals("ItpActivityAttachmentResponse")) {
            return ItpActivityAttachmentResponse.class;
        }
        if (s.equals("ItpActivityAttachment")) {
            return ItpActivityAttachment.class;
        }
        if (s.equals("ItpActivity")) {
            return ItpActivity.class;
        }
        // "Itp" alone resolves to the Itp class. The many "Itp..." keys before it do not shadow
        // it, because equals compares whole strings.
        if (s.equals("Itp")) {
            return Itp.class;
        }
        if (s.equals("ITPLink")) {
            return ITPLink.class;
        }
        if (s.equals("ITPAttachmentStats")) {
            return ITPAttachmentStats.class;
        }
        // Issue statistics classes. ByUsers, ByStatus and ByIssueTypes are keyed by their short
        // simple names, so no other model class in this schema may use the same simple names.
        if (s.equals("OrganizationStat")) {
            return OrganizationStat.class;
        }
        if (s.equals("IssueSummaryResponse")) {
            return IssueSummaryResponse.class;
        }
        if (s.equals("ByUsers")) {
            return ByUsers.class;
        }
        if (s.equals("ByStatus")) {
            return ByStatus.class;
        }
        if (s.equals("ByIssueTypes")) {
            return ByIssueTypes.class;
        }
        // Comment classes. "Event", "Conversation" and "Comment" are generic simple names, and
        // each resolves only to the class imported from issuesmodel.comments.
        if (s.equals("Event")) {
            return Event.class;
        }
        if (s.equals("Conversation")) {
            return Conversation.class;
        }
        if (s.equals("Comments")) {
            return Comments.class;
        }
        if (s.equals("Comment")) {
            return Comment.class;
        }
        // Issue model classes. "Issue" is matched exactly, and IssueArea, IssueType, IssueLinks
        // and the other "Issue..." keys are separate entries.
        if (s.equals("RecentIssueDescriptions")) {
            return RecentIssueDescriptions.class;
        }
        if (s.equals("EvsariaIssueSelectedArea")) {
            return EvsariaIssueSelectedArea.class;
        }
        if (s.equals("PrunableDataObject")) {
            return PrunableDataObject.class;
        }
        if (s.equals("PhotosItem")) {
            return PhotosItem.class;
        }
        if (s.equals("IssuesFilter")) {
            return IssuesFilter.class;
        }
        if (s.equals("IssueUserMetaData")) {
            return IssueUserMetaData.class;
        }
        if (s.equals("IssueType")) {
            return IssueType.class;
        }
        if (s.equals("IssueMetaData")) {
            return IssueMetaData.class;
        }
        if (s.equals("IssueListings")) {
            return IssueListings.class;
        }
        if (s.equals("IssueListingSource")) {
            return IssueListingSource.class;
        }
        if (s.equals("IssueLinks")) {
            return IssueLinks.class;
        }
        if (s.equals("IssueImageUploadResponse")) {
            return IssueImageUploadResponse.class;
        }
        if (s.equals("IssueCustomFieldsUserValue")) {
            return IssueCustomFieldsUserValue.class;
        }
        if (s.equals("IssueCustomFieldsItem")) {
            return IssueCustomFieldsItem.class;
        }
        if (s.equals("IssueArea")) {
            return IssueArea.class;
        }
        if (s.equals("Issue")) {
            return Issue.class;
        }
        if (s.equals("ImageResponseRole")) {
            return ImageResponseRole.class;
        }
        if (s.equals("ImageRespOrganization")) {
            return ImageRespOrganization.class;
        }
        if (s.equals("ImageMetadataDBObject")) {
            return ImageMetadataDBObject.class;
        }
        if (s.equals("ImageLastModifiedBy")) {
            return ImageLastModifiedBy.class;
        }
        if (s.equals("ImageCreatedBy")) {
            return ImageCreatedBy.class;
        }
        if (s.equals("BffIssuePinThumbnail")) {
            return BffIssuePinThumbnail.class;
        }
        if (s.equals("AttachmentUpdateRequestDto")) {
            return AttachmentUpdateRequestDto.class;
        }
        // Inspection attachment classes. AttachmentCreator and AttachmentCreatorOrganization are
        // distinct from the DRAttachment... keys in the daily reports group.
        if (s.equals("TemplateAttachment")) {
            return TemplateAttachment.class;
        }
        if (s.equals("LorleTiaList")) {
            return LorleTiaList.class;
        }
        if (s.equals("LorleTia")) {
            return LorleTia.class;
        }
        if (s.equals("AttachmentCreatorOrganization")) {
            return AttachmentCreatorOrganization.class;
        }
        if (s.equals("AttachmentCreator")) {
            return AttachmentCreator.class;
        }
        // Inspection model classes. UpdatedBy, CreatedBy and RespondedBy here are unprefixed and
        // distinct from their ChecklistCreatedBy, EvsariaUpdatedBy and DR... counterparts.
        if (s.equals("UpdatedBy")) {
            return UpdatedBy.class;
        }
        if (s.equals("TemplateFile")) {
            return TemplateFile.class;
        }
        if (s.equals("TemplateDataForStartInspection")) {
            return TemplateDataForStartInspection.class;
        }
        if (s.equals("StartChecklistResponse")) {
            return StartChecklistResponse.class;
        }
        if (s.equals("StartChecklistArea")) {
            return StartChecklistArea.class;
        }
        if (s.equals("ResponseForStartChecklistRequest")) {
            return ResponseForStartChecklistRequest.class;
        }
        // "Response" resolves to the inspection model class named in the imports.
        // DailyReportResponse, ModelResponse and the other "...Response" keys are separate
        // entries.
        if (s.equals("Response")) {
            return Response.class;
        }
        if (s.equals("RespondedBy")) {
            return RespondedBy.class;
        }
        if (s.equals("PotentialAssignee")) {
            return PotentialAssignee.class;
        }
        if (s.equals("PhotoItemToDisplay")) {
            return PhotoItemToDisplay.class;
        }
        if (s.equals("NoteForStartChecklist")) {
            return NoteForStartChecklist.class;
        }
        if (s.equals("LineItemIssues")) {
            return LineItemIssues.class;
        }
        if (s.equals("ItemForStartChecklistRequest")) {
            return ItemForStartChecklistRequest.class;
        }
        // "Item" resolves to the inspection model class. DRItem and ItemForStartChecklistRequest
        // are distinct keys.
        if (s.equals("Item")) {
            return Item.class;
        }
        if (s.equals("IssueForInspectionStart")) {
            return IssueForInspectionStart.class;
        }
        if (s.equals("IssueDataForStart")) {
            return IssueDataForStart.class;
        }
        if (s.equals("InspectionsFilter")) {
            return InspectionsFilter.class;
        }
        if (s.equals("InspectionStatusComment")) {
            return InspectionStatusComment.class;
        }
        if (s.equals("InspectionDocAttachmentMetadata")) {
            return InspectionDocAttachmentMetadata.class;
        }
        if (s.equals("InspectionDocAttachmentData")) {
            return InspectionDocAttachmentData.class;
        }
        if (s.equals("GroupForChecklistTemplateStartRequest")) {
            return GroupForChecklistTemplateStartRequest.class;
        }
        // "Group" resolves to the inspection model class. DRGroup and
        // GroupForChecklistTemplateStartRequest have their own keys.
        if (s.equals("Group")) {
            return Group.class;
        }
        if (s.equals("FilterTemplateItem")) {
            return FilterTemplateItem.class;
        }
        if (s.equals("CreatedBy")) {
            return CreatedBy.class;
        }
        if (s.equals("ChecklistUpdateRequestBody")) {
            return ChecklistUpdateRequestBody.class;
        }
        if (s.equals("ChecklistUpdate")) {
            return ChecklistUpdate.class;
        }
        if (s.equals("ChecklistTemplateRequestForStart")) {
            return ChecklistTemplateRequestForStart.class;
        }
        if (s.equals("ChecklistTemplateProject")) {
            return ChecklistTemplateProject.class;
        }
        if (s.equals("ChecklistTemplateInnerCategory")) {
            return ChecklistTemplateInnerCategory.class;
        }
        if (s.equals("ChecklistTemplateCategory")) {
            return ChecklistTemplateCategory.class;
        }
        if (s.equals("ChecklistTemplate")) {
            return ChecklistTemplate.class;
        }
        if (s.equals("ChecklistSourceTemplateFile")) {
            return ChecklistSourceTemplateFile.class;
        }
        if (s.equals("ChecklistPath")) {
            return ChecklistPath.class;
        }
        if (s.equals("ChecklistMetadataForStartRequest")) {
            return ChecklistMetadataForStartRequest.class;
        }
        if (s.equals("ChecklistMetadata")) {
            return ChecklistMetadata.class;
        }
        if (s.equals("ChecklistInsideUpdate")) {
            return ChecklistInsideUpdate.class;
        }
        if (s.equals("ChecklistFilterAssignee")) {
            return ChecklistFilterAssignee.class;
        }
        if (s.equals("ChecklistDetailArea")) {
            return ChecklistDetailArea.class;
        }
        if (s.equals("ChecklistDetail")) {
            return ChecklistDetail.class;
        }
        if (s.equals("ChecklistCreatedBy")) {
            return ChecklistCreatedBy.class;
        }
        if (s.equals("ChecklistBaseTemplateFile")) {
            return ChecklistBaseTemplateFile.class;
        }
        if (s.equals("ChecklistAssigneeUser")) {
            return ChecklistAssigneeUser.class;
        }
        if (s.equals("ChecklistAssigneeOrganization")) {
            return ChecklistAssigneeOrganization.class;
        }
        if (s.equals("ChecklistArea")) {
            return ChecklistArea.class;
        }
        // "Checklist" uses a lowercase l. The three keys that follow spell "CheckList" with an
        // uppercase L, and each key must match its class name's case exactly.
        if (s.equals("Checklist")) {
            return Checklist.class;
        }
        if (s.equals("CheckListTemplateResponse")) {
            return CheckListTemplateResponse.class;
        }
        if (s.equals("CheckListTemplateDetails")) {
            return CheckListTemplateDetails.class;
        }
        if (s.equals("CheckListTemplateClientMetaData")) {
            return CheckListTemplateClientMetaData.class;
        }
        if (s.equals("AttachmentDataForStartInspection")) {
            return AttachmentDataForStartInspection.class;
        }
        // "Link" resolves to the class in data.gson. The auth model class is keyed as "Links" and
        // is a different entry.
        if (s.equals("Link")) {
            return Link.class;
        }
        // Single entry for the offline drawings class.
        if (s.equals("OfflineDrawing")) {
            return OfflineDrawing.class;
        }
        // Classes from issuefields and account.model, interleaved by name. "Organization" here
        // resolves to account.model and is distinct from the ItpOrganization, DROrganization and
        // EvsariaOrganization keys.
        if (s.equals("RecentArea")) {
            return RecentArea.class;
        }
        if (s.equals("PotentialAssignees")) {
            return PotentialAssignees.class;
        }
        if (s.equals("Organization")) {
            return Organization.class;
        }
        if (s.equals("IssueCustomFieldsUserInfo")) {
            return IssueCustomFieldsUserInfo.class;
        }
        // The key is spelled "FiledMetaDataUser", exactly as the class name is written.
        // "FieldMetaDataUser" would fall through to the RealmException, while "FieldMetaData" on
        // the next check is a separate class.
        if (s.equals("FiledMetaDataUser")) {
            return FiledMetaDataUser.class;
        }
        if (s.equals("FieldMetaData")) {
            return FieldMetaData.class;
        }
        if (s.equals("CustomTypeSpecification")) {
            return CustomTypeSpecification.class;
        }
        if (s.equals("CustomType")) {
            return CustomType.class;
        }
        if (s.equals("CustomField")) {
            return CustomField.class;
        }
        // "Area" resolves to the account.model class. IssueArea, RecentArea, ChecklistArea and
        // StartChecklistArea are separate keys.
        if (s.equals("Area")) {
            return Area.class;
        }
        // Single entry for the drawing issues filter class.
        if (s.equals("DrawingIssuesFilter")) {
            return DrawingIssuesFilter.class;
        }
        // Document worker data classes, imported from the package named "wroker". Only the simple
        // names are keys, so the package spelling does not affect the lookup.
        if (s.equals("UpdateDocumentDownloadOnRefreshWorkerData")) {
            return UpdateDocumentDownloadOnRefreshWorkerData.class;
        }
        if (s.equals("DocumentDownloadWorkerData")) {
            return DocumentDownloadWorkerData.class;
        }
        // The key begins with a lowercase s, matching the class name as written.
        // "SelectCreateValuesResponse" does not resolve.
        if (s.equals("selectCreateValuesResponse")) {
            return selectCreateValuesResponse.class;
        }
        // Document saved search classes. "Value", "Search", "SingleValueField" and
        // "MultiValueField" resolve to the savedSearch package. The Mail... variants and the
        // ...Response variants are separate keys.
        if (s.equals("Value")) {
            return Value.class;
        }
        if (s.equals("UserSearches")) {
            return UserSearches.class;
        }
        if (s.equals("StandardSearches")) {
            return StandardSearches.class;
        }
        if (s.equals("SingleValueField")) {
            return SingleValueField.class;
        }
        if (s.equals("Search")) {
            return Search.class;
        }
        if (s.equals("SSProjectFields")) {
            return SSProjectFields.class;
        }
        if (s.equals("ProjectWideSearches")) {
            return ProjectWideSearches.class;
        }
        if (s.equals("OrgWideSearches")) {
            return OrgWideSearches.class;
        }
        if (s.equals("MultiValueField")) {
            return MultiValueField.class;
        }
        if (s.equals("DateValueField")) {
            return DateValueField.class;
        }
        if (s.equals("DSSServerResponse")) {
            return DSSServerResponse.class;
        }
        // Document model classes. "Option" and "Specification" resolve here and are distinct from
        // MailOption and MailSpecification.
        if (s.equals("Specification")) {
            return Specification.class;
        }
        if (s.equals("SingleValueFieldResponse")) {
            return SingleValueFieldResponse.class;
        }
        if (s.equals("SelectedCurrentSetFilters")) {
            return SelectedCurrentSetFilters.class;
        }
        if (s.equals("SelectValuesResponse")) {
            return SelectValuesResponse.class;
        }
        if (s.equals("SearchSingleValueFieldResponse")) {
            return SearchSingleValueFieldResponse.class;
        }
        if (s.equals("SearchMultiValueFieldResponse")) {
            return SearchMultiValueFieldResponse.class;
        }
        if (s.equals("ProjectFieldSchemaDtoResponse")) {
            return ProjectFieldSchemaDtoResponse.class;
        }
        if (s.equals("ProjectFieldOptions")) {
            return ProjectFieldOptions.class;
        }
        if (s.equals("ProjectFieldData")) {
            return ProjectFieldData.class;
        }
        if (s.equals("Option")) {
            return Option.class;
        }
        if (s.equals("MultiValueFieldResponse")) {
            return MultiValueFieldResponse.class;
        }
        if (s.equals("MailAttachmentFilter")) {
            return MailAttachmentFilter.class;
        }
        if (s.equals("DrawingsFilter")) {
            return DrawingsFilter.class;
        }
        if (s.equals("DocumentSearchSchemaDtoResponse")) {
            return DocumentSearchSchemaDtoResponse.class;
        }
        if (s.equals("DocumentResponse")) {
            return DocumentResponse.class;
        }
        if (s.equals("DocumentProperties")) {
            return DocumentProperties.class;
        }
        if (s.equals("DocumentProjectFieldSearchSchema")) {
            return DocumentProjectFieldSearchSchema.class;
        }
        if (s.equals("DocumentMetaDataResponse")) {
            return DocumentMetaDataResponse.class;
        }
        if (s.equals("DocumentFilterValuesResponse")) {
            return DocumentFilterValuesResponse.class;
        }
        if (s.equals("DocumentFilterResponseList")) {
            return DocumentFilterResponseList.class;
        }
        if (s.equals("DocumentCreateSchemaDtoResponse")) {
            return DocumentCreateSchemaDtoResponse.class;
        }
        if (s.equals("CurrentSet")) {
            return CurrentSet.class;
        }
        // Daily report attachment classes. "DRAttachments" is a separate key from DRAttachmentEdit
        // and DRAttachmentUploadResult further down.
        if (s.equals("DRAttachments")) {
            return DRAttachments.class;
        }
        if (s.equals("DRAttachmentCreatorOrganization")) {
            return DRAttachmentCreatorOrganization.class;
        }
        if (s.equals("DRAttachmentCreator")) {
            return DRAttachmentCreator.class;
        }
        // Daily report queue request classes.
        if (s.equals("DailyReportUpdateQueueRequest")) {
            return DailyReportUpdateQueueRequest.class;
        }
        if (s.equals("DailyReportSubmitQueueRequest")) {
            return DailyReportSubmitQueueRequest.class;
        }
        if (s.equals("DailyReportMoveToNotRequiredRequest")) {
            return DailyReportMoveToNotRequiredRequest.class;
        }
        if (s.equals("DailyReportMoveNotStartedToNotRequiredRequest")) {
            return DailyReportMoveNotStartedToNotRequiredRequest.class;
        }
        // The key repeats "DailyReport" exactly as the class name does. A request using a single
        // "DailyReport" prefix will not match.
        if (s.equals("DailyReportDailyReportReopenQueueRequest")) {
            return DailyReportDailyReportReopenQueueRequest.class;
        }
        if (s.equals("DailyReportCreateQueueRequest")) {
            return DailyReportCreateQueueRequest.class;
        }
        // Daily report model classes. "DailyReports" and "DailyReport" are both keys for separate
        // classes, as are the "DailyReports..." and "DailyReport..." families.
        if (s.equals("TemplateForDailyReport")) {
            return TemplateForDailyReport.class;
        }
        if (s.equals("NewDailyReportTemplateData")) {
            return NewDailyReportTemplateData.class;
        }
        if (s.equals("DailyReportsTemplateResponse")) {
            return DailyReportsTemplateResponse.class;
        }
        if (s.equals("DailyReportsTemplateMetaData")) {
            return DailyReportsTemplateMetaData.class;
        }
        if (s.equals("DailyReportsTemplate")) {
            return DailyReportsTemplate.class;
        }
        if (s.equals("DailyReportsRange")) {
            return DailyReportsRange.class;
        }
        if (s.equals("DailyReportsFilters")) {
            return DailyReportsFilters.class;
        }
        if (s.equals("DailyReportsEditedData")) {
            return DailyReportsEditedData.class;
        }
        if (s.equals("DailyReports")) {
            return DailyReports.class;
        }
        if (s.equals("DailyReportUserAddedOrgList")) {
            return DailyReportUserAddedOrgList.class;
        }
        if (s.equals("DailyReportUserAddedOrg")) {
            return DailyReportUserAddedOrg.class;
        }
        if (s.equals("DailyReportUpdateRequest")) {
            return DailyReportUpdateRequest.class;
        }
        if (s.equals("DailyReportTableHeader")) {
            return DailyReportTableHeader.class;
        }
        if (s.equals("DailyReportTable")) {
            return DailyReportTable.class;
        }
        if (s.equals("DailyReportStatusUpdateRequest")) {
            return DailyReportStatusUpdateRequest.class;
        }
        if (s.equals("DailyReportRowItem")) {
            return DailyReportRowItem.class;
        }
        if (s.equals("DailyReportRow")) {
            return DailyReportRow.class;
        }
        if (s.equals("DailyReportResponse")) {
            return DailyReportResponse.class;
        }
        if (s.equals("DailyReportProject")) {
            return DailyReportProject.class;
        }
        if (s.equals("DailyReportOwner")) {
            return DailyReportOwner.class;
        }
        if (s.equals("DailyReportMetadata")) {
            return DailyReportMetadata.class;
        }
        if (s.equals("DailyReportMetaDataUser")) {
            return DailyReportMetaDataUser.class;
        }
        if (s.equals("DailyReportImageResponseRole")) {
            return DailyReportImageResponseRole.class;
        }
        if (s.equals("DailyReportCreateRequest")) {
            return DailyReportCreateRequest.class;
        }
        if (s.equals("DailyReportColumn")) {
            return DailyReportColumn.class;
        }
        if (s.equals("DailyReport")) {
            return DailyReport.class;
        }
        if (s.equals("DRUpdatedBy")) {
            return DRUpdatedBy.class;
        }
        if (s.equals("DRStatusEdit")) {
            return DRStatusEdit.class;
        }
        if (s.equals("DRRespondedBy")) {
            return DRRespondedBy.class;
        }
        if (s.equals("DROrganization")) {
            return DROrganization.class;
        }
        if (s.equals("DRItem")) {
            return DRItem.class;
        }
        if (s.equals("DRGroupEdit")) {
            return DRGroupEdit.class;
        }
        if (s.equals("DRGroup")) {
            return DRGroup.class;
        }
        if (s.equals("DRCreatedBy")) {
            return DRCreatedBy.class;
        }
        if (s.equals("DRCommentEdit")) {
            return DRCommentEdit.class;
        }
        // The key is the bare simple name of a class nested in DRAttachmentsPerSection. Neither
        // the outer class name nor a "$" or dotted form is matched, so a request for
        // "DRAttachmentsPerSection.DRAttachmentUploadResult" ends in the RealmException below.
        if (s.equals("DRAttachmentUploadResult")) {
            return DRAttachmentUploadResult.class;
        }
        if (s.equals("DRAttachmentEdit")) {
            return DRAttachmentEdit.class;
        }
        // Auth model classes. "User", "Token" and "Links" are generic simple names bound here to
        // data.auth.model. ChecklistAssignee also comes from this package, not from
        // inspection.model.
        if (s.equals("User")) {
            return User.class;
        }
        if (s.equals("Token")) {
            return Token.class;
        }
        if (s.equals("SessionExpiryInfo")) {
            return SessionExpiryInfo.class;
        }
        if (s.equals("SessionExpiryForSso2svConfiguredUser")) {
            return SessionExpiryForSso2svConfiguredUser.class;
        }
        if (s.equals("ManualReAuthData")) {
            return ManualReAuthData.class;
        }
        if (s.equals("Links")) {
            return Links.class;
        }
        if (s.equals("ChecklistAssignee")) {
            return ChecklistAssignee.class;
        }
        // App config classes. VersionRequirement and VersionRequirements are separate keys, as are
        // AppUpgrade and AppUpgradeByModule. AppConfigSoftAlertInfo, imported from
        // appconfig.softalert, is handled by the final check.
        if (s.equals("VersionRequirements")) {
            return VersionRequirements.class;
        }
        if (s.equals("VersionRequirement")) {
            return VersionRequirement.class;
        }
        if (s.equals("UpgradeByFeatures")) {
            return UpgradeByFeatures.class;
        }
        if (s.equals("Instance")) {
            return Instance.class;
        }
        if (s.equals("DailyReportsConfigData")) {
            return DailyReportsConfigData.class;
        }
        if (s.equals("BuildInfo")) {
            return BuildInfo.class;
        }
        if (s.equals("AppUpgradeByModule")) {
            return AppUpgradeByModule.class;
        }
        if (s.equals("AppUpgrade")) {
            return AppUpgrade.class;
        }
        if (s.equals("AppConfigResponse")) {
            return AppConfigResponse.class;
        }
        // The final entry is written inverted: any name that is not AppConfigSoftAlertInfo throws
        // here, and only that name falls through to the return below. A new mapping must therefore
        // go above this check. Placed between the check and the return, its test could never
        // match. Placed after the return, it would not compile. An unknown name such as "Foo"
        // produces the message "'Foo' is not part of the schema for this Realm."
        if (!s.equals("AppConfigSoftAlertInfo")) {
            throw new RealmException(String.format("'%s' is not part of the schema for this Realm.", s));
        }
        return AppConfigSoftAlertInfo.class;
    }
}
