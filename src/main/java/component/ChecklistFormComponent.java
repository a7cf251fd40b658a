/*
 * Builds the checklist form screen's three view models from the application component's bindings.
 * Each provider is wrapped in DoubleCheck, so its view model is created on the first get and the
 * same instance is returned afterwards. Every view model gets its own PhotoPreviewLoader over the
 * shared preview repository.
 */
package component;

import androidx.lifecycle.ViewModel;

import app.callbacks.ViewFinder;
import app.di10.AppComponent2;
import app.inspections.attachment2.InspectionFileListViewModel;
import app.preview3.PhotoPreviewLoader;
import attachment.dialog.AppComponent;
import com.oracle.aconex.dashboard.inspections.detail.ui.form.ChecklistFormCommonViewModel;
import com.oracle.aconex.dashboard.inspections.detail.ui.form.ChecklistFormViewModel;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import injector.InjectorModule;
import module.ViewModelModule;

/**
 * The checklist form screen's component (written from the screen's calls): the form's view model,
 * its common view model and the attachment view model, each built once from the application
 * component's bindings. The attachment view model is the one of the inspection's files (InspectionFileListViewModel),
 * as the start form's factory maps it.
 */
public final class ChecklistFormComponent {
    /**
     * Kept so the providers' lambdas and callers can reach the same bindings.
     */
    public final AppComponent appComponent;
    public final Provider<ViewModel> checklistFormViewModelProvider;
    public final Provider<ViewModel> checklistFormCommonViewModelProvider;
    public final Provider<ViewModel> attachmentViewModelProvider;

    public ChecklistFormComponent(ViewModelModule viewModelModule, AppComponent appComponent) {
        this.appComponent = appComponent;
        // The queue facade comes from a new AppComponent2 built inside the lambda, so it is made
        // only when this view model is first requested.
        this.checklistFormViewModelProvider = DoubleCheck.provider((Provider<ViewModel>) () -> new ChecklistFormViewModel(
                appComponent.getApplication(),
                appComponent.getCurrentContext(),
                appComponent.getInspectionListTask(),
                appComponent.getIssueTaskGateway(),
                appComponent.getFieldMetaDataTask(),
                appComponent.getNetworkMonitor(),
                appComponent.getPhotoDialogTask(),
                new PhotoPreviewLoader(appComponent.getPreviewRepository()),
                appComponent.getAconexSharedPreferenceManager(),
                new AppComponent2(new InjectorModule(), new ViewFinder(), appComponent).getQueueFacade()));
        // Takes the same bindings as the form view model except the current context and the queue
        // facade.
        this.checklistFormCommonViewModelProvider = DoubleCheck.provider((Provider<ViewModel>) () -> new ChecklistFormCommonViewModel(
                appComponent.getApplication(),
                appComponent.getInspectionListTask(),
                appComponent.getIssueTaskGateway(),
                appComponent.getFieldMetaDataTask(),
                appComponent.getNetworkMonitor(),
                appComponent.getPhotoDialogTask(),
                new PhotoPreviewLoader(appComponent.getPreviewRepository()),
                appComponent.getAconexSharedPreferenceManager()));
        // Needs only the application, context, photo dialog task, a preview loader and the network
        // monitor.
        this.attachmentViewModelProvider = DoubleCheck.provider((Provider<ViewModel>) () -> new InspectionFileListViewModel(
                appComponent.getApplication(),
                appComponent.getCurrentContext(),
                appComponent.getPhotoDialogTask(),
                new PhotoPreviewLoader(appComponent.getPreviewRepository()),
                appComponent.getNetworkMonitor()));
    }
}
