/*
 * Orders projects by short name, delegating the string comparison to ViewFinder.compareStrings.
 */
package homescreen2

import app.callbacks.ViewFinder
import app.projects.ProjectItem

class SortOrderComparator : Comparator<ProjectItem> {
    override fun compare(lhs: ProjectItem, rhs: ProjectItem): Int {
        return ViewFinder.compareStrings(lhs.projectShortName, rhs.projectShortName)
    }
}
