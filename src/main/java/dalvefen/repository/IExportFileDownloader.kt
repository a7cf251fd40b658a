package dalvefen.repository

/**
 * Downloads of exported reports: the name of the local file an export is written to.
 */
interface IExportFileDownloader {

    companion object {
        /** "<user name>_<time stamp>.pdf": the part after the last underscore keeps names apart. */
        @JvmStatic
        fun getExportFileName(userName: String): String = "${userName}_${System.currentTimeMillis()}.pdf"
    }
}
