package app.di20;

import android.content.Context;

import app.common.NetworkMonitor;

import app.currentcontext.CurrentContext;


import dagger.internal.Provider;

import app.issues.mapping.IssueMapper;

import app.modules.ModuleSet;

import app.evsaria.mapper.EvsariaDtoMapper;

// Context manager dependency provider
public final class ContextProvider implements Provider {
    // Module set for providing dependencies
    public final ModuleSet module;
    // Dependency provider to get dependencies
    public final Provider dependency;

    // Provider ID to distinguish multiple implementations
    public final int id;

    // Constructor with module, dependency, and id
    public ContextProvider(ModuleSet module, Provider dependency, int id) {
        this.id = id;
        this.module = module;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        switch (id) {
            // Returns the resolved CurrentContext itself, so this provider yields whatever
            // instance the dependency supplies.
            case 0: {
                    // Get ContextManager dependency
                    CurrentContext contextManager = (CurrentContext) dependency.get();
                    module.getClass();
                    //return the context as provided
                    return contextManager;
                }
            case 1: {
                    // Each call builds a new NetworkMonitor from the resolved Context.
                    Context context = (Context) dependency.get();
                    module.getClass();
                    //new NetworkMonitor object with Context
                    return new NetworkMonitor(context);
                }
            // Reached by every id above 1.
            default: {
                IssueMapper mapper = (IssueMapper) dependency.get();
                module.getClass();
                return new EvsariaDtoMapper(mapper);
            }
        }
    }
}
