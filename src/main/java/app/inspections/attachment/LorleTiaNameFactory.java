/*
 * Presenter for LorleTiaDetailFragment that shares or describes one inspection attachment held in
 * the attachment field. shareAttachment builds the attachment's stored file name and asks
 * InspectionListTask for the file. It then hands the file to shareFile, which starts an
 * ACTION_SEND intent through the file provider. showAttachmentProperties opens a properties dialog
 * for the same attachment.
 */
package app.inspections.attachment;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import app.base.BasePresenter;
import app.callbacks.FileExtensions;

import com.oracle.aconex.dashboard.inspections.attachment.ui.LorleTiaPropertiesFragment;

import com.oracle.aconex.dashboard.inspections.attachment.ui.LorleTiaDetailFragment;
import com.oracle.aconex.data.inspection.model.attachment.LorleTia;

import app.common.NetworkMonitor;

import inspections.InspectionListTask;

import java.io.File;

public final class LorleTiaNameFactory extends BasePresenter<LorleTiaDetailFragment> {
    /**
     * Current attachment. While it is null, sharing does nothing and the properties dialog
     * receives null.
     */
    public LorleTia attachment;
    public final NetworkMonitor dataSource;
    public String attachmentName;
    public final InspectionListTask provider;

    public LorleTiaNameFactory(InspectionListTask provider, NetworkMonitor dataSource) {
        this.provider = provider;
        this.dataSource = dataSource;
    }

    public static final String buildAttachmentFileName(LorleTiaNameFactory lorleTiaNameFactory, LorleTia lorleTia) {
        // Passes checklist id, attachment id, an underscore and file name to d; the result is the
        // key used to find the stored file.
        return com.soldebex.pdf.tools.a_2.d(lorleTia.getChecklistId(), lorleTia.getAttachmentId(), "_", lorleTia.getFilename());
    }
    /**
     * Offers the stored file of the shown attachment to other apps; does nothing while the file
     * is not on the device.
     */
    public final void shareAttachment(FragmentActivity activity) {
        if (this.attachment == null) {
            return;
        }
        File file = this.provider.fetchAttachmentFromDb(buildAttachmentFileName(this, this.attachment));
        if (file == null) {
            return;
        }
        shareFile(activity, file);
    }

    /** Starts the share chooser for the file through the app's file provider. */
    public static void shareFile(FragmentActivity activity, File file) {
        // The authority must match the app's declared file provider.
        Uri fileUri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", file);
        Intent share = new Intent(Intent.ACTION_SEND);
        // The MIME type comes from the file path so receiving apps can filter on it.
        share.setType(FileExtensions.getMimeType(file.getAbsolutePath()));
        share.putExtra(Intent.EXTRA_STREAM, fileUri);
        // Without this flag the receiving app could not open the content URI.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(share);
    }

    /** Shows the properties dialog of the shown attachment. */
    public final void showAttachmentProperties(FragmentActivity activity) {
        LorleTiaPropertiesFragment propertiesFragment = new LorleTiaPropertiesFragment();
        propertiesFragment.setAttachment(this.attachment);
        // A null attachment counts as not a template.
        propertiesFragment.setTemplate(this.attachment != null && this.attachment.isTemplateAttachment());
        propertiesFragment.show(activity.getSupportFragmentManager(), "LorleTiaPropertiesFragment");
    }
}
