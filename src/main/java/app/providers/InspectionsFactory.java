/*
 * Creates one of six presenter or view-model objects, chosen by caseId. get() builds case 0 itself
 * and hands every other caseId to build(), whose return type is ViewModel. Each branch casts the
 * factory object to the module type its case expects, reads all seven provider slots in order,
 * null-checks the module with getClass(), and calls the constructor. The same slot carries a
 * different type in each branch, so the providers passed in must match the chosen caseId.
 * Otherwise a ClassCastException is thrown on the first mismatched cast.
 */
package app.providers;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.base.AconexCoroutineScopes;

import app.di22.AppModule;
import app.callbacks.AppUtils;
import app.callbacks.FileExtensions;

import app.common.AconexSharedPreferenceManager;
import app.common.NetworkMonitor;

import app.currentcontext.CurrentContext;

import app.dashboard.documents.QueueResponseHandler;

import app.di17.AconexQueueFacade;

import app.di20.ViewModelScopes;

import app.document.viewmodel.DocumentDetailViewModel;

import app.documents.metadata.DocumentMetaDataTask;

import app.documents.task.DocumentTask;

import app.drawings.coroutines.DrawingTask;

import injector.InjectorModule;

import inspections.InspectionListTask;

import app.issues2.IssueRemoteSource;
import app.issues2.IssueTaskGateway;

import app.mail.MailErrorFormHandler;

import app.mail.repository.MailRepository;
import app.mail.repository.ProjectDirectorySource;

import app.mail.attachments.MailRequestHelper;

import app.mail3.SolvaTroViewModel;

import app.lormetro.EvsaRiaEditViewModel;

import app.dalvefen.data.EvsariaRepository;

import app.upload.UploadAndUpdateFormViewModel;

import com.oracle.aconex.dashboard.inspections.InspectionListPresenter;
import com.oracle.aconex.dashboard.inspections.LineItemIssueViewModel;

import fieldmetadata2.FieldMetaDataTask;

/**
 * caseId 0 gives an InspectionListPresenter, built directly in get(). Through build(), 1 gives a
 * LineItemIssueViewModel, 2 a DocumentDetailViewModel, 3 an UploadAndUpdateFormViewModel, 4 a
 * SolvaTroViewModel, and any other value a EvsaRiaEditViewModel.
 */
public final class InspectionsFactory implements dagger.internal.Provider {
   /**
    * Cast to FileExtensions in case 0, app.callbacks.AppUtils in 1, AppModule in 2 and 4,
    * ViewModelScopes in 3 and InjectorModule otherwise.
    */
   public final Object factory;
   /**
    * Yields a CurrentContext for get()'s case 0, a DocumentTask for case 2 and an Application in
    * every other build() branch.
    */
   public final javax.inject.Provider applicationProvider;
   public final javax.inject.Provider configProvider;
   public final javax.inject.Provider sessionProvider;
   public final javax.inject.Provider storageProvider;
   public final javax.inject.Provider userProvider;
   public final javax.inject.Provider clientProvider;
   /**
    * Yields the AconexQueueFacade in case 1, a QueueResponseHandler in cases 2 and 3, a
    * MailRepository in case 4 and an IssueRemoteSource otherwise.
    */
   public final javax.inject.Provider loggerProvider;

   // selects which binding build() and get() provide
   public final int caseId;

   /**
    * Stores its arguments without checks. create() covers only caseId 5, so every other caseId
    * must be passed to this constructor directly.
    */
   public InspectionsFactory(Object factory, dagger.internal.Provider applicationProvider, dagger.internal.Provider configProvider, dagger.internal.Provider sessionProvider, dagger.internal.Provider storageProvider, dagger.internal.Provider userProvider, dagger.internal.Provider clientProvider, dagger.internal.Provider loggerProvider, int caseId) {
      this.caseId = caseId;
      this.factory = factory;
      this.applicationProvider = applicationProvider;
      this.configProvider = configProvider;
      this.sessionProvider = sessionProvider;
      this.storageProvider = storageProvider;
      this.userProvider = userProvider;
      this.clientProvider = clientProvider;
      this.loggerProvider = loggerProvider;
   }

