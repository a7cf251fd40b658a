/*
 * View model that holds the session item list and performs app-wide logout cleanup. Items are
 * posted through LiveData, so setItems may be called from any thread.
 */
package app.login

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.common.AconexSharedPreferenceManager
import app.qrcodescan.ShortcutManagerImpl
import app.di20.ViewModelScopes
import app.di18.LoginTask
import com.oracle.aconex.utils.HeapUtils
import intent.SessionItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.SessionCache
import androidx.work.WorkManager

class SessionViewModel(
    application: Application,
    private val syncStore: ShortcutManagerImpl,
    val repository: LoginTask,
    private val logoutHelper: AconexSharedPreferenceManager
) : BaseAndroidViewModel(application) {

    private val items: MutableLiveData<List<SessionItem>> = MutableLiveData()

    init {
        // Observers first receive an empty list rather than no value.
        items.postValue(emptyList())
    }

    /**
     * Releases Heap data, removes all shortcuts and cancels every WorkManager job. It then starts
     * the navigation step on the IO dispatcher without waiting and clears both cached session
     * values.
     */
    suspend fun performLogout() {
        HeapUtils.releaseHeapData()
        syncStore.removeAllShortcuts()
        WorkManager.getInstance(app).cancelAllWork()
        ViewModelScopes.viewModelScope(this).launch(Dispatchers.IO) {
            NavigationClickListener(this@SessionViewModel).invokeSuspend()
        }
        SessionCache.cachedToken = null
        SessionCache.cachedRelatedInfo = null
    }

    fun setItems(list: List<SessionItem>) {
        // With postValue, only the last list posted before the main thread runs is delivered.
        items.postValue(list)
    }
}
