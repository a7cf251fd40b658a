package issuelist

/** Events the issue list screen receives from its toolbar. */
sealed class IssueListEvent {
    /** A toolbar menu item of the issue list was clicked. */
    class MenuItemClicked : IssueListEvent()
}
