/*
 * Adapts the document list screen for choosing ITP attachments. It supplies its own list and
 * filter fragments, each given the allowed attachment count from the launch extras, and opens the
 * filter, search and document screens for results. onCreate stores the source type and sets both
 * view bindings before the base class's creation runs, so the later steps can use them. After the
 * device is secure it builds the view pager and, when the pager has no first fragment, reloads the
 * list fragment found in the list container.
 */
package com.oracle.aconex.itp.ui;

import app.common.Navigator;
import app.ui.binding.DocumentActivityBinding;
import app.ui.binding.ExportPdfBinding;
import app.ui.binding.ItemViewBinding;
import app.ui.binding.ToolbarBinding2;
import app.itp.ui.DocumentsFilterFragment;
import search.SearchType;
import ondevice.documents.ui.OnDeviceDocumentsListFragment;
import ondevice.documents.ui.OnDeviceFragmentAdapter;
import app.ui4.ActivityUtils;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.dashboard.documents.DocumentsListActivity;
import com.oracle.aconex.document.DocumentActivity;
import com.oracle.aconex.document.filterAndSort.DocumentsListFilterAndSortActivity;
import com.oracle.aconex.search.SearchActivity;

import java.util.List;

public class DocumentsListActivityForItpAttachments extends DocumentsListActivity {

    @Override
    public final void onReloadRequested() {
    }

    @Override
    public final void onDeviceSecure() {
        com.oracle.aconex.dashboard.documents.DocumentsListFragment listFragment = null;
        if (ActivityUtils.isTablet(this)) {
            this.updateRightPaneLayout();
        }
        setupViewPager((ViewPager2) getDocumentActivityListBinding().viewPager);
        OnDeviceFragmentAdapter adapter = getPagerAdapter();
        Fragment fragment;
        List<Fragment> allFragments;
        // The pager's first fragment is looked up only when the adapter and its fragment list
        // exist; otherwise it counts as missing.
        if (adapter != null && (allFragments = adapter.fragments) != null) {
            fragment = allFragments.get(0);
        } else {
            fragment = null;
        }

        // Without a pager fragment, reload the list shown in the container
        if (fragment == null) {
            Fragment containerFragment = this.getSupportFragmentManager().findFragmentById(R.id.list_fragment_container);
            // Any other fragment in the list container, or none, leaves nothing to reload.
            if (containerFragment instanceof com.oracle.aconex.dashboard.documents.DocumentsListFragment) {
                listFragment = (com.oracle.aconex.dashboard.documents.DocumentsListFragment) containerFragment;
            }

            if (listFragment != null) {
                listFragment.reloadDocuments();
            }
        }
    }

