/*
 * Creates one of six view models from two providers, with switchId choosing which. Each branch
 * casts the two provider values to different types, so the providers must match the id. Every
 * branch of get() calls createViewModel, which returns a new instance on each call.
 */
package app.factories;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.di22.AppModule;
import app.common.NetworkMonitor;
import app.mail.GlobalDirectoryTask;
import app.mail.MailAttachmentTask;
import app.mail.SoltaLioRequestBuilder;
import app.mail.filter.SoltaLioSortViewModel;
import app.mail.repository.ProjectDirectorySource;
import app.mail3.AttachmentViewModel;
import app.mail3.DirectoryListViewModel;
import app.mail3.DirectoryViewModel;
import app.mail3.MailAttachmentDetailViewModel;
import app.mail3.MailSavedSearchViewModel;

public final class ViewModelSwitchProvider implements dagger.internal.Provider {
    public final int switchId;
    public final AppModule module;
    /**
     * Supplies the Application for ids 0, 1, 2 and unlisted ids, and a SoltaLioRequestBuilder for
     * ids 3 and 4.
     */
    public final javax.inject.Provider applicationProvider;
    /**
     * Supplies a MailAttachmentTask for 0 and 2, a GlobalDirectoryTask for 1, the Application for
     * 3, a NetworkMonitor for 4, and a ProjectDirectorySource for unlisted ids.
     */
    public final javax.inject.Provider dependencyProvider;

    public ViewModelSwitchProvider(AppModule module, dagger.internal.Provider applicationProvider, dagger.internal.Provider dependencyProvider, int switchId){
        this.switchId = switchId;
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.dependencyProvider = dependencyProvider;
    }

    // Builds the view model selected by switchId.
    public final ViewModel createViewModel() {
        // 0 builds AttachmentViewModel, 1 DirectoryViewModel, 2 MailAttachmentDetailViewModel, 3
        // SoltaLioSortViewModel and 4 MailSavedSearchViewModel; any other id builds
        // DirectoryListViewModel.
        switch (switchId){
            case 0:
                {
                    Application application = (Application) applicationProvider.get();
                    MailAttachmentTask mailAttachmentTask = (MailAttachmentTask) dependencyProvider.get();
                    module.getClass();
                    return new AttachmentViewModel(application, mailAttachmentTask);
                }
            case 1:
                {
                    Application application = (Application) applicationProvider.get();
                    GlobalDirectoryTask globalDirectoryTask = (GlobalDirectoryTask) dependencyProvider.get();
                    module.getClass();
                    return new DirectoryViewModel(application, globalDirectoryTask);
                }
            case 2:
                {
                    Application application = (Application) applicationProvider.get();
                    MailAttachmentTask mailAttachmentTask = (MailAttachmentTask) dependencyProvider.get();
                    module.getClass();
                    return new MailAttachmentDetailViewModel(application, mailAttachmentTask);
                }
            case 3:
                {
                    // Here the provider order is reversed, because SoltaLioSortViewModel takes the
                    // request builder before the Application.
                    SoltaLioRequestBuilder requestBuilder = (SoltaLioRequestBuilder) applicationProvider.get();
                    Application application = (Application) dependencyProvider.get();
                    module.getClass();
                    return new SoltaLioSortViewModel(requestBuilder, application);
                }
            case 4:
                {
                    // This is the only branch that uses no Application.
                    SoltaLioRequestBuilder requestBuilder = (SoltaLioRequestBuilder) applicationProvider.get();
                    NetworkMonitor networkMonitor = (NetworkMonitor) dependencyProvider.get();
                    module.getClass();
                    return new MailSavedSearchViewModel(requestBuilder, networkMonitor);
                }
            default:
                {
                    Application application = (Application) applicationProvider.get();
                    ProjectDirectorySource projectDirectorySource = (ProjectDirectorySource) dependencyProvider.get();
                    // Throws NullPointerException if module is null, after both providers have
                    // been called.
                    module.getClass();
                    return new DirectoryListViewModel(application, projectDirectorySource);
                }
        }
    }

    @Override
    public Object get() {
        // The cases are all the same, so the switch has no effect on the result.
        switch (switchId){
            case 0:
                return createViewModel();
            case 1:
                return createViewModel();
            case 2:
                return createViewModel();
            case 3:
                return createViewModel();
            case 4:
                return createViewModel();
            default:
                return createViewModel();
        }
    }
}
