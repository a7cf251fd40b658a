/*
 * Shows one toolbar menu entry as a layout holding an image-button icon and a progress bar, and
 * carries its menu id, title, optional submenu list, parent item and shape string. Only the
 * constructors that take a menu id inflate the layout and fill in the icon and progress bar, so
 * the icon, loader and selection methods depend on one of those constructors. selectIcon picks the
 * icon's background and tint from the selection state, whether a submenu exists, the enabled flag
 * and the item's on-screen position. The stored orientation decides which screen axis that
 * position check uses.
 */
package com.oracle.aconex.mvviewer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import app.common.AccessibilityHelper;

import com.oracle.aconex.R;
import com.oracle.aconex.utils.AppUtils;

import androidx.core.content.ContextCompat;

import java.util.List;

import androidx.core.graphics.drawable.DrawableCompat;

public class MVMenuItem extends RelativeLayout {

    /**
     * Reported by the overridden getId, so callers see this value rather than the view's own id.
     */
    public int menuId;
    private AppCompatImageButton icon;
    public String title;
    private transient ProgressBar progressBar;
    private int drawableId;
    public boolean isSelected = false;
    public boolean isSelectable;
    private List<MVMenuItem> submenuItems;
    private Boolean isDisableBackground = false;
    private String viewerShape;
    private Boolean isEnabledMenuItem = true;
    /**
     * Changed by the two-argument selectIcon and kept for later one-argument calls; true compares
     * x with the screen width, false compares y with the screen height.
     */
    Boolean isOrientationVertical = true;

    private MVMenuItem selectedSubMenu;
    private MVMenuItem parentMenu;

    public MVMenuItem(Context context) {
        super(context);
    }


    /**
     * Arrow backgrounds apply only when getSubmenuItems is non-null, even if the list is empty.
     */
    public void selectIcon(boolean select) {
        isSelected = select;
        // The parent's screen position is used when attached, so all items in one bar are measured
        // from the same point.
        int[] location = new int[2];
        if (getParent() != null) {
            View view = (View) getParent();
            view.getLocationOnScreen(location);
        } else {
            getLocationOnScreen(location);
        }
        // Index 0 is compared with the x coordinate and index 1 with y, so the array is read as
        // width then height.
        int[] deviceSize = AppUtils.DeviceInfo.INSTANCE.getScreenSize(getContext());
        // Items with a submenu get an arrow background pointing away from the nearer screen edge
        if (select) {
            if (getSubmenuItems() != null) {
                // Horizontal bars check the vertical half, e.g. height 1920 and y 1500 gives 1500
                // > 960, so the top arrow is used; y 400 gives the right arrow.
                if (!isOrientationVertical) {
                    if (location[1] > deviceSize[1] / 2) {
                        icon.setBackgroundResource(R.drawable.top_menu_arrow_active_bg);
                    } else {
                        icon.setBackgroundResource(R.drawable.right_menu_arrow_active_bg);
                    }
                } else {
                    // Vertical bars check the horizontal half, e.g. width 1080 and x 700 gives 700
                    // > 540, so the arrow points left.
                    if (location[0] > deviceSize[0] / 2) {
                        icon.setBackgroundResource(R.drawable.left_menu_arrow_active_bg);
                    } else {
                        icon.setBackgroundResource(R.drawable.right_menu_arrow_active_bg);
                    }
                }
            } else {
                icon.setBackgroundResource(R.drawable.mv_toolmenu_selection_bg);
            }
            // A disabled item gets the selected background but keeps its previous tint instead of
            // turning black.
            if (!this.getIsEnabledMenuItem()) return;
            icon.setColorFilter(Color.BLACK);
        } else {
            if (getSubmenuItems() != null) {

                if (isOrientationVertical) {
                    if (location[0] > deviceSize[0] / 2) {
                        icon.setBackgroundResource(R.drawable.left_menu_arrow_inactive_bg);
                    } else {
                        icon.setBackgroundResource(R.drawable.right_menu_arrow_inactive_bg);
                    }
                } else {
                    if (location[1] > deviceSize[1] / 2) {
                        icon.setBackgroundResource(R.drawable.top_menu_arrow_inactive_bg);
                    } else {
                        icon.setBackgroundResource(R.drawable.right_menu_arrow_inactive_bg);
                    }
                }
            } else {
                // Plain items without a submenu drop to a transparent background when deselected.
                getIcon().setBackground(ContextCompat.getDrawable(getContext(), R.color.transparent));
            }
            if (!this.getIsEnabledMenuItem()) {
                // Disabled items are tinted with the disabled colour and skip the white tint
                // below.
                icon.setColorFilter(getResources().getColor(R.color.markup_disable_background, null));
                return;
            }

            icon.setColorFilter(Color.WHITE);
        }
    }

