/*
 * Lists the one-shot actions a daily report screen can emit, each as a final subclass of an
 * abstract base. Most carry no data and are told apart only by type. ShowMessage, OpenDetail,
 * ExportRequest and DeleteRow store the values they are given, assigned directly at construction.
 */
package app.dailyreports.state2;

import android.os.Bundle;

import com.oracle.aconex.domain.dailyReports.model.DRGroupDto;

import java.util.HashMap;

import app.dailyreports.util.ReportCache;

public abstract class ReportEvent {
    public static final class Back extends ReportEvent {
    }

    public static final class ShowMessage extends ReportEvent {
        public final String title;
        public final String message;

        public ShowMessage(String str, String str2) {
            this.title = str;
            this.message = str2;
        }
    }

    public static final class OpenDetail extends ReportEvent {
        public final String target;

        public OpenDetail(String str) {
            this.target = str;
        }
    }

    public static final class Retry extends ReportEvent {
    }

    public static final class Clear extends ReportEvent {
    }

    /**
     * Holds the export arguments, the cached attachments keyed by string, and the group. The
     * Bundle and map are the caller's own objects, so a later change the caller makes to them is
     * visible through this event.
     */
    public static final class ExportRequest extends ReportEvent {
        public final Bundle arguments;
        public final HashMap<String, ReportCache.CacheEntry> attachments;
        public final DRGroupDto group;

        public ExportRequest(Bundle bundle, HashMap<String, ReportCache.CacheEntry> map, DRGroupDto dRGroupDto) {
            this.arguments = bundle;
            this.attachments = map;
            this.group = dRGroupDto;
        }
    }

    public static final class Dismiss extends ReportEvent {
    }

    public static final class Cancel extends ReportEvent {
    }

    public static final class Submit extends ReportEvent {
    }

    public static final class Reload extends ReportEvent {
    }

    public static final class AttachmentsUpdated extends ReportEvent {
    }

    public static final class OpenAttachments extends ReportEvent {
    }

    public static final class DeleteRow extends ReportEvent {
        public final String id;

        public DeleteRow(String str) {
            this.id = str;
        }
    }
}
