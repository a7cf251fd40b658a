/*
 * Selectable list of annotation groups for one tool, with the title and amount read from its
 * ToolItem config.
 */
package app.garvovik;

import android.util.Pair;

import app.model.BaseItem;
import app.tool.ToolItem;

import java.util.ArrayList;

public final class MeasureSelection extends BaseItem {
    public final ToolItem config;
    public final ArrayList<AnnotationList> items = new ArrayList<>();
    public int selectedIndex;
    public boolean isLoading;
    public boolean isReady;

    public MeasureSelection(ToolItem config) {
        this.config = config;
    }

    /**
     * Scans in order and returns the first item flagged selected with its index, or null when none
     * is; selectedIndex is not consulted.
     */
    public final Pair<AnnotationList, Integer> findSelected() {
        for (int i = 0; i < items.size(); i++) {
            if (getItem(i).selected) {
                return new Pair<>(getItem(i), i);
            }
        }
        return null;
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to size minus one.
     */
    public final AnnotationList getItem(int index) {
        return items.get(index);
    }

    public final String getTitle() {
        return config.getLabel();
    }

    public final int getAmount() {
        return config.amount.getValue();
    }
}
