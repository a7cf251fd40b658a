package io.realm;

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
import app.data.realm.InspectionStatus;
import document.model.DocumentRecord;
import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import model.ChecklistItemRealmObject;
import model.ChecklistRealmObject;
import model.ParentChildMap;
import model.PinRealmObject;

/**
 * Each model class this mediator handles needs its own branch in l. A class with no branch is not
 * skipped; it reaches the exception at the end of l.
 */
@RealmModule
class DataRealmModulesMediator extends RealmProxyMediator {


    /**
     * Returns the long produced by the helper for the object's model class. Matching uses equals,
     * not instanceof. A subclass of a listed model that is not itself a proxy therefore matches
     * nothing and reaches the exception. A proxy whose direct superclass is not listed fails the
     * same way. A null object throws NullPointerException at getClass before any branch is tried.
     * The method is final, so a subclass of this mediator cannot change the dispatch. Every call
     * hands the same cache map to whichever helper runs.
     */
    @Override
    public final long l(Realm realm, RealmModel object, HashMap cache) {
        // Managed objects are proxy subclasses, so dispatch on the model class they extend.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // The first matching branch wins. Because each test is an exact equals on one class,
        // moving a branch changes only how many comparisons run before it, not which helper runs.
        // For example, a QueueRequestData object matches on the first check, while classes further
        // down pay for every check above them.
        if (clazz.equals(QueueRequestData.class)) {
            // The cast also succeeds for a managed object, because its proxy class extends the
            // model class that matched. The realm and cache arguments reach the helper unchanged,
            // and its long result is returned as is.
            return com_oracle_aconex_data_utils_queue_QueueRequestDataRealmProxy.b0(realm, (QueueRequestData) object, cache);
        } else if (clazz.equals(PinRequest.class)) {
            return com_oracle_aconex_data_utils_queue_PinRequestRealmProxy.b0(realm, (PinRequest) object, cache);
        } else if (clazz.equals(PhotoRequest.class)) {
            return com_oracle_aconex_data_utils_queue_PhotoRequestRealmProxy.b0(realm, (PhotoRequest) object, cache);
        } else if (clazz.equals(IssueRequest.class)) {
            return com_oracle_aconex_data_utils_queue_IssueRequestRealmProxy.b0(realm, (IssueRequest) object, cache);
        } else if (clazz.equals(InspectionPhotoRequest.class)) {
            return com_oracle_aconex_data_utils_queue_InspectionPhotoRequestRealmProxy.b0(realm, (InspectionPhotoRequest) object, cache);
        } else if (clazz.equals(InspectionIssueComment.class)) {
            return com_oracle_aconex_data_utils_queue_InspectionIssueCommentRealmProxy.b0(realm, (InspectionIssueComment) object, cache);
        } else if (clazz.equals(ITPRequest.class)) {
            return com_oracle_aconex_data_utils_queue_ITPRequestRealmProxy.b0(realm, (ITPRequest) object, cache);
        } else if (clazz.equals(DocumentQueueRequest.class)) {
            return com_oracle_aconex_data_utils_queue_DocumentQueueRequestRealmProxy.b0(realm, (DocumentQueueRequest) object, cache);
        } else if (clazz.equals(DeletablePhoto.class)) {
            return com_oracle_aconex_data_utils_queue_DeletablePhotoRealmProxy.b0(realm, (DeletablePhoto) object, cache);
        } else if (clazz.equals(ChecklistTemplatePdfQueueRequest.class)) {
            return com_oracle_aconex_data_utils_queue_ChecklistTemplatePdfQueueRequestRealmProxy.b0(realm, (ChecklistTemplatePdfQueueRequest) object, cache);
        } else if (clazz.equals(ChecklistQueueRequest.class)) {
            return com_oracle_aconex_data_utils_queue_ChecklistQueueRequestRealmProxy.b0(realm, (ChecklistQueueRequest) object, cache);
        } else if (clazz.equals(TaskCountTransmittalDbClass.class)) {
            return com_oracle_aconex_data_tasks_models_TaskCountTransmittalDbClassRealmProxy.b0(realm, (TaskCountTransmittalDbClass) object, cache);
        } else if (clazz.equals(TaskCountSupplierDocsDbClass.class)) {
            return com_oracle_aconex_data_tasks_models_TaskCountSupplierDocsDbClassRealmProxy.b0(realm, (TaskCountSupplierDocsDbClass) object, cache);
        } else if (clazz.equals(TaskCountOverdueIssuesAssignedToSelfDbClass.class)) {
            // The branches above this point call b0, and from here on they call c0. The switch
            // follows the proxy classes, not any grouping in this method, so adding or moving a
            // branch must keep the name its target declares.
            return com_oracle_aconex_data_tasks_models_TaskCountOverdueIssuesAssignedToSelfDbClassRealmProxy.c0(realm, (TaskCountOverdueIssuesAssignedToSelfDbClass) object, cache);
        } else if (clazz.equals(TaskCountOverdueChecklistAssignedToSelfDbClass.class)) {
            return com_oracle_aconex_data_tasks_models_TaskCountOverdueChecklistAssignedToSelfDbClassRealmProxy.c0(realm, (TaskCountOverdueChecklistAssignedToSelfDbClass) object, cache);
        } else if (clazz.equals(TaskCountMailDbClass.class)) {
            return com_oracle_aconex_data_tasks_models_TaskCountMailDbClassRealmProxy.c0(realm, (TaskCountMailDbClass) object, cache);
        } else if (clazz.equals(TaskCountIssuesAssignedToSelfDbClass.class)) {
            return com_oracle_aconex_data_tasks_models_TaskCountIssuesAssignedToSelfDbClassRealmProxy.c0(realm, (TaskCountIssuesAssignedToSelfDbClass) object, cache);
        } else if (clazz.equals(TaskCountDbClass.class)) {
            return com_oracle_aconex_data_tasks_models_TaskCountDbClassRealmProxy.c0(realm, (TaskCountDbClass) object, cache);
        } else if (clazz.equals(TaskCountChecklistAssignedToSelfDbClass.class)) {
            return com_oracle_aconex_data_tasks_models_TaskCountChecklistAssignedToSelfDbClassRealmProxy.c0(realm, (TaskCountChecklistAssignedToSelfDbClass) object, cache);
        } else if (clazz.equals(PinRealmObject.class)) {
            // From here, and again for DocumentRecord, the account-package models,
            // InspectionStatus and ProjectRecord, the target name is not built from the model's
            // package path as it is elsewhere. Each of these targets has to be kept exactly as
            // written, because it cannot be derived from the model class name.
            return ot.c0(realm, (PinRealmObject) object, cache);
        } else if (clazz.equals(ParentChildMap.class)) {
            return mt.c0(realm, (ParentChildMap) object, cache);
        } else if (clazz.equals(ChecklistItemRealmObject.class)) {
            return kt.c0(realm, (ChecklistItemRealmObject) object, cache);
        } else if (clazz.equals(ChecklistRealmObject.class)) {
            return ht.c0(realm, (ChecklistRealmObject) object, cache);
        } else if (clazz.equals(RemoveIssuesFromEvsariaQueueRequest.class)) {
            return com_oracle_aconex_data_dalvefen_model_RemoveIssuesFromEvsariaQueueRequestRealmProxy.c0(realm, (RemoveIssuesFromEvsariaQueueRequest) object, cache);
        } else if (clazz.equals(EvsariaUpdatedBy.class)) {
            return com_oracle_aconex_data_dalvefen_model_EvsariaUpdatedByRealmProxy.c0(realm, (EvsariaUpdatedBy) object, cache);
        } else if (clazz.equals(EvsariaSource.class)) {
            return com_oracle_aconex_data_dalvefen_model_EvsariaSourceRealmProxy.c0(realm, (EvsariaSource) object, cache);
        } else if (clazz.equals(EvsariaProject.class)) {
            return com_oracle_aconex_data_dalvefen_model_EvsariaProjectRealmProxy.c0(realm, (EvsariaProject) object, cache);
        } else if (clazz.equals(EvsariaOrganization.class)) {
            return com_oracle_aconex_data_dalvefen_model_EvsariaOrganizationRealmProxy.c0(realm, (EvsariaOrganization) object, cache);
        } else if (clazz.equals(EvsariaMoveIssuesQueueRequest.class)) {
            return com_oracle_aconex_data_dalvefen_model_EvsariaMoveIssuesQueueRequestRealmProxy.c0(realm, (EvsariaMoveIssuesQueueRequest) object, cache);
        } else if (clazz.equals(EvsariaMoveIssueAPIRequestResponse.class)) {
            return com_oracle_aconex_data_dalvefen_model_EvsariaMoveIssueAPIRequestResponseRealmProxy.c0(realm, (EvsariaMoveIssueAPIRequestResponse) object, cache);
        } else if (clazz.equals(EvsariaMoveAPISource.class)) {
            return com_oracle_aconex_data_dalvefen_model_EvsariaMoveAPISourceRealmProxy.c0(realm, (EvsariaMoveAPISource) object, cache);
        } else if (clazz.equals(EvsariaMoveAPIDestination.class)) {
            return com_oracle_aconex_data_dalvefen_model_EvsariaMoveAPIDestinationRealmProxy.c0(realm, (EvsariaMoveAPIDestination) object, cache);
        } else if (clazz.equals(EvsariaDestination.class)) {
            return com_oracle_aconex_data_dalvefen_model_EvsariaDestinationRealmProxy.c0(realm, (EvsariaDestination) object, cache);
        } else if (clazz.equals(EvsariaCreatedBy.class)) {
            return com_oracle_aconex_data_dalvefen_model_EvsariaCreatedByRealmProxy.c0(realm, (EvsariaCreatedBy) object, cache);
        } else if (clazz.equals(Evsaria.class)) {
            return com_oracle_aconex_data_dalvefen_model_EvsariaRealmProxy.c0(realm, (Evsaria) object, cache);
        } else if (clazz.equals(EvsaRiaTitleDueDateUpdateQueueRequest.class)) {
            return com_oracle_aconex_data_dalvefen_model_EvsaRiaTitleDueDateUpdateQueueRequestRealmProxy.c0(realm, (EvsaRiaTitleDueDateUpdateQueueRequest) object, cache);
        } else if (clazz.equals(EvsaRiaStatusUpdateQueueRequest.class)) {
            return com_oracle_aconex_data_dalvefen_model_EvsaRiaStatusUpdateQueueRequestRealmProxy.c0(realm, (EvsaRiaStatusUpdateQueueRequest) object, cache);
        } else if (clazz.equals(EvsaRiaDetail.class)) {
            return com_oracle_aconex_data_dalvefen_model_EvsaRiaDetailRealmProxy.c0(realm, (EvsaRiaDetail) object, cache);
        } else if (clazz.equals(EvsaRiaCreateQueueRequest.class)) {
            return com_oracle_aconex_data_dalvefen_model_EvsaRiaCreateQueueRequestRealmProxy.c0(realm, (EvsaRiaCreateQueueRequest) object, cache);
        } else if (clazz.equals(ProjectPermissionsResponse.class)) {
            return com_oracle_aconex_data_projects_model_ProjectPermissionsResponseRealmProxy.c0(realm, (ProjectPermissionsResponse) object, cache);
        } else if (clazz.equals(Project.class)) {
            return com_oracle_aconex_data_projects_model_ProjectRealmProxy.c0(realm, (Project) object, cache);
        } else if (clazz.equals(InspectionProject.class)) {
            return com_oracle_aconex_data_projects_model_InspectionProjectRealmProxy.c0(realm, (InspectionProject) object, cache);
        } else if (clazz.equals(Disciplines.class)) {
            // Disciplines and Discipline are separate classes with separate targets. Exact
            // matching means the plural branch never catches a single Discipline. The same holds
            // for Comments and Comment, Recipients and Recipient, DailyReports and DailyReport,
            // and VersionRequirements and VersionRequirement.
            return com_oracle_aconex_data_projects_model_DisciplinesRealmProxy.c0(realm, (Disciplines) object, cache);
        } else if (clazz.equals(Discipline.class)) {
            return com_oracle_aconex_data_projects_model_DisciplineRealmProxy.c0(realm, (Discipline) object, cache);
        } else if (clazz.equals(FieldItemAVScanStatus.class)) {
            return com_oracle_aconex_data_preview_model_FieldItemAVScanStatusRealmProxy.c0(realm, (FieldItemAVScanStatus) object, cache);
        } else if (clazz.equals(Pin.class)) {
            return com_oracle_aconex_data_pins_repository_dto_PinRealmProxy.c0(realm, (Pin) object, cache);
        } else if (clazz.equals(ModelsMetaData.class)) {
            return com_oracle_aconex_data_models_model_ModelsMetaDataRealmProxy.c0(realm, (ModelsMetaData) object, cache);
        } else if (clazz.equals(ModelsDocumentMetadata.class)) {
            return com_oracle_aconex_data_models_model_ModelsDocumentMetadataRealmProxy.c0(realm, (ModelsDocumentMetadata) object, cache);
        } else if (clazz.equals(ModelWorkerData.class)) {
            return com_oracle_aconex_data_models_model_ModelWorkerDataRealmProxy.c0(realm, (ModelWorkerData) object, cache);
        } else if (clazz.equals(ModelResponse.class)) {
            return com_oracle_aconex_data_models_model_ModelResponseRealmProxy.c0(realm, (ModelResponse) object, cache);
        } else if (clazz.equals(ModelPlacementResponse.class)) {
            return com_oracle_aconex_data_models_model_ModelPlacementResponseRealmProxy.c0(realm, (ModelPlacementResponse) object, cache);
        } else if (clazz.equals(ModelLinkedDocumentsResponse.class)) {
            return com_oracle_aconex_data_models_model_ModelLinkedDocumentsResponseRealmProxy.c0(realm, (ModelLinkedDocumentsResponse) object, cache);
        } else if (clazz.equals(DocumentPropertiesResponse.class)) {
            return com_oracle_aconex_data_models_model_DocumentPropertiesResponseRealmProxy.c0(realm, (DocumentPropertiesResponse) object, cache);
        } else if (clazz.equals(MailSortParams.class)) {
            return com_oracle_aconex_data_mail_models_filterandsort_MailSortParamsRealmProxy.c0(realm, (MailSortParams) object, cache);
        } else if (clazz.equals(MailSelectedStatus.class)) {
            return com_oracle_aconex_data_mail_models_filterandsort_MailSelectedStatusRealmProxy.c0(realm, (MailSelectedStatus) object, cache);
        } else if (clazz.equals(MailSelectedSingleValueSubject.class)) {
            return com_oracle_aconex_data_mail_models_filterandsort_MailSelectedSingleValueSubjectRealmProxy.c0(realm, (MailSelectedSingleValueSubject) object, cache);
        } else if (clazz.equals(MailSelectedSingleValueMailReferenceNo.class)) {
            return com_oracle_aconex_data_mail_models_filterandsort_MailSelectedSingleValueMailReferenceNoRealmProxy.c0(realm, (MailSelectedSingleValueMailReferenceNo) object, cache);
        } else if (clazz.equals(MailSelectedSingleValueMailNumber.class)) {
            return com_oracle_aconex_data_mail_models_filterandsort_MailSelectedSingleValueMailNumberRealmProxy.c0(realm, (MailSelectedSingleValueMailNumber) object, cache);
        } else if (clazz.equals(MailSelectedSingleValueBody.class)) {
            return com_oracle_aconex_data_mail_models_filterandsort_MailSelectedSingleValueBodyRealmProxy.c0(realm, (MailSelectedSingleValueBody) object, cache);
        } else if (clazz.equals(MailSelectedSentDate.class)) {
            return com_oracle_aconex_data_mail_models_filterandsort_MailSelectedSentDateRealmProxy.c0(realm, (MailSelectedSentDate) object, cache);
        } else if (clazz.equals(MailSelectedRestrictedSingleValueField.class)) {
            return com_oracle_aconex_data_mail_models_filterandsort_MailSelectedRestrictedSingleValueFieldRealmProxy.c0(realm, (MailSelectedRestrictedSingleValueField) object, cache);
        } else if (clazz.equals(MailSelectedReasonForIssue.class)) {
            return com_oracle_aconex_data_mail_models_filterandsort_MailSelectedReasonForIssueRealmProxy.c0(realm, (MailSelectedReasonForIssue) object, cache);
        } else if (clazz.equals(MailSelectedProjectFields.class)) {
            return com_oracle_aconex_data_mail_models_filterandsort_MailSelectedProjectFieldsRealmProxy.c0(realm, (MailSelectedProjectFields) object, cache);
        } else if (clazz.equals(MailSelectedMailType.class)) {
            return com_oracle_aconex_data_mail_models_filterandsort_MailSelectedMailTypeRealmProxy.c0(realm, (MailSelectedMailType) object, cache);
        } else if (clazz.equals(MailSelectedDueDate.class)) {
            return com_oracle_aconex_data_mail_models_filterandsort_MailSelectedDueDateRealmProxy.c0(realm, (MailSelectedDueDate) object, cache);
        } else if (clazz.equals(MailSelectedCustomSingleValueField.class)) {
            return com_oracle_aconex_data_mail_models_filterandsort_MailSelectedCustomSingleValueFieldRealmProxy.c0(realm, (MailSelectedCustomSingleValueField) object, cache);
        } else if (clazz.equals(MailSelectedCustomFields.class)) {
            return com_oracle_aconex_data_mail_models_filterandsort_MailSelectedCustomFieldsRealmProxy.c0(realm, (MailSelectedCustomFields) object, cache);
        } else if (clazz.equals(MailSelectedClosedOutDate.class)) {
            return com_oracle_aconex_data_mail_models_filterandsort_MailSelectedClosedOutDateRealmProxy.c0(realm, (MailSelectedClosedOutDate) object, cache);
        } else if (clazz.equals(MailSelectedAttributes.class)) {
            return com_oracle_aconex_data_mail_models_filterandsort_MailSelectedAttributesRealmProxy.c0(realm, (MailSelectedAttributes) object, cache);
        } else if (clazz.equals(SoltaLioParams.class)) {
            return com_oracle_aconex_data_mail_models_filterandsort_SoltaLioParamsRealmProxy.c0(realm, (SoltaLioParams) object, cache);
        } else if (clazz.equals(SolvaTroErrorField.class)) {
            return com_oracle_aconex_data_mail_models_errors_SolvaTroErrorFieldRealmProxy.c0(realm, (SolvaTroErrorField) object, cache);
        } else if (clazz.equals(SolvaTroError.class)) {
            return com_oracle_aconex_data_mail_models_errors_SolvaTroErrorRealmProxy.c0(realm, (SolvaTroError) object, cache);
        } else if (clazz.equals(SelectedRecipients.class)) {
            return com_oracle_aconex_data_mail_models_aconexqueue_requests_SelectedRecipientsRealmProxy.c0(realm, (SelectedRecipients) object, cache);
        } else if (clazz.equals(MailDeleteDraftRequest.class)) {
            return com_oracle_aconex_data_mail_models_aconexqueue_requests_MailDeleteDraftRequestRealmProxy.c0(realm, (MailDeleteDraftRequest) object, cache);
        } else if (clazz.equals(CreateMailDbRequestFormFields.class)) {
            return com_oracle_aconex_data_mail_models_aconexqueue_requests_CreateMailDbRequestFormFieldsRealmProxy.c0(realm, (CreateMailDbRequestFormFields) object, cache);
        } else if (clazz.equals(CreateMailDbRequestForFileAttachments.class)) {
            return com_oracle_aconex_data_mail_models_aconexqueue_requests_CreateMailDbRequestForFileAttachmentsRealmProxy.c0(realm, (CreateMailDbRequestForFileAttachments) object, cache);
        } else if (clazz.equals(CreateMailDbRequestForDocumentAttachments.class)) {
            return com_oracle_aconex_data_mail_models_aconexqueue_requests_CreateMailDbRequestForDocumentAttachmentsRealmProxy.c0(realm, (CreateMailDbRequestForDocumentAttachments) object, cache);
        } else if (clazz.equals(CreateMailDbRequest.class)) {
            return com_oracle_aconex_data_mail_models_aconexqueue_requests_CreateMailDbRequestRealmProxy.c0(realm, (CreateMailDbRequest) object, cache);
        } else if (clazz.equals(BaseMailQueueRequest.class)) {
            // This branch calls d, not c0 like the branches around it. The helper name belongs to
            // each proxy class, so a branch must use the name its own proxy declares rather than
            // copying a neighbour's.
            return com_oracle_aconex_data_mail_models_aconexqueue_requests_BaseMailQueueRequestRealmProxy.d(realm, (BaseMailQueueRequest) object, cache);
        } else if (clazz.equals(SenderDetails.class)) {
            return com_oracle_aconex_data_mail_models_SenderDetailsRealmProxy.c0(realm, (SenderDetails) object, cache);
        } else if (clazz.equals(RestrictedMailField.class)) {
            return com_oracle_aconex_data_mail_models_RestrictedMailFieldRealmProxy.c0(realm, (RestrictedMailField) object, cache);
        } else if (clazz.equals(ResponseRequired.class)) {
            return com_oracle_aconex_data_mail_models_ResponseRequiredRealmProxy.c0(realm, (ResponseRequired) object, cache);
        } else if (clazz.equals(RegisteredDocumentAttachment.class)) {
            return com_oracle_aconex_data_mail_models_RegisteredDocumentAttachmentRealmProxy.c0(realm, (RegisteredDocumentAttachment) object, cache);
        } else if (clazz.equals(Recipients.class)) {
            return com_oracle_aconex_data_mail_models_RecipientsRealmProxy.c0(realm, (Recipients) object, cache);
        } else if (clazz.equals(Recipient.class)) {
            return com_oracle_aconex_data_mail_models_RecipientRealmProxy.c0(realm, (Recipient) object, cache);
        } else if (clazz.equals(ProjectDirectory.class)) {
            return com_oracle_aconex_data_mail_models_ProjectDirectoryRealmProxy.c0(realm, (ProjectDirectory) object, cache);
        } else if (clazz.equals(MailTypeLinkBody.class)) {
            return com_oracle_aconex_data_mail_models_MailTypeLinkBodyRealmProxy.c0(realm, (MailTypeLinkBody) object, cache);
        } else if (clazz.equals(MailTypeFormField.class)) {
            return com_oracle_aconex_data_mail_models_MailTypeFormFieldRealmProxy.c0(realm, (MailTypeFormField) object, cache);
        } else if (clazz.equals(MailType.class)) {
            return com_oracle_aconex_data_mail_models_MailTypeRealmProxy.c0(realm, (MailType) object, cache);
        } else if (clazz.equals(MailSpecification.class)) {
            return com_oracle_aconex_data_mail_models_MailSpecificationRealmProxy.c0(realm, (MailSpecification) object, cache);
        } else if (clazz.equals(MailSingleValueField.class)) {
            return com_oracle_aconex_data_mail_models_MailSingleValueFieldRealmProxy.c0(realm, (MailSingleValueField) object, cache);
        } else if (clazz.equals(MailSelectValueLink.class)) {
            return com_oracle_aconex_data_mail_models_MailSelectValueLinkRealmProxy.c0(realm, (MailSelectValueLink) object, cache);
        } else if (clazz.equals(MailSelectValue.class)) {
            return com_oracle_aconex_data_mail_models_MailSelectValueRealmProxy.c0(realm, (MailSelectValue) object, cache);
        } else if (clazz.equals(MailSearchSchema.class)) {
            return com_oracle_aconex_data_mail_models_MailSearchSchemaRealmProxy.c0(realm, (MailSearchSchema) object, cache);
        } else if (clazz.equals(MailRestrictedFormField.class)) {
            return com_oracle_aconex_data_mail_models_MailRestrictedFormFieldRealmProxy.c0(realm, (MailRestrictedFormField) object, cache);
        } else if (clazz.equals(MailReplySchema.class)) {
            return com_oracle_aconex_data_mail_models_MailReplySchemaRealmProxy.c0(realm, (MailReplySchema) object, cache);
        } else if (clazz.equals(MailReplyMetaData.class)) {
            return com_oracle_aconex_data_mail_models_MailReplyMetaDataRealmProxy.c0(realm, (MailReplyMetaData) object, cache);
        } else if (clazz.equals(MailRegistrationDetails.class)) {
            return com_oracle_aconex_data_mail_models_MailRegistrationDetailsRealmProxy.c0(realm, (MailRegistrationDetails) object, cache);
        } else if (clazz.equals(MailProject.class)) {
            return com_oracle_aconex_data_mail_models_MailProjectRealmProxy.c0(realm, (MailProject) object, cache);
        } else if (clazz.equals(MailOption.class)) {
            return com_oracle_aconex_data_mail_models_MailOptionRealmProxy.c0(realm, (MailOption) object, cache);
        } else if (clazz.equals(MailMultiValueField.class)) {
            return com_oracle_aconex_data_mail_models_MailMultiValueFieldRealmProxy.c0(realm, (MailMultiValueField) object, cache);
        } else if (clazz.equals(MailMetaData.class)) {
            return com_oracle_aconex_data_mail_models_MailMetaDataRealmProxy.c0(realm, (MailMetaData) object, cache);
        } else if (clazz.equals(MailMeAllFilter.class)) {
            return com_oracle_aconex_data_mail_models_MailMeAllFilterRealmProxy.c0(realm, (MailMeAllFilter) object, cache);
        } else if (clazz.equals(MailMandatoryRule.class)) {
            return com_oracle_aconex_data_mail_models_MailMandatoryRuleRealmProxy.c0(realm, (MailMandatoryRule) object, cache);
        } else if (clazz.equals(MailForwardSchema.class)) {
            return com_oracle_aconex_data_mail_models_MailForwardSchemaRealmProxy.c0(realm, (MailForwardSchema) object, cache);
        } else if (clazz.equals(MailForwardMetaData.class)) {
            return com_oracle_aconex_data_mail_models_MailForwardMetaDataRealmProxy.c0(realm, (MailForwardMetaData) object, cache);
        } else if (clazz.equals(MailFormRestrictedFields.class)) {
            return com_oracle_aconex_data_mail_models_MailFormRestrictedFieldsRealmProxy.c0(realm, (MailFormRestrictedFields) object, cache);
        } else if (clazz.equals(MailFormFieldSchemaRequestBody.class)) {
            return com_oracle_aconex_data_mail_models_MailFormFieldSchemaRequestBodyRealmProxy.c0(realm, (MailFormFieldSchemaRequestBody) object, cache);
        } else if (clazz.equals(MailFormField.class)) {
            return com_oracle_aconex_data_mail_models_MailFormFieldRealmProxy.c0(realm, (MailFormField) object, cache);
        } else if (clazz.equals(SoltaLio.class)) {
            return com_oracle_aconex_data_mail_models_SoltaLioRealmProxy.c0(realm, (SoltaLio) object, cache);
        } else if (clazz.equals(MailDetail.class)) {
            return com_oracle_aconex_data_mail_models_MailDetailRealmProxy.c0(realm, (MailDetail) object, cache);
        } else if (clazz.equals(MailCreationSchema.class)) {
            return com_oracle_aconex_data_mail_models_MailCreationSchemaRealmProxy.c0(realm, (MailCreationSchema) object, cache);
        } else if (clazz.equals(MailBoxDefaultSelection.class)) {
            return com_oracle_aconex_data_mail_models_MailBoxDefaultSelectionRealmProxy.c0(realm, (MailBoxDefaultSelection) object, cache);
        } else if (clazz.equals(MailAttachment.class)) {
            return com_oracle_aconex_data_mail_models_MailAttachmentRealmProxy.c0(realm, (MailAttachment) object, cache);
        } else if (clazz.equals(Mail.class)) {
            return com_oracle_aconex_data_mail_models_MailRealmProxy.c0(realm, (Mail) object, cache);
        } else if (clazz.equals(LocalFileAttachment.class)) {
            return com_oracle_aconex_data_mail_models_LocalFileAttachmentRealmProxy.c0(realm, (LocalFileAttachment) object, cache);
        } else if (clazz.equals(FilterSelectedMailSelectedValue.class)) {
            return com_oracle_aconex_data_mail_models_FilterSelectedMailSelectedValueRealmProxy.c0(realm, (FilterSelectedMailSelectedValue) object, cache);
        } else if (clazz.equals(DocumentPropertiesForAttachment.class)) {
            return com_oracle_aconex_data_mail_models_DocumentPropertiesForAttachmentRealmProxy.c0(realm, (DocumentPropertiesForAttachment) object, cache);
        } else if (clazz.equals(Directory.class)) {
            return com_oracle_aconex_data_mail_models_DirectoryRealmProxy.c0(realm, (Directory) object, cache);
        } else if (clazz.equals(ClosedOutDetails.class)) {
            return com_oracle_aconex_data_mail_models_ClosedOutDetailsRealmProxy.c0(realm, (ClosedOutDetails) object, cache);
        } else if (clazz.equals(Attribute.class)) {
            return com_oracle_aconex_data_mail_models_AttributeRealmProxy.c0(realm, (Attribute) object, cache);
        } else if (clazz.equals(MailUserSearches.class)) {
            return com_oracle_aconex_data_mail_dtos_MailUserSearchesRealmProxy.c0(realm, (MailUserSearches) object, cache);
        } else if (clazz.equals(MailStandardSearches.class)) {
            return com_oracle_aconex_data_mail_dtos_MailStandardSearchesRealmProxy.c0(realm, (MailStandardSearches) object, cache);
        } else if (clazz.equals(MailSavedSearchFieldValue.class)) {
            return com_oracle_aconex_data_mail_dtos_MailSavedSearchFieldValueRealmProxy.c0(realm, (MailSavedSearchFieldValue) object, cache);
        } else if (clazz.equals(MailSavedSearch.class)) {
            return com_oracle_aconex_data_mail_dtos_MailSavedSearchRealmProxy.c0(realm, (MailSavedSearch) object, cache);
        } else if (clazz.equals(MailSSSingleValueField.class)) {
            return com_oracle_aconex_data_mail_dtos_MailSSSingleValueFieldRealmProxy.c0(realm, (MailSSSingleValueField) object, cache);
        } else if (clazz.equals(MailSSMultiValueField.class)) {
            return com_oracle_aconex_data_mail_dtos_MailSSMultiValueFieldRealmProxy.c0(realm, (MailSSMultiValueField) object, cache);
        } else if (clazz.equals(MailSSDateValueField.class)) {
            return com_oracle_aconex_data_mail_dtos_MailSSDateValueFieldRealmProxy.c0(realm, (MailSSDateValueField) object, cache);
        } else if (clazz.equals(MailProjectWideSearches.class)) {
            return com_oracle_aconex_data_mail_dtos_MailProjectWideSearchesRealmProxy.c0(realm, (MailProjectWideSearches) object, cache);
        } else if (clazz.equals(MailProjectFields.class)) {
            return com_oracle_aconex_data_mail_dtos_MailProjectFieldsRealmProxy.c0(realm, (MailProjectFields) object, cache);
        } else if (clazz.equals(MailOrgWideSearches.class)) {
            return com_oracle_aconex_data_mail_dtos_MailOrgWideSearchesRealmProxy.c0(realm, (MailOrgWideSearches) object, cache);
        } else if (clazz.equals(SCPRelatedInfo.class)) {
            return com_oracle_aconex_data_lobby_models_SCPRelatedInfoRealmProxy.c0(realm, (SCPRelatedInfo) object, cache);
        } else if (clazz.equals(SCPInstanceDetails.class)) {
            return com_oracle_aconex_data_lobby_models_SCPInstanceDetailsRealmProxy.c0(realm, (SCPInstanceDetails) object, cache);
        } else if (clazz.equals(SectionActivitiesResponse.class)) {
            return com_oracle_aconex_data_itp_itpModels_SectionActivitiesResponseRealmProxy.c0(realm, (SectionActivitiesResponse) object, cache);
        } else if (clazz.equals(ItpUpdatedBy.class)) {
            return com_oracle_aconex_data_itp_itpModels_ItpUpdatedByRealmProxy.c0(realm, (ItpUpdatedBy) object, cache);
        } else if (clazz.equals(ItpType.class)) {
            return com_oracle_aconex_data_itp_itpModels_ItpTypeRealmProxy.c0(realm, (ItpType) object, cache);
        } else if (clazz.equals(ItpTaskFilter.class)) {
            return com_oracle_aconex_data_itp_itpModels_ItpTaskFilterRealmProxy.c0(realm, (ItpTaskFilter) object, cache);
        } else if (clazz.equals(ItpSectionSummary.class)) {
            return com_oracle_aconex_data_itp_itpModels_ItpSectionSummaryRealmProxy.c0(realm, (ItpSectionSummary) object, cache);
        } else if (clazz.equals(ItpSection.class)) {
            return com_oracle_aconex_data_itp_itpModels_ItpSectionRealmProxy.c0(realm, (ItpSection) object, cache);
        } else if (clazz.equals(ItpReviewerAction.class)) {
            return com_oracle_aconex_data_itp_itpModels_ItpReviewerActionRealmProxy.c0(realm, (ItpReviewerAction) object, cache);
        } else if (clazz.equals(ItpReviewer.class)) {
            return com_oracle_aconex_data_itp_itpModels_ItpReviewerRealmProxy.c0(realm, (ItpReviewer) object, cache);
        } else if (clazz.equals(ItpReview.class)) {
            return com_oracle_aconex_data_itp_itpModels_ItpReviewRealmProxy.c0(realm, (ItpReview) object, cache);
        } else if (clazz.equals(ItpRequestsTable.class)) {
            return com_oracle_aconex_data_itp_itpModels_ItpRequestsTableRealmProxy.c0(realm, (ItpRequestsTable) object, cache);
        } else if (clazz.equals(ItpRecentTemplate.class)) {
            return com_oracle_aconex_data_itp_itpModels_ItpRecentTemplateRealmProxy.c0(realm, (ItpRecentTemplate) object, cache);
        } else if (clazz.equals(ItpPotentialManagers.class)) {
            return com_oracle_aconex_data_itp_itpModels_ItpPotentialManagersRealmProxy.c0(realm, (ItpPotentialManagers) object, cache);
        } else if (clazz.equals(ItpOrganization.class)) {
            return com_oracle_aconex_data_itp_itpModels_ItpOrganizationRealmProxy.c0(realm, (ItpOrganization) object, cache);
        } else if (clazz.equals(ItpMetaDataUser.class)) {
            return com_oracle_aconex_data_itp_itpModels_ItpMetaDataUserRealmProxy.c0(realm, (ItpMetaDataUser) object, cache);
        } else if (clazz.equals(ItpMetaDataSummary.class)) {
            return com_oracle_aconex_data_itp_itpModels_ItpMetaDataSummaryRealmProxy.c0(realm, (ItpMetaDataSummary) object, cache);
        } else if (clazz.equals(ItpMetaDataResponse.class)) {
            return com_oracle_aconex_data_itp_itpModels_ItpMetaDataResponseRealmProxy.c0(realm, (ItpMetaDataResponse) object, cache);
        } else if (clazz.equals(ItpMetaDataOrganization.class)) {
            return com_oracle_aconex_data_itp_itpModels_ItpMetaDataOrganizationRealmProxy.c0(realm, (ItpMetaDataOrganization) object, cache);
        } else if (clazz.equals(ItpManager.class)) {
            return com_oracle_aconex_data_itp_itpModels_ItpManagerRealmProxy.c0(realm, (ItpManager) object, cache);
        } else if (clazz.equals(ItpListResponse.class)) {
            return com_oracle_aconex_data_itp_itpModels_ItpListResponseRealmProxy.c0(realm, (ItpListResponse) object, cache);
        } else if (clazz.equals(ItpFilter.class)) {
            return com_oracle_aconex_data_itp_itpModels_ItpFilterRealmProxy.c0(realm, (ItpFilter) object, cache);
        } else if (clazz.equals(ItpFileAttachmentUploadRequest.class)) {
            return com_oracle_aconex_data_itp_itpModels_ItpFileAttachmentUploadRequestRealmProxy.c0(realm, (ItpFileAttachmentUploadRequest) object, cache);
        } else if (clazz.equals(ItpDocAttachmentUploadRequest.class)) {
            return com_oracle_aconex_data_itp_itpModels_ItpDocAttachmentUploadRequestRealmProxy.c0(realm, (ItpDocAttachmentUploadRequest) object, cache);
        } else if (clazz.equals(ItpDetails.class)) {
            return com_oracle_aconex_data_itp_itpModels_ItpDetailsRealmProxy.c0(realm, (ItpDetails) object, cache);
        } else if (clazz.equals(ItpChecklistTemplate.class)) {
            return com_oracle_aconex_data_itp_itpModels_ItpChecklistTemplateRealmProxy.c0(realm, (ItpChecklistTemplate) object, cache);
        } else if (clazz.equals(ItpChecklistRecordsStatus.class)) {
            return com_oracle_aconex_data_itp_itpModels_ItpChecklistRecordsStatusRealmProxy.c0(realm, (ItpChecklistRecordsStatus) object, cache);
        } else if (clazz.equals(ItpAssignee.class)) {
            return com_oracle_aconex_data_itp_itpModels_ItpAssigneeRealmProxy.c0(realm, (ItpAssignee) object, cache);
        } else if (clazz.equals(ItpAddedRecords.class)) {
            return com_oracle_aconex_data_itp_itpModels_ItpAddedRecordsRealmProxy.c0(realm, (ItpAddedRecords) object, cache);
        } else if (clazz.equals(ItpActivitySummary.class)) {
            return com_oracle_aconex_data_itp_itpModels_ItpActivitySummaryRealmProxy.c0(realm, (ItpActivitySummary) object, cache);
        } else if (clazz.equals(ItpActivityDetails.class)) {
            return com_oracle_aconex_data_itp_itpModels_ItpActivityDetailsRealmProxy.c0(realm, (ItpActivityDetails) object, cache);
        } else if (clazz.equals(ItpActivityAttachmentResponse.class)) {
            // ItpActivityAttachmentResponse is tested separately from ItpActivityAttachment below.
            // An object of either class only ever reaches its own branch.
            return com_oracle_aconex_data_itp_itpModels_ItpActivityAttachmentResponseRealmProxy.c0(realm, (ItpActivityAttachmentResponse) object, cache);
        } else if (clazz.equals(ItpActivityAttachment.class)) {
            return com_oracle_aconex_data_itp_itpModels_ItpActivityAttachmentRealmProxy.c0(realm, (ItpActivityAttachment) object, cache);
        } else if (clazz.equals(ItpActivity.class)) {
            return com_oracle_aconex_data_itp_itpModels_ItpActivityRealmProxy.c0(realm, (ItpActivity) object, cache);
        } else if (clazz.equals(Itp.class)) {
            return com_oracle_aconex_data_itp_itpModels_ItpRealmProxy.c0(realm, (Itp) object, cache);
        } else if (clazz.equals(ITPLink.class)) {
            return com_oracle_aconex_data_itp_itpModels_ITPLinkRealmProxy.c0(realm, (ITPLink) object, cache);
        } else if (clazz.equals(ITPAttachmentStats.class)) {
            return com_oracle_aconex_data_itp_itpModels_ITPAttachmentStatsRealmProxy.c0(realm, (ITPAttachmentStats) object, cache);
        } else if (clazz.equals(OrganizationStat.class)) {
            return com_oracle_aconex_data_issues_issuesmodel_stats_OrganizationStatRealmProxy.c0(realm, (OrganizationStat) object, cache);
        } else if (clazz.equals(IssueSummaryResponse.class)) {
            return com_oracle_aconex_data_issues_issuesmodel_stats_IssueSummaryResponseRealmProxy.c0(realm, (IssueSummaryResponse) object, cache);
        } else if (clazz.equals(ByUsers.class)) {
            return com_oracle_aconex_data_issues_issuesmodel_stats_ByUsersRealmProxy.c0(realm, (ByUsers) object, cache);
        } else if (clazz.equals(ByStatus.class)) {
            return com_oracle_aconex_data_issues_issuesmodel_stats_ByStatusRealmProxy.c0(realm, (ByStatus) object, cache);
        } else if (clazz.equals(ByIssueTypes.class)) {
            return com_oracle_aconex_data_issues_issuesmodel_stats_ByIssueTypesRealmProxy.c0(realm, (ByIssueTypes) object, cache);
        } else if (clazz.equals(Event.class)) {
            return com_oracle_aconex_data_issues_issuesmodel_comments_EventRealmProxy.c0(realm, (Event) object, cache);
        } else if (clazz.equals(Conversation.class)) {
            return com_oracle_aconex_data_issues_issuesmodel_comments_ConversationRealmProxy.c0(realm, (Conversation) object, cache);
        } else if (clazz.equals(Comments.class)) {
            return com_oracle_aconex_data_issues_issuesmodel_comments_CommentsRealmProxy.c0(realm, (Comments) object, cache);
        } else if (clazz.equals(Comment.class)) {
            return com_oracle_aconex_data_issues_issuesmodel_comments_CommentRealmProxy.c0(realm, (Comment) object, cache);
        } else if (clazz.equals(RecentIssueDescriptions.class)) {
            return com_oracle_aconex_data_issues_issuesmodel_RecentIssueDescriptionsRealmProxy.c0(realm, (RecentIssueDescriptions) object, cache);
        } else if (clazz.equals(EvsariaIssueSelectedArea.class)) {
            return com_oracle_aconex_data_issues_issuesmodel_EvsariaIssueSelectedAreaRealmProxy.c0(realm, (EvsariaIssueSelectedArea) object, cache);
        } else if (clazz.equals(PrunableDataObject.class)) {
            return com_oracle_aconex_data_issues_issuesmodel_PrunableDataObjectRealmProxy.c0(realm, (PrunableDataObject) object, cache);
        } else if (clazz.equals(PhotosItem.class)) {
            return com_oracle_aconex_data_issues_issuesmodel_PhotosItemRealmProxy.c0(realm, (PhotosItem) object, cache);
        } else if (clazz.equals(IssuesFilter.class)) {
            return com_oracle_aconex_data_issues_issuesmodel_IssuesFilterRealmProxy.c0(realm, (IssuesFilter) object, cache);
        } else if (clazz.equals(IssueUserMetaData.class)) {
            return com_oracle_aconex_data_issues_issuesmodel_IssueUserMetaDataRealmProxy.c0(realm, (IssueUserMetaData) object, cache);
        } else if (clazz.equals(IssueType.class)) {
            return com_oracle_aconex_data_issues_issuesmodel_IssueTypeRealmProxy.c0(realm, (IssueType) object, cache);
        } else if (clazz.equals(IssueMetaData.class)) {
            return com_oracle_aconex_data_issues_issuesmodel_IssueMetaDataRealmProxy.c0(realm, (IssueMetaData) object, cache);
        } else if (clazz.equals(IssueListings.class)) {
            return com_oracle_aconex_data_issues_issuesmodel_IssueListingsRealmProxy.c0(realm, (IssueListings) object, cache);
        } else if (clazz.equals(IssueListingSource.class)) {
            return com_oracle_aconex_data_issues_issuesmodel_IssueListingSourceRealmProxy.c0(realm, (IssueListingSource) object, cache);
        } else if (clazz.equals(IssueLinks.class)) {
            return com_oracle_aconex_data_issues_issuesmodel_IssueLinksRealmProxy.c0(realm, (IssueLinks) object, cache);
        } else if (clazz.equals(IssueImageUploadResponse.class)) {
            return com_oracle_aconex_data_issues_issuesmodel_IssueImageUploadResponseRealmProxy.c0(realm, (IssueImageUploadResponse) object, cache);
        } else if (clazz.equals(IssueCustomFieldsUserValue.class)) {
            return com_oracle_aconex_data_issues_issuesmodel_IssueCustomFieldsUserValueRealmProxy.c0(realm, (IssueCustomFieldsUserValue) object, cache);
        } else if (clazz.equals(IssueCustomFieldsItem.class)) {
            return com_oracle_aconex_data_issues_issuesmodel_IssueCustomFieldsItemRealmProxy.c0(realm, (IssueCustomFieldsItem) object, cache);
        } else if (clazz.equals(IssueArea.class)) {
            return com_oracle_aconex_data_issues_issuesmodel_IssueAreaRealmProxy.c0(realm, (IssueArea) object, cache);
        } else if (clazz.equals(Issue.class)) {
            return com_oracle_aconex_data_issues_issuesmodel_IssueRealmProxy.c0(realm, (Issue) object, cache);
        } else if (clazz.equals(ImageResponseRole.class)) {
            return com_oracle_aconex_data_issues_issuesmodel_ImageResponseRoleRealmProxy.c0(realm, (ImageResponseRole) object, cache);
        } else if (clazz.equals(ImageRespOrganization.class)) {
            return com_oracle_aconex_data_issues_issuesmodel_ImageRespOrganizationRealmProxy.c0(realm, (ImageRespOrganization) object, cache);
        } else if (clazz.equals(ImageMetadataDBObject.class)) {
            return com_oracle_aconex_data_issues_issuesmodel_ImageMetadataDBObjectRealmProxy.c0(realm, (ImageMetadataDBObject) object, cache);
        } else if (clazz.equals(ImageLastModifiedBy.class)) {
            return com_oracle_aconex_data_issues_issuesmodel_ImageLastModifiedByRealmProxy.c0(realm, (ImageLastModifiedBy) object, cache);
        } else if (clazz.equals(ImageCreatedBy.class)) {
            return com_oracle_aconex_data_issues_issuesmodel_ImageCreatedByRealmProxy.c0(realm, (ImageCreatedBy) object, cache);
        } else if (clazz.equals(BffIssuePinThumbnail.class)) {
            return com_oracle_aconex_data_issues_issuesmodel_BffIssuePinThumbnailRealmProxy.c0(realm, (BffIssuePinThumbnail) object, cache);
        } else if (clazz.equals(AttachmentUpdateRequestDto.class)) {
            return com_oracle_aconex_data_issues_issuesmodel_AttachmentUpdateRequestDtoRealmProxy.c0(realm, (AttachmentUpdateRequestDto) object, cache);
        } else if (clazz.equals(TemplateAttachment.class)) {
            return com_oracle_aconex_data_inspection_model_attachment_TemplateAttachmentRealmProxy.c0(realm, (TemplateAttachment) object, cache);
        } else if (clazz.equals(LorleTiaList.class)) {
            return com_oracle_aconex_data_inspection_model_attachment_LorleTiaListRealmProxy.c0(realm, (LorleTiaList) object, cache);
        } else if (clazz.equals(LorleTia.class)) {
            return com_oracle_aconex_data_inspection_model_attachment_LorleTiaRealmProxy.c0(realm, (LorleTia) object, cache);
        } else if (clazz.equals(AttachmentCreatorOrganization.class)) {
            return com_oracle_aconex_data_inspection_model_attachment_AttachmentCreatorOrganizationRealmProxy.c0(realm, (AttachmentCreatorOrganization) object, cache);
        } else if (clazz.equals(AttachmentCreator.class)) {
            return com_oracle_aconex_data_inspection_model_attachment_AttachmentCreatorRealmProxy.c0(realm, (AttachmentCreator) object, cache);
        } else if (clazz.equals(UpdatedBy.class)) {
            return com_oracle_aconex_data_inspection_model_UpdatedByRealmProxy.c0(realm, (UpdatedBy) object, cache);
        } else if (clazz.equals(TemplateFile.class)) {
            return com_oracle_aconex_data_inspection_model_TemplateFileRealmProxy.c0(realm, (TemplateFile) object, cache);
        } else if (clazz.equals(TemplateDataForStartInspection.class)) {
            return com_oracle_aconex_data_inspection_model_TemplateDataForStartInspectionRealmProxy.c0(realm, (TemplateDataForStartInspection) object, cache);
        } else if (clazz.equals(StartChecklistResponse.class)) {
            return com_oracle_aconex_data_inspection_model_StartChecklistResponseRealmProxy.c0(realm, (StartChecklistResponse) object, cache);
        } else if (clazz.equals(StartChecklistArea.class)) {
            return com_oracle_aconex_data_inspection_model_StartChecklistAreaRealmProxy.c0(realm, (StartChecklistArea) object, cache);
        } else if (clazz.equals(ResponseForStartChecklistRequest.class)) {
            return com_oracle_aconex_data_inspection_model_ResponseForStartChecklistRequestRealmProxy.c0(realm, (ResponseForStartChecklistRequest) object, cache);
        } else if (clazz.equals(Response.class)) {
            // Response is the inspection-package class. Classes whose names end in Response match
            // only their own branches, because equals compares whole classes, not name fragments.
            return com_oracle_aconex_data_inspection_model_ResponseRealmProxy.c0(realm, (Response) object, cache);
        } else if (clazz.equals(RespondedBy.class)) {
            return com_oracle_aconex_data_inspection_model_RespondedByRealmProxy.c0(realm, (RespondedBy) object, cache);
        } else if (clazz.equals(PotentialAssignee.class)) {
            return com_oracle_aconex_data_inspection_model_PotentialAssigneeRealmProxy.c0(realm, (PotentialAssignee) object, cache);
        } else if (clazz.equals(PhotoItemToDisplay.class)) {
            return com_oracle_aconex_data_inspection_model_PhotoItemToDisplayRealmProxy.c0(realm, (PhotoItemToDisplay) object, cache);
        } else if (clazz.equals(NoteForStartChecklist.class)) {
            return com_oracle_aconex_data_inspection_model_NoteForStartChecklistRealmProxy.c0(realm, (NoteForStartChecklist) object, cache);
        } else if (clazz.equals(LineItemIssues.class)) {
            return com_oracle_aconex_data_inspection_model_LineItemIssuesRealmProxy.c0(realm, (LineItemIssues) object, cache);
        } else if (clazz.equals(ItemForStartChecklistRequest.class)) {
            return com_oracle_aconex_data_inspection_model_ItemForStartChecklistRequestRealmProxy.c0(realm, (ItemForStartChecklistRequest) object, cache);
        } else if (clazz.equals(Item.class)) {
            return com_oracle_aconex_data_inspection_model_ItemRealmProxy.c0(realm, (Item) object, cache);
        } else if (clazz.equals(IssueForInspectionStart.class)) {
            return com_oracle_aconex_data_inspection_model_IssueForInspectionStartRealmProxy.c0(realm, (IssueForInspectionStart) object, cache);
        } else if (clazz.equals(IssueDataForStart.class)) {
            return com_oracle_aconex_data_inspection_model_IssueDataForStartRealmProxy.c0(realm, (IssueDataForStart) object, cache);
        } else if (clazz.equals(InspectionsFilter.class)) {
            return com_oracle_aconex_data_inspection_model_InspectionsFilterRealmProxy.c0(realm, (InspectionsFilter) object, cache);
        } else if (clazz.equals(InspectionStatusComment.class)) {
            return com_oracle_aconex_data_inspection_model_InspectionStatusCommentRealmProxy.c0(realm, (InspectionStatusComment) object, cache);
        } else if (clazz.equals(InspectionDocAttachmentMetadata.class)) {
            return com_oracle_aconex_data_inspection_model_InspectionDocAttachmentMetadataRealmProxy.c0(realm, (InspectionDocAttachmentMetadata) object, cache);
        } else if (clazz.equals(InspectionDocAttachmentData.class)) {
            return com_oracle_aconex_data_inspection_model_InspectionDocAttachmentDataRealmProxy.c0(realm, (InspectionDocAttachmentData) object, cache);
        } else if (clazz.equals(GroupForChecklistTemplateStartRequest.class)) {
            return com_oracle_aconex_data_inspection_model_GroupForChecklistTemplateStartRequestRealmProxy.c0(realm, (GroupForChecklistTemplateStartRequest) object, cache);
        } else if (clazz.equals(Group.class)) {
            return com_oracle_aconex_data_inspection_model_GroupRealmProxy.c0(realm, (Group) object, cache);
        } else if (clazz.equals(FilterTemplateItem.class)) {
            return com_oracle_aconex_data_inspection_model_FilterTemplateItemRealmProxy.c0(realm, (FilterTemplateItem) object, cache);
        } else if (clazz.equals(CreatedBy.class)) {
            return com_oracle_aconex_data_inspection_model_CreatedByRealmProxy.c0(realm, (CreatedBy) object, cache);
        } else if (clazz.equals(ChecklistUpdateRequestBody.class)) {
            return com_oracle_aconex_data_inspection_model_ChecklistUpdateRequestBodyRealmProxy.c0(realm, (ChecklistUpdateRequestBody) object, cache);
        } else if (clazz.equals(ChecklistUpdate.class)) {
            return com_oracle_aconex_data_inspection_model_ChecklistUpdateRealmProxy.c0(realm, (ChecklistUpdate) object, cache);
        } else if (clazz.equals(ChecklistTemplateRequestForStart.class)) {
            return com_oracle_aconex_data_inspection_model_ChecklistTemplateRequestForStartRealmProxy.c0(realm, (ChecklistTemplateRequestForStart) object, cache);
        } else if (clazz.equals(ChecklistTemplateProject.class)) {
            return com_oracle_aconex_data_inspection_model_ChecklistTemplateProjectRealmProxy.c0(realm, (ChecklistTemplateProject) object, cache);
        } else if (clazz.equals(ChecklistTemplateInnerCategory.class)) {
            return com_oracle_aconex_data_inspection_model_ChecklistTemplateInnerCategoryRealmProxy.c0(realm, (ChecklistTemplateInnerCategory) object, cache);
        } else if (clazz.equals(ChecklistTemplateCategory.class)) {
            return com_oracle_aconex_data_inspection_model_ChecklistTemplateCategoryRealmProxy.c0(realm, (ChecklistTemplateCategory) object, cache);
        } else if (clazz.equals(ChecklistTemplate.class)) {
            return com_oracle_aconex_data_inspection_model_ChecklistTemplateRealmProxy.c0(realm, (ChecklistTemplate) object, cache);
        } else if (clazz.equals(ChecklistSourceTemplateFile.class)) {
            return com_oracle_aconex_data_inspection_model_ChecklistSourceTemplateFileRealmProxy.c0(realm, (ChecklistSourceTemplateFile) object, cache);
        } else if (clazz.equals(ChecklistPath.class)) {
            return com_oracle_aconex_data_inspection_model_ChecklistPathRealmProxy.c0(realm, (ChecklistPath) object, cache);
        } else if (clazz.equals(ChecklistMetadataForStartRequest.class)) {
            return com_oracle_aconex_data_inspection_model_ChecklistMetadataForStartRequestRealmProxy.c0(realm, (ChecklistMetadataForStartRequest) object, cache);
        } else if (clazz.equals(ChecklistMetadata.class)) {
            return com_oracle_aconex_data_inspection_model_ChecklistMetadataRealmProxy.c0(realm, (ChecklistMetadata) object, cache);
        } else if (clazz.equals(ChecklistInsideUpdate.class)) {
            return com_oracle_aconex_data_inspection_model_ChecklistInsideUpdateRealmProxy.c0(realm, (ChecklistInsideUpdate) object, cache);
        } else if (clazz.equals(ChecklistFilterAssignee.class)) {
            return com_oracle_aconex_data_inspection_model_ChecklistFilterAssigneeRealmProxy.c0(realm, (ChecklistFilterAssignee) object, cache);
        } else if (clazz.equals(ChecklistDetailArea.class)) {
            return com_oracle_aconex_data_inspection_model_ChecklistDetailAreaRealmProxy.c0(realm, (ChecklistDetailArea) object, cache);
        } else if (clazz.equals(ChecklistDetail.class)) {
            return com_oracle_aconex_data_inspection_model_ChecklistDetailRealmProxy.c0(realm, (ChecklistDetail) object, cache);
        } else if (clazz.equals(ChecklistCreatedBy.class)) {
            return com_oracle_aconex_data_inspection_model_ChecklistCreatedByRealmProxy.c0(realm, (ChecklistCreatedBy) object, cache);
        } else if (clazz.equals(ChecklistBaseTemplateFile.class)) {
            return com_oracle_aconex_data_inspection_model_ChecklistBaseTemplateFileRealmProxy.c0(realm, (ChecklistBaseTemplateFile) object, cache);
        } else if (clazz.equals(ChecklistAssigneeUser.class)) {
            return com_oracle_aconex_data_inspection_model_ChecklistAssigneeUserRealmProxy.c0(realm, (ChecklistAssigneeUser) object, cache);
        } else if (clazz.equals(ChecklistAssigneeOrganization.class)) {
            return com_oracle_aconex_data_inspection_model_ChecklistAssigneeOrganizationRealmProxy.c0(realm, (ChecklistAssigneeOrganization) object, cache);
        } else if (clazz.equals(ChecklistArea.class)) {
            return com_oracle_aconex_data_inspection_model_ChecklistAreaRealmProxy.c0(realm, (ChecklistArea) object, cache);
        } else if (clazz.equals(Checklist.class)) {
            return com_oracle_aconex_data_inspection_model_ChecklistRealmProxy.c0(realm, (Checklist) object, cache);
        } else if (clazz.equals(CheckListTemplateResponse.class)) {
            return com_oracle_aconex_data_inspection_model_CheckListTemplateResponseRealmProxy.c0(realm, (CheckListTemplateResponse) object, cache);
        } else if (clazz.equals(CheckListTemplateDetails.class)) {
            return com_oracle_aconex_data_inspection_model_CheckListTemplateDetailsRealmProxy.c0(realm, (CheckListTemplateDetails) object, cache);
        } else if (clazz.equals(CheckListTemplateClientMetaData.class)) {
            return com_oracle_aconex_data_inspection_model_CheckListTemplateClientMetaDataRealmProxy.c0(realm, (CheckListTemplateClientMetaData) object, cache);
        } else if (clazz.equals(AttachmentDataForStartInspection.class)) {
            return com_oracle_aconex_data_inspection_model_AttachmentDataForStartInspectionRealmProxy.c0(realm, (AttachmentDataForStartInspection) object, cache);
        } else if (clazz.equals(Link.class)) {
            // Link is the class from the gson package. Links from the auth package has a separate
            // branch, and neither one matches the other.
            return com_oracle_aconex_data_gson_LinkRealmProxy.c0(realm, (Link) object, cache);
        } else if (clazz.equals(DocumentRecord.class)) {
            return jb_2.c0(realm, (DocumentRecord) object, cache);
        } else if (clazz.equals(IssueDraft.class)) {
            return hb.c0(realm, (IssueDraft) object, cache);
        } else if (clazz.equals(AssigneeOptions.class)) {
            return fb_2.c0(realm, (AssigneeOptions) object, cache);
        } else if (clazz.equals(Organization.class)) {
            return db_2.c0(realm, (Organization) object, cache);
        } else if (clazz.equals(UserOption.class)) {
            return bb_2.c0(realm, (UserOption) object, cache);
        } else if (clazz.equals(User2.class)) {
            // User2 is the account-package class. The auth-package User has its own branch further
            // down, and exact matching keeps the two from reaching each other's target.
            return za_2.c0(realm, (User2) object, cache);
        } else if (clazz.equals(IssueConfig.class)) {
            return xa_2.c0(realm, (IssueConfig) object, cache);
        } else if (clazz.equals(FieldSpecification.class)) {
            return va_2.c0(realm, (FieldSpecification) object, cache);
        } else if (clazz.equals(FieldType.class)) {
            return ta_2.c0(realm, (FieldType) object, cache);
        } else if (clazz.equals(CustomField.class)) {
            return ra.c0(realm, (CustomField) object, cache);
        } else if (clazz.equals(Area.class)) {
            return pa_2.c0(realm, (Area) object, cache);
        } else if (clazz.equals(InspectionStatus.class)) {
            return na_2.c0(realm, (InspectionStatus) object, cache);
        } else if (clazz.equals(UpdateDocumentDownloadOnRefreshWorkerData.class)) {
            return com_oracle_aconex_data_documents_model_wroker_UpdateDocumentDownloadOnRefreshWorkerDataRealmProxy.c0(realm, (UpdateDocumentDownloadOnRefreshWorkerData) object, cache);
        } else if (clazz.equals(DocumentDownloadWorkerData.class)) {
            return com_oracle_aconex_data_documents_model_wroker_DocumentDownloadWorkerDataRealmProxy.c0(realm, (DocumentDownloadWorkerData) object, cache);
        } else if (clazz.equals(selectCreateValuesResponse.class)) {
            return com_oracle_aconex_data_documents_model_selectCreateValuesResponseRealmProxy.c0(realm, (selectCreateValuesResponse) object, cache);
        } else if (clazz.equals(Value.class)) {
            return com_oracle_aconex_data_documents_model_savedSearch_ValueRealmProxy.c0(realm, (Value) object, cache);
        } else if (clazz.equals(UserSearches.class)) {
            return com_oracle_aconex_data_documents_model_savedSearch_UserSearchesRealmProxy.c0(realm, (UserSearches) object, cache);
        } else if (clazz.equals(StandardSearches.class)) {
            return com_oracle_aconex_data_documents_model_savedSearch_StandardSearchesRealmProxy.c0(realm, (StandardSearches) object, cache);
        } else if (clazz.equals(SingleValueField.class)) {
            // SingleValueField here is the saved-search class. The mail and response variants with
            // similar names are matched by their own branches.
            return com_oracle_aconex_data_documents_model_savedSearch_SingleValueFieldRealmProxy.c0(realm, (SingleValueField) object, cache);
        } else if (clazz.equals(Search.class)) {
            return com_oracle_aconex_data_documents_model_savedSearch_SearchRealmProxy.c0(realm, (Search) object, cache);
        } else if (clazz.equals(SSProjectFields.class)) {
            return com_oracle_aconex_data_documents_model_savedSearch_SSProjectFieldsRealmProxy.c0(realm, (SSProjectFields) object, cache);
        } else if (clazz.equals(ProjectWideSearches.class)) {
            return com_oracle_aconex_data_documents_model_savedSearch_ProjectWideSearchesRealmProxy.c0(realm, (ProjectWideSearches) object, cache);
        } else if (clazz.equals(OrgWideSearches.class)) {
            return com_oracle_aconex_data_documents_model_savedSearch_OrgWideSearchesRealmProxy.c0(realm, (OrgWideSearches) object, cache);
        } else if (clazz.equals(MultiValueField.class)) {
            // MultiValueField here is the saved-search class. MailMultiValueField,
            // MailSSMultiValueField, MultiValueFieldResponse and SearchMultiValueFieldResponse
            // each have their own branch, and none of them matches this test.
            return com_oracle_aconex_data_documents_model_savedSearch_MultiValueFieldRealmProxy.c0(realm, (MultiValueField) object, cache);
        } else if (clazz.equals(DateValueField.class)) {
            return com_oracle_aconex_data_documents_model_savedSearch_DateValueFieldRealmProxy.c0(realm, (DateValueField) object, cache);
        } else if (clazz.equals(DSSServerResponse.class)) {
            // DSSServerResponse and the other saved-search classes come from one package. Each
            // still needs its own branch, because a shared package gives no shared match.
            return com_oracle_aconex_data_documents_model_savedSearch_DSSServerResponseRealmProxy.c0(realm, (DSSServerResponse) object, cache);
        } else if (clazz.equals(Specification.class)) {
            return com_oracle_aconex_data_documents_model_SpecificationRealmProxy.c0(realm, (Specification) object, cache);
        } else if (clazz.equals(SingleValueFieldResponse.class)) {
            return com_oracle_aconex_data_documents_model_SingleValueFieldResponseRealmProxy.c0(realm, (SingleValueFieldResponse) object, cache);
        } else if (clazz.equals(SelectedCurrentSetFilters.class)) {
            return com_oracle_aconex_data_documents_model_SelectedCurrentSetFiltersRealmProxy.c0(realm, (SelectedCurrentSetFilters) object, cache);
        } else if (clazz.equals(SelectValuesResponse.class)) {
            return com_oracle_aconex_data_documents_model_SelectValuesResponseRealmProxy.c0(realm, (SelectValuesResponse) object, cache);
        } else if (clazz.equals(SearchSingleValueFieldResponse.class)) {
            return com_oracle_aconex_data_documents_model_SearchSingleValueFieldResponseRealmProxy.c0(realm, (SearchSingleValueFieldResponse) object, cache);
        } else if (clazz.equals(SearchMultiValueFieldResponse.class)) {
            return com_oracle_aconex_data_documents_model_SearchMultiValueFieldResponseRealmProxy.c0(realm, (SearchMultiValueFieldResponse) object, cache);
        } else if (clazz.equals(ProjectFieldSchemaDtoResponse.class)) {
            return com_oracle_aconex_data_documents_model_ProjectFieldSchemaDtoResponseRealmProxy.c0(realm, (ProjectFieldSchemaDtoResponse) object, cache);
        } else if (clazz.equals(ProjectFieldOptions.class)) {
            return com_oracle_aconex_data_documents_model_ProjectFieldOptionsRealmProxy.c0(realm, (ProjectFieldOptions) object, cache);
        } else if (clazz.equals(ProjectFieldData.class)) {
            return com_oracle_aconex_data_documents_model_ProjectFieldDataRealmProxy.c0(realm, (ProjectFieldData) object, cache);
        } else if (clazz.equals(Option.class)) {
            // Option here is the documents-package class. MailOption has its own branch and is not
            // matched by this one.
            return com_oracle_aconex_data_documents_model_OptionRealmProxy.c0(realm, (Option) object, cache);
        } else if (clazz.equals(MultiValueFieldResponse.class)) {
            return com_oracle_aconex_data_documents_model_MultiValueFieldResponseRealmProxy.c0(realm, (MultiValueFieldResponse) object, cache);
        } else if (clazz.equals(MailAttachmentFilter.class)) {
            return com_oracle_aconex_data_documents_model_MailAttachmentFilterRealmProxy.c0(realm, (MailAttachmentFilter) object, cache);
        } else if (clazz.equals(DrawingsFilter.class)) {
            return com_oracle_aconex_data_documents_model_DrawingsFilterRealmProxy.c0(realm, (DrawingsFilter) object, cache);
        } else if (clazz.equals(DocumentSearchSchemaDtoResponse.class)) {
            return com_oracle_aconex_data_documents_model_DocumentSearchSchemaDtoResponseRealmProxy.c0(realm, (DocumentSearchSchemaDtoResponse) object, cache);
        } else if (clazz.equals(DocumentResponse.class)) {
            return com_oracle_aconex_data_documents_model_DocumentResponseRealmProxy.c0(realm, (DocumentResponse) object, cache);
        } else if (clazz.equals(DocumentProperties.class)) {
            return com_oracle_aconex_data_documents_model_DocumentPropertiesRealmProxy.c0(realm, (DocumentProperties) object, cache);
        } else if (clazz.equals(DocumentProjectFieldSearchSchema.class)) {
            return com_oracle_aconex_data_documents_model_DocumentProjectFieldSearchSchemaRealmProxy.c0(realm, (DocumentProjectFieldSearchSchema) object, cache);
        } else if (clazz.equals(DocumentMetaDataResponse.class)) {
            return com_oracle_aconex_data_documents_model_DocumentMetaDataResponseRealmProxy.c0(realm, (DocumentMetaDataResponse) object, cache);
        } else if (clazz.equals(DocumentFilterValuesResponse.class)) {
            return com_oracle_aconex_data_documents_model_DocumentFilterValuesResponseRealmProxy.c0(realm, (DocumentFilterValuesResponse) object, cache);
        } else if (clazz.equals(DocumentFilterResponseList.class)) {
            return com_oracle_aconex_data_documents_model_DocumentFilterResponseListRealmProxy.c0(realm, (DocumentFilterResponseList) object, cache);
        } else if (clazz.equals(DocumentCreateSchemaDtoResponse.class)) {
            return com_oracle_aconex_data_documents_model_DocumentCreateSchemaDtoResponseRealmProxy.c0(realm, (DocumentCreateSchemaDtoResponse) object, cache);
        } else if (clazz.equals(CurrentSet.class)) {
            return com_oracle_aconex_data_documents_model_CurrentSetRealmProxy.c0(realm, (CurrentSet) object, cache);
        } else if (clazz.equals(DRAttachments.class)) {
            return com_oracle_aconex_data_dailyReports_model_attachment_DRAttachmentsRealmProxy.c0(realm, (DRAttachments) object, cache);
        } else if (clazz.equals(DRAttachmentCreatorOrganization.class)) {
            return com_oracle_aconex_data_dailyReports_model_attachment_DRAttachmentCreatorOrganizationRealmProxy.c0(realm, (DRAttachmentCreatorOrganization) object, cache);
        } else if (clazz.equals(DRAttachmentCreator.class)) {
            return com_oracle_aconex_data_dailyReports_model_attachment_DRAttachmentCreatorRealmProxy.c0(realm, (DRAttachmentCreator) object, cache);
        } else if (clazz.equals(DailyReportUpdateQueueRequest.class)) {
            return com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportUpdateQueueRequestRealmProxy.c0(realm, (DailyReportUpdateQueueRequest) object, cache);
        } else if (clazz.equals(DailyReportSubmitQueueRequest.class)) {
            return com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportSubmitQueueRequestRealmProxy.c0(realm, (DailyReportSubmitQueueRequest) object, cache);
        } else if (clazz.equals(DailyReportMoveToNotRequiredRequest.class)) {
            return com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportMoveToNotRequiredRequestRealmProxy.c0(realm, (DailyReportMoveToNotRequiredRequest) object, cache);
        } else if (clazz.equals(DailyReportMoveNotStartedToNotRequiredRequest.class)) {
            return com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportMoveNotStartedToNotRequiredRequestRealmProxy.c0(realm, (DailyReportMoveNotStartedToNotRequiredRequest) object, cache);
        } else if (clazz.equals(DailyReportDailyReportReopenQueueRequest.class)) {
            return com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportDailyReportReopenQueueRequestRealmProxy.c0(realm, (DailyReportDailyReportReopenQueueRequest) object, cache);
        } else if (clazz.equals(DailyReportCreateQueueRequest.class)) {
            return com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportCreateQueueRequestRealmProxy.c0(realm, (DailyReportCreateQueueRequest) object, cache);
        } else if (clazz.equals(TemplateForDailyReport.class)) {
            return com_oracle_aconex_data_dailyReports_model_TemplateForDailyReportRealmProxy.c0(realm, (TemplateForDailyReport) object, cache);
        } else if (clazz.equals(NewDailyReportTemplateData.class)) {
            return com_oracle_aconex_data_dailyReports_model_NewDailyReportTemplateDataRealmProxy.c0(realm, (NewDailyReportTemplateData) object, cache);
        } else if (clazz.equals(DailyReportsTemplateResponse.class)) {
            return com_oracle_aconex_data_dailyReports_model_DailyReportsTemplateResponseRealmProxy.c0(realm, (DailyReportsTemplateResponse) object, cache);
        } else if (clazz.equals(DailyReportsTemplateMetaData.class)) {
            return com_oracle_aconex_data_dailyReports_model_DailyReportsTemplateMetaDataRealmProxy.c0(realm, (DailyReportsTemplateMetaData) object, cache);
        } else if (clazz.equals(DailyReportsTemplate.class)) {
            return com_oracle_aconex_data_dailyReports_model_DailyReportsTemplateRealmProxy.c0(realm, (DailyReportsTemplate) object, cache);
        } else if (clazz.equals(DailyReportsRange.class)) {
            return com_oracle_aconex_data_dailyReports_model_DailyReportsRangeRealmProxy.c0(realm, (DailyReportsRange) object, cache);
        } else if (clazz.equals(DailyReportsFilters.class)) {
            return com_oracle_aconex_data_dailyReports_model_DailyReportsFiltersRealmProxy.c0(realm, (DailyReportsFilters) object, cache);
        } else if (clazz.equals(DailyReportsEditedData.class)) {
            return com_oracle_aconex_data_dailyReports_model_DailyReportsEditedDataRealmProxy.c0(realm, (DailyReportsEditedData) object, cache);
        } else if (clazz.equals(DailyReports.class)) {
            return com_oracle_aconex_data_dailyReports_model_DailyReportsRealmProxy.c0(realm, (DailyReports) object, cache);
        } else if (clazz.equals(DailyReportUserAddedOrgList.class)) {
            return com_oracle_aconex_data_dailyReports_model_DailyReportUserAddedOrgListRealmProxy.c0(realm, (DailyReportUserAddedOrgList) object, cache);
        } else if (clazz.equals(DailyReportUserAddedOrg.class)) {
            return com_oracle_aconex_data_dailyReports_model_DailyReportUserAddedOrgRealmProxy.c0(realm, (DailyReportUserAddedOrg) object, cache);
        } else if (clazz.equals(DailyReportUpdateRequest.class)) {
            return com_oracle_aconex_data_dailyReports_model_DailyReportUpdateRequestRealmProxy.c0(realm, (DailyReportUpdateRequest) object, cache);
        } else if (clazz.equals(DailyReportTableHeader.class)) {
            return com_oracle_aconex_data_dailyReports_model_DailyReportTableHeaderRealmProxy.c0(realm, (DailyReportTableHeader) object, cache);
        } else if (clazz.equals(DailyReportTable.class)) {
            return com_oracle_aconex_data_dailyReports_model_DailyReportTableRealmProxy.c0(realm, (DailyReportTable) object, cache);
        } else if (clazz.equals(DailyReportStatusUpdateRequest.class)) {
            return com_oracle_aconex_data_dailyReports_model_DailyReportStatusUpdateRequestRealmProxy.c0(realm, (DailyReportStatusUpdateRequest) object, cache);
        } else if (clazz.equals(DailyReportRowItem.class)) {
            return com_oracle_aconex_data_dailyReports_model_DailyReportRowItemRealmProxy.c0(realm, (DailyReportRowItem) object, cache);
        } else if (clazz.equals(DailyReportRow.class)) {
            return com_oracle_aconex_data_dailyReports_model_DailyReportRowRealmProxy.c0(realm, (DailyReportRow) object, cache);
        } else if (clazz.equals(DailyReportResponse.class)) {
            return com_oracle_aconex_data_dailyReports_model_DailyReportResponseRealmProxy.c0(realm, (DailyReportResponse) object, cache);
        } else if (clazz.equals(DailyReportProject.class)) {
            return com_oracle_aconex_data_dailyReports_model_DailyReportProjectRealmProxy.c0(realm, (DailyReportProject) object, cache);
        } else if (clazz.equals(DailyReportOwner.class)) {
            return com_oracle_aconex_data_dailyReports_model_DailyReportOwnerRealmProxy.c0(realm, (DailyReportOwner) object, cache);
        } else if (clazz.equals(DailyReportMetadata.class)) {
            return com_oracle_aconex_data_dailyReports_model_DailyReportMetadataRealmProxy.c0(realm, (DailyReportMetadata) object, cache);
        } else if (clazz.equals(DailyReportMetaDataUser.class)) {
            return com_oracle_aconex_data_dailyReports_model_DailyReportMetaDataUserRealmProxy.c0(realm, (DailyReportMetaDataUser) object, cache);
        } else if (clazz.equals(DailyReportImageResponseRole.class)) {
            return com_oracle_aconex_data_dailyReports_model_DailyReportImageResponseRoleRealmProxy.c0(realm, (DailyReportImageResponseRole) object, cache);
        } else if (clazz.equals(DailyReportCreateRequest.class)) {
            return com_oracle_aconex_data_dailyReports_model_DailyReportCreateRequestRealmProxy.c0(realm, (DailyReportCreateRequest) object, cache);
        } else if (clazz.equals(DailyReportColumn.class)) {
            return com_oracle_aconex_data_dailyReports_model_DailyReportColumnRealmProxy.c0(realm, (DailyReportColumn) object, cache);
        } else if (clazz.equals(DailyReport.class)) {
            return com_oracle_aconex_data_dailyReports_model_DailyReportRealmProxy.c0(realm, (DailyReport) object, cache);
        } else if (clazz.equals(DRUpdatedBy.class)) {
            return com_oracle_aconex_data_dailyReports_model_DRUpdatedByRealmProxy.c0(realm, (DRUpdatedBy) object, cache);
        } else if (clazz.equals(DRStatusEdit.class)) {
            return com_oracle_aconex_data_dailyReports_model_DRStatusEditRealmProxy.c0(realm, (DRStatusEdit) object, cache);
        } else if (clazz.equals(DRRespondedBy.class)) {
            return com_oracle_aconex_data_dailyReports_model_DRRespondedByRealmProxy.c0(realm, (DRRespondedBy) object, cache);
        } else if (clazz.equals(DROrganization.class)) {
            return com_oracle_aconex_data_dailyReports_model_DROrganizationRealmProxy.c0(realm, (DROrganization) object, cache);
        } else if (clazz.equals(DRItem.class)) {
            return com_oracle_aconex_data_dailyReports_model_DRItemRealmProxy.c0(realm, (DRItem) object, cache);
        } else if (clazz.equals(DRGroupEdit.class)) {
            return com_oracle_aconex_data_dailyReports_model_DRGroupEditRealmProxy.c0(realm, (DRGroupEdit) object, cache);
        } else if (clazz.equals(DRGroup.class)) {
            return com_oracle_aconex_data_dailyReports_model_DRGroupRealmProxy.c0(realm, (DRGroup) object, cache);
        } else if (clazz.equals(DRCreatedBy.class)) {
            return com_oracle_aconex_data_dailyReports_model_DRCreatedByRealmProxy.c0(realm, (DRCreatedBy) object, cache);
        } else if (clazz.equals(DRCommentEdit.class)) {
            return com_oracle_aconex_data_dailyReports_model_DRCommentEditRealmProxy.c0(realm, (DRCommentEdit) object, cache);
        } else if (clazz.equals(DRAttachmentUploadResult.class)) {
            // DRAttachmentUploadResult is nested inside DRAttachmentsPerSection, so its proxy name
            // carries the outer class name joined by an underscore. The equals test matches the
            // nested class only; an instance of DRAttachmentsPerSection never reaches this branch.
            return com_oracle_aconex_data_dailyReports_model_DRAttachmentsPerSection_DRAttachmentUploadResultRealmProxy.c0(realm, (DRAttachmentUploadResult) object, cache);
        } else if (clazz.equals(DRAttachmentEdit.class)) {
            return com_oracle_aconex_data_dailyReports_model_DRAttachmentEditRealmProxy.c0(realm, (DRAttachmentEdit) object, cache);
        } else if (clazz.equals(User.class)) {
            // This is the auth-package User. User2 from the account package is matched earlier and
            // never falls through to here.
            return com_oracle_aconex_data_auth_model_UserRealmProxy.c0(realm, (User) object, cache);
        } else if (clazz.equals(Token.class)) {
            return com_oracle_aconex_data_auth_model_TokenRealmProxy.c0(realm, (Token) object, cache);
        } else if (clazz.equals(SessionExpiryInfo.class)) {
            return com_oracle_aconex_data_auth_model_SessionExpiryInfoRealmProxy.c0(realm, (SessionExpiryInfo) object, cache);
        } else if (clazz.equals(SessionExpiryForSso2svConfiguredUser.class)) {
            return com_oracle_aconex_data_auth_model_SessionExpiryForSso2svConfiguredUserRealmProxy.c0(realm, (SessionExpiryForSso2svConfiguredUser) object, cache);
        } else if (clazz.equals(ManualReAuthData.class)) {
            return com_oracle_aconex_data_auth_model_ManualReAuthDataRealmProxy.c0(realm, (ManualReAuthData) object, cache);
        } else if (clazz.equals(Links.class)) {
            return com_oracle_aconex_data_auth_model_LinksRealmProxy.c0(realm, (Links) object, cache);
        } else if (clazz.equals(ChecklistAssignee.class)) {
            // ChecklistAssignee is the auth-package class. The inspection-package
            // ChecklistAssigneeUser, ChecklistAssigneeOrganization and ChecklistFilterAssignee are
            // distinct classes matched by their own branches earlier in the chain.
            return com_oracle_aconex_data_auth_model_ChecklistAssigneeRealmProxy.c0(realm, (ChecklistAssignee) object, cache);
        } else if (clazz.equals(VersionRequirements.class)) {
            return com_oracle_aconex_data_appconfig_model_VersionRequirementsRealmProxy.c0(realm, (VersionRequirements) object, cache);
        } else if (clazz.equals(VersionRequirement.class)) {
            return com_oracle_aconex_data_appconfig_model_VersionRequirementRealmProxy.c0(realm, (VersionRequirement) object, cache);
        } else if (clazz.equals(UpgradeByFeatures.class)) {
            return com_oracle_aconex_data_appconfig_model_UpgradeByFeaturesRealmProxy.c0(realm, (UpgradeByFeatures) object, cache);
        } else if (clazz.equals(Instance.class)) {
            return com_oracle_aconex_data_appconfig_model_InstanceRealmProxy.c0(realm, (Instance) object, cache);
        } else if (clazz.equals(DailyReportsConfigData.class)) {
            return com_oracle_aconex_data_appconfig_model_DailyReportsConfigDataRealmProxy.c0(realm, (DailyReportsConfigData) object, cache);
        } else if (clazz.equals(BuildInfo.class)) {
            return com_oracle_aconex_data_appconfig_model_BuildInfoRealmProxy.c0(realm, (BuildInfo) object, cache);
        } else if (clazz.equals(AppUpgradeByModule.class)) {
            return com_oracle_aconex_data_appconfig_model_AppUpgradeByModuleRealmProxy.c0(realm, (AppUpgradeByModule) object, cache);
        } else if (clazz.equals(AppUpgrade.class)) {
            return com_oracle_aconex_data_appconfig_model_AppUpgradeRealmProxy.c0(realm, (AppUpgrade) object, cache);
        } else if (clazz.equals(AppConfigResponse.class)) {
            return com_oracle_aconex_data_appconfig_model_AppConfigResponseRealmProxy.c0(realm, (AppConfigResponse) object, cache);
        } else if (clazz.equals(ProjectRecord.class)) {
            // This is the last of 366 branches, so a ProjectRecord object runs 366 equals checks
            // before its helper is called. An unlisted class runs the same 366 checks and then
            // throws.
            return x2_2.c0(realm, (ProjectRecord) object, cache);
        } else {
            // Every class without a branch above ends here, and no value is returned. A caller
            // never gets a default number for an unlisted model; it gets the exception built by
            // the base mediator for that class. A new model class therefore needs its own branch
            // before it can pass through this method.
            throw getMissingProxyClassException(clazz);
        }
    }

}
