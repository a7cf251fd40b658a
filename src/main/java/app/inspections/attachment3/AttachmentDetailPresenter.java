/*
 * Presenter for an inspection attachment detail screen. It holds the path of the shown file and
 * the selected attachment record, and turns them into actions. openMarkup builds the markup Intent
 * from a record and hands it to a launcher supplied by the caller. shareAttachment shares the file
 * at fileName. showAttachmentProperties looks up the stored attachment through the resource
 * provider's repository and shows its properties dialog. The static helpers map a record that may
 * be null to an id or a display title and never return null.
 */
package app.inspections.attachment3;

import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import app.base.ValueHolder;
import app.inspections.attachment.LorleTiaNameFactory;
import com.oracle.aconex.dashboard.inspections.attachment.ui.LorleTiaPropertiesFragment;
import com.oracle.aconex.data.inspection.model.attachment.LorleTia;
import com.oracle.aconex.pdftronmarkup.SoldeBexPDFMarkupActivity;
import java.io.File;
import app.common.NetworkMonitor;
import app.model2.AttachmentRecord;

import com.oracle.aconex.dashboard.inspections.lorletia.detail.LorleTiaDetailFragment;

import inspections.InspectionListTask;

public final class AttachmentDetailPresenter extends app.base.BasePresenter<LorleTiaDetailFragment> {
    /**
     * Kept as a plain string; shareAttachment wraps it in a File without checking that the file
     * exists.
     */
    public String fileName;
    public final InspectionListTask resourceProvider;
    public final NetworkMonitor dispatcher;
    /**
     * Its uuid keys the repository lookup in showAttachmentProperties; it may be null.
     */
    public AttachmentRecord selectedFile;

    public AttachmentDetailPresenter(InspectionListTask resourceProvider, NetworkMonitor dispatcher) {
        this.resourceProvider = resourceProvider;
        this.dispatcher = dispatcher;
    }

    /**
     * The stored file of an attachment is kept under its uuid; "" for a null record.
     */
    public static String attachmentIdOf(AttachmentRecord record) {
        // A record whose uuid is null also gets "", not only a null record.
        if (record != null && record.uuid != null) {
            return record.uuid;
        }
        return "";
    }

    public static String displayTitle(AttachmentRecord record) {
        if (record != null) {
            String displayTitle = record.getFileName();
            if (displayTitle == null) {
                // No file name: build one from the record's identifiers
                displayTitle = com.soldebex.pdf.tools.a_2.d(record.getOwnerId(), record.uuid, "_", displayTitle);
            }
            // If the helper also yields null, control falls through to "", so callers never get
            // null.
            if (displayTitle != null) {
                return displayTitle;
            }
        }
        return "";
    }

    /**
     * Opens the markup screen on the attachment's file, as the detail menu's markup listener does;
     * its result comes back through [launcher].
     */
    public final void openMarkup(AttachmentRecord record, ActivityResultLauncher<Intent> launcher) {
        // The attached view comes from the base presenter; with no view attached, the launch is
        // skipped without any error.
        LorleTiaDetailFragment fragment = this.value;
        if (fragment == null) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), SoldeBexPDFMarkupActivity.class);
        String filePath = record != null ? record.getFilePath() : null;
        String cacheUri = record != null ? record.getTitle() : null;
        String thumbUri = record != null ? record.getThumbnailPath() : null;
        // The title may be passed as null, while the path, cache and thumbnail values fall back to
        // "" when missing; the title also fills the cache argument.
        intent.putExtras(SoldeBexPDFMarkupActivity.MarkupArgs.createArguments(record != null ? record.getTitle() : null,
                filePath != null ? filePath : "", cacheUri != null ? cacheUri : "", thumbUri != null ? thumbUri : ""));
        launcher.launch(intent);
    }

    /**
     * Offers the shown file to other apps; does nothing while no file is shown.
     */
    public final void shareAttachment(FragmentActivity activity) {
        if (activity == null || this.fileName == null) {
            return;
        }
        File file = new File(this.fileName);
        LorleTiaNameFactory.shareFile(activity, file);
    }

    /** Shows the properties dialog of the stored attachment behind the selected file. */
    public final void showAttachmentProperties(FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        LorleTia attachment = this.resourceProvider.getRepository().getLorleTia(attachmentIdOf(this.selectedFile));
        LorleTiaPropertiesFragment propertiesFragment = new LorleTiaPropertiesFragment();
        propertiesFragment.setAttachment(attachment);
        // When the lookup finds nothing, the dialog is still shown, with a null attachment and the
        // template flag off.
        propertiesFragment.setTemplate(attachment != null && attachment.isTemplateAttachment());
        propertiesFragment.show(activity.getSupportFragmentManager(), "LorleTiaPropertiesFragment");
    }
}
