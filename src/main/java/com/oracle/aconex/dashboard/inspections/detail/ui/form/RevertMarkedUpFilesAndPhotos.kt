/*
 * Runs FileUtils.syncFiles on the pair's first and second paths, then has the model remove its
 * marked-up file backup.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import com.oracle.aconex.utils.FileUtils
import java.io.File

internal suspend fun revertMarkedUpFilesAndPhotos(item: Pair<String, String>,
  model: ChecklistFormBaseViewModel) {
  val fileUtils = FileUtils()
  val imagePath = item.first
  val savePath = item.second
  FileUtils.syncFiles(File(imagePath), File(savePath))
  model.removeMarkedUpFileBackup()
}
