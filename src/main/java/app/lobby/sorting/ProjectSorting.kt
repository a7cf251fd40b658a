package app.lobby.sorting

import app.scp.selection.LowercaseKeyComparator
import app.scp.selection.ProjectEntry
import app.scp.selection.ProjectKeyComparator
import app.scp.selection.ProjectNameComparator
import app.scp.selection.SortKeyComparator

/**
 * The order of the project lists: by title, then display name, then sort key, each compared as
 * lowercased text.
 */
object ProjectSorting {
    @JvmStatic
    fun comparator(): Comparator<ProjectEntry> {
        val text = SortKeyComparator<String>()
        return ProjectKeyComparator(ProjectNameComparator<ProjectEntry>(LowercaseKeyComparator(text, 1), text), text)
    }
}
