/*
 * Holds a project's id, name and short name, and treats two instances as equal when their id and
 * name match.
 */
package app.projects

class InspectionProjectDto(val projectId: String?,
                           val projectName: String?,
                           val projectShortName: String?) {
    override fun equals(other: Any?): Boolean {
        if (other !is InspectionProjectDto)
            return false
        return projectId == other.projectId && projectName == other.projectName
    }

    /**
     * Adds the two hashes, so objects that are equal by id and name also share a hash, and the
     * short name plays no part.
     */
    override fun hashCode(): Int {
        var result = projectId?.hashCode() ?: 0
        result += projectName?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "InspectionProjectDto(projectId=$projectId, projectName=$projectName, projectShortName=$projectShortName)"
    }
}
