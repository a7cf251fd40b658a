package ui.toolbar.menu;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.soldebex.pdf.controls.m1_2;

/**
 * The toolbar's view: a frame holding the container its preset buttons go into.
 */
public class ToolbarView extends FrameLayout {

    public final m1_2.o_2 position;
    public final boolean useSupportActionBar;
    public final boolean showUndoRedo;
    private final FrameLayout presetContainer;
    /** The listeners offered each menu item click and each long click, in order (null until one is set). */
    public java.util.List<androidx.appcompat.widget.Toolbar.OnMenuItemClickListener> menuItemClickListeners;
    public java.util.List<android.view.View.OnLongClickListener> longClickListeners;
    /** The menu view holding the toolbar's action items. */
    public androidx.appcompat.widget.ActionMenuView actionMenuView;

    public ToolbarView(Context context, m1_2.o_2 position, boolean useSupportActionBar, boolean showUndoRedo) {
        super(context);
        this.position = position;
        this.useSupportActionBar = useSupportActionBar;
        this.showUndoRedo = showUndoRedo;
        this.presetContainer = new FrameLayout(context);
        addView(presetContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public FrameLayout getPresetContainer() {
        return presetContainer;
    }
}
