/*
 * Mutable holder for a selection field: its text, type view, data source, option values, drafts
 * and six flags, all left at default values.
 */
package app.mail.form;

import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;

import java.util.ArrayList;
import java.util.List;

import app.mail3.FormStateHolder;
import app.mail3.SolvaTroDraft;

public final class SelectState {
    public String text;
    /**
     * Boxed, so flag starts null rather than false, unlike flagA to flagF.
     */
    public Boolean flag;
    public TextState typeView;
    public FormStateHolder dataSource;
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
    public boolean flagD;
    public boolean flagE;
    public boolean flagF;
    public List<MailSelectValueDto> values;
    public ArrayList<SolvaTroDraft> items;
}
