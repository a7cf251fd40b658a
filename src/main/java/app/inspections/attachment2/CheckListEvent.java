/*
 * Events posted to the inspection file list view model's events stream. An event is a reset, an
 * in-progress flag for one inspection, or a text message.
 */
package app.inspections.attachment2;

public abstract class CheckListEvent {

    public static final class Reset extends CheckListEvent {
        /**
         * Shared single instance, since Reset carries no data.
         */
        public static final Reset INSTANCE = new Reset();
    }

    public static final class InProgressUpdate extends CheckListEvent {
        public final String inspectionId;
        public final boolean inProgress;

        public InProgressUpdate(String str, boolean z) {
            this.inspectionId = str;
            this.inProgress = z;
        }
    }

    public static final class Message2 extends CheckListEvent {
        public final String message;

        public Message2(String str) {
            this.message = str;
        }
    }
}
