package zalrodex

import app.modules2.ModuleType

/**
 * Told which module's row was tapped in the unsaved records list; the unsaved records screen
 * opens that module's error list.
 */
interface UnsavedRecordsCallbacks {
    fun openErrorList(moduleType: ModuleType)
}
