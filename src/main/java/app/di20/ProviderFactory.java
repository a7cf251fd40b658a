/*
 * Turns the output of one wrapped provider into a mapper chosen by id: ids 0 and 1 pass a
 * UrlProvider into a DocumentMapper or a DocumentResponseMapper, and any other id builds a
 * DailyReportMapper. Each call creates a new mapper after a null check on the module set.
 */
package app.di20;

import com.oracle.aconex.data.utils.UrlProvider;

import app.checklist.mapper.ChecklistMapper2;

import app.dailyreports6.DailyReportMapper;


import app.documents.mapper.DocumentMapper;

import dagger.internal.Provider;

import app.modules.ModuleSet;

import documents.mapping.DocumentResponseMapper;

// Builders
public final class ProviderFactory implements Provider {

    //Module instance and Provider
    public final ModuleSet module;
    /**
     * Must yield a UrlProvider for ids 0 and 1 and a ChecklistMapper2 for other ids, or the cast
     * in get() throws ClassCastException.
     */
    public final Provider dependency;

    // Provider id
    public final int id;

    // Constructor to initialize the fields
    public ProviderFactory(ModuleSet module, Provider dependency, int id) {
        this.id = id;
        this.module = module;
        this.dependency = dependency;
    }

    @Override
    // Return a new instance based on the provider id
    public final Object get() {
        switch (id) {
            case 0: {
                    UrlProvider provider = (UrlProvider) dependency.get();
                    module.getClass();
                    //new DocumentMapper object
                    return new DocumentMapper(provider);
                }
            case 1: {
                    UrlProvider provider = (UrlProvider) dependency.get();
                    module.getClass();
                    return new DocumentResponseMapper(provider);
                }

            // Any id other than 0 or 1, such as 2, ends here.
            default: {
                //mapper for checklist
                ChecklistMapper2 fromDate = (ChecklistMapper2) dependency.get();
                module.getClass();
                return new DailyReportMapper();
                }
        }
    }
}
