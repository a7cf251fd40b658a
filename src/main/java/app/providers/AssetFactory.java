package app.providers;

import app.callbacks.FileExtensions;

import app.checklist.mapper.ChecklistMapper;
import app.checklist.mapper.ProviderFactory;

import app.common.AconexSharedPreferenceManager;
import app.common.NetworkMonitor;

import app.currentcontext.CurrentContext;

import app.di17.AconexQueueFacade;

import app.di22.AppComponent;

import inspections.InspectionListTask;
import inspections.PhotoDialogTask;

import app.issues2.IssueTaskGateway;

import app.itp2.ItpService;

import inspections.pdf.StartInspectionPdfPresenter;

import app.preview3.PhotoPreviewLoader;

import fieldmetadata2.FieldMetaDataTask;

/**
 * Has a single binding and no caseId: get() always builds a StartInspectionPdfPresenter from the
 * FileExtensions owner.
 */
public final class AssetFactory implements rn.b_2 {
  public final FileExtensions owner;

  public final zn.a_2<InspectionListTask> configProvider;

  public final zn.a_2<IssueTaskGateway> sessionProvider;

  public final zn.a_2<FieldMetaDataTask> assetProvider;

  public final zn.a_2<CurrentContext> reporterProvider;

  public final zn.a_2<NetworkMonitor> configurationRepositoryProvider;

  public final zn.a_2<PhotoDialogTask> projectDirectoryRepositoryProvider;

  public final zn.a_2<ChecklistMapper> messageProvider;

  public final zn.a_2<PhotoPreviewLoader> dateTimeUtilsProvider;

  public final zn.a_2<ItpService> anrWatcherProvider;

  public final zn.a_2<AconexSharedPreferenceManager> fileUtilsProvider;

  public final zn.a_2<AconexQueueFacade> inspectionNewsFeedProvider;

  /**
   * Takes ten providers for eleven slots, because messageProvider has no parameter. The ItpService
   * slot is filled from an AppComponent.AnalyticsProvider argument.
   */
  public AssetFactory(FileExtensions owner, rn.b_2 configProvider, rn.b_2 sessionProvider, rn.b_2 assetProvider, rn.b_2 reporterProvider, rn.b_2 configurationRepositoryProvider, rn.b_2 projectDirectoryRepositoryProvider, rn.b_2 dateTimeUtilsProvider, AppComponent.AnalyticsProvider anrWatcherProvider, rn.b_2 fileUtilsProvider, rn.b_2 inspectionNewsFeedProvider) {
    // the checklist mapper comes from its shared factory instance, not from a parameter
    ProviderFactory checklistMapperFactory = ProviderFactory.InstanceHolder.INSTANCE;
    this.owner = owner;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.assetProvider = assetProvider;
    this.reporterProvider = reporterProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.projectDirectoryRepositoryProvider = projectDirectoryRepositoryProvider;
    // The cast goes through the raw zn.a_2 type and is unchecked. A shared instance that does not
    // yield a ChecklistMapper therefore fails only at the assignment in get().
    this.messageProvider = (zn.a_2<ChecklistMapper>) (zn.a_2) checklistMapperFactory;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.anrWatcherProvider = anrWatcherProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.inspectionNewsFeedProvider = inspectionNewsFeedProvider;
  }

  @Override
  public final Object get() {
    // Providers are read in field order, which matches the presenter's argument order. owner is
    // null-checked only after all eleven have been called.
    InspectionListTask inspectionListTask = configProvider.get();
    IssueTaskGateway issueTaskGateway = sessionProvider.get();
    FieldMetaDataTask fieldMetaDataTask = assetProvider.get();
    CurrentContext currentContext = reporterProvider.get();
    NetworkMonitor networkMonitor = configurationRepositoryProvider.get();
    PhotoDialogTask photoDialogTask = projectDirectoryRepositoryProvider.get();
    ChecklistMapper checklistMapper = messageProvider.get();
    PhotoPreviewLoader photoPreviewLoader = dateTimeUtilsProvider.get();
    ItpService itpService = anrWatcherProvider.get();
    AconexSharedPreferenceManager preferenceManager = fileUtilsProvider.get();
    AconexQueueFacade queueFacade = inspectionNewsFeedProvider.get();
    owner.getClass();
    return new StartInspectionPdfPresenter(inspectionListTask, issueTaskGateway, fieldMetaDataTask, currentContext, networkMonitor, photoDialogTask, checklistMapper, photoPreviewLoader, itpService, preferenceManager, queueFacade);
  }

}
