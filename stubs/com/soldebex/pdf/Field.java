// Stands in for the commercial PDF SDK (not served): written from the app's calls. A form field.
package com.soldebex.pdf;

import com.soldebex.common.Handles;
import java.util.List;
import com.soldebex.common.PDFNetException;
import org.apache.pdfbox.pdmodel.interactive.form.PDCheckBox;
import org.apache.pdfbox.pdmodel.interactive.form.PDChoice;
import org.apache.pdfbox.pdmodel.interactive.form.PDPushButton;
import org.apache.pdfbox.pdmodel.interactive.form.PDRadioButton;
import org.apache.pdfbox.pdmodel.interactive.form.PDSignatureField;
import org.apache.pdfbox.pdmodel.interactive.form.PDTextField;
import org.apache.pdfbox.pdmodel.interactive.form.PDField;

public class Field {
    public final long d;
    public final long impl;
    public final PDField field;

    public Field(PDField field) {
        this.field = field;
        this.d = Handles.of(field);
        this.impl = d;
    }

    public String getName() {
        return field.getFullyQualifiedName();
    }

    public String h() {
        return getName();
    }

    public String getValueAsString() {
        return field.getValueAsString();
    }

    public String j() {
        return getValueAsString();
    }

    /**
     * The field kind: 0 push button, 1 check box, 2 radio button, 3 text, 4 choice, 5 signature,
     * 6 other (the app reads 3 for text fields).
     */
    public int getType() {
        if (field instanceof PDTextField) return 3;
        if (field instanceof PDCheckBox) return 1;
        if (field instanceof PDRadioButton) return 2;
        if (field instanceof PDPushButton) return 0;
        if (field instanceof PDChoice) return 4;
        if (field instanceof PDSignatureField) return 5;
        return 6;
    }

    public int i() {
        return getType();
    }

    /** Sets the field's value in its document. */
    public void setValue(String value) throws PDFNetException {
        try {
            field.setValue(value);
        } catch (java.io.IOException e) {
            throw new PDFNetException(e.getMessage(), e);
        }
    }

    /** Whether the field flag with the given bit number (from 1) is set. */
    public boolean getFlag(int bit) {
        return (field.getFieldFlags() & (1 << (bit - 1))) != 0;
    }

    public boolean e(int bit) {
        return getFlag(bit);
    }

    public static int GetOptCount(long field) {
        return options(field).size();
    }

    public static String GetOpt(long field, int index) {
        return options(field).get(index);
    }

    private static List<String> options(long field) {
        PDField f = Handles.get(field);
        return f instanceof PDChoice ? ((PDChoice) f).getOptionsDisplayValues() : java.util.Collections.emptyList();
    }
}
