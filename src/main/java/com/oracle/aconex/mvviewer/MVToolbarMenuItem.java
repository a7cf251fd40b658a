/*
 * Image button that acts as one toolbar action: either a plain item with its own icon and title,
 * or a group item that holds a list of sub-items and shows the icon and title of a chosen default
 * one. Icon, colors, tint flag, enabled state and selected state all feed updateIcon, which
 * rebuilds the shown drawable each time one of them changes through a setter. onDraw adds a small
 * triangle in a bottom corner when the item has a non-empty submenu and an indicator position
 * other than NONE. The open, close and display-outside flags are only stored here and read back
 * through the should… methods.
 */
package com.oracle.aconex.mvviewer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.LayoutDirection;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;

import com.oracle.aconex.R;

import java.util.List;

import androidx.core.graphics.drawable.DrawableCompat;

import androidx.core.view.ViewCompat;

/**
 * A toolbar action button that may hold a submenu of further items.
 */

public class MVToolbarMenuItem extends AppCompatImageButton implements View.OnLayoutChangeListener {
    /**
     * Leg length, in dp, of the right-angled submenu triangle.
     */
    private static final int INDICATOR_ARROW_SIZE_DP = 8;
    /**
     * Inset, in dp, of the triangle from the view's bottom and side edges.
     */
    private static final int INDICATOR_ARROW_SIZE_PADDING_DP = 4;

    /** Defines where the item will be placed in the actions view */
    public enum Position {
        START,
        END
    }

    /**
    * Defines where the sub-menu indicator should be drawn - None, bottom-left, bottom-right
    */
    public enum SubmenuIndicatorPosition {
        NONE,
        BOTTOM_LEFT,
        BOTTOM_RIGHT
    }

    /**
     * Triangles built by calculateSubmenuIndicatorSizes from the view size at the moment it runs;
     * onDraw picks one of them by submenuIndicatorPosition.
     */
    private Path leftIndicatorArrow;
    private Path rightIndicatorArrow;
    /**
     * Source icon as given; updateIcon derives the drawable actually shown from it.
     */
    private Drawable icon;
    private String title;
    private boolean isSelectable;


    /* Set to START if this item is going to be drawn in the action menu on the START side */
    private Position position;

    /*
     Whether clicking this item opens its submenu, and whether clicking an item of the
     submenu closes it again.
     */
    private boolean openSubmenuOnClick;
    private boolean closeSubmenuOnSubmenuItemClick;

    private boolean useTint;
    /**
     * Own selection flag behind the isSelected and setSelected overrides; it can only become true
     * while isSelectable is true.
     */
    private boolean isSelected;
    private MVToolbarMenuItem defaultSelectedMenuItem; // Item whose icon and title this item shows

    /**
     * Tint for the unselected icon and color of the submenu triangle; iconColorActivated goes to
     * the drawable built while selected.
     */
    private int iconColor;
    private int iconColorActivated;

    private boolean displayOutsideOfSubmenuIfPossible;

    /**
     * Null or empty means no submenu: hasSubmenu is false, no triangle is drawn and the long-press
     * title toast is allowed.
     */
    public List<MVToolbarMenuItem> subMenuItems;

    private Paint submenuIndicatorPaint;
    private SubmenuIndicatorPosition submenuIndicatorPosition;

    /**
     * Only stored and returned; setting it does not change the view's own visibility.
     */
    private int requestedVisibility;

    /**
     * Builds a plain item; setIcon already applies the colors passed to the constructor, so the
     * drawable is tinted as soon as it is set.
     */
    public static MVToolbarMenuItem createSingleItem(Context context, int id, Drawable icon, String title,
                                                     int iconColor, int iconColorActivated, Position position, boolean selectable) {
        MVToolbarMenuItem toolbarMenuItem = new MVToolbarMenuItem(context, id, iconColor, iconColorActivated, position, selectable);
        toolbarMenuItem.setIcon(icon);
        toolbarMenuItem.setTitle(title);
        return toolbarMenuItem;
    }

