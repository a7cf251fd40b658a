package app.dailyreports.state2;

import com.oracle.aconex.domain.dailyReports.model.DRGroupDto;

import java.util.ArrayList;

import app.dailyreports.AttachmentStatusItem;

/**
 * One-shot effects a section screen asks its view to carry out.
 */
public abstract class ReportEffect {
    public static final class Close extends ReportEffect {
    }

    public static final class ShowGroup extends ReportEffect {
        public final DRGroupDto group;

        public ShowGroup(DRGroupDto group) {
            this.group = group;
        }
    }

    public static final class OpenAttachments extends ReportEffect {
        public final String dailyReportsId;
        public final String dailyReportStatus;
        public final String photoDate;
        public final boolean editable;
        public final String itemId;

        public OpenAttachments(String dailyReportsId, String dailyReportStatus, String photoDate, boolean editable, String itemId) {
            this.dailyReportsId = dailyReportsId;
            this.dailyReportStatus = dailyReportStatus;
            this.photoDate = photoDate;
            this.editable = editable;
            this.itemId = itemId;
        }
    }

    public static final class OpenDetail extends ReportEffect {
        public final String id;
        public final String type;
        public final String dailyReportStatus;
        public final boolean roleBasedEdit;
        public final DRGroupDto group;

        public OpenDetail(String id, String type, String dailyReportStatus, boolean roleBasedEdit, DRGroupDto group) {
            this.id = id;
            this.type = type;
            this.dailyReportStatus = dailyReportStatus;
            this.roleBasedEdit = roleBasedEdit;
            this.group = group;
        }
    }

    public static final class SaveChanges extends ReportEffect {
        public final ArrayList<AttachmentStatusItem> changes;

        public SaveChanges(ArrayList<AttachmentStatusItem> changes) {
            this.changes = changes;
        }
    }
}
