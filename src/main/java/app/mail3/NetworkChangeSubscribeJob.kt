/*
 * Keeps the thread's mail items in step with connectivity. run collects the storage state flow on
 * the Default dispatcher. Each emission updates the enabled state of synced items and posts the
 * list as one batch.
 */
package app.mail3

import viewmodels.MailThreadViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import mail.ui.state.MailAction

class NetworkChangeSubscribeJob(private val viewModel: MailThreadViewModel) {
        suspend fun run() {
            // The collector sets this flag on its first emission, so any later call returns at
            // once instead of starting a second collection.
            if (viewModel.threadState.flag) return
            withContext(Dispatchers.Default) {
                viewModel.connectivity.storageState
                    .collect(NetworkStateCollector(viewModel))
            }
        }

    class NetworkStateCollector(private val viewModel:MailThreadViewModel) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                viewModel.threadState.flag = true
                viewModel.threadState.filters.takeIf { it.isNotEmpty() }?.let { mailList ->
                    mailList.map {
                        if (it.mailDetail?.syncStatus == "mail_synced") {
                            // The enabled value comes from isStorageAvailable, not from the
                            // emitted value. Items with any other sync status keep their current
                            // state.
                            it.isEnabled = viewModel.connectivity.isStorageAvailable
                        }
                    }

                    viewModel.postEvent(MailAction.Batch(mailList))
                }
            }
        }
    }