    /**
     * Copies the context and both colors from defaultSelectedItem, so that argument must not be
     * null; the icon and title then come from it through setSubMenuItems.
     */
    public static MVToolbarMenuItem createGroupItem(int id, Position position, boolean selectable,
                               List<MVToolbarMenuItem> menuItems, MVToolbarMenuItem defaultSelectedItem) {
        MVToolbarMenuItem menuItem = new MVToolbarMenuItem(defaultSelectedItem.getContext(), id, defaultSelectedItem.iconColor, defaultSelectedItem.iconColorActivated, position, selectable);
        menuItem.setSubMenuItems(menuItems, defaultSelectedItem);
        return menuItem;
    }

    public MVToolbarMenuItem(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
    }

    public MVToolbarMenuItem(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public MVToolbarMenuItem(Context context) {
        super(context);
    }

    /**
     * Only constructor that sets colors, position, selectability, the borderless ripple background
     * and the indicator paint; the public view constructors leave these fields at their defaults.
     */
    private MVToolbarMenuItem(Context context, int id, int iconColor, int iconColorActivated, Position position, boolean selectable) {
        super(context);
        this.position = Position.END;
        openSubmenuOnClick = true;
        closeSubmenuOnSubmenuItemClick = true;
        useTint = true;
        isSelected = false;
        submenuIndicatorPaint = new Paint();
        submenuIndicatorPosition = SubmenuIndicatorPosition.NONE;
        displayOutsideOfSubmenuIfPossible = false;
        setId(id);
        this.iconColor = iconColor;
        this.iconColorActivated = iconColorActivated;
        this.position = position;
        this.isSelectable = selectable;

        // The theme's borderless selectable-item background is read from a one-entry TypedArray,
        // which is recycled right after the drawable is taken out.
        int[] attrs = new int[] { R.attr.selectableItemBackgroundBorderless};
        TypedArray styled = context.obtainStyledAttributes(attrs);
        Drawable selectableItemBackground = styled.getDrawable(0);
        styled.recycle();

        ViewCompat.setBackground(this, selectableItemBackground);
        // CENTER draws the icon at its own size without scaling it.
        setScaleType(ScaleType.CENTER);

        addOnLayoutChangeListener(this);

        submenuIndicatorPaint.setStyle(Paint.Style.FILL);
        calculateSubmenuIndicatorSizes();
    }

    /**
     * Dynamically created paths that draw the indicators that this item has a submenu
     */
    private void calculateSubmenuIndicatorSizes() {
        // Each triangle has its right angle at a bottom corner and two legs of arrowSize, then is
        // shifted inward by the padding. For a view 96 px high with arrowSize 16 and padding 8,
        // the left one has corners (8,88), (8,72) and (24,88).
        int arrowSize = MVDrawUtil.dipToPixelsInt(getContext(), INDICATOR_ARROW_SIZE_DP);
        int arrowSizeAndPadding = MVDrawUtil.dipToPixelsInt(getContext(), INDICATOR_ARROW_SIZE_PADDING_DP);
        leftIndicatorArrow = new Path();
        leftIndicatorArrow.moveTo(0, getHeight());
        leftIndicatorArrow.lineTo(0, getHeight() - arrowSize);
        leftIndicatorArrow.lineTo(arrowSize, getHeight());
        leftIndicatorArrow.lineTo(0, getHeight());
        leftIndicatorArrow.offset(arrowSizeAndPadding, -arrowSizeAndPadding);

        rightIndicatorArrow = new Path();
        rightIndicatorArrow.moveTo(getWidth(), getHeight());
        rightIndicatorArrow.lineTo(getWidth(), getHeight() - arrowSize);
        rightIndicatorArrow.lineTo(getWidth() - arrowSize, getHeight());
        rightIndicatorArrow.lineTo(getWidth(), getHeight());
        rightIndicatorArrow.offset(-arrowSizeAndPadding, -arrowSizeAndPadding);

        // Redraws so onDraw picks up the new paths.
        invalidate();
    }

    /**
     * Does nothing while icon is null. The triangle paint follows iconColor, and both paint and
     * drawable get alpha 128 instead of 255 while disabled.
     */
    private void updateIcon() {
        if (icon != null) {
            submenuIndicatorPaint.setColor(iconColor);
            submenuIndicatorPaint.setAlpha(isEnabled() ? 255 : 128);

            Drawable drawable;
            if (isSelected) {
                // While selected, a new MVCustomDrawable built from the icon and
                // iconColorActivated replaces the tinted icon.
                drawable = new MVCustomDrawable(getContext(), icon, iconColorActivated);
            }
            else {
                // mutate gives this drawable its own state, so the tint below does not change
                // other drawables that share the same resource state.
                drawable = icon.mutate();
                if (useTint) {
                    DrawableCompat.setTint(drawable, iconColor);
                } else {
                    // With tinting off, any tint left from an earlier call is cleared.
                    DrawableCompat.setTintList(drawable, null);
                }
            }

            drawable.setAlpha(isEnabled() ? 255 : 128);
            setImageDrawable(drawable);
        }
    }

    /**
     * Dims the whole view to 0.4 alpha on top of the halved drawable alpha from setEnabled, so a
     * disabled icon ends up near 0.4 × 128/255 ≈ 0.2 opacity.
     */
    public void disableIcon(boolean disable) {
        boolean enabled = true;
        if (disable) {
            setAlpha(0.4F);
            enabled = false;
        }
        else {
            setAlpha(1F);
        }

        setEnabled(enabled);
    }

    public MVToolbarMenuItem getDefaultSelectedMenuItem() {
        return defaultSelectedMenuItem;
    }

    public Drawable getIcon() {
        return icon;
    }

    public int getIconColor() {
        return iconColor;
    }

    public int getIconColorActivated() {
        return iconColorActivated;
    }

    public Position getPosition() {
        return position;
    }

    public int getRequestedVisibility() {
        return requestedVisibility;
    }

    public List<MVToolbarMenuItem> getSubMenuItems() {
        return subMenuItems;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasSubmenu() {
        // False for both a null and an empty list.
        return getSubMenuItems() != null && !getSubMenuItems().isEmpty();
    }

    public boolean isSelectable() {
        return isSelectable;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // No triangle unless there is a non-empty submenu and a position other than NONE;
        // BOTTOM_RIGHT is handled by the else branch.
        if (!hasSubmenu() || submenuIndicatorPosition == SubmenuIndicatorPosition.NONE) {
            return;
        }

        if (submenuIndicatorPosition == SubmenuIndicatorPosition.BOTTOM_LEFT) {
            canvas.drawPath(leftIndicatorArrow, submenuIndicatorPaint);
        }
        else {
            canvas.drawPath(rightIndicatorArrow, submenuIndicatorPaint);
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    }

    /**
     * Returns true only when a toast was shown, that is with a non-empty title and no submenu;
     * otherwise false, leaving the long press unhandled.
     */
    public boolean onLongClick(View v) {
        // Show the title in a Toast, only for items without a submenu
        if (!TextUtils.isEmpty(getTitle()) && !hasSubmenu()) {
            int[] location = new int[2];
            getLocationOnScreen(location);

            Rect rect = new Rect();
            getWindowVisibleDisplayFrame(rect);

            int width = getWidth();
            int height = getHeight();
            // Center of the item in screen coordinates.
            int y = location[1] + height/2;
            int x = location[0] + width/2;

            // In left-to-right layout x becomes the distance from the display's right edge,
            // matching the END gravity used below; on a 1080 px wide display a center at x 1000
            // gives an offset of 80.
            if (v.getLayoutDirection() == LayoutDirection.LTR) {
                x = getContext().getResources().getDisplayMetrics().widthPixels - x;
            }

            Toast toast = Toast.makeText(getContext(), getTitle(), Toast.LENGTH_SHORT);

            // rect is the visible window frame; when the item's center y is less than that frame's
            // height the toast goes to the top end just below the item, otherwise it is centered
            // at the bottom and raised by the item height.
            int statusBarHeight = rect.height();
            if (y < statusBarHeight) {
                toast.setGravity(Gravity.TOP|Gravity.END, x, location[1] + height - rect.top);
            }
            else {
                toast.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL, 0, height);
            }

            toast.show();
            return true;
        }

        return false;
    }

    public void setCloseSubmenuOnItemClick(boolean closeSubmenuOnClick) {
        this.closeSubmenuOnSubmenuItemClick = closeSubmenuOnClick;
    }

    /**
     * Copies the icon and title fields straight from the given item and refreshes the drawable; a
     * null item is stored but leaves icon and title as they were.
     */
    public void setDefaultSelectedMenuItem(MVToolbarMenuItem defaultSelectedMenuItem) {
        this.defaultSelectedMenuItem = defaultSelectedMenuItem;

        if (defaultSelectedMenuItem != null) {
            this.icon = defaultSelectedMenuItem.icon;
            this.title = defaultSelectedMenuItem.title;
            updateIcon();
        }
    }

    public void setDisplayOutsideOfSubmenuIfPossible(boolean displayOutsideOfSubmenuIfPossible) {
        this.displayOutsideOfSubmenuIfPossible = displayOutsideOfSubmenuIfPossible;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Refreshing afterwards makes the drawable alpha follow the new enabled state.
        super.setEnabled(enabled);
        updateIcon();
    }

    public void setIcon(Drawable drawable) {
        icon = drawable;
        updateIcon();
    }

    public void setIconColor(int iconColor) {
        this.iconColor = iconColor;
        updateIcon();
    }

    public void setIconColorActivated(int iconColorActivated) {
        this.iconColorActivated = iconColorActivated;
        updateIcon();
    }

    public void setOpenSubmenuOnClick(boolean openSubmenuOnClick) {
        this.openSubmenuOnClick = openSubmenuOnClick;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    public void setRequestedVisibility(int requestedVisibility) {
        this.requestedVisibility = requestedVisibility;
    }

    public void setSelectable(boolean isSelectable) {
        // Selection is cleared before the flag changes, because setSelected ignores every call
        // once isSelectable is false.
        if (this.isSelectable && !isSelectable) {
            setSelected(false);
        }

        this.isSelectable = isSelectable;
    }

    @Override
    public void setSelected(boolean isSelected) {
        // Ignored for non-selectable items, so such an item keeps isSelected false.
        if (!isSelectable) {
            return;
        }

        this.isSelected = isSelected;
        updateIcon();
    }

    public void setSubMenuItems(List<MVToolbarMenuItem> subMenuItems, MVToolbarMenuItem defaultSelectedMenuItem) {
        // The list is stored as given, not copied; the default item supplies the icon and title.
        this.subMenuItems = subMenuItems;
        setDefaultSelectedMenuItem(defaultSelectedMenuItem);
    }

    public void setTintingEnabled(boolean enabled) {
        this.useTint = enabled;
        updateIcon();
    }

    public void setTitle(String title) {
        this.title = title;
        // The title also becomes the content description read by accessibility services.
        setContentDescription(title);
    }

    public boolean shouldCloseSubmenuOnItemClick(MVToolbarMenuItem item) {
        // Returns false only when item is in this submenu and closeSubmenuOnSubmenuItemClick is
        // false; items outside it, or a null submenu, always give true.
        return subMenuItems == null || !subMenuItems.contains(item) || this.closeSubmenuOnSubmenuItemClick;
    }

    public boolean shouldDisplayOutsideOfSubmenuIfPossible() {
        return displayOutsideOfSubmenuIfPossible;
    }

    public boolean shouldOpenSubmenuOnClick() {
        return openSubmenuOnClick;
    }
}
