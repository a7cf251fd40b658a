package presentation

import app.base.BasePresenter
import com.oracle.aconex.models.ModelPropertiesFragment

/**
 * Presenter of the model properties screen: it holds the screen while its view exists. The
 * properties themselves come with the screen's arguments.
 */
class ModelPropertiesPresenter : BasePresenter<ModelPropertiesFragment>()
