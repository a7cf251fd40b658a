/*
 * Screen states for the inspection file list: idle, done, or failed with a checklist id and a
 * reason.
 */
package app.inspections.attachment2;

public abstract class InspectionFileListState {

    public static final class Idle extends InspectionFileListState {
        public Idle() {
        }
    }

    public static final class Done extends InspectionFileListState {
        public Done() {
        }
    }

    public static final class Failed extends InspectionFileListState {
        public final String checklistId;
        public final String reason;

        /**
         * Both strings are stored as given, with no null checks.
         */
        public Failed(String str, String str2) {
            this.checklistId = str;
            this.reason = str2;
        }
    }
}
