/*
 * Callback that receives the loaded list of mail select values.
 */
package app.mail.ui;

import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;

import java.util.List;

public interface MailSelectValuesListener {
    void onValuesLoaded(List<MailSelectValueDto> fields);
}
