/*
 * Builds one of four objects afresh on every get() call, chosen by caseId: 0 gives an
 * InspectionFormPresenter, 1 an UploadQueueManager, 2 a DrawingPdfViewModel and any other value an
 * IssueCreationPresenter. The factory object and the nine provider slots are positional, and each
 * branch casts the same slot to a different type. The caller must therefore pass arguments that
 * fit the branch its caseId selects, or get() throws ClassCastException. Every branch first casts
 * the factory object, then reads all nine providers in slot order, then null-checks the factory
 * object through getClass() before constructing.
 */
package app.providers;

import android.app.Application;

import app.rentania.FileRepository;

import app.base.AconexCoroutineScopes;

import app.callbacks.FileExtensions;

import app.common.AconexSharedPreferenceManager;
import app.common.NetworkMonitor;

import app.currentcontext.CurrentContext;

import app.dashboard.documents.QueueResponseHandler;

import app.di17.AconexQueueFacade;

import app.documents.metadata.DocumentMetaDataTask;

import app.drawing.DrawingPdfViewModel;

import app.drawings.coroutines.DrawingSource;
import app.drawings.coroutines.DrawingTask;

import app.inspection2.InspectionRepository;

import inspections.InspectionListTask;
import inspections.PhotoDialogTask;

import app.issues.presenter.IssueCreationPresenter;

import app.issues.query.IssuesRepository;

import app.issues2.IssueRemoteSource;
import app.issues2.IssueTaskGateway;

import app.modules.ModuleSet;

import app.pin.queue.UploadQueueManager;

import app.pins.PinsRepository;

import pins.PinTask;

import app.preview3.PhotoPreviewLoader;

import app.util.AppUtils;

import com.oracle.aconex.dashboard.inspections.InspectionFormPresenter;
import com.oracle.aconex.data.utils.UrlProvider;
import com.oracle.aconex.utils.FileUtils;

import fieldmetadata2.FieldMetaDataTask;

public final class DashboardFactory implements dagger.internal.Provider {
   /**
    * Cast to FileExtensions for caseId 0, ModuleSet for 1 and AppUtils otherwise. Since this cast
    * comes first in each branch, a mismatched object fails before any provider is read.
    */
   public final Object factory;
   /**
    * Slot names do not say what they hold: applicationProvider yields an InspectionListTask in
    * case 0, a NetworkMonitor in case 1, a DrawingTask in case 2 and an IssueRemoteSource
    * otherwise.
    */
   public final javax.inject.Provider applicationProvider;
   public final javax.inject.Provider configProvider;
   public final javax.inject.Provider sessionProvider;
   public final javax.inject.Provider urlProvider;
   public final javax.inject.Provider utilsProvider;
   public final javax.inject.Provider clientProvider;
   public final javax.inject.Provider userProvider;
   public final javax.inject.Provider loggerProvider;
   public final javax.inject.Provider storageProvider;

   // selects which binding get() provides
   public final int caseId;

   /**
    * Stores its arguments unchanged; caseId and the provider result types are first checked by the
    * switch and the casts in get().
    */
   public DashboardFactory(Object factory, dagger.internal.Provider applicationProvider, dagger.internal.Provider configProvider, dagger.internal.Provider sessionProvider, dagger.internal.Provider urlProvider, dagger.internal.Provider utilsProvider, dagger.internal.Provider clientProvider, dagger.internal.Provider userProvider, dagger.internal.Provider loggerProvider, dagger.internal.Provider storageProvider, int caseId) {
      this.caseId = caseId;
      this.factory = factory;
      this.applicationProvider = applicationProvider;
      this.configProvider = configProvider;
      this.sessionProvider = sessionProvider;
      this.urlProvider = urlProvider;
      this.utilsProvider = utilsProvider;
      this.clientProvider = clientProvider;
      this.userProvider = userProvider;
      this.loggerProvider = loggerProvider;
      this.storageProvider = storageProvider;
   }

