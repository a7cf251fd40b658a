/*
 * Builds one of three objects from a single supplier, picked by the switching id. Id 0 gives an
 * EvsariaAdapter from a Context, and id 1 gives a mapper from an IssueMapper. Any other id gives
 * an EvsaRiaStateViewModel from the Application. Every get() makes a new object, and the
 * supplier's type must match the id or the cast throws.
 */
package app.di10;

import android.app.Application;
import android.content.Context;

import injector.InjectorModule;

import app.issues.mapping.IssueMapper;

import app.evsaria.mapper.EvsariaDtoMapper;

import app.evsaria.ui.EvsariaAdapter;

import app.lormetro.EvsaRiaStateViewModel;

import dagger.internal.Provider;


public final class ServiceFactory implements Provider {

    public final InjectorModule module;

    // Selects which object get() builds from the supplier.
    public final int switchingId;

    public final javax.inject.Provider connectivityHolder;

    public ServiceFactory(
            InjectorModule module,
            Provider storageHolder,
            int i) {
        this.switchingId = i;
        this.module = module;
        this.connectivityHolder = storageHolder;
    }

    @Override
    public Object get() {
        final InjectorModule module = this.module;
        final javax.inject.Provider holder = this.connectivityHolder;
        switch (this.switchingId) {
            case 0:
                Context context = (Context) holder.get();
                module.getClass();
                return new EvsariaAdapter(context, null);

            case 1:
                IssueMapper issueMapper = (IssueMapper) holder.get();
                module.getClass();
                // This EvsariaDtoMapper is the one from app.evsaria.mapper, a different class from
                // the dalvefen.mapping mapper that PairFactory builds.
                return new EvsariaDtoMapper(issueMapper);

            // Any id other than 0 or 1 falls here, including the 2 used for taskHolder.
            default:
                Application app = (Application) holder.get();
                module.getClass();
                return new EvsaRiaStateViewModel(app);
        }
    }
}
