/*
 * Declares an empty final presenter typed on ModelPropertiesLinkedDocumentFragment; whatever it
 * does is inherited from BasePresenter.
 */
package app.models.listeners;

import app.base.ValueHolder;

import com.oracle.aconex.models.ModelPropertiesLinkedDocumentFragment;

public final class DailyReportUnpublishedListFragment
        extends app.base.BasePresenter<ModelPropertiesLinkedDocumentFragment> { }
