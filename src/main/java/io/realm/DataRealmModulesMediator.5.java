package io.realm;


import account.model.AssigneeOptions;
import account.model.Area;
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
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import model.ChecklistItemRealmObject;
import model.ChecklistRealmObject;
import model.ParentChildMap;
import model.PinRealmObject;

/**
 * Mediator for this module's model classes. Its one method maps the runtime class of an object to
 * the listed model class it stands for, then hands the object to the helper for that class. The
 * class has no access modifier, so only code in the io.realm package can name it.
 */
@RealmModule
class DataRealmModulesMediator extends RealmProxyMediator {

    /**
     * Returns the chosen helper's result for realmObject, cast to its model class. realmObject
     * must not be null, because getClass on null throws NullPointerException before any branch
     * runs. The cache map is passed unchanged to the single helper chosen; this method never
     * reads, clears or replaces it, so the helper sees exactly what the caller put in. HashMap is
     * used raw, so the compiler checks neither key nor value types. The method is final, so a
     * subclass of this mediator cannot reroute any type.
     */
    @Override
    public final RealmModel createDetachedCopy(RealmModel realmObject, HashMap cache) {
        // The managed object is a proxy subclass; its superclass is the model class that picks the proxy.
        Class clazz = realmObject.getClass().getSuperclass();
        // Declared as Object because the value each branch assigns comes from a different helper,
        // and each helper returns its own type. Every branch below either assigns this exactly
        // once or throws, which is what lets the return statement compile. A new branch that
        // forgets the assignment breaks Java's definite-assignment rule at the return.
        Object detachedCopy;
        // Each test is Class.equals, which compares the Class objects themselves. A class matches
        // only its own branch, never the branch of a subclass or superclass. A model class that
        // extends another listed class therefore still needs a branch of its own. The order of
        // branches never changes which one wins; it only sets the cost. The chain holds 365 if and
        // else-if tests before the final else. QueueRequestData is found on the first comparison,
        // while ProjectRecord and any unmatched class take 366.
        if (clazz.equals(QueueRequestData.class)) {
            detachedCopy = av.a0((QueueRequestData) realmObject, cache);
        } else if (clazz.equals(PinRequest.class)) {
            detachedCopy = yu.a0((PinRequest) realmObject, 0, cache);
        } else if (clazz.equals(PhotoRequest.class)) {
            detachedCopy = wu.a0((PhotoRequest) realmObject, 0, cache);
        } else if (clazz.equals(IssueRequest.class)) {
            detachedCopy = uu.a0((IssueRequest) realmObject, 0, cache);
        } else if (clazz.equals(InspectionPhotoRequest.class)) {
            detachedCopy = su.a0((InspectionPhotoRequest) realmObject, 0, cache);
        } else if (clazz.equals(InspectionIssueComment.class)) {
            detachedCopy = qu.a0((InspectionIssueComment) realmObject, 0, cache);
        } else if (clazz.equals(ITPRequest.class)) {
            detachedCopy = ou.a0((ITPRequest) realmObject, 0, cache);
        } else if (clazz.equals(DocumentQueueRequest.class)) {
            detachedCopy = mu.a0((DocumentQueueRequest) realmObject, 0, cache);
        } else if (clazz.equals(DeletablePhoto.class)) {
            detachedCopy = ku.a0((DeletablePhoto) realmObject, cache);
        } else if (clazz.equals(ChecklistTemplatePdfQueueRequest.class)) {
            detachedCopy = iu.a0((ChecklistTemplatePdfQueueRequest) realmObject, 0, cache);
        } else if (clazz.equals(ChecklistQueueRequest.class)) {
            detachedCopy = gu.a0((ChecklistQueueRequest) realmObject, 0, cache);
        } else if (clazz.equals(TaskCountTransmittalDbClass.class)) {
            detachedCopy = eu.a0((TaskCountTransmittalDbClass) realmObject, 0, cache);
        } else if (clazz.equals(TaskCountSupplierDocsDbClass.class)) {
            detachedCopy = cu.a0((TaskCountSupplierDocsDbClass) realmObject, 0, cache);
        } else if (clazz.equals(TaskCountOverdueIssuesAssignedToSelfDbClass.class)) {
            detachedCopy = au.b0((TaskCountOverdueIssuesAssignedToSelfDbClass) realmObject, 0, cache);
        } else if (clazz.equals(TaskCountOverdueChecklistAssignedToSelfDbClass.class)) {
            detachedCopy = yt.b0((TaskCountOverdueChecklistAssignedToSelfDbClass) realmObject, 0, cache);
        } else if (clazz.equals(TaskCountMailDbClass.class)) {
            detachedCopy = wt.b0((TaskCountMailDbClass) realmObject, 0, cache);
        } else if (clazz.equals(TaskCountIssuesAssignedToSelfDbClass.class)) {
            detachedCopy = ut.b0((TaskCountIssuesAssignedToSelfDbClass) realmObject, 0, cache);
        } else if (clazz.equals(TaskCountDbClass.class)) {
            detachedCopy = st.b0((TaskCountDbClass) realmObject, cache);
        } else if (clazz.equals(TaskCountChecklistAssignedToSelfDbClass.class)) {
            detachedCopy = qt.b0((TaskCountChecklistAssignedToSelfDbClass) realmObject, 0, cache);
        } else if (clazz.equals(PinRealmObject.class)) {
            detachedCopy = ot.b0((PinRealmObject) realmObject, 0, cache);
        } else if (clazz.equals(ParentChildMap.class)) {
            detachedCopy = mt.b0((ParentChildMap) realmObject, cache);
        } else if (clazz.equals(ChecklistItemRealmObject.class)) {
            detachedCopy = kt.b0((ChecklistItemRealmObject) realmObject, 0, cache);
        } else if (clazz.equals(ChecklistRealmObject.class)) {
            detachedCopy = ht.b0((ChecklistRealmObject) realmObject, 0, cache);
        } else if (clazz.equals(RemoveIssuesFromEvsariaQueueRequest.class)) {
            detachedCopy = ft.b0((RemoveIssuesFromEvsariaQueueRequest) realmObject, cache);
        } else if (clazz.equals(EvsariaUpdatedBy.class)) {
            detachedCopy = dt.b0((EvsariaUpdatedBy) realmObject, 0, cache);
        } else if (clazz.equals(EvsariaSource.class)) {
            detachedCopy = bt.b0((EvsariaSource) realmObject, 0, cache);
        } else if (clazz.equals(EvsariaProject.class)) {
            detachedCopy = xs.b0((EvsariaProject) realmObject, 0, cache);
        } else if (clazz.equals(EvsariaOrganization.class)) {
            detachedCopy = vs.b0((EvsariaOrganization) realmObject, 0, cache);
        } else if (clazz.equals(EvsariaMoveIssuesQueueRequest.class)) {
            detachedCopy = ts.b0((EvsariaMoveIssuesQueueRequest) realmObject, cache);
        } else if (clazz.equals(EvsariaMoveIssueAPIRequestResponse.class)) {
            detachedCopy = rs.b0((EvsariaMoveIssueAPIRequestResponse) realmObject, cache);
        } else if (clazz.equals(EvsariaMoveAPISource.class)) {
            detachedCopy = ps.b0((EvsariaMoveAPISource) realmObject, 0, cache);
        } else if (clazz.equals(EvsariaMoveAPIDestination.class)) {
            detachedCopy = ns.b0((EvsariaMoveAPIDestination) realmObject, 0, cache);
        } else if (clazz.equals(EvsariaDestination.class)) {
            detachedCopy = ls.b0((EvsariaDestination) realmObject, 0, cache);
        } else if (clazz.equals(EvsariaCreatedBy.class)) {
            detachedCopy = js.b0((EvsariaCreatedBy) realmObject, 0, cache);
        } else if (clazz.equals(Evsaria.class)) {
            detachedCopy = zs.b0((Evsaria) realmObject, cache);
        } else if (clazz.equals(EvsaRiaTitleDueDateUpdateQueueRequest.class)) {
            detachedCopy = hs.b0((EvsaRiaTitleDueDateUpdateQueueRequest) realmObject, cache);
        } else if (clazz.equals(EvsaRiaStatusUpdateQueueRequest.class)) {
            detachedCopy = fs.b0((EvsaRiaStatusUpdateQueueRequest) realmObject, cache);
        } else if (clazz.equals(EvsaRiaDetail.class)) {
            detachedCopy = ds.b0((EvsaRiaDetail) realmObject, cache);
        } else if (clazz.equals(EvsaRiaCreateQueueRequest.class)) {
            detachedCopy = bs.b0((EvsaRiaCreateQueueRequest) realmObject, cache);
        } else if (clazz.equals(ProjectPermissionsResponse.class)) {
            detachedCopy = xr.b0((ProjectPermissionsResponse) realmObject, cache);
        } else if (clazz.equals(Project.class)) {
            detachedCopy = zr.b0((Project) realmObject, 0, cache);
        } else if (clazz.equals(InspectionProject.class)) {
            detachedCopy = vr.b0((InspectionProject) realmObject, 0, cache);
        } else if (clazz.equals(Disciplines.class)) {
            detachedCopy = tr.b0((Disciplines) realmObject, cache);
        } else if (clazz.equals(Discipline.class)) {
            detachedCopy = rr.b0((Discipline) realmObject, 0, cache);
        } else if (clazz.equals(FieldItemAVScanStatus.class)) {
            detachedCopy = pr.b0((FieldItemAVScanStatus) realmObject, cache);
        } else if (clazz.equals(Pin.class)) {
            detachedCopy = nr.b0((Pin) realmObject, cache);
        } else if (clazz.equals(ModelsMetaData.class)) {
            detachedCopy = lr.b0((ModelsMetaData) realmObject, 0, cache);
        } else if (clazz.equals(ModelsDocumentMetadata.class)) {
            detachedCopy = jr.b0((ModelsDocumentMetadata) realmObject, 0, cache);
        } else if (clazz.equals(ModelWorkerData.class)) {
            detachedCopy = hr.b0((ModelWorkerData) realmObject, cache);
        } else if (clazz.equals(ModelResponse.class)) {
            detachedCopy = fr.b0((ModelResponse) realmObject, cache);
        } else if (clazz.equals(ModelPlacementResponse.class)) {
            detachedCopy = dr.b0((ModelPlacementResponse) realmObject, 0, cache);
        } else if (clazz.equals(ModelLinkedDocumentsResponse.class)) {
            detachedCopy = br.b0((ModelLinkedDocumentsResponse) realmObject, cache);
        } else if (clazz.equals(DocumentPropertiesResponse.class)) {
            detachedCopy = zq.b0((DocumentPropertiesResponse) realmObject, 0, cache);
        } else if (clazz.equals(MailSortParams.class)) {
            detachedCopy = xq.b0((MailSortParams) realmObject, 0, cache);
        } else if (clazz.equals(MailSelectedStatus.class)) {
            detachedCopy = vq.b0((MailSelectedStatus) realmObject, 0, cache);
        } else if (clazz.equals(MailSelectedSingleValueSubject.class)) {
            detachedCopy = tq.b0((MailSelectedSingleValueSubject) realmObject, 0, cache);
        } else if (clazz.equals(MailSelectedSingleValueMailReferenceNo.class)) {
            detachedCopy = rq.b0((MailSelectedSingleValueMailReferenceNo) realmObject, 0, cache);
        } else if (clazz.equals(MailSelectedSingleValueMailNumber.class)) {
            detachedCopy = pq.b0((MailSelectedSingleValueMailNumber) realmObject, 0, cache);
        } else if (clazz.equals(MailSelectedSingleValueBody.class)) {
            detachedCopy = nq.b0((MailSelectedSingleValueBody) realmObject, 0, cache);
        } else if (clazz.equals(MailSelectedSentDate.class)) {
            detachedCopy = lq.b0((MailSelectedSentDate) realmObject, 0, cache);
        } else if (clazz.equals(MailSelectedRestrictedSingleValueField.class)) {
            detachedCopy = jq.b0((MailSelectedRestrictedSingleValueField) realmObject, 0, cache);
        } else if (clazz.equals(MailSelectedReasonForIssue.class)) {
            detachedCopy = hq.b0((MailSelectedReasonForIssue) realmObject, 0, cache);
        } else if (clazz.equals(MailSelectedProjectFields.class)) {
            detachedCopy = fq.b0((MailSelectedProjectFields) realmObject, 0, cache);
        } else if (clazz.equals(MailSelectedMailType.class)) {
            detachedCopy = dq.b0((MailSelectedMailType) realmObject, 0, cache);
        } else if (clazz.equals(MailSelectedDueDate.class)) {
            detachedCopy = bq.b0((MailSelectedDueDate) realmObject, 0, cache);
        } else if (clazz.equals(MailSelectedCustomSingleValueField.class)) {
            detachedCopy = zp_2.b0((MailSelectedCustomSingleValueField) realmObject, 0, cache);
        } else if (clazz.equals(MailSelectedCustomFields.class)) {
            detachedCopy = xp_2.b0((MailSelectedCustomFields) realmObject, 0, cache);
        } else if (clazz.equals(MailSelectedClosedOutDate.class)) {
            detachedCopy = vp_2.b0((MailSelectedClosedOutDate) realmObject, 0, cache);
        } else if (clazz.equals(MailSelectedAttributes.class)) {
            detachedCopy = tp_2.b0((MailSelectedAttributes) realmObject, 0, cache);
        } else if (clazz.equals(SoltaLioParams.class)) {
            detachedCopy = rp_2.b0((SoltaLioParams) realmObject, 0, cache);
        } else if (clazz.equals(SolvaTroErrorField.class)) {
            detachedCopy = np_2.b0((SolvaTroErrorField) realmObject, 0, cache);
        } else if (clazz.equals(SolvaTroError.class)) {
            detachedCopy = pp_2.b0((SolvaTroError) realmObject, 0, cache);
        } else if (clazz.equals(SelectedRecipients.class)) {
            detachedCopy = lp_2.b0((SelectedRecipients) realmObject, 0, cache);
        } else if (clazz.equals(MailDeleteDraftRequest.class)) {
            detachedCopy = jp_2.b0((MailDeleteDraftRequest) realmObject, cache);
        } else if (clazz.equals(CreateMailDbRequestFormFields.class)) {
            detachedCopy = fp_2.b0((CreateMailDbRequestFormFields) realmObject, 0, cache);
        } else if (clazz.equals(CreateMailDbRequestForFileAttachments.class)) {
            detachedCopy = dp_2.b0((CreateMailDbRequestForFileAttachments) realmObject, 0, cache);
        } else if (clazz.equals(CreateMailDbRequestForDocumentAttachments.class)) {
            detachedCopy = bp_2.b0((CreateMailDbRequestForDocumentAttachments) realmObject, 0, cache);
        } else if (clazz.equals(CreateMailDbRequest.class)) {
            detachedCopy = hp_2.b0((CreateMailDbRequest) realmObject, cache);
        } else if (clazz.equals(BaseMailQueueRequest.class)) {
            detachedCopy = zo_2.c((BaseMailQueueRequest) realmObject, cache);
        } else if (clazz.equals(SenderDetails.class)) {
            detachedCopy = xo_2.b0((SenderDetails) realmObject, 0, cache);
        } else if (clazz.equals(RestrictedMailField.class)) {
            detachedCopy = vo_2.b0((RestrictedMailField) realmObject, 0, cache);
        } else if (clazz.equals(ResponseRequired.class)) {
            detachedCopy = to_2.b0((ResponseRequired) realmObject, 0, cache);
        } else if (clazz.equals(RegisteredDocumentAttachment.class)) {
            detachedCopy = ro_2.b0((RegisteredDocumentAttachment) realmObject, 0, cache);
        } else if (clazz.equals(Recipients.class)) {
            detachedCopy = po_2.b0((Recipients) realmObject, 0, cache);
        } else if (clazz.equals(Recipient.class)) {
            detachedCopy = no_2.b0((Recipient) realmObject, 0, cache);
        } else if (clazz.equals(ProjectDirectory.class)) {
            detachedCopy = lo_2.b0((ProjectDirectory) realmObject, cache);
        } else if (clazz.equals(MailTypeLinkBody.class)) {
            detachedCopy = ho_2.b0((MailTypeLinkBody) realmObject, 0, cache);
        } else if (clazz.equals(MailTypeFormField.class)) {
            detachedCopy = fo_2.b0((MailTypeFormField) realmObject, 0, cache);
        } else if (clazz.equals(MailType.class)) {
            detachedCopy = jo_2.b0((MailType) realmObject, 0, cache);
        } else if (clazz.equals(MailSpecification.class)) {
            detachedCopy = do__2.b0((MailSpecification) realmObject, 0, cache);
        } else if (clazz.equals(MailSingleValueField.class)) {
            detachedCopy = bo_2.b0((MailSingleValueField) realmObject, 0, cache);
        } else if (clazz.equals(MailSelectValueLink.class)) {
            detachedCopy = xn_2.b0((MailSelectValueLink) realmObject, 0, cache);
        } else if (clazz.equals(MailSelectValue.class)) {
            detachedCopy = zn_2.b0((MailSelectValue) realmObject, 0, cache);
        } else if (clazz.equals(MailSearchSchema.class)) {
            detachedCopy = vn.b0((MailSearchSchema) realmObject, 0, cache);
        } else if (clazz.equals(MailRestrictedFormField.class)) {
            detachedCopy = tn_2.b0((MailRestrictedFormField) realmObject, 0, cache);
        } else if (clazz.equals(MailReplySchema.class)) {
            detachedCopy = rn_2.b0((MailReplySchema) realmObject, 0, cache);
        } else if (clazz.equals(MailReplyMetaData.class)) {
            detachedCopy = pn_2.b0((MailReplyMetaData) realmObject, cache);
        } else if (clazz.equals(MailRegistrationDetails.class)) {
            detachedCopy = nn_2.b0((MailRegistrationDetails) realmObject, 0, cache);
        } else if (clazz.equals(MailProject.class)) {
            detachedCopy = jn_2.b0((MailProject) realmObject, 0, cache);
        } else if (clazz.equals(MailOption.class)) {
            detachedCopy = hn_2.b0((MailOption) realmObject, 0, cache);
        } else if (clazz.equals(MailMultiValueField.class)) {
            detachedCopy = fn_2.b0((MailMultiValueField) realmObject, 0, cache);
        } else if (clazz.equals(MailMetaData.class)) {
            detachedCopy = dn_2.b0((MailMetaData) realmObject, cache);
        } else if (clazz.equals(MailMeAllFilter.class)) {
            detachedCopy = bn_2.b0((MailMeAllFilter) realmObject, 0, cache);
        } else if (clazz.equals(MailMandatoryRule.class)) {
            detachedCopy = zm_2.b0((MailMandatoryRule) realmObject, 0, cache);
        } else if (clazz.equals(MailForwardSchema.class)) {
            detachedCopy = xm_2.b0((MailForwardSchema) realmObject, 0, cache);
        } else if (clazz.equals(MailForwardMetaData.class)) {
            detachedCopy = vm_2.b0((MailForwardMetaData) realmObject, cache);
        } else if (clazz.equals(MailFormRestrictedFields.class)) {
            detachedCopy = tm_2.b0((MailFormRestrictedFields) realmObject, cache);
        } else if (clazz.equals(MailFormFieldSchemaRequestBody.class)) {
            detachedCopy = rm_2.b0((MailFormFieldSchemaRequestBody) realmObject, cache);
        } else if (clazz.equals(MailFormField.class)) {
            detachedCopy = pm_2.b0((MailFormField) realmObject, 0, cache);
        } else if (clazz.equals(SoltaLio.class)) {
            detachedCopy = nm_2.b0((SoltaLio) realmObject, 0, cache);
        } else if (clazz.equals(MailDetail.class)) {
            detachedCopy = lm_2.b0((MailDetail) realmObject, cache);
        } else if (clazz.equals(MailCreationSchema.class)) {
            detachedCopy = jm_2.b0((MailCreationSchema) realmObject, 0, cache);
        } else if (clazz.equals(MailBoxDefaultSelection.class)) {
            detachedCopy = hm_2.b0((MailBoxDefaultSelection) realmObject, cache);
        } else if (clazz.equals(MailAttachment.class)) {
            detachedCopy = fm_2.b0((MailAttachment) realmObject, 0, cache);
        } else if (clazz.equals(Mail.class)) {
            detachedCopy = ln_2.b0((Mail) realmObject, cache);
        } else if (clazz.equals(LocalFileAttachment.class)) {
            detachedCopy = dm_2.b0((LocalFileAttachment) realmObject, 0, cache);
        } else if (clazz.equals(FilterSelectedMailSelectedValue.class)) {
            detachedCopy = bm_2.b0((FilterSelectedMailSelectedValue) realmObject, 0, cache);
        } else if (clazz.equals(DocumentPropertiesForAttachment.class)) {
            detachedCopy = zl_2.b0((DocumentPropertiesForAttachment) realmObject, cache);
        } else if (clazz.equals(Directory.class)) {
            detachedCopy = xl_2.b0((Directory) realmObject, 0, cache);
        } else if (clazz.equals(ClosedOutDetails.class)) {
            detachedCopy = vl_2.b0((ClosedOutDetails) realmObject, 0, cache);
        } else if (clazz.equals(Attribute.class)) {
            detachedCopy = tl_2.b0((Attribute) realmObject, 0, cache);
        } else if (clazz.equals(MailUserSearches.class)) {
            detachedCopy = rl_2.b0((MailUserSearches) realmObject, cache);
        } else if (clazz.equals(MailStandardSearches.class)) {
            detachedCopy = pl_2.b0((MailStandardSearches) realmObject, cache);
        } else if (clazz.equals(MailSavedSearchFieldValue.class)) {
            detachedCopy = ll_2.b0((MailSavedSearchFieldValue) realmObject, 0, cache);
        } else if (clazz.equals(MailSavedSearch.class)) {
            detachedCopy = nl_2.b0((MailSavedSearch) realmObject, 0, cache);
        } else if (clazz.equals(MailSSSingleValueField.class)) {
            detachedCopy = jl_2.b0((MailSSSingleValueField) realmObject, 0, cache);
        } else if (clazz.equals(MailSSMultiValueField.class)) {
            detachedCopy = hl_2.b0((MailSSMultiValueField) realmObject, 0, cache);
        } else if (clazz.equals(MailSSDateValueField.class)) {
            detachedCopy = fl_2.b0((MailSSDateValueField) realmObject, 0, cache);
        } else if (clazz.equals(MailProjectWideSearches.class)) {
            detachedCopy = dl_2.b0((MailProjectWideSearches) realmObject, cache);
        } else if (clazz.equals(MailProjectFields.class)) {
            detachedCopy = bl_2.b0((MailProjectFields) realmObject, 0, cache);
        } else if (clazz.equals(MailOrgWideSearches.class)) {
            detachedCopy = zk_2.b0((MailOrgWideSearches) realmObject, cache);
        } else if (clazz.equals(SCPRelatedInfo.class)) {
            detachedCopy = xk_2.b0((SCPRelatedInfo) realmObject, cache);
        } else if (clazz.equals(SCPInstanceDetails.class)) {
            detachedCopy = vk_2.b0((SCPInstanceDetails) realmObject, 0, cache);
        } else if (clazz.equals(SectionActivitiesResponse.class)) {
            detachedCopy = tk_2.b0((SectionActivitiesResponse) realmObject, cache);
        } else if (clazz.equals(ItpUpdatedBy.class)) {
            detachedCopy = rk_2.b0((ItpUpdatedBy) realmObject, 0, cache);
        } else if (clazz.equals(ItpType.class)) {
            detachedCopy = pk_2.b0((ItpType) realmObject, 0, cache);
        } else if (clazz.equals(ItpTaskFilter.class)) {
            detachedCopy = nk_2.b0((ItpTaskFilter) realmObject, cache);
        } else if (clazz.equals(ItpSectionSummary.class)) {
            detachedCopy = lk_2.b0((ItpSectionSummary) realmObject, 0, cache);
        } else if (clazz.equals(ItpSection.class)) {
            detachedCopy = jk_2.b0((ItpSection) realmObject, 0, cache);
        } else if (clazz.equals(ItpReviewerAction.class)) {
            detachedCopy = fk_2.b0((ItpReviewerAction) realmObject, 0, cache);
        } else if (clazz.equals(ItpReviewer.class)) {
            detachedCopy = hk_2.b0((ItpReviewer) realmObject, 0, cache);
        } else if (clazz.equals(ItpReview.class)) {
            detachedCopy = dk_2.b0((ItpReview) realmObject, 0, cache);
        } else if (clazz.equals(ItpRequestsTable.class)) {
            detachedCopy = bk_2.b0((ItpRequestsTable) realmObject, cache);
        } else if (clazz.equals(ItpRecentTemplate.class)) {
            detachedCopy = zj_2.b0((ItpRecentTemplate) realmObject, 0, cache);
        } else if (clazz.equals(ItpPotentialManagers.class)) {
            detachedCopy = vj_2.b0((ItpPotentialManagers) realmObject, 0, cache);
        } else if (clazz.equals(ItpOrganization.class)) {
            detachedCopy = tj_2.b0((ItpOrganization) realmObject, 0, cache);
        } else if (clazz.equals(ItpMetaDataUser.class)) {
            detachedCopy = rj_2.b0((ItpMetaDataUser) realmObject, 0, cache);
        } else if (clazz.equals(ItpMetaDataSummary.class)) {
            detachedCopy = pj_2.b0((ItpMetaDataSummary) realmObject, 0, cache);
        } else if (clazz.equals(ItpMetaDataResponse.class)) {
            detachedCopy = nj_2.b0((ItpMetaDataResponse) realmObject, cache);
        } else if (clazz.equals(ItpMetaDataOrganization.class)) {
            detachedCopy = lj_2.b0((ItpMetaDataOrganization) realmObject, 0, cache);
        } else if (clazz.equals(ItpManager.class)) {
            detachedCopy = jj_2.b0((ItpManager) realmObject, 0, cache);
        } else if (clazz.equals(ItpListResponse.class)) {
            detachedCopy = hj_2.b0((ItpListResponse) realmObject, cache);
        } else if (clazz.equals(ItpFilter.class)) {
            detachedCopy = fj_2.b0((ItpFilter) realmObject, cache);
        } else if (clazz.equals(ItpFileAttachmentUploadRequest.class)) {
            detachedCopy = dj_2.b0((ItpFileAttachmentUploadRequest) realmObject, 0, cache);
        } else if (clazz.equals(ItpDocAttachmentUploadRequest.class)) {
            detachedCopy = bj_2.b0((ItpDocAttachmentUploadRequest) realmObject, 0, cache);
        } else if (clazz.equals(ItpDetails.class)) {
            detachedCopy = zi_2.b0((ItpDetails) realmObject, 0, cache);
        } else if (clazz.equals(ItpChecklistTemplate.class)) {
            detachedCopy = xi_2.b0((ItpChecklistTemplate) realmObject, 0, cache);
        } else if (clazz.equals(ItpChecklistRecordsStatus.class)) {
            detachedCopy = vi_2.b0((ItpChecklistRecordsStatus) realmObject, 0, cache);
        } else if (clazz.equals(ItpAssignee.class)) {
            detachedCopy = ti_2.b0((ItpAssignee) realmObject, 0, cache);
        } else if (clazz.equals(ItpAddedRecords.class)) {
            detachedCopy = ri_2.b0((ItpAddedRecords) realmObject, 0, cache);
        } else if (clazz.equals(ItpActivitySummary.class)) {
            detachedCopy = pi_2.b0((ItpActivitySummary) realmObject, 0, cache);
        } else if (clazz.equals(ItpActivityDetails.class)) {
            detachedCopy = li_2.b0((ItpActivityDetails) realmObject, 0, cache);
        } else if (clazz.equals(ItpActivityAttachmentResponse.class)) {
            detachedCopy = ji_2.b0((ItpActivityAttachmentResponse) realmObject, cache);
        } else if (clazz.equals(ItpActivityAttachment.class)) {
            detachedCopy = hi_2.b0((ItpActivityAttachment) realmObject, 0, cache);
        } else if (clazz.equals(ItpActivity.class)) {
            detachedCopy = ni_2.b0((ItpActivity) realmObject, 0, cache);
        } else if (clazz.equals(Itp.class)) {
            detachedCopy = xj_2.b0((Itp) realmObject, 0, cache);
        } else if (clazz.equals(ITPLink.class)) {
            detachedCopy = fi_2.b0((ITPLink) realmObject, 0, cache);
        } else if (clazz.equals(ITPAttachmentStats.class)) {
            detachedCopy = di_2.b0((ITPAttachmentStats) realmObject, 0, cache);
        } else if (clazz.equals(OrganizationStat.class)) {
            detachedCopy = bi_2.b0((OrganizationStat) realmObject, 0, cache);
        } else if (clazz.equals(IssueSummaryResponse.class)) {
            detachedCopy = zh_2.b0((IssueSummaryResponse) realmObject, cache);
        } else if (clazz.equals(ByUsers.class)) {
            detachedCopy = xh_2.b0((ByUsers) realmObject, 0, cache);
        } else if (clazz.equals(ByStatus.class)) {
            detachedCopy = vh_2.b0((ByStatus) realmObject, 0, cache);
        } else if (clazz.equals(ByIssueTypes.class)) {
            detachedCopy = th_2.b0((ByIssueTypes) realmObject, 0, cache);
        } else if (clazz.equals(Event.class)) {
            detachedCopy = rh_2.b0((Event) realmObject, 0, cache);
        } else if (clazz.equals(Conversation.class)) {
            detachedCopy = ph_2.b0((Conversation) realmObject, 0, cache);
        } else if (clazz.equals(Comments.class)) {
            detachedCopy = nh_2.b0((Comments) realmObject, 0, cache);
        } else if (clazz.equals(Comment.class)) {
            detachedCopy = lh_2.b0((Comment) realmObject, 0, cache);
        } else if (clazz.equals(RecentIssueDescriptions.class)) {
            detachedCopy = jh_2.b0((RecentIssueDescriptions) realmObject, cache);
        } else if (clazz.equals(EvsariaIssueSelectedArea.class)) {
            detachedCopy = hh_2.b0((EvsariaIssueSelectedArea) realmObject, cache);
        } else if (clazz.equals(PrunableDataObject.class)) {
            detachedCopy = fh_2.b0((PrunableDataObject) realmObject, cache);
        } else if (clazz.equals(PhotosItem.class)) {
            detachedCopy = dh_2.b0((PhotosItem) realmObject, 0, cache);
        } else if (clazz.equals(IssuesFilter.class)) {
            detachedCopy = bh_2.b0((IssuesFilter) realmObject, cache);
        } else if (clazz.equals(IssueUserMetaData.class)) {
            detachedCopy = zg_2.b0((IssueUserMetaData) realmObject, cache);
        } else if (clazz.equals(IssueType.class)) {
            detachedCopy = xg_2.b0((IssueType) realmObject, 0, cache);
        } else if (clazz.equals(IssueMetaData.class)) {
            detachedCopy = tg_2.b0((IssueMetaData) realmObject, 0, cache);
        } else if (clazz.equals(IssueListings.class)) {
            detachedCopy = rg_2.b0((IssueListings) realmObject, 0, cache);
        } else if (clazz.equals(IssueListingSource.class)) {
            detachedCopy = pg_2.b0((IssueListingSource) realmObject, 0, cache);
        } else if (clazz.equals(IssueLinks.class)) {
            detachedCopy = ng_2.b0((IssueLinks) realmObject, cache);
        } else if (clazz.equals(IssueImageUploadResponse.class)) {
            detachedCopy = lg_2.b0((IssueImageUploadResponse) realmObject, cache);
        } else if (clazz.equals(IssueCustomFieldsUserValue.class)) {
            detachedCopy = jg_2.b0((IssueCustomFieldsUserValue) realmObject, 0, cache);
        } else if (clazz.equals(IssueCustomFieldsItem.class)) {
            detachedCopy = hg_2.b0((IssueCustomFieldsItem) realmObject, 0, cache);
        } else if (clazz.equals(IssueArea.class)) {
            detachedCopy = fg_2.b0((IssueArea) realmObject, cache);
        } else if (clazz.equals(Issue.class)) {
            detachedCopy = vg_2.b0((Issue) realmObject, 0, cache);
        } else if (clazz.equals(ImageResponseRole.class)) {
            detachedCopy = dg_2.b0((ImageResponseRole) realmObject, 0, cache);
        } else if (clazz.equals(ImageRespOrganization.class)) {
            detachedCopy = bg_2.b0((ImageRespOrganization) realmObject, 0, cache);
        } else if (clazz.equals(ImageMetadataDBObject.class)) {
            detachedCopy = zf_2.b0((ImageMetadataDBObject) realmObject, 0, cache);
        } else if (clazz.equals(ImageLastModifiedBy.class)) {
            detachedCopy = xf_2.b0((ImageLastModifiedBy) realmObject, cache);
        } else if (clazz.equals(ImageCreatedBy.class)) {
            detachedCopy = vf_2.b0((ImageCreatedBy) realmObject, cache);
        } else if (clazz.equals(BffIssuePinThumbnail.class)) {
            detachedCopy = tf_2.b0((BffIssuePinThumbnail) realmObject, cache);
        } else if (clazz.equals(AttachmentUpdateRequestDto.class)) {
            detachedCopy = rf_2.b0((AttachmentUpdateRequestDto) realmObject, 0, cache);
        } else if (clazz.equals(TemplateAttachment.class)) {
            detachedCopy = pf_2.b0((TemplateAttachment) realmObject, 0, cache);
        } else if (clazz.equals(LorleTiaList.class)) {
            detachedCopy = lf_2.b0((LorleTiaList) realmObject, cache);
        } else if (clazz.equals(LorleTia.class)) {
            detachedCopy = nf_2.b0((LorleTia) realmObject, 0, cache);
        } else if (clazz.equals(AttachmentCreatorOrganization.class)) {
            detachedCopy = hf_2.b0((AttachmentCreatorOrganization) realmObject, 0, cache);
        } else if (clazz.equals(AttachmentCreator.class)) {
            detachedCopy = jf_2.b0((AttachmentCreator) realmObject, 0, cache);
        } else if (clazz.equals(UpdatedBy.class)) {
            detachedCopy = ff_2.b0((UpdatedBy) realmObject, 0, cache);
        } else if (clazz.equals(TemplateFile.class)) {
            detachedCopy = df_2.b0((TemplateFile) realmObject, 0, cache);
        } else if (clazz.equals(TemplateDataForStartInspection.class)) {
            detachedCopy = bf_2.b0((TemplateDataForStartInspection) realmObject, 0, cache);
        } else if (clazz.equals(StartChecklistResponse.class)) {
            detachedCopy = ze_2.b0((StartChecklistResponse) realmObject, cache);
        } else if (clazz.equals(StartChecklistArea.class)) {
            detachedCopy = xe_2.b0((StartChecklistArea) realmObject, 0, cache);
        } else if (clazz.equals(ResponseForStartChecklistRequest.class)) {
            detachedCopy = te_2.b0((ResponseForStartChecklistRequest) realmObject, 0, cache);
        } else if (clazz.equals(Response.class)) {
            detachedCopy = ve_2.b0((Response) realmObject, 0, cache);
        } else if (clazz.equals(RespondedBy.class)) {
            detachedCopy = re_2.b0((RespondedBy) realmObject, 0, cache);
        } else if (clazz.equals(PotentialAssignee.class)) {
            detachedCopy = pe_2.b0((PotentialAssignee) realmObject, cache);
        } else if (clazz.equals(PhotoItemToDisplay.class)) {
            detachedCopy = ne_2.b0((PhotoItemToDisplay) realmObject, cache);
        } else if (clazz.equals(NoteForStartChecklist.class)) {
            detachedCopy = le_2.b0((NoteForStartChecklist) realmObject, 0, cache);
        } else if (clazz.equals(LineItemIssues.class)) {
            detachedCopy = je_2.b0((LineItemIssues) realmObject, 0, cache);
        } else if (clazz.equals(ItemForStartChecklistRequest.class)) {
            detachedCopy = fe_2.b0((ItemForStartChecklistRequest) realmObject, 0, cache);
        } else if (clazz.equals(Item.class)) {
            detachedCopy = he_2.b0((Item) realmObject, 0, cache);
        } else if (clazz.equals(IssueForInspectionStart.class)) {
            detachedCopy = de_2.b0((IssueForInspectionStart) realmObject, cache);
        } else if (clazz.equals(IssueDataForStart.class)) {
            detachedCopy = be_2.b0((IssueDataForStart) realmObject, 0, cache);
        } else if (clazz.equals(InspectionsFilter.class)) {
            detachedCopy = zd_2.b0((InspectionsFilter) realmObject, cache);
        } else if (clazz.equals(InspectionStatusComment.class)) {
            detachedCopy = xd_2.b0((InspectionStatusComment) realmObject, 0, cache);
        } else if (clazz.equals(InspectionDocAttachmentMetadata.class)) {
            detachedCopy = vd_2.b0((InspectionDocAttachmentMetadata) realmObject, 0, cache);
        } else if (clazz.equals(InspectionDocAttachmentData.class)) {
            detachedCopy = td_2.b0((InspectionDocAttachmentData) realmObject, 0, cache);
        } else if (clazz.equals(GroupForChecklistTemplateStartRequest.class)) {
            detachedCopy = pd_2.b0((GroupForChecklistTemplateStartRequest) realmObject, 0, cache);
        } else if (clazz.equals(Group.class)) {
            detachedCopy = rd_2.b0((Group) realmObject, 0, cache);
        } else if (clazz.equals(FilterTemplateItem.class)) {
            detachedCopy = nd_2.b0((FilterTemplateItem) realmObject, 0, cache);
        } else if (clazz.equals(CreatedBy.class)) {
            // This branch and the Organization branch are the only two that pass Integer.MAX_VALUE
            // between 0 and the cache. Argument lists differ from helper to helper, and some
            // helpers take only the object and the cache. A branch copied from a neighbour must
            // therefore be matched to the parameters of the helper it calls.
            detachedCopy = ld_2.b0((CreatedBy) realmObject, 0, Integer.MAX_VALUE, cache);
        } else if (clazz.equals(ChecklistUpdateRequestBody.class)) {
            detachedCopy = jd_2.b0((ChecklistUpdateRequestBody) realmObject, cache);
        } else if (clazz.equals(ChecklistUpdate.class)) {
            detachedCopy = hd_2.b0((ChecklistUpdate) realmObject, 0, cache);
        } else if (clazz.equals(ChecklistTemplateRequestForStart.class)) {
            detachedCopy = fd_2.b0((ChecklistTemplateRequestForStart) realmObject, cache);
        } else if (clazz.equals(ChecklistTemplateProject.class)) {
            detachedCopy = bd_2.b0((ChecklistTemplateProject) realmObject, 0, cache);
        } else if (clazz.equals(ChecklistTemplateInnerCategory.class)) {
            detachedCopy = zc_2.b0((ChecklistTemplateInnerCategory) realmObject, 0, cache);
        } else if (clazz.equals(ChecklistTemplateCategory.class)) {
            detachedCopy = xc_2.b0((ChecklistTemplateCategory) realmObject, 0, cache);
        } else if (clazz.equals(ChecklistTemplate.class)) {
            detachedCopy = dd_2.b0((ChecklistTemplate) realmObject, 0, cache);
        } else if (clazz.equals(ChecklistSourceTemplateFile.class)) {
            detachedCopy = vc_2.b0((ChecklistSourceTemplateFile) realmObject, cache);
        } else if (clazz.equals(ChecklistPath.class)) {
            detachedCopy = rc_2.b0((ChecklistPath) realmObject, 0, cache);
        } else if (clazz.equals(ChecklistMetadataForStartRequest.class)) {
            detachedCopy = nc_2.b0((ChecklistMetadataForStartRequest) realmObject, 0, cache);
        } else if (clazz.equals(ChecklistMetadata.class)) {
            detachedCopy = pc_2.b0((ChecklistMetadata) realmObject, 0, cache);
        } else if (clazz.equals(ChecklistInsideUpdate.class)) {
            detachedCopy = lc_2.b0((ChecklistInsideUpdate) realmObject, 0, cache);
        } else if (clazz.equals(ChecklistFilterAssignee.class)) {
            detachedCopy = jc_2.b0((ChecklistFilterAssignee) realmObject, 0, cache);
        } else if (clazz.equals(ChecklistDetailArea.class)) {
            detachedCopy = fc_2.b0((ChecklistDetailArea) realmObject, 0, cache);
        } else if (clazz.equals(ChecklistDetail.class)) {
            detachedCopy = hc_2.b0((ChecklistDetail) realmObject, cache);
        } else if (clazz.equals(ChecklistCreatedBy.class)) {
            detachedCopy = dc_2.b0((ChecklistCreatedBy) realmObject, 0, cache);
        } else if (clazz.equals(ChecklistBaseTemplateFile.class)) {
            detachedCopy = bc_2.b0((ChecklistBaseTemplateFile) realmObject, cache);
        } else if (clazz.equals(ChecklistAssigneeUser.class)) {
            detachedCopy = zb_2.b0((ChecklistAssigneeUser) realmObject, 0, cache);
        } else if (clazz.equals(ChecklistAssigneeOrganization.class)) {
            detachedCopy = xb_2.b0((ChecklistAssigneeOrganization) realmObject, 0, cache);
        } else if (clazz.equals(ChecklistArea.class)) {
            detachedCopy = vb_2.b0((ChecklistArea) realmObject, 0, cache);
        } else if (clazz.equals(Checklist.class)) {
            detachedCopy = tc_2.b0((Checklist) realmObject, cache);
        } else if (clazz.equals(CheckListTemplateResponse.class)) {
            detachedCopy = tb_2.b0((CheckListTemplateResponse) realmObject, cache);
        } else if (clazz.equals(CheckListTemplateDetails.class)) {
            detachedCopy = rb_2.b0((CheckListTemplateDetails) realmObject, cache);
        } else if (clazz.equals(CheckListTemplateClientMetaData.class)) {
            detachedCopy = pb_2.b0((CheckListTemplateClientMetaData) realmObject, 0, cache);
        } else if (clazz.equals(AttachmentDataForStartInspection.class)) {
            detachedCopy = nb_2.b0((AttachmentDataForStartInspection) realmObject, 0, cache);
        } else if (clazz.equals(Link.class)) {
            detachedCopy = lb_2.b0((Link) realmObject, 0, cache);
        } else if (clazz.equals(DocumentRecord.class)) {
            detachedCopy = jb_2.b0((DocumentRecord) realmObject, cache);
        } else if (clazz.equals(IssueDraft.class)) {
            detachedCopy = hb.b0((IssueDraft) realmObject, cache);
        } else if (clazz.equals(AssigneeOptions.class)) {
            detachedCopy = fb_2.b0((AssigneeOptions) realmObject, 0, cache);
        } else if (clazz.equals(Organization.class)) {
            // Passes Integer.MAX_VALUE as well, like the CreatedBy branch. Both must stay in step
            // with their own helpers' signatures, not with the branches around them.
            detachedCopy = db_2.b0((Organization) realmObject, 0, Integer.MAX_VALUE, cache);
        } else if (clazz.equals(UserOption.class)) {
            detachedCopy = bb_2.b0((UserOption) realmObject, 0, cache);
        } else if (clazz.equals(User2.class)) {
            detachedCopy = za_2.b0((User2) realmObject, 0, cache);
        } else if (clazz.equals(IssueConfig.class)) {
            detachedCopy = xa_2.b0((IssueConfig) realmObject, cache);
        } else if (clazz.equals(FieldSpecification.class)) {
            detachedCopy = va_2.b0((FieldSpecification) realmObject, 0, cache);
        } else if (clazz.equals(FieldType.class)) {
            detachedCopy = ta_2.b0((FieldType) realmObject, 0, cache);
        } else if (clazz.equals(CustomField.class)) {
            detachedCopy = ra.b0((CustomField) realmObject, 0, cache);
        } else if (clazz.equals(Area.class)) {
            detachedCopy = pa_2.b0((Area) realmObject, 0, cache);
        } else if (clazz.equals(InspectionStatus.class)) {
            detachedCopy = na_2.b0((InspectionStatus) realmObject, cache);
        } else if (clazz.equals(UpdateDocumentDownloadOnRefreshWorkerData.class)) {
            detachedCopy = la_2.b0((UpdateDocumentDownloadOnRefreshWorkerData) realmObject, cache);
        } else if (clazz.equals(DocumentDownloadWorkerData.class)) {
            detachedCopy = ja_2.b0((DocumentDownloadWorkerData) realmObject, cache);
        } else if (clazz.equals(selectCreateValuesResponse.class)) {
            detachedCopy = ha_2.b0((selectCreateValuesResponse) realmObject, 0, cache);
        } else if (clazz.equals(Value.class)) {
            detachedCopy = fa_2.b0((Value) realmObject, 0, cache);
        } else if (clazz.equals(UserSearches.class)) {
            detachedCopy = da_2.b0((UserSearches) realmObject, 0, cache);
        } else if (clazz.equals(StandardSearches.class)) {
            detachedCopy = ba_2.b0((StandardSearches) realmObject, 0, cache);
        } else if (clazz.equals(SingleValueField.class)) {
            detachedCopy = z9_2.b0((SingleValueField) realmObject, 0, cache);
        } else if (clazz.equals(Search.class)) {
            detachedCopy = x9_2.b0((Search) realmObject, 0, cache);
        } else if (clazz.equals(SSProjectFields.class)) {
            detachedCopy = v9_2.b0((SSProjectFields) realmObject, 0, cache);
        } else if (clazz.equals(ProjectWideSearches.class)) {
            detachedCopy = t9_2.b0((ProjectWideSearches) realmObject, 0, cache);
        } else if (clazz.equals(OrgWideSearches.class)) {
            detachedCopy = r9_2.b0((OrgWideSearches) realmObject, 0, cache);
        } else if (clazz.equals(MultiValueField.class)) {
            detachedCopy = p9_2.b0((MultiValueField) realmObject, 0, cache);
        } else if (clazz.equals(DateValueField.class)) {
            detachedCopy = n9_2.b0((DateValueField) realmObject, 0, cache);
        } else if (clazz.equals(DSSServerResponse.class)) {
            detachedCopy = l9_2.b0((DSSServerResponse) realmObject, cache);
        } else if (clazz.equals(Specification.class)) {
            detachedCopy = j9_2.b0((Specification) realmObject, 0, cache);
        } else if (clazz.equals(SingleValueFieldResponse.class)) {
            detachedCopy = h9.b0((SingleValueFieldResponse) realmObject, 0, cache);
        } else if (clazz.equals(SelectedCurrentSetFilters.class)) {
            detachedCopy = f9_2.b0((SelectedCurrentSetFilters) realmObject, 0, cache);
        } else if (clazz.equals(SelectValuesResponse.class)) {
            detachedCopy = d9_2.b0((SelectValuesResponse) realmObject, 0, cache);
        } else if (clazz.equals(SearchSingleValueFieldResponse.class)) {
            detachedCopy = b9_2.b0((SearchSingleValueFieldResponse) realmObject, 0, cache);
        } else if (clazz.equals(SearchMultiValueFieldResponse.class)) {
            detachedCopy = z8_2.b0((SearchMultiValueFieldResponse) realmObject, 0, cache);
        } else if (clazz.equals(ProjectFieldSchemaDtoResponse.class)) {
            detachedCopy = x8_2.b0((ProjectFieldSchemaDtoResponse) realmObject, 0, cache);
        } else if (clazz.equals(ProjectFieldOptions.class)) {
            detachedCopy = v8_2.b0((ProjectFieldOptions) realmObject, 0, cache);
        } else if (clazz.equals(ProjectFieldData.class)) {
            detachedCopy = t8_2.b0((ProjectFieldData) realmObject, cache);
        } else if (clazz.equals(Option.class)) {
            detachedCopy = r8_2.b0((Option) realmObject, 0, cache);
        } else if (clazz.equals(MultiValueFieldResponse.class)) {
            detachedCopy = p8_2.b0((MultiValueFieldResponse) realmObject, 0, cache);
        } else if (clazz.equals(MailAttachmentFilter.class)) {
            detachedCopy = n8_2.b0((MailAttachmentFilter) realmObject, cache);
        } else if (clazz.equals(DrawingsFilter.class)) {
            detachedCopy = l8_2.b0((DrawingsFilter) realmObject, cache);
        } else if (clazz.equals(DocumentSearchSchemaDtoResponse.class)) {
            detachedCopy = j8_2.b0((DocumentSearchSchemaDtoResponse) realmObject, 0, cache);
        } else if (clazz.equals(DocumentResponse.class)) {
            detachedCopy = h8_2.b0((DocumentResponse) realmObject, 0, cache);
        } else if (clazz.equals(DocumentProperties.class)) {
            detachedCopy = f8_2.b0((DocumentProperties) realmObject, 0, cache);
        } else if (clazz.equals(DocumentProjectFieldSearchSchema.class)) {
            detachedCopy = d8_2.b0((DocumentProjectFieldSearchSchema) realmObject, cache);
        } else if (clazz.equals(DocumentMetaDataResponse.class)) {
            detachedCopy = b8_2.b0((DocumentMetaDataResponse) realmObject, cache);
        } else if (clazz.equals(DocumentFilterValuesResponse.class)) {
            detachedCopy = z7_2.b0((DocumentFilterValuesResponse) realmObject, 0, cache);
        } else if (clazz.equals(DocumentFilterResponseList.class)) {
            detachedCopy = x7_2.b0((DocumentFilterResponseList) realmObject, cache);
        } else if (clazz.equals(DocumentCreateSchemaDtoResponse.class)) {
            detachedCopy = v7_2.b0((DocumentCreateSchemaDtoResponse) realmObject, 0, cache);
        } else if (clazz.equals(CurrentSet.class)) {
            detachedCopy = t7.b0((CurrentSet) realmObject, cache);
        } else if (clazz.equals(DRAttachments.class)) {
            detachedCopy = r7_2.b0((DRAttachments) realmObject, 0, cache);
        } else if (clazz.equals(DRAttachmentCreatorOrganization.class)) {
            detachedCopy = n7_2.b0((DRAttachmentCreatorOrganization) realmObject, 0, cache);
        } else if (clazz.equals(DRAttachmentCreator.class)) {
            detachedCopy = p7_2.b0((DRAttachmentCreator) realmObject, 0, cache);
        } else if (clazz.equals(DailyReportUpdateQueueRequest.class)) {
            detachedCopy = l7_2.b0((DailyReportUpdateQueueRequest) realmObject, cache);
        } else if (clazz.equals(DailyReportSubmitQueueRequest.class)) {
            detachedCopy = j7_2.b0((DailyReportSubmitQueueRequest) realmObject, cache);
        } else if (clazz.equals(DailyReportMoveToNotRequiredRequest.class)) {
            detachedCopy = h7_2.b0((DailyReportMoveToNotRequiredRequest) realmObject, cache);
        } else if (clazz.equals(DailyReportMoveNotStartedToNotRequiredRequest.class)) {
            detachedCopy = f7_2.b0((DailyReportMoveNotStartedToNotRequiredRequest) realmObject, cache);
        } else if (clazz.equals(DailyReportDailyReportReopenQueueRequest.class)) {
            detachedCopy = d7_2.b0((DailyReportDailyReportReopenQueueRequest) realmObject, cache);
        } else if (clazz.equals(DailyReportCreateQueueRequest.class)) {
            detachedCopy = b7_2.b0((DailyReportCreateQueueRequest) realmObject, cache);
        } else if (clazz.equals(TemplateForDailyReport.class)) {
            detachedCopy = z6_2.b0((TemplateForDailyReport) realmObject, 0, cache);
        } else if (clazz.equals(NewDailyReportTemplateData.class)) {
            detachedCopy = x6_2.b0((NewDailyReportTemplateData) realmObject, 0, cache);
        } else if (clazz.equals(DailyReportsTemplateResponse.class)) {
            detachedCopy = v6_2.b0((DailyReportsTemplateResponse) realmObject, cache);
        } else if (clazz.equals(DailyReportsTemplateMetaData.class)) {
            detachedCopy = r6_2.b0((DailyReportsTemplateMetaData) realmObject, 0, cache);
        } else if (clazz.equals(DailyReportsTemplate.class)) {
            detachedCopy = t6_2.b0((DailyReportsTemplate) realmObject, 0, cache);
        } else if (clazz.equals(DailyReportsRange.class)) {
            detachedCopy = n6_2.b0((DailyReportsRange) realmObject, 0, cache);
        } else if (clazz.equals(DailyReportsFilters.class)) {
            detachedCopy = l6_2.b0((DailyReportsFilters) realmObject, cache);
        } else if (clazz.equals(DailyReportsEditedData.class)) {
            detachedCopy = j6_2.b0((DailyReportsEditedData) realmObject, cache);
        } else if (clazz.equals(DailyReports.class)) {
            detachedCopy = p6_2.b0((DailyReports) realmObject, cache);
        } else if (clazz.equals(DailyReportUserAddedOrgList.class)) {
            detachedCopy = f6_2.b0((DailyReportUserAddedOrgList) realmObject, cache);
        } else if (clazz.equals(DailyReportUserAddedOrg.class)) {
            detachedCopy = h6_2.b0((DailyReportUserAddedOrg) realmObject, 0, cache);
        } else if (clazz.equals(DailyReportUpdateRequest.class)) {
            detachedCopy = d6_2.b0((DailyReportUpdateRequest) realmObject, cache);
        } else if (clazz.equals(DailyReportTableHeader.class)) {
            detachedCopy = z5_2.b0((DailyReportTableHeader) realmObject, 0, cache);
        } else if (clazz.equals(DailyReportTable.class)) {
            detachedCopy = b6_2.b0((DailyReportTable) realmObject, 0, cache);
        } else if (clazz.equals(DailyReportStatusUpdateRequest.class)) {
            detachedCopy = x5_2.b0((DailyReportStatusUpdateRequest) realmObject, cache);
        } else if (clazz.equals(DailyReportRowItem.class)) {
            detachedCopy = t5_2.b0((DailyReportRowItem) realmObject, 0, cache);
        } else if (clazz.equals(DailyReportRow.class)) {
            detachedCopy = v5_2.b0((DailyReportRow) realmObject, 0, cache);
        } else if (clazz.equals(DailyReportResponse.class)) {
            detachedCopy = r5_2.b0((DailyReportResponse) realmObject, 0, cache);
        } else if (clazz.equals(DailyReportProject.class)) {
            detachedCopy = n5_2.b0((DailyReportProject) realmObject, 0, cache);
        } else if (clazz.equals(DailyReportOwner.class)) {
            detachedCopy = l5_2.b0((DailyReportOwner) realmObject, 0, cache);
        } else if (clazz.equals(DailyReportMetadata.class)) {
            detachedCopy = j5_2.b0((DailyReportMetadata) realmObject, cache);
        } else if (clazz.equals(DailyReportMetaDataUser.class)) {
            detachedCopy = h5_2.b0((DailyReportMetaDataUser) realmObject, 0, cache);
        } else if (clazz.equals(DailyReportImageResponseRole.class)) {
            detachedCopy = f5_2.b0((DailyReportImageResponseRole) realmObject, 0, cache);
        } else if (clazz.equals(DailyReportCreateRequest.class)) {
            detachedCopy = d5_2.b0((DailyReportCreateRequest) realmObject, cache);
        } else if (clazz.equals(DailyReportColumn.class)) {
            detachedCopy = b5_2.b0((DailyReportColumn) realmObject, 0, cache);
        } else if (clazz.equals(DailyReport.class)) {
            detachedCopy = p5_2.b0((DailyReport) realmObject, 0, cache);
        } else if (clazz.equals(DRUpdatedBy.class)) {
            detachedCopy = z4_2.b0((DRUpdatedBy) realmObject, 0, cache);
        } else if (clazz.equals(DRStatusEdit.class)) {
            detachedCopy = x4_2.b0((DRStatusEdit) realmObject, 0, cache);
        } else if (clazz.equals(DRRespondedBy.class)) {
            detachedCopy = v4_2.b0((DRRespondedBy) realmObject, 0, cache);
        } else if (clazz.equals(DROrganization.class)) {
            detachedCopy = t4_2.b0((DROrganization) realmObject, 0, cache);
        } else if (clazz.equals(DRItem.class)) {
            detachedCopy = r4_2.b0((DRItem) realmObject, 0, cache);
        } else if (clazz.equals(DRGroupEdit.class)) {
            detachedCopy = n4_2.b0((DRGroupEdit) realmObject, 0, cache);
        } else if (clazz.equals(DRGroup.class)) {
            detachedCopy = p4_2.b0((DRGroup) realmObject, 0, cache);
        } else if (clazz.equals(DRCreatedBy.class)) {
            detachedCopy = l4_2.b0((DRCreatedBy) realmObject, 0, cache);
        } else if (clazz.equals(DRCommentEdit.class)) {
            detachedCopy = j4_2.b0((DRCommentEdit) realmObject, 0, cache);
        } else if (clazz.equals(DRAttachmentUploadResult.class)) {
            detachedCopy = h4_2.b0((DRAttachmentUploadResult) realmObject, 0, cache);
        } else if (clazz.equals(DRAttachmentEdit.class)) {
            detachedCopy = f4_2.b0((DRAttachmentEdit) realmObject, 0, cache);
        } else if (clazz.equals(User.class)) {
            detachedCopy = d4_2.b0((User) realmObject, 0, cache);
        } else if (clazz.equals(Token.class)) {
            detachedCopy = b4_2.b0((Token) realmObject, cache);
        } else if (clazz.equals(SessionExpiryInfo.class)) {
            detachedCopy = z3_2.b0((SessionExpiryInfo) realmObject, 0, cache);
        } else if (clazz.equals(SessionExpiryForSso2svConfiguredUser.class)) {
            detachedCopy = x3_2.b0((SessionExpiryForSso2svConfiguredUser) realmObject, 0, cache);
        } else if (clazz.equals(ManualReAuthData.class)) {
            detachedCopy = v3_2.b0((ManualReAuthData) realmObject, cache);
        } else if (clazz.equals(Links.class)) {
            detachedCopy = t3_2.b0((Links) realmObject, cache);
        } else if (clazz.equals(ChecklistAssignee.class)) {
            detachedCopy = r3_2.b0((ChecklistAssignee) realmObject, 0, cache);
        } else if (clazz.equals(VersionRequirements.class)) {
            detachedCopy = p3_2.b0((VersionRequirements) realmObject, cache);
        } else if (clazz.equals(VersionRequirement.class)) {
            detachedCopy = n3_2.b0((VersionRequirement) realmObject, 0, cache);
        } else if (clazz.equals(UpgradeByFeatures.class)) {
            detachedCopy = l3_2.b0((UpgradeByFeatures) realmObject, cache);
        } else if (clazz.equals(Instance.class)) {
            detachedCopy = j3_2.b0((Instance) realmObject, cache);
        } else if (clazz.equals(DailyReportsConfigData.class)) {
            detachedCopy = h3_2.b0((DailyReportsConfigData) realmObject, 0, cache);
        } else if (clazz.equals(BuildInfo.class)) {
            detachedCopy = f3_2.b0((BuildInfo) realmObject, cache);
        } else if (clazz.equals(AppUpgradeByModule.class)) {
            detachedCopy = b3_2.b0((AppUpgradeByModule) realmObject, 0, cache);
        } else if (clazz.equals(AppUpgrade.class)) {
            detachedCopy = d3_2.b0((AppUpgrade) realmObject, 0, cache);
        } else if (clazz.equals(AppConfigResponse.class)) {
            detachedCopy = z2_2.b0((AppConfigResponse) realmObject, cache);
        } else {
            if (!clazz.equals(ProjectRecord.class)) {
                // Reached for any class that has no branch above. An object that is not a proxy
                // ends here too, unless its parent class happens to be listed, because
                // getSuperclass then returns that parent rather than its own model class. A new
                // model class added to the module needs an else-if above this else, or every call
                // for it throws.
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
            // New branches go above the else, not after this line, because code placed here runs
            // only for ProjectRecord.
            detachedCopy = x2_2.b0((ProjectRecord) realmObject, cache);
        }
        // Class.cast only checks the reference and returns it unchanged. If a helper returns an
        // object that is not an instance of clazz, this line throws ClassCastException instead of
        // handing back a value of the wrong type. clazz is a raw Class, so cast yields Object, and
        // the RealmModel cast is checked again at run time.
        return (RealmModel) clazz.cast(detachedCopy);
    }

}
