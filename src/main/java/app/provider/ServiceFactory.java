/*
 * Builds one of three task or helper objects on each get call, chosen by the kind number fixed at
 * construction: 0 gives an AppConfigTask, 1 a ModelTask, and any other value an
 * InspectionEnqueueHelper. The four provider slots hold different types for each kind, so whoever
 * constructs this must order the providers to match the branch that kind selects. A mismatch only
 * fails, as a ClassCastException, when get runs. The static create method puts the shared model
 * list mapper instance in the fourth slot and sets kind to 1.
 */
package app.provider;

import app.rentania.FileRepository;
import app.auth3.AuthRepository;
import app.currentcontext.CurrentContext;
import app.di17.AconexQueueFacade;
import app.events.EventPublisher;
import app.inspection.InspectionEnqueueHelper;
import app.inspection2.InspectionRepository;
import app.model.repository.ModelRepository;
import app.models.ModelTask;
import app.sync.AppConfigCache;

import com.oracle.aconex.data.utils.UrlProvider;

import inspections.InspectionListTask;

import models.mapper.ModelListMapper;
import models.mapper.ModelListMapperProvider;

/**
 * Provider that builds an {@link AppConfigTask}, a {@link ModelTask} or an
 * {@link InspectionEnqueueHelper}, depending on {@code kind}.
 */
public final class ServiceFactory implements dagger.internal.Provider {

    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;
    /**
     * Selects the branch in get and never changes after construction.
     */
    public final int kind;

    public ServiceFactory(dagger.internal.Provider firstProvider, dagger.internal.Provider secondProvider, dagger.internal.Provider thirdProvider, dagger.internal.Provider fourthProvider, int index) {
        this.kind = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }


    /**
     * Always gives kind 1, so the result builds ModelTask objects; the three arguments must supply
     * the model repository, the file repository and the current context, in that order.
     */
    public static ServiceFactory create(dagger.internal.Provider firstProvider, dagger.internal.Provider secondProvider, dagger.internal.Provider thirdProvider) {

        ModelListMapperProvider mapper = ModelListMapperProvider.Holder.INSTANCE;

        return new ServiceFactory(firstProvider, secondProvider, thirdProvider, mapper,1);
    }

    /**
     * Builds a new instance of the object selected by {@code kind}.
     *
     * @return new instance
     */
    @Override
    public Object get() {
        // Each call asks every provider of the chosen branch for a value and constructs a new
        // object, so successive calls return distinct instances, though the providers may hand
        // back shared dependencies.
        switch (kind) {
            case 0:
                {
                    AppConfigCache configCache = (AppConfigCache) firstProvider.get();
                    EventPublisher eventPublisher = (EventPublisher) secondProvider.get();
                    // resolved but not passed on
                    UrlProvider urlProvider = (UrlProvider) thirdProvider.get();
                    CurrentContext currentContext = (CurrentContext) fourthProvider.get();
                    return new AppConfigTask(configCache, eventPublisher, currentContext);
                }
            case 1:
                {
                    ModelRepository modelRepository = (ModelRepository) firstProvider.get();
                    FileRepository fileRepository = (FileRepository) secondProvider.get();
                    CurrentContext currentContext = (CurrentContext) thirdProvider.get();
                    ModelListMapper modelListMapper = (ModelListMapper) fourthProvider.get();
                    return new ModelTask(modelRepository, fileRepository, currentContext, modelListMapper);
                }

            // Reached for every kind other than 0 and 1, for example 2 or -1.
            default:
                {
                    InspectionRepository inspectionRepository = (InspectionRepository) firstProvider.get();
                    AuthRepository authRepository = (AuthRepository) secondProvider.get();
                    InspectionListTask inspectionListTask = (InspectionListTask) thirdProvider.get();
                    AconexQueueFacade queueFacade = (AconexQueueFacade) fourthProvider.get();
                    return new InspectionEnqueueHelper(inspectionRepository, authRepository, inspectionListTask, queueFacade);
                }

        }



    }
}
