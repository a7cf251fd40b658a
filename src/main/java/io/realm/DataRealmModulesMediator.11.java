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
import app.data.realm.InspectionStatus;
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
import document.model.DocumentRecord;
import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.AbstractList;
import java.util.HashMap;
import java.util.Iterator;
import model.ChecklistItemRealmObject;
import model.ChecklistRealmObject;
import model.ParentChildMap;
import model.PinRealmObject;

/**
 * Routes a list of model objects to the generated proxy of their class, so the whole list is
 * written in one call. Every class this module stores has one branch in each of the two chains in
 * m, and both chains must name the same classes with the same proxies.
 */
@RealmModule
class DataRealmModulesMediator extends RealmProxyMediator {

    // The class of the first object picks the proxy; the remaining objects go to that proxy in one batch.
    @Override
    public final void m(Realm realm, AbstractList list) {
        // Precondition: every element has the class of the first one, or is a proxy subclass of
        // it. Only the first element's class is checked here, and the rest are passed on without a
        // check.
        Class clazz;
        // One iterator serves both steps. The first element is taken from it here, and the batch
        // call later gets it already advanced, so the first object is never written twice.
        // Starting a new iterator for the batch would write the first object a second time.
        Iterator it = list.iterator();
        RealmModel firstObject;
        // The same map is passed to the first insert and to the batch call, so whatever the first
        // call records in it is visible to the rest of the batch. It is sized to the list: for 100
        // elements HashMap uses a 128-slot table and grows only once it holds more than 96
        // entries.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(list.size());
        // An empty list returns before any class is looked at. So an empty list of a class this
        // module does not know returns quietly instead of throwing.
        if (it.hasNext()) {
            // The list is raw, so this cast is the first type check, and a first element that is
            // not a RealmModel fails here with a ClassCastException. A null first element passes
            // the cast and then fails on getClass below with a NullPointerException.
            firstObject = (RealmModel) it.next();
        } else {
            return;
        }

        // A managed object is an instance of a generated proxy subclass, and that subclass would
        // match no branch below. Its superclass is the model class the branches compare against.
        // Only one level is climbed, so this relies on proxies extending the model class directly.
        if (firstObject instanceof RealmObjectProxy) {
            clazz = firstObject.getClass().getSuperclass();
        } else {
            clazz = firstObject.getClass();
        }

        // equals matches the exact class, so a subclass of a model class matches only its own
        // branch, and branch order never changes which branch is taken. Order only sets the cost:
        // a QueueRequestData list matches on the first comparison, while a ProjectRecord list
        // matches after 366 comparisons here and 366 more in the batch chain.
        if (clazz.equals(QueueRequestData.class)) {
            // In this chain only the first element goes through the single-object insert. The rest
            // of the list is written by the second chain, which works from the iterator.
            QueueRequestDataRealmProxy.insert(realm, (QueueRequestData) firstObject, cache);
        } else if (clazz.equals(PinRequest.class)) {
            PinRequestRealmProxy.insert(realm, (PinRequest) firstObject, cache);
        } else if (clazz.equals(PhotoRequest.class)) {
            PhotoRequestProxy.insert(realm, (PhotoRequest) firstObject, cache);
        } else if (clazz.equals(IssueRequest.class)) {
            IssueRequestRealmProxy.insert(realm, (IssueRequest) firstObject, cache);
        } else if (clazz.equals(InspectionPhotoRequest.class)) {
            InspectionPhotoRequestProxy.insert(realm, (InspectionPhotoRequest) firstObject, cache);
        } else if (clazz.equals(InspectionIssueComment.class)) {
            InspectionIssueCommentProxy.insert(realm, (InspectionIssueComment) firstObject, cache);
        } else if (clazz.equals(ITPRequest.class)) {
            ITPRequestRealmProxy.insert(realm, (ITPRequest) firstObject, cache);
        } else if (clazz.equals(DocumentQueueRequest.class)) {
            DocumentQueueRequestProxy.insert(realm, (DocumentQueueRequest) firstObject, cache);
        } else if (clazz.equals(DeletablePhoto.class)) {
            DeletablePhotoProxy.insert(realm, (DeletablePhoto) firstObject, cache);
        } else if (clazz.equals(ChecklistTemplatePdfQueueRequest.class)) {
            ChecklistTemplatePdfQueueRequestRealmProxy.insert(realm, (ChecklistTemplatePdfQueueRequest) firstObject, cache);
        } else if (clazz.equals(ChecklistQueueRequest.class)) {
            ChecklistQueueRequestProxy.insert(realm, (ChecklistQueueRequest) firstObject, cache);
        } else if (clazz.equals(TaskCountTransmittalDbClass.class)) {
            TaskCountTransmittalDbClassRealmProxy.insert(realm, (TaskCountTransmittalDbClass) firstObject, cache);
        } else if (clazz.equals(TaskCountSupplierDocsDbClass.class)) {
            // TaskCountSupplierDocsDbClass is paired with TaskCountSupplierDocsRealmProxy, and
            // TaskCountMailDbClass below with TaskCountMailDbRealmProxy. The proxy names drop part
            // of the class name, so search by proxy name when changing either class.
            TaskCountSupplierDocsRealmProxy.insert(realm, (TaskCountSupplierDocsDbClass) firstObject, cache);
        } else if (clazz.equals(TaskCountOverdueIssuesAssignedToSelfDbClass.class)) {
            TaskCountOverdueIssuesAssignedToSelfDbClassProxy.insert(realm, (TaskCountOverdueIssuesAssignedToSelfDbClass) firstObject, cache);
        } else if (clazz.equals(TaskCountOverdueChecklistAssignedToSelfDbClass.class)) {
            TaskCountOverdueChecklistAssignedToSelfDbClassProxy.insert(realm, (TaskCountOverdueChecklistAssignedToSelfDbClass) firstObject, cache);
        } else if (clazz.equals(TaskCountMailDbClass.class)) {
            TaskCountMailDbRealmProxy.insert(realm, (TaskCountMailDbClass) firstObject, cache);
        } else if (clazz.equals(TaskCountIssuesAssignedToSelfDbClass.class)) {
            TaskCountIssuesAssignedToSelfDbClassProxy.insert(realm, (TaskCountIssuesAssignedToSelfDbClass) firstObject, cache);
        } else if (clazz.equals(TaskCountDbClass.class)) {
            TaskCountDbClassRealmProxy.insert(realm, (TaskCountDbClass) firstObject, cache);
        } else if (clazz.equals(TaskCountChecklistAssignedToSelfDbClass.class)) {
            TaskCountChecklistAssignedToSelfDbClassRealmProxy.insert(realm, (TaskCountChecklistAssignedToSelfDbClass) firstObject, cache);
        } else if (clazz.equals(PinRealmObject.class)) {
            // PinRealmObject is written by PinChildMapRealmProxy, a name not built from the class.
            // The same pairing is repeated in the batch chain, and both places must change
            // together.
            PinChildMapRealmProxy.insert(realm, (PinRealmObject) firstObject, cache);
        } else if (clazz.equals(ParentChildMap.class)) {
            ParentChildMapRealmProxy.insert(realm, (ParentChildMap) firstObject, cache);
        } else if (clazz.equals(ChecklistItemRealmObject.class)) {
            // ChecklistItemRealmObject is written by ItemIssueChildMapRealmProxy, and
            // ChecklistRealmObject below by ChecklistChildMapRealmProxy. These pairings are set
            // only by these branches and their twins in the batch chain.
            ItemIssueChildMapRealmProxy.insert(realm, (ChecklistItemRealmObject) firstObject, cache);
        } else if (clazz.equals(ChecklistRealmObject.class)) {
            ChecklistChildMapRealmProxy.insert(realm, (ChecklistRealmObject) firstObject, cache);
        } else if (clazz.equals(RemoveIssuesFromEvsariaQueueRequest.class)) {
            RemoveIssuesFromEvsariaQueueRequestProxy.insert(realm, (RemoveIssuesFromEvsariaQueueRequest) firstObject, cache);
        } else if (clazz.equals(EvsariaUpdatedBy.class)) {
            EvsariaUpdatedByRealmProxy.insert(realm, (EvsariaUpdatedBy) firstObject, cache);
        } else if (clazz.equals(EvsariaSource.class)) {
            EvsariaSourceRealmProxy.insert(realm, (EvsariaSource) firstObject, cache);
        } else if (clazz.equals(EvsariaProject.class)) {
            EvsariaProjectRealmProxy.insert(realm, (EvsariaProject) firstObject, cache);
        } else if (clazz.equals(EvsariaOrganization.class)) {
            EvsariaOrganizationProxy.insert(realm, (EvsariaOrganization) firstObject, cache);
        } else if (clazz.equals(EvsariaMoveIssuesQueueRequest.class)) {
            EvsariaMoveIssuesQueueRequestProxy.insert(realm, (EvsariaMoveIssuesQueueRequest) firstObject, cache);
        } else if (clazz.equals(EvsariaMoveIssueAPIRequestResponse.class)) {
            // EvsariaMoveIssueAPIRequestResponse is written by EvsariaMoveIssueRealmProxy. The
            // pairing is fixed only here and in the batch chain.
            EvsariaMoveIssueRealmProxy.insert(realm, (EvsariaMoveIssueAPIRequestResponse) firstObject, cache);
        } else if (clazz.equals(EvsariaMoveAPISource.class)) {
            EvsariaMoveAPISourceProxy.insert(realm, (EvsariaMoveAPISource) firstObject, cache);
        } else if (clazz.equals(EvsariaMoveAPIDestination.class)) {
            EvsariaMoveAPIDestinationProxy.insert(realm, (EvsariaMoveAPIDestination) firstObject, cache);
        } else if (clazz.equals(EvsariaDestination.class)) {
            EvsariaDestinationRealmProxy.insert(realm, (EvsariaDestination) firstObject, cache);
        } else if (clazz.equals(EvsariaCreatedBy.class)) {
            EvsariaCreatedByRealmProxy.insert(realm, (EvsariaCreatedBy) firstObject, cache);
        } else if (clazz.equals(Evsaria.class)) {
            EvsariaRealmProxy.insert(realm, (Evsaria) firstObject, cache);
        } else if (clazz.equals(EvsaRiaTitleDueDateUpdateQueueRequest.class)) {
            EvsaRiaTitleDueDateUpdateQueueRequestProxy.insert(realm, (EvsaRiaTitleDueDateUpdateQueueRequest) firstObject, cache);
        } else if (clazz.equals(EvsaRiaStatusUpdateQueueRequest.class)) {
            EvsaRiaStatusUpdateQueueRequestProxy.insert(realm, (EvsaRiaStatusUpdateQueueRequest) firstObject, cache);
        } else if (clazz.equals(EvsaRiaDetail.class)) {
            EvsaRiaDetailRealmProxy.insert(realm, (EvsaRiaDetail) firstObject, cache);
        } else if (clazz.equals(EvsaRiaCreateQueueRequest.class)) {
            EvsaRiaCreateQueueRequestRealmProxy.insert(realm, (EvsaRiaCreateQueueRequest) firstObject, cache);
        } else if (clazz.equals(ProjectPermissionsResponse.class)) {
            ProjectPermissionsResponseProxy.insert(realm, (ProjectPermissionsResponse) firstObject, cache);
        } else if (clazz.equals(Project.class)) {
            ProjectRealmProxy.insert(realm, (Project) firstObject, cache);
        } else if (clazz.equals(InspectionProject.class)) {
            InspectionProjectProxy.insert(realm, (InspectionProject) firstObject, cache);
        } else if (clazz.equals(Disciplines.class)) {
            DisciplinesProxy.insert(realm, (Disciplines) firstObject, cache);
        } else if (clazz.equals(Discipline.class)) {
            DisciplineRealmProxy.insert(realm, (Discipline) firstObject, cache);
        } else if (clazz.equals(FieldItemAVScanStatus.class)) {
            FieldItemAVScanStatusProxy.insert(realm, (FieldItemAVScanStatus) firstObject, cache);
        } else if (clazz.equals(Pin.class)) {
            PinRealmProxy.insert(realm, (Pin) firstObject, cache);
        } else if (clazz.equals(ModelsMetaData.class)) {
            ModelsMetaDataRealmProxy.insert(realm, (ModelsMetaData) firstObject, cache);
        } else if (clazz.equals(ModelsDocumentMetadata.class)) {
            ModelsDocumentMetadataProxy.insert(realm, (ModelsDocumentMetadata) firstObject, cache);
        } else if (clazz.equals(ModelWorkerData.class)) {
            ModelWorkerDataProxy.insert(realm, (ModelWorkerData) firstObject, cache);
        } else if (clazz.equals(ModelResponse.class)) {
            ModelResponseProxy.insert(realm, (ModelResponse) firstObject, cache);
        } else if (clazz.equals(ModelPlacementResponse.class)) {
            ModelPlacementResponseRealmProxy.insert(realm, (ModelPlacementResponse) firstObject, cache);
        } else if (clazz.equals(ModelLinkedDocumentsResponse.class)) {
            // ModelLinkedDocumentsResponse is written by LinkedDocumentsResponseProxy, a proxy
            // named without the class's leading word.
            LinkedDocumentsResponseProxy.insert(realm, (ModelLinkedDocumentsResponse) firstObject, cache);
        } else if (clazz.equals(DocumentPropertiesResponse.class)) {
            DocumentPropertiesResponseRealmProxy.insert(realm, (DocumentPropertiesResponse) firstObject, cache);
        } else if (clazz.equals(MailSortParams.class)) {
            MailSortParamsProxy.insert(realm, (MailSortParams) firstObject, cache);
        } else if (clazz.equals(MailSelectedStatus.class)) {
            MailSelectedStatusProxy.insert(realm, (MailSelectedStatus) firstObject, cache);
        } else if (clazz.equals(MailSelectedSingleValueSubject.class)) {
            MailSelectedSingleValueSubjectRealmProxy.insert(realm, (MailSelectedSingleValueSubject) firstObject, cache);
        } else if (clazz.equals(MailSelectedSingleValueMailReferenceNo.class)) {
            MailSelectedSingleValueMailReferenceNoRealmProxy.insert(realm, (MailSelectedSingleValueMailReferenceNo) firstObject, cache);
        } else if (clazz.equals(MailSelectedSingleValueMailNumber.class)) {
            MailSelectedSingleValueMailNumberProxy.insert(realm, (MailSelectedSingleValueMailNumber) firstObject, cache);
        } else if (clazz.equals(MailSelectedSingleValueBody.class)) {
            MailSelectedSingleValueBodyRealmProxy.insert(realm, (MailSelectedSingleValueBody) firstObject, cache);
        } else if (clazz.equals(MailSelectedSentDate.class)) {
            MailSelectedSentDateRealmProxy.insert(realm, (MailSelectedSentDate) firstObject, cache);
        } else if (clazz.equals(MailSelectedRestrictedSingleValueField.class)) {
            MailSelectedRestrictedSingleValueFieldRealmProxy.insert(realm, (MailSelectedRestrictedSingleValueField) firstObject, cache);
        } else if (clazz.equals(MailSelectedReasonForIssue.class)) {
            MailSelectedReasonForIssueRealmProxy.insert(realm, (MailSelectedReasonForIssue) firstObject, cache);
        } else if (clazz.equals(MailSelectedProjectFields.class)) {
            MailSelectedProjectFieldsProxy.insert(realm, (MailSelectedProjectFields) firstObject, cache);
        } else if (clazz.equals(MailSelectedMailType.class)) {
            MailSelectedMailTypeRealmProxy.insert(realm, (MailSelectedMailType) firstObject, cache);
        } else if (clazz.equals(MailSelectedDueDate.class)) {
            MailSelectedDueDateProxy.insert(realm, (MailSelectedDueDate) firstObject, cache);
        } else if (clazz.equals(MailSelectedCustomSingleValueField.class)) {
            MailSelectedCustomSingleValueFieldRealmProxy.insert(realm, (MailSelectedCustomSingleValueField) firstObject, cache);
        } else if (clazz.equals(MailSelectedCustomFields.class)) {
            MailSelectedCustomFieldsRealmProxy.insert(realm, (MailSelectedCustomFields) firstObject, cache);
        } else if (clazz.equals(MailSelectedClosedOutDate.class)) {
            MailSelectedClosedOutDateRealmProxy.insert(realm, (MailSelectedClosedOutDate) firstObject, cache);
        } else if (clazz.equals(MailSelectedAttributes.class)) {
            MailSelectedAttributesRealmProxy.insert(realm, (MailSelectedAttributes) firstObject, cache);
        } else if (clazz.equals(SoltaLioParams.class)) {
            SoltaLioParamsRealmProxy.insert(realm, (SoltaLioParams) firstObject, cache);
        } else if (clazz.equals(SolvaTroErrorField.class)) {
            SolvaTroErrorFieldProxy.insert(realm, (SolvaTroErrorField) firstObject, cache);
        } else if (clazz.equals(SolvaTroError.class)) {
            SolvaTroErrorProxy.insert(realm, (SolvaTroError) firstObject, cache);
        } else if (clazz.equals(SelectedRecipients.class)) {
            SelectedRecipientsProxy.insert(realm, (SelectedRecipients) firstObject, cache);
        } else if (clazz.equals(MailDeleteDraftRequest.class)) {
            MailDeleteDraftRequestRealmProxy.insert(realm, (MailDeleteDraftRequest) firstObject, cache);
        } else if (clazz.equals(CreateMailDbRequestFormFields.class)) {
            CreateMailDbRequestFormFieldsRealmProxy.insert(realm, (CreateMailDbRequestFormFields) firstObject, cache);
        } else if (clazz.equals(CreateMailDbRequestForFileAttachments.class)) {
            CreateMailDbRequestForFileAttachmentsProxy.insert(realm, (CreateMailDbRequestForFileAttachments) firstObject, cache);
        } else if (clazz.equals(CreateMailDbRequestForDocumentAttachments.class)) {
            CreateMailDbRequestForDocumentAttachmentsRealmProxy.insert(realm, (CreateMailDbRequestForDocumentAttachments) firstObject, cache);
        } else if (clazz.equals(CreateMailDbRequest.class)) {
            CreateMailDbRequestRealmProxy.insert(realm, (CreateMailDbRequest) firstObject, cache);
        } else if (clazz.equals(BaseMailQueueRequest.class)) {
            BaseMailQueueRequestRealmProxy.insert(realm, (BaseMailQueueRequest) firstObject, cache);
        } else if (clazz.equals(SenderDetails.class)) {
            SenderDetailsRealmProxy.insert(realm, (SenderDetails) firstObject, cache);
        } else if (clazz.equals(RestrictedMailField.class)) {
            RestrictedMailFieldProxy.insert(realm, (RestrictedMailField) firstObject, cache);
        } else if (clazz.equals(ResponseRequired.class)) {
            ResponseRequiredRealmProxy.insert(realm, (ResponseRequired) firstObject, cache);
        } else if (clazz.equals(RegisteredDocumentAttachment.class)) {
            RegisteredDocumentAttachmentRealmProxy.insert(realm, (RegisteredDocumentAttachment) firstObject, cache);
        } else if (clazz.equals(Recipients.class)) {
            RecipientsProxy.insert(realm, (Recipients) firstObject, cache);
        } else if (clazz.equals(Recipient.class)) {
            RecipientRealmProxy.insert(realm, (Recipient) firstObject, cache);
        } else if (clazz.equals(ProjectDirectory.class)) {
            ProjectDirectoryProxy.insert(realm, (ProjectDirectory) firstObject, cache);
        } else if (clazz.equals(MailTypeLinkBody.class)) {
            MailTypeLinkBodyRealmProxy.insert(realm, (MailTypeLinkBody) firstObject, cache);
        } else if (clazz.equals(MailTypeFormField.class)) {
            MailTypeFormFieldProxy.insert(realm, (MailTypeFormField) firstObject, cache);
        } else if (clazz.equals(MailType.class)) {
            MailTypeRealmProxy.insert(realm, (MailType) firstObject, cache);
        } else if (clazz.equals(MailSpecification.class)) {
            MailSpecificationProxy.insert(realm, (MailSpecification) firstObject, cache);
        } else if (clazz.equals(MailSingleValueField.class)) {
            MailSingleValueFieldProxy.insert(realm, (MailSingleValueField) firstObject, cache);
        } else if (clazz.equals(MailSelectValueLink.class)) {
            MailSelectValueLinkProxy.insert(realm, (MailSelectValueLink) firstObject, cache);
        } else if (clazz.equals(MailSelectValue.class)) {
            MailSelectValueRealmProxy.insert(realm, (MailSelectValue) firstObject, cache);
        } else if (clazz.equals(MailSearchSchema.class)) {
            MailSearchSchemaRealmProxy.insert(realm, (MailSearchSchema) firstObject, cache);
        } else if (clazz.equals(MailRestrictedFormField.class)) {
            MailRestrictedFormFieldRealmProxy.insert(realm, (MailRestrictedFormField) firstObject, cache);
        } else if (clazz.equals(MailReplySchema.class)) {
            MailReplySchemaRealmProxy.insert(realm, (MailReplySchema) firstObject, cache);
        } else if (clazz.equals(MailReplyMetaData.class)) {
            MailReplyMetaDataRealmProxy.insert(realm, (MailReplyMetaData) firstObject, cache);
        } else if (clazz.equals(MailRegistrationDetails.class)) {
            MailRegistrationDetailsProxy.insert(realm, (MailRegistrationDetails) firstObject, cache);
        } else if (clazz.equals(MailProject.class)) {
            MailProjectRealmProxy.insert(realm, (MailProject) firstObject, cache);
        } else if (clazz.equals(MailOption.class)) {
            MailOptionRealmProxy.insert(realm, (MailOption) firstObject, cache);
        } else if (clazz.equals(MailMultiValueField.class)) {
            MailMultiValueFieldRealmProxy.insert(realm, (MailMultiValueField) firstObject, cache);
        } else if (clazz.equals(MailMetaData.class)) {
            MailMetaDataProxy.insert(realm, (MailMetaData) firstObject, cache);
        } else if (clazz.equals(MailMeAllFilter.class)) {
            MailMeAllFilterProxy.insert(realm, (MailMeAllFilter) firstObject, cache);
        } else if (clazz.equals(MailMandatoryRule.class)) {
            MailMandatoryRuleProxy.insert(realm, (MailMandatoryRule) firstObject, cache);
        } else if (clazz.equals(MailForwardSchema.class)) {
            MailForwardSchemaProxy.insert(realm, (MailForwardSchema) firstObject, cache);
        } else if (clazz.equals(MailForwardMetaData.class)) {
            MailForwardMetaDataProxy.insert(realm, (MailForwardMetaData) firstObject, cache);
        } else if (clazz.equals(MailFormRestrictedFields.class)) {
            MailFormRestrictedFieldsRealmProxy.insert(realm, (MailFormRestrictedFields) firstObject, cache);
        } else if (clazz.equals(MailFormFieldSchemaRequestBody.class)) {
            MailFormFieldSchemaRequestBodyProxy.insert(realm, (MailFormFieldSchemaRequestBody) firstObject, cache);
        } else if (clazz.equals(MailFormField.class)) {
            MailFormFieldRealmProxy.insert(realm, (MailFormField) firstObject, cache);
        } else if (clazz.equals(SoltaLio.class)) {
            SoltaLioRealmProxy.insert(realm, (SoltaLio) firstObject, cache);
        } else if (clazz.equals(MailDetail.class)) {
            MailDetailRealmProxy.insert(realm, (MailDetail) firstObject, cache);
        } else if (clazz.equals(MailCreationSchema.class)) {
            MailCreationSchemaProxy.insert(realm, (MailCreationSchema) firstObject, cache);
        } else if (clazz.equals(MailBoxDefaultSelection.class)) {
            MailBoxDefaultSelectionRealmProxy.insert(realm, (MailBoxDefaultSelection) firstObject, cache);
        } else if (clazz.equals(MailAttachment.class)) {
            MailAttachmentRealmProxy.insert(realm, (MailAttachment) firstObject, cache);
        } else if (clazz.equals(Mail.class)) {
            MailRealmProxy.insert(realm, (Mail) firstObject, cache);
        } else if (clazz.equals(LocalFileAttachment.class)) {
            LocalFileAttachmentProxy.insert(realm, (LocalFileAttachment) firstObject, cache);
        } else if (clazz.equals(FilterSelectedMailSelectedValue.class)) {
            FilterSelectedMailSelectedValueRealmProxy.insert(realm, (FilterSelectedMailSelectedValue) firstObject, cache);
        } else if (clazz.equals(DocumentPropertiesForAttachment.class)) {
            DocumentPropertiesForAttachmentProxy.insert(realm, (DocumentPropertiesForAttachment) firstObject, cache);
        } else if (clazz.equals(Directory.class)) {
            DirectoryRealmProxy.insert(realm, (Directory) firstObject, cache);
        } else if (clazz.equals(ClosedOutDetails.class)) {
            ClosedOutDetailsRealmProxy.insert(realm, (ClosedOutDetails) firstObject, cache);
        } else if (clazz.equals(Attribute.class)) {
            AttributeRealmProxy.insert(realm, (Attribute) firstObject, cache);
        } else if (clazz.equals(MailUserSearches.class)) {
            MailUserSearchesRealmProxy.insert(realm, (MailUserSearches) firstObject, cache);
        } else if (clazz.equals(MailStandardSearches.class)) {
            MailStandardSearchesRealmProxy.insert(realm, (MailStandardSearches) firstObject, cache);
        } else if (clazz.equals(MailSavedSearchFieldValue.class)) {
            MailSavedSearchFieldValueProxy.insert(realm, (MailSavedSearchFieldValue) firstObject, cache);
        } else if (clazz.equals(MailSavedSearch.class)) {
            MailSavedSearchProxy.insert(realm, (MailSavedSearch) firstObject, cache);
        } else if (clazz.equals(MailSSSingleValueField.class)) {
            MailSSSingleValueFieldProxy.insert(realm, (MailSSSingleValueField) firstObject, cache);
        } else if (clazz.equals(MailSSMultiValueField.class)) {
            MailSSMultiValueFieldRealmProxy.insert(realm, (MailSSMultiValueField) firstObject, cache);
        } else if (clazz.equals(MailSSDateValueField.class)) {
            MailSSDateValueFieldRealmProxy.insert(realm, (MailSSDateValueField) firstObject, cache);
        } else if (clazz.equals(MailProjectWideSearches.class)) {
            MailProjectWideSearchesRealmProxy.insert(realm, (MailProjectWideSearches) firstObject, cache);
        } else if (clazz.equals(MailProjectFields.class)) {
            MailProjectFieldsProxy.insert(realm, (MailProjectFields) firstObject, cache);
        } else if (clazz.equals(MailOrgWideSearches.class)) {
            MailOrgWideSearchesRealmProxy.insert(realm, (MailOrgWideSearches) firstObject, cache);
        } else if (clazz.equals(SCPRelatedInfo.class)) {
            // SCPRelatedInfo is written by RelatedInfoRealmProxy, while SCPInstanceDetails below
            // keeps its full name in its proxy.
            RelatedInfoRealmProxy.insert(realm, (SCPRelatedInfo) firstObject, cache);
        } else if (clazz.equals(SCPInstanceDetails.class)) {
            SCPInstanceDetailsRealmProxy.insert(realm, (SCPInstanceDetails) firstObject, cache);
        } else if (clazz.equals(SectionActivitiesResponse.class)) {
            SectionActivitiesResponseRealmProxy.insert(realm, (SectionActivitiesResponse) firstObject, cache);
        } else if (clazz.equals(ItpUpdatedBy.class)) {
            ItpUpdatedByRealmProxy.insert(realm, (ItpUpdatedBy) firstObject, cache);
        } else if (clazz.equals(ItpType.class)) {
            ItpTypeRealmProxy.insert(realm, (ItpType) firstObject, cache);
        } else if (clazz.equals(ItpTaskFilter.class)) {
            ItpTaskFilterProxy.insert(realm, (ItpTaskFilter) firstObject, cache);
        } else if (clazz.equals(ItpSectionSummary.class)) {
            ItpSectionSummaryProxy.insert(realm, (ItpSectionSummary) firstObject, cache);
        } else if (clazz.equals(ItpSection.class)) {
            ItpSectionRealmProxy.insert(realm, (ItpSection) firstObject, cache);
        } else if (clazz.equals(ItpReviewerAction.class)) {
            ItpReviewerActionRealmProxy.insert(realm, (ItpReviewerAction) firstObject, cache);
        } else if (clazz.equals(ItpReviewer.class)) {
            ItpReviewerProxy.insert(realm, (ItpReviewer) firstObject, cache);
        } else if (clazz.equals(ItpReview.class)) {
            ItpReviewRealmProxy.insert(realm, (ItpReview) firstObject, cache);
        } else if (clazz.equals(ItpRequestsTable.class)) {
            ItpRequestsTableRealmProxy.insert(realm, (ItpRequestsTable) firstObject, cache);
        } else if (clazz.equals(ItpRecentTemplate.class)) {
            ItpRecentTemplateRealmProxy.insert(realm, (ItpRecentTemplate) firstObject, cache);
        } else if (clazz.equals(ItpPotentialManagers.class)) {
            ItpPotentialManagersRealmProxy.insert(realm, (ItpPotentialManagers) firstObject, cache);
        } else if (clazz.equals(ItpOrganization.class)) {
            ItpOrganizationProxy.insert(realm, (ItpOrganization) firstObject, cache);
        } else if (clazz.equals(ItpMetaDataUser.class)) {
            ItpMetaDataUserProxy.insert(realm, (ItpMetaDataUser) firstObject, cache);
        } else if (clazz.equals(ItpMetaDataSummary.class)) {
            ItpMetaDataSummaryRealmProxy.insert(realm, (ItpMetaDataSummary) firstObject, cache);
        } else if (clazz.equals(ItpMetaDataResponse.class)) {
            ItpMetaDataResponseRealmProxy.insert(realm, (ItpMetaDataResponse) firstObject, cache);
        } else if (clazz.equals(ItpMetaDataOrganization.class)) {
            ItpMetaDataOrganizationRealmProxy.insert(realm, (ItpMetaDataOrganization) firstObject, cache);
        } else if (clazz.equals(ItpManager.class)) {
            ItpManagerRealmProxy.insert(realm, (ItpManager) firstObject, cache);
        } else if (clazz.equals(ItpListResponse.class)) {
            ItpListResponseRealmProxy.insert(realm, (ItpListResponse) firstObject, cache);
        } else if (clazz.equals(ItpFilter.class)) {
            ItpFilterRealmProxy.insert(realm, (ItpFilter) firstObject, cache);
        } else if (clazz.equals(ItpFileAttachmentUploadRequest.class)) {
            ItpFileAttachmentUploadRequestProxy.insert(realm, (ItpFileAttachmentUploadRequest) firstObject, cache);
        } else if (clazz.equals(ItpDocAttachmentUploadRequest.class)) {
            ItpDocAttachmentUploadRequestProxy.insert(realm, (ItpDocAttachmentUploadRequest) firstObject, cache);
        } else if (clazz.equals(ItpDetails.class)) {
            ItpDetailsRealmProxy.insert(realm, (ItpDetails) firstObject, cache);
        } else if (clazz.equals(ItpChecklistTemplate.class)) {
            ItpChecklistTemplateProxy.insert(realm, (ItpChecklistTemplate) firstObject, cache);
        } else if (clazz.equals(ItpChecklistRecordsStatus.class)) {
            ItpChecklistRecordsStatusRealmProxy.insert(realm, (ItpChecklistRecordsStatus) firstObject, cache);
        } else if (clazz.equals(ItpAssignee.class)) {
            ItpAssigneeRealmProxy.insert(realm, (ItpAssignee) firstObject, cache);
        } else if (clazz.equals(ItpAddedRecords.class)) {
            ItpAddedRecordsRealmProxy.insert(realm, (ItpAddedRecords) firstObject, cache);
        } else if (clazz.equals(ItpActivitySummary.class)) {
            ItpActivitySummaryRealmProxy.insert(realm, (ItpActivitySummary) firstObject, cache);
        } else if (clazz.equals(ItpActivityDetails.class)) {
            ItpActivityDetailsRealmProxy.insert(realm, (ItpActivityDetails) firstObject, cache);
        } else if (clazz.equals(ItpActivityAttachmentResponse.class)) {
            ItpActivityAttachmentResponseRealmProxy.insert(realm, (ItpActivityAttachmentResponse) firstObject, cache);
        } else if (clazz.equals(ItpActivityAttachment.class)) {
            ItpActivityAttachmentRealmProxy.insert(realm, (ItpActivityAttachment) firstObject, cache);
        } else if (clazz.equals(ItpActivity.class)) {
            ItpActivityProxy.insert(realm, (ItpActivity) firstObject, cache);
        } else if (clazz.equals(Itp.class)) {
            ItpProxy.insert(realm, (Itp) firstObject, cache);
        } else if (clazz.equals(ITPLink.class)) {
            ITPLinkRealmProxy.insert(realm, (ITPLink) firstObject, cache);
        } else if (clazz.equals(ITPAttachmentStats.class)) {
            ITPAttachmentStatsRealmProxy.insert(realm, (ITPAttachmentStats) firstObject, cache);
        } else if (clazz.equals(OrganizationStat.class)) {
            OrganizationStatRealmProxy.insert(realm, (OrganizationStat) firstObject, cache);
        } else if (clazz.equals(IssueSummaryResponse.class)) {
            IssueSummaryResponseProxy.insert(realm, (IssueSummaryResponse) firstObject, cache);
        } else if (clazz.equals(ByUsers.class)) {
            ByUsersProxy.insert(realm, (ByUsers) firstObject, cache);
        } else if (clazz.equals(ByStatus.class)) {
            ByStatusProxy.insert(realm, (ByStatus) firstObject, cache);
        } else if (clazz.equals(ByIssueTypes.class)) {
            ByIssueTypesRealmProxy.insert(realm, (ByIssueTypes) firstObject, cache);
        } else if (clazz.equals(Event.class)) {
            EventRealmProxy.insert(realm, (Event) firstObject, cache);
        } else if (clazz.equals(Conversation.class)) {
            ConversationRealmProxy.insert(realm, (Conversation) firstObject, cache);
        } else if (clazz.equals(Comments.class)) {
            CommentsRealmProxy.insert(realm, (Comments) firstObject, cache);
        } else if (clazz.equals(Comment.class)) {
            // Comment and Comments are separate classes with separate proxies, so a list of one
            // never matches the other's branch.
            CommentRealmProxy.insert(realm, (Comment) firstObject, cache);
        } else if (clazz.equals(RecentIssueDescriptions.class)) {
            RecentIssueDescriptionsProxy.insert(realm, (RecentIssueDescriptions) firstObject, cache);
        } else if (clazz.equals(EvsariaIssueSelectedArea.class)) {
            EvsariaIssueSelectedAreaProxy.insert(realm, (EvsariaIssueSelectedArea) firstObject, cache);
        } else if (clazz.equals(PrunableDataObject.class)) {
            PrunableDataObjectRealmProxy.insert(realm, (PrunableDataObject) firstObject, cache);
        } else if (clazz.equals(PhotosItem.class)) {
            PhotosItemRealmProxy.insert(realm, (PhotosItem) firstObject, cache);
        } else if (clazz.equals(IssuesFilter.class)) {
            IssuesFilterRealmProxy.insert(realm, (IssuesFilter) firstObject, cache);
        } else if (clazz.equals(IssueUserMetaData.class)) {
            IssueUserMetaDataRealmProxy.insert(realm, (IssueUserMetaData) firstObject, cache);
        } else if (clazz.equals(IssueType.class)) {
            IssueTypeRealmProxy.insert(realm, (IssueType) firstObject, cache);
        } else if (clazz.equals(IssueMetaData.class)) {
            IssueMetaDataProxy.insert(realm, (IssueMetaData) firstObject, cache);
        } else if (clazz.equals(IssueListings.class)) {
            IssueListingsProxy.insert(realm, (IssueListings) firstObject, cache);
        } else if (clazz.equals(IssueListingSource.class)) {
            IssueListingSourceProxy.insert(realm, (IssueListingSource) firstObject, cache);
        } else if (clazz.equals(IssueLinks.class)) {
            IssueLinksProxy.insert(realm, (IssueLinks) firstObject, cache);
        } else if (clazz.equals(IssueImageUploadResponse.class)) {
            IssueImageUploadResponseProxy.insert(realm, (IssueImageUploadResponse) firstObject, cache);
        } else if (clazz.equals(IssueCustomFieldsUserValue.class)) {
            IssueCustomFieldsUserValueRealmProxy.insert(realm, (IssueCustomFieldsUserValue) firstObject, cache);
        } else if (clazz.equals(IssueCustomFieldsItem.class)) {
            IssueCustomFieldsItemProxy.insert(realm, (IssueCustomFieldsItem) firstObject, cache);
        } else if (clazz.equals(IssueArea.class)) {
            IssueAreaRealmProxy.insert(realm, (IssueArea) firstObject, cache);
        } else if (clazz.equals(Issue.class)) {
            IssueRealmProxy.insert(realm, (Issue) firstObject, cache);
        } else if (clazz.equals(ImageResponseRole.class)) {
            ImageResponseRoleProxy.insert(realm, (ImageResponseRole) firstObject, cache);
        } else if (clazz.equals(ImageRespOrganization.class)) {
            ImageRespOrganizationRealmProxy.insert(realm, (ImageRespOrganization) firstObject, cache);
        } else if (clazz.equals(ImageMetadataDBObject.class)) {
            ImageMetadataDBObjectProxy.insert(realm, (ImageMetadataDBObject) firstObject, cache);
        } else if (clazz.equals(ImageLastModifiedBy.class)) {
            ImageLastModifiedByRealmProxy.insert(realm, (ImageLastModifiedBy) firstObject, cache);
        } else if (clazz.equals(ImageCreatedBy.class)) {
            ImageCreatedByRealmProxy.insert(realm, (ImageCreatedBy) firstObject, cache);
        } else if (clazz.equals(BffIssuePinThumbnail.class)) {
            BffIssuePinThumbnailRealmProxy.insert(realm, (BffIssuePinThumbnail) firstObject, cache);
        } else if (clazz.equals(AttachmentUpdateRequestDto.class)) {
            AttachmentUpdateRequestDtoProxy.insert(realm, (AttachmentUpdateRequestDto) firstObject, cache);
        } else if (clazz.equals(TemplateAttachment.class)) {
            TemplateAttachmentRealmProxy.insert(realm, (TemplateAttachment) firstObject, cache);
        } else if (clazz.equals(LorleTiaList.class)) {
            LorleTiaListProxy.insert(realm, (LorleTiaList) firstObject, cache);
        } else if (clazz.equals(LorleTia.class)) {
            LorleTiaRealmProxy.insert(realm, (LorleTia) firstObject, cache);
        } else if (clazz.equals(AttachmentCreatorOrganization.class)) {
            AttachmentCreatorOrganizationProxy.insert(realm, (AttachmentCreatorOrganization) firstObject, cache);
        } else if (clazz.equals(AttachmentCreator.class)) {
            AttachmentCreatorRealmProxy.insert(realm, (AttachmentCreator) firstObject, cache);
        } else if (clazz.equals(UpdatedBy.class)) {
            UpdatedByRealmProxy.insert(realm, (UpdatedBy) firstObject, cache);
        } else if (clazz.equals(TemplateFile.class)) {
            TemplateFileProxy.insert(realm, (TemplateFile) firstObject, cache);
        } else if (clazz.equals(TemplateDataForStartInspection.class)) {
            TemplateDataForStartInspectionRealmProxy.insert(realm, (TemplateDataForStartInspection) firstObject, cache);
        } else if (clazz.equals(StartChecklistResponse.class)) {
            StartChecklistResponseRealmProxy.insert(realm, (StartChecklistResponse) firstObject, cache);
        } else if (clazz.equals(StartChecklistArea.class)) {
            StartChecklistAreaRealmProxy.insert(realm, (StartChecklistArea) firstObject, cache);
        } else if (clazz.equals(ResponseForStartChecklistRequest.class)) {
            ResponseForStartChecklistRequestProxy.insert(realm, (ResponseForStartChecklistRequest) firstObject, cache);
        } else if (clazz.equals(Response.class)) {
            ResponseProxy.insert(realm, (Response) firstObject, cache);
        } else if (clazz.equals(RespondedBy.class)) {
            RespondedByRealmProxy.insert(realm, (RespondedBy) firstObject, cache);
        } else if (clazz.equals(PotentialAssignee.class)) {
            PotentialAssigneeRealmProxy.insert(realm, (PotentialAssignee) firstObject, cache);
        } else if (clazz.equals(PhotoItemToDisplay.class)) {
            PhotoItemToDisplayRealmProxy.insert(realm, (PhotoItemToDisplay) firstObject, cache);
        } else if (clazz.equals(NoteForStartChecklist.class)) {
            NoteForStartChecklistProxy.insert(realm, (NoteForStartChecklist) firstObject, cache);
        } else if (clazz.equals(LineItemIssues.class)) {
            LineItemIssuesRealmProxy.insert(realm, (LineItemIssues) firstObject, cache);
        } else if (clazz.equals(ItemForStartChecklistRequest.class)) {
            ItemForStartChecklistRequestRealmProxy.insert(realm, (ItemForStartChecklistRequest) firstObject, cache);
        } else if (clazz.equals(Item.class)) {
            // Item here is the inspection model class. ItemForStartChecklistRequest above and
            // ChecklistItemRealmObject near the top are different classes with their own branches.
            ItemRealmProxy.insert(realm, (Item) firstObject, cache);
        } else if (clazz.equals(IssueForInspectionStart.class)) {
            IssueForInspectionStartProxy.insert(realm, (IssueForInspectionStart) firstObject, cache);
        } else if (clazz.equals(IssueDataForStart.class)) {
            IssueDataForStartRealmProxy.insert(realm, (IssueDataForStart) firstObject, cache);
        } else if (clazz.equals(InspectionsFilter.class)) {
            InspectionsFilterProxy.insert(realm, (InspectionsFilter) firstObject, cache);
        } else if (clazz.equals(InspectionStatusComment.class)) {
            InspectionStatusCommentRealmProxy.insert(realm, (InspectionStatusComment) firstObject, cache);
        } else if (clazz.equals(InspectionDocAttachmentMetadata.class)) {
            InspectionDocAttachmentMetadataRealmProxy.insert(realm, (InspectionDocAttachmentMetadata) firstObject, cache);
        } else if (clazz.equals(InspectionDocAttachmentData.class)) {
            InspectionDocAttachmentDataProxy.insert(realm, (InspectionDocAttachmentData) firstObject, cache);
        } else if (clazz.equals(GroupForChecklistTemplateStartRequest.class)) {
            GroupForChecklistTemplateStartRequestProxy.insert(realm, (GroupForChecklistTemplateStartRequest) firstObject, cache);
        } else if (clazz.equals(Group.class)) {
            // Group here is the inspection model class. GroupForChecklistTemplateStartRequest,
            // DRGroup and DRGroupEdit each have their own branch.
            GroupRealmProxy.insert(realm, (Group) firstObject, cache);
        } else if (clazz.equals(FilterTemplateItem.class)) {
            FilterTemplateItemProxy.insert(realm, (FilterTemplateItem) firstObject, cache);
        } else if (clazz.equals(CreatedBy.class)) {
            CreatedByRealmProxy.insert(realm, (CreatedBy) firstObject, cache);
        } else if (clazz.equals(ChecklistUpdateRequestBody.class)) {
            ChecklistUpdateRequestBodyRealmProxy.insert(realm, (ChecklistUpdateRequestBody) firstObject, cache);
        } else if (clazz.equals(ChecklistUpdate.class)) {
            ChecklistUpdateRealmProxy.insert(realm, (ChecklistUpdate) firstObject, cache);
        } else if (clazz.equals(ChecklistTemplateRequestForStart.class)) {
            ChecklistTemplateRequestForStartRealmProxy.insert(realm, (ChecklistTemplateRequestForStart) firstObject, cache);
        } else if (clazz.equals(ChecklistTemplateProject.class)) {
            ChecklistTemplateProjectRealmProxy.insert(realm, (ChecklistTemplateProject) firstObject, cache);
        } else if (clazz.equals(ChecklistTemplateInnerCategory.class)) {
            ChecklistTemplateInnerCategoryProxy.insert(realm, (ChecklistTemplateInnerCategory) firstObject, cache);
        } else if (clazz.equals(ChecklistTemplateCategory.class)) {
            ChecklistTemplateCategoryProxy.insert(realm, (ChecklistTemplateCategory) firstObject, cache);
        } else if (clazz.equals(ChecklistTemplate.class)) {
            ChecklistTemplateRealmProxy.insert(realm, (ChecklistTemplate) firstObject, cache);
        } else if (clazz.equals(ChecklistSourceTemplateFile.class)) {
            ChecklistSourceTemplateFileRealmProxy.insert(realm, (ChecklistSourceTemplateFile) firstObject, cache);
        } else if (clazz.equals(ChecklistPath.class)) {
            ChecklistPathRealmProxy.insert(realm, (ChecklistPath) firstObject, cache);
        } else if (clazz.equals(ChecklistMetadataForStartRequest.class)) {
            ChecklistMetadataForStartRequestRealmProxy.insert(realm, (ChecklistMetadataForStartRequest) firstObject, cache);
        } else if (clazz.equals(ChecklistMetadata.class)) {
            ChecklistMetadataRealmProxy.insert(realm, (ChecklistMetadata) firstObject, cache);
        } else if (clazz.equals(ChecklistInsideUpdate.class)) {
            ChecklistInsideUpdateRealmProxy.insert(realm, (ChecklistInsideUpdate) firstObject, cache);
        } else if (clazz.equals(ChecklistFilterAssignee.class)) {
            ChecklistFilterAssigneeRealmProxy.insert(realm, (ChecklistFilterAssignee) firstObject, cache);
        } else if (clazz.equals(ChecklistDetailArea.class)) {
            ChecklistDetailAreaProxy.insert(realm, (ChecklistDetailArea) firstObject, cache);
        } else if (clazz.equals(ChecklistDetail.class)) {
            ChecklistDetailRealmProxy.insert(realm, (ChecklistDetail) firstObject, cache);
        } else if (clazz.equals(ChecklistCreatedBy.class)) {
            ChecklistCreatedByProxy.insert(realm, (ChecklistCreatedBy) firstObject, cache);
        } else if (clazz.equals(ChecklistBaseTemplateFile.class)) {
            ChecklistBaseTemplateFileRealmProxy.insert(realm, (ChecklistBaseTemplateFile) firstObject, cache);
        } else if (clazz.equals(ChecklistAssigneeUser.class)) {
            ChecklistAssigneeUserProxy.insert(realm, (ChecklistAssigneeUser) firstObject, cache);
        } else if (clazz.equals(ChecklistAssigneeOrganization.class)) {
            ChecklistAssigneeOrganizationRealmProxy.insert(realm, (ChecklistAssigneeOrganization) firstObject, cache);
        } else if (clazz.equals(ChecklistArea.class)) {
            ChecklistAreaRealmProxy.insert(realm, (ChecklistArea) firstObject, cache);
        } else if (clazz.equals(Checklist.class)) {
            ChecklistRealmProxy.insert(realm, (Checklist) firstObject, cache);
        } else if (clazz.equals(CheckListTemplateResponse.class)) {
            CheckListTemplateResponseRealmProxy.insert(realm, (CheckListTemplateResponse) firstObject, cache);
        } else if (clazz.equals(CheckListTemplateDetails.class)) {
            CheckListTemplateDetailsRealmProxy.insert(realm, (CheckListTemplateDetails) firstObject, cache);
        } else if (clazz.equals(CheckListTemplateClientMetaData.class)) {
            CheckListTemplateClientMetaDataRealmProxy.insert(realm, (CheckListTemplateClientMetaData) firstObject, cache);
        } else if (clazz.equals(AttachmentDataForStartInspection.class)) {
            AttachmentDataForStartInspectionRealmProxy.insert(realm, (AttachmentDataForStartInspection) firstObject, cache);
        } else if (clazz.equals(Link.class)) {
            // Link here is the class from the gson package. Links further down is a different
            // class from the auth package, with its own proxy.
            LinkRealmProxy.insert(realm, (Link) firstObject, cache);
        } else if (clazz.equals(DocumentRecord.class)) {
            DocumentRecordRealmProxy.insert(realm, (DocumentRecord) firstObject, cache);
        } else if (clazz.equals(IssueDraft.class)) {
            // From here to InspectionStatus the proxies carry names unrelated to their classes;
            // for example, IssueDraft goes to RecentAreaProxy and AssigneeOptions to
            // PotentialAssigneesRealmProxy. The pairing exists only in these branches and their
            // twins in the batch chain, so a change to one must be copied to the other.
            RecentAreaProxy.insert(realm, (IssueDraft) firstObject, cache);
        } else if (clazz.equals(AssigneeOptions.class)) {
            PotentialAssigneesRealmProxy.insert(realm, (AssigneeOptions) firstObject, cache);
        } else if (clazz.equals(Organization.class)) {
            // Organization here is the class from the account.model package. Its proxy is
            // OrganizationRealmProxy2, which is separate from the proxies of the other
            // organization classes in this method.
            OrganizationRealmProxy2.insert(realm, (Organization) firstObject, cache);
        } else if (clazz.equals(UserOption.class)) {
            IssueCustomFieldsUserInfoRealmProxy.insert(realm, (UserOption) firstObject, cache);
        } else if (clazz.equals(User2.class)) {
            // User2 is a different class from User near the end. User2 goes to
            // FiledMetaDataUserRealmProxy and User goes to UserProxy.
            FiledMetaDataUserRealmProxy.insert(realm, (User2) firstObject, cache);
        } else if (clazz.equals(IssueConfig.class)) {
            // IssueConfig is written by FieldMetaDataRealmProxy, FieldSpecification by
            // CustomTypeSpecificationProxy, and FieldType by CustomTypeProxy.
            FieldMetaDataRealmProxy.insert(realm, (IssueConfig) firstObject, cache);
        } else if (clazz.equals(FieldSpecification.class)) {
            CustomTypeSpecificationProxy.insert(realm, (FieldSpecification) firstObject, cache);
        } else if (clazz.equals(FieldType.class)) {
            CustomTypeProxy.insert(realm, (FieldType) firstObject, cache);
        } else if (clazz.equals(CustomField.class)) {
            CustomFieldProxy.insert(realm, (CustomField) firstObject, cache);
        } else if (clazz.equals(Area.class)) {
            AreaProxy.insert(realm, (Area) firstObject, cache);
        } else if (clazz.equals(InspectionStatus.class)) {
            // InspectionStatus from the app.data.realm package is written by
            // DrawingIssuesFilterRealmProxy. InspectionStatusComment is a separate class with its
            // own branch above.
            DrawingIssuesFilterRealmProxy.insert(realm, (InspectionStatus) firstObject, cache);
        } else if (clazz.equals(UpdateDocumentDownloadOnRefreshWorkerData.class)) {
            UpdateDocumentDownloadOnRefreshWorkerDataRealmProxy.insert(realm, (UpdateDocumentDownloadOnRefreshWorkerData) firstObject, cache);
        } else if (clazz.equals(DocumentDownloadWorkerData.class)) {
            DocumentDownloadWorkerDataRealmProxy.insert(realm, (DocumentDownloadWorkerData) firstObject, cache);
        } else if (clazz.equals(selectCreateValuesResponse.class)) {
            // The class name starts with a lower-case letter and the proxy with an upper-case one.
            // The comparison uses the Class object, so only the exact class
            // selectCreateValuesResponse matches.
            SelectCreateValuesResponseProxy.insert(realm, (selectCreateValuesResponse) firstObject, cache);
        } else if (clazz.equals(Value.class)) {
            // Value, Search, Option and Response are each matched by the Class object from their
            // own package. Mail classes with similar names, such as MailSavedSearchFieldValue and
            // MailOption, have separate branches.
            ValueRealmProxy.insert(realm, (Value) firstObject, cache);
        } else if (clazz.equals(UserSearches.class)) {
            UserSearchesRealmProxy.insert(realm, (UserSearches) firstObject, cache);
        } else if (clazz.equals(StandardSearches.class)) {
            StandardSearchesRealmProxy.insert(realm, (StandardSearches) firstObject, cache);
        } else if (clazz.equals(SingleValueField.class)) {
            SingleValueFieldRealmProxy.insert(realm, (SingleValueField) firstObject, cache);
        } else if (clazz.equals(Search.class)) {
            SearchRealmProxy.insert(realm, (Search) firstObject, cache);
        } else if (clazz.equals(SSProjectFields.class)) {
            SSProjectFieldsRealmProxy.insert(realm, (SSProjectFields) firstObject, cache);
        } else if (clazz.equals(ProjectWideSearches.class)) {
            ProjectWideSearchesRealmProxy.insert(realm, (ProjectWideSearches) firstObject, cache);
        } else if (clazz.equals(OrgWideSearches.class)) {
            OrgWideSearchesRealmProxy.insert(realm, (OrgWideSearches) firstObject, cache);
        } else if (clazz.equals(MultiValueField.class)) {
            MultiValueFieldRealmProxy.insert(realm, (MultiValueField) firstObject, cache);
        } else if (clazz.equals(DateValueField.class)) {
            DateValueFieldRealmProxy.insert(realm, (DateValueField) firstObject, cache);
        } else if (clazz.equals(DSSServerResponse.class)) {
            DSSServerResponseRealmProxy.insert(realm, (DSSServerResponse) firstObject, cache);
        } else if (clazz.equals(Specification.class)) {
            SpecificationRealmProxy.insert(realm, (Specification) firstObject, cache);
        } else if (clazz.equals(SingleValueFieldResponse.class)) {
            SingleValueFieldResponseRealmProxy.insert(realm, (SingleValueFieldResponse) firstObject, cache);
        } else if (clazz.equals(SelectedCurrentSetFilters.class)) {
            SelectedCurrentSetFiltersProxy.insert(realm, (SelectedCurrentSetFilters) firstObject, cache);
        } else if (clazz.equals(SelectValuesResponse.class)) {
            SelectValuesResponseRealmProxy.insert(realm, (SelectValuesResponse) firstObject, cache);
        } else if (clazz.equals(SearchSingleValueFieldResponse.class)) {
            SearchSingleValueFieldResponseRealmProxy.insert(realm, (SearchSingleValueFieldResponse) firstObject, cache);
        } else if (clazz.equals(SearchMultiValueFieldResponse.class)) {
            SearchMultiValueFieldResponseProxy.insert(realm, (SearchMultiValueFieldResponse) firstObject, cache);
        } else if (clazz.equals(ProjectFieldSchemaDtoResponse.class)) {
            ProjectFieldSchemaDtoResponseRealmProxy.insert(realm, (ProjectFieldSchemaDtoResponse) firstObject, cache);
        } else if (clazz.equals(ProjectFieldOptions.class)) {
            ProjectFieldOptionsRealmProxy.insert(realm, (ProjectFieldOptions) firstObject, cache);
        } else if (clazz.equals(ProjectFieldData.class)) {
            ProjectFieldDataRealmProxy.insert(realm, (ProjectFieldData) firstObject, cache);
        } else if (clazz.equals(Option.class)) {
            OptionProxy.insert(realm, (Option) firstObject, cache);
        } else if (clazz.equals(MultiValueFieldResponse.class)) {
            MultiValueFieldResponseRealmProxy.insert(realm, (MultiValueFieldResponse) firstObject, cache);
        } else if (clazz.equals(MailAttachmentFilter.class)) {
            MailAttachmentFilterRealmProxy.insert(realm, (MailAttachmentFilter) firstObject, cache);
        } else if (clazz.equals(DrawingsFilter.class)) {
            DrawingsFilterProxy.insert(realm, (DrawingsFilter) firstObject, cache);
        } else if (clazz.equals(DocumentSearchSchemaDtoResponse.class)) {
            DocumentSearchSchemaDtoResponseProxy.insert(realm, (DocumentSearchSchemaDtoResponse) firstObject, cache);
        } else if (clazz.equals(DocumentResponse.class)) {
            DocumentResponseRealmProxy.insert(realm, (DocumentResponse) firstObject, cache);
        } else if (clazz.equals(DocumentProperties.class)) {
            DocumentPropertiesRealmProxy.insert(realm, (DocumentProperties) firstObject, cache);
        } else if (clazz.equals(DocumentProjectFieldSearchSchema.class)) {
            DocumentProjectFieldSearchSchemaRealmProxy.insert(realm, (DocumentProjectFieldSearchSchema) firstObject, cache);
        } else if (clazz.equals(DocumentMetaDataResponse.class)) {
            DocumentMetaDataResponseProxy.insert(realm, (DocumentMetaDataResponse) firstObject, cache);
        } else if (clazz.equals(DocumentFilterValuesResponse.class)) {
            DocumentFilterValuesResponseRealmProxy.insert(realm, (DocumentFilterValuesResponse) firstObject, cache);
        } else if (clazz.equals(DocumentFilterResponseList.class)) {
            DocumentFilterResponseListRealmProxy.insert(realm, (DocumentFilterResponseList) firstObject, cache);
        } else if (clazz.equals(DocumentCreateSchemaDtoResponse.class)) {
            DocumentCreateSchemaDtoResponseRealmProxy.insert(realm, (DocumentCreateSchemaDtoResponse) firstObject, cache);
        } else if (clazz.equals(CurrentSet.class)) {
            CurrentSetProxy.insert(realm, (CurrentSet) firstObject, cache);
        } else if (clazz.equals(DRAttachments.class)) {
            DRAttachmentsRealmProxy.insert(realm, (DRAttachments) firstObject, cache);
        } else if (clazz.equals(DRAttachmentCreatorOrganization.class)) {
            DRAttachmentCreatorOrganizationRealmProxy.insert(realm, (DRAttachmentCreatorOrganization) firstObject, cache);
        } else if (clazz.equals(DRAttachmentCreator.class)) {
            DRAttachmentCreatorRealmProxy.insert(realm, (DRAttachmentCreator) firstObject, cache);
        } else if (clazz.equals(DailyReportUpdateQueueRequest.class)) {
            DailyReportUpdateQueueRequestProxy.insert(realm, (DailyReportUpdateQueueRequest) firstObject, cache);
        } else if (clazz.equals(DailyReportSubmitQueueRequest.class)) {
            DailyReportSubmitQueueRequestProxy.insert(realm, (DailyReportSubmitQueueRequest) firstObject, cache);
        } else if (clazz.equals(DailyReportMoveToNotRequiredRequest.class)) {
            DailyReportMoveToNotRequiredRequestProxy.insert(realm, (DailyReportMoveToNotRequiredRequest) firstObject, cache);
        } else if (clazz.equals(DailyReportMoveNotStartedToNotRequiredRequest.class)) {
            DailyReportMoveNotStartedToNotRequiredRequestProxy.insert(realm, (DailyReportMoveNotStartedToNotRequiredRequest) firstObject, cache);
        } else if (clazz.equals(DailyReportDailyReportReopenQueueRequest.class)) {
            DailyReportDailyReportReopenQueueRequestRealmProxy.insert(realm, (DailyReportDailyReportReopenQueueRequest) firstObject, cache);
        } else if (clazz.equals(DailyReportCreateQueueRequest.class)) {
            DailyReportCreateQueueRequestRealmProxy.insert(realm, (DailyReportCreateQueueRequest) firstObject, cache);
        } else if (clazz.equals(TemplateForDailyReport.class)) {
            TemplateForDailyReportRealmProxy.insert(realm, (TemplateForDailyReport) firstObject, cache);
        } else if (clazz.equals(NewDailyReportTemplateData.class)) {
            NewDailyReportTemplateDataProxy.insert(realm, (NewDailyReportTemplateData) firstObject, cache);
        } else if (clazz.equals(DailyReportsTemplateResponse.class)) {
            DailyReportsTemplateResponseRealmProxy.insert(realm, (DailyReportsTemplateResponse) firstObject, cache);
        } else if (clazz.equals(DailyReportsTemplateMetaData.class)) {
            DailyReportsTemplateMetaDataRealmProxy.insert(realm, (DailyReportsTemplateMetaData) firstObject, cache);
        } else if (clazz.equals(DailyReportsTemplate.class)) {
            DailyReportsTemplateRealmProxy.insert(realm, (DailyReportsTemplate) firstObject, cache);
        } else if (clazz.equals(DailyReportsRange.class)) {
            DailyReportsRangeRealmProxy.insert(realm, (DailyReportsRange) firstObject, cache);
        } else if (clazz.equals(DailyReportsFilters.class)) {
            DailyReportsFiltersRealmProxy.insert(realm, (DailyReportsFilters) firstObject, cache);
        } else if (clazz.equals(DailyReportsEditedData.class)) {
            DailyReportsEditedDataRealmProxy.insert(realm, (DailyReportsEditedData) firstObject, cache);
        } else if (clazz.equals(DailyReports.class)) {
            DailyReportsRealmProxy.insert(realm, (DailyReports) firstObject, cache);
        } else if (clazz.equals(DailyReportUserAddedOrgList.class)) {
            DailyReportUserAddedOrgListRealmProxy.insert(realm, (DailyReportUserAddedOrgList) firstObject, cache);
        } else if (clazz.equals(DailyReportUserAddedOrg.class)) {
            DailyReportUserAddedOrgProxy.insert(realm, (DailyReportUserAddedOrg) firstObject, cache);
        } else if (clazz.equals(DailyReportUpdateRequest.class)) {
            DailyReportUpdateRequestProxy.insert(realm, (DailyReportUpdateRequest) firstObject, cache);
        } else if (clazz.equals(DailyReportTableHeader.class)) {
            DailyReportTableHeaderProxy.insert(realm, (DailyReportTableHeader) firstObject, cache);
        } else if (clazz.equals(DailyReportTable.class)) {
            DailyReportTableProxy.insert(realm, (DailyReportTable) firstObject, cache);
        } else if (clazz.equals(DailyReportStatusUpdateRequest.class)) {
            DailyReportStatusUpdateRequestRealmProxy.insert(realm, (DailyReportStatusUpdateRequest) firstObject, cache);
        } else if (clazz.equals(DailyReportRowItem.class)) {
            DailyReportRowItemProxy.insert(realm, (DailyReportRowItem) firstObject, cache);
        } else if (clazz.equals(DailyReportRow.class)) {
            DailyReportRowRealmProxy.insert(realm, (DailyReportRow) firstObject, cache);
        } else if (clazz.equals(DailyReportResponse.class)) {
            DailyReportResponseRealmProxy.insert(realm, (DailyReportResponse) firstObject, cache);
        } else if (clazz.equals(DailyReportProject.class)) {
            DailyReportProjectRealmProxy.insert(realm, (DailyReportProject) firstObject, cache);
        } else if (clazz.equals(DailyReportOwner.class)) {
            DailyReportOwnerRealmProxy.insert(realm, (DailyReportOwner) firstObject, cache);
        } else if (clazz.equals(DailyReportMetadata.class)) {
            DailyReportMetadataProxy.insert(realm, (DailyReportMetadata) firstObject, cache);
        } else if (clazz.equals(DailyReportMetaDataUser.class)) {
            DailyReportMetaDataUserProxy.insert(realm, (DailyReportMetaDataUser) firstObject, cache);
        } else if (clazz.equals(DailyReportImageResponseRole.class)) {
            DailyReportImageResponseRoleRealmProxy.insert(realm, (DailyReportImageResponseRole) firstObject, cache);
        } else if (clazz.equals(DailyReportCreateRequest.class)) {
            DailyReportCreateRequestRealmProxy.insert(realm, (DailyReportCreateRequest) firstObject, cache);
        } else if (clazz.equals(DailyReportColumn.class)) {
            DailyReportColumnRealmProxy.insert(realm, (DailyReportColumn) firstObject, cache);
        } else if (clazz.equals(DailyReport.class)) {
            DailyReportRealmProxy.insert(realm, (DailyReport) firstObject, cache);
        } else if (clazz.equals(DRUpdatedBy.class)) {
            DRUpdatedByProxy.insert(realm, (DRUpdatedBy) firstObject, cache);
        } else if (clazz.equals(DRStatusEdit.class)) {
            DRStatusEditRealmProxy.insert(realm, (DRStatusEdit) firstObject, cache);
        } else if (clazz.equals(DRRespondedBy.class)) {
            DRRespondedByRealmProxy.insert(realm, (DRRespondedBy) firstObject, cache);
        } else if (clazz.equals(DROrganization.class)) {
            DROrganizationProxy.insert(realm, (DROrganization) firstObject, cache);
        } else if (clazz.equals(DRItem.class)) {
            DRItemRealmProxy.insert(realm, (DRItem) firstObject, cache);
        } else if (clazz.equals(DRGroupEdit.class)) {
            DRGroupEditRealmProxy.insert(realm, (DRGroupEdit) firstObject, cache);
        } else if (clazz.equals(DRGroup.class)) {
            DRGroupRealmProxy.insert(realm, (DRGroup) firstObject, cache);
        } else if (clazz.equals(DRCreatedBy.class)) {
            DRCreatedByRealmProxy.insert(realm, (DRCreatedBy) firstObject, cache);
        } else if (clazz.equals(DRCommentEdit.class)) {
            DRCommentEditRealmProxy.insert(realm, (DRCommentEdit) firstObject, cache);
        } else if (clazz.equals(DRAttachmentUploadResult.class)) {
            // DRAttachmentUploadResult is a nested class of DRAttachmentsPerSection and is matched
            // by its own Class object. An instance of the enclosing class would not match this
            // branch.
            DRAttachmentUploadResultRealmProxy.insert(realm, (DRAttachmentUploadResult) firstObject, cache);
        } else if (clazz.equals(DRAttachmentEdit.class)) {
            DRAttachmentEditRealmProxy.insert(realm, (DRAttachmentEdit) firstObject, cache);
        } else if (clazz.equals(User.class)) {
            // User here is the auth model class, not User2 from the account model.
            UserProxy.insert(realm, (User) firstObject, cache);
        } else if (clazz.equals(Token.class)) {
            TokenRealmProxy.insert(realm, (Token) firstObject, cache);
        } else if (clazz.equals(SessionExpiryInfo.class)) {
            SessionExpiryInfoProxy.insert(realm, (SessionExpiryInfo) firstObject, cache);
        } else if (clazz.equals(SessionExpiryForSso2svConfiguredUser.class)) {
            SessionExpiryForSso2svConfiguredUserProxy.insert(realm, (SessionExpiryForSso2svConfiguredUser) firstObject, cache);
        } else if (clazz.equals(ManualReAuthData.class)) {
            ManualReAuthDataProxy.insert(realm, (ManualReAuthData) firstObject, cache);
        } else if (clazz.equals(Links.class)) {
            LinksRealmProxy.insert(realm, (Links) firstObject, cache);
        } else if (clazz.equals(ChecklistAssignee.class)) {
            ChecklistAssigneeRealmProxy.insert(realm, (ChecklistAssignee) firstObject, cache);
        } else if (clazz.equals(VersionRequirements.class)) {
            VersionRequirementsProxy.insert(realm, (VersionRequirements) firstObject, cache);
        } else if (clazz.equals(VersionRequirement.class)) {
            VersionRequirementRealmProxy.insert(realm, (VersionRequirement) firstObject, cache);
        } else if (clazz.equals(UpgradeByFeatures.class)) {
            UpgradeByFeaturesRealmProxy.insert(realm, (UpgradeByFeatures) firstObject, cache);
        } else if (clazz.equals(Instance.class)) {
            InstanceRealmProxy.insert(realm, (Instance) firstObject, cache);
        } else if (clazz.equals(DailyReportsConfigData.class)) {
            DailyReportsConfigDataRealmProxy.insert(realm, (DailyReportsConfigData) firstObject, cache);
        } else if (clazz.equals(BuildInfo.class)) {
            BuildInfoRealmProxy.insert(realm, (BuildInfo) firstObject, cache);
        } else if (clazz.equals(AppUpgradeByModule.class)) {
            AppUpgradeByModuleProxy.insert(realm, (AppUpgradeByModule) firstObject, cache);
        } else if (clazz.equals(AppUpgrade.class)) {
            AppUpgradeProxy.insert(realm, (AppUpgrade) firstObject, cache);
        } else if (clazz.equals(AppConfigResponse.class)) {
            AppConfigResponseRealmProxy.insert(realm, (AppConfigResponse) firstObject, cache);
        } else if (clazz.equals(ProjectRecord.class)){
            // ProjectRecord is written by AppConfigSoftAlertInfoProxy. As the last branch, it is
            // reached only after every other class has been compared.
            AppConfigSoftAlertInfoProxy.insert(realm, (ProjectRecord) firstObject, cache);
        } else {
            // This is thrown before anything is written, so a list of an unknown class leaves the
            // realm untouched by this call. Adding a model class to the module needs a branch here
            // and one in the batch chain.
            throw getMissingProxyClassException(clazz);
        }
        // A one-element list stops here. Each branch below must name the same class and the same
        // proxy as its twin above.
        if (it.hasNext()) {
            // The call used for the remaining elements differs per class: insertList, an insert
            // overload taking the iterator, insertOrUpdate, or insertBatch. It must be a method
            // the proxy offers for an Iterator argument; the call used for the first element does
            // not decide it.
            if (clazz.equals(QueueRequestData.class)) {
                // This is the insert overload that takes the iterator, chosen by Java from the
                // argument type. It is not the single-object insert used in the first chain.
                QueueRequestDataRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(PinRequest.class)) {
                PinRequestRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(PhotoRequest.class)) {
                PhotoRequestProxy.insertList(realm, it, cache);
            } else if (clazz.equals(IssueRequest.class)) {
                // Remaining IssueRequest objects go through insertOrUpdate, while the first one
                // went through insert in the chain above.
                IssueRequestRealmProxy.insertOrUpdate(realm, it, cache);
            } else if (clazz.equals(InspectionPhotoRequest.class)) {
                InspectionPhotoRequestProxy.insertList(realm, it, cache);
            } else if (clazz.equals(InspectionIssueComment.class)) {
                InspectionIssueCommentProxy.insert(realm, it, cache);
            } else if (clazz.equals(ITPRequest.class)) {
                ITPRequestRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DocumentQueueRequest.class)) {
                DocumentQueueRequestProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DeletablePhoto.class)) {
                DeletablePhotoProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ChecklistTemplatePdfQueueRequest.class)) {
                ChecklistTemplatePdfQueueRequestRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ChecklistQueueRequest.class)) {
                ChecklistQueueRequestProxy.insertList(realm, it, cache);
            } else if (clazz.equals(TaskCountTransmittalDbClass.class)) {
                TaskCountTransmittalDbClassRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(TaskCountSupplierDocsDbClass.class)) {
                TaskCountSupplierDocsRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(TaskCountOverdueIssuesAssignedToSelfDbClass.class)) {
                TaskCountOverdueIssuesAssignedToSelfDbClassProxy.insertList(realm, it, cache);
            } else if (clazz.equals(TaskCountOverdueChecklistAssignedToSelfDbClass.class)) {
                TaskCountOverdueChecklistAssignedToSelfDbClassProxy.insertList(realm, it, cache);
            } else if (clazz.equals(TaskCountMailDbClass.class)) {
                TaskCountMailDbRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(TaskCountIssuesAssignedToSelfDbClass.class)) {
                TaskCountIssuesAssignedToSelfDbClassProxy.insertList(realm, it, cache);
            } else if (clazz.equals(TaskCountDbClass.class)) {
                TaskCountDbClassRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(TaskCountChecklistAssignedToSelfDbClass.class)) {
                TaskCountChecklistAssignedToSelfDbClassRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(PinRealmObject.class)) {
                // PinRealmObject stays paired with PinChildMapRealmProxy here, as in the first
                // chain.
                PinChildMapRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ParentChildMap.class)) {
                ParentChildMapRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(ChecklistItemRealmObject.class)) {
                ItemIssueChildMapRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ChecklistRealmObject.class)) {
                ChecklistChildMapRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(RemoveIssuesFromEvsariaQueueRequest.class)) {
                RemoveIssuesFromEvsariaQueueRequestProxy.insert(realm, it, cache);
            } else if (clazz.equals(EvsariaUpdatedBy.class)) {
                EvsariaUpdatedByRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(EvsariaSource.class)) {
                EvsariaSourceRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(EvsariaProject.class)) {
                EvsariaProjectRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(EvsariaOrganization.class)) {
                EvsariaOrganizationProxy.insertList(realm, it, cache);
            } else if (clazz.equals(EvsariaMoveIssuesQueueRequest.class)) {
                EvsariaMoveIssuesQueueRequestProxy.insertList(realm, it, cache);
            } else if (clazz.equals(EvsariaMoveIssueAPIRequestResponse.class)) {
                EvsariaMoveIssueRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(EvsariaMoveAPISource.class)) {
                EvsariaMoveAPISourceProxy.insertList(realm, it, cache);
            } else if (clazz.equals(EvsariaMoveAPIDestination.class)) {
                EvsariaMoveAPIDestinationProxy.insertList(realm, it, cache);
            } else if (clazz.equals(EvsariaDestination.class)) {
                EvsariaDestinationRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(EvsariaCreatedBy.class)) {
                EvsariaCreatedByRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(Evsaria.class)) {
                // Remaining Evsaria objects go through insertOrUpdate; the first one went
                // through insert in the chain above.
                EvsariaRealmProxy.insertOrUpdate(realm, it, cache);
            } else if (clazz.equals(EvsaRiaTitleDueDateUpdateQueueRequest.class)) {
                EvsaRiaTitleDueDateUpdateQueueRequestProxy.insertList(realm, it, cache);
            } else if (clazz.equals(EvsaRiaStatusUpdateQueueRequest.class)) {
                EvsaRiaStatusUpdateQueueRequestProxy.insertList(realm, it, cache);
            } else if (clazz.equals(EvsaRiaDetail.class)) {
                EvsaRiaDetailRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(EvsaRiaCreateQueueRequest.class)) {
                EvsaRiaCreateQueueRequestRealmProxy.insertOrUpdate(realm, it, cache);
            } else if (clazz.equals(ProjectPermissionsResponse.class)) {
                ProjectPermissionsResponseProxy.insert(realm, it, cache);
            } else if (clazz.equals(Project.class)) {
                ProjectRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(InspectionProject.class)) {
                InspectionProjectProxy.insertList(realm, it, cache);
            } else if (clazz.equals(Disciplines.class)) {
                DisciplinesProxy.insertList(realm, it, cache);
            } else if (clazz.equals(Discipline.class)) {
                DisciplineRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(FieldItemAVScanStatus.class)) {
                FieldItemAVScanStatusProxy.insertList(realm, it, cache);
            } else if (clazz.equals(Pin.class)) {
                PinRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ModelsMetaData.class)) {
                ModelsMetaDataRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ModelsDocumentMetadata.class)) {
                ModelsDocumentMetadataProxy.insert(realm, it, cache);
            } else if (clazz.equals(ModelWorkerData.class)) {
                ModelWorkerDataProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ModelResponse.class)) {
                ModelResponseProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ModelPlacementResponse.class)) {
                ModelPlacementResponseRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ModelLinkedDocumentsResponse.class)) {
                // ModelLinkedDocumentsResponse stays paired with LinkedDocumentsResponseProxy
                // here, matching the first chain.
                LinkedDocumentsResponseProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DocumentPropertiesResponse.class)) {
                DocumentPropertiesResponseRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailSortParams.class)) {
                MailSortParamsProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailSelectedStatus.class)) {
                MailSelectedStatusProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailSelectedSingleValueSubject.class)) {
                MailSelectedSingleValueSubjectRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailSelectedSingleValueMailReferenceNo.class)) {
                MailSelectedSingleValueMailReferenceNoRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailSelectedSingleValueMailNumber.class)) {
                MailSelectedSingleValueMailNumberProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailSelectedSingleValueBody.class)) {
                MailSelectedSingleValueBodyRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailSelectedSentDate.class)) {
                MailSelectedSentDateRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailSelectedRestrictedSingleValueField.class)) {
                MailSelectedRestrictedSingleValueFieldRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailSelectedReasonForIssue.class)) {
                MailSelectedReasonForIssueRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(MailSelectedProjectFields.class)) {
                MailSelectedProjectFieldsProxy.insert(realm, it, cache);
            } else if (clazz.equals(MailSelectedMailType.class)) {
                MailSelectedMailTypeRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailSelectedDueDate.class)) {
                MailSelectedDueDateProxy.insert(realm, it, cache);
            } else if (clazz.equals(MailSelectedCustomSingleValueField.class)) {
                MailSelectedCustomSingleValueFieldRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailSelectedCustomFields.class)) {
                MailSelectedCustomFieldsRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(MailSelectedClosedOutDate.class)) {
                MailSelectedClosedOutDateRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailSelectedAttributes.class)) {
                MailSelectedAttributesRealmProxy.insertOrUpdate(realm, it, cache);
            } else if (clazz.equals(SoltaLioParams.class)) {
                SoltaLioParamsRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(SolvaTroErrorField.class)) {
                SolvaTroErrorFieldProxy.insertList(realm, it, cache);
            } else if (clazz.equals(SolvaTroError.class)) {
                SolvaTroErrorProxy.insertList(realm, it, cache);
            } else if (clazz.equals(SelectedRecipients.class)) {
                SelectedRecipientsProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailDeleteDraftRequest.class)) {
                MailDeleteDraftRequestRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(CreateMailDbRequestFormFields.class)) {
                CreateMailDbRequestFormFieldsRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(CreateMailDbRequestForFileAttachments.class)) {
                CreateMailDbRequestForFileAttachmentsProxy.insertList(realm, it, cache);
            } else if (clazz.equals(CreateMailDbRequestForDocumentAttachments.class)) {
                CreateMailDbRequestForDocumentAttachmentsRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(CreateMailDbRequest.class)) {
                CreateMailDbRequestRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(BaseMailQueueRequest.class)) {
                BaseMailQueueRequestRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(SenderDetails.class)) {
                SenderDetailsRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(RestrictedMailField.class)) {
                RestrictedMailFieldProxy.insert(realm, it, cache);
            } else if (clazz.equals(ResponseRequired.class)) {
                ResponseRequiredRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(RegisteredDocumentAttachment.class)) {
                RegisteredDocumentAttachmentRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(Recipients.class)) {
                RecipientsProxy.insert(realm, it, cache);
            } else if (clazz.equals(Recipient.class)) {
                RecipientRealmProxy.insertOrUpdate(realm, it, cache);
            } else if (clazz.equals(ProjectDirectory.class)) {
                ProjectDirectoryProxy.insertOrUpdate(realm, it, cache);
            } else if (clazz.equals(MailTypeLinkBody.class)) {
                MailTypeLinkBodyRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailTypeFormField.class)) {
                MailTypeFormFieldProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailType.class)) {
                MailTypeRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailSpecification.class)) {
                MailSpecificationProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailSingleValueField.class)) {
                MailSingleValueFieldProxy.insert(realm, it, cache);
            } else if (clazz.equals(MailSelectValueLink.class)) {
                MailSelectValueLinkProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailSelectValue.class)) {
                MailSelectValueRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailSearchSchema.class)) {
                MailSearchSchemaRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(MailRestrictedFormField.class)) {
                MailRestrictedFormFieldRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(MailReplySchema.class)) {
                MailReplySchemaRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(MailReplyMetaData.class)) {
                MailReplyMetaDataRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailRegistrationDetails.class)) {
                MailRegistrationDetailsProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailProject.class)) {
                MailProjectRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailOption.class)) {
                MailOptionRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailMultiValueField.class)) {
                MailMultiValueFieldRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailMetaData.class)) {
                MailMetaDataProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailMeAllFilter.class)) {
                MailMeAllFilterProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailMandatoryRule.class)) {
                MailMandatoryRuleProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailForwardSchema.class)) {
                MailForwardSchemaProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailForwardMetaData.class)) {
                MailForwardMetaDataProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailFormRestrictedFields.class)) {
                MailFormRestrictedFieldsRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailFormFieldSchemaRequestBody.class)) {
                MailFormFieldSchemaRequestBodyProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailFormField.class)) {
                MailFormFieldRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(SoltaLio.class)) {
                SoltaLioRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(MailDetail.class)) {
                MailDetailRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(MailCreationSchema.class)) {
                MailCreationSchemaProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailBoxDefaultSelection.class)) {
                MailBoxDefaultSelectionRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailAttachment.class)) {
                MailAttachmentRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(Mail.class)) {
                MailRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(LocalFileAttachment.class)) {
                LocalFileAttachmentProxy.insertList(realm, it, cache);
            } else if (clazz.equals(FilterSelectedMailSelectedValue.class)) {
                FilterSelectedMailSelectedValueRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DocumentPropertiesForAttachment.class)) {
                DocumentPropertiesForAttachmentProxy.insertList(realm, it, cache);
            } else if (clazz.equals(Directory.class)) {
                DirectoryRealmProxy.insertOrUpdate(realm, it, cache);
            } else if (clazz.equals(ClosedOutDetails.class)) {
                ClosedOutDetailsRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(Attribute.class)) {
                AttributeRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailUserSearches.class)) {
                MailUserSearchesRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(MailStandardSearches.class)) {
                MailStandardSearchesRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailSavedSearchFieldValue.class)) {
                MailSavedSearchFieldValueProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailSavedSearch.class)) {
                MailSavedSearchProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailSSSingleValueField.class)) {
                MailSSSingleValueFieldProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailSSMultiValueField.class)) {
                MailSSMultiValueFieldRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailSSDateValueField.class)) {
                MailSSDateValueFieldRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailProjectWideSearches.class)) {
                // MailProjectWideSearches is the only class whose remaining elements go through
                // insertBatch.
                MailProjectWideSearchesRealmProxy.insertBatch(realm, it, cache);
            } else if (clazz.equals(MailProjectFields.class)) {
                MailProjectFieldsProxy.insert(realm, it, cache);
            } else if (clazz.equals(MailOrgWideSearches.class)) {
                MailOrgWideSearchesRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(SCPRelatedInfo.class)) {
                // SCPRelatedInfo stays paired with RelatedInfoRealmProxy here, matching the first
                // chain.
                RelatedInfoRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(SCPInstanceDetails.class)) {
                SCPInstanceDetailsRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(SectionActivitiesResponse.class)) {
                SectionActivitiesResponseRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ItpUpdatedBy.class)) {
                ItpUpdatedByRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ItpType.class)) {
                ItpTypeRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(ItpTaskFilter.class)) {
                ItpTaskFilterProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ItpSectionSummary.class)) {
                ItpSectionSummaryProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ItpSection.class)) {
                ItpSectionRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(ItpReviewerAction.class)) {
                ItpReviewerActionRealmProxy.insertOrUpdate(realm, it, cache);
            } else if (clazz.equals(ItpReviewer.class)) {
                ItpReviewerProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ItpReview.class)) {
                ItpReviewRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ItpRequestsTable.class)) {
                ItpRequestsTableRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(ItpRecentTemplate.class)) {
                ItpRecentTemplateRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ItpPotentialManagers.class)) {
                ItpPotentialManagersRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ItpOrganization.class)) {
                ItpOrganizationProxy.insert(realm, it, cache);
            } else if (clazz.equals(ItpMetaDataUser.class)) {
                ItpMetaDataUserProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ItpMetaDataSummary.class)) {
                ItpMetaDataSummaryRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ItpMetaDataResponse.class)) {
                ItpMetaDataResponseRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ItpMetaDataOrganization.class)) {
                ItpMetaDataOrganizationRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ItpManager.class)) {
                ItpManagerRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ItpListResponse.class)) {
                ItpListResponseRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ItpFilter.class)) {
                ItpFilterRealmProxy.insertOrUpdate(realm, it, cache);
            } else if (clazz.equals(ItpFileAttachmentUploadRequest.class)) {
                ItpFileAttachmentUploadRequestProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ItpDocAttachmentUploadRequest.class)) {
                ItpDocAttachmentUploadRequestProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ItpDetails.class)) {
                ItpDetailsRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ItpChecklistTemplate.class)) {
                ItpChecklistTemplateProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ItpChecklistRecordsStatus.class)) {
                ItpChecklistRecordsStatusRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ItpAssignee.class)) {
                ItpAssigneeRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ItpAddedRecords.class)) {
                ItpAddedRecordsRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ItpActivitySummary.class)) {
                ItpActivitySummaryRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ItpActivityDetails.class)) {
                ItpActivityDetailsRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(ItpActivityAttachmentResponse.class)) {
                ItpActivityAttachmentResponseRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(ItpActivityAttachment.class)) {
                ItpActivityAttachmentRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ItpActivity.class)) {
                ItpActivityProxy.insertList(realm, it, cache);
            } else if (clazz.equals(Itp.class)) {
                ItpProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ITPLink.class)) {
                ITPLinkRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ITPAttachmentStats.class)) {
                ITPAttachmentStatsRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(OrganizationStat.class)) {
                OrganizationStatRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(IssueSummaryResponse.class)) {
                IssueSummaryResponseProxy.insert(realm, it, cache);
            } else if (clazz.equals(ByUsers.class)) {
                ByUsersProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ByStatus.class)) {
                ByStatusProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ByIssueTypes.class)) {
                ByIssueTypesRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(Event.class)) {
                EventRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(Conversation.class)) {
                ConversationRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(Comments.class)) {
                CommentsRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(Comment.class)) {
                CommentRealmProxy.insertOrUpdate(realm, it, cache);
            } else if (clazz.equals(RecentIssueDescriptions.class)) {
                RecentIssueDescriptionsProxy.insertList(realm, it, cache);
            } else if (clazz.equals(EvsariaIssueSelectedArea.class)) {
                EvsariaIssueSelectedAreaProxy.insertList(realm, it, cache);
            } else if (clazz.equals(PrunableDataObject.class)) {
                PrunableDataObjectRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(PhotosItem.class)) {
                PhotosItemRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(IssuesFilter.class)) {
                IssuesFilterRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(IssueUserMetaData.class)) {
                IssueUserMetaDataRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(IssueType.class)) {
                IssueTypeRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(IssueMetaData.class)) {
                IssueMetaDataProxy.insertList(realm, it, cache);
            } else if (clazz.equals(IssueListings.class)) {
                IssueListingsProxy.insertList(realm, it, cache);
            } else if (clazz.equals(IssueListingSource.class)) {
                IssueListingSourceProxy.insert(realm, it, cache);
            } else if (clazz.equals(IssueLinks.class)) {
                IssueLinksProxy.insertList(realm, it, cache);
            } else if (clazz.equals(IssueImageUploadResponse.class)) {
                IssueImageUploadResponseProxy.insertList(realm, it, cache);
            } else if (clazz.equals(IssueCustomFieldsUserValue.class)) {
                IssueCustomFieldsUserValueRealmProxy.insertOrUpdate(realm, it, cache);
            } else if (clazz.equals(IssueCustomFieldsItem.class)) {
                IssueCustomFieldsItemProxy.insertList(realm, it, cache);
            } else if (clazz.equals(IssueArea.class)) {
                IssueAreaRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(Issue.class)) {
                IssueRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(ImageResponseRole.class)) {
                ImageResponseRoleProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ImageRespOrganization.class)) {
                ImageRespOrganizationRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ImageMetadataDBObject.class)) {
                ImageMetadataDBObjectProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ImageLastModifiedBy.class)) {
                ImageLastModifiedByRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ImageCreatedBy.class)) {
                ImageCreatedByRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(BffIssuePinThumbnail.class)) {
                BffIssuePinThumbnailRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(AttachmentUpdateRequestDto.class)) {
                AttachmentUpdateRequestDtoProxy.insertList(realm, it, cache);
            } else if (clazz.equals(TemplateAttachment.class)) {
                TemplateAttachmentRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(LorleTiaList.class)) {
                LorleTiaListProxy.insertList(realm, it, cache);
            } else if (clazz.equals(LorleTia.class)) {
                LorleTiaRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(AttachmentCreatorOrganization.class)) {
                AttachmentCreatorOrganizationProxy.insertList(realm, it, cache);
            } else if (clazz.equals(AttachmentCreator.class)) {
                AttachmentCreatorRealmProxy.insertOrUpdate(realm, it, cache);
            } else if (clazz.equals(UpdatedBy.class)) {
                UpdatedByRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(TemplateFile.class)) {
                TemplateFileProxy.insertList(realm, it, cache);
            } else if (clazz.equals(TemplateDataForStartInspection.class)) {
                TemplateDataForStartInspectionRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(StartChecklistResponse.class)) {
                StartChecklistResponseRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(StartChecklistArea.class)) {
                StartChecklistAreaRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ResponseForStartChecklistRequest.class)) {
                ResponseForStartChecklistRequestProxy.insertList(realm, it, cache);
            } else if (clazz.equals(Response.class)) {
                ResponseProxy.insertList(realm, it, cache);
            } else if (clazz.equals(RespondedBy.class)) {
                RespondedByRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(PotentialAssignee.class)) {
                PotentialAssigneeRealmProxy.insertOrUpdate(realm, it, cache);
            } else if (clazz.equals(PhotoItemToDisplay.class)) {
                PhotoItemToDisplayRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(NoteForStartChecklist.class)) {
                NoteForStartChecklistProxy.insertList(realm, it, cache);
            } else if (clazz.equals(LineItemIssues.class)) {
                LineItemIssuesRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(ItemForStartChecklistRequest.class)) {
                ItemForStartChecklistRequestRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(Item.class)) {
                ItemRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(IssueForInspectionStart.class)) {
                IssueForInspectionStartProxy.insertList(realm, it, cache);
            } else if (clazz.equals(IssueDataForStart.class)) {
                IssueDataForStartRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(InspectionsFilter.class)) {
                InspectionsFilterProxy.insertList(realm, it, cache);
            } else if (clazz.equals(InspectionStatusComment.class)) {
                InspectionStatusCommentRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(InspectionDocAttachmentMetadata.class)) {
                InspectionDocAttachmentMetadataRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(InspectionDocAttachmentData.class)) {
                InspectionDocAttachmentDataProxy.insert(realm, it, cache);
            } else if (clazz.equals(GroupForChecklistTemplateStartRequest.class)) {
                GroupForChecklistTemplateStartRequestProxy.insert(realm, it, cache);
            } else if (clazz.equals(Group.class)) {
                GroupRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(FilterTemplateItem.class)) {
                FilterTemplateItemProxy.insertList(realm, it, cache);
            } else if (clazz.equals(CreatedBy.class)) {
                CreatedByRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(ChecklistUpdateRequestBody.class)) {
                ChecklistUpdateRequestBodyRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ChecklistUpdate.class)) {
                ChecklistUpdateRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ChecklistTemplateRequestForStart.class)) {
                ChecklistTemplateRequestForStartRealmProxy.insertOrUpdate(realm, it, cache);
            } else if (clazz.equals(ChecklistTemplateProject.class)) {
                ChecklistTemplateProjectRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ChecklistTemplateInnerCategory.class)) {
                ChecklistTemplateInnerCategoryProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ChecklistTemplateCategory.class)) {
                ChecklistTemplateCategoryProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ChecklistTemplate.class)) {
                ChecklistTemplateRealmProxy.insertOrUpdate(realm, it, cache);
            } else if (clazz.equals(ChecklistSourceTemplateFile.class)) {
                ChecklistSourceTemplateFileRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ChecklistPath.class)) {
                ChecklistPathRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ChecklistMetadataForStartRequest.class)) {
                ChecklistMetadataForStartRequestRealmProxy.insertOrUpdate(realm, it, cache);
            } else if (clazz.equals(ChecklistMetadata.class)) {
                ChecklistMetadataRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ChecklistInsideUpdate.class)) {
                ChecklistInsideUpdateRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ChecklistFilterAssignee.class)) {
                ChecklistFilterAssigneeRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ChecklistDetailArea.class)) {
                ChecklistDetailAreaProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ChecklistDetail.class)) {
                ChecklistDetailRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(ChecklistCreatedBy.class)) {
                ChecklistCreatedByProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ChecklistBaseTemplateFile.class)) {
                ChecklistBaseTemplateFileRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ChecklistAssigneeUser.class)) {
                ChecklistAssigneeUserProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ChecklistAssigneeOrganization.class)) {
                ChecklistAssigneeOrganizationRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ChecklistArea.class)) {
                ChecklistAreaRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(Checklist.class)) {
                // Remaining Checklist objects go through insertOrUpdate; the first one went
                // through insert in the chain above.
                ChecklistRealmProxy.insertOrUpdate(realm, it, cache);
            } else if (clazz.equals(CheckListTemplateResponse.class)) {
                CheckListTemplateResponseRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(CheckListTemplateDetails.class)) {
                CheckListTemplateDetailsRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(CheckListTemplateClientMetaData.class)) {
                CheckListTemplateClientMetaDataRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(AttachmentDataForStartInspection.class)) {
                AttachmentDataForStartInspectionRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(Link.class)) {
                LinkRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DocumentRecord.class)) {
                DocumentRecordRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(IssueDraft.class)) {
                // IssueDraft stays paired with RecentAreaProxy here, as in the first chain.
                RecentAreaProxy.insertList(realm, it, cache);
            } else if (clazz.equals(AssigneeOptions.class)) {
                // AssigneeOptions keeps PotentialAssigneesRealmProxy, and the rest of its list
                // goes through insertOrUpdate.
                PotentialAssigneesRealmProxy.insertOrUpdate(realm, it, cache);
            } else if (clazz.equals(Organization.class)) {
                OrganizationRealmProxy2.insertList(realm, it, cache);
            } else if (clazz.equals(UserOption.class)) {
                IssueCustomFieldsUserInfoRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(User2.class)) {
                // User2 keeps FiledMetaDataUserRealmProxy, and the rest of its list goes through
                // insertOrUpdate.
                FiledMetaDataUserRealmProxy.insertOrUpdate(realm, it, cache);
            } else if (clazz.equals(IssueConfig.class)) {
                FieldMetaDataRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(FieldSpecification.class)) {
                CustomTypeSpecificationProxy.insert(realm, it, cache);
            } else if (clazz.equals(FieldType.class)) {
                CustomTypeProxy.insertList(realm, it, cache);
            } else if (clazz.equals(CustomField.class)) {
                CustomFieldProxy.insertList(realm, it, cache);
            } else if (clazz.equals(Area.class)) {
                AreaProxy.insertOrUpdate(realm, it, cache);
            } else if (clazz.equals(InspectionStatus.class)) {
                // InspectionStatus keeps DrawingIssuesFilterRealmProxy here, matching the first
                // chain.
                DrawingIssuesFilterRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(UpdateDocumentDownloadOnRefreshWorkerData.class)) {
                UpdateDocumentDownloadOnRefreshWorkerDataRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DocumentDownloadWorkerData.class)) {
                DocumentDownloadWorkerDataRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(selectCreateValuesResponse.class)) {
                SelectCreateValuesResponseProxy.insertList(realm, it, cache);
            } else if (clazz.equals(Value.class)) {
                ValueRealmProxy.insertOrUpdate(realm, it, cache);
            } else if (clazz.equals(UserSearches.class)) {
                UserSearchesRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(StandardSearches.class)) {
                StandardSearchesRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(SingleValueField.class)) {
                SingleValueFieldRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(Search.class)) {
                SearchRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(SSProjectFields.class)) {
                SSProjectFieldsRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ProjectWideSearches.class)) {
                ProjectWideSearchesRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(OrgWideSearches.class)) {
                OrgWideSearchesRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(MultiValueField.class)) {
                MultiValueFieldRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DateValueField.class)) {
                DateValueFieldRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DSSServerResponse.class)) {
                DSSServerResponseRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(Specification.class)) {
                SpecificationRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(SingleValueFieldResponse.class)) {
                SingleValueFieldResponseRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(SelectedCurrentSetFilters.class)) {
                SelectedCurrentSetFiltersProxy.insertList(realm, it, cache);
            } else if (clazz.equals(SelectValuesResponse.class)) {
                SelectValuesResponseRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(SearchSingleValueFieldResponse.class)) {
                SearchSingleValueFieldResponseRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(SearchMultiValueFieldResponse.class)) {
                SearchMultiValueFieldResponseProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ProjectFieldSchemaDtoResponse.class)) {
                ProjectFieldSchemaDtoResponseRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(ProjectFieldOptions.class)) {
                ProjectFieldOptionsRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(ProjectFieldData.class)) {
                ProjectFieldDataRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(Option.class)) {
                OptionProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MultiValueFieldResponse.class)) {
                MultiValueFieldResponseRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(MailAttachmentFilter.class)) {
                MailAttachmentFilterRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DrawingsFilter.class)) {
                DrawingsFilterProxy.insertOrUpdate(realm, it, cache);
            } else if (clazz.equals(DocumentSearchSchemaDtoResponse.class)) {
                DocumentSearchSchemaDtoResponseProxy.insert(realm, it, cache);
            } else if (clazz.equals(DocumentResponse.class)) {
                DocumentResponseRealmProxy.insertOrUpdate(realm, it, cache);
            } else if (clazz.equals(DocumentProperties.class)) {
                DocumentPropertiesRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DocumentProjectFieldSearchSchema.class)) {
                DocumentProjectFieldSearchSchemaRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DocumentMetaDataResponse.class)) {
                DocumentMetaDataResponseProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DocumentFilterValuesResponse.class)) {
                DocumentFilterValuesResponseRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(DocumentFilterResponseList.class)) {
                DocumentFilterResponseListRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(DocumentCreateSchemaDtoResponse.class)) {
                DocumentCreateSchemaDtoResponseRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(CurrentSet.class)) {
                CurrentSetProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DRAttachments.class)) {
                DRAttachmentsRealmProxy.insertOrUpdate(realm, it, cache);
            } else if (clazz.equals(DRAttachmentCreatorOrganization.class)) {
                DRAttachmentCreatorOrganizationRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DRAttachmentCreator.class)) {
                DRAttachmentCreatorRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DailyReportUpdateQueueRequest.class)) {
                DailyReportUpdateQueueRequestProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DailyReportSubmitQueueRequest.class)) {
                DailyReportSubmitQueueRequestProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DailyReportMoveToNotRequiredRequest.class)) {
                DailyReportMoveToNotRequiredRequestProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DailyReportMoveNotStartedToNotRequiredRequest.class)) {
                DailyReportMoveNotStartedToNotRequiredRequestProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DailyReportDailyReportReopenQueueRequest.class)) {
                DailyReportDailyReportReopenQueueRequestRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DailyReportCreateQueueRequest.class)) {
                DailyReportCreateQueueRequestRealmProxy.insertOrUpdate(realm, it, cache);
            } else if (clazz.equals(TemplateForDailyReport.class)) {
                TemplateForDailyReportRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(NewDailyReportTemplateData.class)) {
                NewDailyReportTemplateDataProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DailyReportsTemplateResponse.class)) {
                DailyReportsTemplateResponseRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(DailyReportsTemplateMetaData.class)) {
                DailyReportsTemplateMetaDataRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DailyReportsTemplate.class)) {
                DailyReportsTemplateRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DailyReportsRange.class)) {
                DailyReportsRangeRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DailyReportsFilters.class)) {
                DailyReportsFiltersRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(DailyReportsEditedData.class)) {
                DailyReportsEditedDataRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(DailyReports.class)) {
                DailyReportsRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DailyReportUserAddedOrgList.class)) {
                DailyReportUserAddedOrgListRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DailyReportUserAddedOrg.class)) {
                DailyReportUserAddedOrgProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DailyReportUpdateRequest.class)) {
                DailyReportUpdateRequestProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DailyReportTableHeader.class)) {
                DailyReportTableHeaderProxy.insert(realm, it, cache);
            } else if (clazz.equals(DailyReportTable.class)) {
                DailyReportTableProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DailyReportStatusUpdateRequest.class)) {
                DailyReportStatusUpdateRequestRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DailyReportRowItem.class)) {
                DailyReportRowItemProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DailyReportRow.class)) {
                DailyReportRowRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DailyReportResponse.class)) {
                DailyReportResponseRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(DailyReportProject.class)) {
                DailyReportProjectRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DailyReportOwner.class)) {
                DailyReportOwnerRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DailyReportMetadata.class)) {
                DailyReportMetadataProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DailyReportMetaDataUser.class)) {
                DailyReportMetaDataUserProxy.insertOrUpdate(realm, it, cache);
            } else if (clazz.equals(DailyReportImageResponseRole.class)) {
                DailyReportImageResponseRoleRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DailyReportCreateRequest.class)) {
                DailyReportCreateRequestRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DailyReportColumn.class)) {
                DailyReportColumnRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DailyReport.class)) {
                DailyReportRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DRUpdatedBy.class)) {
                DRUpdatedByProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DRStatusEdit.class)) {
                DRStatusEditRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DRRespondedBy.class)) {
                DRRespondedByRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(DROrganization.class)) {
                DROrganizationProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DRItem.class)) {
                DRItemRealmProxy.insertOrUpdate(realm, it, cache);
            } else if (clazz.equals(DRGroupEdit.class)) {
                DRGroupEditRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DRGroup.class)) {
                DRGroupRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DRCreatedBy.class)) {
                DRCreatedByRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(DRCommentEdit.class)) {
                DRCommentEditRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DRAttachmentUploadResult.class)) {
                DRAttachmentUploadResultRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DRAttachmentEdit.class)) {
                DRAttachmentEditRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(User.class)) {
                UserProxy.insertList(realm, it, cache);
            } else if (clazz.equals(Token.class)) {
                // Remaining Token objects go through insertOrUpdate; the first one went through
                // insert in the chain above.
                TokenRealmProxy.insertOrUpdate(realm, it, cache);
            } else if (clazz.equals(SessionExpiryInfo.class)) {
                SessionExpiryInfoProxy.insertList(realm, it, cache);
            } else if (clazz.equals(SessionExpiryForSso2svConfiguredUser.class)) {
                SessionExpiryForSso2svConfiguredUserProxy.insert(realm, it, cache);
            } else if (clazz.equals(ManualReAuthData.class)) {
                ManualReAuthDataProxy.insertList(realm, it, cache);
            } else if (clazz.equals(Links.class)) {
                LinksRealmProxy.insertOrUpdate(realm, it, cache);
            } else if (clazz.equals(ChecklistAssignee.class)) {
                ChecklistAssigneeRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(VersionRequirements.class)) {
                VersionRequirementsProxy.insertList(realm, it, cache);
            } else if (clazz.equals(VersionRequirement.class)) {
                VersionRequirementRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(UpgradeByFeatures.class)) {
                UpgradeByFeaturesRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(Instance.class)) {
                InstanceRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(DailyReportsConfigData.class)) {
                DailyReportsConfigDataRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(BuildInfo.class)) {
                BuildInfoRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(AppUpgradeByModule.class)) {
                AppUpgradeByModuleProxy.insertList(realm, it, cache);
            } else if (clazz.equals(AppUpgrade.class)) {
                AppUpgradeProxy.insertList(realm, it, cache);
            } else if (clazz.equals(AppConfigResponse.class)) {
                AppConfigResponseRealmProxy.insertList(realm, it, cache);
            } else if (clazz.equals(ProjectRecord.class)){
                // ProjectRecord keeps AppConfigSoftAlertInfoProxy, using its iterator overload of
                // insert.
                AppConfigSoftAlertInfoProxy.insert(realm, it, cache);
            } else {
                // This is reachable only when a class has a branch in the first chain but none
                // here. By the time it is thrown, the first object has already been written.
                throw getMissingProxyClassException(clazz);
            }
        }
    }
}
