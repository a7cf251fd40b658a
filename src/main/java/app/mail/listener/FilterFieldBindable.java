package app.mail.listener;

import com.oracle.aconex.domain.mail.dtos.FieldSoltaLioParamsDto;

/**
 * A filter field row that shows one field's filter. The row is handed itself as bindable, so
 * bind reaches its views through it.
 */
public interface FilterFieldBindable {
    void bind(FieldSoltaLioParamsDto filterParams, FilterFieldBindable bindable);
}
