/*
 * Holds the result of an upgrade check: whether an upgrade is needed and whether it is hard or
 * soft, plus the build version.
 */
package app.upgrade

data class UpgradeInfo(
    val status: UpgradeStatus,           // NO_NEED_TO_UPGRADE / NEED_TO_UPGRADE_HARD / NEED_TO_UPGRADE_SOFT
    val shouldShowSoftUpgradeAlert: Boolean,
    val buildVersionNumber: String?
) {
    enum class UpgradeStatus {
        NO_NEED_TO_UPGRADE,    // 0
        NEED_TO_UPGRADE_HARD,  // 1
        NEED_TO_UPGRADE_SOFT   // 2
    }
}
