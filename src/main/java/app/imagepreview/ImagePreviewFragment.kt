package app.imagepreview

import androidx.fragment.app.Fragment

/**
 * A full-screen image preview; its close control removes it from its host.
 */
open class ImagePreviewFragment : Fragment() {

    fun close() {
        if (isAdded) {
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
    }
}
