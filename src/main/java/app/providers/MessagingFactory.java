/*
 * Creates one of six presenter, loader, holder or view-model objects, chosen by caseId, from a
 * module object and four provider slots. get() builds caseIds 0, 1, 3 and every unlisted value
 * itself, and sends 2 and 4 to build(), whose return type is ViewModel. In every branch the module
 * is cast first, all four providers are read in slot order, and getClass() then null-checks the
 * module before construction. The slot types change per branch, so the providers passed must suit
 * the chosen caseId.
 */
package app.providers;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.base.AconexCoroutineScopes;
import app.base.SettingsHolder;

import app.callbacks.AppUtils;
import app.callbacks.FileExtensions;
import app.callbacks.ViewFinder;

import app.common.NetworkMonitor;

import app.currentcontext.CurrentContext;

import app.di18.LoginTask;
import app.di18.LobbyTaskImpl;
import app.di18.LocalStoreHolder;

import app.di20.ViewModelScopes;

import app.documents.mapper.DocumentMapper;

import app.drawings.coroutines.OfflineDownloadService;

import inspections.InspectionListTask;

import app.inspections.InspectionsFilterPresenter;

import app.instances.InstancesTask;

import app.issues.ui.IssuesFilterLoader;

import app.issues.viewmodels.IssueAttachmentDetailViewModel;
import app.issues.viewmodels.IssueListViewModel;

import app.issues2.IssueRemoteSource;

import app.modules.ModuleSet;

import app.preview3.PhotoPreviewLoader;

import app.splash.SplashPresenter;

import fieldmetadata2.FieldMetaDataTask;

public final class MessagingFactory implements dagger.internal.Provider {
   /**
    * Cast to FileExtensions for 0, AppUtils for 1, ViewFinder for 2, ViewModelScopes for 4, and
    * ModuleSet for 3 and unlisted values.
    */
   public final Object factory;
   /**
    * Yields a CurrentContext for 0, an IssueRemoteSource for 1, the Application for 2 and 4, a
    * NetworkMonitor for 3 and a LoginTask otherwise.
    */
   public final javax.inject.Provider applicationProvider;
   public final javax.inject.Provider configProvider;
   public final javax.inject.Provider sessionProvider;
   public final javax.inject.Provider userProvider;

   // selects which binding build() and get() provide
   public final int caseId;

   public MessagingFactory(Object factory, dagger.internal.Provider applicationProvider, dagger.internal.Provider configProvider, dagger.internal.Provider sessionProvider, dagger.internal.Provider userProvider, int caseId) {
      this.caseId = caseId;
      this.factory = factory;
      this.applicationProvider = applicationProvider;
      this.configProvider = configProvider;
      this.sessionProvider = sessionProvider;
      this.userProvider = userProvider;
   }

   /**
    * Fixes caseId at 2, so get() delegates to build() and the module passed must be a ViewFinder.
    */
   public static MessagingFactory create(ViewFinder factory, dagger.internal.Provider applicationProvider, dagger.internal.Provider configProvider, dagger.internal.Provider sessionProvider, dagger.internal.Provider userProvider) {
      return new MessagingFactory(factory, applicationProvider, configProvider, sessionProvider, userProvider, 2);
   }

