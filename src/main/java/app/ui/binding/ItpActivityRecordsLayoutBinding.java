/*
 * Gives typed access to the ITP activity records screen, built from
 * R.layout.itp_activity_records_layout. The screen has a TabLayout and a ViewPager of record
 * lists, a progress bar, an empty screen with its message, a fab view, and a selection layout with
 * its action view. inflate creates the layout and can attach it; bind resolves each view by id.
 * The one- and two-argument inflate overloads both end in the three-argument form, which always
 * finishes with bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.oracle.aconex.R;

public final class ItpActivityRecordsLayoutBinding implements ViewBinding {
    public final View rootView;
    public final TextView actionTextview;
    public final TextView emptyMessage;
    public final View emptyScreen;
    public final View fab;
    public final View pagerInclude;
    public final ViewPager recordsListPager;
    public final ProgressBar recordsProgress;
    public final TabLayout tabLayout;
    public final View selectionLayout;
    public final View selectionAction;

    /**
     * Many parameters are plain View, so the compiler cannot catch two swapped arguments. bind
     * passes them in exactly this order.
     */
    public ItpActivityRecordsLayoutBinding(View rootView, TextView actionTextview, TextView emptyMessage,
            View emptyScreen, View fab, View pagerInclude, ViewPager recordsListPager,
            ProgressBar recordsProgress, TabLayout tabLayout, View selectionLayout, View selectionAction) {
        this.rootView = rootView;
        this.actionTextview = actionTextview;
        this.emptyMessage = emptyMessage;
        this.emptyScreen = emptyScreen;
        this.fab = fab;
        this.pagerInclude = pagerInclude;
        this.recordsListPager = recordsListPager;
        this.recordsProgress = recordsProgress;
        this.tabLayout = tabLayout;
        this.selectionLayout = selectionLayout;
        this.selectionAction = selectionAction;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItpActivityRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItpActivityRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Attaches only when a parent exists, so inflate(inflater, null) returns a detached root
        // and never reaches addView with a null parent.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static ItpActivityRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps root as the layout's own view, which bind needs
        // as its search root.
        View root = inflater.inflate(R.layout.itp_activity_records_layout, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true. A null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItpActivityRecordsLayoutBinding bind(@NonNull View rootView) {
        TextView actionTextview = rootView.findViewById(R.id.actionTextview);
        TextView emptyMessage = rootView.findViewById(R.id.emptyMessage);
        View emptyScreen = rootView.findViewById(R.id.emptyScreen);
        View fab = rootView.findViewById(R.id.fab);
        View pagerInclude = rootView.findViewById(R.id.pagerInclude);
        // recordsListPager and tabLayout come from separate ids, and nothing here links the tabs
        // to the pager.
        ViewPager recordsListPager = rootView.findViewById(R.id.recordsListPager);
        ProgressBar recordsProgress = rootView.findViewById(R.id.recordsProgress);
        TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
        View selectionLayout = rootView.findViewById(R.id.selectionLayout);
        View selectionAction = rootView.findViewById(R.id.selectionAction);
        return new ItpActivityRecordsLayoutBinding(rootView, actionTextview, emptyMessage, emptyScreen, fab, pagerInclude, recordsListPager, recordsProgress, tabLayout, selectionLayout, selectionAction);
    }
}