    public MVMenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrData(context, attrs);
    }

    public MVMenuItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrData(context, attrs);
    }

    public MVMenuItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttrData(context, attrs);
    }

    public void initAttrData(Context context, AttributeSet attrs) {
    }

    /**
     * When to is true the icon drawable is tinted white; otherwise it keeps its own colours.
     */
    public MVMenuItem(Context context, int menuId, int drawableId, String menuTitle, Boolean to) {
        super(context);
        init();
        this.title = menuTitle;
        this.menuId = menuId;
        this.drawableId = drawableId;
        setIconImage(getResources().getDrawable(drawableId, null), to);
    }

    public MVMenuItem(Context context, int menuId, int drawableId, String menuTitle, String shape, Boolean to) {
        super(context);
        init();
        this.title = menuTitle;
        this.menuId = menuId;
        this.drawableId = drawableId;
        this.viewerShape = shape;
        setIconImage(getResources().getDrawable(drawableId, null), to);
    }

    public MVMenuItem(Context context, int menuId, int drawableId, String menuTitle, String shape, int color) {
        super(context);
        init();
        this.title = menuTitle;
        this.menuId = menuId;
        this.drawableId = drawableId;
        this.viewerShape = shape;
        setIconImage(getResources().getDrawable(drawableId, null), color);
    }

    /**
     * mutate gives this drawable its own state, so the tint does not spread to other users of the
     * same resource.
     */
    public void setIconImage(Drawable image, Boolean to) {
        if (to) {
            image.mutate();
            DrawableCompat.setTint(image, Color.WHITE);
        }
        icon.setImageDrawable(image);
    }

    /**
     * Unlike the Boolean overload, this always tints with the given colour.
     */
    public void setIconImage(Drawable image, int color) {
        image.mutate();
        DrawableCompat.setTint(image, color);
        icon.setImageDrawable(image);
    }

    public Drawable getDrawableIconImage() {
        return icon.getDrawable();
    }

    public int getDrawableId() {
        return drawableId;
    }

    /**
     * Returns menuId, which the constructors assign after the layout is inflated.
     */
    @Override
    public int getId() {
        return menuId;
    }

    public AppCompatImageButton getIcon() {
        return icon;
    }

    private void init() {
        initLayout();
    }

    private void initLayout() {
        View view = View.inflate(getContext(), R.layout.layout_mv_toolbar_menu_item, this);
        icon = (AppCompatImageButton) view.findViewById(R.id.icon);
        progressBar = view.findViewById(R.id.progressBar);

        view.setId(menuId);
        setId(menuId);
        isFocusableInTouchMode();
    }

    /**
     * The progress bar is always shown here; show only decides whether the icon stays visible
     * beside it.
     */
    public void showLoader(boolean show) {
        progressBar.setVisibility(VISIBLE);
        icon.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Undoes showLoader by hiding the progress bar and showing the icon again.
     */
    public void hideLoader() {
        progressBar.clearAnimation();
        progressBar.setVisibility(GONE);
        icon.setVisibility(VISIBLE);
    }

    /**
     * Dims the icon to 40% and disables the whole view.
     */
    public void disableIcon(Boolean disable) {
        if (disable) {
            icon.setAlpha(0.4f);
            setEnabled(false);
        } else {
            icon.setAlpha(1f);
            setEnabled(true);
        }
    }

    /**
     * Dims the icon to 40% but only toggles clickability, leaving the view enabled.
     */
    public void disableIconWithClickEvent(Boolean disable) {
        if (disable) {
            icon.setAlpha(0.4f);
            setClickable(false);
        } else {
            icon.setAlpha(1f);
            setClickable(true);
        }
    }

    public Boolean getDisableBackground() {
        return isDisableBackground;
    }

    /**
     * Returns this so the setters can be chained.
     */
    public MVMenuItem setDisableBackground(Boolean disableBackground) {
        isDisableBackground = disableBackground;
        return this;
    }

    public Boolean getIsSelected() {
        return isSelected;
    }

    /**
     * Updates only the flag and the icon's selected state; backgrounds and tints change only
     * through selectIcon.
     */
    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
        icon.setSelected(selected);
    }

    public List<MVMenuItem> getSubmenuItems() {
        return submenuItems;
    }

    public void setSubmenuItems(List<MVMenuItem> items) {
        submenuItems = items;
    }

    /**
     * A null or empty description is ignored; otherwise both the icon and this layout get it.
     */
    public MVMenuItem setCustomContentDescription(String contentDescription) {
        if (!TextUtils.isEmpty(contentDescription)) {
            AccessibilityHelper.ContentDescriptionHelper.setViewDescription(icon, contentDescription);
            setContentDescription(contentDescription);

        }

        return this;
    }

    public String getViewerShape() {
        return viewerShape;
    }

    public void setViewerShape(String viewerShape) {
        this.viewerShape = viewerShape;
    }

    public Boolean getIsEnabledMenuItem() {
        return isEnabledMenuItem;
    }

    /**
     * Only affects tints chosen by later selectIcon calls.
     */
    public void setEnabledMenuItem(Boolean enabledMenuItem) {
        isEnabledMenuItem = enabledMenuItem;
    }

    /**
     * Stores the orientation first so the one-argument selectIcon checks the matching axis.
     */
    public void selectIcon(boolean select, Boolean vertical) {
        isOrientationVertical = vertical;
        selectIcon(select);
    }

    public MVMenuItem getParentMenu() {
        return parentMenu;
    }

    /**
     * Returns this so it can be chained after construction.
     */
    public MVMenuItem setParentMenu(MVMenuItem parentMenu) {
        this.parentMenu = parentMenu;
        return this;
    }
}
