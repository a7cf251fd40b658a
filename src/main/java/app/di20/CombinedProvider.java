/*
 * Builds one of two task objects per call, each from two inputs pulled in order from the wrapped
 * providers. Id 0 pairs a field metadata repository with the current context into a
 * FieldMetaDataTask, and any other id pairs a daily report repository with a mapper into a
 * DailyReportsTask. The module set is only checked for null and is never read.
 */
package app.di20;

import fieldmetadata.FieldMetaDataRepository;

import fieldmetadata2.FieldMetaDataTask;

import app.currentcontext.CurrentContext;

import app.dailyreports5.DailyReportRepository;


import dagger.internal.Provider;

import app.modules.ModuleSet;

import app.repository.DailyReportMapper;

import dailyreports.DailyReportsTask;

// Combines multiple dependencies (providers)
public final class CombinedProvider implements Provider {

    //Module instance and DependencyProviders (providers)
    public final ModuleSet module;
    /**
     * Must yield the type the chosen branch casts to: a FieldMetaDataRepository for id 0 and a
     * DailyReportRepository otherwise.
     */
    public final Provider firstDependency;

    /**
     * Must yield a CurrentContext for id 0 and a DailyReportMapper for other ids; a mismatch
     * throws ClassCastException inside get().
     */
    public final Provider secondDependency;

    // Provider id for multiple implementations
    public final int id;

    // Constructor that sets ModuleSet and Providers
    public CombinedProvider(ModuleSet module, Provider firstDependency, Provider secondDependency, int id) {
        this.id = id;
        this.module = module;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
    }

    @Override
    //override get method
    public final Object get() {
        switch (id) {
            case 0: {
                    //combined fieldMetaDataRepository and currentContext Providers. 
                    FieldMetaDataRepository fieldMetaDataRepository = (FieldMetaDataRepository) firstDependency.get();
                    CurrentContext currentContext = (CurrentContext) secondDependency.get();
                    // Both inputs are fetched before this module check, so their providers still
                    // run when the module is null and the call then fails.
                    module.getClass();
                    return new FieldMetaDataTask(fieldMetaDataRepository, currentContext);
                }

            // Any id other than 0, such as 1 or 7, lands here.
            default:
                //combined providers
                DailyReportRepository drRepository = (DailyReportRepository) firstDependency.get();
                DailyReportMapper taskMapper = (DailyReportMapper) secondDependency.get();
                module.getClass();
                return new DailyReportsTask(drRepository, taskMapper);
        }
    }
}
