/*
 * Creates one of two ITP view models on each get call, chosen by the variant number: 0 gives
 * ItpAddAttachmentViewModel and any other value gives ItpDetailsViewModel. The constructor shifts
 * its provider arguments into named slots and puts the shared mapper instance into the fourth slot
 * in place of its own fourth argument. The first two slots are expected to supply different types
 * in each variant, so the wiring must match the variant it picks.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.common.NetworkMonitor;
import app.core.SessionRepository;
import app.di17.AconexQueueFacade;
import app.documents.task.DocumentTask;
import injector.InjectorModule;
import app.itp.viewmodel.ItpAddAttachmentViewModel;
import app.itp.viewmodel.ItpDetailsViewModel;
import app.itp2.ItpService;
import app.itp3.InstanceProvider;
import app.itp3.ItpMapper;

import fieldmetadata2.FieldMetaDataTask;

public final class InboxViewModelFactory implements dagger.internal.Provider {
    public final InjectorModule module;
    public final int variant;

    public final javax.inject.Provider applicationProvider;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;
    public final javax.inject.Provider fifthProvider;

    // Constructor that takes all dependencies; the fourth provider is always the mapper instance
    public InboxViewModelFactory(InjectorModule providerModule, dagger.internal.Provider firstProvider, dagger.internal.Provider secondProvider, dagger.internal.Provider thirdProvider, dagger.internal.Provider fourthProvider, dagger.internal.Provider fifthProvider, int index) {
        this.variant = index;
        this.module = providerModule;
        // Each argument moves one slot down: the first becomes the application slot, the second
        // becomes firstProvider, and the fourth argument ends up in thirdProvider.
        this.applicationProvider = firstProvider;
        this.firstProvider = secondProvider;
        this.secondProvider = thirdProvider;
        this.thirdProvider = fourthProvider;
        this.fourthProvider = InstanceProvider.Holder.instance;
        this.fifthProvider = fifthProvider;
    }

    public ViewModel createViewModel() {
        switch (variant) {
            case 0:
                {
                    Application application = (Application) applicationProvider.get();
                    // In variant 0 the first slot must yield the SessionRepository and the second
                    // the ItpService; the default branch reads them the other way round, and a
                    // wrong order fails here as a ClassCastException.
                    SessionRepository sessionRepository = (SessionRepository) firstProvider.get();
                    ItpService itpService = (ItpService) secondProvider.get();
                    DocumentTask documentTask = (DocumentTask) thirdProvider.get();
                    ItpMapper itpMapper = (ItpMapper) fourthProvider.get();
                    AconexQueueFacade queueFacade = (AconexQueueFacade) fifthProvider.get();
                    return new ItpAddAttachmentViewModel(application, sessionRepository, itpService, documentTask, itpMapper, queueFacade);
                }

            default:
                {
                    Application application = (Application) applicationProvider.get();
                    ItpService itpService = (ItpService) firstProvider.get();
                    SessionRepository sessionRepository = (SessionRepository) secondProvider.get();
                    // resolved but not passed to the view model
                    FieldMetaDataTask fieldMetaDataTask = (FieldMetaDataTask) thirdProvider.get();
                    ItpMapper itpMapper = (ItpMapper) fourthProvider.get();
                    NetworkMonitor networkMonitor = (NetworkMonitor) fifthProvider.get();
                    // The view model takes the session before the service, the reverse of the
                    // order in which the slots are read above.
                    return new ItpDetailsViewModel(application, sessionRepository, itpService, itpMapper, networkMonitor);
                }

        }
    }

    @Override
    public Object get() {
        // Both arms call createViewModel, which checks the variant again; any value other than 0,
        // such as 1, builds ItpDetailsViewModel.
        return switch (variant) {
            case 0 -> createViewModel();
            default -> createViewModel();
        };
    }
}
