/*
 * Supplies a document-screen object through Dagger's Provider interface, chosen by kind: kind 0
 * turns a DocumentTask from the source provider into a SavedSearchViewModel, and any other kind
 * wraps a DocumentMetaDataTask in a DocumentFilterRepository inside a DocumentsFilterRepository,
 * new on each get().
 */
package app.di.feature;

import app.documents.task.DocumentTask;
import document.filter.DocumentFilterRepository;
import app.documents.filter.DocumentsFilterRepository;
import app.documents.metadata.DocumentMetaDataTask;
import app.savedsearch.SavedSearchViewModel;

public final class AdapterFactory implements dagger.internal.Provider {
    public final Flags flags;
    public final javax.inject.Provider sourceProvider;
    public final int kind;

    public AdapterFactory(
            Flags flags,
            dagger.internal.Provider source,
            int kind
    ) {
        this.flags = flags;
        this.sourceProvider = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                DocumentTask documentTask = (DocumentTask) sourceProvider.get();
                // Fails with NullPointerException on null flags, but only after sourceProvider has
                // already been read.
                flags.getClass();
                return new SavedSearchViewModel(documentTask);
            }
            default: {
                DocumentMetaDataTask metaDataTask = (DocumentMetaDataTask) sourceProvider.get();
                flags.getClass();
                return new DocumentsFilterRepository(new DocumentFilterRepository(metaDataTask));
            }
        }
    }
}
