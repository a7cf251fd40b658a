/*
 * Turns a click on any view into invoking one menu item through the toolbar's ActionMenuView,
 * after first reporting the click to HeapInternal.
 */
package ui.toolbar.menu;

import android.annotation.SuppressLint;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuItemImpl;

import com.heapanalytics.android.internal.HeapInternal;

public final class ActionMenuItemClick implements View.OnClickListener {

    @NonNull
    public final ToolbarView toolbar;
    @NonNull
    public final MenuItem item;

    public ActionMenuItemClick(@NonNull ToolbarView toolbar, @NonNull MenuItem item) {
        this.toolbar = toolbar;
        this.item = item;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onClick(View view) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        // invokeItem takes a MenuItemImpl, so a MenuItem of any other type throws
        // ClassCastException here.
        toolbar.actionMenuView.invokeItem((MenuItemImpl) item);
    }
}
