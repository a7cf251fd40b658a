/*
 * Same flow as ActionMenuItemClick, but it holds the ActionMenuView itself instead of reaching it
 * through a ToolbarView: the click is reported to HeapInternal, then the stored item is invoked.
 */
package ui.toolbar.menu;

import android.annotation.SuppressLint;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.ActionMenuView;

import com.heapanalytics.android.internal.HeapInternal;

public final class ActionMenuItemInvoker implements View.OnClickListener {

    @NonNull
    public final ActionMenuView view;

    @NonNull
    public final MenuItem item;

    public ActionMenuItemInvoker(@NonNull ActionMenuView view, @NonNull MenuItem item) {
        this.view = view;
        this.item = item;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onClick(View v) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
        // The clicked view v only feeds the report; the item runs through the stored view, and the
        // cast needs a MenuItemImpl.
        view.invokeItem((MenuItemImpl) item);
    }
}
