/*
 * Holds one rule as an identifier with a list of string values; both start null, and the list is
 * stored and returned by reference, so edits made through either side are shared.
 */
package com.oracle.aconex.domain.mail.dtos;

import java.util.ArrayList;

public final class MailMandatoryRulesDto {
    private String identifier;
    private ArrayList<String> values;

    public final String getIdentifier() {
        return identifier;
    }

    public final void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public final ArrayList<String> getValues() {
        return values;
    }

    public final void setValues(ArrayList<String> values) {
        this.values = values;
    }
}