    @Override
    public final void navigateTo(Navigator.Screen screen, boolean isExpanded) {
        super.navigateTo(screen, isExpanded);
        // After the base navigation, the toolbar's navigation icon becomes a white cross described
        // as close, so the button appears as a close action.
        Toolbar toolbar = ((ToolbarBinding2) getDocumentActivityListBinding().dashboardToolbar).toolbar;

        if (!(toolbar instanceof Toolbar)) {
            toolbar = null;
        }

        if (toolbar != null) {
            toolbar.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(toolbar.getContext(), R.drawable.ic_cross_icon_white));
            toolbar.setNavigationContentDescription(this.getString(R.string.close));
        }
    }

    @Override
    public final com.oracle.aconex.dashboard.documents.DocumentsListFragment createListFragment() {
        // The list fragment receives the source type and the attachment limit; the limit is 0 when
        // the launch intent carried no extras.
        int defaultIndex = app.itp.ui.DocumentsListFragment.DEFAULT_MODE;
        Bundle bundle = new Bundle();
        bundle.putString("source_type", this.getSourceType());
        bundle.putInt("max_allowed_attachments", getMaxAllowedAttachments());
        app.itp.ui.DocumentsListFragment fragment = new app.itp.ui.DocumentsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final OnDeviceDocumentsListFragment createSecondFragment() {
        int defaultIndex = DocumentsFilterFragment.DEFAULT_INDEX;
        Bundle bundle = new Bundle();
        // The filter fragment gets only the attachment limit, not the source type.
        bundle.putInt("max_allowed_attachments", getMaxAllowedAttachments());
        DocumentsFilterFragment fragment2 = new DocumentsFilterFragment();
        fragment2.setArguments(bundle);
        return fragment2;
    }

    @Override
    public final void openFilterAndSort() {
        Intent intent = new Intent(this, DocumentsListFilterAndSortActivity.class);
        // The filter and sort screen starts from the current source, selected filters and sort
        // type, and answers under request code 1.
        intent.putExtra("attachment_source", this.getSourceType());
        intent.putExtra("documents_list_selected_filter_type", this.getSelectedFilters());
        intent.putExtra("documents_list_selected_sort_type", this.getSortType());
        this.startActivityForResult(intent, 1);
    }

    @Override
    public final void openSearch() {
        Intent intent = new Intent(this, SearchActivity.class);
        // Search opens in the ITP attachments mode with the same limit under request code 1006, so
        // its result can be told apart from the filter screen's.
        intent.putExtra("Source", "itp_attachments");
        intent.putExtra("searchType", SearchType.ITP_ATTACHMENTS);
        intent.putExtra("max_allowed_attachments", getMaxAllowedAttachments());
        this.startActivityForResult(intent, 1006);
    }

    @Override
    public final void openDocument(String trackingId, String docId) {
        // A document opens with both its tracking id and document id under request code 1001.
        Intent intent = new Intent(this, DocumentActivity.class);
        intent.putExtra("trackingId", trackingId);
        intent.putExtra("DocumentId", docId);
        this.startActivityForResult(intent, 1001);
    }

    @Override
    public final void updateUnsavedItems(int unSaveDataCount, boolean isConnected) {

        // Online, the erred banner is shown and its text reports the unsaved count through a
        // plurals resource, so the wording follows the count's plural category; offline the banner
        // is hidden and its text left unchanged. Both branches tolerate a binding without the
        // banner or its views.
        if (isConnected) {
            ItemViewBinding banner = (ItemViewBinding) getDocumentActivityListBinding().erredBanner;
            View firstView;
            if (banner != null) {
                firstView = (LinearLayout) banner.firstView;
            } else {
                firstView = null;
            }

            if (firstView != null) {
                firstView.setVisibility(View.VISIBLE);
            }

            TextView secondView;
            ItemViewBinding secondBanner = (ItemViewBinding) getDocumentActivityListBinding().erredBanner;
            if (secondBanner != null) {
                secondView = (TextView) secondBanner.secondView;
            } else {
                secondView = null;
            }

            if (secondView != null) {
                HeapInternal.suppress_android_widget_TextView_setText(secondView,
                        this.getResources().getQuantityString(R.plurals.document_unsaved_items_online_title,
                        unSaveDataCount, Integer.valueOf(unSaveDataCount)));
            }
        } else {
            ItemViewBinding banner = (ItemViewBinding) getDocumentActivityListBinding().erredBanner;
            View firstView;
            if (banner != null) {
                firstView = (LinearLayout) banner.firstView;
            } else {
                firstView = null;
            }

            if (firstView != null) {
                firstView.setVisibility(View.GONE);
            }
        }

    }

    public final int getMaxAllowedAttachments() {
        Bundle extras = this.getIntent().getExtras();

        // A missing extras bundle or a missing key both give 0 as the limit.
        return extras != null ? extras.getInt("max_allowed_attachments") : 0;
    }

    @Override
    public final Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        // Each call applies onto the base theme, with override, the dialog style on tablets or the
        // document theme on phones.
        theme.applyStyle(ActivityUtils.isTabletFragment(this) ? R.style.FullScreenDialogStyle : R.style.Document_Activity_Theme, true);

        return theme;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        Bundle extras = this.getIntent().getExtras();
        String sourceTypeExtra;
        if (extras != null) {
            sourceTypeExtra = extras.getString("source_type");
        } else {
            sourceTypeExtra = null;
        }
        // A missing source type is stored as an empty string, so what is passed on from here is
        // not null.
        this.setSourceType(sourceTypeExtra == null ? "" : sourceTypeExtra);
        // Both bindings are inflated and the list binding's root set as content before
        // super.onCreate, so they already exist when the base creation runs.
        this.setDocumentActivityListBinding(DocumentActivityBinding.inflate(LayoutInflater.from(this)));
        this.setDocumentAttachmentActivityLayoutBinding(ExportPdfBinding.inflateAttachments(LayoutInflater.from(this)));
        this.setContentView(getDocumentActivityListBinding().getRoot());
        View leftPane = getDocumentActivityListBinding().leftPane;
        if (leftPane != null) {
            leftPane.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this, R.color.white));
        }

        this.setTheme(R.style.AconexActivityDialogTheme);
        super.onCreate(savedInstanceState);
    }
}
