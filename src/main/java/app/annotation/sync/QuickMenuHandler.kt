/*
 * Replaces the annotation quick menu's contents each time it is about to be shown. Every overflow
 * and first-row entry is removed, then appearance, copy and paste are added depending on the
 * annotation and the screen name, with delete always last. ToolManagerHolder.attach installs a new
 * instance carrying that call's screen name.
 */
package app.annotation.sync

import androidx.fragment.app.FragmentActivity
import com.oracle.aconex.R
import com.soldebex.pdf.Annot
import com.soldebex.pdf.tools.QuickMenu
import com.soldebex.pdf.tools.QuickMenuItem
import com.soldebex.pdf.tools.ToolManager

/* This quick Menu is basically used to change the quick menu options which are shown to the user.
 */
class QuickMenuHandler(
    private val toolHolder: ToolManagerHolder,
    private val host: FragmentActivity,
    private val screenName: String?
) : ToolManager.QuickMenuListener {


    override fun onQuickMenuClicked(p0: QuickMenuItem?): Boolean {
        return false
    }

    override fun onQuickMenuShown() {

    }

    override fun onQuickMenuDismissed() {

    }

    override fun onShowQuickMenu(quickMenu: QuickMenu?, annot: Annot?): Boolean {
        val entries = ArrayList<QuickMenuItem>()
        quickMenu?.getOverflowMenuItems()?.forEach {
            // Removal items are rebuilt from each existing item's id, with 2 for the overflow row
            // and 0 for the first row.
            entries.add(QuickMenuItem(host, it.itemId, 2))
        }
        quickMenu?.removeMenuEntries(entries)
        // Emptied so the first-row pass does not send the overflow items again.
        entries.clear()
        quickMenu?.getFirstRowMenuItems()?.forEach {
            entries.add(QuickMenuItem(host, it.itemId, 0))
        }
        quickMenu?.removeMenuEntries(entries)
        val entriesToAdd = ArrayList<QuickMenuItem>()
        val del = QuickMenuItem(host, R.id.qm_delete, 0)
        del.setIcon(R.drawable.ic_delete_black_24dp)
        del.setTitle(R.string.delete)
        // A null annotation still gets the appearance entry; only an i() equal to 12 drops it.
        if (annot == null || annot.i() != 12) {
            val lineProperties = QuickMenuItem(host, R.id.qm_appearance, 0)
            lineProperties.setIcon(R.drawable.ic_color_lens_black_24dp)
            lineProperties.setTitle(R.string.tools_qm_appearance)
            entriesToAdd.add(lineProperties)
        }

        // A null screenName does not equal the string, so copy and paste are shown; on the
        // inspection screen an annotation whose i() is not 12 ends up with only appearance then
        // delete.
        if (!screenName.equals("inspection_screen")) {
            val copy = QuickMenuItem(host, R.id.qm_copy, 0)
            copy.setIcon(R.drawable.ic_copy_black_24dp)
            copy.setTitle(R.string.tools_qm_copy)
            entriesToAdd.add(copy)
            val paste = QuickMenuItem(host, R.id.qm_paste, 0)
            paste.setIcon(R.drawable.ic_content_paste_black_24dp)
            paste.setTitle(R.string.tools_qm_paste)
            entriesToAdd.add(paste)
        }
        entriesToAdd.add(del)
        quickMenu?.addMenuEntries(entriesToAdd)
        return false
    }

}
