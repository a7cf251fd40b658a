package com.oracle.aconex.domain.mail.dtos

/**
 * Data class that represents the project directory dto
 */
open class ProjectDirectoryDto(

    /**
     * [directories] array of directory dto
     */
    var directories: ArrayList<DirectoryDto>? = null,

    /**
     * [projectId] to which the mailType belongs
     */
    var projectId: String? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProjectDirectoryDto) return false
        // A null directories list and an empty one are unequal.
        if (directories != other.directories) return false
        if (projectId != other.projectId) return false
        return true
    }

    /**
     * An empty ArrayList hashes to 1, so directories = [] with a null projectId gives 31 * 1 + 0 =
     * 31. When both are null the result is 0.
     */
    override fun hashCode(): Int {
        var result = directories?.hashCode() ?: 0
        result = 31 * result + (projectId?.hashCode() ?: 0)
        return result
    }

}
