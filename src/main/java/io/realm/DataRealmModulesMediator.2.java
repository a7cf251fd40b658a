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
import document.model.DocumentRecord;
import model.ChecklistItemRealmObject;
import model.ChecklistRealmObject;
import model.ParentChildMap;
import model.PinRealmObject;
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

import io.realm.annotations.RealmModule;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Realm's annotation marks this class as a module, and the class extends Realm's mediator base. It
 * is package-private, so only code in the io.realm package can refer to it. The set below lists
 * every model class this module covers. Adding, removing or renaming an entry changes the schema
 * of any Realm opened with this module. Realm checks that schema against the one stored in the
 * file when the file is opened.
 */
@RealmModule
class DataRealmModulesMediator extends io.realm.internal.RealmProxyMediator {
    // All model classes handled by this module.
    public static final Set<Class<? extends RealmModel>> modelClasses;
    static {
        // The capacity equals the number of add calls below, which is 366. HashMap rounds 366 up
        // to a 512-bucket table whose resize threshold is 512 × 0.75 = 384, so all 366 entries fit
        // without a rehash. Up to 18 more classes can be added before the threshold is crossed.
        // Crossing it only costs a resize and never loses an entry, but raising this number along
        // with new entries keeps it meaningful.
        Set<Class<? extends RealmModel>> modelClassesWithCapacity = new HashSet<>(366);
        // HashSet keeps no insertion order, so the order of these calls affects neither iteration
        // order nor the schema. A new entry can go anywhere. Grouping by package, as here, only
        // makes classes easier to find. Class objects compare by identity, so adding a class that
        // is already present leaves the set unchanged and the count at 366.
        modelClassesWithCapacity.add(QueueRequestData.class);
        // PinRequest, PinRealmObject and the dto Pin are three separate classes, each with its own
        // entry. Realm keeps one table per registered class, so these three store nothing in
        // common.
        modelClassesWithCapacity.add(PinRequest.class);
        modelClassesWithCapacity.add(PhotoRequest.class);
        modelClassesWithCapacity.add(IssueRequest.class);
        modelClassesWithCapacity.add(InspectionPhotoRequest.class);
        modelClassesWithCapacity.add(InspectionIssueComment.class);
        modelClassesWithCapacity.add(ITPRequest.class);
        modelClassesWithCapacity.add(DocumentQueueRequest.class);
        modelClassesWithCapacity.add(DeletablePhoto.class);
        modelClassesWithCapacity.add(ChecklistTemplatePdfQueueRequest.class);
        modelClassesWithCapacity.add(ChecklistQueueRequest.class);
        // Registration is per Class object, not by name prefix. Each TaskCount class needs its own
        // line, and listing TaskCountDbClass covers none of the others.
        modelClassesWithCapacity.add(TaskCountTransmittalDbClass.class);
        modelClassesWithCapacity.add(TaskCountSupplierDocsDbClass.class);
        modelClassesWithCapacity.add(TaskCountOverdueIssuesAssignedToSelfDbClass.class);
        modelClassesWithCapacity.add(TaskCountOverdueChecklistAssignedToSelfDbClass.class);
        modelClassesWithCapacity.add(TaskCountMailDbClass.class);
        modelClassesWithCapacity.add(TaskCountIssuesAssignedToSelfDbClass.class);
        modelClassesWithCapacity.add(TaskCountDbClass.class);
        modelClassesWithCapacity.add(TaskCountChecklistAssignedToSelfDbClass.class);
        // These four come from the plain model package. Their names end in RealmObject or Map, but
        // that has no effect on registration; only presence in this set counts.
        modelClassesWithCapacity.add(PinRealmObject.class);
        modelClassesWithCapacity.add(ParentChildMap.class);
        modelClassesWithCapacity.add(ChecklistItemRealmObject.class);
        modelClassesWithCapacity.add(ChecklistRealmObject.class);
        // Several queue request types from different packages appear in this set, including the
        // evsaria ones that start here. Each one is a stored model in its own right, so changing
        // any of their fields is a schema change, just like changing a response model.
        modelClassesWithCapacity.add(RemoveIssuesFromEvsariaQueueRequest.class);
        modelClassesWithCapacity.add(EvsariaUpdatedBy.class);
        modelClassesWithCapacity.add(EvsariaSource.class);
        modelClassesWithCapacity.add(EvsariaProject.class);
        modelClassesWithCapacity.add(EvsariaOrganization.class);
        modelClassesWithCapacity.add(EvsariaMoveIssuesQueueRequest.class);
        modelClassesWithCapacity.add(EvsariaMoveIssueAPIRequestResponse.class);
        modelClassesWithCapacity.add(EvsariaMoveAPISource.class);
        modelClassesWithCapacity.add(EvsariaMoveAPIDestination.class);
        modelClassesWithCapacity.add(EvsariaDestination.class);
        modelClassesWithCapacity.add(EvsariaCreatedBy.class);
        modelClassesWithCapacity.add(Evsaria.class);
        modelClassesWithCapacity.add(EvsaRiaTitleDueDateUpdateQueueRequest.class);
        modelClassesWithCapacity.add(EvsaRiaStatusUpdateQueueRequest.class);
        modelClassesWithCapacity.add(EvsaRiaDetail.class);
        modelClassesWithCapacity.add(EvsaRiaCreateQueueRequest.class);
        // ProjectPermissionsResponse, Project and InspectionProject are distinct classes. A model
        // class that another listed class links to, directly or through a list, must itself be in
        // this set. Realm rejects a schema in which a listed class points at an unlisted one.
        modelClassesWithCapacity.add(ProjectPermissionsResponse.class);
        modelClassesWithCapacity.add(Project.class);
        modelClassesWithCapacity.add(InspectionProject.class);
        modelClassesWithCapacity.add(Disciplines.class);
        modelClassesWithCapacity.add(Discipline.class);
        modelClassesWithCapacity.add(FieldItemAVScanStatus.class);
        // Pin here is the dto from the pins repository package. This file imports classes by
        // simple name, so a second class also named Pin could not be imported alongside it. Realm
        // also stores each class under its simple name, so two classes sharing a simple name
        // cannot be in one schema, whatever their packages.
        modelClassesWithCapacity.add(Pin.class);
        modelClassesWithCapacity.add(ModelsMetaData.class);
        modelClassesWithCapacity.add(ModelsDocumentMetadata.class);
        modelClassesWithCapacity.add(ModelWorkerData.class);
        modelClassesWithCapacity.add(ModelResponse.class);
        modelClassesWithCapacity.add(ModelPlacementResponse.class);
        modelClassesWithCapacity.add(ModelLinkedDocumentsResponse.class);
        modelClassesWithCapacity.add(DocumentPropertiesResponse.class);
        // The filter-and-sort classes begin here. Each MailSelected class has its own entry, so
        // removing one of them also breaks any listed class that links to it, such as
        // SoltaLioParams if it holds that type.
        modelClassesWithCapacity.add(MailSortParams.class);
        modelClassesWithCapacity.add(MailSelectedStatus.class);
        modelClassesWithCapacity.add(MailSelectedSingleValueSubject.class);
        modelClassesWithCapacity.add(MailSelectedSingleValueMailReferenceNo.class);
        modelClassesWithCapacity.add(MailSelectedSingleValueMailNumber.class);
        modelClassesWithCapacity.add(MailSelectedSingleValueBody.class);
        modelClassesWithCapacity.add(MailSelectedSentDate.class);
        modelClassesWithCapacity.add(MailSelectedRestrictedSingleValueField.class);
        modelClassesWithCapacity.add(MailSelectedReasonForIssue.class);
        modelClassesWithCapacity.add(MailSelectedProjectFields.class);
        modelClassesWithCapacity.add(MailSelectedMailType.class);
        modelClassesWithCapacity.add(MailSelectedDueDate.class);
        modelClassesWithCapacity.add(MailSelectedCustomSingleValueField.class);
        modelClassesWithCapacity.add(MailSelectedCustomFields.class);
        modelClassesWithCapacity.add(MailSelectedClosedOutDate.class);
        modelClassesWithCapacity.add(MailSelectedAttributes.class);
        modelClassesWithCapacity.add(SoltaLioParams.class);
        // SolvaTroErrorField and SolvaTroError are separate entries. Listing the outer error
        // type does not bring the field type into the schema.
        modelClassesWithCapacity.add(SolvaTroErrorField.class);
        modelClassesWithCapacity.add(SolvaTroError.class);
        // The mail queue request classes include BaseMailQueueRequest alongside the
        // CreateMailDbRequest variants. Each is listed separately because a shared name stem does
        // not register anything.
        modelClassesWithCapacity.add(SelectedRecipients.class);
        modelClassesWithCapacity.add(MailDeleteDraftRequest.class);
        modelClassesWithCapacity.add(CreateMailDbRequestFormFields.class);
        modelClassesWithCapacity.add(CreateMailDbRequestForFileAttachments.class);
        modelClassesWithCapacity.add(CreateMailDbRequestForDocumentAttachments.class);
        modelClassesWithCapacity.add(CreateMailDbRequest.class);
        modelClassesWithCapacity.add(BaseMailQueueRequest.class);
        // This is the largest package group. Recipient and Recipients, and MailSelectValue and
        // MailSelectValueLink, are separate classes and each needs its own line.
        modelClassesWithCapacity.add(SenderDetails.class);
        modelClassesWithCapacity.add(RestrictedMailField.class);
        modelClassesWithCapacity.add(ResponseRequired.class);
        modelClassesWithCapacity.add(RegisteredDocumentAttachment.class);
        modelClassesWithCapacity.add(Recipients.class);
        modelClassesWithCapacity.add(Recipient.class);
        modelClassesWithCapacity.add(ProjectDirectory.class);
        modelClassesWithCapacity.add(MailTypeLinkBody.class);
        modelClassesWithCapacity.add(MailTypeFormField.class);
        modelClassesWithCapacity.add(MailType.class);
        modelClassesWithCapacity.add(MailSpecification.class);
        modelClassesWithCapacity.add(MailSingleValueField.class);
        modelClassesWithCapacity.add(MailSelectValueLink.class);
        modelClassesWithCapacity.add(MailSelectValue.class);
        modelClassesWithCapacity.add(MailSearchSchema.class);
        modelClassesWithCapacity.add(MailRestrictedFormField.class);
        modelClassesWithCapacity.add(MailReplySchema.class);
        modelClassesWithCapacity.add(MailReplyMetaData.class);
        modelClassesWithCapacity.add(MailRegistrationDetails.class);
        modelClassesWithCapacity.add(MailProject.class);
        modelClassesWithCapacity.add(MailOption.class);
        modelClassesWithCapacity.add(MailMultiValueField.class);
        modelClassesWithCapacity.add(MailMetaData.class);
        modelClassesWithCapacity.add(MailMeAllFilter.class);
        modelClassesWithCapacity.add(MailMandatoryRule.class);
        modelClassesWithCapacity.add(MailForwardSchema.class);
        modelClassesWithCapacity.add(MailForwardMetaData.class);
        modelClassesWithCapacity.add(MailFormRestrictedFields.class);
        modelClassesWithCapacity.add(MailFormFieldSchemaRequestBody.class);
        modelClassesWithCapacity.add(MailFormField.class);
        modelClassesWithCapacity.add(SoltaLio.class);
        modelClassesWithCapacity.add(MailDetail.class);
        modelClassesWithCapacity.add(MailCreationSchema.class);
        modelClassesWithCapacity.add(MailBoxDefaultSelection.class);
        modelClassesWithCapacity.add(MailAttachment.class);
        modelClassesWithCapacity.add(Mail.class);
        modelClassesWithCapacity.add(LocalFileAttachment.class);
        modelClassesWithCapacity.add(FilterSelectedMailSelectedValue.class);
        modelClassesWithCapacity.add(DocumentPropertiesForAttachment.class);
        modelClassesWithCapacity.add(Directory.class);
        modelClassesWithCapacity.add(ClosedOutDetails.class);
        modelClassesWithCapacity.add(Attribute.class);
        // The mail saved-search classes carry a Mail prefix, which keeps their simple names apart
        // from the document saved-search classes further down, such as UserSearches and
        // StandardSearches. Two classes with the same simple name could not both be listed.
        modelClassesWithCapacity.add(MailUserSearches.class);
        modelClassesWithCapacity.add(MailStandardSearches.class);
        modelClassesWithCapacity.add(MailSavedSearchFieldValue.class);
        modelClassesWithCapacity.add(MailSavedSearch.class);
        modelClassesWithCapacity.add(MailSSSingleValueField.class);
        modelClassesWithCapacity.add(MailSSMultiValueField.class);
        modelClassesWithCapacity.add(MailSSDateValueField.class);
        modelClassesWithCapacity.add(MailProjectWideSearches.class);
        modelClassesWithCapacity.add(MailProjectFields.class);
        modelClassesWithCapacity.add(MailOrgWideSearches.class);
        modelClassesWithCapacity.add(SCPRelatedInfo.class);
        modelClassesWithCapacity.add(SCPInstanceDetails.class);
        // The ITP group runs through ITPAttachmentStats. ITPLink is distinct from Link and from
        // Links, which appear later, and all three are registered.
        modelClassesWithCapacity.add(SectionActivitiesResponse.class);
        modelClassesWithCapacity.add(ItpUpdatedBy.class);
        modelClassesWithCapacity.add(ItpType.class);
        modelClassesWithCapacity.add(ItpTaskFilter.class);
        modelClassesWithCapacity.add(ItpSectionSummary.class);
        modelClassesWithCapacity.add(ItpSection.class);
        modelClassesWithCapacity.add(ItpReviewerAction.class);
        modelClassesWithCapacity.add(ItpReviewer.class);
        modelClassesWithCapacity.add(ItpReview.class);
        modelClassesWithCapacity.add(ItpRequestsTable.class);
        modelClassesWithCapacity.add(ItpRecentTemplate.class);
        modelClassesWithCapacity.add(ItpPotentialManagers.class);
        modelClassesWithCapacity.add(ItpOrganization.class);
        modelClassesWithCapacity.add(ItpMetaDataUser.class);
        modelClassesWithCapacity.add(ItpMetaDataSummary.class);
        modelClassesWithCapacity.add(ItpMetaDataResponse.class);
        modelClassesWithCapacity.add(ItpMetaDataOrganization.class);
        modelClassesWithCapacity.add(ItpManager.class);
        modelClassesWithCapacity.add(ItpListResponse.class);
        modelClassesWithCapacity.add(ItpFilter.class);
        modelClassesWithCapacity.add(ItpFileAttachmentUploadRequest.class);
        modelClassesWithCapacity.add(ItpDocAttachmentUploadRequest.class);
        modelClassesWithCapacity.add(ItpDetails.class);
        modelClassesWithCapacity.add(ItpChecklistTemplate.class);
        modelClassesWithCapacity.add(ItpChecklistRecordsStatus.class);
        modelClassesWithCapacity.add(ItpAssignee.class);
        modelClassesWithCapacity.add(ItpAddedRecords.class);
        modelClassesWithCapacity.add(ItpActivitySummary.class);
        modelClassesWithCapacity.add(ItpActivityDetails.class);
        modelClassesWithCapacity.add(ItpActivityAttachmentResponse.class);
        modelClassesWithCapacity.add(ItpActivityAttachment.class);
        modelClassesWithCapacity.add(ItpActivity.class);
        modelClassesWithCapacity.add(Itp.class);
        modelClassesWithCapacity.add(ITPLink.class);
        modelClassesWithCapacity.add(ITPAttachmentStats.class);
        // The issue statistics classes start here. ByUsers, ByStatus and ByIssueTypes are short,
        // generic names that now belong to the whole schema.
        modelClassesWithCapacity.add(OrganizationStat.class);
        modelClassesWithCapacity.add(IssueSummaryResponse.class);
        modelClassesWithCapacity.add(ByUsers.class);
        modelClassesWithCapacity.add(ByStatus.class);
        modelClassesWithCapacity.add(ByIssueTypes.class);
        // Event and Comment come from the issue comments package. Because stored class names are
        // simple names, no other package can contribute a model named Event or Comment while these
        // stay in the set.
        modelClassesWithCapacity.add(Event.class);
        modelClassesWithCapacity.add(Conversation.class);
        modelClassesWithCapacity.add(Comments.class);
        modelClassesWithCapacity.add(Comment.class);
        // RecentIssueDescriptions and PrunableDataObject are registered like any response model.
        // Whatever role they play elsewhere, Realm stores them only because they are listed here.
        modelClassesWithCapacity.add(RecentIssueDescriptions.class);
        modelClassesWithCapacity.add(EvsariaIssueSelectedArea.class);
        modelClassesWithCapacity.add(PrunableDataObject.class);
        modelClassesWithCapacity.add(PhotosItem.class);
        modelClassesWithCapacity.add(IssuesFilter.class);
        modelClassesWithCapacity.add(IssueUserMetaData.class);
        modelClassesWithCapacity.add(IssueType.class);
        modelClassesWithCapacity.add(IssueMetaData.class);
        modelClassesWithCapacity.add(IssueListings.class);
        modelClassesWithCapacity.add(IssueListingSource.class);
        modelClassesWithCapacity.add(IssueLinks.class);
        modelClassesWithCapacity.add(IssueImageUploadResponse.class);
        modelClassesWithCapacity.add(IssueCustomFieldsUserValue.class);
        modelClassesWithCapacity.add(IssueCustomFieldsItem.class);
        modelClassesWithCapacity.add(IssueArea.class);
        modelClassesWithCapacity.add(Issue.class);
        modelClassesWithCapacity.add(ImageResponseRole.class);
        modelClassesWithCapacity.add(ImageRespOrganization.class);
        modelClassesWithCapacity.add(ImageMetadataDBObject.class);
        modelClassesWithCapacity.add(ImageLastModifiedBy.class);
        modelClassesWithCapacity.add(ImageCreatedBy.class);
        modelClassesWithCapacity.add(BffIssuePinThumbnail.class);
        modelClassesWithCapacity.add(AttachmentUpdateRequestDto.class);
        // The inspection attachment classes come first; the rest of the inspection model package
        // follows.
        modelClassesWithCapacity.add(TemplateAttachment.class);
        modelClassesWithCapacity.add(LorleTiaList.class);
        modelClassesWithCapacity.add(LorleTia.class);
        modelClassesWithCapacity.add(AttachmentCreatorOrganization.class);
        modelClassesWithCapacity.add(AttachmentCreator.class);
        // The inspection group holds several generic simple names: UpdatedBy, Response, Item,
        // Group and CreatedBy. Each one takes that name for the whole schema. A like-named class
        // from another package needs a different simple name before it can be added.
        modelClassesWithCapacity.add(UpdatedBy.class);
        modelClassesWithCapacity.add(TemplateFile.class);
        modelClassesWithCapacity.add(TemplateDataForStartInspection.class);
        modelClassesWithCapacity.add(StartChecklistResponse.class);
        modelClassesWithCapacity.add(StartChecklistArea.class);
        modelClassesWithCapacity.add(ResponseForStartChecklistRequest.class);
        modelClassesWithCapacity.add(Response.class);
        modelClassesWithCapacity.add(RespondedBy.class);
        modelClassesWithCapacity.add(PotentialAssignee.class);
        modelClassesWithCapacity.add(PhotoItemToDisplay.class);
        modelClassesWithCapacity.add(NoteForStartChecklist.class);
        modelClassesWithCapacity.add(LineItemIssues.class);
        modelClassesWithCapacity.add(ItemForStartChecklistRequest.class);
        // Item is distinct from DRItem further down. Only the exact Class object listed here is
        // part of the schema.
        modelClassesWithCapacity.add(Item.class);
        modelClassesWithCapacity.add(IssueForInspectionStart.class);
        modelClassesWithCapacity.add(IssueDataForStart.class);
        modelClassesWithCapacity.add(InspectionsFilter.class);
        modelClassesWithCapacity.add(InspectionStatusComment.class);
        modelClassesWithCapacity.add(InspectionDocAttachmentMetadata.class);
        modelClassesWithCapacity.add(InspectionDocAttachmentData.class);
        modelClassesWithCapacity.add(GroupForChecklistTemplateStartRequest.class);
        modelClassesWithCapacity.add(Group.class);
        modelClassesWithCapacity.add(FilterTemplateItem.class);
        modelClassesWithCapacity.add(CreatedBy.class);
        modelClassesWithCapacity.add(ChecklistUpdateRequestBody.class);
        modelClassesWithCapacity.add(ChecklistUpdate.class);
        modelClassesWithCapacity.add(ChecklistTemplateRequestForStart.class);
        modelClassesWithCapacity.add(ChecklistTemplateProject.class);
        modelClassesWithCapacity.add(ChecklistTemplateInnerCategory.class);
        modelClassesWithCapacity.add(ChecklistTemplateCategory.class);
        modelClassesWithCapacity.add(ChecklistTemplate.class);
        modelClassesWithCapacity.add(ChecklistSourceTemplateFile.class);
        modelClassesWithCapacity.add(ChecklistPath.class);
        modelClassesWithCapacity.add(ChecklistMetadataForStartRequest.class);
        modelClassesWithCapacity.add(ChecklistMetadata.class);
        modelClassesWithCapacity.add(ChecklistInsideUpdate.class);
        modelClassesWithCapacity.add(ChecklistFilterAssignee.class);
        modelClassesWithCapacity.add(ChecklistDetailArea.class);
        modelClassesWithCapacity.add(ChecklistDetail.class);
        modelClassesWithCapacity.add(ChecklistCreatedBy.class);
        modelClassesWithCapacity.add(ChecklistBaseTemplateFile.class);
        modelClassesWithCapacity.add(ChecklistAssigneeUser.class);
        modelClassesWithCapacity.add(ChecklistAssigneeOrganization.class);
        modelClassesWithCapacity.add(ChecklistArea.class);
        modelClassesWithCapacity.add(Checklist.class);
        modelClassesWithCapacity.add(CheckListTemplateResponse.class);
        modelClassesWithCapacity.add(CheckListTemplateDetails.class);
        modelClassesWithCapacity.add(CheckListTemplateClientMetaData.class);
        modelClassesWithCapacity.add(AttachmentDataForStartInspection.class);
        // Link comes from the gson package and is unrelated to Links in the auth package. Each has
        // its own entry.
        modelClassesWithCapacity.add(Link.class);
        modelClassesWithCapacity.add(DocumentRecord.class);
        // The account model classes include Organization and Area. These simple names are taken
        // here, so other packages use prefixed forms such as DROrganization and IssueArea.
        modelClassesWithCapacity.add(IssueDraft.class);
        modelClassesWithCapacity.add(AssigneeOptions.class);
        modelClassesWithCapacity.add(Organization.class);
        modelClassesWithCapacity.add(UserOption.class);
        // User2 is a separate class from User, which is listed in the auth group below. Both are
        // registered, and their different simple names are what let them coexist in one schema.
        modelClassesWithCapacity.add(User2.class);
        modelClassesWithCapacity.add(IssueConfig.class);
        modelClassesWithCapacity.add(FieldSpecification.class);
        modelClassesWithCapacity.add(FieldType.class);
        modelClassesWithCapacity.add(CustomField.class);
        modelClassesWithCapacity.add(Area.class);
        // InspectionStatus comes from the app's realm data package and is registered like every
        // other entry. Being in a realm-named package does not add it to the schema by itself.
        modelClassesWithCapacity.add(InspectionStatus.class);
        modelClassesWithCapacity.add(UpdateDocumentDownloadOnRefreshWorkerData.class);
        modelClassesWithCapacity.add(DocumentDownloadWorkerData.class);
        // This class's simple name starts with a lowercase letter, and it is used exactly as
        // spelled. Realm stores the simple name, so renaming the class to a different case changes
        // the stored class name and therefore the schema.
        modelClassesWithCapacity.add(selectCreateValuesResponse.class);
        // The document saved-search classes begin here. Value, Search, SingleValueField and
        // MultiValueField are generic names that exclude any other model with the same simple
        // name.
        modelClassesWithCapacity.add(Value.class);
        modelClassesWithCapacity.add(UserSearches.class);
        modelClassesWithCapacity.add(StandardSearches.class);
        modelClassesWithCapacity.add(SingleValueField.class);
        modelClassesWithCapacity.add(Search.class);
        modelClassesWithCapacity.add(SSProjectFields.class);
        modelClassesWithCapacity.add(ProjectWideSearches.class);
        modelClassesWithCapacity.add(OrgWideSearches.class);
        modelClassesWithCapacity.add(MultiValueField.class);
        modelClassesWithCapacity.add(DateValueField.class);
        modelClassesWithCapacity.add(DSSServerResponse.class);
        // Specification, Option and SingleValueFieldResponse are distinct from MailSpecification,
        // MailOption and FieldSpecification. All of them are listed and none covers another.
        modelClassesWithCapacity.add(Specification.class);
        modelClassesWithCapacity.add(SingleValueFieldResponse.class);
        modelClassesWithCapacity.add(SelectedCurrentSetFilters.class);
        modelClassesWithCapacity.add(SelectValuesResponse.class);
        modelClassesWithCapacity.add(SearchSingleValueFieldResponse.class);
        modelClassesWithCapacity.add(SearchMultiValueFieldResponse.class);
        modelClassesWithCapacity.add(ProjectFieldSchemaDtoResponse.class);
        modelClassesWithCapacity.add(ProjectFieldOptions.class);
        modelClassesWithCapacity.add(ProjectFieldData.class);
        modelClassesWithCapacity.add(Option.class);
        modelClassesWithCapacity.add(MultiValueFieldResponse.class);
        modelClassesWithCapacity.add(MailAttachmentFilter.class);
        modelClassesWithCapacity.add(DrawingsFilter.class);
        modelClassesWithCapacity.add(DocumentSearchSchemaDtoResponse.class);
        modelClassesWithCapacity.add(DocumentResponse.class);
        modelClassesWithCapacity.add(DocumentProperties.class);
        modelClassesWithCapacity.add(DocumentProjectFieldSearchSchema.class);
        modelClassesWithCapacity.add(DocumentMetaDataResponse.class);
        modelClassesWithCapacity.add(DocumentFilterValuesResponse.class);
        modelClassesWithCapacity.add(DocumentFilterResponseList.class);
        modelClassesWithCapacity.add(DocumentCreateSchemaDtoResponse.class);
        modelClassesWithCapacity.add(CurrentSet.class);
        // The daily-report attachment classes use a DR prefix, which keeps them apart from
        // AttachmentCreator and AttachmentCreatorOrganization in the inspection group.
        modelClassesWithCapacity.add(DRAttachments.class);
        modelClassesWithCapacity.add(DRAttachmentCreatorOrganization.class);
        modelClassesWithCapacity.add(DRAttachmentCreator.class);
        // The daily-report queue request classes each have their own entry, like the mail and
        // evsaria queue requests.
        modelClassesWithCapacity.add(DailyReportUpdateQueueRequest.class);
        modelClassesWithCapacity.add(DailyReportSubmitQueueRequest.class);
        modelClassesWithCapacity.add(DailyReportMoveToNotRequiredRequest.class);
        modelClassesWithCapacity.add(DailyReportMoveNotStartedToNotRequiredRequest.class);
        modelClassesWithCapacity.add(DailyReportDailyReportReopenQueueRequest.class);
        modelClassesWithCapacity.add(DailyReportCreateQueueRequest.class);
        modelClassesWithCapacity.add(TemplateForDailyReport.class);
        modelClassesWithCapacity.add(NewDailyReportTemplateData.class);
        modelClassesWithCapacity.add(DailyReportsTemplateResponse.class);
        modelClassesWithCapacity.add(DailyReportsTemplateMetaData.class);
        modelClassesWithCapacity.add(DailyReportsTemplate.class);
        modelClassesWithCapacity.add(DailyReportsRange.class);
        modelClassesWithCapacity.add(DailyReportsFilters.class);
        modelClassesWithCapacity.add(DailyReportsEditedData.class);
        modelClassesWithCapacity.add(DailyReports.class);
        modelClassesWithCapacity.add(DailyReportUserAddedOrgList.class);
        modelClassesWithCapacity.add(DailyReportUserAddedOrg.class);
        modelClassesWithCapacity.add(DailyReportUpdateRequest.class);
        modelClassesWithCapacity.add(DailyReportTableHeader.class);
        modelClassesWithCapacity.add(DailyReportTable.class);
        modelClassesWithCapacity.add(DailyReportStatusUpdateRequest.class);
        modelClassesWithCapacity.add(DailyReportRowItem.class);
        modelClassesWithCapacity.add(DailyReportRow.class);
        modelClassesWithCapacity.add(DailyReportResponse.class);
        modelClassesWithCapacity.add(DailyReportProject.class);
        modelClassesWithCapacity.add(DailyReportOwner.class);
        modelClassesWithCapacity.add(DailyReportMetadata.class);
        modelClassesWithCapacity.add(DailyReportMetaDataUser.class);
        modelClassesWithCapacity.add(DailyReportImageResponseRole.class);
        modelClassesWithCapacity.add(DailyReportCreateRequest.class);
        modelClassesWithCapacity.add(DailyReportColumn.class);
        modelClassesWithCapacity.add(DailyReport.class);
        modelClassesWithCapacity.add(DRUpdatedBy.class);
        modelClassesWithCapacity.add(DRStatusEdit.class);
        modelClassesWithCapacity.add(DRRespondedBy.class);
        modelClassesWithCapacity.add(DROrganization.class);
        modelClassesWithCapacity.add(DRItem.class);
        modelClassesWithCapacity.add(DRGroupEdit.class);
        modelClassesWithCapacity.add(DRGroup.class);
        modelClassesWithCapacity.add(DRCreatedBy.class);
        modelClassesWithCapacity.add(DRCommentEdit.class);
        // DRAttachmentUploadResult is a nested class of DRAttachmentsPerSection. Only the nested
        // class is registered here; the enclosing class is not in this set. It is stored under its
        // own simple name, not a name combined with the outer class.
        modelClassesWithCapacity.add(DRAttachmentUploadResult.class);
        modelClassesWithCapacity.add(DRAttachmentEdit.class);
        // User in the auth package and User2 in the account package are both registered. Their
        // distinct simple names are what allow that.
        modelClassesWithCapacity.add(User.class);
        modelClassesWithCapacity.add(Token.class);
        modelClassesWithCapacity.add(SessionExpiryInfo.class);
        modelClassesWithCapacity.add(SessionExpiryForSso2svConfiguredUser.class);
        modelClassesWithCapacity.add(ManualReAuthData.class);
        modelClassesWithCapacity.add(Links.class);
        modelClassesWithCapacity.add(ChecklistAssignee.class);
        // The app config classes follow. VersionRequirements and VersionRequirement are separate
        // entries, as are AppUpgrade and AppUpgradeByModule.
        modelClassesWithCapacity.add(VersionRequirements.class);
        modelClassesWithCapacity.add(VersionRequirement.class);
        modelClassesWithCapacity.add(UpgradeByFeatures.class);
        modelClassesWithCapacity.add(Instance.class);
        modelClassesWithCapacity.add(DailyReportsConfigData.class);
        modelClassesWithCapacity.add(BuildInfo.class);
        modelClassesWithCapacity.add(AppUpgradeByModule.class);
        modelClassesWithCapacity.add(AppUpgrade.class);
        modelClassesWithCapacity.add(AppConfigResponse.class);
        // This is the 366th entry, matching the capacity given to the HashSet.
        modelClassesWithCapacity.add(ProjectRecord.class);
        // Only this unmodifiable view is published. The backing set stays a local of the static
        // block and no other reference to it escapes, so the contents cannot change after class
        // initialization. Calling add, remove or clear on the view throws
        // UnsupportedOperationException. Class initialization runs once and the field is final, so
        // any thread that reads modelClasses sees the complete set.
        modelClasses = Collections.unmodifiableSet(modelClassesWithCapacity);
    }

}
