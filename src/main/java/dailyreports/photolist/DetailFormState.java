/*
 * Mutable form fields: strings start empty and both positions start at -1.
 */
package dailyreports.photolist;

public final class DetailFormState {
    public int count;
    public String name = "";
    public int selectedPosition = -1;
    public String description = "";
    public int descriptionPosition = -1;
}
