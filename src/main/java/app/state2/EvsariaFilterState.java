/*
 * Mutable filter holder: keyword starts empty, the nullable Boolean fields start null, and the
 * booleans start false.
 */
package app.state2;

public final class EvsariaFilterState {
    public String statusValue;
    public String keyword = "";
    public Boolean dueDateFilter;
    public Boolean overdue;
    public boolean selectedOnly;
    public boolean showClosed;
}
