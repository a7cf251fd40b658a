/*
 * Creates one of three view models from three providers, with switchId choosing which. Each branch
 * casts the provider values to different types, so the providers must match the id. Every branch
 * of get() calls createViewModel, which builds a new instance each time.
 */
package app.factories;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.di22.AppModule;
import app.common.NetworkMonitor;
import app.common.StorageMonitor;
import app.mail.MailAttachmentTask;
import app.mail.SoltaLioRequestBuilder;
import app.mail.MailThreadTask;
import app.mail3.MailAttachmentViewModel;
import app.mail3.MailListSearchViewModel;
import app.mail3.MailRecipientSummaryViewModel;

public final class SharedViewModelProvider implements dagger.internal.Provider {
    public final int switchId;
    public final AppModule module;
    /**
     * For ids 0 and 1 it supplies the Application; for other ids it supplies a MailThreadTask.
     */
    public final javax.inject.Provider applicationProvider;
    /**
     * Supplies a MailAttachmentTask for id 0, a SoltaLioRequestBuilder for id 1 and the
     * Application for other ids.
     */
    public final javax.inject.Provider dependencyProvider;
    /**
     * For id 0 it must return a StorageMonitor, not a NetworkMonitor; for other ids the value is
     * cast to NetworkMonitor.
     */
    public final javax.inject.Provider networkMonitorProvider;

    public SharedViewModelProvider(AppModule module,
                                   dagger.internal.Provider applicationProvider,
                                   dagger.internal.Provider dependencyProvider,
                                   dagger.internal.Provider networkMonitorProvider,
                                   int switchId){
        this.switchId = switchId;
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.dependencyProvider = dependencyProvider;
        this.networkMonitorProvider = networkMonitorProvider;
    }

    // Builds the view model selected by switchId.
    public final ViewModel createViewModel() {
        // 0 builds MailAttachmentViewModel and 1 builds MailListSearchViewModel; any other id
        // builds MailRecipientSummaryViewModel.
        switch (switchId){
            case 0:
                {
                    Application application = (Application) applicationProvider.get();
                    MailAttachmentTask mailAttachmentTask = (MailAttachmentTask) dependencyProvider.get();
                    StorageMonitor storageMonitor = (StorageMonitor) networkMonitorProvider.get();
                    module.getClass();
                    return new MailAttachmentViewModel(application, mailAttachmentTask, storageMonitor);
                }
            case 1:
                {
                    Application application = (Application) applicationProvider.get();
                    SoltaLioRequestBuilder requestBuilder = (SoltaLioRequestBuilder) dependencyProvider.get();
                    NetworkMonitor networkMonitor = (NetworkMonitor) networkMonitorProvider.get();
                    module.getClass();
                    return new MailListSearchViewModel(application, requestBuilder, networkMonitor);
                }
            default:
                {
                    // In this branch the first two providers trade roles, so MailThreadTask comes
                    // from applicationProvider and Application from dependencyProvider.
                    MailThreadTask mailThreadTask = (MailThreadTask) applicationProvider.get();
                    Application application = (Application) dependencyProvider.get();
                    NetworkMonitor networkMonitor = (NetworkMonitor) networkMonitorProvider.get();
                    module.getClass();
                    return new MailRecipientSummaryViewModel(mailThreadTask, application, networkMonitor);
                }
        }
    }

    @Override
    public Object get() {
        // The cases are all the same, so the result depends only on createViewModel.
        switch (switchId){
            case 0:
                return createViewModel();
            case 1:
                return createViewModel();
            default:
                return createViewModel();
        }
    }
}
