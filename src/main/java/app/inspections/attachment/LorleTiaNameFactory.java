package app.inspections.attachment;

import app.base.BasePresenter;

import com.oracle.aconex.dashboard.inspections.attachment.ui.LorleTiaDetailFragment;
import com.oracle.aconex.data.inspection.model.attachment.LorleTia;

import app.common.NetworkMonitor;

import inspections.InspectionListTask;

/**
 * Holds the attachment being shown and its name. provider and dataSource are fixed at
 * construction.
 */
public final class LorleTiaNameFactory extends BasePresenter<LorleTiaDetailFragment> {
    public LorleTia attachment;
    public final NetworkMonitor dataSource;
    public String attachmentName;
    public final InspectionListTask provider;

    public LorleTiaNameFactory(InspectionListTask provider, NetworkMonitor dataSource) {
        this.provider = provider;
        this.dataSource = dataSource;
    }

    /**
     * Name parts go in this fixed order: checklist id, attachment id, the "_" separator, then the
     * original file name. Reordering them changes every name produced for existing attachments.
     */
    public static final String buildAttachmentFileName(LorleTiaNameFactory lorleTiaNameFactory, LorleTia lorleTia) {
        return com.soldebex.pdf.tools.a_2.d(lorleTia.getChecklistId(), lorleTia.getAttachmentId(), "_", lorleTia.getFilename());
    }
}
