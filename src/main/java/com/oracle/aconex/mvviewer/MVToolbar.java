/*
 * A draggable Android toolbar for annotation tools: it lays a list of MVMenuItem views into an
 * inflated container, places itself near the screen edge according to orientation, and sends taps
 * to an OnMenuItemClickListener. Taps pass through onClick, which selects, deselects or swaps
 * icons before the listener is called, and long presses open a PopupWindow of submenu items beside
 * the pressed item. When dragging is on, onTouch moves the whole toolbar and marks the touched
 * item unclickable so the end of a drag is not also read as a tap. Selection state lives on the
 * items and in mCurrentSelectedMenu, and is re-applied by setMenuIconState after relayout or
 * movement. The listener and the item list must be set before users can tap, since the click paths
 * call the listener without a null check.
 */
package com.oracle.aconex.mvviewer;

import app.base.AttrIds;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.utils.AppUtils;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * The Mobile Viewer Annotation creation toolbar.
 */
public class MVToolbar extends LinearLayout implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener {

    /**
     * Side codes stored in position by openSubMenuForItem, which picks one from where the pressed
     * item sits on screen and uses it to choose the popup offsets.
     */
    public static final int POSITION_RIGHT = 0;
    public static final int POSITION_LEFT = 1;
    public static final int POSITION_TOP = 2;
    public static final int POSITION_BOTTOM = 3;

    /**
     * Last side chosen for a submenu popup; it is public and overwritten on every long press that
     * opens one.
     */
    public int position;

    /**
     * Pixel size of one item along the toolbar's long axis; addMenuListItemsToContainer multiplies
     * it by the item count to get the toolbar length used for placement.
     */
    private int menuSize = (int) getResources().getDimension(R.dimen.fifty_dp);
    /**
     * Gap in pixels kept below the toolbar when it is placed in portrait.
     */
    private int margin = (int) getResources().getDimension(R.dimen.fifty_dp);

    private static final String TAG = MVToolbar.class.getSimpleName();

    private static final int[] ATTRS = AttrIds.listAttrs;
    private static final int DEF_STYLE_ATTR = R.attr.mv__annotationCreationToolbarIconsStyle;

    /**
     * Read from the styled attributes in init; when false, selection styling, orientation layout
     * and placement are all skipped.
     */
    private boolean isMarkupEnabled = false;

    /**
     * Read in init; when true, the toolbar and each item get this class as their touch listener so
     * they can be dragged.
     */
    private boolean isDraggable = false;

    /**
     * Set by collapseToolBar and expandToolBar; setCollapsed changes only this flag and not the
     * views.
     */
    public boolean isCollapsed = false;

    /**
     * The popup from the last long press, kept so a later click, long press or drag can dismiss it
     * first.
     */
    private PopupWindow existingPopupSubmenu;
    /**
     * A list of menu items for setting up the toolbar
     */
    public List<MVMenuItem> menuItemList = new ArrayList<>();

    /**
     * Every time the current selected item is set, the value stays
     * here until it is unselected.
     */
    private MVMenuItem mCurrentSelectedMenu = null;
    /**
     * Item selected by a long press that opened a submenu; a drag clears its selection so the drag
     * does not leave it highlighted.
     */
    private MVMenuItem mCurrentSelectedMenuOnLongPress = null;

    /**
     * A callback to be invoked when a menu item in this toolbar has been clicked.
     */
    public OnMenuItemClickListener onMenuItemClickListener;

    /**
     * Toolbar icon colors
     */
    private int iconColor;
    /**
     * Both colours come from initIcons and default to white when the theme does not supply them.
     */
    private int iconColorActivated;

    /**
     * Stays 0 when the view is built without attributes; otherwise the theme's action bar size, or
     * -1 if that cannot be read, and it is subtracted from the screen height in portrait
     * placement.
     */
    private int actionBarHeight = 0;

    /**
     * Constructor for MVToolbar class
     */
    public MVToolbar(Context context) {
        // With null attributes, init keeps markup and dragging off and leaves actionBarHeight at
        // 0.
        super(context);
        init(context, null);
    }

