/*
 * Represents sort requests as nested final subclasses of one abstract base. Every variant carries
 * a MailSortParamsDto, and some add a radio button or a filter, so a consumer branches on concrete
 * class.
 */
package app.mail.form;

import android.widget.RadioButton;

import com.oracle.aconex.domain.mail.dtos.SoltaLioDto;
import com.oracle.aconex.domain.mail.dtos.filterandsort.MailSortParamsDto;

public abstract class SortAction {
    public static final class SortBy extends SortAction {
        public final MailSortParamsDto params;

        public SortBy(MailSortParamsDto params) {
            this.params = params;
        }
    }

    /**
     * Keeps the RadioButton view with the params, so every holder of this action references that
     * widget.
     */
    public static final class SortRadio extends SortAction {
        public final MailSortParamsDto params;
        public final RadioButton button;

        public SortRadio(MailSortParamsDto params, RadioButton button) {
            this.params = params;
            this.button = button;
        }
    }

    public static final class SortReset extends SortAction {
        public final MailSortParamsDto params;

        public SortReset(MailSortParamsDto params) {
            this.params = params;
        }
    }

    /**
     * Carries both sort params and a filter DTO, so one action can change sorting and filtering
     * together.
     */
    public static final class SortWithFilter extends SortAction {
        public final MailSortParamsDto params;
        public final SoltaLioDto filter;

        public SortWithFilter(MailSortParamsDto params, SoltaLioDto filter) {
            this.params = params;
            this.filter = filter;
        }
    }
}
