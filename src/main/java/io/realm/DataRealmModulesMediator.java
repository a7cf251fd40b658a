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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import account.FieldMetaDataUser;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import appconfig.softalert.AppConfigSoftAlertInfo;
import childmaps.ChecklistChildMap;
import childmaps.ItemIssueChildMap;
import childmaps.PinChildMap;
import drawingissues.DrawingIssuesFilter;
import issuefields.CustomType;
import issuefields.CustomTypeSpecification;
import issuefields.FieldMetaData;
import issuefields.FiledMetaDataUser;
import issuefields.IssueCustomFieldsUserInfo;
import issuefields.PotentialAssignees;
import issuefields.RecentArea;
import offlinedrawings.OfflineDrawing;
import io.realm.exceptions.RealmException;
import java.util.AbstractList;
import java.util.Iterator;
import io.realm.internal.Row;
import java.util.List;
import appconfig.AppConfigSoftAlertInfo;
import drawing.DrawingIssuesFilter;
import fieldmetadata.CustomType;
import fieldmetadata.CustomTypeSpecification;
import fieldmetadata.FieldMetaData;
import fieldmetadata.FiledMetaDataUser;
import fieldmetadata.IssueCustomFieldsUserInfo;
import fieldmetadata.PotentialAssignees;
import fieldmetadata.RecentArea;
import file.OfflineDrawing;

/**
 * Realm module whose mediator exposes the model classes it handles.
 */
@RealmModule
class DataRealmModulesMediator extends io.realm.internal.RealmProxyMediator {

    // Model classes handled by this mediator
    public static final Set<Class<? extends RealmModel>> modelClasses;

    // ---- part 2 of the mediator ----
    /**
     * Realm's annotation marks this class as a module, and the class extends Realm's mediator base. It
     * is package-private, so only code in the io.realm package can refer to it. The set below lists
     * every model class this module covers. Adding, removing or renaming an entry changes the schema
     * of any Realm opened with this module. Realm checks that schema against the one stored in the
     * file when the file is opened.
     */
    // All model classes handled by this module.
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


    // ---- part 3 of the mediator ----
    /**
     * Realm mediator for this module's model classes. Every model class in the chain below is paired
     * with one proxy class, and that proxy does the actual copy into the Realm.
     */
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

    // ---- part 4 of the mediator ----
    /**
     * Realm module mediator that maps each model class to the proxy that supplies its column metadata.
     * Every model class in this schema needs exactly one branch in createColumnInfo.
     */

