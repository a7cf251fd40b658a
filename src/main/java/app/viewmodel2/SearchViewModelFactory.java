/*
 * Builds either an ItpRepository (variant 0) or an ItpFilterViewModel (any other variant) on each
 * get call, from four provider slots. The first slot must supply a RestfulAPI in variant 0 but an
 * Application otherwise, and the other slots also change type between variants. The provider order
 * must therefore match the variant, or the casts in createViewModel throw ClassCastException.
 */
package app.viewmodel2;

import android.app.Application;

import com.oracle.aconex.data.RestfulAPI;
import com.oracle.aconex.data.gson.interfaces.ITemplatedUrlProvider;
import com.oracle.aconex.data.utils.UrlProvider;

import app.base.AconexCoroutineScopes;
import app.core.SessionRepository;
import injector.InjectorModule;
import sc.ItpRepository;
import app.itp.viewmodel.ItpFilterViewModel;
import app.itp2.ItpService;

public final class SearchViewModelFactory implements dagger.internal.Provider {
    public final InjectorModule module;
    public final int variant;

    public final javax.inject.Provider applicationProvider;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;

    // Constructor that takes all dependencies
    public SearchViewModelFactory(InjectorModule providerModule, dagger.internal.Provider firstProvider, dagger.internal.Provider secondProvider, dagger.internal.Provider thirdProvider, dagger.internal.Provider fourthProvider, int index) {
        this.variant = index;
        this.module = providerModule;
        // Each provider argument moves one slot down, so applicationProvider holds the first
        // argument whatever type it supplies.
        this.applicationProvider = firstProvider;
        this.firstProvider = secondProvider;
        this.secondProvider = thirdProvider;
        this.thirdProvider = fourthProvider;
    }

    /**
     * Returns Object rather than a ViewModel because variant 0 yields a repository, not a view
     * model.
     */
    private Object createViewModel() {
        switch (variant) {
            case 0:
                {
                    RestfulAPI api = (RestfulAPI) applicationProvider.get();
                    UrlProvider urlProvider = (UrlProvider) firstProvider.get();
                    ITemplatedUrlProvider templatedUrlProvider = (ITemplatedUrlProvider) secondProvider.get();
                    SessionRepository sessionRepository = (SessionRepository) thirdProvider.get();
                    return new ItpRepository(api, urlProvider, templatedUrlProvider, sessionRepository);
                }

            default:
                {
                    Application application = (Application) applicationProvider.get();
                    AconexCoroutineScopes coroutineScopes = (AconexCoroutineScopes) firstProvider.get();
                    ItpService itpService = (ItpService) secondProvider.get();
                    SessionRepository sessionRepository = (SessionRepository) thirdProvider.get();
                    // The constructor arguments follow the same order in which the slots are read.
                    return new ItpFilterViewModel(application, coroutineScopes, itpService, sessionRepository);
                }

        }
    }

    @Override
    public Object get() {
        // Both arms defer to createViewModel, which picks the branch; for example, variant 1
        // builds ItpFilterViewModel.
        return switch (variant) {
            case 0 -> createViewModel();
            default -> createViewModel();
        };
    }
}
