/*
 * Fetches the path text for an area from the account repository and shows it in the issues list's
 * location breadcrumb. run fetches on the caller's dispatcher; the nested display step then runs
 * on the main thread. It sets the path text and refreshes the location view's accessibility
 * description.
 */
package app.issues.ui

import account.model.Area
import app.common.AccessibilityHelper
import app.ui.binding.LocationBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 面包屑导航数据获取协程类
 * 负责获取区域路径，然后在主线程更新UI显示
 */
class IssuesBreadcrumbCoroutine(
    private val presenter: IssuesListPresenter,
    private val area: Area
) {
    suspend fun run() {
        val path = presenter.accountRepository.getAreaPath(area)
        withContext(Dispatchers.Main) {
            BreadcrumbDisplayCoroutine(path, presenter).run()
        }
    }

    /**
     * 面包屑显示协程类
     * 负责在主线程更新面包屑导航显示
     */
    internal class BreadcrumbDisplayCoroutine(
        private val path: String?,
        private val presenter: IssuesListPresenter
    ) {
        fun run() {
            // A null path leaves the breadcrumb unchanged. The return on the next line exits run
            // when the presenter holds no fragment, and a missing binding skips only the text
            // update.
            path?.let {
                val fragment = presenter.value as IssuesListFragment? ?: return
                val binding = fragment.getLocationBindingRef().get() as LocationBinding?
                binding?.locationPath?.text = it
                AccessibilityHelper.ContentDescriptionHelper.setLocationPathDescription(
                    fragment.context,
                    fragment.getIssuesListBinding()?.location?.rootLayout
                )
            }
        }
    }
}