    /**
     * Resolves the title from a string resource and builds an item with an enabled flag; each
     * overload passes its extra arguments straight to the matching MVMenuItem constructor.
     */
    public MVMenuItem getCustomMenuItem(Context context, int id, int iconDrawableId, int titleStringId, Boolean isEnabled) {
        String title = context.getString(titleStringId);
        MVMenuItem menuItem = new MVMenuItem(context, id, iconDrawableId, title, isEnabled);
        return menuItem;
    }

    public MVToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MVMenuItem getCustomMenuItem(Context context, int id, int iconDrawableId, int titleStringId, String viewShape, int subMenuItemID) {
        String title = context.getString(titleStringId);
        MVMenuItem menuItem = new MVMenuItem(context, id, iconDrawableId, title, viewShape, subMenuItemID);
        return menuItem;
    }

    public MVToolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public MVMenuItem getCustomMenuItem(Context context, int id, int iconDrawableId, int titleStringId, String viewShape, Boolean isEnabled) {
        String title = context.getString(titleStringId);
        MVMenuItem menuItem = new MVMenuItem(context, id, iconDrawableId, title, viewShape, isEnabled);
        return menuItem;
    }

    public MVToolbar(Context context, AttributeSet attrs, int defStyle, int resId) {
        super(context, attrs, defStyle, resId);
        init(context, attrs);
    }

    /**
     * Public static entry to makeClickable so other classes can undo the unclickable state a drag
     * sets.
     */
    public static void setViewClickable(View sender) {
        makeClickable(sender);
    }

    /**
     * Initialize UI parts
     */
    public void init(Context context, AttributeSet attrs) {
        // Attributes are only read when inflated from XML; index 1 of the badge attributes is the
        // markup flag and index 0 the draggable flag.
        if (attrs != null) {
            TypedArray badge = context.obtainStyledAttributes(attrs, AttrIds.badgeAttrs, 0, 0);
            int[] attrsArray = new int[]{
                    android.R.attr.actionBarSize
            };

            try {
                isMarkupEnabled = badge.getBoolean(1, false);
                isDraggable = badge.getBoolean(0, false);
                // Both TypedArrays are recycled: the inner one straight after use and the outer
                // one in finally, so a failure while reading still releases it.
                TypedArray ta = context.obtainStyledAttributes(new TypedValue().data, attrsArray);
                actionBarHeight = ta.getDimensionPixelSize(0, -1);
                ta.recycle();
            } finally {
                badge.recycle();
            }
        }
        // The order matters: the layout must be inflated before addMenuListItemsToContainer looks
        // up the icon container, and the touch listener is added only after the flag has been
        // read.
        initLayout();
        initIcons(getContext());
        // At construction menuItemList is still empty, so this returns at once; items appear when
        // setMenuItemList is called.
        addMenuListItemsToContainer();
        if (isDraggable)
            addOnTouchListener();
    }

    public void addOnTouchListener() {
        this.setOnTouchListener(this);
    }

    /**
     * mutate gives the drawable its own state so the tint does not spread to other drawables
     * loaded from the same resource; the same instance is returned for chaining.
     */
    public Drawable applyColorFiletr(Drawable drawable, int color) {
        drawable.mutate();
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }

    /**
     * Leaves only the fold item attached by detaching every other item from its parent, and turns
     * the fold item into a show button with a matching icon and accessibility label.
     */
    public void collapseToolBar() {
        for (MVMenuItem menuItem : menuItemList) {
            if (menuItem.getId() == R.id.mv_menu_unfold_less) {
                isCollapsed = true;
                // The horizontal icon is used only in markup mode and when not in portrait,
                // matching the horizontal row that addMenuListItemsToContainer builds in that
                // case.
                if (isMarkupEnabled &&
                        getCurrentScreenConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT)
                    menuItem.setIconImage(getContext().getDrawable(R.drawable.ic_horizontal_unfold_more), true);
                else
                    menuItem.setIconImage(getContext().getDrawable(R.drawable.ic_mv_unfold_more), true);
                menuItem.setCustomContentDescription(getContext().getString(R.string.show_toolbar));
            } else {
                if (menuItem.getParent() != null)
                    ((ViewGroup) menuItem.getParent()).removeView(menuItem);
            }
        }
    }

