/*
 * BasePresenter for the file chooser dialog that keeps the CurrentContext given at construction.
 * Callers set the two public id fields afterwards.
 */
package app.document.background;

import app.base.ValueHolder;
import app.currentcontext.CurrentContext;

import com.oracle.aconex.document.DocumentFileChooserDialog;

/**
 * Holds a DocumentFileChooserDialog. userId and projectId stay null until assigned.
 */
public final class DocumentDetailHolder extends app.base.BasePresenter<DocumentFileChooserDialog> {

    /**
     * Final, so the data source cannot be swapped once the holder exists.
     */
    public final CurrentContext dataSource;

    public String userId;
    public String projectId;

    public DocumentDetailHolder(CurrentContext dataSource) {
        this.dataSource = dataSource;
    }
}
