package app.inspections.attachment3;

import app.base.ValueHolder;
import app.common.NetworkMonitor;
import app.model2.AttachmentRecord;

import com.oracle.aconex.dashboard.inspections.lorletia.detail.LorleTiaDetailFragment;

import inspections.InspectionListTask;

public final class AttachmentDetailPresenter extends app.base.BasePresenter<LorleTiaDetailFragment> {
    public String fileName;
    public final InspectionListTask resourceProvider;
    public final NetworkMonitor dispatcher;
    public AttachmentRecord selectedFile;

    public AttachmentDetailPresenter(InspectionListTask resourceProvider, NetworkMonitor dispatcher) {
        this.resourceProvider = resourceProvider;
        this.dispatcher = dispatcher;
    }

    /**
     * The stored file of an attachment is kept under its uuid; "" for a null record.
     */
    public static String attachmentIdOf(AttachmentRecord record) {
        if (record != null && record.getUuid() != null) {
            return record.getUuid();
        }
        return "";
    }

    /**
     * Falls back to an identifier-based name when fileName is null; returns "" for a null record,
     * never null.
     */
    public static String displayTitle(AttachmentRecord record) {
        if (record != null) {
            String displayTitle = record.getFileName();
            if (displayTitle == null) {
                // No file name: build one from the record's identifiers
                displayTitle = com.soldebex.pdf.tools.a_2.d(record.getOwnerId(), record.uuid, "_", displayTitle);
            }
            if (displayTitle != null) {
                return displayTitle;
            }
        }
        return "";
    }
}