    /**
     * Clears a selected top-level item; its submenu entries are checked only when the item itself
     * is not selected.
     */
    public void deselectAllMenuItem() {
        for (MVMenuItem menuItem : menuItemList) {
            if (menuItem.isSelected()) {
                menuItem.setSelected(false);
            } else {
                // The double cast through a raw List is unchecked, so it reads the submenu list as
                // MVToolbarMenuItem elements without checking them at this point.
                List<MVToolbarMenuItem> submenuItemList = (List<MVToolbarMenuItem>) (List) menuItem.getSubmenuItems();
                if (submenuItemList != null && !submenuItemList.isEmpty()) {
                    for (MVToolbarMenuItem magentaToolbarMenuItem : submenuItemList) {
                        if (magentaToolbarMenuItem.isSelected()) {
                            magentaToolbarMenuItem.setSelected(false);
                        }
                    }
                }
            }
        }
    }

    public void disableAllIcons() {
        for (MVMenuItem menuItem : menuItemList)
            menuItem.disableIcon(true);
    }

    /**
     * Needs an item with this id; getMenuItem returns null for an unknown id and the call on it
     * would throw. enableMenuIcon and setMenuIconWithTint need the same.
     */
    public void disableMenuIcon(int menuId) {
        MVMenuItem menuItem = getMenuItem(menuId);
        menuItem.disableIcon(true);
    }

    public void enableAllIcons() {
        for (MVMenuItem menuItem : menuItemList)
            menuItem.disableIcon(false);
    }

    public void enableMenuIcon(int menuId) {
        MVMenuItem menuItem = getMenuItem(menuId);
        menuItem.disableIcon(false);
    }

    /**
     * Needs the fold item in the list, since getMenuItem may return null; the icon and label are
     * set first, then every item is attached again in list order.
     */
    public void expandToolBar() {
        isCollapsed = false;
        MVMenuItem menuItem = getMenuItem(R.id.mv_menu_unfold_less);
        if (isMarkupEnabled &&
                getCurrentScreenConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT)
            menuItem.setIconImage(getContext().getDrawable(R.drawable.ic_horizontal_unfold_less), true);
        else
            menuItem.setIconImage(getContext().getDrawable(R.drawable.ic_mv_unfold_less), true);
        menuItem.setCustomContentDescription(getContext().getString(R.string.hide_toolbar));
        addMenuListItemsToContainer();
    }

    public MVMenuItem getCurrentSelectedMenu() {
        return mCurrentSelectedMenu;
    }

    public Boolean getIsMarkUpEnabled() {
        return isMarkupEnabled;
    }

    /**
     * Linear search on menuId that returns the first match, or null when no item has that id or
     * the list is empty.
     */
    public MVMenuItem getMenuItem(int menuId) {
        for (MVMenuItem menuItem : menuItemList) {
            if (menuItem.menuId == menuId)
                return menuItem;
        }
        return null;
    }

    private Configuration getCurrentScreenConfiguration() {
        return getResources().getConfiguration();
    }

    /**
     * Initialize icons and associated colors
     */
    private void initIcons(Context context) {
        // Reads the icon style from the theme using the default style attribute, with no XML
        // attributes; indexes 6 and 7 of the attribute list give the normal and activated colours.
        final TypedArray ta = context.getTheme()
                .obtainStyledAttributes(null, ATTRS, DEF_STYLE_ATTR, 0);
        iconColor = ta.getColor(6,
                ContextCompat.getColor(context, R.color.white));
        iconColorActivated = ta.getColor(7,
                ContextCompat.getColor(context, R.color.white));
        ta.recycle();
    }

    /**
     * Initialize layout
     */
    private void initLayout() {
        // Initialize the toolbar UI.
        inflate(getContext(), R.layout.layout_mv_toolbar, this);
    }

    /**
     * Makes the given view clickable again after a drag.
     */
    private static void makeClickable(View view) {
        // Restores click handling on a view that onTouch marked unclickable during a drag.
        view.setClickable(true);
    }

    public void closeSubMenuForItem(MVToolbarMenuItem mvToolbarMenuItem) {
    }

    @Override
    public void onClick(View view) {
        // The click is reported to the analytics hook before any checks, so it is recorded even
        // when the code below then ignores it.
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);