   @Override
   public final Object get() {
      // Any caseId other than 0, 1 or 2, negative values included, reaches default, so an
      // unexpected caseId builds an IssueCreationPresenter rather than failing.
      switch(this.caseId) {
      case 0: {
         FileExtensions fileExtensions = (FileExtensions)this.factory;
         InspectionListTask inspectionListTask = (InspectionListTask)this.applicationProvider.get();
         IssueTaskGateway issueTaskGateway = (IssueTaskGateway)this.configProvider.get();
         FieldMetaDataTask fieldMetaDataTask = (FieldMetaDataTask)this.sessionProvider.get();
         NetworkMonitor networkMonitor = (NetworkMonitor)this.urlProvider.get();
         PhotoDialogTask photoDialogTask = (PhotoDialogTask)this.utilsProvider.get();
         PhotoPreviewLoader photoPreviewLoader = (PhotoPreviewLoader)this.clientProvider.get();
         AconexSharedPreferenceManager preferenceManager = (AconexSharedPreferenceManager)this.userProvider.get();
         AconexQueueFacade queueFacade = (AconexQueueFacade)this.loggerProvider.get();
         AconexCoroutineScopes coroutineScopes = (AconexCoroutineScopes)this.storageProvider.get();
         // getClass() throws NullPointerException on a null module; by then all nine providers
         // have already been read.
         fileExtensions.getClass();
         // Passes all nine provider values in the order their slots are read.
         return new InspectionFormPresenter(
            inspectionListTask,
            issueTaskGateway,
            fieldMetaDataTask,
            networkMonitor,
            photoDialogTask,
            photoPreviewLoader,
            preferenceManager,
            queueFacade,
            coroutineScopes);
      }
      case 1: {
         // Same slot, different module type: this ModuleSet cast fails if the caller passed the
         // FileExtensions or AppUtils object meant for another case.
         ModuleSet moduleSet1 = (ModuleSet)this.factory;
         NetworkMonitor networkMonitor = (NetworkMonitor)this.applicationProvider.get();
         IssuesRepository issuesRepository = (IssuesRepository)this.configProvider.get();
         PinsRepository pinsRepository = (PinsRepository)this.sessionProvider.get();
         UrlProvider urlProvider1 = (UrlProvider)this.urlProvider.get();
         FileUtils fileUtils = (FileUtils)this.utilsProvider.get();
         InspectionRepository inspectionRepository = (InspectionRepository)this.clientProvider.get();
         FileRepository fileRepository = (FileRepository)this.userProvider.get();
         AconexQueueFacade queueFacade = (AconexQueueFacade)this.loggerProvider.get();
         // storageProvider yields the AconexCoroutineScopes in cases 0, 1 and default, but a
         // QueueResponseHandler in case 2.
         AconexCoroutineScopes coroutineScopes = (AconexCoroutineScopes)this.storageProvider.get();

         moduleSet1.getClass();

         return new UploadQueueManager(
            networkMonitor,
                  issuesRepository,
                  pinsRepository,
                  urlProvider1,
                  queueFacade,
                  coroutineScopes);
      }
      case 2: {
         // Case 2 and the default branch both expect an AppUtils module, here the app.util one.
         AppUtils appUtils = (AppUtils)this.factory;
         DrawingTask drawingTask = (DrawingTask)this.applicationProvider.get();
         PinTask pinTask = (PinTask)this.configProvider.get();
         DrawingSource drawingSource = (DrawingSource)this.sessionProvider.get();
         CurrentContext currentContext = (CurrentContext)this.urlProvider.get();
         AconexQueueFacade queueFacade = (AconexQueueFacade)this.utilsProvider.get();
         AconexCoroutineScopes coroutineScopes = (AconexCoroutineScopes)this.clientProvider.get();
         // userProvider must yield the Application in this branch, whereas case 0 reads a
         // preference manager from it.
         Application application = (Application)this.userProvider.get();
         DocumentMetaDataTask documentMetaDataTask = (DocumentMetaDataTask)this.loggerProvider.get();
         QueueResponseHandler queueResponseHandler = (QueueResponseHandler)this.storageProvider.get();
         appUtils.getClass();
         return new DrawingPdfViewModel(drawingTask,
            pinTask,
            drawingSource,
            currentContext,
            queueFacade,
                application,
                queueResponseHandler);
      }
      default: {
         // Branch for caseId 3 and every other unlisted value. configProvider yields the
         // IssueTaskGateway here, as it does in case 0.
         AppUtils appUtils1 = (AppUtils)this.factory;
         IssueRemoteSource issueRemoteSource = (IssueRemoteSource)this.applicationProvider.get();
         IssueTaskGateway issueTaskGateway = (IssueTaskGateway)this.configProvider.get();
         InspectionListTask inspectionListTask = (InspectionListTask)this.sessionProvider.get();
         PinTask pinTask = (PinTask)this.urlProvider.get();
         FieldMetaDataTask fieldMetaDataTask = (FieldMetaDataTask)this.utilsProvider.get();
         CurrentContext currentContext = (CurrentContext)this.clientProvider.get();
         AconexSharedPreferenceManager preferenceManager = (AconexSharedPreferenceManager)this.userProvider.get();
         AconexQueueFacade queueFacade = (AconexQueueFacade)this.loggerProvider.get();
         AconexCoroutineScopes coroutineScopes = (AconexCoroutineScopes)this.storageProvider.get();
         appUtils1.getClass();
         return new IssueCreationPresenter(
            issueRemoteSource, issueTaskGateway, inspectionListTask, pinTask, fieldMetaDataTask, currentContext, preferenceManager, coroutineScopes
         );
      }
      }
   }
}
