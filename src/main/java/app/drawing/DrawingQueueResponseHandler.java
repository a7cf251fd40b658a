/*
 * Queue response callback. For tag-based responses it subscribes an IssueSyncAction, wrapped in a
 * FunctionObserver, to the work list LiveData for as long as the fragment's view exists.
 */
package app.drawing;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse;
import com.oracle.aconex.drawing.DrawingPdfFragment;

import java.util.List;

/**
 * Handles queue responses.
 */
final public class DrawingQueueResponseHandler implements IAconexQueueResponse {

    public final DrawingPdfFragment drawingFragment;

    public DrawingQueueResponseHandler(DrawingPdfFragment drawingFragment) {
        this.drawingFragment = drawingFragment;
    }

    @Override
    public void handleResponse(LiveData<androidx.work.WorkInfo> workInfo) {

    }

    @Override
    public void handleResponseForTag(LiveData<List<androidx.work.WorkInfo>> workInfo) {
        // getViewLifecycleOwner throws while the fragment has no view. Without a view, the
        // response is not observed at all.
        if (drawingFragment.getView() != null) {
            LifecycleOwner viewLifecycleOwner = drawingFragment.getViewLifecycleOwner();
            IssueSyncAction issueSync =
                    new IssueSyncAction(drawingFragment);

            // Because the observer is bound to the view lifecycle, it is removed automatically
            // when the view is destroyed.
            workInfo.observe(viewLifecycleOwner, new app.mail.create.FunctionObserver<List<androidx.work.WorkInfo>>(issueSync));
        }
    }
}
