/*
 * Mutable row model for one project in a selection list, with text fields, a rank, view and list
 * types, a selection state and display flags. The only constructor sets id, displayName, iconUrl
 * and sortKey to empty strings, and as they are final they keep that value; enabled starts true
 * and every other flag false.
 */
package app.scp.selection;

public final class ProjectEntry {
    public final String id;
    /**
     * Starts empty rather than null, so comparators that lowercase title throw only if it is later
     * set to null.
     */
    public String title = "";
    public final String displayName;
    public final String iconUrl;
    public final String sortKey;
    public String status = "";
    public String subtitle = "";
    public String owner = "";
    public String region = "";
    public String category = "";
    public String code = "";
    public String notes = "";
    public int rank = -1;
    public String colour = "";
    public String label = "";
    public ItemSelectionState selectionState;
    public ViewType viewType;
    public ListType listType;
    public boolean visible;
    public boolean enabled;
    public boolean selected;
    public boolean loading;
    public boolean archived;
    public boolean pinned;
    public boolean expanded;
    public boolean hidden;
    public boolean locked;

    public ProjectEntry() {
        this.enabled = true;
        this.viewType = ViewType.DEFAULT_TYPE;
        this.listType = ListType.DEFAULT_LIST_TYPE;
        this.id = "";
        this.iconUrl = "";
        this.displayName = "";
        this.sortKey = "";
        this.selectionState = ItemSelectionState.DEFAULT;
    }

    public final String getCode() {
        return this.code;
    }

    public final ItemSelectionState getSelectionState() {
        return this.selectionState;
    }

    public final void setSelectionState(ItemSelectionState itemSelectionState) {
        this.selectionState = itemSelectionState;
    }
}