        // An item marked unclickable by a drag still produces this click when the finger lifts; it
        // is swallowed here and the item is made clickable again for the next tap.
        if (!view.isClickable()) {
            view.setClickable(true);
            return;
        }
        if (view instanceof MVMenuItem) {
            MVMenuItem menuItem = (MVMenuItem) view;
            // The colour item never becomes selected; it hands off to the colour callback and
            // clears all other selection.
            if (menuItem.menuId == R.id.mv_menu_colors) {
                onMenuItemClickListener.onColourMenuItemClick(menuItem);
                unSelectAllMenuItem();
            } else {
                // Selection logic runs only in markup mode and never for the two fold items, which
                // go straight to the listener below.
                if (isMarkupEnabled && !(menuItem.menuId == R.id.mv_menu_unfold_more || menuItem.menuId == R.id.mv_menu_unfold_less)) {
                    if (existingPopupSubmenu != null)
                        existingPopupSubmenu.dismiss();
                    Boolean isMenuItemEnabled = menuItem.getIsEnabledMenuItem();
                    // A disabled item returns before mCurrentSelectedMenu is set and before the
                    // listener is called.
                    if (!isMenuItemEnabled)
                        return;
                    mCurrentSelectedMenu = menuItem;
                    // Tapping an item that is already selected, and whose background is not
                    // disabled, toggles it off; the listener is still told, then the current
                    // selection is cleared.
                    if (menuItem.getIsSelected() && !menuItem.getDisableBackground()) {
                        menuItem.selectIcon(false, getCurrentScreenConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? true : false);
                        onMenuItemClickListener.onToolbarMenuItemClick(this, menuItem);
                        mCurrentSelectedMenu = null;
                        return;
                    } else {
                        // A submenu item has a parent: the parent takes the chosen tool's icon and
                        // shape and is marked selected, so the toolbar shows the last tool picked
                        // from the popup.
                        MVMenuItem parentMenuItem = menuItem.getParentMenu();
                        if (parentMenuItem != null) {
                            parentMenuItem.setIconImage(getResources().getDrawable(menuItem.getDrawableId(), null), false);
                            parentMenuItem.setViewerShape(menuItem.getViewerShape());
                            parentMenuItem.isSelected = true;
                        } else if (!menuItem.getIsSelected() && !menuItem.getDisableBackground()) {
                            selectMenuItem(menuItem);
                        }
                    }
                }
                onMenuItemClickListener.onToolbarMenuItemClick(this, menuItem);
            }
        }
    }

    /**
     * After rotation the selection is cleared and the items are laid out and placed again for the
     * new orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        unSelectAllMenuItem();
        addMenuListItemsToContainer();
    }

    /**
     * Rebuilds the icon container from menuItemList, sets orientation and size, and moves the
     * toolbar to its default spot; an empty list returns before anything changes.
     */
    private void addMenuListItemsToContainer() {

        if (menuItemList.size() == 0)
            return;
        ViewGroup viewGroup = findViewById(R.id.toolbar_icon_container);

        // All children are removed first, so calling this again does not add an item twice.
        viewGroup.removeAllViews();

        if (isMarkupEnabled && getCurrentScreenConfiguration() != null) {
            ViewGroup.MarginLayoutParams parameters;

            // Portrait makes a vertical column one item wide; other orientations make a horizontal
            // row one item tall. The 8 px margins are raw pixels, not dp.
            if (getCurrentScreenConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                ((LinearLayout) viewGroup).setOrientation(LinearLayout.VERTICAL);
                parameters = new FrameLayout.LayoutParams(menuSize,
                        LayoutParams.WRAP_CONTENT);
            } else {
                ((LinearLayout) viewGroup).setOrientation(LinearLayout.HORIZONTAL);
                parameters = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, menuSize);
            }

            parameters.setMargins(8, 8, 8, 8);
            setLayoutParams(parameters);
        }
        for (MVMenuItem menuItem : menuItemList) {
            // The hide item gets its fold icon again for the current orientation.
            if (menuItem.getViewerShape() == "HIDE") {
                if (getCurrentScreenConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    menuItem.setIconImage(getResources().getDrawable(R.drawable.ic_unfold_less, null), true);
                } else {
                    menuItem.setIconImage(getResources().getDrawable(R.drawable.ic_horizontal_unfold_less, null), true);
                }
            }

            viewGroup.addView(menuItem);
            // Listeners are attached each time items are added, so items taken from a new list
            // also route clicks, long presses and drags to this toolbar.
            menuItem.setOnClickListener(this);
            menuItem.setOnLongClickListener(this);

            if (isDraggable)
                menuItem.setOnTouchListener(this);
        }
        // Toolbar length along its long axis, for example 6 items of 150 px give 900 px.
        int menuItemsHeight = menuSize * menuItemList.size();

        int[] screenSize = AppUtils.DeviceInfo.INSTANCE.getScreenSize(getContext());

        if (isMarkupEnabled && getCurrentScreenConfiguration() != null) {
            if (getCurrentScreenConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (menuItemsHeight == 0) {
                    this.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                } else {
                    // Landscape centres the row at the top: with a 2400 px wide screen and 750 px
                    // of items, x = 1200 - 375 = 825 and y = 10.
                    this.setX(screenSize[0] / 2 - (menuItemsHeight) / 2);
                    this.setY(10);
                }
            } else {
                if (menuItemsHeight == 0) {
                    this.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
                } else {
                    // Portrait puts the column at the right edge, 10 px in, and above the action
                    // bar and margin: on a 1080x2340 screen with 150 px items, 6 items, a 168 px
                    // action bar and a 150 px margin, x = 920 and y = 2340 - 168 - 900 - 150 =
                    // 1122.
                    float x = screenSize[0] - this.menuSize - 10;

                    float y = (screenSize[1] - actionBarHeight) - menuItemsHeight - margin;
                    this.setX(x);
                    this.setY(y);
                }

            }
        }
        // Re-applies each item's stored selected flag because the icons were just rebuilt and
        // moved.
        setMenuIconState();
    }

    /**
     * Only items are registered for long clicks, so the cast holds; returning false leaves the
     * long press unconsumed.
     */
    @Override
    public boolean onLongClick(View v) {
        if (existingPopupSubmenu != null)
            existingPopupSubmenu.dismiss();

        MVMenuItem menuItem = (MVMenuItem) v;

        if (menuItem.getSubmenuItems() != null) {
            // The popup is stored so the next click, long press or drag can dismiss it.
            existingPopupSubmenu = openSubMenuForItem(getContext(), menuItem);
            if (!menuItem.isSelected && !menuItem.getDisableBackground()) {
                selectMenuItem(menuItem);
                // Remembered only when this press did the selecting, so a drag undoes just that
                // highlight.
                mCurrentSelectedMenuOnLongPress = menuItem;
            }
        }
        return false;
    }
    /**
     * Offset between the toolbar position and the raw touch point, so the toolbar keeps its grip
     * point under the finger while moving.
     */
    float dX ;
    float dY;
    /**
     * Position at touch down, used to tell a drag from a still press.
     */
    private float initialViewPositionX;
    private float initialViewPositionY;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        event.getActionMasked();

        // Raw coordinates are used because the touched view may be an item inside the toolbar,
        // whose local coordinates would shift as the toolbar moves.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dX = getX() - event.getRawX();
                dY = getY() - event.getRawY();
                initialViewPositionX = getX();
                initialViewPositionY = getY();
                break;

            case MotionEvent.ACTION_MOVE:
                // Moving more than 2 px from the start counts as a drag: the popup closes, any
                // long-press highlight is undone, and the item is marked unclickable so lifting
                // the finger does not act as a tap.
                if (Math.abs(getX() - initialViewPositionX) > 2 ||
                        Math.abs(getY() - initialViewPositionY) > 2) {
                    if (existingPopupSubmenu != null)
                        existingPopupSubmenu.dismiss();
                    if (mCurrentSelectedMenuOnLongPress != null) {
                        mCurrentSelectedMenuOnLongPress.selectIcon(false, getCurrentScreenConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
                        mCurrentSelectedMenuOnLongPress = null;
                    }
                    if (v instanceof MVMenuItem) {
                        MVMenuItem menuItem = (MVMenuItem) v;
                        menuItem.setClickable(false);
                    }
                }
                // For example, if the toolbar sits at x = 500 and the finger goes down at raw x =
                // 520, dX = -20, so moving the finger to 700 puts the toolbar at 680.
                this.setY(event.getRawY() + dY);
                this.setX(event.getRawX() + dX);
                break;
            case MotionEvent.ACTION_UP:
                float currentX = this.getX();
                dX = currentX + event.getRawX();
                float currentY = this.getY();
                dY = currentY + event.getRawY();
                // After 100 ms the item is clickable again even if no click arrives to restore it.
                new Handler().postDelayed(() -> makeClickable(v), 100);
                break;

            default:
                return false;
        }
        setMenuIconState();
        // The toolbar consumes its own touches; for an item the event also goes to this view's
        // onTouchEvent and false is returned, so the item still gets its own click and long-press
        // handling.
        if (v instanceof MVToolbar) {
            return true;
        } else {
            super.onTouchEvent(event);
            return false;
        }
    }

    /**
     * Needs the item to have a submenu list, since the loop below iterates it without a null
     * check; the returned popup is already shown and it is up to the caller to keep or dismiss it.
     */
    public PopupWindow openSubMenuForItem(final Context context, MVMenuItem menuItem) {
        int[] location = new int[2];
        menuItem.getLocationOnScreen(location);

        int[] size = AppUtils.DeviceInfo.INSTANCE.getScreenSize(getContext());

        final float POPUP_HEIGHT = getResources().getDimension(R.dimen.mv_popup_height);
        final float POPUP_OFFSET = getResources().getDimension(R.dimen.eight_dp);

        AppUtils appUtils = new AppUtils();
        // Local cell size of 50 dp in pixels from the system density, for example 150 px at
        // density 3; it hides the field of the same name.
        int actionBarHeight = (int) (50 * Resources.getSystem().getDisplayMetrics().density);

        int items = 1;
        // Number of submenu entries, used to scale the popup offsets.
        if (menuItem.getSubmenuItems() != null)
            items = menuItem.getSubmenuItems().size();


        int offsetXRight = (int) getResources().getDimension(R.dimen.mv_popup_offset_x_right);
        int offsetYTop = (int) getResources().getDimension(R.dimen.mv_popup_offset_y_top);
        int offsetYRight = (int) getResources().getDimension(R.dimen.mv_popup_offset_y_right);

        int offsetXLeft = (int) getResources().getDimension(R.dimen.mv_popup_offset_x_left);
        int offsetYLeft = (int) getResources().getDimension(R.dimen.mv_popup_offset_y_left);


        LinearLayout mainLayout = (LinearLayout) ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.item_list_annotation_pop_up, null, false);
        LinearLayout.LayoutParams buttonParameters = null;
        FrameLayout.LayoutParams paramIcon = null;

        // Portrait lays the submenu out as a horizontal strip and opens it to the right side when
        // the item lies past half the screen width; landscape stacks it vertically and picks
        // bottom when the item lies below half the screen height.
        if (getCurrentScreenConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            buttonParameters = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    actionBarHeight);
            paramIcon = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    actionBarHeight);

            mainLayout.setOrientation(LinearLayout.HORIZONTAL);
            if (location[0] > size[0] / 2) {
                position = POSITION_RIGHT;
                mainLayout.setBackgroundResource(R.drawable.left_sub_menu_bg);
            } else {
                position = POSITION_LEFT;
                mainLayout.setBackgroundResource(R.drawable.right_sub_menu_bg);
            }
        } else {
            buttonParameters = new LinearLayout.LayoutParams(
                    actionBarHeight, LayoutParams.WRAP_CONTENT);
            paramIcon = new FrameLayout.LayoutParams(
                    actionBarHeight, LayoutParams.WRAP_CONTENT);
            mainLayout.setOrientation(LinearLayout.VERTICAL);
            if (location[1] > size[1] / 2) {
                position = POSITION_BOTTOM;
                mainLayout.setBackgroundResource(R.drawable.top_sub_menu_bg);
            } else {
                position = POSITION_TOP;
                mainLayout.setBackgroundResource(R.drawable.bottom_sub_menu_bg);
            }
        }

        buttonParameters.gravity = Gravity.CENTER;
        for (MVMenuItem submenuItem : menuItem.getSubmenuItems()) {
            // Each submenu item is detached from any earlier popup layout first, because a view
            // can have only one parent.
            if (submenuItem.getParent() != null)
                ((ViewGroup) submenuItem.getParent()).removeView(submenuItem);
            // Marked selected with background handling turned off, so tapping one in onClick takes
            // the parent-swap branch and not the toggle-off branch.
            submenuItem.setDisableBackground(true);
            submenuItem.setSelected(true);
            submenuItem.getIcon().setLayoutParams(paramIcon);

            mainLayout.addView(submenuItem, buttonParameters);
            submenuItem.setOnClickListener(this);
        }

        // create a popup window to host the main layout
        PopupWindow popUp = new PopupWindow(mainLayout,
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, true);
        // A focusable popup takes input, so a touch outside it closes it.
        popUp.setFocusable(true);


        // pop it up as a dropdown next to the anchor view
        switch (position) {
            case POSITION_RIGHT:
                // The horizontal offset grows with the entry count: 3 entries with a 10 px offset
                // shift the popup 30 px.
                popUp.showAsDropDown(menuItem, offsetXRight * items,
                        offsetYRight,
                        Gravity.LEFT | Gravity.TOP);

                popUp.showAsDropDown(menuItem, offsetXLeft,
                        offsetYLeft,
                        Gravity.CENTER_VERTICAL);
                popUp.showAsDropDown(menuItem, 0,
                        0,
                        Gravity.CENTER_VERTICAL);

                // The vertical offset grows with the entry count plus one: 3 entries with a 10 px
                // offset give 40 px.
                popUp.showAsDropDown(menuItem, 0, (items + 1) * offsetYTop, Gravity.CENTER_VERTICAL);

                break;

            case POSITION_LEFT:
                popUp.showAsDropDown(menuItem, offsetXLeft,
                        offsetYLeft,
                        Gravity.CENTER_VERTICAL);
                popUp.showAsDropDown(menuItem, 0,
                        0,
                        Gravity.CENTER_VERTICAL);
                popUp.showAsDropDown(menuItem, 0, (items + 1) * offsetYTop, Gravity.CENTER_VERTICAL);

                break;

            case POSITION_TOP:
                popUp.showAsDropDown(menuItem, 0,
                        0,
                        Gravity.CENTER_VERTICAL);

                popUp.showAsDropDown(menuItem, 0, (items + 1) * offsetYTop, Gravity.CENTER_VERTICAL);
                break;

            case POSITION_BOTTOM:
                popUp.showAsDropDown(menuItem, 0, (items + 1) * offsetYTop, Gravity.CENTER_VERTICAL);

                break;
            default:
                break;
        }

        return popUp;
    }

    /**
     * Does nothing outside markup mode or for the colour and state items; otherwise highlights
     * this item and clears every other item except the colour item.
     */
    public void selectMenuItem(MVMenuItem menuItem) {
        if (!isMarkupEnabled || menuItem.getId() == R.id.mv_menu_colors ||
                menuItem.menuId == R.id.mv_menu_state)
            return;
        menuItem.selectIcon(true, getCurrentScreenConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
        for (MVMenuItem menuItemTemp : menuItemList) {
            if (menuItemTemp.getId() != menuItem.getId() && menuItemTemp.getId() != R.id.mv_menu_colors) {
                menuItemTemp.selectIcon(false, getCurrentScreenConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
            }
        }
    }

    public void setCollapsed(boolean isCollapsed) {
        this.isCollapsed = isCollapsed;
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, and nothing
     * happens when there is no colour item.
     */
    public void setColorToolBackground(String inputColour) {
        MVMenuItem colourMenuItem = getMenuItem(R.id.mv_menu_colors);
        if (colourMenuItem != null) {
            LayerDrawable markupColourLayerDrawable =
                    (LayerDrawable) this.getResources().getDrawable(R.drawable.ic_markup_colour_icon, null);
            // The whole layered icon is tinted with the chosen colour, then the border layer is
            // replaced with a fresh white-bordered drawable.
            applyColorFiletr(markupColourLayerDrawable, Color.parseColor(inputColour));
            markupColourLayerDrawable.setDrawableByLayerId(R.id.circle_border,
                    this.getResources().getDrawable(R.drawable.ic_circle_white_border, null));
            colourMenuItem.setIconImage(markupColourLayerDrawable, false);
        }
    }

    public void setCurrentSelectedMenu(MVMenuItem currentSelectedMenu) {
        mCurrentSelectedMenu = currentSelectedMenu;
    }

    /**
     * Only stores the flag; touch listeners are added in init and addMenuListItemsToContainer, so
     * the change applies on the next relayout.
     */
    public void setIsDraggable(Boolean draggable) {
        isDraggable = draggable;
    }

    /**
     * Only stores the flag; layout and selection styling follow it on the next relayout or state
     * update.
     */
    public void setIsMarkupEnabled(Boolean isEnabled) {
        isMarkupEnabled = isEnabled;
    }

    public void setMenuIcon(int menuId, Drawable drawable) {
        MVMenuItem menuItem = getMenuItem(menuId);
        if (menuItem != null)
            menuItem.setIconImage(drawable, true);
    }

    /**
     * Brings each non-colour item's icon in line with its stored selected flag for the current
     * orientation.
     */
    public void setMenuIconState() {
        if (!isMarkupEnabled)
            return;
        for (MVMenuItem menuItem : menuItemList) {
            if (menuItem.menuId != R.id.mv_menu_colors) {
                menuItem.selectIcon(menuItem.isSelected, getCurrentScreenConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
            }
        }

    }

    public void setMenuIconWithTint(int menuId, Drawable drawable, boolean isTintRequired) {
        MVMenuItem menuItem = getMenuItem(menuId);
        menuItem.setIconImage(drawable, isTintRequired);
    }

    public void setMenuItemList(List<MVMenuItem> menuItemList) {
        // Keeps the caller's list object itself, so later changes to it change what later
        // relayouts show.
        this.menuItemList = menuItemList;
        addMenuListItemsToContainer();

        this.invalidate();
    }

    /**
     * Only the title field changes; nothing is redrawn or laid out again.
     */
    public void setMenuTitle(int menuId, String title) {
        MVMenuItem menuItem = getMenuItem(menuId);
        if (menuItem != null)
            menuItem.title = title;
    }

    /**
     * Set the listener to be called when one of the menu items in this
     * toolbar has been clicked.
     *
     * @param onMenuItemClick The callback
     */
    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClick) {
        onMenuItemClickListener = onMenuItemClick;
    }

    @Override
    public void setX(float x) {
        int[] size = AppUtils.DeviceInfo.INSTANCE.getScreenSize(getContext());
        x = size[0] < x ? size[0] : x;
        super.setX(x);
    }

    @Override
    public void setY(float y) {
        int[] size = AppUtils.DeviceInfo.INSTANCE.getScreenSize(getContext());
        y = size[1] < y ? size[1] : y;
        super.setY(y);
    }

    /**
     * Clears every non-colour item's highlight and forgets the current selection.
     */
    public void unSelectAllMenuItem() {
        for (MVMenuItem menuItem : menuItemList) {
            if (menuItem.getId() != R.id.mv_menu_colors) {
                menuItem.selectIcon(false, getCurrentScreenConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
            }
        }
        mCurrentSelectedMenu = null;
    }

    /**
     * For a submenu item the highlight sits on its parent in the toolbar, so the parent is the one
     * cleared.
     */
    public void unSelectMenuItem(MVMenuItem menuItem) {
        MVMenuItem tempMenuItem;
        if (menuItem.getParentMenu() != null)
            tempMenuItem = menuItem.getParentMenu();
        else
            tempMenuItem = menuItem;
        tempMenuItem.selectIcon(false, getCurrentScreenConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);

    }

    /**
     * Interface definition for a callback to be invoked when a menu item in
     * the toolbar has been clicked.
     */
    public interface OnMenuItemClickListener {
        /**
         * Called when a menu item has been invoked.
         *
         * @param view The toolbar.
         * @param item The item that was invoked.
         * @return True if selection was handled from this listener, false otherwise.
         */
        boolean onToolbarMenuItemClick(MVToolbar view, MVMenuItem item);

        /**
         * Called in place of onToolbarMenuItemClick when the colour item is tapped.
         */
        void onColourMenuItemClick(MVMenuItem mvToolbarMenuItem);
    }
}
