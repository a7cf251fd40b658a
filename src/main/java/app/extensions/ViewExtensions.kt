package app.extensions

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * The colour of the resource in the fragment's context; the fragment must be attached.
 */
fun Fragment.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(requireContext(), colorRes)

/**
 * True while the view is not shown (invisible or gone).
 */
fun View.isHidden(): Boolean = visibility != View.VISIBLE
