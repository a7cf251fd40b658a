/*
 * Converts a OneShot holding a Layout2 into a ProjectListAction for the owner. Dimensions become a
 * ranged action carrying width and height, and Unsized becomes the singleton action. A null result
 * or any other subtype sends nothing.
 */
package app.lobby.state

import app.base.OneShot
import app.scp.selection.ProjectListAction
import app.state.Layout2
import kotlin.jvm.internal.Lambda

/**
 * 消息切换 发送 不同aciton
 */
class TwoFactorResultHandler(
    @JvmField val owner: ProjectSelectionFragment,
) : Lambda<Unit>(1), Function1<Any?, Unit> { override operator fun invoke(value: Any?) {
        val result = (value as OneShot<*>).take() as Layout2?
        if (result is Layout2.Dimensions) {
            val message: ProjectListAction = ProjectListAction.ProjectListActionWithRange(result.width, result.height)
            owner.sendAction(message)
        } else if (result is Layout2.Unsized) {
            val message: ProjectListAction = ProjectListAction.ProjectListActionSingleton.INSTANCE
            owner.sendAction(message)
        }
    }
}
