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
import model.ChecklistItemRealmObject;
import model.ChecklistRealmObject;
import model.ParentChildMap;
import model.PinRealmObject;
import document.model.DocumentRecord;
import app.data.realm.InspectionStatus;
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

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

/**
 * Realm module mediator for this data layer. It pairs each persisted model class with the proxy
 * class Realm instantiates for it. Every model class this module stores needs a branch in
 * newInstance, or creating objects of that class fails at runtime.
 */
@RealmModule
class DataRealmModulesMediator extends RealmProxyMediator {

    /**
     * Builds the proxy for one model class and binds it to the given realm, row and column info.
     * The binding is handed over through the per-thread object context rather than through the
     * proxy constructors, which take no arguments.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is per thread. So concurrent calls on different threads do not see
        // each other's row or column info, but a nested call on the same thread would overwrite
        // it.
        final BaseRealm.RealmObjectContext realmThreadState = BaseRealm.objectContext.get();
        try {
            // This must run before any proxy is constructed, because the proxy picks up its realm,
            // row, column info, default-value flag and excluded fields from this context.
            // Reordering it after the branches would build proxies with no row bound.
            realmThreadState.set((BaseRealm)baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The check sits inside the try, after the context is set, so the finally block still
            // clears the context when a null class is passed.
            if (clazz == null) {
                throw new NullPointerException("A class extending RealmObject must be provided");
            }

            // Matching uses equals on the exact class, so a subclass of a listed model never
            // matches its parent's branch. It falls through to the missing-proxy exception unless
            // it has its own branch. Branch order affects only how many comparisons run; for
            // example, the last class in the chain is reached after every earlier equals check
            // fails.
            if (clazz.equals(QueueRequestData.class)){
                // clazz.cast checks at runtime that the proxy is a subtype of the requested model.
                // If a branch pairs a class with the wrong proxy, this throws ClassCastException
                // instead of returning a mistyped object. The context is still cleared because the
                // throw happens inside the try.
                return clazz.cast(new QueueRequestDataRealmProxy());

            } else if (clazz.equals(PinRequest.class)){
                // Queue request models follow from here. Each one maps one-to-one to its proxy,
                // and adding a new queued request type means adding its branch here as well.
                return clazz.cast(new PinRequestRealmProxy());

            }else if (clazz.equals(PhotoRequest.class)){
                return clazz.cast(new PhotoRequestProxy());

            } else if (clazz.equals(IssueRequest.class)) {
                return clazz.cast(new IssueRequestRealmProxy());

            } else if (clazz.equals(InspectionPhotoRequest.class)) {
                return clazz.cast(new InspectionPhotoRequestProxy());

            } else if (clazz.equals(InspectionIssueComment.class)) {
                return clazz.cast(new InspectionIssueCommentProxy());

            } else if (clazz.equals(ITPRequest.class)) {
                return clazz.cast(new ITPRequestRealmProxy());
            } else if (clazz.equals(DocumentQueueRequest.class)) {
                return clazz.cast(new DocumentQueueRequestProxy());
            } else if (clazz.equals(DeletablePhoto.class)) {
                return clazz.cast(new DeletablePhotoProxy());
            } else if (clazz.equals(ChecklistTemplatePdfQueueRequest.class)) {
                return clazz.cast(new ChecklistTemplatePdfQueueRequestRealmProxy());
            } else if (clazz.equals(ChecklistQueueRequest.class)) {
                return clazz.cast(new ChecklistQueueRequestProxy());
            } else if (clazz.equals(TaskCountTransmittalDbClass.class)){
                return clazz.cast(new  TaskCountTransmittalDbClassRealmProxy());
            }  else if (clazz.equals(TaskCountSupplierDocsDbClass.class)){
                // The proxy name drops the DbClass suffix that the model class has.
                return clazz.cast(new  TaskCountSupplierDocsRealmProxy());
            } else if (clazz.equals(TaskCountOverdueIssuesAssignedToSelfDbClass.class)){
                return clazz.cast(new  TaskCountOverdueIssuesAssignedToSelfDbClassProxy());
            } else if (clazz.equals(TaskCountOverdueChecklistAssignedToSelfDbClass.class)){
                return clazz.cast(new  TaskCountOverdueChecklistAssignedToSelfDbClassProxy());
            } else if (clazz.equals(TaskCountMailDbClass.class)) {
                // The proxy name keeps Db but drops Class. It is still the proxy for
                // TaskCountMailDbClass.
                return clazz.cast(new TaskCountMailDbRealmProxy());
            } else if (clazz.equals(TaskCountIssuesAssignedToSelfDbClass.class)) {
                return clazz.cast(new TaskCountIssuesAssignedToSelfDbClassProxy());
            } else if (clazz.equals(TaskCountDbClass.class)) {
                return clazz.cast(new TaskCountDbClassRealmProxy());
            } else if (clazz.equals(TaskCountChecklistAssignedToSelfDbClass.class)) {
                return clazz.cast(new TaskCountChecklistAssignedToSelfDbClassRealmProxy());
            } else if (clazz.equals(PinRealmObject.class)) {
                // PinRealmObject is a different class from the Pin model further down, which has
                // its own branch and its own proxy. Because matching is by exact class, the two
                // never collide.
                return clazz.cast(new PinChildMapRealmProxy());
            } else if (clazz.equals(ParentChildMap.class)) {
                return clazz.cast(new ParentChildMapRealmProxy());
            } else if (clazz.equals(ChecklistItemRealmObject.class)) {
                // The proxy name does not follow the model name. This branch is the only link
                // between them in this method.
                return clazz.cast(new ItemIssueChildMapRealmProxy());
            } else if (clazz.equals(ChecklistRealmObject.class)) {
                return clazz.cast(new ChecklistChildMapRealmProxy());
            } else if (clazz.equals(RemoveIssuesFromEvsariaQueueRequest.class)) {
                return clazz.cast(new RemoveIssuesFromEvsariaQueueRequestProxy());
            } else if (clazz.equals(EvsariaUpdatedBy.class)) {
                return clazz.cast(new EvsariaUpdatedByRealmProxy());
            } else if (clazz.equals(EvsariaSource.class)) {
                return clazz.cast(new EvsariaSourceRealmProxy());
            } else if (clazz.equals(EvsariaProject.class)) {
                return clazz.cast(new EvsariaProjectRealmProxy());
            } else if (clazz.equals(EvsariaOrganization.class)) {
                return clazz.cast(new EvsariaOrganizationRealmProxy());
            } else if (clazz.equals(EvsariaMoveIssuesQueueRequest.class)) {
                return clazz.cast(new EvsariaMoveIssuesQueueRequestProxy());
            } else if (clazz.equals(EvsariaMoveIssueAPIRequestResponse.class)) {
                // The proxy name is shorter than the model name. The branch pairs them.
                return clazz.cast(new EvsariaMoveIssueRealmProxy());
            } else if (clazz.equals(EvsariaMoveAPISource.class)) {
                return clazz.cast(new EvsariaMoveAPISourceProxy());
            } else if (clazz.equals(EvsariaMoveAPIDestination.class)) {
                return clazz.cast(new EvsariaMoveAPIDestinationProxy());
            } else if (clazz.equals(EvsariaDestination.class)) {
                return clazz.cast(new EvsariaDestinationRealmProxy());
            } else if (clazz.equals(EvsariaCreatedBy.class)) {
                return clazz.cast(new EvsariaCreatedByRealmProxy());
            } else if (clazz.equals(Evsaria.class)) {
                return clazz.cast(new EvsariaRealmProxy());
            } else if (clazz.equals(com.oracle.aconex.data.dalvefen.model.EvsaRiaTitleDueDateUpdateQueueRequest.class)) {
                return clazz.cast(new EvsaRiaTitleDueDateUpdateQueueRequestProxy());
            } else if (clazz.equals(com.oracle.aconex.data.dalvefen.model.EvsaRiaStatusUpdateQueueRequest.class)) {
                return clazz.cast(new EvsaRiaStatusUpdateQueueRequestProxy());
            } else if (clazz.equals(com.oracle.aconex.data.dalvefen.model.EvsaRiaDetail.class)) {
                return clazz.cast(new EvsaRiaDetailRealmProxy());
            } else if (clazz.equals(com.oracle.aconex.data.dalvefen.model.EvsaRiaCreateQueueRequest.class)) {
                return clazz.cast(new EvsaRiaCreateQueueRequestRealmProxy());
            } else if (clazz.equals(ProjectPermissionsResponse.class)) {
                return clazz.cast(new ProjectPermissionsResponseProxy());
            } else if (clazz.equals(Project.class)) {
                return clazz.cast(new ProjectRealmProxy());
            } else if (clazz.equals(InspectionProject.class)) {
                return clazz.cast(new InspectionProjectProxy());
            } else if (clazz.equals(Disciplines.class)) {
                return clazz.cast(new DisciplinesProxy());
            } else if (clazz.equals(Discipline.class)) {
                return clazz.cast(new DisciplineRealmProxy());
            } else if (clazz.equals(FieldItemAVScanStatus.class)) {
                return clazz.cast(new FieldItemAVScanStatusProxy());
            } else if (clazz.equals(Pin.class)) {
                return clazz.cast(new PinRealmProxy());
            }

            else if (clazz.equals(ModelsMetaData.class)) {
                return clazz.cast(new ModelsMetaDataRealmProxy());
            }

            else if (clazz.equals(ModelsDocumentMetadata.class)) {
                return clazz.cast(new ModelsDocumentMetadataProxy());
            }

            else if (clazz.equals(ModelWorkerData.class)) {
                return clazz.cast(new ModelWorkerDataProxy());
            }

            else if (clazz.equals(ModelResponse.class)) {
                return clazz.cast(new ModelResponseProxy());
            }

            else if (clazz.equals(ModelPlacementResponse.class)) {
                return clazz.cast(new ModelPlacementResponseRealmProxy());
            }

            else if (clazz.equals(ModelLinkedDocumentsResponse.class)) {
                // The proxy name lacks the Model prefix of the class it serves.
                return clazz.cast(new LinkedDocumentsResponseProxy());
            }

            else if (clazz.equals(DocumentPropertiesResponse.class)) {
                return clazz.cast(new DocumentPropertiesResponseRealmProxy());
            }


            else if (clazz.equals(MailSortParams.class)){
                return clazz.cast(new MailSortParamsProxy());
            } else if (clazz.equals(MailSelectedStatus.class)){
                return clazz.cast(new MailSelectedStatusProxy());
            } else if (clazz.equals(MailSelectedSingleValueSubject.class)){
                return clazz.cast(new MailSelectedSingleValueSubjectRealmProxy());
            } else if (clazz.equals(MailSelectedSingleValueMailReferenceNo.class)){
                return clazz.cast(new MailSelectedSingleValueMailReferenceNoRealmProxy());
            } else if (clazz.equals(MailSelectedSingleValueMailNumber.class)){
                return clazz.cast(new MailSelectedSingleValueMailNumberProxy());
            } else if (clazz.equals(MailSelectedSingleValueBody.class)){
                return clazz.cast(new MailSelectedSingleValueBodyRealmProxy());
            } else if (clazz.equals(MailSelectedSentDate.class)){
                return clazz.cast(new MailSelectedSentDateRealmProxy());
            } else if (clazz.equals(MailSelectedRestrictedSingleValueField.class)){
                return clazz.cast(new MailSelectedRestrictedSingleValueFieldRealmProxy());
            } else if (clazz.equals(MailSelectedReasonForIssue.class)){
                return clazz.cast(new MailSelectedReasonForIssueRealmProxy());
            } else if (clazz.equals(MailSelectedProjectFields.class)){
                return clazz.cast(new MailSelectedProjectFieldsProxy());
            } else if (clazz.equals(MailSelectedMailType.class)){
                return clazz.cast(new MailSelectedMailTypeRealmProxy());
            } else if (clazz.equals(MailSelectedDueDate.class)){
                return clazz.cast(new MailSelectedDueDateProxy());
            } else if (clazz.equals(MailSelectedCustomSingleValueField.class)){
                return clazz.cast(new MailSelectedCustomSingleValueFieldRealmProxy());
            } else if (clazz.equals(MailSelectedCustomFields.class)){
                return clazz.cast(new MailSelectedCustomFieldsRealmProxy());
            } else if (clazz.equals(MailSelectedClosedOutDate.class)){
                return clazz.cast(new MailSelectedClosedOutDateRealmProxy());
            } else if (clazz.equals(MailSelectedAttributes.class)){
                return clazz.cast(new MailSelectedAttributesRealmProxy());
            } else if (clazz.equals(SoltaLioParams.class)){
                return clazz.cast(new SoltaLioParamsRealmProxy());
            } else if (clazz.equals(SolvaTroErrorField.class)){
                return clazz.cast(new SolvaTroErrorFieldProxy());
            } else if (clazz.equals(SolvaTroError.class)){
                return clazz.cast(new SolvaTroErrorProxy());
            } else if (clazz.equals(SelectedRecipients.class)){
                return clazz.cast(new SelectedRecipientsProxy());
            } else if (clazz.equals(MailDeleteDraftRequest.class)){
                return clazz.cast(new MailDeleteDraftRequestRealmProxy());
            } else if (clazz.equals(CreateMailDbRequestFormFields.class)){
                return clazz.cast(new CreateMailDbRequestFormFieldsRealmProxy());
            } else if (clazz.equals(CreateMailDbRequestForFileAttachments.class)){
                return clazz.cast(new CreateMailDbRequestForFileAttachmentsProxy());
            } else if (clazz.equals(CreateMailDbRequestForDocumentAttachments.class)){
                return clazz.cast(new CreateMailDbRequestForDocumentAttachmentsRealmProxy());
            } else if (clazz.equals(CreateMailDbRequest.class)){
                return clazz.cast(new CreateMailDbRequestRealmProxy());
            } else if (clazz.equals(BaseMailQueueRequest.class)){
                return clazz.cast(new BaseMailQueueRequestRealmProxy());
            } else if (clazz.equals(SenderDetails.class)){
                return clazz.cast(new SenderDetailsRealmProxy());
            } else if (clazz.equals(RestrictedMailField.class)){
                return clazz.cast(new RestrictedMailFieldProxy());
            } else if (clazz.equals(ResponseRequired.class)){
                return clazz.cast(new ResponseRequiredRealmProxy());
            } else if (clazz.equals(RegisteredDocumentAttachment.class)){
                return clazz.cast(new RegisteredDocumentAttachmentRealmProxy());
            } else if (clazz.equals(Recipients.class)){
                return clazz.cast(new RecipientsProxy());
            } else if (clazz.equals(Recipient.class)){
                return clazz.cast(new RecipientRealmProxy());
            } else if (clazz.equals(ProjectDirectory.class)){
                return clazz.cast(new ProjectDirectoryProxy());
            } else if (clazz.equals(MailTypeLinkBody.class)){
                return clazz.cast(new MailTypeLinkBodyRealmProxy());
            } else if (clazz.equals(MailTypeFormField.class)){
                return clazz.cast(new MailTypeFormFieldProxy());
            } else if (clazz.equals(MailType.class)){
                return clazz.cast(new MailTypeRealmProxy());
            } else if (clazz.equals(MailSpecification.class)){
                return clazz.cast(new MailSpecificationProxy());
            } else if (clazz.equals(MailSingleValueField.class)){
                return clazz.cast(new MailSingleValueFieldProxy());
            } else if (clazz.equals(MailSelectValueLink.class)){
                return clazz.cast(new MailSelectValueLinkProxy());
            } else if (clazz.equals(MailSelectValue.class)){
                return clazz.cast(new MailSelectValueRealmProxy());
            } else if (clazz.equals(MailSearchSchema.class)){
                return clazz.cast(new MailSearchSchemaRealmProxy());
            } else if (clazz.equals(MailRestrictedFormField.class)){
                return clazz.cast(new MailRestrictedFormFieldRealmProxy());
            } else if (clazz.equals(MailReplySchema.class)){
                return clazz.cast(new MailReplySchemaRealmProxy());
            } else if (clazz.equals(MailReplyMetaData.class)){
                return clazz.cast(new MailReplyMetaDataRealmProxy());
            } else if (clazz.equals(MailRegistrationDetails.class)){
                return clazz.cast(new MailRegistrationDetailsProxy());
            } else if (clazz.equals(MailProject.class)){
                return clazz.cast(new MailProjectRealmProxy());
            } else if (clazz.equals(MailOption.class)){
                return clazz.cast(new MailOptionRealmProxy());
            } else if (clazz.equals(MailMultiValueField.class)){
                return clazz.cast(new MailMultiValueFieldRealmProxy());
            } else if (clazz.equals(MailMetaData.class)){
                return clazz.cast(new MailMetaDataProxy());
            } else if (clazz.equals(MailMeAllFilter.class)){
                return clazz.cast(new MailMeAllFilterProxy());
            } else if (clazz.equals(MailMandatoryRule.class)){
                return clazz.cast(new MailMandatoryRuleProxy());
            } else if (clazz.equals(MailForwardSchema.class)){
                return clazz.cast(new MailForwardSchemaProxy());
            } else if (clazz.equals(MailForwardMetaData.class)){
                return clazz.cast(new MailForwardMetaDataProxy());
            } else if (clazz.equals(MailFormRestrictedFields.class)){
                return clazz.cast(new MailFormRestrictedFieldsRealmProxy());
            } else if (clazz.equals(MailFormFieldSchemaRequestBody.class)){
                return clazz.cast(new MailFormFieldSchemaRequestBodyProxy());
            } else if (clazz.equals(MailFormField.class)){
                return clazz.cast(new MailFormFieldRealmProxy());
            } else if (clazz.equals(SoltaLio.class)){
                return clazz.cast(new SoltaLioRealmProxy());
            } else if (clazz.equals(MailDetail.class)){
                return clazz.cast(new MailDetailRealmProxy());
            } else if (clazz.equals(MailCreationSchema.class)){
                return clazz.cast(new MailCreationSchemaProxy());
            } else if (clazz.equals(MailBoxDefaultSelection.class)){
                return clazz.cast(new MailBoxDefaultSelectionRealmProxy());
            } else if (clazz.equals(MailAttachment.class)){
                return clazz.cast(new MailAttachmentRealmProxy());
            } else if (clazz.equals(Mail.class)){
                return clazz.cast(new MailRealmProxy());
            } else if (clazz.equals(LocalFileAttachment.class)){
                return clazz.cast(new LocalFileAttachmentProxy());
            } else if (clazz.equals(FilterSelectedMailSelectedValue.class)){
                return clazz.cast(new FilterSelectedMailSelectedValueRealmProxy());
            } else if (clazz.equals(DocumentPropertiesForAttachment.class)){
                return clazz.cast(new DocumentPropertiesForAttachmentProxy());
            } else if (clazz.equals(Directory.class)){
                return clazz.cast(new DirectoryRealmProxy());
            } else if (clazz.equals(ClosedOutDetails.class)){
                return clazz.cast(new ClosedOutDetailsRealmProxy());
            } else if (clazz.equals(Attribute.class)){
                return clazz.cast(new AttributeRealmProxy());
            } else if (clazz.equals(MailUserSearches.class)){
                return clazz.cast(new MailUserSearchesRealmProxy());
            } else if (clazz.equals(MailStandardSearches.class)){
                return clazz.cast(new MailStandardSearchesRealmProxy());
            } else if (clazz.equals(MailSavedSearchFieldValue.class)){
                return clazz.cast(new MailSavedSearchFieldValueProxy());
            } else if (clazz.equals(MailSavedSearch.class)){
                return clazz.cast(new MailSavedSearchProxy());
            } else if (clazz.equals(MailSSSingleValueField.class)){
                return clazz.cast(new MailSSSingleValueFieldProxy());
            } else if (clazz.equals(MailSSMultiValueField.class)){
                return clazz.cast(new MailSSMultiValueFieldRealmProxy());
            } else if (clazz.equals(MailSSDateValueField.class)){
                return clazz.cast(new MailSSDateValueFieldRealmProxy());
            } else if (clazz.equals(MailProjectWideSearches.class)){
                return clazz.cast(new MailProjectWideSearchesRealmProxy());
            } else if (clazz.equals(com.oracle.aconex.data.mail.dtos.MailProjectFields.class)){
                return clazz.cast(new MailProjectFieldsProxy());
            } else if (clazz.equals(MailOrgWideSearches.class)){
                return clazz.cast(new MailOrgWideSearchesRealmProxy());
            }

            else if (clazz.equals(SCPRelatedInfo.class)){
                return clazz.cast(new RelatedInfoRealmProxy());
            } else if(clazz.equals(SCPInstanceDetails.class)){
                return clazz.cast(new SCPInstanceDetailsRealmProxy());
            }

            else if (clazz.equals(SectionActivitiesResponse.class)){
                return clazz.cast(new SectionActivitiesResponseRealmProxy());
            } else if (clazz.equals(ItpUpdatedBy.class)){
                return clazz.cast(new ItpUpdatedByRealmProxy());
            } else if (clazz.equals(ItpType.class)){
                return clazz.cast(new ItpTypeRealmProxy());
            } else if (clazz.equals(ItpTaskFilter.class)){
                return clazz.cast(new ItpTaskFilterProxy());
            } else if (clazz.equals(ItpSectionSummary.class)){
                return clazz.cast(new ItpSectionSummaryProxy());
            } else if (clazz.equals(ItpSection.class)){
                return clazz.cast(new ItpSectionRealmProxy());
            } else if (clazz.equals(ItpReviewerAction.class)){
                return clazz.cast(new ItpReviewerActionRealmProxy());
            } else if (clazz.equals(ItpReviewer.class)){
                return clazz.cast(new ItpReviewerProxy());
            } else if (clazz.equals(ItpReview.class)){
                return clazz.cast(new ItpReviewRealmProxy());
            } else if (clazz.equals(ItpRequestsTable.class)){
                return clazz.cast(new ItpRequestsTableRealmProxy());
            } else if (clazz.equals(ItpRecentTemplate.class)){
                return clazz.cast(new ItpRecentTemplateProxy());
            } else if (clazz.equals(ItpPotentialManagers.class)){
                return clazz.cast(new ItpPotentialManagersRealmProxy());
            } else if (clazz.equals(ItpOrganization.class)){
                return clazz.cast(new ItpOrganizationProxy());
            } else if (clazz.equals(ItpMetaDataUser.class)){
                return clazz.cast(new ItpMetaDataUserProxy());
            } else if (clazz.equals(ItpMetaDataSummary.class)){
                return clazz.cast(new ItpMetaDataSummaryRealmProxy());
            } else if (clazz.equals(ItpMetaDataResponse.class)) {
                return clazz.cast(new ItpMetaDataResponseRealmProxy());
            } else if (clazz.equals(ItpMetaDataOrganization.class)){
                return clazz.cast(new ItpMetaDataOrganizationRealmProxy());
            } else if (clazz.equals(ItpManager.class)){
                return clazz.cast(new ItpManagerRealmProxy());
            } else if (clazz.equals(ItpListResponse.class)){
                return clazz.cast(new ItpListResponseRealmProxy());
            } else if (clazz.equals(ItpFilter.class)){
                return clazz.cast(new ItpFilterRealmProxy());
            } else if (clazz.equals(ItpFileAttachmentUploadRequest.class)){
                return clazz.cast(new ItpFileAttachmentUploadRequestProxy());
            } else if (clazz.equals(ItpDocAttachmentUploadRequest.class)){
                return clazz.cast(new ItpDocAttachmentUploadRequestProxy());
            } else if (clazz.equals(ItpDetails.class)){
                return clazz.cast(new ItpDetailsRealmProxy());
            } else if (clazz.equals(ItpChecklistTemplate.class)){
                return clazz.cast(new ItpChecklistTemplateProxy());
            } else if (clazz.equals(ItpChecklistRecordsStatus.class)){
                return clazz.cast(new ItpChecklistRecordsStatusRealmProxy());
            } else if (clazz.equals(ItpAssignee.class)){
                return clazz.cast(new ItpAssigneeRealmProxy());
            } else if (clazz.equals(ItpAddedRecords.class)){
                return clazz.cast(new ItpAddedRecordsRealmProxy());
            } else if (clazz.equals(ItpActivitySummary.class)){
                return clazz.cast(new ItpActivitySummaryRealmProxy());
            } else if (clazz.equals(ItpActivityDetails.class)){
                return clazz.cast(new ItpActivityDetailsRealmProxy());
            } else if (clazz.equals(ItpActivityAttachmentResponse.class)){
                return clazz.cast(new ItpActivityAttachmentResponseRealmProxy());
            } else if (clazz.equals(ItpActivityAttachment.class)){
                return clazz.cast(new ItpActivityAttachmentRealmProxy());
            } else if (clazz.equals(ItpActivity.class)){
                return clazz.cast(new ItpActivityProxy());
            } else if (clazz.equals(Itp.class)){
                return clazz.cast(new ItpProxy());
            } else if (clazz.equals(ITPLink.class)){
                return clazz.cast(new ITPLinkRealmProxy());
            } else if (clazz.equals(ITPAttachmentStats.class)){
                return clazz.cast(new ITPAttachmentStatsRealmProxy());
            }
            else if (clazz.equals(OrganizationStat.class)){
                return clazz.cast(new OrganizationStatRealmProxy());
            }

            else if (clazz.equals(IssueSummaryResponse.class)){
                return clazz.cast(new IssueSummaryResponseProxy());
            }else if (clazz.equals(ByUsers.class)){
                return clazz.cast(new ByUsersProxy());
            }else if (clazz.equals(ByStatus.class)){
                return clazz.cast(new ByStatusProxy());
            }else if (clazz.equals(ByIssueTypes.class)){
                return clazz.cast(new ByIssueTypesRealmProxy());
            }

            else if (clazz.equals(Event.class)){
                return clazz.cast(new EventRealmProxy());
            }else if (clazz.equals(Conversation.class)){
                return clazz.cast(new ConversationRealmProxy());
            }else if (clazz.equals(Comments.class)){
                return clazz.cast(new CommentsRealmProxy());
            }else if (clazz.equals(Comment.class)){
                return clazz.cast(new CommentRealmProxy());
            }

            else if (clazz.equals(RecentIssueDescriptions.class)){
                return clazz.cast(new RecentIssueDescriptionsProxy());
            }else if (clazz.equals(EvsariaIssueSelectedArea.class)){
                return clazz.cast(new EvsariaIssueSelectedAreaProxy());
            }else if (clazz.equals(PrunableDataObject.class)){
                return clazz.cast(new PrunableDataObjectRealmProxy());
            }else if (clazz.equals(PhotosItem.class)){
                return clazz.cast(new PhotosItemRealmProxy());
            }else if (clazz.equals(com.oracle.aconex.data.issues.issuesmodel.IssuesFilter.class)){
                return clazz.cast(new IssuesFilterRealmProxy());
            }else if (clazz.equals(IssueUserMetaData.class)){
                return clazz.cast(new IssueUserMetaDataRealmProxy());
            }else if (clazz.equals(IssueType.class)){
                return clazz.cast(new IssueTypeRealmProxy());
            }else if (clazz.equals(IssueMetaData.class)){
                return clazz.cast(new IssueMetaDataProxy());
            }else if (clazz.equals(IssueListings.class)){
                return clazz.cast(new IssueListingsProxy());
            }else if (clazz.equals(IssueListingSource.class)){
                return clazz.cast(new IssueListingSourceProxy());
            }else if (clazz.equals(IssueLinks.class)){
                return clazz.cast(new IssueLinksProxy());
            }else if (clazz.equals(IssueImageUploadResponse.class)){
                // Written with the io.realm package prefix even though this file is in that
                // package; the reference is the same class either way.
                return clazz.cast(new io.realm.IssueImageUploadResponseProxy());
            }else if (clazz.equals(IssueCustomFieldsUserValue.class)){
                return clazz.cast(new IssueCustomFieldsUserValueRealmProxy());
            }else if (clazz.equals(IssueCustomFieldsItem.class)){
                return clazz.cast(new io.realm.IssueCustomFieldsItemProxy());
            }
         else if (clazz.equals(IssueArea.class)){
             return clazz.cast(new IssueAreaRealmProxy());
         }
         else if (clazz.equals(Issue.class)){
             return clazz.cast(new IssueRealmProxy());
         }
         else if (clazz.equals(ImageResponseRole.class)){
             return clazz.cast(new ImageResponseRoleProxy());
         }
         else if (clazz.equals(ImageRespOrganization.class)){
             return clazz.cast(new ImageRespOrganizationRealmProxy());
         }
         else if (clazz.equals(ImageMetadataDBObject.class)){
             return clazz.cast(new ImageMetadataDBObjectProxy());
         }
         else if (clazz.equals(ImageLastModifiedBy.class)){
             return clazz.cast(new ImageLastModifiedByRealmProxy());
         }
         else if (clazz.equals(ImageCreatedBy.class)){
             return clazz.cast(new ImageCreatedByRealmProxy());
         }
         else if (clazz.equals(BffIssuePinThumbnail.class)){
             return clazz.cast(new BffIssuePinThumbnailRealmProxy());
         }
         else if (clazz.equals(AttachmentUpdateRequestDto.class)){
             return clazz.cast(new AttachmentUpdateRequestDtoProxy());
         }
         else if (clazz.equals(TemplateAttachment.class)){
             return clazz.cast(new TemplateAttachmentRealmProxy());
         }
         else if (clazz.equals(LorleTiaList.class)){
             return clazz.cast(new LorleTiaListProxy());
         }
         else if (clazz.equals(LorleTia.class)){
             return clazz.cast(new LorleTiaRealmProxy());
         }
         else if (clazz.equals(AttachmentCreatorOrganization.class)){
             return clazz.cast(new AttachmentCreatorOrganizationProxy());
         }
         else if (clazz.equals(AttachmentCreator.class)){
             return clazz.cast(new AttachmentCreatorRealmProxy());
         }
         else if (clazz.equals(UpdatedBy.class)){
             return clazz.cast(new UpdatedByRealmProxy());
         }
         else if (clazz.equals(com.oracle.aconex.data.inspection.model.TemplateFile.class)){
             return clazz.cast(new TemplateFileProxy());
         }

         else if (clazz.equals(TemplateDataForStartInspection.class)) {
             return clazz.cast(new TemplateDataForStartInspectionRealmProxy());
         }

         else if (clazz.equals(StartChecklistResponse.class)) {
             return clazz.cast(new StartChecklistResponseRealmProxy());
         }

         else if (clazz.equals(StartChecklistArea.class)) {
             return clazz.cast(new StartChecklistAreaRealmProxy());
         }
         else if (clazz.equals(ResponseForStartChecklistRequest.class)) {
             return clazz.cast(new ResponseForStartChecklistRequestProxy());
         }
         else if (clazz.equals(Response.class)) {
             return clazz.cast(new ResponseProxy());
         }
         else if (clazz.equals(RespondedBy.class)) {
             return clazz.cast(new RespondedByRealmProxy());
         }
         else if (clazz.equals(PotentialAssignee.class)) {
             return clazz.cast(new PotentialAssigneeRealmProxy());
         }
         else if (clazz.equals(PhotoItemToDisplay.class)) {
             return clazz.cast(new PhotoItemToDisplayRealmProxy());
         }
         else if (clazz.equals(NoteForStartChecklist.class)) {
             return clazz.cast(new NoteForStartChecklistProxy());
         }
         else if (clazz.equals(LineItemIssues.class)) {
             return clazz.cast(new LineItemIssuesRealmProxy());
         }
         else if (clazz.equals(ItemForStartChecklistRequest.class)) {
             return clazz.cast(new ItemForStartChecklistRequestRealmProxy());
         }
         else if (clazz.equals(Item.class)) {
             return clazz.cast(new ItemRealmProxy());
         }
         else if (clazz.equals(IssueForInspectionStart.class)) {
             return clazz.cast(new IssueForInspectionStartProxy());
         }
         else if (clazz.equals(IssueDataForStart.class)) {
             return clazz.cast(new IssueDataForStartRealmProxy());
         }
         else if (clazz.equals(InspectionsFilter.class)) {
             return clazz.cast(new InspectionsFilterProxy());
         }
         else if (clazz.equals(InspectionStatusComment.class)) {
             return clazz.cast(new InspectionStatusCommentRealmProxy());
         }
         else if (clazz.equals(InspectionDocAttachmentMetadata.class)) {
             return clazz.cast(new InspectionDocAttachmentMetadataRealmProxy());
         }
         else if (clazz.equals(InspectionDocAttachmentData.class)) {
             return clazz.cast(new InspectionDocAttachmentDataProxy());
         }
         else if (clazz.equals(GroupForChecklistTemplateStartRequest.class)) {
             return clazz.cast(new GroupForChecklistTemplateStartRequestProxy());
         }
         else if (clazz.equals(Group.class)) {
             return clazz.cast(new GroupRealmProxy());
         }
         else if (clazz.equals(FilterTemplateItem.class)) {
             return clazz.cast(new FilterTemplateItemProxy());
         }
         else if (clazz.equals(CreatedBy.class)) {
             return clazz.cast(new CreatedByRealmProxy());
         }
         else if (clazz.equals(ChecklistUpdateRequestBody.class)) {
             return clazz.cast(new ChecklistUpdateRequestBodyRealmProxy());
         }
         else if (clazz.equals(ChecklistUpdate.class)) {
             return clazz.cast(new ChecklistUpdateRealmProxy());
         }
         else if (clazz.equals(ChecklistTemplateRequestForStart.class)) {
             return clazz.cast(new ChecklistTemplateRequestForStartRealmProxy());
         }
         else if (clazz.equals(ChecklistTemplateProject.class)) {
             return clazz.cast(new ChecklistTemplateProjectRealmProxy());
         }
         else if (clazz.equals(ChecklistTemplateInnerCategory.class)) {
             return clazz.cast(new ChecklistTemplateInnerCategoryRealmProxy());
         }
         else if (clazz.equals(ChecklistTemplateCategory.class)) {
             return clazz.cast(new ChecklistTemplateCategoryProxy());
         }
         else if (clazz.equals(ChecklistTemplate.class)) {
             return clazz.cast(new ChecklistTemplateRealmProxy());
         }
         else if (clazz.equals(ChecklistSourceTemplateFile.class)) {
             return clazz.cast(new ChecklistSourceTemplateFileRealmProxy());
         }
         else if (clazz.equals(ChecklistPath.class)) {
             return clazz.cast(new ChecklistPathRealmProxy());
         }
         else if (clazz.equals(ChecklistMetadataForStartRequest.class)) {
             return clazz.cast(new ChecklistMetadataForStartRequestRealmProxy());
         }
         else if (clazz.equals(ChecklistMetadata.class)) {
             return clazz.cast(new ChecklistMetadataRealmProxy());
         }
         else if (clazz.equals(ChecklistInsideUpdate.class)) {
             return clazz.cast(new ChecklistInsideUpdateRealmProxy());
         }
         else if (clazz.equals(ChecklistFilterAssignee.class)) {
             return clazz.cast(new ChecklistFilterAssigneeRealmProxy());
         }
         else if (clazz.equals(ChecklistDetailArea.class)) {
             return clazz.cast(new ChecklistDetailAreaProxy());
         }
         else if (clazz.equals(ChecklistDetail.class)) {
             return clazz.cast(new ChecklistDetailRealmProxy());
         }
         else if (clazz.equals(ChecklistCreatedBy.class)) {
             return clazz.cast(new ChecklistCreatedByProxy());
         }
         else if (clazz.equals(ChecklistBaseTemplateFile.class)) {
             return clazz.cast(new ChecklistBaseTemplateFileRealmProxy());
         }
         else if (clazz.equals(ChecklistAssigneeUser.class)) {
             return clazz.cast(new ChecklistAssigneeUserProxy());
         }
         else if (clazz.equals(ChecklistAssigneeOrganization.class)) {
             return clazz.cast(new ChecklistAssigneeOrganizationRealmProxy());
         }
         else if (clazz.equals(ChecklistArea.class)) {
             return clazz.cast(new ChecklistAreaRealmProxy());
         }
         else if (clazz.equals(Checklist.class)) {
             return clazz.cast(new ChecklistRealmProxy());
         }
         else if (clazz.equals(CheckListTemplateResponse.class)) {
             return clazz.cast(new CheckListTemplateResponseRealmProxy());
         }
         else if (clazz.equals(CheckListTemplateDetails.class)) {
             return clazz.cast(new CheckListTemplateDetailsRealmProxy());
         }
         else if (clazz.equals(CheckListTemplateClientMetaData.class)) {
             return clazz.cast(new CheckListTemplateClientMetaDataRealmProxy());
         }
         else if (clazz.equals(AttachmentDataForStartInspection.class)) {
             return clazz.cast(new AttachmentDataForStartInspectionRealmProxy());
         }
         else if (clazz.equals(com.oracle.aconex.data.gson.Link.class)) {
             return clazz.cast(new LinkRealmProxy());
         }
         else if (clazz.equals(DocumentRecord.class)) {
             return clazz.cast(new DocumentRecordRealmProxy());
         }
         else if (clazz.equals(IssueDraft.class)) {
             // The proxy name does not match the model name. This branch is what pairs IssueDraft
             // with it.
             return clazz.cast(new RecentAreaProxy());
         }
         else if (clazz.equals(AssigneeOptions.class)) {
             // The proxy name differs from the model name. The branch alone links them.
             return clazz.cast(new PotentialAssigneesRealmProxy());
         }
         else if (clazz.equals(Organization.class)) {
             return clazz.cast(new OrganizationRealmProxy());
         }
         else if (clazz.equals(UserOption.class)) {
             // The proxy name does not follow UserOption. The pairing is set only here.
             return clazz.cast(new IssueCustomFieldsUserInfoRealmProxy());
         }
         else if (clazz.equals(User2.class)) {
             // User2 is distinct from the auth User model further down, which maps to UserProxy.
             return clazz.cast(new FiledMetaDataUserRealmProxy());
         }
         else if (clazz.equals(IssueConfig.class)) {
             // The proxy name differs from the model name. This branch is the link.
             return clazz.cast(new FieldMetaDataRealmProxy());
         }
         else if (clazz.equals(FieldSpecification.class)) {
             // FieldSpecification and FieldType map to two different proxies. Swapping them would
             // fail the cast at runtime.
             return clazz.cast(new CustomTypeSpecificationProxy());
         }
         else if (clazz.equals(FieldType.class)) {
             return clazz.cast(new CustomTypeProxy());
         }
         else if (clazz.equals(CustomField.class)) {
             return clazz.cast(new CustomFieldProxy());
         }
         else if (clazz.equals(Area.class)) {
             return clazz.cast(new AreaRealmProxy());
         }
            else if (clazz.equals(InspectionStatus.class)){
                return clazz.cast(new DrawingIssuesFilterRealmProxy());
            }
            else if (clazz.equals(UpdateDocumentDownloadOnRefreshWorkerData.class)){
                return clazz.cast(new UpdateDocumentDownloadOnRefreshWorkerDataProxy());
            }
            else if (clazz.equals(DocumentDownloadWorkerData.class)){
                return clazz.cast(new DocumentDownloadWorkerDataRealmProxy());
            }
         else if (clazz.equals(selectCreateValuesResponse.class)) {
             return clazz.cast(new SelectCreateValuesResponseProxy());
         }
         else if (clazz.equals(Value.class)) {
             return clazz.cast(new ValueRealmProxy());
         }
         else if (clazz.equals(UserSearches.class)) {
             return clazz.cast(new UserSearchesRealmProxy());
         }
         else if (clazz.equals(StandardSearches.class)) {
             return clazz.cast(new StandardSearchesRealmProxy());
         }
         else if (clazz.equals(SingleValueField.class)) {
             return clazz.cast(new SingleValueFieldRealmProxy());
         }
         else if (clazz.equals(Search.class)) {
             return clazz.cast(new SearchRealmProxy());
         }
         else if (clazz.equals(SSProjectFields.class)) {
             return clazz.cast(new SSProjectFieldsRealmProxy());
         }
         else if (clazz.equals(ProjectWideSearches.class)) {
             return clazz.cast(new ProjectWideSearchesRealmProxy());
         }
         else if (clazz.equals(OrgWideSearches.class)) {
             return clazz.cast(new OrgWideSearchesRealmProxy());
         }
         else if (clazz.equals(MultiValueField.class)) {
             return clazz.cast(new MultiValueFieldRealmProxy());
         }
         else if (clazz.equals(DateValueField.class)) {
             return clazz.cast(new DateValueFieldRealmProxy());
         }
         else if (clazz.equals(DSSServerResponse.class)) {
             return clazz.cast(new DSSServerResponseRealmProxy());
         }
         else if (clazz.equals(Specification.class)) {
             return clazz.cast(new SpecificationRealmProxy());
         }
         else if (clazz.equals(SingleValueFieldResponse.class)) {
             return clazz.cast(new SingleValueFieldResponseRealmProxy());
         }
         else if (clazz.equals(SelectedCurrentSetFilters.class)) {
             return clazz.cast(new SelectedCurrentSetFiltersProxy());
         }
         else if (clazz.equals(SelectValuesResponse.class)) {
             return clazz.cast(new SelectValuesResponseRealmProxy());
         }
         else if (clazz.equals(SearchSingleValueFieldResponse.class)) {
             return clazz.cast(new SearchSingleValueFieldResponseProxy());
         }
         else if (clazz.equals(SearchMultiValueFieldResponse.class)) {
             return clazz.cast(new SearchMultiValueFieldResponseProxy());
         }
         else if (clazz.equals(ProjectFieldSchemaDtoResponse.class)) {
             return clazz.cast(new ProjectFieldSchemaDtoResponseRealmProxy());
         }
         else if (clazz.equals(ProjectFieldOptions.class)) {
             return clazz.cast(new ProjectFieldOptionsRealmProxy());
         }
         else if (clazz.equals(ProjectFieldData.class)) {
             return clazz.cast(new ProjectFieldDataRealmProxy());
         }
         else if (clazz.equals(Option.class)) {
             return clazz.cast(new OptionProxy());
         }
         else if (clazz.equals(MultiValueFieldResponse.class)) {
             return clazz.cast(new MultiValueFieldResponseRealmProxy());
         }
         else if (clazz.equals(MailAttachmentFilter.class)) {
             return clazz.cast(new MailAttachmentFilterRealmProxy());
         }
         else if (clazz.equals(DrawingsFilter.class)) {
             return clazz.cast(new DrawingsFilterProxy());
         }
         else if (clazz.equals(DocumentSearchSchemaDtoResponse.class)) {
             return clazz.cast(new DocumentSearchSchemaDtoResponseProxy());
         }
         else if (clazz.equals(DocumentResponse.class)) {
             return clazz.cast(new DocumentResponseRealmProxy());
         }
         else if (clazz.equals(DocumentProperties.class)) {
             return clazz.cast(new DocumentPropertiesRealmProxy());
         }
         else if (clazz.equals(DocumentProjectFieldSearchSchema.class)) {
             return clazz.cast(new DocumentProjectFieldSearchSchemaRealmProxy());
         }
         else if (clazz.equals(DocumentMetaDataResponse.class)) {
             return clazz.cast(new DocumentMetaDataResponseProxy());
         }
         else if (clazz.equals(DocumentFilterValuesResponse.class)) {
             return clazz.cast(new DocumentFilterValuesResponseRealmProxy());
         }
         else if (clazz.equals(DocumentFilterResponseList.class)) {
             return clazz.cast(new DocumentFilterResponseListRealmProxy());
         }
         else if (clazz.equals(DocumentCreateSchemaDtoResponse.class)) {
             return clazz.cast(new DocumentCreateSchemaDtoResponseRealmProxy());
         }
         else if (clazz.equals(CurrentSet.class)) {
             return clazz.cast(new CurrentSetProxy());
         }
         else if (clazz.equals(DRAttachments.class)) {
             return clazz.cast(new DRAttachmentsRealmProxy());
         }
         else if (clazz.equals(DRAttachmentCreatorOrganization.class)) {
             return clazz.cast(new DRAttachmentCreatorOrganizationRealmProxy());
         }
         else if (clazz.equals(DRAttachmentCreator.class)) {
             return clazz.cast(new DRAttachmentCreatorRealmProxy());
         }
         else if (clazz.equals(DailyReportUpdateQueueRequest.class)) {
             return clazz.cast(new DailyReportUpdateQueueRequestProxy());
         }
         else if (clazz.equals(DailyReportSubmitQueueRequest.class)) {
             return clazz.cast(new DailyReportSubmitQueueRequestProxy());
         }
         else if (clazz.equals(DailyReportMoveToNotRequiredRequest.class)) {
             return clazz.cast(new DailyReportMoveToNotRequiredRequestProxy());
         }
         else if (clazz.equals(DailyReportMoveNotStartedToNotRequiredRequest.class)) {
             return clazz.cast(new DailyReportMoveNotStartedToNotRequiredRequestProxy());
         }
         else if (clazz.equals(DailyReportDailyReportReopenQueueRequest.class)) {
             return clazz.cast(new DailyReportDailyReportReopenQueueRequestRealmProxy());
         }
         else if (clazz.equals(DailyReportCreateQueueRequest.class)) {
             return clazz.cast(new DailyReportCreateQueueRequestRealmProxy());
         }
         else if (clazz.equals(TemplateForDailyReport.class)) {
             return clazz.cast(new TemplateForDailyReportRealmProxy());
         }
         else if (clazz.equals(NewDailyReportTemplateData.class)) {
             return clazz.cast(new NewDailyReportTemplateDataProxy());
         }
         else if (clazz.equals(DailyReportsTemplateResponse.class)) {
             return clazz.cast(new DailyReportsTemplateResponseRealmProxy());
         }
         else if (clazz.equals(DailyReportsTemplateMetaData.class)) {
             return clazz.cast(new DailyReportsTemplateMetaDataRealmProxy());
         }
         else if (clazz.equals(DailyReportsTemplate.class)) {
             return clazz.cast(new DailyReportsTemplateRealmProxy());
         }
         else if (clazz.equals(DailyReportsRange.class)) {
             return clazz.cast(new DailyReportsRangeRealmProxy());
         }
         else if (clazz.equals(DailyReportsFilters.class)) {
             return clazz.cast(new DailyReportsFiltersRealmProxy());
         }
         else if (clazz.equals(DailyReportsEditedData.class)) {
             return clazz.cast(new DailyReportsEditedDataRealmProxy());
         }
         else if (clazz.equals(DailyReports.class)) {
             return clazz.cast(new DailyReportsRealmProxy());
         }
         else if (clazz.equals(DailyReportUserAddedOrgList.class)) {
             return clazz.cast(new DailyReportUserAddedOrgListRealmProxy());
         }
         else if (clazz.equals(DailyReportUserAddedOrg.class)) {
             return clazz.cast(new DailyReportUserAddedOrgProxy());
         }
         else if (clazz.equals(DailyReportUpdateRequest.class)) {
             return clazz.cast(new DailyReportUpdateRequestProxy());
         }
         else if (clazz.equals(DailyReportTableHeader.class)) {
             return clazz.cast(new DailyReportTableHeaderProxy());
         }
         else if (clazz.equals(DailyReportTable.class)) {
             return clazz.cast(new DailyReportTableProxy());
         }
         else if (clazz.equals(DailyReportStatusUpdateRequest.class)) {
             return clazz.cast(new DailyReportStatusUpdateRequestRealmProxy());
         }
         else if (clazz.equals(DailyReportRowItem.class)) {
             return clazz.cast(new DailyReportRowItemProxy());
         }
         else if (clazz.equals(DailyReportRow.class)) {
             return clazz.cast(new DailyReportRowRealmProxy());
         }
         else if (clazz.equals(DailyReportResponse.class)) {
             return clazz.cast(new DailyReportResponseRealmProxy());
         }
         else if (clazz.equals(DailyReportProject.class)) {
             return clazz.cast(new DailyReportProjectRealmProxy());
         }
         else if (clazz.equals(DailyReportOwner.class)) {
             return clazz.cast(new DailyReportOwnerRealmProxy());
         }
         else if (clazz.equals(DailyReportMetadata.class)) {
             return clazz.cast(new DailyReportMetadataProxy());
         }
         else if (clazz.equals(DailyReportMetaDataUser.class)) {
             return clazz.cast(new DailyReportMetaDataUserProxy());
         }
         else if (clazz.equals(DailyReportImageResponseRole.class)) {
             return clazz.cast(new DailyReportImageResponseRoleRealmProxy());
         }
         else if (clazz.equals(DailyReportCreateRequest.class)) {
             return clazz.cast(new DailyReportCreateRequestRealmProxy());
         }
         else if (clazz.equals(DailyReportColumn.class)) {
             return clazz.cast(new DailyReportColumnRealmProxy());
         }
         else if (clazz.equals(DailyReport.class)) {
             return clazz.cast(new DailyReportRealmProxy());
         }
         else if (clazz.equals(DRUpdatedBy.class)) {
             return clazz.cast(new DRUpdatedByProxy());
         }
         else if (clazz.equals(DRStatusEdit.class)) {
             return clazz.cast(new DRStatusEditRealmProxy());
         }
         else if (clazz.equals(DRRespondedBy.class)) {
             return clazz.cast(new DRRespondedByRealmProxy());
         }
         else if (clazz.equals(DROrganization.class)) {
             return clazz.cast(new DROrganizationProxy());
         }
         else if (clazz.equals(DRItem.class)) {
             return clazz.cast(new DRItemRealmProxy());
         }
         else if (clazz.equals(DRGroupEdit.class)) {
             return clazz.cast(new DRGroupEditRealmProxy());
         }
         else if (clazz.equals(DRGroup.class)) {
             return clazz.cast(new DRGroupRealmProxy());
         }
         else if (clazz.equals(DRCreatedBy.class)) {
             return clazz.cast(new DRCreatedByRealmProxy());
         }
         else if (clazz.equals(DRCommentEdit.class)) {
             return clazz.cast(new DRCommentEditRealmProxy());
         }
         else if (clazz.equals(DRAttachmentUploadResult.class)) {
             return clazz.cast(new DRAttachmentUploadResultRealmProxy());
         }
         else if (clazz.equals(DRAttachmentEdit.class)) {
             return clazz.cast(new DRAttachmentEditRealmProxy());
         }
         else if (clazz.equals(User.class)) {
             return clazz.cast(new UserProxy());
         }
         else if (clazz.equals(Token.class)) {
             return clazz.cast(new TokenRealmProxy());
         }
         else if (clazz.equals(SessionExpiryInfo.class)) {
             return clazz.cast(new SessionExpiryInfoProxy());
         }
         else if (clazz.equals(SessionExpiryForSso2svConfiguredUser.class)) {
             return clazz.cast(new SessionExpiryForSso2svConfiguredUserProxy());
         }
         else if (clazz.equals(ManualReAuthData.class)) {
             return clazz.cast(new ManualReAuthDataProxy());
         }
         else if (clazz.equals(Links.class)) {
             return clazz.cast(new LinksRealmProxy());
         }
         else if (clazz.equals(ChecklistAssignee.class)) {
             return clazz.cast(new ChecklistAssigneeRealmProxy());
         }


         else if (clazz.equals(VersionRequirements.class)) {
             return clazz.cast(new VersionRequirementsProxy());
         }
         else if (clazz.equals(VersionRequirement.class)) {
             return clazz.cast(new VersionRequirementRealmProxy());
         }
         else if (clazz.equals(UpgradeByFeatures.class)) {
             return clazz.cast(new UpgradeByFeaturesRealmProxy());
         }
         else if (clazz.equals(Instance.class)) {
             return clazz.cast(new InstanceRealmProxy());
         }
         else if (clazz.equals(DailyReportsConfigData.class)) {
             return clazz.cast(new DailyReportsConfigDataRealmProxy());
         }
         else if (clazz.equals(BuildInfo.class)) {
             return clazz.cast(new BuildInfoRealmProxy());
         }
         else if (clazz.equals(AppUpgradeByModule.class)) {
             return clazz.cast(new AppUpgradeByModuleProxy());
         }
         else if (clazz.equals(AppUpgrade.class)) {
             return clazz.cast(new AppUpgradeProxy());
         }
         else if (clazz.equals(AppConfigResponse.class)) {
             return clazz.cast(new AppConfigResponseRealmProxy());
         }
         else if (clazz.equals(ProjectRecord.class)) {
             // ProjectRecord maps to a proxy with an unrelated name. It is the last branch, so
             // every other class is compared first.
             return clazz.cast(new AppConfigSoftAlertInfoProxy());
         }
            else {
                // Any class without a branch ends up here. A model added to the schema without a
                // matching branch fails on its first instantiation, not at compile time.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit: normal return, null class, cast failure or missing proxy. The
            // next object created on this thread then starts from a cleared context and cannot
            // inherit this row or column info.
            realmThreadState.clear();
        }
    }

    /**
     * Reports to Realm that its transformer has been applied to this module's model classes.
     */
    @Override
    public final boolean transformerApplied() {
        // Fixed at true. Nothing here checks it against the build.
        return true;
    }
}
