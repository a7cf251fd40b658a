/*
 * Shows the ITP issue records summary. onCreateView inflates the summary layout without attaching
 * it to the container and checks, one view at a time, that seven required children are present. It
 * returns the root as a ConstraintLayout only when all of them are found, and otherwise throws
 * with the resource name of the first missing ID. initialiseView puts a ClickDispatcher with code
 * 22 on the root view, and getPresenter returns a new FragmentValueHolder on each call.
 */
package app.itp.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.base.BaseFragment;
import app.base.FragmentValueHolder;
import app.base.ValueHolder;
import app.callbacks.ViewFinder;
import app.document.upload.ClickDispatcher;

import com.oracle.aconex.R;

public final class IssueRecordsSummaryFragment extends BaseFragment {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public ValueHolder getPresenter() {
        // A new holder is created on every call, so a caller that needs one instance must keep the
        // result.
        return new FragmentValueHolder();
    }

    @Override
    public int getLayout() {
        return R.layout.layout_itp_mail_records_summary_fragment;
    }

    @Override
    public void initialiseView() {
        View rootView = getView();
        // getView is null until onCreateView has returned, so the listener is attached only once
        // the view exists.
        if (rootView != null) {
            rootView.setOnClickListener(new ClickDispatcher(this, 22));
        }
    }

    @Override
    public void initialiseInjector() {
    }

    @Override
    public String getTrackingName() {
        return "ItpIssueRecordsSummaryFragment";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false, so no layout params from the
        // container are applied.
        View view = inflater.inflate(R.layout.layout_itp_issue_records_summary_fragment, null, false);
        // Tracks which required child view is being checked, for the error message
        int missingId = R.id.checklist_count;
        // The checks run in a fixed order (checklist_count, both guidelines, alert icon, section
        // arrow, title, title layout), so when several views are missing the error names the first
        // of them.
        if ((TextView) ViewFinder.findChildViewById(view, R.id.checklist_count) != null) {
            missingId = R.id.guideline_horizontal;
            if ((Guideline) ViewFinder.findChildViewById(view, R.id.guideline_horizontal) != null) {
                missingId = R.id.guideline_vertical;
                if ((Guideline) ViewFinder.findChildViewById(view, R.id.guideline_vertical) != null) {
                    missingId = R.id.itp_alert_icon;
                    if ((ImageView) ViewFinder.findChildViewById(view, R.id.itp_alert_icon) != null) {
                        missingId = R.id.section_arrow;
                        if ((ImageView) ViewFinder.findChildViewById(view, R.id.section_arrow) != null) {
                            missingId = R.id.title;
                            if ((TextView) ViewFinder.findChildViewById(view, R.id.title) != null) {
                                missingId = R.id.title_layout;
                                if ((RelativeLayout) ViewFinder.findChildViewById(view, R.id.title_layout) != null) {
                                    // The cast requires the layout's root element to be a
                                    // ConstraintLayout.
                                    return (ConstraintLayout) view;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