   /**
    * Fixes caseId at 5, which no case names, so both switches reach their default and build a
    * EvsaRiaEditViewModel from the InjectorModule.
    */
   public static InspectionsFactory create(InjectorModule factory, dagger.internal.Provider applicationProvider, dagger.internal.Provider configProvider, dagger.internal.Provider sessionProvider, dagger.internal.Provider storageProvider, dagger.internal.Provider userProvider, dagger.internal.Provider clientProvider, dagger.internal.Provider loggerProvider) {
      return new InspectionsFactory(
              factory, applicationProvider, configProvider, sessionProvider, storageProvider, userProvider, clientProvider, loggerProvider, 5
      );
   }

   /**
    * Has no case 0, so with caseId 0 it takes the default branch; get() handles 0 itself and calls
    * build() only for other values.
    */
   public final ViewModel build() {
      switch(this.caseId) {
      case 1: {
         // This AppUtils is app.callbacks.AppUtils, a different type from the app.util.AppUtils
         // that DashboardFactory casts to.
         AppUtils appUtils1 = (AppUtils)this.factory;
         Application application = (Application)this.applicationProvider.get();
         IssueTaskGateway issueTaskGateway = (IssueTaskGateway)this.configProvider.get();
         FieldMetaDataTask fieldMetaDataTask = (FieldMetaDataTask)this.sessionProvider.get();
         CurrentContext currentContext = (CurrentContext)this.storageProvider.get();
         NetworkMonitor networkMonitor = (NetworkMonitor)this.userProvider.get();
         AconexSharedPreferenceManager preferenceManager = (AconexSharedPreferenceManager)this.clientProvider.get();
         AconexQueueFacade queueFacade = (AconexQueueFacade)this.loggerProvider.get();
         // getClass() throws NullPointerException on a null module after all seven providers were
         // read; the same check closes every branch.
         appUtils1.getClass();
         return new LineItemIssueViewModel(application,
                 issueTaskGateway,
                 networkMonitor);
      }
      case 2: {
         // Cases 2 and 4 both take an AppModule yet read different types from the same slots:
         // configProvider gives a CurrentContext here and a MailRequestHelper in case 4.
         AppModule appModule = (AppModule)this.factory;
         DocumentTask documentTask = (DocumentTask)this.applicationProvider.get();
         CurrentContext currentContext = (CurrentContext)this.configProvider.get();
         DocumentMetaDataTask documentMetaDataTask = (DocumentMetaDataTask)this.sessionProvider.get();
         AconexQueueFacade queueFacade = (AconexQueueFacade)this.storageProvider.get();
         AconexCoroutineScopes coroutineScopes = (AconexCoroutineScopes)this.userProvider.get();
         Application application = (Application)this.clientProvider.get();
         QueueResponseHandler queueResponseHandler = (QueueResponseHandler)this.loggerProvider.get();
         appModule.getClass();
         return new DocumentDetailViewModel(documentTask, currentContext, documentMetaDataTask, queueFacade, application, queueResponseHandler);
      }
      case 3: {
         // ViewModelScopes is the module for case 3 only; this branch also reads storageProvider
         // as the DrawingTask.
         ViewModelScopes viewModelScopes = (ViewModelScopes)this.factory;
         Application application = (Application)this.applicationProvider.get();
         DocumentMetaDataTask documentMetaDataTask = (DocumentMetaDataTask)this.configProvider.get();
         DocumentTask documentTask = (DocumentTask)this.sessionProvider.get();
         DrawingTask drawingTask = (DrawingTask)this.storageProvider.get();
         CurrentContext currentContext = (CurrentContext)this.userProvider.get();
         AconexQueueFacade queueFacade = (AconexQueueFacade)this.clientProvider.get();
         QueueResponseHandler queueResponseHandler = (QueueResponseHandler)this.loggerProvider.get();
         viewModelScopes.getClass();

         // Receives all seven values in slot order.
         return new UploadAndUpdateFormViewModel(
            application,
                    documentMetaDataTask,
                    documentTask,
                    drawingTask,
                    currentContext,
                    queueFacade,
                    queueResponseHandler);
      }
      case 4: {
         AppModule appModule1 = (AppModule)this.factory;
         Application application = (Application)this.applicationProvider.get();
         MailRequestHelper mailRequestHelper = (MailRequestHelper)this.configProvider.get();
         ProjectDirectorySource projectDirectorySource = (ProjectDirectorySource)this.sessionProvider.get();
         AconexQueueFacade queueFacade = (AconexQueueFacade)this.storageProvider.get();
         NetworkMonitor networkMonitor = (NetworkMonitor)this.userProvider.get();
         MailErrorFormHandler mailErrorFormHandler = (MailErrorFormHandler)this.clientProvider.get();
         MailRepository mailRepository = (MailRepository)this.loggerProvider.get();
         appModule1.getClass();
         return new SolvaTroViewModel(application, mailRequestHelper, projectDirectorySource, queueFacade, networkMonitor, mailErrorFormHandler, mailRepository);
      }
      default: {
         // configProvider must yield the EvsariaRepository and loggerProvider the
         // IssueRemoteSource here; those slots hold other types in every other branch.
         InjectorModule injectorModule = (InjectorModule)this.factory;
         Application application = (Application)this.applicationProvider.get();
         EvsariaRepository evsariaRepository = (EvsariaRepository)this.configProvider.get();
         FieldMetaDataTask fieldMetaDataTask = (FieldMetaDataTask)this.sessionProvider.get();
         AconexQueueFacade queueFacade = (AconexQueueFacade)this.storageProvider.get();
         CurrentContext currentContext = (CurrentContext)this.userProvider.get();
         NetworkMonitor networkMonitor = (NetworkMonitor)this.clientProvider.get();
         IssueRemoteSource issueRemoteSource = (IssueRemoteSource)this.loggerProvider.get();
         injectorModule.getClass();
         // Passes all seven values in slot order.
         return new EvsaRiaEditViewModel(application, evsariaRepository, fieldMetaDataTask, queueFacade, currentContext, networkMonitor, issueRemoteSource);
      }
      }
   }