   /**
    * Names only case 2; caseId 4, which get() routes here, takes the default branch and builds an
    * IssueListViewModel.
    */
   public final ViewModel build() {
      switch(this.caseId) {
      case 2: {
         ViewFinder viewFinder = (ViewFinder)this.factory;
         Application application = (Application)this.applicationProvider.get();
         NetworkMonitor networkMonitor = (NetworkMonitor)this.configProvider.get();
         IssueRemoteSource issueRemoteSource = (IssueRemoteSource)this.sessionProvider.get();
         PhotoPreviewLoader photoPreviewLoader = (PhotoPreviewLoader)this.userProvider.get();
         // getClass() throws NullPointerException on a null module once all four providers have
         // been read.
         viewFinder.getClass();
         return new IssueAttachmentDetailViewModel(application, networkMonitor, issueRemoteSource, photoPreviewLoader);
      }
      default: {
         ViewModelScopes viewModelScopes = (ViewModelScopes)this.factory;
         Application application = (Application)this.applicationProvider.get();
         IssueRemoteSource issueRemoteSource = (IssueRemoteSource)this.configProvider.get();
         FieldMetaDataTask fieldMetaDataTask = (FieldMetaDataTask)this.sessionProvider.get();
         NetworkMonitor networkMonitor = (NetworkMonitor)this.userProvider.get();
         viewModelScopes.getClass();
         return new IssueListViewModel(application, issueRemoteSource, fieldMetaDataTask, networkMonitor);
      }
      }
   }

   @Override
   public final Object get() {
      // Values other than 0 to 4, negatives included, reach default and build a SplashPresenter
      // without calling build().
      switch(this.caseId) {
      case 0: {
         FileExtensions fileExtensions = (FileExtensions)this.factory;
         CurrentContext currentContext = (CurrentContext)this.applicationProvider.get();
         InspectionListTask inspectionListTask = (InspectionListTask)this.configProvider.get();
         NetworkMonitor networkMonitor = (NetworkMonitor)this.sessionProvider.get();
         AconexCoroutineScopes coroutineScopes = (AconexCoroutineScopes)this.userProvider.get();
         fileExtensions.getClass();
         return new InspectionsFilterPresenter(currentContext,
                 inspectionListTask,
                 networkMonitor,
                 coroutineScopes);
      }
      case 1: {
         AppUtils appUtils = (AppUtils)this.factory;
         // Case 1 and build()'s default both read an IssueRemoteSource, but from
         // applicationProvider here and from configProvider in build().
         IssueRemoteSource issueRemoteSource = (IssueRemoteSource)this.applicationProvider.get();
         FieldMetaDataTask fieldMetaDataTask = (FieldMetaDataTask)this.configProvider.get();
         CurrentContext currentContext = (CurrentContext)this.sessionProvider.get();
         NetworkMonitor networkMonitor = (NetworkMonitor)this.userProvider.get();
         appUtils.getClass();
         return new IssuesFilterLoader(issueRemoteSource,
                 fieldMetaDataTask,
                 currentContext,
                 networkMonitor);
      }
      case 2:
         return this.build();
      case 3: {
         ModuleSet moduleSet = (ModuleSet)this.factory;
         NetworkMonitor networkMonitor = (NetworkMonitor)this.applicationProvider.get();
         // configProvider gives the OfflineDownloadService here, the value the SettingsHolder is
         // built from.
         OfflineDownloadService offlineDownloadService = (OfflineDownloadService)this.configProvider.get();
         DocumentMapper documentMapper = (DocumentMapper)this.sessionProvider.get();
         AconexCoroutineScopes coroutineScopes = (AconexCoroutineScopes)this.userProvider.get();
         moduleSet.getClass();
         return new SettingsHolder(
                 offlineDownloadService
         );
      }
      case 4:
         return this.build();
      default: {
         ModuleSet moduleSet1 = (ModuleSet)this.factory;
         LoginTask loginTask = (LoginTask)this.applicationProvider.get();
         LocalStoreHolder localStoreHolder = (LocalStoreHolder)this.configProvider.get();
         InstancesTask instancesTask = (InstancesTask)this.sessionProvider.get();
         // The cast names LobbyTaskImpl itself, so userProvider must yield that class or a
         // subclass.
         LobbyTaskImpl lobbyTask = (LobbyTaskImpl) this.userProvider.get();

         moduleSet1.getClass();
         return new SplashPresenter(
                 loginTask,
                 localStoreHolder,
                 instancesTask,
                 lobbyTask);
      }
      }
   }
}
