package app.inspections;

import com.oracle.aconex.data.inspection.model.PhotoItemToDisplay;

/**
 * Implementers receive the chosen photo item. With a single method, this can be given as a lambda.
 */
public interface PhotoSelectionCallback {
    void onPhotoSelected(final PhotoItemToDisplay photoItemToDisplay);
}
