/*
 * Represents filter requests as nested final subclasses of one abstract base, each holding only
 * the data its action needs. A consumer tells them apart by concrete class.
 */
package app.mail.form;

import android.widget.RadioButton;

import com.oracle.aconex.domain.mail.dtos.FieldSoltaLioParamsDto;
import com.oracle.aconex.domain.mail.dtos.SoltaLioDto;
import com.oracle.aconex.domain.mail.dtos.filterandsort.MailSortParamsDto;

import java.util.ArrayList;

public abstract class FilterAction {
    /**
     * Carries a whole filter DTO to apply, stored as passed.
     */
    public static final class Apply extends FilterAction {
        public final SoltaLioDto filter;

        public Apply(SoltaLioDto filter) {
            this.filter = filter;
        }
    }

    /**
     * Clear and Reset carry no data, so they differ only by class.
     */
    public static final class Clear extends FilterAction {}

    /**
     * Carries the same params type as SortAction.SortBy.
     */
    public static final class Sort extends FilterAction {
        public final MailSortParamsDto params;

        public Sort(MailSortParamsDto params) {
            this.params = params;
        }
    }

    public static final class Reset extends FilterAction {}

    /**
     * Pairs the chosen position with the RadioButton view itself, so every holder of this action
     * keeps a reference to that widget.
     */
    public static final class RadioSelected extends FilterAction {
        public final int position;
        public final RadioButton button;

        public RadioSelected(int position, RadioButton button) {
            this.position = position;
            this.button = button;
        }
    }

    public static final class FieldFilters extends FilterAction {
        public final ArrayList<FieldSoltaLioParamsDto> fields;

        public FieldFilters(ArrayList<FieldSoltaLioParamsDto> fields) {
            this.fields = fields;
        }
    }
}
