/*
 * A presenter bound to the document filter fragment type that adds no fields or behavior of its
 * own.
 */
package app.dashboard.documents;

import com.oracle.aconex.dashboard.documents.DocumentFilterFragment;

import java.util.ArrayList;

import app.base.ValueHolder;

public final class DocumentsListAdapter extends app.base.BasePresenter<DocumentFilterFragment> {
    public DocumentsListAdapter() {
        new ArrayList<>();
    }
}
