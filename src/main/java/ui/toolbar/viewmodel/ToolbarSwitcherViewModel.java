package ui.toolbar.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import ui.toolbar.switcher.model.SwitcherItem;
import ui.toolbar.switcher.model.SwitcherItemList;

/**
 * The state the toolbar switcher shares between the screen's toolbar and its switcher dialog.
 */
public final class ToolbarSwitcherViewModel extends ViewModel {
    public final MutableLiveData<SwitcherItemList> itemList = new MutableLiveData<>();
    public final MutableLiveData<String> selectedToolbar = new MutableLiveData<>();

    /**
     * Marks the row of the toolbar with that id as the only selected one and publishes the list
     * again; an unknown id leaves every row unselected.
     */
    public void selectToolbar(String toolbarId) {
        SwitcherItemList current = itemList.getValue();
        if (current != null) {
            List<SwitcherItem> items = new ArrayList<>(current.items);
            for (SwitcherItem item : items) {
                item.selected = item.toolbar.id.equals(toolbarId);
            }
            itemList.setValue(new SwitcherItemList(items));
        }
        selectedToolbar.setValue(toolbarId);
    }
}
