package app.obralor

import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.oracle.aconex.databinding.LayoutPhotoItemBinding

/**
 * A photo tile of the photo strip: the picture, its quarantine mark, upload progress, error mark, delete
 * button and scan-in-progress mark.
 */
class PhotoViewHolder(val binding: LayoutPhotoItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val photoView: ImageView = binding.photoView
    val quarantinedView: ImageView = binding.quarantinedView
    val progressBar: ProgressBar = binding.progressBar
    val errorIndicator: ImageView = binding.errorIndicator
    val deleteButton: ImageView = binding.deleteButton
    val scanInProgressIcon: ImageView = binding.scanInProgressIcon
    val overlayIcon: ImageView = binding.overlayIcon
}
