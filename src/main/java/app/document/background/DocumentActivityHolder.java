/*
 * BasePresenter typed to DocumentActivity, with no members of its own.
 */
package app.document.background;

import app.base.ValueHolder;

import com.oracle.aconex.document.DocumentActivity;

public final class DocumentActivityHolder extends app.base.BasePresenter<DocumentActivity> {

}
