/*
 * Opens a markup editor for a file when clicked. Photos go to the photo markup activity through
 * the owner's first launcher; anything else goes to the PDF markup activity through its second
 * launcher, so the two kinds of result arrive through separate launchers.
 */
package app.itp.ui;

import android.content.Intent;
import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.itp.ui.ItpViewEditAttachmentFragment;
import com.oracle.aconex.pdftronmarkup.SoldeBexPDFMarkupActivity;
import com.oracle.aconex.pdftronmarkup.SoldeBexPhotoMarkupActivity;

import java.io.File;

public final class MarkupClickListener implements View.OnClickListener {
    /**
     * Set by the caller and decides which markup screen opens.
     */
    public final boolean isPhoto;
    public final ItpViewEditAttachmentFragment owner;
    public final File file;

    public MarkupClickListener(boolean isPhoto, ItpViewEditAttachmentFragment itpViewEditAttachmentFragment, File file) {
        this.isPhoto = isPhoto;
        this.owner = itpViewEditAttachmentFragment;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        ItpViewEditAttachmentFragment.Companion companion = ItpViewEditAttachmentFragment.Companion;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        if (isPhoto) {
            // requireActivity throws if the fragment is not attached, while the PDF branch uses
            // getActivity, which may return null.
            Intent intent = new Intent(owner.requireActivity(), SoldeBexPhotoMarkupActivity.class);
            intent.putExtra("markup_file", file.getAbsolutePath());
            // The photo editor receives the absolute file path and false for saving to the
            // gallery.
            intent.putExtra("save_to_gallery", false);
            owner.getLauncher().launch(intent);
        } else {
            Intent intent2 = new Intent(owner.getActivity(), SoldeBexPDFMarkupActivity.class);
            SoldeBexPDFMarkupActivity.MarkupArgs i2 = SoldeBexPDFMarkupActivity.MarkupArgs;
            String name = file.getName();
            String path = file.getPath();
            if (path == null) {
                path = "";
            }
            // The file name is passed as both the first and the third argument, with an empty
            // string last.
            intent2.putExtras(SoldeBexPDFMarkupActivity.MarkupArgs.createArguments(name, path, file.getName(), ""));
            owner.getLauncher2().launch(intent2);
        }
    }
}
