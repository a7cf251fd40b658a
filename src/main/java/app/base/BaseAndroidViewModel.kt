/*
 * A base view model that reacts to network availability on the main thread and runs an optional
 * hook when the model is cleared. At construction it starts a coroutine that collects the network
 * monitor's availability stream. Each emitted value is handed to a NetworkChangeContinuation on
 * the main dispatcher. Subclasses may set executeOnClear to run their own cleanup.
 */
package app.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.oracle.aconex.AconexApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.AppExtensions

open class BaseAndroidViewModel(val app: Application) : AndroidViewModel(app) {
    lateinit var executeOnClear: () -> Unit

    init {
        AppExtensions.viewModelScope(this).launch {
            withContext(Dispatchers.Default) {
                // The cast assumes the Application is the app's own application class; any other
                // Application throws ClassCastException here.
                val injector = (app as AconexApplication).applicationComponent
                val channel = injector.networkMonitor().isNetworkAvailable
                // Collecting suspends for as long as the stream keeps emitting, so this coroutine
                // lives until its scope is cancelled.
                channel.collect { isAvailable ->
                    withContext(Dispatchers.Main, NetworkChangeContinuation(this@BaseAndroidViewModel, isAvailable, null) as suspend CoroutineScope.() -> Unit)
                }
            }
        }
    }

    /**
     * The isInitialized guard lets subclasses leave the hook unset without an
     * UninitializedPropertyAccessException being thrown on clear.
     */
    override fun onCleared() {
        super.onCleared()
        if (::executeOnClear.isInitialized)
            executeOnClear.invoke()
    }
}
