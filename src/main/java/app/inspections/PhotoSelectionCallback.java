package app.inspections;

import com.oracle.aconex.data.inspection.model.PhotoItemToDisplay;

/**
 * Implementers are told which photo item was removed. With a single method, this can be given as a lambda.
 */
public interface PhotoSelectionCallback {
    void onPhotoRemoved(final PhotoItemToDisplay photoToRemove);
}
