/*
 * Selection events: shared clear and reset markers, a list of chosen values, or typed text.
 */
package app.mail3;

import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;

import java.util.List;

public abstract class MailSelectEventState {
    public static final class ClearEvent extends MailSelectEventState {
        /**
         * There is one shared instance, so consumers can compare by reference.
         */
        public static final ClearEvent instance = new ClearEvent();
    }

    public static final class ResetEvent extends MailSelectEventState {
        public static final ResetEvent instance = new ResetEvent();
    }

    public static final class SelectionEvent extends MailSelectEventState {
        public final List<MailSelectValueDto> values;

        /**
         * The list is held as passed, not copied, so later edits to it change this event.
         */
        public SelectionEvent(List<MailSelectValueDto> values) {
            this.values = values;
        }
    }

    public static final class TextEvent extends MailSelectEventState {
        public final String text;

        public TextEvent(String str) {
            this.text = str;
        }
    }
}
