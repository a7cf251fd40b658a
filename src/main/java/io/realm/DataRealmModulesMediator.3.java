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
import app.model.ProjectRecord;
import app.data.realm.InspectionStatus;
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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Set;

/**
 * Realm mediator for this module's model classes. Every model class in the chain below is paired
 * with one proxy class, and that proxy does the actual copy into the Realm.
 */
@RealmModule
class DataRealmModulesMediator extends RealmProxyMediator {
    /**
     * Set of model classes this mediator serves. Because the field is static and final, the
     * reference never changes after class initialization, so all instances share one set.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Holds no state. All dispatch data lives in the static set and in the class checks below, so
     * any instance behaves the same.
     */
    public DataRealmModulesMediator() {}

    // Copies or updates the given object in the Realm by handing it to the proxy of its model class.
    @Override
    public final <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update,
                                                       HashMap cache, Set flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Each branch matches with equals, not isAssignableFrom, so a branch fires only for its
        // exact model class. A subclass of a listed model falls through to the final throw.
        // Because matches are exact, branch order does not affect which branch runs, and a new
        // type can go anywhere in the chain. A null object never gets this far: instanceof is
        // false for null, so object.getClass() above throws NullPointerException first. This first
        // group covers the queue request types from the utils.queue package.
        if (clazz.equals(QueueRequestData.class)) {
            // getColumnInfo returns the library's base ColumnInfo. The cast must name the nested
            // ColumnInfo type of the proxy used on the next line; naming a different proxy's type
            // fails with ClassCastException at runtime.
            QueueRequestDataRealmProxy.QueueRequestDataColumnInfo columnInfo = (QueueRequestDataRealmProxy.QueueRequestDataColumnInfo) realm.getSchema().getColumnInfo(QueueRequestData.class);
            // cache maps objects already copied in this call to their managed copies. An object
            // reached twice in the same graph is then copied only once, and reference cycles end.
            // flags carries the import options through to the proxy unchanged.
            QueueRequestData realmObject = QueueRequestDataRealmProxy.copyOrUpdate(realm, columnInfo, (QueueRequestData) object, update, cache, flags);
            // clazz.cast checks the type at runtime and returns it as E. The caller gets the
            // managed object from the proxy, not the object it passed in, so later edits must go
            // through this return value.
            return clazz.cast(realmObject);
        } else if (clazz.equals(PinRequest.class)) {
            PinRequestRealmProxy.PinRequestColumnInfo columnInfo = (PinRequestRealmProxy.PinRequestColumnInfo) realm.getSchema().getColumnInfo(PinRequest.class);
            PinRequest realmObject = PinRequestRealmProxy.copyOrUpdate(realm, columnInfo, (PinRequest) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(PhotoRequest.class)) {
            PhotoRequestProxy.PhotoRequestColumnInfo columnInfo = (PhotoRequestProxy.PhotoRequestColumnInfo) realm.getSchema().getColumnInfo(PhotoRequest.class);
            PhotoRequest realmObject = PhotoRequestProxy.copyOrUpdate(realm, columnInfo, (PhotoRequest) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(IssueRequest.class)) {
            IssueRequestRealmProxy.ColumnInfo columnInfo = (IssueRequestRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(IssueRequest.class);
            IssueRequest realmObject = IssueRequestRealmProxy.copyOrUpdate(realm, columnInfo, (IssueRequest) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(InspectionPhotoRequest.class)) {
            InspectionPhotoRequestProxy.ColumnInfo columnInfo = (InspectionPhotoRequestProxy.ColumnInfo) realm.getSchema().getColumnInfo(InspectionPhotoRequest.class);
            InspectionPhotoRequest realmObject = InspectionPhotoRequestProxy.copyOrUpdate(realm, columnInfo, (InspectionPhotoRequest) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(InspectionIssueComment.class)) {
            InspectionIssueCommentProxy.InspectionIssueCommentColumnInfo columnInfo = (InspectionIssueCommentProxy.InspectionIssueCommentColumnInfo) realm.getSchema().getColumnInfo(InspectionIssueComment.class);
            InspectionIssueComment realmObject = InspectionIssueCommentProxy.copyOrUpdate(realm, columnInfo, (InspectionIssueComment) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ITPRequest.class)) {
            ITPRequestRealmProxy.ITPRequestColumnInfo columnInfo = (ITPRequestRealmProxy.ITPRequestColumnInfo) realm.getSchema().getColumnInfo(ITPRequest.class);
            ITPRequest realmObject = ITPRequestRealmProxy.copyOrUpdate(realm, columnInfo, (ITPRequest) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DocumentQueueRequest.class)) {
            DocumentQueueRequestProxy.ColumnInfo columnInfo = (DocumentQueueRequestProxy.ColumnInfo) realm.getSchema().getColumnInfo(DocumentQueueRequest.class);
            DocumentQueueRequest realmObject = DocumentQueueRequestProxy.copyOrUpdate(realm, columnInfo, (DocumentQueueRequest) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DeletablePhoto.class)) {
            DeletablePhotoProxy.DeletablePhotoColumnInfo columnInfo = (DeletablePhotoProxy.DeletablePhotoColumnInfo) realm.getSchema().getColumnInfo(DeletablePhoto.class);
            DeletablePhoto realmObject = DeletablePhotoProxy.copyOrUpdate(realm, columnInfo, (DeletablePhoto) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ChecklistTemplatePdfQueueRequest.class)) {
            ChecklistTemplatePdfQueueRequestRealmProxy.ChecklistTemplatePdfQueueRequestColumnInfo columnInfo = (ChecklistTemplatePdfQueueRequestRealmProxy.ChecklistTemplatePdfQueueRequestColumnInfo) realm.getSchema().getColumnInfo(ChecklistTemplatePdfQueueRequest.class);
            ChecklistTemplatePdfQueueRequest realmObject = ChecklistTemplatePdfQueueRequestRealmProxy.copyOrUpdate(realm, columnInfo, (ChecklistTemplatePdfQueueRequest) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ChecklistQueueRequest.class)) {
            ChecklistQueueRequestProxy.ChecklistQueueRequestColumnInfo columnInfo = (ChecklistQueueRequestProxy.ChecklistQueueRequestColumnInfo) realm.getSchema().getColumnInfo(ChecklistQueueRequest.class);
            ChecklistQueueRequest realmObject = ChecklistQueueRequestProxy.copyOrUpdate(realm, columnInfo, (ChecklistQueueRequest) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(TaskCountTransmittalDbClass.class)) {
            // Task count types from the tasks.models package start here. Each has its own branch
            // because matching is on the exact class, even though the names share a pattern.
            TaskCountTransmittalDbClassRealmProxy.TaskCountTransmittalDbClassColumnInfo columnInfo = (TaskCountTransmittalDbClassRealmProxy.TaskCountTransmittalDbClassColumnInfo) realm.getSchema().getColumnInfo(TaskCountTransmittalDbClass.class);
            TaskCountTransmittalDbClass realmObject = TaskCountTransmittalDbClassRealmProxy.copyOrUpdate(realm, columnInfo, (TaskCountTransmittalDbClass) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(TaskCountSupplierDocsDbClass.class)) {
            // TaskCountSupplierDocsDbClass is served by TaskCountSupplierDocsRealmProxy. Column
            // info is still looked up by the model class, because the schema is keyed by model
            // class, not by proxy.
            TaskCountSupplierDocsRealmProxy.TaskCountSupplierDocsColumnInfo columnInfo = (TaskCountSupplierDocsRealmProxy.TaskCountSupplierDocsColumnInfo) realm.getSchema().getColumnInfo(TaskCountSupplierDocsDbClass.class);
            TaskCountSupplierDocsDbClass realmObject = TaskCountSupplierDocsRealmProxy.copyOrUpdate(realm, columnInfo, (TaskCountSupplierDocsDbClass) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(TaskCountOverdueIssuesAssignedToSelfDbClass.class)) {
            TaskCountOverdueIssuesAssignedToSelfDbClassProxy.ColumnInfo columnInfo = (TaskCountOverdueIssuesAssignedToSelfDbClassProxy.ColumnInfo) realm.getSchema().getColumnInfo(TaskCountOverdueIssuesAssignedToSelfDbClass.class);
            TaskCountOverdueIssuesAssignedToSelfDbClass realmObject = TaskCountOverdueIssuesAssignedToSelfDbClassProxy.copyOrUpdate(realm, columnInfo, (TaskCountOverdueIssuesAssignedToSelfDbClass) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(TaskCountOverdueChecklistAssignedToSelfDbClass.class)) {
            TaskCountOverdueChecklistAssignedToSelfDbClassProxy.ColumnInfo columnInfo = (TaskCountOverdueChecklistAssignedToSelfDbClassProxy.ColumnInfo) realm.getSchema().getColumnInfo(TaskCountOverdueChecklistAssignedToSelfDbClass.class);
            TaskCountOverdueChecklistAssignedToSelfDbClass realmObject = TaskCountOverdueChecklistAssignedToSelfDbClassProxy.copyOrUpdate(realm, columnInfo, (TaskCountOverdueChecklistAssignedToSelfDbClass) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(TaskCountMailDbClass.class)) {
            // TaskCountMailDbClass is served by TaskCountMailDbRealmProxy, and the cast uses that
            // proxy's TaskCountMailDbColumnInfo. The schema lookup still uses the model class.
            TaskCountMailDbRealmProxy.TaskCountMailDbColumnInfo columnInfo = (TaskCountMailDbRealmProxy.TaskCountMailDbColumnInfo) realm.getSchema().getColumnInfo(TaskCountMailDbClass.class);
            TaskCountMailDbClass realmObject = TaskCountMailDbRealmProxy.copyOrUpdate(realm, columnInfo, (TaskCountMailDbClass) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(TaskCountIssuesAssignedToSelfDbClass.class)) {
            TaskCountIssuesAssignedToSelfDbClassProxy.ColumnInfo columnInfo = (TaskCountIssuesAssignedToSelfDbClassProxy.ColumnInfo) realm.getSchema().getColumnInfo(TaskCountIssuesAssignedToSelfDbClass.class);
            TaskCountIssuesAssignedToSelfDbClass realmObject = TaskCountIssuesAssignedToSelfDbClassProxy.copyOrUpdate(realm, columnInfo, (TaskCountIssuesAssignedToSelfDbClass) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(TaskCountDbClass.class)) {
            TaskCountDbClassRealmProxy.ColumnInfo columnInfo = (TaskCountDbClassRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(TaskCountDbClass.class);
            TaskCountDbClass realmObject = TaskCountDbClassRealmProxy.copyOrUpdate(realm, columnInfo, (TaskCountDbClass) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(TaskCountChecklistAssignedToSelfDbClass.class)) {
            TaskCountChecklistAssignedToSelfDbClassRealmProxy.ColumnInfo columnInfo = (TaskCountChecklistAssignedToSelfDbClassRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(TaskCountChecklistAssignedToSelfDbClass.class);
            TaskCountChecklistAssignedToSelfDbClass realmObject = TaskCountChecklistAssignedToSelfDbClassRealmProxy.copyOrUpdate(realm, columnInfo, (TaskCountChecklistAssignedToSelfDbClass) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(PinRealmObject.class)) {
            // Types from the model package start here. PinRealmObject is served by
            // PinChildMapRealmProxy, and its column info must be cast to PinChildMapColumnInfo. It
            // is distinct from the Pin class in pins.repository.dto, which has its own branch
            // further down.
            PinChildMapRealmProxy.PinChildMapColumnInfo columnInfo = (PinChildMapRealmProxy.PinChildMapColumnInfo) realm.getSchema().getColumnInfo(PinRealmObject.class);
            PinRealmObject realmObject = PinChildMapRealmProxy.copyOrUpdate(realm, columnInfo, (PinRealmObject) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ParentChildMap.class)) {
            // ParentChildMap has a proxy named after it. The types on either side of it use
            // proxies with other names, so check each branch's proxy before copying a pattern.
            ParentChildMapRealmProxy.ParentChildMapColumnInfo columnInfo = (ParentChildMapRealmProxy.ParentChildMapColumnInfo) realm.getSchema().getColumnInfo(ParentChildMap.class);
            ParentChildMap realmObject = ParentChildMapRealmProxy.copyOrUpdate(realm, columnInfo, (ParentChildMap) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ChecklistItemRealmObject.class)) {
            // ChecklistItemRealmObject is served by ItemIssueChildMapRealmProxy. Both the cast and
            // the copy call must name that proxy for this branch to work.
            ItemIssueChildMapRealmProxy.ItemIssueChildMapColumnInfo columnInfo = (ItemIssueChildMapRealmProxy.ItemIssueChildMapColumnInfo) realm.getSchema().getColumnInfo(ChecklistItemRealmObject.class);
            ChecklistItemRealmObject realmObject = ItemIssueChildMapRealmProxy.copyOrUpdate(realm, columnInfo, (ChecklistItemRealmObject) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ChecklistRealmObject.class)) {
            // ChecklistRealmObject is served by ChecklistChildMapRealmProxy. It is a different
            // class from Checklist in inspection.model, which is dispatched near the end of the
            // inspection group.
            ChecklistChildMapRealmProxy.ChecklistChildMapColumnInfo columnInfo = (ChecklistChildMapRealmProxy.ChecklistChildMapColumnInfo) realm.getSchema().getColumnInfo(ChecklistRealmObject.class);
            ChecklistRealmObject realmObject = ChecklistChildMapRealmProxy.copyOrUpdate(realm, columnInfo, (ChecklistRealmObject) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(RemoveIssuesFromEvsariaQueueRequest.class)) {
            // Evsaria types from the dalvefen.model package start here. Queue requests, API
            // move payloads and response parts are all matched as separate exact classes.
            RemoveIssuesFromEvsariaQueueRequestProxy.ColumnInfo columnInfo = (RemoveIssuesFromEvsariaQueueRequestProxy.ColumnInfo) realm.getSchema().getColumnInfo(RemoveIssuesFromEvsariaQueueRequest.class);
            RemoveIssuesFromEvsariaQueueRequest realmObject = RemoveIssuesFromEvsariaQueueRequestProxy.copyOrUpdate(realm, columnInfo, (RemoveIssuesFromEvsariaQueueRequest) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(EvsariaUpdatedBy.class)) {
            EvsariaUpdatedByRealmProxy.EvsariaUpdatedByColumnInfo columnInfo = (EvsariaUpdatedByRealmProxy.EvsariaUpdatedByColumnInfo) realm.getSchema().getColumnInfo(EvsariaUpdatedBy.class);
            EvsariaUpdatedBy realmObject = EvsariaUpdatedByRealmProxy.copyOrUpdate(realm, columnInfo, (EvsariaUpdatedBy) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(EvsariaSource.class)) {
            EvsariaSourceRealmProxy.ColumnInfo columnInfo = (EvsariaSourceRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(EvsariaSource.class);
            EvsariaSource realmObject = EvsariaSourceRealmProxy.copyOrUpdate(realm, columnInfo, (EvsariaSource) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(EvsariaProject.class)) {
            EvsariaProjectRealmProxy.EvsariaProjectColumnInfo columnInfo = (EvsariaProjectRealmProxy.EvsariaProjectColumnInfo) realm.getSchema().getColumnInfo(EvsariaProject.class);
            EvsariaProject realmObject = EvsariaProjectRealmProxy.copyOrUpdate(realm, columnInfo, (EvsariaProject) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(EvsariaOrganization.class)) {
            EvsariaOrganizationRealmProxy.ColumnInfo columnInfo = (EvsariaOrganizationRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(EvsariaOrganization.class);
            EvsariaOrganization realmObject = EvsariaOrganizationRealmProxy.copyOrUpdate(realm, columnInfo, (EvsariaOrganization) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(EvsariaMoveIssuesQueueRequest.class)) {
            EvsariaMoveIssuesQueueRequestProxy.EvsariaMoveIssuesQueueRequestColumnInfo columnInfo = (EvsariaMoveIssuesQueueRequestProxy.EvsariaMoveIssuesQueueRequestColumnInfo) realm.getSchema().getColumnInfo(EvsariaMoveIssuesQueueRequest.class);
            EvsariaMoveIssuesQueueRequest realmObject = EvsariaMoveIssuesQueueRequestProxy.copyOrUpdate(realm, columnInfo, (EvsariaMoveIssuesQueueRequest) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(EvsariaMoveIssueAPIRequestResponse.class)) {
            // EvsariaMoveIssueAPIRequestResponse is served by EvsariaMoveIssueRealmProxy. The
            // column info is cast to that proxy's EvsariaMoveIssueColumnInfo and is looked up by
            // the model class.
            EvsariaMoveIssueRealmProxy.EvsariaMoveIssueColumnInfo columnInfo = (EvsariaMoveIssueRealmProxy.EvsariaMoveIssueColumnInfo) realm.getSchema().getColumnInfo(EvsariaMoveIssueAPIRequestResponse.class);
            EvsariaMoveIssueAPIRequestResponse realmObject = EvsariaMoveIssueRealmProxy.copyOrUpdate(realm, (EvsariaMoveIssueAPIRequestResponse) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(EvsariaMoveAPISource.class)) {
            EvsariaMoveAPISourceProxy.ColumnInfo columnInfo = (EvsariaMoveAPISourceProxy.ColumnInfo) realm.getSchema().getColumnInfo(EvsariaMoveAPISource.class);
            EvsariaMoveAPISource realmObject = EvsariaMoveAPISourceProxy.copyOrUpdate(realm, columnInfo, (EvsariaMoveAPISource) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(EvsariaMoveAPIDestination.class)) {
            EvsariaMoveAPIDestinationProxy.ColumnInfo columnInfo = (EvsariaMoveAPIDestinationProxy.ColumnInfo) realm.getSchema().getColumnInfo(EvsariaMoveAPIDestination.class);
            EvsariaMoveAPIDestination realmObject = EvsariaMoveAPIDestinationProxy.copyOrUpdate(realm, columnInfo, (EvsariaMoveAPIDestination) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(EvsariaDestination.class)) {
            EvsariaDestinationRealmProxy.ColumnInfo columnInfo = (EvsariaDestinationRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(EvsariaDestination.class);
            EvsariaDestination realmObject = EvsariaDestinationRealmProxy.copyOrUpdate(realm, columnInfo, (EvsariaDestination) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(EvsariaCreatedBy.class)) {
            EvsariaCreatedByRealmProxy.EvsariaCreatedByColumnInfo columnInfo = (EvsariaCreatedByRealmProxy.EvsariaCreatedByColumnInfo) realm.getSchema().getColumnInfo(EvsariaCreatedBy.class);
            EvsariaCreatedBy realmObject = EvsariaCreatedByRealmProxy.copyOrUpdate(realm, columnInfo, (EvsariaCreatedBy) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(Evsaria.class)) {
            // Evsaria is matched only by its own class. EvsariaProject, EvsariaOrganization
            // and the other Evsaria-prefixed types never reach this branch, because equals does
            // not match related types.
            EvsariaRealmProxy.EvsariaColumnInfo columnInfo = (EvsariaRealmProxy.EvsariaColumnInfo) realm.getSchema().getColumnInfo(Evsaria.class);
            Evsaria realmObject = EvsariaRealmProxy.copyOrUpdate(realm, columnInfo, (Evsaria) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(EvsaRiaTitleDueDateUpdateQueueRequest.class)) {
            EvsaRiaTitleDueDateUpdateQueueRequestProxy.ColumnInfo columnInfo = (EvsaRiaTitleDueDateUpdateQueueRequestProxy.ColumnInfo) realm.getSchema().getColumnInfo(EvsaRiaTitleDueDateUpdateQueueRequest.class);
            EvsaRiaTitleDueDateUpdateQueueRequest realmObject = EvsaRiaTitleDueDateUpdateQueueRequestProxy.copyOrUpdate(realm, columnInfo, (EvsaRiaTitleDueDateUpdateQueueRequest) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(EvsaRiaStatusUpdateQueueRequest.class)) {
            EvsaRiaStatusUpdateQueueRequestProxy.ColumnInfo columnInfo = (EvsaRiaStatusUpdateQueueRequestProxy.ColumnInfo) realm.getSchema().getColumnInfo(EvsaRiaStatusUpdateQueueRequest.class);
            EvsaRiaStatusUpdateQueueRequest realmObject = EvsaRiaStatusUpdateQueueRequestProxy.copyOrUpdate(realm, columnInfo, (EvsaRiaStatusUpdateQueueRequest) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(EvsaRiaDetail.class)) {
            EvsaRiaDetailRealmProxy.ColumnInfo columnInfo = (EvsaRiaDetailRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(EvsaRiaDetail.class);
            EvsaRiaDetail realmObject = EvsaRiaDetailRealmProxy.copyOrUpdate(realm, columnInfo, (EvsaRiaDetail) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(EvsaRiaCreateQueueRequest.class)) {
            EvsaRiaCreateQueueRequestRealmProxy.EvsaRiaCreateQueueRequestColumnInfo columnInfo = (EvsaRiaCreateQueueRequestRealmProxy.EvsaRiaCreateQueueRequestColumnInfo) realm.getSchema().getColumnInfo(EvsaRiaCreateQueueRequest.class);
            EvsaRiaCreateQueueRequest realmObject = EvsaRiaCreateQueueRequestRealmProxy.copyOrUpdate(realm, columnInfo, (EvsaRiaCreateQueueRequest) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ProjectPermissionsResponse.class)) {
            // Project types from the projects.model package start here.
            // ProjectPermissionsResponse, Project and InspectionProject are three separate
            // classes, each with its own branch.
            ProjectPermissionsResponseProxy.ProjectPermissionsResponseColumnInfo columnInfo = (ProjectPermissionsResponseProxy.ProjectPermissionsResponseColumnInfo) realm.getSchema().getColumnInfo(ProjectPermissionsResponse.class);
            ProjectPermissionsResponse realmObject = ProjectPermissionsResponseProxy.copyOrUpdate(realm, columnInfo, (ProjectPermissionsResponse) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(Project.class)) {
            // Project here is projects.model.Project. ProjectRecord from app.model is a different
            // class, dispatched in the last branch of the chain.
            ProjectRealmProxy.ProjectColumnInfo columnInfo = (ProjectRealmProxy.ProjectColumnInfo) realm.getSchema().getColumnInfo(Project.class);
            Project realmObject = ProjectRealmProxy.copyOrUpdate(realm, columnInfo, (Project) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(InspectionProject.class)) {
            InspectionProjectProxy.InspectionProjectColumnInfo columnInfo = (InspectionProjectProxy.InspectionProjectColumnInfo) realm.getSchema().getColumnInfo(InspectionProject.class);
            InspectionProject realmObject = InspectionProjectProxy.copyOrUpdate(realm, columnInfo, (InspectionProject) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(Disciplines.class)) {
            // Disciplines and Discipline are separate model classes with separate proxies. A
            // Disciplines object is copied through DisciplinesProxy, whatever Discipline objects
            // it holds.
            DisciplinesProxy.DisciplinesColumnInfo columnInfo = (DisciplinesProxy.DisciplinesColumnInfo) realm.getSchema().getColumnInfo(Disciplines.class);
            Disciplines realmObject = DisciplinesProxy.copyOrUpdate(realm, columnInfo, (Disciplines) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(Discipline.class)) {
            DisciplineRealmProxy.DisciplineColumnInfo columnInfo = (DisciplineRealmProxy.DisciplineColumnInfo) realm.getSchema().getColumnInfo(Discipline.class);
            Discipline realmObject = DisciplineRealmProxy.copyOrUpdate(realm, columnInfo, (Discipline) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(FieldItemAVScanStatus.class)) {
            // FieldItemAVScanStatus, from the preview.model package, is the only type from that
            // package in this chain.
            FieldItemAVScanStatusProxy.FieldItemAVScanStatusColumnInfo columnInfo = (FieldItemAVScanStatusProxy.FieldItemAVScanStatusColumnInfo) realm.getSchema().getColumnInfo(FieldItemAVScanStatus.class);
            FieldItemAVScanStatus realmObject = FieldItemAVScanStatusProxy.copyOrUpdate(realm, columnInfo, (FieldItemAVScanStatus) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(Pin.class)) {
            // Pin from pins.repository.dto goes through PinRealmProxy. PinRealmObject in the model
            // package has its own branch near the top of the chain.
            PinRealmProxy.PinColumnInfo columnInfo = (PinRealmProxy.PinColumnInfo) realm.getSchema().getColumnInfo(Pin.class);
            Pin realmObject = PinRealmProxy.copyOrUpdate(realm, columnInfo, (Pin) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ModelsMetaData.class)) {
            // Types from the models.model package start here.
            ModelsMetaDataRealmProxy.ModelsMetaDataColumnInfo columnInfo = (ModelsMetaDataRealmProxy.ModelsMetaDataColumnInfo) realm.getSchema().getColumnInfo(ModelsMetaData.class);
            ModelsMetaData realmObject = ModelsMetaDataRealmProxy.copyOrUpdate(realm, columnInfo, (ModelsMetaData) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ModelsDocumentMetadata.class)) {
            ModelsDocumentMetadataProxy.ModelsDocumentMetadataColumnInfo columnInfo = (ModelsDocumentMetadataProxy.ModelsDocumentMetadataColumnInfo) realm.getSchema().getColumnInfo(ModelsDocumentMetadata.class);
            ModelsDocumentMetadata realmObject = ModelsDocumentMetadataProxy.copyOrUpdate(realm, columnInfo, (ModelsDocumentMetadata) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ModelWorkerData.class)) {
            ModelWorkerDataProxy.ModelWorkerDataColumnInfo columnInfo = (ModelWorkerDataProxy.ModelWorkerDataColumnInfo) realm.getSchema().getColumnInfo(ModelWorkerData.class);
            ModelWorkerData realmObject = ModelWorkerDataProxy.copyOrUpdate(realm, columnInfo, (ModelWorkerData) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ModelResponse.class)) {
            ModelResponseProxy.ModelResponseColumnInfo columnInfo = (ModelResponseProxy.ModelResponseColumnInfo) realm.getSchema().getColumnInfo(ModelResponse.class);
            ModelResponse realmObject = ModelResponseProxy.copyOrUpdate(realm, columnInfo, (ModelResponse) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ModelPlacementResponse.class)) {
            ModelPlacementResponseRealmProxy.ColumnInfo columnInfo = (ModelPlacementResponseRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(ModelPlacementResponse.class);
            ModelPlacementResponse realmObject = ModelPlacementResponseRealmProxy.copyOrUpdate(realm, columnInfo, (ModelPlacementResponse) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ModelLinkedDocumentsResponse.class)) {
            // ModelLinkedDocumentsResponse is served by LinkedDocumentsResponseProxy, whose
            // ColumnInfo nested type is LinkedDocumentsResponseColumnInfo. Column info is still
            // looked up by the model class.
            LinkedDocumentsResponseProxy.LinkedDocumentsResponseColumnInfo columnInfo = (LinkedDocumentsResponseProxy.LinkedDocumentsResponseColumnInfo) realm.getSchema().getColumnInfo(ModelLinkedDocumentsResponse.class);
            ModelLinkedDocumentsResponse realmObject = LinkedDocumentsResponseProxy.copyOrUpdate(realm, columnInfo, (ModelLinkedDocumentsResponse) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DocumentPropertiesResponse.class)) {
            // DocumentPropertiesResponse from models.model is a different class from
            // DocumentProperties in documents.model, and each has its own proxy.
            DocumentPropertiesResponseRealmProxy.DocumentPropertiesResponseColumnInfo columnInfo = (DocumentPropertiesResponseRealmProxy.DocumentPropertiesResponseColumnInfo) realm.getSchema().getColumnInfo(DocumentPropertiesResponse.class);
            DocumentPropertiesResponse realmObject = DocumentPropertiesResponseRealmProxy.copyOrUpdate(realm, columnInfo, (DocumentPropertiesResponse) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailSortParams.class)) {
            // Mail filter and sort parameters from mail.models.filterandsort start here. Each
            // selected-filter type is its own model class with its own proxy.
            MailSortParamsProxy.MailSortParamsColumnInfo columnInfo = (MailSortParamsProxy.MailSortParamsColumnInfo) realm.getSchema().getColumnInfo(MailSortParams.class);
            MailSortParams realmObject = MailSortParamsProxy.copyOrUpdate(realm, columnInfo, (MailSortParams) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailSelectedStatus.class)) {
            MailSelectedStatusProxy.MailSelectedStatusColumnInfo columnInfo = (MailSelectedStatusProxy.MailSelectedStatusColumnInfo) realm.getSchema().getColumnInfo(MailSelectedStatus.class);
            MailSelectedStatus realmObject = MailSelectedStatusProxy.copyOrUpdate(realm, columnInfo, (MailSelectedStatus) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailSelectedSingleValueSubject.class)) {
            // MailSelectedSingleValueSubject's proxy nests a type named plainly ColumnInfo. The
            // cast uses that nested name, not the library's base ColumnInfo that getColumnInfo
            // returns.
            MailSelectedSingleValueSubjectRealmProxy.ColumnInfo columnInfo = (MailSelectedSingleValueSubjectRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(MailSelectedSingleValueSubject.class);
            MailSelectedSingleValueSubject realmObject = MailSelectedSingleValueSubjectRealmProxy.copyOrUpdate(realm, columnInfo, (MailSelectedSingleValueSubject) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailSelectedSingleValueMailReferenceNo.class)) {
            MailSelectedSingleValueMailReferenceNoRealmProxy.ColumnInfo columnInfo = (MailSelectedSingleValueMailReferenceNoRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(MailSelectedSingleValueMailReferenceNo.class);
            MailSelectedSingleValueMailReferenceNo realmObject = MailSelectedSingleValueMailReferenceNoRealmProxy.copyOrUpdate(realm, columnInfo, (MailSelectedSingleValueMailReferenceNo) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailSelectedSingleValueMailNumber.class)) {
            MailSelectedSingleValueMailNumberProxy.MailSelectedSingleValueMailNumberColumnInfo columnInfo = (MailSelectedSingleValueMailNumberProxy.MailSelectedSingleValueMailNumberColumnInfo) realm.getSchema().getColumnInfo(MailSelectedSingleValueMailNumber.class);
            MailSelectedSingleValueMailNumber realmObject = MailSelectedSingleValueMailNumberProxy.copyOrUpdate(realm, columnInfo, (MailSelectedSingleValueMailNumber) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailSelectedSingleValueBody.class)) {
            MailSelectedSingleValueBodyRealmProxy.MailSelectedSingleValueBodyColumnInfo columnInfo = (MailSelectedSingleValueBodyRealmProxy.MailSelectedSingleValueBodyColumnInfo) realm.getSchema().getColumnInfo(MailSelectedSingleValueBody.class);
            MailSelectedSingleValueBody realmObject = MailSelectedSingleValueBodyRealmProxy.copyOrUpdate(realm, columnInfo, (MailSelectedSingleValueBody) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailSelectedSentDate.class)) {
            MailSelectedSentDateRealmProxy.MailSelectedSentDateColumnInfo columnInfo = (MailSelectedSentDateRealmProxy.MailSelectedSentDateColumnInfo) realm.getSchema().getColumnInfo(MailSelectedSentDate.class);
            MailSelectedSentDate realmObject = MailSelectedSentDateRealmProxy.copyOrUpdate(realm, columnInfo, (MailSelectedSentDate) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailSelectedRestrictedSingleValueField.class)) {
            MailSelectedRestrictedSingleValueFieldRealmProxy.MailSelectedRestrictedSingleValueFieldColumnInfo columnInfo = (MailSelectedRestrictedSingleValueFieldRealmProxy.MailSelectedRestrictedSingleValueFieldColumnInfo) realm.getSchema().getColumnInfo(MailSelectedRestrictedSingleValueField.class);
            MailSelectedRestrictedSingleValueField realmObject = MailSelectedRestrictedSingleValueFieldRealmProxy.copyOrUpdate(realm, columnInfo, (MailSelectedRestrictedSingleValueField) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailSelectedReasonForIssue.class)) {
            MailSelectedReasonForIssueRealmProxy.MailSelectedReasonForIssueColumnInfo columnInfo = (MailSelectedReasonForIssueRealmProxy.MailSelectedReasonForIssueColumnInfo) realm.getSchema().getColumnInfo(MailSelectedReasonForIssue.class);
            MailSelectedReasonForIssue realmObject = MailSelectedReasonForIssueRealmProxy.copyOrUpdate(realm, columnInfo, (MailSelectedReasonForIssue) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailSelectedProjectFields.class)) {
            MailSelectedProjectFieldsProxy.MailSelectedProjectFieldsColumnInfo columnInfo = (MailSelectedProjectFieldsProxy.MailSelectedProjectFieldsColumnInfo) realm.getSchema().getColumnInfo(MailSelectedProjectFields.class);
            MailSelectedProjectFields realmObject = MailSelectedProjectFieldsProxy.copyOrUpdate(realm, columnInfo, (MailSelectedProjectFields) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailSelectedMailType.class)) {
            MailSelectedMailTypeRealmProxy.MailSelectedMailTypeColumnInfo columnInfo = (MailSelectedMailTypeRealmProxy.MailSelectedMailTypeColumnInfo) realm.getSchema().getColumnInfo(MailSelectedMailType.class);
            MailSelectedMailType realmObject = MailSelectedMailTypeRealmProxy.copyOrUpdate(realm, columnInfo, (MailSelectedMailType) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailSelectedDueDate.class)) {
            MailSelectedDueDateProxy.MailSelectedDueDateColumnInfo columnInfo = (MailSelectedDueDateProxy.MailSelectedDueDateColumnInfo) realm.getSchema().getColumnInfo(MailSelectedDueDate.class);
            MailSelectedDueDate realmObject = MailSelectedDueDateProxy.copyOrUpdate(realm, columnInfo, (MailSelectedDueDate) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailSelectedCustomSingleValueField.class)) {
            MailSelectedCustomSingleValueFieldRealmProxy.MailSelectedCustomSingleValueFieldColumnInfo columnInfo = (MailSelectedCustomSingleValueFieldRealmProxy.MailSelectedCustomSingleValueFieldColumnInfo) realm.getSchema().getColumnInfo(MailSelectedCustomSingleValueField.class);
            MailSelectedCustomSingleValueField realmObject = MailSelectedCustomSingleValueFieldRealmProxy.copyOrUpdate(realm, columnInfo, (MailSelectedCustomSingleValueField) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailSelectedCustomFields.class)) {
            MailSelectedCustomFieldsRealmProxy.MailSelectedCustomFieldsColumnInfo columnInfo = (MailSelectedCustomFieldsRealmProxy.MailSelectedCustomFieldsColumnInfo) realm.getSchema().getColumnInfo(MailSelectedCustomFields.class);
            MailSelectedCustomFields realmObject = MailSelectedCustomFieldsRealmProxy.copyOrUpdate(realm, columnInfo, (MailSelectedCustomFields) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailSelectedClosedOutDate.class)) {
            MailSelectedClosedOutDateRealmProxy.MailSelectedClosedOutDateColumnInfo columnInfo = (MailSelectedClosedOutDateRealmProxy.MailSelectedClosedOutDateColumnInfo) realm.getSchema().getColumnInfo(MailSelectedClosedOutDate.class);
            MailSelectedClosedOutDate realmObject = MailSelectedClosedOutDateRealmProxy.copyOrUpdate(realm, columnInfo, (MailSelectedClosedOutDate) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailSelectedAttributes.class)) {
            MailSelectedAttributesRealmProxy.MailSelectedAttributesColumnInfo columnInfo = (MailSelectedAttributesRealmProxy.MailSelectedAttributesColumnInfo) realm.getSchema().getColumnInfo(MailSelectedAttributes.class);
            MailSelectedAttributes realmObject = MailSelectedAttributesRealmProxy.copyOrUpdate(realm, columnInfo, (MailSelectedAttributes) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(SoltaLioParams.class)) {
            // SoltaLioParams is the container type in this group. The MailSelected types above
            // have their own branches, so objects of those types found inside it go through their
            // own proxies, not this one.
            SoltaLioParamsRealmProxy.SoltaLioParamsColumnInfo columnInfo = (SoltaLioParamsRealmProxy.SoltaLioParamsColumnInfo) realm.getSchema().getColumnInfo(SoltaLioParams.class);
            SoltaLioParams realmObject = SoltaLioParamsRealmProxy.copyOrUpdate(realm, columnInfo, (SoltaLioParams) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(SolvaTroErrorField.class)) {
            // Mail creation error types from mail.models.errors start here. SolvaTroErrorField
            // and SolvaTroError are separate classes.
            SolvaTroErrorFieldProxy.SolvaTroErrorFieldColumnInfo columnInfo = (SolvaTroErrorFieldProxy.SolvaTroErrorFieldColumnInfo) realm.getSchema().getColumnInfo(SolvaTroErrorField.class);
            SolvaTroErrorField realmObject = SolvaTroErrorFieldProxy.copyOrUpdate(realm, columnInfo, (SolvaTroErrorField) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(SolvaTroError.class)) {
            SolvaTroErrorProxy.SolvaTroErrorColumnInfo columnInfo = (SolvaTroErrorProxy.SolvaTroErrorColumnInfo) realm.getSchema().getColumnInfo(SolvaTroError.class);
            SolvaTroError realmObject = SolvaTroErrorProxy.copyOrUpdate(realm, columnInfo, (SolvaTroError) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(SelectedRecipients.class)) {
            // Mail queue request types from mail.models.aconexqueue.requests start here.
            SelectedRecipientsProxy.SelectedRecipientsColumnInfo columnInfo = (SelectedRecipientsProxy.SelectedRecipientsColumnInfo) realm.getSchema().getColumnInfo(SelectedRecipients.class);
            SelectedRecipients realmObject = SelectedRecipientsProxy.copyOrUpdate(realm, columnInfo, (SelectedRecipients) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailDeleteDraftRequest.class)) {
            MailDeleteDraftRequestRealmProxy.MailDeleteDraftRequestColumnInfo columnInfo = (MailDeleteDraftRequestRealmProxy.MailDeleteDraftRequestColumnInfo) realm.getSchema().getColumnInfo(MailDeleteDraftRequest.class);
            MailDeleteDraftRequest realmObject = MailDeleteDraftRequestRealmProxy.copyOrUpdate(realm, columnInfo, (MailDeleteDraftRequest) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(CreateMailDbRequestFormFields.class)) {
            CreateMailDbRequestFormFieldsRealmProxy.CreateMailDbRequestFormFieldsColumnInfo columnInfo = (CreateMailDbRequestFormFieldsRealmProxy.CreateMailDbRequestFormFieldsColumnInfo) realm.getSchema().getColumnInfo(CreateMailDbRequestFormFields.class);
            CreateMailDbRequestFormFields realmObject = CreateMailDbRequestFormFieldsRealmProxy.copyOrUpdate(realm, columnInfo, (CreateMailDbRequestFormFields) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(CreateMailDbRequestForFileAttachments.class)) {
            CreateMailDbRequestForFileAttachmentsProxy.CreateMailDbRequestForFileAttachmentsColumnInfo columnInfo = (CreateMailDbRequestForFileAttachmentsProxy.CreateMailDbRequestForFileAttachmentsColumnInfo) realm.getSchema().getColumnInfo(CreateMailDbRequestForFileAttachments.class);
            CreateMailDbRequestForFileAttachments realmObject = CreateMailDbRequestForFileAttachmentsProxy.copyOrUpdate(realm, columnInfo, (CreateMailDbRequestForFileAttachments) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(CreateMailDbRequestForDocumentAttachments.class)) {
            CreateMailDbRequestForDocumentAttachmentsRealmProxy.CreateMailDbRequestForDocumentAttachmentsColumnInfo columnInfo = (CreateMailDbRequestForDocumentAttachmentsRealmProxy.CreateMailDbRequestForDocumentAttachmentsColumnInfo) realm.getSchema().getColumnInfo(CreateMailDbRequestForDocumentAttachments.class);
            CreateMailDbRequestForDocumentAttachments realmObject = CreateMailDbRequestForDocumentAttachmentsRealmProxy.copyOrUpdate(realm, columnInfo, (CreateMailDbRequestForDocumentAttachments) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(CreateMailDbRequest.class)) {
            CreateMailDbRequestRealmProxy.CreateMailDbRequestColumnInfo columnInfo = (CreateMailDbRequestRealmProxy.CreateMailDbRequestColumnInfo) realm.getSchema().getColumnInfo(CreateMailDbRequest.class);
            CreateMailDbRequest realmObject = CreateMailDbRequestRealmProxy.copyOrUpdate(realm, columnInfo, (CreateMailDbRequest) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(BaseMailQueueRequest.class)) {
            // BaseMailQueueRequest is matched only as itself. Because matching uses equals,
            // subclasses such as CreateMailDbRequest never reach this branch; each of them has its
            // own branch above.
            BaseMailQueueRequestRealmProxy.BaseMailQueueRequestColumnInfo columnInfo = (BaseMailQueueRequestRealmProxy.BaseMailQueueRequestColumnInfo) realm.getSchema().getColumnInfo(BaseMailQueueRequest.class);
            BaseMailQueueRequest realmObject = BaseMailQueueRequestRealmProxy.copyOrUpdate(realm, columnInfo, (BaseMailQueueRequest) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(SenderDetails.class)) {
            // General mail model types from the mail.models package start here.
            SenderDetailsRealmProxy.SenderDetailsColumnInfo columnInfo = (SenderDetailsRealmProxy.SenderDetailsColumnInfo) realm.getSchema().getColumnInfo(SenderDetails.class);
            SenderDetails realmObject = SenderDetailsRealmProxy.copyOrUpdate(realm, columnInfo, (SenderDetails) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(RestrictedMailField.class)) {
            RestrictedMailFieldProxy.RestrictedMailFieldColumnInfo columnInfo = (RestrictedMailFieldProxy.RestrictedMailFieldColumnInfo) realm.getSchema().getColumnInfo(RestrictedMailField.class);
            RestrictedMailField realmObject = RestrictedMailFieldProxy.copyOrUpdate(realm, columnInfo, (RestrictedMailField) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ResponseRequired.class)) {
            ResponseRequiredRealmProxy.ResponseRequiredColumnInfo columnInfo = (ResponseRequiredRealmProxy.ResponseRequiredColumnInfo) realm.getSchema().getColumnInfo(ResponseRequired.class);
            ResponseRequired realmObject = ResponseRequiredRealmProxy.copyOrUpdate(realm, columnInfo, (ResponseRequired) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(RegisteredDocumentAttachment.class)) {
            RegisteredDocumentAttachmentRealmProxy.RegisteredDocumentAttachmentColumnInfo columnInfo = (RegisteredDocumentAttachmentRealmProxy.RegisteredDocumentAttachmentColumnInfo) realm.getSchema().getColumnInfo(RegisteredDocumentAttachment.class);
            RegisteredDocumentAttachment realmObject = RegisteredDocumentAttachmentRealmProxy.copyOrUpdate(realm, columnInfo, (RegisteredDocumentAttachment) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(Recipients.class)) {
            // Recipients and Recipient are separate model classes. Recipients goes through
            // RecipientsProxy and Recipient through RecipientRealmProxy.
            RecipientsProxy.RecipientsColumnInfo columnInfo = (RecipientsProxy.RecipientsColumnInfo) realm.getSchema().getColumnInfo(Recipients.class);
            Recipients realmObject = RecipientsProxy.copyOrUpdate(realm, columnInfo, (Recipients) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(Recipient.class)) {
            RecipientRealmProxy.RecipientColumnInfo columnInfo = (RecipientRealmProxy.RecipientColumnInfo) realm.getSchema().getColumnInfo(Recipient.class);
            Recipient realmObject = RecipientRealmProxy.copyOrUpdate(realm, columnInfo, (Recipient) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ProjectDirectory.class)) {
            // ProjectDirectory and Directory, further down, are separate classes with separate
            // proxies.
            ProjectDirectoryProxy.ProjectDirectoryColumnInfo columnInfo = (ProjectDirectoryProxy.ProjectDirectoryColumnInfo) realm.getSchema().getColumnInfo(ProjectDirectory.class);
            ProjectDirectory realmObject = ProjectDirectoryProxy.copyOrUpdate(realm, columnInfo, (ProjectDirectory) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailTypeLinkBody.class)) {
            // MailTypeLinkBody's proxy nests a type named ColumnInfo, and the cast names that
            // nested type.
            MailTypeLinkBodyRealmProxy.ColumnInfo columnInfo = (MailTypeLinkBodyRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(MailTypeLinkBody.class);
            MailTypeLinkBody realmObject = MailTypeLinkBodyRealmProxy.copyOrUpdate(realm, columnInfo, (MailTypeLinkBody) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailTypeFormField.class)) {
            MailTypeFormFieldProxy.MailTypeFormFieldColumnInfo columnInfo = (MailTypeFormFieldProxy.MailTypeFormFieldColumnInfo) realm.getSchema().getColumnInfo(MailTypeFormField.class);
            MailTypeFormField realmObject = MailTypeFormFieldProxy.copyOrUpdate(realm, columnInfo, (MailTypeFormField) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailType.class)) {
            MailTypeRealmProxy.MailTypeColumnInfo columnInfo = (MailTypeRealmProxy.MailTypeColumnInfo) realm.getSchema().getColumnInfo(MailType.class);
            MailType realmObject = MailTypeRealmProxy.copyOrUpdate(realm, columnInfo, (MailType) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailSpecification.class)) {
            MailSpecificationProxy.MailSpecificationColumnInfo columnInfo = (MailSpecificationProxy.MailSpecificationColumnInfo) realm.getSchema().getColumnInfo(MailSpecification.class);
            MailSpecification realmObject = MailSpecificationProxy.copyOrUpdate(realm, columnInfo, (MailSpecification) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailSingleValueField.class)) {
            MailSingleValueFieldProxy.MailSingleValueFieldColumnInfo columnInfo = (MailSingleValueFieldProxy.MailSingleValueFieldColumnInfo) realm.getSchema().getColumnInfo(MailSingleValueField.class);
            MailSingleValueField realmObject = MailSingleValueFieldProxy.copyOrUpdate(realm, columnInfo, (MailSingleValueField) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailSelectValueLink.class)) {
            MailSelectValueLinkProxy.MailSelectValueLinkColumnInfo columnInfo = (MailSelectValueLinkProxy.MailSelectValueLinkColumnInfo) realm.getSchema().getColumnInfo(MailSelectValueLink.class);
            MailSelectValueLink realmObject = MailSelectValueLinkProxy.copyOrUpdate(realm, columnInfo, (MailSelectValueLink) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailSelectValue.class)) {
            MailSelectValueRealmProxy.MailSelectValueColumnInfo columnInfo = (MailSelectValueRealmProxy.MailSelectValueColumnInfo) realm.getSchema().getColumnInfo(MailSelectValue.class);
            MailSelectValue realmObject = MailSelectValueRealmProxy.copyOrUpdate(realm, columnInfo, (MailSelectValue) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailSearchSchema.class)) {
            MailSearchSchemaRealmProxy.MailSearchSchemaColumnInfo columnInfo = (MailSearchSchemaRealmProxy.MailSearchSchemaColumnInfo) realm.getSchema().getColumnInfo(MailSearchSchema.class);
            MailSearchSchema realmObject = MailSearchSchemaRealmProxy.copyOrUpdate(realm, columnInfo, (MailSearchSchema) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailRestrictedFormField.class)) {
            MailRestrictedFormFieldRealmProxy.MailRestrictedFormFieldColumnInfo columnInfo = (MailRestrictedFormFieldRealmProxy.MailRestrictedFormFieldColumnInfo) realm.getSchema().getColumnInfo(MailRestrictedFormField.class);
            MailRestrictedFormField realmObject = MailRestrictedFormFieldRealmProxy.copyOrUpdate(realm, columnInfo, (MailRestrictedFormField) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailReplySchema.class)) {
            MailReplySchemaRealmProxy.MailReplySchemaColumnInfo columnInfo = (MailReplySchemaRealmProxy.MailReplySchemaColumnInfo) realm.getSchema().getColumnInfo(MailReplySchema.class);
            MailReplySchema realmObject = MailReplySchemaRealmProxy.copyOrUpdate(realm, columnInfo, (MailReplySchema) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailReplyMetaData.class)) {
            MailReplyMetaDataRealmProxy.MailReplyMetaDataColumnInfo columnInfo = (MailReplyMetaDataRealmProxy.MailReplyMetaDataColumnInfo) realm.getSchema().getColumnInfo(MailReplyMetaData.class);
            MailReplyMetaData realmObject = MailReplyMetaDataRealmProxy.copyOrUpdate(realm, columnInfo, (MailReplyMetaData) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailRegistrationDetails.class)) {
            MailRegistrationDetailsProxy.MailRegistrationDetailsColumnInfo columnInfo = (MailRegistrationDetailsProxy.MailRegistrationDetailsColumnInfo) realm.getSchema().getColumnInfo(MailRegistrationDetails.class);
            MailRegistrationDetails realmObject = MailRegistrationDetailsProxy.copyOrUpdate(realm, columnInfo, (MailRegistrationDetails) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailProject.class)) {
            MailProjectRealmProxy.MailProjectColumnInfo columnInfo = (MailProjectRealmProxy.MailProjectColumnInfo) realm.getSchema().getColumnInfo(MailProject.class);
            MailProject realmObject = MailProjectRealmProxy.copyOrUpdate(realm, columnInfo, (MailProject) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailOption.class)) {
            MailOptionRealmProxy.MailOptionColumnInfo columnInfo = (MailOptionRealmProxy.MailOptionColumnInfo) realm.getSchema().getColumnInfo(MailOption.class);
            MailOption realmObject = MailOptionRealmProxy.copyOrUpdate(realm, columnInfo, (MailOption) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailMultiValueField.class)) {
            MailMultiValueFieldRealmProxy.MailMultiValueFieldColumnInfo columnInfo = (MailMultiValueFieldRealmProxy.MailMultiValueFieldColumnInfo) realm.getSchema().getColumnInfo(MailMultiValueField.class);
            MailMultiValueField realmObject = MailMultiValueFieldRealmProxy.copyOrUpdate(realm, columnInfo, (MailMultiValueField) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailMetaData.class)) {
            MailMetaDataProxy.MailMetaDataColumnInfo columnInfo = (MailMetaDataProxy.MailMetaDataColumnInfo) realm.getSchema().getColumnInfo(MailMetaData.class);
            MailMetaData realmObject = MailMetaDataProxy.copyOrUpdate(realm, columnInfo, (MailMetaData) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailMeAllFilter.class)) {
            MailMeAllFilterProxy.MailMeAllFilterColumnInfo columnInfo = (MailMeAllFilterProxy.MailMeAllFilterColumnInfo) realm.getSchema().getColumnInfo(MailMeAllFilter.class);
            MailMeAllFilter realmObject = MailMeAllFilterProxy.copyOrUpdate(realm, columnInfo, (MailMeAllFilter) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailMandatoryRule.class)) {
            MailMandatoryRuleProxy.MailMandatoryRuleColumnInfo columnInfo = (MailMandatoryRuleProxy.MailMandatoryRuleColumnInfo) realm.getSchema().getColumnInfo(MailMandatoryRule.class);
            MailMandatoryRule realmObject = MailMandatoryRuleProxy.copyOrUpdate(realm, columnInfo, (MailMandatoryRule) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailForwardSchema.class)) {
            MailForwardSchemaProxy.MailForwardSchemaColumnInfo columnInfo = (MailForwardSchemaProxy.MailForwardSchemaColumnInfo) realm.getSchema().getColumnInfo(MailForwardSchema.class);
            MailForwardSchema realmObject = MailForwardSchemaProxy.copyOrUpdate(realm, columnInfo, (MailForwardSchema) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailForwardMetaData.class)) {
            MailForwardMetaDataProxy.MailForwardMetaDataColumnInfo columnInfo = (MailForwardMetaDataProxy.MailForwardMetaDataColumnInfo) realm.getSchema().getColumnInfo(MailForwardMetaData.class);
            MailForwardMetaData realmObject = MailForwardMetaDataProxy.copyOrUpdate(realm, columnInfo, (MailForwardMetaData) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailFormRestrictedFields.class)) {
            MailFormRestrictedFieldsRealmProxy.MailFormRestrictedFieldsColumnInfo columnInfo = (MailFormRestrictedFieldsRealmProxy.MailFormRestrictedFieldsColumnInfo) realm.getSchema().getColumnInfo(MailFormRestrictedFields.class);
            MailFormRestrictedFields realmObject = MailFormRestrictedFieldsRealmProxy.copyOrUpdate(realm, columnInfo, (MailFormRestrictedFields) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailFormFieldSchemaRequestBody.class)) {
            MailFormFieldSchemaRequestBodyProxy.MailFormFieldSchemaRequestBodyColumnInfo columnInfo = (MailFormFieldSchemaRequestBodyProxy.MailFormFieldSchemaRequestBodyColumnInfo) realm.getSchema().getColumnInfo(MailFormFieldSchemaRequestBody.class);
            MailFormFieldSchemaRequestBody realmObject = MailFormFieldSchemaRequestBodyProxy.copyOrUpdate(realm, columnInfo, (MailFormFieldSchemaRequestBody) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailFormField.class)) {
            MailFormFieldRealmProxy.MailFormFieldColumnInfo columnInfo = (MailFormFieldRealmProxy.MailFormFieldColumnInfo) realm.getSchema().getColumnInfo(MailFormField.class);
            MailFormField realmObject = MailFormFieldRealmProxy.copyOrUpdate(realm, columnInfo, (MailFormField) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(SoltaLio.class)) {
            SoltaLioRealmProxy.SoltaLioColumnInfo columnInfo = (SoltaLioRealmProxy.SoltaLioColumnInfo) realm.getSchema().getColumnInfo(SoltaLio.class);
            SoltaLio realmObject = SoltaLioRealmProxy.copyOrUpdate(realm, columnInfo, (SoltaLio) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailDetail.class)) {
            MailDetailRealmProxy.MailDetailColumnInfo columnInfo = (MailDetailRealmProxy.MailDetailColumnInfo) realm.getSchema().getColumnInfo(MailDetail.class);
            MailDetail realmObject = MailDetailRealmProxy.copyOrUpdate(realm, columnInfo, (MailDetail) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailCreationSchema.class)) {
            MailCreationSchemaProxy.MailCreationSchemaColumnInfo columnInfo = (MailCreationSchemaProxy.MailCreationSchemaColumnInfo) realm.getSchema().getColumnInfo(MailCreationSchema.class);
            MailCreationSchema realmObject = MailCreationSchemaProxy.copyOrUpdate(realm, columnInfo, (MailCreationSchema) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailBoxDefaultSelection.class)) {
            // MailBoxDefaultSelection's proxy nests a type named ColumnInfo, and the cast names
            // that nested type.
            MailBoxDefaultSelectionRealmProxy.ColumnInfo columnInfo = (MailBoxDefaultSelectionRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(MailBoxDefaultSelection.class);
            MailBoxDefaultSelection realmObject = MailBoxDefaultSelectionRealmProxy.copyOrUpdate(realm, columnInfo, (MailBoxDefaultSelection) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailAttachment.class)) {
            MailAttachmentRealmProxy.MailAttachmentColumnInfo columnInfo = (MailAttachmentRealmProxy.MailAttachmentColumnInfo) realm.getSchema().getColumnInfo(MailAttachment.class);
            MailAttachment realmObject = MailAttachmentRealmProxy.copyOrUpdate(realm, columnInfo, (MailAttachment) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(Mail.class)) {
            // Mail is matched only by its exact class. MailDetail, MailAttachment and the other
            // Mail-prefixed types have their own branches.
            MailRealmProxy.MailColumnInfo columnInfo = (MailRealmProxy.MailColumnInfo) realm.getSchema().getColumnInfo(Mail.class);
            Mail realmObject = MailRealmProxy.copyOrUpdate(realm, columnInfo, (Mail) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(LocalFileAttachment.class)) {
            LocalFileAttachmentProxy.LocalFileAttachmentColumnInfo columnInfo = (LocalFileAttachmentProxy.LocalFileAttachmentColumnInfo) realm.getSchema().getColumnInfo(LocalFileAttachment.class);
            LocalFileAttachment realmObject = LocalFileAttachmentProxy.copyOrUpdate(realm, columnInfo, (LocalFileAttachment) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(FilterSelectedMailSelectedValue.class)) {
            // FilterSelectedMailSelectedValue's proxy nests a type named ColumnInfo, and the cast
            // names that nested type.
            FilterSelectedMailSelectedValueRealmProxy.ColumnInfo columnInfo = (FilterSelectedMailSelectedValueRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(FilterSelectedMailSelectedValue.class);
            FilterSelectedMailSelectedValue realmObject = FilterSelectedMailSelectedValueRealmProxy.copyOrUpdate(realm, columnInfo, (FilterSelectedMailSelectedValue) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DocumentPropertiesForAttachment.class)) {
            // DocumentPropertiesForAttachment, from mail.models, is a third class separate from
            // DocumentProperties and DocumentPropertiesResponse.
            DocumentPropertiesForAttachmentRealmProxy.DocumentPropertiesForAttachmentColumnInfo columnInfo = (DocumentPropertiesForAttachmentRealmProxy.DocumentPropertiesForAttachmentColumnInfo) realm.getSchema().getColumnInfo(DocumentPropertiesForAttachment.class);
            DocumentPropertiesForAttachment realmObject = DocumentPropertiesForAttachmentRealmProxy.copyOrUpdate(realm, columnInfo, (DocumentPropertiesForAttachment) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(Directory.class)) {
            DirectoryRealmProxy.DirectoryColumnInfo columnInfo = (DirectoryRealmProxy.DirectoryColumnInfo) realm.getSchema().getColumnInfo(Directory.class);
            Directory realmObject = DirectoryRealmProxy.copyOrUpdate(realm, columnInfo, (Directory) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ClosedOutDetails.class)) {
            ClosedOutDetailsRealmProxy.ClosedOutDetailsColumnInfo columnInfo = (ClosedOutDetailsRealmProxy.ClosedOutDetailsColumnInfo) realm.getSchema().getColumnInfo(ClosedOutDetails.class);
            ClosedOutDetails realmObject = ClosedOutDetailsRealmProxy.copyOrUpdate(realm, columnInfo, (ClosedOutDetails) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(Attribute.class)) {
            AttributeRealmProxy.AttributeColumnInfo columnInfo = (AttributeRealmProxy.AttributeColumnInfo) realm.getSchema().getColumnInfo(Attribute.class);
            Attribute realmObject = AttributeRealmProxy.copyOrUpdate(realm, columnInfo, (Attribute) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailUserSearches.class)) {
            // Mail saved search types from mail.dtos start here. They mirror the names of the
            // saved search types in documents.model.savedSearch, but they are separate classes.
            MailUserSearchesRealmProxy.MailUserSearchesColumnInfo columnInfo = (MailUserSearchesRealmProxy.MailUserSearchesColumnInfo) realm.getSchema().getColumnInfo(MailUserSearches.class);
            MailUserSearches realmObject = MailUserSearchesRealmProxy.copyOrUpdate(realm, columnInfo, (MailUserSearches) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailStandardSearches.class)) {
            MailStandardSearchesRealmProxy.MailStandardSearchesColumnInfo columnInfo = (MailStandardSearchesRealmProxy.MailStandardSearchesColumnInfo) realm.getSchema().getColumnInfo(MailStandardSearches.class);
            MailStandardSearches realmObject = MailStandardSearchesRealmProxy.copyOrUpdate(realm, columnInfo, (MailStandardSearches) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailSavedSearchFieldValue.class)) {
            MailSavedSearchFieldValueProxy.MailSavedSearchFieldValueColumnInfo columnInfo = (MailSavedSearchFieldValueProxy.MailSavedSearchFieldValueColumnInfo) realm.getSchema().getColumnInfo(MailSavedSearchFieldValue.class);
            MailSavedSearchFieldValue realmObject = MailSavedSearchFieldValueProxy.copyOrUpdate(realm, columnInfo, (MailSavedSearchFieldValue) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailSavedSearch.class)) {
            MailSavedSearchProxy.MailSavedSearchColumnInfo columnInfo = (MailSavedSearchProxy.MailSavedSearchColumnInfo) realm.getSchema().getColumnInfo(MailSavedSearch.class);
            MailSavedSearch realmObject = MailSavedSearchProxy.copyOrUpdate(realm, columnInfo, (MailSavedSearch) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailSSSingleValueField.class)) {
            MailSSSingleValueFieldProxy.MailSSSingleValueFieldColumnInfo columnInfo = (MailSSSingleValueFieldProxy.MailSSSingleValueFieldColumnInfo) realm.getSchema().getColumnInfo(MailSSSingleValueField.class);
            MailSSSingleValueField realmObject = MailSSSingleValueFieldProxy.copyOrUpdate(realm, columnInfo, (MailSSSingleValueField) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailSSMultiValueField.class)) {
            MailSSMultiValueFieldRealmProxy.MailSSMultiValueFieldColumnInfo columnInfo = (MailSSMultiValueFieldRealmProxy.MailSSMultiValueFieldColumnInfo) realm.getSchema().getColumnInfo(MailSSMultiValueField.class);
            MailSSMultiValueField realmObject = MailSSMultiValueFieldRealmProxy.copyOrUpdate(realm, columnInfo, (MailSSMultiValueField) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailSSDateValueField.class)) {
            MailSSDateValueFieldRealmProxy.MailSSDateValueFieldColumnInfo columnInfo = (MailSSDateValueFieldRealmProxy.MailSSDateValueFieldColumnInfo) realm.getSchema().getColumnInfo(MailSSDateValueField.class);
            MailSSDateValueField realmObject = MailSSDateValueFieldRealmProxy.copyOrUpdate(realm, columnInfo, (MailSSDateValueField) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailProjectWideSearches.class)) {
            MailProjectWideSearchesRealmProxy.MailProjectWideSearchesColumnInfo columnInfo = (MailProjectWideSearchesRealmProxy.MailProjectWideSearchesColumnInfo) realm.getSchema().getColumnInfo(MailProjectWideSearches.class);
            MailProjectWideSearches realmObject = MailProjectWideSearchesRealmProxy.copyOrUpdate(realm, columnInfo, (MailProjectWideSearches) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailProjectFields.class)) {
            MailProjectFieldsProxy.MailProjectFieldsColumnInfo columnInfo = (MailProjectFieldsProxy.MailProjectFieldsColumnInfo) realm.getSchema().getColumnInfo(MailProjectFields.class);
            MailProjectFields realmObject = MailProjectFieldsProxy.copyOrUpdate(realm, columnInfo, (MailProjectFields) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailOrgWideSearches.class)) {
            MailOrgWideSearchesRealmProxy.MailOrgWideSearchesColumnInfo columnInfo = (MailOrgWideSearchesRealmProxy.MailOrgWideSearchesColumnInfo) realm.getSchema().getColumnInfo(MailOrgWideSearches.class);
            MailOrgWideSearches realmObject = MailOrgWideSearchesRealmProxy.copyOrUpdate(realm, columnInfo, (MailOrgWideSearches) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(SCPRelatedInfo.class)) {
            // SCPRelatedInfo, from lobby.models, is served by RelatedInfoRealmProxy, whose
            // ColumnInfo nested type is RelatedInfoColumnInfo. SCPInstanceDetails, the other lobby
            // type, has a proxy that follows its own name.
            RelatedInfoRealmProxy.RelatedInfoColumnInfo columnInfo = (RelatedInfoRealmProxy.RelatedInfoColumnInfo) realm.getSchema().getColumnInfo(SCPRelatedInfo.class);
            SCPRelatedInfo realmObject = RelatedInfoRealmProxy.copyOrUpdate(realm, columnInfo, (SCPRelatedInfo) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(SCPInstanceDetails.class)) {
            SCPInstanceDetailsRealmProxy.SCPInstanceDetailsColumnInfo columnInfo = (SCPInstanceDetailsRealmProxy.SCPInstanceDetailsColumnInfo) realm.getSchema().getColumnInfo(SCPInstanceDetails.class);
            SCPInstanceDetails realmObject = SCPInstanceDetailsRealmProxy.copyOrUpdate(realm, columnInfo, (SCPInstanceDetails) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(SectionActivitiesResponse.class)) {
            // ITP types from the itp.itpModels package start here.
            SectionActivitiesResponseRealmProxy.SectionActivitiesResponseColumnInfo columnInfo = (SectionActivitiesResponseRealmProxy.SectionActivitiesResponseColumnInfo) realm.getSchema().getColumnInfo(SectionActivitiesResponse.class);
            SectionActivitiesResponse realmObject = SectionActivitiesResponseRealmProxy.copyOrUpdate(realm, columnInfo, (SectionActivitiesResponse) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ItpUpdatedBy.class)) {
            ItpUpdatedByRealmProxy.ItpUpdatedByColumnInfo columnInfo = (ItpUpdatedByRealmProxy.ItpUpdatedByColumnInfo) realm.getSchema().getColumnInfo(ItpUpdatedBy.class);
            ItpUpdatedBy realmObject = ItpUpdatedByRealmProxy.copyOrUpdate(realm, columnInfo, (ItpUpdatedBy) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ItpType.class)) {
            ItpTypeRealmProxy.ItpTypeColumnInfo columnInfo = (ItpTypeRealmProxy.ItpTypeColumnInfo) realm.getSchema().getColumnInfo(ItpType.class);
            ItpType realmObject = ItpTypeRealmProxy.copyOrUpdate(realm, columnInfo, (ItpType) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ItpTaskFilter.class)) {
            ItpTaskFilterProxy.ItpTaskFilterColumnInfo columnInfo = (ItpTaskFilterProxy.ItpTaskFilterColumnInfo) realm.getSchema().getColumnInfo(ItpTaskFilter.class);
            ItpTaskFilter realmObject = ItpTaskFilterProxy.copyOrUpdate(realm, columnInfo, (ItpTaskFilter) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ItpSectionSummary.class)) {
            ItpSectionSummaryProxy.ItpSectionSummaryColumnInfo columnInfo = (ItpSectionSummaryProxy.ItpSectionSummaryColumnInfo) realm.getSchema().getColumnInfo(ItpSectionSummary.class);
            ItpSectionSummary realmObject = ItpSectionSummaryProxy.copyOrUpdate(realm, columnInfo, (ItpSectionSummary) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ItpSection.class)) {
            ItpSectionRealmProxy.ItpSectionColumnInfo columnInfo = (ItpSectionRealmProxy.ItpSectionColumnInfo) realm.getSchema().getColumnInfo(ItpSection.class);
            ItpSection realmObject = ItpSectionRealmProxy.copyOrUpdate(realm, columnInfo, (ItpSection) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ItpReviewerAction.class)) {
            ItpReviewerActionRealmProxy.ItpReviewerActionColumnInfo columnInfo = (ItpReviewerActionRealmProxy.ItpReviewerActionColumnInfo) realm.getSchema().getColumnInfo(ItpReviewerAction.class);
            ItpReviewerAction realmObject = ItpReviewerActionRealmProxy.copyOrUpdate(realm, columnInfo, (ItpReviewerAction) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ItpReviewer.class)) {
            ItpReviewerProxy.ItpReviewerColumnInfo columnInfo = (ItpReviewerProxy.ItpReviewerColumnInfo) realm.getSchema().getColumnInfo(ItpReviewer.class);
            ItpReviewer realmObject = ItpReviewerProxy.copyOrUpdate(realm, columnInfo, (ItpReviewer) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ItpReview.class)) {
            ItpReviewRealmProxy.ItpReviewColumnInfo columnInfo = (ItpReviewRealmProxy.ItpReviewColumnInfo) realm.getSchema().getColumnInfo(ItpReview.class);
            ItpReview realmObject = ItpReviewRealmProxy.copyOrUpdate(realm, columnInfo, (ItpReview) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ItpRequestsTable.class)) {
            ItpRequestsTableRealmProxy.ItpRequestsTableColumnInfo columnInfo = (ItpRequestsTableRealmProxy.ItpRequestsTableColumnInfo) realm.getSchema().getColumnInfo(ItpRequestsTable.class);
            ItpRequestsTable realmObject = ItpRequestsTableRealmProxy.copyOrUpdate(realm, columnInfo, (ItpRequestsTable) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ItpRecentTemplate.class)) {
            ItpRecentTemplateRealmProxy.ItpRecentTemplateColumnInfo columnInfo = (ItpRecentTemplateRealmProxy.ItpRecentTemplateColumnInfo) realm.getSchema().getColumnInfo(ItpRecentTemplate.class);
            ItpRecentTemplate realmObject = ItpRecentTemplateRealmProxy.copyOrUpdate(realm, columnInfo, (ItpRecentTemplate) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ItpPotentialManagers.class)) {
            ItpPotentialManagersRealmProxy.ItpPotentialManagersColumnInfo columnInfo = (ItpPotentialManagersRealmProxy.ItpPotentialManagersColumnInfo) realm.getSchema().getColumnInfo(ItpPotentialManagers.class);
            ItpPotentialManagers realmObject = ItpPotentialManagersRealmProxy.copyOrUpdate(realm, (ItpPotentialManagers) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ItpOrganization.class)) {
            ItpOrganizationProxy.ItpOrganizationColumnInfo columnInfo = (ItpOrganizationProxy.ItpOrganizationColumnInfo) realm.getSchema().getColumnInfo(ItpOrganization.class);
            ItpOrganization realmObject = ItpOrganizationProxy.copyOrUpdate(realm, columnInfo, (ItpOrganization) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ItpMetaDataUser.class)) {
            ItpMetaDataUserProxy.ItpMetaDataUserColumnInfo columnInfo = (ItpMetaDataUserProxy.ItpMetaDataUserColumnInfo) realm.getSchema().getColumnInfo(ItpMetaDataUser.class);
            ItpMetaDataUser realmObject = ItpMetaDataUserProxy.copyOrUpdate(realm, columnInfo, (ItpMetaDataUser) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ItpMetaDataSummary.class)) {
            ItpMetaDataSummaryRealmProxy.ItpMetaDataSummaryColumnInfo columnInfo = (ItpMetaDataSummaryRealmProxy.ItpMetaDataSummaryColumnInfo) realm.getSchema().getColumnInfo(ItpMetaDataSummary.class);
            ItpMetaDataSummary realmObject = ItpMetaDataSummaryRealmProxy.copyOrUpdate(realm, columnInfo, (ItpMetaDataSummary) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ItpMetaDataResponse.class)) {
            ItpMetaDataResponseRealmProxy.ItpMetaDataResponseColumnInfo columnInfo = (ItpMetaDataResponseRealmProxy.ItpMetaDataResponseColumnInfo) realm.getSchema().getColumnInfo(ItpMetaDataResponse.class);
            ItpMetaDataResponse realmObject = ItpMetaDataResponseRealmProxy.copyOrUpdate(realm, columnInfo, (ItpMetaDataResponse) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ItpMetaDataOrganization.class)) {
            ItpMetaDataOrganizationRealmProxy.ItpMetaDataOrganizationColumnInfo columnInfo = (ItpMetaDataOrganizationRealmProxy.ItpMetaDataOrganizationColumnInfo) realm.getSchema().getColumnInfo(ItpMetaDataOrganization.class);
            ItpMetaDataOrganization realmObject = ItpMetaDataOrganizationRealmProxy.copyOrUpdate(realm, columnInfo, (ItpMetaDataOrganization) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ItpManager.class)) {
            ItpManagerRealmProxy.ItpManagerColumnInfo columnInfo = (ItpManagerRealmProxy.ItpManagerColumnInfo) realm.getSchema().getColumnInfo(ItpManager.class);
            ItpManager realmObject = ItpManagerRealmProxy.copyOrUpdate(realm, columnInfo, (ItpManager) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ItpListResponse.class)) {
            ItpListResponseRealmProxy.ItpListResponseColumnInfo columnInfo = (ItpListResponseRealmProxy.ItpListResponseColumnInfo) realm.getSchema().getColumnInfo(ItpListResponse.class);
            ItpListResponse realmObject = ItpListResponseRealmProxy.copyOrUpdate(realm, columnInfo, (ItpListResponse) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ItpFilter.class)) {
            ItpFilterRealmProxy.ItpFilterColumnInfo columnInfo = (ItpFilterRealmProxy.ItpFilterColumnInfo) realm.getSchema().getColumnInfo(ItpFilter.class);
            ItpFilter realmObject = ItpFilterRealmProxy.copyOrUpdate(realm, columnInfo, (ItpFilter) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ItpFileAttachmentUploadRequest.class)) {
            ItpFileAttachmentUploadRequestProxy.ItpFileAttachmentUploadRequestColumnInfo columnInfo = (ItpFileAttachmentUploadRequestProxy.ItpFileAttachmentUploadRequestColumnInfo) realm.getSchema().getColumnInfo(ItpFileAttachmentUploadRequest.class);
            ItpFileAttachmentUploadRequest realmObject = ItpFileAttachmentUploadRequestProxy.copyOrUpdate(realm, columnInfo, (ItpFileAttachmentUploadRequest) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ItpDocAttachmentUploadRequest.class)) {
            ItpDocAttachmentUploadRequestProxy.ItpDocAttachmentUploadRequestColumnInfo columnInfo = (ItpDocAttachmentUploadRequestProxy.ItpDocAttachmentUploadRequestColumnInfo) realm.getSchema().getColumnInfo(ItpDocAttachmentUploadRequest.class);
            ItpDocAttachmentUploadRequest realmObject = ItpDocAttachmentUploadRequestProxy.copyOrUpdate(realm, columnInfo, (ItpDocAttachmentUploadRequest) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ItpDetails.class)) {
            ItpDetailsRealmProxy.ItpDetailsColumnInfo columnInfo = (ItpDetailsRealmProxy.ItpDetailsColumnInfo) realm.getSchema().getColumnInfo(ItpDetails.class);
            ItpDetails realmObject = ItpDetailsRealmProxy.copyOrUpdate(realm, columnInfo, (ItpDetails) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ItpChecklistTemplate.class)) {
            ItpChecklistTemplateProxy.ItpChecklistTemplateColumnInfo columnInfo = (ItpChecklistTemplateProxy.ItpChecklistTemplateColumnInfo) realm.getSchema().getColumnInfo(ItpChecklistTemplate.class);
            ItpChecklistTemplate realmObject = ItpChecklistTemplateProxy.copyOrUpdate(realm, columnInfo, (ItpChecklistTemplate) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ItpChecklistRecordsStatus.class)) {
            ItpChecklistRecordsStatusRealmProxy.ItpChecklistRecordsStatusColumnInfo columnInfo = (ItpChecklistRecordsStatusRealmProxy.ItpChecklistRecordsStatusColumnInfo) realm.getSchema().getColumnInfo(ItpChecklistRecordsStatus.class);
            ItpChecklistRecordsStatus realmObject = ItpChecklistRecordsStatusRealmProxy.copyOrUpdate(realm, columnInfo, (ItpChecklistRecordsStatus) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ItpAssignee.class)) {
            ItpAssigneeRealmProxy.ItpAssigneeColumnInfo columnInfo = (ItpAssigneeRealmProxy.ItpAssigneeColumnInfo) realm.getSchema().getColumnInfo(ItpAssignee.class);
            ItpAssignee realmObject = ItpAssigneeRealmProxy.copyOrUpdate(realm, columnInfo, (ItpAssignee) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ItpAddedRecords.class)) {
            // ItpAddedRecords's proxy nests a type named ColumnInfo, and the cast names that
            // nested type.
            ItpAddedRecordsRealmProxy.ColumnInfo columnInfo = (ItpAddedRecordsRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(ItpAddedRecords.class);
            ItpAddedRecords realmObject = ItpAddedRecordsRealmProxy.copyOrUpdate(realm, (ItpAddedRecords) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ItpActivitySummary.class)) {
            // ItpActivitySummary's proxy nests a type named ColumnInfo, and the cast names that
            // nested type.
            ItpActivitySummaryRealmProxy.ColumnInfo columnInfo = (ItpActivitySummaryRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(ItpActivitySummary.class);
            ItpActivitySummary realmObject = ItpActivitySummaryRealmProxy.copyOrUpdate(realm, (ItpActivitySummary) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ItpActivityDetails.class)) {
            ItpActivityDetailsRealmProxy.ItpActivityDetailsColumnInfo columnInfo = (ItpActivityDetailsRealmProxy.ItpActivityDetailsColumnInfo) realm.getSchema().getColumnInfo(ItpActivityDetails.class);
            ItpActivityDetails realmObject = ItpActivityDetailsRealmProxy.copyOrUpdate(realm, columnInfo, (ItpActivityDetails) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ItpActivityAttachmentResponse.class)) {
            ItpActivityAttachmentResponseRealmProxy.ItpActivityAttachmentResponseColumnInfo columnInfo = (ItpActivityAttachmentResponseRealmProxy.ItpActivityAttachmentResponseColumnInfo) realm.getSchema().getColumnInfo(ItpActivityAttachmentResponse.class);
            ItpActivityAttachmentResponse realmObject = ItpActivityAttachmentResponseRealmProxy.copyOrUpdate(realm, columnInfo, (ItpActivityAttachmentResponse) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ItpActivityAttachment.class)) {
            ItpActivityAttachmentRealmProxy.ItpActivityAttachmentColumnInfo columnInfo = (ItpActivityAttachmentRealmProxy.ItpActivityAttachmentColumnInfo) realm.getSchema().getColumnInfo(ItpActivityAttachment.class);
            ItpActivityAttachment realmObject = ItpActivityAttachmentRealmProxy.copyOrUpdate(realm, columnInfo, (ItpActivityAttachment) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ItpActivity.class)) {
            ItpActivityProxy.ItpActivityColumnInfo columnInfo = (ItpActivityProxy.ItpActivityColumnInfo) realm.getSchema().getColumnInfo(ItpActivity.class);
            ItpActivity realmObject = ItpActivityProxy.copyOrUpdate(realm, columnInfo, (ItpActivity) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(Itp.class)) {
            // Itp is matched only by its exact class. It does not cover ITPRequest from
            // utils.queue or the Itp-prefixed types, which each have their own branch.
            ItpProxy.ItpColumnInfo columnInfo = (ItpProxy.ItpColumnInfo) realm.getSchema().getColumnInfo(Itp.class);
            Itp realmObject = ItpProxy.copyOrUpdate(realm, columnInfo, (Itp) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ITPLink.class)) {
            // ITPLink from itpModels is a different class from Link in the gson package and from
            // Links in auth.model.
            ITPLinkRealmProxy.ITPLinkColumnInfo columnInfo = (ITPLinkRealmProxy.ITPLinkColumnInfo) realm.getSchema().getColumnInfo(ITPLink.class);
            ITPLink realmObject = ITPLinkRealmProxy.copyOrUpdate(realm, columnInfo, (ITPLink) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ITPAttachmentStats.class)) {
            ITPAttachmentStatsRealmProxy.ITPAttachmentStatsColumnInfo columnInfo = (ITPAttachmentStatsRealmProxy.ITPAttachmentStatsColumnInfo) realm.getSchema().getColumnInfo(ITPAttachmentStats.class);
            ITPAttachmentStats realmObject = ITPAttachmentStatsRealmProxy.copyOrUpdate(realm, columnInfo, (ITPAttachmentStats) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(OrganizationStat.class)) {
            // Issue statistics types from issuesmodel.stats start here.
            OrganizationStatRealmProxy.OrganizationStatColumnInfo columnInfo = (OrganizationStatRealmProxy.OrganizationStatColumnInfo) realm.getSchema().getColumnInfo(OrganizationStat.class);
            OrganizationStat realmObject = OrganizationStatRealmProxy.copyOrUpdate(realm, columnInfo, (OrganizationStat) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(IssueSummaryResponse.class)) {
            IssueSummaryResponseProxy.IssueSummaryResponseColumnInfo columnInfo = (IssueSummaryResponseProxy.IssueSummaryResponseColumnInfo) realm.getSchema().getColumnInfo(IssueSummaryResponse.class);
            IssueSummaryResponse realmObject = IssueSummaryResponseProxy.copyOrUpdate(realm, columnInfo, (IssueSummaryResponse) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ByUsers.class)) {
            ByUsersProxy.ByUsersColumnInfo columnInfo = (ByUsersProxy.ByUsersColumnInfo) realm.getSchema().getColumnInfo(ByUsers.class);
            ByUsers realmObject = ByUsersProxy.copyOrUpdate(realm, columnInfo, (ByUsers) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ByStatus.class)) {
            ByStatusProxy.ByStatusColumnInfo columnInfo = (ByStatusProxy.ByStatusColumnInfo) realm.getSchema().getColumnInfo(ByStatus.class);
            ByStatus realmObject = ByStatusProxy.copyOrUpdate(realm, columnInfo, (ByStatus) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ByIssueTypes.class)) {
            ByIssueTypesRealmProxy.ByIssueTypesColumnInfo columnInfo = (ByIssueTypesRealmProxy.ByIssueTypesColumnInfo) realm.getSchema().getColumnInfo(ByIssueTypes.class);
            ByIssueTypes realmObject = ByIssueTypesRealmProxy.copyOrUpdate(realm, columnInfo, (ByIssueTypes) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(Event.class)) {
            // Issue comment types from issuesmodel.comments start here. Event, Conversation,
            // Comments and Comment are each matched on their own.
            EventRealmProxy.EventColumnInfo columnInfo = (EventRealmProxy.EventColumnInfo) realm.getSchema().getColumnInfo(Event.class);
            Event realmObject = EventRealmProxy.copyOrUpdate(realm, columnInfo, (Event) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(Conversation.class)) {
            ConversationRealmProxy.ConversationColumnInfo columnInfo = (ConversationRealmProxy.ConversationColumnInfo) realm.getSchema().getColumnInfo(Conversation.class);
            Conversation realmObject = ConversationRealmProxy.copyOrUpdate(realm, columnInfo, (Conversation) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(Comments.class)) {
            CommentsRealmProxy.CommentsColumnInfo columnInfo = (CommentsRealmProxy.CommentsColumnInfo) realm.getSchema().getColumnInfo(Comments.class);
            Comments realmObject = CommentsRealmProxy.copyOrUpdate(realm, columnInfo, (Comments) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(Comment.class)) {
            // Comment and Comments are separate classes with separate proxies; an object of one
            // never matches the other's branch.
            CommentRealmProxy.CommentColumnInfo columnInfo = (CommentRealmProxy.CommentColumnInfo) realm.getSchema().getColumnInfo(Comment.class);
            Comment realmObject = CommentRealmProxy.copy(realm, columnInfo, (Comment) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(RecentIssueDescriptions.class)) {
            // Issue model types from the issuesmodel package start here.
            RecentIssueDescriptionsProxy.RecentIssueDescriptionsColumnInfo columnInfo = (RecentIssueDescriptionsProxy.RecentIssueDescriptionsColumnInfo) realm.getSchema().getColumnInfo(RecentIssueDescriptions.class);
            RecentIssueDescriptions realmObject = RecentIssueDescriptionsProxy.copyOrUpdate(realm, columnInfo, (RecentIssueDescriptions) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(EvsariaIssueSelectedArea.class)) {
            EvsariaIssueSelectedAreaProxy.EvsariaIssueSelectedAreaColumnInfo columnInfo = (EvsariaIssueSelectedAreaProxy.EvsariaIssueSelectedAreaColumnInfo) realm.getSchema().getColumnInfo(EvsariaIssueSelectedArea.class);
            EvsariaIssueSelectedArea realmObject = EvsariaIssueSelectedAreaProxy.copyOrUpdate(realm, columnInfo, (EvsariaIssueSelectedArea) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(PrunableDataObject.class)) {
            PrunableDataObjectRealmProxy.PrunableDataObjectColumnInfo columnInfo = (PrunableDataObjectRealmProxy.PrunableDataObjectColumnInfo) realm.getSchema().getColumnInfo(PrunableDataObject.class);
            PrunableDataObject realmObject = PrunableDataObjectRealmProxy.copyOrUpdate(realm, columnInfo, (PrunableDataObject) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(PhotosItem.class)) {
            PhotosItemRealmProxy.PhotosItemColumnInfo columnInfo = (PhotosItemRealmProxy.PhotosItemColumnInfo) realm.getSchema().getColumnInfo(PhotosItem.class);
            PhotosItem realmObject = PhotosItemRealmProxy.copyOrUpdate(realm, columnInfo, (PhotosItem) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(IssuesFilter.class)) {
            IssuesFilterRealmProxy.IssuesFilterColumnInfo columnInfo = (IssuesFilterRealmProxy.IssuesFilterColumnInfo) realm.getSchema().getColumnInfo(IssuesFilter.class);
            IssuesFilter realmObject = IssuesFilterRealmProxy.copyOrUpdate(realm, columnInfo, (IssuesFilter) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(IssueUserMetaData.class)) {
            IssueUserMetaDataRealmProxy.IssueUserMetaDataColumnInfo columnInfo = (IssueUserMetaDataRealmProxy.IssueUserMetaDataColumnInfo) realm.getSchema().getColumnInfo(IssueUserMetaData.class);
            IssueUserMetaData realmObject = IssueUserMetaDataRealmProxy.copyOrUpdate(realm, columnInfo, (IssueUserMetaData) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(IssueType.class)) {
            IssueTypeRealmProxy.IssueTypeColumnInfo columnInfo = (IssueTypeRealmProxy.IssueTypeColumnInfo) realm.getSchema().getColumnInfo(IssueType.class);
            IssueType realmObject = IssueTypeRealmProxy.copyOrUpdate(realm, columnInfo, (IssueType) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(IssueMetaData.class)) {
            IssueMetaDataProxy.IssueMetaDataColumnInfo columnInfo = (IssueMetaDataProxy.IssueMetaDataColumnInfo) realm.getSchema().getColumnInfo(IssueMetaData.class);
            IssueMetaData realmObject = IssueMetaDataProxy.copyOrUpdate(realm, columnInfo, (IssueMetaData) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(IssueListings.class)) {
            IssueListingsProxy.IssueListingsColumnInfo columnInfo = (IssueListingsProxy.IssueListingsColumnInfo) realm.getSchema().getColumnInfo(IssueListings.class);
            IssueListings realmObject = IssueListingsProxy.copyOrUpdate(realm, columnInfo, (IssueListings) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(IssueListingSource.class)) {
            IssueListingSourceProxy.IssueListingSourceColumnInfo columnInfo = (IssueListingSourceProxy.IssueListingSourceColumnInfo) realm.getSchema().getColumnInfo(IssueListingSource.class);
            IssueListingSource realmObject = IssueListingSourceProxy.copyOrUpdate(realm, columnInfo, (IssueListingSource) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(IssueLinks.class)) {
            IssueLinksProxy.IssueLinksColumnInfo columnInfo = (IssueLinksProxy.IssueLinksColumnInfo) realm.getSchema().getColumnInfo(IssueLinks.class);
            IssueLinks realmObject = IssueLinksProxy.copyOrUpdate(realm, (IssueLinks) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(IssueImageUploadResponse.class)) {
            IssueImageUploadResponseProxy.IssueImageUploadResponseColumnInfo columnInfo = (IssueImageUploadResponseProxy.IssueImageUploadResponseColumnInfo) realm.getSchema().getColumnInfo(IssueImageUploadResponse.class);
            IssueImageUploadResponse realmObject = IssueImageUploadResponseProxy.copyOrUpdate(realm, columnInfo, (IssueImageUploadResponse) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(IssueCustomFieldsUserValue.class)) {
            // IssueCustomFieldsUserValue's proxy nests a type named ColumnInfo, and the cast names
            // that nested type.
            IssueCustomFieldsUserValueRealmProxy.ColumnInfo columnInfo = (IssueCustomFieldsUserValueRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(IssueCustomFieldsUserValue.class);
            IssueCustomFieldsUserValue realmObject = IssueCustomFieldsUserValueRealmProxy.copyOrUpdate(realm, columnInfo, (IssueCustomFieldsUserValue) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(IssueCustomFieldsItem.class)) {
            IssueCustomFieldsItemProxy.IssueCustomFieldsItemColumnInfo columnInfo = (IssueCustomFieldsItemProxy.IssueCustomFieldsItemColumnInfo) realm.getSchema().getColumnInfo(IssueCustomFieldsItem.class);
            IssueCustomFieldsItem realmObject = IssueCustomFieldsItemProxy.copyOrUpdate(realm, columnInfo, (IssueCustomFieldsItem) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(IssueArea.class)) {
            IssueAreaRealmProxy.IssueAreaColumnInfo columnInfo = (IssueAreaRealmProxy.IssueAreaColumnInfo) realm.getSchema().getColumnInfo(IssueArea.class);
            IssueArea realmObject = IssueAreaRealmProxy.copyOrUpdate(realm, columnInfo, (IssueArea) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(Issue.class)) {
            // Issue here is issuesmodel.Issue. IssueRequest, IssueDraft and the other
            // Issue-prefixed types have their own branches.
            IssueRealmProxy.IssueColumnInfo columnInfo = (IssueRealmProxy.IssueColumnInfo) realm.getSchema().getColumnInfo(Issue.class);
            Issue realmObject = IssueRealmProxy.copyOrUpdate(realm, columnInfo, (Issue) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ImageResponseRole.class)) {
            ImageResponseRoleProxy.ImageResponseRoleColumnInfo columnInfo = (ImageResponseRoleProxy.ImageResponseRoleColumnInfo) realm.getSchema().getColumnInfo(ImageResponseRole.class);
            ImageResponseRole realmObject = ImageResponseRoleProxy.copyOrUpdate(realm, columnInfo, (ImageResponseRole) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ImageRespOrganization.class)) {
            // ImageRespOrganization's proxy nests a type named ColumnInfo, and the cast names that
            // nested type.
            ImageRespOrganizationRealmProxy.ColumnInfo columnInfo = (ImageRespOrganizationRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(ImageRespOrganization.class);
            ImageRespOrganization realmObject = ImageRespOrganizationRealmProxy.copyOrUpdate(realm, columnInfo, (ImageRespOrganization) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ImageMetadataDBObject.class)) {
            ImageMetadataDBObjectProxy.ImageMetadataDBObjectColumnInfo columnInfo = (ImageMetadataDBObjectProxy.ImageMetadataDBObjectColumnInfo) realm.getSchema().getColumnInfo(ImageMetadataDBObject.class);
            ImageMetadataDBObject realmObject = ImageMetadataDBObjectProxy.copyOrUpdate(realm, columnInfo, (ImageMetadataDBObject) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ImageLastModifiedBy.class)) {
            ImageLastModifiedByRealmProxy.ImageLastModifiedByColumnInfo columnInfo = (ImageLastModifiedByRealmProxy.ImageLastModifiedByColumnInfo) realm.getSchema().getColumnInfo(ImageLastModifiedBy.class);
            ImageLastModifiedBy realmObject = ImageLastModifiedByRealmProxy.copyOrUpdate(realm, columnInfo, (ImageLastModifiedBy) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ImageCreatedBy.class)) {
            ImageCreatedByRealmProxy.ImageCreatedByColumnInfo columnInfo = (ImageCreatedByRealmProxy.ImageCreatedByColumnInfo) realm.getSchema().getColumnInfo(ImageCreatedBy.class);
            ImageCreatedBy realmObject = ImageCreatedByRealmProxy.copyOrUpdate(realm, columnInfo, (ImageCreatedBy) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(BffIssuePinThumbnail.class)) {
            BffIssuePinThumbnailRealmProxy.BffIssuePinThumbnailColumnInfo columnInfo = (BffIssuePinThumbnailRealmProxy.BffIssuePinThumbnailColumnInfo) realm.getSchema().getColumnInfo(BffIssuePinThumbnail.class);
            BffIssuePinThumbnail realmObject = BffIssuePinThumbnailRealmProxy.copyOrUpdate(realm, columnInfo, (BffIssuePinThumbnail) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(AttachmentUpdateRequestDto.class)) {
            AttachmentUpdateRequestDtoProxy.AttachmentUpdateRequestDtoColumnInfo columnInfo = (AttachmentUpdateRequestDtoProxy.AttachmentUpdateRequestDtoColumnInfo) realm.getSchema().getColumnInfo(AttachmentUpdateRequestDto.class);
            AttachmentUpdateRequestDto realmObject = AttachmentUpdateRequestDtoProxy.copyOrUpdate(realm, columnInfo, (AttachmentUpdateRequestDto) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(TemplateAttachment.class)) {
            // Inspection attachment types from inspection.model.attachment start here.
            TemplateAttachmentRealmProxy.TemplateAttachmentColumnInfo columnInfo = (TemplateAttachmentRealmProxy.TemplateAttachmentColumnInfo) realm.getSchema().getColumnInfo(TemplateAttachment.class);
            TemplateAttachment realmObject = TemplateAttachmentRealmProxy.copyOrUpdate(realm, columnInfo, (TemplateAttachment) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(LorleTiaList.class)) {
            // LorleTiaList and LorleTia are separate classes with separate
            // proxies.
            LorleTiaListProxy.LorleTiaListColumnInfo columnInfo = (LorleTiaListProxy.LorleTiaListColumnInfo) realm.getSchema().getColumnInfo(LorleTiaList.class);
            LorleTiaList realmObject = LorleTiaListProxy.copyOrUpdate(realm, (LorleTiaList) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(LorleTia.class)) {
            LorleTiaRealmProxy.LorleTiaColumnInfo columnInfo = (LorleTiaRealmProxy.LorleTiaColumnInfo) realm.getSchema().getColumnInfo(LorleTia.class);
            LorleTia realmObject = LorleTiaRealmProxy.copyOrUpdate(realm, columnInfo, (LorleTia) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(AttachmentCreatorOrganization.class)) {
            AttachmentCreatorOrganizationProxy.AttachmentCreatorOrganizationColumnInfo columnInfo = (AttachmentCreatorOrganizationProxy.AttachmentCreatorOrganizationColumnInfo) realm.getSchema().getColumnInfo(AttachmentCreatorOrganization.class);
            AttachmentCreatorOrganization realmObject = AttachmentCreatorOrganizationProxy.copyOrUpdate(realm, columnInfo, (AttachmentCreatorOrganization) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(AttachmentCreator.class)) {
            AttachmentCreatorRealmProxy.AttachmentCreatorColumnInfo columnInfo = (AttachmentCreatorRealmProxy.AttachmentCreatorColumnInfo) realm.getSchema().getColumnInfo(AttachmentCreator.class);
            AttachmentCreator realmObject = AttachmentCreatorRealmProxy.copyOrUpdate(realm, columnInfo, (AttachmentCreator) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(UpdatedBy.class)) {
            // Inspection model types from the inspection.model package start here. UpdatedBy's
            // proxy nests a type named ColumnInfo, and the cast names that nested type.
            UpdatedByRealmProxy.ColumnInfo columnInfo = (UpdatedByRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(UpdatedBy.class);
            UpdatedBy realmObject = UpdatedByRealmProxy.copyOrUpdate(realm, columnInfo, (UpdatedBy) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(TemplateFile.class)) {
            TemplateFileProxy.TemplateFileColumnInfo columnInfo = (TemplateFileProxy.TemplateFileColumnInfo) realm.getSchema().getColumnInfo(TemplateFile.class);
            TemplateFile realmObject = TemplateFileProxy.copyOrUpdate(realm, columnInfo, (TemplateFile) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(TemplateDataForStartInspection.class)) {
            TemplateDataForStartInspectionRealmProxy.TemplateDataForStartInspectionColumnInfo columnInfo = (TemplateDataForStartInspectionRealmProxy.TemplateDataForStartInspectionColumnInfo) realm.getSchema().getColumnInfo(TemplateDataForStartInspection.class);
            TemplateDataForStartInspection realmObject = TemplateDataForStartInspectionRealmProxy.copyOrUpdate(realm, columnInfo, (TemplateDataForStartInspection) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(StartChecklistResponse.class)) {
            StartChecklistResponseRealmProxy.StartChecklistResponseColumnInfo columnInfo = (StartChecklistResponseRealmProxy.StartChecklistResponseColumnInfo) realm.getSchema().getColumnInfo(StartChecklistResponse.class);
            StartChecklistResponse realmObject = StartChecklistResponseRealmProxy.copyOrUpdate(realm, columnInfo, (StartChecklistResponse) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(StartChecklistArea.class)) {
            StartChecklistAreaRealmProxy.StartChecklistAreaColumnInfo columnInfo = (StartChecklistAreaRealmProxy.StartChecklistAreaColumnInfo) realm.getSchema().getColumnInfo(StartChecklistArea.class);
            StartChecklistArea realmObject = StartChecklistAreaRealmProxy.copyOrUpdate(realm, columnInfo, (StartChecklistArea) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ResponseForStartChecklistRequest.class)) {
            ResponseForStartChecklistRequestProxy.ResponseForStartChecklistRequestColumnInfo columnInfo = (ResponseForStartChecklistRequestProxy.ResponseForStartChecklistRequestColumnInfo) realm.getSchema().getColumnInfo(ResponseForStartChecklistRequest.class);
            ResponseForStartChecklistRequest realmObject = ResponseForStartChecklistRequestProxy.copyOrUpdate(realm, columnInfo, (ResponseForStartChecklistRequest) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(Response.class)) {
            // Response here is inspection.model.Response. ResponseForStartChecklistRequest and
            // ResponseRequired are unrelated model classes, each with its own branch.
            ResponseProxy.ResponseColumnInfo columnInfo = (ResponseProxy.ResponseColumnInfo) realm.getSchema().getColumnInfo(Response.class);
            Response realmObject = ResponseProxy.copyOrUpdate(realm, columnInfo, (Response) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(RespondedBy.class)) {
            RespondedByRealmProxy.RespondedByColumnInfo columnInfo = (RespondedByRealmProxy.RespondedByColumnInfo) realm.getSchema().getColumnInfo(RespondedBy.class);
            RespondedBy realmObject = RespondedByRealmProxy.copyOrUpdate(realm, columnInfo, (RespondedBy) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(PotentialAssignee.class)) {
            // PotentialAssignee's proxy nests a type named ColumnInfo, and the cast names that
            // nested type.
            PotentialAssigneeRealmProxy.ColumnInfo columnInfo = (PotentialAssigneeRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(PotentialAssignee.class);
            PotentialAssignee realmObject = PotentialAssigneeRealmProxy.copyOrUpdate(realm, (PotentialAssignee) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(PhotoItemToDisplay.class)) {
            PhotoItemToDisplayRealmProxy.PhotoItemToDisplayColumnInfo columnInfo = (PhotoItemToDisplayRealmProxy.PhotoItemToDisplayColumnInfo) realm.getSchema().getColumnInfo(PhotoItemToDisplay.class);
            PhotoItemToDisplay realmObject = PhotoItemToDisplayRealmProxy.copyOrUpdate(realm, columnInfo, (PhotoItemToDisplay) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(NoteForStartChecklist.class)) {
            NoteForStartChecklistProxy.NoteForStartChecklistColumnInfo columnInfo = (NoteForStartChecklistProxy.NoteForStartChecklistColumnInfo) realm.getSchema().getColumnInfo(NoteForStartChecklist.class);
            NoteForStartChecklist realmObject = NoteForStartChecklistProxy.copyOrUpdate(realm, columnInfo, (NoteForStartChecklist) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(LineItemIssues.class)) {
            LineItemIssuesRealmProxy.LineItemIssuesColumnInfo columnInfo = (LineItemIssuesRealmProxy.LineItemIssuesColumnInfo) realm.getSchema().getColumnInfo(LineItemIssues.class);
            LineItemIssues realmObject = LineItemIssuesRealmProxy.copyOrUpdate(realm, columnInfo, (LineItemIssues) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ItemForStartChecklistRequest.class)) {
            ItemForStartChecklistRequestRealmProxy.ItemForStartChecklistRequestColumnInfo columnInfo = (ItemForStartChecklistRequestRealmProxy.ItemForStartChecklistRequestColumnInfo) realm.getSchema().getColumnInfo(ItemForStartChecklistRequest.class);
            ItemForStartChecklistRequest realmObject = ItemForStartChecklistRequestRealmProxy.copyOrUpdate(realm, columnInfo, (ItemForStartChecklistRequest) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(Item.class)) {
            // Item here is inspection.model.Item. DRItem, ChecklistItemRealmObject and
            // ItemForStartChecklistRequest are matched in their own branches.
            ItemRealmProxy.ItemColumnInfo columnInfo = (ItemRealmProxy.ItemColumnInfo) realm.getSchema().getColumnInfo(Item.class);
            Item realmObject = ItemRealmProxy.copyOrUpdate(realm, columnInfo, (Item) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(IssueForInspectionStart.class)) {
            // IssueForInspectionStart's proxy nests a type named ColumnInfo, and the cast names
            // that nested type.
            IssueForInspectionStartProxy.ColumnInfo columnInfo = (IssueForInspectionStartProxy.ColumnInfo) realm.getSchema().getColumnInfo(IssueForInspectionStart.class);
            IssueForInspectionStart realmObject = IssueForInspectionStartProxy.copyOrUpdate(realm, columnInfo, (IssueForInspectionStart) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(IssueDataForStart.class)) {
            IssueDataForStartRealmProxy.IssueDataForStartColumnInfo columnInfo = (IssueDataForStartRealmProxy.IssueDataForStartColumnInfo) realm.getSchema().getColumnInfo(IssueDataForStart.class);
            IssueDataForStart realmObject = IssueDataForStartRealmProxy.copyOrUpdate(realm, columnInfo, (IssueDataForStart) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(InspectionsFilter.class)) {
            InspectionsFilterProxy.InspectionsFilterColumnInfo columnInfo = (InspectionsFilterProxy.InspectionsFilterColumnInfo) realm.getSchema().getColumnInfo(InspectionsFilter.class);
            InspectionsFilter realmObject = InspectionsFilterProxy.copyOrUpdate(realm, columnInfo, (InspectionsFilter) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(InspectionStatusComment.class)) {
            // InspectionStatusComment from inspection.model is a different class from
            // InspectionStatus in app.data.realm, which is dispatched later.
            InspectionStatusCommentRealmProxy.InspectionStatusCommentColumnInfo columnInfo = (InspectionStatusCommentRealmProxy.InspectionStatusCommentColumnInfo) realm.getSchema().getColumnInfo(InspectionStatusComment.class);
            InspectionStatusComment realmObject = InspectionStatusCommentRealmProxy.copyOrUpdate(realm, columnInfo, (InspectionStatusComment) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(InspectionDocAttachmentMetadata.class)) {
            InspectionDocAttachmentMetadataRealmProxy.InspectionDocAttachmentMetadataColumnInfo columnInfo = (InspectionDocAttachmentMetadataRealmProxy.InspectionDocAttachmentMetadataColumnInfo) realm.getSchema().getColumnInfo(InspectionDocAttachmentMetadata.class);
            InspectionDocAttachmentMetadata realmObject = InspectionDocAttachmentMetadataRealmProxy.copyOrUpdate(realm, columnInfo, (InspectionDocAttachmentMetadata) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(InspectionDocAttachmentData.class)) {
            InspectionDocAttachmentDataProxy.InspectionDocAttachmentDataColumnInfo columnInfo = (InspectionDocAttachmentDataProxy.InspectionDocAttachmentDataColumnInfo) realm.getSchema().getColumnInfo(InspectionDocAttachmentData.class);
            InspectionDocAttachmentData realmObject = InspectionDocAttachmentDataProxy.copyOrUpdate(realm, columnInfo, (InspectionDocAttachmentData) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(GroupForChecklistTemplateStartRequest.class)) {
            GroupForChecklistTemplateStartRequestProxy.GroupForChecklistTemplateStartRequestColumnInfo columnInfo = (GroupForChecklistTemplateStartRequestProxy.GroupForChecklistTemplateStartRequestColumnInfo) realm.getSchema().getColumnInfo(GroupForChecklistTemplateStartRequest.class);
            GroupForChecklistTemplateStartRequest realmObject = GroupForChecklistTemplateStartRequestProxy.copyOrUpdate(realm, columnInfo, (GroupForChecklistTemplateStartRequest) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(Group.class)) {
            // Group here is inspection.model.Group. DRGroup in dailyReports.model has its own
            // branch.
            GroupRealmProxy.GroupColumnInfo columnInfo = (GroupRealmProxy.GroupColumnInfo) realm.getSchema().getColumnInfo(Group.class);
            Group realmObject = GroupRealmProxy.copyOrUpdate(realm, columnInfo, (Group) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(FilterTemplateItem.class)) {
            FilterTemplateItemProxy.FilterTemplateItemColumnInfo columnInfo = (FilterTemplateItemProxy.FilterTemplateItemColumnInfo) realm.getSchema().getColumnInfo(FilterTemplateItem.class);
            FilterTemplateItem realmObject = FilterTemplateItemProxy.copyOrUpdate(realm, columnInfo, (FilterTemplateItem) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(CreatedBy.class)) {
            CreatedByRealmProxy.CreatedByColumnInfo columnInfo = (CreatedByRealmProxy.CreatedByColumnInfo) realm.getSchema().getColumnInfo(CreatedBy.class);
            CreatedBy realmObject = CreatedByRealmProxy.copyOrUpdate(realm, columnInfo, (CreatedBy) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ChecklistUpdateRequestBody.class)) {
            ChecklistUpdateRequestBodyRealmProxy.ChecklistUpdateRequestBodyColumnInfo columnInfo = (ChecklistUpdateRequestBodyRealmProxy.ChecklistUpdateRequestBodyColumnInfo) realm.getSchema().getColumnInfo(ChecklistUpdateRequestBody.class);
            ChecklistUpdateRequestBody realmObject = ChecklistUpdateRequestBodyRealmProxy.copyOrUpdate(realm, columnInfo, (ChecklistUpdateRequestBody) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ChecklistUpdate.class)) {
            ChecklistUpdateRealmProxy.ChecklistUpdateColumnInfo columnInfo = (ChecklistUpdateRealmProxy.ChecklistUpdateColumnInfo) realm.getSchema().getColumnInfo(ChecklistUpdate.class);
            ChecklistUpdate realmObject = ChecklistUpdateRealmProxy.copyOrUpdate(realm, columnInfo, (ChecklistUpdate) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ChecklistTemplateRequestForStart.class)) {
            ChecklistTemplateRequestForStartRealmProxy.ChecklistTemplateRequestForStartColumnInfo columnInfo = (ChecklistTemplateRequestForStartRealmProxy.ChecklistTemplateRequestForStartColumnInfo) realm.getSchema().getColumnInfo(ChecklistTemplateRequestForStart.class);
            ChecklistTemplateRequestForStart realmObject = ChecklistTemplateRequestForStartRealmProxy.copyOrUpdate(realm, columnInfo, (ChecklistTemplateRequestForStart) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ChecklistTemplateProject.class)) {
            ChecklistTemplateProjectRealmProxy.ChecklistTemplateProjectColumnInfo columnInfo = (ChecklistTemplateProjectRealmProxy.ChecklistTemplateProjectColumnInfo) realm.getSchema().getColumnInfo(ChecklistTemplateProject.class);
            ChecklistTemplateProject realmObject = ChecklistTemplateProjectRealmProxy.copyOrUpdate(realm, columnInfo, (ChecklistTemplateProject) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ChecklistTemplateInnerCategory.class)) {
            ChecklistTemplateInnerCategoryRealmProxy.ChecklistTemplateInnerCategoryColumnInfo columnInfo = (ChecklistTemplateInnerCategoryRealmProxy.ChecklistTemplateInnerCategoryColumnInfo) realm.getSchema().getColumnInfo(ChecklistTemplateInnerCategory.class);
            ChecklistTemplateInnerCategory realmObject = ChecklistTemplateInnerCategoryRealmProxy.copyOrUpdate(realm, columnInfo, (ChecklistTemplateInnerCategory) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ChecklistTemplateCategory.class)) {
            ChecklistTemplateCategoryProxy.ChecklistTemplateCategoryColumnInfo columnInfo = (ChecklistTemplateCategoryProxy.ChecklistTemplateCategoryColumnInfo) realm.getSchema().getColumnInfo(ChecklistTemplateCategory.class);
            ChecklistTemplateCategory realmObject = ChecklistTemplateCategoryProxy.copyOrUpdate(realm, columnInfo, (ChecklistTemplateCategory) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ChecklistTemplate.class)) {
            ChecklistTemplateRealmProxy.ChecklistTemplateColumnInfo columnInfo = (ChecklistTemplateRealmProxy.ChecklistTemplateColumnInfo) realm.getSchema().getColumnInfo(ChecklistTemplate.class);
            ChecklistTemplate realmObject = ChecklistTemplateRealmProxy.copyOrUpdate(realm, columnInfo, (ChecklistTemplate) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ChecklistSourceTemplateFile.class)) {
            ChecklistSourceTemplateFileRealmProxy.ChecklistSourceTemplateFileColumnInfo columnInfo = (ChecklistSourceTemplateFileRealmProxy.ChecklistSourceTemplateFileColumnInfo) realm.getSchema().getColumnInfo(ChecklistSourceTemplateFile.class);
            ChecklistSourceTemplateFile realmObject = ChecklistSourceTemplateFileRealmProxy.copyOrUpdate(realm, columnInfo, (ChecklistSourceTemplateFile) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ChecklistPath.class)) {
            ChecklistPathRealmProxy.ChecklistPathColumnInfo columnInfo = (ChecklistPathRealmProxy.ChecklistPathColumnInfo) realm.getSchema().getColumnInfo(ChecklistPath.class);
            ChecklistPath realmObject = ChecklistPathRealmProxy.copyOrUpdate(realm, columnInfo, (ChecklistPath) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ChecklistMetadataForStartRequest.class)) {
            ChecklistMetadataForStartRequestRealmProxy.ChecklistMetadataForStartRequestColumnInfo columnInfo = (ChecklistMetadataForStartRequestRealmProxy.ChecklistMetadataForStartRequestColumnInfo) realm.getSchema().getColumnInfo(ChecklistMetadataForStartRequest.class);
            ChecklistMetadataForStartRequest realmObject = ChecklistMetadataForStartRequestRealmProxy.copyOrUpdate(realm, columnInfo, (ChecklistMetadataForStartRequest) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ChecklistMetadata.class)) {
            ChecklistMetadataRealmProxy.ChecklistMetadataColumnInfo columnInfo = (ChecklistMetadataRealmProxy.ChecklistMetadataColumnInfo) realm.getSchema().getColumnInfo(ChecklistMetadata.class);
            ChecklistMetadata realmObject = ChecklistMetadataRealmProxy.copyOrUpdate(realm, columnInfo, (ChecklistMetadata) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ChecklistInsideUpdate.class)) {
            ChecklistInsideUpdateRealmProxy.ChecklistInsideUpdateColumnInfo columnInfo = (ChecklistInsideUpdateRealmProxy.ChecklistInsideUpdateColumnInfo) realm.getSchema().getColumnInfo(ChecklistInsideUpdate.class);
            ChecklistInsideUpdate realmObject = ChecklistInsideUpdateRealmProxy.copyOrUpdate(realm, columnInfo, (ChecklistInsideUpdate) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ChecklistFilterAssignee.class)) {
            ChecklistFilterAssigneeRealmProxy.ChecklistFilterAssigneeColumnInfo columnInfo = (ChecklistFilterAssigneeRealmProxy.ChecklistFilterAssigneeColumnInfo) realm.getSchema().getColumnInfo(ChecklistFilterAssignee.class);
            ChecklistFilterAssignee realmObject = ChecklistFilterAssigneeRealmProxy.copyOrUpdate(realm, columnInfo, (ChecklistFilterAssignee) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ChecklistDetailArea.class)) {
            ChecklistDetailAreaProxy.ChecklistDetailAreaColumnInfo columnInfo = (ChecklistDetailAreaProxy.ChecklistDetailAreaColumnInfo) realm.getSchema().getColumnInfo(ChecklistDetailArea.class);
            ChecklistDetailArea realmObject = ChecklistDetailAreaProxy.copyOrUpdate(realm, columnInfo, (ChecklistDetailArea) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ChecklistDetail.class)) {
            ChecklistDetailRealmProxy.ChecklistDetailColumnInfo columnInfo = (ChecklistDetailRealmProxy.ChecklistDetailColumnInfo) realm.getSchema().getColumnInfo(ChecklistDetail.class);
            ChecklistDetail realmObject = ChecklistDetailRealmProxy.copyOrUpdate(realm, columnInfo, (ChecklistDetail) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ChecklistCreatedBy.class)) {
            ChecklistCreatedByProxy.ChecklistCreatedByColumnInfo columnInfo = (ChecklistCreatedByProxy.ChecklistCreatedByColumnInfo) realm.getSchema().getColumnInfo(ChecklistCreatedBy.class);
            ChecklistCreatedBy realmObject = ChecklistCreatedByProxy.copyOrUpdate(realm, columnInfo, (ChecklistCreatedBy) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ChecklistBaseTemplateFile.class)) {
            ChecklistBaseTemplateFileRealmProxy.ChecklistBaseTemplateFileColumnInfo columnInfo = (ChecklistBaseTemplateFileRealmProxy.ChecklistBaseTemplateFileColumnInfo) realm.getSchema().getColumnInfo(ChecklistBaseTemplateFile.class);
            ChecklistBaseTemplateFile realmObject = ChecklistBaseTemplateFileRealmProxy.copyOrUpdate(realm, columnInfo, (ChecklistBaseTemplateFile) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ChecklistAssigneeUser.class)) {
            ChecklistAssigneeUserProxy.ChecklistAssigneeUserColumnInfo columnInfo = (ChecklistAssigneeUserProxy.ChecklistAssigneeUserColumnInfo) realm.getSchema().getColumnInfo(ChecklistAssigneeUser.class);
            ChecklistAssigneeUser realmObject = ChecklistAssigneeUserProxy.copyOrUpdate(realm, columnInfo, (ChecklistAssigneeUser) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ChecklistAssigneeOrganization.class)) {
            ChecklistAssigneeOrganizationRealmProxy.ChecklistAssigneeOrganizationColumnInfo columnInfo = (ChecklistAssigneeOrganizationRealmProxy.ChecklistAssigneeOrganizationColumnInfo) realm.getSchema().getColumnInfo(ChecklistAssigneeOrganization.class);
            ChecklistAssigneeOrganization realmObject = ChecklistAssigneeOrganizationRealmProxy.copyOrUpdate(realm, columnInfo, (ChecklistAssigneeOrganization) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ChecklistArea.class)) {
            ChecklistAreaRealmProxy.ChecklistAreaColumnInfo columnInfo = (ChecklistAreaRealmProxy.ChecklistAreaColumnInfo) realm.getSchema().getColumnInfo(ChecklistArea.class);
            ChecklistArea realmObject = ChecklistAreaRealmProxy.copyOrUpdate(realm, columnInfo, (ChecklistArea) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(Checklist.class)) {
            // Checklist here is inspection.model.Checklist. ChecklistRealmObject and
            // ChecklistAssignee from other packages have their own branches.
            ChecklistRealmProxy.ChecklistColumnInfo columnInfo = (ChecklistRealmProxy.ChecklistColumnInfo) realm.getSchema().getColumnInfo(Checklist.class);
            Checklist realmObject = ChecklistRealmProxy.copyOrUpdate(realm, columnInfo, (Checklist) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(CheckListTemplateResponse.class)) {
            CheckListTemplateResponseRealmProxy.CheckListTemplateResponseColumnInfo columnInfo = (CheckListTemplateResponseRealmProxy.CheckListTemplateResponseColumnInfo) realm.getSchema().getColumnInfo(CheckListTemplateResponse.class);
            CheckListTemplateResponse realmObject = CheckListTemplateResponseRealmProxy.copyOrUpdate(realm, columnInfo, (CheckListTemplateResponse) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(CheckListTemplateDetails.class)) {
            CheckListTemplateDetailsRealmProxy.CheckListTemplateDetailsColumnInfo columnInfo = (CheckListTemplateDetailsRealmProxy.CheckListTemplateDetailsColumnInfo) realm.getSchema().getColumnInfo(CheckListTemplateDetails.class);
            CheckListTemplateDetails realmObject = CheckListTemplateDetailsRealmProxy.copyOrUpdate(realm, columnInfo, (CheckListTemplateDetails) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(CheckListTemplateClientMetaData.class)) {
            CheckListTemplateClientMetaDataRealmProxy.CheckListTemplateClientMetaDataColumnInfo columnInfo = (CheckListTemplateClientMetaDataRealmProxy.CheckListTemplateClientMetaDataColumnInfo) realm.getSchema().getColumnInfo(CheckListTemplateClientMetaData.class);
            CheckListTemplateClientMetaData realmObject = CheckListTemplateClientMetaDataRealmProxy.copyOrUpdate(realm, columnInfo, (CheckListTemplateClientMetaData) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(AttachmentDataForStartInspection.class)) {
            // AttachmentDataForStartInspection's proxy nests a type named ColumnInfo, and the cast
            // names that nested type.
            AttachmentDataForStartInspectionRealmProxy.ColumnInfo columnInfo = (AttachmentDataForStartInspectionRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(AttachmentDataForStartInspection.class);
            AttachmentDataForStartInspection realmObject = AttachmentDataForStartInspectionRealmProxy.copyOrUpdate(realm, (AttachmentDataForStartInspection) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(Link.class)) {
            // Link from the gson package is distinct from Links in auth.model and from ITPLink.
            LinkRealmProxy.LinkColumnInfo columnInfo = (LinkRealmProxy.LinkColumnInfo) realm.getSchema().getColumnInfo(Link.class);
            Link realmObject = LinkRealmProxy.copyOrUpdate(realm, columnInfo, (Link) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DocumentRecord.class)) {
            // DocumentRecord, from document.model, is the only type from that package in this
            // chain. Its proxy nests a type named ColumnInfo.
            DocumentRecordRealmProxy.ColumnInfo columnInfo = (DocumentRecordRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(DocumentRecord.class);
            DocumentRecord realmObject = DocumentRecordRealmProxy.copyOrUpdate(realm, columnInfo, (DocumentRecord) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(IssueDraft.class)) {
            // Types from account.model start here. IssueDraft is served by RecentAreaProxy, so
            // both the cast and the copy call name RecentAreaProxy.
            RecentAreaProxy.ColumnInfo columnInfo = (RecentAreaProxy.ColumnInfo) realm.getSchema().getColumnInfo(IssueDraft.class);
            IssueDraft realmObject = RecentAreaProxy.copyOrUpdate(realm, columnInfo, (IssueDraft) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(AssigneeOptions.class)) {
            // AssigneeOptions is served by PotentialAssigneesRealmProxy. That proxy is separate
            // from PotentialAssigneeRealmProxy, which serves PotentialAssignee in
            // inspection.model.
            PotentialAssigneesRealmProxy.PotentialAssigneesColumnInfo columnInfo = (PotentialAssigneesRealmProxy.PotentialAssigneesColumnInfo) realm.getSchema().getColumnInfo(AssigneeOptions.class);
            AssigneeOptions realmObject = PotentialAssigneesRealmProxy.copyOrUpdate(realm, (AssigneeOptions) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(Organization.class)) {
            // Organization from account.model is served by OrganizationRealmProxy2. The other
            // organization-like types, such as EvsariaOrganization and DROrganization, have
            // their own classes and proxies.
            OrganizationRealmProxy2.OrganizationColumnInfo columnInfo = (OrganizationRealmProxy2.OrganizationColumnInfo) realm.getSchema().getColumnInfo(Organization.class);
            Organization realmObject = OrganizationRealmProxy2.copyOrUpdate(realm, columnInfo, (Organization) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(UserOption.class)) {
            // UserOption is served by IssueCustomFieldsUserInfoRealmProxy, whose ColumnInfo nested
            // type is IssueCustomFieldsUserInfoColumnInfo.
            IssueCustomFieldsUserInfoRealmProxy.IssueCustomFieldsUserInfoColumnInfo columnInfo = (IssueCustomFieldsUserInfoRealmProxy.IssueCustomFieldsUserInfoColumnInfo) realm.getSchema().getColumnInfo(UserOption.class);
            UserOption realmObject = IssueCustomFieldsUserInfoRealmProxy.copyOrUpdate(realm, columnInfo, (UserOption) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(User2.class)) {
            // User2 from account.model is served by FiledMetaDataUserRealmProxy. It is a different
            // class from User in auth.model, dispatched near the end of the chain.
            FiledMetaDataUserRealmProxy.FiledMetaDataUserColumnInfo columnInfo = (FiledMetaDataUserRealmProxy.FiledMetaDataUserColumnInfo) realm.getSchema().getColumnInfo(User2.class);
            User2 realmObject = FiledMetaDataUserRealmProxy.copyOrUpdate(realm, columnInfo, (User2) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(IssueConfig.class)) {
            // IssueConfig is served by FieldMetaDataRealmProxy, and the cast names
            // FieldMetaDataColumnInfo.
            FieldMetaDataRealmProxy.FieldMetaDataColumnInfo columnInfo = (FieldMetaDataRealmProxy.FieldMetaDataColumnInfo) realm.getSchema().getColumnInfo(IssueConfig.class);
            IssueConfig realmObject = FieldMetaDataRealmProxy.copyOrUpdate(realm, columnInfo, (IssueConfig) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(FieldSpecification.class)) {
            // FieldSpecification is served by CustomTypeSpecificationProxy. This proxy is paired
            // with FieldSpecification, not FieldType.
            CustomTypeSpecificationProxy.CustomTypeSpecificationColumnInfo columnInfo = (CustomTypeSpecificationProxy.CustomTypeSpecificationColumnInfo) realm.getSchema().getColumnInfo(FieldSpecification.class);
            FieldSpecification realmObject = CustomTypeSpecificationProxy.copyOrUpdate(realm, columnInfo, (FieldSpecification) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(FieldType.class)) {
            // FieldType is served by CustomTypeProxy. This proxy is paired with FieldType, not
            // FieldSpecification.
            CustomTypeProxy.CustomTypeColumnInfo columnInfo = (CustomTypeProxy.CustomTypeColumnInfo) realm.getSchema().getColumnInfo(FieldType.class);
            FieldType realmObject = CustomTypeProxy.copyOrUpdate(realm, columnInfo, (FieldType) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(CustomField.class)) {
            // CustomField from account.model has a proxy named after it, unlike most types in this
            // group.
            CustomFieldProxy.CustomFieldColumnInfo columnInfo = (CustomFieldProxy.CustomFieldColumnInfo) realm.getSchema().getColumnInfo(CustomField.class);
            CustomField realmObject = CustomFieldProxy.copyOrUpdate(realm, columnInfo, (CustomField) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(Area.class)) {
            // Area from account.model is a different class from IssueArea, ChecklistArea and
            // StartChecklistArea, each of which has its own branch.
            AreaProxy.AreaColumnInfo columnInfo = (AreaProxy.AreaColumnInfo) realm.getSchema().getColumnInfo(Area.class);
            Area realmObject = AreaProxy.copyOrUpdate(realm, columnInfo, (Area) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(InspectionStatus.class)) {
            // InspectionStatus from app.data.realm is served by DrawingIssuesFilterRealmProxy,
            // whose nested type is named ColumnInfo.
            DrawingIssuesFilterRealmProxy.ColumnInfo columnInfo = (DrawingIssuesFilterRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(InspectionStatus.class);
            InspectionStatus realmObject = DrawingIssuesFilterRealmProxy.copyOrUpdate(realm, columnInfo, (InspectionStatus) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(UpdateDocumentDownloadOnRefreshWorkerData.class)) {
            // Document download worker types from documents.model.wroker start here. The package
            // name is used exactly as imported.
            UpdateDocumentDownloadOnRefreshWorkerDataRealmProxy.UpdateDocumentDownloadOnRefreshWorkerDataColumnInfo columnInfo = (UpdateDocumentDownloadOnRefreshWorkerDataRealmProxy.UpdateDocumentDownloadOnRefreshWorkerDataColumnInfo) realm.getSchema().getColumnInfo(UpdateDocumentDownloadOnRefreshWorkerData.class);
            UpdateDocumentDownloadOnRefreshWorkerData realmObject = UpdateDocumentDownloadOnRefreshWorkerDataRealmProxy.copyOrUpdate(realm, columnInfo, (UpdateDocumentDownloadOnRefreshWorkerData) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DocumentDownloadWorkerData.class)) {
            DocumentDownloadWorkerDataRealmProxy.DocumentDownloadWorkerDataColumnInfo columnInfo = (DocumentDownloadWorkerDataRealmProxy.DocumentDownloadWorkerDataColumnInfo) realm.getSchema().getColumnInfo(DocumentDownloadWorkerData.class);
            DocumentDownloadWorkerData realmObject = DocumentDownloadWorkerDataRealmProxy.copyOrUpdate(realm, columnInfo, (DocumentDownloadWorkerData) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(selectCreateValuesResponse.class)) {
            // Document model and saved search types from documents.model start here. The model
            // class name starts with a lower-case letter, while its proxy,
            // SelectCreateValuesResponseProxy, starts with an upper-case one. The branch must use
            // each name exactly as written.
            SelectCreateValuesResponseProxy.SelectCreateValuesResponseColumnInfo columnInfo = (SelectCreateValuesResponseProxy.SelectCreateValuesResponseColumnInfo) realm.getSchema().getColumnInfo(selectCreateValuesResponse.class);
            selectCreateValuesResponse realmObject = SelectCreateValuesResponseProxy.copyOrUpdate(realm, columnInfo, (selectCreateValuesResponse) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(Value.class)) {
            // Saved search types from documents.model.savedSearch start here. Value, Search and
            // the field types are matched as separate classes from the mail.dtos saved search
            // types above.
            ValueRealmProxy.ValueColumnInfo columnInfo = (ValueRealmProxy.ValueColumnInfo) realm.getSchema().getColumnInfo(Value.class);
            Value realmObject = ValueRealmProxy.copyOrUpdate(realm, columnInfo, (Value) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(UserSearches.class)) {
            UserSearchesRealmProxy.UserSearchesColumnInfo columnInfo = (UserSearchesRealmProxy.UserSearchesColumnInfo) realm.getSchema().getColumnInfo(UserSearches.class);
            UserSearches realmObject = UserSearchesRealmProxy.copyOrUpdate(realm, columnInfo, (UserSearches) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(StandardSearches.class)) {
            StandardSearchesRealmProxy.StandardSearchesColumnInfo columnInfo = (StandardSearchesRealmProxy.StandardSearchesColumnInfo) realm.getSchema().getColumnInfo(StandardSearches.class);
            StandardSearches realmObject = StandardSearchesRealmProxy.copyOrUpdate(realm, columnInfo, (StandardSearches) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(SingleValueField.class)) {
            SingleValueFieldRealmProxy.SingleValueFieldColumnInfo columnInfo = (SingleValueFieldRealmProxy.SingleValueFieldColumnInfo) realm.getSchema().getColumnInfo(SingleValueField.class);
            SingleValueField realmObject = SingleValueFieldRealmProxy.copyOrUpdate(realm, columnInfo, (SingleValueField) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(Search.class)) {
            SearchRealmProxy.SearchColumnInfo columnInfo = (SearchRealmProxy.SearchColumnInfo) realm.getSchema().getColumnInfo(Search.class);
            Search realmObject = SearchRealmProxy.copyOrUpdate(realm, columnInfo, (Search) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(SSProjectFields.class)) {
            // SSProjectFields's proxy nests a type named ColumnInfo, and the cast names that
            // nested type.
            SSProjectFieldsRealmProxy.ColumnInfo columnInfo = (SSProjectFieldsRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(SSProjectFields.class);
            SSProjectFields realmObject = SSProjectFieldsRealmProxy.copyOrUpdate(realm, (SSProjectFields) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ProjectWideSearches.class)) {
            ProjectWideSearchesRealmProxy.ProjectWideSearchesColumnInfo columnInfo = (ProjectWideSearchesRealmProxy.ProjectWideSearchesColumnInfo) realm.getSchema().getColumnInfo(ProjectWideSearches.class);
            ProjectWideSearches realmObject = ProjectWideSearchesRealmProxy.copyOrUpdate(realm, columnInfo, (ProjectWideSearches) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(OrgWideSearches.class)) {
            OrgWideSearchesRealmProxy.OrgWideSearchesColumnInfo columnInfo = (OrgWideSearchesRealmProxy.OrgWideSearchesColumnInfo) realm.getSchema().getColumnInfo(OrgWideSearches.class);
            OrgWideSearches realmObject = OrgWideSearchesRealmProxy.copyOrUpdate(realm, columnInfo, (OrgWideSearches) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MultiValueField.class)) {
            MultiValueFieldRealmProxy.MultiValueFieldColumnInfo columnInfo = (MultiValueFieldRealmProxy.MultiValueFieldColumnInfo) realm.getSchema().getColumnInfo(MultiValueField.class);
            MultiValueField realmObject = MultiValueFieldRealmProxy.copyOrUpdate(realm, columnInfo, (MultiValueField) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DateValueField.class)) {
            DateValueFieldRealmProxy.DateValueFieldColumnInfo columnInfo = (DateValueFieldRealmProxy.DateValueFieldColumnInfo) realm.getSchema().getColumnInfo(DateValueField.class);
            DateValueField realmObject = DateValueFieldRealmProxy.copyOrUpdate(realm, columnInfo, (DateValueField) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DSSServerResponse.class)) {
            DSSServerResponseRealmProxy.DSSServerResponseColumnInfo columnInfo = (DSSServerResponseRealmProxy.DSSServerResponseColumnInfo) realm.getSchema().getColumnInfo(DSSServerResponse.class);
            DSSServerResponse realmObject = DSSServerResponseRealmProxy.copyOrUpdate(realm, columnInfo, (DSSServerResponse) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(Specification.class)) {
            SpecificationRealmProxy.SpecificationColumnInfo columnInfo = (SpecificationRealmProxy.SpecificationColumnInfo) realm.getSchema().getColumnInfo(Specification.class);
            Specification realmObject = SpecificationRealmProxy.copyOrUpdate(realm, columnInfo, (Specification) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(SingleValueFieldResponse.class)) {
            SingleValueFieldResponseRealmProxy.SingleValueFieldResponseColumnInfo columnInfo = (SingleValueFieldResponseRealmProxy.SingleValueFieldResponseColumnInfo) realm.getSchema().getColumnInfo(SingleValueFieldResponse.class);
            SingleValueFieldResponse realmObject = SingleValueFieldResponseRealmProxy.copyOrUpdate(realm, columnInfo, (SingleValueFieldResponse) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(SelectedCurrentSetFilters.class)) {
            SelectedCurrentSetFiltersProxy.SelectedCurrentSetFiltersColumnInfo columnInfo = (SelectedCurrentSetFiltersProxy.SelectedCurrentSetFiltersColumnInfo) realm.getSchema().getColumnInfo(SelectedCurrentSetFilters.class);
            SelectedCurrentSetFilters realmObject = SelectedCurrentSetFiltersProxy.copyOrUpdate(realm, columnInfo, (SelectedCurrentSetFilters) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(SelectValuesResponse.class)) {
            SelectValuesResponseRealmProxy.SelectValuesResponseColumnInfo columnInfo = (SelectValuesResponseRealmProxy.SelectValuesResponseColumnInfo) realm.getSchema().getColumnInfo(SelectValuesResponse.class);
            SelectValuesResponse realmObject = SelectValuesResponseRealmProxy.copyOrUpdate(realm, columnInfo, (SelectValuesResponse) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(SearchSingleValueFieldResponse.class)) {
            SearchSingleValueFieldResponseProxy.SearchSingleValueFieldResponseColumnInfo columnInfo = (SearchSingleValueFieldResponseProxy.SearchSingleValueFieldResponseColumnInfo) realm.getSchema().getColumnInfo(SearchSingleValueFieldResponse.class);
            SearchSingleValueFieldResponse realmObject = SearchSingleValueFieldResponseProxy.copyOrUpdate(realm, columnInfo, (SearchSingleValueFieldResponse) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(SearchMultiValueFieldResponse.class)) {
            SearchMultiValueFieldResponseProxy.SearchMultiValueFieldResponseColumnInfo columnInfo = (SearchMultiValueFieldResponseProxy.SearchMultiValueFieldResponseColumnInfo) realm.getSchema().getColumnInfo(SearchMultiValueFieldResponse.class);
            SearchMultiValueFieldResponse realmObject = SearchMultiValueFieldResponseProxy.copyOrUpdate(realm, columnInfo, (SearchMultiValueFieldResponse) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ProjectFieldSchemaDtoResponse.class)) {
            ProjectFieldSchemaDtoResponseRealmProxy.ProjectFieldSchemaDtoResponseColumnInfo columnInfo = (ProjectFieldSchemaDtoResponseRealmProxy.ProjectFieldSchemaDtoResponseColumnInfo) realm.getSchema().getColumnInfo(ProjectFieldSchemaDtoResponse.class);
            ProjectFieldSchemaDtoResponse realmObject = ProjectFieldSchemaDtoResponseRealmProxy.copyOrUpdate(realm, columnInfo, (ProjectFieldSchemaDtoResponse) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ProjectFieldOptions.class)) {
            ProjectFieldOptionsRealmProxy.ProjectFieldOptionsColumnInfo columnInfo = (ProjectFieldOptionsRealmProxy.ProjectFieldOptionsColumnInfo) realm.getSchema().getColumnInfo(ProjectFieldOptions.class);
            ProjectFieldOptions realmObject = ProjectFieldOptionsRealmProxy.copyOrUpdate(realm, columnInfo, (ProjectFieldOptions) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ProjectFieldData.class)) {
            ProjectFieldDataRealmProxy.ProjectFieldDataColumnInfo columnInfo = (ProjectFieldDataRealmProxy.ProjectFieldDataColumnInfo) realm.getSchema().getColumnInfo(ProjectFieldData.class);
            ProjectFieldData realmObject = ProjectFieldDataRealmProxy.copyOrUpdate(realm, columnInfo, (ProjectFieldData) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(Option.class)) {
            OptionProxy.OptionColumnInfo columnInfo = (OptionProxy.OptionColumnInfo) realm.getSchema().getColumnInfo(Option.class);
            Option realmObject = OptionProxy.copyOrUpdate(realm, columnInfo, (Option) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MultiValueFieldResponse.class)) {
            MultiValueFieldResponseRealmProxy.MultiValueFieldResponseColumnInfo columnInfo = (MultiValueFieldResponseRealmProxy.MultiValueFieldResponseColumnInfo) realm.getSchema().getColumnInfo(MultiValueFieldResponse.class);
            MultiValueFieldResponse realmObject = MultiValueFieldResponseRealmProxy.copyOrUpdate(realm, columnInfo, (MultiValueFieldResponse) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(MailAttachmentFilter.class)) {
            MailAttachmentFilterRealmProxy.MailAttachmentFilterColumnInfo columnInfo = (MailAttachmentFilterRealmProxy.MailAttachmentFilterColumnInfo) realm.getSchema().getColumnInfo(MailAttachmentFilter.class);
            MailAttachmentFilter realmObject = MailAttachmentFilterRealmProxy.copyOrUpdate(realm, columnInfo, (MailAttachmentFilter) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DrawingsFilter.class)) {
            DrawingsFilterProxy.DrawingsFilterColumnInfo columnInfo = (DrawingsFilterProxy.DrawingsFilterColumnInfo) realm.getSchema().getColumnInfo(DrawingsFilter.class);
            DrawingsFilter realmObject = DrawingsFilterProxy.copyOrUpdate(realm, columnInfo, (DrawingsFilter) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DocumentSearchSchemaDtoResponse.class)) {
            // DocumentSearchSchemaDtoResponse's proxy nests a type named ColumnInfo, and the cast
            // names that nested type.
            DocumentSearchSchemaDtoResponseProxy.ColumnInfo columnInfo = (DocumentSearchSchemaDtoResponseProxy.ColumnInfo) realm.getSchema().getColumnInfo(DocumentSearchSchemaDtoResponse.class);
            DocumentSearchSchemaDtoResponse realmObject = DocumentSearchSchemaDtoResponseProxy.copyOrUpdate(realm, (DocumentSearchSchemaDtoResponse) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DocumentResponse.class)) {
            DocumentResponseRealmProxy.DocumentResponseColumnInfo columnInfo = (DocumentResponseRealmProxy.DocumentResponseColumnInfo) realm.getSchema().getColumnInfo(DocumentResponse.class);
            DocumentResponse realmObject = DocumentResponseRealmProxy.copyOrUpdate(realm, columnInfo, (DocumentResponse) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DocumentProperties.class)) {
            // DocumentProperties from documents.model is separate from DocumentPropertiesResponse
            // and DocumentPropertiesForAttachment.
            DocumentPropertiesRealmProxy.DocumentPropertiesColumnInfo columnInfo = (DocumentPropertiesRealmProxy.DocumentPropertiesColumnInfo) realm.getSchema().getColumnInfo(DocumentProperties.class);
            DocumentProperties realmObject = DocumentPropertiesRealmProxy.copyOrUpdate(realm, columnInfo, (DocumentProperties) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DocumentProjectFieldSearchSchema.class)) {
            // DocumentProjectFieldSearchSchema's proxy nests a type named ColumnInfo, and the cast
            // names that nested type.
            DocumentProjectFieldSearchSchemaRealmProxy.ColumnInfo columnInfo = (DocumentProjectFieldSearchSchemaRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(DocumentProjectFieldSearchSchema.class);
            DocumentProjectFieldSearchSchema realmObject = DocumentProjectFieldSearchSchemaRealmProxy.copyOrUpdate(realm, columnInfo, (DocumentProjectFieldSearchSchema) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DocumentMetaDataResponse.class)) {
            DocumentMetaDataResponseProxy.DocumentMetaDataResponseColumnInfo columnInfo = (DocumentMetaDataResponseProxy.DocumentMetaDataResponseColumnInfo) realm.getSchema().getColumnInfo(DocumentMetaDataResponse.class);
            DocumentMetaDataResponse realmObject = DocumentMetaDataResponseProxy.copyOrUpdate(realm, columnInfo, (DocumentMetaDataResponse) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DocumentFilterValuesResponse.class)) {
            // DocumentFilterValuesResponse's proxy nests a type named ColumnInfo, and the cast
            // names that nested type.
            DocumentFilterValuesResponseRealmProxy.ColumnInfo columnInfo = (DocumentFilterValuesResponseRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(DocumentFilterValuesResponse.class);
            DocumentFilterValuesResponse realmObject = DocumentFilterValuesResponseRealmProxy.copy(realm, columnInfo, (DocumentFilterValuesResponse) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DocumentFilterResponseList.class)) {
            DocumentFilterResponseListRealmProxy.DocumentFilterResponseListColumnInfo columnInfo = (DocumentFilterResponseListRealmProxy.DocumentFilterResponseListColumnInfo) realm.getSchema().getColumnInfo(DocumentFilterResponseList.class);
            DocumentFilterResponseList realmObject = DocumentFilterResponseListRealmProxy.copyOrUpdate(realm, columnInfo, (DocumentFilterResponseList) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DocumentCreateSchemaDtoResponse.class)) {
            DocumentCreateSchemaDtoResponseRealmProxy.DocumentCreateSchemaDtoResponseColumnInfo columnInfo = (DocumentCreateSchemaDtoResponseRealmProxy.DocumentCreateSchemaDtoResponseColumnInfo) realm.getSchema().getColumnInfo(DocumentCreateSchemaDtoResponse.class);
            DocumentCreateSchemaDtoResponse realmObject = DocumentCreateSchemaDtoResponseRealmProxy.copy(realm, (DocumentCreateSchemaDtoResponse) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(CurrentSet.class)) {
            CurrentSetProxy.CurrentSetColumnInfo columnInfo = (CurrentSetProxy.CurrentSetColumnInfo) realm.getSchema().getColumnInfo(CurrentSet.class);
            CurrentSet realmObject = CurrentSetProxy.copyOrUpdate(realm, columnInfo, (CurrentSet) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DRAttachments.class)) {
            // Daily report attachment types from dailyReports.model.attachment start here.
            DRAttachmentsRealmProxy.DRAttachmentsColumnInfo columnInfo = (DRAttachmentsRealmProxy.DRAttachmentsColumnInfo) realm.getSchema().getColumnInfo(DRAttachments.class);
            DRAttachments realmObject = DRAttachmentsRealmProxy.copyOrUpdate(realm, columnInfo, (DRAttachments) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DRAttachmentCreatorOrganization.class)) {
            DRAttachmentCreatorOrganizationRealmProxy.DRAttachmentCreatorOrganizationColumnInfo columnInfo = (DRAttachmentCreatorOrganizationRealmProxy.DRAttachmentCreatorOrganizationColumnInfo) realm.getSchema().getColumnInfo(DRAttachmentCreatorOrganization.class);
            DRAttachmentCreatorOrganization realmObject = DRAttachmentCreatorOrganizationRealmProxy.copyOrUpdate(realm, columnInfo, (DRAttachmentCreatorOrganization) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DRAttachmentCreator.class)) {
            DRAttachmentCreatorRealmProxy.DRAttachmentCreatorColumnInfo columnInfo = (DRAttachmentCreatorRealmProxy.DRAttachmentCreatorColumnInfo) realm.getSchema().getColumnInfo(DRAttachmentCreator.class);
            DRAttachmentCreator realmObject = DRAttachmentCreatorRealmProxy.copyOrUpdate(realm, columnInfo, (DRAttachmentCreator) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DailyReportUpdateQueueRequest.class)) {
            // Daily report queue request types from dailyReports.model.aconexqueue.requests start
            // here. Most of their proxies nest a type named ColumnInfo.
            DailyReportUpdateQueueRequestProxy.ColumnInfo columnInfo = (DailyReportUpdateQueueRequestProxy.ColumnInfo) realm.getSchema().getColumnInfo(DailyReportUpdateQueueRequest.class);
            DailyReportUpdateQueueRequest realmObject = DailyReportUpdateQueueRequestProxy.copyOrUpdate(realm, columnInfo, (DailyReportUpdateQueueRequest) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DailyReportSubmitQueueRequest.class)) {
            DailyReportSubmitQueueRequestProxy.ColumnInfo columnInfo = (DailyReportSubmitQueueRequestProxy.ColumnInfo) realm.getSchema().getColumnInfo(DailyReportSubmitQueueRequest.class);
            DailyReportSubmitQueueRequest realmObject = DailyReportSubmitQueueRequestProxy.copyOrUpdate(realm, columnInfo, (DailyReportSubmitQueueRequest) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DailyReportMoveToNotRequiredRequest.class)) {
            DailyReportMoveToNotRequiredRequestProxy.ColumnInfo columnInfo = (DailyReportMoveToNotRequiredRequestProxy.ColumnInfo) realm.getSchema().getColumnInfo(DailyReportMoveToNotRequiredRequest.class);
            DailyReportMoveToNotRequiredRequest realmObject = DailyReportMoveToNotRequiredRequestProxy.copyOrUpdate(realm, columnInfo, (DailyReportMoveToNotRequiredRequest) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DailyReportMoveNotStartedToNotRequiredRequest.class)) {
            DailyReportMoveNotStartedToNotRequiredRequestProxy.ColumnInfo columnInfo = (DailyReportMoveNotStartedToNotRequiredRequestProxy.ColumnInfo) realm.getSchema().getColumnInfo(DailyReportMoveNotStartedToNotRequiredRequest.class);
            DailyReportMoveNotStartedToNotRequiredRequest realmObject = DailyReportMoveNotStartedToNotRequiredRequestProxy.copyOrUpdate(realm, columnInfo, (DailyReportMoveNotStartedToNotRequiredRequest) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DailyReportDailyReportReopenQueueRequest.class)) {
            DailyReportDailyReportReopenQueueRequestRealmProxy.ColumnInfo columnInfo = (DailyReportDailyReportReopenQueueRequestRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(DailyReportDailyReportReopenQueueRequest.class);
            DailyReportDailyReportReopenQueueRequest realmObject = DailyReportDailyReportReopenQueueRequestRealmProxy.copyOrUpdate(realm, columnInfo, (DailyReportDailyReportReopenQueueRequest) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DailyReportCreateQueueRequest.class)) {
            DailyReportCreateQueueRequestRealmProxy.DailyReportCreateQueueRequestColumnInfo columnInfo = (DailyReportCreateQueueRequestRealmProxy.DailyReportCreateQueueRequestColumnInfo) realm.getSchema().getColumnInfo(DailyReportCreateQueueRequest.class);
            DailyReportCreateQueueRequest realmObject = DailyReportCreateQueueRequestRealmProxy.copyOrUpdate(realm, columnInfo, (DailyReportCreateQueueRequest) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(TemplateForDailyReport.class)) {
            // Daily report model types from dailyReports.model start here.
            TemplateForDailyReportRealmProxy.TemplateForDailyReportColumnInfo columnInfo = (TemplateForDailyReportRealmProxy.TemplateForDailyReportColumnInfo) realm.getSchema().getColumnInfo(TemplateForDailyReport.class);
            TemplateForDailyReport realmObject = TemplateForDailyReportRealmProxy.copyOrUpdate(realm, columnInfo, (TemplateForDailyReport) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(NewDailyReportTemplateData.class)) {
            NewDailyReportTemplateDataProxy.NewDailyReportTemplateDataColumnInfo columnInfo = (NewDailyReportTemplateDataProxy.NewDailyReportTemplateDataColumnInfo) realm.getSchema().getColumnInfo(NewDailyReportTemplateData.class);
            NewDailyReportTemplateData realmObject = NewDailyReportTemplateDataProxy.copyOrUpdate(realm, columnInfo, (NewDailyReportTemplateData) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DailyReportsTemplateResponse.class)) {
            DailyReportsTemplateResponseRealmProxy.DailyReportsTemplateResponseColumnInfo columnInfo = (DailyReportsTemplateResponseRealmProxy.DailyReportsTemplateResponseColumnInfo) realm.getSchema().getColumnInfo(DailyReportsTemplateResponse.class);
            DailyReportsTemplateResponse realmObject = DailyReportsTemplateResponseRealmProxy.copyOrUpdate(realm, columnInfo, (DailyReportsTemplateResponse) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DailyReportsTemplateMetaData.class)) {
            DailyReportsTemplateMetaDataRealmProxy.DailyReportsTemplateMetaDataColumnInfo columnInfo = (DailyReportsTemplateMetaDataRealmProxy.DailyReportsTemplateMetaDataColumnInfo) realm.getSchema().getColumnInfo(DailyReportsTemplateMetaData.class);
            DailyReportsTemplateMetaData realmObject = DailyReportsTemplateMetaDataRealmProxy.copyOrUpdate(realm, columnInfo, (DailyReportsTemplateMetaData) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DailyReportsTemplate.class)) {
            DailyReportsTemplateRealmProxy.DailyReportsTemplateColumnInfo columnInfo = (DailyReportsTemplateRealmProxy.DailyReportsTemplateColumnInfo) realm.getSchema().getColumnInfo(DailyReportsTemplate.class);
            DailyReportsTemplate realmObject = DailyReportsTemplateRealmProxy.copyOrUpdate(realm, columnInfo, (DailyReportsTemplate) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DailyReportsRange.class)) {
            DailyReportsRangeRealmProxy.DailyReportsRangeColumnInfo columnInfo = (DailyReportsRangeRealmProxy.DailyReportsRangeColumnInfo) realm.getSchema().getColumnInfo(DailyReportsRange.class);
            DailyReportsRange realmObject = DailyReportsRangeRealmProxy.copyOrUpdate(realm, columnInfo, (DailyReportsRange) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DailyReportsFilters.class)) {
            DailyReportsFiltersRealmProxy.DailyReportsFiltersColumnInfo columnInfo = (DailyReportsFiltersRealmProxy.DailyReportsFiltersColumnInfo) realm.getSchema().getColumnInfo(DailyReportsFilters.class);
            DailyReportsFilters realmObject = DailyReportsFiltersRealmProxy.copyOrUpdate(realm, columnInfo, (DailyReportsFilters) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DailyReportsEditedData.class)) {
            DailyReportsEditedDataRealmProxy.DailyReportsEditedDataColumnInfo columnInfo = (DailyReportsEditedDataRealmProxy.DailyReportsEditedDataColumnInfo) realm.getSchema().getColumnInfo(DailyReportsEditedData.class);
            DailyReportsEditedData realmObject = DailyReportsEditedDataRealmProxy.copyOrUpdate(realm, columnInfo, (DailyReportsEditedData) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DailyReports.class)) {
            // DailyReports and DailyReport, further down, are separate classes. Each is matched
            // only by its exact type.
            DailyReportsRealmProxy.DailyReportsColumnInfo columnInfo = (DailyReportsRealmProxy.DailyReportsColumnInfo) realm.getSchema().getColumnInfo(DailyReports.class);
            DailyReports realmObject = DailyReportsRealmProxy.copyOrUpdate(realm, columnInfo, (DailyReports) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DailyReportUserAddedOrgList.class)) {
            DailyReportUserAddedOrgListRealmProxy.DailyReportUserAddedOrgListColumnInfo columnInfo = (DailyReportUserAddedOrgListRealmProxy.DailyReportUserAddedOrgListColumnInfo) realm.getSchema().getColumnInfo(DailyReportUserAddedOrgList.class);
            DailyReportUserAddedOrgList realmObject = DailyReportUserAddedOrgListRealmProxy.copyOrUpdate(realm, columnInfo, (DailyReportUserAddedOrgList) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DailyReportUserAddedOrg.class)) {
            DailyReportUserAddedOrgProxy.DailyReportUserAddedOrgColumnInfo columnInfo = (DailyReportUserAddedOrgProxy.DailyReportUserAddedOrgColumnInfo) realm.getSchema().getColumnInfo(DailyReportUserAddedOrg.class);
            DailyReportUserAddedOrg realmObject = DailyReportUserAddedOrgProxy.copyOrUpdate(realm, columnInfo, (DailyReportUserAddedOrg) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DailyReportUpdateRequest.class)) {
            DailyReportUpdateRequestProxy.DailyReportUpdateRequestColumnInfo columnInfo = (DailyReportUpdateRequestProxy.DailyReportUpdateRequestColumnInfo) realm.getSchema().getColumnInfo(DailyReportUpdateRequest.class);
            DailyReportUpdateRequest realmObject = DailyReportUpdateRequestProxy.copyOrUpdate(realm, columnInfo, (DailyReportUpdateRequest) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DailyReportTableHeader.class)) {
            DailyReportTableHeaderProxy.DailyReportTableHeaderColumnInfo columnInfo = (DailyReportTableHeaderProxy.DailyReportTableHeaderColumnInfo) realm.getSchema().getColumnInfo(DailyReportTableHeader.class);
            DailyReportTableHeader realmObject = DailyReportTableHeaderProxy.copyOrUpdate(realm, columnInfo, (DailyReportTableHeader) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DailyReportTable.class)) {
            DailyReportTableProxy.DailyReportTableColumnInfo columnInfo = (DailyReportTableProxy.DailyReportTableColumnInfo) realm.getSchema().getColumnInfo(DailyReportTable.class);
            DailyReportTable realmObject = DailyReportTableProxy.copyOrUpdate(realm, columnInfo, (DailyReportTable) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DailyReportStatusUpdateRequest.class)) {
            // DailyReportStatusUpdateRequest's proxy nests a type named ColumnInfo, and the cast
            // names that nested type.
            DailyReportStatusUpdateRequestRealmProxy.ColumnInfo columnInfo = (DailyReportStatusUpdateRequestRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(DailyReportStatusUpdateRequest.class);
            DailyReportStatusUpdateRequest realmObject = DailyReportStatusUpdateRequestRealmProxy.copyOrUpdate(realm, columnInfo, (DailyReportStatusUpdateRequest) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DailyReportRowItem.class)) {
            DailyReportRowItemProxy.DailyReportRowItemColumnInfo columnInfo = (DailyReportRowItemProxy.DailyReportRowItemColumnInfo) realm.getSchema().getColumnInfo(DailyReportRowItem.class);
            DailyReportRowItem realmObject = DailyReportRowItemProxy.copyOrUpdate(realm, columnInfo, (DailyReportRowItem) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DailyReportRow.class)) {
            DailyReportRowRealmProxy.DailyReportRowColumnInfo columnInfo = (DailyReportRowRealmProxy.DailyReportRowColumnInfo) realm.getSchema().getColumnInfo(DailyReportRow.class);
            DailyReportRow realmObject = DailyReportRowRealmProxy.copyOrUpdate(realm, columnInfo, (DailyReportRow) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DailyReportResponse.class)) {
            DailyReportResponseRealmProxy.DailyReportResponseColumnInfo columnInfo = (DailyReportResponseRealmProxy.DailyReportResponseColumnInfo) realm.getSchema().getColumnInfo(DailyReportResponse.class);
            DailyReportResponse realmObject = DailyReportResponseRealmProxy.copyOrUpdate(realm, columnInfo, (DailyReportResponse) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DailyReportProject.class)) {
            DailyReportProjectRealmProxy.DailyReportProjectColumnInfo columnInfo = (DailyReportProjectRealmProxy.DailyReportProjectColumnInfo) realm.getSchema().getColumnInfo(DailyReportProject.class);
            DailyReportProject realmObject = DailyReportProjectRealmProxy.copyOrUpdate(realm, columnInfo, (DailyReportProject) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DailyReportOwner.class)) {
            DailyReportOwnerRealmProxy.DailyReportOwnerColumnInfo columnInfo = (DailyReportOwnerRealmProxy.DailyReportOwnerColumnInfo) realm.getSchema().getColumnInfo(DailyReportOwner.class);
            DailyReportOwner realmObject = DailyReportOwnerRealmProxy.copyOrUpdate(realm, columnInfo, (DailyReportOwner) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DailyReportMetadata.class)) {
            DailyReportMetadataProxy.DailyReportMetadataColumnInfo columnInfo = (DailyReportMetadataProxy.DailyReportMetadataColumnInfo) realm.getSchema().getColumnInfo(DailyReportMetadata.class);
            DailyReportMetadata realmObject = DailyReportMetadataProxy.copyOrUpdate(realm, columnInfo, (DailyReportMetadata) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DailyReportMetaDataUser.class)) {
            DailyReportMetaDataUserProxy.DailyReportMetaDataUserColumnInfo columnInfo = (DailyReportMetaDataUserProxy.DailyReportMetaDataUserColumnInfo) realm.getSchema().getColumnInfo(DailyReportMetaDataUser.class);
            DailyReportMetaDataUser realmObject = DailyReportMetaDataUserProxy.copyOrUpdate(realm, columnInfo, (DailyReportMetaDataUser) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DailyReportImageResponseRole.class)) {
            DailyReportImageResponseRoleRealmProxy.DailyReportImageResponseRoleColumnInfo columnInfo = (DailyReportImageResponseRoleRealmProxy.DailyReportImageResponseRoleColumnInfo) realm.getSchema().getColumnInfo(DailyReportImageResponseRole.class);
            DailyReportImageResponseRole realmObject = DailyReportImageResponseRoleRealmProxy.copyOrUpdate(realm, columnInfo, (DailyReportImageResponseRole) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DailyReportCreateRequest.class)) {
            DailyReportCreateRequestRealmProxy.DailyReportCreateRequestColumnInfo columnInfo = (DailyReportCreateRequestRealmProxy.DailyReportCreateRequestColumnInfo) realm.getSchema().getColumnInfo(DailyReportCreateRequest.class);
            DailyReportCreateRequest realmObject = DailyReportCreateRequestRealmProxy.copyOrUpdate(realm, columnInfo, (DailyReportCreateRequest) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DailyReportColumn.class)) {
            DailyReportColumnRealmProxy.DailyReportColumnColumnInfo columnInfo = (DailyReportColumnRealmProxy.DailyReportColumnColumnInfo) realm.getSchema().getColumnInfo(DailyReportColumn.class);
            DailyReportColumn realmObject = DailyReportColumnRealmProxy.copyOrUpdate(realm, columnInfo, (DailyReportColumn) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DailyReport.class)) {
            DailyReportRealmProxy.DailyReportColumnInfo columnInfo = (DailyReportRealmProxy.DailyReportColumnInfo) realm.getSchema().getColumnInfo(DailyReport.class);
            DailyReport realmObject = DailyReportRealmProxy.copyOrUpdate(realm, columnInfo, (DailyReport) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DRUpdatedBy.class)) {
            DRUpdatedByProxy.DRUpdatedByColumnInfo columnInfo = (DRUpdatedByProxy.DRUpdatedByColumnInfo) realm.getSchema().getColumnInfo(DRUpdatedBy.class);
            DRUpdatedBy realmObject = DRUpdatedByProxy.copyOrUpdate(realm, columnInfo, (DRUpdatedBy) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DRStatusEdit.class)) {
            DRStatusEditRealmProxy.DRStatusEditColumnInfo columnInfo = (DRStatusEditRealmProxy.DRStatusEditColumnInfo) realm.getSchema().getColumnInfo(DRStatusEdit.class);
            DRStatusEdit realmObject = DRStatusEditRealmProxy.copyOrUpdate(realm, columnInfo, (DRStatusEdit) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DRRespondedBy.class)) {
            DRRespondedByRealmProxy.DRRespondedByColumnInfo columnInfo = (DRRespondedByRealmProxy.DRRespondedByColumnInfo) realm.getSchema().getColumnInfo(DRRespondedBy.class);
            DRRespondedBy realmObject = DRRespondedByRealmProxy.copyOrUpdate(realm, columnInfo, (DRRespondedBy) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DROrganization.class)) {
            DROrganizationProxy.DROrganizationColumnInfo columnInfo = (DROrganizationProxy.DROrganizationColumnInfo) realm.getSchema().getColumnInfo(DROrganization.class);
            DROrganization realmObject = DROrganizationProxy.copyOrUpdate(realm, columnInfo, (DROrganization) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DRItem.class)) {
            DRItemRealmProxy.DRItemColumnInfo columnInfo = (DRItemRealmProxy.DRItemColumnInfo) realm.getSchema().getColumnInfo(DRItem.class);
            DRItem realmObject = DRItemRealmProxy.copyOrUpdate(realm, columnInfo, (DRItem) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DRGroupEdit.class)) {
            DRGroupEditRealmProxy.DRGroupEditColumnInfo columnInfo = (DRGroupEditRealmProxy.DRGroupEditColumnInfo) realm.getSchema().getColumnInfo(DRGroupEdit.class);
            DRGroupEdit realmObject = DRGroupEditRealmProxy.copyOrUpdate(realm, columnInfo, (DRGroupEdit) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DRGroup.class)) {
            DRGroupRealmProxy.DRGroupColumnInfo columnInfo = (DRGroupRealmProxy.DRGroupColumnInfo) realm.getSchema().getColumnInfo(DRGroup.class);
            DRGroup realmObject = DRGroupRealmProxy.copyOrUpdate(realm, columnInfo, (DRGroup) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DRCreatedBy.class)) {
            DRCreatedByRealmProxy.DRCreatedByColumnInfo columnInfo = (DRCreatedByRealmProxy.DRCreatedByColumnInfo) realm.getSchema().getColumnInfo(DRCreatedBy.class);
            DRCreatedBy realmObject = DRCreatedByRealmProxy.copyOrUpdate(realm, columnInfo, (DRCreatedBy) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DRCommentEdit.class)) {
            DRCommentEditRealmProxy.DRCommentEditColumnInfo columnInfo = (DRCommentEditRealmProxy.DRCommentEditColumnInfo) realm.getSchema().getColumnInfo(DRCommentEdit.class);
            DRCommentEdit realmObject = DRCommentEditRealmProxy.copyOrUpdate(realm, columnInfo, (DRCommentEdit) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DRAttachmentUploadResult.class)) {
            // DRAttachmentUploadResult is a nested class of DRAttachmentsPerSection and is
            // imported as a nested type. Matching still compares the nested class object exactly.
            DRAttachmentUploadResultRealmProxy.DRAttachmentUploadResultColumnInfo columnInfo = (DRAttachmentUploadResultRealmProxy.DRAttachmentUploadResultColumnInfo) realm.getSchema().getColumnInfo(DRAttachmentUploadResult.class);
            DRAttachmentUploadResult realmObject = DRAttachmentUploadResultRealmProxy.copyOrUpdate(realm, columnInfo, (DRAttachmentUploadResult) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DRAttachmentEdit.class)) {
            DRAttachmentEditRealmProxy.DRAttachmentEditColumnInfo columnInfo = (DRAttachmentEditRealmProxy.DRAttachmentEditColumnInfo) realm.getSchema().getColumnInfo(DRAttachmentEdit.class);
            DRAttachmentEdit realmObject = DRAttachmentEditRealmProxy.copyOrUpdate(realm, columnInfo, (DRAttachmentEdit) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(User.class)) {
            // Auth types from auth.model start here. User here is auth.model.User, not User2 from
            // account.model.
            UserProxy.UserColumnInfo columnInfo = (UserProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class);
            User realmObject = UserProxy.copyOrUpdate(realm, columnInfo, (User) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(Token.class)) {
            TokenRealmProxy.TokenColumnInfo columnInfo = (TokenRealmProxy.TokenColumnInfo) realm.getSchema().getColumnInfo(Token.class);
            Token realmObject = TokenRealmProxy.copyOrUpdate(realm, columnInfo, (Token) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(SessionExpiryInfo.class)) {
            SessionExpiryInfoProxy.SessionExpiryInfoColumnInfo columnInfo = (SessionExpiryInfoProxy.SessionExpiryInfoColumnInfo) realm.getSchema().getColumnInfo(SessionExpiryInfo.class);
            SessionExpiryInfo realmObject = SessionExpiryInfoProxy.copyOrUpdate(realm, columnInfo, (SessionExpiryInfo) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(SessionExpiryForSso2svConfiguredUser.class)) {
            // SessionExpiryForSso2svConfiguredUser's proxy nests SessionExpiryColumnInfo, not a
            // ColumnInfo named after the full model class. The cast must use that nested name.
            SessionExpiryForSso2svConfiguredUserProxy.SessionExpiryColumnInfo columnInfo = (SessionExpiryForSso2svConfiguredUserProxy.SessionExpiryColumnInfo) realm.getSchema().getColumnInfo(SessionExpiryForSso2svConfiguredUser.class);
            SessionExpiryForSso2svConfiguredUser realmObject = SessionExpiryForSso2svConfiguredUserProxy.copyOrUpdate(realm, columnInfo, (SessionExpiryForSso2svConfiguredUser) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ManualReAuthData.class)) {
            ManualReAuthDataProxy.ManualReAuthDataColumnInfo columnInfo = (ManualReAuthDataProxy.ManualReAuthDataColumnInfo) realm.getSchema().getColumnInfo(ManualReAuthData.class);
            ManualReAuthData realmObject = ManualReAuthDataProxy.copyOrUpdate(realm, columnInfo, (ManualReAuthData) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(Links.class)) {
            // Links from auth.model is separate from Link in the gson package.
            LinksRealmProxy.LinksColumnInfo columnInfo = (LinksRealmProxy.LinksColumnInfo) realm.getSchema().getColumnInfo(Links.class);
            Links realmObject = LinksRealmProxy.copyOrUpdate(realm, (Links) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ChecklistAssignee.class)) {
            // ChecklistAssignee is imported from auth.model. ChecklistAssigneeUser and
            // ChecklistAssigneeOrganization from inspection.model have their own branches.
            ChecklistAssigneeRealmProxy.ChecklistAssigneeColumnInfo columnInfo = (ChecklistAssigneeRealmProxy.ChecklistAssigneeColumnInfo) realm.getSchema().getColumnInfo(ChecklistAssignee.class);
            ChecklistAssignee realmObject = ChecklistAssigneeRealmProxy.copyOrUpdate(realm, columnInfo, (ChecklistAssignee) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(VersionRequirements.class)) {
            // App config types from appconfig.model start here.
            VersionRequirementsProxy.VersionRequirementsColumnInfo columnInfo = (VersionRequirementsProxy.VersionRequirementsColumnInfo) realm.getSchema().getColumnInfo(VersionRequirements.class);
            VersionRequirements realmObject = VersionRequirementsProxy.copyOrUpdate(realm, (VersionRequirements) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(VersionRequirement.class)) {
            VersionRequirementRealmProxy.VersionRequirementColumnInfo columnInfo = (VersionRequirementRealmProxy.VersionRequirementColumnInfo) realm.getSchema().getColumnInfo(VersionRequirement.class);
            VersionRequirement realmObject = VersionRequirementRealmProxy.copyOrUpdate(realm, columnInfo, (VersionRequirement) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(UpgradeByFeatures.class)) {
            UpgradeByFeaturesRealmProxy.UpgradeByFeaturesColumnInfo columnInfo = (UpgradeByFeaturesRealmProxy.UpgradeByFeaturesColumnInfo) realm.getSchema().getColumnInfo(UpgradeByFeatures.class);
            UpgradeByFeatures realmObject = UpgradeByFeaturesRealmProxy.copyOrUpdate(realm, (UpgradeByFeatures) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(Instance.class)) {
            InstanceRealmProxy.InstanceColumnInfo columnInfo = (InstanceRealmProxy.InstanceColumnInfo) realm.getSchema().getColumnInfo(Instance.class);
            Instance realmObject = InstanceRealmProxy.copyOrUpdate(realm, columnInfo, (Instance) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(DailyReportsConfigData.class)) {
            DailyReportsConfigDataRealmProxy.DailyReportsConfigDataColumnInfo columnInfo = (DailyReportsConfigDataRealmProxy.DailyReportsConfigDataColumnInfo) realm.getSchema().getColumnInfo(DailyReportsConfigData.class);
            DailyReportsConfigData realmObject = DailyReportsConfigDataRealmProxy.copyOrUpdate(realm, columnInfo, (DailyReportsConfigData) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(BuildInfo.class)) {
            BuildInfoRealmProxy.BuildInfoColumnInfo columnInfo = (BuildInfoRealmProxy.BuildInfoColumnInfo) realm.getSchema().getColumnInfo(BuildInfo.class);
            BuildInfo realmObject = BuildInfoRealmProxy.copyOrUpdate(realm, columnInfo, (BuildInfo) object, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(AppUpgradeByModule.class)) {
            AppUpgradeByModuleProxy.AppUpgradeByModuleColumnInfo columnInfo = (AppUpgradeByModuleProxy.AppUpgradeByModuleColumnInfo) realm.getSchema().getColumnInfo(AppUpgradeByModule.class);
            AppUpgradeByModule realmObject = AppUpgradeByModuleProxy.copyOrUpdate(realm, columnInfo, (AppUpgradeByModule) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(AppUpgrade.class)) {
            AppUpgradeProxy.AppUpgradeColumnInfo columnInfo = (AppUpgradeProxy.AppUpgradeColumnInfo) realm.getSchema().getColumnInfo(AppUpgrade.class);
            AppUpgrade realmObject = AppUpgradeProxy.copyOrUpdate(realm, columnInfo, (AppUpgrade) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(AppConfigResponse.class)) {
            // AppConfigResponse's proxy nests a type named ColumnInfo, and the cast names that
            // nested type.
            AppConfigResponseRealmProxy.ColumnInfo columnInfo = (AppConfigResponseRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(AppConfigResponse.class);
            AppConfigResponse realmObject = AppConfigResponseRealmProxy.copyOrUpdate(realm, columnInfo, (AppConfigResponse) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else if (clazz.equals(ProjectRecord.class)) {
            // ProjectRecord from app.model is served by AppConfigSoftAlertInfoProxy. Both the cast
            // and the copy call name that proxy, and column info is looked up by ProjectRecord.
            AppConfigSoftAlertInfoProxy.AppConfigSoftAlertInfoColumnInfo columnInfo = (AppConfigSoftAlertInfoProxy.AppConfigSoftAlertInfoColumnInfo) realm.getSchema().getColumnInfo(ProjectRecord.class);
            ProjectRecord realmObject = AppConfigSoftAlertInfoProxy.copyOrUpdate(realm, columnInfo, (ProjectRecord) object, update, cache, flags);
            return clazz.cast(realmObject);
        } else {
            // Reached for any class without an exact match above, including subclasses of listed
            // models. The exception from the base mediator names the class, so a type the chain
            // does not handle fails here instead of being copied by the wrong proxy.
            throw getMissingProxyClassException(clazz);
        }
    }
}
