/*
 * Recipient picker state: idle, typed text, a filtered option list, or the full option list.
 */
package app.mail3;

import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;

import java.util.ArrayList;

public abstract class MailRecipientState {
    public static final class Filtered extends MailRecipientState {
        public final ArrayList<MailSelectValueDto> filtered;

        /**
         * Keeps the list object itself, so later edits to it show here.
         */
        public Filtered(ArrayList<MailSelectValueDto> arrayList) {
            this.filtered = arrayList;
        }
    }

    public static final class Idle extends MailRecipientState {}

    public static final class Text extends MailRecipientState {
        public final String text;

        public Text(String str) {
            this.text = str;
        }
    }

    public static final class Values extends MailRecipientState {
        public final ArrayList<MailSelectValueDto> values;

        /**
         * Values and Filtered have the same shape; only the subtype marks which list this is.
         */
        public Values(ArrayList<MailSelectValueDto> arrayList) {
            this.values = arrayList;
        }
    }
}
