package dialog

import com.oracle.aconex.domain.mail.dtos.DirectoryDto

/**
 * What the directory picker lists: the directories to show, the headers of its sections, and the
 * rows (headers and directories) built from them into items.
 */
class DialogParams(
    @JvmField val items: ArrayList<Any>,
    @JvmField val directories: ArrayList<DirectoryDto>,
    @JvmField val firstLetterHeader: String,
    @JvmField val recentHeader: String
)