   @Override
   public final Object get() {
      switch(this.caseId) {
      // The only branch built in get(). Here applicationProvider gives a CurrentContext and
      // loggerProvider the AconexCoroutineScopes, unlike any build() branch.
      case 0:
         FileExtensions fileExtensions = (FileExtensions)this.factory;
         CurrentContext currentContext = (CurrentContext)this.applicationProvider.get();
         InspectionListTask inspectionListTask = (InspectionListTask)this.configProvider.get();
         IssueTaskGateway issueTaskGateway = (IssueTaskGateway)this.sessionProvider.get();
         FieldMetaDataTask fieldMetaDataTask = (FieldMetaDataTask)this.storageProvider.get();
         NetworkMonitor networkMonitor = (NetworkMonitor)this.userProvider.get();
         AconexQueueFacade queueFacade = (AconexQueueFacade)this.clientProvider.get();
         AconexCoroutineScopes coroutineScopes = (AconexCoroutineScopes)this.loggerProvider.get();
         fileExtensions.getClass();
         return new InspectionListPresenter(currentContext,
                 inspectionListTask,
                 issueTaskGateway,
                 fieldMetaDataTask,
                 networkMonitor,
                 queueFacade,
                 coroutineScopes);
      // Every nonzero caseId delegates to build(), which switches on caseId again, so a new
      // ViewModel case needs a branch only in build().
      case 1:
         return this.build();
      case 2:
         return this.build();
      case 3:
         return this.build();
      case 4:
         return this.build();
      default:
         // Any caseId outside 0 to 4 lands here and reaches build()'s default, giving the same
         // kind of result as create()'s value 5.
         return this.build();
      }
   }
}
