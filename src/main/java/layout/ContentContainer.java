/*
 * Adapts ToolbarView so that binding a preset empties and hides the secondary container and
 * stretches the content, toolbar and item layouts to fill their parents. It also places the item
 * container inside the content layout. Side padding is recomputed from the number of visible items
 * after every bind and every item change.
 */
package layout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.soldebex.pdf.utils.h2_2;

import config.PaddingConfig;
import presets.ToolbarPresetState;
import ui.toolbar.menu.ToolbarView;

public final class ContentContainer extends ToolbarView {

    public ContentContainer(Context context, PaddingConfig config) {
        super(context, config);
    }

    @Override
    public void bindItem(final ToolbarPresetState preset) {
        super.bindItem(preset);
        secondaryContainer.removeAllViews();
        secondaryContainer.setVisibility(View.GONE);

        // Here -1 is MATCH_PARENT for each of these layout params types.
        contentLayout.setLayoutParams(new LinearLayoutCompat.LayoutParams(-1, -1));
        toolbarLayout.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -1));
        itemContainer.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));

        // ViewGroup.addView throws if itemContainer still has a parent, so it must be detached
        // when bindItem runs.
        contentLayout.addView(itemContainer);

        updatePadding();
    }

    @Override
    public void onItemChanged(int index, boolean initialized) {
        super.onItemChanged(index, initialized);
        updatePadding();
    }

    // items get side padding only while at most four of them are visible
    public void updatePadding() {
        int itemCount = 0;
        ViewGroup itemsContainer = itemContainer;
        // Only VISIBLE children count. With five children of which one is GONE, the count is 4 and
        // the padding is applied.
        for (int i = 0, size = itemsContainer.getChildCount(); i < size; i++) {
            View childItem = itemsContainer.getChildAt(i);
            if (childItem.getVisibility() == View.VISIBLE) {
                itemCount++;
            }
        }

        if (itemCount > 4) {
            setPadding(0, 0, 0, 0);
        } else {
            int padding = (int) h2_2.n(getContext(), 24.0F);
            setPadding(padding, 0, padding, 0);
        }
    }

    protected ContentContainer() {
        super(null, null);
    }
}
