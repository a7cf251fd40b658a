/*
 * Select list state: either values cached in an ArrayList, or a titled loaded list.
 */
package app.mail3;

import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;

import java.util.ArrayList;
import java.util.List;

public abstract class MailSelectState {
    public static final class Cached extends MailSelectState {
        public final ArrayList<MailSelectValueDto> values;

        public Cached(ArrayList<MailSelectValueDto> arrayList) {
            this.values = arrayList;
        }
    }

    public static final class Loaded extends MailSelectState {
        public final List<MailSelectValueDto> values;
        public final String title;

        /**
         * The title comes first in the arguments but is stored after the values; both may be null.
         */
        public Loaded(String str, List<MailSelectValueDto> list) {
            this.values = list;
            this.title = str;
        }
    }
}
