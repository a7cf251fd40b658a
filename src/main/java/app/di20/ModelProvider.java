/*
 * Builds a new ChecklistMapper2 for id 0 or a new UserDataFetcher for any other id, with no inputs
 * beyond a null check on the module set.
 */
package app.di20;

import app.checklist.mapper.ChecklistMapper2;

import app.di18.UserDataFetcher;

import dagger.internal.Provider;

import app.modules.ModuleSet;

public final class ModelProvider implements Provider {

    public final ModuleSet module;

    public final int id;

    //Constructor initializing ModelProvider fields
    public ModelProvider(ModuleSet module, int id) {
        this.id = id;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0: {
                    module.getClass();
                    return new ChecklistMapper2();
                }

            // Any id other than 0 ends here.
            default:
                module.getClass();
                return new UserDataFetcher();
        }
    }
}
