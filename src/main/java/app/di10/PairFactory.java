/*
 * Builds one of two objects from a pair of suppliers, chosen by the switching id fixed at
 * construction. Id 0 yields an EvsariaDtoMapper from the display factory in the second supplier.
 * Any other id yields an IssueAssigneePresenter from an IssueRemoteSource and a Context. Each
 * get() makes a new object, and the casts throw ClassCastException if the suppliers hold other
 * types.
 */
package app.di10;

import android.app.Application;
import android.content.Context;

import injector.InjectorModule;

import app.issues2.IssueRemoteSource;

import app.evsaria.ui.IssueAssigneePresenter;

import dalvefen.mapping.EvsariaDisplayFactory;
import dalvefen.mapping.EvsariaDtoMapper;

import dagger.internal.Provider;


public final class PairFactory implements Provider {

    public final InjectorModule module;

    // Selects which object get() builds from the two suppliers.
    public final int switchingId;

    public final javax.inject.Provider firstSupplier;

    public final javax.inject.Provider secondSupplier;

    public PairFactory(InjectorModule module, Provider firstSupplier,
                       Provider secondSupplier, int i) {
        this.switchingId = i;
        this.module = module;
        this.firstSupplier = firstSupplier;
        this.secondSupplier = secondSupplier;
    }

    @Override
    public Object get() {
        InjectorModule module = this.module;
        javax.inject.Provider secondSupplier = this.secondSupplier;
        javax.inject.Provider firstSupplier = this.firstSupplier;
        switch (this.switchingId) {
            case 0:
                Application application = (Application) firstSupplier.get();
                EvsariaDisplayFactory evsariaDisplayFactory = (EvsariaDisplayFactory) secondSupplier.get();
                // getClass() throws NullPointerException when module is null.
                module.getClass();
                return new EvsariaDtoMapper(evsariaDisplayFactory);

            // Any id other than 0 lands here, including the 1 used for eventBusHolder.
            default:
                IssueRemoteSource issueRemoteSource = (IssueRemoteSource) firstSupplier.get();
                Context context = (Context) secondSupplier.get();
                module.getClass();
                return new IssueAssigneePresenter(issueRemoteSource, context);
        }
    }
}
