/*
 * Click listener tied to one device file in AttachmentListAdapter. Each click is recorded with
 * HeapInternal, and the file is then handed to the adapter's selectDeviceFile.
 */
package app.mail.ui;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.domain.mail.dtos.DeviceFilesDto;

public final class DeviceFileRemoveListener implements View.OnClickListener {
    public final AttachmentListAdapter handler;
    public final DeviceFilesDto file;
    /**
     * Picks among case 0, case 1 and the default in onClick. All three run the same capture and
     * then selectDeviceFile, so any int gives the same result.
     */
    public final int action;

    public DeviceFileRemoveListener(AttachmentListAdapter handler, DeviceFilesDto file, int i) {
        this.action = i;
        this.handler = handler;
        this.file = file;
    }

    /**
     * The analytics capture always comes before the adapter call.
     */
    @Override
    public final void onClick(View view) {
        int i = this.action;
        DeviceFilesDto file = this.file;
        AttachmentListAdapter handler = this.handler;
        switch (i) {
            case 0:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                handler.selectDeviceFile(file);
                return;
            case 1:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                handler.selectDeviceFile(file);
                return;
            default:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                handler.selectDeviceFile(file);
                return;
        }
    }
}
