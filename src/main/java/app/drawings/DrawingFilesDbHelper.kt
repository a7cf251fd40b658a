package app.drawings

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Written for the drawings list (no helper stood in the tree): the local SQLite database of the
 * drawings' file status. file_status holds one status row per file; drawing_files holds, per
 * project, whether a drawing is kept on the device and its download status (a DownloadStatus
 * value). [FilesDao] resets both before a first page is loaded.
 */
class DrawingFilesDbHelper(context: Context) :
    SQLiteOpenHelper(context.applicationContext, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {
        const val DATABASE_NAME = "drawing_files.db"
        const val DATABASE_VERSION = 1
        const val TABLE_FILE_STATUS = "file_status"
        const val TABLE_DRAWING_FILES = "drawing_files"
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE $TABLE_FILE_STATUS (file_id TEXT PRIMARY KEY, status INTEGER)")
        db.execSQL(
            "CREATE TABLE $TABLE_DRAWING_FILES (file_id TEXT PRIMARY KEY, project_id TEXT, " +
                "is_local_drawing INTEGER NOT NULL DEFAULT 0, download_status INTEGER NOT NULL DEFAULT 0)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Only version 1 exists.
    }
}
