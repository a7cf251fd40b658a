/*
 * Groups the views of the ITP add-records template list. Included layouts are kept as their own
 * bindings, so callers reach those views through emptyMsgBinding, headerBinding and footerBinding
 * rather than through this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.databinding.ComponentEmptyScreenBinding;
import com.oracle.aconex.databinding.ItpListNoNetworkScreenBinding;

/**
 * The ITP add-records template list binds its layout by hand: the empty screen, the pull-to-refresh
 * container, the toolbar header, the list and the no-network footer.
 */
public final class ItpAddRecordsTemplateListLayoutBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final ComponentEmptyScreenBinding emptyMsgBinding;
    public final SwipeRefreshLayout refreshLayout;
    public final ImageDetailBinding headerBinding;
    public final RecyclerView recyclerView;
    public final ItpListNoNetworkScreenBinding footerBinding;

    /**
     * The caller builds the nested bindings, and they are stored as given. Nothing here ties them
     * to rootLayout, so callers should pass bindings made from views inside that root.
     */
    public ItpAddRecordsTemplateListLayoutBinding(RelativeLayout rootLayout,
            ComponentEmptyScreenBinding emptyMsgBinding, SwipeRefreshLayout refreshLayout,
            ImageDetailBinding headerBinding, RecyclerView recyclerView,
            ItpListNoNetworkScreenBinding footerBinding) {
        this.rootLayout = rootLayout;
        this.emptyMsgBinding = emptyMsgBinding;
        this.refreshLayout = refreshLayout;
        this.headerBinding = headerBinding;
        this.recyclerView = recyclerView;
        this.footerBinding = footerBinding;
    }

    @Override
    public @NonNull View getRoot() {
        return rootLayout;
    }
}
