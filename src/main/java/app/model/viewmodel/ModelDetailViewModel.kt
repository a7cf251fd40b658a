package app.model.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.di20.ViewModelScopes
import app.models.ModelTask
import com.oracle.aconex.models.ModelDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ModelDetailViewModel : ViewModel() {
    /**
     * Must be assigned before any extension coroutine uses it, or access throws.
     */
    lateinit var modelTask: ModelTask
    val events = MutableLiveData<ModelPropertyState>()

    /**
     * Adds the model's geometry file to the renderer, then looks up its properties file, which
     * comes back as a FileReady event.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadModel(index: Int, geometryPath: String, title: String, revision: String, count: Int) {
        ModelDetailFragment.addModel(geometryPath, index)
        ViewModelScopes.viewModelScope(this).launch(
            Dispatchers.IO,
            block = LoadModelPropertyJob(this, title, revision, index, count, null)
                as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * Hands the properties file of the model at index to the renderer.
     */
    fun onSuccess(index: Int, propertiesPath: String, count: Int) {
        ModelDetailFragment.addPropertyModel(propertiesPath, index)
    }
}
