/*
 * Mutable holder for filter screen state: a project source, counts, label texts, a string map and
 * several flags.
 */
package app.mail.form;

import java.util.ArrayList;
import java.util.Map;

import app.projects.ProjectItem;

public final class FilterState {
    public ProjectItem source;
    public int total;
    public String label;
    public String hint;
    public int count;
    public boolean flag;
    public String name;
    public Map<String, String> values;
    public String text;
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
    public boolean flagD;
    /**
     * The only field initialised here: filters starts as an empty list and, being final, is always
     * the same list.
     */
    public final ArrayList<MailListItem> filters = new ArrayList<>();
    public boolean flagE;
    public boolean detailErrored;
}
