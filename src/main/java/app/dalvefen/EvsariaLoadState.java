/*
 * Load outcomes and start-screen requests share one base type. Empty, Failure, Idle, Loading,
 * Success and the data-less requests are created anew each time with no shared instance, so
 * receivers match them by type, not identity. The other classes carry a date with its label, a
 * checked flag, a message, a title or a draft flag.
 */
package app.dalvefen;

import java.util.Date;

public abstract class EvsariaLoadState {

    public static final class Empty extends EvsariaLoadState {
    }

    public static final class Failure extends EvsariaLoadState {
    }

    public static final class Idle extends EvsariaLoadState {
    }

    public static final class Loading extends EvsariaLoadState {
    }

    public static final class Success extends EvsariaLoadState {
    }

    public static final class DueDateViewRequest extends EvsariaLoadState {

        /**
         * The date and its label are stored separately, and nothing here keeps them in step.
         */
        public final Date dueDate;

        public final String dueDateLabel;

        public DueDateViewRequest(Date dueDate, String dueDateLabel) {
            this.dueDate = dueDate;
            this.dueDateLabel = dueDateLabel;
        }
    }

    public static final class Checked extends EvsariaLoadState {

        public final boolean checked;

        public Checked(boolean checked) {
            this.checked = checked;
        }
    }

    public static final class Failed extends EvsariaLoadState {

        /**
         * The message is stored as given and may be null.
         */
        public final String message;

        public Failed(String message) {
            this.message = message;
        }
    }

    // Requests of the start screen to its view model.

    public static final class TitleChanged extends EvsariaLoadState {

        public final String title;

        public TitleChanged(String title) {
            this.title = title;
        }
    }

    public static final class SubmitNew extends EvsariaLoadState {
    }

    public static final class Dismiss extends EvsariaLoadState {
    }

    public static final class Refresh extends EvsariaLoadState {
    }

    public static final class SetDraft extends EvsariaLoadState {

        /**
         * This holds the requested draft value, and ShowDraft carries none.
         */
        public final boolean isDraft;

        public SetDraft(boolean isDraft) {
            this.isDraft = isDraft;
        }
    }

    public static final class ShowDraft extends EvsariaLoadState {
    }

    public static final class ClearDueDate extends EvsariaLoadState {
    }
}
