/*
 * Creates one of two ITP view models on each get call, chosen by the variant number: 0 gives
 * ItpAttachmentViewModel2 and any other value gives ItpTemplateListViewModel. The constructor
 * takes an application provider plus five more and stores each one slot down, in order. Both
 * branches read the ItpService and the session from the first two slots. The third and fourth
 * slots, however, hold the mapper and the field metadata task in opposite order between the
 * variants, so the wiring must follow the variant.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.common.NetworkMonitor;
import app.core.SessionRepository;
import injector.InjectorModule;
import app.itp.viewmodel.ItpAttachmentViewModel2;
import app.itp.viewmodel.ItpTemplateListViewModel;
import app.itp2.ItpService;
import app.itp3.ItpMapper;

import fieldmetadata2.FieldMetaDataTask;

import inspections.InspectionListTask;

public final class ProjectViewModelFactory implements dagger.internal.Provider {
    public final InjectorModule module;
    public final int variant;

    public final javax.inject.Provider applicationProvider;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;
    public final javax.inject.Provider fifthProvider;

    // Constructor that takes all dependencies
    public ProjectViewModelFactory(InjectorModule providerModule, dagger.internal.Provider firstProvider, dagger.internal.Provider secondProvider, dagger.internal.Provider thirdProvider, dagger.internal.Provider fourthProvider, dagger.internal.Provider fifthProvider, dagger.internal.Provider sixProvider, int index) {
        this.variant = index;
        this.module = providerModule;
        // The sixth provider argument fills fifthProvider, so every slot is named one place lower
        // than its parameter.
        this.applicationProvider = firstProvider;
        this.firstProvider = secondProvider;
        this.secondProvider = thirdProvider;
        this.thirdProvider = fourthProvider;
        this.fourthProvider =fifthProvider;
        this.fifthProvider = sixProvider;
    }

    public ViewModel createViewModel() {
        switch (variant) {
            case 0:
                {
                    Application application = (Application) applicationProvider.get();
                    ItpService itpService = (ItpService) firstProvider.get();
                    SessionRepository sessionRepository = (SessionRepository) secondProvider.get();
                    // the remaining dependencies are resolved but not passed to the view model
                    FieldMetaDataTask fieldMetaDataTask = (FieldMetaDataTask) thirdProvider.get();
                    ItpMapper itpMapper = (ItpMapper) fourthProvider.get();
                    NetworkMonitor networkMonitor = (NetworkMonitor) fifthProvider.get();
                    return new ItpAttachmentViewModel2(application, sessionRepository, itpService);
                }

            default:
                {
                    Application application = (Application) applicationProvider.get();
                    ItpService itpService = (ItpService) firstProvider.get();
                    SessionRepository sessionRepository = (SessionRepository) secondProvider.get();
                    // In this branch the third slot must yield the ItpMapper and the fourth the
                    // FieldMetaDataTask, the reverse of variant 0; a swapped wiring fails at these
                    // casts.
                    ItpMapper itpMapper = (ItpMapper) thirdProvider.get();
                    FieldMetaDataTask fieldMetaDataTask = (FieldMetaDataTask) fourthProvider.get();
                    InspectionListTask inspectionListTask = (InspectionListTask) fifthProvider.get();
                    // The constructor takes the session before the field metadata task, the
                    // inspection list task, the service and then the mapper, unlike the order in
                    // which they are read above.
                    return new ItpTemplateListViewModel(application, sessionRepository, fieldMetaDataTask, inspectionListTask, itpService, itpMapper);
                }

        }
    }

    @Override
    public Object get() {
        // createViewModel checks the variant itself; any value other than 0 builds
        // ItpTemplateListViewModel.
        return switch (variant) {
            case 0 -> createViewModel();
            default -> createViewModel();
        };
    }
}
