/*
 * Builds an EvsaRiaViewModel from a module and nine suppliers. The constructor and create only
 * store their arguments and call no supplier. Each get() calls the nine suppliers in field order
 * and checks the module for null. It then constructs a new view model from the fetched values, so
 * every call asks the suppliers again. Any caching comes from whatever wraps this factory, such as
 * the DoubleCheck wrapper in AppComponent2.
 */
package app.di10;

import app.di17.AconexRequestHandlerFactory;
import app.di17.AconexQueueFacade;
import android.app.Application;

import app.base.AconexCoroutineScopes;

import app.common.NetworkMonitor;

import app.currentcontext.CurrentContext;

import injector.InjectorModule;


import app.obleria.EvsariaFilter;

import app.lormetro.EvsaRiaViewModel;

import app.dalvefen.data.EvsariaMapper;
import app.dalvefen.data.EvsariaRepository;

import fieldmetadata2.FieldMetaDataTask;

import dagger.internal.Provider;


/**
 * Builds a new EvsaRiaViewModel on each get() from nine suppliers.
 */
public final class AggregateFactory implements Provider {

    /**
     * Only checked for null in get(); nothing is read from it.
     */
    public final InjectorModule module;

    public final javax.inject.Provider<Application> applicationSupplier;

    public final javax.inject.Provider<EvsariaFilter> filterSupplier;

    public final javax.inject.Provider<NetworkMonitor> networkMonitorSupplier;

    public final javax.inject.Provider<EvsariaRepository> repositorySupplier;

    public final javax.inject.Provider<FieldMetaDataTask> fieldMetaDataSupplier;

    public final javax.inject.Provider<AconexQueueFacade> queueFacadeSupplier;

    public final javax.inject.Provider<CurrentContext> currentContextSupplier;

    public final javax.inject.Provider<EvsariaMapper> mapperSupplier;

    public final javax.inject.Provider<AconexCoroutineScopes> scopesSupplier;

    /**
     * Every parameter except mapperSupplier is a raw Provider, so the compiler matches arguments
     * only by position. Callers must keep the ten arguments in exactly this order, because a
     * swapped pair still compiles.
     */
    public AggregateFactory(InjectorModule module, Provider applicationSupplier, Provider filterSupplier,
                            Provider networkMonitorSupplier, Provider repositorySupplier, Provider fieldMetaDataSupplier,
                            Provider queueFacadeSupplier, Provider currentContextSupplier, ServiceFactory mapperSupplier,
                            Provider scopesSupplier) {
        this.module = module;
        this.applicationSupplier = applicationSupplier;
        this.filterSupplier = filterSupplier;
        this.networkMonitorSupplier = networkMonitorSupplier;
        this.repositorySupplier = repositorySupplier;
        this.fieldMetaDataSupplier = fieldMetaDataSupplier;
        this.queueFacadeSupplier = queueFacadeSupplier;
        this.currentContextSupplier = currentContextSupplier;
        this.mapperSupplier = mapperSupplier;
        this.scopesSupplier = scopesSupplier;
    }

    public static AggregateFactory create(InjectorModule module, Provider applicationSupplier, Provider filterSupplier,
                                          Provider networkMonitorSupplier, Provider repositorySupplier, Provider fieldMetaDataSupplier,
                                          Provider queueFacadeSupplier, Provider currentContextSupplier, ServiceFactory mapperSupplier,
                                          Provider scopesSupplier) {
        return new AggregateFactory(module, applicationSupplier, filterSupplier, networkMonitorSupplier, repositorySupplier,
                fieldMetaDataSupplier, queueFacadeSupplier, currentContextSupplier, mapperSupplier, scopesSupplier);
    }

    @Override
    public Object get() {
        // The generic fields are filled from raw Providers, so a supplier that returns some other
        // type is not caught when it is stored. It fails here instead, with a ClassCastException
        // on the assignment.
        Application application = this.applicationSupplier.get();
        EvsariaFilter filter = this.filterSupplier.get();
        NetworkMonitor networkMonitor = this.networkMonitorSupplier.get();
        EvsariaRepository evsariaRepository = this.repositorySupplier.get();
        FieldMetaDataTask fieldMetaDataTask = this.fieldMetaDataSupplier.get();
        AconexQueueFacade queueFacade = this.queueFacadeSupplier.get();
        CurrentContext currentContext = this.currentContextSupplier.get();
        EvsariaMapper evsariaMapper = this.mapperSupplier.get();
        AconexCoroutineScopes coroutineScopes = this.scopesSupplier.get();
        // getClass() is called only for its side effect: it throws NullPointerException when
        // module is null, so a null module fails before the view model is built.
        this.module.getClass();

        return new EvsaRiaViewModel(application, filter, networkMonitor, evsariaRepository, currentContext, evsariaMapper, coroutineScopes);
    }
}
