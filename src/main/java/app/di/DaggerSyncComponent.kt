package app.di

import app.di17.QueueComponent
import attachment.dialog.AppComponent
import injector.InjectorModule
import ondevice.documents.ui.DocumentsListPresenter
import ondevice.documents.ui.OnDeviceDocumentsListAdapter

/**
 * Injects the on-device documents list adapter from the application component: its presenter is
 * built from the parent's document task, a new offline download service and the shared
 * preferences, and its file helper is the parent's.
 */
class DaggerSyncComponent private constructor(private val applicationComponent: AppComponent) {

    fun inject(adapter: OnDeviceDocumentsListAdapter) {
        val parent = applicationComponent
        val offlineDownloadService = QueueComponent(InjectorModule(), parent).createFacade()
        adapter.onDeviceDocumentsListAdapterPresenter = DocumentsListPresenter(
            parent.documentTask,
            offlineDownloadService,
            parent.aconexSharedPreferenceManager
        )
        adapter.fileUtils = parent.fileUtils
    }

    class Builder {
        private var applicationComponent: AppComponent? = null

        fun applicationComponent(applicationComponent: AppComponent): Builder {
            this.applicationComponent = applicationComponent
            return this
        }

        /** Throws when no application component was set. */
        fun build(): DaggerSyncComponent = DaggerSyncComponent(checkNotNull(applicationComponent))
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
