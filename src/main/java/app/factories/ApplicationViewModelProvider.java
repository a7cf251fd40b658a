/*
 * Creates one of five mail screen view models, with switchId choosing which. Each one is built
 * from the Application that applicationProvider returns. Every branch of get() calls
 * createViewModel, so each call builds a new instance.
 */
package app.factories;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.di22.AppModule;
import app.mail.filter.SearchResultsViewModel;
import app.mail3.MailAttachmentsViewModel;
import app.mail3.MailDirectoryViewModel;
import app.mail3.MailRecipientViewModel;
import app.mail3.MailSelectViewModel;

public final class ApplicationViewModelProvider implements dagger.internal.Provider {
    /**
     * 0 selects MailRecipientViewModel, 1 MailSelectViewModel, 2 SearchResultsViewModel and 3
     * MailAttachmentsViewModel; any other value, negatives included, falls to
     * MailDirectoryViewModel.
     */
    public final int switchId;
    public final AppModule module;
    /**
     * Whatever it returns is cast to Application, so a provider returning another type fails with
     * ClassCastException.
     */
    public final javax.inject.Provider applicationProvider;

    public ApplicationViewModelProvider(AppModule module, dagger.internal.Provider applicationProvider, int switchId){
        this.switchId = switchId;
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    // Builds the view model selected by switchId.
    public final ViewModel createViewModel() {
        switch (switchId){
            case 0:
                {
                    Application application = (Application) applicationProvider.get();
                    // Dereferences module, so a null module throws NullPointerException before the
                    // view model is built; the result is discarded.
                    module.getClass();
                    return new MailRecipientViewModel(application);
                }
            case 1:
                {
                    Application application = (Application) applicationProvider.get();
                    module.getClass();
                    return new MailSelectViewModel(application);
                }
            case 2:
                {
                    Application application = (Application) applicationProvider.get();
                    module.getClass();
                    return new SearchResultsViewModel(application);
                }
            case 3:
                {
                    Application application = (Application) applicationProvider.get();
                    module.getClass();
                    return new MailAttachmentsViewModel(application);
                }
            default:
                {
                    Application application = (Application) applicationProvider.get();
                    module.getClass();
                    return new MailDirectoryViewModel(application);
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
            default:
                return createViewModel();
        }
    }
}
