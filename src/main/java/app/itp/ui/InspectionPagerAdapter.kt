package app.itp.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

class InspectionPagerAdapter(
    private val isTablet: Boolean,
    fragmentManager: androidx.fragment.app.FragmentManager,
    private var showTab: Boolean?
) : FragmentStatePagerAdapter(fragmentManager) {
    private val mFragmentList = ArrayList<Fragment>()

    // Number of pages
    override fun getCount(): Int = mFragmentList.size

    // Fraction of the pager width taken by each page
    override fun getPageWidth(position: Int): Float = if (isTablet) {
        // 0.45 fits just over two pages and 0.325 about three; on phones, 0.9 leaves a tenth of
        // the next page visible.
        if (showTab == true) 0.45f else 0.325f
    } else 0.9f

    // Fragment shown on the given page
    override fun getItem(position: Int): Fragment  = mFragmentList[position]

    fun addFragment(fragment: Fragment) { mFragmentList.add(fragment) }

    // Pages in the order they were added
    val fragments: List<Fragment> get() = mFragmentList

    // Two pages share the width while showTab is true
    fun setDualPane(showTab: Boolean?) { this.showTab = showTab }
}