    /**
     * Returns the column metadata for one model class by walking an exact-match chain.
     * Class.equals compares identity, so only the listed model class itself matches. A subclass
     * falls through to the final exception, and that includes a generated proxy subclass taken
     * from a managed object's getClass(). The first match wins, so a class listed twice would only
     * ever reach its earlier branch. Every call builds a fresh ColumnInfo from the osSchemaInfo
     * passed in, and nothing is cached here. The chain is linear: it has 366 branches, so the last
     * class, ProjectRecord, costs 366 comparisons on every call.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo osSchemaInfo) {
        // This check runs before any equals call, so a null argument fails with this message
        // instead of a bare NullPointerException from clazz.equals.
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }

        // The first thirteen branches, down to TaskCountSupplierDocsDbClass, construct the proxy's
        // nested ColumnInfo class directly rather than calling a static factory. Each one
        // therefore reads expectedObjectSchemaInfo first, for the reason given below. A branch
        // copied in this form must keep that read ahead of the constructor.
        if (clazz.equals(QueueRequestData.class)) {
            // reading the schema field makes sure the proxy class is initialized
            OsObjectSchemaInfo objectSchemaInfo = QueueRequestDataRealmProxy.expectedObjectSchemaInfo;
            return new QueueRequestDataRealmProxy.QueueRequestDataColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PinRequest.class)) {
            OsObjectSchemaInfo objectSchemaInfo = PinRequestRealmProxy.expectedObjectSchemaInfo;
            return new PinRequestRealmProxy.PinRequestColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PhotoRequest.class)) {
            OsObjectSchemaInfo objectSchemaInfo = PhotoRequestRealmProxy.expectedObjectSchemaInfo;
            return new PhotoRequestRealmProxy.PhotoRequestColumnInfo(osSchemaInfo);
        } else if (clazz.equals(IssueRequest.class)) {
            OsObjectSchemaInfo objectSchemaInfo = IssueRequestRealmProxy.expectedObjectSchemaInfo;
            return new IssueRequestRealmProxy.IssueRequestColumnInfo(osSchemaInfo);
        } else if (clazz.equals(InspectionPhotoRequest.class)) {
            OsObjectSchemaInfo objectSchemaInfo = InspectionPhotoRequestProxy.expectedObjectSchemaInfo;
            return new InspectionPhotoRequestProxy.InspectionPhotoRequestColumnInfo(osSchemaInfo);
        } else if (clazz.equals(InspectionIssueComment.class)) {
            OsObjectSchemaInfo objectSchemaInfo = InspectionIssueCommentProxy.expectedObjectSchemaInfo;
            return new InspectionIssueCommentProxy.InspectionIssueCommentColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ITPRequest.class)) {
            OsObjectSchemaInfo objectSchemaInfo = ITPRequestRealmProxy.expectedObjectSchemaInfo;
            return new ITPRequestRealmProxy.ITPRequestColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DocumentQueueRequest.class)) {
            OsObjectSchemaInfo objectSchemaInfo = DocumentQueueRequestProxy.expectedObjectSchemaInfo;
            return new DocumentQueueRequestProxy.DocumentQueueRequestColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DeletablePhoto.class)) {
            OsObjectSchemaInfo objectSchemaInfo = DeletablePhotoProxy.expectedObjectSchemaInfo;
            return new DeletablePhotoProxy.DeletablePhotoColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistTemplatePdfQueueRequest.class)) {
            OsObjectSchemaInfo objectSchemaInfo = ChecklistTemplatePdfQueueRequestRealmProxy.expectedObjectSchemaInfo;
            return new ChecklistTemplatePdfQueueRequestRealmProxy.ChecklistTemplatePdfQueueRequestColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistQueueRequest.class)) {
            OsObjectSchemaInfo objectSchemaInfo = ChecklistQueueRequestProxy.expectedObjectSchemaInfo;
            return new ChecklistQueueRequestProxy.ChecklistQueueRequestColumnInfo(osSchemaInfo);
        } else if (clazz.equals(TaskCountTransmittalDbClass.class)) {
            OsObjectSchemaInfo objectSchemaInfo = TaskCountTransmittalDbClassRealmProxy.expectedObjectSchemaInfo;
            return new TaskCountTransmittalDbClassRealmProxy.TaskCountTransmittalDbClassColumnInfo(osSchemaInfo);
        } else if (clazz.equals(TaskCountSupplierDocsDbClass.class)) {
            // The proxy name drops DbClass while its nested ColumnInfo class keeps it. Both names
            // must stay exactly as written for this branch to compile.
            OsObjectSchemaInfo objectSchemaInfo = TaskCountSupplierDocsRealmProxy.expectedObjectSchemaInfo;
            return new TaskCountSupplierDocsRealmProxy.TaskCountSupplierDocsDbClassColumnInfo(osSchemaInfo);
        } else if (clazz.equals(TaskCountOverdueIssuesAssignedToSelfDbClass.class)) {
            // From here on every proxy is reached through its static createColumnInfo method.
            // Invoking a static method initializes the proxy class by itself, so these branches
            // need no separate read of the schema field.
            return TaskCountOverdueIssuesAssignedToSelfDbClassProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(TaskCountOverdueChecklistAssignedToSelfDbClass.class)) {
            return TaskCountOverdueChecklistAssignedToSelfDbClassProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(TaskCountMailDbClass.class)) {
            // TaskCountMailDbClass pairs with TaskCountMailDbRealmProxy. The proxy name drops the
            // trailing Class.
            return TaskCountMailDbRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(TaskCountIssuesAssignedToSelfDbClass.class)) {
            return TaskCountIssuesAssignedToSelfDbClassProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(TaskCountDbClass.class)) {
            return TaskCountDbClassRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(TaskCountChecklistAssignedToSelfDbClass.class)) {
            return TaskCountChecklistAssignedToSelfDbClassRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PinRealmObject.class)) {
            // PinRealmObject is paired with PinChildMapRealmProxy. Pin, further down, uses
            // PinRealmProxy. This branch fixes the pairing, so searching by model name will not
            // find this proxy.
            return PinChildMapRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ParentChildMap.class)) {
            return ParentChildMapRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistItemRealmObject.class)) {
            // ChecklistItemRealmObject answers through ItemIssueChildMapRealmProxy. Item uses
            // ItemRealmProxy, and the two must not be swapped.
            return ItemIssueChildMapRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistRealmObject.class)) {
            // ChecklistRealmObject uses ChecklistChildMapRealmProxy. Checklist, in the inspection
            // group, has its own ChecklistRealmProxy.
            return ChecklistChildMapRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(RemoveIssuesFromEvsariaQueueRequest.class)) {
            return RemoveIssuesFromEvsariaQueueRequestProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EvsariaUpdatedBy.class)) {
            return EvsariaUpdatedByRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EvsariaSource.class)) {
            return EvsariaSourceRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EvsariaProject.class)) {
            return EvsariaProjectRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EvsariaOrganization.class)) {
            return EvsariaOrganizationProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EvsariaMoveIssuesQueueRequest.class)) {
            return EvsariaMoveIssuesQueueRequestProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EvsariaMoveIssueAPIRequestResponse.class)) {
            // EvsariaMoveIssueAPIRequestResponse answers through EvsariaMoveIssueRealmProxy.
            // EvsariaMoveIssuesQueueRequest, above, uses its own
            // EvsariaMoveIssuesQueueRequestProxy.
            return EvsariaMoveIssueRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EvsariaMoveAPISource.class)) {
            return EvsariaMoveAPISourceProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EvsariaMoveAPIDestination.class)) {
            return EvsariaMoveAPIDestinationProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EvsariaDestination.class)) {
            return EvsariaDestinationRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EvsariaCreatedBy.class)) {
            return EvsariaCreatedByProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Evsaria.class)) {
            return EvsariaRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EvsaRiaTitleDueDateUpdateQueueRequest.class)) {
            return EvsaRiaTitleDueDateUpdateQueueRequestProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EvsaRiaStatusUpdateQueueRequest.class)) {
            return EvsaRiaStatusUpdateQueueRequestProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EvsaRiaDetail.class)) {
            return EvsaRiaDetailRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EvsaRiaCreateQueueRequest.class)) {
            return EvsaRiaCreateQueueRequestRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ProjectPermissionsResponse.class)) {
            return ProjectPermissionsResponseProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Project.class)) {
            return ProjectRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(InspectionProject.class)) {
            return InspectionProjectProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Disciplines.class)) {
            return DisciplinesProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Discipline.class)) {
            return DisciplineRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(FieldItemAVScanStatus.class)) {
            return FieldItemAVScanStatusProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Pin.class)) {
            return PinRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ModelsMetaData.class)) {
            return ModelsMetaDataRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ModelsDocumentMetadata.class)) {
            return ModelsDocumentMetadataProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ModelWorkerData.class)) {
            return ModelWorkerDataProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ModelResponse.class)) {
            return ModelResponseProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ModelPlacementResponse.class)) {
            return ModelPlacementResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ModelLinkedDocumentsResponse.class)) {
            // ModelLinkedDocumentsResponse uses LinkedDocumentsResponseProxy, without the Model
            // prefix.
            return LinkedDocumentsResponseProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DocumentPropertiesResponse.class)) {
            return DocumentPropertiesResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSortParams.class)) {
            return MailSortParamsProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSelectedStatus.class)) {
            return MailSelectedStatusProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSelectedSingleValueSubject.class)) {
            return MailSelectedSingleValueSubjectRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSelectedSingleValueMailReferenceNo.class)) {
            return MailSelectedSingleValueMailReferenceNoRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSelectedSingleValueMailNumber.class)) {
            return MailSelectedSingleValueMailNumberProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSelectedSingleValueBody.class)) {
            return MailSelectedSingleValueBodyRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSelectedSentDate.class)) {
            return MailSelectedSentDateRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSelectedRestrictedSingleValueField.class)) {
            return MailSelectedRestrictedSingleValueFieldRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSelectedReasonForIssue.class)) {
            return MailSelectedReasonForIssueRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSelectedProjectFields.class)) {
            return MailSelectedProjectFieldsProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSelectedMailType.class)) {
            return MailSelectedMailTypeRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSelectedDueDate.class)) {
            return MailSelectedDueDateProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSelectedCustomSingleValueField.class)) {
            return MailSelectedCustomSingleValueFieldRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSelectedCustomFields.class)) {
            return MailSelectedCustomFieldsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSelectedClosedOutDate.class)) {
            return MailSelectedClosedOutDateRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSelectedAttributes.class)) {
            return MailSelectedAttributesRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SoltaLioParams.class)) {
            return SoltaLioParamsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SolvaTroErrorField.class)) {
            return SolvaTroErrorFieldProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SolvaTroError.class)) {
            return SolvaTroErrorProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SelectedRecipients.class)) {
            return SelectedRecipientsProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailDeleteDraftRequest.class)) {
            return MailDeleteDraftRequestRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CreateMailDbRequestFormFields.class)) {
            return CreateMailDbRequestFormFieldsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CreateMailDbRequestForFileAttachments.class)) {
            return CreateMailDbRequestForFileAttachmentsProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CreateMailDbRequestForDocumentAttachments.class)) {
            return CreateMailDbRequestForDocumentAttachmentsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CreateMailDbRequest.class)) {
            return CreateMailDbRequestRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(BaseMailQueueRequest.class)) {
            return BaseMailQueueRequestRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SenderDetails.class)) {
            return SenderDetailsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(RestrictedMailField.class)) {
            return RestrictedMailFieldProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ResponseRequired.class)) {
            return ResponseRequiredRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(RegisteredDocumentAttachment.class)) {
            return RegisteredDocumentAttachmentRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Recipients.class)) {
            return RecipientsProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Recipient.class)) {
            return RecipientRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ProjectDirectory.class)) {
            return ProjectDirectoryProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailTypeLinkBody.class)) {
            return MailTypeLinkBodyRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailTypeFormField.class)) {
            return MailTypeFormFieldRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailType.class)) {
            return MailTypeRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSpecification.class)) {
            return MailSpecificationProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSingleValueField.class)) {
            return MailSingleValueFieldProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSelectValueLink.class)) {
            return MailSelectValueLinkProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSelectValue.class)) {
            return MailSelectValueRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSearchSchema.class)) {
            return MailSearchSchemaRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailRestrictedFormField.class)) {
            return MailRestrictedFormFieldRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailReplySchema.class)) {
            return MailReplySchemaRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailReplyMetaData.class)) {
            return MailReplyMetaDataRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailRegistrationDetails.class)) {
            return MailRegistrationDetailsProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailProject.class)) {
            return MailProjectRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailOption.class)) {
            return MailOptionRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailMultiValueField.class)) {
            return MailMultiValueFieldRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailMetaData.class)) {
            return MailMetaDataProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailMeAllFilter.class)) {
            return MailMeAllFilterProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailMandatoryRule.class)) {
            return MailMandatoryRuleProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailForwardSchema.class)) {
            return MailForwardSchemaProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailForwardMetaData.class)) {
            return MailForwardMetaDataProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailFormRestrictedFields.class)) {
            return MailFormRestrictedFieldsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailFormFieldSchemaRequestBody.class)) {
            return MailFormFieldSchemaRequestBodyProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailFormField.class)) {
            return MailFormFieldRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SoltaLio.class)) {
            return SoltaLioRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailDetail.class)) {
            return MailDetailRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailCreationSchema.class)) {
            return MailCreationSchemaProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailBoxDefaultSelection.class)) {
            return MailBoxDefaultSelectionRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailAttachment.class)) {
            return MailAttachmentRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Mail.class)) {
            return MailRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(LocalFileAttachment.class)) {
            return LocalFileAttachmentProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(FilterSelectedMailSelectedValue.class)) {
            return FilterSelectedMailSelectedValueRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DocumentPropertiesForAttachment.class)) {
            return DocumentPropertiesForAttachmentProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Directory.class)) {
            return DirectoryRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ClosedOutDetails.class)) {
            return ClosedOutDetailsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Attribute.class)) {
            return AttributeRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailUserSearches.class)) {
            return MailUserSearchesRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailStandardSearches.class)) {
            return MailStandardSearchesRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSavedSearchFieldValue.class)) {
            return MailSavedSearchFieldValueProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSavedSearch.class)) {
            return MailSavedSearchProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSSSingleValueField.class)) {
            return MailSSSingleValueFieldProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSSMultiValueField.class)) {
            return MailSSMultiValueFieldRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailSSDateValueField.class)) {
            return MailSSDateValueFieldRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailProjectWideSearches.class)) {
            return MailProjectWideSearchesRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailProjectFields.class)) {
            return MailProjectFieldsProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailOrgWideSearches.class)) {
            return MailOrgWideSearchesRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SCPRelatedInfo.class)) {
            // SCPRelatedInfo uses RelatedInfoRealmProxy, without the SCP prefix.
            // SCPInstanceDetails keeps its prefix in the next branch.
            return RelatedInfoRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SCPInstanceDetails.class)) {
            return SCPInstanceDetailsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SectionActivitiesResponse.class)) {
            return SectionActivitiesResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpUpdatedBy.class)) {
            return ItpUpdatedByRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpType.class)) {
            return ItpTypeRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpTaskFilter.class)) {
            return ItpTaskFilterProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpSectionSummary.class)) {
            return ItpSectionSummaryProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpSection.class)) {
            return ItpSectionRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpReviewerAction.class)) {
            return ItpReviewerActionRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpReviewer.class)) {
            return ItpReviewerProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpReview.class)) {
            return ItpReviewRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpRequestsTable.class)) {
            return ItpRequestsTableRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpRecentTemplate.class)) {
            return ItpRecentTemplateRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpPotentialManagers.class)) {
            return ItpPotentialManagersRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpOrganization.class)) {
            return ItpOrganizationProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpMetaDataUser.class)) {
            return ItpMetaDataUserProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpMetaDataSummary.class)) {
            return ItpMetaDataSummaryRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpMetaDataResponse.class)) {
            return ItpMetaDataResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpMetaDataOrganization.class)) {
            return ItpMetaDataOrganizationRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpManager.class)) {
            return ItpManagerRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpListResponse.class)) {
            return ItpListResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpFilter.class)) {
            return ItpFilterRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpFileAttachmentUploadRequest.class)) {
            return ItpFileAttachmentUploadRequestProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpDocAttachmentUploadRequest.class)) {
            return ItpDocAttachmentUploadRequestProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpDetails.class)) {
            return ItpDetailsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpChecklistTemplate.class)) {
            return ItpChecklistTemplateProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpChecklistRecordsStatus.class)) {
            return ItpChecklistRecordsStatusRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpAssignee.class)) {
            return ItpAssigneeRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpAddedRecords.class)) {
            return ItpAddedRecordsProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpActivitySummary.class)) {
            return ItpActivitySummaryRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpActivityDetails.class)) {
            return ItpActivityDetailsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpActivityAttachmentResponse.class)) {
            return ItpActivityAttachmentResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpActivityAttachment.class)) {
            return ItpActivityAttachmentRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItpActivity.class)) {
            return ItpActivityProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Itp.class)) {
            return ItpProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ITPLink.class)) {
            return ITPLinkRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ITPAttachmentStats.class)) {
            return ITPAttachmentStatsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(OrganizationStat.class)) {
            return OrganizationStatRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(IssueSummaryResponse.class)) {
            return IssueSummaryResponseProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ByUsers.class)) {
            return ByUsersProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ByStatus.class)) {
            return ByStatusProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ByIssueTypes.class)) {
            return ByIssueTypesRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Event.class)) {
            return EventRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Conversation.class)) {
            return ConversationRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Comments.class)) {
            return CommentsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Comment.class)) {
            return CommentRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(RecentIssueDescriptions.class)) {
            return RecentIssueDescriptionsProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EvsariaIssueSelectedArea.class)) {
            return EvsariaIssueSelectedAreaProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PrunableDataObject.class)) {
            return PrunableDataObjectRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PhotosItem.class)) {
            return PhotosItemRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(IssuesFilter.class)) {
            return IssuesFilterRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(IssueUserMetaData.class)) {
            return IssueUserMetaDataRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(IssueType.class)) {
            return IssueTypeRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(IssueMetaData.class)) {
            return IssueMetaDataProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(IssueListings.class)) {
            return IssueListingsProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(IssueListingSource.class)) {
            return IssueListingSourceProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(IssueLinks.class)) {
            return IssueLinksProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(IssueImageUploadResponse.class)) {
            return IssueImageUploadResponseProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(IssueCustomFieldsUserValue.class)) {
            return IssueCustomFieldsUserValueRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(IssueCustomFieldsItem.class)) {
            return IssueCustomFieldsItemProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(IssueArea.class)) {
            return IssueAreaRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Issue.class)) {
            return IssueRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ImageResponseRole.class)) {
            return ImageResponseRoleRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ImageRespOrganization.class)) {
            return ImageRespOrganizationRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ImageMetadataDBObject.class)) {
            return ImageMetadataDBObjectProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ImageLastModifiedBy.class)) {
            return ImageLastModifiedByRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ImageCreatedBy.class)) {
            return ImageCreatedByRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(BffIssuePinThumbnail.class)) {
            return BffIssuePinThumbnailRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(AttachmentUpdateRequestDto.class)) {
            return AttachmentUpdateRequestDtoProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(TemplateAttachment.class)) {
            return TemplateAttachmentRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(LorleTiaList.class)) {
            return LorleTiaListProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(LorleTia.class)) {
            return LorleTiaRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(AttachmentCreatorOrganization.class)) {
            return AttachmentCreatorOrganizationProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(AttachmentCreator.class)) {
            return AttachmentCreatorRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(UpdatedBy.class)) {
            // UpdatedBy is the inspection class. DRUpdatedBy, ItpUpdatedBy and EvsariaUpdatedBy
            // each have their own branch.
            return UpdatedByRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(TemplateFile.class)) {
            return TemplateFileProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(TemplateDataForStartInspection.class)) {
            return TemplateDataForStartInspectionRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(StartChecklistResponse.class)) {
            return StartChecklistResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(StartChecklistArea.class)) {
            return StartChecklistAreaRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ResponseForStartChecklistRequest.class)) {
            return ResponseForStartChecklistRequestProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Response.class)) {
            // Response is the inspection model served by ResponseProxy. It is a different class
            // from ResponseForStartChecklistRequest, just above.
            return ResponseProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(RespondedBy.class)) {
            return RespondedByRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PotentialAssignee.class)) {
            return PotentialAssigneeRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PhotoItemToDisplay.class)) {
            return PhotoItemToDisplayRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(NoteForStartChecklist.class)) {
            return NoteForStartChecklistProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(LineItemIssues.class)) {
            return LineItemIssuesRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ItemForStartChecklistRequest.class)) {
            return ItemForStartChecklistRequestRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Item.class)) {
            // Item is the inspection model. DRItem, in the daily report group, is a different
            // class with DRItemRealmProxy.
            return ItemRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(IssueForInspectionStart.class)) {
            return IssueForInspectionStartProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(IssueDataForStart.class)) {
            return IssueDataForStartRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(InspectionsFilter.class)) {
            return InspectionsFilterProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(InspectionStatusComment.class)) {
            return InspectionStatusCommentRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(InspectionDocAttachmentMetadata.class)) {
            return InspectionDocAttachmentMetadataRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(InspectionDocAttachmentData.class)) {
            return InspectionDocAttachmentDataProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(GroupForChecklistTemplateStartRequest.class)) {
            return GroupForChecklistTemplateStartRequestProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Group.class)) {
            // Group is the inspection model. DRGroup and GroupForChecklistTemplateStartRequest are
            // separate classes.
            return GroupRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(FilterTemplateItem.class)) {
            return FilterTemplateItemProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CreatedBy.class)) {
            // CreatedBy is the inspection class. ChecklistCreatedBy, DRCreatedBy, ImageCreatedBy
            // and EvsariaCreatedBy are separate classes with separate proxies.
            return CreatedByRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistUpdateRequestBody.class)) {
            return ChecklistUpdateRequestBodyRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistUpdate.class)) {
            return ChecklistUpdateRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistTemplateRequestForStart.class)) {
            return ChecklistTemplateRequestForStartRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistTemplateProject.class)) {
            return ChecklistTemplateProjectRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistTemplateInnerCategory.class)) {
            return ChecklistTemplateInnerCategoryRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistTemplateCategory.class)) {
            return ChecklistTemplateCategoryProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistTemplate.class)) {
            return ChecklistTemplateRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistSourceTemplateFile.class)) {
            return ChecklistSourceTemplateFileRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistPath.class)) {
            return ChecklistPathRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistMetadataForStartRequest.class)) {
            return ChecklistMetadataForStartRequestRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistMetadata.class)) {
            return ChecklistMetadataRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistInsideUpdate.class)) {
            return ChecklistInsideUpdateRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistFilterAssignee.class)) {
            return ChecklistFilterAssigneeRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistDetailArea.class)) {
            return ChecklistDetailAreaProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistDetail.class)) {
            return ChecklistDetailRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistCreatedBy.class)) {
            return ChecklistCreatedByProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistBaseTemplateFile.class)) {
            return ChecklistBaseTemplateFileRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistAssigneeUser.class)) {
            return ChecklistAssigneeUserProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistAssigneeOrganization.class)) {
            return ChecklistAssigneeOrganizationRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistArea.class)) {
            return ChecklistAreaRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Checklist.class)) {
            return ChecklistRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CheckListTemplateResponse.class)) {
            return CheckListTemplateResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CheckListTemplateDetails.class)) {
            return CheckListTemplateDetailsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CheckListTemplateClientMetaData.class)) {
            return CheckListTemplateClientMetaDataRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(AttachmentDataForStartInspection.class)) {
            return AttachmentDataForStartInspectionRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Link.class)) {
            // Link here is the one from the gson package. Links, in the auth group, is a separate
            // class with its own LinksRealmProxy.
            return LinkRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DocumentRecord.class)) {
            return DocumentRecordRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(IssueDraft.class)) {
            // IssueDraft answers through RecentAreaProxy. The proxy's name does not follow the
            // model's, so only this branch ties them together.
            return RecentAreaProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(AssigneeOptions.class)) {
            // AssigneeOptions uses the plural PotentialAssigneesRealmProxy. PotentialAssignee uses
            // the singular PotentialAssigneeRealmProxy, and the two are separate schemas.
            return PotentialAssigneesRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Organization.class)) {
            return OrganizationRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(UserOption.class)) {
            // UserOption is served by IssueCustomFieldsUserInfoRealmProxy. This is a different
            // proxy from the IssueCustomFieldsUserValueRealmProxy used for
            // IssueCustomFieldsUserValue.
            return IssueCustomFieldsUserInfoRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(FieldMetaDataUser.class)) {
            return FieldMetaDataUserRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(IssueConfig.class)) {
            // IssueConfig uses FieldMetaDataRealmProxy. The previous branch pairs
            // FieldMetaDataUser with FieldMetaDataUserRealmProxy, so the shared prefix does not
            // mean a shared model.
            return FieldMetaDataRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(FieldSpecification.class)) {
            // FieldSpecification answers through CustomTypeSpecificationProxy. The pairing is
            // fixed here, not by naming.
            return CustomTypeSpecificationProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(FieldType.class)) {
            // FieldType answers through CustomTypeProxy. CustomField, just below, keeps the
            // matching CustomFieldProxy.
            return CustomTypeProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CustomField.class)) {
            return CustomFieldProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Area.class)) {
            return AreaRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(InspectionStatus.class)) {
            // InspectionStatus, imported from app.data.realm, is served by
            // DrawingIssuesFilterRealmProxy. The branch is the only link between them.
            return DrawingIssuesFilterRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(UpdateDocumentDownloadOnRefreshWorkerData.class)) {
            return UpdateDocumentDownloadOnRefreshWorkerDataRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DocumentDownloadWorkerData.class)) {
            return DocumentDownloadWorkerDataRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(selectCreateValuesResponse.class)) {
            // The class literal must keep the lowercase selectCreateValuesResponse name, even
            // though its proxy is SelectCreateValuesResponseProxy.
            return SelectCreateValuesResponseProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Value.class)) {
            // Value, Search, SingleValueField, MultiValueField and DateValueField here come from
            // the documents saved-search package. The Mail saved-search classes are separate types
            // and have their own branches.
            return ValueRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(UserSearches.class)) {
            return UserSearchesRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(StandardSearches.class)) {
            return StandardSearchesRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SingleValueField.class)) {
            return SingleValueFieldRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Search.class)) {
            return SearchRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SSProjectFields.class)) {
            return SSProjectFieldsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ProjectWideSearches.class)) {
            return ProjectWideSearchesRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(OrgWideSearches.class)) {
            return OrgWideSearchesRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MultiValueField.class)) {
            return MultiValueFieldRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DateValueField.class)) {
            return DateValueFieldRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DSSServerResponse.class)) {
            return DSSServerResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Specification.class)) {
            return SpecificationRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SingleValueFieldResponse.class)) {
            return SingleValueFieldResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SelectedCurrentSetFilters.class)) {
            return SelectedCurrentSetFiltersProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SelectValuesResponse.class)) {
            return SelectValuesResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SearchSingleValueFieldResponse.class)) {
            return SearchSingleValueFieldResponseProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SearchMultiValueFieldResponse.class)) {
            return SearchMultiValueFieldResponseProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ProjectFieldSchemaDtoResponse.class)) {
            return ProjectFieldSchemaDtoResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ProjectFieldOptions.class)) {
            return ProjectFieldOptionsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ProjectFieldData.class)) {
            return ProjectFieldDataRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Option.class)) {
            // Option from the documents package is distinct from MailOption. Each has its own
            // proxy.
            return OptionProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MultiValueFieldResponse.class)) {
            return MultiValueFieldResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MailAttachmentFilter.class)) {
            return MailAttachmentFilterRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DrawingsFilter.class)) {
            return DrawingsFilterProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DocumentSearchSchemaDtoResponse.class)) {
            return DocumentSearchSchemaDtoResponseProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DocumentResponse.class)) {
            return DocumentResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DocumentProperties.class)) {
            return DocumentPropertiesRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DocumentProjectFieldSearchSchema.class)) {
            return DocumentProjectFieldSearchSchemaRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DocumentMetaDataResponse.class)) {
            return DocumentMetaDataResponseProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DocumentFilterValuesResponse.class)) {
            return DocumentFilterValuesResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DocumentFilterResponseList.class)) {
            return DocumentFilterResponseListRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DocumentCreateSchemaDtoResponse.class)) {
            return DocumentCreateSchemaDtoResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CurrentSet.class)) {
            return CurrentSetProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DRAttachments.class)) {
            return DRAttachmentsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DRAttachmentCreatorOrganization.class)) {
            return DRAttachmentCreatorOrganizationRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DRAttachmentCreator.class)) {
            return DRAttachmentCreatorRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportUpdateQueueRequest.class)) {
            return DailyReportUpdateQueueRequestProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportSubmitQueueRequest.class)) {
            return DailyReportSubmitQueueRequestProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportMoveToNotRequiredRequest.class)) {
            return DailyReportMoveToNotRequiredRequestProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportMoveNotStartedToNotRequiredRequest.class)) {
            return DailyReportMoveNotStartedToNotRequiredRequestProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportDailyReportReopenQueueRequest.class)) {
            return DailyReportDailyReportReopenQueueRequestRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportCreateQueueRequest.class)) {
            return DailyReportCreateQueueRequestRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(TemplateForDailyReport.class)) {
            return TemplateForDailyReportRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(NewDailyReportTemplateData.class)) {
            return NewDailyReportTemplateDataProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportsTemplateResponse.class)) {
            return DailyReportsTemplateResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportsTemplateMetaData.class)) {
            return DailyReportsTemplateMetaDataRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportsTemplate.class)) {
            return DailyReportsTemplateRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportsRange.class)) {
            return DailyReportsRangeRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportsFilters.class)) {
            return DailyReportsFiltersRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportsEditedData.class)) {
            return DailyReportsEditedDataRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReports.class)) {
            return DailyReportsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportUserAddedOrgList.class)) {
            return DailyReportUserAddedOrgListRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportUserAddedOrg.class)) {
            return DailyReportUserAddedOrgProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportUpdateRequest.class)) {
            return DailyReportUpdateRequestProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportTableHeader.class)) {
            return DailyReportTableHeaderProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportTable.class)) {
            return DailyReportTableProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportStatusUpdateRequest.class)) {
            return DailyReportStatusUpdateRequestRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportRowItem.class)) {
            return DailyReportRowItemProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportRow.class)) {
            return DailyReportRowRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportResponse.class)) {
            return DailyReportResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportProject.class)) {
            return DailyReportProjectRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportOwner.class)) {
            return DailyReportOwnerRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportMetadata.class)) {
            return DailyReportMetadataProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportMetaDataUser.class)) {
            return DailyReportMetaDataUserProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportImageResponseRole.class)) {
            return DailyReportImageResponseRoleRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportCreateRequest.class)) {
            return DailyReportCreateRequestRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportColumn.class)) {
            return DailyReportColumnRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReport.class)) {
            return DailyReportRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DRUpdatedBy.class)) {
            return DRUpdatedByProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DRStatusEdit.class)) {
            return DRStatusEditRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DRRespondedBy.class)) {
            return DRRespondedByRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DROrganization.class)) {
            return DROrganizationProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DRItem.class)) {
            return DRItemRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DRGroupEdit.class)) {
            return DRGroupEditRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DRGroup.class)) {
            return DRGroupRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DRCreatedBy.class)) {
            return DRCreatedByRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DRCommentEdit.class)) {
            return DRCommentEditRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DRAttachmentUploadResult.class)) {
            // This matches DRAttachmentUploadResult, the class nested in DRAttachmentsPerSection,
            // not the outer class.
            return DRAttachmentUploadResultRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DRAttachmentEdit.class)) {
            return DRAttachmentEditRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(User.class)) {
            return UserProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Token.class)) {
            return TokenRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SessionExpiryInfo.class)) {
            return SessionExpiryInfoProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SessionExpiryForSso2svConfiguredUser.class)) {
            return SessionExpiryForSso2svConfiguredUserProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ManualReAuthData.class)) {
            return ManualReAuthDataProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Links.class)) {
            return LinksRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChecklistAssignee.class)) {
            // ChecklistAssignee comes from the auth package. ChecklistAssigneeUser and
            // ChecklistAssigneeOrganization, in the inspection group, are different classes.
            return ChecklistAssigneeRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(VersionRequirements.class)) {
            return VersionRequirementsProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(VersionRequirement.class)) {
            return VersionRequirementRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(UpgradeByFeatures.class)) {
            return UpgradeByFeaturesRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Instance.class)) {
            return InstanceRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DailyReportsConfigData.class)) {
            return DailyReportsConfigDataRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(BuildInfo.class)) {
            return BuildInfoRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(AppUpgradeByModule.class)) {
            return AppUpgradeByModuleProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(AppUpgrade.class)) {
            return AppUpgradeProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(AppConfigResponse.class)) {
            return AppConfigResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ProjectRecord.class)) {
            // ProjectRecord answers through AppConfigSoftAlertInfoProxy. As the last branch, it is
            // reached only after every other comparison has failed.
            return AppConfigSoftAlertInfoProxy.createColumnInfo(osSchemaInfo);
        } else {
            // This is reached by any class without a branch above, including a subclass of a
            // listed class. The base mediator builds the exception and it is thrown here, so this
            // method never returns null. A new model class added to the schema fails here at
            // runtime, not at compile time, until it gets its own branch.
            throw getMissingProxyClassException(clazz);
        }
    }

    // ---- part 5 of the mediator ----
    /**
     * Mediator for this module's model classes. Its one method maps the runtime class of an object to
     * the listed model class it stands for, then hands the object to the helper for that class. The
     * class has no access modifier, so only code in the io.realm package can name it.
     */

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


