/*
 * A switch provider like FeatureProvider, but with seven slots and four products:
 * IssuesListPresenter for id 0, IssuesTask for 1, UploadAndUpdateFormViewModel for 2 and
 * ItpActivityDetailsViewModel for any other id. get() builds the first two itself and hands every
 * other id to create(), which switches on the same id again. Every branch casts the module and all
 * seven slots to its own types and fetches them in slot order, so the slot order must match the
 * branch. Each call returns a new object.
 */
package app.factory2;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.rentania.FileRepository;
import app.base.AconexCoroutineScopes;
import app.callbacks.ActivityNavigator;
import app.callbacks.ViewFinder;
import app.common.AconexSharedPreferenceManager;
import app.common.NetworkMonitor;
import app.currentcontext.CurrentContext;
import app.dashboard.documents.QueueResponseHandler;
import app.documents.metadata.DocumentMetaDataTask;
import app.documents.task.DocumentTask;
import app.drawings.coroutines.DrawingTask;
import app.di17.AconexQueueFacade;
import fieldmetadata2.FieldMetaDataTask;
import app.issues.ui.IssuesListPresenter;
import app.issues.query.IssuesRepository;
import app.issues2.IssueFetcher;
import app.issues2.IssueRemoteSource;
import app.issues2.IssuesTask;
import app.itp.viewmodel.ItpActivityDetailsViewModel;
import app.itp2.ItpService;
import app.core.SessionRepository;
import app.preview2.PreviewRepository;
import app.preview3.PhotoPreviewLoader;
import app.upload.UploadAndUpdateFormViewModel;
import injector.InjectorModule;
import app.modules.ModuleSet;

public final class ModuleProvider implements dagger.internal.Provider {

	/**
	 * Cast to ViewFinder, ModuleSet, ActivityNavigator or InjectorModule depending on the branch;
	 * its only use is a getClass() null check.
	 */
	public final Object module;
	public final javax.inject.Provider firstProvider;
	public final javax.inject.Provider secondProvider;
	public final javax.inject.Provider thirdProvider;
	public final javax.inject.Provider fourthProvider;
	public final javax.inject.Provider fifthProvider;
	public final javax.inject.Provider sixthProvider;
	public final javax.inject.Provider seventhProvider;
	/**
	 * Fixed at construction; unlike FeatureProvider there is no static create factory, so callers
	 * pass it directly.
	 */
	public final int switchId;

	public ModuleProvider(Object module, dagger.internal.Provider firstProvider, dagger.internal.Provider secondProvider, dagger.internal.Provider thirdProvider, dagger.internal.Provider fourthProvider, dagger.internal.Provider fifthProvider, dagger.internal.Provider sixthProvider, dagger.internal.Provider seventhProvider, int i) {
		this.switchId = i;
		this.module = module;
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
		this.thirdProvider = thirdProvider;
		this.fourthProvider = fourthProvider;
		this.fifthProvider = fifthProvider;
		this.sixthProvider = sixthProvider;
		this.seventhProvider = seventhProvider;
	}

	@Override
	public final Object get() {
		switch (switchId) {
			case 0: {
				// A module of the wrong type throws ClassCastException here, before any slot is
				// fetched.
				ViewFinder viewFinder = (ViewFinder) module;

				IssueRemoteSource source = (IssueRemoteSource) firstProvider.get();
				FieldMetaDataTask task = (FieldMetaDataTask) secondProvider.get();
				CurrentContext currentContext = (CurrentContext) thirdProvider.get();
				NetworkMonitor networkMonitor = (NetworkMonitor) fourthProvider.get();
				AconexSharedPreferenceManager manager = (AconexSharedPreferenceManager) fifthProvider.get();
				AconexQueueFacade aconexQueueFacade = (AconexQueueFacade) sixthProvider.get();
				AconexCoroutineScopes coroutineScopes = (AconexCoroutineScopes) seventhProvider.get();

				// The getClass() result is discarded. The call throws NullPointerException only
				// when the module is null, after all seven slots have been read.
				viewFinder.getClass();

				return new IssuesListPresenter(source, task, currentContext, networkMonitor, manager, aconexQueueFacade, coroutineScopes);
			}
			case 1: {
				// This local shadows the field, so within this branch, module means the ModuleSet
				// cast.
				ModuleSet module = (ModuleSet) this.module;
				IssuesRepository issuesProvider = (IssuesRepository) firstProvider.get();
				FieldMetaDataTask task = (FieldMetaDataTask) secondProvider.get();
				CurrentContext context = (CurrentContext) thirdProvider.get();
				FileRepository fileRepository = (FileRepository) fourthProvider.get();
				PreviewRepository previewRepository = (PreviewRepository) fifthProvider.get();
				IssueFetcher issueFetcher = (IssueFetcher) sixthProvider.get();
				NetworkMonitor networkMonitor = (NetworkMonitor) seventhProvider.get();

				module.getClass();

				return new IssuesTask(issuesProvider, task, context, fileRepository, previewRepository, issueFetcher);

			}

			// Both cases forward to create(), so the ViewModel branches live in one method that
			// repeats the switch.
			case 2:
				return create();
			default:
				return create();
		}
	}

	/**
	 * Public, and switches on switchId itself. Id 2 builds the upload form view model; every other
	 * id, including 0 and 1, takes the default branch and casts the slots as
	 * ItpActivityDetailsViewModel inputs.
	 */
	public final ViewModel create() {
		switch (switchId) {
			case 2:
				UploadAndUpdateFormViewModel formViewModel = null;
				// For the form view model, the module must be an ActivityNavigator.
				ActivityNavigator access = (ActivityNavigator) module;

				Application application = (Application) firstProvider.get();
				DocumentMetaDataTask task = (DocumentMetaDataTask) secondProvider.get();
				DocumentTask documentTask = (DocumentTask) thirdProvider.get();
				DrawingTask drawingTask = (DrawingTask) fourthProvider.get();
				CurrentContext context = (CurrentContext) fifthProvider.get();
				AconexQueueFacade aconexQueueFacade = (AconexQueueFacade) sixthProvider.get();
				QueueResponseHandler responseHandler = (QueueResponseHandler) seventhProvider.get();
				access.getClass();

				formViewModel = new UploadAndUpdateFormViewModel(application, task,documentTask,drawingTask,
						context,aconexQueueFacade,responseHandler);
				return formViewModel;
	     default:
			 // Here the module must be an InjectorModule, and slots are read in this order:
			 // Application, ItpService, SessionRepository, NetworkMonitor, FieldMetaDataTask,
			 // PhotoPreviewLoader and then the queue facade.
			 InjectorModule injectorModule = (InjectorModule) module;
			 Application application1 = (Application) firstProvider.get();
			 ItpService itpService = (ItpService) secondProvider.get();
			 SessionRepository sessionRepository = (SessionRepository) thirdProvider.get();
			 NetworkMonitor networkMonitor = (NetworkMonitor) fourthProvider.get();
			 FieldMetaDataTask metaDataTask = (FieldMetaDataTask) fifthProvider.get();
			 PhotoPreviewLoader photoPreviewLoader = (PhotoPreviewLoader) sixthProvider.get();

			 AconexQueueFacade aconexQueueFacade1 = (AconexQueueFacade) seventhProvider.get();
			 injectorModule.getClass();

			 // The constructor's argument order differs from the slot order: the session
			 // repository and metadata task come before ItpService.
			 return new ItpActivityDetailsViewModel(application1, sessionRepository, metaDataTask,
					itpService ,photoPreviewLoader,networkMonitor);

		}
	}
}
