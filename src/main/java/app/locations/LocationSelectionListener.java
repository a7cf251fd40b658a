/*
 * Callback for an area being picked, or being saved under a mode string.
 */
package app.locations;

import account.model.Area;

public interface LocationSelectionListener {

    void onLocationSelected(Area area);

    void onLocationSavedWithId(Area area, String mode);

}
