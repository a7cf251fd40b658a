/*
 * Builds a new StartInspectionPdfPresenter on each get() call from eleven dependencies, each held
 * as a provider. Ten providers arrive through the constructor, and the ChecklistMapper provider is
 * fixed inside it. get() reads every provider in field order, null-checks owner through
 * getClass(), and passes the values to the presenter in that same order. The field names do not
 * describe what they supply; each field's type argument does. For example, configProvider yields
 * the InspectionListTask.
 */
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

public final class AssetFactory implements dagger.internal.Provider {
  /**
   * Used only for the null check in get(); no member of it is called here.
   */
  public final FileExtensions owner;

  public final javax.inject.Provider<InspectionListTask> configProvider;

  public final javax.inject.Provider<IssueTaskGateway> sessionProvider;

  public final javax.inject.Provider<FieldMetaDataTask> assetProvider;

  public final javax.inject.Provider<CurrentContext> reporterProvider;

  public final javax.inject.Provider<NetworkMonitor> configurationRepositoryProvider;

  public final javax.inject.Provider<PhotoDialogTask> projectDirectoryRepositoryProvider;

  public final javax.inject.Provider<ChecklistMapper> messageProvider;

  public final javax.inject.Provider<PhotoPreviewLoader> dateTimeUtilsProvider;

  public final javax.inject.Provider<ItpService> anrWatcherProvider;

  public final javax.inject.Provider<AconexSharedPreferenceManager> fileUtilsProvider;

  public final javax.inject.Provider<AconexQueueFacade> inspectionNewsFeedProvider;

  public AssetFactory(FileExtensions owner, dagger.internal.Provider configProvider, dagger.internal.Provider sessionProvider, dagger.internal.Provider assetProvider, dagger.internal.Provider reporterProvider, dagger.internal.Provider configurationRepositoryProvider, dagger.internal.Provider projectDirectoryRepositoryProvider, dagger.internal.Provider dateTimeUtilsProvider, AppComponent.AnalyticsProvider anrWatcherProvider, dagger.internal.Provider fileUtilsProvider, dagger.internal.Provider inspectionNewsFeedProvider) {
    // the checklist mapper comes from its shared factory instance, not from a parameter
    ProviderFactory checklistMapperFactory = ProviderFactory.Holder.INSTANCE;
    this.owner = owner;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.assetProvider = assetProvider;
    this.reporterProvider = reporterProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.projectDirectoryRepositoryProvider = projectDirectoryRepositoryProvider;
    // The cast through the raw Provider type checks at run time only that the instance is a
    // Provider. The ChecklistMapper type argument is erased, so a wrong result type would surface
    // as a ClassCastException when get() assigns it.
    this.messageProvider = (javax.inject.Provider<ChecklistMapper>) (javax.inject.Provider) checklistMapperFactory;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.anrWatcherProvider = anrWatcherProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.inspectionNewsFeedProvider = inspectionNewsFeedProvider;
  }

  @Override
  public final Object get() {
    // Every get() call queries all eleven providers again; whether that yields fresh or shared
    // dependencies depends on the providers supplied.
    InspectionListTask inspectionListTask = configProvider.get();
    IssueTaskGateway issueTaskGateway = sessionProvider.get();
    FieldMetaDataTask fieldMetaDataTask = assetProvider.get();
    CurrentContext currentContext = reporterProvider.get();
    NetworkMonitor networkMonitor = configurationRepositoryProvider.get();
    PhotoDialogTask photoDialogTask = projectDirectoryRepositoryProvider.get();
    ChecklistMapper checklistMapper = messageProvider.get();
    PhotoPreviewLoader photoPreviewLoader = dateTimeUtilsProvider.get();
    // anrWatcherProvider was passed in as an AppComponent.AnalyticsProvider and is read here as
    // the ItpService source.
    ItpService itpService = anrWatcherProvider.get();
    AconexSharedPreferenceManager preferenceManager = fileUtilsProvider.get();
    AconexQueueFacade queueFacade = inspectionNewsFeedProvider.get();
    // getClass() on a null owner throws NullPointerException. It runs after all providers were
    // read, so their get() calls have already happened.
    owner.getClass();
    return new StartInspectionPdfPresenter(inspectionListTask, issueTaskGateway, fieldMetaDataTask, currentContext, networkMonitor, photoDialogTask, checklistMapper, photoPreviewLoader, itpService, preferenceManager, queueFacade);
  }

}
