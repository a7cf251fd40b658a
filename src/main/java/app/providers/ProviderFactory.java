/*
 * Builds a view model on each get() from five injected providers, choosing the type by kind. Kind
 * 0 casts factory to ModuleSet and calls createViewModel with Application, CurrentContext,
 * PhotoDialogTask, PhotoPreviewLoader and NetworkMonitor. Every other kind constructs a new
 * EvsaRiaIssueExportViewModel from Application, IssueRemoteSource, CurrentContext, the coroutine
 * scopes and EvsariaRepository, and never reads factory. A slot holds a different type depending
 * on kind, so a provider whose object does not match the kind makes a cast throw
 * ClassCastException.
 */
package app.providers;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.common.NetworkMonitor;

import app.currentcontext.CurrentContext;


import dagger.internal.Provider;

import app.base.AconexCoroutineScopes;

import app.issues2.IssueRemoteSource;

import app.modules.ModuleSet;

import app.evsaria.ui.EvsaRiaIssueExportViewModel;

import app.dalvefen.data.EvsariaRepository;

import app.preview3.PhotoPreviewLoader;

import inspections.PhotoDialogTask;

public final class ProviderFactory implements Provider {
    public final int kind;
    public final Object factory;
    public final Provider applicationProvider;
    public final Provider contextProvider;
    public final Provider settingsProvider;
    public final Provider serviceProvider;
    public final Provider extraProvider;

    /**
     * The caller must fill each slot for the kind it passes: with kind 0 the second slot must
     * yield a NetworkMonitor, while with kind 1 or 7 it must yield an IssueRemoteSource.
     */
    public ProviderFactory(Object obj, Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, int i) {
        this.kind = i;
        this.factory = obj;
        this.applicationProvider = provider;
        this.contextProvider = provider2;
        this.settingsProvider = provider3;
        this.serviceProvider = provider4;
        this.extraProvider = provider5;
    }

    // Kind 0 builds through the module set, any other kind builds the punch list export view model.
    public final ViewModel create() {
        switch (this.kind) {
            case 0: {
                Application application = (Application) this.applicationProvider.get();
                // Fetched before the other three providers but passed last to createViewModel.
                NetworkMonitor networkMonitor = (NetworkMonitor) this.contextProvider.get();
                return ((ModuleSet) this.factory).createViewModel(application, (CurrentContext) this.settingsProvider.get(), (PhotoDialogTask) this.serviceProvider.get(), (PhotoPreviewLoader) this.extraProvider.get(), networkMonitor);
            }
            default:
                return new EvsaRiaIssueExportViewModel((Application) this.applicationProvider.get(), (IssueRemoteSource) this.contextProvider.get(), (CurrentContext) this.settingsProvider.get(), (AconexCoroutineScopes) this.serviceProvider.get(), (EvsariaRepository) this.extraProvider.get());
        }
    }

    @Override
    public final Object get() {
        // Every kind reaches create(), which is where the branching on kind happens.
        switch (this.kind) {
            case 0:
                return create();
            default:
                return create();
        }
    }
}