    // ---- part 6 of the mediator ----
    /**
     * Resolves a schema class name to its model class. Keys are simple class names compared with
     * String.equals, so matching is exact and case-sensitive, and nothing is trimmed: " Mail" or
     * "mail" does not resolve to Mail. Two model classes with the same simple name cannot both be
     * listed, because only one key string can exist per name. The import at the top decides which
     * package a name such as Organization, Response or Link resolves to.
     */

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

    // ---- part 7 of the mediator ----
    /**
     * Realm mediator for the data module. It pairs each persisted model class with the schema info its
     * generated proxy class expects. The map below is the only place in this class that ties a model
     * to its proxy, so every model added to the module needs an entry here, and a model that is
     * removed should lose its entry as well.
     */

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


    // ---- part 8 of the mediator ----
    /**
     * Realm proxy mediator that maps the module's model classes to their schema class names.
     */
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


    // ---- part 9 of the mediator ----
    /**
     * Realm module mediator for this module's model classes. The classes named here come from the
     * imports above. Several simple names, such as Item, Group, Search, Comments, User and Project,
     * are generic, so the import decides which class a check refers to. Repointing an import to a
     * same-named class in another package silently changes the answer for both classes.
     */

    /**
     * Final, so subclasses cannot change the primary-key answer. Realm asks this for the model
     * classes in this module. The result has to agree with whether each class really declares a
     * primary key. A class missing from the list gets false even if it has one. A listed class
     * gets true even if it has none. Any model class that gains or drops a primary key must be
     * added here or removed from here to match.
     */
    @Override
    public final boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // The test is isAssignableFrom, not equality, so a class that extends a listed one also
        // gets true. That covers Realm's generated proxy subclasses, which are the runtime classes
        // of managed objects. So passing either the model class or the class of a managed instance
        // gives the same answer. It also means a new model class that extends a listed one
        // inherits true whether or not it declares its own key. If it does not have a primary key,
        // it needs a separate check here, or it must not extend a listed class.
        return QueueRequestData.class.isAssignableFrom(clazz)
                || PinRequest.class.isAssignableFrom(clazz)
                || IssueRequest.class.isAssignableFrom(clazz)
                || InspectionPhotoRequest.class.isAssignableFrom(clazz)
                || InspectionIssueComment.class.isAssignableFrom(clazz)
                || DocumentQueueRequest.class.isAssignableFrom(clazz)
                || DeletablePhoto.class.isAssignableFrom(clazz)
                || ChecklistTemplatePdfQueueRequest.class.isAssignableFrom(clazz)
                || ChecklistQueueRequest.class.isAssignableFrom(clazz)
                || TaskCountTransmittalDbClass.class.isAssignableFrom(clazz)
                || TaskCountSupplierDocsDbClass.class.isAssignableFrom(clazz)
                || TaskCountOverdueIssuesAssignedToSelfDbClass.class.isAssignableFrom(clazz)
                || TaskCountOverdueChecklistAssignedToSelfDbClass.class.isAssignableFrom(clazz)
                || TaskCountMailDbClass.class.isAssignableFrom(clazz)
                || TaskCountIssuesAssignedToSelfDbClass.class.isAssignableFrom(clazz)
                || TaskCountDbClass.class.isAssignableFrom(clazz)
                || TaskCountChecklistAssignedToSelfDbClass.class.isAssignableFrom(clazz)
                || PinRealmObject.class.isAssignableFrom(clazz)
                || ParentChildMap.class.isAssignableFrom(clazz)
                || ChecklistItemRealmObject.class.isAssignableFrom(clazz)
                || ChecklistRealmObject.class.isAssignableFrom(clazz)
                || RemoveIssuesFromEvsariaQueueRequest.class.isAssignableFrom(clazz)
                || EvsariaUpdatedBy.class.isAssignableFrom(clazz)
                || EvsariaProject.class.isAssignableFrom(clazz)
                || EvsariaOrganization.class.isAssignableFrom(clazz)
                || EvsariaMoveIssuesQueueRequest.class.isAssignableFrom(clazz)
                || EvsariaCreatedBy.class.isAssignableFrom(clazz)
                || Evsaria.class.isAssignableFrom(clazz)
                || EvsaRiaTitleDueDateUpdateQueueRequest.class.isAssignableFrom(clazz)
                || EvsaRiaStatusUpdateQueueRequest.class.isAssignableFrom(clazz)
                || EvsaRiaDetail.class.isAssignableFrom(clazz)
                || EvsaRiaCreateQueueRequest.class.isAssignableFrom(clazz)
                || Project.class.isAssignableFrom(clazz)
                || InspectionProject.class.isAssignableFrom(clazz)
                || FieldItemAVScanStatus.class.isAssignableFrom(clazz)
                || Pin.class.isAssignableFrom(clazz)
                || ModelWorkerData.class.isAssignableFrom(clazz)
                || ModelResponse.class.isAssignableFrom(clazz)
                || ModelLinkedDocumentsResponse.class.isAssignableFrom(clazz)
                || MailSelectedStatus.class.isAssignableFrom(clazz)
                || MailSelectedSingleValueSubject.class.isAssignableFrom(clazz)
                || MailSelectedSingleValueMailReferenceNo.class.isAssignableFrom(clazz)
                || MailSelectedSingleValueMailNumber.class.isAssignableFrom(clazz)
                || MailSelectedSingleValueBody.class.isAssignableFrom(clazz)
                || MailSelectedSentDate.class.isAssignableFrom(clazz)
                || MailSelectedRestrictedSingleValueField.class.isAssignableFrom(clazz)
                || MailSelectedReasonForIssue.class.isAssignableFrom(clazz)
                || MailSelectedMailType.class.isAssignableFrom(clazz)
                || MailSelectedDueDate.class.isAssignableFrom(clazz)
                || MailSelectedCustomSingleValueField.class.isAssignableFrom(clazz)
                || MailSelectedClosedOutDate.class.isAssignableFrom(clazz)
                || MailSelectedAttributes.class.isAssignableFrom(clazz)
                || SoltaLioParams.class.isAssignableFrom(clazz)
                || SolvaTroErrorField.class.isAssignableFrom(clazz)
                || SolvaTroError.class.isAssignableFrom(clazz)
                || SelectedRecipients.class.isAssignableFrom(clazz)
                || MailDeleteDraftRequest.class.isAssignableFrom(clazz)
                || CreateMailDbRequestFormFields.class.isAssignableFrom(clazz)
                || CreateMailDbRequestForFileAttachments.class.isAssignableFrom(clazz)
                || CreateMailDbRequestForDocumentAttachments.class.isAssignableFrom(clazz)
                || CreateMailDbRequest.class.isAssignableFrom(clazz)
                || SenderDetails.class.isAssignableFrom(clazz)
                || RestrictedMailField.class.isAssignableFrom(clazz)
                || ResponseRequired.class.isAssignableFrom(clazz)
                || RegisteredDocumentAttachment.class.isAssignableFrom(clazz)
                || Recipients.class.isAssignableFrom(clazz)
                || Recipient.class.isAssignableFrom(clazz)
                || ProjectDirectory.class.isAssignableFrom(clazz)
                || MailTypeFormField.class.isAssignableFrom(clazz)
                || MailType.class.isAssignableFrom(clazz)
                || MailSpecification.class.isAssignableFrom(clazz)
                || MailSingleValueField.class.isAssignableFrom(clazz)
                || MailSelectValueLink.class.isAssignableFrom(clazz)
                || MailSelectValue.class.isAssignableFrom(clazz)
                || MailSearchSchema.class.isAssignableFrom(clazz)
                || MailRestrictedFormField.class.isAssignableFrom(clazz)
                || MailReplySchema.class.isAssignableFrom(clazz)
                || MailReplyMetaData.class.isAssignableFrom(clazz)
                || MailRegistrationDetails.class.isAssignableFrom(clazz)
                || MailProject.class.isAssignableFrom(clazz)
                || MailOption.class.isAssignableFrom(clazz)
                || MailMultiValueField.class.isAssignableFrom(clazz)
                || MailMetaData.class.isAssignableFrom(clazz)
                || MailMeAllFilter.class.isAssignableFrom(clazz)
                || MailMandatoryRule.class.isAssignableFrom(clazz)
                || MailForwardSchema.class.isAssignableFrom(clazz)
                || MailForwardMetaData.class.isAssignableFrom(clazz)
                || MailFormRestrictedFields.class.isAssignableFrom(clazz)
                || MailFormField.class.isAssignableFrom(clazz)
                || SoltaLio.class.isAssignableFrom(clazz)
                || MailDetail.class.isAssignableFrom(clazz)
                || MailCreationSchema.class.isAssignableFrom(clazz)
                || MailBoxDefaultSelection.class.isAssignableFrom(clazz)
                || MailAttachment.class.isAssignableFrom(clazz)
                || Mail.class.isAssignableFrom(clazz)
                || LocalFileAttachment.class.isAssignableFrom(clazz)
                || FilterSelectedMailSelectedValue.class.isAssignableFrom(clazz)
                || DocumentPropertiesForAttachment.class.isAssignableFrom(clazz)
                || Directory.class.isAssignableFrom(clazz)
                || ClosedOutDetails.class.isAssignableFrom(clazz)
                || Attribute.class.isAssignableFrom(clazz)
                || MailUserSearches.class.isAssignableFrom(clazz)
                || MailStandardSearches.class.isAssignableFrom(clazz)
                || MailSavedSearchFieldValue.class.isAssignableFrom(clazz)
                || MailSavedSearch.class.isAssignableFrom(clazz)
                || MailSSSingleValueField.class.isAssignableFrom(clazz)
                || MailSSMultiValueField.class.isAssignableFrom(clazz)
                || MailSSDateValueField.class.isAssignableFrom(clazz)
                || MailProjectWideSearches.class.isAssignableFrom(clazz)
                || MailProjectFields.class.isAssignableFrom(clazz)
                || MailOrgWideSearches.class.isAssignableFrom(clazz)
                || SCPRelatedInfo.class.isAssignableFrom(clazz)
                || SCPInstanceDetails.class.isAssignableFrom(clazz)
                || ItpUpdatedBy.class.isAssignableFrom(clazz)
                || ItpType.class.isAssignableFrom(clazz)
                || ItpTaskFilter.class.isAssignableFrom(clazz)
                || ItpSection.class.isAssignableFrom(clazz)
                || ItpReviewerAction.class.isAssignableFrom(clazz)
                || ItpReviewer.class.isAssignableFrom(clazz)
                || ItpRequestsTable.class.isAssignableFrom(clazz)
                || ItpRecentTemplate.class.isAssignableFrom(clazz)
                || ItpMetaDataResponse.class.isAssignableFrom(clazz)
                || ItpFilter.class.isAssignableFrom(clazz)
                || ItpFileAttachmentUploadRequest.class.isAssignableFrom(clazz)
                || ItpDocAttachmentUploadRequest.class.isAssignableFrom(clazz)
                || ItpChecklistTemplate.class.isAssignableFrom(clazz)
                || ItpAssignee.class.isAssignableFrom(clazz)
                || ItpActivityAttachment.class.isAssignableFrom(clazz)
                || ItpActivity.class.isAssignableFrom(clazz)
                || Itp.class.isAssignableFrom(clazz)
                || IssueSummaryResponse.class.isAssignableFrom(clazz)
                || Comments.class.isAssignableFrom(clazz)
                || RecentIssueDescriptions.class.isAssignableFrom(clazz)
                || EvsariaIssueSelectedArea.class.isAssignableFrom(clazz)
                || PrunableDataObject.class.isAssignableFrom(clazz)
                || PhotosItem.class.isAssignableFrom(clazz)
                || IssueMetaData.class.isAssignableFrom(clazz)
                || Issue.class.isAssignableFrom(clazz)
                || ImageMetadataDBObject.class.isAssignableFrom(clazz)
                || BffIssuePinThumbnail.class.isAssignableFrom(clazz)
                || TemplateAttachment.class.isAssignableFrom(clazz)
                || LorleTia.class.isAssignableFrom(clazz)
                || UpdatedBy.class.isAssignableFrom(clazz)
                || TemplateFile.class.isAssignableFrom(clazz)
                || TemplateDataForStartInspection.class.isAssignableFrom(clazz)
                || ResponseForStartChecklistRequest.class.isAssignableFrom(clazz)
                || RespondedBy.class.isAssignableFrom(clazz)
                || PhotoItemToDisplay.class.isAssignableFrom(clazz)
                || Item.class.isAssignableFrom(clazz)
                || InspectionsFilter.class.isAssignableFrom(clazz)
                || GroupForChecklistTemplateStartRequest.class.isAssignableFrom(clazz)
                || Group.class.isAssignableFrom(clazz)
                || ChecklistTemplateRequestForStart.class.isAssignableFrom(clazz)
                || ChecklistTemplateProject.class.isAssignableFrom(clazz)
                || ChecklistTemplateInnerCategory.class.isAssignableFrom(clazz)
                || ChecklistTemplateCategory.class.isAssignableFrom(clazz)
                || ChecklistTemplate.class.isAssignableFrom(clazz)
                || ChecklistSourceTemplateFile.class.isAssignableFrom(clazz)
                || ChecklistFilterAssignee.class.isAssignableFrom(clazz)
                || ChecklistDetail.class.isAssignableFrom(clazz)
                || ChecklistCreatedBy.class.isAssignableFrom(clazz)
                || ChecklistBaseTemplateFile.class.isAssignableFrom(clazz)
                || ChecklistAssigneeUser.class.isAssignableFrom(clazz)
                || ChecklistAssigneeOrganization.class.isAssignableFrom(clazz)
                || Checklist.class.isAssignableFrom(clazz)
                || CheckListTemplateResponse.class.isAssignableFrom(clazz)
                || CheckListTemplateDetails.class.isAssignableFrom(clazz)
                || DocumentRecord.class.isAssignableFrom(clazz)
                || IssueDraft.class.isAssignableFrom(clazz)
                || IssueConfig.class.isAssignableFrom(clazz)
                || UpdateDocumentDownloadOnRefreshWorkerData.class.isAssignableFrom(clazz)
                || DocumentDownloadWorkerData.class.isAssignableFrom(clazz)
                || UserSearches.class.isAssignableFrom(clazz)
                || StandardSearches.class.isAssignableFrom(clazz)
                || Search.class.isAssignableFrom(clazz)
                || ProjectWideSearches.class.isAssignableFrom(clazz)
                || OrgWideSearches.class.isAssignableFrom(clazz)
                || DSSServerResponse.class.isAssignableFrom(clazz)
                || SelectedCurrentSetFilters.class.isAssignableFrom(clazz)
                || ProjectFieldData.class.isAssignableFrom(clazz)
                || MailAttachmentFilter.class.isAssignableFrom(clazz)
                || DrawingsFilter.class.isAssignableFrom(clazz)
                || DocumentResponse.class.isAssignableFrom(clazz)
                || DocumentProjectFieldSearchSchema.class.isAssignableFrom(clazz)
                || DocumentMetaDataResponse.class.isAssignableFrom(clazz)
                || DocumentFilterResponseList.class.isAssignableFrom(clazz)
                || CurrentSet.class.isAssignableFrom(clazz)
                || DRAttachments.class.isAssignableFrom(clazz)
                || DailyReportUpdateQueueRequest.class.isAssignableFrom(clazz)
                || DailyReportSubmitQueueRequest.class.isAssignableFrom(clazz)
                || DailyReportMoveToNotRequiredRequest.class.isAssignableFrom(clazz)
                || DailyReportMoveNotStartedToNotRequiredRequest.class.isAssignableFrom(clazz)
                || DailyReportDailyReportReopenQueueRequest.class.isAssignableFrom(clazz)
                || DailyReportCreateQueueRequest.class.isAssignableFrom(clazz)
                || TemplateForDailyReport.class.isAssignableFrom(clazz)
                || NewDailyReportTemplateData.class.isAssignableFrom(clazz)
                || DailyReportsTemplateResponse.class.isAssignableFrom(clazz)
                || DailyReportsTemplate.class.isAssignableFrom(clazz)
                || DailyReportsFilters.class.isAssignableFrom(clazz)
                || DailyReportsEditedData.class.isAssignableFrom(clazz)
                || DailyReports.class.isAssignableFrom(clazz)
                || DailyReportUserAddedOrgList.class.isAssignableFrom(clazz)
                || DailyReportUserAddedOrg.class.isAssignableFrom(clazz)
                || DailyReportTableHeader.class.isAssignableFrom(clazz)
                || DailyReportTable.class.isAssignableFrom(clazz)
                || DailyReportRowItem.class.isAssignableFrom(clazz)
                || DailyReportProject.class.isAssignableFrom(clazz)
                || DailyReportOwner.class.isAssignableFrom(clazz)
                || DailyReportColumn.class.isAssignableFrom(clazz)
                || DailyReport.class.isAssignableFrom(clazz)
                || DRUpdatedBy.class.isAssignableFrom(clazz)
                || DRStatusEdit.class.isAssignableFrom(clazz)
                || DRRespondedBy.class.isAssignableFrom(clazz)
                || DRItem.class.isAssignableFrom(clazz)
                || DRGroupEdit.class.isAssignableFrom(clazz)
                || DRGroup.class.isAssignableFrom(clazz)
                || DRCommentEdit.class.isAssignableFrom(clazz)
                || DRAttachmentUploadResult.class.isAssignableFrom(clazz)
                || DRAttachmentEdit.class.isAssignableFrom(clazz)
                || User.class.isAssignableFrom(clazz)
                || Token.class.isAssignableFrom(clazz)
                || SessionExpiryInfo.class.isAssignableFrom(clazz)
                || SessionExpiryForSso2svConfiguredUser.class.isAssignableFrom(clazz)
                || ManualReAuthData.class.isAssignableFrom(clazz)
                || ChecklistAssignee.class.isAssignableFrom(clazz)
                || AppUpgradeByModule.class.isAssignableFrom(clazz)
                || AppUpgrade.class.isAssignableFrom(clazz)
                || AppConfigResponse.class.isAssignableFrom(clazz)
                || ProjectRecord.class.isAssignableFrom(clazz);
    }

    // ---- part 10 of the mediator ----
    /**
     * Each model class this mediator handles needs its own branch in l. A class with no branch is not
     * skipped; it reaches the exception at the end of l.
     */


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


    // ---- part 11 of the mediator ----
    /**
     * Routes a list of model objects to the generated proxy of their class, so the whole list is
     * written in one call. Every class this module stores has one branch in each of the two chains in
     * m, and both chains must name the same classes with the same proxies.
     */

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

    // ---- part 12 of the mediator ----
    /**
     * Answers one schema question, whether a model class is embedded, for every class in this module.
     * Returning false means Realm treats the class as a standalone object type that can exist on its
     * own and be referenced from several parents, not one owned by a single parent and deleted with
     * it. The answer for each class has to agree with how that class is declared as a model.
     */

    // None of the module's model classes is embedded; unknown classes are rejected.
    @Override
    public final <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Each test compares Class objects for exact equality. A subclass, or another class with
        // the same simple name from a different package, does not match. Every branch returns the
        // same value, so the order of the tests affects only how many comparisons run, never the
        // result. QueueRequestData is found after one comparison, ProjectRecord after all 366, and
        // an unlisted class runs all 366 before the throw. A null clazz fails on this first call
        // with a NullPointerException.
        if (clazz.equals(QueueRequestData.class))
            return false;
        if (clazz.equals(PinRequest.class))
            return false;
        if (clazz.equals(PhotoRequest.class))
            return false;
        if (clazz.equals(IssueRequest.class))
            return false;
        if (clazz.equals(InspectionPhotoRequest.class))
            return false;
        if (clazz.equals(InspectionIssueComment.class))
            return false;
        if (clazz.equals(ITPRequest.class))
            return false;
        if (clazz.equals(DocumentQueueRequest.class))
            return false;
        if (clazz.equals(DeletablePhoto.class))
            return false;
        if (clazz.equals(ChecklistTemplatePdfQueueRequest.class))
            return false;
        if (clazz.equals(ChecklistQueueRequest.class))
            return false;
        // Each of these task count classes is matched by its full class. A new count class added
        // to this family needs its own branch, or this method throws for it.
        if (clazz.equals(TaskCountTransmittalDbClass.class))
            return false;
        if (clazz.equals(TaskCountSupplierDocsDbClass.class))
            return false;
        if (clazz.equals(TaskCountOverdueIssuesAssignedToSelfDbClass.class))
            return false;
        if (clazz.equals(TaskCountOverdueChecklistAssignedToSelfDbClass.class))
            return false;
        if (clazz.equals(TaskCountMailDbClass.class))
            return false;
        if (clazz.equals(TaskCountIssuesAssignedToSelfDbClass.class))
            return false;
        if (clazz.equals(TaskCountDbClass.class))
            return false;
        if (clazz.equals(TaskCountChecklistAssignedToSelfDbClass.class))
            return false;
        // These four classes come from the model package, not the queue or dto packages above.
        // PinRealmObject is distinct from both PinRequest and Pin.
        if (clazz.equals(PinRealmObject.class))
            return false;
        if (clazz.equals(ParentChildMap.class))
            return false;
        if (clazz.equals(ChecklistItemRealmObject.class))
            return false;
        if (clazz.equals(ChecklistRealmObject.class))
            return false;
        // Evsaria queue requests and evsaria response classes are listed together. Each one is
        // a separate class, so none is covered by another's entry.
        if (clazz.equals(RemoveIssuesFromEvsariaQueueRequest.class))
            return false;
        if (clazz.equals(EvsariaUpdatedBy.class))
            return false;
        if (clazz.equals(EvsariaSource.class))
            return false;
        if (clazz.equals(EvsariaProject.class))
            return false;
        if (clazz.equals(EvsariaOrganization.class))
            return false;
        if (clazz.equals(EvsariaMoveIssuesQueueRequest.class))
            return false;
        if (clazz.equals(EvsariaMoveIssueAPIRequestResponse.class))
            return false;
        if (clazz.equals(EvsariaMoveAPISource.class))
            return false;
        if (clazz.equals(EvsariaMoveAPIDestination.class))
            return false;
        if (clazz.equals(EvsariaDestination.class))
            return false;
        if (clazz.equals(EvsariaCreatedBy.class))
            return false;
        if (clazz.equals(Evsaria.class))
            return false;
        if (clazz.equals(EvsaRiaTitleDueDateUpdateQueueRequest.class))
            return false;
        if (clazz.equals(EvsaRiaStatusUpdateQueueRequest.class))
            return false;
        if (clazz.equals(EvsaRiaDetail.class))
            return false;
        if (clazz.equals(EvsaRiaCreateQueueRequest.class))
            return false;
        if (clazz.equals(ProjectPermissionsResponse.class))
            return false;
        if (clazz.equals(Project.class))
            return false;
        if (clazz.equals(InspectionProject.class))
            return false;
        if (clazz.equals(Disciplines.class))
            return false;
        if (clazz.equals(Discipline.class))
            return false;
        if (clazz.equals(FieldItemAVScanStatus.class))
            return false;
        // This Pin is the one from the pins dto package. PinRealmObject and PinRequest, checked
        // further up, are distinct classes with their own branches.
        if (clazz.equals(Pin.class))
            return false;
        if (clazz.equals(ModelsMetaData.class))
            return false;
        if (clazz.equals(ModelsDocumentMetadata.class))
            return false;
        if (clazz.equals(ModelWorkerData.class))
            return false;
        if (clazz.equals(ModelResponse.class))
            return false;
        if (clazz.equals(ModelPlacementResponse.class))
            return false;
        if (clazz.equals(ModelLinkedDocumentsResponse.class))
            return false;
        if (clazz.equals(DocumentPropertiesResponse.class))
            return false;
        // The mail filter and sort selection classes each have a branch. Adding a new
        // selected-field class to that package without a branch here makes it fail at this check.
        if (clazz.equals(MailSortParams.class))
            return false;
        if (clazz.equals(MailSelectedStatus.class))
            return false;
        if (clazz.equals(MailSelectedSingleValueSubject.class))
            return false;
        if (clazz.equals(MailSelectedSingleValueMailReferenceNo.class))
            return false;
        if (clazz.equals(MailSelectedSingleValueMailNumber.class))
            return false;
        if (clazz.equals(MailSelectedSingleValueBody.class))
            return false;
        if (clazz.equals(MailSelectedSentDate.class))
            return false;
        if (clazz.equals(MailSelectedRestrictedSingleValueField.class))
            return false;
        if (clazz.equals(MailSelectedReasonForIssue.class))
            return false;
        if (clazz.equals(MailSelectedProjectFields.class))
            return false;
        if (clazz.equals(MailSelectedMailType.class))
            return false;
        if (clazz.equals(MailSelectedDueDate.class))
            return false;
        if (clazz.equals(MailSelectedCustomSingleValueField.class))
            return false;
        if (clazz.equals(MailSelectedCustomFields.class))
            return false;
        if (clazz.equals(MailSelectedClosedOutDate.class))
            return false;
        if (clazz.equals(MailSelectedAttributes.class))
            return false;
        if (clazz.equals(SoltaLioParams.class))
            return false;
        if (clazz.equals(SolvaTroErrorField.class))
            return false;
        if (clazz.equals(SolvaTroError.class))
            return false;
        // The mail queue request classes are checked individually, including the form field and
        // attachment variants of CreateMailDbRequest.
        if (clazz.equals(SelectedRecipients.class))
            return false;
        if (clazz.equals(MailDeleteDraftRequest.class))
            return false;
        if (clazz.equals(CreateMailDbRequestFormFields.class))
            return false;
        if (clazz.equals(CreateMailDbRequestForFileAttachments.class))
            return false;
        if (clazz.equals(CreateMailDbRequestForDocumentAttachments.class))
            return false;
        if (clazz.equals(CreateMailDbRequest.class))
            return false;
        // Matching by exact class means this entry covers BaseMailQueueRequest alone, not any
        // class derived from it. Every concrete queue request class needs a branch of its own, as
        // the mail queue requests above have.
        if (clazz.equals(BaseMailQueueRequest.class))
            return false;
        if (clazz.equals(SenderDetails.class))
            return false;
        if (clazz.equals(RestrictedMailField.class))
            return false;
        if (clazz.equals(ResponseRequired.class))
            return false;
        if (clazz.equals(RegisteredDocumentAttachment.class))
            return false;
        if (clazz.equals(Recipients.class))
            return false;
        if (clazz.equals(Recipient.class))
            return false;
        if (clazz.equals(ProjectDirectory.class))
            return false;
        if (clazz.equals(MailTypeLinkBody.class))
            return false;
        if (clazz.equals(MailTypeFormField.class))
            return false;
        if (clazz.equals(MailType.class))
            return false;
        if (clazz.equals(MailSpecification.class))
            return false;
        if (clazz.equals(MailSingleValueField.class))
            return false;
        if (clazz.equals(MailSelectValueLink.class))
            return false;
        if (clazz.equals(MailSelectValue.class))
            return false;
        if (clazz.equals(MailSearchSchema.class))
            return false;
        if (clazz.equals(MailRestrictedFormField.class))
            return false;
        if (clazz.equals(MailReplySchema.class))
            return false;
        if (clazz.equals(MailReplyMetaData.class))
            return false;
        if (clazz.equals(MailRegistrationDetails.class))
            return false;
        if (clazz.equals(MailProject.class))
            return false;
        if (clazz.equals(MailOption.class))
            return false;
        if (clazz.equals(MailMultiValueField.class))
            return false;
        if (clazz.equals(MailMetaData.class))
            return false;
        if (clazz.equals(MailMeAllFilter.class))
            return false;
        if (clazz.equals(MailMandatoryRule.class))
            return false;
        if (clazz.equals(MailForwardSchema.class))
            return false;
        if (clazz.equals(MailForwardMetaData.class))
            return false;
        if (clazz.equals(MailFormRestrictedFields.class))
            return false;
        if (clazz.equals(MailFormFieldSchemaRequestBody.class))
            return false;
        if (clazz.equals(MailFormField.class))
            return false;
        if (clazz.equals(SoltaLio.class))
            return false;
        if (clazz.equals(MailDetail.class))
            return false;
        if (clazz.equals(MailCreationSchema.class))
            return false;
        if (clazz.equals(MailBoxDefaultSelection.class))
            return false;
        if (clazz.equals(MailAttachment.class))
            return false;
        if (clazz.equals(Mail.class))
            return false;
        if (clazz.equals(LocalFileAttachment.class))
            return false;
        if (clazz.equals(FilterSelectedMailSelectedValue.class))
            return false;
        if (clazz.equals(DocumentPropertiesForAttachment.class))
            return false;
        if (clazz.equals(Directory.class))
            return false;
        if (clazz.equals(ClosedOutDetails.class))
            return false;
        if (clazz.equals(Attribute.class))
            return false;
        // The mail saved search dto classes parallel the document saved search classes further
        // down. They are different types, and each set needs its own branches.
        if (clazz.equals(MailUserSearches.class))
            return false;
        if (clazz.equals(MailStandardSearches.class))
            return false;
        if (clazz.equals(MailSavedSearchFieldValue.class))
            return false;
        if (clazz.equals(MailSavedSearch.class))
            return false;
        if (clazz.equals(MailSSSingleValueField.class))
            return false;
        if (clazz.equals(MailSSMultiValueField.class))
            return false;
        if (clazz.equals(MailSSDateValueField.class))
            return false;
        if (clazz.equals(MailProjectWideSearches.class))
            return false;
        if (clazz.equals(MailProjectFields.class))
            return false;
        if (clazz.equals(MailOrgWideSearches.class))
            return false;
        if (clazz.equals(SCPRelatedInfo.class))
            return false;
        if (clazz.equals(SCPInstanceDetails.class))
            return false;
        // ITP model classes. ITPLink and ITPAttachmentStats use a different capitalisation from
        // the Itp classes and are still matched exactly as declared.
        if (clazz.equals(SectionActivitiesResponse.class))
            return false;
        if (clazz.equals(ItpUpdatedBy.class))
            return false;
        if (clazz.equals(ItpType.class))
            return false;
        if (clazz.equals(ItpTaskFilter.class))
            return false;
        if (clazz.equals(ItpSectionSummary.class))
            return false;
        if (clazz.equals(ItpSection.class))
            return false;
        if (clazz.equals(ItpReviewerAction.class))
            return false;
        if (clazz.equals(ItpReviewer.class))
            return false;
        if (clazz.equals(ItpReview.class))
            return false;
        if (clazz.equals(ItpRequestsTable.class))
            return false;
        if (clazz.equals(ItpRecentTemplate.class))
            return false;
        if (clazz.equals(ItpPotentialManagers.class))
            return false;
        if (clazz.equals(ItpOrganization.class))
            return false;
        if (clazz.equals(ItpMetaDataUser.class))
            return false;
        if (clazz.equals(ItpMetaDataSummary.class))
            return false;
        if (clazz.equals(ItpMetaDataResponse.class))
            return false;
        if (clazz.equals(ItpMetaDataOrganization.class))
            return false;
        if (clazz.equals(ItpManager.class))
            return false;
        if (clazz.equals(ItpListResponse.class))
            return false;
        if (clazz.equals(ItpFilter.class))
            return false;
        if (clazz.equals(ItpFileAttachmentUploadRequest.class))
            return false;
        if (clazz.equals(ItpDocAttachmentUploadRequest.class))
            return false;
        if (clazz.equals(ItpDetails.class))
            return false;
        if (clazz.equals(ItpChecklistTemplate.class))
            return false;
        if (clazz.equals(ItpChecklistRecordsStatus.class))
            return false;
        if (clazz.equals(ItpAssignee.class))
            return false;
        if (clazz.equals(ItpAddedRecords.class))
            return false;
        if (clazz.equals(ItpActivitySummary.class))
            return false;
        if (clazz.equals(ItpActivityDetails.class))
            return false;
        if (clazz.equals(ItpActivityAttachmentResponse.class))
            return false;
        if (clazz.equals(ItpActivityAttachment.class))
            return false;
        if (clazz.equals(ItpActivity.class))
            return false;
        if (clazz.equals(Itp.class))
            return false;
        if (clazz.equals(ITPLink.class))
            return false;
        if (clazz.equals(ITPAttachmentStats.class))
            return false;
        // The issue statistics classes come from the stats package and are separate from the issue
        // models listed below them.
        if (clazz.equals(OrganizationStat.class))
            return false;
        if (clazz.equals(IssueSummaryResponse.class))
            return false;
        if (clazz.equals(ByUsers.class))
            return false;
        if (clazz.equals(ByStatus.class))
            return false;
        if (clazz.equals(ByIssueTypes.class))
            return false;
        // Event, Conversation, Comments and Comment are the issue comment classes named in the
        // imports. Comments and Comment are different classes and each needs a branch.
        if (clazz.equals(Event.class))
            return false;
        if (clazz.equals(Conversation.class))
            return false;
        if (clazz.equals(Comments.class))
            return false;
        if (clazz.equals(Comment.class))
            return false;
        if (clazz.equals(RecentIssueDescriptions.class))
            return false;
        if (clazz.equals(EvsariaIssueSelectedArea.class))
            return false;
        if (clazz.equals(PrunableDataObject.class))
            return false;
        if (clazz.equals(PhotosItem.class))
            return false;
        if (clazz.equals(IssuesFilter.class))
            return false;
        if (clazz.equals(IssueUserMetaData.class))
            return false;
        if (clazz.equals(IssueType.class))
            return false;
        if (clazz.equals(IssueMetaData.class))
            return false;
        if (clazz.equals(IssueListings.class))
            return false;
        if (clazz.equals(IssueListingSource.class))
            return false;
        if (clazz.equals(IssueLinks.class))
            return false;
        if (clazz.equals(IssueImageUploadResponse.class))
            return false;
        if (clazz.equals(IssueCustomFieldsUserValue.class))
            return false;
        if (clazz.equals(IssueCustomFieldsItem.class))
            return false;
        if (clazz.equals(IssueArea.class))
            return false;
        if (clazz.equals(Issue.class))
            return false;
        if (clazz.equals(ImageResponseRole.class))
            return false;
        if (clazz.equals(ImageRespOrganization.class))
            return false;
        if (clazz.equals(ImageMetadataDBObject.class))
            return false;
        if (clazz.equals(ImageLastModifiedBy.class))
            return false;
        if (clazz.equals(ImageCreatedBy.class))
            return false;
        if (clazz.equals(BffIssuePinThumbnail.class))
            return false;
        if (clazz.equals(AttachmentUpdateRequestDto.class))
            return false;
        // The inspection attachment classes come from the attachment subpackage.
        // TemplateAttachment here is different from TemplateFile in the inspection model package.
        if (clazz.equals(TemplateAttachment.class))
            return false;
        if (clazz.equals(LorleTiaList.class))
            return false;
        if (clazz.equals(LorleTia.class))
            return false;
        if (clazz.equals(AttachmentCreatorOrganization.class))
            return false;
        if (clazz.equals(AttachmentCreator.class))
            return false;
        if (clazz.equals(UpdatedBy.class))
            return false;
        if (clazz.equals(TemplateFile.class))
            return false;
        if (clazz.equals(TemplateDataForStartInspection.class))
            return false;
        if (clazz.equals(StartChecklistResponse.class))
            return false;
        if (clazz.equals(StartChecklistArea.class))
            return false;
        if (clazz.equals(ResponseForStartChecklistRequest.class))
            return false;
        // Response here is the inspection model class. Short names such as Response, Item, Group,
        // Option, Value, Event and Comment are fixed only by the imports at the top of the file. A
        // class with the same simple name from another package does not match here and falls
        // through to the throw.
        if (clazz.equals(Response.class))
            return false;
        if (clazz.equals(RespondedBy.class))
            return false;
        if (clazz.equals(PotentialAssignee.class))
            return false;
        if (clazz.equals(PhotoItemToDisplay.class))
            return false;
        if (clazz.equals(NoteForStartChecklist.class))
            return false;
        if (clazz.equals(LineItemIssues.class))
            return false;
        if (clazz.equals(ItemForStartChecklistRequest.class))
            return false;
        if (clazz.equals(Item.class))
            return false;
        if (clazz.equals(IssueForInspectionStart.class))
            return false;
        if (clazz.equals(IssueDataForStart.class))
            return false;
        if (clazz.equals(InspectionsFilter.class))
            return false;
        if (clazz.equals(InspectionStatusComment.class))
            return false;
        if (clazz.equals(InspectionDocAttachmentMetadata.class))
            return false;
        if (clazz.equals(InspectionDocAttachmentData.class))
            return false;
        if (clazz.equals(GroupForChecklistTemplateStartRequest.class))
            return false;
        if (clazz.equals(Group.class))
            return false;
        if (clazz.equals(FilterTemplateItem.class))
            return false;
        if (clazz.equals(CreatedBy.class))
            return false;
        if (clazz.equals(ChecklistUpdateRequestBody.class))
            return false;
        if (clazz.equals(ChecklistUpdate.class))
            return false;
        if (clazz.equals(ChecklistTemplateRequestForStart.class))
            return false;
        if (clazz.equals(ChecklistTemplateProject.class))
            return false;
        if (clazz.equals(ChecklistTemplateInnerCategory.class))
            return false;
        if (clazz.equals(ChecklistTemplateCategory.class))
            return false;
        if (clazz.equals(ChecklistTemplate.class))
            return false;
        if (clazz.equals(ChecklistSourceTemplateFile.class))
            return false;
        if (clazz.equals(ChecklistPath.class))
            return false;
        if (clazz.equals(ChecklistMetadataForStartRequest.class))
            return false;
        if (clazz.equals(ChecklistMetadata.class))
            return false;
        if (clazz.equals(ChecklistInsideUpdate.class))
            return false;
        if (clazz.equals(ChecklistFilterAssignee.class))
            return false;
        if (clazz.equals(ChecklistDetailArea.class))
            return false;
        if (clazz.equals(ChecklistDetail.class))
            return false;
        if (clazz.equals(ChecklistCreatedBy.class))
            return false;
        if (clazz.equals(ChecklistBaseTemplateFile.class))
            return false;
        if (clazz.equals(ChecklistAssigneeUser.class))
            return false;
        if (clazz.equals(ChecklistAssigneeOrganization.class))
            return false;
        if (clazz.equals(ChecklistArea.class))
            return false;
        if (clazz.equals(Checklist.class))
            return false;
        if (clazz.equals(CheckListTemplateResponse.class))
            return false;
        if (clazz.equals(CheckListTemplateDetails.class))
            return false;
        if (clazz.equals(CheckListTemplateClientMetaData.class))
            return false;
        if (clazz.equals(AttachmentDataForStartInspection.class))
            return false;
        // Link, from the gson package, is a different class from Links in the auth model package,
        // which is checked further down.
        if (clazz.equals(Link.class))
            return false;
        if (clazz.equals(DocumentRecord.class))
            return false;
        // The account model classes sit between the document and inspection entries. Their order
        // has no effect on the result.
        if (clazz.equals(IssueDraft.class))
            return false;
        if (clazz.equals(AssigneeOptions.class))
            return false;
        if (clazz.equals(Organization.class))
            return false;
        if (clazz.equals(UserOption.class))
            return false;
        // User2 is a different class from the auth User checked further down, and each needs its
        // own entry.
        if (clazz.equals(User2.class))
            return false;
        if (clazz.equals(IssueConfig.class))
            return false;
        if (clazz.equals(FieldSpecification.class))
            return false;
        if (clazz.equals(FieldType.class))
            return false;
        if (clazz.equals(CustomField.class))
            return false;
        if (clazz.equals(Area.class))
            return false;
        if (clazz.equals(InspectionStatus.class))
            return false;
        if (clazz.equals(UpdateDocumentDownloadOnRefreshWorkerData.class))
            return false;
        if (clazz.equals(DocumentDownloadWorkerData.class))
            return false;
        // The class name starts with a lowercase letter and is matched exactly as declared.
        if (clazz.equals(selectCreateValuesResponse.class))
            return false;
        // Value is the saved search class from the documents package. MailSavedSearchFieldValue is
        // a separate entry and is not matched through this one.
        if (clazz.equals(Value.class))
            return false;
        if (clazz.equals(UserSearches.class))
            return false;
        if (clazz.equals(StandardSearches.class))
            return false;
        if (clazz.equals(SingleValueField.class))
            return false;
        if (clazz.equals(Search.class))
            return false;
        if (clazz.equals(SSProjectFields.class))
            return false;
        if (clazz.equals(ProjectWideSearches.class))
            return false;
        if (clazz.equals(OrgWideSearches.class))
            return false;
        if (clazz.equals(MultiValueField.class))
            return false;
        if (clazz.equals(DateValueField.class))
            return false;
        if (clazz.equals(DSSServerResponse.class))
            return false;
        // Specification here is the documents model class. MailSpecification has its own branch
        // with the mail models.
        if (clazz.equals(Specification.class))
            return false;
        if (clazz.equals(SingleValueFieldResponse.class))
            return false;
        if (clazz.equals(SelectedCurrentSetFilters.class))
            return false;
        if (clazz.equals(SelectValuesResponse.class))
            return false;
        if (clazz.equals(SearchSingleValueFieldResponse.class))
            return false;
        if (clazz.equals(SearchMultiValueFieldResponse.class))
            return false;
        if (clazz.equals(ProjectFieldSchemaDtoResponse.class))
            return false;
        if (clazz.equals(ProjectFieldOptions.class))
            return false;
        if (clazz.equals(ProjectFieldData.class))
            return false;
        // Option is the documents model class. MailOption and UserOption are separate classes
        // checked on their own.
        if (clazz.equals(Option.class))
            return false;
        if (clazz.equals(MultiValueFieldResponse.class))
            return false;
        if (clazz.equals(MailAttachmentFilter.class))
            return false;
        if (clazz.equals(DrawingsFilter.class))
            return false;
        if (clazz.equals(DocumentSearchSchemaDtoResponse.class))
            return false;
        if (clazz.equals(DocumentResponse.class))
            return false;
        if (clazz.equals(DocumentProperties.class))
            return false;
        if (clazz.equals(DocumentProjectFieldSearchSchema.class))
            return false;
        if (clazz.equals(DocumentMetaDataResponse.class))
            return false;
        if (clazz.equals(DocumentFilterValuesResponse.class))
            return false;
        if (clazz.equals(DocumentFilterResponseList.class))
            return false;
        if (clazz.equals(DocumentCreateSchemaDtoResponse.class))
            return false;
        if (clazz.equals(CurrentSet.class))
            return false;
        // The daily report attachment classes come from their own subpackage and are matched apart
        // from the daily report models.
        if (clazz.equals(DRAttachments.class))
            return false;
        if (clazz.equals(DRAttachmentCreatorOrganization.class))
            return false;
        if (clazz.equals(DRAttachmentCreator.class))
            return false;
        // The daily report queue request classes each need a branch, because matching is by exact
        // class rather than by a shared parent.
        if (clazz.equals(DailyReportUpdateQueueRequest.class))
            return false;
        if (clazz.equals(DailyReportSubmitQueueRequest.class))
            return false;
        if (clazz.equals(DailyReportMoveToNotRequiredRequest.class))
            return false;
        if (clazz.equals(DailyReportMoveNotStartedToNotRequiredRequest.class))
            return false;
        if (clazz.equals(DailyReportDailyReportReopenQueueRequest.class))
            return false;
        if (clazz.equals(DailyReportCreateQueueRequest.class))
            return false;
        if (clazz.equals(TemplateForDailyReport.class))
            return false;
        if (clazz.equals(NewDailyReportTemplateData.class))
            return false;
        if (clazz.equals(DailyReportsTemplateResponse.class))
            return false;
        if (clazz.equals(DailyReportsTemplateMetaData.class))
            return false;
        if (clazz.equals(DailyReportsTemplate.class))
            return false;
        if (clazz.equals(DailyReportsRange.class))
            return false;
        if (clazz.equals(DailyReportsFilters.class))
            return false;
        if (clazz.equals(DailyReportsEditedData.class))
            return false;
        if (clazz.equals(DailyReports.class))
            return false;
        if (clazz.equals(DailyReportUserAddedOrgList.class))
            return false;
        if (clazz.equals(DailyReportUserAddedOrg.class))
            return false;
        if (clazz.equals(DailyReportUpdateRequest.class))
            return false;
        if (clazz.equals(DailyReportTableHeader.class))
            return false;
        if (clazz.equals(DailyReportTable.class))
            return false;
        if (clazz.equals(DailyReportStatusUpdateRequest.class))
            return false;
        if (clazz.equals(DailyReportRowItem.class))
            return false;
        if (clazz.equals(DailyReportRow.class))
            return false;
        if (clazz.equals(DailyReportResponse.class))
            return false;
        if (clazz.equals(DailyReportProject.class))
            return false;
        if (clazz.equals(DailyReportOwner.class))
            return false;
        if (clazz.equals(DailyReportMetadata.class))
            return false;
        if (clazz.equals(DailyReportMetaDataUser.class))
            return false;
        if (clazz.equals(DailyReportImageResponseRole.class))
            return false;
        if (clazz.equals(DailyReportCreateRequest.class))
            return false;
        if (clazz.equals(DailyReportColumn.class))
            return false;
        if (clazz.equals(DailyReport.class))
            return false;
        if (clazz.equals(DRUpdatedBy.class))
            return false;
        if (clazz.equals(DRStatusEdit.class))
            return false;
        if (clazz.equals(DRRespondedBy.class))
            return false;
        if (clazz.equals(DROrganization.class))
            return false;
        if (clazz.equals(DRItem.class))
            return false;
        if (clazz.equals(DRGroupEdit.class))
            return false;
        if (clazz.equals(DRGroup.class))
            return false;
        if (clazz.equals(DRCreatedBy.class))
            return false;
        if (clazz.equals(DRCommentEdit.class))
            return false;
        // DRAttachmentUploadResult is a nested class of DRAttachmentsPerSection. The test matches
        // the nested class itself, and DRAttachmentsPerSection is not matched by this branch.
        if (clazz.equals(DRAttachmentUploadResult.class))
            return false;
        if (clazz.equals(DRAttachmentEdit.class))
            return false;
        // This is the User from the auth model package. The account model class is User2, which
        // has its own branch further up, so the two are matched independently and neither covers
        // the other.
        if (clazz.equals(User.class))
            return false;
        if (clazz.equals(Token.class))
            return false;
        if (clazz.equals(SessionExpiryInfo.class))
            return false;
        if (clazz.equals(SessionExpiryForSso2svConfiguredUser.class))
            return false;
        if (clazz.equals(ManualReAuthData.class))
            return false;
        if (clazz.equals(Links.class))
            return false;
        if (clazz.equals(ChecklistAssignee.class))
            return false;
        // The app config classes are listed last, together with ProjectRecord.
        if (clazz.equals(VersionRequirements.class))
            return false;
        if (clazz.equals(VersionRequirement.class))
            return false;
        if (clazz.equals(UpgradeByFeatures.class))
            return false;
        if (clazz.equals(Instance.class))
            return false;
        if (clazz.equals(DailyReportsConfigData.class))
            return false;
        if (clazz.equals(BuildInfo.class))
            return false;
        if (clazz.equals(AppUpgradeByModule.class))
            return false;
        if (clazz.equals(AppUpgrade.class))
            return false;
        if (clazz.equals(AppConfigResponse.class))
            return false;
        // This is the last branch before the throw. A branch for a new class must go above the
        // throw, because anything placed after it is unreachable.
        if (clazz.equals(ProjectRecord.class))
            return false;
        // Reached only when clazz matched none of the 366 branches above. That includes a model
        // class added to the module without a branch here, or one whose branch was removed. The
        // exception comes from the base mediator and is thrown rather than returned, so callers
        // get a failure instead of a silent false.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }


    // ---- part 13 of the mediator ----
    /**
     * Realm module mediator for this data layer. It pairs each persisted model class with the proxy
     * class Realm instantiates for it. Every model class this module stores needs a branch in
     * newInstance, or creating objects of that class fails at runtime.
     */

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

    // ---- part 14 of the mediator ----
    /**
     * Mediator for the model classes of this Realm module. The embedded-object hook below lists every
     * class of the module by its exact type, so a model class added to the module needs its own check
     * there as well.
     */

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
