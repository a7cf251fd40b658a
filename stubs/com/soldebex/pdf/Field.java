// Stands in for the commercial PDF SDK (not served): written from the app's calls. A form field.
package com.soldebex.pdf;

import com.soldebex.common.Handles;
import java.util.List;
import org.apache.pdfbox.pdmodel.interactive.form.PDChoice;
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
