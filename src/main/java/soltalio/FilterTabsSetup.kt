/*
 * Acts as a callback for a FunctionSelection: when a function is picked and the fragment is still
 * added, it builds a two-page pager holding a filter page and a sort page, each told which mailbox
 * to work on, and links the ViewPager and TabLayout in both directions. The listeners it registers
 * are kept in fields, so a later call removes them before adding new ones.
 */
package soltalio

import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.oracle.aconex.R
import com.oracle.aconex.data.projects.model.DefaultFunction
import app.mail.filter.FunctionSelection
import app.mail.toBoxName
import adapters.FilterPagerAdapter

class FilterTabsSetup(val fragment: SoltaLioFragment) : (FunctionSelection) -> Unit {
    private var pageListener: TabLayout.TabLayoutOnPageChangeListener? = null
    private var tabListener: TabSelectionListener? = null
    override fun invoke(it: FunctionSelection) {
        // Any other FunctionSelection case is ignored.
        if (it is FunctionSelection.FunctionPicked) {
            val selectedFunction = it.function
            fragment.apply {
                // Skipped when the fragment is not added, since childFragmentManager and getString
                // need an attached fragment.
                if (isAdded) {
                    val soltaLioTabAdapter = FilterPagerAdapter(childFragmentManager, 0)
                    // A null function falls back to InboxMail, and both pages receive the same box
                    // name under "mailBoxKey".
                    val mailBoxType = selectedFunction ?: DefaultFunction.InboxMail
                    soltaLioTabAdapter.addFragment(SoltaLioParamsFragment().apply {
                        arguments = Bundle().apply {
                            putString("mailBoxKey", mailBoxType.toBoxName())
                        }
                    }, getString(R.string.filter))
                    val sortBoxType = selectedFunction ?: DefaultFunction.InboxMail
                    soltaLioTabAdapter.addFragment(MailSortFragment().apply {
                        arguments = Bundle().apply {
                            putString("mailBoxKey", sortBoxType.toBoxName())
                        }
                    }, getString(R.string.sort))
                    soltaLioContentLayoutBinding.filterViewpager?.adapter = soltaLioTabAdapter
                    // Removing the previous pair first keeps repeated picks from stacking
                    // duplicate listeners on the pager and tab layout.
                    this@FilterTabsSetup.pageListener?.let { soltaLioContentLayoutBinding.filterViewpager?.removeOnPageChangeListener(it) }
                    this@FilterTabsSetup.tabListener?.let { soltaLioContentLayoutBinding.mailFilterSortTabLayout?.removeOnTabSelectedListener(it) }
                    val newPageListener = TabLayout.TabLayoutOnPageChangeListener(soltaLioContentLayoutBinding.mailFilterSortTabLayout)
                    val newTabListener = TabSelectionListener(soltaLioContentLayoutBinding.filterViewpager, this)
                    soltaLioContentLayoutBinding.filterViewpager?.addOnPageChangeListener(newPageListener)
                    soltaLioContentLayoutBinding.mailFilterSortTabLayout?.addOnTabSelectedListener(newTabListener)
                    this@FilterTabsSetup.pageListener = newPageListener
                    this@FilterTabsSetup.tabListener = newTabListener
                }
            }
        }
    }
}
