package homescreen2

import android.util.Log

/**
 * Logs the memory the process heap holds after a sync count refresh and returns it in bytes.
 */
fun reportHeapUsage(): Long {
    val runtime = Runtime.getRuntime()
    val used = runtime.totalMemory() - runtime.freeMemory()
    Log.d("HomeScreenViewModel", "heap used " + used / 1024 + " KB of " + runtime.maxMemory() / 1024 + " KB")
    return used
}
