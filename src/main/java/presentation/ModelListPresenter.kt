package presentation

import app.base.BasePresenter
import app.di17.AconexQueueFacade
import app.models.ModelTask
import com.oracle.aconex.models.ModelListFragment

/**
 * Presenter of the model list screen: it holds the screen and hands the model task and the
 * request queue to the screen's view model.
 */
class ModelListPresenter(
    val modelRepository: ModelTask,
    val modelCache: AconexQueueFacade
) : BasePresenter<ModelListFragment>() {

    var view: ModelListFragment?
        get() = value
        set(view) {
            value = view
        }
}
