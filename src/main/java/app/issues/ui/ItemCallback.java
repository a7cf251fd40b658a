/*
 * Callback given a custom field item together with the view holder bound to it.
 */
package app.issues.ui;

import app.issues.dto.CustomFieldDto;

public interface ItemCallback<T extends CustomFieldDto> {
    void handleItem(T t10, BindingViewHolder bindingViewHolder);
}
