/*
 * Receives activity results for the mail attachment screen, one instance per launcher, with
 * $switch choosing how the result is read. Value 0 handles the camera: on success it opens the
 * captured media file for markup. Any other value handles the file picker: it switches to the file
 * attachment tab and attaches the file whose path comes back in the result.
 */
package app.mail.create;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.core.builder.CameraIntentData;

import java.io.File;

/**
 * Camera and file picker result callback
 */
public final class AttachmentPickerResultCallback implements ActivityResultCallback {
    /**
     * 0 for the camera result, any other value for the file picker result.
     */
    public final int $switch;

    public final CreateMailAttachmentListFragment fragment;

    public AttachmentPickerResultCallback(CreateMailAttachmentListFragment createMailAttachmentListFragment, int i) {
        this.$switch = i;
        this.fragment = createMailAttachmentListFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        final int $switch = this.$switch;
        final CreateMailAttachmentListFragment fragment = this.fragment;
        switch ($switch) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;

                CreateMailAttachmentListFragment.Factory factory = CreateMailAttachmentListFragment.Factory;

                int resultCode = activityResult.getResultCode();

                // when the camera returns, the captured photo is opened for markup
                if (resultCode == Activity.RESULT_OK) {
                    // The file comes from the fragment's stored capture data, not from the result
                    // intent; if the data or the file is missing, markup is skipped.
                    CameraIntentData capturedMedia = fragment.getCapturedMedia();
                    if (capturedMedia != null) {
                        File file = capturedMedia.getMediaFile();
                        if (file != null)
                            fragment.openPhotoMarkup(file, true);
                    }
                }
                return;
            default:
                ActivityResult activityResult1 = (ActivityResult) obj;

                CreateMailAttachmentListFragment.Factory factory2 = CreateMailAttachmentListFragment.Factory;
                int resultCode1 = activityResult1.getResultCode();
                // Only -1 (RESULT_OK) and 0 (RESULT_CANCELED) go on; any other code, such as 1,
                // returns without touching the screen.
                if (resultCode1 != -1 && resultCode1 != 0) return;

                // This also runs for a cancel, so the file tab is selected even when nothing is
                // attached.
                fragment.selectTab("file_attachment");
                String stringExtra = null;
                Intent data = activityResult1.getData();
                if (data != null)
                    stringExtra = data.getStringExtra("backUpFileAbsolutePath");
                // With no intent, or no backUpFileAbsolutePath extra, nothing is attached.
                if (stringExtra != null) {
                    File file2 = new File(stringExtra);
                    fragment.addFileAttachment(Uri.fromFile(file2).toString(), file2, 0, false);
                    return;
                }
                return;
        }
    }
}
