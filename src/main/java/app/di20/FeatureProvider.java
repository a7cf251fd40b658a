package app.di20;

import dagger.internal.Provider;

import app.issues.mapping.IssueMapper;

import app.mail.attachments.MailRequestHelper;

import app.mapping.ProjectMapper;

import app.modules.ModuleSet;

import models.mapper.ModelListMapper;

// Feature provider - provides mappers and helpers
public final class FeatureProvider implements Provider {

    public final ModuleSet module;

    // stores the feature's Id
    public final int id;

    public FeatureProvider(ModuleSet module, int id) {
        this.id = id;
        this.module = module;
    }

    @Override
    public final Object get() {
        // Each case builds a new mapper or helper on every call. No instance is shared.
        switch (id) {
            case 0: {
                    // Throws NullPointerException when module is null, before construction.
                    module.getClass();
                    // The helper is a single shared object.
                    return MailRequestHelper.INSTANCE;
                }

            case 1: {
                    module.getClass();
                    //new feature object
                    return new IssueMapper();
                }
            
            case 2: {
                    module.getClass();
                    //new feature object
                    return new ModelListMapper();
                }

            // Reached by every id above 2.
            default: {
                    module.getClass();
                    //new feature object
                    return new ProjectMapper();
                }
        }
    }

}
