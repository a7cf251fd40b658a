package app.mail3;

import com.oracle.aconex.domain.mail.dtos.DirectoryDto;
import com.oracle.aconex.domain.mail.dtos.SolvaTroFormDto;

import java.util.ArrayList;

public final class SolvaTroDraft {
    public SolvaTroFormDto.AttributesValueDto attributes;
    /**
     * A boxed Boolean, so null means not yet set, separate from false.
     */
    public Boolean confidential;
    public String documentId;
    public boolean error;
    public String id;
    public String message;
    public boolean responseRequired;
    public boolean saving;
    public String selectedDirectoryId;
    public String selectedMailType;
    public String subject;
    public boolean completed;
    public boolean edited;
    public boolean sending;
    public Boolean restricted;
    public int pendingCount;
    /**
     * The value -1 marks that no index or size has been chosen yet.
     */
    public int selectedIndex = -1;
    public int selectedSize = -1;
    public int focusedIndex = -1;
    /**
     * Starts at DEFAULT rather than null.
     */
    public MailFormField2 selectedValue = MailFormField2.DEFAULT;
    public final ArrayList<DirectoryDto> directories = new ArrayList<>();

    /** The row's kind; the view model sets it as columnAction or fieldType. */
    public final MailFormField2 getFieldType() {
        return selectedValue;
    }

    public final void setFieldType(MailFormField2 fieldType) {
        this.selectedValue = fieldType;
    }

    public final MailFormField2 getColumnAction() {
        return selectedValue;
    }

    public final void setColumnAction(MailFormField2 columnAction) {
        this.selectedValue = columnAction;
    }
}
