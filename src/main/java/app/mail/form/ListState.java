package app.mail.form;

import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;

import java.util.ArrayList;
import java.util.List;

import app.mail3.FormStateHolder;
import app.mail3.SolvaTroDraft;

public final class ListState {
    public FormStateHolder dataSource;
    public String text;
    public MailSelectValueDto selected;
    public TextState typeView;
    public ArrayList<SolvaTroDraft> items;
    public boolean flagF;
    public boolean flagG;
    public boolean flagE;
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
    public boolean flagD;
    public boolean flagH;
    public boolean flagI;
    public boolean flagJ;
    public List<MailSelectValueDto> values;

    /**
     * text starts as an empty string rather than null. Every other reference field, including
     * items and values, starts null.
     */
    public ListState() {
        this.text = "";
        new ArrayList<>();
    }

}
