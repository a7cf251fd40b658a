package dailyreports.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DailyReportsTemplateCoroutine2(private val viewModel: DailyReportsDetailViewModel, private val refresh: Boolean)  {
    /**
     * Loads the default template on the IO dispatcher.
     */
    suspend fun execute() = withContext(Dispatchers.IO) {
          DailyReportsTemplateFetchCoroutine(viewModel, refresh).execute()
    }
}
