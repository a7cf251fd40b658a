package app.inspections;

import androidx.fragment.app.FragmentActivity;

import com.oracle.aconex.R;
import com.oracle.aconex.dashboard.inspections.LorleTiaTabActivity;
import com.oracle.aconex.dashboard.inspections.InspectionFileListFragment;

/**
 * Posted work on the file list fragment in the container. Type 0 attaches a file, type 2 opens the
 * documents list, and any other value opens the drawings list.
 */
public final class AttachmentContainerRunnable implements Runnable {
    public final int type;

    public final LorleTiaTabActivity activity;

    public AttachmentContainerRunnable(final LorleTiaTabActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final FragmentActivity activity = this.activity;
        // Both branches assume the container holds an InspectionFileListFragment. Any other
        // fragment, or none, throws.
        if(type == 0){
            ((InspectionFileListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container)).attachFile();
        }else if(type == 2){
            ((InspectionFileListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container)).openDocumentsList();
        }else{
            ((InspectionFileListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container)).openDrawingsList();
        }
    }
}
