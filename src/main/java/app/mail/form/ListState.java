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
    public boolean isDefaultSelection;
    public boolean hasSelectValues;
    public boolean isFieldMandatory;
    public boolean isSelectionInList;
    public boolean hasMandatoryFieldViews;
    public boolean hasMandatoryFormField;
    public boolean isMandatoryConditionMet;
    public boolean hasLocalAttachments;
    public boolean isVisible;
    public boolean isEditable;
    public List<MailSelectValueDto> selectValues;
    /** The attachment dialog opens with the new type; attachmentDialogType picks which of its two forms. */
    public boolean showAttachmentDialog;
    public boolean attachmentDialogType;

    /**
     * text starts as an empty string rather than null. Every other reference field, including
     * items and selectValues, starts null.
     */
    public ListState() {
        this.text = "";
        new ArrayList<>();
    }

}
