/*
 * Callback contract that receives one SelectableItem at a time.
 */
package app.assignee;

import mail.ui.SelectableItem;

public interface ItemCallback<T extends SelectableItem> {
    void onItem(SelectableItem selectableItem);
}
