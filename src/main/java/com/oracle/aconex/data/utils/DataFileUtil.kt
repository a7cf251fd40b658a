/*
 * Builds thumbnail file names and deletes files or whole directory trees.
 */
package com.oracle.aconex.data.utils

import java.io.File
import java.text.MessageFormat

class DataFileUtil {
    companion object{
        /**
         * The arguments fill in as project id, item id, then revision. A null prints as "null",
         * and MessageFormat formats the Long with locale grouping, so a revision of 1234 becomes
         * "1,234" in an English locale.
         */
        private const val thumbnailFilenameTemplate = "{0}-{1}-{2}thumbnail.png"
        fun getThumbnailFileName(id: String?, projectId: String?, revision: Long?): String {
            return MessageFormat.format(thumbnailFilenameTemplate, projectId, id, revision)
        }
    }
    fun delete(file: File){
        // Children are deleted first because a directory can be removed only once it is empty. A
        // failed delete does not stop the walk and is not reported to the caller.
        if (file.isDirectory) {
            file.listFiles()?.forEach { delete(it) }
        }

        if (file.delete().not()) {
            file.toString()
        }
    }

}
