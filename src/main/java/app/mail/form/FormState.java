/*
 * Mutable holder pairing a mail detail with an error-form DTO, a filter config and flags.
 */
package app.mail.form;

import com.oracle.aconex.domain.mail.dtos.MailDetailDto;
import com.oracle.aconex.domain.mail.dtos.MailErrorFormUpdateDto;

import app.state2.EvsariaFilterState;

public final class FormState {
    public MailDetailDto detail;
    /**
     * errorForm starts as a new DTO, not null. flagB and flagC are boxed and start null.
     */
    public MailErrorFormUpdateDto errorForm = new MailErrorFormUpdateDto();
    public EvsariaFilterState config;
    public boolean flag;
    public Boolean flagB;
    public Boolean flagC;
}
