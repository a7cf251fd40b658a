/*
 * Callback that receives a list item together with a boolean flag.
 */
package app.inspections;

import app.dto.ParcelableDto;

public interface ItemSelectionListener {
    void onItemSelected(ParcelableDto parcelableDto, boolean z);
}
