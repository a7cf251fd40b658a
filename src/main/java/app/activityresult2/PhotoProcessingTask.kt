package app.activityresult2

/**
 * Processing of photos picked or taken for a daily report; the screen that started it is told
 * through PhotoProcessingListener when it has finished.
 */
class PhotoProcessingTask {
    interface PhotoProcessingListener {
        fun onPhotoProcessingFinish()
    }
}
