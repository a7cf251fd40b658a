/*
 * Gives typed access to the ITP inspection list screen, built from
 * R.layout.itp_inspection_list_fragment_layout. The screen has a RecyclerView of inspections
 * inside a SwipeRefreshLayout, a count text and alert icon, three status views, a progress bar, a
 * scroll view, and the empty-list and no-results layouts. inflate creates the layout, attaches it
 * if asked, and hands the root to bind. bind looks up each view by id and passes the views to the
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.R;

public final class ItpInspectionListFragmentLayoutBinding implements ViewBinding {
    public final View rootView;
    public final View closedStatus;
    public final LinearLayout emptyListLayout;
    public final TextView emptyMessage;
    public final TextView emptyDescriptionText;
    public final View inProgressStatus;
    public final TextView inspectionCount;
    public final ImageView itpAlertIcon;
    public final RecyclerView itpInspectionList;
    public final View notStartedStatus;
    public final ProgressBar progressBar;
    public final View itemsLayout;
    public final View scrollView;
    public final View noResultsLayout;
    public final SwipeRefreshLayout swipeToRefreshContainer;

    /**
     * Parameter order differs from field order: swipeToRefreshContainer comes tenth, before
     * emptyDescriptionText, progressBar, itemsLayout, scrollView and noResultsLayout. Several
     * parameters share a type. For example, swapping emptyMessage and emptyDescriptionText, both
     * TextView, still compiles and silently binds the wrong text.
     */
    public ItpInspectionListFragmentLayoutBinding(View rootView, View closedStatus,
            LinearLayout emptyListLayout, TextView emptyMessage, View inProgressStatus, TextView inspectionCount,
            ImageView itpAlertIcon, RecyclerView itpInspectionList, View notStartedStatus,
            SwipeRefreshLayout swipeToRefreshContainer, TextView emptyDescriptionText, ProgressBar progressBar,
            View itemsLayout, View scrollView, View noResultsLayout) {
        this.rootView = rootView;
        this.closedStatus = closedStatus;
        this.emptyListLayout = emptyListLayout;
        this.emptyMessage = emptyMessage;
        this.inProgressStatus = inProgressStatus;
        this.inspectionCount = inspectionCount;
        this.itpAlertIcon = itpAlertIcon;
        this.itpInspectionList = itpInspectionList;
        this.notStartedStatus = notStartedStatus;
        this.swipeToRefreshContainer = swipeToRefreshContainer;
        this.emptyDescriptionText = emptyDescriptionText;
        this.progressBar = progressBar;
        this.itemsLayout = itemsLayout;
        this.scrollView = scrollView;
        this.noResultsLayout = noResultsLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItpInspectionListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are dropped and the returned root is
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItpInspectionListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // A non-null parent makes the root attach to it; a null parent returns the root detached.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static ItpInspectionListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the return value as the layout root, which is what bind
        // searches.
        View root = inflater.inflate(R.layout.itp_inspection_list_fragment_layout, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null whenever attachToParent is true, or this
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItpInspectionListFragmentLayoutBinding bind(@NonNull View rootView) {
        // The lookup order here need not match the constructor; only the argument list below must.
        // A missing id leaves its field null.
        View closedStatus = rootView.findViewById(R.id.closed_status);
        LinearLayout emptyListLayout = rootView.findViewById(R.id.emptyListLayout);
        TextView emptyMessage = rootView.findViewById(R.id.emptyMessage);
        TextView emptyDescriptionText = rootView.findViewById(R.id.emptyDescriptionText);
        ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
        View itemsLayout = rootView.findViewById(R.id.itemsLayout);
        View scrollView = rootView.findViewById(R.id.scrollView);
        View noResultsLayout = rootView.findViewById(R.id.noResultsLayout);
        View inProgressStatus = rootView.findViewById(R.id.in_progress_status);
        TextView inspectionCount = rootView.findViewById(R.id.inspectionCount);
        ImageView itpAlertIcon = rootView.findViewById(R.id.itp_alert_icon);
        RecyclerView itpInspectionList = rootView.findViewById(R.id.itpInspectionList);
        View notStartedStatus = rootView.findViewById(R.id.not_started_status);
        SwipeRefreshLayout swipeToRefreshContainer = rootView.findViewById(R.id.swipeToRefreshContainer);
        // Arguments follow the constructor's own order, not the field order, so
        // swipeToRefreshContainer sits between notStartedStatus and emptyDescriptionText.
        return new ItpInspectionListFragmentLayoutBinding(rootView, closedStatus, emptyListLayout, emptyMessage, inProgressStatus, inspectionCount, itpAlertIcon, itpInspectionList, notStartedStatus, swipeToRefreshContainer, emptyDescriptionText, progressBar, itemsLayout, scrollView, noResultsLayout);
    }
}
