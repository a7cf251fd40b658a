/*
 * Receives processed photo metadata, stores it through the presenter under the current search
 * query, restores full user rotation and tells the fragment that processing has finished.
 */
package app.issues.ui

import android.content.pm.ActivityInfo
import com.oracle.aconex.data.issues.issuesmodel.PhotoMetadata
import java.util.ArrayList

/**
 * 照片处理回调类
 * 用于在照片处理完成后更新UI和数据
 */
class PhotoProcessingCallback(private val fragment: IssuesListFragment) : Function1<Any?, Unit> {

    /**
     * 照片处理回调方法
     * @param p1 包含处理后照片URI的列表（ArrayList<Uri>对象）
     */
    override fun invoke(p1: Any?) {
        // The argument must be an ArrayList; a null or any other type makes this cast throw before
        // anything is stored.
        val uris = p1 as ArrayList<PhotoMetadata>
        // A null search query is passed to the presenter as an empty string.
        fragment.getPresenter().addToRepository(fragment.searchQuery ?: "", uris)
        
        // 设置屏幕orientation
        val activity = fragment.activity
        if (activity != null) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
        }
        
        // 更新UI
        fragment.onPhotoProcessingFinish()
    }
}
