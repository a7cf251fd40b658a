package app.model.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.models.ModelTask

class ModelDetailViewModel : ViewModel() {
    /**
     * Must be assigned before any extension coroutine uses it, or access throws.
     */
    lateinit var modelTask: ModelTask
    val events = MutableLiveData<ModelPropertyState>()
}
