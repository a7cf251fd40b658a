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
    /** The attachment count an attachment-count update carries. */
    public int attachmentCount;
    /** Whether the row an attachment-count update carries is shown; null leaves it as it is. */
    public Boolean responseFlag;
    /** The text the field shows. */
    public String body;
    /** A number field shown with its unit (draftId holds the unit name). */
    public boolean hasAttachments;
    public String label;
    public String helperText;
    public String draftId;
    /** The field's identifier; rows are ordered by it. */
    public String reasonForIssue;
    /** The longest text the field takes, -1 without a limit. */
    public int lastIndex = -1;
    /** The field's place in the form, -1 when the schema gives none. */
    public int selectedDirectoryIndex = -1;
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
