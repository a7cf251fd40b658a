package intent;

/**
 * An alert the login screen shows (written from its callers): a one-button alert, or a two-button
 * dialog whose extra is the link its positive button opens.
 */
public class SessionItem {

    public static final class Alert extends SessionItem {
        public final String message;
        public final String positiveText;
        public final String title;

        public Alert(String message, String positiveText, String title) {
            this.message = message;
            this.positiveText = positiveText;
            this.title = title;
        }
    }

    public static final class Dialog extends SessionItem {
        public final String message;
        public final String negativeText;
        public final String positiveText;
        public final String extra;
        public final String title;

        public Dialog(String message, String negativeText, String positiveText, String extra, String title) {
            this.message = message;
            this.negativeText = negativeText;
            this.positiveText = positiveText;
            this.extra = extra;
            this.title = title;
        }
    }
}
