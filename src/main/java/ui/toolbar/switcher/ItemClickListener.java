/*
 * Handles a tap on one row of the toolbar switcher list. It looks up the row's SwitcherItem by
 * adapter position, tells the view model to select that toolbar by id, and then calls the
 * fragment's K2 with true.
 */
package ui.toolbar.switcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.heapanalytics.android.internal.HeapInternal;
import com.soldebex.pdf.utils.c_2;

import ui.toolbar.switcher.model.SwitcherItem;
import ui.toolbar.switcher.model.SwitcherItemList;

import java.util.HashMap;
import java.util.Map;

public final class ItemClickListener implements View.OnClickListener {

    public final ToolbarSwitcherFragment.ItemAdapter adapter;
    public final ToolbarSwitcherFragment.ItemViewHolder holder;

    public ItemClickListener(ToolbarSwitcherFragment.ItemAdapter itemAdapter, ToolbarSwitcherFragment.ItemViewHolder itemHolder) {
        this.adapter = itemAdapter;
        this.holder = itemHolder;
    }

    @Override
    public void onClick(View view) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        // NO_POSITION means the holder no longer maps to a row, e.g. while it is being removed; no
        // toolbar is selected in that case.
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            SwitcherItemList tabItemList = adapter.items;
            final SwitcherItem tab = tabItemList.items.get(holder.getAdapterPosition());
            final String tabItemId = tab.toolbar.id;
            adapter.viewModel.selectToolbar(tabItemId);
            c_2.b();
            Map<String, String> tabsMap = new HashMap<String, String>();
            tabsMap.put("select", tab.toolbar.id);
        }
        // Runs whether or not a toolbar was selected.
        adapter.fragment.K2(true);
    }
}
