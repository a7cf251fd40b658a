package app.di17;

import viewmodelmap.ViewModelMap;
import app.dalvefen.data.EvsariaRepository;
import app.checklist.queue.EvsaRiaQueueHandler;

public final class DualProvider implements dagger.internal.Provider {
    public final int classId;
    public final javax.inject.Provider first;
    public final javax.inject.Provider second;

    public DualProvider(dagger.internal.Provider supplier, dagger.internal.Provider supplier2, int i) {
        this.classId = i;
        this.first = supplier;
        this.second = supplier2;
    }

    /**
     * Id 1 takes the default branch in get(): supplier must yield a WorkQueueConfigurator and
     * supplier2 a EvsariaRepository, or the casts there fail.
     */
    public static DualProvider ofAlternate(dagger.internal.Provider supplier, dagger.internal.Provider supplier2) {
        return new DualProvider(supplier, supplier2, 1);
    }

    /**
     * Id 0: supplier must yield a RequestHandlerFactory and supplier2 a WorkQueueConfigurator.
     */
    public static DualProvider ofCombined(ViewModelMap supplier, dagger.internal.Provider supplier2) {
        return new DualProvider(supplier, supplier2, 0);
    }

    // classId 0 builds the queue facade, any other value the punch list handler.
    @Override
    public final Object get() {
        switch (this.classId) {
            case 0:
                return new AconexQueueFacade((AconexRequestHandlerFactory) this.first.get(), (WorkQueueConfigurator) this.second.get());
            default:
                return new EvsaRiaQueueHandler((WorkQueueConfigurator) this.first.get(), (EvsariaRepository) this.second.get());
        }
    }
}
