package app.callbacks

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Shows and hides the soft keyboard for a view, an activity's focused view or a fragment's view.
 */
object KeyboardUtils {

    /** Identifiers of the document property that carries the document type. */
    @JvmField
    val mainIdentifiers: Set<String?> = setOf("doctype", "DocumentTypeId")

    /** Lowercased identifiers of the multi-value document fields, stored as comma-separated values. */
    @JvmField
    val multiValueIdentifiers: Set<String?> =
        setOf("attribute1", "attribute2", "attribute3", "attribute4", "packagenumber", "contractnumber")

    /** Identifiers of the select fields whose compute value is built from the select id. */
    @JvmField
    val idIdentifiers: Set<String?> = setOf("doctype", "statusid")

    private fun inputMethodManager(context: Context): InputMethodManager? =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    /** Hides the keyboard from the view's window. */
    @JvmStatic
    fun hideKeyboard(view: View) {
        inputMethodManager(view.context)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Hides the keyboard from the activity's focused view, or its decor view when nothing has focus. */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val view = getFocusedView(activity) ?: activity.window?.decorView ?: return
        hideKeyboard(view)
    }

    @JvmStatic
    fun hideKeyboard(fragment: Fragment) {
        fragment.view?.let { hideKeyboard(it) } ?: fragment.activity?.let { hideKeyboard(it) }
    }

    @JvmStatic
    fun hide(view: View) = hideKeyboard(view)

    @JvmStatic
    fun hide(activity: Activity) = hideKeyboard(activity)

    @JvmStatic
    fun hide(fragment: Fragment) = hideKeyboard(fragment)

    /** Asks for focus and shows the keyboard for the view. */
    @JvmStatic
    fun showKeyboard(view: View) {
        view.requestFocus()
        inputMethodManager(view.context)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun show(view: View) = showKeyboard(view)

    /** Shows the keyboard once the view has focus and is attached to its window. */
    @JvmStatic
    fun focusAndShowKeyboard(view: View) {
        view.requestFocus()
        view.post { showKeyboard(view) }
    }

    @JvmStatic
    fun getFocusedView(activity: Activity): View? = activity.currentFocus

    /** A date as a PDF date in UTC ("D:20240205103000Z"), as the annotation reader's parseDate reads it. */
    @JvmStatic
    fun formatDate(date: Date): String =
        SimpleDateFormat("'D:'yyyyMMddHHmmss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)
}

/** Extension form of [KeyboardUtils.hideKeyboard] for a view. */
fun View.hideKeyboard() = KeyboardUtils.hideKeyboard(this)

/** Extension form of [KeyboardUtils.hideKeyboard] for an activity. */
fun Activity.hideKeyboard() = KeyboardUtils.hideKeyboard(this)
